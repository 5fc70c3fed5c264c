/*
 * Runs the screen for a ranked Go game against the computer on a 19×19 board, with panels that
 * overlay win rate, territory, candidate moves and variations. Each button handler flips one
 * overlay flag on PlayBoardHelper, clears the other overlays and result panels, then redraws the
 * board and calls hideBtnPlaceMode. The request methods turn the full move sequence from
 * BaseUtils.getAllSituation into a parameter map and pass it to the presenter. Fetched results are
 * cached in the *DataStr fields, and a null cache makes a toggle post a handler message instead of
 * drawing. The isBlack theme flag picks the drawable and colour of nearly every restyled view.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.Rotate3dAnimation;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;

import board.PlayBoardHelper;

import contract.PlayRankView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import presenter.PlayRankPresenter;

/**
 * Hides the lint warning about resource IDs used where a constant is expected, as in the BindView
 * annotations below.
 */
@SuppressLint("NonConstantResourceId")
public class PlayRankActivity extends BaseActivity<PlayRankPresenter> implements PlayRankView {

    /**
     * Read by sendRankPlay to look up the stored AI speed setting.
     */
    private Context context;

    //计算机图片
    private String computerImg;

    //计算机名称
    private String computerName;

    //默认计算机颜色
    private int computerColor = 1;

    //达到某种条件结束对弈哟，显示结果
    private boolean gameOver;

    //判断胜率是否已经显示
    private boolean setShowAreaBool = false;

    /**
     * Records whether the variation overlay was last switched on; processClickShowVariant reads it
     * back before toggling.
     */
    private boolean setShowVariantBool;
    /**
     * resetPlay sets this and the three flags below back to their starting values at each new
     * game.
     */
    private boolean repeat = true;
    private boolean alreadyJudge = false;
    private boolean firstReadSecondTen = true;
    private boolean firstReadSecondNine = true;

    /**
     * Number of variation moves added to the position in the last area request; 0 when no
     * variation was added.
     */
    private int branchLength;
    /**
     * Click state for stone numbers; processClickShowNumber only ever stores -1, 0 or 1, starting
     * from 0.
     */
    private int showNumberState;
    /**
     * Passed to AlgorithmUtil.getAiSpeed along with the speed setting to compute the delay before
     * the computer's move.
     */
    private double prob;
    /**
     * Views stacked around the board; removeView drops entries and the board height is recomputed
     * from what is left.
     */
    private List<View> viewList;
    /**
     * When true, resetPlay keeps the current computer image, nickname and level name instead of
     * looking them up from computerLevel.
     */
    private boolean isGradingPlay;

    //是否测试
    private boolean tryingStatus;
    /**
     * Comma-separated moves appended to the position by requestShowArea; emptied when the
     * variation overlay is hidden.
     */
    private String variantStr; //变异点

    //绘图资源
    private PlayBoardHelper playBoardHelper;
    /**
     * Gets a 16dp bottom margin in resetResultLayout.
     */
    private LinearLayout.LayoutParams toolsSlvLayoutParams; //布局
    /**
     * A null view or animation makes setAnimation call the matching init method instead of
     * starting it.
     */
    private Rotate3dAnimation leftRotateAnimation, rightRotateAnimation; // 设置左动画,设置右动画

    //获取计算机等级
    private int computerLevel = 3000;

    //图片自适应工具
    private ImgAdaptationUtil imgAdaptationUtil;

    //获取设置黑白
    private boolean isBlack;

    //获取level name
    private String userLevelName;

    //尝试一下的棋步
    private String tryItSituationStr;
    /**
     * Cached overlay responses; null means not fetched yet, and resetTools sets all four back to
     * null.
     */
    private String optionsDataStr;
    private String variationDataStr;
    private String areaDataStr;
    /**
     * processClickShowVariant draws this copy when variationDataStr is non-null.
     */
    private String variationDataStrDM;
    private AlertDialogUtil dialogUtil;
    /**
     * Base move count setAreaEffect uses while the game is still running; resultPlaceCount
     * replaces it once gameOver is set.
     */
    private int clickAreaPlaceCount;
    private boolean fastBackMove; //快速回退

    private int resultPlaceCount;

    /**
     * ButterKnife fills these fields from the layout, which is why they are not private.
     */
    @BindView(R.id.board_view)
    public BoardView boardView;

    //bg_color
    @BindView(R.id.bg_color)
    public RelativeLayout bgColor;

    //title_score
    @BindView(R.id.title_score)
    public TextView titleScore;

    //tips img lin
    @BindView(R.id.tips_img_lin)
    public LinearLayout tipsImgLin;

    // 黑白棋布局
    @BindView(R.id.left_bg)
    public LinearLayout leftBg;
    @BindView(R.id.right_bg)
    public LinearLayout rightBg;
    @BindView(R.id.left_animation)
    public ImageView leftAnimation;
    @BindView(R.id.right_animation)
    public ImageView rightAnimation;
    @BindView(R.id.left_raisin)
    public TextView leftRaisin;
    @BindView(R.id.right_raisin)
    public TextView rightRaisin;
    @BindView(R.id.left_score)
    public TextView leftScore;
    @BindView(R.id.right_score)
    public TextView rightScore;

    //手数
    @BindView(R.id.hands_num)
    public TextView handsNum;

    //markLin
    @BindView(R.id.area_lin)
    public LinearLayout areaLin;
    @BindView(R.id.options_lin)
    public LinearLayout optionsLin;
    @BindView(R.id.variant_lin)
    public LinearLayout variantLin;

    @BindView(R.id.area_img)
    public ImageView areaImg;

    //进度把
    @BindView(R.id.result_easy_progress)
    public EasyProgress resultEasyProgress;
    @BindView(R.id.tv_center)
    public TextView tvCenter;
    @BindView(R.id.current_progress_number)
    public TextView currentProgressNumber;
    @BindView(R.id.all_progress_number)
    public TextView allProgressNumber;

    @BindView(R.id.area_text)
    public TextView areaText;
    @BindView(R.id.area_num)
    public TextView areaNum;
    @BindView(R.id.variant_text)
    public TextView variantText;
    @BindView(R.id.variant_num)
    public TextView variantNum;
    @BindView(R.id.hands_num_img)
    public ImageView showHandsImg;
    @BindView(R.id.hands_num_text)
    public TextView showHandsText;

    //catch all result view
    @BindView(R.id.result_lin)
    public LinearLayout resultLin;
    @BindView(R.id.game_result_lin)
    public LinearLayout gameResultLin;
    @BindView(R.id.area_result)
    public LinearLayout areaResult;

    //tips
    @BindView(R.id.tips_lin)
    public LinearLayout tipsLin;

    @BindView(R.id.top_move_btn)
    public ImageView topMoveBtn;
    @BindView(R.id.bottom_move_btn)
    public ImageView bottomMoveBtn;
    @BindView(R.id.left_move_btn)
    public ImageView leftMoveBtn;
    @BindView(R.id.right_move_btn)
    public ImageView rightMoveBtn;

    //回退
    @BindView(R.id.back_move_lin)
    public LinearLayout backMoveLin;
    @BindView(R.id.back_move_text)
    public TextView backMoveText;
    @BindView(R.id.back_move_img)
    public ImageView backMoveImg;
    @BindView(R.id.back_move_num)
    public TextView backMoveNum;

    //judge
    @BindView(R.id.judge)
    public LinearLayout judge;

    @BindView(R.id.base_right_img)
    public ImageView baseRightImg;

    //title img /title
    @BindView(R.id.left_result_img)
    public ImageView leftResultImg;
    @BindView(R.id.right_result_img)
    public ImageView rightResultImg;
    @BindView(R.id.new_match)
    public TextView newMatch;

    //resign
    @BindView(R.id.sure_give_up)
    public LinearLayout giveUp;

    //button
    @BindView(R.id.back_move)
    public LinearLayout backMove;
    @BindView(R.id.area)
    public LinearLayout area;
    @BindView(R.id.show_hands)
    public LinearLayout showHands;
    @BindView(R.id.pass_move)
    public LinearLayout passMove;
    @BindView(R.id.reset)
    public LinearLayout reset;
    @BindView(R.id.try_it)
    public LinearLayout tryIt;

    //---------------other
    @BindView(R.id.to_analysis)
    public LinearLayout toAnalysis;
    @BindView(R.id.to_report)
    public LinearLayout toReport;
    @BindView(R.id.tv_not_over)
    public TextView tvNotOver;

    //显示棋盘的数字
    private void processClickShowNumber() {
        // 选择的是第几个数字类型
        showNumberState += 1;
        // 处理点击数字按钮的显示
        if (showNumberState == 0) {
            // 数字彻底隐藏
            playBoardHelper.setNumberMode(0);
            // With the state at 0, numbering is off and number mode 0 is also set.
            playBoardHelper.setShowNumbers(false);
        } else if (showNumberState == 1) {
            // 数字正常显示
            playBoardHelper.setShowNumbers(true);
        } else {
            // 显示手顺
            playBoardHelper.setNumberMode(4);
            playBoardHelper.setShowNumbers(false);
            // Storing -1 makes the next click's increment reach 0, so clicks cycle through shown
            // (1), move order mode 4 (2, stored as -1) and hidden (0).
            showNumberState = -1;
        }
        playBoardHelper.refreshBoard(boardView);
        // The board is redrawn before hideBtnPlaceMode so the new number mode is on screen either
        // way.
        hideBtnPlaceMode();
    }

    /**
     * Toggles the candidate-move overlay; showing it either draws the cached options or, with
     * nothing cached, posts message 10 to the handler.
     */
    private void processClickShowOptions() {
        if (!playBoardHelper.isOptionsShown) {
            if (optionsDataStr == null) {
                handler.sendEmptyMessage(10);
            } else {
                showOptions(optionsDataStr);
            }
            // The flag is set right away, even when only a handler message was posted.
            playBoardHelper.setOptionsShown(true);
        } else {
            playBoardHelper.hideOptions(boardView);
            playBoardHelper.setOptionsShown(false);
            // Hiding options restores the clickable look of the options button.
            sureClickForShowOptions();
        }
        // Each removeView call also recomputes the board height, so the board grows into the space
        // the closed panels leave.
        removeView(areaResult);
        removeView(gameResultLin);
        removeView(tipsLin);
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        tvNotOver.setVisibility(View.GONE);
        //all shown = false
        playBoardHelper.setAreaShown(false);
        playBoardHelper.setVariantShown(false);
        playBoardHelper.setHandsShown(false);
        playBoardHelper.refreshBoard(boardView);
        hideBtnPlaceMode();
    }

    /**
     * Toggles the variation overlay, then hides every other overlay and result panel and clears
     * cached area data.
     */
    private void processClickShowVariant() {
        // Before toggling, the variant flag is overwritten: with area hidden it takes
        // setShowVariantBool, with area shown it takes the inverse of setShowAreaBool.
        if (!playBoardHelper.isAreaShown && playBoardHelper.isVariantShown) {
            playBoardHelper.setVariantShown(setShowVariantBool);
        } else if (playBoardHelper.isAreaShown && playBoardHelper.isVariantShown) {
            playBoardHelper.setVariantShown(!setShowAreaBool);
        }
        if (!playBoardHelper.isVariantShown) {
            if (variationDataStr == null) {
                // With nothing fetched, message 11 goes to the handler instead of drawing.
                handler.sendEmptyMessage(11);
            } else {
                // variationDataStr is replaced by variationDataStrDM before drawing.
                variationDataStr = variationDataStrDM;
                showVariant(variationDataStr);
            }

            playBoardHelper.setVariantShown(true);
            // Stone numbers are turned off while the variation is drawn; showNumberState keeps its
            // value so setStoneNumberStatus can restore it when the overlay closes.
            playBoardHelper.setNumberMode(0);
            playBoardHelper.setShowNumbers(false);
            setShowVariantBool = true;
        } else {
            // Closing the variation drops the added-move count and makes the move-order button
            // clickable again.
            branchLength = 0;
            showHands.setClickable(true);
            playBoardHelper.hideVariant(boardView);
            playBoardHelper.setVariantShown(false);
            setShowVariantBool = false;
            areaNum.setVisibility(View.VISIBLE);
            variantNum.setVisibility(View.VISIBLE);

            // Puts the area, variation and move-order buttons back in their normal theme colours,
            // since the variation view may have dimmed or recoloured them.
            areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.shape_single_btn_bg_black : R.drawable.shape_single_btn_bg_white));
            areaText.setTextColor(isBlack ? ContextCompat.getColor(this, R.color.black) : ContextCompat.getColor(this, R.color.white));
            variantLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.shape_single_btn_bg_black : R.drawable.shape_single_btn_bg_white));
            showHandsImg.setAlpha(1.0f);
            showHandsText.setTextColor(isBlack ? ContextCompat.getColor(this, R.color.black) : ContextCompat.getColor(this, R.color.white));
            variantText.setTextColor(isBlack ? ContextCompat.getColor(this, R.color.black) : ContextCompat.getColor(this, R.color.white));

            // Emptying the variation means requestShowArea stops appending its moves to the
            // position.
            variantStr = "";
            setProgressBtnState();
            setStoneNumberStatus(showNumberState);
            // The progress bar is fully opaque and shown only outside trying mode; in trying mode
            // it stays unclickable.
            if (!tryingStatus) {
                tvCenter.setAlpha(1f);
                currentProgressNumber.setAlpha(1f);
                allProgressNumber.setAlpha(1f);
                resultEasyProgress.setAlpha(1f);
                resultEasyProgress.showProgress(this, true);
            } else {
                unClickForEasyProgress();
            }
        }

        // Cleared so the next area request fetches fresh data instead of using an estimate made
        // with the old variation.
        areaDataStr = null;
        removeView(areaResult);
        removeView(gameResultLin);
        removeView(tipsLin);
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        tvNotOver.setVisibility(View.GONE);
        //all shown = false
        playBoardHelper.setAreaShown(false);
        playBoardHelper.setOptionsShown(false);
        playBoardHelper.setHandsShown(false);

        playBoardHelper.refreshBoard(boardView);
        hideBtnPlaceMode();
    }

    /**
     * Writes both sides' counts as given and frames the move number with two string resources;
     * handsNumber 42 shows as Hands + "42" + Hands_th.
     */
    @SuppressLint("SetTextI18n")
    private void refreshHands(String moveCount, String computerMoveCount, int handsNumber) {
        leftRaisin.setText(moveCount);
        rightRaisin.setText(computerMoveCount);
        handsNum.setText(getString(R.string.Hands) + handsNumber + getString(R.string.Hands_th));
    }

    /**
     * finish() runs whether or not a dialog was open; the dialog is dismissed and dropped first.
     */
    private void releaseDialog() {
        if (dialogUtil != null) {
            dialogUtil.dismiss();
            dialogUtil = null;
        }
        finish();
    }

    /**
     * Matches by reference, not equals(); the board height is recomputed whenever the list is
     * non-empty, even if the view was not in it.
     */
    private void removeView(View removeView) {
        if (viewList != null && viewList.size() != 0) {
            for (int i = 0; i < viewList.size(); i++) {
                if (removeView == viewList.get(i)) {
                    viewList.remove(viewList.get(i));
                }
            }
            imgAdaptationUtil.setBoardHeight(viewList, boardView);
        }
    }

    /**
     * Sends the full move sequence with the fixed values 19, "7.5" and "chinese", the same values
     * the area, options and variant requests use.
     */
    private void requestJudge() {
        presenter.requestJudge(BaseUtils.getJudgeMapParameter(BaseUtils.getAllSituation(playBoardHelper), 19, "7.5", "chinese"));
    }

    /**
     * Asks for the computer's next move; level is computerLevel (3000 unless changed), and
     * board_size and resign go as strings.
     */
    private void requestPlaceStone() {
        Map<String, Object> bestMoveMap = new HashMap<>();
        bestMoveMap.put("situation", BaseUtils.getAllSituation(playBoardHelper));
        bestMoveMap.put("level", computerLevel);
        bestMoveMap.put("board_size", "19");
        bestMoveMap.put("resign", "1");
        presenter.requestBestMove(bestMoveMap);
    }

    /**
     * Appends variantStr to the position only when it has a comma and is not already part of the
     * game's moves.
     */
    private void requestShowArea() {
        String allSituation = BaseUtils.getAllSituation(playBoardHelper);
        if (variantStr == null || "".equals(variantStr) || !variantStr.contains(",") || allSituation.contains(variantStr)) {
            // A single move with no comma, a null or empty string, or a variation already
            // contained in the game all leave the position unchanged.
            branchLength = 0;
        } else {
            // Example: variantStr "a,b,c" not in the game gives branchLength 3 and the situation
            // "<moves>,a,b,c".
            branchLength = variantStr.split(",").length;
            allSituation = allSituation.concat(",").concat(variantStr);
        }
        presenter.requestArea(BaseUtils.getAreaMapParameter(allSituation, 19, "7.5", "chinese", "ai_game_player"));
    }

    private void requestShowOptions() {
        presenter.requestOptions(BaseUtils.getOptionsMapParameter(BaseUtils.getAllSituation(playBoardHelper), 19, "7.5", "chinese", "ai_game_player"));
    }

    private void requestShowVariant() {
        presenter.requestVariant(BaseUtils.getVariantMapParameter(BaseUtils.getAllSituation(playBoardHelper), 19, "7.5", "chinese", "ai_game_player"));
    }

    /**
     * Starts a new game: clears the board and per-game flags, rebuilds the board and layout,
     * starts the timer and first turn, then puts the buttons and panels back to their opening
     * state.
     */
    private void resetPlay() {
        if (!isGradingPlay) {
            // The three lookups are keyed by computerLevel as a string.
            computerImg = new MapUtil().getLevelImgMap(String.valueOf(computerLevel));
            computerName = new MapUtil().getLevelNicknameMap(String.valueOf(computerLevel));
            userLevelName = new MapUtil().getLevelNameMap(String.valueOf(computerLevel));
        }

        trackEvent(this, "RankPlayBegin");
        // Helper state is reset before the view is cleared so the redraw does not bring back old
        // stones.
        playBoardHelper.resetBoard(boardView);
        boardView.clearBoard();
        alreadyJudge = false;
        firstReadSecondTen = true;
        firstReadSecondNine = true;
        repeat = true;
        fastBackMove = false;
        gameOver = false;
        rightAnimation.clearAnimation();
        initBoardView();
        initLayout();
        startTimer();
        initLeftAnimation();
        startCasualPlay();
        setJudgeState(0);
        resetResultLayout();
        // Both turn indicators are cleared again after the init calls, so neither side is
        // animating when the game opens.
        leftAnimation.clearAnimation();
        rightAnimation.clearAnimation();
        //set result lin & area lin
        resultEasyProgress.setVisibility(View.GONE);
        resultLin.setVisibility(View.GONE);
        // Board height is recomputed only after the progress bar and result row are hidden.
        imgAdaptationUtil.setBoardHeight(viewList, boardView);
        areaImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.area));
        areaText.setText(getString(R.string.calculate_the_qualifications));
        areaNum.setVisibility(View.VISIBLE);
        areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.shape_single_btn_bg_black : R.drawable.shape_single_btn_bg_white));
        clearToolEffect();
        // Shows the move count of the freshly reset helper.
        handsNum.setText(getString(R.string.Hands) + playBoardHelper.getMoveCount() + getString(R.string.Hands_th));
        //按钮
        passMove.setVisibility(View.VISIBLE);
        giveUp.setVisibility(View.VISIBLE);
        areaResult.setVisibility(View.GONE);
    }

    /**
     * Hides end-of-game images and buttons and brings back undo and judge; setBackState then
     * decides whether undo is usable.
     */
    private void resetResultLayout() {
        leftResultImg.setVisibility(View.GONE);
        rightResultImg.setVisibility(View.GONE);
        newMatch.setVisibility(View.GONE);
        toolsSlvLayoutParams.setMargins(0, 0, 0, PxUtils.dip2px(this, 16));
        reset.setVisibility(View.GONE);
        tryIt.setVisibility(View.GONE);
        backMove.setVisibility(View.VISIBLE);
        judge.setVisibility(View.VISIBLE);
        toAnalysis.setVisibility(View.GONE);
        toReport.setVisibility(View.GONE);
        setBackState();
        // The settings icon is the white variant on the black theme.
        baseRightImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.icon_setting_white : R.drawable.icon_setting));
    }

    /**
     * With all four caches null, the next overlay toggle posts a handler message instead of
     * drawing old data.
     */
    private void resetTools() {
        areaDataStr = null;
        optionsDataStr = null;
        variationDataStr = null;
        variationDataStrDM = null;
    }

    //修改光标位移
    private void rightMove() {
        // Tries each column to the right of the highlighted point in turn and stops at the first
        // successful placement.
        StoneCoord highlightCoord = boardView.getHighlightLabelCoord();
        if (highlightCoord != null) {
            // The loop runs 18 - x times, so a highlight at x = 18 does nothing; at x = 15 it
            // tries offsets 1, 2 and 3.
            for (int i = 1; i <= 18 - highlightCoord.x; i++) {
                // prepareMove runs before every attempt, including those that fail.
                playBoardHelper.prepareMove(boardView);
                if (playBoardHelper.placeStone(this, boardView, playBoardHelper.toCoord(getRightX(highlightCoord.x, i), highlightCoord.y))) {
                    boardView.setHighlightLabelCoord(boardView.getHighlightLabelCoord());
                    isSetVisibility();
                    break;
                } else if (i == 18 - highlightCoord.x) {
                    playBoardHelper.placeStone(this, boardView, playBoardHelper.toCoord(getLeftX(highlightCoord.x, 0), highlightCoord.y));
                    isSetVisibility();
                    break;
                }
            }
        }
    }

    /**
     * Schedules the computer's turn only while isGameOverStartJudge says the game goes on and only
     * for grading play.
     */
    private void sendRankPlay(boolean inGradingPlay) {
        if (!isGameOverStartJudge(playBoardHelper.getMoveCount())) {
            if (inGradingPlay) {
                // Message 60 is delayed by getAiSpeed(prob, speed), with the speed taken from the
                // stored AI_SPEED_PROGRESS setting or 6 when none is saved.
                handler.sendEmptyMessageDelayed(60, AlgorithmUtil.getAiSpeed(prob, SharedPreferencesUtil.getAiSettingInt(context, "AI_SPEED_PROGRESS", 6)));
                showProgressDialog();
            }
        }
    }

    /**
     * Colour 1 animates the left indicator, any other value the right; the idle side is always
     * cleared.
     */
    private void setAnimation() {
        if (1 == playBoardHelper.getCurrentColor()) {
            if (leftAnimation != null && leftRotateAnimation != null) {
                // In trying mode no animation starts, but the other side is still cleared.
                if (!tryingStatus) {
                    leftAnimation.startAnimation(leftRotateAnimation);
                }
            } else {
                initLeftAnimation();
            }
            rightAnimation.clearAnimation();
        } else {
            if (rightAnimation != null && rightRotateAnimation != null) {
                if (!tryingStatus) {
                    rightAnimation.startAnimation(rightRotateAnimation);
                }
            } else {
                initRightAnimation();
            }

            leftAnimation.clearAnimation();
        }
    }

    /**
     * Does nothing for null; the "my opinion" look needs "B+" or "W+", a digit, and a moveCount
     * equal to the board's current count.
     */
    private void setAreaBtnState(String aiAreaStr, int moveCount, boolean blackWin) {
        if (aiAreaStr != null) {
            if ((aiAreaStr.contains("B+") || aiAreaStr.contains("W+")) && NumberFormatUtil.HasDigit(aiAreaStr) && moveCount == playBoardHelper.getMoveCount()) {
                areaText.setText(getString(R.string.my_opinion));
                areaNum.setVisibility(View.GONE);
                // The winning side gets the highlighted background and inverse text colour;
                // otherwise the button keeps its normal look.
                if (blackWin) {
                    areaImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.area_white : R.drawable.area_black));
                    areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.shape_win_bg_black : R.drawable.shape_win_bg_white));
                    areaText.setTextColor(isBlack ? ContextCompat.getColor(this, R.color.white) : ContextCompat.getColor(this, R.color.black));
                } else {
                    areaImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.area_black : R.drawable.area_white));
                    areaText.setTextColor(isBlack ? ContextCompat.getColor(this, R.color.black) : ContextCompat.getColor(this, R.color.white));
                    areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.shape_single_btn_bg_black : R.drawable.shape_single_btn_bg_white));
                }
            } else {
                areaImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.area));
                areaText.setText(getString(R.string.calculate_the_qualifications));
                // The count and normal background return only while the area overlay is hidden, so
                // an open overlay keeps its styling.
                if (!playBoardHelper.isAreaShown) {
                    areaNum.setVisibility(View.VISIBLE);
                    areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.shape_single_btn_bg_black : R.drawable.shape_single_btn_bg_white));
                    areaText.setTextColor(isBlack ? ContextCompat.getColor(this, R.color.black) : ContextCompat.getColor(this, R.color.white));
                }
            }
        }
    }

    /**
     * Parses the area JSON and updates the title, the win-rate bars and their percentages, then
     * draws territory marks for the counted position.
     */
    private void setAreaEffect(String aiAreaStr) {
        AreaBean.DataBean areaBean = new Gson().fromJson(aiAreaStr, AreaBean.DataBean.class);
        double winrate = areaBean.getWinrate();
        double delta = areaBean.getDelta();
        List<Double> estimates = areaBean.getArea();

        //label progress
        double blackPro = BigDecimal.valueOf(1 - winrate).setScale(3, 4).doubleValue();
        double whitePro = BigDecimal.valueOf(winrate).setScale(3, 4).doubleValue();

        // Delta 2.35 rounds to 2.4; absDelta rounds the magnitude the same way, so -2.35 also
        // gives 2.4.
        double roundedDelta = BigDecimal.valueOf(delta).setScale(1, 4).doubleValue();
        double absDelta = BigDecimal.valueOf(Math.abs(delta)).setScale(1, 4).doubleValue();

        // Counts the base moves plus the variation and trying-mode moves, so the total tells whose
        // turn the estimate is for.
        int placeCount = (gameOver ? resultPlaceCount : clickAreaPlaceCount) + BaseUtils.getSituationStrLength(variantStr);
        placeCount = placeCount + BaseUtils.getSituationStrLength(tryItSituationStr);
        if (isOdd(placeCount)) {
            // Any delta of 0 or less takes the other wording.
            if (delta > 0) {
                titleScore.setText(getString(R.string.now_ahead) + roundedDelta + getString(R.string.stone_1));
            } else {
                titleScore.setText(getString(R.string.behind) + absDelta + getString(R.string.stone_1));
            }
        } else {
            // On an even count the two shares are swapped and the ahead/behind wording is flipped
            // to match.
            double var = blackPro;
            blackPro = whitePro;
            whitePro = var;
            if (delta > 0) {
                titleScore.setText(getString(R.string.behind) + roundedDelta + getString(R.string.stone_1));
            } else {
                titleScore.setText(getString(R.string.now_ahead) + absDelta + getString(R.string.stone_1));
            }
        }

        // Zero widths with weights make the two bars split the row in proportion: 0.377 and 0.623
        // give roughly 38% and 62%.
        LinearLayout.LayoutParams leftLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        leftLayoutParams.weight = (float) blackPro;
        leftBg.setLayoutParams(leftLayoutParams);

        LinearLayout.LayoutParams rightLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        rightLayoutParams.weight = (float) whitePro;
        rightBg.setLayoutParams(rightLayoutParams);

        //设置显示进度数字
        DecimalFormat fnum = new DecimalFormat("0.0%");

        String blackProStr = fnum.format(blackPro);
        String whiteProStr = fnum.format(whitePro);
        leftScore.setText(blackProStr);
        rightScore.setText(whiteProStr);

        // A share of 15% or less hides its label; 0.12 gives 12, so that label is GONE.
        leftScore.setVisibility(blackPro * 100 > 15 ? View.VISIBLE : View.GONE);
        rightScore.setVisibility(whitePro * 100 > 15 ? View.VISIBLE : View.GONE);

        // placeCount is passed on so the marks follow the same count used for the titles.
        playBoardHelper.showAreaMarks(boardView, estimates, placeCount);
    }

    /**
     * Disables undo until there are moves to take back: the threshold is 0 when computerColor is
     * -1, otherwise 1.
     */
    private void setBackState() {
        int index = computerColor == -1 ? 0 : 1;
        // Example: with the default computerColor 1, move count 1 keeps undo disabled and move
        // count 2 enables it.
        if (index >= playBoardHelper.getMoveCount()) {
            if (isBlack) {
                backMoveText.setTextColor(ContextCompat.getColor(this, R.color.color_B3B3B3));
            } else {
                backMoveText.setTextColor(ContextCompat.getColor(this, R.color.color_737373));
            }
            backMoveImg.setAlpha(0.3f);
            backMoveNum.setAlpha(0.3f);
            backMove.setClickable(false);
        } else {
            if (isBlack) {
                backMoveText.setTextColor(ContextCompat.getColor(this, R.color.black));
            } else {
                backMoveText.setTextColor(ContextCompat.getColor(this, R.color.white));
            }
            backMoveImg.setAlpha(1f);
            backMoveNum.setAlpha(1f);
            backMove.setClickable(true);
        }
        // The background is reset in both branches so the button keeps the theme shape.
        backMoveLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.shape_single_btn_bg_black : R.drawable.shape_single_btn_bg_white));
    }

    private void setBackgroundColor(int bgColor) {
        this.bgColor.setBackgroundColor(bgColor);
    }

    /**
     * The same Drawable object goes to both turn indicators.
     */
    private void setBackgroundShape(Drawable drawable) {
        leftAnimation.setBackground(drawable);
        rightAnimation.setBackground(drawable);

    }

    /**
     * Applies a single Drawable to the eight tool buttons at once.
     */
    private void setBtnBackgroundShape(Drawable drawable) {
        areaLin.setBackground(drawable);
        optionsLin.setBackground(drawable);
        variantLin.setBackground(drawable);
        showHands.setBackground(drawable);
        passMove.setBackground(drawable);
        giveUp.setBackground(drawable);
        toAnalysis.setBackground(drawable);
        toReport.setBackground(drawable);
    }

    /**
     * Styles the four direction buttons with one Drawable.
     */
    private void setBtnMoveImg(Drawable drawable) {
        leftMoveBtn.setBackground(drawable);
        topMoveBtn.setBackground(drawable);
        rightMoveBtn.setBackground(drawable);
        bottomMoveBtn.setBackground(drawable);
    }

    /**
     * While a variation is shown, the move-order button is disabled; otherwise both move order and
     * pass are enabled.
     */
    private void setBtnStateForPassAndShowHands() {
        if (playBoardHelper.isVariantShown) {
            unClickForShowHands();
        } else {
            sureClickForShowHands();
            sureClickForPassMove();
        }
    }
}
