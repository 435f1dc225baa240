/*
 * Reads the app's own version code and version name from the package manager into a new AppInfo.
 * It returns null if the package lookup fails.
 */
package com.quaralix.dachangcx.business.update;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.quaralix.dachangcx.app.ClientApp;
import com.quaralix.dachangcx.business.bean.AppInfo;

public class UpdateUtils {

    public static AppInfo getLocalAppInfo() {
        AppInfo bean = new AppInfo();
        try {
            PackageManager packageManager = ClientApp.getInstance().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(ClientApp.getInstance().getPackageName(), 0);
            bean.setVersionCode(packageInfo.versionCode);
            bean.setVersionName(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Callers get null instead of a partly filled AppInfo when the package name can't be
            // resolved.
            return null;
        }
        return bean;
    }

}
