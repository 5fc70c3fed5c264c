/*
 * Holds typed references to the views of the course child study layout, and static factories that
 * build the binding from an existing view or by inflating that layout. Each public factory ends in
 * either ViewDataBinding.bind or inflateInternal with R.layout.activity_course_child_study. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies the views through the constructor, which stores them in final fields that
 * callers read directly after binding.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.group_course.course_child.v.RankStarView;
import com.selsato.mobile.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Kept abstract: only the view fields live here, while the subclass does the view lookup and the
 * dirty-flag and rebind bookkeeping.
 */
public abstract class ActivityCourseChildStudyBinding extends ViewDataBinding {
  /**
   * Like every view field below, this is assigned once in the constructor and never reassigned, so
   * the reference stays the same for the binding's whole life.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ShapeableImageView ivBk;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIconArrowExample;

  @NonNull
  public final AppCompatImageView ivIconArrowKonwledge;

  @NonNull
  public final AppCompatImageView ivIconArrowPractice;

  @NonNull
  public final AppCompatImageView ivIconArrowStory;

  @NonNull
  public final AppCompatImageView ivIconExample;

  @NonNull
  public final AppCompatImageView ivIconKonwledge;

  @NonNull
  public final AppCompatImageView ivIconPractice;

  @NonNull
  public final AppCompatImageView ivIconStory;

  @NonNull
  public final AppCompatImageView ivLayer;

  @NonNull
  public final LinearLayoutCompat linearLayer;

  @NonNull
  public final RelativeLayout rlExample;

  @NonNull
  public final RelativeLayout rlKonwledge;

  @NonNull
  public final RelativeLayout rlPractice;

  @NonNull
  public final RelativeLayout rlStory;

  /**
   * RankStarView is the one view type here that comes from the app's own code rather than the
   * framework or a library.
   */
  @NonNull
  public final RankStarView starView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLayerNotice;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, which tracks that many observable
   * local fields; the shown subclass passes 0. The view arguments are stored in declaration order
   * with no null checks.
   */
  public ActivityCourseChildStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, ShapeableImageView ivBk, AppCompatImageView ivIcon,
      AppCompatImageView ivIconArrowExample, AppCompatImageView ivIconArrowKonwledge,
      AppCompatImageView ivIconArrowPractice, AppCompatImageView ivIconArrowStory,
      AppCompatImageView ivIconExample, AppCompatImageView ivIconKonwledge,
      AppCompatImageView ivIconPractice, AppCompatImageView ivIconStory, AppCompatImageView ivLayer,
      LinearLayoutCompat linearLayer, RelativeLayout rlExample, RelativeLayout rlKonwledge,
      RelativeLayout rlPractice, RelativeLayout rlStory, RankStarView starView,
      AppCompatTextView tvContent, AppCompatTextView tvLayerNotice, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivBk = ivBk;
    this.ivIcon = ivIcon;
    this.ivIconArrowExample = ivIconArrowExample;
    this.ivIconArrowKonwledge = ivIconArrowKonwledge;
    this.ivIconArrowPractice = ivIconArrowPractice;
    this.ivIconArrowStory = ivIconArrowStory;
    this.ivIconExample = ivIconExample;
    this.ivIconKonwledge = ivIconKonwledge;
    this.ivIconPractice = ivIconPractice;
    this.ivIconStory = ivIconStory;
    this.ivLayer = ivLayer;
    this.linearLayer = linearLayer;
    this.rlExample = rlExample;
    this.rlKonwledge = rlKonwledge;
    this.rlPractice = rlPractice;
    this.rlStory = rlStory;
    this.starView = starView;
    this.tvContent = tvContent;
    this.tvLayerNotice = tvLayerNotice;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates to the component-taking overload with whatever component was registered as the
   * default through DataBindingUtil.
   */
  public static ActivityCourseChildStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot are passed through unchanged, so whether the new tree joins root is
   * decided inside inflateInternal.
   */
  @NonNull
  public static ActivityCourseChildStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseChildStudyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping R.layout.activity_course_child_study to this binding
    // type; a view from another layout would yield a different binding class and fail here.
    return (ActivityCourseChildStudyBinding)bind(component, view, R.layout.activity_course_child_study);
  }

  @Deprecated
  @NonNull
  public static ActivityCourseChildStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as bind, so both paths produce the same binding type for the same layout.
    return (ActivityCourseChildStudyBinding)inflateInternal(inflater, R.layout.activity_course_child_study, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the new root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityCourseChildStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseChildStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument inflate, with root fixed to null and attachToRoot fixed to
    // false.
    return (ActivityCourseChildStudyBinding)inflateInternal(inflater, R.layout.activity_course_child_study, null, false, component);
  }
}
