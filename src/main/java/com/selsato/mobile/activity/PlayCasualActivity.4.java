package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Message;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.databinding.ActivityPlayCasualBinding;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.EasyProgressUtil;
import com.selsato.mobile.utils.Rotate3dAnimation;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.selsato.rank.v.util.PlayUtil;

import app.push.GoBoardController;
import java.util.List;

import app.presenter.GoPlayPresenter;

import app.callback2.LevelCallback;
import app.callback2.ReportGenerationCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.GameBoardCallback;
import app.callback2.ExtendEngineCardView;

/**
 * Screen for a casual game against the AI. After the game ends, the same board is used to review
 * the moves and to try out moves. Colours are passed around as -1 and 1.
 */
@SuppressLint("NonConstantResourceId")
public class PlayCasualActivity extends BaseVActivity<GoPlayPresenter, ActivityPlayCasualBinding>
    implements GameBoardCallback, View.OnClickListener,
               MyStoreItemsCallback, StoreItemsCallback, ExtendEngineCardView,
               LevelCallback, ReportGenerationCallback {

    private Context context;
    private GoBoardController playBoardHelper;
    private Rotate3dAnimation rightRotateAnimation, leftRotateAnimation;
    /**
     * Move number shown by the progress bar. It only follows main-line moves, so trial moves leave
     * it unchanged.
     */
    private int resultPlaceCount;
    private int showNumberState;
    private boolean alreadyLogin;
    private String variationDataStr, variantStr, variationDataStrDM, gameResult, areaDataStr, optionsDataStr;
    private String placeSituationStrDM;
    private boolean isBlack;
    private boolean tryingStatus; //是否进入试走状态
    /**
     * When true, the next back press rolls back two moves instead of one. Placing a stone or
     * passing clears it.
     */
    private boolean fastBackMove;

    private int choiceSecondInt;
    private int choiceMinuteInt;
    private int clickAreaPlaceCount;
    private boolean setShowAreaBool = false;
    private boolean setShowVariantBool;
    private boolean gameOver;
    private boolean judgeForPass;
    /**
     * Both flags start true and are reset to true after every move or pass.
     */
    private boolean firstReadSecondTen = true;
    private boolean firstReadSecondNine = true;
    private boolean readSecondTimeOut;
    private int branchLength;
    private String choiceTimeState;
    private double prob;
    private List<String> reviewList;
    /**
     * When this is 1, the clock views on the right side are reset after the player's move.
     * Otherwise the left side is reset.
     */
    private int computerColor = 1;

    /**
     * Tries columns getLeftX(x, i) for i = 1..x on the highlighted row and stops at the first move
     * playMove accepts. If none is accepted, the last pass falls back to getLeftX(x, 0). Nothing
     * happens when no label is highlighted or when x is 0, because the loop does not run.
     */
    private void leftMove() {
        StoneCoord highlightLabelCoord = dataBinding.board.getHighlightLabelCoord();
        if (highlightLabelCoord != null) {
            for (int i = 1; i <= highlightLabelCoord.x; i++) {
                playBoardHelper.clearPreviewStone(dataBinding.board);
                if (playBoardHelper.playMove(this, dataBinding.board, playBoardHelper.toHandsNumber(getLeftX(highlightLabelCoord.x, i), highlightLabelCoord.y))) {
                    dataBinding.board.setHighlightLabelCoord(dataBinding.board.getHighlightLabelCoord());
                    isSetVisibility();
                    return;
                } else {
                    if (i == highlightLabelCoord.x) {
                        playBoardHelper.playMove(this, dataBinding.board, playBoardHelper.toHandsNumber(getLeftX(highlightLabelCoord.x, 0), highlightLabelCoord.y));
                        isSetVisibility();
                    }
                }
            }
        }

    }

    /**
     * 下棋走子
     * 落子
     */
    private void placeStone(StoneCoord realHighLightLabel) {
        StoneCoord stoneCoord;
        if (realHighLightLabel == null) {
            stoneCoord = dataBinding.board.getHighlightLabelCoord();
        } else {
            stoneCoord = realHighLightLabel;
        }
        if (stoneCoord != null) {
            String str = playBoardHelper.toHandsNumber(stoneCoord.x, stoneCoord.y);
            boolean playSuccessful = false;
            // No stone is placed while the influence, candidate or label overlay is shown.
            if (playBoardHelper.showInfluence || playBoardHelper.showGreenMarks || playBoardHelper.isLabelMode) {
                return;
            }
            // During review, tapping the point stored as the last reviewList entry does not start
            // a trial. It pops that entry and steps the replay forward one move, e.g. from 40 to
            // 41.
            if (gameOver && reviewList != null && reviewList.size() != 0 && str.equals(reviewList.get(reviewList.size() - 1)) && !tryingStatus) { //如果是在复盘状态并且点中上次落子点
                reviewList.remove(reviewList.size() - 1);
                resultPlaceCount++;
                playBoardHelper.goToMove(dataBinding.board, resultPlaceCount, true);
                dataBinding.progressLayout.currentProgressNumber.setText(String.valueOf(resultPlaceCount));
                dataBinding.progressLayout.resultEasyProgress.setProgress(resultPlaceCount);
                // The previous position is passed as resultPlaceCount - 1 because the count was
                // already increased above.
                EasyProgressUtil.onProgressAnalysisAdd(playBoardHelper.getMoveCount(), resultPlaceCount - 1, dataBinding.progressLayout.resultEasyProgress);
                VoiceUtil.setSoundSource(this, 2131689497);
                playBoardHelper.clearPreviewStone(dataBinding.board);
            } else {
                // After the game ends, any other tap opens trial mode before the move is played.
                // If the move is rejected and review moves exist, trial mode is closed again.
                if (gameOver) { //已终局时先进入试走状态
                    startTryIt();
                    playSuccessful = playBoardHelper.playMoveOrPass(this, dataBinding.board, str);
                    if (playSuccessful) {
                        setTryItSituationStr(str);
                    } else if (reviewList != null && reviewList.size() != 0) {
                        closeTryIt();
                    }
                } else {
                    playSuccessful = playBoardHelper.playMoveOrPass(this, dataBinding.board, str);
                }
                if (playSuccessful) {
                    // Only main-line moves update the move count and the saved move string. Trial
                    // moves are recorded through setTryItSituationStr instead.
                    if (!tryingStatus) {
                        setToolsState(true);
                        resultPlaceCount = playBoardHelper.getMoveCount();
                        placeSituationStrDM = playBoardHelper.getCurrentMoveString();
                    }
                    resetTools();
                    dataBinding.tipsImgLin.setVisibility(View.GONE);
                    removeView(dataBinding.tipsLin);
                    hideBtnPlaceMode();
                    dataBinding.passMove.setClickable(false);
                    dataBinding.passMove.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
                    handler.removeMessages(53);
                    firstReadSecondTen = true;
                    firstReadSecondNine = true;
                    fastBackMove = false;
                    // With no minutes chosen, only the per-move seconds count. The computer side's
                    // clock is reset to choiceSecondInt after each player move.
                    if (choiceMinuteInt == 0) {
                        String time = DateFormatUtil.generateTimeOne(choiceSecondInt);
                        if (computerColor == 1) {
                            dataBinding.topView.databinding.rightTime.setText(time);
                            dataBinding.topView.databinding.rightRectBar.setText(time);
                        } else {
                            dataBinding.topView.databinding.leftTime.setText(time);
                            dataBinding.topView.databinding.leftRectBar.setText(time);
                        }
                        readSecondTimeOut = false;
                    }
                    refreshHands(String.valueOf(playBoardHelper.getLibertyCount(-1)), String.valueOf(playBoardHelper.getLibertyCount(1)), playBoardHelper.getMoveCount());
                    setBackState();
                    setJudgeState(playBoardHelper.countStones());
                    setGiveUpText(playBoardHelper.getMoveCount());
                    if (getString(2131757020).equals(choiceTimeState)) {
                        setTime();
                    }
                    setAnimation();
                    // The highlight is cleared so the next tap does not replay the same point.
                    dataBinding.board.setHighlightLabelCoord(null);
                    playBoardHelper.clearPreviewStone(dataBinding.board);
                    // The AI is only asked to move while the game is still running. Its delay
                    // comes from prob and the AI_SPEED_PROGRESS setting, which defaults to 6.
                    if (!gameOver && !isGameOverStartJudge(playBoardHelper.getMoveCount())) {
                        handler.sendEmptyMessageDelayed(5, AlgorithmUtil.getAiSpeed(prob, SharedPreferencesUtil.getAiSettingInt(context, "AI_SPEED_PROGRESS", 6)));
                    }
                }
            }
        }
    }


    /**
     * Values 1 to 4 each have their own sound, 5 to 7 share one, and 8 or more share another. Zero
     * or negative values play nothing.
     */
    private void playAudioForDropVariant(int num) {
        if (1 == num) {
            VoiceUtil.setSoundSource(this, 2131689472);
        } else if (2 == num) {
            VoiceUtil.setSoundSource(this, 2131689473);
        } else if (3 == num) {
            VoiceUtil.setSoundSource(this, 2131689474);
        } else if (4 == num) {
            VoiceUtil.setSoundSource(this, 2131689475);
        } else if (5 <= num && 8 > num) {
            VoiceUtil.setSoundSource(this, 2131689476);
        } else if (8 <= num) {
            VoiceUtil.setSoundSource(this, 2131689477);
        }
    }

    //加载棋盘并重放着手
    private void playLastBoard(final String boardStr, final String moveStr) {
        playBoardHelper.loadStones(this, dataBinding.board, boardStr);
        setLetSituation();
        playBoardHelper.playMoves(this, dataBinding.board, moveStr);
        resultPlaceCount = playBoardHelper.getMoveCount();
        setPassMoveState();
        refreshHands(String.valueOf(playBoardHelper.getLibertyCount(-1)), String.valueOf(playBoardHelper.getLibertyCount(1)), playBoardHelper.getMoveCount());
        setGiveUpText(playBoardHelper.getMoveCount());
        setJudgeState(playBoardHelper.countStones());
        setAnimation();
        setBackState();
        resetTools();
    }

    /**
     * 点击回退
     */
    private void processClickBackMove() {
        hideBtnStyle();
        // The first press undoes one move. Later presses undo two at a time until a new move or
        // pass resets fastBackMove.
        playBoardHelper.rollbackTo(dataBinding.board, fastBackMove ? 2 : 1);
        if (!fastBackMove) {
            // The turn indicator moves to the side now to move. The animation is not started
            // during trial play. If no animation exists yet, it is created instead of started.
            if (playBoardHelper.getNextColor() == -1) {
                dataBinding.topView.databinding.leftAnimation.clearAnimation();
                if (null != rightRotateAnimation) {
                    if (!tryingStatus) {
                        dataBinding.topView.databinding.rightAnimation.startAnimation(rightRotateAnimation);
                    }
                } else {
                    initRightAnimation();
                }

            } else {
                dataBinding.topView.databinding.rightAnimation.clearAnimation();
                if (null != leftRotateAnimation) {
                    if (!tryingStatus) {
                        dataBinding.topView.databinding.leftAnimation.startAnimation(leftRotateAnimation);
                    }
                } else {
                    initLeftAnimation();
                }

            }
            setBackState();
            if (getString(2131757020).equals(choiceTimeState)) {
                setTime();
            }
            fastBackMove = true;
        }
        playBoardHelper.setHasPreviewStone(false);
        clearToolEffect();
        resetTools();
        refreshHands(String.valueOf(playBoardHelper.getLibertyCount(-1)), String.valueOf(playBoardHelper.getLibertyCount(1)), playBoardHelper.getMoveCount());
        setJudgeState(playBoardHelper.countStones());
        setGiveUpText(playBoardHelper.getMoveCount());
        // Keeps the progress position in line with the board after the rollback.
        resultPlaceCount = playBoardHelper.getMoveCount();
    }

    /**
     * 点击跳过
     *
     * @param isShowProgress 是否启动AI并显示进度框
     */
    private void processClickPassMove(boolean isShowProgress) {
        if (PlayUtil.INSTANCE.lastIsPass(playBoardHelper.getMoveHandsString())) {
            judgeForPass = true;
            Message message = Message.obtain();
            message.obj = false;
            message.what = 19;
            handler.sendMessage(message);
        } else {
            hideBtnStyle();
            firstReadSecondTen = true;
            firstReadSecondNine = true;
            if (playBoardHelper.passTurn(dataBinding.board)) {
                if (!tryingStatus) {
                    placeSituationStrDM = playBoardHelper.getCurrentMoveString();
                } else {
                    setTryItSituationStr("pass");
                }
                resetTools();
                handler.removeMessages(53);
                fastBackMove = false;
                dataBinding.passMove.setClickable(false);
                dataBinding.passMove.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));

                // The AI is started and the progress dialog shown only when the game has not ended
                // and the caller asked for it.
                if (!isGameOverStartJudge(BaseUtils.getAllPlaceCount(playBoardHelper)) && isShowProgress) { //如果未终盘启动AI
                    handler.sendEmptyMessageDelayed(5, AlgorithmUtil.getAiSpeed(prob, SharedPreferencesUtil.getAiSettingInt(context, "AI_SPEED_PROGRESS", 6)));
                    showProgressDialog(this);
                }

            }
            sureClickForShowJudge();
            sureClickForShowArea();
            sureClickForShowVariant();
            sureClickForShowOptions();
            removeView(dataBinding.resultLayout.gameResultLin);
            dataBinding.resultLayout.gameResultLin.setVisibility(View.GONE);
            playBoardHelper.setHasPreviewStone(false);
            playBoardHelper.refreshMarks(dataBinding.board);
            if (getString(2131757020).equals(choiceTimeState)) {
                setTime();
            }
        }
    }

    private void processClickReviewBack(int place) {
        setAreaBtnState(gameResult, place, false);
        VoiceUtil.setSoundSource(this, 2131689479);
        resetTools();
        playBoardHelper.goToMove(dataBinding.board, place, true);
        // The previous position is given as place + 1, one move ahead of the new one.
        EasyProgressUtil.onProgressReduce(playBoardHelper.getMoveCount(), place + 1, dataBinding.progressLayout.resultEasyProgress);
        clearToolEffect();
        sureClickForShowArea();
        dataBinding.progressLayout.currentProgressNumber.setText(String.valueOf(place));
        setProgressBtnState();
        setShowVariantBool = false;
        hideBtnPlaceMode();
        setBtnStateForPassAndShowHands();
    }

    private void processClickReviewPlace(int place) {
        setAreaBtnState(gameResult, place, false);
        VoiceUtil.setSoundSource(this, 2131689497);
        resetTools();
        playBoardHelper.goToMove(dataBinding.board, place, true);
        // The previous position is given as place - 1, one move behind the new one.
        EasyProgressUtil.onProgressAdd(playBoardHelper.getMoveCount(), place - 1, dataBinding.progressLayout.resultEasyProgress);
        dataBinding.progressLayout.currentProgressNumber.setText(String.valueOf(place));
        clearToolEffect();
        sureClickForShowArea();
        setProgressBtnState();
        setShowVariantBool = false;
        hideBtnPlaceMode();
        setBtnStateForPassAndShowHands();
    }

    /**
     * 点击展示命子区域
     */
    private void processClickShowArea() {
        // Records whether label mode was off when the area overlay was opened.
        // processClickShowVariant reads this flag.
        setShowAreaBool = !playBoardHelper.isLabelMode;
        if (!playBoardHelper.showInfluence) {
            // Cached area data is reused. Otherwise it is requested with message 9, and the move
            // count at the time of the request is kept in clickAreaPlaceCount.
            if (areaDataStr != null) {
                showArea(areaDataStr);
            } else {
                clickAreaPlaceCount = resultPlaceCount;
                handler.sendEmptyMessage(9);
            }
            // The flag is set at once, even while the requested data has not arrived yet.
            playBoardHelper.setShowInfluence(true);
        } else {
            removeView(dataBinding.areaResult);
            sureClickForShowArea();
        }
        sureClickForShowJudge();
        sureClickForShowOptions();
        removeView(dataBinding.resultLayout.gameResultLin);
        dataBinding.resultLayout.gameResultLin.setVisibility(View.GONE);
        playBoardHelper.refreshMarks(dataBinding.board);
        hideBtnPlaceMode();
    }

    /**
     * 点击形势判断
     */
    private void processClickShowJudge() {
        // Toggles the judgement display. Opening or closing it always turns off the area,
        // candidate and label overlays below.
        if (!playBoardHelper.showTriangles) {
            Message message = Message.obtain();
            message.obj = true;
            message.what = 19;
            handler.sendMessage(message);
        } else {
            sureClickForShowJudge();
        }
        removeView(dataBinding.areaResult);
        removeView(dataBinding.resultLayout.gameResultLin);
        removeView(dataBinding.tipsLin);
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.tipsLin.setVisibility(View.GONE);
        dataBinding.resultLayout.gameResultLin.setVisibility(View.GONE);
        dataBinding.tipsImgLin.setVisibility(View.GONE);
        playBoardHelper.setHasPreviewStone(false);
        playBoardHelper.setLabelMode(false);
        playBoardHelper.setMarkHidden(false);
        playBoardHelper.setShowGreenMarks(false);
        playBoardHelper.setShowInfluence(false);
        playBoardHelper.refreshMarks(dataBinding.board);
    }

    private void processClickShowNumber() {
        showNumberState = BaseUtils.processClickShowNumber(playBoardHelper, showNumberState);
        playBoardHelper.refreshMarks(dataBinding.board);
    }

    /**
     * 显示候选点
     */
    private void processClickShowOptions() {
        if (!playBoardHelper.showGreenMarks) {
            // Cached candidate data is reused, otherwise it is requested with message 10.
            if (optionsDataStr != null) {
                showOptions(optionsDataStr);
            } else {
                handler.sendEmptyMessage(10);
            }
            playBoardHelper.setShowGreenMarks(true);
        } else {
            playBoardHelper.clearGreenStones(dataBinding.board);
            playBoardHelper.setShowGreenMarks(false);
            dataBinding.optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE); //当设置为不显示绿色候选点时，显示当前候选点数量
            dataBinding.optionsLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
            dataBinding.optionsText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        }

        sureClickForShowJudge();
        sureClickForShowArea();
        removeView(dataBinding.resultLayout.gameResultLin);
        dataBinding.resultLayout.gameResultLin.setVisibility(View.GONE);
        playBoardHelper.refreshMarks(dataBinding.board);
        hideBtnPlaceMode();
    }

    /**
     * 点击展示宜忌
     */
    private void processClickShowVariant() {
        // Label mode is shared by the area and variant displays. If influence is off, label mode
        // is set to setShowVariantBool. If both are on, it is set to the opposite of
        // setShowAreaBool.
        boolean showInfluence = playBoardHelper.showInfluence;
        if (!showInfluence && playBoardHelper.isLabelMode) {
            playBoardHelper.setLabelMode(setShowVariantBool);
        } else if (showInfluence && playBoardHelper.isLabelMode) {
            playBoardHelper.setLabelMode(!setShowAreaBool);
        }

        if (!playBoardHelper.isLabelMode) {
            // With no data yet, it is requested with message 11. Otherwise the stored
            // variationDataStrDM replaces variationDataStr before it is shown.
            if (variationDataStr == null) {
                handler.sendEmptyMessage(11);
            } else {
                variationDataStr = variationDataStrDM;
                showVariant(variationDataStr);
            }
            playBoardHelper.setLabelMode(true);
            playBoardHelper.setMarkStyle(0);
            playBoardHelper.setMarkHidden(false);
            setShowVariantBool = true;
        } else {
            // Closing the variant display resets the branch length and stone opacity and makes the
            // hand-number button clickable again.
            branchLength = 0;
            dataBinding.showHands.setClickable(true);
            playBoardHelper.resetStoneOpacity(dataBinding.board);
            playBoardHelper.setLabelMode(false);
            setShowVariantBool = false;
            dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);  //当设置为不显示命子候选点时，显示当前总命子数量
            dataBinding.variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE); //当设置为不显示宜忌候选点时，显示当前宜忌候选点数量
            dataBinding.areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
            dataBinding.areaText.setTextColor(isBlack ? ContextCompat.getColor(this, 2131034672) : ContextCompat.getColor(this, 2131034671));
            dataBinding.variantLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
            dataBinding.showHandsImg.setAlpha(1.0f);
            dataBinding.showHandsText.setTextColor(isBlack ? ContextCompat.getColor(this, 2131034672) : ContextCompat.getColor(this, 2131034671));
            dataBinding.variantText.setTextColor(isBlack ? ContextCompat.getColor(this, 2131034672) : ContextCompat.getColor(this, 2131034671));
            variantStr = "";
            setProgressBtnState();
            setStoneNumberStatus(showNumberState);
            // The progress bar is re-enabled only outside trial mode. In trial mode it stays
            // disabled.
            if (!tryingStatus) {
                dataBinding.progressLayout.tvCenter.setAlpha(1f);
                dataBinding.progressLayout.currentProgressNumber.setAlpha(1f);
                dataBinding.progressLayout.allProgressNumber.setAlpha(1f);
                dataBinding.progressLayout.resultEasyProgress.setAlpha(1f);
                dataBinding.progressLayout.resultEasyProgress.setProgressEnabled(PlayCasualActivity.this, true);
            } else {
                unClickForEasyProgress();
            }
        }
        sureClickForShowJudge();
        sureClickForShowArea();
        sureClickForShowOptions();
        removeView(dataBinding.resultLayout.gameResultLin);
        dataBinding.resultLayout.gameResultLin.setVisibility(View.GONE);
        playBoardHelper.refreshMarks(dataBinding.board);
        hideBtnPlaceMode();
    }


}
