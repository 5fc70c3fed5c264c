/*
 * Looks up a long list of views under the given root and stores each one in a field of the given
 * OpenBoardActivity2, then releases them all in unbind. The constructor calls the base binding
 * first, keeps the target, and resolves each id with Utils.findRequiredViewAsType, which fails at
 * once when a view is absent or of another type. unbind reverses this: it nulls the target
 * reference, clears each field the constructor set, and only then calls the base unbind. The two
 * methods must stay in step, because a field set in one and not cleared in the other keeps its
 * view reachable after unbind.
 */
package com.selsato.photograph.open_board;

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
 * 开放棋盘
 */
public class OpenBoardActivity2_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until the first unbind; unbind uses the null value to detect and
   * reject a second call.
   */
  public OpenBoardActivity2 target;

  /**
   * Must run on the UI thread, as the annotation states; if any required id is missing under
   * source, this constructor throws and leaves the target partly bound, since the fields set
   * before the failing lookup stay assigned.
   */
  @UiThread
  public OpenBoardActivity2_ViewBinding(OpenBoardActivity2 target, View source) {
    // Java runs the superclass constructor first, so whatever the base binding sets up is done
    // before any field below is assigned.
    super(target, source);

    // Kept so that unbind can later clear the same activity's fields without being passed the
    // activity again.
    this.target = target;

    // Each lookup passes the field name only for the error message. The class argument casts the
    // found view, so a layout that uses a different widget type for an id fails here rather than
    // later in the activity.
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", LinearLayout.class);
    // The cast is to the custom BoardView subclass, so if the layout puts a plain View under this
    // id, binding fails.
    target.boardView = Utils.findRequiredViewAsType(source, R.id.board_view, "field 'boardView'", BoardView.class);
    target.backImgTwo = Utils.findRequiredViewAsType(source, R.id.back_img_two, "field 'backImgTwo'", ImageView.class);
    target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.base_right_img, "field 'baseRightImg'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // EasyProgress comes from the project's custom package and is checked by class in the same way
    // as the platform widgets.
    target.resultEasyProgress = Utils.findRequiredViewAsType(source, R.id.result_easyProgress, "field 'resultEasyProgress'", EasyProgress.class);
    target.leftOne = Utils.findRequiredViewAsType(source, R.id.left_one, "field 'leftOne'", ImageView.class);
    target.rightOne = Utils.findRequiredViewAsType(source, R.id.right_one, "field 'rightOne'", ImageView.class);
    target.currentProgressNumber = Utils.findRequiredViewAsType(source, R.id.current_progress_number, "field 'currentProgressNumber'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.allProgressNumber = Utils.findRequiredViewAsType(source, R.id.all_progress_number, "field 'allProgressNumber'", TextView.class);
    target.ruleTitle = Utils.findRequiredViewAsType(source, R.id.rule_title, "field 'ruleTitle'", TextView.class);
    // The black and white count views are bound in mixed order. Each lookup reads only source, so
    // the order has no effect, and unbind mirrors the same sequence so that gaps are easy to spot.
    target.tvBlackNum = Utils.findRequiredViewAsType(source, R.id.tv_black_num, "field 'tvBlackNum'", TextView.class);
    target.blackEmptyNum = Utils.findRequiredViewAsType(source, R.id.black_empty_num, "field 'blackEmptyNum'", TextView.class);
    target.whiteDieNum = Utils.findRequiredViewAsType(source, R.id.white_die_num, "field 'whiteDieNum'", TextView.class);
    target.whiteEmptyNum = Utils.findRequiredViewAsType(source, R.id.white_empty_num, "field 'whiteEmptyNum'", TextView.class);
    target.blackDieNum = Utils.findRequiredViewAsType(source, R.id.black_die_num, "field 'blackDieNum'", TextView.class);
    target.tvWhiteNum = Utils.findRequiredViewAsType(source, R.id.tv_white_num, "field 'tvWhiteNum'", TextView.class);
    target.tvPublicNum = Utils.findRequiredViewAsType(source, R.id.tv_public_num, "field 'tvPublicNum'", TextView.class);
    // ziOrMu and ziOrMu2 are separate TextViews with separate ids, and both must exist in the
    // layout.
    target.ziOrMu = Utils.findRequiredViewAsType(source, R.id.zi_or_mu, "field 'ziOrMu'", TextView.class);
    target.ziOrMu2 = Utils.findRequiredViewAsType(source, R.id.zi_or_mu2, "field 'ziOrMu2'", TextView.class);
    target.black = Utils.findRequiredViewAsType(source, R.id.black, "field 'black'", TextView.class);
    target.white = Utils.findRequiredViewAsType(source, R.id.white, "field 'white'", TextView.class);
    target.japaneseLin1 = Utils.findRequiredViewAsType(source, R.id.japanese_lin1, "field 'japaneseLin1'", LinearLayout.class);
    target.japaneseLin2 = Utils.findRequiredViewAsType(source, R.id.japanese_lin2, "field 'japaneseLin2'", LinearLayout.class);
    target.areaResult = Utils.findRequiredViewAsType(source, R.id.area_result, "field 'areaResult'", LinearLayout.class);
    target.titleScore = Utils.findRequiredViewAsType(source, R.id.title_score, "field 'titleScore'", TextView.class);
    target.leftBg = Utils.findRequiredViewAsType(source, R.id.left_bg, "field 'leftBg'", LinearLayout.class);
    target.notOver = Utils.findRequiredViewAsType(source, R.id.not_over, "field 'notOver'", LinearLayout.class);
    target.rightBg = Utils.findRequiredViewAsType(source, R.id.right_bg, "field 'rightBg'", LinearLayout.class);
    target.leftScore = Utils.findRequiredViewAsType(source, R.id.left_score, "field 'leftScore'", TextView.class);
    target.rightScore = Utils.findRequiredViewAsType(source, R.id.right_score, "field 'rightScore'", TextView.class);
    target.toPlayer = Utils.findRequiredViewAsType(source, R.id.to_player, "field 'toPlayer'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", LinearLayout.class);
    target.toBlack = Utils.findRequiredViewAsType(source, R.id.to_black, "field 'toBlack'", LinearLayout.class);
    target.checkRuleText = Utils.findRequiredViewAsType(source, R.id.check_rule_text, "field 'checkRuleText'", TextView.class);
    target.toWhite = Utils.findRequiredViewAsType(source, R.id.to_white, "field 'toWhite'", LinearLayout.class);
    target.tryIt = Utils.findRequiredViewAsType(source, R.id.try_it, "field 'tryIt'", LinearLayout.class);
    target.tryItText = Utils.findRequiredViewAsType(source, R.id.try_it_text, "field 'tryItText'", TextView.class);
    target.tryItImg = Utils.findRequiredViewAsType(source, R.id.try_it_img, "field 'tryItImg'", ImageView.class);
    // area, options and variant are FrameLayouts, each with a matching Text, Num and Img view
    // bound nearby; renaming one member of such a set means changing both the id here and the
    // field in unbind.
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", FrameLayout.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.area_text, "field 'areaText'", TextView.class);
    target.areaNum = Utils.findRequiredViewAsType(source, R.id.area_num, "field 'areaNum'", TextView.class);
    target.optionsText = Utils.findRequiredViewAsType(source, R.id.options_text, "field 'optionsText'", TextView.class);
    target.optionsNum = Utils.findRequiredViewAsType(source, R.id.options_num, "field 'optionsNum'", TextView.class);
    target.variantText = Utils.findRequiredViewAsType(source, R.id.variant_text, "field 'variantText'", TextView.class);
    target.variantNum = Utils.findRequiredViewAsType(source, R.id.variant_num, "field 'variantNum'", TextView.class);
    target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", FrameLayout.class);
    target.variant = Utils.findRequiredViewAsType(source, R.id.variant, "field 'variant'", FrameLayout.class);
    target.areaImg = Utils.findRequiredViewAsType(source, R.id.area_img, "field 'areaImg'", ImageView.class);
    target.optionsImg = Utils.findRequiredViewAsType(source, R.id.options_img, "field 'optionsImg'", ImageView.class);
    target.variantImg = Utils.findRequiredViewAsType(source, R.id.variant_img, "field 'variantImg'", ImageView.class);
    target.ruleLin = Utils.findRequiredViewAsType(source, R.id.rule_lin, "field 'ruleLin'", LinearLayout.class);
    target.chinaRule = Utils.findRequiredViewAsType(source, R.id.china_rule, "field 'chinaRule'", LinearLayout.class);
    target.jakRule = Utils.findRequiredViewAsType(source, R.id.jak_rule, "field 'jakRule'", LinearLayout.class);
    target.moreRule = Utils.findRequiredViewAsType(source, R.id.more_rule, "field 'moreRule'", LinearLayout.class);
    // The ids chain_rule_text1 and chain_rule_text2 sit under fields spelled chainRuleText1 and
    // chainRuleText2, while the container is chinaRule; the id strings, not the field names,
    // decide which views are found.
    target.chainRuleText1 = Utils.findRequiredViewAsType(source, R.id.chain_rule_text1, "field 'chainRuleText1'", TextView.class);
    target.chainRuleText2 = Utils.findRequiredViewAsType(source, R.id.chain_rule_text2, "field 'chainRuleText2'", TextView.class);
    target.jakRuleText1 = Utils.findRequiredViewAsType(source, R.id.jak_rule_text1, "field 'jakRuleText1'", TextView.class);
    target.jakRuleText2 = Utils.findRequiredViewAsType(source, R.id.jak_rule_text2, "field 'jakRuleText2'", TextView.class);
    target.moreRuleText = Utils.findRequiredViewAsType(source, R.id.more_rule_text, "field 'moreRuleText'", TextView.class);
    // jjqView1 and jjqView2 are both JjqView instances, looked up by distinct ids.
    target.jjqView1 = Utils.findRequiredViewAsType(source, R.id.jjq_view1, "field 'jjqView1'", JjqView.class);
    target.jjqView2 = Utils.findRequiredViewAsType(source, R.id.jjq_view2, "field 'jjqView2'", JjqView.class);
    target.judgePublic = Utils.findRequiredViewAsType(source, R.id.judge_public, "field 'judgePublic'", LinearLayout.class);
    target.legitimate = Utils.findRequiredViewAsType(source, R.id.legitimate, "field 'legitimate'", LinearLayout.class);
    target.illegal = Utils.findRequiredViewAsType(source, R.id.illegal, "field 'illegal'", LinearLayout.class);
    // The fields from pz_edit to iv_research keep the underscore names of their ids. The quoted
    // names matter only for error text, not for lookup.
    target.pz_edit = Utils.findRequiredViewAsType(source, R.id.pz_edit, "field 'pz_edit'", LinearLayout.class);
    target.pz_end = Utils.findRequiredViewAsType(source, R.id.pz_end, "field 'pz_end'", LinearLayout.class);
    target.pz_4 = Utils.findRequiredViewAsType(source, R.id.pz_4, "field 'pz_4'", LinearLayout.class);
    target.pz_research = Utils.findRequiredViewAsType(source, R.id.pz_research, "field 'pz_research'", LinearLayout.class);
    // The tv_, iv_ and pz_4_ fields pair a TextView and an ImageView with each of the four pz_
    // containers above.
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
    target.pz_4_tv = Utils.findRequiredViewAsType(source, R.id.pz_4_tv, "field 'pz_4_tv'", TextView.class);
    target.tv_research = Utils.findRequiredViewAsType(source, R.id.tv_research, "field 'tv_research'", TextView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.iv_end = Utils.findRequiredViewAsType(source, R.id.iv_end, "field 'iv_end'", ImageView.class);
    target.pz_4_img = Utils.findRequiredViewAsType(source, R.id.pz_4_img, "field 'pz_4_img'", ImageView.class);
    target.iv_research = Utils.findRequiredViewAsType(source, R.id.iv_research, "field 'iv_research'", ImageView.class);
    // arrow_2 keeps its id's spelling while arrowLin is camel-cased; both are LinearLayouts under
    // different ids.
    target.arrow_2 = Utils.findRequiredViewAsType(source, R.id.arrow_2, "field 'arrow_2'", LinearLayout.class);
    target.arrowLin = Utils.findRequiredViewAsType(source, R.id.arrow_lin, "field 'arrowLin'", LinearLayout.class);
    target.checkGpuLin = Utils.findRequiredViewAsType(source, R.id.check_gpu_lin, "field 'checkGpuLin'", LinearLayout.class);
    target.startAnalysis = Utils.findRequiredViewAsType(source, R.id.start_analysis, "field 'startAnalysis'", TextView.class);
    // boardLin is a ScrollView, the only scrolling container bound here, so code that calls scroll
    // methods on it depends on this type.
    target.boardLin = Utils.findRequiredViewAsType(source, R.id.board_lin, "field 'boardLin'", ScrollView.class);
    target.revoke = Utils.findRequiredViewAsType(source, R.id.revoke, "field 'revoke'", LinearLayout.class);
    // toolLin_edit is found by the id tool_lin_edit; the field name and the id differ in form, so
    // search by id when tracing it in the layout.
    target.toolLin_edit = Utils.findRequiredViewAsType(source, R.id.tool_lin_edit, "field 'toolLin_edit'", LinearLayout.class);
    target.revokeLeft = Utils.findRequiredViewAsType(source, R.id.revoke_left, "field 'revokeLeft'", ImageView.class);
    target.revokeRight = Utils.findRequiredViewAsType(source, R.id.revoke_right, "field 'revokeRight'", ImageView.class);
    // Each play action binds three parts: a LinearLayout here, and a TextView and an ImageView
    // further down. All three must exist for every action, or construction fails.
    target.playBlack = Utils.findRequiredViewAsType(source, R.id.play_black, "field 'playBlack'", LinearLayout.class);
    target.playWhite = Utils.findRequiredViewAsType(source, R.id.play_white, "field 'playWhite'", LinearLayout.class);
    target.playAlternate = Utils.findRequiredViewAsType(source, R.id.play_alternate, "field 'playAlternate'", LinearLayout.class);
    target.playMove = Utils.findRequiredViewAsType(source, R.id.play_move, "field 'playMove'", LinearLayout.class);
    target.playDelete = Utils.findRequiredViewAsType(source, R.id.play_delete, "field 'playDelete'", LinearLayout.class);
    target.cardInfo = Utils.findRequiredViewAsType(source, R.id.card_info, "field 'cardInfo'", LinearLayout.class);
    target.checkRule = Utils.findRequiredViewAsType(source, R.id.check_rule, "field 'checkRule'", LinearLayout.class);
    target.checkEngine = Utils.findRequiredViewAsType(source, R.id.check_engine, "field 'checkEngine'", LinearLayout.class);
    // engineName and engineTime are plain TextViews; enginePrice is bound later, after the play
    // texts, rather than with the other engine fields.
    target.engineName = Utils.findRequiredViewAsType(source, R.id.engine_name, "field 'engineName'", TextView.class);
    target.engineTime = Utils.findRequiredViewAsType(source, R.id.engine_time, "field 'engineTime'", TextView.class);
    target.playBlackText = Utils.findRequiredViewAsType(source, R.id.play_black_text, "field 'playBlackText'", TextView.class);
    target.playWhiteText = Utils.findRequiredViewAsType(source, R.id.play_white_text, "field 'playWhiteText'", TextView.class);
    target.playAlternateText = Utils.findRequiredViewAsType(source, R.id.play_alternate_text, "field 'playAlternateText'", TextView.class);
    target.playMoveText = Utils.findRequiredViewAsType(source, R.id.play_move_text, "field 'playMoveText'", TextView.class);
    target.playDeleteText = Utils.findRequiredViewAsType(source, R.id.play_delete_text, "field 'playDeleteText'", TextView.class);
    target.enginePrice = Utils.findRequiredViewAsType(source, R.id.engine_price, "field 'enginePrice'", TextView.class);
    target.playBlackImg = Utils.findRequiredViewAsType(source, R.id.play_black_img, "field 'playBlackImg'", ImageView.class);
    target.playWhiteImg = Utils.findRequiredViewAsType(source, R.id.play_white_img, "field 'playWhiteImg'", ImageView.class);
    target.playAlternateImg = Utils.findRequiredViewAsType(source, R.id.play_alternate_img, "field 'playAlternateImg'", ImageView.class);
    target.playMoveImg = Utils.findRequiredViewAsType(source, R.id.play_move_img, "field 'playMoveImg'", ImageView.class);
    target.playDeleteImg = Utils.findRequiredViewAsType(source, R.id.play_delete_img, "field 'playDeleteImg'", ImageView.class);
    // baseRightText is bound last, after the image views; nothing depends on this order, since
    // each lookup reads only source.
    target.baseRightText = Utils.findRequiredViewAsType(source, R.id.base_right_text, "field 'baseRightText'", TextView.class);
  }

  /**
   * Clears every field the constructor set, so the activity no longer holds its views; it can run
   * at most once per binding.
   */
  @Override
  public void unbind() {
    // Read into a local first, so the fields can still be cleared after this.target is set to
    // null.
    OpenBoardActivity2 target = this.target;
    // A second call finds the target already null and throws, instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets and the base unbind, so the binding counts as released from
    // this point on.
    this.target = null;

    // The resets follow the constructor's order one for one; a field added to the constructor
    // needs a matching null here.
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
    target.progressBar = null;
    target.toBlack = null;
    target.checkRuleText = null;
    target.toWhite = null;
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
    // Custom views are cleared the same way as the platform widgets; this class holds no other
    // reference to them.
    target.jjqView1 = null;
    target.jjqView2 = null;
    target.judgePublic = null;
    target.legitimate = null;
    target.illegal = null;
    target.pz_edit = null;
    target.pz_end = null;
    target.pz_4 = null;
    target.pz_research = null;
    target.tv_edit = null;
    target.tv_end = null;
    target.pz_4_tv = null;
    target.tv_research = null;
    target.iv_edit = null;
    target.iv_end = null;
    target.pz_4_img = null;
    target.iv_research = null;
    target.arrow_2 = null;
    target.arrowLin = null;
    target.checkGpuLin = null;
    target.startAnalysis = null;
    target.boardLin = null;
    target.revoke = null;
    target.toolLin_edit = null;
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
    // baseRightText is the last field set in the constructor, so it is also the last one reset
    // here.
    target.baseRightText = null;

    // Runs only after this class's fields are cleared, mirroring the constructor, where the base
    // binding ran first.
    super.unbind();
  }
}
