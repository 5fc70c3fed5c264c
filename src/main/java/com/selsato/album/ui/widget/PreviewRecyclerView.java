/*
 * Adds nothing to RecyclerView. The three constructors forward to the matching super constructors,
 * so the view can be built in code or inflated from XML with attributes and a default style.
 */
package com.selsato.album.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 预览列表(棋盘、棋子样式等);行为同RecyclerView
 */
public class PreviewRecyclerView extends RecyclerView {

    public PreviewRecyclerView(@NonNull Context context) {
        super(context);
    }

    public PreviewRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
