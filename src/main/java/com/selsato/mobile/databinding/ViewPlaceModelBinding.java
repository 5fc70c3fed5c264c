/*
 * Abstract data-binding class for the view_place_model layout. It keeps four AppCompatImageView
 * controls, a Button and a RelativeLayout in final fields set by the constructor. The inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to an already inflated view through ViewDataBinding.bind, each with
 * R.layout.view_place_model. Where the caller gives no component, DataBindingUtil's default
 * component is used; the overloads that take a component are deprecated.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

public abstract class ViewPlaceModelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bottomMoveBtn;

  @NonNull
  public final Button btnConfirmPlaceMode;

  @NonNull
  public final AppCompatImageView leftMoveBtn;

  @NonNull
  public final RelativeLayout placeModeLayout;

  @NonNull
  public final AppCompatImageView rightMoveBtn;

  @NonNull
  public final AppCompatImageView topMoveBtn;

  /**
   * The parameters are in alphabetical order of field name, and a subclass must pass its views in
   * that same order.
   */
  public ViewPlaceModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bottomMoveBtn, Button btnConfirmPlaceMode, AppCompatImageView leftMoveBtn,
      RelativeLayout placeModeLayout, AppCompatImageView rightMoveBtn,
      AppCompatImageView topMoveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMoveBtn = bottomMoveBtn;
    this.btnConfirmPlaceMode = btnConfirmPlaceMode;
    this.leftMoveBtn = leftMoveBtn;
    this.placeModeLayout = placeModeLayout;
    this.rightMoveBtn = rightMoveBtn;
    this.topMoveBtn = topMoveBtn;
  }

  @NonNull
  public static ViewPlaceModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlaceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached root.
    return ViewDataBinding.<ViewPlaceModelBinding>inflateInternal(inflater, R.layout.view_place_model, null, false, component);
  }

  @NonNull
  public static ViewPlaceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates so inflation with a parent has one path through inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlaceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewPlaceModelBinding>inflateInternal(inflater, R.layout.view_place_model, parent, attachToParent, component);
  }

  public static ViewPlaceModelBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlaceModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from view_place_model.
    return (ViewPlaceModelBinding)bind(component, view, R.layout.view_place_model);
  }
}
