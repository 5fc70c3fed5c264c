/*
 * Declares the data-binding class for item_lm_train_list, with typed fields for three child views.
 * A generated subclass does the concrete work. Every static inflate and bind overload funnels into
 * ViewDataBinding, which inflates or locates the layout by its id and returns that subclass
 * instance. The short overloads supply DataBindingUtil's default component; the deprecated ones
 * take a component explicitly.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

public abstract class ItemLmTrainListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFinishStatus;

  @NonNull
  public final AppCompatTextView tvToTrain;

  @NonNull
  public final AppCompatTextView tvTrainName;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0,
   * since it observes none.
   */
  public ItemLmTrainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFinishStatus, AppCompatTextView tvToTrain, AppCompatTextView tvTrainName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFinishStatus = ivFinishStatus;
    this.tvToTrain = tvToTrain;
    this.tvTrainName = tvTrainName;
  }

  @NonNull
  public static ItemLmTrainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLmTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLmTrainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLmTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLmTrainListBinding>inflateInternal(inflater, R.layout.item_lm_train_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLmTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLmTrainListBinding>inflateInternal(inflater, R.layout.item_lm_train_list, null, false, component);
  }

  @Deprecated
  public static ItemLmTrainListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) returns a plain ViewDataBinding, so this cast
    // assumes the view was inflated from this layout.
    return (ItemLmTrainListBinding)bind(component, view, R.layout.item_lm_train_list);
  }
}
