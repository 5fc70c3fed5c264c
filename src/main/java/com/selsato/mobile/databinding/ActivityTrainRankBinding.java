/*
 * Keeps final references to the views of one layout: three LinearLayouts, a RecyclerView, a
 * SmartRefreshLayout and three numbered groups of five TextViews. Each group is five separate
 * fields rather than an array, so code that fills them must address tvTitle1 to tvTitle5,
 * tvTopText1 to tvTopText5 or tvBottomText1 to tvBottomText5 by name. The inflate overloads create
 * the tree and the bind overloads attach to an existing one. Overloads without a component
 * argument add DataBindingUtil.getDefaultComponent() and forward, so all paths use one layout id
 * constant.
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

public abstract class ActivityTrainRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSelfBottom;

  @NonNull
  public final LinearLayout llSelfTop;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshView;

  /**
   * tvBottomText1 to tvBottomText5 line up with tvTopText1 to tvTopText5 and tvTitle1 to tvTitle5
   * only by their number suffix; nothing in this class links them.
   */
  @NonNull
  public final TextView tvBottomText1;

  @NonNull
  public final TextView tvBottomText2;

  @NonNull
  public final TextView tvBottomText3;

  @NonNull
  public final TextView tvBottomText4;

  @NonNull
  public final TextView tvBottomText5;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTopText1;

  @NonNull
  public final TextView tvTopText2;

  @NonNull
  public final TextView tvTopText3;

  @NonNull
  public final TextView tvTopText4;

  @NonNull
  public final TextView tvTopText5;

  /**
   * Twenty views follow the base arguments: 3 LinearLayouts, 1 RecyclerView, 1 SmartRefreshLayout
   * and 15 TextViews. With fifteen TextViews in a row, a misordered argument still compiles but
   * binds the wrong text to a field.
   */
  public ActivityTrainRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSelfBottom, LinearLayout llSelfTop, LinearLayout llTitle,
      RecyclerView recycleView, SmartRefreshLayout smartRefreshView, TextView tvBottomText1,
      TextView tvBottomText2, TextView tvBottomText3, TextView tvBottomText4, TextView tvBottomText5,
      TextView tvTitle1, TextView tvTitle2, TextView tvTitle3, TextView tvTitle4, TextView tvTitle5,
      TextView tvTopText1, TextView tvTopText2, TextView tvTopText3, TextView tvTopText4,
      TextView tvTopText5) {
    // ViewDataBinding receives its base state before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelfBottom = llSelfBottom;
    this.llSelfTop = llSelfTop;
    this.llTitle = llTitle;
    this.recycleView = recycleView;
    this.smartRefreshView = smartRefreshView;
    this.tvBottomText1 = tvBottomText1;
    this.tvBottomText2 = tvBottomText2;
    this.tvBottomText3 = tvBottomText3;
    this.tvBottomText4 = tvBottomText4;
    this.tvBottomText5 = tvBottomText5;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTopText1 = tvTopText1;
    this.tvTopText2 = tvTopText2;
    this.tvTopText3 = tvTopText3;
    this.tvTopText4 = tvTopText4;
    this.tvTopText5 = tvTopText5;
  }

  @NonNull
  public static ActivityTrainRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the layout id constant shared by inflate and bind; it must stay equal across all of
    // them.
    return ViewDataBinding.<ActivityTrainRankBinding>inflateInternal(inflater, 2131427527, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityTrainRankBinding>inflateInternal(inflater, 2131427527, null, false, component);
  }

  public static ActivityTrainRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding.bind result to this type after binding with the shared layout id.
    return (ActivityTrainRankBinding)bind(component, view, 2131427527);
  }
}
