/*
 * Gives typed access to the analysis_rule_item layout: a LinearLayout root and one required text
 * child. inflate creates the tree and hands it to bind, which finds the text below the root or
 * throws NullPointerException with the id's resource name.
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

public final class AnalysisRuleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ruleText;

  private AnalysisRuleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ruleText) {
    this.rootView = rootView;
    this.ruleText = ruleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the manual addView; the inflater itself never attaches, and a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.analysis_rule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisRuleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView ruleText = ViewBindings.findChildViewById(rootView, R.id.rule_text);
      if (ruleText == null) {
        id = R.id.rule_text;
        break missingId;
      }

      // Reached only when the text view exists; the root cast can still throw ClassCastException
      // if the resource's root is not a LinearLayout.
      return new AnalysisRuleItemBinding((LinearLayout) rootView, ruleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
