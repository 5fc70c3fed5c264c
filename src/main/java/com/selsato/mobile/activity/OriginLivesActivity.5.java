/*
 * Drives a board review screen that moves through three kinds of comma-separated move strings: the
 * main game progress, a variation branch and a try-it sequence. Progress-bar callbacks and
 * horizontal swipes turn into add or reduce steps. Those steps rebuild the board through
 * playBoardHelper and then set which progress buttons are clickable. A variation is held as a full
 * string plus a shown prefix, with a stack of the removed tails that can be put back. A scatter
 * chart pairs each analysed move with the record of the move after it to plot win-rate
 * differences.
 */
package com.selsato.mobile.activity;
import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.Entry;
import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.LiveChartBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.chart.MyMarkerView;
import com.selsato.mobile.custom.chart.MyScatterChart;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.google.gson.Gson;

import board.PlayBoardHelper;

import progress.ProgressActionListener;

import rx.RxHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import p1.i_2;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import presenter.LivePresenter;

/**
 * Shares its progress bar, board helper and handler between main review, variation and try-it
 * modes; tryingStatus and playBoardHelper.variationOpen decide which mode's rules apply.
 */
@SuppressLint("NonConstantResourceId")
public class OriginLivesActivity extends BaseActivity<LivePresenter> {
    @BindView(R.id.not_tips)
    public LinearLayout notTips;
    @BindView(R.id.board_view)
    public BoardView boardView;
    @BindView(R.id.chat_lin)
    public LinearLayout chatLin;
    @BindView(R.id.tools_lin)
    public LinearLayout toolsLin;
    @BindView(R.id.analysis_rlv)
    public RecyclerView analysisRlv;
    @BindView(R.id.bottom_progress_lin)
    public LinearLayout bottomProgressLin;
    @BindView(R.id.area)
    public FrameLayout area;
    @BindView(R.id.gxy_progress)
    public GxyProgress gxyProgress;
    @BindView(R.id.tv_flt)
    public FrameLayout tvFlt;
    @BindView(R.id.scatter_chart)
    public MyScatterChart scatterChart;
    /**
     * -1 means no analysis row is selected; startTryIt resets it to this value.
     */
    private int mPosition = -1;
    /**
     * Kept equal to variationDataStr after every branch add or reduce; showArea counts its moves.
     */
    private String variantStr;//变招手数串
    private double level = -100;//分析动态level
    /**
     * variationDataStrDM holds the whole converted variant and variationDataStr the prefix now
     * shown; tryItSituationStrDM is reset to match tryItSituationStr on every append.
     */
    private String tryItSituationStr, variationDataStr, variationDataStrDM, areaDataStr, tryItSituationStrDM;
    private ArrayList<String> variantList;//多线变招走子集合
    /**
     * variantReduceList works as a stack of ",move" pieces cut from the shown variant; its last
     * element is the next piece to put back.
     */
    private List<String> tryItReviewList, variantReduceList;
    private StringBuffer branchStr;
    private Gson gson;
    private List<LiveChartBean.DataBean> dataList;
    private List<Double> diffList;
    private String thisClickTool;
    private final RxHandler rxHandler = new RxHandler();
    private PlayBoardHelper playBoardHelper;
    private XAxis xAxis;
    private MyMarkerView mv;
    /**
     * The last* values are the baselines that the swipe handlers add their step counts to.
     */
    private int placeCountCurrent, branchLength, lastResultPlaceLength, newResultPlaceLength, lastTryItLength, lastNewBranchLength;
    /**
     * optionsClickable is true only during the 200 ms after the progress bar is released.
     */
    private boolean optionsClickable, areaNeedCharge, tryingStatus;

    /**
     * Pairs each item of list with every dataList item whose move number is one higher, so a list
     * item for move 7 matches a dataList item for move 8; dataList must be set before this runs.
     */
    private void setScatterChartData(List<LiveChartBean.DataBean> list) {
        // A null list leaves the chart untouched.
        if (list == null) return;
        //数据集
        ArrayList<Entry> value1 = new ArrayList<>();
        ArrayList<Entry> value2 = new ArrayList<>();
        diffList = new ArrayList<>();
        List<Integer> colorList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Every dataList entry, the last one included, can be matched as the later move.
            for (int j = 0; j < dataList.size(); j++) {
                if (list.get(i).getMove_num() == (dataList.get(j).getMove_num() - 1)) {
                    // For odd moves the next win rate is flipped: optionsFirst 0.62 against next
                    // 0.45 gives 0.62 - 0.55 = 0.07, so 7.0 after scaling and numberToOne; the
                    // label later shows it negated as -7.0%.
                    double diff = BaseUtils.isOdd(list.get(i).getMove_num()) ? NumberFormatUtil.numberToOne((list.get(i).getOptionsFirstWinrate() - (1 - dataList.get(j).getWinrate())) * 100) :
                            NumberFormatUtil.numberToOne((list.get(i).getOptionsFirstWinrate() - dataList.get(j).getWinrate()) * 100);
                    // diffList and value1 both gain an entry only for levels 4, 5 and 6. The label
                    // lookup below relies on both having the same positions.
                    double lvl = list.get(i).getLevel();
                    // The cast truncates, so a level of 4.7 counts as 4; matches with levels
                    // outside 4 to 6 add nothing to any list.
                    if ((int) lvl >= 4 && (int) lvl <= 6) {
                        diffList.add(-diff);
                    }
                    // Odd move numbers pick the right-facing icons, and each entry gets the
                    // negated flag.
                    boolean isMyPoint = BaseUtils.isOdd(list.get(i).getMove_num());
                    switch ((int) lvl) {
                        case 4://绿色
                            // The big icon sits at the next win rate unless that is less than 1
                            // point above optionsFirst*100; with optionsFirst 0.50 and next 50.5
                            // it moves to 62, and with next 70 it stays at 70. The x value is the
                            // index in list.
                            value1.add(new BubbleEntry(i, getNextWinrate(list.get(i).getMove_num()) - (float) (list.get(i).getOptionsFirstWinrate() * 100) < 1 ? (float) (list.get(i).getOptionsFirstWinrate() * 100) + 12 :
                                    getNextWinrate(list.get(i).getMove_num()), 0, ContextCompat.getDrawable(this, R.mipmap.icon_green_big), !isMyPoint));
                            value2.add(new BubbleEntry(i, getNextWinrate(list.get(i).getMove_num()), 0,
                                    ContextCompat.getDrawable(this, isMyPoint ? R.mipmap.icon_green_right : R.mipmap.icon_green_left), !isMyPoint));
                            // colorList gains exactly one colour per plotted pair, in the same
                            // order as value1 and value2.
                            colorList.add(ContextCompat.getColor(this, R.color.green_67c841));
                            break;
                        case 5://黄色
                            value1.add(new BubbleEntry(i, getNextWinrate(list.get(i).getMove_num()) - (float) (list.get(i).getOptionsFirstWinrate() * 100) < 1 ? (float) (list.get(i).getOptionsFirstWinrate() * 100) + 12 :
                                    getNextWinrate(list.get(i).getMove_num()), 0, ContextCompat.getDrawable(this, R.mipmap.icon_green_big), !isMyPoint));

                            value2.add(new BubbleEntry(i, getNextWinrate(list.get(i).getMove_num()), 0,
                                    ContextCompat.getDrawable(this, isMyPoint ? R.mipmap.icon_yellow_right : R.mipmap.icon_yellow_left), !isMyPoint));
                            colorList.add(ContextCompat.getColor(this, R.color.yellow_f8f110));
                            break;
                        case 6://青色
                            value1.add(new BubbleEntry(i, getNextWinrate(list.get(i).getMove_num()) - (float) (list.get(i).getOptionsFirstWinrate() * 100) < 1 ? (float) (list.get(i).getOptionsFirstWinrate() * 100) + 12 :
                                    getNextWinrate(list.get(i).getMove_num()), 0, ContextCompat.getDrawable(this, R.mipmap.icon_green_big), !isMyPoint));

                            value2.add(new BubbleEntry(i, getNextWinrate(list.get(i).getMove_num()), 0,
                                    ContextCompat.getDrawable(this, isMyPoint ? R.mipmap.icon_blue_right : R.mipmap.icon_blue_left), !isMyPoint));
                            colorList.add(ContextCompat.getColor(this, R.color.blue_37f6ea));
                            break;
                    }

                }
            }
        }

        // set1 holds the big icons and their diff labels, and set2 holds the coloured direction
        // icons at the next win rate.
        ScatterDataSet set1 = new ScatterDataSet(value1, "DS 1");

        ScatterDataSet set2 = new ScatterDataSet(value2, "DS 2");
        set1.c1(true);
        set1.d1(true);
        set2.c1(true);
        set2.d1(false);
        set1.b1(ContextCompat.getColor(this, R.color.transparent_text));
        set1.m1(false);
        set2.m1(false);
        set1.n1(false);
        set2.n1(false);
        set1.e1(Typeface.createFromAsset(getAssets(), "OpenSans-Bold.ttf"));
        // Finds the label by its position in value1, so it depends on value1 and diffList staying
        // aligned; when two entries give equal values, the earlier entry's label wins.
        set1.N0(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                for (int i = 0; i < value1.size(); i++) {
                    if (v == value1.get(i).c()) {
                        return diffList.get(i) + "%";
                    }
                }
                return "";
            }
        });
        //创建数据序列
        ArrayList<IScatterDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        // The colour list built above is applied to the combined data before the chart is redrawn.
        i_2<IScatterDataSet> data = new ScatterData(dataSets);
        data.w(colorList);
        data.x(9f);
        scatterChart.setData(data);
        scatterChart.invalidate();
    }

    @SuppressLint("SetTextI18n")
    private void setProgressNumber(int rateCount) {
        gxyProgress.setCurrentCount(rateCount);
        placeCountCurrent = rateCount;
        gxyProgress.setOnProgressActionListener(new ProgressActionListener() {
            @Override
            public void onLeftBtnClick(int index, int count, boolean isInspect) {
                clickForLeftOne();
            }

            @Override
            public void onProgressUp(int index, int count) {
                optionsClickable = true;
                // Opens a 200 ms window in which options can be clicked, then closes it and posts
                // message 129 to handler.
                rxHandler.sendDelayed(null, 283, 200L, new RxHandler.HandMsgCallback() {
                    @Override
                    public void handMsg(int what) {
                        optionsClickable = false;
                        handler.sendEmptyMessage(129);
                    }
                });
                // xAxis is null until the chart has been set up, so the limit line and marker are
                // only refreshed after that.
                if (xAxis != null) {
                    drawLimitLineAll(xAxis, index);
                    mv.refresh();
                }
                // After any release, options are hidden and the variant and area tools become
                // clickable again.
                goneOptions();
                sureClickForShowVariant();
                sureClickForShowArea();
            }

            @Override
            public void onRightBtnClick(int index, int count) {
                clickForRightOne();
            }
        });
        gxyProgress.setCurrentIndex(rateCount);
        progressStateChanged(rateCount);

    }

    /**
     * Does nothing unless a variation is open; with a three-move full variant, 1 allows only
     * forward, 3 allows only back and 2 allows both.
     */
    @SuppressLint("SetTextI18n")
    private void setProgressNumberForVariant(int rateCount) {//变招进度条
        if (!playBoardHelper.variationOpen) {
            return;
        }

        if (rateCount <= 1) {
            gxyProgress.setLeftClickable(false);
            gxyProgress.setRightClickable(true);
        } else {
            if (rateCount == variationDataStrDM.split(",").length) {
                gxyProgress.setLeftClickable(true);
                gxyProgress.setRightClickable(false);
            } else {
                gxyProgress.setLeftClickable(true);
                gxyProgress.setRightClickable(true);
            }

        }

    }

    /**
     * Compares the shown try-it length with the full one; with 5 full and 0 shown, only forward is
     * enabled, and with both equal and non-zero, only back is enabled.
     */
    private void setProgressBtnStateForTryIt() {
        if (tryItSituationStr == null || tryItSituationStrDM == null) {
            gxyProgress.setLeftClickable(false);
            gxyProgress.setRightClickable(false);
            return;
        }
        int length1 = getSituationStrLength(tryItSituationStrDM);
        int length2 = getSituationStrLength(tryItSituationStr);
        // Equal and zero means nothing has been played, so every control is disabled.
        if (length1 == length2) {
            if (length1 == 0) {
                gxyProgress.setAllClickable(false);
            } else {
                gxyProgress.setLeftClickable(true);
                gxyProgress.setRightClickable(false);
            }
        } else {
            // If the shown string is longer than the full one, the buttons keep their previous
            // state.
            if (length1 > length2) {
                gxyProgress.setLeftClickable(length2 != 0);
                gxyProgress.setRightClickable(true);
            }
        }
    }

    /**
     * Status 0 clears the numbers with style 0, status 1 shows them, and any other value hides
     * them with style 4; every status hides the move mark and redraws.
     */
    private void setStoneNumberStatus(int status) {
        if (status == 0) {
            /*清除数字*/
            playBoardHelper.setNumberStyle(0);
            playBoardHelper.setShowHandNumber(false);
        } else if (status == 1) {
            /*激活*/
            playBoardHelper.setShowHandNumber(true);
        } else {
            /*停用数字*/
            playBoardHelper.setNumberStyle(4);
            playBoardHelper.setShowHandNumber(false);
        }
        playBoardHelper.setShowMoveMark(false);
        playBoardHelper.refreshBoard(boardView);
    }

    private void setToolsEffect() {
        // Only the area tool is re-applied, by posting message 9 again.
        if ("AREA".equals(thisClickTool)) {
            handler.sendEmptyMessage(9);
        }
    }

    /**
     * Offsets of 150 or less in either direction are ignored, and each further 100 counts as one
     * move. An offset of 260 gives floor(2.6) = 2 forward, capped at the bar count, and -230 gives
     * ceil(-2.3) = -2, floored at 0.
     */
    private void setTransverseSlidesForSlide(float moveX, float oldX) {
        float xOffset = moveX - oldX;
        if (xOffset > 150 || -150 > xOffset) {
            float number = xOffset / 100;
            if (number > 0) {
                newResultPlaceLength = Math.min(lastResultPlaceLength + Math.round((float) Math.floor(number)), gxyProgress.getCurrentCount());//获取需要新加的结果长度或者减少的结果长度
            } else {
                // At index 0 a backward swipe leaves newResultPlaceLength at its previous value.
                if (gxyProgress.getCurrentIndex() > 0) {
                    newResultPlaceLength = Math.max(lastResultPlaceLength + Math.round((float) Math.ceil(number)), 0);
                }
            }
            if (newResultPlaceLength != gxyProgress.getCurrentIndex()) {
                if (gxyProgress.getCurrentIndex() > newResultPlaceLength)
                    processClickReviewBack(newResultPlaceLength);
                else
                    if (gxyProgress.getCurrentIndex() < newResultPlaceLength) {
                    processClickReviewPlace(newResultPlaceLength);
                }
                // placeCountCurrent is only updated when the position actually changed.
                placeCountCurrent = newResultPlaceLength;
            }
        }
    }

    /**
     * Uses the same 150/100 thresholds as the main swipe. The target is capped at the number of
     * full try-it moves and floored at 0, but a single call makes only one add or reduce step,
     * whatever the distance.
     */
    private void setTransverseSlidesForTryIt(float moveX, float oldX) {
        if ("".equals(tryItSituationStrDM) || tryItSituationStrDM == null) {
            return;
        }
        float xOffset = moveX - oldX;
        if (xOffset > 150 || -150 > xOffset) {
            float number = xOffset / 100;
            int myTryItLength;//新的下标
            int currentLength = 0;

            if ("".equals(tryItSituationStr)) {
                currentLength = 0;
            } else {
                currentLength = getSituationStrLength(tryItSituationStr);
            }

            if (number > 0) {
                myTryItLength = Math.min(lastTryItLength + Math.round((float) Math.floor(number)), tryItSituationStrDM.split(",").length);//获取需要新加的结果长度或者减少的结果长度
            } else {
                myTryItLength = Math.max((lastTryItLength + Math.round((float) Math.ceil(number))), 0);
            }

            if (currentLength != myTryItLength) {
                if (currentLength > myTryItLength) {//如果当前进度的长度比新进度要大则回退
                    tryItSlideReduce();
                } else {
                    tryItSlideAdd();
                }
            }
        }
    }

    /**
     * A backward swipe can only leave at least one move shown, and only when something is shown
     * already. If nothing is shown, newLength stays 0 and equals the current length, so nothing
     * happens.
     */
    private void setTransverseSlidesForVariant(float moveX, float oldX) {
        float xOffset = moveX - oldX;
        if (xOffset > 150 || -150 > xOffset) {
            float number = xOffset / 100;
            int newLength = 0;
            int currentLength = getSituationStrLength(variationDataStr);
            if (number > 0) {
                newLength = Math.min(lastNewBranchLength + Math.round((float) Math.floor(number)), getSituationStrLength(variationDataStrDM));//获取需要新加的结果长度或者减少的结果长度
            } else {
                if (variationDataStr != null && currentLength > 0) {
                    newLength = Math.max(lastNewBranchLength + Math.round((float) Math.ceil(number)), 1);
                }
            }
            if (newLength != currentLength) {
                if (currentLength > newLength) {
                    showBranchClickReduce();
                } else {
                    showBranchClickAdd();
                }
                // Any change to the branch makes the cached area data stale, so it is cleared
                // before the area is fetched again.
                areaDataStr = null;//领地数据置空
                VoiceUtil.setSoundSource(this, R.raw.change_server_line);
            }
        }
    }

    /**
     * Appends to the existing sequence, so "a,b" plus "c" becomes "a,b,c". An empty argument adds
     * nothing, and an empty or null current value is simply replaced.
     */
    private void setTryItSituationStr(String tryItSituationStr) {
        if (this.tryItSituationStr == null || "".equals(this.tryItSituationStr)) {
            this.tryItSituationStr = tryItSituationStr;
        } else {
            if (!"".equals(tryItSituationStr)) {
                this.tryItSituationStr = this.tryItSituationStr + "," + tryItSituationStr;
            }
        }
        // Both strings end up equal, which setProgressBtnStateForTryIt reads as everything shown
        // with only the back button enabled.
        tryItSituationStrDM = this.tryItSituationStr;//设置综合手串
        if (tryItReviewList != null) {
            tryItReviewList.clear();
        }
        setProgressBtnStateForTryIt();
    }

    /**
     * Parses the JSON result as an AreaBean.DataBean. The move count passed to drawArea is the
     * main position plus the variant and try-it lengths, for example 40 + 3 + 2 = 45.
     */
    private void showArea(String result) {
        VoiceUtil.setSoundSource(this, R.raw.show_area);
        AreaBean.DataBean area = gson.fromJson(result, AreaBean.DataBean.class);
        List<Double> list = area.getArea();
        playBoardHelper.setAreaShown(true);
        int count = placeCountCurrent + getSituationStrLength(variantStr) + getSituationStrLength(tryItSituationStr);
        playBoardHelper.drawArea(boardView, list, count);
        playBoardHelper.clearMarks(boardView);
        alreadyShowArea();
        unClickForAnalysis();
    }

    /**
     * Records the tool after the request so that setToolsEffect can show the area again later.
     */
    private void showAreaClick() {
        processClickShowArea();
        thisClickTool = "AREA";
    }

    /**
     * Puts back the last cut piece, which already starts with a comma: "a,b" plus ",c" gives
     * "a,b,c". The board is then rebuilt from scratch from the new string.
     */
    private void showBranchClickAdd() {
        if (variantReduceList != null && variantReduceList.size() != 0) {
            this.variationDataStr += variantReduceList.get(variantReduceList.size() - 1);
            variantReduceList.remove(variantReduceList.size() - 1);
            this.variantStr = this.variationDataStr;
        }
        playBoardHelper.resetBoard(boardView);
        playBoardHelper.showVariation(boardView, variationDataStr);
        if (variationDataStr != null) {
            setProgressNumberForVariant(variationDataStr.split(",").length);
        }
        if (playBoardHelper.areaShown) {
            sureClickForShowArea();
        }
    }

    /**
     * split("") yields one-character strings, and the loop cuts at the last comma: "a,b,c" pushes
     * ",c" and leaves "a,b". A single move with no comma stays as it is, but the board is still
     * redrawn.
     */
    private void showBranchClickReduce() {
        if (variationDataStr != null) {
            String[] strs = variationDataStr.split("");
            int index = -1;//先查找最后一个","
            for (int i = strs.length - 1; i >= 0; i--) {
                if (",".equals(strs[i])) {
                    index = i;
                    variantReduceList.add(variationDataStr.substring(index));
                    variationDataStr = variationDataStr.substring(0, index);
                    this.variantStr = variationDataStr;
                    break;
                }
            }
            playBoardHelper.resetBoard(boardView);
            playBoardHelper.showVariation(boardView, variationDataStr);
            if (variationDataStr != null) {
                setProgressNumberForVariant(variationDataStr.split(",").length);
            }
            if (playBoardHelper.areaShown) {
                sureClickForShowArea();
            }
        }
    }

    /**
     * Shows the first branchLength moves of the selected variant and keeps the rest for stepping
     * forward. An empty list or a position past the end returns early.
     */
    private void showBranchForMyBoard(List<ShowAnalysisBean> data, int position) {//显示分支
        if (com.blankj.utilcode.util.CollectionUtils.isEmpty(data)) return;
        if (position > data.size() - 1) {
            return;
        }
        String str = data.get(position).getVariant();
        String[] result = str.split(",");
        StringBuilder newStrs = null;
        variantList = new ArrayList<>();
        branchStr = new StringBuffer();
        // Both the full variant and the shown prefix go through the same conversion with 19, so
        // their comma counts can be compared.
        variationDataStrDM = AlgorithmUtil.xyToHandsNumber(str, 19);
        for (int i = 0; i < result.length; i++) {
            // If branchLength is 0 or less, newStrs stays null and the board does not change,
            // although variantList, branchStr and the full string have already been reset.
            if (branchLength > i) {
                if (newStrs == null) {
                    newStrs = new StringBuilder(result[i]);
                } else {
                    newStrs.append(",");
                    newStrs.append(result[i]);
                }
                // branchStr gets a colon after each move taken, for example "x:y:".
                branchStr = branchStr.append(result[i]).append(":");
            }
        }
        if (newStrs != null) {
            areaNeedCharge();
            this.variantStr = this.variationDataStr = AlgorithmUtil.xyToHandsNumber(newStrs.toString(), 19);
            variantReduceList = new ArrayList<>();
            String[] temp = variationDataStrDM.split(",");
            // Fills the stack from the end, so with 5 moves and a prefix of 2 it holds ",m5",
            // ",m4", ",m3", and the next add puts back ",m3".
            for (int j = temp.length - 1; j >= variationDataStr.split(",").length; j--) {
                variantReduceList.add("," + temp[j]);
            }
            Collections.addAll(variantList, variationDataStr.split(","));
            playBoardHelper.resetBoard(boardView);
            playBoardHelper.clearMarks(boardView);
            playBoardHelper.setVariationChanged(false);
            playBoardHelper.setVariationOpen(true);//设置开启变化图状态
            playBoardHelper.drawVariation(boardView, variationDataStr);
            playBoardHelper.setNumberStyle(0);
            playBoardHelper.setShowHandNumber(false);//关闭手数
            playBoardHelper.refreshBoard(boardView);
            // While a variation plays, the main progress stays locked and every button is disabled
            // until setProgressNumberForVariant sets them again.
            gxyProgress.setAllClickable(false);//当前是播放变招数，所有播放入口都再次禁用
            gxyProgress.setProgressLocked(true);
            unClickForAnalysis();
            if (variationDataStr != null) {
                setProgressNumberForVariant(variationDataStr.split(",").length);
            }
        }
    }

    /**
     * Swaps the tool, progress and overlay areas for the chat input.
     */
    private void showInput() {
        tvFlt.setVisibility(View.GONE);
        toolsLin.setVisibility(View.GONE);
        bottomProgressLin.setVisibility(View.GONE);
        chatLin.setVisibility(View.VISIBLE);
    }

    /**
     * Locks the main progress before anything else. When a variation is open, its current string
     * starts the try-it sequence, or is appended to an existing one, and the selection and
     * analysis list are cleared.
     */
    private void startTryIt() {
        gxyProgress.setProgressLocked(true);
        unClickForTryIt();
        if (playBoardHelper.variationOpen) {
            String tryItStr = variantStr;
            setTryItSituationStr(tryItStr);
            playBoardHelper.initTryIt(this, boardView, tryItStr);
            setAreaStatusForMyBoard();
            mPosition = -1;
            setPosition(mPosition, 1);
            analysisRlv.setVisibility(View.GONE);
            playAudioForDropVariant(tryItStr.split(",").length);
            sureClickForShowVariant();
        }
        resetTools();
        unClickForShowHands();
        gxyProgress.setProgressAndTextClickable(false);
        playBoardHelper.setNumberStyle(0);
        playBoardHelper.setShowHandNumber(false);//关闭手数
        playBoardHelper.setShowMoveMark(false);
        playBoardHelper.refreshBoard(boardView);
        sureClickForShowArea();
        unClickForAnalysis();
        // Runs last, so the button state reflects the try-it string that was just set.
        setProgressBtnStateForTryIt();
    }

    //分析
    private void sureClickForAnalysis() {
        // Analysis is only re-enabled when neither try-it nor a variation is active.
        if (tryingStatus || playBoardHelper.variationOpen) {
            return;
        }
        notTips.setClickable(true);
        notTips.setAlpha(1.0f);
    }

}
