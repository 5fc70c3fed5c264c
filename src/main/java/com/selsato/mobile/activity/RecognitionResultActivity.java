/*
 * Hosts the screen that shows a Go position read from a photo and lets the user correct it, judge
 * it, try moves on it, or send it on for analysis or saving. The recognised position arrives as
 * JSON in the RESULT_KIFU extra and seeds operationSituationList. That list is a history of
 * comma-separated move strings, and operationSituationIndex marks the entry on the board; each
 * edit drops the redo tail and pushes a new entry. Try-it moves are kept apart: tryItSituationStr
 * holds the moves shown, tryItSituationStrDM the full tried sequence, and tryItReviewList the
 * moves stepped back over; variations use variationDataStr, variationDataStrDM and reduceList the
 * same way. Network work is queued through the handler's message codes to presenters whose
 * callbacks cache results, so resetTools must clear the area, options and variation caches
 * whenever the position changes. initView must run before initData, which uses the board
 * controller, gson and lists that initView creates.
 */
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

import pickerview.AddressPickerView;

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
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.SaveBoardFolderCallback;
import app.callback2.StoreItemsCallback;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.PxUtils;
import java.util.ArrayList;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResult;
import com.blankj.utilcode.util.StringUtils;
import com.selsato.mobile.bean.KifuSaveEntity;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.SoftKeyboardListener;
import com.selsato.mobile.utils.VoiceUtil;
import java.util.HashMap;
import java.util.Map;
import app.rules.RuleRepository;
import app.event.EventMessage;
import app.analysis.AnalysisOptions;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.utils.NumberFormatUtil;
import android.widget.LinearLayout;
import com.selsato.mobile.bean.AreaBean;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import android.content.Intent;
import com.selsato.selsato_enum.AnalysisType;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ToAnalysisDataBean;
import com.selsato.mobile.utils.NumberFractionUtil;
import com.selsato.mobile.utils.LogUtil;
import app.callback2.CourseUserDispatcher;
import android.widget.Toast;
import com.selsato.group_home.kifu_record.v.KifuInfoActivity;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.RecognitionResultDataBean;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.EngineUtil;
import com.selsato.mobile.utils.TimePickerUtil;
import java.util.Arrays;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.RoundImgUtil;
import app.analysis.AnalysisOptionsPicker;
import app.event.EventBus;
import android.app.Activity;
import com.blankj.utilcode.util.ToastUtils;
import com.selsato.mobile.bean.BackMoveBean;
import com.selsato.mobile.bean.CreateNewFolderBean;
import com.selsato.mobile.bean.DeleteFolderBean;
import com.selsato.mobile.bean.GetSaveBoardFoldersListBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.PlaceStoneBean;
import com.selsato.mobile.bean.PlaceStoneHighLevelBean;
import com.selsato.mobile.bean.SaveBoardBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.UploadChallengeLevelBean;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.bean.VariantBean;
import app.sound.BooleanValues;

@SuppressLint({"NonConstantResourceId"})
public class RecognitionResultActivity extends BaseVActivity<JudgePresenter, ActivityRecognitionResultBinding> implements View.OnClickListener, GameBoardCallback, JudgeCallback,
        MyStoreItemsCallback, StoreItemsCallback, EngineCardView, EngineConfigCallback, MyEngineCardCallback,
        SaveBoardFolderCallback{

    // Read from the ALREADY_LOGIN preference in initData and onResume. It decides whether the
    // remaining-use counters of the paid tools are shown, and whether onResume starts the engine
    // and tool-count requests.
    private boolean alreadyLogin;
    // Set from the AN_TO_RR_FOR_AN extra. When true, the pz3 to pz5 tabs are hidden, the pz6
    // button is shown instead, and the arrow row stays hidden on every tab.
    private boolean anToRR;
    // Side to move chosen by the user; black is the default. toBlackPlay and toWhitePlay keep this
    // and toWhitePlayer opposite. Both flags steer sortSituation and the pl value passed on for
    // saving and analysis.
    private boolean toBlackPlayer = true;
    private AlertDialogUtil dialogUtil;
    // Full variation as last received from the server. variationDataStr is cut back from it while
    // stepping, and setProgressNumberForVariant compares against its entry count to disable the
    // forward button.
    private String variationDataStrDM;
    // Full tried sequence, kept while tryItSituationStr is stepped back, so the forward button and
    // forward swipes know how far they may go.
    private String tryItSituationStrDM;
    // Position string read after each edit tap in placeStone, whether or not the stone took.
    private String placeSituationStrDM;
    private EngineCardPresenter engineCardPresenter;
    private MyEngineCardPresenter presenterInUseCard;
    private MyStoreItemsPresenter toolPresenter;
    private GoPlayPresenter playPresenter;
    private FolderPresenter saveBoardPresenter;
    private GetGxyLauncher gxyLauncher;
    private String engineNameDefult;
    private ShowMyEngineCardBean.DataBean myEngineCardDataBean;
    // resultPlaceCount as it was before the latest slider release, so onProgressNumberChanged
    // knows how many single steps to replay.
    private int lastPlaceCount;
    // Try-it length when the finger went down. Swipe targets are measured from this snapshot, not
    // from the length reached during the swipe.
    private int lastTryItLength;
    private boolean setShowAreaBool;
    private boolean setShowVariantBool;
    // Index into operationSituationList of the shown position. Every history edit puts it on the
    // last entry; undo and redo move it.
    private int operationSituationIndex;
    // History of edited positions, each a full comma-separated move string in play order. A -1
    // entry stands for a removed stone, kept so that later entries keep their colour.
    private List<String> operationSituationList;
    // Set when the user asks for the engine list. The message 22 chain then shows the progress
    // dialog, and once the my-card response arrives the list opens and this flag is cleared.
    private boolean userClickStartEngine;
    // Variation length when the finger went down; variation swipes measure their target from it.
    private int lastNewBranchLength;
    // Number of points the last judge marked U. A non-zero count shows the not-over panel instead
    // of a result.
    private int uNumber;
    private int planId;
    private boolean myCardIsOpen;
    private boolean myUseCardIsOpen;
    // Raw data value from the my-card response. The empty string means no card, which changes both
    // the price display and how engine prices are discounted.
    private Object myCardData;
    private EngineConfigurationPresenter presenterEngineConfiguration;
    private EngineConfigurationBean engineConfigurationBean;
    private String gpuTime;
    private double enginePriceDefault;
    private String gpuName;
    // Set by any edit tool button. When set and TO_CAMERA_TYPE is 0, pz6 passes on the corrected
    // position instead of the recognised one.
    private boolean clickModify = false;
    // Komi and rule sent with the judge request. The rule buttons set them as pairs: 7.5 with
    // chinese, 6.5 with japanese.
    private String komi = "7.5";
    private String rule = "chinese";
    // Point picked by the first tap of the move tool, or null when none is picked; the second tap
    // moves that stone.
    private String isCheckStone = null;
    private StoreItemsPresenter buyToolsPresenter;
    // Variation currently shown, possibly shorter than variationDataStrDM after stepping back.
    // Null means the next variant click must fetch it again.
    private String variationDataStr;
    private int variationId;
    // Judge results cached per rule: chinese in judgeBean, japanese in judgeBeanJ. Every edit to
    // the position sets both to null, so the next rule tap asks the server again.
    private NewJudgeBean judgeBean;
    private NewJudgeBean judgeBeanJ;
    // Try-it moves stepped back over, with the last one removed at the end of the list, so
    // stepping forward replays them in order.
    private List<String> tryItReviewList;
    private boolean tryingStatus;
    // Raw RESULT_KIFU JSON. When it is non-null, the analysis tools also require a side to move.
    // pz6 passes it on unchanged unless the position was edited.
    private String boardData;
    // Try-it moves on the board after the base position, comma-separated; the empty string when
    // none are tried.
    private String tryItSituationStr;
    // Japanese counting figures filled by judgeSuccessForJapanese. The capture stepper callbacks
    // reuse them to redraw the score.
    private int whiteEmptyNumber;
    private int blackEmptyNumber;
    private int whiteDieNumber;
    private int blackDieNumber;
    private int whiteCaptureNumber;
    private int blackCaptureNumber;
    // Number of try-it moves shown, as last set by the slider or by setTryItSituationStr.
    private int resultPlaceCount;
    // True when the last judge had U points. clickForPz_3 uses it to choose between the result
    // panel and the not-over panel.
    private boolean isNotOver;
    // Set from the TO_AN_BUT_NOT_LEGAL extra. Together with anToRR, it disables pz6 and hides the
    // save icon.
    private boolean notIll;
    // Cached area response text, parsed again by showArea. Null means an area click must request
    // it again; optionsDataStr below works the same way for options.
    private String areaDataStr;
    private int areaId;
    private String optionsDataStr;
    private int optionsId;
    // Variation moves appended after the board position for area and variant requests, and counted
    // in the side-to-move parity in showArea. It is empty when no variation is shown.
    private String variantSituation = "";
    //落子
    private GoBoardController playBoardHelper;
    // Engine configurations from the last response. Indexes in the engine dialog refer to this
    // list, in the same order as engineBeanList.
    private List<EngineConfigurationBean.DataBean> engineConfigurationDataBean;
    // Set after the first successful judge. Before that, the judge tab hides both result panels.
    private boolean firstClick;
    private Gson gson;
    // Rule tables for the current board size from RuleRepository. refreshManual reloads them when
    // the rule changes, and setQF indexes handicapKeyBeanList and ruleKeyBeanList with the picker
    // choices.
    private List<HandiListBean> handicapKeyBeanList;
    private List<List<KomiListBean>> ruleKeyBeanList;
    private List<List<String>> ruleValueList;
    private List<RuleListBean> ruleNameList;


    // Remaining time on the user's engine card, from the last my-card response.
    private int remainingTime;

    // True when the chosen engine's remaining time equals remainingTime as text. setShowCardPrice
    // then shows the time instead of a price.
    private boolean showDiscountPrice;

    // Rule, komi and handicap chosen in the analysis options picker. Unlike rule and komi above,
    // these values go into the saved kifu and the analysis hand-off.
    private String mRule = "chinese";
    private String mKomi = "7.5";
    private String mHandicap = "0";
    // Set by adjustFoldLayout when the layout is folded. The judge, review and engine tabs then
    // shrink the board, and restoreFoldBoardView undoes that at the start of each tab.
    private boolean fold = false;

    // Engine cards from the card request. They supply the cheapest purchasable discount and the
    // gift time of the user's card plan.
    private List<EngineCardBean.DataBean> engineCardDataBean;
    //权益卡
    private List<ShowEngineListBean> engineBeanList;
    // Runs queued work on the main thread by message code. Codes 9, 10, 11 and 19 show a progress
    // dialog and request area, options, variant or judge. Codes 20, 22 and 25 form the engine
    // chain (cards, configurations, my card), and each success posts the next code. Code 28
    // refreshes the tool counts, and 39 buys the tool whose id is in obj. Other codes are ignored.
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 9: {
                    ProgressDialogUtil.showProgressDialog(RecognitionResultActivity.this, true);
                    requestShowArea();
                }
                break;
                case 10: {
                    ProgressDialogUtil.showProgressDialog(RecognitionResultActivity.this, true);
                    requestShowOptions();
                }
                break;
                case 11: {
                    ProgressDialogUtil.showProgressDialog(RecognitionResultActivity.this, true);
                    requestShowVariant();
                }
                break;
                case 19: {
                    ProgressDialogUtil.showProgressDialog(RecognitionResultActivity.this, true);
                    requestJudge();
                }
                break;
                case 20: {
                    ProgressDialogUtil.showProgressDialog(RecognitionResultActivity.this, false);
                    engineCardPresenter.getEngineCard();
                }
                break;
                case 22: {
                    // The PLACE_RULE index picks the komi sent with the engine request: 0 gives
                    // 7.5 and any other value 7.0, always for 19 lines.
                    int mIndex = SharedPreferencesUtil.getIntSp(RecognitionResultActivity.this, "PLACE_RULE", 0);
                    presenterEngineConfiguration.getEngineConfiguration(mIndex == 0 ? "7.5" : "7.0", 19);
                    // Only a user-started request shows the dialog; the configuration callbacks
                    // hide it under the same check.
                    if (userClickStartEngine)
                        ProgressDialogUtil.showProgressDialog(RecognitionResultActivity.this, true);
                }
                break;
                case 25: {
                    presenterInUseCard.requestMyEngineCard(SharedPreferencesUtil.getStringSp(RecognitionResultActivity.this, "USER_NAME", ""));
                }
                break;
                case 28: {
                    toolPresenter.requestMyStoreItems(SharedPreferencesUtil.getStringSp(RecognitionResultActivity.this, "USER_NAME", ""));
                }
                break;
                case 39: {
                    ProgressDialogUtil.showProgressDialog(RecognitionResultActivity.this, true);
                    // obj carries the tool id as an Integer, put there by onConfirmBuyTools.
                    onBuyTools((Integer) msg.obj);
                }
                break;

            }
        }
    };

    // Record whether situationToBlack or situationToWhite added a pass, so the opposite call can
    // roll that pass back instead of adding another. placeStone clears both after each edit.
    private boolean passBlack, passWhite;

    // Last analysis tool tapped, as OPTIONS, AREA or VARIANT. setToolsEffect reapplies it after a
    // purchase.
    private String thisClickTool;
    // Edit tool modes; the click handlers keep at most one of them on.
    private boolean isPlayMove, isPlayAlternate, isPlayBlack, isPlayWhite, isPlayDelete;
    // Dark theme flag, which picks between paired drawables and colours throughout the screen.
    private boolean isBlack;

    private void buyTools(String toolName, String price, int toolType) {
        // Shows the purchase dialog with the balance stored under BALANCES. Confirming queues
        // message 39 for toolType; recharging opens the recharge screen.
        dialogUtil.showDialogBuyTools(toolName,
                getString(R.string.myBalance) + SharedPreferencesUtil.getStringSp(this, "BALANCES", ""), price);
        dialogUtil.setOnConfirmClickListener(() -> onConfirmBuyTools(toolType));
        dialogUtil.setOnRechargeClickListener(() -> onRechargeClick());
    }

    private void clickForLeftOne() {
        // In label mode the back button steps the variation back; otherwise, in try-it mode, it
        // steps the tried moves back. In any other state it does nothing.
        if (playBoardHelper.isLabelMode) {
            processClickReviewBackForVariant();
        } else if (tryingStatus) {
            tryItSlideReduce(false);
        }
    }

    private void clickForDropOff() {
        // Runs on a downward swipe in label mode and turns the shown variation into try-it moves.
        if (playBoardHelper.isLabelMode) {
            if (variationDataStr != null && !"".equals(variationDataStr)) {
                // Copied first, because resetTools below sets variationDataStr to null.
                String variation = variationDataStr;
                resetTools();
                sureClickForShowArea();
                // Hiding the variant turns label mode off, so startTryIt below does not replay the
                // variation; the moves are played once, just after it.
                sureClickForShowVariant();
                playBoardHelper.setInteractive(false);
                playBoardHelper.clearVariationStones(dataBinding.board);
                playBoardHelper.refreshMarks(dataBinding.board);
                int l = variation.split(",").length;
                // The sound depends on the number of moves; for example, five to seven moves share
                // one sound.
                playAudioForDropVariant(l);
                startTryIt();
                playBoardHelper.playMoves(this, dataBinding.board, variation);
                setTryItSituationStr(variation);
            }
        }

    }

    private List<String> ruleKeyList;
    // Picker built by initRulePicker and shown by the more-rules button.
    private AddressPickerView checkRulePickerView;

    // Current picker choices: the rule position and the two option indexes returned by the
    // analysis options event.
    private int mRulePosition, mOptions1, mOptions2;
    // Variation moves stepped back over, each stored with its leading comma so it can be appended
    // straight back. A new list is made for each variation shown.
    private List<String> reduceList;
    // Chinese totals saved by startJudge; judgeSuccessForJapanese uses them to set the capture
    // steppers.
    private int chinaWhiteNumber, chinaBlackNumber;
    // Card discount factor and the discounted monthly price; a factor of 0.8 on a price of 50
    // gives 40.
    private double discounts, discountPrice;

    private void clickForPlayAlternate() {
        // Redraws the position at full opacity, which drops any stone picked by the move tool.
        // Then it toggles alternate mode, turns the other modes off, and clears the pick. In
        // alternate mode each tap plays as the next move in turn.
        setStoneAlpha(BaseUtils.getCurrentAllSituation(playBoardHelper), "", false);
        isPlayAlternate = !isPlayAlternate;
        isPlayWhite = false;
        isPlayBlack = false;
        isPlayMove = false;
        isPlayDelete = false;
        setToolsState();
        isCheckStone = null;
    }

    private void clickForPlayBlack() {
        // Same reset, but toggles black mode. In black mode placeStone inserts a pass whenever
        // white would be next, so every tap lands a black stone.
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
        // Mirror of black mode: each tap lands a white stone, with a pass inserted whenever black
        // would be next.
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
        // Toggles move mode without redrawing the board. The next two board taps pick and drop a
        // stone in moveStoneUpClick.
        isPlayMove = !isPlayMove;
        isPlayWhite = false;
        isPlayAlternate = false;
        isPlayBlack = false;
        isPlayDelete = false;
        setToolsState();
        isCheckStone = null;
    }

    private void clickForPlayDelete() {
        // Toggles delete mode; a board tap then blanks the tapped stone in deleteStoneUpClick.
        setStoneAlpha(BaseUtils.getCurrentAllSituation(playBoardHelper), "", false);
        isPlayDelete = !isPlayDelete;
        isPlayWhite = false;
        isPlayAlternate = false;
        isPlayMove = false;
        isPlayBlack = false;
        setToolsState();
        isCheckStone = null;
    }

    private void clickForPz_1() {
        // Photo tab. It shows the photo, hides every other panel and overlay, and turns all edit
        // modes off.
        restoreFoldBoardView();
        setStoneAlpha(BaseUtils.getCurrentAllSituation(playBoardHelper), "", false);
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();
        playBoardHelper.clearTriangleStones(dataBinding.board);
        playBoardHelper.setShowTriangles(false);
        // The other tab buttons get their theme look here; pz1 gets the selected look further
        // down.
        dataBinding.pz2Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.icon_pz2_black : R.mipmap.icon_pz2));
        dataBinding.pz3Img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_pz3));
        dataBinding.pz4Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.icon_pz4_black : R.mipmap.icon_pz4));
        dataBinding.pz5Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.icon_pz5_black : R.mipmap.icon_pz5));
        dataBinding.pz2Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.textColorPrimaryDark : R.color.resultBlack));
        dataBinding.pz3Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.textColorPrimaryDark : R.color.resultBlack));
        dataBinding.pz4Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.textColorPrimaryDark : R.color.resultBlack));
        dataBinding.pz5Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.textColorPrimaryDark : R.color.resultBlack));
        dataBinding.boardLin.setBackgroundColor(ContextCompat.getColor(this, isBlack ? R.color.primary : R.color.primaryLight));
        BaseUtils.setPzHeightWeight(dataBinding.boardLin, true);
        dataBinding.pz1Img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_pz1));
        dataBinding.pz1Tv.setTextColor(ContextCompat.getColor(this, R.color.bottomIconSelect));
        dataBinding.pzPhotoLin.setVisibility(View.VISIBLE);
        dataBinding.ruleLin.setVisibility(View.GONE);
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);
        dataBinding.notOver.setVisibility(View.GONE);
        dataBinding.toolLin.setVisibility(View.GONE);
        dataBinding.arrowLin.setVisibility(View.GONE);
        dataBinding.toPlayer.setVisibility(View.GONE);
        dataBinding.progressLayout.resultLin.setVisibility(View.GONE);
        dataBinding.checkGpuLin.setVisibility(View.GONE);
        dataBinding.startAnalysis.setVisibility(View.GONE);
        dataBinding.revoke.setVisibility(View.GONE);
        dataBinding.toolLinPz2.setVisibility(View.GONE);
        dataBinding.legitimate.setVisibility(View.GONE);
        resetUpdateBtn();
    }

    // Turns off area, options and variant display and resets their buttons to the unselected look.
    private void clearToolEffect() {
        isShowNum();
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);
        playBoardHelper.setShowInfluence(false);
        playBoardHelper.setShowGreenMarks(false);
        playBoardHelper.setLabelMode(false);
        playBoardHelper.setShowTriangles(false);
        playBoardHelper.refreshMarks(dataBinding.board);
        // Also clears variantSituation, so later area and variant requests use the board position
        // alone.
        variantSituation = "";
        dataBinding.variant.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.options_bg_black : R.drawable.options_bg));
        dataBinding.variantText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.textColorPrimaryDark : R.color.resultBlack));
        dataBinding.area.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.options_bg_black : R.drawable.options_bg));
        dataBinding.areaText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.textColorPrimaryDark : R.color.resultBlack));
        dataBinding.options.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.options_bg_black : R.drawable.options_bg));
        dataBinding.optionsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.textColorPrimaryDark : R.color.resultBlack));
    }

    private void clickForMoreRule() {
        // Marks the more-rules button selected and opens the picker under it. rule and komi are
        // not changed here.
        dataBinding.moreRule.setSelected(true);
        dataBinding.chinaRule.setSelected(false);
        dataBinding.jakRule.setSelected(false);
        checkRulePickerView.show(dataBinding.moreRule);
    }

    private void clickForJakRule() {
        // Switches to japanese with komi 6.5 and shows the capture steppers. It then draws the
        // cached Japanese judge, or queues message 19 when none is cached.
        dataBinding.jakRule.setSelected(true);
        dataBinding.chinaRule.setSelected(false);
        dataBinding.moreRule.setSelected(false);
        dataBinding.jjqView1.setVisibility(View.VISIBLE);
        dataBinding.jjqView2.setVisibility(View.VISIBLE);
        komi = "6.5";
        rule = "japanese";
        dataBinding.result.setVisibility(View.GONE);
        if (judgeBeanJ == null) {
            handler.sendEmptyMessage(19);
        } else {
            judgeSuccessForJapanese(judgeBeanJ);
        }
    }

    private void clickForChinaRule() {
        // Switches to chinese with komi 7.5, restores the Chinese result rows and hides the
        // steppers. It then draws the cached Chinese judge or queues a new one.
        dataBinding.black.setVisibility(View.VISIBLE);
        dataBinding.white.setVisibility(View.VISIBLE);
        dataBinding.japaneseLin1.setVisibility(View.GONE);
        dataBinding.japaneseLin2.setVisibility(View.GONE);
        dataBinding.chinaRule.setSelected(true);
        dataBinding.jakRule.setSelected(false);
        dataBinding.moreRule.setSelected(false);
        dataBinding.jjqView1.setVisibility(View.GONE);
        dataBinding.jjqView2.setVisibility(View.GONE);
        komi = "7.5";
        rule = "chinese";
        dataBinding.result.setVisibility(View.GONE);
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

    // Opens the engine list in a bottom sheet and does nothing while engineBeanList is null. It
    // also stores IS_START_ENGINE as true. A row tap goes to onEngineItemClicked.
    @SuppressLint("SetTextI18n")
    private void checkEngineDialog() {
        if (engineBeanList == null) return;
        SharedPreferencesUtil.putBoolean(this, "IS_START_ENGINE", true);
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
        // After the login check, starts the chain at message 22 (configurations, then my card).
        // The flag is set after posting, but the message runs only after this click returns on the
        // main thread, so the chain still sees it and opens the list at the end.
        if (BaseUtils.loginInterceptor(this)) {
            handler.sendEmptyMessage(22);
            userClickStartEngine = true;
        }
    }

    private void clickForPz_2() {
        // Edit tab. It leaves try-it, hides the overlays, and shows the edit tools and undo
        // buttons. Then it checks the shown history entry for illegal points, which needs at least
        // one entry in the history.
        restoreFoldBoardView();
        closeTryIt();
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();
        playBoardHelper.clearTriangleStones(dataBinding.board);
        playBoardHelper.setShowTriangles(false);
        dataBinding.pz1Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic1h : R.drawable.pic1w));
        dataBinding.pz3Img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pic3h));
        dataBinding.pz4Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic4h : R.drawable.pic4w));
        dataBinding.pz5Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic5h : R.drawable.pic5w));
        dataBinding.pz1Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.pz3Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.pz4Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.pz5Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.boardLin.setBackgroundColor(ContextCompat.getColor(this, isBlack ? R.color.rr_bg_black : R.color.rr_bg_white));
        BaseUtils.setPzHeightWeight(dataBinding.boardLin, true);
        dataBinding.pz2Img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pic2_selected));
        dataBinding.pz2Tv.setTextColor(ContextCompat.getColor(this, R.color.A_FFAA17));
        dataBinding.arrow2.setVisibility(View.VISIBLE);
        dataBinding.arrow4.setVisibility(View.INVISIBLE);
        dataBinding.arrowLin.setVisibility(anToRR ? View.GONE : View.VISIBLE);
        dataBinding.pzPhotoLin.setVisibility(View.GONE);
        dataBinding.toPlayer.setVisibility(View.GONE);
        dataBinding.progressLayout.resultLin.setVisibility(View.GONE);
        dataBinding.checkGpuLin.setVisibility(View.GONE);
        dataBinding.startAnalysis.setVisibility(View.GONE);
        dataBinding.ruleLin.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);

        dataBinding.toolLin.setVisibility(View.GONE);
        dataBinding.revoke.setVisibility(View.VISIBLE);
        dataBinding.toolLinPz2.setVisibility(View.VISIBLE);
        dataBinding.areaResult.setVisibility(View.GONE);

        dataBinding.notOver.setVisibility(View.GONE);
        dataBinding.legitimate.setVisibility(View.GONE);
        // Marks or clears illegal points and enables or disables the judge, review and engine tabs
        // to match.
        getIllegalList(operationSituationList.get(operationSituationIndex));
    }

    private void clickForPz_3() {
        // Judge tab. It leaves try-it, marks the chinese button selected, shows the rule row and
        // the legal marker, then shows the cached judge for the current rule or queues a new one.
        restoreFoldBoardView();
        closeTryIt();
        dataBinding.chinaRule.setSelected(true);
        dataBinding.jakRule.setSelected(false);
        dataBinding.moreRule.setSelected(false);

        setStoneAlpha(BaseUtils.getCurrentAllSituation(playBoardHelper), "", false);
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();
        dataBinding.pz1Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic1h : R.drawable.pic1w));
        dataBinding.pz2Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic2h : R.drawable.pic2w));
        dataBinding.pz4Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic4h : R.drawable.pic4w));
        dataBinding.pz5Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic5h : R.drawable.pic5w));
        dataBinding.pz1Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.pz2Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.pz4Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.pz5Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.boardLin.setBackgroundColor(ContextCompat.getColor(this, isBlack ? R.color.rr_bg_black : R.color.rr_bg_white));
        BaseUtils.setPzHeightWeight(dataBinding.boardLin, false);
        // When folded, the board is shrunk to leave 270 dp. The container height is synced in a
        // posted task, which runs after this click is handled.
        if (fold) {
            ImgAdaptationUtil.adjustFoldView(dataBinding.board, dataBinding.getRoot().getWidth(), 1, dataBinding.getRoot().getHeight(), PxUtils.dip2px(this, 270.0f), 1.0f);
            dataBinding.board.postDelayed(this::syncBoardLinHeight, 0L);
        }

        dataBinding.pz3Img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pic3w));
        dataBinding.pz3Tv.setTextColor(ContextCompat.getColor(this, R.color.A_FFAA17));
        dataBinding.arrowLin.setVisibility(View.GONE);

        dataBinding.ruleLin.setVisibility(View.VISIBLE);
        dataBinding.toolLin.setVisibility(View.GONE);

        dataBinding.pzPhotoLin.setVisibility(View.GONE);
        dataBinding.toPlayer.setVisibility(View.GONE);
        dataBinding.progressLayout.resultLin.setVisibility(View.GONE);
        dataBinding.checkGpuLin.setVisibility(View.GONE);
        dataBinding.startAnalysis.setVisibility(View.GONE);
        dataBinding.revoke.setVisibility(View.GONE);
        dataBinding.toolLinPz2.setVisibility(View.GONE);
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.legitimate.setVisibility(View.VISIBLE);
        // Before the first successful judge both panels stay hidden; after it, the isNotOver value
        // from that judge picks one.
        if (!firstClick) {
            dataBinding.result.setVisibility(View.GONE);
            dataBinding.notOver.setVisibility(View.GONE);
        } else {
            dataBinding.result.setVisibility(isNotOver ? View.GONE : View.VISIBLE);
            dataBinding.notOver.setVisibility(isNotOver ? View.VISIBLE : View.GONE);
        }

        // rule keeps its last value across tab changes, so the cached judge for that rule is
        // reused.
        if (rule.equals("chinese")) {
            if (judgeBean == null) {
                handler.sendEmptyMessage(19);
            } else {
                judgeSuccess(judgeBean);
            }
        } else if (rule.equals("japanese")) {
            if (judgeBeanJ == null) {
                handler.sendEmptyMessage(19);
            } else {
                judgeSuccessForJapanese(judgeBeanJ);
            }
        }
        resetUpdateBtn();
    }

    private void clickForPz_4() {
        // Review tab. It shows the tool row, the progress bar and the side-to-move buttons; the
        // arrow row stays hidden when arriving from analysis.
        restoreFoldBoardView();
        setStoneAlpha(BaseUtils.getCurrentAllSituation(playBoardHelper), "", false);
        dataBinding.ruleLin.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);
        dataBinding.notOver.setVisibility(View.GONE);
        //------------------数据分析----------------------------
        dataBinding.progressLayout.resultLin.setVisibility(View.VISIBLE);
        dataBinding.toolLin.setVisibility(View.VISIBLE);

        dataBinding.pz1Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic1h : R.drawable.pic1w));
        dataBinding.pz2Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic2h : R.drawable.pic2w));
        dataBinding.pz3Img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pic3h));
        dataBinding.pz5Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic5h : R.drawable.pic5w));
        dataBinding.pz1Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.pz2Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.pz3Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.pz5Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.boardLin.setBackgroundColor(ContextCompat.getColor(this, isBlack ? R.color.rr_bg_black : R.color.rr_bg_white));
        BaseUtils.setPzHeightWeight(dataBinding.boardLin, true);
        if (fold)
            ImgAdaptationUtil.adjustFoldView(dataBinding.board, dataBinding.getRoot().getWidth(), 1, dataBinding.getRoot().getHeight(), PxUtils.dip2px(this, 270.0f), 1.0f);

        dataBinding.pz4Img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pic4_selected));
        dataBinding.pz4Tv.setTextColor(ContextCompat.getColor(this, R.color.A_FFAA17));

        playBoardHelper.clearTriangleStones(dataBinding.board);
        playBoardHelper.setShowTriangles(false);
        dataBinding.pzPhotoLin.setVisibility(View.GONE);
        dataBinding.checkGpuLin.setVisibility(View.GONE);
        dataBinding.startAnalysis.setVisibility(View.GONE);
        dataBinding.revoke.setVisibility(View.GONE);
        dataBinding.toolLinPz2.setVisibility(View.GONE);
        dataBinding.legitimate.setVisibility(View.GONE);
        dataBinding.toPlayer.setVisibility(View.VISIBLE);

        dataBinding.progressLayout.resultLin.setVisibility(View.VISIBLE);

        dataBinding.arrow4.setVisibility(View.VISIBLE);
        dataBinding.arrow2.setVisibility(View.INVISIBLE);
        dataBinding.arrowLin.setVisibility(anToRR ? View.GONE : View.VISIBLE);
        resetUpdateBtn();
    }

    private void clickForPz_5() {
        // Engine tab. It leaves try-it, hides every overlay, and shows the engine choice, the
        // side-to-move buttons and the start-analysis button.
        restoreFoldBoardView();
        closeTryIt();
        setStoneAlpha(BaseUtils.getCurrentAllSituation(playBoardHelper), "", false);

        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();
        playBoardHelper.clearTriangleStones(dataBinding.board);
        playBoardHelper.setShowTriangles(false);

        dataBinding.pz1Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic1h : R.drawable.pic1w));
        dataBinding.pz2Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic2h : R.drawable.pic2w));
        dataBinding.pz3Img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pic3h));
        dataBinding.pz4Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic4h : R.drawable.pic4w));
        dataBinding.pz1Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.pz2Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.pz3Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.pz4Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.boardLin.setBackgroundColor(ContextCompat.getColor(this, isBlack ? R.color.rr_bg_black : R.color.rr_bg_white));
        BaseUtils.setPzHeightWeight(dataBinding.boardLin, true);
        if (fold)
            ImgAdaptationUtil.adjustFoldView(dataBinding.board, dataBinding.getRoot().getWidth(), 1, dataBinding.getRoot().getHeight(), PxUtils.dip2px(this, 270.0f), 1.0f);

        dataBinding.pz5Img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pic5_selected));
        dataBinding.pz5Tv.setTextColor(ContextCompat.getColor(this, R.color.A_FFAA17));
        dataBinding.arrowLin.setVisibility(View.GONE);
        dataBinding.pzPhotoLin.setVisibility(View.GONE);
        dataBinding.ruleLin.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);

        dataBinding.toolLin.setVisibility(View.GONE);
        dataBinding.revoke.setVisibility(View.GONE);
        dataBinding.toolLinPz2.setVisibility(View.GONE);
        dataBinding.notOver.setVisibility(View.GONE);
        dataBinding.legitimate.setVisibility(View.GONE);

        dataBinding.progressLayout.resultLin.setVisibility(View.GONE);
        dataBinding.toPlayer.setVisibility(View.VISIBLE);
        dataBinding.checkGpuLin.setVisibility(View.VISIBLE);
        dataBinding.startAnalysis.setVisibility(View.VISIBLE);
        resetUpdateBtn();
    }

    //右侧图标
    private void clickForRightOne() {
        if (playBoardHelper.isLabelMode) {
            processClickReviewPlaceForVariant();//鉴别变招
        } else {
            if (tryingStatus) {
                tryItSlideAdd(false);
            }
        }
    }

    //开始试下 、关闭试下
    private void clickForStartTryIt() {
        if (!tryingStatus) {
            startTryIt();
        } else {
            closeTryIt();
        }
    }

    //退出试下
    private void closeTryIt() {
        // Does nothing outside try-it. Otherwise it restores the board to the shown history entry,
        // drops the overlays and every tried move, and disables the progress bar by setting its
        // count to 0.
        if (!tryingStatus) return;
        sureClickForTryIt();
        clearToolEffect();
        if (tryItReviewList != null) {
            tryItReviewList.clear();
        }
        tryItSituationStr = "";
        tryItSituationStrDM = "";
        setProgressNumber(0);
        resetTools();
    }

    //裁切历史局面
    private List<String> deleteAfterSituation(List<String> list, int index) {
        // Keeps entries 0 to index and drops the redo tail: [a,b,c,d] with index 1 gives [a,b]. A
        // one-entry list at index 0 comes back as the same object. Every other call returns a new
        // list, and an empty list gives an empty one.
        if (index == 0 && 1 == list.size()) return list;
        List<String> situationList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (index >= i) {
                situationList.add(list.get(i));
            }
        }
        return situationList;
    }

    private void syncBoardLinHeight() {
        // A height of 0 means the board has not been laid out yet; the container then keeps its
        // height.
        if (dataBinding.board.getHeight() != 0) {
            ViewGroup.LayoutParams layoutParams = dataBinding.boardLin.getLayoutParams();
            layoutParams.height = dataBinding.board.getHeight();
            dataBinding.boardLin.setLayoutParams(layoutParams);
        }
    }

    private void onBlackCaptureSelected(View v, int blackCaptureNumber) {
        // The cached Japanese judge is dropped because captures feed its score. The score is
        // redrawn from the stored counts with the new black capture count.
        judgeBeanJ = null;
        this.blackCaptureNumber = blackCaptureNumber;
        setJapaneseResult(blackEmptyNumber, blackDieNumber, whiteEmptyNumber
                , whiteDieNumber, blackCaptureNumber, whiteCaptureNumber, uNumber);
    }

    private void onWhiteCaptureSelected(View v, int whiteCaptureNumber) {
        // Same as the black stepper, for white captures.
        judgeBeanJ = null;
        this.whiteCaptureNumber = whiteCaptureNumber;
        setJapaneseResult(blackEmptyNumber, blackDieNumber, whiteEmptyNumber
                , whiteDieNumber, blackCaptureNumber, whiteCaptureNumber, uNumber);
    }

    private void onAnalysisOptionsEvent(String type, EventMessage msg) {
        // Only the picker's dismiss event is handled. setRule runs before setQF so the komi and
        // handicap tables belong to the chosen rule when setQF indexes them; setRule may also
        // reload the lists just copied.
        switch (type) {
            case "ANALYSIS_OPTIONS_DISMISS":
                AnalysisOptions analysisOptions = (AnalysisOptions) msg.data;
                ruleNameList = analysisOptions.ruleNameList;
                ruleKeyList = analysisOptions.ruleKeyList;
                ruleValueList = analysisOptions.ruleValueList;
                mOptions1 = analysisOptions.options1;
                mOptions2 = analysisOptions.options2;
                setRule(analysisOptions.rulePosition);
                setQF(mOptions1, mOptions2);
                break;
        }
    }

    private void adjustFoldLayout() {
        // The helper resizes the placeholder for 260 dp of space and returns whether it folded.
        // The tab methods read fold later.
        boolean isFold = ImgAdaptationUtil.adjustFoldView(
                dataBinding.viewPlaceHolder,
                dataBinding.getRoot().getWidth(),
                1,
                dataBinding.getRoot().getHeight(),
                PxUtils.dip2px(this, 260.0F),
                1.0f);
        fold = isFold;
    }

    private void onKifuSaved(ActivityResult activityResult) {
        // Only result code 2021 with data is treated as a save from the kifu info screen.
        if (activityResult.getData() != null && activityResult.getResultCode() == 2021) {
            KifuSaveEntity kifuSaveEntity = (KifuSaveEntity) activityResult.getData().getSerializableExtra("KIFU_SAVE_INFO");
            if (kifuSaveEntity != null) {
                if (!TextUtils.isEmpty(kifuSaveEntity.name)) {
                    activityVBaseBinding.titleText.setText(kifuSaveEntity.name);
                } else {
                    // An empty name falls back to a default title string.
                    activityVBaseBinding.titleText.setText(getString(2131756372));
                }

                // The side to move is applied through onClick, which acts only when the side
                // changes and redraws the board before the position is read below.
                if ("B".equals(kifuSaveEntity.pl)) {
                    onClick(dataBinding.toBlack);
                } else {
                    onClick(dataBinding.toWhite);
                }
                // Even-index entries go to as (black) and odd ones to aa (white), matching the
                // colour split in sortSituation; -1 blanks are skipped. Each entry is converted by
                // setMovesParams for 19 lines and wrapped in brackets. For 10,-1,30, both 10 and
                // 30 go to as. A one-entry position also goes to as.
                StringBuilder as = new StringBuilder();
                StringBuilder aa = new StringBuilder();
                String situation = BaseUtils.getCurrentAllSituation(playBoardHelper);
                if (!StringUtils.isEmpty(situation)) {
                    if (situation.contains(",")) {
                        String[] split = situation.split(",");
                        for (int i = 0; i < split.length; i++) {
                            if (!"-1".equals(split[i])) {
                                if (isOdd(i)) {
                                    aa.append("[")
                                            .append(AlgorithmUtil.setMovesParams(split[i], 19))
                                            .append("]");
                                } else {
                                    as.append("[")
                                            .append(AlgorithmUtil.setMovesParams(split[i], 19))
                                            .append("]");
                                }
                            }
                        }
                    } else {
                        as = new StringBuilder("[" + AlgorithmUtil.setMovesParams(situation, 19) + "]");
                    }
                }

                // Builds SGF text from the entity and the picker's rule and komi. mKomi must parse
                // as a float and the handicap as an int, or the parse throws.
                String go = new go.logic.PointList().buildSgfWithDate(19
                        , kifuSaveEntity.date
                        , mRule
                        , kifuSaveEntity.pl
                        , as.toString()
                        , aa.toString()
                        , kifuSaveEntity.b_name
                        , kifuSaveEntity.w_name
                        , kifuSaveEntity.w_level
                        , kifuSaveEntity.b_level
                        , kifuSaveEntity.result
                        , Float.parseFloat(mKomi)
                        , Integer.parseInt(kifuSaveEntity.handicap)
                        , "");
                // Saved to a fixed folder name with engine id 0; saveBoardSuccess reports the
                // outcome.
                Map<String, Object> params = new HashMap<>();
                params.put("moves", go);
                params.put("engine_id", 0);
                params.put("folder", "拍照识别");
                params.put("name", kifuSaveEntity.name);
                saveBoardPresenter.requestSaveBoard(params);
            }
        }
    }

    private boolean onBoardTouch(View v, MotionEvent event) {
        // Splits board gestures into swipes and taps. Returning true for every event keeps the
        // MOVE and UP events of the gesture coming to this listener.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mFlingBeginX = event.getX();
                mFlingBeginY = event.getY();
                // Takes the snapshots that swipe steps are measured from: the variation length in
                // label mode, otherwise the try-it length.
                if (playBoardHelper.isLabelMode) {
                    if (variationDataStr != null) {
                        lastNewBranchLength = variationDataStr.split(",").length;
                    }
                    lastTryItLength = 0;
                } else {
                    lastNewBranchLength = 0;
                    lastTryItLength = BaseUtils.getSituationStrLength(tryItSituationStr);
                }
                //划动重置
                topToBottomSlide = false;
                bottomToTopSlide = false;
                leftToRightSlide = false;
                rightToLeftSlide = false;
                break;
            case MotionEvent.ACTION_MOVE:
                mFlingEndX = event.getX();
                mFlingEndY = event.getY();
                float diffY = (mFlingEndY - mFlingBeginY);
                float diffX = (mFlingEndX - mFlingBeginX);
                // A horizontal swipe starts when x has moved more than 150 px either way and no
                // vertical swipe is set. The vertical test below then skips while a horizontal one
                // is set, so the first axis past 150 locks the gesture. A move of dx 200 and dy 40
                // becomes left-to-right.
                if (!((diffX > 150 || diffX < -150) && !topToBottomSlide && !bottomToTopSlide)) {
                } else if (diffX > 150) {
                    leftToRightSlide = true;
                    rightToLeftSlide = false;
                } else {
                    rightToLeftSlide = true;
                    leftToRightSlide = false;
                }
                if (!((diffY > 150 || diffY < -150) && !leftToRightSlide && !rightToLeftSlide)) {
                } else if (diffY > 150) {
                    topToBottomSlide = true;
                    bottomToTopSlide = false;
                } else {
                    bottomToTopSlide = true;
                    topToBottomSlide = false;
                }
                // A downward swipe in label mode turns the variation into try-it moves.
                processMotionMove();
                // Each MOVE event steps at most once toward the target given by the distance from
                // the start point.
                if (playBoardHelper.isLabelMode) {
                    setTransverseSlidesForVariant(mFlingEndX, mFlingBeginX);
                    areaDataStr = null;
                    optionsDataStr = null;
                } else {
                    if (tryingStatus){
                        setTransverseSlidesForTryIt(mFlingEndX, mFlingBeginX);
                    }
                    resetTools();
                }
                if (playBoardHelper.isLabelMode) {
                    setTransverseSlidesForVariant(mFlingEndX, mFlingBeginX);
                }
                break;
            case MotionEvent.ACTION_UP:
                mFlingEndX = event.getX();
                mFlingEndY = event.getY();
                // Only a finger that never crossed a swipe threshold counts as a tap, which is
                // routed by the active edit mode.
                if (!topToBottomSlide && !bottomToTopSlide && !leftToRightSlide && !rightToLeftSlide) {
                    if (isPlayMove) {
                        moveStoneUpClick(event.getX(), event.getY());
                    } else if (isPlayDelete) {
                        deleteStoneUpClick(event.getX(), event.getY());
                    } else {
                        processMotionUpClick(event.getX(), event.getY());
                    }
                }
                break;
        }
        return true;
    }

    private void onProgressChanged(int a, int progress) {
        // A call with both values 0 is ignored. Any other change drops the cached results and
        // hides area, options and variant. The bar then takes touches only while one of its number
        // labels is not 0.
        if (progress == 0 && a == 0) {
            return;
        }
        resetTools();
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();

        dataBinding.progressLayout.resultEasyProgress.setupTouch(this, !"0".equals(dataBinding.progressLayout.currentProgressNumber.getText().toString())
                || !"0".equals(dataBinding.progressLayout.allProgressNumber.getText().toString()));
    }

    private void onProgressNumberChanged(int moveCount) {
        // Runs when the finger lifts. The difference from the last count is replayed as single
        // steps with isRollback true, which skips their own label updates; going from 5 to 2 is
        // three steps back.
        lastPlaceCount = resultPlaceCount;
        resultPlaceCount = moveCount;

        dataBinding.progressLayout.currentProgressNumber.setText(String.valueOf(moveCount));
        //目数索引滑动
        dataBinding.progressLayout.resultEasyProgress.setProgress(moveCount);

        if (lastPlaceCount > moveCount) {//slide
            for (int i = 0; i < lastPlaceCount - moveCount; i++) {
                tryItSlideReduce(true);
            }
        } else if (lastPlaceCount < moveCount) {
            for (int i = 0; i < moveCount - lastPlaceCount; i++) {
                tryItSlideAdd(true);
            }
        }
        // One of two sounds, chosen by the direction of the change.
        VoiceUtil.setSoundSource(this, lastPlaceCount > moveCount ? 2131689479 : 2131689497);
        resetTools();
    }

    private void layoutMove() {
        SoftKeyboardListener.setListener(this, new SoftKeyboardListener.OnSoftKeyboardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // When the keyboard closes, the black capture field loses focus and stops being
                // focusable.
                dataBinding.jjqView1.clearFocus();
                dataBinding.jjqView1.setFocusable(false);
            }
        });
    }

    private void moveStoneUpClick(float x, float y) {
        // Two taps move a stone within the shown history entry. The first tap highlights the
        // tapped stone and records it in isCheckStone; a first tap on an empty point only redraws.
        // The second tap, on a point the position does not contain, puts the new point in place of
        // the picked entry in the string.
        StoneCoord stoneCoord = dataBinding.board.getNearestCoord(x, y);
        if (null == stoneCoord) {
            return;
        }
        String coord = playBoardHelper.toHandsNumber(stoneCoord.x, stoneCoord.y);
        String allSituation = operationSituationList.get(operationSituationIndex);
        if (isCheckStone == null) {
            setStoneAlpha(allSituation, coord, true);
        } else {
            // A second tap on an occupied point changes nothing and leaves the stone picked.
            if (!BaseUtils.isContains(allSituation, coord)) {
                allSituation = BaseUtils.setReplaceAll(allSituation, isCheckStone, coord);

                BaseUtils.clearBoard(dataBinding.board, playBoardHelper);
                playBoardHelper.playMoves(this, dataBinding.board, allSituation);

                // The moved position becomes a new history entry after the redo tail is dropped,
                // and both cached judges are cleared.
                operationSituationList = deleteAfterSituation(operationSituationList, operationSituationIndex);
                operationSituationList.add(allSituation);
                operationSituationIndex = operationSituationList.size() - 1;

                setProgressBtnStateForPlay();
                isCheckStone = null;
                resetTools();
                judgeBeanJ = null;
                judgeBean = null;
            }
        }
        // Illegal points are checked on the new string, or on the old one when nothing moved.
        getIllegalList(allSituation);
    }

    private void onBuyTools(int tools_id) {
        // Buys one unit of the tool by id for the stored user; onBuyStoreItemsSuccess or
        // onBuyStoreItemsFailed follows.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("id", tools_id);
        objectMap.put("username", SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));
        buyToolsPresenter.onBuyStoreItemsRequest(String.valueOf(tools_id), objectMap);
    }

    private void placeStone(int x, int y) {
        // In try-it mode the tap is the next tried move, appended only if the board accepts it.
        // Otherwise the tap edits the position according to the active mode.
        String coord = playBoardHelper.toHandsNumber(x, y);
        if (tryingStatus) {
            // startTryIt is re-run before each tried move; it keeps try-it mode on and refreshes
            // the marks.
            startTryIt();

            //处理尝试落子
            if (playBoardHelper.playMoveOrPass(RecognitionResultActivity.this, dataBinding.board, coord)) {
                setTryItSituationStr(coord);
                resetTools();
            }
        } else {
            boolean isPlaySuccessAlternate = false;
            boolean isPlaySuccessBW = false;
            // An odd entry count means white is next by alternation. Black mode then passes first
            // so the stone is black; with 4 entries black is next and plays straight away. White
            // mode is the mirror case.
            if (BaseUtils.isOdd(BaseUtils.getSituationStrLength(BaseUtils.getCurrentAllSituation(playBoardHelper)))) {//白执行的第一子（奇数）
                if (isPlayBlack) {//A 黑
                    playBoardHelper.passTurn(dataBinding.board);
                    isPlaySuccessBW = playBoardHelper.playMoveOrPass(RecognitionResultActivity.this, dataBinding.board, coord);
                }
                if (isPlayWhite) {   //B白
                    isPlaySuccessBW = playBoardHelper.playMoveOrPass(RecognitionResultActivity.this, dataBinding.board, coord);
                }
            } else {//黑执行的第一子（偶数）
                if (isPlayBlack) {//A 黑
                    isPlaySuccessBW = playBoardHelper.playMoveOrPass(RecognitionResultActivity.this, dataBinding.board, coord);
                }
                if (isPlayWhite) {   //B白
                    playBoardHelper.passTurn(dataBinding.board);
                    isPlaySuccessBW = playBoardHelper.playMoveOrPass(RecognitionResultActivity.this, dataBinding.board, coord);
                }
            }
            // Alternate mode plays the tap for whichever side is next.
            if (isPlayAlternate) { //C 交替
                isPlaySuccessAlternate = playBoardHelper.playMoveOrPass(RecognitionResultActivity.this, dataBinding.board, coord);
            }
            String allSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
            // Stored whether or not the move took.
            placeSituationStrDM = allSituation;
            // A stone that took becomes a new history entry, with captured stones turned into -1
            // blanks, after the redo tail is dropped; both cached judges are cleared. With no mode
            // on, nothing is played and this test fails.
            if (isPlayAlternate ? isPlaySuccessAlternate : isPlaySuccessBW) {
                operationSituationList = deleteAfterSituation(operationSituationList, operationSituationIndex);
                operationSituationList.add(replaceTiziSituation(playBoardHelper, BaseUtils.getCurrentAllSituation(playBoardHelper)));
                operationSituationIndex = operationSituationList.size() - 1;

                setProgressBtnStateForPlay();
                judgeBeanJ = null;
                judgeBean = null;

                resetTools();
            } else {
                // A tap that placed nothing hides the overlays.
                if (allSituation != null) {
                    sureClickForShowVariant();
                    sureClickForShowArea();
                    sureClickForShowOptions();
                }
            }
            // Passes inserted for the side to move are forgotten after an edit.
            passBlack = false;
            passWhite = false;
        }
    }

    private void playAudioForDropVariant(int mVariantNumber) {
        // One sound each for 1 to 4 moves, one for 5 to 7 moves and one for 8 or more; 0 or fewer
        // plays nothing.
        if (1 == mVariantNumber) {
            VoiceUtil.setSoundSource(this, 2131689472);
        } else if (2 == mVariantNumber) {
            VoiceUtil.setSoundSource(this, 2131689473);
        } else if (3 == mVariantNumber) {
            VoiceUtil.setSoundSource(this, 2131689474);
        } else if (4 == mVariantNumber) {
            VoiceUtil.setSoundSource(this, 2131689475);
        } else if (5 <= mVariantNumber && 8 > mVariantNumber) {
            VoiceUtil.setSoundSource(this, 2131689476);
        } else if (8 <= mVariantNumber) {
            VoiceUtil.setSoundSource(this, 2131689477);
        }
    }

    private void playSlideAdd() {
        // Redo. It steps the index forward and replays that entry from an empty board. The board
        // changes only while the new index is inside the list.
        operationSituationIndex++;
        if (operationSituationIndex < operationSituationList.size()) {
            BaseUtils.clearBoard(dataBinding.board, playBoardHelper);
            playBoardHelper.playMoves(this, dataBinding.board, operationSituationList.get(operationSituationIndex));
            getIllegalList(operationSituationList.get(operationSituationIndex));
            setProgressBtnStateForPlay();
            resetTools();
        }
    }

    private void playSlideReduce() {
        // Undo, clamped at the first entry. The entry is replayed from an empty board, the buttons
        // are updated and illegal points are checked.
        operationSituationIndex--;
        if (operationSituationIndex < 0) {
            operationSituationIndex = 0;
        }
        BaseUtils.clearBoard(dataBinding.board, playBoardHelper);
        playBoardHelper.playMoves(this, dataBinding.board, operationSituationList.get(operationSituationIndex));
        setProgressBtnStateForPlay();
        getIllegalList(operationSituationList.get(operationSituationIndex));
        VoiceUtil.setSoundSource(this, 2131689479);
        resetTools();
    }

    private void processClickReviewBackForVariant() {
        VoiceUtil.setSoundSource(this, 2131689519);
        showBranchClickReduce();
    }

    private void processClickReviewPlaceForVariant() {
        VoiceUtil.setSoundSource(this, 2131689519);
        showBranchClickAdd();
    }

    private void refreshManual() {
        // Reloads every rule table for mRoad and mRule from RuleRepository; setRule calls this
        // after changing mRule.
        handicapKeyBeanList = RuleRepository.getInstance().getHandicapList(mRoad, mRule);
        ruleKeyBeanList = RuleRepository.getInstance().getKomiLists(mRoad, mRule);
        ruleNameList = RuleRepository.getInstance().getRuleList(mRoad);
        ruleKeyList = RuleRepository.getInstance().getHandicapNames(mRoad, mRule);
        ruleValueList = RuleRepository.getInstance().getKomiNames(mRoad, mRule);
    }

    // 将被提掉的棋子在局面中替换为 -1
    private String replaceTiziSituation(GoBoardController playBoardHelper, String allSituation) {
        // Captured points are read from the controller, and each one is passed to
        // BaseUtils.setReplaceAll with -1 as the replacement. Position 10,40,22 with 40 captured
        // gives 10,-1,22. With nothing captured, the string comes back as given.
        String tiziSituation = playBoardHelper.getCapturedString();
        String replaceAllStr = allSituation;
        int tiziStrLength = BaseUtils.getSituationStrLength(tiziSituation);
        if (tiziStrLength != 0) {
            if (tiziStrLength == 1) {
                replaceAllStr = BaseUtils.setReplaceAll(allSituation, tiziSituation, "-1");
            } else {
                String[] split = tiziSituation.split(",");
                for (String s : split) {
                    replaceAllStr = BaseUtils.setReplaceAll(replaceAllStr, s, "-1");
                }
            }
        }
        return replaceAllStr;
    }

    private void requestShowArea() {
        // The shown variation and the tried moves are appended to the board position unless the
        // string already contains them, so the area matches what is on screen.
        String allSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);

        if (!"".equals(variantSituation)) {
            if (!allSituation.contains(variantSituation)) {
                allSituation = allSituation + "," + variantSituation;
            }
        }

        if (tryItSituationStr != null && !"".equals(tryItSituationStr)) {
            if (!allSituation.contains(tryItSituationStr)) {
                allSituation = allSituation + "," + tryItSituationStr;
            }
        }

        // Removes every ,-1,-1 and then every leading -1,-1, so 5,-1,-1,9 becomes 5,9 and -1,-1,5
        // becomes 5. Whole pairs are removed, which keeps the alternation of later entries.
        allSituation = allSituation.replaceAll(",-1,-1", "").replaceAll("-1,-1,", "");
        // The rule sent is always chinese, with the komi of the judge tab and the recognition tag.
        playPresenter.showArea(BaseUtils.getAreaMapParameter(allSituation, 19
                , komi
                , "chinese", "recognition_player"));
    }

    private void requestShowOptions() {
        // Unlike area, only the tried moves are appended here, not a shown variation.
        String allSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);

        if (tryItSituationStr != null && !"".equals(tryItSituationStr)) {
            if (!allSituation.contains(tryItSituationStr)) {
                allSituation = allSituation + "," + tryItSituationStr;
            }
        }

        allSituation = allSituation.replaceAll(",-1,-1", "").replaceAll("-1,-1,", "");
        playPresenter.showOptions(BaseUtils.getOptionsMapParameter(allSituation, 19
                , komi
                , "chinese", "recognition_player"));
    }

    private void requestShowVariant() {
        String situation = BaseUtils.getCurrentAllSituation(this.playBoardHelper);
        if (!"".equals(this.variantSituation) && !situation.contains(this.variantSituation)) {
            situation = situation + "," + this.variantSituation;
        }
        if (this.tryItSituationStr != null && !"".equals(this.tryItSituationStr) && !situation.contains(this.tryItSituationStr)) {
            situation = situation + "," + this.tryItSituationStr;
        }
        // Pass moves ("-1,-1") are stripped before requesting the variant
        this.playPresenter.showVariant(BaseUtils.getVariantMapParameter(situation.replaceAll(",-1,-1", "").replaceAll("-1,-1,", ""), 19, this.komi, "chinese", "recognition_player"));
    }

    private void resetTools() {
        // Drops the cached tool results after the position changes, so the next tool click asks
        // the server again.
        this.areaDataStr = null;
        this.optionsDataStr = null;
        this.variationDataStr = null;
        this.variationDataStrDM = null;
    }

    private void resetUpdateBtn() {
        // Turns every edit mode off and updates the buttons to match.
        this.isPlayBlack = false;
        this.isPlayWhite = false;
        this.isPlayAlternate = false;
        this.isPlayMove = false;
        this.isPlayDelete = false;
        setToolsState();
    }

    private void restoreFoldBoardView() {
        // -1 is MATCH_PARENT; folding had shrunk the board, so each tab restores it first.
        if (this.fold) {
            ViewGroup.LayoutParams layoutParams = this.dataBinding.board.getLayoutParams();
            layoutParams.width = -1;
            layoutParams.height = -1;
            this.dataBinding.board.setLayoutParams(layoutParams);
        }
    }

    private void setClick(View view) {
        // Enabled views are drawn at full opacity; setNoClick below dims them to 0.3.
        view.setClickable(true);
        view.setAlpha(1.0f);
    }

    // Japanese counting: territory plus twice the opponent's dead stones plus captures
    @SuppressLint({"SetTextI18n"})
    private void setJapaneseResult(int blackTerritory, int blackDead, int whiteTerritory, int whiteDead, int blackCaptures, int whiteCaptures, int judgeParam) {
        // Black with 30 territory, 2 dead white stones and 3 captures scores 30 + 4 + 3 = 37.
        int blackScore = blackTerritory + (whiteDead * 2) + blackCaptures;
        int whiteScore = whiteTerritory + (blackDead * 2) + whiteCaptures;
        this.dataBinding.ziOrMu.setText(getString(R.string.japanese_rules));
        this.dataBinding.ziOrMu2.setText(getString(R.string.japanese_rules));
        this.dataBinding.blackEmptyNum.setText("" + blackTerritory);
        this.dataBinding.whiteEmptyNum.setText("" + whiteTerritory);
        this.dataBinding.blackDieNum.setText(" " + blackDead);
        this.dataBinding.whiteDieNum.setText(" " + whiteDead);
        this.dataBinding.tvBlackNum.setText("" + blackScore);
        this.dataBinding.tvWhiteNum.setText("" + whiteScore);
        setViewWidth(this.dataBinding.tvBlackNum, this.dataBinding.tvWhiteNum);
        setViewWidth(this.dataBinding.blackEmptyNum, this.dataBinding.whiteEmptyNum);
        setViewWidth(this.dataBinding.blackDieNum, this.dataBinding.whiteDieNum);
        this.dataBinding.black.setVisibility(View.GONE);
        this.dataBinding.white.setVisibility(View.GONE);
        this.dataBinding.japaneseLin1.setVisibility(View.VISIBLE);
        this.dataBinding.japaneseLin2.setVisibility(View.VISIBLE);
        // judgeParam is the U count; a non-zero count shows the not-over panel.
        startJudgeForJapanese(blackScore, whiteScore, judgeParam);
    }

    private void setJudgeResult(List<String> list) {
        // A null list leaves the marks as they are. Otherwise each entry becomes a point, old
        // triangles are cleared, and new ones are drawn for the current rule.
        if (list == null) {
            return;
        }
        int size = list.size();
        String[] points = new String[size];
        for (int i = 0; i < size; i++) {
            points[i] = list.get(i);
        }
        this.playBoardHelper.clearTriangleStones(this.dataBinding.board);
        this.playBoardHelper.showTriangles(this.dataBinding.board, points, this.rule);
        this.playBoardHelper.setShowTriangles(true);
    }

    private void setNoClick(View view) {
        view.setClickable(false);
        view.setAlpha(0.3f);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    private void setOnTouch(BoardView boardView) {
        boardView.setOnTouchListener((view, motionEvent) -> onBoardTouch(view, motionEvent));
    }

    private void setProgressBtnStateForPlay() {
        // Undo and redo follow the history index. Both are off when the history is empty. At entry
        // 0 undo is off, and redo turns on only after undo has been used. At the last entry only
        // undo is on; between the ends both are on. A one-entry history takes the entry-0 case.
        List<String> list = this.operationSituationList;
        if (list == null || list.size() == 0) {
            this.dataBinding.revokeLeft.setClickable(false);
            this.dataBinding.revokeLeft.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131559180 : 2131559181));
            this.dataBinding.revokeRight.setClickable(false);
            this.dataBinding.revokeRight.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131559180 : 2131559181));
        } else if (this.operationSituationIndex == 0) {
            this.dataBinding.revokeLeft.setClickable(false);
            this.dataBinding.revokeLeft.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131559180 : 2131559181));
            if (this.isRevokeLeft) {
                this.dataBinding.revokeRight.setClickable(true);
                this.dataBinding.revokeRight.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131559179 : 2131559178));
            }
        } else if (this.operationSituationIndex == this.operationSituationList.size() - 1) {
            this.dataBinding.revokeLeft.setClickable(true);
            this.dataBinding.revokeRight.setClickable(false);
            this.dataBinding.revokeLeft.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131559179 : 2131559178));
            this.dataBinding.revokeRight.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131559180 : 2131559181));
        } else {
            this.dataBinding.revokeLeft.setClickable(true);
            this.dataBinding.revokeLeft.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131559179 : 2131559178));
            this.dataBinding.revokeRight.setClickable(true);
            this.dataBinding.revokeRight.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131559179 : 2131559178));
        }
    }

    private void setProgressBtnStateForTryIt() {
        // Compares the full tried sequence with the part shown. Equal and empty disables the whole
        // bar. Equal and non-empty means the end, so only back works. A longer full sequence
        // enables forward, and back too unless nothing is shown; full 5 and shown 2 enables both.
        // If either string is null, both buttons are off.
        if (this.tryItSituationStr != null && this.tryItSituationStrDM != null) {
            int dmLength = BaseUtils.getSituationStrLength(this.tryItSituationStrDM);
            int tryItLength = BaseUtils.getSituationStrLength(this.tryItSituationStr);
            if (dmLength == tryItLength) {
                if (dmLength == 0) {
                    unClickForEasyProgress();
                    return;
                }
                this.dataBinding.progressLayout.leftOne.setClickable(true);
                this.dataBinding.progressLayout.rightOne.setClickable(false);
                this.dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558565 : 2131558562));
                this.dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558563 : 2131558564));
                return;
            }
            if (dmLength > tryItLength) {
                if (tryItLength == 0) {
                    this.dataBinding.progressLayout.leftOne.setClickable(false);
                    this.dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558563 : 2131558564));
                } else {
                    this.dataBinding.progressLayout.leftOne.setClickable(true);
                    this.dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558565 : 2131558562));
                }
                this.dataBinding.progressLayout.rightOne.setClickable(true);
                this.dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558565 : 2131558562));
            }
            return;
        }
        this.dataBinding.progressLayout.leftOne.setClickable(false);
        this.dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558563 : 2131558564));
        this.dataBinding.progressLayout.rightOne.setClickable(false);
        this.dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558563 : 2131558564));
    }

    @SuppressLint({"SetTextI18n"})
    private void setProgressNumber(int count) {
        // A count of 0 disables the bar; any other count enables it only in try-it with moves. The
        // bar is set to count moves with the thumb at the end, and the listeners capture count for
        // onProgressChanged.
        if (count != 0) {
            sureClickForProgress();
        } else {
            unClickForEasyProgress();
        }
        this.dataBinding.progressLayout.resultEasyProgress.setupMax(this, count);
        this.dataBinding.progressLayout.allProgressNumber.setText(String.valueOf(count));
        this.dataBinding.progressLayout.currentProgressNumber.setText(String.valueOf(count));
        this.dataBinding.progressLayout.resultEasyProgress.setProgressNow(true);
        this.dataBinding.progressLayout.resultEasyProgress.setCallbackOnUp(true);
        this.dataBinding.progressLayout.resultEasyProgress.setProgress(count);
        this.dataBinding.progressLayout.resultEasyProgress.setOnProgressListener(progress -> onProgressChanged(count, progress));
        this.dataBinding.progressLayout.resultEasyProgress.setOnProgressUpListener(progress -> onProgressNumberChanged(progress));
    }

    @SuppressLint({"SetTextI18n"})
    private void setProgressNumberForVariant(int progress) {
        // At one move or fewer, back is off; at the full variation length, forward is off; between
        // the two, both work. A one-move variation takes the first case.
        if (progress <= 1) {
            this.dataBinding.progressLayout.leftOne.setClickable(false);
            this.dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558563 : 2131558564));
            this.dataBinding.progressLayout.rightOne.setClickable(true);
            this.dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558565 : 2131558562));
        } else if (progress == this.variationDataStrDM.split(",").length) {
            this.dataBinding.progressLayout.rightOne.setClickable(false);
            this.dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558563 : 2131558564));
            this.dataBinding.progressLayout.leftOne.setClickable(true);
            this.dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558565 : 2131558562));
        } else {
            this.dataBinding.progressLayout.leftOne.setClickable(true);
            this.dataBinding.progressLayout.rightOne.setClickable(true);
            this.dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558565 : 2131558562));
            this.dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558565 : 2131558562));
        }
    }

    private void setQF(int ruleIndex, int komiIndex) {
        // Picks the komi code at [ruleIndex][komiIndex] and the handicap code at ruleIndex, each
        // only when its table is not empty, then shows the combined rule label. The indexes must
        // fall inside the tables.
        if (!CollectionUtils.isEmpty(this.ruleKeyBeanList)) {
            this.mKomi = this.ruleKeyBeanList.get(ruleIndex).get(komiIndex).code;
        }
        if (!CollectionUtils.isEmpty(this.handicapKeyBeanList)) {
            this.mHandicap = this.handicapKeyBeanList.get(ruleIndex).code;
        }
        this.dataBinding.checkRuleText.setText(PlayAnalysisActivity.getRuleStr(this.mRoad, this.ruleKeyList.get(ruleIndex), this.ruleValueList.get(ruleIndex).get(komiIndex)));
    }

    private void setRule(int position) {
        // Skips when the position is unchanged and non-zero; position 0 always reloads. An
        // out-of-range position, including a negative one, becomes the last rule: 7 with four
        // rules gives 3.
        if (this.mRulePosition == position && position != 0) {
            return;
        }
        if (position >= this.ruleNameList.size() || position < 0) {
            position = this.ruleNameList.size() - 1;
        }
        this.mRulePosition = position;
        this.mRule = this.ruleNameList.get(position).code;
        refreshManual();
    }

    @SuppressLint({"SetTextI18n"})
    private void setShowCardPrice(int engineIndex) {
        // Sets showDiscountPrice when the remaining time of the engine stored under
        // MY_USE_ENGINE_ID equals remainingTime as text.
        for (int i = 0; i < this.engineBeanList.size(); i++) {
            if (SharedPreferencesUtil.getIntSp(this, "MY_USE_ENGINE_ID", -1) == this.engineBeanList.get(i).getId()) {
                this.showDiscountPrice = String.valueOf(this.remainingTime).equals(this.engineBeanList.get(i).getRemainingTime());
            }
        }
        // There are three displays. Empty card data shows the price box. A card with time left
        // shows card info, with either the remaining time or the discounted monthly price. A card
        // with no time left shows the discounted price. An engineIndex of -1 uses the default
        // engine name.
        if ("".equals(this.myCardData)) {
            this.dataBinding.enginePrice.setVisibility(View.VISIBLE);
            this.dataBinding.cardInfo.setVisibility(View.GONE);
            if (-1 != engineIndex) {
                this.dataBinding.engineName.setText(this.engineBeanList.get(engineIndex).getName());
            }
        } else if (this.remainingTime > 0) {
            this.dataBinding.enginePrice.setVisibility(View.GONE);
            this.dataBinding.cardInfo.setVisibility(View.VISIBLE);
            if (this.showDiscountPrice) {
                this.dataBinding.engineTime.setText(getString(R.string.engine_card_for_valid_time) + this.remainingTime + getString(R.string.morning));
                this.dataBinding.engineName.setText(-1 == engineIndex ? this.engineNameDefult : this.engineBeanList.get(engineIndex).getName());
            } else {
                this.dataBinding.engineTime.setText(NumberFormatUtil.numberToThree(this.discountPrice) + getString(R.string.yen) + getString(R.string.one_month));
                this.dataBinding.engineName.setText(-1 == engineIndex ? this.engineNameDefult : this.engineBeanList.get(engineIndex).getName());
            }
        } else {
            this.dataBinding.enginePrice.setText(NumberFormatUtil.numberToThree(this.discountPrice) + getString(R.string.yen) + getString(R.string.one_month));
            this.dataBinding.engineName.setText(-1 == engineIndex ? this.engineNameDefult : this.engineBeanList.get(engineIndex).getName());
            this.dataBinding.enginePrice.setVisibility(View.VISIBLE);
            this.dataBinding.cardInfo.setVisibility(View.GONE);
        }
    }

    private void setStoneAlpha(String situation, String checkStone, boolean highlight) {
        // Highlight mode rebuilds the board one entry at a time, drawing the entry equal to
        // checkStone as a preview stone and recording it. If no entry matches, isCheckStone keeps
        // its value. Otherwise the whole position is replayed and the pick is cleared.
        if (highlight) {
            String[] stones = situation.split(",");
            BaseUtils.clearBoard(this.dataBinding.board, this.playBoardHelper);
            for (String stone : stones) {
                if (checkStone.equals(stone)) {
                    this.playBoardHelper.placePreviewStone(this, this.dataBinding.board, checkStone, false);
                    this.isCheckStone = checkStone;
                } else {
                    this.playBoardHelper.playMoves(this, this.dataBinding.board, stone);
                }
            }
            return;
        }
        BaseUtils.clearBoard(this.dataBinding.board, this.playBoardHelper);
        this.playBoardHelper.playMoves(this, this.dataBinding.board, situation);
        this.isCheckStone = null;
    }

    @SuppressLint({"SetTextI18n"})
    private void setToStoreTipsData() {
        // Shows the default engine's name and its undiscounted monthly price.
        this.dataBinding.engineName.setText(this.engineNameDefult);
        this.dataBinding.enginePrice.setText(this.enginePriceDefault + getString(R.string.yen) + getString(R.string.one_month));
    }

    // Re-applies the currently selected analysis tool
    private void setToolsEffect() {
        // Queues the same request a tool click would and sets the board flag so the result is
        // drawn. thisClickTool must not be null here, because a switch on a null String throws.
        switch (thisClickTool) {
            case "OPTIONS":
                {
                    handler.sendEmptyMessage(10);
                    playBoardHelper.setShowGreenMarks(true);
                    break;
                }
            case "AREA":
                {
                    handler.sendEmptyMessage(9);
                    playBoardHelper.setShowInfluence(true);
                    break;
                }
            case "BACK_MOVE_STR":
                {
                    handler.sendEmptyMessage(47);
                    break;
                }
            case "VARIANT":
                {
                    handler.sendEmptyMessage(11);
                    playBoardHelper.setLabelMode(true);
                    setShowVariantBool = true;
                    break;
                }
            default:
                break;
        }
    }

    private void setToolsState() {
        // Mirrors the mode flags in the buttons' selected state.
        dataBinding.playBlack.setSelected(isPlayBlack);
        dataBinding.playWhite.setSelected(isPlayWhite);
        dataBinding.playAlternate.setSelected(isPlayAlternate);
        dataBinding.playMove.setSelected(isPlayMove);
        dataBinding.playDelete.setSelected(isPlayDelete);
    }

    // Horizontal swipe while trying moves: steps forward or back through the tried sequence
    private void setTransverseSlidesForTryIt(float endX, float beginX) {
        if (!"".equals(tryItSituationStrDM) && tryItSituationStrDM != null) {
            float distance = endX - beginX;
            // Swipes shorter than 150 units either way are ignored. Past that, steps is beyond ±1.5,
            // so floor or ceil always gives a target at least one step away. For example, endX - beginX =
            // 320 gives steps = 3.2 and a target of lastTryItLength + 3, capped at the entry count of
            // tryItSituationStrDM. A swipe of -320 gives lastTryItLength - 3, never below 0.
            if (distance > 150.0F || -150.0F > distance) {
                float steps = distance / 100.0F;
                int i;
                if ("".equals(tryItSituationStr)) {
                    i = 0;
                } else {
                    i = BaseUtils.getSituationStrLength(tryItSituationStr);
                }
                int min;
                if (steps > 0.0F) {
                    min = Math.min(lastTryItLength + Math.round((float) Math.floor(steps)),
                            tryItSituationStrDM.split(",").length);
                } else {
                    min = Math.max(lastTryItLength + Math.round((float) Math.ceil(steps)), 0);
                }
                // Each call moves one step toward the target, so a long swipe reaches it over
                // several MOVE events, with a sound for each step.
                if (min != i) {
                    if (i > min) {
                        tryItSlideReduce(false);
                    } else {
                        tryItSlideAdd(false);
                    }
                    VoiceUtil.setSoundSource(this, 2131689519);
                }
            }
        }
    }

    // Horizontal swipe on a variation: steps forward or back through the variation
    private void setTransverseSlidesForVariant(float endX, float beginX) {
        // Uses the same 150 threshold and 100-unit steps as try-it. Back swipes stop at one move:
        // starting at 4, a swipe of -250 gives steps -2.5, ceil -2, target 2. Forward swipes are
        // capped at the full variation length. Each call moves one step and drops the area cache.
        float distance = endX - beginX;
        if (distance > 150.0F || -150.0F > distance) {
            float steps = distance / 100.0F;
            int min;
            if (steps > 0.0F) {
                min = Math.min(lastNewBranchLength + Math.round((float) Math.floor(steps)),
                        variationDataStrDM.split(",").length);
            } else if (variationDataStr.split(",").length > 0) {
                min = Math.max(lastNewBranchLength + Math.round((float) Math.ceil(steps)), 1);
            } else {
                min = 0;
            }
            if (min != variationDataStr.split(",").length) {
                if (variationDataStr.split(",").length > min) {
                    showBranchClickReduce();
                } else if (variationDataStr.split(",").length < min) {
                    showBranchClickAdd();
                }
                areaDataStr = null;
                VoiceUtil.setSoundSource(this, 2131689519);
            }
        }
    }

    private void setTryItSituationStr(String tryItSituationStr) {
        // Appends the given moves to the tried ones, or takes them as they are when none are
        // tried. The result becomes the full sequence and any stepped-back moves are discarded: 60
        // then 61 give 60,61 and a bar of 2. An empty argument leaves a non-empty string
        // unchanged.
        if (this.tryItSituationStr != null && !"".equals(this.tryItSituationStr)) {
            if (!"".equals(tryItSituationStr)) {
                this.tryItSituationStr = this.tryItSituationStr + "," + tryItSituationStr;
            }
        } else {
            this.tryItSituationStr = tryItSituationStr;
        }
        this.tryItSituationStrDM = this.tryItSituationStr;
        List<String> tryItReviewList = this.tryItReviewList;
        if (tryItReviewList != null) {
            tryItReviewList.clear();
        }
        setProgressBtnStateForTryIt();
        if (this.tryItSituationStr != null) {
            resultPlaceCount = this.tryItSituationStr.split(",").length;
        }
        String tryItSituationStrDM = this.tryItSituationStrDM;
        if (tryItSituationStrDM != null) {
            setProgressNumber(tryItSituationStrDM.split(",").length);
        }
    }

    private void setViewWidth(TextView first, TextView second, TextView third) {
        ViewGroup.LayoutParams firstParams = first.getLayoutParams();
        ViewGroup.LayoutParams secondParams = second.getLayoutParams();
        ViewGroup.LayoutParams thirdParams = third.getLayoutParams();
        // Width is ten sp per character of the longer of the first two texts, applied to all three
        // views; lengths 3 and 2 give 30 sp. The third text's length is not used.
        float f = Math.max(first.getText().toString().length(), second.getText().toString().length()) * 10;
        firstParams.width = PxUtils.sp2px(this, f);
        secondParams.width = PxUtils.sp2px(this, f);
        thirdParams.width = PxUtils.sp2px(this, f);
        first.setLayoutParams(firstParams);
        second.setLayoutParams(secondParams);
        third.setLayoutParams(thirdParams);
    }

    @SuppressLint("SetTextI18n")
    private void showArea(String s) {
        // Highlights the area button, hides its counter, dims options and shows the result row.
        // The JSON gives the win rate, the score delta, and one value per point for the influence
        // layer.
        VoiceUtil.setSoundSource(this, 2131689478);
        dataBinding.area
                .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
        dataBinding.areaNum.setVisibility(View.GONE);
        dataBinding.optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.areaText
                .setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
        dataBinding.options
                .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
        dataBinding.optionsText
                .setTextColor(isBlack ? ContextCompat.getColor(this, 2131034672)
                : ContextCompat.getColor(this, 2131034671));
        dataBinding.areaResult.setVisibility(View.VISIBLE);
        AreaBean.DataBean bean = gson.fromJson(s, AreaBean.DataBean.class);
        double winrate = bean.getWinrate();
        double delta = bean.getDelta();
        List<Double> area = bean.getArea();
        // Rates are rounded half up to three places and the score to one place. A winrate
        // of 0.53251 gives 0.533, and 0.467 for the other side.
        double leftRate = BigDecimal.valueOf(1.0 - winrate).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        double rightRate = BigDecimal.valueOf(winrate).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        double score = BigDecimal.valueOf(delta).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        double absScore = BigDecimal.valueOf(Math.abs(delta)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        int length;
        // The variation counts only when it contains a comma, so a one-move variation adds 0.
        if (variantSituation.contains(",")) {
            length = variantSituation.split(",").length;
        } else {
            length = 0;
        }
        // The parity of stones placed plus variation moves decides the prefixes of the score text
        // and which side each rate goes to.
        if (isOdd(BaseUtils.getAllPlaceCount(this.playBoardHelper) + length)) {
            // Above 0 the signed score is shown; otherwise its absolute value is shown under the
            // other prefix.
            if (delta > 0.0) {
                dataBinding.titleScore
                        .setText(getString(2131757152) + score + getString(2131756212));
            } else {
                dataBinding.titleScore
                        .setText(getString(2131755292) + absScore + getString(2131756212));
            }
        } else {
            if (delta > 0.0) {
                dataBinding.titleScore
                        .setText(getString(2131755292) + score + getString(2131756212));
            } else {
                dataBinding.titleScore
                        .setText(getString(2131757152) + absScore + getString(2131756212));
            }
            // The other side is to move: swap the two win rates
            double d = rightRate;
            rightRate = leftRate;
            leftRate = d;
        }
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        leftParams.weight = (float) leftRate;
        dataBinding.leftBg.setLayoutParams(leftParams);
        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        rightParams.weight = (float) rightRate;
        dataBinding.rightBg.setLayoutParams(rightParams);
        NumberFormat format = new DecimalFormat("0.0%");
        dataBinding.leftScore.setText(format.format(leftRate));
        dataBinding.rightScore.setText(format.format(rightRate));
        // A label shows only when its rate times 100 is above 15; a rate of 0.12 shows the bar
        // alone.
        dataBinding.leftScore.setVisibility(leftRate * 100.0 > 15.0 ? View.VISIBLE : View.GONE);
        dataBinding.rightScore.setVisibility(rightRate * 100.0 > 15.0 ? View.VISIBLE : View.GONE);
        GoBoardController playBoardHelper = this.playBoardHelper;
        // Influence is drawn for the move count including variation moves.
        playBoardHelper.showInfluenceWithIndex(dataBinding.board, area,
                BaseUtils.getAllPlaceCount(playBoardHelper) + length);
    }

    private void showAreaClick() {
        // Toggles the area layer. Turning it on uses the cached response or queues message 9.
        // setShowAreaBool records whether it was turned on outside label mode, for
        // showVariantClick. The judge panel, triangles and green marks are hidden in either case.
        GoBoardController playBoardHelper = this.playBoardHelper;
        setShowAreaBool = !playBoardHelper.isLabelMode;
        if (!playBoardHelper.showInfluence) {
            String areaDataStr = this.areaDataStr;
            if (areaDataStr == null) {
                handler.sendEmptyMessage(9);
            } else {
                showArea(areaDataStr);
            }
            this.playBoardHelper.setShowInfluence(true);
        } else {
            sureClickForShowArea();
        }
        dataBinding.result.setVisibility(View.GONE);
        this.playBoardHelper.setShowTriangles(false);
        this.playBoardHelper.setShowGreenMarks(false);
        this.playBoardHelper.setShowGreenMarks(false);
        this.playBoardHelper.refreshMarks(dataBinding.board);
    }

    private void showBranchClickAdd() {
        // Pops the last stepped-back move and appends it. Each stored piece starts with its comma,
        // so a,b plus ,c gives a,b,c. The sequence marks and buttons are then redrawn, and the
        // area is hidden because it was computed for the shorter sequence.
        List<String> reduceList = this.reduceList;
        if (reduceList != null && reduceList.size() != 0) {
            String variationDataStr = this.variationDataStr;
            variantSituation = this.variationDataStr = variationDataStr
                    + reduceList.get(reduceList.size() - 1);
            reduceList.remove(reduceList.size() - 1);
        }
        playBoardHelper.resetStoneOpacity(dataBinding.board);
        playBoardHelper.showSequenceMarks(dataBinding.board, this.variationDataStr);
        setProgressNumberForVariant(BaseUtils.getSituationStrLength(variantSituation));
        if (playBoardHelper.showInfluence) {
            sureClickForShowArea();
        }
    }

    private void showBranchClickReduce() {
        String variationDataStr = this.variationDataStr;
        // Cuts at the last comma: a,b,c becomes a,b and ,c is kept in reduceList. A one-move
        // variation has no comma and is kept whole.
        if (variationDataStr != null) {
            String[] ss = variationDataStr.split("");
            // Cut off the last move and keep it so it can be added back
            for (int i = ss.length - 1; i >= 0; i--) {
                if (",".equals(ss[i])) {
                    reduceList.add(this.variationDataStr.substring(i));
                    variantSituation = this.variationDataStr = this.variationDataStr.substring(0, i);
                    break;
                }
            }
            playBoardHelper.resetStoneOpacity(dataBinding.board);
            playBoardHelper.showSequenceMarks(dataBinding.board, this.variationDataStr);
            setProgressNumberForVariant(BaseUtils.getSituationStrLength(variantSituation));
            if (playBoardHelper.showInfluence) {
                sureClickForShowArea();
            }
        }
    }

    private void showOptions(String s) {
        // Highlights options, dims area and variant, clears the variation, and marks each point of
        // the comma-separated list green.
        VoiceUtil.setSoundSource(this, 2131689498);
        dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.optionsNum.setVisibility(View.GONE);
        dataBinding.variantNum.setVisibility(!alreadyLogin ? View.GONE : View.VISIBLE);
        dataBinding.options
                .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
        dataBinding.optionsText
                .setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
        dataBinding.area
                .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
        dataBinding.areaText
                .setTextColor(isBlack ? ContextCompat.getColor(this, 2131034672)
                : ContextCompat.getColor(this, 2131034671));
        dataBinding.variant
                .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
        dataBinding.variantText
                .setTextColor(isBlack ? ContextCompat.getColor(this, 2131034672)
                : ContextCompat.getColor(this, 2131034671));
        variantSituation = "";
        String[] ss = s.split(",");
        playBoardHelper.showGreenStones(dataBinding.board, ss);
    }

    private void showOptionsClick() {
        // Toggles green marks. Turning them on uses the cached response or queues message 10;
        // turning them off clears the marks and the button look.
        if (!playBoardHelper.showGreenMarks) {
            String optionsDataStr = this.optionsDataStr;
            if (optionsDataStr == null) {
                handler.sendEmptyMessage(10);
            } else {
                showOptions(optionsDataStr);
            }
            playBoardHelper.setShowGreenMarks(true);
        } else {
            sureClickForShowOptions();
        }
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);
        // Showing options turns off the judge, area and label overlays.
        playBoardHelper.setShowTriangles(false);
        playBoardHelper.setShowInfluence(false);
        playBoardHelper.setLabelMode(false);
        playBoardHelper.refreshMarks(dataBinding.board);
    }

    private void showVariant(String variantSituation) {
        // Highlights the variant button and stores the sequence for later requests. It marks the
        // sequence on the board, starts a fresh reduceList, and sets the stepping buttons from its
        // length.
        VoiceUtil.setSoundSource(this, 2131689519);
        dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.variantNum.setVisibility(View.GONE);
        dataBinding.variant
                .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
        dataBinding.variantText
                .setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
        dataBinding.area
                .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
        dataBinding.areaText
                .setTextColor(isBlack ? ContextCompat.getColor(this, 2131034672)
                : ContextCompat.getColor(this, 2131034671));
        dataBinding.options
                .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
        dataBinding.optionsText
                .setTextColor(isBlack ? ContextCompat.getColor(this, 2131034672)
                : ContextCompat.getColor(this, 2131034671));
        this.variantSituation = variantSituation;
        playBoardHelper.showSequenceMarks(dataBinding.board, variantSituation);
        reduceList = new ArrayList<>();
        // Dim and disable the try-it progress bar while a variation is shown
        if (tryingStatus && !StringUtils.isEmpty(tryItSituationStrDM)) {
            dataBinding.progressLayout.resultEasyProgress.setAlpha(0.3F);
            dataBinding.progressLayout.currentProgressNumber.setAlpha(0.3F);
            dataBinding.progressLayout.tvCenter.setAlpha(0.3F);
            dataBinding.progressLayout.allProgressNumber.setAlpha(0.3F);
            dataBinding.progressLayout.resultEasyProgress.setupTouch(this, false);
        }
        setProgressNumberForVariant(BaseUtils.getSituationStrLength(this.variantSituation));
    }

    private void showVariantClick() {
        GoBoardController playBoardHelper = this.playBoardHelper;
        // Label mode may already be on because of the area layer or an earlier variant. With area
        // off it is reset to setShowVariantBool; with area on it stays only if area was not turned
        // on outside label mode. Whatever mode remains decides below between showing and hiding.
        boolean showInfluence = playBoardHelper.showInfluence;
        if (!showInfluence && playBoardHelper.isLabelMode) {
            playBoardHelper.setLabelMode(setShowVariantBool);
        } else if (showInfluence && playBoardHelper.isLabelMode) {
            playBoardHelper.setLabelMode(!setShowAreaBool);
        }
        if (!this.playBoardHelper.isLabelMode) {
            if (variationDataStr == null) {
                handler.sendEmptyMessage(11);
            } else {
                // With a cached response the full variation is restored, since stepping may have
                // shortened variationDataStr.
                showVariant(variationDataStr = variationDataStrDM);
            }
            this.playBoardHelper.setLabelMode(true);
            setShowVariantBool = true;
        } else {
            sureClickForShowVariant();
        }
        // The area cache is dropped because it may include the old variation. Board interaction is
        // turned off while a variation is shown.
        areaDataStr = null;
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);
        this.playBoardHelper.setShowTriangles(false);
        this.playBoardHelper.setInteractive(false);
        this.playBoardHelper.setShowInfluence(false);
        this.playBoardHelper.setShowGreenMarks(false);
        this.playBoardHelper.setShowGreenMarks(false);
        this.playBoardHelper.refreshMarks(dataBinding.board);
    }

    // Makes black the side to move, passing or taking back a pass as needed
    private void situationToBlack() {
        // Counts entries after dropping pass pairs. An odd count means white is next, so a pass is
        // made and its result kept in passWhite; 3 entries pass. An even count with an earlier
        // passBlack rolls that one move back instead.
        if (BaseUtils.isOdd(BaseUtils.getSituationStrLength(operationSituationList.get(operationSituationIndex)
                .replaceAll(",-1,-1", "").replaceAll("-1,-1,", "")))) {
            passWhite = playBoardHelper.passTurn(dataBinding.board);
        } else if (passBlack) {
            playBoardHelper.rollbackTo(dataBinding.board, 1);
            passBlack = false;
        }
    }

    // Makes white the side to move, passing or taking back a pass as needed
    private void situationToWhite() {
        // Mirror of situationToBlack: an even count makes black pass into passBlack, and an odd
        // count undoes an earlier passWhite.
        if (!BaseUtils.isOdd(BaseUtils.getSituationStrLength(operationSituationList.get(operationSituationIndex)
                .replaceAll(",-1,-1", "").replaceAll("-1,-1,", "")))) {
            passBlack = playBoardHelper.passTurn(dataBinding.board);
        } else if (passWhite) {
            playBoardHelper.rollbackTo(dataBinding.board, 1);
            passWhite = false;
        }
    }

    private String sortSituation(boolean toBlackPlayer, boolean toWhitePlayer) {
        // Runs the other side's method first and then the wanted side's, so the board ends with
        // the wanted side to move whatever passes were made before.
        if (toBlackPlayer) {
            situationToWhite();
            situationToBlack();
        }

        if (toWhitePlayer) {
            situationToBlack();
            situationToWhite();
        }

        String situation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        int length = BaseUtils.getSituationStrLength(situation);
        // Zero entries give the empty string; one entry is returned as it is.
        if (length == 0) {
            return "";
        }
        if (1 == length) {
            return situation;
        }
        // Captured stones become -1; then even indexes are black and odd ones white. listMerge
        // moves blanks to the front of each colour and interleaves, and pairs of blanks are
        // removed. 3,-1,-1,8 splits into black 3,-1 and white -1,8, merges to -1,-1,3,8, and ends
        // as 3,8.
        String[] replaceSituation = replaceTiziSituation(playBoardHelper, situation).split(",");

        List<String> currentBlackSituation = new ArrayList<>();
        List<String> currentWhiteSituation = new ArrayList<>();
        for (int i = 0; i < replaceSituation.length; i++) {
            if (BaseUtils.isOdd(i)) {
                currentWhiteSituation.add(replaceSituation[i]);
            } else {
                currentBlackSituation.add(replaceSituation[i]);
            }

        }

        situation = listMerge(currentBlackSituation, currentWhiteSituation);
        if (situation.contains(",-1,-1")) {
            situation = situation.replaceAll(",-1,-1", "");
        }

        if (situation.contains("-1,-1,")) {
            situation = situation.replaceAll("-1,-1,", "");
        }
        return situation;
    }

    @SuppressLint("SetTextI18n")
    private void startJudge(int resultBlackNumber, int resultWhiteNumber, int publicEatNumber, int isNotOver) {

        //根据点目后的总数计算最终结果，0则为和棋
        double result = AlgorithmUtil.getResult(resultBlackNumber, resultWhiteNumber);
        // isNotOver is the U count; only 0 shows a result.
        if (isNotOver == 0) {
            String resultStr;
            if (result > 0) {
                resultStr = getString(R.string.black_win);
            } else if (result < 0) {
                resultStr = getString(R.string.white_win);
            } else {
                resultStr = getString(R.string.draw);
            }

            // The result's decimal text is split: 2.5 gives whole 2 and 5, passed with 100 to
            // NumberFractionUtil. -0.5 gives whole 0, since -0 parses as 0, so only the fraction
            // is shown. A whole result such as 3.0 gives fraction 0.
            String[] split = (result + "").split("\\.");
            int z = Integer.parseInt(split[0]);
            int m = Integer.parseInt(split[1]);
            NumberFractionUtil numberFractionUtil = new NumberFractionUtil(m, 100L);
            String le = numberFractionUtil.toString();
            if (z == 0) {
                dataBinding.ruleTitle.setText(resultStr + le + getString(R.string.mu));
            } else {
                dataBinding.ruleTitle.setText(resultStr + Math.abs(z) + getString(R.string.point) + le + getString(R.string.mu));
            }
            this.isNotOver = false;
            dataBinding.result.setVisibility(View.VISIBLE);
            dataBinding.notOver.setVisibility(View.GONE);
        } else {
            this.isNotOver = true;
            dataBinding.result.setVisibility(View.GONE);
            dataBinding.notOver.setVisibility(View.VISIBLE);
        }

        // Chinese totals kept for setting the Japanese capture steppers.
        chinaBlackNumber = resultBlackNumber;
        chinaWhiteNumber = resultWhiteNumber;
        dataBinding.tvBlackNum.setText(resultBlackNumber + "");
        dataBinding.tvWhiteNum.setText(resultWhiteNumber + "");
        dataBinding.tvPublicNum.setText(publicEatNumber + "");
        setViewWidth(dataBinding.tvBlackNum, dataBinding.tvWhiteNum, dataBinding.tvPublicNum);
        dataBinding.ziOrMu.setText(getString(R.string.mu));
        dataBinding.ziOrMu2.setText(getString(R.string.mu));
    }

    @SuppressLint("SetTextI18n")
    private void startJudgeForJapanese(int resultBlackNumber, int resultWhiteNumber, int isNotOver) {
        // The margin is shown as an absolute value after the winner text.
        double result = AlgorithmUtil.getResultForJAK(resultBlackNumber, resultWhiteNumber);
        if (isNotOver == 0) {
            String resultStr;
            if (result > 0) {
                resultStr = getString(R.string.black_win);
            } else if (result < 0) {
                resultStr = getString(R.string.white_win);
            } else {
                resultStr = getString(R.string.draw);
            }
            dataBinding.ruleTitle.setText(resultStr + Math.abs(result) + getString(R.string.yan));
            this.isNotOver = false;
            dataBinding.result.setVisibility(View.VISIBLE);
            dataBinding.notOver.setVisibility(View.GONE);
        } else {
            this.isNotOver = true;
            dataBinding.result.setVisibility(View.GONE);
            dataBinding.notOver.setVisibility(View.VISIBLE);
        }
    }

    private void unClickForTryIt() {
        // Enters try-it: the button takes its active look, the controller starts a variation, and
        // tryingStatus is set.
        dataBinding.tryIt.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.result_unselect : R.drawable.result_unselect_white));
        dataBinding.tryItText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.ResultTextWhite : R.color.ResultViewBg));
        dataBinding.tryItImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.result_tryit_white : R.mipmap.result_tryit_black));
        playBoardHelper.enterVariation(this, dataBinding.board);
        tryingStatus = true;
    }

    private void sureClickForTryIt() {
        //退出试一试状态并还原棋盘状态
        playBoardHelper.exitVariation(this, dataBinding.board);
        playBoardHelper.resetBoardState(dataBinding.board);
        // Replays the shown history entry without pass pairs, so the board returns to the edited
        // position.
        playBoardHelper.playMoves(this, dataBinding.board, operationSituationList.get(operationSituationIndex).replaceAll(",-1,-1", "").replaceAll("-1,-1,", ""));
        tryingStatus = false;
        dataBinding.tryIt.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.result_special_select : R.drawable.result_special_select_white));
        dataBinding.tryItText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.ResultViewBg : R.color.ResultTextWhite));
        dataBinding.tryItImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.result_tryit_black : R.mipmap.result_tryit_white));
    }

    private void unClickForEasyProgress() {
        // Disables both step buttons and the bar, dimming the bar's labels to 0.3.
        dataBinding.progressLayout.leftOne.setClickable(false);
        dataBinding.progressLayout.rightOne.setClickable(false);
        dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.easy_left_black : R.mipmap.easy_left_white));
        dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.easy_left_black : R.mipmap.easy_left_white));
        dataBinding.progressLayout.resultEasyProgress.setAlpha(0.3f);
        dataBinding.progressLayout.currentProgressNumber.setAlpha(0.3f);
        dataBinding.progressLayout.tvCenter.setAlpha(0.3f);
        dataBinding.progressLayout.allProgressNumber.setAlpha(0.3f);
        dataBinding.progressLayout.resultEasyProgress.setupTouch(this, false);

    }

    private void sureClickForProgress() {
        // Enables the bar only in try-it with at least one tried move; the step buttons then
        // follow setProgressBtnStateForTryIt.
        if (tryingStatus && BaseUtils.getSituationStrLength(tryItSituationStrDM) != 0) {
            dataBinding.progressLayout.resultEasyProgress.setAlpha(1f);
            dataBinding.progressLayout.tvCenter.setAlpha(1f);
            dataBinding.progressLayout.currentProgressNumber.setAlpha(1f);
            dataBinding.progressLayout.allProgressNumber.setAlpha(1f);
            dataBinding.progressLayout.resultEasyProgress.setClickable(true);
            dataBinding.progressLayout.resultEasyProgress.setupTouch(this, true);
            setProgressBtnStateForTryIt();
        } else {
            unClickForEasyProgress();
        }
    }

    private void sureClickForShowVariant() {
        // Leaves label mode and restores stone opacity and button looks. It clears the variation
        // and its stepped moves, and returns the progress bar to its try-it state.
        playBoardHelper.resetStoneOpacity(dataBinding.board);
        playBoardHelper.setLabelMode(false);
        setShowVariantBool = false;
        dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.area.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.result_special_select : R.drawable.result_special_select_white));
        dataBinding.areaText.setTextColor(isBlack ? ContextCompat.getColor(this, R.color.ResultViewBg) : ContextCompat.getColor(this, R.color.ResultTextWhite));
        dataBinding.variant.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.result_special_select : R.drawable.result_special_select_white));
        dataBinding.variantText.setTextColor(isBlack ? ContextCompat.getColor(this, R.color.ResultViewBg) : ContextCompat.getColor(this, R.color.ResultTextWhite));
        variantSituation = "";
        if (reduceList != null) {
            reduceList.clear();
        }
        sureClickForProgress();
    }

    private void sureClickForShowArea() {
        // Hides the area result and influence layer and restores the button look.
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.area.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.result_special_select : R.drawable.result_special_select_white));
        dataBinding.areaText.setTextColor(isBlack ? ContextCompat.getColor(this, R.color.ResultViewBg) : ContextCompat.getColor(this, R.color.ResultTextWhite));
        playBoardHelper.setShowInfluence(false);
        playBoardHelper.clearInfluenceStones(dataBinding.board);
    }

    private void sureClickForShowOptions() {
        // Clears the green marks and restores the options button look.
        playBoardHelper.clearGreenStones(dataBinding.board);
        playBoardHelper.setShowGreenMarks(false);
        dataBinding.optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.options.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.result_special_select : R.drawable.result_special_select_white));
        dataBinding.optionsText.setTextColor(isBlack ? ContextCompat.getColor(this, R.color.ResultViewBg) : ContextCompat.getColor(this, R.color.ResultTextWhite));
    }

    private void toBlackPlay() {
        // Cached results were computed for the other side to move, so they are dropped.
        toBlackPlayer = true;
        toWhitePlayer = false;
        areaDataStr = null;
        optionsDataStr = null;
        variationDataStr = null;
        variationDataStrDM = null;
        dataBinding.toBlack.setSelected(true);
        dataBinding.toWhite.setSelected(false);
    }

    private void toWhitePlay() {
        toBlackPlayer = false;
        toWhitePlayer = true;
        areaDataStr = null;
        optionsDataStr = null;
        variationDataStr = null;
        variationDataStrDM = null;
        dataBinding.toBlack.setSelected(false);
        dataBinding.toWhite.setSelected(true);
    }

    private void toAnalysisClick() {
        // Packs the plan, the position sorted for the chosen side, the side flags and the komi
        // into a bean. The bean is stored as JSON under TO_ANALYSIS_INFO before the analysis
        // screen starts; the intent carries no extras.
        LogUtil.d("TAG_GXY", "planId: " + planId);
        Intent intent = new Intent(this, PlayAnalysisActivity.class);
        ToAnalysisDataBean toAnalysisDataBean = new ToAnalysisDataBean();
        toAnalysisDataBean.planId = planId;
        toAnalysisDataBean.photoSituationAll = sortSituation(toBlackPlayer, toWhitePlayer);
        toAnalysisDataBean.toBlackPlayer = toBlackPlayer;
        toAnalysisDataBean.toWhitePlayer = toWhitePlayer;
        toAnalysisDataBean.pl = toBlackPlayer ? "B" : "W";
        toAnalysisDataBean.kifuKomi = mKomi;
        toAnalysisDataBean.type = AnalysisType.CAMERA;
        SharedPreferencesUtil.putStringSp(RecognitionResultActivity.this, "TO_ANALYSIS_INFO", gson.toJson(toAnalysisDataBean));
        startActivity(intent);
    }

    private void tryItSlideAdd(boolean isRollback) {
        // Takes the last stepped-back move, appends it and plays it. With isRollback true the bar
        // and count are left to the caller. With nothing to replay, only the buttons are
        // refreshed.
        if ((tryItReviewList != null && tryItReviewList.size() != 0)) {
            if ("".equals(tryItSituationStr)) {
                tryItSituationStr = tryItReviewList.get(tryItReviewList.size() - 1);
            } else {
                tryItSituationStr += "," + tryItReviewList.get(tryItReviewList.size() - 1);
            }
            playBoardHelper.playMoveOrPass(this, dataBinding.board, tryItReviewList.get(tryItReviewList.size() - 1));
            tryItReviewList.remove(tryItReviewList.size() - 1);
            if (!isRollback) {
                dataBinding.progressLayout.resultEasyProgress.setProgress(BaseUtils.getSituationStrLength(tryItSituationStr));
                dataBinding.progressLayout.currentProgressNumber.setText(BaseUtils.getSituationStrLength(tryItSituationStr) + "");
                resultPlaceCount = BaseUtils.getSituationStrLength(tryItSituationStr);
            }
        }
        setProgressBtnStateForTryIt();
        resetTools();
    }

    private void tryItSlideReduce(boolean isRollback) {
        // Moves the last tried move into tryItReviewList and rolls the board back one move; a
        // single move empties the string. With isRollback false, the bar, the count and the sound
        // are updated here.
        if (tryItSituationStr != null && !"".equals(tryItSituationStr)) {
            if (tryItSituationStr.contains(",")) {
                String[] situationToArray = tryItSituationStr.split("");
                for (int i = situationToArray.length - 1; i >= 0; i--) {
                    if (",".equals(situationToArray[i])) {
                        tryItReviewList.add(tryItSituationStr.substring(BaseUtils.getI(tryItSituationStr, i)));
                        tryItSituationStr = tryItSituationStr.substring(0, i);
                        break;
                    }
                }
            } else {
                tryItReviewList.add(tryItSituationStr);
                tryItSituationStr = "";
            }
            playBoardHelper.rollbackTo(dataBinding.board, 1);
            if (!isRollback) {
                dataBinding.progressLayout.resultEasyProgress.setProgress(BaseUtils.getSituationStrLength(tryItSituationStr));
                dataBinding.progressLayout.currentProgressNumber.setText(BaseUtils.getSituationStrLength(tryItSituationStr) + "");
                VoiceUtil.setSoundSource(this, R.raw.di);
                resultPlaceCount = BaseUtils.getSituationStrLength(tryItSituationStr);
            }
        }
        setProgressBtnStateForTryIt();
        resetTools();
    }

    private void startTryIt() {
        // Enters try-it. In label mode, a shown variation becomes the first tried moves and is
        // played. Marks switch to style 0 with no preview stone, and area and options are hidden.
        unClickForTryIt();
        if (playBoardHelper.isLabelMode) {
            if (variationDataStr != null && !"".equals(variationDataStr)) {
                String situation = variationDataStr;
                setTryItSituationStr(situation);
                playBoardHelper.playMoves(this, dataBinding.board, situation);
                playAudioForDropVariant(BaseUtils.getSituationStrLength(situation));
                sureClickForShowVariant();
            }
        }
        resetTools();
        playBoardHelper.setMarkStyle(0);
        playBoardHelper.setMarkHidden(false);
        playBoardHelper.setHasPreviewStone(false);
        playBoardHelper.refreshMarks(dataBinding.board);

        sureClickForShowArea();
        sureClickForShowOptions();
        setProgressBtnStateForTryIt();
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        // Both course-user callbacks forward to CourseUserDispatcher.
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }

    /**
     * Moves every "-1" entry to the front of each list, keeping the other entries in their order,
     * then interleaves the two lists starting with blackMoves and joins them with commas. For example
     * ["3","-1","5"] and ["-1","8"] become "-1,-1,3,8,5". A null list gives "", but two empty
     * lists give null. Duplicates are kept.
     */
    public String listMerge(List<String> blackMoves, List<String> whiteMoves) {
        if (blackMoves == null || whiteMoves == null) return "";
        List<String> blackOrdered = new ArrayList<>();
        List<String> whiteOrdered = new ArrayList<>();

        for (int i = 0; i < blackMoves.size(); i++) {
            if (blackMoves.get(i).equals("-1")) {
                blackOrdered.add(blackMoves.get(i));
            }
        }
        for (int i = 0; i < blackMoves.size(); i++) {
            if (!blackMoves.get(i).equals("-1")) {
                blackOrdered.add(blackMoves.get(i));
            }
        }

        for (int i = 0; i < whiteMoves.size(); i++) {
            if (whiteMoves.get(i).equals("-1")) {
                whiteOrdered.add(whiteMoves.get(i));
            }
        }
        for (int i = 0; i < whiteMoves.size(); i++) {
            if (!whiteMoves.get(i).equals("-1")) {
                whiteOrdered.add(whiteMoves.get(i));
            }
        }

        // Alternates by index, black first; once the shorter list runs out, the rest of the longer
        // one follows in order.
        int maxSize = Math.max(blackOrdered.size(), whiteOrdered.size());
        List<String> mergedList = new ArrayList<>();

        for (int i = 0; i < maxSize; i++) {
            if (i < blackOrdered.size()) {
                mergedList.add(blackOrdered.get(i));
            }
            if (i < whiteOrdered.size()) {
                mergedList.add(whiteOrdered.get(i));
            }
        }

        // Stays null when both lists are empty.
        String result = null;
        for (int i = 0; i < mergedList.size(); i++) {
            if (result == null) {
                result = mergedList.get(i);
            } else {
                result += ("," + mergedList.get(i));
            }
        }
        return result;
    }

    @Override
    public void initData() {
        // Expects initView to have created the controller, the lists and gson. It reads login and
        // theme, sets up the title bar and rule picker, then builds the screen from the intent.
        saveBoardPresenter = new FolderPresenter(this);
        alreadyLogin = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", false);
        activityVBaseBinding.titleText.setText(getString(2131755536));
        activityVBaseBinding.backImgTwo.setVisibility(View.GONE);
        activityVBaseBinding.backImgTwo.setOnClickListener(this);
        activityVBaseBinding.baseRightImg.setVisibility(View.VISIBLE);
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        activityVBaseBinding.baseRightImg.setImageResource(!isBlack ? 2131559190 : 2131559189);
        activityVBaseBinding.baseRightImg.setOnClickListener(this);
        layoutMove();
        isShowNum();
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        initRulePicker();

        String photo = getIntent().getStringExtra("PZ_PHOTO");
        anToRR = getIntent().getBooleanExtra("AN_TO_RR_FOR_AN", false);
        notIll = getIntent().getBooleanExtra("TO_AN_BUT_NOT_LEGAL", false);
        RoundImgUtil.setImg(this, photo, dataBinding.pzPhoto);

        dataBinding.pzPhotoLin.setVisibility(View.VISIBLE);
        // Arriving from analysis shows pz6 in place of pz3 to pz5. An illegal position disables
        // pz6 and hides saving.
        if (anToRR) { //点击复盘按钮（表是从分析页跳转到当前页面）
            dataBinding.pz3.setVisibility(View.GONE);
            dataBinding.pz4.setVisibility(View.GONE);
            dataBinding.pz5.setVisibility(View.GONE);
            dataBinding.pz6.setVisibility(View.VISIBLE);
            if (notIll) { //对于非法数据显示无法进行操作
                activityVBaseBinding.baseRightImg.setVisibility(View.GONE);
                setNoClick(dataBinding.pz6);
            } else {
                activityVBaseBinding.baseRightImg.setVisibility(View.VISIBLE);
                setClick(dataBinding.pz6);
            }
        } else {
            dataBinding.pz3.setVisibility(View.VISIBLE);
            dataBinding.pz4.setVisibility(View.VISIBLE);
            dataBinding.pz5.setVisibility(View.VISIBLE);
            dataBinding.pz6.setVisibility(View.GONE);
        }
        // Both capture steppers allow up to 999.
        dataBinding.jjqView1.setGoods_storage(999);
        dataBinding.jjqView2.setGoods_storage(999);
        dataBinding.jjqView1.setAmount(-12);
        dataBinding.jjqView1.setOnAmountChangeListener((view, number) -> onBlackCaptureSelected(view, number));
        dataBinding.jjqView2.setOnAmountChangeListener((view, number) -> onWhiteCaptureSelected(view, number));

        //初始化棋盘状态、绑定监听
        playBoardHelper.resetBoardState(dataBinding.board);
        dataBinding.board.reset();
        boardData = getIntent().getStringExtra("RESULT_KIFU");
        if (boardData != null && !"".equals(boardData)) {
            // The black list becomes the position once brackets and spaces are dropped: [3, 5, 8]
            // gives 3,5,8.
            RecognitionResultDataBean dataBean = gson.fromJson(boardData, RecognitionResultDataBean.class);
            String situation = dataBean.getBlack().toString().replaceAll("\\[", "").replaceAll("\\]", "").replaceAll(" ", "");
            // A black list of exactly -3 shows a message and plays nothing, which leaves the
            // history empty.
            if ("-3".equals(situation)) {
                MyToast.showToast(this, getString(2131755876), Toast.LENGTH_LONG);
            } else {
                // A recognised position seeds the history with a single entry.
                playBoardHelper.playMoves(this, dataBinding.board, situation);
                operationSituationList.clear();
                operationSituationList.add(situation);
                operationSituationIndex = operationSituationList.size() - 1;
            }

            setClick(dataBinding.pz3);
            setClick(dataBinding.pz4);
            setClick(dataBinding.pz5);
            List<Integer> dead = dataBean.getDead();
            // When dead stones are reported, the position is marked illegal, the auto and review
            // tools are disabled and the dead points are marked in red. The early return also
            // skips unClickForEasyProgress on this path, so ANALYSIS_EVENT is subscribed before it.
            if (dead != null && dead.size() != 0) {
                clickForPz_2();
                setNoClick(dataBinding.pz3);
                setNoClick(dataBinding.pz4);
                setNoClick(dataBinding.pz5);
                dataBinding.illegal.setVisibility(View.VISIBLE);
                dataBinding.legitimate.setVisibility(View.GONE);
                playBoardHelper.showRedMarks(dataBinding.board, dead);
                EventBus.observe(this, "ANALYSIS_EVENT", (key, message) -> onAnalysisOptionsEvent(key, message));
                return;
            } else {
                // A recognition with no dead points opens on the photo tab.
                clickForPz_1();
            }
        }
        // The bar stays disabled until try-it moves exist.
        unClickForEasyProgress();

        EventBus.observe(this, "ANALYSIS_EVENT", (key, message) -> onAnalysisOptionsEvent(key, message));

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // Creates the controller, the dialogs, gson and both move lists that initData and the
        // handlers use. It loads the 19-line rule tables and wires every button to onClick. The
        // fold check is posted so it runs after the current message, once the root can report its
        // size.
        playBoardHelper = new GoBoardController();
        gxyLauncher = new GetGxyLauncher(this);
        dialogUtil = new AlertDialogUtil(this);
        bottomSheetDialogUtil = new BottomSheetDialogUtil();
        tryItReviewList = new ArrayList<>();
        operationSituationList = new ArrayList<>();
        gson = new Gson();

        mRoad = "19";
        ruleNameList = RuleRepository.getInstance().getRuleList(mRoad);
        ruleKeyList = RuleRepository.getInstance().getHandicapNames(mRoad, mRule);
        ruleValueList = RuleRepository.getInstance().getKomiNames(mRoad, mRule);

        dataBinding.options.setOnClickListener(this);
        dataBinding.variant.setOnClickListener(this);
        dataBinding.area.setOnClickListener(this);
        dataBinding.toBlack.setOnClickListener(this);
        dataBinding.toWhite.setOnClickListener(this);
        dataBinding.pz1.setOnClickListener(this);
        dataBinding.pz2.setOnClickListener(this);
        dataBinding.pz3.setOnClickListener(this);
        dataBinding.pz4.setOnClickListener(this);
        dataBinding.pz5.setOnClickListener(this);
        dataBinding.chinaRule.setOnClickListener(this);
        dataBinding.jakRule.setOnClickListener(this);
        dataBinding.moreRule.setOnClickListener(this);
        dataBinding.revokeLeft.setOnClickListener(this);
        dataBinding.revokeRight.setOnClickListener(this);
        dataBinding.playBlack.setOnClickListener(this);
        dataBinding.playWhite.setOnClickListener(this);
        dataBinding.playAlternate.setOnClickListener(this);
        dataBinding.playMove.setOnClickListener(this);
        dataBinding.playDelete.setOnClickListener(this);
        dataBinding.tryIt.setOnClickListener(this);
        dataBinding.progressLayout.leftOne.setOnClickListener(this);
        dataBinding.progressLayout.rightOne.setOnClickListener(this);
        dataBinding.startAnalysis.setOnClickListener(this);
        dataBinding.checkRule.setOnClickListener(this);
        dataBinding.checkEngine.setOnClickListener(this);
        activityVBaseBinding.baseRightText.setOnClickListener(this);
        dataBinding.pz6.setOnClickListener(this);

        ImgAdaptationUtil imgAdaptationUtil = new ImgAdaptationUtil(this);
        List<View> l = new ArrayList<>();
        l.add(dataBinding.pz1);
        l.add(dataBinding.pz2);
        l.add(dataBinding.pz3);
        l.add(dataBinding.pz4);
        l.add(dataBinding.pz5);
        imgAdaptationUtil.setToolsWidth(l);

        setOnTouch(dataBinding.board);
        setProgressBtnStateForPlay();
        dataBinding.toBlack.setSelected(true);
        dataBinding.viewPlaceHolder.postDelayed(() -> adjustFoldLayout(), 0L);
    }

    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean buy) {
        // Refreshes tool counts, then acts on the code: 0 reapplies the tool just bought, 1 and
        // 7001 show their messages, and other codes do nothing.
        ProgressDialogUtil.hideProgressDialog(this);
        if (buy != null) {
            handler.sendEmptyMessage(28);
            handler.sendEmptyMessage(24);
            LogoutUtil.checkStatus(buy.getMsg());
            switch (buy.getCode()) {
                case "0":
                    setToolsEffect();
                    break;
                case "1":
                    MyToast.showToast(this, getString(2131757082), Toast.LENGTH_SHORT);
                    break;
                case "7001":
                    MyToast.showToast(this, getString(2131755284), Toast.LENGTH_SHORT);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBuyStoreItemsFailed(String error) {
        // A failed purchase shows a generic message after the login status check.
        LogoutUtil.checkStatus(error);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.options:  //选项
                // Analysis tools need a login. With a recognised board they also need a side to
                // move, or a message is shown. thisClickTool is set after the click so that a
                // later purchase can replay it.
                if (BaseUtils.loginInterceptor(this)) {
                    if (boardData != null) {
                        if (!toBlackPlayer && !toWhitePlayer) {
                            MyToast.showToast(this, getString(2131756499), Toast.LENGTH_SHORT);
                        } else {
                            showOptionsClick();
                            thisClickTool = "OPTIONS";
                        }
                    } else {
                        showOptionsClick();
                        thisClickTool = "OPTIONS";
                    }
                }
                break;
            case R.id.variant: //变化图
                if (BaseUtils.loginInterceptor(this)) {
                    if (boardData != null) {
                        if (!toBlackPlayer && !toWhitePlayer) {
                            MyToast.showToast(this, getString(2131756499), Toast.LENGTH_SHORT);
                        } else {
                            showVariantClick();
                            thisClickTool = "VARIANT";
                        }
                    } else {
                        showVariantClick();
                        thisClickTool = "VARIANT";
                    }
                }
                break;
            case R.id.area:
                if (BaseUtils.loginInterceptor(this)) {
                    if (boardData != null) {
                        if (!toBlackPlayer && !toWhitePlayer) {
                            MyToast.showToast(this, getString(2131756499), Toast.LENGTH_SHORT);
                        } else {
                            showAreaClick();
                            thisClickTool = "AREA";
                        }
                    } else {
                        showAreaClick();
                        thisClickTool = "AREA";
                    }

                }
                break;
            case R.id.to_black://黑棋试下
                // Leaves try-it and makes black the side to move on the board. It then redraws
                // from the resulting position, with caches, overlays and tried moves cleared.
                if (!toBlackPlayer) {
                    closeTryIt();

                    situationToBlack();

                    String cSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
                    toBlackPlay();
                    clearToolEffect();
                    BaseUtils.clearBoard(dataBinding.board, playBoardHelper);
                    tryItSituationStr = "";
                    tryItSituationStrDM = "";
                    playBoardHelper.playMoves(this, dataBinding.board, cSituation);
                }
                break;
            case R.id.to_white://白棋试下
                // Mirror of the black case for white.
                if (!toWhitePlayer) {
                    closeTryIt();

                    situationToWhite();

                    String cSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
                    toWhitePlay();
                    clearToolEffect();
                    BaseUtils.clearBoard(dataBinding.board, playBoardHelper);
                    tryItSituationStr = "";
                    tryItSituationStrDM = "";
                    playBoardHelper.playMoves(this, dataBinding.board, cSituation);
                }
                break;
            case R.id.pz1: //可疑
                clickForPz_1();
                break;
            case R.id.pz2: //不合法
                clickForPz_2();
                break;
            case R.id.pz3: //自动
                clickForPz_3();
                break;
            case R.id.pz4: //定点复盘
                clickForPz_4();
                // After the tab change, the board gets the chosen side to move.
                if (toBlackPlayer) {
                    situationToBlack();
                } else {
                    situationToWhite();
                }
                break;
            case R.id.pz5: //试下复盘
                if (BaseUtils.loginInterceptor(this)) {
                    clickForPz_5();
                    if (toBlackPlayer) {
                        situationToBlack();
                    } else {
                        situationToWhite();
                    }
                }
                break;
            case R.id.china_rule://中国规则
                clickForChinaRule();
                break;
            case R.id.jak_rule://日本规则
                clickForJakRule();
                break;
            case R.id.more_rule://更多规则
                clickForMoreRule();
                break;
            case R.id.check_rule:
                // Opens the rule picker with the current choices; the choice comes back as an
                // ANALYSIS_EVENT handled by onAnalysisOptionsEvent.
                AnalysisOptionsPicker.getInstance().show(this,
                        new AnalysisOptions(0, mRulePosition, mOptions1, mOptions2,
                                RuleRepository.getInstance().loadRules().sizeList, ruleNameList,
                                ruleKeyList, ruleValueList), isBlack, true);
                break;
            case R.id.try_it://试下
                if (toBlackPlayer || toWhitePlayer) {
                    clickForStartTryIt();
                } else {
                    MyToast.showToast(this, getString(2131756499), Toast.LENGTH_SHORT);
                }
                break;
            case R.id.revoke_left://左退一
                // Records that undo was used, which lets redo turn on at entry 0.
                isRevokeLeft = true;
                playSlideReduce();
                break;
            case R.id.revoke_right://右退一
                playSlideAdd();
                break;
            case R.id.play_black://黑
                clickModify = true;
                clickForPlayBlack();
                break;
            case R.id.play_white://白
                clickModify = true;
                clickForPlayWhite();
                break;
            case R.id.play_alternate://交叉落子
                clickModify = true;
                clickForPlayAlternate();
                break;
            case R.id.play_move://移动棋子
                clickModify = true;
                clickForPlayMove();
                break;
            case R.id.play_delete://删除
                clickModify = true;
                clickForPlayDelete();
                break;
            case R.id.left_one://复手-1
                clickForLeftOne();
                break;
            case R.id.right_one://复手+1
                clickForRightOne();
                break;
            case R.id.start_analysis://开始分析
                if (BaseUtils.loginInterceptor(this)) {
                    if (boardData != null) {
                        if (!toBlackPlayer && !toWhitePlayer) {
                            MyToast.showToast(this, getString(2131756499), Toast.LENGTH_SHORT);
                        } else {
                            clearToolEffect();
                            toAnalysisClick();
                        }
                    } else {
                        clearToolEffect();
                        toAnalysisClick();
                    }
                }
                break;
            case R.id.base_right_text:
            case R.id.pz6: {
                // TO_CAMERA_TYPE 0 opens analysis, with the corrected position when an edit tool
                // was used; 1 opens the set-board screen by class name. This screen closes
                // afterwards.
                int type = SharedPreferencesUtil.getIntSp(this, "TO_CAMERA_TYPE", 0);
                Intent intent = new Intent();
                intent.putExtra("RESULT_KIFU", boardData);
                if (clickModify && type == 0) {
                    intent.putExtra("RESULT_KIFU", getDataAfterModify());
                }
                if (type == 0) {
                    intent.setClass(this, PlayAnalysisActivity.class);
                } else if (type == 1) {
                    intent.setClassName(this, "com.selsato.rank.v.SetBoardActivity");
                }
                startActivity(intent);
                finish();
                break;
            }
            case R.id.check_engine://查看引擎
                clickForCheckEngineDialog();
                break;
            case R.id.back_img_two:
                startActivity(new Intent(this, CameraActivity.class));
                finish();
                break;
            case R.id.base_right_img:
                // Opens kifu info with a new save entity. It holds default names, today's date,
                // the current position, the rule, the komi (7.5 when unset) and the side to move.
                // The result returns to onKifuSaved.
                Intent toData = new Intent(this, KifuInfoActivity.class);
                KifuSaveEntity saveInfo = new KifuSaveEntity();
                saveInfo.name = "我的新盘面";
                saveInfo.b_name = getString(2131755288);
                saveInfo.w_name = getString(2131757149);
                saveInfo.result = "";
                saveInfo.date = DateFormatUtil.getNowDay("yyyy-MM-dd");
                saveInfo.letSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
                saveInfo.w_level = "";
                saveInfo.komi = mKomi == null ? "7.5" : mKomi;
                saveInfo.road = mRoad;
                saveInfo.rule = mRule;
                saveInfo.roadIsChang = false;
                saveInfo.isShowToPlayer = true;
                saveInfo.supportJapanRule = false;
                saveInfo.pl = toBlackPlayer ? "B" : "W";
                Map<String, KifuSaveEntity> map = new HashMap<>();
                map.put("KIFU_SAVE_INFO", saveInfo);
                gxyLauncher.launch(RecognitionResultActivity.this, KifuInfoActivity.class, map, this::onKifuSaved);
                break;
            default:
                break;
        }
    }

    @Override
    public JudgePresenter getPresenter() {
        // Creates every other presenter as a side effect and returns the judge presenter.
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
        // Code 0 stores the cards and continues with configurations (message 22); the dialog is
        // hidden in either case.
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
        if (userClickStartEngine) {
            ProgressDialogUtil.hideProgressDialog(this);
        }
    }

    @Override
    public void onEngineConfigurationSuccess(EngineConfigurationBean data) {
        // Stores the configuration as JSON under ENGINE_INFO and in the fields, then continues
        // with message 25 for the user's card.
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
    public void onMyEngineCardSuccess(Map map) {
        LogoutUtil.checkStatus((String) map.get("msg"));
        // giftId stays -1 without card data. With a card, its gift plan, remaining time and
        // discount are stored. gpuTime comes from the entry in engineCardDataBean whose id matches
        // cardPlan, so the card list must already be loaded.
        int giftId = -1;
        myCardData = map.get("data");
        if (myCardData != null && !"".equals(myCardData)) {
            myEngineCardDataBean = gson.fromJson(myCardData.toString(), ShowMyEngineCardBean.DataBean.class);
            if (null != myEngineCardDataBean) {
                giftId = myEngineCardDataBean.getGpuPlanId();
                int myCardPlanId = myEngineCardDataBean.getCardPlan();
                SharedPreferencesUtil.putIntSp(this, "MY_ENGINE_CARD_PLAN_ID", giftId);
                remainingTime = myEngineCardDataBean.getRemainTime();
                discounts = myEngineCardDataBean.getDiscounts();
                for (int i = 0; i < engineCardDataBean.size(); i++) {
                    if (myCardPlanId == engineCardDataBean.get(i).getId()) {
                        gpuTime = engineCardDataBean.get(i).getGiftGpuTime() + "";
                    }
                }
            }
        }
        // The engine list is rebuilt and priced, the default engine is shown, and the dialog opens
        // if the user asked for it.
        engineBeanList = new ArrayList<>();
        getEngineCardList(giftId);
        setShowCardPrice(-1);
        ProgressDialogUtil.hideProgressDialog(this);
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
        // Counts are refreshed whatever the outcome. Code 7003 shows the insufficient-props
        // message and opens a purchase dialog for the store id of options, or a fixed id when none
        // is known; the button returns to its plain look. Any other code caches the points and
        // draws them.
        handler.sendEmptyMessage(28);
        if (data != null) {
            if ("7003".equals(data.getCode())) {
                MyToast.showToast(this, getString(R.string.insufficient_props), Toast.LENGTH_SHORT);
                String text = getString(R.string.buy);
                int buyId;
                if (optionsId != 0) {
                    buyId = optionsId;
                } else {
                    buyId = 3;
                }
                buyTools("OPTIONS", text, buyId);
                dataBinding.optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
                dataBinding.options.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.bg_35_black : R.drawable.bg_35_white));
                dataBinding.optionsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.white : R.color.black));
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
        MyToast.showToast(this, getString(R.string.network_error), Toast.LENGTH_SHORT);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onShowVariantSuccess(VariantBean data) {
        // Same handling as options, for the variant tool; on success both variation strings are
        // set to the full sequence before it is shown.
        handler.sendEmptyMessage(28);
        if (data != null) {
            if ("7003".equals(data.getCode())) {
                MyToast.showToast(this, getString(R.string.insufficient_props), Toast.LENGTH_SHORT);
                String text = getString(R.string.buy);
                int buyId;
                if (variationId != 0) {
                    buyId = variationId;
                } else {
                    buyId = 4;
                }
                buyTools("VARIANT", text, buyId);
                dataBinding.variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
                dataBinding.variant.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.bg_35_black : R.drawable.bg_35_white));
                dataBinding.variantText.setTextColor(ContextCompat
                        .getColor(this, isBlack ? R.color.white : R.color.black));
                variantSituation = "";
            } else {
                String variation = BaseUtils.getVariant(data);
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
        MyToast.showToast(this, getString(R.string.network_error), Toast.LENGTH_SHORT);
    }

    @Override
    public void onShowAreaSuccess(AreaBean data) {
        // Same handling as options, for the area tool.
        handler.sendEmptyMessage(28);
        if (data != null) {
            LogoutUtil.checkStatus(data.getMsg());
            if ("7003".equals(data.getCode())) {
                MyToast.showToast(this, getString(R.string.insufficient_props), Toast.LENGTH_SHORT);
                String text = getString(R.string.buy);
                int buyId;
                if (areaId != 0) {
                    buyId = areaId;
                } else {
                    buyId = 1;
                }
                buyTools("AREA", text, buyId);
                dataBinding.areaResult.setVisibility(View.GONE);
                dataBinding.area.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.bg_35_black : R.drawable.bg_35_white));
                dataBinding.areaText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.white : R.color.black));
                dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
            } else {
                // The text form of the data map is cached and parsed again by showArea.
                Map<?, ?> map = (Map<?, ?>) data.getData();
                areaDataStr = map.toString();
                showArea(areaDataStr);
            }
        }
        ProgressDialogUtil.hideProgressDialog(this);
        if (data != null)
            LogoutUtil.checkStatus(data.getMsg());
    }

    @Override
    public void onShowAreaFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(error);
        MyToast.showToast(this, getString(R.string.network_error), Toast.LENGTH_SHORT);
        dataBinding.areaResult.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean data) {
        // Each tool's count is written, but a counter whose tool is active keeps the visibility
        // that tool set.
        MyStoreItemsBean.DataBean toolsBean = data.getData();
        dataBinding.areaNum.setText(BaseUtils.getNum(toolsBean.getArea()));
        dataBinding.optionsNum.setText(BaseUtils.getNum(toolsBean.getOptions()));
        dataBinding.variantNum.setText(BaseUtils.getNum(toolsBean.getVariation()));
        if (!playBoardHelper.showInfluence)
            dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        if (!playBoardHelper.showGreenMarks)
            dataBinding.optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        if (!playBoardHelper.isLabelMode)
            dataBinding.variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMyStoreItemsFailed(String error) {
    }

    @Override
    public void onShowJudgeSuccess(NewJudgeBean data) {
        // Code 0 caches the judge under the current rule and draws it. P1004 queues the same
        // request again, P1001 marks the position illegal, and other codes show their mapped
        // message.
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
            dataBinding.illegal.setVisibility(View.VISIBLE);
            dataBinding.legitimate.setVisibility(View.GONE);
        } else {
            MyToast.showToast(this, showToast(this, data.getCode()), Toast.LENGTH_SHORT);
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onShowJudgeFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, msg, Toast.LENGTH_LONG);
        LogoutUtil.checkStatus(msg);
    }

    public String showToast(Activity context, String code) {
        // Maps judge codes to messages; any other code gives null.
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
        // Records the store ids of the three tools by name, for later purchase dialogs.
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
        MyToast.showToast(this, getString(R.string.network_error), Toast.LENGTH_SHORT);
    }

    private void setViewWidth(TextView first, TextView second) {
        ViewGroup.LayoutParams firstParams = first.getLayoutParams();
        ViewGroup.LayoutParams secondParams = second.getLayoutParams();
        // Both views get ten sp per character of the longer text; lengths 4 and 2 give 40 sp.
        int firstLength = first.getText().toString().length();
        int secondLength = second.getText().toString().length();
        int i = firstLength > secondLength ? firstLength : secondLength;
        firstParams.width = PxUtils.sp2px(this, i * 10);
        secondParams.width = PxUtils.sp2px(this, i * 10);
        first.setLayoutParams(firstParams);
        second.setLayoutParams(secondParams);
    }

    public void processMotionMove() {
        // A downward swipe in label mode drops the variation into try-it.
        if (topToBottomSlide && playBoardHelper.isLabelMode) {
            clickForDropOff();
        }
    }

    @SuppressLint("SetTextI18n")
    public void processMotionUpClick(float x, float y) {
        // A tap off the grid does nothing; otherwise the nearest point is played.
        StoneCoord coord = dataBinding.board.getNearestCoord(x, y);
        if (coord != null) {
            placeStone(coord.x, coord.y);
        }
    }

    @Override
    public void saveBoardSuccess(SaveBoardBean data) {
        // A toast shows only for code 0 with data success.
        if (data != null && "0".equals(data.getCode()) && "success".equals(data.getData())) {
            ToastUtils.showShort("盘面保存成功");
        }
    }

    @Override
    public void saveBoardFailed(String msg) {

    }

    @Override
    public void onPresenterDestroy() {
        // Detaches and releases the presenters and clears variantSituation.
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
        // Reloads the theme and login state. A logged-in user gets the engine chain from message
        // 20 and fresh tool counts. planId defaults to 1 when no engine is stored, and coordinate
        // labels follow SHOW_COORDINATE_ANALYSIS.
        super.onResume();
        String themeColor = SharedPreferencesUtil.getThemeColor(this);
        isBlack = "THEME_BLACK".equals(themeColor);//判断是否黑超模式
        alreadyLogin = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", false);
        if (alreadyLogin) {
            handler.sendEmptyMessage(20);
            handler.sendEmptyMessage(28);
            handler.sendEmptyMessage(24);
        }
        planId = SharedPreferencesUtil.getIntSp(this, "MY_USE_ENGINE_ID", 1);
        playBoardHelper.setCoordLabelVisible(dataBinding.board, SharedPreferencesUtil.getBoolean(this, "SHOW_COORDINATE_ANALYSIS", BooleanValues.trueValue));
    }

    public boolean isOdd(int num) {
        // Tests the lowest bit, so negative numbers work too: -3 is odd.
        return (num & 1) != 0;
    }


    // ==================== members the screen calls (missing in its pieces) ====================

    private void requestJudge() {
        // Judged on the board as shown, with the rule of the result tab and the komi field.
        String situation = BaseUtils.getCurrentAllSituation(playBoardHelper).replaceAll(",-1,-1", "").replaceAll("-1,-1,", "");
        presenter.requestJudge(BaseUtils.getJudgeMapParameter(situation, 19, komi, rule));
    }

    private void onConfirmBuyTools(int toolType) {
        // Posts message 39 with the tool id instead of buying inside the dialog callback.
        Message message = Message.obtain();
        message.what = 39;
        message.obj = toolType;
        handler.sendMessage(message);
    }

    private void onRechargeClick() {
        startActivity(new Intent(this, RechargeActivity.class));
    }

    private void isShowNum() {
        // Each counter is shown only when logged in.
        dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
    }

    private void initRulePicker() {
        // Two top-level choices, each with six numbered children built from the same label, are
        // handed to TimePickerUtil.
        TimePickerUtil timePickerUtil = new TimePickerUtil(this, isBlack);
        List<String> options1Items = new ArrayList<>();
        List<String> options2Items = new ArrayList<>();
        List<String> options3Items = new ArrayList<>();
        List<List<String>> options2sItems = new ArrayList<>();
        options1Items.add("数子法");
        options1Items.add("数目法");
        for (int i = 1; i <= 6; i++) {
            options2Items.add("数子法" + i);
            options3Items.add("数目法" + i);
        }
        options2sItems.add(options2Items);
        options2sItems.add(options3Items);
        checkRulePickerView = timePickerUtil.initRulePicker(options1Items, options2sItems);
    }

    private void judgeSuccess(NewJudgeBean newJudgeBean) {
        // The belong string has one letter per point, and empty pieces from the split are skipped.
        // U counts toward the not-over count, B and W toward each side, and E as neutral, which
        // also shows the neutral row.
        ProgressDialogUtil.hideProgressDialog(this);
        uNumber = 0;
        owner = new ArrayList<>();
        for (String aChar : newJudgeBean.getData().getBelong().split("")) {
            if (!"".equals(aChar)) {
                owner.add(aChar);
            }
        }
        dataBinding.judgePublic.setVisibility(View.GONE);
        int blackNumber = 0, whiteNumber = 0, noCountNumber = 0;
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
            // isNotOver here is still the value from the previous judge; startJudge below updates
            // it.
            if (!isNotOver) {
                dataBinding.result.setVisibility(View.VISIBLE);
            }
        }
        // The U count is passed as the not-over argument, so any U point replaces the result with
        // the not-over panel.
        startJudge(blackNumber, whiteNumber, noCountNumber, uNumber);
        setJudgeResult(owner);
    }

    private void judgeSuccessForJapanese(NewJudgeBean newJudgeBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        blackEmptyNumber = 0;
        blackDieNumber = 0;
        whiteEmptyNumber = 0;
        whiteDieNumber = 0;
        uNumber = 0;
        int pointBlack = 0, pointWhite = 0;
        owner = new ArrayList<>();
        for (String str : newJudgeBean.getData().getBelong().split("")) {
            if (!"".equals(str)) {
                owner.add(str);
            }
        }
        // The board array is read column by column into a flat list, boardArray[j][i] at position
        // i*19+j, to match the order of the belong letters.
        int[][] boardArray = playBoardHelper.getBoardArray();
        List<Integer> excelArray = new ArrayList<>();
        for (int i = 0; i < 19; i++) {
            for (int j = 0; j < 19; j++) {
                excelArray.add(boardArray[j][i]);
            }
        }
        dataBinding.judgePublic.setVisibility(View.GONE);
        // A B point holding -1 counts as dead white, worth 2; an empty B point is black territory,
        // worth 1. W points mirror this, with 1 as a black stone. A stone on its owner's point
        // counts nothing.
        for (int j = 0; j < owner.size(); j++) {
            if ("U".equals(owner.get(j))) {
                uNumber++;
            } else if (owner.get(j).equals("B")) {
                if (-1 == excelArray.get(j)) {
                    pointBlack += 2;
                    whiteDieNumber++;
                } else if (excelArray.get(j) == 0) {
                    pointBlack += 1;
                    blackEmptyNumber++;
                }
            } else if (owner.get(j).equals("W")) {
                if (1 == excelArray.get(j)) {
                    pointWhite += 2;
                    blackDieNumber++;
                } else if (excelArray.get(j) == 0) {
                    pointWhite += 1;
                    whiteEmptyNumber++;
                }
            }
            if (!isNotOver) {
                dataBinding.result.setVisibility(View.VISIBLE);
            }
        }
        startJudgeForJapanese(pointBlack, pointWhite, uNumber);
        setJapaneseResult(blackEmptyNumber, blackDieNumber, whiteEmptyNumber, whiteDieNumber, blackCaptureNumber, whiteCaptureNumber, uNumber);
        // Each side's Chinese total minus its territory is compared, and the gap goes into the
        // larger side's capture stepper: 120 against 116 sets black's to 4. A tie sets white's to
        // 0.
        int i = chinaBlackNumber - blackEmptyNumber;
        int i1 = chinaWhiteNumber - whiteEmptyNumber;
        if (i > i1) {
            dataBinding.jjqView1.setAmount(i - i1);
        } else {
            dataBinding.jjqView2.setAmount(i1 - i);
        }
        setJudgeResult(owner);
    }

    private void onEngineItemClicked(View v, int position) {
        // Stores the chosen engine's id and sets discountPrice to discounts times its price: 0.8
        // and 50 give 40. position indexes both engineBeanList and engineConfigurationDataBean,
        // which getEngineCardList builds in the same order.
        dataBinding.enginePrice.setText(engineBeanList.get(position).getDiscountTime() + getString(R.string.free_time_end)
                + getString(R.string.my_time_end));
        SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", engineConfigurationDataBean.get(position).id);
        planId = engineConfigurationBean.data.get(position).id;
        discountPrice = discounts * engineConfigurationDataBean.get(position).price;
        setShowCardPrice(position);
        bottomSheetDialogUtil.dismiss();
    }

    /**
     * Points that break the rules (a stone without liberties) are marked red, and the tools that
     * need a legal position are disabled until the position is legal again.
     */
    private void getIllegalList(String situation) {
        // A null or empty position leaves the marks and buttons unchanged.
        if (situation == null || "".equals(situation)) return;
        List lists = playBoardHelper.getLegalMoves(situation, BaseUtils.getSituationStrLength(situation));
        // No points back means the position is legal: the illegal marker is hidden and the three
        // tabs are enabled.
        if (lists.size() == 0) {
            dataBinding.illegal.setVisibility(View.GONE);
            setClick(dataBinding.pz3);
            setClick(dataBinding.pz4);
            setClick(dataBinding.pz5);
        } else {
            setNoClick(dataBinding.pz3);
            setNoClick(dataBinding.pz4);
            setNoClick(dataBinding.pz5);
            dataBinding.illegal.setVisibility(View.VISIBLE);
            dataBinding.legitimate.setVisibility(View.GONE);
            playBoardHelper.showRedMarks(dataBinding.board, lists);
        }
    }

    private void deleteStoneUpClick(float x, float y) {
        StoneCoord stoneCoord = dataBinding.board.getNearestCoord(x, y);
        // A tap off the grid, or on a point the position does not contain, does nothing.
        if (null == stoneCoord) {
            return;
        }
        String coord = playBoardHelper.toHandsNumber(stoneCoord.x, stoneCoord.y);
        String allSituation = operationSituationList.get(operationSituationIndex);
        if (!BaseUtils.isContains(allSituation, coord)) {
            return;
        }
        // The deleted stone becomes a -1 in place, so the colours of the later entries stay.
        allSituation = BaseUtils.setReplaceAll(allSituation, coord, "-1");
        BaseUtils.clearBoard(dataBinding.board, playBoardHelper);
        playBoardHelper.playMoves(this, dataBinding.board, allSituation);
        // Pushed as a new history entry after the redo tail is dropped; both cached judges are
        // cleared.
        operationSituationList = deleteAfterSituation(operationSituationList, operationSituationIndex);
        operationSituationList.add(allSituation);
        operationSituationIndex = operationSituationList.size() - 1;
        setProgressBtnStateForPlay();
        getIllegalList(allSituation);
        resetTools();
        judgeBeanJ = null;
        judgeBean = null;
    }

    /**
     * The corrected position in the form of the recognition result: black is the set-up sequence
     * with black to move, white the one with white to move.
     */
    private String getDataAfterModify() {
        // Each sortSituation call may add or roll back a pass on the board; the white call runs
        // last, so its state is the one left on the board.
        Map<String, Object> data = new HashMap<>();
        data.put("black", Arrays.asList(sortSituation(true, false).split(",")));
        data.put("white", Arrays.asList(sortSituation(false, true).split(",")));
        data.put("dead", new ArrayList<>());
        return gson.toJson(data);
    }

    private void getEngineCardList(int myChoiceState) {
        // myChoiceState is the gift plan id. When the user opened the list, or there is no gift,
        // the stored MY_USE_ENGINE_ID is used as the current engine. A null configuration list
        // leaves engineBeanList empty.
        int myEngineCardId = myChoiceState;
        if (userClickStartEngine || -1 == myChoiceState) {
            myEngineCardId = SharedPreferencesUtil.getIntSp(this, "MY_USE_ENGINE_ID", -1);
        }
        myCardIsOpen = false;
        myUseCardIsOpen = false;
        engineBeanList = new ArrayList<>();
        if (engineConfigurationDataBean == null) return;
        for (int i = 0; i < engineConfigurationDataBean.size(); i++) {
            EngineConfigurationBean.DataBean config = engineConfigurationDataBean.get(i);
            String engineState = EngineUtil.getEngineState(this, config.unavailableReason);
            if (myChoiceState == config.id) {
                gpuName = config.name;
                myCardIsOpen = engineState.equals("ENGINE_OPEN");
            }
            if (-1 != myEngineCardId && myEngineCardId == config.id) {
                myUseCardIsOpen = engineState.equals("ENGINE_OPEN");
            }
            String priceDiscounts;
            // Without card data, the price uses the lowest discount among purchasable cards,
            // starting from 1.0: cards at 0.9 and 0.7 on a price of 100 give 70. With a card, its
            // own discount is used.
            if (myCardData == null || "".equals(myCardData)) {
                double tempDiscount = 1.0;
                if (engineCardDataBean != null) {
                    for (EngineCardBean.DataBean card : engineCardDataBean) {
                        if (card.isCanPurchase() && tempDiscount > card.getDiscounts()) {
                            tempDiscount = card.getDiscounts();
                        }
                    }
                }
                priceDiscounts = String.valueOf(NumberFormatUtil.numberToThree(tempDiscount * config.price));
            } else {
                priceDiscounts = String.valueOf(discounts * config.price);
            }
            String time = EngineUtil.getEngineTime(remainingTime, myEngineCardDataBean, engineConfigurationDataBean, engineState, i);
            engineBeanList.add(new ShowEngineListBean(config.id, config.name, time, String.valueOf(config.price), priceDiscounts, engineState, gpuTime, gpuName));
            // An open engine matching the current id becomes the default: its name and prices are
            // kept, and its id is stored and set as planId.
            if (myEngineCardId == config.id && engineState.equals("ENGINE_OPEN")) {
                engineNameDefult = config.name;
                discountPrice = discounts * config.price;
                enginePriceDefault = config.price;
                SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", config.id);
                planId = config.id;
            }
        }
    }

}
