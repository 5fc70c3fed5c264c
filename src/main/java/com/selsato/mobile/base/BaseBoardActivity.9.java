/*
 * Ties a BoardView and its BoardController to the tool buttons of a board screen: toggles for the
 * area, options, variant (hands) and judge views, passing, move-number display modes, and the
 * callbacks for count (judge), network and upload results. Each toggle switches off most of the
 * other controller modes and then calls refresh, so only the chosen overlay is drawn. Cached
 * analysis strings (areaData, optionsData, branchData, allMoves) are cleared whenever the position
 * changes, so the next toggle asks for fresh data instead of showing a stale result. Work that
 * needs data or a delay is posted as numbered messages to the inherited handler rather than done
 * inline. Every button style picks a black or white drawable and text colour from darkMode.
 */
package com.selsato.mobile.base;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import butterknife.BindView;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.contract.ActivityCallback;
import com.selsato.mobile.activity.contract.AreaCallback;
import com.selsato.mobile.activity.contract.JudgeCallback;
import com.selsato.mobile.activity.contract.LevelView;
import com.selsato.mobile.activity.contract.OnHandsChangeListener;
import com.selsato.mobile.activity.controller.BoardController;
import com.selsato.mobile.bean.JudgeBean;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.model.BoardStatus;
import com.selsato.mobile.utils.AlertUtils;
import com.selsato.mobile.utils.BalanceDialog;
import com.selsato.mobile.utils.DensityUtils;
import com.selsato.mobile.utils.DeviceUtils;
import com.selsato.mobile.utils.PreferenceUtils;
import com.selsato.mobile.utils.ProgressSliderState;
import com.selsato.mobile.utils.ToastUtils;
import java.util.ArrayList;
import java.util.List;

public class BaseBoardActivity extends BaseActivity implements View.OnClickListener, JudgeCallback, OnHandsChangeListener, AreaCallback, LevelView, ActivityCallback, BalanceDialog.BalanceDialogListener {

    private Context context;

    private BoardStatus boardData;
    private in.xiandan.countdowntimer.CountDownTimerSupport countDownTimer;
    private in.xiandan.countdowntimer.CountDownTimerSupport countDownTimer2;
    private BoardController boardController;
    private MediaPlayer mediaPlayer;
    private ProgressSliderState leftAnimator;
    private ProgressSliderState rightAnimator;
    /**
     * Single-character entries from the last judge result, one per board point, with backslashes
     * and empty pieces dropped.
     */
    private List<String> historyList;
    /**
     * Totals of "B", "W" and "E" entries from the last complete judge result; they are only
     * written when no "U" entry was found.
     */
    private int blackCount;
    private int whiteCount;
    private int blackScore;
    private int pendingCount;
    private BalanceDialog confirmDialog;
    private int retryCount = 0;
    /**
     * Cached results for the area, options and variant views; null means the next toggle must
     * request the data through the handler instead of redrawing from the cache.
     */
    private String areaData;
    private String optionsData;
    private String branchData;
    private int extraMoveCount;
    /**
     * Count of variant moves shown; toggleShowHands resets it to 0 when the variant view is
     * closed.
     */
    private int computerImgPosition;
    private String extraMoves;
    private String branchMoves2;
    private String allMoves;
    private double winProbability;
    /**
     * Set by toggleArea to true only when the variant view was off as the area view opened;
     * toggleShowHands reads it to decide whether variant mode should be treated as on.
     */
    private boolean areaClickable = false;
    /**
     * True while the variant view was opened by toggleShowHands; used to restore variantMode when
     * the area view is not active.
     */
    private boolean hintEnabled;
    private boolean isGameOver;
    private boolean isTimerRunning;
    private boolean frequencyTimerPaused;
    private String backMoveData;
    private boolean isWaitingAnalysis;

    private int currentMove;
    private float touchStartX;
    /**
     * Move-number display mode cycled by advanceMode through -1, 0 and 1; -1 and any value above 1
     * both mean "show the last 4 moves".
     */
    private int modeIndex;
    private boolean allowPlace;
    private boolean canPlace = true;
    private boolean isPlacing = false;
    private boolean autoRefresh = true;
    /**
     * False right after a successful pass and true once refreshAfterMove has run, so a second
     * refresh of the same position uses update mode 2 and skips the turn animations.
     */
    private boolean boardRefreshed;
    private boolean areaActive;
    private boolean isRedoAllowed;
    private boolean darkMode;

    @BindView(R.id.board)
    BoardView boardView;
    @BindView(R.id.leftAnimation)
    ImageView leftAnimation;
    @BindView(R.id.rightAnimation)
    ImageView rightAnimation;
    @BindView(R.id.tvNotOver)
    TextView tvNotOver;
    @BindView(R.id.passMove)
    LinearLayout passMove;
    @BindView(R.id.tipsImgLin)
    LinearLayout tipsImgLin;
    @BindView(R.id.tipsLin)
    LinearLayout tipsLin;
    @BindView(R.id.toolsLin)
    LinearLayout toolsLin;
    @BindView(R.id.areaResult)
    LinearLayout areaResult;
    @BindView(R.id.placeModeLayout)
    RelativeLayout placeModeLayout;
    @BindView(R.id.gameResultLin)
    LinearLayout gameResultLin;
    @BindView(R.id.judgeText)
    TextView judgeText;
    @BindView(R.id.judge)
    LinearLayout judge;
    @BindView(R.id.showHandsImg)
    ImageView showHandsImg;
    @BindView(R.id.showHandsImgA)
    ImageView showHandsImgA;
    @BindView(R.id.showHandsA)
    LinearLayout showHandsA;
    @BindView(R.id.areaText)
    TextView areaText;
    @BindView(R.id.variantText)
    TextView variantText;
    @BindView(R.id.showHandsText)
    TextView showHandsText;
    @BindView(R.id.showHandsTextA)
    TextView showHandsTextA;
    @BindView(R.id.showHands)
    LinearLayout showHands;
    @BindView(R.id.area)
    FrameLayout area;
    @BindView(R.id.optionsNum)
    TextView optionsNum;
    @BindView(R.id.areaNum)
    TextView areaNum;
    @BindView(R.id.optionsLin)
    LinearLayout optionsLin;
    @BindView(R.id.optionsText)
    TextView optionsText;
    @BindView(R.id.options)
    FrameLayout options;
    @BindView(R.id.variantNum)
    TextView variantNum;
    @BindView(R.id.variant)
    FrameLayout variant;

    @Override
    public void onJudgeResult(JudgeBean result) {
        // Full-screen mode is cleared before the null check, so the screen is released even when
        // no result arrived.
        clearFullScreen(this);
        if (result == null) return;

        AlertUtils.showAlert(this, result.getMsg());
        // Splitting on the empty string yields one piece per character; a backslash piece or an
        // empty piece is skipped, so "B\\W" gives the list [B, W].
        String[] parts = result.getData().split("");
        historyList = new ArrayList<>();
        for (String part : parts) {
            if (!"\\".equals(part) && !"".equals(part)) {
                historyList.add(part);
            }
        }

        int blackTotal = 0;
        int whiteTotal = 0;
        int emptyTotal = 0;

        // One character per board point; a "U" means the count is not final yet.
        for (int i = 0; i < historyList.size(); i++) {
            // Runs once per character, so the tool buttons already have their default styles
            // before any early return on "U".
            resetToolButtons();

            if ("U".equals(historyList.get(i))) {
                // A "U" in a requested count pauses both timers, replays history and highlights
                // the judge button with the "not over" notice; otherwise the same delayed message
                // 5 is posted again. Either way the totals are left unchanged.
                if (isWaitingAnalysis) {
                    stopCountdowns();
                    applyHistory(true);
                    judge.setBackground(ContextCompat.getDrawable(this, darkMode ? R.drawable.shape_btn_tools_check_black : R.drawable.shape_btn_tools_check_white));
                    judgeText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorBlack : R.color.textColorWhite));
                    tipsLin.setVisibility(View.VISIBLE);
                    tvNotOver.setVisibility(View.VISIBLE);
                } else {
                    // The delay comes from the current winProbability and the stored
                    // "AI_SPEED_PROGRESS" setting, which defaults to 6 when it was never saved.
                    handler.sendEmptyMessageDelayed(5, DeviceUtils.calculateDelay(winProbability, PreferenceUtils.getInt(context, "AI_SPEED_PROGRESS", 6)));
                }
                return;
            }

            if (historyList.get(i).equals("B")) {
                blackTotal++;
            } else if (historyList.get(i).equals("W")) {
                whiteTotal++;
            } else if (historyList.get(i).equals("E")) {
                emptyTotal++;
            }
        }

        blackCount = blackTotal;
        whiteCount = whiteTotal;
        blackScore = emptyTotal;

        // A count this screen asked for is shown at once; a count that arrives unasked pauses the
        // timers and waits for the player to agree or disagree in the confirm dialog.
        if (isWaitingAnalysis) {
            judge.setBackground(ContextCompat.getDrawable(this, darkMode ? R.drawable.shape_btn_tools_check_black : R.drawable.shape_btn_tools_check_white));
            judgeText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorBlack : R.color.textColorWhite));
            showScoreResult();
        } else {
            stopCountdowns();
            confirmDialog.showConfirm(getString(R.string.the_opponent_put_forward_the_final_count), getString(R.string.disagree), getString(R.string.agree));
            confirmDialog.setOnCancelClickListener(() -> {
                // Disagreeing posts message 5 with the usual delay, so play goes on; agreeing
                // shows the score instead.
                scheduleAiMove();
            });
            confirmDialog.setOnConfirmClickListener(this::showScoreResult);
        }
    }

    /**
     * Posts the same delayed message 5 used after a pass and after an unfinished count, with the
     * delay from winProbability and the speed setting.
     */
    private void scheduleAiMove() {
        handler.sendEmptyMessageDelayed(5, DeviceUtils.calculateDelay(winProbability, PreferenceUtils.getInt(context, "AI_SPEED_PROGRESS", 6)));
    }

    /**
     * Puts the variant, hands, area and options buttons back to their default style, clears
     * extraMoves and re-enables both hands buttons; nothing on the controller is changed.
     */
    private void resetToolButtons() {
        showHandsImg.setAlpha(1.0f);
        showHandsImgA.setAlpha(1.0f);
        variant.setBackground(getDrawable(darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        showHands.setBackground(getDrawable(darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        showHandsA.setBackground(getDrawable(darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        showHandsText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorWhite : R.color.textColorBlack));
        showHandsTextA.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorWhite : R.color.textColorBlack));
        variantText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorWhite : R.color.textColorBlack));
        area.setBackground(getDrawable(darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        areaText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorWhite : R.color.textColorBlack));
        options.setBackground(getDrawable(darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        optionsText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorWhite : R.color.textColorBlack));
        extraMoves = "";
        showHands.setClickable(true);
        showHandsA.setClickable(true);
    }

    /**
     * Pauses rather than stops the two countdown timers, so they can be resumed later; a null or
     * idle timer is left alone.
     */
    private void stopCountdowns() {
        if (countDownTimer2 != null && countDownTimer2.isRunning()) {
            countDownTimer2.pause();
        }
        if (countDownTimer != null && countDownTimer.isRunning()) {
            countDownTimer.pause();
        }
    }

    @Override
    public void onNetworkError(String error) {
        // The error is shown twice, as an alert and as a short toast that starts with the
        // network-error text.
        clearFullScreen(this);
        AlertUtils.showAlert(this, error);
        ToastUtils.show(this, this.getString(R.string.error_network) + error, Toast.LENGTH_SHORT);
    }

    @Override
    public void onUploadSuccess(UploadGamesBean result) {
        // Success and failure both post message 3, so the flow after an upload is the same
        // whatever the outcome.
        handler.sendEmptyMessage(3);
    }

    @Override
    public void onUploadFailed(String error) {
        handler.sendEmptyMessage(3);
    }

    /**
     * Steps modeIndex and applies it: from -1 to 0 hides move numbers, from 0 to 1 shows all of
     * them, and from 1 to 2 shows the last 4 and stores -1, so the next press starts again at 0.
     * Place mode is left and the tool bar comes back.
     */
    private void advanceMode() {
        modeIndex++;
        if (modeIndex == 0) {
            boardController.setShowHandsCount(0);
            boardController.setShowAllHands(false);
        } else if (modeIndex == 1) {
            boardController.setShowAllHands(true);
        } else {
            boardController.setShowHandsCount(4);
            boardController.setShowAllHands(false);
            modeIndex = -1;
        }
        boardController.setPlaceMode(false);
        boardController.refresh(boardView);
        placeModeLayout.setVisibility(View.GONE);
        toolsLin.setVisibility(View.VISIBLE);
    }

    /**
     * Applies a mode without changing modeIndex; any value other than 0 or 1, such as the -1 that
     * advanceMode stores, shows the last 4 moves.
     */
    private void applyMode(int mode) {
        if (mode == 0) {
            boardController.setShowHandsCount(0);
            boardController.setShowAllHands(false);
        } else if (mode == 1) {
            boardController.setShowAllHands(true);
        } else {
            boardController.setShowHandsCount(4);
            boardController.setShowAllHands(false);
        }
        boardController.setPlaceMode(false);
        boardController.refresh(boardView);
    }

    /**
     * Redraws after a move and resets per-position caches. On the first refresh of a position it
     * starts the turn animation on the side to move, with colour -1 on the right and any other
     * colour on the left. An animation only starts when its animator exists and allowPlace is
     * false, and a missing animator is built first.
     */
    private void refreshAfterMove() {
        resetButtonStyles();
        boardController.updateBoard(boardView, boardRefreshed ? 2 : 1);
        if (!boardRefreshed) {
            if (boardController.getCurrentColor() == -1) {
                leftAnimation.clearAnimation();
                if (rightAnimator != null) {
                    if (!allowPlace) {
                        rightAnimation.startAnimation(rightAnimator);
                    }
                } else {
                    setupRightRotateAnimation();
                }
            } else {
                rightAnimation.clearAnimation();
                if (leftAnimator != null) {
                    if (!allowPlace) {
                        leftAnimation.startAnimation(leftAnimator);
                    }
                } else {
                    setupLeftRotateAnimation();
                }
            }
            updateBackMoveButton();
            if (isRedoAllowed) {
                updateCountdown("");
            }
        }
        boardController.setPlaceMode(false);
        clearSelection();
        // The position has changed, so the cached analysis strings are dropped and the next toggle
        // requests them again.
        areaData = null;
        optionsData = null;
        branchData = null;
        allMoves = null;
        // Capture counts are read for colour -1 and colour 1, in that order, and passed with the
        // move count.
        showPlayerNames(String.valueOf(boardController.getCaptureCount(-1)),
                String.valueOf(boardController.getCaptureCount(1)),
                boardController.getMoveCount());
        updateJudgeButton(boardController.getMoveCount());
        updateGiveUpButton(boardController.getMoveCount());
        boardRefreshed = true;
        // Stored after boardRefreshed is set, so currentMove always matches the position just
        // drawn.
        currentMove = boardController.getMoveCount();
    }

    /**
     * Only does anything while the area, options or variant view is on; it turns them back to
     * default look and clears areaClickable and hintEnabled, but leaves the controller modes as
     * they are.
     */
    private void resetButtonStyles() {
        if (boardController.areaMode || boardController.optionsMode || boardController.variantMode) {
            areaClickable = false;
            hintEnabled = false;
            showHands.setClickable(true);
            showHandsA.setClickable(true);
            area.setBackground(getDrawable(darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            areaText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorWhite : R.color.textColorBlack));
            options.setBackground(getDrawable(darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            optionsText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorWhite : R.color.textColorBlack));
            variant.setBackground(getDrawable(darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            variantText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorWhite : R.color.textColorBlack));
            showHands.setBackground(getDrawable(darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            showHandsA.setBackground(getDrawable(darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            showHandsImg.setAlpha(1.0f);
            showHandsImgA.setAlpha(1.0f);
            showHandsText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorWhite : R.color.textColorBlack));
            showHandsTextA.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorWhite : R.color.textColorBlack));
            extraMoves = "";
        }
    }

    /**
     * A pass is only recorded when the controller accepts it. Without allowPlace the full move
     * list is copied into branchMoves2; with it, "pass" is appended. The overlays and modes are
     * reset even when the pass is refused.
     */
    private void handlePass(boolean allowAi) {
        resetButtonStyles();
        canPlace = true;
        autoRefresh = true;
        if (boardController.pass(boardView)) {
            if (!allowPlace) {
                branchMoves2 = boardController.getMoves();
            } else {
                appendMoves("pass");
            }
            areaData = null;
            optionsData = null;
            branchData = null;
            allMoves = null;
            // Drops any pending message 53 so it does not fire for the position before the pass.
            handler.removeMessages(53);
            boardRefreshed = false;
            // The pass button is disabled and given the default style until something re-enables
            // it.
            passMove.setClickable(false);
            passMove.setBackground(ContextCompat.getDrawable(this, darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            // The delayed message 5 and full-screen mode only follow when allowAi is true and
            // handleSpecialCoord returns false for the new move count.
            if (!handleSpecialCoord(boardController.getMoveCount()) && allowAi) {
                handler.sendEmptyMessageDelayed(5, DeviceUtils.calculateDelay(winProbability, PreferenceUtils.getInt(context, "AI_SPEED_PROGRESS", 6)));
                setFullScreen(this);
            }
        }
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        tvNotOver.setVisibility(View.GONE);
        boardController.setPlaceMode(false);
        boardController.setAreaMode(false);
        boardController.setOptionsMode(false);
        boardController.setVariantMode(false);
        boardController.setJudgeMode(false);
        boardController.refresh(boardView);
        if (isRedoAllowed) {
            updateCountdown("");
        }
    }

    private void toggleArea(boolean highLevel) {
        // Area mode is not switched off here, unlike the other modes; the area overlay can sit on
        // top of the variant view, and areaClickable records whether it did.
        areaClickable = !boardController.variantMode;
        if (!boardController.areaMode) {
            // With no cached area data, message 9 asks for it; otherwise the cached string is
            // shown through the high-level or the normal renderer as highLevel selects.
            if (areaData == null) {
                handler.sendEmptyMessage(9);
            } else {
                if (highLevel) {
                    showAreaHighLevelResult(areaData);
                } else {
                    showAreaResult(areaData);
                }
            }
            boardController.setAreaMode(true);
        } else {
            areaResult.setVisibility(View.GONE);
            boardController.clearArea(boardView);
            boardController.setAreaMode(false);
            // The area count badge stays visible after the game is over and is hidden during play.
            areaNum.setVisibility(isGameOver ? View.VISIBLE : View.GONE);
            area.setBackground(ContextCompat.getDrawable(this, darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            areaText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorWhite : R.color.textColorBlack));
        }
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        tvNotOver.setVisibility(View.GONE);
        boardController.setPlaceMode(false);
        boardController.setOptionsMode(false);
        boardController.setJudgeMode(false);
        boardController.refresh(boardView);
        placeModeLayout.setVisibility(View.GONE);
        toolsLin.setVisibility(View.VISIBLE);
    }

    private void toggleOptions() {
        // With no cached options data, message 10 asks for it; otherwise the cache is shown again.
        if (!boardController.optionsMode) {
            if (optionsData == null) {
                handler.sendEmptyMessage(10);
            } else {
                showOptionsResult(optionsData);
            }
            boardController.setOptionsMode(true);
        } else {
            boardController.clearOptions(boardView);
            boardController.setOptionsMode(false);
            optionsNum.setVisibility(isGameOver ? View.VISIBLE : View.GONE);
            // Closing the options view restores the 12 dp top padding of its row.
            optionsLin.setPadding(0, DensityUtils.dpToPx(this, 12.0f), 0, 0);
            options.setBackground(ContextCompat.getDrawable(this, darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            optionsText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorWhite : R.color.textColorBlack));
        }
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        tvNotOver.setVisibility(View.GONE);
        boardController.setPlaceMode(false);
        boardController.setAreaMode(false);
        boardController.setVariantMode(false);
        boardController.setJudgeMode(false);
        boardController.refresh(boardView);
        placeModeLayout.setVisibility(View.GONE);
        toolsLin.setVisibility(View.VISIBLE);
    }

    private void toggleShowHands() {
        // Before toggling, variantMode is brought back in line with the flags: without the area
        // view it follows hintEnabled, and with the area view open it is on only if the area view
        // did not open over the variant view.
        if (!boardController.areaMode && boardController.variantMode) {
            boardController.setVariantMode(hintEnabled);
        } else if (boardController.areaMode && boardController.variantMode) {
            boardController.setVariantMode(!areaClickable);
        }
        if (!boardController.variantMode) {
            // With no cached variant data, message 11 asks for it; otherwise branchData is
            // replaced by allMoves before it is shown.
            if (branchData == null) {
                handler.sendEmptyMessage(11);
            } else {
                branchData = allMoves;
                showVariantResult(branchData);
            }
            boardController.setVariantMode(true);
            // Move numbers are hidden while the variant view is open; closing it restores them
            // through applyMode(modeIndex).
            boardController.setShowHandsCount(0);
            boardController.setShowAllHands(false);
            hintEnabled = true;
        } else {
            extraMoveCount = 0;
            showHands.setClickable(true);
            showHandsA.setClickable(true);
            boardController.clearVariant(boardView);
            boardController.setVariantMode(false);
            hintEnabled = false;
            areaNum.setVisibility(isGameOver ? View.VISIBLE : View.GONE);
            variantNum.setVisibility(isGameOver ? View.VISIBLE : View.GONE);
            area.setBackground(ContextCompat.getDrawable(this, darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            areaText.setTextColor(darkMode ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));
            variant.setBackground(ContextCompat.getDrawable(this, darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            showHandsImg.setAlpha(1.0f);
            showHandsImgA.setAlpha(1.0f);
            showHandsText.setTextColor(darkMode ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));
            showHandsTextA.setTextColor(darkMode ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));
            variantText.setTextColor(darkMode ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));
            extraMoves = "";
            updateNavButtons();
            applyMode(modeIndex);
        }
        // The area cache is cleared on both paths, because the area view is closed below and must
        // be requested again.
        areaData = null;
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        tvNotOver.setVisibility(View.GONE);
        boardController.setPlaceMode(false);
        boardController.setAreaMode(false);
        boardController.setOptionsMode(false);
        boardController.setJudgeMode(false);
        boardController.refresh(boardView);
        placeModeLayout.setVisibility(View.GONE);
        toolsLin.setVisibility(View.VISIBLE);
    }

    private void toggleJudge() {
        // Opening the judge view only posts message 19; judge mode is not set here. Closing it
        // clears the overlay and the "not over" notice and restores the button style.
        if (!boardController.judgeMode) {
            handler.sendEmptyMessage(19);
        } else {
            boardController.clearJudge(boardView);
            boardController.setJudgeMode(false);
            judge.setBackground(ContextCompat.getDrawable(this, darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            judgeText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorWhite : R.color.textColorBlack));
            tvNotOver.setVisibility(View.GONE);
        }
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        boardController.setPlaceMode(false);
        boardController.setVariantMode(false);
        // Besides closing the other views, showing all move numbers is switched off, while the
        // count of shown moves is left as it was.
        boardController.setShowAllHands(false);
        boardController.setOptionsMode(false);
        boardController.setAreaMode(false);
        boardController.refresh(boardView);
    }
}
