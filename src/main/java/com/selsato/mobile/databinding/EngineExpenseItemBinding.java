/*
 * Gives typed, ready-made access to the views of the engine_expense_item layout, so callers avoid
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind.
 * Callers holding an already-inflated root can call bind directly. bind finds each required child
 * and builds the binding through the private constructor. Every reference is final and set once,
 * so a binding stays tied to the single tree it was built from.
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

public final class EngineExpenseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout storeExpenseItem;

  @NonNull
  public final TextView time;

  private EngineExpenseItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView originalPrice, @NonNull TextView price,
      @NonNull LinearLayout storeExpenseItem, @NonNull TextView time) {
    this.rootView = rootView;
    this.name = name;
    this.originalPrice = originalPrice;
    this.price = price;
    this.storeExpenseItem = storeExpenseItem;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EngineExpenseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EngineExpenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, and the caller's flag decides whether to add it. A given
    // parent still supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.engine_expense_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EngineExpenseItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After any break, the message names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      // findChildViewById searches below the root, never the root itself, so the root is taken by
      // a cast instead. The cast needs the root to be a LinearLayout.
      LinearLayout storeExpenseItem = (LinearLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new EngineExpenseItemBinding((LinearLayout) rootView, name, originalPrice, price,
          storeExpenseItem, time);
    }
    // getResourceName yields the full name, e.g. "com.selsato.mobile:id/price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
