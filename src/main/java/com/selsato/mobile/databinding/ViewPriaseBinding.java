/*
 * Gives typed access to the single ImageView of view_priase, and the static ways to inflate or
 * bind that layout. Overloads without a component add DataBindingUtil's default one. Overloads
 * without a parent inflate unattached. Every path resolves through inflateInternal or
 * ViewDataBinding.bind with R.layout.view_priase, which then calls the constructor with the found
 * view.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

/**
 * Holds the icon of view_priase. Instances come only from inflate or bind.
 */
public abstract class ViewPriaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * ivIcon is stored exactly as the concrete class passes it.
   */
  public ViewPriaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ViewPriaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null and no attaching, the root's layout_ attributes are lost until the caller
    // adds it with its own params.
    return ViewDataBinding.<ViewPriaseBinding>inflateInternal(inflater, R.layout.view_priase, null, false, component);
  }

  @NonNull
  public static ViewPriaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only adds the default component; the other arguments pass through.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, parent must be non-null, since the root is added to it.
    return ViewDataBinding.<ViewPriaseBinding>inflateInternal(inflater, R.layout.view_priase, parent, attachToParent, component);
  }

  public static ViewPriaseBinding bind(@NonNull View view) {
    // The view must be the root of a view_priase inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPriaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the class the runtime builds, so this cast holds only for views inflated
    // from view_priase.
    return (ViewPriaseBinding)bind(component, view, R.layout.view_priase);
  }
}
