/*
 * Activity screen for board analysis with an engine. It loads a comma-separated situation into a
 * BoardController and keeps a "try it" path in situationStr, with moveCodes as a redo stack. It
 * turns engine result lines into variant move lists and sends engine commands as maps through the
 * presenter. Its methods share the public fields: stone lists move in pairs between shown and
 * stashed lists, and both turn flags are kept opposite. While analysisRunning2 is set, slide steps
 * post delayed handler messages, first cancelling any pending one of the same kind.
 */
package com.selsato.subject.ai.v;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import board.BoardController;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.selsato.mobile.adapter.StoneViewAdapter;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.ShowStoneBean;
import com.selsato.mobile.bean.StartEngineBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.bean.custom.ShowLDAnalysisBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.Stone;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import presenter.AiSolutionPresenter;
import presenter.BoardHelper;
import presenter.DialogHelper;
import presenter.EngineHelper;
import presenter.EnginePresenter;
import presenter.StoneListHelper;

import view.AiSolutionView;

public class AiSolutionActivityLast extends BaseActivity<AiSolutionPresenter> implements AiSolutionView {
    public String engineId;
    public int branchCount;
    /**
     * Cleared by restoreMainVariant when the main line is shown again.
     */
    public List<String> branchMoves;
    public String analysisSituation;
    public double firstBranchValue;
    /**
     * Redo stack: tryItSlideReduce pushes the removed code onto the end and tryItSlideAdd pops
     * from the end, so the last undone move is redone first.
     */
    public List<String> moveCodes;
    /**
     * Rebuilt from scratch on each handleVariantResult call while analysis is running.
     */
    public List<String> variantMoves;
    public String currentEngineName;
    public String variantSituation;
    public String displayedVariant;
    public boolean isEngineStarted;
    public List<ShowLDAnalysisBean> analysisBeans;
    public List<ShowLDAnalysisBean> altAnalysisBeans;
    public String engineCardText;
    public boolean isBlackTurn;
    /**
     * Always the opposite of isBlackTurn after toBlackPlay or toWhitePlay.
     */
    public boolean isBlackTurn2;
    public List<EngineConfigurationBean.DataBean> engineConfigs;
    public boolean isBoardScan;
    public int blackCount;
    /**
     * Parallel to boardCoordArray: an index whose two entries equal (x, y) selects the analysis
     * bean in upDateCalculation.
     */
    public int[] bestMoveArray;
    public int whiteCount;
    public int[] boardCoordArray;
    public List<String> scoreLines;
    public int planId;
    public ProgressDialogUtil progressDialog;
    public Activity activity;
    public boolean isXRegionCheck;
    public boolean analysisRunning2;
    public boolean isBoardReady;
    public int selectedIndex;
    public boolean isVariantShown;
    @BindView(2131230996)
    public AppCompatTextView bestNum;
    @BindView(2131231018)
    public BoardView boardView;
    public boolean isBranchPlaying;
    public boolean isBranchShowing;
    public boolean isRefresh;
    public int boardOrientation;
    public boolean isOptionSelected;
    public int engineIndex;
    /**
     * Comma-joined move codes of the try-it path; "" means an empty path, and the "zt"/"zr" codes
     * mark stones added by addBlackStone/addWhiteStone.
     */
    public String situationStr;
    public MapUtil mapUtil;
    public String lastSituation;
    /**
     * When the board's current step equals this, handleVariantResult also stores its result as
     * mainVariant.
     */
    public int variantStep;
    /**
     * Colour value from the last hover preview; previewHover clears the hover only when the new
     * colour differs.
     */
    public int compareResult;
    public boolean isScoreFinished;
    @BindView(2131231646)
    public ImageView img;
    public String mainVariant;
    public boolean analysisStarted2;
    public EnginePresenter enginePresenter;
    public List<ShowStoneBean> blackStoneList;
    public ShowMyEngineCardBean.DataBean myEngineCard;
    public DialogHelper dialogHelper;
    public List<ShowStoneBean> whiteStoneList;
    public BoardHelper boardHelper;
    /**
     * Stash of undone black stones, paired with blackRouteList; both are pushed and popped
     * together, so they must stay the same length.
     */
    public List<ShowStoneBean> blackBranchStones;
    public EngineHelper engineHelper;
    public List<ShowStoneBean> showStones;
    public String currentSituation;
    public StoneListHelper stoneListHelper;
    /**
     * Gets the same ShowStoneBean object as blackStoneList in addBlackStone; undo and redo move
     * its last entry to and from blackRouteList.
     */
    public List<ShowStoneBean> otherStones1;
    public EngineConfigurationBean engineConfig;
    @BindView(2131232209)
    public RecyclerView otherStoneRlv1;
    @BindView(2131232210)
    public RecyclerView otherStoneRlv2;
    public BoardController boardController;
    public List<ShowStoneBean> otherStones2;
    @BindView(2131232242)
    public TextView pathCode;
    public List<ShowStoneBean> blackRouteList;
    public double analysisSpeed;
    public int cursorX;
    /**
     * Stash paired with showStones for undone white stones, mirroring blackRouteList and
     * blackBranchStones.
     */
    public List<ShowStoneBean> cachedStones;
    public boolean vertical;
    public int cursorY;
    public StoneViewAdapter blackStoneAdapter;
    public String blackSituation;
    public double currentNumber;
    public StoneViewAdapter whiteStoneAdapter;
    @BindView(2131232880)
    public LinearLayout toBlack;
    @BindView(2131232896)
    public LinearLayout toWhite;
    public double blackRate;
    public boolean autoFlag;
    public SendCommandBean sendCommandBean;
    public long startTime;
    public String lastEngineMove;
    public long elapsedTime;
    public boolean hasRemainingSteps;
    public String bestSituation;
    public boolean hasBranch;
    public int boardSize;
    public int currentSituationLength;
    /**
     * Used as both width and height, and rows are flipped as boardSize2 - row when engine moves
     * are converted.
     */
    public int boardSize2 = 19;
    /**
     * Overwritten by the po of the engine configuration whose id matches planId in updateEngine.
     */
    public long timeoutMs = 1500L;
    public boolean flagOne;
    public boolean flagTwo;
    public int boardRow;
    public int boardHeight;
    public String addMove;
    public boolean autoMode;
    /**
     * Carries what codes 73 and 76 with a 500 ms delay; each send is preceded by removeMessages,
     * so rapid slides leave only the newest message pending.
     */
    @SuppressLint("HandlerLeak")
    public final Handler uiHandler;

    /**
     * Nothing after loadBoard runs unless it returns true; resetBoard runs first either way. The
     * steps then read the board size string, count stones, reset variants, switch to black and
     * start try-it mode.
     */
    public void loadSituation(String situation) throws Exception {
        resetBoard();
        analysisSituation = situation;
        if (boardController.loadBoard(activity, boardView, situation)) {
            String situationStrLength = BaseUtils.getBoardSize(boardSize2, boardController.getBoardType());

            try {
                // The size string has the form "n&bool&bool"; for "17&true&false" boardRow becomes
                // 19, flagOne true and flagTwo false. If a part is missing, the exception is
                // printed and the later fields keep their previous values.
                boardRow = Integer.parseInt(situationStrLength.split("&")[0]) + 2;
                flagOne = Boolean.parseBoolean(situationStrLength.split("&")[1]);
                flagTwo = Boolean.parseBoolean(situationStrLength.split("&")[2]);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Neither flag gives 0, only flagTwo gives 1, both give 2 and only flagOne gives 3,
            // the same mapping as getBoardOrientation; flagOne true with flagTwo false gives 3.
            boardOrientation = flagOne ? (flagTwo ? 2 : 3) : (flagTwo ? 1 : 0);
            // The board is treated as square, so height equals boardSize2.
            boardHeight = boardSize2;

            blackCount = countBlackStones(analysisSituation);
            whiteCount = countOddSegments(analysisSituation);

            // If analysis is running or started when a new situation loads, auto mode is switched
            // off and event "1747" is logged.
            if (analysisStarted2 || analysisRunning2) {
                autoMode = false;
                logEvent("1747");
            }

            resetVariantState();
            refreshControls();
            autoFlag = false;
            // Reads isBlackTurn as it stands before toBlackPlay below forces it to true: 1 for
            // black, -1 for white.
            setImgBackground(img, isBlackTurn ? 1 : -1);
            pathCode.setText(getResultText());
            toBlackPlay();
            refreshBoard2();
            isOptionSelected = false;
            clickForStartTryIt();
            BaseUtils.setBoardRegion(this, boardView, boardSize2, boardSize2, false, false);
            adjustBoardSize(boardSize2, boardHeight);
        }
    }

    /**
     * Sets the turn flags and toggle selection together, then refreshes the board; toWhitePlay is
     * the exact mirror.
     */
    public final void toBlackPlay() {
        isBlackTurn = true;
        isBlackTurn2 = false;
        toBlack.setSelected(true);
        toWhite.setSelected(false);
        refreshBoard();
    }

    public final void toWhitePlay() {
        isBlackTurn = false;
        isBlackTurn2 = true;
        toBlack.setSelected(false);
        toWhite.setSelected(true);
        refreshBoard();
    }

    /**
     * Redo step: pops the last code from moveCodes, appends it to situationStr and places it on
     * the board. With a null or empty stack, only the controls and the progress buttons are
     * refreshed.
     */
    public final void tryItSlideAdd() {
        if (moveCodes != null && moveCodes.size() != 0) {
            refreshCursorState();
            currentEngineName = moveCodes.get(moveCodes.size() - 1);
            // Avoids a leading comma: "" plus "dd" gives "dd", while "dd" plus "pp" gives "dd,pp".
            if ("".equals(situationStr)) situationStr = currentEngineName;
            else situationStr += "," + currentEngineName;

            // Both adapters always get the same path length, so the two stone strips stay numbered
            // alike.
            blackStoneAdapter.setStoneCount(BaseUtils.getSituationStrLength(situationStr));
            whiteStoneAdapter.setStoneCount(BaseUtils.getSituationStrLength(situationStr));
            boardController.placeStone(activity, boardView, currentEngineName);
            moveCodes.remove(moveCodes.size() - 1);

            // Cancels any pending 73 before posting a new one, so several quick redos within 500
            // ms send only the last. The message object encodes step engineIndex + 1 with the
            // move.
            if (analysisRunning2) {
                uiHandler.removeMessages(73);
                Message message = Message.obtain();
                message.what = 73;
                message.obj = BaseUtils.getHandsNumAndSituationForKo(engineIndex + 1, currentEngineName, boardSize2);
                uiHandler.sendMessageDelayed(message, 500);
                upDateCalculation(cursorX, cursorY);
            }

            // A redone "zt" moves the last stashed black stone back from blackBranchStones and
            // blackRouteList into blackStoneList and otherStones1. currentEngineName is then
            // nulled.
            if (currentEngineName.equals("zt") && blackBranchStones != null && blackBranchStones.size() != 0) {
                blackStoneList.add(blackBranchStones.get(blackBranchStones.size() - 1));
                otherStones1.add(blackRouteList.get(blackRouteList.size() - 1));
                blackBranchStones.remove(blackBranchStones.size() - 1);
                blackRouteList.remove(blackRouteList.size() - 1);
                currentEngineName = null;
            } else if (currentEngineName.equals("zr") && showStones != null && showStones.size() != 0) {
                whiteStoneList.add(showStones.get(showStones.size() - 1));
                Log.d("TAG_ADD", " -------------3 " + whiteStoneList.size());
                otherStones2.add(cachedStones.get(cachedStones.size() - 1));
                Log.d("TAG_ADD", " -----------------5 " + otherStones2.size());
                showStones.remove(showStones.size() - 1);
                cachedStones.remove(cachedStones.size() - 1);
                currentEngineName = null;
            }
            refreshStoneLists();
        }
        refreshControls();
        setProgressBtnStateForTryIt();
    }

    /**
     * Undo step, inverse of tryItSlideAdd: removes the last code from situationStr, pushes it onto
     * moveCodes and undoes one board step.
     */
    public final void tryItSlideReduce() {
        if (situationStr != null && !"".equals(situationStr)) {
            // split("") yields one string per character, so array index equals character index.
            // The backward scan finds the last comma, and for "dd,pp,qd" situationStr is cut to
            // "dd,pp".
            if (situationStr.contains(",")) {
                String[] chars = situationStr.split("");
                List<String> strings = new ArrayList<>();
                Collections.addAll(strings, chars);
                String[] arr = strings.toArray(new String[0]);

                for (int i = arr.length - 1; i >= 0; i--) {
                    if (",".equals(arr[i])) {
                        currentEngineName = situationStr.substring(BaseUtils.getI(situationStr, i));
                        moveCodes.add(currentEngineName);
                        situationStr = situationStr.substring(0, i);
                        blackStoneAdapter.setStoneCount(BaseUtils.getSituationStrLength(situationStr));
                        whiteStoneAdapter.setStoneCount(BaseUtils.getSituationStrLength(situationStr));
                        break;
                    }
                }
            } else {
                // A path with one code and no comma is moved whole onto moveCodes and the path
                // becomes empty.
                currentEngineName = situationStr;
                moveCodes.add(currentEngineName);
                situationStr = "";
            }

            boardController.undoStep(boardView, 1);
            // Reverse of the redo branch: the last black or white stone moves from the shown lists
            // into the stash lists, keeping each pair in step.
            if (currentEngineName.equals("zt") && blackStoneList != null && blackStoneList.size() != 0) {
                blackBranchStones.add(blackStoneList.get(blackStoneList.size() - 1));
                blackStoneList.remove(blackStoneList.size() - 1);
                blackRouteList.add(otherStones1.get(otherStones1.size() - 1));
                otherStones1.remove(otherStones1.size() - 1);
                currentEngineName = null;
            } else if (currentEngineName.equals("zr") && whiteStoneList != null && whiteStoneList.size() != 0) {
                showStones.add(whiteStoneList.get(whiteStoneList.size() - 1));
                whiteStoneList.remove(whiteStoneList.size() - 1);
                cachedStones.add(otherStones2.get(otherStones2.size() - 1));
                otherStones2.remove(otherStones2.size() - 1);
                currentEngineName = null;
            }
            refreshStoneLists();
        }
        refreshControls();
        setProgressBtnStateForTryIt();
        // After an undo during analysis, the pending 76 is replaced by one carrying the board's
        // current step, and hasRemainingSteps is set.
        if (analysisRunning2) {
            hasRemainingSteps = true;
            Message message = Message.obtain();
            message.what = 76;
            message.obj = boardController.getCurrentStep();
            uiHandler.removeMessages(76);
            uiHandler.sendMessageDelayed(message, 500);
            setPosition(-1, 2);
        }
        // Runs last here, unlike tryItSlideAdd where refreshCursorState runs before the move is
        // applied.
        refreshCursorState();
    }

    // Builds the variant move list from the engine's result lines ("... move value" separated by ';', ending at '&').
    public final void handleVariantResult(String result, boolean isNewVariant) throws Exception {
        // Results arriving while analysisRunning2 is false are ignored entirely.
        if (analysisRunning2) {
            int currentStep = boardController.getCurrentStep();
            boolean atVariantStep = currentStep == variantStep;
            // Only text before the first '&' is used; it is split on ';' and entry 0 is skipped.
            // Each later entry is split on spaces: field 1 is the move and field 2 its value.
            scoreLines = Arrays.asList(result.substring(0, result.indexOf("&")).split(";"));
            variantMoves = new ArrayList<>();
            // A new variant restarts the length counter at the current path length and the branch
            // counter at zero.
            if (isNewVariant) {
                currentSituationLength = BaseUtils.getSituationStrLength(situationStr);
                branchCount = 0;
            }
            boolean branchStarted = false;
            for (int line = 1; line < scoreLines.size(); line++) {
                String move = scoreLines.get(line).split(" ")[1];
                if (line == 1) {
                    // Entry 1 sets the reference value. An entry is kept only if its value divided
                    // by this exceeds BRANCH_LENGTH_CHOICE (default 0.003): with reference 120, a
                    // value of 60 gives 0.5 and is kept, but 0.2 gives about 0.0017 and is
                    // dropped.
                    firstBranchValue = Double.parseDouble(scoreLines.get(line).split(" ")[2]);
                }
                if (Double.parseDouble(scoreLines.get(line).split(" ")[2]) / firstBranchValue
                        > SharedPreferencesUtil.getFloatSp(activity, "BRANCH_LENGTH_CHOICE", 0.003F) && move != null) {
                    // KO_D and FSTP become "-1", KO_T and KO_R go through formatHandsNumber, and
                    // any other move is parsed as coordinates.
                    if (!move.equals("KO_D") && !move.equals("FSTP")) {
                        if (!move.equals("KO_T") && !move.equals("KO_R")) {
                            // Ordinary moves count toward branchCount only until branchStarted is
                            // set. Since they continue before reaching that assignment, only a
                            // special move after entry 1 stops the count.
                            if (!branchStarted) {
                                branchCount++;
                            }
                            // Adds one entry per character that mapUtil recognises as a column.
                            // The column becomes 0-based, and the row is read from the digits and
                            // flipped as boardSize2 - row.
                            for (String ch : move.split("")) {
                                if (!"".equals(ch) && mapUtil.getXIndex(ch) != null) {
                                    int xIndex = Integer.parseInt(mapUtil.getXIndex(ch)) - 1;
                                    int yNumber = Integer.parseInt(NumberFormatUtil.getNumberInString(move));
                                    if (isNewVariant || atVariantStep) {
                                        currentSituationLength++;
                                    }
                                    // Normal display is capped by currentSituationLength and needs
                                    // a new variant or the variant step. While a branch is showing
                                    // or playing, the cap is branchCount instead.
                                    if (!isBranchShowing && !isBranchPlaying) {
                                        if ((isNewVariant || atVariantStep) && variantMoves.size() < currentSituationLength) {
                                            variantMoves.add(AlgorithmUtil.xyToHandsNumber(xIndex, boardSize2 - yNumber, boardSize2));
                                        }
                                    } else if (variantMoves.size() < branchCount) {
                                        variantMoves.add(AlgorithmUtil.xyToHandsNumber(xIndex, boardSize2 - yNumber, boardSize2));
                                    }
                                }
                            }
                            continue;
                        }
                        // Unlike ordinary moves, KO_T and KO_R raise the length counter only for a
                        // new variant, not at the variant step.
                        if (isNewVariant) {
                            currentSituationLength++;
                        }
                        if (!isBranchShowing && !isBranchPlaying) {
                            if ((isNewVariant || atVariantStep) && variantMoves.size() < currentSituationLength) {
                                if (isNewVariant) {
                                    addSitOnStone(move, line);
                                }
                                variantMoves.add(formatHandsNumber(move));
                            }
                        } else if (variantMoves.size() < branchCount) {
                            variantMoves.add(formatHandsNumber(move));
                        }
                        // A special move as entry 1 counts as a branch move and does not end the
                        // branch.
                        if (line == 1) {
                            branchCount++;
                            continue;
                        }
                    } else {
                        if (isNewVariant) {
                            currentSituationLength++;
                        }
                        if (!isBranchShowing && !isBranchPlaying) {
                            if ((isNewVariant || atVariantStep) && variantMoves.size() < currentSituationLength) {
                                variantMoves.add("-1");
                            }
                        } else if (variantMoves.size() < branchCount) {
                            variantMoves.add("-1");
                        }
                        if (line == 1) {
                            branchCount++;
                            continue;
                        }
                    }
                    // Reached only by a special move after entry 1; from here on branchCount stops
                    // growing.
                    branchStarted = true;
                }
            }
            if (isNewVariant && !isBranchShowing && !isBranchPlaying && !boardController.isAutoPlaying) {
                refreshStoneLists();
            }
            // Joins with commas and drops the trailing comma: ["60","72"] becomes "60,72", and an
            // empty list gives "".
            StringBuilder builder = new StringBuilder();
            for (String move : variantMoves) {
                builder.append(move);
                builder.append(",");
            }
            if (builder.length() > 0) {
                builder = new StringBuilder(builder.substring(0, builder.length() - 1));
            }
            if (atVariantStep) {
                mainVariant = joinVariant(builder.toString());
            }
            // A new variant becomes both the displayed and the stored variant. Marks and the old
            // variant are cleared, and the new one is drawn offset by the path length only when
            // non-empty.
            if (isNewVariant) {
                String variant = builder.toString();
                displayedVariant = variant;
                variantSituation = variant;
                currentSituationLength = BaseUtils.getSituationStrLength(variant);
                boardController.clearMarks(boardView);
                boardController.clearVariant(boardView);
                if (!"".equals(displayedVariant)) {
                    isVariantShown = true;
                    boardController.showVariant(boardView, displayedVariant, BaseUtils.getSituationStrLength(situationStr));
                }
                boardController.refreshVariant(boardView);
                setProgressNumberForVariant(BaseUtils.getSituationStrLength(displayedVariant));
                // If the variant is longer than the branch, one showBranchClickReduce runs per
                // extra move: length 8 with branchCount 5 gives 3 calls.
                if (currentSituationLength > branchCount) {
                    for (int i = 0; i < currentSituationLength - branchCount; i++) {
                        showBranchClickReduce();
                    }
                    refreshStoneLists();
                }
            }
        }
    }

    /**
     * Finds the first index where bestMoveArray equals x and boardCoordArray equals y. It prefers
     * the number from altAnalysisBeans, then analysisBeans, else zeroes it; no match up to the
     * last index also zeroes. Null arrays do nothing, and an empty bestMoveArray passes the
     * previous currentNumber on unchanged.
     */
    public final void upDateCalculation(int x, int y) {
        if (bestMoveArray != null && boardCoordArray != null) {
            for (int index = 0; index < bestMoveArray.length; index++) {
                if (bestMoveArray[index] == x && boardCoordArray[index] == y) {
                    if (index < altAnalysisBeans.size()) {
                        currentNumber = altAnalysisBeans.get(index).getNumber();
                    } else if (index < analysisBeans.size()) {
                        currentNumber = analysisBeans.get(index).getNumber();
                    } else {
                        refreshNumberToZero();
                    }
                    break;
                }
                if (index == bestMoveArray.length - 1) {
                    refreshNumberToZero();
                    break;
                }
            }
            refreshNumberForDrop(currentNumber);
        }
    }

    /**
     * Builds the update request: komi is "7.5" when PLACE_RULE is 0 (the default) and "7.0"
     * otherwise. timeoutMs takes the po of the first config whose id equals planId, and is
     * unchanged if none matches.
     */
    public final void updateEngine() {
        progressDialog.showProgressDialog(true);
        int placeRule = SharedPreferencesUtil.getIntSp(activity, "PLACE_RULE", 0);
        Map<String, Object> map = new HashMap<>();
        map.put("engine_id", engineId);
        map.put("plan_id", planId);
        map.put("komi", placeRule == 0 ? "7.5" : "7.0");
        if (engineConfigs != null) {
            for (int i = 0; i < engineConfigs.size(); i++) {
                if (planId == engineConfigs.get(i).id) {
                    timeoutMs = engineConfigs.get(i).po;
                    break;
                }
            }
        }
        presenter.updateEngine(engineId, map);
    }

    /**
     * Sent only while analysis is running or started; the step goes as params with get_moves true,
     * and "goto" is also sent as currentCommand.
     */
    public final void sendGotoCommand(int step) {
        if (analysisRunning2 || analysisStarted2) {
            Map<String, Object> map = new HashMap<>();
            map.put("command", "goto");
            map.put("params", step);
            map.put("get_moves", Boolean.TRUE);
            map.put("currentCommand", "goto");
            presenter.sendCommand(engineId, map);
        }
    }

    /**
     * Does nothing when mainVariant is empty or analysis is running. Otherwise it redraws the main
     * line, clears branchMoves, steps left stepsBack times and hides the variant if an option is
     * selected; a negative stepsBack runs no steps.
     */
    public final void restoreMainVariant() {
        if (!StringUtils.isEmpty(mainVariant) && !analysisRunning2) {
            // stepsBack is the main-variant length minus the displayed length. When bestNum reads
            // "0/…" the displayed length counts as 0. For example, a main line of 10 with 4
            // displayed gives 6, or 10 if the text starts with "0/".
            int stepsBack = BaseUtils.getSituationStrLength(mainVariant)
                    - (bestNum.getText().toString().startsWith("0/") ? 0 : BaseUtils.getSituationStrLength(displayedVariant));
            variantSituation = displayedVariant = mainVariant;
            branchMoves.clear();
            boardController.clearVariant(boardView);
            boardController.drawVariant(boardView, mainVariant);
            for (int i = 0; i < stepsBack; i++) {
                clickForLeftOne();
            }
            if (isOptionSelected) {
                boardController.setVariantVisible(false);
            }
        }
    }

    /**
     * Hides the progress dialog that updateEngine or sendRuleCommand showed, after passing the
     * message to LogoutUtil.checkStatus.
     */
    @Override
    public void onRequestFailed(String message) {
        LogoutUtil.checkStatus(message);
        progressDialog.hideProgressDialog();
    }

    /**
     * Sends the rule command with params "ldp" and get_moves true, under a progress dialog that
     * onRequestFailed hides on failure.
     */
    public void sendRuleCommand(String s) {
        progressDialog.showProgressDialog(true);
        Map<String, Object> map = new HashMap<>();
        map.put("command", "rule");
        map.put("params", "ldp");
        map.put("get_moves", Boolean.TRUE);
        map.put("currentCommand", "rule");
        presenter.sendCommand(engineId, map);
    }

    /**
     * A single space clears the hover. Otherwise "x y" becomes "x,y" and is converted to a hand
     * number, and an empty result also clears the hover.
     */
    public final void previewHover(String axis) {
        if (" ".equals(axis)) {
            addMove = null;
            boardController.clearHover(boardView);
        } else {
            addMove = AlgorithmUtil.xyToHandsNumber(axis.replaceAll(" ", ","), boardSize2);
            if ("".equals(addMove)) {
                addMove = null;
                boardController.clearHover(boardView);
            } else {
                // Clears the old hover only when the colour changes, then draws the new stone and
                // remembers its colour for the next call.
                if (compareResult != getColorOf(addMove)) {
                    boardController.clearHover(boardView);
                }
                boardController.showHoverStone(boardView, addMove, getColorOf(addMove) == 1);
                compareResult = getColorOf(addMove);
            }
        }
    }

    /**
     * True only when addMove equals the last comma-separated entry of lastSituation: for "a,b,c"
     * only "c" matches. A null lastSituation gives false.
     */
    public final boolean isLastHand(String addMove) {
        if (lastSituation == null) {
            return false;
        }
        String[] split = lastSituation.split(",");
        return addMove.equals(split[split.length - 1]);
    }

    /**
     * Replaces the last white stone with a type-3 stone for the next step, and the same bean
     * object is added to otherStones2. The colour comes from the step's parity: current step 4
     * gives step 5, which is odd, so isBlack is true.
     */
    public final void addWhiteStone(int hands) {
        hasBranch = true;

        whiteStoneList = BaseUtils.deleteLastOneStone(whiteStoneList);

        int gotoStep = boardController.getCurrentStep() + 1;
        boolean isBlack = BaseUtils.isOdd(gotoStep);
        ShowStoneBean showStoneBean = new ShowStoneBean(3, new Stone(), hands, isBlack, BaseUtils.getSituationStrLength(situationStr), whiteStoneList.size());
        whiteStoneList.add(showStoneBean);

        Log.d("TAG_ADD", " -------------1 " + whiteStoneList.size());

        otherStones2.add(showStoneBean);
        Log.d("TAG_ADD", " -----------------2 " + otherStones2.size());

        whiteStoneAdapter.setList(whiteStoneList);
        otherStoneRlv2.scrollToPosition(whiteStoneList.size() - 1);
        otherStoneRlv2.setAdapter(whiteStoneAdapter);

        VoiceUtil.setSoundSource(activity, 2131689496);
        playMultiFrom(BaseUtils.getHandsNumAndSituationForKo(gotoStep, "-1", boardSize2), "1276");

        boardController.refreshBoardView(boardView);

        // Records "zr" in the path so undo and redo can recognise this stone and move it between
        // the white lists.
        setTryItSituationStr("zr");

        blackStoneAdapter.setStoneCount(BaseUtils.getSituationStrLength(situationStr));
        whiteStoneAdapter.setStoneCount(BaseUtils.getSituationStrLength(situationStr));

        refreshControls();
        setProgressBtnStateForTryIt();
    }

    /**
     * Black mirror of addWhiteStone: it records "zt", pairs blackStoneList with otherStones1 and
     * logs event "1300".
     */
    public final void addBlackStone(int hands) {
        hasBranch = true;

        blackStoneList = BaseUtils.deleteLastOneStone(blackStoneList);
        int gotoStep = boardController.getCurrentStep() + 1;
        boolean isBlack = BaseUtils.isOdd(gotoStep);

        ShowStoneBean showStoneBean = new ShowStoneBean(3, new Stone(), hands, isBlack, BaseUtils.getSituationStrLength(situationStr), blackStoneList.size());
        blackStoneList.add(showStoneBean);

        otherStones1.add(showStoneBean);

        blackStoneAdapter.setList(blackStoneList);
        otherStoneRlv1.scrollToPosition(blackStoneList.size() - 1);
        otherStoneRlv1.setAdapter(blackStoneAdapter);

        VoiceUtil.setSoundSource(activity, 2131689496);
        playMultiFrom(BaseUtils.getHandsNumAndSituationForKo(gotoStep, "-1", boardSize2), "1300");

        boardController.refreshBoardView(boardView);

        setTryItSituationStr("zt");

        blackStoneAdapter.setStoneCount(BaseUtils.getSituationStrLength(situationStr));
        whiteStoneAdapter.setStoneCount(BaseUtils.getSituationStrLength(situationStr));

        refreshControls();
        setProgressBtnStateForTryIt();
    }

    /**
     * Each helper and presenter receives this activity; the helpers are created before the
     * presenter is returned.
     */
    @Override
    public AiSolutionPresenter getPresenter() {
        engineHelper = new EngineHelper(this);
        boardHelper = new BoardHelper(this);
        enginePresenter = new EnginePresenter(this);
        dialogHelper = new DialogHelper(this);
        stoneListHelper = new StoneListHelper(this);
        return new AiSolutionPresenter(this);
    }

    public static void noOp() {}

    @Override
    public int getLayoutId() {
        return 2131427632;
    }

    /**
     * These view callbacks are empty, so area, options, variant, engine start and balance-failure
     * results change nothing on this screen.
     */
    @Override
    public void onShowAreaFailed(String s) {}

    @Override
    public void onShowAreaSuccess(AreaBean bean) {}

    @Override
    public void onShowOptionsSuccess(OptionsBean bean) {}

    @Override
    public void onShowVariantSuccess(VariantBean bean) {}

    @Override
    public void onStartEngineSuccess(StartEngineBean bean) {}

    @Override
    public void onUserBalancesFailed(String s) {}

    /**
     * Same mapping as in loadSituation: (true, false) gives 3, (true, true) 2, (false, true) 1,
     * and (false, false) 0.
     */
    public final int getBoardOrientation(boolean first, boolean second) {
        return first && !second ? 3 : first && second ? 2 : !first && second ? 1 : 0;
    }
}
