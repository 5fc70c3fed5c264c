/*
 * Turns a picked image's Uri into a file path. A file Uri gives its path directly; any other Uri
 * is looked up in the MediaStore DATA column through the content resolver.
 */
package com.selsato.mobile.utils.img_crop;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The file path behind a picked picture's Uri.
 */
public class CropUtils {

    // file:// 直接取路径, content:// 查询 MediaStore 的 DATA 列; 取不到时为 null
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // The try-with-resources closes the cursor. A null cursor, an empty result or a missing
        // column all fall through to null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) return cursor.getString(index);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }
}
