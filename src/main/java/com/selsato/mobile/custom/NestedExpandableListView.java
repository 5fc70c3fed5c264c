/*
 * ExpandableListView that measures itself at the full height of its content, so it can sit inside
 * a scrolling parent that does the scrolling.
 */
package com.selsato.mobile.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

public class NestedExpandableListView extends ExpandableListView {

    public NestedExpandableListView(Context context) {
        super(context);
    }

    public NestedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting right by 2 keeps the size within the 30 bits MeasureSpec leaves beside its two
        // mode bits. AT_MOST with that bound lets the list take as much height as its rows need.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                // MeasureSpec.AT_MOST表示控件可以随着里面的内容任意大小
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
        android.view.ViewGroup.LayoutParams params = getLayoutParams();
        // Writes the measured height into the layout params, which must already exist, so later
        // layouts keep the full height.
        params.height = getMeasuredHeight();
    }
}
