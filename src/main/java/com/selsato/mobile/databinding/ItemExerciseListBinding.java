/*
 * Wraps the views of the item_exercise_list layout in typed final fields so callers avoid repeated
 * lookups. Callers either use an inflate overload, which inflates the layout and passes the new
 * root to bind, or call bind on a view they already have. bind finds every child by id and throws
 * at once if any is absent.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ItemExerciseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCur;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTeacherModify;

  /**
   * Private, so instances come only from bind after every view is found; rootView and clItem both
   * receive the layout's root.
   */
  private ItemExerciseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView iv, @NonNull ImageView ivCur,
      @NonNull TextView tvNo, @NonNull TextView tvTeacherModify) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.iv = iv;
    this.ivCur = ivCur;
    this.tvNo = tvNo;
    this.tvTeacherModify = tvTeacherModify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root itself, not the parent, which bind
    // needs for its casts; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_exercise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so leaving this block early leaves id naming the
    // first missing view for the exception below.
    missingId: {
      // clItem is the root itself, so it needs no lookup; a root of any other type fails here with
      // ClassCastException.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_cur;
      ImageView ivCur = ViewBindings.findChildViewById(rootView, id);
      if (ivCur == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_teacher_modify;
      TextView tvTeacherModify = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherModify == null) {
        break missingId;
      }

      return new ItemExerciseListBinding((ConstraintLayout) rootView, clItem, iv, ivCur, tvNo,
          tvTeacherModify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
