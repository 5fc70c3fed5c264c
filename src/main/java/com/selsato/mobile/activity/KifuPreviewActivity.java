/*
 * Replays a stored Go game record and lets the user study it. setData reads the KifuSaveEntity
 * from the intent, sets up the header and board, and posts a load request through the handler. The
 * load callbacks parse the SGF into setup stones and a comma-separated main line, replay it on
 * GoBoardController and move the progress bar to the last move. Stepping, sliding or scrubbing
 * moves the board, and clickForKifuDataChange then splits the main line into situationStr and
 * reviewList. Territory, suggestion and variation replies are cached until the position changes.
 * Playing off the record line starts a try-it line, which closeTryIt discards.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.selsato.selsato_enum.AnalysisType;
import com.selsato.group_home.kifu_record.v.KifuRecordActivity;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.origin.OriginReportActivity;
import com.selsato.mobile.adapter.PlayAnalysisAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.BackMoveBean;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.DismantleBean;
import com.selsato.mobile.bean.GenearateReportBean;
import com.selsato.mobile.bean.GenerateGameLevelBean;
import com.selsato.mobile.bean.GetMyBoardKifuBean;
import com.selsato.mobile.bean.KifuDataBean;
import com.selsato.mobile.bean.KifuInfoBean;
import com.selsato.mobile.bean.KifuSaveEntity;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.NewJudgeBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.PlaceStoneBean;
import com.selsato.mobile.bean.PlaceStoneHighLevelBean;
import com.selsato.mobile.bean.ReportTypeBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.ToAnalysisDataBean;
import com.selsato.mobile.bean.UploadChallengeLevelBean;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.bean.custom.GamesLevelMapBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.custom.XLinearLayoutManager;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.databinding.ActivityPreviewKifuBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.EasyProgressUtil;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.ShareUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.StringGetUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.push.GoBoardController;
import com.selsato.mobile.custom.board.util.BitmapCache;
import app.callback2.CourseUserDispatcher;
import app.callback2.ExtendEngineCardView;
import app.callback2.GameBoardCallback;
import app.callback2.GamesLevelDispatcher;
import app.callback2.KifuDataCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.ReportGenerationCallback;
import app.callback2.StoreItemsCallback;
import app.event.EventBus;
import com.selsato.mobile.utils.LogUtil;
import app.presenter.GameLevelPresenter;
import app.presenter.GoPlayPresenter;
import app.presenter.MyBoardPresenter;
import app.presenter.MyStoreItemsPresenter;
import app.presenter.StoreItemsPresenter;
import app.presenter.UserBalancesPresenter;
import app.rules.RuleRepository;
import go.logic.SgfParser;
import app.theme.DefaultBoardTheme;

/**
 * 我的-棋谱回顾-预览
 */
@SuppressLint("NonConstantResourceId")
public class KifuPreviewActivity extends BaseVActivity<GoPlayPresenter, ActivityPreviewKifuBinding>
        implements View.OnClickListener,
        GameBoardCallback, MyStoreItemsCallback,
        StoreItemsCallback, ExtendEngineCardView,
        KifuDataCallback, ReportGenerationCallback {
    /**
     * kifuId is the record id used for loading, the report screen and the share address.
     * kifuStoneStrDM is the main line parsed from the SGF, as comma-separated move tokens.
     * letSituation holds the setup stones placed before any move is replayed.
     */
    private String kifuId, kifuStoneStrDM, letSituation;
    /**
     * situationStrDM keeps the whole main line and does not change after loading. situationStr is
     * the part already on the board: clickForKifuDataChange rebuilds it on every main-line jump,
     * and placeStone extends it when the user taps the record's next move.
     */
    private String situationStr, situationStrDM;

    /**
     * Set after a successful edit or after a report request. back() then returns
     * KifuListActivity.REFRESH_RESULT so the calling list can reload.
     */
    private boolean needBackRefresh;

    private String shareUrl;
    private StringBuilder shareTitle;
    private String gameNameStr, gameTimeStr, variantStr;
    private String gameResultStr;
    private String leftPhoto, rightPhoto;

    /**
     * True when the stored theme is "THEME_BLACK". Almost every drawable and colour choice in this
     * class branches on it, so setData sets it before any tool button is drawn.
     */
    private boolean isBlack;
    /**
     * Each click or callback posts a message code instead of calling a presenter directly. Codes
     * 9, 10 and 11 show a progress dialog and then request territory, suggestions or a variation
     * for the current position. Code 28 refreshes the owned-tool counts and 24 refreshes the
     * wallet balance. Code 39 buys the store item whose id is in obj. Code 85 loads the record
     * whose id is in obj, on the my-board or the normal path. Code 21 reloads the store catalogue
     * so item ids are known before a purchase.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 10 -> {
                    ProgressDialogUtil.showProgressDialog(KifuPreviewActivity.this, false);
                    requestShowOptions();
                }
                case 11 -> {
                    ProgressDialogUtil.showProgressDialog(KifuPreviewActivity.this, false);
                    requestShowVariant();
                }
                case 9 -> {
                    ProgressDialogUtil.showProgressDialog(KifuPreviewActivity.this, false);
                    requestShowArea();
                }
                case 28 -> toolPresenter.requestMyStoreItems(userName);
                case 24 -> presenterBalance.getUserBalances(userName);
                case 39 -> {
                    ProgressDialogUtil.showProgressDialog(KifuPreviewActivity.this, false);
                    onBuyTools((Integer) msg.obj);
                }
                case 85 -> {
                    ProgressDialogUtil.showProgressDialog(KifuPreviewActivity.this, false);
                    if (isMyBoard) getKifuDataMyBoard((String) msg.obj);
                    else getKifuData((String) msg.obj);
                }
                case 21 -> {
                    ProgressDialogUtil.showProgressDialog(KifuPreviewActivity.this, false);
                    buyToolsPresenter.onStoreItemsRefresh();
                }
            }
        }
    };
    /**
     * Catalogue ids filled in by onStoreItemsSuccess. While an id is still 0, the
     * insufficient-balance handlers fall back to 1 for territory, 3 for suggestions and 4 for
     * variations.
     */
    private int optionsId, variationId, areaId;
    /**
     * processClickShowArea records the inverse of label mode here. When territory and a variation
     * are both active, processClickShowVariant uses it to decide whether label mode stays on.
     */
    private boolean setShowAreaBool;
    /**
     * True while a variation or list branch is on screen. processClickShowVariant uses it to turn
     * label mode on or off when the button is pressed again.
     */
    private boolean setShowVariantBool;
    //游戏的信息
    private int mBoardSize = 19;
    /**
     * Replaced in setData by the record's rule, or kept as "chinese" when the record has none. It
     * is passed to the board-size interceptor before research opens.
     */
    private String mRule = "chinese";
    private AlertDialogUtil dialogUtil;

    private MyStoreItemsPresenter toolPresenter;//我的工具信息
    private StoreItemsPresenter buyToolsPresenter;//购买工具
    private UserBalancesPresenter presenterBalance;//钱包
    private GameLevelPresenter generateReportPresenter;//棋谱信息
    private MyBoardPresenter presenterKifuData;//我的-我的棋盘-棋谱信息
    private GoBoardController playBoardHelper;//棋盘控制
    /**
     * Main-line moves still ahead of the board, stored in reverse, so the last element is the next
     * record move. placeStone compares the tapped point with that element to tell "follow the
     * record" from "start a try-it line".
     */
    private List<String> reviewList;//悔棋集合
    /**
     * Main-line moves currently shown, where 0 is the empty setup position. The step buttons clamp
     * it to the range 0 to getMoveCount().
     */
    private int resultPlaceCount;//当前手数
    /**
     * Move index that was shown before a progress-bar drag. On release, the value is compared with
     * the new index to choose between the back sound and the place sound.
     */
    private int currentProgressNumberInt;//当前进度
    /**
     * Responses for territory, suggestions and variations are cached in these strings so a second
     * press of a tool does not call the service again. resetTools and clearToolEffect null them
     * whenever the position changes, which forces a fresh request.
     */
    private String areaDataStr;//领地数据 缓存
    private String optionsDataStr;//支招数据 缓存
    private String variationDataStr;//正常分支 缓存
    private String variationDataStrDM;//分支的key 缓存
    /**
     * False means territory comes for free from the my-board record's cached area. True means a
     * click goes to the service through handler code 9. areaNoCharge and areaNeedCharge switch
     * this value together with the tool badge.
     */
    private boolean areaNeedCharge;
    private List<String> showKeyList;//查看的分支
    private List<String> situationList;//分支的状态集合
    private List<Integer> analysisOptionsX;//选点支招表
    private List<Integer> analysisOptionsY;
    private List<ShowAnalysisBean> showAnalysisBeanList;//支招列表

    private int showNumberState;//显示 隐藏 手数
    /**
     * Full situation string of the loaded record. It is handed to the report dialog when a report
     * is generated.
     */
    private String kifuSituation;//当前棋盘的所有局面
    private List<Double> areaListForMyBoard;//我的棋盘 领地棋盘
    private PlayAnalysisAdapter playAnalysisAdapter;
    private boolean isMyBoard;//true 为我的-我的棋盘
    private boolean isMyUpload;//true 为我的-我的上传
    /**
     * Row selected in the analysis list, or -1 for none. It also indexes dataDataBeanForMyBoard
     * options when a branch is drawn.
     */
    private int mPosition;//选点变化图 标识
    /**
     * Tokens of the variation now shown on the board. processMotionDownClick matches a tapped
     * point against them to cut the branch at that move.
     */
    private ArrayList<Object> variantList;//分支集合
    /**
     * Tokens hidden from the end of the current variation, each stored as ",token" and in reverse,
     * so the last element is the next one to re-append. For example, shown "a,b" out of "a,b,c,d"
     * gives [",d", ",c"].
     */
    private ArrayList<String> variantReduceList;//分支减一集合
    /**
     * Number of variation moves drawn. processMotionDownClick sets it one-based from the tapped
     * index, and requestShowArea resets it from variantStr.
     */
    private int branchLength;//分支长度
    /**
     * Try-it moves undone by a back step, the most recent last. tryItSlideAdd replays from the
     * end, and any new try-it stone clears the list.
     */
    private List<String> tryItReviewList;//试一试悔棋集合
    private int lastTryItLength;//上一次试一试的长度
    /**
     * tryItSituationStrDM is the longest try-it line reached; tryItSituationStr is the part now on
     * the board. setProgressBtnStateForTryIt enables the step buttons by comparing their token
     * counts.
     */
    private String tryItSituationStr, tryItSituationStrDM;//试一试局面/当前有效手数
    /**
     * Tool that triggered the last paid request. setToolsEffect switches on it after a successful
     * purchase to repeat the same request.
     */
    private String thisClickTool;//当前点击的工具名称
    private String userName;
    /**
     * Slide baselines captured on ACTION_DOWN: main-line index, variation length and try-it
     * length. The slide handlers move relative to these values rather than to the current
     * position, so one drag maps the finger distance to an absolute move count.
     */
    private int newResultPlaceLength;//这次提交的处理值
    private int lastResultPlaceLength;//上次提交的处理值
    private int lastNewBranchLength;// 上次缓存的分支手数
    private boolean tryingStatus;//false 未进入试一试状态  true 进入试一试状态
    /**
     * Set once a drag passes 100 px vertically or horizontally. ACTION_UP treats the gesture as a
     * tap only when neither flag is set.
     */
    private boolean topBottomSlide;//true 上下滑动 棋盘没有反应
    private boolean leftRightSlide;//true 左右滑动 棋盘没有反应
    private float mFlingBeginX, mFlingBeginY; //move事件起点坐标
    private MapUtil mapUtil;
    /**
     * Move count of the my-board record after loading. Its suggestion list and free territory
     * describe only that position, so they are restored only when the shown position matches it
     * again.
     */
    private int myBoardPlaceCount;//自携棋盘 当前进度 用于判断领地状态
    private int analyzeStatus;//报告状态
    private int predictStatus;//解读状态
    private int analyzePo;
    private boolean diamantleOdd;//拆解计算奇偶判断
    private boolean alreadyLogin;//已经登陆标志

    /**
     * Space-separated territory partition for my-board records. When it is not empty,
     * showAreaForMyBoard draws with showTerritory instead of plain influence.
     */
    private String areaSpaceStr = "";//领地分区
    private StringBuffer branchStr;
    private Object treeData;

    @Override
    public GoPlayPresenter getPresenter() {
        toolPresenter = new MyStoreItemsPresenter(this);
        buyToolsPresenter = new StoreItemsPresenter(this);
        presenterBalance = new UserBalancesPresenter(this);
        presenterKifuData = new MyBoardPresenter(this);
        generateReportPresenter = new GameLevelPresenter(this);
        return new GoPlayPresenter(this);
    }

    @Override
    public void initView() {
        // An empty user name is kept when the preference is absent and is still sent with
        // requests.
        userName = SharedPreferencesUtil.getStringSp(this, "USER_NAME", "");
        playBoardHelper = new GoBoardController();
        reviewList = new ArrayList<>();
        variantReduceList = new ArrayList<>();
        showAnalysisBeanList = new ArrayList<>();
        analysisOptionsX = new ArrayList<>();
        analysisOptionsY = new ArrayList<>();
        tryItReviewList = new ArrayList<>();
        mapUtil = new MapUtil();
        dialogUtil = new AlertDialogUtil(this);

        dataBinding.showHands.setOnClickListener(this);
        activityVBaseBinding.baseLeftLayout.setOnClickListener(this);
        dataBinding.options.setOnClickListener(this);
        dataBinding.variant.setOnClickListener(this);
        dataBinding.showHandsText.setOnClickListener(this);
        dataBinding.area.setOnClickListener(this);
        dataBinding.progressLayout.leftOne.setOnClickListener(this);
        dataBinding.progressLayout.rightOne.setOnClickListener(this);
        activityVBaseBinding.baseRightImg.setOnClickListener(this);
        activityVBaseBinding.baseRightImgTwo.setOnClickListener(this);
        dataBinding.toAnalysis.setOnClickListener(this);
        dataBinding.toReport.setOnClickListener(this);
        dataBinding.tryIt.setOnClickListener(this);

        // Posted rather than called, so the balance and catalogue requests run on a later
        // main-loop pass, after initView returns.
        handler.sendEmptyMessage(24);
        handler.sendEmptyMessage(21);

        XLinearLayoutManager mLayoutManager = new XLinearLayoutManager(KifuPreviewActivity.this);
        dataBinding.analysisRlv.setLayoutManager(mLayoutManager);
        // A zero-delay post runs the fold-screen sizing on a later main-loop pass, so the root
        // width, top view height and bottom bar position are read after the views have been laid
        // out.
        dataBinding.board.postDelayed(() -> ImgAdaptationUtil.adjustFoldView(dataBinding.board,
                dataBinding.getRoot().getWidth(),
                dataBinding.topView.getHeight(),
                dataBinding.llBottom.getTop(),
                PxUtils.dip2px(this, 106),
                1f), 0);
    }

    @Override
    public void initData() {
        // The caller must supply the entity under "KIFU_SAVE_INFO": setData reads its fields
        // straight away.
        kifuSaveEntity = (KifuSaveEntity) getIntent().getSerializableExtra("KIFU_SAVE_INFO");
        setData();//设置数据
    }

    private KifuSaveEntity kifuSaveEntity;

    @Override
    public void onClick(View v) {
        // Every tool except stepping, hands, sharing, try-it and edit is refused with a toast on
        // capture-rule records. Paid tools also pass the login interceptor first. thisClickTool is
        // recorded after the click so a purchase triggered by the reply repeats the same tool.
        switch (v.getId()) {
            case R.id.base_left_layout://返回
                back();
                break;
            case R.id.show_hands://手数
                processClickShowNumber();
                break;
            case R.id.area://领地
                // 吃子模式，屏蔽领地
                if ("capture".equals(kifuSaveEntity.rule)) {
                    MyToast.showToast(this, "吃子对局不能使用领地");
                    return;
                }

                if (BaseUtils.loginInterceptor(KifuPreviewActivity.this)) {
                    processClickShowArea();
                    thisClickTool = "AREA";
                }
                break;
            case R.id.options://支招
                // 吃子模式，屏蔽支招
                if ("capture".equals(kifuSaveEntity.rule)) {
                    MyToast.showToast(this, "吃子对局不能使用支招");
                    return;
                }

                if (BaseUtils.loginInterceptor(KifuPreviewActivity.this)) {
                    processClickShowOptions();
                    thisClickTool = "OPTIONS";
                }
                break;
            case R.id.variant://变化图
                // 吃子模式，屏蔽变化图
                if ("capture".equals(kifuSaveEntity.rule)) {
                    MyToast.showToast(this, "吃子对局不能使用变化图");
                    return;
                }

                if (BaseUtils.loginInterceptor(KifuPreviewActivity.this)) {
                    processClickShowVariant();
                    thisClickTool = "VARIANT";
                }
                break;
            case R.id.left_one://后退
                // The back arrow has three meanings. In label mode it trims one variation move. In
                // try-it it undoes one try-it move. Otherwise it steps the main line back one
                // move, never below 0, and rebuilds situationStr and reviewList for the new index.
                if (playBoardHelper.isLabelMode) {//是否是分支
                    VoiceUtil.setSoundSource(this, R.raw.variation_del);
                    showBranchClickReduce();
                } else {
                    if (tryingStatus) {
                        tryItSlideReduce();
                    } else {
                        resultPlaceCount = resultPlaceCount != 0 ? resultPlaceCount - 1 : resultPlaceCount;
                        processClickReviewBack(resultPlaceCount);
                        clickForKifuDataChange(resultPlaceCount);//变更原始数据
                    }
                }
                break;
            case R.id.right_one://前进
                if (playBoardHelper.isLabelMode) {//是否是分支
                    VoiceUtil.setSoundSource(this, R.raw.variation_del);
                    showBranchClickAdd();
                } else {
                    if (tryingStatus) {
                        tryItSlideAdd();
                    } else {
                        // Forward never passes the controller's move count. At the last move the
                        // index stays put and the board is only redrawn.
                        resultPlaceCount = resultPlaceCount < playBoardHelper.getMoveCount() ? resultPlaceCount + 1 : playBoardHelper.getMoveCount();
                        processClickReviewPlace(resultPlaceCount);
                        clickForKifuDataChange(resultPlaceCount);//变更原始数据
                    }
                }
                break;
            case R.id.base_right_img_two://分享
                ShareUtil.showBottomBarUrl(this, shareUrl, shareTitle.toString(), gameNameStr);
                break;
            case R.id.to_analysis://棋谱研究
                // 吃子模式，屏蔽棋谱研究
                if ("capture".equals(kifuSaveEntity.rule)) {
                    MyToast.showToast(this, "吃子对局不能研究");
                    return;
                }

                if (BaseUtils.loginInterceptor(KifuPreviewActivity.this)) {
                    if (BaseUtils.boardSizeInterceptor(this, mBoardSize, mRule, false, true)) {
                        toAnalysisClick();//棋谱研究
                    }
                }
                break;
            case R.id.to_report://去报告/生成报告
                // 吃子模式，屏蔽生成报告
                if ("capture".equals(kifuSaveEntity.rule)) {
                    MyToast.showToast(this, "吃子对局不能生成报告");
                    return;
                }

                // The report button's label decides what happens. "Already analysed" or "already
                // read" opens the existing report. Any other label hands names, photos, situation,
                // theme and the button views to the application-wide report dialog, which can
                // update the button in place.
                if (getString(R.string.already_analysis).equals(dataBinding.toReportTv.getText().toString())) {
                    toReportOrigin();
                } else if (getString(R.string.already_read).equals(dataBinding.toReportTv.getText().toString())) {
                    toReportOrigin();
                } else {
                    SelsatoApplication application = SelsatoApplication.getAppInstance();
                    application.setReportContext(Integer.parseInt(kifuId),
                            activityVBaseBinding.titleText.getText().toString(),
                            dataBinding.topView.databinding.leftName.getText().toString(),
                            dataBinding.topView.databinding.rightName.getText().toString(),
                            this.kifuSituation,
                            getLeftPhoto(),
                            getRightPhoto(),
                            this.isBlack,
                            dataBinding.toReportTv,
                            dataBinding.toReportIv,
                            mBoardSize);
                    SelsatoApplication.getAppInstance().showReportDialog("00");
                    needBackRefresh = true;//需要在返回刷新页面
                }
                break;
            case R.id.try_it://试一试
                if (!tryingStatus) {
                    startTryIt();
                } else {
                    closeTryIt();
                }
                break;
            case R.id.base_right_img://编辑
                // The edit screen receives the current setup, every move from the controller and
                // the analysis status. It is started with request code 2021, and onActivityResult
                // reloads the page only when the result code is also 2021.
                Intent intent = new Intent(this, KifuRecordActivity.class);
                kifuSaveEntity.letSituation = letSituation;
                kifuSaveEntity.situation = playBoardHelper.getAllMovesString();
                kifuSaveEntity.analyze_status = analyzeStatus;
                intent.putExtra("KifuRecordActivity_EDIT_INFO", kifuSaveEntity);
                startActivityForResult(intent, 2021);
                break;
            default:
                break;
        }
        this.handler.removeMessages(53);
    }


    /**
     * Builds the whole page from kifuSaveEntity. onActivityResult calls it again after an edit, so
     * every view it touches is set explicitly rather than assumed to be in its default state. The
     * record type flags, board size and rule come first because initBoardView, the tool layout and
     * the load request depend on them.
     */
    private void setData() {
        String kifu_type = kifuSaveEntity.kifu_type;
        if (!StringUtils.isEmpty(kifu_type)) {
            if (kifu_type.equals(getString(R.string.my_board))) {//自携
                isMyBoard = true;
            } else if (kifu_type.equals(getString(R.string.my_upload))) {//上传
                isMyUpload = true;
            }
        }
        // Only a starting value: the final branch of this method calls areaNoCharge or
        // areaNeedCharge, which overwrite it.
        this.areaNeedCharge = isMyBoard;
        // Integer.parseInt throws if road is not a plain number, so the entity must carry a
        // numeric size.
        this.mBoardSize = Integer.parseInt(kifuSaveEntity.road);
        String rules = kifuSaveEntity.rule;
        mRule = rules == null ? "chinese" : rules;
        // The board must be sized and given its touch listener before the load callback replays
        // any moves on it.
        this.initBoardView(mBoardSize);

        this.isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        activityVBaseBinding.baseRightImg.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? R.drawable.edit_dark : R.drawable.edit_light));
        activityVBaseBinding.baseRightImgTwo.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? R.drawable.share_dark : R.drawable.share_light));
        activityVBaseBinding.baseRightLayout.setVisibility(isMyBoard ? View.GONE : View.VISIBLE);
        activityVBaseBinding.baseRightImg.setVisibility(isMyBoard ? View.GONE : View.VISIBLE);
        activityVBaseBinding.baseRightImgTwo.setVisibility(isMyUpload ? View.VISIBLE : View.GONE);

        // The login flag controls whether the tool count badges are shown here and filled in
        // onMyStoreItemsSuccess.
        alreadyLogin = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", false);
        handler.sendEmptyMessage(24);
        handler.sendEmptyMessage(28);

        dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        //data
        this.kifuId = kifuSaveEntity.kifu_id;
        this.analyzeStatus = kifuSaveEntity.analyze_status;
        this.predictStatus = kifuSaveEntity.predictStatus;
        this.analyzePo = kifuSaveEntity.analyze_po;
        this.gameNameStr = kifuSaveEntity.name;
        this.gameTimeStr = kifuSaveEntity.date;
        this.leftPhoto = kifuSaveEntity.b_photo;
        this.rightPhoto = kifuSaveEntity.w_photo;

        String leftNameStr = kifuSaveEntity.b_name;
        String leftLevelStr = kifuSaveEntity.b_level;
        String rightNameStr = kifuSaveEntity.w_name;
        String rightLevelStr = kifuSaveEntity.w_level;
        this.gameResultStr = kifuSaveEntity.result;

        // The record is loaded through handler code 85. Its reply arrives later in one of the
        // record callbacks, which replay the moves, so nothing below may rely on the board already
        // holding the game.
        Message messageForKifuInfo = Message.obtain();
        messageForKifuInfo.what = 85;
        messageForKifuInfo.obj = this.kifuId;
        handler.sendMessage(messageForKifuInfo);
        //设置头像
        RoundImgUtil.setRoundImg(this, getLeftPhoto(), dataBinding.topView.databinding.leftImg, PxUtils.dip2px(this, 5));
        RoundImgUtil.setRoundImg(this, getRightPhoto(), dataBinding.topView.databinding.rightImg, PxUtils.dip2px(this, 5));

        BaseUtils.setPhotoBg(KifuPreviewActivity.this, dataBinding.topView.databinding.leftImg, "" + leftPhoto);
        BaseUtils.setPhotoBg(KifuPreviewActivity.this, dataBinding.topView.databinding.rightImg, "" + rightPhoto);
        //名称
        if (null != gameNameStr && (gameNameStr.equals("升降战") || gameNameStr.equals("自由战"))) {
            String komi = "";
            try {
                komi = new MapUtil().getKomi(Float.parseFloat(kifuSaveEntity.komi));
                if (TextUtils.isEmpty(komi)) {
                    komi = RuleRepository.getInstance().formatHandicapLabel(Float.parseFloat(kifuSaveEntity.komi));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (kifuSaveEntity.blackDevice != 9 && kifuSaveEntity.whiteDevice != 9) {
                activityVBaseBinding.titleText.setText(StringGetUtil.getLanRes(gameNameStr) + " " + komi);
            } else {
                // 吃子模式 贴目类型
                if ("capture".equals(kifuSaveEntity.rule)) {
                    String capSizeStr = mBoardSize == 13 ? "13路吃5子" : "9路吃3子";
                    activityVBaseBinding.titleText.setText(getString(R.string.capture_ches) + gameNameStr + " " + capSizeStr);
                } else {
                    activityVBaseBinding.titleText.setText(getString(R.string.capture_ches) + gameNameStr + " " + MapUtil.getKomi(kifuSaveEntity.komi, mBoardSize, kifuSaveEntity.rule));
                }
            }
        } else {
            activityVBaseBinding.titleText.setText(gameNameStr);
        }

        //赋值
        dataBinding.topView.databinding.leftName.setText(leftNameStr);
        dataBinding.topView.databinding.leftLevel.setText(leftLevelStr);
        dataBinding.topView.databinding.rightName.setText(rightNameStr);
        dataBinding.topView.databinding.rightLevel.setText(rightLevelStr);

        // 设置胜负时适配吃子模式
        if ("capture".equals(mRule)) {
            if (kifuSaveEntity.blackDevice == 9 || kifuSaveEntity.whiteDevice == 9) {
                dataBinding.topView.databinding.handsNum.setText(mapUtil.getCaptureGamesResultSymbol(gameResultStr));
            } else {
                dataBinding.topView.databinding.handsNum.setText(mapUtil.getGamesResultSymbol(gameResultStr, mRule));
            }
        } else {
            dataBinding.topView.databinding.handsNum.setText(mapUtil.getGamesResultSymbol(gameResultStr, mRule));
        }

        // Same three-way rule as onGetKifuInfoSuccess. A non-zero analyzeStatus shows the analysed
        // state, with one icon when analyzePo is at most 1600 and another above it. Otherwise
        // predictStatus 1 shows the read state, and anything else shows the generate-report state.
        if (analyzeStatus != 0) {//已经分析
            RoundImgUtil.setImg(this, analyzePo <= 1600 ? R.drawable.origin_lib_report_icon : R.drawable.quality_report_icon,
                    dataBinding.toReportIv);
            dataBinding.toReportTv.setText(R.string.already_analysis);
        } else if (predictStatus == 1) {//已经解读
            RoundImgUtil.setImg(this, R.drawable.kifu_read_rank_btn, dataBinding.toReportIv);
            dataBinding.toReportTv.setText(getString(R.string.already_read));
        } else {//生成报告
            RoundImgUtil.setImg(this, this.isBlack ? R.drawable.gen_report_btn_dark : R.drawable.gen_report_btn_light,
                    dataBinding.toReportIv);
            dataBinding.toReportTv.setText(getString(R.string.to_report));
        }
        //设置分享数据
        shareUrl = "https://m.goboard.example/app/" + (this.isBlack ? "dark" : "light") + "/zh/sgf/" + kifuId;
        shareTitle = new StringBuilder(getString(R.string.goapp_title));
        shareTitle.append(" | ").append(leftNameStr).append("(").append(getString(R.string.black_board)).append(")").append(" vs ").append(rightNameStr).append("(").append(getString(R.string.white_board)).append(")").append("，").append(mapUtil.getGamesResultSymbol(gameResultStr));

        this.isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));

        // A result containing "B+" gives the left (black) player the winning image. Any other
        // non-null result gives the winning image to the right side. "R+R", "N+R" and "" hide both
        // images.
        if (gameResultStr != null) {
            boolean blackWinStatus = gameResultStr.contains("B+");
            if (blackWinStatus) {//黑胜
                dataBinding.topView.databinding.leftResultImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.black_win_dark : R.drawable.black_win_light));
                dataBinding.topView.databinding.rightResultImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.white_loser_dark : R.drawable.white_loser_light));
            } else {//白胜
                dataBinding.topView.databinding.leftResultImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.white_loser_dark : R.drawable.white_loser_light));
                dataBinding.topView.databinding.rightResultImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.black_win_dark : R.drawable.black_win_light));
            }

            if ("R+R".equals(gameResultStr) || "N+R".equals(gameResultStr) || "".equals(gameResultStr)) {
                dataBinding.topView.databinding.leftResultImg.setVisibility(View.GONE);
                dataBinding.topView.databinding.rightResultImg.setVisibility(View.GONE);
            } else {
                dataBinding.topView.databinding.leftResultImg.setVisibility(View.VISIBLE);
                dataBinding.topView.databinding.rightResultImg.setVisibility(View.VISIBLE);
            }
        }

        //只有结果没有结果数据时 不显示
        dataBinding.topView.databinding.handsNum.setVisibility("".equals(gameResultStr) ? View.GONE : View.VISIBLE);

        //段位
        if (!StringUtils.isEmpty(leftLevelStr) && !getString(R.string.unranked).equals(leftLevelStr)) {
            dataBinding.topView.databinding.leftLevel.setVisibility(View.VISIBLE);
        } else {
            dataBinding.topView.databinding.leftLevel.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(rightLevelStr) && !getString(R.string.unranked).equals(rightLevelStr)) {
            dataBinding.topView.databinding.rightLevel.setVisibility(View.VISIBLE);
        } else {
            dataBinding.topView.databinding.rightLevel.setVisibility(View.GONE);
        }
        //后台设置的工具 和 自携棋盘过来的数据 做差异处理
        ImgAdaptationUtil imgAdaptationUtil = new ImgAdaptationUtil(this);
        List<View> views = new ArrayList<>();
        // My-board records get four tools: territory, hands, try-it and research. They also get
        // the analysis list and free territory, while suggestions, variations and reports are
        // hidden. Other records get all seven tools, with paid territory and no list. On a first
        // load dataDataBeanForMyBoard is still null, so optionsSuccessMethodMyBoard returns at
        // once; after an edit it redraws the previous analysis.
        if (isMyBoard) {
            views.add(dataBinding.area);
            views.add(dataBinding.showHands);
            views.add(dataBinding.tryIt);
            views.add(dataBinding.toAnalysis);//研究不区分
            optionsSuccessMethodMyBoard(dataDataBeanForMyBoard);
            areaNoCharge();
            dataBinding.analysisRlv.setVisibility(View.VISIBLE);
            dataBinding.toReport.setVisibility(View.GONE);
            dataBinding.options.setVisibility(View.GONE);
            dataBinding.variant.setVisibility(View.GONE);
        } else {
            views.add(dataBinding.area);
            views.add(dataBinding.options);
            views.add(dataBinding.variant);
            views.add(dataBinding.showHands);
            views.add(dataBinding.tryIt);
            views.add(dataBinding.toAnalysis);//研究不区分
            views.add(dataBinding.toReport);//生成/查看报告
            areaNeedCharge();
            dataBinding.analysisRlv.setVisibility(View.GONE);
            dataBinding.toReport.setVisibility(View.VISIBLE);
            dataBinding.options.setVisibility(View.VISIBLE);
            dataBinding.variant.setVisibility(View.VISIBLE);
        }
        imgAdaptationUtil.setToolsWidth(views);
    }

    /**
     * 设置我的棋盘数据
     */
    private void setMyBoardData(GetMyBoardKifuBean.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }

        dataBinding.analysisLin.setVisibility(View.VISIBLE);
        dataBinding.analysisRlv.setVisibility(View.VISIBLE);
        // Redo moves from any earlier load no longer apply to the replayed line.
        this.reviewList.clear();//悔棋数据清空
        String moves = dataBean.getMoves();
        // 从 moves 中解析出 komi
        kifuSaveEntity.komi = SgfParser.getKomi(moves);
        // 从 moves 中解析出 rule
        kifuSaveEntity.rule = SgfParser.getRules(moves);
        this.letSituation = SgfParser.setupStonesString(moves, this.mBoardSize);
        this.kifuStoneStrDM = SgfParser.getMoveString(moves, this.mBoardSize);
        this.situationStrDM = this.kifuStoneStrDM;//上下文使用
        this.situationStr = this.kifuStoneStrDM;
        LogUtil.e("OpenBoardActivity-Test", "kifu preview    letSituation: " + letSituation);
        LogUtil.e("OpenBoardActivity-Test", "kifu preview    kifuStoneStrDM: " + kifuStoneStrDM);

        //let
        playBoardHelper.setupPosition(this, dataBinding.board, this.letSituation);
        //result
        boolean b = this.playBoardHelper.playMoves(this, dataBinding.board, situationStrDM);
        if (b) {
            this.resetTools();
        } else {
            MyToast.showToast(this, getString(R.string.kifu_error_text), Toast.LENGTH_SHORT);
        }

        this.resultPlaceCount = this.playBoardHelper.getMoveCount();
        this.setProgressNumber(this.playBoardHelper.getMoveCount());

        Gson gson = new Gson();
        // The nested analysis arrives as a JSON string inside data. It is parsed once here and
        // kept for every later redraw of the suggestion list.
        this.dataDataBeanForMyBoard = gson.fromJson(dataBean.getData(), GetMyBoardKifuBean.DataBean.DataDataBean.class);
        optionsSuccessMethodMyBoard(dataDataBeanForMyBoard);

        //缓存领地数据
        this.areaListForMyBoard = AlgorithmUtil.myBoardAreaToArea(dataBean.getArea());
        this.areaSpaceStr = AlgorithmUtil.myBoardAreaToAreaForSH(dataBean.getArea());//需要单独分区处理
        this.kifuSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        // setProgressNumber has just written the full move count into the current label, so this
        // reads the final move index. Free territory and the list are valid only there.
        this.myBoardPlaceCount = Integer.parseInt(dataBinding.progressLayout.currentProgressNumber.getText().toString());
    }

    private GetMyBoardKifuBean.DataBean.DataDataBean dataDataBeanForMyBoard;

    //我的棋谱数据
    private void getKifuDataMyBoard(String kifuId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", kifuId);
        presenterKifuData.requestKifuData(map);
    }

    //棋谱数据
    private void getKifuData(String kifuId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", kifuId);
        map.put("username", userName);//用户名
        presenterKifuData.requestMyBoardData(map);
    }

    //购买工具
    private void onBuyTools(int buyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", buyId);
        map.put("username", userName);
        buyToolsPresenter.onBuyStoreItemsRequest(String.valueOf(buyId), map);
    }

    //黑方头像 为空时使用默认头像
    private String getLeftPhoto() {
        return leftPhoto == null ? "https://public.goboard.example/user/photo/upload/sys_0_black.png" : leftPhoto;
    }

    //白方头像 为空时使用默认头像
    private String getRightPhoto() {
        return rightPhoto == null ? "https://public.goboard.example/user/photo/upload/sys_0_white.png" : rightPhoto;
    }

    //显示 隐藏 手数
    private void processClickShowNumber() {
        showNumberState = BaseUtils.processClickShowNumber(playBoardHelper, showNumberState);
        playBoardHelper.refreshMarks(dataBinding.board);
    }

    /**
     * 试一试模式
     */
    private void startTryIt() {
        dataBinding.tryItLin.setBackground(ContextCompat.getDrawable(this, this.isBlack ? R.drawable.play_tool_dark : R.drawable.play_tool_light));
        dataBinding.tryItText.setTextColor(ContextCompat.getColor(this, this.isBlack ? R.color.color_black_fff6f0da : R.color.color_text_2242ad));
        dataBinding.tryItImg.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? R.drawable.try_it_already_dark : R.drawable.try_it_already_light));
        playBoardHelper.enterVariation(this, dataBinding.board);
        tryingStatus = true;
        //在变化图状态 进入试一试
        if (playBoardHelper.isLabelMode) {
            String string = variantStr;
            setTryItSituationStr(string);
            playBoardHelper.playMoves(this, dataBinding.board, string);
            playAudioForDropVariant(string.split(",").length);
            sureClickForShowVariant();
        }
        clearToolEffect();
        resetTools();
        unClickForShowHands();
        dataBinding.progressLayout.tvCenter.setAlpha(0.3f);
        dataBinding.progressLayout.currentProgressNumber.setAlpha(0.3f);
        dataBinding.progressLayout.allProgressNumber.setAlpha(0.3f);
        playBoardHelper.setMarkStyle(0);
        playBoardHelper.setMarkHidden(false);
        playBoardHelper.setHasPreviewStone(false);
        playBoardHelper.setInteractive(false);
        playBoardHelper.refreshMarks(dataBinding.board);
        sureClickForShowArea();
        sureClickForShowOptions();
        setProgressBtnStateForTryIt();
        //领地赋值 需要收费 但无数据
        areaNeedCharge();
        dataBinding.analysisRlv.setVisibility(View.INVISIBLE);
        dataBinding.progressLayout.resultEasyProgress.setAlpha(0.3f);
        dataBinding.progressLayout.resultEasyProgress.setupTouch(this, false);
        dataBinding.progressLayout.tvCenter.setAlpha(0.3f);
        dataBinding.progressLayout.currentProgressNumber.setAlpha(0.3f);
        dataBinding.progressLayout.allProgressNumber.setAlpha(0.3f);
    }


    /**
     * 关闭试一试
     */
    private void closeTryIt() {
        dataBinding.tryItLin.setBackground(ContextCompat.getDrawable(this, this.isBlack ? R.drawable.play_tool_dark_already : R.drawable.play_tool_light_already));
        dataBinding.tryItText.setTextColor(ContextCompat.getColor(this, this.isBlack ? R.color.color_text_2242ad : R.color.color_black_fff6f0da));
        dataBinding.tryItImg.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? R.drawable.try_it_already_light : R.drawable.try_it_already_dark));
        if (this.tryItReviewList != null) {
            this.tryItReviewList.clear();
        }
        this.tryItSituationStr = "";
        this.tryItSituationStrDM = this.tryItSituationStr;
        playBoardHelper.exitVariation(this, dataBinding.board);
        tryingStatus = false;
        sureClickForShowHands();
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();
        dataBinding.progressLayout.tvCenter.setAlpha(1f);
        dataBinding.progressLayout.currentProgressNumber.setAlpha(1f);
        dataBinding.progressLayout.allProgressNumber.setAlpha(1f);

        this.resetBoard();
        playBoardHelper.setupPosition(this, dataBinding.board, this.letSituation);
        if (situationStrDM != null && !"".equals(situationStrDM) && situationStrDM.contains(",")) {
            playBoardHelper.playMoves(this, dataBinding.board, situationStrDM);
            playBoardHelper.goToMove(dataBinding.board, Integer.parseInt(dataBinding.progressLayout.currentProgressNumber.getText().toString()), false);
        }
        this.setProgressBtnState();

        this.setStoneNumberStatus(showNumberState);
        this.resetTools();
        variantStr = "";
        if (!tryingStatus) {
            dataBinding.progressLayout.tvCenter.setAlpha(1f);
            dataBinding.progressLayout.currentProgressNumber.setAlpha(1f);
            dataBinding.progressLayout.allProgressNumber.setAlpha(1f);
            dataBinding.progressLayout.resultEasyProgress.setAlpha(1f);
            dataBinding.progressLayout.resultEasyProgress.setupTouch(this, true);
        }
        optionsSuccessMethodMyBoard(dataDataBeanForMyBoard);
    }


    /**
     * Enables the step buttons by comparing token counts: length is the longest try-it line,
     * length2 the part on the board. Equal counts of 0 disable both buttons and the scrubber.
     * Equal counts above 0 mean the tip has been reached, so only back works. A larger longest
     * line enables forward, and back too unless nothing is on the board. Example: longest "a,b,c"
     * with "a" shown gives 3 against 1, so both arrows are active.
     */
    private void setProgressBtnStateForTryIt() {
        if (this.tryItSituationStr == null || this.tryItSituationStrDM == null) {
            dataBinding.progressLayout.leftOne.setClickable(false);
            dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.left_icon_forbidden_dark : R.drawable.left_icon_forbidden_light));
            dataBinding.progressLayout.rightOne.setClickable(false);
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.left_icon_forbidden_dark : R.drawable.left_icon_forbidden_light));
        } else {
            int length = "".equals(this.tryItSituationStrDM) ? 0 : this.tryItSituationStrDM.contains(",") ? this.tryItSituationStrDM.split(",").length : 1;
            int length2 = "".equals(this.tryItSituationStr) ? 0 : this.tryItSituationStr.contains(",") ? this.tryItSituationStr.split(",").length : 1;
            if (length == length2) {
                if (length == 0) {
                    dataBinding.progressLayout.leftOne.setClickable(false);
                    dataBinding.progressLayout.rightOne.setClickable(false);
                    dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.left_icon_forbidden_dark : R.drawable.left_icon_forbidden_light));
                    dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.left_icon_forbidden_dark : R.drawable.left_icon_forbidden_light));
                    dataBinding.progressLayout.resultEasyProgress.setupTouch(this, false);
                } else {
                    dataBinding.progressLayout.leftOne.setClickable(true);
                    dataBinding.progressLayout.rightOne.setClickable(false);
                    dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.left_icon_active_dark : R.drawable.left_icon_active_light));
                    dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.left_icon_forbidden_dark : R.drawable.left_icon_forbidden_light));
                }
            } else {
                if (length > length2) {
                    if (length2 == 0) {//等于0 点击后退不可用
                        dataBinding.progressLayout.leftOne.setClickable(false);
                        dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.left_icon_forbidden_dark : R.drawable.left_icon_forbidden_light));
                    } else {
                        dataBinding.progressLayout.leftOne.setClickable(true);
                        dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.left_icon_active_dark : R.drawable.left_icon_active_light));
                    }
                    dataBinding.progressLayout.rightOne.setClickable(true);
                    dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.left_icon_active_dark : R.drawable.left_icon_active_light));
                }
            }
        }
    }

    //试一试前进一手
    private void tryItSlideAdd() {
        if (this.tryItReviewList != null && this.tryItReviewList.size() != 0) {
            if ("".equals(this.tryItSituationStr)) {
                this.tryItSituationStr = this.tryItReviewList.get(tryItReviewList.size() - 1);
            } else {
                this.tryItSituationStr = this.tryItSituationStr + "," + this.tryItReviewList.get(tryItReviewList.size() - 1);
            }
            playBoardHelper.playMoveOrPass(this, dataBinding.board, this.tryItReviewList.get(tryItReviewList.size() - 1));
            this.tryItReviewList.remove(tryItReviewList.size() - 1);
        }
        this.resetTools();
        this.setProgressBtnStateForTryIt();
        this.sureClickForShowArea();
        this.sureClickForShowOptions();
        this.refreshDismantleSituation();
    }

    //试一试后退一手
    private void tryItSlideReduce() {
        if (this.tryItSituationStr != null && !"".equals(this.tryItSituationStr)) {
            if (this.tryItSituationStr.contains(",")) {
                String[] situation = this.tryItSituationStr.split("");
                for (int i = situation.length - 1; i >= 0; i--) {
                    if (",".equals(situation[i])) {
                        this.tryItReviewList.add(this.tryItSituationStr.substring(BaseUtils.getI(this.tryItSituationStr, i)));
                        this.tryItSituationStr = this.tryItSituationStr.substring(0, i);
                        break;
                    }
                }
            } else {
                this.tryItReviewList.add(this.tryItSituationStr);
                this.tryItSituationStr = "";
            }
            playBoardHelper.rollbackTo(dataBinding.board, 1);
        }
        this.resetTools();
        this.setProgressBtnStateForTryIt();
        VoiceUtil.setSoundSource(this, R.raw.kifu_record_back);
        this.sureClickForShowArea();
        this.sureClickForShowOptions();
        this.refreshDismantleSituation();
    }

    /**
     * 设置当前试一试的棋局数据
     */
    private void setTryItSituationStr(String currentSituationNodeStr) {
        if (!tryingStatus) {
            return;
        }
        if (this.tryItSituationStr == null || "".equals(this.tryItSituationStr)) {
            this.tryItSituationStr = currentSituationNodeStr;
        } else {
            if (!"".equals(currentSituationNodeStr)) {
                this.tryItSituationStr = this.tryItSituationStr + "," + currentSituationNodeStr;
            }
        }
        this.tryItSituationStrDM = this.tryItSituationStr;
        if (this.tryItReviewList != null) {
            this.tryItReviewList.clear();
        }
        this.setProgressBtnStateForTryIt();
        this.refreshDismantleSituation();
    }

    /**
     * 处理棋盘点击
     */
    @SuppressLint("SetTextI18n")
    public void processMotionDownClick(float x, float y) {
        final StoneCoord coord = dataBinding.board.getNearestCoord(mFlingBeginX, mFlingBeginY);
        if (topBottomSlide) {//触摸事件上下滑动 棋盘不做处理
            clearToolEffect();
        } else {
            if ((!playBoardHelper.showInfluence && !playBoardHelper.isLabelMode && !playBoardHelper.showGreenMarks) || leftRightSlide) {
                final StoneCoord coordX = dataBinding.board.getNearestCoord(x, y);
                placeStone(coordX);
            } else {
                if (playBoardHelper.showInfluence) {//只有领地模式的时候
                    sureClickForShowArea();
                } else if (playBoardHelper.isLabelMode) {//变化图状态
                    if (variantList != null && coord != null) {
                        for (int i = 0; i < variantList.size(); i++) {
                            if (playBoardHelper.isLabelMode && variantList.get(i).equals(AlgorithmUtil.xyToHandsNumber(coord.x, coord.y, this.mBoardSize))) {
                                // The loop index is zero-based, so one is added to turn it into a
                                // move count. A tap on the third variation move gives branchLength
                                // 3.
                                i++;//选点是索引 下标从0开始
                                this.branchLength = i;
                                if (dataDataBeanForMyBoard != null) {
                                    this.showBranchForMyBoard(dataDataBeanForMyBoard.getOptions().get(mPosition).getCoord() + "," + dataDataBeanForMyBoard.getOptions().get(mPosition).getVariation(), branchLength);
                                } else {
                                    getMyBoardBranch();
                                }
                                VoiceUtil.setSoundSource(this, R.raw.variation_del);
                                break;
                            } else {
                                if (i == variantList.size() - 1) {
                                    sureClickForShowVariant();
                                    sureClickForShowHands();
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    sureClickForShowOptions();
                }
            }
        }
    }

    /**
     * Tests the lowest bit, which also works for negative numbers (-3 & 1 is 1). The parity of the
     * move count decides which colour the territory and suggestion values refer to.
     */
    public boolean isOdd(int num) {
        // 判断最低位是否为1来确定奇数
        return (num & 1) != 0;
    }

    /**
     * 判断当前局面是否包含坐标坐标
     */
    private boolean getIsContains(String situationL, String stoneNodeStr) {
        boolean isContains = false;
        if (situationL == null || "".equals(situationL)) {
            return false;
        } else {
            if (!situationL.contains(",")) {//如果只有1步
                return stoneNodeStr.equals(situationL);
            } else {
                String[] split = situationL.split(",");
                for (String s : split) {
                    if (stoneNodeStr.equals(s)) {
                        return true;
                    }
                }
            }
        }
        return isContains;
    }

    //处理抬起数据  提供领地 支招  变化图
    public void processMotionUp(float x, float y) {
        if (topBottomSlide) {//触摸事件上下滑动 棋盘不做处理
            clearToolEffect();
        } else {
            if (((playBoardHelper.showInfluence || playBoardHelper.isLabelMode || playBoardHelper.showGreenMarks)) && !leftRightSlide) {
                if (playBoardHelper.showInfluence) {//只有领地模式的时候
                    sureClickForShowArea();
                } else if (playBoardHelper.isLabelMode) {//变化图状态
                    sureClickForShowVariant();
                } else {//支招模式
                    sureClickForShowOptions();
                }
            }
        }
    }

    //上下滑动事件 清楚所有工具效果
    private void clearToolEffect() {
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();
        sureClickForShowDraft();
        sureClickForShowHands();
        areaDataStr = null;
        optionsDataStr = null;
        variationDataStr = null;
        variationDataStrDM = null;
    }

    //落子 进入试一试模式
    private void placeStone(StoneCoord coord) {
        if (coord == null) {
            coord = dataBinding.board.getHighlightLabelCoord();
        }
        if (coord == null) {
            return;
        }
        boolean status;
        String stoneNodeStr = playBoardHelper.toHandsNumber(coord.x, coord.y);

        if (!tryingStatus) {
            if (reviewList != null && reviewList.size() != 0) {
                if (!stoneNodeStr.equals(reviewList.get(reviewList.size() - 1))) {
                    startTryIt();
                    status = playBoardHelper.playMoveOrPass(this, dataBinding.board, stoneNodeStr);
                } else {
                    //与棋谱下一手相同 沿棋谱前进一手
                    if (this.situationStr == null || "".equals(this.situationStr)) {
                        this.situationStr = reviewList.get(reviewList.size() - 1);
                    } else {
                        this.situationStr = this.situationStr + "," + reviewList.get(reviewList.size() - 1);
                    }
                    reviewList.remove(reviewList.size() - 1);
                    resultPlaceCount = resultPlaceCount + 1;
                    playBoardHelper.goToMove(dataBinding.board, resultPlaceCount, true);
                    dataBinding.progressLayout.currentProgressNumber.setText(String.valueOf(resultPlaceCount));
                    dataBinding.progressLayout.resultEasyProgress.setProgress(resultPlaceCount);
                    EasyProgressUtil.onProgressAnalysisAdd(playBoardHelper.getMoveCount(), resultPlaceCount - 1, dataBinding.progressLayout.resultEasyProgress);
                    VoiceUtil.setSoundSource(this, R.raw.place);
                    // Advancing along the record already updated the labels, so the capture
                    // counter block below is skipped.
                    status = false;
                }
            } else if (!getIsContains(situationStrDM, stoneNodeStr)) {
                startTryIt();
                status = playBoardHelper.playMoveOrPass(this, dataBinding.board, stoneNodeStr);
            } else {
                status = false;
            }
        } else {/*试一试状态直接落子*/
            status = playBoardHelper.playMoveOrPass(this, dataBinding.board, stoneNodeStr);
            resetTools();
        }
        // A successful try-it move extends the try-it line. Otherwise the main line's progress is
        // reset to the controller's count. The left and right counters then show getLibertyCount
        // for -1 and 1.
        if (status) {
            if (tryingStatus) {
                setTryItSituationStr(stoneNodeStr);
            } else {
                resultPlaceCount = playBoardHelper.getMoveCount();
                this.setProgressNumber(resultPlaceCount);
            }
            dataBinding.topView.databinding.leftRaisin.setText(String.valueOf(playBoardHelper.getLibertyCount(-1)));
            dataBinding.topView.databinding.rightRaisin.setText(String.valueOf(playBoardHelper.getLibertyCount(1)));
            dataBinding.board.setHighlightLabelCoord(null);
        }
    }

    /**
     * Counts 1 to 4 each have their own clip, 5 to 7 share one, and 8 or more share another. A
     * count of 0 or less plays nothing, so a six-move variation gets the shared 5-to-9 clip.
     */
    private void playAudioForDropVariant(int voiceIndex) {
        if (1 == voiceIndex) {
            VoiceUtil.setSoundSource(this, R.raw.voice_mode_cont_tryyourself_1);
        } else if (2 == voiceIndex) {
            VoiceUtil.setSoundSource(this, R.raw.voice_mode_cont_tryyourself_2);
        } else if (3 == voiceIndex) {
            VoiceUtil.setSoundSource(this, R.raw.voice_mode_cont_tryyourself_3);
        } else if (4 == voiceIndex) {
            VoiceUtil.setSoundSource(this, R.raw.voice_mode_cont_tryyourself_4);
        } else if (5 <= voiceIndex && 8 > voiceIndex) {
            VoiceUtil.setSoundSource(this, R.raw.voice_mode_cont_tryyourself_5_9);
        } else if (8 <= voiceIndex) {
            VoiceUtil.setSoundSource(this, R.raw.voice_mode_cont_tryyourself_10);
        }
    }

    //清空工具数据缓存
    private void resetTools() {
        areaDataStr = null;
        optionsDataStr = null;
        variationDataStr = null;
        variationDataStrDM = null;
    }

    //重置棋盘数据
    private void resetBoard() {
        dataBinding.board.reset();
        playBoardHelper.resetBoardState(dataBinding.board);
    }

    //初始化棋盘
    @SuppressLint("ClickableViewAccessibility")
    private void initBoardView(int boardSize) {
        dataBinding.board.setGoTheme(new DefaultBoardTheme(new BitmapCache(this, (int) Runtime.getRuntime().maxMemory() / 16)));
        dataBinding.board.setBoardSize(boardSize);
        playBoardHelper.resetBoard(dataBinding.board);
        dataBinding.board.setOnTouchListener((v, event) -> {
            if (dataBinding.board.getNearestCoord(event.getX(), event.getY()) != null) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN -> {//按压
                        mFlingBeginX = event.getX();
                        mFlingBeginY = event.getY();
                        topBottomSlide = false;
                        leftRightSlide = false;
                        // The baseline that matches the current mode is captured and the other two
                        // are zeroed. A later move event then converts the drag distance into an
                        // absolute target index.
                        if (playBoardHelper.isLabelMode) {//分支进入试一试
                            if (this.variationDataStr != null) {
                                lastNewBranchLength = this.variationDataStr.split(",").length;
                            }
                            lastResultPlaceLength = 0;
                            lastTryItLength = 0;
                        } else {
                            lastNewBranchLength = 0;
                            lastResultPlaceLength = resultPlaceCount;
                            if (this.tryItSituationStr != null) {
                                lastTryItLength = "".equals(this.tryItSituationStr) ? 0 : this.tryItSituationStr.split(",").length;
                            }
                        }
                    }
                    case MotionEvent.ACTION_MOVE -> {//移动
                        float moveX = event.getX();
                        float moveY = event.getY();
                        float ratioY = moveY - mFlingBeginY;
                        float ratioX = moveX - mFlingBeginX;
                        // More than 100 px of vertical drag marks a vertical slide, which later
                        // clears the tools instead of acting on the board. More than 100 px of
                        // horizontal drag suppresses the tap on release.
                        if (ratioY > 100.0f || ratioY < -100.0f) {//上下滑动
                            topBottomSlide = true;
                        }
                        if (ratioX > 100.0f || ratioX < -100.0f) {//左右滑动
                            leftRightSlide = true;
                        }
                        // Dragging over a shown variation turns it into a try-it line first, so
                        // the drag then steps through try-it moves.
                        if (playBoardHelper.isLabelMode) {
                            startTryIt();
                        }
                        if (tryingStatus) {//试一试模式
                            setTransverseSlidesForTryIt(moveX, mFlingBeginX);
                        } else if (playBoardHelper.isLabelMode) {
                            setTransverseSlidesForVariant(moveX, mFlingBeginX);//变化图模式
                        } else {
                            setTransverseSlidesForSlide(moveX, mFlingBeginX);//平时模式
                        }
                    }
                    case MotionEvent.ACTION_UP -> {//抬起
                        if (!leftRightSlide && !topBottomSlide) {
                            processMotionDownClick(event.getX(), event.getY());
                            if (leftRightSlide) {
                                resultPlaceCount = newResultPlaceLength;
                            }
                        }
                    }
                }
            }
            return true;
        });
    }


    //平时模式 棋谱滑动落子后退事件
    private void setTransverseSlidesForSlide(float xm, float x) {
        if (xm - x > 150 || -150 > xm - x) {
            float temp = (xm - x) / 100;
            float results = 0;
            //获取手数差值
            if (temp > 0) {//向前
                results = lastResultPlaceLength + Math.round((float) Math.floor(temp));
                newResultPlaceLength = Math.min((int) results, Integer.parseInt(dataBinding.progressLayout.allProgressNumber.getText().toString()));
            } else {//向后
                if (Integer.parseInt(dataBinding.progressLayout.currentProgressNumber.getText().toString()) > 0) {
                    results = lastResultPlaceLength + Math.round((float) Math.ceil(temp));
                    newResultPlaceLength = Math.max((int) results, 1);
                }
            }
            if (newResultPlaceLength != Integer.parseInt(dataBinding.progressLayout.currentProgressNumber.getText().toString())) {
                if (Integer.parseInt(dataBinding.progressLayout.currentProgressNumber.getText().toString()) > newResultPlaceLength) {//后
                    processClickReviewBack(newResultPlaceLength);
                } else if (Integer.parseInt(dataBinding.progressLayout.currentProgressNumber.getText().toString()) < newResultPlaceLength) {//前
                    processClickReviewPlace(newResultPlaceLength);
                }
                resultPlaceCount = newResultPlaceLength;
                leftRightSlide = true;
                //数据一致性
                clickForKifuDataChange(resultPlaceCount);
            }
        }
    }

    //分支情况 滑动前进后退
    private void setTransverseSlidesForVariant(float xm, float x) {
        if (xm - x > 150 || -150 > xm - x) {
            float temp = (xm - x) / 100;
            int newBranchLength;
            //获取手数差值
            if (temp > 0) {//向前
                newBranchLength = Math.min(lastNewBranchLength + Math.round((float) Math.floor(temp)), variationDataStrDM.split(",").length);
            } else {//向后
                if (this.variationDataStr != null && this.variationDataStr.split(",").length > 0) {
                    newBranchLength = Math.max(lastNewBranchLength + Math.round((float) Math.ceil(temp)), 1);
                } else {
                    newBranchLength = 0;
                }
            }
            if (this.variationDataStr != null && newBranchLength != this.variationDataStr.split(",").length) {
                if (this.variationDataStr.split(",").length > newBranchLength) {//后
                    showBranchClickReduce();
                } else if (this.variationDataStr.split(",").length < newBranchLength) {//前
                    showBranchClickAdd();
                }
                leftRightSlide = true;
                VoiceUtil.setSoundSource(this, R.raw.variation_del);
                areaDataStr = null;
                optionsDataStr = null;
            }
        }
    }

    /**
     * Nothing happens without a try-it line. The target lies between 0 and the longest line's
     * length, so a drag can return to the try-it start. Each move event steps once: with baseline
     * 3, a five-move line and +230 px, the target is 5, reached one move per event.
     */
    private void setTransverseSlidesForTryIt(float xm, float x) {
        if ("".equals(tryItSituationStrDM) || tryItSituationStrDM == null) {
            return;
        }
        if (xm - x > 150 || -150 > xm - x) {
            float temp = (xm - x) / 100;
            int currentTryItPlaceLength = "".equals(tryItSituationStr) ? 0 : tryItSituationStr.split(",").length;
            int newTryItPlaceLength;
            if (temp > 0) {//向前
                newTryItPlaceLength = Math.min(lastTryItLength + Math.round((float) Math.floor(temp)), tryItSituationStrDM.split(",").length);
            } else {//向后
                newTryItPlaceLength = Math.max(lastTryItLength + Math.round((float) Math.ceil(temp)), 0);
            }
            if (currentTryItPlaceLength != newTryItPlaceLength) {
                if (currentTryItPlaceLength > newTryItPlaceLength) {//后退
                    tryItSlideReduce();
                } else {//落子
                    tryItSlideAdd();
                }
                VoiceUtil.setSoundSource(this, R.raw.variation_del);
            }
        }
    }

    //点击后退一步落子
    private void processClickReviewBack(int resultNumber) {
        EasyProgressUtil.onProgressReduce(this.playBoardHelper.getMoveCount(), resultNumber + 1, dataBinding.progressLayout.resultEasyProgress);
        VoiceUtil.setSoundSource(this, R.raw.kifu_record_back);
        areaDataStr = null;
        optionsDataStr = null;
        variationDataStr = null;
        variationDataStrDM = null;
        playBoardHelper.goToMove(dataBinding.board, resultNumber, true);
        this.clearToolEffect();
        dataBinding.progressLayout.currentProgressNumber.setText(String.valueOf(resultNumber));
        this.setProgressBtnState();
        this.setShowVariantBool = false;
        this.sureClickForShowDraft();
        this.setBtnStateForPassAndShowHands();
    }

    //点击前进一步落子
    private void processClickReviewPlace(int resultNumber) {
        EasyProgressUtil.onProgressAdd(this.playBoardHelper.getMoveCount(), resultNumber - 1, dataBinding.progressLayout.resultEasyProgress);
        VoiceUtil.setSoundSource(this, R.raw.place);
        areaDataStr = null;
        optionsDataStr = null;
        variationDataStr = null;
        variationDataStrDM = null;
        playBoardHelper.goToMove(dataBinding.board, resultNumber, true);
        dataBinding.progressLayout.currentProgressNumber.setText(String.valueOf(resultNumber));
        this.clearToolEffect();
        this.setProgressBtnState();
        this.setShowVariantBool = false;
        this.sureClickForShowDraft();
        this.setBtnStateForPassAndShowHands();
    }

    private void setBtnStateForPassAndShowHands() {
        if (playBoardHelper.isLabelMode) {//变化图中 不能添加手数
            unClickForShowHands();
        } else {
            sureClickForShowHands();
        }
    }


    //点击领地
    private void processClickShowArea() {
        setShowAreaBool = !playBoardHelper.isLabelMode;
        if (!playBoardHelper.showInfluence) {
            if (!areaNeedCharge) {//不需要收费
                showAreaForMyBoard();
            } else {
                if (this.areaDataStr == null) {
                    handler.sendEmptyMessage(9);
                } else {
                    showArea(this.areaDataStr);
                }
                playBoardHelper.setShowInfluence(true);
            }
        } else {
            sureClickForShowArea();
        }
        sureClickForShowOptions();
        sureClickForShowDraft();
        sureClickForShowHands();
    }

    //请求领地
    private void requestShowArea() {
        String situation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        if (this.variantStr != null && !"".equals(this.variantStr) && this.variantStr.contains(",") && !situation.contains(this.variantStr)) {
            this.branchLength = this.variantStr.split(",").length;
            situation += "," + this.variantStr;
        } else {
            this.branchLength = 0;
        }
        presenter.showArea(BaseUtils.getAreaMapParameter(situation, mBoardSize, "7.5", "chinese", "kifu_player"));
    }


    //显示领地
    private void showArea(String response) {
        VoiceUtil.setSoundSource(this, R.raw.territory);
        alreadyClickForShowArea();
        sureClickForShowOptions();
        dataBinding.areaResult.setVisibility(View.VISIBLE);
        setAraeEffect(response);//请求领地
    }

    @SuppressLint("SetTextI18n")
    private void setAraeEffect(String response) {
        Gson gson = new Gson();
        AreaBean.DataBean dataBean = gson.fromJson(response, AreaBean.DataBean.class);
        if (dataBean != null) {
            double winRate = dataBean.getWinrate();
            double winRateDelta = dataBean.getDelta();
            List<Double> area = dataBean.getArea();

            double b, w, delta, now;
            //黑胜率 BigDecimal，设置小数位数为 3，四舍五入
            BigDecimal Bbd = BigDecimal.valueOf(1 - winRate);
            BigDecimal Bbdr = Bbd.setScale(3, RoundingMode.HALF_UP);

            //白胜率
            BigDecimal Wbd = BigDecimal.valueOf(winRate);
            BigDecimal Wbdr = Wbd.setScale(3, RoundingMode.HALF_UP);

            b = Bbdr.doubleValue();
            w = Wbdr.doubleValue();
            BigDecimal bn = BigDecimal.valueOf(winRateDelta);
            BigDecimal dn = bn.setScale(1, RoundingMode.HALF_UP);
            delta = dn.doubleValue();
            BigDecimal bn1 = BigDecimal.valueOf(Math.abs(winRateDelta));
            BigDecimal bn2 = bn1.setScale(1, RoundingMode.HALF_UP);
            now = bn2.doubleValue();

            if (this.isOdd(Integer.parseInt(dataBinding.progressLayout.currentProgressNumber.getText().toString()) + getSituationStrLength(tryItSituationStr) + (playBoardHelper.isLabelMode ? getSituationStrLength(variationDataStr) : 0))) {
                // delta is signed, so any delta at or below 0 prints its
                // absolute value now with the opposite colour.
                if (delta > 0) {
                    dataBinding.titleScore.setText(getString(R.string.black) + delta + getString(R.string.step));
                } else {
                    dataBinding.titleScore.setText(getString(R.string.white) + now + getString(R.string.step));
                }
            } else {
                if (delta > 0) {
                    dataBinding.titleScore.setText(getString(R.string.white) + delta + getString(R.string.step));
                } else {
                    dataBinding.titleScore.setText(getString(R.string.black) + now + getString(R.string.step));
                }
                double temp = b;
                b = w;
                w = temp;
            }
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams1.weight = (float) b;
            dataBinding.leftBg.setLayoutParams(layoutParams1);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams2.weight = (float) w;
            dataBinding.rightBg.setLayoutParams(layoutParams2);

            DecimalFormat df = new DecimalFormat("0.0%");
            dataBinding.leftScore.setText(df.format(b));
            dataBinding.rightScore.setText(df.format(w));
            dataBinding.leftScore.setVisibility(b * 100 > 15 ? View.VISIBLE : View.GONE);
            dataBinding.rightScore.setVisibility(w * 100 > 15 ? View.VISIBLE : View.GONE);
            playBoardHelper.showInfluence(dataBinding.board, area);
        }
    }

    /**
     * 获取手数
     */
    private int getSituationStrLength(String situationStr) {
        int currentStoneNumber = 0;
        if (situationStr != null && !"".equals(situationStr)) {
            if (situationStr.contains(",")) {
                currentStoneNumber = situationStr.split(",").length;
            } else {
                currentStoneNumber = 1;
            }
        }
        return currentStoneNumber;
    }

    //显示【我的棋盘】领地
    private void showAreaForMyBoard() {
        //取缓存的领地数据
        if (this.areaListForMyBoard != null) {
            VoiceUtil.setSoundSource(this, R.raw.territory);
            alreadyShowArea();
            sureClickForShowDraft();
            playBoardHelper.setShowInfluence(true);
            if (!"".equals(areaSpaceStr)) {//需要处理分区
                String[] split = areaSpaceStr.split(" ");
                playBoardHelper.showTerritory(dataBinding.board, areaListForMyBoard, split);
            } else {//正常显示领地
                playBoardHelper.showInfluence(dataBinding.board, areaListForMyBoard);
            }
            playBoardHelper.clearVariationStones(dataBinding.board);
        }
    }


    /**
     * 点击支招
     */
    private void processClickShowOptions() {
        if (!playBoardHelper.showGreenMarks) {
            if (this.optionsDataStr == null) {
                handler.sendEmptyMessage(10);
            } else {
                showOptions(this.optionsDataStr);
            }
            playBoardHelper.setShowGreenMarks(true);
        } else {
            sureClickForShowOptions();
            sureClickForShowOptions();
        }
        sureClickForShowHands();
        sureClickForShowArea();
        sureClickForShowVariant();
        sureClickForShowDraft();
    }

    //显示支招
    private void showOptions(String response) {
        VoiceUtil.setSoundSource(this, R.raw.options);
        alreadyClickForShowOptions();
        sureClickForShowArea();
        sureClickForShowVariant();
        dataBinding.showHandsImg.setAlpha(1f);
        dataBinding.showHandsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_text_2242ad : R.color.color_black_fff6f0da));
        variantStr = "";
        String allResultPosition = response;
        String[] allResultPositions = allResultPosition.split(",");
        playBoardHelper.showGreenSequence(dataBinding.board, allResultPositions);
        //数字进度改变颜色
        dataBinding.progressLayout.resultEasyProgress.setAlpha(1f);
        dataBinding.progressLayout.resultEasyProgress.setupTouch(this, true);
        dataBinding.progressLayout.tvCenter.setAlpha(1f);
        dataBinding.progressLayout.currentProgressNumber.setAlpha(1f);
        dataBinding.progressLayout.allProgressNumber.setAlpha(1f);
    }

    //请求支招
    private void requestShowOptions() {
        String situation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        presenter.showOptions(BaseUtils.getOptionsMapParameter(situation, mBoardSize, "7.5", "chinese", "kifu_player"));
    }


    //点击正常变化图
    private void processClickShowVariant() {
        if (!playBoardHelper.showInfluence && playBoardHelper.isLabelMode) {
            playBoardHelper.setLabelMode(setShowVariantBool);
        } else if (playBoardHelper.showInfluence && playBoardHelper.isLabelMode) {
            playBoardHelper.setLabelMode(!setShowAreaBool);//取消变化图是对开关状态的来回切换
        }
        if (!playBoardHelper.isLabelMode) {
            if (this.variationDataStr == null) {
                handler.sendEmptyMessage(11);
            } else {
                this.variationDataStr = this.variationDataStrDM;
                showVariant(this.variationDataStr);
                variantStr = this.variationDataStr;
            }
            playBoardHelper.setMarkStyle(0);
            playBoardHelper.setMarkHidden(false);
            playBoardHelper.setLabelMode(true);
            setShowVariantBool = true;
        } else {//点击变化图模式关闭操作
            sureClickForShowVariant();
            sureClickForShowArea();
            sureClickForShowVariant();
            dataBinding.showHandsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_text_2242ad : R.color.color_black_fff6f0da));
            dataBinding.showHands.setClickable(true);
            dataBinding.showHandsImg.setAlpha(1f);
            variantStr = "";
            setProgressBtnState();
            setStoneNumberStatus(showNumberState);
            if (!tryingStatus) {
                dataBinding.progressLayout.tvCenter.setAlpha(1f);
                dataBinding.progressLayout.currentProgressNumber.setAlpha(1f);
                dataBinding.progressLayout.allProgressNumber.setAlpha(1f);
                dataBinding.progressLayout.resultEasyProgress.setAlpha(1f);
                dataBinding.progressLayout.resultEasyProgress.setupTouch(this, true);
            }
        }
        areaDataStr = null;
    }

    /**
     * 弹出购买工具弹窗
     */
    private void buyTools(String toolTitle, String photoStr, int buyId) {
        dialogUtil.showDialogBuyTools(toolTitle, getString(R.string.amount_text) + SharedPreferencesUtil.getStringSp(this, "BALANCES", ""), photoStr);
        dialogUtil.setOnConfirmClickListener(() -> {
            Message message = Message.obtain();
            message.what = 39;
            message.obj = buyId;
            handler.sendMessage(message);
        });
        dialogUtil.setOnRechargeClickListener(() -> startActivity(new Intent(KifuPreviewActivity.this, RechargeActivity.class)));
    }


    /**
     * 显示变化图
     */
    private void showVariant(String response) {
        VoiceUtil.setSoundSource(this, R.raw.variations);
        dataBinding.variantNum.setVisibility(View.GONE);
        dataBinding.variantLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.play_tool_dark : R.drawable.play_tool_light));
        dataBinding.variantText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_black_fff6f0da : R.color.color_text_2242ad));
        sureClickForShowArea();
        sureClickForShowOptions();
        playBoardHelper.showSequenceMarks(dataBinding.board, response);
        this.variantStr = response;
        if (variantStr != null) {
            variantList = new ArrayList<>();
            variantReduceList = new ArrayList<>();
            String[] split = variationDataStrDM.split(",");
            for (int i = split.length - 1; i >= variantStr.split(",").length; i--) {
                variantReduceList.add("," + split[i]);
            }
            String[] strings = variantStr.split(",");
            Collections.addAll(variantList, strings);
            unClickForShowHands();
            setProgressNumberForVariant(variantStr.split(",").length);
        }
    }

    //请求变化图
    private void requestShowVariant() {
        String situation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        presenter.showVariant(BaseUtils.getVariantMapParameter(situation, mBoardSize, "7.5", "chinese", "kifu_player"));
    }

    //正常变化图前进一手
    private void showBranchClickAdd() {
        if (this.variantReduceList != null && this.variantReduceList.size() != 0) {
            this.variationDataStr += this.variantReduceList.get(this.variantReduceList.size() - 1);
            variantReduceList.remove(this.variantReduceList.size() - 1);
            variantStr = this.variationDataStr;
        }
        playBoardHelper.resetStoneOpacity(dataBinding.board);
        playBoardHelper.showSequenceMarks(dataBinding.board, this.variationDataStr);
        if (this.variationDataStr != null) {
            setProgressNumberForVariant(this.variationDataStr.split(",").length);
        }
        //防止打开领地 又关闭 会点击布局上的手数开关
        if (playBoardHelper.showInfluence) {//领地
            sureClickForShowArea();
        }
    }

    //正常变化图后退一手
    private void showBranchClickReduce() {
        if (StringUtils.isEmpty(variationDataStr)) {//为空
            return;
        }
        String[] split = variationDataStr.split("");
        for (int i = split.length - 1; i >= 0; i--) {//一直循环找到最近的“，”位置
            if (",".equals(split[i])) {
                variantReduceList.add(variationDataStr.substring(i));
                variationDataStr = variationDataStr.substring(0, i);
                this.variantStr = this.variationDataStr;
                break;
            }
        }
        playBoardHelper.resetStoneOpacity(dataBinding.board);
        playBoardHelper.showSequenceMarks(dataBinding.board, this.variationDataStr);
        setProgressNumberForVariant(this.variationDataStr.split(",").length);
        //防止打开领地 又关闭 会点击布局上的手数开关
        if (playBoardHelper.showInfluence) {//领地
            sureClickForShowArea();
        }
    }

    //还原数据
    private void clickForKifuDataChange(int changeStep) {
        if (-1 != changeStep && this.situationStrDM != null) {
            String[] split = this.situationStrDM.split(",");
            StringBuilder stringBuilderToCurrentReview = null;
            StringBuilder stringBuilderToNextReview = null;
            for (int i = 0; i < split.length; i++) {
                if (changeStep > i) {
                    if (stringBuilderToCurrentReview == null) {
                        stringBuilderToCurrentReview = new StringBuilder(split[i]);
                    } else {
                        stringBuilderToCurrentReview.append(",").append(split[i]);
                    }
                } else {
                    if (stringBuilderToNextReview == null) {
                        stringBuilderToNextReview = new StringBuilder(split[i]);
                    } else {
                        stringBuilderToNextReview.append(",").append(split[i]);
                    }
                }
            }
            if (stringBuilderToCurrentReview != null) {
                this.situationStr = stringBuilderToCurrentReview.toString();
            }
            reviewList.clear();
            if (stringBuilderToNextReview != null && !"".equals(stringBuilderToNextReview.toString())) {
                if (stringBuilderToNextReview.toString().contains(",")) {
                    String[] strings = stringBuilderToNextReview.toString().split(",");
                    List<String> strings1 = new ArrayList<>(Arrays.asList(strings));
                    reviewList.clear();
                    for (int i = strings1.size() - 1; i >= 0; i--) {
                        reviewList.add(strings1.get(i));
                    }
                } else {
                    reviewList.add(stringBuilderToNextReview.toString());
                }
            }
        }
    }

    /**
     * 点击领地 后的状态改变
     */
    private void sureClickForShowArea() {
        dataBinding.areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.play_tool_dark_already : R.drawable.play_tool_light_already));
        dataBinding.areaText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_text_2242ad : R.color.color_black_fff6f0da));
        dataBinding.areaNum.setVisibility(View.VISIBLE);
        playBoardHelper.clearInfluenceStones(dataBinding.board);
        playBoardHelper.setShowInfluence(false);
        dataBinding.areaResult.setVisibility(View.GONE);
        if (isMyBoard && !playBoardHelper.isLabelMode) {
            if (myBoardPlaceCount == getSituationStrLength(tryItSituationStr) + Integer.parseInt(dataBinding.progressLayout.currentProgressNumber.getText().toString()) && !tryingStatus) {
                optionsSuccessMethodMyBoard(dataDataBeanForMyBoard);
                areaNoCharge();
                dataBinding.analysisRlv.setVisibility(View.VISIBLE);
            } else {
                areaNeedCharge();
                dataBinding.analysisRlv.setVisibility(View.INVISIBLE);
            }
        } else {
            areaNeedCharge();
        }
    }


    /**
     * Only the pressed look: the caller draws the territory itself.
     */
    private void alreadyClickForShowArea() {
        dataBinding.areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.play_tool_dark : R.drawable.play_tool_light));
        dataBinding.areaText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_black_fff6f0da : R.color.color_text_2242ad));
        dataBinding.areaNum.setVisibility(View.GONE);
    }

    /**
     * 点击支招 后的状态改变
     */
    private void sureClickForShowOptions() {
        dataBinding.optionsNum.setVisibility(View.VISIBLE);
        dataBinding.optionsLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.play_tool_dark_already : R.drawable.play_tool_light_already));
        dataBinding.optionsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_text_2242ad : R.color.color_black_fff6f0da));
        //取消支招
        playBoardHelper.clearGreenStones(dataBinding.board);
        playBoardHelper.setShowGreenMarks(false);
    }

    private void alreadyClickForShowOptions() {
        dataBinding.optionsNum.setVisibility(View.GONE);
        dataBinding.optionsLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.play_tool_dark : R.drawable.play_tool_light));
        dataBinding.optionsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_black_fff6f0da : R.color.color_text_2242ad));
    }

    /**
     * 点击变化图 后的状态改变
     */
    private void sureClickForShowVariant() {
        dataBinding.variantNum.setVisibility(View.VISIBLE);
        dataBinding.variantLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.play_tool_dark_already : R.drawable.play_tool_light_already));
        dataBinding.variantText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_text_2242ad : R.color.color_black_fff6f0da));
        //清除变化图状态
        playBoardHelper.resetStoneOpacity(dataBinding.board);
        playBoardHelper.setLabelMode(false);
        setShowVariantBool = false;
        branchLength = 0;
        variantStr = "";
        mPosition = -1;
        setPosition(mPosition, 2);
    }

    /**
     * 点击草稿 后的状态改变
     */
    private void sureClickForShowDraft() {
        playBoardHelper.setHasPreviewStone(false);
        playBoardHelper.clearPreviewStone(dataBinding.board);
    }

    /**
     * 清除 手数 后的状态改变
     */
    private void sureClickForShowHands() {
        dataBinding.showHands.setClickable(true);
        dataBinding.showHandsImg.setAlpha(1f);
        dataBinding.showHandsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_text_2242ad : R.color.color_black_fff6f0da));
        //读取前后 按钮状态
        setProgressBtnState();
        dataBinding.progressLayout.resultEasyProgress.setAlpha(1f);
        dataBinding.progressLayout.resultEasyProgress.setupTouch(this, true);
        dataBinding.progressLayout.tvCenter.setAlpha(1f);
        dataBinding.progressLayout.currentProgressNumber.setAlpha(1f);
        dataBinding.progressLayout.allProgressNumber.setAlpha(1f);
    }

    /**
     * 变化图 不支持 手数
     */
    private void unClickForShowHands() {
        dataBinding.showHands.setClickable(false);
        dataBinding.showHandsImg.setAlpha(0.3f);
        dataBinding.showHandsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_text_442242ad : R.color.color_text_44black));
        dataBinding.progressLayout.resultEasyProgress.setAlpha(0.3f);
        dataBinding.progressLayout.resultEasyProgress.setupTouch(this, false);
        dataBinding.progressLayout.tvCenter.setAlpha(0.3f);
        dataBinding.progressLayout.currentProgressNumber.setAlpha(0.3f);
        dataBinding.progressLayout.allProgressNumber.setAlpha(0.3f);
    }

    //手数 按钮状态
    private void setProgressBtnState() {
        if (dataBinding.progressLayout.currentProgressNumber.getText().equals(dataBinding.progressLayout.allProgressNumber.getText())) {
            dataBinding.progressLayout.rightOne.setClickable(false);
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.left_icon_forbidden_dark : R.drawable.left_icon_forbidden_light));
        } else {
            dataBinding.progressLayout.rightOne.setClickable(true);
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.left_icon_active_dark : R.drawable.left_icon_active_light));
        }
        if (resultPlaceCount == 0 || tryingStatus) {
            dataBinding.progressLayout.leftOne.setClickable(false);
            dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.left_icon_forbidden_dark : R.drawable.left_icon_forbidden_light));
        } else {
            dataBinding.progressLayout.leftOne.setClickable(true);
            dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.left_icon_active_dark : R.drawable.left_icon_active_light));
        }
        if (resultPlaceCount == 0 && "0".equals(dataBinding.progressLayout.currentProgressNumber.getText().toString()) && "0".equals(dataBinding.progressLayout.allProgressNumber.getText().toString())) {
            dataBinding.progressLayout.leftOne.setClickable(false);
            dataBinding.progressLayout.rightOne.setClickable(false);
            dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.left_icon_forbidden_dark : R.drawable.left_icon_forbidden_light));
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.left_icon_forbidden_dark : R.drawable.left_icon_forbidden_light));
        }
    }

    //手数 进度条
    private void setProgressNumber(int resultNumber) {
        dataBinding.progressLayout.resultEasyProgress.setupMax(this, resultNumber);
        dataBinding.progressLayout.allProgressNumber.setText(String.valueOf(resultNumber));
        dataBinding.progressLayout.currentProgressNumber.setText(String.valueOf(resultNumber));
        currentProgressNumberInt = resultNumber;
        dataBinding.progressLayout.resultEasyProgress.setProgressNow(true);
        dataBinding.progressLayout.resultEasyProgress.setShowThumb(true);
        dataBinding.progressLayout.resultEasyProgress.setOnProgressListener(allProgress -> {
            resultPlaceCount = allProgress;
            dataBinding.progressLayout.currentProgressNumber.setText(String.valueOf(allProgress));
            dataBinding.topView.databinding.leftRaisin.setText(String.valueOf(playBoardHelper.getLibertyCount(-1)));
            dataBinding.topView.databinding.rightRaisin.setText(String.valueOf(playBoardHelper.getLibertyCount(1)));
            resetTools();
            setAreaStatusForMyBoard();
        });
        dataBinding.progressLayout.resultEasyProgress.setOnProgressUpListener(allProgress -> {
            clearToolEffect();
            playBoardHelper.goToMove(dataBinding.board, resultPlaceCount, true);
            VoiceUtil.setSoundSource(this, currentProgressNumberInt > resultPlaceCount ? R.raw.kifu_record_back : R.raw.place);
            currentProgressNumberInt = resultPlaceCount;
            dataBinding.topView.databinding.leftRaisin.setText(String.valueOf(playBoardHelper.getLibertyCount(-1)));
            dataBinding.topView.databinding.rightRaisin.setText(String.valueOf(playBoardHelper.getLibertyCount(1)));
            clickForKifuDataChange(allProgress);//变更原始数据
        });
        dataBinding.progressLayout.resultEasyProgress.setProgress(currentProgressNumberInt);
    }

    //显示变化图 手数
    @SuppressLint("SetTextI18n")
    private void setProgressNumberForVariant(int length) {
        if (length <= 1) {
            dataBinding.progressLayout.leftOne.setClickable(false);
            dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.left_icon_forbidden_dark : R.drawable.left_icon_forbidden_light));
            dataBinding.progressLayout.rightOne.setClickable(true);
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.left_icon_active_dark : R.drawable.left_icon_active_light));
        } else if (length == this.variationDataStrDM.split(",").length) {
            dataBinding.progressLayout.rightOne.setClickable(false);
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.left_icon_forbidden_dark : R.drawable.left_icon_forbidden_light));
            dataBinding.progressLayout.leftOne.setClickable(true);
            dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.left_icon_active_dark : R.drawable.left_icon_active_light));
        } else {
            dataBinding.progressLayout.leftOne.setClickable(true);
            dataBinding.progressLayout.rightOne.setClickable(true);
            dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.left_icon_active_dark : R.drawable.left_icon_active_light));
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.left_icon_active_dark : R.drawable.left_icon_active_light));
        }
    }

    /**
     * State 0 shows plain move numbers, 1 hides them, and any other value shows mark style 4. The
     * preview stone is cleared in each case before the marks are redrawn.
     */
    private void setStoneNumberStatus(int showNumberState) {
        if (showNumberState == 0) {
            playBoardHelper.setMarkStyle(0);
            playBoardHelper.setMarkHidden(false);
        } else if (showNumberState == 1) {
            playBoardHelper.setMarkHidden(true);
        } else {
            playBoardHelper.setMarkStyle(4);
            playBoardHelper.setMarkHidden(false);
        }
        playBoardHelper.setHasPreviewStone(false);
        playBoardHelper.refreshMarks(dataBinding.board);
    }

    //设置我的棋盘领地状态
    private void setAreaStatusForMyBoard() {
        if (!isMyBoard) {
            return;
        }
        if (myBoardPlaceCount == getSituationStrLength(tryItSituationStr) + Integer.parseInt(dataBinding.progressLayout.currentProgressNumber.getText().toString()) && !tryingStatus) {
            optionsSuccessMethodMyBoard(dataDataBeanForMyBoard);
            areaNoCharge();
            dataBinding.analysisRlv.setVisibility(View.VISIBLE);
        } else {
            if (playBoardHelper.showDismantleMarks) {
                playBoardHelper.showFadedStones(dataBinding.board, showKeyList, situationList, -1, "");
            } else {
                playBoardHelper.clearVariationStones(dataBinding.board);
                clearToolEffect();
                areaNeedCharge();
                dataBinding.analysisRlv.setVisibility(View.INVISIBLE);
            }
        }
    }

    //领地清楚 免费状态赋值
    private void areaNoCharge() {
        dataBinding.areaImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.area_icon_active_dark : R.drawable.area_icon_active_light));
        dataBinding.areaNum.setVisibility(View.GONE);
        areaNeedCharge = false;
    }

    //领地清楚 需要收费状态赋值
    private void areaNeedCharge() {
        dataBinding.areaImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.area_icon_forbidden_light));
        dataBinding.areaNum.setVisibility(View.VISIBLE);
        areaNeedCharge = true;
    }

    private void alreadyShowArea() {
        dataBinding.areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.play_tool_dark : R.drawable.play_tool_light));
        dataBinding.areaText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_black_fff6f0da : R.color.color_text_2242ad));
        dataBinding.areaImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.area_icon_active_light : R.drawable.area_icon_active_dark));
    }

    //显示支招数据详情
    private void optionsSuccessMethodMyBoard(GetMyBoardKifuBean.DataBean.DataDataBean data) {
        if (data == null) {
            return;
        }

        List<GetMyBoardKifuBean.DataBean.DataDataBean.OptionsBean> myBoardOptions = data.getOptions();

        ShowAnalysisBean firstShowAnalysisBean = new ShowAnalysisBean(null,
                data.getCoord(),
                data.getNumber(),
                0,
                0,
                0,
                isOdd(Integer.parseInt(dataBinding.progressLayout.currentProgressNumber.getText().toString()) + getSituationStrLength(tryItSituationStr) + playBoardHelper.getTotalMoves()));

        showAnalysisBeanList.clear();
        for (int i = 0; i < myBoardOptions.size(); i++) {
            String variant = myBoardOptions.get(i).getBranch();
            String move = myBoardOptions.get(i).getCoord();
            double winrate = myBoardOptions.get(i).getDelta();
            double number = myBoardOptions.get(i).getNumber();
            double winRate = myBoardOptions.get(i).getWinrate();

            double probality = Double.parseDouble(NumberFormatUtil.numberToTwo((number / firstShowAnalysisBean.getNumber()) * 100));

            ShowAnalysisBean showAnalysisBean = new ShowAnalysisBean(variant, move, number, (int) probality, winRate, winrate, isOdd(Integer.parseInt(dataBinding.progressLayout.currentProgressNumber.getText().toString()) + getSituationStrLength(tryItSituationStr) + playBoardHelper.getTotalMoves()));//额外加上变化图手数
            showAnalysisBeanList.add(showAnalysisBean);
        }
        analysisOptionsX.clear();
        analysisOptionsY.clear();
        for (int i = 0; i < showAnalysisBeanList.size(); i++) {
            String s = AlgorithmUtil.coordinateToNumber(showAnalysisBeanList.get(i).getMove());
            String[] split = s.split(",");
            int x = "-1".equals(split[0]) ? -1 : Integer.parseInt(split[0]) - 1;
            int y = "-1".equals(split[1]) ? -1 : mBoardSize - Integer.parseInt(split[1]);
            analysisOptionsX.add(x);
            analysisOptionsY.add(y);
        }
        playAnalysisAdapter = new PlayAnalysisAdapter(KifuPreviewActivity.this);
        playAnalysisAdapter.setData(showAnalysisBeanList, playBoardHelper.getNextColor());
        playAnalysisAdapter.setPlainRate(true);
        mPosition = -1;
        setPosition(mPosition, 2);

        //列表展示
        int[] posisionX = new int[analysisOptionsX.size()];
        for (int i = 0; i < analysisOptionsX.size(); i++) {
            posisionX[i] = analysisOptionsX.get(i);
        }
        int[] posisionY = new int[analysisOptionsY.size()];
        for (int i = 0; i < analysisOptionsY.size(); i++) {
            posisionY[i] = analysisOptionsY.get(i);
        }
        setBtnStateForPassAndShowHands();
        playBoardHelper.setInteractive(true);
        playBoardHelper.setStonesFromCoords(dataBinding.board, posisionX, posisionY);
        playBoardHelper.refreshMarks(dataBinding.board);
    }

    /**
     * 棋谱研究点击事件
     */
    private void toAnalysisClick() {
        Intent intent = new Intent(KifuPreviewActivity.this, PlayAnalysisActivity.class);
        ToAnalysisDataBean dataBean = new ToAnalysisDataBean();
        dataBean.kifuRoad = mBoardSize + "";
        dataBean.result = gameResultStr;
        dataBean.blackPhoto = leftPhoto == null ? "https://public.goboard.example/user/photo/upload/sys_0_black.png" : leftPhoto;
        dataBean.whitePhoto = rightPhoto == null ? "https://public.goboard.example/user/photo/upload/sys_0_white.png" : rightPhoto;
        dataBean.blackName = dataBinding.topView.databinding.leftName.getText().toString();
        dataBean.whiteName = dataBinding.topView.databinding.rightName.getText().toString();
        dataBean.kifuRule = kifuSaveEntity.rule;
        dataBean.kifuKomi = kifuSaveEntity.komi;
        dataBean.letSituation = letSituation;
        dataBean.placeSituationAll = kifuStoneStrDM;
        dataBean.placeCountCurrent = dataBinding.progressLayout.currentProgressNumber.getText().toString();
        dataBean.tryPlaceSituationAll = tryItSituationStrDM;
        dataBean.tryPlaceSituationCurrent = tryItSituationStr;
        dataBean.type = isMyBoard ? AnalysisType.MY_BOARD_KIFU : AnalysisType.KIFU;//via: 自携棋盘
        SharedPreferencesUtil.putStringSp(KifuPreviewActivity.this, "TO_ANALYSIS_INFO", new Gson().toJson(dataBean));
        startActivity(intent);
    }

    //设置支招 分支点击事件
    private void setOnItemClickListener(PlayAnalysisAdapter playAnalysisAdapter) {
        playAnalysisAdapter.setOnItemClickListener((view, position) -> {
            if (this.mPosition == position) {//如果重复点击
                if (playBoardHelper.isLabelMode) {
                    mPosition = -1;
                    branchStr = null;
                    sureClickForShowArea();
                    sureClickForShowHands();
                    sureClickForShowVariant();
                    setProgressBtnState();
                    setShowVariantBool = false;
                    playAnalysisAdapter.setSelectedPosition(mPosition, 1);
                    setStoneNumberStatus(showNumberState);
                    if (2 == SharedPreferencesUtil.getIntSp(this, "PLACE_MODE_ANALYSIS", 2)) {
                        sureClickForShowDraft();
                    }
                    setAreaStatusForMyBoard();
                    playBoardHelper.refreshMarks(dataBinding.board);
                }

            } else {
                branchStr = null;
                sureClickForShowVariant();
                //不显示草稿 普通数字会出现冲突现象
                if (2 == SharedPreferencesUtil.getIntSp(this, "PLACE_MODE_ANALYSIS", 2)) {
                    sureClickForShowDraft();
                }
                playBoardHelper.refreshMarks(dataBinding.board);

                this.mPosition = position;
                setPosition(position, 2);
                setShowVariantBool = true;
                if (this.showAnalysisBeanList != null && this.showAnalysisBeanList.size() > position) {
                    if (playBoardHelper.showDismantleMarks) {
                        String variantPosition = showAnalysisBeanList.get(mPosition).getVariant();
                        variantPosition = AlgorithmUtil.xyToHandsNumber(variantPosition, mBoardSize);
                        this.variationDataStrDM = variantPosition;
                        this.branchLength = this.getSituationStrLength(variantPosition);
                        this.showBranchForMyBoard(variantPosition, branchLength);
                    } else {
                        String position1 = showAnalysisBeanList.get(position).getMove();
                        String xy = AlgorithmUtil.englishNumberToDoubleNumber(position1);
                        if (xy.contains("&") && xy.split("&").length == 2) {
                            getMyBoardBranch();
                            VoiceUtil.setSoundSource(this, R.raw.variations);
                        }
                    }
                }
                unClickForShowHands();
            }
            //防止打开领地 又关闭 会点击布局上的手数开关
            if (playBoardHelper.showInfluence) {//领地
                sureClickForShowArea();
            }
            sureClickForShowDraft();
            areaDataStr = null;
        });
    }

    //点击变化图 简图
    private void getMyBoardBranch() {
        if (dataDataBeanForMyBoard == null) {
            return;
        }
        String variantPosition = dataDataBeanForMyBoard.getOptions().get(mPosition).getCoord() + "," + dataDataBeanForMyBoard.getOptions().get(mPosition).getVariation();
        variantPosition = AlgorithmUtil.xyToHandsNumber(variantPosition, mBoardSize);
        this.variationDataStrDM = variantPosition;
        this.branchLength = this.getSituationStrLength(variantPosition);
        this.showBranchForMyBoard(variantPosition, branchLength);
    }

    //点击变化图 简图
    private void showBranchForMyBoard(String variationDataStr, int variantBranchIndex) {
        if (StringUtils.isEmpty(variationDataStr)) {//为空
            return;
        }
        String[] situationLs = variationDataStr.split(",");
        variantList = new ArrayList<>();//清空分支集合
        branchStr = new StringBuffer();
        StringBuilder builder = null;//当前落子点
        variationDataStrDM = variationDataStr;//分支的key 缓存起来 悔棋用
        for (int i = 0; i < situationLs.length; i++) {
            if (variantBranchIndex > i) {
                if (builder == null) {
                    builder = new StringBuilder(situationLs[i]);
                } else {
                    builder.append(",");
                    builder.append(situationLs[i]);
                }
                branchStr = branchStr.append(situationLs[i]).append(":");
            }
        }
        if (builder != null) {
            this.variationDataStr = builder.toString();
            variantStr = this.variationDataStr;
            variantReduceList = new ArrayList<>();
            String[] split = this.variationDataStrDM.split(",");
            for (int i = split.length - 1; i >= this.variationDataStr.split(",").length; i--) {
                variantReduceList.add("," + split[i]);
            }
            String[] s = this.variationDataStr.split(",");
            Collections.addAll(variantList, s);
            playBoardHelper.setInteractive(false);
            playBoardHelper.clearDismantleStones(dataBinding.board);
            playBoardHelper.setLabelMode(true);
            playBoardHelper.showSequence(dataBinding.board, this.variationDataStr);
            playBoardHelper.setMarkStyle(0);
            playBoardHelper.setMarkHidden(false);
            playBoardHelper.refreshMarks(dataBinding.board);
            if (this.variationDataStr != null) {
                setProgressNumberForVariant(this.variationDataStr.split(",").length);
            }
        }
    }

    /**
     * 查看报告
     */
    private void toReportOrigin() {
        Intent intent = new Intent(this, OriginReportActivity.class);
        intent.putExtra("reportId", kifuId);
        intent.putExtra("BLACK_PHOTO", leftPhoto);
        intent.putExtra("WHITE_PHOTO", rightPhoto);
        startActivityForResult(intent, 20221116);
    }

    /**
     * 设置支招 选点高亮
     */
    private void setPosition(int position, int type) {
        if (playAnalysisAdapter != null) {
            playAnalysisAdapter.setSelectedPosition(position, type);
            setOnItemClickListener(playAnalysisAdapter);
            dataBinding.analysisRlv.setAdapter(playAnalysisAdapter);
        }
    }

    //添加支招 最多5条
    private void addOptionsList(ShowAnalysisBean showAnalysisBean) {
        if (showAnalysisBeanList.size() >= 5) {
            return;
        }
        showAnalysisBeanList.add(showAnalysisBean);
    }

    //加载详细数据
    private void refreshDismantleList(Map v, List<DismantleBean> dismantleBeans) {
        if (showAnalysisBeanList == null) {
            showAnalysisBeanList = new ArrayList<>(5);
        } else {
            showAnalysisBeanList.clear();
        }
        if (v == null) {
            return;
        }
        Object allStepCount = v.get("v");
        if (ObjectUtils.isEmpty(allStepCount)) {
            return;
        }
        long totalStepCount = 0L;
        String allStepCountStr = allStepCount.toString().replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("", "").replaceAll("\"", "");
        if (!StringUtils.isEmpty(allStepCountStr)) {
            totalStepCount = (long) Double.parseDouble(allStepCountStr.split(",")[1]);
        }
        if (CollectionUtils.isEmpty(dismantleBeans)) {
            return;
        }
        for (int i = 0; i < dismantleBeans.size(); i++) {
            int times = 0;
            if (totalStepCount != 0) {
                times = (int) (dismantleBeans.get(i).v.number / (int) totalStepCount * 100.0);
            }

            ShowAnalysisBean showAnalysisBean = new ShowAnalysisBean(
                    null,
                    dismantleBeans.get(i).v.situation,
                    times,
                    dismantleBeans.get(i).v.winrate / 100.0,
                    dismantleBeans.get(i).v.delta,
                    dismantleBeans.get(i).v.variant,
                    -1.0,
                    diamantleOdd);
            addOptionsList(showAnalysisBean);
        }
        playAnalysisAdapter.setData(showAnalysisBeanList, playBoardHelper.getNextColor());
        setPosition(mPosition, 2);
        dataBinding.analysisRlv.setVisibility(View.VISIBLE);
    }


    private void refreshDismantleBoard(List<DismantleBean> dismantleBeans) {
        if (CollectionUtils.isEmpty(dismantleBeans)) {
            playBoardHelper.clearDismantleStones(dataBinding.board);
            return;
        }

        if (showKeyList == null) {
            showKeyList = new ArrayList<>(5);
        } else {
            showKeyList.clear();
        }
        if (situationList == null) {
            situationList = new ArrayList<>(5);
        } else {
            situationList.clear();
        }

        for (int i = 0; i < dismantleBeans.size(); i++) {
            showKeyList.add(dismantleBeans.get(i).letter);
            situationList.add(AlgorithmUtil.xyToHandsNumber(dismantleBeans.get(i).v.situation, dataBinding.board.getBoardSize()));
        }
        playBoardHelper.clearVariationStones(dataBinding.board);
        playBoardHelper.setInteractive(false);
        playBoardHelper.showFadedStones(dataBinding.board, showKeyList, situationList, -1, "");
    }

    //拆解数据刷新 当前为空实现
    private void refreshDismantleSituation() {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onShowAreaSuccess(AreaBean bean) {
        LogoutUtil.checkStatus(bean.getCode());
        handler.sendEmptyMessage(28);
        if ("7003".equals(bean.getCode())) {//余额不足
            MyToast.showToast(this, getString(R.string.insufficient_balance), Toast.LENGTH_SHORT);
            String photo = getString(R.string.area);
            buyTools("AREA", photo, this.areaId == 0 ? 1 : this.areaId);
            sureClickForShowArea();
        } else {
            this.areaDataStr = bean.getData().toString();
            showArea(this.areaDataStr);//展示领地
        }
    }

    @Override
    public void onShowAreaFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(error);
        MyToast.showToast(this, getString(R.string.request_error), Toast.LENGTH_SHORT);
        sureClickForShowArea();
    }

    /**
     * 支招
     */
    @Override
    public void onShowOptionsSuccess(OptionsBean bean) {
        handler.sendEmptyMessage(28);
        if (bean != null) {
            if ("7003".equals(bean.getCode())) {//余额不足
                MyToast.showToast(this, getString(R.string.insufficient_balance), Toast.LENGTH_SHORT);
                String photo = getString(R.string.area);
                buyTools("OPTIONS", photo, this.optionsId == 0 ? 3 : this.optionsId);
                sureClickForShowOptions();
            } else {
                this.optionsDataStr = BaseUtils.getOptions(bean);
                showOptions(this.optionsDataStr);//展示支招
            }
        }
    }

    /**
     * 变化图
     */
    @Override
    public void onShowVariantSuccess(VariantBean bean) {
        handler.sendEmptyMessage(28);
        if (bean != null) {
            if ("7003".equals(bean.getCode())) {//余额不足
                MyToast.showToast(this, getString(R.string.insufficient_balance), Toast.LENGTH_SHORT);
                String photo = getString(R.string.area);
                buyTools("VARIANT", photo, this.variationId == 0 ? 4 : this.variationId);
                //余额不足情况的设置状态
                sureClickForShowVariant();
                dataBinding.showHandsImg.setAlpha(1f);
                dataBinding.showHandsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_text_2242ad : R.color.color_black_fff6f0da));
                variantStr = "";
                dataBinding.progressLayout.resultEasyProgress.setAlpha(1f);
                dataBinding.progressLayout.resultEasyProgress.setupTouch(this, true);
                dataBinding.progressLayout.tvCenter.setAlpha(1f);
                dataBinding.progressLayout.currentProgressNumber.setAlpha(1f);
                dataBinding.progressLayout.allProgressNumber.setAlpha(1f);
            } else {
                this.variationDataStr = BaseUtils.getVariant(bean);
                this.variationDataStrDM = this.variationDataStr;
                this.variantStr = this.variationDataStr;
                showVariant(this.variantStr);//展示变化图
            }
        }
    }

    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean bean) {
        ProgressDialogUtil.hideProgressDialog(this);
        if (bean != null) {
            handler.sendEmptyMessage(24);
            LogoutUtil.checkStatus(bean.getMsg());
            switch (bean.getCode()) {
                case "0" -> setToolsEffect();
                case "7001" -> MyToast.showToast(this, getString(R.string.user_info_error), Toast.LENGTH_SHORT);
                case "1" -> MyToast.showToast(this, getString(R.string.request_error), Toast.LENGTH_SHORT);
                default -> {
                }
            }
        }
    }

    //购买成功后 继续执行当前点击的工具
    private void setToolsEffect() {
        switch (thisClickTool) {
            case "AREA" -> {
                handler.sendEmptyMessage(9);
                playBoardHelper.setShowInfluence(true);
            }
            case "OPTIONS" -> {
                handler.sendEmptyMessage(10);
                playBoardHelper.setShowGreenMarks(true);
            }
            case "VARIANT" -> {
                handler.sendEmptyMessage(11);
                playBoardHelper.setLabelMode(true);
                setShowVariantBool = true;
            }
            case "GAME_RESULT" -> handler.sendEmptyMessage(61);
            case "BACK_MOVE_STR" -> handler.sendEmptyMessage(47);
            default -> {
            }
        }
    }

    @Override
    public void onKifuDataSuccess(KifuDataBean bean) {
        if ("0".equals(bean.getCode())) {
            String situationLs2 = bean.getData().getSgf();
            this.letSituation = SgfParser.setupStonesString(situationLs2, mBoardSize);
            this.kifuStoneStrDM = SgfParser.getMoveString(situationLs2, mBoardSize);
            kifuSaveEntity.pl = SgfParser.getPlayerColor(situationLs2);
            this.situationStrDM = this.kifuStoneStrDM;//上下文使用
            this.situationStr = this.kifuStoneStrDM;
            playBoardHelper.resetBoardState(dataBinding.board);
            dataBinding.board.reset();

            playBoardHelper.setupPosition(this, dataBinding.board, this.letSituation);
            boolean b = this.playBoardHelper.playMoves(this, dataBinding.board, situationStrDM);
            if (b) {
                this.resetTools();
            } else {
                MyToast.showToast(this, getString(R.string.kifu_error_text), Toast.LENGTH_SHORT);
            }
            this.resultPlaceCount = this.playBoardHelper.getMoveCount();
            this.setProgressNumber(this.playBoardHelper.getMoveCount());
            this.kifuSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        } else {
            MyToast.showToast(this, bean.getMsg(), Toast.LENGTH_SHORT);
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onKifuDataFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(R.string.request_error), Toast.LENGTH_SHORT);
        this.setProgressNumber(0);
    }

    /**
     * 我的棋盘
     */
    @Override
    public void getMyBoardDataSuccess(GetMyBoardKifuBean bean) {
        if ("0".equals(bean.getCode())) {
            GetMyBoardKifuBean.DataBean dataBean = bean.getData();
            setMyBoardData(dataBean);
            treeData = dataBean.getBranch();
            refreshDismantleSituation();
        } else {
            MyToast.showToast(this, bean.getMsg(), Toast.LENGTH_SHORT);
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void getMyBoardDataFailed(String error) {
        // Same as onKifuDataFailed: a toast and an empty progress bar.
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(R.string.request_error), Toast.LENGTH_SHORT);
        this.setProgressNumber(0);
    }

    /**
     * 变化图
     */
    @Override
    public void onShowVariantFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(error);
        MyToast.showToast(this, getString(R.string.request_error), Toast.LENGTH_SHORT);
    }

    @Override
    public void onShowOptionsFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(error);
        MyToast.showToast(this, getString(R.string.request_error), Toast.LENGTH_SHORT);
    }

    @Override
    public void onStoreItemsSuccess(StoreItemsBean bean) {
        ProgressDialogUtil.hideProgressDialog(this);
        if (bean != null) {
            LogoutUtil.checkStatus(bean.getMsg());
            List<StoreItemsBean.DataBean> data = bean.getData();
            for (int i = data.size() - 1; i >= 0; i--) {
                switch (data.get(i).getName()) {
                    case "area" -> this.areaId = data.get(i).getId();
                    case "options" -> this.optionsId = data.get(i).getId();
                    case "variation" -> this.variationId = data.get(i).getId();
                }
            }
        }
    }

    @Override
    public void onStoreItemsFailed(String error) {
        LogoutUtil.checkStatus(error);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(R.string.request_error), Toast.LENGTH_SHORT);
    }

    @Override
    public void onBuyStoreItemsFailed(String error) {
        LogoutUtil.checkStatus(error);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(R.string.request_error), Toast.LENGTH_SHORT);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    back();
                    return true;
                default:
                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2021 && requestCode == 2021) {
            kifuSaveEntity = (KifuSaveEntity) data.getSerializableExtra("KIFU_SAVE_INFO");
            setData();
            dialogUtil.setOnConfirmClickListener(dialogUtil::dismiss);
            dialogUtil.showDialogOneButton(getString(R.string.edit_success_message), getString(R.string.edit_success));
            needBackRefresh = true;
        }
        if (!"0".equals(kifuId)) {
            if (dialogUtil != null) {
                dialogUtil.dismiss();
            }
            generateReportPresenter.getKifuInfo(SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""), kifuId + "");
        }
    }

    /**
     * 返回
     */
    private void back() {
        if (needBackRefresh) {
            setResult(KifuListActivity.REFRESH_RESULT);
        }
        finish();
    }

    @Override
    public void onGetKifuInfoSuccess(KifuInfoBean bean) {
        EventBus.post("KIFU_PREVIEW", "KIFU_PREVIEW_KIFU_INFO", bean);
        this.analyzeStatus = bean.getData().getAnalyzeStatus();
        this.predictStatus = bean.getData().predictStatus;
        if (analyzeStatus != 0) {//已经分析
            int aPo = bean.getData().getAnalyzePo();
            dataBinding.toReportTv.setText(R.string.already_analysis);
            RoundImgUtil.setImg(this, aPo <= 1600 ? R.drawable.origin_lib_report_icon : R.drawable.quality_report_icon,
                    dataBinding.toReportIv);
        } else if (predictStatus == 1) {//已经解读
            RoundImgUtil.setImg(this, R.drawable.kifu_read_rank_btn, dataBinding.toReportIv);
            dataBinding.toReportTv.setText(getString(R.string.already_read));
        } else {//生成报告
            RoundImgUtil.setImg(this, this.isBlack ? R.drawable.gen_report_btn_dark : R.drawable.gen_report_btn_light,
                    dataBinding.toReportIv);
            dataBinding.toReportTv.setText(getString(R.string.to_report));
        }
    }

    @Override
    public void onGetKifuInfoFail(String error) {
        ToastUtils.showShort(error);
    }


    @Override
    public void onUserBalancesSuccess(UserBalancesBean bean) {
        SharedPreferencesUtil.putStringSp(this, "BALANCES", NumberFormatUtil.numberToTwo(bean.getData().getBalance()));
        handler.sendEmptyMessage(28);
    }

    @Override
    public void onPlaceStoneHighLevelSuccess(PlaceStoneHighLevelBean dataBean) {

    }

    @Override
    public void onBackMoveSuccess(BackMoveBean bean) {

    }

    @Override
    public void onBackMoveFailed(String error) {

    }

    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean bean) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyStoreItemsBean.DataBean data = bean.getData();
        dataBinding.areaNum.setText(alreadyLogin ? BaseUtils.getNum(data.getArea()) : "");
        dataBinding.optionsNum.setText(alreadyLogin ? BaseUtils.getNum(data.getOptions()) : "");
        dataBinding.variantNum.setText(alreadyLogin ? BaseUtils.getNum(data.getVariation()) : "");
    }

    @Override
    public void onMyStoreItemsFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onUserBalancesFailed(String error) {

    }

    @Override
    public void onPlaceStoneSuccess(PlaceStoneBean bean) {

    }

    @Override
    public void onPlaceStoneFailed(String error) {

    }

    @Override
    public void onUploadChallengeSuccess(UploadChallengeLevelBean bean) {

    }

    @Override
    public void onUploadChallengeFailed(String error) {

    }

    @Override
    public void getGamesLevelRankMapSuc(GamesLevelMapBean bean) {
        GamesLevelDispatcher.notifyRankMapSuccess(this, bean);
    }

    @Override
    public void getGamesLevelRankMapFail(String error) {
        GamesLevelDispatcher.notifyRankMapFailed(this, error);
    }

    @Override
    public void onGenerateGamesLevelSuc(GenerateGameLevelBean generateGameLevelBean) {
        GamesLevelDispatcher.notifyGenerateLevelSuccess(this, generateGameLevelBean);
    }

    @Override
    public void onGenerateGamesLevelFail(String error) {
        GamesLevelDispatcher.notifyGenerateLevelFailed(this, error);
    }

    @Override
    public void onGetGamesLevelSuc(GenerateGameLevelBean generateGameLevelBean) {
        GamesLevelDispatcher.notifyGetLevelSuccess(this, generateGameLevelBean);
    }

    @Override
    public void onGetGamesLevelFail(String error) {
        GamesLevelDispatcher.notifyGetLevelFailed(this, error);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse data) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, data);
    }

    @Override
    public void checkLifeCourseUserFailed(String error) {
        CourseUserDispatcher.notifyCheckUserFailed(this, error);
    }

    @Override
    public void onReportTypeSuccess(ReportTypeBean bean) {

    }

    @Override
    public void onReportTypeFail(String error) {

    }

    @Override
    public void onUploadGamesSuccess(UploadGamesBean uploadGamesBean) {

    }

    @Override
    public void onUploadGamesFailed(String error) {

    }

    @Override
    public void onGenerateReportSuccess(GenearateReportBean bean) {

    }

    @Override
    public void onGenerateReportFailed(String error) {

    }

    @Override
    public void onPresenterDestroy() {
        generateReportPresenter.detachView();
        presenterBalance.detach();
        buyToolsPresenter.release();
        toolPresenter.release();
        presenter.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        SelsatoApplication.getAppInstance().requestUserInfo();
    }

    @Override
    public void onShowJudgeSuccess(NewJudgeBean bean) {

    }

    @Override
    public void onShowJudgeFailed(String error) {

    }
}
