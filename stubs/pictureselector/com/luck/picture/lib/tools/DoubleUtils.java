// Stand-in for PictureSelector 2 (com.luck.picture.lib, not served): guards against double taps.
package com.luck.picture.lib.tools;

import android.os.SystemClock;

public final class DoubleUtils {
    private static final long TIME = 800;
    private static long lastClickTime;

    private DoubleUtils() {
    }

    /** True when called again within 800 ms of the previous accepted call. */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
