/*
 * Declares the two views of activity_train_list, a RecyclerView and a SmartRefreshLayout, and
 * provides factories that inflate or bind that layout. The non-deprecated inflate and bind
 * overloads fill in DataBindingUtil's default component and forward to the overloads that take a
 * component. Those overloads pass the layout id to ViewDataBinding, which creates the concrete
 * binding.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTrainListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshView;

  /**
   * The subclass supplies both views after it finds them, so the fields are final and non-null
   * once construction succeeds.
   */
  public ActivityTrainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SmartRefreshLayout smartRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.smartRefreshView = smartRefreshView;
  }

  @NonNull
  public static ActivityTrainListBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is looked up on each call and forwarded unchanged.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, then returns the binding for the new tree.
    return ViewDataBinding.<ActivityTrainListBinding>inflateInternal(inflater, R.layout.activity_train_list, null, false, component);
  }

  @NonNull
  public static ActivityTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding attaches the view to root only when attachToRoot is true; the binding refers
    // to the inflated layout either way.
    return ViewDataBinding.<ActivityTrainListBinding>inflateInternal(inflater, R.layout.activity_train_list, root, attachToRoot, component);
  }

  public static ActivityTrainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_train_list, because the layout id decides which
    // binding type is created.
    return (ActivityTrainListBinding)bind(component, view, R.layout.activity_train_list);
  }
}
