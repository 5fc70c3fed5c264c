/*
 * Binds UserNicknameActivity's five annotated view fields to its layout after the base binding.
 * unbind clears them once before releasing the base bindings.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class UserNicknameActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; serves as the cleared marker.
   */
  private UserNicknameActivity target;

  public UserNicknameActivity_ViewBinding(UserNicknameActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and names the field in
    // the message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.baseRightText = Utils.findRequiredViewAsType(source, R.id.baseRightText, "field 'baseRightText'", TextView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.etNickname, "field 'etNickname'", EditText.class);
    target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserNicknameActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tips = null;
    target.baseRightText = null;
    target.etNickname = null;
    target.bgColor = null;

    super.unbind();
  }
}
