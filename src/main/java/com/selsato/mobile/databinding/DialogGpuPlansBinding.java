/*
 * Declares three views of dialog_gpu_plans, two TextViews and a RecyclerView, as final fields with
 * static inflate and bind factories. The overloads without a component fetch DataBindingUtil's
 * default component and defer to the deprecated ones. Those pass R.layout.dialog_gpu_plans to
 * ViewDataBinding's inflateInternal or bind.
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
 * Holds the views of dialog_gpu_plans that its screen reads. Instances come only from inflate or bind.
 */
public abstract class DialogGpuPlansBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleView;

  @NonNull
  public final android.widget.TextView tvStart;

  /**
   * The subclass fills these from bindings slots 1 to 3 in this order, and _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  public DialogGpuPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      androidx.recyclerview.widget.RecyclerView recycleView,
      android.widget.TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.recycleView = recycleView;
    this.tvStart = tvStart;
  }

  @NonNull
  public static DialogGpuPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGpuPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached: with no parent, the root gets no parent layout params.
    return ViewDataBinding.<DialogGpuPlansBinding>inflateInternal(inflater, R.layout.dialog_gpu_plans, null, false, component);
  }

  @NonNull
  public static DialogGpuPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGpuPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // When parent is non-null it supplies layout params, and attachToParent true adds the root to
    // it.
    return ViewDataBinding.<DialogGpuPlansBinding>inflateInternal(inflater, R.layout.dialog_gpu_plans, parent, attachToParent, component);
  }

  public static DialogGpuPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGpuPlansBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class chooses the binding by layout id, so the view should come from
    // dialog_gpu_plans.
    return (DialogGpuPlansBinding)bind(component, view, R.layout.dialog_gpu_plans);
  }
}
