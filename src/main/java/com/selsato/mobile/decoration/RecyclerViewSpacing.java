package com.selsato.mobile.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between list or grid items, in dp: each item gets half the horizontal spacing on its
 * left and right and half the vertical spacing above and below, plus the edge on every side.
 */
public class RecyclerViewSpacing extends RecyclerView.ItemDecoration {

    private final float horizontal;
    private final float vertical;
    private final float edge;

    public RecyclerViewSpacing(float spacing) {
        this(spacing, spacing, 0f);
    }

    public RecyclerViewSpacing(float horizontal, float vertical, float edge) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        float density = parent.getResources().getDisplayMetrics().density;
        int h = (int) ((horizontal / 2 + edge) * density + 0.5f);
        int v = (int) ((vertical / 2 + edge) * density + 0.5f);
        outRect.set(h, v, h, v);
    }
}
