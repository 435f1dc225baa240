/*
 * Copies an asset, either a single file or a whole tree, into a directory on storage by recursing
 * through AssetManager listings.
 */
package com.pririvel.library.utils.file;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * assets 文件工具
 */
public class AssertUtils {

    /**
     * 把 assets 中的文件或目录复制到指定目录
     *
     * @param assetsPath assets 中的路径
     * @param savePath   目标目录
     */
    public static void putAssetsToSDCard(Context context, String assetsPath, String savePath) {
        try {
            String[] fileNames = context.getAssets().list(assetsPath);
            // A path whose listing has entries is treated as a directory; one with no entries,
            // including an empty directory, is opened as a file.
            if (fileNames != null && fileNames.length > 0) {
                //目录: 逐个复制
                File dir = new File(savePath, new File(assetsPath).getName());
                for (String fileName : fileNames) {
                    // Each child copies into savePath plus the directory's name; that folder is
                    // created by mkdirs only when its first file is written.
                    putAssetsToSDCard(context, assetsPath + File.separator + fileName, dir.getAbsolutePath());
                }
            } else {
                File outFile = new File(savePath, new File(assetsPath).getName());
                File parent = outFile.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (InputStream is = context.getAssets().open(assetsPath);
                     OutputStream os = new FileOutputStream(outFile)) {
                    // Streams in 8 KB chunks until read returns -1; try-with-resources closes both
                    // streams even on failure.
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                    os.flush();
                }
            }
        } catch (IOException e) {
            // Each recursive call catches its own IOException, so one failed file is logged and
            // its siblings still copy.
            e.printStackTrace();
        }
    }
}
