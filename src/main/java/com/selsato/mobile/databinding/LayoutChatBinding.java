/*
 * Binds the views of R.layout.layout_chat to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload loads the layout and passes its root to bind. bind
 * looks up eleven child views by ID in a fixed order and stops with a NullPointerException at the
 * first one it cannot find. bind can also wrap a view tree inflated elsewhere, provided that tree
 * has every ID and a ConstraintLayout root. All fields are final and set once in the private
 * constructor, so an instance keeps the views of one inflated tree for its whole life.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.custom.EditTextView;
import com.selsato.mobile.R;

public final class LayoutChatBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it is private and reached only through getRoot, which returns
   * it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chatLin;

  @NonNull
  public final LinearLayout emoji;

  @NonNull
  public final FrameLayout emojiFly;

  @NonNull
  public final ImageView emojiImg;

  @NonNull
  public final RecyclerView emojiRlv;

  /**
   * Declared as the project's EditTextView, so the et_send element in the layout must be that
   * class or a subclass; otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final EditTextView etSend;

  @NonNull
  public final LinearLayout fastText;

  @NonNull
  public final ImageView fastTextImg;

  @NonNull
  public final RecyclerView fastTextRlv;

  @NonNull
  public final ImageView removeEt;

  @NonNull
  public final LinearLayout sendMessage;

  /**
   * Private, so every instance comes from bind, which has already checked that each view was
   * found.
   */
  private LayoutChatBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout chatLin,
      @NonNull LinearLayout emoji, @NonNull FrameLayout emojiFly, @NonNull ImageView emojiImg,
      @NonNull RecyclerView emojiRlv, @NonNull EditTextView etSend, @NonNull LinearLayout fastText,
      @NonNull ImageView fastTextImg, @NonNull RecyclerView fastTextRlv,
      @NonNull ImageView removeEt, @NonNull LinearLayout sendMessage) {
    this.rootView = rootView;
    this.chatLin = chatLin;
    this.emoji = emoji;
    this.emojiFly = emojiFly;
    this.emojiImg = emojiImg;
    this.emojiRlv = emojiRlv;
    this.etSend = etSend;
    this.fastText = fastText;
    this.fastTextImg = fastTextImg;
    this.fastTextRlv = fastTextRlv;
    this.removeEt = removeEt;
    this.sendMessage = sendMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes have nothing to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater.inflate would otherwise return the
    // parent rather than the inflated root, and bind needs the root. The parent is still passed so
    // the root gets layout params built from it. Calling with attachToParent true and a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found, and the code after the block reports it. Views after the first miss are
    // never looked up.
    missingId: {
      id = R.id.chat_lin;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view has the ID.
      LinearLayout chatLin = ViewBindings.findChildViewById(rootView, id);
      if (chatLin == null) {
        break missingId;
      }

      id = R.id.emoji;
      LinearLayout emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.emoji_fly;
      FrameLayout emojiFly = ViewBindings.findChildViewById(rootView, id);
      if (emojiFly == null) {
        break missingId;
      }

      id = R.id.emoji_img;
      ImageView emojiImg = ViewBindings.findChildViewById(rootView, id);
      if (emojiImg == null) {
        break missingId;
      }

      id = R.id.emoji_rlv;
      RecyclerView emojiRlv = ViewBindings.findChildViewById(rootView, id);
      if (emojiRlv == null) {
        break missingId;
      }

      id = R.id.et_send;
      EditTextView etSend = ViewBindings.findChildViewById(rootView, id);
      if (etSend == null) {
        break missingId;
      }

      id = R.id.fast_text;
      LinearLayout fastText = ViewBindings.findChildViewById(rootView, id);
      if (fastText == null) {
        break missingId;
      }

      id = R.id.fast_text_img;
      ImageView fastTextImg = ViewBindings.findChildViewById(rootView, id);
      if (fastTextImg == null) {
        break missingId;
      }

      id = R.id.fast_text_rlv;
      RecyclerView fastTextRlv = ViewBindings.findChildViewById(rootView, id);
      if (fastTextRlv == null) {
        break missingId;
      }

      id = R.id.remove_et;
      ImageView removeEt = ViewBindings.findChildViewById(rootView, id);
      if (removeEt == null) {
        break missingId;
      }

      id = R.id.send_message;
      LinearLayout sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException, not a missing-ID error.
      return new LayoutChatBinding((ConstraintLayout) rootView, chatLin, emoji, emojiFly, emojiImg,
          emojiRlv, etSend, fastText, fastTextImg, fastTextRlv, removeEt, sendMessage);
    }
    // Example: if emoji_img is absent, id still holds R.id.emoji_img, so the message ends with the
    // full resource name ending in id/emoji_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
