/*
 * Binds the play_analysis_place_mode_item layout, whose LinearLayout root holds an ImageView and a
 * TextView. bind casts the root into item, then requires iv_place_mode and tv_analysis. If either
 * is missing, it throws a NullPointerException that names it.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class PlayAnalysisPlaceModeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; both come from casting the view passed to bind.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivPlaceMode;

  @NonNull
  public final TextView tvAnalysis;

  private PlayAnalysisPlaceModeItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout item, @NonNull ImageView ivPlaceMode, @NonNull TextView tvAnalysis) {
    this.rootView = rootView;
    this.item = item;
    this.ivPlaceMode = ivPlaceMode;
    this.tvAnalysis = tvAnalysis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayAnalysisPlaceModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayAnalysisPlaceModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.play_analysis_place_mode_item, parent, false);
    // Here parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayAnalysisPlaceModeItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type throws a ClassCastException before any
      // lookup. Any break added above the first id assignment would not compile, because id must
      // be assigned before the code after the block reads it.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.iv_place_mode;
      ImageView ivPlaceMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceMode == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      return new PlayAnalysisPlaceModeItemBinding((LinearLayout) rootView, item, ivPlaceMode,
          tvAnalysis);
    }
    // The failing id is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
