/*
 * Abstract data-binding holder for the course video layout: it exposes twelve views as final
 * public fields, among them the player, the board, two RecyclerViews, two labels and three
 * background views. Every static factory ends in ViewDataBinding.inflateInternal or the inherited
 * bind(component, view, layoutId), all with layout resource 2131427407, and the data-binding
 * runtime builds the concrete instance for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.group_course.course_child.v.CourseVideoView;
import com.selsato.mobile.custom.board.BoardView;

public abstract class ActivityCourseVideoBinding extends ViewDataBinding {
  @NonNull
  public final BoardView boardView;

  @NonNull
  public final ConstraintLayout clPractice;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CourseVideoView player;

  @NonNull
  public final LinearLayout rlBoardView;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final RecyclerView rvPractices;

  @NonNull
  public final AppCompatTextView tvPractice;

  @NonNull
  public final AppCompatTextView tvPracticeNum;

  @NonNull
  public final View viewAnswerBk;

  @NonNull
  public final View viewTopBk;

  @NonNull
  public final View viewVertical;

  /**
   * A subclass locates the views and passes them in, and each field is assigned once, so every
   * reference stays fixed for the life of the binding. _localFieldCount goes to ViewDataBinding
   * for tracking observable fields.
   */
  public ActivityCourseVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoardView boardView, ConstraintLayout clPractice, AppCompatImageView ivBack,
      CourseVideoView player, LinearLayout rlBoardView, RecyclerView rvAnswer,
      RecyclerView rvPractices, AppCompatTextView tvPractice, AppCompatTextView tvPracticeNum,
      View viewAnswerBk, View viewTopBk, View viewVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardView = boardView;
    this.clPractice = clPractice;
    this.ivBack = ivBack;
    this.player = player;
    this.rlBoardView = rlBoardView;
    this.rvAnswer = rvAnswer;
    this.rvPractices = rvPractices;
    this.tvPractice = tvPractice;
    this.tvPracticeNum = tvPracticeNum;
    this.viewAnswerBk = viewAnswerBk;
    this.viewTopBk = viewTopBk;
    this.viewVertical = viewVertical;
  }

  @NonNull
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which passes a null root and false, so the inflated
    // view starts with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads end in inflateInternal, which inflates layout 2131427407 and
    // returns the binding typed as this class.
    return ViewDataBinding.<ActivityCourseVideoBinding>inflateInternal(inflater, 2131427407, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated root has no parent and takes no layout
    // params from one.
    return ViewDataBinding.<ActivityCourseVideoBinding>inflateInternal(inflater, 2131427407, null, false, component);
  }

  public static ActivityCourseVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of layout 2131427407, because the runtime returns
    // the binding built for that layout.
    return (ActivityCourseVideoBinding)bind(component, view, 2131427407);
  }
}
