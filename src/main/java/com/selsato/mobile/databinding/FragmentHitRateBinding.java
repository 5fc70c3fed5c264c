/*
 * Abstract data-binding type for fragment_hit_rate, exposing its single WebView. Every static bind
 * and inflate overload goes through ViewDataBinding's bind or inflateInternal with this layout's
 * ID, and those select the concrete class registered for that layout. The overloads without a
 * component argument supply DataBindingUtil's default component. Results are cast to this type, so
 * the layout must map to a subclass of it.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

public abstract class FragmentHitRateBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the concrete
   * subclass supplies the WebView it found in the hierarchy.
   */
  public FragmentHitRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public static FragmentHitRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHitRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps this existing view to its binding; the cast fails if the view was
    // inflated from a different layout.
    return (FragmentHitRateBinding)bind(component, view, R.layout.fragment_hit_rate);
  }

  @NonNull
  public static FragmentHitRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHitRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHitRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so attaching follows the usual
    // LayoutInflater rules.
    return (FragmentHitRateBinding)inflateInternal(inflater, R.layout.fragment_hit_rate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHitRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHitRateBinding)inflateInternal(inflater, R.layout.fragment_hit_rate, null, false, component);
  }
}
