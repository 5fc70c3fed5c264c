/*
 * Binds LiveActivity's six view fields to views found by id under the given root view, and clears
 * them again on unbind. The constructor runs the base binding first, then looks up each view and
 * checks its class, failing if a view is missing or has another type. unbind may run only once;
 * the base unbind runs after this class's fields are nulled.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class LiveActivity_ViewBinding extends BaseActivity_ViewBinding {
  public LiveActivity target;

  public LiveActivity_ViewBinding(LiveActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.baseRightLayout = Utils.findRequiredViewAsType(source, R.id.base_right_layout, "field 'baseRightLayout'", LinearLayout.class);
    target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.base_right_img, "field 'baseRightImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveActivity target = this.target;
    // this.target is nulled just below, so a null here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.titleText = null;
    target.errorText = null;
    target.titleLayout = null;
    target.baseRightLayout = null;
    target.baseRightImg = null;

    super.unbind();
  }
}
