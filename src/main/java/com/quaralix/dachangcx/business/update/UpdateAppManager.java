/*
 * Holds one shared instance that starts an app update from server-supplied AppInfo fields,
 * decrypting each with SafeUtils. Downloading is handed to AppUpdater, and installing a downloaded
 * file goes through AppUtils.
 */
package com.quaralix.dachangcx.business.update;

import android.app.Activity;

import com.blankj.utilcode.util.AppUtils;
import com.quaralix.dachangcx.business.bean.AppInfo;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

public class UpdateAppManager {

    private static UpdateAppManager mInstance;
    private long downloadId = 0L;

    public static UpdateAppManager getInstance() {
        // The instance is created lazily on the first call.
        if (mInstance == null) {
            //创建Instance
            mInstance = new UpdateAppManager();
        }
        return mInstance;
    }


    /**
     * 安装一个App
     *
     * @param filePath 文件路径
     */
    public void installApp(String filePath) {
        AppUtils.installApp(filePath);
    }




    /**
     * 更新app
     */
    public void downloadAndInstallApp(Activity activity, AppInfo appInfo) {
        // A null activity or AppInfo ends the call quietly, and no download starts.
        if (activity == null || appInfo == null) return;
        //更新app用的链接
        String url = SafeUtils.decryptHttp(appInfo.getDownloadUrl());
        //版本号
        String versionCode = SafeUtils.decryptHttp(appInfo.getVersionName());
        //版本描述
        String desc = SafeUtils.decryptHttp(appInfo.getDescription());

        // Only the decrypted url is passed to AppUpdater, and start begins the download.
        AppUpdater appUpdater=new AppUpdater(activity,url);
        appUpdater.start();
    }




}
