/*
 * Gives typed access to the views of the activity_chat_group_setting_item layout under its
 * LinearLayout root. inflate builds the tree and calls bind, which finds five views by id in order
 * and passes them to the private constructor. When an id cannot be found, bind throws a
 * NullPointerException naming the first one missing.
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

public final class ActivityChatGroupSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addFriendForGroup;

  @NonNull
  public final ImageView groupMemberImg;

  @NonNull
  public final TextView groupMemberName;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final ImageView redFriendForGroup;

  private ActivityChatGroupSettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addFriendForGroup, @NonNull ImageView groupMemberImg,
      @NonNull TextView groupMemberName, @NonNull LinearLayout info,
      @NonNull ImageView redFriendForGroup) {
    this.rootView = rootView;
    this.addFriendForGroup = addFriendForGroup;
    this.groupMemberImg = groupMemberImg;
    this.groupMemberName = groupMemberName;
    this.info = info;
    this.redFriendForGroup = redFriendForGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with layout params for parent but is not attached to it. addView
    // attaches it only when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_chat_group_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupSettingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // add_friend_for_group is also looked up for activity_chat_group_setting. The two do not
      // clash, because each bind searches only below its own root.
      id = R.id.add_friend_for_group;
      ImageView addFriendForGroup = ViewBindings.findChildViewById(rootView, id);
      if (addFriendForGroup == null) {
        break missingId;
      }

      id = R.id.group_member_img;
      ImageView groupMemberImg = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberImg == null) {
        break missingId;
      }

      id = R.id.group_member_name;
      TextView groupMemberName = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberName == null) {
        break missingId;
      }

      id = R.id.info;
      // The assignment types this view as a LinearLayout, so a view of another class with this id
      // throws a ClassCastException here.
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.red_friend_for_group;
      ImageView redFriendForGroup = ViewBindings.findChildViewById(rootView, id);
      if (redFriendForGroup == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of another class fails here even when all five
      // children were found.
      return new ActivityChatGroupSettingItemBinding((LinearLayout) rootView, addFriendForGroup,
          groupMemberImg, groupMemberName, info, redFriendForGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
