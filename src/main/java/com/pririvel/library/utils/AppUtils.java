/*
 * Holds app-level helpers: ending the whole process, and checking whether one fixed package is
 * installed.
 */
package com.pririvel.library.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用相关
 */
public class AppUtils {

    private static final String WEIXIN_PACKAGE = "com.tencent.mm";

    /**
     * 关闭全部页面并结束进程
     */
    public static void killApp() {
        // Every recorded page is asked to finish, and then killProcess ends this process at once.
        AppStatusManager.getInstance().finishAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinInstalled(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not visible to this
            // app, and that exception becomes false.
            context.getPackageManager().getPackageInfo(WEIXIN_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
