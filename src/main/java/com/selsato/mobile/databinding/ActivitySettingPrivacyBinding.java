/*
 * Binds the inflated activity_setting_privacy layout, rooted in a NestedScrollView, to typed
 * references for six required children: two LinearLayouts, three RecyclerViews and a SwitchButton.
 * The inflate overloads produce the view tree and call bind. bind checks each child in a fixed
 * order and constructs the holder only when none is missing. Otherwise it throws a
 * NullPointerException carrying the missing child's resource name.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.SwitchButton;

public final class ActivitySettingPrivacyBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final LinearLayout blacklist;
    @NonNull
    public final RecyclerView findMeRlv;
    @NonNull
    public final LinearLayout inviteLin;
    @NonNull
    public final RecyclerView inviteModeRlv;
    @NonNull
    public final SwitchButton settingGameInvite;
    @NonNull
    public final RecyclerView userStatusRlv;

    /**
     * Private, and bind is the only caller, so all six references are non-null once constructed.
     */
    private ActivitySettingPrivacyBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout blacklist,
            @NonNull RecyclerView findMeRlv, @NonNull LinearLayout inviteLin, @NonNull RecyclerView inviteModeRlv,
            @NonNull SwitchButton settingGameInvite, @NonNull RecyclerView userStatusRlv) {
        this.rootView = rootView;
        this.blacklist = blacklist;
        this.findMeRlv = findMeRlv;
        this.inviteLin = inviteLin;
        this.inviteModeRlv = inviteModeRlv;
        this.settingGameInvite = settingGameInvite;
        this.userStatusRlv = userStatusRlv;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent for LayoutParams but attaches only through the explicit addView.
        // A null parent with attachToParent true fails there with NullPointerException.
        View root = inflater.inflate(R.layout.activity_setting_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingPrivacyBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the error path after the block reports the lookup that
        // failed.
        int id;
        missingId: {
            // Lookups stop at the first null: with blacklist and user_status_rlv both absent, only
            // blacklist is named.
            id = R.id.blacklist;
            LinearLayout blacklist = ViewBindings.findChildViewById(rootView, id);
            if (blacklist == null) {
                break missingId;
            }

            id = R.id.find_me_rlv;
            RecyclerView findMeRlv = ViewBindings.findChildViewById(rootView, id);
            if (findMeRlv == null) {
                break missingId;
            }

            id = R.id.invite_lin;
            LinearLayout inviteLin = ViewBindings.findChildViewById(rootView, id);
            if (inviteLin == null) {
                break missingId;
            }

            id = R.id.invite_mode_rlv;
            RecyclerView inviteModeRlv = ViewBindings.findChildViewById(rootView, id);
            if (inviteModeRlv == null) {
                break missingId;
            }

            id = R.id.setting_game_invite;
            SwitchButton settingGameInvite = ViewBindings.findChildViewById(rootView, id);
            if (settingGameInvite == null) {
                break missingId;
            }

            id = R.id.user_status_rlv;
            RecyclerView userStatusRlv = ViewBindings.findChildViewById(rootView, id);
            if (userStatusRlv == null) {
                break missingId;
            }

            // The root is cast to NestedScrollView only after all six children are found, so a
            // wrong root type surfaces as ClassCastException here.
            return new ActivitySettingPrivacyBinding((NestedScrollView) rootView, blacklist, findMeRlv,
                    inviteLin, inviteModeRlv, settingGameInvite, userStatusRlv);
        }
        // For a missing find_me_rlv, the message ends with com.selsato.mobile:id/find_me_rlv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
