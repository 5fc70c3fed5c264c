/*
 * Binds the four BuyCourseActivity TextViews that the activity fills in initView, and releases
 * them on unbind; any of their ids missing under source makes construction throw.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class BuyCourseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BuyCourseActivity target;

  public BuyCourseActivity_ViewBinding(BuyCourseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.originalPrice, "field 'originalPrice'", TextView.class);
    target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discountPrice, "field 'discountPrice'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind hits the check above; the fields are nulled next and
    // super.unbind runs last, mirroring the constructor.
    this.target = null;

    target.description = null;
    target.originalPrice = null;
    target.discountPrice = null;
    target.btnConfirm = null;

    super.unbind();
  }
}
