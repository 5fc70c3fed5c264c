/*
 * Binds the six views of RecognitionAmendActivity by id into its fields, failing if any view is
 * missing or has the wrong type. unbind clears the fields and the target, then calls the base
 * class's unbind, so the views can no longer be reached through the activity.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

import me.pqpo.smartcropperlib.view.CropImageView;

public class RecognitionAmendActivity_ViewBinding extends BaseActivity_ViewBinding {
    public RecognitionAmendActivity target;

    public RecognitionAmendActivity_ViewBinding(RecognitionAmendActivity target, View source) {
        super(target, source);

        this.target = target;

        target.ivCrop = Utils.findRequiredViewAsType(source, R.id.iv_crop, "field 'ivCrop'", CropImageView.class);
        target.bgColor = Utils.findRequiredViewAsType(source, R.id.bg_color, "field 'bgColor'", LinearLayout.class);
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    }

    @Override
    public void unbind() {
        RecognitionAmendActivity target = this.target;
        // The target is cleared on the first call, so a second unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCrop = null;
        target.bgColor = null;
        target.llBtn = null;
        target.btnCancel = null;
        target.btnConfirm = null;
        target.titleText = null;
        super.unbind();
    }
}
