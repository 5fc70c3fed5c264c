/*
 * Declares the activity_bonus data-binding layout, which exposes a single RecyclerView, together
 * with static factories that inflate or bind it. The overloads without a component use
 * DataBindingUtil's default component. The deprecated overloads take the component explicitly and
 * call ViewDataBinding's inflateInternal or bind with R.layout.activity_bonus, casting the result
 * to this type.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;

public abstract class ActivityBonusBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView userTaskRlv;

  /**
   * Subclasses pass the mapped RecyclerView here; the first three arguments go unchanged to
   * ViewDataBinding.
   */
  public ActivityBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView userTaskRlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userTaskRlv = userTaskRlv;
  }

  @NonNull
  public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the RecyclerView root stays detached and gets no layout params
    // from a container.
    return ViewDataBinding.<ActivityBonusBinding>inflateInternal(inflater, R.layout.activity_bonus, null, false, component);
  }

  @NonNull
  public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root is the container that receives the inflated view.
    return ViewDataBinding.<ActivityBonusBinding>inflateInternal(inflater, R.layout.activity_bonus, root, attachToRoot, component);
  }

  public static ActivityBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the base bind builds for view, and the result is cast to
    // this type.
    return (ActivityBonusBinding)bind(component, view, R.layout.activity_bonus);
  }
}
