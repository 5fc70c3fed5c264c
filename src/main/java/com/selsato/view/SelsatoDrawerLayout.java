/*
 * A DrawerLayout subclass that only passes each constructor's arguments to the matching super
 * constructor and adds no behaviour of its own.
 */
package com.selsato.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The ladder's side drawer: a DrawerLayout; its DrawerListener is DrawerLayout's.
 */
public class SelsatoDrawerLayout extends DrawerLayout {

    /**
     * The one-argument form is for creating the layout in code.
     */
    public SelsatoDrawerLayout(Context context) {
        super(context);
    }

    public SelsatoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelsatoDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
