/*
 * Keeps the last toast in a static field: each show() cancels it before creating and showing the
 * next one, and cancel() clears the field. The checkMsg variants skip empty text, and the
 * remaining methods are aliases of show().
 */
package com.selsato.mobile.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows one toast at a time: a new toast replaces the one still showing.
 */
public class ToastUtils {

    private static Toast toast;

    public static void show(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    // duration: Toast.LENGTH_SHORT (0) 或 Toast.LENGTH_LONG (1)
    public static void show(Context context, String message, int duration) {
        // A null context or message does nothing, and any previous toast keeps showing.
        if (context == null || message == null) return;
        cancel();
        // Using the application context keeps the static toast from holding a reference to an
        // activity.
        toast = Toast.makeText(context.getApplicationContext(), message, duration);
        toast.show();
    }

    public static void showToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String message, int duration) {
        show(context, message, duration);
    }

    // 服务器返回的提示信息, 为空时不提示
    public static void checkMsg(Context context, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            show(context, msg);
        }
    }

    public static void checkMessage(Context context, String msg) {
        checkMsg(context, msg);
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
