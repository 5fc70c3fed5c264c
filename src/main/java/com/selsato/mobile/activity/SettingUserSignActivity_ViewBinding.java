/*
 * Binds the signature editing screen onto SettingUserSignActivity: title text, two tip labels, the
 * right-hand title bar text, the background layout and an EditText held in the field etNickname.
 * The base fields bind first. Unbind nulls these six and then unbinds the base.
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

public class SettingUserSignActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingUserSignActivity target;

  @UiThread
  public SettingUserSignActivity_ViewBinding(SettingUserSignActivity target) {
    // The decor view root lets lookups reach every view in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingUserSignActivity_ViewBinding(SettingUserSignActivity target, View source) {
    super(target, source);

    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.tips1 = Utils.findRequiredViewAsType(source, R.id.tips1, "field 'tips1'", TextView.class);
    target.baseRightText = Utils.findRequiredViewAsType(source, R.id.base_right_text, "field 'baseRightText'", TextView.class);
    // The EditText is bound from R.id.et_nickname into etNickname, so this screen's layout must
    // carry that id or the required lookup throws IllegalStateException.
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.bgColor = Utils.findRequiredViewAsType(source, R.id.bg_color, "field 'bgColor'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingUserSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tips = null;
    target.tips1 = null;
    target.baseRightText = null;
    target.etNickname = null;
    target.bgColor = null;

    // Base fields are cleared after this class's own.
    super.unbind();
  }
}
