/*
 * Abstract data-binding class for view_game_result that exposes a LinearLayout container, an
 * AppCompatImageView and three AppCompatTextView fields. Creation goes through static methods.
 * Each inflate overload either calls ViewDataBinding.inflateInternal with
 * R.layout.view_game_result or forwards to one that does, and bind casts the result of
 * ViewDataBinding.bind for that same layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

public abstract class ViewGameResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout gameResultLin;

  @NonNull
  public final AppCompatImageView publicImg;

  @NonNull
  public final AppCompatTextView tvBlackNumber;

  @NonNull
  public final AppCompatTextView tvPublicNumber;

  @NonNull
  public final AppCompatTextView tvWhiteNumber;

  /**
   * A subclass must pass the views in this parameter order; the Impl fills it from mapped slots.
   */
  public ViewGameResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout gameResultLin, AppCompatImageView publicImg, AppCompatTextView tvBlackNumber,
      AppCompatTextView tvPublicNumber, AppCompatTextView tvWhiteNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameResultLin = gameResultLin;
    this.publicImg = publicImg;
    this.tvBlackNumber = tvBlackNumber;
    this.tvPublicNumber = tvPublicNumber;
    this.tvWhiteNumber = tvWhiteNumber;
  }

  @NonNull
  public static ViewGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the root detached.
    return ViewDataBinding.<ViewGameResultBinding>inflateInternal(inflater, R.layout.view_game_result, null, false, component);
  }

  @NonNull
  public static ViewGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component so inflation with a parent has a single path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent pass through to inflation, so with true the root is added to
    // parent.
    return ViewDataBinding.<ViewGameResultBinding>inflateInternal(inflater, R.layout.view_game_result, parent, attachToParent, component);
  }

  public static ViewGameResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGameResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from view_game_result.
    return (ViewGameResultBinding)bind(component, view, R.layout.view_game_result);
  }
}
