/*
 * Declares dialog_change_level's seven views as final fields and offers static inflate and bind
 * factories. The overloads without a component read DataBindingUtil's default component and
 * forward to the deprecated overloads. Those hand R.layout.dialog_change_level to
 * ViewDataBinding's inflateInternal or bind, which build the layout's concrete binding, and its
 * constructor fills every field through this class's constructor.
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
 * Holds the views of dialog_change_level that its screen reads. Instances come only from inflate or bind.
 */
public abstract class DialogChangeLevelBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNewLevel;

  @NonNull
  public final android.widget.TextView tvBalanceInfo;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvChangeInfo;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvNewLevel;

  @NonNull
  public final android.widget.TextView tvRecharge;

  /**
   * Each view parameter goes into the field of the same name. The subclass passes them by
   * position, so the two orders must stay in step, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public DialogChangeLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clNewLevel,
      android.widget.TextView tvBalanceInfo,
      android.widget.TextView tvCancel,
      android.widget.TextView tvChangeInfo,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvNewLevel,
      android.widget.TextView tvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNewLevel = clNewLevel;
    this.tvBalanceInfo = tvBalanceInfo;
    this.tvCancel = tvCancel;
    this.tvChangeInfo = tvChangeInfo;
    this.tvConfirm = tvConfirm;
    this.tvNewLevel = tvNewLevel;
    this.tvRecharge = tvRecharge;
  }

  @NonNull
  public static DialogChangeLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToParent false, the root is returned detached and without layout
    // params from a parent.
    return ViewDataBinding.<DialogChangeLevelBinding>inflateInternal(inflater, R.layout.dialog_change_level, null, false, component);
  }

  @NonNull
  public static DialogChangeLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true and parent is non-null, the root is also added to parent, and
    // the binding is returned in both cases.
    return ViewDataBinding.<DialogChangeLevelBinding>inflateInternal(inflater, R.layout.dialog_change_level, parent, attachToParent, component);
  }

  public static DialogChangeLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build, so the view is expected to have
    // been inflated from dialog_change_level.
    return (DialogChangeLevelBinding)bind(component, view, R.layout.dialog_change_level);
  }
}
