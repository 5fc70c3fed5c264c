/*
 * Exposes the views of the dialog_upgrade_dialog layout through final fields: a ProgressBar, five
 * TextViews and two plain Views. Static factories inflate the layout or bind an existing view of
 * it, all routed through the base class with the dialog_upgrade_dialog layout id.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

public abstract class DialogUpgradeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvUpgradeDes;

  @NonNull
  public final View viewCenterLine;

  @NonNull
  public final View viewGapLineHorizontal;

  /**
   * Fields are filled positionally, so callers must keep this argument order; the five TextView
   * parameters share a type, and the compiler would not notice a swap.
   */
  public DialogUpgradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, TextView tvCancel, TextView tvConfirm, TextView tvProgress,
      TextView tvUpgrade, TextView tvUpgradeDes, View viewCenterLine,
      View viewGapLineHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvProgress = tvProgress;
    this.tvUpgrade = tvUpgrade;
    this.tvUpgradeDes = tvUpgradeDes;
    this.viewCenterLine = viewCenterLine;
    this.viewGapLineHorizontal = viewGapLineHorizontal;
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless the app registered one with
   * setDefaultComponent.
   */
  public static DialogUpgradeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpgradeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpgradeDialogBinding)bind(component, view, R.layout.dialog_upgrade_dialog);
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params and may be null.
   */
  @Deprecated
  @NonNull
  public static DialogUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogUpgradeDialogBinding)inflateInternal(inflater, R.layout.dialog_upgrade_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and its XML layout params are not
    // resolved against any parent.
    return (DialogUpgradeDialogBinding)inflateInternal(inflater, R.layout.dialog_upgrade_dialog, null, false, component);
  }
}
