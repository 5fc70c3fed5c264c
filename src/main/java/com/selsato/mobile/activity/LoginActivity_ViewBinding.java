/*
 * Finds 26 views of the login screen in a view tree and stores them in fields of LoginActivity,
 * and nulls them again on unbind. As in the other bindings, the one-argument constructor searches
 * the window decor view, while the two-argument constructor runs the base binding on the same
 * source before filling its own fields. unbind may succeed only once. It clears its own target
 * reference first, then each of the 26 fields, then calls the base unbind, which is the reverse of
 * construction order.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

/**
 * An instance fills the activity's fields when it is built and can clear them exactly once.
 */
public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Relies on setContentView having run already. Otherwise the decor view holds none of
        // these ids and the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        // The base class binds first with the same target and source.
        super(target, source);

        this.target = target;

        // Required lookups: a missing id, or a view that is not an instance of the named class,
        // throws IllegalStateException naming the quoted field. Underscored ids such as
        // show_password map to camel-case fields, so search the layout by id, not by field name.
        target.showPassword = Utils.findRequiredViewAsType(source, R.id.show_password, "field 'showPassword'", ImageView.class);
        target.clearEtUser = Utils.findRequiredViewAsType(source, R.id.clear_et_user, "field 'clearEtUser'", ImageView.class);
        target.baseRightText = Utils.findRequiredViewAsType(source, R.id.base_right_text, "field 'baseRightText'", TextView.class);
        target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.base_right_img, "field 'baseRightImg'", ImageView.class);
        // choiceGlobalRoaming must be a LinearLayout, while globalRoaming below must be a
        // TextView. Each declared type has to match its own view in the layout.
        target.choiceGlobalRoaming = Utils.findRequiredViewAsType(source, R.id.choice_global_roaming, "field 'choiceGlobalRoaming'", LinearLayout.class);
        target.numLayout = Utils.findRequiredViewAsType(source, R.id.numLayout, "field 'numLayout'", LinearLayout.class);
        target.etPasswordLin = Utils.findRequiredViewAsType(source, R.id.et_password_lin, "field 'etPasswordLin'", LinearLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.onRegister = Utils.findRequiredViewAsType(source, R.id.onRegister, "field 'onRegister'", TextView.class);
        target.passwordText = Utils.findRequiredViewAsType(source, R.id.passwordText, "field 'passwordText'", TextView.class);
        target.str = Utils.findRequiredViewAsType(source, R.id.str, "field 'str'", TextView.class);
        target.forgotPassword = Utils.findRequiredViewAsType(source, R.id.forgotPassword, "field 'forgotPassword'", TextView.class);
        target.verificationText = Utils.findRequiredViewAsType(source, R.id.verificationText, "field 'verificationText'", TextView.class);
        target.wxText = Utils.findRequiredViewAsType(source, R.id.wxText, "field 'wxText'", TextView.class);
        // passwordLine, verificationLine and passwordLine1 are typed as TextView, so these ids
        // must refer to TextViews or subclasses of it, not to plain Views.
        target.passwordLine = Utils.findRequiredViewAsType(source, R.id.passwordLine, "field 'passwordLine'", TextView.class);
        target.verificationLine = Utils.findRequiredViewAsType(source, R.id.verificationLine, "field 'verificationLine'", TextView.class);
        target.passwordLine1 = Utils.findRequiredViewAsType(source, R.id.passwordLine1, "field 'passwordLine1'", TextView.class);
        target.getSmsCode = Utils.findRequiredViewAsType(source, R.id.getSmsCode, "field 'getSmsCode'", TextView.class);
        // Both input fields must be EditText or a subclass of it.
        target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
        target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
        target.globalRoaming = Utils.findRequiredViewAsType(source, R.id.global_roaming, "field 'globalRoaming'", TextView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        target.wxLogin = Utils.findRequiredViewAsType(source, R.id.wxLogin, "field 'wxLogin'", ImageView.class);
        target.qqLogin = Utils.findRequiredViewAsType(source, R.id.qqLogin, "field 'qqLogin'", ImageView.class);
        target.tvRememberPwd = Utils.findRequiredViewAsType(source, R.id.tv_remember_pwd, "field 'tvRememberPwd'", TextView.class);
        // The view found must be an AppCompatCheckBox or a subclass of it. A platform CheckBox
        // that is not one fails the cast and throws.
        target.cbRememberPwd = Utils.findRequiredViewAsType(source, R.id.cb_remember_pwd, "field 'cbRememberPwd'", AppCompatCheckBox.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Reads the target into a local and nulls the field before clearing views, so a repeated
        // call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field set in the constructor, in the same order, so the activity holds no
        // views of the old tree. A new binding line needs a matching line here.
        target.showPassword = null;
        target.clearEtUser = null;
        target.baseRightText = null;
        target.baseRightImg = null;
        target.choiceGlobalRoaming = null;
        target.numLayout = null;
        target.etPasswordLin = null;
        target.titleText = null;
        target.onRegister = null;
        target.passwordText = null;
        target.str = null;
        target.forgotPassword = null;
        target.verificationText = null;
        target.wxText = null;
        target.passwordLine = null;
        target.verificationLine = null;
        target.passwordLine1 = null;
        target.getSmsCode = null;
        target.etSmsCode = null;
        target.etUser = null;
        target.globalRoaming = null;
        target.btnConfirm = null;
        target.wxLogin = null;
        target.qqLogin = null;
        target.tvRememberPwd = null;
        target.cbRememberPwd = null;

        // The base unbind runs only after this class's own fields are cleared.
        super.unbind();
    }
}
