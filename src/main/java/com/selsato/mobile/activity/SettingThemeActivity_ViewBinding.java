/*
 * Binds the theme settings screen onto SettingThemeActivity: the background layout, title bar and
 * text, back image, and a row plus check image for each of the black and white themes. The
 * constructor binds the base fields first and then these eight. Unbind nulls them and then unbinds
 * the base.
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

public class SettingThemeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingThemeActivity target;

  @UiThread
  public SettingThemeActivity_ViewBinding(SettingThemeActivity target) {
    // Passes the window's decor view so every view in the window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingThemeActivity_ViewBinding(SettingThemeActivity target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup throws IllegalStateException if the id is absent or the view is not the
    // named class, so a layout change that swaps a LinearLayout for another type breaks here.
    target.bgColor = Utils.findRequiredViewAsType(source, R.id.bg_color, "field 'bgColor'", LinearLayout.class);
    target.baseTitleBar = Utils.findRequiredViewAsType(source, R.id.base_title_bar, "field 'baseTitleBar'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.blackTheme = Utils.findRequiredViewAsType(source, R.id.black_theme, "field 'blackTheme'", LinearLayout.class);
    target.blackTrue = Utils.findRequiredViewAsType(source, R.id.black_true, "field 'blackTrue'", ImageView.class);
    target.whiteTheme = Utils.findRequiredViewAsType(source, R.id.white_theme, "field 'whiteTheme'", LinearLayout.class);
    target.whiteTrue = Utils.findRequiredViewAsType(source, R.id.white_true, "field 'whiteTrue'", ImageView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettingThemeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgColor = null;
    target.baseTitleBar = null;
    target.titleText = null;
    target.blackTheme = null;
    target.blackTrue = null;
    target.whiteTheme = null;
    target.whiteTrue = null;
    target.backImg = null;

    super.unbind();
  }
}
