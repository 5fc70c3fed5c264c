// Stand-in for the com.ms.banner Banner library (not served): page animation "ScaleTransformer".
package com.ms.banner.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ScaleTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        float w = page.getWidth();
        float h = page.getHeight();
        float p = Math.max(-1f, Math.min(1f, position));
        float scale = 0.85f + 0.15f * (1f - Math.abs(p));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
