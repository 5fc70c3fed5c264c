/*
 * Declares the views of the activity_open_sgf layout as public final fields: a board view, top and
 * bottom bars, result and tips views, a progress view and a LinearLayout. It also holds one
 * bindable variable, the OpenSgfEntity bean. The static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given, then go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_open_sgf layout id.
 * getBean reads the protected field, and a subclass must implement setBean to store the value.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.R;
import com.selsato.rank.v.view.ChessAreaResultView;
import com.selsato.rank.v.view.ChessBottomView;
import com.selsato.rank.v.view.ChessTipsView;
import com.selsato.rank.v.view.ChessTopView;
import com.selsato.rank.v.view.SuperBoardView;
import com.selsato.sgf.m.OpenSgfEntity;

public abstract class ActivityOpenSgfBinding extends ViewDataBinding {
  @NonNull
  public final SuperBoardView boardView;

  @NonNull
  public final ChessBottomView bottomView;

  @NonNull
  public final ChessAreaResultView chessAreaResultView;

  @NonNull
  public final ChessTipsView chessTipsView;

  @NonNull
  public final GxyProgress gxyProgress;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ChessTopView topView;

  /**
   * Stays null until setBean is called; getBean returns this field directly.
   */
  @Bindable
  protected OpenSgfEntity mBean;

  /**
   * Subclasses pass each view already cast. The local field count tells ViewDataBinding how many
   * observable fields it must track.
   */
  public ActivityOpenSgfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperBoardView boardView, ChessBottomView bottomView, ChessAreaResultView chessAreaResultView,
      ChessTipsView chessTipsView, GxyProgress gxyProgress, LinearLayout linear,
      ChessTopView topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardView = boardView;
    this.bottomView = bottomView;
    this.chessAreaResultView = chessAreaResultView;
    this.chessTipsView = chessTipsView;
    this.gxyProgress = gxyProgress;
    this.linear = linear;
    this.topView = topView;
  }

  @NonNull
  public static ActivityOpenSgfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOpenSgfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenSgfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag leave it to the caller to place the root view.
    return ViewDataBinding.<ActivityOpenSgfBinding>inflateInternal(inflater, R.layout.activity_open_sgf, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOpenSgfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated layout.
    return ViewDataBinding.<ActivityOpenSgfBinding>inflateInternal(inflater, R.layout.activity_open_sgf, root, attachToRoot, component);
  }

  public static ActivityOpenSgfBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenSgfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_open_sgf.
    return (ActivityOpenSgfBinding)bind(component, view, R.layout.activity_open_sgf);
  }

  @Nullable
  public OpenSgfEntity getBean() {
    // Returns null if no bean has been set.
    return mBean;
  }

  /**
   * Subclasses decide whether storing the bean also schedules a rebind.
   */
  public abstract void setBean(@Nullable OpenSgfEntity bean);
}
