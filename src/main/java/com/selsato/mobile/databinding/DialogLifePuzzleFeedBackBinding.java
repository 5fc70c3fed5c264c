/*
 * Holds typed references to the views of the dialog_life_puzzle_feed_back layout and supplies
 * static factories that either inflate that layout or bind a view already inflated from it. Every
 * factory ends in the base class helper bind or inflateInternal with the same layout id, so
 * whichever entry point is used, the fields point into a single view tree. The overloads without a
 * component first fill in DataBindingUtil's default one.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;

/**
 * Abstract, so instances come only from the static factories, where the data binding library picks
 * the concrete subclass registered for this layout.
 */
public abstract class DialogLifePuzzleFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtErrorInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvErrorType;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final TextView tvErrorInfoStar;

  @NonNull
  public final TextView tvErrorTypeStar;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvFeedBackType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewGapLine;

  /**
   * Stores the views by position, so arguments must come in exactly this order; six of them are
   * TextViews, and swapping two would still compile but leave fields pointing at the wrong views.
   */
  public DialogLifePuzzleFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtErrorInfo, ImageView ivClose, RecyclerView rvErrorType, TextView tvErrorInfo,
      TextView tvErrorInfoStar, TextView tvErrorTypeStar, TextView tvFeedBack,
      TextView tvFeedBackType, TextView tvTitle, View viewGapLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtErrorInfo = edtErrorInfo;
    this.ivClose = ivClose;
    this.rvErrorType = rvErrorType;
    this.tvErrorInfo = tvErrorInfo;
    this.tvErrorInfoStar = tvErrorInfoStar;
    this.tvErrorTypeStar = tvErrorTypeStar;
    this.tvFeedBack = tvFeedBack;
    this.tvFeedBackType = tvFeedBackType;
    this.tvTitle = tvTitle;
    this.viewGapLine = viewGapLine;
  }

  public static DialogLifePuzzleFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLifePuzzleFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLifePuzzleFeedBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLifePuzzleFeedBackBinding)bind(component, view, R.layout.dialog_life_puzzle_feed_back);
  }

  @Deprecated
  @NonNull
  public static DialogLifePuzzleFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result and holds because the layout id fixed here
    // maps to this binding class.
    return (DialogLifePuzzleFeedBackBinding)inflateInternal(inflater, R.layout.dialog_life_puzzle_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLifePuzzleFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLifePuzzleFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogLifePuzzleFeedBackBinding)inflateInternal(inflater, R.layout.dialog_life_puzzle_feed_back, null, false, component);
  }
}
