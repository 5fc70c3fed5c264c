/*
 * Runs the AI analysis screen for a region of a Go board. It takes a situation passed in the
 * intent, or restores the last analysed one from shared preferences, and draws it on the board
 * view through a BoardController. Boolean flags track analysis mode, try-it mode and the board,
 * target and route marks, with saved copies so that leaving analysis can restore the marks.
 * Presenter callbacks and timers post numbered messages to uiHandler rather than acting directly.
 * initView creates the lists, controller and dialogs that initData and the other methods use, so
 * it must run before them.
 */
package com.selsato.subject.ai.v;

import contract.AiSolutionView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.StoneViewAdapter;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.GetFreeEngineBean;
import com.selsato.mobile.bean.GetTargetGroupBean;
import com.selsato.mobile.bean.ShowStoneBean;
import com.selsato.mobile.bean.custom.ShowEngineMsgListBean;
import com.selsato.mobile.bean.custom.ShowLDAnalysisBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.Stone;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.tencent.mm.opensdk.utils.Log;

import countdown.AnalysisHelper;
import countdown.OnCountDownTimerListener;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import board.BoardController;
import config.AppSettingsDefaults;
import imagecache.ImageCache;
import presenter.AiSolutionPresenter;
import presenter.BoardHelper;
import theme.GoTheme;
import theme.ThemeManager;

public class AiSolutionActivityLast extends BaseActivity<AiSolutionPresenter> implements AiSolutionView {

    /**
     * Repeating timer created by initNumTimer and cancelled in onDestroy; only one is kept alive
     * at a time.
     */
    public Timer numTimer;
    public List<String> moveCodes;
    public String analysisSituation;
    public List<String> blackMoves;
    public List<Integer> pendingPlaceNums;
    public List<Integer> colCoords;
    public List<Integer> markXList;
    public List<Integer> engineConfigList;
    public List<ShowEngineMsgListBean> engineMsgList;
    /**
     * Saved copies of the mark flags, taken by toggleAnalysis on entering analysis and restored
     * when leaving it; stopAnalysis clears them so nothing comes back after a stop.
     */
    public boolean savedTargetMarksShown;
    public boolean savedRouteMarksShown;
    public List<ShowLDAnalysisBean> bestAnalysisList;
    public boolean savedTryItActive;
    public List<ShowLDAnalysisBean> analysisBeans;
    public boolean analysisRequested;
    public List<ShowLDAnalysisBean> analysisList;
    public boolean indicatorOn;
    public List<ShowLDAnalysisBean> altAnalysisBeans;
    public boolean analyzeAfterTargetLoaded;
    /**
     * Derived from analysisSituation in initData, together with blackStoneCount.
     */
    public int oddSegmentCount;
    public int blackStoneCount;
    public List<String> scoreLines;
    /**
     * Countdown helper built once by initTimer and restarted on later calls.
     */
    public AnalysisHelper analysisDialog;
    public AlertDialogUtil alertDialog;
    public int analysisRound;
    public int engineUseId;
    public ProgressDialogUtil progressDialog;
    public Activity activity;
    public boolean routeMarksShown;
    public BottomSheetDialogUtil bottomSheetDialog;
    public boolean analysisTipsShown;
    public boolean targetMarksShown;
    public boolean analysisRunning2;
    public String situation;
    @BindView(R.id.add_size)
    public ImageView addSize;
    @BindView(R.id.analysis_best_rlv)
    public RecyclerView analysisBestRlv;
    @BindView(R.id.analysis_rlv)
    public RecyclerView analysisRlv;
    @BindView(R.id.analysis_root_rlv)
    public RecyclerView analysisRootRlv;
    @BindView(R.id.analysis_speed)
    public ImageView analysisSpeed1;
    /**
     * Auto-get row, made visible only while in analysis mode with autoGetEnabled set.
     */
    @BindView(2131230948)
    public LinearLayout autoGetLin;
    public boolean isBoardReady;
    @BindView(R.id.back_img_n)
    public ImageView backImg_n1;
    @BindView(R.id.bg_board)
    public LinearLayout bgBoard;
    @BindView(R.id.boardView)
    public BoardView boardView;
    @BindView(R.id.check_engine)
    public LinearLayout checkEngine;
    @BindView(R.id.clear_board)
    public LinearLayout clearBoard;
    @BindView(R.id.drop_off)
    public LinearLayout dropOff;
    public boolean gameOver;
    /**
     * Derived in initData from the isRight and isBottom flags restored from preferences.
     */
    public int boardOrientation;
    public boolean tryItActive;
    public boolean analysisMode;
    public boolean analysisStopped;
    public String situationStr;
    @BindView(R.id.get_sht_lin)
    public LinearLayout getSht;
    public MapUtil mapUtil;
    public String addMove;
    public int currentIndex;
    public boolean hasEngineCard;
    @BindView(R.id.img)
    public ImageView img;
    public String engineCardText;
    public boolean autoGetEnabled;
    public Object adapterRef;
    public List<ShowStoneBean> blackStoneList;
    public ShowMyEngineCardBean.DataBean myEngineCard;
    @BindView(2131231866)
    public LinearLayout koLin;
    public BoardHelper boardHelper;
    public List<ShowStoneBean> whiteStoneList;
    @BindView(R.id.left_five_img)
    public ImageView leftFiveImg;
    @BindView(R.id.left_five_img_a)
    public ImageView leftFiveImgA;
    @BindView(R.id.left_one_img)
    public ImageView leftOneImg;
    @BindView(R.id.left_one_img_a)
    public ImageView leftOneImgA;
    public List<ShowStoneBean> blackBranchStones;
    public List<ShowStoneBean> showStones;
    public String bestSituation;
    @BindView(R.id.nsz_route)
    public ImageView nszRoute;
    public List<ShowStoneBean> otherStones1;
    @BindView(R.id.other_stone_rlv1)
    public RecyclerView otherStoneRlv1;
    @BindView(R.id.other_stone_rlv2)
    public RecyclerView otherStoneRlv2;
    public BoardController boardController;
    public List<ShowStoneBean> otherStones2;
    @BindView(R.id.pathCode)
    public TextView pathCode;
    @BindView(R.id.play_alternate)
    public LinearLayout playAlternate;
    @BindView(R.id.play_black)
    public LinearLayout playBlack;
    @BindView(R.id.play_white)
    public LinearLayout playWhite;
    public NumberFormat numberFormat;
    public List<ShowStoneBean> blackRouteList;
    public double blackRate;
    public List<ShowStoneBean> cachedStones;
    public boolean isBlackTurn;
    @BindView(R.id.red_size)
    public ImageView redSize;
    @BindView(R.id.replay)
    public LinearLayout replay;
    @BindView(R.id.right_five_img)
    public ImageView rightFiveImg;
    @BindView(R.id.right_five_img_a)
    public ImageView rightFiveImgA;
    @BindView(R.id.right_one_img)
    public ImageView rightOneImg;
    @BindView(R.id.right_one_img_a)
    public ImageView rightOneImgA;
    public int stepCount;
    public StoneViewAdapter blackStoneAdapter;
    public String lastSituation;
    @BindView(R.id.show_target)
    public LinearLayout showTarget;
    @BindView(R.id.situation_str_lin)
    public LinearLayout sitonDeleteLin;
    @BindView(R.id.start_analysis)
    public TextView startAnalysis;
    public StoneViewAdapter whiteStoneAdapter;
    @BindView(R.id.target)
    public LinearLayout target;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.to_black)
    public LinearLayout toBlack;
    @BindView(R.id.to_white)
    public LinearLayout toWhite;
    @BindView(R.id.try_it_n)
    public LinearLayout tryItA;
    public double analysisBase;
    public boolean isAnalysisFinished;
    public long lastClickTime;
    /**
     * Board size, 19 unless the intent extra or the BOARD_SIZE preference replaces it.
     */
    public int boardSize2 = 19;
    /**
     * Set from the intent extra in initView and false when the extra is absent.
     */
    public boolean needTryPlayResult = false;
    public boolean boardMarksShown;
    public boolean isRight;
    public boolean isBottom;
    /**
     * Region size restored from LAST_ROW; setSizeButtonsState uses it as the lower bound for the
     * region.
     */
    public int boardRow;
    public int boardHeight;
    public String targetSituation;
    public boolean autoMode;
    public boolean savedBoardMarksShown;
    @SuppressLint("HandlerLeak")
    public final Handler uiHandler;

    @Override
    public void onGetFreeEngine(GetFreeEngineBean bean) {
        // Code "0" means success: the id of the first data entry is posted as message 155. Any
        // other code hands its message to LogoutUtil.checkStatus.
        if ("0".equals(bean.getCode())) {
            Message message = Message.obtain();
            message.what = 155;
            message.obj = ((GetFreeEngineBean.DataBean) bean.getData().get(0)).getId();
            uiHandler.sendMessage(message);
        } else {
            LogoutUtil.checkStatus(bean.getMsg());
        }
    }

    /**
     * startAnalysisNow runs only when the login interceptor returns true.
     */
    public final void startAnalysisIfLoggedIn() {
        if (BaseUtils.loginInterceptor(activity)) {
            startAnalysisNow();
        }
    }

    public final void setImgBackground(ImageView imagView, int i) {
        // Exactly -1 selects the first drawable and any other value selects the second; callers
        // pass indicatorOn ? 1 : -1.
        if (-1 == i) {
            imagView.setBackground(ContextCompat.getDrawable(activity, 2131165817));
        } else {
            imagView.setBackground(ContextCompat.getDrawable(activity, 2131165679));
        }
    }

    public final void stopAnalysis() {
        // The guard makes repeated calls no-ops until toggleAnalysis clears analysisStopped again.
        if (analysisStopped) {
            return;
        }
        analysisStopped = true;
        boardMarksShown = false;
        // The saved copies are cleared as well, so a later toggle out of analysis cannot bring old
        // marks back.
        savedBoardMarksShown = false;
        targetMarksShown = false;
        savedTargetMarksShown = false;
        routeMarksShown = false;
        savedRouteMarksShown = false;
        analysisMode = false;
        autoGetLin.setVisibility(View.INVISIBLE);
        boardController.clearAnalysisMarks(boardView);
        closeTryIt();
        resetAnalysisViews();
        // Runs last so the tool bar reads the flags already reset above.
        setToolsState();
    }

    // Enables the size buttons depending on how far the region can still grow or shrink
    public final void setSizeButtonsState(int boardSize, int regionSize) {
        // boardRow is the smallest region the buttons allow.
        int minSize = boardRow;
        // The buttons are active only on 13 or 19 boards whose stored row is smaller than the
        // board; otherwise both are greyed out at the end. For example, board 19 with row 9: a
        // region of 19 enables add and disables reduce, and a region of 13 enables both.
        if (minSize < boardSize && boardSize != 9) {
            if (regionSize == minSize) {
                if (regionSize == boardSize) {
                    addSize.setClickable(true);
                    // Alpha 1.0 marks an enabled button and 0.3 a disabled one.
                    addSize.setAlpha(1.0F);
                    redSize.setClickable(false);
                    redSize.setAlpha(0.3F);
                } else {
                    addSize.setClickable(false);
                    addSize.setAlpha(0.3F);
                    redSize.setClickable(true);
                    redSize.setAlpha(1.0F);
                }
            } else if (regionSize == boardSize) {
                addSize.setClickable(true);
                addSize.setAlpha(1.0F);
                redSize.setClickable(false);
                redSize.setAlpha(0.3F);
            } else {
                addSize.setClickable(true);
                addSize.setAlpha(1.0F);
                redSize.setClickable(true);
                redSize.setAlpha(1.0F);
            }
            // The adapters are created late in initView, hence the null checks.
            if (blackStoneAdapter != null) {
                blackStoneAdapter.setStoneSize(14);
            }
            if (whiteStoneAdapter != null) {
                whiteStoneAdapter.setStoneSize(14);
            }
            return;
        }
        addSize.setClickable(false);
        addSize.setAlpha(0.3F);
        redSize.setClickable(false);
        redSize.setAlpha(0.3F);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initBoardView() {
        // The image cache gets one sixteenth of the maximum heap; for example, a 256 MB heap gives
        // a 16 MB cache.
        boardView.setGoTheme(new GoTheme(new ImageCache(activity, (int) Runtime.getRuntime().maxMemory() / 16)));
        bgBoard.setBackgroundResource(ThemeManager.getInstance().getBoardBackground());
        // The size is set before bindBoard so the controller binds to a board of the final size.
        boardView.setBoardSize(boardSize2);
        // The view's own background is hidden because bgBoard draws the theme's board background
        // behind it.
        boardView.setHideBoardBackground(true);
        boardController.bindBoard(boardView);
        setOnTouchListenerForBoardView();
    }

    @Override
    public void initData() {
        // Any failure while restoring the passed situation is only printed, and none of the
        // region, button or engine setup in the other branch runs on this path.
        if (!BaseUtils.getSituationIsEmpty(situation)) {
            try {
                restoreSituation(situation);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // No situation was passed in: restore the last analysed board
            boardSize2 = SharedPreferencesUtil.getIntSp(activity, "BOARD_SIZE", boardSize2);
            analysisSituation = SharedPreferencesUtil.getStringSp(activity, "LAST_ANALYSIS_SITUATION_FOR_LD", "");
            boardRow = SharedPreferencesUtil.getIntSp(activity, "LAST_ROW", boardRow);
            // boardHeight starts equal to the restored row and is what the size buttons compare
            // against.
            boardHeight = boardRow;
            isRight = SharedPreferencesUtil.getBoolean(activity, "LAST_IS_RIGHT", isRight);
            isBottom = SharedPreferencesUtil.getBoolean(activity, "LAST_IS_BOTTOM", isBottom);
            boardOrientation = getBoardOrientation(isRight, isBottom);
            oddSegmentCount = countOddSegments(analysisSituation);
            blackStoneCount = countBlackStones(analysisSituation);
            // An empty stored situation is not loaded, and a failed load is ignored, leaving the
            // board as it was.
            if (!BaseUtils.getSituationIsEmpty(analysisSituation)) {
                try {
                    boardController.loadSituation(activity, boardView, analysisSituation);
                } catch (Exception ignored) {
                }
            }
            // Only 19 and 13 boards use the stored region; any other size shows a full 9 by 9
            // region with both side flags false.
            if (boardSize2 != 19 && boardSize2 != 13) {
                BaseUtils.setBoardRegion(this, boardView, 9, 9, false, false);
            } else {
                BaseUtils.setBoardRegion(activity, boardView, boardSize2, boardRow, isRight, isBottom);
            }
            setSizeButtonsState(boardSize2, boardHeight);
            toBlackPlay();
            setImgBackground(img, indicatorOn ? 1 : -1);
            pathCode.setText(getResultText());
            updateBoardViews();
            // Engine data is loaded only after the board, region and indicator are in place.
            loadEngineData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer thread from posting message 82 after the screen is gone.
        if (numTimer != null) {
            numTimer.cancel();
        }
    }

    public final void initNumTimer() {
        // The old timer is cancelled first so that only one keeps posting.
        if (numTimer != null) {
            numTimer.cancel();
        }
        numTimer = new Timer();
        // With no delay and a 50 ms period, message 82 is posted about 20 times a second from the
        // timer thread.
        numTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                AiSolutionActivityLast.getUiHandler(AiSolutionActivityLast.this).sendEmptyMessage(82);
            }
        }, 0L, 50L);
    }

    public final void initTimer() {
        // An existing countdown is cancelled and started again, so it restarts from its full
        // duration.
        if (analysisDialog != null) {
            analysisDialog.cancel();
            analysisDialog.start();
            return;
        }
        // The duration comes from TIPS_TIME_CHOICE_NEW and defaults to 300000 ms (five minutes),
        // ticking every 1000 ms.
        analysisDialog = new AnalysisHelper(SharedPreferencesUtil.getIntSp(activity, "TIPS_TIME_CHOICE_NEW", 300000), 1000L);
        analysisDialog.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            private void onDialogCancel() {
                // The cancel button of the warning dialog restarts the countdown through
                // startTimer.
                AiSolutionActivityLast.startTimer(AiSolutionActivityLast.this);
            }

            @Override
            public void onCancel() {
                MyToast.stopToast();
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onFinish() {
                // When the countdown ends, message 68 is posted and the handler takes over.
                AiSolutionActivityLast.getUiHandler(AiSolutionActivityLast.this).sendEmptyMessage(68);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Only a tick reporting exactly 15000 ms left shows the warning dialog and wires
                // its cancel button.
                if (15000L == millisUntilFinished) {
                    AiSolutionActivityLast.getAlertDialogUtil(AiSolutionActivityLast.this).showTimerDialog(15000L);
                    AiSolutionActivityLast.getAlertDialogUtil(AiSolutionActivityLast.this).setOnCancelClickListener(() -> onDialogCancel());
                }
            }
        });
        analysisDialog.start();
    }

    @Override
    public void initView() {
        titleText.setText(getString(2131755141));
        // The intent extras set the situation, the board size (kept at 19 when absent) and the
        // try-play flag before initData reads them.
        situation = getIntent().getStringExtra("TO_AI_SITUATION");
        boardSize2 = getIntent().getIntExtra("TO_AI_BOARD_SIZE", boardSize2);
        needTryPlayResult = getIntent().getBooleanExtra("TO_AI_NEED_TRY_PLAY_RESULT", false);
        // activity must be set here, because every helper created below takes it.
        activity = this;
        bottomSheetDialog = new BottomSheetDialogUtil();
        progressDialog = new ProgressDialogUtil(activity);
        pendingPlaceNums = new ArrayList<>();
        colCoords = new ArrayList<>();
        markXList = new ArrayList<>();
        engineConfigList = new ArrayList<>();
        blackMoves = new ArrayList<>();
        moveCodes = new ArrayList<>();
        blackStoneList = new ArrayList<>();
        whiteStoneList = new ArrayList<>();
        blackBranchStones = new ArrayList<>();
        showStones = new ArrayList<>();
        otherStones1 = new ArrayList<>();
        otherStones2 = new ArrayList<>();
        blackRouteList = new ArrayList<>();
        cachedStones = new ArrayList<>();
        engineMsgList = new ArrayList<>();
        mapUtil = new MapUtil();
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        LinearLayoutManager rootManager = new LinearLayoutManager(activity);
        LinearLayoutManager bestManager = new LinearLayoutManager(activity);
        analysisRlv.setLayoutManager(manager);
        analysisRootRlv.setLayoutManager(rootManager);
        analysisBestRlv.setLayoutManager(bestManager);
        altAnalysisBeans = new ArrayList<>();
        analysisList = new ArrayList<>();
        bestAnalysisList = new ArrayList<>();
        analysisBeans = new ArrayList<>();
        numberFormat = NumberFormat.getIntegerInstance();
        numberFormat.setMinimumFractionDigits(0);
        // The controller is created before initBoardView, which binds it to the board view.
        boardController = new BoardController();
        alertDialog = new AlertDialogUtil(activity);
        initBoardView();
        clickForPlayBlack();
        analysisTipsShown = SharedPreferencesUtil.getBoolean(activity, "AI_ANALYSIS_TIPS", Boolean.FALSE);
        // The tips dialog is shown until the AI_ANALYSIS_TIPS preference is true; its two buttons
        // go to onAnalysisTipsCancel and onAnalysisTipsConfirm.
        if (!analysisTipsShown) {
            alertDialog.setOnCancelClickListener(() -> onAnalysisTipsCancel());
            alertDialog.setOnConfirmClickListener(() -> onAnalysisTipsConfirm());
            alertDialog.showDialogTwoButton(getString(2131755009), getString(2131755008), getString(2131756064),
                    getString(2131755362));
        }
        // The engine id defaults to 1 when no engine was chosen before.
        engineUseId = SharedPreferencesUtil.getIntSp(activity, "MY_USE_ENGINE_ID", 1);
        // Every control sends its clicks to this activity's single click handler.
        replay.setOnClickListener(this);
        showTarget.setOnClickListener(this);
        dropOff.setOnClickListener(this);
        rightFiveImg.setOnClickListener(this);
        rightOneImg.setOnClickListener(this);
        leftOneImg.setOnClickListener(this);
        leftFiveImg.setOnClickListener(this);
        rightFiveImgA.setOnClickListener(this);
        rightOneImgA.setOnClickListener(this);
        leftOneImgA.setOnClickListener(this);
        leftFiveImgA.setOnClickListener(this);
        addSize.setOnClickListener(this);
        redSize.setOnClickListener(this);
        nszRoute.setOnClickListener(this);
        sitonDeleteLin.setOnClickListener(this);
        getSht.setOnClickListener(this);
        autoGetLin.setOnClickListener(this);
        startAnalysis.setOnClickListener(this);
        clearBoard.setOnClickListener(this);
        backImg_n1.setOnClickListener(this);
        toBlack.setOnClickListener(this);
        toWhite.setOnClickListener(this);
        analysisSpeed1.setOnClickListener(this);
        tryItA.setOnClickListener(this);
        playBlack.setOnClickListener(this);
        playWhite.setOnClickListener(this);
        playAlternate.setOnClickListener(this);
        target.setOnClickListener(this);
        checkEngine.setOnClickListener(this);
        ImgAdaptationUtil util = new ImgAdaptationUtil(activity);
        List<View> list = new ArrayList<>();
        list.add(playBlack);
        list.add(playWhite);
        list.add(playAlternate);
        list.add(sitonDeleteLin);
        list.add(target);
        list.add(tryItA);
        list.add(clearBoard);
        // The seven tool buttons are given widths together by the adaptation helper.
        util.setToolsWidth(list);
        setProgressBtnStateForTryIt();
        boardController.setShowCoordinate(boardView, SharedPreferencesUtil.getBoolean(activity, "SHOW_COORDINATE_ANALYSIS", AppSettingsDefaults.showCoordinate));
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so both stone lists scroll sideways.
        otherStoneRlv1.setLayoutManager(new LinearLayoutManager(activity, 0, false));
        otherStoneRlv2.setLayoutManager(new LinearLayoutManager(activity, 0, false));
        blackStoneAdapter = new StoneViewAdapter(activity);
        whiteStoneAdapter = new StoneViewAdapter(activity);
        // Clicks on black-list items go to onCardItemClick and clicks on white-list items to
        // onOptionItemClick.
        blackStoneAdapter.setOnItemClickListener((view, position) -> onCardItemClick(view, position));
        whiteStoneAdapter.setOnItemClickListener((view, position) -> onOptionItemClick(view, position));
        setToolsState();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) koLin.getLayoutParams();
        // The row is 60 dp tall on a pad and 40 dp otherwise.
        layoutParams.height = PxUtils.dip2px(activity, PxUtils.isPad() ? 60.0F : 40.0F);
        koLin.setLayoutParams(layoutParams);
    }

    public final boolean isLastPlace(String situationStr) {
        // With no analysed situation the answer is false.
        if (analysisSituation == null) return false;
        String[] parts = analysisSituation.split(",");
        // Compares against the last comma-separated part; for "a,b,c" only "c" matches, and split
        // drops trailing empty parts, so "a,b," ends in "b".
        return situationStr.equals(parts[parts.length - 1]);
    }

    @Override
    public void onGetTargetGroup(GetTargetGroupBean bean) {
        try {
            String data = bean.getData();
            // Only the text before the first "&" is used, split on ";". A reply without "&" makes
            // substring throw; the exception is printed and the progress dialog is not hidden.
            String[] parts = data.substring(0, data.indexOf("&")).split(";");
            int length = parts.length;
            int selected = 1;
            // For "p1;p2;p3&x", the last move checked is "p3" and the group applied below is "p1".
            String lastMove = parts[length - 1].trim();
            String boardStates = mapUtil.getBoardStates(lastMove);
            // Any result other than "success" is shown as a toast, clears targetSituation and ends
            // the wait.
            if (!"success".equals(boardStates)) {
                MyToast.showToast(activity, boardStates, 0);
                targetSituation = null;
                progressDialog.hideProgressDialog();
                return;
            }
            applyTargetGroup(parts[0]);
            setImgBackground(img, !indicatorOn ? -1 : selected);
            pathCode.setText(getResultText());
            progressDialog.hideProgressDialog();
            // A one-shot flag: analysis runs once after the target arrives, then the flag is
            // cleared.
            if (analyzeAfterTargetLoaded) {
                analyzeTarget();
                analyzeAfterTargetLoaded = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void toggleAnalysis() {
        // Nothing changes unless the login interceptor returns true.
        if (BaseUtils.loginInterceptor(activity)) {
            analysisRequested = true;
            isAnalysisFinished = false;
            if (analysisMode) {
                // Leaving analysis: bring back the marks shown before it started
                boardMarksShown = savedBoardMarksShown;
                targetMarksShown = savedTargetMarksShown;
                routeMarksShown = savedRouteMarksShown;
                tryItActive = savedTryItActive;
                autoGetLin.setVisibility(View.INVISIBLE);
                boardController.clearAnalysisMarks(boardView);
            } else {
                boolean wasTryItActive = tryItActive;
                // The mark flags are saved only when try-it is off; during try-it the values saved
                // before it stay in place.
                if (!wasTryItActive) {
                    savedBoardMarksShown = boardMarksShown;
                    savedTargetMarksShown = targetMarksShown;
                    savedRouteMarksShown = routeMarksShown;
                }
                savedTryItActive = wasTryItActive;
                boardMarksShown = false;
                analysisStopped = false;
                targetMarksShown = false;
                routeMarksShown = false;
                tryItActive = false;
                if (autoGetEnabled) {
                    autoGetLin.setVisibility(View.VISIBLE);
                }
                // The target situation is shown, with the colour flag true only when getColorOf
                // returns 1.
                boardController.showSituation(boardView, targetSituation, 1 == getColorOf(targetSituation));
            }
            // The entering branch has just cleared tryItActive, so this runs only when leaving
            // analysis with a saved try-it state, which it then closes.
            if (tryItActive) {
                analysisStopped = false;
                boardMarksShown = false;
                targetMarksShown = false;
                routeMarksShown = false;
                closeTryIt();
                resetAnalysisViews();
            }
            // The mode is flipped only after both branches have read the old value.
            analysisMode = !analysisMode;
            setToolsState();
            // Message 154 is posted only when auto-get is off.
            if (!autoGetEnabled) {
                uiHandler.sendEmptyMessage(154);
            }
        }
    }

    public final void addKoStone(String koName, int index, int cct) {
        // While the controller is locked, no stone is added.
        if (boardController.isLocked) return;

        // KO_T feeds the black list and first row, KO_R the white list and second row; any other
        // name adds nothing.
        if ("KO_T".equals(koName)) {
            refreshCursorState();
            // The boolean argument is true when the controller's move count is even.
            blackStoneList.add(new ShowStoneBean(1, new Stone(), cct, index, !BaseUtils.isOdd(boardController.getMoveCount()), -1));
            blackStoneAdapter.setList(blackStoneList);
            // The row scrolls to the new last item before the adapter is set again.
            otherStoneRlv1.scrollToPosition(blackStoneList.size() - 1);
            otherStoneRlv1.setAdapter(blackStoneAdapter);
        }
        if ("KO_R".equals(koName)) {
            refreshCursorState();
            refreshCursorState();
            whiteStoneList.add(new ShowStoneBean(1, new Stone(), cct, index, !BaseUtils.isOdd(boardController.getMoveCount()), -1));
            Log.d("TAG_ADD", " -------------2 " + whiteStoneList.size());
            whiteStoneAdapter.setList(whiteStoneList);
            otherStoneRlv2.scrollToPosition(whiteStoneList.size() - 1);
            otherStoneRlv2.setAdapter(whiteStoneAdapter);
        }
    }

    // Drops a trailing placeholder stone (place number -1) from both stone lists
    public final void refreshCursorState() {
        // Acts only while analysisRunning2 is set.
        if (!analysisRunning2) return;
        if (blackStoneList != null && blackStoneList.size() != 0) {
            // Only the last item of each list is checked, so each call removes at most one
            // placeholder per list.
            if (-1 == blackStoneList.get(blackStoneList.size() - 1).getPlaceNum()) {
                blackStoneList.remove(blackStoneList.size() - 1);
                blackStoneAdapter.setList(blackStoneList);
                otherStoneRlv1.scrollToPosition(blackStoneList.size() - 1);
                otherStoneRlv1.setAdapter(blackStoneAdapter);
            }
        }
        if (whiteStoneList != null && whiteStoneList.size() != 0) {
            if (-1 == whiteStoneList.get(whiteStoneList.size() - 1).getPlaceNum()) {
                whiteStoneList.remove(whiteStoneList.size() - 1);
                whiteStoneAdapter.setList(whiteStoneList);
                otherStoneRlv2.scrollToPosition(whiteStoneList.size() - 1);
                otherStoneRlv2.setAdapter(whiteStoneAdapter);
            }
        }
    }

    public final void addSitOnStone(String koName, int index) {
        if ("KO_T".equals(koName)) {
            refreshCursorState();
            // With L the length from getSituationStrLength, the stone gets L + index - 1 and the
            // current list size. For L = 4 and index 2 that is 5, and the boolean is false because
            // 5 is odd. No adapter is refreshed here.
            otherStones1.add(new ShowStoneBean(3, new Stone(), index, !BaseUtils.isOdd(index - 1 + BaseUtils.getSituationStrLength(situationStr)), BaseUtils.getSituationStrLength(situationStr) + index - 1, otherStones1.size()));
        }
        if ("KO_R".equals(koName)) {
            refreshCursorState();
            // Same as above, but for the second list, with its own size as the last argument.
            otherStones2.add(new ShowStoneBean(3, new Stone(), index, !BaseUtils.isOdd(index - 1 + BaseUtils.getSituationStrLength(situationStr)), BaseUtils.getSituationStrLength(situationStr) + index - 1, otherStones2.size()));
        }
    }
}
