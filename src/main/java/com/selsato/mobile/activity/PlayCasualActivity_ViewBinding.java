/*
 * Looks up each widget of the casual play screen by its resource id under a root view and stores
 * it into a field of the PlayCasualActivity, then on unbind sets those fields back to null. The
 * constructor runs the base binding first, records the activity in target, and then fills the
 * fields in a fixed order. Unbind reads and clears target, nulls the fields, and calls the base
 * unbind last. Both run on the main thread, and unbind works only once per instance because the
 * cleared target is what a second call trips on.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.custom.RectProgressBar;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.rank.v.view.ChessTopView;

/**
 * 对弈主界面 绑定到UI
 */
public class PlayCasualActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity whose fields receive the views. It is non-null from construction until unbind, and
     * its being null is how unbind detects a repeated call.
     */
    private PlayCasualActivity target;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set;
     * otherwise the first required id that cannot be found makes the constructor throw.
     */
    @UiThread
    public PlayCasualActivity_ViewBinding( PlayCasualActivity target) {
        // The decor view is the root of the window, so views anywhere in the activity's layout,
        // inside the content frame included, can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes the root explicitly, so a caller can bind against any view tree that holds all the
     * required ids, each with a view of the listed class.
     */
    @UiThread
    public PlayCasualActivity_ViewBinding( PlayCasualActivity target, View source) {
        // The base binding gets the same target and source before any field here is assigned. A
        // lookup failure there stops this constructor before any field below is set.
        super(target, source);
        // Kept so that unbind can reach the activity later. The lookups below run after this, so
        // if one throws, the constructor exits with the earlier fields already assigned and no
        // binding object handed back to unbind them.
        this.target = target;

        // Each lookup throws IllegalStateException if the id is absent under source or the view is
        // not of the given class, and the quoted text names the field in that message. Example:
        // the high-level setting screen binds bg_color as a ScrollView; a ScrollView under this id
        // here would fail the RelativeLayout check on this line.
        target.bgColor = Utils.findRequiredViewAsType(source, R.id.bg_color, "field 'bgColor'", RelativeLayout.class);
        target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
        target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
        target.leftAnimation = Utils.findRequiredViewAsType(source, R.id.left_animation, "field 'leftAnimation'", ImageView.class);
        target.rightAnimation = Utils.findRequiredViewAsType(source, R.id.right_animation, "field 'rightAnimation'", ImageView.class);
        target.leftResultImg = Utils.findRequiredViewAsType(source, R.id.left_result_img, "field 'leftResultImg'", ImageView.class);
        target.rightResultImg = Utils.findRequiredViewAsType(source, R.id.right_result_img, "field 'rightResultImg'", ImageView.class);
        target.backMoveImg = Utils.findRequiredViewAsType(source, R.id.back_move_img, "field 'backMoveImg'", ImageView.class);
        target.showHandsImg = Utils.findRequiredViewAsType(source, R.id.show_hands_img, "field 'showHandsImg'", ImageView.class);
        target.judgeImg = Utils.findRequiredViewAsType(source, R.id.judge_img, "field 'judgeImg'", ImageView.class);
        target.passMoveImg = Utils.findRequiredViewAsType(source, R.id.pass_move_img, "field 'passMoveImg'", ImageView.class);
        target.giveUpImg = Utils.findRequiredViewAsType(source, R.id.give_up_img, "field 'giveUpImg'", ImageView.class);
        target.leftName = Utils.findRequiredViewAsType(source, R.id.left_name, "field 'leftName'", TextView.class);
        target.leftLevel = Utils.findRequiredViewAsType(source, R.id.left_level, "field 'leftLevel'", TextView.class);
        target.leftRaisin = Utils.findRequiredViewAsType(source, R.id.left_raisin, "field 'leftRaisin'", TextView.class);
        // The id tv_tiZi and the field tiZi have different stems, so renaming one does not rename
        // the other. The two are tied only by this line and the matching line in unbind.
        target.tiZi = Utils.findRequiredViewAsType(source, R.id.tv_tiZi, "field 'tiZi'", TextView.class);
        target.rightRaisin = Utils.findRequiredViewAsType(source, R.id.right_raisin, "field 'rightRaisin'", TextView.class);
        target.rightName = Utils.findRequiredViewAsType(source, R.id.right_name, "field 'rightName'", TextView.class);
        target.rightLevel = Utils.findRequiredViewAsType(source, R.id.right_level, "field 'rightLevel'", TextView.class);
        target.showHandsText = Utils.findRequiredViewAsType(source, R.id.show_hands_text, "field 'showHandsText'", TextView.class);
        target.backMoveText = Utils.findRequiredViewAsType(source, R.id.back_move_text, "field 'backMoveText'", TextView.class);
        target.titleScore = Utils.findRequiredViewAsType(source, R.id.title_score, "field 'titleScore'", TextView.class);
        target.leftScore = Utils.findRequiredViewAsType(source, R.id.left_score, "field 'leftScore'", TextView.class);
        target.rightScore = Utils.findRequiredViewAsType(source, R.id.right_score, "field 'rightScore'", TextView.class);
        target.areaResult = Utils.findRequiredViewAsType(source, R.id.area_result, "field 'areaResult'", LinearLayout.class);
        target.gameResultLin = Utils.findRequiredViewAsType(source, R.id.game_result_lin, "field 'gameResultLin'", LinearLayout.class);
        target.showHands = Utils.findRequiredViewAsType(source, R.id.show_hands, "field 'showHands'", LinearLayout.class);
        target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", LinearLayout.class);
        target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", LinearLayout.class);
        target.variant = Utils.findRequiredViewAsType(source, R.id.variant, "field 'variant'", LinearLayout.class);
        target.backMove = Utils.findRequiredViewAsType(source, R.id.back_move, "field 'backMove'", LinearLayout.class);
        target.tipsLin = Utils.findRequiredViewAsType(source, R.id.tips_lin, "field 'tipsLin'", LinearLayout.class);
        target.judge = Utils.findRequiredViewAsType(source, R.id.judge, "field 'judge'", LinearLayout.class);
        target.giveUp = Utils.findRequiredViewAsType(source, R.id.give_up, "field 'giveUp'", LinearLayout.class);
        target.passMove = Utils.findRequiredViewAsType(source, R.id.pass_move, "field 'passMove'", LinearLayout.class);
        target.areaLin = Utils.findRequiredViewAsType(source, R.id.area_lin, "field 'areaLin'", LinearLayout.class);
        target.optionsLin = Utils.findRequiredViewAsType(source, R.id.options_lin, "field 'optionsLin'", LinearLayout.class);
        target.variantLin = Utils.findRequiredViewAsType(source, R.id.variant_lin, "field 'variantLin'", LinearLayout.class);
        target.backMoveLin = Utils.findRequiredViewAsType(source, R.id.back_move_lin, "field 'backMoveLin'", LinearLayout.class);
        target.passMoveText = Utils.findRequiredViewAsType(source, R.id.pass_move_text, "field 'passMoveText'", TextView.class);
        target.giveUpText = Utils.findRequiredViewAsType(source, R.id.give_up_text, "field 'giveUpText'", TextView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.leftTime = Utils.findRequiredViewAsType(source, R.id.left_time, "field 'leftTime'", TextView.class);
        target.rightTime = Utils.findRequiredViewAsType(source, R.id.right_time, "field 'rightTime'", TextView.class);
        // RectProgressBar comes from com.selsato.custom, not the mobile custom package, so the
        // layout must use that class or a subclass of it under left_rect_bar and right_rect_bar.
        target.leftRectBar = Utils.findRequiredViewAsType(source, R.id.left_rect_bar, "field 'leftRectBar'", RectProgressBar.class);
        target.rightRectBar = Utils.findRequiredViewAsType(source, R.id.right_rect_bar, "field 'rightRectBar'", RectProgressBar.class);
        target.leftSecond = Utils.findRequiredViewAsType(source, R.id.left_second, "field 'leftSecond'", TextView.class);
        target.rightSecond = Utils.findRequiredViewAsType(source, R.id.right_second, "field 'rightSecond'", TextView.class);
        target.leftFrequency = Utils.findRequiredViewAsType(source, R.id.left_frequency, "field 'leftFrequency'", TextView.class);
        target.rightFrequency = Utils.findRequiredViewAsType(source, R.id.right_frequency, "field 'rightFrequency'", TextView.class);
        target.judgeText = Utils.findRequiredViewAsType(source, R.id.judge_text, "field 'judgeText'", TextView.class);
        target.handsNum = Utils.findRequiredViewAsType(source, R.id.hands_num, "field 'handsNum'", TextView.class);
        target.areaText = Utils.findRequiredViewAsType(source, R.id.area_text, "field 'areaText'", TextView.class);
        target.optionsText = Utils.findRequiredViewAsType(source, R.id.options_text, "field 'optionsText'", TextView.class);
        target.variantText = Utils.findRequiredViewAsType(source, R.id.variant_text, "field 'variantText'", TextView.class);
        target.areaNum = Utils.findRequiredViewAsType(source, R.id.area_num, "field 'areaNum'", TextView.class);
        target.optionsNum = Utils.findRequiredViewAsType(source, R.id.options_num, "field 'optionsNum'", TextView.class);
        target.variantNum = Utils.findRequiredViewAsType(source, R.id.variant_num, "field 'variantNum'", TextView.class);
        target.backMoveNum = Utils.findRequiredViewAsType(source, R.id.back_move_num, "field 'backMoveNum'", TextView.class);
        target.newMatch = Utils.findRequiredViewAsType(source, R.id.new_match, "field 'newMatch'", TextView.class);
        // The board must be a BoardView or a subclass of it; a plain View or another class under
        // board_view makes the type check throw.
        target.boardView = Utils.findRequiredViewAsType(source, R.id.board_view, "field 'boardView'", BoardView.class);
        target.judgeLin = Utils.findRequiredViewAsType(source, R.id.judge_lin, "field 'judgeLin'", LinearLayout.class);
        // ChessTopView comes from the rank package, and the same required-type rule applies to it.
        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", ChessTopView.class);
        target.leftBg = Utils.findRequiredViewAsType(source, R.id.left_bg, "field 'leftBg'", LinearLayout.class);
        target.rightBg = Utils.findRequiredViewAsType(source, R.id.right_bg, "field 'rightBg'", LinearLayout.class);
        target.baseLeftLayout = Utils.findRequiredViewAsType(source, R.id.base_left_layout, "field 'baseLeftLayout'", LinearLayout.class);
        target.toAnalysis = Utils.findRequiredViewAsType(source, R.id.to_analysis, "field 'toAnalysis'", LinearLayout.class);
        target.toReport = Utils.findRequiredViewAsType(source, R.id.to_report, "field 'toReport'", LinearLayout.class);
        target.reset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'reset'", LinearLayout.class);
        target.tryIt = Utils.findRequiredViewAsType(source, R.id.try_it, "field 'tryIt'", LinearLayout.class);
        target.tryItLin = Utils.findRequiredViewAsType(source, R.id.try_it_lin, "field 'tryItLin'", LinearLayout.class);
        // EasyProgress is the mobile package's custom class; an element of any other class under
        // result_easy_progress throws during binding.
        target.resultEasyProgress = Utils.findRequiredViewAsType(source, R.id.result_easy_progress, "field 'resultEasyProgress'", EasyProgress.class);
        target.resultLin = Utils.findRequiredViewAsType(source, R.id.result_lin, "field 'resultLin'", LinearLayout.class);
        target.tipsImgLin = Utils.findRequiredViewAsType(source, R.id.tips_img_lin, "field 'tipsImgLin'", LinearLayout.class);
        target.toolsLin = Utils.findRequiredViewAsType(source, R.id.tools_lin, "field 'toolsLin'", LinearLayout.class);
        target.haveLeftTimer = Utils.findRequiredViewAsType(source, R.id.have_left_timer, "field 'haveLeftTimer'", LinearLayout.class);
        target.haveRightTimer = Utils.findRequiredViewAsType(source, R.id.have_right_timer, "field 'haveRightTimer'", LinearLayout.class);
        target.leftOne = Utils.findRequiredViewAsType(source, R.id.left_one, "field 'leftOne'", ImageView.class);
        target.rightOne = Utils.findRequiredViewAsType(source, R.id.right_one, "field 'rightOne'", ImageView.class);
        target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.base_right_img, "field 'baseRightImg'", ImageView.class);
        target.areaImg = Utils.findRequiredViewAsType(source, R.id.area_img, "field 'areaImg'", ImageView.class);
        target.optionsImg = Utils.findRequiredViewAsType(source, R.id.options_img, "field 'optionsImg'", ImageView.class);
        target.variantImg = Utils.findRequiredViewAsType(source, R.id.variant_img, "field 'variantImg'", ImageView.class);
        target.tipsImgTop = Utils.findRequiredViewAsType(source, R.id.tips_img_top, "field 'tipsImgTop'", ImageView.class);
        target.tipsImgDown = Utils.findRequiredViewAsType(source, R.id.tips_img_down, "field 'tipsImgDown'", ImageView.class);
        target.publicImg = Utils.findRequiredViewAsType(source, R.id.public_img, "field 'publicImg'", ImageView.class);
        target.currentProgressNumber = Utils.findRequiredViewAsType(source, R.id.current_progress_number, "field 'currentProgressNumber'", TextView.class);
        target.toReportIv = Utils.findRequiredViewAsType(source, R.id.to_report_iv, "field 'toReportIv'", ImageView.class);
        target.toReportTv = Utils.findRequiredViewAsType(source, R.id.to_report_tv, "field 'toReportTv'", TextView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.allProgressNumber = Utils.findRequiredViewAsType(source, R.id.all_progress_number, "field 'allProgressNumber'", TextView.class);
        target.tvBlackNumber = Utils.findRequiredViewAsType(source, R.id.tv_black_number, "field 'tvBlackNumber'", TextView.class);
        target.tvWhiteNumber = Utils.findRequiredViewAsType(source, R.id.tv_white_number, "field 'tvWhiteNumber'", TextView.class);
        target.tvPublicNumber = Utils.findRequiredViewAsType(source, R.id.tv_public_number, "field 'tvPublicNumber'", TextView.class);
        target.tvNotOver = Utils.findRequiredViewAsType(source, R.id.tv_not_over, "field 'tvNotOver'", TextView.class);
        target.tryItText = Utils.findRequiredViewAsType(source, R.id.try_it_text, "field 'tryItText'", TextView.class);
        target.tryItImg = Utils.findRequiredViewAsType(source, R.id.try_it_img, "field 'tryItImg'", ImageView.class);
        target.placeModeLayout = Utils.findRequiredViewAsType(source, R.id.place_mode_layout, "field 'placeModeLayout'", RelativeLayout.class);
        // Unlike the direction controls below it, the confirm control must be a Button.
        target.btnConfirmPlaceMode = Utils.findRequiredViewAsType(source, R.id.btn_confirm_place_mode, "field 'btnConfirmPlaceMode'", Button.class);
        // The four direction controls are bound as ImageView even though their ids start with
        // btn_. Their field names (leftMoveBtn and so on) do not follow the id stems, so searching
        // by id or by field name alone finds only one side of the mapping.
        target.leftMoveBtn = Utils.findRequiredViewAsType(source, R.id.btn_place_mode_left, "field 'leftMoveBtn'", ImageView.class);
        target.topMoveBtn = Utils.findRequiredViewAsType(source, R.id.btn_place_mode_top, "field 'topMoveBtn'", ImageView.class);
        target.rightMoveBtn = Utils.findRequiredViewAsType(source, R.id.btn_place_mode_right, "field 'rightMoveBtn'", ImageView.class);
        target.bottomMoveBtn = Utils.findRequiredViewAsType(source, R.id.btn_place_mode_bottom, "field 'bottomMoveBtn'", ImageView.class);
        // img_is_b_w maps to isBWImg, and tv_img_is_b_w maps to its text companion isBWImgTv.
        target.isBWImg = Utils.findRequiredViewAsType(source, R.id.img_is_b_w, "field 'isBWImg'", ImageView.class);
        target.isBWImgTv = Utils.findRequiredViewAsType(source, R.id.tv_img_is_b_w, "field 'isBWImgTv'", TextView.class);
        // This is the last lookup. The binding is complete, and the constructor returns, only once
        // this line succeeds.
        target.toolsSlv = Utils.findRequiredViewAsType(source, R.id.tools_slv, "field 'toolsSlv'", HorizontalScrollView.class);
    }

    /**
     * Releases the view references so the activity no longer holds the view tree through these
     * fields. It pairs with one successful construction.
     */
    @Override
    public void unbind() {
        // Copied to a local because this.target is cleared on the next lines, while the fields
        // still have to be reached through the activity.
        PlayCasualActivity target = this.target;
        // A second unbind finds null here and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first means the binding drops its own hold on the activity as well as the
        // activity's hold on the views.
        this.target = null;

        // Fields are nulled in the same order they were assigned. After this, any activity code
        // that reads them gets null, so view access after unbind has to allow for that.
        target.bgColor = null;
        target.leftImg = null;
        target.rightImg = null;
        target.leftAnimation = null;
        target.rightAnimation = null;
        target.leftResultImg = null;
        target.rightResultImg = null;
        target.backMoveImg = null;
        target.showHandsImg = null;
        target.judgeImg = null;
        target.passMoveImg = null;
        target.giveUpImg = null;
        target.leftName = null;
        target.leftLevel = null;
        target.leftRaisin = null;
        target.tiZi = null;
        target.rightRaisin = null;
        target.rightName = null;
        target.rightLevel = null;
        target.showHandsText = null;
        target.backMoveText = null;
        target.titleScore = null;
        target.leftScore = null;
        target.rightScore = null;
        target.areaResult = null;
        target.gameResultLin = null;
        target.showHands = null;
        target.area = null;
        target.options = null;
        target.variant = null;
        target.backMove = null;
        target.tipsLin = null;
        target.judge = null;
        target.giveUp = null;
        target.passMove = null;
        target.areaLin = null;
        target.optionsLin = null;
        target.variantLin = null;
        target.backMoveLin = null;
        target.passMoveText = null;
        target.giveUpText = null;
        target.titleText = null;
        target.leftTime = null;
        target.rightTime = null;
        target.leftRectBar = null;
        target.rightRectBar = null;
        target.leftSecond = null;
        target.rightSecond = null;
        target.leftFrequency = null;
        target.rightFrequency = null;
        target.judgeText = null;
        target.handsNum = null;
        target.areaText = null;
        target.optionsText = null;
        target.variantText = null;
        target.areaNum = null;
        target.optionsNum = null;
        target.variantNum = null;
        target.backMoveNum = null;
        target.newMatch = null;
        target.boardView = null;
        target.judgeLin = null;
        target.topView = null;
        target.leftBg = null;
        target.rightBg = null;
        target.baseLeftLayout = null;
        target.toAnalysis = null;
        target.toReport = null;
        target.reset = null;
        target.tryIt = null;
        target.tryItLin = null;
        target.resultEasyProgress = null;
        target.resultLin = null;
        target.tipsImgLin = null;
        target.toolsLin = null;
        target.haveLeftTimer = null;
        target.haveRightTimer = null;
        target.leftOne = null;
        target.rightOne = null;
        target.baseRightImg = null;
        target.areaImg = null;
        target.optionsImg = null;
        target.variantImg = null;
        target.tipsImgTop = null;
        target.tipsImgDown = null;
        target.publicImg = null;
        target.currentProgressNumber = null;
        target.toReportIv = null;
        target.toReportTv = null;
        target.tvCenter = null;
        target.allProgressNumber = null;
        target.tvBlackNumber = null;
        target.tvWhiteNumber = null;
        target.tvPublicNumber = null;
        target.tvNotOver = null;
        target.tryItText = null;
        target.tryItImg = null;
        target.placeModeLayout = null;
        target.btnConfirmPlaceMode = null;
        target.leftMoveBtn = null;
        target.topMoveBtn = null;
        target.rightMoveBtn = null;
        target.bottomMoveBtn = null;
        target.isBWImg = null;
        target.isBWImgTv = null;
        target.toolsSlv = null;

        // The base unbind runs last, the reverse of the constructor, where the base binding ran
        // first.
        super.unbind();
    }
}
