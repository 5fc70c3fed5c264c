/*
 * Binds the item_test_rank layout: a LinearLayout and five TextViews, tvText1 to tvText5, are kept
 * in final non-null fields. Static factories inflate that layout or bind an existing view of it
 * through the base class.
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

import com.selsato.mobile.R;

public abstract class ItemTestRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRankItem;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  /**
   * The five TextView arguments share a type and are stored by position, so passing them out of
   * order would compile yet swap which view each field points to.
   */
  public ItemTestRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRankItem, TextView tvText1, TextView tvText2, TextView tvText3,
      TextView tvText4, TextView tvText5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRankItem = llRankItem;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
  }

  /**
   * Relies on the default component, null unless the app registered one via
   * DataBindingUtil.setDefaultComponent.
   */
  public static ItemTestRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTestRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library checks the view's tag against item_test_rank and builds
    // this binding type for it.
    return (ItemTestRankBinding)bind(component, view, R.layout.item_test_rank);
  }

  @Deprecated
  @NonNull
  public static ItemTestRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTestRankBinding)inflateInternal(inflater, R.layout.item_test_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree whose XML layout params are not
    // resolved against a parent.
    return (ItemTestRankBinding)inflateInternal(inflater, R.layout.item_test_rank, null, false, component);
  }
}
