/*
 * Binds the play_chat_item layout to typed fields: a FrameLayout root holding an ImageView named
 * crown, TextViews level, payload, right and send_user, and a LinearLayout user_info. The private
 * field root backs getRoot, while the public field rootView is that same FrameLayout, produced by
 * a cast inside bind. bind checks six children by id, in order, and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class PlayChatItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView payload;

  @NonNull
  public final TextView right;

  /**
   * This field is not looked up by id. bind fills it by casting the root view, so binding.rootView
   * == binding.getRoot().
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView sendUser;

  @NonNull
  public final LinearLayout userInfo;

  private PlayChatItemBinding(@NonNull FrameLayout root, @NonNull ImageView crown,
      @NonNull TextView level, @NonNull TextView payload, @NonNull TextView right,
      @NonNull FrameLayout rootView, @NonNull TextView sendUser, @NonNull LinearLayout userInfo) {
    this.root = root;
    this.crown = crown;
    this.level = level;
    this.payload = payload;
    this.right = right;
    this.rootView = rootView;
    this.sendUser = sendUser;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlayChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.play_chat_item, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayChatItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.crown;
      ImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.payload;
      TextView payload = ViewBindings.findChildViewById(rootView, id);
      if (payload == null) {
        break missingId;
      }

      // This is written with the fully qualified R class, which is the same com.selsato.mobile.R
      // imported above.
      id = com.selsato.mobile.R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The variable is named rootView2 because rootView is the parameter. The cast runs after
      // four lookups, so a missing crown, for example, is reported before a root of the wrong type
      // raises a ClassCastException.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.send_user;
      TextView sendUser = ViewBindings.findChildViewById(rootView, id);
      if (sendUser == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      return new PlayChatItemBinding((FrameLayout) rootView, crown, level, payload, right,
          rootView2, sendUser, userInfo);
    }
    // The int id becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
