/*
 * Shows a stored game record for move-by-move replay and lets a logged-in user run three
 * count-limited board analyses on the shown position: area, options and variant. The record id
 * from the intent is posted as handler message 85, which asks a presenter for the record.
 * onKifuDataSuccess parses the SGF it receives into BoardController, and from then on the progress
 * bar, the two step arrows and their callbacks move currentStep and redraw the BoardView. Tool
 * taps set flags on BoardController and post message 9, 10 or 11, which send the position kept in
 * situation to GamePresenter; the success callbacks then paint the result. A 7003 reply opens an
 * exchange dialog, and a purchase that returns "0" replays the tool remembered in pendingAction.
 */
package com.selsato.mobile.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.board.BoardController;
import com.selsato.mobile.activity.view.PlaceStoneView;
import com.selsato.mobile.activity.view.StoreView;
import com.selsato.mobile.activity.view.OptionsView;
import com.selsato.mobile.activity.view.AnalysisVariantListener;
import com.selsato.mobile.activity.view.AnalysisStateListener;
import com.selsato.mobile.activity.view.AnalysisNetListener;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.AreaDataBean;
import com.selsato.mobile.bean.AreaHighLevelBean;
import com.selsato.mobile.bean.AreaHighLevelDataBean;
import com.selsato.mobile.bean.BackMoveBean;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.JudgeBean;
import com.selsato.mobile.bean.KifuDataBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.PlaceStoneBean;
import com.selsato.mobile.bean.PlaceStoneHighLevelBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.util.ResourceManager;
import com.selsato.mobile.presenter.AnalysisPresenter;
import com.selsato.mobile.presenter.GamePresenter;
import com.selsato.mobile.presenter.BalancePresenter2;
import com.selsato.mobile.presenter.AnalysisTask;
import com.selsato.mobile.presenter.AnalysisTimer;
import com.selsato.mobile.presenter.BalancePresenter;
import com.selsato.mobile.sgf.SgfParser;
import com.selsato.mobile.sgf.SgfBuilder;
import app.sound.SoundPlayer;
import com.selsato.mobile.utils.ConfirmDialog;
import com.selsato.mobile.utils.ProgressUtil;
import com.selsato.mobile.utils.AnimationHelper;
import com.selsato.mobile.utils.ToastUtils;
import com.selsato.mobile.utils.ToastUtils2;
import com.selsato.mobile.utils.MoneyFormatter;
import com.selsato.mobile.utils.LoadingDialog;
import com.selsato.mobile.utils.ImageLoader;
import com.selsato.mobile.utils.SpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预览棋谱 Activity
 */
public class PreviewKifuActivity extends BaseActivity<GamePresenter> implements View.OnClickListener,
        PlaceStoneView, StoreView, OptionsView, AnalysisVariantListener, AnalysisStateListener, AnalysisNetListener {
    // 当前应用主题是否为黑色
    private boolean isBlackTheme;
    @BindView(R.id.publicImg)
    ImageView publicImg;
    // 左上角布局
    @BindView(R.id.baseLeftLayout)
    LinearLayout baseLeftLayout;
    // 右上角
    @BindView(R.id.baseRightImg)
    ImageView baseRightImg;
    // 标题
    @BindView(R.id.titleText)
    TextView titleText;
    // 标题积分
    @BindView(R.id.titleScore)
    TextView titleScore;
    // 名字
    @BindView(R.id.leftName)
    TextView leftName;
    // 头像
    @BindView(R.id.leftImg)
    ImageView leftImg;
    // 等级
    @BindView(R.id.leftLevel)
    TextView leftLevel;
    // 星级
    @BindView(R.id.leftStarImg)
    ImageView leftStarImg;
    // 动画
    @BindView(R.id.leftAnimation)
    ImageView leftAnimation;
    // 名字
    @BindView(R.id.rightName)
    TextView rightName;
    // 头像
    @BindView(R.id.rightImg)
    ImageView rightImg;
    // 等级
    @BindView(R.id.rightLevel)
    TextView rightLevel;
    // 星级
    @BindView(R.id.rightStarImg)
    ImageView rightStarImg;
    // 动画
    @BindView(R.id.rightAnimation)
    ImageView rightAnimation;
    // 棋盘
    @BindView(R.id.board)
    BoardView boardView;
    // 总手数
    @BindView(R.id.allProgressNumber)
    TextView allProgressNumber;
    // 当前手数
    @BindView(R.id.currentProgressNumber)
    TextView currentProgressNumber;
    // loading
    private LoadingDialog loadingDialog;
    /**
     * Root layout; setRootBackground repaints it with the theme color on every onResume.
     */
    @BindView(R.id.bgColor)
    RelativeLayout bgColor;
    @BindView(R.id.lin)
    LinearLayout lin;
    // 左边胜率条
    @BindView(R.id.leftBg)
    LinearLayout leftBg;
    // 右边胜率条
    @BindView(R.id.rightBg)
    LinearLayout rightBg;
    // 左边
    @BindView(R.id.leftScore)
    TextView leftScore;
    // 右边
    @BindView(R.id.rightScore)
    TextView rightScore;
    // 左边
    @BindView(R.id.leftRaisin)
    TextView leftRaisin;
    // 右边
    @BindView(R.id.rightRaisin)
    TextView rightRaisin;
    // 进度条
    @BindView(R.id.resultEasyProgress)
    EasyProgress resultEasyProgress;
    @BindView(R.id.resultLin)
    LinearLayout resultLin;
    /**
     * Area tool button; its selected and unselected looks are set in code by the toggles and the
     * area callbacks, not by the layout.
     */
    @BindView(R.id.area)
    FrameLayout area;
    @BindView(R.id.areaText)
    TextView areaText;
    @BindView(R.id.areaNum)
    TextView areaNum;
    @BindView(R.id.options)
    FrameLayout options;
    @BindView(R.id.optionsText)
    TextView optionsText;
    @BindView(R.id.optionsNum)
    TextView optionsNum;
    @BindView(R.id.variant)
    FrameLayout variant;
    @BindView(R.id.variantText)
    TextView variantText;
    @BindView(R.id.variantNum)
    TextView variantNum;
    /**
     * Show-hands button; it is dimmed and made unclickable while a variant line is shown.
     */
    @BindView(R.id.showHands)
    LinearLayout showHands;
    @BindView(R.id.showHandsText)
    TextView showHandsText;
    // 提示框内的布局
    @BindView(R.id.tipsLin)
    LinearLayout tipsLin;
    // 提示箭头
    @BindView(R.id.tipsImgTop)
    ImageView tipsImgTop;
    @BindView(R.id.tipsTop)
    TextView tipsTop;
    // 提示图标下面
    @BindView(R.id.tipsImgLin)
    LinearLayout tipsImgLin;
    // 提示箭头
    @BindView(R.id.tipsImgDown)
    ImageView tipsImgDown;
    @BindView(R.id.tipsDown)
    TextView tipsDown;
    // 对局结果
    @BindView(R.id.handsNum)
    TextView handsNum;
    /**
     * Result panel; every tool toggle and resetToolButtons hide it.
     */
    @BindView(R.id.gameResultLin)
    LinearLayout gameResultLin;
    @BindView(R.id.tvBlackNumber)
    TextView tvBlackNumber;
    @BindView(R.id.tvWhiteNumber)
    TextView tvWhiteNumber;
    @BindView(R.id.tvPublicNumber)
    TextView tvPublicNumber;
    @BindView(R.id.tiZi)
    TextView tiZi;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.tvNotOver)
    TextView tvNotOver;
    // 形势判断结果布局
    @BindView(R.id.areaResult)
    LinearLayout areaResult;
    @BindView(R.id.areaImg)
    ImageView areaImg;
    @BindView(R.id.optionsImg)
    ImageView optionsImg;
    @BindView(R.id.variantImg)
    ImageView variantImg;
    @BindView(R.id.showHandsImg)
    ImageView showHandsImg;
    @BindView(R.id.leftOne)
    ImageView leftOne;
    @BindView(R.id.rightOne)
    ImageView rightOne;
    @BindView(R.id.leftResultImg)
    ImageView leftResultImg;
    @BindView(R.id.rightResultImg)
    ImageView rightResultImg;
    /**
     * Opens the engine picker before moving on to AnalysisActivity; login is required.
     */
    @BindView(R.id.toAnalysis)
    LinearLayout toAnalysis;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;

    /**
     * Receives the moves from loadKifu and holds the overlay flags (areaActive, optionsActive,
     * variantActive, showHands) that the toggles read directly. It also produces the situation
     * string sent for analysis.
     */
    private BoardController boardController;
    /**
     * The five helper presenters are built together in createPresenters. Go by the handler for
     * what each one sends: message 28 uses optionsPresenter, 24 uses variantPresenter, 25 uses
     * balancePresenter, 21 and 39 use areaPresenter, and 85 uses messagePresenter.
     */
    private AnalysisPresenter optionsPresenter;
    private AnalysisTimer areaPresenter;
    private BalancePresenter2 variantPresenter;
    private AnalysisTask messagePresenter;
    private BalancePresenter balancePresenter;
    /**
     * Store ids for the three tools, filled by onStoreItemsSuccess from the item names "area",
     * "options" and "variation". They stay 0 until then, and while they are 0 the exchange dialogs
     * use fixed fallback ids instead.
     */
    private int areaToolId;
    private int optionsToolId;
    private int variantToolId;
    // 引擎配置列表
    private ArrayList<ShowEngineListBean> engineList;
    /**
     * Engine card parsed in onMyEngineCardSuccess. While it is null, resolveEngineCard receives an
     * empty name and every engine row gets "-1" as its card time.
     */
    private ShowMyEngineCardBean.DataBean myEngineCard;
    /**
     * cardLevel is the card label chosen from the card plan, or "TIME_OVER" once no time remains.
     * remainingTime is the card's remaining time as text.
     */
    private String cardLevel, remainingTime;
    /**
     * Engine configurations from the cached JSON read in loadEngineConfig. Their order matters,
     * because getGpuPlanId() - 1 and the row index in resolveEngineCard both index into this list.
     */
    private List<EngineConfigurationBean.DataBean> engineConfigs;
    // 折扣
    private double discounts;
    // 是否登录
    private boolean isLoggedIn;
    /**
     * Move shown on the board, from 0 (empty board) up to the move count. Both arrows and the
     * progress bar write it, and its parity picks which side gets which share of the area result.
     */
    private int currentStep;
    /**
     * Mirrors whether this screen turned the variant tool on. toggleVariant restores
     * BoardController's variant flag from it when area is off, and a 7003 variant reply clears it.
     */
    private boolean isVariantActive;
    /**
     * Set by toggleArea to true when the variant flag was off at that tap. toggleVariant uses its
     * inverse when both the area and variant flags are on.
     */
    private boolean wasAreaActive;
    /**
     * Last tool tapped: onClick sets it to "AREA", "OPTIONS" or "VARIANT". applyPendingAction
     * replays that tool after a purchase returns code "0".
     */
    private String pendingAction;
    /**
     * Position string sent as "situation" in analysis requests and passed to AnalysisActivity. It
     * is refreshed from BoardController after each step, and requestVariantAnalysis extends it
     * with the stored variant.
     */
    private String situation;
    /**
     * Step where the last drag ended. onProgressUp compares it with currentStep to choose a sound,
     * and setupProgress starts it at the last move.
     */
    private int lastProgress;
    /**
     * One dialog helper serves both the engine picker and the exchange dialog; listeners are
     * registered again each time either dialog is shown.
     */
    private ConfirmDialog dialogHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_kifu;
    }

    /**
     * Builds all six presenters with this activity as their view. The five helpers go into fields,
     * and the GamePresenter is returned for the base class. Each call makes fresh instances and
     * replaces the fields.
     */
    protected GamePresenter createPresenters() {
        optionsPresenter = new AnalysisPresenter(this);
        areaPresenter = new AnalysisTimer(this);
        variantPresenter = new BalancePresenter2(this);
        messagePresenter = new AnalysisTask(this);
        balancePresenter = new BalancePresenter(this);
        return new GamePresenter(this);
    }

    /**
     * Delegates to createPresenters, so the presenter returned to the base class and the helper
     * fields come from the same call.
     */
    @Override
    protected GamePresenter getPresenter() {
        return createPresenters();
    }

    @Override
    protected void initViews() {
        // The controller and both dialogs are created before the messages below are posted,
        // because the replies to those requests use loadingDialog.
        boardController = new BoardController();
        loadingDialog = new LoadingDialog(this);
        dialogHelper = new ConfirmDialog(this);
        showHands.setOnClickListener(this);
        baseLeftLayout.setOnClickListener(this);
        options.setOnClickListener(this);
        variant.setOnClickListener(this);
        showHandsText.setOnClickListener(this);
        area.setOnClickListener(this);
        leftOne.setOnClickListener(this);
        rightOne.setOnClickListener(this);
        baseRightImg.setOnClickListener(this);
        // The settings icon in the title bar gets a click listener but is hidden on this screen,
        // and onClick has no case for it.
        baseRightImg.setVisibility(View.GONE);
        toAnalysis.setOnClickListener(this);
        // Messages 24 and 25 ask two helper presenters for user data keyed by the stored
        // USER_NAME. onResume posts both again, so on first start each is sent twice.
        messageHandler.sendEmptyMessage(24);
        messageHandler.sendEmptyMessage(25);
        // Fills engineConfigs now; onResume reloads it from the same cache key.
        loadEngineConfig();
        // Press feedback for the five tool buttons and an icon animation for their icons.
        AnimationHelper animationHelper = new AnimationHelper(this);
        animationHelper.setPressAnimation(area, 5);
        animationHelper.setPressAnimation(options, 5);
        animationHelper.setPressAnimation(variant, 5);
        animationHelper.setPressAnimation(showHands, 5);
        animationHelper.setPressAnimation(toAnalysis, 5);
        animationHelper.setIconAnimation(areaImg);
        animationHelper.setIconAnimation(optionsImg);
        animationHelper.setIconAnimation(variantImg);
        animationHelper.setIconAnimation(areaImg);
        animationHelper.setIconAnimation(showHandsImg);
        // Gives the title block a layout weight of 3. The cast only works because its parent is a
        // LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleLayout.getLayoutParams();
        layoutParams.weight = 3;
        titleLayout.setLayoutParams(layoutParams);
    }

    /**
     * 加载所有引擎配置信息
     */
    private void loadEngineConfig() {
        // Reads the cached engine JSON under "ENGINE_INFO". If Gson yields null, engineConfigs
        // keeps its previous value, which may still be null.
        String engineInfo = SpUtils.getString(this, "ENGINE_INFO", "");
        EngineConfigurationBean engineConfigurationBean = new Gson().fromJson(engineInfo,
                new TypeToken<EngineConfigurationBean>() {
                }.getType());
        if (engineConfigurationBean != null) {
            engineConfigs = engineConfigurationBean.getData();
        }
    }

    /**
     * Reapplies every themed color and icon each time the screen returns, then refreshes login
     * state, engine configs, user data and the visibility of the tool counts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 是否为黑色主题
        isBlackTheme = "THEME_BLACK".equals(SpUtils.getThemeName(this));
        // 更新登录状态
        isLoggedIn = SpUtils.getBoolean(this, "ALREADY_LOGIN", false);
        loadEngineConfig();
        setRootBackground(isBlackTheme
                ? ContextCompat.getColor(this, R.color.themeBackgroundColorBlack)
                : ContextCompat.getColor(this, R.color.themeBackgroundColorWhite));
        setAnimationBackground(isBlackTheme
                ? ContextCompat.getDrawable(this, R.drawable.shape_ring_black)
                : ContextCompat.getDrawable(this, R.drawable.shape_ring_white));
        setPanelBackground(isBlackTheme
                ? ContextCompat.getColor(this, R.color.themeColorBlack)
                : ContextCompat.getColor(this, R.color.themeColorWhite));
        setTextColors(isBlackTheme
                ? ContextCompat.getColor(this, R.color.textColorWhite)
                : ContextCompat.getColor(this, R.color.textColorBlack));
        setLeftRightIcons(isBlackTheme
                ? ContextCompat.getDrawable(this, R.mipmap.c1_dark)
                : ContextCompat.getDrawable(this, R.mipmap.c1_light));
        setBaseRightIcon(isBlackTheme
                ? ContextCompat.getDrawable(this, R.mipmap.settings_white)
                : ContextCompat.getDrawable(this, R.mipmap.settings_black));
        tipsImgTop.setImageDrawable(isBlackTheme
                ? ContextCompat.getDrawable(this, R.mipmap.top_white)
                : ContextCompat.getDrawable(this, R.mipmap.top_black));
        tipsImgDown.setImageDrawable(isBlackTheme
                ? ContextCompat.getDrawable(this, R.mipmap.down_white)
                : ContextCompat.getDrawable(this, R.mipmap.down_black));
        // Posts the same two user-data requests as initViews.
        messageHandler.sendEmptyMessage(24);
        messageHandler.sendEmptyMessage(25);
        // Tool counts are shown only while logged in; onMyStoreItemsSuccess also writes empty text
        // when logged out.
        areaNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        optionsNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        variantNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);

    }

    /**
     * 设置面板背景色
     */
    private void setPanelBackground(int color) {
        // The main panel, the tips box, the result row and the area-result row all share one panel
        // color.
        lin.setBackgroundColor(color);
        tipsLin.setBackgroundColor(color);
        resultLin.setBackgroundColor(color);
        areaResult.setBackgroundColor(color);
    }

    /**
     * 设置父级的背景
     */
    private void setRootBackground(int color) {
        bgColor.setBackgroundColor(color);
    }

    /**
     * 设置动画背景
     */
    private void setAnimationBackground(Drawable color) {
        leftAnimation.setBackground(color);
        rightAnimation.setBackground(color);
    }

    /**
     * 更改字体颜色
     */
    private void setTextColors(int color) {
        // Only these labels follow the theme here. The tool labels are recolored again by the
        // toggles and callbacks when a tool is selected.
        leftName.setTextColor(color);
        leftLevel.setTextColor(color);
        leftRaisin.setTextColor(color);
        tiZi.setTextColor(color);
        rightRaisin.setTextColor(color);
        rightName.setTextColor(color);
        rightLevel.setTextColor(color);
        areaText.setTextColor(color);
        optionsText.setTextColor(color);
        variantText.setTextColor(color);
        titleScore.setTextColor(color);
        handsNum.setTextColor(color);
        currentProgressNumber.setTextColor(color);
        tvCenter.setTextColor(color);
        allProgressNumber.setTextColor(color);
        tvBlackNumber.setTextColor(color);
        tvWhiteNumber.setTextColor(color);
        tvPublicNumber.setTextColor(color);
        tvNotOver.setTextColor(color);
        tipsTop.setTextColor(color);
        tipsDown.setTextColor(color);
        showHandsText.setTextColor(color);
    }

    private void setBaseRightIcon(Drawable color) {
        baseRightImg.setImageDrawable(color);
    }

    /**
     * 设置左右图标
     */
    private void setLeftRightIcons(Drawable color) {
        leftOne.setImageDrawable(color);
        rightOne.setImageDrawable(color);
    }

    /**
     * 接收传递过来的值
     */
    @Override
    protected void readIntentExtras() {
        // Extras are read under fixed keys. The photos arrive as Serializable and are handed to
        // ImageLoader unchanged.
        String kifuId = getIntent().getStringExtra("KIFU_ID");
        String titleText = getIntent().getStringExtra("TITLE_TEXT");
        Serializable blackPhoto = getIntent().getSerializableExtra("BLACK_PHOTO");
        Serializable whitePhoto = getIntent().getSerializableExtra("WHITE_PHOTO");
        String blackName = getIntent().getStringExtra("BLACK_NAME");
        String blackLevel = getIntent().getStringExtra("BLACK_LEVEL");
        String whiteName = getIntent().getStringExtra("WHITE_NAME");
        String whiteLevel = getIntent().getStringExtra("WHITE_LEVEL");
        String gameResult = getIntent().getStringExtra("GAME_RESULT");

        // The record request is posted as message 85 with the id as a String in obj, so it runs on
        // a later pass of the main loop, after this method returns.
        Message message = Message.obtain();
        message.what = 85;
        message.obj = kifuId;
        messageHandler.sendMessage(message);

        ImageLoader.loadAvatar(this, blackPhoto, leftImg, 12);
        ImageLoader.loadAvatar(this, whitePhoto, rightImg, 12);
        this.titleText.setText(titleText);
        leftName.setText(blackName);
        leftLevel.setText(blackLevel);
        rightName.setText(whiteName);
        rightLevel.setText(whiteLevel);
        handsNum.setText(gameResult);

        // Only an empty string hides the result line; a missing extra (null) leaves it visible
        // with empty text.
        if ("".equals(gameResult)) {
            handsNum.setVisibility(View.GONE);
        } else {
            handsNum.setVisibility(View.VISIBLE);
        }

        // A level is hidden when the extra is missing or equals the localized notLevel text.
        if (blackLevel == null || getString(R.string.notLevel).equals(blackLevel)) {
            leftLevel.setVisibility(View.GONE);
        } else {
            leftLevel.setVisibility(View.VISIBLE);
        }
        if (whiteLevel == null || getString(R.string.notLevel).equals(whiteLevel)) {
            rightLevel.setVisibility(View.GONE);
        } else {
            rightLevel.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.baseLeftLayout:
                finish();
                break;
            // 区域形势
            case R.id.area:
                // Each of the three tools needs a login; without one, LoginActivity opens instead.
                // pendingAction is recorded after the toggle, including taps that turn the tool
                // off.
                if (isLoggedIn) {
                    toggleArea();
                    pendingAction = "AREA";
                } else {
                    goToLogin();
                }
                break;
            // 选点
            case R.id.options:
                if (isLoggedIn) {
                    toggleOptions();
                    pendingAction = "OPTIONS";
                } else {
                    goToLogin();
                }
                break;
            case R.id.variant:
                if (isLoggedIn) {
                    toggleVariant();
                    pendingAction = "VARIANT";
                } else {
                    goToLogin();
                }
                break;
            // 手数
            case R.id.showHands:
                toggleShowHands();
                break;
            // 上一步，音效
            case R.id.leftOne:

                playRawResource(R.raw.back);
                // Stepping back stops at 0: from step 5 the board shows move 4, and from 0 it
                // stays at 0.
                currentStep = currentStep == 0 ? 0 : currentStep - 1;
                boardController.showStep(boardView, currentStep);
                ProgressUtil.stepBack(boardController.getMoveCount(), currentStep + 1, resultEasyProgress);
                // situation is refreshed after the redraw so that later analysis requests and the
                // hand-off use the move now shown.
                situation = boardController.getSituation();
                resultEasyProgress.setProgress(currentStep);
                currentProgressNumber.setText(currentStep + "");
                // Any step change drops the overlays and the tool flags, because their results
                // belong to the previous position.
                resetToolButtons();
                break;

            case R.id.rightOne:
                playRawResource(R.raw.move_wood);
                // Stepping forward stops at the move count: with 120 moves, step 119 becomes 120
                // and step 120 stays at 120.
                currentStep = currentStep < boardController.getMoveCount() ? currentStep + 1 : boardController.getMoveCount();
                boardController.showStep(boardView, currentStep);
                ProgressUtil.stepForward(boardController.getMoveCount(), currentStep - 1, resultEasyProgress);
                situation = boardController.getSituation();
                resultEasyProgress.setProgress(currentStep);
                currentProgressNumber.setText(currentStep + "");
                resetToolButtons();
                break;
            // 分析
            case R.id.toAnalysis:
                if (isLoggedIn) {
                    // Clears the tool overlays, then opens the engine picker, which needs
                    // engineList from onMyEngineCardSuccess.
                    resetToolButtons();
                    showConfigDialog();
                } else {
                    goToLogin();
                }
                break;
            default:
                break;
        }
        // Every tap, whichever view was clicked, removes any queued message 53 from the handler.
        messageHandler.removeMessages(53);
    }

    /**
     * Opens the login screen with IS_GO_BACK true. isLoggedIn is read again in onResume on return.
     */
    private void goToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("IS_GO_BACK", true);
        startActivity(intent);
    }

    /**
     * 显示配置弹框
     */
    private void showConfigDialog() {
        // engineList stays null until onMyEngineCardSuccess builds it; until then a loading toast
        // shows instead of the dialog.
        if (engineList != null) {
            dialogHelper.showEngineDialog(getString(R.string.selectConfiguration), engineList, true);
            // Confirming a row passes that row's plan id to openAnalysis.
            dialogHelper.setOnConfirmClickForPlanIdListener(this::openAnalysis);
        } else {
            ToastUtils2.show(this, getString(R.string.loading), 0);
        }
    }

    /**
     * Opens AnalysisActivity with the player names, the result text and the current situation. It
     * then clears LAST_ANALYSIS_SITUATION and stores the chosen plan id as ENGINE_IN_USE_ID in
     * preferences.
     */
    private void openAnalysis(int planId) {
        Intent intent = new Intent(this, AnalysisActivity.class);
        intent.putExtra("RR_TO_AN", false);
        intent.putExtra("RESULT_KIFU_TITLE", handsNum.getText().toString());
        intent.putExtra("BLACK_NAME", leftName.getText().toString());
        intent.putExtra("WHITE_NAME", rightName.getText().toString());
        intent.putExtra("TO_BLACK_PLAYER_SITUATION", situation);
        startActivity(intent);
        SpUtils.putString(this, "LAST_ANALYSIS_SITUATION", "");
        SpUtils.putInt(this, "ENGINE_IN_USE_ID", planId);
    }

    /**
     * 重置点击后的布局和棋谱棋子
     */
    private void resetToolButtons() {
        // Hides every result panel, clears all four overlay flags on BoardController, redraws the
        // board, and paints the four tool buttons in their unselected theme style. isVariantActive
        // and the stored variant text are left untouched.
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        tvNotOver.setVisibility(View.GONE);
        boardController.setAreaActive(false);
        boardController.setOptionsActive(false);
        boardController.setVariantActive(false);
        boardController.setResultShown(false);
        boardController.refreshBoard(boardView);
        variant.setBackground(isBlackTheme
                ? ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_black)
                : ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_white));
        variantText.setTextColor(isBlackTheme
                ? ContextCompat.getColor(this, R.color.textColorWhite)
                : ContextCompat.getColor(this, R.color.textColorBlack));
        area.setBackground(isBlackTheme
                ? ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_black)
                : ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_white));
        areaText.setTextColor(isBlackTheme
                ? ContextCompat.getColor(this, R.color.textColorWhite)
                : ContextCompat.getColor(this, R.color.textColorBlack));
        options.setBackground(isBlackTheme
                ? ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_black)
                : ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_white));
        optionsText.setTextColor(isBlackTheme
                ? ContextCompat.getColor(this, R.color.textColorWhite)
                : ContextCompat.getColor(this, R.color.textColorBlack));
        showHands.setBackground(!isBlackTheme
                ? ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_white)
                : ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_black));
        showHandsText.setTextColor(isBlackTheme
                ? ContextCompat.getColor(this, R.color.textColorWhite)
                : ContextCompat.getColor(this, R.color.textColorBlack));
        // Re-enables show-hands, undoing the lock that a variant result sets.
        showHands.setClickable(true);
    }

    /**
     * Plays a raw sound found by the decimal text of its resource id through ResourceManager,
     * using the SoundPlayer singleton.
     */
    private void playRawResource(Object id) {
        SoundPlayer.getInstance().play(this, ResourceManager.ResourcePath.RAW.getPath(String.valueOf(id)));
    }

    private void toggleVariant() {
        // First reconciles BoardController's variant flag, which other toggles may have cleared.
        // With area off, the flag is restored from isVariantActive; with area on, it becomes the
        // inverse of wasAreaActive. Example: area was tapped while the variant was showing, so
        // wasAreaActive is false; a variant tap now sets the flag true, and the else branch below
        // turns the variant off.
        if (!boardController.areaActive && boardController.variantActive) {
            boardController.setVariantActive(isVariantActive);
        } else if (boardController.areaActive && boardController.variantActive) {
            boardController.setVariantActive(!wasAreaActive);
        }
        // When off, posts message 11 and sets both variant flags before the reply arrives; a 7003
        // reply in onVariantSuccess turns them off again.
        if (!boardController.variantActive) {
            messageHandler.sendEmptyMessage(11);
            boardController.setVariantActive(true);
            isVariantActive = true;
        } else {
            // When on, removes the variant from the board, restores the button styles and the
            // show-hands button, and empties the stored variant so later area requests stop
            // appending it.
            boardController.clearVariant(boardView);
            boardController.setVariantActive(false);
            isVariantActive = false;
            areaNum.setVisibility(View.VISIBLE);
            variantNum.setVisibility(View.VISIBLE);
            area.setBackground(isBlackTheme
                    ? ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_black)
                    : ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_white));
            areaText.setTextColor(isBlackTheme
                    ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));
            variant.setBackground(isBlackTheme
                    ? ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_black)
                    : ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_white));
            showHands.setBackground(!isBlackTheme
                    ? ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_white)
                    : ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_black));
            showHandsText.setTextColor(isBlackTheme
                    ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));
            showHands.setClickable(true);
            showHandsImg.setAlpha(1.0f);
            variantText.setTextColor(isBlackTheme
                    ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));
            SpUtils.putString(this, "VARIANT_AREA_NUMBER", "");
        }

        // In both branches the panels close and the other overlay flags (area, options, result,
        // tips, hand numbers) go off, so only the variant overlay can remain.
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        tvNotOver.setVisibility(View.GONE);
        boardController.setTipsShown(false);
        boardController.setShowHands(false);
        boardController.setAreaActive(false);
        boardController.setOptionsActive(false);
        boardController.setResultShown(false);
        updateShowHandsText();
        boardController.refreshBoard(boardView);
    }

    private void toggleOptions() {
        // When off, posts message 10, an options request on the current board, and marks options
        // on before the reply. When on, clears the option marks and restores the button.
        if (!boardController.optionsActive) {
            messageHandler.sendEmptyMessage(10);
            // 选点
            boardController.setOptionsActive(true);
        } else {
            boardController.clearOptions(boardView);
            boardController.setOptionsActive(false);
            optionsNum.setVisibility(View.VISIBLE);
            options.setBackground(isBlackTheme
                    ? ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_black)
                    : ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_white));
            optionsText.setTextColor(isBlackTheme
                    ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));
        }
        // Both branches close the panels and clear BoardController's area, variant and result
        // flags, so the options marks are drawn alone.
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        tvNotOver.setVisibility(View.GONE);
        boardController.setTipsShown(false);
        boardController.setAreaActive(false);
        boardController.setVariantActive(false);
        boardController.setResultShown(false);
        boardController.refreshBoard(boardView);
    }

    private void toggleArea() {
        // Records, before anything changes, whether the variant was off at this tap; toggleVariant
        // reads this later.
        wasAreaActive = !boardController.variantActive;
        // When off, posts message 9, which sends the position plus any stored variant for an area
        // judgment, and sets the flag before the reply; onAreaFailed and a 7003 reply clear it.
        if (!boardController.areaActive) {
            messageHandler.sendEmptyMessage(9);
            boardController.setAreaActive(true);
        } else {
            areaResult.setVisibility(View.GONE);
            boardController.clearArea(boardView);
            boardController.setAreaActive(false);
            areaNum.setVisibility(View.VISIBLE);
            area.setBackground(isBlackTheme
                    ? ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_black)
                    : ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_white));
            areaText.setTextColor(isBlackTheme
                    ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));
        }
        // The variant flag is left as it is, so an area result can be drawn over a variant line.
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        tvNotOver.setVisibility(View.GONE);
        boardController.setTipsShown(false);
        boardController.setOptionsActive(false);
        boardController.setResultShown(false);
        boardController.refreshBoard(boardView);
    }

    /**
     * Flips the hand-number display and hides the tips; updateShowHandsText keeps the button label
     * in step.
     */
    private void toggleShowHands() {
        boolean showHands = boardController.showHands;
        boardController.setShowHands(!showHands);
        boardController.setTipsShown(false);
        updateShowHandsText();
        boardController.refreshBoard(boardView);
    }

    /**
     * The label names what the next tap will do: showHands while the numbers are hidden, hideHands
     * while they are shown.
     */
    private void updateShowHandsText() {
        if (!boardController.showHands) {
            showHandsText.setText(getString(R.string.showHands));
        } else {
            showHandsText.setText(getString(R.string.hideHands));
        }
    }

    /**
     * Calls detach on each of the six presenters, GamePresenter included.
     */
    @Override
    protected void startPresenters() {
        variantPresenter.detach();
        areaPresenter.detach();
        optionsPresenter.detach();
        presenter.detach();
        balancePresenter.detach();
        messagePresenter.detach();
    }

    /**
     * 请求变化分析
     */
    private void requestStandardAnalysis() {
        // Sends the situation field as it stands, without re-reading the board, to
        // GamePresenter.analyzeVariant. Level 3000 and board size "19" are fixed. Reached through
        // message 11.
        Map<String, Object> standardPho = new HashMap<>();
        standardPho.put("situation", situation);
        standardPho.put("level", 3000);
        standardPho.put("board_size", "19");
        presenter.analyzeVariant(standardPho);
    }

    /**
     * 请求选点分析
     */
    private void requestBoardAnalysis() {
        // Re-reads the position from BoardController and saves it in the field before calling
        // analyzeOptions. Reached through message 10.
        Map<String, Object> standardPhoObj = new HashMap<>();
        String situation = boardController.getSituation();
        this.situation = situation;
        standardPhoObj.put("situation", this.situation);
        standardPhoObj.put("level", 3000);
        standardPhoObj.put("board_size", "19");
        presenter.analyzeOptions(standardPhoObj);
    }

    /**
     * 请求形势判断分析，有变化时接在当前局面之后
     */
    private void requestVariantAnalysis() {
        Map<String, Object> variantPhoObj = new HashMap<>();
        // Variant text stored by onVariantSuccess. toggleVariant, onOptionsSuccess and a 7003
        // variant reply reset it to empty.
        String variantSituation = SpUtils.getString(this, "VARIANT_AREA_NUMBER", "");
        if (!"".equals(variantSituation)) {
            // With a stored variant, its text is appended after a comma to the board position. The
            // field keeps the extended string for later requests and for openAnalysis.
            // Without a stored variant, the field is rebuilt from the board.
            this.situation = boardController.getSituation() + "," + variantSituation;
        } else {
            this.situation = boardController.getSituation();
        }
        variantPhoObj.put("situation", situation);
        variantPhoObj.put("level", 3000);
        variantPhoObj.put("board_size", "19");
        // Logs the full situation at info level under the tag SITUATIONS.
        Log.i("SITUATIONS", "------------ :  " + situation);
        // Reached through message 9.
        presenter.analyzeArea(variantPhoObj);
    }

    // 手数为奇数时胜率按另一方显示
    public boolean isBlackTurn(int step) {
        // Tests the low bit: steps 1, 3 and 5 return true, and steps 0, 2 and 4 return false.
        return (step & 1) != 0;
    }

    @Override
    public void onAreaSuccess(AreaBean entity) {
        // Message 28 asks optionsPresenter for user data after every non-null or null reply that
        // reaches this callback, including 7003.
        messageHandler.sendEmptyMessage(28);
        if (entity != null) {
            ToastUtils.checkMsg(this, entity.getMsg());
            // Code 7003 is treated as no area tools left: the area flag goes off, a noTools toast
            // shows, and the exchange dialog opens for areaToolId, or 1 while the store ids are
            // still unknown.
            if ("7003".equals(entity.getCode())) {
                boardController.setAreaActive(false);
                ToastUtils2.show(this, getString(R.string.noTools), 0);
                showBalanceDialog("AREA", getString(R.string.balanceExchange),
                        areaToolId == 0 ? 1 : areaToolId);
                areaResult.setVisibility(View.GONE);
                areaNum.setVisibility(View.VISIBLE);
                area.setBackground(isBlackTheme
                        ? ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_black)
                        : ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_white));
                areaText.setTextColor(isBlackTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
            } else {
                // On success the area button is selected, options is deselected, the area count is
                // hidden, and the result row is shown.
                playRawResource(R.raw.area);
                area.setBackground(isBlackTheme
                        ? ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_check_black)
                        : ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_check_white));
                areaText.setTextColor(ContextCompat.getColor(this, R.color.black));
                options.setBackground(isBlackTheme
                        ? ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_black)
                        : ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_white));
                optionsText.setTextColor(isBlackTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
                areaNum.setVisibility(View.GONE);
                optionsNum.setVisibility(View.VISIBLE);
                areaResult.setVisibility(View.VISIBLE);
                // data is a JSON string holding value, score and the per-point area list.
                AreaDataBean areaDataBean = new Gson().fromJson(entity.getData(), AreaDataBean.class);
                String value = areaDataBean.getValue();
                String score = areaDataBean.getScore();
                double left, right;
                List<Float> areaList = areaDataBean.getArea();
                // value becomes the left and right bar fractions at 3 decimals, and which side
                // gets value flips with step parity. Odd step with value 0.6234: left is 0.377
                // (from 1 − 0.6234) and right is 0.623. On an even step the sides swap.
                if (isBlackTurn(currentStep)) {
                    left = BigDecimal.valueOf(1.0 - (Double.parseDouble(value))).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
                    // The literal 4 is the value of BigDecimal.ROUND_HALF_UP, so both sides round
                    // the same way.
                    right = BigDecimal.valueOf(Double.parseDouble(value)).setScale(3, 4).doubleValue();
                    // Only a score strictly above 0 takes the first label. Otherwise the absolute
                    // value is shown under the other label. Example: 3.46 shows 3.5, and −2.04
                    // shows 2.0.
                    if (Double.parseDouble(score) > 0) {
                        titleScore.setText(getString(R.string.whiteLead)
                                + BigDecimal.valueOf(Double.parseDouble(score)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + getString(R.string.mu));
                    } else {
                        titleScore.setText(getString(R.string.blackLead)
                                + BigDecimal.valueOf(Math.abs(Double.parseDouble(score))).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + getString(R.string.mu));
                    }
                } else {
                    // new BigDecimal(double) rounds the exact binary value, while valueOf rounds
                    // the shortest decimal text, so a value lying on a half-way digit can round
                    // differently between the two parity branches.
                    left = new BigDecimal((Double.parseDouble(value))).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
                    right = new BigDecimal(1.0 - (Double.parseDouble(value))).setScale(3, 4).doubleValue();
                    // On even steps a positive score reads as blackLead, and zero or below as
                    // whiteLead with the absolute value, mirroring the odd-step branch. A score of
                    // 0 shows whiteLead 0.0 here but blackLead 0.0 on an odd step.
                    if (Double.parseDouble(score) > 0) {
                        titleScore.setText(getString(R.string.blackLead)
                                + new BigDecimal(Double.parseDouble(score)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + getString(R.string.mu));
                    } else {
                        titleScore.setText(getString(R.string.whiteLead)
                                + new BigDecimal(Math.abs(Double.parseDouble(score))).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + getString(R.string.mu));
                    }
                }
                // The bar widths come from layout weights, which split the row's free space in the
                // ratio left to right. With 0.377 and 0.623, the right part gets the larger share.
                LinearLayout.LayoutParams valueLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                valueLayout.weight = (float) left;
                leftBg.setLayoutParams(valueLayout);

                LinearLayout.LayoutParams scoreLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                scoreLayout.weight = (float) right;
                rightBg.setLayoutParams(scoreLayout);

                // The percentage text uses one decimal: 0.377 shows as 37.7%.
                DecimalFormat df = new DecimalFormat("0.0%");
                String leftScoreStr = df.format(left);
                String rightScoreStr = df.format(right);
                leftScore.setText(leftScoreStr);
                rightScore.setText(rightScoreStr);
                // Each percentage label shows only above 15%: 0.120 hides it (12.0), while 0.200
                // shows 20.0%.
                if ((left * 100) > 15) {
                    leftScore.setVisibility(View.VISIBLE);
                } else {
                    leftScore.setVisibility(View.GONE);
                }
                if ((right * 100) > 15) {
                    rightScore.setVisibility(View.VISIBLE);
                } else {
                    rightScore.setVisibility(View.GONE);
                }
                // value, score and the area list are passed on to BoardController, which paints
                // the territory.
                boardController.showArea(boardView, value, score, areaList);
            }
        }
    }

    /**
     * Follows the same flow as onAreaSuccess. The differences: data is an object turned back into
     * JSON text, value and score are numbers converted to strings, and the area list holds
     * Doubles.
     */
    @Override
    public void onAreaHighLevelSuccess(AreaHighLevelBean entity) {
        messageHandler.sendEmptyMessage(28);
        if (entity != null) {
            ToastUtils.checkMsg(this, entity.getMsg());
            if ("7003".equals(entity.getCode())) {
                boardController.setAreaActive(false);
                ToastUtils2.show(this, getString(R.string.noTools), 0);
                showBalanceDialog("AREA", getString(R.string.balanceExchange),
                        areaToolId == 0 ? 1 : areaToolId);
                areaResult.setVisibility(View.GONE);
                areaNum.setVisibility(View.VISIBLE);
                area.setBackground(isBlackTheme
                        ? ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_black)
                        : ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_white));
                areaText.setTextColor(isBlackTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
            } else {
                playRawResource(R.raw.area);
                area.setBackground(isBlackTheme
                        ? ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_check_black)
                        : ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_check_white));
                areaText.setTextColor(ContextCompat.getColor(this, R.color.black));
                options.setBackground(isBlackTheme
                        ? ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_black)
                        : ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_white));
                optionsText.setTextColor(isBlackTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
                areaNum.setVisibility(View.GONE);
                optionsNum.setVisibility(View.VISIBLE);
                areaResult.setVisibility(View.VISIBLE);
                // The text form of getData() is what Gson parses here.
                AreaHighLevelDataBean areaDataBean = new Gson().fromJson(entity.getData().toString(), AreaHighLevelDataBean.class);
                String value = String.valueOf(areaDataBean.getValue());
                String score = String.valueOf(areaDataBean.getScore());
                double left, right;
                // Converts each Double to a float, because showArea takes List<Float>; an empty
                // list stays empty.
                List<Double> areaListDate = areaDataBean.getArea();
                List<Float> areaList = new ArrayList<>();
                for (int i = 0; i < areaListDate.size(); i++) {
                    areaList.add((float) areaListDate.get(i).doubleValue());
                }
                // Here both sides use new BigDecimal with ROUND_HALF_UP, on both parities.
                if (isBlackTurn(currentStep)) {
                    left = new BigDecimal(1.0 - Double.parseDouble(value)).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
                    right = new BigDecimal((Double.parseDouble(value))).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
                    if (Double.parseDouble(score) > 0) {
                        titleScore.setText(getString(R.string.whiteLead)
                                + new BigDecimal(Double.parseDouble(score)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + getString(R.string.mu));
                    } else {
                        titleScore.setText(getString(R.string.blackLead)
                                + new BigDecimal(Math.abs(Double.parseDouble(score))).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + getString(R.string.mu));
                    }
                } else {
                    left = new BigDecimal((Double.parseDouble(value))).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
                    right = new BigDecimal(1.0 - (Double.parseDouble(value))).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
                    if (Double.parseDouble(score) > 0) {
                        titleScore.setText(getString(R.string.blackLead)
                                + new BigDecimal(Double.parseDouble(score)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()
                                + getString(R.string.mu));
                    } else {
                        titleScore.setText(getString(R.string.whiteLead)
                                + new BigDecimal(Math.abs(Double.parseDouble(score))).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()
                                + getString(R.string.mu));
                    }
                }

                LinearLayout.LayoutParams valueLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                valueLayout.weight = (float) left;
                leftBg.setLayoutParams(valueLayout);

                LinearLayout.LayoutParams scoreLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                scoreLayout.weight = (float) right;
                rightBg.setLayoutParams(scoreLayout);

                DecimalFormat df = new DecimalFormat("0.0%");
                String leftScoreStr = df.format(left);
                String rightScoreStr = df.format(right);
                leftScore.setText(leftScoreStr);
                rightScore.setText(rightScoreStr);

                if ((left * 100) > 15) {
                    leftScore.setVisibility(View.VISIBLE);
                } else {
                    leftScore.setVisibility(View.GONE);
                }
                if ((right * 100) > 15) {
                    rightScore.setVisibility(View.VISIBLE);
                } else {
                    rightScore.setVisibility(View.GONE);
                }

                boardController.showArea(boardView, value, score, areaList);
            }
        }
    }

    /**
     * Dismisses the loading dialog and turns the area flag off without redrawing. The button style
     * was not changed before the reply, so it needs no reset.
     */
    @Override
    public void onAreaFailed(String msg) {
        loadingDialog.dismiss();
        ToastUtils.checkMsg(this, msg);
        ToastUtils2.show(this, getString(R.string.networkError), 0);
        areaResult.setVisibility(View.GONE);
        boardController.setAreaActive(false);
    }

    @Override
    public void onOptionsSuccess(OptionsBean optionsAnalysisBean) {
        messageHandler.sendEmptyMessage(28);

        if (optionsAnalysisBean != null) {
            ToastUtils.checkMsg(this, optionsAnalysisBean.getMsg());
            // Code 7003: the options flag goes off, and the exchange dialog opens for
            // optionsToolId, or 3 while the store ids are still unknown.
            if ("7003".equals(optionsAnalysisBean.getCode())) {
                boardController.setOptionsActive(false);
                ToastUtils2.show(this, getString(R.string.noTools), 0);
                showBalanceDialog("OPTIONS", getString(R.string.balanceExchange),
                        optionsToolId == 0 ? 3 : optionsToolId);
                optionsNum.setVisibility(View.VISIBLE);
                options.setBackground(isBlackTheme
                        ? ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_black)
                        : ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_white));
                optionsText.setTextColor(isBlackTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
            } else {
                playRawResource(R.raw.options);
                areaNum.setVisibility(View.VISIBLE);
                optionsNum.setVisibility(View.GONE);
                variantNum.setVisibility(View.VISIBLE);
                options.setBackground(isBlackTheme
                        ? ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_check_black)
                        : ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_check_white));

                // The selected options label takes the opposite theme text color, whereas the
                // selected area label is always black.
                optionsText.setTextColor(isBlackTheme
                        ? ContextCompat.getColor(this, R.color.textColorBlack)
                        : ContextCompat.getColor(this, R.color.textColorWhite)
                );
                area.setBackground(isBlackTheme
                        ? ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_black)
                        : ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_white));
                areaText.setTextColor(isBlackTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
                variant.setBackground(isBlackTheme
                        ? ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_black)
                        : ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_white));
                showHandsImg.setAlpha(1.0f);
                showHandsText.setTextColor(isBlackTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack)
                );
                variantText.setTextColor(isBlackTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack)
                );
                // Options replace any variant line, so the stored variant text is emptied and
                // later area requests use the bare board.
                SpUtils.putString(this, "VARIANT_AREA_NUMBER", "");
                // data is a comma-separated list, and each part goes unchanged to showOptions. An
                // empty string still gives one empty element.
                String[] data = optionsAnalysisBean.getData().split(",");
                boardController.showOptions(boardView, data);
            }
        }
    }

    /**
     * Only dismisses the dialog and shows toasts; the options flag set in toggleOptions is left as
     * it is.
     */
    @Override
    public void onOptionsFailed(String msg) {
        loadingDialog.dismiss();
        ToastUtils.checkMsg(this, msg);
        ToastUtils2.show(this, getString(R.string.networkError), 0);
    }

    @Override
    public void onVariantSuccess(VariantBean entity) {
        messageHandler.sendEmptyMessage(28);
        if (entity != null) {
            ToastUtils.checkMsg(this, entity.getMsg());
            // Code 7003 turns both variant flags off, opens the exchange dialog for variantToolId
            // (4 while it is unknown), restores the show-hands look and empties the stored
            // variant.
            if ("7003".equals(entity.getCode())) {
                boardController.setVariantActive(false);
                isVariantActive = false;
                ToastUtils2.show(this, getString(R.string.noTools), 0);
                showBalanceDialog("VARIANT", getString(R.string.balanceExchange),
                        variantToolId == 0 ? 4 : variantToolId);
                variantNum.setVisibility(View.VISIBLE);
                variant.setBackground(isBlackTheme
                        ? ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_black)
                        : ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_white));
                variantText.setTextColor(isBlackTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
                showHandsImg.setAlpha(1.0f);
                showHandsText.setTextColor(isBlackTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
                SpUtils.putString(this, "VARIANT_AREA_NUMBER", "");
            } else {
                playRawResource(R.raw.branch);
                areaNum.setVisibility(View.VISIBLE);
                optionsNum.setVisibility(View.VISIBLE);
                variantNum.setVisibility(View.GONE);
                variant.setBackground(isBlackTheme
                        ? ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_check_black)
                        : ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_check_white));
                variantText.setTextColor(isBlackTheme
                        ? ContextCompat.getColor(this, R.color.textColorBlack)
                        : ContextCompat.getColor(this, R.color.textColorWhite));
                area.setBackground(isBlackTheme
                        ? ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_black)
                        : ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_white));
                areaText.setTextColor(isBlackTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
                options.setBackground(isBlackTheme
                        ? ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_black)
                        : ContextCompat.getDrawable(this, R.drawable.shape_btn_tools_defult_white));
                optionsText.setTextColor(isBlackTheme
                        ? ContextCompat.getColor(this, R.color.textColorWhite)
                        : ContextCompat.getColor(this, R.color.textColorBlack));
                // While a variant is shown, the show-hands button is dimmed and unclickable;
                // resetToolButtons and toggleVariant re-enable it.
                showHandsImg.setAlpha(0.3f);
                showHandsText.setTextColor(isBlackTheme
                        ? ContextCompat.getColor(this, R.color.unCheckedTextColorWhite)
                        : ContextCompat.getColor(this, R.color.unCheckedTextColorBlack)
                );
                showHands.setClickable(false);
                String variantData = entity.getData();
                // Stores the variant text so that requestVariantAnalysis can append it, after a
                // comma, to the board position for the next area request.
                SpUtils.putString(this, "VARIANT_AREA_NUMBER", variantData);
                boardController.showVariant(boardView, variantData);
            }
        }
    }

    @Override
    public void onVariantFailed(String msg) {
        loadingDialog.dismiss();
        ToastUtils.checkMsg(this, msg);
        ToastUtils2.show(this, getString(R.string.networkError), 0);
    }

    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean myStoreItemsBean) {

        loadingDialog.dismiss();

        MyStoreItemsBean.DataBean myStoreItemBean = myStoreItemsBean.getData();
        // Writes the three tool counts, or empty text when logged out, to match onResume, which
        // hides the counts in that state.
        areaNum.setText(isLoggedIn ? String.valueOf(myStoreItemBean.getArea()) : "");
        optionsNum.setText(isLoggedIn ? String.valueOf(myStoreItemBean.getOptions()) : "");
        variantNum.setText(isLoggedIn ? String.valueOf(myStoreItemBean.getVariation()) : "");

    }

    @Override
    public void onMyStoreItemsFailed(String mgs) {

        loadingDialog.dismiss();

    }

    @Override
    public void onStoreItemsSuccess(StoreItemsBean storeItemsBean) {

        loadingDialog.dismiss();
        if (storeItemsBean != null) {
            ToastUtils.checkMsg(this, storeItemsBean.getMsg());
            List<StoreItemsBean.DataBean> list = storeItemsBean.getData();

            // Maps store items to tool ids by name. Other names are ignored, and a repeated name
            // keeps the last id.
            for (int i = 0; i < list.size(); i++) {
                switch (list.get(i).getName()) {
                    case "area":
                        areaToolId = list.get(i).getId();
                        break;
                    case "options":
                        optionsToolId = list.get(i).getId();
                        break;
                    case "variation":
                        variantToolId = list.get(i).getId();
                        break;
                }
            }

        }

    }

    @Override
    public void onStoreItemsFailed(String mgs) {
        ToastUtils.checkMsg(this, mgs);
        loadingDialog.dismiss();
        ToastUtils2.show(this, getString(R.string.networkError), 0);
    }

    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean entity) {
        loadingDialog.dismiss();

        if (entity != null) {
            // After any non-null reply, message 24 re-requests user data before the code is
            // checked.
            messageHandler.sendEmptyMessage(24);
            ToastUtils.checkMsg(this, entity.getMsg());
            // "0" replays the tool that was tapped; "1" and "7001" show error toasts; any other
            // code only goes through checkMsg.
            switch (entity.getCode()) {
                case "0":
                    applyPendingAction();
                    break;
                case "1":
                    ToastUtils2.show(this, getString(R.string.unknownError), 0);
                    break;
                case "7001":
                    ToastUtils2.show(this, getString(R.string.balanceInsufficient), 0);
                    break;
            }
        }
    }

    @Override
    public void onBuyStoreItemsFailed(String msg) {
        ToastUtils.checkMsg(this, msg);
        loadingDialog.dismiss();
        ToastUtils2.show(this, getString(R.string.networkError), 0);
    }

    @Override
    public void onUserBalancesSuccess(UserBalancesBean userBalancesBean) {
        // Caches the balance, formatted by MoneyFormatter, under "BALANCES" for showBalanceDialog,
        // then posts message 28 to request user data again.
        String balance = userBalancesBean.getData().getBalance();
        balance = MoneyFormatter.format(balance);
        SpUtils.putString(this, "BALANCES", balance);
        messageHandler.sendEmptyMessage(28);
    }

    /**
     * Shows the exchange dialog with the cached balance text appended to the label. Confirm posts
     * message 39 with the tool id, which buys through areaPresenter; recharge opens
     * RechargeActivity.
     */
    private void showBalanceDialog(String tools, String description, int id) {
        dialogHelper.showExchangeDialog(tools, getString(R.string.available_balance_current_balance_symbol)
                + SpUtils.getString(this, "BALANCES", ""), description);
        dialogHelper.setOnConfirmClickListener(() -> sendEngineMessage(id));
        dialogHelper.setOnRechargeClickListener(this::goToRecharge);
    }

    /**
     * Posts message 39 with the store id boxed as an Integer in obj; the handler casts it back.
     */
    private void sendEngineMessage(int id) {
        Message message = Message.obtain();
        message.what = 39;
        message.obj = id;
        messageHandler.sendMessage(message);
    }

    private void goToRecharge() {
        startActivity(new Intent(this, RechargeActivity.class));
    }

    /**
     * Re-runs the last tapped tool after a purchase, setting the same flag the toggle would. In
     * the shown code, onClick is the only place that sets pendingAction, and only to one of the
     * first three labels.
     */
    private void applyPendingAction() {
        switch (pendingAction) {
            case "AREA":
                messageHandler.sendEmptyMessage(9);
                boardController.setAreaActive(true);
                break;
            case "OPTIONS":
                messageHandler.sendEmptyMessage(10);
                boardController.setOptionsActive(true);
                break;
            case "VARIANT":
                messageHandler.sendEmptyMessage(11);
                boardController.setVariantActive(true);
                isVariantActive = true;
                break;
            case "BACK_MOVE_STR":
                messageHandler.sendEmptyMessage(47);
                break;
            case "GAME_RESULT":
                messageHandler.sendEmptyMessage(61);
                break;
        }
    }

    @Override
    public void onKifuDataSuccess(KifuDataBean entity) {
        if ("0".equals(entity.getCode())) {
            SgfBuilder sgfBuilder = SgfParser.parse(entity.getData().getSgf());
            // The move count requested from the builder is the number of comma-separated parts in
            // its text form; text "x,y,z" gives 3.
            int maxCount = sgfBuilder.toString().split(",").length;
            // The board is initialized and cleared before loadKifu places the moves, so no stones
            // from an earlier load remain.
            boardController.initBoard(boardView);
            boardView.clear();
            // loadKifu reports success as a boolean. Only on success is situation taken from the
            // loaded position; otherwise a kifuError toast shows.
            if (boardController.loadKifu(this, boardView, sgfBuilder.getMoves(maxCount))) {
                situation = boardController.getSituation();
            } else {
                ToastUtils2.show(this, getString(R.string.kifuError), 0);
            }
            // The bar is set up from BoardController's move count whether or not the load
            // succeeded.
            setupProgress(boardController.getMoveCount());
        } else {
            // Any code other than "0" shows the server message and leaves the bar untouched.
            ToastUtils2.show(this, entity.getMsg(), 0);
        }
        loadingDialog.dismiss();
    }

    @Override
    public void onKifuDataFailed(String msg) {
        loadingDialog.dismiss();
        ToastUtils2.show(this, getString(R.string.networkError), 0);
        // A failed request sets up the bar with a total of 0, which updateNavButtons treats as an
        // empty record.
        setupProgress(0);
    }

    /**
     * Sets the bar's maximum and both step labels to totalSteps, so replay starts on the last
     * move. lastProgress starts there too, so the first drag is compared with the last move.
     * Example: 87 moves shows 87 / 87.
     */
    private void setupProgress(int totalSteps) {
        resultEasyProgress.setMaxProgress(this, totalSteps);
        allProgressNumber.setText(String.valueOf(totalSteps));
        currentProgressNumber.setText(String.valueOf(totalSteps));
        lastProgress = totalSteps;
        resultEasyProgress.setProgressNow(true);
        resultEasyProgress.setTouchEnabled(true);
        // Listeners are registered on every call; the second call after a failed load replaces
        // them on the same bar.
        resultEasyProgress.setOnProgressListener(this::onProgressChanged);
        resultEasyProgress.setOnProgressUpListener(this::onProgressUp);
        resultEasyProgress.setProgress(totalSteps);
    }

    /**
     * Called with each bar position. Shows that step, updates the step label and the capture
     * counts, and sets the arrow states.
     */
    private void onProgressChanged(int step) {
        currentStep = step;
        boardController.showStep(boardView, currentStep);
        currentProgressNumber.setText(String.valueOf(currentStep));
        // Capture count -1 goes to the left (black) player and 1 to the right (white) player,
        // matching readIntentExtras.
        leftRaisin.setText(String.valueOf(boardController.getCapturedCount(-1)));
        rightRaisin.setText(String.valueOf(boardController.getCapturedCount(1)));
        // Step 0 disables back; a step equal to the move count disables forward; anything in
        // between enables both. With 87 moves: step 0 turns back off, step 87 turns forward off,
        // and step 40 leaves both on.
        if (step == 0) {
            leftOne.setClickable(false);
            rightOne.setClickable(true);
            leftOne.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.c1_un_click));
            rightOne.setImageDrawable(isBlackTheme
                    ? ContextCompat.getDrawable(this, R.mipmap.c1_dark)
                    : ContextCompat.getDrawable(this, R.mipmap.c1_light));
        } else {
            if (boardController.getMoveCount() == step) {
                leftOne.setClickable(true);
                rightOne.setClickable(false);
                leftOne.setImageDrawable(isBlackTheme
                        ? ContextCompat.getDrawable(this, R.mipmap.c1_dark)
                        : ContextCompat.getDrawable(this, R.mipmap.c1_light));
                rightOne.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.c1_un_click));
            } else {
                leftOne.setClickable(true);
                rightOne.setClickable(true);
                leftOne.setImageDrawable(isBlackTheme
                        ? ContextCompat.getDrawable(this, R.mipmap.c1_dark)
                        : ContextCompat.getDrawable(this, R.mipmap.c1_light));
                rightOne.setImageDrawable(isBlackTheme
                        ? ContextCompat.getDrawable(this, R.mipmap.c1_dark)
                        : ContextCompat.getDrawable(this, R.mipmap.c1_light));
            }
        }
        // updateNavButtons then applies the same rules again from the label texts, and also
        // handles the empty record.
        updateNavButtons();
    }

    /**
     * Runs when the finger lifts from the bar: clears the overlays, refreshes situation, plays a
     * sound, stores this step as lastProgress and refreshes the capture counts.
     */
    private void onProgressUp(int step) {
        resetToolButtons();
        situation = boardController.getSituation();
        // True when the bar ended on an earlier step than last time, and then the back sound
        // plays. Example: from 50 to 30 plays back; from 30 to 50, or staying on 30, plays
        // move_wood.
        boolean forward = lastProgress > currentStep;
        playRawResource(forward ? R.raw.back : R.raw.move_wood);
        lastProgress = currentStep;
        leftRaisin.setText(String.valueOf(boardController.getCapturedCount(-1)));
        rightRaisin.setText(String.valueOf(boardController.getCapturedCount(1)));
    }

    private void updateNavButtons() {
        // Forward is enabled while the texts of the two step labels differ, so both labels must be
        // kept current.
        if (!currentProgressNumber.getText().equals(allProgressNumber.getText())) {
            rightOne.setClickable(true);
            rightOne.setImageDrawable(getDrawable(isBlackTheme
                    ? R.mipmap.c1_dark
                    : R.mipmap.c1_light));
        } else {
            rightOne.setClickable(false);
            rightOne.setImageDrawable(getDrawable(R.mipmap.c1_un_click));
        }

        // Back depends only on currentStep.
        if (currentStep != 0) {
            leftOne.setClickable(true);
            leftOne.setImageDrawable(getDrawable(isBlackTheme
                    ? R.mipmap.c1_dark
                    : R.mipmap.c1_light));
        } else {
            leftOne.setClickable(false);
            leftOne.setImageDrawable(getDrawable(R.mipmap.c1_un_click));
        }

        // A 0 / 0 record (no moves, or a failed load) disables both arrows and the bar itself; any
        // other state re-enables the bar.
        if (currentStep == 0 && "0".equals(currentProgressNumber.getText().toString())
                && "0".equals(allProgressNumber.getText().toString())) {
            leftOne.setClickable(false);
            rightOne.setClickable(false);
            leftOne.setImageDrawable(getDrawable(R.mipmap.c1_un_click));
            rightOne.setImageDrawable(getDrawable(R.mipmap.c1_un_click));
            resultEasyProgress.setProgressEnabled(this, false);
        } else {
            resultEasyProgress.setProgressEnabled(this, true);
        }
    }

    /**
     * 引擎查询
     */
    @Override
    public void onMyEngineCardSuccess(Map<String, Object> entity) {
        // Builds engineList with one row per entry of engineConfigs, holding the card level, the
        // per-row card time, the price, the discounted price and the status.
        ToastUtils.checkMsg(this, (String) entity.get("msg"));
        Object data = entity.get("data");
        Gson gson = new Gson();
        // A data value equal to an empty string means no card; myEngineCard, cardLevel,
        // remainingTime and discounts then keep their earlier values.
        if (!"".equals(data)) {
            // 加载我的引擎卡信息
            myEngineCard = gson.fromJson(data.toString(), ShowMyEngineCardBean.DataBean.class);
            if (myEngineCard != null) {
                // Card plans map to labels: 1 silver, 2–3 gold, 4–5 platinum, 6–7 diamond, 8 black
                // gold. Any other number leaves cardLevel unchanged.
                switch (myEngineCard.getCardPlan()) {
                    case 1:
                        cardLevel = "SILVER_CARD";
                        break;
                    case 2:
                    case 3:
                        cardLevel = "GOLD_CARD";
                        break;
                    case 4:
                    case 5:
                        cardLevel = "PLATINUM_CARD";
                        break;
                    case 6:
                    case 7:
                        cardLevel = "DIAMOND_CARD";
                        break;
                    case 8:
                        cardLevel = "BLACK_GOLD_CARD";
                        break;
                }
                // A remaining time of 0 overrides the plan label with "TIME_OVER".
                if (myEngineCard.getRemainTime() == 0) {
                    cardLevel = "TIME_OVER";
                }

                remainingTime = String.valueOf(myEngineCard.getRemainTime());
                discounts = myEngineCard.getDiscounts();
            }
        }
        engineList = new ArrayList<>();
        for (int i = 0; i < engineConfigs.size(); i++) {
            String price = String.valueOf(engineConfigs.get(i).getPrice());
            // The discounted price is the plain product as double text: discount 0.8 and price 100
            // give "80.0". With no card, discounts stays 0.0 and every row shows "0.0".
            String ruDisPrice = String.valueOf((discounts * engineConfigs.get(i).getPrice()));
            String engineStatus = getEngineStatus(engineConfigs.get(i).getUnavailableReason());
            // The card's engine is the config at getGpuPlanId() - 1 (plan id 1 is the first
            // entry); resolveEngineCard uses that engine's name to decide which row gets the card
            // time.
            engineList.add(new ShowEngineListBean(
                    engineConfigs.get(i).getName(),
                    cardLevel == null ? "-1" : cardLevel,
                    resolveEngineCard(i, myEngineCard == null ? "" : engineConfigs.get(myEngineCard.getGpuPlanId() - 1).getName(), remainingTime),
                    price,
                    ruDisPrice,
                    engineStatus
            ));
        }
    }

    @Override
    public void onMyEngineCardFailed(String entity) {
        ToastUtils.checkMsg(this, entity);
    }


    @Override
    public void onJudgeFailed(String msg) {

    }

    @Override
    public void onBackMoveFailed(String msg) {

    }

    @Override
    public void onPlaceStoneFailed(String msg) {

    }

    /**
     * 配置引擎设置卡
     */
    private String resolveEngineCard(int i, String item, String remainTime) {
        // Returns "-1" when there is no card engine name. Otherwise the multiplier tag in the name
        // gives a row index (3X→0, 6X→1, 12X→2, 24X→3, 60X→4, 120X→5, anything else −1), and only
        // the row whose index i equals it keeps the time. Example: a name with "24X" gives row 3
        // the time and "0" to every other row.
        int controlI;
        if ("".equals(item) || item == null) {
            return "-1";
        }
        if (item.contains("3X")) {
            controlI = 0;
        } else if (item.contains("6X")) {
            controlI = 1;
        } else if (item.contains("12X")) {
            controlI = 2;
        } else if (item.contains("24X")) {
            controlI = 3;
        } else if (item.contains("60X")) {
            controlI = 4;
        } else if (item.contains("120X")) {
            controlI = 5;
        } else {
            controlI = -1;
        }
        // A null time falls back to row i's description, and an empty time to the index as text;
        // both happen before the row check.
        if (remainTime == null) {
            remainTime = engineConfigs.get(i).getDescription();
        }
        if ("".equals(remainTime)) {
            remainTime = String.valueOf(controlI);
        }
        if (i != controlI) {
            remainTime = "0";
        }
        return remainTime;
    }

    /**
     * 配置引擎状态
     */
    private String getEngineStatus(String unavailableReason) {
        // When logged out, the result is always ENGINE_CLOSE. When logged in, the two known
        // reasons map to ENGINE_DISABLE and ENGINE_CLOSE, and any other reason, null included,
        // gives ENGINE_OPEN. The login flag is read from preferences, not from the isLoggedIn
        // field.
        String engineStatus;
        if (SpUtils.getBoolean(this, "ALREADY_LOGIN", false)) {
            engineStatus = "gpu resources is not sufficient".equals(unavailableReason) ? "ENGINE_DISABLE"
                    : "permission denied".equals(unavailableReason) ? "ENGINE_CLOSE" : "ENGINE_OPEN";
        } else {
            engineStatus = "ENGINE_CLOSE";
        }
        return engineStatus;
    }

    @Override
    public void onPlaceStoneSuccess(PlaceStoneBean entity) {

    }

    @Override
    public void onPlaceStoneHighLevelSuccess(PlaceStoneHighLevelBean entity) {

    }

    @Override
    public void onBackMoveSuccess(BackMoveBean backMoveBean) {

    }

    @Override
    public void onJudgeSuccess(JudgeBean judgeBean) {

    }

    @Override
    public void onUploadGamesSuccess(UploadGamesBean uploadGamesBean) {

    }

    @Override
    public void onUploadGamesFailed(String msg) {

    }

    @Override
    public void onPlaceStoneHighLevelFailed(String msg) {

    }

    /**
     * 处理消息
     */
    private Handler messageHandler = new Handler() {
        // Dispatches by msg.what. The Handler is created along with the activity on the main
        // thread, so these requests and the loading dialogs start on the UI thread.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 39: shows the loading dialog, then buys the store item whose id is in obj.
                case 39:
                    loadingDialog.show(true);
                    requestGameDetail((Integer) msg.obj);
                    break;
                // 28, 25 and 24 request user data with the stored USER_NAME (empty if none),
                // through optionsPresenter, balancePresenter and variantPresenter respectively.
                case 28:
                    optionsPresenter.requestUserData(SpUtils.getString(PreviewKifuActivity.this, "USER_NAME", ""));
                    break;
                // 21: shows the loading dialog and calls areaPresenter.requestData.
                case 21:
                    loadingDialog.show(true);
                    areaPresenter.requestData();
                    break;
                case 25:
                    balancePresenter.requestUserData(SpUtils.getString(PreviewKifuActivity.this, "USER_NAME", ""));
                    break;
                case 24:
                    variantPresenter.requestUserData(SpUtils.getString(PreviewKifuActivity.this, "USER_NAME", ""));
                    break;
                // 9, 10 and 11 send the area, options and standard analysis requests, each after
                // showing the loading dialog.
                case 9:
                    loadingDialog.show(true);
                    requestVariantAnalysis();
                    break;
                case 10:
                    loadingDialog.show(true);
                    requestBoardAnalysis();
                    break;
                case 11:
                    loadingDialog.show(true);
                    requestStandardAnalysis();
                    break;
                // 85: shows the loading dialog, then requests the record for the id in obj.
                // onKifuDataSuccess and onKifuDataFailed both dismiss the dialog.
                case 85:
                    loadingDialog.show(false);
                    String kifuId = (String) msg.obj;
                    reportGame(kifuId);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Sends the record id and the user name, "guest" when none is stored, to
     * messagePresenter.requestKifu.
     */
    private void reportGame(String kifuId) {
        Map<String, Object> bonusReportPhoto = new HashMap<>();
        bonusReportPhoto.put("id", kifuId);
        String userName = SpUtils.getString(PreviewKifuActivity.this, "USER_NAME", "guest");
        bonusReportPhoto.put("username", userName);
        messagePresenter.requestKifu(bonusReportPhoto);
    }

    /**
     * Buys a store item: the id is passed both as a String argument and as an Integer under "id",
     * together with the stored user name (empty by default).
     */
    private void requestGameDetail(int id) {
        Map<String, Object> kIdPhoto = new HashMap<>();
        kIdPhoto.put("id", id);
        String userName = SpUtils.getString(PreviewKifuActivity.this, "USER_NAME", "");
        kIdPhoto.put("username", userName);
        areaPresenter.buyStoreItem(String.valueOf(id), kIdPhoto);
    }

}
