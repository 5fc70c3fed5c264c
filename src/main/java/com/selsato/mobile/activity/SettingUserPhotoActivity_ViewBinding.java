/*
 * Binds the profile photo screen onto SettingUserPhotoActivity: the image container layout, the
 * image, a change label and a tips label. These are cleared again in unbind, after the base
 * binding's constructor work and before the base unbinds.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class SettingUserPhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingUserPhotoActivity target;

  @UiThread
  public SettingUserPhotoActivity_ViewBinding(SettingUserPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingUserPhotoActivity_ViewBinding(SettingUserPhotoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.userImgLin = Utils.findRequiredViewAsType(source, R.id.user_img_lin, "field 'userImgLin'", LinearLayout.class);
    // The field userImg is looked up under R.id.user_image, so the id and the field name differ;
    // renaming either side must keep this pairing.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImg'", ImageView.class);
    target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingUserPhotoActivity target = this.target;
    // A null target marks a binding already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImgLin = null;
    target.userImg = null;
    target.change = null;
    target.tips = null;

    super.unbind();
  }
}
