/*
 * Maps one inflated copy of the activity_play_subject layout onto typed, final fields so callers
 * reach its views without their own id lookups. Callers get an instance from inflate, which
 * inflates the layout, optionally adds it to a parent and hands the root to bind, or from bind
 * directly with a root that is already inflated. bind looks each child up by id in a fixed order
 * and builds the instance through the private constructor only once every lookup has succeeded, so
 * no instance ever holds a null field. The first id that cannot be found ends the search, and its
 * resource name goes into a NullPointerException. After construction the binding only keeps
 * references: it sets no listeners, text or adapters, and its fields never change.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.defineview.GxyProgress;
import com.selsato.group_course.course_child.v.RatingBarView;
import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.BoardView;

public final class ActivityPlaySubjectBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind passes the same object in as bgColor, so
   * changes made through either field act on one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout PlayingLayout;

  @NonNull
  public final LinearLayout SubjectReplay;

  @NonNull
  public final ImageView areaImg;

  @NonNull
  public final LinearLayout areaLin;

  @NonNull
  public final TextView areaNum;

  @NonNull
  public final LinearLayout areaResult;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final FrameLayout backMove;

  @NonNull
  public final ImageView backMoveImg;

  @NonNull
  public final LinearLayout backMoveLin;

  @NonNull
  public final TextView backMoveNum;

  @NonNull
  public final TextView backMoveText;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is always the same
   * object as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout bgColor;

  /**
   * Declared as the project's BoardView type, so the view bind finds under R.id.board must be a
   * BoardView or a subclass of it. Otherwise the assignment in bind fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final BoardView board;

  @NonNull
  public final LinearLayout boardView;

  @NonNull
  public final ImageView bottomMoveBtn;

  @NonNull
  public final Button btnConfirmPlaceMode;

  @NonNull
  public final LinearLayout challengeTipsAndRemainHandsLayout;

  @NonNull
  public final ConstraintLayout clRating;

  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final LinearLayout gameResultLin;

  /**
   * Typed to the project's own GxyProgress class; the same type rule as board applies when bind
   * assigns the view found under R.id.gxyProgress.
   */
  @NonNull
  public final GxyProgress gxyProgress;

  @NonNull
  public final LinearLayout judgeResult;

  @NonNull
  public final ImageView judgeResultImg;

  /**
   * left and the left-prefixed fields after it line up name for name with right and the
   * right-prefixed group. bind looks up the whole left group before any right view, so a layout
   * lacking an id from both groups reports the left one.
   */
  @NonNull
  public final FrameLayout left;

  @NonNull
  public final ImageView leftAnimation;

  @NonNull
  public final LinearLayout leftBg;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView leftLevel;

  @NonNull
  public final ImageView leftMoveBtn;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final TextView leftRaisin;

  @NonNull
  public final TextView leftScore;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout nextQuestion;

  @NonNull
  public final LinearLayout nextQuestionOver;

  @NonNull
  public final ImageView optionsImg;

  @NonNull
  public final LinearLayout optionsLin;

  @NonNull
  public final TextView optionsNum;

  @NonNull
  public final TextView optionsText;

  @NonNull
  public final LinearLayout passMove;

  @NonNull
  public final ImageView passMoveImg;

  @NonNull
  public final TextView passMoveText;

  @NonNull
  public final RelativeLayout placeModeLayout;

  @NonNull
  public final LinearLayout preQuestion;

  @NonNull
  public final LinearLayout preQuestionOver;

  @NonNull
  public final ImageView publicImg;

  @NonNull
  public final ImageView questionOverImg;

  /**
   * Typed to RatingBarView from another package of the app; bind needs the view under
   * R.id.ratingBarView to be that type, or the assignment throws ClassCastException.
   */
  @NonNull
  public final RatingBarView ratingBarView;

  @NonNull
  public final ImageView replayImg;

  @NonNull
  public final LinearLayout resultLin;

  @NonNull
  public final FrameLayout right;

  @NonNull
  public final ImageView rightAnimation;

  @NonNull
  public final LinearLayout rightBg;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightLevel;

  @NonNull
  public final ImageView rightMoveBtn;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final TextView rightRaisin;

  @NonNull
  public final TextView rightScore;

  @NonNull
  public final RelativeLayout rlQuestionOver;

  /**
   * Only the reference is held here; nothing in this binding sets an adapter or layout manager, so
   * whatever shows rows in this list is set up by the caller.
   */
  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final FrameLayout showArea;

  @NonNull
  public final FrameLayout showOptions;

  @NonNull
  public final FrameLayout showVariant;

  @NonNull
  public final TextView subjectChallengeIndex;

  @NonNull
  public final FrameLayout subjectReport;

  @NonNull
  public final TextView subjectReportNum;

  @NonNull
  public final TextView tiZi;

  @NonNull
  public final TextView tipsDown;

  @NonNull
  public final ImageView tipsImgDown;

  @NonNull
  public final ImageView tipsImgTop;

  @NonNull
  public final LinearLayout tipsLin;

  @NonNull
  public final TextView tipsTop;

  @NonNull
  public final TextView titleScore;

  @NonNull
  public final LinearLayout toAnalysis;

  @NonNull
  public final ConstraintLayout toolLin;

  @NonNull
  public final ImageView topMoveBtn;

  /**
   * Bound from R.id.try_it, not R.id.tryIt. If this view is missing, the exception message names
   * try_it, which is worth knowing when searching the layout for the failing id.
   */
  @NonNull
  public final FrameLayout tryIt;

  @NonNull
  public final ImageView tryItImg;

  @NonNull
  public final LinearLayout tryItLin;

  @NonNull
  public final TextView tryItText;

  @NonNull
  public final TextView tvBlackNumber;

  @NonNull
  public final TextView tvPublicNumber;

  /**
   * tvRating, tvRatingTitle and tvReportTitle are declared as AppCompatTextView, which is narrower
   * than the TextView used by the other text fields. The views under those ids must be
   * AppCompatTextView instances, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvRatingTitle;

  @NonNull
  public final AppCompatTextView tvReportTitle;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvWhiteNumber;

  @NonNull
  public final TextView underBoardMessage;

  @NonNull
  public final ImageView variantImg;

  @NonNull
  public final LinearLayout variantLin;

  @NonNull
  public final TextView variantNum;

  @NonNull
  public final TextView variantText;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned non-null. The arguments are positional and many share a type, such as the
   * LinearLayout and TextView fields. Two swapped arguments of the same type would still compile
   * and would silently bind each field to the other's view, so the order here, in the field list
   * and in the call in bind must stay in step.
   */
  private ActivityPlaySubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout PlayingLayout, @NonNull LinearLayout SubjectReplay,
      @NonNull ImageView areaImg, @NonNull LinearLayout areaLin, @NonNull TextView areaNum,
      @NonNull LinearLayout areaResult, @NonNull TextView areaText, @NonNull FrameLayout backMove,
      @NonNull ImageView backMoveImg, @NonNull LinearLayout backMoveLin,
      @NonNull TextView backMoveNum, @NonNull TextView backMoveText,
      @NonNull RelativeLayout bgColor, @NonNull BoardView board, @NonNull LinearLayout boardView,
      @NonNull ImageView bottomMoveBtn, @NonNull Button btnConfirmPlaceMode,
      @NonNull LinearLayout challengeTipsAndRemainHandsLayout,
      @NonNull ConstraintLayout clRating, @NonNull ConstraintLayout clStart,
      @NonNull LinearLayout gameResultLin, @NonNull GxyProgress gxyProgress,
      @NonNull LinearLayout judgeResult, @NonNull ImageView judgeResultImg,
      @NonNull FrameLayout left, @NonNull ImageView leftAnimation, @NonNull LinearLayout leftBg,
      @NonNull ImageView leftImg, @NonNull TextView leftLevel, @NonNull ImageView leftMoveBtn,
      @NonNull TextView leftName, @NonNull TextView leftRaisin, @NonNull TextView leftScore,
      @NonNull LinearLayout lin, @NonNull LinearLayout nextQuestion,
      @NonNull LinearLayout nextQuestionOver, @NonNull ImageView optionsImg,
      @NonNull LinearLayout optionsLin, @NonNull TextView optionsNum, @NonNull TextView optionsText,
      @NonNull LinearLayout passMove, @NonNull ImageView passMoveImg,
      @NonNull TextView passMoveText, @NonNull RelativeLayout placeModeLayout,
      @NonNull LinearLayout preQuestion, @NonNull LinearLayout preQuestionOver,
      @NonNull ImageView publicImg, @NonNull ImageView questionOverImg,
      @NonNull RatingBarView ratingBarView, @NonNull ImageView replayImg,
      @NonNull LinearLayout resultLin, @NonNull FrameLayout right,
      @NonNull ImageView rightAnimation, @NonNull LinearLayout rightBg,
      @NonNull ImageView rightImg, @NonNull TextView rightLevel, @NonNull ImageView rightMoveBtn,
      @NonNull TextView rightName, @NonNull TextView rightRaisin, @NonNull TextView rightScore,
      @NonNull RelativeLayout rlQuestionOver, @NonNull RecyclerView rvReport,
      @NonNull FrameLayout showArea, @NonNull FrameLayout showOptions,
      @NonNull FrameLayout showVariant, @NonNull TextView subjectChallengeIndex,
      @NonNull FrameLayout subjectReport, @NonNull TextView subjectReportNum,
      @NonNull TextView tiZi, @NonNull TextView tipsDown, @NonNull ImageView tipsImgDown,
      @NonNull ImageView tipsImgTop, @NonNull LinearLayout tipsLin, @NonNull TextView tipsTop,
      @NonNull TextView titleScore, @NonNull LinearLayout toAnalysis,
      @NonNull ConstraintLayout toolLin, @NonNull ImageView topMoveBtn,
      @NonNull FrameLayout tryIt, @NonNull ImageView tryItImg, @NonNull LinearLayout tryItLin,
      @NonNull TextView tryItText, @NonNull TextView tvBlackNumber,
      @NonNull TextView tvPublicNumber, @NonNull AppCompatTextView tvRating,
      @NonNull AppCompatTextView tvRatingTitle, @NonNull AppCompatTextView tvReportTitle,
      @NonNull TextView tvStart, @NonNull TextView tvWhiteNumber,
      @NonNull TextView underBoardMessage, @NonNull ImageView variantImg,
      @NonNull LinearLayout variantLin, @NonNull TextView variantNum,
      @NonNull TextView variantText) {
    // rootView and bgColor receive the same RelativeLayout, because bind passes the cast root for
    // both arguments.
    this.rootView = rootView;
    this.PlayingLayout = PlayingLayout;
    this.SubjectReplay = SubjectReplay;
    this.areaImg = areaImg;
    this.areaLin = areaLin;
    this.areaNum = areaNum;
    this.areaResult = areaResult;
    this.areaText = areaText;
    this.backMove = backMove;
    this.backMoveImg = backMoveImg;
    this.backMoveLin = backMoveLin;
    this.backMoveNum = backMoveNum;
    this.backMoveText = backMoveText;
    this.bgColor = bgColor;
    // Each assignment stores the reference passed in, so the fields point at the live views of the
    // inflated tree, and changes made through them show on screen.
    this.board = board;
    this.boardView = boardView;
    this.bottomMoveBtn = bottomMoveBtn;
    this.btnConfirmPlaceMode = btnConfirmPlaceMode;
    this.challengeTipsAndRemainHandsLayout = challengeTipsAndRemainHandsLayout;
    this.clRating = clRating;
    this.clStart = clStart;
    this.gameResultLin = gameResultLin;
    this.gxyProgress = gxyProgress;
    this.judgeResult = judgeResult;
    this.judgeResultImg = judgeResultImg;
    this.left = left;
    this.leftAnimation = leftAnimation;
    this.leftBg = leftBg;
    this.leftImg = leftImg;
    this.leftLevel = leftLevel;
    this.leftMoveBtn = leftMoveBtn;
    this.leftName = leftName;
    this.leftRaisin = leftRaisin;
    this.leftScore = leftScore;
    this.lin = lin;
    this.nextQuestion = nextQuestion;
    this.nextQuestionOver = nextQuestionOver;
    this.optionsImg = optionsImg;
    this.optionsLin = optionsLin;
    this.optionsNum = optionsNum;
    this.optionsText = optionsText;
    this.passMove = passMove;
    this.passMoveImg = passMoveImg;
    this.passMoveText = passMoveText;
    this.placeModeLayout = placeModeLayout;
    this.preQuestion = preQuestion;
    this.preQuestionOver = preQuestionOver;
    this.publicImg = publicImg;
    this.questionOverImg = questionOverImg;
    this.ratingBarView = ratingBarView;
    this.replayImg = replayImg;
    this.resultLin = resultLin;
    this.right = right;
    this.rightAnimation = rightAnimation;
    this.rightBg = rightBg;
    this.rightImg = rightImg;
    this.rightLevel = rightLevel;
    this.rightMoveBtn = rightMoveBtn;
    this.rightName = rightName;
    this.rightRaisin = rightRaisin;
    this.rightScore = rightScore;
    this.rlQuestionOver = rlQuestionOver;
    this.rvReport = rvReport;
    this.showArea = showArea;
    this.showOptions = showOptions;
    this.showVariant = showVariant;
    this.subjectChallengeIndex = subjectChallengeIndex;
    this.subjectReport = subjectReport;
    this.subjectReportNum = subjectReportNum;
    this.tiZi = tiZi;
    this.tipsDown = tipsDown;
    this.tipsImgDown = tipsImgDown;
    this.tipsImgTop = tipsImgTop;
    this.tipsLin = tipsLin;
    this.tipsTop = tipsTop;
    this.titleScore = titleScore;
    this.toAnalysis = toAnalysis;
    this.toolLin = toolLin;
    this.topMoveBtn = topMoveBtn;
    this.tryIt = tryIt;
    this.tryItImg = tryItImg;
    this.tryItLin = tryItLin;
    this.tryItText = tryItText;
    this.tvBlackNumber = tvBlackNumber;
    this.tvPublicNumber = tvPublicNumber;
    this.tvRating = tvRating;
    this.tvRatingTitle = tvRatingTitle;
    this.tvReportTitle = tvReportTitle;
    this.tvStart = tvStart;
    this.tvWhiteNumber = tvWhiteNumber;
    this.underBoardMessage = underBoardMessage;
    this.variantImg = variantImg;
    this.variantLin = variantLin;
    this.variantNum = variantNum;
    this.variantText = variantText;
  }

  /**
   * Meets the ViewBinding contract by returning the top view of the inflated tree. Callers usually
   * pass it to setContentView or add it to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as bgColor, so changes made through getRoot() and through bgColor
    // act on one view.
    return rootView;
  }

  /**
   * Convenience overload for a layout that becomes an activity's whole content. It passes no
   * parent and no attachment, so LayoutInflater cannot build layout params for the root, and the
   * root's layout_ attributes from the XML are ignored until the view is added somewhere.
   */
  @NonNull
  public static ActivityPlaySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false. That is the one argument pair for which
    // the overload below never touches parent, so a null parent is fine here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When parent is given it is
   * passed to the inflater even if attachToParent is false, so the root gets layout params built
   * for that parent type from its XML attributes.
   */
  @NonNull
  public static ActivityPlaySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With true it would return parent rather than the
    // layout's own root, and bind would then search the wrong tree. Attachment is instead done by
    // hand below, which keeps root pointing at the inflated layout in both cases.
    View root = inflater.inflate(R.layout.activity_play_subject, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly. With inflate(inflater) this branch is never taken.
    if (attachToParent) {
      // addView uses the layout params the inflater built from parent, so the root keeps its XML
      // sizing once attached.
      parent.addView(root);
    }
    // bind runs after attachment. A missing view therefore throws only after the root has already
    // been added to parent, and nothing removes it again.
    return bind(root);
  }

  /**
   * Builds a binding around an existing tree. rootView must be a RelativeLayout that contains
   * every required id. Views are looked up through ViewBindings.findChildViewById, which searches
   * the root's children and their subtrees but never the root itself, and stops at the first
   * match. If two descendants share an id, the one reached first in child order wins.
   */
  @NonNull
  public static ActivityPlaySubjectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is declared outside this labeled block so that, after any break, it still holds the id
    // whose lookup just failed. The code after the block reads it to name that view. A normal
    // return from inside the block skips that code entirely.
    missingId: {
      // First lookup. If rootView is not a ViewGroup, findChildViewById returns null for every id,
      // so the method fails right here and the message names PlayingLayout.
      id = R.id.PlayingLayout;
      // findChildViewById is generic and casts to the declared local type. A view found under the
      // right id but of the wrong class throws ClassCastException at this assignment instead of
      // reaching the missing-view path.
      LinearLayout PlayingLayout = ViewBindings.findChildViewById(rootView, id);
      if (PlayingLayout == null) {
        break missingId;
      }

      id = R.id.SubjectReplay;
      LinearLayout SubjectReplay = ViewBindings.findChildViewById(rootView, id);
      if (SubjectReplay == null) {
        break missingId;
      }

      id = R.id.areaImg;
      ImageView areaImg = ViewBindings.findChildViewById(rootView, id);
      if (areaImg == null) {
        break missingId;
      }

      id = R.id.areaLin;
      LinearLayout areaLin = ViewBindings.findChildViewById(rootView, id);
      if (areaLin == null) {
        break missingId;
      }

      id = R.id.areaNum;
      TextView areaNum = ViewBindings.findChildViewById(rootView, id);
      if (areaNum == null) {
        break missingId;
      }

      id = R.id.areaResult;
      LinearLayout areaResult = ViewBindings.findChildViewById(rootView, id);
      if (areaResult == null) {
        break missingId;
      }

      id = R.id.areaText;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.backMove;
      FrameLayout backMove = ViewBindings.findChildViewById(rootView, id);
      if (backMove == null) {
        break missingId;
      }

      id = R.id.backMoveImg;
      ImageView backMoveImg = ViewBindings.findChildViewById(rootView, id);
      if (backMoveImg == null) {
        break missingId;
      }

      id = R.id.backMoveLin;
      LinearLayout backMoveLin = ViewBindings.findChildViewById(rootView, id);
      if (backMoveLin == null) {
        break missingId;
      }

      id = R.id.backMoveNum;
      TextView backMoveNum = ViewBindings.findChildViewById(rootView, id);
      if (backMoveNum == null) {
        break missingId;
      }

      id = R.id.backMoveText;
      TextView backMoveText = ViewBindings.findChildViewById(rootView, id);
      if (backMoveText == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, so it is bound by a direct cast instead.
      // The cast comes after twelve lookups, so a root that is a ViewGroup but not a
      // RelativeLayout passes those lookups and then fails here with ClassCastException, not with
      // the missing-view message.
      RelativeLayout bgColor = (RelativeLayout) rootView;

      // Lookups continue in field order after the root cast. Adding a new required view means
      // adding a field, a constructor parameter, an assignment and a lookup block before the final
      // return.
      id = R.id.board;
      BoardView board = ViewBindings.findChildViewById(rootView, id);
      if (board == null) {
        break missingId;
      }

      id = R.id.boardView;
      LinearLayout boardView = ViewBindings.findChildViewById(rootView, id);
      if (boardView == null) {
        break missingId;
      }

      id = R.id.bottomMoveBtn;
      ImageView bottomMoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomMoveBtn == null) {
        break missingId;
      }

      id = R.id.btnConfirmPlaceMode;
      Button btnConfirmPlaceMode = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPlaceMode == null) {
        break missingId;
      }

      id = R.id.challengeTipsAndRemainHandsLayout;
      LinearLayout challengeTipsAndRemainHandsLayout = ViewBindings.findChildViewById(rootView, id);
      if (challengeTipsAndRemainHandsLayout == null) {
        break missingId;
      }

      id = R.id.clRating;
      ConstraintLayout clRating = ViewBindings.findChildViewById(rootView, id);
      if (clRating == null) {
        break missingId;
      }

      id = R.id.clStart;
      ConstraintLayout clStart = ViewBindings.findChildViewById(rootView, id);
      if (clStart == null) {
        break missingId;
      }

      id = R.id.gameResultLin;
      LinearLayout gameResultLin = ViewBindings.findChildViewById(rootView, id);
      if (gameResultLin == null) {
        break missingId;
      }

      id = R.id.gxyProgress;
      GxyProgress gxyProgress = ViewBindings.findChildViewById(rootView, id);
      if (gxyProgress == null) {
        break missingId;
      }

      id = R.id.judgeResult;
      LinearLayout judgeResult = ViewBindings.findChildViewById(rootView, id);
      if (judgeResult == null) {
        break missingId;
      }

      id = R.id.judgeResultImg;
      ImageView judgeResultImg = ViewBindings.findChildViewById(rootView, id);
      if (judgeResultImg == null) {
        break missingId;
      }

      id = R.id.left;
      FrameLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.leftAnimation;
      ImageView leftAnimation = ViewBindings.findChildViewById(rootView, id);
      if (leftAnimation == null) {
        break missingId;
      }

      id = R.id.leftBg;
      LinearLayout leftBg = ViewBindings.findChildViewById(rootView, id);
      if (leftBg == null) {
        break missingId;
      }

      id = R.id.leftImg;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.leftLevel;
      TextView leftLevel = ViewBindings.findChildViewById(rootView, id);
      if (leftLevel == null) {
        break missingId;
      }

      id = R.id.leftMoveBtn;
      ImageView leftMoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftMoveBtn == null) {
        break missingId;
      }

      id = R.id.leftName;
      TextView leftName = ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.leftRaisin;
      TextView leftRaisin = ViewBindings.findChildViewById(rootView, id);
      if (leftRaisin == null) {
        break missingId;
      }

      id = R.id.leftScore;
      TextView leftScore = ViewBindings.findChildViewById(rootView, id);
      if (leftScore == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.nextQuestion;
      LinearLayout nextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (nextQuestion == null) {
        break missingId;
      }

      id = R.id.nextQuestionOver;
      LinearLayout nextQuestionOver = ViewBindings.findChildViewById(rootView, id);
      if (nextQuestionOver == null) {
        break missingId;
      }

      id = R.id.optionsImg;
      ImageView optionsImg = ViewBindings.findChildViewById(rootView, id);
      if (optionsImg == null) {
        break missingId;
      }

      id = R.id.optionsLin;
      LinearLayout optionsLin = ViewBindings.findChildViewById(rootView, id);
      if (optionsLin == null) {
        break missingId;
      }

      id = R.id.optionsNum;
      TextView optionsNum = ViewBindings.findChildViewById(rootView, id);
      if (optionsNum == null) {
        break missingId;
      }

      id = R.id.optionsText;
      TextView optionsText = ViewBindings.findChildViewById(rootView, id);
      if (optionsText == null) {
        break missingId;
      }

      id = R.id.passMove;
      LinearLayout passMove = ViewBindings.findChildViewById(rootView, id);
      if (passMove == null) {
        break missingId;
      }

      id = R.id.passMoveImg;
      ImageView passMoveImg = ViewBindings.findChildViewById(rootView, id);
      if (passMoveImg == null) {
        break missingId;
      }

      id = R.id.passMoveText;
      TextView passMoveText = ViewBindings.findChildViewById(rootView, id);
      if (passMoveText == null) {
        break missingId;
      }

      id = R.id.placeModeLayout;
      RelativeLayout placeModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeModeLayout == null) {
        break missingId;
      }

      id = R.id.preQuestion;
      LinearLayout preQuestion = ViewBindings.findChildViewById(rootView, id);
      if (preQuestion == null) {
        break missingId;
      }

      id = R.id.preQuestionOver;
      LinearLayout preQuestionOver = ViewBindings.findChildViewById(rootView, id);
      if (preQuestionOver == null) {
        break missingId;
      }

      id = R.id.publicImg;
      ImageView publicImg = ViewBindings.findChildViewById(rootView, id);
      if (publicImg == null) {
        break missingId;
      }

      id = R.id.questionOverImg;
      ImageView questionOverImg = ViewBindings.findChildViewById(rootView, id);
      if (questionOverImg == null) {
        break missingId;
      }

      id = R.id.ratingBarView;
      RatingBarView ratingBarView = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarView == null) {
        break missingId;
      }

      id = R.id.replayImg;
      ImageView replayImg = ViewBindings.findChildViewById(rootView, id);
      if (replayImg == null) {
        break missingId;
      }

      id = R.id.resultLin;
      LinearLayout resultLin = ViewBindings.findChildViewById(rootView, id);
      if (resultLin == null) {
        break missingId;
      }

      id = R.id.right;
      FrameLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rightAnimation;
      ImageView rightAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rightAnimation == null) {
        break missingId;
      }

      id = R.id.rightBg;
      LinearLayout rightBg = ViewBindings.findChildViewById(rootView, id);
      if (rightBg == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.rightLevel;
      TextView rightLevel = ViewBindings.findChildViewById(rootView, id);
      if (rightLevel == null) {
        break missingId;
      }

      id = R.id.rightMoveBtn;
      ImageView rightMoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightMoveBtn == null) {
        break missingId;
      }

      id = R.id.rightName;
      TextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      id = R.id.rightRaisin;
      TextView rightRaisin = ViewBindings.findChildViewById(rootView, id);
      if (rightRaisin == null) {
        break missingId;
      }

      id = R.id.rightScore;
      TextView rightScore = ViewBindings.findChildViewById(rootView, id);
      if (rightScore == null) {
        break missingId;
      }

      id = R.id.rlQuestionOver;
      RelativeLayout rlQuestionOver = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestionOver == null) {
        break missingId;
      }

      id = R.id.rvReport;
      RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.showArea;
      FrameLayout showArea = ViewBindings.findChildViewById(rootView, id);
      if (showArea == null) {
        break missingId;
      }

      id = R.id.showOptions;
      FrameLayout showOptions = ViewBindings.findChildViewById(rootView, id);
      if (showOptions == null) {
        break missingId;
      }

      id = R.id.showVariant;
      FrameLayout showVariant = ViewBindings.findChildViewById(rootView, id);
      if (showVariant == null) {
        break missingId;
      }

      id = R.id.subjectChallengeIndex;
      TextView subjectChallengeIndex = ViewBindings.findChildViewById(rootView, id);
      if (subjectChallengeIndex == null) {
        break missingId;
      }

      id = R.id.subjectReport;
      FrameLayout subjectReport = ViewBindings.findChildViewById(rootView, id);
      if (subjectReport == null) {
        break missingId;
      }

      id = R.id.subjectReportNum;
      TextView subjectReportNum = ViewBindings.findChildViewById(rootView, id);
      if (subjectReportNum == null) {
        break missingId;
      }

      id = R.id.tiZi;
      TextView tiZi = ViewBindings.findChildViewById(rootView, id);
      if (tiZi == null) {
        break missingId;
      }

      id = R.id.tipsDown;
      TextView tipsDown = ViewBindings.findChildViewById(rootView, id);
      if (tipsDown == null) {
        break missingId;
      }

      id = R.id.tipsImgDown;
      ImageView tipsImgDown = ViewBindings.findChildViewById(rootView, id);
      if (tipsImgDown == null) {
        break missingId;
      }

      id = R.id.tipsImgTop;
      ImageView tipsImgTop = ViewBindings.findChildViewById(rootView, id);
      if (tipsImgTop == null) {
        break missingId;
      }

      id = R.id.tipsLin;
      LinearLayout tipsLin = ViewBindings.findChildViewById(rootView, id);
      if (tipsLin == null) {
        break missingId;
      }

      id = R.id.tipsTop;
      TextView tipsTop = ViewBindings.findChildViewById(rootView, id);
      if (tipsTop == null) {
        break missingId;
      }

      id = R.id.titleScore;
      TextView titleScore = ViewBindings.findChildViewById(rootView, id);
      if (titleScore == null) {
        break missingId;
      }

      id = R.id.toAnalysis;
      LinearLayout toAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (toAnalysis == null) {
        break missingId;
      }

      id = R.id.toolLin;
      ConstraintLayout toolLin = ViewBindings.findChildViewById(rootView, id);
      if (toolLin == null) {
        break missingId;
      }

      id = R.id.topMoveBtn;
      ImageView topMoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (topMoveBtn == null) {
        break missingId;
      }

      // The one lookup whose id spelling (try_it) differs from its local and field name (tryIt).
      // The local name only has to match the constructor argument order below.
      id = R.id.try_it;
      FrameLayout tryIt = ViewBindings.findChildViewById(rootView, id);
      if (tryIt == null) {
        break missingId;
      }

      id = R.id.tryItImg;
      ImageView tryItImg = ViewBindings.findChildViewById(rootView, id);
      if (tryItImg == null) {
        break missingId;
      }

      id = R.id.tryItLin;
      LinearLayout tryItLin = ViewBindings.findChildViewById(rootView, id);
      if (tryItLin == null) {
        break missingId;
      }

      id = R.id.tryItText;
      TextView tryItText = ViewBindings.findChildViewById(rootView, id);
      if (tryItText == null) {
        break missingId;
      }

      id = R.id.tvBlackNumber;
      TextView tvBlackNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackNumber == null) {
        break missingId;
      }

      id = R.id.tvPublicNumber;
      TextView tvPublicNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicNumber == null) {
        break missingId;
      }

      id = R.id.tvRating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRatingTitle;
      AppCompatTextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      id = R.id.tvReportTitle;
      AppCompatTextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvWhiteNumber;
      TextView tvWhiteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWhiteNumber == null) {
        break missingId;
      }

      id = R.id.underBoardMessage;
      TextView underBoardMessage = ViewBindings.findChildViewById(rootView, id);
      if (underBoardMessage == null) {
        break missingId;
      }

      id = R.id.variantImg;
      ImageView variantImg = ViewBindings.findChildViewById(rootView, id);
      if (variantImg == null) {
        break missingId;
      }

      id = R.id.variantLin;
      LinearLayout variantLin = ViewBindings.findChildViewById(rootView, id);
      if (variantLin == null) {
        break missingId;
      }

      id = R.id.variantNum;
      TextView variantNum = ViewBindings.findChildViewById(rootView, id);
      if (variantNum == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every earlier check passed, so all the
      // non-null promises on the fields hold.
      id = R.id.variantText;
      TextView variantText = ViewBindings.findChildViewById(rootView, id);
      if (variantText == null) {
        break missingId;
      }

      // rootView is cast again here for the rootView field. It is the same object already stored
      // in bgColor, and the cast cannot fail at this point because the earlier cast succeeded.
      return new ActivityPlaySubjectBinding((RelativeLayout) rootView, PlayingLayout,
          SubjectReplay, areaImg, areaLin, areaNum, areaResult, areaText, backMove, backMoveImg,
          backMoveLin, backMoveNum, backMoveText, bgColor, board, boardView, bottomMoveBtn,
          btnConfirmPlaceMode, challengeTipsAndRemainHandsLayout, clRating, clStart, gameResultLin,
          gxyProgress, judgeResult, judgeResultImg, left, leftAnimation, leftBg, leftImg, leftLevel,
          leftMoveBtn, leftName, leftRaisin, leftScore, lin, nextQuestion, nextQuestionOver,
          optionsImg, optionsLin, optionsNum, optionsText, passMove, passMoveImg, passMoveText,
          placeModeLayout, preQuestion, preQuestionOver, publicImg, questionOverImg, ratingBarView,
          replayImg, resultLin, right, rightAnimation, rightBg, rightImg, rightLevel,
          rightMoveBtn, rightName, rightRaisin, rightScore, rlQuestionOver, rvReport, showArea,
          showOptions, showVariant, subjectChallengeIndex, subjectReport, subjectReportNum, tiZi,
          tipsDown, tipsImgDown, tipsImgTop, tipsLin, tipsTop, titleScore, toAnalysis, toolLin,
          topMoveBtn, tryIt, tryItImg, tryItLin, tryItText, tvBlackNumber, tvPublicNumber, tvRating,
          tvRatingTitle, tvReportTitle, tvStart, tvWhiteNumber, underBoardMessage, variantImg,
          variantLin, variantNum, variantText);
    }
    // Reached only through a break, so id holds the first id that could not be found. For example,
    // if PlayingLayout through areaLin are found but areaNum is not, id stays R.id.areaNum.
    // getResourceName then returns the full name in package:type/entry form, with areaNum as the
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so the caller gets no partly filled binding. The message is
    // the fixed prefix followed by the resource name from the line above, so it names the exact
    // missing id. Only the first missing id is reported; others stay hidden until that one is
    // fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
