/*
 * Activity that serves as the view for an AI analysis screen: the presenter calls back into it
 * with engine card, balance, engine option, engine update, engine stop and engine command results,
 * and each callback updates shared fields, widgets and the board through boardController. Deferred
 * UI steps are posted as numbered messages to uiHandler rather than run inline. Boolean fields
 * such as analysisStarted2 and analysisRunning2 are shared across callbacks: they decide whether a
 * stop is billed, whether the screen closes, and which command is sent next. Command replies form
 * a chain, where the reply named in currentCommand chooses the next command to send. The depth
 * field is a retry counter that failures increment and successes reset.
 */
package com.selsato.subject.ai.v;

import contract.AiSolutionView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.adapter.StoneViewAdapter;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.EngineOptionsBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.ShowStoneBean;
import com.selsato.mobile.bean.StopEngineBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowEngineMsgListBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import presenters.BoardHelper;
import presenters.AiSolutionPresenter;
import presenters.EnginePresenter;
import logging.DebugLogger;
import config.AppSettingsDefaults;
import board.BoardController;

/**
 * Widgets are bound by numeric resource id through ButterKnife, and every state field is public,
 * so other code can read and change the flags these callbacks depend on.
 */
public class AiSolutionActivityLast extends BaseActivity<AiSolutionPresenter> implements AiSolutionView {

    /**
     * Saved value that is copied into flagX when the engine stops.
     */
    public boolean hasEngineCard;
    /**
     * Set again on every resume by comparing the stored theme against THEME_BLACK.
     */
    public boolean darkTheme; //是否是深色主题
    /**
     * Formatted balance from the last balance reply, placed after a resource string in the billing
     * dialog.
     */
    public String balanceText; //剩余多少钱
    /**
     * Replaced by a new empty list each time engine card info arrives.
     */
    public List<ShowEngineListBean> engineList;

    /**
     * 我的引擎卡片信息*/
    public ShowMyEngineCardBean.DataBean myEngineCard;
    /**
     * Stop billing compares this with 0 to pick the rate text, and it is also passed to the GPU
     * name lookup for the dialog.
     */
    public int engineRemainTime;//引擎剩余时长
    /**
     * Stored as text, taken from the gift GPU time of the engineCardList entry whose id matches
     * the card plan.
     */
    public String engineCardText;//赠送的GPU时长
    public double discounts;
    /**
     * Becomes true when a billed stop record is appended; the card callback then shows the billing
     * dialog once and clears it, and a balance reply posts message 22 while it is true.
     */
    public boolean autoPlaying;

    /**
     * May be null, in which case the card lookup loop is skipped and engineCardText keeps its old
     * value.
     */
    public List<EngineCardBean.DataBean> engineCardList;
    /**
     * Holds one record per billed stop; the billing dialog shows the whole list and its confirm
     * button runs clearEngineMsgList.
     */
    public List<ShowEngineMsgListBean> engineMsgList;
    /**
     * Reset to -1 before each card parse, so -1 remains when no card data comes back; stop billing
     * compares it with the plan id.
     */
    public int analysisRound;//我的引擎卡对应的GPU方案id

    /**
     * Engine id that presenter.sendCommand targets.
     */
    public String engineId;
    public int branchTimes;
    /**
     * Situation read back from boardController after a set_stones reply has placed the stones.
     */
    public String analysisSituation;
    public String optionsData;
    public String blackSituation;
    public String currentSituation;
    public int selectedPosition;
    public boolean isAnalysisFinished;
    public boolean hideStones;
    public boolean clickedStart;
    /**
     * Plan list searched by id to get the plan name and price for a billing record; may be null.
     */
    public List<EngineConfigurationBean.DataBean> engineConfigList2;
    public int[] bestMoveArray;
    public int[] boardCoordArray;
    public boolean androidDevice;
    public AlertDialogUtil alertDialog;
    public int engineUseId;
    public ProgressDialogUtil progressDialog;
    public Activity activity;
    public boolean flagX;
    public boolean flagY;
    /**
     * Set true by a successful engine update. Together with analysisStarted2 it decides whether a
     * stop is billed or the screen finishes, and every stop clears it.
     */
    public boolean analysisRunning2;
    /**
     * Start request that waits for card info; the card callback runs it once and then clears it.
     */
    public boolean isEngineStarted;
    /**
     * Pending engine dialog check, run and cleared once by the card callback.
     */
    public boolean clearPending;
    @BindView(2131230948)
    public LinearLayout autoGetLin;
    public boolean analysisStarted;
    @BindView(2131230996)
    public AppCompatTextView bestNum;
    @BindView(2131231018)
    public BoardView boardView;
    public boolean isAutoGetting;
    @BindView(2131231261)
    public LinearLayout clearBoard;
    public boolean canAddBranch;
    public boolean isFirstLoad;
    public boolean isOptionSelected;
    @BindView(2131231416)
    public TextView engineName;
    @BindView(2131231418)
    public TextView enginePrice;
    public boolean analysisRunning3;
    /**
     * Built as the prefix add: followed by addMove converted to XY coordinates.
     */
    public String addCommand;
    public String situationStr;
    /**
     * Move index captured after set_stones; a branch reply compares the current index with it.
     */
    public int currentIndex;
    public boolean isLoggedIn;
    /**
     * On stop it is copied into both currentSituation and blackSituation and then replayed onto
     * the board.
     */
    public String bestSituation;
    public boolean analysisStarted2;
    /**
     * Raw data entry of the card reply; an empty string means there is no card.
     */
    public Object data;
    public EnginePresenter cacheManager;
    public List<ShowStoneBean> blackStoneList;
    public BoardHelper boardHelper;
    public List<ShowStoneBean> whiteStoneList;
    @BindView(2131232185)
    public LinearLayout one;
    @BindView(2131232209)
    public RecyclerView otherStoneRlv1;
    @BindView(2131232210)
    public RecyclerView otherStoneRlv2;
    public BoardController boardController;
    /**
     * Its text from index 4 onward is added to the update toast, so it needs at least four
     * characters.
     */
    public String previousMove;
    /**
     * Joined with analysisBase by an ampersand to form the rate text of a billing record.
     */
    public double blackRate;
    public int stoneCount;
    public StoneViewAdapter blackStoneAdapter;
    public String engineTip;
    public StoneViewAdapter whiteStoneAdapter;
    public String commandParams;
    @BindView(2131232868)
    public RelativeLayout titleBarFragment;
    public double analysisBase;
    public boolean autoFlag;
    /**
     * Keeps the most recent branch reply.
     */
    public SendCommandBean sendCommandBean;
    public boolean needBoardReset;
    public String boardStateText;
    public boolean hasRemainingSteps;
    public String engineCommand;
    public boolean hasBranch;
    /**
     * Count of consecutive failed command retries, reset to 0 by any successful command reply.
     */
    public int depth;
    public int branchCount;
    /**
     * Board size passed to every coordinate conversion in AlgorithmUtil.
     */
    public int boardSize2 = 19;
    public boolean flagZ;
    /**
     * Cleared on stop. If it is still set when a set_stones reply arrives, an add command is built
     * instead of sending life_death.
     */
    public String addMove;
    /**
     * Set when the message 4006 comes back; while set, a set_moves reply posts message 67 instead
     * of sending the rule command.
     */
    public boolean autoMode;
    public boolean isBlackPlaying;
    @SuppressLint("HandlerLeak")
    public final Handler uiHandler;

    /**
     * Detaches the view before releasing the two helpers.
     */
    @Override
    public void onPresenterDestroy() {
        presenter.detachView();//解绑V层
        boardHelper.release();
        cacheManager.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calling equals on the literal gives false, not an exception, when no theme is stored.
        darkTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(activity));
        isLoggedIn = SharedPreferencesUtil.getBoolean(activity, "ALREADY_LOGIN", Boolean.FALSE);
        // When logged in, message 20 is posted; when logged out, the engine name and price labels
        // are blanked.
        if (isLoggedIn) {
            uiHandler.sendEmptyMessage(20);
        } else {
            engineName.setText("");
            enginePrice.setText("");
        }
    }

    @Override
    public void onMyEngineCardSuccess(Map<String, Object> map) {
        LogoutUtil.checkStatus((String) map.get("msg"));
        data = map.get("data");
        analysisRound = -1;
        Gson gson = new Gson();
        // An empty string for data means no card, so analysisRound stays -1.
        if (!"".equals(data)) {
            myEngineCard = gson.fromJson(data.toString(), ShowMyEngineCardBean.DataBean.class);
            if (myEngineCard != null) {
                analysisRound = myEngineCard.getGpuPlanId();
                int cardId = myEngineCard.getCardPlan();
                // The plan id is also stored in preferences under MY_ENGINE_CARD_PLAN_ID.
                SharedPreferencesUtil.putIntSp(activity, "MY_ENGINE_CARD_PLAN_ID", analysisRound);
                engineRemainTime = myEngineCard.getRemainTime();
                discounts = myEngineCard.getDiscounts();
                if (engineCardList != null) {
                    // The loop does not break, so the last entry whose id matches wins.
                    for (int i = 0; i < engineCardList.size(); i++) {
                        if (cardId == engineCardList.get(i).getId()) {
                            engineCardText = engineCardList.get(i).getGiftGpuTime() + "";
                        }
                    }
                }
            }
        }
        engineList = new ArrayList<>();
        getEngineCardList(analysisRound);
        setShowCardPrice(-1);
        // A start or dialog check requested before card info arrived is run here and then cleared,
        // so each runs only once.
        if (isEngineStarted) {
            processClickStartAnalysis();
            isEngineStarted = false;
        }
        if (clearPending) {
            checkEngineDialog(false);
            clearPending = false;
        }
        boolean showBill = SharedPreferencesUtil.getBoolean(activity, "SHOW_ENGINE_BILL", AppSettingsDefaults.SHOW_ENGINE_BILL_DEFAULT);
        // The dialog appears only when a billed stop is pending and the bill preference is on.
        // With the preference off, the pending flag is dropped so old records are not shown later.
        if (autoPlaying && showBill) {
            alertDialog.showDialogOneButtonMsgList(getString(2131755214), engineMsgList, activity.getString(2131756438) + balanceText, BaseUtils.getGPUName(activity, commandParams, engineRemainTime));
            alertDialog.setOnConfirmClickListener(this::clearEngineMsgList);
            autoPlaying = false;
        } else if (!showBill) {
            autoPlaying = false;
        }
        // The progress dialog is hidden at the end whether or not a card came back.
        progressDialog.hideProgressDialog();
    }

    @Override
    public void onMyEngineCardFailed(String error) {
        LogoutUtil.checkStatus(error);
        MyToast.showToast(activity, getString(2131755531), Toast.LENGTH_SHORT);

    }

    @Override
    public void onUserBalancesSuccess(UserBalancesBean userBalancesBean) {
        LogoutUtil.checkStatus(userBalancesBean.getMsg());
        String price = NumberFormatUtil.numberToTwo(userBalancesBean.getData().getBalance());
        SharedPreferencesUtil.putStringSp(activity, "BALANCES", price);

        balanceText = price;
        if (autoPlaying) {
            uiHandler.sendEmptyMessage(22);
        }
    }

    @Override
    public void onShowEngineOptionsSuccess(EngineOptionsBean engineOptionsBean) {
        if (engineOptionsBean == null) {
            return;
        }
        LogoutUtil.checkStatus(engineOptionsBean.getMsg());
        if ("0".equals(engineOptionsBean.getCode())) {
            optionsData = engineOptionsBean.getData();
            Log.e("TAG_FIRST"," ------- OPTIONS 1 ");
            optionsSuccessMethod(optionsData);
        } else if ("4005".equals(engineOptionsBean.getCode()) || "8002".equals(engineOptionsBean.getCode()) || "8005".equals(engineOptionsBean.getCode())) {
            engineTimeOut();
        } else if ("4006".equals(engineOptionsBean.getMsg())) {
            autoMode = true;
            logEvent("4255");
        } else {
            MyToast.showToast(activity, engineOptionsBean.getMsg(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onShowOptionsFailed(String error) {
        progressDialog.hideProgressDialog();
        LogoutUtil.checkStatus(error);
        MyToast.showToast(activity, getString(2131755531), Toast.LENGTH_SHORT);
    }

    @Override
    public void onShowVariantFailed(String error) {
        progressDialog.hideProgressDialog();
        LogoutUtil.checkStatus(error);
        MyToast.showToast(activity, getString(2131755531), Toast.LENGTH_SHORT);
    }

    @Override
    public void onUpdateEngineSuccess(StopEngineBean bean) {
        LogoutUtil.checkStatus(bean.msg);
        progressDialog.hideProgressDialog();
        if ("0".equals(bean.code)) {
            // A record is added only when analysis had started and was already running.
            if (analysisStarted2) {
                if (analysisRunning2){
                    addEngineMsg(bean);
                }
            }
            // This check runs before analysisRunning2 is set true below. On the first successful
            // update the auto panel is hidden, and later updates show a toast that includes the
            // move text.
            if (analysisRunning2) {
                MyToast.showToast(activity, getString(2131756744) + previousMove.substring(4), Toast.LENGTH_SHORT);
            } else {
                autoGetLin.setVisibility(View.INVISIBLE);
            }
            AiSolutionActivityLast.this.updateAnalysisSpeedIcon(engineUseId);
            analysisRunning2 = true;

            setGone();

            titleBarFragment.setVisibility(View.VISIBLE);
            one.setVisibility(View.VISIBLE);
            flagX =true;
            flagZ=  false;
            analysisRunning3=false;
            flagY=false;
            isOptionSelected =true;
            setToolsState();
            setBtnLayout(1); //设置按钮可点击
            // Removing message 102 before sending it again with no delay leaves at most one queued
            // copy.
            uiHandler.removeMessages(102);
            uiHandler.sendEmptyMessageDelayed(102, 0);

        } else {
            MyToast.showToast(activity, bean.msg, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onUpdateEngineFailed(String error) {
        LogoutUtil.checkStatus(error);
        MyToast.showToast(activity, getString(2131756743), Toast.LENGTH_SHORT);
    }

    @Override
    public void onStartEngineFailed(String error) {
        LogoutUtil.checkStatus(error);
    }

    @Override
    public void onStopEngineSuccess(StopEngineBean bean) {
        LogoutUtil.checkStatus(bean.msg);
        if ("0".equals(bean.code)) {
            BaseActivity.trackEvent(activity, "AnalysisEngineStop");
            // Passing null removes every pending message and callback, so no queued step runs
            // after the engine stops.
            uiHandler.removeCallbacksAndMessages(null);
            hideLoading();
            clearNumTimer();//关闭计时器
            clearList();

            SelsatoApplication.getInstance().setEngineStatus(20, "AI_LIFE_DEATH_STOP");
            // Only a run that both started and reached the running state is billed.
            if (analysisStarted2 && analysisRunning2) {
                // The nested maps are read with casts to Double because Gson turns JSON numbers
                // inside untyped maps into Double. Each of startTime and endTime holds a date map
                // with year, month and day and a time map with hour, minute and second.
                Map data = (Map) ((Map) bean.data).get("startTime");
                Map timeStart = (Map) data.get("date");
                Map timeEnd = (Map) data.get("time");
                Map endTime = (Map) ((Map) ((Map) bean.data).get("endTime")).get("date");
                Map endtimeEnd = (Map) ((Map) ((Map) bean.data).get("endTime")).get("time");

                int durationTime = ((Double) ((Map) bean.data).get("durationTime")).intValue();
                int year = ((Double) timeStart.get("year")).intValue();
                int month = ((Double) timeStart.get("month")).intValue();
                int day = ((Double) timeStart.get("day")).intValue();
                int hour = ((Double) timeEnd.get("hour")).intValue();
                int minute = ((Double) timeEnd.get("minute")).intValue();
                int second = ((Double) timeEnd.get("second")).intValue();

                int endTimeYear = ((Double) endTime.get("year")).intValue();
                int endTimeMonth = ((Double) endTime.get("month")).intValue();
                int endTimeDay = ((Double) endTime.get("day")).intValue();
                int endTimeHour = ((Double) endtimeEnd.get("hour")).intValue();
                int endTimeMinute = ((Double) endtimeEnd.get("minute")).intValue();
                int endTimeSecond = ((Double) endtimeEnd.get("second")).intValue();
                int planId = ((Double) ((Map) bean.data).get("planId")).intValue();

                double bill = (Double) ((Map) bean.data).get("bill");
                StringBuilder timeBuilder = new StringBuilder();
                // The start is written as year/month/day hour:minute:second, followed by a
                // separator, the end date text from getEndDate, and the end clock.
                timeBuilder.append(year).append("/").append(NumberFormatUtil.appendZero(month)).append("/").append(NumberFormatUtil.appendZero(day)).append(" ");
                timeBuilder.append(NumberFormatUtil.appendZero(hour)).append(":").append(NumberFormatUtil.appendZero(minute)).append(":").append(NumberFormatUtil.appendZero(second));

                timeBuilder.append(" - ");

                String endTimeSi = getEndDate(year, endTimeYear, month, endTimeMonth, day, endTimeDay);

                timeBuilder.append(endTimeSi);
                timeBuilder.append(NumberFormatUtil.appendZero(endTimeHour)).append(":").append(NumberFormatUtil.appendZero(endTimeMinute)).append(":").append(NumberFormatUtil.appendZero(endTimeSecond));

                // Name and cost come from the last plan whose id matches. The cost is price times
                // duration turned into text, for example a price of 2 and a duration of 30 give
                // 60.
                if (engineConfigList2 != null) {
                    for (int i = 0; i < engineConfigList2.size(); i++) {
                        if (engineConfigList2.get(i).id == planId) {
                            boardStateText = engineConfigList2.get(i).name;
                            engineCommand = engineConfigList2.get(i).price * durationTime + "";
                        }
                    }
                }

                String bills = NumberFormatUtil.numberToTwo(bill);
                String blackStone;
                // By default the rate text joins the two rates, so 1.5 and 0.8 give 1.5&0.8. It is
                // replaced by a resource string only when the plan is the card's plan and card
                // time remains.
                blackStone = blackRate + "&" + analysisBase;
                if (planId == analysisRound) {
                    if (engineRemainTime == 0) {
                        blackStone = blackRate + "&" + analysisBase;
                    } else {
                        blackStone = getString(2131755303);
                    }
                }


                engineMsgList.add(new ShowEngineMsgListBean(blackStone, timeBuilder.toString(), boardStateText, engineCommand, bills, durationTime + ""));

                autoPlaying = true;//每次计费开始重新赋值代表本地计费开始，便于每次计费都弹出弹框
                uiHandler.sendEmptyMessage(24);
            } else if (analysisStarted2 || androidDevice) //结束加载画面
            {
                androidDevice = false;
                progressDialog.hideProgressDialog();
            }
            // The flags take their saved values unless hideStones is set, in which case they are
            // all cleared.
            if (!hideStones) {
                flagZ = isBlackPlaying;
                flagY = isAnalysisFinished;
                flagX = hasEngineCard;
            } else {
                flagZ = false;
                analysisRunning3 = false;
                flagY = false;
                flagX = false;
            }
            // If analysis started but never reached the running state, the screen closes.
            if (analysisStarted2 && !analysisRunning2) {
                finish();
            }
            analysisStarted2 = false;
            analysisRunning2 = false;
            analysisStarted = false;

            if (needBoardReset) {
                boardController.refreshBoard(boardView);
            }
            // Clearing addMove makes the next set_stones reply send life_death.
            addMove = null;
            sureClickForShowVariant();
            currentSituation = bestSituation;
            blackSituation = bestSituation;
            // When a best situation exists and situationStr is empty, the moves are loaded and
            // stepped through one call per move. Otherwise the counter reads 0/length, for example
            // 0/5, and the controls are disabled.
            if (!StringUtils.isEmpty(bestSituation)) {
                int length = BaseUtils.getSituationStrLength(bestSituation);
                if (StringUtils.isEmpty(situationStr)) {
                    closeTryIt(); //关闭试下
                    isOptionSelected = hideStones;
                    setToolsState();
                    boardController.setGameMoves(boardView,bestSituation);

                    for (int i = 0; i < length; i++) {
                        //进入复盘界面默认走子到最后一个点
                        clickForLeftOne();
                    }

                } else {
                    bestNum.setText("0/" + length);
                    setControlsEnabled(false);
                }
            } else {
                closeTryIt(); //关闭试下
                isOptionSelected = hideStones;
                setToolsState();
            }
            // The stone lists are rebuilt, then each list is scrolled to its last entry before its
            // adapter is attached.
            clearAllStones();
            blackStoneAdapter.setList(blackStoneList);
            otherStoneRlv1.scrollToPosition(blackStoneList.size() - 1);
            otherStoneRlv1.setAdapter(blackStoneAdapter);
            whiteStoneAdapter.setList(whiteStoneList);
            otherStoneRlv2.scrollToPosition(whiteStoneList.size() - 1);
            otherStoneRlv2.setAdapter(whiteStoneAdapter);
            setBtnLayout(0);//设置按钮不可点击

            bestMoveArray = null;
            boardCoordArray = null;

            refreshNumberToZero();

            boardController.refreshBoard(boardView);
            // The flags are set to the saved values again after the board refresh, so these are
            // the values left once the stop completes.
            flagZ = isBlackPlaying;
            flagY = isAnalysisFinished;
            flagX = hasEngineCard;
            setVisible();
            titleBarFragment.setVisibility(View.GONE);
            one.setVisibility(View.GONE);
        } else if ("4003".equals(bean.code) || "4004".equals(bean.code) || "4005".equals(bean.code) || "8002".equals(bean.code) || "8005".equals(bean.code)) {
            engineTimeOut();
        } else {
            boardController.restoreBoard(boardView);
            MyToast.showToast(activity, bean.msg, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onStopEngineFailed(String error) {
        LogoutUtil.checkStatus(error);
        progressDialog.hideProgressDialog();
    }

    @Override
    public void onSendCommandSuccess(SendCommandBean sendCommandBean) {
        LogoutUtil.checkStatus(sendCommandBean.msg);
        progressDialog.hideProgressDialog();
        if ("0".equals(sendCommandBean.code)) {
            depth = 0; //如果命令发送成功，把重试次数设为0
            switch (sendCommandBean.currentCommand) {
                case "rule":
                    startAnalysisEngine("2606");
                    break;
                case "goto":
                    progressDialog.hideProgressDialog();
                    if (!hasRemainingSteps) {
                        sendRuleCommand("2626");
                    } else {
                        uiHandler.sendEmptyMessage(67);
                    }
                    break;
                case "flag":
                    initTimer();
                    SelsatoApplication.getInstance().setEngineStatus(30, "AI_LIFE_DEATH");
                    // Board stones are sent only in auto flag mode when analysis is not already
                    // running.
                    if (autoFlag && !analysisRunning2) {
                        sendSetStonesCommand("2612");//设置棋盘布子情况
                    }
                    initNumTimer();
                    break;
                case "set_stones":
                    // A reply of only the && separator means there are no stones. Otherwise the
                    // separators are removed and the letter coordinates are converted in two steps
                    // to hand numbers for a 19 board, and the board is reset and cleared before
                    // the stones are placed.
                    if (!sendCommandBean.data.equals("&&")) {
                        String boardCoordinate=sendCommandBean.data.replaceAll("&&","");
                        DebugLogger.log("","" + boardCoordinate);
                        String handsNumber=AlgorithmUtil.englishToNumber(boardCoordinate,boardSize2);
                        DebugLogger.log("","" + handsNumber);
                        String handsNumberTwo=AlgorithmUtil.xyToHandsNumberTwo(handsNumber,boardSize2);
                        DebugLogger.log("","" + handsNumberTwo);
                        boardView.resetView();
                        boardController.clearBoard(boardView);
                        boardController.setStones(activity,boardView,handsNumberTwo);
                        currentIndex = boardController.getCurrentIndex();
                        analysisSituation = boardController.getSituation();
                    }
                    // With no pending added move, auto life_death with get_moves is requested and
                    // the case ends here.
                    if (addMove == null) {
                        Map<String, Object> map2 = new HashMap<>();
                        map2.put("command", "life_death");
                        map2.put("params", "auto");
                        map2.put("get_moves", true);
                        map2.put("currentCommand", "life_death");
                        presenter.sendCommand(engineId, map2);
                        break;
                    }

                    addCommand = "add:" + AlgorithmUtil.handsNumberToXY(addMove, boardSize2);
                    clickedStart = true;
                    uiHandler.sendEmptyMessage(153);
                    break;
                case "life_death":
                    // Both life_death and boarder post message 79 when the result parses and
                    // analysis started but is not running. Only life_death also sets the region,
                    // with false.
                    boolean parseOKK = handleCommandResult(sendCommandBean);
                    if (parseOKK && analysisStarted2 && !analysisRunning2) {
                        uiHandler.sendEmptyMessage(79);
                    }
                    parseHandsAndSetRegion(sendCommandBean.data, false);
                    boardController.refreshBoard(boardView);
                    break;
                case "boarder":
                    boolean parseOK = handleCommandResult(sendCommandBean);
                    if (parseOK &&analysisStarted2 && !analysisRunning2) {
                        uiHandler.sendEmptyMessage(79);
                    }
                    boardController.refreshBoard(boardView);
                    break;
                case "options2":
                    sendCommandForOptions(sendCommandBean);
                    break;
                case "play_multi_from":
                    if (analysisRunning2 && (hasBranch||hasRemainingSteps)) {
                        uiHandler.sendEmptyMessage(67);
                    }
                    break;
                case "set_moves":
                    progressDialog.hideProgressDialog();
                    if (autoMode) {
                        uiHandler.sendEmptyMessage(67);
                    } else {
                        sendRuleCommand("2636");
                    }
                    break;
                case "clear_board":
                    if (analysisRunning2) {
                        clearBoard();
                        uiHandler.sendEmptyMessage(67);
                    }
                    break;
                case "branch":
                    this.sendCommandBean = sendCommandBean;
                    // mark is true when the move index has not changed since set_stones recorded
                    // it.
                    boolean mark =  boardController.getCurrentIndex()==currentIndex?true:false;//当前手数是否未变
                    // Any of these conditions loads the full variant; otherwise only the longest
                    // branch length is measured. An exception from loading is printed and
                    // swallowed, so the branchCount check still runs.
                    if (sendCommandBean.isUserClick || canAddBranch || isAutoGetting || analysisStarted || mark) {
                        try {
                            loadVariant(sendCommandBean.data, sendCommandBean.isUserClick);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    } else {
                        getMaxBranchLength(sendCommandBean.data);
                    }
                    if (branchCount == 0) {
                        branchTimes = branchCount;
                    }
                    break;
                case "fighting_zone":
                    parseHandsAndSetRegion(sendCommandBean.data, true);
                    requestBoardRefresh();
                    break;
                default:
                    break;
            }
        } else if ("4006".equals(sendCommandBean.msg)) {
            autoMode = true;
            logEvent("2663");
        } else if ("4003".equals(sendCommandBean.code) || "4004".equals(sendCommandBean.code) || "4005".equals(sendCommandBean.code) || "8002".equals(sendCommandBean.code) || "8005".equals(sendCommandBean.code)) {
            engineTimeOut();
        } else {
            MyToast.showToast(activity, sendCommandBean.msg, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onSendCommandFailed(String error, String currentCommand) {
        // 失败后最多重试3次
        if (depth < 3) {
            switch (currentCommand) {
                case "clear_board":
                    sendClearBoardCommand("4229");
                    break;
                case "flag":
                    startAnalysisEngine("4232");
                    break;
                case "set_moves":
                    logEvent("4226");
                    break;
                default:
                    break;
            }
            depth++;
        } else {
            LogoutUtil.checkStatus(error);
            progressDialog.hideProgressDialog();
            depth = 0;
        }

    }
}
