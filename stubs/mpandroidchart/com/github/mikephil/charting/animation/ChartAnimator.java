// Stand-in for MPAndroidChart 3 (com.github.PhilJay:MPAndroidChart, not served): animation phases (charts are drawn at full phase).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
