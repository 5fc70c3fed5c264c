/*
 * Binds the views of a chat layout: a root LinearLayout with a RecyclerView list, an error image,
 * a text input, a GifImageView and a LinearLayout container. inflate builds the tree and passes it
 * to bind. bind resolves each child by id and returns a binding only when all five exist;
 * otherwise the first missing id is reported in a NullPointerException.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatRlv;

  @NonNull
  public final ImageView errorView;

  @NonNull
  public final EditText etSend;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library; the layout must declare that type at
   * this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final LinearLayout sendMessage;

  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView chatRlv,
      @NonNull ImageView errorView, @NonNull EditText etSend, @NonNull GifImageView gifView,
      @NonNull LinearLayout sendMessage) {
    this.rootView = rootView;
    this.chatRlv = chatRlv;
    this.errorView = errorView;
    this.etSend = etSend;
    this.gifView = gifView;
    this.sendMessage = sendMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so if chatRlv is found but errorView is not, the message names
    // errorView.
    int id;
    missingId: {
      id = R.id.chatRlv;
      RecyclerView chatRlv = ViewBindings.findChildViewById(rootView, id);
      if (chatRlv == null) {
        break missingId;
      }

      id = R.id.errorView;
      ImageView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.et_send;
      EditText etSend = ViewBindings.findChildViewById(rootView, id);
      if (etSend == null) {
        break missingId;
      }

      id = R.id.gifView;
      GifImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.sendMessage;
      LinearLayout sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout top element; any other type throws
      // ClassCastException.
      return new ActivityChatBinding((LinearLayout) rootView, chatRlv, errorView, etSend, gifView,
          sendMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
