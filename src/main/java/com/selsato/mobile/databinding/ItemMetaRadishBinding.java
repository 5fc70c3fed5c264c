/*
 * Binds the item_meta_radish layout: a ConstraintLayout root holding a title, a price, an activity
 * price and a limited-time-discount text view. Inflation and bind follow the same pattern as the
 * other item bindings: inflate without attaching, optionally add to the parent, then resolve
 * children by id. This class keeps the root twice, as the private rootView_ returned by getRoot()
 * and as the public field rootView. bind fills both from the same view.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ItemMetaRadishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Same object as rootView_; exposed publicly so callers can use the root without calling
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvActivityPrice;

  @NonNull
  public final AppCompatTextView tvLimitedTimeDiscount;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemMetaRadishBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvActivityPrice,
      @NonNull AppCompatTextView tvLimitedTimeDiscount, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvActivityPrice = tvActivityPrice;
    this.tvLimitedTimeDiscount = tvLimitedTimeDiscount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMetaRadishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMetaRadishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, and only when asked, so a
    // null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_meta_radish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMetaRadishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast once, before any child lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException before a missing child could be reported.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_activity_price;
      AppCompatTextView tvActivityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPrice == null) {
        break missingId;
      }

      id = R.id.tv_limited_time_discount;
      AppCompatTextView tvLimitedTimeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedTimeDiscount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first argument fills rootView_ and the second fills rootView; both are the same view.
      return new ItemMetaRadishBinding((ConstraintLayout) rootView, rootView1, tvActivityPrice,
          tvLimitedTimeDiscount, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
