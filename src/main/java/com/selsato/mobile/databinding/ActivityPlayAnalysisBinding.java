/*
 * Gives typed access to the views of the R.layout.activity_play_analysis layout, so callers can
 * use them without their own lookups. Both inflate overloads inflate that layout and pass the new
 * root to bind. bind looks up each required child by its R.id, one after another. If all are
 * found, it casts the root to FrameLayout and calls the private constructor, which stores every
 * view in a public final field. If any lookup returns null, bind throws a NullPointerException
 * naming the ID. Adding a view means editing the field list, constructor, assignments, lookups and
 * final call in step.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.custom.ReportView;
import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.R;
import com.selsato.mobile.custom.Arrow;
import com.selsato.mobile.custom.board.BoardView;

/**
 * Immutable holder: once bind returns an instance, every field refers to the same view object for
 * the instance's whole life, though the views themselves stay mutable and may be changed by any
 * caller holding them.
 */
public final class ActivityPlayAnalysisBinding implements ViewBinding {
  /**
   * The object bind received, cast to FrameLayout. It stays private so callers reach it only
   * through getRoot. It is never a child lookup, so no field below can refer to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout all;

  @NonNull
  public final ImageView allImg;

  @NonNull
  public final TextView allTv;

  /**
   * The only RecyclerView bound here. Nothing in this class sets an adapter or layout manager on
   * it, so whoever uses this binding has to do that before it can show items.
   */
  @NonNull
  public final RecyclerView analysisBottomRlv;

  @NonNull
  public final TextView analysisBottomTitle;

  @NonNull
  public final LinearLayout analysisResult;

  @NonNull
  public final FrameLayout area;

  /**
   * Fields ending in A are bound from IDs ending in _a. They are separate lookups with separate
   * results, so each A field and its unsuffixed partner refer to different views and can be
   * changed independently.
   */
  @NonNull
  public final FrameLayout areaA;

  @NonNull
  public final ImageView areaImg;

  @NonNull
  public final ImageView areaImgA;

  @NonNull
  public final LinearLayout areaLin;

  @NonNull
  public final LinearLayout areaLinA;

  @NonNull
  public final TextView areaNum;

  @NonNull
  public final TextView areaNumA;

  @NonNull
  public final LinearLayout areaResult;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView areaTextA;

  /**
   * Typed as the project's Arrow class, not a platform widget. The lookup in bind fails with a
   * ClassCastException rather than the missing-ID exception if the view with this ID in the layout
   * is not an Arrow or a subclass of it.
   */
  @NonNull
  public final Arrow arrow;

  @NonNull
  public final ImageView blackResult;

  /**
   * Typed as BoardView from the project's board package. As with the other custom types, only the
   * reference is stored here, and nothing in this class calls into BoardView.
   */
  @NonNull
  public final BoardView boardView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout btm;

  @NonNull
  public final LinearLayout cardInfo;

  @NonNull
  public final LinearLayout cardInfoA;

  @NonNull
  public final LinearLayout checkEngine;

  @NonNull
  public final LinearLayout checkEngineA;

  @NonNull
  public final LinearLayout checkGpuLin;

  @NonNull
  public final LinearLayout checkRule;

  @NonNull
  public final LinearLayout checkRuleA;

  @NonNull
  public final TextView checkRuleText;

  @NonNull
  public final TextView checkRuleTextA;

  @NonNull
  public final LinearLayout clearBoard;

  @NonNull
  public final LinearLayout clearBoardA;

  @NonNull
  public final ImageView clearBoardImg;

  @NonNull
  public final ImageView clearBoardImgA;

  @NonNull
  public final TextView clearBoardText;

  @NonNull
  public final TextView clearBoardTextA;

  @NonNull
  public final LinearLayout dropOff;

  @NonNull
  public final ImageView dropOffImg;

  @NonNull
  public final TextView dropOffTv;

  @NonNull
  public final TextView engineName;

  @NonNull
  public final TextView engineNameA;

  @NonNull
  public final TextView enginePrice;

  @NonNull
  public final TextView enginePriceA;

  @NonNull
  public final TextView engineTime;

  @NonNull
  public final TextView engineTimeA;

  /**
   * Its ID is R.id.gxyProgress, already camel case in the resource, so the field name matches the
   * ID text exactly instead of being converted from snake case like most others.
   */
  @NonNull
  public final GxyProgress gxyProgress;

  /**
   * The left and right FrameLayouts each head a mirrored set of fields, such as leftName and
   * rightName or leftScore and rightScore, bound from left_ and right_ IDs. Each set has the same
   * member types in the same order.
   */
  @NonNull
  public final FrameLayout left;

  @NonNull
  public final ImageView leftAnimation;

  @NonNull
  public final LinearLayout leftBg;

  @NonNull
  public final LinearLayout leftBgArea;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView leftLevel;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final TextView leftRaisin;

  @NonNull
  public final TextView leftScore;

  @NonNull
  public final TextView leftScoreArea;

  @NonNull
  public final LinearLayout lin;

  /**
   * The only RelativeLayout field. A view with this ID that extends some other layout class fails
   * the typed lookup in bind.
   */
  @NonNull
  public final RelativeLayout message;

  @NonNull
  public final ImageView more;

  @NonNull
  public final FrameLayout options;

  @NonNull
  public final ImageView optionsImg;

  @NonNull
  public final LinearLayout optionsLin;

  @NonNull
  public final TextView optionsNum;

  @NonNull
  public final TextView optionsText;

  @NonNull
  public final LinearLayout originLin;

  @NonNull
  public final LinearLayout passMove;

  @NonNull
  public final LinearLayout passMoveA;

  @NonNull
  public final ImageView passMoveImg;

  @NonNull
  public final ImageView passMoveImgA;

  @NonNull
  public final TextView passMoveText;

  @NonNull
  public final TextView passMoveTextA;

  @NonNull
  public final LinearLayout real;

  @NonNull
  public final ImageView realImg;

  @NonNull
  public final TextView realTv;

  /**
   * ReportView comes from the com.selsato.custom package, not the com.selsato.mobile.custom
   * package used by Arrow and BoardView, so it is imported separately.
   */
  @NonNull
  public final ReportView reportView;

  @NonNull
  public final LinearLayout resultLin;

  @NonNull
  public final FrameLayout right;

  @NonNull
  public final ImageView rightAnimation;

  @NonNull
  public final LinearLayout rightBg;

  @NonNull
  public final LinearLayout rightBgArea;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightLevel;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final TextView rightRaisin;

  @NonNull
  public final TextView rightScore;

  @NonNull
  public final TextView rightScoreArea;

  @NonNull
  public final LinearLayout saveBoard;

  @NonNull
  public final ImageView saveBoardImg;

  @NonNull
  public final TextView saveBoardText;

  @NonNull
  public final LinearLayout showHands;

  @NonNull
  public final LinearLayout showHandsA;

  @NonNull
  public final ImageView showHandsImg;

  @NonNull
  public final ImageView showHandsImgA;

  @NonNull
  public final TextView showHandsText;

  @NonNull
  public final TextView showHandsTextA;

  @NonNull
  public final TextView startAnalysis;

  /**
   * Bound from R.id.tiZi, which keeps its mixed case in the field name. In sorted ID order it
   * falls between start_analysis and title_score, and that is where it appears in every list.
   */
  @NonNull
  public final TextView tiZi;

  @NonNull
  public final TextView titleScore;

  @NonNull
  public final LinearLayout toStoreEngineCard;

  @NonNull
  public final LinearLayout toStoreEngineCardPackage;

  @NonNull
  public final TextView toStorePackagePrice;

  @NonNull
  public final TextView toStorePackageText;

  @NonNull
  public final TextView toStorePrice;

  @NonNull
  public final TextView toStoreText;

  @NonNull
  public final LinearLayout toolsLin;

  @NonNull
  public final LinearLayout toolsMoreLin;

  @NonNull
  public final LinearLayout tryIt;

  @NonNull
  public final LinearLayout tryItA;

  @NonNull
  public final ImageView tryItImg;

  @NonNull
  public final ImageView tryItImgA;

  @NonNull
  public final LinearLayout tryItLin;

  @NonNull
  public final LinearLayout tryItLinA;

  @NonNull
  public final TextView tryItText;

  @NonNull
  public final TextView tryItTextA;

  @NonNull
  public final FrameLayout variant;

  @NonNull
  public final ImageView variantImg;

  @NonNull
  public final LinearLayout variantLin;

  @NonNull
  public final TextView variantNum;

  @NonNull
  public final TextView variantText;

  /**
   * Last field in the shared order. The constructor parameters, the assignments, the lookups in
   * bind and the final constructor call all end with whiteResult too. Any new view must take the
   * same position in each list.
   */
  @NonNull
  public final ImageView whiteResult;

  /**
   * Private, so bind is the only way to get an instance. That is what guarantees every argument
   * was found and is non-null. Many neighbouring parameters share a type, such as TextView, so
   * swapping two arguments in the call from bind would compile and quietly bind views to the wrong
   * fields.
   */
  private ActivityPlayAnalysisBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout all,
      @NonNull ImageView allImg, @NonNull TextView allTv, @NonNull RecyclerView analysisBottomRlv,
      @NonNull TextView analysisBottomTitle, @NonNull LinearLayout analysisResult,
      @NonNull FrameLayout area, @NonNull FrameLayout areaA, @NonNull ImageView areaImg,
      @NonNull ImageView areaImgA, @NonNull LinearLayout areaLin, @NonNull LinearLayout areaLinA,
      @NonNull TextView areaNum, @NonNull TextView areaNumA, @NonNull LinearLayout areaResult,
      @NonNull TextView areaText, @NonNull TextView areaTextA, @NonNull Arrow arrow,
      @NonNull ImageView blackResult, @NonNull BoardView boardView, @NonNull LinearLayout bottomBar,
      @NonNull LinearLayout btm, @NonNull LinearLayout cardInfo, @NonNull LinearLayout cardInfoA,
      @NonNull LinearLayout checkEngine, @NonNull LinearLayout checkEngineA,
      @NonNull LinearLayout checkGpuLin, @NonNull LinearLayout checkRule,
      @NonNull LinearLayout checkRuleA, @NonNull TextView checkRuleText,
      @NonNull TextView checkRuleTextA, @NonNull LinearLayout clearBoard,
      @NonNull LinearLayout clearBoardA, @NonNull ImageView clearBoardImg,
      @NonNull ImageView clearBoardImgA, @NonNull TextView clearBoardText,
      @NonNull TextView clearBoardTextA, @NonNull LinearLayout dropOff,
      @NonNull ImageView dropOffImg, @NonNull TextView dropOffTv, @NonNull TextView engineName,
      @NonNull TextView engineNameA, @NonNull TextView enginePrice,
      @NonNull TextView enginePriceA, @NonNull TextView engineTime,
      @NonNull TextView engineTimeA, @NonNull GxyProgress gxyProgress, @NonNull FrameLayout left,
      @NonNull ImageView leftAnimation, @NonNull LinearLayout leftBg,
      @NonNull LinearLayout leftBgArea, @NonNull ImageView leftImg, @NonNull TextView leftLevel,
      @NonNull TextView leftName, @NonNull TextView leftRaisin, @NonNull TextView leftScore,
      @NonNull TextView leftScoreArea, @NonNull LinearLayout lin,
      @NonNull RelativeLayout message, @NonNull ImageView more, @NonNull FrameLayout options,
      @NonNull ImageView optionsImg, @NonNull LinearLayout optionsLin,
      @NonNull TextView optionsNum, @NonNull TextView optionsText,
      @NonNull LinearLayout originLin, @NonNull LinearLayout passMove,
      @NonNull LinearLayout passMoveA, @NonNull ImageView passMoveImg,
      @NonNull ImageView passMoveImgA, @NonNull TextView passMoveText,
      @NonNull TextView passMoveTextA, @NonNull LinearLayout real, @NonNull ImageView realImg,
      @NonNull TextView realTv, @NonNull ReportView reportView, @NonNull LinearLayout resultLin,
      @NonNull FrameLayout right, @NonNull ImageView rightAnimation, @NonNull LinearLayout rightBg,
      @NonNull LinearLayout rightBgArea, @NonNull ImageView rightImg,
      @NonNull TextView rightLevel, @NonNull TextView rightName, @NonNull TextView rightRaisin,
      @NonNull TextView rightScore, @NonNull TextView rightScoreArea,
      @NonNull LinearLayout saveBoard, @NonNull ImageView saveBoardImg,
      @NonNull TextView saveBoardText, @NonNull LinearLayout showHands,
      @NonNull LinearLayout showHandsA, @NonNull ImageView showHandsImg,
      @NonNull ImageView showHandsImgA, @NonNull TextView showHandsText,
      @NonNull TextView showHandsTextA, @NonNull TextView startAnalysis, @NonNull TextView tiZi,
      @NonNull TextView titleScore, @NonNull LinearLayout toStoreEngineCard,
      @NonNull LinearLayout toStoreEngineCardPackage, @NonNull TextView toStorePackagePrice,
      @NonNull TextView toStorePackageText, @NonNull TextView toStorePrice,
      @NonNull TextView toStoreText, @NonNull LinearLayout toolsLin,
      @NonNull LinearLayout toolsMoreLin, @NonNull LinearLayout tryIt,
      @NonNull LinearLayout tryItA, @NonNull ImageView tryItImg, @NonNull ImageView tryItImgA,
      @NonNull LinearLayout tryItLin, @NonNull LinearLayout tryItLinA, @NonNull TextView tryItText,
      @NonNull TextView tryItTextA, @NonNull FrameLayout variant, @NonNull ImageView variantImg,
      @NonNull LinearLayout variantLin, @NonNull TextView variantNum,
      @NonNull TextView variantText, @NonNull ImageView whiteResult) {
    // Plain assignments with no checks of their own. The @NonNull promise on each field rests
    // entirely on the null tests bind runs before calling this constructor.
    this.rootView = rootView;
    this.all = all;
    this.allImg = allImg;
    this.allTv = allTv;
    this.analysisBottomRlv = analysisBottomRlv;
    this.analysisBottomTitle = analysisBottomTitle;
    this.analysisResult = analysisResult;
    this.area = area;
    this.areaA = areaA;
    this.areaImg = areaImg;
    this.areaImgA = areaImgA;
    this.areaLin = areaLin;
    this.areaLinA = areaLinA;
    this.areaNum = areaNum;
    this.areaNumA = areaNumA;
    this.areaResult = areaResult;
    this.areaText = areaText;
    this.areaTextA = areaTextA;
    this.arrow = arrow;
    this.blackResult = blackResult;
    this.boardView = boardView;
    this.bottomBar = bottomBar;
    this.btm = btm;
    this.cardInfo = cardInfo;
    this.cardInfoA = cardInfoA;
    this.checkEngine = checkEngine;
    this.checkEngineA = checkEngineA;
    this.checkGpuLin = checkGpuLin;
    this.checkRule = checkRule;
    this.checkRuleA = checkRuleA;
    this.checkRuleText = checkRuleText;
    this.checkRuleTextA = checkRuleTextA;
    this.clearBoard = clearBoard;
    this.clearBoardA = clearBoardA;
    this.clearBoardImg = clearBoardImg;
    this.clearBoardImgA = clearBoardImgA;
    this.clearBoardText = clearBoardText;
    this.clearBoardTextA = clearBoardTextA;
    this.dropOff = dropOff;
    this.dropOffImg = dropOffImg;
    this.dropOffTv = dropOffTv;
    this.engineName = engineName;
    this.engineNameA = engineNameA;
    this.enginePrice = enginePrice;
    this.enginePriceA = enginePriceA;
    this.engineTime = engineTime;
    this.engineTimeA = engineTimeA;
    this.gxyProgress = gxyProgress;
    this.left = left;
    this.leftAnimation = leftAnimation;
    this.leftBg = leftBg;
    this.leftBgArea = leftBgArea;
    this.leftImg = leftImg;
    this.leftLevel = leftLevel;
    this.leftName = leftName;
    this.leftRaisin = leftRaisin;
    this.leftScore = leftScore;
    this.leftScoreArea = leftScoreArea;
    this.lin = lin;
    this.message = message;
    this.more = more;
    this.options = options;
    this.optionsImg = optionsImg;
    this.optionsLin = optionsLin;
    this.optionsNum = optionsNum;
    this.optionsText = optionsText;
    this.originLin = originLin;
    this.passMove = passMove;
    this.passMoveA = passMoveA;
    this.passMoveImg = passMoveImg;
    this.passMoveImgA = passMoveImgA;
    this.passMoveText = passMoveText;
    this.passMoveTextA = passMoveTextA;
    this.real = real;
    this.realImg = realImg;
    this.realTv = realTv;
    this.reportView = reportView;
    this.resultLin = resultLin;
    this.right = right;
    this.rightAnimation = rightAnimation;
    this.rightBg = rightBg;
    this.rightBgArea = rightBgArea;
    this.rightImg = rightImg;
    this.rightLevel = rightLevel;
    this.rightName = rightName;
    this.rightRaisin = rightRaisin;
    this.rightScore = rightScore;
    this.rightScoreArea = rightScoreArea;
    this.saveBoard = saveBoard;
    this.saveBoardImg = saveBoardImg;
    this.saveBoardText = saveBoardText;
    this.showHands = showHands;
    this.showHandsA = showHandsA;
    this.showHandsImg = showHandsImg;
    this.showHandsImgA = showHandsImgA;
    this.showHandsText = showHandsText;
    this.showHandsTextA = showHandsTextA;
    this.startAnalysis = startAnalysis;
    this.tiZi = tiZi;
    this.titleScore = titleScore;
    this.toStoreEngineCard = toStoreEngineCard;
    this.toStoreEngineCardPackage = toStoreEngineCardPackage;
    this.toStorePackagePrice = toStorePackagePrice;
    this.toStorePackageText = toStorePackageText;
    this.toStorePrice = toStorePrice;
    this.toStoreText = toStoreText;
    this.toolsLin = toolsLin;
    this.toolsMoreLin = toolsMoreLin;
    this.tryIt = tryIt;
    this.tryItA = tryItA;
    this.tryItImg = tryItImg;
    this.tryItImgA = tryItImgA;
    this.tryItLin = tryItLin;
    this.tryItLinA = tryItLinA;
    this.tryItText = tryItText;
    this.tryItTextA = tryItTextA;
    this.variant = variant;
    this.variantImg = variantImg;
    this.variantLin = variantLin;
    this.variantNum = variantNum;
    this.variantText = variantText;
    this.whiteResult = whiteResult;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type. It returns the exact
   * object bind was given, so callers can add it to a window or parent without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The inflated root is then not attached anywhere, and its
   * layout_ attributes get no parent-generated LayoutParams. A caller that wants the view on
   * screen must add getRoot itself.
   */
  @NonNull
  public static ActivityPlayAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null. The value of
   * attachToParent decides only whether addView is called. The inflater itself never attaches.
   */
  @NonNull
  public static ActivityPlayAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, so the inflater only uses parent, when non-null, to
    // build LayoutParams for the root. With true, inflate would return the parent instead of the
    // layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_play_analysis, parent, false);
    // With attachToParent true and parent null, this call throws a NullPointerException before
    // bind runs. With a parent, addView uses the LayoutParams that inflation generated from that
    // same parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView. If bind throws because a view is missing, the root has
    // already been added to the parent and stays there. A caller catching the exception must
    // remove it if that matters.
    return bind(root);
  }

  /**
   * Accepts any View, but succeeds only when it is a FrameLayout whose descendants include every
   * ID below with the declared type. Otherwise it throws a NullPointerException for the first ID
   * not found, or a ClassCastException for a type mismatch. Nothing is cached, so each call builds
   * a new instance and repeats every lookup.
   */
  @NonNull
  public static ActivityPlayAnalysisBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable after a break. The
    // code after the block uses it to name the view that was not found.
    int id;
    // Labeled block used as a single exit for every failed lookup. The only normal way out is the
    // return at the end of the block. Each break skips the remaining lookups and falls through to
    // the throw after the block.
    missingId: {
      // id is set before every lookup so it already names the view being searched for if the next
      // line returns null. ViewBindings.findChildViewById searches only the children of rootView
      // and their descendants. If rootView is not a ViewGroup, this first lookup returns null and
      // the message ends in id/all.
      id = R.id.all;
      // The generic return is checked against the local's declared type at this assignment. A view
      // with this ID that is, for example, a TextView raises a ClassCastException here, not a
      // null. If two descendants share the ID, the one found under the earliest child wins.
      LinearLayout all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.all_img;
      ImageView allImg = ViewBindings.findChildViewById(rootView, id);
      if (allImg == null) {
        break missingId;
      }

      id = R.id.all_tv;
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.analysis_bottom_rlv;
      // The cast accepts RecyclerView or any subclass, so the layout may declare a subclass under
      // this ID without changes here. The field still exposes only the RecyclerView type.
      RecyclerView analysisBottomRlv = ViewBindings.findChildViewById(rootView, id);
      if (analysisBottomRlv == null) {
        break missingId;
      }

      id = R.id.analysis_bottom_title;
      TextView analysisBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (analysisBottomTitle == null) {
        break missingId;
      }

      id = R.id.analysis_result;
      LinearLayout analysisResult = ViewBindings.findChildViewById(rootView, id);
      if (analysisResult == null) {
        break missingId;
      }

      id = R.id.area;
      FrameLayout area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.area_a;
      FrameLayout areaA = ViewBindings.findChildViewById(rootView, id);
      if (areaA == null) {
        break missingId;
      }

      id = R.id.area_img;
      ImageView areaImg = ViewBindings.findChildViewById(rootView, id);
      if (areaImg == null) {
        break missingId;
      }

      id = R.id.area_img_a;
      ImageView areaImgA = ViewBindings.findChildViewById(rootView, id);
      if (areaImgA == null) {
        break missingId;
      }

      id = R.id.area_lin;
      LinearLayout areaLin = ViewBindings.findChildViewById(rootView, id);
      if (areaLin == null) {
        break missingId;
      }

      id = R.id.area_lin_a;
      LinearLayout areaLinA = ViewBindings.findChildViewById(rootView, id);
      if (areaLinA == null) {
        break missingId;
      }

      id = R.id.area_num;
      TextView areaNum = ViewBindings.findChildViewById(rootView, id);
      if (areaNum == null) {
        break missingId;
      }

      id = R.id.area_num_a;
      TextView areaNumA = ViewBindings.findChildViewById(rootView, id);
      if (areaNumA == null) {
        break missingId;
      }

      id = R.id.area_result;
      LinearLayout areaResult = ViewBindings.findChildViewById(rootView, id);
      if (areaResult == null) {
        break missingId;
      }

      id = R.id.area_text;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.area_text_a;
      TextView areaTextA = ViewBindings.findChildViewById(rootView, id);
      if (areaTextA == null) {
        break missingId;
      }

      id = R.id.arrow;
      // Check for the project's Arrow type. If an ID exists but has the wrong class, the failure
      // is a ClassCastException thrown at this assignment, not the NullPointerException with the
      // resource name thrown after the block.
      Arrow arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.black_result;
      ImageView blackResult = ViewBindings.findChildViewById(rootView, id);
      if (blackResult == null) {
        break missingId;
      }

      id = R.id.board_view;
      // If board_view is missing, the break leaves id equal to R.id.board_view. The thrown message
      // then ends with id/board_view, even though some later IDs might also be missing.
      BoardView boardView = ViewBindings.findChildViewById(rootView, id);
      if (boardView == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btm;
      LinearLayout btm = ViewBindings.findChildViewById(rootView, id);
      if (btm == null) {
        break missingId;
      }

      id = R.id.card_info;
      LinearLayout cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.card_info_a;
      LinearLayout cardInfoA = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoA == null) {
        break missingId;
      }

      id = R.id.check_engine;
      LinearLayout checkEngine = ViewBindings.findChildViewById(rootView, id);
      if (checkEngine == null) {
        break missingId;
      }

      id = R.id.check_engine_a;
      LinearLayout checkEngineA = ViewBindings.findChildViewById(rootView, id);
      if (checkEngineA == null) {
        break missingId;
      }

      id = R.id.check_gpu_lin;
      LinearLayout checkGpuLin = ViewBindings.findChildViewById(rootView, id);
      if (checkGpuLin == null) {
        break missingId;
      }

      id = R.id.check_rule;
      LinearLayout checkRule = ViewBindings.findChildViewById(rootView, id);
      if (checkRule == null) {
        break missingId;
      }

      id = R.id.check_rule_a;
      LinearLayout checkRuleA = ViewBindings.findChildViewById(rootView, id);
      if (checkRuleA == null) {
        break missingId;
      }

      id = R.id.check_rule_text;
      TextView checkRuleText = ViewBindings.findChildViewById(rootView, id);
      if (checkRuleText == null) {
        break missingId;
      }

      id = R.id.check_rule_text_a;
      TextView checkRuleTextA = ViewBindings.findChildViewById(rootView, id);
      if (checkRuleTextA == null) {
        break missingId;
      }

      id = R.id.clear_board;
      LinearLayout clearBoard = ViewBindings.findChildViewById(rootView, id);
      if (clearBoard == null) {
        break missingId;
      }

      id = R.id.clear_board_a;
      LinearLayout clearBoardA = ViewBindings.findChildViewById(rootView, id);
      if (clearBoardA == null) {
        break missingId;
      }

      id = R.id.clear_board_img;
      ImageView clearBoardImg = ViewBindings.findChildViewById(rootView, id);
      if (clearBoardImg == null) {
        break missingId;
      }

      id = R.id.clear_board_img_a;
      ImageView clearBoardImgA = ViewBindings.findChildViewById(rootView, id);
      if (clearBoardImgA == null) {
        break missingId;
      }

      id = R.id.clear_board_text;
      TextView clearBoardText = ViewBindings.findChildViewById(rootView, id);
      if (clearBoardText == null) {
        break missingId;
      }

      id = R.id.clear_board_text_a;
      TextView clearBoardTextA = ViewBindings.findChildViewById(rootView, id);
      if (clearBoardTextA == null) {
        break missingId;
      }

      id = R.id.drop_off;
      LinearLayout dropOff = ViewBindings.findChildViewById(rootView, id);
      if (dropOff == null) {
        break missingId;
      }

      id = R.id.drop_off_img;
      ImageView dropOffImg = ViewBindings.findChildViewById(rootView, id);
      if (dropOffImg == null) {
        break missingId;
      }

      id = R.id.drop_off_tv;
      TextView dropOffTv = ViewBindings.findChildViewById(rootView, id);
      if (dropOffTv == null) {
        break missingId;
      }

      id = R.id.engine_name;
      TextView engineName = ViewBindings.findChildViewById(rootView, id);
      if (engineName == null) {
        break missingId;
      }

      id = R.id.engine_name_a;
      TextView engineNameA = ViewBindings.findChildViewById(rootView, id);
      if (engineNameA == null) {
        break missingId;
      }

      id = R.id.engine_price;
      TextView enginePrice = ViewBindings.findChildViewById(rootView, id);
      if (enginePrice == null) {
        break missingId;
      }

      id = R.id.engine_price_a;
      TextView enginePriceA = ViewBindings.findChildViewById(rootView, id);
      if (enginePriceA == null) {
        break missingId;
      }

      id = R.id.engine_time;
      TextView engineTime = ViewBindings.findChildViewById(rootView, id);
      if (engineTime == null) {
        break missingId;
      }

      id = R.id.engine_time_a;
      TextView engineTimeA = ViewBindings.findChildViewById(rootView, id);
      if (engineTimeA == null) {
        break missingId;
      }

      id = R.id.gxyProgress;
      // The resource entry here is gxyProgress, not a snake_case name. A failure message for this
      // view ends in id/gxyProgress.
      GxyProgress gxyProgress = ViewBindings.findChildViewById(rootView, id);
      if (gxyProgress == null) {
        break missingId;
      }

      id = R.id.left;
      FrameLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.left_animation;
      ImageView leftAnimation = ViewBindings.findChildViewById(rootView, id);
      if (leftAnimation == null) {
        break missingId;
      }

      id = R.id.left_bg;
      LinearLayout leftBg = ViewBindings.findChildViewById(rootView, id);
      if (leftBg == null) {
        break missingId;
      }

      id = R.id.left_bg_area;
      LinearLayout leftBgArea = ViewBindings.findChildViewById(rootView, id);
      if (leftBgArea == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.left_level;
      TextView leftLevel = ViewBindings.findChildViewById(rootView, id);
      if (leftLevel == null) {
        break missingId;
      }

      id = R.id.left_name;
      TextView leftName = ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.left_raisin;
      TextView leftRaisin = ViewBindings.findChildViewById(rootView, id);
      if (leftRaisin == null) {
        break missingId;
      }

      id = R.id.left_score;
      TextView leftScore = ViewBindings.findChildViewById(rootView, id);
      if (leftScore == null) {
        break missingId;
      }

      id = R.id.left_score_area;
      TextView leftScoreArea = ViewBindings.findChildViewById(rootView, id);
      if (leftScoreArea == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.message;
      // The layout's view with the ID message must be a RelativeLayout or subclass. A LinearLayout
      // there would throw a ClassCastException at this assignment.
      RelativeLayout message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.options;
      FrameLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.options_img;
      ImageView optionsImg = ViewBindings.findChildViewById(rootView, id);
      if (optionsImg == null) {
        break missingId;
      }

      id = R.id.options_lin;
      LinearLayout optionsLin = ViewBindings.findChildViewById(rootView, id);
      if (optionsLin == null) {
        break missingId;
      }

      id = R.id.options_num;
      TextView optionsNum = ViewBindings.findChildViewById(rootView, id);
      if (optionsNum == null) {
        break missingId;
      }

      id = R.id.options_text;
      TextView optionsText = ViewBindings.findChildViewById(rootView, id);
      if (optionsText == null) {
        break missingId;
      }

      id = R.id.origin_lin;
      LinearLayout originLin = ViewBindings.findChildViewById(rootView, id);
      if (originLin == null) {
        break missingId;
      }

      id = R.id.pass_move;
      LinearLayout passMove = ViewBindings.findChildViewById(rootView, id);
      if (passMove == null) {
        break missingId;
      }

      id = R.id.pass_move_a;
      LinearLayout passMoveA = ViewBindings.findChildViewById(rootView, id);
      if (passMoveA == null) {
        break missingId;
      }

      id = R.id.pass_move_img;
      ImageView passMoveImg = ViewBindings.findChildViewById(rootView, id);
      if (passMoveImg == null) {
        break missingId;
      }

      id = R.id.pass_move_img_a;
      ImageView passMoveImgA = ViewBindings.findChildViewById(rootView, id);
      if (passMoveImgA == null) {
        break missingId;
      }

      id = R.id.pass_move_text;
      TextView passMoveText = ViewBindings.findChildViewById(rootView, id);
      if (passMoveText == null) {
        break missingId;
      }

      id = R.id.pass_move_text_a;
      TextView passMoveTextA = ViewBindings.findChildViewById(rootView, id);
      if (passMoveTextA == null) {
        break missingId;
      }

      id = R.id.real;
      LinearLayout real = ViewBindings.findChildViewById(rootView, id);
      if (real == null) {
        break missingId;
      }

      id = R.id.real_img;
      ImageView realImg = ViewBindings.findChildViewById(rootView, id);
      if (realImg == null) {
        break missingId;
      }

      id = R.id.real_tv;
      TextView realTv = ViewBindings.findChildViewById(rootView, id);
      if (realTv == null) {
        break missingId;
      }

      id = R.id.report_view;
      // Lookup typed as ReportView. Like every step, a null result stops the search here, so views
      // later in the sequence are never looked up on that call.
      ReportView reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      id = R.id.result_lin;
      LinearLayout resultLin = ViewBindings.findChildViewById(rootView, id);
      if (resultLin == null) {
        break missingId;
      }

      id = R.id.right;
      FrameLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.right_animation;
      ImageView rightAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rightAnimation == null) {
        break missingId;
      }

      id = R.id.right_bg;
      LinearLayout rightBg = ViewBindings.findChildViewById(rootView, id);
      if (rightBg == null) {
        break missingId;
      }

      id = R.id.right_bg_area;
      LinearLayout rightBgArea = ViewBindings.findChildViewById(rootView, id);
      if (rightBgArea == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_level;
      TextView rightLevel = ViewBindings.findChildViewById(rootView, id);
      if (rightLevel == null) {
        break missingId;
      }

      id = R.id.right_name;
      TextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      id = R.id.right_raisin;
      TextView rightRaisin = ViewBindings.findChildViewById(rootView, id);
      if (rightRaisin == null) {
        break missingId;
      }

      id = R.id.right_score;
      TextView rightScore = ViewBindings.findChildViewById(rootView, id);
      if (rightScore == null) {
        break missingId;
      }

      id = R.id.right_score_area;
      TextView rightScoreArea = ViewBindings.findChildViewById(rootView, id);
      if (rightScoreArea == null) {
        break missingId;
      }

      id = R.id.save_board;
      LinearLayout saveBoard = ViewBindings.findChildViewById(rootView, id);
      if (saveBoard == null) {
        break missingId;
      }

      id = R.id.save_board_img;
      ImageView saveBoardImg = ViewBindings.findChildViewById(rootView, id);
      if (saveBoardImg == null) {
        break missingId;
      }

      id = R.id.save_board_text;
      TextView saveBoardText = ViewBindings.findChildViewById(rootView, id);
      if (saveBoardText == null) {
        break missingId;
      }

      id = R.id.show_hands;
      LinearLayout showHands = ViewBindings.findChildViewById(rootView, id);
      if (showHands == null) {
        break missingId;
      }

      id = R.id.show_hands_a;
      LinearLayout showHandsA = ViewBindings.findChildViewById(rootView, id);
      if (showHandsA == null) {
        break missingId;
      }

      id = R.id.show_hands_img;
      ImageView showHandsImg = ViewBindings.findChildViewById(rootView, id);
      if (showHandsImg == null) {
        break missingId;
      }

      id = R.id.show_hands_img_a;
      ImageView showHandsImgA = ViewBindings.findChildViewById(rootView, id);
      if (showHandsImgA == null) {
        break missingId;
      }

      id = R.id.show_hands_text;
      TextView showHandsText = ViewBindings.findChildViewById(rootView, id);
      if (showHandsText == null) {
        break missingId;
      }

      id = R.id.show_hands_text_a;
      TextView showHandsTextA = ViewBindings.findChildViewById(rootView, id);
      if (showHandsTextA == null) {
        break missingId;
      }

      id = R.id.start_analysis;
      TextView startAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (startAnalysis == null) {
        break missingId;
      }

      id = R.id.tiZi;
      // Mixed-case entry: if it is missing, the thrown message ends with id/tiZi.
      TextView tiZi = ViewBindings.findChildViewById(rootView, id);
      if (tiZi == null) {
        break missingId;
      }

      id = R.id.title_score;
      TextView titleScore = ViewBindings.findChildViewById(rootView, id);
      if (titleScore == null) {
        break missingId;
      }

      id = R.id.to_store_engine_card;
      LinearLayout toStoreEngineCard = ViewBindings.findChildViewById(rootView, id);
      if (toStoreEngineCard == null) {
        break missingId;
      }

      id = R.id.to_store_engine_card_package;
      LinearLayout toStoreEngineCardPackage = ViewBindings.findChildViewById(rootView, id);
      if (toStoreEngineCardPackage == null) {
        break missingId;
      }

      id = R.id.to_store_package_price;
      TextView toStorePackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (toStorePackagePrice == null) {
        break missingId;
      }

      id = R.id.to_store_package_text;
      TextView toStorePackageText = ViewBindings.findChildViewById(rootView, id);
      if (toStorePackageText == null) {
        break missingId;
      }

      id = R.id.to_store_price;
      TextView toStorePrice = ViewBindings.findChildViewById(rootView, id);
      if (toStorePrice == null) {
        break missingId;
      }

      id = R.id.to_store_text;
      TextView toStoreText = ViewBindings.findChildViewById(rootView, id);
      if (toStoreText == null) {
        break missingId;
      }

      id = R.id.tools_lin;
      LinearLayout toolsLin = ViewBindings.findChildViewById(rootView, id);
      if (toolsLin == null) {
        break missingId;
      }

      id = R.id.tools_more_lin;
      LinearLayout toolsMoreLin = ViewBindings.findChildViewById(rootView, id);
      if (toolsMoreLin == null) {
        break missingId;
      }

      id = R.id.try_it;
      LinearLayout tryIt = ViewBindings.findChildViewById(rootView, id);
      if (tryIt == null) {
        break missingId;
      }

      id = R.id.try_it_a;
      LinearLayout tryItA = ViewBindings.findChildViewById(rootView, id);
      if (tryItA == null) {
        break missingId;
      }

      id = R.id.try_it_img;
      ImageView tryItImg = ViewBindings.findChildViewById(rootView, id);
      if (tryItImg == null) {
        break missingId;
      }

      id = R.id.try_it_img_a;
      ImageView tryItImgA = ViewBindings.findChildViewById(rootView, id);
      if (tryItImgA == null) {
        break missingId;
      }

      id = R.id.try_it_lin;
      LinearLayout tryItLin = ViewBindings.findChildViewById(rootView, id);
      if (tryItLin == null) {
        break missingId;
      }

      id = R.id.try_it_lin_a;
      LinearLayout tryItLinA = ViewBindings.findChildViewById(rootView, id);
      if (tryItLinA == null) {
        break missingId;
      }

      id = R.id.try_it_text;
      TextView tryItText = ViewBindings.findChildViewById(rootView, id);
      if (tryItText == null) {
        break missingId;
      }

      id = R.id.try_it_text_a;
      TextView tryItTextA = ViewBindings.findChildViewById(rootView, id);
      if (tryItTextA == null) {
        break missingId;
      }

      id = R.id.variant;
      FrameLayout variant = ViewBindings.findChildViewById(rootView, id);
      if (variant == null) {
        break missingId;
      }

      id = R.id.variant_img;
      ImageView variantImg = ViewBindings.findChildViewById(rootView, id);
      if (variantImg == null) {
        break missingId;
      }

      id = R.id.variant_lin;
      LinearLayout variantLin = ViewBindings.findChildViewById(rootView, id);
      if (variantLin == null) {
        break missingId;
      }

      id = R.id.variant_num;
      TextView variantNum = ViewBindings.findChildViewById(rootView, id);
      if (variantNum == null) {
        break missingId;
      }

      id = R.id.variant_text;
      TextView variantText = ViewBindings.findChildViewById(rootView, id);
      if (variantText == null) {
        break missingId;
      }

      id = R.id.white_result;
      // Last lookup in the sequence. Passing its null test means every ID above was found with the
      // right type, so control reaches the return and the throw below is skipped.
      ImageView whiteResult = ViewBindings.findChildViewById(rootView, id);
      if (whiteResult == null) {
        break missingId;
      }

      // rootView is cast only here, after all child lookups pass. So a root that is not a
      // FrameLayout throws a ClassCastException only when every child is present. If a child is
      // missing, the NullPointerException below is raised first. Arguments must stay in the
      // constructor's parameter order.
      return new ActivityPlayAnalysisBinding((FrameLayout) rootView, all, allImg, allTv,
          analysisBottomRlv, analysisBottomTitle, analysisResult, area, areaA, areaImg, areaImgA,
          areaLin, areaLinA, areaNum, areaNumA, areaResult, areaText, areaTextA, arrow,
          blackResult, boardView, bottomBar, btm, cardInfo, cardInfoA, checkEngine, checkEngineA,
          checkGpuLin, checkRule, checkRuleA, checkRuleText, checkRuleTextA, clearBoard,
          clearBoardA, clearBoardImg, clearBoardImgA, clearBoardText, clearBoardTextA, dropOff,
          dropOffImg, dropOffTv, engineName, engineNameA, enginePrice, enginePriceA, engineTime,
          engineTimeA, gxyProgress, left, leftAnimation, leftBg, leftBgArea, leftImg, leftLevel,
          leftName, leftRaisin, leftScore, leftScoreArea, lin, message, more, options, optionsImg,
          optionsLin, optionsNum, optionsText, originLin, passMove, passMoveA, passMoveImg,
          passMoveImgA, passMoveText, passMoveTextA, real, realImg, realTv, reportView, resultLin,
          right, rightAnimation, rightBg, rightBgArea, rightImg, rightLevel, rightName, rightRaisin,
          rightScore, rightScoreArea, saveBoard, saveBoardImg, saveBoardText, showHands, showHandsA,
          showHandsImg, showHandsImgA, showHandsText, showHandsTextA, startAnalysis, tiZi,
          titleScore, toStoreEngineCard, toStoreEngineCardPackage, toStorePackagePrice,
          toStorePackageText, toStorePrice, toStoreText, toolsLin, toolsMoreLin, tryIt, tryItA,
          tryItImg, tryItImgA, tryItLin, tryItLinA, tryItText, tryItTextA, variant, variantImg,
          variantLin, variantNum, variantText, whiteResult);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null. For
    // example, if all and all_img are found but all_tv is not, id is R.id.all_tv and the message
    // ends with id/all_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns "package:type/entry". For a missing R.id.all the message would read
    // like "Missing required view with ID: com.selsato.mobile:id/all".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
