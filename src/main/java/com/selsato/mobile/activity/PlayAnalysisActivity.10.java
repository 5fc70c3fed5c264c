package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import com.selsato.selsato_enum.AnalysisType;
import com.selsato.group_home.entity.HandiListBean;
import com.selsato.group_home.entity.KomiListBean;
import com.selsato.group_home.entity.RuleListBean;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.GetMyBoardKifuBean;
import com.selsato.mobile.bean.KifuSaveEntity;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.ToAnalysisDataBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.databinding.ActivityPlayAnalysisBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.google.gson.Gson;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.presenter.EnginePresenter;

import app.push.GoBoardController;

import app.callback2.EngineConfigCallback;
import callback.EngineCallback;
import app.callback2.KifuDataCallback;
import app.callback2.LevelCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.UploadGamesCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.EngineCardView;

import app.rules.RuleRepository;

/**
 * Analysis screen. It drives the engine through presenter commands, draws the board through
 * GoBoardController and saves its state to shared preferences.
 */
@SuppressLint("NonConstantResourceId")
public class PlayAnalysisActivity extends BaseVActivity<EnginePresenter, ActivityPlayAnalysisBinding> implements EngineCallback, EngineConfigCallback, View.OnClickListener, MyStoreItemsCallback, StoreItemsCallback, ExtendEngineCardView, LevelCallback, MyEngineCardCallback, KifuDataCallback, UploadGamesCallback, EngineCardView {

    private Context context;
    private ToAnalysisDataBean mToAnalysisDataBean;
    private boolean comeAnalysisCamera;
    private boolean toBlackPlayer;
    private boolean toWhitePlayer;
    private GoBoardController analysisBoardHelper;
    private String currentCommand;
    private String engineId;
    private String tryItSituationStr;
    private String tryItSituationStrDM;
    private Gson gson;
    private boolean isMyBoard;
    private boolean tryingStatus;
    private int resultPlaceCount;
    private String saveTitle;
    private String saveLeftName;
    private String saveRightName;
    private String saveRightLevel;
    private String saveLeftLevel;
    private String saveGameResult;
    private String saveKifuData;
    private String saveKomi;
    private String saveHandicap;
    /**
     * These defaults describe a 19-line board, chinese rule, 7.5 komi, no handicap and black to
     * play.
     */
    private String mRoad = "19";
    private String mKomi = "7.5";
    private String mRule = "chinese";
    private String mHandicapCode = "0";
    private String mPl = "B";
    private int mBoardSize = 19;
    private AlertDialogUtil dialogUtil;
    private int mOptions1;
    private int mOptions2;
    private KifuSaveEntity kifuSaveEntity;
    private boolean openSgf;
    private boolean comeAnalysisKifu;
    private boolean rightToLeftSlide;
    private boolean leftToRightSlide;
    private boolean itemClickForBranch;
    private String blackTurn;
    private String whiteTurn;
    private String gameResult;
    private String letSituation;
    private String variationDataStr;
    private String handlerAreaDataStr;
    private String handlerOptionsDataStr;
    private String handlerVariationDataStr;
    private SendCommandBean sendCommandBean;
    private String engineOptionsData;
    private int mPosition;
    private int options2Num;
    private boolean startAnalysisBool;
    private StringBuffer branchStr;
    private boolean clickBranchForBranch;
    private long display_po_overview;
    private long engine_po_overview;
    private long delta_po_overview;
    private double point_po;
    private long display_po;
    private long engine_po;
    private long delta_po;
    private long adjust_speed;
    private String overStr;
    private int branchLength;
    private boolean userOperationVariantBool;
    private List<RuleListBean> ruleNameList;
    private List<String> ruleKeyList;
    private List<List<String>> ruleValueList;
    private List<HandiListBean> handicapKeyBeanList;
    private List<List<KomiListBean>> ruleKeyBeanList;
    private List<String> variantReduceList;
    @SuppressLint("HandlerLeak")
    private final Handler handler;
    private List<ShowAnalysisBean> showAnalysisBeanOne;
    private List<ShowAnalysisBean> showAnalysisBeanTwo;
    private List<ShowAnalysisBean> showAnalysisBeanList;
    private String currentShowBranchParams;
    private GetMyBoardKifuBean.DataBean.DataDataBean dataDataBeanForMyBoard;

    /**
     * Clears the cached handler strings so the next response is not mixed with old data.
     */
    private void resetTools() {
        handlerAreaDataStr = null;
        handlerOptionsDataStr = null;
        handlerVariationDataStr = null;
    }

    /**
     * Static setter for options2Num on the given activity.
     */
    public static void setOptions2Num(PlayAnalysisActivity activity, int options2Num) {
        activity.options2Num = options2Num;
    }

    /**
     * 保存分析的数据
     */
    private void saveAnalysisData() {
        // The bean is created lazily, so saving works before any analysis data has been received.
        if (mToAnalysisDataBean == null) {
            mToAnalysisDataBean = new ToAnalysisDataBean();
        }
        mToAnalysisDataBean.kifuRoad = mBoardSize + "";
        mToAnalysisDataBean.type = getType(comeAnalysisKifu, comeAnalysisCamera);

        mToAnalysisDataBean.toBlackPlayer = toBlackPlayer;
        mToAnalysisDataBean.toWhitePlayer = toWhitePlayer;
        mToAnalysisDataBean.isMyBoard = isMyBoard;

        mToAnalysisDataBean.checkBlackSituationAll = blackTurn;
        mToAnalysisDataBean.checkWhiteSituationAll = whiteTurn;

        mToAnalysisDataBean.result = gameResult;
        mToAnalysisDataBean.letSituation = letSituation;

        mToAnalysisDataBean.placeSituationAll = getSituation();
        mToAnalysisDataBean.photoSituationAll = analysisBoardHelper.getMovesString();
        // Trial-move data is stored only while trying; otherwise empty strings are written, so no
        // earlier trial is persisted.
        mToAnalysisDataBean.tryPlaceSituationAll = tryingStatus ? tryItSituationStrDM : ""; //试下
        mToAnalysisDataBean.tryPlaceSituationCurrent = tryingStatus ? tryItSituationStr : "";

        mToAnalysisDataBean.placeCountCurrent = resultPlaceCount + "";

        mToAnalysisDataBean.mOptions1 = mOptions1;
        mToAnalysisDataBean.mOptions2 = mOptions2;

        mToAnalysisDataBean.kifuRule = mRule;
        mToAnalysisDataBean.kifuKomi = mKomi;
        mToAnalysisDataBean.pl = mPl;
        // The whole bean is written under "TO_ANALYSIS_INFO", the same key that resetPlanId
        // overwrites.
        SharedPreferencesUtil.putStringSp(this, "TO_ANALYSIS_INFO", gson.toJson(mToAnalysisDataBean));
    }

    /**
     * 保存棋谱信息后上传
     */
    private void saveKifuInfo(Intent intent) {
        if (intent == null) {
            return;
        }
        KifuSaveEntity saveEntity = (KifuSaveEntity) intent.getSerializableExtra("KIFU_SAVE_INFO");
        saveTitle = saveEntity.name;
        saveLeftName = saveEntity.b_name;
        saveRightName = saveEntity.w_name;
        saveRightLevel = saveEntity.w_level;
        saveLeftLevel = saveEntity.b_level;
        saveGameResult = saveEntity.result;
        saveKifuData = saveEntity.date;
        saveKomi = saveEntity.komi;
        saveHandicap = saveEntity.handicap;
        // The saved rule replaces mRule. Komi is kept only in saveKomi, and mKomi is left
        // unchanged.
        mRule = saveEntity.rule;
        setName(saveLeftName, saveRightName);
        // The upload uses the move-hands string of the board helper, not getMovesString.
        UploadGames(analysisBoardHelper.getMoveHandsString(), false);
    }

    /**
     * 选择棋谱后加载
     */
    private void selectKifuInfo(Intent intent) {
        if (intent == null) {
            return;
        }
        kifuSaveEntity = (KifuSaveEntity) intent.getSerializableExtra("KIFU_SAVE_INFO");
        // While analysis is running, a kifu whose road differs from the current mRoad is rejected
        // before any field is touched. mRoad itself is only replaced further down.
        if (startAnalysisBool && !mRoad.equals(kifuSaveEntity.road)) {
            dialogUtil.showDialogOneButton("\u68cb\u8c31\u8def\u6570\u4e0e\u5f53\u524d\u4e0d\u540c\uff0c\u8bf7\u5148\u505c\u6b62\u7814\u7a76");
            return;
        }
        mKomi = kifuSaveEntity.komi;
        mHandicapCode = kifuSaveEntity.handicap;
        mRule = kifuSaveEntity.rule;
        gameResult = kifuSaveEntity.result;
        setName(kifuSaveEntity.b_name, kifuSaveEntity.w_name);
        mRoad = kifuSaveEntity.road;
        // loadData runs only after komi, handicap, rule, result and road have all been taken from
        // the entity, because it reads the updated fields.
        loadData(mRoad, mRule, mKomi, gameResult);
        String kifuType = kifuSaveEntity.kifu_type;
        // This is true only when kifu_type equals one of the two string resources. A null type
        // gives false.
        isMyBoard = kifuType != null && (kifuType.equals(getString(2131756216)) || kifuType.equals(getString(2131756372)));

        Message message = Message.obtain();
        message.what = 85;
        message.obj = kifuSaveEntity.kifu_id;
        handler.sendMessage(message);
        openSgf = true;
    }

    /**
     * 分支处理
     */
    private void sendCommandForBranch(int px, int py) {
        sureClickForShowAreaA();
        // During online analysis, both slide flags and clickBranchForBranch are cleared before the
        // branch request is queued.
        if (startAnalysisBool) {//联机分析时
            itemClickForBranch = true;
            leftToRightSlide = false;
            rightToLeftSlide = false;
            clickBranchForBranch = false;

            Message message2 = Message.obtain();
            message2.what = 78;
            // The message object is the column string from MapUtil with py appended.
            message2.obj = new MapUtil().getIndexX(String.valueOf(px)) + py;

            handler.sendMessage(message2);

            userOperationVariantBool = false;
        } else if (isMyBoard && dataDataBeanForMyBoard != null) {
            // The branch length counts the coord and the variation moves together. For example,
            // coord "D4" and variation "C3,E5" join to "D4,C3,E5", which gives 3.
            branchLength = (dataDataBeanForMyBoard.getOptions().get(mPosition).getCoord() + "," + dataDataBeanForMyBoard.getOptions().get(mPosition).getVariation()).split(",").length;
            showBranchForMyBoard(dataDataBeanForMyBoard, mPosition);
        }
    }

    /**
     * 处理选点命令的返回
     */
    private void sendCommandForOptions(SendCommandBean bean) {
        // Code "0" means success. Both option lists are emptied first so that optionsSuccessMethod
        // fills them from scratch.
        if ("0".equals(bean.code)) {
            engineOptionsData = bean.data;
            showAnalysisBeanOne.clear();
            showAnalysisBeanTwo.clear();
            optionsSuccessMethod(engineOptionsData);
        } else if ("4003".equals(bean.code) || "4004".equals(bean.code) || "4005".equals(bean.code)
                || "8002".equals(bean.code) || "8005".equals(bean.code)) {
            engineTimeOut();
        } else if ("4006".equals(bean.msg)) {
            stopEngineFor4006();
        } else {
            MyToast.showToast(context, bean.msg, 0);
        }
    }

    /**
     * 分支切换
     */
    private void reviewForBranch(boolean rightToLeft) {
        if (rightToLeft) {
            // Right-to-left pops the segment cut most recently and appends it again, so the cuts
            // are undone in reverse order. With an empty list nothing changes.
            if (variantReduceList != null && variantReduceList.size() != 0) {
                variationDataStr += variantReduceList.get(variantReduceList.size() - 1);
                variantReduceList.remove(variantReduceList.size() - 1);
            }
        } else {
            if (variationDataStr != null) {
                // Splitting on "" gives one-character strings, so index i is also the character
                // index. Scanning from the end finds the last comma and cuts there. For example,
                // "Q16,D4,C3" pushes ",C3" onto variantReduceList and leaves "Q16,D4".
                String[] strs = variationDataStr.split("");
                for (int i = strs.length - 1; i >= 0; i--) {
                    if (",".equals(strs[i])) {
                        variantReduceList.add(variationDataStr.substring(i));
                        variationDataStr = variationDataStr.substring(0, i);
                        break;
                    }
                }
            }
        }
        // Without a variation string there is nothing to redraw.
        if (variationDataStr == null) {
            return;
        }
        analysisBoardHelper.resetStoneOpacity(dataBinding.boardView);
        analysisBoardHelper.showSequenceMarks(dataBinding.boardView, variationDataStr);
        dataBinding.gxyProgress.setBranchMode(true);
        // The progress bar shows the number of comma-separated moves in the variation.
        setProgressNumberForVariant(variationDataStr.split(",").length);
        // The influence overlay is refreshed only when it is already shown.
        if (analysisBoardHelper.showInfluence) {
            sureClickForShowArea();
        }
    }

    private void reviewForVariant(boolean rightToLeft) {
        VoiceUtil.setSoundSource(this, R.raw.ding);
        if (startAnalysisBool) {
            if (sendCommandBean != null) {
                if (analysisBoardHelper.showInfluence) {
                    sureClickForShowArea();
                    refreshAreaState();
                }
                clickBranchForBranch = true;
                // During online analysis each swipe moves the length by one step: right-to-left
                // adds a move and the other direction removes one. No bounds are checked here.
                branchLength = rightToLeft ? branchLength + 1 : branchLength - 1;
                setProgressNumberForVariant(branchLength);
                showAreaForVariantData(sendCommandBean.data, false);
                userOperationVariantBool = true;
            }
        } else {
            reviewForBranch(rightToLeft);
        }
    }



    /**
     * 展示分支的变例
     */
    private void sendCommandBranch(String data) {
        // Each send overwrites currentCommand, so it always names the latest request. The branch
        // params are kept in currentShowBranchParams as well.
        currentCommand = "branch";
        Map<String, Object> mapBranch = new HashMap<>();
        mapBranch.put("command", currentCommand);
        mapBranch.put("params", data);
        mapBranch.put("get_moves", true);
        mapBranch.put("currentCommand", currentCommand);
        currentShowBranchParams = data;
        presenter.sendCommand(engineId, mapBranch);
    }

    /**
     * 展示分支地域
     */
    private void sendCommandArea() {
        currentCommand = "area";
        Map<String, Object> mapGotoNum = new HashMap<>();
        mapGotoNum.put("command", currentCommand);
        // A null branchStr is sent as empty params.
        mapGotoNum.put("params", branchStr == null ? "" : branchStr.toString());
        mapGotoNum.put("get_moves", true);
        mapGotoNum.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, mapGotoNum);
    }

    /**
     * 跳转到第gotoNum步
     */
    private void sendCommandGoto(int gotoNum) {
        currentCommand = "goto";
        Map<String, Object> mapGotoNum = new HashMap<>();
        mapGotoNum.put("command", currentCommand);
        mapGotoNum.put("params", gotoNum);
        mapGotoNum.put("get_moves", false);
        mapGotoNum.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, mapGotoNum);
    }

    /**
     * 发送规则给引擎
     */
    private void sendCommandCheckKomiRule() {
        currentCommand = "rule_komi";
        // Params have the form "rule:komi", for example "chinese:7.5".
        String param = mRule + ":" + mKomi;
        Map<String, Object> mapSet = new HashMap<>();
        mapSet.put("command", currentCommand);
        mapSet.put("params", param);
        mapSet.put("get_moves", false);
        mapSet.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, mapSet);
    }

    /**
     * 设置引擎标记
     */
    private void sendCommandFlag() {
        currentCommand = "flag";
        Map<String, Object> mapSet = new HashMap<>();
        mapSet.put("command", currentCommand);
        mapSet.put("params", "reply_short_text_string:1");
        mapSet.put("get_moves", false);
        mapSet.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, mapSet);
    }

    /**
     * 发送game_resource命令
     */
    private void sendCommandResource(Object data) {
        // Unlike most commands, no get_moves flag is sent.
        currentCommand = "game_resource";
        Map<String, Object> mapOptions = new HashMap<>();
        mapOptions.put("command", currentCommand);
        mapOptions.put("params", data);
        mapOptions.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, mapOptions);
    }

    /**
     * 发送next_ratio命令
     */
    private void sendCommandRatio(Object data) {
        // Like game_resource, this omits get_moves.
        currentCommand = "next_ratio";
        Map<String, Object> mapRatio = new HashMap<>();
        mapRatio.put("command", currentCommand);
        mapRatio.put("params", data);
        mapRatio.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, mapRatio);
    }

    /**
     * 发送多手落子
     */
    private void sendCommandPlay(String params) {
        currentCommand = "play_multi_from";
        Map<String, Object> mapRatioNum = new HashMap<>();
        mapRatioNum.put("command", currentCommand);
        mapRatioNum.put("params", params);
        mapRatioNum.put("get_moves", false);
        mapRatioNum.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, mapRatioNum);
    }

    /**
     * next-step 获取下一组选点
     */
    private void sendCommandOptions_next() {
        currentCommand = "options_next";
        Map<String, Object> mapRatioNum = new HashMap<>();
        mapRatioNum.put("command", currentCommand);
        mapRatioNum.put("get_moves", true);
        mapRatioNum.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, mapRatioNum);
    }

    //黑白优劣势
    private void sendCommandOverview() {
        currentCommand = "game_overview";
        Map<String, Object> mapRatioNum = new HashMap<>();
        mapRatioNum.put("command", currentCommand);
        mapRatioNum.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, mapRatioNum);
    }

    private void sendCommandOptions2_next() {
        currentCommand = "options2_next";
        Map<String, Object> mapRatioNum = new HashMap<>();
        mapRatioNum.put("command", currentCommand);
        mapRatioNum.put("get_moves", true);
        mapRatioNum.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, mapRatioNum);
    }

    private void sendCommandOptions2() {
        currentCommand = "options2";
        Map<String, Object> mapRatioNum = new HashMap<>();
        mapRatioNum.put("command", currentCommand);
        mapRatioNum.put("get_moves", true);
        mapRatioNum.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, mapRatioNum);
    }

    /**
     * 发送引擎清除命令
     */
    private void sendCommandClear() {
        currentCommand = "clear_board";
        Map<String, Object> mapOptions = new HashMap<>();
        mapOptions.put("command", currentCommand);
        // These params are fixed and do not follow mKomi or mRule.
        mapOptions.put("params", "7.5:10:30:3");
        mapOptions.put("get_moves", false);
        mapOptions.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, mapOptions);
    }

    /**
     * All lists are reloaded for the current mRoad and mRule, so call this after either changes.
     */
    private void refreshManual() {
        handicapKeyBeanList = RuleRepository.getInstance().getHandicapList(mRoad, mRule);
        ruleKeyBeanList = RuleRepository.getInstance().getKomiLists(mRoad, mRule);
        ruleNameList = RuleRepository.getInstance().getRuleList(mRoad);
        ruleKeyList = RuleRepository.getInstance().getHandicapNames(mRoad, mRule);
        ruleValueList = RuleRepository.getInstance().getKomiNames(mRoad, mRule);
    }


    /**
     * 刷新当前局面
     */
    private void refreshSituation() {
        setProgressNumber(resultPlaceCount);
        dataBinding.gxyProgress.setRightClickable(false);
        // Both move strings are read before resetBoardState, then reloaded and replayed onto the
        // cleared board.
        String currentMoveString = analysisBoardHelper.getMovesString();//先缓存数据
        String strMove = analysisBoardHelper.getCurrentMoveString();

        analysisBoardHelper.resetBoardState(dataBinding.boardView);
        analysisBoardHelper.loadStones(PlayAnalysisActivity.this, dataBinding.boardView, currentMoveString);
        analysisBoardHelper.playMoves(PlayAnalysisActivity.this, dataBinding.boardView, strMove);
        setLetSituation();
        // The game is re-sent to the engine after the board has been rebuilt.
        sendCommandSetGame(true);
    }

    private void refreshNumberForDrop(double iDropDown) {
        // iDropDown is a percentage; the long casts truncate. For example, 50 with display_po 205
        // gives 102.
        iDropDown = iDropDown / 100;
        display_po = (long) (iDropDown * display_po);
        engine_po = (long) (iDropDown * engine_po);
        delta_po = (long) (iDropDown * delta_po);
        adjust_speed = (long) (iDropDown * adjust_speed);
    }

    private void refreshNumberToZero() {
        display_po = 0;
        engine_po = 0;
        delta_po = 0;
        point_po = 0.0;
        // Only the display counters and text are reset; adjust_speed keeps its value.
        activityVBaseBinding.analysisSpeedText.setText(getString(R.string.analysis_movement_rate) + ": " + 0);
    }

    private void refreshOverviewNumberToZero() {
        display_po_overview = 0;
        engine_po_overview = 0;
        delta_po_overview = 0;
        overStr = "0";
    }

    private void refreshOptionsEffect() {
        // Once mPosition is past the end of the list, the label and influence overlays are
        // switched off and the selection is reset to -1.
        if (mPosition >= showAnalysisBeanList.size()) {
            if (analysisBoardHelper.isLabelMode) {
                sureClickForShowVariant();
            }
            if (analysisBoardHelper.showInfluence) {
                sureClickForShowArea();
            }
            mPosition = -1;
            setPosition(-1, 1);
        }
    }


    /**
     * 请求标记区域
     */
    private void requestShowArea() {
        String allSituation = BaseUtils.getCurrentAllSituation(analysisBoardHelper);
        // The variation is appended only if it is non-empty, has at least one comma and is not
        // already part of the full situation. For example, "Q16,D4" plus "C3,E5" becomes
        // "Q16,D4,C3,E5".
        allSituation = variationDataStr != null && !"".equals(variationDataStr) && variationDataStr.contains(",") && !allSituation.contains(variationDataStr) ? allSituation + "," + variationDataStr : allSituation;

        // A null komi or rule falls back to the same defaults the fields start with.
        presenter.showOptions(BaseUtils.getAreaMapParameter(allSituation, mBoardSize, mKomi == null ? "7.5" : mKomi, mRule == null ? "chinese" : mRule, "analysis_player"));
    }

    /**
     * Clears the board, progress, photos, names and result badges.
     */
    private void resetBoard() {
        analysisBoardHelper.resetBoardState(dataBinding.boardView);
        dataBinding.boardView.reset();
        setLetSituation();
        setProgressNumber(0);
        setImgPhoto(null, null);
        setName(null, null);
        dataBinding.blackResult.setVisibility(View.GONE);
        dataBinding.whiteResult.setVisibility(View.GONE);
    }

    /**
     * 重置planId并保存
     */
    private void resetPlanId() {
        if (mToAnalysisDataBean != null) {
            mToAnalysisDataBean.planId = 0;
            SharedPreferencesUtil.putStringSp(this, "TO_ANALYSIS_INFO", gson.toJson(mToAnalysisDataBean));
            // For RRPLAY the activity leaves right after the reset planId has been saved.
            if (mToAnalysisDataBean.type == AnalysisType.RRPLAY) {
                backActivity();
            }
        }
    }
}
