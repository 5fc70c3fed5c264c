/*
 * Fills PlaySubjectActivity's view fields from a layout and later releases them. The one-argument
 * constructor takes the activity window's decor view as the root and hands off to the two-argument
 * constructor. That constructor runs the base binding first, stores the activity, then finds each
 * field's view by resource id and requires the stated type. unbind may run once after a successful
 * bind: it clears the stored activity, nulls the same fields in the same order, then runs the base
 * unbind. The stored activity reference is the only state, and its null value marks the bindings
 * as cleared.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.board.BoardView;

/**
 * Extends the base activity binding so that base and subclass fields bind and unbind together,
 * with the base bound first and unbound last.
 */
public class PlaySubjectActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields this object fills; null once unbind has run, which is how unbind detects
   * a repeated call.
   */
  private PlaySubjectActivity target;

  /**
   * Annotated for the UI thread because it reads the window and its views.
   */
  @UiThread
  public PlaySubjectActivity_ViewBinding(PlaySubjectActivity target) {
    // The decor view is the window's top-level view, so lookups search the whole window content;
    // the activity's layout must already be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The root may be any view that contains every id listed below, not only the decor view.
   */
  @UiThread
  public PlaySubjectActivity_ViewBinding(PlaySubjectActivity target, View source) {
    // The base binding gets the same activity and root before any field of this class is touched.
    super(target, source);

    // Kept so unbind can reach the activity's fields later; it also serves as the bound-or-cleared
    // flag.
    this.target = target;

    // findRequiredViewAsType searches the root for the id and casts the view to the given class; a
    // missing view or wrong type throws instead of yielding null, and the quoted field name is
    // only used in that error message.
    target.bgColor = Utils.findRequiredViewAsType(source, R.id.rl_bg_color, "field 'bgColor'", RelativeLayout.class);
    // Each lookup below is independent; the order only matters when one fails, since fields after
    // the failing lookup are left unset.
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_player_icon, "field 'leftImg'", ImageView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_player_icon, "field 'rightImg'", ImageView.class);
    target.leftAnimation = Utils.findRequiredViewAsType(source, R.id.left_animation, "field 'leftAnimation'", ImageView.class);
    target.rightAnimation = Utils.findRequiredViewAsType(source, R.id.right_animation, "field 'rightAnimation'", ImageView.class);
    target.backMoveImg = Utils.findRequiredViewAsType(source, R.id.back_move_img, "field 'backMoveImg'", ImageView.class);
    target.leftName = Utils.findRequiredViewAsType(source, R.id.left_name, "field 'leftName'", TextView.class);
    target.leftLevel = Utils.findRequiredViewAsType(source, R.id.left_level, "field 'leftLevel'", TextView.class);
    target.leftRaisin = Utils.findRequiredViewAsType(source, R.id.left_raisin, "field 'leftRaisin'", TextView.class);
    target.tiZi = Utils.findRequiredViewAsType(source, R.id.ti_zi, "field 'tiZi'", TextView.class);
    target.rightRaisin = Utils.findRequiredViewAsType(source, R.id.right_raisin, "field 'rightRaisin'", TextView.class);
    target.rightName = Utils.findRequiredViewAsType(source, R.id.right_name, "field 'rightName'", TextView.class);
    target.rightLevel = Utils.findRequiredViewAsType(source, R.id.right_level, "field 'rightLevel'", TextView.class);
    target.backMoveText = Utils.findRequiredViewAsType(source, R.id.back_move_text, "field 'backMoveText'", TextView.class);
    target.titleScore = Utils.findRequiredViewAsType(source, R.id.title_score, "field 'titleScore'", TextView.class);
    target.leftScore = Utils.findRequiredViewAsType(source, R.id.left_score, "field 'leftScore'", TextView.class);
    target.rightScore = Utils.findRequiredViewAsType(source, R.id.right_score, "field 'rightScore'", TextView.class);
    // Container fields use the layout class named here, so the layout element must be that class
    // or a subclass, for example a LinearLayout for area_result.
    target.areaResult = Utils.findRequiredViewAsType(source, R.id.area_result, "field 'areaResult'", LinearLayout.class);
    target.showArea = Utils.findRequiredViewAsType(source, R.id.show_area, "field 'showArea'", FrameLayout.class);
    target.showOptions = Utils.findRequiredViewAsType(source, R.id.show_options, "field 'showOptions'", FrameLayout.class);
    target.showVariant = Utils.findRequiredViewAsType(source, R.id.show_variant, "field 'showVariant'", FrameLayout.class);
    target.backMove = Utils.findRequiredViewAsType(source, R.id.back_move, "field 'backMove'", FrameLayout.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.area_text, "field 'areaText'", TextView.class);
    target.optionsText = Utils.findRequiredViewAsType(source, R.id.options_text, "field 'optionsText'", TextView.class);
    target.variantText = Utils.findRequiredViewAsType(source, R.id.variant_text, "field 'variantText'", TextView.class);
    target.areaNum = Utils.findRequiredViewAsType(source, R.id.area_num, "field 'areaNum'", TextView.class);
    target.optionsNum = Utils.findRequiredViewAsType(source, R.id.options_num, "field 'optionsNum'", TextView.class);
    target.variantNum = Utils.findRequiredViewAsType(source, R.id.variant_num, "field 'variantNum'", TextView.class);
    target.backMoveNum = Utils.findRequiredViewAsType(source, R.id.back_move_num, "field 'backMoveNum'", TextView.class);
    // BoardView is a project view type; if board_view in the layout were declared as another
    // class, binding would stop here with a type error and the remaining fields would not be set.
    target.boardView = Utils.findRequiredViewAsType(source, R.id.board_view, "field 'boardView'", BoardView.class);
    target.leftBg = Utils.findRequiredViewAsType(source, R.id.left_bg, "field 'leftBg'", LinearLayout.class);
    target.rightBg = Utils.findRequiredViewAsType(source, R.id.right_bg, "field 'rightBg'", LinearLayout.class);
    target.baseLeftLayout = Utils.findRequiredViewAsType(source, R.id.base_left_layout, "field 'baseLeftLayout'", LinearLayout.class);
    // GxyProgress is another project view type and follows the same exact-type rule as the board.
    target.gxyProgress = Utils.findRequiredViewAsType(source, R.id.gxy_progress, "field 'gxyProgress'", GxyProgress.class);
    target.tipsLin = Utils.findRequiredViewAsType(source, R.id.tips_lin, "field 'tipsLin'", LinearLayout.class);
    target.areaImg = Utils.findRequiredViewAsType(source, R.id.area_img, "field 'areaImg'", ImageView.class);
    target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.base_right_img, "field 'baseRightImg'", ImageView.class);
    target.tipsImgTop = Utils.findRequiredViewAsType(source, R.id.tips_img_top, "field 'tipsImgTop'", ImageView.class);
    target.tipsImgDown = Utils.findRequiredViewAsType(source, R.id.tips_img_down, "field 'tipsImgDown'", ImageView.class);
    target.tipsTop = Utils.findRequiredViewAsType(source, R.id.tips_top, "field 'tipsTop'", TextView.class);
    target.tipsDown = Utils.findRequiredViewAsType(source, R.id.tips_down, "field 'tipsDown'", TextView.class);
    // Field names are used exactly as declared, including capitalized and underscored ones, since
    // each assignment writes the activity field directly.
    target.SubjectReplay = Utils.findRequiredViewAsType(source, R.id.subject_replay, "field 'SubjectReplay'", LinearLayout.class);
    target.underBoardMessage = Utils.findRequiredViewAsType(source, R.id.under_board_message, "field 'underBoardMessage'", TextView.class);
    target.subjectChallengeIndex = Utils.findRequiredViewAsType(source, R.id.subject_challenge_index, "field 'subjectChallengeIndex'", TextView.class);
    target.subjectPassedScore = Utils.findRequiredViewAsType(source, R.id.subject_passed_score, "field 'subjectPassedScore'", ImageView.class);
    target.PlayingLayout = Utils.findRequiredViewAsType(source, R.id.playing_layout, "field 'PlayingLayout'", LinearLayout.class);
    target.challengeTipsAndRemainHandsLayout = Utils.findRequiredViewAsType(source, R.id.challenge_tips_and_remain_hands_layout, "field 'challengeTipsAndRemainHandsLayout'", LinearLayout.class);
    target.boardViewLayout = Utils.findRequiredViewAsType(source, R.id.board_view_layout, "field 'boardViewLayout'", LinearLayout.class);
    target.nextQuestionOver = Utils.findRequiredViewAsType(source, R.id.next_question_over, "field 'nextQuestionOver'", LinearLayout.class);
    target.resultLin = Utils.findRequiredViewAsType(source, R.id.result_lin, "field 'resultLin'", LinearLayout.class);
    // This field is typed RelativeLayout, unlike most containers here, so changing the layout
    // element's class requires changing this class argument too.
    target.placeModeLayout = Utils.findRequiredViewAsType(source, R.id.place_mode_layout, "field 'placeModeLayout'", RelativeLayout.class);
    // The only Button lookup; a plain view or image under this id would fail the type check.
    target.btnConfirmPlaceMode = Utils.findRequiredViewAsType(source, R.id.btn_confirm_place_mode, "field 'btnConfirmPlaceMode'", Button.class);
    // Four separate image views under their own ids; each is required, so removing any one from
    // the layout breaks binding.
    target.leftMoveBtn = Utils.findRequiredViewAsType(source, R.id.left_move_btn, "field 'leftMoveBtn'", ImageView.class);
    target.topMoveBtn = Utils.findRequiredViewAsType(source, R.id.top_move_btn, "field 'topMoveBtn'", ImageView.class);
    target.rightMoveBtn = Utils.findRequiredViewAsType(source, R.id.right_move_btn, "field 'rightMoveBtn'", ImageView.class);
    target.bottomMoveBtn = Utils.findRequiredViewAsType(source, R.id.bottom_move_btn, "field 'bottomMoveBtn'", ImageView.class);
    target.passMove = Utils.findRequiredViewAsType(source, R.id.pass_move, "field 'passMove'", LinearLayout.class);
    target.judgeResult = Utils.findRequiredViewAsType(source, R.id.judge_result, "field 'judgeResult'", LinearLayout.class);
    target.tvBlackNumber = Utils.findRequiredViewAsType(source, R.id.tv_black_number, "field 'tvBlackNumber'", TextView.class);
    target.tvWhiteNumber = Utils.findRequiredViewAsType(source, R.id.tv_white_number, "field 'tvWhiteNumber'", TextView.class);
    target.tvPublicNumber = Utils.findRequiredViewAsType(source, R.id.tv_public_number, "field 'tvPublicNumber'", TextView.class);
    target.gameResultLin = Utils.findRequiredViewAsType(source, R.id.game_result_lin, "field 'gameResultLin'", LinearLayout.class);
    target.publicImg = Utils.findRequiredViewAsType(source, R.id.public_img, "field 'publicImg'", ImageView.class);
    target.optionsImg = Utils.findRequiredViewAsType(source, R.id.options_img, "field 'optionsImg'", ImageView.class);
    target.variantImg = Utils.findRequiredViewAsType(source, R.id.variant_img, "field 'variantImg'", ImageView.class);
    target.passMoveImg = Utils.findRequiredViewAsType(source, R.id.pass_move_img, "field 'passMoveImg'", ImageView.class);
    target.judgeResultImg = Utils.findRequiredViewAsType(source, R.id.judge_result_img, "field 'judgeResultImg'", ImageView.class);
    target.replayImg = Utils.findRequiredViewAsType(source, R.id.replay_img, "field 'replayImg'", ImageView.class);
    target.question_over_img = Utils.findRequiredViewAsType(source, R.id.question_over_img, "field 'question_over_img'", ImageView.class);
    target.next_question = Utils.findRequiredViewAsType(source, R.id.next_question, "field 'next_question'", LinearLayout.class);
    target.pre_question = Utils.findRequiredViewAsType(source, R.id.pre_question, "field 'pre_question'", LinearLayout.class);
    target.toAnalysis = Utils.findRequiredViewAsType(source, R.id.to_analysis, "field 'toAnalysis'", LinearLayout.class);
    target.switch_question = Utils.findRequiredViewAsType(source, R.id.switch_question, "field 'switch_question'", LinearLayout.class);
    target.subjectReport = Utils.findRequiredViewAsType(source, R.id.subject_report, "field 'subjectReport'", FrameLayout.class);
    // Last lookup. If any earlier one threw, the constructor never returns, so no binding object
    // exists to call unbind on and the fields already set stay on the activity.
    target.subjectReportNum = Utils.findRequiredViewAsType(source, R.id.subject_report_num, "field 'subjectReportNum'", TextView.class);
  }

  /**
   * Reverses the constructor: clears the activity reference, nulls the subclass fields, then lets
   * the base clear its own.
   */
  @Override
  public void unbind() {
    PlaySubjectActivity target = this.target;
    // A second unbind finds the reference already null and throws, so callers must unbind exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before nulling the fields so the object counts as unbound from this point on.
    this.target = null;

    // Nulling drops the activity's references to the views; any activity code that dereferences
    // these fields afterwards gets a NullPointerException.
    target.bgColor = null;
    target.leftImg = null;
    target.rightImg = null;
    target.leftAnimation = null;
    target.rightAnimation = null;
    target.backMoveImg = null;
    target.leftName = null;
    target.leftLevel = null;
    target.leftRaisin = null;
    target.tiZi = null;
    target.rightRaisin = null;
    target.rightName = null;
    target.rightLevel = null;
    target.backMoveText = null;
    target.titleScore = null;
    target.leftScore = null;
    target.rightScore = null;
    target.areaResult = null;
    target.showArea = null;
    target.showOptions = null;
    target.showVariant = null;
    target.backMove = null;
    target.lin = null;
    target.titleText = null;
    target.areaText = null;
    target.optionsText = null;
    target.variantText = null;
    target.areaNum = null;
    target.optionsNum = null;
    target.variantNum = null;
    target.backMoveNum = null;
    target.boardView = null;
    target.leftBg = null;
    target.rightBg = null;
    target.baseLeftLayout = null;
    target.gxyProgress = null;
    target.tipsLin = null;
    target.areaImg = null;
    target.baseRightImg = null;
    target.tipsImgTop = null;
    target.tipsImgDown = null;
    target.tipsTop = null;
    target.tipsDown = null;
    target.SubjectReplay = null;
    target.underBoardMessage = null;
    target.subjectChallengeIndex = null;
    target.subjectPassedScore = null;
    target.PlayingLayout = null;
    target.challengeTipsAndRemainHandsLayout = null;
    target.boardViewLayout = null;
    target.nextQuestionOver = null;
    target.resultLin = null;
    target.placeModeLayout = null;
    target.btnConfirmPlaceMode = null;
    target.leftMoveBtn = null;
    target.topMoveBtn = null;
    target.rightMoveBtn = null;
    target.bottomMoveBtn = null;
    target.passMove = null;
    target.judgeResult = null;
    target.tvBlackNumber = null;
    target.tvWhiteNumber = null;
    target.tvPublicNumber = null;
    target.gameResultLin = null;
    target.publicImg = null;
    target.optionsImg = null;
    target.variantImg = null;
    target.passMoveImg = null;
    target.judgeResultImg = null;
    target.replayImg = null;
    target.question_over_img = null;
    target.next_question = null;
    target.pre_question = null;
    target.toAnalysis = null;
    target.switch_question = null;
    target.subjectReport = null;
    target.subjectReportNum = null;

    // The base unbinds last, mirroring the constructor where it bound first.
    super.unbind();
  }
}
