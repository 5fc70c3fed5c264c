/*
 * Runs the screen for analysing a game board with passes, black and white player names and SGF
 * game records, and keeps its tool buttons, counters and engine list in step with the board. Tool
 * and pass handlers change flags on AnalysisBoard, restyle their buttons and post numbered
 * messages to messageHandler. Presenter callbacks store their results in fields and SpUtils: store
 * item ids, tool counts, balance, level and engine data. onEngineConfigurationSuccess fills
 * engineDataList before it posts message 25, and onEngineCardSuccess loops over that list, so the
 * configuration must arrive before the card data is used. onDestroy stops media, timers and the
 * countdown, then saves the current moves under LAST_ANALYSIS_SITUATION.
 */
package com.selsato.mobile.activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.board.AnalysisBoard;
import com.selsato.mobile.activity.contract.IBuyStoreItemsView;
import com.selsato.mobile.activity.contract.IEngineCardView;
import com.selsato.mobile.activity.contract.IEngineConfigurationView;
import com.selsato.mobile.activity.contract.IKifuDataView;
import com.selsato.mobile.activity.contract.ILevelView;
import com.selsato.mobile.activity.contract.IMyStoreItemsView;
import com.selsato.mobile.activity.contract.IStoreItemsView;
import com.selsato.mobile.activity.contract.IUserBalancesView;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.KifuDataBean;
import com.selsato.mobile.bean.LevelBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowEngineMsgListBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.presenter.AnalysisPresenter;
import com.selsato.mobile.presenter.BuyStoreItemsPresenter;
import com.selsato.mobile.presenter.EngineCardPresenter;
import com.selsato.mobile.presenter.EngineConfigurationPresenter;
import com.selsato.mobile.presenter.LevelPresenter;
import com.selsato.mobile.presenter.StoreItemsPresenter;
import com.selsato.mobile.presenter.UserBalancesPresenter;
import com.selsato.mobile.sgf.SgfGame;
import com.selsato.mobile.sgf.SgfParser;
import com.selsato.mobile.utils.AnalysisUtil;
import com.selsato.mobile.utils.LoadingDialog;
import com.selsato.mobile.utils.LogUtil;
import com.selsato.network.util.NetStateUtil;
import com.selsato.mobile.utils.SpUtils;
import com.selsato.mobile.utils.StringUtil;
import com.selsato.mobile.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class AnalysisActivity extends BaseActivity implements View.OnClickListener, IMyStoreItemsView, IStoreItemsView,
        IBuyStoreItemsView, IUserBalancesView, ILevelView, IEngineCardView, IEngineConfigurationView, IKifuDataView {
    private StoreItemsPresenter storeItemsPresenter;
    private BuyStoreItemsPresenter buyStoreItemsPresenter;
    /**
     * Store item ids for area, options and variation, filled from item names by
     * onStoreItemsSuccess; they stay 0 until that response arrives.
     */
    private int areaItemId;
    private int optionsItemId;
    private int variationItemId;
    /**
     * Chooses which tool onBuySuccess opens, so it must hold one of that switch's cases before a
     * purchase succeeds; a null value makes the switch throw.
     */
    private String buyType;
    private Context context;
    /**
     * Follows the board's current step; it is reassigned from analysisBoard.getCurrentStep() after
     * each pass.
     */
    private int currentStep;
    private EngineConfigurationBean engineConfiguration;
    private List<EngineConfigurationBean.DataBean> engineDataList;
    private EngineConfigurationPresenter engineConfigurationPresenter;
    private List<ShowEngineListBean> engineList;
    private String cardType;
    private List<ShowAnalysisBean> analysisList;
    private String analysisData;
    private String analysisResult;
    private in.xiandan.countdowntimer.CountDownTimerSupport countDownTimer;
    private StringBuffer analysisBuffer;
    private String kifuId;
    /**
     * Added to currentStep + 1 when a pass is numbered in doPassMove; when non-zero,
     * passOrUndoPass may take back a trailing pass instead of adding one.
     */
    private int stepOffset;
    private LevelPresenter levelPresenter;
    private String remainTime;
    /**
     * Multiplier for engine prices taken from the engine card; it is 0.0 until card data arrives,
     * so every discount price reads "0.0" before then.
     */
    private double discounts;
    private ShowMyEngineCardBean.DataBean myEngineCard;
    private boolean engineStarted;
    private SendCommandBean sendCommandBean;
    private boolean firstEnter;
    private boolean autoAnalysis;
    private boolean analysisPaused;
    @BindView(R.id.area)
    FrameLayout area;
    @BindView(R.id.areaNum)
    TextView areaNum;
    @BindView(R.id.areaResult)
    LinearLayout areaResult;
    @BindView(R.id.areaText)
    TextView areaText;
    private boolean showHandsState;
    private List<ShowEngineMsgListBean> engineMessageList;
    private ShowAnalysisBean analysisBean;
    private String selectedMove;
    private int selectedIndex;
    private int selectedStep;
    private Timer analysisTimer;
    private Timer refreshTimer;
    private AnalysisBoard analysisBoard;
    private NetStateUtil netStateReceiver;
    /**
     * Counts engine card failures so onEngineCardFailed can stop reposting message 25 after three
     * tries.
     */
    private double engineCardRetryCount;
    @BindView(R.id.board)
    BoardView boardView;
    @BindView(R.id.currentProgressNumber)
    TextView currentProgressNumber;
    private float touchX;
    @BindView(R.id.leftAnimation)
    ImageView leftAnimation;
    @BindView(R.id.leftName)
    TextView leftName;
    private float touchY;
    private AnalysisUtil analysisUtil;
    @BindView(R.id.options)
    FrameLayout options;
    @BindView(R.id.optionsNum)
    TextView optionsNum;
    @BindView(R.id.optionsText)
    TextView optionsText;
    @BindView(R.id.passMove)
    LinearLayout passMove;
    private boolean boardLocked;
    private boolean variantActive;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.rightAnimation)
    ImageView rightAnimation;
    @BindView(R.id.rightName)
    TextView rightName;
    private boolean darkTheme;
    @BindView(R.id.showHandsText)
    TextView showHandsText;
    @BindView(R.id.showHandsTextA)
    TextView showHandsTextA;
    private boolean isLogin;
    @BindView(R.id.tipsImgLin)
    LinearLayout tipsImgLin;
    @BindView(R.id.tipsLin)
    LinearLayout tipsLin;
    @BindView(R.id.toPlayer)
    LinearLayout toPlayer;
    private LoadingDialog loadingDialog;
    private UserBalancesPresenter userBalancesPresenter;
    @BindView(R.id.variant)
    FrameLayout variant;
    @BindView(R.id.variantNum)
    TextView variantNum;
    @BindView(R.id.variantText)
    TextView variantText;
    private MediaPlayer mediaPlayer;
    private EngineCardPresenter engineCardPresenter;
    /**
     * Set true by toggleArea while no variant is shown, and set back to false by resetTools.
     */
    private boolean flipped = false;

    private void clearEngineMessages() {
        // clear() empties the shared list in place, so engineMessageList must already exist or
        // this throws.
        engineMessageList.clear();
    }

    /* Joins the parts that exceed their limit, innermost first: "outer/middle/inner " */
    private String formatParts(int outerLimit, int outer, int middleLimit, int middle, int innerLimit, int inner) {
        String text;
        // Each part is checked only when the one inside it exceeded its limit. Example: limits all
        // 0 with outer 2, middle 3, inner 5 gives "2/" + formatted 3 + "/" + formatted 5 + " ". If
        // inner is not above its limit the result is "" whatever the other parts are. outer is
        // added unformatted.
        if (inner > innerLimit) {
            text = StringUtil.formatNumber(inner) + " ";
            if (middle > middleLimit) {
                text = StringUtil.formatNumber(middle) + "/" + text;
                if (outer > outerLimit) {
                    text = outer + "/" + text;
                }
            }
        } else {
            text = "";
        }
        return text;
    }

    @Override
    public void onRequestFailed(String error) {
        // Only logs and closes the loading dialog; the user sees no message for this failure.
        LogUtil.log(this, error);
        loadingDialog.dismiss();
    }

    private void toggleShowHands() {
        // The flag is read before it is inverted so that the board and showHandsState both get the
        // new value. Tips are turned off and the labels updated before refresh, so the redraw
        // shows the new state.
        boolean showHands = analysisBoard.showHands;
        analysisBoard.setShowHands(!showHands);
        showHandsState = !showHands;
        analysisBoard.setTipsShown(false);
        updateShowHandsText();
        analysisBoard.refresh(boardView);
    }

    private void updateShowHandsText() {
        // Both labels show the action that is available: the showHands string while hands are
        // hidden, the hideHands string while they are shown.
        if (!analysisBoard.showHands) {
            showHandsText.setText(getString(R.string.showHands));
            showHandsTextA.setText(getString(R.string.showHands));
        } else {
            showHandsText.setText(getString(R.string.hideHands));
            showHandsTextA.setText(getString(R.string.hideHands));
        }
    }

    private void resetTools() {
        // Acts only if at least one of the three tools is shown. It resets flipped and
        // variantActive, shows the count badges only when logged in and restores each button's
        // default style for the theme. It does not clear the board's tool flags; callers do that
        // after calling it.
        if (analysisBoard.areaShown || analysisBoard.optionsShown || analysisBoard.variantShown) {
            flipped = false;
            variantActive = false;
            areaNum.setVisibility(isLogin ? View.VISIBLE : View.GONE);
            optionsNum.setVisibility(isLogin ? View.VISIBLE : View.GONE);
            variantNum.setVisibility(isLogin ? View.VISIBLE : View.GONE);
            area.setBackground(ContextCompat.getDrawable(this,
                    darkTheme ? R.drawable.shape_btn_tools_defult_black
                    : R.drawable.shape_btn_tools_defult_white));
            areaText.setTextColor(darkTheme ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));
            options.setBackground(ContextCompat.getDrawable(this,
                    darkTheme ? R.drawable.shape_btn_tools_defult_black
                    : R.drawable.shape_btn_tools_defult_white));
            optionsText.setTextColor(darkTheme ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));
            variant.setBackground(ContextCompat.getDrawable(this,
                    darkTheme ? R.drawable.shape_btn_tools_defult_black
                    : R.drawable.shape_btn_tools_defult_white));
            variantText.setTextColor(darkTheme ? ContextCompat.getColor(this, R.color.textColorWhite)
                    : ContextCompat.getColor(this, R.color.textColorBlack));
            refreshToolViews();
            // Clears the stored variant area number together with the tools.
            SpUtils.put(this, "VARIANT_AREA_NUMBER", "");
        }
    }

    /* Plays a pass; with an offset, a trailing pass ("-1") is taken back instead */
    private void passOrUndoPass() {
        resetTools();
        // With no offset a pass is always played.
        if (stepOffset == 0) {
            analysisBoard.playPass(boardView);
        } else {
            // Only the last comma-separated move is checked, because the loop acts only at the
            // final index. Example: "3,-1" ends in "-1", so the board steps back one move; "3,4"
            // plays a pass. An empty move string splits to one empty element, which is not "-1",
            // so a pass is played.
            String[] moves = analysisBoard.getMoves().split(",");
            for (int index = 0; index < moves.length; index++) {
                if (index == moves.length - 1) {
                    if ("-1".equals(moves[index])) {
                        analysisBoard.back(boardView, 1);
                    } else {
                        analysisBoard.playPass(boardView);
                    }
                }
            }
        }
        // Drops any queued message 53 before the step changes.
        messageHandler.removeMessages(53);
        // Copies the board's new step into currentStep and passes the same value to updateProgress
        // in one expression.
        updateProgress(currentStep = analysisBoard.getCurrentStep());
        currentProgressNumber.setText(String.valueOf(currentStep));
        updateClearBoardButton(currentStep);
        // Dropping the buffered analysis and hiding the results and tips keeps old analysis from
        // showing for the new position.
        analysisBuffer = null;
        resetAnalysisText();
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        analysisBoard.setTipsShown(false);
        analysisBoard.setAreaShown(false);
        analysisBoard.setOptionsShown(false);
        analysisBoard.setVariantShown(false);
        analysisBoard.refresh(boardView);
    }

    private void doPassMove() {
        resetTools();
        // The request runs only if the board accepted the pass. The pass button is made
        // unclickable and the loading dialog shown while message 73 is pending.
        if (analysisBoard.playPass(boardView)) {
            passMove.setClickable(false);
            loadingDialog.show(true);
            Message message = Message.obtain();
            message.what = 73;
            // Uses currentStep before it is updated below, so the number is the step the pass
            // takes. Example: currentStep 10 and stepOffset 0 give 11.
            message.obj = formatMove(currentStep + 1 + stepOffset, "pass");
            messageHandler.sendMessage(message);
            updateProgress(currentStep = analysisBoard.getCurrentStep());
            currentProgressNumber.setText(String.valueOf(currentStep));
        }
        // Runs whether or not the pass was played, so the analysis text and all tool overlays are
        // cleared in both cases.
        analysisBuffer = null;
        resetAnalysisText();
        analysisBoard.setTipsShown(false);
        analysisBoard.setAreaShown(false);
        analysisBoard.setOptionsShown(false);
        analysisBoard.setVariantShown(false);
        analysisBoard.refresh(boardView);
    }

    private void toggleArea() {
        // flipped becomes true only while no variant is shown.
        flipped = !analysisBoard.variantShown;
        if (!analysisBoard.areaShown) {
            // Showing the area posts message 9 and sets the flag; the same pair is used when an
            // area purchase succeeds in onBuySuccess.
            messageHandler.sendEmptyMessage(9);
            analysisBoard.setAreaShown(true);
        } else {
            // Hiding the area removes its result panel and overlay, resets the analysis text and
            // restores the button's badge and default style.
            areaResult.setVisibility(View.GONE);
            analysisBoard.hideArea(boardView);
            analysisBoard.setAreaShown(false);
            resetAnalysisText();
            areaNum.setVisibility(isLogin ? View.VISIBLE : View.GONE);
            area.setBackground(ContextCompat.getDrawable(this,
                    darkTheme ? R.drawable.shape_btn_tools_defult_black
                    : R.drawable.shape_btn_tools_defult_white));
            areaText.setTextColor(ContextCompat.getColor(this,
                    darkTheme ? R.color.textColorWhite : R.color.textColorBlack));
        }
        // Either way, tips and the options overlay are cleared. Unlike toggleOptions, this leaves
        // variantShown and analysisBuffer unchanged.
        tipsLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        analysisBoard.setTipsShown(false);
        analysisBoard.setOptionsShown(false);
        analysisBoard.refresh(boardView);
    }

    private void toggleOptions() {
        if (!analysisBoard.optionsShown) {
            // Showing options posts message 10, the same path onBuySuccess takes after buying
            // options.
            messageHandler.sendEmptyMessage(10);
            analysisBoard.setOptionsShown(true);
        } else {
            analysisBoard.hideOptions(boardView);
            analysisBoard.setOptionsShown(false);
            optionsNum.setVisibility(isLogin ? View.VISIBLE : View.GONE);
            options.setBackground(ContextCompat.getDrawable(this,
                    darkTheme ? R.drawable.shape_btn_tools_defult_black
                    : R.drawable.shape_btn_tools_defult_white));
            optionsText.setTextColor(ContextCompat.getColor(this,
                    darkTheme ? R.color.textColorWhite : R.color.textColorBlack));
        }
        // After either branch the area and variant flags are cleared, so options are never shown
        // together with those tools once this method returns.
        analysisBuffer = null;
        resetAnalysisText();
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        analysisBoard.setTipsShown(false);
        analysisBoard.setAreaShown(false);
        analysisBoard.setVariantShown(false);
        analysisBoard.refresh(boardView);
    }

    @Override
    protected void onDestroy() {
        // Pending message 53 is removed first, along with animations and the stored variant area
        // number.
        messageHandler.removeMessages(53);
        leftAnimation.clearAnimation();
        rightAnimation.clearAnimation();
        SpUtils.put(this, "VARIANT_AREA_NUMBER", "");
        MediaPlayer player = mediaPlayer;
        // The player is stopped and released only while it is playing; otherwise it stays as it
        // is.
        if (player != null && player.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (analysisUtil != null) {
            analysisUtil = null;
        }
        // Both timers and the countdown are cancelled and their fields nulled so they cannot fire
        // after the screen is gone.
        Timer analysisTimer = this.analysisTimer;
        if (analysisTimer != null) {
            analysisTimer.cancel();
            this.analysisTimer = null;
        }
        Timer refreshTimer = this.refreshTimer;
        if (refreshTimer != null) {
            refreshTimer.cancel();
            this.refreshTimer = null;
        }
        in.xiandan.countdowntimer.CountDownTimerSupport countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.stop();
            this.countDownTimer = null;
        }
        // Saves the current move string so the position outlives this screen.
        SpUtils.put(this, "LAST_ANALYSIS_SITUATION", analysisBoard.getMoves());
        // Clears everything still queued on messageHandler before the receiver is unregistered.
        messageHandler.removeCallbacksAndMessages(null);
        // Android throws if netStateReceiver was never registered, so registration must have
        // happened before this point.
        unregisterReceiver(netStateReceiver);
        super.onDestroy();
    }

    @Override
    protected void detachPresenters() {
        ((AnalysisPresenter) presenter).detachView();
        storeItemsPresenter.detachView();
        levelPresenter.detachView();
        buyStoreItemsPresenter.detachView();
        engineCardPresenter.detachView();
        engineConfigurationPresenter.detachView();
        userBalancesPresenter.detachView();
    }

    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean bean) {
        LogUtil.log(this, bean.getMsg());
        loadingDialog.dismiss();
        MyStoreItemsBean.DataBean data = bean.getData();
        // Counts are shown only when logged in; otherwise each badge is blank.
        areaNum.setText(isLogin ? String.valueOf(data.getArea()) : "");
        optionsNum.setText(isLogin ? String.valueOf(data.getOptions()) : "");
        variantNum.setText(isLogin ? String.valueOf(data.getVariation()) : "");
    }

    @Override
    public void onMyStoreItemsFailed(String error) {
        LogUtil.log(this, error);
        loadingDialog.dismiss();
    }

    @Override
    public void onStoreItemsSuccess(StoreItemsBean bean) {
        loadingDialog.dismiss();
        if (bean != null) {
            LogUtil.log(this, bean.getMsg());
            List<StoreItemsBean.DataBean> data = bean.getData();
            // Matches item names to the ids kept for purchases. Unknown names are ignored, and a
            // repeated name keeps the last id seen.
            for (int index = 0; index < data.size(); index++) {
                String name = data.get(index).getName();
                switch (name) {
                    case "options":
                        optionsItemId = data.get(index).getId();
                        break;
                    case "variation":
                        variationItemId = data.get(index).getId();
                        break;
                    case "area":
                        areaItemId = data.get(index).getId();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onStoreItemsFailed(String error) {
        LogUtil.log(this, error);
        loadingDialog.dismiss();
        ToastUtils.show(this, getString(R.string.networkError), 0);
    }

    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean bean) {
        loadingDialog.dismiss();
        if (bean != null) {
            // Message 24 is posted for every non-null response before its code is checked.
            messageHandler.sendEmptyMessage(24);
            LogUtil.log(this, bean.getMsg());
            String code = bean.getCode();
            // "0" opens the bought tool, "1" and "7001" show an error toast, and any other code is
            // silent.
            switch (code) {
                case "0":
                    onBuySuccess();
                    break;
                case "1":
                    ToastUtils.show(this, getString(R.string.unknownError), 0);
                    break;
                case "7001":
                    ToastUtils.show(this, getString(R.string.balanceInsufficient), 0);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBuyStoreItemsFailed(String error) {
        LogUtil.log(this, error);
        loadingDialog.dismiss();
        ToastUtils.show(this, getString(R.string.networkError), 0);
    }

    @Override
    public void onUserBalancesSuccess(UserBalancesBean bean) {
        LogUtil.log(this, bean.getMsg());
        // The balance is stored already formatted, then message 28 is posted.
        SpUtils.put(this, "BALANCES", StringUtil.formatBalance(bean.getData().getBalance()));
        messageHandler.sendEmptyMessage(28);
    }

    @Override
    public void onUserBalancesFailed(String error) {
        LogUtil.log(this, error);
    }

    @Override
    public void onLevelSuccess(LevelBean bean) {
        loadingDialog.dismiss();
        if (bean != null) {
            LogUtil.log(this, bean.getMsg());
            // Only code "0" stores the five level values; any other code shows a toast and leaves
            // the stored values unchanged.
            if ("0".equals(bean.getCode())) {
                SpUtils.put(this, "USER_LEVEL", bean.getData().getLevel());
                SpUtils.put(this, "USER_GOAL_DIFFERENCE", bean.getData().getGoalDifference());
                SpUtils.put(this, "CHALLENGE_LEVEL", bean.getData().getChallengeLevel());
                SpUtils.put(this, "MY_ACHIEVEMENT_HIGHEST_LEVEL", bean.getData().getHighestLevel());
                SpUtils.put(this, "MY_ACHIEVEMENT_GAME_ID", bean.getData().getGameId());
            } else {
                ToastUtils.show(this, getString(R.string.getVersionFailed), 0);
            }
        }
    }

    @Override
    public void onLevelFailed(String error) {
        LogUtil.log(this, error);
        loadingDialog.dismiss();
    }

    /* Opens the tool that was just bought */
    private void onBuySuccess() {
        // OPTIONS, AREA and VARIANT mirror the show branches of the toggles (messages 10, 9 and 11
        // plus the board flag); VARIANT also sets variantActive. GAME_RESULT only posts 61. Any
        // other type does nothing.
        String type = buyType;
        switch (type) {
            case "OPTIONS":
                {
                    messageHandler.sendEmptyMessage(10);
                    analysisBoard.setOptionsShown(true);
                    break;
                }
            case "AREA":
                {
                    messageHandler.sendEmptyMessage(9);
                    analysisBoard.setAreaShown(true);
                    break;
                }
            case "GAME_RESULT":
                {
                    messageHandler.sendEmptyMessage(61);
                    break;
                }
            case "VARIANT":
                {
                    messageHandler.sendEmptyMessage(11);
                    analysisBoard.setVariantShown(true);
                    variantActive = true;
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public void onEngineCardSuccess(Map<String, Object> map) {
        // An empty "data" value means no card, and then myEngineCard, cardType, remainTime and
        // discounts keep their earlier values. Otherwise the data's string form is parsed as JSON
        // into a card bean.
        LogUtil.log(this, (String) map.get("msg"));
        Object data = map.get("data");
        Gson gson = new Gson();
        if (!"".equals(data)) {
            ShowMyEngineCardBean.DataBean bean = gson.fromJson(data.toString(), ShowMyEngineCardBean.DataBean.class);
            this.myEngineCard = bean;
            if (bean != null) {
                int cardPlan = bean.getCardPlan();
                // With time left, the plan number sets the tier: 1 silver, 2–3 gold, 4–5 platinum,
                // 6–7 diamond, 8 black gold; any other plan leaves cardType as it was. With zero
                // time left the tier is TIME_OVER.
                if (this.myEngineCard.getRemainTime() != 0) {
                    switch (cardPlan) {
                        case 1:
                            cardType = "SILVER_CARD";
                            break;
                        case 2:
                        case 3:
                            cardType = "GOLD_CARD";
                            break;
                        case 4:
                        case 5:
                            cardType = "PLATINUM_CARD";
                            break;
                        case 6:
                        case 7:
                            cardType = "DIAMOND_CARD";
                            break;
                        case 8:
                            cardType = "BLACK_GOLD_CARD";
                            break;
                        default:
                            break;
                    }
                } else {
                    cardType = "TIME_OVER";
                }
                remainTime = String.valueOf(this.myEngineCard.getRemainTime());
                discounts = this.myEngineCard.getDiscounts();
            }
        }
        // Builds one row per configured engine, so engineDataList must already be set. Example:
        // discounts 0.8 and price 100 give discount price "80.0".
        engineList = new ArrayList<>();
        for (int index = 0; index < engineDataList.size(); index++) {
            String price = String.valueOf(engineDataList.get(index).getPrice());
            String discountPrice = String.valueOf(discounts * engineDataList.get(index).getPrice());
            String status = engineStatus(engineDataList.get(index).getUnavailableReason());
            // gpuPlanId is used 1-based: plan id 2 names element 1 of engineDataList. With no card
            // the plan name is "", which gives state "-1".
            ShowEngineListBean engineBean = new ShowEngineListBean(engineDataList.get(index).getName(),
                    cardType == null ? "-1" : cardType,
                    engineCardState(index, myEngineCard == null ? ""
                            : engineDataList.get(myEngineCard.getGpuPlanId() - 1).getName(), remainTime),
                    price, discountPrice, status);
            engineList.add(engineBean);
            loadingDialog.dismiss();
        }
    }

    /* "-1": no card, "0": card is for another engine, otherwise the remaining time */
    private String engineCardState(int index, String planName, String state) {
        // The plan name is matched by marker in the order 3X, 6X, 12X, 24X, 60X, 120X, giving 0 to
        // 5, or -1 if none matches. That number is stored as ENGINE_PLAN_ID.
        if (!"".equals(planName) && planName != null) {
            int planId;
            if (planName.contains("3X")) {
                planId = 0;
            } else if (planName.contains("6X")) {
                planId = 1;
            } else if (planName.contains("12X")) {
                planId = 2;
            } else if (planName.contains("24X")) {
                planId = 3;
            } else if (planName.contains("60X")) {
                planId = 4;
            } else if (planName.contains("120X")) {
                planId = 5;
            } else {
                planId = -1;
            }
            SpUtils.put(this, "ENGINE_PLAN_ID", planId);
            // A null state falls back to the engine's description, and an empty one to the plan
            // number.
            if (state == null) {
                state = engineDataList.get(index).getDescription();
            }
            if ("".equals(state)) {
                state = String.valueOf(planId);
            }
            // Only the row whose index equals the plan number keeps its state. Example: a "12X"
            // plan with remainTime "3600" gives "3600" at index 2 and "0" at every other index.
            if (index != planId) {
                state = "0";
            }
        } else {
            state = "-1";
        }
        return state;
    }

    private String engineStatus(String unavailableReason) {
        // Not logged in always gives ENGINE_CLOSE. When logged in, "gpu resources is not
        // sufficient" gives ENGINE_DISABLE, "permission denied" stays ENGINE_CLOSE, and any other
        // reason, null included, gives ENGINE_OPEN.
        boolean loggedIn = isLogin;
        String status = "ENGINE_CLOSE";
        if (loggedIn) {
            if ("gpu resources is not sufficient".equals(unavailableReason)) {
                status = "ENGINE_DISABLE";
            } else if (!"permission denied".equals(unavailableReason)) {
                status = "ENGINE_OPEN";
            }
        }
        return status;
    }

    @Override
    public void onEngineCardFailed(String error) {
        loadingDialog.dismiss();
        LogUtil.log(this, error);
        // Failures with the counter at 0, 1 or 2 repost message 25. At 3 the counter is reset to 0
        // and a toast is shown, then the increment below leaves it at 1.
        if (engineCardRetryCount < 3.0) {
            messageHandler.sendEmptyMessage(25);
        } else {
            engineCardRetryCount = 0.0;
            ToastUtils.show(this, getString(R.string.networkError), 0);
        }
        engineCardRetryCount += 1.0;
    }

    @Override
    public void onEngineConfigurationSuccess(EngineConfigurationBean bean) {
        loadingDialog.dismiss();
        if (bean != null) {
            LogUtil.log(this, bean.getMsg());
            // Caches the whole configuration as JSON under ENGINE_INFO, then keeps the bean and
            // its list before posting 25, because the card step reads that list.
            SpUtils.put(this, "ENGINE_INFO", new Gson().toJson(bean));
            engineConfiguration = bean;
            engineDataList = bean.getData();
            messageHandler.sendEmptyMessage(25);
        }
    }

    @Override
    public void onEngineConfigurationFailed(String error) {
        loadingDialog.dismiss();
        LogUtil.log(this, error);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent is used whatever the request and result codes are; a null Intent
        // leaves the screen unchanged.
        if (data == null) {
            return;
        }
        result.setText(data.getStringExtra("GAME_RESULT"));
        result.setVisibility(View.VISIBLE);
        leftName.setText(data.getStringExtra("BLACK_NAME"));
        rightName.setText(data.getStringExtra("WHITE_NAME"));
        // The kifu id from the result travels to messageHandler as the object of message 85.
        Message message = Message.obtain();
        message.what = 85;
        message.obj = data.getStringExtra("KIFU_ID");
        messageHandler.sendMessage(message);
    }

    @Override
    public void onKifuDataSuccess(KifuDataBean bean) {
        // On code "0" the board and its view are cleared before the SGF is parsed, so no earlier
        // moves remain.
        if ("0".equals(bean.getCode())) {
            this.analysisBoard.clearBoard(boardView);
            boardView.resetBoard();
            SgfGame game = SgfParser.parse(bean.getData().getSgf());
            // The move count passed in is the number of comma-separated parts of the game's string
            // form. If loading succeeds, the board reloads its own move string; if it fails, a
            // kifu error toast is shown.
            if (this.analysisBoard.loadMoves(this, boardView, game.getMoves(game.toString().split(",").length))) {
                AnalysisBoard analysisBoard = this.analysisBoard;
                analysisBoard.loadMoves(this, boardView, analysisBoard.getMoves());
            } else {
                ToastUtils.show(this, getString(R.string.kifuError), 0);
            }
            // Whichever way loading went, the step, clear button, player bar and progress are
            // refreshed, kifuId is dropped and message 75 is posted.
            updateClearBoardButton(currentStep = this.analysisBoard.getCurrentStep());
            toPlayer.setVisibility(View.GONE);
            kifuId = null;
            resetViews();
            updateProgress(this.analysisBoard.getCurrentStep());
            messageHandler.sendEmptyMessage(75);
        } else {
            ToastUtils.show(this, bean.getMsg(), 0);
        }
        // The dialog is closed both on success and when an error code is shown.
        loadingDialog.dismiss();
    }

    @Override
    public void onKifuDataFailed(String error) {
        loadingDialog.dismiss();
        ToastUtils.show(this, getString(R.string.networkError), 0);
        // Progress is reset to 0 when the record cannot be fetched.
        updateProgress(0);
    }

    private static void emptyHook() {}

    private static void emptyCallback() {}

    private boolean isOdd(int value) {
        // Tests the lowest bit, so negative odd values also give true: -3 & 1 is 1.
        return (value & 1) != 0;
    }

    @Override
    public void onLevelUpdateSuccess(LevelBean bean) {}

    @Override
    protected int getLayoutId() {
        // The layout that supplies the views bound with @BindView above.
        return R.layout.activity_analysis;
    }
}
