/*
 * Binds the custom_marker_view layout. Its LinearLayout root is also exposed as markerView, and
 * tvInfo is its one required child. inflate builds the view tree and calls bind, which throws if
 * tvInfo is absent.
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

public final class CustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind casts the root rather than looking this view up.
   */
  @NonNull
  public final LinearLayout markerView;

  @NonNull
  public final TextView tvInfo;

  private CustomMarkerViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout markerView,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.markerView = markerView;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so layout params can be built, but the root is attached only by the
    // explicit add below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerViewBinding bind(@NonNull View rootView) {
    LinearLayout markerView = (LinearLayout) rootView;

    int id = R.id.tvInfo;
    TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
    if (tvInfo == null) {
      // Only failure path: the message carries the full resource name of the id being looked up.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomMarkerViewBinding((LinearLayout) rootView, markerView, tvInfo);
  }
}
