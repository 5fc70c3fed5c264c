/*
 * Gives typed, non-null handles to the views of the activity_lm_exercise layout, plus the static
 * ways to get them. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload ends in ViewDataBinding.bind, each with R.layout.activity_lm_exercise. The library's
 * mapper then builds the concrete subclass for that layout id, and that subclass fills these
 * fields through the constructor. The fields are final and set exactly once, so they stay valid
 * for the life of the binding. Overloads without a component argument pass DataBindingUtil's
 * default component.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.BoardView;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityLmExerciseBinding extends ViewDataBinding {
  @NonNull
  public final BoardView boardView;

  @NonNull
  public final ConstraintLayout clBoardView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTool;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNextQuestion;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final ImageView ivRightAnswer;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final ImageView ivWatchExplanation;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llDisassemble;

  @NonNull
  public final LinearLayout llNextQuestion;

  @NonNull
  public final LinearLayout llPreQuestion;

  @NonNull
  public final LinearLayout llReplay;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final LinearLayout llWatchExplanation;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RecyclerView rvExercise;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvExerciseNo;

  @NonNull
  public final TextView tvExplain;

  /**
   * Unlike the other labels this one is typed as AppCompatTextView, so callers get AppCompat
   * methods on it without a cast.
   */
  @NonNull
  public final AppCompatTextView tvFixStatus;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final ConstraintLayout vMessage;

  /**
   * Each argument is stored in the field of the same name. The subclass passes its array slots in
   * exactly this parameter order, so adding or reordering a parameter needs the same change in
   * that super call.
   */
  public ActivityLmExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoardView boardView, ConstraintLayout clBoardView, ConstraintLayout clRoot,
      ConstraintLayout clTool, ConstraintLayout clTop, ImageView ivBack, ImageView ivNextQuestion,
      ImageView ivReplay, ImageView ivRightAnswer, ImageView ivSubmit, ImageView ivWatchExplanation,
      LinearLayout llBack, LinearLayout llDisassemble, LinearLayout llNextQuestion,
      LinearLayout llPreQuestion, LinearLayout llReplay, LinearLayout llSubmit,
      LinearLayout llWatchExplanation, VideoView player, RecyclerView rvExercise, TextView tvBack,
      TextView tvExerciseNo, TextView tvExplain, AppCompatTextView tvFixStatus, TextView tvPrint,
      TextView tvReplay, TextView tvSubmit, ConstraintLayout vMessage) {
    // _localFieldCount sizes the library's table of observed fields; the subclass passes 0, so
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.boardView = boardView;
    this.clBoardView = clBoardView;
    this.clRoot = clRoot;
    this.clTool = clTool;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivNextQuestion = ivNextQuestion;
    this.ivReplay = ivReplay;
    this.ivRightAnswer = ivRightAnswer;
    this.ivSubmit = ivSubmit;
    this.ivWatchExplanation = ivWatchExplanation;
    this.llBack = llBack;
    this.llDisassemble = llDisassemble;
    this.llNextQuestion = llNextQuestion;
    this.llPreQuestion = llPreQuestion;
    this.llReplay = llReplay;
    this.llSubmit = llSubmit;
    this.llWatchExplanation = llWatchExplanation;
    this.player = player;
    this.rvExercise = rvExercise;
    this.tvBack = tvBack;
    this.tvExerciseNo = tvExerciseNo;
    this.tvExplain = tvExplain;
    this.tvFixStatus = tvFixStatus;
    this.tvPrint = tvPrint;
    this.tvReplay = tvReplay;
    this.tvSubmit = tvSubmit;
    this.vMessage = vMessage;
  }

  @NonNull
  public static ActivityLmExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, or with attachToRoot false, the returned root view is not added to any
    // parent, and the caller must attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLmExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with a null root and attachToRoot false,
    // so the view tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLmExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and gives the new view to the mapper, which returns the
    // binding registered for this layout id.
    return ViewDataBinding.<ActivityLmExerciseBinding>inflateInternal(inflater, R.layout.activity_lm_exercise, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLmExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean no parent layout params are applied to the inflated root.
    return ViewDataBinding.<ActivityLmExerciseBinding>inflateInternal(inflater, R.layout.activity_lm_exercise, null, false, component);
  }

  public static ActivityLmExerciseBinding bind(@NonNull View view) {
    // For an already inflated view; the view must come from activity_lm_exercise for the mapper to
    // return this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLmExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper lookup is keyed by the same layout id passed here.
    return (ActivityLmExerciseBinding)bind(component, view, R.layout.activity_lm_exercise);
  }
}
