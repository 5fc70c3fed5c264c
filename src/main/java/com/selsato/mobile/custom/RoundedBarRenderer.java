/*
 * Bar chart renderer whose drawDataSet draws each visible entry of a data set as a rounded
 * rectangle in that entry's colour. It does not call the parent's drawDataSet, so bars get only
 * this plain fill.
 */
package com.selsato.mobile.custom;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the bars with rounded corners (radius in px).
 */
public class RoundedBarRenderer extends com.github.mikephil.charting.renderer.BarChartRenderer {

    /**
     * Corner radius in px; it stays 0, giving square corners, until setRadius is called.
     */
    private float radius;

    public RoundedBarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    @Override
    protected void drawDataSet(Canvas c, BarDataSet set, int index) {
        // Picks the transformer for the axis this set is plotted against, so bars on the right
        // axis scale correctly.
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        float barWidth = mChart.getBarData().getBarWidth();
        for (int j = 0; j < set.getEntryCount(); j++) {
            RectF rect = barRect(trans, set.getEntryForIndex(j), barWidth);
            // Skips bars with no height and bars lying wholly left or right of the content area.
            if (rect.bottom <= rect.top || rect.right < mViewPortHandler.contentLeft()
                    || rect.left > mViewPortHandler.contentRight()) {
                continue;
            }
            // Colour per entry, so a set with several colours cycles them across its bars.
            mRenderPaint.setColor(set.getColor(j));
            c.drawRoundRect(rect, radius, radius, mRenderPaint);
        }
    }
}
