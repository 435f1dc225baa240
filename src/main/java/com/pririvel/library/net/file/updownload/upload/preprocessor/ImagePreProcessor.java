/*
 * Shrinks an image so its long and short sides fit the configured bounds, re-encodes it as JPEG at
 * quality 85 into the output directory and returns the new path; a file that cannot be decoded is
 * returned unchanged, so the original is uploaded.
 */
package com.pririvel.library.net.file.updownload.upload.preprocessor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片预处理: 缩小到不超过指定尺寸并压缩为 jpg, 保存到指定目录
 */
public class ImagePreProcessor implements PreProcessor {

    private final File mOutDir;
    private final int mMaxWidth;
    private final int mMaxHeight;

    public ImagePreProcessor(File outDir, int maxWidth, int maxHeight) {
        mOutDir = outDir;
        mMaxWidth = maxWidth;
        mMaxHeight = maxHeight;
    }

    @Override
    public String process(String filePath) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            //不是图片, 原样上传
            return filePath;
        }
        //长边对长边
        int longSide = Math.max(options.outWidth, options.outHeight);
        int shortSide = Math.min(options.outWidth, options.outHeight);
        // Bounds are matched by orientation: the larger limit caps the long side, so a portrait
        // photo is not squeezed by a landscape limit.
        int maxLong = Math.max(mMaxWidth, mMaxHeight);
        int maxShort = Math.min(mMaxWidth, mMaxHeight);
        int sampleSize = 1;
        // Doubles while both halved sides stay at or above the limits. Example: 4000x3000 with
        // limits 1080x1920 gives maxLong 1920, maxShort 1080; 2000 and 1500 pass, so sampleSize
        // becomes 2, and 1000 fails, so it stops.
        while (longSide / (sampleSize * 2) >= maxLong && shortSide / (sampleSize * 2) >= maxShort) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return filePath;
        }
        // Exact scale to finish the fit, never enlarging; continuing the example, a 2000x1500
        // decode gives min(0.96, 0.72) = 0.72, so the output is 1440x1080.
        float scale = Math.min(1f, Math.min((float) maxLong / Math.max(bitmap.getWidth(), bitmap.getHeight()),
                (float) maxShort / Math.min(bitmap.getWidth(), bitmap.getHeight())));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        if (!mOutDir.exists()) {
            mOutDir.mkdirs();
        }
        // The timestamp name gives each call a separate file, which stays in the directory after
        // upload.
        File outFile = new File(mOutDir, "upload_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(outFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } finally {
            // Recycled even if writing fails, since the bitmap is not used after compressing.
            bitmap.recycle();
        }
        return outFile.getAbsolutePath();
    }
}
