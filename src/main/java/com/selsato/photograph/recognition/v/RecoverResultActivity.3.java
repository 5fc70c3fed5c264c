package com.selsato.photograph.recognition.v;

import android.annotation.SuppressLint;
import android.view.View;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.selsato.common_interface.m.entity.UserToolsEntity;
import com.selsato.group_home.entity.NewRuleBean;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.NewJudgeBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.databinding.ActivityRecoverResultBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.EngineUtil;
import com.selsato.mobile.utils.GetJsonDataUtil;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.TimePickerUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.selsato.rank.v.ReportDialogView;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

import app.presenter.EngineCardPresenter;
import app.presenter.JudgePresenter;
import app.push.GoBoardController;
import app.callback2.AreaOptionsListener;
import app.callback2.EngineConfigCallback;
import app.callback2.GameBoardCallback;
import app.callback2.JudgeCallback;
import app.callback2.ProgressChangeListener;
import app.callback2.ReportGenerationCallback;
import app.callback2.SlideListener;
import app.callback2.TryItListener;
import picker.AddressPickerView;

@SuppressLint("NonConstantResourceId")
public class RecoverResultActivity extends BaseVActivity<JudgePresenter, ActivityRecoverResultBinding>implements ReportGenerationCallback, View.OnClickListener, GameBoardCallback, JudgeCallback, ProgressChangeListener, SlideListener, TryItListener, EngineConfigCallback, AreaOptionsListener {
    protected UserToolsEntity.DataBean userToolsBean;
    private GoBoardController playBoardHelper;
    private String komi = "7.5", rule = "chinese", situation;
    private List<String> tryItReviewList, owner;
    private int kifuId = -1, remainingTime;
    private int planId, uNumber;
    private String placeSituationStrDM;
    private String tryItSituationStrDM, tryItSituationStr;
    private boolean isNotOver, isBlack;
    private String initSituation;
    public int analyzeStatus, predictStatus;
    private AlertDialogUtil dialogUtil;
    private Gson gson;

    private String gpuTime, gpuName, engineNameDefult;
    private double enginePriceDefault;
    private ShowMyEngineCardBean.DataBean myEngineCardDataBean;
    private List<EngineConfigurationBean.DataBean> engineConfigurationDataBean;
    private List<EngineCardBean.DataBean> engineCardDataBean;
    private EngineCardPresenter engineCardPresenter;

    private List<ShowEngineListBean> engineBeanList;
    private Object myCardData;
    private boolean tryingStatus;
    private AddressPickerView checkRulePickerView;

    private boolean alreadyLogin;

    private double discounts;
    private double discountPrice;

    private boolean myCardIsOpen;
    private boolean myUseCardIsOpen;
    private boolean userClickStartEngine;

    private BottomSheetDialogUtil bottomSheetDialogUtil;

    private void clickForPz_5() {
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();

        playBoardHelper.clearTriangleStones(dataBinding.board);
        playBoardHelper.setShowTriangles(false);

        dataBinding.pz1Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.icon_black_no_yes : R.drawable.icon_white_no_yes));
        dataBinding.pz2Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.icon_black_game_top_more_no : R.drawable.icon_white_game_top_more_no));
        dataBinding.pz3Img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_game_top_back_no_yes));
        dataBinding.pz4Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.icon_game_top_judge_no_black_order : R.drawable.icon_game_top_judge_no_white_order));

        dataBinding.pz1Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_1F2122 : R.color.c_D1D2D3));
        dataBinding.pz2Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_1F2122 : R.color.c_D1D2D3));
        dataBinding.pz3Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_1F2122 : R.color.c_D1D2D3));
        dataBinding.pz4Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_1F2122 : R.color.c_D1D2D3));

        dataBinding.boardLin.setBackgroundColor(ContextCompat.getColor(this, isBlack ? R.color.c_C7C7C7 : R.color.c_DADADA));

        dataBinding.pz5Img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_game_top_redo));
        dataBinding.pz5Tv.setTextColor(ContextCompat.getColor(this, R.color.c_BCBCBC));

        dataBinding.ruleLin.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);
        dataBinding.toolLin.setVisibility(View.GONE);
        dataBinding.arrowLin.setVisibility(View.INVISIBLE);
        dataBinding.arrow1.setVisibility(View.INVISIBLE);
        dataBinding.arrow3.setVisibility(View.INVISIBLE);
        dataBinding.constraintGenerateLayout.setVisibility(View.GONE);
        dataBinding.toolLinPz1.setVisibility(View.GONE);
        dataBinding.consHeader.setVisibility(View.GONE);
        dataBinding.notOver.setVisibility(View.GONE);
        dataBinding.legitimate.setVisibility(View.GONE);
        dataBinding.resultLin2.setVisibility(View.VISIBLE);

        // Try-it mode is closed before the analysis controls are shown, so the board is back on
        // the game position when analysis can start.
        closeTryIt();

        dataBinding.checkGpuLin.setVisibility(View.VISIBLE);
        dataBinding.startAnalysis.setVisibility(View.VISIBLE);
    }

    private void clickForRightOne() {
        // Label mode takes precedence over try-it mode. If neither is active, the click does
        // nothing.
        if (playBoardHelper.isLabelMode) {
            processClickReviewPlaceForVariant();
            return;
        }

        if (tryingStatus) {
            tryItSlideAdd(false);
            return;
        }

    }

    private void closeTryIt() {
        // A no-op unless try-it mode is active.
        if (!tryingStatus) return;

        sureClickForTryIt();

        clearToolEffect();
        if (tryItReviewList != null) tryItReviewList.clear();
        tryItSituationStr = "";
        tryItSituationStrDM = "";
        resetTools();

        // The initial position is loaded first. If the slider is not at the last move, the board
        // is reset, the whole game is replayed and then rewound to the slider index, so the board
        // matches the slider.
        playBoardHelper.loadStones(this, dataBinding.board, initSituation);
        if (dataBinding.resultLin2.getCurrentIndex() != dataBinding.resultLin2.getCurrentCount()) {
            dataBinding.board.reset();
            playBoardHelper.resetBoardState(dataBinding.board);
            playBoardHelper.playMoves(this, dataBinding.board, situation);
            playBoardHelper.goToMove(dataBinding.board, dataBinding.resultLin2.getCurrentIndex(), false);
        }

        // Previous is enabled except at move 0, and next is enabled except at the last move.
        dataBinding.resultLin2.setPreviousNextEnabled(dataBinding.resultLin2.getCurrentIndex() != 0, dataBinding.resultLin2.getCurrentIndex() != dataBinding.resultLin2.getCurrentCount());

        if (playBoardHelper.isLabelMode) {
            dataBinding.resultLin2.setProgressAndTextClickable(false);
            dataBinding.resultLin2.setLabelMode(true);
        } else {
            dataBinding.resultLin2.setProgressAndTextClickable(true);
            dataBinding.resultLin2.setLabelMode(false);
        }

        setClick(dataBinding.showNum);
    }

    private List<String> deleteAfterSituation(List<String> situationList, int currentIndex) {
        // Keeps entries up to and including currentIndex, e.g. 5 entries with currentIndex 2 keep
        // the first 3. A single-entry list at index 0 is returned as the same instance; otherwise
        // a new list is built.
        if (currentIndex == 0 && 1 == situationList.size()) return situationList;

        List<String> nowList = new ArrayList<>();
        for (int i = 0; i < situationList.size(); i++) {
            if (currentIndex >= i) {
                nowList.add(situationList.get(i));
            }
        }
        return nowList;
    }

    private void generateReport() {
        // A kifuId of -1 means no report can be generated yet, so the user is offered a dialog
        // instead.
        if (kifuId == -1) {
            dialogUtil.setOnConfirmClickListener(this::onGenerateReportConfirm);
            dialogUtil.setOnCancelClickListener(RecoverResultActivity::onGenerateReportCancel);
            dialogUtil.showDialogTwoButton(getString(R.string.Home_recoverResultActivity_unableToGenerateReport), getString(R.string.scan_recoverResultActivity_toBeAnalyzed), getString(R.string.scan_recoverResultActivity_cancel));
        } else {
            if (userToolsBean == null) {
                ToastUtils.u(getString(R.string.game_requestUserTool_message));
                handler.sendEmptyMessage(28);
                return;
            } else {
                //拦截
                if (analyzeStatus == 2 || predictStatus == 1) {
                    toOriginActivity();
                    return;
                }
                ReportDialogView reportDialogView = new ReportDialogView(this);
                reportDialogView.setPredictReportVisible(true);
                reportDialogView.initViewListener(isBlack, "", userToolsBean, this::onReportDialogResult);
                bottomSheetDialogUtil.init(this, reportDialogView).show();
            }
        }
    }

    private void getDefaultData(int myChoiceState) {
        if (!alreadyLogin) {
            // Without login the first configuration entry is always the default, so the list must
            // not be empty.
            discountPrice = discounts * engineConfigurationDataBean.get(0).price;
            engineNameDefult = engineConfigurationDataBean.get(0).name;
            enginePriceDefault = engineConfigurationDataBean.get(0).price;
        } else {
            // myCardIsOpen and myUseCardIsOpen come from the last getEngineCardList pass. The
            // fallback below runs only when neither the chosen nor the stored engine is open. It
            // needs at least two configuration entries and prefers index 1 over index 0.
            if (-1 == myChoiceState || !myCardIsOpen) {
                if (!myUseCardIsOpen) {
                    if (EngineUtil.getEngineState(this, engineConfigurationDataBean.get(1).unavailableReason).equals("ENGINE_OPEN")) {
                        discountPrice = discounts * engineConfigurationDataBean.get(1).price;
                        engineNameDefult = engineConfigurationDataBean.get(1).name;
                        enginePriceDefault = engineConfigurationDataBean.get(1).price;
                        SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", engineConfigurationDataBean.get(1).id);
                        dataBinding.startAnalysis.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_bg_yellow_yes_2));
                        dataBinding.startAnalysis.setTextColor(ContextCompat.getColor(this, R.color.c_1F2122));
                        dataBinding.startAnalysis.setClickable(true);
                    } else if (EngineUtil.getEngineState(this, engineConfigurationDataBean.get(0).unavailableReason).equals("ENGINE_OPEN")) {
                        discountPrice = discounts * engineConfigurationDataBean.get(0).price;
                        engineNameDefult = engineConfigurationDataBean.get(0).name;
                        enginePriceDefault = engineConfigurationDataBean.get(0).price;
                        SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", engineConfigurationDataBean.get(0).id);
                        dataBinding.startAnalysis.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_bg_yellow_yes_2));
                        dataBinding.startAnalysis.setTextColor(ContextCompat.getColor(this, R.color.c_1F2122));
                        dataBinding.startAnalysis.setClickable(true);
                    } else {
                        // With no open engine, -1 is stored as the used engine id and the start
                        // button is greyed and made unclickable.
                        discountPrice = 0.00f;
                        engineNameDefult = "暂无资源";
                        enginePriceDefault = 0.00f;
                        SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", -1);
                        dataBinding.startAnalysis.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.shape_bg_gray_black : R.drawable.shape_bg_gray_white));
                        dataBinding.startAnalysis.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_917C3A : R.color.c_7C5A0A));
                        dataBinding.startAnalysis.setClickable(false);
                    }
                }
            }
        }

        setToStoreTipsData();
    }

    private void getEngineCardList(int myChoiceState) {
        int myEngineCardId = myChoiceState;

        // When the user pressed start, or no card was chosen (-1), the id stored under
        // MY_USE_ENGINE_ID decides which engine is initialised instead of myChoiceState.
        if (userClickStartEngine || -1 == myChoiceState) {
            myEngineCardId = SharedPreferencesUtil.getIntSp(this, "MY_USE_ENGINE_ID", -1);
        }

        // Flags and the list are rebuilt on every call so state from an earlier engine list cannot
        // carry over.
        myCardIsOpen = false;
        myUseCardIsOpen = false;
        engineBeanList = new ArrayList<>();

        for (int i = 0; i < engineConfigurationDataBean.size(); i++) {
            if (myChoiceState == engineConfigurationDataBean.get(i).id) {
                gpuName = engineConfigurationDataBean.get(i).name;
                myCardIsOpen = EngineUtil.getEngineState(this, engineConfigurationDataBean.get(i).unavailableReason).equals("ENGINE_OPEN");
            }

            if (-1 != myEngineCardId && myEngineCardId == engineConfigurationDataBean.get(i).id) {
                myUseCardIsOpen = EngineUtil.getEngineState(this, engineConfigurationDataBean.get(i).unavailableReason).equals("ENGINE_OPEN");
            }

            int discountsId = engineConfigurationDataBean.get(i).id;
            String price = String.valueOf(engineConfigurationDataBean.get(i).price);
            String engineState = EngineUtil.getEngineState(this, engineConfigurationDataBean.get(i).unavailableReason);
            String priceDiscounts;

            if (myCardData == null || "".equals(myCardData)) {
                double tempDiscount = 1.0f;
                double allDiscount = 1.0f;
                double initPrice = 1.0f;
                EngineCardBean.DataBean giftCard = null;

                for (int j = 0; j < engineCardDataBean.size(); j++) {
                    if (engineCardDataBean.get(j).isCanPurchase()) {
                        // Only purchasable cards whose giftGpuPlan matches this engine's id count,
                        // and only a discount below the best so far replaces it. Since the start
                        // value is 1.0, a card with a discount of 1.0 or more is never picked.
                        if (discountsId == engineCardDataBean.get(j).getGiftGpuPlan() && allDiscount > engineCardDataBean.get(j).getDiscounts()) {
                            //找到满足优惠券的引擎
                            allDiscount = engineCardDataBean.get(j).getDiscounts();
                            giftCard = engineCardDataBean.get(j);
                        }

                        // Tracks the lowest discount over all purchasable cards, whatever engine
                        // they target. If none is below 1.0, the engine is shown at its original
                        // price.
                        if (tempDiscount > engineCardDataBean.get(j).getDiscounts()) {
                            //所有可购优惠券中的最低折扣
                            tempDiscount = engineCardDataBean.get(j).getDiscounts();
                        }
                    }
                }

                //需要找到是否有满足已购优惠券的，有则优先该优惠策略
                if (allDiscount != initPrice) {
                    //按优惠券价格和赠送时长折算
                    priceDiscounts = String.valueOf(giftCard.getPrice() * 10.0 / 12.0 / giftCard.getGiftGpuTime());
                } else {
                    //引擎的价格为原价按最低折扣计算
                    priceDiscounts = String.valueOf(NumberFormatUtil.numberToThree(tempDiscount * engineConfigurationDataBean.get(i).price));
                }

            } else {
                priceDiscounts = String.valueOf((discounts) * engineConfigurationDataBean.get(i).price);
            }

            String time = EngineUtil.getEngineTime(remainingTime, myEngineCardDataBean, engineConfigurationDataBean, engineState, i);
            ShowEngineListBean bean = new ShowEngineListBean(discountsId, engineConfigurationDataBean.get(i).name, time, price, priceDiscounts, engineState, gpuTime, gpuName);
            engineBeanList.add(bean);

            //初始化引擎
            if (myEngineCardId == discountsId && engineState.equals("ENGINE_OPEN")) {
                engineNameDefult = engineConfigurationDataBean.get(i).name;
                discountPrice = (discounts) * engineConfigurationDataBean.get(i).price;
                enginePriceDefault = engineConfigurationDataBean.get(i).price;
                SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", discountsId);
                planId = discountsId;
            }
        }
        // Passes the possibly stored id, not the raw myChoiceState, so -1 here means no stored
        // engine either.
        getDefaultData(myEngineCardId);
    }

    private void getJudge() {
        String situation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        // The local situation hides the field of the same name; the judge is always requested for
        // a 19-line board with the current komi and rule.
        presenter.requestJudge(BaseUtils.getJudgeMapParameter(situation, 19, komi, rule));
    }

    private NewRuleBean getRuleForJson() {
        GetJsonDataUtil dataUtil = new GetJsonDataUtil();
        String JsonData = dataUtil.getJson(this, "manualRule.json");
        // Needs gson to be set before the call.
        return gson.fromJson(JsonData, NewRuleBean.class);
    }

    private void initRulePicker() {
        TimePickerUtil timePickerUtil = new TimePickerUtil(this, isBlack);

        List<String> options1Items = new ArrayList<>();
        List<String> options2Items = new ArrayList<>();
        List<String> options3Items = new ArrayList<>();
        List<List<String>> options2sItems = new ArrayList<>();
        options1Items.add("数子法");
        options1Items.add("数目法");

        options2Items.add("数子法1");
        options2Items.add("数子法2");
        options2Items.add("数子法3");
        options2Items.add("数子法4");
        options2Items.add("数子法5");
        options2Items.add("数子法6");

        options3Items.add("数目法1");
        options3Items.add("数目法2");
        options3Items.add("数目法3");
        options3Items.add("数目法4");
        options3Items.add("数目法5");
        options3Items.add("数目法6");

        // Second-level lists are matched by position to options1Items: index 0 pairs with
        // options2Items and index 1 with options3Items.
        options2sItems.add(options2Items);
        options2sItems.add(options3Items);

        checkRulePickerView = timePickerUtil.initRulePicker(options1Items, options2sItems);
    }

    private boolean isLastPlace(String nowSituationStrDM) {
        if (placeSituationStrDM == null) return false;

        String[] oldList = placeSituationStrDM.split(",");
        // Compares against the last comma-separated entry only, e.g. "a,b,c" matches "c". Null
        // history never matches.
        return nowSituationStrDM.equals(oldList[oldList.length - 1]);
    }

    /**
     * Static accessor so other classes can reach this private field through an instance.
     */
    public static AlertDialogUtil getDialogUtil(RecoverResultActivity mActivity){
        return mActivity.dialogUtil;
    }

    public static EngineCardPresenter getEngineCardPresenter(RecoverResultActivity mActivity){
        return mActivity.engineCardPresenter;
    }

    private void judgeSuccess(NewJudgeBean newJudgeBean) {
        //初始化
        ProgressDialogUtil.hideProgressDialog(this);

        // uNumber is a field that the loop adds to, so it must be zeroed before each count or
        // results from earlier judges would pile up.
        uNumber = 0;

        String ownerStr = newJudgeBean.getData().getBelong();
        // The filter below drops any empty element that split("") can yield, so owner holds
        // exactly one entry per character of belong.
        String[] chars = ownerStr.split("");
        owner = new ArrayList<>();
        for (String aChar : chars) {
            if (!"".equals(aChar)) {
                owner.add(aChar);
            }
        }

        dataBinding.judgePublic.setVisibility(View.GONE);

        int blackNumber = 0, whiteNumber = 0, noCountNumber = 0;
        // Characters other than U, B, W and E are skipped by every count. Any single E shows
        // judgePublic. If belong is empty the loop never runs, so result stays as it was.
        for (int i = 0; i < owner.size(); i++) {
            if ("U".equals(owner.get(i))) {
                uNumber++;
            } else if (owner.get(i).equals("B")) {
                blackNumber++;
            } else if (owner.get(i).equals("W")) {
                whiteNumber++;
            } else if (owner.get(i).equals("E")) {
                noCountNumber++;
                dataBinding.judgePublic.setVisibility(View.VISIBLE);
            }

            if (!isNotOver) {
                dataBinding.result.setVisibility(View.VISIBLE);
            }
        }

        startJudge(blackNumber, whiteNumber, noCountNumber, uNumber);
        setJudgeResult(owner);
    }

}
