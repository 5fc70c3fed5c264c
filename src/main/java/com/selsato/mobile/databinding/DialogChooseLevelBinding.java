/*
 * Declares the single RecyclerView of dialog_choose_level as rvLevel and offers static factories.
 * The overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated ones, which pass R.layout.dialog_choose_level to ViewDataBinding's inflateInternal or
 * bind.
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
 * Holds the views of dialog_choose_level that its screen reads. Instances come only from inflate or bind.
 */
public abstract class DialogChooseLevelBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLevel;

  /**
   * The subclass supplies rvLevel from its bindings slot 1, and _localFieldCount is passed through
   * unchanged.
   */
  public DialogChooseLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLevel = rvLevel;
  }

  @NonNull
  public static DialogChooseLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root comes back unattached, with no parent layout params.
    return ViewDataBinding.<DialogChooseLevelBinding>inflateInternal(inflater, R.layout.dialog_choose_level, null, false, component);
  }

  @NonNull
  public static DialogChooseLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies layout params and, if attachToParent is true, also receives the
    // root.
    return ViewDataBinding.<DialogChooseLevelBinding>inflateInternal(inflater, R.layout.dialog_choose_level, parent, attachToParent, component);
  }

  public static DialogChooseLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view is expected to come from
    // dialog_choose_level.
    return (DialogChooseLevelBinding)bind(component, view, R.layout.dialog_choose_level);
  }
}
