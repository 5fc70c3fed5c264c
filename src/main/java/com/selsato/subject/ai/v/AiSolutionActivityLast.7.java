/*
 * Drives an analysis screen built around a board view. It turns engine analysis results into
 * candidate marks on the board, keeps the toolbar and the four step arrows in sync, shows engine
 * card time or price, and lets the user step through a variation or a try-it line by swiping.
 * Lines are held as comma-separated move strings: currentSituation is the variation on show,
 * situationStr the try-it position and lastSituation the farthest try-it line reached. Stepping
 * back in a variation pushes its last move onto blackMoves and stepping forward pops it back, and
 * moves coded zt or zr also shift a stone between paired stone lists. Each step resets and redraws
 * the whole board from the move string, then recomputes arrow states and the stone adapters' move
 * counts.
 */
package com.selsato.subject.ai.v;

import a5.AiSolutionView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.selsato.mobile.adapter.PlayLDAnalysisAdapter;
import com.selsato.mobile.adapter.StoneViewAdapter;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.ShowStoneBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowLDAnalysisBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import z4.BoardController;
import z5.AiSolutionPresenter;

/**
 * The presenter is supplied as the generic type of BaseActivity, and the class is the
 * AiSolutionView its callbacks reach.
 */
public class AiSolutionActivityLast extends BaseActivity<AiSolutionPresenter> implements AiSolutionView {
    @BindView(2131230989)
    public RelativeLayout baseTitleBar;

    public List<ShowEngineListBean> engineList;       //引擎列表
    public List<ShowLDAnalysisBean> analysisList;     //坐标列表
    public String engineId;
    /**
     * Holds the move most recently taken off or put back on the variation; it is compared with
     * "zt" and "zr" to decide whether a stone list must shift, and is set to null once it has been
     * handled.
     */
    public String currentPlanId;
    public AlertDialogUtil alertDialog;          //提示用的alertDialog
    public String blackSituation;
    public BoardController boardController;      //围棋盘
    /**
     * Comma-separated moves of the variation on show; showBranchClickReduce trims its last entry
     * and showBranchClickAdd appends one back.
     */
    public String currentSituation;              //当前的盘面
    public String currentSituation2;
    /**
     * Current try-it line as comma-separated moves; it can be shorter than lastSituation after
     * stepping back.
     */
    public String situationStr;
    /**
     * Farthest try-it line reached; setTryItSituationStr copies situationStr into it, so any new
     * move drops the moves that lay ahead.
     */
    public String lastSituation;
    public int engineRemainTime;                 //引擎剩余时间
    public ShowMyEngineCardBean.DataBean myEngineCard;//我的引擎卡数据
    public StoneViewAdapter blackStoneAdapter;         //黑方走法
    public StoneViewAdapter whiteStoneAdapter;         //白方走法
    /**
     * X indices of the marks drawn by setOptionsData, already shifted to start at 0.
     */
    public List<Integer> markXList;                   // 根据左侧坐标列表查询当前点的坐标x
    /**
     * Despite its name, setOptionsData fills this with the flipped row index of each mark, paired
     * by position with markXList.
     */
    public List<Integer> engineConfigList;            //坐标列表
    public List<ShowLDAnalysisBean> altAnalysisBeans;
    public List<String> scoreLines;
    /**
     * Stack of moves removed from currentSituation, last removed on top, so forward steps replay
     * them in reverse order of removal.
     */
    public List<String> blackMoves;
    /**
     * blackRouteList and otherStones1 form one pair of stacks for "zt" moves, and cachedStones and
     * otherStones2 form another for "zr" moves; a stone moves from the first list of its pair to
     * the second on a forward step and back on a backward step.
     */
    public List<ShowStoneBean> blackRouteList;
    public List<ShowStoneBean> otherStones1;
    public List<ShowStoneBean> cachedStones;
    public List<ShowStoneBean> otherStones2;
    public List<String> moveCodes;
    /**
     * Base index that try-it swipes add their step count to.
     */
    public int tryItIndex;                       //试一试可滑动的进度条
    public boolean isBlackPlaying;
    public boolean isBlackTurn;
    /**
     * Used by setTransverseSlides as the base index a variant swipe is counted from.
     */
    public int boardSize;
    /**
     * Board dimension used to flip row numbers, so a row value r maps to index 19 - r.
     */
    public int boardSize2 = 19;
    public String addMove;
    public Activity activity;
    @BindView(2131230996)
    public AppCompatTextView bestNum;
    public Object adapterRef;
    public boolean autoMode;
    public int selectedIndex;
    public boolean isAutoGetting;
    public boolean isEngineStarted;
    public int currentIndex;
    public boolean analysisRunning3;
    public boolean isBoardReady;
    public boolean analysisRunning2;
    public int analysisStep;
    @BindView(2131231018)
    public BoardView boardView;                   //围棋盘
    @BindView(2131231895)
    public ImageView leftOneImgA;                        //analyze_progress_btn中的下一手向左箭头
    @BindView(2131231887)
    public ImageView leftFiveImgA;                       //analyze_progress_btn中的下5手向左箭头
    @BindView(2131232467)
    public ImageView rightOneImgA;                       //analyze_progress_btn中的下一手向右箭头
    @BindView(2131232459)
    public ImageView rightFiveImgA;                      //analyze_progress_btn中的下5手向右箭头
    @BindView(2131231416)
    public TextView engineName;
    @BindView(2131231418)
    public TextView enginePrice;
    @BindView(2131231422)
    public TextView engineTime;
    public boolean isOptionSelected;
    public boolean flagX;
    public boolean flagY;
    public boolean flagZ;
    /**
     * Upper bound for a forward variant swipe, and the move count at which the forward arrows
     * switch off while analysisRunning2 is set.
     */
    public int branchCount;
    public boolean branchLocked;
    public boolean canAddBranch;
    public boolean analysisStarted;
    public double analysisBase;
    /**
     * Move count a swipe is compared against; after each step it is reset to the length of
     * currentSituation.
     */
    public int branchTimes;
    public double blackRate;
    public boolean hasEngineCard;
    public int stepCount;
    public boolean isAnalysisFinished;
    public boolean manualPlacementInProgress;
    public SendCommandBean sendCommandBean;
    public PlayLDAnalysisAdapter analysisAdapter;
    @BindView(2131230907)
    public RecyclerView analysisRlv;
    @BindView(2131232290)
    public LinearLayout playWhite;
    @BindView(2131232275)
    public LinearLayout playBlack;
    @BindView(2131232271)
    public LinearLayout playAlternate;
    @BindView(2131232786)
    public LinearLayout target;
    @BindView(2131231106)
    public LinearLayout cardInfo;
    @BindView(2131232938)
    public LinearLayout tryItA;
    @BindView(2131232663)
    public LinearLayout sitonDelete;
    public boolean editMode;
    public boolean autoFlag;
    /**
     * Receives the message posted by startAnalysisNow.
     */
    @SuppressLint("HandlerLeak")
    public final Handler uiHandler;

    /**
     * The listener returns whatever onBoardTouch returns, so that method decides whether a touch
     * is consumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setOnTouchListenerForBoardView() {
        boardView.setOnTouchListener((view, event) -> onBoardTouch(view, event));
    }

    /**
     * A new adapter is built on every call, and both mark lists are cleared before the analysis
     * list is walked again.
     */
    public final void setOptionsData(String currentBlackManInfo) throws Exception {
        analysisAdapter = new PlayLDAnalysisAdapter(activity, boardController.getDisplayMode(), isBlackTurn, 1 == getColorOf(addMove));
        markXList.clear();
        engineConfigList.clear();
        List<ShowLDAnalysisBean> tempList = new ArrayList<>();
        for (int i = 0; i < analysisList.size(); i++) {
            // Entries whose converted move has no "&" are skipped, and so are those that do not
            // split into exactly two parts.
            String move = AlgorithmUtil.englishNumberToDoubleNumber(analysisList.get(i).getMove());
            if (move.contains("&")) {
                String[] moves = move.split("&");
                if (moves.length != 2) {
                    continue;
                }
                // The x value is shifted to start at 0 and the row is flipped; for parts "4" and
                // "16" this asks for the point at 3, 3 on a 19 board.
                String tempBlackManInfo = AlgorithmUtil.xyToHandsNumber(Integer.parseInt(moves[0]) - 1, boardSize2 - Integer.parseInt(moves[1]), boardSize2);
                if (tempBlackManInfo.equals(currentBlackManInfo)) {
                    for (int j = 0; j < altAnalysisBeans.size(); j++) {
                        // Only alternative results whose path code starts with this entry's path
                        // code are collected.
                        if (altAnalysisBeans.get(j).getPathCode().substring(0, 1).equals(analysisList.get(i).getPathCode())) {
                            String s1 = AlgorithmUtil.coordinateToNumber(altAnalysisBeans.get(j).getMove());
                            // For a converted coordinate "4,16" this adds 3 here and 19 - 16 = 3
                            // on the next line.
                            markXList.add(Integer.parseInt(s1.split(",")[0]) - 1);
                            engineConfigList.add(boardSize2 - Integer.parseInt(s1.split(",")[1]));
                            tempList.add(altAnalysisBeans.get(j));
                            addKoStone(altAnalysisBeans.get(j).getMove(), j, altAnalysisBeans.size());
                        }
                    }
                }
                // This branch is reached for the first entry with a valid "x&y" move, matched or
                // not, and the method returns at its end, so later entries are never examined.
                analysisAdapter.setList(tempList);
                // A selection of -1 with mode 2 is applied before the adapter is attached.
                setPosition(-1, 2);
                int[] y = new int[markXList.size()];
                for (int k = 0; k < markXList.size(); k++) {
                    y[k] = markXList.get(k);
                }
                int[] x = new int[engineConfigList.size()];
                for (int k = 0; k < engineConfigList.size(); k++) {
                    x[k] = engineConfigList.get(k);
                }
                // Marks are redrawn only outside try-it and variant modes and while
                // analysisRunning2 is set; otherwise the alternative list is kept for the next
                // call.
                if (!boardController.tryItMode && !boardController.variantMode && analysisRunning2) {
                    // Hiding and clearing before showing and drawing again removes marks left from
                    // the previous call.
                    boardController.setMarkVisible(false);
                    boardController.clearMarks(boardView);
                    boardController.setMarkVisible(true);
                    boardController.drawMarks(boardView, y, x);
                    altAnalysisBeans.clear();
                }
                return;
            }
        }
    }

    /**
     * Does nothing until setOptionsData has built an adapter; otherwise it reattaches the listener
     * and the adapter so the new selection is displayed.
     */
    public final void setPosition(int h, int b) {
        if (analysisAdapter != null) {
            analysisAdapter.setSelection(h, b);
            setAdapterListener(analysisAdapter);
            analysisRlv.setAdapter(analysisAdapter);
        }
    }

    /**
     * Runs only while analysisRunning2 is set. Example: if lastSituation holds 5 moves and
     * situationStr 3, all four arrows are enabled; at 0 of 5 only the right arrows are; at 5 of 5
     * only the left arrows are.
     */
    public final void setProgressBtnStateForTryIt() {
        if (!analysisRunning2)
            return;
        if (situationStr == null || lastSituation == null) {
            leftOneImgA.setSelected(false);
            rightOneImgA.setSelected(false);
            leftFiveImgA.setSelected(false);
            rightFiveImgA.setSelected(false);
            leftOneImgA.setClickable(false);
            rightOneImgA.setClickable(false);
            leftFiveImgA.setClickable(false);
            rightFiveImgA.setClickable(false);
        } else {
            // If the current line were longer than the last one, neither branch below applies and
            // the arrows keep their previous state.
            int lastStepCount = BaseUtils.getSituationStrLength(lastSituation);
            int currentStepCount = BaseUtils.getSituationStrLength(situationStr);
            if (lastStepCount == currentStepCount) {
                if (lastStepCount == 0) {
                    leftOneImgA.setSelected(false);
                    leftFiveImgA.setSelected(false);
                    leftOneImgA.setClickable(false);
                    leftFiveImgA.setClickable(false);
                } else {
                    leftOneImgA.setSelected(true);
                    leftFiveImgA.setSelected(true);
                    leftOneImgA.setClickable(true);
                    leftFiveImgA.setClickable(true);
                }
                rightOneImgA.setSelected(false);
                rightFiveImgA.setSelected(false);
                rightOneImgA.setClickable(false);
                rightFiveImgA.setClickable(false);
            } else if (lastStepCount > currentStepCount) {
                leftOneImgA.setSelected(currentStepCount != 0);
                rightOneImgA.setSelected(true);
                leftFiveImgA.setSelected(currentStepCount != 0);
                rightFiveImgA.setSelected(true);
                leftOneImgA.setClickable(currentStepCount != 0);
                rightOneImgA.setClickable(true);
                leftFiveImgA.setClickable(currentStepCount != 0);
                rightFiveImgA.setClickable(true);
            }
        }
    }

    //计分进度条
    @SuppressLint("SetTextI18n")
    public final void setProgressNumberForVariant(int moveCount) {
        // At one move or none there is nothing to step back to; the forward arrows then depend on
        // scoreLines holding more than one entry.
        if (moveCount <= 1) {
            leftOneImgA.setSelected(false);
            leftFiveImgA.setSelected(false);
            leftOneImgA.setClickable(false);
            leftFiveImgA.setClickable(false);
            if (scoreLines.size() > 1) {
                rightFiveImgA.setSelected(true);
                rightOneImgA.setSelected(true);
                rightOneImgA.setClickable(true);
                rightFiveImgA.setClickable(true);
                bestNum.setAlpha(1.0f);
            } else {
                rightFiveImgA.setSelected(false);
                rightOneImgA.setSelected(false);
                rightOneImgA.setClickable(false);
                rightFiveImgA.setClickable(false);
            }
        } else if (moveCount == (analysisRunning2 ? branchCount : blackSituation.split(",").length)) {
            rightOneImgA.setSelected(false);
            leftOneImgA.setSelected(true);
            rightFiveImgA.setSelected(false);
            leftFiveImgA.setSelected(true);
            rightOneImgA.setClickable(false);
            leftOneImgA.setClickable(true);
            rightFiveImgA.setClickable(false);
            leftFiveImgA.setClickable(true);
            bestNum.setAlpha(1.0f);
        } else {
            leftOneImgA.setSelected(true);
            rightOneImgA.setSelected(true);
            leftFiveImgA.setSelected(true);
            rightFiveImgA.setSelected(true);
            leftOneImgA.setClickable(true);
            rightOneImgA.setClickable(true);
            leftFiveImgA.setClickable(true);
            rightFiveImgA.setClickable(true);
            bestNum.setAlpha(1.0f);
        }

    }

    @SuppressLint("SetTextI18n")
    public final void setShowCardPrice(int position) {
        // Compares the remaining time of the engine stored under MY_USE_ENGINE_ID with
        // engineRemainTime as text, for example 30 and "30"; if several entries share that id, the
        // last one decides isBoardReady.
        for (int i = 0; i < engineList.size(); i++) {
            if (SharedPreferencesUtil.getIntSp(activity, "MY_USE_ENGINE_ID", -1) == engineList.get(i).getId()) {
                isBoardReady = (String.valueOf(engineRemainTime).equals(engineList.get(i).getRemainingTime()));
            }
        }
        // A position of -1 leaves the engine name unchanged when there is no card, and in the
        // other branches shows currentSituation2 instead.
        if ("".equals(adapterRef)) {    //没有引擎卡
            enginePrice.setVisibility(View.VISIBLE);
            cardInfo.setVisibility(View.GONE);
            if (-1 != position) {
                engineName.setText(engineList.get(position).getName());
            }
        } else {
            if (engineRemainTime > 0) {  //现剩余时间>0
                enginePrice.setVisibility(View.GONE);
                cardInfo.setVisibility(View.VISIBLE);
                if (isBoardReady) {
                    // When the stored time matches, the remaining time is shown; otherwise the
                    // price is shown, formatted from blackRate with numberToThree.
                    engineTime.setText(getString(2131756402) + engineRemainTime + getString(2131755960));
                    engineName.setText(-1 == position ? "" + currentSituation2 : engineList.get(position).getName());
                } else {
                    engineTime.setText(getString(2131756438) + NumberFormatUtil.numberToThree(blackRate) + getString(2131755033));
                    engineName.setText(-1 == position ? "" + currentSituation2 : engineList.get(position).getName());
                }
            } else {                        //引擎卡用完
                enginePrice.setText(getString(2131756438) + NumberFormatUtil.numberToThree(blackRate) + getString(2131755033));
                engineName.setText(-1 == position ? "" + currentSituation2 : engineList.get(position).getName());
                enginePrice.setVisibility(View.VISIBLE);
                cardInfo.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void setToStoreTipsData() {
        engineName.setText(currentSituation2);
        // analysisBase is concatenated as a double with no formatting, so a value of 2 shows as
        // "2.0".
        enginePrice.setText(getString(2131756438) + analysisBase + getString(2131755033));
    }

    //底部工具栏按钮状态
    public final void setToolsState() {
        // Copies the mode flags into the selected state of each toolbar button; call it after any
        // of those flags change.
        sitonDelete.setSelected(analysisRunning3);
        playBlack.setSelected(flagZ);
        playWhite.setSelected(flagY);
        playAlternate.setSelected(flagX);
        tryItA.setSelected(isOptionSelected);
        target.setSelected(editMode);
    }

    public final void setTransverseSlides(float y, float ys) {
        // Swipes count only in variant mode and only beyond 150 pixels, so small drags are
        // ignored.
        if (boardController.variantMode) {
            if (y - ys > 150 || y - ys < -150) {          //横向滑动
                int suggestMove;
                // Example: a drag of 260 gives floor(2.6) = 2 steps forward, capped at
                // branchCount; a drag of -260 gives ceil(-2.6) = -2, but never below 1.
                int step = Math.round((y - ys) / 100);
                if (step > 0) {//向右滑动
                    suggestMove = Math.min(boardSize + Math.round((float) Math.floor((((y - ys) / 100)))), branchCount);
                    canAddBranch = true;
                    isAutoGetting = false;
                } else {//向左滑动
                    suggestMove = Math.max(boardSize + Math.round((float) Math.ceil(((y - ys) / 100))), 1);
                    isAutoGetting = true;
                    canAddBranch = false;
                }
                // However far the swipe reaches, a single call moves only one move, and only when
                // branches are not locked and a command bean exists.
                if (suggestMove != branchTimes) {
                    if (!branchLocked) {    //分支状态检测
                        if (null == sendCommandBean) return;
                        if (branchTimes > suggestMove) { //减少
                            showBranchClickReduce();
                        } else {            //增加
                            showBranchClickAdd();
                        }
                        // Resyncing with the real variation length lets the next swipe compare
                        // against where the board actually is.
                        branchTimes = BaseUtils.getSituationStrLength(currentSituation);
                        VoiceUtil.setSoundSource(activity, 2131689518);
                    }

                }
            }
        }
    }

    //试一试滑动变例
    public final void setTransverseSlidesForTryIt(float y, float ys) {
        // Without a last try-it line there is nothing to slide through.
        if ("".equals(lastSituation) || lastSituation == null)
            return;
        if (y - ys > 150 || y - ys < -150) {          //横向滑动
            int suggestMove;
            int step = Math.round((y - ys) / 100);
            int situationCount = "".equals(situationStr) ? 0 : BaseUtils.getSituationStrLength(situationStr);
            if (step > 0) {
                // The forward bound is the number of entries in lastSituation and the backward
                // bound is 0, so a swipe cannot leave the recorded line.
                suggestMove = Math.min(tryItIndex + Math.round((float) Math.floor((((y - ys) / 100)))), lastSituation.split(",").length);
            } else {
                suggestMove = Math.max(tryItIndex + Math.round((float) Math.ceil(((y - ys) / 100))), 0);
            }
            // As in variant swipes, one call moves a single move, with a different sound for each
            // direction.
            if (suggestMove != situationCount) {
                clearList();
                refreshControls();
                if (situationCount > suggestMove) { //减少
                    tryItSlideReduce();
                    VoiceUtil.setSoundSource(activity, 2131689479);
                } else {            //增加
                    tryItSlideAdd();
                    VoiceUtil.setSoundSource(activity, 2131689496);
                }
            }
        }
    }

    //试一试再走一步
    public final void setTryItSituationStr(String moveStr) {
        // An empty or null current line is replaced outright; otherwise an empty move is ignored
        // and a non-empty one is appended after a comma.
        if (situationStr == null || "".equals(situationStr)) {
            situationStr = moveStr;
        } else {
            if (!"".equals(moveStr))
                situationStr += "," + moveStr;
        }
        if (analysisRunning2) {
            blackStoneAdapter.setMoveCount(BaseUtils.getSituationStrLength(situationStr));
            whiteStoneAdapter.setMoveCount(BaseUtils.getSituationStrLength(situationStr));
        }
        // Making the last line equal to the current one discards any forward moves, so
        // setProgressBtnStateForTryIt then disables the right arrows.
        lastSituation = situationStr;
        if (moveCodes != null)
            moveCodes.clear();
        setProgressBtnStateForTryIt();
        refreshCursorState();
        clearList();
        refreshControls();
    }

    //显示标题栏
    public void setVisible() {
        baseTitleBar.setVisibility(View.VISIBLE);
    }

    /**
     * 分支加（滑动切换）
     */

    public final void showBranchClickAdd() {
        if (blackMoves == null || blackMoves.size() == 0)
            return;
        refreshCursorState();
        currentPlanId = blackMoves.get(blackMoves.size() - 1);
        if (currentSituation == null || "".equals(currentSituation)) {
            currentSituation = blackMoves.get(blackMoves.size() - 1);
        } else {
            currentSituation = currentSituation + "," + blackMoves.get(blackMoves.size() - 1);
        }
        blackMoves.remove(blackMoves.size() - 1);
        // The board is cleared and redrawn from the full move string, passing the try-it length as
        // the starting offset.
        boardController.resetBoard(boardView);
        boardController.drawSituation(boardView, currentSituation, BaseUtils.getSituationStrLength(situationStr));
        if (currentSituation == null)
            return;
        if (analysisRunning2) {
            setProgressNumberForVariant(BaseUtils.getSituationStrLength(currentSituation));
        } else {
            updateMoveButtons();
        }
        if (currentPlanId == null)
            return;
        // Commas are stripped before comparing, since a move pushed by the reduce step may have
        // kept its leading comma.
        currentPlanId = currentPlanId.replaceAll(",", "");
        if (currentPlanId.equals("zt") && blackRouteList != null && blackRouteList.size() != 0) {
            otherStones1.add(blackRouteList.get(blackRouteList.size() - 1));
            blackRouteList.remove(blackRouteList.size() - 1);
            currentPlanId = null;
        } else if (currentPlanId.equals("zr")) {
            if (cachedStones != null && cachedStones.size() != 0) {
                otherStones2.add(cachedStones.get(cachedStones.size() - 1));
                Log.d("TAG_ADD", " -----------------" + "4 " + otherStones2.size());
                cachedStones.remove(cachedStones.size() - 1);
                currentPlanId = null;
            }
        }
        // Both stone adapters count try-it moves plus variation moves, so they stay aligned with
        // the redrawn board.
        blackStoneAdapter.setMoveCount(BaseUtils.getSituationStrLength(situationStr) + BaseUtils.getSituationStrLength(currentSituation));
        whiteStoneAdapter.setMoveCount(BaseUtils.getSituationStrLength(situationStr) + BaseUtils.getSituationStrLength(currentSituation));
        refreshStoneLists();
    }

    /**
     * Reverse of showBranchClickAdd. Example: "a,b,c" becomes "a,b", with "c" pushed onto
     * blackMoves and currentPlanId set to ",c"; a string without commas is moved whole and
     * currentSituation becomes empty.
     */
    public final void showBranchClickReduce() {
        if (currentSituation == null)
            return;
        if (currentSituation.contains(",")) {
            // Splitting on the empty pattern gives single characters, and the backward scan finds
            // the last comma.
            String[] temp = currentSituation.split("");
            for (int i = temp.length - 1; i >= 0; i--) {
                if (",".equals(temp[i])) {
                    currentPlanId = currentSituation.substring(i);
                    // Commas and spaces are removed before the push, so showBranchClickAdd can
                    // rejoin the move with its own comma.
                    blackMoves.add(currentSituation.substring(i).replaceAll(",", "").replaceAll(" ", ""));
                    currentSituation = currentSituation.substring(0, i);
                    break;
                }
            }
        } else {
            currentPlanId = currentSituation;
            blackMoves.add(currentPlanId);
            currentSituation = "";
        }
        boardController.resetBoard(boardView);
        boardController.drawSituation(boardView, currentSituation, BaseUtils.getSituationStrLength(situationStr));
        if (analysisRunning2) {
            setProgressNumberForVariant(BaseUtils.getSituationStrLength(currentSituation));
        } else {
            updateMoveButtons();
        }
        // A removed "zt" or "zr" move returns a stone to the list it came from, mirroring the
        // forward step.
        currentPlanId = currentPlanId.replaceAll(",", "");
        if (currentPlanId.equals("zt") && otherStones1 != null && otherStones1.size() != 0) {
            blackRouteList.add(otherStones1.get(otherStones1.size() - 1));
            otherStones1.remove(otherStones1.size() - 1);
            currentPlanId = null;
        } else if (currentPlanId.equals("zr")) {
            if (otherStones2 != null && otherStones2.size() != 0) {
                cachedStones.add(otherStones2.get(otherStones2.size() - 1));
                otherStones2.remove(otherStones2.size() - 1);
                currentPlanId = null;
            }
        }
        blackStoneAdapter.setMoveCount(BaseUtils.getSituationStrLength(situationStr) + BaseUtils.getSituationStrLength(currentSituation));
        whiteStoneAdapter.setMoveCount(BaseUtils.getSituationStrLength(situationStr) + BaseUtils.getSituationStrLength(currentSituation));
        refreshStoneLists();
    }

    /**
     * 显示引擎 dialog ，设置自定义 dialog 中对应 item 的点击监听器
     */
    public final void showEngineDialogAndClickListener() {
        // Without a loaded engine list a short toast is shown instead of the dialog.
        if (engineList != null) {
            checkEngineDialog(true);
        } else {
            MyToast.showToast(activity, getString(2131755908), Toast.LENGTH_SHORT);
        }
    }

    /**
     * 显示可选Engine
     */
    public final void showEngineOptions() {
        // The request asks for moves for the current engine and sends the stored user name, which
        // is empty if none is saved.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("get_moves", true);
        map1.put("engine_id", engineId);
        map1.put("username", SharedPreferencesUtil.getStringSp(activity, "USER_NAME", ""));
        presenter.requestEngineOptions(engineId, map1);
    }

    //开启分析
    public final void startAnalysisNow() {
        // Sets the auto flag before the message is queued, then marks the first analysis step and
        // records the start event.
        autoFlag = true;
        uiHandler.sendEmptyMessage(0x48);
        analysisStep = 1;
        BaseActivity.trackEvent(activity, "LDAnalysisBegin");
    }

    /**
     * Enters try-it mode from step 0, refreshes the board and arrows, and disables the other
     * controls until it is left.
     */
    public final void startTryIt() {//开启试一试功能
        isOptionSelected = true;
        setToolsState();
        boardController.enterTryIt(activity, boardView);
        boardController.setStepIndex(0);
        boardController.refreshBoard(boardView);
        setProgressBtnStateForTryIt();
        setControlsEnabled(false);
    }

    public final void stopAnalysisDialog() {
        // Confirm sends the update message; cancel calls the class's static clearStatic.
        alertDialog.setOnConfirmClickListener(this::sendUpdateMessage);
        alertDialog.setOnCancelClickListener(AiSolutionActivityLast::clearStatic);
        alertDialog.showDialogTwoButton(getString(2131755803), getString(2131755289), getString(2131756123));
    }

    //确定按钮
    public final void sureClickForShowVariant() {
        boardController.setVariantMode(false);
        boardController.resetBoard(boardView);
        analysisStarted = false;
        resetBranchStones();
        refreshStoneLists();
        refreshControls();
        setProgressBtnStateForTryIt();
    }

    /**
     * "zt" and "zr" are both rewritten as "tt" before the comparison, so those codes compare as
     * equal to "tt".
     */
    public final void syncBoard(String move, String presetMoves) {
        move = move.replaceAll("zt", "tt").replaceAll("zr", "tt");
        // Auto mode is switched on and event "910" logged only when the moves differ, analysis is
        // running and the board already holds placed stones.
        if (!move.equals(presetMoves) && analysisRunning2 && BaseUtils.getAllPlaceCount(boardController) != 0) {
            autoMode = true;
            logEvent("910");
        }
    }

}
