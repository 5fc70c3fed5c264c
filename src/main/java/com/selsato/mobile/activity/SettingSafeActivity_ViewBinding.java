/*
 * Binds SettingSafeActivity's two LinearLayout fields by id after the base binding, failing if a
 * view is missing or has another class. unbind nulls both fields, then the base ones, and may run
 * only once.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class SettingSafeActivity_ViewBinding extends BaseActivity_ViewBinding {
  public SettingSafeActivity target;

  public SettingSafeActivity_ViewBinding(SettingSafeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.settingPassword = Utils.findRequiredViewAsType(source, R.id.setting_password, "field 'settingPassword'", LinearLayout.class);
    target.settingCancelAccount = Utils.findRequiredViewAsType(source, R.id.setting_cancel_account, "field 'settingCancelAccount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingSafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here a repeated unbind finds target null and throws.
    this.target = null;

    target.settingPassword = null;
    target.settingCancelAccount = null;

    super.unbind();
  }
}
