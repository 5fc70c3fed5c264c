/*
 * Runs an interactive go-board analysis screen. Touches on the board are sorted into taps,
 * vertical drags and horizontal drags, and each kind updates the activity's flags and the board
 * helper's modes, then posts numbered messages to messageHandler. A downward drag over the
 * highlighted point plays that move, clears marks, labels and variation overlays, and, while the
 * engine runs, empties the candidate list and posts the formatted move. Tapping a candidate
 * selects its list row, and tapping it again expands its branch by replaying sendCommand's data;
 * tapping elsewhere clears the selection. Horizontal drags change how many branch steps are shown.
 * The touch listener is installed only by initBoardView.
 */
package com.selsato.mobile.activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.callback.StoreView;
import com.selsato.mobile.activity.callback.OptionsView;
import com.selsato.mobile.activity.callback.AnalysisEngineListener;
import com.selsato.mobile.activity.callback.AnalysisResultListener;
import com.selsato.mobile.activity.callback.AnalysisVariantListener;
import com.selsato.mobile.activity.callback.OnMoveListener;
import com.selsato.mobile.activity.callback.AnalysisStateListener;
import com.selsato.mobile.activity.callback.AnalysisNetListener;
import com.selsato.mobile.activity.helper.AnalysisBoard;
import com.selsato.mobile.adapter.AnalysisAdapter;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.custom.board.theme.BoardTheme;
import com.selsato.mobile.custom.board.util.BitmapCache;
import com.selsato.mobile.presenter.BalancePresenter;
import com.selsato.mobile.presenter.AnalysisPresenter;
import com.selsato.mobile.presenter.AnalysisTimer;
import com.selsato.mobile.presenter.BalancePresenter2;
import com.selsato.mobile.presenter.BasePresenter;
import com.selsato.mobile.presenter.AnalysisTask;
import com.selsato.mobile.presenter.BoardStateHolder;
import com.selsato.mobile.presenter.LevelPresenter;
import com.selsato.mobile.utils.DelayUtils;
import com.selsato.mobile.utils.LevelConverter;
import com.selsato.mobile.utils.MoneyFormatter;
import com.selsato.mobile.utils.LoadingDialog;
import com.selsato.mobile.utils.SpUtils;

import java.util.List;
import java.util.Timer;

public class AnalysisActivity extends BaseActivity implements View.OnClickListener, StoreView, OptionsView, AnalysisEngineListener, AnalysisResultListener, AnalysisVariantListener,
        OnMoveListener, AnalysisStateListener, AnalysisNetListener {

    @BindView(R.id.board)
    BoardView boardView; // 棋盘
    @BindView(R.id.dynamicNumber)
    TextView dynamicNumber; // 动态显示
    @BindView(R.id.areaText)
    TextView areaText; // 形势判断
    @BindView(R.id.areaNum)
    TextView areaNum;
    @BindView(R.id.optionsText)
    TextView optionsText; // 选点率
    @BindView(R.id.optionsNum)
    TextView optionsNum;
    @BindView(R.id.variantText)
    TextView variantText; // 变例
    @BindView(R.id.variantNum)
    TextView variantNum;
    @BindView(R.id.leftRaisin)
    TextView leftRaisin; // 提子数
    @BindView(R.id.rightRaisin)
    TextView rightRaisin;
    @BindView(R.id.currentProgressNumber)
    TextView currentProgressNumber; //当前进度
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.tipsLin)
    LinearLayout tipsLin;
    @BindView(R.id.tipsImgLin)
    LinearLayout tipsImgLin;
    @BindView(R.id.analysisRlv)
    RecyclerView analysisRlv;
    @BindView(R.id.options)
    FrameLayout options;
    @BindView(R.id.area)
    FrameLayout area;
    @BindView(R.id.variant)
    FrameLayout variant;
    @BindView(R.id.areaResult)
    LinearLayout areaResult;
    @BindView(R.id.toPlayer)
    LinearLayout toPlayer;
    @BindView(R.id.areaA)
    LinearLayout areaA;

    /**
     * Distance in pixels a finger must travel from the press point before movement counts as a
     * drag. Both the direction checks in onDragMoved and the step scrolling in scrollVariantSteps
     * compare against it.
     */
    private static final int DRAG_THRESHOLD = 150; //拖拽像素值
    /**
     * While false, onBoardTouch consumes every event without acting on it.
     */
    private boolean boardEnabled;//棋盘状态
    private boolean flipped = false;

    private boolean optionsSelectionActive;
    private boolean areaSelectionActive;

    private BoardStateHolder engineCardManager;
    private BalancePresenter2 analysisHelper;
    private LevelPresenter engineListPresenter;
    private boolean loading;
    private AnalysisAdapter analysisAdapter;
    private List<ShowAnalysisBean> passBeans;
    /**
     * In this file it holds the number of branch steps shown. It starts at 20, is set to
     * branchArray.length - 1 when a branch is expanded, and is clamped by scrollVariantSteps.
     */
    private int maxRetries = 20;
    /**
     * Scaled by the chosen candidate's percentage when its point is played by dragging.
     * previousNumber always receives the same value.
     */
    private int currentNumber;
    private String currentCommand;
    private int previousNumber;
    /**
     * Parallel arrays: index i holds the x and y of the same candidate as decimal strings,
     * compared with String.valueOf(coord.x) and String.valueOf(coord.y).
     */
    private String[] commandArgs, resultArgs; // 候选点的 x、y 坐标
    private Timer refreshTimer;
    private double cachedValue;
    private AnalysisPresenter bridge;
    private String lastMove;
    private boolean moveAccepted;
    private MediaPlayer mediaPlayer;
    private int selectedIndex;
    private int pendingIndex;
    /**
     * Becomes 0 after a tap on a new candidate and rises to 1 on a second tap at the same point,
     * which expands the branch. The value -1 lets onTouchStart show the tips.
     */
    private int repeatTapCount;//统计用户是否重复点击同一位置，-1 为重置
    private boolean showNumbers;
    private String[] branchArray;
    private boolean darkTheme;
    private List<Integer> blackAreaIds, whiteAreaIds;
    private StringBuffer sb;
    private EngineConfigurationBean engineConfig;
    private List<ShowAnalysisBean> analysisList;
    private List<ShowAnalysisBean> moveList;
    private SendCommandBean sendCommand;
    /**
     * branchPending marks that a horizontal drag or branch expansion is under way in the current
     * gesture. stepLocked is set once a move is played so the same gesture can no longer change
     * the step count.
     */
    private boolean areaEnabled, analysisPaused, branchPending, engineRunning, stepLocked;
    private boolean finished;
    /**
     * baseStep is the branch step count at press time, from which horizontal drags count.
     * branchOffset and baseOffset are added to currentStep when the move number is formatted.
     */
    private int baseStep, currentStep, baseOffset, branchOffset;
    private AnalysisTimer engineRequester;
    /**
     * Compared with each new candidate tap to detect a repeat at the same point.
     */
    private StoneCoord lastCoord; //最后的坐标
    private List<EngineConfigurationBean.DataBean> engineDataList;
    private Context context;
    private BalancePresenter engineApi;
    private AnalysisTask analysisTask;
    private LoadingDialog loadingDialog;
    private AnalysisBoard boardHelper;

    private float x, y; // 按下时的坐标
    /**
     * These still hold the previous gesture's end point when a new press arrives, which
     * onTouchStart relies on.
     */
    private float upX, upY; // 移动、抬起时的坐标

    @Override
    protected void initData() {
        titleText.setText(getString(R.string.analysis));
        // An empty string means no board was saved from an earlier analysis.
        String boardString = SpUtils.getString(this, "LAST_ANALYSIS_SITUATION", "");//判断是否需要加载本地棋盘
        boolean DNAK = getIntent().getBooleanExtra("DNAK", false);

        if ("".equals(boardString)) {
            if (DNAK) { //缓存棋盘为空时隐藏提示按钮
                toPlayer.setVisibility(View.GONE);
            }
        } else {
            // The count of comma-separated entries is taken as the move count, so a saved string
            // with three entries puts the progress at step 3.
            String[] s = boardString.split(","); //如果有本地棋盘需要加载则直接调到最后一步
            updateProgress(s.length);
            currentStep = s.length;
            boardHelper.loadSituation(this, boardView, boardString);
        }
    }

    protected BasePresenter createPresenters() {
        // Every presenter is given this activity as its listener. Only the plain BasePresenter is
        // returned to the base class.
        engineApi = new BalancePresenter(this);
        bridge = new AnalysisPresenter(this);
        engineRequester = new AnalysisTimer(this);
        analysisHelper = new BalancePresenter2(this);
        engineListPresenter = new LevelPresenter(this);
        engineCardManager = new BoardStateHolder(this);
        analysisTask = new AnalysisTask(this);
        return new BasePresenter(this);
    }

    private void initBoardView() {
        // The bitmap cache is sized to one sixteenth of the maximum heap, for example 16 MB when
        // the heap limit is 256 MB.
        boardView.setGoTheme(new BoardTheme(new BitmapCache(this, (int) Runtime.getRuntime().maxMemory() / 16)));
        boardHelper.bindBoard(boardView);
        boardView.setOnTouchListener((v, event) -> onBoardTouch(v, event));
    }

    private boolean onBoardTouch(View v, MotionEvent event) {
        // Touches off the grid (null coordinate) or on a disabled board return true, so they are
        // consumed and no other handler sees them.
        if (boardView.getStoneCoord(event.getX(), event.getY()) == null || !boardEnabled)
            return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = event.getX();
                y = event.getY();
                // Runs after x and y are updated, so it compares the new press point with the
                // previous gesture's end.
                onTouchStart();
                // Unlocking here lets a horizontal drag change the step count again until a move
                // is played in this gesture.
                stepLocked = false;
                if (engineRunning) cancelCountdown();
                // In branch mode a drag counts from the current step count; otherwise it counts
                // from 0.
                baseStep = boardHelper.branchMode ? maxRetries : 0;
                branchPending = false;
                optionsSelectionActive = false;
                areaSelectionActive = false;
                break;
            case MotionEvent.ACTION_MOVE:
                upX = event.getX();
                upY = event.getY();
                onDragMoved();
                break;
            case MotionEvent.ACTION_UP:
                upX = event.getX();
                upY = event.getY();
                // Uses the press point, not the release point, so the candidate chosen is the one
                // under the finger when it went down.
                onBoardTap(x, y);
                onBoardRelease(event.getX(), event.getY());
                optionsSelectionActive = false;
                // The countdown is paused for the whole gesture and restarted on release only if
                // the engine is running.
                if (engineRunning) startCountdown();
                else cancelCountdown();
                break;
        }
        return true;
    }

    /**
     * Runs for each move event. Once a move is played, the highlight is cleared, so later events
     * in the same drag find no coordinate and do not replay it.
     */
    public void onDragMoved() {
        StoneCoord coord = boardView.getHighlightLabelCoord();
        float deltaY = upY - y;
        float deltaX = upX - x;
        // A horizontal drag wins over a vertical one. An upward drag (negative deltaY) beyond the
        // threshold marks options selection instead.
        if (Math.abs(deltaX) > DRAG_THRESHOLD) {
            areaSelectionActive = true;
            optionsSelectionActive = false;
        } else if (deltaY < -DRAG_THRESHOLD) {
            optionsSelectionActive = true;
            areaSelectionActive = false;
        }
        if (coord != null) {
            // A downward drag of more than 150 px plays the highlighted point.
            if (deltaY > DRAG_THRESHOLD) {
                lastMove = boardHelper.toMoveString(coord.x, coord.y);
                moveAccepted = boardHelper.playMove(this, boardView, lastMove);
                if (moveAccepted) {
                    toPlayer.setVisibility(View.GONE); //提示隐藏
                    updateSideTabs();
                    boardHelper.setMarksShown(false);
                    boardHelper.clearMarks(boardView);
                    boardHelper.setLabelsShown(false);
                    boardHelper.clearLabels(boardView);
                    boardHelper.refresh(boardView);
                    // Must run after the move is played: it rebuilds the adapter from the new
                    // board data and draws the follow-up points of that move.
                    loadVariation(lastMove);
                    finished = false;
                    loading = false;
                    stepLocked = true;
                    updateProgress(currentStep = boardHelper.getMoveCount());
                    currentProgressNumber.setText(String.valueOf(currentStep));
                    // Captured-stone counts for the two colors, keyed -1 and 1, fill the left and
                    // right labels.
                    updateRaisinTexts(String.valueOf(boardHelper.getCapturedCount(-1)),
                            String.valueOf(boardHelper.getCapturedCount(1)), currentStep);
                    updateClearBoardButton(currentStep);
                    boardView.setHighlightLabelCoord(null);
                    if (engineRunning){
                        if(analysisAdapter != null){
                            analysisList.clear();
                            analysisAdapter.setData(analysisList);
                            analysisRlv.setAdapter(analysisAdapter);
                            analysisAdapter.notifyDataSetChanged();
                        }
                        // With currentStep 12 and both offsets 0, the payload is "12:" followed by
                        // the move converted by DelayUtils.toEngineMove.
                        Message msg = Message.obtain();
                        msg.what = 73;
                        msg.obj = formatMove(currentStep + branchOffset + baseOffset, lastMove);
                        messageHandler.sendMessage(msg);
                    }
                }
                // Skipped when a horizontal drag in this gesture has already changed the branch
                // display.
                if (!branchPending) {
                    boardHelper.applyAreaState(areaEnabled);
                }
                // Finds the candidate that was played. For example, currentNumber 1000 and a
                // candidate number of "35.5" give 355. An index past analysisList falls back to
                // passBeans, and past both it resets to 0.
                if (commandArgs != null && resultArgs != null) {
                    for (int i = 0; i < commandArgs.length; i++) {
                        if (commandArgs[i].equals(String.valueOf(coord.x)) && resultArgs[i].equals(String.valueOf(coord.y))) {
                            if(i < analysisList.size()){
                                previousNumber = (int) (currentNumber * (Double.parseDouble(analysisList.get(i).getNumber()) / 100));
                                currentNumber = (int) (currentNumber * (Double.parseDouble(analysisList.get(i).getNumber()) / 100));
                            }else if (i < passBeans.size()){
                                previousNumber = (int) (currentNumber * (Double.parseDouble(passBeans.get(i).getNumber()) / 100));
                                currentNumber = (int) (currentNumber * (Double.parseDouble(passBeans.get(i).getNumber()) / 100));
                            }else {
                                previousNumber = 0;
                                currentNumber = 0;
                                dynamicNumber.setText("0");
                            }
                            break;
                        }
                        // This check comes after the match test, so a match on the last index
                        // still breaks through the branch above.
                        if (i == commandArgs.length - 1) {
                            previousNumber = 0;
                            currentNumber = 0;
                            dynamicNumber.setText("0");
                            break;
                        }
                        // Reached only on iterations that neither match nor are the last index.
                        if (refreshTimer != null) {
                            refreshTimer.cancel();
                            refreshTimer = null;
                        }
                    }
                }
            }
        }
        // Called on every move event, even when no point is highlighted, measured from the press
        // x.
        scrollVariantSteps(upX, x);
    }

    // 横向拖动时按拖动距离增减变化图显示的步数
    private void scrollVariantSteps(float ux, float rx) {
        // The step change is deltaX / 100, rounded toward zero. A right drag of 260 px with
        // baseStep 5 gives 5 + 2 = 7, capped at branchArray.length - 1 or 20. A left drag of 260
        // px, allowed only in branch mode, gives 5 - 2 = 3, never below 1. Because the threshold
        // is 150, the smallest change is one step.
        float deltaX = ux - rx;
        if (deltaX > DRAG_THRESHOLD || deltaX < -DRAG_THRESHOLD) {
            float stepRatio = deltaX / 100f;
            int newMax = maxRetries;
            if (stepRatio > 0) {
                newMax = Math.min(baseStep + Math.round((float) Math.floor(stepRatio)),
                        branchArray == null ? 20 : branchArray.length - 1);
                branchPending = true;
            } else if (boardHelper.branchMode) {
                newMax = Math.max(baseStep + Math.round((float) Math.ceil(stepRatio)), 1);
                branchPending = true;
            }
            // Replays only when the count actually changes, so it fires again each time the drag
            // crosses another 100 px boundary. It needs a held command and requests enabled, and
            // nothing can have been played in this gesture.
            if (newMax != maxRetries && !stepLocked && sendCommand != null && boardHelper.requestEnabled) {
                maxRetries = newMax;
                applyMoveSequence(sendCommand.getData());
            }
        }
    }

    private void onBoardTap(float ux, float uy) {
        StoneCoord coord = boardView.getStoneCoord(ux, uy);
        if (commandArgs == null || coord == null)
            return;
        for (int i = 0; i < commandArgs.length; i++) {
            if (commandArgs[i].equals(String.valueOf(coord.x)) && resultArgs[i].equals(String.valueOf(coord.y))) {
                if (engineRunning && !areaSelectionActive) {
                    Message msg = Message.obtain();
                    msg.what = 78;
                    // Column text comes from LevelConverter applied to x + 1; the row is 19 - y,
                    // so coord.y 3 gives row 16.
                    msg.obj = new LevelConverter().toColumnLetter(String.valueOf(coord.x + 1)) + (19 - coord.y);
                    messageHandler.sendMessage(msg);
                    branchPending = false;
                    analysisPaused = false;
                    // A tap at the last tapped point increments the count, and a tap at a
                    // different point resets it to 0. When lastCoord is null the count is left as
                    // it was.
                    if (lastCoord != null) {
                        if (lastCoord.x == coord.x && lastCoord.y == coord.y) {
                            repeatTapCount = repeatTapCount + 1;
                        } else {
                            repeatTapCount = 0;
                        }
                    }
                    lastCoord = coord;
                    // On the second tap the row is selected, the full branch length is shown, and
                    // the held command is replayed with the branch sound. A first tap only selects
                    // the row and clears marks.
                    if (repeatTapCount > 0) { //两次点击同一位置，展开分支
                        analysisAdapter.setSelected(i, true);
                        maxRetries = branchArray == null ? 20 : branchArray.length - 1;
                        disableShowHands();
                        repeatTapCount = 0;
                        branchPending = true;
                        analysisPaused = true;
                        if (sendCommand != null) {
                            playRawResource(R.raw.branch);
                            applyMoveSequence(sendCommand.getData());
                        }
                        loading = false;
                    } else {
                        analysisAdapter.setSelected(i, false);
                        boardHelper.clearMarks(boardView);
                        boardHelper.refresh(boardView);
                        loading = true;
                    }
                    // Both the old and the new row are refreshed so the previous highlight is
                    // redrawn unselected.
                    analysisAdapter.notifyItemChanged(selectedIndex);
                    analysisAdapter.notifyItemChanged(i);
                    selectedIndex = i;
                    scrollToItem(analysisRlv, i);
                    tipsLin.setVisibility(View.GONE); //提示隐藏
                    tipsImgLin.setVisibility(View.GONE); //提示隐藏
                    return;
                }
            } else if (i == commandArgs.length - 1 && engineRunning && !branchPending) {
                // 点在候选点之外
                if (boardHelper.areaMode) {
                    boardHelper.clearLabels(boardView);
                    boardHelper.setLabelsShown(true);
                    boardHelper.drawCandidates(boardView, commandArgs, resultArgs);
                    boardHelper.refresh(boardView);
                } else {
                    // Outside area mode the held command is dropped, so later horizontal drags
                    // cannot replay it, and message 87 is posted if a result exists.
                    sendCommand = null;
                    if (boardHelper.analysisResult != null) messageHandler.sendEmptyMessage(87);
                }
                analysisPaused = false;
                loading = false;
                enableShowHands();
                // Set to -1 so the next near-stationary press can show the tips in onTouchStart.
                repeatTapCount = -1;
                analysisAdapter.setSelected(-1, false);
                analysisAdapter.notifyItemChanged(selectedIndex);
                analysisAdapter.notifyItemChanged(i);
                selectedIndex = -1;
                scrollToItem(analysisRlv, 0);
                return;
            }
            // Runs on every iteration that does not return, so area state is reapplied once per
            // candidate checked.
            boardHelper.applyAreaState(areaEnabled);
        }
    }

    public void scrollToItem(RecyclerView recyclerView, int position) {
        // 判断是否在正常范围内移动
        if (position < analysisList.size() || position < passBeans.size()) {
            recyclerView.d(position);
        }
    }

    private void sendBranchMessage(int column, int row) {
        if (engineRunning) {
            int bestMoveMax = branchArray == null ? 20 : branchArray.length - 1;
            maxRetries = bestMoveMax;
            branchPending = true;
            Message msg = Message.obtain();
            msg.what = 78;
            // Unlike onBoardTap, column and row go into the message as given, with no +1 or 19 - y
            // conversion.
            msg.obj = new LevelConverter().toColumnLetter(String.valueOf(column)) + row;
            messageHandler.sendMessage(msg);
        }
    }

    private void loadVariation(String move) {
        // The adapter is replaced on each played move, with the same board data.
        analysisAdapter = new AnalysisAdapter(context, boardHelper.getBoardData());
        blackAreaIds.clear();
        whiteAreaIds.clear();
        // 找出落在该点的着法，收集其后续变化的坐标
        for (int i = 0; i < moveList.size(); i++) {
            // Finds the moveList entry whose "x&y" text, mapped through toCoordName(x - 1, 19 -
            // y), equals the played move. It then collects every passBeans entry whose path code
            // starts with that entry's path code. Path codes must be non-empty for substring(0,
            // 1).
            String coordText = DelayUtils.parseMove(moveList.get(i).getMove());
            if (coordText != null && coordText.contains("&")) {
                String[] parts = coordText.split("&");
                if (parts != null && 2 == parts.length && DelayUtils.toCoordName(Integer.parseInt(parts[0]) - 1,
                        19 - Integer.parseInt(parts[1])).equals(move)) {
                    for (int j = 0; j < passBeans.size(); j++) {
                        if (passBeans.get(j).getPathCode().substring(0, 1).equals(moveList.get(i).getPathCode())) {
                            // A comma pair such as "4,16" becomes board indices 3 and 3 (x - 1, 19
                            // - y).
                            String xy = MoneyFormatter.toCommaCoord(passBeans.get(j).getMove());
                            blackAreaIds.add(Integer.valueOf(Integer.parseInt(xy.split(",")[0]) - 1));
                            whiteAreaIds.add(Integer.valueOf(19 - Integer.parseInt(xy.split(",")[1])));
                        }
                    }
                }
            }
        }
        // The collected indices become parallel string arrays, the form drawVariant takes.
        String[] xs = new String[blackAreaIds.size()];
        for (int i = 0; i < blackAreaIds.size(); i++) {
            xs[i] = blackAreaIds.get(i).toString();
        }
        String[] ys = new String[whiteAreaIds.size()];
        for (int i = 0; i < whiteAreaIds.size(); i++) {
            ys[i] = whiteAreaIds.get(i).toString();
        }
        resetViews();
        // Unless both variant and area modes are set, every other overlay is cleared before the
        // variation points are drawn.
        if (!boardHelper.variantMode || !boardHelper.areaMode) {
            sb = null;
            boardHelper.setAreaMode(false);
            boardHelper.setBranchMode(false);
            boardHelper.setLabelsShown(false);
            boardHelper.clearArea(boardView);
            boardHelper.clearTerritory(boardView);
            boardHelper.clearBranch(boardView);
            boardHelper.clearLabels(boardView);
            areaA.setBackground(ContextCompat.getDrawable(this,
                    darkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            boardHelper.setLabelsShown(true);
            boardHelper.drawVariant(boardView, xs, ys);
            boardHelper.refresh(boardView);
        }
    }

    private void setAnalysisItemClick(AnalysisAdapter adapter) {
        adapter.setOnItemClickListener((view, position) -> onAnalysisItemClick(adapter, view, position));
    }

    /**
     * Handles three cases. A repeat click on the selected row in branch mode collapses the branch,
     * resumes analysis and posts 87. A repeat click outside branch mode expands that row. A click
     * on a new row selects it, clears any shown branch and expands the new one.
     */
    private void onAnalysisItemClick(AnalysisAdapter adapter, View view, int position) {
        if (selectedIndex == position) {
            if (boardHelper.branchMode) {
                adapter.setSelected(-1, false);
                adapter.notifyItemChanged(selectedIndex);
                selectedIndex = position;
                boardHelper.setBranchMode(false);
                boardHelper.applyAreaState(areaEnabled);
                sb = null;
                boardHelper.clearBranch(boardView);
                boardHelper.refresh(boardView);
                finished = false;
                analysisPaused = false;
                enableShowHands();
                messageHandler.sendEmptyMessage(87);
            } else {
                adapter.setSelected(position, true);
                adapter.notifyItemChanged(position);
                selectedIndex = position;
                resetViews();
                if (null != analysisList && analysisList.size() > position) {
                    String move = DelayUtils.parseMove(analysisList.get(position).getMove());
                    // Parsed moves are "x&y" text. Both parts are passed through parseInt, so
                    // anything other than two integers throws.
                    if (move.contains("&")) {
                        String[] s = move.split("&");
                        if (s.length == 2) {
                            playRawResource(R.raw.branch);
                            sendBranchMessage(Integer.parseInt(s[0]), Integer.parseInt(s[1]));
                        }
                    }
                }
                disableShowHands();
                analysisPaused = true;
            }
        } else {
            adapter.setSelected(position, true);
            adapter.notifyItemChanged(selectedIndex);
            adapter.notifyItemChanged(position);
            selectedIndex = position;
            boardHelper.setBranchMode(false);
            sb = null;
            boardHelper.clearBranch(boardView);
            boardHelper.refresh(boardView);
            if (null != analysisList && analysisList.size() > position) {
                String move = DelayUtils.parseMove(analysisList.get(position).getMove());
                if (move.contains("&")) {
                    String[] s = move.split("&");
                    if (s.length == 2) {
                        playRawResource(R.raw.branch);
                        sendBranchMessage(Integer.parseInt(s[0]), Integer.parseInt(s[1]));
                    }
                }
            }
            disableShowHands();
            analysisPaused = true;
        }
        // Selecting a row always leaves area mode and resets its button.
        if (boardHelper.areaMode) {
            updateAreaButton();
            boardHelper.setAreaMode(false);
        }
        loading = false;
        boardHelper.clearMarks(boardView);
        if (engineRunning) startCountdown();
        else cancelCountdown();
        // Cancels the message that onTouchStart schedules 5 s after each press.
        messageHandler.removeMessages(53);
        tipsLin.setVisibility(View.GONE); //提示隐藏
        tipsImgLin.setVisibility(View.GONE); //提示隐藏
    }

    private String formatMove(int moveNumber, String originalMove) {
        // An empty move gives an empty string, and "-1" becomes "pass", so move 12 with "-1" gives
        // "12:pass".
        if ("".equals(originalMove)) {
            return "";
        }
        return moveNumber + ":" + ("-1".equals(originalMove) ? "pass" : DelayUtils.toEngineMove(originalMove));
    }

    private void updateRaisinTexts(String leftValue, String rightValue, int totalCount) {
        // Each count is wrapped between the same two string resources.
        leftRaisin.setText(getString(R.string.ti) + leftValue + getString(R.string.zi));
        rightRaisin.setText(getString(R.string.ti) + rightValue + getString(R.string.zi));
    }

    public void onTouchStart() {
        StoneCoord coord = boardView.getHighlightLabelCoord();
        messageHandler.removeMessages(53);
        // Rescheduled on every press, so message 53 fires only 5 s after the last press unless it
        // is cancelled.
        messageHandler.sendEmptyMessageDelayed(53, 5000);
        if (coord != null) {
            float deltaY = upY - y;
            float deltaX = upX - x;
            // Acts only when the new press lands within 20 px on both axes of where the previous
            // gesture ended, which counts as a tap on the same spot.
            if (Math.abs(deltaX) < 20 && Math.abs(deltaY) < 20) {
                if (boardHelper.analysisResult != null) boardHelper.clearMarks(boardView);
                messageHandler.removeMessages(53);
                // Tips appear only after the last tap fell outside all candidates (repeatTapCount
                // -1), and never in branch mode. From 0 the increment gives 1, then the counter is
                // set to -1.
                if (++pendingIndex >= 0 && repeatTapCount == -1) {
                    tipsLin.setVisibility(boardHelper.branchMode ? View.GONE : View.VISIBLE);
                    tipsImgLin.setVisibility(boardHelper.branchMode ? View.GONE : View.VISIBLE);
                    pendingIndex = -1;
                } else {
                    tipsLin.setVisibility(View.GONE);
                    tipsImgLin.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returns every overlay and tool button to its default. It clears the saved variant area
     * number, sets the number badges by showNumbers, and re-enables the pass and show-hands
     * controls.
     */
    private void resetViews() {
        sb = null;
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE); //提示隐藏
        tipsImgLin.setVisibility(View.GONE); //提示隐藏
        boardHelper.setAreaMode(false);
        updateAreaButton();
        boardHelper.setTerritoryShown(false);
        boardHelper.setBranchMode(false);
        boardHelper.setLabelsShown(false);
        boardHelper.setMarksShown(false);
        boardHelper.clearArea(boardView);
        boardHelper.clearTerritory(boardView);
        boardHelper.clearBranch(boardView);
        boardHelper.clearLabels(boardView);
        boardHelper.clearMarks(boardView);
        boardHelper.refresh(boardView);
        SpUtils.putString(this, "VARIANT_AREA_NUMBER", "");
        variant.setBackground(ContextCompat.getDrawable(this,
                darkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        variantText.setTextColor(darkTheme ? ContextCompat.getColor(this, R.color.textColorWhite)
                : ContextCompat.getColor(this, R.color.textColorBlack));
        areaNum.setVisibility(showNumbers ? View.VISIBLE : View.GONE);
        optionsNum.setVisibility(showNumbers ? View.VISIBLE : View.GONE);
        variantNum.setVisibility(showNumbers ? View.VISIBLE : View.GONE);
        area.setBackground(ContextCompat.getDrawable(this,
                darkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        areaText.setTextColor(darkTheme ? ContextCompat.getColor(this, R.color.textColorWhite)
                : ContextCompat.getColor(this, R.color.textColorBlack));
        options.setBackground(ContextCompat.getDrawable(this,
                !darkTheme ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
        optionsText.setTextColor(darkTheme ? ContextCompat.getColor(this, R.color.textColorWhite)
                : ContextCompat.getColor(this, R.color.textColorBlack));
        // The clear-board button state follows the board's current move count.
        updateClearBoardButton(boardHelper.getMoveCount());
        enablePassMove();
        enableShowHands();
    }

}
