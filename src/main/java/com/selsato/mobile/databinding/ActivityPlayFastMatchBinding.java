/*
 * Holds five views of one layout and offers static helpers that inflate or bind that layout
 * through ViewDataBinding. The short inflate and bind forms add DataBindingUtil's default
 * component and forward to the deprecated forms, which pass one fixed layout id. No bean or
 * variable is declared, so only view access is offered.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlayFastMatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelMatch;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout imgLin;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tips;

  /**
   * Stores the views without checks; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public ActivityPlayFastMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelMatch, ImageView img, LinearLayout imgLin, TextView time, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelMatch = cancelMatch;
    this.img = img;
    this.imgLin = imgLin;
    this.time = time;
    this.tips = tips;
  }

  @NonNull
  public static ActivityPlayFastMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayFastMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayFastMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach set to false, so the new view tree is returned unattached.
    return ViewDataBinding.<ActivityPlayFastMatchBinding>inflateInternal(inflater, 2131427465, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPlayFastMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the other helpers; all of them must change together.
    return ViewDataBinding.<ActivityPlayFastMatchBinding>inflateInternal(inflater, 2131427465, root, attachToRoot, component);
  }

  public static ActivityPlayFastMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayFastMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view having been inflated from the same layout id that
    // inflate uses.
    return (ActivityPlayFastMatchBinding)bind(component, view, 2131427465);
  }
}
