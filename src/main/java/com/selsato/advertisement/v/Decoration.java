/*
 * Gives every item in the reward grid a 20-pixel inset on each side, so adjacent cells end up 40
 * pixels apart.
 */
package com.selsato.advertisement.v;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class Decoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = 20;
        outRect.right = 20;
        outRect.top = 20;
        outRect.bottom = 20;
    }
}
