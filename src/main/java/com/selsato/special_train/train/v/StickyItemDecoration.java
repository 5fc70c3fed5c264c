/*
 * Draws a header view on top of a RecyclerView after its items are drawn. The header sits at a
 * vertical offset equal to the list height minus the header height minus the heights of all
 * attached children. The view is inflated lazily on the first draw and handed once to the bind
 * listener. Drawing happens only after setStickyPosition is given a value of zero or more.
 */
package com.selsato.special_train.train.v;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 记录粘性头部的Position
     */
    private int stickyPosition = -1;
    /**
     * 粘性头部View
     */
    private View stickyView;
    /**
     * 粘性头部的布局ResId
     */
    private int layoutRes;

    private OnBindStickyViewListener onBindStickyViewListener;

    public StickyItemDecoration(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public int getStickyPosition() {
        return stickyPosition;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        /**
         * 创建粘性头部View
         */
        if (stickyView == null) {
            // Inflated without attaching to the parent, so it is never a real child and must be
            // measured, laid out and drawn by hand below.
            stickyView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            if (onBindStickyViewListener != null)
                onBindStickyViewListener.onBindStickView(stickyView);
        }

        // The casts require a LinearLayoutManager or a subclass such as GridLayoutManager. When no
        // item is visible, the position is negative and nothing is drawn.
        int firstVisibleItemPosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        int lastVisibleItemPosition = ((LinearLayoutManager) parent.getLayoutManager()).findLastVisibleItemPosition();
        if (firstVisibleItemPosition < 0) return;

        if (stickyPosition >= 0) {
            // Example: a 1000 px list, a 200 px header and three attached 200 px children give
            // move = 1000 - 200 - 600 = 200. On the first draw the header has not been laid out
            // yet, so its height counts as 0 in this sum.
            float move = parent.getHeight() - stickyView.getHeight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View childAt = parent.getChildAt(i);
                move -= childAt.getHeight();//减去每个可见子View的高度
            }

            stickyView.setY(move);

            // Width is forced to the list width and height is left free. Layout then uses the
            // measured height, so the draw below has correct bounds.
            stickyView.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            stickyView.layout(0, (int) move, parent.getWidth(), (int) move + stickyView.getMeasuredHeight());

            // save and restore keep the translation from leaking into later drawing on the same
            // canvas.
            canvas.save();
            canvas.translate(0, move);
            stickyView.draw(canvas);
            canvas.restore();
        }

    }

    public void setOnBindStickyViewListener(OnBindStickyViewListener onBindStickyViewListener) {
        this.onBindStickyViewListener = onBindStickyViewListener;
    }

    public void setStickyPosition(int stickyPosition) {
        this.stickyPosition = stickyPosition;
    }

    public interface OnBindStickyViewListener {
        void onBindStickView(View stickyView);
    }
}
