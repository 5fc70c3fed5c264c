/*
 * Declares the eight views of dialog_go_road as final fields: six TextViews, a plain View and a
 * LinearLayout. It also offers static factories. The overloads without a component read
 * DataBindingUtil's default component and forward to the deprecated ones, which give
 * R.layout.dialog_go_road to ViewDataBinding's inflateInternal or bind.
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
 * Holds the views of dialog_go_road that its screen reads. Instances come only from inflate or bind.
 */
public abstract class DialogGoRoadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvText;

  @NonNull
  public final android.widget.TextView tvRoad19;

  @NonNull
  public final android.widget.TextView tvRoad13;

  @NonNull
  public final android.widget.TextView tvRoad9;

  /**
   * Typed as View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final android.view.View vLine;

  @NonNull
  public final android.widget.LinearLayout linearBottom;

  @NonNull
  public final android.widget.TextView tvLeft;

  @NonNull
  public final android.widget.TextView tvRight;

  /**
   * The subclass passes the eight views by position, so this parameter order and its argument
   * order must change together. _localFieldCount goes to ViewDataBinding as is.
   */
  public DialogGoRoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvText,
      android.widget.TextView tvRoad19,
      android.widget.TextView tvRoad13,
      android.widget.TextView tvRoad9,
      android.view.View vLine,
      android.widget.LinearLayout linearBottom,
      android.widget.TextView tvLeft,
      android.widget.TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
    this.tvRoad19 = tvRoad19;
    this.tvRoad13 = tvRoad13;
    this.tvRoad9 = tvRoad9;
    this.vLine = vLine;
    this.linearBottom = linearBottom;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static DialogGoRoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoRoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the root is returned detached and lacks parent layout params.
    return ViewDataBinding.<DialogGoRoadBinding>inflateInternal(inflater, R.layout.dialog_go_road, null, false, component);
  }

  @NonNull
  public static DialogGoRoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoRoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies layout params and, with attachToParent true, also receives the
    // root.
    return ViewDataBinding.<DialogGoRoadBinding>inflateInternal(inflater, R.layout.dialog_go_road, parent, attachToParent, component);
  }

  public static DialogGoRoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoRoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the base class builds, so pass a view inflated from
    // dialog_go_road.
    return (DialogGoRoadBinding)bind(component, view, R.layout.dialog_go_road);
  }
}
