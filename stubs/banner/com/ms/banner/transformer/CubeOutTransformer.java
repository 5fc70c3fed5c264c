// Stand-in for the com.ms.banner Banner library (not served): page animation "CubeOutTransformer".
package com.ms.banner.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class CubeOutTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        float w = page.getWidth();
        float h = page.getHeight();
        float p = Math.max(-1f, Math.min(1f, position));
        page.setPivotX(p < 0 ? w : 0);
        page.setPivotY(h / 2f);
        page.setRotationY(90f * p);
    }
}
