/*
 * Binds the confirm_dialog_s layout, a FrameLayout root with one RecyclerView child. inflate
 * produces the view tree and passes it to bind, which resolves the list by id. Binding fails with
 * a named NullPointerException if the list is absent.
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

public final class ConfirmDialogSBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rlvDialog;

  private ConfirmDialogSBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rlvDialog) {
    this.rootView = rootView;
    this.rlvDialog = rlvDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached. Only a true attachToParent adds it to parent, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.confirm_dialog_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogSBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlv_dialog;
      RecyclerView rlvDialog = ViewBindings.findChildViewById(rootView, id);
      if (rlvDialog == null) {
        break missingId;
      }

      // The list is found before the root is cast, so a missing rlv_dialog is reported before a
      // ClassCastException for a root that is not a FrameLayout.
      return new ConfirmDialogSBinding((FrameLayout) rootView, rlvDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
