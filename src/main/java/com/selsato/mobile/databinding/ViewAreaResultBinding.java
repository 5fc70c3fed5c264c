/*
 * Holds typed references to the four views of the view_area_result layout: a LinearLayout
 * container and three AppCompatTextView children. It also offers static ways to create the
 * binding. Each inflate overload either calls ViewDataBinding.inflateInternal with
 * R.layout.view_area_result or forwards to an overload that does, using DataBindingUtil's default
 * component when the caller gives none. Each bind overload wraps an already inflated view in the
 * same way. The fields are final and set once in the constructor, so a subclass must supply all
 * four views when it calls it.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

public abstract class ViewAreaResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout areaResult;

  @NonNull
  public final AppCompatTextView leftScore;

  @NonNull
  public final AppCompatTextView rightScore;

  @NonNull
  public final AppCompatTextView titleScore;

  /**
   * Passes the binding component, root and local field count up to ViewDataBinding, then stores
   * the views. A subclass must pass the views in this parameter order.
   */
  public ViewAreaResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout areaResult, AppCompatTextView leftScore, AppCompatTextView rightScore,
      AppCompatTextView titleScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaResult = areaResult;
    this.leftScore = leftScore;
    this.rightScore = rightScore;
    this.titleScore = titleScore;
  }

  @NonNull
  public static ViewAreaResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so there is one inflate path with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAreaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the root comes back detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ViewAreaResultBinding>inflateInternal(inflater, R.layout.view_area_result, null, false, component);
  }

  @NonNull
  public static ViewAreaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAreaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewAreaResultBinding>inflateInternal(inflater, R.layout.view_area_result, parent, attachToParent, component);
  }

  public static ViewAreaResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAreaResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // R.layout.view_area_result.
    return (ViewAreaResultBinding)bind(component, view, R.layout.view_area_result);
  }
}
