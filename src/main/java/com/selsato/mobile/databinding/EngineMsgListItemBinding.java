/*
 * Wraps the views of the engine_msg_list_item layout in one object with final fields. inflate
 * creates the view tree, optionally adds it to a parent, and hands the root to bind. bind takes
 * the root as engineLin, then resolves six required children in order. Any failed lookup jumps out
 * of the labeled block to the exception. The binding keeps only references, so it is valid only as
 * long as that tree is the one in use.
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

public final class EngineMsgListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout engineLin;

  @NonNull
  public final TextView engineName;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeStr;

  @NonNull
  public final TextView usePrice;

  private EngineMsgListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout engineLin, @NonNull TextView engineName,
      @NonNull TextView originalPrice, @NonNull TextView price, @NonNull TextView time,
      @NonNull TextView timeStr, @NonNull TextView usePrice) {
    this.rootView = rootView;
    this.engineLin = engineLin;
    this.engineName = engineName;
    this.originalPrice = originalPrice;
    this.price = price;
    this.time = time;
    this.timeStr = timeStr;
    this.usePrice = usePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EngineMsgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EngineMsgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params, but the view is added only when attachToParent
    // is true. A true flag with a null parent would call addView on null.
    View root = inflater.inflate(R.layout.engine_msg_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EngineMsgListItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup. A break exits the labeled block with id set to the first
    // view not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked. The root is taken this way because
      // findChildViewById never matches the root itself.
      LinearLayout engineLin = (LinearLayout) rootView;

      id = R.id.engine_name;
      TextView engineName = ViewBindings.findChildViewById(rootView, id);
      if (engineName == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_str;
      TextView timeStr = ViewBindings.findChildViewById(rootView, id);
      if (timeStr == null) {
        break missingId;
      }

      // The last of the six lookups; if it succeeds, all required views are present.
      id = R.id.use_price;
      TextView usePrice = ViewBindings.findChildViewById(rootView, id);
      if (usePrice == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as engineLin.
      return new EngineMsgListItemBinding((LinearLayout) rootView, engineLin, engineName,
          originalPrice, price, time, timeStr, usePrice);
    }
    // getResourceName gives a name like "com.selsato.mobile:id/use_price" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
