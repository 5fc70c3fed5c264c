/*
 * Binds a layout with a LinearLayout root that holds a RecyclerView list and a TextView title.
 * Both inflate methods inflate the layout and pass it to bind. bind looks up the two ids in turn
 * and builds the binding only if both are present; otherwise it throws, naming the first absent
 * id.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class CameraRuleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView analysisBottomRlv;

  @NonNull
  public final TextView analysisBottomTitle;

  /**
   * Private, so only bind creates instances, after both lookups succeed.
   */
  private CameraRuleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView analysisBottomRlv, @NonNull TextView analysisBottomTitle) {
    this.rootView = rootView;
    this.analysisBottomRlv = analysisBottomRlv;
    this.analysisBottomTitle = analysisBottomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used for layout params only; a true attachToParent adds the root afterwards and so
   * needs a non-null parent.
   */
  @NonNull
  public static CameraRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_rule_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraRuleDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so when both ids are absent the error names analysis_bottom_rlv.
      id = R.id.analysis_bottom_rlv;
      RecyclerView analysisBottomRlv = ViewBindings.findChildViewById(rootView, id);
      if (analysisBottomRlv == null) {
        break missingId;
      }

      id = R.id.analysis_bottom_title;
      TextView analysisBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (analysisBottomTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout. It comes after the
      // lookups, so a missing id is reported before a wrong root type.
      return new CameraRuleDialogBinding((LinearLayout) rootView, analysisBottomRlv,
          analysisBottomTitle);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
