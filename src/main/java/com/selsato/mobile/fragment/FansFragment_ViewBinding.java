/*
 * Binds seven views from FansFragment's layout into the fragment's fields, and releases them
 * again. The constructor resolves each id under source in the listed order. A missing or wrongly
 * typed view throws IllegalStateException, and any fields assigned before it stay set. unbind
 * nulls the same seven fields, so the fragment holds no view from this layout afterwards.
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

public class FansFragment_ViewBinding implements Unbinder {
  public FansFragment target;

  @UiThread
  public FansFragment_ViewBinding(FansFragment target, View source) {
    this.target = target;

    target.searchTitleBar = Utils.findRequiredViewAsType(source, R.id.search_title_bar, "field 'searchTitleBar'", RelativeLayout.class);
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'logoImg'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The list is found by the course_rlv id and stored in a field named courseRlv; only the id
    // has to exist inside this layout for the lookup to succeed.
    target.courseRlv = Utils.findRequiredViewAsType(source, R.id.course_rlv, "field 'courseRlv'", RecyclerView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.clearEtUser = Utils.findRequiredViewAsType(source, R.id.clear_et_user, "field 'clearEtUser'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansFragment target = this.target;
    // A repeat call throws here because the first call nulled this reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTitleBar = null;
    target.logoImg = null;
    target.refresh = null;
    target.courseRlv = null;
    target.errorText = null;
    target.clearEtUser = null;
    target.etSearch = null;
  }
}
