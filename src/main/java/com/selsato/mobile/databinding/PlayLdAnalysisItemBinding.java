/*
 * Binds the play_ld_analysis_item layout, a LinearLayout root holding these children: plain Views
 * black, bw, white and line; a TvAutoColor custom_bar; an ImageView; the path_code TextView; a
 * RecyclerView result_rlv; and LinearLayouts one and unknown_lin. bind fetches ten children by id,
 * reusing the root as item, and constructs the binding only when every lookup returns a view. The
 * first absent id, in field-declaration order, is reported by name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.custom.TvAutoColor;
import com.selsato.mobile.R;

public final class PlayLdAnalysisItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is declared as View, so the lookup accepts any view class with this id. The same
   * holds for bw, line and white.
   */
  @NonNull
  public final View black;

  @NonNull
  public final View bw;

  @NonNull
  public final TvAutoColor customBar;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final TextView pathCode;

  /**
   * bind only finds this view; it gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView resultRlv;

  @NonNull
  public final LinearLayout unknownLin;

  @NonNull
  public final View white;

  private PlayLdAnalysisItemBinding(@NonNull LinearLayout rootView, @NonNull View black,
      @NonNull View bw, @NonNull TvAutoColor customBar, @NonNull ImageView img,
      @NonNull LinearLayout item, @NonNull View line, @NonNull LinearLayout one,
      @NonNull TextView pathCode, @NonNull RecyclerView resultRlv,
      @NonNull LinearLayout unknownLin, @NonNull View white) {
    this.rootView = rootView;
    this.black = black;
    this.bw = bw;
    this.customBar = customBar;
    this.img = img;
    this.item = item;
    this.line = line;
    this.one = one;
    this.pathCode = pathCode;
    this.resultRlv = resultRlv;
    this.unknownLin = unknownLin;
    this.white = white;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayLdAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayLdAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only lets the root get fitting layout params.
    View root = inflater.inflate(R.layout.play_ld_analysis_item, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayLdAnalysisItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Suppose custom_bar is absent. black and bw pass, id is set to R.id.custom_bar, and that
    // lookup returns null. The break then lands after the block with that id, so the message names
    // custom_bar, and img through white are never checked.
    missingId: {
      id = R.id.black;
      View black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.bw;
      View bw = ViewBindings.findChildViewById(rootView, id);
      if (bw == null) {
        break missingId;
      }

      id = R.id.custom_bar;
      TvAutoColor customBar = ViewBindings.findChildViewById(rootView, id);
      if (customBar == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // item is the root itself and has no id step. The cast runs after four lookups, so missing
      // earlier children are reported before a wrong root type raises a ClassCastException.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.one;
      LinearLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.path_code;
      TextView pathCode = ViewBindings.findChildViewById(rootView, id);
      if (pathCode == null) {
        break missingId;
      }

      id = R.id.result_rlv;
      RecyclerView resultRlv = ViewBindings.findChildViewById(rootView, id);
      if (resultRlv == null) {
        break missingId;
      }

      id = R.id.unknown_lin;
      LinearLayout unknownLin = ViewBindings.findChildViewById(rootView, id);
      if (unknownLin == null) {
        break missingId;
      }

      id = R.id.white;
      View white = ViewBindings.findChildViewById(rootView, id);
      if (white == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two same-typed ones, such as
      // black and white, would still compile, so the order has to be kept by hand.
      return new PlayLdAnalysisItemBinding((LinearLayout) rootView, black, bw, customBar, img, item,
          line, one, pathCode, resultRlv, unknownLin, white);
    }
    // The failing id is turned into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
