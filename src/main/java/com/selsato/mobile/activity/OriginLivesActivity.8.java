/*
 * Drives a live-game viewing screen for a 19-line board game: server callbacks feed the move list,
 * game result, win-rate chart data, candidate-move analysis, territory estimates, chat room id and
 * store items into the board, progress bar, charts and result images. Chart data from
 * onLiveChartSuccess is kept in dataList and is required by onLiveOptionsSuccess, which matches
 * candidate moves against the moves in situationStr and draws them on the board. Board state flags
 * (tryingStatus, showingVariation, showingArea) decide whether incoming data may redraw the board
 * or only update counts. Most follow-up UI work is posted as numbered messages to the shared
 * handler.
 */
package com.selsato.mobile.activity;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.github.mikephil.charting.charts.LineChart;
import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.PlayAnalysisAdapter;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.IsALiveInfoBean;
import com.selsato.mobile.bean.LiveAreaBean;
import com.selsato.mobile.bean.LiveChartBean;
import com.selsato.mobile.bean.LiveInfoBean;
import com.selsato.mobile.bean.LiveOptionsBean;
import com.selsato.mobile.bean.LiveRoomBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.chart.MyScatterChart;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.ShareUtils;
import com.selsato.mobile.utils.VoiceUtil;
import com.google.gson.Gson;

import playboard.PlayBoardHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import refresh.RefreshLayout;
import presenters.AnalysisPresenter;
import presenters.LivePresenter;
import presenters.ToolPresenter;
import presenters.BuyToolsPresenter;

/**
 * Part of the live-game activity; presenter callbacks here update shared fields that later
 * callbacks read, so the order in which responses arrive matters.
 */
@SuppressLint("NonConstantResourceId")
public class OriginLivesActivity extends BaseActivity<LivePresenter> {

    @BindView(R.id.baseRightLayout)
    public LinearLayout baseRightLayout;
    @BindView(R.id.boardView)
    public BoardView boardView;//this is the boardView.
    @BindView(R.id.analysis_rlv)
    public RecyclerView analysisRlv;
    @BindView(R.id.gxyProgress)
    public GxyProgress gxyProgress;
    @BindView(R.id.line_chart)
    public LineChart lineChart;
    @BindView(R.id.scatter_chart)
    public MyScatterChart scatterChart;
    @BindView(R.id.black_result)
    public ImageView blackResult;
    @BindView(R.id.white_result)
    public ImageView whiteResult;
    @BindView(R.id.area_num)
    public TextView areaNum;

    /**
     * Re-read from preferences on each resume; decides whether the owned area-tool count is shown.
     */
    private boolean alreadyLogin;
    /**
     * While true, incoming live data updates counts but does not move the progress bar or redraw
     * the board.
     */
    private boolean tryingStatus;//this is the trying on board status.
    /**
     * Total moves reported by the server; becomes the progress bar's count.
     */
    private int placeCountAll;
    private int placeCountCurrent;
    /**
     * Board column per analysis option, in the same order as optionsList; -1 when the coordinate
     * converts to "-1".
     */
    private int[] xAnalysisOptionsStr;//this is the analysis X position.
    /**
     * Board row per analysis option, counted from the top as 19 minus the reported row; -1 when
     * the coordinate converts to "-1".
     */
    private int[] yAnalysisOptionsStr;//this is the analysis Y position.
    private int levelNumStart;
    /**
     * -1 means the chart range has not been set yet; the first chart response sets it to the list
     * size.
     */
    private int levelNumEnd = -1;
    /**
     * -100 marks "no matching level"; it is passed to the board as the level of the highlighted
     * point.
     */
    private double level = -100;
    private int showNumberState;
    private int areaId;
    /**
     * Move number of the first chart entry whose level is still -100; later chart responses are
     * spliced in from here.
     */
    private int chartBeginNum;
    /**
     * Selected analysis row; -1 when nothing is selected.
     */
    private int mPosition = -1;
    /**
     * Per-range counts for black, summed into black's total when the bar chart is built.
     */
    private int valueBlack0, valueBlack1, valueBlack23, valueBlack4, valueBlack5, valueBlack6;
    /**
     * Per-range counts for white, summed into white's total when the bar chart is built.
     */
    private int valueWhite0, valueWhite1, valueWhite23, valueWhite4, valueWhite5, valueWhite6;
    /**
     * An empty string means no result yet; a non-empty value shows the winner images.
     */
    private String gameResult = "";
    private String pb, pw;
    private String komiForTools;
    /**
     * When false, options are loaded but not drawn as points, and the progress dialog is left
     * showing.
     */
    private boolean isShowAnalysis = true;

    private BuyToolsPresenter presenterBuyTools;
    private AnalysisPresenter analysisPresenter;
    private PlayBoardHelper playBoardHelper;
    private PlayAnalysisAdapter adapter;
    private ToolPresenter presenterTool;

    private Gson gson;
    /**
     * Accumulated chart entries, merged across chart responses; null until the first response, and
     * analysis is skipped while it is null.
     */
    private List<LiveChartBean.DataBean> dataList;
    /**
     * Rebuilt on every options response and shared with the adapter and the coordinate arrays.
     */
    private List<ShowAnalysisBean> optionsList;
    private List<Integer> blackList, whiteList;
    private String areaDataStr, chatroomId;
    private SelsatoApplication application;
    private String situationStr;
    /**
     * Index in optionsList of the option matching the move actually played; -100 when none
     * matches.
     */
    private int levelPosition;
    /**
     * Its move count is added to placeCountCurrent when territory is drawn.
     */
    private String variantStr;
    private boolean isBlack;
    /**
     * Its move count is also added when territory is drawn, so the estimate covers tried moves
     * too.
     */
    private String tryItSituationStr;

    /**
     * Dropping every pending handler message keeps queued work from touching views after the
     * activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Detaches all four presenters so late responses do not reach this view.
     */
    @Override
    public void onPresenterDestroy() {
        presenter.detachView();
        analysisPresenter.detachView();
        presenterTool.detachView();
        presenterBuyTools.detachView();
    }

    @Override
    public void onIsALiveInfoFailed(String message) {
        LogoutUtil.checkStatus(message);

        ProgressDialogUtil.hideProgressDialog(this);
    }

    /**
     * Gson reads JSON numbers inside an untyped Map as Double, which is why moveNum is cast to
     * double before int.
     */
    @Override
    public void onIsALiveInfoSuccess(IsALiveInfoBean bean) {
        if ("0".equals(bean.getCode())) {
            if (bean.getData() == null) {
                return;
            }
            Map<String, Object> map = (Map<String, Object>) bean.getData();
            Map<String, Object> mapMatch = (Map<String, Object>) map.get("liveMatch");
            if (mapMatch == null) {
                return;
            }

            placeCountAll = (int) ((double) mapMatch.get("moveNum"));
            // Follows the newest move only when the bar is already at its end and the user is not
            // trying moves or viewing a variation. Example: index 120 of 120 with moveNum 123
            // jumps to 123; at index 80, only the count becomes 123.
            if (gxyProgress.getCurrentIndex() == gxyProgress.getCurrentCount() && !tryingStatus && !playBoardHelper.showingVariation) {
                setProgressNumber(placeCountAll);
            } else {
                gxyProgress.setCurrentCount(placeCountAll);
            }
            situationStr = (String) map.get("moves");
            handler.sendEmptyMessage(128);
            gameResult = mapMatch.get("gameResult") + "";
            if (!"".equals(gameResult)) {
                // A result is known, so any queued message 132 is dropped before the result images
                // are shown.
                handler.removeMessages(132); //清除不显示结果的方法
                MapUtil mapUtil = new MapUtil();
                // A winner value of 1 and one of -1 give the two image pairs mirrored; any other
                // value hides both images.
                int results = mapUtil.getGameResultWinner(gameResult);
                blackResult.setVisibility(View.VISIBLE);
                whiteResult.setVisibility(View.VISIBLE);
                if (results == 1) {
                    blackResult.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558949 : 2131558951));
                    whiteResult.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558748 : 2131558749));
                } else if (results == -1) {
                    blackResult.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558748 : 2131558749));
                    whiteResult.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558949 : 2131558951));
                } else {
                    blackResult.setVisibility(View.GONE);
                    whiteResult.setVisibility(View.GONE);
                }
            }
        } else {
            LogoutUtil.checkStatus(bean.getMsg());
        }
    }

    @Override
    public void onLiveAreaFailed(String message) {
        LogoutUtil.checkStatus(message);

        ProgressDialogUtil.hideProgressDialog(this);
    }

    /**
     * Draws the territory estimate over the full position shown, which includes variation and
     * tried moves.
     */
    @Override
    public void onLiveAreaSuccess(LiveAreaBean bean) {
        if ("0".equals(bean.getCode())) {
            List<Double> dataList = AlgorithmUtil.myBoardAreaToArea(bean.getData());

            if (dataList != null) {
                //播放声音
                VoiceUtil.setSoundSource(this, 2131689478);
                // The draft state is closed before area mode is switched on and the board is
                // drawn.
                sureClickForShowDraft();
                playBoardHelper.setAreaMode(true);
                int varSituationStrLength = getSituationStrLength(variantStr);
                int tryItSituationStrLength = getSituationStrLength(tryItSituationStr);
                // Example: 50 played moves, a 3-move variation and 2 tried moves give 55, so the
                // estimate matches all stones on the board.
                int placeCountCurrentAll = placeCountCurrent + varSituationStrLength + tryItSituationStrLength;
                playBoardHelper.drawArea(boardView, dataList, placeCountCurrentAll);
                playBoardHelper.refreshBoard(boardView);
                // Once the area is shown, the UI marks it as shown and disables the analysis
                // click.
                alreadyShowArea();
                unClickForAnalysis();
            }
        } else {
            LogoutUtil.checkStatus(bean.getMsg());
        }

        ProgressDialogUtil.hideProgressDialog(this);
    }


    @Override
    public void onLiveChartFailed(String message) {
        LogoutUtil.checkStatus(message);

    }

    /**
     * Merges incremental win-rate data into dataList, then rebuilds the line, scatter and bar
     * charts from it.
     */
    @Override
    public void onLiveChartSuccess(LiveChartBean bean) {
        if ("0".equals(bean.getCode())) {
            List<LiveChartBean.DataBean> beanData = bean.getData();
            if (beanData.size() > 0) {
                //第二次及以后的轨迹数据与本地轨迹数据进行拼装
                List<LiveChartBean.DataBean> listData = new ArrayList<>();

                // The first response is taken as the whole list.
                if (dataList == null) {//第一次
                    dataList = bean.getData();//列表数据填充进来
                } else {//从接口中获取数据
                    // When the server's last move is past chartBeginNum, local entries at indexes
                    // below chartBeginNum are kept and all server entries are appended. Example:
                    // chartBeginNum 40 with 45 local entries keeps 40 and adds the new batch.
                    if (chartBeginNum < beanData.get(beanData.size() - 1).getMove_num()) {//接口的数据长度比列表数据长，直接拼接
                        for (int i = 0; i < dataList.size(); i++) {
                            if (i < chartBeginNum) {
                                listData.add(dataList.get(i));
                            }
                        }
                        listData.addAll(bean.getData());
                        dataList = listData;
                    } else if (chartBeginNum == beanData.get(beanData.size() - 1).getMove_num()) {
                        dataList.remove(dataList.size() - 1);
                        dataList.addAll(beanData);
                    }
                }

                handler.sendEmptyMessage(129);
                //获取列表数据中第一个值为-100的位置
                for (int j = 0; j < dataList.size(); j++) {
                    if (dataList.get(j).getLevel() == -100) {
                        chartBeginNum = dataList.get(j).getMove_num();
                        break;
                    }
                }

                double maxWinRate = 0;
                // The range is set only once, on the first chart response.
                if (-1 == levelNumEnd) {//初始化
                    levelNumStart = 0;
                    levelNumEnd = dataList.size();
                }

                //最大的胜率
                for (int i = 0; i < dataList.size(); i++) {
                    if (maxWinRate < Math.abs(dataList.get(i).getDelta())) {
                        maxWinRate = Math.abs(dataList.get(i).getDelta());
                    }
                }

                // Sorted by ascending move number after the merge, so the charts plot moves in
                // order.
                Collections.sort(dataList, (o1, o2) -> {
                    if (o1.getMove_num() < o2.getMove_num()) {
                        return -1;
                    } else if (o1.getMove_num() > o2.getMove_num()) {
                        return 1;
                    } else {
                        return 0;
                    }
                });

                initLineChart(lineChart, (float) maxWinRate);
                setLineChartData(dataList);

                //棋势意义构建（根据最新数据增量）
                List<LiveChartBean.DataBean> dataList = getSortList();
                initScatterChart(scatterChart, dataList);
                setScatterChartData(dataList);

                //构建棋型分布图的数据
                getBarChartData(this.dataList);
                // Each total is the sum of that colour's six range counters filled by
                // getBarChartData.
                setBarChartData(blackList, whiteList,
                        valueBlack0 + valueBlack1 + valueBlack23 + valueBlack4 + valueBlack5 + valueBlack6,
                        valueWhite0 + valueWhite1 + valueWhite23 + valueWhite4 + valueWhite5 + valueWhite6);
            }
        } else {
            LogoutUtil.checkStatus(bean.getMsg());
        }
    }

    @Override
    public void onLiveInfoFailed(String message) {
        LogoutUtil.checkStatus(message);

    }

    /**
     * Fills the title, players, komi and result, sets up the share button and shows or hides the
     * result display.
     */
    @Override
    public void onLiveInfoSuccess(LiveInfoBean bean) {
        if ("0".equals(bean.getCode())) {
            Map<String, Object> dataBean = (Map<String, Object>) bean.getData();

            String matchName = (String) dataBean.get("name");
            pb = (String) dataBean.get("pb");
            pw = (String) dataBean.get("pw");
            komiForTools = dataBean.get("komi") + "";
            gameResult = (String) dataBean.get("gameResult");

            titleText.setText(matchName);

            // Title and URL are computed now, so the share button shares the values from this
            // response.
            String title = getShareTitle();
            String url = getShareUrl();
            baseRightLayout.setVisibility(View.VISIBLE);
            baseRightLayout.setOnClickListener(v -> {
                ShareUtils.showSharePopOfLaunchBoard(this, title, matchName, url);
            });

            //布局中的直播信息赋值
            setLiveDataForLayout(dataBean);
            // No result yet: removing before sending leaves a single pending message 132.
            if ("".equals(gameResult)) {//隐藏界面的逻辑
                handler.removeMessages(132); //清除之前的发消息
                handler.sendEmptyMessage(132);
            } else {
                handler.sendEmptyMessage(128);
                // Same winner handling as the live-info update: 1 and -1 give mirrored image
                // pairs, anything else hides both.
                MapUtil mapUtil = new MapUtil();
                int results = mapUtil.getGameResultWinner(gameResult);
                blackResult.setVisibility(View.VISIBLE);
                whiteResult.setVisibility(View.VISIBLE);
                if (results == 1) {
                    blackResult.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558949 : 2131558951));
                    whiteResult.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558748 : 2131558749));
                } else if (results == -1) {
                    blackResult.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558748 : 2131558749));
                    whiteResult.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558949 : 2131558951));
                } else {
                    blackResult.setVisibility(View.GONE);
                    whiteResult.setVisibility(View.GONE);
                }
            }
        } else {
            LogoutUtil.checkStatus(bean.getMsg());
        }
    }

    /**
     * Builds the candidate-move list for the current position, finds the option that matches the
     * move actually played, and draws the options on the board.
     */
    @Override
    public void onLiveOptionsSuccess(LiveOptionsBean bean) {
        if ("0".equals(bean.getCode())) {
            List<LiveOptionsBean.DataBean> beanList = bean.getData();
            // Options are matched against chart levels, so nothing is done until chart data has
            // arrived.
            if (dataList == null) {//如果获取列表数据为空，则不再执行下一步操作
                return;
            }
            // Uses LiveChartBean.DataBean's own Comparable ordering.
            Collections.sort(dataList);
            levelPosition = -100;
            optionsList.clear();
            for (int i = 0; i < beanList.size(); i++) {
                String data = beanList.get(i).getData();
                LiveOptionsBean.DataBeanOptions dataBeanOptions = gson.fromJson(data, LiveOptionsBean.DataBeanOptions.class);
                List<LiveOptionsBean.DataBeanOptions.OptionsBean> optionsBeans = dataBeanOptions.getOptions();
                // Reset for each response entry; matchedLevel keeps the value of the option that
                // matched the played move.
                level = -100;
                double matchedLevel = -100;
                for (int id = 0; id < optionsBeans.size(); id++) {
                    for (int j = 0; j < dataList.size(); j++) {
                        // Looks at the chart entry for the next move. Example: at index 30 it
                        // finds move_num 31 and reads situation[30], the comma-separated move
                        // string converted to a coordinate on a 19 board.
                        if (gxyProgress.getCurrentIndex() + 1 == dataList.get(j).getMove_num()) {
                            if (situationStr != null) {
                                String[] situation = situationStr.split(",");
                                for (int k = 0; k < situation.length; k++) {
                                    int placeCurrentIndex = dataList.get(j).getMove_num() - 1;
                                    if (placeCurrentIndex < situation.length) {
                                        String pointSituation = AlgorithmUtil.handsNumberToXY(situation[placeCurrentIndex], 19);
                                        String pointOption = optionsBeans.get(id).getCoord();
                                        // An option equal to the played move takes that move's
                                        // chart level and becomes the highlighted position.
                                        if (pointSituation.equals(pointOption)) {
                                            if (placeCurrentIndex < dataList.size()) {
                                                level = dataList.get(placeCurrentIndex).getLevel();
                                            }
                                            levelPosition = id;
                                            matchedLevel = level;
                                            break;
                                        } else {
                                            level = -100;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Options that do not match get level -100; the proportion is turned into a
                    // percentage and the variation is prefixed with the option's own coordinate.
                    optionsList.add(new ShowAnalysisBean(optionsBeans.get(id).getBranch(),
                            optionsBeans.get(id).getCoord(),
                            NumberFormatUtil.number(optionsBeans.get(id).getProportion() * 100),
                            optionsBeans.get(id).getWinrate() + "",
                            optionsBeans.get(id).getDelta() + "",
                            optionsBeans.get(id).getCoord() + "," + optionsBeans.get(id).getVariation(),
                            level,
                            BaseUtils.isOdd(gxyProgress.getCurrentIndex())));
                }
                // Level may have been overwritten by later options, so it is restored to the
                // matched option's level.
                level = matchedLevel;

                // When no option matched and two entries came back, the second entry describes the
                // move actually played, with its level taken from the chart entry for the current
                // move.
                if (level == -100 && beanList.size() == 2) {
                    //运行多项选择二次接口的方法
                    String data1 = beanList.get(1).getData();
                    LiveOptionsBean.DataBeanOptions dataBeanOptions1 = gson.fromJson(data1, LiveOptionsBean.DataBeanOptions.class);
                    List<LiveOptionsBean.DataBeanOptions.OptionsBean> optionsBeans1 = dataBeanOptions1.getOptions();
                    String variation = dataBeanOptions1.getCoord() + "," + optionsBeans1.get(0).getCoord() + "," + optionsBeans1.get(0).getVariation();
                    String coord = dataBeanOptions1.getCoord();
                    String delta = dataBeanOptions1.getScore() + "";//目差
                    String winRate = dataBeanOptions1.getValue() + "";//当前BS胜率
                    for (int k = 0; k < dataList.size(); k++) {
                        if (dataList.get(k).getMove_num() == gxyProgress.getCurrentIndex()) {
                            level = dataList.get(k).getLevel();
                            break;
                        }
                    }
                    // Selects the played move if it is already listed; otherwise it is appended at
                    // the end with proportion "0". An empty list appends nothing.
                    for (int l = 0; l < optionsList.size(); l++) {//点击正线情况
                        if (coord.equals(optionsList.get(l).getMove())) {
                            levelPosition = l;
                            break;
                        } else if (l == optionsList.size() - 1) {
                            optionsList.add(new ShowAnalysisBean(null,
                                    coord,
                                    "0",
                                    winRate,
                                    delta,
                                    variation,
                                    level,
                                    false));
                        }
                    }
                }

                // Stops at the first entry whose move number equals the current index and shows
                // its win rate; later entries are not processed.
                if (gxyProgress.getCurrentIndex() == beanList.get(i).getMoveNum()) {
                    setAnalysisResult(beanList.get(i).getWinrate());
                    break;
                }
            }

            adapter.setList(optionsList, playBoardHelper.getCurrentColor());
            setPosition(mPosition, 2);
            analysisRlv.setVisibility(View.VISIBLE);
            List<Integer> xAnalysisOptions = new ArrayList<>();
            List<Integer> yAnalysisOptions = new ArrayList<>();

            // Converts each option coordinate to board indexes: column n becomes n-1 and row n
            // becomes 19-n. Example: "3,16" becomes column 2, row 3.
            for (int k = 0; k < optionsList.size(); k++) {
                String coord = optionsList.get(k).getMove();
                String number = NumberFormatUtil.coordinateToNumber(coord);
                String[] stringArray = number.split(",");
                int x = "-1".equals(stringArray[0]) ? -1 : Integer.parseInt(stringArray[0]) - 1;
                int y = "-1".equals(stringArray[1]) ? -1 : 19 - Integer.parseInt(stringArray[1]);
                xAnalysisOptions.add(x);
                yAnalysisOptions.add(y);
            }

            xAnalysisOptionsStr = new int[xAnalysisOptions.size()];
            for (int l = 0; l < xAnalysisOptions.size(); l++) {
                xAnalysisOptionsStr[l] = xAnalysisOptions.get(l);
            }

            yAnalysisOptionsStr = new int[yAnalysisOptions.size()];
            for (int i1 = 0; i1 < yAnalysisOptions.size(); i1++) {
                yAnalysisOptionsStr[i1] = yAnalysisOptions.get(i1);
            }

            //初始化显示分析界面或走子选中某一手走到盘面上
            if (!tryingStatus && !playBoardHelper.showingVariation && !playBoardHelper.showingArea) {
                //校验当前播放到几手走到几手的状态
                if (getSituationStrLength(situationStr) > playBoardHelper.getMoveCount()) {
                    VoiceUtil.setSoundSource(this, 2131689496);
                }
                playBoardHelper.clearBoard(boardView);
                playBoardHelper.drawMoves(OriginLivesActivity.this, boardView, situationStr);
            }

            // When not at the latest move, autoBack is called after the board is drawn.
            if (gxyProgress.getCurrentIndex() != gxyProgress.getCurrentCount()) {
                autoBack();
            }
            //显示选点
            if (isShowAnalysis) {
                playBoardHelper.setShowAnalysis(true);

                // Highlights the option at levelPosition using the matched level; -100 values mean
                // nothing matched.
                playBoardHelper.showAnalysisPoints(boardView,
                        xAnalysisOptionsStr,
                        yAnalysisOptionsStr,
                        (int) level,
                        levelPosition);

                setStoneNumberStatus(showNumberState);
                ProgressDialogUtil.hideProgressDialog(this);
            }
        } else {
            LogoutUtil.checkStatus(bean.getMsg());
        }
    }

    /**
     * Stores the chat room id from the room data and signals the handler with message 211.
     */
    @Override
    public void onLiveRoomSuccess(LiveRoomBean bean) {
        if ("0".equals(bean.getCode())) {
            Map<String, Object> map = (Map<String, Object>) bean.getData();
            // Converting to long drops Gson's decimal part, so 12345.0 becomes "12345".
            double chatroom = (double) map.get("chatroomId");
            String id = "" + (long) chatroom;
            chatroomId = id;
            application.setChatroomId(chatroomId);
            handler.sendEmptyMessage(211);
        }
    }

    @Override
    public void onMyStoreItemsFailed(String message) {
        LogoutUtil.checkStatus(message);

        ProgressDialogUtil.hideProgressDialog(this);
    }

    /**
     * The area-tool count is shown only to a logged-in user; otherwise the label is cleared.
     */
    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean bean) {
        LogoutUtil.checkStatus(bean.getMsg());

        MyStoreItemsBean.DataBean dataBean = bean.getData();
        areaNum.setText(alreadyLogin ? BaseUtils.getNum(dataBean.getArea()) : "");
    }

    /**
     * Refresh work is posted to the handler as message 46.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        handler.sendEmptyMessage(46);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on each resume, so a login made on another screen shows up here.
        alreadyLogin = (boolean) SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", Boolean.FALSE);
    }

    @Override
    public void onShowAreaFailed(String message) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(message);

    }

    /**
     * Code "7003" leads to a toast and the area-tool purchase; any other code draws the returned
     * area data.
     */
    @Override
    public void onShowAreaSuccess(AreaBean bean) {
        handler.sendEmptyMessage(28);
        if (bean != null) {
            LogoutUtil.checkStatus(bean.getMsg());
            if ("7003".equals(bean.getCode())) {
                MyToast.showToast(this, getString(2131755824), Toast.LENGTH_SHORT);
                // areaId stays 0 until store items supply one, and 0 is replaced by 1.
                buyTools("AREA", getString(2131755125), areaId == 0 ? 1 : areaId);
                sureClickForShowArea();
            } else {
                areaDataStr = bean.getData().toString();
                showArea(areaDataStr);
            }
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onStoreItemsFailed(String message) {
        LogoutUtil.checkStatus(message);

        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755401), Toast.LENGTH_SHORT);
    }

    /**
     * Looks up the id of the store item named "area"; if several match, the last one wins.
     */
    @Override
    public void onStoreItemsSuccess(StoreItemsBean bean) {
        ProgressDialogUtil.hideProgressDialog(this);
        if (bean != null) {
            LogoutUtil.checkStatus(bean.getMsg());
            List<StoreItemsBean.DataBean> beanDataList = bean.getData();
            for (int i = 0; i < beanDataList.size(); i++) {
                if ("area".equals(beanDataList.get(i).getName())) {
                    areaId = beanDataList.get(i).getId();
                }
            }
        }
    }

    /**
     * Only passes the message to the login-status check.
     */
    @Override
    public void playGameChatListFailed(String message) {
        LogoutUtil.checkStatus(message);

    }
}
