/*
 * Binds the play_analysis_rule_item layout: a LinearLayout root, exposed both through getRoot and
 * as item, holding one TextView, tv_analysis. bind casts the root and looks up that single child.
 * When the child is absent, bind throws a NullPointerException naming tv_analysis.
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

public final class PlayAnalysisRuleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvAnalysis;

  private PlayAnalysisRuleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout item, @NonNull TextView tvAnalysis) {
    this.rootView = rootView;
    this.item = item;
    this.tvAnalysis = tvAnalysis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayAnalysisRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayAnalysisRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using the parent only for layout params, then attaches by hand
    // when asked.
    View root = inflater.inflate(R.layout.play_analysis_rule_item, parent, false);
    // This needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayAnalysisRuleItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // item is the root itself, cast rather than looked up, so it can never be reported missing.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.tv_analysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts yield the same object, so item and getRoot
      // stay identical.
      return new PlayAnalysisRuleItemBinding((LinearLayout) rootView, item, tvAnalysis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
