/*
 * Connects UserInfoActivity's annotated view fields to the views of its inflated layout and
 * releases them again. The constructor first lets the base binding run, then looks up each view by
 * id and assigns it to the matching field. unbind clears the same fields and hands off to the base
 * class last. A binding can be unbound only once.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class UserInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding as cleared.
   */
  private UserInfoActivity target;

  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", LinearLayout.class);
    target.photoLayout = Utils.findRequiredViewAsType(source, R.id.photoLayout, "field 'photoLayout'", LinearLayout.class);
    target.nicknameLayout = Utils.findRequiredViewAsType(source, R.id.nicknameLayout, "field 'nicknameLayout'", LinearLayout.class);
    target.levelLayout = Utils.findRequiredViewAsType(source, R.id.levelLayout, "field 'levelLayout'", LinearLayout.class);
    // The field userImage is bound to id userImg; the id here must match the one in the field's
    // annotation.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.userImg, "field 'userImage'", ImageView.class);
    target.userNickname = Utils.findRequiredViewAsType(source, R.id.userNickname, "field 'userNickname'", TextView.class);
    target.userLevel = Utils.findRequiredViewAsType(source, R.id.userLevel, "field 'userLevel'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.ivOne, "field 'ivOne'", ImageView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.ivTwo, "field 'ivTwo'", ImageView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.ivThree, "field 'ivThree'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind call fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released from this point on.
    this.target = null;

    target.bgColor = null;
    target.photoLayout = null;
    target.nicknameLayout = null;
    target.levelLayout = null;
    target.userImage = null;
    target.userNickname = null;
    target.userLevel = null;
    target.titleText = null;
    target.userName = null;
    target.nickname = null;
    target.level = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.ivThree = null;

    // Base fields are released after this class's own fields, the reverse of the constructor
    // order.
    super.unbind();
  }
}
