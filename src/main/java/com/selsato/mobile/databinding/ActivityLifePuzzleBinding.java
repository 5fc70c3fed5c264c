/*
 * Exposes twenty-six views of one layout as public final fields, among them a BoardView, a
 * RectProgressTextView and a plain View, and supplies static bind and inflate factories. Calls
 * start in the factories without a component argument, which add DataBindingUtil's default
 * component. They then go to deprecated overloads that hand the fixed layout id to ViewDataBinding
 * and cast the result. Fields are written only in the constructor and are final, so each keeps the
 * view it was given for the life of the binding.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.view.RectProgressTextView;

public abstract class ActivityLifePuzzleBinding extends ViewDataBinding {
  /**
   * Typed as the custom BoardView rather than a framework view, so the board's own methods can be
   * called on it without a cast.
   */
  @NonNull
  public final BoardView boardView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTool;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFirstHand;

  @NonNull
  public final ImageView ivNextQuestion;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final ImageView ivRightAnswer;

  @NonNull
  public final ImageView ivTryPlay;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBoardView;

  @NonNull
  public final LinearLayout llDisassemble;

  @NonNull
  public final LinearLayout llMarkError;

  @NonNull
  public final LinearLayout llNextQuestion;

  @NonNull
  public final LinearLayout llPreQuestion;

  @NonNull
  public final LinearLayout llReplay;

  @NonNull
  public final LinearLayout llToAi;

  @NonNull
  public final LinearLayout llTryPlay;

  /**
   * Typed as RectProgressTextView, so its own API can be reached directly from the binding.
   */
  @NonNull
  public final RectProgressTextView progressTextView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFirsHand;

  @NonNull
  public final TextView tvLevelChapterIndex;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvTryPlay;

  @NonNull
  public final ConstraintLayout vMessage;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTop;

  /**
   * Positional constructor. Nine LinearLayouts, six ImageViews and five TextViews sit side by side
   * in the list, so reordering them at a call site compiles but mixes up which view each field
   * holds. The base class receives the component, root and local field count before any field is
   * set.
   */
  public ActivityLifePuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoardView boardView, ConstraintLayout clRoot, ConstraintLayout clTool, ImageView ivBack,
      ImageView ivFirstHand, ImageView ivNextQuestion, ImageView ivReplay, ImageView ivRightAnswer,
      ImageView ivTryPlay, LinearLayout llBack, LinearLayout llBoardView,
      LinearLayout llDisassemble, LinearLayout llMarkError, LinearLayout llNextQuestion,
      LinearLayout llPreQuestion, LinearLayout llReplay, LinearLayout llToAi,
      LinearLayout llTryPlay, RectProgressTextView progressTextView, TextView tvBack,
      TextView tvFirsHand, TextView tvLevelChapterIndex, TextView tvReplay, TextView tvTryPlay,
      ConstraintLayout vMessage, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardView = boardView;
    this.clRoot = clRoot;
    this.clTool = clTool;
    this.ivBack = ivBack;
    this.ivFirstHand = ivFirstHand;
    this.ivNextQuestion = ivNextQuestion;
    this.ivReplay = ivReplay;
    this.ivRightAnswer = ivRightAnswer;
    this.ivTryPlay = ivTryPlay;
    this.llBack = llBack;
    this.llBoardView = llBoardView;
    this.llDisassemble = llDisassemble;
    this.llMarkError = llMarkError;
    this.llNextQuestion = llNextQuestion;
    this.llPreQuestion = llPreQuestion;
    this.llReplay = llReplay;
    this.llToAi = llToAi;
    this.llTryPlay = llTryPlay;
    this.progressTextView = progressTextView;
    this.tvBack = tvBack;
    this.tvFirsHand = tvFirsHand;
    this.tvLevelChapterIndex = tvLevelChapterIndex;
    this.tvReplay = tvReplay;
    this.tvTryPlay = tvTryPlay;
    this.vMessage = vMessage;
    this.viewTop = viewTop;
  }

  /**
   * For a view hierarchy that already exists; defers to the deprecated overload with the default
   * component.
   */
  public static ActivityLifePuzzleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation: the chain ends in inflateInternal with a null parent and attachToParent
   * false.
   */
  @NonNull
  public static ActivityLifePuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes parent and attachToParent on unchanged. With a parent and attachToParent false, the
   * parent still sets the root's layout params but does not receive the root.
   */
  @NonNull
  public static ActivityLifePuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding returns for view under this layout id; component is
   * passed as given and may be null.
   */
  @Deprecated
  public static ActivityLifePuzzleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLifePuzzleBinding)bind(component, view, R.layout.activity_life_puzzle);
  }

  /**
   * Main inflation point shared by the overloads above; it goes straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityLifePuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityLifePuzzleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_puzzle, parent, attachToParent, component);
  }

  /**
   * Same as the overload above, but with a null parent and no attaching.
   */
  @Deprecated
  @NonNull
  public static ActivityLifePuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLifePuzzleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_puzzle, null, false, component);
  }
}
