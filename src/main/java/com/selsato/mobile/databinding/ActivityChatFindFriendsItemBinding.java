/*
 * Holds typed references to six required views of a layout whose root is a LinearLayout. inflate
 * hands the new root to bind. bind resolves each id in turn and either returns a complete binding
 * or throws NullPointerException naming the first id it could not find.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ActivityChatFindFriendsItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnStatus;

    @NonNull
    public final ImageView state;

    @NonNull
    public final TextView tvLetter;

    @NonNull
    public final TextView tvUserLevel;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final ImageView userImg;

    /**
     * Parameter order must match the call in bind. Four TextViews and two ImageViews sit among the
     * parameters, so swapping two of the same type compiles but puts the wrong view in a field.
     */
    private ActivityChatFindFriendsItemBinding(@NonNull LinearLayout rootView,
                                               @NonNull TextView btnStatus, @NonNull ImageView state, @NonNull TextView tvLetter,
                                               @NonNull TextView tvUserLevel, @NonNull TextView tvUserName, @NonNull ImageView userImg) {
        this.rootView = rootView;
        this.btnStatus = btnStatus;
        this.state = state;
        this.tvLetter = tvLetter;
        this.tvUserLevel = tvUserLevel;
        this.tvUserName = tvUserName;
        this.userImg = userImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatFindFriendsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatFindFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so it still takes layout params from parent, and it is
        // added only when attachToParent is true. That case therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_chat_find_friends_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatFindFriendsItemBinding bind(@NonNull View rootView) {
        // id is updated before every lookup so that, after any break, it holds the id of the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.btnStatus;
            TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
            if (btnStatus == null) {
                break missingId;
            }

            id = R.id.state;
            ImageView state = ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            id = R.id.tvLetter;
            TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
            if (tvLetter == null) {
                break missingId;
            }

            // The last three ids are snake_case (tv_user_level, tv_user_name, user_img) while the
            // fields are camelCase, so renaming one of them in the layout means changing the R.id
            // reference here.
            id = R.id.tv_user_level;
            TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvUserLevel == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.user_img;
            ImageView userImg = ViewBindings.findChildViewById(rootView, id);
            if (userImg == null) {
                break missingId;
            }

            // Casting the root requires that bind be given a LinearLayout.
            return new ActivityChatFindFriendsItemBinding((LinearLayout) rootView, btnStatus,
                    state, tvLetter, tvUserLevel, tvUserName, userImg);
        }
        // Example: with every view present except user_img, id holds R.id.user_img here and the
        // message names that resource, ending in ":id/user_img".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
