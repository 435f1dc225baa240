/*
 * Shared names for the header image file and the asset folder of map style resources.
 */
package com.quaralix.dachangcx.constant;

public class FileConstants {


    public static final String IMG_HEADER = "header.jpg";


    /** asset下的高德地图的皮肤资源文件夹*/
    public static final String AMAP_STYLE_ASSET_DIR = "amapstyle";

}
