package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.selsato.selsato_enum.AnalysisType;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ToAnalysisDataBean;
import com.selsato.mobile.databinding.ActivityRecognitionResultBinding;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.NumberFractionUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.google.gson.Gson;
import logging.LogUtil;
import java.util.ArrayList;
import java.util.List;
import app.presenter.JudgePresenter;

import app.push.GoBoardController;

import app.callback2.EngineConfigCallback;
import app.callback2.JudgeCallback;
import app.callback2.SaveBoardFolderCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.GameBoardCallback;
import app.callback2.CourseUserDispatcher;
import app.callback2.EngineCardView;

@SuppressLint("NonConstantResourceId")
public class RecognitionResultActivity extends BaseVActivity<JudgePresenter, ActivityRecognitionResultBinding>
        implements View.OnClickListener, GameBoardCallback, JudgeCallback, MyStoreItemsCallback, StoreItemsCallback, EngineCardView, EngineConfigCallback, MyEngineCardCallback, SaveBoardFolderCallback {

    private int planId;
    private int operationSituationIndex;
    private GoBoardController playBoardHelper;
    private Gson gson;
    private int resultPlaceCount;
    private int chinaBlackNumber, chinaWhiteNumber;
    private boolean tryingStatus, isBlack, alreadyLogin, setShowVariantBool;
    private boolean toBlackPlayer = true;//true轮到黑方落子
    private boolean toWhitePlayer;//true轮到白方落子
    private boolean isNotOver;//是否未终局
    private List<String> operationSituationList;//用来存放整理后的落子数据
    private List<String> reduceList;
    private String variationDataStr, variationDataStrDM, tryItSituationStr, tryItSituationStrDM, optionsDataStr, areaDataStr, variantSituation;
    private String mKomi = "7.5"; // 拍照分析贴目

    private List<String> tryItReviewList;

    /**
     * Builds the move string sent to analysis. The two situation calls run in the opposite order
     * for each side to move, so the side named last is the one that finishes the sequence.
     */
    private String sortSituation(boolean toBlackPlayer, boolean toWhitePlayer) {
        if (toBlackPlayer) {
            situationToWhite();
            situationToBlack();
        }

        if (toWhitePlayer) {
            situationToBlack();
            situationToWhite();
        }

        String situation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        int length = BaseUtils.getSituationStrLength(situation);
        // Zero or one entries need no reordering, so they are returned as read from the board.
        if (length == 0) {
            return "";
        }
        if (1 == length) {
            return situation;
        }
        String[] replaceSituation = replaceTiziSituation(playBoardHelper, situation).split(",");

        List<String> currentBlackSituation = new ArrayList<>();
        List<String> currentWhiteSituation = new ArrayList<>();
        // Even indexes go to black and odd indexes to white, so the entries must alternate
        // starting with black.
        for (int i = 0; i < replaceSituation.length; i++) {
            if (BaseUtils.isOdd(i)) {
                currentWhiteSituation.add(replaceSituation[i]);
            } else {
                currentBlackSituation.add(replaceSituation[i]);
            }

        }

        situation = listMerge(currentBlackSituation, currentWhiteSituation);
        // Removes every "-1,-1" entry that has a comma before it. The second replace then catches
        // one left at the very start of the string.
        if (situation.contains(",-1,-1")) {
            situation = situation.replaceAll(",-1,-1", "");
        }

        if (situation.contains("-1,-1,")) {
            situation = situation.replaceAll("-1,-1,", "");
        }
        return situation;
    }

    @SuppressLint("SetTextI18n")
    private void startJudge(int resultBlackNumber, int resultWhiteNumber, int publicEatNumber, int isNotOver) {

        //根据点目后的总数计算最终结果，0则为和棋
        double result = AlgorithmUtil.getResult(resultBlackNumber, resultWhiteNumber);
        // An isNotOver of 0 means the game is over, so a winner line is shown. Any other value
        // shows the "not over" panel instead.
        if (isNotOver == 0) {
            String resultStr;
            if (result > 0) {
                resultStr = getString(R.string.black_win);
            } else if (result < 0) {
                resultStr = getString(R.string.white_win);
            } else {
                resultStr = getString(R.string.draw);
            }

            // Splits the margin into whole and decimal parts. For example, -2.75 gives z = -2 and
            // m = 75, and the fraction is built from 75 over 100. Double text always has a ".", so
            // split[1] exists.
            String[] split = (result + "").split("\\.");
            int z = Integer.parseInt(split[0]);
            int m = Integer.parseInt(split[1]);
            NumberFractionUtil numberFractionUtil = new NumberFractionUtil(m, 100L);
            String le = numberFractionUtil.toString();
            // With no whole part, only the fraction is shown. The sign is dropped because the
            // winner is already named in resultStr.
            if (z == 0) {
                dataBinding.ruleTitle.setText(resultStr + le + getString(R.string.mu));
            } else {
                dataBinding.ruleTitle.setText(resultStr + Math.abs(z) + getString(R.string.point) + le + getString(R.string.mu));
            }
            this.isNotOver = false;
            dataBinding.result.setVisibility(View.VISIBLE);
            dataBinding.notOver.setVisibility(View.GONE);
        } else {
            this.isNotOver = true;
            dataBinding.result.setVisibility(View.GONE);
            dataBinding.notOver.setVisibility(View.VISIBLE);
        }

        // Only the area-count path stores these counts. startJudgeForJapanese leaves them
        // unchanged.
        chinaBlackNumber = resultBlackNumber;
        chinaWhiteNumber = resultWhiteNumber;
        dataBinding.tvBlackNum.setText(resultBlackNumber + "");
        dataBinding.tvWhiteNum.setText(resultWhiteNumber + "");
        dataBinding.tvPublicNum.setText(publicEatNumber + "");
        setViewWidth(dataBinding.tvBlackNum, dataBinding.tvWhiteNum, dataBinding.tvPublicNum);
        dataBinding.ziOrMu.setText(getString(R.string.mu));
        dataBinding.ziOrMu2.setText(getString(R.string.mu));
    }

    @SuppressLint("SetTextI18n")
    private void startJudgeForJapanese(int resultBlackNumber, int resultWhiteNumber, int isNotOver) {
        // Prints the margin as a double, so a 6.5 margin shows as "6.5" with no fraction
        // formatting.
        double result = AlgorithmUtil.getResultForJAK(resultBlackNumber, resultWhiteNumber);
        if (isNotOver == 0) {
            String resultStr;
            if (result > 0) {
                resultStr = getString(R.string.black_win);
            } else if (result < 0) {
                resultStr = getString(R.string.white_win);
            } else {
                resultStr = getString(R.string.draw);
            }
            dataBinding.ruleTitle.setText(resultStr + Math.abs(result) + getString(R.string.yan));
            this.isNotOver = false;
            dataBinding.result.setVisibility(View.VISIBLE);
            dataBinding.notOver.setVisibility(View.GONE);
        } else {
            this.isNotOver = true;
            dataBinding.result.setVisibility(View.GONE);
            dataBinding.notOver.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Despite its name, this enters try-it mode: it opens a variation on the board and sets
     * tryingStatus.
     */
    private void unClickForTryIt() {
        dataBinding.tryIt.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.result_unselect : R.drawable.result_unselect_white));
        dataBinding.tryItText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.ResultTextWhite : R.color.ResultViewBg));
        dataBinding.tryItImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.result_tryit_white : R.mipmap.result_tryit_black));
        playBoardHelper.enterVariation(this, dataBinding.board);
        tryingStatus = true;
    }

    /**
     * The order matters: leave the variation, clear the board, then replay the current situation
     * silently. This way no try-it stones survive the exit.
     */
    private void sureClickForTryIt() {
        //退出试一试状态并还原棋盘状态
        playBoardHelper.exitVariation(this, dataBinding.board);
        playBoardHelper.resetBoardState(dataBinding.board);
        // "-1,-1" entries are stripped the same way as in sortSituation before replaying.
        playBoardHelper.playSequenceNoSound(dataBinding.board, operationSituationList.get(operationSituationIndex).replaceAll(",-1,-1", "").replaceAll("-1,-1,", ""));
        tryingStatus = false;
        dataBinding.tryIt.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.result_special_select : R.drawable.result_special_select_white));
        dataBinding.tryItText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.ResultViewBg : R.color.ResultTextWhite));
        dataBinding.tryItImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.result_tryit_black : R.mipmap.result_tryit_white));
    }

    private void unClickForEasyProgress() {
        dataBinding.progressLayout.leftOne.setClickable(false);
        dataBinding.progressLayout.rightOne.setClickable(false);
        dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.easy_left_black : R.mipmap.easy_left_white));
        dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.easy_left_black : R.mipmap.easy_left_white));
        dataBinding.progressLayout.resultEasyProgress.setAlpha(0.3f);
        dataBinding.progressLayout.currentProgressNumber.setAlpha(0.3f);
        dataBinding.progressLayout.tvCenter.setAlpha(0.3f);
        dataBinding.progressLayout.allProgressNumber.setAlpha(0.3f);
        dataBinding.progressLayout.resultEasyProgress.setProgressEnabled(this, false);

    }

    private void sureClickForProgress() {
        // The progress bar is usable only while trying and after at least one try-it move has been
        // made. Otherwise it is greyed out and locked.
        if (tryingStatus && BaseUtils.getSituationStrLength(tryItSituationStrDM) != 0) {
            dataBinding.progressLayout.resultEasyProgress.setAlpha(1f);
            dataBinding.progressLayout.tvCenter.setAlpha(1f);
            dataBinding.progressLayout.currentProgressNumber.setAlpha(1f);
            dataBinding.progressLayout.allProgressNumber.setAlpha(1f);
            dataBinding.progressLayout.resultEasyProgress.setClickable(true);
            dataBinding.progressLayout.resultEasyProgress.setProgressEnabled(this, true);
            setProgressBtnStateForTryIt();
        } else {
            unClickForEasyProgress();
        }
    }

    /**
     * Leaves variant display and clears its cached moves. It then recomputes the progress bar,
     * because that state depends on try-it mode.
     */
    private void sureClickForShowVariant() {
        playBoardHelper.resetStoneOpacity(dataBinding.board);
        playBoardHelper.setLabelMode(false);
        setShowVariantBool = false;
        dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.area.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.result_special_select : R.drawable.result_special_select_white));
        dataBinding.areaText.setTextColor(isBlack ? ContextCompat.getColor(this, R.color.ResultViewBg) : ContextCompat.getColor(this, R.color.ResultTextWhite));
        dataBinding.variant.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.result_special_select : R.drawable.result_special_select_white));
        dataBinding.variantText.setTextColor(isBlack ? ContextCompat.getColor(this, R.color.ResultViewBg) : ContextCompat.getColor(this, R.color.ResultTextWhite));
        variantSituation = "";
        if (reduceList != null) {
            reduceList.clear();
        }
        sureClickForProgress();
    }

    private void sureClickForShowArea() {
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.area.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.result_special_select : R.drawable.result_special_select_white));
        dataBinding.areaText.setTextColor(isBlack ? ContextCompat.getColor(this, R.color.ResultViewBg) : ContextCompat.getColor(this, R.color.ResultTextWhite));
        playBoardHelper.setShowInfluence(false);
        playBoardHelper.clearInfluenceStones(dataBinding.board);
    }

    private void sureClickForShowOptions() {
        playBoardHelper.clearGreenStones(dataBinding.board);
        playBoardHelper.setShowGreenMarks(false);
        dataBinding.optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.options.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.result_special_select : R.drawable.result_special_select_white));
        dataBinding.optionsText.setTextColor(isBlack ? ContextCompat.getColor(this, R.color.ResultViewBg) : ContextCompat.getColor(this, R.color.ResultTextWhite));
    }

    /**
     * Changing the side to move invalidates every cached area, option and variation result, so
     * they are cleared. This forces them to be requested again.
     */
    private void toBlackPlay() {
        toBlackPlayer = true;
        toWhitePlayer = false;
        areaDataStr = null;
        optionsDataStr = null;
        variationDataStr = null;
        variationDataStrDM = null;
        dataBinding.toBlack.setSelected(true);
        dataBinding.toWhite.setSelected(false);
    }

    /**
     * Keeps toBlackPlayer and toWhitePlayer mutually exclusive, mirroring toBlackPlay.
     */
    private void toWhitePlay() {
        toBlackPlayer = false;
        toWhitePlayer = true;
        areaDataStr = null;
        optionsDataStr = null;
        variationDataStr = null;
        variationDataStrDM = null;
        dataBinding.toBlack.setSelected(false);
        dataBinding.toWhite.setSelected(true);
    }

    private void toAnalysisClick() {
        LogUtil.d("TAG_GXY", "planId: " + planId);
        Intent intent = new Intent(this, PlayAnalysisActivity.class);
        ToAnalysisDataBean toAnalysisDataBean = new ToAnalysisDataBean();
        toAnalysisDataBean.planId = planId;
        // The analysis screen gets its data through the "TO_ANALYSIS_INFO" preference, not through
        // intent extras. That preference must be written before startActivity.
        toAnalysisDataBean.photoSituationAll = sortSituation(toBlackPlayer, toWhitePlayer);
        toAnalysisDataBean.toBlackPlayer = toBlackPlayer;
        toAnalysisDataBean.toWhitePlayer = toWhitePlayer;
        // "B" or "W" follows toBlackPlayer, which starts as true, so black moves first by default.
        toAnalysisDataBean.pl = toBlackPlayer ? "B" : "W";
        toAnalysisDataBean.kifuKomi = mKomi;
        toAnalysisDataBean.type = AnalysisType.CAMERA;
        SharedPreferencesUtil.putStringSp(RecognitionResultActivity.this, "TO_ANALYSIS_INFO", gson.toJson(toAnalysisDataBean));
        startActivity(intent);
    }

    /**
     * tryItReviewList works as a stack of undone moves. Stepping forward pops the last one,
     * appends it to tryItSituationStr and plays it. With an empty stack, only the buttons and
     * tools are refreshed.
     */
    private void tryItSlideAdd(boolean isRollback) {
        if ((tryItReviewList != null && tryItReviewList.size() != 0)) {
            if ("".equals(tryItSituationStr)) {
                tryItSituationStr = tryItReviewList.get(tryItReviewList.size() - 1);
            } else {
                tryItSituationStr += "," + tryItReviewList.get(tryItReviewList.size() - 1);
            }
            playBoardHelper.playMoveOrPass(this, dataBinding.board, tryItReviewList.get(tryItReviewList.size() - 1));
            tryItReviewList.remove(tryItReviewList.size() - 1);
            // During a rollback, the progress bar, counter and resultPlaceCount are left as they
            // are.
            if (!isRollback) {
                dataBinding.progressLayout.resultEasyProgress.setProgress(BaseUtils.getSituationStrLength(tryItSituationStr));
                dataBinding.progressLayout.currentProgressNumber.setText(BaseUtils.getSituationStrLength(tryItSituationStr) + "");
                resultPlaceCount = BaseUtils.getSituationStrLength(tryItSituationStr);
            }
        }
        setProgressBtnStateForTryIt();
        resetTools();
    }

    /**
     * Stepping back is the reverse of tryItSlideAdd: the last move is pushed onto tryItReviewList
     * and removed from the string. Then one move is rolled back on the board.
     */
    private void tryItSlideReduce(boolean isRollback) {
        if (tryItSituationStr != null && !"".equals(tryItSituationStr)) {
            if (tryItSituationStr.contains(",")) {
                // Splitting on "" gives one element per character, so i is also the character
                // index of the last comma.
                String[] situationToArray = tryItSituationStr.split("");
                for (int i = situationToArray.length - 1; i >= 0; i--) {
                    if (",".equals(situationToArray[i])) {
                        tryItReviewList.add(tryItSituationStr.substring(BaseUtils.getI(tryItSituationStr, i)));
                        tryItSituationStr = tryItSituationStr.substring(0, i);
                        break;
                    }
                }
            } else {
                // A single move has no comma, so the whole string is moved to the stack and the
                // situation becomes empty.
                tryItReviewList.add(tryItSituationStr);
                tryItSituationStr = "";
            }
            playBoardHelper.rollbackTo(dataBinding.board, 1);
            if (!isRollback) {
                dataBinding.progressLayout.resultEasyProgress.setProgress(BaseUtils.getSituationStrLength(tryItSituationStr));
                dataBinding.progressLayout.currentProgressNumber.setText(BaseUtils.getSituationStrLength(tryItSituationStr) + "");
                // The step-back sound plays only for user steps, not during a rollback.
                VoiceUtil.setSoundSource(this, R.raw.di);
                resultPlaceCount = BaseUtils.getSituationStrLength(tryItSituationStr);
            }
        }
        setProgressBtnStateForTryIt();
        resetTools();
    }

    private void startTryIt() {
        unClickForTryIt();
        // If a variation is being labelled, try-it starts from that variation: its moves are
        // played as the try-it situation, and variant display is switched off.
        if (playBoardHelper.isLabelMode) {
            if (variationDataStr != null && !"".equals(variationDataStr)) {
                String situation = variationDataStr;
                setTryItSituationStr(situation);
                playBoardHelper.playMoves(this, dataBinding.board, situation);
                playAudioForDropVariant(BaseUtils.getSituationStrLength(situation));
                sureClickForShowVariant();
            }
        }
        resetTools();
        // Resets the marks and preview stone left from analysis display before the board is used
        // for trying moves.
        playBoardHelper.setMarkStyle(0);
        playBoardHelper.setMarkHidden(false);
        playBoardHelper.setHasPreviewStone(false);
        playBoardHelper.refreshMarks(dataBinding.board);

        // Area and option overlays are closed so they do not cover the try-it board.
        sureClickForShowArea();
        sureClickForShowOptions();
        setProgressBtnStateForTryIt();
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse o1) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, o1);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }
}
