// Stand-in for MPAndroidChart 3 (com.github.PhilJay:MPAndroidChart, not served): a set of bars.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<? extends BarEntry> values, String label) {
        super(values, label);
    }
}
