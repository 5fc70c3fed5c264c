/*
 * Holds final references to the views of one screen layout, typed as platform widgets or as custom
 * views such as BoardView, GxyProgress, ReportView, Arrow and AutoSizeTextView, and gives static
 * factories that create or attach such a holder. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, and all of
 * them pass the same integer constant. The public overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating. The constructor takes each view from
 * its caller and keeps it in a final field, so the references cannot change for the life of the
 * binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.custom.AutoSizeTextView;
import com.selsato.custom.ReportView;
import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.custom.Arrow;
import com.selsato.mobile.custom.board.BoardView;

/**
 * Being abstract, this type is never created by the shown code; the static methods return whatever
 * ViewDataBinding builds for the layout constant, typed or cast as this class. Fields are public
 * and final, so screen code reads a view straight off the binding instead of looking it up by id,
 * and cannot swap it for another view.
 */
public abstract class ActivityPlayAnalysisNBinding extends ViewDataBinding {
  /**
   * Each field whose name ends in A, such as areaA, cardInfoA, engineNameA or tryItTextA, has a
   * partner with the same name minus the A and the same view type. Change a member of such a pair
   * in step with its partner, including its place in the constructor.
   */
  @NonNull
  public final LinearLayout all;

  @NonNull
  public final ImageView allImg;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final RecyclerView analysisBottomRlv;

  @NonNull
  public final TextView analysisBottomTitle;

  @NonNull
  public final LinearLayout analysisResult;

  @NonNull
  public final ImageView analysisSpeed;

  @NonNull
  public final AutoSizeTextView analysisSpeedText;

  @NonNull
  public final FrameLayout area;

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

  @NonNull
  public final Arrow arrow;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView backImgTwo;

  @NonNull
  public final TextView backText;

  @NonNull
  public final LinearLayout baseLeftLayout;

  @NonNull
  public final ImageView baseRightImg;

  @NonNull
  public final ImageView baseRightImgThree;

  @NonNull
  public final ImageView baseRightImgTwo;

  @NonNull
  public final LinearLayout baseRightLayout;

  @NonNull
  public final AutoSizeTextView baseRightText;

  @NonNull
  public final RelativeLayout baseTitleBar;

  @NonNull
  public final ImageView blackResult;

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

  @NonNull
  public final GxyProgress gxyProgress;

  /**
   * left and right open a mirrored set: each left field, from leftAnimation to leftScoreArea, has
   * a right field with the same suffix and view type.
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
  public final TextView roomNum;

  @NonNull
  public final LinearLayout roomNumLin;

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

  @NonNull
  public final TextView tiZi;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleScore;

  @NonNull
  public final AutoSizeTextView titleText;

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

  @NonNull
  public final ImageView whiteResult;

  /**
   * Parameters come in the same order as the field declarations, which is alphabetical by name.
   * Many share a type such as TextView or LinearLayout, so two swapped arguments still compile and
   * only show up at run time as the wrong view behind a field.
   */
  public ActivityPlayAnalysisNBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout all, ImageView allImg, TextView allTv, RecyclerView analysisBottomRlv,
      TextView analysisBottomTitle, LinearLayout analysisResult, ImageView analysisSpeed,
      AutoSizeTextView analysisSpeedText, FrameLayout area, FrameLayout areaA, ImageView areaImg,
      ImageView areaImgA, LinearLayout areaLin, LinearLayout areaLinA, TextView areaNum,
      TextView areaNumA, LinearLayout areaResult, TextView areaText, TextView areaTextA,
      Arrow arrow, ImageView backImg, ImageView backImgTwo, TextView backText,
      LinearLayout baseLeftLayout, ImageView baseRightImg, ImageView baseRightImgThree,
      ImageView baseRightImgTwo, LinearLayout baseRightLayout, AutoSizeTextView baseRightText,
      RelativeLayout baseTitleBar, ImageView blackResult, BoardView boardView,
      LinearLayout bottomBar, LinearLayout btm, LinearLayout cardInfo, LinearLayout cardInfoA,
      LinearLayout checkEngine, LinearLayout checkEngineA, LinearLayout checkGpuLin,
      LinearLayout checkRule, LinearLayout checkRuleA, TextView checkRuleText,
      TextView checkRuleTextA, LinearLayout clearBoard, LinearLayout clearBoardA,
      ImageView clearBoardImg, ImageView clearBoardImgA, TextView clearBoardText,
      TextView clearBoardTextA, LinearLayout dropOff, ImageView dropOffImg, TextView dropOffTv,
      TextView engineName, TextView engineNameA, TextView enginePrice, TextView enginePriceA,
      TextView engineTime, TextView engineTimeA, GxyProgress gxyProgress, FrameLayout left,
      ImageView leftAnimation, LinearLayout leftBg, LinearLayout leftBgArea, ImageView leftImg,
      TextView leftLevel, TextView leftName, TextView leftRaisin, TextView leftScore,
      TextView leftScoreArea, LinearLayout lin, RelativeLayout message, ImageView more,
      FrameLayout options, ImageView optionsImg, LinearLayout optionsLin, TextView optionsNum,
      TextView optionsText, LinearLayout originLin, LinearLayout passMove, LinearLayout passMoveA,
      ImageView passMoveImg, ImageView passMoveImgA, TextView passMoveText,
      TextView passMoveTextA, LinearLayout real, ImageView realImg, TextView realTv,
      ReportView reportView, LinearLayout resultLin, FrameLayout right, ImageView rightAnimation,
      LinearLayout rightBg, LinearLayout rightBgArea, ImageView rightImg, TextView rightLevel,
      TextView rightName, TextView rightRaisin, TextView rightScore, TextView rightScoreArea,
      TextView roomNum, LinearLayout roomNumLin, LinearLayout saveBoard, ImageView saveBoardImg,
      TextView saveBoardText, LinearLayout showHands, LinearLayout showHandsA,
      ImageView showHandsImg, ImageView showHandsImgA, TextView showHandsText,
      TextView showHandsTextA, TextView startAnalysis, TextView tiZi, LinearLayout titleLayout,
      TextView titleScore, AutoSizeTextView titleText, LinearLayout toStoreEngineCard,
      LinearLayout toStoreEngineCardPackage, TextView toStorePackagePrice, TextView toStorePackageText,
      TextView toStorePrice, TextView toStoreText, LinearLayout toolsLin, LinearLayout toolsMoreLin,
      LinearLayout tryIt, LinearLayout tryItA, ImageView tryItImg, ImageView tryItImgA,
      LinearLayout tryItLin, LinearLayout tryItLinA, TextView tryItText, TextView tryItTextA,
      FrameLayout variant, ImageView variantImg, LinearLayout variantLin, TextView variantNum,
      TextView variantText, ImageView whiteResult) {
    // The superclass keeps the root view, which getRoot() then returns, along with the binding
    // component and the local field count. It must run before the field assignments because Java
    // requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once, as a final field must be, in declaration order.
    // Arguments are stored as given, with no null check, so the @NonNull marks on the fields hold
    // only if the caller passes real views.
    this.all = all;
    this.allImg = allImg;
    this.allTv = allTv;
    this.analysisBottomRlv = analysisBottomRlv;
    this.analysisBottomTitle = analysisBottomTitle;
    this.analysisResult = analysisResult;
    this.analysisSpeed = analysisSpeed;
    this.analysisSpeedText = analysisSpeedText;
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
    this.backImg = backImg;
    this.backImgTwo = backImgTwo;
    this.backText = backText;
    this.baseLeftLayout = baseLeftLayout;
    this.baseRightImg = baseRightImg;
    this.baseRightImgThree = baseRightImgThree;
    this.baseRightImgTwo = baseRightImgTwo;
    this.baseRightLayout = baseRightLayout;
    this.baseRightText = baseRightText;
    this.baseTitleBar = baseTitleBar;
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
    this.roomNum = roomNum;
    this.roomNumLin = roomNumLin;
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
    this.titleLayout = titleLayout;
    this.titleScore = titleScore;
    this.titleText = titleText;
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
   * Inflates the layout without a parent, using the default binding component. This goes through
   * the deprecated two-argument overload further down, so the result is detached and gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityPlayAnalysisNBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent() returns whatever was last set through
    // DataBindingUtil.setDefaultComponent, and it may be null when nothing was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Full form that the other inflate overloads delegate to. Callers that need a specific component
   * pass it here; the others go through the three-argument overload, which supplies the default
   * one.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityPlayAnalysisNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The integer constant names the layout to inflate and appears in all three calls to the
    // library, here, in bind and in the two-argument inflate. If one copy differed, inflate and
    // bind would work on different layouts for the same binding type.
    return ViewDataBinding.<ActivityPlayAnalysisNBinding>inflateInternal(inflater, 2131427462, root, attachToRoot, component);
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root and takes
   * root's layout params. With false, root only supplies layout params and the view stays
   * detached. With a null root, LayoutInflater ignores attachToRoot.
   */
  @NonNull
  public static ActivityPlayAnalysisNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers without one avoid the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityPlayAnalysisNBinding bind(@NonNull View view) {
    // Delegates to the deprecated two-argument bind, passing the default component, which may be
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayAnalysisNBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast assumes the library built a binding
    // of this class for the layout constant.
    return (ActivityPlayAnalysisNBinding)bind(component, view, 2131427462);
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityPlayAnalysisNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the returned binding's root has no parent. The caller must add
    // it to a view hierarchy or set it as content before it is shown.
    return ViewDataBinding.<ActivityPlayAnalysisNBinding>inflateInternal(inflater, 2131427462, null, false, component);
  }
}
