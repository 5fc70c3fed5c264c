/*
 * Binds the rank_item layout, giving callers a LinearLayout root and three TextViews found by ID.
 * bind resolves rank_item, rank_item_left and rank_item_right in that order before the private
 * constructor stores them, and both inflate overloads route through bind, so a failed lookup
 * throws before any instance exists.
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

public final class RankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the ID R.id.rank_item. It shares its name with the layout R.layout.rank_item, but
   * the two are separate resources.
   */
  @NonNull
  public final TextView rankItem;

  @NonNull
  public final TextView rankItemLeft;

  @NonNull
  public final TextView rankItemRight;

  private RankItemBinding(@NonNull LinearLayout rootView, @NonNull TextView rankItem,
      @NonNull TextView rankItemLeft, @NonNull TextView rankItemRight) {
    this.rootView = rootView;
    this.rankItem = rankItem;
    this.rankItemLeft = rankItemLeft;
    this.rankItemRight = rankItemRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes do not become LayoutParams, so the container
    // that later adds the view must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. A true attachToParent with a null parent throws a
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rank_item;
      TextView rankItem = ViewBindings.findChildViewById(rootView, id);
      if (rankItem == null) {
        break missingId;
      }

      id = R.id.rank_item_left;
      TextView rankItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (rankItemLeft == null) {
        break missingId;
      }

      id = R.id.rank_item_right;
      TextView rankItemRight = ViewBindings.findChildViewById(rootView, id);
      if (rankItemRight == null) {
        break missingId;
      }

      // The LinearLayout cast is unchecked, so a different root type fails with ClassCastException
      // after all three lookups pass.
      return new RankItemBinding((LinearLayout) rootView, rankItem, rankItemLeft, rankItemRight);
    }
    // id is whichever of the three IDs was checked last before the break. getResourceName gives
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
