/*
 * Binds R.layout.layout_emoji, a FrameLayout root holding an emoji RecyclerView and a remove_et
 * image, to typed fields. inflate loads the layout and passes the root to bind, which reuses the
 * root as emojiFly and looks up the other two views by ID.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class LayoutEmojiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView and getRoot.
   */
  @NonNull
  public final FrameLayout emojiFly;

  @NonNull
  public final RecyclerView emojiRlv;

  @NonNull
  public final ImageView removeEt;

  private LayoutEmojiBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout emojiFly,
      @NonNull RecyclerView emojiRlv, @NonNull ImageView removeEt) {
    this.rootView = rootView;
    this.emojiFly = emojiFly;
    this.emojiRlv = emojiRlv;
    this.removeEt = removeEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the inflated root for bind; addView runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmojiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast instead of searched because findChildViewById skips the root's own ID. No
      // id is set yet, so this step cannot take the missing-ID path; a root of another type throws
      // a ClassCastException.
      FrameLayout emojiFly = (FrameLayout) rootView;

      id = R.id.emoji_rlv;
      RecyclerView emojiRlv = ViewBindings.findChildViewById(rootView, id);
      if (emojiRlv == null) {
        break missingId;
      }

      id = R.id.remove_et;
      ImageView removeEt = ViewBindings.findChildViewById(rootView, id);
      if (removeEt == null) {
        break missingId;
      }

      return new LayoutEmojiBinding((FrameLayout) rootView, emojiFly, emojiRlv, removeEt);
    }
    // id holds R.id.emoji_rlv or R.id.remove_et, whichever check failed first; if emoji_rlv is
    // missing, remove_et is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
