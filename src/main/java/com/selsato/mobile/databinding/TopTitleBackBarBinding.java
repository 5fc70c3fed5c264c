/*
 * View binding for the top_title_back_bar layout that resolves a left and a right ImageView under
 * a LinearLayout root. inflate creates the tree unattached, optionally adds it to the given
 * parent, and delegates to bind. bind checks iv_left before iv_right and fails on the first one
 * that is absent, so callers get either both icons or an exception.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class TopTitleBackBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  private TopTitleBackBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTitleBackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTitleBackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps the XML layout params while leaving attachment to the
    // explicit addView. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.top_title_back_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTitleBackBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      // If both ids are missing, iv_left is the one named, since the break happens before this
      // lookup.
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      return new TopTitleBackBarBinding((LinearLayout) rootView, ivLeft, ivRight);
    }
    // The message carries the resource name, for example <package>:id/iv_right when only the right
    // icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
