/*
 * Drives an analysis screen for a stone board, turning user actions into engine commands and
 * engine or server replies into board and panel updates. Every engine request is a map of command,
 * params, get_moves and currentCommand, sent through the presenter with engineId; replies come
 * back through the AiSolutionView callbacks. A loaded game record is parsed, drawn, and re-sent as
 * set_moves when analysis has started or is running, so the engine and the board hold the same
 * position. Most methods read and write the shared public fields, chiefly analysisRunning2,
 * isOptionSelected, the play-mode flags and the stone lists, and several steps do nothing unless
 * analysisRunning2 is set.
 */
package com.selsato.subject.ai.v;

import contract.AiSolutionView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import board.BoardController;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.AnalysisEngineAdapter;
import com.selsato.mobile.adapter.PlayLDAnalysisAdapter;
import com.selsato.mobile.adapter.StoneViewAdapter;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.GetShtBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.ShowStoneBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowLDAnalysisBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import logging.DebugLogger;
import presenters.AiSolutionPresenter;
import sgf.SgfParser;

/**
 * Implements AiSolutionView so the presenter can report command and game-record results back here;
 * all state lives in public fields shared by the methods below.
 */
public class AiSolutionActivityLast extends BaseActivity<AiSolutionPresenter> implements AiSolutionView {
    /**
     * Engine identifier passed as the first argument of every presenter.sendCommand call in this
     * class.
     */
    public String engineId;
    /**
     * Set to branchCount when a variant is cleared, and to the length of currentSituation when
     * stepping back through a shown variant.
     */
    public int branchTimes;
    public Timer numTimer;
    public List<String> tryItCodes;
    public String analysisSituation;
    public List<String> moveCodes;
    public List<Integer> rowCoords;
    public String currentSituation;
    public List<Integer> colCoords;
    public int whiteStoneCount;
    public int blackStoneCount;
    public boolean whiteSelected;
    public boolean alternateSelected;
    public List<ShowEngineListBean> engineList;
    /**
     * Its getNumber() is the divisor when clickForDropOff turns a score line into a percentage.
     */
    public ShowLDAnalysisBean currentAnalysis;//当前的轨迹分析
    public List<ShowLDAnalysisBean> analysisList;//实时的轨迹分析数据
    public List<ShowLDAnalysisBean> altAnalysisBeans;
    public List<ShowLDAnalysisBean> analysisBeans;
    public String engineName;
    public boolean isBlackTurn;
    public boolean isPaused;
    public int blackMoveCount;
    public int whiteMoveCount;
    /**
     * Each line is split on spaces and its third token parsed as an integer in clickForDropOff.
     */
    public List<String> scoreLines;
    public String lastCommand;
    public boolean commandPending;
    public int retryCount;
    public float winRate;
    public ProgressDialogUtil progressDialog;
    public Activity activity;
    public boolean playAlternate;
    public BottomSheetDialogUtil bottomSheetDialog;
    public boolean engineDialogShown;
    public boolean playWhite;
    /**
     * Gates playMove, playMultiFrom, clearList and the engine refresh in clickForDropOff; when
     * false those do no engine work.
     */
    public boolean analysisRunning2;
    public boolean engineDialogRequested;
    public PlayLDAnalysisAdapter analysisAdapter;
    public boolean autoStart;
    /**
     * Row passed to setPosition after a variant is dropped onto the board.
     */
    public int selectedIndex;
    @BindView(R.id.analysis_speed1)
    public ImageView analysisSpeed1;
    @BindView(R.id.auto_get_lin)
    public LinearLayout autoGetLin;
    public boolean analysisPaused;
    @BindView(R.id.best_num)
    public AppCompatTextView bestNum;
    @BindView(R.id.board_view)
    public BoardView boardView;
    /**
     * Together with canAddBranch, makes clearVariant return early while set; playMove clears both.
     */
    public boolean isAutoGetting;
    @BindView(R.id.clear_board)
    public LinearLayout clearBoard;
    public boolean canAddBranch;
    @BindView(R.id.drop_off)
    public LinearLayout dropOff;
    @BindView(R.id.drop_off_img)
    public ImageView dropOffImg;
    @BindView(R.id.drop_off_tv)
    public TextView dropOffTv;
    public boolean firstLoad;
    /**
     * Derived in onGetShtSuccess from flagOne and flagTwo: both true gives 2, only flagOne gives
     * 3, only flagTwo gives 1, neither gives 0.
     */
    public int regionType;
    public boolean isOptionSelected;
    public boolean autoSelected;
    public boolean darkTheme;
    public boolean playAuto;
    public String situationStr;
    public MapUtil mapUtil;
    public String lastSituation;
    public int engineIndex;
    public boolean hasVariant;
    @BindView(R.id.img)
    public ImageView img;
    public boolean analysisStarted2;
    public List<ShowStoneBean> blackStoneList;
    public List<ShowStoneBean> whiteStoneList;
    public int variantLength;
    public double blackRate;
    public List<ShowStoneBean> otherStones1;
    @BindView(R.id.other_stone_rlv1)
    public RecyclerView otherStoneRlv1;
    @BindView(R.id.other_stone_rlv2)
    public RecyclerView otherStoneRlv2;
    public BoardController boardController;
    public List<ShowStoneBean> otherStones2;
    @BindView(R.id.path_code)
    public TextView pathCode;
    public double whiteRate;
    public int stepIndex;
    public StoneViewAdapter blackStoneAdapter;
    public String blackRateText;
    public double currentNumber;
    public StoneViewAdapter whiteStoneAdapter;
    public String whiteRateText;
    public boolean situationChanged;
    public boolean hasRemainingSteps;
    public int variantIndex;
    public int branchCount;
    /**
     * Defaults to 19; any size other than 19 or 13 is drawn as a fixed 9 by 9 region.
     */
    public int boardSize2 = 19;
    public boolean playBlack;
    public boolean flagOne;
    public boolean flagTwo;
    /**
     * Rows taken from the board-size string plus 2, so a reported 7 becomes 9.
     */
    public int boardRow;
    public int boardHeight;
    /**
     * Cleared when a game record is loaded and when a command result maps to anything other than
     * success.
     */
    public String addMove;
    public boolean movesSynced;
    public boolean blackSelected;
    /**
     * Messages are posted to it by number from backActivity, clickForCheckEngineDialog and
     * clearVariant.
     */
    @SuppressLint("HandlerLeak")
    public final Handler uiHandler;

    /**
     * Sends clear_board with fixed params and get_moves false, unlike the position-setting
     * commands that ask for moves back.
     */
    public final void sendClearBoardCommand(String situation) {
        /*
         * 清盘
         * */
        Map<String, Object> clearBoard = new HashMap<>();
        clearBoard.put("command", "clear_board");
        clearBoard.put("params", "7.5:10:30:3");
        clearBoard.put("get_moves", Boolean.FALSE);
        clearBoard.put("currentCommand", "clear_board");
        presenter.sendCommand(engineId, clearBoard);
    }

    /**
     * Asks the engine for its fighting zone in auto mode, with moves requested in the reply.
     */
    public final void sendFightingZoneCommand() {
        Map<String, Object> fightingZone = new HashMap<>();
        fightingZone.put("command", "fighting_zone");
        fightingZone.put("params", "auto");
        fightingZone.put("get_moves", Boolean.TRUE);
        fightingZone.put("currentCommand", "fighting_zone");
        presenter.sendCommand(engineId, fightingZone);
    }

    /**
     * Hides the progress dialog after the status check so the spinner opened by
     * startAnalysisEngine does not stay up when a command fails.
     */
    @Override
    public void onSendCommandError(String msg) {
        LogoutUtil.checkStatus(msg);
        progressDialog.hideProgressDialog();
    }

    /**
     * Shows a blocking progress dialog and logs an analytics event before sending the flag command
     * that opens the engine session.
     */
    public final void startAnalysisEngine(String scoreToWinRate) {
        progressDialog.showProgressDialog(true);
        trackEvent(activity, "AnalysisEngineStart");
        /*
         * 启动引擎
         * */
        Map<String, Object> startEngine = new HashMap<>();
        startEngine.put("command", "flag");
        startEngine.put("params", "reply_short_text_string:1");
        startEngine.put("get_moves", Boolean.FALSE);
        startEngine.put("currentCommand", "flag");
        presenter.sendCommand(engineId, startEngine);
    }

    /**
     * Does nothing unless analysis is running. The move code is the column letter from
     * mapUtil.getIndexX plus the row number, so x=3 and y=4 give getIndexX("3") followed by 4; a
     * pass is sent as "pass". Clearing canAddBranch and isAutoGetting first lets a later
     * clearVariant proceed.
     */
    public final void playMove(int x, int y, boolean isPass, String situation) {
        if (analysisRunning2) {
            canAddBranch = false;
            isAutoGetting = false;
            requestBranch(isPass ? "pass" : mapUtil.getIndexX(String.valueOf(x)) + y, situation, true);
        }
    }

    @Override
    public void onGetShtError(String msg) {
        progressDialog.hideProgressDialog();
        LogoutUtil.checkStatus(msg);
    }

    /**
     * The analysis list and controls are reset on every call, but play_multi_from only reaches the
     * engine while analysis is running.
     */
    public final void playMultiFrom(String hands, String tag) {
        clearList();
        refreshControls();
        if (analysisRunning2) {
            Map<String, Object> playMulti = new HashMap<>();
            playMulti.put("command", "play_multi_from");
            playMulti.put("params", hands);
            playMulti.put("get_moves", Boolean.TRUE);
            playMulti.put("currentCommand", "play_multi_from");
            presenter.sendCommand(engineId, playMulti);
        }
    }

    /**
     * Builds the move list from the board controller's whole current situation, formatted for the
     * current board size.
     */
    public final void sendSetMovesCommand(String situation) {
        final String logParams2 = AlgorithmUtil.setMovesParams(BaseUtils.getCurrentAllSituation(boardController), boardSize2);
        /*
         * 同步轨迹
         * */
        Map<String, Object> syncTrajectory = new HashMap<>();
        syncTrajectory.put("command", "set_moves");
        syncTrajectory.put("params", logParams2);
        syncTrajectory.put("get_moves", Boolean.TRUE);
        syncTrajectory.put("currentCommand", "set_moves");
        presenter.sendCommand(engineId, syncTrajectory);
    }

    /**
     * Sends the stones as "black:,:white:,:side". An empty board uses the short form ":,::,:" plus
     * the side to move.
     */
    public final void sendSetStonesCommand(String situation) {
        String currentSituation2 = BaseUtils.getCurrentAllSituation(boardController);
        String paramsOnlyNum = ":,::,:" + (isBlackTurn ? "black" : "white");//摆摄的格式的变化
        if (!"".equals(currentSituation2)) {
            // Even segments are taken as black and odd segments as white; "-1" entries are
            // stripped, so "-1,45,-1" becomes "45,-1" and then "45".
            String allBlack = keepEvenSegments(currentSituation2).replaceAll("-1,", "").replaceAll(",-1", "").replaceAll(",,", ",");
            String allWhite = keepOddSegments(currentSituation2).replaceAll("-1,", "").replaceAll(",-1", "").replaceAll(",,", ",");
            // A side left with only "-1", a lone comma or nothing is passed as null to
            // handsNumberToXY.
            if ("-1".equals(allBlack) || ",".equals(allBlack) || "".equals(allBlack)) {
                allBlack = null;
            }
            if ("-1".equals(allWhite) || ",".equals(allWhite) || "".equals(allWhite)) {
                allWhite = null;
            }
            // Both ternaries pick "black" when isBlackTurn is true, so the turn marker matches the
            // short form above.
            paramsOnlyNum = AlgorithmUtil.handsNumberToXY(allBlack, boardSize2) + ":,:" + AlgorithmUtil.handsNumberToXY(allWhite, boardSize2) + ":,:" + (!isBlackTurn ? "white" : "black");//摆摄的格式的变化
        }
        DebugLogger.debug("test-tttttt", "params:  " + paramsOnlyNum);
        /*
         * 摆子
         * */
        Map<String, Object> setStones = new HashMap<>();
        setStones.put("command", "set_stones");
        setStones.put("params", paramsOnlyNum);
        setStones.put("get_moves", Boolean.TRUE);
        setStones.put("currentCommand", "set_stones");
        presenter.sendCommand(engineId, setStones);
    }

    /**
     * Returns without touching the cached counts if either adapter is missing.
     */
    public final void refreshStoneLists() {
        if (blackStoneAdapter == null || whiteStoneAdapter == null) {
            return;
        }
        // Rebinds a list only when its cached count differs from the current total, then scrolls
        // to the newest stone; unchanged lists are left alone.
        if (blackStoneCount != blackStoneList.size() + otherStones1.size()) {
            blackStoneAdapter.setList(otherStones1);
            otherStoneRlv1.scrollToPosition(otherStones1.size() - 1);
            otherStoneRlv1.setAdapter(blackStoneAdapter);
        }
        if (whiteStoneCount != whiteStoneList.size() + otherStones2.size()) {
            whiteStoneAdapter.setList(otherStones2);
            otherStoneRlv2.scrollToPosition(otherStones2.size() - 1);
            otherStoneRlv2.setAdapter(whiteStoneAdapter);
        }
        // Counts are cached after the checks so the next call only reacts to new stones.
        blackStoneCount = blackStoneList.size() + otherStones1.size();
        whiteStoneCount = whiteStoneList.size() + otherStones2.size();
    }

    public final void setControlsEnabled(boolean enabled) {
        setLeftOneEnabled(enabled);
        setLeftFiveEnabled(enabled);
        setRightOneEnabled(enabled);
        setRightFiveEnabled(enabled);
        // The best-move number is dimmed to 30 percent opacity while the step controls are
        // disabled.
        bestNum.setAlpha(enabled ? 1.0f : 0.3f);
    }

    @Override
    public void onGetShtSuccess(GetShtBean bean) {
        // A code of "0" means success; only the first data element's SGF is used.
        if ("0".equals(bean.getCode())) {
            String sgf = bean.getData().get(0).getSgf();
            boardView.clearAll();
            boardController.clearStones(boardView);
            boardController.clearLastMoveMark(boardView);
            addMove = null;
            SgfParser parser = new SgfParser(sgf, false);
            String blackMoves = parser.getBlackMoves();
            String whiteMoves = parser.getWhiteMoves();
            blackMoveCount = BaseUtils.getSituationStrLength(blackMoves);
            whiteMoveCount = BaseUtils.getSituationStrLength(whiteMoves);
            // Black stones are written as 1 and white as -1 into a fresh boardSize2 square grid
            // before the board size is measured.
            int[][] stones = new int[boardSize2][boardSize2];
            if (blackMoves != null) {
                boardController.fillStones(stones, blackMoves, 1);
            }
            if (whiteMoves != null) {
                boardController.fillStones(stones, whiteMoves, -1);
            }
            String boardSize = BaseUtils.getBoardSize(boardSize2, stones);
            // The size string is read as rows&flagOne&flagTwo, e.g. "7&true&false" gives boardRow
            // 9, flagOne true, flagTwo false and regionType 3; a malformed string is caught and
            // the previous values stay.
            try {
                boardRow = Integer.parseInt(boardSize.split("&")[0]) + 2;
                flagOne = Boolean.parseBoolean(boardSize.split("&")[1]);
                flagTwo = Boolean.parseBoolean(boardSize.split("&")[2]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (flagOne) {
                regionType = flagTwo ? 2 : 3;
            } else {
                regionType = flagTwo ? 1 : 0;
            }
            boardHeight = boardRow;
            // Only 19 and 13 use the measured region; every other size falls back to a full 9 by 9
            // view.
            if (boardSize2 != 19 && boardSize2 != 13) {
                BaseUtils.setBoardRegion(this, boardView, 9, 9, false, false);
            } else {
                BaseUtils.setBoardRegion(activity, boardView, boardSize2, boardHeight, flagOne, flagTwo);
            }
            adjustBoardSize(boardSize2, boardHeight);
            analysisSituation = boardController.toSituation(stones, parser.getNextPlayer());
            boardController.setSituation(activity, boardView, analysisSituation);
            // Resends the full move list so the engine matches the newly loaded position;
            // movesSynced is cleared until that completes.
            if (analysisStarted2 || analysisRunning2) {
                movesSynced = false;
                sendSetMovesCommand("4839");
            }
            resetVariantState();
            refreshControls();
            situationChanged = false;
            setImgBackground(img, isBlackTurn ? 1 : -1);
            pathCode.setText(getResultText());
            toBlackPlay();
            refreshBoard2();
            isOptionSelected = false;
            clickForStartTryIt();
        } else {
            LogoutUtil.checkStatus(bean.getMsg());
        }
        // Runs on both branches, so the dialog closes whether or not the load succeeded.
        progressDialog.hideProgressDialog();
    }

    /**
     * Makes the parity of the entry count agree with the side to move by adding or removing a
     * trailing "-1" pass entry; an empty situation returns "".
     */
    public final String normalizeSituation(String situation) {
        String normalized = removeTrailingComma(situation);
        if (BaseUtils.getSituationIsEmpty(normalized)) {
            return "";
        }
        int length = BaseUtils.getSituationStrLength(normalized);
        // Odd count with black to move: a lone "-1" becomes empty, a trailing pass is removed,
        // otherwise ",-1" is appended, so "45,60,72" becomes "45,60,72,-1".
        if (BaseUtils.isOdd(length) && isBlackTurn) {
            if ("-1".equals(normalized)) {
                normalized = "";
            } else if ("-1".equals(boardController.lastMove())) {
                normalized = BaseUtils.deleteLastOne(normalized, "-1").replaceAll(",,", "").replaceAll(",-1,-1", "");
            } else if (!"".equals(normalized)) {
                normalized = (normalized + ",-1").replaceAll(",,", ",").replaceAll(",-1,-1", "").replaceAll(",,", ",");
            }
        } else if (!BaseUtils.isOdd(length) && !isBlackTurn) {
            normalized = "".equals(normalized) ? "-1" : (normalized + ",-1").replaceAll(",,", ",").replaceAll(",-1,-1", "").replaceAll(",,", ",");
        }
        return normalized;
    }

    /**
     * Only speeds 1, 2, 3, 4, 6 and 8 have icons; any other value leaves the current icon as it
     * is. darkTheme picks between the two drawables of each speed.
     */
    public final void updateAnalysisSpeedIcon(int speed) {
        switch (speed) {
            case 1:
                analysisSpeed1.setImageDrawable(ContextCompat.getDrawable(activity, darkTheme ? 2131558410 : 2131558411));
                break;
            case 2:
                analysisSpeed1.setImageDrawable(ContextCompat.getDrawable(activity, darkTheme ? 2131558400 : 2131558403));
                break;
            case 3:
                analysisSpeed1.setImageDrawable(ContextCompat.getDrawable(activity, darkTheme ? 2131558404 : 2131558407));
                break;
            case 4:
                analysisSpeed1.setImageDrawable(ContextCompat.getDrawable(activity, darkTheme ? 2131558408 : 2131558409));
                break;
            case 6:
                analysisSpeed1.setImageDrawable(ContextCompat.getDrawable(activity, darkTheme ? 2131558401 : 2131558402));
                break;
            case 8:
                analysisSpeed1.setImageDrawable(ContextCompat.getDrawable(activity, darkTheme ? 2131558405 : 2131558406));
                break;
            default:
                break;
        }
    }

    /**
     * Running analysis asks for confirmation to stop, started but paused analysis posts a handler
     * message, and only with no started analysis does the screen finish.
     */
    public void backActivity() {
        if (analysisStarted2 && analysisRunning2) {
            stopAnalysisDialog();
            return;
        }
        if (analysisStarted2) {
            uiHandler.sendEmptyMessage(68);
            return;
        }
        finish();
    }

    /**
     * Returns true only when the status code maps to "success"; null results or null data return
     * false without touching the UI.
     */
    public final boolean handleCommandResult(SendCommandBean result) {
        if (result == null) {
            return false;
        }
        String data = result.data;
        if (data == null) {
            return false;
        }
        // The payload is the text before the first "&", so data must contain one or substring
        // throws; its last ";" segment, trimmed, is the status code.
        String sendData = data.substring(0, data.indexOf("&"));
        String[] strArray = sendData.split(";");
        // For life_death results the first segment is previewed as a hover on the board.
        if ("life_death".equals(result.currentCommand)) {
            previewHover(strArray[0]);
        }
        setImgBackground(img, isBlackTurn ? 1 : -1);
        pathCode.setText(getResultText());
        String result_code = strArray[strArray.length - 1].trim();
        String str = mapUtil.getBoardStates(result_code);
        if ("success".equals(str)) {
            return true;
        }
        // On any non-success code the mapped message is shown as a toast and the pending addMove
        // is dropped.
        MyToast.showToast(activity, str, 0);
        addMove = null;
        return false;
    }

    /**
     * Only in try-it mode does it wipe the trial moves and redraw analysisSituation; the turn
     * image and path text are refreshed in every case.
     */
    public final void restoreBoardState() {
        if (isOptionSelected) {
            boardController.resetTryIt(activity, boardView);
            if (moveCodes != null) {
                moveCodes.clear();
            }
            situationStr = "";
            lastSituation = "";
            boardController.clearStones(boardView);
            if (analysisSituation != null && !"".equals(analysisSituation)) {
                boardController.setSituation(activity, boardView, analysisSituation);
            }
            refreshBoard2();
            boardController.redrawBoard(activity, boardView);
        }
        setImgBackground(img, isBlackTurn ? 1 : -1);
        pathCode.setText(getResultText());
    }

    /**
     * Returns without a dialog when no engine list has been loaded. The startEngine choice is
     * stored in preferences before the sheet opens and is also forwarded to onEngineItemSelected
     * when an engine is tapped.
     */
    @SuppressLint("SetTextI18n")
    public final void checkEngineDialog(boolean startEngine) {
        if (engineList == null) {
            return;
        }
        SharedPreferencesUtil.putBoolean(activity, "IS_START_ENGINE", startEngine);
        View view = LayoutInflater.from(activity).inflate(2131427538, null);
        TextView titleTv = (TextView) view.findViewById(2131230904);
        RecyclerView engineRlv = (RecyclerView) view.findViewById(2131230903);
        titleTv.setText(getString(2131756468));
        engineRlv.setLayoutManager(new LinearLayoutManager(activity));
        AnalysisEngineAdapter adapter = new AnalysisEngineAdapter(activity);
        adapter.setList(engineList);
        engineRlv.setAdapter(adapter);
        bottomSheetDialog.init(activity, view).show();
        adapter.setOnEngineClickListener((itemView, position) -> onEngineItemSelected(startEngine, itemView, position));
    }

    /**
     * Empties both code lists, the stones and both situations, leaves try-it mode, and shrinks the
     * view back to a 9-row region.
     */
    public final void clearBoard() {
        if (tryItCodes != null) {
            tryItCodes.clear();
        }
        if (moveCodes != null) {
            moveCodes.clear();
        }
        clearAllStones();
        situationStr = "";
        analysisSituation = "";
        resetBoard();
        if (isOptionSelected) {
            clickForStartTryIt();
            isOptionSelected = false;
            setProgressBtnStateForTryIt();
        }
        resetVariantState();
        refreshControls();
        boardRow = 9;
        boardHeight = 9;
        if (boardSize2 != 19 && boardSize2 != 13) {
            BaseUtils.setBoardRegion(this, boardView, 9, 9, false, false);
        } else {
            BaseUtils.setBoardRegion(activity, boardView, boardSize2, 9, flagOne, flagTwo);
        }
        adjustBoardSize(boardSize2, boardRow);
        blackMoveCount = 0;
        whiteMoveCount = 0;
        setImgBackground(img, isBlackTurn ? 1 : -1);
        pathCode.setText(getResultText());
        // clickForPlayBlack returns at once if black mode is already on, so its try-it and tool
        // resets only run when switching modes.
        clickForPlayBlack();
        refreshBoard();
    }

    /**
     * Does nothing unless analysis is running; the three analysis lists are cleared only when the
     * adapter exists, but highlights are always removed.
     */
    public final void clearList() {
        if (!analysisRunning2) {
            return;
        }
        if (analysisAdapter != null) {
            if (analysisBeans != null) {
                analysisBeans.clear();
                analysisAdapter.setList(analysisBeans);
            }
            if (analysisList != null) {
                analysisList.clear();
            }
            if (altAnalysisBeans != null) {
                altAnalysisBeans.clear();
            }
        }
        boardController.setHighlight(false);
        boardController.clearHighlight(boardView);
    }

    /**
     * Nulls the field after cancelling so repeated calls are harmless.
     */
    public final void clearNumTimer() {
        if (numTimer != null) {
            numTimer.cancel();
            numTimer = null;
        }
    }

    /**
     * Skipped while a branch may be added or auto-getting is on; otherwise hides the variant,
     * resets branchTimes and clears the list selection with setPosition(-1, 2).
     */
    public final void clearVariant() {
        if (canAddBranch || isAutoGetting) {
            return;
        }
        sureClickForShowVariant();
        branchTimes = branchCount;
        uiHandler.sendEmptyMessage(67);
        if (analysisAdapter != null) {
            setPosition(-1, 2);
        }
    }

    /**
     * The handler message and the request flag are set only when loginInterceptor returns true.
     */
    public final void clickForCheckEngineDialog() {
        if (BaseUtils.loginInterceptor(activity)) {
            uiHandler.sendEmptyMessage(22);
            engineDialogRequested = true;
        }
    }

    /**
     * With a variant shown and a non-empty currentSituation, appends the variant's moves to the
     * board and, if analysis runs, replays them on the engine; otherwise it re-places pending
     * stones.
     */
    public final void clickForDropOff() {
        if (boardController.variantShown) {
            if (currentSituation != null && !"".equals(currentSituation)) {
                // Variant stones are merged into the main lists and duplicates removed before the
                // variant view is closed.
                blackStoneList.addAll(otherStones1);
                whiteStoneList.addAll(otherStones2);
                blackStoneList = removeDuplicateStones(blackStoneList);
                whiteStoneList = removeDuplicateStones(whiteStoneList);
                sureClickForShowVariant();
                boardController.setHighlight(false);//金角银边，去掉高亮
                boardController.clearHighlight(boardView);//取消高亮
                boardController.clearLastMoveMark(boardView);//取消自己下的那手棋的标记
                // The number of comma-separated entries in the variant sets the sound played and
                // which score line is read.
                int breedNum = currentSituation.split(",").length;
                playAudioForDropVariant(breedNum);
                String hands = "";
                if (isOptionSelected) {
                    // Hands stay empty unless try-it mode is on, in which case they are numbered
                    // from the next move after the current count.
                    hands = BaseUtils.getHandsNumAndSituationForKo(boardController.moveCount() + 1, currentSituation, boardSize2);
                    setTryItSituationStr(currentSituation);
                }
                boardController.appendSituation(activity, boardView, currentSituation);
                if (analysisRunning2) {
                    hasRemainingSteps = true;
                    try {
                        // Third token of the matching score line divided by
                        // currentAnalysis.getNumber() times 100, e.g. 320 of 800 gives 40
                        // formatted to two places; past the end the last line is used, and a parse
                        // or index failure keeps the old value.
                        if (breedNum < scoreLines.size()) {
                            currentNumber = Double.parseDouble(NumberFormatUtil.numberToTwo((float) Integer.parseInt(scoreLines.get(breedNum).split(" ")[2]) / currentAnalysis.getNumber() * 100.0));
                        } else {
                            currentNumber = Double.parseDouble(NumberFormatUtil.numberToTwo((float) Integer.parseInt(scoreLines.get(scoreLines.size() - 1).split(" ")[2]) / currentAnalysis.getNumber() * 100.0));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    refreshNumberForDrop(currentNumber);
                    setPosition(selectedIndex, 0);
                    playMultiFrom("" + hands, "3753");
                }
                // Returns before the drop-off button is made unclickable, so the button keeps its
                // state on this path.
                return;
            }
        } else {
            if (blackStoneList != null && blackStoneList.size() != 0) {
                // A last stone at position 0.0 with mark 1 is re-added for its side.
                if (blackStoneList.get(blackStoneList.size() - 1).getPosition() == 0.0) {//如果是pass
                    if (blackStoneList.get(blackStoneList.size() - 1).getStoneMark() == 1) {
                        addBlackStone((int) blackStoneList.get(blackStoneList.size() - 1).getPosition());//黑方落子
                    }
                }
            }
            if (whiteStoneList != null && whiteStoneList.size() != 0) {
                if (whiteStoneList.get(whiteStoneList.size() - 1).getPosition() == 0.0) {
                    if (whiteStoneList.get(whiteStoneList.size() - 1).getStoneMark() == 1) {
                        addWhiteStone((int) whiteStoneList.get(whiteStoneList.size() - 1).getPosition());//白方落子
                    }
                }
            }
            // Only the first pending row and column pair is placed.
            if (rowCoords != null && rowCoords.size() > 0 && colCoords != null && colCoords.size() > 0) {
                placeStone(rowCoords.get(0), colCoords.get(0));
            }
        }
        refreshControls();
        dropOff.setClickable(false);
        dropOffImg.setSelected(false);
        dropOffTv.setSelected(false);
    }

    /**
     * In a shown variant, steps one move back and records the remaining variant length; otherwise
     * steps back only in try-it mode.
     */
    public final void clickForLeftOne() {
        if (boardController.variantShown) {
            showBranchClickReduce();
            branchTimes = BaseUtils.getSituationStrLength(currentSituation);
            return;
        }
        if (isOptionSelected) {
            tryItSlideReduce();
        }
    }

    /**
     * Returns if already in alternate mode; otherwise clears every other mode flag, hides the
     * auto-get row, leaves try-it mode and restores the situation.
     */
    public final void clickForPlayAlternate() {
        if (playAlternate) {
            return;
        }
        playAlternate = true;
        alternateSelected = true;
        playWhite = false;
        whiteSelected = false;
        playAuto = false;
        playBlack = false;
        blackSelected = false;
        autoSelected = false;
        autoGetLin.setVisibility(View.INVISIBLE);
        boardController.clearSelection(boardView);
        closeTryIt();
        restoreSituation();
        setToolsState();
    }

    /**
     * Same switch as alternate mode but selecting black; the flags stay mutually exclusive because
     * each mode clears all the others.
     */
    public final void clickForPlayBlack() {
        if (playBlack) {
            return;
        }
        playBlack = true;
        blackSelected = true;
        playWhite = false;
        playAuto = false;
        whiteSelected = false;
        playAlternate = false;
        alternateSelected = false;
        autoSelected = false;
        autoGetLin.setVisibility(View.INVISIBLE);
        boardController.clearSelection(boardView);
        closeTryIt();
        restoreSituation();
        setToolsState();
    }
}
