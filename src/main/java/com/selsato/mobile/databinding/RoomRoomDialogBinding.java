/*
 * Binds the room_room_dialog layout: four TextViews, two ImageViews and two inner LinearLayouts
 * under a LinearLayout root. The inflate overloads build the tree and pass its root to bind. bind
 * resolves the eight children in declaration order and throws NullPointerException naming the
 * first id it cannot find. Each binding searches only the root it is given, so shared id names
 * across layouts do not collide.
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

public final class RoomRoomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aiPlay;

  @NonNull
  public final TextView createRoom;

  @NonNull
  public final TextView fastMatching;

  @NonNull
  public final TextView joinRoom;

  @NonNull
  public final LinearLayout room;

  @NonNull
  public final ImageView roomImg;

  @NonNull
  public final LinearLayout setCondition;

  @NonNull
  public final ImageView setConditionImg;

  /**
   * Private; bind is the only caller, passing the root first and then the eight children.
   */
  private RoomRoomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView aiPlay,
      @NonNull TextView createRoom, @NonNull TextView fastMatching, @NonNull TextView joinRoom,
      @NonNull LinearLayout room, @NonNull ImageView roomImg, @NonNull LinearLayout setCondition,
      @NonNull ImageView setConditionImg) {
    this.rootView = rootView;
    this.aiPlay = aiPlay;
    this.createRoom = createRoom;
    this.fastMatching = fastMatching;
    this.joinRoom = joinRoom;
    this.room = room;
    this.roomImg = roomImg;
    this.setCondition = setCondition;
    this.setConditionImg = setConditionImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomRoomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRoomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through. The inflater never attaches, and the addView below
    // does so only when asked.
    View root = inflater.inflate(R.layout.room_room_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRoomDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    // Example: if create_room is absent, ai_play is found, the second lookup returns null, and the
    // exception names create_room; fast_matching and later ids are not searched.
    missingId: {
      id = R.id.ai_play;
      TextView aiPlay = ViewBindings.findChildViewById(rootView, id);
      if (aiPlay == null) {
        break missingId;
      }

      id = R.id.create_room;
      TextView createRoom = ViewBindings.findChildViewById(rootView, id);
      if (createRoom == null) {
        break missingId;
      }

      id = R.id.fast_matching;
      TextView fastMatching = ViewBindings.findChildViewById(rootView, id);
      if (fastMatching == null) {
        break missingId;
      }

      id = R.id.join_room;
      TextView joinRoom = ViewBindings.findChildViewById(rootView, id);
      if (joinRoom == null) {
        break missingId;
      }

      id = R.id.room;
      LinearLayout room = ViewBindings.findChildViewById(rootView, id);
      if (room == null) {
        break missingId;
      }

      id = R.id.room_img;
      ImageView roomImg = ViewBindings.findChildViewById(rootView, id);
      if (roomImg == null) {
        break missingId;
      }

      id = R.id.set_condition;
      LinearLayout setCondition = ViewBindings.findChildViewById(rootView, id);
      if (setCondition == null) {
        break missingId;
      }

      id = R.id.set_condition_img;
      // A set_condition_img of another view type fails with ClassCastException here rather than
      // with the missing-view message.
      ImageView setConditionImg = ViewBindings.findChildViewById(rootView, id);
      if (setConditionImg == null) {
        break missingId;
      }

      return new RoomRoomDialogBinding((LinearLayout) rootView, aiPlay, createRoom, fastMatching,
          joinRoom, room, roomImg, setCondition, setConditionImg);
    }
    // getResourceName gives the package-qualified name, not just the entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
