// Stand-in for MPAndroidChart 3 (com.github.PhilJay:MPAndroidChart, not served): gives renderers the bar data.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider extends BarLineScatterCandleBubbleDataProvider {
    BarData getBarData();
}
