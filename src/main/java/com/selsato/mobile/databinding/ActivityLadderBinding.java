/*
 * Abstract data binding for activity_ladder, with one final field for each id'd view its screen
 * uses. The data binding library creates the concrete object from the layout id, through
 * inflateInternal or ViewDataBinding.bind, and the subclass passes the views into the constructor.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads that take one.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

/**
 * Holds the views of activity_ladder (the ladder and its side drawer) that its screen reads. Instances come only from inflate or bind.
 */
public abstract class ActivityLadderBinding extends ViewDataBinding {
  @NonNull
  public final com.selsato.view.DrawerIconView drawerIconClose;

  @NonNull
  public final com.selsato.view.DrawerIconView drawerIconOpen;

  @NonNull
  public final com.selsato.view.SelsatoDrawerLayout drawerLayout;

  @NonNull
  public final android.widget.FrameLayout drawerRootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSecondLadder;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ActivityLadderBindingImpl passes 0. Each view argument is a cast element of the array that
   * mapBindings filled.
   */
  public ActivityLadderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.selsato.view.DrawerIconView drawerIconClose,
      com.selsato.view.DrawerIconView drawerIconOpen,
      com.selsato.view.SelsatoDrawerLayout drawerLayout,
      android.widget.FrameLayout drawerRootView,
      androidx.recyclerview.widget.RecyclerView rvSecondLadder,
      androidx.recyclerview.widget.RecyclerView rvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerIconClose = drawerIconClose;
    this.drawerIconOpen = drawerIconOpen;
    this.drawerLayout = drawerLayout;
    this.drawerRootView = drawerRootView;
    this.rvSecondLadder = rvSecondLadder;
    this.rvTitle = rvTitle;
  }

  @NonNull
  public static ActivityLadderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which may be null if none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLadderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching; the library selects the binding class for
    // R.layout.activity_ladder.
    return ViewDataBinding.<ActivityLadderBinding>inflateInternal(inflater, R.layout.activity_ladder, null, false, component);
  }

  @NonNull
  public static ActivityLadderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLadderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Unlike the view bindings, attachToParent goes straight to the library call, which both
    // inflates and attaches.
    return ViewDataBinding.<ActivityLadderBinding>inflateInternal(inflater, R.layout.activity_ladder, parent, attachToParent, component);
  }

  public static ActivityLadderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLadderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by the activity_ladder layout id, then
    // casts the result to this type.
    return (ActivityLadderBinding)bind(component, view, R.layout.activity_ladder);
  }
}
