/*
 * Defines the data-binding base type for fragment_train_list, with five final view fields that a
 * subclass supplies through the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the fragment_train_list layout id. Every bind overload ends
 * in ViewDataBinding.bind with that same id. The two overloads not marked deprecated pass
 * DataBindingUtil.getDefaultComponent() as the binding component. The data-binding runtime chooses
 * the concrete subclass for that layout, and callers get it typed as this class.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTrainListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNoData;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view fields are final, so they stay
   * fixed for the binding's lifetime.
   */
  public FragmentTrainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llList, RecyclerView recycleView, SmartRefreshLayout smartRefreshView,
      TextView tvInfo, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llList = llList;
    this.recycleView = recycleView;
    this.smartRefreshView = smartRefreshView;
    this.tvInfo = tvInfo;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentTrainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the single-argument form but keeps parent and the attach choice, filling in only the
    // default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Here attaching is left to inflateInternal together with parent, rather than done by an
    // addView call in this class.
    return ViewDataBinding.<FragmentTrainListBinding>inflateInternal(inflater, R.layout.fragment_train_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainListBinding>inflateInternal(inflater, R.layout.fragment_train_list, null, false, component);
  }

  public static FragmentTrainListBinding bind(@NonNull View view) {
    // Uses the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to create for view; its result is then cast to
    // this class.
    return (FragmentTrainListBinding)bind(component, view, R.layout.fragment_train_list);
  }
}
