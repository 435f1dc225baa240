/*
 * Copies files and turns files into Uris that other apps can read. From Android 7.0 on, the Uri
 * comes from a FileProvider whose authority is built from the package name. That provider must be
 * declared with the same authority and with a path that covers the file.
 */
package com.pririvel.library.utils;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * FileProvider 的 authority: 包名 + ".fileprovider"
     */
    private static String getFileProviderAuthority() {
        // For a package com.example.app this gives com.example.app.fileprovider.
        return Utils.getApp().getPackageName() + ".fileprovider";
    }

    /**
     * 用文件通道复制文件
     */
    public static void copyFileUsingFileChannels(File source, File dest) throws IOException {
        // Missing parent folders of dest are created first; an existing dest is overwritten from
        // the start.
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileChannel inputChannel = new FileInputStream(source).getChannel();
             FileChannel outputChannel = new FileOutputStream(dest).getChannel()) {
            // Copies the whole source size in one transferFrom call; try-with-resources closes
            // both channels even when the copy fails.
            outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
        }
    }

    /**
     * 文件的 Uri: Android 7.0 以上通过 FileProvider 提供给其它应用
     */
    public static Uri getUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(Utils.getApp(), getFileProviderAuthority(), file);
        }
        return Uri.fromFile(file);
    }

    /**
     * 外部存储是否可用
     */
    public static boolean isSDcardExists() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
