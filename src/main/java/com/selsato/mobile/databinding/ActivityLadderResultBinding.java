/*
 * Gives typed, final access to eight views of one layout, among them an image view and a
 * RecyclerView, and creates or binds instances through static factories. The short factories fill
 * in DataBindingUtil's default component and hand the call to deprecated overloads. Those
 * overloads pass the fixed layout id to ViewDataBinding and cast what it returns.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;

public abstract class ActivityLadderResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivResult;

  /**
   * Shows nothing until the caller gives it an adapter and a layout manager; this binding sets
   * neither.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvCorrectNum;

  @NonNull
  public final TextView tvErrorNum;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * After the base constructor runs, each view parameter goes into the same-named field. Five
   * parameters are TextViews, so their order at the call site decides which text view each field
   * refers to.
   */
  public ActivityLadderResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatImageView ivResult, RecyclerView recycleView,
      TextView tvAgain, TextView tvCorrectNum, TextView tvErrorNum, TextView tvNext,
      TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivResult = ivResult;
    this.recycleView = recycleView;
    this.tvAgain = tvAgain;
    this.tvCorrectNum = tvCorrectNum;
    this.tvErrorNum = tvErrorNum;
    this.tvNext = tvNext;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * Use when the view hierarchy already exists; delegates to the deprecated bind with the default
   * component.
   */
  public static ActivityLadderResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent. The chain passes null and false, so no container's layout params
   * are applied and the root stays unattached.
   */
  @NonNull
  public static ActivityLadderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes parent and attachToParent on unchanged and adds only the default component.
   */
  @NonNull
  public static ActivityLadderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding that ViewDataBinding gives for view under this layout id, cast to this
   * type.
   */
  @Deprecated
  public static ActivityLadderResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLadderResultBinding)bind(component, view, R.layout.activity_ladder_result);
  }

  /**
   * Last step of the three-argument inflate; the cast assumes this layout id yields a binding of
   * this type.
   */
  @Deprecated
  @NonNull
  public static ActivityLadderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityLadderResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ladder_result, parent, attachToParent, component);
  }

  /**
   * Uses a fixed null parent and attachToParent false.
   */
  @Deprecated
  @NonNull
  public static ActivityLadderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLadderResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ladder_result, null, false, component);
  }
}
