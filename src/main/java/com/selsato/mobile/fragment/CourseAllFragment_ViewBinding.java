/*
 * Binds four views from CourseAllFragment's inflated layout into the fragment's fields, and clears
 * them again. The constructor looks up each view by id under source and writes it straight into
 * the fragment, so the layout must already be inflated. unbind drops the fragment reference and
 * then nulls the same four fields.
 */
package com.selsato.mobile.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public class CourseAllFragment_ViewBinding implements Unbinder {
  public CourseAllFragment target;

  @UiThread
  public CourseAllFragment_ViewBinding(CourseAllFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.courseRlv = Utils.findRequiredViewAsType(source, R.id.course_rlv, "field 'courseRlv'", RecyclerView.class);
    target.gifView = Utils.findRequiredViewAsType(source, R.id.gif_view, "field 'gifView'", GifImageView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAllFragment target = this.target;
    // Because the reference is nulled on the next line, a second call to unbind finds null here
    // and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.courseRlv = null;
    target.gifView = null;
    target.tvView = null;
  }
}
