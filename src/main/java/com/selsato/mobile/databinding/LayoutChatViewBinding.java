/*
 * Binds the views of R.layout.layout_chat_view to typed fields. It has the same eleven chat input
 * views as the layout_chat binding plus iv_img and linear_img. Either inflate overload loads the
 * layout and passes its root to bind. bind looks up thirteen child views by ID in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. bind can also wrap a view
 * tree inflated elsewhere, provided that tree has every ID and a ConstraintLayout root.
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

public final class LayoutChatViewBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it is private and reached only through getRoot as a
   * ConstraintLayout.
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
   * Typed as the project's EditTextView, so the et_send element in the layout must be that class
   * or a subclass, or bind throws a ClassCastException when assigning it.
   */
  @NonNull
  public final EditTextView etSend;

  @NonNull
  public final LinearLayout fastText;

  @NonNull
  public final ImageView fastTextImg;

  @NonNull
  public final RecyclerView fastTextRlv;

  /**
   * ivImg and linearImg are the two views this binding has beyond the layout_chat set; bind
   * requires both, so a layout without them fails here with a missing-ID error.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout linearImg;

  @NonNull
  public final ImageView removeEt;

  @NonNull
  public final LinearLayout sendMessage;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private LayoutChatViewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout chatLin,
      @NonNull LinearLayout emoji, @NonNull FrameLayout emojiFly, @NonNull ImageView emojiImg,
      @NonNull RecyclerView emojiRlv, @NonNull EditTextView etSend, @NonNull LinearLayout fastText,
      @NonNull ImageView fastTextImg, @NonNull RecyclerView fastTextRlv, @NonNull ImageView ivImg,
      @NonNull LinearLayout linearImg, @NonNull ImageView removeEt,
      @NonNull LinearLayout sendMessage) {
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
    this.ivImg = ivImg;
    this.linearImg = linearImg;
    this.removeEt = removeEt;
    this.sendMessage = sendMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because LayoutInflater.inflate would otherwise return the parent, and
    // bind must receive the inflated root. The parent still supplies layout params, and addView is
    // called separately only when attachToParent is true; a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatViewBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so breaking out of this block leaves id naming the
    // first missing view. Lookups after that miss are skipped.
    missingId: {
      id = R.id.chat_lin;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has the ID.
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

      // Checked after fast_text_rlv, so if both iv_img and an earlier view are missing, only the
      // earlier one is reported.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.linear_img;
      LinearLayout linearImg = ViewBindings.findChildViewById(rootView, id);
      if (linearImg == null) {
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

      // The cast runs after all thirteen lookups pass, so a root that is not a ConstraintLayout
      // fails with a ClassCastException rather than a missing-ID message.
      return new LayoutChatViewBinding((ConstraintLayout) rootView, chatLin, emoji, emojiFly,
          emojiImg, emojiRlv, etSend, fastText, fastTextImg, fastTextRlv, ivImg, linearImg,
          removeEt, sendMessage);
    }
    // Example: if linear_img is absent, id holds R.id.linear_img, so the message ends with the
    // full resource name ending in id/linear_img, and remove_et and send_message are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
