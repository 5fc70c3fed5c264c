/*
 * Shows or cancels toasts statically through ToastUtils; the Context arguments are never used.
 */
package com.selsato.mobile.utils;

import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;

public class MyToast extends Toast {

    public MyToast(Context context) {
        super(context);
    }

    public static void showToast(Context context, String message) {
        ToastUtils.showShort(message);
    }

    public static void stopToast(){
        ToastUtils.cancel();
    }

    //mode为1时使用较长的提示
    public static void showToast(Context context, String message, int mode) {
        // Any mode other than 1, including 0 or negatives, falls back to the short duration.
        if (mode == 1)
            ToastUtils.showLong(message);
        else
            ToastUtils.showShort(message);
    }
}
