/*
 * Binds the three views AutoLoginActivity uses after the base binding runs, and clears them on
 * unbind. bgColor is looked up as a LinearLayout here, unlike the RelativeLayout of the same id in
 * the analysis screen, because each binding casts to its own activity's field type.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class AutoLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AutoLoginActivity target;

  public AutoLoginActivity_ViewBinding(AutoLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    target.baseTitleBar = Utils.findRequiredViewAsType(source, R.id.baseTitleBar, "field 'baseTitleBar'", LinearLayout.class);
    target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", LinearLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    AutoLoginActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleBar = null;
    target.bgColor = null;
    target.logo = null;

    super.unbind();
  }
}
