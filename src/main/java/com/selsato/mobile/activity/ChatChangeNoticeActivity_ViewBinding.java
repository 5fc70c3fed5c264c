/*
 * Looks up four views of ChatChangeNoticeActivity by id, stores them in the activity's fields, and
 * sets those fields back to null on unbind. The base binding is set up before these lookups and
 * torn down after these fields are cleared.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class ChatChangeNoticeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChatChangeNoticeActivity target;

    @UiThread
    public ChatChangeNoticeActivity_ViewBinding(ChatChangeNoticeActivity target) {
        // The window's decor view becomes the search root, so the activity's content view must
        // already be set, or every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatChangeNoticeActivity_ViewBinding(ChatChangeNoticeActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws IllegalStateException if the id is absent or the view is not
        // of the given class, and the quoted field name appears in that message. Here title_text
        // is stored in the field textView.
        target.textView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'textView'", TextView.class);
        target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.baseRightText = Utils.findRequiredViewAsType(source, R.id.base_right_text, "field 'baseRightText'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatChangeNoticeActivity target = this.target;
        // this.target is cleared before the fields, so a second unbind on the same binding fails
        // here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.etText = null;
        target.tvText = null;
        target.baseRightText = null;

        super.unbind();
    }
}
