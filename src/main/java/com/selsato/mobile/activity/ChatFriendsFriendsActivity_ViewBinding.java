/*
 * Binds ChatFriendsFriendsActivity to twelve views: title and error texts, a SmartRefreshLayout,
 * two RecyclerViews, a search EditText with its image views, a cancel text, a SideBar and a letter
 * label. It assigns them in the constructor and nulls them again in unbind. A binding can be
 * unbound only once.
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
import com.selsato.mobile.utils.SideBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChatFriendsFriendsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChatFriendsFriendsActivity target;

    @UiThread
    public ChatFriendsFriendsActivity_ViewBinding(ChatFriendsFriendsActivity target) {
        // Uses the window's decor view as the root, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatFriendsFriendsActivity_ViewBinding(ChatFriendsFriendsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
        target.baseRightText = Utils.findRequiredViewAsType(source, R.id.base_right_text, "field 'baseRightText'", TextView.class);
        // SmartRefreshLayout comes from the refresh library. The class check fails at bind time if
        // R.id.refresh names any other container.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        // friends_rlv and function_rlv are both RecyclerViews. Swapping their ids would still pass
        // the type check, so only the ids keep the two lists apart.
        target.friendsRlv = Utils.findRequiredViewAsType(source, R.id.friends_rlv, "field 'friendsRlv'", RecyclerView.class);
        target.functionRlv = Utils.findRequiredViewAsType(source, R.id.function_rlv, "field 'functionRlv'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.clearEtUser = Utils.findRequiredViewAsType(source, R.id.clear_et_user, "field 'clearEtUser'", ImageView.class);
        target.logoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'logoImg'", ImageView.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
        // SideBar is the app's own view class from its utils package. It is checked by type in the
        // same way as the platform views.
        target.side = Utils.findRequiredViewAsType(source, R.id.side, "field 'side'", SideBar.class);
        target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'tvLetter'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatFriendsFriendsActivity target = this.target;
        // A null target means unbind already ran. Calling it again throws instead of repeating the
        // cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.errorText = null;
        target.baseRightText = null;
        target.refresh = null;
        target.friendsRlv = null;
        target.functionRlv = null;
        target.etSearch = null;
        target.clearEtUser = null;
        target.logoImg = null;
        target.cancel = null;
        target.side = null;
        target.tvLetter = null;

        // The base binding is released only after this class has nulled its twelve fields.
        super.unbind();
    }
}
