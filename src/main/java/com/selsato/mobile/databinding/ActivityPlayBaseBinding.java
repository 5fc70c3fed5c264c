/*
 * Declares the view fields and the bean of one layout, plus static inflate and bind helpers that
 * all end in ViewDataBinding calls with the same layout id. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads, which do the
 * work. The constructor only stores the views it is given, and subclasses must supply setBean.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.defineview.GxyProgress;
import com.selsato.rank.m.PlayRankEntity;
import com.selsato.rank.v.view.ChessAreaResultView;
import com.selsato.rank.v.view.ChessBottomView;
import com.selsato.rank.v.view.ChessGameResultView;
import com.selsato.rank.v.view.ChessPlaceModelView;
import com.selsato.rank.v.view.ChessTipsView;
import com.selsato.rank.v.view.ChessTopView;
import com.selsato.rank.v.view.SuperBoardView;

public abstract class ActivityPlayBaseBinding extends ViewDataBinding {
  /**
   * Holds the bean that a subclass's setBean stores; getBean returns it as is, so it is null until
   * a bean is set.
   */
  @Bindable
  protected PlayRankEntity mBean;

  @NonNull
  public final SuperBoardView boardView;

  @NonNull
  public final ChessBottomView bottomView;

  @NonNull
  public final ChessAreaResultView chessAreaResultView;

  @NonNull
  public final ChessGameResultView chessGameResultView;

  @NonNull
  public final ChessPlaceModelView chessPlaceModelView;

  @NonNull
  public final ChessTipsView chessTipsView;

  @NonNull
  public final GxyProgress gxyProgress;

  @NonNull
  public final AppCompatImageView isBWImg;

  @NonNull
  public final AppCompatTextView isBWImgTv;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView newMatch;

  @NonNull
  public final ChessTopView topView;

  /**
   * The views arrive already cast by the subclass and are stored without checks; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  public ActivityPlayBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperBoardView boardView, ChessBottomView bottomView, ChessAreaResultView chessAreaResultView,
      ChessGameResultView chessGameResultView, ChessPlaceModelView chessPlaceModelView,
      ChessTipsView chessTipsView, GxyProgress gxyProgress, AppCompatImageView isBWImg,
      AppCompatTextView isBWImgTv, LinearLayout linear, TextView newMatch, ChessTopView topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardView = boardView;
    this.bottomView = bottomView;
    this.chessAreaResultView = chessAreaResultView;
    this.chessGameResultView = chessGameResultView;
    this.chessPlaceModelView = chessPlaceModelView;
    this.chessTipsView = chessTipsView;
    this.gxyProgress = gxyProgress;
    this.isBWImg = isBWImg;
    this.isBWImgTv = isBWImgTv;
    this.linear = linear;
    this.newMatch = newMatch;
    this.topView = topView;
  }

  /**
   * Abstract so that the concrete binding decides how a new bean is stored and whether any view is
   * refreshed.
   */
  public abstract void setBean(@Nullable PlayRankEntity bean);

  @Nullable
  public PlayRankEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityPlayBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is false, LayoutInflater uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // 2131427463 is the layout resource id. Every inflate and bind helper here uses this same
    // value, and they must stay in step.
    return ViewDataBinding.<ActivityPlayBaseBinding>inflateInternal(inflater, 2131427463, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPlayBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayBaseBinding>inflateInternal(inflater, 2131427463, root, attachToRoot, component);
  }

  /**
   * Binds a view tree that is already inflated instead of inflating a new one.
   */
  public static ActivityPlayBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view has to come from the same layout id that
    // inflate uses.
    return (ActivityPlayBaseBinding)bind(component, view, 2131427463);
  }
}
