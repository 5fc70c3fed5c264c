/*
 * Binds the level layout, a LinearLayout root holding a text view and a RecyclerView. inflate
 * creates the tree and delegates to bind, which resolves the children in field order and stops at
 * the first one it cannot find. Callers keep the returned binding and use getRoot to place the
 * whole tree.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class LevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView level;

  @NonNull
  public final RecyclerView rankBarRlv;

  private LevelBinding(@NonNull LinearLayout rootView, @NonNull TextView level,
      @NonNull RecyclerView rankBarRlv) {
    this.rootView = rootView;
    this.level = level;
    this.rankBarRlv = rankBarRlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the tree is added to it
    // separately below, so the view handed to bind is the inflated layout itself.
    View root = inflater.inflate(R.layout.level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.rank_bar_rlv;
      RecyclerView rankBarRlv = ViewBindings.findChildViewById(rootView, id);
      if (rankBarRlv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when both children were found.
      return new LevelBinding((LinearLayout) rootView, level, rankBarRlv);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // for example a name ending in :id/rank_bar_rlv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
