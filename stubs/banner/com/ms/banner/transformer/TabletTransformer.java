// Stand-in for the com.ms.banner Banner library (not served): page animation "TabletTransformer".
package com.ms.banner.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class TabletTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        float w = page.getWidth();
        float h = page.getHeight();
        float p = Math.max(-1f, Math.min(1f, position));
        page.setTranslationX(0f);
        page.setRotationY(-30f * p);
        page.setPivotX(w / 2f);
        page.setPivotY(h / 2f);
    }
}
