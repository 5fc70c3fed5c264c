/*
 * Connects AboutActivity's @BindView fields to views in a layout. The constructor looks up each id
 * in the source view, checks its type and assigns the field. unbind sets every field back to null
 * and then lets the base binding clear its own fields.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind; a null value means the bindings have already been cleared.
   */
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    // The base binding runs first so the base class fields are set before this class's fields.
    super(target, source);

    this.target = target;

    // If the id is missing or the view has another type, findRequiredViewAsType throws, and the
    // message names the field.
    target.baseLeftLayout = Utils.findRequiredViewAsType(source, R.id.baseLeftLayout, "field 'baseLeftLayout'", LinearLayout.class);
    target.baseRightLayout = Utils.findRequiredViewAsType(source, R.id.baseRightLayout, "field 'baseRightLayout'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", RelativeLayout.class);
    target.aboutCheck = Utils.findRequiredViewAsType(source, R.id.aboutCheck, "field 'aboutCheck'", LinearLayout.class);
    target.aboutHistory = Utils.findRequiredViewAsType(source, R.id.aboutHistory, "field 'aboutHistory'", LinearLayout.class);
    target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.baseRightImg, "field 'baseRightImg'", ImageView.class);
    target.forAndroid = Utils.findRequiredViewAsType(source, R.id.forAndroid, "field 'forAndroid'", TextView.class);
    target.tipsScan = Utils.findRequiredViewAsType(source, R.id.tipsScan, "field 'tipsScan'", TextView.class);
    target.tvAboutCheck = Utils.findRequiredViewAsType(source, R.id.tvAboutCheck, "field 'tvAboutCheck'", TextView.class);
    target.tvAboutHistory = Utils.findRequiredViewAsType(source, R.id.tvAboutHistory, "field 'tvAboutHistory'", TextView.class);
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tvCopyright, "field 'tvCopyright'", TextView.class);
    target.ivAboutCheck = Utils.findRequiredViewAsType(source, R.id.ivAboutCheck, "field 'ivAboutCheck'", ImageView.class);
    target.ivAboutHistory = Utils.findRequiredViewAsType(source, R.id.ivAboutHistory, "field 'ivAboutHistory'", ImageView.class);
    target.ivEwm = Utils.findRequiredViewAsType(source, R.id.ivEwm, "field 'ivEwm'", ImageView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // Because target is set to null below, a second unbind call ends here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseLeftLayout = null;
    target.baseRightLayout = null;
    target.titleText = null;
    target.bgColor = null;
    target.aboutCheck = null;
    target.aboutHistory = null;
    target.baseRightImg = null;
    target.forAndroid = null;
    target.tipsScan = null;
    target.tvAboutCheck = null;
    target.tvAboutHistory = null;
    target.tvCopyright = null;
    target.ivAboutCheck = null;
    target.ivAboutHistory = null;
    target.ivEwm = null;

    // The base class fields are cleared after this class's fields, the reverse of the binding
    // order.
    super.unbind();
  }
}
