/*
 * Encodes a string as a QR code with ZXing, paints the bit matrix into an ARGB bitmap of the
 * requested size, optionally overlays a logo at its centre, and writes the result as a JPEG to a
 * file path. createQRImage drives the flow and reports success as a boolean; addLogo only composes
 * bitmaps and returns null when it cannot.
 */
package com.pririvel.library.utils.qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class QRCodeUtils {
    /**
     * 生成二维码
     *
     * @param text             需要生成二维码的文字、网址等
     * @param width            二维码的宽
     * @param height           二维码的高
     * @param centerBitmap     中间的缩略图
     * @param path             生成的二维码保存的路径
     */
    public static boolean createQRImage(String text, final int width, final int height, Bitmap centerBitmap, String path) {
        try {
            // Null or empty text returns false before any encoding is done or any file is opened.
            if (text == null || "".equals(text)) {
                return false;
            }

            //配置参数
            Map<EncodeHintType, Object> hst = new HashMap<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8"); //设置字符编码
            // Level H lets a reader recover about 30% of damaged codewords, which leaves room for
            // a logo to cover some modules.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            QRCodeWriter writer = new QRCodeWriter();
            //生成二维码矩阵信息
            BitMatrix deMatrix = writer.encode(text,
                    BarcodeFormat.QR_CODE, width, height, hst);

            //定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息
            int[] pixels = new int[width * height];
            // Row-major fill: module (x, y) goes to index y * width + x, so with width 300 the
            // module (5, 2) lands at 605, matching the stride given to setPixels below.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (deMatrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        // -1 is 0xffffffff, opaque white, for unset modules.
                        pixels[y * width + x] = -1;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            // 添加logo
            if (centerBitmap != null) {
                bitmap = addLogo(bitmap, centerBitmap);
            }

            // False comes back if addLogo returned null or compress fails.
            return bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, new FileOutputStream(path));
        } catch (WriterException | IOException e) {
            // WriterException comes from encode and IOException from opening the output path; both
            // end in false.
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 在二维码中间添加Logo图案
     */
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap) {
        if (qrBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return qrBitmap;
        }

        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        int logoBitmapWidth = logoBitmap.getWidth();
        int logoBitmapHeight = logoBitmap.getHeight();

        // A zero-sized code yields null, which createQRImage turns into false.
        if (qrBitmapWidth == 0 || qrBitmapHeight == 0) {
            return null;
        }
        if (logoBitmapWidth == 0 || logoBitmapHeight == 0) {
            return qrBitmap;
        }
        // Sizes the logo to one fifth of the code's width: a 500-pixel code and a 200-pixel logo
        // give 500 / 5 / 200 = 0.5, and the same factor applies to height, keeping the logo's
        // aspect ratio.
        float scaleFactor = qrBitmapWidth * 1.0f / 5 / logoBitmapWidth;

        Bitmap bitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // Scaling about the centre keeps the logo centred: with the numbers above it is drawn
            // at (150, 150), 200 wide, and ends up 100 wide, from 200 to 300.
            canvas.scale(scaleFactor, scaleFactor, qrBitmapWidth / 2, qrBitmapHeight / 2);
            canvas.drawBitmap(logoBitmap, (qrBitmapWidth - logoBitmapWidth) / 2, (qrBitmapHeight - logoBitmapHeight) / 2, null);

            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }

        return bitmap;
    }
}
