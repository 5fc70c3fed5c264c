/*
 * Drives the screen that follows a live game: it loads the room and the game info for the liveId,
 * draws the board from the SGF or move string, and keeps it in step with the server. A Handler on
 * the creating thread's looper runs three queued requests: best options for the shown position,
 * the branch at a move, and a poll of the live state that repeats every 8 seconds. Events under
 * "TAG_ORIGIN" reschedule the first two and trigger an influence-area request. Chart rows merged
 * into stepList feed both the report view and the ranking of options, so options are only shown
 * once a chart response has arrived. A Timer polls the explanation list every 120 seconds, and
 * once a result and game id are known the level is fetched, followed by its rank map.
 */
package com.selsato.mobile.activity.origin;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import app.callback2.GamesLevelDispatcher;
import app.callback2.ReportGenerationCallback;
import app.presenter.GameLevelPresenter;
import app.presenter.LiveRoomPresenter;

import app.event.EventBus;
import app.event.EventMessage;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selsato.custom.ReportView;
import com.selsato.selsato_enum.OriginType;
import com.selsato.mobile.R;
import com.selsato.mobile.bean.DismantleObjectBean;
import com.selsato.mobile.bean.GenearateReportBean;
import com.selsato.mobile.bean.GenerateGameLevelBean;
import com.selsato.mobile.bean.IsALiveInfoBean;
import com.selsato.mobile.bean.KifuInfoBean;
import com.selsato.mobile.bean.LiveAreaBean;
import com.selsato.mobile.bean.LiveChartBean;
import com.selsato.mobile.bean.LiveInfoBean;
import com.selsato.mobile.bean.LiveOptionsBean;
import com.selsato.mobile.bean.LiveRoomBean;
import com.selsato.mobile.bean.ReportAnalysisBean;
import com.selsato.mobile.bean.ReportTypeBean;
import com.selsato.mobile.bean.custom.GamesLevelMapBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.ShareUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.synera.t_network.http.CorrCode;

import com.selsato.mobile.utils.LogUtil;

import go.logic.SgfParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 直播
 *
 */
@SuppressLint("NonConstantResourceId")
public class OriginLivesActivity extends BaseOriginActivity implements ReportGenerationCallback {
    /**
     * Read from the "liveId" intent extra in initData and sent with the live requests, as
     * "live_id" in the parameter maps.
     */
    private String liveId;

    /**
     * Created in getPresenter and detached in onPresenterDestroy; its answers come back through
     * the onLive... success and failure callbacks below.
     */
    private LiveRoomPresenter livePresenter;

    /**
     * Decimal text of the integer id, e.g. 123.0 becomes "123"; it stays unchanged when parsing
     * fails, which makes requestGameDetail do nothing and keeps the live poll retrying.
     */
    private String gameId;
    /**
     * Fetches the game's level and then the rank map for it; both are answered in the games-level
     * callbacks near the end.
     */
    private GameLevelPresenter gamesLevelPresenter;

    /**
     * Bound to the looper of the thread that builds the activity, so handleMessage runs there.
     * onDestroy removes every pending message, including the self-repeating poll.
     */
    private final Handler messageHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Case 129 asks for options over a two-move window. onRequestEvent removes any
                // pending copy before sending, so a burst of events collapses into the last one.
                case 129: {

                    // 如果展示影响或者点位数字则不请求该接口
                    if (!boardController.isLabelMode && !boardController.showInfluence) {
                        Map<String, Object> param = new HashMap<>();
                        param.put("live_id", liveId);
                        // Position is the slider index plus the smaller of the checkDismantleStep size and
                        // the try-it length. For example, index 40 with sizes 3 and 5 gives begin
                        // 43 and end 45.
                        param.put("begin_move_num", dataBinding.gxyProgress.getCurrentIndex() + Math.min(BaseUtils.getListSize(checkDismantleStep), BaseUtils.getSituationStrLength(tryItSituation)));
                        param.put("end_move_num", dataBinding.gxyProgress.getCurrentIndex() + 2 + Math.min(BaseUtils.getListSize(checkDismantleStep), BaseUtils.getSituationStrLength(tryItSituation)));
                        param.put("best_flag", 1);
                        livePresenter.requestLiveOptions(param);
                    }
                    break;
                }

                // Case 131 loads the branch at the shown move, using the same offset as the begin
                // value of case 129.
                case 131: {
                    requestMoveInfo(dataBinding.gxyProgress.getCurrentIndex() + Math.min(BaseUtils.getListSize(checkDismantleStep), BaseUtils.getSituationStrLength(tryItSituation)));
                    break;
                }

                // Case 132 repeats itself: it sends the live-state request and then queues itself
                // again 8000 ms later. Removing first keeps a single copy queued.
                // onIsALiveInfoSuccess removes it once a result is reported, unless the game id is
                // still missing.
                case 132: {
                    livePresenter.requestIsALiveInfo(liveId);
                    messageHandler.removeMessages(132);
                    messageHandler.sendEmptyMessageDelayed(132, 8000);
                    break;
                }
            }
        }
    };

    // 请求某个盘面数据
    private void requestMoveInfo(int moveNum) {
        Map<String, Object> param = new HashMap<>();
        param.put("live_id", liveId);
        param.put("move_num", moveNum);

        // Set from the parity of the requested move before the request goes out, so it alternates
        // between neighbouring moves; the answer arrives later in onLiveBranchSuccess.
        hideChatAndTools = BaseUtils.isOdd(moveNum);
        livePresenter.requestLiveBranch(param);
    }

    @Override
    public Object getPresenter() {
        // super runs first so the base presenters exist. The two presenters made here are detached
        // in onPresenterDestroy, and the method returns null.
        super.getPresenter();
        livePresenter = new LiveRoomPresenter(this);
        gamesLevelPresenter = new GameLevelPresenter(this);
        return null;
    }

    @Override
    public void onPresenterDestroy() {
        // The explanation timer is cancelled before the base teardown, so no later timer run
        // starts a request after it.
        cancelExplainCycleTimer();
        super.onPresenterDestroy();
        livePresenter.detachView();
        gamesLevelPresenter.detachView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the app-wide chat room id set in onLiveRoomSuccess, then drops every queued
        // handler message so none runs after destruction.
        app.setChatRoomId(null);
        messageHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void initData() {
        super.initData();
        // Events under this tag go to onRequestEvent, which reads event.value as an Integer delay
        // in milliseconds.
        EventBus.register(this, "TAG_ORIGIN", this::onRequestEvent);

        liveId = getIntent().getStringExtra("liveId");

        // The room request (chat id) and the live-info request (board) go out together. The dialog
        // opened here is closed by the failure callbacks or by later success paths, not by
        // onLiveInfoSuccess on success.
        progressDialogUtil.showProgressDialog(false);
        livePresenter.requestLiveRoom(liveId);
        livePresenter.requestLiveInfo(liveId);
    }

    //请求主动讲解
    @Override
    public void onExplainGetLike(ReportView.ExplainLikeData data) {
        // Does nothing when the user is logged out or data is null; otherwise it asks for the
        // explanation of that move and type in this live.
        if (!BaseUtils.isLogin(this)) {
            return;
        }
        if (data == null) return;
        Map<String, Object> param = new HashMap<>();

        param.put("move_num", data.moveNum);
        param.put("explain_type", data.type);
        param.put("live_id", liveId);
        liveExplainPresenter.requestExplainInfo(param);
    }

    //请求讲解点赞状态
    @Override
    public void onExplainSetLike(ReportView.ExplainLikeData data) {
        // Same guards as onExplainGetLike; it also sends the wanted like state, and the
        // explanation presenter handles the answer.
        if (!BaseUtils.isLogin(this)) {
            return;
        }
        if (data == null) return;
        Map<String, Object> param = new HashMap<>();
        param.put("move_num", data.moveNum);
        param.put("explain_type", data.type);
        param.put("like_status", data.likeState);
        param.put("live_id", liveId);
        liveExplainPresenter.requestSetExplainLike(param);
    }

    // 请求指定手数的数据
    @Override
    public void onExplainMore(int moveNum) {
        // super runs first; the dialog shown here is not hidden in this method, and the detail for
        // moveNum is requested under this live id.
        super.onExplainMore(moveNum);
        progressDialogUtil.showProgressDialog(true);

        Map<String, Object> param = new HashMap<>();
        param.put("live_id", liveId);
        param.put("move_num", moveNum);

        liveExplainPresenter.requestExplainDetail(param);
    }

    public void onShareClicked(View view) {
        // The share button is only made visible and wired at the end of applyLiveInfo, so these
        // fields are set by then, though player codes can still be null when the data lacks them.
        String url = OriginDataUtil.buildUrl(OriginType.LIVES, blackTheme, liveId);
        String title = OriginDataUtil.buildTitle(this, OriginType.LIVES, blackUserCode, whiteUserCode, gameResult);

        ShareUtil.showBottomBarUrl(this, url, title, activityVBaseBinding.titleText.getText().toString());
    }

    /**
     * Clamps currentProgress to the slider's move count, e.g. 120 with a count of 100 becomes 100,
     * then moves the board and the slider there. It is called after a replay so a slider away from
     * the newest move keeps its place.
     */
    private void syncBoardToProgress() {
        int maxIndex = dataBinding.gxyProgress.getCurrentCount();
        if (currentProgress > maxIndex) {
            currentProgress = maxIndex;
        }

        boardController.goToMove(dataBinding.board, currentProgress, true);
        dataBinding.gxyProgress.setCurrentIndex(currentProgress);
    }

    private void cancelExplainCycleTimer() {
        // Nulls the field after cancelling, so a repeated call does nothing and startExplainCycle
        // can create a fresh timer later.
        LogUtil.d("TAG_", "cancelExplainCycleTimer");
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    // T_EVENT TAG_ORIGIN
    private void onRequestEvent(String key, EventMessage event) {
        // The delay is read before the key is checked, for every key.
        int delayTime = (Integer) event.value;
        switch (key) {
            case "REQUEST_DISMANTLE": {
                // Removing before sending means only the latest request of a burst is still
                // pending when the delay ends.
                messageHandler.removeMessages(131);
                messageHandler.sendEmptyMessageDelayed(131, delayTime);
                break;
            }

            case "REQUEST_OPTIONS": {
                messageHandler.removeMessages(129);
                messageHandler.sendEmptyMessageDelayed(129, delayTime);
                break;
            }

            case "REQUEST_FREE_AREA": {
                // Runs at once, with no delay and no removal of earlier requests.
                requestFreeArea();
                break;
            }
        }
    }

    // 请求自由点位的影响
    private void requestFreeArea() {
        // Uses the raw slider index, while cases 129 and 131 add the dismantle or try-it offset;
        // onLiveAreaSuccess or onLiveAreaFailed hides the dialog.
        progressDialogUtil.showProgressDialog(true);

        Map<String, Object> param = new HashMap<>();
        param.put("live_id", liveId);
        param.put("move_num", dataBinding.gxyProgress.getCurrentIndex());
        livePresenter.requestLiveArea(param);
    }

    // 解析对局信息并初始化棋盘
    private void applyLiveInfo(Map<String, Object> gamesDataList) {
        //对局结果
        gameResult = (String) gamesDataList.get("gameResult");
        try {
            // Map numbers arrive as Double, so 123.0 gives "123"; a missing or non-numeric id
            // throws, the error is ignored, and gameId keeps its old value.
            gameId = String.valueOf(((Double) (gamesDataList.get("gameId"))).intValue());
        } catch (Exception e) {
            //ignore
        }

        // An empty result means the game is live, so the 8-second poll starts now. Any other
        // value, including null when the key is absent, takes the finished path: chart from
        // spareIndex, winner icons and the level request.
        if ("".equals(gameResult)) {
            messageHandler.removeMessages(132);
            messageHandler.sendEmptyMessage(132);
        } else {
            requestBeginMoveInfo();
            OriginDataUtil.setWinnerIcons(this, blackTheme, dataBinding.blackResult, dataBinding.whiteResult, gameResult);
            requestGameDetail();
        }

        // 取出黑白人名
        blackUserCode = (String) gamesDataList.get("pb");
        whiteUserCode = (String) gamesDataList.get("pw");
        // 设置黑白头像
        RoundImgUtil.setRoundImg(this, blackUserCode != null && playerImgMap.get(blackUserCode) != null ? "https://assets.boardgame.example/photo/" + playerImgMap.get(blackUserCode) : "https://assets.boardgame.example/user_photo/sys_0_black.png", dataBinding.leftImg, PxUtils.dip2px(this, 5));
        RoundImgUtil.setRoundImg(this, whiteUserCode != null && playerImgMap.get(whiteUserCode) != null ? "https://assets.boardgame.example/photo/" + playerImgMap.get(whiteUserCode) : "https://assets.boardgame.example/user_photo/sys_0_white.png", dataBinding.rightImg, PxUtils.dip2px(this, 5));

        // Black falls back to the unknown label and white to the system label when the code is
        // null.
        dataBinding.leftName.setText(blackUserCode == null ? getString(R.string.unknown) : blackUserCode);
        dataBinding.rightName.setText(whiteUserCode == null ? getString(R.string.selsato_system) : whiteUserCode);

        // Board size and komi come in as Double, e.g. 19.0 gives 19 and 7.5 gives the text "7.5".
        kifuRoad = ((Double) gamesDataList.get("boardSize")).intValue();
        kifuKomi = ((Double) gamesDataList.get("komi")).doubleValue() + "";
        // A missing rule becomes an empty string here, so the SGF value can be used.
        kifuRule = gamesDataList.get("rule") == null ? "" : gamesDataList.get("rule") + "";

        activityVBaseBinding.titleText.setText((String) gamesDataList.get("name"));

        String sgf = (String) gamesDataList.get("sgf");
        if (sgf != null) {
            // SGF values only fill gaps: a board size of 0 or an empty komi or rule takes the SGF
            // value. When an SGF exists, the stone string is always taken from it.
            kifuRoad = kifuRoad == 0 ? Integer.parseInt(SgfParser.getBoardSize(sgf)) : kifuRoad;
            kifuKomi = StringUtils.isEmpty(kifuKomi) ? SgfParser.getKomi(sgf) : kifuKomi;
            kifuRule = StringUtils.isEmpty(kifuRule) ? SgfParser.getRules(sgf) : kifuRule;
            placedSituation = SgfParser.getAllStones(sgf, kifuRoad);
        }

        // The board is built at kifuRoad size before placedSituation is replayed. The slider
        // length then becomes the replayed move count, and the left (black) counter reads -1 while
        // the right (white) counter reads 1.
        initBoardView(kifuRoad);
        boardController.playMoves(this, dataBinding.board, placedSituation);
        setProgressNumber(boardController.getMoveCount());
        dataBinding.layoutRaisin.leftRaisin.setText(String.valueOf(boardController.getLibertyCount(-1)));
        dataBinding.layoutRaisin.rightRaisin.setText(String.valueOf(boardController.getLibertyCount(1)));

        // The share action is only offered once live info has been applied.
        activityVBaseBinding.baseRightLayout.setVisibility(View.VISIBLE);
        activityVBaseBinding.baseRightLayout.setOnClickListener(this::onShareClicked);
    }

    // 周期请求讲解数据
    private void startExplainCycle(Map<String, Object> liveInfo) {
        // A missing liveExplain counts as 0, which hides explanations and starts no timer.
        int liveExplain = liveInfo.get("liveExplain") == null ? 0 : ((Double) liveInfo.get("liveExplain")).intValue();
        if (liveExplain == 0) {
            dataBinding.reportView.setShowExplain(false);
            return;
        }

        // Keeps a single timer, so a repeated live-info response does not start a second poll.
        if (refreshTimer != null) return;
        //120s 轮询请求
        LogUtil.d("TAG_", "initExplainCycleTimer");
        refreshTimer = new Timer();
        // Runs on the Timer's own thread, first at once and then every 120000 ms. The first run
        // that sees a result sets a deadline 600000 ms later, and the first run after that
        // deadline cancels the timer. For example, a result seen at time t stops polling at the
        // first run after t plus 10 minutes.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Map<String, Object> param = new HashMap<>();
                param.put("live_id", liveId);
                liveExplainPresenter.requestExplainList(param);
                //对局结束10分钟后自动结束轮询
                if (!StringUtils.isEmpty(gameResult)) {
                    lastRefreshTime = lastRefreshTime == -1 ? System.currentTimeMillis() + 600000L : lastRefreshTime;
                }

                if (lastRefreshTime != -1 && lastRefreshTime < System.currentTimeMillis()) {
                    cancelExplainCycleTimer();
                }
            }
        }, 0, 120000L);
    }

    // 展示报告数据
    private void showReportData(List<LiveChartBean.DataBean> repotList) {
        // A null or empty list clears the charts rather than leaving old data on screen.
        if (CollectionUtils.isEmpty(repotList)) {
            dataBinding.reportView.clearCharts();
            return;
        }
        List<ReportAnalysisBean> reportList = new ArrayList<>();


        for (int i = 0; i < repotList.size(); i++) {
            // Each chart row becomes one report entry. Win rates are multiplied by 100, e.g. 0.534
            // gives 53.4, deltas pass through signedWinrate with their move number, and the level
            // is truncated to int.
            ReportAnalysisBean reportAnalysisBean = new ReportAnalysisBean(
                    repotList.get(i).getMove_num(),
                    (float) (repotList.get(i).getWinrate() * 100),
                    signedWinrate(repotList.get(i).getMove_num(), repotList.get(i).getDelta()),
                    (float) (repotList.get(i).getOptionsFirstWinrate() * 100),
                    signedWinrate(repotList.get(i).getMove_num(), repotList.get(i).getOptionsFirstDelta()),
                    0,
                    (int) repotList.get(i).getLevel(),
                    repotList.get(i).getEvaluate());
            reportList.add(reportAnalysisBean);
        }

        dataBinding.reportView.setReportData(reportList);
        // The line chart spans one more than the slider count, and the scatter, markers and bars
        // are built only after the data is set.
        dataBinding.reportView.setLineChartData(dataBinding.gxyProgress.getCurrentCount() + 1);

        dataBinding.reportView.setScatterData();
        dataBinding.reportView.setMoveMarkers();
        dataBinding.reportView.getBarChartData();
    }

    // 从spareIndex开始请求胜率图数据
    private void requestBeginMoveInfo() {
        // Asks only for rows from spareIndex onward; onLiveChartSuccess merges them into stepList
        // and moves spareIndex forward.
        Map<String, Object> param = new HashMap<>();
        param.put("live_id", liveId);
        param.put("begin_move_num", OriginLivesActivity.this.spareIndex);
        param.put("best_flag", 1);
        livePresenter.requestLiveChart(param);
    }

    // 请求对局评级
    private void requestGameDetail() {
        // Needs a game id; the answer reaches onGetGamesLevelSuc, which then asks for the rank
        // map.
        if (StringUtils.isEmpty(gameId)) return;

        Map<String, Object> params = new HashMap<>();
        params.put("game_id", gameId);
        // An empty user code is sent when "SELSATO_NUM" is absent.
        params.put("user_code", SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", ""));

        gamesLevelPresenter.getGamesLevel(gameId, params);
    }

    @Override
    public void onLiveRoomFailed(String msg) {
        progressDialogUtil.hideProgressDialog();
    }

    @Override
    public void onLiveRoomSuccess(LiveRoomBean liveRoomBean) {

        // chatroomId arrives as a Double and is cast through long, e.g. 1.2345E7 becomes
        // "12345000". Any error is printed and the chat stays unset; the dialog is not touched
        // here.
        try {
            if ("0".equals(liveRoomBean.getCode())) {
                String roomId = "" + (long) (double) ((Map<String, Object>) liveRoomBean.getData()).get("chatroomId");
                chatRoomId = roomId;
                dataBinding.reportView.setChatId(roomId);

                app.setChatRoomId(chatRoomId);
                dataBinding.reportView.loadChatPage(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onLiveInfoSuccess(LiveInfoBean liveInfoBean) {

        // On success the data map is applied to the board first and the explanation timer started
        // after it; null data shows a toast and closes the dialog.
        if ("0".equals(liveInfoBean.getCode())) {
            Object livesDataList = liveInfoBean.getData();
            if (livesDataList == null) {
                MyToast.showToast(this, "棋谱信息异常");
                progressDialogUtil.hideProgressDialog();
                return;
            }
            Map<String, Object> liveInfo = (Map<String, Object>) livesDataList;
            applyLiveInfo(liveInfo);
            startExplainCycle(liveInfo);
        } else {
            LogoutUtil.checkStatus(liveInfoBean.getMsg());
            progressDialogUtil.hideProgressDialog();
        }

    }

    @Override
    public void onLiveInfoFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        progressDialogUtil.hideProgressDialog();

    }

    @Override
    public void onIsALiveInfoSuccess(IsALiveInfoBean isALiveInfoBean) {

        if ("0".equals(isALiveInfoBean.getCode())) {
            Map<String, Object> liveInfo = (Map<String, Object>) isALiveInfoBean.getData();
            // Missing data or liveMatch returns quietly, and the poll already queued keeps
            // running.
            if (liveInfo == null) return;
            Map<String, Object> liveMatchInfo = (Map<String, Object>) liveInfo.get("liveMatch");
            if (liveMatchInfo == null) return;
            //滑块停在当前最新手处
            int liveIndex = ((Double) liveMatchInfo.get("moveNum")).intValue();
            // A slider resting on the last move with no try-it or label mode follows the newest
            // move. Otherwise only the slider's count changes, so a user looking at an earlier
            // move keeps their place.
            if (dataBinding.gxyProgress.getCurrentIndex() == dataBinding.gxyProgress.getCurrentCount() && !boardController.isVariationMode && !boardController.isLabelMode) {
                setProgressNumber(liveIndex);
            } else {
                dataBinding.gxyProgress.setCurrentCount(liveIndex);
                //试下中，滑块发生变化
                if (boardController.isVariationMode) {
                    setProgressBtnStateForTryIt();
                }
            }

            // Taken on every poll; the board is replayed from it below only while the game is
            // still live.
            placedSituation = (String) liveInfo.get("moves");

            // Chart rows are fetched again from spareIndex on each poll.
            requestBeginMoveInfo();

            // A null result becomes the text "null", which is non-empty and takes the finished
            // branch below.
            gameResult = liveMatchInfo.get("gameResult") + "";
            try {
                gameId = String.valueOf((int) (double) ((Double) (liveMatchInfo.get("gameId"))));
            } catch (Exception e) {
                //ignore
            }
            // Finished game: the poll is removed, but while the game id is unknown one more poll
            // is queued 8000 ms later, and its response repeats this check.
            if (!"".equals(gameResult)) {
                messageHandler.removeMessages(132);
                //当前对局的得子情况与最终结果
                OriginDataUtil.setWinnerIcons(this, blackTheme, dataBinding.blackResult, dataBinding.whiteResult, gameResult);
                if (StringUtils.isEmpty(gameId)) {
                    messageHandler.sendEmptyMessageDelayed(132, 8000);
                    LogUtil.d("TAG", "delay get gameId");
                } else {
                    requestGameDetail();
                    LogUtil.d("TAG", "get gameId right now");
                }
            } else {
                //不在试下模式 与 无标记数字模式下 与 当前显示棋谱数量是否是服务器下发的数量
                if (!boardController.isVariationMode && !boardController.isLabelMode && !boardController.showInfluence && BaseUtils.getSituationStrLength(placedSituation) != boardController.getMoveCount()) {
                    // Lengths are compared with BaseUtils.getSituationStrLength: more server moves
                    // than board moves plays one sound and fewer plays the other. The board is
                    // then cleared and fully replayed, re-synced when the slider is away from the
                    // newest move, and options are requested again.
                    VoiceUtil.setSoundSource(this, BaseUtils.getSituationStrLength(placedSituation) > boardController.getMoveCount() ? R.raw.stoneUpdate3 : R.raw.stoneUpdate);
                    boardController.resetBoardState(dataBinding.board);
                    boardController.playMoves(this, dataBinding.board, placedSituation);
                    if (dataBinding.gxyProgress.getCurrentIndex() != dataBinding.gxyProgress.getCurrentCount()) {
                        syncBoardToProgress();
                    }
                    messageHandler.sendEmptyMessage(129);
                }
            }
        } else {
            LogoutUtil.checkStatus(isALiveInfoBean.getMsg());
        }
    }

    @Override
    public void onIsALiveInfoFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        progressDialogUtil.hideProgressDialog();
    }

    @Override
    public void onLiveAreaSuccess(LiveAreaBean liveAreaBean) {

        if ("0".equals(liveAreaBean.getCode())) {
            // A null conversion result skips the influence display, but the dialog is still hidden
            // below.
            List<Double> areaMap = AlgorithmUtil.myBoardAreaToArea(liveAreaBean.getData());
            if (areaMap != null) {
                VoiceUtil.setSoundSource(this, R.raw.switch_area);
                boardController.setShowInfluence(true);
                // The index adds the lengths of variantSituation and tryItSituation: 50 + 0
                // + 3 gives 53.
                boardController.showInfluenceWithIndex(dataBinding.board, areaMap, currentProgress + BaseUtils.getSituationStrLength(variantSituation) + BaseUtils.getSituationStrLength(tryItSituation));
                // Variation and dismantle stones are cleared after the influence is drawn, so the
                // influence shows without them.
                boardController.clearVariationStones(dataBinding.board);
                boardController.clearDismantleStones(dataBinding.board);
                alreadyShowArea();

                disableNotTips();
            }
        } else {
            LogoutUtil.checkStatus(liveAreaBean.getMsg());
        }
        // Reached on both code paths, so the dialog from requestFreeArea always closes.
        progressDialogUtil.hideProgressDialog();
    }

    @Override
    public void onLiveAreaFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        progressDialogUtil.hideProgressDialog();
    }

    @Override
    public void onLiveOptionsSuccess(LiveOptionsBean liveOptionsBean) {
        if ("0".equals(liveOptionsBean.getCode())) {

            //如果在拆解模式下，就不再刷新数据了
            if (boardController.showDismantleMarks) {
                return;
            }

            List<LiveOptionsBean.DataBean> liveOptionsDataList = liveOptionsBean.getData();

            // Options need chart data. Without stepList this returns before analysisList is
            // cleared, so the previous list stays on screen.
            if (stepList != null) {
                Collections.sort(stepList);
            } else {
                return;
            }
            // -100 in handCount and defaultScore means no option matched the played move yet; the
            // list is rebuilt from empty.
            handCount = -100;
            lastMove = "";
            analysisList.clear();

            // option1表示最佳点位
            for (int i = 0; i < liveOptionsDataList.size(); i++) {

                // Each entry's data is JSON text parsed by gson into its option list, and
                // defaultScore starts again at -100 for each entry.
                LiveOptionsBean.DataBeanOptions bestPoints = gson.fromJson(liveOptionsDataList.get(i).getData(), LiveOptionsBean.DataBeanOptions.class);
                List<LiveOptionsBean.DataBeanOptions.OptionsBean> optionsList = bestPoints.getOptions();
                defaultScore = -100;
                for (int j = 0; j < optionsList.size(); j++) {

                    for (int j1 = 0; j1 < stepList.size(); j1++) {
                        // Finds the chart row for the move after the shown one. With index 40 and
                        // no try-it this matches move_num 41, which is element 40 of the move
                        // string. When that played coordinate equals option j, handCount and
                        // lastMove take option j and defaultScore takes the row's level.
                        if (dataBinding.gxyProgress.getCurrentIndex() + BaseUtils.getSituationStrLength(tryItSituation) + 1 == stepList.get(j1).getMove_num()) {
                            if (placedSituation != null) {
                                String[] placedSituations = placedSituation.split(",");

                                for (int k = 0; k < placedSituations.length; k++) {
                                    int trueIndex = stepList.get(j1).getMove_num() - 1;
                                    // 当对局结束的时候，有时会小于move.length 有时会大于move.length
                                    if (trueIndex < placedSituations.length) {
                                        if (AlgorithmUtil.handsNumberToXY(placedSituations[trueIndex], kifuRoad).equals(optionsList.get(j).getCoord())) {
                                            // The level is read from stepList by position, which
                                            // assumes position equals move number minus one after
                                            // the sort above.
                                            if (trueIndex < stepList.size()) {
                                                defaultScore = stepList.get(trueIndex).getLevel();
                                            }
                                            handCount = j;
                                            lastMove = optionsList.get(j).getCoord();
                                            break;
                                        } else {
                                            defaultScore = -100;
                                        }
                                    }

                                }
                            }
                        }
                    }
                    // Every option is added, carrying defaultScore, which stays -100 unless this
                    // option matched the played move. Proportion is multiplied by 100 and
                    // truncated, and the side flag comes from the parity of the slider index.
                    addAnalysisItem(new ShowAnalysisBean(
                            optionsList.get(j).getBranch(),
                            optionsList.get(j).getCoord(),
                            (int) (optionsList.get(j).getProportion() * 100),
                            optionsList.get(j).getWinrate(),
                            optionsList.get(j).getDelta(),
                            optionsList.get(j).getCoord() + "," + optionsList.get(j).getVariation(),
                            defaultScore,
                            BaseUtils.isOdd((dataBinding.gxyProgress.getCurrentIndex()))), false);
                }
                //option2 是否最佳点。
                if (defaultScore == -100 || handCount == -100 || handCount >= 5) {

                    if (liveOptionsDataList.size() == 2) {
                        LiveOptionsBean.DataBeanOptions secondBean = gson.fromJson(liveOptionsDataList.get(1).getData(), LiveOptionsBean.DataBeanOptions.class);
                        List<LiveOptionsBean.DataBeanOptions.OptionsBean> secondOptionsList = secondBean.getOptions();
                        if (secondOptionsList != null && secondOptionsList.size() != 0) {
                            // Joins the second entry's coordinate with its first option's
                            // coordinate and variation, separated by commas.
                            String secFirstMove = secondBean.getCoord() + "," + secondOptionsList.get(0).getCoord() + "," + secondOptionsList.get(0).getVariation();

                            String move = secondBean.getCoord();
                            double proportion = secondBean.getScore();
                            double winRate = secondBean.getValue();
                            for (int p = 0; p < stepList.size(); p++) {
                                if (stepList.get(p).getMove_num() == dataBinding.gxyProgress.getCurrentIndex() + BaseUtils.getSituationStrLength(tryItSituation)) {
                                    defaultScore = stepList.get(p).getLevel();
                                    break;
                                }
                            }

                            // 坐标不重复添加
                            for (int j = 0; j < analysisList.size(); j++) {
                                if (move.equals(analysisList.get(j).getMove())) {
                                    handCount = j;
                                    lastMove = move;
                                    break;
                                } else if (j == analysisList.size() - 1) {
                                    addAnalysisItem(new ShowAnalysisBean(null, move, 0, winRate, proportion, secFirstMove, defaultScore, false), true);
                                    handCount = analysisList.size() - 1;
                                }
                            }
                        }
                    }
                }

                // The outer loop stops at the entry for the shown move (slider index plus try-it
                // length) after updating the win-rate bar from it.
                if (dataBinding.gxyProgress.getCurrentIndex() + BaseUtils.getSituationStrLength(tryItSituation) == liveOptionsDataList.get(i).getMoveNum()) {
                    updateWinrateBar(liveOptionsDataList.get(i).getWinrate());
                    break;
                }
            }

            List<Integer> xList = new ArrayList<>();
            List<Integer> yList = new ArrayList<>();
            for (int i = 0; i < analysisList.size(); i++) {
                // AlgorithmUtil turns each move into numbers and these become board indexes. A row
                // that fails to parse is printed and skipped in both lists, so the x and y lists
                // stay the same length.
                String moveNumber = AlgorithmUtil.coordinateToNumber(analysisList.get(i).getMove());
                String[] moves = moveNumber.split(",");
                try {
                    // Turns coordinate text into indexes, keeping "-1" as -1. The row flip uses
                    // kifuRoad: on 19x19, "4,16" gives 3 and 3.
                    int x = "-1".equals(moves[0]) ? -1 : Integer.parseInt(moves[0]) - 1;
                    int y = "-1".equals(moves[1]) ? -1 : kifuRoad - Integer.parseInt(moves[1]);
                    xList.add(x);
                    yList.add(y);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Copied into int arrays for showLevelStones; element i matches analysisList row i
            // unless an earlier row was skipped.
            handPositions = new int[xList.size()];
            for (int i = 0; i < xList.size(); i++) {
                handPositions[i] = xList.get(i);
            }

            handIndexes = new int[yList.size()];
            for (int i = 0; i < yList.size(); i++) {
                handIndexes[i] = yList.get(i);
            }

            // The adapter always gets the rebuilt list, but board markers and closing the dialog
            // happen only when tipsEnabled is set.
            analysisAdapter.setData(analysisList, boardController.getNextColor());
            setPosition(selectedIndex, 2);
            recyclerView.setVisibility(View.VISIBLE);
            boardController.setInteractive(true);
            if (tipsEnabled) {
                // defaultScore is truncated to int; handCount is the index of the played option or
                // -100.
                boardController.showLevelStones(dataBinding.board, handPositions, handIndexes, (int) defaultScore, handCount);
                BaseUtils.recoverShowNumber(boardController, showNumberState);
                progressDialogUtil.hideProgressDialog();
            }

        } else {
            LogoutUtil.checkStatus(liveOptionsBean.getMsg());
        }
    }

    @Override
    public void onLiveOptionsFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        progressDialogUtil.hideProgressDialog();
    }

    @Override
    public void onLiveBranchSuccess(DismantleObjectBean dismantleObjectBean) {

        // Null data is ignored. While the game is live the data is stored as it is, and once
        // finished it is stored through toString; both paths then call refreshDismantleSituation.
        if (dismantleObjectBean.data != null) {
            if ("".equals(gameResult)) {
                analysisSource = dismantleObjectBean.data;

                refreshDismantleSituation();

            } else {
                analysisSource = dismantleObjectBean.data.toString();

                refreshDismantleSituation();
            }
        }
    }

    @Override
    public void onLiveBranchFailed(String msg) {
        LogoutUtil.checkStatus(msg);
    }

    @Override
    public void onLiveChartSuccess(LiveChartBean liveChartBean) {

        if ("0".equals(liveChartBean.getCode())) {
            List<LiveChartBean.DataBean> liveReportList = liveChartBean.getData();

            // An empty list shows a toast and closes the dialog without touching stepList.
            if (liveReportList.size() > 0) {

                List<LiveChartBean.DataBean> chartList = new ArrayList<>();

                // 临时列表为空时直接使用返回数据
                if (stepList == null) {
                    // The first response becomes stepList as it is.
                    stepList = liveChartBean.getData();
                } else {

                    // If the newest row is past spareIndex, rows at positions below spareIndex are
                    // kept and the response is appended; e.g. spareIndex 30 keeps positions 0 to
                    // 29 plus the rows requested from move 30. If the newest row equals
                    // spareIndex, the last stored row is dropped before the response is appended.
                    // Anything else leaves stepList unchanged.
                    if (spareIndex < liveReportList.get(liveReportList.size() - 1).getMove_num()) {
                        // list合并去除spareIndex
                        for (int index = 0; index < stepList.size(); index++) {
                            if (index < spareIndex) {
                                chartList.add(stepList.get(index));
                            }
                        }
                        chartList.addAll(liveChartBean.getData());
                        stepList = chartList;
                    } else if (spareIndex == liveReportList.get(liveReportList.size() - 1).getMove_num()) {
                        // 覆盖最后一个
                        stepList.remove(stepList.size() - 1);
                        stepList.addAll(liveReportList);
                    }
                }

                // Options are requested again only when the board shows the newest move.
                if (dataBinding.gxyProgress.getCurrentCount() == boardController.getCurrentMoveIndex()) {
                    messageHandler.sendEmptyMessage(129);
                }

                // spareIndex moves to the first row still at level -100, so the next chart request
                // starts there; with no such row it keeps its value.
                for (int i = 0; i < stepList.size(); i++) {

                    if (stepList.get(i).getLevel() == -100) {
                        spareIndex = stepList.get(i).getMove_num();
                        break;
                    }
                }

                dataBinding.reportView.setLevelNumEnd(stepList.size());


                double maxDelta = 0;
                for (int i = 0; i < stepList.size(); i++) {
                    if (maxDelta < Math.abs(stepList.get(i).getDelta())) {
                        maxDelta = Math.abs(stepList.get(i).getDelta());
                    }
                }

                // Sorted by move number before display.
                Collections.sort(stepList, OriginLivesActivity::compareByMoveNum);

                showReportData(stepList);

            } else {
                MyToast.showToast(this, "数据异常");
                progressDialogUtil.hideProgressDialog();
            }

        } else {
            progressDialogUtil.hideProgressDialog();
            LogoutUtil.checkStatus(liveChartBean.getMsg());
        }
    }

    /**
     * Compares move numbers as Double values, which gives ascending order.
     */
    private static int compareByMoveNum(LiveChartBean.DataBean first, LiveChartBean.DataBean second) {
        return Double.valueOf(first.getMove_num()).compareTo(Double.valueOf(second.getMove_num()));
    }

    @Override
    public void onLiveChartFailed(String msg) {
        progressDialogUtil.hideProgressDialog();
        LogoutUtil.checkStatus(msg);
    }

    /**
     * Left empty; report generation results are not used on this screen.
     */
    @Override
    public void onGenerateReportSuccess(GenearateReportBean data) {

    }

    @Override
    public void onGenerateReportFailed(String error) {

    }

    /**
     * 游戏评级
     *
     * @param error
     */
    @Override
    public void getGamesLevelRankMapFail(String error) {
        // Only the dialog is closed on failure.
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void getGamesLevelRankMapSuc(GamesLevelMapBean sourceData) {
        ProgressDialogUtil.hideProgressDialog(this);
        // Only a correct code with data enables prediction with setLivePredict(1) and passes
        // generatedLevel, stored earlier by onGetGamesLevelSuc, together with this map.
        if (sourceData != null && sourceData.code == CorrCode.CODE_CORRECT.code) {
            if (sourceData.data != null) {
                dataBinding.reportView.setLivePredict(1);
                dataBinding.reportView.setPredictData(generatedLevel, sourceData.data);
            }
        }
    }

    @Override
    public void onGenerateGamesLevelSuc(GenerateGameLevelBean generated) {
        // Forwarded to GamesLevelDispatcher with this activity as the target.
        GamesLevelDispatcher.notifyGenerateLevelSuccess(this, generated);
    }

    @Override
    public void onGenerateGamesLevelFail(String msg) {
        GamesLevelDispatcher.notifyGenerateLevelFailed(this, msg);
    }

    @Override
    public void onGetGamesLevelSuc(GenerateGameLevelBean generated) {
        ProgressDialogUtil.hideProgressDialog(this);

        // generatedLevel is stored before the rank-map request, because getGamesLevelRankMapSuc
        // reads it when that answer arrives.
        if (generated != null && generated.code == CorrCode.CODE_CORRECT.code) {
            if (generated.data != null) {
                generatedLevel = generated.data;
                requestRanksMap(BaseUtils.getGamesLevelMapQuery(generatedLevel.ranks));
            }
        }
    }

    @Override
    public void onGetGamesLevelFail(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
    }

    /**
     * Sends the query text as "ranks"; the answer lands in getGamesLevelRankMapSuc or
     * getGamesLevelRankMapFail.
     */
    private void requestRanksMap(String query) {
        Map<String, Object> params = new HashMap<>();
        params.put("ranks", query);
        gamesLevelPresenter.loadGamesLevelMap(params);
    }

    /**
     * Report type and kifu info callbacks are left empty on this screen.
     */
    @Override
    public void onReportTypeSuccess(ReportTypeBean reportTypeBean) {

    }

    @Override
    public void onReportTypeFail(String msg) {

    }

    @Override
    public void onGetKifuInfoSuccess(KifuInfoBean kifuBean) {

    }

    @Override
    public void onGetKifuInfoFail(String msg) {

    }
}
