// Stand-in for MPAndroidChart 3 (com.github.PhilJay:MPAndroidChart, not served): one bar.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/**
 * Unlike the library, this stub has no stacked float[] constructor.
 */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float y, Drawable icon) {
        super(x, y, icon);
    }
}
