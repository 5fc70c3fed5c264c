/*
 * Arranges child views in left-to-right rows that wrap when the next child would pass the right
 * padding edge, with a fixed 8dp gap between children and between rows. The children come from a
 * TagAdapter: setAdapter links the adapter back to this layout and reload rebuilds every child
 * from it, so the adapter's setTags can refresh the rows later. onMeasure and onLayout walk the
 * children in the same order with the same wrap test, the first to size the group and the second
 * to place each child at its measured size.
 */
package tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its tags out in rows, left to right, starting a new row when the next tag does not fit.
 */
public class FlowTagLayout extends ViewGroup {
    private TagAdapter adapter;
    private final int spacing;

    public FlowTagLayout(Context context) {
        this(context, null);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 density-independent pixels converted to pixels; at density 2 the gap is 16.
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // The adapter must not be null; attaching it first lets a later setTags call reload this
        // layout.
        adapter.attach(this);
        reload();
    }

    void reload() {
        // Drops every old child before asking the adapter again, so each reload creates fresh
        // views.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width the size is no limit, so no row ever wraps and all children
        // share one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // x > 0 keeps the first child of a row in place even if it is wider than maxWidth, so
            // no row is ever empty. Example with maxWidth 300, gap 8 and widths 100, 120, 90: x
            // goes to 108, then 236, and 236 + 90 > 300 starts a second row.
            if (bounded && x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            // Subtracting the trailing gap gives the row's true width; in the example the result
            // is max(100, 228, 90) = 228.
            width = Math.max(width, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right padding edge in this view's own coordinates; since x starts at the left
        // padding, the wrap test compares the same distances as in onMeasure when the laid-out
        // width equals a bounded measured width.
        int maxWidth = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxWidth) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
