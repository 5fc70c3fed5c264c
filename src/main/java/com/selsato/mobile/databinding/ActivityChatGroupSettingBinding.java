/*
 * Gives typed access to the views of the activity_chat_group_setting layout under its LinearLayout
 * root. inflate builds the tree and hands the root to bind, which finds eleven views by id in the
 * order they are declared and passes them to the private constructor. Any id missing below the
 * root stops binding with a NullPointerException that names it, so an id renamed in the layout
 * must be renamed here too.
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

public final class ActivityChatGroupSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addFriendForGroup;

  @NonNull
  public final LinearLayout allGroupMember;

  @NonNull
  public final TextView groupMember;

  @NonNull
  public final RecyclerView groupMemberRlv;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final LinearLayout groupNameLin;

  @NonNull
  public final TextView groupNotice;

  @NonNull
  public final LinearLayout groupNoticeLin;

  @NonNull
  public final TextView myGroupNickname;

  @NonNull
  public final LinearLayout nickNameLin;

  @NonNull
  public final LinearLayout quitGroupChat;

  private ActivityChatGroupSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addFriendForGroup, @NonNull LinearLayout allGroupMember,
      @NonNull TextView groupMember, @NonNull RecyclerView groupMemberRlv,
      @NonNull TextView groupName, @NonNull LinearLayout groupNameLin,
      @NonNull TextView groupNotice, @NonNull LinearLayout groupNoticeLin,
      @NonNull TextView myGroupNickname, @NonNull LinearLayout nickNameLin,
      @NonNull LinearLayout quitGroupChat) {
    this.rootView = rootView;
    this.addFriendForGroup = addFriendForGroup;
    this.allGroupMember = allGroupMember;
    this.groupMember = groupMember;
    this.groupMemberRlv = groupMemberRlv;
    this.groupName = groupName;
    this.groupNameLin = groupNameLin;
    this.groupNotice = groupNotice;
    this.groupNoticeLin = groupNoticeLin;
    this.myGroupNickname = myGroupNickname;
    this.nickNameLin = nickNameLin;
    this.quitGroupChat = quitGroupChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides how layout params are built here, and attaching is done by addView below.
    // So attachToParent set to true needs a non-null parent, and false leaves the view for the
    // caller to add.
    View root = inflater.inflate(R.layout.activity_chat_group_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, and the first null breaks out with id still pointing at
    // that view. For example, if group_notice is absent, the lookups for group_notice_lin and
    // every later view never run.
    missingId: {
      id = R.id.add_friend_for_group;
      ImageView addFriendForGroup = ViewBindings.findChildViewById(rootView, id);
      if (addFriendForGroup == null) {
        break missingId;
      }

      id = R.id.all_group_member;
      LinearLayout allGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (allGroupMember == null) {
        break missingId;
      }

      id = R.id.group_member;
      TextView groupMember = ViewBindings.findChildViewById(rootView, id);
      if (groupMember == null) {
        break missingId;
      }

      id = R.id.group_member_rlv;
      // The assignment checks the view's class, so a view with this id that is not a RecyclerView
      // throws a ClassCastException rather than the missing-view error.
      RecyclerView groupMemberRlv = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberRlv == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_name_lin;
      LinearLayout groupNameLin = ViewBindings.findChildViewById(rootView, id);
      if (groupNameLin == null) {
        break missingId;
      }

      id = R.id.group_notice;
      TextView groupNotice = ViewBindings.findChildViewById(rootView, id);
      if (groupNotice == null) {
        break missingId;
      }

      id = R.id.group_notice_lin;
      LinearLayout groupNoticeLin = ViewBindings.findChildViewById(rootView, id);
      if (groupNoticeLin == null) {
        break missingId;
      }

      id = R.id.my_group_nickname;
      TextView myGroupNickname = ViewBindings.findChildViewById(rootView, id);
      if (myGroupNickname == null) {
        break missingId;
      }

      id = R.id.nick_name_lin;
      LinearLayout nickNameLin = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLin == null) {
        break missingId;
      }

      id = R.id.quit_group_chat;
      LinearLayout quitGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (quitGroupChat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type fails here even after
      // all eleven lookups succeed.
      return new ActivityChatGroupSettingBinding((LinearLayout) rootView, addFriendForGroup,
          allGroupMember, groupMember, groupMemberRlv, groupName, groupNameLin, groupNotice,
          groupNoticeLin, myGroupNickname, nickNameLin, quitGroupChat);
    }
    // Reached only through a break; getResourceName gives the id's full package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
