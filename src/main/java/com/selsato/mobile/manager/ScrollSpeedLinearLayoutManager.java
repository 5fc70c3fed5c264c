/*
 * A linear layout manager whose smooth scrolls run at a fixed, faster pace. Each
 * smoothScrollToPosition call builds a new scroller that takes its direction from this manager and
 * its speed from speedFactor divided by screen density.
 */
package com.selsato.mobile.manager;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollSpeedLinearLayoutManager extends LinearLayoutManager {
    private Context context;
    /**
     * Milliseconds per pixel before density scaling. At density 2.0 this gives 0.015 ms per pixel,
     * so a 1000 px scroll takes about 15 ms.
     */
    private float speedFactor = .03f;

    public ScrollSpeedLinearLayoutManager(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        // Uses this manager's own vector so the direction follows its orientation
                        // and reverse-layout settings.
                        return ScrollSpeedLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                    }

                    // Time per pixel scaled by screen density; smaller values scroll faster
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        return (speedFactor / displayMetrics.density);
                    }
                };
        // The target is set before the scroll starts, because the scroller needs it to find the
        // destination view.
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
