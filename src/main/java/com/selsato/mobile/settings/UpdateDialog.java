/*
 * Upgrade prompt dialog built from a version-info record: it shows the update log and either a
 * single confirm button or upgrade and cancel buttons, depending on whether download is enabled.
 * Tapping upgrade starts an APK download through DownloadManager and drives a progress bar from
 * its callbacks. The downloadManager field is shared between the click handlers and the listener:
 * it is set when a download starts and cleared on error, completion or cancel, which both blocks a
 * second start and allows a retry. showAllowingStateLoss lets the dialog be added after the host
 * has saved its state.
 */
package com.selsato.mobile.settings;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selsato.main.m.entity.VersionInfoEntity;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.DialogUpgradeDialogBinding;
import com.synera.b_applib.coreui.dialog.BaseBindingDialog;

import java.io.File;
import java.lang.reflect.Field;

import com.azhon.appupdate.listener.OnDownloadListenerAdapter;

public class UpdateDialog extends BaseBindingDialog<DialogUpgradeDialogBinding> {
    /**
     * Set by newInstance; after a recreation initData rebuilds it from the JSON kept in the
     * arguments.
     */
    public VersionInfoEntity.DataBean updateInfo;
    /**
     * Non-null only while a download is running; the upgrade handler treats a non-null value as a
     * download in progress and ignores the tap.
     */
    public DownloadManager downloadManager;
    public String TAG = "UpdateDialog";

    @Override
    public String getDialogTag() {
        return "UpdateDialog";
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_upgrade_dialog;
    }

    /**
     * Makes a dialog that cannot be cancelled by back or an outside touch and spans 90% of the
     * width, keeping the info both in the field and as JSON under "update_info".
     */
    public static UpdateDialog newInstance(VersionInfoEntity.DataBean updateInfo) {
        UpdateDialog updateDialog = new UpdateDialog();
        updateDialog.setMCancelable(false);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setWidthRatio(0.9f);
        updateDialog.setUpdateInfo(updateInfo);
        // Reuses any existing arguments bundle so other entries are not dropped.
        Bundle args = updateDialog.getArguments() != null ? updateDialog.getArguments() : new Bundle();
        args.putString("update_info", GsonUtils.toJson(updateInfo));
        updateDialog.setArguments(args);
        return updateDialog;
    }

    @Override
    public void initData() {
        // newInstance sets updateInfo and also keeps it in the arguments, so it is restored here
        // when the system recreates the dialog.
        if (updateInfo == null && getArguments() != null) {
            updateInfo = GsonUtils.fromJson(getArguments().getString("update_info"), VersionInfoEntity.DataBean.class);
        }
        databinding.tvUpgradeDes.setText(updateInfo.update_log);

        // enable_download picks the layout: upgrade, cancel and the divider between them, or just
        // a lone confirm button.
        if (updateInfo.enable_download) {
            databinding.tvUpgrade.setVisibility(View.VISIBLE);
            databinding.tvCancel.setVisibility(View.VISIBLE);
            databinding.viewCenterLine.setVisibility(View.VISIBLE);
            databinding.tvConfirm.setVisibility(View.GONE);
        } else {
            databinding.tvUpgrade.setVisibility(View.GONE);
            databinding.tvCancel.setVisibility(View.GONE);
            databinding.viewCenterLine.setVisibility(View.GONE);
            databinding.tvConfirm.setVisibility(View.VISIBLE);
        }
        databinding.tvConfirm.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        // Cancel first stops any running download; for a forced update it then ends the app's own
        // process instead of letting the user continue on the old version.
        databinding.tvCancel.setOnClickListener(v -> {
            if (downloadManager != null) {
                downloadManager.cancel();
            }
            if (updateInfo.force_update) {
                android.os.Process.killProcess(android.os.Process.myPid());
            } else {
                dismissAllowingStateLoss();
            }
        });
        // Taps while a download is already running fall through without doing anything.
        databinding.tvUpgrade.setOnClickListener(v -> {
            if (downloadManager == null) {
                databinding.progress.setVisibility(View.VISIBLE);
                databinding.tvProgress.setVisibility(View.VISIBLE);
                databinding.tvUpgrade.setText(getString(R.string.setting_upgrade_wait));
                downloadManager = new DownloadManager.Builder(requireActivity())
                        .apkUrl(updateInfo.update_url)
                        .apkName("selsato.apk")
                        .smallIcon(R.mipmap.logo_selsato)
                        .onDownloadListener(new OnDownloadListenerAdapter() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Clearing the manager lets the next tap on the button, now
                                // labelled retry, start a fresh download.
                                downloadManager = null;
                                ToastUtils.showShort(getString(R.string.setting_download_error));
                                databinding.tvUpgrade.setText(getString(R.string.setting_retry));
                                Log.e(TAG, "error");
                            }

                            @Override
                            public void onDone(File file) {
                                super.onDone(file);
                                // Completion clears the manager and closes the dialog; this class
                                // does nothing further with the downloaded file.
                                downloadManager = null;
                                dismissAllowingStateLoss();
                                Log.e(TAG, "done");
                            }


                            @Override
                            public void onProgress(int max, int progress) {
                                Log.e(TAG, max + " " + progress);
                                super.onProgress(max, progress);
                                // The guard skips a zero max, which would divide by zero; 1f
                                // forces float maths, so progress 500 of max 2000 gives 25 rather
                                // than the 0 integer division would give.
                                if (max != 0) {
                                    databinding.tvProgress.setText((int) (1f * progress / max * 100) + "%");
                                    databinding.progress.setProgress((int) (1f * progress / max * 100));
                                }
                            }

                            @Override
                            public void cancel() {
                                super.cancel();
                                // Clearing the manager here too means a cancelled download can be
                                // started again from the upgrade button.
                                downloadManager = null;
                                Log.e(TAG, "cancel");
                            }
                        })
                        .build();
                downloadManager.download();
            }
        });
    }

    public void setUpdateInfo(VersionInfoEntity.DataBean updateInfo) {
        this.updateInfo = updateInfo;
    }

    /**
     * Adds the dialog through a transaction committed with commitAllowingStateLoss, so showing it
     * after the host saved its state does not throw; the two flags set first are the ones
     * DialogFragment's own show path sets.
     */
    public void showAllowingStateLoss(FragmentManager manager,
                                      String tag) {
        // 通过反射改一下mDismissed和mShownByMe字段的值
        try {
            // These are private DialogFragment fields looked up by name; if a field is not found
            // the error is only printed and the dialog is still added below.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        try {
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
