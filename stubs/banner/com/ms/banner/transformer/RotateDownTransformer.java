// Stand-in for the com.ms.banner Banner library (not served): page animation "RotateDownTransformer".
package com.ms.banner.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class RotateDownTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        float w = page.getWidth();
        float h = page.getHeight();
        float p = Math.max(-1f, Math.min(1f, position));
        page.setPivotX(w / 2f);
        page.setPivotY(h);
        page.setRotation(-15f * p);
    }
}
