/*
 * Reads a whole text file into a UTF-8 string, from the File when it is readable and otherwise
 * from the Uri through the content resolver, and returns an empty string on any failure.
 */
package com.selsato.mobile.utils.img_crop;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a shared text file (an SGF opened with the app).
 */
public class FileUtil {

    // 读取文件内容 (UTF-8); 文件不可读时改从 uri 读取, 都失败时为 ""
    public static String readFromFile(Context context, File file, Uri uri) {
        // The stream is picked once, and the try-with-resources closes whichever branch opened it.
        try (InputStream in = file != null && file.canRead() ? new FileInputStream(file)
                : context.getContentResolver().openInputStream(uri)) {
            if (in == null) return "";
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Bytes are copied in 8 KB chunks and decoded only once at the end, so a multi-byte
            // UTF-8 character split across two chunks stays whole.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return "";
        }
    }
}
