/*
 * Binds ten views of one layout into public final fields, including a RoundCornerImageView and a
 * RecyclerView. It provides static factories for inflating the layout or binding a view that
 * already exists. The factories without a component argument insert DataBindingUtil's default
 * component and call deprecated overloads. Those overloads pass the fixed layout id to
 * ViewDataBinding and cast the result.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.RoundCornerImageView;

public abstract class ActivityRadishBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnConfirm;

  /**
   * Held as RoundCornerImageView, so its own methods need no cast.
   */
  @NonNull
  public final RoundCornerImageView ivImg;

  @NonNull
  public final AppCompatImageView ivSpecialVip;

  @NonNull
  public final AppCompatImageView ivTemporaryVip;

  /**
   * A ConstraintLayout, so children added to it at run time need ConstraintLayout.LayoutParams.
   */
  @NonNull
  public final ConstraintLayout llTypeSelect;

  /**
   * The caller must attach an adapter and a layout manager before any rows appear.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCommoditySelect;

  @NonNull
  public final TextView tvSpecialVip;

  @NonNull
  public final TextView tvTemporaryVip;

  @NonNull
  public final TextView tvTypeSelect;

  /**
   * Stores the views in parameter order after the base constructor. AppCompatImageView and
   * TextView parameters repeat, so their positions decide which field gets which view.
   */
  public ActivityRadishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnConfirm, RoundCornerImageView ivImg, AppCompatImageView ivSpecialVip,
      AppCompatImageView ivTemporaryVip, ConstraintLayout llTypeSelect, RecyclerView recycleView,
      TextView tvCommoditySelect, TextView tvSpecialVip, TextView tvTemporaryVip,
      TextView tvTypeSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivImg = ivImg;
    this.ivSpecialVip = ivSpecialVip;
    this.ivTemporaryVip = ivTemporaryVip;
    this.llTypeSelect = llTypeSelect;
    this.recycleView = recycleView;
    this.tvCommoditySelect = tvCommoditySelect;
    this.tvSpecialVip = tvSpecialVip;
    this.tvTemporaryVip = tvTemporaryVip;
    this.tvTypeSelect = tvTypeSelect;
  }

  /**
   * Binds an existing view with the default component through the deprecated overload.
   */
  public static ActivityRadishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Ends in inflateInternal with a null parent and attachToParent false, so the caller must place
   * the returned root.
   */
  @NonNull
  public static ActivityRadishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds only the default component; parent and attachToParent reach inflateInternal unchanged.
   */
  @NonNull
  public static ActivityRadishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for view under this layout id; component is passed through even when
   * null.
   */
  @Deprecated
  public static ActivityRadishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRadishBinding)bind(component, view, R.layout.activity_radish);
  }

  /**
   * Shared end point for the parent-aware inflate.
   */
  @Deprecated
  @NonNull
  public static ActivityRadishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityRadishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_radish, parent, attachToParent, component);
  }

  /**
   * Fixed null parent and no attaching.
   */
  @Deprecated
  @NonNull
  public static ActivityRadishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRadishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_radish, null, false, component);
  }
}
