/*
 * Connects a PlaySubjectActivity to the views of its inflated layout and later disconnects them.
 * The constructor first passes the same activity and root view to the parent binding, then looks
 * up each view by resource id under the root, checks its type and stores it in the matching
 * activity field. unbind reverses this: it drops its own reference to the activity, sets every
 * field it assigned back to null, and only then calls the parent's unbind. The constructor runs
 * once per binding and unbind at most once after it; a second unbind throws.
 */
package com.selsato.special_train.train.v;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.defineview.GxyProgress;
import com.selsato.group_course.course_child.v.RatingBarView;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.board.BoardView;

/**
 * Subclassing the activity's parent binding lets one object hold both the inherited bindings and
 * the ones declared for this screen, and one unbind call releases both.
 */
public class PlaySubjectActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  public PlaySubjectActivity target;

  /**
   * Must run on the main thread because it reads the view hierarchy, and before the activity
   * touches any field listed below, since each of them is null until it runs.
   */
  @UiThread
  public PlaySubjectActivity_ViewBinding(PlaySubjectActivity target, View source) {
    // The parent binding receives the same activity and root view and does its work before any
    // field of this class is set.
    super(target, source);

    // Kept so unbind can reach the same activity later; it is stored before the lookups, so it is
    // already set even if a lookup below throws.
    this.target = target;

    // Each lookup searches the subtree under source for the given id, casts the result to the
    // requested class and stores it in the field. If the id is absent, or the view is not of that
    // class, ButterKnife throws an IllegalStateException whose message includes the quoted
    // description (here field 'bgColor') and the constructor stops, while fields assigned earlier
    // in this list stay set on the activity.
    target.bgColor = Utils.findRequiredViewAsType(source, R.id.bg_color, "field 'bgColor'", RelativeLayout.class);
    // Worked case: if the layout gives R.id.left_img to a TextView rather than an ImageView, this
    // line fails with a message naming field 'leftImg', and none of the later fields are filled.
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.leftAnimation = Utils.findRequiredViewAsType(source, R.id.left_animation, "field 'leftAnimation'", ImageView.class);
    target.rightAnimation = Utils.findRequiredViewAsType(source, R.id.right_animation, "field 'rightAnimation'", ImageView.class);
    target.backMoveImg = Utils.findRequiredViewAsType(source, R.id.back_move_img, "field 'backMoveImg'", ImageView.class);
    // The requested class only has to be the view's class or a supertype of it, so the layout may
    // use a subclass of TextView under this id without changing this line.
    target.leftName = Utils.findRequiredViewAsType(source, R.id.left_name, "field 'leftName'", TextView.class);
    target.leftLevel = Utils.findRequiredViewAsType(source, R.id.left_level, "field 'leftLevel'", TextView.class);
    target.leftRaisin = Utils.findRequiredViewAsType(source, R.id.left_raisin, "field 'leftRaisin'", TextView.class);
    target.tiZi = Utils.findRequiredViewAsType(source, R.id.tizi, "field 'tiZi'", TextView.class);
    target.rightRaisin = Utils.findRequiredViewAsType(source, R.id.right_raisin, "field 'rightRaisin'", TextView.class);
    target.rightName = Utils.findRequiredViewAsType(source, R.id.right_name, "field 'rightName'", TextView.class);
    target.rightLevel = Utils.findRequiredViewAsType(source, R.id.right_level, "field 'rightLevel'", TextView.class);
    target.backMoveText = Utils.findRequiredViewAsType(source, R.id.back_move_text, "field 'backMoveText'", TextView.class);
    target.titleScore = Utils.findRequiredViewAsType(source, R.id.title_score, "field 'titleScore'", TextView.class);
    target.leftScore = Utils.findRequiredViewAsType(source, R.id.left_score, "field 'leftScore'", TextView.class);
    target.rightScore = Utils.findRequiredViewAsType(source, R.id.right_score, "field 'rightScore'", TextView.class);
    // Container types vary per id: LinearLayout, FrameLayout, RelativeLayout or ConstraintLayout
    // must each match what the layout declares for that id, so changing a container's kind in the
    // layout means changing the class requested here too.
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
    // BoardView is a project view class; the layout must declare it, or a subclass of it, under
    // R.id.boardView for the cast to succeed.
    target.boardView = Utils.findRequiredViewAsType(source, R.id.boardView, "field 'boardView'", BoardView.class);
    target.leftBg = Utils.findRequiredViewAsType(source, R.id.left_bg, "field 'leftBg'", LinearLayout.class);
    target.rightBg = Utils.findRequiredViewAsType(source, R.id.right_bg, "field 'rightBg'", LinearLayout.class);
    target.baseLeftLayout = Utils.findRequiredViewAsType(source, R.id.baseLeftLayout, "field 'baseLeftLayout'", LinearLayout.class);
    // Custom view from a separate package; as on every line here, only the id and the class affect
    // the lookup, while the quoted text only feeds the error message.
    target.gxyProgress = Utils.findRequiredViewAsType(source, R.id.gxy_progress, "field 'gxyProgress'", GxyProgress.class);
    target.tipsLin = Utils.findRequiredViewAsType(source, R.id.tips_lin, "field 'tipsLin'", LinearLayout.class);
    target.areaImg = Utils.findRequiredViewAsType(source, R.id.area_img, "field 'areaImg'", ImageView.class);
    target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.baseRightImg, "field 'baseRightImg'", ImageView.class);
    target.tipsImgTop = Utils.findRequiredViewAsType(source, R.id.tips_img_top, "field 'tipsImgTop'", ImageView.class);
    target.tipsImgDown = Utils.findRequiredViewAsType(source, R.id.tips_img_down, "field 'tipsImgDown'", ImageView.class);
    target.tipsTop = Utils.findRequiredViewAsType(source, R.id.tips_top, "field 'tipsTop'", TextView.class);
    target.tipsDown = Utils.findRequiredViewAsType(source, R.id.tips_down, "field 'tipsDown'", TextView.class);
    // The quoted description repeats the field name exactly as declared, including its capital
    // first letter, so an error message names the activity's field as written.
    target.SubjectReplay = Utils.findRequiredViewAsType(source, R.id.subjectReplay, "field 'SubjectReplay'", LinearLayout.class);
    target.underBoardMessage = Utils.findRequiredViewAsType(source, R.id.under_board_message, "field 'underBoardMessage'", TextView.class);
    target.subjectChallengeIndex = Utils.findRequiredViewAsType(source, R.id.subject_challenge_index, "field 'subjectChallengeIndex'", TextView.class);
    target.PlayingLayout = Utils.findRequiredViewAsType(source, R.id.PlayingLayout, "field 'PlayingLayout'", LinearLayout.class);
    target.challengeTipsAndRemainHandsLayout = Utils.findRequiredViewAsType(source, R.id.challenge_tips_and_remain_hands_layout, "field 'challengeTipsAndRemainHandsLayout'", LinearLayout.class);
    target.boardViewLayout = Utils.findRequiredViewAsType(source, R.id.board_view_layout, "field 'boardViewLayout'", LinearLayout.class);
    target.resultLin = Utils.findRequiredViewAsType(source, R.id.result_lin, "field 'resultLin'", LinearLayout.class);
    target.placeModeLayout = Utils.findRequiredViewAsType(source, R.id.place_mode_layout, "field 'placeModeLayout'", RelativeLayout.class);
    // Button is requested directly, so the view under this id must be a Button or a subclass of
    // it.
    target.btnConfirmPlaceMode = Utils.findRequiredViewAsType(source, R.id.btn_confirm_place_mode, "field 'btnConfirmPlaceMode'", Button.class);
    target.leftMoveBtn = Utils.findRequiredViewAsType(source, R.id.leftMoveBtn, "field 'leftMoveBtn'", ImageView.class);
    target.topMoveBtn = Utils.findRequiredViewAsType(source, R.id.topMoveBtn, "field 'topMoveBtn'", ImageView.class);
    target.rightMoveBtn = Utils.findRequiredViewAsType(source, R.id.rightMoveBtn, "field 'rightMoveBtn'", ImageView.class);
    target.bottomMoveBtn = Utils.findRequiredViewAsType(source, R.id.bottomMoveBtn, "field 'bottomMoveBtn'", ImageView.class);
    target.passMove = Utils.findRequiredViewAsType(source, R.id.passMove, "field 'passMove'", LinearLayout.class);
    target.judgeResult = Utils.findRequiredViewAsType(source, R.id.judge_result, "field 'judgeResult'", LinearLayout.class);
    target.tvBlackNumber = Utils.findRequiredViewAsType(source, R.id.tv_black_number, "field 'tvBlackNumber'", TextView.class);
    target.tvWhiteNumber = Utils.findRequiredViewAsType(source, R.id.tv_white_number, "field 'tvWhiteNumber'", TextView.class);
    target.tvPublicNumber = Utils.findRequiredViewAsType(source, R.id.tv_public_number, "field 'tvPublicNumber'", TextView.class);
    target.gameResultLin = Utils.findRequiredViewAsType(source, R.id.game_result_lin, "field 'gameResultLin'", LinearLayout.class);
    target.publicImg = Utils.findRequiredViewAsType(source, R.id.public_img, "field 'publicImg'", ImageView.class);
    target.optionsImg = Utils.findRequiredViewAsType(source, R.id.options_img, "field 'optionsImg'", ImageView.class);
    target.variantImg = Utils.findRequiredViewAsType(source, R.id.variant_img, "field 'variantImg'", ImageView.class);
    target.passMoveImg = Utils.findRequiredViewAsType(source, R.id.passMoveImg, "field 'passMoveImg'", ImageView.class);
    target.judgeResultImg = Utils.findRequiredViewAsType(source, R.id.judgeResultImg, "field 'judgeResultImg'", ImageView.class);
    target.replayImg = Utils.findRequiredViewAsType(source, R.id.replay_img, "field 'replayImg'", ImageView.class);
    target.next_question = Utils.findRequiredViewAsType(source, R.id.next_question, "field 'next_question'", LinearLayout.class);
    target.pre_question = Utils.findRequiredViewAsType(source, R.id.pre_question, "field 'pre_question'", LinearLayout.class);
    target.toAnalysis = Utils.findRequiredViewAsType(source, R.id.to_analysis, "field 'toAnalysis'", LinearLayout.class);
    // These two ids are fetched as ConstraintLayout from the androidx constraintlayout library, so
    // that dependency must stay available and the layout must use that widget under both ids.
    target.clStart = Utils.findRequiredViewAsType(source, R.id.cl_start, "field 'clStart'", ConstraintLayout.class);
    target.clRating = Utils.findRequiredViewAsType(source, R.id.cl_rating, "field 'clRating'", ConstraintLayout.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    // AppCompatTextView is requested here, which is narrower than the TextView used for most text
    // fields: a view under this id whose class is neither AppCompatTextView nor a subclass of it
    // fails the cast.
    target.tvRatingTitle = Utils.findRequiredViewAsType(source, R.id.tv_rating_title, "field 'tvRatingTitle'", AppCompatTextView.class);
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tvRating'", AppCompatTextView.class);
    // RatingBarView belongs to another feature package, so this screen's binding depends on that
    // class remaining a View subclass that the layout declares under R.id.ratingBarView.
    target.ratingBarView = Utils.findRequiredViewAsType(source, R.id.ratingBarView, "field 'ratingBarView'", RatingBarView.class);
    target.tvReportTitle = Utils.findRequiredViewAsType(source, R.id.tv_report_title, "field 'tvReportTitle'", AppCompatTextView.class);
    // Only the RecyclerView itself is bound here; its adapter and layout manager are left to the
    // activity.
    target.rvReport = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'rvReport'", RecyclerView.class);
    target.subjectReport = Utils.findRequiredViewAsType(source, R.id.subject_report, "field 'subjectReport'", FrameLayout.class);
    target.tryIt = Utils.findRequiredViewAsType(source, R.id.try_it, "field 'tryIt'", FrameLayout.class);
    target.tryItLin = Utils.findRequiredViewAsType(source, R.id.try_it_lin, "field 'tryItLin'", LinearLayout.class);
    target.tryItImg = Utils.findRequiredViewAsType(source, R.id.try_it_img, "field 'tryItImg'", ImageView.class);
    target.tryItText = Utils.findRequiredViewAsType(source, R.id.try_it_text, "field 'tryItText'", TextView.class);
    target.subjectReportNum = Utils.findRequiredViewAsType(source, R.id.subject_report_num, "field 'subjectReportNum'", TextView.class);
    target.preQuestionOver = Utils.findRequiredViewAsType(source, R.id.pre_question_over, "field 'preQuestionOver'", LinearLayout.class);
    target.nextQuestionOver = Utils.findRequiredViewAsType(source, R.id.next_question_over, "field 'nextQuestionOver'", LinearLayout.class);
    // Last lookup; once it returns, every field this class manages is non-null, because each
    // lookup either returns a view or throws.
    target.rlQuestionOver = Utils.findRequiredViewAsType(source, R.id.rlQuestionOver, "field 'rlQuestionOver'", RelativeLayout.class);
  }

  /**
   * Runs this class's cleanup before the parent's, the reverse of the constructor's order.
   */
  @Override
  public void unbind() {
    // Local copy so the field can be cleared at once while the activity stays reachable for the
    // nulling below.
    PlaySubjectActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // fields and calling the parent's unbind again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that, even if the parent's unbind later throws, this binding no
    // longer refers to the activity and any retry is rejected by the check above.
    this.target = null;

    // Each field set in the constructor is set back to null, dropping the activity's references to
    // the views; code that reads these fields after unbind sees null.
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
    target.PlayingLayout = null;
    target.challengeTipsAndRemainHandsLayout = null;
    target.boardViewLayout = null;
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
    target.next_question = null;
    target.pre_question = null;
    target.toAnalysis = null;
    target.clStart = null;
    target.clRating = null;
    target.tvStart = null;
    target.tvRatingTitle = null;
    target.tvRating = null;
    target.ratingBarView = null;
    target.tvReportTitle = null;
    target.rvReport = null;
    target.subjectReport = null;
    target.tryIt = null;
    target.tryItLin = null;
    target.tryItImg = null;
    target.tryItText = null;
    target.subjectReportNum = null;
    target.preQuestionOver = null;
    target.nextQuestionOver = null;
    target.rlQuestionOver = null;

    // The parent's cleanup runs last, after this class has released its own fields, mirroring the
    // super call that opened the constructor.
    super.unbind();
  }
}
