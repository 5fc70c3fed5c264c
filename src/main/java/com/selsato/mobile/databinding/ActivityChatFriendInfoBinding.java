/*
 * Binds a layout with a LinearLayout root to one object that holds thirty-four child views found
 * by id, plus the root itself. inflate creates the root and hands it to bind. bind resolves the
 * ids in a fixed order inside a labeled block, breaking out at the first one missing. If every
 * lookup succeeds, the views go to the private constructor in one long positional call. If one
 * fails, the id of the failed lookup is turned into its resource name for a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.selsato.view.PraiseView;

public final class ActivityChatFriendInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is final and is set once by the constructor; bind never hands out a
     * binding with any of them null.
     */
    @NonNull
    public final TextView address;

    @NonNull
    public final LinearLayout addressLin;

    @NonNull
    public final ImageView crown;

    @NonNull
    public final TextView current;

    @NonNull
    public final ImageView deviceComputer;

    @NonNull
    public final ImageView devicePhone;

    @NonNull
    public final TextView gender;

    @NonNull
    public final LinearLayout genderLin;

    @NonNull
    public final TextView selsatoNum;

    @NonNull
    public final TextView inviteGame;

    @NonNull
    public final ImageView ivChangeLevel;

    @NonNull
    public final ImageView ivResetPlayRecord;

    @NonNull
    public final TextView level;

    @NonNull
    public final LinearLayout levelLin;

    @NonNull
    public final TextView mutualFollow;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final TextView playRecord;

    @NonNull
    public final LinearLayout playerLin;

    /**
     * PraiseView comes from the com.selsato.view package, not the platform, and bind casts to it
     * like any other view, so the layout must declare that class under R.id.praiseView.
     */
    @NonNull
    public final PraiseView praiseView;

    @NonNull
    public final TextView professionalGoLevel;

    @NonNull
    public final TextView professionalGoPlayer;

    @NonNull
    public final TextView puzzleResult;

    /**
     * Three fields are RecyclerViews (rankBarRlv, userPlayRlv, userWatchRlv); this class only
     * looks them up and sets no adapter or layout manager on any of them.
     */
    @NonNull
    public final RecyclerView rankBarRlv;

    /**
     * rankBarRlvClick is a separate LinearLayout found under its own id, not a part of rankBarRlv.
     */
    @NonNull
    public final LinearLayout rankBarRlvClick;

    @NonNull
    public final TextView remarks;

    @NonNull
    public final TextView sendMessage;

    @NonNull
    public final ImageView showLabel;

    @NonNull
    public final TextView sign;

    @NonNull
    public final LinearLayout signLin;

    @NonNull
    public final TextView toKifu;

    @NonNull
    public final RecyclerView userPlayRlv;

    @NonNull
    public final LinearLayout userRoomLin;

    @NonNull
    public final RecyclerView userWatchRlv;

    /**
     * view refers to the same object as rootView and getRoot(), so both names reach the root
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout view;

    /**
     * The thirty-six parameters must stay in the order of the call in bind. There are long runs of
     * one type; for example, professionalGoLevel, professionalGoPlayer and puzzleResult are three
     * TextViews in a row. A swap among them compiles and silently mixes up fields.
     */
    private ActivityChatFriendInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
                                          @NonNull LinearLayout addressLin, @NonNull ImageView crown, @NonNull TextView current,
                                          @NonNull ImageView deviceComputer, @NonNull ImageView devicePhone,
                                          @NonNull TextView gender, @NonNull LinearLayout genderLin, @NonNull TextView selsatoNum,
                                          @NonNull TextView inviteGame, @NonNull ImageView ivChangeLevel,
                                          @NonNull ImageView ivResetPlayRecord, @NonNull TextView level,
                                          @NonNull LinearLayout levelLin, @NonNull TextView mutualFollow,
                                          @NonNull TextView nickName, @NonNull ImageView photo, @NonNull TextView playRecord,
                                          @NonNull LinearLayout playerLin, @NonNull PraiseView praiseView,
                                          @NonNull TextView professionalGoLevel, @NonNull TextView professionalGoPlayer,
                                          @NonNull TextView puzzleResult, @NonNull RecyclerView rankBarRlv,
                                          @NonNull LinearLayout rankBarRlvClick, @NonNull TextView remarks,
                                          @NonNull TextView sendMessage, @NonNull ImageView showLabel, @NonNull TextView sign,
                                          @NonNull LinearLayout signLin, @NonNull TextView toKifu,
                                          @NonNull RecyclerView userPlayRlv, @NonNull LinearLayout userRoomLin,
                                          @NonNull RecyclerView userWatchRlv, @NonNull LinearLayout view) {
        this.rootView = rootView;
        this.address = address;
        this.addressLin = addressLin;
        this.crown = crown;
        this.current = current;
        this.deviceComputer = deviceComputer;
        this.devicePhone = devicePhone;
        this.gender = gender;
        this.genderLin = genderLin;
        this.selsatoNum = selsatoNum;
        this.inviteGame = inviteGame;
        this.ivChangeLevel = ivChangeLevel;
        this.ivResetPlayRecord = ivResetPlayRecord;
        this.level = level;
        this.levelLin = levelLin;
        this.mutualFollow = mutualFollow;
        this.nickName = nickName;
        this.photo = photo;
        this.playRecord = playRecord;
        this.playerLin = playerLin;
        this.praiseView = praiseView;
        this.professionalGoLevel = professionalGoLevel;
        this.professionalGoPlayer = professionalGoPlayer;
        this.puzzleResult = puzzleResult;
        this.rankBarRlv = rankBarRlv;
        this.rankBarRlvClick = rankBarRlvClick;
        this.remarks = remarks;
        this.sendMessage = sendMessage;
        this.showLabel = showLabel;
        this.sign = sign;
        this.signLin = signLin;
        this.toKifu = toKifu;
        this.userPlayRlv = userPlayRlv;
        this.userRoomLin = userRoomLin;
        this.userWatchRlv = userWatchRlv;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatFriendInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params derived from a parent and is not
        // added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the root still gets layout params from parent; it is
        // added by hand only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_chat_friend_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatFriendInfoBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a break it holds exactly the id that
        // failed.
        int id;
        missingId: {
            id = R.id.address;
            // findChildViewById is generic, so each local's declared type is the cast; a layout
            // view of another class under an id throws ClassCastException at that assignment
            // instead of yielding null.
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.addressLin;
            LinearLayout addressLin = ViewBindings.findChildViewById(rootView, id);
            if (addressLin == null) {
                break missingId;
            }

            id = R.id.crown;
            ImageView crown = ViewBindings.findChildViewById(rootView, id);
            if (crown == null) {
                break missingId;
            }

            id = R.id.current;
            TextView current = ViewBindings.findChildViewById(rootView, id);
            if (current == null) {
                break missingId;
            }

            // Some ids are snake_case (device_computer, device_phone, nick_name, to_kifu,
            // user_play_rlv, user_watch_rlv) while their fields are camelCase, so a layout rename
            // must change the R.id reference, not the field.
            id = R.id.device_computer;
            ImageView deviceComputer = ViewBindings.findChildViewById(rootView, id);
            if (deviceComputer == null) {
                break missingId;
            }

            id = R.id.device_phone;
            ImageView devicePhone = ViewBindings.findChildViewById(rootView, id);
            if (devicePhone == null) {
                break missingId;
            }

            id = R.id.gender;
            TextView gender = ViewBindings.findChildViewById(rootView, id);
            if (gender == null) {
                break missingId;
            }

            id = R.id.genderLin;
            LinearLayout genderLin = ViewBindings.findChildViewById(rootView, id);
            if (genderLin == null) {
                break missingId;
            }

            // Lookup order decides which id is reported when several are missing: if selsatoNum
            // and inviteGame are both absent, only selsatoNum is named.
            id = R.id.selsatoNum;
            TextView selsatoNum = ViewBindings.findChildViewById(rootView, id);
            if (selsatoNum == null) {
                break missingId;
            }

            id = R.id.inviteGame;
            TextView inviteGame = ViewBindings.findChildViewById(rootView, id);
            if (inviteGame == null) {
                break missingId;
            }

            id = R.id.ivChangeLevel;
            ImageView ivChangeLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeLevel == null) {
                break missingId;
            }

            id = R.id.ivResetPlayRecord;
            ImageView ivResetPlayRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivResetPlayRecord == null) {
                break missingId;
            }

            id = R.id.level;
            TextView level = ViewBindings.findChildViewById(rootView, id);
            if (level == null) {
                break missingId;
            }

            id = R.id.levelLin;
            LinearLayout levelLin = ViewBindings.findChildViewById(rootView, id);
            if (levelLin == null) {
                break missingId;
            }

            id = R.id.mutualFollow;
            TextView mutualFollow = ViewBindings.findChildViewById(rootView, id);
            if (mutualFollow == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.photo;
            ImageView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.playRecord;
            TextView playRecord = ViewBindings.findChildViewById(rootView, id);
            if (playRecord == null) {
                break missingId;
            }

            id = R.id.playerLin;
            LinearLayout playerLin = ViewBindings.findChildViewById(rootView, id);
            if (playerLin == null) {
                break missingId;
            }

            id = R.id.praiseView;
            PraiseView praiseView = ViewBindings.findChildViewById(rootView, id);
            if (praiseView == null) {
                break missingId;
            }

            id = R.id.professionalGoLevel;
            TextView professionalGoLevel = ViewBindings.findChildViewById(rootView, id);
            if (professionalGoLevel == null) {
                break missingId;
            }

            id = R.id.professionalGoPlayer;
            TextView professionalGoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (professionalGoPlayer == null) {
                break missingId;
            }

            id = R.id.puzzleResult;
            TextView puzzleResult = ViewBindings.findChildViewById(rootView, id);
            if (puzzleResult == null) {
                break missingId;
            }

            id = R.id.rankBarRlv;
            RecyclerView rankBarRlv = ViewBindings.findChildViewById(rootView, id);
            if (rankBarRlv == null) {
                break missingId;
            }

            id = R.id.rankBarRlvClick;
            LinearLayout rankBarRlvClick = ViewBindings.findChildViewById(rootView, id);
            if (rankBarRlvClick == null) {
                break missingId;
            }

            id = R.id.remarks;
            TextView remarks = ViewBindings.findChildViewById(rootView, id);
            if (remarks == null) {
                break missingId;
            }

            id = R.id.sendMessage;
            TextView sendMessage = ViewBindings.findChildViewById(rootView, id);
            if (sendMessage == null) {
                break missingId;
            }

            id = R.id.showLabel;
            ImageView showLabel = ViewBindings.findChildViewById(rootView, id);
            if (showLabel == null) {
                break missingId;
            }

            id = R.id.sign;
            TextView sign = ViewBindings.findChildViewById(rootView, id);
            if (sign == null) {
                break missingId;
            }

            id = R.id.signLin;
            LinearLayout signLin = ViewBindings.findChildViewById(rootView, id);
            if (signLin == null) {
                break missingId;
            }

            id = R.id.to_kifu;
            TextView toKifu = ViewBindings.findChildViewById(rootView, id);
            if (toKifu == null) {
                break missingId;
            }

            id = R.id.user_play_rlv;
            RecyclerView userPlayRlv = ViewBindings.findChildViewById(rootView, id);
            if (userPlayRlv == null) {
                break missingId;
            }

            id = R.id.userRoomLin;
            LinearLayout userRoomLin = ViewBindings.findChildViewById(rootView, id);
            if (userRoomLin == null) {
                break missingId;
            }

            id = R.id.user_watch_rlv;
            RecyclerView userWatchRlv = ViewBindings.findChildViewById(rootView, id);
            if (userWatchRlv == null) {
                break missingId;
            }

            // The root is taken by cast rather than by lookup because findChildViewById searches
            // only the root's descendants and skips the root itself.
            LinearLayout view = (LinearLayout) rootView;

            // The first and last arguments are the same object, the root, filling both rootView
            // and view.
            return new ActivityChatFriendInfoBinding((LinearLayout) rootView, address,
                    addressLin, crown, current, deviceComputer, devicePhone, gender, genderLin,
                    selsatoNum, inviteGame, ivChangeLevel, ivResetPlayRecord, level, levelLin,
                    mutualFollow, nickName, photo, playRecord, playerLin, praiseView,
                    professionalGoLevel, professionalGoPlayer, puzzleResult, rankBarRlv,
                    rankBarRlvClick, remarks, sendMessage, showLabel, sign, signLin, toKifu,
                    userPlayRlv, userRoomLin, userWatchRlv, view);
        }
        // Example: if every view up to user_play_rlv is found and that one is absent, id holds
        // R.id.user_play_rlv, and the message ends with ":id/user_play_rlv" after the resource
        // package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
