/*
 * Holds the seven help-topic TextViews of R.layout.activity_function_help and the static factories
 * for this binding. Each inflate overload without a component adds
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which calls
 * ViewDataBinding.inflateInternal with the layout id. bind forwards the same way to
 * ViewDataBinding.bind. The concrete subclass fills the fields through the constructor.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

/**
 * Binding for R.layout.activity_function_help: one row per help topic.
 */
public abstract class ActivityFunctionHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView helpAboutAnalysis;

  @NonNull
  public final TextView helpAboutBreakthrough;

  @NonNull
  public final TextView helpAboutLifeAndDeathQuestion;

  @NonNull
  public final TextView helpAboutLive;

  @NonNull
  public final TextView helpAboutPlay;

  @NonNull
  public final TextView helpAboutReport;

  @NonNull
  public final TextView helpAboutSpecialTrain;

  /**
   * Parameters are in alphabetical order of field name, and the subclass passes slots 1 to 7 in
   * that same order. A new row must go in at the same position in both places, or views land in
   * the wrong fields.
   */
  public ActivityFunctionHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView helpAboutAnalysis, TextView helpAboutBreakthrough,
      TextView helpAboutLifeAndDeathQuestion, TextView helpAboutLive, TextView helpAboutPlay,
      TextView helpAboutReport, TextView helpAboutSpecialTrain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpAboutAnalysis = helpAboutAnalysis;
    this.helpAboutBreakthrough = helpAboutBreakthrough;
    this.helpAboutLifeAndDeathQuestion = helpAboutLifeAndDeathQuestion;
    this.helpAboutLive = helpAboutLive;
    this.helpAboutPlay = helpAboutPlay;
    this.helpAboutReport = helpAboutReport;
    this.helpAboutSpecialTrain = helpAboutSpecialTrain;
  }

  @NonNull
  public static ActivityFunctionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root supplies the layout params even without
    // attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFunctionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the binding built by inflateInternal. Passing a non-null root with attachToRoot false
    // still lets the root's layout_* attributes resolve.
    return (ActivityFunctionHelpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_function_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFunctionHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFunctionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null root and no attaching.
    return (ActivityFunctionHelpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_function_help, null, false, component);
  }

  public static ActivityFunctionHelpBinding bind(@NonNull View view) {
    // Uses the default component to look up or create the binding for a view that already holds
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFunctionHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from activity_function_help.
    return (ActivityFunctionHelpBinding)ViewDataBinding.bind(component, view, R.layout.activity_function_help);
  }
}
