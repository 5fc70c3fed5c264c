/*
 * Binds the record_goods_item layout: eight TextView children plus the LinearLayout root. The root
 * is exposed twice, through getRoot() and the storeExpenseItem field. inflate builds the tree from
 * the layout and passes it to bind. bind checks the ids in a fixed order and stops at the first
 * one that is absent, throwing with its resource name. All references are final and are set only
 * by the private constructor, which only bind calls.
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

public final class RecordGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView state;

  /**
   * Same object as rootView; bind passes the root, cast to LinearLayout, for both.
   */
  @NonNull
  public final LinearLayout storeExpenseItem;

  @NonNull
  public final TextView time;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null by
   * construction.
   */
  private RecordGoodsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView info,
      @NonNull TextView name, @NonNull TextView num, @NonNull TextView oldPrice,
      @NonNull TextView payType, @NonNull TextView price, @NonNull TextView state,
      @NonNull LinearLayout storeExpenseItem, @NonNull TextView time) {
    this.rootView = rootView;
    this.info = info;
    this.name = name;
    this.num = num;
    this.oldPrice = oldPrice;
    this.payType = payType;
    this.price = price;
    this.state = state;
    this.storeExpenseItem = storeExpenseItem;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordGoodsItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      // Lookups run in the order info, name, num, old_price, pay_type, price, state, time. If both
      // num and price are absent, the exception names num, because it is reached first.
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // No lookup here: the root itself is this field. The cast throws ClassCastException if the
      // inflated root is not a LinearLayout, and it is checked only after state has been found.
      LinearLayout storeExpenseItem = (LinearLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new RecordGoodsItemBinding((LinearLayout) rootView, info, name, num, oldPrice, payType,
          price, state, storeExpenseItem, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
