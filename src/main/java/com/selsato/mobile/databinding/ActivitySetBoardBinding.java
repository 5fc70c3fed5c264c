/*
 * Declares the data-binding views for activity_set_board: a SuperBoardView, a ChessTopView, a
 * ChessBottomView, a GxyProgress and a LinearLayoutCompat confirm control, plus a bindable
 * PlayRankEntity variable. Callers get an instance through the inflate or bind overloads, which
 * pass the layout id and a binding component to ViewDataBinding, and then supply data with
 * setBean. The concrete subclass implements setBean and writes mBean, which getBean reads back.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.R;
import com.selsato.rank.m.PlayRankEntity;
import com.selsato.rank.v.view.ChessBottomView;
import com.selsato.rank.v.view.ChessTopView;
import com.selsato.rank.v.view.SuperBoardView;

public abstract class ActivitySetBoardBinding extends ViewDataBinding {
  @NonNull
  public final SuperBoardView boardView;

  @NonNull
  public final ChessBottomView bottomView;

  @NonNull
  public final LinearLayoutCompat confirm;

  @NonNull
  public final GxyProgress gxyProgress;

  @NonNull
  public final ChessTopView topView;

  @Bindable
  protected PlayRankEntity mBean;

  /**
   * Views are passed in once by the concrete subclass and never reassigned.
   */
  public ActivitySetBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperBoardView boardView, ChessBottomView bottomView, LinearLayoutCompat confirm,
      GxyProgress gxyProgress, ChessTopView topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardView = boardView;
    this.bottomView = bottomView;
    this.confirm = confirm;
    this.gxyProgress = gxyProgress;
    this.topView = topView;
  }

  /**
   * Implemented by the concrete subclass, which stores the bean and schedules the layout's
   * expressions to be rebound.
   */
  public abstract void setBean(@Nullable PlayRankEntity bean);

  @Nullable
  public PlayRankEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ActivitySetBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_set_board, adds it to root when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<ActivitySetBoardBinding>inflateInternal(inflater, R.layout.activity_set_board, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySetBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetBoardBinding>inflateInternal(inflater, R.layout.activity_set_board, null, false, component);
  }

  public static ActivitySetBoardBinding bind(@NonNull View view) {
    // Not annotated @NonNull, unlike the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_set_board.
    return (ActivitySetBoardBinding)bind(component, view, R.layout.activity_set_board);
  }
}
