/*
 * An Android activity that runs an engine analysis of a board of black and white stones, shows the
 * engine's candidate moves, and lets the user place or remove stones. sendCommandOptions2 sends a
 * request through the presenter. The reply reaches sendCommandForOptions, which passes a success
 * payload to optionsSuccessMethod. That method parses the payload into analysisBeans, the adapters
 * and the board markers, then posts handler message 81. Board taps go from processMotionUpClick to
 * placeStone, which changes the board and, in analysis mode, starts a new request and reschedules
 * handler message 102. analysisRunning2 is shared by most methods: it picks between the analysis
 * and the normal copy of each control and gates the analysis-only drawing.
 */
package com.selsato.subject.ai.v;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import board.BoardController;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.PlayLDAnalysisAdapter;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.custom.ShowLDAnalysisBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import presenter.AiSolutionPresenter;
import view.AiSolutionView;

public class AiSolutionActivityLast extends BaseActivity<AiSolutionPresenter> implements AiSolutionView {
    public String engineId;
    public Timer numTimer;
    public String analysisSituation;
    public String optionsData;
    /**
     * Column indexes of the current candidates, kept in step with colCoords: both lists are
     * appended together per candidate, so they always have the same length.
     */
    public List<Integer> pendingPlaceNums;
    public List<Integer> colCoords;
    public ShowLDAnalysisBean currentAnalysis;
    public List<ShowLDAnalysisBean> analysisList;
    public boolean busy;
    public List<ShowLDAnalysisBean> altAnalysisBeans;
    public boolean isEngineStarted;
    public List<ShowLDAnalysisBean> analysisBeans;
    public String previousMove;
    public boolean isBlackTurn;
    public List<ShowLDAnalysisBean> bestAnalysisList;
    public List<EngineConfigurationBean.DataBean> engineConfigList2;
    public boolean analysisRunning;
    public boolean branchLocked;
    public int blackCount;
    /**
     * Array copy of pendingPlaceNums handed to drawOptions. It keeps its old contents when a reply
     * does not match the current board.
     */
    public int[] bestMoveArray;
    public int whiteCount;
    public int[] boardCoordArray;
    public boolean dropOffOnMove;
    public String solveSituation;
    public boolean isGameOver;
    public boolean isPendingTap;
    public Activity activity;
    public boolean flagX;
    public boolean isPaused;
    public boolean flagY;
    public boolean analysisRunning2;
    public boolean isFirstLoad;
    public PlayLDAnalysisAdapter analysisAdapter;
    /**
     * Index of the highlighted candidate, or -1 for none. refreshOptionsEffect resets it to -1
     * when it falls outside analysisBeans.
     */
    public int selectedIndex;
    @BindView(2131230872)
    public FrameLayout aiJTTools1;
    @BindView(2131230873)
    public LinearLayout aiJTTools2;
    @BindView(2131230902)
    public RecyclerView analysisBestRlv;
    @BindView(2131230905)
    public LinearLayout analysisLin;
    @BindView(2131230907)
    public RecyclerView analysisRlv;
    @BindView(2131230908)
    public RecyclerView analysisRootRlv;
    @BindView(2131230910)
    public ImageView analysisSpeed1;
    @BindView(2131230912)
    public TextView analysisSpeedText1;
    @BindView(2131230948)
    public LinearLayout autoGetLin;
    public boolean analysisStarted;
    @BindView(2131230954)
    public ImageView backImg_n1;
    @BindView(R.id.base_title_bar)
    public RelativeLayout baseTitleBar;
    @BindView(2131230994)
    public LinearLayoutCompat best;
    @BindView(R.id.board_view)
    public BoardView boardView;
    @BindView(2131231032)
    public LinearLayout bottomBtn;
    @BindView(2131231085)
    public TextView calculationAmountText1;
    public boolean isOptionSelected2;
    @BindView(2131231392)
    public LinearLayout dropOff;
    @BindView(2131231393)
    public ImageView dropOffImg;
    @BindView(2131231394)
    public TextView dropOffTv;
    public boolean isPlaying;
    public boolean isOptionSelected;
    public boolean editMode;
    public boolean darkTheme;
    public boolean analysisRunning3;
    public String situationStr;
    public StoneCoord lastCoord;
    public int currentIndex;
    public int compareResult;
    public boolean isTimerRunning;
    @BindView(2131231646)
    public ImageView img;
    public String bestSituation;
    public boolean analysisStarted2;
    @BindView(2131231866)
    public LinearLayout koLin;
    public String engineCardText;
    @BindView(2131232171)
    public ImageView nszRoute;
    public EngineConfigurationBean engineConfig;
    public BoardController boardController;
    public String lastEngineMove;
    @BindView(R.id.pathCode)
    public TextView pathCode;
    public double blackRate;
    public int cursorX;
    @BindView(2131232458)
    public ImageView rightFiveImg;
    @BindView(2131232459)
    public ImageView rightFiveImgA;
    @BindView(2131232466)
    public ImageView rightOneImg;
    @BindView(2131232467)
    public ImageView rightOneImgA;
    public int stepCount;
    public String engineResult;
    public double currentNumber;
    @BindView(2131232786)
    public LinearLayout target;
    @BindView(2131232872)
    public LinearLayout titleLayout1;
    @BindView(2131232884)
    public LinearLayout toPlayer;
    @BindView(2131232913)
    public LinearLayout toolsLin2;
    /**
     * Visit counter taken from the summary line of the latest reply. baseNumber, startTime and
     * lastClickTime are derived from it and are scaled together by refreshNumberForDrop.
     */
    public long totalNumber;
    public double analysisBase;
    public long baseNumber;
    public long startTime;
    public long elapsedTime;
    public long lastClickTime;
    /**
     * Board size, used to flip row numbers into board rows and to format the situation string for
     * comparison with engine replies.
     */
    public int boardSize2 = 19;
    public boolean flagZ;
    public int boardHeight;
    public String addMove;
    public boolean autoMode;
    /**
     * Receives message 81 (reply processed), 102 (delayed 2000 ms after a stone is placed,
     * replacing any pending 67 and 102) and 10000 (tap timer, 500 ms).
     */
    @SuppressLint("HandlerLeak")
    public final Handler uiHandler;

    /**
     * Parses one engine reply. Blocks are split on "&&&": the first holds entries split on ";",
     * and the second holds the situation the reply was computed for. Entry 0 is skipped, and entry
     * 1 with more than five space-separated fields is the summary. Later entries are candidates.
     * Nothing happens when analysis mode is off or the payload is empty.
     */
    public final void optionsSuccessMethod(final String optionsData) {
        Log.e("TAG_FIRST", " ------- OPTIONS ");
        if (!analysisRunning2) {
            return;
        }
        if ("".equals(optionsData)) return;
        // A fresh adapter on each reply. Its last flag is true only when the last move in addMove
        // sits at an even index of the current situation (getColorOf returns 1).
        analysisAdapter = new PlayLDAnalysisAdapter(activity, boardController.getMoveList(), isBlackTurn, 1 == getColorOf(addMove));
        String[] optionBlocks = optionsData.split("&&&");
        String moveListData = optionBlocks[0];      //多候选点分析数据
        // With one block, or more than two, the situation stays empty, so the later comparisons
        // with the board only match if the board also formats to an empty string.
        String currentSituation = (optionBlocks.length == 2 ? optionBlocks[1] : "");
        // Both tokens become "tt" before this text is compared with the output of setMovesParams.
        currentSituation = currentSituation.replaceAll("zt", "tt");
        currentSituation = currentSituation.replaceAll("zr", "tt");
        String[] options = moveListData.split(";");
        List<String> noEmptyOptions = new ArrayList<>(Arrays.asList(options));
        analysisBeans.clear();
        for (int i = 1; i < noEmptyOptions.size(); i++) {
            String[] optionStr = noEmptyOptions.get(i).split(" ");
            // Field 2 is the share and field 3 the winning rate. Any parse or index failure leaves
            // both at 0, because the percentage is reset and the rate was never assigned.
            double analysisPercentage = 0, analysisWinningRate = 0;
            try {
                analysisPercentage = Double.parseDouble(optionStr[2]);
                analysisWinningRate = Double.parseDouble(optionStr[3]);
            } catch (Exception e) {
                analysisPercentage = 0;
            }
            if (1 == i && optionStr.length > 5) {
                currentAnalysis = new ShowLDAnalysisBean(optionStr[0], optionStr[1], analysisPercentage, analysisWinningRate,
                        optionStr[4], optionStr[5], BaseUtils.isOdd(BaseUtils.getSituationStrLength(situationStr) + boardController.getMoveCount()));
                // startTime is the count gained since baseNumber, and lastClickTime is that count
                // divided by 4000 with the rest dropped. For example, total 14000 with base 2000
                // gives 12000, then 3.
                totalNumber = (long) currentAnalysis.getNumber();
                startTime = totalNumber - baseNumber;
                try {
                    // Reads the seconds field of the current time (0 to 59). If parsing fails, the
                    // previous value stays.
                    elapsedTime = Integer.parseInt(DateFormatUtil.getNowDay("ss"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lastClickTime = startTime / 4000L;
                // Without a preset situation, the summary alone fills both the root list and the
                // best list, with the adapter in the analyzing state.
                if ((situationStr == null || "".equals(situationStr)) && analysisRunning2) {
                    bestAnalysisList.clear();
                    PlayLDAnalysisAdapter bestAdapter = new PlayLDAnalysisAdapter(activity, boardController.getMoveList(), isBlackTurn,
                            1 == getColorOf(addMove));
                    bestAnalysisList.add(currentAnalysis);
                    bestAdapter.setAnalyzing(true);
                    bestAdapter.setList(bestAnalysisList);
                    analysisRootRlv.setAdapter(bestAdapter);
                    analysisBestRlv.setAdapter(bestAdapter);
                }
                if (0 != bestAnalysisList.size() && analysisRunning2) {
                    analysisRootRlv.setVisibility(View.VISIBLE);
                }
                //引擎发送完毕的标志是'End'
                if (null != optionStr[5] && optionStr[5].contains("End")) {
                    // On the end marker the summary is shown, the selection is cleared, and the
                    // board finishes analysis. Returning here skips candidate parsing, marker
                    // drawing and message 81 for this reply.
                    analysisBeans.add(currentAnalysis);
                    analysisAdapter.setList(analysisBeans);
                    setPosition(-1, 0);
                    analysisAdapter.setAnalyzing(false);
                    boardController.finishAnalysis(boardView);
                    analysisRunning = true;
                    return;
                } else {
                    analysisRunning = false;
                }
            } else {
                try {
                    // Share of the candidate as a percentage of the summary count, rounded through
                    // numberToTwo. For example, 300 visits of 2000 gives 15.0. Any failure here
                    // only drops this entry.
                    double number = Double.parseDouble(NumberFormatUtil.numberToTwo((float) Integer.parseInt(optionStr[2]) / currentAnalysis.getNumber() * 100.0));
                    // Candidates at or below the stored threshold (default 3) are discarded. With
                    // the default, 2.5 is dropped and 3.1 is kept.
                    if (number > SharedPreferencesUtil.getIntSp(activity, "OPTIONS_NUM_CHOICE", 3)) {
                        // Only candidates from a reply that matches the current board are kept, so
                        // a reply to an earlier position adds nothing.
                        if (currentSituation.equals(AlgorithmUtil.setMovesParams(BaseUtils.getCurrentAllSituation(boardController), boardSize2))) {
                            ShowLDAnalysisBean showLDAnalysisBean = new ShowLDAnalysisBean(optionStr[0], optionStr[1], number, analysisWinningRate,
                                    optionStr[4], optionStr[5], BaseUtils.isOdd(BaseUtils.getSituationStrLength(situationStr) + boardController.getMoveCount()));
                            // A one-character move name goes to analysisBeans and analysisList, a
                            // two-character one to altAnalysisBeans, and any other length is
                            // dropped.
                            if (1 == optionStr[0].length()) {
                                analysisBeans.add(showLDAnalysisBean);
                                analysisList.add(showLDAnalysisBean);
                            } else if (2 == optionStr[0].length()) {
                                altAnalysisBeans.add(showLDAnalysisBean);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Requests the "best" branch for the top candidate only when the board is at currentIndex.
        // Ko and FSTP names are sent as "pass".
        if (!CollectionUtils.isEmpty(analysisBeans) && boardController.getMoveCount() == currentIndex) {
            requestBranch(normalizeMove(analysisBeans.get(0).getMove()), "best", false);
        }
        // The count timer is created once, on the first reply that reaches this point.
        if (null == numTimer) {
            initNumTimer();
        }
        if (currentSituation.equals(AlgorithmUtil.setMovesParams(BaseUtils.getCurrentAllSituation(boardController), boardSize2))) {
            pendingPlaceNums.clear();
            colCoords.clear();
            int blaCount, whiCount;     //列  行
            for (int i = 0; i < analysisBeans.size(); i++) {
                try {
                    // coordinateToNumber gives "column,row". The column drops to zero-based, and
                    // the row is flipped against boardSize2, so row 1 on 19 lines becomes 18. "-1"
                    // stays -1, which marks a pass, and a missing row gives 0.
                    String[] coord = AlgorithmUtil.coordinateToNumber(analysisBeans.get(i).getMove()).split(",");
                    if ("-1".equals(coord[0])) {
                        blaCount = -1;
                    } else {
                        blaCount = (Integer.parseInt(coord[0]) - 1);
                    }
                    if (1 < coord.length) {
                        if ("-1".equals(coord[1])) {
                            whiCount = -1;
                        } else {
                            whiCount = (boardSize2 - Integer.parseInt(coord[1]));
                        }
                    } else {
                        whiCount = 0;
                    }
                    pendingPlaceNums.add(blaCount);
                    colCoords.add(whiCount);
                    // A failure before the two adds skips the candidate in both lists, so the
                    // lists keep equal length.
                    addKoStone(analysisBeans.get(i).getMove(), i, analysisBeans.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (null != pendingPlaceNums && pendingPlaceNums.size() > 0 && null != colCoords && colCoords.size() > 0) {
                // The drop-off control is disabled only when the first candidate is a pass (-1,-1)
                // and the last candidate is KO_D or pass. In every other case it is enabled.
                if (-1 == pendingPlaceNums.get(0) && -1 == colCoords.get(0)) {    //pass 行 列 都是-1 的时候
                    if ("KO_D".equals(analysisBeans.get(analysisBeans.size() - 1).getMove())) {      //劫争
                        dropOff.setClickable(false);
                        dropOffImg.setSelected(false);
                        dropOffTv.setSelected(false);
                    } else if ("pass".equals(analysisBeans.get(analysisBeans.size() - 1).getMove())) {      //虚着
                        dropOff.setClickable(false);
                        dropOffImg.setSelected(false);
                        dropOffTv.setSelected(false);
                    } else {
                        dropOff.setClickable(true);
                        dropOffImg.setSelected(true);
                        dropOffTv.setSelected(true);
                    }
                } else {
                    dropOff.setClickable(true);
                    dropOffImg.setSelected(true);
                    dropOffTv.setSelected(true);
                }
            }
            analysisAdapter.setList(analysisBeans);
            // The previous selection survives only when analysisStarted is set and the index is
            // still in range; otherwise nothing is selected.
            setPosition(analysisStarted && selectedIndex < analysisBeans.size() ? selectedIndex : -1, 2);
            refreshOptionsEffect();
            bestMoveArray = new int[pendingPlaceNums.size()];
            for (int j = 0; j < pendingPlaceNums.size(); j++) {
                bestMoveArray[j] = pendingPlaceNums.get(j);
            }
            boardCoordArray = new int[colCoords.size()];
            for (int j = 0; j < colCoords.size(); j++) {
                boardCoordArray[j] = colCoords.get(j);
            }
        }
        // Markers are drawn even when this reply was stale, using the arrays from the last
        // matching reply.
        if (!boardController.analysisRunning3 && analysisRunning2) {
            boardController.setShowOptions(true);
            boardController.drawOptions(boardView, bestMoveArray, boardCoordArray);
        }
        setAdapterListener(analysisAdapter);
        // Message 81 carries the reply's situation string to the handler at once.
        Message msg = Message.obtain();
        msg.what = 81;
        msg.obj = currentSituation;
        uiHandler.sendMessageDelayed(msg, 0);
    }

    /**
     * Maps the special move names KO_D, KO_T, KO_R and FSTP to "pass" and null to "". Any other
     * text is returned unchanged.
     */
    public final String normalizeMove(String move) {
        if (move == null) {
            return "";
        }

        switch (move) {
            case "KO_D":
            case "KO_T":
            case "KO_R":
            case "FSTP":
                return "pass";
            default:
                return move;
        }
    }

    /**
     * Acts on the analysis copy of the button while analysis mode is on, and on the normal copy
     * otherwise. Selected always mirrors clickable.
     */
    public final void setRightFiveEnabled(boolean enabled) {
        if (analysisRunning2) {
            rightFiveImgA.setClickable(enabled);
            rightFiveImgA.setSelected(enabled);
        } else {
            rightFiveImg.setClickable(enabled);
            rightFiveImg.setSelected(enabled);
        }
    }

    /**
     * Turns a board cell into move text and tries to play it. A selected option goes through
     * tryPlayMove. Any edit flag, or analysisRunning3, uses the manual path below. The cell is
     * then stored in cursorX and stepCount.
     */
    public final void placeStone(int x, int y) {
        String s = boardController.coordToMove(x, y);
        boolean moved = false;
        if (isOptionSelected) {
            moved = tryPlayMove(analysisRunning2, s, true);
        } else if (flagZ || flagY || flagX || analysisRunning3) {
            // The parity of the situation length decides which flag inserts a pass first. When the
            // length is odd, flagZ passes and then plays while flagY plays directly; when even,
            // the roles swap. flagX always plays directly.
            if (BaseUtils.isOdd(BaseUtils.getSituationStrLength(BaseUtils.getCurrentAllSituation(boardController)))) {
                if (flagZ) {
                    boardController.addPass(boardView);
                    moved = boardController.playMove(activity, boardView, s);
                }
                if (flagY) {
                    moved = boardController.playMove(activity, boardView, s);
                }
            } else {
                if (flagZ) {
                    moved = boardController.playMove(activity, boardView, s);
                }
                if (flagY) {
                    boardController.addPass(boardView);
                    moved = boardController.playMove(activity, boardView, s);
                }
            }
            if (flagX) {
                moved = boardController.playMove(activity, boardView, s);
            }
            // After a successful move, an empty situation becomes just this move. A move not yet
            // present, or present and among the branch moves, makes it the full current situation;
            // otherwise it is left unchanged.
            if (moved) {
                if (!analysisRunning3) {
                    if (analysisSituation == null || "".equals(analysisSituation)) {
                        analysisSituation = s;
                    } else {
                        if (!BaseUtils.isContains(analysisSituation, s)) {
                            analysisSituation = BaseUtils.getCurrentAllSituation(boardController);
                        } else {
                            if (boardController.getBranchMoves().contains(s)) {
                                analysisSituation = BaseUtils.getCurrentAllSituation(boardController);
                            }
                        }
                    }
                    VoiceUtil.setSoundSource(this, 2131689496);
                    addMove = null;
                }
                refreshBoard();
            } else if (analysisSituation != null) {
                if (isLastPlace(s)) {
                    analysisSituation = BaseUtils.deleteLastOne(analysisSituation, s);
                    VoiceUtil.setSoundSource(this, 2131689479);
                    refreshBoard();
                } else {
                    if (boardController.canRemoveMove(s, BaseUtils.getSituationStrLength(analysisSituation))) {
                        if (analysisSituation.contains(s)) {
                            analysisSituation = BaseUtils.setReplaceAll(analysisSituation, s, "-1");
                            analysisSituation = BaseUtils.removeTwoPass(analysisSituation);
                            VoiceUtil.setSoundSource(this, 2131689479);
                            refreshBoard();
                        }
                    }
                }
                addMove = null;
                boardView.clearLabels();
                boardController.refreshStones(boardView);
                // Strips the leftover "-1,-1" pairs and collapses double commas. For example,
                // "a,-1,-1,b" becomes "a,b".
                if (null != analysisSituation) {
                    analysisSituation = analysisSituation.replaceAll(",-1,-1", "").replaceAll("-1,-1,", "")
                            .replaceAll("-1,-1", "").replaceAll(",,", ",");
                }
                boardController.drawSituation(activity, boardView, analysisSituation);
            }
            // Both counts come from the situation string, and the text below compares them.
            blackCount = countBlackStones(analysisSituation);
            whiteCount = countOddSegments(analysisSituation);
            setImgBackground(img, isBlackTurn ? 1 : -1);
            pathCode.setText(getResultText());
        }
        // In analysis mode a successful move clears the candidate list and starts a new request.
        // Removing 67 and 102 before posting 102 again means repeated taps within 2000 ms keep
        // pushing that message back.
        if (moved) {
            branchLocked = true;
            if (analysisRunning2) {
                upDateCalculation(x, y);
                if (null != analysisAdapter) {
                    analysisBeans.clear();
                    analysisAdapter.setList(analysisBeans);
                    setAdapterListener(analysisAdapter);
                    analysisRlv.setAdapter(analysisAdapter);
                }
                try {
                    setOptionsData(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                playMultiFrom(BaseUtils.getHandsNumAndSituationForKo(boardController.getMoveCount(), s, boardSize2), "3380");
                uiHandler.removeMessages(67);
                uiHandler.removeMessages(102);
                uiHandler.sendEmptyMessageDelayed(102, 2000);
            }
            refreshControls();
            boardView.setHighlightLabelCoord(null);
        }
        // Outside analysis mode, once analysisStarted2 is set, every tap switches on autoMode and
        // logs event "3395".
        if (!analysisRunning2 && analysisStarted2) {
            autoMode = true;
            addMove = null;
            logEvent("3395");
        }
        cursorX = x;
        stepCount = y;
    }

    /**
     * Picks a sound by count: 1 to 4 each have their own, 5 to 7 share one, and 8 or more share
     * another. Zero or less plays nothing.
     */
    public final void playAudioForDropVariant(int delRegionCount) {
        if (1 == delRegionCount) {
            VoiceUtil.setSoundSource(activity, 2131689472);
        } else if (2 == delRegionCount) {
            VoiceUtil.setSoundSource(activity, 2131689473);
        } else if (3 == delRegionCount) {
            VoiceUtil.setSoundSource(activity, 2131689474);
        } else if (4 == delRegionCount) {
            VoiceUtil.setSoundSource(activity, 2131689475);
        } else if (5 <= delRegionCount && 8 > delRegionCount) {
            VoiceUtil.setSoundSource(activity, 2131689476);
        } else if (8 <= delRegionCount) {
            VoiceUtil.setSoundSource(activity, 2131689477);
        }
    }

    /**
     * Does nothing until the engine configuration has been loaded.
     */
    public final void processClickStartAnalysis() {
        if (null != engineConfig) {
            engineConfigList2 = engineConfig.data;
            showEngineDialogAndClickListener();
        }
    }

    @SuppressLint("SetTextI18n")
    public void processMotionMove() {
        boardView.getHighlightLabelCoord();
        // Drop-off on move runs only when the option is on and the controller is in its analysis
        // state.
        if (!dropOffOnMove) return;
        if (!boardController.analysisRunning3) return;
        clickForDropOff();
    }

    /**
     * A finished game clears the variant. An analysing controller takes the tap itself. Otherwise
     * the touch point is mapped to a cell and placed.
     */
    @SuppressLint("SetTextI18n")
    public void processMotionUpClick(float x, float y) {
        if (isGameOver) {
            clearVariant();
            return;
        }
        if (boardController.analysisRunning3) {
            onBoardClick(analysisRunning2, x, y);
            return;
        }
        if (this.boardView == null) return;
        StoneCoord coord = this.boardView.getStoneCoord(x, y);
        if (coord != null) {
            this.placeStone(coord.x, coord.y);
        }
        // With lastCoord set, the first tap posts message 10000 after 500 ms and marks a pending
        // tap. A second tap posts again, removes every queued 10000 and clears the mark.
        if (lastCoord != null) {
            uiHandler.sendEmptyMessageDelayed(10000, 500);
            if (isPendingTap) {
                uiHandler.removeMessages(10000);
                isPendingTap = false;
            } else {
                isPendingTap = true;
            }
        }
    }

    /**
     * The comparison is recomputed only when addMove is null; otherwise the last value is reused.
     * Integer.compare returns -1, 0 or 1; for example, white 5 and black 3 gives 1. The turn then
     * picks one of two sets of three strings.
     */
    public final String getResultText() {
        if (addMove == null) {
            compareResult = Integer.compare(whiteCount, blackCount);
        }
        return isBlackTurn
                ? (1 == compareResult ? getString(2131755837) : (-1 == compareResult ? getString(2131755836) : getString(2131755218)))
                : (1 == compareResult ? getString(2131755852) : (-1 == compareResult ? getString(2131755853) : getString(2131756798)));
    }

    public final void setRightOneEnabled(boolean enabled) {
        if (analysisRunning2) {
            rightOneImgA.setClickable(enabled);
            rightOneImgA.setSelected(enabled);
        } else {
            rightOneImg.setClickable(enabled);
            rightOneImg.setSelected(enabled);
        }
    }

    /**
     * The route button is dimmed to 0.3 and disabled only when boardHeight equals the board size
     * and no stone has been placed.
     */
    public final void resetVariantState() {
        if (boardSize2 == boardHeight && BaseUtils.getAllPlaceCount(boardController) == 0) {
            nszRoute.setAlpha(0.3f);
            nszRoute.setClickable(false);
        } else {
            nszRoute.setAlpha(1.0f);
            nszRoute.setClickable(true);
        }
    }

    /**
     * Scales the counters by a percentage, and each long result is truncated. For example, rate 50
     * turns 2001 into 1000.
     */
    public final void refreshNumberForDrop(double rate) {
        baseNumber *= (rate / 100);
        totalNumber *= (rate / 100);
        startTime *= (rate / 100);
        lastClickTime *= (rate / 100);
    }

    public final void refreshNumberToZero() {
        baseNumber = totalNumber = startTime = 0;
        currentNumber = 0;
        analysisSpeedText1.setText("0");
    }

    /**
     * Clears a selection that no longer points into analysisBeans.
     */
    public final void refreshOptionsEffect() {
        if (selectedIndex >= analysisBeans.size()) {
            selectedIndex = -1;
            setPosition(selectedIndex, 1);
        }
    }

    /**
     * Returns the board to step 0, then clears labels and redraws the stones.
     */
    public final void resetBoard() {
        boardController.goToStep(boardView, 0, false);
        boardView.clearLabels();
        boardController.refreshStones(boardView);
        addMove = null;
    }

    /**
     * Uses the last comma-separated part of the move and finds its first occurrence in the current
     * situation: an even index gives 1 and an odd index gives -1. For example, "c" in "a,b,c" sits
     * at index 2, so the result is 1. Null, empty or not found also gives -1.
     */
    public final int getColorOf(String move) {
        if (move == null || "".equals(move)) return -1;
        if (move.contains(",")) {
            String[] parts = move.split(",");
            move = parts[parts.length - 1];
        }
        String[] posList = BaseUtils.getCurrentAllSituation(boardController).split(",");
        for (int i = 0; i < posList.length; i++) {
            if (move.equals(posList[i])) {
                return !BaseUtils.isOdd(i) ? 1 : -1;
            }
        }
        return -1;
    }

    /**
     * Code "0" stores and parses the payload after clearing the per-reply lists. Codes 4003 to
     * 4005, 8002 and 8005 are handled as an engine timeout, and 4006 switches on autoMode and logs
     * "3016". Any other code shows the message in a toast.
     */
    public final void sendCommandForOptions(SendCommandBean bean) {
        if ("0".equals(bean.code)) {
            optionsData = bean.data;
            analysisList.clear();
            altAnalysisBeans.clear();
            Log.e("TAG_FIRST", " ------- OPTIONS 2 ");
            optionsSuccessMethod(optionsData);
        } else if ("4003".equals(bean.code) || "4004".equals(bean.code) || "4005".equals(bean.code)
                || "8002".equals(bean.code) || "8005".equals(bean.code)) {
            engineTimeOut();
        } else if ("4006".equals(bean.code)) {
            autoMode = true;
            logEvent("3016");
        } else {
            MyToast.showToast(activity, bean.msg, 0);
        }
    }

    public final void sendCommandOptions2() {
        // Asks the engine for its move options, passing the same command name under both keys.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("command", "options2");
        hashMap.put("get_moves", true);
        hashMap.put("currentCommand", "options2");
        presenter.sendCommand(engineId, hashMap);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setBtnLayout(int downloadView) {
        if (downloadView == 0) {
            backImg_n1.setImageDrawable(ContextCompat.getDrawable(activity, darkTheme ? 2131558495 : 2131558491));
            toolsLin2.setVisibility(View.VISIBLE);
            bottomBtn.setVisibility(View.VISIBLE);
            analysisRootRlv.setVisibility(View.GONE);
            // The best row appears only when a best situation has been stored.
            best.setVisibility(StringUtils.isEmpty(bestSituation) ? View.GONE : View.VISIBLE);
            resetPlayState();
            editMode = false;
            autoGetLin.setVisibility(View.INVISIBLE);
            boardController.exitAnalysisMode(boardView);
            target.setSelected(false);
        } else {
            boardController.enterAnalysisMode(activity, boardView);
            backImg_n1.setImageDrawable(ContextCompat.getDrawable(activity, 2131559203));
            toolsLin2.setVisibility(View.GONE);
            bottomBtn.setVisibility(View.GONE);
        }
        aiJTTools1.setVisibility(downloadView == 0 ? View.VISIBLE : View.GONE);
        toPlayer.setVisibility(downloadView == 0 ? View.VISIBLE : View.GONE);
        titleLayout1.setVisibility(downloadView == 0 ? View.VISIBLE : View.GONE);
        aiJTTools2.setVisibility(downloadView == 0 ? View.GONE : View.VISIBLE);
        koLin.setVisibility(downloadView == 0 ? View.GONE : View.VISIBLE);
        analysisLin.setVisibility(downloadView == 0 ? View.GONE : View.VISIBLE);
        analysisSpeed1.setVisibility(downloadView == 0 ? View.GONE : View.VISIBLE);
        analysisSpeedText1.setVisibility(downloadView == 0 ? View.GONE : View.VISIBLE);
        calculationAmountText1.setVisibility(downloadView == 0 ? View.GONE : View.VISIBLE);
        boardController.setShowOptions(false);
        boardController.clearOptions(boardView);
    }

    /**
     * Hides the title bar; nothing here shows it again.
     */
    public void setGone() {
        baseTitleBar.setVisibility(View.GONE);
    }

}
