/*
 * Exposes four views of activity_ability, two containers and two text views, and builds data
 * bindings for that layout. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those call
 * ViewDataBinding with R.layout.activity_ability to inflate the layout or look up an existing
 * view, and return the concrete binding. The constructor only assigns what the subclass gives it.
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

import com.selsato.mobile.R;

/**
 * Abstract holder for the views of activity_ability: the hit-rate and training-volume tabs of the ability screen.
 */
public abstract class ActivityAbilityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearHitRate;

  @NonNull
  public final LinearLayout linearTrainVolume;

  @NonNull
  public final TextView tvHitRate;

  @NonNull
  public final TextView tvTrainVolume;

  /**
   * The parameter order must match the order in which the subclass casts its bindings slots, or
   * views land in the wrong fields.
   */
  public ActivityAbilityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearHitRate, LinearLayout linearTrainVolume, TextView tvHitRate, TextView tvTrainVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearHitRate = linearHitRate;
    this.linearTrainVolume = linearTrainVolume;
    this.tvHitRate = tvHitRate;
    this.tvTrainVolume = tvTrainVolume;
  }

  @NonNull
  public static ActivityAbilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAbilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated detached because no parent is given, and no layout params are built for
    // it.
    return ViewDataBinding.<ActivityAbilityBinding>inflateInternal(inflater, R.layout.activity_ability, null, false, component);
  }

  @NonNull
  public static ActivityAbilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAbilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot adds the inflated root to root only when root is non-null.
    return ViewDataBinding.<ActivityAbilityBinding>inflateInternal(inflater, R.layout.activity_ability, root, attachToRoot, component);
  }

  public static ActivityAbilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAbilityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of an activity_ability inflation.
    return (ActivityAbilityBinding) bind(component, view, R.layout.activity_ability);
  }
}
