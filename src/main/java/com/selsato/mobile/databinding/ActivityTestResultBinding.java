/*
 * Exposes as final fields the views of one layout: a ConstraintLayout, an AppCompatImageView, a
 * RecyclerView and five TextViews. The static inflate overloads create the view tree and bind
 * wraps one that exists. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates, so every path ends in ViewDataBinding with
 * one shared layout id constant.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTestResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Because ivResult is declared as AppCompatImageView, members it adds beyond ImageView can be
   * called without a cast.
   */
  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCorrectNum;

  @NonNull
  public final TextView tvErrorNum;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvToRank;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Eight views follow the base arguments, and each is stored in the field of the same name; their
   * order must match the parameter list.
   */
  public ActivityTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatImageView ivResult, RecyclerView recycleView,
      TextView tvCorrectNum, TextView tvErrorNum, TextView tvNext, TextView tvToRank,
      TextView tvTotalTime) {
    // The component, root and local field count go to ViewDataBinding before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivResult = ivResult;
    this.recycleView = recycleView;
    this.tvCorrectNum = tvCorrectNum;
    this.tvErrorNum = tvErrorNum;
    this.tvNext = tvNext;
    this.tvToRank = tvToRank;
    this.tvTotalTime = tvTotalTime;
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestResultBinding>inflateInternal(inflater, 2131427524, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attaching the returned root is left to the caller.
    return ViewDataBinding.<ActivityTestResultBinding>inflateInternal(inflater, 2131427524, null, false, component);
  }

  public static ActivityTestResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using the layout id constant that both inflate overloads also use.
    return (ActivityTestResultBinding)bind(component, view, 2131427524);
  }
}
