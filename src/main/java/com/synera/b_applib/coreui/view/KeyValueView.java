/*
 * Builds a three-part row in code: a label that takes the spare width, a value text set through
 * setTvRightTextStr, and a fixed arrow whose visibility callers can change.
 */
package com.synera.b_applib.coreui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings row: the label (android:text) at the start, a value and an arrow at the end.
 */
public class KeyValueView extends LinearLayout {
    private final TextView tvRight;
    private final TextView rightIcon;

    public KeyValueView(Context context) {
        this(context, null);
    }

    public KeyValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView tvLeft = new TextView(context);
        if (attrs != null) {
            // A string resource in android:text wins; otherwise the literal value is used, and a
            // missing attribute gives an empty label.
            int res = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
            String text = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
            tvLeft.setText(res != 0 ? context.getString(res) : text == null ? "" : text);
        }
        // Zero width with weight 1 lets the label take all the width left over by the value and
        // the arrow, which pushes them to the end.
        addView(tvLeft, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvRight = new TextView(context);
        addView(tvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        rightIcon = new TextView(context);
        rightIcon.setText("\u203A");
        // The 16 is in raw pixels, so the gap before the arrow varies with screen density.
        rightIcon.setPadding(16, 0, 0, 0);
        addView(rightIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTvRightTextStr(String text) {
        tvRight.setText(text);
    }

    /** visibility: View.VISIBLE, INVISIBLE or GONE (SettingSafeActivity passes View.VISIBLE). */
    public void setRightIconVisible(int visibility) {
        rightIcon.setVisibility(visibility);
    }
}
