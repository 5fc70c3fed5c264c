/*
 * View binding for the v_layout_card_upgrade layout: a LinearLayout root, also exposed as view,
 * and one upgrade TextView found by id. inflate goes through bind, which throws a
 * NullPointerException naming upgrade when that view is absent.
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

public final class VLayoutCardUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView upgrade;

  @NonNull
  public final LinearLayout view;

  private VLayoutCardUpgradeBinding(@NonNull LinearLayout rootView, @NonNull TextView upgrade,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.upgrade = upgrade;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VLayoutCardUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VLayoutCardUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the XML layout params are still resolved against the parent, then
    // adds the view only when attachToParent is true. A null parent in that case throws at
    // addView.
    View root = inflater.inflate(R.layout.v_layout_card_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VLayoutCardUpgradeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.upgrade;
      TextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      // view and getRoot return the same object. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout view = (LinearLayout) rootView;

      return new VLayoutCardUpgradeBinding((LinearLayout) rootView, upgrade, view);
    }
    // upgrade is the only id tried, so it is the only name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
