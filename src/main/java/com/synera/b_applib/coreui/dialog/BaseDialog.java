/*
 * Base for plain dialogs. onCreateDialog turns the framework dialog into a title-less,
 * transparent, full-width window using the height, gravity, animation and cancel settings held by
 * BaseDialogFragment. onCreateView inflates the subclass layout and hands it to initViews. These
 * settings take effect only if they are set before the dialog is created.
 */
package com.synera.b_applib.coreui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseDialog extends BaseDialogFragment {

    /**
     * Width here always fills the parent, and this class never reads defaultWidthRatio from the
     * base class.
     */
    private int DEFAULT_WIDTH = ViewGroup.LayoutParams.MATCH_PARENT;
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested before the fragment attaches any content view, since window features cannot be
        // requested once content exists.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        dialog.setCancelable(mCancelable);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            View view = dialogWindow.getDecorView();
            // Clearing the decor padding and the background lets the layout reach the window edges
            // with its own shape.
            view.setPadding(0, 0, 0, 0);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams dialogLayoutParams = dialogWindow.getAttributes();
            dialogLayoutParams.width = DEFAULT_WIDTH;
            dialogLayoutParams.height = defaultHeight;
            dialogLayoutParams.gravity = defaultGravity;
            dialogLayoutParams.windowAnimations = defaultAnimation;
            dialogWindow.setAttributes(dialogLayoutParams);
        }
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes every key, back included, while not cancelable; returning false
                // otherwise leaves normal key handling and cancellation in place.
                return !mCancelable;
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initViews(view);
        return view;
    }

    /**
     * View实例化完成后被调用
     *
     * @param root View实例
     */
    public abstract void initViews(View root);

    /**
     * 获取布局ID
     * @return 布局ID
     */
    public abstract int getLayoutId();
}
