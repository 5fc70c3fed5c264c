package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.selsato.group_home.entity.HandiListBean;
import com.selsato.group_home.entity.KomiListBean;
import com.selsato.group_home.entity.RuleListBean;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.AnalysisEngineAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.NewJudgeBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.databinding.ActivityRecognitionResultBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.google.gson.Gson;
import com.synera.b_applib.launch.GetGxyLauncher;
import java.util.List;

import picker.AddressPickerView;

import app.presenter.EngineCardPresenter;
import app.presenter.EngineConfigurationPresenter;
import app.presenter.FolderPresenter;
import app.presenter.GoPlayPresenter;
import app.presenter.JudgePresenter;
import app.presenter.MyEngineCardPresenter;
import app.presenter.MyStoreItemsPresenter;
import app.presenter.StoreItemsPresenter;

import app.push.GoBoardController;

import app.callback2.EngineConfigCallback;
import app.callback2.EngineCardView;
import app.callback2.GameBoardCallback;
import app.callback2.JudgeCallback;
import callback.MyEngineCardCallback;
import callback.MyStoreItemsCallback;
import callback.SaveBoardFolderCallback;
import callback.StoreItemsCallback;

@SuppressLint({"NonConstantResourceId"})
public class RecognitionResultActivity extends BaseVActivity<JudgePresenter, ActivityRecognitionResultBinding> implements View.OnClickListener, GameBoardCallback, JudgeCallback,
        MyStoreItemsCallback, StoreItemsCallback, EngineCardView, EngineConfigCallback, MyEngineCardCallback,
        SaveBoardFolderCallback{

    private boolean alreadyLogin;
    private boolean anToRR;
    private boolean toBlackPlayer = true;
    private AlertDialogUtil dialogUtil;
    private String variationDataStrDM;
    private String tryItSituationStrDM;
    private String placeSituationStrDM;
    private EngineCardPresenter engineCardPresenter;
    private MyEngineCardPresenter presenterInUseCard;
    private MyStoreItemsPresenter toolPresenter;
    private GoPlayPresenter playPresenter;
    private FolderPresenter saveBoardPresenter;
    private GetGxyLauncher gxyLauncher;
    private String engineNameDefult;
    private ShowMyEngineCardBean.DataBean myEngineCardDataBean;
    private int lastPlaceCount;
    private int lastTryItLength;
    private boolean setShowAreaBool;
    private boolean setShowVariantBool;
    private int operationSituationIndex;
    private List<String> operationSituationList;
    private boolean userClickStartEngine;
    private int lastNewBranchLength;
    private int uNumber;
    private int planId;
    private boolean myCardIsOpen;
    private boolean myUseCardIsOpen;
    private Object myCardData;
    private EngineConfigurationPresenter presenterEngineConfiguration;
    private EngineConfigurationBean engineConfigurationBean;
    private String gpuTime;
    private double enginePriceDefault;
    private String gpuName;
    private boolean clickModify = false;
    private String komi = "7.5";
    private String rule = "chinese";
    private String isCheckStone = null;
    private StoreItemsPresenter buyToolsPresenter;
    private String variationDataStr;
    private int variationId;
    private NewJudgeBean judgeBean;
    private NewJudgeBean judgeBeanJ;
    private List<String> tryItReviewList;
    private boolean tryingStatus;
    private String boardData;
    private String tryItSituationStr;
    private int whiteEmptyNumber;
    private int blackEmptyNumber;
    private int whiteDieNumber;
    private int blackDieNumber;
    private int whiteCaptureNumber;
    private int blackCaptureNumber;
    private int resultPlaceCount;
    private boolean isNotOver;
    private boolean notIll;
    private String areaDataStr;
    private int areaId;
    private String optionsDataStr;
    private int optionsId;
    private String variantSituation;
    private GoBoardController playBoardHelper;
    private List<EngineConfigurationBean.DataBean> engineConfigurationDataBean;
    private boolean firstClick;
    private Gson gson;
    private List<HandiListBean> handicapKeyBeanList;
    private List<List<KomiListBean>> ruleKeyBeanList;
    private List<List<String>> ruleValueList;
    private List<RuleListBean> ruleNameList;


    private int remainingTime;

    private boolean showDiscountPrice;

    private String mRule = "chinese";
    private String mKomi = "7.5";
    private String mHandicap = "0";
    private boolean fold = false;

    private List<EngineCardBean.DataBean> engineCardDataBean;
    private List<ShowEngineListBean> engineBeanList;
    // Anonymous inner handler created with the activity, so it is bound to the main looper. Queued
    // messages run there only after the current UI callback returns, and each holds a reference to
    // this activity until handled.
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message codes are local to this class. Each case shows a progress dialog before the
            // load or request it starts, except 25 and 28, which request silently.
            switch (msg.what) {

                case 9: {
                    ProgressDialogUtil.showProgressDialog(RecognitionResultActivity.this, true);
                    RecognitionResultActivity.loadSaveBoardFolders(RecognitionResultActivity.this);
                }
                break;
                case 10: {
                    ProgressDialogUtil.showProgressDialog(RecognitionResultActivity.this, true);
                    RecognitionResultActivity.loadMyEngineCards(RecognitionResultActivity.this);
                }
                break;
                case 11: {
                    ProgressDialogUtil.showProgressDialog(RecognitionResultActivity.this, true);
                    RecognitionResultActivity.loadStoreItems(RecognitionResultActivity.this);
                }
                break;
                case 19: {
                    ProgressDialogUtil.showProgressDialog(RecognitionResultActivity.this, true);
                    RecognitionResultActivity.loadEngineCards(RecognitionResultActivity.this);
                }
                break;
                case 20: {
                    ProgressDialogUtil.showProgressDialog(RecognitionResultActivity.this, false);
                    RecognitionResultActivity.getEngineCardPresenter(RecognitionResultActivity.this).getEngineCard();
                }
                break;
                case 22: {
                    int mIndex = SharedPreferencesUtil.getIntSp(RecognitionResultActivity.this, "PLACE_RULE", 0);
                    // The komi string comes from the saved PLACE_RULE index: 0 gives "7.5" and any
                    // other value gives "7.0". The board size is always 19 here.
                    RecognitionResultActivity.getPresenterEngineConfiguration(RecognitionResultActivity.this).getEngineConfiguration(mIndex == 0 ? "7.5" : "7.0", 19);
                    // The dialog appears only when the start-engine button triggered this request,
                    // not when configuration is fetched in the background.
                    if (RecognitionResultActivity.isUserClickStartEngine(RecognitionResultActivity.this))
                        ProgressDialogUtil.showProgressDialog(RecognitionResultActivity.this, true);
                }
                break;
                case 25: {
                    // The user name is read from preferences each time and falls back to "" when
                    // none is stored.
                    RecognitionResultActivity.getPresenterInUseCard(RecognitionResultActivity.this).requestMyEngineCard(SharedPreferencesUtil.getStringSp(RecognitionResultActivity.this, "USER_NAME", ""));
                }
                break;
                case 28: {
                    RecognitionResultActivity.getToolPresenter(RecognitionResultActivity.this).requestMyStoreItems(SharedPreferencesUtil.getStringSp(RecognitionResultActivity.this, "USER_NAME", ""));
                }
                break;
                case 39: {
                    ProgressDialogUtil.showProgressDialog(RecognitionResultActivity.this, true);
                    // The sender must put a non-null Integer in msg.obj. Any other type throws on
                    // the cast, and null throws when unboxed.
                    RecognitionResultActivity.showEngineStatus(RecognitionResultActivity.this, (Integer) msg.obj);
                }
                break;

            }
        }
    };

    // Pass flags for each colour, kept separately for black and white.
    private boolean passBlack, passWhite;

    private String thisClickTool;
    private boolean isPlayMove, isPlayAlternate, isPlayBlack, isPlayWhite, isPlayDelete;
    private boolean isBlack;

    // Shows the purchase dialog with the stored balance appended to the label; the balance is
    // blank if BALANCES was never saved. Confirming hands toolType to onConfirmBuyTools.
    private void buyTools(String toolName, String price, int toolType) {
        dialogUtil.showDialogBuyTools(toolName,
                getString(R.string.myBalance) + SharedPreferencesUtil.getStringSp(this, "BALANCES", ""), price);
        dialogUtil.setOnConfirmClickListener(() -> onConfirmBuyTools(toolType));
        dialogUtil.setOnRechargeClickListener(() -> onRechargeClick());
    }

    // Label mode takes priority: while it is on, stepping back walks the variant even if a try-it
    // session is also active.
    private void clickForLeftOne() {
        if (playBoardHelper.isLabelMode) {
            processClickReviewBackForVariant();
        } else if (tryingStatus) {
            tryItSlideReduce(false);
        }
    }

    // Acts only in label mode with a non-empty variation string. Otherwise the tap is ignored.
    private void clickForDropOff() {
        if (playBoardHelper.isLabelMode) {
            if (variationDataStr != null && !"".equals(variationDataStr)) {
                // Tools and the area and variant overlays are cleared first, and input is
                // disabled, so the replayed variation is not mixed with marks from the previous
                // view.
                resetTools();
                sureClickForShowArea();
                sureClickForShowVariant();
                playBoardHelper.setInteractive(false);
                playBoardHelper.clearVariationStones(((ActivityRecognitionResultBinding) dataBinding).board);
                playBoardHelper.refreshMarks(((ActivityRecognitionResultBinding) dataBinding).board);
                // The move count is the number of comma-separated entries. For example, "a,b,c"
                // gives 3, which selects the drop sound.
                int l = variationDataStr.split(",").length;
                playAudioForDropVariant(l);
                // Try-it mode must start before playMoves so the variation lands on the try-it
                // board, and the same string is then stored as its situation.
                startTryIt();
                playBoardHelper.playMoves(this, ((ActivityRecognitionResultBinding) dataBinding).board, variationDataStr);
                setTryItSituationStr(variationDataStr);
            }
        }

    }

    private List<String> ruleKeyList;
    private AddressPickerView checkRulePickerView;

    private int mRulePosition, mOptions1, mOptions2;
    private List<String> reduceList;
    private int chinaWhiteNumber, chinaBlackNumber;
    private double discounts, discountPrice;

    // The five placement modes are mutually exclusive. Pressing one toggles it and clears the
    // other four, so pressing the active mode again leaves all of them off.
    private void clickForPlayAlternate() {
        setStoneAlpha(BaseUtils.getCurrentAllSituation(playBoardHelper), "", false);
        isPlayAlternate = !isPlayAlternate;
        isPlayWhite = false;
        isPlayBlack = false;
        isPlayMove = false;
        isPlayDelete = false;
        setToolsState();
        // Changing mode drops any stone selected under the previous mode.
        isCheckStone = null;
    }

    private void clickForPlayBlack() {
        // Stone transparency is reset on every mode change.
        setStoneAlpha(BaseUtils.getCurrentAllSituation(playBoardHelper), "", false);
        isPlayBlack = !isPlayBlack;
        isPlayWhite = false;
        isPlayAlternate = false;
        isPlayMove = false;
        isPlayDelete = false;
        setToolsState();
        isCheckStone = null;
    }

    private void clickForPlayWhite() {
        setStoneAlpha(BaseUtils.getCurrentAllSituation(playBoardHelper), "", false);
        isPlayWhite = !isPlayWhite;
        isPlayBlack = false;
        isPlayAlternate = false;
        isPlayMove = false;
        isPlayDelete = false;
        setToolsState();
        isCheckStone = null;
    }

    private void clickForPlayMove() {
        // Unlike the other modes, switching move mode leaves stone transparency untouched.
        isPlayMove = !isPlayMove;
        isPlayWhite = false;
        isPlayAlternate = false;
        isPlayBlack = false;
        isPlayDelete = false;
        setToolsState();
        isCheckStone = null;
    }

    private void clickForPlayDelete() {
        setStoneAlpha(BaseUtils.getCurrentAllSituation(playBoardHelper), "", false);
        isPlayDelete = !isPlayDelete;
        isPlayWhite = false;
        isPlayAlternate = false;
        isPlayMove = false;
        isPlayBlack = false;
        setToolsState();
        isCheckStone = null;
    }

    // Switches to the photo-correction tab. Overlays and triangles are turned off, the other tabs'
    // icons and labels are reset to the colours of the current light or dark theme, and every
    // result, tool and analysis panel is hidden.
    private void clickForPz_1() {
        restoreFoldBoardView();
        setStoneAlpha(BaseUtils.getCurrentAllSituation(playBoardHelper), "", false);
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();
        playBoardHelper.clearTriangleStones(((ActivityRecognitionResultBinding) dataBinding).board);
        playBoardHelper.setShowTriangles(false);
        ((ActivityRecognitionResultBinding) dataBinding).pz2Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.icon_pz2_black : R.mipmap.icon_pz2));
        ((ActivityRecognitionResultBinding) dataBinding).pz3Img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_pz3));
        ((ActivityRecognitionResultBinding) dataBinding).pz4Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.icon_pz4_black : R.mipmap.icon_pz4));
        ((ActivityRecognitionResultBinding) dataBinding).pz5Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.icon_pz5_black : R.mipmap.icon_pz5));
        ((ActivityRecognitionResultBinding) dataBinding).pz2Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.textColorPrimaryDark : R.color.resultBlack));
        ((ActivityRecognitionResultBinding) dataBinding).pz3Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.textColorPrimaryDark : R.color.resultBlack));
        ((ActivityRecognitionResultBinding) dataBinding).pz4Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.textColorPrimaryDark : R.color.resultBlack));
        ((ActivityRecognitionResultBinding) dataBinding).pz5Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.textColorPrimaryDark : R.color.resultBlack));
        ((ActivityRecognitionResultBinding) dataBinding).boardLin.setBackgroundColor(ContextCompat.getColor(this, isBlack ? R.color.primary : R.color.primaryLight));
        // The board container gets the correction-tab height and weight before the correction
        // panel becomes visible.
        BaseUtils.setPzHeightWeight(((ActivityRecognitionResultBinding) dataBinding).boardLin, true);
        ((ActivityRecognitionResultBinding) dataBinding).pz1Img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_pz1));
        ((ActivityRecognitionResultBinding) dataBinding).pz1Tv.setTextColor(ContextCompat.getColor(this, R.color.bottomIconSelect));
        ((ActivityRecognitionResultBinding) dataBinding).pzPhotoLin.setVisibility(View.VISIBLE);
        ((ActivityRecognitionResultBinding) dataBinding).ruleLin.setVisibility(View.GONE);
        ((ActivityRecognitionResultBinding) dataBinding).areaResult.setVisibility(View.GONE);
        ((ActivityRecognitionResultBinding) dataBinding).result.setVisibility(View.GONE);
        ((ActivityRecognitionResultBinding) dataBinding).notOver.setVisibility(View.GONE);
        ((ActivityRecognitionResultBinding) dataBinding).toolLin.setVisibility(View.GONE);
        ((ActivityRecognitionResultBinding) dataBinding).arrowLin.setVisibility(View.GONE);
        ((ActivityRecognitionResultBinding) dataBinding).toPlayer.setVisibility(View.GONE);
        ((ActivityRecognitionResultBinding) dataBinding).progressLayout.resultLin.setVisibility(View.GONE);
        ((ActivityRecognitionResultBinding) dataBinding).checkGpuLin.setVisibility(View.GONE);
        ((ActivityRecognitionResultBinding) dataBinding).startAnalysis.setVisibility(View.GONE);
        ((ActivityRecognitionResultBinding) dataBinding).revoke.setVisibility(View.GONE);
        ((ActivityRecognitionResultBinding) dataBinding).toolLinPz2.setVisibility(View.GONE);
        ((ActivityRecognitionResultBinding) dataBinding).legitimate.setVisibility(View.GONE);
        resetUpdateBtn();
    }

    // Turns off area, options and variant display and resets their buttons to the unselected look.
    private void clearToolEffect() {
        isShowNum();
        ((ActivityRecognitionResultBinding) dataBinding).areaResult.setVisibility(View.GONE);
        ((ActivityRecognitionResultBinding) dataBinding).result.setVisibility(View.GONE);
        playBoardHelper.setShowArea(false);
        playBoardHelper.setShowOptions(false);
        playBoardHelper.setShowVariant(false);
        playBoardHelper.setShowTriangles(false);
        playBoardHelper.refreshMarks(((ActivityRecognitionResultBinding) dataBinding).board);
        variantSituation = "";
        ((ActivityRecognitionResultBinding) dataBinding).variant.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.options_bg_black : R.drawable.options_bg));
        ((ActivityRecognitionResultBinding) dataBinding).variantText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.textColorPrimaryDark : R.color.resultBlack));
        ((ActivityRecognitionResultBinding) dataBinding).area.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.options_bg_black : R.drawable.options_bg));
        ((ActivityRecognitionResultBinding) dataBinding).areaText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.textColorPrimaryDark : R.color.resultBlack));
        ((ActivityRecognitionResultBinding) dataBinding).options.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.options_bg_black : R.drawable.options_bg));
        ((ActivityRecognitionResultBinding) dataBinding).optionsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.textColorPrimaryDark : R.color.resultBlack));
    }

    private void clickForMoreRule() {
        ((ActivityRecognitionResultBinding) dataBinding).moreRule.setSelected(true);
        ((ActivityRecognitionResultBinding) dataBinding).chinaRule.setSelected(false);
        ((ActivityRecognitionResultBinding) dataBinding).jakRule.setSelected(false);
        // The rule picker is anchored to the "more rules" button.
        checkRulePickerView.show(((ActivityRecognitionResultBinding) dataBinding).moreRule);
    }

    private void clickForJakRule() {
        ((ActivityRecognitionResultBinding) dataBinding).jakRule.setSelected(true);
        ((ActivityRecognitionResultBinding) dataBinding).chinaRule.setSelected(false);
        ((ActivityRecognitionResultBinding) dataBinding).moreRule.setSelected(false);
        ((ActivityRecognitionResultBinding) dataBinding).jjqView1.setVisibility(View.VISIBLE);
        ((ActivityRecognitionResultBinding) dataBinding).jjqView2.setVisibility(View.VISIBLE);
        // Japanese scoring uses 6.5 komi. These fields stay in step with the rule toggles.
        komi = "6.5";
        rule = "japanese";
        ((ActivityRecognitionResultBinding) dataBinding).result.setVisibility(View.GONE);
        // The Japanese judgement is cached in judgeBeanJ. Only the first switch with no cached
        // result sends message 19; later switches redraw from the cache.
        if (judgeBeanJ == null) {
            handler.sendEmptyMessage(19);
        } else {
            judgeSuccessForJapanese(judgeBeanJ);
        }
    }

    private void clickForChinaRule() {
        ((ActivityRecognitionResultBinding) dataBinding).black.setVisibility(View.VISIBLE);
        ((ActivityRecognitionResultBinding) dataBinding).white.setVisibility(View.VISIBLE);
        ((ActivityRecognitionResultBinding) dataBinding).japaneseLin1.setVisibility(View.GONE);
        ((ActivityRecognitionResultBinding) dataBinding).japaneseLin2.setVisibility(View.GONE);
        ((ActivityRecognitionResultBinding) dataBinding).chinaRule.setSelected(true);
        ((ActivityRecognitionResultBinding) dataBinding).jakRule.setSelected(false);
        ((ActivityRecognitionResultBinding) dataBinding).moreRule.setSelected(false);
        ((ActivityRecognitionResultBinding) dataBinding).jjqView1.setVisibility(View.GONE);
        ((ActivityRecognitionResultBinding) dataBinding).jjqView2.setVisibility(View.GONE);
        // These restore the field defaults, 7.5 komi under Chinese rules.
        komi = "7.5";
        rule = "chinese";
        ((ActivityRecognitionResultBinding) dataBinding).result.setVisibility(View.GONE);
        // The Chinese judgement is cached separately in judgeBean, so switching rules back and
        // forth never mixes the two results.
        if (judgeBean == null) {
            handler.sendEmptyMessage(19);
        } else {
            judgeSuccess(judgeBean);
        }
    }


    private boolean bottomToTopSlide;
    private boolean leftToRightSlide;
    private boolean rightToLeftSlide;
    private float mFlingBeginX, mFlingBeginY, mFlingEndX, mFlingEndY;


    private BottomSheetDialogUtil bottomSheetDialogUtil;
    private String mRoad;
    private boolean toWhitePlayer;
    private List<String> owner;
    private boolean topToBottomSlide;
    private boolean isRevokeLeft;

    @SuppressLint("SetTextI18n")
    private void checkEngineDialog() {
        // Nothing is shown until the engine list has been loaded.
        if (engineBeanList == null) return;
        // The flag is stored as soon as the list opens, before the user picks an engine.
        SharedPreferencesUtil.putBoolean(this, "IS_START_ENGINE", true);
        // Inflated with no parent, so the layout's root layout parameters are ignored and the
        // bottom sheet sizes the view.
        View engineView = LayoutInflater.from(this).inflate(R.layout.engine_list, null);
        TextView tips = engineView.findViewById(R.id.tips);
        RecyclerView dialogRecyclerView = engineView.findViewById(R.id.dialog_recyclerView);
        tips.setText(getString(R.string.cloudModel));
        dialogRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        AnalysisEngineAdapter analysisEngineAdapter = new AnalysisEngineAdapter(this);
        analysisEngineAdapter.setList(engineBeanList);
        dialogRecyclerView.setAdapter(analysisEngineAdapter);
        bottomSheetDialogUtil.init(this, engineView).show();

        analysisEngineAdapter.setClickListener(this::onEngineItemClicked);
    }


    private void clickForCheckEngineDialog() {
        // Continues only when the login check returns true.
        if (BaseUtils.loginInterceptor(this)) {
            handler.sendEmptyMessage(22);
            // Set after posting message 22 but still before it runs, because the handler runs on
            // this thread only after this click returns. Message 22 reads this flag to decide
            // whether to show the progress dialog.
            userClickStartEngine = true;
        }
    }

}
