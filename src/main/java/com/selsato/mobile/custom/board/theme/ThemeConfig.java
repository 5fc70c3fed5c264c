/*
 * Holds board colours, widths and flags, and a lazily built board drawable. getBoardDrawable loads
 * boardImage through the shared BitmapCache and keeps the result with the path it came from. It
 * rebuilds when the path changes or cachedImage is cleared, and falls back to a plain
 * backgroundColor drawable when loading fails.
 */
package com.selsato.mobile.custom.board.theme;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.selsato.mobile.custom.board.util.BitmapCache;

/**
 * 棋盘本身的样式：底图、边框、网格线、星位和阴影。boardImage is a resource path (see
 * ResourceManager.ResourcePath); its drawable is kept in cachedImage until boardImage changes or
 * cachedImage is cleared.
 */
public class ThemeConfig {
    /**
     * Shared with whoever created it; when it is null, the board always falls back to the plain
     * colour.
     */
    public final BitmapCache bitmapCache;
    public String boardImage;
    public Drawable cachedImage;
    /**
     * Path the current cachedImage was built from, compared against boardImage on each call.
     */
    private String cachedPath;
    /**
     * Board colour as ARGB, used as the fallback when the image cannot be loaded.
     */
    public int backgroundColor = 0xFFDCB35C;
    public int borderColor = Color.BLACK;
    public float borderWidth = 3f;
    public int lineColor = Color.BLACK;
    public float lineWidth = 1f;
    public int starColor = Color.BLACK;
    public float starRadius = 4f;
    public boolean showCoordinates = true;
    public boolean showShadow = true;

    public ThemeConfig(BitmapCache bitmapCache) {
        this.bitmapCache = bitmapCache;
    }

    /**
     * 棋盘底图；图片加载失败时用纯色底
     */
    public Drawable getBoardDrawable() {
        // Rebuilds when nothing is cached, when the cache came from a null path, or when
        // boardImage differs. A null boardImage therefore creates a fresh colour drawable on every
        // call.
        if (cachedImage == null || cachedPath == null || !cachedPath.equals(boardImage)) {
            Bitmap bitmap = bitmapCache == null ? null : bitmapCache.getBitmap(boardImage);
            cachedImage = bitmap == null ? new ColorDrawable(backgroundColor)
                    : new BitmapDrawable(bitmapCache.context.getResources(), bitmap);
            // Remembers the path even after a failed load, so the colour fallback is reused until
            // boardImage changes.
            cachedPath = boardImage;
        }
        return cachedImage;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getLineColor() {
        return lineColor;
    }
}
