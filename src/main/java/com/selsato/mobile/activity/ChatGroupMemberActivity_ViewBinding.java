/*
 * Binds the single RecyclerView of ChatGroupMemberActivity in the constructor and sets it back to
 * null in unbind. Setup and teardown both pass through the base binding.
 */
package com.selsato.mobile.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class ChatGroupMemberActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChatGroupMemberActivity target;

    @UiThread
    public ChatGroupMemberActivity_ViewBinding(ChatGroupMemberActivity target) {
        // Starts the lookup at the window's decor view, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatGroupMemberActivity_ViewBinding(ChatGroupMemberActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if group_member_rlv is absent or is not a RecyclerView.
        target.groupMemberRlv = Utils.findRequiredViewAsType(source, R.id.group_member_rlv, "field 'groupMemberRlv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChatGroupMemberActivity target = this.target;
        // The binding can be cleared only once. A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupMemberRlv = null;

        super.unbind();
    }
}
