/*
 * Fills six view fields of a SearchUserActivity by looking up each id under the given root view,
 * and nulls the same six fields in unbind. The fields include an EditText, a RecyclerView and a
 * SmartRefreshLayout, and after unbind the activity no longer holds any of them.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchUserActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchUserActivity target;

  @UiThread
  public SearchUserActivity_ViewBinding(SearchUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchUserActivity_ViewBinding(SearchUserActivity target, View source) {
    // The base constructor runs first, with the same target and source.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws with the quoted field description if the id is missing under
    // source or the view is not of the given class, so each of these views must exist in the
    // layout.
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'logoImg'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.courseRlv = Utils.findRequiredViewAsType(source, R.id.course_rlv, "field 'courseRlv'", RecyclerView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.clearEtUser = Utils.findRequiredViewAsType(source, R.id.clear_et_user, "field 'clearEtUser'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    SearchUserActivity target = this.target;
    // A null target means unbind has already run, and this check turns a repeated call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImg = null;
    target.refresh = null;
    target.courseRlv = null;
    target.errorText = null;
    target.clearEtUser = null;
    target.etSearch = null;

    super.unbind();
  }
}
