/*
 * Exposes as final fields the views of one layout: two LinearLayouts, a RecyclerView, a
 * SmartRefreshLayout and five TextViews. inflate builds the view tree and bind wraps an existing
 * one. The short overloads fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which reach ViewDataBinding with the layout id constant that all four paths
 * share.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTestRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSelf;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * SmartRefreshLayout comes from the com.scwang refresh library, so that dependency must be on
   * the classpath for this binding to compile.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshView;

  @NonNull
  public final TextView tvAnswerDuration;

  @NonNull
  public final TextView tvCorrectNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRankIndex;

  /**
   * Nine views follow the three base arguments, in the same order as the fields; a swap between
   * two TextViews would compile but bind the wrong view.
   */
  public ActivityTestRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSelf, LinearLayout llTitle, RecyclerView recycleView,
      SmartRefreshLayout smartRefreshView, TextView tvAnswerDuration, TextView tvCorrectNum,
      TextView tvDate, TextView tvNickName, TextView tvRankIndex) {
    // Base state is recorded before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelf = llSelf;
    this.llTitle = llTitle;
    this.recycleView = recycleView;
    this.smartRefreshView = smartRefreshView;
    this.tvAnswerDuration = tvAnswerDuration;
    this.tvCorrectNum = tvCorrectNum;
    this.tvDate = tvDate;
    this.tvNickName = tvNickName;
    this.tvRankIndex = tvRankIndex;
  }

  @NonNull
  public static ActivityTestRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id constant as the other inflate overload and bind.
    return ViewDataBinding.<ActivityTestRankBinding>inflateInternal(inflater, 2131427523, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the tree unattached.
    return ViewDataBinding.<ActivityTestRankBinding>inflateInternal(inflater, 2131427523, null, false, component);
  }

  public static ActivityTestRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestRankBinding bind(@NonNull View view, @Nullable Object component) {
    // bind receives the view and the same layout id constant that inflate uses, and its result is
    // cast to this type.
    return (ActivityTestRankBinding)bind(component, view, 2131427523);
  }
}
