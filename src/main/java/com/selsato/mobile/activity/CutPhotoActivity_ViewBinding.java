/*
 * Binds the photo crop screen's single CropImageView, from the smart-cropper library, into its
 * activity and clears it in unbind. The constructor fills the base fields first, and unbind clears
 * the base fields last.
 */
package com.selsato.mobile.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

import me.pqpo.smartcropperlib.view.CropImageView;

public class CutPhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CutPhotoActivity target;

    @UiThread
    public CutPhotoActivity_ViewBinding(CutPhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CutPhotoActivity_ViewBinding(CutPhotoActivity target, View source) {
        super(target, source);

        this.target = target;

        // If iv_crop is missing or is not a CropImageView, construction throws
        // IllegalStateException.
        target.ivCrop = Utils.findRequiredViewAsType(source, R.id.iv_crop, "field 'ivCrop'", CropImageView.class);
    }

    @Override
    public void unbind() {
        CutPhotoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // This makes a second unbind throw at the null check.
        this.target = null;

        target.ivCrop = null;

        super.unbind();
    }
}
