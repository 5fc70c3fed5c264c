/*
 * Binds the item_ladder_title layout, a ConstraintLayout root with a ProgressBar and four
 * AppCompat text views. inflate hands the new root to bind, which resolves the children by id in
 * order and throws with the resource name of the first one missing. The root is exposed twice:
 * privately as rootLayout behind getRoot, and publicly as the field rootView, both holding the
 * same object.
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

public final class ItemLadderTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progress;

  /**
   * Not a child view: bind fills it with the root cast to ConstraintLayout, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTitleContent;

  @NonNull
  public final AppCompatTextView tvTitleIndex;

  private ItemLadderTitleBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvTitleContent, @NonNull AppCompatTextView tvTitleIndex) {
    this.rootLayout = rootLayout;
    this.progress = progress;
    this.rootView = rootView;
    this.tvLevel = tvLevel;
    this.tvNumber = tvNumber;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleIndex = tvTitleIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemLadderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLadderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ladder_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLadderTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is progress, tvLevel, tv_number, tv_title_content, tv_title_index, and only the
    // first missing id is reported; for example, id stays R.id.tv_number if that view is absent,
    // even when later ones are absent too.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The trailing underscore keeps this local apart from the parameter rootView; because the
      // cast sits after the progress lookup, a missing progress is reported before a wrong root
      // type raises ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvLevel;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      AppCompatTextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_index;
      AppCompatTextView tvTitleIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIndex == null) {
        break missingId;
      }

      // The same root object goes in as both rootLayout and rootView_.
      return new ItemLadderTitleBinding((ConstraintLayout) rootView, progress, rootView_, tvLevel,
          tvNumber, tvTitleContent, tvTitleIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
