/*
 * Binds rank_win_bonus_item, a ConstraintLayout with an ImageView at tools_icon and a TextView at
 * tools_num. These are the same two IDs that RankWinBonusBorderItemBinding binds from its own
 * layout, so callers can fill both bindings the same way. bind checks the two IDs in order, and
 * only when both are present does the private constructor create an instance.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class RankWinBonusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView toolsIcon;

  @NonNull
  public final TextView toolsNum;

  private RankWinBonusItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView toolsIcon,
      @NonNull TextView toolsNum) {
    this.rootView = rootView;
    this.toolsIcon = toolsIcon;
    this.toolsNum = toolsNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankWinBonusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankWinBonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. When attachToParent is true, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rank_win_bonus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankWinBonusItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tools_icon;
      ImageView toolsIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolsIcon == null) {
        break missingId;
      }

      id = R.id.tools_num;
      TextView toolsNum = ViewBindings.findChildViewById(rootView, id);
      if (toolsNum == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is unchecked, so a different root type fails with
      // ClassCastException rather than the missing-view message.
      return new RankWinBonusItemBinding((ConstraintLayout) rootView, toolsIcon, toolsNum);
    }
    // For example, a layout without tools_num leaves id at R.id.tools_num, and the message shows
    // that ID's full package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
