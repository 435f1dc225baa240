/*
 * Empties the internal cache directory and, when external storage is mounted, the external one,
 * recursing into subdirectories; the cache directories themselves are kept.
 */
package com.quaralix.dachangcx.utils;

import android.content.Context;
import android.os.Environment;

import com.quaralix.dachangcx.app.ClientApp;

import java.io.File;

/**
 * 清除应用缓存
 */
public class CleanMessageUtil {

    private CleanMessageUtil() {
    }

    /**
     * 清除内部和外部缓存目录下的所有文件
     */
    public static void clearAllCache() {
        Context context = ClientApp.getInstance();
        deleteDirContent(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDirContent(context.getExternalCacheDir());
        }
    }

    private static void deleteDirContent(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            deleteFile(child);
        }
    }

    private static void deleteFile(File file) {
        if (file.isDirectory()) {
            // Directory contents are removed first because File.delete fails on a non-empty
            // directory; a failed delete is ignored.
            deleteDirContent(file);
        }
        file.delete();
    }
}
