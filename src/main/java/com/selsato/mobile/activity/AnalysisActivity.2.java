/*
 * Drives an engine-analysis screen: buttons, dialogs and timers post integer-coded messages to
 * mHandler, which turns each code into a presenter call, a view change or a further message.
 * Engine commands are built by the send helpers as maps with command, params and get_moves keys
 * and handed with engineId to the AnalysisPresenter's sendCommand, while requestMoves fetches the
 * move list with get_moves set to true. A self-rescheduling 102 message polls the engine every two
 * seconds, and an idle countdown stops the engine after five minutes. Board state lives in
 * boardHelper, whose moves string is compared with the engine's to choose between a play and a
 * goto.
 */
package com.selsato.mobile.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.a.AnalysisAdapter;
import com.selsato.mobile.activity.a.AnalysisBoard;
import com.selsato.mobile.activity.b.AnalysisEngineListener;
import com.selsato.mobile.activity.b.AnalysisNetListener;
import com.selsato.mobile.activity.b.AnalysisResultListener;
import com.selsato.mobile.activity.b.AnalysisStateListener;
import com.selsato.mobile.activity.b.AnalysisVariantListener;
import com.selsato.mobile.activity.b.OnMoveListener;
import com.selsato.mobile.activity.b.OptionsView;
import com.selsato.mobile.activity.b.StoreView;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.e.AnalysisPresenter;
import com.selsato.mobile.e.BalancePresenter;
import com.selsato.mobile.e.EngineConfigPresenter;
import com.selsato.mobile.e.EngineListPresenter;
import com.selsato.mobile.e.GameRecordPresenter;
import com.selsato.mobile.e.LevelPresenter;
import com.selsato.mobile.e.TokenPresenter;
import com.selsato.mobile.e.UserInfoPresenter;
import com.selsato.mobile.utils.BoardMoveUtils;
import com.selsato.mobile.utils.ConfirmDialog;
import com.selsato.mobile.utils.ExpandUtil;
import com.selsato.mobile.utils.LoadingDialog;
import com.selsato.mobile.utils.MoneyFormatter;
import com.selsato.mobile.utils.SpUtils;
import com.selsato.mobile.utils.TimeFormatter;
import com.selsato.mobile.utils.ToastUtils;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the view for several presenters at once, so presenter callbacks and local UI events all
 * funnel into the same fields and the same handler.
 */
public class AnalysisActivity extends BaseActivity implements View.OnClickListener, StoreView, OptionsView, AnalysisEngineListener,
        AnalysisResultListener, AnalysisVariantListener,
        OnMoveListener, AnalysisStateListener, AnalysisNetListener {
    private UserInfoPresenter userInfoPresenter;
    private TokenPresenter tokenPresenter;
    /**
     * Counters and flags that let handler cases know where the board stands; handNumber,
     * branchMove and defmove are always added together to form an absolute move number for goto
     * and play commands.
     */
    private int stepCount;
    private int stepIndex;
    private int stepOffset;
    private boolean engineRunning;
    private String engineCode;
    public Context context;
    private int handNumber;
    private boolean judged;
    private int lastMove;
    private EngineConfigurationBean engineBean;
    private int planId;
    private LevelPresenter levelPresenter;
    private List<ShowEngineListBean> showList;
    private String planName;
    private String engineId;
    private AnalysisAdapter analysisAdapter;
    //闲置倒计时结束
    private boolean idleTimeout;
    private CountDownTimerSupport idleCountDown;
    private StringBuffer areaBuffer;
    public boolean isExpansion;
    private int autoplayMove;
    private ExpandUtil topLinUtil;
    private int branchMove;
    private boolean clearBoard;
    private int defmove;
    private GameRecordPresenter recordPresenter;
    /**
     * Holds the name of the command most recently sent by one of the send helpers; each helper
     * overwrites it just before calling sendCommand.
     */
    private String command;
    private int miniteMove;
    private EngineConfigPresenter engineConfigPresenter;
    private int selectIndex;
    private boolean ready;
    @BindView(R.id.alReadyLin)
    LinearLayout alReadyLin;
    private SendCommandBean sendCommandBean;
    private String branch;
    /**
     * Counts 82 messages; the first 42 show a computed value and later ones switch to steady
     * per-tick increments.
     */
    private int tickCount;
    private int nowMove;
    private Timer timer;
    private Timer nowTimer;
    private AnalysisBoard boardHelper;
    private int gotoMove;
    private String playmultifrom;
    private String branchCommand;
    @BindView(R.id.board)
    BoardView boardView;
    @BindView(R.id.currentProgressNumber)
    TextView currentProgressNumber;
    @BindView(R.id.dynamicNumber)
    TextView dynamicNumber;
    private float lastX;
    @BindView(R.id.leftOne)
    ImageView leftOne;
    @BindView(R.id.more)
    ImageView more;
    private ConfirmDialog confirmDialog;
    private boolean loaded;
    @BindView(R.id.resultEasyProgress)
    EasyProgress resultEasyProgress;
    @BindView(R.id.rightOne)
    ImageView rightOne;
    private boolean nightMode;
    private boolean isLogin;
    @BindView(R.id.tipsImgLin)
    LinearLayout tipsImgLin;
    @BindView(R.id.tipsLin)
    LinearLayout tipsLin;
    @BindView(R.id.toBlack)
    LinearLayout toBlack;
    @BindView(R.id.toPlayer)
    LinearLayout toPlayer;
    @BindView(R.id.toWhite)
    LinearLayout toWhite;
    @BindView(R.id.topLin)
    LinearLayout topLin;
    public LoadingDialog loadingDialog;
    private BalancePresenter balancePresenter;
    private EngineListPresenter engineListPresenter;
    //轮询次数
    private int pollCount = 1;
    /**
     * Handler() binds to the looper of the thread that builds the activity, so cases run one at a
     * time, and the Timer tasks below can safely post from background threads.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    initEngine();
                    break;
                case 28:
                    balancePresenter.getBalance(SpUtils.getString(context, "USER_NAME", ""));
                    break;
                case 39:
                    loadingDialog.show(true);
                    // msg.obj must be an Integer here or the cast fails.
                    switchEngine(((Integer) msg.obj).intValue());
                    break;
                case 49: {
                    //终局结果音效
                    String result = (String) msg.obj;
                    // Any result text other than the youWin string plays the lose sound.
                    playRawResource(Integer.valueOf(result.equals(getString(R.string.youWin))
                            ? R.raw.win : R.raw.lose));
                    break;
                }
                case 53:
                    // The two tip views are kept in opposite visibility, and only when tips are
                    // enabled.
                    if (boardHelper.tipsEnabled) {
                        tipsLin.setVisibility(boardHelper.tipsHidden ? View.GONE : View.VISIBLE);
                        tipsImgLin.setVisibility(boardHelper.tipsHidden ? View.VISIBLE : View.GONE);
                    }
                    break;
                case 108:
                    showSideChoice();
                    break;
                case 21:
                    loadingDialog.show(true);
                    engineListPresenter.getEngineList();
                    break;
                case 22:
                    loadingDialog.show(true);
                    engineConfigPresenter.getEngineConfig();
                    break;
                case 24:
                    // User info is fetched only for a logged-in user; otherwise the message is
                    // ignored.
                    if (isLogin) {
                        userInfoPresenter.getUserInfo(SpUtils.getString(context, "USER_NAME", ""));
                    }
                    break;
                case 25:
                    levelPresenter.getLevel(SpUtils.getString(AnalysisActivity.this, "USER_NAME", ""));
                    break;
                case 72:
                    loadingDialog.show(true);
                    ((AnalysisPresenter) presenter)
                            .getUserAssets(SpUtils.getString(AnalysisActivity.this, "USER_NAME", ""));
                    break;
                case 73:
                    // The step buttons are made unclickable before a play_multi_from command goes
                    // out.
                    leftOne.setClickable(false);
                    rightOne.setClickable(false);
                    playmultifrom = (String) msg.obj;
                    sendPlayMultiFrom(playmultifrom);
                    break;
                case 89: {
                    Message message = Message.obtain();
                    message.what = 76;
                    // Targets the absolute current move, e.g. handNumber 10, branchMove 2, defmove
                    // 0 sends goto 12.
                    message.obj = handNumber + branchMove + defmove;
                    if (engineRunning) {
                        AnalysisActivity.this.mHandler.sendMessage(message);
                        analysisAdapter.setSelected(-1, true);
                        analysisAdapter.notifyItem(selectIndex);
                    }
                    break;
                }
                case 90: {
                    // An empty moves string splits into one empty element, so the non-empty check
                    // skips sending a play when no move exists.
                    String[] moves = boardHelper.getMoves().split(",");
                    if (engineRunning && !"".equals(moves[moves.length - 1])) {
                        Message message = Message.obtain();
                        message.what = 73;
                        message.obj = buildPlayMove(handNumber + branchMove + defmove, moves[moves.length - 1]);
                        AnalysisActivity.this.mHandler.sendMessage(message);
                        analysisAdapter.setSelected(-1, true);
                        analysisAdapter.notifyItem(selectIndex);
                    }
                    break;
                }
                case 101: {
                    boolean running = engineRunning;
                    break;
                }
                case 102:
                    //每隔2秒拉取着法，每3次拉取一次选项
                    if (pollCount >= 3) {
                        AnalysisActivity.this.mHandler.sendEmptyMessage(87);
                        pollCount = 0;
                    } else {
                        AnalysisActivity.this.mHandler.sendEmptyMessage(67);
                    }
                    // Removing pending 102s before re-posting keeps a single poll chain alive even
                    // if 102 is sent from more than one place.
                    AnalysisActivity.this.mHandler.removeMessages(102);
                    AnalysisActivity.this.mHandler.sendEmptyMessageDelayed(102, 2000L);
                    pollCount++;
                    break;
                case 9:
                    loadingDialog.show(true);
                    startAnalysis();
                    break;
                case 10:
                    loadingDialog.show(true);
                    pauseAnalysis();
                    break;
                case 11:
                    loadingDialog.show(true);
                    resumeAnalysis();
                    break;
                case 65: {
                    loadingDialog.show(true);
                    Map<String, Object> map = new HashMap<>();
                    map.put("device", "android");
                    ((AnalysisPresenter) presenter).usePlan(Integer.valueOf(planId), map);
                    break;
                }
                case 66:
                    isExpansion = !isExpansion;
                    // alReadyLin is shown only while collapsed; the arrow icon is picked from four
                    // drawables by expansion state and night mode.
                    alReadyLin.setVisibility(!isExpansion ? View.VISIBLE : View.GONE);
                    more.setImageDrawable(ContextCompat.getDrawable(AnalysisActivity.this,
                            !isExpansion
                                    ? nightMode ? R.mipmap.more_down_white : R.mipmap.more_down_black
                                    : nightMode ? R.mipmap.more_up_white : R.mipmap.more_up_black));
                    AnimationUtils.loadAnimation(AnalysisActivity.this, R.anim.rotate).setFillAfter(true);
                    topLinUtil.toggle(topLin, isExpansion);
                    reportEvent(AnalysisActivity.this, "AnalysisEngineStart");
                    sendFlag();
                    break;
                case 67:
                    requestMoves();
                    break;
                case 68:
                    loadingDialog.show(true);
                    ((AnalysisPresenter) presenter).stopEngine((Object) engineId);
                    break;
                case 75:
                    sendSetMoves();
                    break;
                case 76:
                    leftOne.setClickable(false);
                    rightOne.setClickable(false);
                    resultEasyProgress.setRunning(AnalysisActivity.this, false);
                    gotoMove = (Integer) msg.obj;
                    sendGoto(gotoMove);
                    break;
                case 77:
                    loadingDialog.show(true);
                    sendArea();
                    break;
                case 78:
                    branchCommand = (String) msg.obj;
                    sendBranch(branchCommand);
                    break;
                case 79:
                    loadingDialog.show(true);
                    startEngine();
                    break;
                case 80:
                    sendClearBoard();
                    break;
                case 81: {
                    String moves = (String) msg.obj;
                    // Compares the engine's moves from msg.obj with the board's moves converted to
                    // engine form.
                    syncMoves(moves, BoardMoveUtils.toEngineMoves(boardHelper.getMoves()));
                    break;
                }
                case 82: {
                    //动态数字：前42次按计算值显示，之后逐次递增
                    tickCount++;
                    if (tickCount <= 42) {
                        if (nowTimer != null) {
                            nowTimer.cancel();
                            nowTimer = null;
                        }
                        // Within the first 42 ticks any running 50 ms ticker is cancelled so the
                        // computed value is not overwritten by increments.
                        autoplayMove = MoneyFormatter.compute(miniteMove, nowMove, tickCount);
                        NumberFormat formatter = NumberFormat.getIntegerInstance();
                        formatter.setMinimumFractionDigits(0);
                        // An integer NumberFormat adds locale grouping, e.g. 12345 appears as
                        // 12,345 in a US locale.
                        dynamicNumber.setText(formatter.format(autoplayMove));
                        break;
                    }
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    if (nowTimer != null) {
                        nowTimer.cancel();
                        nowTimer = null;
                    }
                    // After tick 42 a fresh ticker posts 86 immediately and then every 50 ms,
                    // raising the shown number by about 20 per second; any earlier ticker is
                    // cancelled first so only one runs.
                    nowTimer = new Timer();
                    nowTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            AnalysisActivity.this.mHandler.sendEmptyMessage(86);
                        }
                    }, 0L, 50L);
                    break;
                }
                case 85:
                    loadingDialog.show(true);
                    requestRecordInfo((String) msg.obj);
                    break;
                case 86: {
                    autoplayMove++;
                    NumberFormat formatter = NumberFormat.getIntegerInstance();
                    formatter.setMinimumFractionDigits(0);
                    dynamicNumber.setText(formatter.format(autoplayMove));
                    break;
                }
                case 87:
                    sendOptions();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected Object initPresenter() {
        return createPresenters();
    }

    private void showSideChoice() {
        // With the engine running the user picks black or white; otherwise the board is flagged
        // for clearing and pass and show-hands are disabled.
        if (engineRunning) {
            List<String> list = new ArrayList<>();
            list.add(getString(R.string.toBlack));
            list.add(getString(R.string.toWhite));
            confirmDialog.show("请选择", list);
            confirmDialog.setOnConfirmClickForCheckListener(position -> onSideSelected(position));
            toPlayer.setVisibility(View.GONE);
        } else {
            clearBoard = true;
            toPlayer.setVisibility(View.VISIBLE);
            disablePassMove();
            disableShowHands();
        }
    }

    private void onSideSelected(int position) {
        // Position 0 is the first dialog entry (black); any other position selects white.
        if (position == 0) {
            selectBlackSide();
        } else {
            selectWhiteSide();
        }
        miniteMove = 0;
        nowMove = 0;
        dynamicNumber.setText("0");
        // Message 75 sends set_moves so the engine receives the board's current move list after
        // the side change.
        mHandler.sendEmptyMessage(75);
        if (!"".equals(boardHelper.getMoves())) {
            boardHelper.showMoves(this, boardView, boardHelper.getMoves());
        }
    }

    //闲置5分钟倒计时，最后15秒提示
    private void startIdleCountDown() {
        // Stopping the previous countdown first ensures only one idle timer runs at a time.
        if (idleCountDown != null) {
            idleCountDown.stop();
            idleCountDown = null;
        }
        (idleCountDown = new CountDownTimerSupport(300000L, 1000L)).setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisLeft) {
                // Toasts appear only for the last 15 seconds; cancelling the previous toast keeps
                // one-second ticks from stacking.
                if (15000L >= millisLeft) {
                    // Drops the last three digits and appends 000, flooring to whole seconds, e.g.
                    // 14873 becomes 14000.
                    String time = TimeFormatter.format(Integer.parseInt(String.valueOf(millisLeft)
                            .substring(0, String.valueOf(millisLeft).length() - 3) + "000"));
                    ToastUtils.cancel();
                    ToastUtils.show(AnalysisActivity.this,
                            getString(R.string.tipsFaDaiLeft) + time + getString(R.string.tipsFaDaiRight), 0);
                }
            }

            @Override
            public void onFinish() {
                idleTimeout = true;
                // Pending option requests are dropped before message 68 asks the presenter to stop
                // the engine.
                mHandler.removeMessages(87);
                mHandler.sendEmptyMessage(68);
            }

            @Override
            public void onCancel() {
                ToastUtils.cancel();
            }
        });
        idleCountDown.start();
    }

    private void stopIdleCountDown() {
        if (idleCountDown != null) {
            idleCountDown.stop();
            idleCountDown = null;
        }
    }

    //对比棋谱差异，落子或跳转到对应手数
    private void syncMoves(String moves, String engineMoves) {
        // Syncs only when the lists differ, the board is past move 0 and its index matches the
        // progress counter; that counter's text must parse as an int or parseInt throws.
        if (!moves.equals(engineMoves) && boardHelper.getCurrentIndex() != 0
                && boardHelper.getCurrentIndex() == Integer.parseInt(currentProgressNumber.getText().toString())) {
            // The diff result is expected as a payload and an action joined by the separator;
            // anything not splitting into exactly two parts is ignored.
            String[] diff = BoardMoveUtils.diffMoves(engineMoves, moves).split("&&&&&&");
            if (2 == diff.length) {
                if ("play".equals(diff[1])) {
                    String move = BoardMoveUtils.toEngineMove(diff[0]);
                    Message message = Message.obtain();
                    message.what = 73;
                    // Builds "number:move", e.g. handNumber 10 and a payload of length 4 with zero
                    // offsets gives 10 - 2 + 1 = 9.
                    message.obj = handNumber - diff[0].length() / 2 + 1 + branchMove + defmove + ":" + move;
                    mHandler.sendMessage(message);
                } else if ("goto".equals(diff[1])) {
                    Message message = Message.obtain();
                    message.what = 76;
                    // Steps back by the payload count, e.g. absolute move 12 and a payload of 3
                    // sends goto 9.
                    message.obj = handNumber + branchMove + defmove - Integer.parseInt(diff[0]);
                    mHandler.sendMessage(message);
                }
            }
        }
    }

    private void requestRecordInfo(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Falls back to the literal sampleuser when no USER_NAME is stored.
        map.put("username", SpUtils.getString(this, "USER_NAME", "sampleuser"));
        recordPresenter.getRecord(map);
    }

    private void startEngine() {
        Map<String, Object> map = new HashMap<>();
        map.put("engine_id", engineId);
        map.put("plan_id", planId);
        ((AnalysisPresenter) presenter).startEngine(engineId, map);
    }

    private void sendClearBoard() {
        command = "clear_board";
        Map<String, Object> map = new HashMap<>();
        map.put("command", command);
        map.put("params", "7.5:10:30:3");
        map.put("get_moves", false);
        ((AnalysisPresenter) presenter).sendCommand(engineId, map);
    }

    private void sendArea() {
        command = "area";
        Map<String, Object> map = new HashMap<>();
        map.put("command", command);
        // A null areaBuffer is sent as an empty params string rather than failing.
        map.put("params", areaBuffer == null ? "" : areaBuffer.toString());
        map.put("get_moves", false);
        ((AnalysisPresenter) presenter).sendCommand(engineId, map);
    }

    private void sendGoto(int move) {
        command = "goto";
        Map<String, Object> map = new HashMap<>();
        map.put("command", command);
        map.put("params", move);
        map.put("get_moves", false);
        ((AnalysisPresenter) presenter).sendCommand(engineId, map);
    }

    private void sendSetMoves() {
        command = "set_moves";
        // The engine receives the converted form of boardHelper's moves, the same form syncMoves
        // compares against.
        String moves = BoardMoveUtils.toEngineMoves(boardHelper.getMoves());
        Map<String, Object> map = new HashMap<>();
        map.put("command", command);
        map.put("params", moves);
        map.put("get_moves", false);
        ((AnalysisPresenter) presenter).sendCommand(engineId, map);
    }

    private void sendPlayMultiFrom(String params) {
        command = "play_multi_from";
        Map<String, Object> map = new HashMap<>();
        map.put("command", command);
        map.put("params", params);
        map.put("get_moves", false);
        ((AnalysisPresenter) presenter).sendCommand(engineId, map);
    }

    private void sendFlag() {
        command = "flag";
        Map<String, Object> map = new HashMap<>();
        map.put("command", command);
        map.put("params", "reply_short_text_string:1");
        map.put("get_moves", false);
        ((AnalysisPresenter) presenter).sendCommand(engineId, map);
    }

    private void requestMoves() {
        Map<String, Object> map = new HashMap<>();
        // Unlike the command helpers, this request asks for moves and identifies both engine and
        // user.
        map.put("get_moves", true);
        map.put("engine_id", engineId);
        map.put("username", SpUtils.getString(context, "USER_NAME", ""));
        ((AnalysisPresenter) presenter).getMoves(engineId, map);
    }

    private void sendOptions() {
        // Sent with no params or get_moves key, unlike the other commands.
        command = "options2";
        Map<String, Object> map = new HashMap<>();
        map.put("command", command);
        ((AnalysisPresenter) presenter).sendCommand(engineId, map);
    }

    private void sendBranch(String branch) {
        command = "branch";
        Map<String, Object> map = new HashMap<>();
        map.put("command", command);
        map.put("params", branch);
        map.put("get_moves", false);
        // The branch string is also kept in a field so it stays available after the request is
        // sent.
        this.branch = branch;
        ((AnalysisPresenter) presenter).sendCommand(engineId, map);
    }
}
