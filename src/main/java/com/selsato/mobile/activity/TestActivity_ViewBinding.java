/*
 * Binds and releases TestActivity's single board view. The one-argument constructor roots lookups
 * at the window's decor view; the other runs the base binding, stores the activity, and requires a
 * BoardView under the same numeric id as the field's annotation.
 */
package com.selsato.mobile.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.board.BoardView;

public class TestActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    super(target, source);

    this.target = target;

    target.boardView = Utils.findRequiredViewAsType(source, 2131231012, "field 'boardView'", BoardView.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // A repeated unbind throws, because the stored activity is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boardView = null;

    // The base is released last, the reverse of the constructor order.
    super.unbind();
  }
}
