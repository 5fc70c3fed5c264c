/*
 * Maps fifteen views of a SettingAboutActivity onto its fields by resource id: layouts, text views
 * and image views. All fifteen are nulled in unbind. Construction searches one root view, which is
 * the decor view by default, and the base binding runs before these lookups. Unbind works in
 * reverse, clearing this class's fields before the base unbind runs, and calling it a second time
 * throws.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

/**
 * The binding holds the activity only between construction and unbind.
 */
public class SettingAboutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingAboutActivity target;

  @UiThread
  public SettingAboutActivity_ViewBinding(SettingAboutActivity target) {
    // Delegates with the window's decor view as the root, so each id below is searched for across
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAboutActivity_ViewBinding(SettingAboutActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookups run in the order written. The first missing or mistyped id throws, and every
    // field after it stays unset.
    target.baseLeftLayout = Utils.findRequiredViewAsType(source, R.id.base_left_layout, "field 'baseLeftLayout'", LinearLayout.class);
    target.baseRightLayout = Utils.findRequiredViewAsType(source, R.id.base_right_layout, "field 'baseRightLayout'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // bgColor is bound as a RelativeLayout, unlike the LinearLayouts around it, so its layout
    // element must be of that type.
    target.bgColor = Utils.findRequiredViewAsType(source, R.id.bg_color, "field 'bgColor'", RelativeLayout.class);
    target.aboutCheck = Utils.findRequiredViewAsType(source, R.id.about_check, "field 'aboutCheck'", LinearLayout.class);
    target.aboutHistory = Utils.findRequiredViewAsType(source, R.id.about_history, "field 'aboutHistory'", LinearLayout.class);
    target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.base_right_img, "field 'baseRightImg'", ImageView.class);
    target.forAndroid = Utils.findRequiredViewAsType(source, R.id.for_android, "field 'forAndroid'", TextView.class);
    target.tipsScan = Utils.findRequiredViewAsType(source, R.id.tips_scan, "field 'tipsScan'", TextView.class);
    target.tvAboutCheck = Utils.findRequiredViewAsType(source, R.id.tv_about_check, "field 'tvAboutCheck'", TextView.class);
    target.tvAboutHistory = Utils.findRequiredViewAsType(source, R.id.tv_about_history, "field 'tvAboutHistory'", TextView.class);
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tvCopyright'", TextView.class);
    target.ivAboutCheck = Utils.findRequiredViewAsType(source, R.id.iv_about_check, "field 'ivAboutCheck'", ImageView.class);
    target.ivAboutHistory = Utils.findRequiredViewAsType(source, R.id.iv_about_history, "field 'ivAboutHistory'", ImageView.class);
    // ivEwm is the last lookup, so if it fails, the fourteen fields above have already been
    // assigned on the activity.
    target.ivEwm = Utils.findRequiredViewAsType(source, R.id.iv_ewm, "field 'ivEwm'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettingAboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here in the same order, so none of them outlive
    // the binding.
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

    super.unbind();
  }
}
