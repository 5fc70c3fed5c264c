/*
 * Holds typed references to the life-puzzle screen's views: a ConstraintLayout root, a BoardView,
 * several containers, images and text. The inflate overloads inflate the layout unattached, add it
 * to the parent only on request, and pass the root to bind, which finds each of the twenty child
 * views in field order. A binding is built only if every lookup succeeds. The first missing view
 * ends the search, and the method throws with that view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.BoardView;

/**死活题*/
public final class ActivityPlayLifePuzzleBinding implements ViewBinding {
  /**
   * The inflated or bound root; bind casts it to ConstraintLayout, so a root of another type fails
   * with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout Replay;

  /**
   * The only custom view type here; bind finds it like the others and requires it to be a
   * BoardView.
   */
  @NonNull
  public final BoardView boardView;

  @NonNull
  public final LinearLayout boardViewLin;

  @NonNull
  public final TextView challengeIndex;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final LinearLayout disassemble;

  @NonNull
  public final TextView firstHand;

  @NonNull
  public final ImageView firstHandImg;

  @NonNull
  public final View message;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView nextQ;

  @NonNull
  public final LinearLayout nextQuestion;

  @NonNull
  public final ImageView pre;

  @NonNull
  public final ImageView preQ;

  @NonNull
  public final LinearLayout preQuestion;

  @NonNull
  public final ImageView questionOverImg;

  @NonNull
  public final ImageView replayImg;

  @NonNull
  public final LinearLayout rightAnswer;

  @NonNull
  public final LinearLayout toAi;

  /**
   * A nested ConstraintLayout found under the root, separate from the root ConstraintLayout
   * itself.
   */
  @NonNull
  public final ConstraintLayout toolLin;

  private ActivityPlayLifePuzzleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout Replay, @NonNull BoardView boardView, @NonNull LinearLayout boardViewLin,
      @NonNull TextView challengeIndex, @NonNull ImageView checked,
      @NonNull LinearLayout disassemble, @NonNull TextView firstHand,
      @NonNull ImageView firstHandImg, @NonNull View message, @NonNull ImageView next,
      @NonNull ImageView nextQ, @NonNull LinearLayout nextQuestion, @NonNull ImageView pre,
      @NonNull ImageView preQ, @NonNull LinearLayout preQuestion,
      @NonNull ImageView questionOverImg, @NonNull ImageView replayImg,
      @NonNull LinearLayout rightAnswer, @NonNull LinearLayout toAi,
      @NonNull ConstraintLayout toolLin) {
    // Each parameter is stored unchanged; the constructor is private so instances come only from
    // bind.
    this.rootView = rootView;
    this.Replay = Replay;
    this.boardView = boardView;
    this.boardViewLin = boardViewLin;
    this.challengeIndex = challengeIndex;
    this.checked = checked;
    this.disassemble = disassemble;
    this.firstHand = firstHand;
    this.firstHandImg = firstHandImg;
    this.message = message;
    this.next = next;
    this.nextQ = nextQ;
    this.nextQuestion = nextQuestion;
    this.pre = pre;
    this.preQ = preQ;
    this.preQuestion = preQuestion;
    this.questionOverImg = questionOverImg;
    this.replayImg = replayImg;
    this.rightAnswer = rightAnswer;
    this.toAi = toAi;
    this.toolLin = toolLin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayLifePuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayLifePuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's root is returned; the parent, if any, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_play_life_puzzle, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayLifePuzzleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in the same order as the fields; each assignment casts the found view to the
      // declared type, so a view of another type under an id raises ClassCastException, while an
      // absent one breaks out of the block.
      id = R.id.Replay;
      LinearLayout Replay = ViewBindings.findChildViewById(rootView, id);
      if (Replay == null) {
        break missingId;
      }

      id = R.id.boardView;
      BoardView boardView = ViewBindings.findChildViewById(rootView, id);
      if (boardView == null) {
        break missingId;
      }

      id = R.id.boardViewLin;
      LinearLayout boardViewLin = ViewBindings.findChildViewById(rootView, id);
      if (boardViewLin == null) {
        break missingId;
      }

      id = R.id.challengeIndex;
      TextView challengeIndex = ViewBindings.findChildViewById(rootView, id);
      if (challengeIndex == null) {
        break missingId;
      }

      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.disassemble;
      LinearLayout disassemble = ViewBindings.findChildViewById(rootView, id);
      if (disassemble == null) {
        break missingId;
      }

      // A literal id value, checked and reported the same way as the R.id constants.
      id = 2131231499;
      TextView firstHand = ViewBindings.findChildViewById(rootView, id);
      if (firstHand == null) {
        break missingId;
      }

      id = R.id.firstHandImg;
      ImageView firstHandImg = ViewBindings.findChildViewById(rootView, id);
      if (firstHandImg == null) {
        break missingId;
      }

      id = R.id.message;
      // Any view type is accepted here since the target is plain View.
      View message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextQ;
      ImageView nextQ = ViewBindings.findChildViewById(rootView, id);
      if (nextQ == null) {
        break missingId;
      }

      id = R.id.nextQuestion;
      LinearLayout nextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (nextQuestion == null) {
        break missingId;
      }

      id = R.id.pre;
      ImageView pre = ViewBindings.findChildViewById(rootView, id);
      if (pre == null) {
        break missingId;
      }

      id = R.id.preQ;
      ImageView preQ = ViewBindings.findChildViewById(rootView, id);
      if (preQ == null) {
        break missingId;
      }

      id = R.id.preQuestion;
      LinearLayout preQuestion = ViewBindings.findChildViewById(rootView, id);
      if (preQuestion == null) {
        break missingId;
      }

      id = R.id.questionOverImg;
      ImageView questionOverImg = ViewBindings.findChildViewById(rootView, id);
      if (questionOverImg == null) {
        break missingId;
      }

      id = R.id.replayImg;
      ImageView replayImg = ViewBindings.findChildViewById(rootView, id);
      if (replayImg == null) {
        break missingId;
      }

      id = R.id.rightAnswer;
      LinearLayout rightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rightAnswer == null) {
        break missingId;
      }

      id = R.id.toAi;
      LinearLayout toAi = ViewBindings.findChildViewById(rootView, id);
      if (toAi == null) {
        break missingId;
      }

      id = R.id.toolLin;
      ConstraintLayout toolLin = ViewBindings.findChildViewById(rootView, id);
      if (toolLin == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the root is cast here, after them.
      return new ActivityPlayLifePuzzleBinding((ConstraintLayout) rootView, Replay, boardView,
          boardViewLin, challengeIndex, checked, disassemble, firstHand, firstHandImg, message,
          next, nextQ, nextQuestion, pre, preQ, preQuestion, questionOverImg, replayImg,
          rightAnswer, toAi, toolLin);
    }
    // Example: with nextQ and pre both absent, the search stops at nextQ because it comes first,
    // pre is never checked, and the message names only nextQ's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
