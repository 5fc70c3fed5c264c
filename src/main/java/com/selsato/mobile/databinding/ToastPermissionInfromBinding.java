/*
 * Abstract data-binding base for the toast_permission_infrom layout, exposing its title and
 * message TextViews as final fields. Every bind and inflate overload ends in one of two base-class
 * helpers, bind(component, view, layoutId) or inflateInternal, and passes this layout's id. The
 * overloads without a component argument just supply DataBindingUtil's default component. The
 * helper's result is cast to this type, so what it builds for this layout has to be a subclass
 * such as ToastPermissionInfromBindingImpl.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

public abstract class ToastPermissionInfromBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already resolved, because the subclass passes them from its bindings array.
   * _localFieldCount tells the base class how many observed fields it tracks; the subclass passes
   * 0.
   */
  public ToastPermissionInfromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public static ToastPermissionInfromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastPermissionInfromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastPermissionInfromBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToastPermissionInfromBinding)bind(component, view, R.layout.toast_permission_infrom);
  }

  @Deprecated
  @NonNull
  public static ToastPermissionInfromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ToastPermissionInfromBinding)inflateInternal(inflater, R.layout.toast_permission_infrom, root, attachToRoot, component);
  }

  @NonNull
  public static ToastPermissionInfromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastPermissionInfromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so nothing is attached and the XML root's layout params are
    // not resolved against a parent.
    return (ToastPermissionInfromBinding)inflateInternal(inflater, R.layout.toast_permission_infrom, null, false, component);
  }
}
