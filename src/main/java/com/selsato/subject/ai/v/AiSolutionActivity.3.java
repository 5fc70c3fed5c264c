package com.selsato.subject.ai.v;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.StoneViewAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.ShowStoneBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.databinding.ActivityAiSolutionBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.EngineUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;
import app.presenter.EnginePresenter;
import app.push.GoBoardController;
import app.callback2.AreaOptionsListener;
import app.callback2.EngineCallback;
import app.callback2.EngineConfigCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.FreeEngineCallback;
import app.callback2.TryItListener;

/**
 * AI详解
 */
public class AiSolutionActivity extends BaseVActivity<EnginePresenter, ActivityAiSolutionBinding> implements View.OnClickListener, TryItListener, AreaOptionsListener, EngineConfigCallback, EngineCallback, FreeEngineCallback, ExtendEngineCardView {
    private Activity context;
    private GoBoardController playBoardHelper;

    private boolean userClickGetTarget, userClickStart;//用户是否点击了获取领地、开始分析
    private boolean isTarget;//是否获取领地
    private String mTargetZone;//获取领地定势
    private boolean tryingStatus, tryingStatusA;//是否试下、借鉴试下启用状态
    private boolean isDeleteStone;//是否删子
    private boolean isPlayBlack, isPlayWhite, isPlayAlternate;//是否持黑落子、是否持白落子、是否交替落子
    private boolean isBlack;//是否为黑方

    private String tryItSituationStr;//已在试中下后的当前所有局面string
    private String tryItSituationStrDM;//试中下后当前所有局面包括四个定式
    private List<String> tryItReviewList;
    private String placeSituationStrDM;
    private double currentBranchNumber;//当前选点手数
    private List<ShowStoneBean> korList, kotList;//ko-R、ko-T
    private StoneViewAdapter koRAdapter, koTAdapter;
    private int lastStoneColor;//0：叫目 1:黑胜 -1：白胜
    private boolean toBlackPlayer;//To:黑方（true）
    private int remainingTime;
    private String gpuTime;
    private int blackNum, whiteNum;
    private int branchMaxLength;//分支数量
    private boolean startAnalysisBool, startFreeEngine;
    @SuppressLint("HandlerLeak")
    private final Handler handler;
    private boolean isPlayBlackA, isPlayWhiteA, isPlayAlternateA;

    private void clickForTarget() {
        if (BaseUtils.loginInterceptor(context)) {
            userClickGetTarget = true;
            userClickStart = false;
            // isTarget still holds the state from before this click and is only flipped at the
            // end, so true here means the territory display is being turned off.
            if (isTarget) {//停
                isPlayBlack = isPlayBlackA;
                isPlayWhite = isPlayWhiteA;
                isPlayAlternate = isPlayAlternateA;
                tryingStatus = tryingStatusA;
                ((ActivityAiSolutionBinding) dataBinding).autoGetLin.setVisibility(View.INVISIBLE);
                playBoardHelper.clearMarkStones(((ActivityAiSolutionBinding) dataBinding).boardView);
            } else {//开启
                // Play flags are backed up only when try-it is off. If try-it is on, the earlier
                // backup is kept, because the flags would be cleared anyway.
                if (!tryingStatus) {
                    isPlayBlackA = isPlayBlack;
                    isPlayWhiteA = isPlayWhite;
                    isPlayAlternateA = isPlayAlternate;
                }
                // The try-it state is always recorded so that turning territory off can restore
                // it. The try-it block below can therefore run only on the turning-off path, since
                // the turning-on path has just set tryingStatus to false.
                tryingStatusA = tryingStatus;
                isPlayBlack = false;
                isDeleteStone = false;
                isPlayWhite = false;
                isPlayAlternate = false;
                tryingStatus = false;
                if (startFreeEngine) ((ActivityAiSolutionBinding) dataBinding).autoGetLin.setVisibility(View.VISIBLE);

                playBoardHelper.showColoredStones(((ActivityAiSolutionBinding) dataBinding).boardView, mTargetZone, 1 == getStoneColor(mTargetZone));
            }
            // The restored try-it mode is not resumed. Its play flags are cleared and the board
            // goes back to the current variant.
            if (tryingStatus) {
                isDeleteStone = false;
                isPlayBlack = false;
                isPlayWhite = false;
                isPlayAlternate = false;
                closeTryIt();
                showCurrentVariant();
            }
            isTarget = !isTarget;
            setToolsState();
            // The message is sent only when the free engine is not running.
            if (!startFreeEngine) {
                handler.sendEmptyMessage(154);
            }
        }
    }

    /**
     * This does nothing unless try-it is active.
     */
    private void closeTryIt() {
        if (!tryingStatus) {
            return;
        }
        playBoardHelper.exitVariation(context, ((ActivityAiSolutionBinding) dataBinding).boardView);
        if (tryItReviewList != null) {
            tryItReviewList.clear();
        }
        tryItSituationStr = tryItSituationStrDM = "";
        // Reset must come before the replay, so the board ends up showing only placeSituationStrDM
        // without any try-it stones.
        playBoardHelper.resetBoardState(((ActivityAiSolutionBinding) dataBinding).boardView);
        playBoardHelper.playSequence(context, ((ActivityAiSolutionBinding) dataBinding).boardView, placeSituationStrDM);
        tryingStatus = false;
        // The backup flag is cleared too, so a later territory stop cannot bring try-it back.
        tryingStatusA = false;
    }

    /**
     * 删除劫争列表末尾的占位项（placeNum为-1）
     */
    private void deleteLaseOptions() {
        // Placeholders are removed only while analysis is running. At most one trailing -1 entry
        // is removed per list on each call.
        if (!startAnalysisBool) return;

        if (kotList != null && kotList.size() != 0 && -1 == kotList.get(kotList.size() - 1).getPlaceNum()) {
            kotList.remove(kotList.size() - 1);
            koTAdapter.setList(kotList);
            ((ActivityAiSolutionBinding) dataBinding).otherStoneRlv1.scrollToPosition(kotList.size() - 1);
            ((ActivityAiSolutionBinding) dataBinding).otherStoneRlv1.setAdapter(koTAdapter);
        }

        if (korList != null && korList.size() != 0 && -1 == korList.get(korList.size() - 1).getPlaceNum()) {
            korList.remove(korList.size() - 1);
            koRAdapter.setList(korList);
            ((ActivityAiSolutionBinding) dataBinding).otherStoneRlv2.scrollToPosition(korList.size() - 1);
            ((ActivityAiSolutionBinding) dataBinding).otherStoneRlv2.setAdapter(koRAdapter);
        }
    }

    /**
     * Exactly one trailing comma is stripped: "q16,d4," becomes "q16,d4" and ",," becomes ",".
     * Null or empty input gives "".
     */
    private String deleteLastStr(String str) {
        if (str == null || "".equals(str)) return "";
        if (",".equals(str.substring(str.length() - 1))) {
            return str.substring(0, str.length() - 1);
        } else
            return str;
    }

    private boolean userClickCheckEngine, userClickStartEngine;

    private void engineTimeOut() {
        // The toast is shown only if analysis was running. State is reset whether or not it was.
        if (startAnalysisBool) {
            MyToast.showToast(context, getString(R.string.set_timeout), 0);
        }

        startFreeEngine = false;
        startAnalysisBool = false;
        playBoardHelper.clearVariationStones(((ActivityAiSolutionBinding) dataBinding).boardView);
        setBtnLayout(0);
        // Passing null drops every pending message and runnable on this handler, including any
        // queued 154.
        handler.removeCallbacksAndMessages(null);
    }

    private String gpuName,engineNameDefult;
    private double discounts;
    private boolean myCardIsOpen, myUseCardIsOpen;
    private boolean alreadyLogin;

    private double discountPrice, enginePriceDefault;

    /**
     * When logged out, entry 0 is always used. When logged in, entry 1 is preferred over entry 0,
     * so the list needs at least two entries. Example: discounts 0.8 and price 10 give
     * discountPrice 8.
     */
    private void getDefaultData(int id) {
        if (!alreadyLogin) {
            discountPrice = discounts * engineConfigurationDataBean.get(0).price;
            engineNameDefult = engineConfigurationDataBean.get(0).name;
            enginePriceDefault = engineConfigurationDataBean.get(0).price;
        } else if (((-1 == id) || !myCardIsOpen) && !myUseCardIsOpen) {
            if (EngineUtil.getEngineState(context, engineConfigurationDataBean.get(1).unavailableReason).equals("ENGINE_OPEN")) {
                discountPrice = discounts * engineConfigurationDataBean.get(1).price;
                engineNameDefult = engineConfigurationDataBean.get(1).name;
                enginePriceDefault = engineConfigurationDataBean.get(1).price;
                SharedPreferencesUtil.putIntSp(context, "MY_USE_ENGINE_ID", engineConfigurationDataBean.get(1).id);
                ((ActivityAiSolutionBinding) dataBinding).startAnalysis.setBackground(ContextCompat.getDrawable(context, R.drawable.bt_bg_analysis_c));
                ((ActivityAiSolutionBinding) dataBinding).startAnalysis.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                ((ActivityAiSolutionBinding) dataBinding).startAnalysis.setClickable(true);
            } else if (EngineUtil.getEngineState(context, engineConfigurationDataBean.get(0).unavailableReason).equals("ENGINE_OPEN")) {
                discountPrice = discounts * engineConfigurationDataBean.get(0).price;
                engineNameDefult = engineConfigurationDataBean.get(0).name;
                enginePriceDefault = engineConfigurationDataBean.get(0).price;
                SharedPreferencesUtil.putIntSp(context, "MY_USE_ENGINE_ID", engineConfigurationDataBean.get(0).id);
                ((ActivityAiSolutionBinding) dataBinding).startAnalysis.setBackground(ContextCompat.getDrawable(context, R.drawable.bt_bg_analysis_c));
                ((ActivityAiSolutionBinding) dataBinding).startAnalysis.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                ((ActivityAiSolutionBinding) dataBinding).startAnalysis.setClickable(true);
            } else {
                // No open engine: -1 is stored as the used id and the start button is made
                // unclickable.
                discountPrice = 0;
                engineNameDefult = "暂无资源";
                enginePriceDefault = 0;
                SharedPreferencesUtil.putIntSp(context, "MY_USE_ENGINE_ID", -1);
                ((ActivityAiSolutionBinding) dataBinding).startAnalysis.setBackground(ContextCompat.getDrawable(context, isBlack ? R.drawable.bt_bg_ai_text_b_n : R.drawable.bt_bg_ai_text_w_n));
                ((ActivityAiSolutionBinding) dataBinding).startAnalysis.setTextColor(ContextCompat.getColor(context, isBlack ? R.color.colorBlackToast : R.color.colorWhiteToast));
                ((ActivityAiSolutionBinding) dataBinding).startAnalysis.setClickable(false);
            }
        }
        setToStoreTipsData();
    }

    /**
     * Each part is added only when all smaller parts also advanced. If only the day moved from 10
     * to 12, the result is "12 ". If the month also moved, the month and a "/" are put in front.
     * If the day did not advance, the result is "" whatever the month or year did. The trailing
     * space is always kept.
     */
    private String getEndDate(int endYearNum, int endYearNumNew, int endMonthNum, int endMonthToDayNumNew, int endDayNum, int endDayNumNew) {
        String endDate = "";
        if (endDayNumNew > endDayNum) {
            endDate = NumberFormatUtil.appendZero(endDayNumNew) + " ";
            if (endMonthToDayNumNew > endMonthNum) {
                endDate = NumberFormatUtil.appendZero(endMonthToDayNumNew) + "/" + endDate;
                if (endYearNumNew > endYearNum) {
                    endDate = endYearNumNew + "/" + endDate;
                }
            }
        }
        return endDate;
    }

    private ShowMyEngineCardBean.DataBean myEngineCardDataBean;

    private void getEngineCardList(int oldGPUPlanId) {
        int myUesEngineId;

        // Uses the stored preference when the user clicked a button or there is no old plan id
        // (-1); otherwise uses oldGPUPlanId.
        if (userClickStartEngine || userClickCheckEngine || (-1 == oldGPUPlanId)) {
            myUesEngineId = SharedPreferencesUtil.getIntSp(context, "MY_USE_ENGINE_ID", -1);
        } else {
            myUesEngineId = oldGPUPlanId;
        }

        // Both flags are reset on every call, so they reflect only the current configuration list.
        myCardIsOpen = false;
        myUseCardIsOpen = false;
        engineBeanList = new ArrayList<>();
        for (int i = 0; i < engineConfigurationDataBean.size(); i++) {
            if (oldGPUPlanId == engineConfigurationDataBean.get(i).id) {
                gpuName = engineConfigurationDataBean.get(i).name;
                myCardIsOpen = EngineUtil.getEngineState(context, engineConfigurationDataBean.get(i).unavailableReason).equals("ENGINE_OPEN");
            }
            if ((-1 != myUesEngineId) && (myUesEngineId == engineConfigurationDataBean.get(i).id)) {
                myUseCardIsOpen = EngineUtil.getEngineState(context, engineConfigurationDataBean.get(i).unavailableReason).equals("ENGINE_OPEN");
            }

            int id = engineConfigurationDataBean.get(i).id;
            String discount = "";
            // Without a bound card, only purchasable cards with a discount below 1 count, because
            // both minimums start at 1.
            if (myCardData == null || "".equals(myCardData)) {//未绑定月卡
                double discountCardMin = 1;
                double discountEnginMin = 1;
                EngineCardBean.DataBean discountData = null;
                EngineConfigurationBean.DataBean discountDataEnginMin = null;
                for (int j = 0; (engineCardDataBean != null) && (j < engineCardDataBean.size()); j++) {
                    if (engineCardDataBean.get(j).isCanPurchase()) {
                        if ((id == engineCardDataBean.get(j).getGiftGpuPlan()) && (discountCardMin > engineCardDataBean.get(j).getDiscounts())) {
                            discountCardMin = engineCardDataBean.get(j).getDiscounts();
                            discountData = engineCardDataBean.get(j);
                        }
                        // This minimum is taken over all purchasable cards, whether or not they
                        // gift this engine, and is then applied to the price of engine i.
                        if (discountEnginMin > engineCardDataBean.get(j).getDiscounts()) {
                            discountEnginMin = engineCardDataBean.get(j).getDiscounts();
                            discountDataEnginMin = engineConfigurationDataBean.get(i);
                        }
                    }
                }
                // Passing this check means a gifting card was found, so discountData is non-null.
                // For example, price 120 and giftGpuTime 10 give 120 * 10 / 12 / 10 = 10.
                if (discountCardMin != 1) {//有赠送该引擎的折扣卡
                    discount = String.valueOf(discountData.getPrice() * 10.0 / 12.0 / discountData.getGiftGpuTime());
                } else if (discountDataEnginMin != null) {
                    discount = String.valueOf(NumberFormatUtil.numberToThree(discountEnginMin * discountDataEnginMin.price));
                } else {
                    discount = "0";
                }
            } else {
                discount = String.valueOf(discounts * engineConfigurationDataBean.get(i).price);
            }
            String price = String.valueOf(engineConfigurationDataBean.get(i).price);
            String engineState = EngineUtil.getEngineState(context, engineConfigurationDataBean.get(i).unavailableReason);

            String worth = EngineUtil.getEngineTime(remainingTime, myEngineCardDataBean, engineConfigurationDataBean, engineState, i);
            ShowEngineListBean showEngineListBean = new ShowEngineListBean(id, engineConfigurationDataBean.get(i).name, worth, price, discount, engineState, gpuTime, gpuName);
            engineBeanList.add(showEngineListBean);

            // If several entries match, the last open one wins, and the preference is rewritten to
            // its id.
            if ((myUesEngineId == id) && engineState.equals("ENGINE_OPEN")) {
                engineNameDefult = engineConfigurationDataBean.get(i).name;
                discountPrice = discounts * engineConfigurationDataBean.get(i).price;
                enginePriceDefault = engineConfigurationDataBean.get(i).price;
                SharedPreferencesUtil.putIntSp(context, "MY_USE_ENGINE_ID", id);
            }
        }
        // getDefaultData may still replace these values when neither card is open.
        getDefaultData(myUesEngineId);
    }

    private String getKoData(String stoneData1) {
        if (stoneData1 == null) {
            return "";
        }
        // KO_D and FSTP both map to "-1", the same marker the stone counters skip. Null gives "".
        switch (stoneData1) {
            case "KO_D":
            case "FSTP":
                return "-1";
            case "KO_R":
                return "zr";
            case "KO_T":
                return "zt";
            default:
                return "";
        }
    }

    //将KO_D、FSTP、KO_R、KO_T转为pass，其余原样返回
    private String getKoDataToPASS(String stoneData1) {
        if (stoneData1 == null) return "";
        switch (stoneData1) {
            case "KO_D":
            case "FSTP":
            case "KO_R":
            case "KO_T":
                return "pass";
            default:
                return stoneData1;
        }
    }

    //统计占比超过设定阈值的分支数量（首段不计）
    private void getMaxBranchLength(String branchStr) {
        String[] branchArr = branchStr.split(";");
        branchMaxLength = 0;
        for (int i = 1; i < branchArr.length; i++) {
            // Segment 0 is skipped, as are segments with fewer than three space-separated fields.
            // The third field must parse as a double or this throws. Example: 30 / 5000 = 0.006,
            // which exceeds the 0.003 default and is counted.
            if (branchArr[i].split(" ").length > 2 && Double.parseDouble(branchArr[i].split(" ")[2]) / currentBranchNumber > SharedPreferencesUtil.getFloatSp(context, "BRANCH_LENGTH_CHOICE", 0.003F)) {
                branchMaxLength++;
            }
        }
    }

    /**
     * 返回当前结果
     */
    private String getResult() {
        // Only without a target zone is the value derived from the stone counts. Otherwise the
        // value set elsewhere is kept.
        if (mTargetZone == null) lastStoneColor = Integer.compare(whiteNum, blackNum);
        String result;
        if (toBlackPlayer) {//自己是黑方
            if (1 == lastStoneColor) {//黑
                result = getString(R.string.go_win);
            } else if (-1 == lastStoneColor) {//白
                result = getString(R.string.white_win);
            } else {
                result = getString(R.string.go_no_result);
            }
        } else {//自己是白方
            if (1 == lastStoneColor) {//黑
                result = getString(R.string.black_win);
            } else if (-1 == lastStoneColor) {//白
                result = getString(R.string.white_win_text);
            } else {
                result = getString(2131757151);
            }
        }
        return result;
    }

    /**
     * 根据情况判断落子为白棋或者黑棋颜色
     */
    private int getStoneColor(String situationStr) {//黑：1、白：-1
        // Null or empty input counts as white (-1), as does a coordinate that is not found.
        if ((situationStr == null) || ("".equals(situationStr))) return -1;
        // For a group, only its last coordinate decides the color.
        if (situationStr.contains(",")) {//为多子或四方连通
            String[] strArr = situationStr.split(",");
            situationStr = strArr[strArr.length - 1];
        }
        String situationStrAll = BaseUtils.getCurrentAllSituation(playBoardHelper);
        String[] currentSituationArr = situationStrAll.split(",");
        for (int i = 0; i < currentSituationArr.length; i++) {
            if (situationStr.equals(currentSituationArr[i])) {
                // Moves alternate starting with black, so an even index means black. The first
                // match in the sequence wins.
                return !BaseUtils.isOdd(i) ? 1 : -1;
            }
        }
        return -1;
    }

    //获取落子情况中的白棋
    public static String getWhiteSituation(String situationStr) {
        if (situationStr == null) return "";
        String[] currentSituationArr = situationStr.split(",");
        String whiteSituation = "";
        // Odd indices are white moves. Null gives "".
        for (int i = 0; i < currentSituationArr.length; i++) {
            boolean remainder = BaseUtils.isOdd(i);
            if (remainder) {//白子
                if ("".equals(whiteSituation)) {
                    whiteSituation = currentSituationArr[i];
                } else {
                    whiteSituation += ("," + currentSituationArr[i]);
                }
            }
        }
        return whiteSituation;
    }

    //获取落子情况中的黑棋
    public static String getBlackSituation(String situationStr) {
        if (situationStr == null) return "";
        String[] currentSituationArr = situationStr.split(",");
        String blackSituation = "";
        // Even indices are black moves. Null gives "".
        for (int i = 0; i < currentSituationArr.length; i++) {
            boolean remainder = BaseUtils.isOdd(i);
            if (!remainder) {//黑子
                if ("".equals(blackSituation)) {
                    blackSituation = currentSituationArr[i];
                } else {
                    blackSituation += ("," + currentSituationArr[i]);
                }
            }
        }
        return blackSituation;
    }

    //获取落子情况中的黑棋数
    public static int getBlackStoneCount(String situationStr) {
        if ((situationStr == null) || ("".equals(situationStr))) return 0;
        String[] currentSituationArr = situationStr.split(",");
        int num = 0;
        for (int i = 0; i < currentSituationArr.length; i++) {
            boolean remainder = BaseUtils.isOdd(i);
            // "-1" entries (passes) are skipped. "q16,d4,-1,c3" gives 1 black and 2 white.
            if (!remainder && !"-1".equals(currentSituationArr[i])) {//黑子
                num++;
            }
        }
        return num;
    }

    //获取落子情况中的白棋数
    public static int getWhiteStoneCount(String situationStr) {
        if ((situationStr == null) || ("".equals(situationStr))) return 0;
        String[] currentSituationArr = situationStr.split(",");
        int num = 0;
        for (int i = 0; i < currentSituationArr.length; i++) {
            boolean remainder = BaseUtils.isOdd(i);
            if (remainder && !"-1".equals(currentSituationArr[i])) {//白子
                num++;
            }
        }
        return num;
    }

    private List<EngineCardBean.DataBean> engineCardDataBean;
    private List<EngineConfigurationBean.DataBean> engineConfigurationDataBean;
    private List<ShowEngineListBean> engineBeanList;
    private Object myCardData;
}
