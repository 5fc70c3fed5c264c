/*
 * Runs a scatter chart on the same chart base, data and renderer as the library's own scatter
 * chart. It adds half a unit of padding on both ends of the x axis, so points at the first and
 * last x values are not drawn on the chart border.
 */
package com.selsato.mobile.custom.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarLineChartBase;

import com.github.mikephil.charting.data.ScatterData;

import com.github.mikephil.charting.interfaces.dataprovider.ScatterDataProvider;

import com.github.mikephil.charting.renderer.ScatterChartRenderer;

/**
 * 重写散点图，增加x轴位移
 */
public class MyScatterChart extends BarLineChartBase<ScatterData>  implements ScatterDataProvider {

    public MyScatterChart(Context context) {
        super(context);
    }

    public MyScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScatterChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public ScatterData getScatterData() {
        // Returns whatever was last passed to setData, so it is null before any data is set.
        return mData;
    }

    @Override
    public void init() {
        super.init();
        mRenderer = new ScatterChartRenderer(this, mAnimator, mViewPortHandler);

        // Axis padding is in x-axis units; data spanning x from 0 to 6 gives an axis from -0.5 to
        // 6.5.
        getXAxis().setSpaceMin(0.5f);
        getXAxis().setSpaceMax(0.5f);
    }

}
