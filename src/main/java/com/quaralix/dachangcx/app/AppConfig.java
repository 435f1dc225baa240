/*
 * Holds two directory paths as static fields, which stay null until ClientApp.onCreate calls init.
 */
package com.quaralix.dachangcx.app;

import com.quaralix.dachangcx.utils.CLFileUtil;

/**
 * 应用的目录配置，由 {@link ClientApp} 在启动时初始化
 */
public class AppConfig {

    //应用数据目录（车辆图片等在其下的 img 目录）
    public static String dataDir;
    //高德地图样式文件目录
    public static String mapStyleDir;

    /**
     * Package-private, so only classes in this package can run it.
     */
    static void init() {
        dataDir = CLFileUtil.getAppFileDir().getAbsolutePath();
        mapStyleDir = CLFileUtil.getAMapStyleDir().getAbsolutePath();
    }
}
