/*
 * Resolves the app's storage directories and files, and performs two file jobs: overwriting a text
 * file and copying an image into the system photo collection. Every path starts from getAppFileDir
 * or getAppCacheDir. These prefer the app-specific external directory when external storage is
 * mounted and fall back to internal storage, creating the root as needed. The subdirectory and
 * file getters only build File objects and create nothing, so callers writing into them rely on
 * writeToFile to create missing parents.
 */
package com.quaralix.dachangcx.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.quaralix.dachangcx.app.ClientApp;
import com.quaralix.dachangcx.constant.FileConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * 应用的文件夹和文件
 */
public class CLFileUtil {

    //本地日志
    private static final String DIR_LOCAL_LOG = "log";
    //高德地图样式
    private static final String DIR_AMAP_STYLE = "amapstyle";
    //广告
    private static final String DIR_AD = "ad";
    //车辆小图标
    private static final String DIR_CAR_IMG = "carimg";
    //车辆图片后缀
    private static final String CAR_IMG_SUFFIX = ".png";

    private CLFileUtil() {
    }

    /**
     * 应用文件根目录，有外部存储时为 Android/data/包名/files，否则为内部 files
     */
    public static File getAppFileDir() {
        // Uses the application context, so this works without an Activity.
        Context context = ClientApp.getInstance();
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalFilesDir can still return null, which is why the fallback below checks
            // dir rather than the storage state.
            dir = context.getExternalFilesDir(null);
        }
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // mkdirs ignores failure, so the returned directory may not exist.
        return mkdirs(dir);
    }

    /**
     * 应用缓存目录，有外部存储时为 Android/data/包名/cache，否则为内部 cache
     */
    public static File getAppCacheDir() {
        Context context = ClientApp.getInstance();
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return mkdirs(dir);
    }

    //本地日志目录
    public static File getLocalLogDir() {
        return new File(getAppFileDir(), DIR_LOCAL_LOG);
    }

    //高德地图样式文件目录
    public static File getAMapStyleDir() {
        return new File(getAppFileDir(), DIR_AMAP_STYLE);
    }

    //启动广告目录
    public static File getAdDir() {
        return new File(getAppFileDir(), DIR_AD);
    }

    //车辆图片目录
    public static File getCarImgDir() {
        return new File(getAppFileDir(), DIR_CAR_IMG);
    }

    //某个车型的车辆图片
    public static File getCarImageFile(String carType) {
        // Example: carType "A" gives carimg/A.png under the files root; ClDataBindingUtil also
        // passes type_colour names here.
        return new File(getCarImgDir(), carType + CAR_IMG_SUFFIX);
    }

    //头像（拍照、裁剪后的文件）
    public static File getImgHeaderFile() {
        // Lives in the cache root, so CleanMessageUtil.clearAllCache deletes it.
        return new File(getAppCacheDir(), FileConstants.IMG_HEADER);
    }

    /**
     * 写文件（覆盖）
     *
     * @return 是否写入成功
     */
    public static boolean writeToFile(File file, String content) {
        if (file == null || content == null) return false;
        File parent = file.getParentFile();
        // Creates missing parent directories first and returns false if that fails, instead of
        // letting the stream open fail.
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        Writer writer = null;
        try {
            // false means truncate and overwrite rather than append; the content is written as
            // UTF-8.
            writer = new OutputStreamWriter(new FileOutputStream(file, false), StandardCharsets.UTF_8);
            writer.write(content);
            writer.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on both the success and failure paths, and a close failure does not change the
            // returned result.
            closeQuietly(writer);
        }
    }

    /**
     * 把图片存入系统相册，完成后在主线程执行 onSuccess
     */
    public static void insertImageToGallery(File file, Runnable onSuccess) {
        // A missing file returns at once without running onSuccess.
        if (file == null || !file.exists()) return;
        Context context = ClientApp.getInstance();
        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;
        try {
            // On Android 10 and later, the image is inserted as a new MediaStore row under
            // Pictures and its bytes are then copied into that row's stream; older versions let
            // insertImage copy the file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
                values.put(MediaStore.Images.Media.MIME_TYPE, getImageMimeType(file.getName()));
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    InputStream in = null;
                    OutputStream out = null;
                    try {
                        in = new FileInputStream(file);
                        out = resolver.openOutputStream(uri);
                        // Treated as a failure, so the outer catch clears uri and onSuccess is
                        // skipped.
                        if (out == null) throw new IOException("openOutputStream null");
                        // Copies in 8 KB chunks until read returns -1 at end of file.
                        byte[] buffer = new byte[8 * 1024];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                        out.flush();
                    } finally {
                        closeQuietly(in);
                        closeQuietly(out);
                    }
                }
            } else {
                String url = MediaStore.Images.Media.insertImage(resolver, file.getAbsolutePath(), file.getName(), null);
                if (url != null) {
                    uri = Uri.parse(url);
                    //通知相册刷新
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in either branch counts as not saved, so the callback runs only after a
            // successful insert.
            uri = null;
        }
        if (uri != null && onSuccess != null) {
            // Posted to the main-thread handler, so onSuccess can touch views even if this method
            // was called from a background thread.
            ClientApp.getGlobalMainHandler().post(onSuccess);
        }
    }

    /**
     * Chooses the MIME type from the extension, ignoring case: "A.PNG" gives image/png, while
     * ".jpg" or no extension falls through to image/jpeg.
     */
    private static String getImageMimeType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".gif")) return "image/gif";
        if (lower.endsWith(".webp")) return "image/webp";
        return "image/jpeg";
    }

    private static File mkdirs(File dir) {
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Close errors are swallowed, so cleanup in finally blocks never throws.
     */
    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
