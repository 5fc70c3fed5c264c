/*
 * Binds the title and error texts, a WebView and a right-hand image of WebViewActivity by resource
 * ID, and nulls them on unbind with the parent binding around both steps.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class WebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
    private WebViewActivity target;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        // Uses the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        super(target, source);

        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
        // The ID wv_view, not the field name, decides which view is found; it must be a WebView or
        // subclass.
        target.webView = Utils.findRequiredViewAsType(source, R.id.wv_view, "field 'webView'", WebView.class);
        // base_right_img must be an ImageView or subclass, or binding throws
        // IllegalStateException.
        target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.base_right_img, "field 'baseRightImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind throw rather than clear again.
        this.target = null;

        target.titleText = null;
        target.errorText = null;
        target.webView = null;
        target.baseRightImg = null;

        super.unbind();
    }
}
