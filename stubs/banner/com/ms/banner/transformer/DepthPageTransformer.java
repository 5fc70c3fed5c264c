// Stand-in for the com.ms.banner Banner library (not served): page animation "DepthPageTransformer".
package com.ms.banner.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        float w = page.getWidth();
        float h = page.getHeight();
        float p = Math.max(-1f, Math.min(1f, position));
        if (p <= 0) {
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
            page.setAlpha(1f);
        } else {
            float scale = 0.75f + 0.25f * (1f - p);
            page.setAlpha(1f - p);
            page.setTranslationX(-w * p);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
