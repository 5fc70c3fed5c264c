/*
 * Wraps the view_confidence_progress_bar layout: a ConstraintLayout root holding a ProgressBar and
 * two AppCompatTextView fields. Both inflate overloads end in bind, which looks up each child by
 * ID and builds the binding only if all three exist. The root is kept private and is exposed
 * through getRoot.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ViewConfidenceProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar confProgress;

  @NonNull
  public final AppCompatTextView tvConfidence;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Private, so every instance passes through bind's checks and no field is ever null.
   */
  private ViewConfidenceProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar confProgress, @NonNull AppCompatTextView tvConfidence,
      @NonNull AppCompatTextView tvDesc) {
    this.rootView = rootView;
    this.confProgress = confProgress;
    this.tvConfidence = tvConfidence;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfidenceProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfidenceProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards makes inflate return the
    // root, not the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.view_confidence_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfidenceProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing view jump straight to the error path, with id still
    // holding the ID that failed. Lookups run in order, so only the first missing one is reported.
    missingId: {
      id = R.id.conf_progress;
      ProgressBar confProgress = ViewBindings.findChildViewById(rootView, id);
      if (confProgress == null) {
        break missingId;
      }

      id = R.id.tv_confidence;
      AppCompatTextView tvConfidence = ViewBindings.findChildViewById(rootView, id);
      if (tvConfidence == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewConfidenceProgressBarBinding((ConstraintLayout) rootView, confProgress,
          tvConfidence, tvDesc);
    }
    // getResourceName turns the numeric ID into its resource name for the message. For example, a
    // missing tv_desc puts that name into the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
