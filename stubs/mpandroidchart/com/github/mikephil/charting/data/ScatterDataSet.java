// Stand-in for MPAndroidChart 3 (com.github.PhilJay:MPAndroidChart, not served): a set of separate points (drawn as dots, or as their icons).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class ScatterDataSet extends DataSet<Entry> {
    private float mShapeSize = Utils.convertDpToPixel(15f);

    public ScatterDataSet(List<? extends Entry> values, String label) {
        super(values, label);
    }

    /** Size in dp. */
    public void setScatterShapeSize(float size) {
        mShapeSize = Utils.convertDpToPixel(size);
    }

    public float getScatterShapeSize() {
        return mShapeSize;
    }
}
