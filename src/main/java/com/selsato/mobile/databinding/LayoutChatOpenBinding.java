/*
 * Binds R.layout.layout_chat_open, a RelativeLayout root holding the open_more and show_chat
 * views, to typed fields. inflate loads the layout and passes the root to bind. bind looks up four
 * child views by ID and reuses the root as openMoreRlv. The first ID it cannot find stops the
 * lookups and is named in a NullPointerException.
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

public final class LayoutChatOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView openMoreImg;

  /**
   * Refers to the root RelativeLayout, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout openMoreRlv;

  @NonNull
  public final TextView openMoreTv;

  @NonNull
  public final ImageView showChat;

  @NonNull
  public final LinearLayout showChatLin;

  private LayoutChatOpenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView openMoreImg,
      @NonNull RelativeLayout openMoreRlv, @NonNull TextView openMoreTv,
      @NonNull ImageView showChat, @NonNull LinearLayout showChatLin) {
    this.rootView = rootView;
    this.openMoreImg = openMoreImg;
    this.openMoreRlv = openMoreRlv;
    this.openMoreTv = openMoreTv;
    this.showChat = showChat;
    this.showChatLin = showChatLin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the inflated root that bind expects; with
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_chat_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatOpenBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the ID last searched, so the code after the block names exactly the
    // view that was missing.
    missingId: {
      id = R.id.open_more_img;
      ImageView openMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (openMoreImg == null) {
        break missingId;
      }

      // Cast directly because findChildViewById skips the root's own ID. This step never changes
      // id, so it cannot reach the missing-ID path; a root of another type throws a
      // ClassCastException.
      RelativeLayout openMoreRlv = (RelativeLayout) rootView;

      id = R.id.open_more_tv;
      TextView openMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (openMoreTv == null) {
        break missingId;
      }

      id = R.id.show_chat;
      ImageView showChat = ViewBindings.findChildViewById(rootView, id);
      if (showChat == null) {
        break missingId;
      }

      id = R.id.show_chat_lin;
      LinearLayout showChatLin = ViewBindings.findChildViewById(rootView, id);
      if (showChatLin == null) {
        break missingId;
      }

      return new LayoutChatOpenBinding((RelativeLayout) rootView, openMoreImg, openMoreRlv,
          openMoreTv, showChat, showChatLin);
    }
    // Example: with show_chat absent, id was last set to R.id.show_chat, so the message names
    // show_chat and show_chat_lin is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
