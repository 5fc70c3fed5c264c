/*
 * Gives typed access to the title_bar_play_room layout, a RelativeLayout root whose children
 * include two nested layouts wrapped in their own bindings. inflate creates the layout and calls
 * bind. bind finds each child by id in a fixed order, casts the root for baseTitleBarPlayRoom, and
 * hands the two nested root views to LevelBinding.bind and NicknameBinding.bind. The first id not
 * found aborts with a NullPointerException naming it. On success, getRoot() and
 * baseTitleBarPlayRoom are the same view.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class TitleBarPlayRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImgPlayRoom;

  @NonNull
  public final LinearLayout baseLeftLayoutPlayRoom;

  @NonNull
  public final LinearLayout baseRightLayoutPlayRoom;

  @NonNull
  public final TextView baseRightTextPlayRoom;

  @NonNull
  public final RelativeLayout baseTitleBarPlayRoom;

  @NonNull
  public final ImageView crown;

  /**
   * Holds the binding built by LevelBinding.bind for the view with id levelLayout, not that view
   * itself.
   */
  @NonNull
  public final LevelBinding levelLayout;

  /**
   * Bound from the view with id nick_name, so the field name differs from the resource id.
   */
  @NonNull
  public final NicknameBinding nickNameLayout;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final ImageView userStatus;

  private TitleBarPlayRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImgPlayRoom, @NonNull LinearLayout baseLeftLayoutPlayRoom,
      @NonNull LinearLayout baseRightLayoutPlayRoom, @NonNull TextView baseRightTextPlayRoom,
      @NonNull RelativeLayout baseTitleBarPlayRoom, @NonNull ImageView crown,
      @NonNull LevelBinding levelLayout, @NonNull NicknameBinding nickNameLayout,
      @NonNull ImageView userImg, @NonNull ImageView userStatus) {
    this.rootView = rootView;
    this.backImgPlayRoom = backImgPlayRoom;
    this.baseLeftLayoutPlayRoom = baseLeftLayoutPlayRoom;
    this.baseRightLayoutPlayRoom = baseRightLayoutPlayRoom;
    this.baseRightTextPlayRoom = baseRightTextPlayRoom;
    this.baseTitleBarPlayRoom = baseTitleBarPlayRoom;
    this.crown = crown;
    this.levelLayout = levelLayout;
    this.nickNameLayout = nickNameLayout;
    this.userImg = userImg;
    this.userStatus = userStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarPlayRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarPlayRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.title_bar_play_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarPlayRoomBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    // id is set before every lookup, so after a break it names the missing view. The first absent
    // view in this order is the one reported.
    missingId: {
      id = R.id.backImgPlayRoom;
      ImageView backImgPlayRoom = ViewBindings.findChildViewById(rootView, id);
      if (backImgPlayRoom == null) {
        break missingId;
      }

      // These ids mix snake_case and camelCase resource names, and each must match the layout's id
      // exactly.
      id = R.id.base_left_layout_play_room;
      LinearLayout baseLeftLayoutPlayRoom = ViewBindings.findChildViewById(rootView, id);
      if (baseLeftLayoutPlayRoom == null) {
        break missingId;
      }

      id = R.id.base_right_layout_play_room;
      LinearLayout baseRightLayoutPlayRoom = ViewBindings.findChildViewById(rootView, id);
      if (baseRightLayoutPlayRoom == null) {
        break missingId;
      }

      id = R.id.baseRightTextPlayRoom;
      TextView baseRightTextPlayRoom = ViewBindings.findChildViewById(rootView, id);
      if (baseRightTextPlayRoom == null) {
        break missingId;
      }

      // The root itself, so no lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, after four views were found.
      RelativeLayout baseTitleBarPlayRoom = (RelativeLayout) rootView;

      id = R.id.crown;
      ImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.levelLayout;
      View levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }
      // Runs before nick_name is looked up, so an exception thrown by LevelBinding.bind surfaces
      // ahead of any later missing id. It propagates directly rather than through the missingId
      // block.
      LevelBinding binding_levelLayout = LevelBinding.bind(levelLayout);

      id = R.id.nick_name;
      View nickNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLayout == null) {
        break missingId;
      }
      // Only the nested root's presence is checked in this method; the views inside it are left to
      // NicknameBinding.bind.
      NicknameBinding binding_nickNameLayout = NicknameBinding.bind(nickNameLayout);

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_status;
      ImageView userStatus = ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      // rootView and baseTitleBarPlayRoom receive the same object, and the two nested layouts are
      // passed as bindings rather than views.
      return new TitleBarPlayRoomBinding((RelativeLayout) rootView, backImgPlayRoom,
          baseLeftLayoutPlayRoom, baseRightLayoutPlayRoom, baseRightTextPlayRoom,
          baseTitleBarPlayRoom, crown, binding_levelLayout, binding_nickNameLayout, userImg,
          userStatus);
    }
    // Reached only through a break, so id holds the failed lookup. For example, a missing
    // user_status view produces a message with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
