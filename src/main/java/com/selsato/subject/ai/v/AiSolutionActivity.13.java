package com.selsato.subject.ai.v;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.b0_2;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.StoneViewAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.ShowStoneBean;
import com.selsato.mobile.bean.StartEngineBean;
import com.selsato.mobile.bean.StartFreeEngineBean;
import com.selsato.mobile.bean.StopEngineBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.bean.custom.ShowEngineMsgListBean;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.databinding.ActivityAiSolutionBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import da.LogUtil;
import java.util.List;
import java.util.Map;

import app.presenter.EngineCardPresenter;
import app.presenter.EngineConfigurationPresenter;
import app.presenter.EnginePresenter;
import app.presenter.FreeEnginePresenter;
import app.presenter.MyEngineCardPresenter;
import app.presenter.UserBalancesPresenter;

import app.push.GoBoardController;

import app.callback2.EngineCallback;
import app.callback2.EngineCardView;
import app.callback2.EngineConfigCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.FreeEngineCallback;
import app.callback2.MyEngineCardCallback;

public class AiSolutionActivity extends BaseVActivity<EnginePresenter, ActivityAiSolutionBinding> implements View.OnClickListener, EngineCardView, MyEngineCardCallback,
        EngineConfigCallback, EngineCallback, FreeEngineCallback, ExtendEngineCardView{
    @Override
    public void onStopEngineSuccess(StopEngineBean stopEngineBean) {
        LogoutUtil.checkStatus(stopEngineBean.msg);
        // Only code "0" runs the teardown below; other codes either reach engineTimeOut or show
        // the server message.
        if ("0".equals(stopEngineBean.code)) {
            trackEvent(this.context, "AnalysisEngineStop");
            handler.removeCallbacksAndMessages(null);
            clearTimer();
            clearNumTimer();
            clearList();
            SelsatoApplication.getAppInstance().updateUserStatus(20, "AI_LIFE_DEATH_STOP");
            if (this.startFreeEngine && this.startAnalysisBool) {
                Map<String, Object> map = (Map<String, Object>) stopEngineBean.data;
                Map<String, Object> s = (Map<String, Object>) map.get("startTime");
                Map<String, Object> e = (Map<String, Object>) map.get("endTime");
                Map<String, Object> getStartDate = (Map<String, Object>) s.get("date");
                Map<String, Object> getStartTime = (Map<String, Object>) s.get("time");
                Map<String, Object> getEndDate = (Map<String, Object>) e.get("date");
                Map<String, Object> getEndTime = (Map<String, Object>) e.get("time");

                // Each numeric field must arrive as a Double. An Integer would throw
                // ClassCastException and a missing key would throw NullPointerException on
                // unboxing. The cast to int truncates, so 12.9 becomes 12.
                int getTime = (int) ((double) (Double) map.get("durationTime"));
                int getStartYear = (int) ((double) (Double) getStartDate.get("year"));
                int getStartMonth2 = (int) ((double) (Double) getStartDate.get("month"));
                int getStartDay = (int) ((double) (Double) getStartDate.get("day"));
                int getStartHour = (int) ((double) (Double) getStartTime.get("hour"));
                int getStartMinute = (int) ((double) (Double) getStartTime.get("minute"));
                int getStartSecond = (int) ((double) (Double) getStartTime.get("second"));
                int getEndYear = (int) ((double) (Double) getEndDate.get("year"));
                int getEndMonth2 = (int) ((double) (Double) getEndDate.get("month"));
                int getEndDay = (int) ((double) (Double) getEndDate.get("day"));
                int getEndHour = (int) ((double) (Double) getEndTime.get("hour"));
                int getEndMinute = (int) ((double) (Double) getEndTime.get("minute"));
                int getEndSecond = (int) ((double) (Double) getEndTime.get("second"));
                int getId = (int) ((double) (Double) map.get("planId"));
                double getBalance = (Double) map.get("bill");

                // The text is the start timestamp, " - ", whatever getEndDate returns for the two
                // dates, then the end time.
                String str = getStartYear + "/" + NumberFormatUtil.appendZero(getStartMonth2) + "/" +
                        NumberFormatUtil.appendZero(getStartDay) + " " +
                        NumberFormatUtil.appendZero(getStartHour) + ":" +
                        NumberFormatUtil.appendZero(getStartMinute) + ":" +
                        NumberFormatUtil.appendZero(getStartSecond) + " - " +
                        getEndDate(getStartYear, getEndYear, getStartMonth2, getEndMonth2, getStartDay, getEndDay) +
                        NumberFormatUtil.appendZero(getEndHour) + ":" + NumberFormatUtil.appendZero(getEndMinute) + ":" +
                        NumberFormatUtil.appendZero(getEndSecond);

                // The loop has no break, so the last entry whose id equals planId wins. With no
                // match, engineNameStr and oldPrice keep their previous values.
                int i = 0;
                while (engineConfigurationDataBean != null && i < engineConfigurationDataBean.size()) {
                    if (engineConfigurationDataBean.get(i).id == getId) {
                        engineNameStr = engineConfigurationDataBean.get(i).name;
                        // oldPrice is the plan's unit price times durationTime, e.g. price 2 and
                        // duration 30 give 60.
                        oldPrice = String.valueOf(engineConfigurationDataBean.get(i).price * getTime);
                    }
                    i++;
                }

                String bill = NumberFormatUtil.numberToTwo(getBalance);
                // The card label appears only when the billed plan is the card plan and the card
                // still has remaining time. Otherwise the first field joins two doubles with "&",
                // e.g. "0.8&1.0".
                ShowEngineMsgListBean cloneBean = new ShowEngineMsgListBean(getId == cardPlanId && remainingTime != 0 ?
                        getString(R.string.deducted_card) : discountPrice + "&" + enginePriceDefault, str,
                        engineNameStr, oldPrice, bill, getTime + "");
                msgList.add(cloneBean);
                this.stopEngine = true;

                // Message 24 is posted only after the billing entry is in msgList.
                handler.sendEmptyMessage(24);
            } else if (this.startFreeEngine || alreadyUse) {
                alreadyUse = false;
                progressDialogUtil.hideProgressDialog();
            }
            // The ...A fields hold the play modes to return to. While a trial was active on entry,
            // every input mode is cleared instead.
            if (!this.tryingStatusA) {
                this.isPlayBlack = this.isPlayBlackA;
                this.isPlayWhite = this.isPlayWhiteA;
                this.isPlayAlternate = this.isPlayAlternateA;
            } else {
                this.isPlayBlack = false;
                this.isDeleteStone = false;
                this.isPlayWhite = false;
                this.isPlayAlternate = false;
            }
            // A free engine that stopped without analysis closes the screen.
            if (this.startFreeEngine && !this.startAnalysisBool) {
                finish();
            }
            // These resets must come after the branches above, which read startFreeEngine and
            // startAnalysisBool.
            this.startFreeEngine = false;
            this.startAnalysisBool = false;
            this.setShowVariantBool = false;

            if (isShowTarget) {
                playBoardHelper.clearMarkStones(dataBinding.boardView);
            }

            mTargetZone = null;
            this.sureClickForShowVariant();
            this.variationDataStr = this.questionBestSituationDM;
            this.variationDataStrDM = this.variationDataStr;
            if (!b0_2.d(this.questionBestSituationDM)) {
                int situationStrLength = BaseUtils.getSituationStrLength(this.questionBestSituationDM);
                if (b0_2.d(this.tryItSituationStr)) {
                    this.closeTryIt();
                    this.tryingStatus = this.tryingStatusA;
                    this.setToolsState();
                    this.playBoardHelper.showSequenceMarks(this.dataBinding.boardView, this.questionBestSituationDM);
                    // clickForLeftOne is called once per move counted in questionBestSituationDM.
                    for (int j = 0; j < situationStrLength; j++) {
                        this.clickForLeftOne();
                        LogUtil.e("test-tttttt", "6   size - clear: " + this.variantReduceList.size());
                    }
                } else {
                    // The counter starts at zero out of the sequence length, e.g. "0/5" for five
                    // moves.
                    dataBinding.bestNum.setText("0" + "/" + situationStrLength);
                    this.setAllClickable(false);
                }
            } else {
                this.closeTryIt();
                this.tryingStatus = this.tryingStatusA;
                this.setToolsState();
            }
            this.clearKoList();
            koTAdapter.setList(this.kotList);
            dataBinding.otherStoneRlv1.scrollToPosition(this.kotList.size() - 1);
            dataBinding.otherStoneRlv1.setAdapter(koTAdapter);
            koRAdapter.setList(this.korList);
            dataBinding.otherStoneRlv2.scrollToPosition(this.korList.size() - 1);
            this.dataBinding.otherStoneRlv2.setAdapter(koRAdapter);
            this.setBtnLayout(0);
            xAnalysisOptionsStr = null;
            yAnalysisOptionsStr = null;
            refreshNumberToZero();
            playBoardHelper.clearMarkStones(dataBinding.boardView);
            isPlayBlack = isPlayBlackA;
            isPlayWhite = isPlayWhiteA;
            isPlayAlternate = isPlayAlternateA;
            this.setVisible();
            dataBinding.titleBarLayout.titleBarFragment.setVisibility(View.GONE);
            dataBinding.one.setVisibility(View.GONE);
        } else if (!"4003".equals(stopEngineBean.code)
                && !"4004".equals(stopEngineBean.code)
                && !"4005".equals(stopEngineBean.code)
                && !"8002".equals(stopEngineBean.code)
                && !"8005".equals(stopEngineBean.code)) {
            playBoardHelper.clearVariationStones(dataBinding.boardView);
            MyToast.showToast(this.context, stopEngineBean.msg, 0);
        } else {
            engineTimeOut();
        }
    }

    @Override
    public void onUpdateEngineFailed(String string) {
        LogoutUtil.checkStatus(string);
        MyToast.showToast(this.context, getString(R.string.change_engine_network_error), 0);
    }

    @Override
    public void onUpdateEngineSuccess(StopEngineBean stopEngineBean) {
        LogoutUtil.checkStatus(stopEngineBean.msg);
        // The dialog is dismissed before the code check, so it closes on success and failure
        // alike.
        progressDialogUtil.hideProgressDialog();
        if ("0".equals(stopEngineBean.code)) {
            if (this.startFreeEngine && this.startAnalysisBool) {
                this.setCardUseInfo(stopEngineBean);
            }
            if (this.startAnalysisBool && !TextUtils.isEmpty(this.planName)) {
                // planName must have at least four characters, or substring throws. Exactly four
                // gives an empty suffix.
                String name = getString(R.string.engines_limit) + planName.substring(4);
                MyToast.showToast(this.context, name, 0);
            } else {
                this.dataBinding.autoGetLin.setVisibility(View.INVISIBLE);
            }
            setAnalysisSpeed(this.planId);
            // This is set after the check above, so the toast branch sees the value from before
            // this update.
            this.startAnalysisBool = true;
            this.setGone();
            dataBinding.titleBarLayout.titleBarFragment.setVisibility(View.VISIBLE);
            dataBinding.one.setVisibility(View.VISIBLE);
            isPlayAlternate = true;
            isPlayBlack = false;
            isDeleteStone = false;
            isPlayWhite = false;
            this.tryingStatus = true;
            this.setToolsState();
            this.setBtnLayout(1);
            // Removing first keeps at most one pending 102. A delay of 0 still defers it to the
            // next handler turn.
            this.handler.removeMessages(102);
            this.handler.sendEmptyMessageDelayed(102, 0);
        } else {
            MyToast.showToast(this.context, stopEngineBean.msg, 0);
        }
    }

    @Override
    public void onUserBalancesSuccess(UserBalancesBean userBalancesBean) {
        LogoutUtil.checkStatus(userBalancesBean.getMsg());
        // The formatted balance is cached under "BALANCES" and kept in userBalance.
        String userBalances = NumberFormatUtil.numberToTwo(userBalancesBean.getData().getBalance());
        SharedPreferencesUtil.putStringSp(this.context, "BALANCES", userBalances);
        this.userBalance = userBalances;
        // Message 22 follows only a stop that produced a bill.
        if (this.stopEngine) {
            this.handler.sendEmptyMessage(22);
        }
    }

    /**
     * These callbacks are required by the implemented interfaces; their results are ignored here.
     */
    @Override
    public void onUserBalancesFailed(String error) {

    }

    @Override
    public void onShowVariantSuccess(VariantBean data) {

    }

    @Override
    public void onShowAreaFailed(String error) {

    }

    @Override
    public void onShowAreaSuccess(AreaBean data) {

    }

    @Override
    public void onShowOptionsSuccess(OptionsBean data) {

    }

    @Override
    public void onStartEngineSuccess(StartEngineBean data) {

    }

    @SuppressLint("SetTextI18n")
    public void processMotionMove() {
        dataBinding.boardView.getHighlightLabelCoord();
        // Drop-off happens only for a top-to-bottom slide in label mode.
        if (topToBottomSlide) {
            if (playBoardHelper.isLabelMode) {
                clickForDropOff();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void processMotionUpClick(float x, float y) {
        // A bottom-to-top slide clears the variant instead of placing a stone.
        if (bottomToTopSlide) {
            clearVariant();
        } else {
            if (playBoardHelper.isLabelMode) {
                placeStoneForShowVariant(startAnalysisBool, x, y);
            } else {
                if (null == dataBinding.boardView) {
                    return;
                }
                StoneCoord stoneCoord = dataBinding.boardView.getNearestCoord(x, y);
                if (stoneCoord != null) {
                    placeStone(stoneCoord.x, stoneCoord.y);
                }
                // Message 10000 is posted on every tap. On the second tap removeMessages drops
                // both pending copies, including the one just sent, and the flag resets. So two
                // taps within 500 ms cancel it, and one tap lets it fire after 500 ms.
                if (nearest != null) {
                    handler.sendEmptyMessageDelayed(10000, 500);
                    if (clickForBackOne) {
                        handler.removeMessages(10000);
                        clickForBackOne = false;
                    } else {
                        clickForBackOne = true;
                    }
                }
            }
        }
    }

    public void setGone() {
        activityVBaseBinding.baseTitleBar.setVisibility(View.GONE);
    }

    /**
     * Nothing after the reset runs if playSequence returns false. The stored situation string is
     * still replaced.
     */
    public void setSituationForAI(String questionSituation) throws Exception {
        this.resetBoard();
        this.placeSituationStrDM = questionSituation;
        if (playBoardHelper.playSequence(this.context, dataBinding.boardView, questionSituation)) {
            BaseUtils.getBoardSize(BOARD_SIZE, playBoardHelper.getBoardArray());
            this.blackNum = getBlackStoneCount(this.placeSituationStrDM);
            this.whiteNum = getWhiteStoneCount(this.placeSituationStrDM);
            // Moves are sent to the engine only while a free engine or an analysis session is
            // active. sync is cleared before the send.
            if (this.startFreeEngine || startAnalysisBool) {
                sync = false;
                this.sendCommandSetMoves("1747");
            }
            this.setRouteState();
            this.setClearBoardState();
            userClickStart = false;
            setImg(dataBinding.img, this.toBlackPlayer ? 1 : -1);
            dataBinding.pathCode.setText(this.getResult());
            this.toBlackPlay();
            setFirstColor();
            this.tryingStatus = false;
            this.clickForStartTryIt();
            // This block runs only when webStatusInterceptor returns true.
            if (BaseUtils.webStatusInterceptor(this)) {
                this.closeTryIt();
                this.removeBest();
                dataBinding.best.setVisibility(View.GONE);

                // Plan id 1 is used when the intent carries no plan id.
                this.planId = getIntent().getIntExtra("TO_AI_CARD_PLAN_ID", 1);
                this.mTargetZone = getIntent().getStringExtra("TO_AI_TS");
                if (b0_2.d(this.mTargetZone)) {
                    this.mTargetZone = null;
                }

                // Neither side chosen only shows a prompt. A running free engine gets the stones;
                // otherwise analysis starts.
                if (!this.toBlackPlayer && !this.toWhitePlayer) {
                    MyToast.showToast(this.context, getString(R.string.please_choose_questioning_colour), 0);
                } else if (this.startFreeEngine) {
                    this.sendCommandSetStones("1539");
                } else {
                    this.clickForStartAnalysis();
                }
            }
        }
    }

    public void setVisible() {
        activityVBaseBinding.baseTitleBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void startFreeEngineFailed(String string) {
        LogoutUtil.checkStatus(string);
        progressDialogUtil.hideProgressDialog();
    }

    @Override
    public void startFreeEngineSuccess(StartFreeEngineBean startFreeEngineBean) {
        if ("0".equals(startFreeEngineBean.getCode())) {
            // The engine id is kept as a string. A null data value would become "null".
            this.engineId = startFreeEngineBean.getData() + "";
            startFreeEngine = true;
            if (this.userClickGetTarget) {
                if (dataBinding.autoGetLin != null) {
                    dataBinding.autoGetLin.setVisibility(View.VISIBLE);
                }
                this.userClickGetTarget = false;
            }
            int lg = BaseUtils.getSituationStrLength(BaseUtils.getCurrentAllSituation(playBoardHelper));
            // With no moves on the board, message 76 with obj 0 is posted directly instead of
            // sending moves to the engine.
            if (lg == 0) {
                this.userClickBack = false;
                Message message = Message.obtain();
                message.what = 76;
                message.obj = 0;
                handler.sendMessage(message);
            } else {
                sync = false;
                this.sendCommandSetMoves("4908");
            }
            this.handler.removeMessages(102);
            // Only one 102 stays pending, delayed 2000 ms here, against 0 in
            // onUpdateEngineSuccess.
            this.handler.sendEmptyMessageDelayed(102, 2000);
        } else {
            this.isTarget = false;
            if (dataBinding.autoGetLin != null) {
                dataBinding.autoGetLin.setVisibility(View.INVISIBLE);
            }
            playBoardHelper.clearMarkStones(dataBinding.boardView);
            if (dataBinding.target != null) {
                dataBinding.target.setSelected(false);
            }
            // Same restore rule as in onStopEngineSuccess: saved modes, or all modes cleared while
            // a trial was active.
            if (!this.tryingStatusA) {
                this.isPlayBlack = this.isPlayBlackA;
                this.isPlayWhite = this.isPlayWhiteA;
                this.isPlayAlternate = this.isPlayAlternateA;
            } else {
                this.isPlayBlack = false;
                this.isDeleteStone = false;
                this.isPlayWhite = false;
                this.isPlayAlternate = false;
            }
            this.tryingStatus = this.tryingStatusA;
            if (dataBinding.autoGetLin != null) {
                dataBinding.autoGetLin.setVisibility(View.INVISIBLE);
            }
            this.setToolsState();
            // Each failure branch hides the progress dialog except the engineTimeOut codes, which
            // leave it to engineTimeOut.
            if ("8001".equals(startFreeEngineBean.getCode())) {
                progressDialogUtil.hideProgressDialog();
                MyToast.showToast(this.context, getString(R.string.engine_is_using), 0);
            } else if ("6004".equals(startFreeEngineBean.getCode())) {
                progressDialogUtil.hideProgressDialog();
                MyToast.showToast(this.context, getString(R.string.start_engine_error), 0);
            } else if ("7001".equals(startFreeEngineBean.getCode())) {
                progressDialogUtil.hideProgressDialog();
                // -1 means no card plan id is stored, so the message omits the base-engine suffix.
                int cardPlanId = SharedPreferencesUtil.getIntSp(this.context, "MY_ENGINE_CARD_PLAN_ID", -1);
                if (-1 == cardPlanId) {
                    MyToast.showToast(this.context, getString(R.string.insufficient_pool), 0);
                } else {
                    MyToast.showToast(this.context, getString(R.string.insufficient_pool) + "(" + getString(R.string.base_engine) + ")", 0);
                }
            } else if ("4003".equals(startFreeEngineBean.getCode())
                    || "4004".equals(startFreeEngineBean.getCode())
                    || "4005".equals(startFreeEngineBean.getCode())
                    || "8002".equals(startFreeEngineBean.getCode())
                    || "8005".equals(startFreeEngineBean.getCode())) {
                engineTimeOut();
            } else {
                progressDialogUtil.hideProgressDialog();
                MyToast.showToast(this.context, startFreeEngineBean.getMsg(), 0);
            }
        }
    }

    /**
     * Besides returning the main presenter, this assigns the five auxiliary presenters. Fields
     * such as presenterBalances are null until it runs.
     */
    @Override
    public EnginePresenter getPresenter() {
        this.getShtPresenter = new FreeEnginePresenter(this);
        this.engineCardPresenter = new EngineCardPresenter( this);
        this.presenterInUseCard = new MyEngineCardPresenter( this);
        this.presenterEngineConfiguration = new EngineConfigurationPresenter(this);
        this.presenterBalances = new UserBalancesPresenter(this);
        return new EnginePresenter(this);
    }

    private int BOARD_SIZE = 13;
    private EngineConfigurationPresenter presenterEngineConfiguration;
    private EngineCardPresenter engineCardPresenter;
    private ProgressDialogUtil progressDialogUtil;
    /**
     * This points at the activity itself and is used for toasts, preferences and tracking.
     */
    private Activity context;
    private MyEngineCardPresenter presenterInUseCard;
    private UserBalancesPresenter presenterBalances;
    private GoBoardController playBoardHelper;
    private String userBalance;
    private FreeEnginePresenter getShtPresenter;
    private StoneViewAdapter koTAdapter;
    private StoneViewAdapter koRAdapter;
    private boolean setShowVariantBool;
    private String engineId;
    private boolean startFreeEngine;
    private boolean stopEngine;
    private boolean startAnalysisBool;
    private String questionBestSituationDM;
    private String variationDataStrDM;
    private int cardPlanId;
    private int remainingTime;
    private String oldPrice;
    private boolean alreadyUse;
    private String engineNameStr;
    private double discountPrice;
    private double enginePriceDefault;
    private int blackNum;
    private int whiteNum;
    private boolean isTarget;
    private boolean isShowTarget;
    private boolean userClickGetTarget;
    private boolean userClickBack;
    private List<ShowStoneBean> korList;
    private List<ShowStoneBean> kotList;
    private boolean toWhitePlayer;
    private boolean toBlackPlayer;
    private boolean userClickStart;
    private boolean isDeleteStone;
    private boolean isPlayAlternate;
    private boolean isPlayBlack;
    private boolean isPlayWhite;
    /**
     * These ...A fields are the play modes restored when an engine session ends.
     */
    private boolean isPlayAlternateA;
    private boolean isPlayBlackA;
    private boolean isPlayWhiteA;
    private boolean tryingStatus;
    private boolean tryingStatusA;
    private String tryItSituationStr;
    private StoneCoord nearest;
    private boolean bottomToTopSlide;
    private int planId;
    private String planName;
    private String placeSituationStrDM;

    private boolean topToBottomSlide;
    private boolean clickForBackOne;
    @SuppressLint("HandlerLeak")
    private final Handler handler;
    private String mTargetZone;
    /**
     * This can be null; the lookup in onStopEngineSuccess checks for that before iterating.
     */
    private List<EngineConfigurationBean.DataBean> engineConfigurationDataBean;
    private boolean sync;

    private List<String> variantReduceList;
    private List<ShowEngineMsgListBean> msgList;
    private String variationDataStr;
    private int[] xAnalysisOptionsStr;
    private int[] yAnalysisOptionsStr;
}
