/*
 * Binds four TextViews of the address settings screen onto SettingUserAddressActivity: the
 * country, province and city labels and the right-hand title bar text. It clears them again in
 * unbind, after the base binding's constructor and before the base unbinds.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class SettingUserAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingUserAddressActivity target;

  @UiThread
  public SettingUserAddressActivity_ViewBinding(SettingUserAddressActivity target) {
    // The decor view makes the whole window the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingUserAddressActivity_ViewBinding(SettingUserAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", TextView.class);
    target.province = Utils.findRequiredViewAsType(source, R.id.province, "field 'province'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.baseRightText = Utils.findRequiredViewAsType(source, R.id.base_right_text, "field 'baseRightText'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingUserAddressActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.country = null;
    target.province = null;
    target.city = null;
    target.baseRightText = null;

    // Base fields are cleared only after this class's own.
    super.unbind();
  }
}
