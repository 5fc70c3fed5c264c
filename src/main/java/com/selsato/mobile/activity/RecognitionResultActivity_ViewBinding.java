/*
 * Finds the result screen's widgets by resource id, stores them in fields of
 * RecognitionResultActivity, and clears those fields again in unbind. The one-argument constructor
 * passes the window's decor view to the two-argument one. That constructor runs the base binding
 * first, keeps the activity in target, and then assigns 119 activity fields one lookup at a time.
 * unbind is the matching teardown: it clears target so a repeat call fails, nulls the same 119
 * fields, and calls the base unbind last. Calls must go construct, then unbind at most once, and
 * the layout's ids and view classes must match the types asked for here.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.JjqView;
import com.selsato.mobile.custom.board.BoardView;

/**
 * Extends the base activity binding so the parent's own bindings are set up in super(target,
 * source) and torn down in super.unbind(), around this class's own. Each assignment writes an
 * activity field directly from this class, so every such field must be visible within the package,
 * not private.
 */
public class RecognitionResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind runs; unbind reads a null value here as proof of a
   * repeated call.
   */
  private RecognitionResultActivity target;

  /**
   * Binds straight to the activity, using its whole window as the root, so the activity's content
   * must already be in the window or the required lookups below throw.
   */
  @UiThread
  public RecognitionResultActivity_ViewBinding(RecognitionResultActivity target) {
    // The decor view is the root of the window, so each id below is searched across the entire
    // view tree of the activity.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root; source may be any view whose subtree holds all the ids below,
   * each with the class asked for.
   */
  @UiThread
  public RecognitionResultActivity_ViewBinding(RecognitionResultActivity target, View source) {
    // The parent binding runs first, so if one of its lookups fails, nothing in this class gets
    // assigned.
    super(target, source);

    // Kept so unbind can reach the activity later; if any lookup below throws, this constructor
    // never returns an object, so no unbind can follow a partial bind.
    this.target = target;

    // Each call finds the view with this id under source and returns it already cast. It throws
    // IllegalStateException if the id is absent or the view is not of the given class, and the
    // quoted text names the field in that message. A failure partway leaves the fields above it
    // set on the activity and the rest untouched.
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", LinearLayout.class);
    // BoardView is a project class, so the layout element with this id must be that class or a
    // subclass; a plain View there makes the cast fail.
    target.boardView = Utils.findRequiredViewAsType(source, R.id.boardView, "field 'boardView'", BoardView.class);
    // These header views are looked up under source like the rest, so any root passed to the
    // two-argument constructor must contain them too.
    target.backImgTwo = Utils.findRequiredViewAsType(source, R.id.back_img_two, "field 'backImgTwo'", ImageView.class);
    target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.base_right_img, "field 'baseRightImg'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Same rule for EasyProgress: the layout element with this id must be that custom class.
    target.resultEasyProgress = Utils.findRequiredViewAsType(source, R.id.resultEasyProgress, "field 'resultEasyProgress'", EasyProgress.class);
    target.leftOne = Utils.findRequiredViewAsType(source, R.id.leftOne, "field 'leftOne'", ImageView.class);
    target.rightOne = Utils.findRequiredViewAsType(source, R.id.rightOne, "field 'rightOne'", ImageView.class);
    target.currentProgressNumber = Utils.findRequiredViewAsType(source, R.id.currentProgressNumber, "field 'currentProgressNumber'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.allProgressNumber = Utils.findRequiredViewAsType(source, R.id.allProgressNumber, "field 'allProgressNumber'", TextView.class);
    target.ruleTitle = Utils.findRequiredViewAsType(source, R.id.rule_title, "field 'ruleTitle'", TextView.class);
    // The counts from here down to tv_public_num are all TextViews bound independently, so
    // reordering these lines changes only which failure gets reported first.
    target.tvBlackNum = Utils.findRequiredViewAsType(source, R.id.tv_black_num, "field 'tvBlackNum'", TextView.class);
    target.blackEmptyNum = Utils.findRequiredViewAsType(source, R.id.black_empty_num, "field 'blackEmptyNum'", TextView.class);
    target.whiteDieNum = Utils.findRequiredViewAsType(source, R.id.white_die_num, "field 'whiteDieNum'", TextView.class);
    target.whiteEmptyNum = Utils.findRequiredViewAsType(source, R.id.white_empty_num, "field 'whiteEmptyNum'", TextView.class);
    target.blackDieNum = Utils.findRequiredViewAsType(source, R.id.black_die_num, "field 'blackDieNum'", TextView.class);
    target.tvWhiteNum = Utils.findRequiredViewAsType(source, R.id.tv_white_num, "field 'tvWhiteNum'", TextView.class);
    target.tvPublicNum = Utils.findRequiredViewAsType(source, R.id.tv_public_num, "field 'tvPublicNum'", TextView.class);
    target.ziOrMu = Utils.findRequiredViewAsType(source, R.id.ziOrMu, "field 'ziOrMu'", TextView.class);
    target.ziOrMu2 = Utils.findRequiredViewAsType(source, R.id.ziOrMu2, "field 'ziOrMu2'", TextView.class);
    target.black = Utils.findRequiredViewAsType(source, R.id.black, "field 'black'", TextView.class);
    target.white = Utils.findRequiredViewAsType(source, R.id.white, "field 'white'", TextView.class);
    target.japaneseLin1 = Utils.findRequiredViewAsType(source, R.id.japanese_lin_1, "field 'japaneseLin1'", LinearLayout.class);
    target.japaneseLin2 = Utils.findRequiredViewAsType(source, R.id.japanese_lin_2, "field 'japaneseLin2'", LinearLayout.class);
    target.areaResult = Utils.findRequiredViewAsType(source, R.id.areaResult, "field 'areaResult'", LinearLayout.class);
    target.titleScore = Utils.findRequiredViewAsType(source, R.id.titleScore, "field 'titleScore'", TextView.class);
    target.leftBg = Utils.findRequiredViewAsType(source, R.id.leftBg, "field 'leftBg'", LinearLayout.class);
    target.notOver = Utils.findRequiredViewAsType(source, R.id.notOver, "field 'notOver'", LinearLayout.class);
    target.rightBg = Utils.findRequiredViewAsType(source, R.id.rightBg, "field 'rightBg'", LinearLayout.class);
    target.leftScore = Utils.findRequiredViewAsType(source, R.id.leftScore, "field 'leftScore'", TextView.class);
    target.rightScore = Utils.findRequiredViewAsType(source, R.id.rightScore, "field 'rightScore'", TextView.class);
    target.toPlayer = Utils.findRequiredViewAsType(source, R.id.toPlayer, "field 'toPlayer'", LinearLayout.class);
    target.resultLin = Utils.findRequiredViewAsType(source, R.id.result_lin, "field 'resultLin'", LinearLayout.class);
    target.toolLin = Utils.findRequiredViewAsType(source, R.id.tool_lin, "field 'toolLin'", LinearLayout.class);
    // Underscore names like pz_photo_lin must match the activity's field declarations exactly;
    // renaming one side alone stops the code from compiling.
    target.pz_photo_lin = Utils.findRequiredViewAsType(source, R.id.pz_photo_lin, "field 'pz_photo_lin'", LinearLayout.class);
    target.pz_photo = Utils.findRequiredViewAsType(source, R.id.pz_photo, "field 'pz_photo'", ImageView.class);
    target.toBlack = Utils.findRequiredViewAsType(source, R.id.toBlack, "field 'toBlack'", LinearLayout.class);
    target.toBlackText = Utils.findRequiredViewAsType(source, R.id.toBlackText, "field 'toBlackText'", TextView.class);
    target.checkRuleText = Utils.findRequiredViewAsType(source, R.id.check_rule_text, "field 'checkRuleText'", TextView.class);
    target.toWhite = Utils.findRequiredViewAsType(source, R.id.toWhite, "field 'toWhite'", LinearLayout.class);
    target.toWhiteText = Utils.findRequiredViewAsType(source, R.id.toWhiteText, "field 'toWhiteText'", TextView.class);
    target.tryIt = Utils.findRequiredViewAsType(source, R.id.tryIt, "field 'tryIt'", LinearLayout.class);
    target.tryItText = Utils.findRequiredViewAsType(source, R.id.tryItText, "field 'tryItText'", TextView.class);
    target.tryItImg = Utils.findRequiredViewAsType(source, R.id.tryItImg, "field 'tryItImg'", ImageView.class);
    // area, and later options and variant, are FrameLayouts unlike most containers here, which are
    // LinearLayouts; declaring any other container type in the layout fails the cast.
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", FrameLayout.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.areaText, "field 'areaText'", TextView.class);
    target.areaNum = Utils.findRequiredViewAsType(source, R.id.areaNum, "field 'areaNum'", TextView.class);
    target.optionsText = Utils.findRequiredViewAsType(source, R.id.optionsText, "field 'optionsText'", TextView.class);
    target.optionsNum = Utils.findRequiredViewAsType(source, R.id.optionsNum, "field 'optionsNum'", TextView.class);
    target.variantText = Utils.findRequiredViewAsType(source, R.id.variantText, "field 'variantText'", TextView.class);
    target.variantNum = Utils.findRequiredViewAsType(source, R.id.variantNum, "field 'variantNum'", TextView.class);
    target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", FrameLayout.class);
    target.variant = Utils.findRequiredViewAsType(source, R.id.variant, "field 'variant'", FrameLayout.class);
    target.areaImg = Utils.findRequiredViewAsType(source, R.id.areaImg, "field 'areaImg'", ImageView.class);
    target.optionsImg = Utils.findRequiredViewAsType(source, R.id.optionsImg, "field 'optionsImg'", ImageView.class);
    target.variantImg = Utils.findRequiredViewAsType(source, R.id.variantImg, "field 'variantImg'", ImageView.class);
    target.ruleLin = Utils.findRequiredViewAsType(source, R.id.rule_lin, "field 'ruleLin'", LinearLayout.class);
    target.chinaRule = Utils.findRequiredViewAsType(source, R.id.china_rule, "field 'chinaRule'", LinearLayout.class);
    target.jakRule = Utils.findRequiredViewAsType(source, R.id.jak_rule, "field 'jakRule'", LinearLayout.class);
    target.moreRule = Utils.findRequiredViewAsType(source, R.id.more_rule, "field 'moreRule'", LinearLayout.class);
    target.chainRuleText1 = Utils.findRequiredViewAsType(source, R.id.chain_ruleText_1, "field 'chainRuleText1'", TextView.class);
    target.chainRuleText2 = Utils.findRequiredViewAsType(source, R.id.chain_ruleText_2, "field 'chainRuleText2'", TextView.class);
    target.jakRuleText1 = Utils.findRequiredViewAsType(source, R.id.jak_ruleText_1, "field 'jakRuleText1'", TextView.class);
    target.jakRuleText2 = Utils.findRequiredViewAsType(source, R.id.jak_ruleText_2, "field 'jakRuleText2'", TextView.class);
    target.moreRuleText = Utils.findRequiredViewAsType(source, R.id.more_ruleText, "field 'moreRuleText'", TextView.class);
    // Both jjq views must be JjqView instances in the layout; each is a separate field with its
    // own id.
    target.jjqView1 = Utils.findRequiredViewAsType(source, R.id.jjq_view_1, "field 'jjqView1'", JjqView.class);
    target.jjqView2 = Utils.findRequiredViewAsType(source, R.id.jjq_view_2, "field 'jjqView2'", JjqView.class);
    target.judgePublic = Utils.findRequiredViewAsType(source, R.id.judge_public, "field 'judgePublic'", LinearLayout.class);
    target.legitimate = Utils.findRequiredViewAsType(source, R.id.legitimate, "field 'legitimate'", LinearLayout.class);
    target.illegal = Utils.findRequiredViewAsType(source, R.id.illegal, "field 'illegal'", LinearLayout.class);
    // Six pz containers are bound, but the text and image lookups that follow cover only numbers 1
    // to 5, so pz_6 gets no matching text or image field here.
    target.pz_1 = Utils.findRequiredViewAsType(source, R.id.pz_1, "field 'pz_1'", LinearLayout.class);
    target.pz_2 = Utils.findRequiredViewAsType(source, R.id.pz_2, "field 'pz_2'", LinearLayout.class);
    target.pz_3 = Utils.findRequiredViewAsType(source, R.id.pz_3, "field 'pz_3'", LinearLayout.class);
    target.pz_4 = Utils.findRequiredViewAsType(source, R.id.pz_4, "field 'pz_4'", LinearLayout.class);
    target.pz_5 = Utils.findRequiredViewAsType(source, R.id.pz_5, "field 'pz_5'", LinearLayout.class);
    target.pz_6 = Utils.findRequiredViewAsType(source, R.id.pz_6, "field 'pz_6'", LinearLayout.class);
    target.pz_1_tv = Utils.findRequiredViewAsType(source, R.id.pz_1_tv, "field 'pz_1_tv'", TextView.class);
    target.pz_2_tv = Utils.findRequiredViewAsType(source, R.id.pz_2_tv, "field 'pz_2_tv'", TextView.class);
    target.pz_3_tv = Utils.findRequiredViewAsType(source, R.id.pz_3_tv, "field 'pz_3_tv'", TextView.class);
    target.pz_4_tv = Utils.findRequiredViewAsType(source, R.id.pz_4_tv, "field 'pz_4_tv'", TextView.class);
    target.pz_5_tv = Utils.findRequiredViewAsType(source, R.id.pz_5_tv, "field 'pz_5_tv'", TextView.class);
    target.pz_1_img = Utils.findRequiredViewAsType(source, R.id.pz_1_img, "field 'pz_1_img'", ImageView.class);
    target.pz_2_img = Utils.findRequiredViewAsType(source, R.id.pz_2_img, "field 'pz_2_img'", ImageView.class);
    target.pz_3_img = Utils.findRequiredViewAsType(source, R.id.pz_3_img, "field 'pz_3_img'", ImageView.class);
    target.pz_4_img = Utils.findRequiredViewAsType(source, R.id.pz_4_img, "field 'pz_4_img'", ImageView.class);
    target.pz_5_img = Utils.findRequiredViewAsType(source, R.id.pz_5_img, "field 'pz_5_img'", ImageView.class);
    // Only numbers 2 and 4 are bound as arrow fields, plus the arrow_lin container below them.
    target.arrow_2 = Utils.findRequiredViewAsType(source, R.id.arrow_2, "field 'arrow_2'", LinearLayout.class);
    target.arrow_4 = Utils.findRequiredViewAsType(source, R.id.arrow_4, "field 'arrow_4'", LinearLayout.class);
    target.arrowLin = Utils.findRequiredViewAsType(source, R.id.arrow_lin, "field 'arrowLin'", LinearLayout.class);
    target.checkGpuLin = Utils.findRequiredViewAsType(source, R.id.check_gpu_lin, "field 'checkGpuLin'", LinearLayout.class);
    target.startAnalysis = Utils.findRequiredViewAsType(source, R.id.startAnalysis, "field 'startAnalysis'", TextView.class);
    // board_lin must be a ScrollView, the only ScrollView bound in this class.
    target.boardLin = Utils.findRequiredViewAsType(source, R.id.board_lin, "field 'boardLin'", ScrollView.class);
    target.revoke = Utils.findRequiredViewAsType(source, R.id.revoke, "field 'revoke'", LinearLayout.class);
    target.toolLinPz_2 = Utils.findRequiredViewAsType(source, R.id.tool_lin_pz_2, "field 'toolLinPz_2'", LinearLayout.class);
    target.revokeLeft = Utils.findRequiredViewAsType(source, R.id.revoke_left, "field 'revokeLeft'", ImageView.class);
    target.revokeRight = Utils.findRequiredViewAsType(source, R.id.revoke_right, "field 'revokeRight'", ImageView.class);
    // The five play_ groups follow one pattern: a LinearLayout container here, then a TextView and
    // an ImageView further down, each with the same id prefix plus _text or _img.
    target.playBlack = Utils.findRequiredViewAsType(source, R.id.play_black, "field 'playBlack'", LinearLayout.class);
    target.playWhite = Utils.findRequiredViewAsType(source, R.id.play_white, "field 'playWhite'", LinearLayout.class);
    target.playAlternate = Utils.findRequiredViewAsType(source, R.id.play_alternate, "field 'playAlternate'", LinearLayout.class);
    target.playMove = Utils.findRequiredViewAsType(source, R.id.play_move, "field 'playMove'", LinearLayout.class);
    target.playDelete = Utils.findRequiredViewAsType(source, R.id.play_delete, "field 'playDelete'", LinearLayout.class);
    target.cardInfo = Utils.findRequiredViewAsType(source, R.id.card_info, "field 'cardInfo'", LinearLayout.class);
    target.checkRule = Utils.findRequiredViewAsType(source, R.id.check_rule, "field 'checkRule'", LinearLayout.class);
    target.checkEngine = Utils.findRequiredViewAsType(source, R.id.check_engine, "field 'checkEngine'", LinearLayout.class);
    target.engineName = Utils.findRequiredViewAsType(source, R.id.engineName, "field 'engineName'", TextView.class);
    target.engineTime = Utils.findRequiredViewAsType(source, R.id.engineTime, "field 'engineTime'", TextView.class);
    target.playBlackText = Utils.findRequiredViewAsType(source, R.id.play_black_text, "field 'playBlackText'", TextView.class);
    target.playWhiteText = Utils.findRequiredViewAsType(source, R.id.play_white_text, "field 'playWhiteText'", TextView.class);
    target.playAlternateText = Utils.findRequiredViewAsType(source, R.id.play_alternate_text, "field 'playAlternateText'", TextView.class);
    target.playMoveText = Utils.findRequiredViewAsType(source, R.id.play_move_text, "field 'playMoveText'", TextView.class);
    target.playDeleteText = Utils.findRequiredViewAsType(source, R.id.play_delete_text, "field 'playDeleteText'", TextView.class);
    target.enginePrice = Utils.findRequiredViewAsType(source, R.id.enginePrice, "field 'enginePrice'", TextView.class);
    target.playBlackImg = Utils.findRequiredViewAsType(source, R.id.play_black_img, "field 'playBlackImg'", ImageView.class);
    target.playWhiteImg = Utils.findRequiredViewAsType(source, R.id.play_white_img, "field 'playWhiteImg'", ImageView.class);
    target.playAlternateImg = Utils.findRequiredViewAsType(source, R.id.play_alternate_img, "field 'playAlternateImg'", ImageView.class);
    target.playMoveImg = Utils.findRequiredViewAsType(source, R.id.play_move_img, "field 'playMoveImg'", ImageView.class);
    target.playDeleteImg = Utils.findRequiredViewAsType(source, R.id.play_delete_img, "field 'playDeleteImg'", ImageView.class);
    // Last lookup; once it returns, all 119 fields on the activity are set and construction
    // completes.
    target.baseRightText = Utils.findRequiredViewAsType(source, R.id.base_right_text, "field 'baseRightText'", TextView.class);
  }

  /**
   * Tears down in reverse of construction: this class's fields first, then the parent's.
   */
  @Override
  public void unbind() {
    // Copied to a local because the field is cleared on the next lines, before the activity's
    // fields are nulled through this copy.
    RecognitionResultActivity target = this.target;
    // A second unbind finds target already null and throws. For example, constructing and then
    // calling unbind twice passes this check the first time and throws here the second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the nulling work so this binding stops referring to the activity as soon as
    // teardown starts.
    this.target = null;

    // Nulls the same 119 fields set in the constructor, in the same order, so the activity drops
    // its references to the view tree; any use of these fields after unbind sees null.
    target.result = null;
    target.boardView = null;
    target.backImgTwo = null;
    target.baseRightImg = null;
    target.titleText = null;
    target.resultEasyProgress = null;
    target.leftOne = null;
    target.rightOne = null;
    target.currentProgressNumber = null;
    target.tvCenter = null;
    target.allProgressNumber = null;
    target.ruleTitle = null;
    target.tvBlackNum = null;
    target.blackEmptyNum = null;
    target.whiteDieNum = null;
    target.whiteEmptyNum = null;
    target.blackDieNum = null;
    target.tvWhiteNum = null;
    target.tvPublicNum = null;
    target.ziOrMu = null;
    target.ziOrMu2 = null;
    target.black = null;
    target.white = null;
    target.japaneseLin1 = null;
    target.japaneseLin2 = null;
    target.areaResult = null;
    target.titleScore = null;
    target.leftBg = null;
    target.notOver = null;
    target.rightBg = null;
    target.leftScore = null;
    target.rightScore = null;
    target.toPlayer = null;
    target.resultLin = null;
    target.toolLin = null;
    target.pz_photo_lin = null;
    target.pz_photo = null;
    target.toBlack = null;
    target.toBlackText = null;
    target.checkRuleText = null;
    target.toWhite = null;
    target.toWhiteText = null;
    target.tryIt = null;
    target.tryItText = null;
    target.tryItImg = null;
    target.area = null;
    target.areaText = null;
    target.areaNum = null;
    target.optionsText = null;
    target.optionsNum = null;
    target.variantText = null;
    target.variantNum = null;
    target.options = null;
    target.variant = null;
    target.areaImg = null;
    target.optionsImg = null;
    target.variantImg = null;
    target.ruleLin = null;
    target.chinaRule = null;
    target.jakRule = null;
    target.moreRule = null;
    target.chainRuleText1 = null;
    target.chainRuleText2 = null;
    target.jakRuleText1 = null;
    target.jakRuleText2 = null;
    target.moreRuleText = null;
    target.jjqView1 = null;
    target.jjqView2 = null;
    target.judgePublic = null;
    target.legitimate = null;
    target.illegal = null;
    target.pz_1 = null;
    target.pz_2 = null;
    target.pz_3 = null;
    target.pz_4 = null;
    target.pz_5 = null;
    target.pz_6 = null;
    target.pz_1_tv = null;
    target.pz_2_tv = null;
    target.pz_3_tv = null;
    target.pz_4_tv = null;
    target.pz_5_tv = null;
    target.pz_1_img = null;
    target.pz_2_img = null;
    target.pz_3_img = null;
    target.pz_4_img = null;
    target.pz_5_img = null;
    target.arrow_2 = null;
    target.arrow_4 = null;
    target.arrowLin = null;
    target.checkGpuLin = null;
    target.startAnalysis = null;
    target.boardLin = null;
    target.revoke = null;
    target.toolLinPz_2 = null;
    target.revokeLeft = null;
    target.revokeRight = null;
    target.playBlack = null;
    target.playWhite = null;
    target.playAlternate = null;
    target.playMove = null;
    target.playDelete = null;
    target.cardInfo = null;
    target.checkRule = null;
    target.checkEngine = null;
    target.engineName = null;
    target.engineTime = null;
    target.playBlackText = null;
    target.playWhiteText = null;
    target.playAlternateText = null;
    target.playMoveText = null;
    target.playDeleteText = null;
    target.enginePrice = null;
    target.playBlackImg = null;
    target.playWhiteImg = null;
    target.playAlternateImg = null;
    target.playMoveImg = null;
    target.playDeleteImg = null;
    target.baseRightText = null;

    // Parent cleanup runs last, after this class's fields are gone, mirroring super(target,
    // source) running first in the constructor.
    super.unbind();
  }
}
