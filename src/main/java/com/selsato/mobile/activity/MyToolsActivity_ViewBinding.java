/*
 * Connects MyToolsActivity's @BindView fields to views found in a source view, and clears them
 * again on unbind. The single-argument constructor uses the window's decor view as the source and
 * delegates to the two-argument one. That constructor runs the base binding first, then looks up
 * fourteen views by id: nine TextViews, two LinearLayouts and three plain Views. unbind sets the
 * stored target to null, nulls those fields, then calls the base unbind, so each binding can be
 * released only once.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class MyToolsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity between binding and unbind; null means the bindings are already cleared.
   */
  private MyToolsActivity target;

  @UiThread
  public MyToolsActivity_ViewBinding(MyToolsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    MyToolsActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.areaNum = null;
    target.backMoveNum = null;
    target.optionsNum = null;
    target.variationNum = null;
    target.tipsArea = null;
    target.tipsBackMoveNum = null;
    target.tipsGiveCounsel = null;
    target.tipsVariationChart = null;
    target.info = null;
    target.bgColor = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;

    // Base bindings are released after this class's own fields.
    super.unbind();
  }

  @UiThread
  public MyToolsActivity_ViewBinding(MyToolsActivity target, View source) {
    // The base class binds its own views from the same source before the fields below are
    // assigned.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not of the given class;
    // the quoted field name is used in that error message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.areaNum = Utils.findRequiredViewAsType(source, R.id.areaNum, "field 'areaNum'", TextView.class);
    target.backMoveNum = Utils.findRequiredViewAsType(source, R.id.backMoveNum, "field 'backMoveNum'", TextView.class);
    target.optionsNum = Utils.findRequiredViewAsType(source, R.id.optionsNum, "field 'optionsNum'", TextView.class);
    target.variationNum = Utils.findRequiredViewAsType(source, R.id.variationNum, "field 'variationNum'", TextView.class);
    target.tipsArea = Utils.findRequiredViewAsType(source, R.id.tipsArea, "field 'tipsArea'", TextView.class);
    target.tipsBackMoveNum = Utils.findRequiredViewAsType(source, R.id.tipsBackMoveNum, "field 'tipsBackMoveNum'", TextView.class);
    target.tipsGiveCounsel = Utils.findRequiredViewAsType(source, R.id.tipsGiveCounsel, "field 'tipsGiveCounsel'", TextView.class);
    target.tipsVariationChart = Utils.findRequiredViewAsType(source, R.id.tipsVariationChart, "field 'tipsVariationChart'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", LinearLayout.class);
    target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", LinearLayout.class);
    // The three divider fields are typed as View, so they are looked up without a cast.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
  }
}
