/*
 * Holds int codes for share kinds and file kinds, grouped in nested classes so that call sites
 * read as ShareType.URL or FileType.IMAGE.
 */
package com.pririvel.library.ui.webview.config;

public class WebViewConstant {

    public static class ShareType{
        public static final int URL = 0;
        public static final int WEIXIN_LITTLE_APP = 1;
        public static final int IMAGE = 2;
    }

    public static class FileType{
        public static final int IMAGE = 0;
    }

}
