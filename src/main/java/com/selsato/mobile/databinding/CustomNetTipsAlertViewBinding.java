/*
 * Binds the custom_net_tips_alert_view layout, which has no required child views. bind only checks
 * and casts the LinearLayoutCompat root, which is exposed both through getRoot and as bgColor.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.selsato.mobile.R;

public final class CustomNetTipsAlertViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bgColor;

  private CustomNetTipsAlertViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bgColor) {
    this.rootView = rootView;
    this.bgColor = bgColor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNetTipsAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNetTipsAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_net_tips_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNetTipsAlertViewBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check bind would return a binding whose
    // root and bgColor were both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayoutCompat.
    LinearLayoutCompat bgColor = (LinearLayoutCompat) rootView;

    return new CustomNetTipsAlertViewBinding((LinearLayoutCompat) rootView, bgColor);
  }
}
