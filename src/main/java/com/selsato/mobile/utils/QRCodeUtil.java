/*
 * Turns a string into a square QR code Bitmap using the ZXing library. The full createQRCodeBitmap
 * overload builds encoder hints, encodes into a size-by-size BitMatrix, and colours each pixel
 * from the matrix. It can tint the dark modules with a background image and, through addLogo, draw
 * a scaled logo over the centre. The shorter overloads pass the defaults UTF-8, error correction
 * "H" and margin "4". The result is null for empty text, a size of zero or less, or a
 * WriterException from the encoder.
 */
package com.selsato.mobile.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Hashtable;

import com.google.zxing.common.BitMatrix;

public class QRCodeUtil {

    @Nullable
    private static Bitmap addLogo(@Nullable Bitmap qrCodeBitmap, @Nullable Bitmap logo, float logoPercent) {
        if (qrCodeBitmap == null) {
            return null;
        }
        if (logo == null) {
            return qrCodeBitmap;
        }
        if (logoPercent < 0 || logoPercent > 1) {
            logoPercent = 0.2f;
        }

        int qrCodeSize = qrCodeBitmap.getWidth();
        int qrCodeHeight = qrCodeBitmap.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(qrCodeSize, qrCodeHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // 绘制二维码
        canvas.drawBitmap(qrCodeBitmap, 0, 0, null);

        // 绘制 logo
        float sx = qrCodeSize * logoPercent / logoWidth;
        // Width and height are scaled separately, so the logo fills logoPercent of each side even
        // if its aspect ratio changes: a 200x100 logo on a 400x400 code at 0.2 becomes 80x80.
        float sy = qrCodeHeight * logoPercent / logoHeight;
        int px = qrCodeSize / 2;
        int py = qrCodeHeight / 2;
        int l = px - logoWidth / 2;
        // For a 400x400 code and a 100x100 logo, px = py = 200 and l = t = 150, which puts the
        // unscaled logo on the centre.
        int t = py - logoHeight / 2;
        // Scaling about the centre keeps the logo centred; at 0.2 the 100x100 logo is drawn as
        // 80x80 from 160 to 240.
        canvas.scale(sx, sy, px, py);
        canvas.drawBitmap(logo, l, t, null);

        return bitmap;
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String string, int size) {
        // Black on white, with no background image and no logo; the logoPercent of 0 is never used
        // because the portrait is null.
        return createQRCodeBitmap(string, size, "UTF-8", "H", "4", Color.BLACK, Color.WHITE, null, null, 0);
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String string, int size, @ColorInt int color_black, @ColorInt int color_white) {
        return createQRCodeBitmap(string, size, "UTF-8", "H", "4", color_black, color_white, null, null, 0);
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(String string, int size, @Nullable Bitmap portraitBitmap, float logoPercent) {
        // logoPercent is passed on as given; addLogo replaces any value outside 0 to 1.
        return createQRCodeBitmap(string, size, "UTF-8", "H", "4", Color.BLACK, Color.WHITE, null, portraitBitmap, logoPercent);
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(String string, int size, Bitmap backgroundBitmap) {
        return createQRCodeBitmap(string, size, "UTF-8", "H", "4", Color.BLACK, Color.WHITE, backgroundBitmap, null, 0);
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(
            @Nullable String string, int size,
            @Nullable String character_set,
            @Nullable String error_correction,
            @Nullable String margin,
            @ColorInt int color_black, @ColorInt int color_white,
            @Nullable Bitmap backgroundBitmap,
            @Nullable Bitmap portraitBitmap,
            float logoPercent
    ) {
        try {

            if (TextUtils.isEmpty(string)) {
                return null;
            }

            if (size <= 0) {
                return null;
            }

            Hashtable<EncodeHintType, String> hst = new Hashtable<>();

            // Each hint is added only when its text is non-empty, so a null or empty value leaves
            // that setting to ZXing's default.
            if (!TextUtils.isEmpty(character_set)) {
                hst.put(EncodeHintType.CHARACTER_SET, character_set);
            }

            if (!TextUtils.isEmpty(error_correction)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }

            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);
            }

            com.google.zxing.qrcode.QRCodeWriter writer = new com.google.zxing.qrcode.QRCodeWriter();
            // Width and height are both size, so the matrix has exactly the size x size cells that
            // the pixel loop below reads.
            BitMatrix source = writer.encode(string, BarcodeFormat.QR_CODE, size, size, hst);

            if (backgroundBitmap != null) {
                // The background is scaled to exactly size x size so that getPixel(x, y) stays in
                // range for every matrix cell.
                backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, size, size, false);
            }

            // Pixels are stored row-major at y * size + x; with size 300, the cell x = 5, y = 2
            // goes to index 605.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Where source.get(x, y) is true, the pixel takes the background image's colour
                    // if one is given, otherwise color_black. All other pixels get color_white.
                    if (source.get(x, y)) {
                        if (backgroundBitmap != null) {
                            pixels[y * size + x] = backgroundBitmap.getPixel(x, y);
                        } else {
                            pixels[y * size + x] = color_black; // 二维码颜色
                        }
                    } else {
                        pixels[y * size + x] = color_white; // 背景颜色
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            // A stride of size matches the row-major layout of the pixels array.
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);

            if (portraitBitmap != null) {
                // addLogo returns this bitmap unchanged only if portraitBitmap is null, which
                // cannot happen inside this branch.
                bitmap = addLogo(bitmap, portraitBitmap, logoPercent);
            }

            return bitmap;

        } catch (WriterException e) {
            // Only WriterException is caught here; any other exception propagates to the caller.
            e.printStackTrace();
            return null;
        }
    }
}
