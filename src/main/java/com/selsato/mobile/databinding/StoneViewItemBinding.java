/*
 * Binds the stone_view_item layout, a LinearLayout root holding one required NewStoneView. inflate
 * creates the tree and passes the root to bind. bind finds the NewStoneView by ID under the root
 * and throws if it is absent, so callers never get a binding with a null stoneView.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.NewStoneView;

public final class StoneViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewStoneView stoneView;

  private StoneViewItemBinding(@NonNull LinearLayout rootView, @NonNull NewStoneView stoneView) {
    this.rootView = rootView;
    this.stoneView = stoneView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoneViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoneViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stone_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoneViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stone_view;
      // If the view with this ID is not a NewStoneView, the assignment throws ClassCastException
      // rather than yielding null.
      NewStoneView stoneView = ViewBindings.findChildViewById(rootView, id);
      if (stoneView == null) {
        break missingId;
      }

      return new StoneViewItemBinding((LinearLayout) rootView, stoneView);
    }
    // Reached only through the break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
