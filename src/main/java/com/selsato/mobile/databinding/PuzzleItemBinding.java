/*
 * Binds the puzzle_item layout: a LinearLayout root plus five children resolved by ID, namely one
 * ImageView, three TextViews and one view held as a plain View. bind performs the lookups in
 * order, then the private constructor stores them in final fields. Both inflate overloads go
 * through bind, so an instance exists only when all five IDs are present under the root.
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

public final class PuzzleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Typed as plain View, so any widget that carries this ID satisfies bind. Callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nn;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView rankNum;

  private PuzzleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull View line, @NonNull TextView nn, @NonNull TextView num, @NonNull TextView rankNum) {
    this.rootView = rootView;
    this.img = img;
    this.line = line;
    this.nn = nn;
    this.num = num;
    this.rankNum = rankNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is done afterwards by addView and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.puzzle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nn;
      TextView nn = ViewBindings.findChildViewById(rootView, id);
      if (nn == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.rankNum;
      TextView rankNum = ViewBindings.findChildViewById(rootView, id);
      if (rankNum == null) {
        break missingId;
      }

      // The cast comes last, after five successful lookups. A root of another type raises
      // ClassCastException, not the missing-view error.
      return new PuzzleItemBinding((LinearLayout) rootView, img, line, nn, num, rankNum);
    }
    // The break leaves id at the failed lookup. For example, a missing rankNum reports
    // R.id.rankNum by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
