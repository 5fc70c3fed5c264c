/*
 * Binds the area_bar layout: a LinearLayout root holding a left and a right pair, each a
 * background container with a score text, plus a title text. inflate builds the tree and delegates
 * to bind. bind first takes the root itself as the areaResult field, then looks up the five
 * children in order, stopping at the first absent id with a NullPointerException that names it.
 * The resulting holder exposes the same LinearLayout through both getRoot and areaResult.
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

public final class AreaBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaResult;

  @NonNull
  public final LinearLayout leftBg;

  @NonNull
  public final TextView leftScore;

  @NonNull
  public final LinearLayout rightBg;

  @NonNull
  public final TextView rightScore;

  @NonNull
  public final TextView titleScore;

  private AreaBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout areaResult,
      @NonNull LinearLayout leftBg, @NonNull TextView leftScore, @NonNull LinearLayout rightBg,
      @NonNull TextView rightScore, @NonNull TextView titleScore) {
    this.rootView = rootView;
    this.areaResult = areaResult;
    this.leftBg = leftBg;
    this.leftScore = leftScore;
    this.rightBg = rightBg;
    this.rightScore = rightScore;
    this.titleScore = titleScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for layout params; the view joins parent through the addView
    // call, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.area_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a root that is not a LinearLayout throws ClassCastException
      // before any child lookup runs.
      LinearLayout areaResult = (LinearLayout) rootView;

      LinearLayout leftBg = ViewBindings.findChildViewById(rootView, R.id.left_bg);
      if (leftBg == null) {
        id = R.id.left_bg;
        break missingId;
      }

      TextView leftScore = ViewBindings.findChildViewById(rootView, R.id.left_score);
      if (leftScore == null) {
        id = R.id.left_score;
        break missingId;
      }

      LinearLayout rightBg = ViewBindings.findChildViewById(rootView, R.id.right_bg);
      if (rightBg == null) {
        id = R.id.right_bg;
        break missingId;
      }

      TextView rightScore = ViewBindings.findChildViewById(rootView, R.id.right_score);
      if (rightScore == null) {
        id = R.id.right_score;
        break missingId;
      }

      TextView titleScore = ViewBindings.findChildViewById(rootView, R.id.title_score);
      if (titleScore == null) {
        id = R.id.title_score;
        break missingId;
      }

      return new AreaBarBinding((LinearLayout) rootView, areaResult, leftBg, leftScore, rightBg,
          rightScore, titleScore);
    }
    // Example: if right_bg is missing, the left_bg and left_score lookups pass, id becomes
    // R.id.right_bg, and the message ends in that id's package:id/right_bg name; right_score and
    // title_score are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
