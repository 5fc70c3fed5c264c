package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.f_2;
import com.blankj.utilcode.util.s_2;
import com.selsato.selsato_enum.AnalysisType;
import com.selsato.group_home.entity.NewRuleBean;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.AnalysisEngineAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.ToAnalysisDataBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.databinding.ActivityPlayAnalysisBinding;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.EngineUtil;
import com.selsato.mobile.utils.GetJsonDataUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.presenter.EnginePresenter;
import app.presenter.MyBoardPresenter;

import app.push.GoBoardController;

import app.callback2.EngineConfigCallback;
import app.callback2.EngineCallback;
import app.callback2.KifuDataCallback;
import app.callback2.LevelCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.UploadGamesCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.EngineCardView;

import eventbus.AppEventBus;
import go.logic.PointList;
import log.LogUtil;

/**
 * Screen for analysing a position with an engine. One class receives the engine, engine
 * configuration, card, store, kifu, level and upload callbacks, so all of them share the fields
 * below.
 */
@SuppressLint("NonConstantResourceId")
public class PlayAnalysisActivity extends BaseVActivity<EnginePresenter, ActivityPlayAnalysisBinding>
        implements EngineCallback, EngineConfigCallback, View.OnClickListener, MyStoreItemsCallback,
        StoreItemsCallback, ExtendEngineCardView, KifuDataCallback, LevelCallback,
        MyEngineCardCallback, UploadGamesCallback, EngineCardView {
    private StringBuilder ab;
    private boolean alreadyLogin;
    private GoBoardController analysisBoardHelper;
    private StringBuilder aw;
    private String blackTurn;
    private int branchLength;
    private int branchMaxLength;
    private StringBuffer branchStr;
    private boolean btmShowing;
    private boolean clickBranchForBranch;
    private boolean comeAnalysisKifu;
    private Context context;
    private double currentBranchNumber;
    private double discountPrice;
    private double discounts;
    private List<ShowEngineListBean> engineBeanList;
    private List<EngineCardBean.DataBean> engineCardDataBean;
    private List<EngineConfigurationBean.DataBean> engineConfigurationDataBean;
    private List<ShowEngineListBean> engineListForRRPlay;
    private String engineNameDefult;
    private double enginePriceDefault;
    private String gameResult;
    private String gpuName;
    private String gpuTime;
    private Gson gson;
    private boolean isBlack;  //是否为黑方
    private boolean isDirectStart;
    private boolean itemClickForBranch;
    private String kifuSituationStrDM;
    private String lastPhotoSituation;
    private boolean leftToRightSlide;
    private ToAnalysisDataBean mToAnalysisDataBean;
    private Object myCardData;
    private ShowMyEngineCardBean.DataBean myEngineCardDataBean;
    private String placeSituationStrDM;
    private int planId;
    private MyBoardPresenter presenterKifuData;
    private int remainingTime;
    private int resultPlaceCount;
    private boolean rightToLeftSlide;
    private boolean setShowVariantBool;
    private boolean showDialogStop;
    private PointList situationUtil;
    private boolean startAnalysisBool;
    private boolean toBlackPlayer;   //是否轮到黑方走
    private String toStoreCardGpuDefault;
    private String toStoreCardPriceDefault;
    private boolean toWhitePlayer;   //是否轮到白方走
    private String tryItSituationStr;
    private String tryItSituationStrDM;
    private boolean userClickCheckEngine;
    private boolean userClickStartEngine;
    private String userName;
    private List<String> variantList;
    private String whiteTurn;
    /**
     * mKomi and mHandicapCode are kept as strings but are parsed with Float.parseFloat and
     * Integer.parseInt in getSgf, so they must always hold numeric text.
     */
    private String mKomi = "7.5";
    private String mRule = "chinese";
    private String mHandicapCode = "0";
    private String mPl = "B";
    private int mBoardSize = 19;
    private long speed;
    @SuppressLint("HandlerLeak")
    private final Handler handler;

    /**
     * Runs only the list setup when the bean carries an engine list; clearToolEffect still runs
     * whenever the bean itself is non-null.
     */
    private void comeForRRPlay(ToAnalysisDataBean mToAnalysisDataBean) {
        if (mToAnalysisDataBean != null) {
            engineListForRRPlay = mToAnalysisDataBean.engineBeanList;
            if (engineListForRRPlay != null) {
                TextView engineTitle = findViewById(R.id.choose_engine_analysis_rrplay);
                RecyclerView enginePlayView = findViewById(R.id.engine_recycler_analysis_rrplay);
                engineTitle.setText(getString(R.string.engine_play));
                enginePlayView.setLayoutManager(new LinearLayoutManager(this));
                ((TextView) findViewById(R.id.origin_hands_rrplay)).setVisibility(View.VISIBLE);
                AnalysisEngineAdapter analysisEngineAdapter = new AnalysisEngineAdapter(this);
                analysisEngineAdapter.setList(engineListForRRPlay);
                enginePlayView.setAdapter(analysisEngineAdapter);
                dataBinding.originLin.setBackgroundColor(ContextCompat.getColor(this, R.color.play_analysis_background_color));
                activityVBaseBinding.baseTitleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.play_analysis_background_color));
                // Message 222222 is posted 10 ms later. engineTimeOut removes every pending
                // handler message, so it is dropped if a timeout arrives first.
                handler.sendEmptyMessageDelayed(222222, 10);
                dataBinding.originLin.setVisibility(View.VISIBLE);
                dataBinding.btm.setVisibility(View.VISIBLE);
                btmShowing = true;
            }
            clearToolEffect();
        }
    }

    private void comeForCamera(ToAnalysisDataBean mToAnalysisDataBean) {
        if (mToAnalysisDataBean == null) return;
        clearToolEffect();
        blackTurn = mToAnalysisDataBean.checkBlackSituationAll;
        whiteTurn = mToAnalysisDataBean.checkWhiteSituationAll;
        lastPhotoSituation = mToAnalysisDataBean.photoSituationAll;
        toBlackPlayer = mToAnalysisDataBean.toBlackPlayer;
        toWhitePlayer = mToAnalysisDataBean.toWhitePlayer;
        setProgressNumber(0);
        // setData receives the place and try-it fields as they currently stand; this method only
        // replaces the photo situation and the side to move.
        setData(lastPhotoSituation, placeSituationStrDM, tryItSituationStrDM, resultPlaceCount, tryItSituationStr);
        setBtnStateForPassAndShowHands();
        if (mToAnalysisDataBean.planId == 0) {
            // The saved engine id is read only when the bean's planId is 0, falling back to 1 here
            // rather than the -1 used by getEngineCardList.
            planId = SharedPreferencesUtil.getIntSp(context, "MY_USE_ENGINE_ID", 1);
        }
    }

    private void eventBusForCheckRuleView() {
        AppEventBus.subscribe(this, "ANALYSIS_EVENT", (key, event) -> onCheckRuleEvent(key, event));
    }

    private void eventBusForReportView() {
        AppEventBus.subscribe(this, "REPORT_EVENT", (key, event) -> onReportEvent(key, event));
    }

    private NewRuleBean getRuleForJson() {
        String json = new GetJsonDataUtil().getJson(this, "manualRule.json");
        return gson.fromJson(json, NewRuleBean.class);
    }

    /**
     * The rule name is shown only for the four handicap types listed in the comment below; any
     * other type is shown in its place. handicapType must not be null.
     */
    public static String getRuleStr(String boardSize, String handicapType, String ruleName) {
        // 分先、倒贴、自由贴子、自由贴目时显示规则名
        if (!handicapType.equals("\u5206\u5148") && !handicapType.equals("\u5012\u8d34")
                && !handicapType.equals("\u81ea\u7531\u8d34\u5b50")
                && !handicapType.equals("\u81ea\u7531\u8d34\u76ee")) {
            return boardSize + "\u8def  " + handicapType;
        }
        return boardSize + "\u8def  " + ruleName;
    }

    public static int getResultPlaceCount(PlayAnalysisActivity activity) {
        return activity.resultPlaceCount;
    }

    public static void syncBoardFor(PlayAnalysisActivity activity, String s, String s1) {
        activity.syncBoard(s, s1);
    }

    public static boolean isSetShowVariantBool(PlayAnalysisActivity activity) {
        return activity.setShowVariantBool;
    }

    /**
     * Sets the default engine name, price and GPU text used by the store tips. Logged out, entry 0
     * is always used. Logged in, this runs only when neither the selected nor the saved engine is
     * open; otherwise the values set in getEngineCardList stay. split(" ")[1] needs a space in the
     * engine name.
     */
    private void getDefaultData(int engineId, boolean selectedEngineOpen, boolean useEngineOpen) {
        if (!alreadyLogin) {
            discountPrice = discounts * engineConfigurationDataBean.get(0).price;
            engineNameDefult = engineConfigurationDataBean.get(0).name;
            enginePriceDefault = engineConfigurationDataBean.get(0).price;
            toStoreCardGpuDefault = engineConfigurationDataBean.get(0).name.split(" ")[1];
            toStoreCardPriceDefault = engineBeanList.get(0).getCurrentTime();
        } else if ((-1 == engineId || !selectedEngineOpen) && !useEngineOpen) {
            // 优先选第二个引擎，其次第一个，都不可用则禁用开始按钮
            if (EngineUtil.getEngineState(this, engineConfigurationDataBean.get(1).unavailableReason)
                    .equals("ENGINE_OPEN")) {
                discountPrice = discounts * engineConfigurationDataBean.get(1).price;
                engineNameDefult = engineConfigurationDataBean.get(1).name;
                enginePriceDefault = engineConfigurationDataBean.get(1).price;
                toStoreCardGpuDefault = engineConfigurationDataBean.get(1).name.split(" ")[1];
                toStoreCardPriceDefault = engineBeanList.get(1).getCurrentTime();
                SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", engineConfigurationDataBean.get(1).id);
                dataBinding.startAnalysis.setBackground(ContextCompat.getDrawable(this, 2131165771));
                dataBinding.startAnalysis.setTextColor(ContextCompat.getColor(this, 2131034672));
                dataBinding.startAnalysis.setClickable(true);
            } else if (EngineUtil.getEngineState(this, engineConfigurationDataBean.get(0).unavailableReason)
                    .equals("ENGINE_OPEN")) {
                discountPrice = discounts * engineConfigurationDataBean.get(0).price;
                engineNameDefult = engineConfigurationDataBean.get(0).name;
                enginePriceDefault = engineConfigurationDataBean.get(0).price;
                toStoreCardGpuDefault = engineConfigurationDataBean.get(0).name.split(" ")[1];
                toStoreCardPriceDefault = engineBeanList.get(0).getCurrentTime();
                SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", engineConfigurationDataBean.get(0).id);
                dataBinding.startAnalysis.setBackground(ContextCompat.getDrawable(this, 2131165771));
                dataBinding.startAnalysis.setTextColor(ContextCompat.getColor(this, 2131034672));
                dataBinding.startAnalysis.setClickable(true);
            } else {
                // No open engine: the start button is disabled, and its look depends on isBlack.
                discountPrice = 0.0;
                engineNameDefult = "\u6682\u65e0\u8d44\u6e90";
                enginePriceDefault = 0.0;
                toStoreCardGpuDefault = "\u6682\u65e0\u8d44\u6e90";
                toStoreCardPriceDefault = "0.00";
                dataBinding.startAnalysis
                        .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165772 : 2131165773));
                dataBinding.startAnalysis
                        .setTextColor(ContextCompat.getColor(this, isBlack ? 2131034674 : 2131034673));
                dataBinding.startAnalysis.setClickable(false);
            }
        }
        setToStoreTipsData();
    }

    /**
     * The engineId argument is used only when no user action or running analysis is flagged;
     * otherwise the saved MY_USE_ENGINE_ID, default -1, decides the engine.
     */
    private void getEngineCardList(int engineId) {
        int useEngineId;
        if (!userClickStartEngine && !userClickCheckEngine && !showDialogStop && -1 != engineId && !isDirectStart
                && !startAnalysisBool) {
            useEngineId = engineId;
        } else {
            useEngineId = SharedPreferencesUtil.getIntSp(this, "MY_USE_ENGINE_ID", -1);
        }
        engineBeanList = new ArrayList<>();
        boolean useEngineOpen;
        boolean selectedEngineOpen;
        if (!f_2.a(engineConfigurationDataBean)) {
            selectedEngineOpen = false;
            useEngineOpen = false;
            // engineBeanList is filled in the same order as engineConfigurationDataBean, so
            // engineBeanList.get(i) below matches configuration i.
            for (int i = 0; i < engineConfigurationDataBean.size(); i++) {
                if (engineId == engineConfigurationDataBean.get(i).id) {
                    gpuName = engineConfigurationDataBean.get(i).name;
                    selectedEngineOpen = EngineUtil.getEngineState(this,
                            engineConfigurationDataBean.get(i).unavailableReason).equals("ENGINE_OPEN");
                }
                if (-1 != useEngineId && useEngineId == engineConfigurationDataBean.get(i).id) {
                    useEngineOpen = EngineUtil.getEngineState(this,
                            engineConfigurationDataBean.get(i).unavailableReason).equals("ENGINE_OPEN");
                }
                int id = engineConfigurationDataBean.get(i).id;
                String discountPriceStr;
                // With card data present (non-null and not the empty string), the shown price is
                // discounts times the list price.
                if (myCardData != null && !"".equals(myCardData)) {
                    discountPriceStr = String.valueOf(discounts * engineConfigurationDataBean.get(i).price);
                } else {
                    // 在可购买的卡中找赠送该引擎的最低折扣卡，以及全部卡中的最低折扣
                    EngineCardBean.DataBean giftCard = null;
                    EngineConfigurationBean.DataBean discountConfig = null;
                    double giftDiscount = 1.0;
                    double minDiscount = 1.0;
                    if (engineCardDataBean != null) {
                        for (int j = 0; j < engineCardDataBean.size(); j++) {
                            if (engineCardDataBean.get(j).isCanPurchase()) {
                                if (id == engineCardDataBean.get(j).getGiftGpuPlan()
                                        && giftDiscount > engineCardDataBean.get(j).getDiscounts()) {
                                    giftDiscount = engineCardDataBean.get(j).getDiscounts();
                                    giftCard = engineCardDataBean.get(j);
                                }
                                // discountConfig is always configuration i, so the fallback price
                                // is this engine's price at the lowest discount of any purchasable
                                // card. Example: 0.8 × 2.5 gives 2.0.
                                if (minDiscount > engineCardDataBean.get(j).getDiscounts()) {
                                    minDiscount = engineCardDataBean.get(j).getDiscounts();
                                    discountConfig = engineConfigurationDataBean.get(i);
                                }
                            }
                        }
                    }
                    // A gift card wins when its discount is below 1.0. Its price is spread per
                    // gifted GPU unit: price 120 with giftGpuTime 10 gives 120 × 10 / 12 / 10 =
                    // 10.0. Cards with discount 1.0 or more are never picked, and on a tie the
                    // first card is kept. With no card found, "0" is shown.
                    discountPriceStr = giftDiscount != 1.0 && giftCard != null
                            ? String.valueOf(giftCard.getPrice() * 10.0 / 12.0 / giftCard.getGiftGpuTime())
                            : discountConfig != null
                            ? String.valueOf(NumberFormatUtil.numberToThree(minDiscount * discountConfig.price))
                            : "0";
                }
                String price = String.valueOf(engineConfigurationDataBean.get(i).price);
                String engineState = EngineUtil.getEngineState(this,
                        engineConfigurationDataBean.get(i).unavailableReason);
                String engineTime = EngineUtil.getEngineTime(remainingTime, myEngineCardDataBean,
                        engineConfigurationDataBean, engineState, i);
                engineBeanList.add(new ShowEngineListBean(id, engineConfigurationDataBean.get(i).name,
                        engineTime, price, discountPriceStr, engineState, gpuTime, gpuName));
                // If more than one entry matches, the last open one wins and is written back as
                // the saved engine.
                if (useEngineId == id && engineState.equals("ENGINE_OPEN")) {
                    engineNameDefult = engineConfigurationDataBean.get(i).name;
                    discountPrice = discounts * engineConfigurationDataBean.get(i).price;
                    enginePriceDefault = engineConfigurationDataBean.get(i).price;
                    toStoreCardGpuDefault = engineConfigurationDataBean.get(i).name.split(" ")[1];
                    toStoreCardPriceDefault = engineBeanList.get(i).getCurrentTime();
                    SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", id);
                    dataBinding.startAnalysis.setBackground(ContextCompat.getDrawable(this, 2131165771));
                    dataBinding.startAnalysis.setTextColor(ContextCompat.getColor(this, 2131034672));
                    dataBinding.startAnalysis.setClickable(true);
                }
            }
        } else {
            selectedEngineOpen = false;
            useEngineOpen = false;
        }
        // Exceptions from getDefaultData, such as too few configurations or a name without a
        // space, are only printed, leaving the earlier defaults in place. RRPLAY entries skip the
        // defaults.
        try {
            if (s_2.b(mToAnalysisDataBean) || !mToAnalysisDataBean.type.equals(AnalysisType.RRPLAY)) {
                getDefaultData(useEngineId, selectedEngineOpen, useEngineOpen);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getKifuData(String kifuId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", kifuId);
        params.put("username", userName);
        presenterKifuData.requestUserKifuData(params);
    }

    private void getKifuDataMyBoard(String moveTree) {
        Map<String, String> params = new HashMap<>();
        params.put("id", moveTree);
        presenterKifuData.requestKifuData(params);
    }

    /**
     * Index 0, the text before the first ";", is skipped. Each later entry's third space-separated
     * field is divided by currentBranchNumber and counted when the ratio exceeds the
     * BRANCH_LENGTH_CHOICE threshold (default 0.003). Example: 5 / 1000 = 0.005 counts, and 2 /
     * 1000 does not. Entries that fail to parse are logged and skipped.
     */
    private void getMaxBranchLength(String branchMoves) {
        String[] branchRentTotal = branchMoves.split(";");
        branchMaxLength = 0;
        for (int i = 1; i < branchRentTotal.length; i++) {
            try {
                double rentTotal = Double.parseDouble(branchRentTotal[i].split(" ")[2]);
                double m = rentTotal / currentBranchNumber;
                double branchLengthChoiceValue = SharedPreferencesUtil.getFloatSp(context, "BRANCH_LENGTH_CHOICE", 0.003f);
                if (m > branchLengthChoiceValue) {
                    branchMaxLength++;
                }
            } catch (Exception e) {
                LogUtil.e("UndeliverableException", e.getMessage());
            }
        }
    }

    /**
     * When bool is false the last element is left out. Entry 1 sets currentBranchNumber, so its
     * own ratio is 1.0. variantList and branchStr must be non-null before this runs.
     */
    private void getBranchInfo(String[] branchRent, boolean bool) {
        if (branchRent != null) {
            for (int i = 1; i < (bool ? branchRent.length : branchRent.length - 1); i++) {
                String branchMoves = branchRent[i].split(" ")[1];
                if (i == 1) {
                    currentBranchNumber = Double.parseDouble(branchRent[i].split(" ")[2]);
                }
                double rentTotal = Double.parseDouble(branchRent[i].split(" ")[2]);
                double m = rentTotal / currentBranchNumber;
                double branchLengthChoiceValue = SharedPreferencesUtil.getFloatSp(context, "BRANCH_LENGTH_CHOICE", 0.003f);
                if (m > branchLengthChoiceValue) {
                    if (branchMoves != null) {
                        // split("") walks the move string one character at a time. Characters
                        // MapUtil cannot map are skipped. The column becomes 0-based, and the row
                        // taken from the digits in the whole string is flipped, so row 4 on 19
                        // lines becomes 15.
                        for (String branchMove : branchMoves.split("")) {
                            if ("".equals(branchMove) || new MapUtil().getXIndex(branchMove) == null) {
                                continue;
                            }
                            int xStr = Integer.parseInt(new MapUtil().getXIndex(branchMove)) - 1;
                            int yStr = Integer.parseInt(NumberFormatUtil.getNumberInString(branchMoves));
                            int branchMax = ++branchMaxLength;
                            // In slide or branch-click mode the variant list is capped at the
                            // existing branchLength. In item-click mode branchLength follows the
                            // running count instead.
                            if (leftToRightSlide || rightToLeftSlide || clickBranchForBranch) {
                                if (variantList.size() < branchLength) {
                                    variantList.add(AlgorithmUtil.xyToHandsNumber(xStr, mBoardSize - yStr, mBoardSize));
                                    branchStr.append(branchMoves).append(":");
                                }
                            } else if (itemClickForBranch) {
                                branchLength = branchMax;
                                if (variantList.size() < branchMaxLength) {
                                    variantList.add(AlgorithmUtil.xyToHandsNumber(xStr, mBoardSize - yStr, mBoardSize));
                                    branchStr.append(branchMoves).append(":");
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * A null ab or aw is passed as an empty string. Both the int komi argument and the parsed
     * mKomi reach buildSgf.
     */
    private String getSgf(int komi, String blackPlayer, String whitePlayer, String whiteRank, String blackRank) {
        return situationUtil.buildSgf(komi, mRule, mPl,
                ab == null ? "" : ab.toString(),
                aw == null ? "" : aw.toString(),
                blackPlayer, whitePlayer, whiteRank, blackRank, gameResult,
                Float.parseFloat(mKomi), Integer.parseInt(mHandicapCode),
                analysisBoardHelper.getCurrentMoveString());
    }

    /**
     * Parts are prepended only while each is larger than its counterpart: last beside a, then all
     * beside m, then y beside d. Otherwise the result stays "". A result always ends with a space
     * after the last part.
     */
    private String getEndDate(int d, int y, int m, int all, int a, int last) {
        String endTime = "";
        if (last > a) {
            endTime = NumberFormatUtil.appendZero(last) + " " + endTime;
            if (all > m) {
                endTime = NumberFormatUtil.appendZero(all) + "/" + endTime;
                if (y > d) {
                    endTime = y + "/" + endTime;
                }
            }
        }
        return endTime;
    }

    /**
     * deltaX takes precedence, so passing both flags gives KIFU.
     */
    private AnalysisType getType(boolean deltaX, boolean deltaY) {
        if (deltaX) {
            return AnalysisType.KIFU;
        }
        if (deltaY) {
            return AnalysisType.CAMERA;
        } else {
            return AnalysisType.DEFAULT;
        }
    }

    private String getSituation() {
        if (comeAnalysisKifu) {
            return kifuSituationStrDM;
        } else {
            return placeSituationStrDM;
        }
    }

    /**
     * Null or empty gives 0 and text without a comma gives 1. split drops trailing empty pieces,
     * so "a,b," counts 2.
     */
    private int getSituationStrLength(String situations) {
        int count = 0;
        if (situations == null || "".equals(situations)) {
            return count;
        }
        count = 1;
        if (situations.contains(",")) {
            String[] strings = situations.split(",");
            count = strings.length;
        }
        return count;
    }

    /**
     * An empty move gives "". "-1" gives "<length>:pass", and any other move gives "<length>:"
     * followed by board coordinates.
     */
    private String getHandsNumAndSituation(int length, String resultPlaceStr) {
        String moveIndexEachTime = "";
        if (!"".equals(resultPlaceStr)) {
            moveIndexEachTime = length + ":";
            if ("-1".equals(resultPlaceStr)) {
                moveIndexEachTime += "pass";
            } else {
                moveIndexEachTime += AlgorithmUtil.handsNumberToXY(resultPlaceStr, mBoardSize);
            }
        }
        return moveIndexEachTime;
    }

    private void engineTimeOut() {
        //检测到引擎超时
        if (startAnalysisBool) {
            MyToast.showToast(context, getString(R.string.text_engine_timeout), Toast.LENGTH_SHORT);
        }
        analysisBoardHelper.clearVariationStones(dataBinding.boardView);
        setBtnLayout(0);
        dataBinding.toolsMoreLin.setVisibility(View.GONE);
        // 引擎超时，停止分析
        startAnalysisBool = false;
        // Clears every pending message, including delayed ones such as 222222, so nothing queued
        // by the stopped analysis runs later.
        handler.removeCallbacksAndMessages(null);
    }

    public static long getSpeed(PlayAnalysisActivity activity) {
        return activity.speed;
    }

    public static boolean isStartAnalysisBool(PlayAnalysisActivity activity) {
        return activity.startAnalysisBool;
    }

    public static void updateEngineFor(PlayAnalysisActivity activity) {
        activity.updateEngine();
    }

}
