/*
 * Binds the views of the activity_play_casual layout to typed fields, so callers can reach each
 * child without repeating id lookups. Either inflate method builds the view tree from the layout
 * resource and passes it to bind. Bind looks up every required child by id, wraps two included
 * sub-layouts in their own binding objects, and passes all results to the private constructor. The
 * root view, a RelativeLayout, fills both rootView and bgColor. If any lookup returns null, bind
 * stops at the first missing view and throws with that id's resource name, so a partly filled
 * binding is never returned.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.rank.v.view.ChessTopView;

/**
 * Implements ViewBinding so getRoot exposes the top view. Each public field is final and is
 * non-null once an instance exists, because bind only calls the constructor after every lookup has
 * passed.
 */
public final class ActivityPlayCasualBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it holds the same object as bgColor, since bind
   * passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout area;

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
  public final LinearLayout backMove;

  @NonNull
  public final ImageView backMoveImg;

  @NonNull
  public final LinearLayout backMoveLin;

  @NonNull
  public final TextView backMoveNum;

  @NonNull
  public final TextView backMoveText;

  /**
   * Not found by id like the other fields: bind casts the root itself to RelativeLayout and stores
   * it here, so changing bgColor's background or padding changes the view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout bgColor;

  /**
   * Typed as the app's own BoardView, so the view with id board in the layout must be that class
   * or a subclass of it, or bind fails with a ClassCastException.
   */
  @NonNull
  public final BoardView board;

  @NonNull
  public final ImageView bottomMoveBtn;

  @NonNull
  public final Button btnConfirmPlaceMode;

  @NonNull
  public final LinearLayout giveUp;

  @NonNull
  public final ImageView giveUpImg;

  @NonNull
  public final TextView giveUpText;

  @NonNull
  public final ImageView isBWImg;

  @NonNull
  public final AppCompatTextView isBWImgTv;

  @NonNull
  public final LinearLayout judge;

  @NonNull
  public final ImageView judgeImg;

  @NonNull
  public final LinearLayout judgeLin;

  @NonNull
  public final TextView judgeText;

  @NonNull
  public final LinearLayout leftBg;

  @NonNull
  public final ImageView leftMoveBtn;

  @NonNull
  public final TextView leftScore;

  @NonNull
  public final TextView newMatch;

  @NonNull
  public final LinearLayout options;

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

  /**
   * Holds a nested binding rather than a raw view; the included progress layout's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final ProgressBarBinding progressLayout;

  @NonNull
  public final LinearLayout reset;

  @NonNull
  public final ImageView resetImg;

  @NonNull
  public final TextView resetText;

  /**
   * Like progressLayout, a nested binding over an included layout, built in bind by
   * GameResultBarBinding.bind.
   */
  @NonNull
  public final GameResultBarBinding resultLayout;

  @NonNull
  public final LinearLayout rightBg;

  @NonNull
  public final ImageView rightMoveBtn;

  @NonNull
  public final TextView rightScore;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout showHands;

  @NonNull
  public final ImageView showHandsImg;

  @NonNull
  public final TextView showHandsText;

  @NonNull
  public final TextView tipsDown;

  @NonNull
  public final ImageView tipsImgDown;

  @NonNull
  public final LinearLayout tipsImgLin;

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
  public final LinearLayout toReport;

  @NonNull
  public final ImageView toReportIv;

  @NonNull
  public final TextView toReportTv;

  @NonNull
  public final LinearLayout toolsLin;

  @NonNull
  public final HorizontalScrollView toolsSlv;

  @NonNull
  public final ImageView topMoveBtn;

  /**
   * Comes from a package outside this app's own, but it is looked up and cast like any other child
   * view.
   */
  @NonNull
  public final ChessTopView topView;

  @NonNull
  public final LinearLayout tryIt;

  @NonNull
  public final ImageView tryItImg;

  @NonNull
  public final LinearLayout tryItLin;

  @NonNull
  public final TextView tryItText;

  @NonNull
  public final TextView tvNotOver;

  @NonNull
  public final LinearLayout variant;

  @NonNull
  public final ImageView variantImg;

  @NonNull
  public final LinearLayout variantLin;

  @NonNull
  public final TextView variantNum;

  @NonNull
  public final TextView variantText;

  /**
   * Private, so bind is the only way to create an instance, and the non-null promise on every
   * field rests on bind's checks. Many parameters share a type, such as LinearLayout and TextView.
   * Passing two of them in swapped order would still compile but would wire the wrong views to the
   * fields, so the argument list in bind must follow this order exactly.
   */
  private ActivityPlayCasualBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout area,
      @NonNull ImageView areaImg, @NonNull LinearLayout areaLin, @NonNull TextView areaNum,
      @NonNull LinearLayout areaResult, @NonNull TextView areaText, @NonNull LinearLayout backMove,
      @NonNull ImageView backMoveImg, @NonNull LinearLayout backMoveLin,
      @NonNull TextView backMoveNum, @NonNull TextView backMoveText, @NonNull RelativeLayout bgColor,
      @NonNull BoardView board, @NonNull ImageView bottomMoveBtn,
      @NonNull Button btnConfirmPlaceMode, @NonNull LinearLayout giveUp,
      @NonNull ImageView giveUpImg, @NonNull TextView giveUpText, @NonNull ImageView isBWImg,
      @NonNull AppCompatTextView isBWImgTv, @NonNull LinearLayout judge,
      @NonNull ImageView judgeImg, @NonNull LinearLayout judgeLin, @NonNull TextView judgeText,
      @NonNull LinearLayout leftBg, @NonNull ImageView leftMoveBtn, @NonNull TextView leftScore,
      @NonNull TextView newMatch, @NonNull LinearLayout options, @NonNull ImageView optionsImg,
      @NonNull LinearLayout optionsLin, @NonNull TextView optionsNum,
      @NonNull TextView optionsText, @NonNull LinearLayout passMove,
      @NonNull ImageView passMoveImg, @NonNull TextView passMoveText,
      @NonNull RelativeLayout placeModeLayout, @NonNull ProgressBarBinding progressLayout,
      @NonNull LinearLayout reset, @NonNull ImageView resetImg, @NonNull TextView resetText,
      @NonNull GameResultBarBinding resultLayout, @NonNull LinearLayout rightBg,
      @NonNull ImageView rightMoveBtn, @NonNull TextView rightScore,
      @NonNull ScrollView scrollView, @NonNull LinearLayout showHands,
      @NonNull ImageView showHandsImg, @NonNull TextView showHandsText,
      @NonNull TextView tipsDown, @NonNull ImageView tipsImgDown,
      @NonNull LinearLayout tipsImgLin, @NonNull ImageView tipsImgTop,
      @NonNull LinearLayout tipsLin, @NonNull TextView tipsTop, @NonNull TextView titleScore,
      @NonNull LinearLayout toAnalysis, @NonNull LinearLayout toReport,
      @NonNull ImageView toReportIv, @NonNull TextView toReportTv, @NonNull LinearLayout toolsLin,
      @NonNull HorizontalScrollView toolsSlv, @NonNull ImageView topMoveBtn,
      @NonNull ChessTopView topView, @NonNull LinearLayout tryIt, @NonNull ImageView tryItImg,
      @NonNull LinearLayout tryItLin, @NonNull TextView tryItText, @NonNull TextView tvNotOver,
      @NonNull LinearLayout variant, @NonNull ImageView variantImg,
      @NonNull LinearLayout variantLin, @NonNull TextView variantNum,
      @NonNull TextView variantText) {
    // Each step only stores a reference to a view in the tree; no view is created or copied, so
    // changes made through a field show up on screen.
    this.rootView = rootView;
    this.area = area;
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
    this.board = board;
    this.bottomMoveBtn = bottomMoveBtn;
    this.btnConfirmPlaceMode = btnConfirmPlaceMode;
    this.giveUp = giveUp;
    this.giveUpImg = giveUpImg;
    this.giveUpText = giveUpText;
    this.isBWImg = isBWImg;
    this.isBWImgTv = isBWImgTv;
    this.judge = judge;
    this.judgeImg = judgeImg;
    this.judgeLin = judgeLin;
    this.judgeText = judgeText;
    this.leftBg = leftBg;
    this.leftMoveBtn = leftMoveBtn;
    this.leftScore = leftScore;
    this.newMatch = newMatch;
    this.options = options;
    this.optionsImg = optionsImg;
    this.optionsLin = optionsLin;
    this.optionsNum = optionsNum;
    this.optionsText = optionsText;
    this.passMove = passMove;
    this.passMoveImg = passMoveImg;
    this.passMoveText = passMoveText;
    this.placeModeLayout = placeModeLayout;
    this.progressLayout = progressLayout;
    this.reset = reset;
    this.resetImg = resetImg;
    this.resetText = resetText;
    this.resultLayout = resultLayout;
    this.rightBg = rightBg;
    this.rightMoveBtn = rightMoveBtn;
    this.rightScore = rightScore;
    this.scrollView = scrollView;
    this.showHands = showHands;
    this.showHandsImg = showHandsImg;
    this.showHandsText = showHandsText;
    this.tipsDown = tipsDown;
    this.tipsImgDown = tipsImgDown;
    this.tipsImgLin = tipsImgLin;
    this.tipsImgTop = tipsImgTop;
    this.tipsLin = tipsLin;
    this.tipsTop = tipsTop;
    this.titleScore = titleScore;
    this.toAnalysis = toAnalysis;
    this.toReport = toReport;
    this.toReportIv = toReportIv;
    this.toReportTv = toReportTv;
    this.toolsLin = toolsLin;
    this.toolsSlv = toolsSlv;
    this.topMoveBtn = topMoveBtn;
    this.topView = topView;
    this.tryIt = tryIt;
    this.tryItImg = tryItImg;
    this.tryItLin = tryItLin;
    this.tryItText = tryItText;
    this.tvNotOver = tvNotOver;
    this.variant = variant;
    this.variantImg = variantImg;
    this.variantLin = variantLin;
    this.variantNum = variantNum;
    this.variantText = variantText;
  }

  /**
   * Narrows the return type from the interface's View to RelativeLayout, so callers can use layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received as its argument.
    return rootView;
  }

  /**
   * Passes a null parent and false. The tree is built detached, and because there is no parent,
   * LayoutInflater does not turn the root's layout attributes into LayoutParams.
   */
  @NonNull
  public static ActivityPlayCasualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and then attaches by hand when asked, so the returned binding's root
   * is the inflated view itself and never the parent.
   */
  @NonNull
  public static ActivityPlayCasualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent even though attach is false, so the inflater can build LayoutParams that
    // fit the parent's type. Inflating with attach set to true would return the parent rather than
    // the layout's root.
    View root = inflater.inflate(R.layout.activity_play_casual, parent, false);
    // Precondition: if attachToParent is true, parent must not be null, or addView fails with a
    // NullPointerException despite the Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after the root is already added to the parent. If bind throws for a missing view,
    // the root stays attached and the caller gets no binding.
    return bind(root);
  }

  /**
   * Accepts the root of an already inflated activity_play_casual tree. The root must be a
   * RelativeLayout, but that is only checked by the cast further down, after the first eleven
   * lookups succeed. A root of another type therefore throws ClassCastException, not the
   * missing-view error, once those lookups pass.
   */
  @NonNull
  public static ActivityPlayCasualBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed; the error message is built from it.
    int id;
    // Each break jumps past the block to the error code at its end; the block can only finish
    // normally through the return, so the code after it runs only on a failed lookup. Lookups run
    // in a fixed order, so if both area and board were missing, the message would name area, the
    // first one checked.
    missingId: {
      id = R.id.area;
      // The generic result is cast to whatever type the local variable declares. A null return
      // means no descendant of rootView has this id, and that leads to the break.
      LinearLayout area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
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

      // Looks up R.id.back_move, not backMove: the layout's ids mix underscore and camelCase
      // names, so the field name alone does not tell which id is used.
      id = R.id.back_move;
      LinearLayout backMove = ViewBindings.findChildViewById(rootView, id);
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

      // No lookup and no null check: the root itself is reused. This is the first place rootView
      // is cast, so a root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout bgColor = (RelativeLayout) rootView;

      id = R.id.board;
      // Findchildviewbyid returns a generic type, so a view with id board of an unrelated class is
      // not reported as missing; the cast into BoardView throws ClassCastException at this
      // assignment instead.
      BoardView board = ViewBindings.findChildViewById(rootView, id);
      if (board == null) {
        break missingId;
      }

      id = R.id.bottom_move_btn;
      ImageView bottomMoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomMoveBtn == null) {
        break missingId;
      }

      id = R.id.btn_confirm_place_mode;
      Button btnConfirmPlaceMode = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPlaceMode == null) {
        break missingId;
      }

      id = R.id.give_up;
      LinearLayout giveUp = ViewBindings.findChildViewById(rootView, id);
      if (giveUp == null) {
        break missingId;
      }

      id = R.id.giveUpImg;
      ImageView giveUpImg = ViewBindings.findChildViewById(rootView, id);
      if (giveUpImg == null) {
        break missingId;
      }

      id = R.id.giveUpText;
      TextView giveUpText = ViewBindings.findChildViewById(rootView, id);
      if (giveUpText == null) {
        break missingId;
      }

      id = R.id.isBWImg;
      ImageView isBWImg = ViewBindings.findChildViewById(rootView, id);
      if (isBWImg == null) {
        break missingId;
      }

      id = R.id.isBWImgTv;
      // Typed as AppCompatTextView rather than TextView, so the view with this id must be that
      // class or a subclass of it.
      AppCompatTextView isBWImgTv = ViewBindings.findChildViewById(rootView, id);
      if (isBWImgTv == null) {
        break missingId;
      }

      id = R.id.judge;
      LinearLayout judge = ViewBindings.findChildViewById(rootView, id);
      if (judge == null) {
        break missingId;
      }

      id = R.id.judgeImg;
      ImageView judgeImg = ViewBindings.findChildViewById(rootView, id);
      if (judgeImg == null) {
        break missingId;
      }

      id = R.id.judgeLin;
      LinearLayout judgeLin = ViewBindings.findChildViewById(rootView, id);
      if (judgeLin == null) {
        break missingId;
      }

      id = R.id.judgeText;
      TextView judgeText = ViewBindings.findChildViewById(rootView, id);
      if (judgeText == null) {
        break missingId;
      }

      id = R.id.leftBg;
      LinearLayout leftBg = ViewBindings.findChildViewById(rootView, id);
      if (leftBg == null) {
        break missingId;
      }

      id = R.id.left_move_btn;
      ImageView leftMoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftMoveBtn == null) {
        break missingId;
      }

      id = R.id.leftScore;
      TextView leftScore = ViewBindings.findChildViewById(rootView, id);
      if (leftScore == null) {
        break missingId;
      }

      id = R.id.new_match;
      TextView newMatch = ViewBindings.findChildViewById(rootView, id);
      if (newMatch == null) {
        break missingId;
      }

      id = R.id.options;
      LinearLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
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

      id = R.id.pass_move;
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

      id = R.id.place_mode_layout;
      RelativeLayout placeModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeModeLayout == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Fetched as a plain View because it is the container of an included layout. The null check
      // only confirms the container exists, not its children.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The included layout's own children are checked by ProgressBarBinding.bind. Whatever that
      // call throws is not caught here and passes straight to the caller, with that binding's own
      // message instead of this method's.
      ProgressBarBinding binding_progressLayout = ProgressBarBinding.bind(progressLayout);

      id = R.id.reset;
      LinearLayout reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.resetImg;
      ImageView resetImg = ViewBindings.findChildViewById(rootView, id);
      if (resetImg == null) {
        break missingId;
      }

      id = R.id.resetText;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      // Like progressLayout, only the container is checked here; its children are checked by the
      // nested bind below.
      View resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }
      // Runs before the rightBg lookup, so a failure inside the included result bar surfaces ahead
      // of any missing id that is checked later in this sequence.
      GameResultBarBinding binding_resultLayout = GameResultBarBinding.bind(resultLayout);

      id = R.id.rightBg;
      LinearLayout rightBg = ViewBindings.findChildViewById(rootView, id);
      if (rightBg == null) {
        break missingId;
      }

      id = R.id.right_move_btn;
      ImageView rightMoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightMoveBtn == null) {
        break missingId;
      }

      id = R.id.rightScore;
      TextView rightScore = ViewBindings.findChildViewById(rootView, id);
      if (rightScore == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.show_hands;
      LinearLayout showHands = ViewBindings.findChildViewById(rootView, id);
      if (showHands == null) {
        break missingId;
      }

      id = R.id.showHandsImg;
      ImageView showHandsImg = ViewBindings.findChildViewById(rootView, id);
      if (showHandsImg == null) {
        break missingId;
      }

      id = R.id.showHandsText;
      TextView showHandsText = ViewBindings.findChildViewById(rootView, id);
      if (showHandsText == null) {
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

      id = R.id.tipsImgLin;
      LinearLayout tipsImgLin = ViewBindings.findChildViewById(rootView, id);
      if (tipsImgLin == null) {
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

      id = R.id.to_analysis;
      LinearLayout toAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (toAnalysis == null) {
        break missingId;
      }

      id = R.id.to_report;
      LinearLayout toReport = ViewBindings.findChildViewById(rootView, id);
      if (toReport == null) {
        break missingId;
      }

      id = R.id.toReportIv;
      ImageView toReportIv = ViewBindings.findChildViewById(rootView, id);
      if (toReportIv == null) {
        break missingId;
      }

      id = R.id.toReportTv;
      TextView toReportTv = ViewBindings.findChildViewById(rootView, id);
      if (toReportTv == null) {
        break missingId;
      }

      id = R.id.toolsLin;
      LinearLayout toolsLin = ViewBindings.findChildViewById(rootView, id);
      if (toolsLin == null) {
        break missingId;
      }

      id = R.id.toolsSlv;
      HorizontalScrollView toolsSlv = ViewBindings.findChildViewById(rootView, id);
      if (toolsSlv == null) {
        break missingId;
      }

      id = R.id.top_move_btn;
      ImageView topMoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (topMoveBtn == null) {
        break missingId;
      }

      id = R.id.topView;
      // Cast into ChessTopView like the other typed lookups; a view with this id of another class
      // fails the cast rather than being reported as missing.
      ChessTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.try_it;
      LinearLayout tryIt = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvNotOver;
      TextView tvNotOver = ViewBindings.findChildViewById(rootView, id);
      if (tvNotOver == null) {
        break missingId;
      }

      id = R.id.variant;
      LinearLayout variant = ViewBindings.findChildViewById(rootView, id);
      if (variant == null) {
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

      id = R.id.variantText;
      TextView variantText = ViewBindings.findChildViewById(rootView, id);
      if (variantText == null) {
        // This is the last check; past it, every lookup in the block has returned a non-null view.
        break missingId;
      }

      // Casts rootView a second time; it is the same object already stored as bgColor. The
      // arguments must follow the constructor's parameter order, and the two included layouts go
      // in as their binding objects, not as the raw container views.
      return new ActivityPlayCasualBinding((RelativeLayout) rootView, area, areaImg, areaLin,
          areaNum, areaResult, areaText, backMove, backMoveImg, backMoveLin, backMoveNum,
          backMoveText, bgColor, board, bottomMoveBtn, btnConfirmPlaceMode, giveUp, giveUpImg,
          giveUpText, isBWImg, isBWImgTv, judge, judgeImg, judgeLin, judgeText, leftBg, leftMoveBtn,
          leftScore, newMatch, options, optionsImg, optionsLin, optionsNum, optionsText, passMove,
          passMoveImg, passMoveText, placeModeLayout, binding_progressLayout, reset, resetImg,
          resetText, binding_resultLayout, rightBg, rightMoveBtn, rightScore, scrollView,
          showHands, showHandsImg, showHandsText, tipsDown, tipsImgDown, tipsImgLin, tipsImgTop,
          tipsLin, tipsTop, titleScore, toAnalysis, toReport, toReportIv, toReportTv, toolsLin,
          toolsSlv, topMoveBtn, topView, tryIt, tryItImg, tryItLin, tryItText, tvNotOver, variant,
          variantImg, variantLin, variantNum, variantText);
    }
    // Reached only through a break. GetResourceName turns the int id held in id into a
    // package:type/entry name, such as package:id/board when the board lookup failed, which is
    // easier to trace than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so neither bind nor the inflate
    // methods ever hand back a binding with an unset field. Callers that must tolerate a layout
    // without one of these views have to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
