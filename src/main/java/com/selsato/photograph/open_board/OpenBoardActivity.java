/*
 * Shows a Go position loaded from a saved board on a 19-line BoardView and lets the user edit,
 * explore and judge it before saving it back. Positions are held as comma-separated move strings
 * in which "-1" marks a pass or a removed stone, with even indexes played by black and odd ones by
 * white; situationList keeps one string per edit, situationIndex points at the shown one, and
 * GoBoardController replays a string onto the board after each change. Try-it mode records
 * exploratory moves in tryItSituation and tryItStack without touching that history. Area, options,
 * variant and rule judgements are fetched through presenters whose replies land in the callback
 * methods, and most requests are queued as codes on messageHandler. Saving turns the current entry
 * into SGF through PointList and hands it to CommonViewModel.
 */
package com.selsato.photograph.open_board;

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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.event.EventBus;
import app.event.EventMessage;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selsato.common_interface.vm.CommonViewModel;
import com.selsato.selsato_enum.AnalysisType;
import com.selsato.group_home.entity.HandiListBean;
import com.selsato.group_home.entity.KomiListBean;
import com.selsato.group_home.entity.RuleListBean;
import com.selsato.group_home.kifu_record.v.KifuInfoActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.PlayAnalysisActivity;
import com.selsato.mobile.adapter.AnalysisEngineAdapter;
import com.selsato.mobile.base.BaseVActivity;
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
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.databinding.ActivityOpenBoardBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.EngineUtil;
import com.selsato.mobile.utils.ImgAdaptationUtil;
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

import com.selsato.mobile.utils.LogUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pickerview.AddressPickerView;

import app.sound.BooleanValues;

import app.analysis.AnalysisOptions;

import app.analysis.AnalysisOptionsPicker;

import app.presenter.EngineCardPresenter;
import app.presenter.EngineConfigurationPresenter;
import app.presenter.FolderPresenter;
import app.presenter.GoPlayPresenter;
import app.presenter.JudgePresenter;
import app.presenter.MyBoardPresenter;
import app.presenter.MyEngineCardPresenter;
import app.presenter.MyStoreItemsPresenter;
import app.presenter.StoreItemsPresenter;

import app.push.GoBoardController;

import app.rules.RuleRepository;

import app.callback2.EngineCardView;
import app.callback2.EngineConfigCallback;
import app.callback2.GameBoardCallback;
import app.callback2.JudgeCallback;
import app.callback2.KifuDataCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.SaveBoardFolderCallback;
import app.callback2.StoreItemsCallback;

import go.logic.PointList;
import go.logic.SgfParser;

/**
 * Passes itself to each presenter it creates, so the implemented callback interfaces are how
 * network replies come back; callbacks with empty bodies are ones this screen does not act on.
 */
@SuppressLint("NonConstantResourceId")
public class OpenBoardActivity extends BaseVActivity<JudgePresenter, ActivityOpenBoardBinding> implements View.OnClickListener, GameBoardCallback, JudgeCallback, MyStoreItemsCallback, StoreItemsCallback, EngineCardView, EngineConfigCallback, MyEngineCardCallback, SaveBoardFolderCallback, KifuDataCallback {
    /**
     * Request builders append this to the board string when the string doesn't already contain it,
     * and it is reset to "" whenever the variant overlay closes or options are shown.
     */
    public String currentVariant; // 当前显示的分支手顺
    public String areaJson; // 地盘结果 JSON
    public String optionsJson; // 选点结果
    public String variantSituation; // 分支当前局面
    /**
     * Kept beside variantSituation so stepping through the variant is bounded by its full length,
     * and reopening the overlay can restore it without a new request.
     */
    public String fullVariant; // 完整分支
    /**
     * tryItSituation grows and shrinks as the user steps; tryItAllSituation is reset only when new
     * try moves are appended, so its length is the progress bar maximum.
     */
    public String tryItSituation; // 当前试下的局面串
    public String tryItAllSituation; // 试下的全部手顺
    /**
     * Null means no stone is picked in move mode; setStoneAlpha sets it only when the tapped point
     * occurs in the current entry.
     */
    public String selectedStone = null; // 当前选中要移动的棋子坐标
    /**
     * Gift time of the catalogue card whose id equals the user's card plan, set in
     * onMyEngineCardSuccess and passed into every engine row.
     */
    public String giftTime;
    /**
     * Name of the engine whose id equals the user's card plan id, set while getEngineCardList
     * walks the engine list.
     */
    public String engineName;
    public String currentEngineName; // 当前选择的引擎名称
    /**
     * Sends the area, options and variant requests; their replies come back through
     * onShowAreaSuccess, onShowOptionsSuccess and onShowVariantSuccess.
     */
    public GoPlayPresenter showRequester;
    public StoreItemsPresenter buyToolsRequester; // 购买道具请求对象
    public MyStoreItemsPresenter storeRequester; // 我的道具请求对象
    /**
     * Loads the card catalogue (message 20) whose reply fills engineCardList1.
     */
    public EngineCardPresenter engineRequester;
    /**
     * Loads the engine configuration list (message 22).
     */
    public EngineConfigurationPresenter komiRequester;
    /**
     * Requests the user's own card (message 25).
     */
    public MyEngineCardPresenter userRequester;
    /**
     * Zero until onStoreItemsSuccess fills them; the purchase offers then fall back to ids 1, 3
     * and 4 for area, options and variant.
     */
    public int areaItemId, optionsItemId, variantItemId; // 道具 ID
    public int variantStart; // 分支起始步数
    /**
     * Filled by judgeSuccessForJapanese and reused when a komi counter changes, so the totals can
     * be recomputed without a new judge request.
     */
    public int blackTerritory, whiteCaptured, whiteTerritory, blackCaptured; // 日本规则各项计数
    /**
     * Current amounts of the jjqView1 and jjqView2 counters, added into the Japanese totals.
     */
    public int blackKomiAmount, whiteKomiAmount; // 双方贴目数值
    /**
     * toBlackPlay and toWhitePlay set this pair together, so after either runs exactly one is
     * true; both start false, which the tool buttons treat as no side chosen.
     */
    public boolean isBlackToPlay; // 是否轮到黑方落子
    public boolean isWhiteToPlay; // 是否轮到白方落子
    public boolean isDarkTheme;
    public boolean isLoggedIn; // 用户是否已登录
    /**
     * Set by showAreaClick to the opposite of label mode at that moment; showVariantClick reads it
     * to decide whether label mode stays on while area is shown.
     */
    public boolean isAreaToggled;
    /**
     * True while the variant overlay is on; setToolsEffect and showVariantClick set it,
     * sureClickForShowVariant clears it.
     */
    public boolean isVariantShown;
    /**
     * True after a judge in which some points came back undecided; the score row is then hidden
     * and the notOver panel shown instead.
     */
    public boolean isJudgeOver;
    public boolean isPlayBlack, isPlayWhite, isPlayAlternate, isPlayMove, isPlayDelete; // 各摆子模式开关
    public boolean isTryItOn; // 试下模式是否开启
    public boolean isDraggingDown, isDraggingUp, isDraggingRight, isDraggingLeft; // 四向滑动状态标记
    /**
     * Set by an undo and not cleared in this class; at history index 0 it decides whether the redo
     * button is switched on.
     */
    public boolean canRedo;
    /**
     * Whether the user's remaining card time equals the remaining-time text of the engine in use;
     * setShowCardPrice picks its display from it.
     */
    public boolean isCardTimeMatch;
    /**
     * While true, the chained engine replies show and hide the progress dialog and the card reply
     * opens the engine list; onMyEngineCardSuccess clears it.
     */
    public boolean isEngineRequested; // 是否请求过引擎配置
    /**
     * Becomes true after the first successful judge reply and is not reset; until then
     * showRuleMode keeps both result panels hidden.
     */
    public boolean isJudgeDone;
    // A pass that a side switch put on the board beyond the history entry; cleared once the board is replayed from an
    // entry (a stone placed, moved or deleted, undo, redo), or the next switch would count it again.
    public boolean isWhitePassed, isBlackPassed; // 黑/白是否停着
    /**
     * A non-zero count makes the judge show the not-finished panel instead of a score.
     */
    public int deadStoneCount; // 未定归属点的数量
    public int tryItStartIndex; // 试下起始步数
    public int previousProgress, tryItProgress; // 试下进度值
    public int situationIndex; // 当前局面索引
    public int remainTime; // 当前算力卡剩余时间
    public int engineId; // 当前引擎 ID
    /**
     * Touch origin and latest position of the current gesture in view pixels; drag direction and
     * slide steps are taken from their difference.
     */
    public float downX, downY, moveX, moveY;
    /**
     * Stays 0.0 until a card reply sets it, and every discounted price is this times the engine
     * price.
     */
    public double discountRate; // 算力卡优惠率
    public double engineCost; // 当前引擎价格
    /**
     * Undiscounted price of the current engine, shown by setToStoreTipsData.
     */
    public double enginePriceValue;
    public List branchStack; // 分支选择栈
    public List belongList; // 每个点的归属列表
    public List tryItStack; // 试下操作记录栈
    public List engineList; // 可用引擎列表
    public List situationList; // 局面列表
    public List engineCardList1; // 算力卡列表
    /**
     * Same list object as engineConfig.data, so its positions line up with engineList built from
     * it.
     */
    public List engineCardList; // 引擎配置列表
    /**
     * Raw "data" value of the card reply; an empty string means the user has no card.
     */
    public Object myEngineCardData; // 我的算力卡数据
    public EngineConfigurationBean engineConfig; // 引擎配置信息
    public ShowMyEngineCardBean.DataBean myEngineCard;
    public NewJudgeBean chineseJudge; // 中国规则判断结果
    public NewJudgeBean japaneseJudge; // 日本规则判断结果
    public AddressPickerView rulePicker; // 规则选择器
    public BottomSheetDialogUtil engineDialog; // 引擎选择对话框
    /**
     * Created in initView; both back handlers check it before offering to save.
     */
    public AlertDialogUtil alertDialog;
    public GoBoardController boardController; // 管理围棋棋盘的交互和数据
    public FolderPresenter shareRequester;
    public int blackCount, whiteCount; // 黑/白总数
    /**
     * Whether the engine matching the user's card plan, and the engine stored as in use, are
     * reported open; getDefaultData falls back to other engines when neither is.
     */
    public boolean isSelectedEngineOpen;
    public boolean isCurrentEngineOpen;
    /**
     * Board string right after a placement attempt outside try-it; a non-null value lets a
     * rejected placement close the tool overlays.
     */
    public String situationBeforePlace;
    public Gson gson;
    /**
     * Lists loaded from RuleRepository for the board's road and rule; setQF indexes komiItems and
     * komiTitles by group then item, and handicapItems and ruleTitles by group.
     */
    public List ruleItems;
    public List ruleTitles;
    public List komiTitles;
    public List handicapItems;
    public List komiItems;
    public int ruleIndex; // 当前规则索引
    /**
     * Group and item positions last chosen in the analysis options picker, handed back to it when
     * it opens again.
     */
    public int komiGroupIndex, komiItemIndex;
    /**
     * Opens KifuInfoActivity and routes its result to onKifuInfoResult.
     */
    public GetGxyLauncher kifuLauncher;
    public KifuSaveEntity kifuInfo; // 棋谱信息对象
    public MyBoardPresenter kifuRequester; // 我的棋谱数据请求器
    // savedSituation：上次保存的局面，lastSituation：最后一次修改后的局面
    public String savedSituation = "";
    public String lastSituation = "";

    /**
     * Runs queued work on the thread that created the activity, so each request starts after the
     * current click or callback returns. Codes 9, 10 and 11 request area, options and variant; 19
     * requests a judge; 20 the card catalogue; 22 the engine configuration; 25 the user's card; 28
     * the user's item counts; 39 buys the item whose id is in msg.obj. Other codes fall to the
     * default branch.
     */
    public final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 9:
                    ProgressDialogUtil.showProgressDialog(OpenBoardActivity.this, false);
                    requestShowArea();
                    break;
                case 10:
                    ProgressDialogUtil.showProgressDialog(OpenBoardActivity.this, false);
                    requestShowOptions();
                    break;
                case 11:
                    ProgressDialogUtil.showProgressDialog(OpenBoardActivity.this, false);
                    requestShowVariant();
                    break;
                case 19:
                    ProgressDialogUtil.showProgressDialog(OpenBoardActivity.this, true);
                    getJudge();
                    break;
                case 20:
                    ProgressDialogUtil.showProgressDialog(OpenBoardActivity.this, false);
                    engineRequester.getEngineCard();
                    break;
                case 22:
                    // PLACE_RULE 0 asks for the configuration with komi "7.5" and any other value
                    // with "7.0", in both cases for size 19.
                    int placeRule = SharedPreferencesUtil.getIntSp(OpenBoardActivity.this, "PLACE_RULE", 0);
                    komiRequester.getEngineConfiguration(placeRule == 0 ? "7.5" : "7.0", 19);
                    // The dialog shows only when the user opened the engine dialog; the refresh
                    // started from onEngineCardSuccess stays silent.
                    if (isEngineRequested) ProgressDialogUtil.showProgressDialog(OpenBoardActivity.this, true);
                    break;
                case 25:
                    // 获取我的算力卡
                    userRequester.requestMyEngineCard(SharedPreferencesUtil.getStringSp(OpenBoardActivity.this, "USER_NAME", ""));
                    break;
                case 28:
                    storeRequester.requestMyStoreItems(SharedPreferencesUtil.getStringSp(OpenBoardActivity.this, "USER_NAME", ""));
                    break;
                case 39:
                    ProgressDialogUtil.showProgressDialog(OpenBoardActivity.this, true);
                    // msg.obj carries the boxed item id that sendBuyToolsMessage put there.
                    onBuyTools((Integer) msg.obj);
                    break;
                default:
                    break;
            }
        }
    };
    public boolean isJudgeRequested = false;

    /**
     * Tests the lowest bit, so negative odd numbers such as -3 also give true; used to map a move
     * index to its colour.
     */
    public boolean isOdd(int num) {
        return (num & 1) != 0;
    }

    // 切换指定视图为可点击状态
    public final void setClick(View view) {
        view.setClickable(true);
        view.setAlpha(1.0f);
    }

    // 切换指定视图为不可点击状态
    public final void setNoClick(View view) {
        view.setClickable(false);
        view.setAlpha(0.3f);
    }

    /**
     * With isSetAlpha the entry is replayed one token at a time and the token equal to
     * stoneSituation is drawn as a preview stone rather than played, and recorded in
     * selectedStone; for "a,b,c" and "b", a and c are played and b is previewed. If no token
     * matches, the board is simply replayed and nothing is selected. Without isSetAlpha the whole
     * entry is replayed and the selection dropped.
     */
    public final void setStoneAlpha(String newAllSituation, String stoneSituation, boolean isSetAlpha) {
        if (isSetAlpha) {
            String[] array = newAllSituation.split(",");
            BaseUtils.clearBoard(dataBinding.board, boardController);
            for (String num : array) {
                if (stoneSituation.equals(num)) {
                    boardController.placePreviewStone(this, dataBinding.board, stoneSituation, false);
                    selectedStone = stoneSituation;
                } else {
                    boardController.playMoves(this, dataBinding.board, num);
                }
            }
        } else {
            BaseUtils.clearBoard(dataBinding.board, boardController);
            boardController.playMoves(this, dataBinding.board, newAllSituation);
            selectedStone = null;
        }
    }

    // 收起判断结果并恢复底部按钮
    public final void showEditMode() {
        // Passes true to setPzHeightWeight where showRuleMode passes false, restoring the normal
        // board height; icons and colours follow isDarkTheme.
        boardController.clearTriangleStones(dataBinding.board);
        boardController.setShowTriangles(false);
        dataBinding.ivEdit.setImageDrawable(ContextCompat.getDrawable(this, isDarkTheme ? 2131559138 : 2131559136));
        dataBinding.ivEnd.setImageDrawable(ContextCompat.getDrawable(this, 2131559140));
        dataBinding.tvEdit.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034672 : 2131034671));
        dataBinding.tvEnd.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034672 : 2131034671));
        dataBinding.boardLin.setBackgroundColor(ContextCompat.getColor(this, isDarkTheme ? 2131034687 : 2131034688));
        BaseUtils.setPzHeightWeight(dataBinding.boardLin, true); //棋盘动态设置高度
        dataBinding.ruleLin.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);
        dataBinding.revoke.setVisibility(View.GONE);
        dataBinding.arrowLin.setVisibility(View.GONE);
        dataBinding.toolLinEdit.setVisibility(View.GONE);
        dataBinding.revoke.setVisibility(View.GONE);

        dataBinding.notOver.setVisibility(View.GONE);
        dataBinding.legitimate.setVisibility(View.GONE);
    }

    // 进入规则判断模式界面
    public final void showRuleMode() {
        // Closes try-it first so the judge works on the history entry rather than try moves, then
        // switches off all three tool overlays.
        closeTryIt();
        dataBinding.chinaRule.setSelected(true);
        dataBinding.jakRule.setSelected(false);
        dataBinding.moreRule.setSelected(false);
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();
        dataBinding.ivEdit.setImageDrawable(ContextCompat.getDrawable(this, isDarkTheme ? 2131559138 : 2131559136));
        dataBinding.pz4Img.setImageDrawable(ContextCompat.getDrawable(this, isDarkTheme ? 2131559143 : 2131559141));
        dataBinding.ivResearch.setImageDrawable(ContextCompat.getDrawable(this, isDarkTheme ? 2131559146 : 2131559144));
        dataBinding.tvEdit.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034672 : 2131034671));
        dataBinding.pz4Tv.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034672 : 2131034671));
        dataBinding.tvResearch.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034672 : 2131034671));
        dataBinding.boardLin.setBackgroundColor(ContextCompat.getColor(this, isDarkTheme ? 2131034687 : 2131034688));
        BaseUtils.setPzHeightWeight(dataBinding.boardLin, false);
        dataBinding.ivEnd.setImageDrawable(ContextCompat.getDrawable(this, 2131559139));
        dataBinding.tvEnd.setTextColor(ContextCompat.getColor(this, 2131034465));
        dataBinding.ruleLin.setVisibility(View.VISIBLE);
        dataBinding.checkGpuLin.setVisibility(View.GONE);
        dataBinding.startAnalysis.setVisibility(View.GONE);

        dataBinding.revoke.setVisibility(View.GONE);
        dataBinding.arrowLin.setVisibility(View.GONE);
        dataBinding.toolLinEdit.setVisibility(View.GONE);
        dataBinding.revoke.setVisibility(View.GONE);
        dataBinding.areaResult.setVisibility(View.GONE);

        dataBinding.legitimate.setVisibility(View.VISIBLE);
        // Before any judge reply both result panels stay hidden; after one, isJudgeOver chooses
        // between the score row and the not-finished panel.
        if (!isJudgeDone) {
            dataBinding.result.setVisibility(View.GONE);
            dataBinding.notOver.setVisibility(View.GONE);
        } else {
            dataBinding.result.setVisibility(isJudgeOver ? View.GONE : View.VISIBLE);
            dataBinding.notOver.setVisibility(isJudgeOver ? View.VISIBLE : View.GONE);
        }

        // A cached judge for the current rule is shown again and only a missing one queues message
        // 19; rules other than "chinese" and "japanese" request nothing here.
        switch (kifuInfo.rule) {
            case "chinese":
                if (chineseJudge == null) {
                    messageHandler.sendEmptyMessage(19);
                } else {
                    judgeSuccess(chineseJudge);
                }
                break;
            case "japanese":
                if (japaneseJudge == null) {
                    messageHandler.sendEmptyMessage(19);
                } else {
                    judgeSuccessForJapanese(japaneseJudge);
                }
                break;
            default:
                break;
        }
    }

    // 进入研究模式界面
    public final void showResearchMode() {
        // Shows the engine row and start button and clears any placement mode through
        // resetUpdateBtn; try-it is closed by the click handler before this runs.
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();
        boardController.clearTriangleStones(dataBinding.board);
        boardController.setShowTriangles(false);
        dataBinding.ivEdit.setImageDrawable(ContextCompat.getDrawable(this, isDarkTheme ? 2131559138 : 2131559136));
        dataBinding.ivEnd.setImageDrawable(ContextCompat.getDrawable(this, 2131559140));
        dataBinding.pz4Img.setImageDrawable(ContextCompat.getDrawable(this, isDarkTheme ? 2131559143 : 2131559141));
        dataBinding.tvEdit.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034672 : 2131034671));
        dataBinding.tvEnd.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034672 : 2131034671));
        dataBinding.pz4Tv.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034672 : 2131034671));
        dataBinding.boardLin.setBackgroundColor(ContextCompat.getColor(this, isDarkTheme ? 2131034687 : 2131034688));
        BaseUtils.setPzHeightWeight(dataBinding.boardLin, true); //棋盘动态设置高度
        dataBinding.ivResearch.setImageDrawable(ContextCompat.getDrawable(this, 2131559145));
        dataBinding.tvResearch.setTextColor(ContextCompat.getColor(this, 2131034465));
        dataBinding.ruleLin.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);
        dataBinding.revoke.setVisibility(View.GONE);
        dataBinding.arrowLin.setVisibility(View.GONE);
        dataBinding.toolLinEdit.setVisibility(View.GONE);
        dataBinding.revoke.setVisibility(View.GONE);

        dataBinding.notOver.setVisibility(View.GONE);
        dataBinding.legitimate.setVisibility(View.GONE);
        dataBinding.checkGpuLin.setVisibility(View.VISIBLE);
        dataBinding.startAnalysis.setVisibility(View.VISIBLE);
        resetUpdateBtn();
    }

    // 进入摆子编辑模式界面
    public final void showEndMode() {
        // Shows the undo/redo row, placement tools and side selector and removes the judge marks.
        closeTryIt();
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();

        boardController.clearTriangleStones(dataBinding.board);
        boardController.setShowTriangles(false);
        dataBinding.ivEnd.setImageDrawable(ContextCompat.getDrawable(this, 2131559140));
        dataBinding.pz4Img.setImageDrawable(ContextCompat.getDrawable(this, isDarkTheme ? 2131559143 : 2131559141));
        dataBinding.ivResearch.setImageDrawable(ContextCompat.getDrawable(this, isDarkTheme ? 2131559146 : 2131559144));
        dataBinding.tvEnd.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034672 : 2131034671));
        dataBinding.pz4Tv.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034672 : 2131034671));

        dataBinding.tvResearch.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034672 : 2131034671));
        dataBinding.boardLin.setBackgroundColor(ContextCompat.getColor(this, isDarkTheme ? 2131034687 : 2131034688));
        BaseUtils.setPzHeightWeight(dataBinding.boardLin, true); //棋盘动态设置高度

        dataBinding.ivEdit.setImageDrawable(ContextCompat.getDrawable(this, 2131559137));
        dataBinding.tvEdit.setTextColor(ContextCompat.getColor(this, 2131034465));

        dataBinding.arrow2.setVisibility(View.VISIBLE);
        dataBinding.checkGpuLin.setVisibility(View.GONE);
        dataBinding.startAnalysis.setVisibility(View.GONE);
        dataBinding.ruleLin.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);
        dataBinding.revoke.setVisibility(View.VISIBLE);
        dataBinding.arrowLin.setVisibility(View.VISIBLE);
        dataBinding.toolLinEdit.setVisibility(View.VISIBLE);
        dataBinding.revoke.setVisibility(View.VISIBLE);
        dataBinding.areaResult.setVisibility(View.GONE);

        dataBinding.notOver.setVisibility(View.GONE);
        dataBinding.legitimate.setVisibility(View.GONE);
        dataBinding.toPlayer.setVisibility(View.VISIBLE);

        dataBinding.progressLayout.resultLin.setVisibility(View.GONE);
        // Calling the side setter again also drops cached tool results, which belonged to the
        // previous view.
        if (isBlackToPlay) {
            toBlackPlay();
        } else {
            toWhitePlay();
        }
    }

    // 轮白方时按手数奇偶补停着或回退停着
    public final void situationToWhite() {
        // Paired passes are stripped before counting. An even count means black would move next,
        // so a pass goes on the board and its result is kept in isBlackPassed; entry "a,b" becomes
        // "a,b,-1" on the board. An odd count already gives white the move; if an earlier switch
        // left a white pass on the board, a stripped entry not ending in "-1" gets a second pass,
        // while one ending in "-1" has its last move rolled back and isWhitePassed cleared.
        String newSituation = ((String) situationList.get(situationIndex)).replaceAll(",-1,-1", "").replaceAll("-1,-1,", "");
        LogUtil.e("OpenBoardActivity-Test", " white situation length: " + BaseUtils.getSituationStrLength(newSituation) + " passWhite：" + isWhitePassed + "\n: " + newSituation);
        if (!BaseUtils.isOdd(BaseUtils.getSituationStrLength(newSituation))) {
            isBlackPassed = boardController.passTurn(dataBinding.board);
            LogUtil.e("OpenBoardActivity-Test", "pass white passBlack: " + isBlackPassed);
        } else {
            if (isWhitePassed) {
                if (!newSituation.endsWith("-1")) {
                    isBlackPassed = boardController.passTurn(dataBinding.board);
                } else {
                    boardController.rollbackTo(dataBinding.board, 1);
                    LogUtil.e("OpenBoardActivity-Test", "back white");
                    isWhitePassed = false;
                }
            }
        }
    }

    // 轮黑方时按手数奇偶补停着或回退停着
    public final void situationToBlack() {
        // Mirror of situationToWhite: an odd count means white would move next, so a pass hands
        // the move to black and isWhitePassed records it, making entry "a,b,c" read "a,b,c,-1" on
        // the board; with an even count a pass left by an earlier switch is doubled or rolled back
        // the same way.
        String newSituation = ((String) situationList.get(situationIndex)).replaceAll(",-1,-1", "").replaceAll("-1,-1,", "");
        LogUtil.e("OpenBoardActivity-Test", " black situation length: " + BaseUtils.getSituationStrLength(newSituation) + " passBlack：" + isBlackPassed + "\n: " + newSituation);
        if (BaseUtils.isOdd(BaseUtils.getSituationStrLength(newSituation))) {
            isWhitePassed = boardController.passTurn(dataBinding.board);
            LogUtil.e("OpenBoardActivity-Test", "pass balck passWhite: " + isWhitePassed);
        } else {
            if (isBlackPassed) {
                if (!newSituation.endsWith("-1")) {
                    isWhitePassed = boardController.passTurn(dataBinding.board);
                } else {
                    boardController.rollbackTo(dataBinding.board, 1);
                    LogUtil.e("OpenBoardActivity-Test", "back balck");
                    isBlackPassed = false;
                }
            }
        }
    }

    // 切换到轮黑方
    public final void toBlackPlay() {
        // Cached area, options and variant results were computed for the previous side, so they
        // are dropped whenever the side changes.
        this.isBlackToPlay = true;
        this.isWhiteToPlay = false;
        areaJson = null;
        optionsJson = null;
        variantSituation = null;
        fullVariant = null;
        dataBinding.toBlack.setSelected(true);
        dataBinding.toWhite.setSelected(false);
    }

    // 切换到轮白方
    public final void toWhitePlay() {
        this.isBlackToPlay = false;
        this.isWhiteToPlay = true;
        areaJson = null;
        optionsJson = null;
        variantSituation = null;
        fullVariant = null;
        dataBinding.toBlack.setSelected(false);
        dataBinding.toWhite.setSelected(true);
    }

    //黑方操作
    public final void dealBlack() {
        // Does nothing when black already moves. Otherwise order matters: the flags change, try-it
        // is closed so the board holds lastSituation, the pass adjustment is applied, the board
        // string goes through BaseUtils.removeEndTwoPass, overlays and board are cleared and the
        // result is replayed. Try strings are emptied because the replay discards any variation.
        if (!isBlackToPlay) {
            toBlackPlay();
            closeTryIt();
            LogUtil.v("OpenBoardActivity-Test", "dealBlack 2 situation: " + boardController.getCurrentMoveString());
            situationToBlack();
            LogUtil.v("OpenBoardActivity-Test", "dealBlack 3 situation: " + boardController.getCurrentMoveString());
            String sfg = BaseUtils.removeEndTwoPass(boardController.getCurrentMoveString());
            LogUtil.v("OpenBoardActivity-Test", "dealBlack 4 situation: " + sfg);
            clearSelections(true);
            BaseUtils.clearBoard(dataBinding.board, boardController);
            tryItSituation = "";
            tryItAllSituation = "";
            boardController.playMoves(this, dataBinding.board, sfg);
        }
    }

    //白方操作
    public final void dealWhite() {
        // Same sequence as dealBlack with the colours swapped.
        if (!isWhiteToPlay) {
            toWhitePlay();
            closeTryIt();
            LogUtil.d("OpenBoardActivity-Test", "dealWhite 2 situation: " + boardController.getCurrentMoveString());
            situationToWhite();
            LogUtil.d("OpenBoardActivity-Test", "dealWhite 3 situation: " + boardController.getCurrentMoveString());
            String sfg = BaseUtils.removeEndTwoPass(boardController.getCurrentMoveString());
            LogUtil.d("OpenBoardActivity-Test", "dealWhite 4 situation: " + sfg);
            clearSelections(true);
            BaseUtils.clearBoard(dataBinding.board, boardController);
            tryItSituation = "";
            tryItAllSituation = "";
            boardController.playMoves(this, dataBinding.board, sfg);
        }
    }

    // 关闭试下模式
    public final void closeTryIt() {
        // Only acts while try-it is on. Leaving the variation and replaying lastSituation discards
        // all try moves, since onBoardTouch doesn't update lastSituation during try-it; the
        // progress bar is then set to zero and cached results dropped.
        if (isTryItOn) {
            boardController.exitVariation(this, dataBinding.board);
            boardController.resetBoardState(dataBinding.board);
            boardController.playMoves(this, dataBinding.board, lastSituation);
            isTryItOn = false;
            dataBinding.tryIt.setBackground(null);
            dataBinding.tryItText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034672 : 2131034671));
            dataBinding.tryItImg.setImageDrawable(ContextCompat.getDrawable(this, isDarkTheme ? 2131559300 : 2131559299));
            clearSelections(true);
            if (tryItStack != null) tryItStack.clear();
            tryItSituation = "";
            tryItAllSituation = "";
            setProgressNumber(0);
            resetTools();
        }
    }

    // 处理 BoardView 上触屏事件
    public final boolean onBoardTouch(View view, MotionEvent event) {
        // Returns true for every event so the board keeps receiving the rest of the gesture. A
        // press records its start, a release with no direction latched counts as a tap, and each
        // move event may latch a direction and step through the variant or try line.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // A slide is measured from the count at the press: the variant length while a
                // variant is shown, otherwise the try-line length.
                if (boardController.isLabelMode) {
                    if (variantSituation != null)
                        variantStart = variantSituation.split(",").length;
                    tryItStartIndex = 0;
                } else {
                    variantStart = 0;
                    tryItStartIndex = BaseUtils.getSituationStrLength(tryItSituation);
                }
                isDraggingDown = false;
                isDraggingUp = false;
                isDraggingRight = false;
                isDraggingLeft = false;
                break;
            case MotionEvent.ACTION_UP:
                moveX = event.getX();
                moveY = event.getY();
                // A tap goes to the active edit mode: move mode, delete mode, or normal placement.
                if (!isDraggingDown && !isDraggingUp && !isDraggingRight && !isDraggingLeft) {
                    if (isPlayMove) {
                        moveStoneUpClick(event.getX(), event.getY());
                    } else if (isPlayDelete) {
                        deleteStoneUpClick(event.getX(), event.getY());
                    } else {
                        processMotionUpClick(event.getX(), event.getY());
                    }
                    //试下模式外记录lastSituation
                    if (!isTryItOn) lastSituation = boardController.getCurrentMoveString();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getX();
                moveY = event.getY();
                float deltaY = moveY - downY;
                float deltaX = moveX - downX;
                // A direction latches once the finger is more than 150 pixels from the press on
                // one axis and the other axis hasn't latched yet, so the first axis to cross wins:
                // dx 160 with dy 40 latches right and later vertical travel is ignored.
                if ((deltaX > 150 || deltaX < -150) && !isDraggingDown && !isDraggingUp) { //左右滑动
                    if (deltaX > 150) { // 右滑
                        isDraggingRight = true;
                        isDraggingLeft = false;
                    } else { //左滑
                        isDraggingLeft = true;
                        isDraggingRight = false;
                    }
                }

                if ((deltaY > 150 || deltaY < -150) && !isDraggingRight && !isDraggingLeft) { //上下滑动
                    if (deltaY > 150) { //下滑
                        isDraggingDown = true;
                        isDraggingUp = false;
                    } else { //上滑
                        isDraggingUp = true;
                        isDraggingDown = false;
                    }
                }
                processMotionMove();
                // With a variant shown the horizontal slide steps through it and cached area and
                // options are dropped; otherwise it steps the try line and clears all cached
                // results.
                if (boardController.isLabelMode) {
                    setTransverseSlidesForVariant(moveX, downX);
                    areaJson = null;
                    optionsJson = null;
                } else {
                    if (isTryItOn) setTransverseSlidesForTryIt(moveX, downX);
                    resetTools();
                }
                // Each call moves at most one move, so this second call can take one more step
                // toward the same target in a single event.
                if (boardController.isLabelMode) {
                    setTransverseSlidesForVariant(moveX, downX);
                }
                break;
            default:
                break;
        }
        return true;
    }

    // 分支模式下向下滑动时把分支摆到棋盘上
    public void processMotionMove() {
        if (isDraggingDown && boardController.isLabelMode) {
            clickForDropOff();
        }
    }

    public void processMotionUpClick(float x, float y) {
        // getNearestCoord returns null for a touch it can't map to a point, and such taps are
        // ignored.
        StoneCoord touchPoint = dataBinding.board.getNearestCoord(x, y);
        if (touchPoint != null) {
            placeStone(touchPoint.x, touchPoint.y);
        }
    }

    // 摆子功能
    public final void placeStone(int x, int y) {
        // Converts the point to a move token and plays it either as a try move or as a new history
        // entry.
        String stoneName = boardController.toHandsNumber(x, y);
        // In try-it the move is played for whichever side is to move, and only a move the
        // controller accepts is appended to the try line.
        if (isTryItOn) {
            startTryIt();
            if (boardController.playMoveOrPass(this, dataBinding.board, stoneName)) {
                setTryItSituationStr(stoneName);
                resetTools();
            }
        } else {
            String movesSting = boardController.getAllMovesString();
            LogUtil.e("OpenBoardActivity-Test", "摆子之前的手顺 : \n" + movesSting);
            // Outside try-it parity forces the colour: an odd count means white is next, so black
            // mode first inserts a pass; an even count means black is next, so white mode inserts
            // one. With "a,b,c" in black mode the board becomes "a,b,c,-1,x". Alternate mode plays
            // whichever side is next.
            boolean odd = BaseUtils.isOdd(BaseUtils.getSituationStrLength(movesSting));
            boolean placed = false;
            if (odd) {
                if (isPlayBlack) {
                    boardController.passTurn(dataBinding.board);
                    placed = boardController.placeStoneAndPlay(this, dataBinding.board, stoneName);
                    LogUtil.e("OpenBoardActivity-Test", "摆子 isOdd  isPlayBlack 先加 -1: \n" + boardController.getCurrentMoveString());
                }
                if (isPlayWhite) {
                    placed = boardController.placeStoneAndPlay(this, dataBinding.board, stoneName);
                    LogUtil.e("OpenBoardActivity-Test", "摆子 isOdd  isPlayWhite : \n" + boardController.getCurrentMoveString());
                }
            } else {
                if (isPlayBlack) {
                    placed = boardController.placeStoneAndPlay(this, dataBinding.board, stoneName);
                    LogUtil.e("OpenBoardActivity-Test", "摆子 ！isOdd  isPlayBlack : \n" + boardController.getCurrentMoveString());
                }
                if (isPlayWhite) {
                    boardController.passTurn(dataBinding.board);
                    placed = boardController.placeStoneAndPlay(this, dataBinding.board, stoneName);
                    LogUtil.e("OpenBoardActivity-Test", "摆子 ！isOdd  isPlayWhite 先加 -1: \n" + boardController.getCurrentMoveString());
                }
            }
            if (isPlayAlternate) {
                //交替
                placed = boardController.placeStoneAndPlay(this, dataBinding.board, stoneName);
                LogUtil.d("OpenBoardActivity-Test", "摆子 isPlayAlternate : \n" + boardController.getCurrentMoveString());
            }

            situationBeforePlace = boardController.getCurrentMoveString();
            // On success the redo tail after situationIndex is dropped, captured stones are
            // rewritten as "-1" so replaying the entry keeps them off the board, and the board is
            // rebuilt from the new entry; both cached judges become invalid.
            if (placed) {
                situationList = deleteAfterSituation(situationList, situationIndex);
                String finall = replaceTiziSituation(boardController, BaseUtils.getCurrentAllSituation(boardController));
                situationList.add(finall);
                situationIndex = situationList.size() - 1;
                isWhitePassed = isBlackPassed = false;
                LogUtil.d("OpenBoardActivity-Test", "摆子  operationSituationList.get(operationSituationIndex) : \n" + (String) situationList.get(situationIndex));

                BaseUtils.clearBoard(dataBinding.board, boardController);
                boardController.playMoves(this, dataBinding.board, (String) situationList.get(situationIndex));

                setProgressBtnStateForPlay();
                japaneseJudge = null;
                chineseJudge = null;
                resetTools();
            } else {
                // A rejected placement only closes the tool overlays.
                if (situationBeforePlace != null) {
                    sureClickForShowVariant();
                    sureClickForShowArea();
                    sureClickForShowOptions();
                }
            }
        }
    }

    //操作手顺后将后面的删除
    public final List deleteAfterSituation(List srcList, int position) {
        // Copies entries 0 to position into a new list, so five entries with position 2 give
        // three. A one-entry list with position 0 is returned as the same object.
        if ((position == 0) && (srcList.size() == 1)) {
            return srcList;
        } else {
            List newList = new ArrayList<>();
            for (int i = 0; i < srcList.size(); i++) {
                if (position >= i) {
                    newList.add((String) srcList.get(i));
                }
            }
            return newList;
        }
    }

    /**
     * 将被提掉的棋子在局面中替换为 -1
     */
    public final String replaceTiziSituation(GoBoardController instance, String newAllSituation) {
        // Reads the points captured by the last move from the controller and replaces each in the
        // string with "-1", so tokens keep their indexes and later moves keep their colours; with
        // no capture the string is returned unchanged.
        String capturedString = instance.getCapturedString();
        int situationStrLength = BaseUtils.getSituationStrLength(capturedString);
        switch (situationStrLength) {
            case 0: {
                break;
            }
            case 1: {
                newAllSituation = BaseUtils.setReplaceAll(newAllSituation, capturedString, "-1");
                break;
            }
            default:
                for (String s : capturedString.split(",")) {
                    newAllSituation = BaseUtils.setReplaceAll(newAllSituation, s, "-1");
                }
                break;
        }

        return newAllSituation;
    }

    /**
     * Shows the undiscounted enginePriceValue next to the current engine name, unlike
     * setShowCardPrice, which uses the discounted cost.
     */
    public final void setToStoreTipsData() {
        dataBinding.engineName.setText(currentEngineName);
        dataBinding.enginePrice.setText(enginePriceValue + getString(2131757178) + getString(2131755038));
    }

    //处理试下的滑动
    private void setTransverseSlidesForTryIt(float x, float downX) {
        // Needs a recorded try line and a slide beyond 150 pixels. The target is the start count
        // plus one move per full 100 pixels, clamped to the line length going forward and to zero
        // going back. Start 2, line of 5 and a 260-pixel slide give 2.6 steps and a target of 4;
        // each call steps once, so later move events finish the walk.
        if (!"".equals(tryItAllSituation) && tryItAllSituation != null) {
            float distance = x - downX;
            if (distance > 150.0F || -150.0F > distance) {
                float steps = distance / 100.0F;
                int i;
                if ("".equals(tryItSituation)) {
                    i = 0;
                } else {
                    i = BaseUtils.getSituationStrLength(tryItSituation);
                }
                int u;
                if (steps > 0.0F) {
                    u = Math.min(tryItStartIndex + Math.round((float) Math.floor(steps)), tryItAllSituation.split(",").length);
                } else {
                    u = Math.max(tryItStartIndex + Math.round((float) Math.ceil(steps)), 0);
                }
                if (u != i) {
                    if (i > u) {
                        tryItSlideReduce(false);
                    } else {
                        tryItSlideAdd(false);
                    }
                    VoiceUtil.setSoundSource(OpenBoardActivity.this, 2131689519);
                }
            }
        }
    }

    //处理分支的滑动
    private void setTransverseSlidesForVariant(float x, float downX) {
        // Works like the try-line slide over the shown variant, bounded above by fullVariant's
        // length and below by 1 so the first variant move stays marked. From a start of 3, a
        // -250-pixel slide gives ceil(-2.5) = -2 and a target of 1.
        float distance = x - downX;
        if (distance > 150.0F || -150.0F > distance) {
            float steps = distance / 100.0F;
            int u;
            if (steps > 0.0F) {
                u = Math.min(variantStart + Math.round((float) Math.floor(steps)), fullVariant.split(",").length);
            } else if (variantSituation.split(",").length > 0) {
                u = Math.max(variantStart + Math.round((float) Math.ceil(steps)), 1);
            } else {
                u = 0;
            }
            if (u != variantSituation.split(",").length) {
                if (variantSituation.split(",").length > u) {
                    showBranchClickReduce();
                } else if (variantSituation.split(",").length < u) {
                    showBranchClickAdd();
                }
                areaJson = null;
                VoiceUtil.setSoundSource(OpenBoardActivity.this, 2131689519);
            }
        }
    }

    /**
     * Button form of a forward variant step, with the same sound as a slide.
     */
    public final void processClickReviewPlaceForVariant() {
        VoiceUtil.setSoundSource(OpenBoardActivity.this, 2131689519);
        showBranchClickAdd();
    }

    public final void processClickReviewBackForVariant() {
        VoiceUtil.setSoundSource(OpenBoardActivity.this, 2131689519);
        showBranchClickReduce();
    }

    // 试下前进一手
    public final void tryItSlideAdd(boolean isProgress) {
        // tryItStack holds the moves removed by stepping back, most recent on top, so the top is
        // the next move to replay; it is popped, appended and played. With isProgress true the
        // caller replays several steps and sets the bar itself. An empty stack plays nothing but
        // still refreshes the buttons.
        if (tryItStack != null && tryItStack.size() != 0) {
            if ("".equals(tryItSituation)) {
                tryItSituation = (String) tryItStack.get(tryItStack.size() - 1);
            } else {
                tryItSituation = tryItSituation + "," + (String) tryItStack.get(tryItStack.size() - 1);
            }
            boardController.playMoveOrPass(this, dataBinding.board, (String) tryItStack.get(tryItStack.size() - 1));
            tryItStack.remove(tryItStack.size() - 1);
            if (!isProgress) {
                dataBinding.progressLayout.resultEasyProgress.setProgress(BaseUtils.getSituationStrLength(tryItSituation));
                dataBinding.progressLayout.currentProgressNumber.setText("" + BaseUtils.getSituationStrLength(tryItSituation));
                tryItProgress = BaseUtils.getSituationStrLength(tryItSituation);
            }
        }
        setProgressBtnStateForTryIt();
        resetTools();
    }

    // 试下后退一手
    public final void tryItSlideReduce(boolean isProgress) {
        // Scans the string character by character from the end for the last comma, pushes the tail
        // found through BaseUtils.getI onto tryItStack and cuts the string at that comma, so
        // "a,b,c" becomes "a,b"; a single move is pushed whole and leaves "". The board then rolls
        // back one move.
        if (!TextUtils.isEmpty(tryItSituation)) {
            if (tryItSituation.contains(",")) {
                String[] strings = tryItSituation.split("");
                for (int i = strings.length - 1; i >= 0; i--) {
                    if (",".equals(strings[i])) {
                        tryItStack.add(tryItSituation.substring(BaseUtils.getI(tryItSituation, i)));
                        tryItSituation = tryItSituation.substring(0, i);
                        break;
                    }
                }
            } else {
                tryItStack.add(tryItSituation);
                tryItSituation = "";
            }
            boardController.rollbackTo(dataBinding.board, 1);
            if (!isProgress) {
                dataBinding.progressLayout.resultEasyProgress.setProgress(BaseUtils.getSituationStrLength(tryItSituation));
                dataBinding.progressLayout.currentProgressNumber.setText("" + BaseUtils.getSituationStrLength(tryItSituation));
                VoiceUtil.setSoundSource(OpenBoardActivity.this, 2131689479);
                tryItProgress = BaseUtils.getSituationStrLength(tryItSituation);
            }
        }
        setProgressBtnStateForTryIt();
        resetTools();
    }

    // 进度条拖动时触发
    public final void onProgressChanged(int total, int progress) {
        // Fires while the bar is dragged; total is the maximum captured when the listener was set.
        // The 0-of-0 call is ignored; otherwise overlays and cached results are cleared, and touch
        // stays on while either number label is not "0".
        if (progress == 0 && total == 0) return;
        resetTools();
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();
        dataBinding.progressLayout.resultEasyProgress.setupTouch(OpenBoardActivity.this, !"0".equals(dataBinding.progressLayout.currentProgressNumber.getText().toString()) || !"0".equals(dataBinding.progressLayout.allProgressNumber.getText().toString()));
    }

    // 进度条松开时触发
    public final void onProgressReleased(int progress) {
        // Replays the gap between the old and new positions one move at a time, passing true so
        // the loops don't rewrite the bar. From 5 to 2 it steps back three times with the back
        // sound; from 2 to 5 it steps forward three times.
        previousProgress = tryItProgress;
        tryItProgress = progress;
        dataBinding.progressLayout.currentProgressNumber.setText(String.valueOf(progress));
        dataBinding.progressLayout.resultEasyProgress.setProgress(progress);
        if (previousProgress > progress) {
            for (int i = 0; i < previousProgress - progress; i++) {
                tryItSlideReduce(true);
            }
        } else if (previousProgress < progress) {
            for (int i = 0; i < progress - previousProgress; i++) {
                tryItSlideAdd(true);
            }
        }
        VoiceUtil.setSoundSource(OpenBoardActivity.this, previousProgress > progress ? 2131689479 : 2131689497);
        resetTools();
    }

    // 设置试下前进/后退按钮状态
    private void setProgressBtnStateForTryIt() {
        // i is the recorded try length and m the shown length. Equal and zero disables both
        // arrows; equal and non-zero enables only back; m below i enables forward, and back too
        // when m is above zero. A null string disables both, and m above i leaves the buttons as
        // they were.
        if (tryItSituation != null && tryItAllSituation != null) {
            int i = BaseUtils.getSituationStrLength(tryItAllSituation);
            int m = BaseUtils.getSituationStrLength(tryItSituation);
            if (i == m) {
                if (i == 0) {
                    unClickForEasyProgress();
                } else {
                    dataBinding.progressLayout.leftOne.setClickable(true);
                    dataBinding.progressLayout.rightOne.setClickable(false);
                    dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(OpenBoardActivity.this, isDarkTheme ? 2131558565 : 2131558562));
                    dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(OpenBoardActivity.this, isDarkTheme ? 2131558563 : 2131558564));
                }
            } else if (i > m) {
                if (m == 0) {
                    dataBinding.progressLayout.leftOne.setClickable(false);
                    dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(OpenBoardActivity.this, isDarkTheme ? 2131558563 : 2131558564));
                } else {
                    dataBinding.progressLayout.leftOne.setClickable(true);
                    dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(OpenBoardActivity.this, isDarkTheme ? 2131558565 : 2131558562));
                }
                dataBinding.progressLayout.rightOne.setClickable(true);
                dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(OpenBoardActivity.this, isDarkTheme ? 2131558565 : 2131558562));
            }
        } else {
            dataBinding.progressLayout.leftOne.setClickable(false);
            dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(OpenBoardActivity.this, isDarkTheme ? 2131558563 : 2131558564));
            dataBinding.progressLayout.rightOne.setClickable(false);
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(OpenBoardActivity.this, isDarkTheme ? 2131558563 : 2131558564));
        }
    }

    //摆子界面的撤销/恢复按钮状态
    public final void setProgressBtnStateForPlay() {
        // Undo and redo follow situationIndex's place in the history. At index 0 undo is off and
        // redo is switched on only once canRedo is set, otherwise left as it was; at the last
        // entry only undo is on; in between both are on. With one entry, index 0 is also the last
        // and the first branch wins.
        if (situationList == null || situationList.size() == 0) {
            dataBinding.revokeLeft.setClickable(false);
            dataBinding.revokeLeft.setImageDrawable(ContextCompat.getDrawable(this, isDarkTheme ? 2131559180 : 2131559181));
            dataBinding.revokeRight.setClickable(false);
            dataBinding.revokeRight.setImageDrawable(ContextCompat.getDrawable(this, isDarkTheme ? 2131559180 : 2131559181));
            return;
        }
        if (situationIndex == 0) {
            dataBinding.revokeLeft.setClickable(false);
            dataBinding.revokeLeft.setImageDrawable(ContextCompat.getDrawable(this, isDarkTheme ? 2131559180 : 2131559181));
            if (canRedo) {
                dataBinding.revokeRight.setClickable(true);
                dataBinding.revokeRight.setImageDrawable(ContextCompat.getDrawable(this, isDarkTheme ? 2131559179 : 2131559178));
            }
        } else if (situationIndex == situationList.size() - 1) {
            dataBinding.revokeLeft.setClickable(true);
            dataBinding.revokeRight.setClickable(false);
            dataBinding.revokeLeft.setImageDrawable(ContextCompat.getDrawable(this, isDarkTheme ? 2131559179 : 2131559178));
            dataBinding.revokeRight.setImageDrawable(ContextCompat.getDrawable(this, isDarkTheme ? 2131559180 : 2131559181));
        } else {
            dataBinding.revokeLeft.setClickable(true);
            dataBinding.revokeLeft.setImageDrawable(ContextCompat.getDrawable(this, isDarkTheme ? 2131559179 : 2131559178));
            dataBinding.revokeRight.setClickable(true);
            dataBinding.revokeRight.setImageDrawable(ContextCompat.getDrawable(this, isDarkTheme ? 2131559179 : 2131559178));
        }
    }

    //分支界面的前进/后退按钮状态
    public final void setProgressNumberForVariant(int i) {
        // i is the number of variant moves marked: one or fewer enables only forward, the full
        // variant length only back, anything between both.
        if (i > 1) {
            if (i == fullVariant.split(",").length) {
                dataBinding.progressLayout.rightOne.setClickable(false);
                dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(OpenBoardActivity.this, isDarkTheme ? 2131558563 : 2131558564));

                dataBinding.progressLayout.leftOne.setClickable(true);
                dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(OpenBoardActivity.this, isDarkTheme ? 2131558565 : 2131558562));
            } else {
                dataBinding.progressLayout.leftOne.setClickable(true);
                dataBinding.progressLayout.rightOne.setClickable(true);
                dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(OpenBoardActivity.this, isDarkTheme ? 2131558565 : 2131558562));
                dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(OpenBoardActivity.this, isDarkTheme ? 2131558565 : 2131558562));
            }
        } else {
            dataBinding.progressLayout.leftOne.setClickable(false);
            dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(OpenBoardActivity.this, isDarkTheme ? 2131558563 : 2131558564));
            dataBinding.progressLayout.rightOne.setClickable(true);
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(OpenBoardActivity.this, isDarkTheme ? 2131558565 : 2131558562));
        }
    }

    // 初始化进度条
    private void setProgressNumber(int all) {
        // Sets the maximum and current value to the same count, so the bar starts at the end of
        // the try line, and the listeners capture all as the total. Zero disables the bar;
        // otherwise sureClickForProgress enables it only while try-it holds moves.
        if (all != 0) {
            sureClickForProgress();
        } else {
            unClickForEasyProgress();
        }
        dataBinding.progressLayout.resultEasyProgress.setupMax(OpenBoardActivity.this, all);
        dataBinding.progressLayout.allProgressNumber.setText(String.valueOf(all));
        dataBinding.progressLayout.currentProgressNumber.setText(String.valueOf(all));
        dataBinding.progressLayout.resultEasyProgress.setProgressNow(true);
        dataBinding.progressLayout.resultEasyProgress.setCallbackOnUp(true);
        dataBinding.progressLayout.resultEasyProgress.setProgress(all);
        dataBinding.progressLayout.resultEasyProgress.setOnProgressListener((progress -> onProgressChanged(all, progress)));
        dataBinding.progressLayout.resultEasyProgress.setOnProgressUpListener((progress -> onProgressReleased(progress)));
    }

    // 进度条置为不可用
    public final void unClickForEasyProgress() {
        // Also turns touch off on the bar, so drags are ignored rather than just dimmed.
        dataBinding.progressLayout.leftOne.setClickable(false);
        dataBinding.progressLayout.rightOne.setClickable(false);
        dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isDarkTheme ? 2131558563 : 2131558564));
        dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isDarkTheme ? 2131558563 : 2131558564));
        dataBinding.progressLayout.resultEasyProgress.setAlpha(0.3f);
        dataBinding.progressLayout.currentProgressNumber.setAlpha(0.3F);
        dataBinding.progressLayout.tvCenter.setAlpha(0.3F);
        dataBinding.progressLayout.allProgressNumber.setAlpha(0.3F);
        dataBinding.progressLayout.resultEasyProgress.setupTouch(this, false);
    }

    // 试下有手顺时进度条恢复可用
    public final void sureClickForProgress() {
        // Falls back to the disabled look when try-it is off or has no moves, so callers can run
        // it after closing any overlay.
        if (isTryItOn && BaseUtils.getSituationStrLength(tryItAllSituation) != 0) {
            dataBinding.progressLayout.resultEasyProgress.setAlpha(1f);
            dataBinding.progressLayout.tvCenter.setAlpha(1f);
            dataBinding.progressLayout.currentProgressNumber.setAlpha(1f);
            dataBinding.progressLayout.allProgressNumber.setAlpha(1f);
            dataBinding.progressLayout.resultEasyProgress.setClickable(true);
            dataBinding.progressLayout.resultEasyProgress.setupTouch(OpenBoardActivity.this, true);
            setProgressBtnStateForTryIt();
        } else {
            unClickForEasyProgress();
        }
    }

    /**
     * Intercepts the back key on key down only while lastSituation differs from savedSituation;
     * both are set equal after loading and after the info-page save, so an unchanged board exits
     * normally.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // 有未保存的改动时提示保存
            if (alertDialog != null && !lastSituation.equals(savedSituation)) {
                showExitDialog();
                return true;
            }
            return super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Routes each registered click by view id. The area, options, variant and try-it buttons first
     * reset the screen to the plain board with the progress row visible.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.area:
                showEditMode();
                resetUpdateBtn();
                dataBinding.toPlayer.setVisibility(View.GONE);
                dataBinding.progressLayout.resultLin.setVisibility(View.VISIBLE);

                // Tool requests need login; when loginInterceptor refuses, handling stops after
                // the layout reset.
                if (!BaseUtils.loginInterceptor(this)) break;

                // With no loaded position the side check is skipped; once one exists a side must
                // be chosen or a toast is shown. pendingTool remembers the tool so a purchase can
                // re-run it.
                if (kifuInfo.situation == null) {
                    showAreaClick();
                    pendingTool = "AREA";
                } else {
                    if (isBlackToPlay || isWhiteToPlay) {
                        showAreaClick();
                        pendingTool = "AREA";
                    } else {
                        MyToast.showToast(this, getString(2131756499), Toast.LENGTH_SHORT);
                    }
                }
                break;
            case R.id.back_img_two:
                startActivity(new Intent().setClassName(this, "com.selsato.mobile.activity.CameraActivity"));
                finish();
                break;
            case R.id.base_right_img: {
                closeTryIt();
                // The entity is told the side to move before the info page opens, and that page's
                // result returns through onKifuInfoResult.
                kifuInfo.roadIsChang = false;
                kifuInfo.isShowToPlayer = true;
                kifuInfo.supportJapanRule = false;
                kifuInfo.pl = isBlackToPlay ? "B" : "W";
                Map paramMap = new HashMap<>();
                paramMap.put("KIFU_SAVE_INFO", kifuInfo);
                kifuLauncher.launch(this, KifuInfoActivity.class, paramMap, activityResult -> onKifuInfoResult(activityResult));
                break;
            }
            case R.id.check_engine:
                clickForCheckEngineDialog();
                break;
            case R.id.check_rule:
                // Opens the picker at the current rule, komi group and item positions.
                AnalysisOptionsPicker.getInstance().show(this, new AnalysisOptions(0, ruleIndex, komiGroupIndex, komiItemIndex, RuleRepository.getInstance().loadRules().sizeList, ruleItems, ruleTitles, komiTitles), isDarkTheme, true);
                break;
            case R.id.china_rule:
                clickForChinaRule();
                break;
            case R.id.jak_rule:
                clickForJakRule();
                break;
            case R.id.left_one:
                clickForLeftOne();
                break;
            case R.id.more_rule:
                clickForMoreRule();
                break;
            case R.id.options:
                showEditMode();
                resetUpdateBtn();
                dataBinding.toPlayer.setVisibility(View.GONE);
                dataBinding.progressLayout.resultLin.setVisibility(View.VISIBLE);

                // A pass is inserted first when needed so the board's turn matches the chosen side
                // before the request string is built.
                passIfNeeded();

                if (!BaseUtils.loginInterceptor(this)) break;

                if (kifuInfo.situation == null) {
                    showOptionsClick();
                    pendingTool = "OPTIONS";
                } else {
                    if (isBlackToPlay || isWhiteToPlay) {
                        showOptionsClick();
                        pendingTool = "OPTIONS";
                    } else {
                        MyToast.showToast(this, getString(2131756499), Toast.LENGTH_SHORT);
                    }
                }
                break;
            case R.id.play_alternate:
                clickForPlayAlternate();
                break;
            case R.id.play_black:
                clickForPlayBlack();
                break;
            case R.id.play_delete:
                clickForPlayDelete();
                break;
            case R.id.play_move:
                clickForPlayMove();
                break;
            case R.id.play_white:
                clickForPlayWhite();
                break;
            case R.id.pz_edit:
                showEndMode();
                break;
            case R.id.pz_end:
                showRuleMode();
                resetUpdateBtn();
                dataBinding.progressLayout.resultLin.setVisibility(View.GONE);
                dataBinding.toPlayer.setVisibility(View.GONE);
                break;
            case R.id.pz_research:
                closeTryIt();
                resetUpdateBtn();
                dataBinding.toPlayer.setVisibility(View.GONE);
                dataBinding.progressLayout.resultLin.setVisibility(View.VISIBLE);
                showResearchMode();
                break;
            case R.id.revoke_left:
                // Setting canRedo before the undo lets the button state enable redo even when the
                // undo reaches index 0.
                canRedo = true;
                playSlideReduce();
                break;
            case R.id.revoke_right:
                playSlideAdd();
                break;
            case R.id.right_one:
                clickForRightOne();
                break;
            case R.id.start_analysis:
                if (!BaseUtils.loginInterceptor(this)) break;
                closeTryIt();
                if (kifuInfo.situation == null) {
                    clearSelections(false);
                    toAnalysisClick(); // 前往分析
                } else {
                    if (isBlackToPlay || isWhiteToPlay) {
                        clearSelections(false);
                        toAnalysisClick(); // 前往分析
                    } else {
                        MyToast.showToast(this, getString(2131756499), Toast.LENGTH_SHORT);
                    }
                }
                break;
            case R.id.to_black:
                dealBlack();
                break;
            case R.id.to_white:
                dealWhite();
                break;
            case R.id.try_it:
                showEditMode();
                resetUpdateBtn();
                dataBinding.toPlayer.setVisibility(View.GONE);
                dataBinding.progressLayout.resultLin.setVisibility(View.VISIBLE);
                // Try-it needs a chosen side; the button switches it on or off.
                if (!isBlackToPlay && !isWhiteToPlay) {
                    MyToast.showToast(this, getString(2131756499), Toast.LENGTH_SHORT);
                    break;
                }
                if (!isTryItOn) {
                    passIfNeeded();
                    startTryIt(); // 进入试下模式
                } else {
                    closeTryIt(); // 退出试下模式
                }
                break;
            case R.id.variant:
                showEditMode();
                resetUpdateBtn();
                dataBinding.toPlayer.setVisibility(View.GONE);
                dataBinding.progressLayout.resultLin.setVisibility(View.VISIBLE);

                // Inside try-it the try moves already carry the turn, so no pass is inserted.
                if (!isTryItOn) passIfNeeded();

                if (!BaseUtils.loginInterceptor(this)) break;

                if (kifuInfo.situation == null) {
                    showVariantClick();
                    pendingTool = "VARIANT";
                } else {
                    if (isBlackToPlay || isWhiteToPlay) {
                        showVariantClick();
                        pendingTool = "VARIANT";
                    } else {
                        MyToast.showToast(this, getString(2131756499), Toast.LENGTH_SHORT);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds "AREA", "OPTIONS" or "VARIANT" after a tool click; setToolsEffect reads it when a
     * purchase succeeds.
     */
    public String pendingTool; // 当前正在请求的工具类型

    // 从棋谱信息页返回后保存棋谱
    public final void onKifuInfoResult(ActivityResult activityResult) {
        // Accepts only result code 2021 with data. The returned entity replaces kifuInfo, its pl
        // picks the side to move (anything but "B" or "b" means white), and the current entry is
        // written back as SGF.
        if (activityResult.getData() == null || activityResult.getResultCode() != 2021) {
            return;
        }
        kifuInfo = (KifuSaveEntity) activityResult.getData().getSerializableExtra("KIFU_SAVE_INFO");
        dataBinding.checkRuleText.setText(kifuInfo.road + "路 " + kifuInfo.handicapStr);
        if (kifuInfo != null) {
            if (!TextUtils.isEmpty(kifuInfo.name)) {
                activityVBaseBinding.titleText.setText(kifuInfo.name);
            } else {
                activityVBaseBinding.titleText.setText(getString(2131756372));
            }
            if (!"B".equals(kifuInfo.pl) && !"b".equals(kifuInfo.pl)) {
                dealWhite();
            } else {
                dealBlack();
            }
            StringBuilder situation1 = new StringBuilder();//黑棋
            StringBuilder situation2 = new StringBuilder();//白棋
            String situtaionAll = boardController.getCurrentMoveString();
            try {
                // The history entry is preferred over the board string; if situationIndex is out
                // of range the board string is kept.
                situtaionAll = (String) situationList.get(situationIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Splits moves by index parity and skips "-1": "a,b,-1,c" gives black [a] and white
            // [b][c], each point converted by AlgorithmUtil.setMovesParams for size 19.
            if (!StringUtils.isEmpty(situtaionAll)) {
                if (situtaionAll.contains(",")) {
                    String[] arr = situtaionAll.split(",");
                    for (int i = 0; i < arr.length; i++) {
                        if (!"-1".equals(arr[i])) {
                            if (isOdd(i)) {
                                situation2.append("[").append(AlgorithmUtil.setMovesParams(arr[i], 19)).append("]");
                            } else {
                                situation1.append("[").append(AlgorithmUtil.setMovesParams(arr[i], 19)).append("]");
                            }
                        }
                    }
                } else {
                    situation1 = new StringBuilder("[" + AlgorithmUtil.setMovesParams(situtaionAll, 19) + "]");
                }
            }
            PointList sgfBuilder = new PointList();
            // Float.parseFloat and Integer.parseInt throw if komi or handicap is not a plain
            // number, and the save is then not reached.
            String sgfData = sgfBuilder.buildSgfWithDate(
                    19,
                    kifuInfo.date,
                    kifuInfo.rule,
                    kifuInfo.pl,
                    situation1.toString(),
                    situation2.toString(),
                    kifuInfo.b_name,
                    kifuInfo.w_name,
                    kifuInfo.w_level,
                    kifuInfo.b_level,
                    kifuInfo.result,
                    Float.parseFloat(kifuInfo.komi),
                    Integer.parseInt(kifuInfo.handicap),
                    ""
            );
            CommonViewModel viewModel = new ViewModelProvider(this).get(CommonViewModel.class);
            viewModel.saveGame(kifuInfo.kifu_id, sgfData, kifuInfo.name);
            // Marks the board as saved, so the back key stops prompting until the next change.
            savedSituation = lastSituation = boardController.getCurrentMoveString();
        }
    }

    /**
     * Neutral action of the exit dialog: leaves without saving.
     */
    public final void exitActivity() {
        finish();
    }

    // 保存棋谱
    public final void uploadKifu() {
        // Confirm action of the exit dialog. Try-it and the variant are closed, then the entry is
        // converted as in onKifuInfoResult; unlike that path it observes the save result with
        // BoardDismissObserver before saving and doesn't update savedSituation itself.
        closeTryIt();
        sureClickForShowVariant();
        StringBuilder situation1 = new StringBuilder();
        StringBuilder situation2 = new StringBuilder();
        String situtaionAll = boardController.getCurrentMoveString();

        try {
            situtaionAll = (String) situationList.get(situationIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!StringUtils.isEmpty(situtaionAll)) {
            if (situtaionAll.contains(",")) {
                String[] arr = situtaionAll.split(",");
                for (int i = 0; i < arr.length; i++) {
                    if (!"-1".equals(arr[i])) {
                        if (isOdd(i)) {
                            situation2.append("[").append(AlgorithmUtil.setMovesParams(arr[i], 19)).append("]");
                        } else {
                            situation1.append("[").append(AlgorithmUtil.setMovesParams(arr[i], 19)).append("]");
                        }
                    }
                }
            } else {
                //没有逗号就说明只有一个落子
                situation1 = new StringBuilder("[" + AlgorithmUtil.setMovesParams(situtaionAll, 19) + "]");
            }
        }

        PointList sgfBuilder = new PointList();
        String sgfData = sgfBuilder.buildSgfWithDate(
                19,
                kifuInfo.date,
                kifuInfo.rule,
                kifuInfo.pl,
                situation1.toString(),
                situation2.toString(),
                kifuInfo.b_name,
                kifuInfo.w_name,
                kifuInfo.w_level,
                kifuInfo.b_level,
                kifuInfo.result,
                Float.parseFloat(kifuInfo.komi),
                Integer.parseInt(kifuInfo.handicap),
                ""
        );
        isJudgeRequested = true;
        CommonViewModel viewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        viewModel.getSaveResultLive().observe(this, (androidx.lifecycle.Observer) new BoardDismissObserver(OpenBoardActivity.this));
        viewModel.saveGame(kifuInfo.kifu_id, sgfData, kifuInfo.name);
    }

    public final void showExitDialog() {
        // Listeners are set again on each show because buyTools reuses the same dialog with
        // another confirm action.
        alertDialog.setOnNeutralClickListener(this::exitActivity);
        alertDialog.setOnConfirmClickListener(this::uploadKifu);
        alertDialog.showDialogThreeButton(getString(2131756503), getString(2131755429), getString(2131755364), getString(2131756266), getString(2131756771));
    }

    private void clickForLeftOne() {
        // The arrows step the variant when one is shown, otherwise the try line; outside both they
        // do nothing.
        if (boardController.isLabelMode) {
            processClickReviewBackForVariant();
        } else {
            if (isTryItOn) {
                tryItSlideReduce(false);
            }
        }
    }

    private void clickForRightOne() {
        if (boardController.isLabelMode) {
            processClickReviewPlaceForVariant();
        } else {
            if (isTryItOn) {
                tryItSlideAdd(false);
            }
        }
    }

    // 把当前分支摆到棋盘上进入试下
    private void clickForDropOff() {
        // Order matters: sureClickForShowVariant turns label mode off before startTryIt runs, so
        // startTryIt skips its own variant branch and the moves are played only once, here. An
        // empty variant is ignored.
        if (boardController.isLabelMode) {
            String o = variantSituation;
            if (TextUtils.isEmpty(o)) return;
            resetTools();
            sureClickForShowArea();
            sureClickForShowVariant();
            boardController.setInteractive(false);
            boardController.clearVariationStones(dataBinding.board);
            boardController.refreshMarks(dataBinding.board);
            int length = o.split(",").length;
            playAudioForDropVariant(length);
            startTryIt();
            boardController.playMoves(this, dataBinding.board, o);
            setTryItSituationStr(o);
        }
    }

    public final void playAudioForDropVariant(int length) {
        // Picks a sound by move count: separate ones for 1, 2, 3 and 4 moves, one for 5 to 7 and
        // one for 8 or more; zero plays nothing.
        if (1 == length) {
            VoiceUtil.setSoundSource(OpenBoardActivity.this, 2131689472);
        } else if (2 == length) {
            VoiceUtil.setSoundSource(OpenBoardActivity.this, 2131689473);
        } else if (3 == length) {
            VoiceUtil.setSoundSource(OpenBoardActivity.this, 2131689474);
        } else if (4 == length) {
            VoiceUtil.setSoundSource(OpenBoardActivity.this, 2131689475);
        } else if (5 <= length && 8 > length) {
            VoiceUtil.setSoundSource(OpenBoardActivity.this, 2131689476);
        } else if (8 <= length) {
            VoiceUtil.setSoundSource(OpenBoardActivity.this, 2131689477);
        }
    }

    public final void clickForCheckEngineDialog() {
        // Starts the chain 22, configuration reply, 25, card reply, which opens the dialog. The
        // flag is set after queuing but before the handler runs the message, so the handler
        // already sees it.
        if (BaseUtils.loginInterceptor(this)) {
            messageHandler.sendEmptyMessage(22);
            isEngineRequested = true;
        }
    }

    //引擎选择对话框
    public final void checkEngineDialog() {
        // Does nothing until engineList has been built. Each row click goes to onEngineSelected
        // with its position.
        if (engineList == null) return;
        SharedPreferencesUtil.putBoolean(this, "IS_START_ENGINE", Boolean.TRUE);
        View sheetView = LayoutInflater.from(this).inflate(2131427542, null);
        TextView titleCardName = sheetView.findViewById(2131230904);
        RecyclerView recycleCard = sheetView.findViewById(2131230903);
        titleCardName.setText(getString(2131756790));
        recycleCard.setLayoutManager(new LinearLayoutManager(this));
        AnalysisEngineAdapter analysisEngineAdapter = new AnalysisEngineAdapter(this);
        analysisEngineAdapter.setList(engineList);
        recycleCard.setAdapter(analysisEngineAdapter);
        engineDialog.init(this, sheetView).show();
        analysisEngineAdapter.setClickListener((v, position) -> onEngineSelected(v, position));
    }

    /**
     * position indexes engineList, engineCardList and engineConfig.data alike, which holds because
     * engineList is built in engineCardList's order and that list is engineConfig.data. The chosen
     * id is stored as the engine in use, the cost becomes discountRate times its price, and the
     * start button is enabled.
     */
    public final void onEngineSelected(View v, int position) {
        dataBinding.enginePrice.setText(((ShowEngineListBean) engineList.get(position)).getDiscountTime() + getString(2131757178) + getString(2131755038));
        SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", ((EngineConfigurationBean.DataBean) engineCardList.get(position)).id);
        engineId = engineConfig.data.get(position).id;
        engineCost = discountRate * ((EngineConfigurationBean.DataBean) engineCardList.get(position)).price;
        setShowCardPrice(position);
        engineDialog.dismiss();
        dataBinding.startAnalysis.setBackground(ContextCompat.getDrawable(OpenBoardActivity.this, 2131165771));
        dataBinding.startAnalysis.setTextColor(ContextCompat.getColor(this, 2131034672));
        dataBinding.startAnalysis.setClickable(true);
    }

    /**
     * The Chinese rule uses komi "7.5"; a cached judge for it is shown, otherwise message 19 asks
     * for one.
     */
    public final void clickForChinaRule() {
        dataBinding.black.setVisibility(View.VISIBLE);
        dataBinding.white.setVisibility(View.VISIBLE);

        dataBinding.japaneseLin1.setVisibility(View.GONE);
        dataBinding.japaneseLin2.setVisibility(View.GONE);

        dataBinding.chinaRule.setSelected(true);
        dataBinding.jakRule.setSelected(false);
        dataBinding.moreRule.setSelected(false);
        dataBinding.jjqView1.setVisibility(View.GONE);
        dataBinding.jjqView2.setVisibility(View.GONE);
        kifuInfo.komi = "7.5";
        kifuInfo.rule = "chinese";

        dataBinding.result.setVisibility(View.GONE);
        if (chineseJudge == null) messageHandler.sendEmptyMessage(19);
        else {
            judgeSuccess(chineseJudge);
        }
    }

    public final void clickForJakRule() {
        // The Japanese rule uses komi "6.5" and shows the komi counters; the judge is cached and
        // requested the same way.
        dataBinding.jakRule.setSelected(true);
        dataBinding.chinaRule.setSelected(false);
        dataBinding.moreRule.setSelected(false);
        dataBinding.jjqView1.setVisibility(View.VISIBLE);
        dataBinding.jjqView2.setVisibility(View.VISIBLE);
        kifuInfo.komi = "6.5";
        kifuInfo.rule = "japanese";

        dataBinding.result.setVisibility(View.GONE);

        if (japaneseJudge == null) messageHandler.sendEmptyMessage(19);
        else {
            judgeSuccessForJapanese(japaneseJudge);
        }
    }

    public final void clickForMoreRule() {
        dataBinding.moreRule.setSelected(true);
        dataBinding.chinaRule.setSelected(false);
        dataBinding.jakRule.setSelected(false);

        rulePicker.show(dataBinding.moreRule);
    }

    public final void clickForPlayMove() {
        // Each mode toggle flips its own flag and clears the other four, so at most one placement
        // mode is on; a picked stone is dropped whenever the mode changes.
        isPlayMove = !isPlayMove;
        isPlayWhite = false;
        isPlayAlternate = false;
        isPlayBlack = false;
        isPlayDelete = false;
        setToolsState();
        selectedStone = null;
    }

    public final void clickForPlayDelete() {
        isPlayDelete = !isPlayDelete;
        isPlayWhite = false;
        isPlayAlternate = false;
        isPlayMove = false;
        isPlayBlack = false;
        setToolsState();
        selectedStone = null;
    }

    public final void clickForPlayAlternate() {
        isPlayAlternate = !isPlayAlternate;
        isPlayWhite = false;
        isPlayBlack = false;
        isPlayMove = false;
        isPlayDelete = false;
        setToolsState();
        selectedStone = null;
    }

    public final void clickForPlayBlack() {
        isPlayBlack = !isPlayBlack;
        isPlayWhite = false;
        isPlayAlternate = false;
        isPlayMove = false;
        isPlayDelete = false;
        setToolsState();
        selectedStone = null;
    }

    public final void clickForPlayWhite() {
        isPlayWhite = !isPlayWhite;
        isPlayBlack = false;
        isPlayAlternate = false;
        isPlayMove = false;
        isPlayDelete = false;
        setToolsState();
        selectedStone = null;
    }

    // 删除点中的棋子
    public final void deleteStoneUpClick(float x, float y) {
        // The point must occur in the current entry. It is replaced by "-1" instead of removed so
        // later moves keep their indexes and colours: deleting b from "a,b,c" gives "a,-1,c". The
        // result becomes a new history entry after the redo tail is dropped, and the illegal-point
        // check runs on it.
        StoneCoord touchPoint = dataBinding.board.getNearestCoord(x, y);
        String stoneName;
        if (touchPoint == null) return;
        stoneName = boardController.toHandsNumber(touchPoint.x, touchPoint.y);
        String currentSituation = (String) situationList.get(situationIndex);

        if (currentSituation == null) return;
        LogUtil.i("OpenBoardActivity-Test", "delete newAllSituation : \n" + currentSituation);
        LogUtil.i("OpenBoardActivity-Test", "delete stoneSituation : " + stoneName);
        if (!BaseUtils.isContains(currentSituation, stoneName)) return;
        //被删除的棋子标记为 -1
        String newAllSituation = BaseUtils.removeTwoPass(BaseUtils.setReplaceAll(currentSituation, stoneName, "-1"));
        BaseUtils.clearBoard(dataBinding.board, boardController);
        situationList = deleteAfterSituation(situationList, situationIndex);
        situationList.add(newAllSituation);
        situationIndex = situationList.size() - 1;
        isWhitePassed = isBlackPassed = false;
        boardController.playMoves(this, dataBinding.board, newAllSituation);
        setProgressBtnStateForPlay();
        getIllegalList(newAllSituation);
        resetTools();
        japaneseJudge = null;
        chineseJudge = null;
    }

    // 先选中棋子，再点击空点移动过去
    public final void moveStoneUpClick(float x, float y) {
        // The first tap picks a stone through setStoneAlpha. A second tap on a point absent from
        // the entry replaces the picked token with it, so the stone keeps its place in the move
        // order and its colour; a second tap on an occupied point keeps the selection. The
        // illegal-point check runs after either tap.
        StoneCoord touchPoint = dataBinding.board.getNearestCoord(x, y);
        String stoneName;
        if (touchPoint == null) return;
        stoneName = boardController.toHandsNumber(touchPoint.x, touchPoint.y);
        String newAllSituation = (String) situationList.get(situationIndex);
        if (selectedStone == null) {
            setStoneAlpha(newAllSituation, stoneName, true);
        } else {
            if (!BaseUtils.isContains(newAllSituation, stoneName)) {
                newAllSituation = BaseUtils.setReplaceAll(newAllSituation, selectedStone, stoneName);
                BaseUtils.clearBoard(dataBinding.board, boardController);
                boardController.playMoves(this, dataBinding.board, newAllSituation);
                situationList = deleteAfterSituation(situationList, situationIndex);
                situationList.add(newAllSituation);
                situationIndex = situationList.size() - 1;
                isWhitePassed = isBlackPassed = false;
                setProgressBtnStateForPlay();
                selectedStone = null;
                resetTools();
                japaneseJudge = null;
                chineseJudge = null;
            }
        }
        getIllegalList(newAllSituation);
    }

    //清空分析工具的缓存结果
    public final void resetTools() {
        // Called whenever the shown position changes, so the next tool click sends a fresh request
        // instead of showing stale data.
        areaJson = null;
        optionsJson = null;
        variantSituation = null;
        fullVariant = null;
    }

    //重设摆子按钮
    public final void resetUpdateBtn() {
        isPlayBlack = false;
        isPlayWhite = false;
        isPlayAlternate = false;
        isPlayMove = false;
        isPlayDelete = false;
        setToolsState();
    }

    // 清理所有激活状态
    public final void clearSelections(boolean from) {
        // With from true it also leaves the variation and styles try-it as off; either way all
        // overlays, label mode and currentVariant are cleared.
        if (from) {
            boardController.exitVariation(this, dataBinding.board); // 退出试下模式
            isTryItOn = false;
            dataBinding.tryIt.setBackground(null);
            dataBinding.tryItText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034672 : 2131034671));
            dataBinding.tryItImg.setImageDrawable(ContextCompat.getDrawable(this, isDarkTheme ? 2131559300 : 2131559299));
        }
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);
        boardController.setShowInfluence(false);
        boardController.setShowGreenMarks(false);
        boardController.setLabelMode(false);
        boardController.setShowTriangles(false);
        boardController.refreshMarks(dataBinding.board);
        currentVariant = "";

        dataBinding.variant.setBackground(null);
        dataBinding.variantText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034672 : 2131034671));
        dataBinding.area.setBackground(null);
        dataBinding.areaText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034672 : 2131034671));
        dataBinding.options.setBackground(null);
        dataBinding.optionsText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034672 : 2131034671));
    }

    public final void refreshManual() {
        // Reloads the handicap, komi, rule and name lists for the board's road and rule, so it
        // must follow any change of kifuInfo.rule.
        handicapItems = RuleRepository.getInstance().getHandicapList(kifuInfo.road, kifuInfo.rule);
        komiItems = RuleRepository.getInstance().getKomiLists(kifuInfo.road, kifuInfo.rule);
        ruleItems = RuleRepository.getInstance().getRuleList(kifuInfo.road);
        ruleTitles = RuleRepository.getInstance().getHandicapNames(kifuInfo.road, kifuInfo.rule);
        komiTitles = RuleRepository.getInstance().getKomiNames(kifuInfo.road, kifuInfo.rule);
    }

    public final void setQF(int index1, int index2) {
        // index1 selects the group and index2 the item in it; komi and handicap are taken only
        // from non-empty lists, and the label is built from road and the chosen titles.
        if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(komiItems)) {
            kifuInfo.komi = ((KomiListBean) ((List) komiItems.get(index1)).get(index2)).code;
        }
        if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(handicapItems)) {
            kifuInfo.handicap = ((HandiListBean) handicapItems.get(index1)).code;
        }
        dataBinding.checkRuleText.setText(PlayAnalysisActivity.getRuleStr(kifuInfo.road, (String) ruleTitles.get(index1), (String) ((List) komiTitles.get(index1)).get(index2)));
    }

    public final void setRule(int index) {
        // A repeat of the same non-zero index is skipped, while index 0 is applied each time. An
        // out-of-range index is clamped to the last rule, so 5 with three rules becomes 2.
        if ((ruleIndex == index) && (index != 0)) return;
        if ((index >= ruleItems.size()) || (index < 0)) index = ruleItems.size() - 1;
        ruleIndex = index;
        kifuInfo.rule = ((RuleListBean) ruleItems.get(index)).code;
        refreshManual();
    }

    public final void initRulePicker() {
        // Two first-level entries, each paired by position with one six-label list in
        // timesItemList.
        TimePickerUtil timePickerUtil = new TimePickerUtil(this, isDarkTheme);
        List<String> zis1 = new ArrayList<>();
        List<String> zis2 = new ArrayList<>();
        List<String> mus1 = new ArrayList<>();
        List<List<String>> timesItemList = new ArrayList<>();
        zis1.add("数子法");
        zis1.add("数目法");
        zis2.add("数子法1");
        zis2.add("数子法2");
        zis2.add("数子法3");
        zis2.add("数子法4");
        zis2.add("数子法5");
        zis2.add("数子法6");
        mus1.add("数目法1");
        mus1.add("数目法2");
        mus1.add("数目法3");
        mus1.add("数目法4");
        mus1.add("数目法5");
        mus1.add("数目法6");
        timesItemList.add(zis2); // 数子
        timesItemList.add(mus1); // 数目
        rulePicker = timePickerUtil.initRulePicker(zis1, timesItemList);
    }

    @Override
    public void initView() {
        // Creates the controller, dialogs and empty lists, then wires the clicks; the title bar's
        // back button applies the same unsaved-change test as the back key.
        boardController = new GoBoardController();
        kifuLauncher = new GetGxyLauncher(this);
        alertDialog = new AlertDialogUtil(this);
        engineDialog = new BottomSheetDialogUtil();
        tryItStack = new ArrayList<>();
        situationList = new ArrayList<>();
        gson = new Gson();
        dataBinding.options.setOnClickListener(this);
        dataBinding.variant.setOnClickListener(this);
        dataBinding.area.setOnClickListener(this);
        dataBinding.toBlack.setOnClickListener(this);
        dataBinding.toWhite.setOnClickListener(this);
        dataBinding.pzEdit.setOnClickListener(this);
        dataBinding.pzEnd.setOnClickListener(this);
        dataBinding.pz4.setOnClickListener(this);
        dataBinding.pzResearch.setOnClickListener(this);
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
        activityVBaseBinding.baseLeftLayout.setOnClickListener(view -> {
            if (alertDialog != null && !lastSituation.equals(savedSituation)) {
                showExitDialog();
            } else {
                finish();
            }
        });
        setOnTouch(dataBinding.board);
        setProgressBtnStateForPlay();
        dataBinding.toBlack.setSelected(true);
        // Deferred through postDelayed so the root's width and height are read after this method
        // returns. When adjustFoldView returns true, the board column width becomes the root
        // height minus 256 dp.
        dataBinding.board.postDelayed(() -> {
            // 折叠屏下按屏幕高度调整棋盘宽度
            if (ImgAdaptationUtil.adjustFoldView(dataBinding.board, dataBinding.getRoot().getWidth(), 1,
                    dataBinding.getRoot().getHeight(), PxUtils.dip2px(this, 260.0F), 1.0F)) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.boardLin.getLayoutParams();
                layoutParams.width = dataBinding.getRoot().getHeight() - PxUtils.dip2px(this, 256.0F);
                dataBinding.boardLin.setLayoutParams(layoutParams);
            }
        }, 0L);
    }

    @Override
    public void initData() {
        shareRequester = new FolderPresenter(this);
        kifuRequester = new MyBoardPresenter(this);
        // Reads login and theme, resets try-it and sets up the komi counters, then takes the
        // entity from the intent; without one it returns before loading or subscribing to events.
        isLoggedIn = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", Boolean.FALSE);
        activityVBaseBinding.backImgTwo.setVisibility(View.GONE);
        activityVBaseBinding.backImgTwo.setOnClickListener(this);
        dataBinding.progressLayout.resultLin.setVisibility(View.VISIBLE);
        activityVBaseBinding.baseRightImg.setVisibility(View.VISIBLE);
        isDarkTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        activityVBaseBinding.baseRightImg.setImageResource(isDarkTheme ? 2131559190 : 2131559189);

        activityVBaseBinding.baseRightImg.setOnClickListener(OpenBoardActivity.this);

        SoftKeyboardListener.setListener(OpenBoardActivity.this, new SoftKeyboardListener.OnSoftKeyboardChangeListener() {
            @Override
            public void keyBoardHide(int height) {
                dataBinding.jjqView1.clearFocus();
                dataBinding.jjqView1.setFocusable(false);
            }

            @Override
            public void keyBoardShow(int height) {
            }
        });

        //退出试下
        boardController.exitVariation(this, dataBinding.board);
        isTryItOn = false;
        dataBinding.tryIt.setBackground(null);
        dataBinding.tryItText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034672 : 2131034671));
        dataBinding.tryItImg.setImageDrawable(ContextCompat.getDrawable(this, isDarkTheme ? 2131559300 : 2131559299));

        //规则设置
        initRulePicker();

        dataBinding.jjqView1.setGoods_storage(999);
        dataBinding.jjqView2.setGoods_storage(999);
        dataBinding.jjqView1.setAmount(-12);
        // Each counter change drops the cached Japanese judge and recomputes the totals with the
        // new amount.
        dataBinding.jjqView1.setOnAmountChangeListener((view, amount) -> {
            japaneseJudge = null;
            blackKomiAmount = amount;
            setJapaneseResult(blackTerritory, whiteCaptured, whiteTerritory, blackCaptured, amount, whiteKomiAmount, deadStoneCount);
        });
        dataBinding.jjqView2.setOnAmountChangeListener((view, amount) -> {
            japaneseJudge = null;
            whiteKomiAmount = amount;
            setJapaneseResult(blackTerritory, whiteCaptured, whiteTerritory, blackCaptured, blackKomiAmount, amount, deadStoneCount);
        });

        boardController.resetBoardState(dataBinding.board);
        dataBinding.board.reset();
        kifuInfo = (KifuSaveEntity) getIntent().getSerializableExtra("KIFU_SAVE_INFO");
        if (kifuInfo == null) return;
        if (!TextUtils.isEmpty(kifuInfo.name)) {
            activityVBaseBinding.titleText.setText(kifuInfo.name);
        } else {
            activityVBaseBinding.titleText.setText(getString(2131756372));
        }

        ruleItems = RuleRepository.getInstance().getRuleList(kifuInfo.road);
        RuleRepository instance = RuleRepository.getInstance();
        ruleTitles = instance.getHandicapNames(kifuInfo.road, kifuInfo.rule);
        RuleRepository instance1 = RuleRepository.getInstance();
        komiTitles = instance1.getKomiNames(kifuInfo.road, kifuInfo.rule);
        dataBinding.checkRuleText.setText(kifuInfo.road + "路 " + kifuInfo.handicapStr);
        // The board appears only when getMyBoardDataSuccess answers this request.
        getKifuDataMyBoard(kifuInfo.kifu_id);
        unClickForEasyProgress();

        EventBus.subscribe(this, "ANALYSIS_EVENT", (event, message) -> onAnalysisOptionsEvent(event, message));
    }

    public final void onAnalysisOptionsEvent(String event, EventMessage message) {
        // Applies a picker choice arriving on "ANALYSIS_EVENT". setRule runs before setQF because
        // it reloads the komi and handicap lists through refreshManual, which setQF then indexes.
        switch (event) {
            case "ANALYSIS_OPTIONS_DISMISS": {
                AnalysisOptions newAnalysisOptions = (AnalysisOptions) message.data;
                ruleItems = newAnalysisOptions.ruleNameList;
                ruleTitles = newAnalysisOptions.ruleKeyList;
                komiTitles = newAnalysisOptions.ruleValueList;
                komiGroupIndex = newAnalysisOptions.options1;
                komiItemIndex = newAnalysisOptions.options2;
                setRule(newAnalysisOptions.rulePosition);
                setQF(komiGroupIndex, komiItemIndex);
                break;
            }
            default:
                break;
        }
    }

    public final void getKifuDataMyBoard(String id) {
        Map map = new HashMap<>();
        map.put("id", id);
        // A saved board is read by its id alone (situations/{id}), as the analysis board reads one.
        kifuRequester.requestKifuData(map);
    }

    // 解析棋谱数据并摆到棋盘上
    @Override
    public void getMyBoardDataSuccess(GetMyBoardKifuBean getMyBoardKifuBean) {
        // Needs code "0" and non-empty moves. The position is taken from setupStonesString, or
        // from getMoveString when that is empty, then passed through BaseUtils.removeEndPass.
        // History is reset to that single entry and played; if pl's side isn't already to move,
        // dealBlack or dealWhite applies the pass adjustment. Any exception is printed and loading
        // stops where it failed.
        if (getMyBoardKifuBean != null && "0".equals(getMyBoardKifuBean.getCode()) && getMyBoardKifuBean.getData() != null
                && !TextUtils.isEmpty(getMyBoardKifuBean.getData().getMoves())) {
            String moves = getMyBoardKifuBean.getData().getMoves();
            try {
                kifuInfo.situation = SgfParser.setupStonesString(moves, Integer.parseInt(kifuInfo.road));
                if (TextUtils.isEmpty(kifuInfo.situation)) {
                    kifuInfo.situation = SgfParser.getMoveString(moves, Integer.parseInt(kifuInfo.road));
                }
                kifuInfo.situation = BaseUtils.removeEndPass(kifuInfo.situation);
                kifuInfo.pl = SgfParser.getPlayerColor(moves);
                kifuInfo.handicap = SgfParser.getHandicap(moves);
                kifuInfo.w_level = SgfParser.parseWhiteRank(moves);
                kifuInfo.b_level = SgfParser.parseBlackRank(moves);
                kifuInfo.result = SgfParser.getResult(moves);
                if (!TextUtils.isEmpty(SgfParser.getDate(moves)))
                    kifuInfo.date = SgfParser.getDate(moves);
                LogUtil.i("OpenBoardActivity-Test", "deal situation: " + kifuInfo.situation);
                situationList = new ArrayList<>();
                situationList.add(kifuInfo.situation);
                situationIndex = situationList.size() - 1;
                boardController.playMoves(this, dataBinding.board, kifuInfo.situation);
                if (kifuInfo.pl.equals("B") || kifuInfo.pl.equals("b")) {
                    dealBlack();
                } else if (kifuInfo.pl.equals("W") || kifuInfo.pl.equals("w")) {
                    dealWhite();
                }
                savedSituation = lastSituation = boardController.getCurrentMoveString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getMyBoardDataFailed(String error) {
    }

    public final void setOnTouch(BoardView board) {
        board.setOnTouchListener((View v, MotionEvent touchEvent) -> onBoardTouch(v, touchEvent));
    }

    //在棋盘上标出归属
    public final void setJudgeResult(List belong) {
        // Copies the ownership list into an array for the controller, which draws triangle marks
        // according to kifuInfo.rule; a null list is ignored.
        if (belong == null) return;
        int a = belong.size();
        String[] newbelong = new String[a];
        for (int i = 0; i < a; i++) {
            newbelong[i] = (String) belong.get(i);
        }
        boardController.clearTriangleStones(dataBinding.board);
        boardController.showTriangles(dataBinding.board, newbelong, kifuInfo.rule);
        boardController.setShowTriangles(true);
    }

    public final void getJudge() {
        // Judges the history entry rather than the board, with paired passes removed, for size 19
        // and the kifu's komi and rule.
        String currentMove = ((String) situationList.get(situationIndex)).replaceAll(",-1,-1", "").replaceAll("-1,-1,", "");
        presenter.requestJudge(BaseUtils.getJudgeMapParameter(currentMove, 19, kifuInfo.komi, kifuInfo.rule));
    }

    public final void requestShowVariant() {
        // Starts from the board, then appends the shown variant and the try line when the string
        // doesn't already contain them. Paired passes are removed, and this request uses size 19
        // and the "chinese" rule whatever rule the kifu has.
        String newAllSituation = BaseUtils.getCurrentAllSituation(boardController);
        if (!TextUtils.isEmpty(currentVariant) && !newAllSituation.contains(currentVariant)) {
            newAllSituation = newAllSituation + "," + currentVariant;
        }
        if (!TextUtils.isEmpty(tryItSituation) && !newAllSituation.contains(tryItSituation)) {
            newAllSituation += "," + tryItSituation;
        }
        showRequester.showVariant(BaseUtils.getVariantMapParameter(newAllSituation.replaceAll(",-1,-1", "").replaceAll("-1,-1,", ""), 19, kifuInfo.komi, "chinese", "recognition_player"));
    }

    public final void requestShowOptions() {
        // Same string as the variant request without the shown variant.
        String newAllSituation = BaseUtils.getCurrentAllSituation(boardController);
        if (!TextUtils.isEmpty(tryItSituation) && !newAllSituation.contains(tryItSituation)) {
            newAllSituation += "," + tryItSituation;
        }
        showRequester.showOptions(BaseUtils.getOptionsMapParameter(newAllSituation.replaceAll(",-1,-1", "").replaceAll("-1,-1,", ""), 19, kifuInfo.komi, "chinese", "recognition_player"));
    }

    public final void requestShowArea() {
        // Same string as the variant request, sent through showArea.
        String newAllSituation = BaseUtils.getCurrentAllSituation(boardController);
        if (!TextUtils.isEmpty(currentVariant) && !newAllSituation.contains(currentVariant)) {
            newAllSituation = newAllSituation + "," + currentVariant;
        }
        if (!TextUtils.isEmpty(tryItSituation) && !newAllSituation.contains(tryItSituation)) {
            newAllSituation += "," + tryItSituation;
        }
        showRequester.showArea(BaseUtils.getAreaMapParameter(newAllSituation.replaceAll(",-1,-1", "").replaceAll("-1,-1,", ""), 19, kifuInfo.komi, "chinese", "recognition_player"));
    }

    //跳转到分析界面
    private void toAnalysisClick() {
        // Hands the data to PlayAnalysisActivity through shared preferences under
        // "TO_ANALYSIS_INFO" rather than intent extras. sortSituation also adjusts passes on the
        // board before the string is taken.
        Intent intent = new Intent(OpenBoardActivity.this, PlayAnalysisActivity.class);
        ToAnalysisDataBean toAnalysisDataBean = new ToAnalysisDataBean();
        toAnalysisDataBean.planId = engineId;
        toAnalysisDataBean.kifuKomi = kifuInfo.komi;
        toAnalysisDataBean.kifuRule = kifuInfo.rule;
        toAnalysisDataBean.blackName = kifuInfo.b_name;
        toAnalysisDataBean.whiteName = kifuInfo.w_name;
        toAnalysisDataBean.kifuRoad = kifuInfo.road;
        toAnalysisDataBean.result = kifuInfo.result;
        toAnalysisDataBean.photoSituationAll = sortSituation(isBlackToPlay, isWhiteToPlay);
        LogUtil.e("OpenBoardActivity-Test", "toAnalysis  photoSituationAll : " + toAnalysisDataBean.photoSituationAll);
        toAnalysisDataBean.toBlackPlayer = isBlackToPlay;
        toAnalysisDataBean.toWhitePlayer = isWhiteToPlay;
        toAnalysisDataBean.pl = toAnalysisDataBean.toBlackPlayer ? "B" : "W";
        toAnalysisDataBean.type = AnalysisType.CAMERA;
        SharedPreferencesUtil.putStringSp(OpenBoardActivity.this, "TO_ANALYSIS_INFO", gson.toJson(toAnalysisDataBean));
        startActivity(intent);
    }

    // 按轮走方整理停着后，把黑白手顺交替合并
    public final String sortSituation(boolean blackToPlay, boolean whiteToPlay) {
        // Runs the two pass adjusters so the last matches the side to move. Zero moves give "" and
        // one move is returned as is; otherwise captures become "-1", moves are split by index
        // parity, and listMerge rebuilds the string with paired passes removed.
        if (blackToPlay) {
            situationToWhite();
            situationToBlack();
        }
        if (whiteToPlay) {
            situationToBlack();
            situationToWhite();
        }
        String currentAllSituation = BaseUtils.getCurrentAllSituation(boardController);
        int situationStrLength = BaseUtils.getSituationStrLength(currentAllSituation);
        if (situationStrLength == 0) {
            return "";
        }
        if (1 == situationStrLength) {
            return currentAllSituation;
        }
        String[] moves = replaceTiziSituation(boardController, currentAllSituation).split(",");
        List blackMoves = new ArrayList<>();
        List whiteMoves = new ArrayList<>();
        for (int i = 0; i < moves.length; i++) {
            if (BaseUtils.isOdd(i)) {
                whiteMoves.add(moves[i]);
            } else {
                blackMoves.add(moves[i]);
            }
        }
        return listMerge(blackMoves, whiteMoves).replaceAll(",-1,-1", "").replaceAll("-1,-1,", "");
    }

    // 停着排在前面，再把两方手顺交替拼成一串
    public String listMerge(List blackList, List whiteList) {
        // Within each colour passes go first, then that colour's moves in order, and the lists are
        // interleaved black first: black [a,-1,c] and white [b] give "-1,b,a,c". Two empty lists
        // give null, a null list gives "".
        if (blackList != null && whiteList != null) {
            List sortedBlack = new ArrayList<>();
            List sortedWhite = new ArrayList<>();
            for (int i = 0; i < blackList.size(); i++) {
                if (((String) blackList.get(i)).equals("-1")) {
                    sortedBlack.add((String) blackList.get(i));
                }
            }
            for (int i = 0; i < blackList.size(); i++) {
                if (!((String) blackList.get(i)).equals("-1")) {
                    sortedBlack.add((String) blackList.get(i));
                }
            }
            for (int i = 0; i < whiteList.size(); i++) {
                if (((String) whiteList.get(i)).equals("-1")) {
                    sortedWhite.add((String) whiteList.get(i));
                }
            }
            for (int i = 0; i < whiteList.size(); i++) {
                if (!((String) whiteList.get(i)).equals("-1")) {
                    sortedWhite.add((String) whiteList.get(i));
                }
            }
            int max = Math.max(sortedBlack.size(), sortedWhite.size());
            List merged = new ArrayList<>();
            for (int i = 0; i < max; i++) {
                if (i < sortedBlack.size()) {
                    merged.add((String) sortedBlack.get(i));
                }
                if (i < sortedWhite.size()) {
                    merged.add((String) sortedWhite.get(i));
                }
            }
            String result = null;
            for (int i = 0; i < merged.size(); i++) {
                if (result == null) {
                    result = (String) merged.get(i);
                } else {
                    result = result + "," + (String) merged.get(i);
                }
            }
            return result;
        }
        return "";
    }

    //选点开关
    public final void showOptionsClick() {
        // Toggles the options overlay. Showing it reuses optionsJson or queues message 10 and sets
        // the green-mark flag at once, so a second tap hides it even before the reply; area,
        // variant and judge marks are switched off.
        if (!boardController.showGreenMarks) {
            if (optionsJson == null) messageHandler.sendEmptyMessage(10);
            else {
                showOptions(optionsJson);
            }
            boardController.setShowGreenMarks(true);
        } else {
            sureClickForShowOptions();
        }

        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);
        boardController.setHasPreviewStone(false);
        boardController.setShowInfluence(false);
        boardController.setLabelMode(false);
        boardController.setShowTriangles(false);
        boardController.refreshMarks(dataBinding.board);
    }

    //地盘开关
    public final void showAreaClick() {
        // Toggles the area overlay the same way with areaJson and message 9, first noting in
        // isAreaToggled whether label mode was off.
        isAreaToggled = !boardController.isLabelMode;
        if (!boardController.showInfluence) {
            if (areaJson == null) {
                messageHandler.sendEmptyMessage(9);
            } else {
                showArea(areaJson);
            }
            boardController.setShowInfluence(true);
        } else {
            sureClickForShowArea();
        }
        dataBinding.result.setVisibility(View.GONE);
        boardController.setHasPreviewStone(false);
        boardController.setShowGreenMarks(false);
        boardController.setShowTriangles(false);
        boardController.refreshMarks(dataBinding.board);
    }

    //购买道具后重新请求对应工具
    public final void setToolsEffect() {
        // Re-runs the tool named by pendingTool after a purchase succeeds, turning its overlay
        // flag on before the reply arrives.
        switch (pendingTool) {
            case "OPTIONS":
                messageHandler.sendEmptyMessage(10);
                boardController.setShowGreenMarks(true);
                break;
            case "AREA":
                messageHandler.sendEmptyMessage(9);
                boardController.setShowInfluence(true);
                break;
            case "BACK_MOVE_STR":
                messageHandler.sendEmptyMessage(47);
                break;
            case "VARIANT":
                messageHandler.sendEmptyMessage(11);
                boardController.setLabelMode(true);
                isVariantShown = true;
                break;
            default:
                break;
        }
    }

    //显示分支
    public final void showVariant(String newAllSituation) {
        // Marks the whole variant with sequence numbers and starts an empty branchStack, so later
        // back steps push onto a fresh stack. A try line's progress bar is disabled while the
        // variant is shown.
        VoiceUtil.setSoundSource(OpenBoardActivity.this, 2131689519);
        dataBinding.areaNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        dataBinding.optionsNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        dataBinding.variantNum.setVisibility(View.GONE);
        dataBinding.variant.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? 2131165713 : 2131165714));
        dataBinding.variantText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034671 : 2131034672));
        dataBinding.area.setBackground(null);
        dataBinding.areaText.setTextColor(isDarkTheme ? ContextCompat.getColor(OpenBoardActivity.this, 2131034672) : ContextCompat.getColor(OpenBoardActivity.this, 2131034671));
        dataBinding.options.setBackground(null);
        dataBinding.optionsText.setTextColor(isDarkTheme ? ContextCompat.getColor(OpenBoardActivity.this, 2131034672) : ContextCompat.getColor(OpenBoardActivity.this, 2131034671));

        currentVariant = newAllSituation;
        boardController.showSequenceMarks(dataBinding.board, newAllSituation);
        branchStack = new ArrayList<>();
        if (isTryItOn && (!StringUtils.isEmpty(tryItAllSituation))) {
            dataBinding.progressLayout.resultEasyProgress.setAlpha(0.3f);
            dataBinding.progressLayout.currentProgressNumber.setAlpha(0.3F);
            dataBinding.progressLayout.tvCenter.setAlpha(0.3F);
            dataBinding.progressLayout.allProgressNumber.setAlpha(0.3F);
            dataBinding.progressLayout.resultEasyProgress.setupTouch(this, false);
        }
        setProgressNumberForVariant(BaseUtils.getSituationStrLength(currentVariant));
    }

    //显示地盘界面
    public final void showArea(String areaJson) {
        VoiceUtil.setSoundSource(OpenBoardActivity.this, 2131689478);
        dataBinding.area.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? 2131165713 : 2131165714));
        dataBinding.areaNum.setVisibility(View.GONE);
        dataBinding.optionsNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        dataBinding.areaText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034671 : 2131034672));
        dataBinding.options.setBackground(null);
        dataBinding.optionsText.setTextColor(isDarkTheme ? ContextCompat.getColor(OpenBoardActivity.this, 2131034672) : ContextCompat.getColor(OpenBoardActivity.this, 2131034671));
        dataBinding.areaResult.setVisibility(View.VISIBLE);

        // Parses the area JSON, sizes the two bars from the win rate and draws influence for the
        // total move count.
        AreaBean.DataBean areaBean = gson.fromJson(areaJson, AreaBean.DataBean.class);
        double p = areaBean.getWinrate();
        double delta = areaBean.getDelta();
        List<Double> area = areaBean.getArea();

        // The left bar gets 1 minus the win rate and the right the win rate, each rounded to three
        // places; delta is rounded to one place, its absolute value used when it isn't positive.
        double leftModel = BigDecimal.valueOf(1 - p).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        double rightModel = BigDecimal.valueOf(p).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();

        double leftNum = BigDecimal.valueOf(delta).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        double rightNum = BigDecimal.valueOf(Math.abs(delta)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        //分支手顺也计入手数
        int placeSize = !TextUtils.isEmpty(currentVariant) && currentVariant.contains(",") ? currentVariant.split(",").length : 0;
        int today = BaseUtils.getAllPlaceCount(boardController) + placeSize;
        //按手数奇偶决定左右双方，偶数时交换
        if (isOdd(today)) {
            if (delta > 0) {
                dataBinding.titleScore.setText(getString(2131757152) + leftNum + getString(2131756212));
            } else {
                dataBinding.titleScore.setText(getString(2131755292) + rightNum + getString(2131756212));
            }
        } else {
            if (delta > 0) {
                dataBinding.titleScore.setText(getString(2131755292) + leftNum + getString(2131756212));
            } else {
                dataBinding.titleScore.setText(getString(2131757152) + rightNum + getString(2131756212));
            }
            double temp = rightModel;
            rightModel = leftModel;
            leftModel = temp;
        }
        LinearLayout.LayoutParams leftParam =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        leftParam.weight = (float) leftModel;
        dataBinding.leftBg.setLayoutParams(leftParam);
        LinearLayout.LayoutParams rightParam =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        rightParam.weight = (float) rightModel;
        dataBinding.rightBg.setLayoutParams(rightParam);

        NumberFormat rightPercentFormat = new DecimalFormat("0.0%");
        dataBinding.leftScore.setText(rightPercentFormat.format(leftModel));
        dataBinding.rightScore.setText(rightPercentFormat.format(rightModel));
        // A percentage label shows only above 15%.
        dataBinding.leftScore.setVisibility(leftModel * 100 > 15 ? View.VISIBLE : View.GONE);
        dataBinding.rightScore.setVisibility(rightModel * 100 > 15 ? View.VISIBLE : View.GONE);
        boardController.showInfluenceWithIndex(dataBinding.board, area, today);
    }

    //显示选点
    public final void showOptions(String optionsJson) {
        // optionsJson is a comma-separated list of points drawn as a green sequence;
        // currentVariant is emptied because options and variant are not shown together.
        VoiceUtil.setSoundSource(OpenBoardActivity.this, 2131689498);
        dataBinding.areaNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        dataBinding.optionsNum.setVisibility(View.GONE);
        dataBinding.variantNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        dataBinding.options.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? 2131165713 : 2131165714));
        dataBinding.optionsText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034671 : 2131034672));
        dataBinding.area.setBackground(null);
        dataBinding.area.setBackground(null);
        dataBinding.areaText.setTextColor(isDarkTheme ? ContextCompat.getColor(OpenBoardActivity.this, 2131034672) : ContextCompat.getColor(OpenBoardActivity.this, 2131034671));
        dataBinding.variant.setBackground(null);
        dataBinding.variant.setBackground(null);
        dataBinding.variantText.setTextColor(isDarkTheme ? ContextCompat.getColor(OpenBoardActivity.this, 2131034672) : ContextCompat.getColor(OpenBoardActivity.this, 2131034671));

        currentVariant = "";
        String[] arrayOptions = optionsJson.split(",");
        boardController.showGreenSequence(dataBinding.board, arrayOptions);
    }

    //分支开关
    public final void showVariantClick() {
        // First reconciles label mode with area: with area hidden it follows isVariantShown, with
        // area shown it becomes the opposite of isAreaToggled. If label mode is then off, the
        // variant is shown from fullVariant when cached or requested by message 11; if on, it is
        // closed. Area and options are turned off either way.
        boolean isShowingArea = boardController.showInfluence;
        if (!isShowingArea && boardController.isLabelMode) {
            boardController.setLabelMode(isVariantShown);
        } else if (isShowingArea && boardController.isLabelMode) {
            boardController.setLabelMode(!isAreaToggled);
        }
        if (!boardController.isLabelMode) {
            if (variantSituation == null) {
                messageHandler.sendEmptyMessage(11);
            } else {
                variantSituation = fullVariant;
                showVariant(variantSituation);
            }
            boardController.setLabelMode(true);
            isVariantShown = true;
        } else {
            sureClickForShowVariant();
        }
        areaJson = null;
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);
        boardController.setHasPreviewStone(false);
        boardController.setShowSymbolMarks(false);
        boardController.setShowInfluence(false);
        boardController.setShowGreenMarks(false);
        boardController.setShowTriangles(false);
        boardController.refreshMarks(dataBinding.board);
    }

    public final void setToolsState() {
        dataBinding.playBlack.setSelected(isPlayBlack);
        dataBinding.playWhite.setSelected(isPlayWhite);
        dataBinding.playAlternate.setSelected(isPlayAlternate);
        dataBinding.playMove.setSelected(isPlayMove);
        dataBinding.playDelete.setSelected(isPlayDelete);
    }

    // 追加试下手顺并刷新进度条
    public final void setTryItSituationStr(String moves) {
        // Appends moves to the try line and makes the result the whole recorded line, clearing
        // tryItStack so new moves discard any steps that could have been replayed; the bar is
        // rebuilt with the new count.
        if (tryItSituation != null && !"".equals(tryItSituation)) {
            if (!"".equals(moves)) {
                tryItSituation = tryItSituation + "," + moves;
            }
        } else {
            tryItSituation = moves;
        }
        tryItAllSituation = tryItSituation;
        if (tryItStack != null) {
            tryItStack.clear();
        }
        setProgressBtnStateForTryIt();
        if (tryItSituation != null) {
            tryItProgress = tryItSituation.split(",").length;
        }
        if (tryItAllSituation != null) {
            setProgressNumber(tryItAllSituation.split(",").length);
        }
    }

    //关闭分支显示
    public final void sureClickForShowVariant() {
        // Restores stone opacity, turns label mode off, empties branchStack and re-enables the
        // try-line bar if try moves exist.
        boardController.resetStoneOpacity(dataBinding.board);
        boardController.setLabelMode(false);
        isVariantShown = false;
        dataBinding.areaNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        dataBinding.variantNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        dataBinding.area.setBackground(null);
        dataBinding.areaText.setTextColor(isDarkTheme ? ContextCompat.getColor(OpenBoardActivity.this, 2131034672) : ContextCompat.getColor(OpenBoardActivity.this, 2131034671));
        dataBinding.variant.setBackground(null);
        dataBinding.variantText.setTextColor(isDarkTheme ? ContextCompat.getColor(OpenBoardActivity.this, 2131034672) : ContextCompat.getColor(OpenBoardActivity.this, 2131034671));
        currentVariant = "";
        if (branchStack != null) {
            branchStack.clear();
        }
        sureClickForProgress();
    }

    //关闭选点显示
    public final void sureClickForShowOptions() {
        boardController.clearGreenStones(dataBinding.board);
        boardController.setShowGreenMarks(false);
        dataBinding.optionsNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        dataBinding.options.setBackground(null);
        dataBinding.optionsText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034672 : 2131034671));
    }

    //关闭地盘显示
    public final void sureClickForShowArea() {
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.areaNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        dataBinding.area.setBackground(null);
        dataBinding.areaText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034672 : 2131034671));
        boardController.setShowInfluence(false);
        boardController.clearInfluenceStones(dataBinding.board);
    }

    //形势判断错误码对应的提示
    public String showToast(Activity activity, String code) {
        // Maps the five P-codes to messages; any other code gives null.
        String describe;
        switch (code) {
            case "P1000":
                describe = activity.getString(2131755624);
                break;
            case "P1001":
                describe = activity.getString(2131755625);
                break;
            case "P1002":
                describe = activity.getString(2131755627);
                break;
            case "P1003":
                describe = activity.getString(2131755628);
                break;
            case "P1004":
                describe = activity.getString(2131755629);
                break;
            default:
                describe = null;
                break;
        }
        return describe;
    }

    //中国规则的判断结果
    public final void judgeSuccess(NewJudgeBean data) {
        // Splits the ownership string into one character per point, counting "U" as undecided, "B"
        // and "W" as owned and "E" as shared; the shared row appears only if an "E" occurs, then
        // score and marks are shown.
        ProgressDialogUtil.hideProgressDialog(OpenBoardActivity.this);
        deadStoneCount = 0;

        String[] arr = data.getData().getBelong().split("");
        belongList = new ArrayList<>();
        for (String num : arr) {
            if (!"".equals(num)) {
                belongList.add(num);
            }
        }
        dataBinding.judgePublic.setVisibility(View.GONE);
        int blackNum = 0, whiteNum = 0, publicNum = 0;
        for (int i = 0; i < belongList.size(); i++) {
            if ("U".equals(belongList.get(i))) {
                deadStoneCount++;
            } else if (belongList.get(i).equals("B")) {
                blackNum++;
            } else if (belongList.get(i).equals("W")) {
                whiteNum++;
            } else if (belongList.get(i).equals("E")) {
                publicNum++;
                dataBinding.judgePublic.setVisibility(View.VISIBLE);
            }
            if (!isJudgeOver)
                dataBinding.result.setVisibility(View.VISIBLE);
            dataBinding.toPlayer.setVisibility(View.GONE);
        }
        startJudge(blackNum, whiteNum, publicNum, deadStoneCount);
        setJudgeResult(belongList);
    }

    public final void startJudge(int blackNum, int whiteNum, int publicNum, int deadCount) {
        // With no undecided point the score from AlgorithmUtil.getResult is shown as winner, whole
        // part and fraction; otherwise the not-finished panel replaces it.
        double score = AlgorithmUtil.getResult(blackNum, whiteNum);
        if (deadCount == 0) {
            String winner;
            if (score > 0.0) {
                winner = getString(2131755294);
            } else if (score < 0.0) {
                winner = getString(2131757153);
            } else {
                winner = getString(2131755550);
            }
            // 整数部分与小数部分分开显示
            String[] parts = String.valueOf(score).split("\\.");
            int whole = Integer.parseInt(parts[0]);
            int fraction = Integer.parseInt(parts[1]);
            String fractionText = new NumberFractionUtil(fraction, 100L).toString();
            if (whole == 0) {
                dataBinding.ruleTitle.setText(winner + fractionText + getString(2131757208));
            } else {
                dataBinding.ruleTitle.setText(winner + Math.abs(whole) + getString(2131755230) + fractionText + getString(2131757208));
            }
            isJudgeOver = false;
            dataBinding.result.setVisibility(View.VISIBLE);
            dataBinding.notOver.setVisibility(View.GONE);
        } else {
            isJudgeOver = true;
            dataBinding.result.setVisibility(View.GONE);
            dataBinding.notOver.setVisibility(View.VISIBLE);
        }
        blackCount = blackNum;
        whiteCount = whiteNum;
        dataBinding.tvBlackNum.setText("" + blackNum);
        dataBinding.tvWhiteNum.setText("" + whiteNum);
        dataBinding.tvPublicNum.setText("" + publicNum);
        setViewWidth(dataBinding.tvBlackNum, dataBinding.tvWhiteNum, dataBinding.tvPublicNum);
        dataBinding.ziOrMu.setText(getString(2131757208));
        dataBinding.ziOrMu2.setText(getString(2131757208));
    }

    public final void startTryIt() {
        // Enters a variation; while a variant is shown its moves become the try line, are played
        // and the variant closes. Area, options and cached results are cleared. placeStone calls
        // this before each try move.
        dataBinding.tryIt.setBackground(ContextCompat.getDrawable(this, isDarkTheme ? 2131165713 : 2131165714));
        dataBinding.tryItText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034671 : 2131034672));
        dataBinding.tryItImg.setImageDrawable(ContextCompat.getDrawable(this, isDarkTheme ? 2131559299 : 2131559300));
        boardController.enterVariation(this, dataBinding.board);
        isTryItOn = true;
        //分支显示中则把分支直接摆进试下
        if (boardController.isLabelMode && !TextUtils.isEmpty(variantSituation)) {
            String o = variantSituation;
            setTryItSituationStr(o);
            boardController.playMoves(this, dataBinding.board, o);
            playAudioForDropVariant(BaseUtils.getSituationStrLength(o));
            sureClickForShowVariant();
        }
        resetTools();
        boardController.setMarkStyle(0);
        boardController.setShowSymbolMarks(false);
        boardController.setHasPreviewStone(false);
        boardController.refreshMarks(dataBinding.board);
        sureClickForShowArea();
        sureClickForShowOptions();
        setProgressBtnStateForTryIt();
    }

    //日本规则的计算
    public final void judgeSuccessForJapanese(NewJudgeBean data) {
        ProgressDialogUtil.hideProgressDialog(OpenBoardActivity.this);
        // Counts Japanese points by combining ownership with the stones on the board.
        blackTerritory = 0;
        whiteCaptured = 0;
        whiteTerritory = 0;
        blackCaptured = 0;
        deadStoneCount = 0;

        String[] arr = data.getData().getBelong().split("");
        belongList = new ArrayList<>();
        for (String num : arr) {
            if (!"".equals(num)) {
                belongList.add(num);
            }
        }
        //获取棋盘上各点的棋子
        int[][] currentMove = boardController.getBoardArray();
        // The array is read inner index first, so list position i*19 + j holds currentMove[j][i].
        List currentList = new ArrayList<>();
        for (int i = 0; i < 19; i++) {
            for (int j = 0; j < 19; j++) {
                currentList.add(Integer.valueOf(currentMove[j][i]));
            }
        }
        dataBinding.judgePublic.setVisibility(View.GONE);
        int blackNum = 0, whiteNum = 0;
        for (int i = 0; i < belongList.size(); i++) {
            if ("U".equals(belongList.get(i))) {
                deadStoneCount++;
            } else if (belongList.get(i).equals("B")) {
                // A black-owned point holding -1 or a white-owned point holding 1 counts 2 and
                // adds a captured stone; an owned empty point counts 1 as territory; an owned
                // point holding the owner's own stone adds nothing.
                if (-1 == ((Integer) currentList.get(i)).intValue()) {
                    blackNum += 2;
                    blackCaptured++;
                } else if (((Integer) currentList.get(i)).intValue() == 0) {
                    blackNum += 1;
                    blackTerritory++;
                }
            } else if (belongList.get(i).equals("W")) {
                if (1 == ((Integer) currentList.get(i)).intValue()) {
                    whiteNum += 2;
                    whiteCaptured++;
                } else if (((Integer) currentList.get(i)).intValue() == 0) {
                    whiteNum += 1;
                    whiteTerritory++;
                }
            }
            if (!isJudgeOver)
                dataBinding.result.setVisibility(View.VISIBLE);
            dataBinding.toPlayer.setVisibility(View.GONE);
        }
        // startJudgeForJapanese runs here with the weighted counts and again inside
        // setJapaneseResult with counter amounts added, and the second run sets the shown result.
        startJudgeForJapanese(blackNum, whiteNum, deadStoneCount);
        setJapaneseResult(blackTerritory, whiteCaptured, whiteTerritory, blackCaptured, blackKomiAmount, whiteKomiAmount, deadStoneCount);

        // hei and bai subtract territory from the counts saved by the last Chinese judge, and the
        // larger difference goes into one komi counter; both counts are 0 if no Chinese judge ran.
        int hei = blackCount - blackTerritory;
        int bai = whiteCount - whiteTerritory;
        if (hei > bai) {
            dataBinding.jjqView1.setAmount(hei - bai);
        } else {
            dataBinding.jjqView2.setAmount(bai - hei);
        }

        setJudgeResult(belongList);
    }

    public final void startJudgeForJapanese(int blackNum, int whiteNum, int deadStoneCount) {
        // Shows the winner and the absolute difference from AlgorithmUtil.getResultForJAK when no
        // point is undecided.
        double people = AlgorithmUtil.getResultForJAK(blackNum, whiteNum);
        if (deadStoneCount == 0) {
            String resultA = people > 0 ? getString(2131755294) : people < 0 ? getString(2131757153) : getString(2131755550);
            dataBinding.ruleTitle.setText(resultA + Math.abs(people) + getString(2131756212));
            isJudgeOver = false;
            dataBinding.result.setVisibility(View.VISIBLE);
            dataBinding.notOver.setVisibility(View.GONE);
        } else {
            isJudgeOver = true;
            dataBinding.result.setVisibility(View.GONE);
            dataBinding.notOver.setVisibility(View.VISIBLE);
        }
    }

    //日本规则的目数显示
    public final void setJapaneseResult(int blackTerritory, int whiteCaptured, int whiteTerritory, int blackCaptured, int blackKomiAmount, int whiteKomiAmount, int deadStoneCount) {
        // Each total is captured stones times 2 plus territory plus the counter amount: 3
        // captured, 20 territory and 0 give 26. The captured rows are crossed, blackDieNum showing
        // whiteCaptured.
        int leftNumTotal = blackCaptured * 2 + blackTerritory + blackKomiAmount;
        int rightNumTotal = whiteCaptured * 2 + whiteTerritory + whiteKomiAmount;
        dataBinding.ziOrMu.setText(getString(2131756212));
        dataBinding.ziOrMu2.setText(getString(2131756212));

        dataBinding.blackEmptyNum.setText("" + blackTerritory);
        dataBinding.whiteEmptyNum.setText("" + whiteTerritory);

        dataBinding.blackDieNum.setText(" " + whiteCaptured);
        dataBinding.whiteDieNum.setText(" " + blackCaptured);

        dataBinding.tvBlackNum.setText("" + leftNumTotal);
        dataBinding.tvWhiteNum.setText("" + rightNumTotal);
        setViewWidth(dataBinding.tvBlackNum, dataBinding.tvWhiteNum);
        setViewWidth(dataBinding.blackEmptyNum, dataBinding.whiteEmptyNum);
        setViewWidth(dataBinding.blackDieNum, dataBinding.whiteDieNum);
        dataBinding.black.setVisibility(View.GONE);
        dataBinding.white.setVisibility(View.GONE);
        dataBinding.japaneseLin1.setVisibility(View.VISIBLE);
        dataBinding.japaneseLin2.setVisibility(View.VISIBLE);
        startJudgeForJapanese(leftNumTotal, rightNumTotal, deadStoneCount);
    }

    public final void setViewWidth(TextView textNum1, TextView textNum2) {
        // Converted through PxUtils.sp2px: "123" against "7" gives 24 sp for both views.
        ViewGroup.LayoutParams layoutParams1 = textNum1.getLayoutParams();
        ViewGroup.LayoutParams layoutParams2 = textNum2.getLayoutParams();
        //宽度取最长文本的字数 * 8
        float num = Math.max(textNum1.getText().toString().length(), textNum2.getText().toString().length()) * 8;
        layoutParams1.width = PxUtils.sp2px(this, num);
        layoutParams2.width = PxUtils.sp2px(this, num);
        textNum1.setLayoutParams(layoutParams1);
        textNum2.setLayoutParams(layoutParams2);
    }

    public final void setViewWidth(TextView textNum1, TextView textNum2, TextView textNum3) {
        // The third view gets the same width but is not measured.
        ViewGroup.LayoutParams layoutParams1 = textNum1.getLayoutParams();
        ViewGroup.LayoutParams layoutParams2 = textNum2.getLayoutParams();
        ViewGroup.LayoutParams layoutParams3 = textNum3.getLayoutParams();
        //宽度取前两个文本中最长的字数 * 8
        float num = Math.max(textNum1.getText().toString().length(), textNum2.getText().toString().length()) * 8;
        layoutParams1.width = PxUtils.sp2px(this, num);
        layoutParams2.width = PxUtils.sp2px(this, num);
        layoutParams3.width = PxUtils.sp2px(this, num);
        textNum1.setLayoutParams(layoutParams1);
        textNum2.setLayoutParams(layoutParams2);
        textNum3.setLayoutParams(layoutParams3);
    }

    //撤销一步
    public final void playSlideReduce() {
        // Steps back one entry, stopping at 0, and rebuilds the board; pass flags reset because
        // the replay drops passes added by side switches.
        situationIndex--;
        if (situationIndex < 0) {
            situationIndex = 0;
        }
        isWhitePassed = isBlackPassed = false;
        BaseUtils.clearBoard(dataBinding.board, boardController);
        boardController.playMoves(this, dataBinding.board, (String) situationList.get(situationIndex));
        setProgressBtnStateForPlay();
        getIllegalList((String) situationList.get(situationIndex));
        VoiceUtil.setSoundSource(OpenBoardActivity.this, 2131689479);
        resetTools();
    }

    //恢复一步
    public final void playSlideAdd() {
        // Steps forward only while a later entry exists.
        if (situationIndex + 1 < situationList.size()) {
            situationIndex = situationIndex + 1;
            isWhitePassed = isBlackPassed = false;
            BaseUtils.clearBoard(dataBinding.board, boardController);
            boardController.playMoves(this, dataBinding.board, (String) situationList.get(situationIndex));
            getIllegalList((String) situationList.get(situationIndex));
            setProgressBtnStateForPlay();
            resetTools();
        }
    }

    //获取不合法的位置显示红色标记
    public final void getIllegalList(String newMoveStr) {
        // A non-empty list from getLegalMoves is treated as illegal points: they are marked red,
        // the save icon is hidden and the judge and research tabs are dimmed until a later check
        // returns an empty list. Null or empty strings skip the check.
        if (newMoveStr == null || "".equals(newMoveStr)) return;
        List lists = boardController.getLegalMoves(newMoveStr, BaseUtils.getSituationStrLength(newMoveStr));
        if (lists.size() == 0) {
            dataBinding.illegal.setVisibility(View.GONE);
            setClick(dataBinding.pzEnd);
            setClick(dataBinding.pz4);
            setClick(dataBinding.pzResearch);
            activityVBaseBinding.baseRightImg.setVisibility(View.VISIBLE);
        } else {
            activityVBaseBinding.baseRightImg.setVisibility(View.GONE);
            setNoClick(dataBinding.pzEnd);
            setNoClick(dataBinding.pz4);
            setNoClick(dataBinding.pzResearch);
            //存在不合法的地方
            dataBinding.illegal.setVisibility(View.VISIBLE);
            dataBinding.legitimate.setVisibility(View.GONE);
            boardController.showRedMarks(dataBinding.board, lists);
        }
    }

    //分支前进一手
    public final void showBranchClickAdd() {
        // The popped tail already begins with its comma, as pushed by showBranchClickReduce, so it
        // is joined without a separator; a shown area is closed because it no longer matches.
        if ((branchStack != null) && (branchStack.size() != 0)) {
            variantSituation = variantSituation + (String) branchStack.get(branchStack.size() - 1);
            currentVariant = variantSituation;
            branchStack.remove(branchStack.size() - 1);
        }
        boardController.resetStoneOpacity(dataBinding.board);
        boardController.showSequenceMarks(dataBinding.board, variantSituation);
        setProgressNumberForVariant(BaseUtils.getSituationStrLength(currentVariant));

        if (boardController.showInfluence) {
            sureClickForShowArea();
        }
    }

    //分支后退一手
    public final void showBranchClickReduce() {
        // Cuts the variant at its last comma and pushes the tail with that comma: "a,b,c" becomes
        // "a,b" and pushes ",c". A single move has no comma and stays.
        if (variantSituation != null) {
            String[] arr = variantSituation.split("");
            for (int i = arr.length - 1; i >= 0; i--) {
                if (",".equals(arr[i])) {
                    branchStack.add(variantSituation.substring(i));
                    variantSituation = variantSituation.substring(0, i);
                    currentVariant = variantSituation;
                    break;
                }
            }

            boardController.resetStoneOpacity(dataBinding.board);
            boardController.showSequenceMarks(dataBinding.board, variantSituation);
            setProgressNumberForVariant(BaseUtils.getSituationStrLength(currentVariant));

            if (boardController.showInfluence) {
                sureClickForShowArea();
            }
        }
    }

    //按当前轮走方补一手停着
    public final void passIfNeeded() {
        // Inserts a pass when parity disagrees with the chosen side: an odd count with black to
        // move, or an even count with white; "a,b,c" with black chosen gets a trailing pass.
        String currentAllSituation = BaseUtils.getCurrentAllSituation(boardController);
        LogUtil.e("OpenBoardActivity-Test", "verify current situation : " + currentAllSituation);

        if (BaseUtils.isOdd(BaseUtils.getSituationStrLength(currentAllSituation))) {
            if (isBlackToPlay) {
                LogUtil.e("OpenBoardActivity-Test", "verify passMove toBlackPlayer : " + boardController.getCurrentMoveString());
                boardController.passTurn(dataBinding.board);
                LogUtil.e("OpenBoardActivity-Test", " verify after passMove toBlackPlayer : " + boardController.getCurrentMoveString());
            }
        } else {
            if (isWhiteToPlay) {
                LogUtil.e("OpenBoardActivity-Test", "verify passMove toWhitePlayer  : " + boardController.getCurrentMoveString());
                boardController.passTurn(dataBinding.board);
                LogUtil.e("OpenBoardActivity-Test", "verify after passMove toWhitePlayer : " + boardController.getCurrentMoveString());
            }
        }
    }

    @Override
    public JudgePresenter getPresenter() {
        // Creates the other presenters as a side effect, each with this activity as its view, and
        // returns a JudgePresenter.
        showRequester = new GoPlayPresenter(this);
        buyToolsRequester = new StoreItemsPresenter(this);
        storeRequester = new MyStoreItemsPresenter(this);
        engineRequester = new EngineCardPresenter(this);
        komiRequester = new EngineConfigurationPresenter(this);
        userRequester = new MyEngineCardPresenter(this);
        return new JudgePresenter(this);
    }

    @Override
    public void onBackMoveSuccess(BackMoveBean backMoveBean) {
    }

    @Override
    public void onBackMoveFailed(String msg) {
    }

    @Override
    public void onUploadChallengeSuccess(UploadChallengeLevelBean gamesStoreBean) {
    }

    @Override
    public void onUploadChallengeFailed(String msg) {
    }

    @Override
    public void onUploadGamesSuccess(UploadGamesBean uploadGamesBean) {
    }

    @Override
    public void onUploadGamesFailed(String msg) {
    }

    @Override
    public void onPlaceStoneSuccess(PlaceStoneBean placeStoneBean) {
    }

    @Override
    public void onPlaceStoneHighLevelSuccess(PlaceStoneHighLevelBean placeStoneHighLevelBean) {
    }

    @Override
    public void onPlaceStoneFailed(String msg) {
    }

    @Override
    public void onPresenterDestroy() {
        presenter.detachView();
        showRequester.detach();
        buyToolsRequester.release();
        storeRequester.release();
        currentVariant = "";
    }

    @Override
    public void onResume() {
        // Re-reads theme and login each time the screen returns; a logged-in user has the card
        // catalogue and item counts requested. The engine id defaults to 1 when none is stored.
        super.onResume();
        isDarkTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        isLoggedIn = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", Boolean.FALSE);
        if (isLoggedIn) {
            messageHandler.sendEmptyMessage(20);
            messageHandler.sendEmptyMessage(28);
            messageHandler.sendEmptyMessage(24);
        }
        engineId = SharedPreferencesUtil.getIntSp(OpenBoardActivity.this, "MY_USE_ENGINE_ID", 1);
        boardController.setCoordLabelVisible(dataBinding.board, SharedPreferencesUtil.getBoolean(this, "SHOW_COORDINATE_ANALYSIS", BooleanValues.trueValue));
    }

    @Override
    public void onShowJudgeSuccess(NewJudgeBean newJudgeBean) {
        // A code "0" reply is cached under the current rule and shown. "P1004" queues the judge
        // request again, "P1001" marks the position illegal, and other codes show the message from
        // showToast.
        if ("0".equals(newJudgeBean.getCode())) {
            if (kifuInfo.rule.equals("chinese")) {
                chineseJudge = newJudgeBean;
                judgeSuccess(newJudgeBean);
            } else if (kifuInfo.rule.equals("japanese")) {
                japaneseJudge = newJudgeBean;
                judgeSuccessForJapanese(newJudgeBean);
            }
            isJudgeDone = true;
        } else {
            if ("P1004".equals(newJudgeBean.getCode())) {
                messageHandler.sendEmptyMessage(19);
            } else if ("P1001".equals(newJudgeBean.getCode())) {
                dataBinding.illegal.setVisibility(View.VISIBLE);
                dataBinding.legitimate.setVisibility(View.GONE);
            } else {
                MyToast.showToast(this, showToast(this, newJudgeBean.getCode()), Toast.LENGTH_SHORT);
            }
        }
        ProgressDialogUtil.hideProgressDialog(OpenBoardActivity.this);
    }

    @Override
    public void onShowJudgeFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(OpenBoardActivity.this);
        MyToast.showToast(this, msg, Toast.LENGTH_LONG);
        LogoutUtil.checkStatus(msg);
    }

    @Override
    public void onShowAreaSuccess(AreaBean areaBean) {
        // Refreshes item counts first. Code "7003" offers to buy the tool, falling back to id 1
        // before the store list arrives, and resets the area button; otherwise the data is cached
        // in areaJson and shown.
        messageHandler.sendEmptyMessage(28);
        if (areaBean != null) {
            LogoutUtil.checkStatus(areaBean.getMsg());
            if ("7003".equals(areaBean.getCode())) {
                MyToast.showToast(this, getString(2131756268), Toast.LENGTH_SHORT);
                buyTools("AREA", getString(2131755283), areaItemId == 0 ? 1 : areaItemId);
                dataBinding.areaResult.setVisibility(View.GONE);
                dataBinding.area.setBackground(null);
                dataBinding.areaText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034672 : 2131034671));
                dataBinding.areaNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
            } else {
                areaJson = areaBean.getData().toString();
                showArea(areaJson);
            }
        }
        ProgressDialogUtil.hideProgressDialog(OpenBoardActivity.this);
        if (areaBean != null) {
            LogoutUtil.checkStatus(areaBean.getMsg());
        }
    }

    @Override
    public void onShowAreaFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(OpenBoardActivity.this);
        LogoutUtil.checkStatus(msg);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
        dataBinding.areaResult.setVisibility(View.GONE);
    }

    @Override
    public void onShowOptionsSuccess(OptionsBean optionsBean) {
        // Same handling as area, with fallback id 3 and the result cached in optionsJson.
        messageHandler.sendEmptyMessage(28);

        if (optionsBean != null) {
            if ("7003".equals(optionsBean.getCode())) {
                MyToast.showToast(this, getString(2131756268), Toast.LENGTH_SHORT);
                buyTools("OPTIONS", getString(2131755283), optionsItemId == 0 ? 3 : optionsItemId);
                dataBinding.optionsNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
                dataBinding.options.setBackground(null);
                dataBinding.optionsText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034672 : 2131034671));
            } else {
                optionsJson = BaseUtils.getOptions(optionsBean);
                showOptions(optionsJson);
            }
        }
        ProgressDialogUtil.hideProgressDialog(OpenBoardActivity.this);
    }

    @Override
    public void onShowOptionsFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(OpenBoardActivity.this);
        LogoutUtil.checkStatus(msg);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @Override
    public void onShowVariantSuccess(VariantBean variantBean) {
        // Same handling with fallback id 4; a reply sets both variantSituation and fullVariant so
        // the whole variant can be restored later.
        messageHandler.sendEmptyMessage(28);
        if (variantBean != null) {
            if ("7003".equals(variantBean.getCode())) {
                MyToast.showToast(this, getString(2131756268), Toast.LENGTH_SHORT);
                buyTools("VARIANT", getString(2131755283), variantItemId == 0 ? 4 : variantItemId);
                dataBinding.variantNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
                dataBinding.variant.setBackground(null);
                dataBinding.variantText.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034672 : 2131034671));
                currentVariant = "";
            } else {
                String variant = BaseUtils.getVariant(variantBean);
                variantSituation = variant;
                fullVariant = variant;
                showVariant(variant);
            }
        }

        ProgressDialogUtil.hideProgressDialog(OpenBoardActivity.this);
    }

    @Override
    public void onShowVariantFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(OpenBoardActivity.this);
        LogoutUtil.checkStatus(msg);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean storeItemsBean) {
        // Shows remaining counts; a count badge is shown only while its tool's overlay is off.
        MyStoreItemsBean.DataBean data = storeItemsBean.getData();
        dataBinding.areaNum.setText(BaseUtils.getNum(data.getArea()));
        dataBinding.optionsNum.setText(BaseUtils.getNum(data.getOptions()));
        dataBinding.variantNum.setText(BaseUtils.getNum(data.getVariation()));

        if (!boardController.showInfluence)
            dataBinding.areaNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        if (!boardController.showGreenMarks)
            dataBinding.optionsNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        if (!boardController.isLabelMode)
            dataBinding.variantNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMyStoreItemsFailed(String msg) {
    }

    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean buyStoreItemsBean) {
        // Refreshes counts and, on code "0", re-runs the tool that led to the purchase.
        ProgressDialogUtil.hideProgressDialog(OpenBoardActivity.this);
        if (buyStoreItemsBean != null) {
            messageHandler.sendEmptyMessage(28);
            messageHandler.sendEmptyMessage(24);
            LogoutUtil.checkStatus(buyStoreItemsBean.getMsg());
            switch (buyStoreItemsBean.getCode()) {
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
    public void onBuyStoreItemsFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(OpenBoardActivity.this);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @Override
    public void onStoreItemsSuccess(StoreItemsBean storeItemsBean) {
        // Records item ids by name so later purchases use the server's ids.
        ProgressDialogUtil.hideProgressDialog(OpenBoardActivity.this);
        if (storeItemsBean != null) {
            LogoutUtil.checkStatus(storeItemsBean.getMsg());
            List<StoreItemsBean.DataBean> data = storeItemsBean.getData();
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
    }

    @Override
    public void onStoreItemsFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(OpenBoardActivity.this);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    public final void sendBuyToolsMessage(int id) {
        // Routes the purchase through message 39 so the progress dialog appears before the
        // request.
        Message message = Message.obtain();
        message.what = 39;
        message.obj = id;
        messageHandler.sendMessage(message);
    }

    public final void buyTools(String tag, String tools, int id) {
        // Shows the purchase dialog with the balance stored under "BALANCES"; confirm queues the
        // purchase of id and recharge opens the recharge screen.
        alertDialog.showDialogBuyTools(tag, getString(2131755276) + SharedPreferencesUtil.getStringSp(
                this, "BALANCES", ""), tools);
        alertDialog.setOnConfirmClickListener(() -> sendBuyToolsMessage(id));
        alertDialog.setOnRechargeClickListener(() -> openRecharge());
    }

    public final void openRecharge() {
        startActivity(new Intent().setClassName(OpenBoardActivity.this, "com.selsato.mobile.activity.RechargeActivity"));
    }

    public final void onBuyTools(int id) {
        // Sends the id both as the path argument and as a parameter, with the stored user name.
        Map paramMap = new HashMap<>();
        paramMap.put("id", id);
        paramMap.put("username", SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));
        buyToolsRequester.onBuyStoreItemsRequest(String.valueOf(id), paramMap);
    }

    @Override
    public void onEngineCardSuccess(EngineCardBean bean) {
        // Stores the card catalogue that getEngineCardList and onMyEngineCardSuccess read, then
        // continues the chain with message 22.
        LogoutUtil.checkStatus(bean.getMsg());
        if ("0".equals(bean.getCode())) {
            engineCardList1 = bean.getData();
            messageHandler.sendEmptyMessage(22);
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onEngineCardFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(msg);
    }

    // 服务器引擎信息返回
    @Override
    public void onEngineConfigurationSuccess(EngineConfigurationBean bean) {
        // Caches the configuration as JSON under "ENGINE_INFO", keeps its engine list and
        // continues with message 25.
        if (bean != null) {
            LogoutUtil.checkStatus(bean.msg);
            SharedPreferencesUtil.putStringSp(this, "ENGINE_INFO", gson.toJson(bean));
            this.engineConfig = bean;
            this.engineCardList = bean.data;
            // 接着获取我的算力卡
            messageHandler.sendEmptyMessage(25);
            if (isEngineRequested) ProgressDialogUtil.hideProgressDialog(OpenBoardActivity.this);
        }
    }

    @Override
    public void onEngineConfigurationFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        if (isEngineRequested) ProgressDialogUtil.hideProgressDialog(OpenBoardActivity.this);
    }

    //我的算力卡信息
    @Override
    public void onMyEngineCardSuccess(Map map) {
        // An empty "data" string means no card and leaves cardId at -1. Otherwise the plan id is
        // stored, remaining time and discount kept, and giftTime taken from the catalogue entry
        // whose id equals the card plan. The engine list is then rebuilt and, if requested, the
        // dialog opened.
        LogoutUtil.checkStatus((String) map.get("msg"));
        int cardId = -1;

        myEngineCardData = map.get("data");
        if (!"".equals(myEngineCardData)) {
            myEngineCard = gson.fromJson(myEngineCardData.toString(), ShowMyEngineCardBean.DataBean.class);
            if (myEngineCard != null) {
                cardId = myEngineCard.getGpuPlanId();
                int cardPlan = myEngineCard.getCardPlan();
                SharedPreferencesUtil.putIntSp(OpenBoardActivity.this, "MY_ENGINE_CARD_PLAN_ID", cardId);
                remainTime = myEngineCard.getRemainTime();
                discountRate = myEngineCard.getDiscounts();
                for (int i = 0; i < engineCardList1.size(); i++) {
                    if (cardPlan == ((EngineCardBean.DataBean) engineCardList1.get(i)).getId()) {
                        giftTime = "" + ((EngineCardBean.DataBean) engineCardList1.get(i)).getGiftGpuTime();
                    }
                }
            }
        }
        engineList = new ArrayList<>();
        getEngineCardList(cardId);
        setShowCardPrice(-1);
        ProgressDialogUtil.hideProgressDialog(OpenBoardActivity.this);
        if (isEngineRequested) {
            checkEngineDialog();
            isEngineRequested = false;
        }
    }

    @Override
    public void onMyEngineCardFailed(String msg) {
        LogoutUtil.checkStatus(msg);
    }

    // 组装引擎列表并确定当前使用的引擎
    public final void getEngineCardList(int id) {
        // The engine treated as in use is the card's plan id, unless the user opened the dialog or
        // has no card, when the stored id is used; then one ShowEngineListBean is built per
        // engine.
        int usedEngineId;
        if (!isEngineRequested && -1 != id) {
            usedEngineId = id;
        } else {
            usedEngineId = SharedPreferencesUtil.getIntSp(this, "MY_USE_ENGINE_ID", -1);
        }
        isSelectedEngineOpen = false;
        isCurrentEngineOpen = false;
        engineList = new ArrayList<>();
        for (int i = 0; i < engineCardList.size(); i++) {
            if (id == ((EngineConfigurationBean.DataBean) engineCardList.get(i)).id) {
                engineName = ((EngineConfigurationBean.DataBean) engineCardList.get(i)).name;
                isSelectedEngineOpen = EngineUtil.getEngineState(this, ((EngineConfigurationBean.DataBean) engineCardList.get(i)).unavailableReason).equals("ENGINE_OPEN");
            }
            if (-1 != usedEngineId && usedEngineId == ((EngineConfigurationBean.DataBean) engineCardList.get(i)).id) {
                isCurrentEngineOpen = EngineUtil.getEngineState(this, ((EngineConfigurationBean.DataBean) engineCardList.get(i)).unavailableReason).equals("ENGINE_OPEN");
            }
            int myCardId = ((EngineConfigurationBean.DataBean) engineCardList.get(i)).id;
            Object cardData = myEngineCardData;
            String remainTextRes;
            // With a card the price text is discountRate times the engine price.
            if (cardData != null && !"".equals(cardData)) {
                remainTextRes = String.valueOf(discountRate * ((EngineConfigurationBean.DataBean) engineCardList.get(i)).price);
            } else {
                EngineConfigurationBean.DataBean dataBean2 = (EngineConfigurationBean.DataBean) engineCardList.get(i);
                EngineCardBean.DataBean dataBean1 = null;
                // Without one, the purchasable card with the lowest discount that gifts this
                // engine sets the price to card price × 10 / 12 / gift time, so 120 with gift time
                // 50 gives 2.0; with no such card the lowest discount of any purchasable card
                // times the engine price is shown.
                double cardDiscount = 1.0;//赠送该引擎的算力卡折扣
                double smallOne = 1.0;//所有算力卡中的最低折扣
                for (int m = 0; m < engineCardList1.size(); m++) {
                    if (((EngineCardBean.DataBean) engineCardList1.get(m)).isCanPurchase()) {
                        if (myCardId == ((EngineCardBean.DataBean) engineCardList1.get(m)).getGiftGpuPlan()
                                && cardDiscount > ((EngineCardBean.DataBean) engineCardList1.get(m)).getDiscounts()) {
                            cardDiscount = ((EngineCardBean.DataBean) engineCardList1.get(m)).getDiscounts();
                            dataBean1 = (EngineCardBean.DataBean) engineCardList1.get(m);
                        }
                        if (smallOne > ((EngineCardBean.DataBean) engineCardList1.get(m)).getDiscounts()) {
                            smallOne = ((EngineCardBean.DataBean) engineCardList1.get(m)).getDiscounts();
                            dataBean2 = (EngineConfigurationBean.DataBean) engineCardList.get(i);
                        }
                    }
                }
                remainTextRes = cardDiscount != 1.0 ? String.valueOf(dataBean1.getPrice() * 10.0 / 12.0 / dataBean1.getGiftGpuTime())
                        : String.valueOf(NumberFormatUtil.numberToThree(smallOne * dataBean2.price));
            }
            String discountTime = String.valueOf(((EngineConfigurationBean.DataBean) engineCardList.get(i)).price);
            String useState = EngineUtil.getEngineState(this, ((EngineConfigurationBean.DataBean) engineCardList.get(i)).unavailableReason);
            String remainingTime = EngineUtil.getEngineTime(remainTime, myEngineCard, engineCardList, useState, i);
            ShowEngineListBean showEngine = new ShowEngineListBean(myCardId, ((EngineConfigurationBean.DataBean) engineCardList.get(i)).name, remainingTime, discountTime, remainTextRes, useState, giftTime, engineName);
            engineList.add(showEngine);
            // The in-use engine becomes current only if it is open, and its id is stored again.
            if (usedEngineId == myCardId && useState.equals("ENGINE_OPEN")) {
                currentEngineName = ((EngineConfigurationBean.DataBean) engineCardList.get(i)).name;
                engineCost = discountRate * ((EngineConfigurationBean.DataBean) engineCardList.get(i)).price;
                enginePriceValue = ((EngineConfigurationBean.DataBean) engineCardList.get(i)).price;
                SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", myCardId);
            }
        }
        getDefaultData(usedEngineId);
    }

    // 当前引擎不可用时依次改用其他可用引擎
    public final void getDefaultData(int id) {
        // Logged-out users get the first engine. For a logged-in user with neither engine open,
        // the second engine is tried, then the first, and if neither is open the start button is
        // disabled, a fixed name shown and -1 stored. This path reads indexes 0 and 1, so it needs
        // at least two engines.
        if (!isLoggedIn) {
            this.engineCost = discountRate * ((EngineConfigurationBean.DataBean) engineCardList.get(0)).price;
            currentEngineName = ((EngineConfigurationBean.DataBean) engineCardList.get(0)).name;
            enginePriceValue = ((EngineConfigurationBean.DataBean) engineCardList.get(0)).price;
        } else if ((-1 == id || !isSelectedEngineOpen) && !isCurrentEngineOpen) {
            if (EngineUtil.getEngineState(this, ((EngineConfigurationBean.DataBean) engineCardList.get(1)).unavailableReason).equals("ENGINE_OPEN")) {
                this.engineCost = discountRate * ((EngineConfigurationBean.DataBean) engineCardList.get(1)).price;
                currentEngineName = ((EngineConfigurationBean.DataBean) engineCardList.get(1)).name;
                enginePriceValue = ((EngineConfigurationBean.DataBean) engineCardList.get(1)).price;
                SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", ((EngineConfigurationBean.DataBean) engineCardList.get(1)).id);

                dataBinding.startAnalysis.setBackground(ContextCompat.getDrawable(OpenBoardActivity.this, 2131165771));
                dataBinding.startAnalysis.setTextColor(ContextCompat.getColor(this, 2131034672));
                dataBinding.startAnalysis.setClickable(true);
            } else if (EngineUtil.getEngineState(this, ((EngineConfigurationBean.DataBean) engineCardList.get(0)).unavailableReason).equals("ENGINE_OPEN")) {
                this.engineCost = discountRate * ((EngineConfigurationBean.DataBean) engineCardList.get(0)).price;
                currentEngineName = ((EngineConfigurationBean.DataBean) engineCardList.get(0)).name;
                enginePriceValue = ((EngineConfigurationBean.DataBean) engineCardList.get(0)).price;
                SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", ((EngineConfigurationBean.DataBean) engineCardList.get(0)).id);

                dataBinding.startAnalysis.setBackground(ContextCompat.getDrawable(OpenBoardActivity.this, 2131165771));
                dataBinding.startAnalysis.setTextColor(ContextCompat.getColor(this, 2131034672));
                dataBinding.startAnalysis.setClickable(true);
            } else {
                this.engineCost = 0.0;
                currentEngineName = "暂无资源";
                enginePriceValue = 0.0;
                SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", -1);

                dataBinding.startAnalysis.setBackground(ContextCompat.getDrawable(OpenBoardActivity.this, isDarkTheme ? 2131165772 : 2131165773));
                dataBinding.startAnalysis.setTextColor(ContextCompat.getColor(this, isDarkTheme ? 2131034674 : 2131034673));
                dataBinding.startAnalysis.setClickable(false);
            }
        }
        setToStoreTipsData();
    }

    public final void setShowCardPrice(int id) {
        //判断当前使用的引擎是否与算力卡剩余时间匹配
        for (int i = 0; i < engineList.size(); i++) {
            if (SharedPreferencesUtil.getIntSp(this, "MY_USE_ENGINE_ID", -1) == ((ShowEngineListBean) engineList.get(i)).getId()) {
                isCardTimeMatch = String.valueOf(remainTime).equals(((ShowEngineListBean) engineList.get(i)).getRemainingTime());
            }
        }
        if ("".equals(myEngineCardData)) {
            dataBinding.enginePrice.setVisibility(View.VISIBLE);
            dataBinding.cardInfo.setVisibility(View.GONE);
            if (-1 != id)
                dataBinding.engineName.setText(((ShowEngineListBean) engineList.get(id)).getName());
        } else if (remainTime > 0) {
            dataBinding.enginePrice.setVisibility(View.GONE);
            dataBinding.cardInfo.setVisibility(View.VISIBLE);
            if (isCardTimeMatch) {
                dataBinding.engineTime.setText(getString(2131756714) + remainTime + getString(2131756153));
                dataBinding.engineName.setText((-1 == id) ? currentEngineName : ((ShowEngineListBean) engineList.get(id)).getName());
            } else {
                dataBinding.engineTime.setText(NumberFormatUtil.numberToThree(
                        engineCost) + getString(2131757178) + getString(2131755038));
                dataBinding.engineName.setText((-1 == id) ? currentEngineName : ((ShowEngineListBean) engineList.get(id)).getName());
            }
        } else {
            dataBinding.enginePrice.setText(NumberFormatUtil.numberToThree(
                    engineCost) + getString(2131757178) + getString(2131755038));
            dataBinding.engineName.setText((-1 == id) ? currentEngineName : ((ShowEngineListBean) engineList.get(id)).getName());
            dataBinding.enginePrice.setVisibility(View.VISIBLE);
            dataBinding.cardInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void saveBoardFailed(String msg) {
    }

    @Override
    public void saveBoardSuccess(SaveBoardBean saveBoardBean) {
        // Only a code "0" reply with data "success" shows the toast.
        if (saveBoardBean != null && "0".equals(saveBoardBean.getCode()) && "success".equals(saveBoardBean.getData())) {
            ToastUtils.showShort("盘面保存成功");
        }
    }

    @Override
    public void onDeleteFolderSuccess(DeleteFolderBean deleteFolderBean) {
    }

    @Override
    public void onDeleteFolderFailed(String msg) {
    }

    @Override
    public void onCreateNewFolderSuccess(CreateNewFolderBean createNewFolderBean) {
    }

    @Override
    public void onCreateNewFolderFailed(String msg) {
    }

    @Override
    public void onGetSaveBoardFoldersListSuccess(GetSaveBoardFoldersListBean listBean) {
    }

    @Override
    public void onGetSaveBoardFoldersListFailed(String msg) {
    }

    @Override
    public void onKifuDataSuccess(KifuDataBean kifuDataBean) {
    }

    @Override
    public void onKifuDataFailed(String msg) {
    }
}
