/*
 * Holds typed references to the views of the activity_recover_result layout, so a screen can reach
 * each one through a final field instead of looking it up again. Both inflate overloads inflate
 * that layout and pass the resulting tree to bind, which can also be called directly on a tree
 * inflated elsewhere. bind resolves every required id below the root in a fixed sequence. It stops
 * at the first id it cannot find and throws a NullPointerException naming it. Only when every
 * lookup succeeds does it cast the root to RelativeLayout and call the private constructor, which
 * just stores the references. A binding stays tied to the one tree it was built from, so a newly
 * inflated tree needs a new binding.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.R;
import com.selsato.mobile.custom.JjqView;
import com.selsato.mobile.custom.board.BoardView;

/**
 * Implements ViewBinding so code written against any binding can obtain the root through getRoot.
 * All other access goes through the public final fields, which are never reassigned after
 * construction.
 */
public final class ActivityRecoverResultBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the exact view passed to bind, narrowed to RelativeLayout there,
   * and exposed only through getRoot rather than as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from id area as a FrameLayout. areaImg, areaLin, areaNum, areaResult and areaText are
   * each found separately from the root. bind therefore checks only that each id exists somewhere
   * below the root, not how these views are nested in one another.
   */
  @NonNull
  public final FrameLayout area;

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
  public final LinearLayout arrow1;

  @NonNull
  public final LinearLayout arrow3;

  @NonNull
  public final LinearLayout arrow4;

  @NonNull
  public final LinearLayout arrowLin;

  /**
   * black, blackDieNum and blackEmptyNum have counterparts white, whiteDieNum and whiteEmptyNum of
   * the same TextView type. bind resolves the black set near the start of its sequence and the
   * white set near the end.
   */
  @NonNull
  public final TextView black;

  @NonNull
  public final TextView blackDieNum;

  @NonNull
  public final TextView blackEmptyNum;

  /**
   * Held as the project class BoardView. If the layout gives id board to a view of another class,
   * bind fails with a ClassCastException rather than the missing-id NullPointerException.
   */
  @NonNull
  public final BoardView board;

  /**
   * Held as a ScrollView. The field type, not the name, fixes which class the view with id
   * board_lin must be.
   */
  @NonNull
  public final ScrollView boardLin;

  @NonNull
  public final LinearLayout cardInfo;

  @NonNull
  public final TextView chainRuleText1;

  @NonNull
  public final TextView chainRuleText2;

  @NonNull
  public final LinearLayout checkEngine;

  @NonNull
  public final LinearLayout checkGpuLin;

  @NonNull
  public final LinearLayout checkRule;

  @NonNull
  public final TextView checkRuleText;

  @NonNull
  public final LinearLayout chinaRule;

  /**
   * consHeader and constraintGenerateLayout use the androidx ConstraintLayout imported above. The
   * layout must declare those ids with that class or a subclass of it for the casts in bind to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout consHeader;

  @NonNull
  public final ConstraintLayout constraintGenerateLayout;

  /**
   * engineName, enginePrice and engineTime are bound as three separate TextViews. The binding only
   * hands out references and never writes text, visibility or listeners to these or any other
   * views.
   */
  @NonNull
  public final TextView engineName;

  @NonNull
  public final TextView enginePrice;

  @NonNull
  public final TextView engineTime;

  @NonNull
  public final TextView generalNum;

  @NonNull
  public final LinearLayout generalReport;

  @NonNull
  public final TextView generateNow;

  @NonNull
  public final LinearLayout illegal;

  /**
   * Typed as plain View, so any view class under id iv_header_left satisfies bind. Callers that
   * need methods of a narrower class must cast it themselves, and that cast can throw
   * ClassCastException.
   */
  @NonNull
  public final View ivHeaderLeft;

  /**
   * Same plain View typing as ivHeaderLeft, applied to id iv_header_right.
   */
  @NonNull
  public final View ivHeaderRight;

  @NonNull
  public final LinearLayout jakRule;

  @NonNull
  public final TextView jakRuleText1;

  @NonNull
  public final TextView jakRuleText2;

  @NonNull
  public final LinearLayout japaneseLin1;

  @NonNull
  public final LinearLayout japaneseLin2;

  /**
   * jjqView1 and jjqView2 are two separate JjqView references, bound from ids jjqView1 and
   * jjqView2. Unlike most ids in this layout, these keep camel case rather than underscores.
   */
  @NonNull
  public final JjqView jjqView1;

  @NonNull
  public final JjqView jjqView2;

  @NonNull
  public final LinearLayout judgePublic;

  /**
   * leftBg with leftScore and rightBg with rightScore form parallel pairs, each a LinearLayout and
   * a TextView. They are bound from left_bg, left_score, right_bg and right_score, each looked up
   * separately.
   */
  @NonNull
  public final LinearLayout leftBg;

  @NonNull
  public final TextView leftScore;

  @NonNull
  public final LinearLayout legitimate;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout moreRule;

  @NonNull
  public final TextView moreRuleText;

  @NonNull
  public final LinearLayout notOver;

  /**
   * options and variant have the same shape as area: a FrameLayout plus fields with Img, Lin, Num
   * and Text suffixes, typed ImageView, LinearLayout, TextView and TextView.
   */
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
  public final TextView playWhiteText;

  @NonNull
  public final TextView preciseNum;

  @NonNull
  public final LinearLayout preciseReport;

  /**
   * pz1 through pz5 each come with an ImageView and a TextView field, bound from ids with _img and
   * _tv suffixes. pz6 is bound on its own with no such companions.
   */
  @NonNull
  public final LinearLayout pz1;

  @NonNull
  public final ImageView pz1Img;

  @NonNull
  public final TextView pz1Tv;

  @NonNull
  public final LinearLayout pz2;

  @NonNull
  public final ImageView pz2Img;

  @NonNull
  public final TextView pz2Tv;

  @NonNull
  public final LinearLayout pz3;

  @NonNull
  public final ImageView pz3Img;

  @NonNull
  public final TextView pz3Tv;

  @NonNull
  public final LinearLayout pz4;

  @NonNull
  public final ImageView pz4Img;

  @NonNull
  public final TextView pz4Tv;

  @NonNull
  public final LinearLayout pz5;

  @NonNull
  public final ImageView pz5Img;

  @NonNull
  public final TextView pz5Tv;

  @NonNull
  public final LinearLayout pz6;

  @NonNull
  public final LinearLayout result;

  /**
   * Held as the project class GxyProgress. bind casts the view with id result_lin2 to that type,
   * so the layout must use it or a subclass.
   */
  @NonNull
  public final GxyProgress resultLin2;

  @NonNull
  public final LinearLayout rightBg;

  @NonNull
  public final TextView rightScore;

  @NonNull
  public final LinearLayout ruleLin;

  @NonNull
  public final TextView ruleTitle;

  @NonNull
  public final ImageView shouNumImg;

  @NonNull
  public final TextView shouNumText;

  @NonNull
  public final LinearLayout showNum;

  @NonNull
  public final TextView startAnalysis;

  @NonNull
  public final TextView titleScore;

  /**
   * toolLin and the four toolLinPz fields are separate LinearLayouts. bind requires every one of
   * them to exist, even when a caller never touches a given field.
   */
  @NonNull
  public final LinearLayout toolLin;

  @NonNull
  public final LinearLayout toolLinPz1;

  @NonNull
  public final LinearLayout toolLinPzEdit;

  @NonNull
  public final LinearLayout toolLinPzNums;

  @NonNull
  public final LinearLayout toolLinPzSave;

  @NonNull
  public final LinearLayout tryIt;

  @NonNull
  public final ImageView tryItImg;

  @NonNull
  public final TextView tryItText;

  @NonNull
  public final TextView tvBlackNum;

  /**
   * The tvHeader fields are all TextViews. Like consHeader and the two ivHeader views, they are
   * looked up directly from the root, so bind does not check that they sit inside cons_header.
   */
  @NonNull
  public final TextView tvHeaderDate;

  @NonNull
  public final TextView tvHeaderLeftDesc;

  @NonNull
  public final TextView tvHeaderLeftName;

  @NonNull
  public final TextView tvHeaderLeftTizi;

  @NonNull
  public final TextView tvHeaderResult;

  @NonNull
  public final TextView tvHeaderRightDesc;

  @NonNull
  public final TextView tvHeaderRightName;

  @NonNull
  public final TextView tvHeaderRightTizi;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvHeaderTizi;

  @NonNull
  public final TextView tvPublicNum;

  @NonNull
  public final TextView tvWhiteNum;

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
  public final TextView white;

  @NonNull
  public final TextView whiteDieNum;

  @NonNull
  public final TextView whiteEmptyNum;

  /**
   * ziOrMu and ziOrMu2 come from the last two lookups in bind. A missing zi_or_mu or zi_or_mu2 is
   * reported only when every earlier id was found.
   */
  @NonNull
  public final TextView ziOrMu;

  @NonNull
  public final TextView ziOrMu2;

  private ActivityRecoverResultBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout area, @NonNull ImageView areaImg, @NonNull LinearLayout areaLin,
      @NonNull TextView areaNum, @NonNull LinearLayout areaResult, @NonNull TextView areaText,
      @NonNull LinearLayout arrow1, @NonNull LinearLayout arrow3, @NonNull LinearLayout arrow4,
      @NonNull LinearLayout arrowLin, @NonNull TextView black, @NonNull TextView blackDieNum,
      @NonNull TextView blackEmptyNum, @NonNull BoardView board, @NonNull ScrollView boardLin,
      @NonNull LinearLayout cardInfo, @NonNull TextView chainRuleText1,
      @NonNull TextView chainRuleText2, @NonNull LinearLayout checkEngine,
      @NonNull LinearLayout checkGpuLin, @NonNull LinearLayout checkRule,
      @NonNull TextView checkRuleText, @NonNull LinearLayout chinaRule,
      @NonNull ConstraintLayout consHeader, @NonNull ConstraintLayout constraintGenerateLayout,
      @NonNull TextView engineName, @NonNull TextView enginePrice, @NonNull TextView engineTime,
      @NonNull TextView generalNum, @NonNull LinearLayout generalReport,
      @NonNull TextView generateNow, @NonNull LinearLayout illegal, @NonNull View ivHeaderLeft,
      @NonNull View ivHeaderRight, @NonNull LinearLayout jakRule, @NonNull TextView jakRuleText1,
      @NonNull TextView jakRuleText2, @NonNull LinearLayout japaneseLin1,
      @NonNull LinearLayout japaneseLin2, @NonNull JjqView jjqView1, @NonNull JjqView jjqView2,
      @NonNull LinearLayout judgePublic, @NonNull LinearLayout leftBg, @NonNull TextView leftScore,
      @NonNull LinearLayout legitimate, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout moreRule, @NonNull TextView moreRuleText, @NonNull LinearLayout notOver,
      @NonNull FrameLayout options, @NonNull ImageView optionsImg,
      @NonNull LinearLayout optionsLin, @NonNull TextView optionsNum,
      @NonNull TextView optionsText, @NonNull TextView playWhiteText, @NonNull TextView preciseNum,
      @NonNull LinearLayout preciseReport, @NonNull LinearLayout pz1, @NonNull ImageView pz1Img,
      @NonNull TextView pz1Tv, @NonNull LinearLayout pz2, @NonNull ImageView pz2Img,
      @NonNull TextView pz2Tv, @NonNull LinearLayout pz3, @NonNull ImageView pz3Img,
      @NonNull TextView pz3Tv, @NonNull LinearLayout pz4, @NonNull ImageView pz4Img,
      @NonNull TextView pz4Tv, @NonNull LinearLayout pz5, @NonNull ImageView pz5Img,
      @NonNull TextView pz5Tv, @NonNull LinearLayout pz6, @NonNull LinearLayout result,
      @NonNull GxyProgress resultLin2, @NonNull LinearLayout rightBg,
      @NonNull TextView rightScore, @NonNull LinearLayout ruleLin, @NonNull TextView ruleTitle,
      @NonNull ImageView shouNumImg, @NonNull TextView shouNumText,
      @NonNull LinearLayout showNum, @NonNull TextView startAnalysis,
      @NonNull TextView titleScore, @NonNull LinearLayout toolLin,
      @NonNull LinearLayout toolLinPz1, @NonNull LinearLayout toolLinPzEdit,
      @NonNull LinearLayout toolLinPzNums, @NonNull LinearLayout toolLinPzSave,
      @NonNull LinearLayout tryIt, @NonNull ImageView tryItImg, @NonNull TextView tryItText,
      @NonNull TextView tvBlackNum, @NonNull TextView tvHeaderDate,
      @NonNull TextView tvHeaderLeftDesc, @NonNull TextView tvHeaderLeftName,
      @NonNull TextView tvHeaderLeftTizi, @NonNull TextView tvHeaderResult,
      @NonNull TextView tvHeaderRightDesc, @NonNull TextView tvHeaderRightName,
      @NonNull TextView tvHeaderRightTizi, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvHeaderTizi, @NonNull TextView tvPublicNum, @NonNull TextView tvWhiteNum,
      @NonNull FrameLayout variant, @NonNull ImageView variantImg, @NonNull LinearLayout variantLin,
      @NonNull TextView variantNum, @NonNull TextView variantText, @NonNull TextView white,
      @NonNull TextView whiteDieNum, @NonNull TextView whiteEmptyNum, @NonNull TextView ziOrMu,
      @NonNull TextView ziOrMu2) {
    // Plain reference stores with no checks. Each final field is set exactly once here, which is
    // what lets callers read the fields without null checks.
    this.rootView = rootView;
    this.area = area;
    this.areaImg = areaImg;
    this.areaLin = areaLin;
    this.areaNum = areaNum;
    this.areaResult = areaResult;
    this.areaText = areaText;
    this.arrow1 = arrow1;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrowLin = arrowLin;
    this.black = black;
    this.blackDieNum = blackDieNum;
    this.blackEmptyNum = blackEmptyNum;
    this.board = board;
    this.boardLin = boardLin;
    this.cardInfo = cardInfo;
    this.chainRuleText1 = chainRuleText1;
    this.chainRuleText2 = chainRuleText2;
    this.checkEngine = checkEngine;
    this.checkGpuLin = checkGpuLin;
    this.checkRule = checkRule;
    this.checkRuleText = checkRuleText;
    this.chinaRule = chinaRule;
    this.consHeader = consHeader;
    this.constraintGenerateLayout = constraintGenerateLayout;
    this.engineName = engineName;
    this.enginePrice = enginePrice;
    this.engineTime = engineTime;
    this.generalNum = generalNum;
    this.generalReport = generalReport;
    this.generateNow = generateNow;
    this.illegal = illegal;
    this.ivHeaderLeft = ivHeaderLeft;
    this.ivHeaderRight = ivHeaderRight;
    this.jakRule = jakRule;
    this.jakRuleText1 = jakRuleText1;
    this.jakRuleText2 = jakRuleText2;
    this.japaneseLin1 = japaneseLin1;
    this.japaneseLin2 = japaneseLin2;
    this.jjqView1 = jjqView1;
    this.jjqView2 = jjqView2;
    this.judgePublic = judgePublic;
    this.leftBg = leftBg;
    this.leftScore = leftScore;
    this.legitimate = legitimate;
    this.llBottom = llBottom;
    this.moreRule = moreRule;
    this.moreRuleText = moreRuleText;
    this.notOver = notOver;
    this.options = options;
    this.optionsImg = optionsImg;
    this.optionsLin = optionsLin;
    this.optionsNum = optionsNum;
    this.optionsText = optionsText;
    this.playWhiteText = playWhiteText;
    this.preciseNum = preciseNum;
    this.preciseReport = preciseReport;
    this.pz1 = pz1;
    this.pz1Img = pz1Img;
    this.pz1Tv = pz1Tv;
    this.pz2 = pz2;
    this.pz2Img = pz2Img;
    this.pz2Tv = pz2Tv;
    this.pz3 = pz3;
    this.pz3Img = pz3Img;
    this.pz3Tv = pz3Tv;
    this.pz4 = pz4;
    this.pz4Img = pz4Img;
    this.pz4Tv = pz4Tv;
    this.pz5 = pz5;
    this.pz5Img = pz5Img;
    this.pz5Tv = pz5Tv;
    this.pz6 = pz6;
    this.result = result;
    this.resultLin2 = resultLin2;
    this.rightBg = rightBg;
    this.rightScore = rightScore;
    this.ruleLin = ruleLin;
    this.ruleTitle = ruleTitle;
    this.shouNumImg = shouNumImg;
    this.shouNumText = shouNumText;
    this.showNum = showNum;
    this.startAnalysis = startAnalysis;
    this.titleScore = titleScore;
    this.toolLin = toolLin;
    this.toolLinPz1 = toolLinPz1;
    this.toolLinPzEdit = toolLinPzEdit;
    this.toolLinPzNums = toolLinPzNums;
    this.toolLinPzSave = toolLinPzSave;
    this.tryIt = tryIt;
    this.tryItImg = tryItImg;
    this.tryItText = tryItText;
    this.tvBlackNum = tvBlackNum;
    this.tvHeaderDate = tvHeaderDate;
    this.tvHeaderLeftDesc = tvHeaderLeftDesc;
    this.tvHeaderLeftName = tvHeaderLeftName;
    this.tvHeaderLeftTizi = tvHeaderLeftTizi;
    this.tvHeaderResult = tvHeaderResult;
    this.tvHeaderRightDesc = tvHeaderRightDesc;
    this.tvHeaderRightName = tvHeaderRightName;
    this.tvHeaderRightTizi = tvHeaderRightTizi;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvHeaderTizi = tvHeaderTizi;
    this.tvPublicNum = tvPublicNum;
    this.tvWhiteNum = tvWhiteNum;
    this.variant = variant;
    this.variantImg = variantImg;
    this.variantLin = variantLin;
    this.variantNum = variantNum;
    this.variantText = variantText;
    this.white = white;
    this.whiteDieNum = whiteDieNum;
    this.whiteEmptyNum = whiteEmptyNum;
    this.ziOrMu = ziOrMu;
    this.ziOrMu2 = ziOrMu2;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers get
   * RelativeLayout methods without a cast. The object returned is the same one bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. With a null parent, LayoutInflater
   * cannot build layout params for the root, so the root's layout_ attributes are not applied.
   * Callers get layout params only once they add the view to a container themselves.
   */
  @NonNull
  public static ActivityRecoverResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent and can attach it. Setting attachToParent to true needs a
   * non-null parent, because addView is then called on it directly.
   */
  @NonNull
  public static ActivityRecoverResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the inflater returns the layout's own root
    // rather than parent. A non-null parent still lets the inflater build layout params of the
    // parent's type for that root, and addView then uses them.
    View root = inflater.inflate(R.layout.activity_recover_result, parent, false);
    if (attachToParent) {
      // Attachment happens before bind runs. If bind then throws for a missing id, the root
      // remains added to parent.
      parent.addView(root);
    }
    // bind only searches below the given root, so its outcome is the same whether or not the root
    // was just added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout whose descendants include every id looked up
   * below, each of a class assignable to its field type. Each kind of failure surfaces
   * differently. An absent id gives a NullPointerException naming that id. A view of the wrong
   * class gives a ClassCastException at its own lookup. A root that is not a RelativeLayout gives
   * a ClassCastException only after all child lookups have passed.
   */
  @NonNull
  public static ActivityRecoverResultBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress. It is declared outside the labelled block so that,
    // after a break, the code following the block can still turn it into the name used in the
    // exception.
    int id;
    // Labelled block used as a single exit. Any failed lookup breaks out to the throw below, and
    // the only normal way out is the return at the block's end, so the code after the block runs
    // only on failure.
    missingId: {
      // id is assigned before each lookup, never after, so a break always leaves it holding the id
      // that was not found.
      id = R.id.area;
      // findChildViewById looks through the children of rootView and their descendants and returns
      // null when nothing matches. Its generic result is cast to the declared local type, so a
      // match of the wrong class throws ClassCastException here instead of breaking.
      FrameLayout area = ViewBindings.findChildViewById(rootView, id);
      // A null result leaves the block at once, and no later id is checked. For example, if both
      // area_img and board were absent, the message would name only area_img, because that check
      // comes first.
      if (area == null) {
        break missingId;
      }

      id = R.id.area_img;
      ImageView areaImg = ViewBindings.findChildViewById(rootView, id);
      if (areaImg == null) {
        break missingId;
      }

      id = R.id.area_lin;
      LinearLayout areaLin = ViewBindings.findChildViewById(rootView, id);
      if (areaLin == null) {
        break missingId;
      }

      id = R.id.area_num;
      TextView areaNum = ViewBindings.findChildViewById(rootView, id);
      if (areaNum == null) {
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

      id = R.id.arrow_1;
      LinearLayout arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow_3;
      LinearLayout arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow_4;
      LinearLayout arrow4 = ViewBindings.findChildViewById(rootView, id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.arrow_lin;
      LinearLayout arrowLin = ViewBindings.findChildViewById(rootView, id);
      if (arrowLin == null) {
        break missingId;
      }

      id = R.id.black;
      TextView black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.black_die_num;
      TextView blackDieNum = ViewBindings.findChildViewById(rootView, id);
      if (blackDieNum == null) {
        break missingId;
      }

      id = R.id.black_empty_num;
      TextView blackEmptyNum = ViewBindings.findChildViewById(rootView, id);
      if (blackEmptyNum == null) {
        break missingId;
      }

      id = R.id.board;
      // A layout that gives id board to a plain View or any class other than BoardView passes the
      // id search but fails the cast here.
      BoardView board = ViewBindings.findChildViewById(rootView, id);
      if (board == null) {
        break missingId;
      }

      id = R.id.board_lin;
      ScrollView boardLin = ViewBindings.findChildViewById(rootView, id);
      if (boardLin == null) {
        break missingId;
      }

      id = R.id.card_info;
      LinearLayout cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.chain_rule_text1;
      TextView chainRuleText1 = ViewBindings.findChildViewById(rootView, id);
      if (chainRuleText1 == null) {
        break missingId;
      }

      id = R.id.chain_rule_text2;
      TextView chainRuleText2 = ViewBindings.findChildViewById(rootView, id);
      if (chainRuleText2 == null) {
        break missingId;
      }

      id = R.id.check_engine;
      LinearLayout checkEngine = ViewBindings.findChildViewById(rootView, id);
      if (checkEngine == null) {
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

      id = R.id.check_rule_text;
      TextView checkRuleText = ViewBindings.findChildViewById(rootView, id);
      if (checkRuleText == null) {
        break missingId;
      }

      id = R.id.china_rule;
      LinearLayout chinaRule = ViewBindings.findChildViewById(rootView, id);
      if (chinaRule == null) {
        break missingId;
      }

      id = R.id.cons_header;
      ConstraintLayout consHeader = ViewBindings.findChildViewById(rootView, id);
      if (consHeader == null) {
        break missingId;
      }

      id = R.id.constraint_generate_layout;
      ConstraintLayout constraintGenerateLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintGenerateLayout == null) {
        break missingId;
      }

      id = R.id.engine_name;
      TextView engineName = ViewBindings.findChildViewById(rootView, id);
      if (engineName == null) {
        break missingId;
      }

      id = R.id.engine_price;
      TextView enginePrice = ViewBindings.findChildViewById(rootView, id);
      if (enginePrice == null) {
        break missingId;
      }

      id = R.id.engine_time;
      TextView engineTime = ViewBindings.findChildViewById(rootView, id);
      if (engineTime == null) {
        break missingId;
      }

      id = R.id.general_num;
      TextView generalNum = ViewBindings.findChildViewById(rootView, id);
      if (generalNum == null) {
        break missingId;
      }

      id = R.id.general_report;
      LinearLayout generalReport = ViewBindings.findChildViewById(rootView, id);
      if (generalReport == null) {
        break missingId;
      }

      id = R.id.generate_now;
      TextView generateNow = ViewBindings.findChildViewById(rootView, id);
      if (generateNow == null) {
        break missingId;
      }

      id = R.id.illegal;
      LinearLayout illegal = ViewBindings.findChildViewById(rootView, id);
      if (illegal == null) {
        break missingId;
      }

      id = R.id.iv_header_left;
      // Because the local is typed View, this lookup succeeds for any class carrying
      // iv_header_left; only the id's presence is checked.
      View ivHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderLeft == null) {
        break missingId;
      }

      id = R.id.iv_header_right;
      View ivHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderRight == null) {
        break missingId;
      }

      id = R.id.jak_rule;
      LinearLayout jakRule = ViewBindings.findChildViewById(rootView, id);
      if (jakRule == null) {
        break missingId;
      }

      id = R.id.jak_rule_text1;
      TextView jakRuleText1 = ViewBindings.findChildViewById(rootView, id);
      if (jakRuleText1 == null) {
        break missingId;
      }

      id = R.id.jak_rule_text2;
      TextView jakRuleText2 = ViewBindings.findChildViewById(rootView, id);
      if (jakRuleText2 == null) {
        break missingId;
      }

      id = R.id.japanese_lin1;
      LinearLayout japaneseLin1 = ViewBindings.findChildViewById(rootView, id);
      if (japaneseLin1 == null) {
        break missingId;
      }

      id = R.id.japanese_lin2;
      LinearLayout japaneseLin2 = ViewBindings.findChildViewById(rootView, id);
      if (japaneseLin2 == null) {
        break missingId;
      }

      id = R.id.jjqView1;
      // Two lookups of the same class under different ids. Each must be present on its own, and
      // finding one does not satisfy the other.
      JjqView jjqView1 = ViewBindings.findChildViewById(rootView, id);
      if (jjqView1 == null) {
        break missingId;
      }

      id = R.id.jjqView2;
      JjqView jjqView2 = ViewBindings.findChildViewById(rootView, id);
      if (jjqView2 == null) {
        break missingId;
      }

      id = R.id.judge_public;
      LinearLayout judgePublic = ViewBindings.findChildViewById(rootView, id);
      if (judgePublic == null) {
        break missingId;
      }

      id = R.id.left_bg;
      LinearLayout leftBg = ViewBindings.findChildViewById(rootView, id);
      if (leftBg == null) {
        break missingId;
      }

      id = R.id.left_score;
      TextView leftScore = ViewBindings.findChildViewById(rootView, id);
      if (leftScore == null) {
        break missingId;
      }

      id = R.id.legitimate;
      LinearLayout legitimate = ViewBindings.findChildViewById(rootView, id);
      if (legitimate == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.more_rule;
      LinearLayout moreRule = ViewBindings.findChildViewById(rootView, id);
      if (moreRule == null) {
        break missingId;
      }

      id = R.id.more_rule_text;
      TextView moreRuleText = ViewBindings.findChildViewById(rootView, id);
      if (moreRuleText == null) {
        break missingId;
      }

      id = R.id.not_over;
      LinearLayout notOver = ViewBindings.findChildViewById(rootView, id);
      if (notOver == null) {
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

      id = R.id.play_white_text;
      TextView playWhiteText = ViewBindings.findChildViewById(rootView, id);
      if (playWhiteText == null) {
        break missingId;
      }

      id = R.id.precise_num;
      TextView preciseNum = ViewBindings.findChildViewById(rootView, id);
      if (preciseNum == null) {
        break missingId;
      }

      id = R.id.precise_report;
      LinearLayout preciseReport = ViewBindings.findChildViewById(rootView, id);
      if (preciseReport == null) {
        break missingId;
      }

      id = R.id.pz_1;
      // The pz lookups run as group view, then image, then text for 1 through 5, then pz_6 alone.
      // A missing pz_2_img is therefore reported before any absent pz_3 view.
      LinearLayout pz1 = ViewBindings.findChildViewById(rootView, id);
      if (pz1 == null) {
        break missingId;
      }

      id = R.id.pz_1_img;
      ImageView pz1Img = ViewBindings.findChildViewById(rootView, id);
      if (pz1Img == null) {
        break missingId;
      }

      id = R.id.pz_1_tv;
      TextView pz1Tv = ViewBindings.findChildViewById(rootView, id);
      if (pz1Tv == null) {
        break missingId;
      }

      id = R.id.pz_2;
      LinearLayout pz2 = ViewBindings.findChildViewById(rootView, id);
      if (pz2 == null) {
        break missingId;
      }

      id = R.id.pz_2_img;
      ImageView pz2Img = ViewBindings.findChildViewById(rootView, id);
      if (pz2Img == null) {
        break missingId;
      }

      id = R.id.pz_2_tv;
      TextView pz2Tv = ViewBindings.findChildViewById(rootView, id);
      if (pz2Tv == null) {
        break missingId;
      }

      id = R.id.pz_3;
      LinearLayout pz3 = ViewBindings.findChildViewById(rootView, id);
      if (pz3 == null) {
        break missingId;
      }

      id = R.id.pz_3_img;
      ImageView pz3Img = ViewBindings.findChildViewById(rootView, id);
      if (pz3Img == null) {
        break missingId;
      }

      id = R.id.pz_3_tv;
      TextView pz3Tv = ViewBindings.findChildViewById(rootView, id);
      if (pz3Tv == null) {
        break missingId;
      }

      id = R.id.pz_4;
      LinearLayout pz4 = ViewBindings.findChildViewById(rootView, id);
      if (pz4 == null) {
        break missingId;
      }

      id = R.id.pz_4_img;
      ImageView pz4Img = ViewBindings.findChildViewById(rootView, id);
      if (pz4Img == null) {
        break missingId;
      }

      id = R.id.pz_4_tv;
      TextView pz4Tv = ViewBindings.findChildViewById(rootView, id);
      if (pz4Tv == null) {
        break missingId;
      }

      id = R.id.pz_5;
      LinearLayout pz5 = ViewBindings.findChildViewById(rootView, id);
      if (pz5 == null) {
        break missingId;
      }

      id = R.id.pz_5_img;
      ImageView pz5Img = ViewBindings.findChildViewById(rootView, id);
      if (pz5Img == null) {
        break missingId;
      }

      id = R.id.pz_5_tv;
      TextView pz5Tv = ViewBindings.findChildViewById(rootView, id);
      if (pz5Tv == null) {
        break missingId;
      }

      id = R.id.pz_6;
      LinearLayout pz6 = ViewBindings.findChildViewById(rootView, id);
      if (pz6 == null) {
        break missingId;
      }

      id = R.id.result;
      LinearLayout result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.result_lin2;
      // Casting to GxyProgress means the view with id result_lin2 must be of that project class or
      // a subclass.
      GxyProgress resultLin2 = ViewBindings.findChildViewById(rootView, id);
      if (resultLin2 == null) {
        break missingId;
      }

      id = R.id.right_bg;
      LinearLayout rightBg = ViewBindings.findChildViewById(rootView, id);
      if (rightBg == null) {
        break missingId;
      }

      id = R.id.right_score;
      TextView rightScore = ViewBindings.findChildViewById(rootView, id);
      if (rightScore == null) {
        break missingId;
      }

      id = R.id.rule_lin;
      LinearLayout ruleLin = ViewBindings.findChildViewById(rootView, id);
      if (ruleLin == null) {
        break missingId;
      }

      id = R.id.rule_title;
      TextView ruleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleTitle == null) {
        break missingId;
      }

      id = R.id.shou_num_img;
      ImageView shouNumImg = ViewBindings.findChildViewById(rootView, id);
      if (shouNumImg == null) {
        break missingId;
      }

      id = R.id.shou_num_text;
      TextView shouNumText = ViewBindings.findChildViewById(rootView, id);
      if (shouNumText == null) {
        break missingId;
      }

      id = R.id.show_num;
      LinearLayout showNum = ViewBindings.findChildViewById(rootView, id);
      if (showNum == null) {
        break missingId;
      }

      id = R.id.start_analysis;
      TextView startAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (startAnalysis == null) {
        break missingId;
      }

      id = R.id.title_score;
      TextView titleScore = ViewBindings.findChildViewById(rootView, id);
      if (titleScore == null) {
        break missingId;
      }

      id = R.id.tool_lin;
      LinearLayout toolLin = ViewBindings.findChildViewById(rootView, id);
      if (toolLin == null) {
        break missingId;
      }

      id = R.id.tool_lin_pz_1;
      LinearLayout toolLinPz1 = ViewBindings.findChildViewById(rootView, id);
      if (toolLinPz1 == null) {
        break missingId;
      }

      id = R.id.tool_lin_pz_edit;
      LinearLayout toolLinPzEdit = ViewBindings.findChildViewById(rootView, id);
      if (toolLinPzEdit == null) {
        break missingId;
      }

      id = R.id.tool_lin_pz_nums;
      LinearLayout toolLinPzNums = ViewBindings.findChildViewById(rootView, id);
      if (toolLinPzNums == null) {
        break missingId;
      }

      id = R.id.tool_lin_pz_save;
      LinearLayout toolLinPzSave = ViewBindings.findChildViewById(rootView, id);
      if (toolLinPzSave == null) {
        break missingId;
      }

      id = R.id.try_it;
      LinearLayout tryIt = ViewBindings.findChildViewById(rootView, id);
      if (tryIt == null) {
        break missingId;
      }

      id = R.id.try_it_img;
      ImageView tryItImg = ViewBindings.findChildViewById(rootView, id);
      if (tryItImg == null) {
        break missingId;
      }

      id = R.id.try_it_text;
      TextView tryItText = ViewBindings.findChildViewById(rootView, id);
      if (tryItText == null) {
        break missingId;
      }

      id = R.id.tv_black_num;
      TextView tvBlackNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackNum == null) {
        break missingId;
      }

      id = R.id.tv_header_date;
      TextView tvHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDate == null) {
        break missingId;
      }

      id = R.id.tv_header_left_desc;
      TextView tvHeaderLeftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLeftDesc == null) {
        break missingId;
      }

      id = R.id.tv_header_left_name;
      TextView tvHeaderLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLeftName == null) {
        break missingId;
      }

      id = R.id.tv_header_left_tizi;
      TextView tvHeaderLeftTizi = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLeftTizi == null) {
        break missingId;
      }

      id = R.id.tv_header_result;
      TextView tvHeaderResult = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderResult == null) {
        break missingId;
      }

      id = R.id.tv_header_right_desc;
      TextView tvHeaderRightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRightDesc == null) {
        break missingId;
      }

      id = R.id.tv_header_right_name;
      TextView tvHeaderRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRightName == null) {
        break missingId;
      }

      id = R.id.tv_header_right_tizi;
      TextView tvHeaderRightTizi = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRightTizi == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_header_tizi;
      TextView tvHeaderTizi = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTizi == null) {
        break missingId;
      }

      id = R.id.tv_public_num;
      TextView tvPublicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicNum == null) {
        break missingId;
      }

      id = R.id.tv_white_num;
      TextView tvWhiteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWhiteNum == null) {
        break missingId;
      }

      // The variant group is checked in the order frame, image, container, number, text, the same
      // pattern used for the area and options groups earlier.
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

      id = R.id.white;
      TextView white = ViewBindings.findChildViewById(rootView, id);
      if (white == null) {
        break missingId;
      }

      id = R.id.white_die_num;
      TextView whiteDieNum = ViewBindings.findChildViewById(rootView, id);
      if (whiteDieNum == null) {
        break missingId;
      }

      id = R.id.white_empty_num;
      TextView whiteEmptyNum = ViewBindings.findChildViewById(rootView, id);
      if (whiteEmptyNum == null) {
        break missingId;
      }

      id = R.id.zi_or_mu;
      TextView ziOrMu = ViewBindings.findChildViewById(rootView, id);
      if (ziOrMu == null) {
        break missingId;
      }

      // Last lookup in the sequence. Reaching the return below means every local above is
      // non-null.
      id = R.id.zi_or_mu2;
      TextView ziOrMu2 = ViewBindings.findChildViewById(rootView, id);
      if (ziOrMu2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child lookup. The arguments must
      // follow the constructor's parameter order exactly.
      return new ActivityRecoverResultBinding((RelativeLayout) rootView, area, areaImg, areaLin,
          areaNum, areaResult, areaText, arrow1, arrow3, arrow4, arrowLin, black, blackDieNum,
          blackEmptyNum, board, boardLin, cardInfo, chainRuleText1, chainRuleText2, checkEngine,
          checkGpuLin, checkRule, checkRuleText, chinaRule, consHeader, constraintGenerateLayout,
          engineName, enginePrice, engineTime, generalNum, generalReport, generateNow, illegal,
          ivHeaderLeft, ivHeaderRight, jakRule, jakRuleText1, jakRuleText2, japaneseLin1,
          japaneseLin2, jjqView1, jjqView2, judgePublic, leftBg, leftScore, legitimate, llBottom,
          moreRule, moreRuleText, notOver, options, optionsImg, optionsLin, optionsNum, optionsText,
          playWhiteText, preciseNum, preciseReport, pz1, pz1Img, pz1Tv, pz2, pz2Img, pz2Tv, pz3,
          pz3Img, pz3Tv, pz4, pz4Img, pz4Tv, pz5, pz5Img, pz5Tv, pz6, result, resultLin2, rightBg,
          rightScore, ruleLin, ruleTitle, shouNumImg, shouNumText, showNum, startAnalysis,
          titleScore, toolLin, toolLinPz1, toolLinPzEdit, toolLinPzNums, toolLinPzSave, tryIt,
          tryItImg, tryItText, tvBlackNum, tvHeaderDate, tvHeaderLeftDesc, tvHeaderLeftName,
          tvHeaderLeftTizi, tvHeaderResult, tvHeaderRightDesc, tvHeaderRightName, tvHeaderRightTizi,
          tvHeaderTitle, tvHeaderTizi, tvPublicNum, tvWhiteNum, variant, variantImg, variantLin,
          variantNum, variantText, white, whiteDieNum, whiteEmptyNum, ziOrMu, ziOrMu2);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, so a
    // missing area_img would appear in the message as package:id/area_img rather than as a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, an unchecked exception, so callers of bind and of both
    // inflate overloads get no compile-time prompt to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
