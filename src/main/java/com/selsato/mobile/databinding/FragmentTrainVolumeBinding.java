/*
 * Defines the data-binding base type for fragment_train_volume, with final fields for one
 * RecyclerView and five AppCompatTextViews. A subclass supplies these fields through the
 * constructor. Each inflate path ends in ViewDataBinding.inflateInternal, and each bind path in
 * ViewDataBinding.bind, always with the fragment_train_volume layout id. The overloads not marked
 * deprecated supply DataBindingUtil.getDefaultComponent(), so callers normally pass only an
 * inflater or a view. The instance returned is whichever subclass the runtime has registered for
 * that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;

public abstract class FragmentTrainVolumeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvL1;

  @NonNull
  public final AppCompatTextView tvL2;

  @NonNull
  public final AppCompatTextView tvL3;

  @NonNull
  public final AppCompatTextView tvL4;

  /**
   * The six views are taken as given and stored once; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  public FragmentTrainVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, AppCompatTextView tvAll, AppCompatTextView tvL1,
      AppCompatTextView tvL2, AppCompatTextView tvL3, AppCompatTextView tvL4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.tvAll = tvAll;
    this.tvL1 = tvL1;
    this.tvL2 = tvL2;
    this.tvL3 = tvL3;
    this.tvL4 = tvL4;
  }

  @NonNull
  public static FragmentTrainVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload, which inflates with a null parent and
    // no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrainVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and fills in only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaching, when asked for, happens inside inflateInternal rather than through a separate
    // addView here.
    return ViewDataBinding.<FragmentTrainVolumeBinding>inflateInternal(inflater, R.layout.fragment_train_volume, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTrainVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainVolumeBinding>inflateInternal(inflater, R.layout.fragment_train_volume, null, false, component);
  }

  public static FragmentTrainVolumeBinding bind(@NonNull View view) {
    // Delegates with the default component so a view alone is enough to get its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainVolumeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the runtime builds for view, and the result is cast to
    // this class.
    return (FragmentTrainVolumeBinding)bind(component, view, R.layout.fragment_train_volume);
  }
}
