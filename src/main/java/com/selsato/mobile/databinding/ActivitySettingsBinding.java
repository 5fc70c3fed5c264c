/*
 * Holds typed, final references to the views of one layout, so callers can reach each view as a
 * field instead of looking it up by id. The static inflate overloads build the view tree and
 * return the binding, and the bind overloads wrap a tree that already exists. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart. The inflate and bind paths all use the same integer constant as the layout id, so
 * those constants must stay equal. The constructor hands its first three arguments to
 * ViewDataBinding and stores every view in a final field, so the references cannot change for the
 * life of the binding.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The class is abstract, so callers get instances from the static methods, which defer to
 * ViewDataBinding to create and fill them.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * This is the only RelativeLayout here; the row containers further down are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout bgColor;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final LinearLayout info2;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivSettingAnalysis;

  @NonNull
  public final ImageView ivSettingPlay;

  @NonNull
  public final ImageView ivSettingPrivacy;

  @NonNull
  public final ImageView ivSoundVolume;

  @NonNull
  public final ImageView ivSubtitle;

  @NonNull
  public final ImageView ivTheme;

  /**
   * line1 through line7 are plain View fields, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final ImageView safeIm;

  @NonNull
  public final TextView safeTv;

  @NonNull
  public final LinearLayout settingAnalysisLin;

  @NonNull
  public final LinearLayout settingLanguage;

  @NonNull
  public final LinearLayout settingPlayLin;

  @NonNull
  public final LinearLayout settingPrivacy;

  @NonNull
  public final LinearLayout settingSafe;

  @NonNull
  public final LinearLayout settingSoundVolume;

  @NonNull
  public final LinearLayout settingSubtitle;

  @NonNull
  public final LinearLayout settingTheme;

  @NonNull
  public final TextView tvAiSpeed;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvCoordinate;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSoundVolume;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTheme;

  /**
   * The view arguments after _localFieldCount must arrive in exactly this order, and each is
   * assigned to the field of the same name. Swapping two arguments of the same type would still
   * compile but would wire the wrong view to a field.
   */
  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgColor, TextView btnLogout, LinearLayout info, LinearLayout info2,
      ImageView ivLanguage, ImageView ivSettingAnalysis, ImageView ivSettingPlay,
      ImageView ivSettingPrivacy, ImageView ivSoundVolume, ImageView ivSubtitle, ImageView ivTheme,
      View line1, View line2, View line3, View line4, View line5, View line6, View line7,
      ImageView safeIm, TextView safeTv, LinearLayout settingAnalysisLin,
      LinearLayout settingLanguage, LinearLayout settingPlayLin, LinearLayout settingPrivacy,
      LinearLayout settingSafe, LinearLayout settingSoundVolume, LinearLayout settingSubtitle,
      LinearLayout settingTheme, TextView tvAiSpeed, TextView tvAnalysis, TextView tvCoordinate,
      TextView tvLanguage, TextView tvPrivacy, TextView tvSoundVolume, TextView tvSubtitle,
      TextView tvTheme) {
    // super must run first; it records the binding component, the root view and the number of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgColor = bgColor;
    this.btnLogout = btnLogout;
    this.info = info;
    this.info2 = info2;
    this.ivLanguage = ivLanguage;
    this.ivSettingAnalysis = ivSettingAnalysis;
    this.ivSettingPlay = ivSettingPlay;
    this.ivSettingPrivacy = ivSettingPrivacy;
    this.ivSoundVolume = ivSoundVolume;
    this.ivSubtitle = ivSubtitle;
    this.ivTheme = ivTheme;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.safeIm = safeIm;
    this.safeTv = safeTv;
    this.settingAnalysisLin = settingAnalysisLin;
    this.settingLanguage = settingLanguage;
    this.settingPlayLin = settingPlayLin;
    this.settingPrivacy = settingPrivacy;
    this.settingSafe = settingSafe;
    this.settingSoundVolume = settingSoundVolume;
    this.settingSubtitle = settingSubtitle;
    this.settingTheme = settingTheme;
    this.tvAiSpeed = tvAiSpeed;
    this.tvAnalysis = tvAnalysis;
    this.tvCoordinate = tvCoordinate;
    this.tvLanguage = tvLanguage;
    this.tvPrivacy = tvPrivacy;
    this.tvSoundVolume = tvSoundVolume;
    this.tvSubtitle = tvSubtitle;
    this.tvTheme = tvTheme;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true; it supplies the default
   * component and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id constant appears in every inflate and bind path; if it changes here it
    // must change in the others, or bind would work against a different layout than inflate
    // produced.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, 2131427512, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment by going through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false returns a detached tree whose root has no parent layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, 2131427512, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which receives the component, the view and the
    // shared layout id.
    return (ActivitySettingsBinding)bind(component, view, 2131427512);
  }
}
