/*
 * Wraps the alert_play_invite_layout resource, whose only required child is a RecyclerView,
 * together with its LinearLayout root. inflate builds the tree and passes it to bind, which finds
 * the list below the root or throws NullPointerException naming the missing id.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class AlertPlayInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogRlv;

  private AlertPlayInviteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogRlv) {
    this.rootView = rootView;
    this.dialogRlv = dialogRlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertPlayInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPlayInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the view is added by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_play_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPlayInviteLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView dialogRlv = ViewBindings.findChildViewById(rootView, R.id.dialog_rlv);
      if (dialogRlv == null) {
        id = R.id.dialog_rlv;
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new AlertPlayInviteLayoutBinding((LinearLayout) rootView, dialogRlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
