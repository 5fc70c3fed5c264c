/*
 * Shows a chart marker whose text is filled in by refreshText rather than from the highlighted
 * entry, drawn centred above the touched point. hide and refreshText toggle the container's
 * visibility, and the marker itself does not reset it.
 */
package com.selsato.mobile.custom.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.NumberFormatUtil;

import com.github.mikephil.charting.highlight.Highlight;

/**
 * 气泡标记
 */
@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {

    /**
     * Looked up from the inflated layout resource, so that layout must contain markerContainer and
     * markerText or these stay null.
     */
    public final LinearLayout markerContainer;
    public final TextView markerText;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        markerContainer =findViewById(R.id.markerContainer);
        markerText=findViewById(R.id.markerText);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        super.refreshContent(e, highlight);
    }

    @Override
    public com.github.mikephil.charting.utils.MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height, so it sits centred
        // above the point; for example, a 200 by 80 view gives (-100, -80), and integer division
        // turns a width of 201 into -100.
        return new com.github.mikephil.charting.utils.MPPointF(-(getWidth() / 2), -getHeight());
    }

    public void hide(){
        markerContainer.setVisibility(GONE);
    }

    /**
     * Builds one line from string resources, the turn number, the heavy value as a percent and the
     * score, then makes the container visible again after a hide.
     */
    public void refreshText(int num, double heavy, double score){
        Context context = SelsatoApplication.getAppInstance();
        String text = context.getString(R.string.str_turn_num)+num+context.getString(R.string.str_chart_heavy)+"  "
                + NumberFormatUtil.numberToOne(heavy)+"%  "+ NumberFormatUtil.numberToOne(score)+context.getString(R.string.str_chart_score);
        markerText.setText(text);
        markerContainer.setVisibility(VISIBLE);
    }
}
