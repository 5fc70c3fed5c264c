/*
 * Abstract data-binding base for a layout with three text views: tvFixStatus, tvToFix and
 * tvTrainName. The overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads inflate or bind through ViewDataBinding
 * using this layout's resource id, and a concrete subclass supplies the views it has located.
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

public abstract class ItemErrorNoteListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvFixStatus;

  @NonNull
  public final AppCompatTextView tvToFix;

  @NonNull
  public final AppCompatTextView tvTrainName;

  /**
   * The three views arrive already located, in this parameter order; the base class does no lookup
   * of its own.
   */
  public ItemErrorNoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvFixStatus, AppCompatTextView tvToFix, AppCompatTextView tvTrainName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFixStatus = tvFixStatus;
    this.tvToFix = tvToFix;
    this.tvTrainName = tvTrainName;
  }

  @NonNull
  public static ItemErrorNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is read from DataBindingUtil on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemErrorNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemErrorNoteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemErrorNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout by its id and returns the binding built for it. With
    // attachToRoot false, root is used only for layout params.
    return ViewDataBinding.<ItemErrorNoteListBinding>inflateInternal(inflater, 2131427681, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemErrorNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned detached.
    return ViewDataBinding.<ItemErrorNoteListBinding>inflateInternal(inflater, 2131427681, null, false, component);
  }

  @Deprecated
  public static ItemErrorNoteListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view by this layout id; the cast assumes the binding found for the id is
    // of this type.
    return (ItemErrorNoteListBinding)bind(component, view, 2131427681);
  }
}
