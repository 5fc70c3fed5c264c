/*
 * Exposes three views of the puzzle result dialog as final fields, filled once by the constructor
 * from whichever concrete binding the library builds for this layout. Every inflate overload ends
 * in inflateInternal with dialog_life_puzzle_result, and every bind overload ends in the library's
 * bind with the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of dialog_life_puzzle_result that its screen reads. Instances come only from inflate or bind.
 */
public abstract class DialogLifePuzzleResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivResult;

  @NonNull
  public final android.widget.TextView tvNext;

  @NonNull
  public final android.widget.TextView tvResultTip;

  /**
   * Subclasses pass views they have already looked up, plus the number of observed fields they
   * track.
   */
  public DialogLifePuzzleResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivResult,
      android.widget.TextView tvNext,
      android.widget.TextView tvResultTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResult = ivResult;
    this.tvNext = tvNext;
    this.tvResultTip = tvResultTip;
  }

  @NonNull
  public static DialogLifePuzzleResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attaching turned off, so the caller must place the returned
    // root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLifePuzzleResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLifePuzzleResultBinding>inflateInternal(inflater, R.layout.dialog_life_puzzle_result, null, false, component);
  }

  @NonNull
  public static DialogLifePuzzleResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is false, the parent still supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLifePuzzleResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogLifePuzzleResultBinding>inflateInternal(inflater, R.layout.dialog_life_puzzle_result, parent, attachToParent, component);
  }

  public static DialogLifePuzzleResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLifePuzzleResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, since the library picks the
    // binding class by layout id.
    return (DialogLifePuzzleResultBinding)bind(component, view, R.layout.dialog_life_puzzle_result);
  }
}
