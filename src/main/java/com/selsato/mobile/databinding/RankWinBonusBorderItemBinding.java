/*
 * Binds rank_win_bonus_border_item, a ConstraintLayout holding one ImageView and one TextView,
 * found by the IDs tools_icon and tools_num. RankWinBonusItemBinding uses the same pair of IDs for
 * its own layout, so code filling either binding sets the same two fields. The classes stay
 * separate types because each inflates a different layout.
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

public final class RankWinBonusBorderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView toolsIcon;

  @NonNull
  public final TextView toolsNum;

  private RankWinBonusBorderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView toolsIcon, @NonNull TextView toolsNum) {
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
  public static RankWinBonusBorderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankWinBonusBorderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so adding the view is left to the check below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rank_win_bonus_border_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankWinBonusBorderItemBinding bind(@NonNull View rootView) {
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

      // The ConstraintLayout cast is unchecked. Another root type throws ClassCastException after
      // both lookups succeed.
      return new RankWinBonusBorderItemBinding((ConstraintLayout) rootView, toolsIcon, toolsNum);
    }
    // id holds tools_icon or tools_num, whichever failed first. The resource name includes the
    // package, which tells apart this layout's error from the twin binding's only by the stack
    // trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
