package com.selsato.photograph.recognition.v;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.ActivityUtils;
import com.selsato.common_interface.m.entity.UserToolsEntity;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.origin.OriginReportActivity;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.BackMoveBean;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.GenearateReportBean;
import com.selsato.mobile.bean.GenerateGameLevelBean;
import com.selsato.mobile.bean.KifuInfoBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.NewJudgeBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.PlaceStoneBean;
import com.selsato.mobile.bean.PlaceStoneHighLevelBean;
import com.selsato.mobile.bean.ReportTypeBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.UploadChallengeLevelBean;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.databinding.ActivityRecoverResultBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ListUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.google.gson.Gson;
import com.synera.t_network.http.CorrCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import presenter.BuyToolsPresenter;
import app.presenter.EngineCardPresenter;
import app.presenter.EngineConfigurationPresenter;
import app.presenter.GoPlayPresenter;
import app.presenter.JudgePresenter;
import app.presenter.MyEngineCardPresenter;
import app.presenter.MyStoreItemsPresenter;

import app.push.GoBoardController;

import app.callback2.EngineConfigCallback;
import app.callback2.EngineCardView;
import app.callback2.GamesLevelDispatcher;
import app.callback2.GameBoardCallback;
import app.callback2.JudgeCallback;
import callback.MyEngineCardCallback;
import callback.MyStoreItemsCallback;
import app.callback2.ReportGenerationCallback;
import callback.StoreItemsCallback;

import app.sound.BooleanValues;

@SuppressLint("NonConstantResourceId")
public class RecoverResultActivity extends BaseVActivity<JudgePresenter, ActivityRecoverResultBinding> implements JudgeCallback,
        View.OnClickListener, MyEngineCardCallback, GameBoardCallback, MyStoreItemsCallback, StoreItemsCallback,
        EngineCardView, EngineConfigCallback, ReportGenerationCallback {
    public int predictStatus, analyzeStatus;//报告生成后（0-默认没有，1-预测1，2-分析1）
    private BuyToolsPresenter buyToolsPresenter;
    private MyStoreItemsPresenter toolPresenter;
    protected UserToolsEntity.DataBean userToolsBean;
    private GoBoardController playBoardHelper;

    private String rule = "chinese", optionsDataStr, variationDataStr, areaDataStr, variationDataStrDM;
    private int mRuleIndex, kifuId = -1, areaId, variationId, optionsId, ordinaryReport, precisionReport;
    private GoPlayPresenter playPresenter;
    private String variantSituation;
    private NewJudgeBean judgeBean;
    private NewJudgeBean judgeBeanJ;
    private boolean topToBottomSlide, alreadyLogin, firstClick;
    private EngineCardPresenter engineCardPresenter;
    private EngineConfigurationPresenter presenterEngineConfiguration;
    private EngineConfigurationBean engineConfigurationBean;
    private List<EngineConfigurationBean.DataBean> engineConfigurationDataBean;
    private ShowMyEngineCardBean.DataBean myEngineCardDataBean;
    private Object myCardData;
    private int remainingTime;
    private double discounts;
    private String gpuTime;
    private List<EngineCardBean.DataBean> engineCardDataBean;
    private boolean userClickStartEngine;
    private BottomSheetDialogUtil bottomSheetDialogUtil;
    private List<ShowEngineListBean> engineBeanList;
    private boolean isBlack;
    private List<String> ruleList;
    private int planId;
    private MyEngineCardPresenter presenterInUseCard;

    @Override
    public void onPlaceStoneHighLevelSuccess(PlaceStoneHighLevelBean placeStoneHighLevel) {

    }

    @Override
    public void onBackMoveSuccess(BackMoveBean backMoveBean) {

    }

    @Override
    public void onBackMoveFailed(String msg) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onShowAreaSuccess(AreaBean bean) {
        handler.sendEmptyMessage(28);
        if (bean != null) {
            LogoutUtil.checkStatus(bean.getMsg());
            // On this code the tool is not applied: the user is offered a purchase, and the button
            // goes back to its idle background and text colour for the current theme.
            if ("7003".equals(bean.getCode())) {  //不能使用试用卷
                MyToast.showToast(this, getString(R.string.no_trial_tips), Toast.LENGTH_SHORT);
                String area = getString(R.string.tools);
                // areaId stays 0 until onStoreItemsSuccess sees an "area" item, so a fixed
                // fallback id is sent until then.
                buyTools("AREA", area, areaId == 0 ? 1 : areaId);
                // The count is shown again only for logged-in users, matching
                // onMyStoreItemsSuccess.
                dataBinding.areaResult.setVisibility(View.GONE);
                dataBinding.area.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.board_bg_little_r10_black : R.drawable.board_bg_little_r10_white));
                dataBinding.areaText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.text_white : R.color.home_blue400));
                dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
            } else {
                Map<String, Map<String, Object>> _info = bean.getData();
                // Area data is kept as the Map's toString() text, and showArea reads that form.
                areaDataStr = _info.toString();
                showArea(areaDataStr);
            }
        }
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(bean.getMsg());
    }

    @Override
    public void onShowAreaFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(msg);
        MyToast.showToast(this, getString(R.string.net_exception), Toast.LENGTH_SHORT);
        dataBinding.areaResult.setVisibility(View.GONE);
    }

    @Override
    public void onShowVariantSuccess(VariantBean variantBean) {
        handler.sendEmptyMessage(28);
        if (variantBean != null) {
            if ("7003".equals(variantBean.getCode())) {  //不能使用试用卷
                MyToast.showToast(this, getString(R.string.no_trial_tips), Toast.LENGTH_SHORT);
                String variation = getString(R.string.tools);
                // variationId stays 0 until a "variation" store item arrives; until then the fixed
                // fallback id is used for the purchase.
                buyTools("VARIANT", variation, variationId == 0 ? 4 : variationId);
                dataBinding.variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
                dataBinding.variant.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.board_bg_little_r10_black : R.drawable.board_bg_little_r10_white));
                dataBinding.variantText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.text_white : R.color.home_blue400));
                // The cleared variant state means a later request starts without a leftover
                // branch.
                variantSituation = "";

            } else {
                String branchList = BaseUtils.getVariant(variantBean);
                variationDataStr = branchList;
                // Both variant fields start from the same branch string.
                variationDataStrDM = branchList;
                showVariant(branchList);
            }
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @SuppressLint("SetTextI18n")
    public void processMotionMove() {
        // Only a top-to-bottom slide while label mode is on triggers clickForDropOff. Other
        // motions are ignored.
        if (topToBottomSlide && playBoardHelper.isLabelMode) {
            clickForDropOff();
        }
    }

    @Override
    public void onShowOptionsSuccess(OptionsBean optionsBean) {
        handler.sendEmptyMessage(28);
        if (optionsBean != null) {
            if ("7003".equals(optionsBean.getCode())) {  //不能使用试用卷
                MyToast.showToast(this, getString(R.string.no_trial_tips), Toast.LENGTH_SHORT);
                String options = getString(R.string.tools);
                // optionsId stays 0 until an "options" store item arrives; until then the fixed
                // fallback id is used.
                buyTools("OPTIONS", options, optionsId == 0 ? 3 : optionsId);
                dataBinding.optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
                dataBinding.options.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.board_bg_little_r10_black : R.drawable.board_bg_little_r10_white));
                dataBinding.optionsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.text_white : R.color.home_blue400));
            } else {
                optionsDataStr = BaseUtils.getOptions(optionsBean);
                showOptions(optionsDataStr);
            }
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onShowOptionsFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(msg);
        MyToast.showToast(this, getString(R.string.net_exception), Toast.LENGTH_SHORT);
    }

    @Override
    public void onShowVariantFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(msg);
        MyToast.showToast(this, getString(R.string.net_exception), Toast.LENGTH_SHORT);

    }

    @Override
    public void onUploadGamesSuccess(UploadGamesBean uploadBean) {

    }

    @Override
    public void onUploadGamesFailed(String msg) {
    }

    /**
     * Detaches the presenters and clears variantSituation so no variant state outlives the screen.
     */
    @Override
    public void onPresenterDestroy() {
        presenter.detachView();
        playPresenter.detach();
        buyToolsPresenter.detachView();
        toolPresenter.release();
        variantSituation = "";
    }

    @Override
    public void onUploadChallengeSuccess(UploadChallengeLevelBean levelBean) {
    }

    @Override
    public void onUploadChallengeFailed(String msg) {
    }

    @Override
    public void onPlaceStoneSuccess(PlaceStoneBean placeStone) {
    }

    @Override
    public void onPlaceStoneFailed(String msg) {
    }

    @Override
    public void onGetKifuInfoSuccess(KifuInfoBean _kifuInfoBean) {
    }

    @Override
    public void onGetKifuInfoFail(String msg) {
        MyToast.showToast(this, getString(R.string.net_exception), Toast.LENGTH_SHORT);
        // The progress dialog is hidden on the top activity, since it may have been shown there
        // rather than here.
        ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
    }

    @Override
    public void onGenerateReportFailed(String msg) {

    }

    @Override
    public void onGenerateReportSuccess(GenearateReportBean generateReportBean) {
        // Success here is the string code "0", while level generation compares against
        // CorrCode.CODE_CORRECT. The two checks are not interchangeable.
        if ("0".equals(generateReportBean.getCode())) {
            toOriginActivity();
            dataBinding.generateNow.setText(getString(R.string.analysis_report));
            // Value 2 marks that the analysis report exists, per predictStatus/analyzeStatus.
            analyzeStatus = 2;
            bottomSheetDialogUtil.dismiss();
        } else {
            MyToast.showToast(this, generateReportBean.getMsg(), Toast.LENGTH_SHORT);
        }
        ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
    }

    @Override
    public void onGenerateGamesLevelFail(String msg) {
        ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
    }

    @Override
    public void onGetGamesLevelSuc(GenerateGameLevelBean generateGameLevelBean) {
        GamesLevelDispatcher.notifyGetLevelSuccess(this, generateGameLevelBean);
    }

    @Override
    public void onGetGamesLevelFail(String msg) {
        GamesLevelDispatcher.notifyGetLevelFailed(this, msg);
    }


    /**
     * Starts from whichever activity is on top, which need not be this one. The result is
     * delivered to that activity under the fixed request code.
     */
    public void toOriginActivity() {
        Activity _activity = ActivityUtils.getTopActivity();
        if (_activity != null) {
            Intent intent = new Intent(_activity, OriginReportActivity.class);
            // Sent as a string. If no kifu id was ever set, the report gets "-1".
            intent.putExtra("reportId", "" + kifuId);
            try {
                intent.putExtra("BLACK_PHOTO", "https://static.example/user/photo/upload/sys_0_black.png");
                intent.putExtra("WHITE_PHOTO", "https://static.example/user/photo/upload/sys_0_white.png");
            } catch (Throwable ignore) {

            }
            _activity.startActivityForResult(intent, 20221116);
        }
    }

    @Override
    public void onReportTypeSuccess(ReportTypeBean reportTypeBean) {
    }

    @Override
    public void onReportTypeFail(String msg) {
        MyToast.showToast(this, getString(R.string.net_exception), Toast.LENGTH_SHORT);
        ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
    }

    @Override
    public void onGenerateGamesLevelSuc(GenerateGameLevelBean putLevelBean) {
        ProgressDialogUtil.hideProgressDialog(ActivityUtils.getTopActivity());
        if (putLevelBean != null && putLevelBean.code == CorrCode.CODE_CORRECT.code) {
            toOriginActivity();
            dataBinding.generateNow.setText(getString(R.string.analysis_output));//预测结束->分析结果
            // Value 1 marks that prediction has finished. The button text moves on to the analysis
            // step.
            predictStatus = 1;
            bottomSheetDialogUtil.dismiss();
        }

    }

    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean myStoreItemsBean) {
        MyStoreItemsBean.DataBean bean = myStoreItemsBean.getData();
        // A fresh entity is built each time, keeping only the two report counts.
        userToolsBean = new UserToolsEntity.DataBean();
        userToolsBean.setOrdinaryReport(bean.getOrdinaryReport());
        userToolsBean.setPrecisionReport(bean.getPrecisionReport());
        ordinaryReport = bean.getOrdinaryReport();
        precisionReport = bean.getPrecisionReport();
        // Counts are refreshed on every response, while visibility depends on the overlay state
        // below.
        dataBinding.areaNum.setText(BaseUtils.getNum(bean.getArea()));// 使用工具情况（如：区域，变化，选点）
        dataBinding.optionsNum.setText(BaseUtils.getNum(bean.getOptions()));
        dataBinding.variantNum.setText(BaseUtils.getNum(bean.getVariation()));
        dataBinding.generalNum.setText("剩余" + ordinaryReport + "张");
        dataBinding.preciseNum.setText("剩余" + precisionReport + "张");
        // A remaining-count label is shown only while its overlay is off. Logged-out users never
        // see it.
        if (!playBoardHelper.showInfluence)
            dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        if (!playBoardHelper.showGreenMarks)
            dataBinding.optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        if (!playBoardHelper.isLabelMode)
            dataBinding.variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMyStoreItemsFailed(String msg) {
    }

    private void setViewWidth(TextView textView1, TextView textView2) {
        ViewGroup.LayoutParams p1 = textView1.getLayoutParams();
        ViewGroup.LayoutParams p2 = textView2.getLayoutParams();
        // Both views get the same width, taken from the longer text at 8 sp per character. For
        // example, texts of 5 and 3 characters give 40 sp, converted to px, so the two labels line
        // up.
        float length = Math.max(textView1.getText().toString().length(), textView2.getText().toString().length()) * 8;
        p1.width = PxUtils.sp2px(this, length);
        p2.width = PxUtils.sp2px(this, length);
        textView1.setLayoutParams(p1);
        textView2.setLayoutParams(p2);
    }

    private void setProgressBtnStateForPlay() {
    }

    private void situationToBlack() {
    }

    private void situationToWhite() {
    }

    public boolean isOdd(int num) {
        // Tests the low bit rather than using num % 2 == 1, so negative odd values count as odd
        // too. For example, -3 & 1 is 1, while -3 % 2 is -1.
        return (num & 1) != 0;
    }

    /**
     * Besides returning the main presenter, this creates every helper presenter.
     * onPresenterDestroy relies on these fields being set.
     */
    @Override
    public JudgePresenter getPresenter() {
        playPresenter = new GoPlayPresenter(this);
        buyToolsPresenter = new BuyToolsPresenter(this);
        toolPresenter = new MyStoreItemsPresenter(this);
        engineCardPresenter = new EngineCardPresenter(this);
        presenterEngineConfiguration = new EngineConfigurationPresenter(this);
        presenterInUseCard = new MyEngineCardPresenter(this);
        return new JudgePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Theme and login state are read again on every resume, since either can change on another
        // screen.
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        //登录了
        alreadyLogin = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", false);
        // The refresh messages are sent only for logged-in users.
        if (alreadyLogin) {
            handler.sendEmptyMessage(20);
            handler.sendEmptyMessage(28);
            handler.sendEmptyMessage(24);
        }

        ruleList = ListUtil.getRuleList();
        mRuleIndex = SharedPreferencesUtil.getIntSp(this, "PLACE_RULE", 0);
        planId = SharedPreferencesUtil.getIntSp(this, "MY_USE_ENGINE_ID", 1);// 引擎计划ID
        // A stored rule index outside 0..size-1 falls back to the last rule. For example, with 4
        // rules a saved index of 6 becomes 3.
        if (mRuleIndex >= ruleList.size() || mRuleIndex < 0) {
            mRuleIndex = ruleList.size() - 1;
        }
        dataBinding.checkRuleText.setText(ruleList.get(mRuleIndex));
        // Coordinates default to visible when nothing is stored.
        boolean coordinateProblem = SharedPreferencesUtil.getBoolean(this, "SHOW_COORDINATE_ANALYSIS", BooleanValues.trueValue);
        playBoardHelper.setCoordLabelVisible(dataBinding.board, coordinateProblem);
        // A bottom sheet left open when the screen was paused is closed on return.
        if (bottomSheetDialogUtil != null) {
            bottomSheetDialogUtil.dismiss();
        }
    }

    @Override
    public void onShowJudgeSuccess(NewJudgeBean judgeBean) {
        if ("0".equals(judgeBean.getCode())) {
            // Chinese and Japanese results are kept in separate fields. Any other rule value
            // stores nothing, yet firstClick is still set.
            if (rule.equals("chinese")) {
                this.judgeBean = judgeBean;
                judgeSuccess(judgeBean);
            } else if (rule.equals("japanese")) {
                judgeBeanJ = judgeBean;
                judgeSuccessForJapanese(judgeBean);
            }
            firstClick = true;
        } else if ("P1004".equals(judgeBean.getCode())) {
            handler.sendEmptyMessage(19);
        } else if ("P1001".equals(judgeBean.getCode())) {
            dataBinding.illegal.setVisibility(View.VISIBLE);
            dataBinding.legitimate.setVisibility(View.GONE);
        } else {
            MyToast.showToast(this, showToast(this, judgeBean.getCode()), Toast.LENGTH_SHORT);
        }
        //hideLoadingDialog
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onMyEngineCardSuccess(Map<String, Object> response) {
        // The "msg" entry is cast to String. Any other type in it fails the cast here.
        LogoutUtil.checkStatus((String) response.get("msg"));
        int myCardPlanId = -1;
        int cardPlan = -1;
        myCardData = response.get("data");
        Gson gson = new Gson();
        // When "data" is exactly the empty string, parsing is skipped and both plan ids stay -1,
        // so getEngineCardList receives -1.
        if (!"".equals(myCardData)) {
            myEngineCardDataBean = gson.fromJson(myCardData.toString(), ShowMyEngineCardBean.DataBean.class);
            if (myEngineCardDataBean != null) {
                myCardPlanId = myEngineCardDataBean.getGpuPlanId();//使用中的引擎计划ID
                cardPlan = myEngineCardDataBean.getCardPlan();//拥有的引擎计划ID
                SharedPreferencesUtil.putIntSp(this, "MY_ENGINE_CARD_PLAN_ID", myCardPlanId);
                remainingTime = myEngineCardDataBean.getRemainTime();//剩余时间
                discounts = myEngineCardDataBean.getDiscounts();//折扣
                // The loop does not stop at a match: with duplicate ids the last one wins. If none
                // match, gpuTime keeps its previous value.
                for (int i = 0; i < engineCardDataBean.size(); i++) {

                    if (cardPlan == engineCardDataBean.get(i).getId()) {
                        //赠送的算力（时间）
                        gpuTime = "" + engineCardDataBean.get(i).getGiftGpuTime();
                    }
                }
            }
        }
        // The list is rebuilt on every response, so entries from an earlier call never pile up.
        engineBeanList = new ArrayList<>();
        getEngineCardList(myCardPlanId);
        setShowCardPrice(-1);
        ProgressDialogUtil.hideProgressDialog(this);
        // The engine dialog opens only when the user asked for it. The flag is cleared so later
        // refreshes do not reopen it.
        if (userClickStartEngine) {
            checkEngineDialog();
            userClickStartEngine = false;
        }
    }

    @Override
    public void onMyEngineCardFailed(String msg) {
        LogoutUtil.checkStatus(msg);
    }


    @Override
    public void onEngineConfigurationSuccess(EngineConfigurationBean engineConfigurationBean) {
        if (engineConfigurationBean != null) {
            LogoutUtil.checkStatus(engineConfigurationBean.msg);
            SharedPreferencesUtil.putStringSp(this, "ENGINE_INFO", new Gson().toJson(engineConfigurationBean));
            this.engineConfigurationBean = engineConfigurationBean;
            engineConfigurationDataBean = engineConfigurationBean.data;
            handler.sendEmptyMessage(25);
            // Only a user-started request showed a progress dialog here, so only then is it
            // hidden.
            if (userClickStartEngine) {
                ProgressDialogUtil.hideProgressDialog(this);
            }
        }
    }

    /**
     * Maps judge error codes to strings. Any code outside P1000..P1004 returns null.
     */
    public String showToast(Activity activity, String code) {
        String msg = null;
        switch (code) {
            case "P1000":
                msg = activity.getString(R.string.p1000);
                break;
            case "P1001":
                msg = activity.getString(R.string.p1001);
                break;
            case "P1002":
                msg = activity.getString(R.string.p1002);
                break;
            case "P1003":
                msg = activity.getString(R.string.p1003);
                break;
            case "P1004":
                msg = activity.getString(R.string.p1004);
                break;
            default:
                break;
        }
        return msg;
    }

    @Override
    public void onShowJudgeFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, msg, Toast.LENGTH_LONG);
        LogoutUtil.checkStatus(msg);
    }

    @Override
    public void onStoreItemsSuccess(StoreItemsBean storeItemsBean) {
        //商品信息
        ProgressDialogUtil.hideProgressDialog(this);
        if (storeItemsBean != null) {
            LogoutUtil.checkStatus(storeItemsBean.getMsg());
            List<StoreItemsBean.DataBean> storeItemsBeans = storeItemsBean.getData();
            for (int i = 0; i < storeItemsBeans.size(); i++) {
                // Names other than the three tools are ignored. A later item with the same name
                // overwrites the earlier id.
                switch (storeItemsBeans.get(i).getName()) {
                    case "area":
                        areaId = storeItemsBeans.get(i).getId();
                        break;
                    case "variation":
                        variationId = storeItemsBeans.get(i).getId();
                        break;
                    case "options":
                        optionsId = storeItemsBeans.get(i).getId();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onStoreItemsFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(R.string.net_exception), Toast.LENGTH_SHORT);
    }
}
