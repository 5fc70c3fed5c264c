/*
 * Gives typed access to the views of the alert_layout resource: inflate builds the view tree and
 * hands it to bind, which casts the root and looks up the one list child. The root is used twice,
 * as the result of getRoot and as the bgColor field, so both always refer to the same
 * LinearLayout.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class AlertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgColor;

  @NonNull
  public final ListView lvAlert;

  private AlertLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgColor,
      @NonNull ListView lvAlert) {
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.lvAlert = lvAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches; adding happens by hand
    // when attachToParent is true, which fails at addView if parent is null.
    View root = inflater.inflate(R.layout.alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type throws ClassCastException ahead
    // of the missing-view check.
    LinearLayout bgColor = (LinearLayout) rootView;

    ListView lvAlert = ViewBindings.findChildViewById(rootView, R.id.lv_alert);
    if (lvAlert == null) {
      String missingId = rootView.getResources().getResourceName(R.id.lv_alert);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AlertLayoutBinding((LinearLayout) rootView, bgColor, lvAlert);
  }
}
