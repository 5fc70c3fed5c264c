/*
 * Binds the views of a name-editing layout: a root LinearLayout containing a confirm text, two
 * images, an EditText and two tip texts. Both inflate overloads inflate the layout and delegate to
 * bind. bind looks up the six children in field order and returns a binding only when all are
 * present; otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ActivityChatChangeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView groupImg;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  /**
   * Private, so every instance comes from bind with all views already resolved and non-null.
   */
  private ActivityChatChangeNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView clearImg, @NonNull EditText etText,
      @NonNull ImageView groupImg, @NonNull TextView tips1, @NonNull TextView tips2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clearImg = clearImg;
    this.etText = etText;
    this.groupImg = groupImg;
    this.tips1 = tips1;
    this.tips2 = tips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens next, and attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatChangeNameBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so the error message after a break names exactly the view that
    // was missing.
    int id;
    missingId: {
      // Lookups run in this order; if btnConfirm is absent, none of the later five are looked up.
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clear_img;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.groupImg;
      ImageView groupImg = ViewBindings.findChildViewById(rootView, id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityChatChangeNameBinding((LinearLayout) rootView, btnConfirm, clearImg, etText,
          groupImg, tips1, tips2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
