/*
 * Holds typed references to twenty views of one layout and offers static ways to get them, either
 * by inflating that layout or by binding a view that already exists. Each factory without a
 * component argument adds DataBindingUtil's default component and passes the call to a deprecated
 * overload that takes an explicit component. That overload calls into ViewDataBinding with the
 * fixed layout id and casts the result to this type. The view fields are set once in the
 * constructor and never reassigned, so callers can read them straight after binding.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

public abstract class ActivityKifuInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText BPlayerName;

  @NonNull
  public final EditText WPlayerName;

  @NonNull
  public final EditText blackLevel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView kifuDate;

  @NonNull
  public final EditText kifuName;

  @NonNull
  public final TextView matchResult;

  @NonNull
  public final TextView qifenText;

  @NonNull
  public final TextView roadText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final LinearLayout toBlack;

  @NonNull
  public final TextView toBlackText;

  @NonNull
  public final LinearLayout toPlayer;

  @NonNull
  public final LinearLayout toWhite;

  @NonNull
  public final TextView toWhiteText;

  @NonNull
  public final TextView tvKifuTitle;

  @NonNull
  public final EditText whiteLevel;

  @NonNull
  public final TextView winNnmTip;

  @NonNull
  public final EditText winNum;

  @NonNull
  public final LinearLayout winNumLin;

  /**
   * Arguments are positional. The base class gets the component, root and local field count
   * unchanged, then each view goes into the field of the same name. Six parameters are EditText
   * and ten are TextView, so swapping two of the same type at a call site would still compile but
   * attach the wrong view to a field.
   */
  public ActivityKifuInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText BPlayerName, EditText WPlayerName, EditText blackLevel, TextView btnConfirm,
      TextView kifuDate, EditText kifuName, TextView matchResult, TextView qifenText,
      TextView roadText, TextView ruleText, LinearLayout toBlack, TextView toBlackText,
      LinearLayout toPlayer, LinearLayout toWhite, TextView toWhiteText, TextView tvKifuTitle,
      EditText whiteLevel, TextView winNnmTip, EditText winNum, LinearLayout winNumLin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BPlayerName = BPlayerName;
    this.WPlayerName = WPlayerName;
    this.blackLevel = blackLevel;
    this.btnConfirm = btnConfirm;
    this.kifuDate = kifuDate;
    this.kifuName = kifuName;
    this.matchResult = matchResult;
    this.qifenText = qifenText;
    this.roadText = roadText;
    this.ruleText = ruleText;
    this.toBlack = toBlack;
    this.toBlackText = toBlackText;
    this.toPlayer = toPlayer;
    this.toWhite = toWhite;
    this.toWhiteText = toWhiteText;
    this.tvKifuTitle = tvKifuTitle;
    this.whiteLevel = whiteLevel;
    this.winNnmTip = winNnmTip;
    this.winNum = winNum;
    this.winNumLin = winNumLin;
  }

  /**
   * Binds a view hierarchy that was already inflated from this layout, using the default
   * component; the deprecated two-argument bind does the work.
   */
  public static ActivityKifuInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shortest path: the chain ends in inflateInternal(inflater, layout, null, false, default
   * component), so the new root is detached. The caller must place it, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityKifuInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with the default component. A non-null parent supplies the
   * layout params for the inflated root, and with attachToParent true the root is also added to
   * it.
   */
  @NonNull
  public static ActivityKifuInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for view under the fixed layout id, passes component through as given,
   * and casts the result to this type.
   */
  @Deprecated
  public static ActivityKifuInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKifuInfoEditBinding)bind(component, view, R.layout.activity_kifu_info_edit);
  }

  /**
   * The inflate overloads end here or in the two-argument overload below, and both go straight to
   * ViewDataBinding.inflateInternal with the same layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityKifuInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityKifuInfoEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_kifu_info_edit, parent, attachToParent, component);
  }

  /**
   * Matches the four-argument overload called with a null parent and attachToParent false, so the
   * root comes back unattached.
   */
  @Deprecated
  @NonNull
  public static ActivityKifuInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityKifuInfoEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_kifu_info_edit, null, false, component);
  }
}
