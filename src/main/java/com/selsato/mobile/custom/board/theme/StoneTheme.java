package com.selsato.mobile.custom.board.theme;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.selsato.mobile.custom.board.util.BitmapCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 一种棋子（或标记）的样式。images holds either colours ("#AARRGGBB" or "#RRGGBB") or resource paths
 * of stone pictures; a stone picks one of them by its move number, so several pictures of the same
 * colour give a natural variety. The colours are ARGB ints.
 */
public class StoneTheme {
    public final BitmapCache bitmapCache;
    public String[] images = new String[0];
    public int fillColor;
    public int strokeWidth;
    public int borderColor;
    public int shadowColor;
    public int highlightColor;
    public int textColor;

    private String[] loadedImages;
    private List<Drawable> drawables;

    public StoneTheme(BitmapCache bitmapCache) {
        this.bitmapCache = bitmapCache;
    }

    /**
     * 把images转换成Drawable；images被替换后重新转换。A picture that fails to load becomes fillColor.
     */
    public List<Drawable> getDrawables() {
        if (drawables == null || loadedImages != images) {
            List<Drawable> list = new ArrayList<>();
            if (images != null) {
                for (String image : images) {
                    list.add(toDrawable(image));
                }
            }
            drawables = list;
            loadedImages = images;
        }
        return drawables;
    }

    public final Drawable toDrawable(String image) {
        if (image != null && image.startsWith("#")) {
            return new ColorDrawable(Color.parseColor(image));
        }
        Bitmap bitmap = bitmapCache == null ? null : bitmapCache.getBitmap(image);
        if (bitmap == null) {
            return new ColorDrawable(fillColor);
        }
        return new BitmapDrawable(bitmapCache.context.getResources(), bitmap);
    }

    public Drawable getDrawable(int index) {
        List<Drawable> list = getDrawables();
        if (list.isEmpty()) {
            return new ColorDrawable(fillColor);
        }
        return list.get(Math.max(0, index) % list.size());
    }

    /**
     * 按手数循环选择图片，例如4张图片时第6手用第2张
     */
    public int getThemeIndex(int number) {
        int size = getDrawables().size();
        return size == 0 ? 0 : number % size;
    }

    /**
     * -1 means no ring: a theme with no stroke draws none.
     */
    public int getBorderColor() {
        return strokeWidth > 0 ? borderColor : -1;
    }

    public int getMarkColor() {
        return highlightColor;
    }

    public int getSymbolColor() {
        return textColor;
    }

    /**
     * 手数的颜色：有文字颜色时用文字颜色，否则用与棋子反差的阴影色（黑子上为白字）
     */
    public int getNumberColor() {
        return textColor != 0 ? textColor : shadowColor;
    }

    public int getHighlightNumberColor() {
        return highlightColor;
    }
}
