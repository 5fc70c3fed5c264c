/*
 * Binds the room_user_dialog layout: a FrameLayout root holding a SmartRefreshLayout named refresh
 * and a RecyclerView named rlvDialog. bind looks up both by id, refresh first, and throws
 * NullPointerException naming the first one that is missing. The inflate overloads inflate the
 * layout and delegate to bind.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RoomUserDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvDialog;

  private RoomUserDialogBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rlvDialog) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rlvDialog = rlvDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_user_dialog, parent, false);
    // parent must be non-null here; addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomUserDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      // Both lookups search from the root, so rlv_dialog is found whether or not it sits inside
      // the refresh layout.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlv_dialog;
      RecyclerView rlvDialog = ViewBindings.findChildViewById(rootView, id);
      if (rlvDialog == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException after both
      // children were found.
      return new RoomUserDialogBinding((FrameLayout) rootView, refresh, rlvDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
