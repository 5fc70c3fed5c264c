/*
 * Gives typed access to the views of the activity_chat_group_friends_item layout. inflate creates
 * the tree, and bind finds the group name TextView, an ImageView and the letter TextView below the
 * LinearLayout root. Both paths end in bind, so a missing view always surfaces as a
 * NullPointerException naming the absent id.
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

public final class ActivityChatGroupFriendsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvLetter;

  private ActivityChatGroupFriendsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupName, @NonNull ImageView imageView, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.imageView = imageView;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupFriendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout params without attaching it. addView
    // attaches it only on request, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_chat_group_friends_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupFriendsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, so when several views are absent only the first one in
    // that order is reported.
    missingId: {
      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when every child was found.
      return new ActivityChatGroupFriendsItemBinding((LinearLayout) rootView, groupName, imageView,
          tvLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
