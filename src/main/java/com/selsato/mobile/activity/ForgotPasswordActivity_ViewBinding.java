/*
 * Looks up fifteen views of ForgotPasswordActivity's layout by resource id, stores each one in a
 * field of the activity, and clears those fields again on unbind. The base binding is built first,
 * so its own lookups run on the same source before any field here is set. Unbind works in the
 * reverse order: it nulls this class's fields and then hands off to the base. A binding can be
 * unbound only once.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class ForgotPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set only between construction and unbind and null afterwards; unbind uses that null to
     * detect a repeated call.
     */
    private ForgotPasswordActivity target;

    @UiThread
    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set;
        // otherwise the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
        // Binds the base class's views from the same source before any field below is assigned.
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is missing
        // from source or the view is not of the given class. A layout change that drops or retypes
        // one of these views therefore fails here, at bind time, not later as a null or cast
        // error.
        target.choiceGlobalRoaming = Utils.findRequiredViewAsType(source, R.id.choiceGlobalRoaming, "field 'choiceGlobalRoaming'", LinearLayout.class);
        target.globalRoaming = Utils.findRequiredViewAsType(source, R.id.globalRoaming, "field 'globalRoaming'", TextView.class);
        target.str = Utils.findRequiredViewAsType(source, R.id.str, "field 'str'", TextView.class);
        target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
        target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.etPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_password_confirm, "field 'etPasswordConfirm'", EditText.class);
        target.numLayout = Utils.findRequiredViewAsType(source, R.id.numLayout, "field 'numLayout'", LinearLayout.class);
        target.smsLayout = Utils.findRequiredViewAsType(source, R.id.smsLayout, "field 'smsLayout'", LinearLayout.class);
        target.passwordLayoutOne = Utils.findRequiredViewAsType(source, R.id.passwordLayoutOne, "field 'passwordLayoutOne'", LinearLayout.class);
        target.passwordLayoutConfirm = Utils.findRequiredViewAsType(source, R.id.passwordLayoutConfirm, "field 'passwordLayoutConfirm'", LinearLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.baseRightText = Utils.findRequiredViewAsType(source, R.id.baseRightText, "field 'baseRightText'", TextView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        target.getSmsCode = Utils.findRequiredViewAsType(source, R.id.getSmsCode, "field 'getSmsCode'", TextView.class);
    }

    @Override
    public void unbind() {
        ForgotPasswordActivity target = this.target;
        // Clearing the target on the next line makes unbind one-shot; a second call reaches this
        // check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these lets the activity drop its references to the views; the base class's
        // fields are left to super.unbind below.
        target.choiceGlobalRoaming = null;
        target.globalRoaming = null;
        target.str = null;
        target.etUser = null;
        target.etSmsCode = null;
        target.etPassword = null;
        target.etPasswordConfirm = null;
        target.numLayout = null;
        target.smsLayout = null;
        target.passwordLayoutOne = null;
        target.passwordLayoutConfirm = null;
        target.titleText = null;
        target.baseRightText = null;
        target.btnConfirm = null;
        target.getSmsCode = null;

        super.unbind();
    }
}
