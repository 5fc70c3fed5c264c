package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.b0_2;
import com.selsato.selsato_enum.AnalysisType;
import com.selsato.mobile.adapter.PlayAnalysisAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.AnalysisFrom;
import com.selsato.mobile.bean.ToAnalysisDataBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.databinding.ActivityPlayAnalysisBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.selsato.rank.v.util.PlayUtil;
import timer.CountDownTimerHelper;
import callback.EngineCallback;
import app.callback2.EngineConfigCallback;
import app.callback2.KifuDataCallback;
import app.callback2.LevelCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.UploadGamesCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.EngineCardView;
import app.presenter.EnginePresenter;
import app.push.GoBoardController;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

@SuppressLint("NonConstantResourceId")
public class PlayAnalysisActivity extends BaseVActivity<EnginePresenter, ActivityPlayAnalysisBinding>
        implements EngineCallback, EngineConfigCallback, View.OnClickListener, MyStoreItemsCallback, StoreItemsCallback,
        ExtendEngineCardView, LevelCallback, MyEngineCardCallback, KifuDataCallback, UploadGamesCallback, EngineCardView {

    private ToAnalysisDataBean mToAnalysisDataBean;
    private List<Integer> analysisOptionsX;
    private List<Integer> analysisOptionsY;
    private List<String> tryItReviewList;
    private PlayAnalysisAdapter playAnalysisAdapter;
    private String[] variantSplit;
    private StringBuilder variantStrOnStartOptions;
    private double point_po;
    private int clickAreaPlaceCount;

    private String gameResult;
    private CountDownTimerHelper mPreventStupidityTimer;
    private String mPl = "B";
    private int mBoardSize = 19;
    private AlertDialogUtil dialogUtil;

    private GoBoardController analysisBoardHelper;
    /**
     * Progress-bar position, not counting the getTotalMoves() offset.
     */
    private int resultPlaceCount;
    private int myBoardPlaceCount;
    private boolean isOpenAll;
    private boolean isOpenReal;
    private List<String> variantReduceList;
    private String variationDataStr;
    private int showNumberState;

    private ShowAnalysisBean showAnalysisBeanRoot;
    private List<ShowAnalysisBean> showAnalysisBeanList;
    private List<ShowAnalysisBean> showAnalysisBeanTwo;
    private boolean userClickStartEngine;
    private boolean startAnalysisBool;
    private int mPosition;
    private boolean leftToRightSlide, rightToLeftSlide;
    private String tryItSituationStr;
    private String tryItSituationStrDM;
    private String kifuSituationStrDM;
    private String placeSituationStrDM;
    private String lastLetSituation;
    private boolean isMyBoard;
    private String handlerOptionsDataStr;
    private String handlerAreaDataStr;
    private int kifuId;
    private boolean comeAnalysisKifu;
    private int lastTryItLength;
    private int lastResultPlaceLength;
    private boolean comeAnalysisCamera;
    private boolean toWhitePlayer;
    private boolean toBlackPlayer;
    private int branchLength;
    private List<String> kifuDataReviewList;
    private boolean clickBranchForBranch;
    private String letSituation;
    private String allSituation;
    private boolean tryingStatus;
    private boolean arrowNeedShow;
    private String thisClickTool;
    private Timer numTimer;
    private int branchMaxLength;
    private boolean isUserClickShowArea;
    FrameLayout tvFlt;
    private Timer numTimerOverview;

    @SuppressLint("HandlerLeak")
    private final Handler handler;

    private void clearBoard() {
        clearFromStatus();
        setLayoutForMyBoard(false);
        // clearFromStatus has already set isMyBoard to false, so only startAnalysisBool decides
        // this branch.
        if (!startAnalysisBool || isMyBoard) {
            ((ActivityPlayAnalysisBinding) dataBinding).reportView.setVisibility(View.GONE);
            myBoardPlaceCount = 0;
        }
        if (variantReduceList != null) {
            variantReduceList.clear();
        }
        if (tryItReviewList != null) {
            tryItReviewList.clear();
        }
        if (mToAnalysisDataBean != null) {
            mToAnalysisDataBean.type = AnalysisType.DEFAULT;
        }
        gameResult = null;
        // Save letSituation before it is blanked; the order of these two lines matters.
        lastLetSituation = letSituation;
        letSituation = "";
        tryItSituationStr = "";
        tryItSituationStrDM = "";
        kifuSituationStrDM = "";
        placeSituationStrDM = "";
        resultPlaceCount = 0;
        resetBoard();
        ((ActivityPlayAnalysisBinding) dataBinding).reportView.setCheck(4);
        clearToolEffect();
        // -1 means no kifu is loaded.
        kifuId = -1;
        // Leaving try mode here also resets the progress buttons for try mode, which closeTryIt
        // does not do.
        if (tryingStatus) {
            closeTryIt();
            setProgressBtnStateForTryIt();
        }
        // After clearing, the next move is black again.
        mPl = "B";
    }

    private void clearFromStatus() {
        SharedPreferencesUtil.putStringSp(this, "TO_ANALYSIS_INFO", "");
        comeAnalysisKifu = false;
        ((ActivityPlayAnalysisBinding) dataBinding).gxyProgress.setNormalMode(true);
        comeAnalysisCamera = false;
        toWhitePlayer = false;
        toBlackPlayer = false;
        isMyBoard = false;
        myBoardPlaceCount = 0;
    }

    private void clearList() {
        // The list is emptied only while analysis runs and the adapter exists. The adapter is
        // refreshed with the next color to play.
        if (playAnalysisAdapter != null && startAnalysisBool) {
            showAnalysisBeanList.clear();
            showAnalysisBeanTwo.clear();
            playAnalysisAdapter.setData(showAnalysisBeanList, analysisBoardHelper.getNextColor());
        }
    }

    private void clearNumTimer() {
        if (numTimer != null) {
            numTimer.cancel();
            numTimer = null;
        }
    }

    private void clearPreventStupidityTimer() {
        if (mPreventStupidityTimer != null) {
            mPreventStupidityTimer.stop();
        }
    }

    private void clearToolEffect() {
        resetTools();
        sureClickForShowArea();
        sureClickForPassMove();
        sureClickForShowOptions();
        sureClickForShowVariant();
        sureClickForShowAnalysis();
        // The clear-board state is based on the board's current move count after the tools reset.
        setClearBoardState(analysisBoardHelper.getMoveCount());
        setProgressBtnState();
        clearArrow();
    }

    private void clearVariant() {
        // Ignored during a left or right slide, so a slide in progress keeps its variation state.
        if (!leftToRightSlide && !rightToLeftSlide) {
            clickBranchForBranch = false;
            sureClickForShowVariant();
            branchLength = branchMaxLength;
            handler.sendEmptyMessage(67);
            if (playAnalysisAdapter != null) {
                setPosition(-1, 2);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void clickChangeForProgress(int position) {
        // Keep the previous position before overwriting it; it picks the sound and decides whether
        // the engine gets a go-to or a play message.
        int lastPosition = resultPlaceCount;
        resultPlaceCount = position;
        analysisBoardHelper.goToMove(((ActivityPlayAnalysisBinding) dataBinding).boardView, position, true);
        ((ActivityPlayAnalysisBinding) dataBinding).gxyProgress.setCurrentIndex(position);
        ((ActivityPlayAnalysisBinding) dataBinding).leftRaisin.setText(Integer.toString(analysisBoardHelper.getLibertyCount(-1)));
        ((ActivityPlayAnalysisBinding) dataBinding).rightRaisin.setText(Integer.toString(analysisBoardHelper.getLibertyCount(1)));

        // The sound depends on direction: one resource for backward moves, another for forward
        // moves.
        VoiceUtil.setSoundSource(this, (lastPosition > position ? 2131689479 : 2131689497));

        handlerAreaDataStr = null;
        if (startAnalysisBool) {
            if (lastPosition > position) {
                // Moving backwards sends an absolute move number, offset by getTotalMoves(). For
                // example, position 10 with 2 total moves sends 12.
                int gotoStoneNum = position + analysisBoardHelper.getTotalMoves();
                gotoStoneForHandler(gotoStoneNum);
            } else {
                String mSituation = BaseUtils.getAllSituation(analysisBoardHelper);
                String mSituationA = AlgorithmUtil.setMovesParams(mSituation, mBoardSize);
                // Moving forwards resends only the moves between the old and new positions. The
                // message is prefixed with the first new move number: lastPosition 5 with 0 total
                // moves gives "6:" followed by those moves.
                int allSituationLength = lastPosition + analysisBoardHelper.getTotalMoves();
                String refreshSituation = AlgorithmUtil.getRefreshSituation(allSituationLength, mSituationA, (position + analysisBoardHelper.getTotalMoves()), mBoardSize);
                int pos = lastPosition + 1;
                String str = (pos + analysisBoardHelper.getTotalMoves()) + ":" + refreshSituation;
                playStoneForHandler(str);
            }
        }
    }

    private void clickForAll() {
        clickForRecommend();
        ((ActivityPlayAnalysisBinding) dataBinding).all.setSelected(isOpenAll);
        ((ActivityPlayAnalysisBinding) dataBinding).reportView.setCollapsed(!isOpenAll);
        tvFlt.setVisibility(isOpenAll ? View.VISIBLE : View.GONE);

        if (startAnalysisBool) {
            // The ratio sent is 0.5 when "all" is on and 0 when it is off. setNewGame then makes
            // the engine pick up the change.
            double ratioAllFlag = isOpenAll ? 0.5 : 0;
            sendCommandResource(ratioAllFlag);
            setNewGame();
            if (isOpenAll) {
                ((ActivityPlayAnalysisBinding) dataBinding).reportView.setCheck(1);
                // At most one overview timer exists. It is cancelled and nulled on close so the
                // next open can create a new one.
                if (numTimerOverview == null) {
                    initNumOverviewTimer();
                }
            } else {
                if (numTimerOverview != null) {
                    numTimerOverview.cancel();
                    numTimerOverview = null;
                }
            }

        }
    }

    private void clickForCheckEngineDialog() {
        handler.sendEmptyMessage(22);
        userClickStartEngine = true;
    }

    private void clickForClearBoardA() {
        // Clearing happens only in the confirm listener of this two-button dialog.
        dialogUtil.setOnConfirmClickListener(this::_lambda$clickForClearBoardA$13);
        dialogUtil.showDialogTwoButton(getString(2131755913), getString(2131755364), getString(2131755308));
    }

    private void clickForDropOff() {
        if (analysisBoardHelper.isLabelMode) {
            String variantStr;
            if (startAnalysisBool) {
                variantStr = variantStrOnStartOptions.toString();
            } else {
                variantStr = variationDataStr;
            }
            if (!b0_2.d(variantStr)) {
                resetTools();
                sureClickForShowArea();
                sureClickForShowVariant();
                clearArrow();
                analysisBoardHelper.setInteractive(false);
                analysisBoardHelper.clearVariationStones(((ActivityPlayAnalysisBinding) dataBinding).boardView);
                analysisBoardHelper.refreshMarks(((ActivityPlayAnalysisBinding) dataBinding).boardView);
                // One step per comma-separated move, so "a,b,c" gives 3.
                int variantStep = variantStr.split(",").length;
                PlayUtil.INSTANCE.playAudioForDropVariant(this, variantStep);
                String allHandStr;
                // From a kifu, the drop enters try mode first so the kifu line on the progress bar
                // is kept. The dropped moves are recorded as try-it moves.
                if (comeAnalysisKifu) {
                    startTryIt();
                    // Absolute number of the next move: progress index plus getTotalMoves() plus
                    // moves already tried, then +1.
                    int position = ((ActivityPlayAnalysisBinding) dataBinding).gxyProgress.getCurrentIndex() + analysisBoardHelper.getTotalMoves() + getSituationStrLength(tryItSituationStr);
                    allHandStr = getHandsNumAndSituation(position + 1, variantStr);
                    setTryItSituationStr(variantStr);
                    analysisBoardHelper.playMoves(this, ((ActivityPlayAnalysisBinding) dataBinding).boardView, variantStr);
                } else {
                    analysisBoardHelper.playMoves(this, ((ActivityPlayAnalysisBinding) dataBinding).boardView, variantStr);
                    if (tryingStatus) {
                        int tryItPosition = ((ActivityPlayAnalysisBinding) dataBinding).gxyProgress.getCurrentIndex() + analysisBoardHelper.getTotalMoves() + getSituationStrLength(tryItSituationStr);
                        allHandStr = getHandsNumAndSituation(tryItPosition + 1, variantStr);
                        setTryItSituationStr(variantStr);
                    } else {
                        allHandStr = getHandsNumAndSituation(((ActivityPlayAnalysisBinding) dataBinding).gxyProgress.getCurrentIndex() + analysisBoardHelper.getTotalMoves() + 1, variantStr);
                        // Outside try mode the progress count follows the board after the
                        // variation is played.
                        resultPlaceCount = analysisBoardHelper.getMoveCount();
                        setProgressNumber(resultPlaceCount);
                    }
                }
                // The first drop stores the variant itself. Later drops replace the stored string
                // with the current move string, but only when the variant is in neither the
                // board's moves nor the stored string.
                if (b0_2.d(placeSituationStrDM)) {
                    placeSituationStrDM = variantStr;
                } else {
                    if (!BaseUtils.isContains(analysisBoardHelper.getMovesString(), variantStr) && !BaseUtils.isContains(placeSituationStrDM, variantStr)) {
                        placeSituationStrDM = analysisBoardHelper.getCurrentMoveString();
                    }
                }
                saveAnalysisData();
                if (startAnalysisBool) {
                    // Entry variantStep exists only when variantSplit holds more entries than the
                    // moves just dropped; otherwise the value falls back to 0.
                    if (null != variantSplit && variantSplit.length > variantStep) {
                        // Percentage for the dropped variation: the third space-separated field of
                        // the entry just past the dropped moves, divided by the root bean's number
                        // (cast to int) and scaled by 100, kept to two decimals. For example, a
                        // field of 250 over a root number of 1000 gives 25.0. The entry must have
                        // at least three fields.
                        point_po = Double.parseDouble(NumberFormatUtil.numberToTwo((float) Integer.parseInt(variantSplit[variantStep].split(" ")[2]) / (int) showAnalysisBeanRoot.getNumber() * 100));
                    } else {
                        point_po = 0;
                    }
                    refreshNumberForDrop(point_po);
                    setPosition(mPosition, 0);
                    Message message = Message.obtain();
                    message.what = 73;
                    message.obj = allHandStr;
                    handler.sendMessage(message);
                }
                // Returning here skips setClearBoardState below, which runs only when no variation
                // was dropped.
                return;
            }
        } else {
            if (null != analysisOptionsX && analysisOptionsX.size() > 0
                    && null != analysisOptionsY && analysisOptionsY.size() > 0) {
                // Outside label mode, the first option is played. Both coordinate lists must be
                // non-empty.
                placeStone(analysisOptionsX.get(0), analysisOptionsY.get(0));
            }
        }
        setClearBoardState(resultPlaceCount);
    }

    private void clickForKifuDataChange(int position) {
        // Keeps the kifu moves from index position onward and stores them last-first. For example,
        // "a,b,c,d" at position 2 gives [d, c]. A position past the end adds nothing.
        if (comeAnalysisKifu && -1 != position && null != kifuSituationStrDM) {
            StringBuilder allSituationStr = null;
            String[] handStr = kifuSituationStrDM.split(",");
            for (int i = 0; i < handStr.length; i++) {
                if (position <= i) {
                    if (null == allSituationStr) {
                        allSituationStr = new StringBuilder(handStr[i]);
                    } else {
                        allSituationStr.append(",");
                        allSituationStr.append(handStr[i]);
                    }
                }
            }
            if (null != allSituationStr && !"".equals(allSituationStr.toString())) {
                // With a single move the list is appended to without being cleared first.
                if (allSituationStr.toString().contains(",")) {
                    List<String> strGroup = new ArrayList<>(Arrays.asList(allSituationStr.toString().split(",")));
                    kifuDataReviewList.clear();
                    for (int j = (strGroup.size() - 1); j >= 0; j--) {
                        kifuDataReviewList.add(strGroup.get(j));
                    }
                } else {
                    kifuDataReviewList.add(allSituationStr.toString());
                }
            }
        }
    }

    private void clickForLeftOne() {
        if (analysisBoardHelper.isLabelMode) {
            // 为交互模式时，向前翻变例
            reviewForVariant(false);
            handlerAreaDataStr = null;
            handlerOptionsDataStr = null;
        } else {
            if (tryingStatus) {
                tryItSlideReduce();
            } else {
                resultPlaceCount--;
                processClickReviewBack(resultPlaceCount);
                if (comeAnalysisKifu) {
                    clickForKifuDataChange(resultPlaceCount);
                }
                clearList();
            }
        }
    }

    private void clickForPassMove() {
        hideBtnStyle();
        String AllSiTuation = BaseUtils.getCurrentAllSituation(analysisBoardHelper);
        String[] AllSiTuationArr = AllSiTuation.split(",");
        // 只看最后一步是否为停一手
        for (int i = 0; i < AllSiTuationArr.length; i++) {
            if (i == AllSiTuationArr.length - 1) {
                if ("-1".equals(AllSiTuationArr[i])) {
                    dialogUtil.setOnCancelClickListener(PlayAnalysisActivity::_lambda$clickForPassMove$19);
                    dialogUtil.setOnConfirmClickListener(this::_lambda$clickForPassMove$20);
                    dialogUtil.showDialogTwoButton(getString(2131756333), getString(2131755364), getString(2131755280));
                } else {
                    dialogUtil.setOnCancelClickListener(PlayAnalysisActivity::_lambda$clickForPassMove$21);
                    dialogUtil.setOnConfirmClickListener(this::_lambda$clickForPassMove$22);
                    dialogUtil.showDialogTwoButton(getString(2131756335), getString(2131755364), getString(2131755445));
                }
            }
        }
    }

    private void clickForReal(boolean refresh) {
        ((ActivityPlayAnalysisBinding) dataBinding).real.setSelected(isOpenReal);
        if (startAnalysisBool) {
            double ratioFlag = isOpenReal ? 0.5 : 0;
            sendCommandRatio(ratioFlag);
            if (refresh) {
                setNewGame();
            }

        }
    }

    private void clickForRecommend() {
        ((ActivityPlayAnalysisBinding) dataBinding).resultLin.setVisibility(View.VISIBLE);
        if (startAnalysisBool) {
            ((ActivityPlayAnalysisBinding) dataBinding).toolsMoreLin.setVisibility(View.VISIBLE);
        }
        ((ActivityPlayAnalysisBinding) dataBinding).reportView.refreshReport();
    }

    private void clickForRightOne() {
        if (analysisBoardHelper.isLabelMode) {
            reviewForVariant(true);
            handlerAreaDataStr = null;
            handlerOptionsDataStr = null;
        } else {
            // Record the lengths before moving; the slide and refresh code compares against them.
            lastResultPlaceLength = resultPlaceCount;
            if (tryingStatus) {
                lastTryItLength = getSituationStrLength(tryItSituationStr);
                tryItSlideAdd();
            } else {
                resultPlaceCount++;
                processClickReviewPlace(resultPlaceCount, true);
                clearList();
            }
        }
        // Set on every path, including label mode and try mode.
        arrowNeedShow = true;
    }

    private void clickForShowArea() {
        if (BaseUtils.loginInterceptor(this)) {
            showAreaClick();
        }
    }

    private void clickForShowAreaA() {
        // Marks the area request as user-initiated before any branch runs.
        isUserClickShowArea = true;
        if (!analysisBoardHelper.showInfluence) {
            if (isMyBoard) {
                showAreaForMyBoard();
            } else {
                // Absolute move count for the area request: progress position plus branch length
                // plus tried moves.
                clickAreaPlaceCount = resultPlaceCount + branchLength + getSituationStrLength(tryItSituationStr);
                handler.sendEmptyMessage(77);
            }
        } else {
            if (isMyBoard) {
                analysisBoardHelper.setShowInfluence(false);
                analysisBoardHelper.clearInfluenceStones(((ActivityPlayAnalysisBinding) dataBinding).boardView);
                refreshAreaState();
                showAnalysisForMyBoard();
            } else {
                sureClickForShowArea();
                handler.sendEmptyMessage(67);
            }
        }
    }

    private void clickForShowHands() {
        showNumberState = BaseUtils.processClickShowNumber(analysisBoardHelper, showNumberState);
        analysisBoardHelper.refreshMarks(((ActivityPlayAnalysisBinding) dataBinding).boardView);
    }

    private void clickForShowOptions() {
        if (BaseUtils.loginInterceptor(this)) {
            processClickShowOptions();
            thisClickTool = "OPTIONS";
        }
    }

    private void clickForShowVariant() {
        if (BaseUtils.loginInterceptor(this)) {
            processClickShowVariant();
            thisClickTool = "VARIANT";
        }
    }

    private void clickForStartTryIt() {
        if (!tryingStatus) {
            startTryIt();
        } else {
            closeTryIt();
        }
    }

    private void closeTryIt() {
        // A no-op when not trying, so callers may call it unconditionally.
        if (!tryingStatus) {
            return;
        }
        // The progress bar leaves try mode only outside label mode.
        if (!analysisBoardHelper.isLabelMode) {
            ((ActivityPlayAnalysisBinding) dataBinding).gxyProgress.setTryMode(false);
        }
        allSituation = null;
        sureClickForTryIt();
        clearToolEffect();
        if (null != tryItReviewList) {
            tryItReviewList.clear();
        }
        tryItSituationStr = "";
        tryItSituationStrDM = "";

        setAreaStatusForMyBoard();
        ((ActivityPlayAnalysisBinding) dataBinding).gxyProgress.setProgressAndTextClickable(true);
        sureClickForShowHands();
        // Capture the progress index and move string before resetBoardState and the board reset,
        // because the board is rebuilt from them.
        int progressNum = ((ActivityPlayAnalysisBinding) dataBinding).gxyProgress.getCurrentIndex();
        String allSituationStr = analysisBoardHelper.getMovesString();
        analysisBoardHelper.resetBoardState(((ActivityPlayAnalysisBinding) dataBinding).boardView);
        ((ActivityPlayAnalysisBinding) dataBinding).boardView.reset();
        // Boards opened from PlaySubject reload with loadDiffStones; all others reload with
        // loadStones.
        if (mToAnalysisDataBean != null && AnalysisFrom.PlaySubject.equals(mToAnalysisDataBean.from)) {
            analysisBoardHelper.loadDiffStones(PlayAnalysisActivity.this, ((ActivityPlayAnalysisBinding) dataBinding).boardView, allSituationStr);
        } else {
            analysisBoardHelper.loadStones(PlayAnalysisActivity.this, ((ActivityPlayAnalysisBinding) dataBinding).boardView, allSituationStr);
        }

        setLetSituation();

        // Replays the kifu or the placed moves, then returns to the saved progress index so the
        // view stays where it was.
        String dataStr = comeAnalysisKifu ? kifuSituationStrDM : placeSituationStrDM;
        if (!b0_2.d(dataStr)) {
            analysisBoardHelper.playMoves(PlayAnalysisActivity.this, ((ActivityPlayAnalysisBinding) dataBinding).boardView, dataStr);
            analysisBoardHelper.goToMove(((ActivityPlayAnalysisBinding) dataBinding).boardView, progressNum, false);
        }

        // The engine is told the absolute move number, offset by getTotalMoves().
        gotoStoneForHandler(progressNum + analysisBoardHelper.getTotalMoves());
        setStoneNumberStatus(showNumberState);
        showAnalysisForMyBoard();
    }

}
