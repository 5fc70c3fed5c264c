/*
 * Spinner dialog on a transparent, title-less window. The static createDialog builds a dialog,
 * sets whether Back and outside taps may close it, and records it as the shared dialog. The static
 * closeDialog dismisses that dialog and forgets it, so only one is tracked at a time. createDialog
 * does not show the dialog; the caller does that with the returned instance.
 */
package com.selsato.mobile.custom;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * The progress dialog of ProgressDialogUtil: a spinner on a transparent window. createDialog makes
 * the shared one that closeDialog dismisses.
 */
public class LoadingDialog extends Dialog {

    /**
     * The dialog from the last createDialog that closeDialog has not yet cleared; it is static, so
     * it is shared across all callers.
     */
    private static LoadingDialog sharedDialog;

    public LoadingDialog(Activity activity, int themeResId) {
        // createDialog passes 0 here, which gives the platform's default dialog theme.
        super(activity, themeResId);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(activity));
        setContentView(layout);
        if (getWindow() != null) {
            // Clears the window's frame background so only the spinner is visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    // cancelable: 返回键和点击外部可否关闭
    public LoadingDialog initDialog(Activity activity, boolean cancelable, LoadingDialog dialog) {
        // Applies the settings to the dialog passed in, not to the one this is called on, and
        // returns that dialog.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    public void dismissDialog(LoadingDialog dialog) {
        // Dismisses only a dialog that is showing; null or hidden dialogs are left as they are.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // 新建共享的对话框, 之前的先关闭
    public static LoadingDialog createDialog(Activity activity, boolean cancelable) {
        // Any previous shared dialog is dismissed and dropped first, so repeated calls never leave
        // an untracked spinner on screen.
        closeDialog();
        LoadingDialog dialog = new LoadingDialog(activity, 0);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        // Records the dialog so a later closeDialog can find it, even if it was never shown.
        sharedDialog = dialog;
        return dialog;
    }

    public static void closeDialog() {
        if (sharedDialog != null) {
            if (sharedDialog.isShowing()) {
                sharedDialog.dismiss();
            }
            // Cleared even when the dialog was not showing, so a second closeDialog does nothing.
            sharedDialog = null;
        }
    }
}
