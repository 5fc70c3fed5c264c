/*
 * Replaces the parent's smooth scrolling with a LinearSmoothScroller whose time per pixel comes
 * from speedFactor divided by the screen density. For example, speedFactor 25 on a density-2
 * screen gives 12.5 ms per pixel.
 */
package com.selsato.mobile;

import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.custom.XLinearLayoutManager;

public class ScrollSpeedLinearLayoutManager extends XLinearLayoutManager {

    // 滑动速度系数，值越大滑动越慢
    public float speedFactor;

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Negative targets are ignored, and no scroll is started for them.
        if (position < 0) {
            return;
        }
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // 重写该方法，达到滑动速度的更改
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                //返回的是毫秒数
                return speedFactor / displayMetrics.density;
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Scroll direction is taken from this layout manager, so the custom scroller
                // follows its orientation and layout direction.
                return ScrollSpeedLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    protected ScrollSpeedLinearLayoutManager() {
        super(null);
    }
}
