/*
 * Static helpers that load image files as bytes or bitmaps, decode byte arrays, and pick a
 * power-of-two sample size for downscaled decoding.
 */
package com.selsato.mobile.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Reads image files and decodes image bytes.
 */
public class BitmapUtil {

    private static final String TAG = "BitmapUtil";
    // 解码后最长边不超过此像素数
    private static final int MAX_SIDE = 1000;

    // 读取整个文件; 读不到时为空数组
    public static byte[] FileToBytes(String filePath) {
        try {
            return Files.readAllBytes(new File(filePath).toPath());
        } catch (IOException e) {
            Log.e(TAG, "cannot read " + filePath, e);
            return new byte[0];
        }
    }

    public static Bitmap FileToBitmap(String filePath) {
        return BitmapFactory.decodeFile(filePath);
    }

    public static Bitmap BytesToBitmap(byte[] bytes) {
        // Null or empty input, such as FileToBytes's result on a read error, returns null without
        // decoding.
        if (bytes == null || bytes.length == 0) return null;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Bitmap byteArrayToBitmap(byte[] bytes) {
        return BytesToBitmap(bytes);
    }

    // 2 的幂, 使解码后的宽高都不超过 MAX_SIDE (options 须已按 inJustDecodeBounds 读出尺寸)
    public static int calculateSampleSize(BitmapFactory.Options options) {
        int sampleSize = 1;
        // Example: 3000 by 2000 gives widths 3000, then 1500, then 750, so the result is 4.
        // Negative sizes leave it at 1.
        while (options.outWidth / sampleSize > MAX_SIDE || options.outHeight / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}
