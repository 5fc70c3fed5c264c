/*
 * Declares the data-binding base for the activity_main_new layout: a FrameLayout container, a
 * RadioGroup of four RadioButtons, a ConstraintLayout and the root, exposed as final fields. Every
 * inflate and bind overload ends in a ViewDataBinding call keyed by R.layout.activity_main_new.
 * The overloads that take no component fill in DataBindingUtil's default component and delegate to
 * the deprecated overloads that take one. The binding built for the layout then passes its views
 * into the public constructor.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

public abstract class ActivityMainNewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clTabAi;

  /**
   * Despite its name this is a RelativeLayout; ActivityMainNewBindingImpl fills it from
   * bindings[0], the root slot.
   */
  @NonNull
  public final RelativeLayout constraintLayout;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final RadioButton rbTabCourse;

  @NonNull
  public final RadioButton rbTabHome;

  @NonNull
  public final RadioButton rbTabMy;

  @NonNull
  public final RadioButton rbTabStore;

  @NonNull
  public final RadioGroup rgTab;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; ActivityMainNewBindingImpl passes 0
   * because the layout observes no fields.
   */
  public ActivityMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTabAi, RelativeLayout constraintLayout, FrameLayout fragment,
      RadioButton rbTabCourse, RadioButton rbTabHome, RadioButton rbTabMy, RadioButton rbTabStore,
      RadioGroup rgTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTabAi = clTabAi;
    this.constraintLayout = constraintLayout;
    this.fragment = fragment;
    this.rbTabCourse = rbTabCourse;
    this.rbTabHome = rbTabHome;
    this.rbTabMy = rbTabMy;
    this.rbTabStore = rbTabStore;
    this.rgTab = rgTab;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, honouring attachToRoot, and returns the
    // binding for it; the type argument only fixes the return type.
    return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, R.layout.activity_main_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false inflate without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, R.layout.activity_main_new, null, false, component);
  }

  public static ActivityMainNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding returned by the inherited bind to this type.
    return (ActivityMainNewBinding)bind(component, view, R.layout.activity_main_new);
  }
}
