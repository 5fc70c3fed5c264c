/*
 * Binds the two views every BaseActivity expects, a left LinearLayout and an AutoSizeTextView
 * title, and nulls them again on unbind. BaseOriginActivity_ViewBinding extends it and chains to
 * both its constructor and its unbind.
 */
package com.selsato.mobile.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsato.custom.AutoSizeTextView;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity activity) {
    // Uses the window's decor view as the search root, so both ids must exist somewhere in the
    // activity's full window content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.baseLeftLayout = Utils.findRequiredViewAsType(source, 2131230977, "field 'baseLeftLayout'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, 2131232874, "field 'titleText'", AutoSizeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding spent; subclasses overriding unbind must still reach this through super,
    // as CallSuper demands.
    this.target = null;

    target.baseLeftLayout = null;
    target.titleText = null;
  }
}
