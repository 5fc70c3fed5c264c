// Stand-in for the com.ms.banner Banner library (not served): page animation "ScaleRightTransformer".
package com.ms.banner.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ScaleRightTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        float w = page.getWidth();
        float h = page.getHeight();
        float p = Math.max(-1f, Math.min(1f, position));
        float scale = 0.9f + 0.1f * (1f - Math.abs(p));
        page.setPivotX(p < 0 ? w : 0);
        page.setPivotY(h / 2f);
        page.setScaleY(scale);
    }
}
