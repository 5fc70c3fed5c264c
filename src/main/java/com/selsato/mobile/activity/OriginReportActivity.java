/*
 * Shows an analysis report for one Go game record: a 19x19 board replaying the moves, a win-rate
 * bar, a trend chart of win rate and score lead, a scatter chart of problem moves and a bar chart
 * of move-quality counts, with try-it play, variant browsing and territory display layered on top.
 * Loading runs as a chain of handler messages: initData sends 135 (the record) and 28 (store
 * items), the record callback sends 136 (report info), and that reply either polls 137 every two
 * seconds through 176 or requests 137 once. The options callback then builds every chart. The mode
 * flags tryingStatus, playBoardHelper.showingVariant and playBoardHelper.showingArea decide what
 * taps, slides and step buttons do, and many helpers return early or branch on them. The
 * gxyProgress index is the main-line move on the board, and getReportData rebuilds the
 * recommendation list for that index whenever it changes.
 */
package com.selsato.mobile.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.adapter.LevelAdapter;
import com.selsato.mobile.adapter.PlayAnalysisAdapter;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.EngineOptionsBean;
import com.selsato.mobile.bean.EngineStateBean;
import com.selsato.mobile.bean.GetMyBoardKifuBean;
import com.selsato.mobile.bean.LiveOptionsBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.ReportAreaBean;
import com.selsato.mobile.bean.ReportDisBean;
import com.selsato.mobile.bean.ReportInfoBean;
import com.selsato.mobile.bean.ReportKifuBean;
import com.selsato.mobile.bean.ReportOptionsBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.ShowLevelBean;
import com.selsato.mobile.bean.StartEngineBean;
import com.selsato.mobile.bean.StopEngineBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.ToAnalysisDataEntity;
import com.selsato.mobile.bean.UpdateEngineBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.custom.XLinearLayoutManager;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.custom.chart.MyMarkerView;
import com.selsato.mobile.custom.chart.MyScatterChart;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.AnimationUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyBarChart;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.ShareUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.google.gson.Gson;
import com.synera.b_applib.R;

import board.PlayBoardHelper;

import cache.ImageCache;

import contract.ReportView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import p1.i_2;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;

import presenter.AnalysisPresenter;
import presenter.BuyToolsPresenter;
import app.presenter.ReportPresenter;
import presenter.ToolPresenter;

import progress.OnProgressActionListener;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import render.RoundBarChartRenderer;

import sgf.SgfUtil;

import theme.GoTheme;

/**
 * Implements ReportView, so ReportPresenter and the three extra presenters created in getPresenter
 * deliver their results to the on...Success and on...Failed methods below; the engine, variant and
 * board callbacks are left empty on this screen.
 */
@SuppressLint("NonConstantResourceId")
public class OriginReportActivity extends BaseActivity<ReportPresenter> implements ReportView {

    @BindView(R.id.layout)
    public TextView layout;
    @BindView(com.selsato.mobile.R.id.left)
    public TextView left;
    @BindView(com.selsato.mobile.R.id.right)
    public TextView right;
    @BindView(R.id.lineChart)
    public LineChart lineChart;
    @BindView(R.id.base_right_img)
    public ImageView baseRightImg;
    @BindView(R.id.base_right_layout)
    public LinearLayout baseRightLayout;

    @BindView(R.id.selsato_recommend_item)
    public LinearLayout selsatoRecommendItem;
    @BindView(R.id.trend_chart_item)
    public LinearLayout trendChartItem;
    @BindView(R.id.problem_hand_item)
    public LinearLayout problemHandItem;
    @BindView(R.id.play_standard_item)
    public LinearLayout playStandardItem;


    @BindView(R.id.selsato_recommend)
    public TextView selsatoRecommend;
    @BindView(R.id.trend_chart)
    public TextView trendChart;
    @BindView(R.id.problem_hand)
    public TextView problemHand;
    @BindView(R.id.play_standard)
    public TextView playStandard;
    @BindView(R.id.more)
    public ImageView more;
    @BindView(R.id.chat_tv)
    public TextView chatTv;


    @BindView(R.id.dismantling)
    public LinearLayout dismantling;
    @BindView(R.id.try_it)
    public LinearLayout tryIt;
    @BindView(R.id.area)
    public FrameLayout area;
    @BindView(R.id.show_hands)
    public LinearLayout showHands;
    @BindView(R.id.not_tips)
    public LinearLayout notTips;
    @BindView(R.id.to_analysis)
    public LinearLayout toAnalysis;
    @BindView(R.id.tools_lin)
    public LinearLayout toolsLin;

    @BindView(2131232595)
    public LinearLayout tryItLin;
    @BindView(R.id.try_it_img)
    public ImageView tryItImg;

    @BindView(R.id.area_img)
    public ImageView areaImg;
    @BindView(R.id.area_num)
    public TextView areaNum;

    @BindView(R.id.show_hands_img)
    public ImageView showHandsImg;
    @BindView(2131231896)
    public LinearLayout notTipsLin;
    @BindView(R.id.not_tips_img)
    public ImageView notTipsImg;

    @BindView(R.id.try_it_text)
    public TextView tryItText;

    @BindView(R.id.area_text)
    public TextView areaText;

    @BindView(R.id.show_hands_text)
    public TextView showHandsText;
    @BindView(R.id.not_tips_text)
    public TextView notTipsText;


    @BindView(R.id.area_lin)
    public LinearLayout areaLin;

    @BindView(R.id.analysis_result)
    public LinearLayout analysisResult;
    @BindView(R.id.left_bg)
    public LinearLayout leftBg;
    @BindView(R.id.left_img)
    public ImageView leftImg;
    @BindView(R.id.left_animation)
    public ImageView leftAnimation;
    @BindView(R.id.left_name)
    public TextView leftName;
    @BindView(R.id.left_score)
    public TextView leftScore;
    @BindView(R.id.right_bg)
    public LinearLayout rightBg;
    @BindView(R.id.right_img)
    public ImageView rightImg;
    @BindView(R.id.right_animation)
    public ImageView rightAnimation;
    @BindView(R.id.right_name)
    public TextView rightName;
    @BindView(R.id.right_score)
    public TextView rightScore;
    @BindView(R.id.left_raisin)
    public TextView leftRaisin;
    @BindView(R.id.left_level)
    public TextView leftLevel;
    @BindView(R.id.right_raisin)
    public TextView rightRaisin;
    @BindView(R.id.right_level)
    public TextView rightLevel;
    @BindView(R.id.level_rlv)
    public RecyclerView levelRlv;
    @BindView(R.id.analysis_rlv)
    public RecyclerView analysisRlv;


    @BindView(R.id.item_overall)
    public TextView itemOverall;
    @BindView(R.id.item_layout)
    public TextView itemLayout;
    @BindView(R.id.item_midrange)
    public TextView itemMidrange;
    @BindView(R.id.item_officials)
    public TextView itemOfficials;


    @BindView(R.id.over_all)
    public TextView overAll;
    @BindView(R.id.midrange)
    public TextView midrange;
    @BindView(R.id.guan_zi)
    public TextView guanZi;
    @BindView(R.id.shuang_fang)
    public TextView shuangfang;
    @BindView(R.id.black)
    public TextView black;
    @BindView(R.id.white)
    public TextView white;

    @BindView(R.id.scatterChart)
    public MyScatterChart scatterChart;

    @BindView(R.id.bottom_progress_lin)
    public LinearLayout bottomProgressLin;

    @BindView(R.id.bottom_item_lin)
    public LinearLayout bottomItemLin;

    @BindView(R.id.barChart)
    public MyBarChart barChart;

    @BindView(2131230995)
    public ImageView blackResult;
    @BindView(2131232776)
    public ImageView whiteResult;

    /**
     * Step buttons and slider for the main line; its current index is the move on the board, and
     * getReportData, requestShowArea and the progress handlers all read it.
     */
    @BindView(2131231496)
    public GxyProgress gxyProgress;

    /**
     * Board that PlayBoardHelper draws on; every stone, variant, territory and analysis mark goes
     * through the helper bound to it in initBoardView.
     */
    @BindView(2131231000)
    public BoardView boardView;


    /**
     * Created in initLineChart and filled by drawLimitLineAll with the move, win rate and lead of
     * the tapped chart point.
     */
    private MyMarkerView markerView;
    /**
     * Bar weights left by the previous setAnalysisResult call and used as animation start values;
     * both are 0 before the first call, so the first animation grows from empty.
     */
    private float lastBlackWin;
    private float lastWhiteWin;

    /**
     * Whether the tools row is open; toggled by the more button and applied when switching back to
     * a tab that shows the row.
     */
    private boolean isShowMore = true;


    /**
     * True for game type "5"; hides the phase tabs and keeps the bottom level panel hidden on the
     * standard tab.
     */
    private boolean isSub;
    private AlertDialogUtil dialogUtil;
    /**
     * Win-rate loss labels for the scatter chart, added one per plotted problem move in
     * setScatterChartData and read back by position in the value formatter.
     */
    private List<Double> diffList;
    private int showNumberState;//0 全部手数  1 最近手数  其他 关闭显示
    /**
     * Main-line move number shown outside variants; the step and slide handlers keep it in step
     * with the progress bar, and the left step never takes it below startMoveNum.
     */
    private int resultPlaceCount;
    /**
     * Quality level of the move actually played after the current position, or the sentinel -1000
     * when it was not matched; passed to drawAnalysisOptions together with levelPosition.
     */
    private double level = -1000;
    /**
     * Parallel arrays of board x and y for the rows of optionsList, built at the end of
     * getReportData; index i in both is the same recommended point.
     */
    private int[] xAnalysisOptionsStr;
    private int[] yAnalysisOptionsStr;
    /**
     * Touch-down and latest touch positions in view pixels; slides need more than 150 px and the
     * tap checks allow less than 20 px between them.
     */
    private float mFlingBeginX, mFlingEndX, mFlingBeginY, mFlingEndY;
    /**
     * Direction locked for the current gesture; all four are reset on ACTION_DOWN, and once one
     * axis is locked the other axis is not entered.
     */
    private boolean topToBottomSlide, bottomToTopSlide, leftToRightSlide, rightToLeftSlide;
    /**
     * isLayout, isMidrange, isOfficials and isOverall mark the selected phase tab so a repeat tap
     * returns early; alreadyLogin and isBlack are read once in initView.
     */
    private boolean isLayout, isMidrange, isOfficials, isOverall, alreadyLogin, isBlack;

    private PlayBoardHelper playBoardHelper;
    /**
     * tryingStatus is true while try-it is active; areaNeedCharge is true when the position
     * differs from the plain main line, which sends territory through the paid request.
     */
    private boolean tryingStatus, areaNeedCharge;
    /**
     * Cached paid territory result for the current position; every move change, slide and
     * selection sets it back to null so the next tap asks again.
     */
    private String areaDataStr;
    /**
     * Store id of the item named "area", found in onStoreItemsSuccess; while it is 0, buyTools is
     * given 1 instead.
     */
    private int areaId;
    /**
     * Rows of the analysis list for the current position, rebuilt by getReportData; initLineChart
     * also reads its size for the axis granularity.
     */
    private List<ShowAnalysisBean> optionsList;
    private PlayAnalysisAdapter adapter;
    private int valueBlack0, valueBlack1, valueBlack23, valueBlack4, valueBlack5, valueBlack6;
    private int valueWhite0, valueWhite1, valueWhite23, valueWhite4, valueWhite5, valueWhite6;
    private List<Integer> blackList;
    private List<Integer> whiteList;
    /**
     * Inclusive move range used to filter the scatter and bar charts; levelNumEnd of -1 means no
     * range has been chosen yet, so onReportOptionsSuccess sets it from startMoveNum and the entry
     * count.
     */
    private int levelNumStart;
    private int levelNumEnd = -1;
    private XAxis xAxis;
    private boolean isShowAnalysis = true;
    /**
     * Scratch beans that setScatterChartData fills for the current problem move and for the entry
     * that follows it.
     */
    private ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean dataBeanOptions;
    private ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean dataBeanOptionsNext;
    /**
     * Largest absolute score lead across reportData; getReportData only ever raises it, so
     * onReportOptionsSuccess zeroes it before each recomputation, and initLineChart sizes the lead
     * axis from it.
     */
    private double deltaDouble;
    /**
     * Per-move report entries as parsed maps: "moveNum" holds a Double and "data" a JSON string
     * that is parsed again on each use. getSortList reorders the list in place and puts it back in
     * ascending move order before returning.
     */
    private List<Map<String, Object>> reportData;
    /**
     * situationStr holds the comma-separated main-line moves read from the record; gameResult is
     * the result text from the report info.
     */
    private String situationStr, gameResult;
    /**
     * Stack of try-it moves undone by tryItSlideReduce; tryItSlideAdd replays its last element,
     * and recording a new move clears it.
     */
    private List<String> tryItReviewList;
    /**
     * Side filter for the scatter chart: 0 takes both colours, 1 only even move numbers (black)
     * and 2 only odd move numbers (white).
     */
    private int type;
    private String reportId;
    /**
     * tryItSituationStr is the try-it line currently on the board and tryItSituationStrDM the full
     * line last entered, so their lengths differ only after undoing; mLetSituation holds the setup
     * stones read from the record.
     */
    private String reportName, blackPlayer, whitePlayer, mLetSituation, tryItSituationStr, tryItSituationStrDM;
    private ToolPresenter presenterTool;
    private BuyToolsPresenter presenterBuyTools;

    private String blackPhoto, whitePhoto;
    /**
     * Board size, komi and rule parsed from the SGF and passed on to the analysis page;
     * komiForTools comes from the report info and is the komi sent with territory requests.
     */
    private String kifuSize, kifuKomi, komiForTools;
    private StringBuffer branchStr;
    private MapUtil mapUtil;
    /**
     * Snapshots taken on ACTION_DOWN of the variant length, main-line position and try-it length,
     * so every slide step is measured from where the gesture began rather than from the last step.
     */
    private int lastNewBranchLength, lastResultPlaceLength, lastTryItLength, levelPosition;
    private int newResultPlaceLength;
    /**
     * Variant moves currently drawn, comma-separated in hands-number form; variationDataStrDM
     * holds the whole variant so its length caps forward steps.
     */
    private String variationDataStr;
    private String variationDataStrDM;
    /**
     * Stack of variant moves hidden by stepping back, each stored with its leading comma so
     * showBranchClickAdd can append it by plain concatenation.
     */
    private List<String> variantReduceList;
    /**
     * Number of variant moves showBranchForMyBoard draws; any value at or above the variant's move
     * count shows all of it.
     */
    private int branchLength;
    /**
     * Moves of the drawn variant, compared against the tapped point when the board is tapped in
     * variant mode.
     */
    private ArrayList<String> variantList;
    /**
     * The variant as shown; it is appended to the main line for territory requests and counted
     * into the territory animation, and is empty when no variant is shown.
     */
    private String variantStr;
    private AnalysisPresenter analysisPresenter;
    /**
     * Set by a first tap and cleared by message 10000 after 500 ms; a second tap while it is still
     * set is handled as a double tap.
     */
    private boolean clickForBackOne;
    /**
     * Point of the previous tap, and the move number offered in the jump dialog; gotoStone is a
     * field because the dialog's confirm callback reads it later.
     */
    private int lastX, lastY, gotoStone;
    /**
     * Selected row of the analysis list and of the board's recommended points, -1 when nothing is
     * selected.
     */
    private int mPosition = -1;

    /**
     * thisClickTool is set to "AREA" by showAreaClick so a successful purchase knows to retry the
     * territory request; kifuRule keeps "chinese" until the record supplies a rule.
     */
    private String thisClickTool, kifuRule = "chinese";
    /**
     * Player name to photo file map from shared preferences, used for avatars; one fixed entry is
     * removed in onReportInfoSuccess before lookups.
     */
    private Map<String, String> imgMap;
    /**
     * First move the report covers; the progress bar starts there, the left step stops there, and
     * chart x values are counted from it.
     */
    private int startMoveNum;

    /**
     * Runs on the main thread and starts every network request on this screen by message code, so
     * the same request can be sent at once, delayed, or from a dialog callback.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // Paid territory request; the progress dialog is hidden in onShowAreaSuccess or
                // onShowAreaFailed.
                case 9: {
                    ProgressDialogUtil.showProgressDialog(OriginReportActivity.this, true);
                    requestShowArea();
                }
                break;
                // Refreshes the store item list so areaId is known before any purchase; sent at
                // start-up and after each paid territory reply.
                case 28: {
                    presenterTool.getStoreItems(SharedPreferencesUtil.getStringSp(OriginReportActivity.this, "USER_NAME", ""));
                    break;
                }
                // msg.obj must be the Integer item id placed there by buyTools, otherwise the cast
                // fails.
                case 39: {
                    //购买工具
                    ProgressDialogUtil.showProgressDialog(OriginReportActivity.this, true);
                    onBuyTools((Integer) msg.obj);
                    break;
                }
                // Start of the loading chain; the dialog shown here stays up until the options
                // reply hides it or a kifu or info call fails.
                case 135: {
                    //获取棋谱信息
                    ProgressDialogUtil.showProgressDialog(OriginReportActivity.this, true);
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", reportId);
                    map.put("username", SharedPreferencesUtil.getStringSp(OriginReportActivity.this, "USER_NAME", "guest_user"));
                    presenter.getReportKifu(map);
                }
                break;
                // Sent by onReportKifuSuccess once the board holds the record, because the info
                // handler reads move and capture counts from the board.
                case 136: {
                    //获取报告信息
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", reportId);
                    map.put("username", SharedPreferencesUtil.getStringSp(OriginReportActivity.this, "USER_NAME", "guest_user"));
                    presenter.getReportInfo(map);
                }
                break;
                // The reply goes to onReportOptionsSuccess, which rebuilds all charts; sent once
                // for a finished report or repeatedly by 176 while it is being built.
                case 137: {
                    //请求报告数据
                    Map<String, Object> map = new HashMap<>();
                    map.put("game_id", reportId);
                    map.put("start_move_num", startMoveNum);
                    map.put("username", SharedPreferencesUtil.getStringSp(OriginReportActivity.this, "USER_NAME", "guest_user"));
                    presenter.getReportOptions(map);
                }
                break;
                // Sends the current index as text; onReportDisSuccess has an empty body.
                case 138: {
                    //不会经过发送
                    Map<String, String> map = new HashMap<>();
                    map.put("game_id", reportId);
                    map.put("move_num", gxyProgress.getCurrentIndex() + "");
                    presenter.getReportDis(map);
                }
                break;
                // Free territory request for the current progress index; the reply goes to
                // onReportAreaSuccess.
                case 139: {
                    //获取形势判断
                    ProgressDialogUtil.showProgressDialog(OriginReportActivity.this, true);
                    Map<String, Object> map = new HashMap<>();
                    map.put("report_id", reportId);
                    map.put("username", SharedPreferencesUtil.getStringSp(OriginReportActivity.this, "USER_NAME", ""));
                    map.put("move_num", gxyProgress.getCurrentIndex());
                    presenter.getReportArea(map);
                }
                break;
                // Polling loop: each round requests report data and schedules the next round 2000
                // ms later, until onReportOptionsSuccess or onDestroy removes pending 176
                // messages.
                case 176: {
                    //报告生成中，每2秒请求一次报告数据
                    handler.sendEmptyMessage(137);
                    handler.sendEmptyMessageDelayed(176, 2000);
                }
                break;
                // Double-tap window closed without a second tap.
                case 10000: {
                    //双击判定超时
                    clickForBackOne = false;
                }
                break;
            }
        }
    };

    /**
     * Joins three string resources, both player names and the result symbol from mapUtil into the
     * share title; blackPlayer and whitePlayer are set by onReportInfoSuccess just before this is
     * called.
     */
    private String getShareTitle(String gameResult) {
        String result = mapUtil.getGamesResultSymbol(gameResult);
        return new StringBuilder(getString(2131755541)).append(" | ").append(blackPlayer).append("(")
                .append(getString(2131755602)).append(") vs ").append(whitePlayer).append("(")
                .append(getString(2131755605)).append(")\uff0c").append(result).toString();
    }

    /**
     * Picks one of two fixed report pages by theme and appends reportId.
     */
    private String getShareUrl() {
        return (isBlack ? "https://m.gosite.example/app/dark/cn/report/" : "https://m.gosite.example/app/light/cn/report/") + reportId;
    }

    /**
     * Reply to the paid territory request sent by message 9. On code "0" it refreshes the store
     * items through message 28 and shows the returned area, caching its string in areaDataStr so
     * the next tap at the same position reuses it without a new request; other codes only pass
     * through the logout check. The progress dialog is hidden on every path.
     */
    @Override
    public void onShowAreaSuccess(AreaBean areaBean) {
        if ("0".equals(areaBean.getCode())) {
            handler.sendEmptyMessage(28);
            LogoutUtil.checkStatus(areaBean.getMsg());
            if ("7003".equals(areaBean.getCode())) {
                MyToast.showToast(this, getString(2131755824), Toast.LENGTH_SHORT);
                buyTools("AREA", getString(2131755125), areaId == 0 ? 1 : areaId);
                //额度不够弹框 更改area样式
                sureClickForShowArea();

            } else {
                areaDataStr = areaBean.getData().toString();
                showArea(areaDataStr);
            }
        } else {
            LogoutUtil.checkStatus(areaBean.getMsg());
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onShowAreaFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(msg);
    }

    /**
     * Second loading step: reads names, levels, komi, game type, analysis status, start move and
     * result from the data map, sets the header, share button, avatars and progress bar, then
     * either starts polling or asks for the report data once. Numeric fields arrive as Double, so
     * each is cast through double before narrowing to int.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onReportInfoSuccess(ReportInfoBean infoBean) {
        if ("0".equals(infoBean.getCode())) {
            Map<String, Object> infoMap = (Map<String, Object>) infoBean.getData();
            Log.v("TAG_REPORT", " --------map  " + infoMap);
            String gameType;
            //棋谱名称
            reportName = (String) infoMap.get("gamename");
            //黑方用户名
            blackPlayer = infoMap.get("pb") + "";
            //白方用户名
            whitePlayer = infoMap.get("pw") + "";
            //黑方用户级别
            int blackLevel = (int) ((double) infoMap.get("blackLevel"));
            //白方用户级别
            int whiteLevel = (int) ((double) infoMap.get("whiteLevel"));
            //贴目
            komiForTools = infoMap.get("komi") + "";
            //游戏类型
            gameType = infoMap.get("gameType") + "";
            //分析状态
            int analyzeStatus = (int) ((double) infoMap.get("analyzeStatus"));
            //开始手数
            startMoveNum = (int) ((double) infoMap.get("startMoveNum"));
            Log.d("TAG_SSSSS", " ----------------------- startMoveNum " + startMoveNum);
            //游戏结果
            gameResult = (String) infoMap.get("gameResult");

            // The share title and URL are computed once here and captured by the click listener,
            // so they reflect the result and theme as of this reply.
            titleText.setText(reportName);
            String shareTitle = getShareTitle(gameResult);
            String shareUrl = getShareUrl();

            baseRightLayout.setVisibility(View.VISIBLE);
            baseRightLayout.setOnClickListener(v -> ShareUtil.showBottomBarUrl(OriginReportActivity.this, shareUrl, shareTitle, reportName));

            //有可能是虚拟用户
            imgMap.remove("星阵");
            // Photo lookup order: the player-photo map first, then the BLACK_PHOTO and WHITE_PHOTO
            // intent extras, and a default image only when both give null.
            blackPhoto = blackPlayer != null && imgMap.get(blackPlayer) != null ? "https://assets.gosite.example/photo/" + imgMap.get(blackPlayer) : null;
            whitePhoto = whitePlayer != null && imgMap.get(whitePlayer) != null ? "https://assets.gosite.example/photo/" + imgMap.get(whitePlayer) : null;
            blackPhoto = blackPhoto != null ? blackPhoto : getIntent().getStringExtra("BLACK_PHOTO");
            whitePhoto = whitePhoto != null ? whitePhoto : getIntent().getStringExtra("WHITE_PHOTO");

            RoundImgUtil.setRoundImg(OriginReportActivity.this, blackPhoto == null ? "https://assets.gosite.example/user_photo/sys_0_black.png" : blackPhoto, leftImg, PxUtils.dip2px(OriginReportActivity.this, 5));
            RoundImgUtil.setRoundImg(OriginReportActivity.this, whitePhoto == null ? "https://assets.gosite.example/user_photo/sys_0_white.png" : whitePhoto, rightImg, PxUtils.dip2px(OriginReportActivity.this, 5));
            // With no photo found, setPhotoBg receives the text "null", since null + "" produces
            // it.
            BaseUtils.setPhotoBg(this, leftImg, blackPhoto + "");
            BaseUtils.setPhotoBg(this, rightImg, whitePhoto + "");

            // For game types 00, 01, 02, 0 and 5 one side is named by a level nickname from
            // mapUtil: the black side when black's name equals string resource 2131755536,
            // otherwise the white side; other types show both raw names.
            switch (gameType) {
                case "00":
                case "02":
                case "01":
                case "0":
                case "5":
                    if (getString(2131755536).equals(blackPlayer)) {
                        leftName.setText(mapUtil.getLevelNicknameMap(String.valueOf(blackLevel)));
                        rightName.setText(whitePlayer);
                    } else {
                        leftName.setText(blackPlayer);
                        rightName.setText(mapUtil.getLevelNicknameMap(String.valueOf(whiteLevel)));
                    }
                    // Type "5" hides the four phase tabs here; the standard tab also keeps its
                    // bottom panel hidden for it.
                    isSub = "5".equals(gameType);
                    overAll.setVisibility(isSub ? View.GONE : View.VISIBLE);
                    layout.setVisibility(isSub ? View.GONE : View.VISIBLE);
                    midrange.setVisibility(isSub ? View.GONE : View.VISIBLE);
                    guanZi.setVisibility(isSub ? View.GONE : View.VISIBLE);
                    break;
                default:
                    leftName.setText(blackPlayer);
                    rightName.setText(whitePlayer);
                    break;
            }
            // Capture counts for both colours from the helper, -1 for the left (black) label and 1
            // for the right.
            leftRaisin.setText(String.valueOf(playBoardHelper.getCaptureCount(-1)));
            rightRaisin.setText(String.valueOf(playBoardHelper.getCaptureCount(1)));
            //先获取当前走法手数，进度条其余位置应该是0
            int moveNum = (int) ((double) infoMap.get("moveNum"));
            // The bar's count is the total move number from the info; setProgressNumber also
            // installs the button listener and moves the board to that index.
            resultPlaceCount = moveNum;
            setProgressNumber(resultPlaceCount);
            // Status other than 2 means the report is still being built: levelNumEnd is set to one
            // past the last move so the filters cover the whole game, polling starts, and the
            // board steps back to startMoveNum, where the first analysed position is.
            if (analyzeStatus != 2) {
                //报告未生成完成，轮询报告数据
                levelNumEnd = playBoardHelper.getMoveCount() + 1;
                handler.sendEmptyMessage(176);
                resultPlaceCount = startMoveNum;
                processClickReviewBack(resultPlaceCount);
            } else {
                //请求报告相关数据
                handler.sendEmptyMessage(137);
            }
            // getGameResultWinner gives 1 or -1 for the two sides and each case swaps which badge
            // each player gets, each badge picking one of two drawables by theme; any other value
            // hides both badges.
            MapUtil util = new MapUtil();
            int winner = util.getGameResultWinner(gameResult);
            blackResult.setVisibility(View.VISIBLE);
            whiteResult.setVisibility(View.VISIBLE);
            if (winner == 1) {
                blackResult.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558949 : 2131558951));
                whiteResult.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558748 : 2131558749));
            } else if (winner == -1) {
                blackResult.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558748 : 2131558749));
                whiteResult.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558949 : 2131558951));
            } else {
                blackResult.setVisibility(View.GONE);
                whiteResult.setVisibility(View.GONE);
            }
        } else {
            LogoutUtil.checkStatus(infoBean.getMsg());
        }
    }

    /**
     * Hides the dialog opened by message 135 and shows the server message, ending the loading
     * chain.
     */
    @Override
    public void onReportInfoFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, msg);
    }

    /**
     * Reply to the free territory request (message 139). AlgorithmUtil converts the data into a
     * list; when it is null nothing on the board changes. Otherwise drafts and analysis marks are
     * cleared and the area drawn with an animation count of main-line position plus variant and
     * try-it lengths, e.g. 120 + 0 + 0 = 120 on the plain main line.
     */
    @Override
    public void onReportAreaSuccess(ReportAreaBean areaBean) {
        if ("0".equals(areaBean.getCode())) {
            List<Double> areaToArea = AlgorithmUtil.myBoardAreaToArea(areaBean.getData());
            if (areaToArea != null) {
                VoiceUtil.setSoundSource(this, 2131689478);
                sureClickForShowDraft();
                playBoardHelper.clearAnalysisOptions(boardView);
                playBoardHelper.setShowingArea(true);
                int animationCount = resultPlaceCount + getSituationStrLength(variantStr) + getSituationStrLength(tryItSituationStr);
                playBoardHelper.drawArea(boardView, areaToArea, animationCount);
                //显示
                alreadyShowArea();
                //禁用分析按钮
                unClickForAnalysis();
            }
        } else {
            LogoutUtil.checkStatus(areaBean.getMsg());
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }


    @Override
    public void onReportAreaFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    /**
     * A failed store lookup leaves areaId unchanged, so a later purchase falls back to item id 1.
     */
    @Override
    public void onStoreItemsFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(OriginReportActivity.this, getString(2131755401), Toast.LENGTH_SHORT);
    }

    /**
     * Scans every item and keeps the id of the one named "area"; if several match the last one
     * wins, and if none match areaId keeps its previous value.
     */
    @Override
    public void onStoreItemsSuccess(StoreItemsBean itemsBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        if (itemsBean != null) {
            LogoutUtil.checkStatus(itemsBean.getMsg());
            List<StoreItemsBean.DataBean> data = itemsBean.getData();
            for (int i = 0; i < data.size(); i++) {
                if ("area".equals(data.get(i).getName())) {
                    areaId = data.get(i).getId();
                }
            }
        }
    }

    /**
     * Code "0" applies the tool just bought through setToolsEffect; codes "1" and "7001" show two
     * different toasts, and any other code shows nothing beyond the logout check.
     */
    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean itemsBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        if (itemsBean != null) {
            LogoutUtil.checkStatus(itemsBean.getMsg());
            switch (itemsBean.getCode()) {
                case "0":
                    setToolsEffect();
                    break;
                case "1":
                    MyToast.showToast(OriginReportActivity.this, getString(2131755401), Toast.LENGTH_SHORT);
                    break;
                case "7001":
                    MyToast.showToast(OriginReportActivity.this, getString(2131755126), Toast.LENGTH_SHORT);
                    break;
            }
        }
    }

    @Override
    public void onBuyStoreItemsFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755401), Toast.LENGTH_SHORT);
    }


    /**
     * Shows the remaining territory uses formatted by BaseUtils.getNum, or an empty label for
     * guests.
     */
    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean itemsBean) {
        LogoutUtil.checkStatus(itemsBean.getMsg());
        MyStoreItemsBean.DataBean dataBean = itemsBean.getData();
        areaNum.setText(alreadyLogin ? BaseUtils.getNum(dataBean.getArea()) : "");
    }

    @Override
    public void onMyStoreItemsFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    /**
     * Third loading step and each polling reply. It replaces reportData, recomputes the maximum
     * lead and the current analysis, fixes the filter range once, then rebuilds the trend, scatter
     * and bar charts; getSortList reorders reportData while it works and leaves it in ascending
     * move order again.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onReportOptionsSuccess(ReportOptionsBean optionsBean) {
        //拿到页面数据的reportData 初始化折线图、散点图和柱状图
        if ("0".equals(optionsBean.getCode())) {

            Map<String, Object> reportMap = (Map<String, Object>) optionsBean.getData();
            reportData = (List<Map<String, Object>>) reportMap.get("reportData");


            Log.e("TAG_REPORT", " ------------reportData " + reportData);
            // Zeroed first because getReportData only ever raises deltaDouble, and a new reply
            // must not keep a maximum from older data.
            deltaDouble = 0;
            getReportData();

            // Only runs when onReportInfoSuccess left levelNumEnd at -1 for a finished report; the
            // range then becomes startMoveNum to startMoveNum plus the entry count, e.g. 0 to 201
            // for 201 entries.
            if (-1 == levelNumEnd) {
                levelNumStart = startMoveNum;
                levelNumEnd = startMoveNum + (reportData == null ? 0 : reportData.size());
            }

            initLineChart(lineChart, (float) deltaDouble);
            setLineChartData(reportData);

            List<Map<String, Object>> sortList = getSortList();

            Log.e("TAG_REPORT", " ------------sortList " + sortList);
            initScatterChart(scatterChart, sortList);
            setScatterChartData(sortList);

            getBarChartData(reportData);
            setBarChartData(blackList, whiteList,
                    valueBlack0 + valueBlack1 + valueBlack23 + valueBlack4 + valueBlack5 + valueBlack6,
                    valueWhite0 + valueWhite1 + valueWhite23 + valueWhite4 + valueWhite5 + valueWhite6);

            Log.e("TAG_REPORT", " ------------sortList " + reportData.size() + " --- " + playBoardHelper.getMoveCount() + " ---- " + startMoveNum);
            // The percentage is entries over total moves plus one, truncated: 60 entries for a
            // 200-move game gives 60 / 201 = 0.298, shown as 29%.
            titleText.setText(reportName + "(生成中" + (int) ((reportData.size() / ((float) (playBoardHelper.getMoveCount() + 1))) * 100) + "%)");
            // Polling stops once the server's finished count equals the move count plus one, that
            // is every position from the empty board to the last move has an entry; until then the
            // title keeps the percentage.
            if (((int) ((double) reportMap.get("finished"))) == playBoardHelper.getMoveCount() + 1) {
                //全部分析完成后停止轮询
                ProgressDialogUtil.hideProgressDialog(OriginReportActivity.this);
                handler.removeMessages(176);
                titleText.setText(reportName);
            }
        } else {
            LogoutUtil.checkStatus(optionsBean.getMsg());
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    /**
     * A failed poll reply does not stop polling; only a finished reply or onDestroy removes
     * message 176.
     */
    @Override
    public void onReportOptionsFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);
    }


    /**
     * First loading step. The SGF is split into setup stones and moves for size 19, and size, komi
     * and rule are kept for the analysis page. Setup stones are placed before the moves, whose
     * numbering is offset by the setup count, and then message 136 asks for the report info. On a
     * non-zero code the chain stops here.
     */
    @Override
    public void onReportKifuSuccess(ReportKifuBean kifuBean) {
        if ("0".equals(kifuBean.getCode())) {
            String sgf = kifuBean.getData().getSgf();
            mLetSituation = SgfUtil.getSetup(sgf, 19);
            situationStr = SgfUtil.getMoves(sgf, 19);
            kifuSize = SgfUtil.getBoardSize(sgf);
            kifuKomi = SgfUtil.getKomi(sgf);
            kifuRule = SgfUtil.getRule(sgf);
            playBoardHelper.setLetSituation(this, boardView, mLetSituation);
            playBoardHelper.setSituation(this, boardView, situationStr, BaseUtils.getSituationStrLength(mLetSituation));
            handler.sendEmptyMessage(136);
        } else {
            ProgressDialogUtil.hideProgressDialog(OriginReportActivity.this);
            MyToast.showToast(OriginReportActivity.this, kifuBean.getMsg());
            LogoutUtil.checkStatus(kifuBean.getMsg());
        }
    }

    /**
     * Ends the loading chain; no retry is scheduled.
     */
    @Override
    public void onReportKifuFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, msg);
    }

    /*****************************************************分析*********************************************************************************/


    @Override
    public void onShowVariantSuccess(VariantBean variantBean) {

    }

    @Override
    public void onShowVariantFailed(String msg) {

    }

    @Override
    public void onSendCommandSuccess(SendCommandBean sendCommandBean) {

    }

    @Override
    public void onSendCommandFailed(String msg) {

    }

    @Override
    public void onEngineStateSuccess(EngineStateBean engineStateBean) {

    }

    @Override
    public void onEngineStateFailed(String msg) {

    }

    @Override
    public void onShowEngineOptionsSuccess(EngineOptionsBean optionsBean) {

    }

    @Override
    public void onShowEngineOptionsFailed(String msg) {

    }

    @Override
    public void onStartEngineSuccess(StartEngineBean engineBean) {

    }

    @Override
    public void onStartEngineFailed(String msg) {

    }

    @Override
    public void onShowOptionsSuccess(OptionsBean optionsBean) {

    }

    @Override
    public void onShowOptionsFailed(String msg) {

    }

    @Override
    public void onUpdateEngineSuccess(UpdateEngineBean engineBean) {

    }

    @Override
    public void onUpdateEngineFailed(String msg) {

    }

    @Override
    public void onStopEngineSuccess(StopEngineBean engineBean) {

    }

    @Override
    public void onStopEngineFailed(String msg) {

    }

    /*****************************************************新版报告相关接口回调*********************************************************************************/

    @Override
    public void onReportDisSuccess(ReportDisBean reportDisBean) {
    }

    @Override
    public void onReportDisFailed(String msg) {

    }

    @Override
    public void getMyBoardSuccess(GetMyBoardKifuBean infoBean) {

    }

    @Override
    public void getMyBoardFailed(String msg) {

    }


    /**
     * Shows the purchase dialog with the stored balance. Confirming posts message 39 carrying the
     * item id so the purchase runs from the handler, and the recharge button opens
     * RechargeActivity. A new dialog object is made on each call, separate from the dialogUtil
     * field.
     */
    private void buyTools(String tool, String toolNane, int areaId) {
        AlertDialogUtil dialogUtil = new AlertDialogUtil(this);
        dialogUtil.showDialogBuyTools(tool, getString(2131755120) + SharedPreferencesUtil.getStringSp(this, "BALANCES", ""), toolNane);
        dialogUtil.setOnConfirmClickListener(() -> {
            Message message = Message.obtain();
            message.what = 39;
            message.obj = areaId;
            handler.sendMessage(message);
        });
        dialogUtil.setOnRechargeClickListener(() -> {
            Intent intent = new Intent(this, RechargeActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Purchase request keyed by item id both in the path argument and in the body; the reply goes
     * to onBuyStoreItemsSuccess.
     */
    private void onBuyTools(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("username", SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));
        presenterBuyTools.buyStoreItems(String.valueOf(id), map);
    }

    /**
     * Only the territory tool is handled: after a successful purchase message 9 repeats the paid
     * territory request that prompted it.
     */
    private void setToolsEffect() {
        if ("AREA".equals(thisClickTool)) {
            //数量足够发送area显示的请求
            handler.sendEmptyMessage(9);
        }
    }

    /**
     * Left step by mode: in a variant it hides one variant move, in try-it it undoes one try move,
     * and on the main line it steps back unless already at startMoveNum; e.g. with startMoveNum 20
     * and resultPlaceCount 20 the press does nothing.
     */
    private void clickForLeftOne() {

        if (playBoardHelper.showingVariant) {
            processClickReviewBackForVariant();
            areaDataStr = null;
        } else if (tryingStatus) {
            tryItSlideReduce();
        } else {
            if (resultPlaceCount > startMoveNum) {
                resultPlaceCount--;
                processClickReviewBack(resultPlaceCount);
            }
        }
    }

    /**
     * Right step mirrors the left step; the main-line branch has no upper bound of its own, since
     * setBtnStatusForProgressChange and setProgressBtnState turn the right button off at the last
     * move.
     */
    private void clickForRightOne() {
        if (playBoardHelper.showingVariant) {
            processClickReviewPlaceForVariant();
            areaDataStr = null;
        } else if (tryingStatus) {
            tryItSlideAdd();
        } else {
            resultPlaceCount++;
            processClickReviewPlace(resultPlaceCount);
        }
    }

    /**
     * Runs on a downward slide in variant mode and turns the shown variant into try-it moves. The
     * variant string is copied first because sureClickForShowVariant resets variantStr to empty.
     * The board then leaves variant mode, try-it starts, the area becomes paid and the copied
     * moves are recorded and placed; when placeStones reports a repeat, analysis marks are cleared
     * again.
     */
    private void clickForDropOff() {
        if (playBoardHelper.showingVariant) {
            //把当前变化图落到试下中
            String tmpStr = variantStr;
            if (tmpStr == null || "".equals(tmpStr)) return;
            resetTools();

            sureClickForShowArea();
            sureClickForShowVariant();
            sureClickForShowDraft();

            playBoardHelper.setShowingAnalysis(false);
            playBoardHelper.clearAnalysisOptions(boardView);
            playBoardHelper.refresh(boardView);
            analysisRlv.setVisibility(View.GONE);

            playAudioForDropVariant(tmpStr.split(",").length);
            startTryIt();
            areaNeedCharge();
            setTryItSituationStr(tmpStr);
            boolean repeat = playBoardHelper.placeStones(this, boardView, tmpStr);
            if (repeat) {
                playBoardHelper.clearAnalysisOptions(boardView);
                playBoardHelper.setShowingAnalysis(false);
            }
        }
    }

    /**
     * The login check guards only the territory toggle; drafts are cleared whether or not the user
     * is logged in.
     */
    private void clickForShowArea() {
        if (BaseUtils.loginInterceptor(this)) {
            showAreaClick();
        }
        sureClickForShowDraft();
    }

    /**
     * Drops the cached territory and both variant strings, so no stale variant data is reused
     * after the board state changes.
     */
    private void resetTools() {
        areaDataStr = null;
        variationDataStr = null;
        variationDataStrDM = null;
    }

    /**
     * Enters try-it mode: branch mode on the progress bar and the active try button look. When a
     * variant is shown, its moves become the first try moves and the analysis list is hidden. Then
     * the number button is disabled, numbers show for all moves without the last-moves view,
     * drafts, territory and analysis are turned off and the try step buttons applied. placeStone
     * calls it again after each stone so these controls stay in this state.
     */
    private void startTryIt() {
        gxyProgress.setBranchMode(true);
        unClickForTryIt();
        if (playBoardHelper.showingVariant) {
            setTryItSituationStr(variantStr);
            playBoardHelper.placeStones(this, boardView, variantStr);
            setAreaStatusForMyBoard();
            mPosition = -1;
            setPosition(mPosition, 1);
            //隐藏
            analysisRlv.setVisibility(View.GONE);
            playAudioForDropVariant(variantStr.split(",").length);
            sureClickForShowVariant();
        }

        resetTools();

        unClickForShowHands();
        gxyProgress.setProgressAndTextClickable(false);
        playBoardHelper.setNumberMode(0);
        playBoardHelper.setShowLastNumbers(false);
        playBoardHelper.setShowingDraft(false);
        playBoardHelper.refresh(boardView);
        sureClickForShowArea();
        unClickForAnalysis();
        setProgressBtnStateForTryIt();
    }

    /**
     * Leaves try-it mode and rebuilds the main line from scratch: the board is cleared, setup
     * stones and all moves replayed and the board moved to the progress index, because try stones
     * were placed on the same board. Both try strings are emptied, the undo stack cleared, number
     * display restored from showNumberState and analysis marks redrawn when enabled. Returns at
     * once when not trying, so tab and chart handlers call it freely.
     */
    private void closeTryIt() {
        if (!tryingStatus) return;
        gxyProgress.setBranchMode(false);
        gxyProgress.setAllClickable(true);

        sureClickForTryIt();
        sureClickForShowHands();
        clearToolEffect();
        if (tryItReviewList != null) tryItReviewList.clear();

        tryItSituationStr = "";
        tryItSituationStrDM = "";

        analysisRlv.setVisibility(View.VISIBLE);

        setAreaStatusForMyBoard();

        sureClickForProgress();

        sureClickForAnalysis();

        int index = gxyProgress.getCurrentIndex();
        playBoardHelper.clearBoard(boardView);
        playBoardHelper.setLetSituation(this, boardView, mLetSituation);
        playBoardHelper.setSituation(this, boardView, situationStr, BaseUtils.getSituationStrLength(mLetSituation));
        playBoardHelper.gotoMove(boardView, index, false, BaseUtils.getSituationStrLength(mLetSituation));

        setProgressBtnState();
        //设置当前手数的状态
        setStoneNumberStatus(showNumberState);
        resetTools();
        variantStr = "";
        if (isShowAnalysis) {
            playBoardHelper.setShowingAnalysis(true);
            playBoardHelper.drawAnalysisOptions(boardView, xAnalysisOptionsStr, yAnalysisOptionsStr, (int) level, levelPosition);
        }
        mPosition = -1;
        setPosition(mPosition, 1);

    }

    /**
     * Variant steps play their own sound and delegate to the variant stack methods.
     */
    private void processClickReviewBackForVariant() {
        VoiceUtil.setSoundSource(this, 2131689517);
        showBranchClickReduce();
    }

    private void processClickReviewPlaceForVariant() {
        VoiceUtil.setSoundSource(this, 2131689517);
        showBranchClickAdd();
    }

    /**
     * Moves the board to beforeCount after the caller has already lowered resultPlaceCount;
     * progressStateChanged hides territory and variant and refreshes the step buttons, the trend
     * chart's marker line moves, and outside variants the recommendation list is rebuilt.
     */
    private void processClickReviewBack(int beforeCount) {

        clearToolEffect();
        VoiceUtil.setSoundSource(this, 2131689479);
        playBoardHelper.gotoMove(boardView, beforeCount, true, BaseUtils.getSituationStrLength(mLetSituation));
        gxyProgress.setCurrentIndex(beforeCount);
        progressStateChanged(beforeCount);
        //更新折线图标线
        drawLimitLine(xAxis, beforeCount);
        //刷新分析数据
        if (!playBoardHelper.showingVariant) {
            analysisRlv.setVisibility(View.GONE);
            getReportData();
        }
    }

    /**
     * Forward counterpart of processClickReviewBack, with its own sound; the caller has already
     * raised resultPlaceCount.
     */
    private void processClickReviewPlace(int afterCount) {
        VoiceUtil.setSoundSource(this, 2131689496);
        clearToolEffect();
        playBoardHelper.gotoMove(boardView, afterCount, true, BaseUtils.getSituationStrLength(mLetSituation));
        gxyProgress.setCurrentIndex(afterCount);
        progressStateChanged(afterCount);
        //更新折线图标线
        drawLimitLine(xAxis, afterCount);
        //刷新分析数据
        if (!playBoardHelper.showingVariant) {
            analysisRlv.setVisibility(View.GONE);
            getReportData();
        }
    }

    /**
     * Toggles territory. When shown it is hidden and the analysis redrawn. When hidden on the
     * plain main line (areaNeedCharge false) the free request 139 is sent; in a variant or try-it
     * line, which set areaNeedCharge, a cached result is shown or the paid request 9 is sent.
     */
    private void processClickShowArea() {
        if (!playBoardHelper.showingArea) {
            //需要收费
            if (areaNeedCharge) {
                //第一次需要请求服务器，并且显示地域黑白方，颜色确定
                //第二次需要直接显示地域颜色黑白确定
                if (areaDataStr == null) {
                    //请求
                    handler.sendEmptyMessage(9);
                } else {
                    //显示 颜色确定 和当前手数一致
                    showArea(areaDataStr);
                }
            } else {
                //免费就直接显示
                handler.sendEmptyMessage(139);
            }
        } else {
            sureClickForShowArea();
            getReportData();
        }

        //去掉显示黑白子草稿
        playBoardHelper.setShowingDraft(false);
        playBoardHelper.refresh(boardView);

    }

    /**
     * Cycles showNumberState: 0 shows all numbers, 1 adds the last-numbers view on top of the mode
     * set by 0, and the next press hides numbers and stores -1, so the press after that returns to
     * 0.
     */
    private void processClickShowNumber() {
        showNumberState++;
        if (showNumberState == 0) {
            //显示所有手数
            playBoardHelper.setNumberMode(0);
            playBoardHelper.setShowLastNumbers(false);
        } else if (showNumberState == 1) {
            //显示最近的手数
            playBoardHelper.setShowLastNumbers(true);
        } else {
            //隐藏所有数字
            playBoardHelper.setNumberMode(4);
            playBoardHelper.setShowLastNumbers(false);
            showNumberState = -1;
        }

        //去掉显示黑白子草稿
        playBoardHelper.setShowingDraft(false);
        playBoardHelper.refresh(boardView);

    }

    /**
     * Called on touch-down while a label is highlighted; the draft stone is cleared when the
     * compared gesture moved less than 20 px on both axes and no variant is shown.
     */
    @SuppressLint("SetTextI18n")
    public void processMotionDown() {

        if (boardView.getHighlightLabelCoord() != null) {
            float moveY = mFlingEndY - mFlingBeginY;
            float moveX = mFlingEndX - mFlingBeginX;
            if (Math.abs(moveX) < 20 && Math.abs(moveY) < 20) {
                if (playBoardHelper.draftStone != null && !playBoardHelper.showingVariant) {
                    sureClickForShowDraft();
                }
            }
        }

    }

    /**
     * Handles a tap that did not slide, using the touch-down point. Shown territory is hidden
     * first; in variant mode a tap on a variant stone shortens the variant to that stone and any
     * other tap closes it; in try-it the stone is placed; otherwise a tap on a recommended point
     * opens its variant, and a double tap on a played stone offers to jump to that move.
     */
    @SuppressLint("SetTextI18n")
    public void processMotionUpClick(float moveX, float moveY) {

        StoneCoord stoneActual = boardView.getStoneCoord(mFlingBeginX, mFlingBeginY);
        if (null == stoneActual) return;

        if (bottomToTopSlide) {
            //下划关闭
            clearVariant();
            clearToolEffect();
        } else {
            if (playBoardHelper.showingArea) {
                sureClickForShowArea();
            } else {
                if (playBoardHelper.showingVariant) {
                    //变化图模式，只有点击棋盘其他位置才关闭
                    if (isShowAnalysis) {
                        playBoardHelper.setShowingAnalysis(true);
                        playBoardHelper.drawAnalysisOptions(boardView, xAnalysisOptionsStr, yAnalysisOptionsStr, (int) level, levelPosition);
                    }
                    // With no variant stones recorded there is nothing to match, so the variant is
                    // closed at once.
                    if (variantList == null) {
                        sureClickForShowVariant();
                        return;
                    }
                    // A tap on variant stone i shows moves 1 to i + 1, e.g. tapping the third
                    // stone (i = 2) keeps three moves; the variant is closed only when the last
                    // index is reached without a match.
                    for (int i = 0; i < variantList.size(); i++) {
                        if (playBoardHelper.showingVariant && variantList.get(i).equals(AlgorithmUtil.xyToHandsNumber(stoneActual.x, stoneActual.y, 19))) {
                            branchLength = i + 1;
                            showBranchForMyBoard(optionsList, mPosition);
                            //播放音乐
                            VoiceUtil.setSoundSource(OriginReportActivity.this, 2131689517);
                            unClickForShowHands();
                            return;
                        } else {
                            if (i == variantList.size() - 1) {
                                clearVariant();
                                setProgressBtnState();
                            }
                        }
                    }

                } else if (tryingStatus) {
                    //落子
                    placeStone(stoneActual.x, stoneActual.y);
                } else {
                    // A hit on a recommended point selects that row and shows its whole variant,
                    // since a variant string's length is at least its move count. A miss is
                    // handled only at the last index and only when no horizontal slide happened:
                    // analysis points are redrawn over shown territory, the selection is cleared
                    // and the number button re-enabled.
                    if (xAnalysisOptionsStr != null) {
                        for (int i = 0; i < xAnalysisOptionsStr.length; i++) {
                            if (xAnalysisOptionsStr[i] == stoneActual.x && yAnalysisOptionsStr[i] == stoneActual.y) {
                                mPosition = i;
                                if (optionsList != null && optionsList.size() > mPosition) {
                                    //播放音乐
                                    VoiceUtil.setSoundSource(OriginReportActivity.this, 2131689480);
                                    branchLength = optionsList.get(mPosition).getVariant().length();
                                    showBranchForMyBoard(optionsList, mPosition);
                                }
                                unClickForShowHands();
                                setPosition(mPosition, 2);
                                break;
                            } else if (i == xAnalysisOptionsStr.length - 1 && !leftToRightSlide && !rightToLeftSlide) {
                                // 没有点到分析点
                                if (playBoardHelper.showingArea) {
                                    playBoardHelper.clearAnalysisOptions(boardView);
                                    playBoardHelper.setShowingAnalysis(true);
                                    playBoardHelper.drawAnalysisPoints(boardView, xAnalysisOptionsStr, yAnalysisOptionsStr);
                                    playBoardHelper.refresh(boardView);
                                } else if (playBoardHelper.draftStone != null) {
                                    handler.sendEmptyMessage(67);
                                }
                                if (!playBoardHelper.showingVariant) {
                                    mPosition = -1;
                                    setPosition(mPosition, 1);
                                }

                                sureClickForShowHands();
                                break;
                            }
                            // Number display is reapplied after each non-matching point before the
                            // last.
                            setStoneNumberStatus(showNumberState);
                        }
                    }

                    // The timeout is posted on every tap; a second tap within 500 ms removes it
                    // and resets the flag, so only two close taps on the same point with less than
                    // 20 px of movement reach the jump dialog.
                    handler.sendEmptyMessageDelayed(10000, 500);
                    if (clickForBackOne) {
                        handler.removeMessages(10000);
                        clickForBackOne = false;
                        if (lastX == stoneActual.x && lastY == stoneActual.y) {
                            //不是长按再走以下流程
                            float moveYLong = mFlingEndY - mFlingBeginY;
                            float moveXLong = mFlingEndX - mFlingBeginX;
                            if (Math.abs(moveXLong) < 20 && Math.abs(moveYLong) < 20) {
                                if (!tryingStatus) {
                                    // Setup stones are stripped from the full sequence first so
                                    // gotoStone counts only played moves.
                                    String beforeXYToHandsNumber = AlgorithmUtil.xyToHandsNumber(stoneActual.x, stoneActual.y, 19);
                                    String thisAllSituation = playBoardHelper.getAllSituation();
                                    String thisAllSituationRemove = BaseUtils.removeFirstSame(thisAllSituation, mLetSituation);

                                    if (!"".equals(thisAllSituationRemove) && !isPhotoConstainStone(beforeXYToHandsNumber)) {
                                        String[] allStepStr = thisAllSituationRemove.split(",");
                                        // Searched from the end, so a point played more than once
                                        // after captures jumps to its latest move; gotoStone is
                                        // 1-based, e.g. a match at index 44 offers move 45.
                                        for (int i = allStepStr.length - 1; i >= 0; i--) {
                                            if (beforeXYToHandsNumber.equals(allStepStr[i])) {
                                                gotoStone = i + 1;
                                                dialogUtil.showDialogTwoButton("跳转到第" + gotoStone + "手" + AlgorithmUtil.handsNumberToXY(beforeXYToHandsNumber, 19), getString(2131755184), getString(2131755246));
                                                dialogUtil.setOnConfirmClickListener(() -> {
                                                    resultPlaceCount = gotoStone;
                                                    playBoardHelper.gotoMove(boardView, resultPlaceCount, true, BaseUtils.getSituationStrLength(mLetSituation));
                                                    gxyProgress.setCurrentIndex(gotoStone);
                                                    progressStateChanged(gotoStone);
                                                });
                                                dialogUtil.setOnCancelClickListener(() -> {
                                                    //这里不用处理
                                                });
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            lastX = 0;
                            lastY = 0;
                        }
                    } else {
                        clickForBackOne = true;
                    }
                    lastX = stoneActual.x;
                    lastY = stoneActual.y;
                }
            }
        }
    }

    /**
     * True when the coordinate text appears in the setup-stone string, so jumps are not offered
     * for setup stones; this is a substring test on the hands-number text.
     */
    private boolean isPhotoConstainStone(String beforeXYToHandsNumber) {
        return playBoardHelper.getLetSituation().contains(beforeXYToHandsNumber);
    }


    /**
     * A downward slide in variant mode drops the variant into try-it; the touch listener calls
     * this only while a variant is shown.
     */
    @SuppressLint("SetTextI18n")
    public void processMotionMove() {
        if (topToBottomSlide) {
            clickForDropOff();
        }
    }

    /**
     * Places a try-it stone at the tapped intersection. Only when the helper accepts it is the
     * move appended to the try line, which clears the undo stack, followed by resetting territory,
     * reapplying the try-it controls, hiding analysis and refreshing capture counts; a rejected
     * placement leaves all state unchanged.
     */
    private void placeStone(int x, int y) {
        if (!tryingStatus) return;
        String thisClick = playBoardHelper.toHandsNumber(x, y);
        boolean placeSuccess = playBoardHelper.placeStone(this, boardView, thisClick);
        if (placeSuccess) {
            setTryItSituationStr(thisClick);
            clearToolEffect();
            startTryIt();
            areaNeedCharge();
            playBoardHelper.setShowingAnalysis(false);
            playBoardHelper.clearAnalysisOptions(boardView);
            //隐藏
            analysisRlv.setVisibility(View.GONE);
            leftRaisin.setText(String.valueOf(playBoardHelper.getCaptureCount(-1)));
            rightRaisin.setText(String.valueOf(playBoardHelper.getCaptureCount(1)));

            boardView.setHighlightLabelCoord(null);
        }

    }

    /**
     * Territory is free only on the plain main line, with no try moves and no variant; otherwise
     * any shown result is cleared and the paid look applied.
     */
    private void setAreaStatusForMyBoard() {
        int situationStrLength = getSituationStrLength(tryItSituationStr);

        if (situationStrLength == 0 && !playBoardHelper.showingVariant) {
            areaNoCharge();
        } else {
            clearToolEffect();
            areaNeedCharge();
        }
    }

    /**
     * Common follow-up after any main-line move change: drops the cached territory, hides
     * territory and variant, clears analysis marks, updates capture counts, enables the slider
     * unless index and count are both 0, reloads the report for the new index and updates the step
     * buttons.
     */
    private void progressStateChanged(int currentPlaceCount) {

        areaDataStr = null;
        setProgressBtnState();
        sureClickForShowArea();
        sureClickForShowVariant();
        playBoardHelper.clearAnalysisOptions(boardView);
        playBoardHelper.setShowingAnalysis(false);

        leftRaisin.setText(Integer.toString(playBoardHelper.getCaptureCount(-1)));
        rightRaisin.setText(Integer.toString(playBoardHelper.getCaptureCount(1)));

        if (!tryingStatus) {
            if (!playBoardHelper.showingVariant) {
                gxyProgress.setProgressAndTextClickable(gxyProgress.getCurrentIndex() != 0 || gxyProgress.getCurrentCount() != 0);
            }
        }
        //获取当前手数的报告数据
        getReportData();
        setBtnStatusForProgressChange(currentPlaceCount);

    }

    /**
     * Clearing the cached territory with the overlay keeps a later tap from reusing a result
     * computed for another position.
     */
    private void clearToolEffect() {
        areaDataStr = null;
        sureClickForShowArea();
        setProgressBtnState();
    }

    /**
     * The board sent with the paid territory request is the main line as placed on the board plus
     * the shown variant, if any.
     */
    private void requestShowArea() {
        String mBoard = BaseUtils.getAllSituation(playBoardHelper);
        if (!StringUtils.isEmpty(variantStr)) mBoard = mBoard + "," + variantStr;

        // The board sent is the main line plus any variant, with the loaded rule. The komi value is
        // "7.5" only when no komi was loaded, and the loaded komi otherwise.
        analysisPresenter.getShowArea(BaseUtils.getAreaMapParameter(mBoard, 19, komiForTools == null ? "7.5" : komiForTools, kifuRule, "report_player"));
    }

    /**
     * Step button state for a new index. At 0 left is off, and right too when the game has no
     * moves; at the last move right is off except in try-it; in between both are turned on when
     * the position is past startMoveNum, outside try-it and, for right, not at the bar's count.
     */
    private void setBtnStatusForProgressChange(int currentIndex) {
        if (currentIndex == 0) {
            gxyProgress.setLeftClickable(false);
            if (playBoardHelper.getMoveCount() == currentIndex) {
                gxyProgress.setRightClickable(false);
            }
        } else {
            if (playBoardHelper.getMoveCount() == currentIndex) {
                if (!tryingStatus) {
                    gxyProgress.setLeftClickable(true);
                    gxyProgress.setRightClickable(false);
                }
            } else {
                if (resultPlaceCount - startMoveNum != 0) {
                    if (!tryingStatus) {
                        if (gxyProgress.getCurrentIndex() != gxyProgress.getCurrentCount())
                            gxyProgress.setRightClickable(true);
                        gxyProgress.setLeftClickable(true);
                    }
                }
            }
        }
    }

    /**
     * Returns during a horizontal slide; otherwise closes the variant and clears the list
     * selection once an adapter exists.
     */
    private void clearVariant() {
        if (leftToRightSlide || rightToLeftSlide) return;
        sureClickForShowVariant();
        handler.sendEmptyMessage(67);
        if (adapter != null) {
            mPosition = -1;
            setPosition(mPosition, 2);
        }
    }

    /**
     * Hands the current state to PlayAnalysisActivity through shared preferences under
     * TO_ANALYSIS_INFO rather than through the intent. Default images replace empty photos, the
     * names are taken from the labels as displayed, and both the full and the current try lines
     * are passed with size, komi and rule.
     */
    private void toAnalysisClick() {
        Intent intent = new Intent(this, PlayAnalysisActivity.class);
        ToAnalysisDataEntity mEntity = new ToAnalysisDataEntity();
        mEntity.result = gameResult;
        mEntity.blackPhoto = StringUtils.isEmpty(blackPhoto) ? "https://assets.gosite.example/user_photo/sys_0_black.png" : blackPhoto;
        mEntity.whitePhoto = StringUtils.isEmpty(whitePhoto) ? "https://assets.gosite.example/user_photo/sys_0_white.png" : whitePhoto;
        mEntity.blackName = leftName.getText().toString();
        mEntity.whiteName = rightName.getText().toString();
        mEntity.letSituation = playBoardHelper.getLetSituation();
        mEntity.placeSituationAll = situationStr;
        mEntity.placeCountCurrent = gxyProgress.getCurrentIndex() + "";
        mEntity.tryPlaceSituationAll = tryItSituationStrDM;
        mEntity.tryPlaceSituationCurrent = tryItSituationStr;
        mEntity.type = PlayAnalysisActivity.ToAnalysisType.KIFU;
        mEntity.kifuRoad = kifuSize;
        mEntity.kifuKomi = kifuKomi;
        mEntity.kifuRule = kifuRule;
        SharedPreferencesUtil.putStringSp(this, "TO_ANALYSIS_INFO", new Gson().toJson(mEntity));
        startActivity(intent);
    }


    /**
     * Counts moves per quality level inside levelNumStart to levelNumEnd, both ends included,
     * giving odd move numbers to white and even to black. Levels 2 and 3 share a bucket, making
     * six buckets; other levels are not counted. E.g. a level-3 move 42 adds one to valueBlack23.
     * The counters are reset first so a new range does not add to old totals.
     */
    private void getBarChartData(List<Map<String, Object>> reportData) {
        if (reportData == null) return;
        valueBlack0 = 0;
        valueWhite0 = 0;
        valueBlack1 = 0;
        valueWhite1 = 0;
        valueBlack23 = 0;
        valueWhite23 = 0;
        valueBlack4 = 0;
        valueWhite4 = 0;
        valueBlack5 = 0;
        valueWhite5 = 0;
        valueBlack6 = 0;
        valueWhite6 = 0;

        for (int i = 0; i < reportData.size(); i++) {
            //获取moveNum
            Map<String, Object> map = reportData.get(i);
            String data = (String) map.get("data");
            Gson gson = new Gson();
            int moveNum = (int) ((double) map.get("moveNum"));
            Log.i("TAG_CHART", " ---------- " + reportData.size() + " ---- " + moveNum + " ---- " + levelNumStart + " ---- " + levelNumEnd);
            ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean dataBean = gson.fromJson(data, ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean.class);
            if (levelNumStart <= moveNum && moveNum <= levelNumEnd) {
                switch ((int) dataBean.getLevel()) {
                    case 0:
                        if (BaseUtils.isOdd(moveNum)) {
                            valueWhite0 += 1;
                        } else {
                            valueBlack0 += 1;
                        }
                        break;
                    case 1:
                        if (BaseUtils.isOdd(moveNum)) {
                            valueWhite1 += 1;
                        } else {
                            valueBlack1 += 1;
                        }
                        break;
                    case 2:
                    case 3:
                        if (BaseUtils.isOdd(moveNum)) {
                            valueWhite23 += 1;
                        } else {
                            valueBlack23 += 1;
                        }
                        break;
                    case 4:
                        if (BaseUtils.isOdd(moveNum)) {
                            valueWhite4 += 1;
                        } else {
                            valueBlack4 += 1;
                        }
                        break;
                    case 5:
                        if (BaseUtils.isOdd(moveNum)) {
                            valueWhite5 += 1;
                        } else {
                            valueBlack5 += 1;
                        }
                        break;
                    case 6:
                        if (BaseUtils.isOdd(moveNum)) {
                            valueWhite6 += 1;
                        } else {
                            valueBlack6 += 1;
                        }
                        break;
                }
            }
        }

        // Bucket order in both lists is 0, 1, 2–3, 4, 5, 6, matching the six columns of the level
        // table.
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


    /**
     * Rebuilds everything that depends on the current progress index: the recommendation rows, the
     * played move's level and position, the win-rate bar, the list adapter and the analysis marks
     * on the board. It does nothing in variant or try-it mode, and stops after emptying the rows
     * when there is no report data or no entry for the index, as for a position not yet analysed
     * while the report is being built.
     */
    private void getReportData() {
        if (playBoardHelper.showingVariant) return;
        if (tryingStatus) return;
        optionsList = new ArrayList<>();
        levelPosition = -1000;
        if (reportData == null) return;
        //获取DeltaMax 并且找到报告书数据的手数
        int moveNumberNext = 0;
        int moveNumber = -1;
        // One pass finds the entry for the current index, remembers the index after it for the
        // fallback, and raises deltaDouble to the largest absolute score lead seen.
        for (int i = 0; i < reportData.size(); i++) {
            Map<String, Object> map = reportData.get(i);
            if (gxyProgress.getCurrentIndex() == (int) ((double) map.get("moveNum"))) {
                moveNumberNext = i + 1;
                moveNumber = i;
            }
            String data = (String) map.get("data");
            Gson gson = new Gson();
            ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean dataBean = gson.fromJson(data, ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean.class);
            double delta = Math.abs(dataBean.getScore());
            deltaDouble = deltaDouble < delta ? delta : deltaDouble;
        }
        if (-1 == moveNumber || moveNumber > reportData.size() - 1) return;
        Map<String, Object> reportMap = reportData.get(moveNumber);
        String data = (String) reportMap.get("data");
        Gson gson = new Gson();
        ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean dataBean = gson.fromJson(data, ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean.class);
        List<ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean.OptionsBean> options = dataBean.getOptions();
        level = -1000;
        // For each recommended option, looks for the entry at index + 1, takes move moveNum - 1 of
        // the main line in board notation and compares it with the option's coordinate. On a match
        // level takes the current entry's level and levelPosition the option index; otherwise
        // level goes back to -1000. Each row is created with level as it stands after its own
        // check.
        for (int z = 0; z < options.size(); z++) {
            for (int i = 0; i < reportData.size(); i++) {
                int moveNum = (int) ((double) reportData.get(i).get("moveNum"));
                if (gxyProgress.getCurrentIndex() + 1 == moveNum && moveNum != 0) {
                    String[] stepSplit = situationStr.split(",");
                    for (int j = 0; j < stepSplit.length; j++) {
                        if (j >= moveNum - 1) {
                            String step = AlgorithmUtil.handsNumberToXY(stepSplit[moveNum - 1], 19);
                            if (step.equals(options.get(z).getCoord())) {
                                level = dataBean.getLevel();
                                levelPosition = z;
                                break;
                            } else {
                                level = -1000;
                            }
                        }
                    }
                }
            }
            Map<String, Object> map = reportData.get(moveNumber);
            optionsList.add(new ShowAnalysisBean((int) ((double) map.get("moveNum")),
                    options.get(z).getWinrate(),
                    options.get(z).getBranch(),
                    options.get(z).getCoord(),
                    NumberFormatUtil.number(options.get(z).getProportion() * 100),
                    options.get(z).getWinrate() + "",
                    options.get(z).getDelta() + "",
                    options.get(z).getCoord() + "," + options.get(z).getVariation(),
                    level, BaseUtils.isOdd(gxyProgress.getCurrentIndex())));
        }
        // When level ended at -1000, the next entry's own coordinate, score and value describe the
        // played move: if that coordinate is already a row it gets the level, otherwise a new row
        // is appended at the end whose line is the played move, the top option and its variation.
        // Nothing is appended when the row list is empty.
        if (level == -1000 && moveNumberNext < reportData.size()) {
            //实战落子不在推荐点中，取下一手的分析结果
            Map<String, Object> reportMapNext = reportData.get(moveNumberNext);
            LiveOptionsBean.DataBeanOptions liveOptionsBean = gson.fromJson((String) reportMapNext.get("data"), LiveOptionsBean.DataBeanOptions.class);

            List<LiveOptionsBean.DataBeanOptions.OptionsBean> options1 = liveOptionsBean.getOptions();
            String TOP_LIST = liveOptionsBean.getCoord() + "," + options1.get(0).getCoord() + "," + options1.get(0).getVariation();
            String NEXT_MOVE_COORD = liveOptionsBean.getCoord();
            String NEXT_MOVE_SCORE = liveOptionsBean.getScore() + "";
            String NEXT_MOVE_VALUE = liveOptionsBean.getValue() + "";
            level = dataBean.getLevel();
            for (int i = 0; i < optionsList.size(); i++) {
                if (NEXT_MOVE_COORD.equals(optionsList.get(i).getMove())) {
                    levelPosition = i;
                    optionsList.get(i).setLevel(level);
                    break;
                } else {
                    if (i == optionsList.size() - 1) {
                        optionsList.add(new ShowAnalysisBean(null, NEXT_MOVE_COORD, "0", NEXT_MOVE_VALUE, NEXT_MOVE_SCORE, TOP_LIST, level, BaseUtils.isOdd(gxyProgress.getCurrentIndex() + 1)));
                    }
                }
            }
        }

        //拿到当前手数的value得出当前手数的分析结果
        for (int i = 0; i < reportData.size(); i++) {
            Map<String, Object> map = reportData.get(i);
            int thisCount = gxyProgress.getCurrentIndex();
            if (thisCount == (int) ((double) map.get("moveNum"))) {
                ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean dataBeanOptions = gson.fromJson((String) map.get("data"), ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean.class);
                // The top option's win rate at the current index feeds the win-rate bar;
                // setAnalysisResult flips it for odd indexes.
                double value = dataBeanOptions.getOptions().get(0).getWinrate();
                setAnalysisResult(thisCount, value);
                break;
            }
        }

        // A new adapter is made on every call; setPosition then reapplies the current selection
        // and the row click listener.
        adapter = new PlayAnalysisAdapter(this);
        adapter.setData(optionsList, playBoardHelper.getNextColor());
        adapter.setReportMode(true);
        setPosition(mPosition, 2);
        analysisRlv.setAdapter(adapter);
        //显示分析列表
        analysisRlv.setVisibility(View.VISIBLE);
        // Converts each row's coordinate to board indexes: x is one less than the first number and
        // y is 19 minus the second, so "4,16" becomes x 3, y 3, while -1 stays -1.
        List<Integer> xPoint = new ArrayList<>();
        List<Integer> yPoint = new ArrayList<>();
        for (int i = 0; i < optionsList.size(); i++) {
            String coordinateToNumber = NumberFormatUtil.coordinateToNumber(optionsList.get(i).getMove());
            String[] XY = coordinateToNumber.split(",");
            if (2 == XY.length) {
                int x = "-1".equals(XY[0]) ? -1 : Integer.parseInt(XY[0]) - 1;
                int y = "-1".equals(XY[1]) ? -1 : 19 - Integer.parseInt(XY[1]);
                xPoint.add(x);
                yPoint.add(y);
            }
        }
        xAnalysisOptionsStr = new int[xPoint.size()];
        for (int i = 0; i < xPoint.size(); i++) {
            xAnalysisOptionsStr[i] = xPoint.get(i);
        }
        yAnalysisOptionsStr = new int[yPoint.size()];
        for (int i = 0; i < yPoint.size(); i++) {
            yAnalysisOptionsStr[i] = yPoint.get(i);
        }

        if (isShowAnalysis) {
            //显示分析
            playBoardHelper.setShowingAnalysis(true);
            playBoardHelper.drawAnalysisOptions(boardView, xAnalysisOptionsStr, yAnalysisOptionsStr, (int) level, levelPosition);
        }
    }

    /**
     * 排序
     *
     * @param order   DESC降序 ASC升序
     * @param sorList 待排序列表
     * @param key     排序依据的键
     */
    private void sort(String order, List<Map<String, Object>> sorList, String key) {
        // Compares each item with every earlier one and swaps when the pair is out of order, which
        // leaves the list fully sorted; e.g. ascending [3, 1, 2] becomes [1, 3, 2] after i = 1 and
        // [1, 2, 3] after i = 2. The key's values must be Double, and an order other than DESC or
        // ASC leaves the list unchanged.
        int unSortedCount = sorList.size();
        for (int i = 0; i < unSortedCount; i++) {
            for (int j = 0; j < i; j++) {
                double item = (double) sorList.get(j).get(key);
                double nextItem = (double) sorList.get(i).get(key);
                if ("DESC".equalsIgnoreCase(order)) {
                    if (item < nextItem) {
                        swap(sorList, i, j);
                    }
                } else if ("ASC".equalsIgnoreCase(order)) {
                    if (item > nextItem) {
                        swap(sorList, i, j);
                    }
                }

            }
        }
    }


    /**
     * Exchanges two positions in place; the list must allow set.
     */
    private void swap(List<Map<String, Object>> sorList, int i, int j) {
        Map<String, Object> number = sorList.get(i);
        sorList.set(i, sorList.get(j));
        sorList.set(j, number);
    }

    /**
     * Picks the problem moves for the scatter chart. reportData is ordered by evaluate from
     * highest to lowest, then entries in the phase range with level above 3 are taken in that
     * order, so the highest-evaluated ones come first: up to five per colour for type 0, or up to
     * ten of one colour for types 1 and 2. Both the picks and reportData are then put back in
     * ascending move order, which getReportData needs when it treats the following entry as the
     * next move.
     */
    private List<Map<String, Object>> getSortList() {
        if (reportData == null) return null;
        //按评估值降序排序
        Collections.sort(reportData, (map1, map2) -> {
            Gson gson = new Gson();
            ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean bean1 = gson.fromJson((String) map1.get("data"), ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean.class);
            ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean bean2 = gson.fromJson((String) map2.get("data"), ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean.class);
            return Double.valueOf(bean1.getEvaluate()).compareTo(Double.valueOf(bean2.getEvaluate()));
        });
        Collections.reverse(reportData);
        List<Map<String, Object>> limitList = new ArrayList<>();
        List<Map<String, Object>> blackLimitList = new ArrayList<>();
        List<Map<String, Object>> whiteLimitList = new ArrayList<>();
        for (int i = 0; i < reportData.size(); i++) {
            Map<String, Object> map = reportData.get(i);
            String data = (String) map.get("data");
            Gson gson = new Gson();
            ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean dataBean = gson.fromJson(data, ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean.class);
            int moveNum = (int) ((double) map.get("moveNum"));
            if (levelNumStart <= moveNum && moveNum <= levelNumEnd) {
                if (limitList.size() < 10 && dataBean.getLevel() > 3) {
                    switch (type) {
                        case 0:
                            if (BaseUtils.isOdd(moveNum)) {
                                //白子
                                if (whiteLimitList.size() < 5)
                                    whiteLimitList.add(map);
                            } else {
                                //黑子
                                if (blackLimitList.size() < 5)
                                    blackLimitList.add(map);
                            }
                            break;
                        case 1:
                            if (!BaseUtils.isOdd(moveNum)) {
                                //黑子
                                limitList.add(map);
                            }
                            break;
                        case 2:
                            if (BaseUtils.isOdd(moveNum)) {
                                //白子
                                limitList.add(map);
                            }
                            break;
                    }
                }
            }
        }
        if (type == 0) {
            limitList.addAll(blackLimitList);
            limitList.addAll(whiteLimitList);
        }
        //按手数升序排序
        sort("ASC", limitList, "moveNum");
        //按手数升序排序
        sort("ASC", reportData, "moveNum");

        return limitList;
    }

    /**
     * Builds the trend chart's two series over every position from startMoveNum to the last move:
     * win rate in percent, flipped for odd moves by getWinner, and score lead negated for odd
     * moves. E.g. value 0.7 at move 3 plots 30, and a score of 5 plots -5. When the chart already
     * has data the existing sets receive the new lists through j1; otherwise two LineDataSets are
     * created.
     */
    private void setLineChartData(List<Map<String, Object>> reportData) {
        //包含value：数据点输赢率 lead：领先目数
        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<Entry> yVals2 = new ArrayList<>();

        // countForEntry covers every position from startMoveNum to the last move, e.g. start 0 and
        // 200 moves gives 201 points; entries are read by index i but plotted at their own moveNum
        // - startMoveNum, and positions past the data are filled with 50 and 0 at x = i.
        int countForEntry = playBoardHelper.getMoveCount() + 1 - startMoveNum;
        for (int i = 0; i < countForEntry; i++) {
            //拿到Evaluator，拿到Value
            if (i < reportData.size()) {
                Map<String, Object> map = reportData.get(i);
                String data = (String) map.get("data");
                Gson gson = new Gson();
                ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean dataBean = gson.fromJson(data, ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean.class);
                int moveNum = (int) ((double) map.get("moveNum"));
                float delta = BaseUtils.isOdd(moveNum) ? -(float) dataBean.getScore() : (float) dataBean.getScore();
                BigDecimal f_value = new BigDecimal(dataBean.getValue());
                yVals1.add(new Entry(moveNum - startMoveNum, (getWinner(Float.parseFloat(f_value.toPlainString()), moveNum)) * 100f));
                yVals2.add(new Entry(moveNum - startMoveNum, delta));
            } else {
                yVals1.add(new Entry(i, 50f));
                yVals2.add(new Entry(i, 0f));
            }
        }
        if (lineChart.getData() != null && lineChart.getData().g() > 0) {
            LineDataSet set1 = (LineDataSet) lineChart.getData().f(0);
            LineDataSet set2 = (LineDataSet) lineChart.getData().f(1);
            set1.j1(yVals1);
            set2.j1(yVals2);
            lineChart.getData().u();
        } else {
            LineDataSet set1;
            set1 = new LineDataSet(yVals1, getString(2131755136));
            set1.a1(YAxis.AxisDependency.LEFT);
            set1.b1(ContextCompat.getColor(this, 2131034169));
            set1.s1(false);
            set1.q1(1.0f);
            set1.o1(65);
            set1.p1(ContextCompat.getColor(this, 2131034169));
            set1.r1(false);
            set1.l1(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
            set1.m1(false);
            set1.d1(false);

            LineDataSet set2 = new LineDataSet(yVals2, getString(2131755134));
            set2.a1(YAxis.AxisDependency.RIGHT);
            set2.b1(ContextCompat.getColor(this, 2131034168));
            set2.s1(false);
            set2.q1(1.0f);
            set2.o1(65);
            set2.p1(ContextCompat.getColor(this, 2131034168));
            set2.r1(false);
            set2.l1(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));

            set2.m1(false);
            set2.d1(false);
            i_2<ILineDataSet> data = new LineData(set1, set2);
            data.v(-1);
            data.x(9);
            lineChart.setData(data);
        }

        lineChart.notifyDataSetChanged();
        lineChart.invalidate();

    }


    /**
     * Rounds up to the next multiple of 10 strictly above the value: 23.4 gives 23 + 10 - 3 = 30,
     * 20 gives 30 and 0 gives 10, so the lead axis always has room beyond the largest lead.
     */
    private int getDelta(float deltaDouble) {
        int i = (int) deltaDouble;
        return i + 10 - i % 10;
    }

    /**
     * Odd move numbers use 1 - value, e.g. 0.7 at move 3 becomes 0.3, so the series keeps one
     * side's point of view.
     */
    private float getWinner(float value, double moveNum) {
        return BaseUtils.isOdd((int) moveNum) ? 1 - value : value;
    }

    /**
     * Step button state for the current mode. Try-it delegates to setProgressBtnStateForTryIt.
     * Otherwise left is on past startMoveNum, right is off at the bar's count, and the slider is
     * off only when position, count and index are all 0; in variant mode the disabling calls are
     * skipped so the variant's own button state stands.
     */
    private void setProgressBtnState() {
        if (tryingStatus) {
            setProgressBtnStateForTryIt();
        } else {
            if (gxyProgress.getCurrentIndex() != gxyProgress.getCurrentCount()) {
                gxyProgress.setLeftClickable(true);
            } else {
                if (!playBoardHelper.showingVariant) {
                    gxyProgress.setRightClickable(false);
                }
            }
            Log.i("TAG_STATUS", " ------ " + resultPlaceCount + " --- " + startMoveNum);
            if (resultPlaceCount - startMoveNum != 0) {
                gxyProgress.setLeftClickable(true);
            } else {
                if (!playBoardHelper.showingVariant) {
                    gxyProgress.setLeftClickable(false);
                }
            }
            if (!playBoardHelper.showingVariant) {
                if (resultPlaceCount == 0 && gxyProgress.getCurrentCount() == 0 && gxyProgress.getCurrentIndex() == 0) {
                    gxyProgress.setProgressAndTextClickable(false);
                } else {
                    if (!tryingStatus) {
                        if (!playBoardHelper.showingVariant) {
                            gxyProgress.setProgressAndTextClickable(true);
                        }
                    }
                }
            }
        }

    }

    /**
     * Sets the bar's total and start, wires its buttons and slider to the step and jump methods,
     * then moves to count; the listener is replaced on each call.
     */
    @SuppressLint("SetTextI18n")
    private void setProgressNumber(int count) {
        gxyProgress.setCurrentCount(count);
        gxyProgress.setStartPos(startMoveNum);
        gxyProgress.setOnProgressActionListener(new OnProgressActionListener() {
            @Override
            public void onLeftBtnClick(int index, int total, boolean clickable) {
                clickForLeftOne();
            }

            @Override
            public void onProgressUp(int index, int total) {
                clickChangeForProgress(index);
            }

            @Override
            public void onRightBtnClick(int index, int total) {
                clickForRightOne();
            }
        });
        gxyProgress.setCurrentIndex(count);
        progressStateChanged(count);
    }

    /**
     * Button state inside a variant: at one move or fewer only forward is possible, at the full
     * length only back, e.g. a 6-move variant showing 6 moves disables right. variationDataStrDM
     * must already be set, which showBranchForMyBoard does before any call.
     */
    @SuppressLint("SetTextI18n")
    private void setProgressNumberForVariant(int branchCount) {
        if (!playBoardHelper.showingVariant) return;
        if (branchCount <= 1) {
            gxyProgress.setLeftClickable(false);
            gxyProgress.setRightClickable(true);
        } else if (branchCount == variationDataStrDM.split(",").length) {
            gxyProgress.setLeftClickable(true);
            gxyProgress.setRightClickable(false);
        } else {
            gxyProgress.setLeftClickable(true);
            gxyProgress.setRightClickable(true);
        }
    }


    /**
     * All board touch handling. Events outside the grid are skipped, yet every event is consumed.
     * Down records the start and snapshots lengths for slides; move locks a direction once one
     * axis passes 150 px, starts drop-off for downward slides in variant mode and steps
     * horizontally in the current mode; up counts as a tap only when no direction was locked.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setOnTouchListenerForBoardView() {
        boardView.setOnTouchListener((v, event) -> {
            //添加是否点击到棋盘内
            if (boardView.getStoneCoord(event.getX(), event.getY()) != null) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    //记录点下的位置
                    mFlingBeginX = event.getX();
                    mFlingBeginY = event.getY();
                    processMotionDown();
                    if (playBoardHelper.showingVariant) {
                        //拿到分枝时的长短
                        String tmp = variationDataStr;
                        if (tmp != null) {
                            lastNewBranchLength = tmp.split(",").length;
                        }
                        lastResultPlaceLength = 0;
                        lastTryItLength = 0;
                    } else {
                        //主板分支
                        lastNewBranchLength = 0;
                        lastResultPlaceLength = resultPlaceCount;
                        String tryCount = tryItSituationStr;
                        if (tryCount != null) {
                            if ("".equals(tryCount)) {
                                lastTryItLength = 0;
                            } else {
                                lastTryItLength = tryItSituationStr.split(",").length;
                            }
                        }
                    }
                    topToBottomSlide = false;
                    bottomToTopSlide = false;
                    leftToRightSlide = false;
                    rightToLeftSlide = false;
                } else if (action == MotionEvent.ACTION_UP) {
                    //记录抬起的位置
                    mFlingEndX = event.getX();
                    mFlingEndY = event.getY();
                    if (!topToBottomSlide && !bottomToTopSlide && !leftToRightSlide && !rightToLeftSlide) {
                        //没有划动就进行松手处理
                        processMotionUpClick(event.getX(), event.getY());
                    }
                } else if (action == MotionEvent.ACTION_MOVE) {
                    mFlingEndX = event.getX();
                    mFlingEndY = event.getY();

                    float moveY = mFlingEndY - mFlingBeginY;
                    float moveX = mFlingEndX - mFlingBeginX;

                    if ((moveX > 150 || moveX < -150)) {
                        if (!topToBottomSlide && !bottomToTopSlide) {
                            if (moveX > 150) {
                                //进入左到右的滑动
                                leftToRightSlide = true;
                                rightToLeftSlide = false;
                            } else {
                                //进入右到左的滑动
                                rightToLeftSlide = true;
                                leftToRightSlide = false;
                            }
                        }
                    }

                    if (moveY > 150 || moveY < -150) {
                        if (!leftToRightSlide && !rightToLeftSlide) {
                            if (moveY > 150) {
                                //进入上到下滑动
                                topToBottomSlide = true;
                                bottomToTopSlide = false;
                            } else {
                                //进入下到上滑动
                                bottomToTopSlide = true;
                                topToBottomSlide = false;
                            }
                        }
                    }
                    if (playBoardHelper.showingVariant) {
                        processMotionMove();
                    }
                    // Horizontal stepping goes to the variant handler whenever a variant is shown
                    // or the helper is floating; otherwise try-it and main line have their own
                    // handlers.
                    if (!playBoardHelper.floating && !playBoardHelper.showingVariant) {
                        if (tryingStatus) {
                            //在试演过程中返回左右滑动
                            setTransverseSlidesForTryIt(mFlingEndX, mFlingBeginX);
                        } else {
                            //在主板的情况下
                            setTransverseSlidesForSlide(mFlingEndX, mFlingBeginX);
                        }
                    } else
                        //变化图的左右滑动
                        setTransverseSlidesForVariant(mFlingEndX, mFlingBeginX);
                    areaDataStr = null;
                }
            }
            //返回true就断掉了它的父View和父类的处理
            return true;
        });
    }

    /**
     * Steps through the try line by slide distance, one move per whole 100 px from the touch-down
     * snapshot, capped at the full try line and at 0. Each move event takes at most one step
     * toward the target, e.g. with 2 of 4 entered moves shown, a 260 px right slide targets min(2
     * + 2, 4) = 4 and adds one move per event until 4 are shown.
     */
    private void setTransverseSlidesForTryIt(float mFlingEndX, float mFlingBeginX) {
        if ("".equals(tryItSituationStrDM) || tryItSituationStrDM == null) return;
        //移动的宽度
        float moveWidth = mFlingEndX - mFlingBeginX;
        if (moveWidth > 150 || -150 > moveWidth) {
            int newTryItLength = 0;
            int ile;
            int folder = (int) (moveWidth / 100);
            if ("".equals(tryItSituationStr)) {
                ile = 0;
            } else {
                ile = getSituationStrLength(tryItSituationStr);
            }

            if (moveWidth > 0) {
                //向右滑动
                newTryItLength = Math.min(lastTryItLength + Math.round((float) Math.floor(folder)), tryItSituationStrDM.split(",").length);
            } else if (moveWidth < 0) {
                newTryItLength = Math.max(lastTryItLength + Math.round((float) Math.ceil(folder)), 0);
            }
            if (newTryItLength != ile) {
                if (ile > newTryItLength) {
                    //后退
                    tryItSlideReduce();
                } else {
                    //前进
                    tryItSlideAdd();
                }
                VoiceUtil.setSoundSource(this, 2131689517);
            }
        }
    }

    /**
     * Main-line version: the target is the touch-down position plus the slide in whole hundreds of
     * pixels, capped at the bar's count and 0, and each move event steps once toward it before
     * resultPlaceCount is set to the target. E.g. at move 40 a -250 px slide gives (int)(-2.5) =
     * -2 and a target of 38. Left slides at index 0 keep the previous target.
     */
    private void setTransverseSlidesForSlide(float mFlingEndX, float mFlingBeginX) {
        //移动的宽度
        float moveWidth = mFlingEndX - mFlingBeginX;
        //拿到移动了多少个
        if (moveWidth > 150 || -150 > moveWidth) {
            int folder = (int) (moveWidth / 100);
            if (moveWidth > 0) {
                //向右滑动
                newResultPlaceLength = Math.min(lastResultPlaceLength + Math.round((float) Math.floor(folder)), gxyProgress.getCurrentCount());
            } else if (gxyProgress.getCurrentIndex() > 0) {
                //向左滑动
                newResultPlaceLength = Math.max(lastResultPlaceLength + Math.round((float) Math.ceil(folder)), 0);
            }

            //实际移动的folder，当前收子个数
            if (newResultPlaceLength != gxyProgress.getCurrentIndex()) {
                if (gxyProgress.getCurrentIndex() > newResultPlaceLength) {
                    //进行落子前的操作并且当前手数-1
                    if (resultPlaceCount > startMoveNum) {
                        resultPlaceCount--;
                        processClickReviewBack(newResultPlaceLength);
                    }
                } else if (gxyProgress.getCurrentIndex() < newResultPlaceLength) {
                    resultPlaceCount++;
                    processClickReviewPlace(newResultPlaceLength);
                }
                //避免边界移动
                if (resultPlaceCount > startMoveNum) {
                    resultPlaceCount = newResultPlaceLength;
                }
            }
        }
    }

    /**
     * Variant version: the target is capped at the full variant and kept at 1 or more when
     * stepping back, so a slide never empties the variant; each move event takes one step and
     * drops the cached territory.
     */
    private void setTransverseSlidesForVariant(float mFlingEndX, float mFlingBeginX) {
        //移动的宽度
        float moveWidth = mFlingEndX - mFlingBeginX;
        if (moveWidth > 150 || -150 > moveWidth) {
            int newBranchLength = 0;
            int ile = getSituationStrLength(variationDataStr);
            int folder = (int) (moveWidth / 100);
            if (moveWidth > 0) {
                //向右滑动
                newBranchLength = Math.min(lastNewBranchLength + Math.round((float) Math.floor(folder)), getSituationStrLength(variationDataStrDM));
            } else if (variationDataStr != null && ile > 0) {
                //向左滑动，至少保留一手
                newBranchLength = Math.max(lastNewBranchLength + Math.round((float) Math.ceil(folder)), 1);
            }
            if (newBranchLength != ile) {
                if (ile > newBranchLength) {
                    //后退
                    showBranchClickReduce();
                } else {
                    //前进
                    showBranchClickAdd();
                }
                areaDataStr = null;
                VoiceUtil.setSoundSource(this, 2131689517);
            }
        }
    }

    /**
     * Marks try-it as active: the button look and the helper's trying mode are set before
     * tryingStatus, which many other methods test.
     */
    private void unClickForTryIt() {

        tryItLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165590 : 2131165591));
        tryItText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034638 : 2131034639));
        tryItImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558927 : 2131558928));

        playBoardHelper.startTrying(this, boardView);
        //试演改变的数据
        tryingStatus = true;
    }


    /**
     * Ends the helper's trying mode and restores the idle button look; closeTryIt handles the
     * board and the rest of the state.
     */
    private void sureClickForTryIt() {

        playBoardHelper.stopTrying(this, boardView);

        tryingStatus = false;
        tryItLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165592 : 2131165593));
        tryItText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
        tryItImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558928 : 2131558927));

    }


    /**
     * Disables the number button while a variant or try line is shown, since number modes apply to
     * the main line.
     */
    private void unClickForShowHands() {
        showHands.setClickable(false);
        showHandsImg.setAlpha(0.3f);
        showHandsText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034697 : 2131034696));
    }


    /**
     * Re-enables the number button except during try-it, refreshes the step buttons and clears the
     * variant undo stack.
     */
    private void sureClickForShowHands() {
        if (!tryingStatus) {
            showHands.setClickable(true);
            showHands.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165592 : 2131165593));
            showHandsImg.setAlpha(1.0f);
            showHandsText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
            setProgressBtnState();
            if (variantReduceList != null)
                variantReduceList.clear();
        }

    }

    /**
     * Undoes the last try move: its text is pushed onto tryItReviewList, cut from
     * tryItSituationStr, and one stone is taken back on the board; a single move leaves an empty
     * string. The string is split into characters so the index of the last comma is also its index
     * in the string, e.g. "pd,dd,qq" is cut at 5 to "pd,dd". With no try moves only the buttons
     * and sound are updated.
     */
    private void tryItSlideReduce() {

        if (tryItSituationStr != null && !"".equals(tryItSituationStr)) {
            if (tryItSituationStr.contains(",")) {
                String[] oldSplit = tryItSituationStr.split("");
                List<String> strings = new ArrayList<>();
                for (String s : oldSplit) {
                    if (!"".equals(s) || !" ".equals(s)) {
                        strings.add(s);
                    }
                }
                String[] splitLast = strings.toArray(new String[0]);
                for (int i = splitLast.length - 1; i >= 0; i--) {
                    if (",".equals(splitLast[i])) {
                        int placeEndLength = BaseUtils.getI(tryItSituationStr, i);
                        //接下来此时的最后一手
                        tryItReviewList.add(tryItSituationStr.substring(placeEndLength));
                        tryItSituationStr = tryItSituationStr.substring(0, i);
                        break;
                    }
                }
            } else {
                //只有一手，第一手后退，状态为未落子
                tryItReviewList.add(tryItSituationStr);
                tryItSituationStr = "";
            }

            playBoardHelper.backSteps(boardView, 1);
        }

        setProgressBtnStateForTryIt();
        VoiceUtil.setSoundSource(this, 2131689479);

    }

    /**
     * Redoes the most recently undone try move, appending it with a comma unless the line is empty
     * and placing its stone; tryItSituationStrDM is left as is, so the forward limit stays the
     * full entered line.
     */
    private void tryItSlideAdd() {

        if (tryItReviewList != null && tryItReviewList.size() != 0) {
            if ("".equals(tryItSituationStr)) {
                tryItSituationStr = tryItReviewList.get(tryItReviewList.size() - 1);
            } else {
                tryItSituationStr = tryItSituationStr + "," + tryItReviewList.get(tryItReviewList.size() - 1);
            }

            playBoardHelper.placeStone(this, boardView, tryItReviewList.get(tryItReviewList.size() - 1));
            tryItReviewList.remove(tryItReviewList.size() - 1);
        }

        setProgressBtnStateForTryIt();
    }

    /**
     * Hides the last shown variant move, pushing it with its leading comma onto variantReduceList.
     * A one-move variant has no comma, so it stays and is only redrawn, e.g. "a,b,c" becomes "a,b"
     * but "a" stays "a". Shown territory is hidden because it was computed for the longer line.
     */
    private void showBranchClickReduce() {
        String tmp = variationDataStr;
        if (tmp != null) {
            String[] newProduceSplit = tmp.split("");

            for (int i = newProduceSplit.length - 1; i >= 0; i--) {
                if (",".equals(newProduceSplit[i])) {
                    //变化图的最后一手放入列表
                    variantReduceList.add(variationDataStr.substring(i));
                    //变化图走法往前走一步
                    variationDataStr = variationDataStr.substring(0, i);
                    variantStr = variationDataStr;
                    break;
                }
            }

            playBoardHelper.clearVariantStones(boardView);
            playBoardHelper.updateVariant(boardView, variationDataStr);
            setProgressNumberForVariant(variationDataStr.split(",").length);

            if (playBoardHelper.showingArea)
                //如果在显示地盘
                sureClickForShowArea();
        }
    }


    /**
     * Pops the top of variantReduceList onto the variant; the stored leading comma makes plain
     * concatenation correct, e.g. "a,b" + ",c" gives "a,b,c". With an empty stack the variant is
     * only redrawn.
     */
    private void showBranchClickAdd() {

        if (variantReduceList != null && variantReduceList.size() != 0) {
            //更改hands
            variationDataStr = variationDataStr + variantReduceList.get(variantReduceList.size() - 1);
            variantReduceList.remove(variantReduceList.size() - 1);
            variantStr = variationDataStr;
        }

        playBoardHelper.clearVariantStones(boardView);
        playBoardHelper.updateVariant(boardView, variationDataStr);
        setProgressNumberForVariant(variationDataStr.split(",").length);
        if (playBoardHelper.showingArea)
            //如果在显示地盘
            sureClickForShowArea();

    }

    /**
     * Enters variant mode for the row at mPosition, drawing its first branchLength moves after
     * removing "NULL" entries; a variant of just "NULL" becomes empty. variantReduceList is filled
     * from the full variant so forward steps work, e.g. full a,b,c,d with two shown gives [",d",
     * ",c"] and the next forward step adds c. Analysis marks are hidden, numbers shown for all
     * moves, the bar switches to branch mode and the analysis button is disabled.
     */
    private void showBranchForMyBoard(List<ShowAnalysisBean> infoList, int mPosition) {
        if (infoList == null) return;
        if (infoList.size() == 0) return;
        String variant = infoList.get(mPosition).getVariant();
        boolean isOld = "NULL".equals(variant);
        variant = isOld ? "" : variant.replaceAll("NULL,", "").replaceAll(",NULL", "");
        String[] variantSplit = variant.split(",");
        variantList = new ArrayList<>();
        //校正branchStr
        StringBuilder branchVariant = null;
        branchStr = new StringBuffer();
        variationDataStrDM = AlgorithmUtil.xyToHandsNumber(variant, 19);
        for (int i = 0; i < variantSplit.length; i++) {
            if (branchLength > i) {
                if (branchVariant == null) {
                    branchVariant = new StringBuilder(variantSplit[i]);
                } else {
                    branchVariant.append(",");
                    branchVariant.append(variantSplit[i]);
                }
                branchStr = branchStr.append(variantSplit[i]).append(":");
            }
        }
        if (branchVariant != null) {
            areaNeedCharge();
            //转换坐标轴
            variationDataStr = AlgorithmUtil.xyToHandsNumber(branchVariant.toString(), 19);
            variantStr = variationDataStr;
            variantReduceList = new ArrayList<>();
            String[] strings = variationDataStrDM.split(",");
            for (int i = strings.length - 1; i >= variationDataStr.split(",").length; i--) {
                variantReduceList.add("," + strings[i]);
            }
            String[] mAreaArrays = variationDataStr.split(",");
            Collections.addAll(variantList, mAreaArrays);
            playBoardHelper.clearVariantStones(boardView);
            playBoardHelper.clearAnalysisOptions(boardView);
            playBoardHelper.setShowingAnalysis(false);
            playBoardHelper.setShowingVariant(true);
            playBoardHelper.drawVariant(boardView, variationDataStr);
            playBoardHelper.setNumberMode(0);
            playBoardHelper.setShowLastNumbers(false);
            playBoardHelper.refresh(boardView);
            gxyProgress.setAllClickable(false);
            gxyProgress.setBranchMode(true);
            unClickForAnalysis();
            setProgressNumberForVariant(variationDataStr.split(",").length);
        }
    }

    /**
     * Greys out and disables the analysis toggle while territory, a variant or a try line is
     * shown.
     */
    private void unClickForAnalysis() {
        notTips.setClickable(false);
        notTips.setAlpha(0.3f);
    }

    /**
     * Leaves variant mode: variant stones removed, number and analysis buttons re-enabled, slider
     * reset outside try-it, selection cleared, branch mode off, territory free again and number
     * display restored. Returns at once when no variant is shown, so callers may invoke it
     * unconditionally.
     */
    private void sureClickForShowVariant() {
        if (!playBoardHelper.showingVariant) return;
        playBoardHelper.setShowingVariant(false);
        playBoardHelper.clearVariantStones(boardView);

        sureClickForShowHands();

        sureClickForProgress();

        sureClickForAnalysis();

        branchStr = null;
        variantStr = "";
        //取消分析列表选中
        mPosition = -1;
        setPosition(mPosition, 1);
        gxyProgress.setBranchMode(false);
        areaNoCharge();

        setStoneNumberStatus(showNumberState);

    }

    /**
     * Applies a number display state without changing it; -1, which processClickShowNumber stores
     * after the hidden state, falls into the hidden branch just like 2.
     */
    private void setStoneNumberStatus(int showNumberState) {
        if (showNumberState == 0) {
            //显示所有手数
            playBoardHelper.setNumberMode(0);
            playBoardHelper.setShowLastNumbers(false);
        } else if (showNumberState == 1) {
            //显示最近的手数
            playBoardHelper.setShowLastNumbers(true);
        } else {
            //隐藏所有数字
            playBoardHelper.setNumberMode(4);
            playBoardHelper.setShowLastNumbers(false);
        }

        //去掉显示黑白子草稿
        playBoardHelper.setShowingDraft(false);
        playBoardHelper.refresh(boardView);
    }


    /**
     * Counts comma-separated moves: null or empty gives 0, "pd" gives 1 and "pd,dd,qq" gives 3.
     */
    private int getSituationStrLength(String str) {
        if (str == null || "".equals(str)) return 0;
        if (str.contains(",")) {
            return str.split(",").length;
        } else {
            return 1;
        }
    }

    /**
     * Appends moves to the try line and makes it the full line as well, clearing the undo stack,
     * since a new move discards any undone ones; an empty addition to a non-empty line is ignored.
     */
    private void setTryItSituationStr(String thisClick) {
        if (tryItSituationStr == null || "".equals(tryItSituationStr)) {
            tryItSituationStr = thisClick;
        } else {
            if (!"".equals(thisClick))
                tryItSituationStr = tryItSituationStr + "," + thisClick;
        }
        tryItSituationStrDM = tryItSituationStr;

        if (tryItReviewList != null) {
            tryItReviewList.clear();
        }

        setProgressBtnStateForTryIt();

    }

    /**
     * Active territory look: the paid icon when areaNeedCharge is set, otherwise the theme icon,
     * with the remaining count hidden.
     */
    private void alreadyShowArea() {
        if (areaNeedCharge) {
            areaImg.setImageDrawable(ContextCompat.getDrawable(this, 2131558473));
        } else {
            areaImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558464 : 2131558465));
        }
        areaNum.setVisibility(View.GONE);
        areaText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034638 : 2131034639));
        areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165590 : 2131165591));

    }

    /**
     * Shows the paid territory icon and, for logged-in users, the remaining count, and sets the
     * flag processClickShowArea tests.
     */
    private void areaNeedCharge() {
        areaImg.setImageDrawable(ContextCompat.getDrawable(this, 2131558473));
        areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        areaNeedCharge = true;
    }

    /**
     * Free territory look, and the flag that sends the next territory tap to the free request.
     */
    private void areaNoCharge() {
        areaImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558465 : 2131558464));
        areaNum.setVisibility(View.GONE);
        areaNeedCharge = false;
    }

    /**
     * Picks a sound by the number of dropped moves: separate sounds for 1 to 4, one for 5 to 7 and
     * one for 8 or more; 0 or fewer plays nothing.
     */
    private void playAudioForDropVariant(int dropLength) {
        if (1 == dropLength) {
            VoiceUtil.setSoundSource(this, 2131689472);

        } else if (2 == dropLength) {
            VoiceUtil.setSoundSource(this, 2131689473);
        } else if (3 == dropLength) {
            VoiceUtil.setSoundSource(this, 2131689474);
        } else if (4 == dropLength) {
            VoiceUtil.setSoundSource(this, 2131689475);
        } else if (5 <= dropLength && 8 > dropLength) {
            VoiceUtil.setSoundSource(this, 2131689476);
        } else if (8 <= dropLength) {
            VoiceUtil.setSoundSource(this, 2131689477);
        }
    }

    /**
     * After setting the selection, the click listener is attached again and the adapter set again
     * so the list redraws; nothing happens before getReportData has created the first adapter.
     */
    private void setPosition(int position, int status) {
        if (adapter != null) {
            adapter.setSelectPosition(position, status);
            setOnItemClickListener(adapter);
            analysisRlv.setAdapter(adapter);
        }
    }

    /**
     * The analysis toggle is enabled only on the plain main line, outside try-it and variants.
     */
    private void sureClickForAnalysis() {
        if (!tryingStatus && !playBoardHelper.showingVariant) {
            notTips.setClickable(true);
            notTips.setAlpha(1.0f);
        }
    }

    /**
     * Turns the slider off outside try-it; setProgressBtnState turns it back on when the position
     * allows.
     */
    private void sureClickForProgress() {
        if (!tryingStatus) {
            gxyProgress.setProgressAndTextClickable(false);
        }
    }


    /**
     * Hides territory and restores the area button for the current paid state, then redraws
     * analysis marks when enabled and no try moves exist. Returns at once if territory is not
     * shown.
     */
    private void sureClickForShowArea() {
        if (!playBoardHelper.showingArea) return;
        playBoardHelper.setShowingArea(false);
        playBoardHelper.clearArea(boardView);

        if (areaNeedCharge) {
            areaImg.setImageDrawable(ContextCompat.getDrawable(this, 2131558473));
            areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        } else {
            areaImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558465 : 2131558464));
            areaNum.setVisibility(View.GONE);
        }
        areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165592 : 2131165593));
        areaText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));

        showAnalysisOptions();
        sureClickForAnalysis();

    }

    /**
     * Compares the full try line with the shown one: equal and empty disables everything, equal
     * and non-empty allows only back, and a longer full line allows forward plus back unless
     * nothing is shown; e.g. 5 entered and 3 shown enables both. If either string is null both
     * buttons are off.
     */
    private void setProgressBtnStateForTryIt() {
        if (tryItSituationStr == null || tryItSituationStrDM == null) {
            gxyProgress.setLeftClickable(false);
            gxyProgress.setRightClickable(false);
            return;
        }
        int placeCountNew = getSituationStrLength(tryItSituationStrDM);
        int placeCount = getSituationStrLength(tryItSituationStr);
        if (placeCountNew == placeCount) {
            if (placeCountNew == 0) {
                gxyProgress.setAllClickable(false);
            } else {
                gxyProgress.setLeftClickable(true);
                gxyProgress.setRightClickable(false);
            }
        } else if (placeCountNew > placeCount) {
            gxyProgress.setLeftClickable(placeCount != 0);
            gxyProgress.setRightClickable(true);
        }

    }

    /**
     * The try button toggles: it starts try-it when idle and closes it otherwise.
     */
    private void clickForStartTryIt() {
        if (!tryingStatus) {
            startTryIt();
        } else {
            closeTryIt();
        }
    }

    /**
     * Tapping the selected row again while its variant shows closes the variant and restores the
     * main-line view; tapping another row closes any variant and opens that row's full variant. In
     * both cases shown territory is hidden, drafts cleared and the cached territory dropped; an
     * extra draft clear depends on the PLACE_MODE_ANALYSIS preference, default 2.
     */
    private void setOnItemClickListener(PlayAnalysisAdapter adapter) {
        adapter.setOnItemClickListener((view, position) -> {
            if (mPosition == position) {
                //再次点击清空
                if (playBoardHelper.showingVariant) {

                    mPosition = -1;
                    branchStr = null;
                    sureClickForShowArea();
                    sureClickForShowHands();
                    sureClickForShowVariant();
                    setProgressBtnState();

                    adapter.setSelectPosition(mPosition, 1);

                    //设置当前手数的状态
                    setStoneNumberStatus(showNumberState);
                    if (2 == SharedPreferencesUtil.getIntSp(OriginReportActivity.this, "PLACE_MODE_ANALYSIS", 2)) {
                        //落子模式为2时清除草稿
                        sureClickForShowDraft();
                    }
                    setAreaStatusForMyBoard();

                    playBoardHelper.refresh(boardView);

                    handler.sendEmptyMessage(67);

                    //显示分析可点击
                    showAnalysisOptions();
                }
            } else {
                branchStr = null;
                sureClickForShowVariant();
                if (2 == SharedPreferencesUtil.getIntSp(OriginReportActivity.this, "PLACE_MODE_ANALYSIS", 2)) {
                    //落子模式为2时清除草稿
                    sureClickForShowDraft();
                }
                playBoardHelper.refresh(boardView);

                mPosition = position;
                setPosition(mPosition, 2);
                if (optionsList != null && optionsList.size() > position) {
                    VoiceUtil.setSoundSource(this, 2131689480);
                    branchLength = optionsList.get(position).getVariant().length();
                    showBranchForMyBoard(optionsList, mPosition);
                }

                //禁用手数显示按钮
                unClickForShowHands();
            }
            if (playBoardHelper.showingArea) {
                //如果在显示地盘
                sureClickForShowArea();
            }
            //清除草稿
            sureClickForShowDraft();
            areaDataStr = null;
        });
    }

    /**
     * Turns off draft display and removes the draft stone from the board.
     */
    private void sureClickForShowDraft() {

        playBoardHelper.setShowingDraft(false);
        playBoardHelper.clearDraft(boardView);
    }

    /**
     * Jump from the slider or a chart tap: resultPlaceCount is set straight to afterCount, the
     * board moves, capture counts update and the sound depends on the direction compared with the
     * previous position.
     */
    private void clickChangeForProgress(int afterCount) {
        int beforeCount = resultPlaceCount;
        resultPlaceCount = afterCount;
        playBoardHelper.gotoMove(boardView, afterCount, true, BaseUtils.getSituationStrLength(mLetSituation));
        gxyProgress.setCurrentIndex(afterCount);
        progressStateChanged(afterCount);
        leftRaisin.setText(Integer.toString(playBoardHelper.getCaptureCount(-1)));
        rightRaisin.setText(Integer.toString(playBoardHelper.getCaptureCount(1)));

        int audioSource = beforeCount > afterCount ? 2131689479 : 2131689496;
        VoiceUtil.setSoundSource(this, audioSource);
        areaDataStr = null;
        getReportData();
    }

    /**
     * Draws recommended points only when analysis is enabled and no try moves are on the board.
     */
    private void showAnalysisOptions() {
        if (isShowAnalysis && getSituationStrLength(tryItSituationStr) == 0) {
            playBoardHelper.setShowingAnalysis(true);
            playBoardHelper.drawAnalysisOptions(boardView, xAnalysisOptionsStr, yAnalysisOptionsStr, (int) level, levelPosition);
        }
    }

    /**
     * Draws a paid territory result, cached or just fetched. data is the JSON of
     * AreaBean.DataBean, and the animation count adds main-line position, variant and try-it
     * lengths as in onReportAreaSuccess.
     */
    private void showArea(String data) {

        VoiceUtil.setSoundSource(this, 2131689478);
        alreadyShowArea();
        Gson gson = new Gson();
        AreaBean.DataBean areaBean = gson.fromJson(data, AreaBean.DataBean.class);
        List<Double> area = areaBean.getArea();

        int animationCount = resultPlaceCount + getSituationStrLength(variantStr) + getSituationStrLength(tryItSituationStr);
        //显示
        playBoardHelper.setShowingArea(true);
        playBoardHelper.drawArea(boardView, area, animationCount);
        //禁用分析按钮
        unClickForAnalysis();
    }

    /**
     * thisClickTool is set after the request is sent; a purchase that completes later still finds
     * it as "AREA".
     */
    private void showAreaClick() {
        processClickShowArea();
        thisClickTool = "AREA";
    }

    /**
     * The back key finishes with a fixed result code for the caller, the same one the top-left
     * button uses, without the default back handling.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            setResult(20221116);
            finish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * One switch for every button. The phase tabs set the inclusive move range for the scatter and
     * bar charts and rebuild both; the side filters set type and rebuild the scatter chart; the
     * page tabs swap the visible panels, and three of them reload the analysis and close variant,
     * territory and try-it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.area:
                clickForShowArea();
                break;
            case 2131230968:
                setResult(20221116);
                finish();
                break;
            case R.id.black: {
                black.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
                black.setTypeface(Typeface.DEFAULT_BOLD);

                shuangfang.setTextColor(ContextCompat.getColor(this, 2131034415));
                shuangfang.setTypeface(Typeface.DEFAULT);
                white.setTextColor(ContextCompat.getColor(this, 2131034415));
                white.setTypeface(Typeface.DEFAULT);
                type = 1;
                List<Map<String, Object>> sortList = getSortList();
                initScatterChart(scatterChart, sortList);
                setScatterChartData(sortList);
                break;
            }
            case R.id.selsato_recommend: {
                toolsLin.setVisibility(isShowMore ? View.VISIBLE : View.GONE);
                bottomProgressLin.setVisibility(View.VISIBLE);
                bottomItemLin.setVisibility(View.GONE);
                selsatoRecommendItem.setVisibility(View.VISIBLE);
                trendChartItem.setVisibility(View.GONE);
                problemHandItem.setVisibility(View.GONE);
                playStandardItem.setVisibility(View.GONE);


                left.setBackground(ContextCompat.getDrawable(this, 2131165627));
                right.setBackgroundColor(ContextCompat.getColor(this, isBlack ? 2131034642 : 2131034643));
                selsatoRecommend.setBackground(ContextCompat.getDrawable(this, 2131165624));
                trendChart.setBackground(ContextCompat.getDrawable(this, 2131165625));
                problemHand.setBackground(ContextCompat.getDrawable(this, 2131165626));
                playStandard.setBackground(ContextCompat.getDrawable(this, 2131165626));
            }
            break;
            // A repeat tap returns early. The range runs from move 150 to startMoveNum plus the
            // entry count, e.g. 150 to 230 for start 0 and 230 entries, or to 0 without data,
            // which leaves it empty.
            case R.id.guan_zi:
            case R.id.item_officials: {
                if (isOfficials) return;

                isOfficials = true;
                isMidrange = false;
                isLayout = false;
                isOverall = false;
                itemOfficials.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
                itemOfficials.setTypeface(Typeface.DEFAULT_BOLD);
                itemLayout.setTextColor(ContextCompat.getColor(this, 2131034415));
                itemLayout.setTypeface(Typeface.DEFAULT);
                itemMidrange.setTextColor(ContextCompat.getColor(this, 2131034415));
                itemMidrange.setTypeface(Typeface.DEFAULT);
                itemOverall.setTextColor(ContextCompat.getColor(this, 2131034415));
                itemOverall.setTypeface(Typeface.DEFAULT);


                guanZi.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
                guanZi.setTypeface(Typeface.DEFAULT_BOLD);
                layout.setTextColor(ContextCompat.getColor(this, 2131034415));
                layout.setTypeface(Typeface.DEFAULT);
                midrange.setTextColor(ContextCompat.getColor(this, 2131034415));
                midrange.setTypeface(Typeface.DEFAULT);
                overAll.setTextColor(ContextCompat.getColor(this, 2131034415));
                overAll.setTypeface(Typeface.DEFAULT);

                levelNumStart = 150;
                levelNumEnd = reportData == null ? 0 : startMoveNum + reportData.size();

                List<Map<String, Object>> sortList = getSortList();
                initScatterChart(scatterChart, sortList);
                setScatterChartData(sortList);

                getBarChartData(reportData);
                setBarChartData(blackList, whiteList,
                        valueBlack0 + valueBlack1 + valueBlack23 + valueBlack4 + valueBlack5 + valueBlack6,
                        valueWhite0 + valueWhite1 + valueWhite23 + valueWhite4 + valueWhite5 + valueWhite6);
                break;
            }
            // Opening phase uses fixed moves 0 to 59, whatever startMoveNum is.
            case R.id.item_layout:
            case R.id.layout: {
                if (isLayout) return;

                isLayout = true;
                isMidrange = false;
                isOfficials = false;
                isOverall = false;

                itemLayout.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
                itemLayout.setTypeface(Typeface.DEFAULT_BOLD);
                itemOverall.setTextColor(ContextCompat.getColor(this, 2131034415));
                itemOverall.setTypeface(Typeface.DEFAULT);
                itemMidrange.setTextColor(ContextCompat.getColor(this, 2131034415));
                itemMidrange.setTypeface(Typeface.DEFAULT);
                itemOfficials.setTextColor(ContextCompat.getColor(this, 2131034415));
                itemOfficials.setTypeface(Typeface.DEFAULT);


                layout.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
                layout.setTypeface(Typeface.DEFAULT_BOLD);
                overAll.setTextColor(ContextCompat.getColor(this, 2131034415));
                overAll.setTypeface(Typeface.DEFAULT);
                midrange.setTextColor(ContextCompat.getColor(this, 2131034415));
                midrange.setTypeface(Typeface.DEFAULT);
                guanZi.setTextColor(ContextCompat.getColor(this, 2131034415));
                guanZi.setTypeface(Typeface.DEFAULT);

                levelNumStart = 0;
                levelNumEnd = 59;

                List<Map<String, Object>> sortList = getSortList();
                initScatterChart(scatterChart, sortList);
                setScatterChartData(sortList);

                getBarChartData(reportData);
                setBarChartData(blackList, whiteList,
                        valueBlack0 + valueBlack1 + valueBlack23 + valueBlack4 + valueBlack5 + valueBlack6,
                        valueWhite0 + valueWhite1 + valueWhite23 + valueWhite4 + valueWhite5 + valueWhite6);
            }
            break;
            // Middle phase uses fixed moves 60 to 149.
            case R.id.item_midrange:
            case R.id.midrange: {
                if (isMidrange) return;

                isMidrange = true;
                isOfficials = false;
                isLayout = false;
                isOverall = false;
                itemMidrange.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
                itemMidrange.setTypeface(Typeface.DEFAULT_BOLD);
                itemLayout.setTextColor(ContextCompat.getColor(this, 2131034415));
                itemLayout.setTypeface(Typeface.DEFAULT);
                itemOverall.setTextColor(ContextCompat.getColor(this, 2131034415));
                itemOverall.setTypeface(Typeface.DEFAULT);
                itemOfficials.setTextColor(ContextCompat.getColor(this, 2131034415));
                itemOfficials.setTypeface(Typeface.DEFAULT);


                midrange.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
                midrange.setTypeface(Typeface.DEFAULT_BOLD);
                layout.setTextColor(ContextCompat.getColor(this, 2131034415));
                layout.setTypeface(Typeface.DEFAULT);
                overAll.setTextColor(ContextCompat.getColor(this, 2131034415));
                overAll.setTypeface(Typeface.DEFAULT);
                guanZi.setTextColor(ContextCompat.getColor(this, 2131034415));
                guanZi.setTypeface(Typeface.DEFAULT);

                levelNumStart = 60;
                levelNumEnd = 149;

                List<Map<String, Object>> sortList = getSortList();
                initScatterChart(scatterChart, sortList);
                setScatterChartData(sortList);

                getBarChartData(reportData);
                setBarChartData(blackList, whiteList,
                        valueBlack0 + valueBlack1 + valueBlack23 + valueBlack4 + valueBlack5 + valueBlack6,
                        valueWhite0 + valueWhite1 + valueWhite23 + valueWhite4 + valueWhite5 + valueWhite6);
                break;
            }
            // Whole game: from 0 to startMoveNum plus the entry count, or an empty range without
            // data.
            case R.id.item_overall:
            case R.id.over_all: {
                if (isOverall) return;

                isOverall = true;
                isLayout = false;
                isMidrange = false;
                isOfficials = false;
                overAll.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
                overAll.setTypeface(Typeface.DEFAULT_BOLD);
                layout.setTextColor(ContextCompat.getColor(this, 2131034415));
                layout.setTypeface(Typeface.DEFAULT);
                midrange.setTextColor(ContextCompat.getColor(this, 2131034415));
                midrange.setTypeface(Typeface.DEFAULT);
                guanZi.setTextColor(ContextCompat.getColor(this, 2131034415));
                guanZi.setTypeface(Typeface.DEFAULT);


                itemOverall.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
                itemOverall.setTypeface(Typeface.DEFAULT_BOLD);
                itemLayout.setTextColor(ContextCompat.getColor(this, 2131034415));
                itemLayout.setTypeface(Typeface.DEFAULT);
                itemMidrange.setTextColor(ContextCompat.getColor(this, 2131034415));
                itemMidrange.setTypeface(Typeface.DEFAULT);
                itemOfficials.setTextColor(ContextCompat.getColor(this, 2131034415));
                itemOfficials.setTypeface(Typeface.DEFAULT);

                levelNumStart = 0;
                levelNumEnd = reportData == null ? 0 : startMoveNum + reportData.size();

                List<Map<String, Object>> sortList = getSortList();
                initScatterChart(scatterChart, sortList);
                setScatterChartData(sortList);

                getBarChartData(reportData);
                setBarChartData(blackList, whiteList,
                        valueBlack0 + valueBlack1 + valueBlack23 + valueBlack4 + valueBlack5 + valueBlack6,
                        valueWhite0 + valueWhite1 + valueWhite23 + valueWhite4 + valueWhite5 + valueWhite6);
                break;
            }
            case 2131231702: {
                clickForLeftOne();
                break;
            }
            // The arrow rotates over 300 ms, from 180 to 0 when opening and back when closing.
            case R.id.more: {
                isShowMore = !isShowMore;
                toolsLin.setVisibility(isShowMore ? View.VISIBLE : View.GONE);
                AnimationUtil.setRotateAnimation(isShowMore ? 180 : 0, isShowMore ? 0 : 180, 300, 0, more);
                break;
            }
            // Decides by whether the helper currently draws analysis, not by isShowAnalysis; after
            // turning it on, showAnalysisOptions still draws nothing while try moves exist.
            case R.id.not_tips: {
                if (playBoardHelper.showingAnalysis) {
                    isShowAnalysis = false;
                    notTipsLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165590 : 2131165591));
                    notTipsImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558536 : 2131558535));
                    notTipsText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034638 : 2131034639));
                    playBoardHelper.setShowingAnalysis(false);
                    playBoardHelper.clearAnalysisOptions(boardView);
                } else {
                    isShowAnalysis = true;
                    notTipsLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165592 : 2131165593));
                    notTipsImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558535 : 2131558536));
                    notTipsText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
                    //显示分析
                    showAnalysisOptions();
                }
                playBoardHelper.refresh(boardView);
            }
            break;
            // Hides the tools row and progress bar and shows the phase panel except for game type
            // 5.
            case R.id.play_standard: {
                toolsLin.setVisibility(View.GONE);
                bottomProgressLin.setVisibility(View.GONE);
                bottomItemLin.setVisibility(isSub ? View.GONE : View.VISIBLE);
                selsatoRecommendItem.setVisibility(View.GONE);
                trendChartItem.setVisibility(View.GONE);
                problemHandItem.setVisibility(View.GONE);
                playStandardItem.setVisibility(View.VISIBLE);

                left.setBackgroundColor(ContextCompat.getColor(this, isBlack ? 2131034642 : 2131034643));
                right.setBackground(ContextCompat.getDrawable(this, 2131165625));

                selsatoRecommend.setBackground(ContextCompat.getDrawable(this, 2131165626));
                trendChart.setBackground(ContextCompat.getDrawable(this, 2131165626));
                problemHand.setBackground(ContextCompat.getDrawable(this, 2131165627));
                playStandard.setBackground(ContextCompat.getDrawable(this, 2131165624));

                getReportData();
                sureClickForShowVariant();
                sureClickForShowArea();
                closeTryIt();

                break;
            }
            case R.id.problem_hand: {
                toolsLin.setVisibility(isShowMore ? View.VISIBLE : View.GONE);
                bottomProgressLin.setVisibility(View.VISIBLE);
                bottomItemLin.setVisibility(View.GONE);
                selsatoRecommendItem.setVisibility(View.GONE);
                trendChartItem.setVisibility(View.GONE);
                problemHandItem.setVisibility(View.VISIBLE);
                playStandardItem.setVisibility(View.GONE);

                left.setBackgroundColor(ContextCompat.getColor(this, isBlack ? 2131034642 : 2131034643));
                right.setBackgroundColor(ContextCompat.getColor(this, isBlack ? 2131034642 : 2131034643));

                selsatoRecommend.setBackground(ContextCompat.getDrawable(this, 2131165626));
                trendChart.setBackground(ContextCompat.getDrawable(this, 2131165627));
                problemHand.setBackground(ContextCompat.getDrawable(this, 2131165624));
                playStandard.setBackground(ContextCompat.getDrawable(this, 2131165625));

                getReportData();
                sureClickForShowVariant();
                sureClickForShowArea();
                closeTryIt();

                break;
            }
            case 2131232156: {
                clickForRightOne();
                break;
            }
            case R.id.show_hands: {
                processClickShowNumber();
            }
            break;
            case R.id.shuang_fang: {
                shuangfang.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
                shuangfang.setTypeface(Typeface.DEFAULT_BOLD);
                black.setTextColor(ContextCompat.getColor(this, 2131034415));
                black.setTypeface(Typeface.DEFAULT);
                white.setTextColor(ContextCompat.getColor(this, 2131034415));
                white.setTypeface(Typeface.DEFAULT);
                type = 0;
                List<Map<String, Object>> sortList = getSortList();
                initScatterChart(scatterChart, sortList);
                setScatterChartData(sortList);
                break;
            }
            case R.id.to_analysis: {
                if (BaseUtils.loginInterceptor(this)) {
                    //到分析页面
                    toAnalysisClick();
                }
            }
            break;
            case R.id.trend_chart: {
                toolsLin.setVisibility(isShowMore ? View.VISIBLE : View.GONE);
                bottomProgressLin.setVisibility(View.VISIBLE);
                bottomItemLin.setVisibility(View.GONE);
                selsatoRecommendItem.setVisibility(View.GONE);
                trendChartItem.setVisibility(View.VISIBLE);
                problemHandItem.setVisibility(View.GONE);
                playStandardItem.setVisibility(View.GONE);

                left.setBackgroundColor(ContextCompat.getColor(this, isBlack ? 2131034642 : 2131034643));
                right.setBackgroundColor(ContextCompat.getColor(this, isBlack ? 2131034642 : 2131034643));
                selsatoRecommend.setBackground(ContextCompat.getDrawable(this, 2131165627));
                trendChart.setBackground(ContextCompat.getDrawable(this, 2131165624));
                problemHand.setBackground(ContextCompat.getDrawable(this, 2131165625));
                playStandard.setBackground(ContextCompat.getDrawable(this, 2131165626));

                getReportData();
                sureClickForShowVariant();
                sureClickForShowArea();
                closeTryIt();

                break;
            }
            case R.id.try_it:
                clickForStartTryIt();
                break;
            case R.id.white: {

                white.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
                white.setTypeface(Typeface.DEFAULT_BOLD);
                black.setTextColor(ContextCompat.getColor(this, 2131034415));
                black.setTypeface(Typeface.DEFAULT);

                shuangfang.setTextColor(ContextCompat.getColor(this, 2131034415));
                shuangfang.setTypeface(Typeface.DEFAULT);
                type = 2;
                List<Map<String, Object>> sortList = getSortList();
                initScatterChart(scatterChart, sortList);
                setScatterChartData(sortList);
                break;
            }
            default:
                break;
        }

    }

    /**
     * Removes pending poll messages so the handler stops requesting report data after the screen
     * closes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(176);
    }

    /**
     * Creates the three extra presenters alongside the returned one; onPresenterDestroy destroys
     * all four.
     */
    @Override
    public ReportPresenter getPresenter() {
        analysisPresenter = new AnalysisPresenter(this);
        presenterTool = new ToolPresenter(this);
        presenterBuyTools = new BuyToolsPresenter(this);
        return new ReportPresenter(this);
    }

    @Override
    public int getLayoutID() {
        return 2131427429;
    }

    @Override
    public void onPresenterDestroy() {
        presenter.destroy();
        analysisPresenter.destroy();
        presenterTool.destroy();
        presenterBuyTools.destroy();
    }


    /**
     * Updates the win-rate bar for a position. value is the top option's win rate there and is
     * flipped for odd positions, so 0.62 gives black 0.62 on an even index and 0.38 on an odd one.
     * Both halves animate their layout weight over 400 ms from the previous values. When either
     * photo is missing, avatars are chosen from nine black win-rate bands, and real photos are
     * then set over them.
     */
    @SuppressLint("SetTextI18n")
    private void setAnalysisResult(int thisCount, Double value) {
        double sumPlayer1 = 0, sumPlayer2 = 0;
        if (BaseUtils.isOdd(thisCount)) {
            sumPlayer1 = NumberFormatUtil.numberToThree((1 - value));
            sumPlayer2 = NumberFormatUtil.numberToThree(value);
        } else {
            sumPlayer1 = NumberFormatUtil.numberToThree(value);
            sumPlayer2 = NumberFormatUtil.numberToThree((1 - value));
        }
        float newBlackWidth = (float) sumPlayer1;
        ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(lastBlackWin, newBlackWidth);
        valueAnimator1.setDuration(400L);
        valueAnimator1.addUpdateListener(animation -> {

            float fraction = (float) animation.getAnimatedValue();

            LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            leftParams.weight = fraction;
            leftBg.setLayoutParams(leftParams);

        });
        if (!valueAnimator1.isRunning()) valueAnimator1.start();
        float newWhiteWidth = (float) sumPlayer2;
        ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(lastWhiteWin, newWhiteWidth);
        valueAnimator2.setDuration(400L);
        valueAnimator2.addUpdateListener(animation -> {

            float fraction = (float) animation.getAnimatedValue();

            LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            rightParams.weight = fraction;
            rightBg.setLayoutParams(rightParams);
        });
        if (!valueAnimator2.isRunning()) valueAnimator2.start();

        if (blackPhoto == null || whitePhoto == null) {
            // Bands end at 0.06, 0.16, 0.28, 0.42, 0.58, 0.72, 0.84, 0.94 and 1, each pairing a
            // black image with a mirrored white one, and an imgMap photo wins for a player who has
            // one; e.g. 0.30 falls in the band ending at 0.42.
            if (sumPlayer1 <= 0.06) {
                RoundImgUtil.setRoundImg(OriginReportActivity.this, blackPlayer != null && imgMap.get(blackPlayer) != null ? "https://assets.gosite.example/photo/" + imgMap.get(blackPlayer) : "https://assets.gosite.example/user_photo/dyn_black_6.png", leftImg, PxUtils.dip2px(OriginReportActivity.this, 5));
                RoundImgUtil.setRoundImg(OriginReportActivity.this, whitePlayer != null && imgMap.get(whitePlayer) != null ? "https://assets.gosite.example/photo/" + imgMap.get(whitePlayer) : "https://assets.gosite.example/user_photo/dyn_white_100.png", rightImg, PxUtils.dip2px(OriginReportActivity.this, 5));
            } else if (sumPlayer1 <= 0.16) {
                RoundImgUtil.setRoundImg(OriginReportActivity.this, blackPlayer != null && imgMap.get(blackPlayer) != null ? "https://assets.gosite.example/photo/" + imgMap.get(blackPlayer) : "https://assets.gosite.example/user_photo/dyn_black_16.png", leftImg, PxUtils.dip2px(OriginReportActivity.this, 5));
                RoundImgUtil.setRoundImg(OriginReportActivity.this, whitePlayer != null && imgMap.get(whitePlayer) != null ? "https://assets.gosite.example/photo/" + imgMap.get(whitePlayer) : "https://assets.gosite.example/user_photo/dyn_white_94.png", rightImg, PxUtils.dip2px(OriginReportActivity.this, 5));
            } else if (sumPlayer1 <= 0.28) {
                RoundImgUtil.setRoundImg(OriginReportActivity.this, blackPlayer != null && imgMap.get(blackPlayer) != null ? "https://assets.gosite.example/photo/" + imgMap.get(blackPlayer) : "https://assets.gosite.example/user_photo/dyn_black_28.png", leftImg, PxUtils.dip2px(OriginReportActivity.this, 5));
                RoundImgUtil.setRoundImg(OriginReportActivity.this, whitePlayer != null && imgMap.get(whitePlayer) != null ? "https://assets.gosite.example/photo/" + imgMap.get(whitePlayer) : "https://assets.gosite.example/user_photo/dyn_white_84.png", rightImg, PxUtils.dip2px(OriginReportActivity.this, 5));
            } else if (sumPlayer1 <= 0.42) {
                RoundImgUtil.setRoundImg(OriginReportActivity.this, blackPlayer != null && imgMap.get(blackPlayer) != null ? "https://assets.gosite.example/photo/" + imgMap.get(blackPlayer) : "https://assets.gosite.example/user_photo/dyn_black_42.png", leftImg, PxUtils.dip2px(OriginReportActivity.this, 5));
                RoundImgUtil.setRoundImg(OriginReportActivity.this, whitePlayer != null && imgMap.get(whitePlayer) != null ? "https://assets.gosite.example/photo/" + imgMap.get(whitePlayer) : "https://assets.gosite.example/user_photo/dyn_white_72.png", rightImg, PxUtils.dip2px(OriginReportActivity.this, 5));
            } else if (sumPlayer1 <= 0.58) {
                RoundImgUtil.setRoundImg(OriginReportActivity.this, blackPlayer != null && imgMap.get(blackPlayer) != null ? "https://assets.gosite.example/photo/" + imgMap.get(blackPlayer) : "https://assets.gosite.example/user_photo/dyn_black_58.png", leftImg, PxUtils.dip2px(OriginReportActivity.this, 5));
                RoundImgUtil.setRoundImg(OriginReportActivity.this, whitePlayer != null && imgMap.get(whitePlayer) != null ? "https://assets.gosite.example/photo/" + imgMap.get(whitePlayer) : "https://assets.gosite.example/user_photo/dyn_white_58.png", rightImg, PxUtils.dip2px(OriginReportActivity.this, 5));
            } else if (sumPlayer1 <= 0.72) {
                RoundImgUtil.setRoundImg(OriginReportActivity.this, blackPlayer != null && imgMap.get(blackPlayer) != null ? "https://assets.gosite.example/photo/" + imgMap.get(blackPlayer) : "https://assets.gosite.example/user_photo/dyn_black_72.png", leftImg, PxUtils.dip2px(OriginReportActivity.this, 5));
                RoundImgUtil.setRoundImg(OriginReportActivity.this, whitePlayer != null && imgMap.get(whitePlayer) != null ? "https://assets.gosite.example/photo/" + imgMap.get(whitePlayer) : "https://assets.gosite.example/user_photo/dyn_white_42.png", rightImg, PxUtils.dip2px(OriginReportActivity.this, 5));
            } else if (sumPlayer1 <= 0.84) {
                RoundImgUtil.setRoundImg(OriginReportActivity.this, blackPlayer != null && imgMap.get(blackPlayer) != null ? "https://assets.gosite.example/photo/" + imgMap.get(blackPlayer) : "https://assets.gosite.example/user_photo/dyn_black_84.png", leftImg, PxUtils.dip2px(OriginReportActivity.this, 5));
                RoundImgUtil.setRoundImg(OriginReportActivity.this, whitePlayer != null && imgMap.get(whitePlayer) != null ? "https://assets.gosite.example/photo/" + imgMap.get(whitePlayer) : "https://assets.gosite.example/user_photo/dyn_white_28.png", rightImg, PxUtils.dip2px(OriginReportActivity.this, 5));
            } else if (sumPlayer1 <= 0.94) {
                RoundImgUtil.setRoundImg(OriginReportActivity.this, blackPlayer != null && imgMap.get(blackPlayer) != null ? "https://assets.gosite.example/photo/" + imgMap.get(blackPlayer) : "https://assets.gosite.example/user_photo/dyn_black_94.png", leftImg, PxUtils.dip2px(OriginReportActivity.this, 5));
                RoundImgUtil.setRoundImg(OriginReportActivity.this, whitePlayer != null && imgMap.get(whitePlayer) != null ? "https://assets.gosite.example/photo/" + imgMap.get(whitePlayer) : "https://assets.gosite.example/user_photo/dyn_white_16.png", rightImg, PxUtils.dip2px(OriginReportActivity.this, 5));
            } else if (sumPlayer1 <= 1) {
                RoundImgUtil.setRoundImg(OriginReportActivity.this, blackPlayer != null && imgMap.get(blackPlayer) != null ? "https://assets.gosite.example/photo/" + imgMap.get(blackPlayer) : "https://assets.gosite.example/user_photo/dyn_black_100.png", leftImg, PxUtils.dip2px(OriginReportActivity.this, 5));
                RoundImgUtil.setRoundImg(OriginReportActivity.this, whitePlayer != null && imgMap.get(whitePlayer) != null ? "https://assets.gosite.example/photo/" + imgMap.get(whitePlayer) : "https://assets.gosite.example/user_photo/dyn_white_6.png", rightImg, PxUtils.dip2px(OriginReportActivity.this, 5));
            }
            if (blackPhoto != null) RoundImgUtil.setRoundImg(OriginReportActivity.this, blackPhoto, leftImg, PxUtils.dip2px(OriginReportActivity.this, 5));
            if (whitePhoto != null) RoundImgUtil.setRoundImg(OriginReportActivity.this, whitePhoto, rightImg, PxUtils.dip2px(OriginReportActivity.this, 5));
        }
        // White's figure is 100 minus black's rounded figure so the two labels sum to 100; each
        // label is hidden at 15% or less.
        double blackRate = NumberFormatUtil.numberToOne(sumPlayer1 * 100);
        double whiteRate = NumberFormatUtil.numberToOne(100 - blackRate);
        leftScore.setText(blackRate + "%");
        rightScore.setText(whiteRate + "%");
        leftScore.setVisibility(blackRate > 15 ? View.VISIBLE : View.GONE);
        rightScore.setVisibility(whiteRate > 15 ? View.VISIBLE : View.GONE);

        // Stored as fractions so the next call animates from these widths.
        lastBlackWin = (float) blackRate / 100;
        lastWhiteWin = (float) whiteRate / 100;

    }

    /**
     * Reads theme and login state once, gives the level table six columns for the six level
     * buckets, routes every button to onClick, and creates the board helper, dialog, undo stack
     * and map helper before the board view is bound.
     */
    @Override
    public void initView() {
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        alreadyLogin = SharedPreferencesUtil.getBoolean(OriginReportActivity.this, "ALREADY_LOGIN", false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        levelRlv.setLayoutManager(gridLayoutManager);
        chatTv.setVisibility(View.GONE);
        left.setBackground(ContextCompat.getDrawable(this, 2131165627));
        baseLeftLayout.setOnClickListener(this);
        selsatoRecommend.setOnClickListener(this);
        trendChart.setOnClickListener(this);
        problemHand.setOnClickListener(this);
        playStandard.setOnClickListener(this);
        more.setOnClickListener(this);
        notTips.setOnClickListener(this);
        showHands.setOnClickListener(this);
        area.setOnClickListener(this);
        tryIt.setOnClickListener(this);
        itemOverall.setOnClickListener(this);
        itemLayout.setOnClickListener(this);
        itemMidrange.setOnClickListener(this);
        itemOfficials.setOnClickListener(this);
        overAll.setOnClickListener(this);
        layout.setOnClickListener(this);
        midrange.setOnClickListener(this);
        guanZi.setOnClickListener(this);
        shuangfang.setOnClickListener(this);
        black.setOnClickListener(this);
        white.setOnClickListener(this);
        toAnalysis.setOnClickListener(this);

        playBoardHelper = new PlayBoardHelper();
        dialogUtil = new AlertDialogUtil(this);
        tryItReviewList = new ArrayList<>();
        mapUtil = new MapUtil();

        XLinearLayoutManager linearManager = new XLinearLayoutManager(this);
        analysisRlv.setLayoutManager(linearManager);
        initBoardView();
        ImgAdaptationUtil adaptationUtil = new ImgAdaptationUtil(this);
        ArrayList<View> images = new ArrayList<>();
        images.add(dismantling);
        images.add(tryIt);
        images.add(area);
        images.add(showHands);
        images.add(notTips);
        images.add(toAnalysis);
        adaptationUtil.setToolsWidth(images);
        initBarChart(barChart);

    }

    /**
     * Loads the player-photo map and report id, shows the share icon, then starts the loading
     * chain with message 135 and the store lookup with 28; the icon uses isBlack as set in
     * initView.
     */
    @Override
    public void initData() {
        imgMap = SharedPreferencesUtil.getHashMapData(this, "PLAYER_IMG_MAP");
        reportId = getIntent().getStringExtra("reportId");
        baseRightImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558862 : 2131558858));
        baseRightImg.setVisibility(View.VISIBLE);
        handler.sendEmptyMessage(135);
        handler.sendEmptyMessage(28);
    }

    /**
     * The image cache gets one sixteenth of the maximum heap; the touch listener is installed
     * after the helper is bound to the board.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initBoardView() {
        boardView.setGoTheme(new GoTheme(new ImageCache(this, (int) Runtime.getRuntime().maxMemory() / 16)));
        playBoardHelper.bindBoardView(boardView);
        setOnTouchListenerForBoardView();
    }

    /**
     * Handles a tap on the trend chart: g is the chart x, so the entry whose moveNum -
     * startMoveNum equals g is found, its top option's win rate and lead are flipped for odd
     * absolute moves and put in the marker, the line is drawn and the board jumps to g +
     * startMoveNum. E.g. start 20 and x 5 jump to move 25.
     */
    private void drawLimitLineAll(XAxis xAxis, float g) {
        if (reportData == null) return;
        for (int i = 0; i < reportData.size(); i++) {
            Map<String, Object> map = reportData.get(i);
            int moveNum = (int) ((double) map.get("moveNum")) - startMoveNum;
            if (moveNum == g) {
                String data = (String) map.get("data");
                Gson gson = new Gson();
                ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean dataBean = gson.fromJson(data, ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean.class);
                double v = dataBean.getOptions().get(0).getWinrate() * 100;

                float delta = 0;
                if (BaseUtils.isOdd(moveNum + startMoveNum)) {
                    delta = -(Float.parseFloat(dataBean.getOptions().get(0).getDelta() + ""));
                    v = 100 - v;
                } else {
                    delta = Float.parseFloat(dataBean.getOptions().get(0).getDelta() + "");
                }

                markerView.setValues(moveNum, v, delta);
                drawLimitLine(xAxis, moveNum);
                clickChangeForProgress(moveNum + startMoveNum);
            }

        }
    }

    /**
     * Sets up the trend chart on every options reply, so its listeners are replaced each time.
     * Tapping a value jumps the board there and closes variant, territory and try-it; the lead
     * axis spans plus and minus getDelta of deltaMax; any gesture other than a single tap clears
     * the highlight.
     */
    private void initLineChart(LineChart chart, float deltaMax) {
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                drawLimitLineAll(xAxis, e.g());
                sureClickForShowVariant();
                sureClickForShowArea();
                closeTryIt();
            }

            @Override
            public void onNothingSelected() {
            }
        });

        chart.setScaleEnabled(false);
        chart.setNoDataText(getString(2131755817));
        chart.setNoDataTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
        chart.getDescription().g(false);
        Legend l = chart.getLegend();
        l.H(Legend.LegendForm.LINE);
        l.h(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
        l.K(Legend.LegendVerticalAlignment.TOP);
        l.I(Legend.LegendHorizontalAlignment.LEFT);
        l.J(Legend.LegendOrientation.HORIZONTAL);
        l.F(false);
        xAxis = chart.getXAxis();
        xAxis.V(XAxis.XAxisPosition.BOTTOM);
        xAxis.h(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));

        xAxis.J(false);
        xAxis.I(true);
        // Granularity follows the size of the recommendation list: 7 when it has at least 7 rows,
        // otherwise 0.
        int granularity = 0;
        if (!CollectionUtils.isEmpty(optionsList)) {
            if (optionsList.size() >= 7) granularity = 7;
        }
        xAxis.N(granularity);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.h(ContextCompat.getColor(this, 2131034169));
        leftAxis.F(100 + 1);
        leftAxis.G(-1f);

        leftAxis.J(false);
        leftAxis.O(3, true);

        // Only -1 and 50 get their own labels; every other tick is labelled 100.
        leftAxis.R(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String label = "";
                if (value == -1) {
                    label = "0";
                } else if (value == 50) {
                    label = "50";
                } else {
                    label = "100";
                }
                return label;
            }
        });

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.h(ContextCompat.getColor(this, 2131034168));
        rightAxis.F(getDelta(deltaMax));
        rightAxis.G(-getDelta(deltaMax));

        rightAxis.J(false);
        rightAxis.h0(true);
        rightAxis.O(3, true);


        markerView = new MyMarkerView(this, 2131427524);
        markerView.setChartView(chart);
        chart.setMarker(markerView);
        chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP) {
                    xAxis.E();
                    chart.highlightValues(null);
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
     * Draws one vertical line at x = g; xAxis stays null until initLineChart has run, in which
     * case only the redraw happens.
     */
    private void drawLimitLine(XAxis xAxis, int g) {
        LimitLine xLimitLine = new LimitLine(g);
        xLimitLine.i(1, 4f, .0f);
        xLimitLine.q(ContextCompat.getColor(this, R.color.white));
        xLimitLine.r(1f);
        if (xAxis != null) {
            xAxis.E();
            xAxis.i(xLimitLine);
        }
        lineChart.invalidate();
    }

    /**
     * Bar chart is display only, with no touch, axes, legend or description, and drawn with
     * rounded bars of radius 4.
     */
    private void initBarChart(MyBarChart chart) {
        chart.getDescription().g(false);
        chart.setDrawBorders(false); //边框
        chart.setTouchEnabled(false); //如果设置为false，则图表将不会响应任何触摸手势
        chart.setNoDataText(getString(2131755817));
        chart.setNoDataTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
        chart.getAxisLeft().G(0f); // 设置Y轴坐标开0
        chart.getXAxis().g(false);
        chart.getLegend().g(false);
        chart.getAxisLeft().g(false);
        chart.getAxisRight().g(false);
        RoundBarChartRenderer myBarChartRenderer = new RoundBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());
        myBarChartRenderer.setRadius(4.0f);
        chart.setRenderer(myBarChartRenderer);

    }


    /**
     * Plots the six buckets for both sides and fills the table under the chart with each count and
     * its share of that side's total. Titles skip 3 because bucket 2 holds levels 2 and 3, so the
     * labels read 0, 1, 2, 4, 5, 6. A zero total shows 0 instead of dividing; e.g. 3 moves out of
     * 40 gives 3 * 100 / 40 = 7.5 before formatting.
     */
    private void setBarChartData(List<Integer> blackList, List<Integer> whiteList, double blackTotal, double whiteTotal) {
        if (blackList == null || whiteList == null) return;
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();
        for (int i = 0; i < blackList.size(); i++) {
            float val = blackList.get(i);
            yVals1.add(new BarEntry(i, val));// 黑方各等级数量
        }
        for (int i = 0; i < whiteList.size(); i++) {
            float val = whiteList.get(i);

            yVals2.add(new BarEntry(i, val)); // 白方各等级数量
        }
        if (barChart.getData() != null && barChart.getData().g() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().f(0);
            BarDataSet set2 = (BarDataSet) barChart.getData().f(1);
            set1.j1(yVals1);
            set2.j1(yVals2);
            barChart.getData().u();
        } else {
            BarDataSet set1 = new BarDataSet(yVals1, "");
            set1.b1(ContextCompat.getColor(this, R.color.black));
            set1.d1(false); //去掉柱状顶部的数字
            BarDataSet set2 = new BarDataSet(yVals2, "");
            set2.b1(ContextCompat.getColor(this, R.color.white));
            set2.d1(false);
            IBarDataSet[] dataSets = {set1, set2};
            BarData data = new BarData(dataSets);
            barChart.setData(data);
        }
        barChart.notifyDataSetChanged();
        barChart.invalidate();

        // specify the width each bar should have
        barChart.getBarData().B(0.3f);

        // restrict the x-axis range
        barChart.getXAxis().G(0);
        barChart.getXAxis().F(6f);
        // With two bars of 0.3 and a group gap of 0.4, each group spans 0.3 * 2 + 0.4 = 1.0, so
        // the six groups fill the 0 to 6 range.
        barChart.groupBars(0, 0.4f, 0f);
        barChart.setMinOffset(0);
        LevelAdapter levelAdapter = new LevelAdapter(OriginReportActivity.this);

        List<ShowLevelBean> beanList = new ArrayList<>();
        for (int i = 0; i < blackList.size(); i++) {
            String title = "";
            if (i >= 3) {
                title = (i + 1) + "";
            } else {
                title = i + "";
            }

            String black = blackList.get(i) + "\n" + (0f == blackTotal ? "0" : NumberFormatUtil.number(blackList.get(i) * 100.0 / blackTotal)) + "%";

            String white = whiteList.get(i) + "\n" + (0f == whiteTotal ? "0" : NumberFormatUtil.number(whiteList.get(i) * 100.0 / whiteTotal)) + "%";
            beanList.add(new ShowLevelBean(title, black, white));
        }
        levelAdapter.setList(beanList);
        levelRlv.setAdapter(levelAdapter);

    }

    /**
     * For each problem move, finds the following entry and compares its coord with this move's
     * options: on a match that option's win rate is used, otherwise the following entry's value
     * flipped by getNextWinrate. The loss label is the top option's rate minus that value in
     * percent, stored negated. Only levels 4, 5 and 6 add points, each with its own marker
     * drawable and colour.
     */
    private void setScatterChartData(List<Map<String, Object>> sortBeans) {
        if (sortBeans == null) return;
        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<Entry> yVals2 = new ArrayList<>();
        diffList = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < sortBeans.size(); i++) {
            //获取moveNum
            Map<String, Object> map = sortBeans.get(i);
            Gson gson = new Gson();
            dataBeanOptions = gson.fromJson((String) map.get("data"), ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean.class);
            int moveNum = (int) ((double) map.get("moveNum"));

            for (int j = 0; j < reportData.size(); j++) {
                Map<String, Object> map2 = reportData.get(j);
                // Matches the entry whose moveNum is exactly one higher.
                if (moveNum == ((double) map2.get("moveNum") - 1)) {
                    String data2 = (String) map2.get("data");
                    dataBeanOptionsNext = gson.fromJson(data2, ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean.class);
                    float value = (float) dataBeanOptionsNext.getValue();
                    boolean isGoodPlace = false;
                    for (int k = 0; k < dataBeanOptions.getOptions().size(); k++) {
                        if (dataBeanOptionsNext.getCoord().equals(dataBeanOptions.getOptions().get(k).getCoord())) {
                            value = (float) dataBeanOptions.getOptions().get(k).getWinrate();
                            isGoodPlace = true;
                            break;
                        }
                    }
                    value = getNextWinrate(value, isGoodPlace);
                    // E.g. top 0.70 and played 0.55 gives 15.0, stored as -15.0.
                    double y1 = NumberFormatUtil.numberToOne((dataBeanOptions.getOptions().get(0).getWinrate() - value) * 100);
                    diffList.add(-y1);
                    double levelStart = dataBeanOptions.getLevel();
                    boolean odd = BaseUtils.isOdd(moveNum);
                    float firstValue = (float) ((dataBeanOptions.getOptions().get(0).getWinrate() * 100));
                    float value1 = (value * 100);
                    //两点太近时把推荐点上移
                    float placeY = value1 - firstValue < 1 ? firstValue + 12 : value1;
                    BubbleEntry placeValue = new BubbleEntry(i, placeY, 0, ContextCompat.getDrawable(this, 2131558699), !odd);
                    switch ((int) levelStart) {
                        case 4:
                            yVals1.add(placeValue);
                            yVals2.add(new BubbleEntry(i, value1, 0, ContextCompat.getDrawable(this, odd ? 2131558819 : 2131558818), !odd));
                            colors.add(ContextCompat.getColor(this, 2131034430));
                            break;
                        case 5:
                            yVals1.add(placeValue);
                            yVals2.add(new BubbleEntry(i, value1, 0, ContextCompat.getDrawable(this, odd ? 2131558865 : 2131558864), !odd));
                            colors.add(ContextCompat.getColor(this, 2131034426));
                            break;
                        case 6:
                            yVals1.add(placeValue);
                            yVals2.add(new BubbleEntry(i, value1, 0, ContextCompat.getDrawable(this, odd ? 2131558579 : 2131558578), !odd));
                            colors.add(ContextCompat.getColor(this, 2131034427));
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        ScatterDataSet set1 = new ScatterDataSet(yVals1, "DS 1");
        ScatterDataSet set2 = new ScatterDataSet(yVals2, "DS 2");
        set1.c1(true);
        set1.d1(true);
        set2.c1(true);
        set2.d1(false);
        set1.q0(colors);
        set1.k0(10f);
        set1.b1(ContextCompat.getColor(this, 2131034667));
        set1.m1(false);
        set2.m1(false);

        set1.e1(Typeface.createFromAsset(getAssets(), "OpenSans-Bold.ttf"));
        // Labels a point by the first set1 entry whose c() equals the value, reading diffList at
        // that same index.
        set1.N0(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String label = "";
                for (int i = 0; i < yVals1.size(); i++) {
                    if (value == yVals1.get(i).c()) {
                        label = diffList.get(i) + "%";
                        break;
                    }
                }
                return label;

            }
        });

        ArrayList<IScatterDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);


        ScatterData data = new ScatterData(dataSets);
        scatterChart.setData(data);

        scatterChart.notifyDataSetChanged();
        scatterChart.invalidate();
    }

    /**
     * A played move outside the options uses the following entry's value flipped, e.g. 0.4 becomes
     * 0.6.
     */
    private float getNextWinrate(float value, boolean isGoodPlace) {
        return isGoodPlace ? value : 1 - value;
    }


    /**
     * Returns without touching the chart when there is no list. Tapping a point jumps the board to
     * that move, closes variant, territory and try-it and moves the trend chart's marker line.
     */
    private void initScatterChart(MyScatterChart chart, List<Map<String, Object>> sortBeans) {
        if (sortBeans == null) return;
        chart.getDescription().g(false);
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(true);
        chart.setNoDataText(getString(2131755817));
        chart.setNoDataTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setScaleEnabled(false);

        XAxis xl = chart.getXAxis();
        xl.V(XAxis.XAxisPosition.BOTTOM);
        xl.h(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
        xl.O(CollectionUtils.isEmpty(sortBeans) ? 0 : sortBeans.size() + 1, true);
        xl.J(false);
        xl.H(true);
        xl.L(1f);
        // Rounds x to the nearest index by adding 0.5 before truncating and shows the move counted
        // from startMoveNum plus one, e.g. x 2.0 with moveNum 87 and start 0 shows 88; values
        // outside the list show nothing.
        xl.R(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                double index = value + 0.5;
                if (index < 0 || sortBeans.size() - 1 < value) {

                    return "";
                } else {
                    return ((int) ((double) sortBeans.get((int) (index)).get("moveNum") - startMoveNum + 1)) + "";
                }
            }
        });
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.F(120f);
        leftAxis.G(-20f);
        leftAxis.O(5, true);
        leftAxis.M(ContextCompat.getColor(this, 2131034415)); //分隔线颜色；
        leftAxis.h(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));

        // Only -20, 50 and 120 get labels, shown as 0, 50 and 100; 15 and 85 are blank.
        leftAxis.R(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String label = "";
                String s = (int) value + "";
                switch (s) {
                    case "-20":
                        label = "0";
                        break;
                    case "15":
                        label = "";
                        break;
                    case "50":
                        label = "50";
                        break;
                    case "85":
                        label = "";
                        break;
                    case "120":
                        label = "100";
                        break;
                }
                return label;
            }
        });
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                for (int i = 0; i < sortBeans.size(); i++) {
                    if (i == e.g()) {
                        clickChangeForProgress((int) ((double) sortBeans.get(i).get("moveNum")));
                        Map<String, Object> map2 = reportData.get(i);
                        sureClickForShowVariant();
                        sureClickForShowArea();
                        closeTryIt();
                        drawLimitLine(xAxis, (int) ((double) sortBeans.get(i).get("moveNum")));
                    }
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.g(false);
        Legend l = chart.getLegend();
        l.g(false);
    }

}
