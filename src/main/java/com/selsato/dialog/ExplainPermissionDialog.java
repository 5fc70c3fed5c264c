/*
 * Shows a permission explanation as a dialog fragment. The text given to the constructor travels
 * in the fragment arguments, onCreateDialog sizes and places the window from the base class's
 * settings, and onCreateView builds a padded white TextView that holds the text.
 * showAllowingStateLoss adds the fragment through a transaction that still commits after the host
 * has saved its state.
 */
package com.selsato.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.synera.b_applib.coreui.dialog.BaseDialogFragment;

/**
 * 申请权限时在屏幕上方说明用途的提示框。It shows the content text only and is dismissed by
 * ExplainPermissionUtils once the system answers.
 */
public class ExplainPermissionDialog extends BaseDialogFragment {
    private static final String KEY_CONTENT = "content";

    /**
     * The empty constructor lets the framework recreate the fragment, and the text then comes back
     * from the saved arguments.
     */
    public ExplainPermissionDialog() {
    }

    public ExplainPermissionDialog(String content) {
        Bundle args = new Bundle();
        // The text is kept in the arguments rather than in a field so that it survives recreation
        // of the fragment.
        args.putString(KEY_CONTENT, content);
        setArguments(args);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested before any content is set, as a window feature must be, so the dialog has no
        // title bar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        dialog.setCancelable(mCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the TextView's white background visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is a fraction of the screen width. For example, a ratio of 0.8 on a
            // 1080-pixel-wide screen gives 864 pixels.
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * defaultWidthRatio);
            params.height = defaultHeight;
            params.gravity = defaultGravity;
            window.setAttributes(params);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        // 16dp converted to pixels for this display, for example 48 pixels at a density of 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        text.setPadding(padding, padding, padding, padding);
        text.setBackgroundColor(Color.WHITE);
        text.setTextColor(0xFF333333);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // With no arguments or no stored text, the view shows an empty string rather than null.
        text.setText(getArguments() == null ? "" : getArguments().getString(KEY_CONTENT, ""));
        return text;
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // The dialog can be added even after the host saved its state, but the addition is lost if
        // that saved state is later restored.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }
}
