/*
 * Declares the six views of activity_train_directory as final fields and offers static factories
 * that return a binding for that layout. Each non-deprecated overload supplies DataBindingUtil's
 * default component and forwards to a deprecated overload that takes an explicit component. Those
 * overloads call into ViewDataBinding, which inflates or binds using the layout id. A concrete
 * subclass finds the views and passes them through the constructor, so each field is set exactly
 * once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;

public abstract class ActivityTrainDirectoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout linearMode;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AppCompatTextView tvMode;

  @NonNull
  public final AppCompatTextView tvTrainAbility;

  @NonNull
  public final AppCompatTextView tvTrainReport;

  /**
   * _localFieldCount goes to ViewDataBinding. The subclass shown passes 0 because it observes no
   * fields.
   */
  public ActivityTrainDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrow, LinearLayout linearMode, RecyclerView recycleView,
      AppCompatTextView tvMode, AppCompatTextView tvTrainAbility,
      AppCompatTextView tvTrainReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.linearMode = linearMode;
    this.recycleView = recycleView;
    this.tvMode = tvMode;
    this.tvTrainAbility = tvTrainAbility;
    this.tvTrainReport = tvTrainReport;
  }

  @NonNull
  public static ActivityTrainDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrainDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; ViewDataBinding chooses the binding type from
    // the layout id.
    return ViewDataBinding.<ActivityTrainDirectoryBinding>inflateInternal(inflater, R.layout.activity_train_directory, null, false, component);
  }

  @NonNull
  public static ActivityTrainDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component-taking overload, so both inflate paths end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrainDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root, but the returned binding still refers
    // to the inflated layout.
    return ViewDataBinding.<ActivityTrainDirectoryBinding>inflateInternal(inflater, R.layout.activity_train_directory, root, attachToRoot, component);
  }

  public static ActivityTrainDirectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree. The cast holds only if view was inflated from
    // activity_train_directory.
    return (ActivityTrainDirectoryBinding)bind(component, view, R.layout.activity_train_directory);
  }
}
