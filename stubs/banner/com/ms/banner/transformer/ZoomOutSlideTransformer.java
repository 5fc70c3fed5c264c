// Stand-in for the com.ms.banner Banner library (not served): page animation "ZoomOutSlideTransformer".
package com.ms.banner.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ZoomOutSlideTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        float w = page.getWidth();
        float h = page.getHeight();
        float p = Math.max(-1f, Math.min(1f, position));
        float scale = Math.max(0.85f, 1f - Math.abs(p));
        page.setTranslationX(p < 0 ? w * (1f - scale) / 2f : -w * (1f - scale) / 2f);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(0.5f + (scale - 0.85f) / 0.15f * 0.5f);
    }
}
