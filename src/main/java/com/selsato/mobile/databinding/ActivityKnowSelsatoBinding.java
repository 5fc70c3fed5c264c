/*
 * Typed holder for a layout whose only named view is a RecyclerView. Its static inflate and bind
 * overloads add the default component when it is omitted and then call ViewDataBinding with a
 * single layout id, so every path returns the concrete subclass with recyclerview already set.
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

public abstract class ActivityKnowSelsatoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  public ActivityKnowSelsatoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    // Passes _localFieldCount straight through; the subclass sends 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ActivityKnowSelsatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKnowSelsatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // 2131427432 is the layout resource of this binding
    return (ActivityKnowSelsatoBinding) ViewDataBinding.inflateInternal(inflater, 2131427432, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKnowSelsatoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKnowSelsatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityKnowSelsatoBinding) ViewDataBinding.inflateInternal(inflater, 2131427432, null, false, component);
  }

  public static ActivityKnowSelsatoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKnowSelsatoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already-inflated view and uses the same layout id as the inflate paths, so the
    // view must come from that layout.
    return (ActivityKnowSelsatoBinding)ViewDataBinding.bind(component, view, 2131427432);
  }
}
