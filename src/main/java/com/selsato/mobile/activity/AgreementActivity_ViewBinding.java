/*
 * Connects AgreementActivity's title and WebView fields to their layout views, and unbind sets
 * them back to null once.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class AgreementActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null in unbind; a later unbind call then throws.
   */
  private AgreementActivity target;

  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    super(target, source);

    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // A second unbind call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.webView = null;

    super.unbind();
  }
}
