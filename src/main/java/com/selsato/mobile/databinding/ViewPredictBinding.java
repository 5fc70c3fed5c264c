/*
 * Gives typed access to the four TextViews of view_predict, and the static entry points that
 * produce it. Overloads without a component use DataBindingUtil's default one. Overloads without a
 * parent inflate with none and do not attach. Every path ends in inflateInternal or
 * ViewDataBinding.bind keyed by R.layout.view_predict. The runtime then calls the constructor here
 * with the views it found.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

/**
 * Holds the four texts of view_predict (range, moves, black level, white level). Instances come only from inflate or bind.
 */
public abstract class ViewPredictBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * The views are stored as given. The concrete class supplies them from its slot array.
   */
  public ViewPredictBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @NonNull
  public static ViewPredictBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the overload below, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root's layout_ attributes are dropped, so the caller must supply layout
    // params when adding it.
    return ViewDataBinding.<ViewPredictBinding>inflateInternal(inflater, R.layout.view_predict, null, false, component);
  }

  @NonNull
  public static ViewPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only fills in the default component; parent and attachToParent pass through.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent, which must then be non-null.
    return ViewDataBinding.<ViewPredictBinding>inflateInternal(inflater, R.layout.view_predict, parent, attachToParent, component);
  }

  /**
   * Uses the default component; the view must be the root of a view_predict inflation.
   */
  public static ViewPredictBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPredictBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the class the runtime builds, so this cast holds only for views inflated
    // from view_predict.
    return (ViewPredictBinding)bind(component, view, R.layout.view_predict);
  }
}
