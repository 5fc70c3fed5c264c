/*
 * Binds the views of a PlayUserFragment layout into that fragment's fields and clears them again.
 * The constructor looks up each view by id under the given root and stores it on the fragment.
 * unbind sets those same fields back to null. The held fragment reference marks the binding as
 * live, so the calls must come in that order, once each.
 */
package com.selsato.mobile.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PlayUserFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  public PlayUserFragment fragment;

  @UiThread
  public PlayUserFragment_ViewBinding(PlayUserFragment fragment, View source) {
    this.fragment = fragment;
    // Each required lookup throws IllegalStateException if the id is absent or the view has
    // another type, and the description string names the field in that error.
    fragment.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    fragment.searchTitleBar = Utils.findRequiredViewAsType(source, R.id.search_title_bar, "field 'searchTitleBar'", RelativeLayout.class);
    // Bound as a plain View, so no type cast is checked for this field.
    fragment.viewZw = Utils.findRequiredView(source, R.id.view_zw, "field 'viewZw'");
    fragment.logoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'logoImg'", ImageView.class);
    fragment.courseRlv = Utils.findRequiredViewAsType(source, R.id.course_rlv, "field 'courseRlv'", RecyclerView.class);
    fragment.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    fragment.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    fragment.clearEtUser = Utils.findRequiredViewAsType(source, R.id.clear_et_user, "field 'clearEtUser'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayUserFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.refresh = null;
    fragment.searchTitleBar = null;
    fragment.viewZw = null;
    fragment.logoImg = null;
    fragment.courseRlv = null;
    fragment.tips = null;
    fragment.etSearch = null;
    fragment.clearEtUser = null;
  }
}
