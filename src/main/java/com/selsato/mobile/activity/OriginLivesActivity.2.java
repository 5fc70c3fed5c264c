/*
 * Supports a live game review screen, with a Go board, a win-rate line chart, a bar chart of
 * move-level counts, a scatter chart of selected moves and a chat panel with emoji. The left and
 * right move buttons first check variant mode on playBoardHelper, then try mode (tryingStatus),
 * and otherwise step the normal review from placeCountCurrent. Selecting a point on the line chart
 * closes try mode, moves a single dashed limit line to that move, fills the marker and syncs the
 * progress bar. getSortList and getBarChartData both filter dataList by the inclusive range
 * levelNumStart..levelNumEnd and split moves by odd or even move number. initLineChart must run
 * before anything that needs xAxis, and it reads dataList.size(), so dataList must be set first.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.blankj.utilcode.util.StringUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.adapter.EmojiAdapter;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.ChatBean;
import com.selsato.mobile.bean.LiveChartBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.chart.MyMarkerView;
import com.selsato.mobile.custom.chart.MyScatterChart;
import com.selsato.mobile.utils.AnimationUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.MyBarChart;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.SoftKeyboardListener;
import com.synera.b_applib.R;

import playboard.PlayBoardHelper;

import renderer.ChartRenderer;

import theme.GoTheme;

import cache.BitmapCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import presenter.LivePresenter;

@SuppressLint("NonConstantResourceId")
public class OriginLivesActivity extends BaseActivity<LivePresenter> {

    /**
     * Win-rate chart: the left axis is fixed from -1 to 101, and the right axis is symmetric
     * around zero with a range from getDelta.
     */
    @BindView(R.id.line_chart)
    public LineChart lineChart;
    @BindView(R.id.openMoreTv)
    public TextView openMoreTv;
    @BindView(R.id.scatter_chart)
    public MyScatterChart scatterChart;
    @BindView(R.id.chatTv)
    public TextView chatTv;
    @BindView(R.id.analysisRlv)
    public RecyclerView analysisRlv;
    @BindView(R.id.emojiRlv)
    public RecyclerView emojiRlv;
    @BindView(R.id.et_send)
    public EditText etSend;
    /**
     * This id and the one for right are taken from androidx.transition's R class, not from the
     * app's own R.
     */
    @BindView(androidx.transition.R.id.left)
    public TextView left;
    @BindView(androidx.transition.R.id.right)
    public TextView right;
    @BindView(R.id.openMoreImg)
    public ImageView openMoreImg;
    @BindView(R.id.selsatoRecommend)
    public TextView selsatoRecommend;
    @BindView(R.id.trendChart)
    public TextView trendChart;
    @BindView(R.id.problemHand)
    public TextView problemHand;
    @BindView(R.id.playStandard)
    public TextView playStandard;
    @BindView(R.id.emojiFly)
    public FrameLayout emojiFly;
    @BindView(R.id.bottomProgressLin)
    public LinearLayout bottomProgressLin;
    @BindView(R.id.bottomItemLin)
    public LinearLayout bottomItemLin;
    @BindView(R.id.gxyProgress)
    public GxyProgress gxyProgress;
    @BindView(R.id.toolsLin)
    public LinearLayout toolsLin;
    @BindView(R.id.selsatoRecommendItem)
    public LinearLayout selsatoRecommendItem;
    @BindView(R.id.trendChartItem)
    public LinearLayout trendChartItem;
    @BindView(R.id.problemHandItem)
    public LinearLayout problemHandItem;
    @BindView(R.id.playStandardItem)
    public LinearLayout playStandardItem;
    @BindView(R.id.tvFlt)
    public FrameLayout tvFlt;
    @BindView(R.id.boardView)
    public BoardView boardView;
    @BindView(R.id.chatListData)
    public LinearLayout chatLin;
    @BindView(R.id.chatItem)
    public LinearLayout chatItem;

    /**
     * Marker shared by the line chart: drawLimitLineAll fills it and clickChat resets it.
     */
    private MyMarkerView mv;
    private String liveId;
    /**
     * Current move index in normal review; the step buttons pass it plus or minus one.
     */
    private int placeCountCurrent;
    /**
     * Inclusive move-number range used by getSortList and getBarChartData. With the defaults 0 and
     * -1, no move passes the test 0 <= m <= -1.
     */
    private int levelNumStart;
    private int levelNumEnd = -1;
    /**
     * Per-level counters from getBarChartData: odd move numbers count as White and even as Black,
     * levels 2 and 3 share the 23 bucket, and the counters are zeroed on every non-empty call.
     */
    private int valueWhite0;
    private int valueBlack0;
    private int valueWhite1;
    private int valueBlack1;
    private int valueWhite23;
    private int valueBlack23;
    private int valueWhite4;
    private int valueBlack4;
    private int valueWhite5;
    private int valueBlack5;
    private int valueWhite6;
    private int valueBlack6;
    private List<ChatBean> chatListData;
    private List<String> tryItReviewList;
    private PlayBoardHelper playBoardHelper;
    /**
     * Stone-number display state, restored by closeTryIt through setStoneNumberStatus.
     */
    private int showNumberState;
    private boolean areaNeedCharge;
    /**
     * Read by clickMore and hideInput to choose between the open-chat layout and the board or
     * input layout.
     */
    private boolean isOpenMoreChat;
    /**
     * Per-move analysis rows. getSortList sorts and reverses this list in place, so its order
     * changes after that call; drawLimitLineAll searches it linearly, so it does not depend on the
     * order.
     */
    private List<LiveChartBean.DataBean> dataList;
    /**
     * Six counts each, in bucket order 0, 1, 2-3, 4, 5, 6, rebuilt as new lists by
     * getBarChartData.
     */
    private List<Integer> whiteList, blackList;
    /**
     * True while try mode is on. clickForStartTryIt toggles on it, and closeTryIt returns at once
     * when it is false.
     */
    private boolean tryingStatus;
    /**
     * Filter for getSortList: 0 takes both colours with up to five each, 1 takes only even move
     * numbers, 2 takes only odd ones, and any other value takes nothing.
     */
    private int type;
    /**
     * Appended to the share title only when it is not empty.
     */
    private String gameResult = "";
    /**
     * Assigned in initLineChart; the chart listeners check it for null before drawing or removing
     * limit lines.
     */
    private XAxis xAxis;
    /**
     * Comma-separated move list that closeTryIt uses to rebuild the board.
     */
    private String situationStr;
    /**
     * Comma-separated variant moves used by clickForDropOff; closeTryIt clears it.
     */
    private String variantStr;
    private String tryItSituationStr;
    private String tryItSituationStrDM;
    private String areaDataStr;
    private String pb;
    private String pw;
    /**
     * Theme flag: it picks the dark or light colour resources, a white or black limit line, and
     * the dark or light share URL.
     */
    private boolean isBlack;


    //进入聊天fly
    private void clickChat() {
        // Clears the marker content and the chart highlight before the tool panels are hidden, so
        // a stale marker is not left on the chart.
        mv.resetContent();
        lineChart.highlightValues(null);
        toolsLin.setVisibility(View.GONE);
        bottomProgressLin.setVisibility(View.GONE);
        bottomItemLin.setVisibility(View.GONE);
        chatLin.setVisibility(View.VISIBLE);
        chatItem.setVisibility(View.VISIBLE);
        selsatoRecommendItem.setVisibility(View.GONE);
        trendChartItem.setVisibility(View.GONE);
        problemHandItem.setVisibility(View.GONE);
        playStandardItem.setVisibility(View.GONE);

        // Tab backgrounds use raw resource ids: the chat tab gets its own drawable, and
        // trendChart, problemHand and playStandard share one.
        left.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165627));
        right.setBackgroundColor(ContextCompat.getColor(OriginLivesActivity.this, isBlack ? 2131034642 : 2131034643));
        chatTv.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165624));
        selsatoRecommend.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165625));
        trendChart.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165626));
        problemHand.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165626));
        playStandard.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165626));
    }


    //=====================================================工具点击事件=====================================================


    //调用试下按钮方法点击事件
    private void clickForStartTryIt() {
        // Single toggle: the same button starts try mode when it is off and closes it when it is
        // on.
        if (!tryingStatus) {
            startTryIt();
        } else {
            closeTryIt();
        }
    }

    //左边的一手按钮点击事件
    private void clickForLeftOne() {
        // Precedence is variant mode, then try mode, then normal review. areaDataStr is dropped
        // after a variant step.
        if (playBoardHelper.variantMode) {
            processClickReviewBackForVariant();
            areaDataStr = null;
        } else if (tryingStatus) {
            tryItSlideReduce();
        } else {
            // Asks for the previous move; the target index is placeCountCurrent - 1.
            processClickReviewBack(placeCountCurrent - 1);
        }
    }

    //右边的一手按钮点击事件
    private void clickForRightOne() {
        if (playBoardHelper.variantMode) {
            processClickReviewPlaceForVariant();
            areaDataStr = null;
        } else if (tryingStatus) {
            tryItSlideAdd();
        } else {
            processClickReviewPlace(placeCountCurrent + 1);
        }
    }

    //计算点击事件
    private void clickForShowArea() {
        // Runs the area display, then sureClickForShowDraft.
        showAreaClick();
        sureClickForShowDraft();
    }

    //变化图点击事件
    private void clickForDropOff() {
        String variantStringList = variantStr;
        if (playBoardHelper.variantMode) {
            // Does nothing unless variant mode is on and the variant string is not empty.
            if (variantStringList != null && !"".equals(variantStringList)) {
                resetTools();
                // Number of moves in the variant, passed to the audio call. For example, "a,b,c"
                // gives 3.
                int variantLen = variantStringList.split(",").length;
                sureClickForShowArea();
                sureClickForShowVariant();
                sureClickForShowDraft();
                goneOptions();
                playAudioForDropVariant(variantLen);
                // Try mode starts before the variant is stored as the try-it sequence and drawn,
                // so the variant is then stepped as a try-it line.
                startTryIt();
                areaNeedCharge();
                setTryItSituationStr(variantStringList);
                playBoardHelper.showSituation(this, boardView, variantStringList);
            }
        }
    }

    //更多按钮
    private void clickMore() {
        // Opening hides the board and rotates the arrow from 0 to 180 degrees over 300 ms; closing
        // does the reverse.
        boardView.setVisibility(isOpenMoreChat ? View.GONE : View.VISIBLE);
        openMoreTv.setText(isOpenMoreChat ? getString(2131755238) : getString(2131755856));
        AnimationUtil.setRotateAnimation(isOpenMoreChat ? 0 : 180, isOpenMoreChat ? 180 : 0, 300, 0, openMoreImg);
        // The soft keyboard is hidden only when opening, and only if it is showing.
        if (!isOpenMoreChat) {
            if (SoftKeyboardListener.isShowKeyBoard()) {
                SoftKeyboardListener.hideKeyboard(etSend);
            }
        }
        if (isOpenMoreChat) {
            showInput();
        } else {
            hideInput();
        }
    }


    //=====================================================方法实现=====================================================

    //调用试下前隐藏选项
    private void goneOptions() {
        playBoardHelper.setShowOptions(false);
        playBoardHelper.clearOptions(boardView);
        playBoardHelper.clearMarks(boardView);
        analysisRlv.setVisibility(View.GONE);
    }

    //关闭试下
    private void closeTryIt() {
        // The early return makes repeat calls do nothing; onValueSelected calls this on every
        // chart selection.
        if (!tryingStatus) {
            return;
        }
        // Takes the progress bar out of try mode and makes every position clickable again before
        // the board is rebuilt.
        gxyProgress.setTryMode(false);
        //设置进度条的方位可以点击
        gxyProgress.setAllClickable(true);
        sureClickForTryIt();
        sureClickForShowHands();
        clearToolEffect();
        if (null != tryItReviewList) {
            tryItReviewList.clear();
        }
        tryItSituationStr = "";
        tryItSituationStrDM = "";
        analysisRlv.setVisibility(View.VISIBLE);
        setAreaStatusForMyBoard();
        sureClickForAnalysis();
        // The progress index is read before the board is cleared, and it is the step the rebuilt
        // board jumps back to.
        int index = gxyProgress.getCurrentIndex();
        playBoardHelper.clearBoard(boardView);
        String situationStrTemp = situationStr;
        String sitInCurrentIndex1 = null;
        // The board is redrawn only when situationStr holds a comma. A single-move or empty
        // situation leaves the board cleared.
        if (situationStrTemp != null && !"".equals(situationStrTemp)) {
            if (situationStrTemp.contains(",")) {
                String[] sitArray = situationStrTemp.split(",");
                for (int i = 0; i < sitArray.length; i++) {
                    if (index > i) {
                        if (sitInCurrentIndex1 != null && !"".equals(sitInCurrentIndex1)) {
                            sitInCurrentIndex1 = sitInCurrentIndex1 + "," + sitArray[i];
                        } else {
                            sitInCurrentIndex1 = sitArray[i];
                        }
                    }
                }
                // Shows the whole recorded situation, then jumps to the saved index with false as
                // the last argument.
                playBoardHelper.showSituation(this, boardView, situationStrTemp);
                playBoardHelper.jumpToStep(boardView, index, false);
            }
        }
        setStoneNumberStatus(showNumberState);
        resetTools();
        variantStr = "";
        // Sends message 129 to the handler, as onValueSelected also does after closing try mode.
        handler.sendEmptyMessage(129);
    }

    // 只显示一过手
    private void drawLimitLine(XAxis xAxis, int place) {
        // Dashed line at x = place, with dashes 1 long and gaps 4 long.
        LimitLine limitLine2 = new LimitLine(place);
        limitLine2.enableDashedLine(1f, 4f, 0);
        limitLine2.setLineColor(ContextCompat.getColor(this, isBlack ? R.color.white : R.color.black));
        limitLine2.setLineWidth(1f);
        // Old lines are removed before the new one is added, so the chart carries at most one
        // limit line.
        xAxis.removeAllLimitLines();
        xAxis.addLimitLine(limitLine2);
        lineChart.invalidate();
    }

    //标记所选手数并同步进度条
    private void drawLimitLineAll(XAxis xAxis, float a) {
        if (null == dataList) {
            return;
        }
        float valueDelta = 0;
        // Matches entries whose move number equals the float x exactly; for example, x = 12.0
        // matches move 12. The loop does not break, so if two rows share a move number, each is
        // handled and the last one sets the marker.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getMove_num() == a) {
                // Delta is negated for odd move numbers: move 13 with delta 2.5 shows -2.5. Win
                // rate is scaled to a percentage, so 0.63 becomes 63.0.
                if (BaseUtils.isOdd(dataList.get(i).getMove_num())) {
                    valueDelta = -(float) (dataList.get(i).getDelta());
                } else {
                    valueDelta = (float) (dataList.get(i).getDelta());
                }
                mv.setContent(dataList.get(i).getMove_num(), dataList.get(i).getWinrate() * 100.0, valueDelta);
                drawLimitLine(xAxis, dataList.get(i).getMove_num());
                //修改进度条状态
                clickChangeForProgress(dataList.get(i).getMove_num());
            }
        }
    }

    /**
     * Looks for the row whose move number is nextPoint + 1. For an odd nextPoint the win rate is
     * flipped to 1 - winrate: nextPoint 5 with move 6 at 0.4 returns 60. It returns 0 when no row
     * matches, and dataList must not be null.
     */
    private float getNextWinrate(int nextPoint) {
        double winrateNext = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (nextPoint == dataList.get(i).getMove_num() - 1) {
                if (BaseUtils.isOdd(nextPoint)) {
                    winrateNext = 1 - dataList.get(i).getWinrate();
                } else {
                    winrateNext = dataList.get(i).getWinrate();
                }
                break;
            }
        }
        return (float) winrateNext * 100;
    }

    /**
     * Rounds the truncated value up to the next multiple of ten and always adds at least one step:
     * 37.5 becomes 37, then 40; 40 becomes 50; 0 becomes 10. The result is used as the right axis
     * range of plus or minus delta.
     */
    private int getDelta(float countDelta) {
        float delta = 0;
        int a = (int) countDelta;
        delta = 10 - a % 10 + a;
        return (int) delta;
    }

    /**
     * Returns the smaller of o and the chat list size, which keeps an index or count within the
     * list.
     */
    private int getSize(int o) {
        return Math.min(chatListData.size(), o);
    }

    /**
     * Same dashed single line as drawLimitLine, for the scatter chart, with an extra call to
     * xAxis.K(false) before the old lines are removed.
     */
    private void drawLimitLineForScatter(XAxis xAxis, int place) {
        LimitLine limitLine2 = new LimitLine(place);
        limitLine2.enableDashedLine(1f, 4f, 0);
        limitLine2.setLineColor(ContextCompat.getColor(this, isBlack ? R.color.white : R.color.black));
        limitLine2.setLineWidth(1f);
        xAxis.K(false);
        xAxis.removeAllLimitLines();
        xAxis.addLimitLine(limitLine2);
        scatterChart.invalidate();
    }

    private String getShareUrl() {
        // The base URL depends on the theme, and the live id is appended to it.
        String urlName = isBlack ? "https://m.live-share.example/app/dark/cn/live/" : "https://m.live-share.example/app/light/cn/live/";
        urlName = urlName + liveId;
        return urlName;
    }

    private String getShareTitle() {
        // Builds a title of the form: app string, " | ", black name(label), " vs ", white
        // name(label), then a full-width comma and the result if one is set.
        StringBuilder stringBuilder = new StringBuilder(getString(2131755538));
        stringBuilder.append(" | ").append(pb).append("(").append(getString(2131755602)).append(")").append(" vs ")
                .append(pw).append("(").append(getString(2131755605)).append(")");
        if (!StringUtils.isEmpty(gameResult)) {
            stringBuilder.append("，").append(gameResult);
        }
        return stringBuilder.toString();
    }

    /**
     * Counts comma-separated entries: null or "" gives 0, "a" gives 1, "a,b" gives 2. Java's split
     * drops trailing empty strings, so "a,b," also gives 2.
     */
    private int getSituationStrLength(String tryItSituationStr) {
        int length = 0;
        if (null != tryItSituationStr && !"".equals(tryItSituationStr)) {
            if (tryItSituationStr.contains(",")) {
                String[] stepPlacesList = tryItSituationStr.split(",");
                length = stepPlacesList.length;
            } else {
                length = 1;
            }
        }
        return length;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initBoardView() {
        // The int cast applies to maxMemory before the division, and one sixteenth of that is the
        // bitmap cache size.
        int memSize = (int) Runtime.getRuntime().maxMemory() / 16;
        BitmapCache cache = new BitmapCache(this, memSize);
        GoTheme theme = new GoTheme(cache);
        // The theme is set on the board before initBoard runs, then the touch listener is
        // attached.
        boardView.setGoTheme(theme);

        playBoardHelper.initBoard(boardView);
        setOnTouchListenerForBoardView();
    }

    private void initEmoji() {
        // Emoji map stored in shared preferences under "EMOJI". Keys and values are copied into
        // two lists in the same LinkedHashMap order, so one position indexes both lists; the
        // adapter shows the values and the click handler gets both.
        LinkedHashMap<String, String> emojiHashMap = SharedPreferencesUtil.getHashMapData(OriginLivesActivity.this, "EMOJI");
        EmojiAdapter emojiAdapter = new EmojiAdapter(OriginLivesActivity.this);
        List<String> emojiSizeKeyList = new ArrayList<>(emojiHashMap.keySet());
        List<String> emojiSizeValueList = new ArrayList<>(emojiHashMap.values());
        emojiAdapter.setList(emojiSizeValueList);
        emojiRlv.setAdapter(emojiAdapter);
        emojiAdapter.setOnItemClickListener((view, position) -> onEmojiItemClick(emojiSizeKeyList, emojiSizeValueList, view, position));
    }

    private void initLineChart(LineChart lineChart, float countDelta) {
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Variant and area display and try mode are closed before the selected move is
                // drawn, so the chart selection always lands in normal review.
                sureClickForShowVariant();
                sureClickForShowArea();
                closeTryIt();
                handler.sendEmptyMessage(129);
                if (null != xAxis) {
                    drawLimitLineAll(xAxis, e.getX());
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });


        lineChart.setScaleEnabled(false);
        lineChart.setNoDataText(getString(2131755817));
        lineChart.setNoDataTextColor(
                ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
        lineChart.getDescription().setEnabled(false);

        // Right-axis half range, from getDelta(countDelta).
        int delta = getDelta(countDelta);
        /********************** 设置lineChart的属性 ************************/
        /********************** 设置图例 ************************/
        Legend legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.F(false);
        /********************** 设置XY轴 ************************/
        xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, isBlack ? 2131034639 : 2131034638));
        xAxis.J(false);
        xAxis.I(true);
        // Seven x labels, or 0 when there are fewer than seven rows. dataList must not be null
        // here.
        xAxis.setLabelCount(dataList.size() < 7 ? 0 : 7);
        /********************** 设置左边y轴 ************************/

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034169));
        // With three forced labels on -1..101, the labels fall at -1, 50 and 101. The formatter
        // turns them into "0", "50" and "100", and any other value prints "100".
        leftAxis.setAxisMaximum(101f);
        leftAxis.setAxisMinimum(-1f);
        leftAxis.J(false);
        leftAxis.setLabelCount(3, true);//设置y轴显示的个数 force为true时候labelCount生效
        //设置自定义数据显示，该接口的返回值即为实际显示的Y轴数据
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == -1f) {
                    return "0";
                } else if (value == 50f) {
                    return "50";
                } else {
                    return "100";
                }
            }
        });
        /********************** 设置右边y轴 ************************/
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034168));
        // Symmetric right axis: a countDelta of 37.5 gives -40 to 40.
        rightAxis.setAxisMaximum(delta);
        rightAxis.setAxisMinimum(-delta);
        rightAxis.J(false);
        rightAxis.h0(true);
        rightAxis.setLabelCount(3, true);//设置y轴显示的个数 force为true时候labelCount生效
        /********************** 设置自定义视图 ************************/
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);

        /********************** 设置Chart触摸监听事件 ************************/
        lineChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Any gesture other than a single tap clears the limit lines and the highlight; a
                // single tap keeps what onValueSelected drew.
                if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP) {
                    if (null != xAxis) {
                        xAxis.removeAllLimitLines();
                    }
                    lineChart.highlightValues(null);
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {


            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {


            }
        });
    }

    /**
     * Sets up a display-only bar chart: touch is off, the axes and legend are hidden, and a custom
     * renderer draws the bars with radius 4.
     */
    private void initBarChart(MyBarChart barChart) {

        //关闭bar的描述
        barChart.getDescription().setEnabled(false);
        //不绘制边框
        barChart.setDrawBorders(false);
        //触摸事件
        barChart.setTouchEnabled(false);

        barChart.setNoDataText(getString(2131755817));
        barChart.setNoDataTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
        // Sets the left axis minimum to 0 even though the axis is disabled a few lines later.
        barChart.getAxisLeft().setAxisMinimum(0f);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setEnabled(false);

        Legend legend = barChart.getLegend();
        legend.setEnabled(false);
        barChart.getAxisLeft().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);

        //自定义Renderer
        ChartRenderer chartRenderer = new ChartRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler());
        chartRenderer.setRadius(4f);
        barChart.setRenderer(chartRenderer);
    }

    //返回处理后的排序的散点图数据
    private List<LiveChartBean.DataBean> getSortList() {
        // Returns null, not an empty list, when there is no data.
        if (null == dataList) {
            return null;
        }
        //对原有的进行排序
        Collections.sort(dataList, (gDReviewBean1, t1) -> compareDataBeans(gDReviewBean1, t1));
        //反转数据
        Collections.reverse(dataList);
        List<LiveChartBean.DataBean> sortedListBean = new ArrayList<>();
        List<LiveChartBean.DataBean> sameBlackBean = new ArrayList<>();
        List<LiveChartBean.DataBean> sameWhiteBean = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            // A row is taken only if its move is in the inclusive range, fewer than ten rows are
            // collected so far, and its level is above 3. In type 0 the per-colour lists are
            // capped at five each, so the total stays at ten or fewer.
            if (levelNumStart <= dataList.get(i).getMove_num() && dataList.get(i).getMove_num() <= levelNumEnd) {
                if (sortedListBean.size() < 10) {
                    if (dataList.get(i).getLevel() > 3) {
                        switch (type) {
                            case 0:
                                if (BaseUtils.isOdd(dataList.get(i).getMove_num())) {
                                    if (sameBlackBean.size() < 5) {
                                        sameBlackBean.add(dataList.get(i));
                                    }
                                } else {
                                    if (sameWhiteBean.size() < 5) {
                                        sameWhiteBean.add(dataList.get(i));
                                    }
                                }
                                break;
                            case 1:
                                if (!BaseUtils.isOdd(dataList.get(i).getMove_num())) {
                                    sortedListBean.add(dataList.get(i));
                                }
                                break;
                            case 2:
                                if (BaseUtils.isOdd(dataList.get(i).getMove_num())) {
                                    sortedListBean.add(dataList.get(i));
                                }
                                break;
                            default:

                        }
                    }
                }
            }

        }

        // For type 0 the white and black picks are merged here, and the merged list is then sorted
        // by DataBean's natural order.
        if (type == 0) {
            sortedListBean.addAll(sameWhiteBean);
            sortedListBean.addAll(sameBlackBean);
        }
        Collections.sort(sortedListBean);
        return sortedListBean;
    }

    /**
     * Open chat shows the chat list; otherwise the input frame shows and the emoji panel hides.
     */
    private void hideInput() {
        if (isOpenMoreChat) {
            chatLin.setVisibility(View.VISIBLE);
        } else {
            tvFlt.setVisibility(View.VISIBLE);
            emojiFly.setVisibility(View.GONE);
        }
    }

    private void getBarChartData(List<LiveChartBean.DataBean> dataBeanList) {
        // Null or empty input returns early and leaves the previous counters and lists unchanged.
        if (null == dataBeanList || dataBeanList.size() == 0) {
            return;
        }
        // Counters are zeroed before counting, so every call recounts from scratch.
        valueBlack0 = valueWhite0 = valueBlack1 = valueWhite1 = valueBlack23 = valueWhite23 = valueBlack4 = valueWhite4 =
                valueBlack5 = valueWhite5 = valueBlack6 = valueWhite6 = 0;
        for (int i = 0; i < dataBeanList.size(); i++) {
            if (levelNumStart <= dataBeanList.get(i).getMove_num() && dataBeanList.get(i).getMove_num() <= levelNumEnd) {
                // Level is cast to int, and levels outside 0 to 6 are not counted. For example,
                // move 7 at level 2.0 adds one to valueWhite23.
                switch ((int) dataBeanList.get(i).getLevel()) {
                    case 0:
                        if (BaseUtils.isOdd(dataBeanList.get(i).getMove_num())) {
                            valueWhite0 += 1;
                        } else {
                            valueBlack0 += 1;
                        }
                        break;
                    case 1:
                        if (BaseUtils.isOdd(dataBeanList.get(i).getMove_num())) {
                            valueWhite1 += 1;
                        } else {
                            valueBlack1 += 1;
                        }
                        break;
                    case 2:
                    case 3:
                        if (BaseUtils.isOdd(dataBeanList.get(i).getMove_num())) {
                            valueWhite23 += 1;
                        } else {
                            valueBlack23 += 1;
                        }
                        break;
                    case 4:
                        if (BaseUtils.isOdd(dataBeanList.get(i).getMove_num())) {
                            valueWhite4 += 1;
                        } else {
                            valueBlack4 += 1;
                        }
                        break;
                    case 5:
                        if (BaseUtils.isOdd(dataBeanList.get(i).getMove_num())) {
                            valueWhite5 += 1;
                        } else {
                            valueBlack5 += 1;
                        }
                        break;
                    case 6:
                        if (BaseUtils.isOdd(dataBeanList.get(i).getMove_num())) {
                            valueWhite6 += 1;
                        } else {
                            valueBlack6 += 1;
                        }
                        break;
                }

            }

        }
        // Fresh lists are built in fixed bucket order, so index i in blackList and whiteList names
        // the same level bucket.
        blackList = new ArrayList<>();
        blackList.add(valueBlack0);
        blackList.add(valueBlack1);
        blackList.add(valueBlack23);
        blackList.add(valueBlack4);
        blackList.add(valueBlack5);
        blackList.add(valueBlack6);
        whiteList = new ArrayList<>();
        whiteList.add(valueWhite0);
        whiteList.add(valueWhite1);
        whiteList.add(valueWhite23);
        whiteList.add(valueWhite4);
        whiteList.add(valueWhite5);
        whiteList.add(valueWhite6);
    }
}
