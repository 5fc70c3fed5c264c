/*
 * Gives typed ways to inflate or attach a data binding for the activity_explain layout, and
 * exposes its RecyclerView as the public field rlv. Overloads that take no component pass
 * DataBindingUtil's default component to deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_explain resource. The
 * constructor receives the RecyclerView from the concrete subclass, which takes it from the first
 * mapped view.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;

public abstract class ActivityExplainBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the subclass passes in the layout's root view here, not
   * a child.
   */
  @NonNull
  public final RecyclerView rlv;

  public ActivityExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlv = rlv;
  }

  @NonNull
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExplainBinding>inflateInternal(inflater, R.layout.activity_explain, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout without a parent, so the returned root is not
    // attached anywhere.
    return ViewDataBinding.<ActivityExplainBinding>inflateInternal(inflater, R.layout.activity_explain, null, false, component);
  }

  public static ActivityExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExplainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExplainBinding)bind(component, view, R.layout.activity_explain);
  }
}
