/*
 * Binds the analysis_rule_dialog resource to a holder with a list and a title under a LinearLayout
 * root. inflate builds the tree and always delegates to bind, which searches below the root for
 * both ids. bind either returns the holder or throws with the resource name of the first missing
 * id. It uses the same two ids as the engine dialog binding; each binding searches only the tree
 * it is given, so the two do not see each other's views.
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

public final class AnalysisRuleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView analysisBottomRlv;

  @NonNull
  public final TextView analysisBottomTitle;

  private AnalysisRuleDialogBinding(@NonNull LinearLayout rootView,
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
  public static AnalysisRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view joins parent through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.analysis_rule_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisRuleDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked before the title, so if both are missing the message names
      // analysis_bottom_rlv.
      RecyclerView analysisBottomRlv = ViewBindings.findChildViewById(rootView, R.id.analysis_bottom_rlv);
      if (analysisBottomRlv == null) {
        id = R.id.analysis_bottom_rlv;
        break missingId;
      }

      TextView analysisBottomTitle = ViewBindings.findChildViewById(rootView, R.id.analysis_bottom_title);
      if (analysisBottomTitle == null) {
        id = R.id.analysis_bottom_title;
        break missingId;
      }

      // Casting the root last means a non-LinearLayout root whose children are both present fails
      // with ClassCastException, not the missing-view message.
      return new AnalysisRuleDialogBinding((LinearLayout) rootView, analysisBottomRlv,
          analysisBottomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
