/*
 * Downloads a new apk through HttpManager.download, shows progress in an ongoing notification, and
 * opens the system installer when the file arrives. start checks the URL and a static flag shared
 * by all instances, then hands a callback to the download. onFinish, onError and onCancel each
 * clear the flag and remove the notification, and only onFinish goes on to installApk. The apk is
 * saved in an apk folder under the app cache directory, and from Android 7 it reaches the
 * installer through a FileProvider URI.
 */
package com.quaralix.dachangcx.business.update;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.net.HttpManager;
import com.quaralix.dachangcx.business.net.download.DownloadCallback;
import com.quaralix.dachangcx.constant.Constants;
import com.quaralix.dachangcx.utils.CLFileUtil;

import java.io.File;

/**
 * 应用更新：下载 apk（通知栏显示进度），下载完成后安装
 * <p>
 * 安装通过 {@link AppUpdaterFileProvider}（authority 为 包名 + ".AppUpdaterFileProvider"）把 apk 提供给安装程序。
 */
public class AppUpdater {

    //apk 保存目录（应用缓存目录下）
    private static final String APK_DIR = "apk";
    private static final String APK_SUFFIX = ".apk";
    private static final String FILE_PROVIDER_SUFFIX = ".AppUpdaterFileProvider";

    //是否正在下载，避免重复下载
    private static boolean sDownloading;

    private final Context mContext;
    private final String mUrl;

    public AppUpdater(Context context, String url) {
        // Keeps the application context, not the caller's, and later uses it to post notifications
        // and start the installer.
        mContext = context.getApplicationContext();
        mUrl = url;
    }

    /**
     * 开始下载并安装
     */
    public void start() {
        if (TextUtils.isEmpty(mUrl)) {
            UIUtils.showToast("下载地址错误");
            return;
        }
        // A second start during a download only shows a toast. The flag is set before the download
        // call, so a repeat tap on the same thread is turned away.
        if (sDownloading) {
            UIUtils.showToast("正在下载，请稍候");
            return;
        }
        sDownloading = true;
        File dir = new File(CLFileUtil.getAppCacheDir(), APK_DIR);
        HttpManager.getInstance().download(mUrl, dir.getAbsolutePath(), getApkFileName(), new DownloadCallback() {
            @Override
            public void onStart(String startMsg) {
                UIUtils.showToast("开始下载新版本");
                showProgressNotification(0, 0);
            }

            @Override
            public void onProgress(int total, int current) {
                showProgressNotification(total, current);
            }

            @Override
            public void onFinish(File file) {
                sDownloading = false;
                cancelNotification();
                installApk(file);
            }

            @Override
            public void onError(Exception error) {
                sDownloading = false;
                cancelNotification();
                UIUtils.showToast("下载失败，请稍后重试");
            }

            @Override
            public void onCancel() {
                sDownloading = false;
                cancelNotification();
            }
        });
    }

    private String getApkFileName() {
        // Uses the last URL path segment when it ends in .apk, so a URL ending /v2/app-release.apk
        // gives app-release.apk. Anything else, such as /download?id=3, falls back to the package
        // name plus .apk.
        String name = Uri.parse(mUrl).getLastPathSegment();
        if (TextUtils.isEmpty(name) || !name.endsWith(APK_SUFFIX)) {
            name = mContext.getPackageName() + APK_SUFFIX;
        }
        return name;
    }

    private void showProgressNotification(int total, int current) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(mContext);
        // Notification channels exist only from Android 8. Creating an existing channel again does
        // not change its importance, so running this on every progress update has no further
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(Constants.DEFAULT_NOTIFICATION_CHANNEL_ID,
                    Constants.DEFAULT_NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager =
                    (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) notificationManager.createNotificationChannel(channel);
        }
        // A total of 0 or less shows an indeterminate bar. Multiplying by 100L avoids int
        // overflow, so 30,000,000 of 60,000,000 bytes gives 50 instead of a wrapped value.
        boolean indeterminate = total <= 0;
        int percent = indeterminate ? 0 : (int) (current * 100L / total);
        // Every update reuses the same notification id, so the bar is replaced rather than
        // stacked, and setOnlyAlertOnce keeps repeated updates silent.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, Constants.DEFAULT_NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.mipmap.cl_ic_launcher)
                .setContentTitle(mContext.getString(R.string.app_name))
                .setContentText(indeterminate ? "正在下载新版本" : "正在下载新版本 " + percent + "%")
                .setProgress(100, percent, indeterminate)
                .setOngoing(true)
                .setOnlyAlertOnce(true);
        // A SecurityException is swallowed, so a missing notification permission never stops the
        // download.
        try {
            manager.notify(Constants.DEFAULT_NOTIFICATION_ID, builder.build());
        } catch (SecurityException e) {
            //没有通知权限时不显示进度
        }
    }

    private void cancelNotification() {
        NotificationManagerCompat.from(mContext).cancel(Constants.DEFAULT_NOTIFICATION_ID);
    }

    /**
     * 安装 apk
     */
    private void installApk(File file) {
        // Does nothing for a null or missing file, so no installer screen and no message appear in
        // that case.
        if (file == null || !file.exists()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the activity is started from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + FILE_PROVIDER_SUFFIX, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        // The apk MIME type sends the view intent to the system package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }
}
