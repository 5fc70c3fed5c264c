/*
 * Gives typed access to the fifteen views of view_play_result and the ways to obtain a binding for
 * it. Every inflate overload ends in inflateInternal with the view_play_result layout id, and both
 * bind overloads go through ViewDataBinding.bind with the same id. The shorter overloads only
 * supply DataBindingUtil's default component. Subclasses pass the views already found in the tree,
 * and ViewPlayResultBindingImpl does so in its id-slot order.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.group_course.course_child.v.RatingBarView;
import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.BoardView;

/**
 * Data binding for view_play_result: the training result (both players, the final board, the stars, the result message and four buttons).
 */
public abstract class ViewPlayResultBinding extends ViewDataBinding {
  @NonNull
  public final BoardView board;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView leftLevel;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final RatingBarView ratingBarView;

  @NonNull
  public final ImageView resultImg;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightLevel;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvBtn3;

  @NonNull
  public final TextView tvBtn4;

  @NonNull
  public final TextView txtMsg;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The fields
   * are final, so a binding keeps the same views for its life.
   */
  public ViewPlayResultBinding(Object _bindingComponent, View _root, int _localFieldCount, BoardView board, ImageView close, ImageView leftImg, TextView leftLevel, TextView leftName, RatingBarView ratingBarView, ImageView resultImg, ImageView rightImg, TextView rightLevel, TextView rightName, TextView tvBtn1, TextView tvBtn2, TextView tvBtn3, TextView tvBtn4, TextView txtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.board = board;
    this.close = close;
    this.leftImg = leftImg;
    this.leftLevel = leftLevel;
    this.leftName = leftName;
    this.ratingBarView = ratingBarView;
    this.resultImg = resultImg;
    this.rightImg = rightImg;
    this.rightLevel = rightLevel;
    this.rightName = rightName;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvBtn3 = tvBtn3;
    this.tvBtn4 = tvBtn4;
    this.txtMsg = txtMsg;
  }

  @NonNull
  public static ViewPlayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params from XML are not
    // applied until the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPlayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewPlayResultBinding>inflateInternal(inflater, R.layout.view_play_result, null, false, component);
  }

  @NonNull
  public static ViewPlayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPlayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds. With a parent and
    // attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<ViewPlayResultBinding>inflateInternal(inflater, R.layout.view_play_result, root, attachToRoot, component);
  }

  public static ViewPlayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_play_result, since the layout id
    // passed here picks the class built.
    return (ViewPlayResultBinding) bind(component, view, R.layout.view_play_result);
  }
}
