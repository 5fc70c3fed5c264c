/*
 * Maps resource paths to decoded bitmaps in an LruCache limited by byte size. getBitmap returns a
 * cached bitmap or calls load, which chooses the source by path prefix: a drawable id, an asset or
 * a file. Only successful loads are cached. Drawables that are not bitmaps are painted into a new
 * bitmap by render, and any failure yields null.
 */
package com.selsato.mobile.custom.board.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import java.io.IOException;
import java.io.InputStream;

/**
 * 棋盘和棋子图片的内存缓存。Keys are resource paths (see ResourceManager.ResourcePath); the cache
 * holds at most maxSize bytes of bitmaps and drops the least recently used ones first.
 */
public class BitmapCache {
    public final Context context;
    public final LruCache<String, Bitmap> cache;

    public BitmapCache(Context context, int maxSize) {
        // Keeps the application context when one exists, so this long-lived cache does not hold an
        // Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The budget is at least 1; sizes are counted in bytes through sizeOf.
        this.cache = new LruCache<String, Bitmap>(Math.max(1, maxSize)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Counts each bitmap's bytes, for example 100 by 100 ARGB_8888 is 40000; the
                // minimum of 1 makes every entry count.
                return Math.max(1, value.getByteCount());
            }
        };
    }

    /**
     * 按路径取图片，不在缓存中时加载；加载失败返回null
     */
    public Bitmap getBitmap(String path) {
        if (path == null) {
            return null;
        }
        Bitmap bitmap = cache.get(path);
        // A recycled bitmap cannot be drawn, so it is reloaded and replaces the old entry.
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = load(path);
            if (bitmap != null) {
                // Failed loads are not cached, so the same path is tried again on the next call.
                cache.put(path, bitmap);
            }
        }
        return bitmap;
    }

    public final Bitmap load(String path) {
        try {
            if (ResourceManager.ResourcePath.DRAWABLE_ID.belongsTo(path)) {
                // A non-numeric id throws NumberFormatException, which the catch below turns into
                // null.
                int resId = Integer.parseInt(ResourceManager.ResourcePath.DRAWABLE_ID.stripPrefix(path));
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                // decodeResource gives null for shapes and vectors, which are then painted by
                // render; an unknown id makes getDrawable throw, which also ends in null.
                return bitmap != null ? bitmap : render(context.getResources().getDrawable(resId, null));
            } else if (ResourceManager.ResourcePath.ASSETS.belongsTo(path)) {
                // try-with-resources closes the asset stream even when decoding fails.
                try (InputStream in = context.getAssets().open(ResourceManager.ResourcePath.ASSETS.stripPrefix(path))) {
                    return BitmapFactory.decodeStream(in);
                }
            } else {
                return BitmapFactory.decodeFile(ResourceManager.ResourcePath.FILE.stripPrefix(path));
            }
        } catch (IOException | RuntimeException e) {
            // IO and runtime errors both give null, so callers fall back instead of crashing.
            return null;
        }
    }

    /**
     * 非位图资源（如shape、vector）画成位图，没有固有尺寸时按64像素
     */
    public static Bitmap render(Drawable drawable) {
        // Drawables without an intrinsic size, such as a plain colour, are rendered at 64 by 64
        // px.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 64;
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 64;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    public void clear() {
        // Drops every entry; later requests load again from their source.
        cache.evictAll();
    }
}
