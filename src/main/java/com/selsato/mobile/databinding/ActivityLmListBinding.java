/*
 * Gives typed, non-null handles to the eight views of the activity_lm_list layout, plus the static
 * ways to get them. The inflate overloads pass R.layout.activity_lm_list to
 * ViewDataBinding.inflateInternal and the bind overloads pass it to ViewDataBinding.bind. The
 * library's mapper then builds the matching concrete subclass, which fills the final fields once
 * through the constructor. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

public abstract class ActivityLmListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clErrorNote;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTrainList;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView ivErrorNote;

  @NonNull
  public final ImageView ivTrainList;

  /**
   * Both labels are typed as AppCompatTextView, so callers get AppCompat methods without a cast.
   */
  @NonNull
  public final AppCompatTextView tvErrorNote;

  @NonNull
  public final AppCompatTextView tvTrainList;

  /**
   * Arguments map to fields by name. The subclass passes its slots in this exact order, so any
   * change to the parameter list must be mirrored in its super call.
   */
  public ActivityLmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clErrorNote, ConstraintLayout clRoot, ConstraintLayout clTrainList,
      FrameLayout fragment, ImageView ivErrorNote, ImageView ivTrainList,
      AppCompatTextView tvErrorNote, AppCompatTextView tvTrainList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clErrorNote = clErrorNote;
    this.clRoot = clRoot;
    this.clTrainList = clTrainList;
    this.fragment = fragment;
    this.ivErrorNote = ivErrorNote;
    this.ivTrainList = ivTrainList;
    this.tvErrorNote = tvErrorNote;
    this.tvTrainList = tvTrainList;
  }

  @NonNull
  public static ActivityLmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; the result is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLmListBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null root and attachToRoot false, so the caller must attach the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the mapper registers for this
    // layout id.
    return ViewDataBinding.<ActivityLmListBinding>inflateInternal(inflater, R.layout.activity_lm_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params are applied and the tree stays detached.
    return ViewDataBinding.<ActivityLmListBinding>inflateInternal(inflater, R.layout.activity_lm_list, null, false, component);
  }

  public static ActivityLmListBinding bind(@NonNull View view) {
    // For a view already inflated from activity_lm_list; any other layout would not map to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLmListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper being keyed by the layout id passed here.
    return (ActivityLmListBinding)bind(component, view, R.layout.activity_lm_list);
  }
}
