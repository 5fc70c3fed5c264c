/*
 * Binds UserPhotoActivity's four annotated views to its layout after the base binding. unbind
 * clears them before releasing the base bindings.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class UserPhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserPhotoActivity target;

  public UserPhotoActivity_ViewBinding(UserPhotoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing or the view has another type. The lookups do not
    // need to follow the order the fields are declared in.
    target.baseRightLayout = Utils.findRequiredViewAsType(source, R.id.baseRightLayout, "field 'baseRightLayout'", LinearLayout.class);
    target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", LinearLayout.class);
    target.baseRightText = Utils.findRequiredViewAsType(source, R.id.baseRightText, "field 'baseRightText'", TextView.class);
    target.rlvUserImg = Utils.findRequiredViewAsType(source, R.id.rlvUserImg, "field 'rlvUserImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserPhotoActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseRightLayout = null;
    target.bgColor = null;
    target.baseRightText = null;
    target.rlvUserImg = null;

    super.unbind();
  }
}
