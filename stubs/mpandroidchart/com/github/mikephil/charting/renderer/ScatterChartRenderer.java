// Stand-in for MPAndroidChart 3 (com.github.PhilJay:MPAndroidChart, not served): draws scatter points (or their icons) and their values.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.ScatterDataProvider;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ScatterChartRenderer extends DataRenderer {
    protected final ScatterDataProvider mChart;

    public ScatterChartRenderer(ScatterDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        ScatterData data = mChart.getScatterData();
        if (data == null) {
            return;
        }
        for (ScatterDataSet set : data.getDataSets()) {
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float size = set.getScatterShapeSize();
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float x = trans.getPixelX(e.getX());
                float y = trans.getPixelY(e.getY() * mAnimator.getPhaseY());
                if (x < mViewPortHandler.contentLeft() - size || x > mViewPortHandler.contentRight() + size) {
                    continue;
                }
                Drawable icon = e.getIcon();
                if (icon != null && set.isDrawIconsEnabled()) {
                    int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) size;
                    int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) size;
                    float scale = Math.min(1f, 2f * size / Math.max(w, h));
                    w = (int) (w * scale);
                    h = (int) (h * scale);
                    icon.setBounds((int) (x - w / 2f), (int) (y - h / 2f), (int) (x + w / 2f), (int) (y + h / 2f));
                    icon.draw(c);
                } else if (icon == null) {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(set.getColor(j));
                    // Each entry without an icon becomes a filled circle of diameter size here,
                    // unlike MPAndroidChart, which draws the data set's scatter shape (a square by
                    // default).
                    c.drawCircle(x, y, size / 2f, mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        ScatterData data = mChart.getScatterData();
        if (data == null) {
            return;
        }
        for (ScatterDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            applyValueTextStyle(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float lift = set.getScatterShapeSize() / 2f + Utils.convertDpToPixel(2f);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                // Label positions ignore the animator's phase in this stub, unlike MPAndroidChart,
                // so during an animation the labels sit at their final heights while the points
                // still move.
                drawValue(c, set.getValueFormatter().getFormattedValue(e.getY()), trans.getPixelX(e.getX()),
                        trans.getPixelY(e.getY()) - lift, set.getValueTextColor(j));
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        ScatterData data = mChart.getScatterData();
        if (data == null || indices == null) {
            return;
        }
        for (Highlight h : indices) {
            ScatterDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float x = trans.getPixelX(h.getX());
            float y = trans.getPixelY(h.getY());
            h.setDraw(x, y);
            drawHighlightLines(c, x, y, set);
        }
    }
}
