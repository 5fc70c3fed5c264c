/*
 * Builds a title-less, transparent dialog window sized from fields of the base dialog fragment,
 * then inflates and binds the subclass layout and hands over to initData. showDialog adds the
 * fragment again under the tag the subclass gives.
 */
package com.synera.b_applib.coreui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog fragment with a data-binding layout; databinding is set before initData.
 */
public abstract class BaseBindingDialog<VB extends ViewDataBinding> extends BaseDialogFragment {

    protected VB databinding;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must run before the dialog gets its content, which is set after onCreateDialog returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        dialog.setCancelable(mCancelable);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Zero decor padding and a transparent background let the layout fill the computed
            // width edge to edge.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams dialogLayoutParams = dialogWindow.getAttributes();
            // Width is a share of the screen: a 1080 px screen with defaultWidthRatio 0.8 gives
            // 864 px.
            dialogLayoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * defaultWidthRatio);
            dialogLayoutParams.height = defaultHeight;
            dialogLayoutParams.gravity = defaultGravity;
            dialogLayoutParams.windowAnimations = defaultAnimation;
            dialogWindow.setAttributes(dialogLayoutParams);
        }
        // Consumes every key, Back included, while not cancelable.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> !mCancelable);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // The layout must be a data-binding layout for bind to succeed. initData then runs with
        // databinding already set, before the view is attached.
        databinding = DataBindingUtil.bind(view);
        initData();
        return view;
    }

    /**
     * 初始化参数、设置监听等
     */
    public abstract void initData();

    public abstract int getLayoutId();

    public abstract String getDialogTag();

    /**
     * Removes this dialog if it was added, then shows it under getDialogTag.
     */
    public void showDialog(boolean reshow, FragmentManager fragmentManager) {
        // The remove is committed ahead of show's own transaction, so an instance that is already
        // added is taken out before it is added again.
        fragmentManager.beginTransaction().remove(this).commit();
        this.show(fragmentManager, getDialogTag());
    }
}
