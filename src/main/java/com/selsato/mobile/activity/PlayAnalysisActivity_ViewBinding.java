/*
 * Connects a screen class's view fields to the views of its inflated layout and later disconnects
 * them. The constructor first lets the base binding run, then looks up each view by resource id
 * under a root view and stores it, cast to the field's declared type, on the target. unbind
 * reverses this: it drops the stored target, nulls the same fields, then defers to the base class.
 * The binding must be built after the layout exists and unbound at most once.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.custom.ReportView;
import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.Arrow;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.view.AnalysisFractionView;

/**
 * Holds one target for its whole life: the constructor stores it and unbind clears it. Any field
 * added to the target's layout needs a line in both the constructor and unbind, or it is either
 * never set or never released.
 */
public class PlayAnalysisActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The target stays non-null from construction until the first unbind. unbind checks it for null
   * to refuse a second call.
   */
  private PlayAnalysisActivity target;

  /**
   * Convenience entry point that searches the whole window instead of a chosen subtree.
   */
  @UiThread
  public PlayAnalysisActivity_ViewBinding(PlayAnalysisActivity target) {
    // The window's decor view is the root of every view in the window, so an id found anywhere in
    // the content or title area resolves from it. The content view must already be set when this
    // runs; otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller pick the root view searched for ids, for example a subtree, instead of the decor
   * view.
   */
  @UiThread
  public PlayAnalysisActivity_ViewBinding(PlayAnalysisActivity target, View source) {
    // The base binding runs before any field here is assigned. This keeps the constructor's order
    // consistent with unbind, which clears these fields before calling the base unbind.
    super(target, source);

    // The target is kept so unbind can reach the same object without needing a parameter.
    this.target = target;

    // Butter Knife's findRequiredViewAsType finds the view by id under source and casts it to the
    // given class. If the id is absent, or the view is of another type, it throws
    // IllegalStateException, and the quoted description ("field 'leftAnimation'") names the field
    // in that message. Every line below follows this pattern, so one missing id in the layout
    // stops construction at that line, and fields after it stay unset.
    target.leftAnimation = Utils.findRequiredViewAsType(source, R.id.left_animation, "field 'leftAnimation'", ImageView.class);
    target.rightAnimation = Utils.findRequiredViewAsType(source, R.id.right_animation, "field 'rightAnimation'", ImageView.class);
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.baseRightImgTwo = Utils.findRequiredViewAsType(source, R.id.base_right_img_two, "field 'baseRightImgTwo'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.leftName = Utils.findRequiredViewAsType(source, R.id.left_name, "field 'leftName'", TextView.class);
    target.leftLevel = Utils.findRequiredViewAsType(source, R.id.left_level, "field 'leftLevel'", TextView.class);
    target.leftRaisin = Utils.findRequiredViewAsType(source, R.id.left_raisin, "field 'leftRaisin'", TextView.class);
    target.rightRaisin = Utils.findRequiredViewAsType(source, R.id.right_raisin, "field 'rightRaisin'", TextView.class);
    target.rightName = Utils.findRequiredViewAsType(source, R.id.right_name, "field 'rightName'", TextView.class);
    target.rightLevel = Utils.findRequiredViewAsType(source, R.id.right_level, "field 'rightLevel'", TextView.class);
    // Several controls here are bound as a container plus its child text and image, such as
    // showHands with showHandsText and showHandsImg. Each of the three is found separately by its
    // own id, so renaming one id in the layout breaks only that field's lookup.
    target.showHands = Utils.findRequiredViewAsType(source, R.id.show_hands, "field 'showHands'", LinearLayout.class);
    target.showHandsText = Utils.findRequiredViewAsType(source, R.id.show_hands_text, "field 'showHandsText'", TextView.class);
    target.showHandsImg = Utils.findRequiredViewAsType(source, R.id.show_hands_img, "field 'showHandsImg'", ImageView.class);
    target.leftScore = Utils.findRequiredViewAsType(source, R.id.left_score, "field 'leftScore'", TextView.class);
    target.rightScore = Utils.findRequiredViewAsType(source, R.id.right_score, "field 'rightScore'", TextView.class);
    // area, options and variant are bound as FrameLayout, while their *Lin partners below are
    // LinearLayout. A layout change that swaps these container types makes the cast fail with
    // IllegalStateException.
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", FrameLayout.class);
    target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", FrameLayout.class);
    target.variant = Utils.findRequiredViewAsType(source, R.id.variant, "field 'variant'", FrameLayout.class);
    target.areaLin = Utils.findRequiredViewAsType(source, R.id.area_lin, "field 'areaLin'", LinearLayout.class);
    target.areaLinA = Utils.findRequiredViewAsType(source, R.id.area_lin_a, "field 'areaLinA'", LinearLayout.class);
    target.optionsLin = Utils.findRequiredViewAsType(source, R.id.options_lin, "field 'optionsLin'", LinearLayout.class);
    target.variantLin = Utils.findRequiredViewAsType(source, R.id.variant_lin, "field 'variantLin'", LinearLayout.class);
    target.analysisResult = Utils.findRequiredViewAsType(source, R.id.analysis_result, "field 'analysisResult'", LinearLayout.class);
    target.clearBoard = Utils.findRequiredViewAsType(source, R.id.clear_board, "field 'clearBoard'", LinearLayout.class);
    target.clearBoardText = Utils.findRequiredViewAsType(source, R.id.clear_board_text, "field 'clearBoardText'", TextView.class);
    target.clearBoardImg = Utils.findRequiredViewAsType(source, R.id.clear_board_img, "field 'clearBoardImg'", ImageView.class);
    target.passMove = Utils.findRequiredViewAsType(source, R.id.pass_move, "field 'passMove'", LinearLayout.class);
    target.passMoveText = Utils.findRequiredViewAsType(source, R.id.pass_move_text, "field 'passMoveText'", TextView.class);
    target.passMoveImg = Utils.findRequiredViewAsType(source, R.id.pass_move_img, "field 'passMoveImg'", ImageView.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.area_text, "field 'areaText'", TextView.class);
    target.optionsText = Utils.findRequiredViewAsType(source, R.id.options_text, "field 'optionsText'", TextView.class);
    target.variantText = Utils.findRequiredViewAsType(source, R.id.variant_text, "field 'variantText'", TextView.class);
    target.areaNum = Utils.findRequiredViewAsType(source, R.id.area_num, "field 'areaNum'", TextView.class);
    target.areaNumA = Utils.findRequiredViewAsType(source, R.id.area_num_a, "field 'areaNumA'", TextView.class);
    target.optionsNum = Utils.findRequiredViewAsType(source, R.id.options_num, "field 'optionsNum'", TextView.class);
    target.variantNum = Utils.findRequiredViewAsType(source, R.id.variant_num, "field 'variantNum'", TextView.class);
    target.startAnalysis = Utils.findRequiredViewAsType(source, R.id.start_analysis, "field 'startAnalysis'", TextView.class);
    // BoardView is a custom view class, so the element with id board_view in the layout must be
    // that class or a subclass for the cast to succeed.
    target.boardView = Utils.findRequiredViewAsType(source, R.id.board_view, "field 'boardView'", BoardView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.leftBg = Utils.findRequiredViewAsType(source, R.id.left_bg, "field 'leftBg'", LinearLayout.class);
    target.rightBg = Utils.findRequiredViewAsType(source, R.id.right_bg, "field 'rightBg'", LinearLayout.class);
    target.baseLeftLayout = Utils.findRequiredViewAsType(source, R.id.base_left_layout, "field 'baseLeftLayout'", LinearLayout.class);
    // The declared class is the custom GxyProgress, and the lookup only checks the cast; it does
    // not inspect the view's state.
    target.gxyProgress = Utils.findRequiredViewAsType(source, R.id.gxy_progress, "field 'gxyProgress'", GxyProgress.class);
    target.toolsLin = Utils.findRequiredViewAsType(source, R.id.tools_lin, "field 'toolsLin'", LinearLayout.class);
    target.checkGpuLin = Utils.findRequiredViewAsType(source, R.id.check_gpu_lin, "field 'checkGpuLin'", LinearLayout.class);
    target.toolsMoreLin = Utils.findRequiredViewAsType(source, R.id.tools_more_lin, "field 'toolsMoreLin'", LinearLayout.class);
    target.resultLin = Utils.findRequiredViewAsType(source, R.id.result_lin, "field 'resultLin'", LinearLayout.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", LinearLayout.class);
    target.areaImg = Utils.findRequiredViewAsType(source, R.id.area_img, "field 'areaImg'", ImageView.class);
    target.optionsImg = Utils.findRequiredViewAsType(source, R.id.options_img, "field 'optionsImg'", ImageView.class);
    target.variantImg = Utils.findRequiredViewAsType(source, R.id.variant_img, "field 'variantImg'", ImageView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    target.analysisSpeed = Utils.findRequiredViewAsType(source, R.id.analysis_speed, "field 'analysisSpeed'", ImageView.class);
    target.analysisSpeedText = Utils.findRequiredViewAsType(source, R.id.analysis_speed_text, "field 'analysisSpeedText'", TextView.class);
    // viewCheckRule is typed as AnalysisFractionView, while checkRule below is a LinearLayout.
    // These are separate ids, and each is cast to its own type.
    target.viewCheckRule = Utils.findRequiredViewAsType(source, R.id.view_check_rule, "field 'viewCheckRule'", AnalysisFractionView.class);
    // From here on, many fields end in A and are bound from ids ending in _a, for example
    // areaTextA from area_text_a. The binding treats each as an independent required view, so the
    // layout must contain both the plain and the _a id for each such pair.
    target.areaTextA = Utils.findRequiredViewAsType(source, R.id.area_text_a, "field 'areaTextA'", TextView.class);
    target.passMoveA = Utils.findRequiredViewAsType(source, R.id.pass_move_a, "field 'passMoveA'", LinearLayout.class);
    target.areaA = Utils.findRequiredViewAsType(source, R.id.area_a, "field 'areaA'", FrameLayout.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", LinearLayout.class);
    target.real = Utils.findRequiredViewAsType(source, R.id.real, "field 'real'", LinearLayout.class);
    target.dropOff = Utils.findRequiredViewAsType(source, R.id.drop_off, "field 'dropOff'", LinearLayout.class);
    target.passMoveTextA = Utils.findRequiredViewAsType(source, R.id.pass_move_text_a, "field 'passMoveTextA'", TextView.class);
    target.dropOffImg = Utils.findRequiredViewAsType(source, R.id.drop_off_img, "field 'dropOffImg'", ImageView.class);
    target.dropOffTv = Utils.findRequiredViewAsType(source, R.id.drop_off_tv, "field 'dropOffTv'", TextView.class);
    target.areaImgA = Utils.findRequiredViewAsType(source, R.id.area_img_a, "field 'areaImgA'", ImageView.class);
    target.passMoveImgA = Utils.findRequiredViewAsType(source, R.id.pass_move_img_a, "field 'passMoveImgA'", ImageView.class);
    target.showHandsA = Utils.findRequiredViewAsType(source, R.id.show_hands_a, "field 'showHandsA'", LinearLayout.class);
    target.showHandsTextA = Utils.findRequiredViewAsType(source, R.id.show_hands_text_a, "field 'showHandsTextA'", TextView.class);
    target.showHandsImgA = Utils.findRequiredViewAsType(source, R.id.show_hands_img_a, "field 'showHandsImgA'", ImageView.class);
    target.clearBoardA = Utils.findRequiredViewAsType(source, R.id.clear_board_a, "field 'clearBoardA'", LinearLayout.class);
    target.clearBoardTextA = Utils.findRequiredViewAsType(source, R.id.clear_board_text_a, "field 'clearBoardTextA'", TextView.class);
    target.clearBoardImgA = Utils.findRequiredViewAsType(source, R.id.clear_board_img_a, "field 'clearBoardImgA'", ImageView.class);
    target.titleScore = Utils.findRequiredViewAsType(source, R.id.title_score, "field 'titleScore'", TextView.class);
    target.leftScoreArea = Utils.findRequiredViewAsType(source, R.id.left_score_area, "field 'leftScoreArea'", TextView.class);
    target.rightScoreArea = Utils.findRequiredViewAsType(source, R.id.right_score_area, "field 'rightScoreArea'", TextView.class);
    // ReportView comes from a different package than the mobile custom views. Only its class
    // matters to the cast.
    target.reportView = Utils.findRequiredViewAsType(source, R.id.report_view, "field 'reportView'", ReportView.class);
    target.areaResult = Utils.findRequiredViewAsType(source, R.id.area_result, "field 'areaResult'", LinearLayout.class);
    target.leftBgArea = Utils.findRequiredViewAsType(source, R.id.left_bg_area, "field 'leftBgArea'", LinearLayout.class);
    target.rightBgArea = Utils.findRequiredViewAsType(source, R.id.right_bg_area, "field 'rightBgArea'", LinearLayout.class);
    target.tryIt = Utils.findRequiredViewAsType(source, R.id.try_it, "field 'tryIt'", LinearLayout.class);
    target.tryItLin = Utils.findRequiredViewAsType(source, R.id.try_it_lin, "field 'tryItLin'", LinearLayout.class);
    target.tryItA = Utils.findRequiredViewAsType(source, R.id.try_it_a, "field 'tryItA'", LinearLayout.class);
    target.tryItLinA = Utils.findRequiredViewAsType(source, R.id.try_it_lin_a, "field 'tryItLinA'", LinearLayout.class);
    // The RecyclerView is only found and stored here. Its adapter and layout manager are not set
    // by this binding.
    target.analysisRlv = Utils.findRequiredViewAsType(source, R.id.analysis_rlv, "field 'analysisRlv'", RecyclerView.class);
    target.blackResult = Utils.findRequiredViewAsType(source, R.id.black_result, "field 'blackResult'", ImageView.class);
    target.whiteResult = Utils.findRequiredViewAsType(source, R.id.white_result, "field 'whiteResult'", ImageView.class);
    target.tryItImg = Utils.findRequiredViewAsType(source, R.id.try_it_img, "field 'tryItImg'", ImageView.class);
    target.tryItImgA = Utils.findRequiredViewAsType(source, R.id.try_it_img_a, "field 'tryItImgA'", ImageView.class);
    target.tryItText = Utils.findRequiredViewAsType(source, R.id.try_it_text, "field 'tryItText'", TextView.class);
    target.tryItTextA = Utils.findRequiredViewAsType(source, R.id.try_it_text_a, "field 'tryItTextA'", TextView.class);
    // Arrow is a custom class from the mobile custom package. The element with id arrow must be of
    // that type.
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", Arrow.class);
    // Unlike every other lookup, this id constant is read from androidx.transition's R class
    // rather than the app's own R. The view in the layout must carry the id that this constant
    // resolves to, and it must be a RelativeLayout.
    target.message = Utils.findRequiredViewAsType(source, androidx.transition.R.id.message, "field 'message'", RelativeLayout.class);
    target.checkRule = Utils.findRequiredViewAsType(source, R.id.check_rule, "field 'checkRule'", LinearLayout.class);
    target.checkRuleA = Utils.findRequiredViewAsType(source, R.id.check_rule_a, "field 'checkRuleA'", LinearLayout.class);
    target.checkEngine = Utils.findRequiredViewAsType(source, R.id.check_engine, "field 'checkEngine'", LinearLayout.class);
    target.checkEngineA = Utils.findRequiredViewAsType(source, R.id.check_engine_a, "field 'checkEngineA'", LinearLayout.class);
    target.checkRuleText = Utils.findRequiredViewAsType(source, R.id.check_rule_text, "field 'checkRuleText'", TextView.class);
    target.checkRuleTextA = Utils.findRequiredViewAsType(source, R.id.check_rule_text_a, "field 'checkRuleTextA'", TextView.class);
    // Engine name, price and time each have a plain and an A variant. Their order of lookup does
    // not matter, since each line only reads the layout and writes one field.
    target.engineName = Utils.findRequiredViewAsType(source, R.id.engine_name, "field 'engineName'", TextView.class);
    target.engineNameA = Utils.findRequiredViewAsType(source, R.id.engine_name_a, "field 'engineNameA'", TextView.class);
    target.enginePrice = Utils.findRequiredViewAsType(source, R.id.engine_price, "field 'enginePrice'", TextView.class);
    target.enginePriceA = Utils.findRequiredViewAsType(source, R.id.engine_price_a, "field 'enginePriceA'", TextView.class);
    target.engineTime = Utils.findRequiredViewAsType(source, R.id.engine_time, "field 'engineTime'", TextView.class);
    target.engineTimeA = Utils.findRequiredViewAsType(source, R.id.engine_time_a, "field 'engineTimeA'", TextView.class);
    // These two store links are bound as LinearLayout containers, and their text and price
    // children are bound separately at toStoreText and toStorePrice.
    target.toStoreEngineCard = Utils.findRequiredViewAsType(source, R.id.to_store_engine_card, "field 'toStoreEngineCard'", LinearLayout.class);
    target.toStoreEngineCardPackage = Utils.findRequiredViewAsType(source, R.id.to_store_engine_card_package, "field 'toStoreEngineCardPackage'", LinearLayout.class);
    target.cardInfo = Utils.findRequiredViewAsType(source, R.id.card_info, "field 'cardInfo'", LinearLayout.class);
    target.cardInfoA = Utils.findRequiredViewAsType(source, R.id.card_info_a, "field 'cardInfoA'", LinearLayout.class);
    target.saveBoard = Utils.findRequiredViewAsType(source, R.id.save_board, "field 'saveBoard'", LinearLayout.class);
    target.saveBoardImg = Utils.findRequiredViewAsType(source, R.id.save_board_img, "field 'saveBoardImg'", ImageView.class);
    target.saveBoardText = Utils.findRequiredViewAsType(source, R.id.save_board_text, "field 'saveBoardText'", TextView.class);
    target.toStoreText = Utils.findRequiredViewAsType(source, R.id.to_store_text, "field 'toStoreText'", TextView.class);
    target.toStorePrice = Utils.findRequiredViewAsType(source, R.id.to_store_price, "field 'toStorePrice'", TextView.class);
    target.btm = Utils.findRequiredViewAsType(source, R.id.btm, "field 'btm'", LinearLayout.class);
    // baseTitleBar is found through the same root. With the single-argument constructor that root
    // is the decor view, so a title bar anywhere in the window is reachable.
    target.baseTitleBar = Utils.findRequiredViewAsType(source, R.id.base_title_bar, "field 'baseTitleBar'", RelativeLayout.class);
    target.originLin = Utils.findRequiredViewAsType(source, R.id.origin_lin, "field 'originLin'", LinearLayout.class);
    // Last lookup. Only when this succeeds has every field been assigned, because an earlier
    // failure throws before reaching here.
    target.tvFlt = Utils.findRequiredViewAsType(source, R.id.tv_flt, "field 'tvFlt'", FrameLayout.class);
  }

  /**
   * Releases the view references so the target no longer holds them after its views go away. This
   * is intended to be called once, after which the binding is unusable.
   */
  @Override
  public void unbind() {
    // A local copy is used because the instance field is cleared before the field resets below.
    PlayAnalysisActivity target = this.target;
    // On a second call the field is already null, so this throws IllegalStateException with
    // "Bindings already cleared." instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first is what makes any later call hit the check above, even if one of
    // the following assignments is interrupted.
    this.target = null;

    // Each field assigned in the constructor is set to null here, in the same order. A field added
    // to the constructor but left out here would keep its view reachable from the target after
    // unbind.
    target.leftAnimation = null;
    target.rightAnimation = null;
    target.leftImg = null;
    target.rightImg = null;
    target.baseRightImgTwo = null;
    target.titleText = null;
    target.leftName = null;
    target.leftLevel = null;
    target.leftRaisin = null;
    target.rightRaisin = null;
    target.rightName = null;
    target.rightLevel = null;
    target.showHands = null;
    target.showHandsText = null;
    target.showHandsImg = null;
    target.leftScore = null;
    target.rightScore = null;
    target.area = null;
    target.options = null;
    target.variant = null;
    target.areaLin = null;
    target.areaLinA = null;
    target.optionsLin = null;
    target.variantLin = null;
    target.analysisResult = null;
    target.clearBoard = null;
    target.clearBoardText = null;
    target.clearBoardImg = null;
    target.passMove = null;
    target.passMoveText = null;
    target.passMoveImg = null;
    target.areaText = null;
    target.optionsText = null;
    target.variantText = null;
    target.areaNum = null;
    target.areaNumA = null;
    target.optionsNum = null;
    target.variantNum = null;
    target.startAnalysis = null;
    // The board view is released like the plain views. Nothing here stops or resets it before the
    // reference is dropped.
    target.boardView = null;
    target.lin = null;
    target.leftBg = null;
    target.rightBg = null;
    target.baseLeftLayout = null;
    target.gxyProgress = null;
    target.toolsLin = null;
    target.checkGpuLin = null;
    target.toolsMoreLin = null;
    target.resultLin = null;
    target.bottomBar = null;
    target.areaImg = null;
    target.optionsImg = null;
    target.variantImg = null;
    target.backImg = null;
    target.more = null;
    target.analysisSpeed = null;
    target.analysisSpeedText = null;
    target.viewCheckRule = null;
    target.areaTextA = null;
    target.passMoveA = null;
    target.areaA = null;
    target.all = null;
    target.real = null;
    target.dropOff = null;
    target.passMoveTextA = null;
    target.dropOffImg = null;
    target.dropOffTv = null;
    target.areaImgA = null;
    target.passMoveImgA = null;
    target.showHandsA = null;
    target.showHandsTextA = null;
    target.showHandsImgA = null;
    target.clearBoardA = null;
    target.clearBoardTextA = null;
    target.clearBoardImgA = null;
    target.titleScore = null;
    target.leftScoreArea = null;
    target.rightScoreArea = null;
    target.reportView = null;
    target.areaResult = null;
    target.leftBgArea = null;
    target.rightBgArea = null;
    target.tryIt = null;
    target.tryItLin = null;
    target.tryItA = null;
    target.tryItLinA = null;
    target.analysisRlv = null;
    target.blackResult = null;
    target.whiteResult = null;
    target.tryItImg = null;
    target.tryItImgA = null;
    target.tryItText = null;
    target.tryItTextA = null;
    target.arrow = null;
    // message is cleared like the other fields, even though its id came from a different R class
    // when it was bound.
    target.message = null;
    target.checkRule = null;
    target.checkRuleA = null;
    target.checkEngine = null;
    target.checkEngineA = null;
    target.checkRuleText = null;
    target.checkRuleTextA = null;
    target.engineName = null;
    target.engineNameA = null;
    target.enginePrice = null;
    target.enginePriceA = null;
    target.engineTime = null;
    target.engineTimeA = null;
    target.toStoreEngineCard = null;
    target.toStoreEngineCardPackage = null;
    target.cardInfo = null;
    target.cardInfoA = null;
    target.saveBoard = null;
    target.saveBoardImg = null;
    target.saveBoardText = null;
    target.toStoreText = null;
    target.toStorePrice = null;
    target.btm = null;
    target.baseTitleBar = null;
    target.originLin = null;
    // Last field reset. After this the target holds none of the views bound above.
    target.tvFlt = null;

    // The base class's bindings are released last, the reverse of the constructor, which ran the
    // base binding first.
    super.unbind();
  }
}
