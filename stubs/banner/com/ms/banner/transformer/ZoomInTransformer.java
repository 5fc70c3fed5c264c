// Stand-in for the com.ms.banner Banner library (not served): page animation "ZoomInTransformer".
package com.ms.banner.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ZoomInTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        float w = page.getWidth();
        float h = page.getHeight();
        float p = Math.max(-1f, Math.min(1f, position));
        float scale = p < 0 ? p + 1f : Math.abs(1f - p);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setPivotX(w / 2f);
        page.setPivotY(h / 2f);
        page.setAlpha(p < -1f || p > 1f ? 0f : 1f - (scale - 1f));
    }
}
