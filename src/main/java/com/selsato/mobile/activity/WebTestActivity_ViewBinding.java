/*
 * Binds the title and error texts, a title bar layout and a WebView of WebTestActivity by ID, and
 * clears them on unbind after marking the binding as cleared.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class WebTestActivity_ViewBinding extends BaseActivity_ViewBinding {
    private WebTestActivity target;

    @UiThread
    public WebTestActivity_ViewBinding(WebTestActivity target) {
        // The decor view is the search root, so setting the layout must come first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebTestActivity_ViewBinding(WebTestActivity target, View source) {
        super(target, source);

        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
        target.baseTitleBar = Utils.findRequiredViewAsType(source, R.id.base_title_bar, "field 'baseTitleBar'", RelativeLayout.class);
        // The field webView is bound from ID wv_view, so the layout must use that ID for its
        // WebView. Renaming the field does not change the ID looked up.
        target.webView = Utils.findRequiredViewAsType(source, R.id.wv_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebTestActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Once target is null, any further unbind throws.
        this.target = null;

        target.titleText = null;
        target.errorText = null;
        target.baseTitleBar = null;
        target.webView = null;

        super.unbind();
    }
}
