/*
 * An analysis screen for a 19x19 board of black and white stones. Touch events on the board and
 * taps on the analysis list drive what is shown: variation lines, try-it moves, region edits or
 * plain stone placement, all drawn through boardController onto boardView. Shared flags such as
 * boardController.isVariantMode, isTryIt and isAutoPlaying decide which path a tap or slide takes.
 * Moves travel as comma-separated "situation" strings, with "-1", "zt" or "zr" marking passes, and
 * static helpers split, count, merge, trim or rotate them. Engine requests go out as key/value
 * maps through presenter.sendCommand, and uiHandler receives numbered follow-up messages.
 */
package com.selsato.subject.ai.v;

import contract.AiSolutionView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import board.BoardController;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.selsato.mobile.adapter.PlayLDAnalysisAdapter;
import com.selsato.mobile.adapter.StoneViewAdapter;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.ShowStoneBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowEngineMsgListBean;
import com.selsato.mobile.bean.custom.ShowLDAnalysisBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;

import helper.AnalysisHelper;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

import presenter.AccountPresenter;
import presenter.AiSolutionPresenter;
import presenter.EngineCardPresenter;
import presenter.EngineConfigPresenter;
import presenter.EngineListPresenter;
import presenter.SettingPresenter;

/**
 * Nearly all state is kept in public fields shared between the touch, list-click and try-it paths,
 * so a change to one flag can alter the branch another path takes.
 */
public class AiSolutionActivityLast extends BaseActivity<AiSolutionPresenter> implements AiSolutionView {
    public String engineId;
    /**
     * Count of moves in the branch currently shown; handleBoardClick steps back from it and then
     * recomputes it from branchSituation.
     */
    public int branchLength;
    public Timer timer;
    public String analysisSituation;
    public List<String> branchMoves;
    public List<String> variantMoves;
    public String variantSituation;
    public String branchSituation;
    public int whiteStoneTotal;
    public int blackStoneTotal;
    public List<Integer> indexList;
    public List<ShowEngineMsgListBean> engineMsgList;
    public boolean isEngineReady;
    public List<ShowEngineListBean> engineList;
    public List<ShowLDAnalysisBean> analysisList;
    public boolean isLoaded;
    public float downX;
    public List<ShowLDAnalysisBean> allAnalysisList;
    public boolean isBranchShown;
    public float downY;
    public List<ShowLDAnalysisBean> analysisBeans;
    public String tryItMoves;
    public List<ShowLDAnalysisBean> bestAnalysisList;
    public boolean isEngineRunning;
    public List<EngineConfigurationBean.DataBean> engineConfigList;
    public boolean analysisRunning;
    public boolean touchMoved;
    public List<EngineCardBean.DataBean> engineCardList;
    public int engineSelection;
    /**
     * Snapshot of branchLength taken on touch down in variant mode; it is 0 outside variant mode.
     */
    public int downBranchLength;
    public int[] startIndexes;
    public int engineLevel;
    /**
     * Snapshot of the try-it move count taken on touch down outside variant mode; it is 0 in
     * variant mode.
     */
    public int downSituationLength;
    public int[] endIndexes;
    public boolean isEngineChanged;
    public boolean slideDown;
    public List<String> engineNames;
    public String engineName;
    public boolean slideUp;
    public AnalysisHelper analysisHelper;
    public float moveX;
    public AlertDialogUtil alertDialog;
    public float moveY;
    public int currentEngineIndex;
    public ProgressDialogUtil progressDialog;
    public Activity activity;
    public BottomSheetDialogUtil bottomSheetDialog;
    public boolean isEngineStarted;
    public boolean isAutoPlaying; // 复盘
    public boolean isCardLoaded;
    public PlayLDAnalysisAdapter analysisAdapter;
    public boolean isAnalysisLoaded;
    /**
     * Index of the highlighted analysis row, or -1 when none is selected.
     */
    public int selectedIndex;
    public boolean isVariantShown;
    @BindView(2131230994)
    public LinearLayoutCompat best;
    // 棋盘
    @BindView(2131231018)
    public BoardView boardView;
    public boolean slideLeft;
    public boolean slideRight;
    public boolean isPaused;
    public boolean isTryIt;
    public int downMoveCount;
    public boolean isEditMode;
    public boolean isFirstLoad;
    /**
     * Built on a region-edit tap as "add:" or "remove:" followed by the converted coordinate, just
     * before message 153 is posted.
     */
    public String regionCommand;
    /**
     * Comma-separated moves played in try-it mode; it is cleared to an empty string, not null, by
     * clearTryIt.
     */
    public String tryItSituation;
    public StoneCoord lastCoord; // 最后一个落子坐标信息
    public String lastTryItSituation;
    public int handCount;
    public boolean isResumed;
    public String bestMove;
    public boolean isRegionAnalysis;
    public EngineListPresenter engineListPresenter;
    public List<ShowStoneBean> blackStoneList;
    public EngineCardPresenter engineCardPresenter;
    public List<ShowStoneBean> whiteStoneList;
    public EngineConfigPresenter engineConfigPresenter;
    public double analysisScore;
    public AccountPresenter accountPresenter;
    public String engineCode;
    public SettingPresenter settingPresenter;
    public List<ShowStoneBean> blackVariantStones;
    @BindView(2131232209)
    public RecyclerView otherStoneRlv1;
    @BindView(2131232210)
    public RecyclerView otherStoneRlv2;
    public BoardController boardController;
    public List<ShowStoneBean> whiteVariantStones;
    public NumberFormat numberFormat;
    public List<ShowStoneBean> blackHistoryStones;
    public List<ShowStoneBean> whiteHistoryStones;
    public int stepCount;
    public StoneViewAdapter blackStoneAdapter;
    public String gameSgf;
    public StoneViewAdapter whiteStoneAdapter;
    public String gameTitle;
    public double winRate;
    public long elapsedTime; // 记录经过的时间
    public boolean isLocked;
    public SendCommandBean sendCommandBean;
    public boolean isDialogShowing;
    public long startTime;
    /**
     * Set whenever a try-it placement is attempted, whether or not it succeeds.
     */
    public boolean hasTried;
    public String engineVersion;
    public boolean isRefreshing;
    public long lastTickTime;
    public int engineState;
    public int boardSize = 19; // 棋盘尺寸 默认 19x19
    public long timerInterval = 1500L;
    /**
     * Moves added during region editing; a tapped point found here is removed instead of added.
     */
    public String addedMoves;
    public boolean isNeedRefresh;
    @SuppressLint("HandlerLeak")
    public final Handler uiHandler;

    /**
     * Handles a tap on an analysis row and is refused with a toast while analysisRunning. Tapping
     * the selected row again toggles: in variant mode it deselects (index -1) and clears the
     * variant, otherwise it re-highlights the row and plays its move. Tapping another row clears
     * the old variant, selects the new row and plays its move. A move that converts to "x&y" is
     * placed at those coordinates; any other form is played as a pass (0, 0, true).
     */
    private void onAnalysisItemClick(PlayLDAnalysisAdapter adapter, View view, int position) {
        if (analysisRunning) {
            MyToast.showToast(activity, getString(2131755475), 0);
            return;
        }
        int oldIndex = this.selectedIndex;
        if (oldIndex == position) {
            // Already showing this row's variant, so the second tap hides it instead of replaying
            // it.
            if (boardController.isVariantMode) {
                this.selectedIndex = -1;
                sureClickForShowVariant();
                isVariantShown = false;
                adapter.setSelectedPosition(this.selectedIndex, 0);
                boardController.clearShowVariant(boardView);
                uiHandler.sendEmptyMessage(67);
            } else {
                adapter.setSelectedPosition(oldIndex, 2);
                isVariantShown = true;
                List<ShowLDAnalysisBean> list = analysisBeans;
                if (list != null && list.size() > position) {
                    // englishNumberToDoubleNumber is expected to yield "x&y"; a result without "&"
                    // is handled as a pass below.
                    String move = AlgorithmUtil.englishNumberToDoubleNumber(analysisBeans.get(position).getMove());
                    if (move.contains("&")) {
                        String[] xy = move.split("&");
                        if (xy.length == 2) {
                            try {
                                playStoneAt(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]), false, "752");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            VoiceUtil.setSoundSource(activity, 2131689480);
                        }
                    } else {
                        // 停一手
                        playStoneAt(0, 0, true, "756");
                        VoiceUtil.setSoundSource(activity, 2131689480);
                    }
                }
            }
        } else {
            sureClickForShowVariant();
            boardController.clearShowVariant(boardView);
            this.selectedIndex = position;
            setPosition(position, 2);
            isVariantShown = true;
            List<ShowLDAnalysisBean> list = analysisBeans;
            if (list != null) {
                int size = list.size();
                int index = this.selectedIndex;
                if (size > index) {
                    String move = AlgorithmUtil.englishNumberToDoubleNumber(analysisBeans.get(index).getMove());
                    if (move.contains("&")) {
                        String[] xy = move.split("&");
                        if (xy.length == 2) {
                            try {
                                playStoneAt(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]), false, "777");
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                playStoneAt(0, 0, true, "780");
                            }
                            VoiceUtil.setSoundSource(activity, 2131689480);
                        }
                    } else {
                        playStoneAt(0, 0, true, "785");
                        VoiceUtil.setSoundSource(activity, 2131689480);
                    }
                }
            }
        }
        // The auto-play timer restarts after a row tap only when auto-play is on; otherwise it is
        // stopped.
        if (isAutoPlaying) {
            initTimer();
        } else {
            stopTimer();
        }
    }

    /**
     * Consumes every touch and always returns true. Events whose point getStoneCoord cannot map to
     * a stone coordinate (null) do nothing, and lastCoord is overwritten on each event. Action
     * codes follow MotionEvent: 0 is down, 1 is up and 2 is move.
     */
    private boolean onBoardTouch(View view, MotionEvent event) {
        BoardView boardView = this.boardView;
        if (boardView == null) {
            return true;
        }
        if ((this.lastCoord = boardView.getStoneCoord(event.getX(), event.getY())) != null) {
            int action = event.getAction();
            // Branches run down, up, then move in reverse order of the numeric checks: not 0 and
            // not 1 with 2 means move.
            if (action != 0) {
                if (action != 1) {
                    if (action == 2) {
                        // 移动
                        moveX = event.getX();
                        float dy = (moveY = event.getY()) - downY;
                        float currentX = moveX;
                        float startX = downX;
                        float dx = currentX - startX;
                        // 横向滑动超过阈值
                        if ((dx > 150.0F || dx < -150.0F) && !slideDown && !slideUp) {
                            if (dx > 150.0F) {
                                slideRight = true;
                                slideLeft = false;
                            } else {
                                slideLeft = true;
                                slideRight = false;
                            }
                        }
                        // 纵向滑动超过阈值
                        if ((dy > 150.0F || dy < -150.0F) && !slideRight && !slideLeft) {
                            if (dy > 150.0F) {
                                slideDown = true;
                                slideUp = false;
                            } else {
                                slideUp = true;
                                slideDown = false;
                            }
                        }
                        // In variant mode the move is processed live, and during auto-play the
                        // horizontal distance also steps through moves; in try-it mode the
                        // horizontal distance steps through try-it moves.
                        if (boardController.isVariantMode) {
                            processMotionMove();
                            if (isAutoPlaying) {
                                setTransverseSlides(moveX, downX);
                            }
                        } else if (isTryIt) {
                            setTransverseSlidesForTryIt(currentX, startX);
                        }
                    }
                } else {
                    // 弹起
                    moveX = event.getX();
                    moveY = event.getY();
                    // Region editing toggles a tapped point only if it already appears in
                    // analysisSituation. The containment checks are substring matches on the
                    // comma-separated strings. This path returns early, so the tap is not treated
                    // as a click and the timer is left as is.
                    if (isEditMode && isRegionAnalysis && !isAutoPlaying) {
                        StoneCoord coord = this.lastCoord;
                        String move = AlgorithmUtil.xyToHandsNumber(coord.x, coord.y, boardSize);
                        String situation = analysisSituation;
                        if (situation != null && situation.contains(move)) {
                            String added = this.addedMoves;
                            if (added != null && added.contains(move)) {
                                regionCommand = "remove:" + AlgorithmUtil.handsNumberToXY(move, boardSize);
                                uiHandler.sendEmptyMessage(153);
                            } else {
                                regionCommand = "add:" + AlgorithmUtil.handsNumberToXY(move, boardSize);
                                uiHandler.sendEmptyMessage(153);
                            }
                            return true;
                        }
                    }
                    // A release counts as a click only when no slide direction was latched during
                    // the gesture.
                    if (!slideDown && !slideUp && !slideRight && !slideLeft) {
                        processMotionUpClick(event.getX(), event.getY());
                    }
                    // The timer paused on touch down resumes here only if auto-play is still on.
                    if (isAutoPlaying) {
                        initTimer();
                    } else {
                        stopTimer();
                    }
                    // Variant state and controls are refreshed after every release that did not
                    // take the region-edit early return.
                    resetVariantState();
                    refreshControls();
                }
            } else {
                // 按下
                downX = event.getX();
                downY = event.getY();
                // Auto-play is paused for the whole gesture and resumed on release.
                if (isAutoPlaying) {
                    stopTimer();
                }
                // Records the starting length of whichever move list the gesture may alter, branch
                // or try-it, and zeroes the other.
                if (boardController.isVariantMode) {
                    downBranchLength = branchLength;
                    downSituationLength = 0;
                } else {
                    downBranchLength = 0;
                    downSituationLength = BaseUtils.getSituationStrLength(tryItSituation);
                }
                // All gesture flags reset on each press so that a new gesture never inherits a
                // previous slide direction.
                touchMoved = false;
                slideDown = false;
                slideUp = false;
                slideRight = false;
                slideLeft = false;
                // Move count at press time, kept alongside the length snapshots.
                this.downMoveCount = boardController.getMoveCount();
            }
        }
        return true;
    }

    /**
     * Posts message 68 for the handler to act on.
     */
    private void sendUpdateMessage() {
        uiHandler.sendEmptyMessage(68);
    }

    /**
     * Keeps the first occurrence of each stone in input order, relying on ShowStoneBean
     * equals/hashCode; for example [A, B, A] gives [A, B]. It returns a new list and leaves the
     * input untouched, and a null list throws.
     */
    public static List<ShowStoneBean> removeDuplicates(List<ShowStoneBean> list) {
        Set<ShowStoneBean> set = new HashSet<>();
        List<ShowStoneBean> result = new ArrayList<>();
        for (ShowStoneBean bean : list) {
            if (set.add(bean)) {
                result.add(bean);
            }
        }
        return result;
    }

    // 将局面坐标旋转后重新转成 hands 编码
    public static String rotateSituation(String situation, int size) {
        // Null or empty input returns null without conversion.
        boolean isEmpty = "".equals(situation);
        StringBuilder builder = null;
        if (!isEmpty && situation != null) {
            // Expected as comma-separated "x&y" entries, with "-1" for a pass; a null conversion
            // makes the whole result null.
            String coords = AlgorithmUtil.handsNumberToXy(situation, size);
            if (coords == null) {
                return null;
            }
            for (String coord : coords.split(",")) {
                // Pass markers are copied through unchanged, so move order and move parity are
                // kept.
                if ("-1".equals(coord)) {
                    if (builder == null) {
                        builder = new StringBuilder("-1");
                    } else {
                        builder.append(",-1");
                    }
                } else {
                    String[] xy = coord.split("&");
                    try {
                        if (builder == null) {
                            // Each point (x, y) becomes (y, size-1-x); on a 19 board, (3, 0) maps
                            // to (0, 15), which is then converted back to hands encoding.
                            builder = new StringBuilder(AlgorithmUtil.xyToHandsNumber(Integer.parseInt(xy[1]),
                                    size - 1 - Integer.parseInt(xy[0]), size));
                        } else {
                            builder.append(",");
                            builder.append(AlgorithmUtil.xyToHandsNumber(Integer.parseInt(xy[1]),
                                    size - 1 - Integer.parseInt(xy[0]), size));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return builder.toString();
        }
        return null;
    }

    /**
     * Persists a true flag under "AI_ANALYSIS_TIPS" in shared preferences.
     */
    private void markAnalysisTipsShown() {
        SharedPreferencesUtil.putBoolean(activity, "AI_ANALYSIS_TIPS", Boolean.TRUE);
    }

    private void dismissAlertDialog() {
        alertDialog.dismiss();
    }

    // 取出偶数位（黑棋）的落子
    public static String getEvenMoves(String situation) {
        // Keeps indices 0, 2, 4 and so on, passes included; for example "a,b,c,d,e" gives "a,c,e".
        // Null returns an empty string.
        if (situation == null) {
            return "";
        }
        String[] moves = situation.split(",");
        String result = "";
        for (int i = 0; i < moves.length; i++) {
            if (!BaseUtils.isOdd(i)) {
                if ("".equals(result)) {
                    result = moves[i];
                } else {
                    result = result + "," + moves[i];
                }
            }
        }
        return result;
    }

    /**
     * Counts entries at even indices, skipping "-1" passes; for example "a,-1,-1,b,c" checks a, -1
     * and c and returns 2. Null or empty input returns 0.
     */
    public static int countEvenMoves(String situation) {
        int i = 0;
        if (situation != null && !"".equals(situation)) {
            String[] moves = situation.split(",");
            int count = 0;
            for (; i < moves.length; i++) {
                if (!BaseUtils.isOdd(i) && !"-1".equals(moves[i])) {
                    count++;
                }
            }
            return count;
        }
        return 0;
    }

    /**
     * Appends moves after existing, joined by a comma, then collapses one doubled ",zt" or ",zr"
     * marker. For example existing "a,zt" with moves "zt,b" becomes "a,zt,zt,b" and then "a,zt,b".
     * With empty or null existing, moves is used alone, and null moves then gives an empty string.
     */
    public static String mergeSituations(String existing, String moves) {
        String empty = "";
        if (existing != null && !"".equals(existing)) {
            moves = existing + "," + moves;
        }
        return moves != null ? moves.replaceAll(",zt,zt", ",zt").replaceAll(",zr,zr", ",zr") : empty;
    }

    // 取出奇数位（白棋）的落子
    public static String getOddMoves(String situation) {
        // Keeps indices 1, 3, 5 and so on; for example "a,b,c,d,e" gives "b,d". Null returns an
        // empty string.
        if (situation == null) {
            return "";
        }
        String[] moves = situation.split(",");
        String result = "";
        for (int i = 0; i < moves.length; i++) {
            if (BaseUtils.isOdd(i)) {
                if ("".equals(result)) {
                    result = moves[i];
                } else {
                    result = result + "," + moves[i];
                }
            }
        }
        return result;
    }

    /**
     * Same as countEvenMoves but for odd indices; for example "a,b,c,-1" counts only b and returns
     * 1.
     */
    public static int countOddMoves(String situation) {
        int i = 0;
        if (situation != null && !"".equals(situation)) {
            String[] moves = situation.split(",");
            int count = 0;
            for (; i < moves.length; i++) {
                if (BaseUtils.isOdd(i) && !"-1".equals(moves[i])) {
                    count++;
                }
            }
            return count;
        }
        return 0;
    }

    @Override
    public void onSendCommandError(String message) {
        // The message goes through LogoutUtil.checkStatus before the progress dialog is hidden.
        LogoutUtil.checkStatus(message);
        progressDialog.hideProgressDialog();
    }

    /**
     * Resolves a board tap. In variant mode, a tap on a move of the shown variant rewinds to that
     * move; with branchLength 5 and a tap on index 1, showBranchClickReduce runs 3 times, leaving
     * 2 moves. If the loop reaches the last variant move without a match, the variant is cleared,
     * and if variantMoves or lastCoord is null, the variant is dismissed at once. Outside variant
     * mode, try-it replays the branch plus the new move; otherwise a normal stone is placed.
     */
    public final void handleBoardClick(boolean inVariant, float x, float y) {
        int i = 0;
        if (inVariant) {
            if (variantMoves != null && this.lastCoord != null) {
                for (int index = 0; index < variantMoves.size(); index++) {
                    // The mode is checked on each pass, so when variant mode is off no rewind
                    // happens and only the last-index clear applies.
                    if (boardController.isVariantMode) {
                        String move = variantMoves.get(index);
                        StoneCoord coord = this.lastCoord;
                        if (move.equals(AlgorithmUtil.xyToHandsNumber(coord.x, coord.y, boardSize))) {
                            // 退回到点击的那一手
                            int length = branchLength;
                            for (; i < length - (index + 1); i++) {
                                showBranchClickReduce();
                            }
                            branchLength = BaseUtils.getSituationStrLength(branchSituation);
                            // The variant stone lists are shown only when the recorded totals
                            // differ from main plus variant counts. The method returns early if
                            // either adapter has not been created yet.
                            if (sendCommandBean != null) {
                                if (blackStoneAdapter == null || whiteStoneAdapter == null) {
                                    return;
                                }
                                if (blackStoneTotal != blackStoneList.size() + blackVariantStones.size()) {
                                    blackStoneAdapter.setList(blackVariantStones);
                                    otherStoneRlv1.scrollToPosition(blackVariantStones.size() - 1);
                                    otherStoneRlv1.setAdapter(blackStoneAdapter);
                                }
                                if (whiteStoneTotal != whiteStoneList.size() + whiteVariantStones.size()) {
                                    whiteStoneAdapter.setList(whiteVariantStones);
                                    otherStoneRlv2.scrollToPosition(whiteVariantStones.size() - 1);
                                    otherStoneRlv2.setAdapter(whiteStoneAdapter);
                                }
                            }
                            VoiceUtil.setSoundSource(activity, 2131689518);
                            return;
                        }
                    }
                    if (index == variantMoves.size() - 1) {
                        clearVariant();
                    }
                }
            } else {
                sureClickForShowVariant();
            }
        } else {
            StoneCoord coord = boardView.getStoneCoord(x, y);
            String move = boardController.getMoveString(coord.x, coord.y);
            if (isTryIt) {
                sureClickForShowVariant();
                // The current branch is replayed stone by stone before the new move, so the try-it
                // starts from the end of the branch. A single-move branch is passed whole rather
                // than split.
                if (!StringUtils.isEmpty(branchSituation)) {
                    int situationStrLength = BaseUtils.getSituationStrLength(branchSituation);
                    if (situationStrLength == 1) {
                        tryPlayMove(false, branchSituation, false);
                    } else if (situationStrLength > 0) {
                        String[] moves = branchSituation.split(",");
                        for (String branchMove : moves) {
                            tryPlayMove(false, branchMove, false);
                        }
                    }
                }
                // Only the tapped move uses playTryItMove (isNewMove true); the replayed branch
                // moves go through placeTryItStone.
                tryPlayMove(false, move, true);
            } else {
                placeStone(coord.x, coord.y);
            }
        }
    }

    /**
     * Returns whether a stone was placed. In branch mode, the move must appear in tryItMoves
     * (substring check) and is refused while analysisRunning. If it cannot be played but is the
     * last try-it move, that move is undone instead. Outside branch mode, it acts only in try-it
     * mode. A successful placement appends the move through setTryItSituationStr.
     */
    public final boolean tryPlayMove(boolean branchMode, String move, boolean isNewMove) {
        boolean played = false;
        if (branchMode) {
            if (analysisRunning) {
                MyToast.showToast(activity, getString(2131755475), 0);
                return false;
            }
            String moves = tryItMoves;
            if (moves != null && moves.contains(move)) {
                played = boardController.playTryItMove(activity, boardView, move);
                hasTried = true;
                if (played) {
                    setTryItSituationStr(move);
                } else if (isLastTryItMove(move)) {
                    // 悔一手
                    clearList();
                    refreshControls();
                    boardController.backSteps(boardView, 1);
                    String situation = BaseUtils.deleteLastOne(tryItSituation, move);
                    tryItSituation = situation;
                    lastTryItSituation = situation;
                    blackStoneAdapter.setStartNumber(BaseUtils.getSituationStrLength(situation) + BaseUtils.getSituationStrLength(branchSituation));
                    whiteStoneAdapter.setStartNumber(BaseUtils.getSituationStrLength(tryItSituation) + BaseUtils.getSituationStrLength(branchSituation));
                    Message message = Message.obtain();
                    message.what = 76;
                    message.obj = boardController.getMoveCount();
                    // Any pending 76 message is dropped before a new one is queued 500 ms ahead,
                    // so rapid undos deliver only the latest move count.
                    uiHandler.removeMessages(76);
                    uiHandler.sendMessageDelayed(message, 500L);
                    VoiceUtil.setSoundSource(this, 2131689479);
                }
            }
        } else if (isTryIt) {
            played = isNewMove ? boardController.playTryItMove(activity, boardView, move) : boardController.placeTryItStone(activity, boardView, move);
            hasTried = true;
            if (played) {
                setTryItSituationStr(move);
            }
        }
        return played;
    }

    public final void hideBestMove() {
        // Clears the stored best move, hides its panel (8 is View.GONE), and redraws the board
        // without the best-move marker.
        bestMove = "";
        best.setVisibility(8);
        boardController.setShowBest(false);
        boardController.redraw(boardView);
    }

    // 截取停一手（zt / zr）之前的落子
    public final String getMovesBeforePass(String situation) {
        // Returns moves up to the first pass; for example "a,b,zt,c" gives "a,b". If the list
        // starts with a pass, result is never assigned and null is returned, while a lone "zt" or
        // "zr" returns an empty string.
        if (StringUtils.isEmpty(situation)) {
            return "";
        }
        if (situation.contains(",")) {
            String[] moves = situation.split(",");
            String result = null;
            for (String move : moves) {
                if (move.equals("zt") || move.equals("zr")) {
                    break;
                }
                if (StringUtils.isEmpty(result)) {
                    result = move;
                } else {
                    result = result + "," + move;
                }
            }
            return result;
        }
        if (!situation.equals("zt") && !situation.equals("zr")) {
            return situation;
        }
        return "";
    }

    /**
     * Leaves try-it mode and does nothing when tryItSituation is null or empty. It first exits
     * variant mode, then steps back once per try-it move and clears the branch and variant state.
     * It also restores the main stone lists, zeroes numbering and resets both try-it strings.
     * Finally it posts a debounced 76 message, deselects the analysis row and updates the buttons.
     */
    public final void clearTryIt() {
        if (boardController.isVariantMode) {
            sureClickForShowVariant();
        }
        String situation = this.tryItSituation;
        if (situation != null && !"".equals(situation)) {
            int situationStrLength = BaseUtils.getSituationStrLength(this.tryItSituation);
            // One left step per move counted in tryItSituation, which must run before
            // tryItSituation is cleared below.
            for (int i = 0; i < situationStrLength; i++) {
                clickForLeftOne();
            }
            clearList();
            refreshControls();
            List<String> list = branchMoves;
            if (list != null) {
                list.clear();
            }
            isVariantShown = false;
            branchSituation = null;
            variantSituation = null;
            resetBranch();
            blackStoneAdapter.setList(blackStoneList);
            otherStoneRlv1.setAdapter(blackStoneAdapter);
            whiteStoneAdapter.setList(whiteStoneList);
            otherStoneRlv2.setAdapter(whiteStoneAdapter);
            refreshNumberToZero();
            this.tryItSituation = "";
            lastTryItSituation = "";
            // clearList is called again after the strings are reset, as well as before.
            clearList();
            Message message = Message.obtain();
            message.what = 76;
            message.obj = boardController.getMoveCount();
            // Same 500 ms debounce as the undo path: only the newest pending 76 is delivered.
            uiHandler.removeMessages(76);
            uiHandler.sendMessageDelayed(message, 500L);
            setPosition(-1, 2);
            setProgressBtnStateForTryIt();
        }
    }

    public final void sendBoarderCommand() {
        // Sends "boarder" with params "auto" and get_moves true to the current engine;
        // currentCommand repeats the command name.
        Map<String, Object> map = new HashMap<>();
        map.put("command", "boarder");
        map.put("params", "auto");
        map.put("get_moves", Boolean.TRUE);
        map.put("currentCommand", "boarder");
        presenter.sendCommand(engineId, map);
    }

    public final void sendBranchCommand(String params, String moves, boolean isUserClick) {
        // Nothing is sent when params is null; isUserClick is forwarded with the other keys.
        if (params != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("command", "branch");
            map.put("params", params);
            map.put("get_moves", Boolean.TRUE);
            map.put("currentCommand", "branch");
            map.put("isUserClick", isUserClick);
            presenter.sendCommand(engineId, map);
        }
    }
}
