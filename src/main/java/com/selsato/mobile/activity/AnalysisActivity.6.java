/*
 * Shows a game's moves on a board view, lets the user step through them, and drives a remote
 * analysis engine through presenter callbacks that land in this activity. Navigation comes from
 * progress-bar drags and the next and previous methods. Each one updates currentStep, redraws
 * through boardHelper, refreshes capture counts and control states and, while engineRunning is
 * true, posts messageHandler messages carrying the step plus branchOffset and baseOffset. Server
 * replies arrive as bean callbacks that branch on a string code: "0" continues, while other codes
 * retry, stop the engine or show a toast. onSendCommand reads the last command name in
 * currentCommand to decide how to use a reply, so that field must be set before the reply arrives.
 */
package com.selsato.mobile.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.view.StoreView;
import com.selsato.mobile.activity.view.OptionsView;
import com.selsato.mobile.activity.view.AnalysisEngineListener;
import com.selsato.mobile.activity.view.AnalysisResultListener;
import com.selsato.mobile.activity.view.AnalysisVariantListener;
import com.selsato.mobile.activity.view.OnMoveListener;
import com.selsato.mobile.activity.view.AnalysisStateListener;
import com.selsato.mobile.activity.view.AnalysisNetListener;
import com.selsato.mobile.activity.helper.AnalysisBoard;
import com.selsato.mobile.adapter.AnalysisAdapter;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.EngineStateBean;
import com.selsato.mobile.bean.EngineStateDataBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.StartEngineBean;
import com.selsato.mobile.bean.UpdateEngineBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.bean.custom.ShowEngineMsgListBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.presenter.BalancePresenter;
import com.selsato.mobile.presenter.AnalysisPresenter;
import com.selsato.mobile.presenter.BoardStateHolder;
import com.selsato.mobile.utils.DelayUtils;
import com.selsato.mobile.utils.ProgressUtil;
import com.selsato.mobile.utils.ToastUtils;
import com.selsato.mobile.utils.ToastUtils2;
import com.selsato.mobile.utils.MoneyFormatter;
import com.selsato.mobile.utils.LoadingDialog;
import com.selsato.mobile.utils.SpUtils;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements many listener interfaces so the presenters can deliver every engine, result, variant,
 * move, state and network callback to this one instance, which keeps all shared step and engine
 * state in the fields below.
 */
public class AnalysisActivity extends BaseActivity implements View.OnClickListener, StoreView,
        OptionsView, AnalysisEngineListener, AnalysisResultListener, AnalysisVariantListener,
        OnMoveListener, AnalysisStateListener, AnalysisNetListener {
    /**
     * currentStep is the move index shown on the board. counter holds the step shown before the
     * latest jump, and moveToStep compares the two to tell backward from forward. currentNumber
     * and previousNumber keep the top candidate's number from the latest and the previous options2
     * reply.
     */
    private int currentStep, counter, currentNumber, previousNumber;
    private float scale;
    private Context context;
    /**
     * engineRunning gates the engine messages sent on navigation and makes back ask for
     * confirmation. moveAccepted keeps the controls enabled inside a branch. Every navigation
     * method clears autoMoveDone and autoHighlight.
     */
    private boolean autoMoveDone, understandMark, darkTheme, autoHighlight,
            showNumbers, engineRunning, moveAccepted;
    private List<Integer> backupSteps;
    /**
     * The sum currentStep + branchOffset + baseOffset is the move index sent to the engine.
     * analysisStep is the move number reported in the first entry of an options2 reply.
     */
    private int branchOffset, baseOffset, analysisStep;
    private BoardStateHolder engineCardManager;
    private EngineConfigurationBean engineConfiguration;
    private int engineQuantity;
    private String enginePrice;
    //引擎集合
    private List<EngineConfigurationBean.DataBean> engineDataList;
    //引擎名字
    private String engineName;
    private ShowMyEngineCardBean.DataBean engineCard;
    private String[] commandArgs;
    /**
     * Compared against command names in onSendCommand, so it must be non-null by the time any
     * send-command reply comes back.
     */
    private String currentCommand;
    private String[] resultArgs;
    private boolean analysisPaused;
    private boolean endOfUseFlag;
    //引擎key
    private String engineKey;
    private BalancePresenter engineApi;
    /**
     * Counts consecutive replies with code "1". Up to six of them re-post message 66, and a
     * successful "flag" reply resets the count to 0.
     */
    private int commandIndex;
    private SendCommandBean sendCommand;
    //分析列表界面的适配器
    private AnalysisAdapter analysisAdapter;
    private List<ShowAnalysisBean> analysisList;
    private ShowAnalysisBean selectedAnalysis;
    private List<ShowAnalysisBean> moveList;
    /**
     * At most one timer runs at a time: each options2 reply cancels the old timer before
     * scheduling a new one.
     */
    private Timer refreshTimer;
    private int activeIndex;
    private List<ShowAnalysisBean> passBeans;
    /**
     * Percentage of a candidate's third field against the top candidate's number, set during
     * options2 parsing.
     */
    private double candidateRate;
    //棋盘插件类
    private AnalysisBoard boardHelper;
    private int selectedIndex;
    //引擎使用信息
    private List<ShowEngineMsgListBean> engineMessages;
    private AnalysisPresenter bridge;
    private LoadingDialog loadingDialog;
    private MediaPlayer mediaPlayer;
    private String[] branchArray;
    /**
     * Replaced by the entry count minus one when a pending branch reply arrives.
     */
    private int maxRetries = 20;
    private boolean branchPending, gotoPending, playMultiPending;

    @BindView(R.id.allProgressNumber)
    TextView allProgressNumber;
    @BindView(R.id.board)
    BoardView boardView;
    @BindView(R.id.clearBoard)
    LinearLayout clearBoard;
    @BindView(R.id.clearBoardText)
    TextView clearBoardText;
    @BindView(R.id.clearBoardImg)
    ImageView clearBoardImg;
    //结果进度条
    @BindView(R.id.resultEasyProgress)
    EasyProgress resultEasyProgress;
    @BindView(R.id.leftOne)
    ImageView leftOne;
    @BindView(R.id.rightOne)
    ImageView rightOne;
    @BindView(R.id.leftRaisin)
    TextView leftRaisin;
    @BindView(R.id.rightRaisin)
    TextView rightRaisin;
    @BindView(R.id.currentProgressNumber)
    TextView currentProgressNumber;
    @BindView(R.id.toPlayer)
    LinearLayout toPlayer;

    /**
     * Sets the bar's maximum and its current position to the same value, so the bar starts at the
     * last move. Dragging calls updateNavigationButtons and releasing calls moveToStep.
     */
    private void updateProgress(int displayProgress) {
        resultEasyProgress.setMaxProgress(this, displayProgress);
        allProgressNumber.setText(String.valueOf(displayProgress));
        currentProgressNumber.setText(String.valueOf(displayProgress));
        counter = displayProgress;
        resultEasyProgress.setProgressNow(true);
        resultEasyProgress.setDragEnabled(true);
        resultEasyProgress.setOnProgressListener(this::updateNavigationButtons);
        resultEasyProgress.setOnProgressUpListener(this::moveToStep);
        resultEasyProgress.setProgress(displayProgress);
    }

    /**
     * Refreshes capture counts for both sides (-1 and 1), then sets arrow states. Index 0 greys
     * only the left arrow and leaves the right one as it was. Index equal to the move count greys
     * the right arrow. Any other index enables both. Example: with 10 moves, index 10 leaves left
     * active and right grey.
     */
    private void updateNavigationButtons(int index) {
        leftRaisin.setText(getString(R.string.ti) + boardHelper.getCapturedCount(-1) + getString(R.string.zi));
        rightRaisin.setText(getString(R.string.ti) + boardHelper.getCapturedCount(1) + getString(R.string.zi));
        if (index == 0) {
            leftOne.setClickable(false);
            leftOne.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.c1_un_click));
        }
        else {
            if (boardHelper.getMoveCount() == index) {
                leftOne.setClickable(true);
                rightOne.setClickable(false);
                leftOne.setImageDrawable(ContextCompat.getDrawable(this, !darkTheme ? R.mipmap.c1_light : R.mipmap.c1_dark));
                rightOne.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.c1_un_click));
            } else {
                leftOne.setClickable(true);
                rightOne.setClickable(true);
                leftOne.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? R.mipmap.c1_dark : R.mipmap.c1_light));
                rightOne.setImageDrawable(ContextCompat.getDrawable(this, !darkTheme ? R.mipmap.c1_light : R.mipmap.c1_dark));
            }
        }
        // The bar uses its active style unless both the current and total labels read "0".
        boolean isVisible = !"0".equals(currentProgressNumber.getText().toString()) || ! "0".equals(allProgressNumber.getText().toString());
        resultEasyProgress.setActiveStyle(this, isVisible);
    }

    /**
     * Saves the old step in counter before overwriting currentStep, so counter > currentStep means
     * the user moved backward. That comparison picks the back or move sound and the engine message
     * below.
     */
    private void moveToStep(int step) {
        counter = currentStep;
        currentStep = step;
        boardHelper.showStep(boardView, currentStep);
        currentProgressNumber.setText(String.valueOf(currentStep));
        resultEasyProgress.setProgress(currentStep);
        leftRaisin.setText(getString(R.string.ti) + boardHelper.getCapturedCount(-1) + getString(R.string.zi));
        rightRaisin.setText(getString(R.string.ti) + boardHelper.getCapturedCount(1) + getString(R.string.zi));
        autoMoveDone = false;
        resetViews();
        refreshBoardInfo();
        autoMoveDone = false;
        autoHighlight = false;

        updateControls();
        playRawResource(counter > currentStep ? R.raw.back : R.raw.move_wood);

        if (engineRunning) {
            // Backward example with both offsets 0: jumping from 12 to 8 posts message 76 with 8,
            // then clears the analysis list selection and redraws the previously selected row.
            if (counter > currentStep) {
                Message ms = Message.obtain();
                ms.what = 76;
                ms.obj = currentStep + branchOffset + baseOffset;
                messageHandler.sendMessage(ms);
                if (analysisAdapter != null) {
                    analysisAdapter.setSelectedItem(-1, false);
                    analysisAdapter.refreshItem(selectedIndex);
                }
            } else {
                // Forward example with both offsets 0: jumping from 5 to 9 asks DelayUtils for the
                // moves between positions 5 and 9 in boardHelper's move string, then posts message
                // 73 as "9:" followed by that sequence.
                Message ms = Message.obtain();
                ms.what = 73;
                String sequence = DelayUtils.buildMoveRange(counter + branchOffset + baseOffset, DelayUtils.parseMoves(boardHelper.getMoves()), this.currentStep + branchOffset + baseOffset);
                ms.obj = (this.currentStep + this.branchOffset + this.baseOffset) + ":" + sequence;
                messageHandler.sendMessage(ms);
            }
        }
    }

    /**
     * A finished game disables showing hands and passing. In a branch (branchOffset non-zero) they
     * stay enabled if a move was accepted or the shown step is above 0. On the main line they are
     * always enabled.
     */
    private void updateControls() {
        if (boardHelper.finished) {
            disableShowHands();
            disablePassMove();
        } else if (branchOffset != 0) {
            if (moveAccepted) {
                enableShowHands();
                enablePassMove();
            } else if (Integer.parseInt(currentProgressNumber.getText().toString()) <= 0) {
                disableShowHands();
                disablePassMove();
            } else {
                enableShowHands();
                enablePassMove();
            }
        } else {
            enableShowHands();
            enablePassMove();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Consumes only the back key's down event and returns true, so handleBack decides what
        // happens. Other events, including the back key's up event, go to the default dispatch.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    /**
     * While the engine runs, back asks for confirmation instead of closing the screen at once.
     */
    public void handleBack() {
        if (engineRunning) {
            confirmExit();
        } else {
            finish();
        }
    }

    /**
     * Greys out and disables the clear-board button when moveCount + branchOffset is below 1 and
     * understandMark is false. Example: 0 moves with branchOffset 0 disables it, and with
     * branchOffset 1 enables it.
     */
    private void updateClearBoardButton(int moveCount) {
        if (moveCount + branchOffset < 1 && !understandMark) {
            clearBoardImg.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? R.mipmap.clear_board_unchecked_black : R.mipmap.clear_board_unchecked_white));
            clearBoardText.setTextColor(ContextCompat.getColor(this, darkTheme ? R.color.unCheckedTextColorWhite : R.color.unCheckedTextColorBlack));
            clearBoard.setClickable(false);
        } else {
            clearBoardImg.setImageDrawable(ContextCompat.getDrawable(this, darkTheme ? R.mipmap.clear_board_white : R.mipmap.clear_board_black));
            clearBoardText.setTextColor(ContextCompat.getColor(this, darkTheme ? R.color.textColorWhite : R.color.textColorBlack));
            clearBoard.setClickable(true);
        }
    }

    /**
     * On code "0" with non-empty data, parses the data as JSON into device and engine id and
     * stores the id as engineKey. Device "android" or "" posts message 66 with the key, "web"
     * shows an already-started toast, and any other device does nothing. Empty data posts 65, and
     * a non-"0" code shows the server message.
     */
    @Override
    public void onEngineState(EngineStateBean engineStateBean) {
        loadingDialog.dismissLoading();
        ToastUtils.checkMessage(this, engineStateBean.getMsg());
        if ("0".equals(engineStateBean.getCode())) {
            // getData() must not be null here, because equals is called on it directly.
            if (!engineStateBean.getData().equals("")) {
                EngineStateDataBean dataBean = new Gson().fromJson(engineStateBean.getData().toString(), EngineStateDataBean.class);
                String device = dataBean.getDevice();
                engineKey = String.valueOf(dataBean.getEngineId());
                switch (device) {
                    case "android":
                    case "":
                        Message msg = Message.obtain();
                        msg.what = 66;
                        msg.obj = engineKey;
                        messageHandler.sendMessage(msg);
                        break;
                    case "web":
                        ToastUtils2.show(this, getString(R.string.alreadyStartAnalysis), Toast.LENGTH_SHORT);
                        break;
                }
            } else {
                messageHandler.sendEmptyMessage(65);
            }
        } else {
            ToastUtils2.show(this, engineStateBean.getMsg(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Dismisses the loading dialog, so a failed request does not leave the spinner showing.
     */
    @Override
    public void onErrorMessage(String msg) {
        ToastUtils.checkMessage(this, msg);
        loadingDialog.dismissLoading();
    }



    //分析引擎开始分析指令返回
    @Override
    public void onStartEngine(StartEngineBean startEngineBean) {
        // Code "0" stores the returned key and posts message 66 with it, without dismissing the
        // loading dialog. Every other branch dismisses the dialog and shows a toast.
        ToastUtils.checkMessage(this, startEngineBean.getMsg());
        if ("0".equals(startEngineBean.getCode())) {
            engineKey = startEngineBean.getData();
            Message msg = Message.obtain();
            msg.what = 66;
            msg.obj = startEngineBean.getData();
            messageHandler.sendMessage(msg);
        } else if ("8001".equals(startEngineBean.getCode())) {
            loadingDialog.dismissLoading();
            ToastUtils2.show(context, getString(R.string.error_8001), Toast.LENGTH_SHORT);
        } else if ("6004".equals(startEngineBean.getCode())) {
            loadingDialog.dismissLoading();
            ToastUtils2.show(context, getString(R.string.error_6004), Toast.LENGTH_SHORT);
        } else if ("7001".equals(startEngineBean.getCode())) {
            loadingDialog.dismissLoading();
            ToastUtils2.show(context, getString(R.string.error_7001), Toast.LENGTH_SHORT);
        } else if ("8005".equals(startEngineBean.getCode())) {
            loadingDialog.dismissLoading();
            boardHelper.clearAnalysis(boardView);
            setAnalysisMode(0);
            engineRunning = false;
            messageHandler.removeMessages(87);
            ToastUtils2.show(context, getString(R.string.engineTimeout), Toast.LENGTH_SHORT);
        } else {
            loadingDialog.dismissLoading();
            ToastUtils2.show(context, startEngineBean.getMsg(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onShowMessage(String msg) {
        ToastUtils.checkMessage(this, msg);
    }


    //更新引擎信息API返回
    @Override
    public void onUpdateEngine(UpdateEngineBean updateEngineBean) {
        // The loading dialog is dismissed before the reply is handled, whatever code it carries.
        ToastUtils.checkMessage(this, updateEngineBean.getMsg());
        loadingDialog.dismissLoading();
        handleUpdateEngine(updateEngineBean);
    }

    /**
     * Code "0" marks the engine running and reads the billing record from nested maps, then
     * appends one entry to engineMessages. Every key read below must be present, or unboxing
     * fails.
     */
    private void handleUpdateEngine(UpdateEngineBean updateEngineBean) {
        if ("0".equals(updateEngineBean.getCode())) {
            setAnalysisMode(1);
            engineRunning = true;
            Map<String, Object> data = (Map<String, Object>) updateEngineBean.getData();
            Map<String, Object> startTime = (Map<String, Object>) data.get("startTime");
            Map<String, Object> endTime = (Map<String, Object>) data.get("endTime");
            Map<String, Object> startDate = (Map<String, Object>) startTime.get("date");
            Map<String, Object> startClock = (Map<String, Object>) startTime.get("time");
            Map<String, Object> endDate = (Map<String, Object>) endTime.get("date");
            Map<String, Object> endClock = (Map<String, Object>) endTime.get("time");

            // Gson parses untyped JSON numbers as Double, so each value is cast to double first
            // and then truncated to int.
            int allTime = (int) ((double) data.get("durationTime"));
            int startYear = (int) ((double) startDate.get("year"));
            int startMonth = (int) ((double) startDate.get("month"));
            int startDay = (int) ((double) startDate.get("day"));
            int startHour = (int) ((double) startClock.get("hour"));
            int startMinutes = (int) ((double) startClock.get("minute"));
            int startSeconds = (int) ((double) startClock.get("second"));
            int endYear = (int) ((double) endDate.get("year"));
            int endMonth = (int) ((double) endDate.get("month"));
            int endDay = (int) ((double) endDate.get("day"));
            int endHour = (int) ((double) endClock.get("hour"));
            int endMinutes = (int) ((double) endClock.get("minute"));
            int endSeconds = (int) ((double) endClock.get("second"));
            int planId = (int) ((double) data.get("planId"));
            double bill = (double) data.get("bill");

            // Builds start date and time with "/" and ":" separators, then " - ", then the text
            // from buildCountText for the two dates, then the end clock time.
            StringBuilder time = new StringBuilder();
            time.append(startYear).append("/")
                    .append(MoneyFormatter.padTwoDigits(startMonth)).append("/")
                    .append(MoneyFormatter.padTwoDigits(startDay)).append(" ")
                    .append(MoneyFormatter.padTwoDigits(startHour)).append(":")
                    .append(MoneyFormatter.padTwoDigits(startMinutes)).append(":")
                    .append(MoneyFormatter.padTwoDigits(startSeconds)).append(" - ");

            String count = buildCountText(startYear, endYear, startMonth, endMonth, startDay, endDay);

            String endTimeStr = time.append(count)
                    .append(MoneyFormatter.padTwoDigits(endHour)).append(":")
                    .append(MoneyFormatter.padTwoDigits(endMinutes)).append(":")
                    .append(MoneyFormatter.padTwoDigits(endSeconds)).toString();

            // Finds the plan whose id matches planId and prices it at its unit price times
            // durationTime. If several match, the last one wins. If none match, engineName and
            // enginePrice keep their earlier values.
            for (int y = 0; y < engineDataList.size(); y++) {
                if (engineDataList.get(y).getId() == planId) {
                    engineName = engineDataList.get(y).getName();
                    enginePrice = String.valueOf(engineDataList.get(y).getPrice() * allTime);
                }
            }

            String cost = MoneyFormatter.formatDecimal(bill);
            engineMessages.add(new ShowEngineMsgListBean(endTimeStr, engineName, enginePrice, cost));
            // Copies the stored ENGINE_PLAN_ID (default 0) to ENGINE_IN_USE_ID.
            SpUtils.putInt(this, "ENGINE_IN_USE_ID", SpUtils.getInt(context, "ENGINE_PLAN_ID", 0));
        } else if ("8005".equals(updateEngineBean.getCode())) {
            boardHelper.clearAnalysis(boardView);
            setAnalysisMode(0);
            engineRunning = false;
            messageHandler.removeMessages(87);
            ToastUtils2.show(context, getString(R.string.engineTimeout), Toast.LENGTH_SHORT);
        } else if ("7007".equals(updateEngineBean.getCode())) {
            ToastUtils2.show(context, getString(R.string.canNotSuchUpgrade), Toast.LENGTH_SHORT);
        } else {
            ToastUtils2.show(context, updateEngineBean.getMsg(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onNotice(String msg) {
        ToastUtils.checkMessage(this, msg);
    }


    //发送引擎指令返回（大部分返回结果的指令都在此）
    @Override
    public void onSendCommand(SendCommandBean sendCommandBean) {
        ToastUtils.checkMessage(this, sendCommandBean.getMsg());
        // Keeps the branch reply whatever its code, before the code is checked.
        if (currentCommand.equals("branch")) {
            sendCommand = sendCommandBean;
        }
        loadingDialog.dismissLoading();
        refreshBoardInfo();
        String code = sendCommandBean.getCode();
        // Only code "0" reaches the per-command switch, which is keyed on the command sent last.
        if ("0".equals(code)) {
            switch (currentCommand) {
                case "set_moves":
                    loadingDialog.dismissLoading();
                    messageHandler.sendEmptyMessage(87);
                    break;
                case "flag":
                    // A successful flag reply clears endOfUseFlag and starts the countdown. It
                    // posts 76 with position 0 when there are no moves, or 75 otherwise. It then
                    // hides toPlayer, enables the controls, posts 102 and resets the retry count.
                    endOfUseFlag = false;
                    startCountdown();
                    if ("".equals(boardHelper.getMoves())) {
                        Message msg = Message.obtain();
                        msg.what = 76;
                        msg.obj = 0;
                        messageHandler.sendMessage(msg);
                    } else {
                        messageHandler.sendEmptyMessage(75);
                    }
                    toPlayer.setVisibility(View.GONE);
                    enablePassMove();
                    enableShowHands();
                    messageHandler.sendEmptyMessage(102);
                    commandIndex = 0;
                    break;
                case "goto":
                    loadingDialog.dismissLoading();
                    messageHandler.sendEmptyMessage(67);
                    if (gotoPending) {
                    }
                    break;
                case "clear_board":
                    if (engineRunning) {
                        resetBoard();
                        messageHandler.sendEmptyMessage(67);
                    }
                    break;
                case "branch":
                    // Applied only while a branch is pending. maxRetries becomes the number of
                    // ";"-separated entries minus one, so "a;b;c" gives 2.
                    if (branchPending) {
                        applyMoveSequence(sendCommandBean.getData());
                        branchArray = sendCommandBean.getData().split(";");
                        maxRetries = branchArray.length - 1;
                    }
                    break;
                case "area":
                    applyAreaData(sendCommandBean.getData());
                    break;
                case "play_multi_from":
                    if (engineRunning) {
                        messageHandler.sendEmptyMessage(67);
                        if (playMultiPending) {
                        }
                    }
                    break;
                case "options2":
                    if ("0".equals(sendCommandBean.getCode())) {
                        String data = sendCommandBean.getData();
                        // Data is ";"-separated. In the first entry, the second space-separated
                        // token is the move number. Each later entry has at least five tokens. The
                        // first of these becomes selectedAnalysis and drives the score bars. Empty
                        // data posts message 87 instead.
                        if (!"".equals(data)) {
                            String[] s = data.split(";");
                            List<String> list = Arrays.asList(s);
                            moveList.clear();
                            passBeans.clear();

                            // 首项带手数，其后为候选着法
                            String[] first = list.get(0).split(" ");
                            analysisStep = Integer.parseInt(first[1]);
                            for (int i = 1; i < list.size(); i++) {
                                String[] nextCoord = list.get(i).split(" ");
                                if (1 == i) {
                                    selectedAnalysis = new ShowAnalysisBean(nextCoord[0], nextCoord[1], nextCoord[2], nextCoord[3], nextCoord[4], isBitSet(currentStep + baseOffset + branchOffset));
                                    updateScoreBars(analysisStep, Double.valueOf(DelayUtils.parseWinRate(selectedAnalysis.getBpValue())));
                                    previousNumber = currentNumber;
                                    currentNumber = Integer.parseInt(selectedAnalysis.getNumber());
                                } else {
                                    // Float division: a candidate's third token over the top
                                    // candidate's number times 100, rounded by formatDecimal and
                                    // parsed back. Example: 40 over 800 gives 5.0 and is kept,
                                    // while 20 over 800 gives 2.5 and is dropped.
                                    candidateRate = Double.parseDouble(MoneyFormatter.formatDecimal(Float.parseFloat(String.valueOf(Integer.parseInt(nextCoord[2]))) / Integer.parseInt(selectedAnalysis.getNumber()) * 100));
                                    // Candidates must also belong to the shown position
                                    // (analysisStep equal to currentStep plus offsets). A
                                    // one-character first token goes to moveList, a two-character
                                    // one to passBeans, and any other length is dropped.
                                    if (candidateRate > 3 && analysisStep == (currentStep + baseOffset + branchOffset)) {
                                        if (1 == nextCoord[0].length()) {
                                            moveList.add(new ShowAnalysisBean(nextCoord[0], nextCoord[1], MoneyFormatter.formatRate(candidateRate), nextCoord[3], nextCoord[4], isBitSet(currentStep + baseOffset + branchOffset)));
                                        } else if (2 == nextCoord[0].length()) {
                                            passBeans.add(new ShowAnalysisBean(nextCoord[0], nextCoord[1], MoneyFormatter.formatRate(candidateRate), nextCoord[3], nextCoord[4], isBitSet(currentStep + baseOffset + branchOffset)));
                                        }
                                    }
                                }
                            }

                            // Restarts the refresh timer, which posts message 82 every 50 ms from
                            // its own thread. It removes any queued 82 first, so at most one waits
                            // in the handler.
                            activeIndex = 1;
                            if (refreshTimer != null) {
                                refreshTimer.cancel();
                                refreshTimer = null;
                            }
                            refreshTimer = new Timer();
                            refreshTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    messageHandler.removeMessages(82);
                                    messageHandler.sendEmptyMessage(82);
                                }
                            }, 0, 50);

                        } else {
                            messageHandler.sendEmptyMessage(87);
                        }
                    } else if ("4005".equals(sendCommandBean.getCode()) || "8002".equals(sendCommandBean.getCode())) {
                        boardHelper.clearAnalysis(boardView);
                        setAnalysisMode(0);
                        engineRunning = false;
                        endOfUseFlag = true;
                        messageHandler.removeMessages(87);
                        ToastUtils2.show(context, getString(R.string.engineTimeout), Toast.LENGTH_SHORT);
                    } else if ("4006".equals(sendCommandBean.getMsg())) {
                        Log.e("TAGTAG", " --------------- :    4006了哦哦哦");
                    } else if ("8005".equals(sendCommandBean.getCode())) {
                        if (engineRunning) {
                            ToastUtils2.show(context, getString(R.string.engineTimeout), Toast.LENGTH_SHORT);
                        }
                    } else {
                        ToastUtils2.show(context, sendCommandBean.getMsg(), Toast.LENGTH_SHORT);
                    }
                    break;
                default:
                    break;
            }

        } else if ("1".equals(code)) {
            // Code "1" re-posts message 66 while fewer than six retries have been made, so the
            // seventh "1" in a row stops analysis. The timeout toast appears only if the command
            // was "flag", and the count is reset.
            if (commandIndex < 6) {
                messageHandler.sendEmptyMessage(66);
                ++commandIndex;
            } else {
                boardHelper.clearAnalysis(boardView);
                setAnalysisMode(0);
                engineRunning = false;
                messageHandler.removeMessages(87);
                if (currentCommand.equals("flag")) {
                    ToastUtils2.show(context, getString(R.string.engineTimeout), Toast.LENGTH_SHORT);
                }
                commandIndex = 0;
            }
        } else if ("4006".equals(sendCommandBean.getMsg())) {
            Log.e("TAGTAG", " --------------- :    4006了哦哦哦");
        } else if ("4005".equals(sendCommandBean.getCode()) || "4005".equals(sendCommandBean.getMsg()) ||
                "8002".equals(sendCommandBean.getCode()) || "8005".equals(sendCommandBean.getCode())) {
            boardHelper.clearAnalysis(boardView);
            setAnalysisMode(0);
            engineRunning = false;

            messageHandler.removeMessages(87);
            ToastUtils2.show(context, getString(R.string.engineTimeout), Toast.LENGTH_SHORT);
        } else {
            ToastUtils2.show(context, sendCommandBean.getMsg(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Advances one move but stops at the move count; at step 30 of 30 it stays at 30. ProgressUtil
     * gets the step before advancing. Unlike moveToStep, it posts no engine messages. It also
     * clears moveAccepted and hides toPlayer before re-evaluating the controls.
     */
    private void nextMove() {
        playRawResource(R.raw.move_wood);
        int nextStep = currentStep < boardHelper.getMoveCount() ? currentStep + 1 : boardHelper.getMoveCount();
        currentStep = nextStep;
        boardHelper.showStep(boardView, currentStep);
        ProgressUtil.stepForward(boardHelper.getMoveCount(), currentStep - 1, resultEasyProgress);
        currentProgressNumber.setText(String.valueOf(currentStep));
        resetViews();
        resultEasyProgress.setProgress(currentStep);
        refreshBoardInfo();
        autoMoveDone = false;
        autoHighlight = false;
        moveAccepted = false;
        toPlayer.setVisibility(View.GONE);
        updateControls();
    }

    /**
     * Goes back one move and stops at 0. ProgressUtil receives the step before the move, and the
     * rest of the reset matches nextMove.
     */
    private void previousMove() {
        playRawResource(R.raw.back);
        int prevStep = currentStep == 0 ? 0 : currentStep - 1;
        currentStep = prevStep;
        boardHelper.showStep(boardView, currentStep);
        ProgressUtil.stepBack(boardHelper.getMoveCount(), currentStep + 1, resultEasyProgress);
        resetViews();
        resultEasyProgress.setProgress(currentStep);
        currentProgressNumber.setText(String.valueOf(currentStep));
        refreshBoardInfo();
        autoMoveDone = false;
        autoHighlight = false;
        moveAccepted = false;
        toPlayer.setVisibility(View.GONE);
        updateControls();
    }

}
