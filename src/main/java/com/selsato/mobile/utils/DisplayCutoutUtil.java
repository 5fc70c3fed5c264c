/*
 * Copies the given cutout mode into the layout parameters' layoutInDisplayCutoutMode field without
 * checking the value.
 */
package com.selsato.mobile.utils;

import android.view.WindowManager;

public abstract class DisplayCutoutUtil {
    public static void setDisplayCutoutMode (final WindowManager.LayoutParams layoutParams,final int value) {
        layoutParams.layoutInDisplayCutoutMode = value;
    }
}
