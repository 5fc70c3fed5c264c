/*
 * Binds the play_find_me_item layout: a LinearLayout root holding a SwitchButton sw and a TextView
 * tv_3. bind looks up sw and then tv_3. Only after both are found does it cast the root and build
 * the binding.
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
import com.selsato.mobile.custom.SwitchButton;

public final class PlayFindMeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The generic lookup result is assigned to SwitchButton, so a view with id sw of another class
   * fails with a ClassCastException at that assignment.
   */
  @NonNull
  public final SwitchButton sw;

  @NonNull
  public final TextView tv3;

  private PlayFindMeItemBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton sw,
      @NonNull TextView tv3) {
    this.rootView = rootView;
    this.sw = sw;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayFindMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayFindMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below if requested.
    View root = inflater.inflate(R.layout.play_find_me_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayFindMeItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.sw;
      SwitchButton sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
        break missingId;
      }

      // The field is called tv3 while the resource id is tv_3, and the failure message uses the
      // resource name.
      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before a root of the wrong type.
      return new PlayFindMeItemBinding((LinearLayout) rootView, sw, tv3);
    }
    // The missing id is resolved to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
