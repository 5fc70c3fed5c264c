/*
 * Connects the views of the activity_recognition_result layout to typed final fields, so callers
 * reach them without repeated id lookups. Control enters through inflate, which builds the view
 * tree from the layout resource, optionally adds it to a parent, and hands the root to bind. bind
 * can also be called directly on a tree inflated elsewhere. bind finds each required child by id
 * in a fixed order and passes the found views to the private constructor. It throws at the first
 * absent one, so a binding object exists only when the root and all 113 child views were found.
 * Instances hold references only and never create or change views.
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
 * Implements ViewBinding by returning the LinearLayout that bind was given. The class is final and
 * its constructor private, so bind, reached directly or through inflate, is the only way to obtain
 * an instance.
 */
public final class ActivityRecognitionResultBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and exposed only through getRoot. It is the same object
   * passed to bind, cast to LinearLayout, so a layout whose top element is another view type fails
   * in bind with a ClassCastException rather than later at use.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Typed as BoardView, so the layout must declare that class, or a subclass, under R.id.board.
   * Any other view with that id makes the typed assignment in bind throw ClassCastException
   * instead of the missing-view NullPointerException.
   */
  @NonNull
  public final BoardView board;

  /**
   * Typed ScrollView. bind checks the class through the cast at assignment, so the layout element
   * must match this field type whatever the name suggests.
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
   * jjqView1 and jjqView2 share the JjqView type but are found through separate ids, jjq_view1 and
   * jjq_view2. The layout must hold both, and each must be a JjqView for the assignment in bind to
   * succeed.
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
  public final LinearLayout moreRule;

  @NonNull
  public final TextView moreRuleText;

  @NonNull
  public final LinearLayout notOver;

  /**
   * area, options and variant are the only FrameLayout fields. Each is followed by Img, Lin, Num
   * and Text views under matching id prefixes, and area also has areaResult. The three groups are
   * bound independently, so a missing view in one group stops bind before any later group is
   * checked.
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

  /**
   * playAlternate, playBlack, playDelete, playMove and playWhite each pair a LinearLayout with an
   * Img and a Text view. bind looks up all three ids for one prefix before moving to the next, so
   * a missing play_black_img is reported before play_black_text or any play_delete id is checked.
   */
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
   * Holds a nested binding rather than a View. bind finds the view under R.id.progress_layout and
   * wraps it with ProgressBarBinding.bind, so the views inside it are reached through this
   * object's own fields, not through fields of this class.
   */
  @NonNull
  public final ProgressBarBinding progressLayout;

  /**
   * pz1 to pz5 each come as a LinearLayout with an ImageView under pzN_img and a TextView under
   * pzN_tv. pz6, pzPhoto and pzPhotoLin are bound without such companions.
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
  public final ImageView pzPhoto;

  @NonNull
  public final LinearLayout pzPhotoLin;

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
  public final LinearLayout toolLin;

  @NonNull
  public final LinearLayout toolLinPz2;

  @NonNull
  public final LinearLayout tryIt;

  @NonNull
  public final ImageView tryItImg;

  @NonNull
  public final TextView tryItText;

  @NonNull
  public final TextView tvBlackNum;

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

  /**
   * Declared as a plain View, so any view class under R.id.view_place_holder satisfies bind; only
   * its presence is enforced.
   */
  @NonNull
  public final View viewPlaceHolder;

  @NonNull
  public final TextView white;

  @NonNull
  public final TextView whiteDieNum;

  @NonNull
  public final TextView whiteEmptyNum;

  /**
   * The last field in the alphabetical order that the constructor parameters and the lookups in
   * bind also follow. Keeping the three lists aligned matters because the constructor call in bind
   * is positional and many adjacent parameters share a type. Swapping two TextView arguments, such
   * as leftScore and rightScore, would still compile but would store the wrong view in each field.
   */
  @NonNull
  public final TextView ziOrMu;

  @NonNull
  public final TextView ziOrMu2;

  private ActivityRecognitionResultBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout area,
      @NonNull ImageView areaImg, @NonNull LinearLayout areaLin, @NonNull TextView areaNum,
      @NonNull LinearLayout areaResult, @NonNull TextView areaText, @NonNull LinearLayout arrow2,
      @NonNull LinearLayout arrow4, @NonNull LinearLayout arrowLin, @NonNull TextView black,
      @NonNull TextView blackDieNum, @NonNull TextView blackEmptyNum, @NonNull BoardView board,
      @NonNull ScrollView boardLin, @NonNull LinearLayout cardInfo,
      @NonNull TextView chainRuleText1, @NonNull TextView chainRuleText2,
      @NonNull LinearLayout checkEngine, @NonNull LinearLayout checkGpuLin,
      @NonNull LinearLayout checkRule, @NonNull TextView checkRuleText,
      @NonNull LinearLayout chinaRule, @NonNull TextView engineName, @NonNull TextView enginePrice,
      @NonNull TextView engineTime, @NonNull LinearLayout illegal, @NonNull LinearLayout jakRule,
      @NonNull TextView jakRuleText1, @NonNull TextView jakRuleText2,
      @NonNull LinearLayout japaneseLin1, @NonNull LinearLayout japaneseLin2,
      @NonNull JjqView jjqView1, @NonNull JjqView jjqView2, @NonNull LinearLayout judgePublic,
      @NonNull LinearLayout leftBg, @NonNull TextView leftScore, @NonNull LinearLayout legitimate,
      @NonNull LinearLayout moreRule, @NonNull TextView moreRuleText,
      @NonNull LinearLayout notOver, @NonNull FrameLayout options, @NonNull ImageView optionsImg,
      @NonNull LinearLayout optionsLin, @NonNull TextView optionsNum,
      @NonNull TextView optionsText, @NonNull LinearLayout playAlternate,
      @NonNull ImageView playAlternateImg, @NonNull TextView playAlternateText,
      @NonNull LinearLayout playBlack, @NonNull ImageView playBlackImg,
      @NonNull TextView playBlackText, @NonNull LinearLayout playDelete,
      @NonNull ImageView playDeleteImg, @NonNull TextView playDeleteText,
      @NonNull LinearLayout playMove, @NonNull ImageView playMoveImg,
      @NonNull TextView playMoveText, @NonNull LinearLayout playWhite,
      @NonNull ImageView playWhiteImg, @NonNull TextView playWhiteText,
      @NonNull ProgressBarBinding progressLayout, @NonNull LinearLayout pz1,
      @NonNull ImageView pz1Img, @NonNull TextView pz1Tv, @NonNull LinearLayout pz2,
      @NonNull ImageView pz2Img, @NonNull TextView pz2Tv, @NonNull LinearLayout pz3,
      @NonNull ImageView pz3Img, @NonNull TextView pz3Tv, @NonNull LinearLayout pz4,
      @NonNull ImageView pz4Img, @NonNull TextView pz4Tv, @NonNull LinearLayout pz5,
      @NonNull ImageView pz5Img, @NonNull TextView pz5Tv, @NonNull LinearLayout pz6,
      @NonNull ImageView pzPhoto, @NonNull LinearLayout pzPhotoLin, @NonNull LinearLayout result,
      @NonNull LinearLayout revoke, @NonNull ImageView revokeLeft, @NonNull ImageView revokeRight,
      @NonNull LinearLayout rightBg, @NonNull TextView rightScore, @NonNull LinearLayout ruleLin,
      @NonNull TextView ruleTitle, @NonNull TextView startAnalysis, @NonNull TextView titleScore,
      @NonNull LinearLayout toBlack, @NonNull TextView toBlackText, @NonNull LinearLayout toPlayer,
      @NonNull LinearLayout toWhite, @NonNull TextView toWhiteText, @NonNull LinearLayout toolLin,
      @NonNull LinearLayout toolLinPz2, @NonNull LinearLayout tryIt, @NonNull ImageView tryItImg,
      @NonNull TextView tryItText, @NonNull TextView tvBlackNum, @NonNull TextView tvPublicNum,
      @NonNull TextView tvWhiteNum, @NonNull FrameLayout variant, @NonNull ImageView variantImg,
      @NonNull LinearLayout variantLin, @NonNull TextView variantNum,
      @NonNull TextView variantText, @NonNull View viewPlaceHolder, @NonNull TextView white,
      @NonNull TextView whiteDieNum, @NonNull TextView whiteEmptyNum, @NonNull TextView ziOrMu,
      @NonNull TextView ziOrMu2) {
    // One assignment per parameter, 114 in all counting rootView. Because every field is final,
    // leaving one unassigned would not compile, which keeps this list and the field list in step.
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
    this.progressLayout = progressLayout;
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
    this.pzPhoto = pzPhoto;
    this.pzPhotoLin = pzPhotoLin;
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
    this.toolLin = toolLin;
    this.toolLinPz2 = toolLinPz2;
    this.tryIt = tryIt;
    this.tryItImg = tryItImg;
    this.tryItText = tryItText;
    this.tvBlackNum = tvBlackNum;
    this.tvPublicNum = tvPublicNum;
    this.tvWhiteNum = tvWhiteNum;
    this.variant = variant;
    this.variantImg = variantImg;
    this.variantLin = variantLin;
    this.variantNum = variantNum;
    this.variantText = variantText;
    this.viewPlaceHolder = viewPlaceHolder;
    this.white = white;
    this.whiteDieNum = whiteDieNum;
    this.whiteEmptyNum = whiteEmptyNum;
    this.ziOrMu = ziOrMu;
    this.ziOrMu2 = ziOrMu2;
  }

  /**
   * Returns the stored root narrowed to LinearLayout, which is allowed as a covariant override of
   * the View return type in ViewBinding. For example, passing it to Activity.setContentView shows
   * the whole tree whose children the fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent. Delegates to the three-argument form, which in turn calls bind.
   */
  @NonNull
  public static ActivityRecognitionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree from R.layout.activity_recognition_result, optionally adds it to parent, and
   * then binds it. A missing id surfaces from bind as a NullPointerException only after the views
   * were created and, if requested, already added to parent.
   */
  @NonNull
  public static ActivityRecognitionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. Passing parent still lets
    // the inflater derive layout params from it. With false, the inflater returns the inflated
    // root itself rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_recognition_result, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it. With a null parent this line throws NullPointerException after the tree was
    // already inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if bind throws, the inflated root stays inside parent even
    // though no binding object is returned.
    return bind(root);
  }

  /**
   * Finds each required child under rootView by id and stops at the first absent one. rootView
   * must carry the ids of activity_recognition_result and must be a LinearLayout for the final
   * cast. Worked case: if R.id.area exists but R.id.area_img does not, id holds R.id.area_img at
   * the break, so the exception names area_img and no later id is checked.
   */
  @NonNull
  public static ActivityRecognitionResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view for the error message.
    int id;
    // Labeled block instead of nested if-else: break missingId jumps to the code after the block
    // with id still set, while success returns from inside it. The lines after the block therefore
    // run only on failure.
    missingId: {
      // id is set before each lookup, not after, because the break must leave the id of the view
      // that failed. Setting it afterwards would report the previous id, which was found.
      id = R.id.area;
      // findChildViewById searches the views below rootView for the id and returns null if none
      // matches. The result is cast to the declared local type at assignment, so a view of the
      // wrong class throws ClassCastException here and never reaches the null check.
      FrameLayout area = ViewBindings.findChildViewById(rootView, id);
      // Only a null result leads to the break. Any non-null view of the right type passes,
      // whatever its visibility or position in the tree.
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

      id = R.id.arrow2;
      LinearLayout arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow4;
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

      id = R.id.jjq_view1;
      JjqView jjqView1 = ViewBindings.findChildViewById(rootView, id);
      if (jjqView1 == null) {
        break missingId;
      }

      id = R.id.jjq_view2;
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

      id = R.id.progress_layout;
      // Looked up as a plain View because it is wrapped by ProgressBarBinding just below; only its
      // presence is checked at this point.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything raised while binding the wrapped view
      // surfaces before pz1 and every later id are checked. The wrapper, not the raw View, is what
      // the constructor receives.
      ProgressBarBinding binding_progressLayout = ProgressBarBinding.bind(progressLayout);

      id = R.id.pz1;
      LinearLayout pz1 = ViewBindings.findChildViewById(rootView, id);
      if (pz1 == null) {
        break missingId;
      }

      id = R.id.pz1_img;
      ImageView pz1Img = ViewBindings.findChildViewById(rootView, id);
      if (pz1Img == null) {
        break missingId;
      }

      id = R.id.pz1_tv;
      TextView pz1Tv = ViewBindings.findChildViewById(rootView, id);
      if (pz1Tv == null) {
        break missingId;
      }

      id = R.id.pz2;
      LinearLayout pz2 = ViewBindings.findChildViewById(rootView, id);
      if (pz2 == null) {
        break missingId;
      }

      id = R.id.pz2_img;
      ImageView pz2Img = ViewBindings.findChildViewById(rootView, id);
      if (pz2Img == null) {
        break missingId;
      }

      id = R.id.pz2_tv;
      TextView pz2Tv = ViewBindings.findChildViewById(rootView, id);
      if (pz2Tv == null) {
        break missingId;
      }

      id = R.id.pz3;
      LinearLayout pz3 = ViewBindings.findChildViewById(rootView, id);
      if (pz3 == null) {
        break missingId;
      }

      id = R.id.pz3_img;
      ImageView pz3Img = ViewBindings.findChildViewById(rootView, id);
      if (pz3Img == null) {
        break missingId;
      }

      id = R.id.pz3_tv;
      TextView pz3Tv = ViewBindings.findChildViewById(rootView, id);
      if (pz3Tv == null) {
        break missingId;
      }

      id = R.id.pz4;
      LinearLayout pz4 = ViewBindings.findChildViewById(rootView, id);
      if (pz4 == null) {
        break missingId;
      }

      id = R.id.pz4_img;
      ImageView pz4Img = ViewBindings.findChildViewById(rootView, id);
      if (pz4Img == null) {
        break missingId;
      }

      id = R.id.pz4_tv;
      TextView pz4Tv = ViewBindings.findChildViewById(rootView, id);
      if (pz4Tv == null) {
        break missingId;
      }

      id = R.id.pz5;
      LinearLayout pz5 = ViewBindings.findChildViewById(rootView, id);
      if (pz5 == null) {
        break missingId;
      }

      id = R.id.pz5_img;
      ImageView pz5Img = ViewBindings.findChildViewById(rootView, id);
      if (pz5Img == null) {
        break missingId;
      }

      id = R.id.pz5_tv;
      TextView pz5Tv = ViewBindings.findChildViewById(rootView, id);
      if (pz5Tv == null) {
        break missingId;
      }

      // pz6 is bound only as its container. Unlike pz1 to pz5, no pz6_img or pz6_tv lookup
      // follows.
      id = R.id.pz6;
      LinearLayout pz6 = ViewBindings.findChildViewById(rootView, id);
      if (pz6 == null) {
        break missingId;
      }

      id = R.id.pz_photo;
      ImageView pzPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pzPhoto == null) {
        break missingId;
      }

      id = R.id.pz_photo_lin;
      LinearLayout pzPhotoLin = ViewBindings.findChildViewById(rootView, id);
      if (pzPhotoLin == null) {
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

      id = R.id.tool_lin;
      LinearLayout toolLin = ViewBindings.findChildViewById(rootView, id);
      if (toolLin == null) {
        break missingId;
      }

      id = R.id.tool_lin_pz2;
      LinearLayout toolLinPz2 = ViewBindings.findChildViewById(rootView, id);
      if (toolLinPz2 == null) {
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

      id = R.id.view_place_holder;
      View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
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

      // The final lookup. Falling through its null check means all 113 child lookups succeeded and
      // the return below runs.
      id = R.id.zi_or_mu2;
      TextView ziOrMu2 = ViewBindings.findChildViewById(rootView, id);
      if (ziOrMu2 == null) {
        break missingId;
      }

      // The only place an instance is created. The argument list mirrors the constructor, with
      // binding_progressLayout in place of the raw progress_layout View. The cast of rootView can
      // still throw ClassCastException here, after every child was found, if the root element is
      // not a LinearLayout.
      return new ActivityRecognitionResultBinding((LinearLayout) rootView, area, areaImg,
          areaLin, areaNum, areaResult, areaText, arrow2, arrow4, arrowLin, black, blackDieNum,
          blackEmptyNum, board, boardLin, cardInfo, chainRuleText1, chainRuleText2, checkEngine,
          checkGpuLin, checkRule, checkRuleText, chinaRule, engineName, enginePrice, engineTime,
          illegal, jakRule, jakRuleText1, jakRuleText2, japaneseLin1, japaneseLin2, jjqView1,
          jjqView2, judgePublic, leftBg, leftScore, legitimate, moreRule, moreRuleText, notOver,
          options, optionsImg, optionsLin, optionsNum, optionsText, playAlternate, playAlternateImg,
          playAlternateText, playBlack, playBlackImg, playBlackText, playDelete, playDeleteImg,
          playDeleteText, playMove, playMoveImg, playMoveText, playWhite, playWhiteImg,
          playWhiteText, binding_progressLayout, pz1, pz1Img, pz1Tv, pz2, pz2Img, pz2Tv, pz3,
          pz3Img, pz3Tv, pz4, pz4Img, pz4Tv, pz5, pz5Img, pz5Tv, pz6, pzPhoto, pzPhotoLin, result,
          revoke, revokeLeft, revokeRight, rightBg, rightScore, ruleLin, ruleTitle, startAnalysis,
          titleScore, toBlack, toBlackText, toPlayer, toWhite, toWhiteText, toolLin, toolLinPz2,
          tryIt, tryItImg, tryItText, tvBlackNum, tvPublicNum, tvWhiteNum, variant, variantImg,
          variantLin, variantNum, variantText, viewPlaceHolder, white, whiteDieNum, whiteEmptyNum,
          ziOrMu, ziOrMu2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified resource name, so the message names the view instead of a bare integer. It
    // throws Resources.NotFoundException if rootView's resources do not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that wants to handle a layout lacking a required
    // view must catch that type. Both inflate overloads pass it through unchanged because they
    // return the result of bind directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
