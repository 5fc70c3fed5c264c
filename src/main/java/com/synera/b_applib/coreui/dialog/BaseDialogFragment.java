/*
 * Holds layout and cancel settings for dialog fragments, and each setter returns this so calls
 * chain. Subclasses read these fields when they build the dialog window, so changes apply only to
 * dialogs not yet created.
 */
package com.synera.b_applib.coreui.dialog;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {

    /**
     * Fraction of screen width. For example, 0.8 on a 1080-pixel screen gives 864 pixels in
     * BaseMvvmDialog.
     */
    protected double defaultWidthRatio = 0.8;
    /**
     * A pixel size or a LayoutParams constant such as WRAP_CONTENT.
     */
    protected int defaultHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    protected int defaultGravity = Gravity.CENTER;
    protected boolean mCancelable = true;
    protected boolean mCanceledOnTouchOutside = true;
    protected int defaultAnimation = android.R.style.Animation_Dialog;
    public BaseDialogFragment setAnimation(int defaultAnimation) {
        this.defaultAnimation = defaultAnimation;
        return this;
    }


    public BaseDialogFragment setCanceledOnTouchOutside(boolean mCanceledOnTouchOutside) {
        this.mCanceledOnTouchOutside = mCanceledOnTouchOutside;
        return this;
    }

    public BaseDialogFragment setGravity(int defaultGravity) {
        this.defaultGravity = defaultGravity;
        return this;
    }

    public BaseDialogFragment setHeight(int defaultHeight) {
        this.defaultHeight = defaultHeight;
        return this;
    }

    public BaseDialogFragment setMCancelable(boolean mCancelable) {
        this.mCancelable = mCancelable;
        return this;
    }

    public BaseDialogFragment setWidthRatio(double defaultWidthRatio) {
        this.defaultWidthRatio = defaultWidthRatio;
        return this;
    }
}
