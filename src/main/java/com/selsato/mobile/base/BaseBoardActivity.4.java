/*
 * Runs the screen for a match between a black and a white side, in play and after it ends. Touches
 * on the board become placements, branch slides or history navigation, depending on whether the
 * result panel is up (the cancelled flag), on allowPlace, and on the stored PLACE_MODE_PLAY
 * preference. showGameResult switches to the result layout, stops both countdown timers and sets
 * up the end dialog, whose confirm button calls startNewGame to reset the controller, the flags
 * and the layout. Most methods share boardController's move count and the comma-separated move
 * string branchMoves, whose trailing entries undoMove moves into leftList.
 */
package com.selsato.mobile.base;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import butterknife.BindView;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.ReportActivity;
import com.selsato.mobile.activity.board.BoardController;
import com.selsato.mobile.activity.callback.ActivityCallback;
import com.selsato.mobile.activity.callback.AreaCallback;
import com.selsato.mobile.activity.callback.JudgeCallback;
import com.selsato.mobile.activity.callback.LevelView;
import com.selsato.mobile.activity.callback.OnHandsChangeListener;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.presenter.BoardSgfParser;
import com.selsato.mobile.presenter.BoardStateReader;
import com.selsato.mobile.presenter.BoardStatus;
import com.selsato.mobile.utils.BalanceDialog;
import com.selsato.mobile.utils.DeviceUtils;
import com.selsato.mobile.utils.LevelParser;
import com.selsato.network.util.NetStateUtil;
import com.selsato.mobile.utils.PreferenceUtils;
import com.selsato.mobile.utils.ProgressSliderState;
import com.selsato.mobile.utils.ThemeUtils;
import com.selsato.mobile.utils.TimeUtils;
import java.util.List;

/**
 * Activity that is its own click listener and the callback target for judging, area, move-count,
 * level, activity and balance-dialog events, so those components report back into this one object.
 */
public class BaseBoardActivity extends BaseActivity implements View.OnClickListener, JudgeCallback, AreaCallback, OnHandsChangeListener, LevelView, ActivityCallback, BalanceDialog.BalanceDialogListener {
    @BindView(R.id.board)
    BoardView boardView;
    @BindView(R.id.leftResultImg)
    ImageView leftResultImg;
    @BindView(R.id.leftAnimation)
    ImageView leftAnimation;
    @BindView(R.id.rightResultImg)
    ImageView rightResultImg;
    @BindView(R.id.rightAnimation)
    ImageView rightAnimation;
    @BindView(R.id.leftTime)
    TextView leftTime;
    @BindView(R.id.rightTime)
    TextView rightTime;
    @BindView(R.id.toolsLin)
    LinearLayout toolsLin;
    @BindView(R.id.tipsLin)
    LinearLayout tipsLin;
    @BindView(R.id.more)
    LinearLayout more;
    @BindView(R.id.moreImg)
    ImageView moreImg;
    @BindView(R.id.toolLinMore)
    LinearLayout toolLinMore;
    @BindView(R.id.showHandsA)
    LinearLayout showHandsA;
    @BindView(R.id.tryIt)
    LinearLayout tryIt;
    @BindView(R.id.toAnalysis)
    LinearLayout toAnalysis;
    @BindView(R.id.newMatch)
    TextView newMatch;
    @BindView(R.id.backMove)
    FrameLayout backMove;
    @BindView(R.id.variant)
    FrameLayout variant;
    @BindView(R.id.options)
    FrameLayout options;
    @BindView(R.id.area)
    FrameLayout area;
    @BindView(R.id.passMove)
    LinearLayout passMove;
    @BindView(R.id.judge)
    LinearLayout judge;
    @BindView(R.id.handsNum)
    TextView handsNum;
    @BindView(R.id.tvBlackNumber)
    TextView tvBlackNumber;
    @BindView(R.id.tvPublicNumber)
    TextView tvPublicNumber;
    @BindView(R.id.tvWhiteNumber)
    TextView tvWhiteNumber;
    @BindView(R.id.isTimeDetails)
    RelativeLayout isTimeDetails;
    @BindView(R.id.gameResultLin)
    LinearLayout gameResultLin;
    @BindView(R.id.areaImg)
    ImageView areaImg;
    @BindView(R.id.areaText)
    TextView areaText;
    @BindView(R.id.areaNum)
    TextView areaNum;
    @BindView(R.id.placeModeLayout)
    RelativeLayout placeModeLayout;
    @BindView(R.id.resultEasyProgress)
    EasyProgress resultEasyProgress;
    @BindView(R.id.resultLin)
    LinearLayout resultLin;
    @BindView(R.id.publicImg)
    ImageView publicImg;

    private Context context;
    private int retryCount = 0;
    private ThemeUtils layoutHelper;
    private BoardStateReader gamePresenter;
    private BoardSgfParser afPresenter;
    private BoardStatus boardData;
    private NetStateUtil netStateUtil;
    private BoardController boardController;
    /**
     * Side to move for clock display: when it is 1, the left clock shows "-" and only the right
     * clock counts down.
     */
    private int currentPlayer = 1;
    private boolean isPlacing = false;
    private boolean canPlace = true;
    private boolean analysisEnabled = true;
    /**
     * Nonzero means the countdown writes times into the clock views; the timer's onFinish sets it
     * to 0, so the mode switch runs at most once per nonzero setting.
     */
    private int timerMode;
    private boolean isFinalRound;      //是否最终胜负
    private int currentMove;
    private int backMoveCount;
    private in.xiandan.countdowntimer.CountDownTimerSupport countDownTimer;
    private int blackCount;
    private int whiteCount;
    private int blackScore;
    private int secondaryCount;
    private String userLevelText;
    private boolean autoRefresh = true;
    private ProgressSliderState leftAnimator;
    private ProgressSliderState rightAnimator;
    private boolean isGameOver;
    private MediaPlayer mediaPlayer;
    private BalanceDialog confirmDialog;
    private boolean gradingEnabled;
    private int areaIndex;
    private in.xiandan.countdowntimer.CountDownTimerSupport countDownTimer2;
    private int extraMoveCount;
    private boolean boardRefreshed;
    /**
     * Set true when the result panel is shown and false by startNewGame; while true, board drags
     * browse the finished game instead of only sliding branches.
     */
    private boolean cancelled;
    private boolean forceRedraw;
    private float touchStartX;
    private float touchX;
    private float touchY;
    private float touchStartY;
    /**
     * When true, drags on a finished game walk the branch through navigateByDrag, and
     * updateBlinkAnimation does not start the turn animation.
     */
    private boolean allowPlace;
    /**
     * Move number captured on ACTION_DOWN; it is 0 in branch mode and currentMove otherwise.
     */
    private int dragStartHand;
    /**
     * Number of entries in branchMoves at ACTION_DOWN, used as the base index for drag navigation.
     */
    private int dragStartIndex;
    private boolean moreShown;
    private String areaData;
    private String branchData;
    private LevelParser levelChecker;
    /**
     * Comma-separated moves of the branch being browsed; an empty string means zero entries,
     * otherwise the count is the number of comma-split pieces.
     */
    private String branchMoves;
    private String lastMoves;
    /**
     * Receives each entry that undoMove removes from the end of branchMoves, most recent last.
     */
    private List<String> leftList;
    private boolean inReviewMode;
    private boolean darkMode;    //是否深色模式
    private boolean blackWin;   //是否黑方获胜
    private int pendingCount;

    /**
     * Moves the screen into the finished state: it posts the result messages, fills the stone
     * counts, shows the result panel, stops the clocks, wires the dialog and updates the area
     * button for the final move.
     */
    private void showGameResult(String result, String areaText) {
        trackEvent(BaseBoardActivity.this, "CasualPlayEnd");
        placeModeLayout.setVisibility(View.GONE);
        toolsLin.setVisibility(View.VISIBLE);
        // Recorded as final only when the result text contains the localized win string.
        isFinalRound = result.contains(getString(R.string.win));
        setBoardClickable(false);

        Message msg = Message.obtain();
        msg.what = 49;
        msg.obj = result;
        // A result containing the win string is posted at once; any other result is posted with a
        // 500 ms delay.
        if (result.contains(getString(R.string.win))) {
            handler.sendMessageDelayed(msg, 0);
        } else {
            handler.sendMessageDelayed(msg, 500);
        }
        Log.i("TAG_TITLE", " -------- " + result);
        Message msg1 = Message.obtain();
        msg1.what = 48;
        msg1.obj = areaText;
        // The area-text message is sent only when the game reached at least 30 moves; shorter
        // games skip it.
        if (boardController.getMoveCount() >= 30) {
            handler.sendMessage(msg1);
        }
        // The shared-count icon and number are hidden when the count is zero.
        publicImg.setVisibility(blackScore == 0 ? View.GONE : View.VISIBLE);
        tvPublicNumber.setVisibility(blackScore == 0 ? View.GONE : View.VISIBLE);
        tvBlackNumber.setText(context.getString(R.string.black) + blackCount + context.getString(R.string.zi));
        tvWhiteNumber.setText(context.getString(R.string.white) + whiteCount + context.getString(R.string.zi));
        tvPublicNumber.setText(context.getString(R.string.pub) + blackScore + context.getString(R.string.zi));
        showResultPanel(areaText);

        // Both timers are stopped so that no later tick or finish overwrites the clock text after
        // the result is shown.
        if (null != countDownTimer2) {
            countDownTimer2.stop();
        }
        if (null != countDownTimer) {
            countDownTimer.stop();
        }

        // The dialog is configured only while the activity is not finishing and the dialog exists.
        // Cancel re-enables the tool buttons, the neutral button opens the report screen, and
        // confirm starts a new game.
        if (!isFinishing() && confirmDialog != null) {
            confirmDialog.setResult(result, areaText, blackCount, whiteCount, blackScore,
                DeviceUtils.difference((double) blackCount, (double) whiteCount));
            confirmDialog.setOnCancelClickListener(() -> restoreBoardClicks());
            confirmDialog.setOnNeutralClickListener(() -> openReport());
            confirmDialog.setOnConfirmClickListener(() -> startNewGame());
        }

        // The hands value is the current move count, so the area button shows the match result
        // with the checked background.
        updateAreaButton(areaText, currentMove, true);
        if (areaText.contains(getString(R.string.blackWin)) || areaText.contains(getString(R.string.whiteWin))) {
            applyHistory(true);
        }
    }

    /**
     * Undoes the setBoardClickable(false) that showGameResult applies.
     */
    private void restoreBoardClicks() {
        setBoardClickable(true);
    }

    private void openReport() {
        startActivity(new Intent(context, ReportActivity.class));
    }

    /**
     * Resets to a fresh game. The controller is reset before the view is cleared, and cancelled
     * goes back to false, so drags again only slide branches until the next result.
     */
    private void startNewGame() {
        trackEvent(BaseBoardActivity.this, "CasualPlayBegin");
        disableTryIt();
        boardController.reset(boardView);
        boardView.clear();
        isPlacing = false;
        canPlace = true;
        autoRefresh = true;
        analysisEnabled = true;
        boardRefreshed = false;
        cancelled = false;
        rightAnimation.clearAnimation();
        // The stored level defaults to 0 when none is saved, and it is passed to the level parser
        // as text.
        String level = String.valueOf(PreferenceUtils.getInt(BaseBoardActivity.this, "USER_LEVEL", 0));
        userLevelText = levelChecker.getLevelName(level);
        // Re-attaches the controller and the touch listener after the reset.
        initBoardView();
        resetMatchInfo("", "", "", "", "", "", "");
        startCountdown();
        setupLeftRotateAnimation();
        startAiMove();
        updateJudgeButton(0);
        updateBackMoveButton();
        showPlayingLayout();
        leftAnimation.clearAnimation();
        rightAnimation.clearAnimation();
        setBoardClickable(true);
        resultEasyProgress.setVisibility(View.GONE);
        resultLin.setVisibility(View.GONE);
        areaImg.setImageDrawable(ContextCompat.getDrawable(BaseBoardActivity.this, R.mipmap.area_icon));
        areaText.setText(getString(R.string.area));
        // Stays hidden unless isGameOver is already set; this method does not change that flag.
        areaNum.setVisibility(isGameOver ? View.VISIBLE : View.GONE);
        area.setBackground(darkMode ? ContextCompat.getDrawable(BaseBoardActivity.this, R.drawable.shape_btn_tools_defult_black) :
                ContextCompat.getDrawable(BaseBoardActivity.this, R.drawable.shape_btn_tools_defult_white));
        refreshHandsText();
        // The move counter is rebuilt from the controller, which has just been reset.
        handsNum.setText(getString(R.string.di) + boardController.getMoveCount() + getString(R.string.hands));
    }

    /**
     * Only these five tool buttons are toggled; judge and more keep their clickability.
     */
    private void setBoardClickable(boolean clickable) {
        area.setClickable(clickable);
        options.setClickable(clickable);
        variant.setClickable(clickable);
        backMove.setClickable(clickable);
        passMove.setClickable(clickable);
    }

    /**
     * Reverse of showResultPanel: it hides the result-only buttons (try, analysis, new match,
     * hands), brings back the play tools and resets the more panel to closed.
     */
    private void showPlayingLayout() {
        leftResultImg.setVisibility(View.GONE);
        rightResultImg.setVisibility(View.GONE);
        toolLinMore.setVisibility(View.GONE);
        newMatch.setVisibility(View.GONE);
        showHandsA.setVisibility(View.GONE);
        tryIt.setVisibility(View.GONE);
        toAnalysis.setVisibility(View.GONE);
        backMove.setVisibility(View.VISIBLE);
        judge.setVisibility(View.VISIBLE);
        more.setVisibility(View.VISIBLE);
        layoutHelper.applyTheme(area, 6);
        layoutHelper.applyTheme(options, 6);
        layoutHelper.applyTheme(variant, 6);
        layoutHelper.applyTheme(showHandsA, 6);
        updateBackMoveButton();
        moreImg.setImageDrawable(darkMode ? ContextCompat.getDrawable(BaseBoardActivity.this, R.mipmap.more_up_white)
                : ContextCompat.getDrawable(BaseBoardActivity.this, R.mipmap.more_up_black));
        moreShown = false;
    }

    /**
     * Builds the result layout. It also sets cancelled, which changes how drags are handled, and
     * moves currentMove to the last move so the progress bar starts at the end.
     */
    private void showResultPanel(String areaText) {
        dimControls(false);
        leftResultImg.setVisibility(View.VISIBLE);
        rightResultImg.setVisibility(View.VISIBLE);
        toolLinMore.setVisibility(View.GONE);
        backMove.setVisibility(View.GONE);
        judge.setVisibility(View.GONE);
        more.setVisibility(View.GONE);
        showHandsA.setVisibility(View.VISIBLE);
        tryIt.setVisibility(View.VISIBLE);
        toAnalysis.setVisibility(View.VISIBLE);
        newMatch.setVisibility(View.VISIBLE);
        resultEasyProgress.setVisibility(View.VISIBLE);
        resultLin.setVisibility(View.VISIBLE);
        applyPanelBackground(darkMode ? ContextCompat.getDrawable(BaseBoardActivity.this, R.drawable.shape_btn_tools_defult_black) :
                ContextCompat.getDrawable(BaseBoardActivity.this, R.drawable.shape_btn_tools_defult_white));
        leftAnimation.clearAnimation();
        rightAnimation.clearAnimation();
        cancelled = true;
        currentMove = boardController.getMoveCount();
        initProgressBar(currentMove);

        // The black-win text puts the win image on the left and the loss image on the right; every
        // other text, including a draw or missing text, gives the reverse and blackWin false.
        if (areaText.contains(getString(R.string.just_black))) {
            blackWin = true;
            leftResultImg.setImageDrawable(darkMode ? ContextCompat.getDrawable(BaseBoardActivity.this, R.mipmap.win_black) :
                    ContextCompat.getDrawable(BaseBoardActivity.this, R.mipmap.win_white));
            rightResultImg.setImageDrawable(darkMode ? ContextCompat.getDrawable(BaseBoardActivity.this, R.mipmap.negative_black) :
                    ContextCompat.getDrawable(BaseBoardActivity.this, R.mipmap.negative_white));
        } else {
            blackWin = false;
            leftResultImg.setImageDrawable(darkMode ? ContextCompat.getDrawable(BaseBoardActivity.this, R.mipmap.negative_black) :
                    ContextCompat.getDrawable(BaseBoardActivity.this, R.mipmap.negative_white));
            rightResultImg.setImageDrawable(darkMode ? ContextCompat.getDrawable(BaseBoardActivity.this, R.mipmap.win_black) :
                    ContextCompat.getDrawable(BaseBoardActivity.this, R.mipmap.win_white));
        }

        // The tips and the game-result row appear only when the text names a black or white win;
        // nothing here hides them again.
        if (areaText.contains(getString(R.string.blackWin)) || areaText.contains(getString(R.string.whiteWin))) {
            tipsLin.setVisibility(View.VISIBLE);
            gameResultLin.setVisibility(View.VISIBLE);
        }

        // The move counter slot is reused to show the result text, and the time details are
        // hidden.
        handsNum.setText(areaText);
        isTimeDetails.setVisibility(View.GONE);
        layoutHelper.applyTheme(area, 6);
        layoutHelper.applyTheme(options, 6);
        layoutHelper.applyTheme(variant, 6);
        layoutHelper.applyTheme(showHandsA, 6);
        layoutHelper.applyTheme(tryIt, 6);
        layoutHelper.applyTheme(toAnalysis, 6);
    }

    /**
     * The match-result look appears only when the text names a win and hands equals the
     * controller's move count, that is, when the last move is in view. Example: a game ends at 120
     * moves; browsing to move 80 gives 80 ≠ 120, so the plain area icon returns. A null text
     * leaves the button unchanged.
     */
    private void updateAreaButton(String resultText, int hands, boolean gradingResult) {
        if (resultText != null) {
            if ((resultText.contains(getString(R.string.blackWin)) && hands == boardController.getMoveCount())
                    || (resultText.contains(getString(R.string.whiteWin)) && hands == boardController.getMoveCount())) {
                areaImg.setImageDrawable(ContextCompat.getDrawable(BaseBoardActivity.this, R.mipmap.area_img));
                areaText.setText(getString(R.string.match_result));
                areaNum.setVisibility(View.GONE);
                // True gives the checked background with inverted text colour, false the default
                // background with the normal text colour.
                if (gradingResult) {
                    area.setBackground(darkMode ?
                            ContextCompat.getDrawable(BaseBoardActivity.this, R.drawable.shape_btn_tools_check_black) :
                            ContextCompat.getDrawable(BaseBoardActivity.this, R.drawable.shape_btn_tools_check_white));
                    areaText.setTextColor(darkMode ? ContextCompat.getColor(BaseBoardActivity.this, R.color.textColorBlack) :
                            ContextCompat.getColor(BaseBoardActivity.this, R.color.textColorWhite));
                } else {
                    area.setBackground(darkMode ? ContextCompat.getDrawable(BaseBoardActivity.this, R.drawable.shape_btn_tools_defult_black) :
                            ContextCompat.getDrawable(BaseBoardActivity.this, R.drawable.shape_btn_tools_defult_white));
                    areaText.setTextColor(darkMode ? ContextCompat.getColor(BaseBoardActivity.this, R.color.textColorWhite) :
                            ContextCompat.getColor(BaseBoardActivity.this, R.color.textColorBlack));
                }
            } else {
                areaImg.setImageDrawable(ContextCompat.getDrawable(BaseBoardActivity.this, R.mipmap.area_icon));
                areaText.setText(getString(R.string.area));
                areaNum.setVisibility(isGameOver ? View.VISIBLE : View.GONE);
                area.setBackground(darkMode ? ContextCompat.getDrawable(BaseBoardActivity.this, R.drawable.shape_btn_tools_defult_black) :
                        ContextCompat.getDrawable(BaseBoardActivity.this, R.drawable.shape_btn_tools_defult_white));
            }
        }
    }

    /**
     * Same test as updateAreaButton, but it changes only the icon, label and number, not the
     * background or text colour.
     */
    private void updateAreaLabel(String areaText, int hands) {
        if (areaText != null) {
            if ((areaText.contains(getString(R.string.blackWin)) && hands == boardController.getMoveCount())
                    || (areaText.contains(getString(R.string.whiteWin)) && hands == boardController.getMoveCount())) {
                areaImg.setImageDrawable(ContextCompat.getDrawable(BaseBoardActivity.this, R.mipmap.area_img));
                // The parameter shadows the TextView field, so the new label goes into the local
                // first and this.areaText is the view that receives it.
                areaText = getString(R.string.match_result);
                this.areaText.setText(areaText);
                areaNum.setVisibility(View.GONE);
            } else {
                areaImg.setImageDrawable(ContextCompat.getDrawable(BaseBoardActivity.this, R.mipmap.area_icon));
                areaText = getString(R.string.area);
                this.areaText.setText(areaText);
                this.areaNum.setVisibility(isGameOver ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Replaces the second timer with a new one counting down millis at one-second ticks.
     */
    private void startCountDown(long millis) {
        // 先释放掉旧的定时器，防止累计
        if (countDownTimer2 != null) {
            countDownTimer2.stop();
            countDownTimer2 = null;
        }

        countDownTimer2 = new in.xiandan.countdowntimer.CountDownTimerSupport(millis, 1000L);
        countDownTimer2.setOnCountDownTimerListener(new in.xiandan.countdowntimer.OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick formats the remaining time, writes it to the clock of the side not
                // shown as "-" when timerMode is nonzero, and always writes "-" to the other
                // clock.
                String time1 = TimeUtils.formatTime(millisUntilFinished);
                if (currentPlayer == 1) {
                    leftTime.setText("-");
                    if (timerMode != 0) {
                        rightTime.setText(time1);
                    }
                } else {
                    if (timerMode != 0) {
                        leftTime.setText(time1);
                    }
                    rightTime.setText("-");
                }
            }

            @Override
            public void onFinish() {
                if (currentPlayer == 1) {
                    leftTime.setText("-");
                    if (timerMode != 0) rightTime.setText("00:00:00");
                } else {
                    if (timerMode != 0) leftTime.setText("00:00:00");
                    rightTime.setText("-");
                }
                // Only a nonzero mode switches: setting it to 0 first means a later finish writes
                // no zeros and starts no further timer.
                if (timerMode != 0) {
                    timerMode = 0;
                    startFrequencyTimer(backMoveCount, "");
                }
            }

            @Override
            public void onCancel() {
            }
        });
        countDownTimer2.start();
    }

    /**
     * Starts the turn animation on the side whose colour is to move (colour 1 is the left side)
     * and clears the other side. If the view or animator is missing, it builds the animator
     * instead of starting it.
     */
    private void updateBlinkAnimation() {
        if (1 == boardController.getCurrentColor()) {
            if (leftAnimation != null && leftAnimator != null) {
                // With allowPlace set, the animation is not restarted, although the opposite side
                // is still cleared.
                if (!allowPlace) leftAnimation.startAnimation(leftAnimator);
            } else {
                setupLeftRotateAnimation();
            }
            rightAnimation.clearAnimation();
        } else {
            if (rightAnimation != null && rightAnimator != null) {
                if (!allowPlace) rightAnimation.startAnimation(rightAnimator);
            } else {
                setupRightRotateAnimation();
            }
            leftAnimation.clearAnimation();
        }
    }

    /**
     * The bitmap cache gets one sixteenth of the maximum heap; with a 256 MB heap that is 16 MB.
     */
    private void initBoardView() {
        boardView.setGoTheme(new com.selsato.mobile.custom.board.theme.BoardTheme(
                new com.selsato.mobile.custom.board.util.BitmapCache(this, (int) Runtime.getRuntime().maxMemory() / 16)));
        boardController.attach(boardView);
        // Every touch on the board goes through onBoardTouch.
        boardView.setOnTouchListener((v, event) -> onBoardTouch(v, event));
    }

    /**
     * Always returns true, so the board keeps receiving the rest of each gesture. Touches that map
     * to no board point are consumed and ignored.
     */
    private boolean onBoardTouch(View view, MotionEvent event) {
        if (boardView.findPoint(event.getX(), event.getY()) == null) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = event.getX();
                touchStartY = event.getY();
                forceRedraw = false;
                inReviewMode = false;
                // In branch mode, areaIndex records how many entries branchData holds (left
                // unchanged when branchData is null), and the drag bases are zeroed.
                if (boardController.branchMode) {
                    if (branchData != null) {
                        areaIndex = branchData.split(",").length;
                    }
                    dragStartHand = 0;
                    dragStartIndex = 0;
                } else {
                    areaIndex = 0;
                    dragStartHand = currentMove;
                    // A null branchMoves leaves dragStartIndex at its previous value; an empty one
                    // gives 0.
                    if (branchMoves != null) {
                        if ("".equals(branchMoves)) {
                            dragStartIndex = 0;
                        } else {
                            dragStartIndex = branchMoves.split(",").length;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                touchY = event.getY();
                // Preference 0 feeds every move event to onBoardMove, for example to follow the
                // finger before release.
                if (PreferenceUtils.getInt(BaseBoardActivity.this, "PLACE_MODE_PLAY", 0) == 0) {
                    onBoardMove(event.getX(), event.getY());
                }
                // A drag of more than 100 px vertically sets inReviewMode, and more than 100 px
                // horizontally sets forceRedraw; either one makes ACTION_UP return without a tap.
                float dy = touchY - touchStartY;
                float dx = touchX - touchStartX;
                // a drag of more than 100px in either direction no longer counts as a tap
                if (dy > 100 || dy < -100) {
                    inReviewMode = true;
                }
                if (dx > 100 || dx < -100) {
                    forceRedraw = true;
                }
                // After the result (cancelled), drags browse: they navigate the branch when
                // allowPlace is set, otherwise they slide the branch or the progress bar. During
                // play, only branch mode reacts to drags.
                if (cancelled) {
                    if (allowPlace) {
                        navigateByDrag(touchX, touchStartX);
                    } else {
                        if (boardController.branchMode) {
                            slideBranch(touchX, touchStartX);
                        } else {
                            slideProgress(touchX, touchStartX);
                        }
                    }
                } else {
                    if (boardController.branchMode) {
                        slideBranch(touchX, touchStartX);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                touchX = event.getX();
                touchY = event.getY();
                if (inReviewMode || forceRedraw) {
                    return true;
                }
                // Preference 2 handles the release through onBoardTouchDown; every other value
                // runs the up handler and then the tap handler.
                if (2 == PreferenceUtils.getInt(BaseBoardActivity.this, "PLACE_MODE_PLAY", 0)) {
                    onBoardTouchDown(event.getX(), event.getY());
                } else {
                    onBoardTouchUp(event.getX(), event.getY());
                    onBoardTap(event.getX(), event.getY());
                }
                break;
        }
        return true;
    }

    /**
     * Moves one step per call toward a target index along lastMoves. Drags within 150 px of the
     * start are ignored. Each full 100 px adds or removes one step from dragStartIndex, capped at
     * the length of lastMoves and floored at 0.
     */
    private void navigateByDrag(float touchX, float touchStartX) {
        if ("".equals(lastMoves) || lastMoves == null) return;
        float distance = touchX - touchStartX;
        if (distance > 150 || distance < -150) {
            int hopit;
            // every 100px of horizontal drag moves one step along the branch
            float distancex = (touchX - touchStartX) / 100.0F;
            int empty;
            if ("".equals(branchMoves)) {
                empty = 0;
            } else {
                empty = branchMoves.split(",").length;
            }
            if (distancex > 0)
                hopit = Math.min(dragStartIndex + Math.round((float) Math.floor(distancex)), lastMoves.split(",").length);
            else
                hopit = Math.max(dragStartIndex + Math.round((float) Math.ceil(distancex)), 0);
            // The current position is the entry count of branchMoves. Above the target it steps
            // back with undoMove, below it calls undo; because each ACTION_MOVE runs this once, a
            // long drag closes the gap one step per event.
            if (hopit != empty) {
                if (empty > hopit) {
                    undoMove();
                } else {
                    undo();
                }
                playSound(R.raw.slide_branch);
            }
        }
    }

    /**
     * Removes the last entry from branchMoves, stores it in leftList and moves the controller back
     * one move. Example: "a,b,c" becomes "a,b" with "c" added to leftList, and a single "a"
     * becomes "" with "a" added.
     */
    private void undoMove() {
        if (branchMoves != null && !"".equals(branchMoves)) {
            if (branchMoves.contains(",")) {
                // The scan runs from the end, so the break leaves the last comma as the split
                // point.
                String[] array = branchMoves.split("");
                for (int i = array.length - 1; i >= 0; i--) {
                    if (",".equals(array[i])) {
                        leftList.add(branchMoves.substring(i + 1));
                        branchMoves = branchMoves.substring(0, i);
                        break;
                    }
                }
            } else {
                leftList.add(branchMoves);
                branchMoves = "";
            }
            boardController.back(boardView, 1);
        }
        // These refreshes, the sound and the button resets run even when branchMoves was empty and
        // nothing was removed.
        clearSavedMoves();
        refreshMoveArrows();
        playSound(R.raw.back);
        resetAreaButton();
        refreshOptionsButton();
    }

}
