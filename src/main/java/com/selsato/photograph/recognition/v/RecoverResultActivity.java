package com.selsato.photograph.recognition.v;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsato.common_interface.m.entity.UserToolsEntity;
import com.selsato.group_home.entity.HandiListBean;
import com.selsato.group_home.entity.KomiListBean;
import com.selsato.group_home.entity.RuleListBean;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.AnalysisEngineAdapter;
import com.selsato.mobile.adapter.AnalysisRuleAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.KifuSaveEntity;
import com.selsato.mobile.bean.NewJudgeBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.databinding.ActivityRecoverResultBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.selsato.photograph.recognition.vm.RecognitionViewModel;
import com.google.gson.Gson;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import picker.AddressPickerView;

import app.presenter.EngineCardPresenter;
import app.presenter.EngineConfigurationPresenter;
import app.presenter.GameLevelPresenter;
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
import app.callback2.ReportGenerationCallback;
import callback.StoreItemsCallback;

import go.logic.PointList;
import go.logic.SgfParser;

/**
 * Screen that shows the result of a recognised board. Many presenter callbacks land here, and the
 * Handler below turns message codes into the matching request.
 */
@SuppressLint("NonConstantResourceId")
public class RecoverResultActivity extends BaseVActivity<JudgePresenter, ActivityRecoverResultBinding> implements ReportGenerationCallback, View.OnClickListener,
        GameBoardCallback, JudgeCallback, MyStoreItemsCallback, StoreItemsCallback, EngineCardView, EngineConfigCallback, MyEngineCardCallback {

    private String gpuName;
    private String gpuTime;
    /**
     * Komi and rule start on the Chinese setting. clickForChinaRule() sets the same pair back, so
     * change both together.
     */
    private String komi = "7.5";
    private String rule = "chinese";
    private int mRulePosition;
    private int mOptions1;
    private int mOptions2;

    private int remainingTime;
    private int planId;

    private NewJudgeBean judgeBean;
    private NewJudgeBean judgeBeanJ;

    private KifuSaveEntity kifuSaveEntity;
    private String isCheckStone = null;
    private boolean fold = false;

    private Gson gson;


    /**
     * 显示有关
     */
    private String areaDataStr;
    private int areaId;
    private String optionsDataStr;
    private int optionsId;
    private String variationDataStr;
    private String variationDataStrDM;
    private int variationId;
    private boolean setShowAreaBool;
    private boolean setShowVariantBool;
    private boolean alreadyLogin;
    private boolean notIll;
    private boolean passWhite;
    private boolean passBlack;
    private List<String> owner;
    private String variantSituation;
    private boolean myCardIsOpen;
    private boolean myUseCardIsOpen;
    private AddressPickerView checkRulePickerView;
    private int mRuleIndex;
    private String mRoad;
    private BottomSheetDialogUtil bottomSheetDialogUtil;
    private List<String> ruleList;
    private RecognitionViewModel viewModel;
    private GoBoardController playBoardHelper;
    private StoreItemsPresenter buyToolsPresenter;
    private List<EngineConfigurationBean.DataBean> engineConfigurationDataBean;
    private EngineConfigurationBean engineConfigurationBean;
    public int reportType;
    public int analyzeStatus;
    public int predictStatus;
    private String placeSituationStrDM;

    private int resultPlaceCount;
    private int lastPlaceCount;
    private int blackCaptureNumber;
    private int whiteCaptureNumber;

    private int whiteDieNumber;
    private int blackDieNumber;

    private int blackEmptyNumber;
    private int whiteEmptyNumber;

    private int uNumber;
    private int chinaBlackNumber;
    private int chinaWhiteNumber;

    private int ordinaryReport;
    private int precisionReport;

    private boolean firstClick;
    private boolean showDiscountPrice;
    private double enginePriceDefault;
    private double discountPrice;
    private double discounts;
    private String engineNameDefult;

    protected UserToolsEntity.DataBean userToolsBean;
    private List<EngineCardBean.DataBean> engineCardDataBean;
    private List<RuleListBean> ruleNameList;
    private List<List<KomiListBean>> ruleKeyBeanList;
    private List<List<String>> ruleValueList;
    private List<HandiListBean> handicapKeyBeanList;
    private List<String> ruleKeyList;
    private GoPlayPresenter playPresenter;
    private EngineCardPresenter engineCardPresenter;
    private GameLevelPresenter generateReportPresenter;
    private MyEngineCardPresenter presenterInUseCard;
    private EngineConfigurationPresenter presenterEngineConfiguration;

    private MyStoreItemsPresenter toolPresenter;

    private String situation;
    private String initSituation;
    private AlertDialogUtil dialogUtil;
    private List<ShowEngineListBean> engineBeanList;
    private Object myCardData;
    private List<String> reduceList;
    private List<String> tryItReviewList;
    private ShowMyEngineCardBean.DataBean myEngineCardDataBean;
    private boolean isPlayBlack;
    private boolean isPlayWhite;
    private boolean isPlayDelete;
    private boolean isPlayAlternate;
    private String mRule = "chinese";
    private String mKomi = "7.5";
    private String mHandicap = "0";

    private String thisClickTool;
    private String tryItSituationStrDM;
    private boolean tryingStatus;
    private int lastTryItLength;
    private int lastNewBranchLength;
    private String tryItSituationStr;
    private boolean isPlayMove;
    private boolean userClickStartEngine;

    private boolean anToRR;
    private boolean isBlack;
    private boolean isNotOver;
    private boolean toBlackPlayer = true;
    private boolean toWhitePlayer;

    private float mFlingBeginX;
    private float mFlingBeginY;
    private float mFlingEndX;
    private float mFlingEndY;
    private boolean leftToRightSlide;
    private boolean rightToLeftSlide;
    private boolean topToBottomSlide;
    private boolean bottomToTopSlide;

    /**
     * -1 stands for "no kifu id". Message 255 refuses to build a report while getKifuId() returns
     * -1.
     */
    private int kifuId = -1;
    private int lastIndex = -1;

    /**
     * Created as a field, so the Handler is bound to the looper of the thread that builds the
     * activity. Messages sent from click handlers are therefore handled after the sending method
     * returns.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {


        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message codes: 9/10/11 request area, options and variant; 19 the judge; 20 engine
            // cards; 22 engine configuration; 25 cards in use; 28 owned store items; 39 a
            // purchase; 255 a game report.
            switch (msg.what) {
                case 9:
                    ProgressDialogUtil.showProgressDialog(RecoverResultActivity.this, true);
                    requestShowArea();
                    break;

                case 10:
                    ProgressDialogUtil.showProgressDialog(RecoverResultActivity.this, true);
                    requestShowOptions();
                    break;

                case 11:
                    ProgressDialogUtil.showProgressDialog(RecoverResultActivity.this, true);
                    requestShowVariant();
                    break;

                case 19:
                    ProgressDialogUtil.showProgressDialog(RecoverResultActivity.this, true);
                    getJudge();
                    break;

                case 20:
                    ProgressDialogUtil.showProgressDialog(RecoverResultActivity.this, false);
                    getEngineCardPresenter(RecoverResultActivity.this).getEngineCard();
                    break;

                case 22:

                    // PLACE_RULE 0 selects komi 7.5, and any other value selects 7.0. The board
                    // size is always sent as 19.
                    String playRule = SharedPreferencesUtil.getIntSp(RecoverResultActivity.this, "PLACE_RULE", 0) == 0 ? "7.5" : "7.0";
                    getPresenterEngineConfiguration(RecoverResultActivity.this).getEngineConfiguration(playRule, 19);
                    // The configuration request goes out either way. The progress dialog is shown
                    // only for a logged-in user.
                    if (isUserLoggedIn(RecoverResultActivity.this)) {
                        ProgressDialogUtil.showProgressDialog(RecoverResultActivity.this, true);
                    }

                    break;

                case 25:
                    getPresenterInUseCard(RecoverResultActivity.this).requestMyEngineCard(SharedPreferencesUtil.getStringSp(RecoverResultActivity.this, "USER_NAME", ""));

                    break;

                case 28:

                    getToolPresenter(RecoverResultActivity.this).requestMyStoreItems(SharedPreferencesUtil.getStringSp(RecoverResultActivity.this, "USER_NAME", ""));

                    break;

                case 39:
                    ProgressDialogUtil.showProgressDialog(RecoverResultActivity.this, true);
                    // The sender must put an Integer tool index in msg.obj. Any other type fails
                    // on this cast.
                    int i = (int) msg.obj;

                    onBuyTools(i);
                    break;

                case 255:
                    // A report needs a saved game. Without an id the user is told to save first
                    // and nothing is requested.
                    if (getKifuId(RecoverResultActivity.this) == -1) {
                        ToastUtils.u("请先保存棋谱");
                        return;
                    }
                    ProgressDialogUtil.showProgressDialog(RecoverResultActivity.this, true);
                    Map<String, String> reportParams = new HashMap<>();
                    reportParams.put("game_id", getKifuId(RecoverResultActivity.this) + "");
                    reportParams.put("report_id", Integer.toString(reportType));
                    // The moves sent are the current board state, not the saved situation string.
                    reportParams.put("moves", getPlayBoardHelper(RecoverResultActivity.this).getBoardState());
                    reportParams.put("analyze_share", "0");
                    getGenerateReportPresenter(RecoverResultActivity.this).generateGamesLevel(reportParams);
                    break;

            }
        }
    };

    // Static bridges to private members, used from nested classes.
    public static void accessGetJudge(RecoverResultActivity activity) {
        activity.getJudge();
    }

    public static void accessOnBuyTools(RecoverResultActivity activity, int i) {
        activity.onBuyTools(i);
    }

    public static void accessProcessClickReviewBackForVariant(RecoverResultActivity activity) {
        activity.processClickReviewBackForVariant();
    }

    public static void accessProcessClickReviewPlaceForVariant(RecoverResultActivity activity) {
        activity.processClickReviewPlaceForVariant();
    }

    public static void accessRequestShowArea(RecoverResultActivity activity) {
        activity.requestShowArea();
    }

    public static void accessRequestShowOptions(RecoverResultActivity activity) {
        activity.requestShowOptions();
    }

    public static void accessRequestShowVariant(RecoverResultActivity activity) {
        activity.requestShowVariant();
    }

    public static void accessResetTools(RecoverResultActivity activity) {
        activity.resetTools();
    }

    public static void accessSureClickForShowOptions(RecoverResultActivity activity) {
        activity.sureClickForShowOptions();
    }

    public static void accessTryItSlideAdd(RecoverResultActivity activity, boolean flag) {
        activity.tryItSlideAdd(flag);
    }

    public static void accessTryItSlideReduce(RecoverResultActivity activity, boolean flag) {
        activity.tryItSlideReduce(flag);
    }

    private void UploadGames() {
        kifuSaveEntity.letSituation = initSituation;
        kifuSaveEntity.situation = situation;
        String[] situationStrList = kifuSaveEntity.letSituation.split(",");
        // The side to play follows the count of setup entries. An even count (for example 4) gives
        // black, an odd count (for example 3) gives white, and an empty setup gives black.
        if (TextUtils.isEmpty(initSituation) || situationStrList.length % 2 == 0) {
            kifuSaveEntity.pl = "B";
        } else {
            kifuSaveEntity.pl = "W";
        }
        StringBuilder dealwrongSituationStrDMBlack = new StringBuilder();
        StringBuilder dealwrongSituationStrDMWhite = new StringBuilder();
        // Setup entries alternate black and white by index: index 0, 2, 4 are black and 1, 3, 5
        // are white.
        if (!com.blankj.utilcode.util.b0_2.d(kifuSaveEntity.letSituation)) {
            int roadStr = 19;
            // The board size defaults to 19 when no road is set. The road value must parse as an
            // int.
            if (!com.blankj.utilcode.util.b0_2.d(kifuSaveEntity.road)) {
                roadStr = Integer.parseInt(kifuSaveEntity.road);
            }
            // A string without a comma holds one entry, and it goes to the black list.
            if (kifuSaveEntity.letSituation.contains(",")) {
                String[] situationSplit = kifuSaveEntity.letSituation.split(",");
                for (int situation = 0; situation < situationSplit.length; situation++) {
                    // Entries equal to "-1" add no stone, but they still take their index. This
                    // keeps the colour parity of the entries that follow.
                    if (!"-1".equals(situationSplit[situation])) {
                        if (isOdd(situation)) {
                            dealwrongSituationStrDMWhite.append("[" + AlgorithmUtil.setMovesParams(situationSplit[situation], roadStr) + "]");
                        } else {
                            dealwrongSituationStrDMBlack.append("[" + AlgorithmUtil.setMovesParams(situationSplit[situation], roadStr) + "]");
                        }
                    }
                }
            } else {
                //下子的颜色为"B"的
                dealwrongSituationStrDMBlack = new StringBuilder("[" + AlgorithmUtil.setMovesParams(kifuSaveEntity.letSituation, roadStr) + "]");
            }
        }
        // Nothing is uploaded when there is no situation. The setup strings built above are then
        // dropped.
        if (situation != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("gamename", kifuSaveEntity.name == null ? getString(R.string.kifu) : kifuSaveEntity.name);
            params.put("pb", kifuSaveEntity.b_name == null ? getString(R.string.h4xie_poetry_18) : kifuSaveEntity.b_name);
            params.put("pw", kifuSaveEntity.w_name == null ? getString(R.string.h4xie_poetry_19) : kifuSaveEntity.w_name);
            // The move count is the sum of both parts. For example, 3 setup entries plus 40 moves
            // gives "43".
            params.put("move_num", Integer.toString(BaseUtils.getSituationStrLength(situation) + BaseUtils.getSituationStrLength(kifuSaveEntity.letSituation)));
            params.put("handicap", kifuSaveEntity.handicap == null ? "0" : kifuSaveEntity.handicap);
            params.put("komi", kifuSaveEntity.komi == null ? "7.5" : kifuSaveEntity.komi);
            // Unlike the other fields, the default here is the Integer 19, not a String.
            params.put("board_size", kifuSaveEntity.road == null ? 19 : kifuSaveEntity.road);
            params.put("game_result", kifuSaveEntity.result == null ? "" : kifuSaveEntity.result);
            params.put("game_type", "1");
            // A stored date gets a fixed time of day appended. Without a date, only today's date
            // is sent, in yyyy-MM-dd form.
            params.put("play_time", kifuSaveEntity.date == null ? DateFormatUtil.getNowDay("yyyy-MM-dd") : kifuSaveEntity.date + " 00:00:02");
            params.put("pb_level", kifuSaveEntity.b_level == null ? "" : kifuSaveEntity.b_level);
            params.put("pw_level", kifuSaveEntity.w_level == null ? "" : kifuSaveEntity.w_level);
            params.put("rule", kifuSaveEntity.rule == null ? "chinese" : kifuSaveEntity.rule);
            int BoardSize = 19;
            // Any parse failure, including a null road, leaves the size at 19.
            try {
                BoardSize = Integer.parseInt(kifuSaveEntity.road);
            } catch (Throwable e) {
            }
            PointList pl = new PointList();
            String gameSgf = pl.buildSgf(BoardSize,
                    kifuSaveEntity.rule == null ? "chinese" : kifuSaveEntity.rule, kifuSaveEntity.pl,
                    dealwrongSituationStrDMBlack.toString(), dealwrongSituationStrDMWhite.toString(), kifuSaveEntity.b_name, kifuSaveEntity.w_name, kifuSaveEntity.w_level,
                    kifuSaveEntity.b_level, kifuSaveEntity.result, Float.parseFloat(kifuSaveEntity.komi), BaseUtils.getLetNum(Float.parseFloat(kifuSaveEntity.komi)), situation);

            params.put("sgf", gameSgf);
            // The start move number is counted from the built SGF, using the same board size that
            // built it.
            params.put("start_move_num", SgfParser.countMoves(gameSgf, BoardSize));
            viewModel.uploadKifu(params);
        }
    }

    private void buyTools(String content, String toolId, int dialogType) {
        // The balance shown is the last cached "BALANCES" value, not a fresh query.
        dialogUtil.showDialogBuyTools(content, getString(R.string.m6dialog_6) + SharedPreferencesUtil.getStringSp(RecoverResultActivity.this, "BALANCES", ""), toolId);
        // dialogType is captured here and passed on unchanged when the user confirms.
        dialogUtil.setOnConfirmClickListener(() -> onConfirmBuyTools(dialogType));
        //充值
        dialogUtil.setOnRechargeClickListener(() -> onRechargeBuyTools());
    }


    @SuppressLint("SetTextI18n")
    private void checkEngineDialog() {
        // Nothing is shown until the engine list has arrived. IS_START_ENGINE is only written when
        // the sheet opens.
        if (null == engineBeanList) {
            return;
        }
        SharedPreferencesUtil.putBoolean(this, "IS_START_ENGINE", true);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_engine_analysis, null);
        TextView title = view.findViewById(R.id.title_text);
        RecyclerView recyclerView = view.findViewById(R.id.engine_analysis_rec);
        title.setText(getString(R.string.m6dialog_34));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AnalysisEngineAdapter adapter = new AnalysisEngineAdapter(RecoverResultActivity.this);
        adapter.setList(engineBeanList);
        recyclerView.setAdapter(adapter);
        bottomSheetDialogUtil.init(this, view).show();

        adapter.setClickListener((itemView, position) -> onEngineItemClick(itemView, position));


    }

    private void checkRuleDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_rules, null);
        AnalysisRuleAdapter adapter = new AnalysisRuleAdapter(RecoverResultActivity.this);
        TextView title = view.findViewById(R.id.title_text);
        title.setText(getString(R.string.h4xie_poetry_63));
        RecyclerView recyclerView = view.findViewById(R.id.engine_analysis_rec);
        // Rules are laid out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter.setList(ruleList);
        // The current rule index is highlighted. It must be a valid position in ruleList.
        adapter.setSelectedPosition(mRuleIndex);
        recyclerView.setAdapter(adapter);
        bottomSheetDialogUtil.init(this, view).show();
        adapter.setClickListener((itemView, position) -> onRuleItemClick(adapter, itemView, position));


    }

    private void clearToolEffect() {
        ((ActivityRecoverResultBinding) dataBinding).areaResult.setVisibility(View.GONE);
        ((ActivityRecoverResultBinding) dataBinding).result.setVisibility(View.GONE);
        playBoardHelper.setShowInfluence(false);
        playBoardHelper.setShowGreenMarks(false);
        playBoardHelper.setLabelMode(false);
        playBoardHelper.setShowTriangles(false);
        playBoardHelper.refreshMarks(((ActivityRecoverResultBinding) dataBinding).board);
        variantSituation = "";
        // Each tool button goes back to its unselected look for the current theme. The black theme
        // uses the black border and text colour, and any other theme the white ones.
        dataBinding.variant.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.borders_half_out_radius_black : R.drawable.borders_half_out_radius_white));
        dataBinding.variantText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_align_text_black : R.color.color_align_text_white));
        dataBinding.area.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.borders_half_out_radius_black : R.drawable.borders_half_out_radius_white));
        dataBinding.areaText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_align_text_black : R.color.color_align_text_white));
        dataBinding.options.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.borders_half_out_radius_black : R.drawable.borders_half_out_radius_white));
        dataBinding.optionsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_align_text_black : R.color.color_align_text_white));

    }

    private void clickForCheckEngineDialog() {
        if (BaseUtils.loginInterceptor(RecoverResultActivity.this)) {
            // The message is queued on the UI thread, so the flag below is already true when case
            // 22 runs.
            handler.sendEmptyMessage(22);
            userClickStartEngine = true;
        }

    }

    private void clickForChinaRule() {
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
        // The judge result is requested only once. Later switches back to the Chinese rule reuse
        // the cached bean.
        if (judgeBean == null) {
            handler.sendEmptyMessage(19);
        } else {
            judgeSuccess(judgeBean);
        }
    }

    private void clickForDropOff() {
        if (playBoardHelper.isLabelMode) {
            // This acts only in label mode and with a non-empty variation. Otherwise the click
            // does nothing.
            if (variationDataStr != null && !"".equals(variationDataStr)) {
                resetTools();
                sureClickForShowArea();
                sureClickForShowVariant();
                // The board stops taking touches and its variation stones are cleared before the
                // variation is played as real moves. This keeps the two from overlapping.
                playBoardHelper.setInteractive(false);
                playBoardHelper.clearVariationStones(dataBinding.board);
                playBoardHelper.refreshMarks(dataBinding.board);
                // The sound is picked by the number of moves in the variation. For example,
                // "a,b,c" counts as 3.
                playAudioForDropVariant(variationDataStr.split(",").length);
                //开始试下
                startTryIt();
                // The variation is played only after try mode has started. The try situation then
                // matches what the board shows.
                playBoardHelper.playMoves(this, dataBinding.board, variationDataStr);
                setTryItSituationStr(variationDataStr);
            }

        }
    }


}
