/*
 * Turns input on the analysis screen into board updates and numbered messages on the bg handler,
 * which drive the engine and the views. Toolbar clicks go through onClick. Board taps go through
 * handleBoardTap, and the play or pass button goes through handlePassButton. Moves pass through
 * boardHelper, which holds the move sequence and the step count. After each play, currentStep is
 * read back from boardHelper. The step number sent with message 73 is built from currentStep,
 * branchOffset and baseOffset, so those three must stay in step with the sequence. After every
 * click, onClick refreshes the running or idle state and drops any pending message 53.
 */
package com.selsato.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.contract.AnalysisView;
import com.selsato.mobile.activity.contract.EngineConfigView;
import com.selsato.mobile.activity.contract.EngineListView;
import com.selsato.mobile.activity.contract.EngineMsgView;
import com.selsato.mobile.activity.contract.LevelView;
import com.selsato.mobile.activity.contract.MyEngineCardView;
import com.selsato.mobile.activity.contract.SendCommandView;
import com.selsato.mobile.activity.contract.UpdateEngineView;
import com.selsato.mobile.activity.helper.AnalysisBoardHelper;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowEngineMsgListBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.presenter.EngineListPresenter;
import com.selsato.mobile.presenter.SendCommandPresenter;
import com.selsato.mobile.presenter.UpdateEnginePresenter;
import com.selsato.mobile.utils.AnimationHelper;
import com.selsato.mobile.utils.BalanceDialog;
import com.selsato.mobile.utils.DelayUtils;
import com.selsato.mobile.utils.PlayUtils;
import com.selsato.mobile.utils.SpUtils;
import com.selsato.mobile.utils.ToastUtils2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the click listener and the presenter view contracts, so presenters call back into
 * this activity.
 */
public class AnalysisActivity extends BaseActivity implements View.OnClickListener, SendCommandView, UpdateEngineView,
        EngineConfigView, EngineListView, EngineMsgView, MyEngineCardView, LevelView, AnalysisView {

    private boolean engineRunning;
    /**
     * Holds "AREA", "OPTIONS" or "VARIANT", set when the matching tool is opened from onClick or
     * selectArea.
     */
    private String activeTool;
    private Context context;
    private int currentStep;
    private EngineConfigurationBean engineConfig;
    private List<EngineConfigurationBean.DataBean> engineDataList;
    private int engineId;
    private List<ShowEngineListBean> engineList;
    private String infoText;
    private String extraInfo;
    private List<ShowAnalysisBean> analysisBeans;
    private List<ShowAnalysisBean> blackAnalysisBeans;
    private List<ShowAnalysisBean> whiteAnalysisBeans;
    private List<Integer> blackMoveIds;
    private List<Integer> backupSteps;
    private List<Integer> whiteBoardCoordX;
    private List<Integer> whiteBoardCoordY;
    private String cachedInfo;
    private String cachedDetail;
    private boolean moreExpanded;
    private boolean toBlackPlayer;
    private boolean toWhitePlayer;
    private String loadedKifu;
    private AnimationHelper animationHelper;
    private int branchOffset;
    private boolean moveAccepted;
    private boolean playModeOn;
    /**
     * Is 1 while undoLastMove has appended a trailing pass (-1) to the move sequence and 0 once it
     * removed one; it is added into every step number sent with message 73.
     */
    private int baseOffset;
    private List<String> moveList2;
    private String lastMove;
    private StringBuilder moveBuilder;
    private String resultText;
    private int previousNumber;
    private EngineListPresenter engineListPresenter;
    private String[] stepLabels;
    private String[] rateLabels;
    private String commandText;
    private double scoreValue;
    private ShowMyEngineCardBean.DataBean myEngineCard;
    private boolean analysisPaused;
    private int selectedBranch;
    @BindView(R.id.alReadyLin)
    LinearLayout alReadyLin;
    @BindView(R.id.allProgressNumber)
    TextView allProgressNumber;
    private SendCommandBean sendCommand;
    private boolean stepLocked;
    private boolean refreshPending;
    private boolean areaSelectionActive;
    private boolean clearLocked;
    @BindView(R.id.area)
    FrameLayout area;
    @BindView(R.id.areaA)
    LinearLayout areaA;
    @BindView(R.id.areaResult)
    LinearLayout areaResult;
    private boolean analysisStarted;
    private List<ShowEngineMsgListBean> engineMsgList;
    private String currentMessage;
    private int activeIndex;
    private int currentNumber;
    /**
     * Only one refresh timer runs at a time; handlePassButton cancels the old one before
     * scheduling a new one, and the timer keeps firing until it is cancelled.
     */
    private Timer refreshTimer;
    private Timer analysisTimer;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.baseLeftLayout)
    LinearLayout baseLeftLayout;
    @BindView(R.id.baseRightImgTwo)
    ImageView baseRightImgTwo;
    private boolean goingBack;
    private boolean goingForward;
    private AnalysisBoardHelper boardHelper;
    private String[] branchArray;
    /**
     * Holds a board label, or "-1" for a pass; it keeps its last value when handlePassButton finds
     * no new candidate.
     */
    private String pendingMove;
    @BindView(R.id.board)
    BoardView boardView;
    @BindView(R.id.checkEngineA)
    LinearLayout checkEngineA;
    @BindView(R.id.clearBoard)
    LinearLayout clearBoard;
    @BindView(R.id.clearBoardA)
    LinearLayout clearBoardA;
    @BindView(R.id.currentProgressNumber)
    TextView currentProgressNumber;
    @BindView(R.id.dropOff)
    LinearLayout dropOff;
    private float scale;
    private float downY;
    @BindView(R.id.leftName)
    TextView leftName;
    @BindView(R.id.leftOne)
    ImageView leftOne;
    private float upX;
    @BindView(R.id.more)
    ImageView more;
    private float scaleY;
    private BalanceDialog balanceDialog;
    @BindView(R.id.options)
    FrameLayout options;
    @BindView(R.id.passMove)
    LinearLayout passMove;
    @BindView(R.id.passMoveA)
    LinearLayout passMoveA;
    private boolean autoHighlight;
    private boolean autoMoveDone;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.resultEasyProgress)
    EasyProgress resultEasyProgress;
    @BindView(R.id.rightOne)
    ImageView rightOne;
    private boolean darkTheme;
    @BindView(R.id.showHands)
    LinearLayout showHands;
    @BindView(R.id.showHandsA)
    LinearLayout showHandsA;
    @BindView(R.id.startAnalysis)
    TextView startAnalysis;
    private boolean loggedIn;
    @BindView(R.id.toBlack)
    LinearLayout toBlack;
    @BindView(R.id.toKifu)
    ImageView toKifu;
    @BindView(R.id.toPhoto)
    ImageView toPhoto;
    @BindView(R.id.toWhite)
    LinearLayout toWhite;
    @BindView(R.id.topLin)
    LinearLayout topLin;
    private PlayUtils playUtils;
    private SendCommandPresenter sendCommandPresenter;
    @BindView(R.id.variant)
    FrameLayout variant;
    private UpdateEnginePresenter updateEnginePresenter;
    private boolean boardReady = false;
    /**
     * Starts at 20; handleBoardTap resets it to branchArray.length - 1, or back to 20 when there
     * is no branch array.
     */
    private int maxRetries = 20;

    /**
     * Resolves a tap in two stages. The first stage uses the point stored in the scale and downY
     * fields to match a variation move or place a stone while a tool mode is open. The second
     * stage runs only when the press and release points are close enough to count as a tap, and
     * then uses the x and y arguments.
     */
    public void handleBoardTap(float x, float y) {
        int positionX;
        int positionY;
        // This lookup uses the stored scale and downY fields, not the x and y arguments that the
        // tap check below uses.
        StoneCoord coord = boardView.coordAt(scale, downY);
        if (moveList2 != null && coord != null) {
            for (int i = 0; i < moveList2.size(); i++) {
                positionX = coord.x;
                positionY = coord.y;

                // The label is the same on every pass, because coord does not change inside the
                // loop; only the entry it is compared with changes.
                lastMove = DelayUtils.toLabel(positionX, positionY);
                if (boardHelper.variantMode && moveList2.get(i).equals(lastMove)) {
                    // Example: tapping the third listed move (i = 2) with a nonzero selectedBranch
                    // sets maxRetries to 3. With selectedBranch 0 and a five-entry branchArray, it
                    // sets maxRetries to 4.
                    if (selectedBranch != 0) {
                        maxRetries = i + 1;
                    } else {
                        if (branchArray != null) {
                            maxRetries = branchArray.length - 1;
                        } else {
                            maxRetries = 20;
                        }
                    }
                    // The variation is replayed from the last command response; without one, the
                    // tap only updates maxRetries.
                    if (sendCommand != null) {
                        applyMoveSequence(sendCommand.getData());
                    }
                    break;
                } else if (i == moveList2.size() - 1 && !areaSelectionActive && (boardHelper.areaMode || boardHelper.variantMode || boardHelper.passMode || analysisPaused)) {

                    // Reached only on the last pass without a variation match. So a tap off every
                    // listed move places a stone while a tool mode or the pause is active, unless
                    // an area selection is in progress.
                    boardHelper.clearMarks(boardView);

                    boardHelper.tryPlaceStone(this, boardView, lastMove);

                    autoMoveDone = false;
                    if (branchArray != null) {
                        maxRetries = branchArray.length - 1;
                    } else {
                        maxRetries = 20;
                    }

                }

            }
        }

        // While clearLocked is set and any tool mode or the pause is active, a tap also resets the
        // views and posts message 67.
        if (clearLocked && (boardHelper.areaMode || boardHelper.optionsMode || boardHelper.variantMode || boardHelper.passMode || analysisPaused)) {
            resetViews();
            autoMoveDone = false;

            bg.sendEmptyMessage(67);
        }
        float dy = scaleY - downY;

        // 按下与抬起位置相差不足 20 视为点击
        int clickTolerance = 20;
        // Example: with scale 100, upX 112, downY 200 and scaleY 215, the differences are 12 and
        // 15, both under 20, so this counts as a tap. A 25-pixel move on either axis is treated as
        // a drag and ignored here.
        if (Math.abs(upX - scale) < clickTolerance && Math.abs(dy) < clickTolerance) {
            // An open point selection is closed first, so the tap is not applied on top of a stale
            // mark.
            if (boardHelper.selectedPoint != null) {
                boardHelper.setSelecting(false);
                boardHelper.clearMarks(boardView);
            }
            StoneCoord pos = boardView.coordAt(x, y);
            // Outside the area, options and variant modes, a tap plays a stone. The highlight is
            // set only when boardHelper accepts the move.
            if (!boardHelper.areaMode && !boardHelper.optionsMode && !boardHelper.variantMode) {
                if (pos != null) {
                    String label = boardHelper.coordToLabel(pos.x, pos.y);
                    lastMove = label;
                    if (boardHelper.tryPlaceStone(this, boardView, label)) {
                        boardView.setHighlightLabelCoord(pos);
                    }
                }
            } else {//区域、选点、变化图模式下点击则全部关闭

                // Options and variant are switched off before the refresh and toggle calls, so
                // those calls see the closed state; analysing is restored to whether the engine is
                // running.
                boardHelper.setVariantActive(false);
                boardHelper.setOptionsActive(false);
                boardHelper.setAnalyzing(engineRunning);
                refreshBoardState();
                toggleArea();
                toggleOptions();
                setVariantDefaultStyle();
                areaResult.setVisibility(View.GONE);
                boardHelper.refreshBoard(boardView);
            }
        }
    }

    /**
     * Dispatches on the view id. The area, options, variant and start-analysis buttons send a
     * logged-out user to login. Area, options and variant also refuse to open while a kifu is
     * loaded and neither side is chosen. Whatever the branch, the running or idle state is
     * refreshed afterwards.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.area:
                if (loggedIn) {
                    if (loadedKifu != null && !toBlackPlayer && !toWhitePlayer) {
                        ToastUtils2.show(this, getString(R.string.pleaseSelect), 0);
                    } else {
                        selectArea();
                    }
                } else {
                    goLogin();
                }
                break;
            case R.id.areaA:
                // Message 77 is posted before the marks are cleared and the board is redrawn.
                bg.sendEmptyMessage(77);
                boardHelper.clearMarks(boardView);
                boardHelper.refreshBoard(boardView);
                break;
            case R.id.backImg:
                if (engineRunning) {
                    // A running analysis needs confirmation before leaving; otherwise the screen
                    // closes at once.
                    confirmStopAnalysis();
                } else {
                    finish();
                }
                break;
            case R.id.baseLeftLayout:
                handleBack();
                break;
            case R.id.baseRightImgTwo:
                balanceDialog.showSetting(getString(R.string.setting), false);
                // The settings are applied only when the dialog is confirmed, not when it opens.
                balanceDialog.setOnConfirmClickListener(() -> applySettings());
                break;
            case R.id.checkEngineA:
                balanceDialog.showChoices(getString(R.string.selectConfiguration), engineList, false);
                balanceDialog.setOnConfirmClickForPlanIdListener(planId -> switchEngine(planId));
                break;
            case R.id.clearBoard:
                resetBoardState();
                // Unlike clearBoardA, this button also leaves play mode and posts no message.
                playModeOn = false;
                break;
            case R.id.clearBoardA:
                resetBoardState();
                bg.sendEmptyMessage(80);
                break;
            case R.id.dropOff:
                handlePassButton();
                break;
            case R.id.leftOne:
                // Back and forward taps first set the direction flags and step once. Any earlier
                // delayed 89 or 90 message is then removed before a new one is queued for 300 ms,
                // so quick repeated taps leave only one pending message.
                goingForward = false;
                goingBack = true;
                previousMove();
                bg.removeMessages(89);
                bg.sendEmptyMessageDelayed(89, 300L);
                break;
            case R.id.more:
                // Visibility is chosen from the old state before the flag flips. The icon below is
                // chosen from the new state and the theme.
                alReadyLin.setVisibility(moreExpanded ? View.GONE : View.VISIBLE);
                moreExpanded = !moreExpanded;
                more.setImageDrawable(ContextCompat.getDrawable(this,
                        moreExpanded
                                ? (darkTheme ? R.mipmap.more_down_white : R.mipmap.more_down_black)
                                : (darkTheme ? R.mipmap.more_up_white : R.mipmap.more_up_black)));
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
                // setFillAfter keeps the arrow at its rotated end position instead of snapping
                // back when the animation ends.
                animation.setFillAfter(true);
                more.startAnimation(animation);
                // topLin is animated opposite to the expanded flag, so opening the extra row
                // collapses the top row.
                animationHelper.animateToggle(topLin, !moreExpanded);
                break;
            case R.id.options:
                if (loggedIn) {
                    if (loadedKifu != null && !toBlackPlayer && !toWhitePlayer) {
                        ToastUtils2.show(this, getString(R.string.pleaseSelect), 0);
                    } else {
                        showOptions();
                        activeTool = "OPTIONS";
                    }
                } else {
                    goLogin();
                }
                break;
            case R.id.passMove:
                onPassMoveClick();
                break;
            case R.id.passMoveA:
                onPassMoveAClick();
                break;
            case R.id.rightOne:
                goingForward = true;
                goingBack = false;
                nextMove();
                bg.removeMessages(90);
                bg.sendEmptyMessageDelayed(90, 300L);
                break;
            case R.id.showHands:
            case R.id.showHandsA:
                toggleShowHands();
                boardHelper.clearMarks(boardView);
                boardHelper.refreshBoard(boardView);
                break;
            case R.id.startAnalysis:
                if (loggedIn) {
                    beginAnalysis();
                } else {
                    goLogin();
                }
                break;
            case R.id.toBlack:
                selectBlackSide();
                resetViews();
                boardHelper.replayMoves(this, boardView, boardHelper.getMoveSequence());
                break;
            case R.id.toKifu: {
                Intent intent = new Intent(this, KifuLibraryActivity.class);
                intent.putExtra("IS_SELECT_KIFU", true);
                // Request code 2020 identifies the kifu library's reply in the activity-result
                // callback; the extra asks that screen for a kifu to be picked.
                startActivityForResult(intent, 2020);
                break;
            }
            case R.id.toPhoto: {
                List<String> list = new ArrayList<>();
                list.add(getString(R.string.photo));
                list.add(getString(R.string.album));
                balanceDialog.showCheckList(getString(R.string.diskRecognition), list, false);
                // The index passed back matches the list order built above: 0 for photo, 1 for
                // album.
                balanceDialog.setOnConfirmClickForCheckListener(index -> openRecognition(index));
                break;
            }
            case R.id.toWhite:
                selectWhiteSide();
                resetViews();
                boardHelper.replayMoves(this, boardView, boardHelper.getMoveSequence());
                break;
            case R.id.variant:
                if (loggedIn) {
                    if (loadedKifu != null && !toBlackPlayer && !toWhitePlayer) {
                        ToastUtils2.show(this, getString(R.string.pleaseSelect), 0);
                    } else {
                        showVariants();
                        activeTool = "VARIANT";
                    }
                } else {
                    goLogin();
                }
                break;
            default:
                break;
        }
        if (engineRunning) {
            refreshRunningState();
        } else {
            refreshIdleState();
        }
        bg.removeMessages(53);
    }

    // 0 为拍照，其余为从相册选择
    private void openRecognition(int index) {
        // Both choices write to the same scan.jpg under the app's external "img" folder; only the
        // boolean argument differs.
        if (index == 0) {
            startActivity(RecognitionPreviewActivity.createIntent(context, false, new File(getExternalFilesDir("img"), "scan.jpg"), true));
        } else {
            startActivity(RecognitionPreviewActivity.createIntent(context, true, new File(getExternalFilesDir("img"), "scan.jpg"), true));
        }
    }

    /**
     * planId is a position in the configuration list, not an id. The entry's id is stored, then
     * message 79 is posted, and a position outside the list throws.
     */
    private void switchEngine(int planId) {
        engineId = engineConfig.getData().get(planId).getId();
        bg.sendEmptyMessage(79);
    }

    private void goLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // The extra is read by the login screen.
        intent.putExtra("IS_GO_BACK", true);
        startActivity(intent);
    }

    /**
     * Does nothing until the engine configuration has been loaded. In play mode a side must be
     * chosen first. The engine chooser opens only once the engine list has arrived; until then a
     * loading toast is shown instead.
     */
    private void beginAnalysis() {
        if (engineConfig == null) {
            return;
        }
        engineDataList = engineConfig.getData();
        if (playModeOn) {
            if (toBlackPlayer || toWhitePlayer) {
                if (engineList != null) {
                    balanceDialog.showChoices(getString(R.string.selectConfiguration), engineList, true);
                    balanceDialog.setOnConfirmClickForPlanIdListener(planId -> startAnalysisWithSide(planId));
                } else {
                    ToastUtils2.show(context, getString(R.string.loading), 0);
                }
            } else {
                ToastUtils2.show(this, getString(R.string.pleaseSelect), 0);
            }

        } else {
            if (engineList != null) {
                balanceDialog.showChoices(getString(R.string.selectConfiguration), engineList, true);
                balanceDialog.setOnConfirmClickForPlanIdListener(planId -> startAnalysisWithPlan(planId));
            } else {
                ToastUtils2.show(context, getString(R.string.loading), 0);
            }

        }

    }

    /**
     * Stores the chosen entry's id, posts message 72 and logs the start of analysis. The list
     * position, not the id, is saved under ENGINE_IN_USE_ID.
     */
    private void startAnalysisWithSide(int planId) {
        engineId = engineConfig.getData().get(planId).getId();
        bg.sendEmptyMessage(72);
        SpUtils.putInt(this, "ENGINE_IN_USE_ID", planId);
        resetViews();
        autoMoveDone = false;
        logEvent(this, "AnalysisBegin");
    }

    /**
     * Performs the same steps as startAnalysisWithSide, for the case where play mode is off.
     */
    private void startAnalysisWithPlan(int planId) {
        engineId = engineConfig.getData().get(planId).getId();
        bg.sendEmptyMessage(72);
        SpUtils.putInt(this, "ENGINE_IN_USE_ID", planId);
        resetViews();
        autoMoveDone = false;
        logEvent(this, "AnalysisBegin");
    }

    private void loadEngineConfig() {
        String json = SpUtils.getString(this, "ENGINE_INFO", "");
        // Gson returns null for an empty stored string, which leaves engineConfig null, and
        // beginAnalysis then returns without doing anything.
        engineConfig = new Gson().fromJson(json, new TypeToken<EngineConfigurationBean>() {}.getType());
    }

    /**
     * Cancelling calls cancelStopAnalysis, and only confirming posts the stop message through
     * stopAnalysis.
     */
    private void confirmStopAnalysis() {
        balanceDialog.showConfirm(getString(R.string.isStopAnalysis), getString(R.string.cancel),
                getString(R.string.over));
        balanceDialog.setOnCancelClickListener(() -> cancelStopAnalysis());
        balanceDialog.setOnConfirmClickListener(() -> stopAnalysis());
    }

    /**
     * Message 68 carries the stop request to the handler.
     */
    private void stopAnalysis() {
        bg.sendEmptyMessage(68);
    }

    // 按执黑/执白补上或去掉末尾的 pass（-1）
    private void undoLastMove() {
        // With a single move, or an empty sequence, split yields a one-element array, so the
        // last-element checks below always have an element to read.
        String[] moveArray = boardHelper.getMoveSequence().split(",");
        // Which player gets a pass depends on isBitSet(branchOffset). Where isBitSet holds, black
        // adds the pass and white removes it. Otherwise white adds it and black removes it. The
        // check inside each loop does not depend on i, so the first pass decides the outcome.
        if (isBitSet(branchOffset)) {
            if (toBlackPlayer) {
                for (int i = 0; i < moveArray.length; i++) {
                    // Example: "3,5" becomes "3,5,-1" and baseOffset becomes 1; a sequence already
                    // ending in -1 is left as it is.
                    if (!"-1".equals(moveArray[moveArray.length - 1])) {
                        boardHelper.setMoveSequence(boardHelper.getMoveSequence() + ",-1");
                        baseOffset = 1;
                        break;
                    }
                }
            } else {
                for (int i = 0; i < moveArray.length; i++) {
                    if ("-1".equals(moveArray[moveArray.length - 1])) {
                        if (boardHelper.getMoveSequence().contains(",")) {
                            // Trims ",-1" (three characters) when earlier moves exist, so "3,5,-1"
                            // becomes "3,5"; a lone "-1" is trimmed by two characters to the empty
                            // string.
                            boardHelper.setMoveSequence(boardHelper.getMoveSequence().substring(0, boardHelper.getMoveSequence().length() - 3));
                        } else {
                            boardHelper.setMoveSequence(boardHelper.getMoveSequence().substring(0, boardHelper.getMoveSequence().length() - 2));
                        }
                        baseOffset = 0;
                        break;
                    }
                }
            }
        } else {
            if (toWhitePlayer) {
                for (int i = 0; i < moveArray.length; i++) {
                    if (!"-1".equals(moveArray[moveArray.length - 1])) {
                        boardHelper.setMoveSequence(boardHelper.getMoveSequence() + ",-1");
                        baseOffset = 1;
                        break;
                    }
                }

            } else {
                for (int i = 0; i < moveArray.length; i++) {
                    if ("-1".equals(moveArray[moveArray.length - 1])) {
                        if (boardHelper.getMoveSequence().contains(",")) {
                            boardHelper.setMoveSequence(boardHelper.getMoveSequence().substring(0, boardHelper.getMoveSequence().length() - 3));
                        } else {
                            boardHelper.setMoveSequence(boardHelper.getMoveSequence().substring(0, boardHelper.getMoveSequence().length() - 2));
                        }
                        baseOffset = 0;
                        break;
                    }
                }
            }
        }

        // Both tools are switched off once the pass has been adjusted.
        disableShowHands();
        disablePassMove();
    }

    // 落子：变化图模式下提交变化序列，否则落下选中点或首选点
    private void handlePassButton() {
        if (boardHelper.variantMode && (moveBuilder != null && !"".equals(moveBuilder.toString()))) {
            Message msg = Message.obtain();
            msg.what = 73;
            // The variation is sent one step past the current position, because currentStep has
            // not yet been advanced for it.
            msg.obj = formatMove(currentStep + branchOffset + baseOffset + 1, moveBuilder.toString());
            bg.sendMessage(msg);

            autoMoveDone = false;
            autoHighlight = false;
            boardHelper.restoreSequence(this, boardView, moveBuilder.toString());
            // The step count is taken from boardHelper after the sequence is restored, so the
            // progress bar matches the restored board.
            currentStep = boardHelper.getStepCount();
            updateProgress(currentStep);
            boardHelper.setAnalyzing(false);
            boardHelper.setSelecting(false);

            boardHelper.setMarksEnabled(false);
            boardHelper.clearMarks(boardView);
            boardHelper.hideHints(boardView);
            boardHelper.hideVariants(boardView);
            boardHelper.refreshBoard(boardView);
        } else {
            // In pass mode the last tapped label is played. Otherwise the first entries of
            // blackMoveIds and backupSteps form the coordinate, and they are read only when both
            // lists are non-empty.
            if (boardHelper.passMode) {
                pendingMove = lastMove;
            } else {
                if (blackMoveIds != null && blackMoveIds.size() > 0
                        && backupSteps != null && backupSteps.size() > 0) {
                    pendingMove =
                            boardHelper.coordToLabel(blackMoveIds.get(0), backupSteps.get(0));
                }
            }

            // A pass is only drawn and, while the engine runs, reported as "pass". The step number
            // uses currentStep as it was, because a pass does not advance currentStep here.
            if ("-1".equals(pendingMove)) {
                boardHelper.showPass(boardView);
                if (engineRunning) {
                    Message msg = Message.obtain();
                    msg.what = 73;
                    msg.obj = formatMove(currentStep + branchOffset + baseOffset, "pass");
                    bg.sendMessage(msg);
                }
            } else {
                // Everything below runs only when boardHelper accepts the move. The play button
                // stays disabled and restyled until something re-enables it.
                if (pendingMove != null && boardHelper.tryPlayMove(this, boardView, pendingMove)) {
                    updateControls();
                    passMove.setClickable(false);
                    moveAccepted = true;
                    passMove.setBackground(ContextCompat.getDrawable(this, darkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
                    bg.removeMessages(53);

                    boardHelper.clearMarks(boardView);
                    requestMoveAnalysis(pendingMove);
                    // The old timer is cancelled first; otherwise two timers would post message 82
                    // at once.
                    if (refreshTimer != null) {
                        refreshTimer.cancel();
                        refreshTimer = null;
                    }

                    // 定时器每 50ms 向 handler 发送一次 82 消息
                    refreshTimer = new Timer();
                    refreshTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // Runs on the timer's thread, so it only copies counters and posts to
                            // the handler; view work happens when message 82 is handled.
                            previousNumber = currentNumber;
                            activeIndex = 1;
                            bg.sendEmptyMessage(82);
                        }
                    }, 0L, 50L);

                    autoMoveDone = false;
                    autoHighlight = false;
                    stepLocked = true;

                    // currentStep is read back after the move is played, so the labels and the
                    // engine message use the new position.
                    currentStep = boardHelper.getStepCount();
                    updateProgress(currentStep);
                    currentProgressNumber.setText(String.valueOf(currentStep));
                    updateRaisinTexts(String.valueOf(boardHelper.getNeighborValue(-1)), String.valueOf(boardHelper.getNeighborValue(1)), currentStep);

                    updateClearBoardButton(currentStep);
                    boardView.setHighlightLabelCoord(null);

                    if (engineRunning) {
                        Message msg = Message.obtain();
                        msg.what = 73;
                        // Example: after the play, currentStep 10, branchOffset 0 and baseOffset 1
                        // send step 11 with the played label.
                        msg.obj = formatMove(currentStep + branchOffset + baseOffset, pendingMove);
                        bg.sendMessage(msg);
                    }
                }
            }
        }
    }

    /**
     * Clears the stones and selection, then zeroes every step counter and offset. The progress
     * texts and bar show 0 again, and the player names and result text go back to their defaults.
     */
    private void resetBoardState() {
        boardHelper.clearSelection(boardView);
        boardView.clearStones();

        // baseOffset is zeroed together with the step counters, so the next step number sent
        // starts from a clean position.
        currentStep = 0;
        branchOffset = 0;
        baseOffset = 0;
        autoMoveDone = false;
        autoHighlight = false;
        previousNumber = 0;
        currentNumber = 0;

        allProgressNumber.setText("0");
        currentProgressNumber.setText("0");
        resultEasyProgress.setProgress(0);

        resetViews();
        // The player panel is hidden until a side is chosen again.
        toPlayer.setVisibility(View.GONE);

        updateNavigationButtons();
        leftName.setText(getString(R.string.black));
        rightName.setText(getString(R.string.white));
        result.setText("");
        result.setVisibility(View.GONE);
    }

    /**
     * Opens the area tool and records AREA as the active tool; a logged-out user sees a tip toast
     * here rather than the login screen.
     */
    private void selectArea() {
        if (loggedIn) {
            showArea();
            activeTool = "AREA";
        } else {
            ToastUtils2.show(this, getString(R.string.tipsToolUse), 0);
        }
    }
}
