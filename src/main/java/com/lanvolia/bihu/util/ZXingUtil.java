/*
 * Encodes text as a QR code with QRCodeWriter and copies the resulting module matrix into an
 * ARGB_8888 bitmap, one pixel per matrix cell, black where the cell is set and white elsewhere.
 */
package com.lanvolia.bihu.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码生成工具
 */
public class ZXingUtil {

    /**
     * 将字符串生成二维码图片
     *
     * @param content 二维码内容（UTF-8）
     * @param width   图片宽度（px）
     * @param height  图片高度（px）
     * @param margin  二维码四周空白的宽度，以模块（方格）为单位
     * @return black modules on white, ARGB_8888 of the given size; null when the content is empty
     * or cannot be encoded
     */
    public Bitmap createQRCode(String content, int width, int height, int margin) {
        if (EmptyOrNoneUtil.isEmptyStr(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H, the highest QR error correction, lets the code still scan with roughly 30% of
        // it damaged or covered, at the cost of more modules for the same content.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            Log.i("E--->", e.toString());
            return null;
        }
        // The bitmap takes its size from the matrix, not from the arguments, since QRCodeWriter
        // may widen the matrix to fit the code when the requested size is too small.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        // Row-major layout: pixel (x, y) sits at y * w + x, matching the stride w passed to
        // setPixels below.
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
