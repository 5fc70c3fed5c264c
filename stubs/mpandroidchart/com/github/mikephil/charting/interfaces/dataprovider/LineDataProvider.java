// Stand-in for MPAndroidChart 3 (com.github.PhilJay:MPAndroidChart, not served): gives renderers the line data.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider extends BarLineScatterCandleBubbleDataProvider {
    LineData getLineData();
}
