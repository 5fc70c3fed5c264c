/*
 * Binds the activity_chat_group_member layout, whose LinearLayout root holds one required
 * RecyclerView; inflate creates the tree, and bind checks for that list before it returns the
 * binding.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ActivityChatGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView groupMemberRlv;

  private ActivityChatGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView groupMemberRlv) {
    this.rootView = rootView;
    this.groupMemberRlv = groupMemberRlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params, so the caller must place it in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attaching happens only in
    // the addView call below.
    View root = inflater.inflate(R.layout.activity_chat_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_member_rlv;
      RecyclerView groupMemberRlv = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberRlv == null) {
        break missingId;
      }

      return new ActivityChatGroupMemberBinding((LinearLayout) rootView, groupMemberRlv);
    }
    // With a single lookup, the id here is always group_member_rlv, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
