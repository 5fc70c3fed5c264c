/*
 * Binds seven views of ChatChangeNameActivity to its fields: a title, a confirm text, two tip
 * texts, a group image, the etText input and a clear image. The constructor does the lookups by ID
 * within the source view and the casts. unbind nulls the fields in the same order and then calls
 * the base unbind, throwing if it is called a second time.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class ChatChangeNameActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChatChangeNameActivity target;

    @UiThread
    public ChatChangeNameActivity_ViewBinding(ChatChangeNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatChangeNameActivity_ViewBinding(ChatChangeNameActivity target, View source) {
        super(target, source);

        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        // tips1 and tips2 use the IDs tips1 and tips2, with no underscore before the digit.
        target.tips1 = Utils.findRequiredViewAsType(source, R.id.tips1, "field 'tips1'", TextView.class);
        target.tips2 = Utils.findRequiredViewAsType(source, R.id.tips2, "field 'tips2'", TextView.class);
        target.groupImg = Utils.findRequiredViewAsType(source, R.id.group_img, "field 'groupImg'", ImageView.class);
        target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
        // clearImg is a separate ImageView from etText, and this binding sets no listener, so
        // nothing here links the two.
        target.clearImg = Utils.findRequiredViewAsType(source, R.id.clear_img, "field 'clearImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChatChangeNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a later unbind call hit the exception
        // above.
        this.target = null;

        target.titleText = null;
        target.btnConfirm = null;
        target.tips1 = null;
        target.tips2 = null;
        target.groupImg = null;
        target.etText = null;
        target.clearImg = null;

        super.unbind();
    }
}
