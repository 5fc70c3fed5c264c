/*
 * Wraps twenty views of one layout, among them a ScrollView, a RecyclerView and several text and
 * image views, as public final fields. It offers static bind and inflate entry points. Each entry
 * point without a component argument inserts DataBindingUtil's default component and calls a
 * deprecated overload. That overload passes the fixed layout id to ViewDataBinding and casts the
 * result to this type. Because the fields are final and set only by the constructor, a binding
 * keeps the same views for as long as it is held.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountBalance;

  @NonNull
  public final LinearLayout accountBalanceLayout;

  @NonNull
  public final LinearLayout aliPay;

  @NonNull
  public final ImageView aliPayImg;

  /**
   * A ScrollView, so scrolling calls such as scrollTo or fullScroll can be made on it directly.
   */
  @NonNull
  public final ScrollView bgColor;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final LinearLayout money;

  @NonNull
  public final LinearLayout payLin;

  @NonNull
  public final LinearLayout payPal;

  @NonNull
  public final ImageView payPalImg;

  @NonNull
  public final TextView rechargeNow;

  @NonNull
  public final TextView rechargeRecord;

  /**
   * Needs an adapter and a layout manager from the caller; this binding configures neither.
   */
  @NonNull
  public final RecyclerView rlvRecharge;

  @NonNull
  public final TextView tipsAli;

  @NonNull
  public final TextView tipsBalance;

  @NonNull
  public final TextView tipsPayPal;

  @NonNull
  public final TextView tipsWx;

  @NonNull
  public final LinearLayout wxPay;

  @NonNull
  public final ImageView wxPayImg;

  /**
   * Assigns in parameter order after passing the component, root and local field count to the base
   * class. Nine TextViews, six LinearLayouts and three ImageViews share types, so a swapped
   * argument compiles but wires the wrong view.
   */
  public ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountBalance, LinearLayout accountBalanceLayout, LinearLayout aliPay,
      ImageView aliPayImg, ScrollView bgColor, TextView line1, TextView line2, LinearLayout money,
      LinearLayout payLin, LinearLayout payPal, ImageView payPalImg, TextView rechargeNow,
      TextView rechargeRecord, RecyclerView rlvRecharge, TextView tipsAli, TextView tipsBalance,
      TextView tipsPayPal, TextView tipsWx, LinearLayout wxPay, ImageView wxPayImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBalance = accountBalance;
    this.accountBalanceLayout = accountBalanceLayout;
    this.aliPay = aliPay;
    this.aliPayImg = aliPayImg;
    this.bgColor = bgColor;
    this.line1 = line1;
    this.line2 = line2;
    this.money = money;
    this.payLin = payLin;
    this.payPal = payPal;
    this.payPalImg = payPalImg;
    this.rechargeNow = rechargeNow;
    this.rechargeRecord = rechargeRecord;
    this.rlvRecharge = rlvRecharge;
    this.tipsAli = tipsAli;
    this.tipsBalance = tipsBalance;
    this.tipsPayPal = tipsPayPal;
    this.tipsWx = tipsWx;
    this.wxPay = wxPay;
    this.wxPayImg = wxPayImg;
  }

  /**
   * Binds an inflated hierarchy using the default component, through the deprecated overload.
   */
  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent: the chain ends in inflateInternal(inflater, layout, null, false,
   * default component), so the root is returned unattached.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent and attachToParent go through unchanged; only the default component is added.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for view under this layout id, cast to this type, with component as given.
   */
  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }

  /**
   * End point for the three-argument inflate; the cast relies on this layout id producing this
   * binding type.
   */
  @Deprecated
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge, parent, attachToParent, component);
  }

  /**
   * Like the overload above, with a null parent and attachToParent false.
   */
  @Deprecated
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }
}
