/*
 * Binds the gender settings screen onto SettingUserGenderActivity: a selectable LinearLayout and a
 * check ImageView for each of man and woman, plus title text, right-hand text and the background
 * layout. Base fields bind first in the constructor. Unbind nulls these seven and then unbinds the
 * base.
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

public class SettingUserGenderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingUserGenderActivity target;

  @UiThread
  public SettingUserGenderActivity_ViewBinding(SettingUserGenderActivity target) {
    // Delegates with the decor view, so the lookups search the full window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingUserGenderActivity_ViewBinding(SettingUserGenderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.baseRightText = Utils.findRequiredViewAsType(source, R.id.base_right_text, "field 'baseRightText'", TextView.class);
    // The check images and the rows they belong to are bound as separate fields, so each has its
    // own id that must exist in the layout, or the required lookup throws IllegalStateException.
    target.manTrue = Utils.findRequiredViewAsType(source, R.id.man_true, "field 'manTrue'", ImageView.class);
    target.womanTrue = Utils.findRequiredViewAsType(source, R.id.woman_true, "field 'womanTrue'", ImageView.class);
    target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", LinearLayout.class);
    target.woman = Utils.findRequiredViewAsType(source, R.id.woman, "field 'woman'", LinearLayout.class);
    target.bgColor = Utils.findRequiredViewAsType(source, R.id.bg_color, "field 'bgColor'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingUserGenderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.baseRightText = null;
    target.manTrue = null;
    target.womanTrue = null;
    target.man = null;
    target.woman = null;
    target.bgColor = null;

    super.unbind();
  }
}
