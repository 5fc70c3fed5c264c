/*
 * Builds a centred dialog with a spinner and text in code on the first show and reuses it for
 * later calls. Every show variant leads into show(String, boolean). That method reapplies the text
 * and cancelability each time and only calls Dialog.show() when the dialog is not already showing.
 * The dismiss aliases lead into dismiss(), and release() also drops the dialog so the next show
 * builds a new one.
 */
package com.selsato.mobile.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A progress dialog shown while a request runs. One dialog per owner; showing it again while it
 * shows only updates the text. The boolean arguments say whether back/outside taps may close it.
 */
public class LoadingDialog {

    private final Context context;
    /**
     * Null until the first show() and again after release(); messageView is created at the same
     * time.
     */
    private Dialog dialog;
    private TextView messageView;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    public void show(boolean cancelable) {
        show(null, cancelable);
    }

    public void show(String message, boolean cancelable) {
        // A finishing or destroyed activity can no longer host a new window, so the call is
        // skipped and isShowing() stays false.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            // 16 dp in pixels, e.g. 32 px at density 2.0.
            int padding = PxUtils.dip2px(context, 16);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(new ProgressBar(context));
            messageView = new TextView(context);
            messageView.setTextColor(Color.WHITE);
            messageView.setGravity(Gravity.CENTER);
            layout.addView(messageView);
            dialog.setContentView(layout);
            if (dialog.getWindow() != null) {
                // A transparent window background leaves only the spinner and the white text
                // visible, without the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        messageView.setText(message);
        // A null or empty message hides the text view, leaving only the spinner.
        messageView.setVisibility(TextUtils.isEmpty(message) ? TextView.GONE : TextView.VISIBLE);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void showLoading(boolean cancelable) {
        show(null, cancelable);
    }

    public void showLoading(String message, boolean cancelable) {
        show(message, cancelable);
    }

    public void setLoading(boolean cancelable) {
        show(null, cancelable);
    }

    public void load() {
        show(null, true);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // the window was already detached from a finished activity
            }
        }
    }

    public void dismissLoading() {
        dismiss();
    }

    public void hideLoading() {
        dismiss();
    }

    public void release() {
        dismiss();
        // Dropping the reference makes the next show() build a fresh dialog with this object's
        // context.
        dialog = null;
    }
}
