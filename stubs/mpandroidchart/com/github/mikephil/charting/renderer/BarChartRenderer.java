// Stand-in for MPAndroidChart 3 (com.github.PhilJay:MPAndroidChart, not served): draws the bars and their values.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected final BarDataProvider mChart;
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHighlightPaint.setStyle(android.graphics.Paint.Style.FILL);
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            BarDataSet set = data.getDataSetByIndex(i);
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set, i);
            }
        }
    }

    /** The pixel rectangle of one bar: from 0 to the entry's y, barWidth wide around its x. */
    protected RectF barRect(Transformer trans, BarEntry e, float barWidth) {
        // Only phase Y of the animator is applied, so bars grow in height; MPAndroidChart also
        // applies phase X and draws only part of the entries while animating.
        float top = Math.max(e.getY(), 0f) * mAnimator.getPhaseY();
        float bottom = Math.min(e.getY(), 0f) * mAnimator.getPhaseY();
        mBarRect.set(trans.getPixelX(e.getX() - barWidth / 2f), trans.getPixelY(top),
                trans.getPixelX(e.getX() + barWidth / 2f), trans.getPixelY(bottom));
        mBarRect.top = Math.max(mBarRect.top, mViewPortHandler.contentTop());
        mBarRect.bottom = Math.min(mBarRect.bottom, mViewPortHandler.contentBottom());
        return mBarRect;
    }

    protected void drawDataSet(Canvas c, BarDataSet set, int index) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        float barWidth = mChart.getBarData().getBarWidth();
        for (int j = 0; j < set.getEntryCount(); j++) {
            RectF rect = barRect(trans, set.getEntryForIndex(j), barWidth);
            if (rect.bottom <= rect.top || rect.right < mViewPortHandler.contentLeft()
                    || rect.left > mViewPortHandler.contentRight()) {
                continue;
            }
            mRenderPaint.setColor(set.getColor(j));
            c.drawRect(rect, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        for (BarDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            applyValueTextStyle(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                RectF rect = barRect(trans, e, data.getBarWidth());
                // Values always go 4 dp above the bar's top edge, which for a negative bar is the
                // zero line; MPAndroidChart puts the values of negative bars below the bar's end.
                drawValue(c, set.getValueFormatter().getFormattedValue(e.getY()), rect.centerX(),
                        rect.top - Utils.convertDpToPixel(4f), set.getValueTextColor(j));
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        if (data == null || indices == null) {
            return;
        }
        for (Highlight h : indices) {
            BarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            RectF rect = barRect(trans, new BarEntry(h.getX(), h.getY()), data.getBarWidth());
            h.setDraw(rect.centerX(), rect.top);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(120);
            c.drawRect(rect, mHighlightPaint);
        }
    }
}
