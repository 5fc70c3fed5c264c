/*
 * Abstract data-binding type for fragment_home_new, exposing a GifImageView, a RecyclerView and a
 * SmartRefreshLayout. The static bind and inflate overloads route through ViewDataBinding's bind
 * or inflateInternal with this layout's ID, which selects the registered concrete class. Overloads
 * without a component use DataBindingUtil's default component. Every result is cast to this type.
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

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView giftImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The concrete subclass supplies these views from its mapped array. An index mismatch there
   * would surface as a ClassCastException in the subclass, not here.
   */
  public FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView giftImageView, RecyclerView recyclerView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImageView = giftImageView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  public static FragmentHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast fails if the view belongs to
    // another layout.
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to inflation, so attaching follows
    // LayoutInflater's rules.
    return (FragmentHomeNewBinding)inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: root is null and attach is false, so the caller must add the returned root
    // to a parent itself.
    return (FragmentHomeNewBinding)inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }
}
