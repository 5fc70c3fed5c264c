/*
 * Gives typed ways to create or attach a data binding for the activity_engine layout. Each inflate
 * overload that takes no component passes DataBindingUtil's default component to its deprecated
 * twin. Those twins hand the layout resource to ViewDataBinding.inflateInternal. bind takes a view
 * already inflated from that layout and goes through ViewDataBinding.bind in the same way. The
 * class holds no view fields of its own, so a binding obtained here exposes only its root and what
 * the base class provides.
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

public abstract class ActivityEngineBinding extends ViewDataBinding {
  public ActivityEngineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEngineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEngineBinding>inflateInternal(inflater, R.layout.activity_engine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the returned root to a container itself.
    return ViewDataBinding.<ActivityEngineBinding>inflateInternal(inflater, R.layout.activity_engine, null, false, component);
  }

  public static ActivityEngineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEngineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEngineBinding)bind(component, view, R.layout.activity_engine);
  }
}
