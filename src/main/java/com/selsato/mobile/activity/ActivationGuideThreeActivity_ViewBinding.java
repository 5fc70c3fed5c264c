/*
 * Connects seven views of ActivationGuideThreeActivity's layout to the activity's fields. They are
 * two text inputs, a show-password image, a confirm text and the title bar views. The constructors
 * fill the fields once, and unbind clears each of them and then calls the base unbind, throwing if
 * it has already run.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class ActivationGuideThreeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ActivationGuideThreeActivity target;

    @UiThread
    public ActivationGuideThreeActivity_ViewBinding(ActivationGuideThreeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivationGuideThreeActivity_ViewBinding(ActivationGuideThreeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        // password and nickname must be EditText in the layout; a plain TextView at either ID
        // makes ButterKnife's cast fail with IllegalStateException.
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", EditText.class);
        // showPassword is bound as an ImageView, so the view at show_password may be an ImageView
        // or any subclass of it.
        target.showPassword = Utils.findRequiredViewAsType(source, R.id.show_password, "field 'showPassword'", ImageView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.baseRightText = Utils.findRequiredViewAsType(source, R.id.base_right_text, "field 'baseRightText'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivationGuideThreeActivity target = this.target;
        // A null target means unbind already ran, and the exception stops the fields from being
        // cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnConfirm = null;
        target.password = null;
        target.nickname = null;
        target.showPassword = null;
        target.titleText = null;
        target.backImg = null;
        target.baseRightText = null;

        super.unbind();
    }
}
