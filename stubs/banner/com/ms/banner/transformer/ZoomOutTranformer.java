// Stand-in for the com.ms.banner Banner library (not served): page animation "ZoomOutTranformer".
package com.ms.banner.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ZoomOutTranformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        float w = page.getWidth();
        float h = page.getHeight();
        float p = Math.max(-1f, Math.min(1f, position));
        float scale = 1f + Math.abs(p);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setPivotX(w / 2f);
        page.setPivotY(h / 2f);
        page.setAlpha(1f - Math.abs(p));
    }
}
