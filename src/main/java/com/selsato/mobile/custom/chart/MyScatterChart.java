package com.selsato.mobile.custom.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarLineChartBase;

import f2.n_2;

import i2.h_2;

import i5.b_2;

/**
 * 重写散点图，增加x轴位移
 */
public class MyScatterChart extends BarLineChartBase<n_2>  implements h_2 {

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
    public n_2 getScatterData() {
        return mData;
    }

    @Override
    public void init() {
        super.init();
        // This must come after super.init(), because the renderer is built from mAnimator and
        // mViewPortHandler, which the base setup prepares.
        mRenderer = new b_2(this, mAnimator, mViewPortHandler);

        // The x axis gets the same 0.5f value from both calls.
        getXAxis().S(0.5f);
        getXAxis().R(0.5f);
    }

}
