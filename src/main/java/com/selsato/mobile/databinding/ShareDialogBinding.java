/*
 * Binds the share_dialog layout: a LinearLayout root with a RecyclerView and a cancel TextView,
 * both required. inflate creates the views and delegates to bind, which resolves the two children
 * by ID and throws if either is missing, so a returned binding always has every field set.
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

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvCancel;

  private ShareDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvItems,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // The rv_items lookup runs first, so when both children are missing the exception names
    // rv_items. id is reassigned before each search, so the message always matches the failed
    // lookup.
    missingId: {
      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast, not checked; a root other than LinearLayout throws ClassCastException.
      return new ShareDialogBinding((LinearLayout) rootView, rvItems, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
