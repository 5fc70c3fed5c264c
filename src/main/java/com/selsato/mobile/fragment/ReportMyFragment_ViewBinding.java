/*
 * Binds eight views of a ReportMyFragment layout into that fragment's fields and releases them in
 * unbind. Every lookup runs in the constructor against the given root, so the layout must already
 * be inflated when this is built. unbind nulls the same eight fields, and it may run once.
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

public class ReportMyFragment_ViewBinding implements Unbinder {
  public ReportMyFragment fragment;

  @UiThread
  public ReportMyFragment_ViewBinding(ReportMyFragment fragment, View source) {
    this.fragment = fragment;
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field is refreshLayout but the id looked up is refresh. Renaming either one must keep
    // this pairing, and the description string must keep the field name used in error messages.
    fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    fragment.loginReminder = Utils.findRequiredViewAsType(source, R.id.login_reminder, "field 'loginReminder'", TextView.class);
    fragment.searchTitleBar = Utils.findRequiredViewAsType(source, R.id.search_title_bar, "field 'searchTitleBar'", RelativeLayout.class);
    fragment.logoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'logoImg'", ImageView.class);
    fragment.notKifu = Utils.findRequiredViewAsType(source, R.id.not_kifu, "field 'notKifu'", TextView.class);
    fragment.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    fragment.clearEtUser = Utils.findRequiredViewAsType(source, R.id.clear_et_user, "field 'clearEtUser'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportMyFragment fragment = this.fragment;
    // Throws on a repeat call, because the first call sets this.fragment to null before clearing
    // the views.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.recyclerView = null;
    fragment.refreshLayout = null;
    fragment.loginReminder = null;
    fragment.searchTitleBar = null;
    fragment.logoImg = null;
    fragment.notKifu = null;
    fragment.etSearch = null;
    fragment.clearEtUser = null;
  }
}
