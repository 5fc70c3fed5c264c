/*
 * Shows the analysis report for one recorded game of Go-style board play, drawing the board, a
 * win-rate bar, charts and suggested stones from server data. Requests are made by posting
 * numbered messages to messageHandler, whose cases build parameter maps from reportId,
 * startMoveNum and the progress bar position and pass them to ReportPresenter, with results coming
 * back through the callback methods. Startup runs in a fixed order: initData sends the record
 * request, onKifuSuccess stores kifuSgf and sends the info request, and onInfoSuccess parses the
 * board from kifuSgf and starts option requests. onOptionsSuccess then redraws until the finished
 * count covers every move. Predicted-level data runs through GameLevelPresenter in its own chain:
 * get or generate the levels, upload the ranks, then show the rank map.
 */
package com.selsato.mobile.activity.origin;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.custom.ReportView;
import com.selsato.selsato_enum.AnalysisType;
import com.selsato.selsato_enum.OriginType;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.PlayAnalysisActivity;
import com.selsato.mobile.bean.AnalysisFrom;
import com.selsato.mobile.bean.DismantleObjectBean;
import com.selsato.mobile.bean.GenearateReportBean;
import com.selsato.mobile.bean.GenerateGameLevelBean;
import com.selsato.mobile.bean.KifuInfoBean;
import com.selsato.mobile.bean.LiveOptionsBean;
import com.selsato.mobile.bean.ReportAnalysisBean;
import com.selsato.mobile.bean.ReportAreaBean;
import com.selsato.mobile.bean.ReportInfoBean;
import com.selsato.mobile.bean.ReportKifuBean;
import com.selsato.mobile.bean.ReportOptionsBean;
import com.selsato.mobile.bean.ReportTypeBean;
import com.selsato.mobile.bean.ToAnalysisDataBean;
import com.selsato.mobile.bean.custom.GamesLevelMapBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.PhotoUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.ShareUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.selsato.rank.v.ReportDialogView;
import com.google.gson.Gson;
import com.synera.t_network.http.CorrCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter.GameLevelPresenter;
import app.presenter.ReportPresenter;

import app.callback2.EngineCallback;
import app.callback2.ReportCallback;

import app.callback2.ReportGenerationCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.StoreItemsCallback;

import go.logic.SgfParser;

import kotlin.Unit;

import app.event.EventBus;
import app.event.EventMessage;

/**
 * 复盘报告界面
 *
 */
@SuppressLint("NonConstantResourceId")
public class OriginReportActivity extends BaseOriginActivity implements View.OnClickListener, ReportCallback, EngineCallback,
        MyStoreItemsCallback, StoreItemsCallback, ReportGenerationCallback {

    /**
     * Created in getPresenter and detached in onPresenterDestroy; carries the record, info,
     * options, area and dismantle requests.
     */
    public ReportPresenter reportPresenter;
    /**
     * Used only for predicted-level work: getGamesLevel, generateGamesLevel and loadGamesLevelMap,
     * whose results arrive in the game-level callbacks below.
     */
    public GameLevelPresenter analysisPresenter;

    //每个报告的唯一id
    public String reportId;
    /**
     * Resolved in onInfoSuccess; a value still null afterwards means a default image is shown and
     * setAnalysisResult picks avatars by win rate.
     */
    public String blackPhotoUrl;
    public String whitePhotoUrl;

    /**
     * Raw list from the options response, replaced on each response. Each item is a map with a
     * numeric "moveNum" (parsed as a double, counting setup stones) and a "data" JSON string.
     */
    public List reportDataList;
    //好手分析的最大分数(取绝对值)
    public double maxScoreAbs;

    /**
     * SGF text from the record response; onInfoSuccess reads board size, komi, rules, setup stones
     * and moves from it, so it must be set first.
     */
    public String kifuSgf;
    //记录起手手数
    public int startMoveNum;
    //每个游戏的唯一id
    public String gameId;
    /**
     * Shown in the title bar; onOptionsSuccess appends a progress percentage while the report is
     * still being generated.
     */
    public String gameName;

    /**
     * The finished count from the previous options response; a change resets the chart range,
     * while repeated equal counts keep the user's selection.
     */
    public int lastFinishedCount = 0;
    /**
     * Stored as text; "5" uses setup positioning and the PlaySubject origin, and "0", "5", "00",
     * "01", "02" show a level nickname for one side.
     */
    public String gameType;
    /**
     * Setup stones taken from the SGF; its length becomes startMoveNum, the offset between server
     * move numbers and progress indexes.
     */
    public String letSituation;

    /**
     * Created in initData; onResume dismisses it, so initData must have run first.
     */
    public BottomSheetDialogUtil bottomSheetDialog;
    public MapUtil mapUtil;

    /**
     * Routes EventBus requests tagged "TAG_ORIGIN" to handler messages. The data must be an
     * Integer delay in milliseconds; it is unboxed before the flag is checked, even for the area
     * case that does not use it.
     */
    private void onAnalysisRequest(String flag, EventMessage eventMessage) {
        int time = (Integer) eventMessage.data;
        switch (flag) {
            case "REQUEST_FREE_AREA":
                //目数 area
                messageHandler.sendEmptyMessage(139);
                break;
            case "REQUEST_OPTIONS":
                // 推荐 options
                messageHandler.removeMessages(137);
                messageHandler.sendEmptyMessageDelayed(137, time);
                break;
            case "REQUEST_DISMANTLE":
                // 拆解 dismantle
                messageHandler.removeMessages(131);
                messageHandler.sendEmptyMessageDelayed(131, time);
                break;
            default:
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    public final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 131:// 拆解
                    // The dismantle move is the progress index plus the trial moves, with the
                    // trial count capped by the size of checkDismantleStep. Example: index 10,
                    // tryItSituation length 3, checkDismantleStep size 2 gives 12.
                    int situationStrLength = Math.min(BaseUtils.getListSize(checkDismantleStep), BaseUtils.getSituationStrLength(tryItSituation));
                    int num = dataBinding.gxyProgress.getCurrentIndex() + situationStrLength;
                    Map mapPar = new HashMap<String, Object>();
                    mapPar.put("report_id", reportId);
                    mapPar.put("username", SharedPreferencesUtil.getStringSp(OriginReportActivity.this, "USER_NAME", "demo_user"));
                    mapPar.put("move_num", num);
                    // Uses the parity of the absolute move number, the relative number plus the
                    // setup stones.
                    hideChatAndTools = BaseUtils.isOdd(num + startMoveNum);
                    reportPresenter.requestDismantle(mapPar);
                    break;
                case 136:// 报告信息
                    mapPar = new HashMap<String, Object>();
                    mapPar.put("id", reportId);
                    mapPar.put("username", SharedPreferencesUtil.getStringSp(OriginReportActivity.this, "USER_NAME", "demo_user"));
                    reportPresenter.requestReportInfo(mapPar);
                    break;
                case 137:// 推荐
                    mapPar = new HashMap<String, Object>();
                    // The options request sends reportId under the game_id key, always with
                    // best_flag 1 and the setup offset.
                    mapPar.put("game_id", reportId);
                    mapPar.put("start_move_num", startMoveNum);
                    mapPar.put("best_flag", 1);
                    mapPar.put("username", SharedPreferencesUtil.getStringSp(OriginReportActivity.this, "USER_NAME", "demo_user"));
                    reportPresenter.requestReportOptions(mapPar);
                    break;
                case 139:// 目数
                    ProgressDialogUtil.showProgressDialog(OriginReportActivity.this, true);
                    mapPar = new HashMap<String, Object>();
                    mapPar.put("report_id", reportId);
                    mapPar.put("username", SharedPreferencesUtil.getStringSp(OriginReportActivity.this, "USER_NAME", "demo_user"));
                    // The area request uses the absolute move number, progress index plus setup
                    // stones, without adding trial moves.
                    mapPar.put("move_num", dataBinding.gxyProgress.getCurrentIndex() + startMoveNum);
                    reportPresenter.requestReportArea(mapPar);
                    break;
                case 135:// 棋谱
                    // The progress dialog shown here stays up through the info request; it is
                    // hidden by the failure callbacks or at the end of onOptionsSuccess.
                    ProgressDialogUtil.showProgressDialog(OriginReportActivity.this, true);
                    mapPar = new HashMap<String, Object>();
                    mapPar.put("id", reportId);
                    mapPar.put("username", SharedPreferencesUtil.getStringSp(OriginReportActivity.this, "USER_NAME", "demo_user"));
                    reportPresenter.requestReportKifu(mapPar);
                    break;

                case 176:
                    // Polling while the report is generated: requests options now and re-posts
                    // itself every 2 s. It stops only when onOptionsSuccess sees a full finished
                    // count, or when onDestroy clears the handler.
                    messageHandler.sendEmptyMessage(137);
                    messageHandler.sendEmptyMessageDelayed(176, 2000L);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onExplainSetLike(ReportView.ExplainLikeData data) {
        // Like or dislike for one explanation; ignored when the user is not logged in or data is
        // null.
        if (!BaseUtils.isLogin(this)) {
            return;
        }
        if (data == null) {
            return;
        }
        //点赞或踩
        Map map = new HashMap<String, Object>();
        map.put("move_num", data.moveNum);
        map.put("explain_type", data.type);
        map.put("like_status", data.likeState);
        map.put("game_id", reportId);
        liveExplainDetailPresenter.requestSetExplainLike(map);
    }

    @Override
    public void onExplainGetLike(ReportView.ExplainLikeData data) {
        if (!BaseUtils.isLogin(this)) {
            return;
        }
        if (data == null) return;
        Map map = new HashMap<String, Object>();
        map.put("move_num", data.moveNum);
        map.put("explain_type", data.type);
        map.put("game_id", reportId);
        liveExplainDetailPresenter.requestExplainDetail(map);
    }

    /**
     * With isDownload true, fetches the existing predicted level, which continues in
     * onGetGamesLevelSuc. Otherwise it opens the purchase sheet, whose choice calls
     * generateReportForOptions.
     */
    public final void onGenerateReport(boolean isDownload) {
        if (isDownload) {
            ProgressDialogUtil.showProgressDialog(this, true);
            Map map = new HashMap<String, Object>();
            map.put("game_id", gameId);
            map.put("user_code", SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", ""));
            map.put("source", "android-report");
            analysisPresenter.getGamesLevel(gameId, map);
        } else {
            // The purchase sheet needs userToolsData. Without it the user gets a toast and the
            // store items are requested again; they are also refreshed in onResume.
            if (userToolsData == null) {
                ToastUtils.showShort(getString(R.string.get_storeItems_fail));
                myStoreItemsPresenter.requestMyStoreItems(SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));
                return;
            }
            ReportDialogView view = new ReportDialogView(this);
            view.setPredictReportVisible(false);
            view.initViewListener(blackTheme, "", userToolsData,
                    (parentOptions, descriptionId) -> generateReportForOptions(parentOptions, descriptionId));
            bottomSheetDialog.init(this, view).show();
        }
    }

    @Override
    public void toAnalysisClick() {
        Intent intent = new Intent(this, PlayAnalysisActivity.class);
        ToAnalysisDataBean toAnalysisDataBean = new ToAnalysisDataBean();
        toAnalysisDataBean.result = gameResult;
        // Uses the mapped photo for the player code when one is known, else a fixed default image
        // for each colour.
        toAnalysisDataBean.blackPhoto = blackUserCode != null && playerImgMap.get(blackUserCode) != null ? "https://assets.goboard.example/photo/" + playerImgMap.get(blackUserCode) : "https://assets.goboard.example/user_photo/sys_0_black.png";
        toAnalysisDataBean.whitePhoto = whiteUserCode != null && playerImgMap.get(whiteUserCode) != null ? "https://assets.goboard.example/photo/" + playerImgMap.get(whiteUserCode) : "https://assets.goboard.example/user_photo/sys_0_white.png";
        toAnalysisDataBean.blackName = dataBinding.leftName.getText().toString();
        toAnalysisDataBean.whiteName = dataBinding.rightName.getText().toString();
        toAnalysisDataBean.placeSituationAll = placedSituation;
        toAnalysisDataBean.letSituation = letSituation;
        // The current progress index is passed as text, as is the board size below.
        toAnalysisDataBean.placeCountCurrent = "" + dataBinding.gxyProgress.getCurrentIndex();
        toAnalysisDataBean.tryPlaceSituationAll = tryItSituationAll;
        toAnalysisDataBean.tryPlaceSituationCurrent = tryItSituation;
        toAnalysisDataBean.type = AnalysisType.KIFU;
        toAnalysisDataBean.kifuRoad = "" + kifuRoad;
        toAnalysisDataBean.kifuKomi = kifuKomi;
        toAnalysisDataBean.kifuRule = kifuRule;
        // Only game type "5" sets an origin; other types keep the bean's default.
        if ("5".equals(gameType)) {
            toAnalysisDataBean.from = AnalysisFrom.PlaySubject;
        }
        SharedPreferencesUtil.putStringSp(this, "TO_ANALYSIS_INFO", new Gson().toJson(toAnalysisDataBean));
        startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        mapUtil = new MapUtil();
        dataBinding.reportView.setViewMode(2);

        reportId = getIntent().getStringExtra("reportId");
        activityVBaseBinding.baseRightImg.setImageDrawable(ContextCompat.getDrawable(this, blackTheme ? R.mipmap.icon_play_analysis_night : R.mipmap.icon_play_analysis));
        activityVBaseBinding.baseRightImg.setVisibility(View.VISIBLE);
        // 获取数据
        messageHandler.sendEmptyMessage(135);

        EventBus.observe(this, "TAG_ORIGIN", (flag, eventMessage) -> onAnalysisRequest(flag, eventMessage));
        bottomSheetDialog = new BottomSheetDialogUtil();
        // The report view's generate button goes through onGenerateReport, with the flag choosing
        // download or purchase.
        dataBinding.reportView.setOnGenerateReportListener(isDownload -> onGenerateReport(isDownload));
    }

    @Override
    public Object getPresenter() {
        super.getPresenter();
        reportPresenter = new ReportPresenter(this);
        analysisPresenter = new GameLevelPresenter(this);
        return null;
    }

    @Override
    public void onPresenterDestroy() {
        // Detaches both presenters created in getPresenter.
        super.onPresenterDestroy();
        reportPresenter.detachView();
        analysisPresenter.detachView();
    }

    @Override
    public void onInfoSuccess(ReportInfoBean bean) {
        if ("0".equals(bean.getCode())) {
            Map map = (Map) bean.getData();
            int blackDevice = 0, whiteDevice = 0;
            // Device values are read only when both are present; either one equal to 9 prefixes
            // the title with the computer-competition string.
            if (map.get("blackDevice") != null && map.get("whiteDevice") != null) {
                blackDevice = (int) (double) map.get("blackDevice");
                whiteDevice = (int) (double) map.get("whiteDevice");
            }
            if (9 == blackDevice || 9 == whiteDevice) {
                gameName = getString(R.string.computer_competition) + (String) map.get("gamename");
            } else {
                gameName = (String) map.get("gamename");
            }

            // Concatenation turns a missing code into the text "null" instead of a null reference.
            blackUserCode = map.get("pb") + "";
            whiteUserCode = map.get("pw") + "";

            int blackLevel = 0, whiteLevel = 0;
            if (map.get("blackLevel") != null && map.get("whiteLevel") != null) {
                blackLevel = (int) (double) map.get("blackLevel");
                whiteLevel = (int) (double) map.get("whiteLevel");
            }
            gameType = map.get("gameType") + "";
            int analyzeStatus = (int) (double) map.get("analyzeStatus");
            // 预测报告状态
            int predictStatus = 0;
            // A missing or non-numeric predictStatus leaves it at 0.
            try {
                predictStatus = (int) (double) map.get("predictStatus");
            } catch (Exception e) {
            }
            // The id comes as a double and is turned into integer text, for example 1234.0 becomes
            // "1234".
            gameId = String.valueOf((int) (double) map.get("id"));
            gameResult = (String) map.get("gameResult");
            String blackCode = (String) map.get("blackUserCode");
            String whiteCode = (String) map.get("whiteUserCode");
            Map userPhotoList = (Map) map.get("userPhotoList");
            Map userPhotoFileList = (Map) map.get("userPhotoFileList");

            activityVBaseBinding.titleText.setText(gameName);
            // The share title and URL are built here once, and the title-bar click shares them.
            String title = OriginDataUtil.buildTitle(this, OriginType.REPORT, blackUserCode, whiteUserCode, gameResult);
            String url = OriginDataUtil.buildUrl(OriginType.REPORT, blackTheme, reportId);

            activityVBaseBinding.baseRightLayout.setVisibility(View.VISIBLE);
            activityVBaseBinding.baseRightLayout.setOnClickListener(v -> shareReport(url, title, v));

            // Photo priority: the info response first, then playerImgMap, then the intent extras.
            // A true "headerImg" extra replaces both with the extras outright.
            blackPhotoUrl = PhotoUtil.getBlackPhoto(userPhotoFileList, userPhotoList, blackCode);
            whitePhotoUrl = PhotoUtil.getWhitePhotoNoDefault(userPhotoFileList, userPhotoList, whiteCode);
            String blackPhoto = getIntent().getStringExtra("BLACK_PHOTO");
            String whitePhoto = getIntent().getStringExtra("WHITE_PHOTO");

            // The entry under this fixed key is removed from playerImgMap before any lookups
            // below.
            playerImgMap.remove("星阵");
            String blackMapPhoto = null;
            if (blackUserCode != null && playerImgMap.get(blackUserCode) != null) {
                blackMapPhoto = "https://assets.goboard.example/photo/" + playerImgMap.get(blackUserCode);
            }
            String whiteMapPhoto = null;
            if (whiteUserCode != null && playerImgMap.get(whiteUserCode) != null) {
                whiteMapPhoto = "https://assets.goboard.example/photo/" + playerImgMap.get(whiteUserCode);
            }

            // 接口头像优先，其次为本地映射，最后为传入的头像
            if (blackPhotoUrl == null) {
                blackPhotoUrl = blackMapPhoto;
            }
            if (whitePhotoUrl == null) {
                whitePhotoUrl = whiteMapPhoto;
            }
            blackPhotoUrl = blackPhotoUrl == null ? blackPhoto : blackPhotoUrl;
            whitePhotoUrl = whitePhotoUrl == null ? whitePhoto : whitePhotoUrl;
            boolean headerImg = getIntent().getBooleanExtra("headerImg", false);
            if (headerImg) {
                blackPhotoUrl = blackPhoto;
                whitePhotoUrl = whitePhoto;
            }
            // Rounded corners of 5 dp converted to pixels; a null URL falls back to a default
            // image per colour.
            int PX_FIVE = PxUtils.dip2px(this, 5.0F);
            RoundImgUtil.setRoundImg(this, blackPhotoUrl == null ? "https://assets.goboard.example/user_photo/sys_0_black.png" : blackPhotoUrl, dataBinding.leftImg, PX_FIVE);
            RoundImgUtil.setRoundImg(this, whitePhotoUrl == null ? "https://assets.goboard.example/user_photo/sys_0_white.png" : whitePhotoUrl, dataBinding.rightImg, PX_FIVE);
            // A null URL reaches setPhotoBg as the text "null" through the concatenation.
            BaseUtils.setPhotoBg(this, dataBinding.leftImg, blackPhotoUrl + "");
            BaseUtils.setPhotoBg(this, dataBinding.rightImg, whitePhotoUrl + "");

            // 是否支持提示拆解分析
            int explainStatus = 0;
            // A missing or non-numeric explainStatus leaves it at 0, which hides explanations and
            // skips the like-list request.
            try {
                explainStatus = (int) (double) map.get("explainStatus");
            } catch (Exception e) {
            }
            dataBinding.reportView.setShowExplain(explainStatus == 0 ? false : true);
            if (explainStatus != 0) {
                Map likeListParams = new HashMap<String, Object>();
                likeListParams.put("game_id", reportId);
                liveExplainDetailPresenter.requestExplainLikeList(likeListParams);
            }
            // Board size is cast from double; komi becomes text, for example 7.5 gives "7.5"; a
            // null rule becomes empty text.
            kifuRoad = (int) (double) map.get("boardSize");
            kifuKomi = (double) map.get("komi") + "";
            kifuRule = map.get("rule") == null ? "" : map.get("rule") + "";

            // A board size of 0 from the server falls back to the SGF value. Komi and rule fall
            // back to the SGF when the StringUtils.isEmpty check holds for them.
            kifuRoad = kifuRoad != 0 ? kifuRoad : Integer.parseInt(SgfParser.getBoardSize(kifuSgf));
            kifuKomi = StringUtils.isEmpty(kifuKomi) ? SgfParser.getKomi(kifuSgf) : kifuKomi;
            kifuRule = StringUtils.isEmpty(kifuRule) ? SgfParser.getRules(kifuSgf) : kifuRule;
            // The board is cleared before it is sized and replayed, so a reload after generating a
            // report does not stack stones.
            boardController.resetBoard(dataBinding.board);

            initBoardView(kifuRoad);
            letSituation = SgfParser.setupStonesString(kifuSgf, kifuRoad);
            // Example: two setup stones give startMoveNum 2, so a server moveNum of 12 maps to
            // progress index 10.
            startMoveNum = BaseUtils.getSituationStrLength(letSituation);
            placedSituation = SgfParser.getMoveString(kifuSgf, kifuRoad);
            Log.d("TAG_RULE", " ------- kifuRule " + kifuRule + " --- " + map.get("rule"));
            Log.i("TAG", "mLetSituation: " + letSituation + " startMoveNum: " + startMoveNum + " situationStr: " + placedSituation);
            // Type "5" places the setup stones as a position; other types play them as moves. The
            // game's moves are then played on top in both cases.
            if ("5".equals(gameType)) {
                boardController.setupPosition(this, dataBinding.board, letSituation);
            } else {
                boardController.playMoves(this, dataBinding.board, letSituation);
            }
            boardController.playMoves(this, dataBinding.board, placedSituation);
            switch (gameType) {
                case "0":
                case "5":
                case "00":
                case "01":
                case "02":
                    String blackUserName;
                    String whiteUserName;
                    // When black is the empty-person placeholder, black gets the nickname for
                    // blackLevel and white keeps its code; in every other case white is the side
                    // replaced by a level nickname.
                    if (getString(R.string.empty_person).equals(this.blackUserCode)) {
                        // 黑棋为空
                        blackUserName = mapUtil.getLevelNicknameMap(String.valueOf(blackLevel));
                        whiteUserName = this.whiteUserCode;
                    } else {
                        blackUserName = this.blackUserCode;
                        whiteUserName = mapUtil.getLevelNicknameMap(String.valueOf(whiteLevel));
                    }
                    dataBinding.leftName.setText(blackUserName);
                    dataBinding.rightName.setText(whiteUserName);
                    dataBinding.reportView.setKifuType("5".equals(gameType));

                    break;
                default:
                    dataBinding.leftName.setText(this.blackUserCode);
                    dataBinding.rightName.setText(this.whiteUserCode);
                    break;
            }
            // The counts for colours -1 and 1 fill the left and right labels, after all moves are
            // on the board.
            dataBinding.layoutRaisin.leftRaisin.setText(String.valueOf(boardController.getLibertyCount(-1)));
            dataBinding.layoutRaisin.rightRaisin.setText(String.valueOf(boardController.getLibertyCount(1)));

            // Status 1 means the report is being generated, so polling starts; any other value
            // makes a single options request.
            if (analyzeStatus == 1) {
                // 报告生成中，定时刷新推荐数据
                messageHandler.sendEmptyMessage(176);
            } else {
                messageHandler.sendEmptyMessage(137);
            }

            // 如果为预测报告，获取报告数据
            if (predictStatus == 1) {
                // Same query as the download path of onGenerateReport, without the "source" entry;
                // its result continues in onGetGamesLevelSuc.
                Map<String, Object> params = new HashMap<>();
                params.put("game_id", gameId);
                params.put("user_code", SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", ""));
                analysisPresenter.getGamesLevel(gameId, params);
            }

            dataBinding.reportView.setPredictState(analyzeStatus, predictStatus);
            OriginDataUtil.setWinnerIcons(this, blackTheme, dataBinding.blackResult, dataBinding.whiteResult, gameResult);
            // Putting the cursor on the last move also sends the explanation request for that move
            // through progressStateChanged.
            setProgressNumber(BaseUtils.getSituationStrLength(placedSituation));
        } else {
            LogoutUtil.checkStatus(bean.getMsg());
            ProgressDialogUtil.hideProgressDialog(this);
        }
    }

    @Override
    public void onInfoFailed(String s) {
        LogoutUtil.checkStatus(s);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onOptionsSuccess(ReportOptionsBean bean) {
        if ("0".equals(bean.getCode())) {
            Map map = (Map) bean.getData();
            reportDataList = (List) map.get("reportData");
            // Reset so refreshAnalysisOptions recomputes the largest absolute score from the new
            // list.
            maxScoreAbs = 0;
            //根据数据初始化推荐数据和一些重要的变量
            refreshAnalysisOptions();

            //生成进度置于标题栏
            activityVBaseBinding.titleText.setText(gameName + "(生成中" + (int) (reportDataList.size() / ((float) (BaseUtils.getSituationStrLength(placedSituation) + 1)) * 100f) + "%)");
            int finished = (int) (double) map.get("finished");

            // Complete means finished equals game moves plus setup stones plus one. Example: 119
            // moves and 2 setup stones need finished 122.
            if (finished == (BaseUtils.getSituationStrLength(placedSituation) + BaseUtils.getSituationStrLength(letSituation) + 1)) {//加1是因为算上本身
                ProgressDialogUtil.hideProgressDialog(this);
                messageHandler.removeMessages(176);
                //解析完成置于标题栏
                activityVBaseBinding.titleText.setText(gameName);
                // The level selection is reset only when the completed data differs from the
                // previous response.
                if (finished != lastFinishedCount) {
                    //解析完成时如果报告数据有变化就需要恢复到初始的选择
                    dataBinding.reportView.setLevelNumEndSca(-1);
                }
            }

            // Any change in finished resets the chart range to the whole list; unchanged polls
            // leave the user's range alone.
            if (finished != lastFinishedCount) {
                dataBinding.reportView.setLevelNumStart(0);
                dataBinding.reportView.setLevelNumEnd(reportDataList != null ? reportDataList.size() : 0);
            }

            lastFinishedCount = finished;
            showReportData(reportDataList);
        } else {
            LogoutUtil.checkStatus(bean.getMsg());
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    /**
     * Flips the win rate for odd absolute move numbers so all values share one side's view.
     * Example: move 3 with 0.7 gives 0.3; move 4 with 0.7 stays 0.7.
     */
    public final double calcWinrateForSide(int moveNum, double winrate) {
        if (BaseUtils.isOdd(moveNum)) {
            return 1.0 - winrate;
        }
        return winrate;
    }

    /**
     * 更新推荐的点位
     */
    public final void refreshAnalysisOptions() {
        // In variation mode the method returns before touching anything, so the shown suggestions
        // stay as they were.
        if (boardController.isVariationMode) return;//切磋时不再返回新的推荐
        if (analysisList == null) {
            analysisList = new ArrayList<>(5);
        } else {
            analysisList.clear();
        }
        // Cleared here and set again only when a suggestion matches the move actually played next.
        lastMove = "";
        if (reportDataList == null) return;
        int index = -1;
        int nextIndex = 0;
        for (int i = 0; i < reportDataList.size(); i++) {
            Map map = (Map) reportDataList.get(i);
            // An entry matches when its relative move number equals the progress index plus trial
            // moves. Example: startMoveNum 2, index 10, no trial moves matches moveNum 12.
            if (dataBinding.gxyProgress.getCurrentIndex() + BaseUtils.getSituationStrLength(tryItSituation) == (int) (double) map.get("moveNum") - startMoveNum) {
                index = i;
                // If several entries match, the last one wins; nextIndex points just past it for
                // the fallback below.
                nextIndex = i + 1;
            }
            String data_str = (String) map.get("data");
            Gson gson = new Gson();

            ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean childBean = gson.fromJson(data_str, ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean.class);
            if (childBean != null) {
                double score = Math.abs(childBean.getScore());
                if (maxScoreAbs < score) {
                    maxScoreAbs = score;
                }
            }
        }
        // Without a matching entry the method stops after the score scan, leaving the list empty
        // and the board stones unchanged.
        if (-1 == index || index > reportDataList.size() - 1) return;
        String data_str = (String) ((Map) reportDataList.get(index)).get("data");
        Gson gson = new Gson();
        ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean childBean = gson.fromJson(data_str, ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean.class);
        List<ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean.OptionsBean> options = childBean.getOptions();
        // -100 marks that no suggestion matched the played move yet.
        int indexOptions = -100;
        double myExplainLevel = -100;

        // For each suggestion, finds the entry for the next move and compares the move played
        // there with the suggestion's point. A match sets the level, lastMove and indexOptions; a
        // miss resets only myExplainLevel, so indexOptions keeps the latest match.
        for (int i = 0; i < options.size(); i++) {
            for (int j = 0; j < reportDataList.size(); j++) {
                int moveNum = (int) (double) ((Map) reportDataList.get(j)).get("moveNum") - startMoveNum;
                if (dataBinding.gxyProgress.getCurrentIndex() + BaseUtils.getSituationStrLength(tryItSituation) + 1 == moveNum && moveNum != 0) {
                    // placedSituation is a comma list of played moves; element moveNum - 1 is the
                    // move that reached relative move moveNum, for example split[10] for move 11.
                    String[] split = placedSituation.split(",");
                    for (int k = 0; k < split.length; k++) {
                        if (k >= moveNum - 1) {
                            if (AlgorithmUtil.handsNumberToXY(split[moveNum - 1], kifuRoad).equals(options.get(i).getCoord())) {
                                myExplainLevel = childBean.getLevel();
                                lastMove = options.get(i).getCoord();
                                indexOptions = i;
                                break;
                            }
                            myExplainLevel = -100;
                        }
                    }
                }
            }

            Map map = (Map) reportDataList.get(index);
            // Each suggestion gets the matched entry's relative move, its win rate and branch, its
            // proportion as a whole percent (0.35 gives 35), and its point followed by its
            // variation.
            addAnalysisItem(new ShowAnalysisBean((int) (double) map.get("moveNum") - startMoveNum,
                    options.get(i).getWinrate(),
                    options.get(i).getBranch(),
                    options.get(i).getCoord(),
                    (int) (options.get(i).getProportion() * 100),
                    options.get(i).getDelta(),
                    options.get(i).getCoord() + "," + options.get(i).getVariation(), myExplainLevel, BaseUtils.isOdd(dataBinding.gxyProgress.getCurrentIndex() + startMoveNum)), false);

        }
        // 提示level都为-100的处理
        if ((myExplainLevel == -100 || indexOptions == -100 || indexOptions >= 5) && nextIndex < reportDataList.size()) {
            // The played move is taken from the entry after the match, with the variation built
            // from that entry's first option.
            String data_str1 = (String) ((Map) reportDataList.get(nextIndex)).get("data");
            LiveOptionsBean.DataBeanOptions objectBean = gson.fromJson(data_str1, LiveOptionsBean.DataBeanOptions.class);
            List<LiveOptionsBean.DataBeanOptions.OptionsBean> mOptions = objectBean.getOptions();

            // The variation string is the played move, then the first option's point, then that
            // option's variation.
            String var = objectBean.getCoord() + "," + mOptions.get(0).getCoord() + "," + mOptions.get(0).getVariation();
            String move = objectBean.getCoord();
            double winrate = objectBean.getValue();

            double score = objectBean.getScore();
            // The level comes from the current entry, not from the next one.
            myExplainLevel = childBean.getLevel();
            // If the played move is already listed it is tagged with the level; otherwise it is
            // appended after the last item fails to match. An empty list skips the loop, so
            // nothing is added.
            for (int i = 0; i < analysisList.size(); i++) {
                if (move.equals(analysisList.get(i).getMove())) {
                    lastMove = move;
                    analysisList.get(i).setLevel(myExplainLevel);
                    indexOptions = i;
                    break;
                } else if (i == analysisList.size() - 1) {
                    addAnalysisItem(new ShowAnalysisBean(0, winrate, null, move,
                            0,
                            score, var,
                            myExplainLevel, BaseUtils.isOdd(dataBinding.gxyProgress.getCurrentIndex() + BaseUtils.getSituationStrLength(tryItSituation) + 1)), true);
                    indexOptions = analysisList.size() - 1;
                }
            }
        }

        // The win-rate bar changes only when an entry matches the progress index without trial
        // moves; the first option's win rate is then used.
        double initWinrate = 0.5;
        for (int i = 0; i < reportDataList.size(); i++) {
            Map moveData = (Map) reportDataList.get(i);
            if (dataBinding.gxyProgress.getCurrentIndex() == (int) (double) moveData.get("moveNum") - startMoveNum) {
                String data_str2 = (String) moveData.get("data");
                Gson gsonCom = new Gson();
                ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean beanCom = gsonCom.fromJson(data_str2, ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean.class);
                List<ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean.OptionsBean> optionsCom = beanCom.getOptions();
                initWinrate = optionsCom.get(0).getWinrate();
                setAnalysisResult(dataBinding.gxyProgress.getCurrentIndex() + startMoveNum, initWinrate);
                break;
            }
        }

        // The adapter gets the rebuilt list and the colour to move next, in level mode.
        analysisAdapter.setData(analysisList, boardController.getNextColor());
        analysisAdapter.setLevelMode(true);

        setPosition(selectedIndex, 2);
        recyclerView.setAdapter(analysisAdapter);
        recyclerView.setVisibility(View.VISIBLE);

        List<Integer> mHanPositionX = new ArrayList<>();
        List<Integer> mHanPositionY = new ArrayList<>();
        //解析对应的手数
        for (int i = 0; i < analysisList.size(); i++) {
            String value = AlgorithmUtil.coordinateToNumber(analysisList.get(i).getMove());
            String[] num = value.split(",");
            int position_x;
            int position_y;
            if (2 == num.length) {
                if ("-1".equals(num[0])) {
                    position_x = -1;
                } else {
                    position_x = Integer.parseInt(num[0]) - 1;//换成矩阵下标
                }
                if ("-1".equals(num[1])) {
                    position_y = -1;
                } else {
                    position_y = kifuRoad - Integer.parseInt(num[1]);//棋盘需要的坐标以左上角为原点,分析算法以左下为原点
                }
                mHanPositionX.add(position_x);
                mHanPositionY.add(position_y);
            }
        }

        // handPositions holds the x indexes and handIndexes the y indexes, in the same order as
        // the suggestions kept above.
        handPositions = new int[mHanPositionX.size()];
        for (int i = 0; i < mHanPositionX.size(); i++) {
            handPositions[i] = mHanPositionX.get(i);
        }
        handIndexes = new int[mHanPositionY.size()];
        for (int i = 0; i < mHanPositionY.size(); i++) {
            handIndexes[i] = mHanPositionY.get(i);
        }
        boardController.setInteractive(true);
        // The level is cast to int and is -100 when nothing matched; indexOptions says which stone
        // carries it.
        if (tipsEnabled) {
            boardController.showLevelStones(dataBinding.board, handPositions, handIndexes, (int) myExplainLevel, indexOptions);
        }
    }

    @Override
    public void onOptionsFailed(String s) {
        LogoutUtil.checkStatus(s);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onAreaSuccess(ReportAreaBean bean) {
        if ("0".equals(bean.getCode())) {
            List<Double> area = AlgorithmUtil.myBoardAreaToArea(bean.getData());
            if (area != null) {
                // The sound is set and old marks are cleared before influence is drawn.
                VoiceUtil.setSoundSource(this, R.raw.se_01);
                boardController.clearMarkStones(dataBinding.board);
                boardController.setShowInfluence(true);
                // The move count adds the lengths of variantSituation and tryItSituation to
                // currentProgress.
                boardController.showInfluenceWithIndex(dataBinding.board, area, currentProgress + BaseUtils.getSituationStrLength(variantSituation) + BaseUtils.getSituationStrLength(tryItSituation));
                // These calls update the tool state after the area view is shown.
                alreadyShowArea();
                disableNotTips();
            }
        } else {
            LogoutUtil.checkStatus(bean.getMsg());
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onAreaFailed(String s) {
        // Hides the dialog from the area request and shows the message.
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, s);
    }

    @Override
    public void onDismantleSuccess(DismantleObjectBean bean) {
        Object data = bean.data;
        if (data != null) {
            analysisSource = data.toString();
            refreshDismantleSituation();
        }
    }

    @Override
    public void onDismantleFailed(String s) {
        // Hides the dialog and shows the error text.
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, s);
    }

    @Override
    public void progressStateChanged(int progress) {
        super.progressStateChanged(progress);
        progressDialogUtil.showProgressDialog(true);
        Map map = new HashMap<String, Object>();
        map.put("game_id", reportId);
        map.put("move_num", progress);
        liveExplainDetailPresenter.requestLiveExplain(map);
    }

    /**
     * 计算复盘图形
     *
     * @param datas
     */
    private void showReportData(List datas) {
        if (CollectionUtils.isEmpty(datas)) {
            dataBinding.reportView.clearCharts();
            return;
        }
        List<ReportAnalysisBean> data = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            int moveNum = (int) (double) ((Map) datas.get(i)).get("moveNum") - startMoveNum;
            String data_str3 = (String) ((Map) datas.get(i)).get("data");
            Gson gsonCom3 = new Gson();
            ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean beanCom3 = gsonCom3.fromJson(data_str3, ReportOptionsBean.DataBean.ReportDataBean.ReportChildBean.class);
            if (beanCom3 != null) {
                int level = (int) beanCom3.getLevel();
                // 按手数奇偶转换胜率和目数
                double score = beanCom3.getScore();
                double winrate = beanCom3.getValue();
                double evaluate = beanCom3.getEvaluate();
                data.add(new ReportAnalysisBean(moveNum, (float) (calcWinrateForSide(startMoveNum + moveNum, winrate) * 100), signedWinrate(startMoveNum + moveNum, score), 0L, level, evaluate, BaseUtils.isOdd(startMoveNum + moveNum), true));
            }
        }

        dataBinding.reportView.setReportData(data);
        //如果已经有数据就设置对弈图形的值
        dataBinding.reportView.setLineChartData(dataBinding.gxyProgress.getCurrentCount() + 1);
        //设置分歧计
        dataBinding.reportView.setScatterData();
        //设置好手分析图
        dataBinding.reportView.setMoveMarkers();
        dataBinding.reportView.getBarChartData();
    }

    @Override
    public void onKifuSuccess(ReportKifuBean bean) {
        if ("0".equals(bean.getCode())) {
            kifuSgf = bean.getData().getSgf();
            messageHandler.sendEmptyMessage(136);
        } else {
            ProgressDialogUtil.hideProgressDialog(this);
            MyToast.showToast(this, bean.getMsg());
            LogoutUtil.checkStatus(bean.getMsg());
        }
    }

    @Override
    public void onKifuFailed(String s) {
        LogoutUtil.checkStatus(s);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void getGamesLevelRankMapSuc(GamesLevelMapBean bean) {
        ProgressDialogUtil.hideProgressDialog(this);
        if (bean != null) {
            if (bean.code == CorrCode.CODE_CORRECT.code) {
                GamesLevelMapBean.Data gamesLeveledRanks = bean.data;
                if (gamesLeveledRanks != null) {
                    dataBinding.reportView.setPredictData(generatedLevel, gamesLeveledRanks);
                }
            }
        }
    }

    @Override
    public void getGamesLevelRankMapFail(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
    }

    /********************************************last move and generate report *****************************************/
    public final void setAnalysisResult(int num, Double winrate) {
        // Splits the win rate into left and right shares by move parity, animates both bars from
        // their previous weights over 400 ms, then updates the percentage labels. Example: num 5
        // with 0.62 gives left 0.38 and right 0.62.
        double leftScorePercent;
        double rightScorePercent;

        if (BaseUtils.isOdd(num)) {
            leftScorePercent = NumberFormatUtil.numberToThree(1 - winrate);
            rightScorePercent = NumberFormatUtil.numberToThree(winrate);
        } else {
            leftScorePercent = NumberFormatUtil.numberToThree(winrate);
            rightScorePercent = NumberFormatUtil.numberToThree(1 - winrate);
        }

        ValueAnimator animatorLeft = ValueAnimator.ofFloat(leftWeight, (float) leftScorePercent);
        animatorLeft.setDuration(400);
        animatorLeft.addUpdateListener(animation -> updateLeftBar(animation));
        if (!animatorLeft.isRunning()) {
            animatorLeft.start();
        }

        ValueAnimator animatorRight = ValueAnimator.ofFloat(rightWeight, (float) rightScorePercent);
        animatorRight.setDuration(400);
        animatorRight.addUpdateListener(animation -> updateRightBar(animation));
        if (!animatorRight.isRunning()) {
            animatorRight.start();
        }

        // When either photo is missing, the avatars are chosen from the left share.
        if (blackPhotoUrl == null || whitePhotoUrl == null) {
            OriginDataUtil.setAvatarsByWinrate(this, leftScorePercent, blackUserCode, whiteUserCode, playerImgMap, dataBinding.leftImg, dataBinding.rightImg);
        }

        // The right label is 100 minus the left so the two always add up to 100. Example: 0.383
        // gives 38.3 and 61.7; labels at 15 or less are hidden.
        leftScorePercent = NumberFormatUtil.numberToOne(leftScorePercent * 100);
        rightScorePercent = NumberFormatUtil.numberToOne(100 - leftScorePercent);
        dataBinding.leftScore.setText(leftScorePercent + "%");
        dataBinding.rightScore.setText(rightScorePercent + "%");
        dataBinding.leftScore.setVisibility(leftScorePercent > 15 ? View.VISIBLE : View.GONE);
        dataBinding.rightScore.setVisibility(rightScorePercent > 15 ? View.VISIBLE : View.GONE);

        // Saved weights become the start values of the next animation.
        leftWeight = (float) leftScorePercent / 100;
        rightWeight = (float) rightScorePercent / 100;
    }

    public final void updateLeftBar(ValueAnimator animation) {
        // A zero width with a weight lets the parent LinearLayout split space between the two bars
        // by their weights.
        float weight = (float) animation.getAnimatedValue();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        params.weight = weight;
        dataBinding.leftBg.setLayoutParams(params);
    }

    public final void updateRightBar(ValueAnimator animation) {
        // Same as the left bar, for the right bar.
        float weight = (float) animation.getAnimatedValue();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        params.weight = weight;
        dataBinding.rightBg.setLayoutParams(params);
    }

    @Override
    public void onGenerateReportSuccess(GenearateReportBean data) {
        ProgressDialogUtil.hideProgressDialog(this);
        if (data != null) {
            if ("success".equals(data.getData())) {
                messageHandler.sendEmptyMessage(135);
            }
        }
    }

    @Override
    public void onGenerateReportFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        ToastUtils.showShort(msg);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.baseLeftLayout) {
            setResult(20221116);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        bottomSheetDialog.dismiss();
        myStoreItemsPresenter.requestMyStoreItems(SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        messageHandler.removeCallbacksAndMessages(null);
    }

    public final void shareReport(String url, String title, View v) {
        // Opens the share sheet with the URL and title built in onInfoSuccess and the game name.
        ShareUtil.showBottomBarUrl(this, url, title, gameName);
    }

    /**
     * 生成预测value和rank为true的请求
     */
    @Override
    public void onGenerateGamesLevelSuc(GenerateGameLevelBean data) {
        // On the success code with data, the screen reloads from the record request so the new
        // report state is fetched.
        ProgressDialogUtil.hideProgressDialog(this);
        if (data != null) {
            if (data.code == CorrCode.CODE_CORRECT.code) {
                GenerateGameLevelBean.Data gamesLeveledRanks = data.data;
                if (gamesLeveledRanks != null) {
                    messageHandler.sendEmptyMessage(135);
                }
            }
        }
    }

    @Override
    public void onGenerateGamesLevelFail(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        ToastUtils.showShort(msg);
    }

    /**
     * Returns Unit because it is passed as a Kotlin-style callback. Closes the sheet and asks for
     * level generation, with descriptionId as the report id and every move, setup stones included.
     */
    public final Unit generateReportForOptions(Boolean parentOptions, Integer descriptionId) {
        bottomSheetDialog.dismiss();
        ProgressDialogUtil.showProgressDialog(this, true);
        Map map = new HashMap<String, Object>();
        map.put("game_id", gameId);
        map.put("report_id", Integer.toString(descriptionId.intValue()));
        map.put("moves", BaseUtils.setTwoSituation(letSituation, placedSituation));//解析上传已有落子全部
        analysisPresenter.generateGamesLevel(map);
        return Unit.INSTANCE;
    }

    /**
     * Sends the rank query built from the fetched levels; the result arrives in
     * getGamesLevelRankMapSuc.
     */
    private void uploadRanks(String mapStr) {
        Map<String, Object> params = new HashMap<>();
        params.put("ranks", mapStr);
        analysisPresenter.loadGamesLevelMap(params);
    }

    @Override
    public void setProgressNumber(int number) {
        dataBinding.gxyProgress.setCurrentCount(number);
        dataBinding.gxyProgress.setOnProgressActionListener(new com.selsato.defineview.OnBoardButtonListener() {
            @Override
            public void onRightBtnClick(int count, int currentNumber) {
                dataBinding.reportView.selectMove(count);
                clickForRightOne();
            }

            @Override
            public void onLeftBtnClick(int count, int currentNumber, boolean onProgressDown) {
                dataBinding.reportView.selectMove(count);
                clickForLeftOne();
            }

            @Override
            public void onProgressUp(int count, int number) {
                // A 200 ms delayed options request; through onAnalysisRequest, repeated releases
                // collapse into one request.
                EventBus.post("TAG_ORIGIN", "REQUEST_OPTIONS", 200);
                dataBinding.reportView.selectMove(count);
                clickChangeForProgress(count);
            }
        });
        // currentProgress must match the cursor, since onAreaSuccess adds trial moves to it.
        currentProgress = number;
        dataBinding.gxyProgress.setCurrentIndex(number);
        progressStateChanged(number);
    }

    @Override
    public void onGetGamesLevelSuc(GenerateGameLevelBean beanRank) {
        ProgressDialogUtil.hideProgressDialog(this);
        if (beanRank != null) {
            if (beanRank.code == CorrCode.CODE_CORRECT.code) {
                GenerateGameLevelBean.Data gamesLeveledRanks = beanRank.data;
                if (gamesLeveledRanks != null) {
                    generatedLevel = gamesLeveledRanks;
                    uploadRanks(BaseUtils.getGamesLevelMapQuery(gamesLeveledRanks.ranks));
                }
            }
        }
    }

    @Override
    public void onGetGamesLevelFail(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
    }

    /**
     * These callbacks are required by the implemented interfaces; record-info and report-type
     * results are not used on this screen.
     */
    @Override
    public void onGetKifuInfoFail(String msg) {

    }

    @Override
    public void onGetKifuInfoSuccess(KifuInfoBean bean) {

    }

    @Override
    public void onReportTypeSuccess(ReportTypeBean bean) {

    }

    @Override
    public void onReportTypeFail(String msg) {

    }
}
