/*
 * Wires the privacy settings screen's views into fields of SettingPrivacyActivity with ButterKnife
 * lookups, then nulls them in unbind. The base binding handles the shared fields before this class
 * binds its seven. Unbind clears this class's fields before the base's.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.SwitchButton;

public class SettingPrivacyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingPrivacyActivity target;

  @UiThread
  public SettingPrivacyActivity_ViewBinding(SettingPrivacyActivity target) {
    // The whole window is searched through its decor view, so the activity's content view must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPrivacyActivity_ViewBinding(SettingPrivacyActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws
    // IllegalStateException naming the quoted field.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.settingGameInvite = Utils.findRequiredViewAsType(source, R.id.setting_game_invite, "field 'settingGameInvite'", SwitchButton.class);
    target.userStatusRlv = Utils.findRequiredViewAsType(source, R.id.user_status_rlv, "field 'userStatusRlv'", RecyclerView.class);
    target.inviteModeRlv = Utils.findRequiredViewAsType(source, R.id.invite_mode_rlv, "field 'inviteModeRlv'", RecyclerView.class);
    target.findMeRlv = Utils.findRequiredViewAsType(source, R.id.find_me_rlv, "field 'findMeRlv'", RecyclerView.class);
    target.inviteLin = Utils.findRequiredViewAsType(source, R.id.invite_lin, "field 'inviteLin'", LinearLayout.class);
    target.blacklist = Utils.findRequiredViewAsType(source, R.id.blacklist, "field 'blacklist'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingPrivacyActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.settingGameInvite = null;
    target.userStatusRlv = null;
    target.inviteModeRlv = null;
    target.findMeRlv = null;
    target.inviteLin = null;
    target.blacklist = null;

    super.unbind();
  }
}
