/*
 * Exposes the seven views of view_tips as final fields and offers two ways to get a binding, both
 * using DataBindingUtil's default component. inflate builds the tree under the given parent, and
 * bind wraps an already inflated one. The constructor just stores the views a subclass found.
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

/**
 * Holds the views of view_tips (the "not over" tip and the two tip images); its root is tipsLin.
 */
public abstract class ViewTipsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tipsDown;

  @NonNull
  public final AppCompatImageView tipsImgDown;

  @NonNull
  public final LinearLayout tipsImgLin;

  @NonNull
  public final AppCompatImageView tipsImgTop;

  @NonNull
  public final LinearLayout tipsLin;

  @NonNull
  public final AppCompatTextView tipsTop;

  @NonNull
  public final AppCompatTextView tvNotOver;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged as the count of observed fields.
   */
  public ViewTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tipsDown, AppCompatImageView tipsImgDown, LinearLayout tipsImgLin, AppCompatImageView tipsImgTop, LinearLayout tipsLin, AppCompatTextView tipsTop, AppCompatTextView tvNotOver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsDown = tipsDown;
    this.tipsImgDown = tipsImgDown;
    this.tipsImgLin = tipsImgLin;
    this.tipsImgTop = tipsImgTop;
    this.tipsLin = tipsLin;
    this.tipsTop = tipsTop;
    this.tvNotOver = tvNotOver;
  }

  @NonNull
  public static ViewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params. The layout id chooses the
    // binding class built.
    return ViewDataBinding.<ViewTipsBinding>inflateInternal(inflater, R.layout.view_tips, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ViewTipsBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from view_tips, since R.layout.view_tips picks the
    // class returned.
    return (ViewTipsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_tips);
  }
}
