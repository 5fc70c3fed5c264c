/*
 * Binds the item_ladder layout, whose root is a LadderItemView and the only bound view, so getRoot
 * and ladderView return the same object; inflate creates the view and bind wraps it without any
 * child lookup.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsato.mobile.R;
import com.selsato.view.LadderItemView;

public final class ItemLadderBinding implements ViewBinding {
  @NonNull
  private final LadderItemView rootView;

  @NonNull
  public final LadderItemView ladderView;

  private ItemLadderBinding(@NonNull LadderItemView rootView, @NonNull LadderItemView ladderView) {
    this.rootView = rootView;
    this.ladderView = ladderView;
  }

  @Override
  @NonNull
  public LadderItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLadderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLadderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ladder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLadderBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so null is checked explicitly; a root of another type
    // fails in the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LadderItemView ladderView = (LadderItemView) rootView;

    return new ItemLadderBinding((LadderItemView) rootView, ladderView);
  }
}
