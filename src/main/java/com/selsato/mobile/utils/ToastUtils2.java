/*
 * Shows toasts without keeping a reference, so unlike ToastUtils a new toast does not cancel one
 * still showing; show(Context) gives a fixed short success message.
 */
package com.selsato.mobile.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Plain toasts with a given duration.
 */
public class ToastUtils2 {

    public static void show(Context context, String message, int duration) {
        if (context == null || message == null) return;
        Toast.makeText(context.getApplicationContext(), message, duration).show();
    }

    // 操作成功的提示
    public static void show(Context context) {
        show(context, "操作成功", Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String message, int duration) {
        show(context, message, duration);
    }
}
