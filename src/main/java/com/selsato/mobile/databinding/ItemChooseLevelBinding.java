/*
 * Abstract data-binding base for a layout with a single text view, tvLevel. Each overload without
 * a component fetches the default component from DataBindingUtil and forwards it to the deprecated
 * overload. Those overloads then inflate or bind through ViewDataBinding using this layout's
 * resource id.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChooseLevelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvLevel;

  /**
   * Called by the concrete binding with a view it has already found; this class does no lookup
   * itself.
   */
  public ItemChooseLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLevel = tvLevel;
  }

  @NonNull
  public static ItemChooseLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call, so a component set later on DataBindingUtil is
    // still picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChooseLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChooseLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the choice of concrete binding class happen in ViewDataBinding, keyed by the
    // layout id passed here.
    return ViewDataBinding.<ItemChooseLevelBinding>inflateInternal(inflater, 2131427676, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChooseLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseLevelBinding>inflateInternal(inflater, 2131427676, null, false, component);
  }

  @Deprecated
  public static ItemChooseLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given here resolving to a subclass of this type.
    return (ItemChooseLevelBinding)bind(component, view, 2131427676);
  }
}
