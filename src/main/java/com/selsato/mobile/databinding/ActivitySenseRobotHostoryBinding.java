/*
 * Declares the typed views of the data-binding layout activity_sense_robot_hostory. These are a
 * ConstraintLayout container, title and value TextView pairs for number, type and date, and a
 * no-data TextView. Every inflate and bind overload funnels into ViewDataBinding's inflateInternal
 * or bind, with this layout id and a binding component that defaults to DataBindingUtil's default
 * component. The returned object is a concrete subclass, such as
 * ActivitySenseRobotHostoryBindingImpl, whose constructor supplies the views once.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

public abstract class ActivitySenseRobotHostoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks and goes straight to
   * ViewDataBinding; the Impl passes 0.
   */
  public ActivitySenseRobotHostoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHistory, TextView tvDate, TextView tvDateTitle, TextView tvNoData,
      TextView tvNumber, TextView tvNumberTitle, TextView tvType, TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHistory = clHistory;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvNoData = tvNoData;
    this.tvNumber = tvNumber;
    this.tvNumberTitle = tvNumberTitle;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
  }

  @NonNull
  public static ActivitySenseRobotHostoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, filling in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySenseRobotHostoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySenseRobotHostoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and returns
    // the binding created for that layout.
    return ViewDataBinding.<ActivitySenseRobotHostoryBinding>inflateInternal(inflater, R.layout.activity_sense_robot_hostory, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySenseRobotHostoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySenseRobotHostoryBinding>inflateInternal(inflater, R.layout.activity_sense_robot_hostory, null, false, component);
  }

  public static ActivitySenseRobotHostoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySenseRobotHostoryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id from an existing view; the cast
    // assumes the view was inflated from this layout.
    return (ActivitySenseRobotHostoryBinding)bind(component, view, R.layout.activity_sense_robot_hostory);
  }
}
