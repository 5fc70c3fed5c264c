/*
 * Binds the address entry form into its activity: a title, name, phone and detailed address
 * inputs, and an address text view. The constructor fills the base fields first, then each field
 * here. unbind nulls these fields, then calls the base, and may be called only once.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class FillInAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
    private FillInAddressActivity target;

    @UiThread
    public FillInAddressActivity_ViewBinding(FillInAddressActivity target) {
        // The decor view is searched, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FillInAddressActivity_ViewBinding(FillInAddressActivity target, View source) {
        super(target, source);

        this.target = target;

        // The field textView is bound from the title_text id. The quoted description names the
        // field, not the id, so a failure message here names 'textView'.
        target.textView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'textView'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
        // tvAddress is a TextView rather than an EditText, unlike the other address inputs. Any
        // TextView at tv_address passes the type check.
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        FillInAddressActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means a repeated unbind throws at the check above.
        this.target = null;

        target.textView = null;
        target.etName = null;
        target.etPhone = null;
        target.etDetailedAddress = null;
        target.tvAddress = null;

        super.unbind();
    }
}
