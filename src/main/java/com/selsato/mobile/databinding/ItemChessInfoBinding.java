/*
 * Holds the views of the item_chess_info layout in final, non-null fields and provides static
 * factories that inflate the layout or bind an existing view from it. Most views come in left and
 * right pairs with matching suffixes, alongside shared views such as result, handsNum, tiZi and
 * topBg. Every factory ends in the base class bind or inflateInternal call with the
 * item_chess_info layout id, and the overloads without a component pass DataBindingUtil's default.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.custom.RectProgressBar;
import com.selsato.mobile.R;

/**
 * Abstract; instances come only from the factories, where the library picks the concrete subclass
 * registered for item_chess_info.
 */
public abstract class ItemChessInfoBinding extends ViewDataBinding {
  /**
   * Field types follow the tag names in the layout, so AppCompatTextView and AppCompatImageView
   * here mean the layout names those classes directly.
   */
  @NonNull
  public final AppCompatTextView challengeBlack;

  @NonNull
  public final AppCompatTextView challengeWhite;

  @NonNull
  public final AppCompatTextView handsNum;

  @NonNull
  public final LinearLayout haveLeftTimer;

  @NonNull
  public final LinearLayout haveRightTimer;

  /**
   * The left-side fields, leftAnimation through leftTime, each have a right-side counterpart of
   * the same type, twelve per side.
   */
  @NonNull
  public final AppCompatImageView leftAnimation;

  @NonNull
  public final AppCompatImageView leftCrown;

  @NonNull
  public final AppCompatTextView leftDisconnect;

  @NonNull
  public final AppCompatTextView leftFrequency;

  @NonNull
  public final AppCompatImageView leftImg;

  @NonNull
  public final AppCompatTextView leftLevel;

  @NonNull
  public final AppCompatTextView leftName;

  @NonNull
  public final AppCompatTextView leftRaisin;

  /**
   * leftRectBar and rightRectBar use RectProgressBar from the app's own custom package rather than
   * a framework widget.
   */
  @NonNull
  public final RectProgressBar leftRectBar;

  @NonNull
  public final AppCompatImageView leftResultImg;

  @NonNull
  public final AppCompatTextView leftSecond;

  @NonNull
  public final AppCompatTextView leftTime;

  @NonNull
  public final AppCompatTextView result;

  @NonNull
  public final AppCompatImageView rightAnimation;

  @NonNull
  public final AppCompatImageView rightCrown;

  @NonNull
  public final AppCompatTextView rightDisconnect;

  @NonNull
  public final AppCompatTextView rightFrequency;

  @NonNull
  public final AppCompatImageView rightImg;

  @NonNull
  public final AppCompatTextView rightLevel;

  @NonNull
  public final AppCompatTextView rightName;

  @NonNull
  public final AppCompatTextView rightRaisin;

  @NonNull
  public final RectProgressBar rightRectBar;

  @NonNull
  public final AppCompatImageView rightResultImg;

  @NonNull
  public final AppCompatTextView rightSecond;

  @NonNull
  public final AppCompatTextView rightTime;

  @NonNull
  public final AppCompatTextView tiZi;

  /**
   * topBg is the only ConstraintLayout field.
   */
  @NonNull
  public final ConstraintLayout topBg;

  /**
   * Stores all 32 views by position in field order; with so many AppCompatTextView parameters,
   * swapping two would compile and bind the wrong view without any error.
   */
  public ItemChessInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView challengeBlack, AppCompatTextView challengeWhite,
      AppCompatTextView handsNum, LinearLayout haveLeftTimer, LinearLayout haveRightTimer,
      AppCompatImageView leftAnimation, AppCompatImageView leftCrown,
      AppCompatTextView leftDisconnect, AppCompatTextView leftFrequency,
      AppCompatImageView leftImg, AppCompatTextView leftLevel, AppCompatTextView leftName,
      AppCompatTextView leftRaisin, RectProgressBar leftRectBar,
      AppCompatImageView leftResultImg, AppCompatTextView leftSecond, AppCompatTextView leftTime,
      AppCompatTextView result, AppCompatImageView rightAnimation, AppCompatImageView rightCrown,
      AppCompatTextView rightDisconnect, AppCompatTextView rightFrequency,
      AppCompatImageView rightImg, AppCompatTextView rightLevel, AppCompatTextView rightName,
      AppCompatTextView rightRaisin, RectProgressBar rightRectBar,
      AppCompatImageView rightResultImg, AppCompatTextView rightSecond,
      AppCompatTextView rightTime, AppCompatTextView tiZi, ConstraintLayout topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeBlack = challengeBlack;
    this.challengeWhite = challengeWhite;
    this.handsNum = handsNum;
    this.haveLeftTimer = haveLeftTimer;
    this.haveRightTimer = haveRightTimer;
    this.leftAnimation = leftAnimation;
    this.leftCrown = leftCrown;
    this.leftDisconnect = leftDisconnect;
    this.leftFrequency = leftFrequency;
    this.leftImg = leftImg;
    this.leftLevel = leftLevel;
    this.leftName = leftName;
    this.leftRaisin = leftRaisin;
    this.leftRectBar = leftRectBar;
    this.leftResultImg = leftResultImg;
    this.leftSecond = leftSecond;
    this.leftTime = leftTime;
    this.result = result;
    this.rightAnimation = rightAnimation;
    this.rightCrown = rightCrown;
    this.rightDisconnect = rightDisconnect;
    this.rightFrequency = rightFrequency;
    this.rightImg = rightImg;
    this.rightLevel = rightLevel;
    this.rightName = rightName;
    this.rightRaisin = rightRaisin;
    this.rightRectBar = rightRectBar;
    this.rightResultImg = rightResultImg;
    this.rightSecond = rightSecond;
    this.rightTime = rightTime;
    this.tiZi = tiZi;
    this.topBg = topBg;
  }

  /**
   * Uses DataBindingUtil's default component, null unless the app set one with
   * setDefaultComponent.
   */
  public static ItemChessInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For rows in a list, pass the parent with attachToRoot false so the row gets the parent's
   * layout params while the list attaches the row itself.
   */
  @NonNull
  public static ItemChessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChessInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view's binding tag against item_chess_info before the cast, so a view
    // from another layout fails here.
    return (ItemChessInfoBinding)bind(component, view, R.layout.item_chess_info);
  }

  @Deprecated
  @NonNull
  public static ItemChessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChessInfoBinding)inflateInternal(inflater, R.layout.item_chess_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Differs from the one-argument inflate only in taking the component explicitly.
   */
  @Deprecated
  @NonNull
  public static ItemChessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root comes back detached with its XML layout params unresolved.
    return (ItemChessInfoBinding)inflateInternal(inflater, R.layout.item_chess_info, null, false, component);
  }
}
