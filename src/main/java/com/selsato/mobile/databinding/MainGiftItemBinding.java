/*
 * Binds the views of the main_gift_item layout into final fields: a LinearLayout root holding one
 * ImageView and four TextViews. Either inflate overload inflates the layout and hands the root to
 * bind. bind finds each child by id and builds the instance through the private constructor, and
 * it can also be called directly on a view inflated elsewhere. A built instance always holds all
 * five children, because bind throws instead of returning a partial binding.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class MainGiftItemBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, and the one getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bonusMoneyImg;

  @NonNull
  public final TextView cashGiftItemMoney;

  @NonNull
  public final TextView cashGiftItemReceive;

  @NonNull
  public final TextView cashGiftItemTermValidity;

  @NonNull
  public final TextView cashGiftItemTitle;

  private MainGiftItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView bonusMoneyImg,
      @NonNull TextView cashGiftItemMoney, @NonNull TextView cashGiftItemReceive,
      @NonNull TextView cashGiftItemTermValidity, @NonNull TextView cashGiftItemTitle) {
    this.rootView = rootView;
    this.bonusMoneyImg = bonusMoneyImg;
    this.cashGiftItemMoney = cashGiftItemMoney;
    this.cashGiftItemReceive = cashGiftItemReceive;
    this.cashGiftItemTermValidity = cashGiftItemTermValidity;
    this.cashGiftItemTitle = cashGiftItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that a parent, when given, only supplies layout params, and
    // attaching happens separately below. If attachToParent is true, parent must not be null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.main_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGiftItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names the one that was not found.
    int id;
    missingId: {
      id = R.id.bonusMoneyImg;
      ImageView bonusMoneyImg = ViewBindings.findChildViewById(rootView, id);
      if (bonusMoneyImg == null) {
        break missingId;
      }

      id = R.id.cashGiftItemMoney;
      TextView cashGiftItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (cashGiftItemMoney == null) {
        break missingId;
      }

      id = R.id.cashGiftItemReceive;
      TextView cashGiftItemReceive = ViewBindings.findChildViewById(rootView, id);
      if (cashGiftItemReceive == null) {
        break missingId;
      }

      id = R.id.cashGiftItemTermValidity;
      TextView cashGiftItemTermValidity = ViewBindings.findChildViewById(rootView, id);
      if (cashGiftItemTermValidity == null) {
        break missingId;
      }

      id = R.id.cashGiftItemTitle;
      TextView cashGiftItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashGiftItemTitle == null) {
        break missingId;
      }

      // This cast runs only after all five children were found, and a root that is not a
      // LinearLayout fails here with a ClassCastException.
      return new MainGiftItemBinding((LinearLayout) rootView, bonusMoneyImg, cashGiftItemMoney,
          cashGiftItemReceive, cashGiftItemTermValidity, cashGiftItemTitle);
    }
    // Turns the failing id into its resource name for the message, so a missing
    // cashGiftItemReceive is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
