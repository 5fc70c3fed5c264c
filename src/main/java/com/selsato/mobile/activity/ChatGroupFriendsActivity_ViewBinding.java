/*
 * Binds ChatGroupFriendsActivity to twelve views: title bar pieces, an error text, a
 * SmartRefreshLayout, one RecyclerView, a search field with its image views, a cancel text, a
 * SideBar and a letter label. The constructor assigns them and unbind nulls them. The base binding
 * is set up before these lookups and released after them.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.utils.SideBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChatGroupFriendsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChatGroupFriendsActivity target;

    @UiThread
    public ChatGroupFriendsActivity_ViewBinding(ChatGroupFriendsActivity target) {
        // The decor view is the search root, so the activity's content must be in place before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatGroupFriendsActivity_ViewBinding(ChatGroupFriendsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        // The id keeps its mixed case, search_title_Bar. R.id names are case-sensitive, so it must
        // match the layout exactly, and the view must be a RelativeLayout.
        target.searchTitleBar = Utils.findRequiredViewAsType(source, R.id.search_title_Bar, "field 'searchTitleBar'", RelativeLayout.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
        target.baseRightText = Utils.findRequiredViewAsType(source, R.id.base_right_text, "field 'baseRightText'", TextView.class);
        // Required lookups stop at the first failure. If R.id.refresh is missing, the fields after
        // it stay unset and the exception names 'refresh'.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.groupRlv = Utils.findRequiredViewAsType(source, R.id.group_rlv, "field 'groupRlv'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.clearEtUser = Utils.findRequiredViewAsType(source, R.id.clear_et_user, "field 'clearEtUser'", ImageView.class);
        target.logoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'logoImg'", ImageView.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
        // SideBar is the app's own view class. A layout that puts another view type under
        // R.id.side makes binding throw here.
        target.side = Utils.findRequiredViewAsType(source, R.id.side, "field 'side'", SideBar.class);
        target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'tvLetter'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatGroupFriendsActivity target = this.target;
        // Guards against a double unbind: the first call nulls this.target, so any later call
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.searchTitleBar = null;
        target.errorText = null;
        target.baseRightText = null;
        target.refresh = null;
        target.groupRlv = null;
        target.etSearch = null;
        target.clearEtUser = null;
        target.logoImg = null;
        target.cancel = null;
        target.side = null;
        target.tvLetter = null;

        // The base cleanup runs last, after all twelve fields of this class have been cleared.
        super.unbind();
    }
}
