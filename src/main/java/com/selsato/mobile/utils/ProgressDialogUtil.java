/*
 * Shows and hides a LoadingDialog in two independent ways. An instance owns one dialog bound to
 * the Activity it was built with, while the static methods share one dialog created by
 * LoadingDialog.createDialog. Both ways do nothing when their Activity is null or destroyed, and
 * the static pair also catches and prints any exception.
 */
package com.selsato.mobile.utils;

import android.app.Activity;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.LoadingDialog;

public class ProgressDialogUtil {

    private LoadingDialog mProgressDialog = null;
    private Activity mActivity = null;

    private static LoadingDialog progressDialog;

    public ProgressDialogUtil(Activity activity) {
        mProgressDialog = new LoadingDialog(activity, R.style.mProgress);
        mActivity = activity;
    }

    public void hideProgressDialog() {
        if (mActivity == null || mActivity.isDestroyed()) return;
        if (mProgressDialog != null) {
            mProgressDialog.dismissDialog(mProgressDialog);
        }
    }

    public void showProgressDialog(boolean cancelable) {
        if (mActivity == null || mActivity.isDestroyed()) return;
        // Checking isShowing first stops repeated calls from showing the same dialog twice.
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.initDialog(mActivity, cancelable, mProgressDialog).show();
        }
    }

    public static void hideProgressDialog(Activity activity) {
        try {
            if (activity == null || activity.isDestroyed()) return;
            // Closing is skipped unless the stored static dialog reports that it is showing;
            // LoadingDialog.closeDialog takes no dialog argument.
            if (progressDialog != null && progressDialog.isShowing()) {
                LoadingDialog.closeDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showProgressDialog(Activity activity, boolean cancelable) {
        try {
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;
            // Each call stores the dialog returned by createDialog, so
            // hideProgressDialog(Activity) checks only the one from the latest call.
            progressDialog = LoadingDialog.createDialog(activity, cancelable);
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
