/*
 * Binds the view tree of the activity_open_board layout to typed fields, so callers reach each
 * child view without their own findViewById calls. A caller gets an instance in one of two ways:
 * inflate builds the tree from R.layout.activity_open_board and hands its root to bind, or a
 * caller passes bind a tree that already exists. bind looks up every required child by resource id
 * in a fixed order and stops at the first lookup that returns null, then throws a
 * NullPointerException naming that id. Only when all lookups succeed does bind call the private
 * constructor, which stores each view in a final field. The root is returned by getRoot and has to
 * be a LinearLayout.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.JjqView;
import com.selsato.mobile.custom.board.BoardView;

/**
 * Holds the root plus one reference per required child view. The references are fixed at
 * construction and never reassigned, so a new view tree needs a new binding from bind or inflate.
 */
public final class ActivityOpenBoardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract. It is
   * typed as LinearLayout because bind casts the view it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as FrameLayout, like options and variant, so the view with id area in the layout has
   * to be a FrameLayout or a subclass. A view of a different class makes the assignment in bind
   * throw ClassCastException instead of being reported as missing.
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
  public final LinearLayout arrow2;

  @NonNull
  public final LinearLayout arrow4;

  @NonNull
  public final LinearLayout arrowLin;

  @NonNull
  public final TextView black;

  @NonNull
  public final TextView blackDieNum;

  @NonNull
  public final TextView blackEmptyNum;

  /**
   * Typed as the app's own BoardView rather than a platform widget. The layout must declare that
   * class for the id board, and callers get BoardView's methods here without a cast.
   */
  @NonNull
  public final BoardView board;

  /**
   * Declared as ScrollView, so the layout view with id board_lin must be a ScrollView or a
   * subclass, and callers can use ScrollView methods on it directly.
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

  @NonNull
  public final TextView engineName;

  @NonNull
  public final TextView enginePrice;

  @NonNull
  public final TextView engineTime;

  @NonNull
  public final LinearLayout illegal;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivResearch;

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
   * This field and jjqView2 both use the custom JjqView type, so each of the two ids must map to
   * that class in the layout.
   */
  @NonNull
  public final JjqView jjqView1;

  @NonNull
  public final JjqView jjqView2;

  @NonNull
  public final LinearLayout judgePublic;

  @NonNull
  public final LinearLayout leftBg;

  @NonNull
  public final TextView leftScore;

  @NonNull
  public final LinearLayout legitimate;

  @NonNull
  public final LinearLayout llBottomTools;

  @NonNull
  public final LinearLayout moreRule;

  @NonNull
  public final TextView moreRuleText;

  @NonNull
  public final LinearLayout notOver;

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
  public final LinearLayout playAlternate;

  @NonNull
  public final ImageView playAlternateImg;

  @NonNull
  public final TextView playAlternateText;

  @NonNull
  public final LinearLayout playBlack;

  @NonNull
  public final ImageView playBlackImg;

  @NonNull
  public final TextView playBlackText;

  @NonNull
  public final LinearLayout playDelete;

  @NonNull
  public final ImageView playDeleteImg;

  @NonNull
  public final TextView playDeleteText;

  @NonNull
  public final LinearLayout playMove;

  @NonNull
  public final ImageView playMoveImg;

  @NonNull
  public final TextView playMoveText;

  @NonNull
  public final LinearLayout playWhite;

  @NonNull
  public final ImageView playWhiteImg;

  @NonNull
  public final TextView playWhiteText;

  /**
   * Holds the ProgressBarBinding built in bind from the view with id progress_layout, not that
   * view itself. Code that needs the included views goes through this object rather than through a
   * View reference.
   */
  @NonNull
  public final ProgressBarBinding progressLayout;

  @NonNull
  public final LinearLayout pz4;

  @NonNull
  public final ImageView pz4Img;

  @NonNull
  public final TextView pz4Tv;

  @NonNull
  public final LinearLayout pzEdit;

  @NonNull
  public final LinearLayout pzEnd;

  @NonNull
  public final LinearLayout pzResearch;

  @NonNull
  public final LinearLayout result;

  @NonNull
  public final LinearLayout revoke;

  @NonNull
  public final ImageView revokeLeft;

  @NonNull
  public final ImageView revokeRight;

  @NonNull
  public final LinearLayout rightBg;

  @NonNull
  public final TextView rightScore;

  @NonNull
  public final LinearLayout ruleLin;

  @NonNull
  public final TextView ruleTitle;

  @NonNull
  public final TextView startAnalysis;

  @NonNull
  public final TextView titleScore;

  @NonNull
  public final LinearLayout toBlack;

  @NonNull
  public final TextView toBlackText;

  @NonNull
  public final LinearLayout toPlayer;

  @NonNull
  public final LinearLayout toWhite;

  @NonNull
  public final TextView toWhiteText;

  @NonNull
  public final LinearLayout toolLinEdit;

  @NonNull
  public final LinearLayout tryIt;

  @NonNull
  public final ImageView tryItImg;

  @NonNull
  public final TextView tryItText;

  @NonNull
  public final TextView tvBlackNum;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvPublicNum;

  @NonNull
  public final TextView tvResearch;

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

  @NonNull
  public final TextView ziOrMu;

  @NonNull
  public final TextView ziOrMu2;

  private ActivityOpenBoardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout area,
      @NonNull ImageView areaImg, @NonNull LinearLayout areaLin, @NonNull TextView areaNum,
      @NonNull LinearLayout areaResult, @NonNull TextView areaText, @NonNull LinearLayout arrow2,
      @NonNull LinearLayout arrow4, @NonNull LinearLayout arrowLin, @NonNull TextView black,
      @NonNull TextView blackDieNum, @NonNull TextView blackEmptyNum, @NonNull BoardView board,
      @NonNull ScrollView boardLin, @NonNull LinearLayout cardInfo,
      @NonNull TextView chainRuleText1, @NonNull TextView chainRuleText2,
      @NonNull LinearLayout checkEngine, @NonNull LinearLayout checkGpuLin,
      @NonNull LinearLayout checkRule, @NonNull TextView checkRuleText,
      @NonNull LinearLayout chinaRule, @NonNull TextView engineName, @NonNull TextView enginePrice,
      @NonNull TextView engineTime, @NonNull LinearLayout illegal, @NonNull ImageView ivEdit,
      @NonNull ImageView ivEnd, @NonNull ImageView ivResearch, @NonNull LinearLayout jakRule,
      @NonNull TextView jakRuleText1, @NonNull TextView jakRuleText2,
      @NonNull LinearLayout japaneseLin1, @NonNull LinearLayout japaneseLin2,
      @NonNull JjqView jjqView1, @NonNull JjqView jjqView2, @NonNull LinearLayout judgePublic,
      @NonNull LinearLayout leftBg, @NonNull TextView leftScore, @NonNull LinearLayout legitimate,
      @NonNull LinearLayout llBottomTools, @NonNull LinearLayout moreRule,
      @NonNull TextView moreRuleText, @NonNull LinearLayout notOver, @NonNull FrameLayout options,
      @NonNull ImageView optionsImg, @NonNull LinearLayout optionsLin,
      @NonNull TextView optionsNum, @NonNull TextView optionsText,
      @NonNull LinearLayout playAlternate, @NonNull ImageView playAlternateImg,
      @NonNull TextView playAlternateText, @NonNull LinearLayout playBlack,
      @NonNull ImageView playBlackImg, @NonNull TextView playBlackText,
      @NonNull LinearLayout playDelete, @NonNull ImageView playDeleteImg,
      @NonNull TextView playDeleteText, @NonNull LinearLayout playMove,
      @NonNull ImageView playMoveImg, @NonNull TextView playMoveText,
      @NonNull LinearLayout playWhite, @NonNull ImageView playWhiteImg,
      @NonNull TextView playWhiteText, @NonNull ProgressBarBinding progressLayout,
      @NonNull LinearLayout pz4, @NonNull ImageView pz4Img, @NonNull TextView pz4Tv,
      @NonNull LinearLayout pzEdit, @NonNull LinearLayout pzEnd, @NonNull LinearLayout pzResearch,
      @NonNull LinearLayout result, @NonNull LinearLayout revoke, @NonNull ImageView revokeLeft,
      @NonNull ImageView revokeRight, @NonNull LinearLayout rightBg, @NonNull TextView rightScore,
      @NonNull LinearLayout ruleLin, @NonNull TextView ruleTitle,
      @NonNull TextView startAnalysis, @NonNull TextView titleScore, @NonNull LinearLayout toBlack,
      @NonNull TextView toBlackText, @NonNull LinearLayout toPlayer, @NonNull LinearLayout toWhite,
      @NonNull TextView toWhiteText, @NonNull LinearLayout toolLinEdit, @NonNull LinearLayout tryIt,
      @NonNull ImageView tryItImg, @NonNull TextView tryItText, @NonNull TextView tvBlackNum,
      @NonNull TextView tvEdit, @NonNull TextView tvEnd, @NonNull TextView tvPublicNum,
      @NonNull TextView tvResearch, @NonNull TextView tvWhiteNum, @NonNull FrameLayout variant,
      @NonNull ImageView variantImg, @NonNull LinearLayout variantLin,
      @NonNull TextView variantNum, @NonNull TextView variantText, @NonNull TextView white,
      @NonNull TextView whiteDieNum, @NonNull TextView whiteEmptyNum, @NonNull TextView ziOrMu,
      @NonNull TextView ziOrMu2) {
    // These are plain reference assignments with no checks and no copying. Each field points at a
    // live view in the tree, so changes made through a field show on screen.
    this.rootView = rootView;
    this.area = area;
    this.areaImg = areaImg;
    this.areaLin = areaLin;
    this.areaNum = areaNum;
    this.areaResult = areaResult;
    this.areaText = areaText;
    this.arrow2 = arrow2;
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
    this.engineName = engineName;
    this.enginePrice = enginePrice;
    this.engineTime = engineTime;
    this.illegal = illegal;
    this.ivEdit = ivEdit;
    this.ivEnd = ivEnd;
    this.ivResearch = ivResearch;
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
    this.llBottomTools = llBottomTools;
    this.moreRule = moreRule;
    this.moreRuleText = moreRuleText;
    this.notOver = notOver;
    this.options = options;
    this.optionsImg = optionsImg;
    this.optionsLin = optionsLin;
    this.optionsNum = optionsNum;
    this.optionsText = optionsText;
    this.playAlternate = playAlternate;
    this.playAlternateImg = playAlternateImg;
    this.playAlternateText = playAlternateText;
    this.playBlack = playBlack;
    this.playBlackImg = playBlackImg;
    this.playBlackText = playBlackText;
    this.playDelete = playDelete;
    this.playDeleteImg = playDeleteImg;
    this.playDeleteText = playDeleteText;
    this.playMove = playMove;
    this.playMoveImg = playMoveImg;
    this.playMoveText = playMoveText;
    this.playWhite = playWhite;
    this.playWhiteImg = playWhiteImg;
    this.playWhiteText = playWhiteText;
    // Stores the binding object created in bind, not the raw View found for progress_layout.
    this.progressLayout = progressLayout;
    this.pz4 = pz4;
    this.pz4Img = pz4Img;
    this.pz4Tv = pz4Tv;
    this.pzEdit = pzEdit;
    this.pzEnd = pzEnd;
    this.pzResearch = pzResearch;
    this.result = result;
    this.revoke = revoke;
    this.revokeLeft = revokeLeft;
    this.revokeRight = revokeRight;
    this.rightBg = rightBg;
    this.rightScore = rightScore;
    this.ruleLin = ruleLin;
    this.ruleTitle = ruleTitle;
    this.startAnalysis = startAnalysis;
    this.titleScore = titleScore;
    this.toBlack = toBlack;
    this.toBlackText = toBlackText;
    this.toPlayer = toPlayer;
    this.toWhite = toWhite;
    this.toWhiteText = toWhiteText;
    this.toolLinEdit = toolLinEdit;
    this.tryIt = tryIt;
    this.tryItImg = tryItImg;
    this.tryItText = tryItText;
    this.tvBlackNum = tvBlackNum;
    this.tvEdit = tvEdit;
    this.tvEnd = tvEnd;
    this.tvPublicNum = tvPublicNum;
    this.tvResearch = tvResearch;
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
   * Returns the same LinearLayout that bind was given, the outermost view of the tree. This is the
   * view to place on screen; all the child fields sit inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching. With a null parent
   * the inflater has nothing to create layout params from. The layout_width, layout_height and
   * other layout_* attributes on the root element therefore take effect only once some parent
   * later assigns params.
   */
  @NonNull
  public static ActivityOpenBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false keeps the null parent out of the addView branch of the three-argument version,
    // which would otherwise dereference it.
    return inflate(inflater, null, false);
  }

  /**
   * Creates a fresh view tree from R.layout.activity_open_board and binds it. When attachToParent
   * is true, parent must be non-null, because the method calls parent.addView on it.
   */
  @NonNull
  public static ActivityOpenBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from that parent while leaving the root detached. The return value is then the new root
    // itself rather than parent. bind needs that root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_open_board, parent, false);
    // Attaching here adds the root as the parent's last child, using the params created above.
    // When attachToParent is false, the caller owns the detached root and must add it to a
    // hierarchy itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout missing any required id fails here
    // with the NullPointerException from bind. If attachToParent was true, the root is already
    // inside parent when that exception is thrown.
    return bind(root);
  }

  /**
   * Builds a binding for an existing tree whose root is rootView. Each required view is found by
   * id among the descendants of rootView. The first null result ends the search and produces a
   * NullPointerException naming that id. A view of the wrong class fails with ClassCastException
   * at its assignment. On success the root is cast to LinearLayout and all the found views go to
   * the constructor.
   */
  @NonNull
  public static ActivityOpenBoardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label missingId marks this block so that any failed lookup can leave it with break
    // missingId. That skips the constructor call and falls through to the throw after the block.
    // The only normal exit from the block is the return at its end.
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the id whose
      // lookup came back null.
      id = R.id.area;
      // findChildViewById searches the children of rootView and their subtrees, and returns null
      // when no descendant has this id. Its generic result is cast to FrameLayout at this
      // assignment, which is where a type mismatch would surface.
      FrameLayout area = ViewBindings.findChildViewById(rootView, id);
      // The search stops at the first null, so only one missing id is ever reported. The lookups
      // run in alphabetical order of the id names, not in the layout's structure. For example, if
      // both engine_name and white were absent, the search would break at engine_name, which comes
      // earlier, and white would never be checked.
      if (area == null) {
        // Leaving the block here skips every later lookup, and no binding is built.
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

      id = R.id.arrow_2;
      LinearLayout arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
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

      // The inferred type here is BoardView. If the view under board is some other class, the cast
      // throws ClassCastException. bind does not catch it, so it reaches the caller instead of the
      // missing-view message.
      id = R.id.board;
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

      id = R.id.illegal;
      LinearLayout illegal = ViewBindings.findChildViewById(rootView, id);
      if (illegal == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_research;
      ImageView ivResearch = ViewBindings.findChildViewById(rootView, id);
      if (ivResearch == null) {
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

      // Same pattern with the custom JjqView type; both jjqView1 and jjqView2 need a view of that
      // class.
      id = R.id.jjqView1;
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

      id = R.id.ll_bottom_tools;
      LinearLayout llBottomTools = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTools == null) {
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

      id = R.id.play_alternate;
      LinearLayout playAlternate = ViewBindings.findChildViewById(rootView, id);
      if (playAlternate == null) {
        break missingId;
      }

      id = R.id.play_alternate_img;
      ImageView playAlternateImg = ViewBindings.findChildViewById(rootView, id);
      if (playAlternateImg == null) {
        break missingId;
      }

      id = R.id.play_alternate_text;
      TextView playAlternateText = ViewBindings.findChildViewById(rootView, id);
      if (playAlternateText == null) {
        break missingId;
      }

      id = R.id.play_black;
      LinearLayout playBlack = ViewBindings.findChildViewById(rootView, id);
      if (playBlack == null) {
        break missingId;
      }

      id = R.id.play_black_img;
      ImageView playBlackImg = ViewBindings.findChildViewById(rootView, id);
      if (playBlackImg == null) {
        break missingId;
      }

      id = R.id.play_black_text;
      TextView playBlackText = ViewBindings.findChildViewById(rootView, id);
      if (playBlackText == null) {
        break missingId;
      }

      id = R.id.play_delete;
      LinearLayout playDelete = ViewBindings.findChildViewById(rootView, id);
      if (playDelete == null) {
        break missingId;
      }

      id = R.id.play_delete_img;
      ImageView playDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (playDeleteImg == null) {
        break missingId;
      }

      id = R.id.play_delete_text;
      TextView playDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (playDeleteText == null) {
        break missingId;
      }

      id = R.id.play_move;
      LinearLayout playMove = ViewBindings.findChildViewById(rootView, id);
      if (playMove == null) {
        break missingId;
      }

      id = R.id.play_move_img;
      ImageView playMoveImg = ViewBindings.findChildViewById(rootView, id);
      if (playMoveImg == null) {
        break missingId;
      }

      id = R.id.play_move_text;
      TextView playMoveText = ViewBindings.findChildViewById(rootView, id);
      if (playMoveText == null) {
        break missingId;
      }

      id = R.id.play_white;
      LinearLayout playWhite = ViewBindings.findChildViewById(rootView, id);
      if (playWhite == null) {
        break missingId;
      }

      id = R.id.play_white_img;
      ImageView playWhiteImg = ViewBindings.findChildViewById(rootView, id);
      if (playWhiteImg == null) {
        break missingId;
      }

      id = R.id.play_white_text;
      TextView playWhiteText = ViewBindings.findChildViewById(rootView, id);
      if (playWhiteText == null) {
        break missingId;
      }

      // Found as a plain View because it is not stored directly. Only the null check is applied to
      // the raw view before it is wrapped.
      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // ProgressBarBinding.bind runs only after the non-null check and inside the labeled block.
      // Any exception it throws is therefore not turned into the missing-view message below but
      // propagates to the caller unchanged.
      ProgressBarBinding binding_progressLayout = ProgressBarBinding.bind(progressLayout);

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

      id = R.id.pz_edit;
      LinearLayout pzEdit = ViewBindings.findChildViewById(rootView, id);
      if (pzEdit == null) {
        break missingId;
      }

      id = R.id.pz_end;
      LinearLayout pzEnd = ViewBindings.findChildViewById(rootView, id);
      if (pzEnd == null) {
        break missingId;
      }

      id = R.id.pz_research;
      LinearLayout pzResearch = ViewBindings.findChildViewById(rootView, id);
      if (pzResearch == null) {
        break missingId;
      }

      id = R.id.result;
      LinearLayout result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.revoke;
      LinearLayout revoke = ViewBindings.findChildViewById(rootView, id);
      if (revoke == null) {
        break missingId;
      }

      id = R.id.revoke_left;
      ImageView revokeLeft = ViewBindings.findChildViewById(rootView, id);
      if (revokeLeft == null) {
        break missingId;
      }

      id = R.id.revoke_right;
      ImageView revokeRight = ViewBindings.findChildViewById(rootView, id);
      if (revokeRight == null) {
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

      id = R.id.to_black;
      LinearLayout toBlack = ViewBindings.findChildViewById(rootView, id);
      if (toBlack == null) {
        break missingId;
      }

      id = R.id.to_black_text;
      TextView toBlackText = ViewBindings.findChildViewById(rootView, id);
      if (toBlackText == null) {
        break missingId;
      }

      id = R.id.to_player;
      LinearLayout toPlayer = ViewBindings.findChildViewById(rootView, id);
      if (toPlayer == null) {
        break missingId;
      }

      id = R.id.to_white;
      LinearLayout toWhite = ViewBindings.findChildViewById(rootView, id);
      if (toWhite == null) {
        break missingId;
      }

      id = R.id.to_white_text;
      TextView toWhiteText = ViewBindings.findChildViewById(rootView, id);
      if (toWhiteText == null) {
        break missingId;
      }

      id = R.id.tool_lin_edit;
      LinearLayout toolLinEdit = ViewBindings.findChildViewById(rootView, id);
      if (toolLinEdit == null) {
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

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_public_num;
      TextView tvPublicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicNum == null) {
        break missingId;
      }

      id = R.id.tv_research;
      TextView tvResearch = ViewBindings.findChildViewById(rootView, id);
      if (tvResearch == null) {
        break missingId;
      }

      id = R.id.tv_white_num;
      TextView tvWhiteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWhiteNum == null) {
        break missingId;
      }

      id = R.id.variant;
      // A FrameLayout lookup like area and options; the view found under variant must be a
      // FrameLayout or a subclass.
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

      // This is the last lookup. Reaching the return below means every required id produced a
      // non-null view of the declared class.
      id = R.id.zi_or_mu2;
      TextView ziOrMu2 = ViewBindings.findChildViewById(rootView, id);
      if (ziOrMu2 == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after every child lookup has passed. A
      // root of another class therefore gets through all the id checks and then fails here with
      // ClassCastException rather than the missing-view error. Arguments are positional and must
      // line up with the constructor's parameter order, with binding_progressLayout in the
      // progressLayout slot.
      return new ActivityOpenBoardBinding((LinearLayout) rootView, area, areaImg, areaLin, areaNum,
          areaResult, areaText, arrow2, arrow4, arrowLin, black, blackDieNum, blackEmptyNum, board,
          boardLin, cardInfo, chainRuleText1, chainRuleText2, checkEngine, checkGpuLin, checkRule,
          checkRuleText, chinaRule, engineName, enginePrice, engineTime, illegal, ivEdit, ivEnd,
          ivResearch, jakRule, jakRuleText1, jakRuleText2, japaneseLin1, japaneseLin2, jjqView1,
          jjqView2, judgePublic, leftBg, leftScore, legitimate, llBottomTools, moreRule,
          moreRuleText, notOver, options, optionsImg, optionsLin, optionsNum, optionsText,
          playAlternate, playAlternateImg, playAlternateText, playBlack, playBlackImg,
          playBlackText, playDelete, playDeleteImg, playDeleteText, playMove, playMoveImg,
          playMoveText, playWhite, playWhiteImg, playWhiteText, binding_progressLayout, pz4, pz4Img,
          pz4Tv, pzEdit, pzEnd, pzResearch, result, revoke, revokeLeft, revokeRight, rightBg,
          rightScore, ruleLin, ruleTitle, startAnalysis, titleScore, toBlack, toBlackText, toPlayer,
          toWhite, toWhiteText, toolLinEdit, tryIt, tryItImg, tryItText, tvBlackNum, tvEdit, tvEnd,
          tvPublicNum, tvResearch, tvWhiteNum, variant, variantImg, variantLin, variantNum,
          variantText, white, whiteDieNum, whiteEmptyNum, ziOrMu, ziOrMu2);
    }
    // id holds the value set just before the failed lookup, so the resource name, for example
    // "com.selsato.mobile:id/board", names the view that is actually missing, not the last one in
    // the list.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break from the block above. The exception carries the resource name,
    // so the failure points at the layout instead of showing up later as a null dereference in
    // code that uses a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
