/*
 * Binds seven views of a ReportPublicFragment layout into the fragment's fields and nulls them in
 * unbind. The constructor must run on the UI thread with an inflated root, and any missing or
 * mistyped view aborts binding with IllegalStateException. The fragment reference doubles as the
 * flag that stops unbind from running twice.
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

public class ReportPublicFragment_ViewBinding implements Unbinder {
  public ReportPublicFragment fragment;

  @UiThread
  public ReportPublicFragment_ViewBinding(ReportPublicFragment fragment, View source) {
    this.fragment = fragment;
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    fragment.notKifu = Utils.findRequiredViewAsType(source, R.id.not_kifu, "field 'notKifu'", TextView.class);
    fragment.searchTitleBar = Utils.findRequiredViewAsType(source, R.id.search_title_bar, "field 'searchTitleBar'", RelativeLayout.class);
    fragment.logoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'logoImg'", ImageView.class);
    fragment.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    fragment.clearEtUser = Utils.findRequiredViewAsType(source, R.id.clear_et_user, "field 'clearEtUser'", ImageView.class);
    // The field is smartRefreshLayout while the id is refresh; unbind clears it last, in the same
    // order the constructor sets the fields.
    fragment.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportPublicFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call fails the null check instead of nulling the fields
    // again.
    this.fragment = null;
    fragment.recyclerView = null;
    fragment.notKifu = null;
    fragment.searchTitleBar = null;
    fragment.logoImg = null;
    fragment.etSearch = null;
    fragment.clearEtUser = null;
    fragment.smartRefreshLayout = null;
  }
}
