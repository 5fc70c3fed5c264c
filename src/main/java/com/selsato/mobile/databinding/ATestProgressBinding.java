/*
 * Exposes the progress bar and list of the a_test_progress layout, and builds data bindings for
 * that layout. Each inflate or bind overload that takes no component fetches DataBindingUtil's
 * default component and passes it to its deprecated twin. Those twins hand
 * R.layout.a_test_progress to ViewDataBinding, which inflates or looks up the views and returns
 * the concrete binding. The constructor only stores the views the subclass passes.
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
 * Holds the views of a_test_progress that its screen reads. Instances come only from inflate or bind.
 */
public abstract class ATestProgressBinding extends ViewDataBinding {
  @NonNull
  public final com.selsato.custom.RectProgressBar rectBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycle;

  /**
   * The subclass supplies both views already cast to these types. _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  public ATestProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.selsato.custom.RectProgressBar rectBar,
      androidx.recyclerview.widget.RecyclerView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rectBar = rectBar;
    this.recycle = recycle;
  }

  @NonNull
  public static ATestProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ATestProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root comes back detached. Its layout_ attributes
    // then have no parent to build layout params from.
    return ViewDataBinding.<ATestProgressBinding>inflateInternal(inflater, R.layout.a_test_progress, null, false, component);
  }

  @NonNull
  public static ATestProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ATestProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ATestProgressBinding>inflateInternal(inflater, R.layout.a_test_progress, parent, attachToParent, component);
  }

  public static ATestProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ATestProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a binding typed for the given layout. The cast holds only when the view is the
    // root of an a_test_progress inflation.
    return (ATestProgressBinding)bind(component, view, R.layout.a_test_progress);
  }
}
