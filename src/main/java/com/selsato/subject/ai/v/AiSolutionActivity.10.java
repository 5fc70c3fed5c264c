package com.selsato.subject.ai.v;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import com.selsato.mobile.adapter.StoneViewAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.GetFreeEngineBean;
import com.selsato.mobile.bean.GetShtBean;
import com.selsato.mobile.bean.GetTargetGroupBean;
import com.selsato.mobile.bean.ShowStoneBean;
import com.selsato.mobile.bean.custom.ShowLDAnalysisBean;
import com.selsato.mobile.databinding.ActivityAiSolutionBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.tencent.mm.opensdk.utils.Log;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.presenter.EnginePresenter;
import app.presenter.FreeEnginePresenter;

import app.push.GoBoardController;

import app.callback2.EngineConfigCallback;
import app.callback2.FreeEngineCallback;
import app.callback2.EngineCallback;
import app.callback2.AreaOptionsListener;
import app.callback2.CourseUserDispatcher;
import app.callback2.ExtendEngineCardView;
import app.callback2.TryItListener;

import go.logic.SgfParser;

public class AiSolutionActivity extends BaseVActivity<EnginePresenter, ActivityAiSolutionBinding> implements View.OnClickListener, TryItListener, AreaOptionsListener
        , EngineConfigCallback, EngineCallback, FreeEngineCallback, ExtendEngineCardView {
    private ProgressDialogUtil progressDialogUtil;
    private String engineId;
    private int blackNum, whiteNum;
    private Activity context;
    /**
     * Side length of the array filled in getShtSuccess.
     */
    private int BOARD_SIZE = 13;
    private boolean NEED_RESULT = false;
    /**
     * Used until updateEngine finds a matching plan.
     */
    private long speed = 1500L;
    private int planId;
    private GoBoardController playBoardHelper;
    private String mTargetZone;
    private boolean resetTargetZone;
    private MapUtil mapUtil;
    private List<EngineConfigurationBean.DataBean> engineConfigurationDataBean;
    private long engine_time;
    private StoneViewAdapter koRAdapter;
    private StoneViewAdapter koTAdapter;
    private List<ShowStoneBean> korList;
    private List<ShowStoneBean> korListVariant;
    private List<ShowStoneBean> korReViewList;
    private List<ShowStoneBean> korReViewListVariant;
    private List<ShowStoneBean> kotList;
    private List<ShowStoneBean> kotListVariant;
    private List<ShowStoneBean> kotReViewList;
    private List<ShowStoneBean> kotReViewListVariant;
    private int lastStoneCoordX;
    private int lastStoneCoordY;
    private String placeSituationStrDM;
    private List<ShowLDAnalysisBean> showAnalysisBeanList;
    private List<ShowLDAnalysisBean> showAnalysisBeanTwo;
    private boolean tryingStatus;
    private boolean userClickBack;
    private boolean userClickStart;
    private int[] xAnalysisOptionsStr;
    private int[] yAnalysisOptionsStr;

    private double point_po; // 记录结果
    private boolean setShowVariantBool;
    private String stringExtra;

    private boolean startFreeEngine, startAnalysisBool, noTips;
    private boolean toBlackPlayer, toWhitePlayer;
    private NumberFormat numberFormat;
    private FreeEnginePresenter getShtPresenter;
    private AlertDialogUtil dialogUtil;

    private int touchCount;


    @SuppressLint("HandlerLeak")
    private final Handler handler;

    /**
     * These static accessors hand private state to other classes that receive the activity.
     */
    public static String getEngineId(AiSolutionActivity context) {
        return context.engineId;
    }

    public static long getEngineTime(AiSolutionActivity context) {
        return context.engine_time;
    }

    public static FreeEnginePresenter getShtPresenterOf(AiSolutionActivity context) {
        return context.getShtPresenter;
    }

    public static Handler getHandlerOf(AiSolutionActivity context) {
        return context.handler;
    }

    public static boolean isNoTipsOf(AiSolutionActivity context) {
        return context.noTips;
    }

    public static NumberFormat getNumberFormatOf(AiSolutionActivity context) {
        return context.numberFormat;
    }

    public static int getOptions2NumOf(AiSolutionActivity context) {
        return context.options2Num;
    }

    /**
     * Three exits: analysis on the free engine asks for confirmation first, the free engine alone
     * goes through message 68, and otherwise the screen closes directly.
     */
    public void backActivity() {
        if (startFreeEngine && startAnalysisBool)
            stopAnalysisDialog();
        else if (startFreeEngine)
            handler.sendEmptyMessage(68);
        else
            finish();
    }

    @Override
    public void checkLifeCourseUserFailed(String mesg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, mesg);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse courseIsOverBean) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, courseIsOverBean);
    }

    /**
     * With NEED_RESULT set, the try-it path is returned under "TO_AI_TRY_PLAY". The caller has to
     * check for this same result code.
     */
    @Override
    public void finish() {
        if (NEED_RESULT) {
            Intent intent = new Intent();
            intent.putExtra("TO_AI_TRY_PLAY", tryItSituationStr);
            setResult(20230831, intent);
        }
        super.finish();
    }

    @Override
    public void getFreeEngineIdFailed(String json) {
        LogoutUtil.checkStatus(json);
        progressDialogUtil.hideProgressDialog();
    }

    /**
     * Only the first engine in the list is used. Its id goes to the handler as message 155 instead
     * of being used here.
     */
    @Override
    public void getFreeEngineIdSuccess(GetFreeEngineBean getFreeEngineBean) {
        if ("0".equals(getFreeEngineBean.getCode())) {
            Message message = Message.obtain();
            message.what = 155;
            message.obj = getFreeEngineBean.getData().get(0).getId();
            handler.sendMessage(message);
        } else {
            LogoutUtil.checkStatus(getFreeEngineBean.getMsg());
        }
    }

    @Override
    public void getShtFailed(String errorMsg) {
        progressDialogUtil.hideProgressDialog();
        LogoutUtil.checkStatus(errorMsg);
    }

    /**
     * Loads a new problem. Board, marks and target zone are cleared before parsing so nothing of
     * the previous position remains.
     */
    @Override
    public void getShtSuccess(GetShtBean getShtBean) {
        if ("0".equals(getShtBean.getCode())) {
            String sgf = getShtBean.getData().get(0).getSgf();
            dataBinding.boardView.reset();
            playBoardHelper.resetBoardState(dataBinding.boardView);
            playBoardHelper.refreshMarks(dataBinding.boardView);
            mTargetZone = null;
            SgfParser sgfParser = new SgfParser(sgf, false);
            String sgfAB = sgfParser.getAddBlack(), sgfAW = sgfParser.getAddWhite();
            blackNum = BaseUtils.getSituationStrLength(sgfAB);
            whiteNum = BaseUtils.getSituationStrLength(sgfAW);

            // Black is written as 1 and white as -1. Cells with no stone stay 0, including when AB
            // or AW is null.
            int[][] boardTemp = new int[BOARD_SIZE][BOARD_SIZE];
            if (sgfAB != null) {
                playBoardHelper.fillBoardArray(boardTemp, sgfAB, 1);
            }
            if (sgfAW != null) {
                playBoardHelper.fillBoardArray(boardTemp, sgfAW, -1);
            }
            String placeSituationStr = playBoardHelper.encodeMoves(boardTemp, sgfParser.getFirstColor());
            placeSituationStrDM = placeSituationStr;
            playBoardHelper.playSequence(context, dataBinding.boardView, placeSituationStr);

            // If the engine is already in use, sync is reset and the new position is sent so the
            // engine follows the new problem.
            if (startFreeEngine || startAnalysisBool) {
                sync = false;
                sendCommandSetMoves("4839");
            }
            setRouteState();
            setClearBoardState();
            userClickStart = false;

            setImg(dataBinding.img, toBlackPlayer ? 1 : -1);
            dataBinding.pathCode.setText(getResult());
            toBlackPlay();
            setFirstColor();
            tryingStatus = false;
            clickForStartTryIt();
        } else {
            LogoutUtil.checkStatus(getShtBean.getMsg());
        }
        progressDialogUtil.hideProgressDialog();
    }

    /**
     * The data is cut at the first "&" and split on ";". The last item is checked against the
     * board, and the first is shown as the target. For example, "a;b;c&x" checks "c" and shows
     * "a".
     */
    @Override
    public void getTargetGroupSuccess(GetTargetGroupBean getTargetGroupBean) {
        try {
            String data = getTargetGroupBean.getData();
            String dataSubString = data.substring(0, data.indexOf("&"));
            String[] xyStrList = dataSubString.split(";");
            String xyStr = xyStrList[xyStrList.length - 1].trim();
            String status = mapUtil.getBoardStates(xyStr);
            if (!"success".equals(status)) {
                MyToast.showToast(context, status, 0);
                mTargetZone = null;
                return;
            }
            showTargetMethod(xyStrList[0]);
            setImg(dataBinding.img, toBlackPlayer ? 1 : -1);
            dataBinding.pathCode.setText(getResult());
            progressDialogUtil.hideProgressDialog();
            // resetTargetZone is a one-shot flag: the fighting zone is sent once and the flag is
            // cleared.
            if (resetTargetZone) {
                sendCommandFightingZone();
                resetTargetZone = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getTargetGroupFailed(String errorMsg) {
        LogoutUtil.checkStatus(errorMsg);
        progressDialogUtil.hideProgressDialog();
    }

    public void handlerCommandRule(String currentCommand) {
        progressDialogUtil.showProgressDialog(true);
        Map<String, Object> params = new HashMap<>();
        params.put("command", "rule");
        params.put("params", "ldp");
        params.put("get_moves", true);
        params.put("currentCommand", "rule");
        presenter.sendCommand(engineId, params);
    }

    /**
     * A non-empty situation from the intent wins. Otherwise the last saved situation is restored,
     * and the tips dialog is shown unless "AI_ANALYSIS_TIPS" is true.
     */
    @Override
    public void initData() {
        if (!BaseUtils.getSituationIsEmpty(stringExtra)) {
            try {
                setSituationForAI(stringExtra);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            noTips = SharedPreferencesUtil.getBoolean(context, "AI_ANALYSIS_TIPS", false);
            if (!noTips) {
                dialogUtil.setOnCancelClickListener(this::_lambda$initData$5);
                dialogUtil.setOnConfirmClickListener(this::_lambda$initData$6);
                dialogUtil.showDialogTwoButton(getString(2131755009), getString(2131755008), getString(2131756267),
                        getString(2131755445));
            }
            String situationForAI = SharedPreferencesUtil.getStringSp(context, "LAST_ANALYSIS_SITUATION_FOR_LD", "");
            placeSituationStrDM = situationForAI;
            // Stone counts are taken even when the saved situation is empty.
            blackNum = getBlackStoneCount(placeSituationStrDM);
            whiteNum = getWhiteStoneCount(placeSituationStrDM);
            if (!BaseUtils.getSituationIsEmpty(situationForAI)) {
                // A failure while replaying the saved situation is swallowed so the screen still
                // opens.
                try {
                    playBoardHelper.playSequence(context, dataBinding.boardView, situationForAI);
                } catch (Exception e) {
                }
            }
            toBlackPlay();
            setImg(dataBinding.img, toBlackPlayer ? 1 : -1);
            dataBinding.pathCode.setText(getResult());
            setRouteState();
            setClearBoardState();
        }
    }

    private int options2Num;

    /**
     * options2Num is set to 1 at every start and read by other classes through getOptions2NumOf.
     */
    private void startAnalysisNow() {
        userClickStart = true;
        handler.sendEmptyMessage(72);
        options2Num = 1;
        trackEvent(context, "LDAnalysisBegin");
    }

    /**
     * The variation is entered before the mark style is set and refreshed. Other controls stay
     * unclickable while trying.
     */
    private void startTryIt() {
        tryingStatus = true;
        setToolsState();
        playBoardHelper.enterVariation(context, dataBinding.boardView);//进入变化图
        playBoardHelper.setMarkStyle(0);
        playBoardHelper.refreshMarks(dataBinding.boardView);
        setProgressBtnStateForTryIt();
        setAllClickable(false);
    }

    private void stopAnalysisDialog() {
        dialogUtil.setOnConfirmClickListener(this::_lambda$stopAnalysisDialog$10);
        dialogUtil.setOnCancelClickListener(AiSolutionActivity::_lambda$stopAnalysisDialog$11);
        dialogUtil.showDialogTwoButton(getString(2131755915), getString(2131755364), getString(2131756330));
    }

    /**
     * Leaving variant display turns labels off, restores stone opacity and empties the variant ko
     * lists before the adapters are refreshed.
     */
    private void sureClickForShowVariant() {
        playBoardHelper.setLabelMode(false);
        playBoardHelper.resetStoneOpacity(dataBinding.boardView);
        setShowVariantBool = false;
        clearKoListForVariant();
        adapterNotify();
        setClearBoardState();
        setProgressBtnStateForTryIt();
    }

    private void syncBoard(String data, String boardState2) {
        // Both "zt" and "zr" are rewritten to "tt" before the comparison, so "aa,zt,bb" is
        // compared as "aa,tt,bb". A resync is sent only when the paths differ, analysis is running
        // and at least one stone is on the board.
        data = data.replaceAll("zt", "tt").replaceAll("zr", "tt");
        if (!data.equals(boardState2) && startAnalysisBool
                && BaseUtils.getAllPlaceCount(playBoardHelper) != 0) {//非同一路径且在分析
            sync = true;
            sendCommandSetMoves("910");
        }
    }

    private boolean sync;

    /**
     * toBlackPlayer and toWhitePlayer are always set opposite, and the best-move display is
     * removed on each switch.
     */
    private void toBlackPlay() {
        toBlackPlayer = true;
        toWhitePlayer = false;
        dataBinding.toBlack.setSelected(true);
        dataBinding.toWhite.setSelected(false);
        removeBest();
    }

    private void toWhitePlay() {
        toBlackPlayer = false;
        toWhitePlayer = true;
        dataBinding.toBlack.setSelected(false);
        dataBinding.toWhite.setSelected(true);
        removeBest();
    }

    private List<String> tryItReviewList;
    private String tryItSituationStr;
    private String lastReviewStr;

    /**
     * Steps one move forward in the try-it path by popping the newest entry of tryItReviewList.
     * When that list is null or empty, only the button states are refreshed.
     */
    private void tryItSlideAdd() {
        if (tryItReviewList != null && tryItReviewList.size() != 0) {
            deleteLaseOptions();
            lastReviewStr = tryItReviewList.get(tryItReviewList.size() - 1);
            // An empty path takes the move as it is, with no leading comma. For example, "" plus
            // "cd" gives "cd", and "ab" plus "cd" gives "ab,cd".
            if ("".equals(tryItSituationStr)) {
                tryItSituationStr = lastReviewStr;
            } else {
                tryItSituationStr = tryItSituationStr + "," + lastReviewStr;
            }
            koTAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr));
            koRAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr));
            playBoardHelper.playMoveSilently(context, dataBinding.boardView, lastReviewStr);
            // The entry is removed only after it has been played, so the top of the list is always
            // the next move forward.
            tryItReviewList.remove(tryItReviewList.size() - 1);
            if (startAnalysisBool) {
                // Same debounce as on the way back: only the last tap's 73 message is delivered,
                // 500 ms later.
                handler.removeMessages(73);
                Message message = Message.obtain();
                message.what = 73;
                message.obj = BaseUtils.getHandsNumAndSituationForKo(touchCount + 1, lastReviewStr, BOARD_SIZE);
                handler.sendMessageDelayed(message, 500);
                upDateCalculation(lastStoneCoordX, lastStoneCoordY);
            }
            // For "zt" and "zr", the newest review item is moved back onto the shown list together
            // with its Variant partner. Both pairs are shifted together so they stay the same
            // length, and lastReviewStr is cleared afterwards.
            if (lastReviewStr.equals("zt") && kotReViewList != null && kotReViewList.size() != 0) { //向右点击添加或删除提子
                kotList.add(kotReViewList.get(kotReViewList.size() - 1));
                kotListVariant.add(kotReViewListVariant.get(kotReViewListVariant.size() - 1));
                kotReViewList.remove(kotReViewList.size() - 1);
                kotReViewListVariant.remove(kotReViewListVariant.size() - 1);
                lastReviewStr = null;
            } else {
                if (lastReviewStr.equals("zr")) {
                    if (korReViewList != null && korReViewList.size() != 0) {
                        korList.add(korReViewList.get(korReViewList.size() - 1));
                        Log.d("TAG_ADD", " -------------3 " + korList.size());
                        korListVariant.add(korReViewListVariant.get(korReViewListVariant.size() - 1));
                        Log.d("TAG_ADD", " -----------------5 " + korListVariant.size());
                        korReViewList.remove(korReViewList.size() - 1);
                        korReViewListVariant.remove(korReViewListVariant.size() - 1);
                        lastReviewStr = null;
                    }
                }
            }
            adapterNotify();
        }
        setClearBoardState();
        setProgressBtnStateForTryIt();
    }

    /**
     * Steps one move back in the try-it path. The removed move is pushed onto tryItReviewList so
     * that tryItSlideAdd can replay it, and the board always rolls back exactly one move.
     */
    private void tryItSlideReduce() {
        if (tryItSituationStr != null && !"".equals(tryItSituationStr)) {//向左点击返回到上一步且判断是什么状态
            if (tryItSituationStr.contains(",")) {
                String[] strings = tryItSituationStr.split("");
                List<String> allStringList = new ArrayList<>();
                Collections.addAll(allStringList, strings);
                strings = allStringList.toArray(new String[0]);
                for (int index = strings.length - 1; index >= 0; index--) {
                    if (",".equals(strings[index])) {
                        lastReviewStr = tryItSituationStr.substring(BaseUtils.getI(tryItSituationStr, index));
                        tryItReviewList.add(lastReviewStr);
                        tryItSituationStr = tryItSituationStr.substring(0, index);
                        koTAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr));
                        koRAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr));
                        break;
                    }
                }
            } else {
                // With no comma left, the whole string is the only move. The path becomes "",
                // which is the value tryItSlideAdd checks before joining with a comma.
                lastReviewStr = tryItSituationStr;
                tryItReviewList.add(lastReviewStr);
                tryItSituationStr = "";
            }
            playBoardHelper.rollbackTo(dataBinding.boardView, 1);//回退到前一着
            if (lastReviewStr.equals("zt") && kotList != null && kotList.size() != 0) { //向播放后退一步
                kotReViewList.add(kotList.get(kotList.size() - 1));
                kotList.remove(kotList.size() - 1);
                kotReViewListVariant.add(kotListVariant.get(kotListVariant.size() - 1));
                kotListVariant.remove(kotListVariant.size() - 1);
                lastReviewStr = null;
            } else {
                if (lastReviewStr.equals("zr")) {
                    if (korList != null && korList.size() != 0) { //向播放后退一步
                        korReViewList.add(korList.get(korList.size() - 1));
                        korList.remove(korList.size() - 1);
                        korReViewListVariant.add(korListVariant.get(korListVariant.size() - 1));
                        korListVariant.remove(korListVariant.size() - 1);
                        lastReviewStr = null;
                    }
                }
            }
            adapterNotify();
        }
        setClearBoardState();
        setProgressBtnStateForTryIt();
        if (startAnalysisBool) {
            userClickBack = true;
            Message message = Message.obtain();
            message.what = 76;
            message.obj = playBoardHelper.getMoveCount();
            // Any pending 76 is dropped before the new one is queued, so rapid taps leave only the
            // last one, sent 500 ms after the final tap. The move count is read after the
            // rollback.
            handler.removeMessages(76);
            handler.sendMessageDelayed(message, 500);
            setPosition(-1, 2);
        }
        deleteLaseOptions();
    }

    /**
     * Looks up the analysis option at the given point and takes its number as point_po, or calls
     * refreshNumberToZero when nothing matches. The x and y arrays are read at the same index, so
     * each index is one option. If either array is null, nothing is updated at all.
     */
    private void upDateCalculation(int xAnalysis, int yAnalysis) {
        if (xAnalysisOptionsStr == null || yAnalysisOptionsStr == null) {
            return;
        }
        for (int index = 0; index < xAnalysisOptionsStr.length; index++) {
            if (xAnalysisOptionsStr[index] == xAnalysis) {
                if (yAnalysisOptionsStr[index] == yAnalysis) {
                    if (index < showAnalysisBeanList.size()) {
                        point_po = showAnalysisBeanList.get(index).getNumber();
                    } else {
                        if (index < showAnalysisBeanTwo.size()) {
                            point_po = showAnalysisBeanTwo.get(index).getNumber();
                        } else {
                            refreshNumberToZero();
                            break;
                        }
                    }
                    break;
                } else if (index == xAnalysisOptionsStr.length - 1) {
                    refreshNumberToZero();
                    break;
                }
            } else if (index == xAnalysisOptionsStr.length - 1) {
                refreshNumberToZero();
                break;
            }
        }
        // When no option matched, point_po is not assigned in this method before being passed on.
        refreshNumberForDrop(point_po);
    }

    /**
     * Komi comes from the PLACE_RULE preference: 0 (also the default when unset) gives "7.5", and
     * any other value gives "7.0".
     */
    private void updateEngine() {
        progressDialogUtil.showProgressDialog(true);
        int placeRule = SharedPreferencesUtil.getIntSp(context, "PLACE_RULE", 0);
        Map<String, Object> paramsShow = new HashMap<>();
        String komi = placeRule == 0 ? "7.5" : "7.0";
        paramsShow.put("engine_id", engineId);
        paramsShow.put("plan_id", planId);
        paramsShow.put("komi", komi);
        if (engineConfigurationDataBean != null) {
            // speed takes po from the config entry whose id equals planId. It keeps its previous
            // value, 1500 at first, when the list is null or has no match.
            for (int index = 0; index < engineConfigurationDataBean.size(); index++) {
                if (planId == engineConfigurationDataBean.get(index).id) {
                    speed = engineConfigurationDataBean.get(index).po;
                    break;
                }
            }
        }
        presenter.showVariant(engineId, paramsShow);
    }


}
