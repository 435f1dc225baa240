/*
 * Static default text, title, page link and image URL for share content; the fields are public and
 * can be reassigned.
 */
package com.quaralix.dachangcx.business.share;

public class Defaultcontent {
    public static String text = "友盟微社区sdk，多终端一社区，为您的app添加社区就是这么简单";
    public static String title = "友盟微社区";
    public static String url = "https://mobile.umeng.com/";

    public static String imageurl = "http://h5.rideshare.example/img/icon.jpg";

}
