/*
 * Fills ActivationGuideTwoActivity's fields with eleven views. These are six TextViews code1 to
 * code6, the smsCode EditText, and further texts for requesting a code, a point label, the title
 * and the login button. Each view is found by ID in the source view and cast to its declared
 * class, and a missing or wrong view fails construction. unbind undoes the same assignments, marks
 * the binding cleared and defers to the base class last.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class ActivationGuideTwoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ActivationGuideTwoActivity target;

    @UiThread
    public ActivationGuideTwoActivity_ViewBinding(ActivationGuideTwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivationGuideTwoActivity_ViewBinding(ActivationGuideTwoActivity target, View source) {
        super(target, source);

        this.target = target;

        // The six code fields map one to one onto IDs code_1 to code_6; adding another digit needs
        // a new ID, a new field and a matching null assignment in unbind.
        target.code1 = Utils.findRequiredViewAsType(source, R.id.code_1, "field 'code1'", TextView.class);
        target.code2 = Utils.findRequiredViewAsType(source, R.id.code_2, "field 'code2'", TextView.class);
        target.code3 = Utils.findRequiredViewAsType(source, R.id.code_3, "field 'code3'", TextView.class);
        target.code4 = Utils.findRequiredViewAsType(source, R.id.code_4, "field 'code4'", TextView.class);
        target.code5 = Utils.findRequiredViewAsType(source, R.id.code_5, "field 'code5'", TextView.class);
        target.code6 = Utils.findRequiredViewAsType(source, R.id.code_6, "field 'code6'", TextView.class);
        // smsCode is the only input bound here, since code1 to code6 are bound as TextViews.
        target.smsCode = Utils.findRequiredViewAsType(source, R.id.sms_code, "field 'smsCode'", EditText.class);
        target.getSmsCode = Utils.findRequiredViewAsType(source, R.id.get_sms_code, "field 'getSmsCode'", TextView.class);
        target.smsPoint = Utils.findRequiredViewAsType(source, R.id.sms_point, "field 'smsPoint'", TextView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivationGuideTwoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind throws before reaching the field
        // assignments.
        this.target = null;

        target.code1 = null;
        target.code2 = null;
        target.code3 = null;
        target.code4 = null;
        target.code5 = null;
        target.code6 = null;
        target.smsCode = null;
        target.getSmsCode = null;
        target.smsPoint = null;
        target.titleText = null;
        target.loginBtn = null;

        // The base binding is released only after every field of this subclass has been nulled.
        super.unbind();
    }
}
