/*
 * Binds the confirm dialog layout, a FrameLayout root holding a RecyclerView. inflate creates the
 * view tree and passes it to bind. bind finds the list by id, or throws with the resource name
 * when the list is absent.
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

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rlvDialog;

  private ConfirmDialogBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rlvDialog) {
    this.rootView = rootView;
    this.rlvDialog = rlvDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the FrameLayout root as the return value. The
    // parent, if any, still provides layout params, and attaching is done manually below.
    View root = inflater.inflate(R.layout.confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to reach the exception after this block is a missing
    // rlv_dialog.
    missingId: {
      id = R.id.rlv_dialog;
      RecyclerView rlvDialog = ViewBindings.findChildViewById(rootView, id);
      if (rlvDialog == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the list has been found, so a missing list is
      // reported before a wrong root type would be.
      return new ConfirmDialogBinding((FrameLayout) rootView, rlvDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
