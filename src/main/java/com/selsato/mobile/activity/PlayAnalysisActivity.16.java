package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.f_2;
import com.selsato.group_home.entity.SizeListBean;
import com.selsato.mobile.FixedLinearLayoutManager;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.GetMyBoardKifuBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.bean.custom.ShowEngineMsgListBean;
import com.selsato.mobile.databinding.ActivityPlayAnalysisBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.StatusBarCompat;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.selsato.network.util.NetStateUtil;
import com.google.gson.Gson;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.presenter.EnginePresenter;

import app.push.GoBoardController;

import app.callback2.EngineConfigCallback;
import callback.EngineCallback;
import app.callback2.KifuDataCallback;
import app.callback2.LevelCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.UploadGamesCallback;
import app.callback2.CourseUserDispatcher;
import app.callback2.ExtendEngineCardView;
import app.callback2.EngineCardView;
import app.analysis.AnalysisMenu;
import go.logic.PointList;

/**
 * Analysis screen that acts as the callback target for engine, store, kifu and level requests made
 * through EnginePresenter.
 */
@SuppressLint("NonConstantResourceId")
public class PlayAnalysisActivity extends BaseVActivity<EnginePresenter, ActivityPlayAnalysisBinding>
        implements EngineCallback, EngineConfigCallback, View.OnClickListener, MyStoreItemsCallback,
        StoreItemsCallback, ExtendEngineCardView, LevelCallback, MyEngineCardCallback, KifuDataCallback, UploadGamesCallback, EngineCardView {

    private long adjust_speed;
    private long adjust_speed_overview;
    private boolean alreadyLogin;
    private AlertDialogUtil dialogUtil;
    private BottomSheetDialogUtil bottomSheetDialogUtil;

    private Context context;
    private AnalysisMenu analysisUtil;
    private PointList situationUtil;
    private List<Integer> analysisOptionsX;
    private List<Integer> analysisOptionsY;
    //底部分析展示列表
    private List<ShowAnalysisBean> showAnalysisBeanList;
    private List<ShowAnalysisBean> showAnalysisBeanOne;
    private List<ShowAnalysisBean> showAnalysisBeanTwo;
    private List<Integer> analysisOptions2X;
    private List<Integer> analysisOptions2Y;
    /**
     * Default game settings: komi "7.5", rule "chinese", and board size 19 (mBoardSize). All three
     * are sent with every updateEngine request.
     */
    private String mKomi = "7.5";
    private String mRule = "chinese";
    private boolean isBlack;
    private String engineId;

    private String userName;
    private LinearLayoutManager linearLayoutManager;
    RecyclerView analysisRlv;
    FrameLayout tvFlt;
    private int lastPlaceCalculationAmount;
    private float lastPlaceBlackWin;
    private NumberFormat numberFormat;
    private int mBoardSize = 19;//棋盘大小
    private List<SizeListBean> roadNameList;
    private double point_po;
    private long display_po;
    private int showArrowthreshold;
    private float lastBlackWin;
    private List<String> tryItReviewList;
    private List<String> kifuDataReviewList;

    private boolean tryingStatus;
    private ImgAdaptationUtil imgAdaptationUtil;
    private List<EngineConfigurationBean.DataBean> engineConfigurationDataBean;
    private int planId;
    private long speed;
    private int[] xAnalysisOptionsStr;
    private int[] yAnalysisOptionsStr;
    private Gson gson;
    private List<ShowEngineMsgListBean> msgList;
    private boolean openSgf;
    private GetMyBoardKifuBean.DataBean getMyBoardKifuBeanData;
    private GoBoardController analysisBoardHelper;
    private List<String> variantReduceList;
    //网络状态监听
    private NetStateUtil networkChangeReceiver;
    private boolean isShowMore;
    private boolean startAnalysisBool;
    @SuppressLint("HandlerLeak")
    private final Handler handler;

    /**
     * Restyles the try-it controls for the current theme and puts the board into variation mode.
     * The plain and "A" views are set together because both tool rows (see initView) contain a
     * try-it button.
     */
    private void unClickForTryIt() {
        ((ActivityPlayAnalysisBinding) dataBinding).tryItLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.board_theme_color_black : R.drawable.board_theme_color_white));
        ((ActivityPlayAnalysisBinding) dataBinding).tryItLinA.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.board_theme_color_black : R.drawable.board_theme_color_white));
        ((ActivityPlayAnalysisBinding) dataBinding).tryItText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.result_theme_color_black : R.color.result_theme_color_white));
        ((ActivityPlayAnalysisBinding) dataBinding).tryItTextA.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.result_theme_color_black : R.color.result_theme_color_white));
        ((ActivityPlayAnalysisBinding) dataBinding).tryItImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.try_it_black : R.mipmap.try_it_white));
        ((ActivityPlayAnalysisBinding) dataBinding).tryItImgA.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.try_it_black : R.mipmap.try_it_white));
        // tryingStatus is set only after enterVariation has been called on the board.
        analysisBoardHelper.enterVariation(this, ((ActivityPlayAnalysisBinding) dataBinding).boardView);
        tryingStatus = true;
    }

    /**
     * Looks up the tapped point (x, y) among the candidate points and then passes point_po to
     * refreshNumberForDrop. If both arrays are empty the loop never runs, and the previous
     * point_po is passed again unchanged.
     */
    private void upDateCalculation(int x, int y) {
        if (xAnalysisOptionsStr != null && yAnalysisOptionsStr != null) {

            for (int i = 0; i < xAnalysisOptionsStr.length; i++) {
                // xAnalysisOptionsStr and yAnalysisOptionsStr are read as parallel arrays where
                // index i is one candidate point, so the y array must be at least as long as the x
                // array or this read goes out of bounds.
                if (xAnalysisOptionsStr[i] == x && yAnalysisOptionsStr[i] == y) {
                    if (i < showAnalysisBeanList.size()) {
                        // The int cast drops the fraction before the value is stored back into a
                        // double, e.g. 1523.8 is stored as 1523.0.
                        point_po = (int) (showAnalysisBeanList.get(i).getNumber());
                    } else if (i < showAnalysisBeanTwo.size()) {
                        point_po = (int) (showAnalysisBeanTwo.get(i).getNumber());
                    } else {
                        // display_po is narrowed from long to int here, and the arrow is cleared
                        // only when that amount is below showArrowthreshold.
                        lastPlaceCalculationAmount = (int) display_po;
                        if (lastPlaceCalculationAmount < showArrowthreshold) {
                            clearArrow();
                        }
                        refreshNumberToZero();
                    }
                    lastPlaceBlackWin = lastBlackWin;
                    break;
                } else if (i == xAnalysisOptionsStr.length - 1) {
                    lastPlaceCalculationAmount = (int) display_po;
                    if (lastPlaceCalculationAmount < showArrowthreshold) {
                        clearArrow();
                    }
                    refreshNumberToZero();
                    lastPlaceBlackWin = lastBlackWin;
                    break;
                }
            }
            // In the reset paths point_po is not reassigned here, so refreshNumberForDrop receives
            // the value left from the last match.
            refreshNumberForDrop(point_po);
        }
    }

    private void updateEngine() {
        progressDialogUtil.showProgressDialog(true);
        Map<String, Object> map = new HashMap<>();
        map.put("device", "android");
        map.put("board_size", mBoardSize);
        map.put("rule", mRule);
        // A null komi falls back to "7.5", the same as the field's starting value.
        map.put("komi", mKomi == null ? "7.5" : mKomi);
        map.put("engine_id", engineId);
        map.put("plan_id", planId);
        // speed changes only when an entry's id equals planId. With no match, or when this block
        // is skipped, the previous speed is kept. speed is not put into the request map.
        if (!f_2.a(engineConfigurationDataBean)) {
            for (int i = 0; i < engineConfigurationDataBean.size(); i++) {
                if (planId == engineConfigurationDataBean.get(i).id) {
                    speed = (engineConfigurationDataBean.get(i).po);
                    break;
                }
            }
        }
        presenter.showVariant(engineId, map);
    }

    /**
     * These static helpers let outside code read fields and call private methods through an
     * explicit activity instance.
     */
    public static long getAdjustSpeed(PlayAnalysisActivity activity) {
        return activity.adjust_speed;
    }

    public static void setSpeed(PlayAnalysisActivity activity, long speed) {
        activity.speed = speed;
    }

    public static long getAdjustSpeedOverview(PlayAnalysisActivity activity) {
        return activity.adjust_speed_overview;
    }

    public static void doClearArrow(PlayAnalysisActivity activity) {
        activity.clearArrow();
    }

    public static boolean isAlreadyLogin(PlayAnalysisActivity activity) {
        return activity.alreadyLogin;
    }

    public static void doClearList(PlayAnalysisActivity activity) {
        activity.clearList();
    }

    public static GoBoardController getAnalysisBoardHelper(PlayAnalysisActivity activity) {
        return activity.analysisBoardHelper;
    }

    public static void doClearToolEffect(PlayAnalysisActivity activity) {
        activity.clearToolEffect();
    }

    public static AlertDialogUtil getDialogUtil(PlayAnalysisActivity activity) {
        return activity.dialogUtil;
    }

    public static void doClickForKifuDataChange(PlayAnalysisActivity activity, int index) {
        activity.clickForKifuDataChange(index);
    }

    /**
     * While analysis is running with an engine chosen, leaving asks for confirmation first;
     * otherwise the activity just finishes.
     */
    public void backActivity() {
        if (startAnalysisBool && engineId != null) {
            stopAnalysisDialog();
        } else {
            finish();
        }
    }

    @Override
    public void checkLifeCourseUserFailed(String throwable) {
        CourseUserDispatcher.notifyCheckUserFailed(this, throwable);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) { //判断 是否按下重按键
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {//是否 是返回键
                // Returning true consumes the back key, so the default handling does not also
                // close the activity. Only ACTION_DOWN is consumed; the matching ACTION_UP still
                // goes to super.
                backActivity();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void getMyBoardDataFailed(String throwable) {
        progressDialogUtil.hideProgressDialog();
        MyToast.showToast(this, getString(R.string.server_busy), Toast.LENGTH_SHORT);
        // A failed load resets the progress number to 0.
        setProgressNumber(0);
    }

    @Override
    public void getMyBoardDataSuccess(GetMyBoardKifuBean getMyBoardKifuBean) {
        if ("0".equals(getMyBoardKifuBean.getCode())) {
            // While analysis is running, the kifu is not loaded directly; the user chooses in a
            // dialog.
            if (startAnalysisBool) {
                dialogUtil.showDialogTwoButton(getString(R.string.whether_open_kifu), getString(R.string.close), getString(R.string.open));
                dialogUtil.setOnCancelClickListener(PlayAnalysisActivity::cancelMyBoardDialog);
                dialogUtil.setOnConfirmClickListener(() -> confirmMyBoardDialog(getMyBoardKifuBean));
            } else {
                if (openSgf) {
                    handler.sendEmptyMessage(68);
                    ((ActivityPlayAnalysisBinding) dataBinding).toolsMoreLin.setVisibility(View.GONE);
                    isShowMore = false;
                    getMyBoardKifuBeanData = getMyBoardKifuBean.getData();
                    setMyBoardData(getMyBoardKifuBeanData);
                    // openSgf is cleared so later responses do not load the kifu again until it is
                    // set anew.
                    openSgf = false;
                }
            }
            ((ActivityPlayAnalysisBinding) dataBinding).blackResult.setVisibility(View.GONE);
            ((ActivityPlayAnalysisBinding) dataBinding).whiteResult.setVisibility(View.GONE);
        } else {
            MyToast.showToast(this, getMyBoardKifuBean.getMsg(), Toast.LENGTH_SHORT);
        }
        // The progress dialog is hidden on every outcome, including a non-"0" code.
        progressDialogUtil.hideProgressDialog();
    }

    @Override
    public void initData() {

        activityVBaseBinding.titleText.setText(getString(R.string.AI_analysis));
        roadNameList = getRuleForJson().sizeList;
        setCacheData(SharedPreferencesUtil.getStringSp(this, "TO_ANALYSIS_INFO", ""));
        // Messages sent with no delay are handled in send order on the handler's queue, so 72 is
        // handled before 20.
        handler.sendEmptyMessage(72);
        handler.sendEmptyMessage(20);
        eventBusForReportView();
        eventBusForCheckRuleView();
    }

    @Override
    public void initView() {
        analysisRlv = findViewById(R.id.analysis_rlv);
        tvFlt = findViewById(R.id.tv_flt);
        context = this;
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        userName = SharedPreferencesUtil.getStringSp(context, "USER_NAME", "");
        if (isBlack) {
            StatusBarCompat.setStatusBarDarkMode(this, ContextCompat.getColor(this, 2131034687));
        } else {
            StatusBarCompat.setStatusBarLightMode(this, ContextCompat.getColor(this, 2131034688));
        }
        gson = new Gson();
        analysisUtil = new AnalysisMenu(context, isBlack);
        situationUtil = new PointList();
        analysisOptionsX = new ArrayList<>();
        analysisOptionsY = new ArrayList<>();
        analysisOptions2X = new ArrayList<>();
        analysisOptions2Y = new ArrayList<>();
        tryItReviewList = new ArrayList<>();
        kifuDataReviewList = new ArrayList<>();

        bottomSheetDialogUtil = new BottomSheetDialogUtil();
        msgList = new ArrayList<ShowEngineMsgListBean>();
        variantReduceList = new ArrayList<>();
        linearLayoutManager = new FixedLinearLayoutManager(context);
        analysisRlv.setLayoutManager(linearLayoutManager);
        // On every scroll state change, the top offset and adapter position of the first attached
        // child are stored. If no child is attached, nothing is stored.
        analysisRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                View view = getLinearLayoutManager(PlayAnalysisActivity.this).getChildAt(0);
                if (view != null) {
                    setLastOffset(PlayAnalysisActivity.this, view.getTop());
                    try {
                        setLastPosition(PlayAnalysisActivity.this, getLinearLayoutManager(PlayAnalysisActivity.this).getPosition(view));
                    } catch (Throwable e) {
                        // If the position lookup throws, position 0 is stored instead.
                        setLastPosition(PlayAnalysisActivity.this, 0);
                    }
                }
            }
        });

        showAnalysisBeanList = new ArrayList<>();
        showAnalysisBeanOne = new ArrayList<>();
        showAnalysisBeanTwo = new ArrayList<>();

        // Integer format with no fraction digits, which rounds half-even, e.g. 1234.5 shows as
        // "1,234" and 1235.5 as "1,236" where the locale groups thousands.
        numberFormat = NumberFormat.getIntegerInstance();
        numberFormat.setMinimumFractionDigits(0);
        dialogUtil = new AlertDialogUtil(this);
        activityVBaseBinding.baseLeftLayout.setClickable(false);
        ((ActivityPlayAnalysisBinding) dataBinding).showHandsText.setOnClickListener(this);

        ((ActivityPlayAnalysisBinding) dataBinding).options.setOnClickListener(this);
        ((ActivityPlayAnalysisBinding) dataBinding).variant.setOnClickListener(this);
        ((ActivityPlayAnalysisBinding) dataBinding).passMove.setOnClickListener(this);
        ((ActivityPlayAnalysisBinding) dataBinding).area.setOnClickListener(this);
        ((ActivityPlayAnalysisBinding) dataBinding).startAnalysis.setOnClickListener(this);
        ((ActivityPlayAnalysisBinding) dataBinding).clearBoard.setOnClickListener(this);
        activityVBaseBinding.backImg.setOnClickListener(this);
        ((ActivityPlayAnalysisBinding) dataBinding).areaA.setOnClickListener(this);
        ((ActivityPlayAnalysisBinding) dataBinding).dropOff.setOnClickListener(this);
        ((ActivityPlayAnalysisBinding) dataBinding).passMoveA.setOnClickListener(this);
        ((ActivityPlayAnalysisBinding) dataBinding).showHands.setOnClickListener(this);
        ((ActivityPlayAnalysisBinding) dataBinding).showHandsA.setOnClickListener(this);
        ((ActivityPlayAnalysisBinding) dataBinding).clearBoardA.setOnClickListener(this);
        activityVBaseBinding.baseRightImgTwo.setOnClickListener(this);
        ((ActivityPlayAnalysisBinding) dataBinding).more.setOnClickListener(this);
        activityVBaseBinding.analysisSpeed.setOnClickListener(this);
        activityVBaseBinding.viewCheckRule.setOnClickListener(this);
        ((ActivityPlayAnalysisBinding) dataBinding).tryIt.setOnClickListener(this);
        ((ActivityPlayAnalysisBinding) dataBinding).tryItA.setOnClickListener(this);
        ((ActivityPlayAnalysisBinding) dataBinding).checkRule.setOnClickListener(this);
        ((ActivityPlayAnalysisBinding) dataBinding).checkRuleA.setOnClickListener(this);
        ((ActivityPlayAnalysisBinding) dataBinding).checkEngine.setOnClickListener(this);
        ((ActivityPlayAnalysisBinding) dataBinding).checkEngineA.setOnClickListener(this);
        ((ActivityPlayAnalysisBinding) dataBinding).toStoreEngineCard.setOnClickListener(this);
        ((ActivityPlayAnalysisBinding) dataBinding).toStoreEngineCardPackage.setOnClickListener(this);
        ((ActivityPlayAnalysisBinding) dataBinding).saveBoard.setOnClickListener(this);
        ((ActivityPlayAnalysisBinding) dataBinding).all.setOnClickListener(this);
        ((ActivityPlayAnalysisBinding) dataBinding).real.setOnClickListener(this);
        activityVBaseBinding.baseRightImgTwo.setVisibility(View.VISIBLE);
        imgAdaptationUtil = new ImgAdaptationUtil(this);
        imgAdaptationUtil.setToolsWidth(new View[]{((ActivityPlayAnalysisBinding) dataBinding).area, ((ActivityPlayAnalysisBinding) dataBinding).options, ((ActivityPlayAnalysisBinding) dataBinding).variant, ((ActivityPlayAnalysisBinding) dataBinding).showHands, ((ActivityPlayAnalysisBinding) dataBinding).passMove, ((ActivityPlayAnalysisBinding) dataBinding).clearBoard, ((ActivityPlayAnalysisBinding) dataBinding).tryIt});
        imgAdaptationUtil.setToolsWidth(new View[]{((ActivityPlayAnalysisBinding) dataBinding).all, ((ActivityPlayAnalysisBinding) dataBinding).real, ((ActivityPlayAnalysisBinding) dataBinding).dropOff, ((ActivityPlayAnalysisBinding) dataBinding).areaA, ((ActivityPlayAnalysisBinding) dataBinding).passMoveA, ((ActivityPlayAnalysisBinding) dataBinding).showHandsA, ((ActivityPlayAnalysisBinding) dataBinding).saveBoard, ((ActivityPlayAnalysisBinding) dataBinding).tryItA, ((ActivityPlayAnalysisBinding) dataBinding).clearBoardA});
        analysisBoardHelper = new GoBoardController();
        // analysisBoardHelper must exist before this call and before anything that enters
        // variation mode on the board.
        setClearBoardState(analysisBoardHelper.getMoveCount());
        //网络监听
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkChangeReceiver = new NetStateUtil();
        networkChangeReceiver.setOnNetStateChangeListener(this::onNetStateChanged);
        // The receiver is registered at runtime with this instance. It must be unregistered with
        // the same instance before the activity is destroyed, or the activity leaks.
        registerReceiver(networkChangeReceiver, intentFilter);

        initGxyProgress();
        ((ActivityPlayAnalysisBinding) dataBinding).boardView.postDelayed(this::onBoardViewPosted, 0L);
    }

    public void moveToPosition(RecyclerView recyclerView, int n) {
        // The bound is checked against the two lists rather than the adapter. A negative n also
        // passes this check, and an IllegalArgumentException from the scroll is swallowed.
        if (n < showAnalysisBeanList.size() || n < showAnalysisBeanTwo.size()) {
            try {
                recyclerView.smoothScrollToPosition(n);
            } catch (IllegalArgumentException e) {
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch uses requestCode only. resultCode is not read, so the handlers receive data as
        // it arrives, which may be null.
        switch (requestCode) {
            case 2020:
                selectKifuInfo(data);
                break;
            case 2021:
                saveKifuInfo(data);
                break;
            case 20221120:
                handler.sendEmptyMessage(20);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBuyStoreItemsFailed(String throwable) {
        // The failure text is passed to LogoutUtil.checkStatus before the generic busy message is
        // shown.
        LogoutUtil.checkStatus(throwable);
        progressDialogUtil.hideProgressDialog();
        MyToast.showToast(this, getString(R.string.server_busy), Toast.LENGTH_SHORT);
    }

    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean allGoodsBean) {
        progressDialogUtil.hideProgressDialog();
        if (allGoodsBean != null) {
            // Message 24 is sent for every non-null response, before its code is checked.
            handler.sendEmptyMessage(24);
            LogoutUtil.checkStatus(allGoodsBean.getMsg());
            // "0" applies the tool effect, "1" and "7001" show different errors, and any other
            // code is ignored without a message.
            switch (allGoodsBean.getCode()) {
                case "0":
                    setToolsEffect();
                    break;
                case "1":
                    MyToast.showToast(this, getString(R.string.server_busy), Toast.LENGTH_SHORT);
                    break;
                case "7001":
                    MyToast.showToast(this, getString(R.string.buy_error), Toast.LENGTH_SHORT);
                    break;
                default:
                    break;
            }
        }
    }
}
