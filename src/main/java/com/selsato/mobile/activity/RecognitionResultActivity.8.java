package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.BackMoveBean;
import com.selsato.mobile.bean.CreateNewFolderBean;
import com.selsato.mobile.bean.DeleteFolderBean;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.GetSaveBoardFoldersListBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.NewJudgeBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.PlaceStoneBean;
import com.selsato.mobile.bean.PlaceStoneHighLevelBean;
import com.selsato.mobile.bean.SaveBoardBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.UploadChallengeLevelBean;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.databinding.ActivityRecognitionResultBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.presenter.GoPlayPresenter;
import app.presenter.EngineCardPresenter;
import app.presenter.EngineConfigurationPresenter;
import app.presenter.JudgePresenter;
import app.presenter.MyEngineCardPresenter;
import app.presenter.MyStoreItemsPresenter;
import app.presenter.StoreItemsPresenter;

import app.push.GoBoardController;

import app.sound.BooleanValues;

import app.callback2.EngineConfigCallback;
import app.callback2.GameBoardCallback;
import app.callback2.JudgeCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.SaveBoardFolderCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.EngineCardView;

/**
 * Screen that shows a recognised board and requests judge, options, variant and area results for
 * it. It implements several callback interfaces, and the ones it has no use for are left empty.
 */
@SuppressLint("NonConstantResourceId")
public class RecognitionResultActivity extends BaseVActivity<JudgePresenter, ActivityRecognitionResultBinding> implements View.OnClickListener, GameBoardCallback, JudgeCallback, MyStoreItemsCallback, StoreItemsCallback, EngineCardView, EngineConfigCallback, MyEngineCardCallback, SaveBoardFolderCallback {

    private NewJudgeBean judgeBean;
    private NewJudgeBean judgeBeanJ;
    private boolean isBlack;//判断是否是黑超模式
    private StoreItemsPresenter buyToolsPresenter;
    private GoPlayPresenter playPresenter;
    private MyStoreItemsPresenter toolPresenter;
    private int optionsId;
    private int variationId;
    private int areaId;
    private String areaDataStr;
    private String optionsDataStr;
    private Gson gson;
    private boolean topToBottomSlide;
    private boolean firstClick;
    private boolean alreadyLogin;
    private String rule = "chinese";
    //权益卡
    private List<ShowEngineListBean> engineBeanList;
    private List<EngineCardBean.DataBean> engineCardDataBean;
    private EngineCardPresenter engineCardPresenter;
    private EngineConfigurationPresenter presenterEngineConfiguration;
    private EngineConfigurationBean engineConfigurationBean;
    private List<EngineConfigurationBean.DataBean> engineConfigurationDataBean;
    private MyEngineCardPresenter presenterInUseCard;
    private ShowMyEngineCardBean.DataBean myEngineCardDataBean;
    private boolean userClickStartEngine;
    private int remainingTime;//套餐剩余时间m
    private String gpuTime;//套餐算力时间m
    private double discounts;//优惠折扣
    private int planId;
    private Object myCardData;
    private String variationDataStr;
    private String variationDataStrDM;
    private String variantSituation;
    private GoBoardController playBoardHelper;

    @Override
    public JudgePresenter getPresenter() {
        playPresenter = new GoPlayPresenter(this);
        buyToolsPresenter = new StoreItemsPresenter(this);
        toolPresenter = new MyStoreItemsPresenter(this);
        engineCardPresenter = new EngineCardPresenter(this);
        presenterEngineConfiguration = new EngineConfigurationPresenter(this);
        presenterInUseCard = new MyEngineCardPresenter(this);
        return new JudgePresenter(this);
    }


    @Override
    public void onEngineCardSuccess(EngineCardBean cards) {
        LogoutUtil.checkStatus(cards.getMsg());
        if ("0".equals(cards.getCode())) {
            engineCardDataBean = cards.getData();
            handler.sendEmptyMessage(22);
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onEngineCardFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(error);
    }

    @Override
    public void onEngineConfigurationFailed(String error) {
        LogoutUtil.checkStatus(error);
        // The dialog is closed here only when the request came from the user's start-engine
        // action.
        if (userClickStartEngine) {
            ProgressDialogUtil.hideProgressDialog(this);
        }
    }

    @Override
    public void onEngineConfigurationSuccess(EngineConfigurationBean data) {
        // A null response is ignored entirely. The raw JSON is cached under ENGINE_INFO before
        // message 25 is posted.
        if (null != data) {
            LogoutUtil.checkStatus(data.msg);
            SharedPreferencesUtil.putStringSp(this, "ENGINE_INFO", gson.toJson(data));
            engineConfigurationBean = data;
            engineConfigurationDataBean = data.data;
            handler.sendEmptyMessage(25);
            if (userClickStartEngine) {
                ProgressDialogUtil.hideProgressDialog(this);
            }
        }
    }

    @Override
    public void onMyEngineCardSuccess(Map<String, Object> map) {
        LogoutUtil.checkStatus((String) map.get("msg"));
        int giftId = -1;
        myCardData = map.get("data");
        if (!"".equals(myCardData)) {
            myEngineCardDataBean = gson.fromJson(myCardData.toString(), ShowMyEngineCardBean.DataBean.class);
            if (null != myEngineCardDataBean) {
                giftId = myEngineCardDataBean.getGpuPlanId();
                int myCardPlanId = myEngineCardDataBean.getCardPlan();
                SharedPreferencesUtil.putIntSp(this, "MY_ENGINE_CARD_PLAN_ID", giftId);
                remainingTime = myEngineCardDataBean.getRemainTime();
                discounts = myEngineCardDataBean.getDiscounts();
                // If several plans share the card's id, the last match wins. If none match,
                // gpuTime is left unchanged.
                for (int i = 0; i < engineCardDataBean.size(); i++) {
                    if (myCardPlanId == engineCardDataBean.get(i).getId()) {
                        gpuTime = engineCardDataBean.get(i).getGiftGpuTime() + "";
                    }
                }
            }
        }
        // A fresh list is created on every response before getEngineCardList(giftId) runs.
        engineBeanList = new ArrayList<>();
        getEngineCardList(giftId);
        setShowCardPrice(-1);
        ProgressDialogUtil.hideProgressDialog(this);
        // The engine dialog opens only for a user-started request. The flag is cleared so later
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

    @SuppressLint("SetTextI18n")
    @Override
    public void onShowOptionsSuccess(OptionsBean data) {
        // Message 28 is posted before the result is checked, even when data is null.
        handler.sendEmptyMessage(28);
        if (data != null) {
            // Code 7003 shows the insufficient-props toast and starts a purchase. buyId falls back
            // to 3 while onStoreItemsSuccess has not set optionsId, which stays 0 until then.
            if ("7003".equals(data.getCode())) {
                MyToast.showToast(this, getString(R.string.insufficient_props), 0);
                String text = getString(R.string.buy);
                int buyId;
                if (optionsId != 0) {
                    buyId = optionsId;
                } else {
                    buyId = 3;
                }
                buyTools("OPTIONS", text, buyId);
                ((ActivityRecognitionResultBinding) dataBinding).optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
                ((ActivityRecognitionResultBinding) dataBinding).options.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.bg_35_black : R.drawable.bg_35_white));
                ((ActivityRecognitionResultBinding) dataBinding).optionsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.white : R.color.black));
            } else {
                optionsDataStr = BaseUtils.getOptions(data);
                showOptions(optionsDataStr);
            }
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onShowOptionsFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(error);
        MyToast.showToast(this, getString(R.string.network_error), 0);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onShowVariantSuccess(VariantBean data) {
        handler.sendEmptyMessage(28);
        if (data != null) {
            // Same purchase path as options, with 4 as the fallback id when variationId is still
            // 0.
            if ("7003".equals(data.getCode())) {
                MyToast.showToast(this, getString(R.string.insufficient_props), 0);
                String text = getString(R.string.buy);
                int buyId;
                if (variationId != 0) {
                    buyId = variationId;
                } else {
                    buyId = 4;
                }
                buyTools("VARIANT", text, buyId);
                ((ActivityRecognitionResultBinding) dataBinding).variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
                ((ActivityRecognitionResultBinding) dataBinding).variant.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.bg_35_black : R.drawable.bg_35_white));
                ((ActivityRecognitionResultBinding) dataBinding).variantText.setTextColor(ContextCompat
                        .getColor(this, isBlack ? R.color.white : R.color.black));
                // After a failed variant request the variant situation is cleared.
                variantSituation = "";
            } else {
                String variation = BaseUtils.getVariant(data);
                // Both fields receive the same string.
                variationDataStr = variation;
                variationDataStrDM = variation;
                showVariant(variation);
            }
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onShowVariantFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(error);
        MyToast.showToast(this, getString(R.string.network_error), 0);
    }

    @Override
    public void onShowAreaSuccess(AreaBean data) {
        handler.sendEmptyMessage(28);
        if (data != null) {
            LogoutUtil.checkStatus(data.getMsg());
            // Same purchase path with fallback id 1. The area result view is hidden as well.
            if ("7003".equals(data.getCode())) {
                MyToast.showToast(this, getString(R.string.insufficient_props), 0);
                String text = getString(R.string.buy);
                int buyId;
                if (areaId != 0) {
                    buyId = areaId;
                } else {
                    buyId = 1;
                }
                buyTools("AREA", text, buyId);
                ((ActivityRecognitionResultBinding) dataBinding).areaResult.setVisibility(View.GONE);
                ((ActivityRecognitionResultBinding) dataBinding).area.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.bg_35_black : R.drawable.bg_35_white));
                ((ActivityRecognitionResultBinding) dataBinding).areaText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.white : R.color.black));
                ((ActivityRecognitionResultBinding) dataBinding).areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
            } else {
                // The payload is handled as a Map, and showArea receives its Map.toString() text.
                Map<?, ?> map = (Map<?, ?>) data.getData();
                areaDataStr = map.toString();
                showArea(areaDataStr);
            }
        }
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(data.getMsg());
    }

    @Override
    public void onShowAreaFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(error);
        MyToast.showToast(this, getString(R.string.network_error), 0);
        ((ActivityRecognitionResultBinding) dataBinding).areaResult.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean data) {
        // The response and its data are used without null checks. Each count is shown again only
        // while its overlay flag is off: area with showInfluence, options with showGreenMarks,
        // variant with isLabelMode.
        MyStoreItemsBean.DataBean toolsBean = data.getData();
        ((ActivityRecognitionResultBinding) dataBinding).areaNum.setText(BaseUtils.getNum(toolsBean.getArea()));
        ((ActivityRecognitionResultBinding) dataBinding).optionsNum.setText(BaseUtils.getNum(toolsBean.getOptions()));
        ((ActivityRecognitionResultBinding) dataBinding).variantNum.setText(BaseUtils.getNum(toolsBean.getVariation()));
        if (!playBoardHelper.showInfluence)
            ((ActivityRecognitionResultBinding) dataBinding).areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        if (!playBoardHelper.showGreenMarks)
            ((ActivityRecognitionResultBinding) dataBinding).optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        if (!playBoardHelper.isLabelMode)
            ((ActivityRecognitionResultBinding) dataBinding).variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMyStoreItemsFailed(String error) {
    }

    @Override
    public void onShowJudgeSuccess(NewJudgeBean data) {
        // The rule decides which field holds the result. For any rule other than "chinese" or
        // "japanese", nothing is stored, yet firstClick still becomes true.
        if ("0".equals(data.getCode())) {
            if (rule.equals("chinese")) {
                this.judgeBean = data;
                judgeSuccess(data);
            } else if (rule.equals("japanese")) {
                this.judgeBeanJ = data;
                judgeSuccessForJapanese(data);
            }
            firstClick = true;
        } else if ("P1004".equals(data.getCode())) {
            handler.sendEmptyMessage(19);
        } else if ("P1001".equals(data.getCode())) {
            ((ActivityRecognitionResultBinding) dataBinding).illegal.setVisibility(View.VISIBLE);
            ((ActivityRecognitionResultBinding) dataBinding).legitimate.setVisibility(View.GONE);
        } else {
            MyToast.showToast(this, showToast(this, data.getCode()), 0);
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onShowJudgeFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, msg, 1);
        LogoutUtil.checkStatus(msg);
    }

    /**
     * Maps the codes P1000 to P1004 to strings. Every other code returns null.
     */
    public String showToast(Activity context, String code) {
        String result = null;
        switch (code) {
            case "P1000":
                result = context.getString(R.string.please_wait);
                break;
            case "P1001":
                result = context.getString(R.string.your_place);
                break;
            case "P1002":
                result = context.getString(R.string.territorial_disputes);
                break;
            case "P1003":
                result = context.getString(R.string.uncertainty);
                break;
            case "P1004":
                result = context.getString(R.string.judge_streach);
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public void onStoreItemsSuccess(StoreItemsBean data) {
        ProgressDialogUtil.hideProgressDialog(this);
        if (data != null) {
            LogoutUtil.checkStatus(data.getMsg());
            List<StoreItemsBean.DataBean> dataBeanList = data.getData();
            for (int i = 0; i < dataBeanList.size(); i++) {
                switch (dataBeanList.get(i).getName()) {
                    case "options":
                        optionsId = dataBeanList.get(i).getId();
                        break;
                    case "variation":
                        variationId = dataBeanList.get(i).getId();
                        break;
                    case "area":
                        areaId = dataBeanList.get(i).getId();
                        break;
                }
            }
        }
    }

    @Override
    public void onStoreItemsFailed(String error) {
        LogoutUtil.checkStatus(error);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(R.string.network_error), 0);
    }


    /**
     * Gives both views the same width of 10 sp per character of the longer text. For example,
     * texts of 4 and 6 characters both become 60 sp, converted to pixels.
     */
    private void setViewWidth(TextView textView, TextView textView2) {
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        ViewGroup.LayoutParams layoutParams2 = textView2.getLayoutParams();
        int length = textView.getText().toString().length();
        int length2 = textView2.getText().toString().length();
        int i = length > length2 ? length : length2;
        layoutParams.width = PxUtils.sp2px(this, i * 10);
        layoutParams2.width = PxUtils.sp2px(this, i * 10);
        textView.setLayoutParams(layoutParams);
        textView2.setLayoutParams(layoutParams2);
    }


    /**
     * A move only triggers clickForDropOff while topToBottomSlide is set and the board is in label
     * mode.
     */
    public void processMotionMove() {
        if (topToBottomSlide && playBoardHelper.isLabelMode) {
            clickForDropOff();
        }
    }

    @SuppressLint("SetTextI18n")
    public void processMotionUpClick(float x, float y) {
        StoneCoord coord = ((ActivityRecognitionResultBinding) dataBinding).board.getNearestCoord(x, y);
        if (coord != null) {
            placeStone(coord.x, coord.y);
        }
    }

    @Override
    public void saveBoardSuccess(SaveBoardBean data) {
        // The toast appears only when the code is "0" and the data is exactly "success". Other
        // outcomes stay silent.
        if (data != null && "0".equals(data.getCode()) && "success".equals(data.getData())) {
            ToastUtils.u("盘面保存成功");
        }
    }

    @Override
    public void saveBoardFailed(String msg) {

    }

    @Override
    public void onPresenterDestroy() {
        presenter.detachView();
        playPresenter.detach();
        buyToolsPresenter.release();
        toolPresenter.release();
        variantSituation = "";
    }

    @Override
    public void onBackMoveSuccess(BackMoveBean data) {

    }

    @Override
    public void onBackMoveFailed(String msg) {

    }

    @Override
    public void onUploadGamesSuccess(UploadGamesBean data) {

    }

    @Override
    public void onUploadGamesFailed(String error) {

    }

    @Override
    public void onPlaceStoneHighLevelSuccess(PlaceStoneHighLevelBean data) {

    }

    @Override
    public void onPlaceStoneSuccess(PlaceStoneBean data) {

    }

    @Override
    public void onPlaceStoneFailed(String msg) {

    }

    @Override
    public void onUploadChallengeSuccess(UploadChallengeLevelBean data) {

    }

    @Override
    public void onUploadChallengeFailed(String error) {

    }


    @Override
    public void onCreateNewFolderSuccess(CreateNewFolderBean data) {

    }

    @Override
    public void onCreateNewFolderFailed(String error) {

    }

    @Override
    public void onGetSaveBoardFoldersListSuccess(GetSaveBoardFoldersListBean data) {

    }

    @Override
    public void onGetSaveBoardFoldersListFailed(String error) {

    }

    @Override
    public void onDeleteFolderSuccess(DeleteFolderBean data) {

    }

    @Override
    public void onDeleteFolderFailed(String error) {

    }


    @Override
    public void onResume() {
        super.onResume();
        String themeColor = SharedPreferencesUtil.getThemeColor(this);
        isBlack = "THEME_BLACK".equals(themeColor);//判断是否黑超模式
        alreadyLogin = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", false);
        // Messages 20, 28 and 24 are posted only for a logged-in user.
        if (alreadyLogin) {
            handler.sendEmptyMessage(20);
            handler.sendEmptyMessage(28);
            handler.sendEmptyMessage(24);
        }
        // Defaults to 1 when no engine id has been saved.
        planId = SharedPreferencesUtil.getIntSp(this, "MY_USE_ENGINE_ID", 1);
        // Coordinate labels default to BooleanValues.trueValue when the setting has never been
        // saved.
        playBoardHelper.setCoordLabelVisible(((ActivityRecognitionResultBinding) dataBinding).board, SharedPreferencesUtil.getBoolean(this, "SHOW_COORDINATE_ANALYSIS", BooleanValues.trueValue));
    }

    /**
     * Tests the low bit, so negative numbers work too. For -3, -3 & 1 is 1, which gives true,
     * whereas -3 % 2 is -1.
     */
    public boolean isOdd(int num) {
        return (num & 1) != 0;
    }
}
