// Stand-in for the com.ms.banner Banner library (not served): page animation "StackTransformer".
package com.ms.banner.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class StackTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        float w = page.getWidth();
        float h = page.getHeight();
        float p = Math.max(-1f, Math.min(1f, position));
        page.setTranslationX(p < 0 ? 0f : -w * p);
    }
}
