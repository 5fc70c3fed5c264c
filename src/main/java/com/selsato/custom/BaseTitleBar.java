/*
 * Title-bar container that inflates the base_custom_title_bar layout into itself. The shorter
 * constructors chain to the three-argument one, so every instance inflates the layout exactly
 * once.
 */
package com.selsato.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.selsato.mobile.R;

public class BaseTitleBar extends LinearLayout {


    public BaseTitleBar(Context context) {
        this(context, null);
    }

    public BaseTitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    public final void inflateLayout(Context context) {
        // Passing this as the root adds the layout's views as children of this LinearLayout.
        inflate(context, R.layout.base_custom_title_bar, this);
    }
}
