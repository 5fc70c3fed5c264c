/*
 * Declares the abstract data-binding type for a layout with four AppCompat views: three text views
 * and one image view. Every inflate overload runs through ViewDataBinding.inflateInternal and
 * every bind through ViewDataBinding.bind, with the same layout resource id, so the data binding
 * library creates and returns the concrete subclass. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityQrcodeRadishBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvNotice;

  /**
   * Public so the concrete subclass built by the data binding library can pass its views up;
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding.
   */
  public ActivityQrcodeRadishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnConfirm, AppCompatImageView ivQrcode, AppCompatTextView tvDate,
      AppCompatTextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivQrcode = ivQrcode;
    this.tvDate = tvDate;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static ActivityQrcodeRadishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodeRadishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attaching, so the inflated root is returned detached.
    return ViewDataBinding.<ActivityQrcodeRadishBinding>inflateInternal(inflater, 2131427482, null, false, component);
  }

  @NonNull
  public static ActivityQrcodeRadishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodeRadishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to parent is handed to inflateInternal rather
    // than done here with addView.
    return ViewDataBinding.<ActivityQrcodeRadishBinding>inflateInternal(inflater, 2131427482, parent, attachToParent, component);
  }

  public static ActivityQrcodeRadishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeRadishBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns a general binding for this layout id; the cast
    // requires the result to be this class, or ClassCastException follows.
    return (ActivityQrcodeRadishBinding)bind(component, view, 2131427482);
  }
}
