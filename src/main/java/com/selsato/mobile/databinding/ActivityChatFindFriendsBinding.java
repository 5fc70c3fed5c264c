/*
 * Wraps a layout whose root is a RelativeLayout in an object holding typed references to seven
 * required child views, one of which is the nested binding of an included search title bar.
 * Callers either inflate the layout, which then runs bind, or pass an already inflated root
 * straight to bind. bind looks each view up in turn inside a labeled block and stops at the first
 * one that is absent, so a call either yields a binding with every field set or throws.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.selsato.mobile.utils.SideBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChatFindFriendsBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final RecyclerView friendsRlv;

    @NonNull
    public final RecyclerView functionRlv;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final SearchTitleBarBinding searchTitleBarLayout;

    @NonNull
    public final SideBar side;

    @NonNull
    public final TextView tvLetter;

    /**
     * Arguments must keep the order used in bind. Several share a type (two RecyclerViews and two
     * TextViews), so swapping them would still compile but would wire the wrong view to a field.
     */
    private ActivityChatFindFriendsBinding(@NonNull RelativeLayout rootView,
                                           @NonNull TextView errorText, @NonNull RecyclerView friendsRlv,
                                           @NonNull RecyclerView functionRlv, @NonNull SmartRefreshLayout refresh,
                                           @NonNull SearchTitleBarBinding searchTitleBarLayout, @NonNull SideBar side,
                                           @NonNull TextView tvLetter) {
        this.rootView = rootView;
        this.errorText = errorText;
        this.friendsRlv = friendsRlv;
        this.functionRlv = functionRlv;
        this.refresh = refresh;
        this.searchTitleBarLayout = searchTitleBarLayout;
        this.side = side;
        this.tvLetter = tvLetter;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatFindFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatFindFriendsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the root takes layout params from parent
        // without being added to it. The root is added by hand only when attachToParent is true,
        // and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_chat_find_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatFindFriendsBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so after a break it names the first view that was not
        // found; a later missing view is never reported while an earlier one is absent.
        int id;
        missingId: {
            id = R.id.errorText;
            // findChildViewById is generic, so the declared type of the local decides the cast; a
            // view of another class under this id throws ClassCastException here instead of
            // yielding null.
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.friendsRlv;
            RecyclerView friendsRlv = ViewBindings.findChildViewById(rootView, id);
            if (friendsRlv == null) {
                break missingId;
            }

            id = R.id.functionRlv;
            RecyclerView functionRlv = ViewBindings.findChildViewById(rootView, id);
            if (functionRlv == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.searchTitleBarLayout;
            View searchTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchTitleBarLayout == null) {
                break missingId;
            }
            // The included root is turned into its own binding here, not kept as a plain View, and
            // that binding is what the searchTitleBarLayout field holds.
            SearchTitleBarBinding binding_searchTitleBarLayout = SearchTitleBarBinding.bind(searchTitleBarLayout);

            id = R.id.side;
            SideBar side = ViewBindings.findChildViewById(rootView, id);
            if (side == null) {
                break missingId;
            }

            id = R.id.tvLetter;
            TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
            if (tvLetter == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a RelativeLayout, or the call fails
            // with ClassCastException.
            return new ActivityChatFindFriendsBinding((RelativeLayout) rootView, errorText, friendsRlv,
                    functionRlv, refresh, binding_searchTitleBarLayout, side, tvLetter);
        }
        // Example: if R.id.side is absent, id still holds it here, and the message ends with its
        // full resource name in package:type/entry form, that is, the package followed by
        // ":id/side".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
