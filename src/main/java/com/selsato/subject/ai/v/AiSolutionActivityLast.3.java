/*
 * Runs a board-analysis screen for black and white stones, keeping its state in public fields that
 * other code reads and sets. Click handlers switch between play-black, play-white, alternate,
 * edit, auto-get and try modes, saving the play flags on entering try mode and restoring them on
 * leaving it. Engine-stop replies become usage records, and error codes either end the analysis or
 * show a message. The board can zoom to the region a branch and the current stones occupy. The
 * selected engine is built from the engine configuration and card lists, and its id is stored in
 * shared preferences under "MY_USE_ENGINE_ID".
 */
package com.selsato.subject.ai.v;

import contract.AiSolutionView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.ShowStoneBean;
import com.selsato.mobile.bean.StopEngineBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowEngineMsgListBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.EngineUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.tencent.mm.opensdk.utils.Log;

import controller.BoardController;
import helper.AnalysisHelper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import presenter.AiSolutionPresenter;

public class AiSolutionActivityLast extends BaseActivity<AiSolutionPresenter> implements AiSolutionView {
    /**
     * Position-string length of branchSituation, recomputed after each step forward in branch
     * mode.
     */
    public int branchSituationLength;
    public String currentSituation;
    /**
     * Divisor for each branch's third field when getMaxBranchLength compares it with the stored
     * threshold.
     */
    public double analysisTotal;
    public List<String> tryMoves;
    public String branchSituation;
    public List<ShowEngineMsgListBean> engineMsgList;
    /**
     * The saved* flags hold the play modes to restore when try mode ends.
     */
    public boolean savedPlayWhite;
    public List<ShowEngineListBean> engineList;
    public boolean savedPlayAlternate;
    public boolean tryItChanged;
    public String branchHands;
    public boolean branchVisible;
    /**
     * Engine plans; ids are matched against planId from stop replies and against the selected or
     * stored engine id.
     */
    public List<EngineConfigurationBean.DataBean> engineConfigList;
    public boolean regionPending;
    public List<EngineCardBean.DataBean> engineCardList;
    public AnalysisHelper analysisHelper;
    /**
     * Plan id of the user's card; a stop reply for this plan with engineRemainTime non-zero is
     * recorded with a resource string instead of cost and price.
     */
    public int cardPlanId;
    public Activity activity;
    public boolean playAlternate;
    public boolean playWhite;
    public boolean engineRunning;
    public boolean refreshFromStore;
    public boolean refreshFromCard;
    @BindView(2131230948)
    public LinearLayout autoGetLin;
    public boolean firstLoad;
    @BindView(2131231018)
    public BoardView boardView;
    @BindView(2131231261)
    public LinearLayout clearBoard;
    @BindView(2131231263)
    public ImageView clearBoardImg;
    @BindView(2131231265)
    public TextView clearBoardText;
    public boolean selectedEngineOpen;
    public boolean dataLoaded;
    public boolean savedEngineOpen;
    public boolean tryItMode;
    @BindView(2131231422)
    public TextView engineTime;
    public boolean autoGetMode;
    public boolean darkMode;
    public boolean editMode;
    public String tryPlayResult;
    public String tryPlayBranch;
    public int selectedIndex;
    public boolean engineChoiceEnabled;
    public boolean analysing;
    /**
     * When null or "", getEngineCardList searches engineCardList for the lowest discount;
     * otherwise the list price is duration times plan price.
     */
    public Object engineCardInfo;
    public List<ShowStoneBean> blackStoneList;
    public ShowMyEngineCardBean.DataBean myEngineCard;
    public int engineRemainTime;
    public List<ShowStoneBean> whiteStoneList;
    /**
     * Multiplier for a plan's price when engineCost and the per-engine discount price are
     * computed.
     */
    public double engineDuration;
    public List<ShowStoneBean> blackLabelList;
    public String engineTips;
    public List<ShowStoneBean> whiteLabelList;
    public List<ShowStoneBean> showBlackStoneList;
    public BoardController boardController;
    public List<ShowStoneBean> showWhiteStoneList;
    public List<ShowStoneBean> showBlackLabelList;
    public double engineCost;
    public List<ShowStoneBean> showWhiteLabelList;
    public int moveCount;
    public String engineName;
    @BindView(2131232709)
    public TextView startAnalysis;
    public String selectedEngineName;
    public double enginePrice;
    public String usedEngineName;
    public String usedEngineCost;
    public int branchCount;
    /**
     * Board edge length; only 19 and 13 get a flipped region zoom, and any other size uses the
     * fixed 9 by 9 region.
     */
    public int boardSize = 19;
    /**
     * When true, finish() passes tryPlayResult back to the caller.
     */
    public boolean returnTryPlay = false;
    public boolean playBlack;
    /**
     * The two flip flags pick which corner setBranchRegion measures the region from.
     */
    public boolean regionFlipX;
    public boolean regionFlipY;
    /**
     * Edge length of the zoomed region computed by setBranchRegion.
     */
    public int regionSize;
    public int boardRegion;
    public boolean savedPlayBlack;
    /**
     * Its pending callbacks are all dropped in engineTimeOut.
     */
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler();

    /**
     * Does nothing if white is already selected. It sets both the live and saved white flags, so
     * leaving try mode later still restores play-white.
     */
    public final void clickForPlayWhite() {
        if (playWhite) {
            return;
        }
        playWhite = true;
        savedPlayWhite = true;
        editMode = false;
        playBlack = false;
        savedPlayBlack = false;
        playAlternate = false;
        savedPlayAlternate = false;
        autoGetMode = false;
        // 4 is View.INVISIBLE, so the auto-get row keeps its space in the layout.
        autoGetLin.setVisibility(4);
        boardController.clearMarks(boardView);
        // Marks are cleared first; closeTryIt then redraws currentSituation, which discards any
        // try moves.
        closeTryIt();
        updateModeViews();
        setToolsState();
    }

    /**
     * Branch mode takes precedence over try mode. With neither on, a click does nothing.
     */
    public final void clickForRightOne() {
        if (boardController.branchMode) {
            showBranchClickAdd();
            // The length is recomputed after the step, so it always matches the branch now shown.
            branchSituationLength = BaseUtils.getSituationStrLength(branchSituation);
        } else if (tryItMode) {
            tryItSlideAdd();
        }
    }

    /**
     * Toggles try mode. On entering, all play flags are cleared; on leaving, the flags saved on
     * entry are restored before the views are refreshed.
     */
    public final void clickForStartTryIt() {
        if (!tryItMode) {
            // remember the play modes so they can be restored when try mode ends
            if (!autoGetMode) {
                savedPlayBlack = playBlack;
                savedPlayWhite = playWhite;
                savedPlayAlternate = playAlternate;
            }
            editMode = false;
            playBlack = false;
            playWhite = false;
            playAlternate = false;
            autoGetMode = false;
            boardController.clearMarks(boardView);
            autoGetLin.setVisibility(4);
            updateModeViews();
            startTryIt();
            setToolsState();
        } else {
            // Flags are restored before closeTryIt and updateModeViews, so the mode views show the
            // restored mode.
            playBlack = savedPlayBlack;
            playWhite = savedPlayWhite;
            playAlternate = savedPlayAlternate;
            autoGetMode = false;
            autoGetLin.setVisibility(4);
            boardController.clearMarks(boardView);
            closeTryIt();
            updateModeViews();
            setToolsState();
            // Analysis is restored last, after the board has been redrawn from currentSituation.
            restoreAnalysis();
        }
    }

    /**
     * Does nothing outside try mode. It clears the try moves and result strings, then redraws the
     * board from currentSituation.
     */
    public final void closeTryIt() {
        if (!tryItMode) {
            return;
        }
        boardController.exitTryMode(activity, boardView);
        List<String> list = tryMoves;
        if (list != null) {
            list.clear();
        }
        // Cleared here, so a finish() after closing returns "" to the caller.
        tryPlayResult = "";
        tryPlayBranch = "";
        boardController.clearBoard(boardView);
        boardController.showSituation(activity, boardView, currentSituation);
        // The flags are reset only after the redraw. A redraw that throws leaves try mode marked
        // active.
        tryItMode = false;
        tryItChanged = false;
    }

    /**
     * Empties all eight stone and label lists in place and skips any that are null. The list
     * objects are kept, not replaced.
     */
    public final void clearStoneLists() {
        List<ShowStoneBean> blackStoneList = this.blackStoneList;
        if (blackStoneList != null) {
            blackStoneList.clear();
        }
        List<ShowStoneBean> whiteStoneList = this.whiteStoneList;
        if (whiteStoneList != null) {
            whiteStoneList.clear();
        }
        List<ShowStoneBean> blackLabelList = this.blackLabelList;
        if (blackLabelList != null) {
            blackLabelList.clear();
        }
        List<ShowStoneBean> whiteLabelList = this.whiteLabelList;
        if (whiteLabelList != null) {
            whiteLabelList.clear();
        }
        List<ShowStoneBean> showBlackStoneList = this.showBlackStoneList;
        if (showBlackStoneList != null) {
            showBlackStoneList.clear();
        }
        List<ShowStoneBean> showWhiteStoneList = this.showWhiteStoneList;
        if (showWhiteStoneList != null) {
            showWhiteStoneList.clear();
        }
        List<ShowStoneBean> showBlackLabelList = this.showBlackLabelList;
        if (showBlackLabelList != null) {
            showBlackLabelList.clear();
        }
        List<ShowStoneBean> showWhiteLabelList = this.showWhiteLabelList;
        if (showWhiteLabelList != null) {
            showWhiteLabelList.clear();
        }
    }

    /**
     * Code "0" means success: the reply data is read as nested maps whose numbers are Double
     * values and are truncated to int. Codes 4003, 4004, 4005, 8002 and 8005 end the analysis
     * through engineTimeOut. Code 7007 shows a resource message, and any other code, null
     * included, is shown as-is in a toast.
     */
    public final void handleStopEngine(StopEngineBean bean) {
        if ("0".equals(bean.code)) {
            Map data = (Map) bean.data;
            Map startTime = (Map) data.get("startTime");
            Map endTime = (Map) data.get("endTime");
            Map startDate = (Map) startTime.get("date");
            Map startClock = (Map) startTime.get("time");
            Map endDate = (Map) endTime.get("date");
            Map endClock = (Map) endTime.get("time");
            int duration = (int) ((Double) data.get("durationTime")).doubleValue();
            int startYear = (int) ((Double) startDate.get("year")).doubleValue();
            int startMonth = (int) ((Double) startDate.get("month")).doubleValue();
            int startDay = (int) ((Double) startDate.get("day")).doubleValue();
            int startHour = (int) ((Double) startClock.get("hour")).doubleValue();
            int startMinute = (int) ((Double) startClock.get("minute")).doubleValue();
            int startSecond = (int) ((Double) startClock.get("second")).doubleValue();
            int endYear = (int) ((Double) endDate.get("year")).doubleValue();
            int endMonth = (int) ((Double) endDate.get("month")).doubleValue();
            int endDay = (int) ((Double) endDate.get("day")).doubleValue();
            int endHour = (int) ((Double) endClock.get("hour")).doubleValue();
            int endMinute = (int) ((Double) endClock.get("minute")).doubleValue();
            int endSecond = (int) ((Double) endClock.get("second")).doubleValue();
            int planId = (int) ((Double) data.get("planId")).doubleValue();
            double bill = (Double) data.get("bill");
            StringBuilder builder = new StringBuilder();
            builder.append(startYear);
            builder.append("/");
            builder.append(NumberFormatUtil.appendZero(startMonth));
            builder.append("/");
            builder.append(NumberFormatUtil.appendZero(startDay));
            builder.append(" ");
            builder.append(NumberFormatUtil.appendZero(startHour));
            builder.append(":");
            builder.append(NumberFormatUtil.appendZero(startMinute));
            builder.append(":");
            builder.append(NumberFormatUtil.appendZero(startSecond));
            builder.append(" - ");
            // The period reads "start - end". getEndDate supplies only the end-date parts that
            // differ, so a run that starts and ends on the same day shows just the end time after
            // the dash.
            String period = builder.append(getEndDate(startYear, endYear, startMonth, endMonth, startDay, endDay))
                    .append(NumberFormatUtil.appendZero(endHour))
                    .append(":").append(NumberFormatUtil.appendZero(endMinute)).append(":")
                    .append(NumberFormatUtil.appendZero(endSecond)).toString();
            // The last config whose id equals planId wins. If none matches, usedEngineName and
            // usedEngineCost keep their previous values.
            for (int index = 0; index < engineConfigList.size(); index++) {
                if (engineConfigList.get(index).id == planId) {
                    usedEngineName = engineConfigList.get(index).name;
                    // Cost is plan price times whole-unit duration. For example, price 0.5 and
                    // duration 30 give "15.0".
                    usedEngineCost = String.valueOf(engineConfigList.get(index).price * duration);
                }
            }
            String billText = NumberFormatUtil.numberToTwo(bill);
            // The first field is either a resource string (the card plan with time left) or
            // engineCost and enginePrice joined by "&".
            engineMsgList.add(new ShowEngineMsgListBean(planId == cardPlanId && engineRemainTime != 0
                    ? getString(2131755303) : engineCost + "&" + enginePrice, period,
                    usedEngineName, usedEngineCost, billText, "" + duration));
        } else if (!"4003".equals(bean.code) && !"4004".equals(bean.code) && !"4005".equals(bean.code)
                && !"8002".equals(bean.code) && !"8005".equals(bean.code)) {
            if ("7007".equals(bean.code)) {
                MyToast.showToast(activity, getString(2131755287), 0);
            } else {
                MyToast.showToast(activity, bean.code, 0);
            }
        } else {
            engineTimeOut();
        }
    }

    /**
     * Rebuilds each show* list as its source list with duplicates removed. A show list is filled
     * only when both it and its source are non-null.
     */
    public final void mergeStoneLists() {
        List<ShowStoneBean> showBlackStoneList = this.showBlackStoneList;
        if (showBlackStoneList != null) {
            showBlackStoneList.clear();
        }
        List<ShowStoneBean> showWhiteStoneList = this.showWhiteStoneList;
        if (showWhiteStoneList != null) {
            showWhiteStoneList.clear();
        }
        List<ShowStoneBean> showBlackLabelList = this.showBlackLabelList;
        if (showBlackLabelList != null) {
            showBlackLabelList.clear();
        }
        List<ShowStoneBean> showWhiteLabelList = this.showWhiteLabelList;
        if (showWhiteLabelList != null) {
            showWhiteLabelList.clear();
        }
        // Runs after the clears, so lists it creates start empty.
        initShowStoneLists();
        List<ShowStoneBean> showBlackStones = this.showBlackStoneList;
        if (showBlackStones != null) {
            List<ShowStoneBean> blackStoneList = this.blackStoneList;
            if (blackStoneList != null) {
                showBlackStones.addAll(blackStoneList);
                // The deduplicated result replaces the field, so later reads see the returned list
                // and not the one filled above.
                this.showBlackStoneList = removeDuplicateStones(this.showBlackStoneList);
            }
        }
        List<ShowStoneBean> showWhiteStones = this.showWhiteStoneList;
        if (showWhiteStones != null) {
            List<ShowStoneBean> whiteStoneList = this.whiteStoneList;
            if (whiteStoneList != null) {
                showWhiteStones.addAll(whiteStoneList);
                Log.d("TAG_ADD", " -----------------1 " + this.showWhiteStoneList.size());
                this.showWhiteStoneList = removeDuplicateStones(this.showWhiteStoneList);
                Log.d("TAG_ADD", " ----------------11 " + this.showWhiteStoneList.size());
            }
        }
        List<ShowStoneBean> showBlackLabels = this.showBlackLabelList;
        if (showBlackLabels != null) {
            List<ShowStoneBean> blackLabelList = this.blackLabelList;
            if (blackLabelList != null) {
                showBlackLabels.addAll(blackLabelList);
                this.showBlackLabelList = removeDuplicateStones(this.showBlackLabelList);
            }
        }
        List<ShowStoneBean> showWhiteLabels = this.showWhiteLabelList;
        if (showWhiteLabels != null) {
            List<ShowStoneBean> whiteLabelList = this.whiteLabelList;
            if (whiteLabelList != null) {
                showWhiteLabels.addAll(whiteLabelList);
                this.showWhiteLabelList = removeDuplicateStones(this.showWhiteLabelList);
            }
        }
    }

    /**
     * The clear-board control is enabled only when the current situation holds at least one move.
     */
    public final void updateClearBoardState() {
        if (BaseUtils.getSituationStrLength(BaseUtils.getCurrentAllSituation(boardController)) >= 1) {
            clearBoardImg.setSelected(true);
            clearBoardText.setSelected(true);
            clearBoard.setClickable(true);
        } else {
            clearBoardImg.setSelected(false);
            clearBoardText.setSelected(false);
            clearBoard.setClickable(false);
        }
    }

    /**
     * The toast shows only if the engine was running. The state reset below runs in every case.
     */
    public final void engineTimeOut() {
        if (engineRunning) {
            MyToast.showToast(activity, getString(2131755480), 0);
        }
        analysing = false;
        engineRunning = false;
        boardController.clearAnalysis(boardView);
        setBtnLayout(0);
        // A null token removes every pending callback and message, so no queued update runs after
        // the stop.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Null-safe, so it can be called before any analysis has started.
     */
    public final void stopAnalysisHelper() {
        AnalysisHelper helper = analysisHelper;
        if (helper != null) {
            helper.stop();
        }
    }

    // Zooms the board to the region covering the branch moves and the current stones
    public final void setBranchRegion(String situation, boolean firstPart) {
        // Cleared first, so the request counts as handled even when nothing below changes the
        // board.
        regionPending = false;
        if (situation != null && !"".equals(situation)) {
            String branch;
            try {
                // The first part is the text before the first ";". A situation with no ";" throws
                // here, and the catch turns it into an empty branch and an early return.
                if (firstPart) {
                    branch = situation.substring(0, situation.indexOf(";"));
                } else {
                    branch = situation.split(";")[1];
                }
            } catch (Exception e) {
                e.printStackTrace();
                branch = "";
            }
            if (TextUtils.isEmpty(branch)) {
                return;
            }
            // Spaces become ":" before conversion. branchHands is set even if no move below
            // parses.
            branchHands = AlgorithmUtil.xyToHandsNumberTwoNotKo(branch.replaceAll(" ", ":"), this.boardSize);
            String[] moves = branch.split(" ");
            List<Double> xList = new ArrayList<>();
            List<Double> yList = new ArrayList<>();
            for (String move : moves) {
                if (!"".equals(move)) {
                    String point = AlgorithmUtil.englishNumberToDoubleNumber(move);
                    if (point != null) {
                        // Each converted move is "x&y"; moves that convert to null are skipped.
                        String[] coordinates = point.split("&");
                        xList.add(Double.valueOf(Double.parseDouble(coordinates[0])));
                        yList.add(Double.valueOf(Double.parseDouble(coordinates[1])));
                    }
                }
            }
            if (!CollectionUtils.isEmpty(xList) && !CollectionUtils.isEmpty(yList)) {
                double maxX = Collections.max(xList);
                double minX = Collections.min(xList);
                double maxY = Collections.max(yList);
                double minY = Collections.min(yList);
                // The flips decide which edge each axis is measured from. With no flip on a 19
                // board, maxX 4 and minY 16 give max(4, 19 - 16 + 1) = 4.
                if (regionFlipY) {
                    if (regionFlipX) {
                        regionSize = (int) Math.max(this.boardSize - minX + 1.0, maxY);
                    } else {
                        regionSize = (int) Math.max(maxX, maxY);
                    }
                } else if (regionFlipX) {
                    int size = this.boardSize;
                    regionSize = (int) Math.max(size - minX + 1.0, size - minY + 1.0);
                } else {
                    regionSize = (int) Math.max(maxX, this.boardSize - minY + 1.0);
                }
                String stones = AlgorithmUtil.handsNumberToXy(boardController.getCurrentHands(), this.boardSize);
                if (stones != null) {
                    String[] points = stones.split(",");
                    List<Double> stoneXList = new ArrayList<>();
                    List<Double> stoneYList = new ArrayList<>();
                    for (String point : points) {
                        // Empty and "-1" entries are skipped, so only placed stones shape the
                        // region.
                        if (!"".equals(point) && !"-1".equals(point) && point != null) {
                            String[] coordinates = point.split("&");
                            stoneXList.add(Double.valueOf(Double.parseDouble(coordinates[0])));
                            stoneYList.add(Double.valueOf(Double.parseDouble(coordinates[1])));
                        }
                    }
                    double stoneMaxX = Collections.max(stoneXList) + 1.0;
                    double stoneMinX = Collections.min(stoneXList) + 1.0;
                    double stoneMaxY = Collections.max(stoneYList);
                    double stoneMinY = Collections.min(stoneYList);
                    int size = this.boardSize;
                    double flippedMinY = size - stoneMinY;
                    double flippedMaxY = size - stoneMaxY;
                    int stoneRegion = (int) (regionFlipY
                            ? regionFlipX ? Math.max(size - stoneMinX + 1.0, flippedMinY) : Math.max(stoneMaxX, flippedMinY)
                            : regionFlipX ? Math.max(size - stoneMinX + 1.0, size - flippedMaxY + 1.0)
                            : Math.max(stoneMaxX, size - flippedMaxY + 1.0));
                    int region = regionSize;
                    // A branch region that only just covers the stones is widened. For example,
                    // region 10 with stone region 10 becomes 12, and region 10 with stone region 9
                    // becomes 11. The limits 17 and 18 keep it within 19.
                    if (region - stoneRegion == 0 && region < 17) {
                        region += 2;
                        regionSize = region;
                    } else if (region - stoneRegion == 1 && region < 18) {
                        regionSize = region + 1;
                    }
                }
                // boardRegion and the local deviation both take the final regionSize.
                int deviation = boardRegion = regionSize;
                int size = this.boardSize;
                // Boards other than 19 and 13 always get a 9 by 9 region with no flip, whatever
                // regionSize is.
                if (size != 19 && size != 13) {
                    BaseUtils.setBoardRegion(this, boardView, 9, 9, false, false);
                } else {
                    BaseUtils.setBoardRegion(activity, boardView, size, deviation, regionFlipX, regionFlipY);
                }
                updateBoardRegion(this.boardSize, boardRegion);
            }
        }
    }

    @Override
    public void finish() {
        // The result is set before super.finish() so the caller receives it; it uses the fixed
        // result code 20230831 and the key "TO_AI_TRY_PLAY".
        if (returnTryPlay) {
            Intent intent = new Intent();
            intent.putExtra("TO_AI_TRY_PLAY", tryPlayResult);
            setResult(20230831, intent);
        }
        super.finish();
    }

    /**
     * Unlike clickForPlayWhite, it clears the saved flags too, so a later exit from try mode
     * restores no play mode.
     */
    public final void resetPlayModes() {
        editMode = false;
        playBlack = false;
        savedPlayBlack = false;
        playWhite = false;
        savedPlayWhite = false;
        playAlternate = false;
        savedPlayAlternate = false;
        autoGetMode = false;
        autoGetLin.setVisibility(4);
        boardController.clearMarks(boardView);
        setToolsState();
    }

    /**
     * Rebuilds the board from the filtered current situation. An empty situation leaves the board
     * cleared.
     */
    public final void redrawSituation() {
        String situation = filterSituation(BaseUtils.getCurrentAllSituation(boardController));
        // When the last entry is "-1", appendSituation is called with currentSituation and "-1"
        // before the redraw.
        if ("-1".equals(BaseUtils.getLastSituation(situation))) {
            appendSituation(currentSituation, "-1");
        }
        boardController.clearBoard(boardView);
        boardView.refresh();
        if (!"".equals(situation)) {
            boardController.showSituation(this, boardView, situation);
        }
    }

    /**
     * With engine choice off, the first plan is used and nothing is stored. With it on, the
     * fallback below runs only when neither the requested engine nor the stored engine is open.
     * Otherwise the values set by getEngineCardList stay. setToStoreTipsData runs in every case.
     */
    public final void getDefaultData(int engineId) {
        if (!engineChoiceEnabled) {
            // Example: engineDuration 30 and price 0.2 give engineCost 6.0.
            engineCost = engineDuration * engineConfigList.get(0).price;
            engineName = engineConfigList.get(0).name;
            enginePrice = engineConfigList.get(0).price;
        } else if ((-1 == engineId || !selectedEngineOpen) && !savedEngineOpen) {
            // fall back to the first available engine, second entry preferred
            if (EngineUtil.getEngineState(activity, engineConfigList.get(1).unavailableReason).equals("ENGINE_OPEN")) {
                engineCost = engineDuration * engineConfigList.get(1).price;
                engineName = engineConfigList.get(1).name;
                enginePrice = engineConfigList.get(1).price;
                SharedPreferencesUtil.putIntSp(activity, "MY_USE_ENGINE_ID", engineConfigList.get(1).id);
                startAnalysis.setBackground(ContextCompat.getDrawable(activity, 2131165754));
                startAnalysis.setTextColor(ContextCompat.getColor(activity, 2131034671));
                startAnalysis.setClickable(true);
            } else if (EngineUtil.getEngineState(activity, engineConfigList.get(0).unavailableReason).equals("ENGINE_OPEN")) {
                engineCost = engineDuration * engineConfigList.get(0).price;
                engineName = engineConfigList.get(0).name;
                enginePrice = engineConfigList.get(0).price;
                SharedPreferencesUtil.putIntSp(activity, "MY_USE_ENGINE_ID", engineConfigList.get(0).id);
                startAnalysis.setBackground(ContextCompat.getDrawable(activity, 2131165754));
                startAnalysis.setTextColor(ContextCompat.getColor(activity, 2131034671));
                startAnalysis.setClickable(true);
            } else {
                // No plan is open: the stored id becomes -1, cost and price are zero, and the
                // start button is disabled with dark-mode-aware styling.
                engineCost = 0.0;
                engineName = "\u6682\u65e0\u8d44\u6e90";
                enginePrice = 0.0;
                SharedPreferencesUtil.putIntSp(activity, "MY_USE_ENGINE_ID", -1);
                startAnalysis.setBackground(ContextCompat.getDrawable(activity, darkMode ? 2131165755 : 2131165756));
                startAnalysis.setTextColor(ContextCompat.getColor(activity, darkMode ? 2131034673 : 2131034672));
                startAnalysis.setClickable(false);
            }
        }
        setToStoreTipsData();
    }

    // Only the parts of the end date that differ from the start date are shown
    public final String getEndDate(int startYear, int endYear, int startMonth, int endMonth, int startDay, int endDay) {
        String date;
        // An end on the same day gives "", so only the time shows.
        // Example: startDay 5 and endDay 6 in the same month give "06 ".
        if (endYear != startYear || endMonth != startMonth || endDay != startDay) {
            date = NumberFormatUtil.appendZero(endDay) + " ";
            // A change of month or year adds the month before the day, and a change of year adds
            // the year too. The result always ends with a space before the time.
            if (endYear != startYear || endMonth != startMonth) {
                date = NumberFormatUtil.appendZero(endMonth) + "/" + date;
                if (endYear != startYear) {
                    date = endYear + "/" + date;
                }
            }
        } else {
            date = "";
        }
        return date;
    }

    /**
     * Rebuilds engineList with one entry per plan and picks the engine to use. The id passed in is
     * used only when neither refresh flag is set and it is not -1; otherwise the stored id is
     * used.
     */
    public final void getEngineCardList(int engineId) {
        int useEngineId;
        if (!refreshFromStore && !refreshFromCard && -1 != engineId) {
            useEngineId = engineId;
        } else {
            useEngineId = SharedPreferencesUtil.getIntSp(activity, "MY_USE_ENGINE_ID", -1);
        }
        // selectedEngineOpen follows the id passed in, while savedEngineOpen follows useEngineId.
        // getDefaultData needs both.
        this.selectedEngineOpen = false;
        savedEngineOpen = false;
        engineList = new ArrayList<>();
        for (int index = 0; index < engineConfigList.size(); index++) {
            if (engineId == engineConfigList.get(index).id) {
                selectedEngineName = engineConfigList.get(index).name;
                this.selectedEngineOpen = EngineUtil.getEngineState(activity, engineConfigList.get(index).unavailableReason).equals("ENGINE_OPEN");
            }
            if (-1 != useEngineId && useEngineId == engineConfigList.get(index).id) {
                savedEngineOpen = EngineUtil.getEngineState(activity, engineConfigList.get(index).unavailableReason).equals("ENGINE_OPEN");
            }
            int id = engineConfigList.get(index).id;
            Object cardInfo = this.engineCardInfo;
            String discountPrice;
            if (cardInfo == null || "".equals(cardInfo)) {
                EngineCardBean.DataBean bestCard = null;
                EngineConfigurationBean.DataBean bestConfig = null;
                double minDiscount = 1.0;
                double minAnyDiscount = 1.0;
                int cardIndex = 0;
                // Only purchasable cards count, and only discounts below 1.0 replace the starting
                // value. minDiscount looks at cards that gift this plan; minAnyDiscount looks at
                // every card.
                while (true) {
                    List<EngineCardBean.DataBean> list = engineCardList;
                    if (list == null || cardIndex >= list.size()) {
                        break;
                    }
                    if (engineCardList.get(cardIndex).isCanPurchase()) {
                        if (id == engineCardList.get(cardIndex).getGiftGpuPlan() && minDiscount > engineCardList.get(cardIndex).getDiscounts()) {
                            minDiscount = engineCardList.get(cardIndex).getDiscounts();
                            bestCard = engineCardList.get(cardIndex);
                        }
                        if (minAnyDiscount > engineCardList.get(cardIndex).getDiscounts()) {
                            minAnyDiscount = engineCardList.get(cardIndex).getDiscounts();
                            // This is always the current plan, so the fallback price is the
                            // current plan's price times the lowest discount of any card.
                            bestConfig = engineConfigList.get(index);
                        }
                    }
                    cardIndex++;
                }
                // If a card gifts this plan, the price is card price * 10 / 12 / gift time. For
                // example, 120 and 100 give 1.0. Otherwise it is the any-card discount times the
                // list price, passed through numberToThree.
                discountPrice = minDiscount != 1.0
                        ? String.valueOf(bestCard.getPrice() * 10.0 / 12.0 / bestCard.getGiftGpuTime())
                        : String.valueOf(NumberFormatUtil.numberToThree(minAnyDiscount * bestConfig.price));
            } else {
                discountPrice = String.valueOf(engineDuration * engineConfigList.get(index).price);
            }
            String price = String.valueOf(engineConfigList.get(index).price);
            String engineState = EngineUtil.getEngineState(activity, engineConfigList.get(index).unavailableReason);
            String engineTime = EngineUtil.getEngineTime(engineRemainTime, myEngineCard, engineConfigList, engineState, index);
            ShowEngineListBean engineBean = new ShowEngineListBean(id, engineConfigList.get(index).name, engineTime, price,
                    discountPrice, engineState, engineTips, selectedEngineName);
            engineList.add(engineBean);
            // An open engine matching useEngineId becomes current and is stored again. If several
            // entries share that id, the last one wins.
            if (useEngineId == id && engineState.equals("ENGINE_OPEN")) {
                this.engineName = engineConfigList.get(index).name;
                engineCost = engineDuration * engineConfigList.get(index).price;
                enginePrice = engineConfigList.get(index).price;
                SharedPreferencesUtil.putIntSp(activity, "MY_USE_ENGINE_ID", id);
            }
        }
        // Runs after the loop, so its fallback can override the choice made above when neither
        // engine is open.
        getDefaultData(useEngineId);
    }

    /**
     * Counts, in branchCount, the branches after the first ";" whose third space-separated field,
     * divided by analysisTotal, exceeds the stored fraction (default 0.003). For example, a field
     * of 5 with analysisTotal 1000 gives 0.005, which counts. Segments with fewer than three
     * fields are skipped.
     */
    public final void getMaxBranchLength(String situation) {
        String[] branches = situation.split(";");
        branchCount = 0;
        for (int index = 1; index < branches.length; index++) {
            if (branches[index].split(" ").length > 2 && Double.parseDouble(branches[index].split(" ")[2]) / analysisTotal
                    > SharedPreferencesUtil.getFloatSp(activity, "BRANCH_LENGTH_CHOICE", 0.003F)) {
                branchCount++;
            }
        }
    }
}
