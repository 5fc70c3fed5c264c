/*
 * View binding for the train-level layout. inflate inflates the layout and hands the root to bind.
 * bind looks up the star image, the progress bar and the two text views by id and keeps them as
 * final fields. bind throws a NullPointerException naming the first id it cannot find, so a layout
 * missing any of these views never yields a binding.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ViewTrainLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvNum;

  private ViewTrainLevelBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView ivStar, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvLevel,
      @NonNull AppCompatTextView tvNum) {
    this.rootView_ = rootView_;
    this.ivStar = ivStar;
    this.progress = progress;
    this.rootView = rootView;
    this.tvLevel = tvLevel;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewTrainLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrainLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view explicitly below, so passing attachToParent as
    // true also needs a non-null parent.
    View root = inflater.inflate(R.layout.view_train_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    // Each lookup stores its id in id before searching, so breaking out leaves id on the view that
    // was missing. For example, if iv_star and progress are found but tv_level is absent, the
    // message names tv_level.
    missingId: {
      id = R.id.iv_star;
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. It is kept both as rootView_, which getRoot
      // returns, and as the public rootView field.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_level;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ViewTrainLevelBinding((ConstraintLayout) rootView, ivStar, progress, rootView1,
          tvLevel, tvNum);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
