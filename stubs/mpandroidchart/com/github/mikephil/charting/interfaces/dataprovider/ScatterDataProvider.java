// Stand-in for MPAndroidChart 3 (com.github.PhilJay:MPAndroidChart, not served): gives renderers the scatter data.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ScatterData;

public interface ScatterDataProvider extends BarLineScatterCandleBubbleDataProvider {
    ScatterData getScatterData();
}
