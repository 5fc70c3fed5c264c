// Stand-in for MPAndroidChart 3 (com.github.PhilJay:MPAndroidChart, not served): the data of a scatter chart.
package com.github.mikephil.charting.data;

import java.util.List;

public class ScatterData extends BarLineScatterCandleBubbleData<ScatterDataSet> {
    public ScatterData() {
        super();
    }

    public ScatterData(ScatterDataSet... dataSets) {
        super(dataSets);
    }

    public ScatterData(List<ScatterDataSet> dataSets) {
        super(dataSets);
    }
}
