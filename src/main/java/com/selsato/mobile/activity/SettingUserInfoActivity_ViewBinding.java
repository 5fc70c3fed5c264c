/*
 * Binds the user profile screen onto SettingUserInfoActivity. It covers a row layout for photo,
 * nickname, gender, birth, address, sign and level, the text and image views that show each value,
 * a dot view, a title, an image and a RecyclerView. The constructor binds the base fields, then
 * these twenty; unbind nulls every one and then unbinds the base. A binding is good for one
 * unbind, and a second call throws.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class SettingUserInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingUserInfoActivity target;

  @UiThread
  public SettingUserInfoActivity_ViewBinding(SettingUserInfoActivity target) {
    // The one-argument form searches the whole window via its decor view, so setContentView must
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingUserInfoActivity_ViewBinding(SettingUserInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup here is required: an absent id or a mismatched view class throws
    // IllegalStateException whose message names the quoted field involved.
    target.bgColor = Utils.findRequiredViewAsType(source, R.id.bg_color, "field 'bgColor'", LinearLayout.class);
    target.photoLayout = Utils.findRequiredViewAsType(source, R.id.photo_layout, "field 'photoLayout'", LinearLayout.class);
    target.nicknameLayout = Utils.findRequiredViewAsType(source, R.id.nickname_layout, "field 'nicknameLayout'", LinearLayout.class);
    target.genderLayout = Utils.findRequiredViewAsType(source, R.id.gender_layout, "field 'genderLayout'", LinearLayout.class);
    // The birth row is bound as a RelativeLayout while the other rows are LinearLayouts, so the
    // layout must keep that class for this lookup to succeed.
    target.birthLayout = Utils.findRequiredViewAsType(source, R.id.birth_layout, "field 'birthLayout'", RelativeLayout.class);
    target.userBirth = Utils.findRequiredViewAsType(source, R.id.user_birth, "field 'userBirth'", TextView.class);
    // The dot is bound with findRequiredView, which still fails on a missing id but does no cast,
    // so any View class is accepted.
    target.dot = Utils.findRequiredView(source, R.id.dot, "field 'dot'");
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", LinearLayout.class);
    target.signLayout = Utils.findRequiredViewAsType(source, R.id.sign_layout, "field 'signLayout'", LinearLayout.class);
    target.levelLayout = Utils.findRequiredViewAsType(source, R.id.level_layout, "field 'levelLayout'", LinearLayout.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ImageView.class);
    target.userNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'userNickname'", TextView.class);
    target.userGender = Utils.findRequiredViewAsType(source, R.id.user_gender, "field 'userGender'", TextView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
    target.userSign = Utils.findRequiredViewAsType(source, R.id.user_sign, "field 'userSign'", TextView.class);
    target.selsatoNum = Utils.findRequiredViewAsType(source, R.id.selsato_num, "field 'selsatoNum'", TextView.class);
    target.userLevel = Utils.findRequiredViewAsType(source, R.id.user_level, "field 'userLevel'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    // Twenty fields are bound here and the same twenty are nulled in unbind; a new field must be
    // added to both.
    target.rankBarRlv = Utils.findRequiredViewAsType(source, R.id.rank_bar_rlv, "field 'rankBarRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgColor = null;
    target.photoLayout = null;
    target.nicknameLayout = null;
    target.genderLayout = null;
    target.birthLayout = null;
    target.userBirth = null;
    target.dot = null;
    target.addressLayout = null;
    target.signLayout = null;
    target.levelLayout = null;
    target.userImage = null;
    target.userNickname = null;
    target.userGender = null;
    target.userAddress = null;
    target.userSign = null;
    target.selsatoNum = null;
    target.userLevel = null;
    target.titleText = null;
    target.ivThree = null;
    target.rankBarRlv = null;

    super.unbind();
  }
}
