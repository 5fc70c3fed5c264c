/*
 * Abstract data-binding holder for a layout with six ConstraintLayouts and six
 * RoundCornerImageViews, exposed as final public fields. A subclass locates the views and the
 * constructor stores them. The static factories inflate or bind layout resource 2131427411 through
 * ViewDataBinding, and the data-binding runtime builds the concrete instance for that id. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.custom.RoundCornerImageView;

public abstract class ActivityDeadAliveQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView ivAi;

  @NonNull
  public final RoundCornerImageView ivExercise;

  @NonNull
  public final RoundCornerImageView ivLadder;

  @NonNull
  public final RoundCornerImageView ivPractice;

  @NonNull
  public final RoundCornerImageView ivSpecial;

  @NonNull
  public final RoundCornerImageView ivTest;

  @NonNull
  public final ConstraintLayout lineAi;

  @NonNull
  public final ConstraintLayout lineExercise;

  @NonNull
  public final ConstraintLayout lineLadder;

  @NonNull
  public final ConstraintLayout linePractice;

  @NonNull
  public final ConstraintLayout lineSpecial;

  @NonNull
  public final ConstraintLayout lineTest;

  /**
   * The parameter order is fixed: the six image views first, then the six ConstraintLayouts. A
   * subclass must pass the views in exactly this order, because each one is assigned to the field
   * in the same position.
   */
  public ActivityDeadAliveQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerImageView ivAi, RoundCornerImageView ivExercise,
      RoundCornerImageView ivLadder, RoundCornerImageView ivPractice,
      RoundCornerImageView ivSpecial, RoundCornerImageView ivTest, ConstraintLayout lineAi,
      ConstraintLayout lineExercise, ConstraintLayout lineLadder, ConstraintLayout linePractice,
      ConstraintLayout lineSpecial, ConstraintLayout lineTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAi = ivAi;
    this.ivExercise = ivExercise;
    this.ivLadder = ivLadder;
    this.ivPractice = ivPractice;
    this.ivSpecial = ivSpecial;
    this.ivTest = ivTest;
    this.lineAi = lineAi;
    this.lineExercise = lineExercise;
    this.lineLadder = lineLadder;
    this.linePractice = linePractice;
    this.lineSpecial = lineSpecial;
    this.lineTest = lineTest;
  }

  @NonNull
  public static ActivityDeadAliveQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which passes a null root and false, so the view is
    // created without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeadAliveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeadAliveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout 2131427411, optionally attaching it to root, and returns the binding typed
    // as this class.
    return ViewDataBinding.<ActivityDeadAliveQuestionBinding>inflateInternal(inflater, 2131427411, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDeadAliveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no layout params are taken from a parent and nothing is attached.
    return ViewDataBinding.<ActivityDeadAliveQuestionBinding>inflateInternal(inflater, 2131427411, null, false, component);
  }

  public static ActivityDeadAliveQuestionBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of layout 2131427411.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeadAliveQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning the binding it built for layout 2131427411.
    return (ActivityDeadAliveQuestionBinding)bind(component, view, 2131427411);
  }
}
