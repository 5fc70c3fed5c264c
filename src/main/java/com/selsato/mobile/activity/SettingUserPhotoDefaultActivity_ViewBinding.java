/*
 * Binds the default-avatar screen onto SettingUserPhotoDefaultActivity: the right-hand title bar
 * layout and its text, the background layout, and a RecyclerView of images. The constructor binds
 * the base fields first. Unbind nulls these four and then unbinds the base.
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

public class SettingUserPhotoDefaultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingUserPhotoDefaultActivity target;

  @UiThread
  public SettingUserPhotoDefaultActivity_ViewBinding(SettingUserPhotoDefaultActivity target) {
    // Delegates with the decor view so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingUserPhotoDefaultActivity_ViewBinding(SettingUserPhotoDefaultActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.baseRightLayout = Utils.findRequiredViewAsType(source, R.id.base_right_layout, "field 'baseRightLayout'", LinearLayout.class);
    target.bgColor = Utils.findRequiredViewAsType(source, R.id.bg_color, "field 'bgColor'", LinearLayout.class);
    target.baseRightText = Utils.findRequiredViewAsType(source, R.id.base_right_text, "field 'baseRightText'", TextView.class);
    // A missing id or a view that is not a RecyclerView makes this required lookup throw
    // IllegalStateException.
    target.rlvUserImg = Utils.findRequiredViewAsType(source, R.id.rlv_user_img, "field 'rlvUserImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingUserPhotoDefaultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail at the check above.
    this.target = null;

    target.baseRightLayout = null;
    target.bgColor = null;
    target.baseRightText = null;
    target.rlvUserImg = null;

    super.unbind();
  }
}
