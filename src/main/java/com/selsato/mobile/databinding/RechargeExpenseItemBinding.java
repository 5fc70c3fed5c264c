/*
 * Binds the recharge_expense_item layout, a LinearLayout root with five TextViews resolved by ID.
 * The root is also exposed as a second field, so a binding holds seven references but only five
 * lookups can fail. Both inflate overloads call bind, which checks the IDs in order and only then
 * constructs the binding, so an instance never holds a null view.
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

public final class RechargeExpenseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualPayment;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView price;

  /**
   * Not found by ID: bind assigns the root itself, so this field is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rechargeExpenseItem;

  @NonNull
  public final TextView time;

  private RechargeExpenseItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualPayment, @NonNull TextView name, @NonNull TextView paymentMethod,
      @NonNull TextView price, @NonNull LinearLayout rechargeExpenseItem, @NonNull TextView time) {
    this.rootView = rootView;
    this.actualPayment = actualPayment;
    this.name = name;
    this.paymentMethod = paymentMethod;
    this.price = price;
    this.rechargeExpenseItem = rechargeExpenseItem;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeExpenseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeExpenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. If attachToParent is true, parent must be non-null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.recharge_expense_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeExpenseItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.actual_payment;
      TextView actualPayment = ViewBindings.findChildViewById(rootView, id);
      if (actualPayment == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.payment_method;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Assigned from the root with an unchecked cast, so no ID is verified for this field. A root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout rechargeExpenseItem = (LinearLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Five parameters are TextViews. Swapping any two in this call would compile and bind, for
      // example, price to the name field, so the order must match the constructor.
      return new RechargeExpenseItemBinding((LinearLayout) rootView, actualPayment, name,
          paymentMethod, price, rechargeExpenseItem, time);
    }
    // The break leaves id at the failed lookup. For example, a layout missing payment_method
    // reports R.id.payment_method, and price and time are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
