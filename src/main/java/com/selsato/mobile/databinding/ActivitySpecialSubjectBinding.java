/*
 * Exposes the RecyclerViews recycleView and rvLevel and the SmartRefreshLayout smartRefreshView
 * from activity_special_subject as final fields set once in the constructor. Overloads without a
 * component pass DataBindingUtil's default component to their deprecated twins, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_special_subject.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

/**
 * Holds the views of activity_special_subject that its screen reads. Instances come only from inflate or bind.
 */
public abstract class ActivitySpecialSubjectBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLevel;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshView;

  /**
   * The subclass passes bindings slots 1, 2 and 3 in this parameter order, so reordering the
   * parameters means reordering its casts.
   */
  public ActivitySpecialSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycleView,
      androidx.recyclerview.widget.RecyclerView rvLevel,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.rvLevel = rvLevel;
    this.smartRefreshView = smartRefreshView;
  }

  @NonNull
  public static ActivitySpecialSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the inflated root gets no layout params from a parent.
    return ViewDataBinding.<ActivitySpecialSubjectBinding>inflateInternal(inflater, R.layout.activity_special_subject, null, false, component);
  }

  @NonNull
  public static ActivitySpecialSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent; when false, parent only supplies
    // layout params.
    return ViewDataBinding.<ActivitySpecialSubjectBinding>inflateInternal(inflater, R.layout.activity_special_subject, parent, attachToParent, component);
  }

  public static ActivitySpecialSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so view is expected to be the root of an activity_special_subject
    // layout.
    return (ActivitySpecialSubjectBinding)bind(component, view, R.layout.activity_special_subject);
  }
}
