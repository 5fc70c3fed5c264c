/*
 * Binds the item_ladder_inverse layout the same way the item_ladder binding works: its root is a
 * single LadderItemView, and both ladderView and getRoot return it.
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

public final class ItemLadderInverseBinding implements ViewBinding {
  @NonNull
  private final LadderItemView rootView;

  @NonNull
  public final LadderItemView ladderView;

  private ItemLadderInverseBinding(@NonNull LadderItemView rootView,
      @NonNull LadderItemView ladderView) {
    this.rootView = rootView;
    this.ladderView = ladderView;
  }

  @Override
  @NonNull
  public LadderItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLadderInverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLadderInverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given but attachToRoot false, the inflater returns the new LadderItemView
    // itself, not the parent, which bind's cast requires.
    View root = inflater.inflate(R.layout.item_ladder_inverse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLadderInverseBinding bind(@NonNull View rootView) {
    // Explicit check, since the @NonNull annotation does not stop a null argument at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LadderItemView ladderView = (LadderItemView) rootView;

    return new ItemLadderInverseBinding((LadderItemView) rootView, ladderView);
  }
}
