/*
 * Hosts a 19-line Go board loaded from a saved record and lets the user choose the side to move,
 * edit stones, step through past positions, try scratch moves, and request area, candidate-move,
 * variation and scoring results. Touch and click handlers feed BoardController and
 * situationHistory, a list of comma-joined move strings indexed by historyIndex. Try-it and
 * variation modes each keep their own move strings, with stacks for stepping forward again.
 * Presenter calls are queued through messageHandler, answered by the view-interface callbacks, and
 * cached until resetTools clears them. On exit, initialSituation is compared with
 * confirmedSituation to decide whether to offer saving.
 */
package com.selsato.photograph.open_board;

import contract.AnalysisDisplayView;
import contract.EngineStoreView;
import contract.KifuBoardView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import kifu.KifuExportBuilder;
import kifu.KifuMovesParser;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.common_interface.vm.CommonViewModel;
import com.selsato.selsato_enum.AnalysisType;
import com.selsato.group_home.entity.HandiListBean;
import com.selsato.group_home.entity.KomiListBean;
import com.selsato.group_home.entity.RuleListBean;
import com.selsato.group_home.kifu_record.v.KifuInfoActivity;
import com.selsato.mobile.activity.CameraActivity;
import com.selsato.mobile.activity.PlayAnalysisActivity;
import com.selsato.mobile.activity.RechargeActivity;
import com.selsato.mobile.adapter.AnalysisEngineAdapter;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.BackMoveBean;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.CreateNewFolderBean;
import com.selsato.mobile.bean.DeleteFolderBean;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.GetMyBoardKifuBean;
import com.selsato.mobile.bean.GetSaveBoardFoldersListBean;
import com.selsato.mobile.bean.KifuDataBean;
import com.selsato.mobile.bean.KifuSaveEntity;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.NewJudgeBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.PlaceStoneBean;
import com.selsato.mobile.bean.PlaceStoneHighLevelBean;
import com.selsato.mobile.bean.SaveBoardBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.ToAnalysisDataBean;
import com.selsato.mobile.bean.UploadChallengeLevelBean;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.JjqView;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.EngineUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.NumberFractionUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.SoftKeyboardListener;
import com.selsato.mobile.utils.TimePickerUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.google.gson.Gson;
import com.synera.b_applib.launch.GetGxyLauncher;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import picker.RulePicker;

import settings.AppSettingsDefaults;

import args.AnalysisOptionsArgs;

import rules.RuleSettingManager;

import controller.BoardController;

import presenters.AnalysisPresenter;
import presenters.AreaPresenter;
import presenters.BoardHelper;
import presenters.EngineHelper;
import presenters.EnginePresenter;
import app.presenter.JudgePresenter;
import presenters.KifuDataPresenter;
import presenters.StorePresenter;
import presenters.ToolsPresenter;

import logging.DebugLogger;

import app.rules.RuleRepository;

import event.EventCenter;
import event.EventPayload;

/**
 * Implements three view interfaces so the presenters built in getPresenter can report back through
 * the success and failure callbacks below. Several of those callbacks have empty bodies, so
 * anything they report is dropped on this screen.
 */
public class OpenBoardActivity2 extends BaseActivity<AnalysisPresenter> implements AnalysisDisplayView, KifuBoardView, EngineStoreView {

    @BindView(2131230895)
    public TextView allProgressNumber;
    @BindView(2131230920)
    public FrameLayout area;
    @BindView(2131230922)
    public ImageView areaImg;
    @BindView(2131230926)
    public TextView areaNum;
    @BindView(2131230928)
    public LinearLayout areaResult;
    @BindView(2131230929)
    public TextView areaText;
    @BindView(2131230932)
    public LinearLayout arrowLin;
    @BindView(2131230934)
    public LinearLayout arrow_2;
    @BindView(2131230953)
    public ImageView backImgTwo;
    @BindView(2131230979)
    public ImageView baseRightImg;
    @BindView(2131230986)
    public TextView baseRightText;
    @BindView(2131231003)
    public TextView black;
    @BindView(2131231005)
    public TextView blackDieNum;
    @BindView(2131231006)
    public TextView blackEmptyNum;
    @BindView(2131231015)
    public ScrollView boardLin;
    @BindView(2131231014)
    public BoardView boardView;
    @BindView(2131231106)
    public LinearLayout cardInfo;
    @BindView(2131231140)
    public TextView chainRuleText1;
    @BindView(2131231141)
    public TextView chainRuleText2;
    @BindView(2131231179)
    public LinearLayout checkEngine;
    @BindView(2131231181)
    public LinearLayout checkGpuLin;
    @BindView(2131231183)
    public LinearLayout checkRule;
    @BindView(2131231185)
    public TextView checkRuleText;
    @BindView(2131231209)
    public LinearLayout chinaRule;
    @BindView(2131231329)
    public TextView currentProgressNumber;
    @BindView(2131231416)
    public TextView engineName;
    @BindView(2131231418)
    public TextView enginePrice;
    @BindView(2131231422)
    public TextView engineTime;
    @BindView(2131231635)
    public LinearLayout illegal;
    @BindView(2131231742)
    public ImageView iv_edit;
    @BindView(2131231743)
    public ImageView iv_end;
    @BindView(2131231805)
    public ImageView iv_research;
    @BindView(2131231837)
    public LinearLayout jakRule;
    @BindView(2131231838)
    public TextView jakRuleText1;
    @BindView(2131231839)
    public TextView jakRuleText2;
    @BindView(2131231840)
    public LinearLayout japaneseLin1;
    @BindView(2131231841)
    public LinearLayout japaneseLin2;
    @BindView(2131231845)
    public JjqView jjqView1;
    @BindView(2131231846)
    public JjqView jjqView2;
    @BindView(2131231852)
    public LinearLayout judgePublic;
    @BindView(2131231880)
    public LinearLayout leftBg;
    @BindView(2131231893)
    public ImageView leftOne;
    @BindView(2131231898)
    public TextView leftScore;
    @BindView(2131231910)
    public LinearLayout legitimate;
    @BindView(2131232076)
    public LinearLayout moreRule;
    @BindView(2131232077)
    public TextView moreRuleText;
    @BindView(2131232162)
    public LinearLayout notOver;
    @BindView(2131232195)
    public FrameLayout options;
    @BindView(2131232199)
    public ImageView optionsImg;
    @BindView(2131232201)
    public TextView optionsNum;
    @BindView(2131232202)
    public TextView optionsText;
    @BindView(2131232271)
    public LinearLayout playAlternate;
    @BindView(2131232272)
    public ImageView playAlternateImg;
    @BindView(2131232274)
    public TextView playAlternateText;
    @BindView(2131232275)
    public LinearLayout playBlack;
    @BindView(2131232276)
    public ImageView playBlackImg;
    @BindView(2131232278)
    public TextView playBlackText;
    @BindView(2131232279)
    public LinearLayout playDelete;
    @BindView(2131232280)
    public ImageView playDeleteImg;
    @BindView(2131232282)
    public TextView playDeleteText;
    @BindView(2131232283)
    public LinearLayout playMove;
    @BindView(2131232284)
    public ImageView playMoveImg;
    @BindView(2131232286)
    public TextView playMoveText;
    @BindView(2131232290)
    public LinearLayout playWhite;
    @BindView(2131232291)
    public ImageView playWhiteImg;
    @BindView(2131232293)
    public TextView playWhiteText;
    @BindView(2131232442)
    public LinearLayout progressBar;
    @BindView(2131232343)
    public LinearLayout pz_4;
    @BindView(2131232344)
    public ImageView pz_4_img;
    @BindView(2131232345)
    public TextView pz_4_tv;
    @BindView(2131232350)
    public LinearLayout pz_edit;
    @BindView(2131232351)
    public LinearLayout pz_end;
    @BindView(2131232354)
    public LinearLayout pz_research;
    @BindView(2131232439)
    public LinearLayout result;
    @BindView(2131232440)
    public EasyProgress resultEasyProgress;
    @BindView(2131232446)
    public LinearLayout revoke;
    @BindView(2131232447)
    public ImageView revokeLeft;
    @BindView(2131232448)
    public ImageView revokeRight;
    @BindView(2131232453)
    public LinearLayout rightBg;
    @BindView(2131232465)
    public ImageView rightOne;
    @BindView(2131232470)
    public TextView rightScore;
    @BindView(2131232514)
    public LinearLayout ruleLin;
    @BindView(2131232517)
    public TextView ruleTitle;
    @BindView(2131232709)
    public TextView startAnalysis;
    @BindView(2131232873)
    public TextView titleScore;
    @BindView(2131232874)
    public TextView titleText;
    @BindView(2131232880)
    public LinearLayout toBlack;
    @BindView(2131232884)
    public LinearLayout toPlayer;
    @BindView(2131232896)
    public LinearLayout toWhite;
    @BindView(2131232906)
    public LinearLayout toolLin_edit;
    @BindView(2131232937)
    public LinearLayout tryIt;
    @BindView(2131232939)
    public ImageView tryItImg;
    @BindView(2131232943)
    public TextView tryItText;
    @BindView(2131232955)
    public TextView tvBlackNum;
    @BindView(2131232958)
    public TextView tvCenter;
    @BindView(2131232976)
    public TextView tvPublicNum;
    @BindView(2131232988)
    public TextView tvWhiteNum;
    @BindView(2131233054)
    public TextView tv_edit;
    @BindView(2131233056)
    public TextView tv_end;
    @BindView(2131233158)
    public TextView tv_research;
    @BindView(2131233282)
    public FrameLayout variant;
    @BindView(2131233283)
    public ImageView variantImg;
    @BindView(2131233285)
    public TextView variantNum;
    @BindView(2131233286)
    public TextView variantText;
    @BindView(2131233330)
    public TextView white;
    @BindView(2131233331)
    public TextView whiteDieNum;
    @BindView(2131233332)
    public TextView whiteEmptyNum;
    @BindView(2131233365)
    public TextView ziOrMu;
    @BindView(2131233366)
    public TextView ziOrMu2;

    /**
     * Rows shown in the engine bottom sheet. getEngineCardList builds it in the same order as
     * engineConfigList, so an adapter position indexes both lists alike.
     */
    public List<ShowEngineListBean> engineList;
    /**
     * Engine cards from onEngineCardSuccess. getEngineCardList reads them for discount pricing,
     * and onMyEngineCardSuccess reads them to find giftTime for the user's card plan.
     */
    public List<EngineCardBean.DataBean> engineCardList;
    /**
     * One entry per non-empty character of the judge's belong string, rebuilt by judgeSuccess or
     * judgeSuccessForJapanese and handed to setJudgeResult for drawing.
     */
    public List<String> judgeStones;
    public String giftTime, selectedEngineName, engineDisplayName;
    /**
     * remainingCardTime comes from the user's card in onMyEngineCardSuccess. selectedEngineId is
     * the plan id that toAnalysisClick forwards; onResume reloads it from storage with 1 as the
     * default.
     */
    public int remainingCardTime, selectedEngineId;
    /**
     * discountRate is the card's discount factor. enginePayable is discountRate times the chosen
     * engine's price, and engineBasePrice is the undiscounted price that setToStoreTipsData shows.
     */
    public double discountRate, enginePayable, engineBasePrice;
    /**
     * Raw data value from onMyEngineCardSuccess. An empty string means the user has no card, and
     * setShowCardPrice and getEngineCardList both test for it with equals("").
     */
    public Object myEngineData;
    public AlertDialogUtil alertDialog;
    public ShowMyEngineCardBean.DataBean myEngineCard;
    public EngineConfigurationBean engineConfig;
    public List<EngineConfigurationBean.DataBean> engineConfigList;
    public BottomSheetDialogUtil bottomSheetDialog;
    /**
     * areaCache and optionsCache keep the last overlay payloads so a repeat tap redraws without a
     * request. variantSituation is the prefix of fullVariantSituation that is currently drawn.
     * resetTools nulls all four together.
     */
    public String areaCache, optionsCache, variantSituation, fullVariantSituation;
    /**
     * Judge results cached per rule. Every board edit nulls both, so the next visit to the end
     * panel asks for a fresh judge.
     */
    public NewJudgeBean chineseJudge, japaneseJudge;
    /**
     * branchStack holds move suffixes trimmed off variantSituation, each starting with a comma, so
     * stepping forward can re-append them. situationHistory lists the edit-mode positions.
     * tryItRedoStack holds try-it moves that were stepped back over.
     */
    public List<String> branchStack, situationHistory, tryItRedoStack;
    /**
     * Store item ids are filled by onStoreItemsSuccess and used when a purchase is offered.
     * variantBaseStep and tryItBaseStep are the move counts captured at ACTION_DOWN; horizontal
     * drags are measured from them.
     */
    public int areaItemId, optionsItemId, variantItemId, variantBaseStep, tryItBaseStep;
    /**
     * blackSelected and whiteSelected record the chosen side to move; toBlackPlay and toWhitePlay
     * keep them exclusive. reviewRequested becomes true the first time the user steps back, and
     * from then on the forward arrow works at history index 0.
     */
    public boolean blackSelected, whiteSelected, reviewRequested;
    /**
     * Index into situationHistory of the position shown in edit mode. Before any new position is
     * appended, the entries after this index are dropped.
     */
    public int historyIndex;
    /**
     * The clickForPlay* handlers keep the five *PlayArmed tool flags exclusive. judgeUnfinished is
     * set when a judge reports undecided points, and it decides which result row the end panel
     * shows.
     */
    public boolean alreadyLogin, areaShown, variantShown, deletePlayArmed, blackPlayArmed, whitePlayArmed, alternatePlayArmed, movePlayArmed, tryItActive, judgeUnfinished;
    /**
     * cardEngineOpen and selectedEngineOpen record whether the card's engine and the stored engine
     * are available, which steers the fallback in getDefaultData. engineCheckPending makes
     * onMyEngineCardSuccess open the engine sheet once the request chain it started finishes.
     */
    public boolean cardRemainMatched, engineCheckPending, cardEngineOpen, selectedEngineOpen;
    /**
     * Swipe flags set during ACTION_MOVE. If any of them is set, ACTION_UP treats the gesture as a
     * drag and edits nothing.
     */
    public boolean swipeDown, swipeUp, swipeRight, swipeLeft;
    public float touchDownX, touchDownY, touchX, touchY;
    public AreaPresenter areaPresenter;
    /**
     * Record being edited. initData reads it from the launching Intent and getMyBoardDataSuccess
     * fills it from the server. Most methods here expect it to be non-null.
     */
    public KifuSaveEntity kifuEntity;
    public JudgePresenter judgePresenter;
    public KifuDataPresenter kifuDataPresenter;
    public EnginePresenter enginePresenter;
    public Gson gson;
    public GetGxyLauncher gxyLauncher;
    public ToolsPresenter toolsPresenter;
    public StorePresenter storePresenter;
    public EngineHelper engineCardPresenter;
    public BoardHelper engineConfigPresenter;
    /**
     * Try-it moves. tryItSituation is what is on the board; tryItFullSituation is the line as of
     * the last new move. Stepping back pushes moves onto tryItRedoStack, and stepping forward pops
     * them.
     */
    public String tryItSituation, tryItFullSituation;
    public boolean darkTheme;
    public BoardController boardController;
    public RulePicker rulePicker;
    /**
     * The overlay requested last: "AREA", "OPTIONS" or "VARIANT". After a successful purchase,
     * setToolsEffect uses it to send that request again.
     */
    public String pendingToolType;
    /**
     * Variation moves currently drawn. requestShowArea and requestShowVariant append them to the
     * board so their results match the branch on screen.
     */
    public String branchSituation;
    public String situationAfterPlace;
    /**
     * Slider positions before and after a drag release. Their difference is the number of
     * single-move undo or redo steps to replay.
     */
    public int previousProgress, currentProgress;
    /**
     * ruleIndex selects from ruleList. komiGroupIndex and komiItemIndex index komiList and
     * ruleSubNames together in setQF.
     */
    public int ruleIndex, komiGroupIndex, komiItemIndex;
    public List<HandiListBean> handiList;
    public List<List<KomiListBean>> komiList;
    public List<RuleListBean> ruleList;
    public List<String> ruleNames;
    public List<List<String>> ruleSubNames;
    /**
     * Return values of the passes added by situationToWhite and situationToBlack. A later side
     * switch reads them to decide whether to remove an earlier pass instead of adding another one.
     */
    public boolean blackPassed, whitePassed;
    /**
     * Set by the first successful judge. Until then enterEndMode hides both the result row and the
     * unfinished row.
     */
    public boolean judgeReceived;
    /**
     * Chinese-count totals written only by startJudge. judgeSuccessForJapanese subtracts empty
     * counts from them when sizing the adjusters.
     */
    public int blackScore, whiteScore;
    /**
     * Japanese tallies kept as fields so the adjuster listeners can call setJapaneseResult again
     * with a new tribute without a new judge request.
     */
    public int blackEmptyCount, whiteDeadCount, whiteEmptyCount, blackDeadCount, blackTribute, whiteTribute, publicCount;
    /**
     * Point picked by the first tap of a move operation. While it is null, the next tap selects a
     * stone instead of moving one.
     */
    public String selectedStone = null;
    /**
     * initialSituation is the board after load or an unedited side change; confirmedSituation is the board
     * after the last tap outside try-it. The save prompt appears only when they differ.
     */
    public String initialSituation = "";
    public String confirmedSituation = "";
    /**
     * Lets the try-it button add one pass so the selected side is to move. It is cleared after
     * that pass and set again by a successful placement or deletion, so toggling try-it repeatedly
     * does not stack passes.
     */
    public boolean passAllowed = true;

    /**
     * Runs presenter calls on a later turn of the main loop, keyed by message.what. It links
     * request chains such as 20, then 22, then 25, and the purchase path through 39. Codes with no
     * case reach default and do nothing.
     */
    @SuppressLint("HandlerLeak")
    public final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Each case below either opens the progress dialog and makes one request, or continues
            // a chain started by a callback.
            super.handleMessage(msg);
            switch (msg.what) {
                // 9, 10 and 11 fetch the area, candidate-move and variation overlays for the
                // current board.
                case 9:
                    ProgressDialogUtil.showProgressDialog(OpenBoardActivity2.this, false);
                    requestShowArea();
                    break;
                case 10:
                    ProgressDialogUtil.showProgressDialog(OpenBoardActivity2.this, false);
                    requestShowOptions();
                    break;
                case 11:
                    ProgressDialogUtil.showProgressDialog(OpenBoardActivity2.this, false);
                    requestShowVariant();
                    break;
                // 19 asks for a judge of the current history entry; the answer arrives in
                // onShowJudgeSuccess.
                case 19:
                    ProgressDialogUtil.showProgressDialog(OpenBoardActivity2.this, true);
                    getJudge();
                    break;
                // 20 starts the engine chain: onEngineCardSuccess posts 22 for the configuration,
                // and onEngineConfigurationSuccess posts 25 for the user's card.
                case 20:
                    ProgressDialogUtil.showProgressDialog(OpenBoardActivity2.this, false);
                    engineCardPresenter.getEngineCards();
                    break;
                case 22:
                    // A stored PLACE_RULE of 0 sends komi "7.5" with the configuration request;
                    // any other value sends "7.0". The dialog opens only when the user opened the
                    // engine picker.
                    int placeRule = SharedPreferencesUtil.getIntSp(OpenBoardActivity2.this, "PLACE_RULE", 0);
                    engineConfigPresenter.getEngineConfiguration(placeRule == 0 ? "7.5" : "7.0", 19);
                    if (engineCheckPending) {
                        ProgressDialogUtil.showProgressDialog(OpenBoardActivity2.this, true);
                    }
                    break;
                case 25:
                    // 25 and 28 load the user's own card and the store item counts, both keyed by
                    // the saved USER_NAME.
                    enginePresenter.getMyEngineCard(SharedPreferencesUtil.getStringSp(OpenBoardActivity2.this, "USER_NAME", ""));
                    break;
                case 28:
                    storePresenter.getMyStoreItems(SharedPreferencesUtil.getStringSp(OpenBoardActivity2.this, "USER_NAME", ""));
                    break;
                case 39:
                    // 39 carries the store item id in msg.obj, boxed as an Integer by
                    // sendBuyToolsMessage.
                    ProgressDialogUtil.showProgressDialog(OpenBoardActivity2.this, true);
                    onBuyTools((Integer) msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Guards the update observer in saveKifuAndExit, so only a save that started there closes the
     * screen.
     */
    public boolean finishPending = false;

    /**
     * 获取我的数据
     */
    public final void getKifuDataMyBoard(String kifuId) {
        // The record arrives asynchronously in getMyBoardDataSuccess, which rebuilds the history
        // from its moves.
        Map<String, Object> params = new HashMap<>();
        params.put("id", kifuId);
        kifuDataPresenter.getMyBoardKifu(params);
    }

    /**
     * Appends a move, or a comma-joined list of moves, to the try-it line: "a,b" plus "c" gives
     * "a,b,c", and an empty string leaves a non-empty line as it was. A new move discards the redo
     * stack and makes the full line equal the current one, so in that example both currentProgress
     * and the slider maximum become 3.
     */
    public final void setTryItSituationStr(String s) {
        if (tryItSituation != null && !"".equals(tryItSituation)) {
            if (!"".equals(s)) {
                tryItSituation = tryItSituation + "," + s;
            }
        } else {
            tryItSituation = s;
        }
        tryItFullSituation = tryItSituation;
        // After a new move, the old redo entries no longer follow the line, so they are cleared.
        if (tryItRedoStack != null) {
            tryItRedoStack.clear();
        }
        setProgressBtnStateForTryIt();
        if (tryItSituation != null) {
            currentProgress = tryItSituation.split(",").length;
        }
        if (tryItFullSituation != null) {
            setProgressNumber(tryItFullSituation.split(",").length);
        }
    }

    /**
     * Passes the purchase to messageHandler. The confirm callback returns first, and message 39
     * then opens the progress dialog and calls onBuyTools.
     */
    private void sendBuyToolsMessage(int type) {
        Message msg = Message.obtain();
        msg.what = 39;
        msg.obj = type;
        messageHandler.sendMessage(msg);
    }

    private void openRecharge() {
        startActivity(new Intent(this, RechargeActivity.class));
    }

    /**
     * Runs when a row in the engine sheet is tapped. position indexes engineList, engineConfigList
     * and engineConfig.data alike because getEngineCardList builds engineList in configuration
     * order. The stored MY_USE_ENGINE_ID becomes the default the next time the screen resumes.
     */
    private void onEngineSelected(View v, int position) {
        enginePrice.setText(getString(2131756438) + engineList.get(position).getDiscountTime() + getString(2131755033));
        SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", engineConfigList.get(position).id);
        selectedEngineId = engineConfig.data.get(position).id;
        // Worked case: a discountRate of 0.8 and a price of 10 give an enginePayable of 8.0, which
        // setShowCardPrice then formats.
        enginePayable = discountRate * engineConfigList.get(position).price;
        setShowCardPrice(position);
        bottomSheetDialog.dismiss();
        // Re-enables the start button, which getDefaultData greys out when no engine is available.
        startAnalysis.setBackground(ContextCompat.getDrawable(this, 2131165754));
        startAnalysis.setTextColor(ContextCompat.getColor(this, 2131034671));
        startAnalysis.setClickable(true);
    }

    /**
     * Applies the choices from the rule sheet, which arrive on ANALYSIS_EVENT. setRule must run
     * before setQF, because it reloads the komi and handicap lists through refreshManual and setQF
     * then indexes those lists.
     */
    private void onAnalysisOptionsEvent(String eventKey, EventPayload payload) {
        switch (eventKey) {
            case "ANALYSIS_OPTIONS_DISMISS":
                AnalysisOptionsArgs optionsArgs = (AnalysisOptionsArgs) payload.data;
                ruleList = optionsArgs.ruleList;
                ruleNames = optionsArgs.ruleNames;
                ruleSubNames = optionsArgs.subRuleNames;
                komiGroupIndex = optionsArgs.handicapIndex;
                komiItemIndex = optionsArgs.komiIndex;
                setRule(optionsArgs.ruleIndex);
                setQF(komiGroupIndex, komiItemIndex);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the return from the record info screen. Only results with data and result code 2021
     * are used. The edited entity replaces kifuEntity, its side is applied to the board, and the
     * record is exported and sent through CommonViewModel.updateKifu.
     */
    private void onKifuInfoResult(ActivityResult result) {
        if (result.getData() == null) {
            return;
        }
        if (result.getResultCode() != 2021) {
            return;
        }
        kifuEntity = (KifuSaveEntity) result.getData().getSerializableExtra("KIFU_SAVE_INFO");
        checkRuleText.setText(kifuEntity.road + "路 " + kifuEntity.handicapStr);
        if (kifuEntity != null) {
            // The side switch reloads the board, so it has to run before getMoveString below reads
            // the moves.
            if ("B".equals(kifuEntity.pl) || "b".equals(kifuEntity.pl)) {
                dealBlackTurn();
            } else {
                dealWhiteTurn();
            }
            // Moves at even indexes go to black and odd indexes to white; "-1" entries are
            // skipped. Each kept point is converted by AlgorithmUtil.setMovesParams and wrapped in
            // brackets. For "a,b,-1,d", black gets a and white gets b and d. A string with no
            // comma is a single black move.
            StringBuilder blackPlace = new StringBuilder();
            StringBuilder whitePlace = new StringBuilder();
            String situationStr = boardController.getMoveString();
            if (!StringUtils.isEmpty(situationStr)) {
                if (situationStr.contains(",")) {
                    String[] litteSituationStr = situationStr.split(",");
                    for (int i = 0; i < litteSituationStr.length; i++) {
                        if (!"-1".equals(litteSituationStr[i])) {
                            if (isOdd(i)) {
                                whitePlace.append("[").append(AlgorithmUtil.setMovesParams(litteSituationStr[i], 19)).append("]");
                            } else {
                                blackPlace.append("[").append(AlgorithmUtil.setMovesParams(litteSituationStr[i], 19)).append("]");
                            }
                        }
                    }
                } else {
                    blackPlace = new StringBuilder("[" + AlgorithmUtil.setMovesParams(situationStr, 19) + "]");
                }
            }
            // komi and handicap are parsed from strings here, so a non-numeric value in the entity
            // throws NumberFormatException.
            String movesResult = new KifuExportBuilder().build(19, kifuEntity.date, kifuEntity.rule, kifuEntity.pl, blackPlace.toString(), whitePlace.toString(), kifuEntity.b_name, kifuEntity.w_name, kifuEntity.w_level, kifuEntity.b_level, kifuEntity.result, Float.parseFloat(kifuEntity.komi), Integer.parseInt(kifuEntity.handicap), boardController.getSituation());
            CommonViewModel commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
            commonViewModel.updateKifu(kifuEntity.kifu_id, movesResult, kifuEntity.name);
        }
    }

    private void exitActivity() {
        // Neutral button of the exit dialog: the screen closes with no update request.
        finish();
    }

    private void saveKifuAndExit() {
        // Confirm button of the exit dialog. Try-it and the variation are closed first, so
        // getMoveString and getSituation read the confirmed board rather than scratch moves.
        closeTryIt();
        sureClickForShowVariant();
        StringBuilder blackPlace = new StringBuilder();
        StringBuilder whitePlace = new StringBuilder();
        String situationStr = boardController.getMoveString();
        if (!StringUtils.isEmpty(situationStr)) {
            if (situationStr.contains(",")) {
                String[] litteSituationStr = situationStr.split(",");
                for (int i = 0; i < litteSituationStr.length; i++) {
                    if (!"-1".equals(litteSituationStr[i])) {
                        if (isOdd(i)) {
                            whitePlace.append("[").append(AlgorithmUtil.setMovesParams(litteSituationStr[i], 19)).append("]");
                        } else {
                            blackPlace.append("[").append(AlgorithmUtil.setMovesParams(litteSituationStr[i], 19)).append("]");
                        }
                    }
                }
            } else {
                blackPlace = new StringBuilder("[" + AlgorithmUtil.setMovesParams(situationStr, 19) + "]");
            }
        }
        String movesResult = new KifuExportBuilder().build(19,
                kifuEntity.date, kifuEntity.rule, kifuEntity.pl,
                blackPlace.toString(), whitePlace.toString(),
                kifuEntity.b_name, kifuEntity.w_name,
                kifuEntity.w_level, kifuEntity.b_level,
                kifuEntity.result, Float.parseFloat(kifuEntity.komi),
                Integer.parseInt(kifuEntity.handicap),
                boardController.getSituation());
        // Set before the observer is registered, because the observer checks it on every change.
        finishPending = true;
        CommonViewModel commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        commonViewModel.getUpdateSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true update result closes the screen; a false one leaves the dialog and
                // the screen open.
                if (aBoolean && finishPending) {
                    if (alertDialog != null) {
                        // Any exception from dismiss is printed and ignored, so finish below still
                        // runs.
                        try {
                            alertDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    finish();
                }
            }
        });
        commonViewModel.updateKifu(kifuEntity.kifu_id, movesResult, kifuEntity.name);
    }

    private boolean onBoardTouch(View v, MotionEvent event) {
        // Board gesture handler. ACTION_DOWN records the start point and the move count that drags
        // are measured from. ACTION_MOVE classifies the drag and steps through try-it or variation
        // moves. ACTION_UP counts as a tap only when no swipe was classified. Returning true keeps
        // the rest of the gesture coming to this listener.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                // With a variation shown, drags step through its moves; otherwise they step
                // through try-it moves, starting from the current try-it length.
                if (boardController.showingVariant) {
                    if (variantSituation != null) {
                        variantBaseStep = variantSituation.split(",").length;
                    }
                    tryItBaseStep = 0;
                } else {
                    variantBaseStep = 0;
                    tryItBaseStep = BaseUtils.getSituationStrLength(tryItSituation);
                }
                swipeDown = false;
                swipeUp = false;
                swipeRight = false;
                swipeLeft = false;
                break;
            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                touchY = event.getY();
                // Both axes use a 150-pixel threshold. For a move of (+160, +40), swipeRight is
                // set, and because it stays set, a later vertical excess in the same gesture
                // cannot set swipeDown.
                float offsetY = touchY - touchDownY;
                float offsetX = touchX - touchDownX;
                // 已判定为纵向滑动时不再判定横向滑动，反之亦然
                if ((offsetX > 150.0F || offsetX < -150.0F) && !swipeDown && !swipeUp) {
                    if (offsetX > 150.0F) {
                        swipeRight = true;
                        swipeLeft = false;
                    } else {
                        swipeLeft = true;
                        swipeRight = false;
                    }
                }
                if ((offsetY > 150.0F || offsetY < -150.0F) && !swipeRight && !swipeLeft) {
                    if (offsetY > 150.0F) {
                        swipeDown = true;
                        swipeUp = false;
                    } else {
                        swipeUp = true;
                        swipeDown = false;
                    }
                }
                // A downward swipe over a variation drops it into try-it before the horizontal
                // stepping below runs.
                processMotionMove();
                if (boardController.showingVariant) {
                    setTransverseSlidesForVariant(touchX, touchDownX);
                    // Stepping changes the position on screen, so the cached area and options
                    // results no longer match it.
                    areaCache = null;
                    optionsCache = null;
                } else {
                    if (tryItActive) {
                        setTransverseSlidesForTryIt(touchX, touchDownX);
                    }
                    // This runs on every move event outside variation mode, so any drag clears the
                    // overlay caches, even one under the threshold.
                    resetTools();
                }
                if (boardController.showingVariant) {
                    setTransverseSlidesForVariant(touchX, touchDownX);
                }
                break;
            case MotionEvent.ACTION_UP:
                touchX = event.getX();
                touchY = event.getY();
                // Only a tap edits the board, and the armed tool picks the action: move, delete,
                // or place.
                if (!swipeDown && !swipeUp && !swipeRight && !swipeLeft) {
                    if (movePlayArmed) {
                        moveStoneUpClick(event.getX(), event.getY());
                    } else if (deletePlayArmed) {
                        deleteStoneUpClick(event.getX(), event.getY());
                        // A deletion allows the try-it button to add its pass once more.
                        passAllowed = true;
                    } else {
                        processMotionUpClick(event.getX(), event.getY());
                    }
                    // Taps in try-it change only scratch moves, so confirmedSituation follows the
                    // real board; the exit dialog and closeTryIt rely on it.
                    if (!tryItActive) {
                        confirmedSituation = boardController.getSituation();
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void onProgressChanged(int totalCount, int movesCount) {
        // The slider reports a position change here. A report of zero total and zero moves is
        // ignored. Otherwise overlays are closed and caches dropped because the position is
        // moving, and the slider stays enabled while either counter label is not "0".
        if (movesCount == 0 && totalCount == 0) {
            return;
        }
        resetTools();
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();
        boolean progressLeft = !"0".equals(currentProgressNumber.getText().toString())
                || !"0".equals(allProgressNumber.getText().toString());
        resultEasyProgress.setEnable(this, progressLeft);
    }

    public final void resetBoardPanels() {
        // Removes judge marks and returns the lower area to the plain board layout. Each overlay
        // and try-it click runs this before its tool opens.
        boardController.clearJudge(boardView);
        boardController.setShowJudge(false);
        iv_edit.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131559085 : 2131559083));
        iv_end.setImageDrawable(ContextCompat.getDrawable(this, 2131559087));
        tv_edit.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034671 : 2131034670));
        tv_end.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034671 : 2131034670));
        boardLin.setBackgroundColor(ContextCompat.getColor(this, darkTheme ? 2131034686 : 2131034687));
        BaseUtils.setPzHeightWeight(boardLin, true);
        ruleLin.setVisibility(View.GONE);
        result.setVisibility(View.GONE);
        revoke.setVisibility(View.GONE);
        arrowLin.setVisibility(View.GONE);
        toolLin_edit.setVisibility(View.GONE);
        revoke.setVisibility(View.GONE);
        notOver.setVisibility(View.GONE);
        legitimate.setVisibility(View.GONE);
    }

    public final void resetSelectionUi(boolean clearTryIt) {
        // Switches off every overlay flag and button highlight and redraws once. With clearTryIt
        // the controller also leaves try mode, but the try-it move strings are left for the caller
        // to reset.
        if (clearTryIt) {
            boardController.exitTryMode(this, boardView);
            tryItActive = false;
            tryIt.setBackground(null);
            tryItText.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034671 : 2131034670));
            tryItImg.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131559247 : 2131559246));
        }
        areaResult.setVisibility(View.GONE);
        result.setVisibility(View.GONE);
        boardController.setShowArea(false);
        boardController.setShowOptions(false);
        boardController.setShowVariant(false);
        boardController.setShowJudge(false);
        boardController.redraw(boardView);
        branchSituation = "";
        variant.setBackground(null);
        variantText.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034671 : 2131034670));
        area.setBackground(null);
        areaText.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034671 : 2131034670));
        options.setBackground(null);
        optionsText.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034671 : 2131034670));
    }

    public final void enterEditMode() {
        // Opens the edit panel. Scratch and overlay state is closed first so that edits apply to
        // the confirmed board.
        closeTryIt();
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();
        boardController.clearJudge(boardView);
        boardController.setShowJudge(false);
        iv_end.setImageDrawable(ContextCompat.getDrawable(this, 2131559087));
        pz_4_img.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131559090 : 2131559088));
        iv_research.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131559093 : 2131559091));
        tv_end.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034671 : 2131034670));
        pz_4_tv.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034671 : 2131034670));
        tv_research.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034671 : 2131034670));
        boardLin.setBackgroundColor(ContextCompat.getColor(this, darkTheme ? 2131034686 : 2131034687));
        BaseUtils.setPzHeightWeight(boardLin, true);
        iv_edit.setImageDrawable(ContextCompat.getDrawable(this, 2131559084));
        tv_edit.setTextColor(ContextCompat.getColor(this, 2131034463));
        arrow_2.setVisibility(View.VISIBLE);
        checkGpuLin.setVisibility(View.GONE);
        startAnalysis.setVisibility(View.GONE);
        ruleLin.setVisibility(View.GONE);
        result.setVisibility(View.GONE);
        revoke.setVisibility(View.VISIBLE);
        arrowLin.setVisibility(View.VISIBLE);
        toolLin_edit.setVisibility(View.VISIBLE);
        revoke.setVisibility(View.VISIBLE);
        areaResult.setVisibility(View.GONE);
        notOver.setVisibility(View.GONE);
        legitimate.setVisibility(View.GONE);
        toPlayer.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        // Greys out the end, pz_4 and research buttons if the current history entry has illegal
        // stones.
        getIllegalList(situationHistory.get(historyIndex));
        // Reapplies the chosen side, which also clears the overlay caches.
        if (blackSelected) {
            toBlackPlay();
        } else {
            toWhitePlay();
        }
    }

    public final void enterEndMode() {
        // Opens the scoring panel with the Chinese rule button selected. A judge cached for
        // kifuEntity.rule is redrawn at once; otherwise message 19 requests one. A rule other than
        // "chinese" or "japanese" requests nothing.
        closeTryIt();
        chinaRule.setSelected(true);
        jakRule.setSelected(false);
        moreRule.setSelected(false);
        setStoneAlpha(BaseUtils.getCurrentAllSituation(boardController), "", false);
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();
        iv_edit.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131559085 : 2131559083));
        pz_4_img.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131559090 : 2131559088));
        iv_research.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131559093 : 2131559091));
        tv_edit.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034671 : 2131034670));
        pz_4_tv.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034671 : 2131034670));
        tv_research.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034671 : 2131034670));
        boardLin.setBackgroundColor(ContextCompat.getColor(this, darkTheme ? 2131034686 : 2131034687));
        BaseUtils.setPzHeightWeight(boardLin, false);
        iv_end.setImageDrawable(ContextCompat.getDrawable(this, 2131559086));
        tv_end.setTextColor(ContextCompat.getColor(this, 2131034463));
        ruleLin.setVisibility(View.VISIBLE);
        checkGpuLin.setVisibility(View.GONE);
        startAnalysis.setVisibility(View.GONE);
        revoke.setVisibility(View.GONE);
        arrowLin.setVisibility(View.GONE);
        toolLin_edit.setVisibility(View.GONE);
        revoke.setVisibility(View.GONE);
        areaResult.setVisibility(View.GONE);
        legitimate.setVisibility(View.VISIBLE);
        // Before any judge has arrived both rows stay hidden; after that, judgeUnfinished chooses
        // between the result row and the unfinished row.
        if (!judgeReceived) {
            result.setVisibility(View.GONE);
            notOver.setVisibility(View.GONE);
        } else {
            result.setVisibility(judgeUnfinished ? View.GONE : View.VISIBLE);
            notOver.setVisibility(judgeUnfinished ? View.VISIBLE : View.GONE);
        }
        if (kifuEntity.rule.equals("chinese")) {
            if (chineseJudge == null) {
                messageHandler.sendEmptyMessage(19);
            } else {
                judgeSuccess(chineseJudge);
            }
        } else if (kifuEntity.rule.equals("japanese")) {
            if (japaneseJudge == null) {
                messageHandler.sendEmptyMessage(19);
            } else {
                judgeSuccessForJapanese(japaneseJudge);
            }
        }
    }

    public final void enterResearchMode() {
        // Shows the engine and start-analysis controls. Judge marks are cleared because the score
        // panel is hidden in this layout, and resetUpdateBtn disarms the edit tools.
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();
        boardController.clearJudge(boardView);
        boardController.setShowJudge(false);
        iv_edit.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131559085 : 2131559083));
        iv_end.setImageDrawable(ContextCompat.getDrawable(this, 2131559087));
        pz_4_img.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131559090 : 2131559088));
        tv_edit.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034671 : 2131034670));
        tv_end.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034671 : 2131034670));
        pz_4_tv.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034671 : 2131034670));
        boardLin.setBackgroundColor(ContextCompat.getColor(this, darkTheme ? 2131034686 : 2131034687));
        BaseUtils.setPzHeightWeight(boardLin, true);
        iv_research.setImageDrawable(ContextCompat.getDrawable(this, 2131559092));
        tv_research.setTextColor(ContextCompat.getColor(this, 2131034463));
        ruleLin.setVisibility(View.GONE);
        result.setVisibility(View.GONE);
        revoke.setVisibility(View.GONE);
        arrowLin.setVisibility(View.GONE);
        toolLin_edit.setVisibility(View.GONE);
        revoke.setVisibility(View.GONE);
        notOver.setVisibility(View.GONE);
        legitimate.setVisibility(View.GONE);
        checkGpuLin.setVisibility(View.VISIBLE);
        startAnalysis.setVisibility(View.VISIBLE);
        resetUpdateBtn();
    }

    /**
     * No-op when black is already selected. Try-it is closed so the confirmed board is restored, a
     * pass is added or removed so black is to move, trailing double passes are dropped, and the
     * board is reloaded from that string. confirmedSituation is then reset, and initialSituation
     * too unless edits are pending, so changing sides alone never triggers the save prompt.
     */
    public final void dealBlackTurn() {
        if (blackSelected) {
            return;
        }
        // toBlackPlay changes only flags and caches. The pass work in situationToBlack reads
        // situationHistory at historyIndex, not these flags.
        toBlackPlay();
        DebugLogger.debug("dsssstttt", "dealBlack 1 situation: " + boardController.getSituation());
        // Closing try-it first redraws the confirmed board, so the pass logic below does not act
        // on scratch moves.
        closeTryIt();
        DebugLogger.debug("dsssstttt", "dealBlack 2 situation: " + boardController.getSituation());
        situationToBlack();
        DebugLogger.debug("dsssstttt", "dealBlack 3 situation: " + boardController.getSituation());
        // removeEndTwoPass trims pass entries from the end of the string before the board is
        // cleared and rebuilt from it.
        String filterSituation = BaseUtils.removeEndTwoPass(boardController.getSituation());
        DebugLogger.debug("dsssstttt", "dealBlack 4 situation: " + filterSituation);
        resetSelectionUi(true);
        BaseUtils.clearBoard(boardView, boardController);
        tryItSituation = "";
        tryItFullSituation = "";
        boardController.loadSituation(this, boardView, filterSituation);
        if (confirmedSituation.equals(initialSituation)) {
            initialSituation = boardController.getSituation();
        }
        confirmedSituation = boardController.getSituation();
    }

    public final void dealWhiteTurn() {
        // Mirror of dealBlackTurn with white to move. situationToWhite adds a pass for black, or
        // removes an earlier one, and the save baselines are updated in the same way.
        if (whiteSelected) {
            return;
        }
        toWhitePlay();
        DebugLogger.warn("dsssstttt", "dealWhite 1 situation: " + boardController.getSituation());
        closeTryIt();
        DebugLogger.warn("dsssstttt", "dealWhite 2 situation: " + boardController.getSituation());
        situationToWhite();
        DebugLogger.warn("dsssstttt", "dealWhite 3 situation: " + boardController.getSituation());
        String filterSituation = BaseUtils.removeEndTwoPass(boardController.getSituation());
        DebugLogger.warn("dsssstttt", "dealWhite 4 situation: " + filterSituation);
        resetSelectionUi(true);
        BaseUtils.clearBoard(boardView, boardController);
        tryItSituation = "";
        tryItFullSituation = "";
        boardController.loadSituation(this, boardView, filterSituation);
        if (confirmedSituation.equals(initialSituation)) {
            initialSituation = boardController.getSituation();
        }
        confirmedSituation = boardController.getSituation();
    }

    /**
     * Intercepts the back key so a changed board offers the three-button exit dialog. The toolbar
     * back button set in initView applies the same test.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (alertDialog != null && !confirmedSituation.equals(initialSituation)) {
                showExitConfirm();
                return true;
            } else {
                return super.dispatchKeyEvent(event);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The neutral button leaves without saving, and the confirm button saves through
     * saveKifuAndExit before leaving.
     */
    public final void showExitConfirm() {
        alertDialog.setOnNeutralClickListener(this::exitActivity);
        alertDialog.setOnConfirmClickListener(this::saveKifuAndExit);
        alertDialog.showDialogThreeButton(getString(2131756294), getString(2131755347), getString(2131755289),
                getString(2131756063), getString(2131756452));
    }

    /**
     * Cuts the history after startIndex before a new position is appended: five entries with
     * startIndex 2 keep indexes 0 to 2. A one-entry list at index 0 is returned as the same
     * object; every other case builds a new list.
     */
    public final List<String> deleteAfterSituation(List<String> situations, int startIndex) {
        if (startIndex == 0 && 1 == situations.size()) {
            return situations;
        } else {
            List<String> newSituations = new ArrayList<>();
            for (int i = 0; i < situations.size(); i++) {
                if (startIndex >= i) {
                    newSituations.add(situations.get(i));
                }
            }
            return newSituations;
        }
    }

    /**
     * Shows the purchase dialog with the stored BALANCES value. Confirming posts message 39 with
     * itemId, and the recharge button opens RechargeActivity.
     */
    public final void buyTools(String message, String infoExtra, int itemId) {
        alertDialog.showDialogBuyTools(message, getString(2131755206) + SharedPreferencesUtil.getStringSp(this, "BALANCES", ""), infoExtra);
        alertDialog.setOnConfirmClickListener(() -> sendBuyToolsMessage(itemId));
        alertDialog.setOnRechargeClickListener(this::openRecharge);
    }

    /**
     * Builds the engine bottom sheet from engineList and returns early if getEngineCardList has
     * not filled it yet. IS_START_ENGINE is stored as true each time the sheet opens.
     */
    @SuppressLint("SetTextI18n")
    public final void checkEngineDialog() {
        if (engineList == null) {
            return;
        }
        SharedPreferencesUtil.putBoolean(this, "IS_START_ENGINE", Boolean.TRUE);
        View view = LayoutInflater.from(this).inflate(2131427538, null);
        TextView title = view.findViewById(2131230904);
        RecyclerView engineRecycler = view.findViewById(2131230903);
        title.setText(getString(2131756468));
        engineRecycler.setLayoutManager(new LinearLayoutManager(this));
        AnalysisEngineAdapter engineAdapter = new AnalysisEngineAdapter(this);
        engineAdapter.setList(engineList);
        engineRecycler.setAdapter(engineAdapter);
        bottomSheetDialog.init(this, view).show();
        engineAdapter.setOnItemClickListener((v, position) -> onEngineSelected(v, position));
    }

    /**
     * Starts the engine chain at the configuration step once the login check passes. Setting
     * engineCheckPending after posting 22 still works, because the handler runs the message only
     * after this click returns.
     */
    public final void clickForCheckEngineDialog() {
        if (BaseUtils.loginInterceptor(this)) {
            messageHandler.sendEmptyMessage(22);
            engineCheckPending = true;
        }
    }

    /**
     * Switches to Chinese counting: komi becomes "7.5", the Japanese adjusters and rows hide, and
     * the cached Chinese judge is shown or a new one is requested through message 19.
     */
    public final void clickForChinaRule() {
        black.setVisibility(View.VISIBLE);
        white.setVisibility(View.VISIBLE);
        japaneseLin1.setVisibility(View.GONE);
        japaneseLin2.setVisibility(View.GONE);
        chinaRule.setSelected(true);
        jakRule.setSelected(false);
        moreRule.setSelected(false);
        jjqView1.setVisibility(View.GONE);
        jjqView2.setVisibility(View.GONE);
        kifuEntity.komi = "7.5";
        kifuEntity.rule = "chinese";
        result.setVisibility(View.GONE);
        if (chineseJudge == null) {
            messageHandler.sendEmptyMessage(19);
        } else {
            judgeSuccess(chineseJudge);
        }
    }

    public final void clickForDropOff() {
        // Turns the shown variation into try-it moves. Overlays are cleared, the variation layer
        // is reset, try mode starts, and the variation is placed on the board and appended to
        // tryItSituation.
        if (boardController.showingVariant) {
            String variantSituationForDrop = variantSituation;
            if (!TextUtils.isEmpty(variantSituationForDrop)) {
                resetTools();
                sureClickForShowArea();
                sureClickForShowVariant();
                boardController.setVariantMode(false);
                boardController.resetVariantLayer(boardView);
                boardController.redraw(boardView);
                // The move count is the comma count plus one, so "a,b,c" gives 3 and picks the
                // matching sound.
                int movesCount = variantSituationForDrop.split(",").length;
                playAudioForDropVariant(movesCount);
                startTryIt();
                boardController.dropVariant(this, boardView, variantSituationForDrop);
                setTryItSituationStr(variantSituationForDrop);
            }
        }
    }

    /**
     * Switches to Japanese counting: komi becomes "6.5", the adjusters show, and the cached
     * Japanese judge is shown or a new one is requested.
     */
    public final void clickForJakRule() {
        jakRule.setSelected(true);
        chinaRule.setSelected(false);
        moreRule.setSelected(false);
        jjqView1.setVisibility(View.VISIBLE);
        jjqView2.setVisibility(View.VISIBLE);
        kifuEntity.komi = "6.5";
        kifuEntity.rule = "japanese";
        result.setVisibility(View.GONE);
        if (japaneseJudge == null) {
            messageHandler.sendEmptyMessage(19);
        } else {
            judgeSuccessForJapanese(japaneseJudge);
        }
    }

    /**
     * Previous-move arrow. It steps back in the variation if one is shown, otherwise in try-it,
     * and does nothing outside both.
     */
    public final void clickForLeftOne() {
        if (boardController.showingVariant) {
            processClickReviewBackForVariant();
        } else {
            if (tryItActive) {
                tryItSlideReduce(false);
            }
        }
    }

    /**
     * Marks the third rule button and opens the rule picker anchored to it.
     */
    public final void clickForMoreRule() {
        moreRule.setSelected(true);
        chinaRule.setSelected(false);
        jakRule.setSelected(false);
        rulePicker.show(moreRule);
    }

    /**
     * Each clickForPlay* handler toggles its own tool and clears the other four, so at most one
     * tool is armed. All except clickForPlayMove also redraw the board unmarked, and every one
     * drops the current stone selection.
     */
    public final void clickForPlayAlternate() {
        setStoneAlpha(BaseUtils.getCurrentAllSituation(boardController), "", false);
        alternatePlayArmed = !alternatePlayArmed;
        whitePlayArmed = false;
        blackPlayArmed = false;
        movePlayArmed = false;
        deletePlayArmed = false;
        setToolsState();
        selectedStone = null;
    }

    public final void clickForPlayBlack() {
        setStoneAlpha(BaseUtils.getCurrentAllSituation(boardController), "", false);
        blackPlayArmed = !blackPlayArmed;
        whitePlayArmed = false;
        alternatePlayArmed = false;
        movePlayArmed = false;
        deletePlayArmed = false;
        setToolsState();
        selectedStone = null;
    }

    public final void clickForPlayDelete() {
        setStoneAlpha(BaseUtils.getCurrentAllSituation(boardController), "", false);
        deletePlayArmed = !deletePlayArmed;
        whitePlayArmed = false;
        alternatePlayArmed = false;
        movePlayArmed = false;
        blackPlayArmed = false;
        setToolsState();
        selectedStone = null;
    }

    public final void clickForPlayMove() {
        movePlayArmed = !movePlayArmed;
        whitePlayArmed = false;
        alternatePlayArmed = false;
        blackPlayArmed = false;
        deletePlayArmed = false;
        setToolsState();
        selectedStone = null;
    }

    public final void clickForPlayWhite() {
        setStoneAlpha(BaseUtils.getCurrentAllSituation(boardController), "", false);
        whitePlayArmed = !whitePlayArmed;
        blackPlayArmed = false;
        alternatePlayArmed = false;
        movePlayArmed = false;
        deletePlayArmed = false;
        setToolsState();
        selectedStone = null;
    }

    /**
     * Shows the pz_4 layout: every lower panel hides, the pz_4 tab is highlighted, judge marks are
     * cleared and the edit tools are disarmed. onClick then adds or removes a pass for the chosen
     * side.
     */
    public final void clickForPz_4() {
        setStoneAlpha(BaseUtils.getCurrentAllSituation(boardController), "", false);
        ruleLin.setVisibility(View.GONE);
        result.setVisibility(View.GONE);
        notOver.setVisibility(View.GONE);
        checkGpuLin.setVisibility(View.GONE);
        startAnalysis.setVisibility(View.GONE);
        revoke.setVisibility(View.GONE);
        arrowLin.setVisibility(View.GONE);
        toolLin_edit.setVisibility(View.GONE);
        legitimate.setVisibility(View.GONE);
        arrow_2.setVisibility(View.INVISIBLE);
        iv_edit.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131559085 : 2131559083));
        iv_end.setImageDrawable(ContextCompat.getDrawable(this, 2131559087));
        iv_research.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131559093 : 2131559091));
        tv_edit.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034671 : 2131034670));
        tv_end.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034671 : 2131034670));
        tv_research.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034671 : 2131034670));
        boardLin.setBackgroundColor(ContextCompat.getColor(this, darkTheme ? 2131034686 : 2131034687));
        BaseUtils.setPzHeightWeight(boardLin, true);
        pz_4_img.setImageDrawable(ContextCompat.getDrawable(this, 2131559089));
        pz_4_tv.setTextColor(ContextCompat.getColor(this, 2131034463));
        boardController.clearJudge(boardView);
        boardController.setShowJudge(false);
        resetUpdateBtn();
    }

    /**
     * Next-move arrow. It steps forward in the variation if one is shown, otherwise in try-it.
     */
    public final void clickForRightOne() {
        if (boardController.showingVariant) {
            processClickReviewPlaceForVariant();
        } else {
            if (tryItActive) {
                tryItSlideAdd(false);
            }
        }
    }

    public final void closeTryIt() {
        // Leaves try-it and redraws confirmedSituation, the board as of the last real tap, so
        // scratch moves disappear. The move strings, redo stack and slider are reset. Does nothing
        // when try-it is off.
        if (!tryItActive) {
            return;
        }
        boardController.exitTryMode(this, boardView);
        boardController.clearStones(boardView);
        boardController.drawSituation(boardView, confirmedSituation);
        tryItActive = false;
        tryIt.setBackground(null);
        tryItText.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034671 : 2131034670));
        tryItImg.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131559247 : 2131559246));
        resetSelectionUi(true);
        if (tryItRedoStack != null) {
            tryItRedoStack.clear();
        }
        tryItSituation = "";
        tryItFullSituation = "";
        setProgressNumber(0);
        resetTools();
    }

    public final void placeStone(int x, int y) {
        // Places a stone at a board point. In try-it the move goes only to the scratch line.
        // Otherwise the parity of the current move count gives whose turn it is, and the black or
        // white tool adds a pass when the other side is due.
        String placeStr = boardController.toPlace(x, y);
        if (tryItActive) {
            startTryIt();
            boolean success = boardController.tryPlace(this, boardView, placeStr);
            if (success) {
                setTryItSituationStr(placeStr);
                resetTools();
            }
        } else {
            String situation = BaseUtils.getCurrentAllSituation(boardController);
            DebugLogger.error("dsssstttt", "before place stone : " + situation);
            boolean placed = false;
            // An odd count means the next index is odd, which is white's. With "a,b,c", 3 moves,
            // black therefore needs a pass before placing.
            if (BaseUtils.isOdd(BaseUtils.getSituationStrLength(situation))) {
                if (blackPlayArmed) {
                    boardController.pass(boardView);
                    placed = boardController.placeStone(this, boardView, placeStr);
                    if (!placed) {
                        // The added pass is undone when the placement is rejected, so a failed tap
                        // leaves the move string as it was.
                        boardController.back(boardView, 1);
                    }
                    DebugLogger.error("dsssstttt", "1 after place stone : " + boardController.getSituation());
                }
                if (whitePlayArmed) {
                    placed = boardController.placeStone(this, boardView, placeStr);
                    DebugLogger.error("dsssstttt", "2 after place stone : " + boardController.getSituation());
                }
            } else {
                if (blackPlayArmed) {
                    placed = boardController.placeStone(this, boardView, placeStr);
                    DebugLogger.error("dsssstttt", "3 after place stone : " + boardController.getSituation());
                }
                if (whitePlayArmed) {
                    boardController.pass(boardView);
                    placed = boardController.placeStone(this, boardView, placeStr);
                    if (!placed) {
                        boardController.back(boardView, 1);
                    }
                    DebugLogger.error("dsssstttt", "4 after place stone : " + boardController.getSituation());
                }
            }
            // The alternate tool places for whichever side is due, with no pass.
            if (alternatePlayArmed) {
                placed = boardController.placeStone(this, boardView, placeStr);
            }
            situationAfterPlace = boardController.getSituation();
            if (placed) {
                // The history is cut after the shown entry and the new position appended, with
                // captured stones marked as "-1". Entries [s0,s1,s2] at index 1 become [s0,s1,new]
                // at index 2.
                situationHistory = deleteAfterSituation(situationHistory, historyIndex);
                situationHistory.add(replaceTiziSituation(boardController, BaseUtils.getCurrentAllSituation(boardController)));
                historyIndex = situationHistory.size() - 1;
                setProgressBtnStateForPlay();
                // Any placement makes the cached judges stale.
                japaneseJudge = null;
                chineseJudge = null;
                passAllowed = true;
                resetTools();
            } else {
                // A rejected tap still closes the variation, area and options overlays.
                if (situationAfterPlace != null) {
                    sureClickForShowVariant();
                    sureClickForShowArea();
                    sureClickForShowOptions();
                }
            }
        }
    }

    public final void setProgressBtnStateForPlay() {
        // Sets the history arrows by position. With an empty list both are disabled. At index 0
        // back is disabled, and forward is enabled only after the user has stepped back once. At
        // the last entry forward is disabled. A one-entry list falls in the index 0 branch.
        if (situationHistory == null || situationHistory.size() == 0) {
            revokeLeft.setClickable(false);
            revokeLeft.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131559127 : 2131559128));
            revokeRight.setClickable(false);
            revokeRight.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131559127 : 2131559128));
        } else {
            if (historyIndex == 0) {
                revokeLeft.setClickable(false);
                revokeLeft.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131559127 : 2131559128));
                if (reviewRequested) {
                    revokeRight.setClickable(true);
                    revokeRight.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131559126 : 2131559125));
                }
            } else if (historyIndex == situationHistory.size() - 1) {
                revokeLeft.setClickable(true);
                revokeRight.setClickable(false);
                revokeLeft.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131559126 : 2131559125));
                revokeRight.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131559127 : 2131559128));
            } else {
                revokeLeft.setClickable(true);
                revokeLeft.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131559126 : 2131559125));
                revokeRight.setClickable(true);
                revokeRight.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131559126 : 2131559125));
            }
        }
    }

    public final void setProgressBtnStateForTryIt() {
        // Compares the full and current try-it lengths. When they are equal there is nothing to
        // redo, so only back is possible, and at 0 both arrows are off. When the full line is
        // longer, redo is possible: full 5 and current 3 enable both arrows, and current 0 enables
        // only forward. A null string disables both.
        if (tryItSituation == null || tryItFullSituation == null) {
            leftOne.setClickable(false);
            leftOne.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131558560 : 2131558561));
            rightOne.setClickable(false);
            rightOne.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131558560 : 2131558561));
            return;
        }
        int tryItStrLength = BaseUtils.getSituationStrLength(tryItFullSituation);
        int trySituationStrLength = BaseUtils.getSituationStrLength(tryItSituation);
        if (tryItStrLength == trySituationStrLength) {
            if (tryItStrLength == 0) {
                //上一手 和 按钮下一手 都不可点击
                unClickForEasyProgress();
            } else {
                leftOne.setClickable(true);
                rightOne.setClickable(false);
                leftOne.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131558562 : 2131558559));
                rightOne.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131558560 : 2131558561));
            }
        } else if (tryItStrLength > trySituationStrLength) {
            if (trySituationStrLength == 0) {
                leftOne.setClickable(false);
                leftOne.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131558560 : 2131558561));
            } else {
                leftOne.setClickable(true);
                leftOne.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131558562 : 2131558559));
            }
            rightOne.setClickable(true);
            rightOne.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131558562 : 2131558559));
        }
    }

    public final void playAudioForDropVariant(int movesCount) {
        // Picks a sound by the number of dropped moves: a separate one for each of 1 to 4, one for
        // 5 to 7, and one for 8 or more. Zero or a negative count plays nothing.
        if (1 == movesCount) {
            VoiceUtil.setSoundSource(this, 2131689472);
        } else if (2 == movesCount) {
            VoiceUtil.setSoundSource(this, 2131689473);
        } else if (3 == movesCount) {
            VoiceUtil.setSoundSource(this, 2131689474);
        } else if (4 == movesCount) {
            VoiceUtil.setSoundSource(this, 2131689475);
        } else if (5 <= movesCount && 8 > movesCount) {
            VoiceUtil.setSoundSource(this, 2131689476);
        } else if (8 <= movesCount) {
            VoiceUtil.setSoundSource(this, 2131689477);
        }
    }

    public final void playSlideAdd() {
        // Steps forward one history entry. The redraw runs only if the new index is inside the
        // list; setProgressBtnStateForPlay turns off the forward arrow at the last entry.
        historyIndex++;
        if (historyIndex < situationHistory.size()) {
            BaseUtils.clearBoard(boardView, boardController);
            boardController.drawSituation(boardView, situationHistory.get(historyIndex));
            getIllegalList(situationHistory.get(historyIndex));
            setProgressBtnStateForPlay();
            resetTools();
        }
    }

    public final void playSlideReduce() {
        // Steps back one entry, clamped at 0, so a press at index 0 redraws the same position and
        // plays the sound again.
        historyIndex--;
        if (historyIndex < 0) {
            historyIndex = 0;
        }
        BaseUtils.clearBoard(boardView, boardController);
        boardController.drawSituation(boardView, situationHistory.get(historyIndex));
        setProgressBtnStateForPlay();
        getIllegalList(situationHistory.get(historyIndex));
        VoiceUtil.setSoundSource(this, 2131689479);
        resetTools();
    }

    /**
     * Steps the variation back one move with a sound; the previous-move arrow calls this.
     */
    public final void processClickReviewBackForVariant() {
        VoiceUtil.setSoundSource(this, 2131689518);
        showBranchClickReduce();
    }

    /**
     * Steps the variation forward one move with a sound; the next-move arrow calls this.
     */
    public final void processClickReviewPlaceForVariant() {
        VoiceUtil.setSoundSource(this, 2131689518);
        showBranchClickAdd();
    }

    /**
     * Only a downward swipe over a shown variation acts here, dropping the variation into try-it.
     */
    @SuppressLint("SetTextI18n")
    public void processMotionMove() {
        if (swipeDown && boardController.showingVariant) {
            clickForDropOff();
        }
    }

    /**
     * Converts a tap point to a board point. Taps off the grid return null and are ignored.
     */
    @SuppressLint("SetTextI18n")
    public void processMotionUpClick(float x, float y) {
        StoneCoord coord = boardView.getStoneCoord(x, y);
        if (coord != null) {
            placeStone(coord.x, coord.y);
        }
    }

    public final void refreshManual() {
        // Reloads the handicap, komi and rule lists for the record's size and rule. setQF indexes
        // the lists loaded here.
        handiList = RuleRepository.getInstance().getHandicapList(kifuEntity.road, kifuEntity.rule);
        komiList = RuleRepository.getInstance().getKomiList(kifuEntity.road, kifuEntity.rule);
        ruleList = RuleRepository.getInstance().getRuleList(kifuEntity.road);
        ruleNames = RuleRepository.getInstance().getRuleNames(kifuEntity.road, kifuEntity.rule);
        ruleSubNames = RuleRepository.getInstance().getSubRuleNames(kifuEntity.road, kifuEntity.rule);
    }

    /**
     * Passes each captured point to BaseUtils.setReplaceAll with "-1" as the replacement, so
     * captured stones are marked in the string. No captures returns s unchanged, and a single
     * capture is handled without splitting.
     */
    public final String replaceTiziSituation(BoardController controller, String s) {
        String situation = controller.getCapturedStones();
        int situationStrLength = BaseUtils.getSituationStrLength(situation);

        switch (situationStrLength) {
            case 0:
                break;
            case 1:
                s = BaseUtils.setReplaceAll(s, situation, "-1");
                break;
            default:
                String[] filterLitteSituationStr = situation.split(",");
                for (String cutString : filterLitteSituationStr) {
                    s = BaseUtils.setReplaceAll(s, cutString, "-1");
                }
                break;
        }
        return s;
    }

    public final void requestShowArea() {
        // Builds the position the area request describes: the board, then the shown branch, then
        // the try-it moves, each appended only if the string does not already contain it. Pass
        // pairs are then stripped, so "a,-1,-1,b" becomes "a,b" and "-1,-1,a" becomes "a". The
        // request is sent with size 19, the record's komi and the "chinese" rule.
        String areaSituation = BaseUtils.getCurrentAllSituation(boardController);
        if (!TextUtils.isEmpty(branchSituation) && !areaSituation.contains(branchSituation)) {
            areaSituation = areaSituation + "," + branchSituation;
        }
        if (!TextUtils.isEmpty(tryItSituation) && !areaSituation.contains(tryItSituation)) {
            areaSituation = areaSituation + "," + tryItSituation;
        }
        areaSituation = areaSituation.replaceAll(",-1,-1", "")
                .replaceAll("-1,-1,", "");
        areaPresenter.requestArea(BaseUtils.getAreaMapParameter(areaSituation, 19,
                kifuEntity.komi, "chinese", "recognition_player"));
    }

    public final void requestShowOptions() {
        // Same as requestShowArea but without the branch moves, so candidate moves are computed
        // for the board plus try-it.
        String maxSjSituation = BaseUtils.getCurrentAllSituation(boardController);
        if (!TextUtils.isEmpty(tryItSituation) && !maxSjSituation.contains(tryItSituation)) {
            maxSjSituation = maxSjSituation + "," + tryItSituation;
        }
        maxSjSituation = maxSjSituation.replaceAll(",-1,-1", "")
                .replaceAll("-1,-1,", "");
        areaPresenter.requestOptions(BaseUtils.getOptionsMapParameter(maxSjSituation, 19,
                kifuEntity.komi, "chinese", "recognition_player"));
    }

    public final void requestShowVariant() {
        // Same construction as requestShowArea, so a new variation request continues from the
        // branch already shown.
        String var = BaseUtils.getCurrentAllSituation(boardController);
        if (!TextUtils.isEmpty(branchSituation) && !var.contains(branchSituation)) {
            var = var + "," + branchSituation;
        }
        if (!TextUtils.isEmpty(tryItSituation) && !var.contains(tryItSituation)) {
            var = var + "," + tryItSituation;
        }
        var = var.replaceAll(",-1,-1", "").replaceAll("-1,-1,", "");
        areaPresenter.requestVariant(BaseUtils.getVariantMapParameter(var, 19, kifuEntity.komi, "chinese", "recognition_player"));
    }

    public final void resetTools() {
        // Drops cached overlay results so the next tap requests them again. It runs after any
        // change to the position on screen.
        areaCache = null;
        optionsCache = null;
        variantSituation = null;
        fullVariantSituation = null;
    }

    public final void resetUpdateBtn() {
        // Disarms all five edit tools and refreshes their buttons; called when leaving edit mode
        // or opening a tool.
        blackPlayArmed = false;
        whitePlayArmed = false;
        alternatePlayArmed = false;
        movePlayArmed = false;
        deletePlayArmed = false;
        setToolsState();
    }

    public final void setClick(View view) {
        // Pairs with setNoClick: enabled buttons are fully opaque, and disabled ones are drawn at
        // 0.3 alpha.
        view.setClickable(true);
        view.setAlpha(1f);
    }

    /**
     * Recomputes the Japanese totals from the judge tallies plus tributes. Black's total is twice
     * whiteKillArea plus blackDeadStoneArea plus blackTriute. As judgeSuccessForJapanese calls it,
     * whiteKillArea is blackDeadCount, so 3 such points, 10 empty points and a tribute of 0 give
     * 16. Passing the totals to startJudgeForJapanese replaces the text set by that method's
     * earlier call.
     */
    @SuppressLint("SetTextI18n")
    public final void setJapaneseResult(int blackDeadStoneArea, int blackKillArea, int whiteDeadStoneArea, int whiteKillArea, int blackTriute, int whiteTriute, int blackHalf) {
        int blackArea = whiteKillArea * 2 + blackDeadStoneArea + blackTriute;
        int whiteArea = blackKillArea * 2 + whiteDeadStoneArea + whiteTriute;
        ziOrMu.setText(getString(2131756013));
        ziOrMu2.setText(getString(2131756013));
        blackEmptyNum.setText("" + blackDeadStoneArea);
        whiteEmptyNum.setText("" + whiteDeadStoneArea);
        blackDieNum.setText(" " + blackKillArea);
        whiteDieNum.setText(" " + whiteKillArea);
        tvBlackNum.setText("" + blackArea);
        tvWhiteNum.setText("" + whiteArea);
        // Each pair of matching columns gets a common width so the black and white rows line up.
        setViewWidth(tvBlackNum, tvWhiteNum);
        setViewWidth(blackEmptyNum, whiteEmptyNum);
        setViewWidth(blackDieNum, whiteDieNum);
        black.setVisibility(View.GONE);
        white.setVisibility(View.GONE);
        japaneseLin1.setVisibility(View.VISIBLE);
        japaneseLin2.setVisibility(View.VISIBLE);
        startJudgeForJapanese(blackArea, whiteArea, blackHalf);
    }

    public final void setJudgeResult(List<String> stone) {
        // Draws judge marks from the per-point list, passing kifuEntity.rule to drawJudge. A null
        // list leaves the board unchanged.
        if (stone == null) {
            return;
        }

        int len = stone.size();
        String[] stones = new String[len];
        for (int position = 0; position < len; position++) {
            stones[position] = stone.get(position);
        }
        boardController.clearJudge(boardView);
        boardController.drawJudge(boardView, stones, kifuEntity.rule);
        boardController.setShowJudge(true);
    }

    public final void setNoClick(View view) {
        view.setClickable(false);
        view.setAlpha(0.3f);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setOnTouch(BoardView board) {
        board.setOnTouchListener((view, event) -> onBoardTouch(view, event));
    }

    /**
     * Resets the try-it slider so both its maximum and its position equal progress, the full line
     * length. On release, the difference from the last position is replayed one move at a time, so
     * going from 7 to 4 calls tryItSlideReduce three times. fromProgress true stops those calls
     * from moving the slider again. A progress of 0 disables the slider.
     */
    @SuppressLint("SetTextI18n")
    public final void setProgressNumber(int progress) {
        if (progress != 0) {
            sureClickForProgress();
        } else {
            unClickForEasyProgress();
        }
        resultEasyProgress.setMax(this, progress);
        allProgressNumber.setText(String.valueOf(progress));
        currentProgressNumber.setText(String.valueOf(progress));
        resultEasyProgress.setProgressNow(true);
        resultEasyProgress.setDraggable(true);
        resultEasyProgress.setProgress(progress);
        resultEasyProgress.setOnProgressListener(movesCount -> onProgressChanged(progress, movesCount));
        resultEasyProgress.setOnProgressUpListener(progress1 -> {
            previousProgress = currentProgress;
            currentProgress = progress1;
            currentProgressNumber.setText(String.valueOf(progress1));
            resultEasyProgress.setProgress(progress1);
            if (previousProgress > progress1) {
                for (int i = 0; i < previousProgress - progress1; i++) {
                    tryItSlideReduce(true);
                }
            } else {
                if (previousProgress < progress1) {
                    for (int i = 0; i < progress1 - previousProgress; i++) {
                        tryItSlideAdd(true);
                    }
                }
            }
            VoiceUtil.setSoundSource(this, previousProgress > progress1 ? 2131689479 : 2131689496);
            resetTools();
        });
    }

    /**
     * Arrow state for variations. At one move or fewer back is disabled; at the full length
     * forward is disabled; full 5 with count 3 enables both. A variation is never stepped below
     * one move.
     */
    @SuppressLint("SetTextI18n")
    public final void setProgressNumberForVariant(int movesCount) {
        if (movesCount <= 1) {
            leftOne.setClickable(false);
            leftOne.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131558560 : 2131558561));
            rightOne.setClickable(true);
            rightOne.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131558562 : 2131558559));
        } else if (movesCount == fullVariantSituation.split(",").length) {
            rightOne.setClickable(false);
            rightOne.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131558560 : 2131558561));
            leftOne.setClickable(true);
            leftOne.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131558562 : 2131558559));
        } else {
            leftOne.setClickable(true);
            rightOne.setClickable(true);
            leftOne.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131558562 : 2131558559));
            rightOne.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131558562 : 2131558559));
        }
    }

    /**
     * Applies komi and handicap from the chosen indexes. index picks the group in komiList, the
     * entry in handiList and the rule name; itemIndex picks the komi item and the sub-name. Empty
     * lists leave the entity's values as they were, but ruleNames and ruleSubNames must cover both
     * indexes.
     */
    public final void setQF(int index, int itemIndex) {
        if (!CollectionUtils.isEmpty(komiList)) {
            kifuEntity.komi = komiList.get(index).get(itemIndex).code;
        }
        if (!CollectionUtils.isEmpty(handiList)) {
            kifuEntity.handicap = handiList.get(index).code;
        }
        checkRuleText.setText(PlayAnalysisActivity.getRuleStr(kifuEntity.road, ruleNames.get(index), ruleSubNames.get(index).get(itemIndex)));
    }

    public final void setRule(int rule) {
        // Choosing the current non-zero rule again is ignored, while index 0 is always applied.
        // Out-of-range values clamp to the last rule, so 5 with three rules becomes 2.
        if (ruleIndex == rule && rule != 0) {
            return;
        }
        if (rule >= ruleList.size() || rule < 0) {
            rule = ruleList.size() - 1;
        }
        ruleIndex = rule;
        kifuEntity.rule = ruleList.get(rule).code;
        refreshManual();
    }

    /**
     * Updates the engine price area. With no card (myEngineData is "") the price line shows. With
     * card time left, the card panel shows the time when it matches the stored engine's remaining
     * time, and the payable price otherwise. With no time left the price line shows the payable
     * price. A p of -1 means no row was picked, so engineDisplayName is used.
     */
    @SuppressLint("SetTextI18n")
    public final void setShowCardPrice(int p) {
        // cardRemainMatched is true when the card's remaining time, as text, equals the stored
        // engine's remaining time.
        for (int i = 0; i < engineList.size(); i++) {
            if (SharedPreferencesUtil.getIntSp(this, "MY_USE_ENGINE_ID", -1) == engineList.get(i).getId()) {
                cardRemainMatched = String.valueOf(remainingCardTime).equals(engineList.get(i).getRemainingTime());
            }
        }

        if ("".equals(myEngineData)) {
            enginePrice.setVisibility(View.VISIBLE);
            cardInfo.setVisibility(View.GONE);
            if (-1 != p) {
                engineName.setText(engineList.get(p).getName());
            }
        } else {
            if (remainingCardTime > 0) {
                enginePrice.setVisibility(View.GONE);
                cardInfo.setVisibility(View.VISIBLE);
                if (cardRemainMatched) {
                    engineTime.setText(getString(2131756402) + remainingCardTime + getString(2131755960));
                    if (-1 == p) {
                        engineName.setText(engineDisplayName);
                    } else {
                        engineName.setText(engineList.get(p).getName());
                    }
                } else {
                    engineTime.setText(getString(2131756438) + NumberFormatUtil.numberToThree(enginePayable) + getString(2131755033));
                    if (-1 == p) {
                        engineName.setText(engineDisplayName);
                    } else {
                        engineName.setText(engineList.get(p).getName());
                    }
                }
            } else {
                enginePrice.setText(getString(2131756438) + NumberFormatUtil.numberToThree(enginePayable) + getString(2131755033));
                if (-1 == p) {
                    engineName.setText(engineDisplayName);
                } else {
                    engineName.setText(engineList.get(p).getName());
                }
                enginePrice.setVisibility(View.VISIBLE);
                cardInfo.setVisibility(View.GONE);
            }
        }
    }

    public final void setStoneAlpha(String curSituation, String taskSituation, boolean increase) {
        // With increase set, the board is redrawn move by move, and the move equal to
        // taskSituation is marked as selected and kept in selectedStone. Without it, the whole
        // string is redrawn and the selection is dropped.
        if (increase) {
            String[] litteSituationStr = curSituation.split(",");
            BaseUtils.clearBoard(boardView, boardController);
            for (String s : litteSituationStr) {
                if (taskSituation.equals(s)) {
                    boardController.markSelected(boardView, taskSituation);
                    selectedStone = taskSituation;
                } else {
                    boardController.drawSituation(boardView, s);
                }
            }
        } else {
            BaseUtils.clearBoard(boardView, boardController);
            boardController.drawSituation(boardView, curSituation);
            selectedStone = null;
        }
    }

    /**
     * Shows the default engine's name and its undiscounted price, as chosen by getDefaultData.
     */
    @SuppressLint("SetTextI18n")
    public final void setToStoreTipsData() {
        engineName.setText(engineDisplayName);
        enginePrice.setText(getString(2131756438) + engineBasePrice + getString(2131755033));
    }

    public final void setToolsEffect() {
        // Runs after a successful purchase and repeats the overlay request the user was refused,
        // choosing it from pendingToolType.
        switch (pendingToolType) {
            case "OPTIONS":
                messageHandler.sendEmptyMessage(10);
                boardController.setShowOptions(true);
                break;
            case "AREA":
                messageHandler.sendEmptyMessage(9);
                boardController.setShowArea(true);
                break;
            case "BACK_MOVE_STR":
                messageHandler.sendEmptyMessage(47);
                break;
            case "VARIANT":
                messageHandler.sendEmptyMessage(11);
                boardController.setShowVariant(true);
                variantShown = true;
                break;
            default:
                break;
        }
    }

    public final void setToolsState() {
        // Mirrors the five tool flags onto their buttons' selected state.
        playBlack.setSelected(blackPlayArmed);
        playWhite.setSelected(whitePlayArmed);
        playAlternate.setSelected(alternatePlayArmed);
        playMove.setSelected(movePlayArmed);
        playDelete.setSelected(deletePlayArmed);
    }

    /**
     * Steps try-it toward the move count under the finger. The drag distance over 100, rounded
     * toward zero, is added to the base count and clamped between 0 and the full line length. With
     * base 5 and a drag of +260, 2.6 floors to 2, so the target is 7. Each move event takes at
     * most one step, so later events go 5 to 6 to 7 and then stop.
     */
    public final void setTransverseSlidesForTryIt(float x, float y) {
        if ("".equals(tryItFullSituation) || tryItFullSituation == null) {
            return;
        }
        float slidesX = x - y;
        if (slidesX > 150.0F || -150.0F > slidesX) {
            float currentStep = slidesX / 100;
            int currentSutuationLength;
            int tryChangeToCount;
            if ("".equals(tryItSituation)) {
                currentSutuationLength = 0;
            } else {
                currentSutuationLength = BaseUtils.getSituationStrLength(tryItSituation);
            }
            if (currentStep > 0) {
                currentStep = (float) Math.floor(currentStep);
                tryChangeToCount = tryItBaseStep + Math.round(currentStep);
                tryChangeToCount = Math.min(tryChangeToCount, tryItFullSituation.split(",").length);
            } else {
                currentStep = (float) Math.ceil(currentStep);
                tryChangeToCount = tryItBaseStep + Math.round(currentStep);
                tryChangeToCount = Math.max(tryChangeToCount, 0);
            }
            if (tryChangeToCount != currentSutuationLength) {
                if (currentSutuationLength > tryChangeToCount) {
                    tryItSlideReduce(false);
                } else {
                    tryItSlideAdd(false);
                }
                VoiceUtil.setSoundSource(this, 2131689518);
            }
        }
    }

    /**
     * Like the try-it version, but it steps through the variation and never below one move. With
     * base 4 and a drag of -260, -2.6 rounds up to -2, so the target is 2, and each move event
     * calls showBranchClickReduce once until two moves are drawn.
     */
    public final void setTransverseSlidesForVariant(float x, float y) {
        float slidesX = x - y;
        if (slidesX > 150.0F || -150.0F > slidesX) {
            int varoationsListLength, siton = 0;
            float currentStep = slidesX / 100;
            if (currentStep > 0) {
                currentStep = (float) Math.floor(currentStep);
                siton = variantBaseStep + Math.round(currentStep);
                siton = Math.min(siton, fullVariantSituation.split(",").length);
            } else {
                varoationsListLength = variantSituation.split(",").length;
                if (varoationsListLength > 0) {
                    currentStep = (float) Math.ceil(currentStep);
                    siton = variantBaseStep + Math.round(currentStep);
                    siton = Math.max(siton, 1);
                }
            }
            varoationsListLength = variantSituation.split(",").length;
            if (siton != varoationsListLength) {
                if (varoationsListLength > siton) {
                    showBranchClickReduce();
                } else {
                    if (varoationsListLength < siton) {
                        showBranchClickAdd();
                    }
                }
                // The drawn branch changed, so the cached area no longer matches it.
                areaCache = null;
                VoiceUtil.setSoundSource(this, 2131689518);
            }
        }
    }

    public final void setViewWidth(TextView black, TextView white) {
        // Gives both views one width of 8 sp per character of the longer text, so "123" and "45"
        // each get 24 sp.
        ViewGroup.LayoutParams systemParameter = black.getLayoutParams();
        ViewGroup.LayoutParams systemParameter2 = white.getLayoutParams();
        float widthD = Math.max(black.getText().toString().length(), white.getText().toString().length()) * 8;
        systemParameter.width = PxUtils.sp2px(this, widthD);
        systemParameter2.width = PxUtils.sp2px(this, widthD);
        black.setLayoutParams(systemParameter);
        white.setLayoutParams(systemParameter2);
    }

    /**
     * The width comes from the black and white texts only; public1 just receives the same width.
     */
    public final void setViewWidth(TextView black, TextView white, TextView public1) {
        ViewGroup.LayoutParams systemParameter = black.getLayoutParams();
        ViewGroup.LayoutParams systemParameter2 = white.getLayoutParams();
        ViewGroup.LayoutParams systemParameter3 = public1.getLayoutParams();
        float widthD = Math.max(black.getText().toString().length(), white.getText().toString().length()) * 8;
        systemParameter.width = PxUtils.sp2px(this, widthD);
        systemParameter2.width = PxUtils.sp2px(this, widthD);
        systemParameter3.width = PxUtils.sp2px(this, widthD);
        black.setLayoutParams(systemParameter);
        white.setLayoutParams(systemParameter2);
        public1.setLayoutParams(systemParameter3);
    }

    @SuppressLint("SetTextI18n")
    public final void showArea(String results) {
        VoiceUtil.setSoundSource(this, 2131689478);
        area.setBackground(ContextCompat.getDrawable(this, darkTheme ? 2131165696 : 2131165697));
        areaNum.setVisibility(View.GONE);
        optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        areaText.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034670 : 2131034671));
        options.setBackground(null);
        optionsText.setTextColor(darkTheme ? ContextCompat.getColor(this, 2131034671) : ContextCompat.getColor(this, 2131034670));
        areaResult.setVisibility(View.VISIBLE);
        AreaBean.DataBean areaData = gson.fromJson(results, AreaBean.DataBean.class);
        double blackPercentage, whitePercentage;
        double winRate = areaData.getWinrate();
        double delta = areaData.getDelta();
        List<Double> myBoardAreaList = areaData.getArea();
        blackPercentage = BigDecimal.valueOf(1 - winRate).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        whitePercentage = BigDecimal.valueOf(winRate).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        // delta is rounded to one decimal, and its absolute value is used for the negative branch,
        // so -2.46 is shown as 2.5.
        double whiteThree = BigDecimal.valueOf(delta).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        double deltaNoticePos = BigDecimal.valueOf(Math.abs(delta)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        int count = 0;
        if (!TextUtils.isEmpty(branchSituation)) {
            count = branchSituation.split(",").length;
        }
        // A branch without a comma counts as one move.
        int index = BaseUtils.getAllPlaceCount(boardController) + count;
        DebugLogger.debug("showArea", "helper :" + index);
        // The parity of placed moves plus branch moves gives the side to move. The prefix string
        // is chosen from that parity and the sign of delta, and for an even count the two
        // percentages are swapped.
        if (isOdd(index)) {
            if (delta > 0.0) {
                titleScore.setText(getString(2131756799) + whiteThree + getString(2131756013));
            } else {
                titleScore.setText(getString(2131755220) + deltaNoticePos + getString(2131756013));
            }
        } else {
            if (delta > 0.0) {
                titleScore.setText(getString(2131755220) + whiteThree + getString(2131756013));
            } else {
                titleScore.setText(getString(2131756799) + deltaNoticePos + getString(2131756013));
            }
            double tmp = whitePercentage;
            whitePercentage = blackPercentage;
            blackPercentage = tmp;
        }
        // The bar halves use the percentages as layout weights, so 0.377 and 0.623 split the width
        // in that ratio.
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        leftParams.weight = (float) blackPercentage;
        leftBg.setLayoutParams(leftParams);
        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        rightParams.weight = (float) whitePercentage;
        rightBg.setLayoutParams(rightParams);
        DecimalFormat df = new DecimalFormat("0.0%");
        leftScore.setText(df.format(blackPercentage));
        rightScore.setText(df.format(whitePercentage));

        // A label is hidden when its share is 15 percent or less, so 0.15 hides it and 0.151 shows
        // it.
        leftScore.setVisibility(blackPercentage * 100 > 15 ? View.VISIBLE : View.GONE);
        rightScore.setVisibility(whitePercentage * 100 > 15 ? View.VISIBLE : View.GONE);
        boardController.drawArea(boardView, myBoardAreaList, index);
    }

    public final void showAreaClick() {
        // Toggles the area overlay. A cached payload is redrawn without a request, and a second
        // tap closes the overlay. areaShown records whether it was opened outside variation mode,
        // which showVariantClick reads.
        areaShown = !boardController.showingVariant;
        if (!boardController.showingArea) {
            if (areaCache == null) {
                messageHandler.sendEmptyMessage(9);
            } else {
                showArea(areaCache);
            }
            boardController.setShowArea(true);
        } else {
            sureClickForShowArea();
        }
        result.setVisibility(View.GONE);
        boardController.setShowEstimate(false);
        boardController.setShowOptions(false);
        boardController.setShowJudge(false);
        boardController.redraw(boardView);
    }

    public final void showBranchClickAdd() {
        // Steps the variation forward by re-appending the last trimmed suffix, which already
        // starts with a comma: "a,b" plus ",c" gives "a,b,c". With an empty stack the same moves
        // are redrawn. An open area overlay is closed because it described the old branch.
        if (branchStack != null && branchStack.size() != 0) {
            variantSituation = variantSituation + branchStack.get(branchStack.size() - 1);
            branchSituation = variantSituation;
            branchStack.remove(branchStack.size() - 1);
        }
        boardController.clearVariant(boardView);
        boardController.drawVariant(boardView, variantSituation);
        int variationsCount = BaseUtils.getSituationStrLength(branchSituation);
        setProgressNumberForVariant(variationsCount);
        if (boardController.showingArea) {
            sureClickForShowArea();
        }
    }

    public final void showBranchClickReduce() {
        // Steps the variation back by cutting at the last comma. For "a,b,c" the comma sits at
        // index 3, so ",c" is pushed and "a,b" remains. A single move has no comma and stays as it
        // is.
        if (variantSituation != null) {
            String[] filterSituationStr = variantSituation.split("");
            for (int i = filterSituationStr.length - 1; i >= 0; i--) {
                if (",".equals(filterSituationStr[i])) {
                    branchStack.add(variantSituation.substring(i));
                    variantSituation = variantSituation.substring(0, i);
                    branchSituation = variantSituation;
                    break;
                }
            }
            boardController.clearVariant(boardView);
            boardController.drawVariant(boardView, variantSituation);
            int movesCount = BaseUtils.getSituationStrLength(branchSituation);
            setProgressNumberForVariant(movesCount);
            if (boardController.showingArea) {
                sureClickForShowArea();
            }
        }
    }

    public final void showOptions(String situations) {
        // Draws candidate moves from a comma-joined payload and highlights the options button. Any
        // branch is forgotten so later area or variation requests use the plain board.
        VoiceUtil.setSoundSource(this, 2131689497);
        areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        optionsNum.setVisibility(View.GONE);
        variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        options.setBackground(ContextCompat.getDrawable(this, darkTheme ? 2131165696 : 2131165697));
        optionsText.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034670 : 2131034671));
        area.setBackground(null);
        area.setBackground(null);
        areaText.setTextColor(darkTheme ? ContextCompat.getColor(this, 2131034671) : ContextCompat.getColor(this, 2131034670));
        variant.setBackground(null);
        variant.setBackground(null);
        variantText.setTextColor(darkTheme ? ContextCompat.getColor(this, 2131034671) : ContextCompat.getColor(this, 2131034670));
        branchSituation = "";
        String[] filterSituation = situations.split(",");
        boardController.drawOptions(boardView, filterSituation);
    }

    public final void showOptionsClick() {
        // Toggles the candidate overlay, reusing optionsCache when present. The other overlays are
        // switched off, so only one layer shows at a time.
        if (!boardController.showingOptions) {
            if (optionsCache == null) {
                messageHandler.sendEmptyMessage(10);
            } else {
                showOptions(optionsCache);
            }
            boardController.setShowOptions(true);
        } else {
            sureClickForShowOptions();
        }
        areaResult.setVisibility(View.GONE);
        result.setVisibility(View.GONE);
        boardController.setShowEstimate(false);
        boardController.setShowArea(false);
        boardController.setShowVariant(false);
        boardController.setShowJudge(false);
        boardController.redraw(boardView);
    }

    /**
     * Draws a variation and resets branchStack, so stepping forward starts empty. While try-it has
     * moves, the slider is dimmed and disabled and the arrows follow the variation instead.
     */
    public final void showVariant(String variantSituationStr) {
        VoiceUtil.setSoundSource(this, 2131689518);
        areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        variantNum.setVisibility(View.GONE);
        variant.setBackground(ContextCompat.getDrawable(this, darkTheme ? 2131165696 : 2131165697));
        variantText.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034670 : 2131034671));
        area.setBackground(null);
        areaText.setTextColor(darkTheme ? ContextCompat.getColor(this, 2131034671) : ContextCompat.getColor(this, 2131034670));
        options.setBackground(null);
        optionsText.setTextColor(darkTheme ? ContextCompat.getColor(this, 2131034671) : ContextCompat.getColor(this, 2131034670));
        branchSituation = variantSituationStr;
        boardController.drawVariant(boardView, branchSituation);
        branchStack = new ArrayList<>();
        if (tryItActive) {
            if (!StringUtils.isEmpty(tryItFullSituation)) {
                resultEasyProgress.setAlpha(0.3f);
                currentProgressNumber.setAlpha(0.3f);
                tvCenter.setAlpha(0.3f);
                allProgressNumber.setAlpha(0.3f);
                resultEasyProgress.setEnable(this, false);
            }
        }
        int movesCount = BaseUtils.getSituationStrLength(branchSituation);
        setProgressNumberForVariant(movesCount);
    }

    public final void showVariantClick() {
        // Settles the variation flag first. With area off it takes the remembered variantShown;
        // with area on, it is cleared when the area was opened outside variation mode. A closed
        // variation then opens from cache, the full line, or with a request; an open one closes.
        if (!boardController.showingArea && boardController.showingVariant) {
            boardController.setShowVariant(variantShown);
        } else if (boardController.showingArea && boardController.showingVariant) {
            boardController.setShowVariant(!areaShown);
        }
        if (!boardController.showingVariant) {
            if (variantSituation == null) {
                messageHandler.sendEmptyMessage(11);
            } else {
                // Reopening starts from the full line, undoing any earlier stepping back.
                variantSituation = fullVariantSituation;
                showVariant(variantSituation);
            }
            boardController.setShowVariant(true);
            variantShown = true;
        } else {
            sureClickForShowVariant();
        }
        areaCache = null;
        areaResult.setVisibility(View.GONE);
        result.setVisibility(View.GONE);
        boardController.setShowEstimate(false);
        boardController.setShowBranch(false);
        boardController.setShowArea(false);
        boardController.setShowOptions(false);
        boardController.setShowJudge(false);
        boardController.redraw(boardView);
    }

    public final void situationToBlack() {
        // Makes black the side to move in the current history entry, ignoring pass pairs. An odd
        // count means white is due, so a pass is added for white. With an even count, an earlier
        // pass added for black is removed by stepping back if the string ends with "-1", or
        // answered with another pass if it does not.
        String situation = situationHistory.get(historyIndex).replaceAll(",-1,-1", "").replaceAll("-1,-1,", "");
        DebugLogger.error("dsssstttt", " black situation length: " + BaseUtils.getSituationStrLength(situation) + " passBlack： " + blackPassed + "\n: " + situation);
        if (BaseUtils.isOdd(BaseUtils.getSituationStrLength(situation))) {
            whitePassed = boardController.pass(boardView);
            DebugLogger.error("dsssstttt", "pass balck passWhite: " + whitePassed);
        } else {
            if (blackPassed) {
                if (!situation.endsWith("-1")) {
                    whitePassed = boardController.pass(boardView);
                } else {
                    boardController.back(boardView, 1);
                    DebugLogger.error("dsssstttt", "back balck");
                    blackPassed = false;
                }
            }
        }
    }

    public final void situationToWhite() {
        // Mirror of situationToBlack: an even count means black is due, so a pass is added for
        // black, and an earlier white pass is removed or answered the same way.
        String situation = situationHistory.get(historyIndex).replaceAll(",-1,-1", "").replaceAll("-1,-1,", "");
        DebugLogger.error("dsssstttt", " white situation length: " + BaseUtils.getSituationStrLength(situation) + " passWhite：" + whitePassed + "\n: " + situation);
        if (!BaseUtils.isOdd(BaseUtils.getSituationStrLength(situation))) {
            blackPassed = boardController.pass(boardView);
            DebugLogger.error("dsssstttt", "pass white passBlack: " + blackPassed);
        } else {
            if (whitePassed) {
                if (!situation.endsWith("-1")) {
                    blackPassed = boardController.pass(boardView);
                } else {
                    boardController.back(boardView, 1);
                    DebugLogger.error("dsssstttt", "back white");
                    whitePassed = false;
                }
            }
        }
    }

    /**
     * Builds the move string sent to analysis. The side flags first adjust the passes, then
     * captured stones are marked, the moves are split by index parity into black and white, merged
     * again by listMerge, and pass pairs are stripped. An empty board gives "", and a single move
     * is returned as it is.
     */
    public final String sortSituation(boolean blackPlaced, boolean whitePlaced) {
        if (blackPlaced) {
            situationToWhite();
            situationToBlack();
        }
        if (whitePlaced) {
            situationToBlack();
            situationToWhite();
        }
        String figureOutSituationStr = BaseUtils.getCurrentAllSituation(boardController);
        int figureOutSituationStrLength = BaseUtils.getSituationStrLength(figureOutSituationStr);
        if (figureOutSituationStrLength == 0) {
            return "";
        }
        if (1 == figureOutSituationStrLength) {
            return figureOutSituationStr;
        } else {
            String cutated = replaceTiziSituation(boardController, figureOutSituationStr);
            String[] litteSituationStr = cutated.split(",");
            List<String> blackPlaceCache = new ArrayList<>();
            List<String> whitePlaceCache = new ArrayList<>();
            for (int i = 0; i < litteSituationStr.length; i++) {
                if (BaseUtils.isOdd(i)) {
                    whitePlaceCache.add(litteSituationStr[i]);
                } else {
                    blackPlaceCache.add(litteSituationStr[i]);
                }
            }
            return listMerge(blackPlaceCache, whitePlaceCache).replaceAll(",-1,-1", "").replaceAll("-1,-1,", "");
        }
    }

    @SuppressLint("SetTextI18n")
    public final void startJudge(int blackLen, int whiteLen, int pubLen, int blackHalf) {
        double gameResult = AlgorithmUtil.getResult(blackLen, whiteLen);
        if (blackHalf == 0) {
            String resultPrefix;
            if (gameResult > 0) {
                resultPrefix = getString(2131755222);
            } else if (gameResult < 0) {
                resultPrefix = getString(2131756800);
            } else {
                resultPrefix = getString(2131755461);
            }
            String[] array = String.valueOf(gameResult).split("\\.");
            int a = Integer.parseInt(array[0]);
            int b = Integer.parseInt((array[1] + "0").substring(0, 2));
            String resultScore = new NumberFractionUtil(b, 100L).toString();
            if (a == 0) {
                ruleTitle.setText(resultPrefix + resultScore + getString(2131756854));
            } else {
                ruleTitle.setText(resultPrefix + Math.abs(a) + getString(2131755167) + resultScore + getString(2131756854));
            }
            judgeUnfinished = false;
            result.setVisibility(View.VISIBLE);
            notOver.setVisibility(View.GONE);
        } else {
            judgeUnfinished = true;
            result.setVisibility(View.GONE);
            notOver.setVisibility(View.VISIBLE);
        }
        blackScore = blackLen;
        whiteScore = whiteLen;
        tvBlackNum.setText("" + blackLen);
        tvWhiteNum.setText("" + whiteLen);
        tvPublicNum.setText("" + pubLen);
        setViewWidth(tvBlackNum, tvWhiteNum, tvPublicNum);
        ziOrMu.setText(getString(2131756854));
        ziOrMu2.setText(getString(2131756854));
    }

    @SuppressLint("SetTextI18n")
    public final void startJudgeForJapanese(int blackLen, int whiteLen, int blackHalf) {
        double gameResult = AlgorithmUtil.getResultForJAK(blackLen, whiteLen);
        if (blackHalf == 0) {
            String resultPrefix;
            if (gameResult > 0) {
                resultPrefix = getString(2131755222);
            } else if (gameResult < 0) {
                resultPrefix = getString(2131756800);
            } else {
                resultPrefix = getString(2131755461);
            }
            ruleTitle.setText(resultPrefix + Math.abs(gameResult) + getString(2131756013));
            judgeUnfinished = false;
            result.setVisibility(View.VISIBLE);
            notOver.setVisibility(View.GONE);
        } else {
            judgeUnfinished = true;
            result.setVisibility(View.GONE);
            notOver.setVisibility(View.VISIBLE);
        }
    }

    public String listMerge(List<String> listOne, List<String> listTwo) {
        // Interleaves two move lists after moving each list's "-1" entries to its front. Black
        // [a,-1,c] and white [b,d] become [-1,a,c] and [b,d], which merge to "-1,b,a,d,c". Two
        // empty lists return null, and a null list returns "".
        if (listOne == null || listTwo == null) {
            return "";
        }
        List<String> resultOne = new ArrayList<>();
        List<String> resultTwo = new ArrayList<>();
        for (int i = 0; i < listOne.size(); i++) {
            if (listOne.get(i).equals("-1")) {
                resultOne.add(listOne.get(i));
            }
        }
        for (int i = 0; i < listOne.size(); i++) {
            if (!listOne.get(i).equals("-1")) {
                resultOne.add(listOne.get(i));
            }
        }
        for (int i = 0; i < listTwo.size(); i++) {
            if (listTwo.get(i).equals("-1")) {
                resultTwo.add(listTwo.get(i));
            }
        }
        for (int i = 0; i < listTwo.size(); i++) {
            if (!listTwo.get(i).equals("-1")) {
                resultTwo.add(listTwo.get(i));
            }
        }
        int max = Math.max(resultOne.size(), resultTwo.size());
        List<String> finalSituation = new ArrayList<>();
        for (int i = 0; i < max; i++) {
            if (i < resultOne.size()) {
                finalSituation.add(resultOne.get(i));
            }
            if (i < resultTwo.size()) {
                finalSituation.add(resultTwo.get(i));
            }
        }
        String merged = null;
        for (int i = 0; i < finalSituation.size(); i++) {
            if (merged == null) {
                merged = finalSituation.get(i);
            } else {
                merged = merged + "," + finalSituation.get(i);
            }
        }
        return merged;
    }

    public final void moveStoneUpClick(float x, float y) {
        // First tap selects a stone and second tap moves it. The second tap must land on a point
        // not found in the string; the selected point is then replaced there and the result
        // appended as a new history entry. Tapping an occupied point keeps the selection.
        StoneCoord coord = boardView.getStoneCoord(x, y);
        if (coord == null) {
            return;
        }
        String placeStr = boardController.toPlace(coord.x, coord.y);
        String situation = situationHistory.get(historyIndex);
        if (selectedStone == null) {
            //没有选中，选中当前点
            setStoneAlpha(situation, placeStr, true);
        } else {
            if (!BaseUtils.isContains(situation, placeStr)) {
                situation = BaseUtils.setReplaceAll(situation, selectedStone, placeStr);
                BaseUtils.clearBoard(boardView, boardController);
                boardController.drawSituation(boardView, situation);
                situationHistory = deleteAfterSituation(situationHistory, historyIndex);
                situationHistory.add(situation);
                historyIndex = situationHistory.size() - 1;
                setProgressBtnStateForPlay();
                selectedStone = null;
                resetTools();
                // A moved stone makes the cached judges stale.
                japaneseJudge = null;
                chineseJudge = null;
            }
        }
        getIllegalList(situation);
    }

    public final void deleteStoneUpClick(float x, float y) {
        // Deletes the tapped stone by replacing its point with "-1", then removeTwoPass tidies the
        // passes. The contains test is a substring test on the move string, and a miss returns
        // without change.
        StoneCoord coord = boardView.getStoneCoord(x, y);
        if (coord == null) {
            return;
        }
        String placeStr = boardController.toPlace(coord.x, coord.y);
        String situation = situationHistory.get(historyIndex);
        if (situation == null) {
            return;
        }
        if (!situation.contains(placeStr)) {
            return;
        }
        placeStr = BaseUtils.setReplaceAll(situation, placeStr, "-1");
        placeStr = BaseUtils.removeTwoPass(placeStr);
        BaseUtils.clearBoard(boardView, boardController);
        situationHistory = deleteAfterSituation(situationHistory, historyIndex);
        situationHistory.add(placeStr);
        historyIndex = situationHistory.size() - 1;
        boardController.drawSituation(boardView, placeStr);
        setProgressBtnStateForPlay();
        getIllegalList(placeStr);
        resetTools();
        japaneseJudge = null;
        chineseJudge = null;
    }

    /**
     * Picks the default engine. When not logged in it is the first configuration entry. When
     * logged in, a fallback runs only if neither the card's engine nor the stored engine is open:
     * the second entry is tried, then the first, and if both are closed the start button is
     * disabled and MY_USE_ENGINE_ID is set to -1. At least two entries are needed.
     */
    public final void getDefaultData(int cardID) {
        if (!alreadyLogin) {
            enginePayable = discountRate * engineConfigList.get(0).price;
            engineDisplayName = engineConfigList.get(0).name;
            engineBasePrice = engineConfigList.get(0).price;
        } else {
            if ((-1 == cardID || !cardEngineOpen) && !selectedEngineOpen) {
                String engineState1 = EngineUtil.getEngineState(this, engineConfigList.get(1).unavailableReason);
                if (engineState1.equals("ENGINE_OPEN")) {
                    enginePayable = discountRate * engineConfigList.get(1).price;
                    engineDisplayName = engineConfigList.get(1).name;
                    engineBasePrice = engineConfigList.get(1).price;
                    SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", engineConfigList.get(1).id);
                    startAnalysis.setBackground(ContextCompat.getDrawable(this, 2131165754));
                    startAnalysis.setTextColor(ContextCompat.getColor(this, 2131034671));
                    startAnalysis.setClickable(true);
                } else {
                    String engineState0 = EngineUtil.getEngineState(this, engineConfigList.get(0).unavailableReason);
                    if (engineState0.equals("ENGINE_OPEN")) {
                        enginePayable = discountRate * engineConfigList.get(0).price;
                        engineDisplayName = engineConfigList.get(0).name;
                        engineBasePrice = engineConfigList.get(0).price;
                        SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", engineConfigList.get(0).id);
                        startAnalysis.setBackground(ContextCompat.getDrawable(this, 2131165754));
                        startAnalysis.setTextColor(ContextCompat.getColor(this, 2131034671));
                        startAnalysis.setClickable(true);
                    } else {
                        enginePayable = 0.0;
                        engineDisplayName = "暂无资源";
                        engineBasePrice = 0.0;
                        SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", -1);
                        startAnalysis.setBackground(ContextCompat.getDrawable(this, darkTheme ? 2131165755 : 2131165756));
                        startAnalysis.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034673 : 2131034672));
                        startAnalysis.setClickable(false);
                    }
                }
            }
        }
        setToStoreTipsData();
    }

    public final void getEngineCardList(int cardID) {
        int engineId;
        // The card's engine id is used unless the user is picking an engine or there is no card
        // (-1); in those cases the stored MY_USE_ENGINE_ID is used.
        if (!engineCheckPending && -1 != cardID) {
            engineId = cardID;
        } else {
            engineId = SharedPreferencesUtil.getIntSp(this, "MY_USE_ENGINE_ID", -1);
        }
        cardEngineOpen = false;
        selectedEngineOpen = false;
        engineList = new ArrayList<>();
        for (int i = 0; i < engineConfigList.size(); i++) {
            if (cardID == engineConfigList.get(i).id) {
                selectedEngineName = engineConfigList.get(i).name;
                cardEngineOpen = EngineUtil.getEngineState(this, engineConfigList.get(i).unavailableReason).equals("ENGINE_OPEN");
            }
            if (-1 != engineId && engineId == engineConfigList.get(i).id) {
                selectedEngineOpen = EngineUtil.getEngineState(this, engineConfigList.get(i).unavailableReason).equals("ENGINE_OPEN");
            }
            int myEngineCardId = engineConfigList.get(i).id;
            String discountPrice;
            // With a card, each row's price is discountRate times the list price.
            if (myEngineData != null && !"".equals(myEngineData)) {
                discountPrice = String.valueOf(discountRate * engineConfigList.get(i).price);
            } else {
                EngineConfigurationBean.DataBean minDiscountBean = null;
                EngineCardBean.DataBean minReducePriceBean = null;
                double price = 1.0;
                double discount = 1.0;
                // Without a card, purchasable cards are scanned for the lowest discount under 1.0,
                // both among cards tied to this engine and among all cards.
                for (int j = 0; j < engineCardList.size(); j++) {
                    if (engineCardList.get(j).isCanPurchase()) {
                        if (myEngineCardId == engineCardList.get(j).getGiftGpuPlan() && price > engineCardList.get(j).getDiscounts()) {
                            price = engineCardList.get(j).getDiscounts();
                            minReducePriceBean = engineCardList.get(j);
                        }
                        if (discount > engineCardList.get(j).getDiscounts()) {
                            discount = engineCardList.get(j).getDiscounts();
                            minDiscountBean = engineConfigList.get(i);
                        }
                    }
                }
                // A price still at 1.0 means no card tied to this engine had a discount under 1.0.
                // Otherwise the row price is that card's price times 10, divided by 12 and by its
                // gift time, so a price of 120 and a gift time of 100 give 1.0.
                if (price != 1.0) {
                    discountPrice = String.valueOf(minReducePriceBean.getPrice() * 10.0 / 12.0 / minReducePriceBean.getGiftGpuTime());
                } else {
                    // 没有可购买的卡时按原价计算
                    EngineConfigurationBean.DataBean discountBean = minDiscountBean != null ? minDiscountBean : engineConfigList.get(i);
                    // minDiscountBean, when set, is always this engine's entry, so the fallback
                    // prices this engine at the lowest purchasable discount, or at full price when
                    // no discount is under 1.0.
                    discountPrice = String.valueOf(NumberFormatUtil.numberToThree(discount * discountBean.price));
                }
            }
            String baseEnginePrice = String.valueOf(engineConfigList.get(i).price);
            String engineState = EngineUtil.getEngineState(this, engineConfigList.get(i).unavailableReason);
            String engineTimeText = EngineUtil.getEngineTime(remainingCardTime, myEngineCard, engineConfigList, engineState, i);
            ShowEngineListBean showEngineListBean = new ShowEngineListBean(
                    myEngineCardId,
                    engineConfigList.get(i).name,
                    engineTimeText,
                    baseEnginePrice,
                    discountPrice,
                    engineState,
                    giftTime,
                    selectedEngineName);
            engineList.add(showEngineListBean);
            // An open stored engine becomes the displayed default and sets the payable price.
            if (engineId == myEngineCardId && engineState.equals("ENGINE_OPEN")) {
                engineDisplayName = engineConfigList.get(i).name;
                enginePayable = discountRate * engineConfigList.get(i).price;
                engineBasePrice = engineConfigList.get(i).price;
                SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", myEngineCardId);
            }
        }
        getDefaultData(engineId);
    }

    public final void getIllegalList(String situation) {
        // Checks the position for illegal stones. Any found disables the end, pz_4 and research
        // buttons, hides the legal-result row and marks the stones. An empty or null string is
        // skipped and leaves the buttons as they were.
        if (situation == null || "".equals(situation)) {
            return;
        }
        List<Integer> illegalList = boardController.getIllegalStones(situation, BaseUtils.getSituationStrLength(situation));
        if (illegalList.size() == 0) {
            illegal.setVisibility(View.GONE);
            setClick(pz_end);
            setClick(pz_4);
            setClick(pz_research);
            baseRightImg.setVisibility(View.VISIBLE);
        } else {
            baseRightImg.setVisibility(View.GONE);
            setNoClick(pz_end);
            setNoClick(pz_4);
            setNoClick(pz_research);
            illegal.setVisibility(View.VISIBLE);
            legitimate.setVisibility(View.GONE);
            boardController.showIllegal(boardView, illegalList);
        }
    }

    public final void getJudge() {
        // Pass pairs are stripped before the request, in the same way as the overlay requests.
        String points = situationHistory.get(historyIndex).replaceAll(",-1,-1", "").replaceAll("-1,-1,", "");
        presenter.requestJudge(BaseUtils.getJudgeMapParameter(points, 19, kifuEntity.komi, kifuEntity.rule));
    }

    public boolean isOdd(int number) {
        // A bit test, so it also works for negative numbers: -3 & 1 is 1.
        return (number & 1) != 0;
    }

    @Override
    public void getMyBoardDataSuccess(GetMyBoardKifuBean data) {
        // Responses without code "0" or without moves are ignored, which leaves the empty starting
        // board.
        if (data == null || !"0".equals(data.getCode())
                || data.getData() == null
                || TextUtils.isEmpty(data.getData().getMoves())) {
            return;
        }
        String moves = data.getData().getMoves();
        try {
            // road is parsed as the board size for the parser; drawing and the requests elsewhere
            // pass 19.
            kifuEntity.letSituation = KifuMovesParser.parseLetSituation(moves, Integer.parseInt(kifuEntity.road));
            kifuEntity.situation = KifuMovesParser.parseSituation(moves, Integer.parseInt(kifuEntity.road));
            kifuEntity.situation = BaseUtils.removeEndPass(kifuEntity.situation);
            kifuEntity.pl = KifuMovesParser.parsePlayer(moves);
            kifuEntity.handicap = KifuMovesParser.parseHandicap(moves);
            kifuEntity.w_level = KifuMovesParser.parseWhiteLevel(moves);
            kifuEntity.b_level = KifuMovesParser.parseBlackLevel(moves);
            kifuEntity.result = KifuMovesParser.parseResult(moves);
            if (!TextUtils.isEmpty(KifuMovesParser.parseDate(moves))) {
                kifuEntity.date = KifuMovesParser.parseDate(moves);
            }
            DebugLogger.info("dsssstttt", "deal situation: " + kifuEntity.situation);
            // The history restarts with the loaded position as its only entry.
            situationHistory = new ArrayList<>();
            situationHistory.add(kifuEntity.situation);
            historyIndex = situationHistory.size() - 1;
            boardController.drawSituation(boardView, kifuEntity.situation);
            if (kifuEntity.pl.equals("B") || kifuEntity.pl.equals("b")) {
                dealBlackTurn();
            } else if (kifuEntity.pl.equals("W") || kifuEntity.pl.equals("w")) {
                dealWhiteTurn();
            }
            // Both baselines are set after the side switch, so loading never counts as an edit. A
            // parse failure is printed and the load is abandoned.
            initialSituation = confirmedSituation = boardController.getSituation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void onBuyTools(int id) {
        // Sends the purchase with the stored user name; the answer arrives in
        // onBuyStoreItemsSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("username", SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));
        toolsPresenter.buyStoreItems(String.valueOf(id), map);
    }

    @Override
    public void onBackMoveFailed(String msg) {

    }

    @Override
    public void onBackMoveSuccess(BackMoveBean bean) {
    }

    /**
     * 棋盘保存成功
     *
     * @param data
     */
    @Override
    public void saveBoardSuccess(SaveBoardBean data) {
        // A toast appears only when the code is "0" and the data is "success"; anything else is
        // silent.
        if (data != null && "0".equals(data.getCode()) && "success".equals(data.getData())) {
            ToastUtils.showShort("盘面保存成功");
        }
    }

    @Override
    public void getMyBoardDataFailed(String error) {

    }

    /**
     * 方法描述: 购买工具
     */
    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean bean) {
        // Refreshes store counts on every answer. Code "0" repeats the refused overlay request
        // through setToolsEffect, and "1" and "7001" show their own messages.
        ProgressDialogUtil.hideProgressDialog(this);
        if (bean == null) {
            return;
        }
        messageHandler.sendEmptyMessage(28);
        messageHandler.sendEmptyMessage(24);
        LogoutUtil.checkStatus(bean.getMsg());
        switch (bean.getCode()) {
            case "0":
                setToolsEffect();
                break;
            case "1":
                MyToast.showToast(this, getString(2131756739), 0);
                break;
            case "7001":
                MyToast.showToast(this, getString(2131755212), 0);
                break;
            default:
                break;
        }
    }

    /**
     * 方法描述: 购买工具，失败回调
     */
    @Override
    public void onBuyStoreItemsFailed(String msg) {
        // Shows a generic failure toast after the status check.
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755531), 0);
    }

    @Override
    public void onShowJudgeSuccess(NewJudgeBean bean) {
        // A successful judge is cached under the current rule and drawn. "P1004" retries through
        // message 19, and "P1001" shows the illegal-position row. Other codes show the text mapped
        // by showToast.
        if ("0".equals(bean.getCode())) {
            if (kifuEntity.rule.equals("chinese")) {
                chineseJudge = bean;
                judgeSuccess(bean);
            } else if (kifuEntity.rule.equals("japanese")) {
                japaneseJudge = bean;
                judgeSuccessForJapanese(bean);
            }
            judgeReceived = true;
        } else {
            if ("P1004".equals(bean.getCode())) {
                messageHandler.sendEmptyMessage(19);
            } else if ("P1001".equals(bean.getCode())) {
                illegal.setVisibility(View.VISIBLE);
                legitimate.setVisibility(View.GONE);
            } else {
                MyToast.showToast(this, showToast(this, bean.getCode()), 0);
            }
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onShowJudgeFailed(String msg) {
        // Shows the failure message for longer than the other toasts here and runs the status
        // check.
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, msg, 1);
        LogoutUtil.checkStatus(msg);
    }

    public final void judgeSuccessForJapanese(NewJudgeBean bean) {
        // Japanese counting. The belong string has one character per point, read against the board
        // array flattened so that entry i*19+j holds rest[j][i]. "U" points count as undecided. A
        // "B" point adds 2 where the board value is -1 and 1 where it is 0; a "W" point adds 2
        // where it is 1 and 1 where it is 0. For 10 empty black points and 3 with -1, blackSize is
        // 16.
        ProgressDialogUtil.hideProgressDialog(this);
        blackEmptyCount = 0;
        whiteDeadCount = 0;
        whiteEmptyCount = 0;
        blackDeadCount = 0;
        publicCount = 0;
        String emptyPlace = bean.getData().getBelong();
        String[] litteSituationStr = emptyPlace.split("");
        judgeStones = new ArrayList<>();
        for (String s : litteSituationStr) {
            if (!"".equals(s)) {
                judgeStones.add(s);
            }
        }

        int[][] rest = boardController.getBoardArray();
        List<Integer> realRestCache = new ArrayList<>();
        for (int i = 0; i < 19; i++) {
            for (int j = 0; j < 19; j++) {
                realRestCache.add(rest[j][i]);
            }
        }
        judgePublic.setVisibility(View.GONE);
        int blackSize = 0;
        int whiteSize = 0;
        for (int j = 0; j < judgeStones.size(); j++) {
            if ("U".equals(judgeStones.get(j))) {
                publicCount++;
            } else {
                if (judgeStones.get(j).equals("B")) {
                    if (-1 == realRestCache.get(j)) {
                        blackSize = blackSize + 2;
                        blackDeadCount++;
                    } else {
                        if (realRestCache.get(j) == 0) {
                            blackSize++;
                            blackEmptyCount++;
                        }
                    }
                } else if (judgeStones.get(j).equals("W")) {
                    if (1 == realRestCache.get(j)) {
                        whiteSize = whiteSize + 2;
                        whiteDeadCount++;
                    } else if (realRestCache.get(j) == 0) {
                        whiteSize++;
                        whiteEmptyCount++;
                    }
                }
            }
            if (!judgeUnfinished) {
                result.setVisibility(View.VISIBLE);
            }
            toPlayer.setVisibility(View.GONE);
        }
        // The first call's text is replaced by setJapaneseResult, which recomputes the same totals
        // plus tributes.
        startJudgeForJapanese(blackSize, whiteSize, publicCount);
        setJapaneseResult(blackEmptyCount, whiteDeadCount, whiteEmptyCount, blackDeadCount, blackTribute, whiteTribute, publicCount);
        // blackScore and whiteScore are written only by startJudge, so these differences use the
        // last Chinese counts.
        int blackSizeCheck = blackScore - blackEmptyCount;
        int whiteSizeCheck = whiteScore - whiteEmptyCount;
        if (blackSizeCheck > whiteSizeCheck) {
            jjqView1.setAmount(blackSizeCheck - whiteSizeCheck);
        } else {
            jjqView2.setAmount(whiteSizeCheck - blackSizeCheck);
        }
        setJudgeResult(judgeStones);
    }

    public final void judgeSuccess(NewJudgeBean bean) {
        // Chinese counting: each "B" or "W" point adds 1 to that side, "E" points are counted as
        // neutral and show the neutral row, and "U" points count as undecided. publicCount is
        // passed as the last argument, so any "U" point marks the game unfinished.
        ProgressDialogUtil.hideProgressDialog(this);
        publicCount = 0;
        String emptyPlace = bean.getData().getBelong();
        String[] litteSituationStr = emptyPlace.split("");
        judgeStones = new ArrayList<>();
        for (String s : litteSituationStr) {
            if (!"".equals(s)) {
                judgeStones.add(s);
            }
        }
        judgePublic.setVisibility(View.GONE);
        int blackSize = 0;
        int whiteSize = 0;
        int neutralCount = 0;
        for (int j = 0; j < judgeStones.size(); j++) {
            if ("U".equals(judgeStones.get(j))) {
                publicCount++;
            } else {
                if (judgeStones.get(j).equals("B")) {
                    blackSize++;
                } else if (judgeStones.get(j).equals("W")) {
                    whiteSize++;
                } else if (judgeStones.get(j).equals("E")) {
                    neutralCount++;
                    judgePublic.setVisibility(View.VISIBLE);
                }
            }
            if (!judgeUnfinished) {
                result.setVisibility(View.VISIBLE);
            }
            toPlayer.setVisibility(View.GONE);
        }
        startJudge(blackSize, whiteSize, neutralCount, publicCount);
        setJudgeResult(judgeStones);
    }

    @Override
    public void onKifuDataFailed(String msg) {
    }

    @Override
    public void onKifuDataSuccess(KifuDataBean data) {
    }

    @Override
    public void saveBoardFailed(String msg) {

    }

    @Override
    public void initData() {
        // Sets up the screen and asks for the record.
        judgePresenter = new JudgePresenter(this);
        kifuDataPresenter = new KifuDataPresenter(this);

        alreadyLogin = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", Boolean.FALSE);
        titleText.setText(getString(2131755447));
        backImgTwo.setVisibility(View.GONE);
        backImgTwo.setOnClickListener(this);
        progressBar.setVisibility(View.VISIBLE);
        baseRightImg.setVisibility(View.VISIBLE);

        // THEME_BLACK selects the dark colour set for the images and texts chosen throughout the
        // screen.
        darkTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        baseRightImg.setImageResource(darkTheme ? 2131559137 : 2131559136);
        baseRightImg.setOnClickListener(this);

        SoftKeyboardListener.setListener(this,
                new SoftKeyboardListener.OnSoftKeyboardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        jjqView1.clearFocus();
                        jjqView1.setFocusable(false);
                    }
                });
        // Try mode is forced off so the first board starts in normal mode.
        boardController.exitTryMode(OpenBoardActivity2.this, boardView);
        tryItActive = false;
        tryIt.setBackground(null);
        tryItText.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034671 : 2131034670));
        tryItImg.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131559247 : 2131559246));

        initRulePicker();

        jjqView1.setGoods_storage(999);
        jjqView2.setGoods_storage(999);
        jjqView1.setAmount(-12);
        // Each adjuster change drops the cached Japanese judge and recomputes the totals with the
        // new tribute.
        jjqView1.setOnAmountChangeListener((view, amount) -> {
            japaneseJudge = null;
            blackTribute = amount;
            setJapaneseResult(blackEmptyCount, whiteDeadCount, whiteEmptyCount, blackDeadCount, blackTribute, whiteTribute, publicCount);
        });
        jjqView2.setOnAmountChangeListener((view, amount) -> {
            japaneseJudge = null;
            whiteTribute = amount;
            setJapaneseResult(blackEmptyCount, whiteDeadCount, whiteEmptyCount, blackDeadCount, blackTribute, whiteTribute, publicCount);
        });

        boardController.clearStones(boardView);
        boardView.resetBoard();
        // Without a record the screen stays empty and no load is requested.
        kifuEntity = (KifuSaveEntity) getIntent().getSerializableExtra("KIFU_SAVE_INFO");
        if (kifuEntity == null) {
            return;
        }
        ruleList = RuleRepository.getInstance().getRuleList(kifuEntity.road);
        ruleNames = RuleRepository.getInstance().getRuleNames(kifuEntity.road, kifuEntity.rule);
        ruleSubNames = RuleRepository.getInstance().getSubRuleNames(kifuEntity.road, kifuEntity.rule);
        checkRuleText.setText(kifuEntity.road + "路 " + kifuEntity.handicapStr);

        // Until the moves arrive, situationHistory holds the single empty entry from initView.
        getKifuDataMyBoard(kifuEntity.kifu_id);
        unClickForEasyProgress();
        // Rule-sheet results come back on ANALYSIS_EVENT and are handled by
        // onAnalysisOptionsEvent.
        EventCenter.observe(this, "ANALYSIS_EVENT", this::onAnalysisOptionsEvent);
    }

    public final void initRulePicker() {
        // Builds a two-level picker: two top entries, each with six sub-entries.
        TimePickerUtil pickerUtil = new TimePickerUtil(this, darkTheme);
        List<String> chineseList = new ArrayList<>();
        List<String> chineseListOne = new ArrayList<>();
        List<String> chineseListTwo = new ArrayList<>();
        List<List<String>> chineseListThree = new ArrayList<>();

        chineseList.add("数子法");
        chineseList.add("数目法");

        chineseListOne.add("数子法1");
        chineseListOne.add("数子法2");
        chineseListOne.add("数子法3");
        chineseListOne.add("数子法4");
        chineseListOne.add("数子法5");
        chineseListOne.add("数子法6");

        chineseListTwo.add("数目法1");
        chineseListTwo.add("数目法2");
        chineseListTwo.add("数目法3");
        chineseListTwo.add("数目法4");
        chineseListTwo.add("数目法5");
        chineseListTwo.add("数目法6");

        chineseListThree.add(chineseListOne);
        chineseListThree.add(chineseListTwo);

        rulePicker = pickerUtil.initRulePicker(chineseList, chineseListThree);
    }

    @Override
    public int getLayoutId() {
        return 2131427449;
    }

    /**
     * 初始化组件
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Creates the controller, dialogs, history and click wiring.
        boardController = new BoardController();
        gxyLauncher = new GetGxyLauncher(this);
        alertDialog = new AlertDialogUtil(this);
        bottomSheetDialog = new BottomSheetDialogUtil();
        tryItRedoStack = new ArrayList<>();
        situationHistory = new ArrayList<>();
        // The history starts with one empty entry so historyIndex 0 is valid before the record
        // loads.
        situationHistory.add("");
        gson = new Gson();
        options.setOnClickListener(this);
        variant.setOnClickListener(this);
        area.setOnClickListener(this);
        toBlack.setOnClickListener(this);
        toWhite.setOnClickListener(this);
        pz_edit.setOnClickListener(this);
        pz_end.setOnClickListener(this);
        pz_4.setOnClickListener(this);
        pz_research.setOnClickListener(this);
        chinaRule.setOnClickListener(this);
        jakRule.setOnClickListener(this);
        moreRule.setOnClickListener(this);
        revokeLeft.setOnClickListener(this);
        revokeRight.setOnClickListener(this);
        playBlack.setOnClickListener(this);
        playWhite.setOnClickListener(this);
        playAlternate.setOnClickListener(this);
        playMove.setOnClickListener(this);
        playDelete.setOnClickListener(this);
        tryIt.setOnClickListener(this);
        leftOne.setOnClickListener(this);
        rightOne.setOnClickListener(this);
        startAnalysis.setOnClickListener(this);
        checkRule.setOnClickListener(this);
        checkEngine.setOnClickListener(this);
        baseRightText.setOnClickListener(this);
        // The toolbar back button applies the same unsaved-change test as dispatchKeyEvent.
        baseLeftLayout.setOnClickListener(v -> {
            if (alertDialog != null && !confirmedSituation.equals(initialSituation)) {
                showExitConfirm();
            } else {
                finish();
            }
        });
        setOnTouch(boardView);
        setProgressBtnStateForPlay();
        // Only the toggle's look is set here; blackSelected stays false until dealBlackTurn or
        // toBlackPlay runs.
        toBlack.setSelected(true);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Each case value equals the @BindView id of the view it handles.
        switch (v.getId()) {
            // area. The panels are reset before the login check, so a refused login still leaves
            // the panel layout changed. With a loaded situation a side must be chosen first; a
            // null situation skips that check.
            case 2131230920:
                resetBoardPanels();
                resetUpdateBtn();
                toPlayer.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);

                if (!BaseUtils.loginInterceptor(this)) {
                    return;
                }
                if (kifuEntity.situation == null) {
                    showAreaClick();
                    pendingToolType = "AREA";
                } else {
                    if (!blackSelected && !whiteSelected) {
                        MyToast.showToast(this, getString(2131756291), 0);
                    } else {
                        showAreaClick();
                        pendingToolType = "AREA";
                    }
                }
                break;
            // backImgTwo: opens CameraActivity and closes this screen.
            case 2131230953:
                Intent intent = new Intent(this, CameraActivity.class);
                startActivity(intent);
                finish();
                break;
            // baseRightImg: opens the record info screen with the chosen side written to pl; the
            // result comes back to onKifuInfoResult. Try-it is closed first.
            case 2131230979:
                closeTryIt();
                kifuEntity.roadIsChang = false;
                kifuEntity.isShowToPlayer = true;
                kifuEntity.supportJapanRule = false;
                kifuEntity.pl = blackSelected ? "B" : "W";
                Map<String, Object> parameter = new HashMap<>();
                parameter.put("KIFU_SAVE_INFO", kifuEntity);
                gxyLauncher.launch(this, KifuInfoActivity.class, parameter,
                        result -> onKifuInfoResult(result));
                break;
            case 2131231179:
                clickForCheckEngineDialog();
                break;
            // checkRule: opens the rule sheet with the current indexes; its choices come back
            // through ANALYSIS_EVENT.
            case 2131231183:
                AnalysisOptionsArgs args = new AnalysisOptionsArgs(0,
                        ruleIndex, komiGroupIndex, komiItemIndex,
                        RuleRepository.getInstance().getConfig().sizeList,
                        ruleList, ruleNames, ruleSubNames);
                RuleSettingManager.getInstance().show(this, args, darkTheme, true);
                break;
            case 2131231209:
                clickForChinaRule();
                break;
            case 2131231837:
                clickForJakRule();
                break;
            case 2131231893:
                clickForLeftOne();
                break;
            case 2131232076:
                clickForMoreRule();
                break;
            // options: same flow as the area case, for candidate moves.
            case 2131232195:
                resetBoardPanels();
                resetUpdateBtn();
                toPlayer.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);

                if (!BaseUtils.loginInterceptor(this)) {
                    return;
                }
                if (kifuEntity.situation == null) {
                    showOptionsClick();
                    pendingToolType = "OPTIONS";
                } else {
                    if (!blackSelected && !whiteSelected) {
                        MyToast.showToast(this, getString(2131756291), 0);
                    } else {
                        showOptionsClick();
                        pendingToolType = "OPTIONS";
                    }
                }
                break;
            case 2131232271:
                clickForPlayAlternate();
                break;
            case 2131232275:
                clickForPlayBlack();
                break;
            case 2131232279:
                clickForPlayDelete();
                break;
            case 2131232283:
                clickForPlayMove();
                break;
            case 2131232290:
                clickForPlayWhite();
                break;
            // pz_4: after the layout switch, a pass is added or removed so the chosen side is to
            // move in the history entry.
            case 2131232343:
                clickForPz_4();
                if (blackSelected) {
                    situationToBlack();
                } else {
                    situationToWhite();
                }
                break;
            case 2131232350:
                enterEditMode();
                break;
            case 2131232351:
                enterEndMode();
                resetUpdateBtn();
                progressBar.setVisibility(View.GONE);
                toPlayer.setVisibility(View.GONE);
                break;
            case 2131232354:
                closeTryIt();
                resetUpdateBtn();
                toPlayer.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);

                enterResearchMode();
                break;
            // revokeLeft: reviewRequested stays true from here on, so the forward arrow works at
            // index 0.
            case 2131232447:
                reviewRequested = true;
                playSlideReduce();
                break;
            case 2131232448:
                playSlideAdd();
                break;
            case 2131232465:
                clickForRightOne();
                break;
            // startAnalysis: try-it is closed so sortSituation reads the confirmed board.
            // resetSelectionUi(false) leaves try mode to closeTryIt.
            case 2131232709:
                if (!BaseUtils.loginInterceptor(this)) {
                    return;
                }
                closeTryIt();
                if (kifuEntity.situation == null) {
                    resetSelectionUi(false);
                    toAnalysisClick();
                } else {
                    if (!blackSelected && !whiteSelected) {
                        MyToast.showToast(this, getString(2131756291), 0);
                    } else {
                        resetSelectionUi(false);
                        toAnalysisClick();
                    }
                }
                break;
            // toBlack and toWhite switch the side to move, reloading the board with passes
            // adjusted.
            case 2131232880:
                dealBlackTurn();
                break;
            case 2131232896:
                dealWhiteTurn();
                break;
            // tryIt. With an odd move count white is due, so a black choice needs a pass; with an
            // even count a white choice does. The pass is added once per passAllowed window, and a
            // second tap closes try-it.
            case 2131232937:
                resetBoardPanels();
                resetUpdateBtn();
                toPlayer.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);

                if (!blackSelected && !whiteSelected) {
                    MyToast.showToast(this, getString(2131756291), 0);
                    return;
                }
                if (!tryItActive) {
                    if (passAllowed) {
                        if (BaseUtils.isOdd(BaseUtils.getSituationStrLength(BaseUtils.getCurrentAllSituation(boardController)))) {
                            if (blackSelected) {
                                DebugLogger.error("dsssstttt", "try passMove 1 : " + boardController.getSituation());
                                boardController.pass(boardView);
                                DebugLogger.error("dsssstttt", " try after passMove 1 : " + boardController.getSituation());
                            }
                        } else {
                            if (whiteSelected) {
                                DebugLogger.error("dsssstttt", "try passMove 2  : " + boardController.getSituation());
                                boardController.pass(boardView);
                                DebugLogger.error("dsssstttt", "try after passMove 2 : " + boardController.getSituation());
                            }
                        }
                        passAllowed = false;
                    }
                    startTryIt();
                } else {
                    closeTryIt();
                }
                break;
            // variant: same flow as the area case, for variations.
            case 2131233282:
                resetBoardPanels();
                resetUpdateBtn();
                toPlayer.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);

                if (!BaseUtils.loginInterceptor(this)) {
                    return;
                }
                if (kifuEntity.situation == null) {
                    showVariantClick();
                    pendingToolType = "VARIANT";
                } else {
                    if (!blackSelected && !whiteSelected) {
                        MyToast.showToast(this, getString(2131756291), 0);
                    } else {
                        showVariantClick();
                        pendingToolType = "VARIANT";
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onMyStoreItemsFailed(String msg) {

    }

    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean bean) {
        // Shows the store counts. A counter stays hidden while its own overlay is open, and
        // logged-out users never see counters.
        MyStoreItemsBean.DataBean storeData = bean.getData();
        areaNum.setText(BaseUtils.getNum(storeData.getArea()));
        optionsNum.setText(BaseUtils.getNum(storeData.getOptions()));
        variantNum.setText(BaseUtils.getNum(storeData.getVariation()));

        if (!boardController.showingArea)
            areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        if (!boardController.showingOptions)
            optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        if (!boardController.showingVariant)
            variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
    }

    @Override
    public AnalysisPresenter getPresenter() {
        // Creates the helper presenters along with the main one; messageHandler and onClick use
        // these fields.
        areaPresenter = new AreaPresenter(this);
        toolsPresenter = new ToolsPresenter(this);
        storePresenter = new StorePresenter(this);
        engineCardPresenter = new EngineHelper(this);
        engineConfigPresenter = new BoardHelper(this);
        enginePresenter = new EnginePresenter(this);
        return new AnalysisPresenter(this);
    }

    @Override
    public void onPlaceStoneSuccess(PlaceStoneBean bean) {

    }

    @Override
    public void onPlaceStoneHighLevelSuccess(PlaceStoneHighLevelBean bean) {

    }

    @Override
    public void onPlaceStoneFailed(String msg) {

    }

    public String showToast(Activity activity, String code) {
        // Maps judge error codes to string resources; any other code gives null.
        String toastContent;
        switch (code) {
            case "P1000":
                toastContent = activity.getString(2131755532);
                break;
            case "P1001":
                toastContent = activity.getString(2131755533);
                break;
            case "P1002":
                toastContent = activity.getString(2131755535);
                break;
            case "P1003":
                toastContent = activity.getString(2131755536);
                break;
            case "P1004":
                toastContent = activity.getString(2131755537);
                break;
            default:
                toastContent = null;
                break;
        }
        return toastContent;
    }

    @Override
    public void onShowAreaFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(msg);
        MyToast.showToast(this, getString(2131755531), 0);
        areaResult.setVisibility(View.GONE);
    }

    /**
     * 方法描述: 获取面积
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onShowAreaSuccess(AreaBean bean) {
        // Refreshes store counts on every answer. On code 7003 the overlay is switched off and
        // purchase is offered with areaItemId, or 1 while no id has been loaded. Otherwise the
        // data map's string form is cached and drawn.
        messageHandler.sendEmptyMessage(28);
        if (bean != null) {
            LogoutUtil.checkStatus(bean.getMsg());
            if ("7003".equals(bean.getCode())) {
                MyToast.showToast(this, getString(2131756065), 0);
                buyTools("AREA", getString(2131755211), areaItemId == 0 ? 1 : areaItemId);
                areaResult.setVisibility(View.GONE);
                area.setBackground(null);
                areaText.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034671 : 2131034670));
                areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
            } else {
                areaCache = ((Map<?, ?>) bean.getData()).toString();
                showArea(areaCache);
            }
        }
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(bean.getMsg());
    }

    @Override
    public void onStoreItemsSuccess(StoreItemsBean bean) {
        // Records item ids by name for later purchase prompts. Until this arrives, the prompts use
        // fixed fallback ids.
        ProgressDialogUtil.hideProgressDialog(this);
        if (bean == null) {
            return;
        }
        LogoutUtil.checkStatus(bean.getMsg());
        List<StoreItemsBean.DataBean> data = bean.getData();
        for (int i = 0; i < data.size(); i++) {
            switch (data.get(i).getName()) {
                case "options":
                    optionsItemId = data.get(i).getId();
                    break;
                case "variation":
                    variantItemId = data.get(i).getId();
                    break;
                case "area":
                    areaItemId = data.get(i).getId();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onStoreItemsFailed(String msg) {
        // A failed store load leaves the item ids at their defaults, so purchase prompts keep the
        // fallback ids.
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755531), 0);
    }

    public final void startTryIt() {
        // Enters try mode and highlights its button. A shown variation seeds the try-it line and
        // is placed on the board, then closed. The overlays are closed because they described the
        // board before try-it.
        tryIt.setBackground(ContextCompat.getDrawable(this, darkTheme ? 2131165696 : 2131165697));
        tryItText.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034670 : 2131034671));
        tryItImg.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131559246 : 2131559247));
        boardController.enterTryMode(this, boardView);
        tryItActive = true;
        if (boardController.showingVariant && !TextUtils.isEmpty(variantSituation)) {
            String variantForTry = variantSituation;
            setTryItSituationStr(variantForTry);
            boardController.dropVariant(this, boardView, variantForTry);
            playAudioForDropVariant(BaseUtils.getSituationStrLength(variantForTry));
            sureClickForShowVariant();
        }
        resetTools();
        boardController.setHighlightIndex(0);
        boardController.setShowBranch(false);
        boardController.setShowEstimate(false);
        boardController.redraw(boardView);
        sureClickForShowArea();
        sureClickForShowOptions();
        setProgressBtnStateForTryIt();
    }

    public final void sureClickForProgress() {
        // Enables the slider only in try-it with at least one move; otherwise it is dimmed and
        // disabled.
        if (tryItActive && BaseUtils.getSituationStrLength(tryItFullSituation) != 0) {
            resultEasyProgress.setAlpha(1.0F);
            tvCenter.setAlpha(1.0F);
            currentProgressNumber.setAlpha(1.0F);
            allProgressNumber.setAlpha(1.0F);
            resultEasyProgress.setClickable(true);
            resultEasyProgress.setEnable(this, true);
            setProgressBtnStateForTryIt();
        } else {
            unClickForEasyProgress();
        }
    }

    public final void sureClickForShowArea() {
        // Closes the area overlay and shows its counter again.
        areaResult.setVisibility(View.GONE);
        areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        area.setBackground(null);
        areaText.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034671 : 2131034670));
        boardController.setShowArea(false);
        boardController.clearArea(boardView);
    }

    public final void sureClickForShowOptions() {
        // Closes the candidate overlay and shows its counter again.
        boardController.clearOptions(boardView);
        boardController.setShowOptions(false);
        optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        options.setBackground(null);
        optionsText.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034671 : 2131034670));
    }

    public final void sureClickForShowVariant() {
        // Closes the variation and forgets the branch and its stack, then re-evaluates the slider,
        // which showVariant had dimmed.
        boardController.clearVariant(boardView);
        boardController.setShowVariant(false);
        variantShown = false;
        areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        area.setBackground(null);
        areaText.setTextColor(darkTheme ? ContextCompat.getColor(this, 2131034671) : ContextCompat.getColor(this, 2131034670));
        variant.setBackground(null);
        variantText.setTextColor(darkTheme ? ContextCompat.getColor(this, 2131034671) : ContextCompat.getColor(this, 2131034670));
        branchSituation = "";
        if (branchStack != null) {
            branchStack.clear();
        }
        sureClickForProgress();
    }

    public final void toAnalysisClick() {
        // Collects the record settings and the sorted move string for PlayAnalysisActivity. The
        // bean is passed as JSON under TO_ANALYSIS_INFO in SharedPreferences, not in the Intent.
        Intent intent = new Intent(this, PlayAnalysisActivity.class);
        ToAnalysisDataBean bean = new ToAnalysisDataBean();
        bean.planId = selectedEngineId;
        bean.kifuKomi = kifuEntity.komi;
        bean.kifuRule = kifuEntity.rule;
        bean.blackName = kifuEntity.b_name;
        bean.whiteName = kifuEntity.w_name;
        bean.kifuRoad = kifuEntity.road;
        bean.result = kifuEntity.result;
        bean.photoSituationAll = sortSituation(blackSelected, whiteSelected);
        bean.toBlackPlayer = blackSelected;
        bean.toWhitePlayer = whiteSelected;
        bean.type = AnalysisType.CAMERA;
        SharedPreferencesUtil.putStringSp(this, "TO_ANALYSIS_INFO", gson.toJson(bean));
        startActivity(intent);
    }

    public final void toBlackPlay() {
        // Switching sides clears the overlay caches, because area, candidates and variations
        // depend on who is to move.
        blackSelected = true;
        whiteSelected = false;
        areaCache = null;
        optionsCache = null;
        variantSituation = null;
        fullVariantSituation = null;
        toBlack.setSelected(true);
        toWhite.setSelected(false);
    }

    public final void toWhitePlay() {
        // Same as toBlackPlay with white to move.
        blackSelected = false;
        whiteSelected = true;
        areaCache = null;
        optionsCache = null;
        variantSituation = null;
        fullVariantSituation = null;
        toBlack.setSelected(false);
        toWhite.setSelected(true);
    }

    public final void tryItSlideAdd(boolean fromProgress) {
        // Redoes one try-it move from the top of the redo stack, joining it with a comma unless
        // the line is empty. With fromProgress false the slider and counter follow; a slider
        // release updates them itself.
        if (tryItRedoStack != null && tryItRedoStack.size() != 0) {
            if ("".equals(tryItSituation)) {
                tryItSituation = tryItRedoStack.get(tryItRedoStack.size() - 1);
            } else {
                tryItSituation = tryItSituation + "," + tryItRedoStack.get(tryItRedoStack.size() - 1);
            }
            boardController.tryPlace(this, boardView, tryItRedoStack.get(tryItRedoStack.size() - 1));
            tryItRedoStack.remove(tryItRedoStack.size() - 1);
            if (!fromProgress) {
                resultEasyProgress.setProgress(BaseUtils.getSituationStrLength(tryItSituation));
                currentProgressNumber.setText("" + BaseUtils.getSituationStrLength(tryItSituation));
                currentProgress = BaseUtils.getSituationStrLength(tryItSituation);
            }
        }
        setProgressBtnStateForTryIt();
        resetTools();
    }

    public final void tryItSlideReduce(boolean fromProgress) {
        // Undoes one try-it move. The tail after the last comma, cut with BaseUtils.getI, is
        // pushed for redo; a single move is pushed whole and the line becomes "". The board steps
        // back one move in each case.
        if (!TextUtils.isEmpty(tryItSituation)) {
            if (tryItSituation.contains(",")) {
                String[] filterSituationStr = tryItSituation.split("");
                for (int i = filterSituationStr.length - 1; i >= 0; i--) {
                    if (",".equals(filterSituationStr[i])) {
                        tryItRedoStack.add(tryItSituation.substring(BaseUtils.getI(tryItSituation, i)));
                        tryItSituation = tryItSituation.substring(0, i);
                        break;
                    }
                }
            } else {
                tryItRedoStack.add(tryItSituation);
                tryItSituation = "";
            }
            boardController.back(boardView, 1);
            if (!fromProgress) {
                resultEasyProgress.setProgress(BaseUtils.getSituationStrLength(tryItSituation));
                currentProgressNumber.setText("" + BaseUtils.getSituationStrLength(tryItSituation));
                VoiceUtil.setSoundSource(this, 2131689479);
                currentProgress = BaseUtils.getSituationStrLength(tryItSituation);
            }
        }
        setProgressBtnStateForTryIt();
        resetTools();
    }

    public final void unClickForEasyProgress() {
        // Disables both try-it arrows and dims and disables the slider and its counters.
        leftOne.setClickable(false);
        rightOne.setClickable(false);
        leftOne.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131558560 : 2131558561));
        rightOne.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? 2131558560 : 2131558561));
        resultEasyProgress.setAlpha(0.3F);
        currentProgressNumber.setAlpha(0.3F);
        tvCenter.setAlpha(0.3F);
        allProgressNumber.setAlpha(0.3F);
        resultEasyProgress.setEnable(this, false);
    }

    @Override
    public void onEngineCardFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(msg);
    }

    @Override
    public void onEngineCardSuccess(EngineCardBean bean) {
        // Only code "0" stores the cards and continues the chain with the configuration request.
        LogoutUtil.checkStatus(bean.getMsg());
        if ("0".equals(bean.getCode())) {
            engineCardList = bean.getData();
            messageHandler.sendEmptyMessage(22);
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onEngineConfigurationFailed(String msg) {
        // The dialog is hidden only when the user's engine check opened it.
        LogoutUtil.checkStatus(msg);
        if (engineCheckPending) {
            ProgressDialogUtil.hideProgressDialog(this);
        }
    }

    @Override
    public void onEngineConfigurationSuccess(EngineConfigurationBean bean) {
        // Stores the configuration JSON in ENGINE_INFO, then continues the chain with the user's
        // card request (25).
        if (bean != null) {
            LogoutUtil.checkStatus(bean.msg);
            SharedPreferencesUtil.putStringSp(this, "ENGINE_INFO", gson.toJson(bean));
            engineConfig = bean;
            engineConfigList = bean.data;
            messageHandler.sendEmptyMessage(25);
            if (engineCheckPending) {
                ProgressDialogUtil.hideProgressDialog(this);
            }
        }
    }

    @Override
    public void onMyEngineCardFailed(String msg) {
        // Without the card answer the engine list is not built, so the sheet does not open.
        LogoutUtil.checkStatus(msg);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onMyEngineCardSuccess(Map<String, Object> map) {
        // A non-empty data value is parsed as the user's card from its string form. Its discount
        // and remaining time feed pricing, and giftTime comes from the engineCardList entry with
        // the same plan. No card gives a plan id of -1.
        LogoutUtil.checkStatus((String) map.get("msg"));
        int gpuPlanId;
        myEngineData = map.get("data");
        if (!"".equals(myEngineData)) {
            ShowMyEngineCardBean.DataBean cardBean = gson.fromJson(myEngineData.toString(), ShowMyEngineCardBean.DataBean.class);
            myEngineCard = cardBean;
            if (cardBean != null) {
                gpuPlanId = cardBean.getGpuPlanId();
                int cardPlan = myEngineCard.getCardPlan();
                SharedPreferencesUtil.putIntSp(this, "MY_ENGINE_CARD_PLAN_ID", gpuPlanId);
                remainingCardTime = myEngineCard.getRemainTime();
                discountRate = myEngineCard.getDiscounts();
                for (int i = 0; i < engineCardList.size(); i++) {
                    if (cardPlan == engineCardList.get(i).getId()) {
                        giftTime = "" + engineCardList.get(i).getGiftGpuTime();
                    }
                }
            } else {
                gpuPlanId = -1;
            }
        } else {
            gpuPlanId = -1;
        }
        engineList = new ArrayList<>();
        getEngineCardList(gpuPlanId);
        setShowCardPrice(-1);
        ProgressDialogUtil.hideProgressDialog(this);
        // The sheet opens only for the click that started the chain, and then the flag is cleared.
        if (engineCheckPending) {
            checkEngineDialog();
            engineCheckPending = false;
        }
    }

    @Override
    public void onPresenterDestroy() {
        // Detaches the main, area, tools and store presenters and forgets any branch.
        presenter.detach();
        areaPresenter.detach();
        toolsPresenter.detach();
        storePresenter.detach();
        branchSituation = "";
    }

    @Override
    public void onResume() {
        // Rereads the theme and login state. When logged in, the engine chain and store counts are
        // requested again each time the screen returns.
        super.onResume();
        darkTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        alreadyLogin = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", Boolean.FALSE);
        if (alreadyLogin) {
            messageHandler.sendEmptyMessage(20);
            messageHandler.sendEmptyMessage(28);
            messageHandler.sendEmptyMessage(24);
        }
        // With nothing stored, 1 is used as the engine id.
        selectedEngineId = SharedPreferencesUtil.getIntSp(this, "MY_USE_ENGINE_ID", 1);
        boardController.setShowCoordinate(boardView, SharedPreferencesUtil.getBoolean(this, "SHOW_COORDINATE_ANALYSIS", AppSettingsDefaults.showCoordinateDefault));
    }

    @Override
    public void onShowOptionsFailed(String msg) {
        // Shows a generic toast after the status check; the candidate overlay stays as it was.
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(msg);
        MyToast.showToast(this, getString(2131755531), 0);
    }

    @Override
    public void onShowOptionsSuccess(OptionsBean bean) {
        // Refreshes store counts. On code 7003 the overlay is switched off and purchase offered,
        // with 3 used while no item id has been loaded. Otherwise the candidates are cached and
        // drawn.
        messageHandler.sendEmptyMessage(28);
        if (bean != null) {
            if ("7003".equals(bean.getCode())) {
                MyToast.showToast(this, getString(2131756065), 0);
                buyTools("OPTIONS", getString(2131755211), optionsItemId == 0 ? 3 : optionsItemId);
                optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
                options.setBackground(null);
                optionsText.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034671 : 2131034670));
            } else {
                optionsCache = BaseUtils.getOptions(bean);
                showOptions(optionsCache);
            }
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onShowVariantFailed(String msg) {
        // Shows a generic toast after the status check; the variation state stays as it was.
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(msg);
        MyToast.showToast(this, getString(2131755531), 0);
    }

    @Override
    public void onShowVariantSuccess(VariantBean bean) {
        // Refreshes store counts. On code 7003 purchase is offered, with 4 used while no item id
        // has been loaded, and the branch is forgotten. Otherwise the full and current variation
        // lines both start as the returned string.
        messageHandler.sendEmptyMessage(28);
        if (bean != null) {
            if ("7003".equals(bean.getCode())) {
                MyToast.showToast(this, getString(2131756065), 0);
                buyTools("VARIANT", getString(2131755211), variantItemId == 0 ? 4 : variantItemId);
                variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
                variant.setBackground(null);
                variantText.setTextColor(ContextCompat.getColor(this, darkTheme ? 2131034671 : 2131034670));
                branchSituation = "";
            } else {
                String variantStr = BaseUtils.getVariant(bean);
                variantSituation = variantStr;
                fullVariantSituation = variantStr;
                showVariant(variantStr);
            }
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onCreateNewFolderFailed(String msg) {
    }

    @Override
    public void onCreateNewFolderSuccess(CreateNewFolderBean bean) {
    }

    @Override
    public void onDeleteFolderFailed(String msg) {
    }

    @Override
    public void onDeleteFolderSuccess(DeleteFolderBean bean) {
    }

    @Override
    public void onGetSaveBoardFoldersListFailed(String msg) {
    }

    @Override
    public void onGetSaveBoardFoldersListSuccess(GetSaveBoardFoldersListBean bean) {
    }

    @Override
    public void onUploadChallengeFailed(String msg) {
    }

    @Override
    public void onUploadChallengeSuccess(UploadChallengeLevelBean bean) {
    }

    @Override
    public void onUploadGamesFailed(String msg) {
    }

    @Override
    public void onUploadGamesSuccess(UploadGamesBean bean) {
    }
}
