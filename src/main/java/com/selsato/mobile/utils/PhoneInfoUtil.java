/*
 * Reads the screen width and height in pixels from the context's display metrics and the device
 * brand from Build.BRAND; each method is a single stateless lookup.
 */
package com.selsato.mobile.utils;

import android.content.Context;
import android.os.Build;

/**
 * Screen size and device facts.
 */
public class PhoneInfoUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
