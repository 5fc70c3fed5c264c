/*
 * Exposes five text views of the game record reset dialog as final fields, set once by the
 * constructor. Every inflate overload ends in inflateInternal with dialog_reset_game_record, and
 * every bind overload ends in the library's bind with that layout id. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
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
 * Holds the views of dialog_reset_game_record that its screen reads. Instances come only from inflate or bind.
 */
public abstract class DialogResetGameRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBalanceInfo;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvRecharge;

  @NonNull
  public final android.widget.TextView tvResetInfo;

  /**
   * Views arrive already looked up, in the order the concrete binding reads them from its slots,
   * together with the count of observed fields.
   */
  public DialogResetGameRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBalanceInfo,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvRecharge,
      android.widget.TextView tvResetInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalanceInfo = tvBalanceInfo;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvRecharge = tvRecharge;
    this.tvResetInfo = tvResetInfo;
  }

  @NonNull
  public static DialogResetGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root where it
    // belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResetGameRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogResetGameRecordBinding>inflateInternal(inflater, R.layout.dialog_reset_game_record, null, false, component);
  }

  @NonNull
  public static DialogResetGameRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is false, the parent only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResetGameRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // The explicit component reaches the binding in place of the default one.
    return ViewDataBinding.<DialogResetGameRecordBinding>inflateInternal(inflater, R.layout.dialog_reset_game_record, parent, attachToParent, component);
  }

  public static DialogResetGameRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResetGameRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (DialogResetGameRecordBinding)bind(component, view, R.layout.dialog_reset_game_record);
  }
}
