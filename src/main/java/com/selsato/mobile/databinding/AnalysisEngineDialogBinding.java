/*
 * Holds the views of the analysis_engine_dialog resource, a list and two text views under a
 * LinearLayout root. Both inflate overloads end in bind, so a view created by either path is
 * checked the same way. bind resolves each id below the root in field order. The first absent id
 * stops the search and is reported by name in a NullPointerException. A complete set yields a
 * holder whose final fields never change afterwards.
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

public final class AnalysisEngineDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView analysisBottomRlv;

  @NonNull
  public final TextView analysisBottomTitle;

  @NonNull
  public final TextView startAnalysis;

  private AnalysisEngineDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView analysisBottomRlv, @NonNull TextView analysisBottomTitle,
      @NonNull TextView startAnalysis) {
    this.rootView = rootView;
    this.analysisBottomRlv = analysisBottomRlv;
    this.analysisBottomTitle = analysisBottomTitle;
    this.startAnalysis = startAnalysis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisEngineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisEngineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false keeps layout params from parent while leaving attachment
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.analysis_engine_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisEngineDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out of this labelled block; success returns
    // inside it, so the code after the block runs only on failure.
    missingId: {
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

      TextView startAnalysis = ViewBindings.findChildViewById(rootView, R.id.start_analysis);
      if (startAnalysis == null) {
        id = R.id.start_analysis;
        break missingId;
      }

      // The root is cast last, after all three children are found, so a non-LinearLayout root
      // fails with ClassCastException instead of the missing-view message.
      return new AnalysisEngineDialogBinding((LinearLayout) rootView, analysisBottomRlv,
          analysisBottomTitle, startAnalysis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
