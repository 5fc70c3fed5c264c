/*
 * Finds the registration screen's 18 widgets by resource id, stores them in fields of
 * RegisterActivity, and clears them on unbind. The one-argument constructor binds against the
 * window's decor view. The two-argument one calls the base binding first, keeps the activity for
 * unbind, and throws IllegalStateException at the first id that is missing or has the wrong class.
 * unbind may run once: it clears target, nulls the same 18 fields, and then calls the base unbind.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.custom.EditTextView;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the whole window as the root, so the activity's content must already hold these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    super(target, source);

    // Kept for unbind, which needs the activity after construction has finished.
    this.target = target;

    // Each lookup throws on a missing id or a wrong view class, and the quoted text names the
    // field in the message. Fields assigned before a failure stay set on the activity.
    target.choiceGlobalRoaming = Utils.findRequiredViewAsType(source, R.id.choice_global_roaming, "field 'choiceGlobalRoaming'", LinearLayout.class);
    target.globalRoaming = Utils.findRequiredViewAsType(source, R.id.global_roaming, "field 'globalRoaming'", TextView.class);
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_smsCode, "field 'etSmsCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // The layout must declare et_nickName as the custom EditTextView from com.selsato.custom, not a
    // plain EditText, or the type check throws.
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nickName, "field 'etNickName'", EditTextView.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.numLayout = Utils.findRequiredViewAsType(source, R.id.num_layout, "field 'numLayout'", LinearLayout.class);
    target.smsLayout = Utils.findRequiredViewAsType(source, R.id.sms_layout, "field 'smsLayout'", LinearLayout.class);
    target.passwordLayoutOne = Utils.findRequiredViewAsType(source, R.id.password_layout_one, "field 'passwordLayoutOne'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.tipsPrivacy = Utils.findRequiredViewAsType(source, R.id.tips_privacy, "field 'tipsPrivacy'", TextView.class);
    target.baseRightText = Utils.findRequiredViewAsType(source, R.id.base_right_text, "field 'baseRightText'", TextView.class);
    target.str = Utils.findRequiredViewAsType(source, R.id.str, "field 'str'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    target.getSmsCode = Utils.findRequiredViewAsType(source, R.id.get_smsCode, "field 'getSmsCode'", TextView.class);
    // show_password must be an ImageView; after this line all 18 fields are set.
    target.showPassword = Utils.findRequiredViewAsType(source, R.id.show_password, "field 'showPassword'", ImageView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Null here means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 18 fields as the constructor so the activity holds no views after unbind.
    target.choiceGlobalRoaming = null;
    target.globalRoaming = null;
    target.etUser = null;
    target.etSmsCode = null;
    target.etPassword = null;
    target.etNickName = null;
    target.cbAgree = null;
    target.numLayout = null;
    target.smsLayout = null;
    target.passwordLayoutOne = null;
    target.titleText = null;
    target.tips = null;
    target.tipsPrivacy = null;
    target.baseRightText = null;
    target.str = null;
    target.btnConfirm = null;
    target.getSmsCode = null;
    target.showPassword = null;

    // Base cleanup runs last, mirroring the base constructor call that ran first.
    super.unbind();
  }
}
