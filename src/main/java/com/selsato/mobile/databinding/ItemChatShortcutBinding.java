/*
 * Gives typed access to the two views of the item_chat_shortcut layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which finds rl_view and then tv_shortcut_text.
 * bind returns a binding only when both exist, and otherwise throws, naming the first one missing.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ItemChatShortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final AppCompatTextView tvShortcutText;

  private ItemChatShortcutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlView, @NonNull AppCompatTextView tvShortcutText) {
    this.rootView = rootView;
    this.rlView = rlView;
    this.tvShortcutText = tvShortcutText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false keep the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_shortcut, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatShortcutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rl_view is found but tv_shortcut_text is not, id is left at R.id.tv_shortcut_text when
    // the break runs, and the exception names it.
    missingId: {
      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_shortcut_text;
      AppCompatTextView tvShortcutText = ViewBindings.findChildViewById(rootView, id);
      if (tvShortcutText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemChatShortcutBinding((LinearLayout) rootView, rlView, tvShortcutText);
    }
    // Uses the resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
