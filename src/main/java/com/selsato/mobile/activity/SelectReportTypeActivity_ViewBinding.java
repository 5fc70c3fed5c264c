/*
 * Binds six views of a SelectReportTypeActivity by resource id under one root view and releases
 * them in unbind. The views are two LinearLayouts, two TextViews, the confirm view and the title.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class SelectReportTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectReportTypeActivity target;

  @UiThread
  public SelectReportTypeActivity_ViewBinding(SelectReportTypeActivity target) {
    // Using the decor view searches the whole window, not only the content area, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectReportTypeActivity_ViewBinding(SelectReportTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.generalReport = Utils.findRequiredViewAsType(source, R.id.general_report, "field 'generalReport'", LinearLayout.class);
    target.preciseReport = Utils.findRequiredViewAsType(source, R.id.precise_report, "field 'preciseReport'", LinearLayout.class);
    target.generalNumTV = Utils.findRequiredViewAsType(source, R.id.general_num_tv, "field 'generalNumTV'", TextView.class);
    target.preciseNumTV = Utils.findRequiredViewAsType(source, R.id.precise_num_tv, "field 'preciseNumTV'", TextView.class);
    // btnConfirm is bound as a TextView, so the view with this id in the layout must be a TextView
    // or a subclass of it.
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectReportTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once this.target is nulled, the binding keeps no reference to the activity from this point
    // on.
    this.target = null;

    target.generalReport = null;
    target.preciseReport = null;
    target.generalNumTV = null;
    target.preciseNumTV = null;
    target.btnConfirm = null;
    target.titleText = null;

    super.unbind();
  }
}
