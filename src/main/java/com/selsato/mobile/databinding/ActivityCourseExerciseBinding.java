/*
 * View binding for the course exercise layout. inflate loads the layout, optionally attaches it to
 * a parent, and passes the root to bind. bind looks up each required child by id and builds a
 * holder whose fields never change. The root must be a ScrollView, and bind throws a
 * NullPointerException naming the first id it cannot find, so a layout change that drops one of
 * these ids surfaces here as an exception.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.BoardView;

/**
 * Final, and constructed only through bind, so every instance has all fifteen child views
 * resolved.
 */
public final class ActivityCourseExerciseBinding implements ViewBinding {

  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout TIP;

  @NonNull
  public final TextView answerTip;

  @NonNull
  public final TextView back;

  /**
   * BoardView is the app's own view class, found by id in the same way as the framework views.
   */
  @NonNull
  public final BoardView boardView;

  @NonNull
  public final TextView chapter;

  @NonNull
  public final ImageView flagImg;

  /**
   * A ConstraintLayout Guideline is itself a View, so the same id lookup finds it.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LinearLayout nextQuestion;

  @NonNull
  public final TextView question;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final LinearLayout replay;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final RecyclerView selectRlv;

  /**
   * Typed as plain View, so bind accepts any view class carrying the support id.
   */
  @NonNull
  public final View support;

  @NonNull
  public final TextView tips;

  /**
   * Private: the only caller is bind, after every lookup has succeeded, and the arguments are
   * stored without further checks.
   */
  private ActivityCourseExerciseBinding(@NonNull ScrollView rootView, @NonNull LinearLayout TIP,
      @NonNull TextView answerTip, @NonNull TextView back, @NonNull BoardView boardView,
      @NonNull TextView chapter, @NonNull ImageView flagImg, @NonNull Guideline guideLine,
      @NonNull LinearLayout nextQuestion, @NonNull TextView question,
      @NonNull RecyclerView questionRecyclerView, @NonNull LinearLayout replay,
      @NonNull TextView sectionTitle, @NonNull RecyclerView selectRlv, @NonNull View support,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.TIP = TIP;
    this.answerTip = answerTip;
    this.back = back;
    this.boardView = boardView;
    this.chapter = chapter;
    this.flagImg = flagImg;
    this.guideLine = guideLine;
    this.nextQuestion = nextQuestion;
    this.question = question;
    this.questionRecyclerView = questionRecyclerView;
    this.replay = replay;
    this.sectionTitle = sectionTitle;
    this.selectRlv = selectRlv;
    this.support = support;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching yet; attachment happens
    // separately below. Calling with attachToParent true needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_course_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the inflated tree, so inflate throws the same exception bind would if a child is
    // missing.
    return bind(root);
  }

  @NonNull
  public static ActivityCourseExerciseBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by id.
    int id;
    // Before each lookup, id is set to the id being searched for. break skips the return and lands
    // after the block, where that id becomes the error message.
    missingId: {
      id = R.id.TIP;
      // The checks run in a fixed order starting with TIP. If both back and tips are missing, the
      // message names back, because it is checked first and the search stops there.
      LinearLayout TIP = ViewBindings.findChildViewById(rootView, R.id.TIP);
      if (TIP == null) {
        break missingId;
      }

      id = R.id.answer_tip;
      TextView answerTip = ViewBindings.findChildViewById(rootView, R.id.answer_tip);
      if (answerTip == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.boardView;
      BoardView boardView = ViewBindings.findChildViewById(rootView, R.id.boardView);
      if (boardView == null) {
        break missingId;
      }

      id = R.id.chapter;
      TextView chapter = ViewBindings.findChildViewById(rootView, R.id.chapter);
      if (chapter == null) {
        break missingId;
      }

      id = R.id.flag_img;
      ImageView flagImg = ViewBindings.findChildViewById(rootView, R.id.flag_img);
      if (flagImg == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, R.id.guideLine);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.next_question;
      LinearLayout nextQuestion = ViewBindings.findChildViewById(rootView, R.id.next_question);
      if (nextQuestion == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, R.id.question);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_recyclerView;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, R.id.question_recyclerView);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.replay;
      LinearLayout replay = ViewBindings.findChildViewById(rootView, R.id.replay);
      if (replay == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, R.id.section_title);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.select_rlv;
      RecyclerView selectRlv = ViewBindings.findChildViewById(rootView, R.id.select_rlv);
      if (selectRlv == null) {
        break missingId;
      }

      id = R.id.support;
      View support = ViewBindings.findChildViewById(rootView, R.id.support);
      if (support == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, R.id.tips);
      if (tips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView.
      return new ActivityCourseExerciseBinding((ScrollView) rootView, TIP, answerTip, back,
          boardView, chapter, flagImg, guideLine, nextQuestion, question, questionRecyclerView,
          replay, sectionTitle, selectRlv, support, tips);
    }
    // getResourceName gives the full package:id/name form, so a missing tips view is reported as
    // its package followed by :id/tips.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException even though nothing is dereferenced, so code that handles a
    // missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
