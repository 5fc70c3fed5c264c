/*
 * Wraps the view tree of the layout_raisin layout and exposes its two text views as typed fields.
 * Either inflate overload inflates the layout and passes the new root to bind, which looks up each
 * required child by id and builds the object. bind can also be called on a root that was inflated
 * elsewhere. The fields are set once in the private constructor, so an instance keeps pointing at
 * the same views for its whole life.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class LayoutRaisinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftRaisin;

  @NonNull
  public final TextView rightRaisin;

  private LayoutRaisinBinding(@NonNull LinearLayout rootView, @NonNull TextView leftRaisin,
      @NonNull TextView rightRaisin) {
    this.rootView = rootView;
    this.leftRaisin = leftRaisin;
    this.rightRaisin = rightRaisin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRaisinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRaisinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; with true the inflater would
    // return the parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_raisin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRaisinBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.left_raisin;
      TextView leftRaisin = ViewBindings.findChildViewById(rootView, id);
      if (leftRaisin == null) {
        break missingId;
      }

      id = R.id.right_raisin;
      TextView rightRaisin = ViewBindings.findChildViewById(rootView, id);
      if (rightRaisin == null) {
        break missingId;
      }

      return new LayoutRaisinBinding((LinearLayout) rootView, leftRaisin, rightRaisin);
    }
    // Only reached through a break, so id still holds the first id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
