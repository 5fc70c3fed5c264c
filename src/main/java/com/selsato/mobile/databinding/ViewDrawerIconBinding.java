/*
 * Abstract data-binding wrapper for the view_drawer_icon layout that exposes its single
 * AppCompatImageView. The four inflate overloads and two bind overloads all reduce to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, always with R.layout.view_drawer_icon.
 * They use DataBindingUtil's default component where the caller gives none. The subclass supplies
 * ivIcon through the constructor.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

public abstract class ViewDrawerIconBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks; the Impl passes 0.
   */
  public ViewDrawerIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ViewDrawerIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDrawerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached root.
    return ViewDataBinding.<ViewDrawerIconBinding>inflateInternal(inflater, R.layout.view_drawer_icon, null, false, component);
  }

  @NonNull
  public static ViewDrawerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwarding to the four-argument overload keeps one path to inflateInternal for inflation
    // with a parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDrawerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewDrawerIconBinding>inflateInternal(inflater, R.layout.view_drawer_icon, parent, attachToParent, component);
  }

  public static ViewDrawerIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDrawerIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells bind which binding to build for the view, and the cast requires it to be
    // this type.
    return (ViewDrawerIconBinding)bind(component, view, R.layout.view_drawer_icon);
  }
}
