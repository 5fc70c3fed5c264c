/*
 * Holds final references to the views of one layout: six LinearLayouts, eight TextViews and one
 * TvTips from com.selsato.custom. inflate creates the tree from the layout, and bind attaches to a
 * tree that already exists. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(), so every route reaches ViewDataBinding with one layout id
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

import com.selsato.custom.TvTips;

public abstract class ActivityUserToolsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaNum;

  @NonNull
  public final TextView backMoveNum;

  /**
   * In this class bgColor is a LinearLayout, while the field of the same name in
   * ActivitySettingsBinding is a RelativeLayout, so code shared by both can hold them only through
   * a common supertype such as ViewGroup.
   */
  @NonNull
  public final LinearLayout bgColor;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView optionsNum;

  /**
   * Declared as com.selsato.custom.TvTips, so that class must be present for this binding to
   * compile.
   */
  @NonNull
  public final TvTips refreshTv;

  @NonNull
  public final LinearLayout settingAchievement;

  @NonNull
  public final LinearLayout settingEngineCard;

  @NonNull
  public final LinearLayout settingReportTickets;

  @NonNull
  public final LinearLayout settingTool;

  @NonNull
  public final TextView tipsArea;

  @NonNull
  public final TextView tipsBackMoveNum;

  @NonNull
  public final TextView tipsGiveCounsel;

  @NonNull
  public final TextView tipsVariationChart;

  @NonNull
  public final TextView variationNum;

  /**
   * Fifteen views follow the base arguments in the same order as the fields; the TextViews sit
   * next to each other, so a swap between them would compile but misbind.
   */
  public ActivityUserToolsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView areaNum, TextView backMoveNum, LinearLayout bgColor,
      LinearLayout info, TextView optionsNum, TvTips refreshTv, LinearLayout settingAchievement,
      LinearLayout settingEngineCard, LinearLayout settingReportTickets, LinearLayout settingTool,
      TextView tipsArea, TextView tipsBackMoveNum, TextView tipsGiveCounsel,
      TextView tipsVariationChart, TextView variationNum) {
    // The base constructor records the component, root and local field count before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaNum = areaNum;
    this.backMoveNum = backMoveNum;
    this.bgColor = bgColor;
    this.info = info;
    this.optionsNum = optionsNum;
    this.refreshTv = refreshTv;
    this.settingAchievement = settingAchievement;
    this.settingEngineCard = settingEngineCard;
    this.settingReportTickets = settingReportTickets;
    this.settingTool = settingTool;
    this.tipsArea = tipsArea;
    this.tipsBackMoveNum = tipsBackMoveNum;
    this.tipsGiveCounsel = tipsGiveCounsel;
    this.tipsVariationChart = tipsVariationChart;
    this.variationNum = variationNum;
  }

  @NonNull
  public static ActivityUserToolsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserToolsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id constant is used by every inflate and bind path here.
    return ViewDataBinding.<ActivityUserToolsActivityBinding>inflateInternal(inflater, 2131427530, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserToolsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserToolsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root is not attached to any parent.
    return ViewDataBinding.<ActivityUserToolsActivityBinding>inflateInternal(inflater, 2131427530, null, false, component);
  }

  public static ActivityUserToolsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserToolsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view with the shared layout id and casts the result to this type.
    return (ActivityUserToolsActivityBinding)bind(component, view, 2131427530);
  }
}
