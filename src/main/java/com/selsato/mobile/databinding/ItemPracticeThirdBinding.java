/*
 * Declares the data-binding type for the item_practice_third layout: a board view, a check image,
 * a linear layout and a title text view. It also declares the factory methods that create it. The
 * concrete subclass is produced through ViewDataBinding, not through a public constructor. Each
 * inflate and bind overload without a component argument passes DataBindingUtil's default
 * component to the deprecated overload that takes one.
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
import com.selsato.mobile.custom.board.DisplayBoardView;

public abstract class ItemPracticeThirdBinding extends ViewDataBinding {
  @NonNull
  public final DisplayBoardView boardViewTiny;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses pass the child views already resolved from the root; _localFieldCount is the number
   * of observable fields the binding tracks.
   */
  public ItemPracticeThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DisplayBoardView boardViewTiny, AppCompatImageView ivChecked, LinearLayout lineLayout,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardViewTiny = boardViewTiny;
    this.ivChecked = ivChecked;
    this.lineLayout = lineLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPracticeThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPracticeThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates item_practice_third without a parent and returns the binding tied
    // to the new root.
    return ViewDataBinding.<ItemPracticeThirdBinding>inflateInternal(inflater, R.layout.item_practice_third, null, false, bindingComponent);
  }

  @NonNull
  public static ItemPracticeThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPracticeThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Unlike the view-binding classes, attaching is delegated to the inflater through
    // attachToRoot, and the binding is still the returned value.
    return ViewDataBinding.<ItemPracticeThirdBinding>inflateInternal(inflater, R.layout.item_practice_third, root, attachToRoot, bindingComponent);
  }

  public static ItemPracticeThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPracticeThirdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns a general binding for the given layout id; the cast narrows it
    // to this type.
    return (ItemPracticeThirdBinding)bind(bindingComponent, view, R.layout.item_practice_third);
  }
}
