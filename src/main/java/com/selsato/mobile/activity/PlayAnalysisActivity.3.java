package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.f_2;
import com.selsato.group_home.entity.KomiListBean;
import com.selsato.group_home.entity.RuleListBean;
import com.selsato.mobile.adapter.AnalysisEngineAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.StopEngineBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowEngineMsgListBean;
import com.selsato.mobile.databinding.ActivityPlayAnalysisBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import app.presenter.EnginePresenter;
import app.presenter.EngineConfigurationPresenter;
import app.presenter.MyEngineCardPresenter;
import app.presenter.MyStoreItemsPresenter;
import app.presenter.StoreItemsPresenter;
import app.presenter.UploadGamesPresenter;
import app.presenter.UserBalancesPresenter;
import app.push.GoBoardController;
import app.rules.RuleRepository;
import app.callback2.EngineCallback;
import app.callback2.EngineCardView;
import app.callback2.EngineConfigCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.KifuDataCallback;
import app.callback2.LevelCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.UploadGamesCallback;
import go.logic.PointList;
import go.logic.SgfParser;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class PlayAnalysisActivity extends BaseVActivity<EnginePresenter, ActivityPlayAnalysisBinding> implements EngineCallback, EngineConfigCallback, View.OnClickListener, MyStoreItemsCallback, StoreItemsCallback, ExtendEngineCardView, LevelCallback, MyEngineCardCallback, KifuDataCallback, UploadGamesCallback, EngineCardView {

    private UserBalancesPresenter presenterBalances;
    private StoreItemsPresenter presenterBuyTools;
    private MyStoreItemsPresenter presenterTool;
    private String gameResult;

    private List<EngineConfigurationBean.DataBean> engineConfigurationDataBean;

    // 在使用的引擎卡
    private MyEngineCardPresenter presenterInUseCard;

    private boolean isOpenAll, isOpenReal;

    private GoBoardController analysisBoardHelper;

    private boolean areaNeedCharge;

    private boolean arrowNeedShow;

    private boolean isBlack;

    private double enginePriceDefault;

    private double discountPrice;

    private NumberFormat numberFormat;

    private boolean startAnalysisBool;

    private EngineConfigurationPresenter presenterEngineConfiguration;

    private String engineNameStr;

    private int cardPlanId;

    private int remainingTime;

    private long engine_time, engine_time_overview;

    private long engine_po, engine_po_overview;

    private String overStr;

    private String saveTitle;

    private String saveLeftName;

    private String saveRightName;

    private String saveRightLevel;

    private String saveLeftLevel;

    private String saveKifuData;

    private String saveKomi;

    private String saveHandicap;

    private String saveGameResult;

    private int kifuId;

    private UploadGamesPresenter presenterUploadGames;

    private StringBuilder ab;

    private StringBuilder aw;

    private BottomSheetDialogUtil bottomSheetDialogUtil;

    private List<ShowEngineMsgListBean> msgList;

    private List<ShowEngineListBean> engineBeanList;

    private boolean isMyBoard;

    private int planId;

    private PointList situationUtil;

    private List<RuleListBean> ruleNameList;

    /**
     * These are the defaults: a 19-line board, komi 7.5, chinese rules and black to play. mRoad is
     * sent as board_size while mBoardSize builds the SGF, so the two should agree.
     */
    private String mRoad = "19", mKomi = "7.5", mRule = "chinese", mPl = "B";

    private int mBoardSize = 19;

    private int lastPlaceCalculationAmount;

    private AlertDialogUtil dialogUtil;

    private Context context;

    private int options2Num;

    private LinearLayoutManager linearLayoutManager;

    private int lastOffset;

    private int lastPosition;

    @SuppressLint("HandlerLeak")
    private final Handler handler;

    /**
     * Does nothing when situationStr is null. With isUpdate the existing kifuId is sent, so the
     * upload targets that stored game rather than creating a new one.
     */
    private void UploadGames(String situationStr, boolean isUpdate) {
        if (situationStr != null) {
            Map<String, Object> map = new HashMap<>();
            if (isUpdate) {
                map.put("id", kifuId);
            }
            map.put("gamename", saveTitle);
            map.put("pb", saveLeftName);
            map.put("pw", saveRightName);
            // The total move count adds the board's starting move number to the moves in
            // situationStr. For example, starting at move 10 with 25 further moves gives 35.
            map.put("move_num", getSituationStrLength(situationStr) + analysisBoardHelper.getStartMoveNum());
            map.put("start_move_num", analysisBoardHelper.getStartMoveNum());
            map.put("handicap", saveHandicap);
            map.put("komi", saveKomi);
            map.put("board_size", mRoad);
            map.put("game_result", saveGameResult);
            map.put("game_type", "1");
            // Only a date is kept, so a fixed clock time is appended to form the play time.
            map.put("play_time", saveKifuData + " 00:00:01");
            map.put("rule", mRule);
            map.put("pb_level", "");
            map.put("pw_level", "");
            // Absent setup stones become empty strings. saveKomi must parse as a float and
            // saveHandicap as an int, otherwise parsing throws before anything is uploaded.
            map.put("sgf", situationUtil.buildSgf(mBoardSize, mRule, mPl, ab == null ? "" : ab.toString(), aw != null ? aw.toString() : "", saveLeftName, saveRightName, saveRightLevel, saveLeftLevel, gameResult, Float.parseFloat(saveKomi), Integer.parseInt(saveHandicap), situationStr));
            presenterUploadGames.uploadGames(map);
            // The progress dialog opens only after the upload request has been handed to the
            // presenter.
            progressDialogUtil.showProgressDialog(true);
        }
    }

    /**
     * Turns a stop-engine response into one row of the usage list. Numbers in the map are read as
     * Double.
     */
    private void addCardUseInfo(StopEngineBean bean) {
        Map data = (Map) bean.data;
        Map startTime = (Map) data.get("startTime");
        Map endTime = (Map) data.get("endTime");
        Map startDate = (Map) startTime.get("date");
        Map startClock = (Map) startTime.get("time");
        Map endDate = (Map) endTime.get("date");
        Map endClock = (Map) endTime.get("time");
        // Each value is unboxed from Double and truncated to int. A missing key fails on unboxing,
        // and a value of another type fails on the cast.
        int duration = (int) ((Double) data.get("durationTime")).doubleValue();
        int startYear = (int) ((Double) startDate.get("year")).doubleValue();
        int startMonth = (int) ((Double) startDate.get("month")).doubleValue();
        int startDay = (int) ((Double) startDate.get("day")).doubleValue();
        int startHour = (int) ((Double) startClock.get("hour")).doubleValue();
        int startMinute = (int) ((Double) startClock.get("minute")).doubleValue();
        int startSecond = (int) ((Double) startClock.get("second")).doubleValue();
        int endYear = (int) ((Double) endDate.get("year")).doubleValue();
        int endMonth = (int) ((Double) endDate.get("month")).doubleValue();
        int endDay = (int) ((Double) endDate.get("day")).doubleValue();
        int endHour = (int) ((Double) endClock.get("hour")).doubleValue();
        int endMinute = (int) ((Double) endClock.get("minute")).doubleValue();
        int endSecond = (int) ((Double) endClock.get("second")).doubleValue();
        int usedPlanId = (int) ((Double) data.get("planId")).doubleValue();
        double bill = (Double) data.get("bill");
        // Every clock field is zero-padded, and the end date part comes from getEndDate.
        String timeRange = startYear + "/" + NumberFormatUtil.appendZero(startMonth) + "/" + NumberFormatUtil.appendZero(startDay) + " "
                + NumberFormatUtil.appendZero(startHour) + ":" + NumberFormatUtil.appendZero(startMinute) + ":" + NumberFormatUtil.appendZero(startSecond)
                + " - " + getEndDate(startYear, endYear, startMonth, endMonth, startDay, endDay)
                + NumberFormatUtil.appendZero(endHour) + ":" + NumberFormatUtil.appendZero(endMinute) + ":" + NumberFormatUtil.appendZero(endSecond);
        String price = "";
        if (!f_2.a(engineConfigurationDataBean)) {
            // If several entries share the plan id, the last one wins. With no match, price stays
            // empty and engineNameStr keeps whatever an earlier call set.
            for (int i = 0; i < engineConfigurationDataBean.size(); i++) {
                if (engineConfigurationDataBean.get(i).id == usedPlanId) {
                    engineNameStr = engineConfigurationDataBean.get(i).name;
                    // The price is the entry's unit price times the duration. For example, a price
                    // of 2 with a duration of 30 gives 60.
                    price = String.valueOf(engineConfigurationDataBean.get(i).price * duration);
                }
            }
        }
        // a card still in use shows its own label instead of the price pair
        msgList.add(new ShowEngineMsgListBean(usedPlanId == cardPlanId && remainingTime != 0 ? getString(2131755379) : discountPrice + "&" + enginePriceDefault, timeRange, engineNameStr, price, NumberFormatUtil.numberToTwo(bill), "" + duration));
    }

    /**
     * Aligns the rule and komi read from an SGF with what the app offers for the current board
     * size, then reloads.
     */
    private void adjustNonStandardSgf(String sgf) {
        String rule = SgfParser.parseRule(sgf);
        String komi = SgfParser.parseKomi(sgf);
        Log.e("adjustNonStandardSgf", rule + " " + komi + " " + mRule + " " + mKomi);
        // The SGF rule is compared lowercased, so its rule must not be null.
        String lowerRule = rule.toLowerCase();
        if (!lowerRule.equals(mRule)) {
            mRule = lowerRule;
            Log.e("adjustNonStandardSgf", "adjust rule to " + mRule);
        }
        // The rule is settled first because the komi lists below are looked up by mRule.
        setRule(RuleRepository.getInstance().getRulePosition(ruleNameList, mRule));
        List<List<KomiListBean>> komiLists = RuleRepository.getInstance().getKomiLists(mRoad, mRule);
        if (komiLists != null && komiLists.size() != 0) {
            boolean matched = false;
            for (int i = 0; i < komiLists.size(); i++) {
                List<KomiListBean> komiList = komiLists.get(i);
                for (int j = 0; j < komiList.size(); j++) {
                    // Komi is compared numerically, so "7.5" and "7.50" match. The SGF komi must
                    // be numeric or the parse throws. The break leaves only the inner loop.
                    if (Float.parseFloat(komi) == Float.parseFloat(komiList.get(j).code)) {
                        matched = true;
                        break;
                    }
                }
            }
            // A komi the rule does not allow falls back to the first entry of the first list. With
            // no lists at all, mKomi is left unchanged.
            if (!matched) {
                mKomi = komiLists.get(0).get(0).code;
                Log.e("adjustNonStandardSgf", "not match komi, default is " + mKomi);
            }
        }
        loadData(mRoad, mRule, mKomi, gameResult);
    }

    private void alreadyClickForShowOptions() {
        ((ActivityPlayAnalysisBinding) dataBinding).optionsNum.setVisibility(View.GONE);
        ((ActivityPlayAnalysisBinding) dataBinding).optionsLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
        ((ActivityPlayAnalysisBinding) dataBinding).optionsText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
    }

    /**
     * areaNeedCharge picks which set of area views is restyled, the charged "A" set or the plain
     * one.
     */
    private void alreadyShowArea() {
        if (areaNeedCharge) {
            ((ActivityPlayAnalysisBinding) dataBinding).areaNumA.setVisibility(View.GONE);
            ((ActivityPlayAnalysisBinding) dataBinding).areaTextA.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
            ((ActivityPlayAnalysisBinding) dataBinding).areaLinA.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
        } else {
            ((ActivityPlayAnalysisBinding) dataBinding).areaNum.setVisibility(View.GONE);
            ((ActivityPlayAnalysisBinding) dataBinding).areaText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
            ((ActivityPlayAnalysisBinding) dataBinding).areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
        }
        ((ActivityPlayAnalysisBinding) dataBinding).checkRuleA.setVisibility(View.GONE);
        ((ActivityPlayAnalysisBinding) dataBinding).checkEngineA.setVisibility(View.GONE);
        // The GPU and store entries are hidden only while analysis has not started.
        if (!startAnalysisBool) {
            ((ActivityPlayAnalysisBinding) dataBinding).checkGpuLin.setVisibility(View.GONE);
            ((ActivityPlayAnalysisBinding) dataBinding).toStoreEngineCard.setVisibility(View.GONE);
            ((ActivityPlayAnalysisBinding) dataBinding).toStoreEngineCardPackage.setVisibility(View.GONE);
        }
    }

    private void alreadyShowAreaA() {
        ((ActivityPlayAnalysisBinding) dataBinding).areaLinA.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
        ((ActivityPlayAnalysisBinding) dataBinding).areaTextA.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
        ((ActivityPlayAnalysisBinding) dataBinding).areaImgA.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558478 : 2131558479));
    }

    /**
     * Only acts on the user's own board. The flag it sets decides which area views alreadyShowArea
     * updates.
     */
    private void areaNeedCharge() {
        if (isMyBoard) {
            ((ActivityPlayAnalysisBinding) dataBinding).areaImgA.setImageDrawable(ContextCompat.getDrawable(this, 2131558487));
            ((ActivityPlayAnalysisBinding) dataBinding).areaNumA.setVisibility(View.VISIBLE);
            areaNeedCharge = true;
        }
    }

    private void areaNoCharge() {
        if (isMyBoard) {
            // Runs the show-area step before the charge badge is hidden and the flag cleared.
            sureClickForShowAreaA();
            ((ActivityPlayAnalysisBinding) dataBinding).areaNumA.setVisibility(View.GONE);
            areaNeedCharge = false;
        }
    }

    private void buyTools(String title, String content, int toolIndex) {
        // The balance comes from shared preferences and shows as empty if none was saved.
        dialogUtil.showDialogBuyTools(title, getString(2131755276) + SharedPreferencesUtil.getStringSp(this, "BALANCES", ""), content);
        dialogUtil.setOnConfirmClickListener(() -> confirmBuyTools(toolIndex));
        dialogUtil.setOnRechargeClickListener(() -> rechargeBuyTools());
    }

    @SuppressLint("SetTextI18n")
    private void checkEngineDialog(boolean isStartEngine) {
        // Without a loaded engine list no dialog is shown, and the start flag is not stored
        // either.
        if (engineBeanList == null) {
            return;
        }
        // The start-or-switch choice is saved before the dialog opens. The item listener also
        // receives the same flag.
        SharedPreferencesUtil.putBoolean(context, "IS_START_ENGINE", isStartEngine);
        View dialogView = LayoutInflater.from(this).inflate(2131427542, null);
        TextView titleText = (TextView) dialogView.findViewById(2131230904);
        RecyclerView engineRecycler = (RecyclerView) dialogView.findViewById(2131230903);
        titleText.setText(getString(2131756790));
        engineRecycler.setLayoutManager(new LinearLayoutManager(this));
        AnalysisEngineAdapter adapter = new AnalysisEngineAdapter(this);
        adapter.setList(engineBeanList);
        engineRecycler.setAdapter(adapter);
        bottomSheetDialogUtil.init(this, dialogView).show();
        adapter.setOnItemClickListener((itemView, position) -> onEngineDialogItemClick(adapter, isStartEngine, itemView, position));
    }

    /**
     * Resets the placement count and the flag together, so the message shows again and the arrow
     * stays hidden.
     */
    private void clearArrow() {
        lastPlaceCalculationAmount = 0;
        ((ActivityPlayAnalysisBinding) dataBinding).message.setVisibility(View.VISIBLE);
        ((ActivityPlayAnalysisBinding) dataBinding).arrow.setVisibility(View.GONE);
        arrowNeedShow = false;
    }
}
