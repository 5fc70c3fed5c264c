/*
 * Binds the play_analysis_item_new layout to typed fields. The layout is a LinearLayout row
 * holding five TextViews, an ImageView and a plain View named line. Both inflate overloads end in
 * bind, which fetches eight children by id in field order and constructs the binding only when
 * every lookup succeeds. The item field is not looked up: it is the root itself, so item and
 * getRoot return the same LinearLayout.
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

public final class PlayAnalysisItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blackRateText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView leadText;

  @NonNull
  public final TextView level;

  /**
   * The field is typed only as View, so any view class carrying the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView pathCode;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final TextView whiteRateText;

  private PlayAnalysisItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blackRateText, @NonNull ImageView img, @NonNull LinearLayout item,
      @NonNull TextView leadText, @NonNull TextView level, @NonNull View line,
      @NonNull TextView pathCode, @NonNull TextView recommendText,
      @NonNull TextView whiteRateText) {
    this.rootView = rootView;
    this.blackRateText = blackRateText;
    this.img = img;
    this.item = item;
    this.leadText = leadText;
    this.level = level;
    this.line = line;
    this.pathCode = pathCode;
    this.recommendText = recommendText;
    this.whiteRateText = whiteRateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayAnalysisItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayAnalysisItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and attaching happens
    // below through addView.
    View root = inflater.inflate(R.layout.play_analysis_item_new, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayAnalysisItemNewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup assigns id first, so a break leaves id holding the id that just failed, and
    // later lookups are skipped.
    missingId: {
      id = R.id.black_rate_text;
      TextView blackRateText = ViewBindings.findChildViewById(rootView, id);
      if (blackRateText == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // No id is set for item because it needs no lookup. The cast runs after the black_rate_text
      // and img lookups, so a missing black_rate_text is reported before a root of the wrong type
      // raises a ClassCastException.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.lead_text;
      TextView leadText = ViewBindings.findChildViewById(rootView, id);
      if (leadText == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.path_code;
      TextView pathCode = ViewBindings.findChildViewById(rootView, id);
      if (pathCode == null) {
        break missingId;
      }

      id = R.id.recommend_text;
      TextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.white_rate_text;
      TextView whiteRateText = ViewBindings.findChildViewById(rootView, id);
      if (whiteRateText == null) {
        break missingId;
      }

      return new PlayAnalysisItemNewBinding((LinearLayout) rootView, blackRateText, img, item,
          leadText, level, line, pathCode, recommendText, whiteRateText);
    }
    // The int id is turned into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
