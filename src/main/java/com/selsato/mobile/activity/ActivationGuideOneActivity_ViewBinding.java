/*
 * Wires ten views of ActivationGuideOneActivity's layout into that activity's fields and drops
 * them again on unbind. The views range from an edit text and an agree checkbox to the title bar
 * pieces. ButterKnife casts each found view to the class named in the call, so a layout whose IDs
 * or view types differ makes construction throw. unbind works only once: it reads target, throws
 * if it is already cleared, and nulls each field before the base class does its part.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class ActivationGuideOneActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ActivationGuideOneActivity target;

    @UiThread
    public ActivationGuideOneActivity_ViewBinding(ActivationGuideOneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivationGuideOneActivity_ViewBinding(ActivationGuideOneActivity target, View source) {
        super(target, source);

        this.target = target;

        // etUser must be an EditText and cbAgree a CheckBox, or a subclass of either; any other
        // class at those IDs fails the cast.
        target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
        target.globalRoaming = Utils.findRequiredViewAsType(source, R.id.global_roaming, "field 'globalRoaming'", TextView.class);
        target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
        target.getSmsCode = Utils.findRequiredViewAsType(source, R.id.get_sms_code, "field 'getSmsCode'", TextView.class);
        target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
        target.tipsPrivacy = Utils.findRequiredViewAsType(source, R.id.tips_privacy, "field 'tipsPrivacy'", TextView.class);
        // choiceGlobalRoaming, the LinearLayout at choice_global_roaming, and globalRoaming, the
        // TextView at global_roaming, are separate IDs, and both must exist.
        target.choiceGlobalRoaming = Utils.findRequiredViewAsType(source, R.id.choice_global_roaming, "field 'choiceGlobalRoaming'", LinearLayout.class);
        // back_img, title_text and base_right_text are IDs that other screens in this package bind
        // too, so the layout bound here must define them as well.
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.baseRightText = Utils.findRequiredViewAsType(source, R.id.base_right_text, "field 'baseRightText'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivationGuideOneActivity target = this.target;
        // Reading target into a local and then clearing the field makes a repeated unbind fail at
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etUser = null;
        target.globalRoaming = null;
        target.cbAgree = null;
        target.getSmsCode = null;
        target.tips = null;
        target.tipsPrivacy = null;
        target.choiceGlobalRoaming = null;
        target.backImg = null;
        target.titleText = null;
        target.baseRightText = null;

        super.unbind();
    }
}
