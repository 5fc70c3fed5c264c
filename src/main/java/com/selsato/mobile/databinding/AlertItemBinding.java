/*
 * Wraps the alert_item layout, a LinearLayout root with one TextView. inflate builds the tree and
 * passes it to bind. bind either finds the text view by id and returns the binding, or throws
 * naming that id.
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

public final class AlertItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTvItem;

  private AlertItemBinding(@NonNull LinearLayout rootView, @NonNull TextView alertTvItem) {
    this.rootView = rootView;
    this.alertTvItem = alertTvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only shapes layout params. When attachToParent is true,
    // addView attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup exists, so a break here always reports alert_tv_item.
    missingId: {
      id = R.id.alert_tv_item;
      TextView alertTvItem = ViewBindings.findChildViewById(rootView, id);
      if (alertTvItem == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; another root type fails this cast.
      return new AlertItemBinding((LinearLayout) rootView, alertTvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text carries the resource name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
