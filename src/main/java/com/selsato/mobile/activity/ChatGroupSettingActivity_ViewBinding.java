/*
 * Binds ChatGroupSettingActivity to ten views: a member RecyclerView, four TextViews and five
 * LinearLayout rows. The constructor assigns them and unbind nulls them again before handing off
 * to the base binding's unbind.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class ChatGroupSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChatGroupSettingActivity target;

    @UiThread
    public ChatGroupSettingActivity_ViewBinding(ChatGroupSettingActivity target) {
        // Uses the window's decor view as the search root, so the content layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatGroupSettingActivity_ViewBinding(ChatGroupSettingActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required and type-checked. A missing id or a mismatched class throws
        // IllegalStateException naming the quoted field.
        target.groupMemberRlv = Utils.findRequiredViewAsType(source, R.id.group_member_rlv, "field 'groupMemberRlv'", RecyclerView.class);
        target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
        target.groupMember = Utils.findRequiredViewAsType(source, R.id.group_member, "field 'groupMember'", TextView.class);
        target.groupNotice = Utils.findRequiredViewAsType(source, R.id.group_notice, "field 'groupNotice'", TextView.class);
        target.myGroupNickname = Utils.findRequiredViewAsType(source, R.id.my_group_nickname, "field 'myGroupNickname'", TextView.class);
        // The LinearLayout rows are bound as distinct fields, separate from the TextViews shown
        // inside the same layout.
        target.quitGroupChat = Utils.findRequiredViewAsType(source, R.id.quit_group_chat, "field 'quitGroupChat'", LinearLayout.class);
        target.allGroupMember = Utils.findRequiredViewAsType(source, R.id.all_group_member, "field 'allGroupMember'", LinearLayout.class);
        target.groupNameLin = Utils.findRequiredViewAsType(source, R.id.group_name_lin, "field 'groupNameLin'", LinearLayout.class);
        target.groupNoticeLin = Utils.findRequiredViewAsType(source, R.id.group_notice_lin, "field 'groupNoticeLin'", LinearLayout.class);
        target.nickNameLin = Utils.findRequiredViewAsType(source, R.id.nick_name_lin, "field 'nickNameLin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChatGroupSettingActivity target = this.target;
        // A null target means the binding was already cleared. A repeated unbind throws rather
        // than running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupMemberRlv = null;
        target.groupName = null;
        target.groupMember = null;
        target.groupNotice = null;
        target.myGroupNickname = null;
        target.quitGroupChat = null;
        target.allGroupMember = null;
        target.groupNameLin = null;
        target.groupNoticeLin = null;
        target.nickNameLin = null;

        // The base cleanup follows the release of this class's ten fields.
        super.unbind();
    }
}
