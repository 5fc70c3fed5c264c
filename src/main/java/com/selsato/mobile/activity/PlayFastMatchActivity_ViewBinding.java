/*
 * Binds PlayFastMatchActivity's six view fields to views found by id under the given root view,
 * and nulls them on unbind. The base binding runs first in the constructor. Each lookup checks the
 * view's class and fails if the view is missing or has another type. unbind may run only once; the
 * base unbind runs last.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class PlayFastMatchActivity_ViewBinding extends BaseActivity_ViewBinding {
  public PlayFastMatchActivity target;

  public PlayFastMatchActivity_ViewBinding(PlayFastMatchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.baseLeftLayout = Utils.findRequiredViewAsType(source, R.id.base_left_layout, "field 'baseLeftLayout'", LinearLayout.class);
    target.imgLin = Utils.findRequiredViewAsType(source, R.id.img_lin, "field 'imgLin'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.cancelMatch = Utils.findRequiredViewAsType(source, R.id.cancel_match, "field 'cancelMatch'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlayFastMatchActivity target = this.target;
    // this.target is nulled right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseLeftLayout = null;
    target.imgLin = null;
    target.time = null;
    target.tips = null;
    target.cancelMatch = null;
    target.img = null;

    super.unbind();
  }
}
