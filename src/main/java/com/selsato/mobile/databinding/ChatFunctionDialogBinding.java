/*
 * Binds a layout whose LinearLayout root holds a single RecyclerView. The inflate methods inflate
 * the layout and pass it to bind, which checks for that one id. The binding is built only when the
 * list view is found; otherwise bind throws with the missing resource name.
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

public final class ChatFunctionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatFunctionRlv;

  private ChatFunctionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chatFunctionRlv) {
    this.rootView = rootView;
    this.chatFunctionRlv = chatFunctionRlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFunctionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent, but attaching is done by hand afterwards; a true
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static ChatFunctionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_function_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFunctionDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The only lookup, so any failure message from this bind names chat_function_rlv.
      id = R.id.chat_function_rlv;
      RecyclerView chatFunctionRlv = ViewBindings.findChildViewById(rootView, id);
      if (chatFunctionRlv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ChatFunctionDialogBinding((LinearLayout) rootView, chatFunctionRlv);
    }
    // Reached only when the list view was absent; getResourceName turns its id into readable text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
