package com.selsato.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.selsato.group_home.help.ExplainActivity;
import com.selsato.group_home.play.m.ChatInfoEntity;
import com.selsato.group_home.play.vm.PlayRoomViewModel;
import com.selsato.mobile.adapter.ChatLongFunctionAdapter;
import com.selsato.mobile.adapter.LevelAdapter;
import com.selsato.mobile.bean.ChatBean;
import com.selsato.mobile.bean.GenerateGameLevelBean;
import com.selsato.mobile.bean.LiveExplainBean;
import com.selsato.mobile.bean.ReportAnalysisBean;
import com.selsato.mobile.bean.ShowLevelBean;
import com.selsato.mobile.bean.custom.GamesLevelMapBean;
import com.selsato.mobile.bean.custom.PredictShowData;
import com.selsato.mobile.custom.PredictShowView;
import com.selsato.mobile.custom.RoundedBarRenderer;
import com.selsato.mobile.custom.chart.MyMarkerView;
import com.selsato.mobile.custom.chart.MyScatterChart;
import com.selsato.mobile.utils.AnimationUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ListUtil;
import com.selsato.mobile.utils.MyBarChart;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsato.mobile.R;

import app.event.EventBus;

import com.selsato.mobile.utils.LogUtil;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ScatterDataSet;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 报告控件
 */
public class ReportView extends LinearLayout implements View.OnClickListener, OnRefreshListener {
    public LineChart lineChart;
    /**
     * True while the "more" section is open; a chatHintLayout click flips it and collapseMoreInfo
     * clears it, each posting REPORT_MORE_CLICK with the new value.
     */
    public boolean expanded;
    public LinearLayout levelChartPanel;
    /**
     * Inclusive lower bound, as moveNum minus startMoveNum, of the moves the scatter and
     * extraordinary-move charts consider; the line range tabs set it to 0, 60 or 150, and
     * levelNumEnd is the matching upper bound.
     */
    public int levelNumStart;
    public LinearLayout barChartPanel;
    public MyScatterChart scatterChart;
    /**
     * Inclusive lower bound, in the same relative move numbers, of the moves getBarChartData
     * counts; with barEndLevel the bar tabs give 0 to 59, 60 to 149, 150 to the list size, or 0 to
     * the list size.
     */
    public int barStartLevel;
    public TextView tabLevelAll;
    public TextView tabLevelLow;
    /**
     * Offset subtracted from each bean's moveNum to get the relative move index used as line chart
     * x value, in the range filters and in DrawLineEvent payloads.
     */
    public int startMoveNum;
    public TextView tabLevelMid;
    public TextView tabLevelHigh;
    public XAxis lineXAxis;
    public TextView tabBothSides;
    public XAxis scatterXAxis;
    public TextView tabBlackSide;
    public MyMarkerView markerView;
    public TextView tabWhiteSide;
    /**
     * 0 keeps moves of both parities, 1 keeps moves whose absolute number is even, 2 keeps odd
     * ones; set by selectSideAll, selectSideBlack and selectSideWhite, and read by
     * getExtraordinaryMoveList and getSortList.
     */
    public int sideFilter;
    public LinearLayout panelL;
    /**
     * Per-move analysis shared by all charts. Between calls it stays in ascending moveNum order,
     * because getExtraordinaryMoveList and getSortList re-sort it in place and then restore that
     * order with sortMoveList; setLineChartData indexes it by position and relies on that.
     */
    public List<ReportAnalysisBean> reportList;
    public LinearLayout panelM;
    public YAxis lineRightAxis;
    public MyBarChart levelBarChart;
    /**
     * Layout mode 0 to 3, first read from styleable index 0 in initViews and then applied by
     * setViewMode; the show methods style the tabs per mode, and the prediction panel and
     * predictAction only react in mode 2.
     */
    public int viewMode;
    public RecyclerView levelRecycler;
    public XAxis levelBarXAxis;
    public LinearLayout boardPanel;
    /**
     * First scatter series, one point per selected move of level 4, 5 or 6, refilled by
     * setScatterData; bubbleEntries2 holds the matching icon at the next move's winrate, and
     * bubbleColors the value text colour per point.
     */
    public ArrayList<BubbleEntry> bubbleEntries1;
    public TextView tabBarAll;
    public ArrayList<BubbleEntry> bubbleEntries2;
    public TextView barTabLow;
    /**
     * Pairs of scatter x index and relative move number, one for every move setScatterData matched
     * to a following move, so drawLimitLine and the line chart tap can locate a move on the
     * scatter chart.
     */
    public List<ReportPoint> scatterPoints;
    public TextView barTabMid;
    /**
     * Negated, rounded winrate change per matched move, in the same order as scatterPoints; the
     * value formatter of the first scatter series prints them with a percent sign.
     */
    public List<Double> winrateDiffs;
    public TextView barTabHigh;
    public ArrayList<Integer> bubbleColors;
    public RecyclerView rlv;
    /**
     * Largest absolute score seen by setReportData; it is only ever raised, never reset, and sets
     * the symmetric range of the right (score) axis after rounding up by roundUpScale.
     */
    public float maxAbsScore;
    public PredictShowView predictOverall;
    public PlayRoomViewModel roomViewModel;
    public PredictShowView predictRange11to60;
    public String chatId;
    /**
     * Zero-based chat page last requested: page 0 replaces the list, higher pages are prepended as
     * older messages, and an empty reply steps the counter back by one.
     */
    public int chatPage;
    public RelativeLayout chatHintLayout;
    public FrameLayout floatingLayer;
    public Context context;
    public boolean isBlackTheme;
    /**
     * Move the explanation panel and the like buttons refer to. Chart taps and the prev/next
     * buttons set it to moveNum minus startMoveNum, and explanation lookups compare it with an
     * entry's getMoveNum() minus one.
     */
    public int currentMoveNum;
    public TextView tabLeft;
    public TextView tabSection1;
    public TextView tabSection2;
    public PredictShowView predictRange61to150;
    public ConstraintLayout explainPanel;
    public PredictShowView predictRange151;
    /**
     * Receives predictAction clicks in mode 2; set through setOnGenerateReportListener and left
     * null otherwise, in which case the click does nothing.
     */
    public OnGenerateReportListener generateListener;
    public TextView tabSection4;
    public PredictShowView predictRangeAll;
    public TextView tabSection5;
    public TextView predictExplainLink;
    public TextView tabSection6;
    public ConstraintLayout predictPanel;
    public TextView tabSection7;
    public TextView predictStatusText;
    public TextView tabSection8;
    public TextView predictAction;
    public LinearLayout bottomPanelLeft;
    public ScrollView explainScroll;
    public TextView tabRight;
    public TextView explainSummary;
    public LinearLayout panelN;
    public TextView explainEmpty;
    public TextView moreText;
    public LinearLayout explainMoreBar;
    public ImageView moreArrow;
    public ConstraintLayout explainControls;
    public ImageView chatToggleIcon;
    public ImageView likeButton;
    public SmartRefreshLayout refreshLayout;
    public ImageView dislikeButton;
    public RecyclerView chatRecycler;
    public TextView prevExplain;
    public LinearLayout panelT;
    public TextView explainIndex;
    public LinearLayout panelU;
    public TextView nextExplain;
    public LinearLayout panelV;
    public LinearLayout panelW;
    public List<ChatBean> chatList;
    public BarChart barChart;
    /**
     * Holder for the messages shown while chatVisible is false; created on the first hide and
     * cleared and refilled on every later one.
     */
    public List<ChatBean> filteredChatList;
    public XAxis barChartXAxis;
    public PlayChatAdapter chatAdapter;
    public BottomSheetDialogUtil bottomSheet;
    /**
     * Bar index to relative move pairs for the extraordinary-move bar chart, rebuilt by
     * setMoveMarkers and searched by drawLimitLine to place that chart's marker.
     */
    public List<ReportPoint> extraordinaryPoints = new ArrayList<>();
    /**
     * When false, the adapter shows only filteredChatList, and setChatList and addChatMessage no
     * longer make chatRecycler visible.
     */
    public boolean chatVisible = true;
    /**
     * -1 means not set yet: setLevelNumEnd accepts any value while it is -1 and afterwards only
     * smaller ones.
     */
    public int levelNumEnd = -1;
    public int barEndLevel = -1;
    /**
     * Only a 19 value shows the board panel and the line range tabs; see setBoardSize and
     * showBoardPanel.
     */
    public int boardSize = 19;
    /**
     * Explanation entries, expected in ascending getMoveNum() order, because updateExplainPanel
     * and the prev/next methods scan it linearly and stop at the first entry at or past the
     * current move.
     */
    public List<LiveExplainBean.Data> explainList = new ArrayList<>();
    /**
     * Like state keyed by currentMoveNum: 0 none, 10 liked, 20 disliked, matching the cases
     * updateLikeState draws; a missing key counts as 0.
     */
    public Map<Integer, Integer> likeStates = new HashMap<>();
    /**
     * Set by setShowExplain; when true, the main and score panels in modes 0, 2 and 3 move their
     * tab styling onto explainPanel instead of the neighbouring tab.
     */
    public boolean explainShown = false;
    /**
     * Set true only by the tabSection6 click and false by the other panel tabs in onClick.
     */
    public boolean liveMode = false;
    /**
     * Prediction state from setPredictState, stored in mode 2 only; 0 keeps the prediction panel
     * visible on most tabs and makes predictAction request a report with false.
     */
    public int predictFlag = 2;
    /**
     * Live prediction state, stored by setPredictState in mode 2 and by setLivePredict in mode 3;
     * it decides tab styling in showBoardPanel and showMovePanel and gates predictAction.
     */
    public int livePredictState = 0;

    /**
     * Constructor for views created in code; initViews gets a null attribute set, so viewMode
     * starts at the default 0.
     */
    public ReportView(Context context) {
        super(context);
        initViews(context, null);
    }

    /**
     * Returns the smaller of count and the current chat list size, a null list counting as 0; e.g.
     * 20 new messages against 12 shown gives 12, and any count against a null list gives 0.
     */
    private int clampToChatSize(int count) {
        List<ChatBean> chatList = this.chatList;
        return Math.min(chatList == null ? 0 : chatList.size(), count);
    }

    /**
     * Static readers and forwarders like this one let the anonymous chart listeners and formatters
     * below reach this view's fields and methods.
     */
    public static List<ReportPoint> getScatterPoints(ReportView reportView) {
        return reportView.scatterPoints;
    }

    /**
     * Descending by level: the arguments are compared in reverse, so a level 12 bean against a
     * level 5 bean gives Integer 5 compareTo 12, which is negative, and the 12 sorts first.
     */
    public static int compareByLevel(ReportAnalysisBean reportAnalysisBean, ReportAnalysisBean t1) {
        Integer level = reportAnalysisBean.level;
        return Integer.valueOf(t1.level).compareTo(level);
    }

    public static List<Double> getWinrateDiffs(ReportView reportView) {
        return reportView.winrateDiffs;
    }

    /**
     * Ascending by evaluate; getSortList reverses the list afterwards to put the highest evaluate
     * first.
     */
    public static int compareByEvaluate(ReportAnalysisBean reportAnalysisBean, ReportAnalysisBean t1) {
        return Double.valueOf(reportAnalysisBean.evaluate).compareTo(Double.valueOf(t1.evaluate));
    }

    public static PlayChatAdapter getChatAdapter(ReportView reportView) {
        return reportView.chatAdapter;
    }

    /**
     * Picks at most ten moves with level 11 or more inside levelNumStart to levelNumEnd, taking
     * the highest levels first, for the extraordinary-move bar chart. Returns null when reportList
     * is null or empty, which setMoveMarkers turns into an empty chart.
     */
    private List<ReportAnalysisBean> getExtraordinaryMoveList() {
        List<ReportAnalysisBean> list = reportList;
        if (list == null || list.size() == 0) {
            return null;
        }
        // Reorders the shared reportList in place; it is put back in move order just before
        // returning, and the other methods depend on that order.
        Collections.sort(list, (first, second) -> compareByLevel(first, second));
        List<ReportAnalysisBean> extraordinaryMoveList = new ArrayList<>();
        List<ReportAnalysisBean> evenMoves = new ArrayList<>();
        List<ReportAnalysisBean> oddMoves = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ReportAnalysisBean bean = list.get(i);
            // index is the relative move number, tested against the inclusive bounds; both bounds
            // are relative, so a start of 60 with startMoveNum 5 admits moveNum 65 and later.
            int index = bean.moveNum - startMoveNum;
            // With sideFilter 0 the size check never trips, because candidates go into the two
            // parity lists instead, each capped at five, so the result still holds at most ten.
            if (levelNumStart <= index && index <= levelNumEnd && extraordinaryMoveList.size() < 10 && bean.level >= 11) {
                switch (sideFilter) {
                    // Both sides: odd and even moves are collected separately so that one side
                    // cannot take all ten places; index + startMoveNum is the absolute moveNum.
                    case 0:
                        if (BaseUtils.isOdd(index + startMoveNum)) {
                            if (oddMoves.size() < 5) oddMoves.add(bean);
                        } else {
                            if (evenMoves.size() < 5) evenMoves.add(bean);
                        }
                        break;
                    case 1:
                        // sideFilter 1 keeps even absolute move numbers.
                        if (!BaseUtils.isOdd(index + startMoveNum)) {
                            extraordinaryMoveList.add(bean);
                        }
                        break;
                    case 2:
                        // sideFilter 2 keeps odd absolute move numbers; any other value adds
                        // nothing and the result is empty.
                        if (BaseUtils.isOdd(index + startMoveNum)) {
                            extraordinaryMoveList.add(bean);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // Even moves are appended before odd ones, but the sort that follows puts the whole result
        // in move order.
        if (sideFilter == 0) {
            extraordinaryMoveList.addAll(evenMoves);
            extraordinaryMoveList.addAll(oddMoves);
        }
        // The result is returned in ascending moveNum, so bar x positions 0, 1, 2 follow move
        // order.
        sortMoveList(extraordinaryMoveList);
        sortMoveList(reportList);
        return extraordinaryMoveList;
    }

    /**
     * Picks at most ten moves with level 4 to 10 inside levelNumStart to levelNumEnd, highest
     * evaluate first, for the scatter chart. A null reportList returns null; an empty one returns
     * an empty list.
     */
    private List<ReportAnalysisBean> getSortList() {
        List<ReportAnalysisBean> list = reportList;
        if (list == null) {
            return null;
        }
        // Ascending sort followed by reverse leaves reportList highest evaluate first; it is
        // restored to move order at the end of the method.
        Collections.sort(list, (first, second) -> compareByEvaluate(first, second));
        Collections.reverse(list);
        List<ReportAnalysisBean> sortList = new ArrayList<>();
        List<ReportAnalysisBean> evenMoves = new ArrayList<>();
        List<ReportAnalysisBean> oddMoves = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ReportAnalysisBean word = list.get(i);
            int index = word.moveNum - startMoveNum;
            if (levelNumStart <= index && index <= levelNumEnd && sortList.size() < 10) {
                if (word.level > 3 && word.level <= 10) {
                    boolean colorFlag;
                    // Beans marked fromReport carry their own isOdd side flag; others derive the
                    // side from the parity of the absolute move number.
                    if (word.fromReport) {
                        colorFlag = word.isOdd;
                    } else {
                        colorFlag = BaseUtils.isOdd(index + startMoveNum);
                    }
                    switch (sideFilter) {
                        case 0:
                            // As in getExtraordinaryMoveList, both sides are capped at five each
                            // so either side gets its share of the ten places.
                            if (colorFlag) {
                                if (oddMoves.size() < 5) oddMoves.add(word);
                            } else {
                                if (evenMoves.size() < 5) evenMoves.add(word);
                            }
                            break;
                        case 1:
                            if (!colorFlag) {
                                sortList.add(word);
                            }
                            break;
                        case 2:
                            if (colorFlag) {
                                sortList.add(word);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // The parity lists are merged only for the both-sides filter, then everything is sorted by
        // move number.
        if (sideFilter == 0) {
            sortList.addAll(evenMoves);
            sortList.addAll(oddMoves);
        }
        sortMoveList(sortList);
        sortMoveList(reportList);
        return sortList;
    }

    public static int getStartMoveNum(ReportView reportView) {
        return reportView.startMoveNum;
    }

    public static ArrayList<BubbleEntry> getBubbleEntries1(ReportView reportView) {
        return reportView.bubbleEntries1;
    }

    public static void setCurrentMoveNum(ReportView reportView, int moveNum) {
        reportView.currentMoveNum = moveNum;
    }

    public static void dispatchChatMenu(ReportView reportView, Context context, ChatBean chatBean) {
        reportView.showChatMenu(context, chatBean);
    }

    public static void redrawLimitLines(ReportView reportView, int moveNum) {
        reportView.drawLimitLine(moveNum);
    }

    public static void refreshExplainPanel(ReportView reportView) {
        reportView.updateExplainPanel();
    }

    /**
     * Shows panelN alone, restyles the tab strip and scrolls chatRecycler to the last message. In
     * mode 2 the prediction panel follows predictFlag, as in most show methods.
     */
    private void showLeftTabPanel() {
        if (viewMode == 2) {
            predictPanel.setVisibility(predictFlag == 0 ? View.VISIBLE : View.GONE);
        }
        // Hides the line chart marker and highlight so no stale selection is left behind when the
        // panel changes.
        clearHighlights();
        boardPanel.setVisibility(View.GONE);
        panelN.setVisibility(View.VISIBLE);
        panelT.setVisibility(View.GONE);
        panelV.setVisibility(View.GONE);
        panelU.setVisibility(View.GONE);
        panelW.setVisibility(View.GONE);
        levelChartPanel.setVisibility(View.GONE);
        barChartPanel.setVisibility(View.GONE);
        panelL.setVisibility(View.GONE);
        panelM.setVisibility(View.GONE);
        tabLeft.setBackground(ContextCompat.getDrawable(context, 2131165757));
        tabRight.setBackgroundColor(ContextCompat.getColor(context, isBlackTheme ? 2131034687 : 2131034688));
        tabSection1.setBackground(ContextCompat.getDrawable(context, 2131165754));
        tabSection2.setBackground(ContextCompat.getDrawable(context, 2131165755));
        explainPanel.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection4.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection5.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection6.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection7.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection8.setBackground(ContextCompat.getDrawable(context, 2131165756));
        scrollChatToBottom();
    }

    /**
     * Merges one page of chat from the view model. The page is reversed first, so its last item
     * ends up at the top; page 0 or a missing list replaces the contents, while later pages are
     * prepended as older history. chatBeans must be non-null, since size() is called on it
     * directly.
     */
    private void setChatList(List<ChatBean> chatBeans) {
        if (chatBeans.size() > 0) {
            // Reverses the caller's list in place; the same list object becomes chatList on the
            // replace path.
            Collections.reverse(chatBeans);
            if (chatPage == 0 || chatList == null) {
                chatList = chatBeans;
                chatAdapter.setList(chatBeans);
            } else if (clampToChatSize(chatBeans.size()) != 0) {
                chatList.addAll(0, chatBeans);
                chatAdapter.addData(0, chatBeans);
            }
            // The chat area and its header are shown only once at least one message exists.
            if (chatList.size() != 0) {
                if (chatVisible) {
                    chatRecycler.setVisibility(View.VISIBLE);
                }
                chatHintLayout.setVisibility(View.VISIBLE);
            } else {
                // An empty result undoes the page increment made by onRefresh, so the next pull
                // asks for the same page again.
                if (chatPage > 0) chatPage--;
            }
        } else {
            // Same step-back when the page itself came back empty; page 0 never goes negative.
            if (chatPage > 0) chatPage--;
        }
    }

    /**
     * Bold-highlights the low bar tab, greys the other three and recounts level buckets for
     * relative moves 0 to 59.
     */
    public final void selectBarLow() {
        barTabLow.setTextColor(ContextCompat.getColor(context, isBlackTheme ? 2131034672 : 2131034671));
        barTabLow.setTypeface(Typeface.DEFAULT_BOLD);
        tabBarAll.setTextColor(ContextCompat.getColor(context, 2131034437));
        tabBarAll.setTypeface(Typeface.DEFAULT);
        barTabMid.setTextColor(ContextCompat.getColor(context, 2131034437));
        barTabMid.setTypeface(Typeface.DEFAULT);
        barTabHigh.setTextColor(ContextCompat.getColor(context, 2131034437));
        barTabHigh.setTypeface(Typeface.DEFAULT);

        barStartLevel = 0;
        barEndLevel = 59;
        getBarChartData();
    }

    /**
     * Same for the middle tab, counting relative moves 60 to 149.
     */
    public final void selectBarMid() {
        barTabMid.setTextColor(ContextCompat.getColor(context, isBlackTheme ? 2131034672 : 2131034671));
        barTabMid.setTypeface(Typeface.DEFAULT_BOLD);
        barTabLow.setTextColor(ContextCompat.getColor(context, 2131034437));
        barTabLow.setTypeface(Typeface.DEFAULT);
        tabBarAll.setTextColor(ContextCompat.getColor(context, 2131034437));
        tabBarAll.setTypeface(Typeface.DEFAULT);
        barTabHigh.setTextColor(ContextCompat.getColor(context, 2131034437));
        barTabHigh.setTypeface(Typeface.DEFAULT);

        barStartLevel = 60;
        barEndLevel = 149;
        getBarChartData();
    }

    /**
     * Same for the all tab; the upper bound is the list size, one past the last relative index, so
     * every move counts. A null list gives -1, which excludes every move, and getBarChartData
     * returns early anyway.
     */
    public final void selectBarAll() {
        tabBarAll.setTextColor(ContextCompat.getColor(context, isBlackTheme ? 2131034672 : 2131034671));
        tabBarAll.setTypeface(Typeface.DEFAULT_BOLD);
        barTabLow.setTextColor(ContextCompat.getColor(context, 2131034437));
        barTabLow.setTypeface(Typeface.DEFAULT);
        barTabMid.setTextColor(ContextCompat.getColor(context, 2131034437));
        barTabMid.setTypeface(Typeface.DEFAULT);
        barTabHigh.setTextColor(ContextCompat.getColor(context, 2131034437));
        barTabHigh.setTypeface(Typeface.DEFAULT);

        barStartLevel = 0;
        barEndLevel = reportList == null ? -1 : reportList.size();
        getBarChartData();
    }

    /**
     * Clears the scatter and bar markers first, since the rebuilt charts may no longer contain the
     * marked move, then rebuilds both for relative moves 0 to 59 under the current sideFilter.
     */
    public final void selectLineLow() {
        clearScatterLimitLines();
        clearBarLimitLines();
        tabLevelLow.setTextColor(ContextCompat.getColor(context, isBlackTheme ? 2131034672 : 2131034671));
        tabLevelLow.setTypeface(Typeface.DEFAULT_BOLD);
        tabLevelAll.setTextColor(ContextCompat.getColor(context, 2131034437));
        tabLevelAll.setTypeface(Typeface.DEFAULT);
        tabLevelMid.setTextColor(ContextCompat.getColor(context, 2131034437));
        tabLevelMid.setTypeface(Typeface.DEFAULT);
        tabLevelHigh.setTextColor(ContextCompat.getColor(context, 2131034437));
        tabLevelHigh.setTypeface(Typeface.DEFAULT);
        levelNumStart = 0;
        levelNumEnd = 59;
        setScatterData();
        setMoveMarkers();
    }

    /**
     * Same rebuild for relative moves 60 to 149.
     */
    public final void selectLineMid() {
        clearScatterLimitLines();
        clearBarLimitLines();
        tabLevelMid.setTextColor(ContextCompat.getColor(context, isBlackTheme ? 2131034672 : 2131034671));
        tabLevelMid.setTypeface(Typeface.DEFAULT_BOLD);
        tabLevelLow.setTextColor(ContextCompat.getColor(context, 2131034437));
        tabLevelLow.setTypeface(Typeface.DEFAULT);
        tabLevelAll.setTextColor(ContextCompat.getColor(context, 2131034437));
        tabLevelAll.setTypeface(Typeface.DEFAULT);
        tabLevelHigh.setTextColor(ContextCompat.getColor(context, 2131034437));
        tabLevelHigh.setTypeface(Typeface.DEFAULT);
        levelNumStart = 60;
        levelNumEnd = 149;
        setScatterData();
        setMoveMarkers();
    }

    /**
     * Same rebuild over the whole list; with a null list the bound is -1 and both builders return
     * early or draw nothing.
     */
    public final void selectLineAll() {
        clearScatterLimitLines();
        clearBarLimitLines();
        tabLevelAll.setTextColor(ContextCompat.getColor(context, isBlackTheme ? 2131034672 : 2131034671));
        tabLevelAll.setTypeface(Typeface.DEFAULT_BOLD);
        tabLevelLow.setTextColor(ContextCompat.getColor(context, 2131034437));
        tabLevelLow.setTypeface(Typeface.DEFAULT);
        tabLevelMid.setTextColor(ContextCompat.getColor(context, 2131034437));
        tabLevelMid.setTypeface(Typeface.DEFAULT);
        tabLevelHigh.setTextColor(ContextCompat.getColor(context, 2131034437));
        tabLevelHigh.setTypeface(Typeface.DEFAULT);
        levelNumStart = 0;
        levelNumEnd = reportList == null ? -1 : reportList.size();
        setScatterData();
        setMoveMarkers();
    }

    /**
     * Shows panelL, and boardPanel only for a 19 board, then restyles the tabs. Modes 1 and 2
     * return with their own styling; modes 0 and 3 continue to the livePredictState check; any
     * other mode stops after the common part.
     */
    public final void showBoardPanel() {
        if (viewMode == 2) {
            predictPanel.setVisibility(predictFlag == 0 ? View.VISIBLE : View.GONE);
        }
        boardPanel.setVisibility(boardSize == 19 ? View.VISIBLE : View.GONE);
        panelN.setVisibility(View.GONE);
        panelT.setVisibility(View.GONE);
        panelV.setVisibility(View.GONE);
        panelU.setVisibility(View.GONE);
        panelW.setVisibility(View.GONE);
        levelChartPanel.setVisibility(View.GONE);
        barChartPanel.setVisibility(View.GONE);
        panelL.setVisibility(View.VISIBLE);
        panelM.setVisibility(View.GONE);
        tabLeft.setBackgroundColor(ContextCompat.getColor(context, isBlackTheme ? 2131034687 : 2131034688));
        tabSection1.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection2.setBackground(ContextCompat.getDrawable(context, 2131165756));
        explainPanel.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection4.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection5.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection6.setBackground(ContextCompat.getDrawable(context, 2131165757));
        tabSection7.setBackground(ContextCompat.getDrawable(context, 2131165754));
        switch (viewMode) {
            case 1:
                tabRight.setBackgroundColor(ContextCompat.getColor(context, isBlackTheme ? 2131034687 : 2131034688));
                bottomPanelLeft.setBackground(ContextCompat.getDrawable(context, 2131165755));
                return;
            case 2:
                tabSection8.setBackground(ContextCompat.getDrawable(context, 2131165755));
                tabRight.setBackground(ContextCompat.getDrawable(context, 2131165756));
                return;
            case 0:
            case 3:
                break;
            default:
                return;
        }
        // In modes 0 and 3 the right tab's styling depends on whether live prediction is on, which
        // decides whether tabSection8 is part of the strip.
        if (livePredictState == 1) {
            tabSection8.setBackground(ContextCompat.getDrawable(context, 2131165755));
            tabRight.setBackground(ContextCompat.getDrawable(context, 2131165756));
        } else {
            tabRight.setBackground(ContextCompat.getDrawable(context, 2131165755));
        }
    }

    /**
     * Shows panelM alone. In mode 2 the prediction panel follows livePredictState here rather than
     * predictFlag. The trailing tabs get extra styling only in mode 2, or in mode 3 once
     * livePredictState is 1.
     */
    public final void showMovePanel() {
        if (viewMode == 2) {
            predictPanel.setVisibility(livePredictState == 0 ? View.VISIBLE : View.GONE);
        }
        boardPanel.setVisibility(View.GONE);
        panelN.setVisibility(View.GONE);
        panelT.setVisibility(View.GONE);
        panelV.setVisibility(View.GONE);
        panelU.setVisibility(View.GONE);
        panelW.setVisibility(View.GONE);
        levelChartPanel.setVisibility(View.GONE);
        barChartPanel.setVisibility(View.GONE);
        panelL.setVisibility(View.GONE);
        panelM.setVisibility(View.VISIBLE);
        tabLeft.setBackgroundColor(ContextCompat.getColor(context, isBlackTheme ? 2131034687 : 2131034688));
        tabSection1.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection2.setBackground(ContextCompat.getDrawable(context, 2131165756));
        explainPanel.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection4.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection5.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection6.setBackground(ContextCompat.getDrawable(context, 2131165756));
        if (viewMode == 2 || (viewMode == 3 && livePredictState == 1)) {
            tabSection7.setBackground(ContextCompat.getDrawable(context, 2131165757));
            tabSection8.setBackground(ContextCompat.getDrawable(context, 2131165754));
            tabRight.setBackground(ContextCompat.getDrawable(context, 2131165755));
        }
    }

    /**
     * Shows levelChartPanel and barChartPanel together and restyles the tabs; bottomPanelLeft is
     * recoloured only in modes 1 and 2.
     */
    public final void showLevelPanel() {
        if (viewMode == 2) {
            predictPanel.setVisibility(predictFlag == 0 ? View.VISIBLE : View.GONE);
        }
        boardPanel.setVisibility(View.GONE);
        panelN.setVisibility(View.GONE);
        panelT.setVisibility(View.GONE);
        panelV.setVisibility(View.GONE);
        panelU.setVisibility(View.GONE);
        panelW.setVisibility(View.GONE);
        levelChartPanel.setVisibility(View.VISIBLE);
        barChartPanel.setVisibility(View.VISIBLE);
        panelL.setVisibility(View.GONE);
        panelM.setVisibility(View.GONE);
        tabLeft.setBackgroundColor(ContextCompat.getColor(context, isBlackTheme ? 2131034687 : 2131034688));
        tabRight.setBackgroundColor(ContextCompat.getColor(context, isBlackTheme ? 2131034687 : 2131034688));
        tabSection1.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection2.setBackground(ContextCompat.getDrawable(context, 2131165756));
        explainPanel.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection4.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection5.setBackground(ContextCompat.getDrawable(context, 2131165757));
        tabSection6.setBackground(ContextCompat.getDrawable(context, 2131165754));
        tabSection7.setBackground(ContextCompat.getDrawable(context, 2131165755));
        tabSection8.setBackground(ContextCompat.getDrawable(context, 2131165756));
        if (viewMode == 1 || viewMode == 2) {
            bottomPanelLeft.setBackgroundColor(ContextCompat.getColor(context, isBlackTheme ? 2131034687 : 2131034688));
        }
    }

    /**
     * Shows panelT after collapsing the more section and clearing chart highlights. Modes 1 and 2
     * return from the switch with their own styling; modes 0 and 3 fall through to the shared
     * styling at the end; other modes stop after the common part.
     */
    public void showMainPanel() {
        if (viewMode == 2) {
            predictPanel.setVisibility(predictFlag == 0 ? View.VISIBLE : View.GONE);
        }
        collapseMoreInfo();
        clearHighlights();
        boardPanel.setVisibility(View.GONE);
        panelN.setVisibility(View.GONE);
        panelV.setVisibility(View.GONE);
        panelU.setVisibility(View.GONE);
        panelW.setVisibility(View.GONE);
        levelChartPanel.setVisibility(View.GONE);
        barChartPanel.setVisibility(View.GONE);
        panelL.setVisibility(View.GONE);
        panelT.setVisibility(View.VISIBLE);
        panelM.setVisibility(View.GONE);
        tabRight.setBackgroundColor(ContextCompat.getColor(context, isBlackTheme ? 2131034687 : 2131034688));
        tabSection2.setBackground(ContextCompat.getDrawable(context, 2131165754));
        tabSection5.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection6.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection7.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection8.setBackground(ContextCompat.getDrawable(context, 2131165756));

        switch (viewMode) {
            case 1:
                tabLeft.setBackground(ContextCompat.getDrawable(context, 2131165757));
                tabSection4.setBackground(ContextCompat.getDrawable(context, 2131165755));
                bottomPanelLeft.setBackgroundColor(ContextCompat.getColor(context, isBlackTheme ? 2131034687 : 2131034688));
                return;
            case 2:
                tabLeft.setBackground(ContextCompat.getDrawable(context, 2131165757));
                bottomPanelLeft.setBackgroundColor(ContextCompat.getColor(context, isBlackTheme ? 2131034687 : 2131034688));
                // In mode 2 explainPanel takes the styling instead of tabSection4 once
                // explanations are shown.
                if (explainShown) {
                    explainPanel.setBackground(ContextCompat.getDrawable(context, 2131165755));
                    tabSection4.setBackground(ContextCompat.getDrawable(context, 2131165756));
                    return;
                }
                tabSection4.setBackground(ContextCompat.getDrawable(context, 2131165755));
                return;
            case 0:
            case 3:
                break;
            default:
                return;
        }
        tabLeft.setBackgroundColor(ContextCompat.getColor(context, isBlackTheme ? 2131034687 : 2131034688));
        tabSection1.setBackground(ContextCompat.getDrawable(context, 2131165757));
        // Same choice for modes 0 and 3: explainPanel or tabSection4 depending on explainShown.
        if (explainShown) {
            explainPanel.setBackground(ContextCompat.getDrawable(context, 2131165755));
            tabSection4.setBackground(ContextCompat.getDrawable(context, 2131165756));
        } else {
            tabSection4.setBackground(ContextCompat.getDrawable(context, 2131165755));
        }
    }

    /**
     * Flips chatVisible and swaps the toggle icon, picking the theme variant for the new state.
     * With messages present, hiding keeps only entries whose user code equals the fixed string
     * below and showing restores the full chatList; with no messages only the icon changes.
     */
    public final void toggleChatFilter() {
        boolean wasVisible = chatVisible;
        chatVisible = !wasVisible;
        chatToggleIcon.setImageResource(!wasVisible
                ? (isBlackTheme ? 2131559104 : 2131559103)
                : (isBlackTheme ? 2131558596 : 2131558595));
        if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(chatList)) {
            if (!chatVisible) {
                // Reused across toggles, so the filtered view is rebuilt from the current chatList
                // each time it is hidden.
                if (filteredChatList == null) {
                    filteredChatList = new ArrayList<>();
                } else {
                    filteredChatList.clear();
                }
                for (int i = 0; i < chatList.size(); i++) {
                    // Every message needs a non-null user code here, since equals is called on it.
                    if (chatList.get(i).getUserCode().equals("60606060")) {
                        filteredChatList.add(chatList.get(i));
                    }
                }
                chatAdapter.setList(filteredChatList);
            } else {
                chatAdapter.setList(chatList);
            }
        }
    }

    /**
     * Only sets the filter and the tab styling; onClick rebuilds the charts after calling it.
     */
    public final void selectSideAll() {
        tabBothSides.setTextColor(ContextCompat.getColor(context, isBlackTheme ? 2131034672 : 2131034671));
        tabBothSides.setTypeface(Typeface.DEFAULT_BOLD);
        tabBlackSide.setTextColor(ContextCompat.getColor(context, 2131034437));
        tabBlackSide.setTypeface(Typeface.DEFAULT);
        tabWhiteSide.setTextColor(ContextCompat.getColor(context, 2131034437));
        tabWhiteSide.setTypeface(Typeface.DEFAULT);
        sideFilter = 0;
    }

    /**
     * Selects the white-side tab; sideFilter 2 keeps odd absolute move numbers in both chart
     * builders.
     */
    public final void selectSideWhite() {
        tabWhiteSide.setTextColor(ContextCompat.getColor(context, isBlackTheme ? 2131034672 : 2131034671));
        tabWhiteSide.setTypeface(Typeface.DEFAULT_BOLD);
        tabBlackSide.setTextColor(ContextCompat.getColor(context, 2131034437));
        tabBlackSide.setTypeface(Typeface.DEFAULT);
        tabBothSides.setTextColor(ContextCompat.getColor(context, 2131034437));
        tabBothSides.setTypeface(Typeface.DEFAULT);
        sideFilter = 2;
    }

    /**
     * Toggles a like on the current move's explanation after a login check and a double-tap guard.
     * Pressing like again turns it off (10 to 0); pressing it while disliked (20) shows a toast
     * and changes nothing.
     */
    public final void likeExplainMove() {
        if (!BaseUtils.loginInterceptor(getContext())) return;
        if (BaseUtils.isFastDoubleClick()) return;
        // A missing entry is read as 0, which avoids unboxing a null Integer.
        Object state = likeStates.get(currentMoveNum);
        int oldState;
        if (state == null) {
            oldState = 0;
        } else {
            oldState = likeStates.get(currentMoveNum);
        }
        if (oldState == 20) {
            ToastUtils.showShort(getContext().getString(2131756081));
            return;
        }
        // 10 toggles back to 0 and anything else becomes 10.
        int newState = oldState == 10 ? 0 : 10;
        likeStates.put(currentMoveNum, newState);
        // The event carries currentMoveNum + 1, the 1-based number explanation entries use, plus
        // the new state and type 10; the local icons are updated right away without waiting for a
        // reply.
        EventBus.post("REPORT_EVENT", "REPORT_EXPLAIN_SET_LIKE", new ExplainLikeData(currentMoveNum + 1, newState, 10));
        updateLikeState(currentMoveNum, newState, 10);
    }

    /**
     * Jumps to the first explanation after currentMoveNum. Example: entries with getMoveNum 5, 12
     * and 20 and currentMoveNum 11 stop the scan at 12, whose getMoveNum minus one equals 11, so
     * it steps on to 20 and the new move is 19 minus startMoveNum.
     */
    public final void goToNextExplain() {
        int index = 0;
        while (index < explainList.size()
                && explainList.get(index).getMoveNum() - 1 < currentMoveNum) {
            index++;
        }
        // If the scan stopped on the current move itself, step past it; otherwise the entry found
        // is already the next one.
        if (index >= 0 && index < explainList.size() && explainList.get(index).getMoveNum() - 1 == currentMoveNum) {
            index += 1;
        }
        // Past the last entry nothing happens, so the button does nothing at the end of the list.
        if (index >= 0 && index < explainList.size()) {
            int nowMove = explainList.get(index).getMoveNum() - 1 - startMoveNum;
            EventBus.post("REPORT_EVENT", "REPORT_DRAW_LINE", new DrawLineEvent(nowMove, true));
            // currentMoveNum is set before updateExplainPanel, which reads it, and before the
            // markers are redrawn.
            currentMoveNum = nowMove;
            updateExplainPanel();
            drawLimitLine(nowMove);
        }
    }

    /**
     * Mirror of goToNextExplain: scan from the end for the last entry at or before the current
     * move, then step back once more if it is the current move. With entries 5, 12 and 20 and
     * currentMoveNum 11, the scan stops at 12 and steps to 5, giving 4 minus startMoveNum.
     */
    public final void goToPrevExplain() {
        int index = explainList.size() - 1;
        while (index >= 0 && explainList.get(index).getMoveNum() - 1 > currentMoveNum) {
            index--;
        }
        if (index >= 0 && index < explainList.size() && explainList.get(index).getMoveNum() - 1 == currentMoveNum) {
            index -= 1;
        }
        // Before the first entry the index is -1 and nothing happens.
        if (index >= 0 && index < explainList.size()) {
            int nowMove = explainList.get(index).getMoveNum() - 1 - startMoveNum;
            EventBus.post("REPORT_EVENT", "REPORT_DRAW_LINE", new DrawLineEvent(nowMove, true));
            currentMoveNum = nowMove;
            updateExplainPanel();
            drawLimitLine(nowMove);
        }
    }

    /**
     * Acts only when expanded, so repeated calls post REPORT_MORE_CLICK just once; it restores the
     * label and rotates the arrow from 180 back to 0 degrees over 300 ms.
     */
    public final void collapseMoreInfo() {
        if (expanded) {
            expanded = false;
            moreText.setText(context.getString(2131756319));
            AnimationUtil.setRotateAnimation(180, 0, 300L, 0, moreArrow);
            EventBus.post("REPORT_EVENT", "REPORT_MORE_CLICK", expanded);
        }
    }

    /**
     * Draws a dashed white marker for one relative move on each chart whose x axis has been set
     * up. The line chart uses the move number itself as x; the scatter and bar charts use the
     * index of the first point with that moveNum, and show no marker when the move is not among
     * their points.
     */
    public final void drawLimitLine(int moveNum) {
        LogUtil.d("TAG_EXPLAIN", "drawLimitLine");
        if (lineXAxis != null) {
            LimitLine ll = new LimitLine(moveNum);
            // Dashes 1 unit long with 4-unit gaps, starting at phase 0.
            ll.enableDashedLine(1.0F, 4.0F, 0.0F);
            ll.setLineColor(ContextCompat.getColor(context, R.color.white));
            ll.setLineWidth(1.0F);
            // Existing lines are removed first so each chart shows one marker at most.
            lineXAxis.removeAllLimitLines();
            lineXAxis.addLimitLine(ll);
            lineChart.invalidate();
        }
        if (scatterXAxis != null) {
            scatterXAxis.removeAllLimitLines();
            if (scatterPoints != null) {
                // scatterPoints is searched by move, because scatter x positions are list indices,
                // not move numbers.
                for (int n = 0; n < scatterPoints.size(); n++) {
                    if (moveNum == scatterPoints.get(n).moveNum) {
                        LimitLine ll2 = new LimitLine(scatterPoints.get(n).index);
                        ll2.enableDashedLine(1.0F, 4.0F, 0.0F);
                        ll2.setLineColor(ContextCompat.getColor(context, R.color.white));
                        ll2.setLineWidth(1.0F);
                        scatterXAxis.addLimitLine(ll2);
                        break;
                    }
                }
            }
            scatterChart.invalidate();
        }
        if (barChartXAxis != null) {
            barChartXAxis.removeAllLimitLines();
            // Same lookup in extraordinaryPoints for the bar chart; the return after a match ends
            // the method since this block is last.
            for (int i = 0; i < extraordinaryPoints.size(); i++) {
                if (moveNum == extraordinaryPoints.get(i).moveNum) {
                    LimitLine ll3 = new LimitLine(extraordinaryPoints.get(i).index);
                    ll3.enableDashedLine(1.0F, 4.0F, 0.0F);
                    ll3.setLineColor(ContextCompat.getColor(context, R.color.white));
                    ll3.setLineWidth(1.0F);
                    barChartXAxis.addLimitLine(ll3);
                    return;
                }
            }
        }
    }

    /**
     * Handles a tapped x value from the line chart. Walks all of reportList and, for each bean
     * whose relative move equals it, updates the marker text with winrate and score, sets
     * currentMoveNum, refreshes the explanation panel and redraws the markers. Does nothing while
     * no report is loaded.
     */
    public void selectMove(float nowMove) {
        if (reportList == null) {
            return;
        }
        for (int i = 0; i < reportList.size(); i++) {
            int moveNum = reportList.get(i).moveNum - startMoveNum;
            // An int compared with a float: only whole values match, e.g. 42.0 matches move 42 and
            // 42.5 matches nothing.
            if (moveNum == nowMove) {
                float score = reportList.get(i).score;
                markerView.refreshText(moveNum, reportList.get(i).winrate, score);
                currentMoveNum = moveNum;
                updateExplainPanel();
                LogUtil.d("TAG_EXPLAIN", "drawLimitLineAll");
                drawLimitLine(moveNum);
            }
        }
    }

    /**
     * Records the page before requesting it so that setChatList can tell the first page, which
     * replaces, from older ones, which are prepended.
     */
    public void loadChatPage(int page) {
        chatPage = page;
        roomViewModel.loadChatInfo(chatId, page);
    }

    /**
     * Truncates, then rounds up to the next multiple of ten, always adding at least one step: 23.7
     * gives 23 + 10 - 3 = 30, 30 gives 40 and 0 gives 10, so the axis keeps headroom above the
     * largest score.
     */
    public final int roundUpScale(float v) {
        int i = (int) v;
        return i + 10 - i % 10;
    }

    /**
     * Hides the marker if it exists and removes the line chart highlight; lineChart itself must
     * already be bound, as initViews guarantees.
     */
    public final void clearHighlights() {
        if (markerView != null) {
            markerView.hide();
        }
        lineChart.highlightValues(null);
    }

    /**
     * Makes the per-level bar chart a static chart with no description, legend, axes or touch,
     * drawn with rounded bars of radius 4; its x axis is kept in levelBarXAxis so setLevelBarData
     * can fix the 0 to 7 range.
     */
    public final void setupLevelBarChart(MyBarChart mBarChart) {
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setDrawBorders(false);
        mBarChart.setTouchEnabled(false);
        mBarChart.setNoDataText(context.getString(2131756261));
        mBarChart.setNoDataTextColor(ContextCompat.getColor(context, isBlackTheme ? 2131034672 : 2131034671));
        mBarChart.getAxisLeft().setAxisMinimum(0.0F);
        levelBarXAxis = mBarChart.getXAxis();
        levelBarXAxis.setEnabled(false);
        mBarChart.getLegend().setEnabled(false); // 不显示图例
        mBarChart.getAxisLeft().setEnabled(false);
        mBarChart.getAxisRight().setEnabled(false);
        RoundedBarRenderer barChartRenderer = new RoundedBarRenderer(mBarChart, mBarChart.getAnimator(), mBarChart.getViewPortHandler());
        barChartRenderer.setRadius(4.0F); // 设置圆角大小
        mBarChart.setRenderer(barChartRenderer); // 设置圆角柱状图渲染器
    }

    /**
     * Configures the extraordinary-move bar chart: draggable but not scalable, no legend or y
     * axes, labels along a bottom x axis 2 px thick. The x axis is taken from the barChart field,
     * the same chart initViews passes in, and kept for setMoveMarkers and drawLimitLine.
     */
    public final void setupBarChart(BarChart chart) {
        chart.setNoDataText(context.getString(2131756261));
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(true); //是否可以与图表柱状图交互
        chart.setNoDataTextColor(ContextCompat.getColor(context, isBlackTheme ? 2131034672 : 2131034671));

        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setExtraBottomOffset(6.0F); //底部距离
        chart.setExtraLeftOffset(6.0F); //左边距离
        chart.setExtraRightOffset(6.0F); //右边距离

        //设置XAxis
        barChartXAxis = barChart.getXAxis();
        barChartXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        barChartXAxis.setTextColor(ContextCompat.getColor(context, isBlackTheme ? 2131034672 : 2131034671));
        barChartXAxis.setDrawAxisLine(true);
        barChartXAxis.setDrawGridLines(false);
        barChartXAxis.setAxisLineWidth(2.0F);
        barChartXAxis.setDrawLabels(true);
        barChartXAxis.setTextSize(11.0F);

        //设置Y轴
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisMaximum(15.6F);
        leftAxis.setAxisMinimum(9.0F);
        leftAxis.setLabelCount(5);
        leftAxis.setGridColor(ContextCompat.getColor(context, 2131034437));
        leftAxis.setTextColor(ContextCompat.getColor(context, isBlackTheme ? 2131034672 : 2131034671));
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);

        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);
        //设置渲染
        chart.setRenderer(new com.github.mikephil.charting.renderer.BarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
    }

    /**
     * Configures the winrate and score line chart and its marker. A tap first goes through
     * selectMove, then a REPORT_DRAW_LINE event reports whether the tapped move is also one of the
     * scatter points.
     */
    public final void setupLineChart(LineChart chart) {
        chart.setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                ReportView.this.selectMove(e.getX());
                List<ReportPoint> points = getScatterPoints(ReportView.this);
                boolean isSelectRedPoint = false;
                if (points != null) {
                    for (int i = 0; i < getScatterPoints(ReportView.this).size(); i++) {
                        // isKeyMove is true when the tapped whole x equals the moveNum of any
                        // scatter point.
                        if ((int) e.getX() == getScatterPoints(ReportView.this).get(i).moveNum) {
                            isSelectRedPoint = true;
                            break;
                        }
                    }
                }
                EventBus.post("REPORT_EVENT", "REPORT_DRAW_LINE", new DrawLineEvent((int) e.getX(), isSelectRedPoint));
            }

            @Override
            public void onNothingSelected() {
            }
        });
        chart.setScaleEnabled(false);  //不可缩放
        chart.setNoDataText(context.getString(2131756261));
        chart.setNoDataTextColor(ContextCompat.getColor(context, isBlackTheme ? 2131034672 : 2131034671));
        chart.getDescription().setEnabled(false);

        //图例
        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextColor(ContextCompat.getColor(context, isBlackTheme ? 2131034672 : 2131034671));
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        // x axis
        lineXAxis = chart.getXAxis();
        lineXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        lineXAxis.setTextColor(ContextCompat.getColor(context, isBlackTheme ? 2131034672 : 2131034671));
        lineXAxis.setDrawGridLines(false);
        lineXAxis.setDrawAxisLine(true);
        int labelCount = 0;
        if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(reportList)) {
            // Seven x labels once at least seven moves exist, otherwise 0; during initViews
            // reportList has not been set, so the first setup always yields 0.
            labelCount = reportList.size() < 7 ? 0 : 7;
        }
        lineXAxis.setLabelCount(labelCount);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTextColor(ContextCompat.getColor(context, 2131034176));
        // The winrate axis spans -1 to 101 so that 0 and 100 lie inside the plot; three forced
        // labels fall at -1, 50 and 101, which the formatter prints as 0, 50 and 100.
        leftAxis.setAxisMaximum(101.0F);
        leftAxis.setAxisMinimum(-1.0F);
        leftAxis.setDrawGridLines(false);
        leftAxis.setLabelCount(3, true);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == -1.0F) {
                    return "0";
                } else if (value == 50.0F) {
                    return "50";
                } else {
                    return "100";
                }
            }
        });

        // right axis
        lineRightAxis = chart.getAxisRight();
        lineRightAxis.setTextColor(ContextCompat.getColor(context, 2131034175));
        lineRightAxis.setDrawGridLines(false);
        // The score axis draws a zero line; its limits are set later by setReportData from
        // maxAbsScore.
        lineRightAxis.setDrawZeroLine(true);
        lineRightAxis.setLabelCount(3, true);

        // The marker is kept in markerView so selectMove can update its text and clearHighlights
        // can hide it.
        markerView = new MyMarkerView(context, 2131427570);
        markerView.setChartView(chart);
        chart.setMarker(markerView);
    }

    /**
     * Configures the scatter chart: touch and drag on, scaling off, no legend or right axis,
     * integer x slots with centred labels, and a fixed -50 to 150 left axis with relabelled ticks.
     */
    public final void setupScatterChart(MyScatterChart chart) {
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);

        //是否可以与图表柱状图交互
        chart.setTouchEnabled(true);
        chart.setNoDataText(context.getString(2131756261));
        chart.setNoDataTextColor(ContextCompat.getColor(context, isBlackTheme ? 2131034672 : 2131034671));
        chart.setDragEnabled(true);

        // Scaling ends disabled because the second call overrides the first.
        chart.setScaleEnabled(true);
        chart.setScaleEnabled(false);
        //设置XAxis
        scatterXAxis = chart.getXAxis();
        scatterXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        scatterXAxis.setTextColor(ContextCompat.getColor(context, isBlackTheme ? 2131034672 : 2131034671));
        scatterXAxis.setDrawGridLines(false);
        scatterXAxis.setCenterAxisLabels(true);
        // Granularity 1 keeps x labels on whole-number steps, matching the integer x positions
        // setScatterData assigns.
        scatterXAxis.setGranularity(1.0F);

        //设置Y轴
        YAxis leftAxis = chart.getAxisLeft();
        // Five forced labels fall at -50, 0, 50, 100 and 150; the formatter prints them as 0,
        // blank, 50, blank and 100.
        leftAxis.setAxisMaximum(150.0F);
        leftAxis.setAxisMinimum(-50.0F);
        leftAxis.setLabelCount(5, true);
        leftAxis.setGridColor(ContextCompat.getColor(context, 2131034437));
        leftAxis.setTextColor(ContextCompat.getColor(context, isBlackTheme ? 2131034672 : 2131034671));
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The label is matched on the text of the truncated value, so only those exact
                // whole numbers get text and every other value prints blank.
                String yLabel = "" + (int) value;
                switch (yLabel) {
                    case "-50":
                        return "0";
                    case "50":
                        return "50";
                    case "85":
                        return "";
                    case "15":
                        return "";
                    case "150":
                        return "100";
                    default:
                        return "";
                }
            }
        });

        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);
    }

    /**
     * Stores the mode and shows or hides parts of the tab strip: modes 0 and 2 show floatingLayer
     * and tabSection8 and hide bottomPanelLeft and tabSection1; mode 1 shows bottomPanelLeft and
     * hides the rest; mode 3 shows tabSection1 and floatingLayer. Other values only store the
     * mode.
     */
    public void setViewMode(int mode) {
        viewMode = mode;
        switch (mode) {
            case 0:
            case 2:
                bottomPanelLeft.setVisibility(View.GONE);
                tabSection1.setVisibility(View.GONE);
                floatingLayer.setVisibility(View.VISIBLE);
                tabSection8.setVisibility(View.VISIBLE);
                tabLeft.setBackground(ContextCompat.getDrawable(context, 2131165757));
                break;
            case 1:
                floatingLayer.setVisibility(View.GONE);
                tabSection1.setVisibility(View.GONE);
                bottomPanelLeft.setVisibility(View.VISIBLE);
                tabSection8.setVisibility(View.GONE);
                tabLeft.setBackground(ContextCompat.getDrawable(context, 2131165757));
                break;
            case 3:
                bottomPanelLeft.setVisibility(View.GONE);
                tabSection1.setVisibility(View.VISIBLE);
                floatingLayer.setVisibility(View.VISIBLE);
                tabSection8.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Runs from every constructor: reads the mode and theme, binds views into fields, registers
     * this view as click and refresh listener, configures all four charts and subscribes to chat
     * pages. The context is cast to ViewModelStoreOwner and to LifecycleOwner, so it must
     * implement both or a ClassCastException is thrown.
     */
    public final void initViews(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, com.selsato.mobile.R.styleable.ReportView);
        // Only styleable index 0, the mode, is read, defaulting to 0; the array is recycled
        // straight after.
        viewMode = ta.getInteger(0, 0);
        ta.recycle();
        isBlackTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
        // The view model is scoped to the hosting owner, so this view shares PlayRoomViewModel,
        // and its chat LiveData, with anything else that asks the same owner.
        roomViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(PlayRoomViewModel.class);
        // Inflates with this as root, so the layout's views become children of this LinearLayout
        // and can be looked up through the returned view.
        View view = View.inflate(context, 2131427742, this);
        floatingLayer = view.findViewById(2131233052);
        tabLeft = view.findViewById(com.selsato.mobile.R.id.left);
        tabSection1 = view.findViewById(2131231179);
        tabSection2 = view.findViewById(2131231570);
        tabSection4 = view.findViewById(2131233017);
        explainPanel = view.findViewById(2131231253);
        tabSection5 = view.findViewById(2131233164);
        tabSection6 = view.findViewById(2131232382);
        tabSection7 = view.findViewById(2131232348);
        tabSection8 = view.findViewById(2131232346);
        bottomPanelLeft = view.findViewById(2131231290);
        tabRight = view.findViewById(com.selsato.mobile.R.id.right);
        panelN = view.findViewById(2131231173);
        chatHintLayout = view.findViewById(2131232248);
        moreText = view.findViewById(2131232249);
        moreArrow = view.findViewById(2131232247);
        LinearLayout chatConfig = view.findViewById(2131232711);
        chatToggleIcon = view.findViewById(2131232710);
        refreshLayout = view.findViewById(2131232480);
        chatRecycler = view.findViewById(2131231176);
        panelT = view.findViewById(2131231571);
        panelU = view.findViewById(2131233018);
        panelV = view.findViewById(2131232023);
        panelW = view.findViewById(2131232025);
        barChart = view.findViewById(2131231474);
        barChartPanel = view.findViewById(2131232027);
        lineChart = view.findViewById(2131231973);
        levelChartPanel = view.findViewById(2131232383);
        scatterChart = view.findViewById(2131232626);
        tabLevelAll = view.findViewById(2131232273);
        tabLevelLow = view.findViewById(R.id.layout);
        tabLevelMid = view.findViewById(2131232118);
        tabLevelHigh = view.findViewById(2131231597);
        tabBothSides = view.findViewById(2131232729);
        tabBlackSide = view.findViewById(2131231005);
        tabWhiteSide = view.findViewById(2131233468);
        panelL = view.findViewById(2131232349);
        panelM = view.findViewById(2131232013);
        predictOverall = view.findViewById(2131232370);
        predictRange11to60 = view.findViewById(2131232371);
        predictRange61to150 = view.findViewById(2131232372);
        predictRange151 = view.findViewById(2131232373);
        predictRangeAll = view.findViewById(2131232374);
        predictExplainLink = view.findViewById(2131233289);
        predictPanel = view.findViewById(2131231228);
        predictStatusText = view.findViewById(2131233054);
        predictAction = view.findViewById(2131233055);
        levelBarChart = view.findViewById(2131230975);
        levelRecycler = view.findViewById(2131231959);
        boardPanel = view.findViewById(2131231035);
        tabBarAll = view.findViewById(2131231705);
        barTabLow = view.findViewById(2131231702);
        barTabMid = view.findViewById(2131231703);
        barTabHigh = view.findViewById(2131231704);
        rlv = view.findViewById(2131230907);
        explainScroll = view.findViewById(2131232836);
        explainSummary = view.findViewById(2131233163);
        explainEmpty = view.findViewById(2131233230);
        explainMoreBar = view.findViewById(2131232024);
        explainControls = view.findViewById(2131231258);
        likeButton = view.findViewById(2131231797);
        dislikeButton = view.findViewById(2131231768);
        prevExplain = view.findViewById(2131233264);
        explainIndex = view.findViewById(2131233137);
        nextExplain = view.findViewById(2131233224);
        // Every tab, range selector, side selector and explanation button is routed to onClick,
        // which switches on the view id.
        explainMoreBar.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        dislikeButton.setOnClickListener(this);
        prevExplain.setOnClickListener(this);
        explainIndex.setOnClickListener(this);
        nextExplain.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        tabSection1.setOnClickListener(this);
        tabSection2.setOnClickListener(this);
        explainPanel.setOnClickListener(this);
        tabSection4.setOnClickListener(this);
        tabSection5.setOnClickListener(this);
        tabSection6.setOnClickListener(this);
        tabSection7.setOnClickListener(this);
        tabSection8.setOnClickListener(this);

        tabLevelAll.setOnClickListener(this);
        tabLevelLow.setOnClickListener(this);
        tabLevelMid.setOnClickListener(this);
        tabLevelHigh.setOnClickListener(this);

        tabBarAll.setOnClickListener(this);
        barTabLow.setOnClickListener(this);
        barTabMid.setOnClickListener(this);
        barTabHigh.setOnClickListener(this);

        tabBothSides.setOnClickListener(this);
        tabBlackSide.setOnClickListener(this);
        tabWhiteSide.setOnClickListener(this);
        chatConfig.setOnClickListener(this);
        chatHintLayout.setOnClickListener(this);
        bottomPanelLeft.setOnClickListener(this);

        predictAction.setOnClickListener(this);
        predictExplainLink.setOnClickListener(this);

        bottomSheet = new BottomSheetDialogUtil();
        // Seven columns, one per level bucket built by getBarChartData.
        levelRecycler.setLayoutManager(new GridLayoutManager(context, 7));
        chatAdapter = new PlayChatAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        chatRecycler.setLayoutManager(layoutManager);
        chatRecycler.setAdapter(chatAdapter);
        // A child click in a chat row opens the report and profile bottom sheet for that row's
        // message.
        chatAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ReportView reportView = ReportView.this;
                dispatchChatMenu(reportView, ReportView.this.context, getChatAdapter(reportView).getItem(position));
            }
        });

        // The charts are configured before setViewMode and before any data arrives, because these
        // calls set the axis and marker fields the drawing methods check for null.
        setupLineChart(lineChart);
        setupScatterChart(scatterChart);
        setupBarChart(barChart);
        setupLevelBarChart(levelBarChart);
        setViewMode(viewMode);
        // Each emitted chat page is merged by setChatList; the observer is bound to the owner's
        // lifecycle.
        roomViewModel.getChatInfoLiveData().observe((LifecycleOwner) context, chatInfoEntity -> onChatData(chatInfoEntity));
    }

    /**
     * Dismisses the sheet, then acts on the chosen label: the option matching the string resource
     * opens the report screen with the ChatBean after a login check, and the option matching the
     * fixed literal opens the sender's profile after a login check. Any other label only
     * dismisses.
     */
    public final void onChatMenuItemClick(Context context, List list, ChatBean chatBean, View view, int position) {
        bottomSheet.dismiss();
        if (context.getString(2131755924).equals(list.get(position))) {
            if (BaseUtils.loginInterceptor(context)) {
                // The target activity is named by class string and gets the whole ChatBean under
                // USER_INFO.
                context.startActivity(new Intent().setClassName(context, "com.selsato.mobile.activity.JuBaoActivity").putExtra("USER_INFO", chatBean));
            }
        } else if ("\u4e2a\u4eba\u4fe1\u606f".equals(list.get(position)) && BaseUtils.loginInterceptor(context)) {
            openChatUser(chatBean.getUserCode());
        }
    }

    /**
     * chatInfoEntity.data must be non-null, since setChatList calls size() on it.
     */
    public final void onChatData(ChatInfoEntity chatInfoEntity) {
        setChatList(chatInfoEntity.data);
    }

    /**
     * Counts moves in barStartLevel to barEndLevel by level bucket and side, then passes seven
     * even and odd counts plus both side totals to setLevelBarData. Buckets are 11 to 15, 0, 1, 2
     * and 3 together, 4, 5 and 6; levels 7 to 10 and any other values are not counted.
     */
    public void getBarChartData() {
        if (reportList == null) return;
        int oddLevel6 = 0;
        int evenLevel6 = 0;
        int oddLevel5 = 0;
        int evenLevel5 = 0;
        int oddLevel4 = 0;
        int evenLevel4 = 0;
        int oddLevel23 = 0;
        int evenLevel23 = 0;
        int oddLevel1 = 0;
        int evenLevel1 = 0;
        int oddLevel0 = 0;
        int evenLevel0 = 0;
        int oddHigh = 0;
        int evenHigh = 0;
        for (int i = 0; i < reportList.size(); i++) {
            int moveNum = reportList.get(i).moveNum;
            // The range bounds are relative and inclusive, while the parity below uses the
            // absolute moveNum.
            if (moveNum - startMoveNum < barStartLevel
                    || moveNum - startMoveNum > barEndLevel) {
                continue;
            }
            boolean colorFlag;
            // Without fromReport the side comes from the parity of the absolute move number; with
            // it, from the bean's own isOdd flag.
            if (!reportList.get(i).fromReport) {
                colorFlag = BaseUtils.isOdd(moveNum);
            } else {
                colorFlag = reportList.get(i).isOdd;
            }
            switch (reportList.get(i).level) {
                case 0:
                    if (colorFlag) {
                        oddLevel0++;
                    } else {
                        evenLevel0++;
                    }
                    break;
                case 1:
                    if (colorFlag) {
                        oddLevel1++;
                    } else {
                        evenLevel1++;
                    }
                    break;
                case 2:
                case 3:
                    if (colorFlag) {
                        oddLevel23++;
                    } else {
                        evenLevel23++;
                    }
                    break;
                case 4:
                    if (colorFlag) {
                        oddLevel4++;
                    } else {
                        evenLevel4++;
                    }
                    break;
                case 5:
                    if (colorFlag) {
                        oddLevel5++;
                    } else {
                        evenLevel5++;
                    }
                    break;
                case 6:
                    if (colorFlag) {
                        oddLevel6++;
                    } else {
                        evenLevel6++;
                    }
                    break;
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    if (colorFlag) {
                        oddHigh++;
                    } else {
                        evenHigh++;
                    }
                    break;
                default:
                    break;
            }
        }
        // This order fixes the grid columns and bar positions: index 0 is the 11 to 15 bucket,
        // then 0, 1, 2 and 3, 4, 5 and 6.
        List<Integer> evenList = new ArrayList<>();
        evenList.add(evenHigh);
        evenList.add(evenLevel0);
        evenList.add(evenLevel1);
        evenList.add(evenLevel23);
        evenList.add(evenLevel4);
        evenList.add(evenLevel5);
        evenList.add(evenLevel6);
        List<Integer> oddList = new ArrayList<>();
        oddList.add(oddHigh);
        oddList.add(oddLevel0);
        oddList.add(oddLevel1);
        oddList.add(oddLevel23);
        oddList.add(oddLevel4);
        oddList.add(oddLevel5);
        oddList.add(oddLevel6);
        // Totals are the sums of the seven buckets per side, used as percentage denominators.
        setLevelBarData(evenList, oddList, evenHigh + evenLevel0 + evenLevel1 + evenLevel23 + evenLevel4 + evenLevel5 + evenLevel6, oddHigh + oddLevel0 + oddLevel1 + oddLevel23 + oddLevel4 + oddLevel5 + oddLevel6);
    }

    public RecyclerView getRlv() {
        return rlv;
    }

    /**
     * Removes the bar chart marker and redraws; does nothing before setupBarChart has run.
     */
    public final void clearBarLimitLines() {
        if (barChartXAxis != null) {
            barChartXAxis.removeAllLimitLines();
            barChart.invalidate();
        }
    }

    /**
     * Removes the scatter chart marker and redraws; does nothing before setupScatterChart has run.
     */
    public final void clearScatterLimitLines() {
        if (scatterXAxis != null) {
            scatterXAxis.removeAllLimitLines();
            scatterChart.invalidate();
        }
    }

    /**
     * Draws two bars per bucket, even counts and odd counts, and rebuilds the count grid under
     * them. The first call creates both data sets, black for the even list and white for the odd
     * list; later calls replace their entries in place and expect both sets to exist. Returns
     * early if either list is null.
     */
    public final void setLevelBarData(List<Integer> listEven, List<Integer> listOdd, double evenTotal, double oddTotal) {
        if (listEven == null || listOdd == null) {
            return;
        }
        ArrayList<BarEntry> barEntries1 = new ArrayList<>();
        ArrayList<BarEntry> barEntries2 = new ArrayList<>();
        for (int i = 0; i < listEven.size(); i++) {
            // The bucket index becomes the x position of each bar.
            barEntries1.add(new BarEntry(i, (int) listEven.get(i)));
        }
        for (int i = 0; i < listOdd.size(); i++) {
            barEntries2.add(new BarEntry(i, (int) listOdd.get(i)));
        }
        if (levelBarChart.getData() != null && levelBarChart.getData().getDataSetCount() > 0) {
            DataSet dataSetE = (BarDataSet) levelBarChart.getData().getDataSetByIndex(0);
            DataSet dataSetO = (BarDataSet) levelBarChart.getData().getDataSetByIndex(1);
            dataSetE.setValues(barEntries1);
            dataSetO.setValues(barEntries2);
            levelBarChart.getData().notifyDataChanged();
        } else {
            //黑子对象
            BarDataSet dataSet0 = new BarDataSet(barEntries1, "");
            dataSet0.setColor(ContextCompat.getColor(context, R.color.black));
            dataSet0.setDrawValues(false);
            //白子对象
            BarDataSet dataSet1 = new BarDataSet(barEntries2, "");
            dataSet1.setColor(ContextCompat.getColor(context, R.color.white));
            dataSet1.setDrawValues(false);
            com.github.mikephil.charting.data.BarData barData = new com.github.mikephil.charting.data.BarData(dataSet0, dataSet1);
            levelBarChart.setData(barData);
        }
        levelBarChart.notifyDataSetChanged();
        levelBarChart.invalidate();

        // Bar width 0.3 twice plus group space 0.4 and bar space 0 gives a group width of 1.0, so
        // seven groups starting at 0 fill the 0 to 7 x range exactly.
        levelBarChart.getBarData().setBarWidth(0.3F);
        levelBarXAxis.setAxisMinimum(0.0F);
        levelBarXAxis.setAxisMaximum(7.0F);
        levelBarChart.groupBars(0.0F, 0.4F, 0.0F);
        levelBarChart.setMinOffset(0.0F);

        // A new adapter each call replaces the whole grid.
        LevelAdapter levelAdapter = new LevelAdapter(context);
        List<ShowLevelBean> showLevelBeans = new ArrayList<>();
        for (int i = 0; i < listEven.size(); i++) {
            String title;
            // Column titles: index 0 is "11", indices 1 to 3 show 0, 1 and 2, and indices 4 to 6
            // show 4, 5 and 6, matching the buckets with 2 and 3 merged under 2.
            if (i == 0) {
                title = "11";
            } else if (i - 1 >= 3) {
                title = i + "";
            } else {
                title = (i - 1) + "";
            }
            // Each cell is the count over its share of the side total; e.g. 2 of 8 even moves
            // gives 2 * 100 / 8 = 25 formatted by NumberFormatUtil.number, and a zero total prints
            // 0 instead of dividing.
            String topTxt = listEven.get(i) + "\n"
                    + (0.0 == evenTotal ? (Object) 0 : (Object) NumberFormatUtil.number(listEven.get(i) * 100.0 / evenTotal)) + "%";
            String bottomTxt = listOdd.get(i) + "\n"
                    + (0.0 == oddTotal ? (Object) 0 : (Object) NumberFormatUtil.number(listOdd.get(i) * 100.0 / oddTotal)) + "%";
            showLevelBeans.add(new ShowLevelBean(title, topTxt, bottomTxt));
        }
        levelAdapter.setList(showLevelBeans);
        levelRecycler.setAdapter(levelAdapter);
    }

    /**
     * Shows the explanation whose getMoveNum minus one equals currentMoveNum, or the empty state,
     * then enables prev/next from a position value. Each entry before the current move adds 1, an
     * exact match keeps the count, and stopping between entries gives index - 0.5. With entries 5,
     * 12 and 20: move 11 gives 1 and move 13 gives 1.5 (both buttons live), 25 gives 3 (next off),
     * 2 gives -0.5 (prev off).
     */
    public final void updateExplainPanel() {
        int index = 0;
        // 讲解列表中当前手之前的位置，用于前后翻页按钮状态
        float position = 0.0F;
        boolean found = false;
        while (index < explainList.size()) {
            LiveExplainBean.Data data = explainList.get(index);
            if (data.getMoveNum() - 1 < currentMoveNum) {
                index++;
                position += 1.0F;
                continue;
            }
            if (data.getMoveNum() - 1 == currentMoveNum) {
                explainSummary.setText(data.getSummary());
                explainSummary.setVisibility(View.VISIBLE);
                explainMoreBar.setVisibility(View.VISIBLE);
                explainEmpty.setVisibility(View.GONE);
                // The summary scroll is reset to the top for each newly shown explanation.
                explainScroll.scrollTo(0, 0);
                explainIndex.setText((index + 1) + "/" + explainList.size());
                explainControls.setVisibility(View.VISIBLE);
                // Asks for the stored like state of this explanation; likeState -1 marks a query,
                // not a change.
                EventBus.post("REPORT_EVENT", "REPORT_EXPLAIN_GET_LIKE", new ExplainLikeData(currentMoveNum + 1, -1, 10));
                found = true;
            } else {
                position = index - 0.5F;
            }
            break;
        }
        if (!found) {
            explainSummary.setVisibility(View.GONE);
            explainMoreBar.setVisibility(View.GONE);
            explainEmpty.setVisibility(View.VISIBLE);
            explainIndex.setText("-/" + explainList.size());
            explainControls.setVisibility(View.INVISIBLE);
        }

        // Resets the stored state for the current move to 0 and shows the neutral icon pair.
        updateLikeState(currentMoveNum, 0, 10);
        // Buttons fade to 0.3 alpha and stop taking clicks when no explanation lies in that
        // direction.
        prevExplain.setAlpha(position > 0.0F ? 1.0F : 0.3F);
        prevExplain.setClickable(position > 0.0F);
        nextExplain.setAlpha(position < explainList.size() - 1 ? 1.0F : 0.3F);
        nextExplain.setClickable(position < explainList.size() - 1);
    }

    /**
     * A null list is replaced by an empty one so the scans never meet null; the panel is made
     * visible after the refresh.
     */
    public void setExplainData(List<LiveExplainBean.Data> explainData, int moveNum) {
        explainList = explainData == null ? new ArrayList<>() : explainData;
        currentMoveNum = moveNum;
        updateExplainPanel();
        setShowExplain(true);
    }

    /**
     * Rebuilds the extraordinary-move bar chart from getExtraordinaryMoveList: one bar per move at
     * x 0, 1, 2 and so on, height equal to its level, coloured by the end colour of BaseUtils's
     * gradient for that level. Does nothing before setupBarChart has run; a null list gives an
     * empty chart.
     */
    public void setMoveMarkers() {
        if (barChartXAxis == null) return;
        List<ReportAnalysisBean> moveList = getExtraordinaryMoveList();
        List<BarEntry> entries = new ArrayList<>();
        List<Integer> barColors = new ArrayList<>();
        // Cleared before the rebuild so drawLimitLine never matches bars from an earlier range.
        extraordinaryPoints.clear();
        if (moveList != null) {
            for (int i = 0; i < moveList.size(); i++) {
                ReportAnalysisBean bean = moveList.get(i);
                int num = bean.moveNum - startMoveNum;
                boolean oddMove = bean.fromReport ? bean.isOdd : BaseUtils.isOdd(startMoveNum + num);
                // Each entry's data holds the negated side flag, as the scatter entries do.
                entries.add(new BarEntry(i, bean.level, Boolean.valueOf(!oddMove)));
                barColors.add(BaseUtils.getExtraordinaryMoveGradientColor(bean.level).getEndColor());
                extraordinaryPoints.add(new ReportPoint(i, num));
            }
        }

        BarDataSet barDataSet = new BarDataSet(entries, "label");
        barDataSet.setColors(barColors);
        com.github.mikephil.charting.data.BarData barData = new com.github.mikephil.charting.data.BarData(barDataSet);
        barData.setDrawValues(false);
        barChart.setData(barData);
        barChartXAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Adds 0.5 and truncates, so values from -0.5 up to just under 0.5 label bar 0;
                // the label is the 1-based relative move, moveNum + 1 - startMoveNum.
                int index = (int) (value + 0.5F);
                if (moveList != null && index >= 0 && index < moveList.size()) {
                    return "" + (moveList.get(index).moveNum + 1 - getStartMoveNum(ReportView.this));
                }
                return "";
            }
        });
        barChart.setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (moveList != null) {
                    for (int i = 0; i < moveList.size(); i++) {
                        // Only an exact whole x matches a bar; the tap then behaves like an
                        // explanation jump with isKeyMove true.
                        if (i == e.getX()) {
                            int nowMove = moveList.get(i).moveNum - getStartMoveNum(ReportView.this);
                            setCurrentMoveNum(ReportView.this, nowMove);
                            refreshExplainPanel(ReportView.this);
                            redrawLimitLines(ReportView.this, nowMove);
                            EventBus.post("REPORT_EVENT", "REPORT_DRAW_LINE", new DrawLineEvent(nowMove, true));
                            return;
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });
        barChart.getBarData().setBarWidth(0.1F);  //设置柱子间距
        barChart.setMinOffset(0.0F);
        // The axis runs from -0.5 to count - 0.5 so each bar sits centred in its own unit slot
        // with one label per bar; e.g. 4 bars span -0.5 to 3.5.
        barChartXAxis.setAxisMinimum(-0.5F);
        barChartXAxis.setAxisMaximum(entries.size() - 0.5F);
        barChartXAxis.setLabelCount(entries.size());
        barChart.notifyDataSetChanged();
        barChart.invalidate();
    }

    /**
     * Appends one live message. The first one creates the list and shows the chat area; later ones
     * are added to both list and adapter and the view scrolls to the newest.
     */
    public void addChatMessage(ChatBean chatBean) {
        if (chatList == null) {
            chatList = new ArrayList<>();
            chatList.add(chatBean);
            chatAdapter.setList(chatList);
            if (chatVisible) {
                chatRecycler.setVisibility(View.VISIBLE);
            }
            chatHintLayout.setVisibility(View.VISIBLE);
        } else {
            chatList.add(chatBean);
            chatAdapter.addChat(chatBean);
            scrollChatToBottom();
        }
    }

    /**
     * Stores and draws a like state only when moveNum is the current move, so replies about
     * another move change nothing. 10 and 20 each pick their own icon pair; any other value shows
     * the neutral pair.
     */
    public void updateLikeState(int moveNum, int likeState, int type) {
        if (currentMoveNum == moveNum) {
            likeStates.put(moveNum, likeState);
            switch (likeState) {
                case 10:
                    likeButton.setImageResource(2131558783);
                    dislikeButton.setImageResource(2131558782);
                    break;
                case 20:
                    likeButton.setImageResource(2131558784);
                    dislikeButton.setImageResource(2131558781);
                    break;
                default:
                    likeButton.setImageResource(2131558784);
                    dislikeButton.setImageResource(2131558782);
                    break;
            }
        }
    }

    /**
     * Smooth-scrolls to the last adapter item when there is one; any exception is printed and
     * swallowed.
     */
    public void scrollChatToBottom() {
        try {
            if (chatAdapter.getItemCount() - 1 >= 0) {
                chatRecycler.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds five prediction rows, a header and four move ranges, and binds them to the five
     * PredictShowView widgets in order.
     */
    public void setPredictData(GenerateGameLevelBean.Data myData, GamesLevelMapBean.Data rangeData) {
        // Nothing is bound when myData, its ranks or rangeData is null, or when ranks fails the
        // StringUtils.isEmpty check. The previous predictions stay on screen.
        if (myData == null || myData.ranks == null || StringUtils.isEmpty(myData.ranks)
                || rangeData == null)
            return;
        // gMap pairs each rank value with the selsato string at the same position, and only when
        // both lists are non-empty and of equal length; otherwise an empty map is passed on.
        Map<Double, String> gMap = new HashMap<>();
        if (rangeData.rank != null && !rangeData.rank.isEmpty())
            if (rangeData.selsato != null && !rangeData.selsato.isEmpty())
                if (rangeData.rank.size() == rangeData.selsato.size())
                    for (int i = 0; i < rangeData.rank.size(); i++) {
                        gMap.put(rangeData.rank.get(i), rangeData.selsato.get(i));
                    }
        List<PredictShowData> predictShowDataList = new ArrayList<>();
        // ranks must be a JSON array of numbers; Gson throws on malformed input.
        List<Double> ranks = new Gson().fromJson(myData.ranks, new TypeToken<List<Double>>() {
        }.getType());
        // The header row is built from four string resources.
        PredictShowData psd = new PredictShowData(context.getString(2131756903),
                context.getString(2131755848),
                context.getString(2131755288),
                context.getString(2131757149)
        );
        predictShowDataList.add(psd);
        PredictShowData psd1 = new PredictShowData(context.getString(2131755021));
        // Range rows cover move positions 11 to 60, 61 to 150, 151 to the ranks length, and 11 to
        // the ranks length; BaseUtils.getRangePredict fills each row from ranks and gMap.
        psd1 = BaseUtils.getRangePredict(psd1, ranks, 11, 60, gMap);
        predictShowDataList.add(psd1);
        PredictShowData psd2 = new PredictShowData(context.getString(2131756150));
        psd2 = BaseUtils.getRangePredict(psd2, ranks, 61, 150, gMap);
        predictShowDataList.add(psd2);
        PredictShowData psd3 = new PredictShowData(context.getString(2131755016));
        psd3 = BaseUtils.getRangePredict(psd3, ranks, 151, ranks.size(), gMap);
        predictShowDataList.add(psd3);
        PredictShowData psd4 = new PredictShowData(context.getString(2131756331));
        psd4 = BaseUtils.getRangePredict(psd4, ranks, 11, ranks.size(), gMap);
        predictShowDataList.add(psd4);

        // Only the header row is bound with true.
        predictOverall.bind(predictShowDataList.get(0), true);
        predictRange11to60.bind(predictShowDataList.get(1), false);
        predictRange61to150.bind(predictShowDataList.get(2), false);
        predictRange151.bind(predictShowDataList.get(3), false);
        predictRangeAll.bind(predictShowDataList.get(4), false);
    }

    /**
     * Handles clicks from the views registered in initViews; each case value is the id passed to
     * findViewById there. Panel tabs set liveMode, switch panels and post REPORT_ITEM_CLICK with
     * the id; range and side tabs rebuild the charts; explainIndex has no case and falls to
     * default.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            // tabBlackSide: markers are cleared before the rebuild because the move they point at
            // may no longer be in either chart.
            case 2131231005:
                clearScatterLimitLines();
                clearBarLimitLines();
                selectSideBlack();
                setScatterData();
                setMoveMarkers();
                break;
            // tabSection1: the panel opens only after login, but the click event is posted in
            // either case.
            case 2131231179:
                liveMode = false;
                if (BaseUtils.loginInterceptor(context)) {
                    showLeftTabPanel();
                }
                EventBus.post("REPORT_EVENT", "REPORT_ITEM_CLICK", v.getId());
                break;
            // explainPanel opens the winrate panel.
            case 2131231253:
                liveMode = false;
                showWinratePanel();
                EventBus.post("REPORT_EVENT", "REPORT_ITEM_CLICK", v.getId());
                break;
            // bottomPanelLeft only posts the click event; the receiver decides what happens.
            case 2131231290:
                EventBus.post("REPORT_EVENT", "REPORT_ITEM_CLICK", v.getId());
                break;
            // tabSection2 opens the main panel.
            case 2131231570:
                liveMode = false;
                showMainPanel();
                EventBus.post("REPORT_EVENT", "REPORT_ITEM_CLICK", v.getId());
                break;
            // tabLevelHigh, barTabLow, barTabMid, barTabHigh and tabBarAll select their ranges.
            case 2131231597:
                selectLineHigh();
                break;
            case 2131231702:
                selectBarLow();
                break;
            case 2131231703:
                selectBarMid();
                break;
            case 2131231704:
                selectBarHigh();
                break;
            case 2131231705:
                selectBarAll();
                break;
            // dislikeButton and likeButton toggle the current explanation's state.
            case 2131231768:
                dislikeExplain();
                break;
            case 2131231797:
                likeExplainMove();
                break;
            // tabLevelLow, bound through R.id.layout.
            case R.id.layout:
                selectLineLow();
                break;
            // explainMoreBar posts the explanation's own getMoveNum for the current move; when the
            // loop runs off the end, a toast is shown instead.
            case 2131232024: {
                int i = 0;
                for (; i < explainList.size(); i++) {
                    if (explainList.get(i).getMoveNum() - 1 == currentMoveNum) {
                        EventBus.post("REPORT_EVENT", "REPORT_EXPLAIN_MORE", explainList.get(i).getMoveNum());
                        break;
                    }
                }
                if (i == explainList.size()) {
                    ToastUtils.showLong("\u5f53\u524d\u624b\u65e0\u8bb2\u89e3");
                }
                break;
            }
            // tabLevelMid.
            case 2131232118:
                selectLineMid();
                break;
            // chatHintLayout toggles the more section: label swap and an arrow turn from 0 to 180
            // degrees when opening and back when closing, over 300 ms.
            case 2131232248:
                EventBus.post("REPORT_EVENT", "REPORT_ITEM_CLICK", v.getId());
                expanded = !expanded;
                moreText.setText(context.getString(expanded ? 2131755434 : 2131756319));
                AnimationUtil.setRotateAnimation(expanded ? 0 : 180, expanded ? 180 : 0, 300L, 0, moreArrow);
                EventBus.post("REPORT_EVENT", "REPORT_MORE_CLICK", expanded);
                break;
            // tabLevelAll.
            case 2131232273:
                selectLineAll();
                break;
            // tabSection8 opens the move panel after collapsing the more section and clearing
            // highlights.
            case 2131232346:
                liveMode = false;
                collapseMoreInfo();
                clearHighlights();
                showMovePanel();
                EventBus.post("REPORT_EVENT", "REPORT_ITEM_CLICK", v.getId());
                break;
            // tabSection7 opens the board panel.
            case 2131232348:
                liveMode = false;
                collapseMoreInfo();
                clearHighlights();
                showBoardPanel();
                EventBus.post("REPORT_EVENT", "REPORT_ITEM_CLICK", v.getId());
                break;
            // tabSection6 opens the level panel; the only tab that sets liveMode true.
            case 2131232382:
                liveMode = true;
                collapseMoreInfo();
                clearHighlights();
                showLevelPanel();
                EventBus.post("REPORT_EVENT", "REPORT_ITEM_CLICK", v.getId());
                break;
            // chatConfig toggles the chat filter.
            case 2131232711:
                toggleChatFilter();
                break;
            // tabBothSides: clear markers, select both sides, rebuild both charts.
            case 2131232729:
                clearScatterLimitLines();
                clearBarLimitLines();
                selectSideAll();
                setScatterData();
                setMoveMarkers();
                break;
            // tabSection4 opens the score panel.
            case 2131233017:
                liveMode = false;
                showScorePanel();
                EventBus.post("REPORT_EVENT", "REPORT_ITEM_CLICK", v.getId());
                break;
            // predictAction acts only in mode 2 with a listener: predictFlag 0 requests false,
            // otherwise livePredictState 0 requests true, and any other combination does nothing.
            case 2131233055:
                if (viewMode == 2 && generateListener != null) {
                    if (predictFlag == 0) {
                        generateListener.onGenerateRequest(false);
                    } else if (livePredictState == 0) {
                        generateListener.onGenerateRequest(true);
                    }
                }
                break;
            // tabSection5 opens the prediction panel.
            case 2131233164:
                liveMode = false;
                collapseMoreInfo();
                clearHighlights();
                showPredictPanel();
                EventBus.post("REPORT_EVENT", "REPORT_ITEM_CLICK", v.getId());
                break;
            // nextExplain and prevExplain; updateExplainPanel makes them unclickable when there is
            // nothing in that direction.
            case 2131233224:
                goToNextExplain();
                break;
            case 2131233264:
                goToPrevExplain();
                break;
            // predictExplainLink opens the explanation screen with type predict_score.
            case 2131233289:
                context.startActivity(new Intent(context, ExplainActivity.class).putExtra("EXPLAIN_TYPE", "predict_score"));
                break;
            // tabWhiteSide: clear markers, select the white side, rebuild both charts.
            case 2131233468:
                clearScatterLimitLines();
                clearBarLimitLines();
                selectSideWhite();
                setScatterData();
                setMoveMarkers();
                break;
            default:
                break;
        }
    }

    /**
     * Pull-to-refresh loads the next older chat page; the spinner stops at once rather than when
     * the data arrives, and setChatList steps the page back if it comes back empty.
     */
    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        if (this.refreshLayout != null) {
            this.refreshLayout.finishRefresh();
        }
        chatPage += 1;
        roomViewModel.loadChatInfo(chatId, chatPage);
    }

    /**
     * Shows a bottom sheet listing the labels from ListUtil.getJBList; a chosen item goes to
     * onChatMenuItemClick with the message it was opened for.
     */
    public final void showChatMenu(Context context, ChatBean chatBean) {
        List list = ListUtil.getJBList();
        View menuView = LayoutInflater.from(context).inflate(2131427556, null);
        ChatLongFunctionAdapter adapter = new ChatLongFunctionAdapter(context);
        RecyclerView recyclerView = menuView.findViewById(2131231171);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.setList(list);
        recyclerView.setAdapter(adapter);
        bottomSheet.init(context, menuView).show();
        adapter.setOnItemClickListener((view, position) -> onChatMenuItemClick(context, list, chatBean, view, position));
    }

    /**
     * Acts in mode 2 only. Stores both flags, sets the status text and switches panels by
     * simulating tab clicks: predict 0 with live 1 opens the move panel through tabSection8,
     * predict non-zero with live 0 opens the main panel through tabSection2, and both non-zero
     * hide the prediction panel.
     */
    public void setPredictState(int predict, int livePredict) {
        if (viewMode == 2) {
            predictFlag = predict;
            livePredictState = livePredict;
            if (predict == 0) {
                predictStatusText.setText(getContext().getString(2131756277));
            }
            // Applied after the predict text, so when both are 0 this text is the one shown.
            if (livePredict == 0) {
                predictStatusText.setText(getContext().getString(2131756272));
            }
            if (predict == 0 && livePredict == 1) {
                // performClick runs onClick for that tab, which also posts its REPORT_ITEM_CLICK
                // event.
                tabSection8.performClick();
            }
            if (predict != 0 && livePredict == 0) {
                tabSection2.performClick();
            }
            if (predict != 0 && livePredict == 1) {
                predictPanel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears the data of the line, scatter and level bar charts, each only if bound.
     */
    public void clearCharts() {
        if (lineChart != null) {
            lineChart.clear();
        }
        if (scatterChart != null) {
            scatterChart.clear();
        }
        if (levelBarChart != null) {
            levelBarChart.clear();
        }
    }

    //获取散点图的信息
    public void setScatterData() {
        // Rebuilds the scatter chart from getSortList. For each selected move it finds the entry
        // of the following move and plots two points at the same x: the move's own height and an
        // icon at the next move's winrate, labelled with the winrate change. Returns early with no
        // report, and draws nothing before setupScatterChart has run.
        Log.e("ReportView", "levelNumStartSca: " + levelNumStart + " levelNumEndSca: " + levelNumEnd);
        List<ReportAnalysisBean> sortList = getSortList();
        if (sortList == null) return;
        if (scatterChart != null && scatterXAxis != null) {
            scatterXAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    double index = value + 0.5;
                    // Adds 0.5 before truncating, so values from 1.5 up to just under 2.5 pick
                    // entry 2; a value above the last index prints blank.
                    if (index >= 0.0 && sortList.size() - 1 >= value) {
                        return "" + (sortList.get((int) index).moveNum + 1 - getStartMoveNum(ReportView.this));
                    }
                    return "";
                }
            });
            scatterChart.setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // Only an exact whole x matches; the tap then behaves like an explanation jump
                    // with isKeyMove true.
                    for (int i = 0; i < sortList.size(); i++) {
                        if (i == e.getX()) {
                            int nowMove = sortList.get(i).moveNum - getStartMoveNum(ReportView.this);
                            setCurrentMoveNum(ReportView.this, nowMove);
                            refreshExplainPanel(ReportView.this);
                            redrawLimitLines(ReportView.this, nowMove);
                            EventBus.post("REPORT_EVENT", "REPORT_DRAW_LINE", new DrawLineEvent(nowMove, true));
                            break;
                        }
                    }
                }

                @Override
                public void onNothingSelected() {
                }
            });
            // The lists are reused and cleared rather than replaced, so the static readers used by
            // the formatters always see the current data.
            if (bubbleEntries1 == null) bubbleEntries1 = new ArrayList<>();
            else bubbleEntries1.clear();
            if (bubbleEntries2 == null) bubbleEntries2 = new ArrayList<>();
            else bubbleEntries2.clear();
            if (scatterPoints == null) scatterPoints = new ArrayList<>();
            else scatterPoints.clear();
            if (winrateDiffs == null) winrateDiffs = new ArrayList<>();
            else winrateDiffs.clear();
            if (bubbleColors == null) bubbleColors = new ArrayList<>();
            else bubbleColors.clear();
            for (int i = 0; i < sortList.size(); i++) {
                ReportAnalysisBean bean = sortList.get(i);
                int nowMove = bean.moveNum - startMoveNum;
                // Linear search for the bean whose relative move is exactly one greater; a move
                // with no following entry, such as the last one, adds nothing at all.
                for (int j = 0; j < reportList.size(); j++) {
                    ReportAnalysisBean nextBean = reportList.get(j);
                    if (nowMove == nextBean.moveNum - startMoveNum - 1) {
                        boolean isOdd;
                        if (bean.fromReport) {
                            isOdd = bean.isOdd;
                        } else {
                            isOdd = BaseUtils.isOdd(startMoveNum + nowMove);
                        }
                        float nextValue;
                        float value;
                        // Without fromReport the move's own value is optionsFirstWinrate as given,
                        // and only the next move's winrate is flipped to 100 minus it for odd
                        // moves; with fromReport both values are flipped for odd moves.
                        if (!bean.fromReport) {
                            if (isOdd) {
                                nextValue = 100.0F - nextBean.winrate;
                            } else {
                                nextValue = nextBean.winrate;
                            }
                            value = bean.optionsFirstWinrate;
                            Log.d("ReportView", "isOdd: " + isOdd + "  moveNum : " + nowMove + " nextNum : " + (nowMove + 1) + " ; value : " + value + " ; optionsFirstWinrate : " + bean.optionsFirstWinrate
                                    + "  \uff1b" + " nextValue : " + nextValue);
                        } else {
                            nextValue = nextBean.winrate;
                            if (isOdd) {
                                nextValue = 100.0F - nextValue;
                            }
                            value = bean.winrate;
                            if (isOdd) {
                                value = 100.0F - value;
                            }
                            Log.d("ReportView", "moveNum : " + nowMove + " nextNum : " + (nowMove + 1) + " ; value : " + value + "   ;nextValue : " + nextValue);
                        }
                        // Example: value 60 and nextValue 45 give a difference of 15, stored
                        // negated as -15 for the label.
                        double diff = NumberFormatUtil.numberToOne(value - nextValue);
                        winrateDiffs.add(-diff);
                        // scatterPoints and winrateDiffs gain an item for every matched move,
                        // levels 7 to 10 included, while the switch below adds points only for
                        // levels 4, 5 and 6.
                        scatterPoints.add(new ReportPoint(i, nowMove));

                        // If the next value is not at least 1 above this move's value, the first
                        // point sits 20 above value; otherwise at nextValue. With 60 and 45, 45 -
                        // 60 = -15 is below 1, so y is 80.
                        float y = nextValue - value < 1.0F ? value + 20.0F : nextValue;
                        // The last argument is the negated side flag, as in the bar chart entries;
                        // the icon and value colour below vary by level.
                        BubbleEntry bubbleEntry = new BubbleEntry(i, y, 0.0F, ContextCompat.getDrawable(context, 2131559000), !isOdd);
                        switch (bean.level) {
                            case 4:
                                bubbleEntries1.add(bubbleEntry);
                                bubbleEntries2.add(new BubbleEntry(i, nextValue, 0.0F, ContextCompat.getDrawable(context, isOdd ? 2131559157 : 2131559156), !isOdd));
                                bubbleColors.add(ContextCompat.getColor(context, 2131034456));
                                break;
                            case 5:
                                bubbleEntries1.add(bubbleEntry);
                                bubbleEntries2.add(new BubbleEntry(i, nextValue, 0.0F, ContextCompat.getDrawable(context, isOdd ? 2131559231 : 2131559230), !isOdd));
                                bubbleColors.add(ContextCompat.getColor(context, 2131034452));
                                break;
                            case 6:
                                bubbleEntries1.add(bubbleEntry);
                                bubbleEntries2.add(new BubbleEntry(i, nextValue, 0.0F, ContextCompat.getDrawable(context, isOdd ? 2131558642 : 2131558641), !isOdd));
                                bubbleColors.add(ContextCompat.getColor(context, 2131034453));
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

            // Forces one more x label than there are first-series points.
            scatterXAxis.setLabelCount(bubbleEntries1.size() + 1, true);

            ScatterDataSet set1 = new ScatterDataSet(bubbleEntries1, "DS 1");
            ScatterDataSet set2 = new ScatterDataSet(bubbleEntries2, "DS 2");
            set1.setDrawIcons(true);
            set1.setDrawValues(true);
            set2.setDrawIcons(true);
            set2.setDrawValues(false);
            set1.setValueTextColors(bubbleColors);
            set1.setValueTextSize(10.0F);
            set1.setColor(ContextCompat.getColor(context, 2131034714));
            set1.setDrawHorizontalHighlightIndicator(false);
            set2.setDrawHorizontalHighlightIndicator(false);
            set1.setDrawVerticalHighlightIndicator(false);
            set2.setDrawVerticalHighlightIndicator(false);
            // The typeface is loaded from assets on every rebuild.
            set1.setValueTypeface(Typeface.createFromAsset(context.getAssets(), "OpenSans-Bold.ttf")); //设置字体
            // Finds the first point whose y equals the value being drawn and prints the difference
            // at that index, so points at equal heights all show the first one's text.
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    for (int i = 0; i < getBubbleEntries1(ReportView.this).size(); i++) {
                        if (value == getBubbleEntries1(ReportView.this).get(i).getY()) {
                            return getWinrateDiffs(ReportView.this).get(i) + "%";
                        }
                    }
                    return "";
                }
            });
            ArrayList dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            com.github.mikephil.charting.data.ScatterData data = new com.github.mikephil.charting.data.ScatterData(dataSets);
            scatterChart.setData(data);
            scatterChart.notifyDataSetChanged();
            scatterChart.invalidate();
        }
    }

    /**
     * Removes the markers from all three axes when clear is true, without invalidating the charts;
     * false does nothing.
     */
    public void clearAllHighlights(boolean clear) {
        if (clear) {
            if (lineXAxis != null) {
                lineXAxis.removeAllLimitLines();
            }
            if (scatterXAxis != null) {
                scatterXAxis.removeAllLimitLines();
            }
            if (barChartXAxis != null) {
                barChartXAxis.removeAllLimitLines();
            }
        }
    }

    /**
     * Sorts in place, ascending by moveNum, with O(n²) compare-and-swap: for each i it walks every
     * earlier j and swaps when the earlier move is larger, leaving positions 0 to i sorted.
     * Example [3, 1, 2]: i=1 gives [1, 3, 2], then i=2 swaps 3 and 2 to give [1, 2, 3].
     */
    public final void sortMoveList(List<ReportAnalysisBean> arr) {
        int length = arr.size();
        for (int i = 0; i < length; i++) {
            for (int j = 0; j < i; j++) {
                if ((double) arr.get(j).moveNum > arr.get(i).moveNum) {
                    swapMoves(arr, i, j);
                }
            }
        }
    }

    /**
     * Exchanges two positions through set, so the list must support set.
     */
    public final void swapMoves(List<ReportAnalysisBean> arr, int first, int second) {
        ReportAnalysisBean temp = arr.get(first);
        arr.set(first, arr.get(second));
        arr.set(second, temp);
    }

    /**
     * Only a 19 board shows the four line range tabs and the board panel; other sizes hide them.
     */
    public void setBoardSize(int boardSize) {
        this.boardSize = boardSize;
        tabLevelAll.setVisibility(boardSize == 19 ? View.VISIBLE : View.GONE);
        tabLevelLow.setVisibility(this.boardSize == 19 ? View.VISIBLE : View.GONE);
        tabLevelMid.setVisibility(this.boardSize == 19 ? View.VISIBLE : View.GONE);
        tabLevelHigh.setVisibility(this.boardSize == 19 ? View.VISIBLE : View.GONE);
        boardPanel.setVisibility(this.boardSize == 19 ? View.VISIBLE : View.GONE);
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    /**
     * 0 opens the main panel, 1 the score panel, and 4 selects the full range on both the line and
     * bar tabs; other values do nothing.
     */
    public void setCheck(int check) {
        if (check == 0) {
            showMainPanel();
        }
        if (check == 1) {
            showScorePanel();
        }
        if (check == 4) {
            selectLineAll();
            selectBarAll();
        }
    }

    /**
     * Sets floatingLayer's visibility directly, overriding what setViewMode chose.
     */
    public void setFltVisibility(int visibility) {
        floatingLayer.setVisibility(visibility);
    }

    /**
     * Hides the four line range tabs when in a match and shows them otherwise.
     */
    public void setKifuType(boolean isInMatch) {
        tabLevelAll.setVisibility(isInMatch ? View.GONE : View.VISIBLE);
        tabLevelLow.setVisibility(isInMatch ? View.GONE : View.VISIBLE);
        tabLevelMid.setVisibility(isInMatch ? View.GONE : View.VISIBLE);
        tabLevelHigh.setVisibility(isInMatch ? View.GONE : View.VISIBLE);
    }

    /**
     * levelNumEnd only moves down, or from the unset -1, while barEndLevel always takes the new
     * value. Example: starting from -1, 200 is taken; then 150 replaces it; then 180 leaves 150
     * but sets barEndLevel to 180.
     */
    public void setLevelNumEnd(int levelNumEnd) {
        if (levelNumEnd < this.levelNumEnd || this.levelNumEnd == -1) {
            this.levelNumEnd = levelNumEnd;
        }
        barEndLevel = levelNumEnd;
    }

    /**
     * Sets the scatter range end unconditionally, unlike setLevelNumEnd, and leaves barEndLevel
     * untouched.
     */
    public void setLevelNumEndSca(int levelNumEnd) {
        this.levelNumEnd = levelNumEnd;
    }

    /**
     * Sets the start of both the scatter and bar ranges together.
     */
    public void setLevelNumStart(int levelNumStart) {
        this.levelNumStart = levelNumStart;
        barStartLevel = levelNumStart;
    }

    /**
     * Fills the winrate (left axis) and score (right axis) lines for x from startMoveNum up to
     * maxMove - 1. Entries up to the report length take winrate and score from the bean at the
     * same position; beyond that, zero points are added. Example: startMoveNum 0, three beans,
     * maxMove 5 gives data at x 0 to 2 and zeros at x 3 and 4.
     */
    public void setLineChartData(int maxMove) {
        if (reportList == null) {
            return;
        }
        ArrayList<Entry> lineEntries1 = new ArrayList<>();
        ArrayList<Entry> lineEntries2 = new ArrayList<>();
        for (int i = startMoveNum; i < maxMove; i++) {
            if (i < reportList.size() + startMoveNum) {
                // Positional lookup: reportList has to be in move order here, which the chart
                // helpers restore after sorting.
                ReportAnalysisBean bean = reportList.get(i - startMoveNum);
                int nowMove = bean.moveNum - startMoveNum;
                lineEntries1.add(new Entry(nowMove, bean.winrate));
                lineEntries2.add(new Entry(nowMove, bean.score));
            } else {
                lineEntries1.add(new Entry(i, 0.0F));
                lineEntries2.add(new Entry(i, 0.0F));
            }
        }
        // Once data exists, both sets get new entries in place; the first call builds them with
        // their colours, axes and labels.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            DataSet winrateDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            DataSet scoreDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(1);
            winrateDataSet.setValues(lineEntries1);
            scoreDataSet.setValues(lineEntries2);
            lineChart.getData().notifyDataChanged();
        } else {
            LineDataSet winrateDataSet = new LineDataSet(lineEntries1, context.getString(2131755295));
            winrateDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            winrateDataSet.setColor(ContextCompat.getColor(context, 2131034176));
            winrateDataSet.setDrawCircles(false);
            winrateDataSet.setLineWidth(1.0F);
            winrateDataSet.setFillAlpha(65);
            winrateDataSet.setFillColor(ContextCompat.getColor(context, 2131034176));
            winrateDataSet.setDrawCircleHole(false);
            winrateDataSet.setHighLightColor(ContextCompat.getColor(context, isBlackTheme ? 2131034672 : 2131034671));
            winrateDataSet.setDrawHorizontalHighlightIndicator(false);
            winrateDataSet.setDrawVerticalHighlightIndicator(false);
            winrateDataSet.setDrawValues(false);

            LineDataSet scoreDataSet = new LineDataSet(lineEntries2, context.getString(2131755293));
            scoreDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            scoreDataSet.setColor(ContextCompat.getColor(context, 2131034175));
            scoreDataSet.setDrawCircles(false);
            scoreDataSet.setLineWidth(1.0F);
            scoreDataSet.setFillAlpha(65);
            scoreDataSet.setFillColor(ContextCompat.getColor(context, 2131034175));
            scoreDataSet.setDrawCircleHole(false);
            scoreDataSet.setHighLightColor(ContextCompat.getColor(context, isBlackTheme ? 2131034672 : 2131034671));
            scoreDataSet.setDrawHorizontalHighlightIndicator(false);
            scoreDataSet.setDrawVerticalHighlightIndicator(false);
            scoreDataSet.setDrawValues(false);

            com.github.mikephil.charting.data.LineData data = new com.github.mikephil.charting.data.LineData(winrateDataSet, scoreDataSet);
            // -1 as a colour int is opaque white.
            data.setValueTextColor(-1);
            data.setValueTextSize(9.0F);
            lineChart.setData(data);
        }
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();
    }

    /**
     * Acts in mode 3 only; a value of 1 shows tabSection8, and no value hides it again.
     */
    public void setLivePredict(int livePredictState) {
        if (viewMode == 3) {
            this.livePredictState = livePredictState;
            if (livePredictState == 1) {
                tabSection8.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setOnGenerateReportListener(OnGenerateReportListener generateReportListener) {
        generateListener = generateReportListener;
    }

    /**
     * Stores the report and widens the score axis to a symmetric range from the largest absolute
     * score. Example: scores -23.4 and 12 give 23.4, roundUpScale makes 30, so the axis runs -30
     * to 30. A null list is stored and nothing else happens.
     */
    public void setReportData(List<ReportAnalysisBean> list) {
        reportList = list;
        if (list == null) {
            return;
        }
        for (int i = 0; i < reportList.size(); i++) {
            float absScore = Math.abs(reportList.get(i).score);
            if (maxAbsScore < absScore) {
                maxAbsScore = absScore;
            }
        }
        if (lineRightAxis != null) {
            lineRightAxis.setAxisMaximum(roundUpScale(maxAbsScore));
            lineRightAxis.setAxisMinimum(-roundUpScale(maxAbsScore));
        }
    }

    /**
     * Stores the flag used for tab styling and shows or hides explainPanel.
     */
    public void setShowExplain(boolean show) {
        explainShown = show;
        explainPanel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setStartMoveNum(int startMoveNum) {
        this.startMoveNum = startMoveNum;
    }

    /**
     * Mirror of likeExplainMove: dislike toggles 20 and 0, and pressing it while liked (10) shows
     * the toast and changes nothing.
     */
    public final void dislikeExplain() {
        if (!BaseUtils.loginInterceptor(getContext())) return;
        if (BaseUtils.isFastDoubleClick()) return;
        Object state = likeStates.get(currentMoveNum);
        int oldState;
        if (state == null) {
            oldState = 0;
        } else {
            oldState = likeStates.get(currentMoveNum);
        }
        if (oldState == 10) {
            ToastUtils.showShort(getContext().getString(2131756081));
            return;
        }
        // 20 toggles back to 0 and anything else becomes 20; the event still uses type 10.
        int newState = oldState == 20 ? 0 : 20;
        likeStates.put(currentMoveNum, newState);
        EventBus.post("REPORT_EVENT", "REPORT_EXPLAIN_SET_LIKE", new ExplainLikeData(currentMoveNum + 1, newState, 10));
        updateLikeState(currentMoveNum, newState, 10);
    }

    /**
     * Opens the profile screen, named by class string, for the given user code with fixed invite,
     * finish and ID extras.
     */
    public final void openChatUser(String userCode) {
        context.startActivity(new Intent().setClassName(context, "com.selsato.mobile.activity.ChatFriendInfoActivity")
                .putExtra("CHAT_USER_CODE", userCode)
                .putExtra("IS_INVITE", true)
                .putExtra("JUST_FINISH", true)
                .putExtra("ID", 0));
    }

    /**
     * Selects the black-side tab; sideFilter 1 keeps even absolute move numbers.
     */
    public final void selectSideBlack() {
        tabBlackSide.setTextColor(ContextCompat.getColor(context, isBlackTheme ? 2131034672 : 2131034671));
        tabBlackSide.setTypeface(Typeface.DEFAULT_BOLD);
        tabBothSides.setTextColor(ContextCompat.getColor(context, 2131034437));
        tabBothSides.setTypeface(Typeface.DEFAULT);
        tabWhiteSide.setTextColor(ContextCompat.getColor(context, 2131034437));
        tabWhiteSide.setTypeface(Typeface.DEFAULT);
        sideFilter = 1;
    }

    /**
     * Shows panelU alone after collapsing the more section. Modes 1 and 2 return from the switch
     * with their own styling; modes 0 and 3 pick tabSection2 or explainPanel from explainShown;
     * other modes stop after the common part.
     */
    public final void showScorePanel() {
        if (viewMode == 2) {
            predictPanel.setVisibility(predictFlag == 0 ? View.VISIBLE : View.GONE);
        }
        collapseMoreInfo();
        boardPanel.setVisibility(View.GONE);
        panelN.setVisibility(View.GONE);
        panelT.setVisibility(View.GONE);
        panelV.setVisibility(View.GONE);
        panelU.setVisibility(View.VISIBLE);
        panelW.setVisibility(View.GONE);
        levelChartPanel.setVisibility(View.GONE);
        barChartPanel.setVisibility(View.GONE);
        panelL.setVisibility(View.GONE);
        panelM.setVisibility(View.GONE);
        tabLeft.setBackgroundColor(ContextCompat.getColor(context, isBlackTheme ? 2131034687 : 2131034688));
        tabRight.setBackgroundColor(ContextCompat.getColor(context, isBlackTheme ? 2131034687 : 2131034688));
        tabSection1.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection4.setBackground(ContextCompat.getDrawable(context, 2131165754));
        tabSection5.setBackground(ContextCompat.getDrawable(context, 2131165755));
        tabSection6.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection7.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection8.setBackground(ContextCompat.getDrawable(context, 2131165756));
        switch (viewMode) {
            case 1:
                tabSection2.setBackground(ContextCompat.getDrawable(context, 2131165757));
                bottomPanelLeft.setBackgroundColor(ContextCompat.getColor(context, isBlackTheme ? 2131034687 : 2131034688));
                return;
            case 2:
                bottomPanelLeft.setBackgroundColor(ContextCompat.getColor(context, isBlackTheme ? 2131034687 : 2131034688));
                if (explainShown) {
                    tabSection2.setBackground(ContextCompat.getDrawable(context, 2131165756));
                    explainPanel.setBackground(ContextCompat.getDrawable(context, 2131165757));
                    return;
                }
                tabSection2.setBackground(ContextCompat.getDrawable(context, 2131165757));
                return;
            case 0:
            case 3:
                break;
            default:
                return;
        }
        if (explainShown) {
            tabSection2.setBackground(ContextCompat.getDrawable(context, 2131165756));
            explainPanel.setBackground(ContextCompat.getDrawable(context, 2131165757));
        } else {
            tabSection2.setBackground(ContextCompat.getDrawable(context, 2131165757));
        }
    }

    /**
     * Shows panelV alone after collapsing the more section; bottomPanelLeft is recoloured only in
     * modes 1 and 2.
     */
    public final void showWinratePanel() {
        if (viewMode == 2) {
            predictPanel.setVisibility(predictFlag == 0 ? View.VISIBLE : View.GONE);
        }
        collapseMoreInfo();
        boardPanel.setVisibility(View.GONE);
        panelN.setVisibility(View.GONE);
        panelT.setVisibility(View.GONE);
        panelV.setVisibility(View.VISIBLE);
        panelU.setVisibility(View.GONE);
        panelW.setVisibility(View.GONE);
        levelChartPanel.setVisibility(View.GONE);
        barChartPanel.setVisibility(View.GONE);
        panelL.setVisibility(View.GONE);
        panelM.setVisibility(View.GONE);
        tabLeft.setBackgroundColor(ContextCompat.getColor(context, isBlackTheme ? 2131034687 : 2131034688));
        tabRight.setBackgroundColor(ContextCompat.getColor(context, isBlackTheme ? 2131034687 : 2131034688));
        tabSection1.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection2.setBackground(ContextCompat.getDrawable(context, 2131165757));
        explainPanel.setBackground(ContextCompat.getDrawable(context, 2131165754));
        tabSection4.setBackground(ContextCompat.getDrawable(context, 2131165755));
        tabSection5.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection6.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection7.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection8.setBackground(ContextCompat.getDrawable(context, 2131165756));
        if (viewMode == 1 || viewMode == 2) {
            bottomPanelLeft.setBackgroundColor(ContextCompat.getColor(context, isBlackTheme ? 2131034687 : 2131034688));
        }
    }

    /**
     * Shows panelW together with barChartPanel, so the extraordinary-move bars stay visible on
     * this panel.
     */
    public final void showPredictPanel() {
        if (viewMode == 2) {
            predictPanel.setVisibility(predictFlag == 0 ? View.VISIBLE : View.GONE);
        }
        boardPanel.setVisibility(View.GONE);
        panelN.setVisibility(View.GONE);
        panelT.setVisibility(View.GONE);
        panelV.setVisibility(View.GONE);
        panelU.setVisibility(View.GONE);
        panelW.setVisibility(View.VISIBLE);
        levelChartPanel.setVisibility(View.GONE);
        barChartPanel.setVisibility(View.VISIBLE);
        panelL.setVisibility(View.GONE);
        panelM.setVisibility(View.GONE);
        tabLeft.setBackgroundColor(ContextCompat.getColor(context, isBlackTheme ? 2131034687 : 2131034688));
        tabRight.setBackgroundColor(ContextCompat.getColor(context, isBlackTheme ? 2131034687 : 2131034688));
        tabSection1.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection2.setBackground(ContextCompat.getDrawable(context, 2131165756));
        explainPanel.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection4.setBackground(ContextCompat.getDrawable(context, 2131165757));
        tabSection5.setBackground(ContextCompat.getDrawable(context, 2131165754));
        tabSection6.setBackground(ContextCompat.getDrawable(context, 2131165755));
        tabSection7.setBackground(ContextCompat.getDrawable(context, 2131165756));
        tabSection8.setBackground(ContextCompat.getDrawable(context, 2131165756));
    }

    /**
     * Same rebuild as the other line tabs, for relative moves 150 to the list size.
     */
    public final void selectLineHigh() {
        clearScatterLimitLines();
        clearBarLimitLines();
        tabLevelHigh.setTextColor(ContextCompat.getColor(context, isBlackTheme ? 2131034672 : 2131034671));
        tabLevelHigh.setTypeface(Typeface.DEFAULT_BOLD);
        tabLevelLow.setTextColor(ContextCompat.getColor(context, 2131034437));
        tabLevelLow.setTypeface(Typeface.DEFAULT);
        tabLevelMid.setTextColor(ContextCompat.getColor(context, 2131034437));
        tabLevelMid.setTypeface(Typeface.DEFAULT);
        tabLevelAll.setTextColor(ContextCompat.getColor(context, 2131034437));
        tabLevelAll.setTypeface(Typeface.DEFAULT);
        levelNumStart = 150;
        levelNumEnd = reportList == null ? -1 : reportList.size();
        setScatterData();
        setMoveMarkers();
    }

    /**
     * Recounts level buckets for relative moves 150 to the list size; a null list gives -1 and
     * getBarChartData returns early.
     */
    public final void selectBarHigh() {
        barTabHigh.setTextColor(ContextCompat.getColor(context, isBlackTheme ? 2131034672 : 2131034671));
        barTabHigh.setTypeface(Typeface.DEFAULT_BOLD);
        barTabLow.setTextColor(ContextCompat.getColor(context, 2131034437));
        barTabLow.setTypeface(Typeface.DEFAULT);
        barTabMid.setTextColor(ContextCompat.getColor(context, 2131034437));
        barTabMid.setTypeface(Typeface.DEFAULT);
        tabBarAll.setTextColor(ContextCompat.getColor(context, 2131034437));
        tabBarAll.setTypeface(Typeface.DEFAULT);

        barStartLevel = 150;
        barEndLevel = reportList == null ? -1 : reportList.size();
        getBarChartData();
    }

    /**
     * Constructor used for layout inflation; the attribute set supplies the mode read in
     * initViews.
     */
    public ReportView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public ReportView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs);
    }

    /**
     * Implemented by the host to start report generation; onClick passes true when live prediction
     * is 0 and false when predictFlag is 0.
     */
    public interface OnGenerateReportListener {
        void onGenerateRequest(boolean populatePanel);
    }

    /**
     * Payload of REPORT_EXPLAIN_SET_LIKE and REPORT_EXPLAIN_GET_LIKE: moveNum is 1-based,
     * likeState is -1 for a query or 0, 10 or 20, and type is 10 in every post here.
     */
    public static class ExplainLikeData {
        public int moveNum;
        public int likeState;
        public int type;

        public ExplainLikeData(int moveNum, int likeState, int type) {
            this.moveNum = moveNum;
            this.likeState = likeState;
            this.type = type;
        }
    }

    /**
     * Payload of REPORT_DRAW_LINE: a relative move number and whether it is a key move; the
     * explanation jumps and the bar and scatter taps always send true, while the line chart tap
     * checks the scatter points.
     */
    public static class DrawLineEvent {
        public int moveNum;
        public boolean isKeyMove;

        public DrawLineEvent(int moveNum, boolean isKeyMove) {
            this.moveNum = moveNum;
            this.isKeyMove = isKeyMove;
        }
    }

    /**
     * Links a chart x position (index) to the relative move drawn there, so drawLimitLine can
     * place markers on the scatter and bar charts.
     */
    public static class ReportPoint {
        public int index;
        public int moveNum;

        public ReportPoint(int index, int moveNum) {
            this.index = index;
            this.moveNum = moveNum;
        }
    }
}
