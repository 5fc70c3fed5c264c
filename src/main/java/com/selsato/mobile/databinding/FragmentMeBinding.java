/*
 * Binds the fragment_me layout: each of its named views is held in a final, non-null field, and
 * static factories inflate the layout or attach to an already inflated view of it. The constructor
 * receives every view in one long positional list and hands the binding component, root and
 * observed field count to ViewDataBinding first. All factory overloads converge on the base bind
 * or inflateInternal call with the fragment_me layout id; those without a component parameter
 * supply DataBindingUtil's default.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;

/**
 * Abstract; the data binding library chooses the concrete instance when a factory runs, so it is
 * obtained through inflate or bind rather than constructed directly.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alreadyLogin;

  @NonNull
  public final ImageView balanceRightImg;

  /**
   * bgColor is typed ScrollView, so it can host only one direct child, as ScrollView requires.
   */
  @NonNull
  public final ScrollView bgColor;

  /**
   * etSmsCode is an EditText, the only editable view in this binding.
   */
  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final LinearLayout expenseRecord;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final LinearLayout fansLin;

  @NonNull
  public final LinearLayout fansManagerLin;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final TextView getSmsCode;

  @NonNull
  public final TextView selsatoNum;

  @NonNull
  public final ImageView iconBalance;

  @NonNull
  public final ImageView iconBalanceActivity;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView level;

  @NonNull
  public final LinearLayout llKids;

  @NonNull
  public final LinearLayout llMetaRadish;

  @NonNull
  public final LinearLayout llToKids;

  @NonNull
  public final LinearLayout metaRadish;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView notLogin;

  /**
   * rankBarRlv is a RecyclerView; it shows nothing until its owner sets a layout manager and an
   * adapter, which this binding does not do.
   */
  @NonNull
  public final RecyclerView rankBarRlv;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final LinearLayout settingAbout;

  @NonNull
  public final LinearLayout settingAchievement;

  /**
   * settingBalance is the only RelativeLayout among the setting rows, so code that treats them all
   * as LinearLayout cannot include it.
   */
  @NonNull
  public final RelativeLayout settingBalance;

  @NonNull
  public final LinearLayout settingEngineCard;

  @NonNull
  public final LinearLayout settingHelp;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final LinearLayout settingOther;

  @NonNull
  public final LinearLayout settingReportTickets;

  @NonNull
  public final LinearLayout settingTool;

  @NonNull
  public final LinearLayout smsLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView userBalances;

  @NonNull
  public final ImageView userCardImg;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final ImageView userRightImg;

  @NonNull
  public final TextView versionInfo;

  /**
   * viewMetaRadish is typed as plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View viewMetaRadish;

  /**
   * Assigns all views by position, in the same order as the fields; many share LinearLayout,
   * TextView or ImageView, so a reordered argument would compile and silently bind the wrong view.
   */
  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alreadyLogin, ImageView balanceRightImg, ScrollView bgColor, EditText etSmsCode,
      LinearLayout expenseRecord, TextView fansCount, LinearLayout fansLin,
      LinearLayout fansManagerLin, TextView followCount, TextView getSmsCode, TextView selsatoNum,
      ImageView iconBalance, ImageView iconBalanceActivity, LinearLayout info, TextView level,
      LinearLayout llKids, LinearLayout llMetaRadish, LinearLayout llToKids,
      LinearLayout metaRadish, TextView nickName, TextView notLogin, RecyclerView rankBarRlv,
      LinearLayout setting, LinearLayout settingAbout, LinearLayout settingAchievement,
      RelativeLayout settingBalance, LinearLayout settingEngineCard, LinearLayout settingHelp,
      LinearLayout settingLayout, LinearLayout settingOther, LinearLayout settingReportTickets,
      LinearLayout settingTool, LinearLayout smsLayout, TextView tvBalance, TextView userBalances,
      ImageView userCardImg, ImageView userImg, LinearLayout userInfo, ImageView userRightImg,
      TextView versionInfo, View viewMetaRadish) {
    // The base constructor must run first, as Java requires, and stores the component, the root
    // and the number of observable local fields it will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyLogin = alreadyLogin;
    this.balanceRightImg = balanceRightImg;
    this.bgColor = bgColor;
    this.etSmsCode = etSmsCode;
    this.expenseRecord = expenseRecord;
    this.fansCount = fansCount;
    this.fansLin = fansLin;
    this.fansManagerLin = fansManagerLin;
    this.followCount = followCount;
    this.getSmsCode = getSmsCode;
    this.selsatoNum = selsatoNum;
    this.iconBalance = iconBalance;
    this.iconBalanceActivity = iconBalanceActivity;
    this.info = info;
    this.level = level;
    this.llKids = llKids;
    this.llMetaRadish = llMetaRadish;
    this.llToKids = llToKids;
    this.metaRadish = metaRadish;
    this.nickName = nickName;
    this.notLogin = notLogin;
    this.rankBarRlv = rankBarRlv;
    this.setting = setting;
    this.settingAbout = settingAbout;
    this.settingAchievement = settingAchievement;
    this.settingBalance = settingBalance;
    this.settingEngineCard = settingEngineCard;
    this.settingHelp = settingHelp;
    this.settingLayout = settingLayout;
    this.settingOther = settingOther;
    this.settingReportTickets = settingReportTickets;
    this.settingTool = settingTool;
    this.smsLayout = smsLayout;
    this.tvBalance = tvBalance;
    this.userBalances = userBalances;
    this.userCardImg = userCardImg;
    this.userImg = userImg;
    this.userInfo = userInfo;
    this.userRightImg = userRightImg;
    this.versionInfo = versionInfo;
    this.viewMetaRadish = viewMetaRadish;
  }

  /**
   * Uses the default component, null unless the app set one through
   * DataBindingUtil.setDefaultComponent.
   */
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check the view's binding tag against fragment_me before the
    // result is cast to this type.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return (FragmentMeBinding)inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root is detached and its XML layout params are not resolved.
    return (FragmentMeBinding)inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }
}
