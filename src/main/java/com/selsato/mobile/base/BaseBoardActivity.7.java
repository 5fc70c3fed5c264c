/*
 * Base activity for the board screens. It takes the player's stones, scrolls back through the
 * game, handles the back key and reacts to replies from the move service. placeStone sends a point
 * through boardController, refreshes the counters, timers and buttons, and then posts handler
 * message 5 after a delay. onPlaceStone handles the reply: a pass (-1), a win for the player (-3)
 * or a point to play, with up to five resends of message 5 on error. The progress bar and the four
 * search methods change what is shown or highlighted. Methods share currentMove, cancelled,
 * allowPlace, branchMoves and boardRefreshed, so placeStone and onPlaceStone must keep them in
 * step.
 */
package com.selsato.mobile.base;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import butterknife.BindView;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.PlayRankSettingActivity;
import com.selsato.mobile.activity.a.BoardController;
import com.selsato.mobile.activity.b.JudgeCallback;
import com.selsato.mobile.activity.b.AreaCallback;
import com.selsato.mobile.activity.b.OnHandsChangeListener;
import com.selsato.mobile.activity.b.LevelView;
import com.selsato.mobile.activity.b.ActivityCallback;
import com.selsato.mobile.bean.PlaceStoneBean;
import com.selsato.mobile.bean.PlaceStoneDataBean;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.e.BoardSgfParser;
import com.selsato.mobile.e.BoardStatus;
import com.selsato.mobile.utils.PreferenceUtils;
import com.selsato.mobile.utils.BalanceDialog;
import com.selsato.mobile.utils.DeviceUtils;
import com.selsato.mobile.utils.ImageLoadUtils;
import com.selsato.mobile.utils.LevelHelper;
import com.selsato.mobile.utils.AlertUtils;
import com.selsato.mobile.utils.LevelParser;
import com.selsato.mobile.utils.ToastUtils;
import com.selsato.mobile.utils.StringUtils;
import com.google.gson.Gson;
import java.util.List;

/**
 * 棋盘相关Activity基类
 */
public class BaseBoardActivity extends BaseActivity implements View.OnClickListener, JudgeCallback,
        AreaCallback, OnHandsChangeListener, LevelView, ActivityCallback, BalanceDialog.BalanceDialogListener {

    @BindView(R.id.board)
    BoardView boardView;

    @BindView(R.id.rightRaisin)
    TextView rightRaisin;
    @BindView(R.id.leftRaisin)
    TextView leftRaisin;
    @BindView(R.id.rightSecond)
    TextView rightSecond;
    @BindView(R.id.leftSecond)
    TextView leftSecond;
    @BindView(R.id.rightTime)
    TextView rightTime;
    @BindView(R.id.leftTime)
    TextView leftTime;
    @BindView(R.id.passMove)
    LinearLayout passMove;
    @BindView(R.id.placeModeLayout)
    RelativeLayout placeModeLayout;
    @BindView(R.id.toolsLin)
    LinearLayout toolsLin;
    @BindView(R.id.resultEasyProgress)
    EasyProgress resultEasyProgress;
    @BindView(R.id.currentProgressNumber)
    TextView currentProgressNumber;
    @BindView(R.id.allProgressNumber)
    TextView allProgressNumber;
    @BindView(R.id.tvNotOver)
    TextView tvNotOver;
    @BindView(R.id.giveUpText)
    TextView giveUpText;
    @BindView(R.id.leftOne)
    ImageView leftOne;
    @BindView(R.id.rightOne)
    ImageView rightOne;


    /**
     * Compared only against 1. It picks which side's timer labels change and which result strings
     * are shown when a game ends.
     */
    private int currentPlayer = 1;// 当前下棋的一方
    /**
     * Counts replies with a non-"0" code. Codes one to five resend message 5; the sixth resets the
     * count to 0 and shows the network error toast.
     */
    private int retryCount = 0;// 调用接口重试次数
    /**
     * Taken from each successful reply and used with the AI speed preference to set the delay
     * before the next message 5.
     */
    private double winProbability;
    private MediaPlayer mediaPlayer;
    private BoardController boardController;
    private BoardStatus boardData;
    private BoardSgfParser sgfParser;
    private boolean canPlace = true;
    private String userName;
    private boolean hasMoved;// 是否已落子
    private int moveStep;
    private int nowLevel;
    private int timerMode;
    private int backMoveCount;
    private int blackCount;
    private int whiteCount;
    private int resultCount;
    private float touchDownX;
    private float touchDownY;
    private float touchUpX;
    private float touchUpY;
    private Context context;
    private String gameId;
    private LevelParser levelChecker;
    private BalanceDialog confirmDialog;

    /**
     * When cancelled is true, the last entry is compared with the tapped point to step forward
     * through recorded moves.
     */
    private List<String> moveHistory;// 着法数组
    /**
     * When true, taps go through the branch checks in placeStone, no message 5 is posted after a
     * move, and showExitDialog never shows the confirm dialog.
     */
    private boolean cancelled;
    /**
     * Move number that the board and progress bar show; during review it can be lower than
     * boardController.h().
     */
    private int currentMove;
    private boolean allowPlace;
    /**
     * Comma-separated points from boardController.e(), read by isInMoveList when moveHistory is
     * empty.
     */
    private String branchMoves;
    private boolean isRedoAllowed;
    private boolean darkMode;
    private boolean gradingEnabled;

    private boolean autoRefresh = true;

    private String allMoves;

    private boolean isFinalRound;

    private List<String> historyList;
    private boolean boardRefreshed;
    private boolean actionEnabled;
    private String optionsData;
    private String branchData;
    private String areaData;


    /**
     * 落子方法
     *
     * @param stoneCoord 落子坐标，为null时取当前高亮点
     */
    private void placeStone(StoneCoord stoneCoord) {
        if (null == stoneCoord) {
            stoneCoord = boardView.getHighlightLabelCoord();
        }
        // With no point given and nothing highlighted, the tap does nothing.
        if (stoneCoord != null) {
            String point = boardController.a(stoneCoord.x, stoneCoord.y);
            // Placement goes ahead only while the controller's e, f and g flags are all false.
            if (!boardController.e && !boardController.f && !boardController.g) {
                int curStep;
                // Outside cancelled mode the point goes straight to boardController.d, and its
                // result decides whether the post-move updates run.
                if (cancelled) {
                    if (moveHistory != null && moveHistory.size() != 0) {//如果有分支存在
                        // Tapping the next recorded point with allowPlace false replays it rather
                        // than playing a new stone. For example, with currentMove 40 and the list
                        // ending in that point, the entry is removed and the board, label and bar
                        // move to step 41. hasMoved stays false, so the post-move block is
                        // skipped.
                        if (point.equals(moveHistory.get(moveHistory.size() - 1)) && !allowPlace) {
                            moveHistory.remove(moveHistory.size() - 1);
                            curStep = ++currentMove;
                            boardController.a(boardView, curStep);
                            currentProgressNumber.setText(String.valueOf(currentMove));
                            resultEasyProgress.setProgress(currentMove);
                            LevelHelper.d(boardController.h(), currentMove - 1, resultEasyProgress);
                            playSound(R.raw.move_wood);
                            boardController.c(boardView);
                            hasMoved = false;
                        } else if (!isInMoveList(boardController.e(), point)) {
                            prepareBranchMove();
                            hasMoved = boardController.d(this, boardView, point);
                            if (hasMoved) {
                                appendMoves(point);
                            }
                        }
                    } else {
                        // With no recorded history, the same check runs against branchMoves.
                        if (!isInMoveList(branchMoves, point)) {
                            prepareBranchMove();
                            hasMoved = boardController.d(this, boardView, point);
                            if (hasMoved) {
                                appendMoves(point);
                            }
                        }
                    }
                } else {
                    hasMoved = boardController.d(this, boardView, point);
                }
                if (hasMoved) {
                    // currentMove and branchMoves are resynced to the controller only when
                    // allowPlace is false.
                    if (!allowPlace) {
                        dimControls(true);
                        currentMove = boardController.h();
                        branchMoves = boardController.e();
                    }
                    // These cached strings describe the position before the move, so they are
                    // cleared to force a reload.
                    areaData = null;
                    optionsData = null;
                    branchData = null;
                    allMoves = null;
                    boardController.c(boardView);
                    placeModeLayout.setVisibility(View.GONE);
                    toolsLin.setVisibility(View.VISIBLE);
                    passMove.setClickable(false);
                    passMove.setBackground(ContextCompat.getDrawable(this, darkMode ?
                            R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
                    // Drops any pending message 53 before a new turn starts.
                    handler.removeMessages(53);
                    canPlace = true;
                    autoRefresh = true;
                    boardRefreshed = false;
                    // In timer mode 0 the mover's seconds label shows "-" and the other side's
                    // time label shows the value formatted from backMoveCount. With currentPlayer
                    // 1, the left seconds and right time labels are the ones changed.
                    if (timerMode == 0) {
                        String timer = ImageLoadUtils.a(backMoveCount);
                        if (currentPlayer == 1) {
                            leftSecond.setText("-");
                            rightTime.setText(timer);
                        } else {
                            rightSecond.setText("-");
                            leftTime.setText(timer);
                        }
                        actionEnabled = false;
                    }
                    showPlayerNames(String.valueOf(boardController.c(-1)),
                            String.valueOf(boardController.c(1)), boardController.h());
                    updateBackMoveButton();
                    updateJudgeButton(boardController.h());
                    updateGiveUpButton(boardController.h());
                    if (isRedoAllowed) {
                        updateCountdown("");
                    }
                    updateBlinkAnimation();
                    // Clears the highlight, so the next keyboard placement needs a fresh
                    // selection.
                    boardView.setHighlightLabelCoord(null);
                    boardController.c(boardView);
                    // Message 5 is posted only outside cancelled mode and when handleSpecialCoord
                    // returns false for the new move count. The speed preference defaults to 6
                    // when unset.
                    if (!cancelled && !handleSpecialCoord(boardController.h())) {
                        int speed = PreferenceUtils.a(context, "AI_SPEED_PROGRESS", 6);
                        handler.sendEmptyMessageDelayed(5, DeviceUtils.a(winProbability, speed));
                    }
                }
            }
        }
    }

    /**
     * Returns true when move equals the whole list (no comma) or one of its comma-separated
     * entries. Matching is exact, so "72" does not match "172,73" but does match "173,72". A null
     * or empty list gives false. move must not be null.
     */
    private boolean isInMoveList(String moveList, String move) {
        boolean isInList = false;
        if (moveList != null && !"".equals(moveList)) {
            if (!moveList.contains(",")) {
                isInList = move.equals(moveList);
            } else {
                String[] tmp = moveList.split(",");
                for (String aTmp : tmp) {
                    if (move.equals(aTmp)) {
                        isInList = true;
                        break;
                    }
                }
            }
        }
        return isInList;
    }

    ////---------------------------------进度条相关-----------------------------

    private void initProgressBar(int maxStep) {
        // The label, resultCount and bar all start at maxStep, so the first release is compared
        // against the full game length and the whole game is shown.
        resultEasyProgress.a(this, maxStep);
        allProgressNumber.setText(String.valueOf(maxStep));
        currentProgressNumber.setText(String.valueOf(maxStep));
        resultCount = maxStep;
        resultEasyProgress.setProgressNow(true);
        resultEasyProgress.a(true);
        resultEasyProgress.setOnProgressListener(this::updateProgress);
        resultEasyProgress.setOnProgressUpListener(this::onProgressReleased);
        resultEasyProgress.setProgress(maxStep);//初始展示全部步数
    }


    /**
     * 更新进度条当前显示步数、黑白提子等
     *
     * @param progress 当前进度
     */
    private void updateProgress(int progress) {
        currentMove = progress;
        boardController.a(boardView, currentMove);
        updateAreaLabel(gameId, currentMove);
        currentProgressNumber.setText(String.valueOf(currentMove));
        leftRaisin.setText(String.valueOf(boardController.c(-1)));
        rightRaisin.setText(String.valueOf(boardController.c(1)));
        // The step buttons follow the position. At step 0 the left one is disabled, at the last
        // played step (boardController.h()) the right one is disabled, and anywhere between both
        // are enabled with the active image.
        if (0 == progress) {
            leftOne.setClickable(false);
            rightOne.setClickable(true);
            leftOne.setImageDrawable(ContextCompat.getDrawable(this, darkMode ? R.mipmap.c1_un_click : R.mipmap.c1_un_click_white));
            rightOne.setImageDrawable(ContextCompat.getDrawable(this, darkMode ? R.mipmap.c1_dark : R.mipmap.c1_light));
        } else {
            if (boardController.h() == progress) {
                leftOne.setClickable(true);
                rightOne.setClickable(false);
                leftOne.setImageDrawable(ContextCompat.getDrawable(this, darkMode ? R.mipmap.c1_dark : R.mipmap.c1_light));
                rightOne.setImageDrawable(ContextCompat.getDrawable(this, darkMode ? R.mipmap.c1_un_click : R.mipmap.c1_un_click_white));
            } else {
                leftOne.setClickable(true);
                rightOne.setClickable(true);
                leftOne.setImageDrawable(ContextCompat.getDrawable(this, darkMode ? R.mipmap.c1_dark : R.mipmap.c1_light));
                rightOne.setImageDrawable(ContextCompat.getDrawable(this, darkMode ? R.mipmap.c1_dark : R.mipmap.c1_light));
            }
        }

    }

    /**
     * 拖动进度条结束方法，切换到当前步数
     *
     * @param progress 当前进度
     */
    private void onProgressReleased(int progress) {
        // The progress argument is not used; the step comes from currentMove, which updateProgress
        // set while dragging.
        finishTurn();
        // Moving back from the last released step plays the back sound, otherwise the wood sound.
        // For example, with resultCount 50 and a release at 30, the back sound plays and
        // resultCount becomes 30 for the next comparison.
        playSound((resultCount > currentMove) ? R.raw.back : R.raw.move_wood);
        resultCount = currentMove;
        leftRaisin.setText(String.valueOf(boardController.c(-1)));
        rightRaisin.setText(String.valueOf(boardController.c(1)));
        updateVisibleMoves(currentMove);
    }

    /**
     * 监听返回键，弹出退出弹窗
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Only the down event of BACK is consumed. Its up event and every other key still
            // reach the superclass.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {//按下的是BACK
                showExitDialog("");
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 退出弹窗
     */
    public void showExitDialog(String reason) {
        // In cancelled mode the screen exits without a dialog. If the level parsed from reason
        // equals the stored USER_LEVEL and grading is on, it exits only for the tenLevel string or
        // the final round, returning result 57 and opening PlayRankSettingActivity. Otherwise, on
        // a level match, it stays open.
        if (cancelled) {
            if ((Integer.parseInt(levelChecker.c(reason)) == PreferenceUtils.c(this, "USER_LEVEL", 0)) && gradingEnabled) {
                if (getString(R.string.tenLevel).equals(reason) || isFinalRound) {
                    setResult(57);
                    Intent intent = new Intent(this, PlayRankSettingActivity.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                finish();
            }
        } else {
            //棋局未开始，直接退出
            if (boardController.h() < 1) {
                // Before any move, confirming just closes the screen.
                confirmDialog.b(getString(R.string.isGiveUpLogout), getString(R.string.cancel), getString(R.string.give_up));
                confirmDialog.setOnConfirmClickListener(this::finish);
            } else {
                // Under 30 moves the confirm button reads give_up, from 30 on admitDefeat. Neutral
                // closes the screen, confirm goes to this activity as BalanceDialogListener, and
                // cancel releases the static state.
                if (boardController.h() < 30) {
                    confirmDialog.a(getString(R.string.point), getString(R.string.tip_save_situation), getString(R.string.cancel),
                            getString(R.string.give_up), getString(R.string.saveSituation));
                } else
                    confirmDialog.a(getString(R.string.point), getString(R.string.tip_save_situation), getString(R.string.cancel),
                            getString(R.string.admitDefeat), getString(R.string.saveSituation));
                confirmDialog.setOnNeutralClickListener(this::finish);
                confirmDialog.setOnConfirmClickListener(this);
                confirmDialog.setOnCancelClickListener(BaseBoardActivity::releaseStaticState);
            }
        }
    }


    /**
     * Replaces whatever confirm listener showExitDialog set, so the dialog's confirm now runs
     * onConfirmChoice with this event code.
     */
    public void setConfirmAction(int event) {
        tvNotOver.setVisibility(View.GONE);
        confirmDialog.setOnConfirmClickListener(() -> onConfirmChoice(event));
    }

    private void onConfirmChoice(int event) {
        // Event 0 closes the screen if the give-up label reads give_up; otherwise the player
        // resigns and loses, with the winner text chosen by currentPlayer. Event 1 closes the
        // screen, and event 2 scores the board and replays the saved history as ended. Other codes
        // do nothing.
        switch (event) {
            case 0:
                if (getResources().getString(R.string.give_up).equals(giveUpText.getText().toString())) {
                    finish();
                } else {
                    if (currentPlayer == 1) {
                        showGameResult(getString(R.string.youLost),
                                appendGradingFailure(getString(R.string.youLost),
                                        getString(R.string.black_middle_win)));
                    } else {
                        showGameResult(getString(R.string.youLost),
                                appendGradingFailure(getString(R.string.youLost),
                                        getString(R.string.white_middle_win)));
                    }
                    finishTurn();
                }
                break;
            case 1:
                finish();
                break;
            case 2:
                showScoreResult();
                applyHistory(true);
                break;
        }
    }

    private void applyHistory(boolean isEnd) {
        // A null or empty history leaves the board untouched. Otherwise the list is copied to an
        // array for boardController.d, which is called only when isEnd is true; the f flag is set
        // in both branches before m redraws.
        if (historyList != null && historyList.size() != 0) {
            String[] tmpList = new String[historyList.size()];
            for (int i = 0; i < historyList.size(); i++)
                tmpList[i] = historyList.get(i);
            if (isEnd) {
                boardController.f(true);
                boardController.d(boardView, tmpList);
            } else
                boardController.f(false);
            boardController.m(boardView);
        }
    }


    private void showScoreResult() {
        // A positive margin means black wins, a negative one white, and zero a draw. The margin's
        // decimal text is split at the point. For example, -2.5 gives parts "-2" and "5", integer
        // 2 after abs, and decimal part 5 passed to StringUtils with 100. The player loses when
        // black wins and currentPlayer is 1, and wins when white wins.
        double space = DeviceUtils.a((double) blackCount, (double) whiteCount);
        String[] parts = String.valueOf(space).split("\\.");
        int integerPart = Integer.parseInt(parts[0]);
        int decimalPart = Integer.parseInt(parts[1]);
        String decimal = new StringUtils(decimalPart, 100L).toString();
        String result;
        if (space > 0) {
            if (currentPlayer == 1) {
                result = getString(R.string.youLost);
                // gameId is overwritten with the result text, and updateProgress later passes it
                // to updateAreaLabel.
                gameId = getString(R.string.blackWin) + Math.abs(integerPart) + getString(R.string.also) + decimal + getString(R.string.zi);
            } else {
                result = getString(R.string.youWin);
                gameId = getString(R.string.blackWin) + Math.abs(integerPart) + getString(R.string.also) + decimal + getString(R.string.zi);
            }
        } else if (space < 0) {
            if (currentPlayer == 1) {
                result = getString(R.string.youWin);
                gameId = getString(R.string.whiteWin) + Math.abs(integerPart) + getString(R.string.also) + decimal + getString(R.string.zi);
            } else {
                result = getString(R.string.youLost);
                gameId = getString(R.string.whiteWin) + Math.abs(integerPart) + getString(R.string.also) + decimal + getString(R.string.zi);
            }
        } else {
            result = getString(R.string.draw);
            gameId = getString(R.string.draw);
        }
        showGameResult(result, appendGradingFailure(result, gameId));
    }

    /* *************************************落子接口返回处理********************************************************* */

    @Override
    public void onPlaceStone(PlaceStoneBean playStoneBean) {
        // The pass button is re-enabled on every reply, even one that is ignored below.
        passMove.setClickable(true);
        passMove.setBackground(ContextCompat.getDrawable(this, darkMode ?
                R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        clearFullScreen(this);
        // Only the first reply after a move is handled. boardRefreshed is set to true at the end
        // of every call except one that sends a retry, and placeStone clears it again after each
        // new stone.
        if (!boardRefreshed && null != playStoneBean) {
            AlertUtils.a(this, playStoneBean.getMsg());
            // Code "0" means success; the payload is a JSON string parsed into PlaceStoneDataBean.
            if ("0".equals(playStoneBean.getCode())) {
                PlaceStoneDataBean data = new Gson().fromJson(playStoneBean.getData(), PlaceStoneDataBean.class);
                // A coord of -1 is handled as a pass, -3 as the player winning by resignation, and
                // any other value is cast to int and played as a point.
                if (-1 == data.getCoord()) {
                    handlePass(false);
                } else if (-3 == data.getCoord()) {
                    if (currentPlayer == 1) {
                        showGameResult(getString(R.string.youWin),
                                appendGradingFailure(getString(R.string.youWin),
                                        getString(R.string.white_middle_win)));
                    } else {
                        showGameResult(getString(R.string.youWin),
                                appendGradingFailure(getString(R.string.youWin),
                                        getString(R.string.black_middle_win)));
                    }
                } else {
                    boardController.d(this, boardView, String.valueOf((int) data.getCoord()));
                    // As in placeStone, branchMoves follows the controller only when allowPlace is
                    // false.
                    if (!allowPlace) {
                        branchMoves = boardController.e();
                    }
                    areaData = null;
                    optionsData = null;
                    branchData = null;
                    allMoves = null;
                    dimControls(false);
                    passMove.setClickable(false);
                    passMove.setBackground(ContextCompat.getDrawable(this, darkMode ?
                            R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
                    updateToolButtons();
                    showPlayerNames(String.valueOf(boardController.c(-1)),
                            String.valueOf(boardController.c(1)), boardController.h());
                    updateGiveUpButton(boardController.h());
                    updateJudgeButton(boardController.h());
                    updateBlinkAnimation();
                    updateBackMoveButton();
                    currentMove = boardController.h();
                    // Stored for the delay placeStone computes before the next message 5.
                    winProbability = data.getProb();
                    if (isRedoAllowed) {
                        updateCountdown("");
                    }
                    finishTurn();
                }
            } else {
                // Resending returns before boardRefreshed is set, so the reply to the resent
                // request is still handled.
                retryCount++;
                if (retryCount < 6) {
                    handler.sendEmptyMessage(5);
                    return;
                } else {
                    retryCount = 0;
                    ToastUtils.a(this, getString(R.string.error_network), 0);
                }
            }
        }
        // A null reply also ends up here and marks the move as answered.
        boardRefreshed = true;
    }

    /**
     * 向下查找可落子的点
     */
    private void searchDown() {
        // Walks from the highlight towards y 0 one line at a time, refreshing the controller
        // before each try, and stops at the first point that boardController.a accepts. If none is
        // accepted, the last pass tries the start row again. For example, at y 3 it tries 2, 1 and
        // 0, then 3. At y 0 the loop never runs.
        StoneCoord stoneCoord = boardView.getHighlightLabelCoord();
        if (stoneCoord != null) {
            for (int i = 1; i <= stoneCoord.y; i++) {
                boardController.c(boardView);
                if (boardController.a(this, boardView, boardController.a(stoneCoord.x, subtractClamped(stoneCoord.y,i)))) {
                    boardView.setHighlightLabelCoord(boardView.getHighlightLabelCoord());
                    restorePlaceMode();
                    return;
                }
                if (i == stoneCoord.y) {
                    boardController.a(this, boardView, boardController.a(stoneCoord.x, subtractClamped(stoneCoord.y,0)));
                    restorePlaceMode();
                }
            }
        }
    }

    /**
     * Same walk as searchDown, but along x towards 0, with the starting column tried again when
     * nothing is accepted.
     */
    private void searchLeft() {
        StoneCoord stoneCoord = boardView.getHighlightLabelCoord();
        if (stoneCoord != null) {
            for (int i = 1; i <= stoneCoord.x; i++) {
                boardController.c(boardView);
                if (boardController.a(this, boardView, boardController.a(subtractFloored(stoneCoord.x,i), stoneCoord.y))) {
                    boardView.setHighlightLabelCoord(boardView.getHighlightLabelCoord());
                    restorePlaceMode();
                    return;
                }
                if (i == stoneCoord.x) {
                    boardController.a(this, boardView, boardController.a(subtractFloored(stoneCoord.x,0), stoneCoord.y));
                    restorePlaceMode();
                }
            }
        }
    }

    /**
     * Walks towards x 18, the highest index the loop allows, for 18 - x steps; x 18 does nothing.
     * If nothing is accepted, the point built from subtractFloored(x, 0) is tried last.
     */
    private void searchRight() {
        StoneCoord stoneCoord = boardView.getHighlightLabelCoord();
        if (stoneCoord != null) {
            for (int i = 1; i <= 18 - stoneCoord.x; i++) {
                boardController.c(boardView);
                if (boardController.a(this, boardView, boardController.a(addCappedOrReset(stoneCoord.x,i), stoneCoord.y))) {
                    boardView.setHighlightLabelCoord(boardView.getHighlightLabelCoord());
                    restorePlaceMode();
                    return;
                }
                if (i == 18 - stoneCoord.x) {
                    boardController.a(this, boardView, boardController.a(subtractFloored(stoneCoord.x,0), stoneCoord.y));
                    restorePlaceMode();
                }
            }
        }
    }

    /**
     * Walks towards y 18 using addCapped. If nothing is accepted, the starting row built from
     * subtractClamped(y, 0) is tried last.
     */
    private void searchUp() {
        StoneCoord stoneCoord = boardView.getHighlightLabelCoord();
        if (stoneCoord != null) {
            for (int i = 1; i <= 18 - stoneCoord.y; i++) {
                boardController.c(boardView);
                if (boardController.a(this, boardView,
                        boardController.a(stoneCoord.x, addCapped(stoneCoord.y,i)))) {
                    boardView.setHighlightLabelCoord(boardView.getHighlightLabelCoord());
                    restorePlaceMode();
                    return;
                }
                if (i == 18 - stoneCoord.y) {
                    boardController.a(
                            this,
                            boardView,
                            boardController.a(stoneCoord.x,subtractClamped(stoneCoord.y, 0)));
                    restorePlaceMode();
                }
            }
        }
    }
}
