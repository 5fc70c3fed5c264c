package com.selsato.subject.ai.v;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.b0_2;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.StoneViewAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.ShowStoneBean;
import com.selsato.mobile.bean.custom.ShowEngineMsgListBean;
import com.selsato.mobile.bean.custom.ShowLDAnalysisBean;
import com.selsato.mobile.databinding.ActivityAiSolutionBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;

import da.LogUtil;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import app.sound.BooleanValues;
import app.presenter.EnginePresenter;
import app.push.GoBoardController;
import app.callback2.EngineCallback;
import app.callback2.EngineCardView;
import app.callback2.EngineConfigCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.FreeEngineCallback;
import app.callback2.MyEngineCardCallback;

/**
 * AI解题页面
 */
public class AiSolutionActivity extends BaseVActivity<EnginePresenter, ActivityAiSolutionBinding> implements View.OnClickListener, EngineCardView, MyEngineCardCallback, EngineConfigCallback, EngineCallback, FreeEngineCallback, ExtendEngineCardView {

    /**
     * Assigned in initView at the line marked below, after the earlier lines in initView have
     * already passed it to SharedPreferencesUtil.
     */
    private Activity context;
    private String stringExtra;//AI题SituationStr
    private GoBoardController playBoardHelper;

    private MapUtil mapUtil;
    private boolean startAnalysisBool, startFreeEngine, toBlackPlayer, toWhitePlayer, isTarget, userClickCheckEngine,isPlayBlackA,isPlayWhiteA,isPlayAlternateA,tryingStatusA;
    private int planId;//正在使用的引擎计划
    /**
     * Fallback size used when no "BOARD_SIZE" preference is stored.
     */
    private int BOARD_SIZE = 13;
    private int touchCount;

    private String placeSituationStrDM;
    private String questionBestSituationDM;
    private String variationDataStr;
    private String variationDataStrDM;
    private String targetGroupParams;
    private List<Integer> analysisOptionsX, analysisOptionsY;
    private List<Integer> analysisOptions2X, analysisOptions2Y;
    private List<String> tryItReviewList, variantReduceList;
    private List<ShowStoneBean> korList;
    private List<ShowStoneBean> kotList;
    private List<ShowStoneBean> korReViewList;
    private List<ShowStoneBean> kotReViewList;
    private List<ShowStoneBean> kotListVariant;
    private List<ShowStoneBean> korListVariant;
    private List<ShowStoneBean> korReViewListVariant;
    private List<ShowStoneBean> kotReViewListVariant;
    private StoneViewAdapter koTAdapter, koRAdapter;
    private List<ShowEngineMsgListBean> msgList;
    private AlertDialogUtil dialogUtil;

    private NumberFormat numberFormat;
    private BottomSheetDialogUtil bottomSheetDialogUtil;
    private ProgressDialogUtil progressDialogUtil;
    private List<ShowLDAnalysisBean> showAnalysisBeanTwo, showAnalysisBeanOne, showAnalysisBeanList, showAnalysisBeanRootList;

    /**
     * False unless the caller passes TO_AI_NEED_TRY_PLAY_RESULT as true.
     */
    private boolean NEED_RESULT = false; //上一级是否需要解题对局结果
    private String tryItSituationStr;//试下的落子状态
    private String tryItSituationStrDM;
    private boolean tryingStatus, isPlayBlack, isPlayWhite, isPlayAlternate;//试下状态
    private String mTargetZone;//目标地
    private boolean isShowTarget;//目标地是否显示状态
    @SuppressLint("HandlerLeak")
    private final Handler handler;

    @Override
    public void initView() {
        activityVBaseBinding.titleText.setText(getString(2131755203));
        //获取AI解题上一页传递数据
        stringExtra = getIntent().getStringExtra("TO_AI_SITUATION");
        //获取当前棋盘规格
        BOARD_SIZE = SharedPreferencesUtil.getIntSp(context, "BOARD_SIZE", BOARD_SIZE);
        ((ActivityAiSolutionBinding) dataBinding).tvRoad.setText(BOARD_SIZE + "路棋盘");
        NEED_RESULT = getIntent().getBooleanExtra("TO_AI_NEED_TRY_PLAY_RESULT", false);

        context = AiSolutionActivity.this;

        bottomSheetDialogUtil = new BottomSheetDialogUtil();
        progressDialogUtil = new ProgressDialogUtil(context);

        analysisOptionsX = new ArrayList<>();
        analysisOptionsY = new ArrayList<>();

        analysisOptions2X = new ArrayList<>();
        analysisOptions2Y = new ArrayList<>();

        tryItReviewList = new ArrayList<>();
        variantReduceList = new ArrayList<>();

        kotList = new ArrayList<>();
        korList = new ArrayList<>();
        kotReViewList = new ArrayList<>();
        korReViewList = new ArrayList<>();

        kotListVariant = new ArrayList<>();
        korListVariant = new ArrayList<>();
        kotReViewListVariant = new ArrayList<>();
        korReViewListVariant = new ArrayList<>();
        msgList = new ArrayList<>();

        mapUtil = new MapUtil();
        LinearLayoutManager analysisLayoutManager = new LinearLayoutManager(context);
        LinearLayoutManager analysisOneGgeLayoutManager = new LinearLayoutManager(context);
        LinearLayoutManager analysisTwoGgeLayoutManager = new LinearLayoutManager(context);
        ((ActivityAiSolutionBinding) dataBinding).analysisRlv.setLayoutManager(analysisLayoutManager);
        ((ActivityAiSolutionBinding) dataBinding).analysisRootRlv.setLayoutManager(analysisOneGgeLayoutManager);
        ((ActivityAiSolutionBinding) dataBinding).analysisBestRlv.setLayoutManager(analysisTwoGgeLayoutManager);

        showAnalysisBeanRootList = new ArrayList<>();
        showAnalysisBeanList = new ArrayList<>();
        showAnalysisBeanOne = new ArrayList<>();
        showAnalysisBeanTwo = new ArrayList<>();

        // Integer formatting with no fraction digits required.
        numberFormat = NumberFormat.getIntegerInstance();
        numberFormat.setMinimumFractionDigits(0);

        playBoardHelper = new GoBoardController();//初始化棋盘工具类
        dialogUtil = new AlertDialogUtil(context);

        // The board is built before clickForPlayBlack, so the default black mode applies to a
        // board that already exists.
        initBoardView();//初始化棋盘
        //默认为黑
        clickForPlayBlack();
        //引擎
        planId = SharedPreferencesUtil.getIntSp(context, "MY_USE_ENGINE_ID", 1);
        activityVBaseBinding.baseLeftLayout.setOnClickListener(v -> onBaseLeftLayoutClick(v));
        ((ActivityAiSolutionBinding) dataBinding).replay.setOnClickListener(this);
        ((ActivityAiSolutionBinding) dataBinding).showTarget.setOnClickListener(this);
        ((ActivityAiSolutionBinding) dataBinding).dropOff.setOnClickListener(this);
        ((ActivityAiSolutionBinding) dataBinding).rightFiveImg.setOnClickListener(this);
        ((ActivityAiSolutionBinding) dataBinding).rightOneImg.setOnClickListener(this);
        ((ActivityAiSolutionBinding) dataBinding).leftOneImg.setOnClickListener(this);
        ((ActivityAiSolutionBinding) dataBinding).leftFiveImg.setOnClickListener(this);

        ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightFiveImgA.setOnClickListener(this);
        ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightOneImgA.setOnClickListener(this);
        ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftOneImgA.setOnClickListener(this);
        ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftFiveImgA.setOnClickListener(this);

        ((ActivityAiSolutionBinding) dataBinding).nszRoute.setOnClickListener(this);
        ((ActivityAiSolutionBinding) dataBinding).sitonDeleteLin.setOnClickListener(this);
        ((ActivityAiSolutionBinding) dataBinding).getSht.setOnClickListener(this);
        ((ActivityAiSolutionBinding) dataBinding).autoGetLin.setOnClickListener(this);
        ((ActivityAiSolutionBinding) dataBinding).startAnalysis.setOnClickListener(this);
        ((ActivityAiSolutionBinding) dataBinding).clearBoard.setOnClickListener(this);
        ((ActivityAiSolutionBinding) dataBinding).titleBarLayout.backImgN1.setOnClickListener(this);
        ((ActivityAiSolutionBinding) dataBinding).toBlack.setOnClickListener(this);
        ((ActivityAiSolutionBinding) dataBinding).toWhite.setOnClickListener(this);
        ((ActivityAiSolutionBinding) dataBinding).titleBarLayout.analysisSpeed1.setOnClickListener(this);
        ((ActivityAiSolutionBinding) dataBinding).tryItA.setOnClickListener(this);
        ((ActivityAiSolutionBinding) dataBinding).playBlack.setOnClickListener(this);
        ((ActivityAiSolutionBinding) dataBinding).playWhite.setOnClickListener(this);
        ((ActivityAiSolutionBinding) dataBinding).playAlternate.setOnClickListener(this);
        ((ActivityAiSolutionBinding) dataBinding).target.setOnClickListener(this);
        ((ActivityAiSolutionBinding) dataBinding).linearEngine.setOnClickListener(this);
        ((ActivityAiSolutionBinding) dataBinding).linearRoad.setOnClickListener(this);

        //图片大小适配
        ImgAdaptationUtil imgAdaptationUtil = new ImgAdaptationUtil(context);
        List<View> toolsList = new ArrayList<>();
        toolsList.add(((ActivityAiSolutionBinding) dataBinding).playBlack);
        toolsList.add(((ActivityAiSolutionBinding) dataBinding).playWhite);
        toolsList.add(((ActivityAiSolutionBinding) dataBinding).playAlternate);
        toolsList.add(((ActivityAiSolutionBinding) dataBinding).sitonDeleteLin);
        toolsList.add(((ActivityAiSolutionBinding) dataBinding).target);
        toolsList.add(((ActivityAiSolutionBinding) dataBinding).tryItA);
        toolsList.add(((ActivityAiSolutionBinding) dataBinding).clearBoard);
        imgAdaptationUtil.setToolsWidth(toolsList);


        setProgressBtnStateForTryIt();

        playBoardHelper.setCoordLabelVisible(((ActivityAiSolutionBinding) dataBinding).boardView, SharedPreferencesUtil.getBoolean(context, "SHOW_COORDINATE_ANALYSIS", BooleanValues.trueValue));

        ((ActivityAiSolutionBinding) dataBinding).otherStoneRlv1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        ((ActivityAiSolutionBinding) dataBinding).otherStoneRlv2.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // koTAdapter serves the top ko stone row and koRAdapter the right one, each with its own
        // click handler.
        koTAdapter = new StoneViewAdapter(context);
        koRAdapter = new StoneViewAdapter(context);
        koTAdapter.setListener((view, position) -> onKoTopStoneClick(view, position));

        koRAdapter.setListener((view, position) -> onKoRightStoneClick(view, position));

        setToolsState();
        // The cast requires koLin to sit inside a LinearLayout. Its height is 60 dp on a pad and
        // 40 dp otherwise.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((ActivityAiSolutionBinding) dataBinding).koLin.getLayoutParams();
        layoutParams.height = PxUtils.dip2px(context, PxUtils.isPad() ? 60 : 40);
        ((ActivityAiSolutionBinding) dataBinding).koLin.setLayoutParams(layoutParams);
        ((ActivityAiSolutionBinding) dataBinding).boardView.postDelayed(() -> onBoardViewPosted(), 100);
    }


    /**
     * 控制Rlv位置
     *
     * @param position
     */
    public void moveToPosition(RecyclerView mRlv, int position) {
        // A position is scrolled to when it is below the size of either list. The list behind mRlv
        // is not checked on its own.
        if (position < showAnalysisBeanList.size() || position < showAnalysisBeanTwo.size()) {
            mRlv.smoothScrollToPosition(position);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same path as the title bar back image.
        backActivity();
    }


    /**
     * 点击事件
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img_n1://返回
                backActivity();
                break;
            case R.id.to_black://执黑
                // Already holding black: the board is left untouched. This return also skips the
                // timer update at the end of onClick.
                if (toBlackPlayer) {
                    return;
                }
                toBlackPlay();
                setBoardForFirstColor();
                break;
            case R.id.to_white://执白
                if (toWhitePlayer) {
                    return;
                }
                toWhitePlay();
                setBoardForFirstColor();
                break;
            case R.id.start_analysis://开始分析
                // The variation state is cleared before the network check, so it stays cleared
                // even when the check returns early.
                variantReduceList.clear();
                variationDataStr = "";
                if (!BaseUtils.webStatusInterceptor(AiSolutionActivity.this)) {
                    return;
                }
                closeTryIt();//先关闭试下  再removeBest

                removeBest();

                ((ActivityAiSolutionBinding) dataBinding).best.setVisibility(View.GONE);
                planId = SharedPreferencesUtil.getIntSp(context, "MY_USE_ENGINE_ID", 1);

                // Analysis needs a side chosen first. Otherwise only a toast is shown.
                if (toBlackPlayer || toWhitePlayer) {
                    // While the free engine is running, a command is sent to it instead of
                    // starting a new analysis.
                    if (startFreeEngine) {
                        sendCommandSetStones("1539");
                    } else {
                        clickForStartAnalysis();
                    }
                } else {
                    MyToast.showToast(context, getString(2131756499), Toast.LENGTH_SHORT);
                }
                break;
            case R.id.replay://回放
                replayBoard();
                break;
            case R.id.right_five_img://右五手
            case R.id.right_five_img_a://右五手
                int situationSum;
                // With b0_2.d true for questionBestSituationDM, or with analysis running, the
                // count comes from the variation or the try-it review. Otherwise it is the move
                // count of questionBestSituationDM.
                if (b0_2.d(questionBestSituationDM) || startAnalysisBool) {
                    if (playBoardHelper.isInVariation) {
                        situationSum = BaseUtils.getSituationStrLength(variationDataStrDM);
                    } else if (tryingStatus) {
                        // Null lists end the click with no step taken and no timer update.
                        if (tryItReviewList == null || korReViewList == null) {
                            return;
                        }
                        // Review moves plus ko review stones. For example, 3 and 1 give 4 forward
                        // steps.
                        situationSum = tryItReviewList.size() + korReViewList.size();
                    } else {
                        situationSum = 0;
                    }
                } else {
                    situationSum = BaseUtils.getSituationStrLength(questionBestSituationDM);
                }
                // The move count is recorded before any forward step is taken.
                touchCount = playBoardHelper.getMoveCount();
                // Despite the five-move label, this steps situationSum times, which can be more or
                // fewer than five.
                for (int i = 0; i < situationSum; i++) {
                    clickForRightOne();
                }
                if (playBoardHelper.isInVariation) {
                    VoiceUtil.setSoundSource(context, 2131689519);
                } else if (tryingStatus) {
                    // In try-it mode, stepping clears the lists and resets the clear-board state
                    // after the last step.
                    clearList();
                    setClearBoardState();
                    VoiceUtil.setSoundSource(context, 2131689497);
                }
                break;
            case R.id.right_one_img://右1手
            case R.id.right_one_img_a://右1手
                clickForRightOne();
                if (playBoardHelper.isInVariation) {
                    VoiceUtil.setSoundSource(context, 2131689519);
                } else if (tryingStatus) {
                    clearList();
                    setClearBoardState();
                    VoiceUtil.setSoundSource(context, 2131689497);
                }
                break;
            case R.id.left_one_img://左一手
            case R.id.left_one_img_a://左一手
                LogUtil.e("test-tttttt", "click" + "   size: " + variantReduceList.size());
                clickForLeftOne();
                if (playBoardHelper.isInVariation) {
                    VoiceUtil.setSoundSource(context, 2131689519);
                } else if (tryingStatus) {
                    clearList();
                    setClearBoardState();
                    VoiceUtil.setSoundSource(context, 2131689479);
                }
                break;
            case R.id.left_five_img://左五手
            case R.id.left_five_img_a://左五手
                if (b0_2.d(questionBestSituationDM) || startAnalysisBool) {
                    if (playBoardHelper.isInVariation) {
                        // In a variation the backward count is one less than the move count of
                        // variationDataStr. For example, 6 moves give 5 steps, and an empty string
                        // gives -1, so the loop does not run.
                        situationSum = BaseUtils.getSituationStrLength(variationDataStr) - 1;
                    } else if (tryingStatus) {
                        // An empty try-it string ends the click with no step taken and no timer
                        // update.
                        if (tryItSituationStr == null || "".equals(tryItSituationStr)) {
                            return;
                        }
                        situationSum = BaseUtils.getSituationStrLength(tryItSituationStr);
                    } else {
                        situationSum = 0;
                    }
                } else {
                    situationSum = BaseUtils.getSituationStrLength(questionBestSituationDM);
                }
                for (int i = 0; i < situationSum; i++) {
                    clickForLeftOne();
                    LogUtil.e("test-tttttt", "0" + "   size: " + variantReduceList.size());
                }
                if (playBoardHelper.isInVariation) {
                    VoiceUtil.setSoundSource(context, 2131689519);
                } else if (tryingStatus) {
                    clearList();
                    setClearBoardState();
                    VoiceUtil.setSoundSource(context, 2131689479);
                }
                break;
            case R.id.siton_delete_lin://扔子
                clickForStoneDelete();
                break;
            case R.id.get_sht:
                // Both listeners are set before the dialog is shown.
                dialogUtil.setOnCancelClickListener(() -> onSettingDialogCancel());
                dialogUtil.setOnConfirmClickListener(() -> onSettingDialogConfirm());
                dialogUtil.showDialogTwoButton(this.getString(2131756679), this.getString(2131756678), this.getString(2131755364), this.getString(2131755445));
                break;
            case R.id.auto_get_lin:
                // targetGroupParams is reset before message 153 is posted to handler.
                targetGroupParams = null;
                handler.sendEmptyMessage(153);
                break;
            case R.id.target://目标地
                clickForTarget();
                break;
            case R.id.drop_off://投子
                clickForDropOff();
                break;
            case R.id.show_target:
                // Toggles between clearing the marks and showing mTargetZone. The colour flag is
                // whether getStoneColor returns 1 for that zone.
                if (isShowTarget) {
                    playBoardHelper.clearMarkStones(((ActivityAiSolutionBinding) dataBinding).boardView);
                } else {
                    playBoardHelper.showColoredStones(((ActivityAiSolutionBinding) dataBinding).boardView, mTargetZone, 1 == getStoneColor(mTargetZone));
                }
                isShowTarget = !isShowTarget;
                break;
            case R.id.try_it_a://试一试开始
                // The first colour is set before try-it starts.
                setFirstColor();
                clickForStartTryIt();
                break;
            case R.id.linear_road://路数对话框
                new GoRoadDialog().setOnItemClickListener((index, text) -> onRoadItemSelected(index, text))
                        .setBoardSize(BOARD_SIZE).setPlaceCount(playBoardHelper.getMoveCount()).showDialog(false, getSupportFragmentManager());
                break;
            case R.id.linear_engine:
                clickForCheckEngineDialog();
                break;
            case R.id.nsz_route://按棋盘规格重新摆放局面
                // Leaving target mode first restores the play and try-it flags saved in the A
                // copies, then hides auto-get and clears the marks.
                if (isTarget) {
                    isPlayBlack = isPlayBlackA;
                    isPlayWhite = isPlayWhiteA;
                    isPlayAlternate = isPlayAlternateA;
                    tryingStatus = tryingStatusA;
                    ((ActivityAiSolutionBinding) dataBinding).autoGetLin.setVisibility(View.INVISIBLE);
                    playBoardHelper.clearMarkStones(((ActivityAiSolutionBinding) dataBinding).boardView);
                    isTarget = !isTarget;
                    setToolsState();
                }

                // Nothing is re-placed on an empty board.
                if (!"".equals(BaseUtils.getCurrentAllSituation(playBoardHelper))) {
                    // Order matters here. The board leaves the variation and is reset, then the
                    // placed stones are replayed, and only then is the variant shown.
                    placeSituationStrDM = routeBoard(placeSituationStrDM, BOARD_SIZE);
                    playBoardHelper.exitVariation(context, ((ActivityAiSolutionBinding) dataBinding).boardView);
                    playBoardHelper.resetBoardState(((ActivityAiSolutionBinding) dataBinding).boardView);
                    playBoardHelper.playSequence(context, ((ActivityAiSolutionBinding) dataBinding).boardView, placeSituationStrDM);
                    sureClickForShowVariant();

                    questionBestSituationDM = routeBoard(questionBestSituationDM, BOARD_SIZE);
                    // The best line is shown only when b0_2.d is false for it and analysis is not
                    // running.
                    if (!b0_2.d(questionBestSituationDM) && !startAnalysisBool) {
                        showCurrentVariant();
                    }

                    // The try-it moves are replayed inside a variation entered here.
                    playBoardHelper.enterVariation(context, ((ActivityAiSolutionBinding) dataBinding).boardView);
                    tryItSituationStr = routeBoard(tryItSituationStr, BOARD_SIZE);
                    tryItSituationStrDM = routeBoard(tryItSituationStrDM, BOARD_SIZE);
                    int length = BaseUtils.getSituationStrLength(tryItSituationStrDM);
                    // This is the number of try-it moves that had been stepped back. For example,
                    // 8 moves in tryItSituationStrDM against 5 in tryItSituationStr give 3.
                    int defused = length - BaseUtils.getSituationStrLength(tryItSituationStr);
                    // The full sequence is replayed, then the loop below steps back defused times
                    // to return to the earlier position.
                    tryItSituationStr = tryItSituationStrDM;
                    playBoardHelper.playMoves(context, ((ActivityAiSolutionBinding) dataBinding).boardView, tryItSituationStr);

                    // The review list is emptied before the backward steps run.
                    if (tryItReviewList == null) {
                        tryItReviewList = new ArrayList<>();
                    } else {
                        tryItReviewList.clear();
                    }
                    for (int i = 0; i < defused; i++) {
                        clickForLeftOne();
                        LogUtil.e("test-tttttt", "2" + "   size: " + variantReduceList.size());
                    }

                    // In try-it mode, clicks stay disabled after the re-layout.
                    if (tryingStatus) {
                        setAllClickable(false);
                    }
                }
                // The target zone is dropped after every re-layout, even on an empty board.
                mTargetZone = null;

                // The running free engine is sent the moves again after re-layout.
                if (startFreeEngine) {

                    sendCommandSetMoves("1455");
                }

                break;
            case R.id.clear_board:
                // The confirm listener is attached after the dialog is shown. It takes effect
                // because it is read when the button is clicked.
                dialogUtil.showDialogTwoButton(getString(2131755913), getString(2131755364), getString(2131755308));
                dialogUtil.setOnConfirmClickListener(this::clearBoard);
                break;
            case R.id.play_black:
                clickForPlayBlack();
                break;
            case R.id.play_white:
                clickForPlayWhite();
                break;
            case R.id.play_alternate:
                clickForPlayAlternate();
                break;
            case R.id.analysis_speed1:

                handler.sendEmptyMessage(22);
                // Set after message 22 is posted.
                userClickCheckEngine = true;
                break;
            default:
                break;
        }

        // Runs after every case except those that returned early. The timer runs only while
        // analysis is active and is cleared otherwise.
        if (startAnalysisBool) {
            initTimer();
        } else {
            clearTimer();
        }
    }
}
