/*
 * Binds the nickname editing screen onto SettingUserNickNameActivity: title text, two tip labels,
 * the right-hand title bar text and the nickname EditText. The constructor binds the base fields
 * first. Unbind nulls these five and then unbinds the base.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class SettingUserNickNameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingUserNickNameActivity target;

  @UiThread
  public SettingUserNickNameActivity_ViewBinding(SettingUserNickNameActivity target) {
    // Uses the window's decor view as the root, so any view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingUserNickNameActivity_ViewBinding(SettingUserNickNameActivity target, View source) {
    super(target, source);

    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.tips1 = Utils.findRequiredViewAsType(source, R.id.tips1, "field 'tips1'", TextView.class);
    target.baseRightText = Utils.findRequiredViewAsType(source, R.id.base_right_text, "field 'baseRightText'", TextView.class);
    // The EditText lookup is required like the rest: a missing id or a view that is not an
    // EditText throws IllegalStateException.
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
  }

  @Override
  public void unbind() {
    SettingUserNickNameActivity target = this.target;
    // A repeated unbind throws here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tips = null;
    target.tips1 = null;
    target.baseRightText = null;
    target.etNickname = null;

    super.unbind();
  }
}
