/*
 * Binds a list-item layout whose root is a ConstraintLayout with three text views. Both inflate
 * overloads inflate the layout and call bind. bind casts the root first and then looks up the
 * three children in order, throwing with the resource name of the first one it cannot find.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDevelopmentHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatTextView tvActivities;

  @NonNull
  public final AppCompatTextView tvTechnique;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * The public name for the root, set from the same cast view as rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ItemDevelopmentHistoryBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatTextView tvActivities, @NonNull AppCompatTextView tvTechnique,
      @NonNull AppCompatTextView tvVersion, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.tvActivities = tvActivities;
    this.tvTechnique = tvTechnique;
    this.tvVersion = tvVersion;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemDevelopmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevelopmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added to the parent only if attachToParent is set, so bind always
    // receives the root.
    View root = inflater.inflate(2131427679, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevelopmentHistoryBinding bind(@NonNull View rootView) {
    // On the first missing child view, its resource name is reported.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Each lookup stores its id first; on a break, id names the view that was missing.
      id = 2131233101;
      AppCompatTextView tvActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvActivities == null) {
        break missingId;
      }

      id = 2131233302;
      AppCompatTextView tvTechnique = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnique == null) {
        break missingId;
      }

      id = 2131233348;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root appears twice, once through a fresh cast and once as rootView_, so both root
      // fields refer to one view.
      return new ItemDevelopmentHistoryBinding((ConstraintLayout) rootView, tvActivities,
          tvTechnique, tvVersion, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
