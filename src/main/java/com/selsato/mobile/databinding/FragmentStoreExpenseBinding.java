/*
 * Gives typed access to the views of fragment_store_expense: a SmartRefreshLayout, a RecyclerView
 * and a TextView under a LinearLayout root. The inflate overloads build the tree and hand its root
 * to bind. bind fetches the three children in a fixed order and stops at the first one absent,
 * reporting that child's resource name. Since bind checks only presence, a child with the right id
 * but the wrong type fails with ClassCastException rather than the missing-view message.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStoreExpenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tipsText;

  private FragmentStoreExpenseBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rlv, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rlv = rlv;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only creates the tree; parent, when given, supplies layout params, so bind
    // always receives the layout's own root whether or not it is attached.
    View root = inflater.inflate(R.layout.fragment_store_expense, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreExpenseBinding bind(@NonNull View rootView) {
    // Leaving the block by break reports the id of the missing view.
    int id;
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Reached only after refresh was found; id now names rlv, so a failure from here reports rlv
      // rather than refresh.
      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tipsText;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // All three children are known non-null at this point; the root must be a LinearLayout or
      // the cast throws.
      return new FragmentStoreExpenseBinding((LinearLayout) rootView, refresh, rlv, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
