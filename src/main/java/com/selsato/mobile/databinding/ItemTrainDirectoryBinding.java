/*
 * Binds the item_train_directory layout, whose ConstraintLayout root is exposed twice: privately
 * as root for getRoot and publicly as rootView. bind resolves the icon, a TrainLevelCollectionView
 * and the name text, then builds the instance. Because both root fields come from casts of the
 * same passed view, they always refer to one object.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.selsato.special_train.directory.v.TrainLevelCollectionView;

public final class ItemTrainDirectoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TrainLevelCollectionView trainCollectView;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemTrainDirectoryBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout rootView,
      @NonNull TrainLevelCollectionView trainCollectView, @NonNull AppCompatTextView tvName) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.rootView = rootView;
    this.trainCollectView = trainCollectView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTrainDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView runs when attachToParent is true, and in that
    // case it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_train_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainDirectoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root itself fills the rootView field instead of a child lookup, since
      // findChildViewById searches below the root; the cast sits between lookups, so a root that
      // is not a ConstraintLayout throws here before train_collect_view is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.train_collect_view;
      TrainLevelCollectionView trainCollectView = ViewBindings.findChildViewById(rootView, id);
      if (trainCollectView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTrainDirectoryBinding((ConstraintLayout) rootView, ivIcon, rootView_,
          trainCollectView, tvName);
    }
    // Reached only through a break, with id naming the first of iv_icon, train_collect_view or
    // tv_name that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
