/*
 * Holds typed references to the views of the recharge_money_item layout. The inflate overloads
 * build the view tree and hand its root to bind. bind looks up each required child by id and
 * either builds the binding or throws, naming the first id it cannot find. All fields are final,
 * so a binding keeps the views it found at bind time.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class RechargeMoneyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Set from the same cast of the root as rootView_, so this field and getRoot() return one
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvActivityPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  private RechargeMoneyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout rootView1,
      @NonNull AppCompatTextView tvActivityPrice, @NonNull AppCompatTextView tvPrice) {
    this.rootView_ = rootView;
    this.ivIcon = ivIcon;
    this.rootView = rootView1;
    this.tvActivityPrice = tvActivityPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RechargeMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; attaching, when
    // asked for, is done by addView below.
    View root = inflater.inflate(R.layout.recharge_money_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeMoneyItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast runs after the iv_icon check, so a missing icon is reported before a root that is
      // not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;
      id = R.id.tv_activity_price;
      AppCompatTextView tvActivityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new RechargeMoneyItemBinding((ConstraintLayout) rootView, ivIcon, rootView1,
          tvActivityPrice, tvPrice);
    }
    // The message carries the full resource name of the failing id; a missing tv_price, for
    // example, ends the text with the name of R.id.tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
