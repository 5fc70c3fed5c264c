package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.GameResultDialogBean;
import com.selsato.mobile.databinding.ActivityPlayCasualBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;

import hb.CountDownTimerHelper;
import java.util.ArrayList;
import java.util.List;

import app.presenter.GoPlayPresenter;

import app.push.GoBoardController;

import app.callback2.ExtendEngineCardView;
import app.callback2.GameBoardCallback;
import app.callback2.LevelCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.ReportGenerationCallback;
import app.callback2.StoreItemsCallback;

/**
 * Screen for a casual game against the computer: play, then after the game review the record,
 * browse variants, try moves, show area and options, and open the result panel.
 */
@SuppressLint("NonConstantResourceId")
public class PlayCasualActivity extends BaseVActivity<GoPlayPresenter, ActivityPlayCasualBinding> implements GameBoardCallback, View.OnClickListener, MyStoreItemsCallback, StoreItemsCallback, ExtendEngineCardView, LevelCallback, ReportGenerationCallback {

    private boolean isBlack, gameOver, alreadyLogin;
    private Context context;
    private int resultPlaceCount, newResultPlaceLength, lastResultPlaceLength, lastNewBranchLength, finalBlackNumber, finalPublicNumber, finalWhiteNumber, computerColor = 1, lastTryItLength;
    private String variantStr, areaDataStr, gameResult, variationDataStr, variationDataStrDM, userImg, tryItSituationStr, tryItSituationStrDM, computerImg;
    private Object leftImgStr = R.drawable.grey_bg_solid, rightImgStr = R.drawable.black_bg_solid_laxy;
    private AlertDialogUtil dialogUtil;
    private CountDownTimerHelper mTimer, mSecondTimer;
    private ImgAdaptationUtil imgAdaptationUtil;
    private LinearLayout.LayoutParams toolsSlvLayoutParams;
    private GoBoardController playBoardHelper;
    private boolean leftRightSlide, tryingStatus;
    private List<View> viewList;
    private List<String> reduceList, tryItReviewList;

    /**
     * True dims options, variant and pass to 30% and makes them unclickable; false restores full
     * opacity and clicks.
     */
    private void setToolsState(boolean isClick) {
        dataBinding.options.setAlpha(isClick ? (float) 0.3 : 1);
        dataBinding.variant.setAlpha(isClick ? (float) 0.3 : 1);
        dataBinding.passMove.setAlpha(isClick ? (float) 0.3 : 1);
        dataBinding.options.setClickable(!isClick);
        dataBinding.variant.setClickable(!isClick);
        dataBinding.passMove.setClickable(!isClick);
    }

    /**
     * Swipe over the game record. Swipes under 150 px are ignored, and each 100 px moves one step.
     * For example, a start at 500 and an end at 220 gives 2.8, floored to 2, so it goes two moves
     * forward. The reverse swipe gives -2.8, ceiled to -2, so it goes two moves back.
     */
    private void setTransverseSlidesForSlide(float firstPointX, float pointX) {
        float HORIZONTAL_MIN_DISTANCE = 150;
        if ((firstPointX - pointX > HORIZONTAL_MIN_DISTANCE || firstPointX - pointX < -HORIZONTAL_MIN_DISTANCE)) {
            float i = (firstPointX - pointX) / 100;
            if (i > 0) {
                // Forward is capped at the total shown in allProgressNumber, so that text must
                // parse as an int.
                newResultPlaceLength = Math.min(lastResultPlaceLength + Math.round((float) Math.floor(i)), Integer.parseInt(dataBinding.progressLayout.allProgressNumber.getText().toString()));
            } else {
                // At position 0, a backward swipe leaves newResultPlaceLength at its previous
                // value. A backward swipe never goes below 1.
                if (Integer.parseInt(dataBinding.progressLayout.currentProgressNumber.getText().toString()) > 0) {
                    newResultPlaceLength = Math.max(lastResultPlaceLength + Math.round((float) Math.ceil(i)), 1);
                }
            }
            // Nothing happens when the target equals the current position.
            if (newResultPlaceLength != Integer.parseInt(dataBinding.progressLayout.currentProgressNumber.getText().toString())) {
                if (Integer.parseInt(dataBinding.progressLayout.currentProgressNumber.getText().toString()) > newResultPlaceLength) {
                    processClickReviewBack(newResultPlaceLength);
                } else {
                    if (Integer.parseInt(dataBinding.progressLayout.currentProgressNumber.getText().toString()) < newResultPlaceLength) {
                        processClickReviewPlace(newResultPlaceLength);
                    }
                }
                // Updated after the back/place call so clickForKifuDataChange gets the new
                // position.
                resultPlaceCount = newResultPlaceLength;
                leftRightSlide = true;
                clickForKifuDataChange(resultPlaceCount);
            }
        }
    }

    /**
     * Swipe over the try-it moves. tryItSituationStrDM holds the full comma-separated sequence and
     * tryItSituationStr the part now shown. Nothing happens while the full sequence is null or
     * empty.
     */
    private void setTransverseSlidesForTryIt(float firstPointX, float pointX) {
        float HORIZONTAL_MIN_DISTANCE = 150;
        if (!"".equals(tryItSituationStrDM) && tryItSituationStrDM != null) {
            if ((firstPointX - pointX > HORIZONTAL_MIN_DISTANCE || firstPointX - pointX < -HORIZONTAL_MIN_DISTANCE)) {
                int oldLen, newLen;
                float i = (firstPointX - pointX) / 100;
                // "".split(",") yields one element, so an empty sequence is counted as 0 here.
                if ("".equals(tryItSituationStr)) {
                    oldLen = 0;
                } else {
                    oldLen = tryItSituationStr.split(",").length;
                }
                if (i > 0) {
                    newLen = Math.min(lastTryItLength + Math.round((float) Math.floor(i)), tryItSituationStrDM.split(",").length);
                } else {
                    newLen = Math.max(lastTryItLength + Math.round((float) Math.ceil(i)), 0);
                }
                // Whatever the distance, only one reduce or add call is made per swipe. newLen
                // only decides the direction and whether anything happens.
                if (newLen != oldLen) {
                    if (oldLen > newLen) {
                        tryItSlideReduce();
                    } else {
                        tryItSlideAdd();
                    }
                    VoiceUtil.setSoundSource(this, R.raw.clicksound);
                }
            }
        }
    }

    /**
     * Swipe over the shown variant, with the same 150 px threshold and 100 px per step as the game
     * record. Forward is capped at the full variant length and backward stops at 1. A null full
     * variant gives newLen 0.
     */
    private void setTransverseSlidesForVariant(float firstPointX, float pointX) {
        int newLen;
        float HORIZONTAL_MIN_DISTANCE = 150;
        if ((firstPointX - pointX > HORIZONTAL_MIN_DISTANCE || firstPointX - pointX < -HORIZONTAL_MIN_DISTANCE)) {
            float i = (firstPointX - pointX) / 100;
            if (i > 0) {
                if (variationDataStrDM != null) {
                    newLen = Math.min(lastNewBranchLength + Math.round((float) Math.floor(i)), variationDataStrDM.split(",").length);
                } else {
                    newLen = 0;
                }
            } else {
                if (variationDataStr != null && variationDataStr.split(",").length > 0) {
                    newLen = Math.max(lastNewBranchLength + Math.round((float) Math.ceil(i)), 1);
                } else {
                    newLen = 0;
                }
            }
            // With no variant shown there is nothing to compare against.
            if (variationDataStr == null) {
                return;
            }
            // As with try-it, a single add or reduce step is made per swipe.
            if (newLen != variationDataStr.split(",").length) {
                if (variationDataStr.split(",").length > newLen) {

                    showBranchClickReduce();
                } else {
                    if (variationDataStr.split(",").length < newLen) {

                        showBranchClickAdd();
                    }
                }
                leftRightSlide = true;
                VoiceUtil.setSoundSource(this, R.raw.clicksound);
            }
        }
    }

    /**
     * Appends a move to the try-it sequence, but only while trying. An empty str is not appended
     * to a non-empty sequence. The full copy is set equal to the shown sequence, and
     * tryItReviewList is cleared on every new move.
     */
    private void setTryItSituationStr(String str) {
        // 如果当前为试下状态
        if (!tryingStatus) {
            return;
        }
        if (tryItSituationStr == null || "".equals(tryItSituationStr)) {
            tryItSituationStr = str;
        } else {
            if (!"".equals(str)) {
                tryItSituationStr = tryItSituationStr + "," + str;
            }
        }
        tryItSituationStrDM = tryItSituationStr;
        if (tryItReviewList != null) {
            tryItReviewList.clear();
        }
        setProgressBtnStateForTryIt();
    }

    /**
     * Options are closed before the area is drawn. The stone count is refreshed with it.
     */
    private void showArea(String gamesAreaData) {
        VoiceUtil.setSoundSource(this, 2131689478);
        sureClickForShowOptions();

        alreadyClickForShowArea();

        setJudgeState(playBoardHelper.countStones());
        dataBinding.areaResult.setVisibility(View.VISIBLE);

        addView(dataBinding.areaResult);

        setAreaEffect(gamesAreaData);
    }

    /**
     * 点击变例分支 增加
     */
    private void showBranchClickAdd() {
        // 查询 variationDataStr 中是否添加过
        if (reduceList != null && reduceList.size() != 0) {
            // Entries in reduceList start with a comma, so appending the last one restores the
            // most recently removed move. For example, "a,b" plus ",c" gives "a,b,c".
            variationDataStr += reduceList.get(reduceList.size() - 1);
            variantStr = variationDataStr;
            reduceList.remove(reduceList.size() - 1);
        }

        // 将所有着点设置为透明
        playBoardHelper.resetStoneOpacity(dataBinding.board);
        // 显示变例
        playBoardHelper.showSequenceMarks(dataBinding.board, variationDataStr);

        setProgressNumberForVariant(variationDataStr);
        // 如果当前是显示影响范围状态 再显示一次范围
        if (playBoardHelper.showInfluence) {
            // 收起 下推屏 添加影响范围
            sureClickForShowArea();
        }
        // Area data is cleared after every change to the shown variant.
        areaDataStr = null;
    }

    /**
     * 点击变例分支 后退
     */
    private void showBranchClickReduce() {
        if (variationDataStr == null) {
            return;
        }
        // split("") yields single characters at the same indexes as the string, so
        // substring(index) keeps the leading comma. A variant with no comma (one move) is left
        // unchanged.
        String[] split = variationDataStr.split("");
        // 从末尾找最后一个逗号，截去最后一手并存入 reduceList
        for (int index = split.length - 1; index >= 0; index--) {
            if (",".equals(split[index])) {
                // reduceList is created in showVariant, which must run before any reduce.
                reduceList.add(variationDataStr.substring(index));
                variantStr = variationDataStr = variationDataStr.substring(0, index);
                break;
            }
        }
        // 将所有着点设置为透明
        playBoardHelper.resetStoneOpacity(dataBinding.board);
        // 显示变例
        playBoardHelper.showSequenceMarks(dataBinding.board, variationDataStr);

        setProgressNumberForVariant(variationDataStr);
        // 如果当前是显示影响范围状态 再显示一次范围
        if (playBoardHelper.showInfluence) {
            // 收起 下推屏 添加影响范围
            sureClickForShowArea();
        }
        // Area data is cleared after every change to the shown variant.
        areaDataStr = null;
    }

    private void showMyDialog(String step, String gameResult) {
        BaseVActivity.trackEvent(this, "CasualPlayEnd");
        hideBtnPlaceMode();
        this.gameResult = gameResult;
        Message message = Message.obtain();
        message.what = 49;
        message.obj = step;
        // The result message is sent at once when step contains the roll_out string; otherwise it
        // is sent after 500 ms.
        handler.sendMessageDelayed(message, step.contains(getString(R.string.roll_out)) ? 0 : 500);
        // Only for logged-in games of 30 moves or more. Removing any pending 48 first keeps a
        // single one queued.
        if (playBoardHelper.getMoveCount() >= 30 && alreadyLogin) {
            ProgressDialogUtil.showProgressDialog(this, false);
            handler.removeMessages(48);
            handler.sendEmptyMessageDelayed(48, 1000);
        }
        // The draw count row is hidden when it is zero.
        dataBinding.resultLayout.publicImg.setVisibility(finalPublicNumber == 0 ? View.GONE : View.VISIBLE);
        dataBinding.resultLayout.tvPublicNumber.setVisibility(finalPublicNumber == 0 ? View.GONE : View.VISIBLE);
        dataBinding.resultLayout.tvBlackNumber.setText(context.getString(R.string.black) + finalBlackNumber + context.getString(R.string.zi));
        dataBinding.resultLayout.tvWhiteNumber.setText(context.getString(R.string.white) + finalWhiteNumber + context.getString(R.string.zi));
        dataBinding.resultLayout.tvPublicNumber.setText(context.getString(R.string.draw) + finalPublicNumber + context.getString(R.string.zi));

        showResultLayout(gameResult);
        // Both clocks are stopped once the game has a result.
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mSecondTimer != null) {
            mSecondTimer.cancel();
        }
        String s1 = new MapUtil().getGamesResultSymbol(gameResult);
        s1 = BaseUtils.getConstant(s1);
        dataBinding.topView.databinding.handsNum.setText(s1);
        // Only results with a digit, such as "B+3.5", get the judged score shown. "B+R" contains
        // no digit.
        if ((gameResult.contains("B+") || gameResult.contains("W+")) && NumberFormatUtil.HasDigit(gameResult)) {
            setJudgeResult(true);
        }
        handler.sendEmptyMessageDelayed(20220316, 100);
    }

    private void showOptions(String optionStr) {
        VoiceUtil.setSoundSource(this, 2131689498);
        sureClickForShowArea();

        alreadyClickForShowOptions();

        sureClickForShowVariant();

        dataBinding.showHandsImg.setAlpha((float) 1);
        dataBinding.showHandsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.black_in_cam : R.color.white_in_cam));
        variantStr = "";

        setJudgeState(playBoardHelper.countStones());
        String[] options = optionStr.split(",");
        playBoardHelper.showGreenSequence(dataBinding.board, options);
    }

    /**
     * 显示结算面板（整盘结束后）
     */
    private void showResultDialog() {
        dataBinding.topView.databinding.leftAnimation.clearAnimation();
        dataBinding.topView.databinding.rightAnimation.clearAnimation();
        // Animations are cleared even when the dialog cannot be shown.
        if (isFinishing() || dialogUtil == null) {
            return;
        }
        String leftLvlStr = "", rightLvlStr = "";
        // With computerColor 1 the computer is on the left and the user on the right. The
        // SELSATO_NUM code goes only on the user's side.
        if (1 == computerColor) {
            this.leftImgStr = computerImg;
            if ("".equals(userImg)) {
                this.rightImgStr = userImg + ContextCompat.getDrawable(this, R.drawable.black_bg_solid_laxy);
            } else {
                this.rightImgStr = userImg;
            }

            rightLvlStr = SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", "");
        } else {
            if ("".equals(userImg)) {
                this.leftImgStr = userImg + ContextCompat.getDrawable(this, R.drawable.grey_bg_solid);
            } else {
                this.leftImgStr = userImg;
            }
            this.rightImgStr = computerImg;
            leftLvlStr = SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", "");
        }

        dialogUtil.setOnConfirmClickListener(() -> onConfirmClick());
        dialogUtil.setOnCloseListener(() -> onCloseClick());
        dialogUtil.setAiAnalysisListener(() -> onAiAnalysisClick());
        dialogUtil.setReportListener(() -> onReportClick());
        dialogUtil.setShareListener(() -> onShareClick());
        dialogUtil.setReNewListener(() -> resetPlay());
        dialogUtil.setUserInfoListener(info -> onUserInfoClick(info));
        GameResultDialogBean gameResultDialogBean = new GameResultDialogBean();
        gameResultDialogBean.setResult(gameResult);
        gameResultDialogBean.setLeftPhoto(leftImgStr);
        gameResultDialogBean.setLeftName(String.valueOf(dataBinding.topView.databinding.leftName.getText().toString()));
        // The level text must reduce to an integer string, or parseInt throws.
        gameResultDialogBean.setLeftLevel(Integer.parseInt(getGamesLevel(String.valueOf(dataBinding.topView.databinding.leftLevel.getText().toString()))));
        gameResultDialogBean.setLeftCode(leftLvlStr);
        gameResultDialogBean.setRightPhoto(rightImgStr);
        gameResultDialogBean.setRightName(String.valueOf(dataBinding.topView.databinding.rightName.getText().toString()));
        gameResultDialogBean.setRightLevel(Integer.parseInt(getGamesLevel(String.valueOf(dataBinding.topView.databinding.rightLevel.getText().toString()))));
        gameResultDialogBean.setRightCode(rightLvlStr);
        gameResultDialogBean.setSituation(BaseUtils.getCurrentAllSituation(playBoardHelper));
        gameResultDialogBean.setLevelTips("自由战 不计成绩");
        dialogUtil.showRRDialog(this, gameResultDialogBean);
    }

    /**
     * 显示游戏结果
     */
    private void showResultLayout(String result) {
        // Passing false re-enables the tools. The play buttons are swapped for the review buttons.
        setToolsState(false);
        dataBinding.topView.databinding.leftResultImg.setVisibility(View.VISIBLE);
        dataBinding.topView.databinding.rightResultImg.setVisibility(View.VISIBLE);
        dataBinding.backMove.setVisibility(View.GONE);
        dataBinding.passMove.setVisibility(View.GONE);
        dataBinding.giveUp.setVisibility(View.GONE);
        dataBinding.judge.setVisibility(View.GONE);
        dataBinding.reset.setVisibility(View.VISIBLE);
        dataBinding.tryIt.setVisibility(View.VISIBLE);
        dataBinding.toAnalysis.setVisibility(View.VISIBLE);
        dataBinding.toReport.setVisibility(View.VISIBLE);
        activityVBaseBinding.baseRightImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.go_fenxi_black_h : R.drawable.go_fenxi_white_h));
        dataBinding.newMatch.setVisibility(View.VISIBLE);
        toolsSlvLayoutParams.setMargins(0, 0, 0, PxUtils.dip2px(this, 4));
        dataBinding.progressLayout.resultEasyProgress.setVisibility(View.VISIBLE);
        dataBinding.progressLayout.resultLin.setVisibility(View.VISIBLE);
        imgAdaptationUtil.setBoardHeight(viewList, dataBinding.board);
        dataBinding.topView.databinding.leftAnimation.clearAnimation();
        dataBinding.topView.databinding.rightAnimation.clearAnimation();
        gameOver = true;
        // Review starts at the last move of the game.
        resultPlaceCount = playBoardHelper.getMoveCount();
        setProgressNumber(resultPlaceCount);
        // "B+" is checked before "W+". Images are mirrored by isBlack, so the winner's image lands
        // on the winner's side.
        if (result.contains("B+")) {
            dataBinding.topView.databinding.leftResultImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.ic_victory : 2131559323));
            dataBinding.topView.databinding.rightResultImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.ic_defeat : 2131559080));
            dataBinding.topView.databinding.leftResultImg.setVisibility(View.VISIBLE);
            dataBinding.topView.databinding.rightResultImg.setVisibility(View.VISIBLE);
        } else if (result.contains("W+")) {
            dataBinding.topView.databinding.leftResultImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.ic_defeat : 2131559080));
            dataBinding.topView.databinding.rightResultImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.ic_victory : 2131559323));
            dataBinding.topView.databinding.leftResultImg.setVisibility(View.VISIBLE);
            dataBinding.topView.databinding.rightResultImg.setVisibility(View.VISIBLE);
        } else if (result.contains("N+R") || result.contains("R+R")) {
            dataBinding.topView.databinding.leftResultImg.setVisibility(View.GONE);
            dataBinding.topView.databinding.rightResultImg.setVisibility(View.GONE);
        }

        dataBinding.topView.databinding.haveLeftTimer.setVisibility(View.GONE);
        dataBinding.topView.databinding.haveRightTimer.setVisibility(View.GONE);
        // This local list shadows the field viewList. The field is what setBoardHeight received
        // above.
        List<View> viewList = new ArrayList<>();
        viewList.add(dataBinding.area);
        viewList.add(dataBinding.options);
        viewList.add(dataBinding.variant);
        viewList.add(dataBinding.toAnalysis);
        viewList.add(dataBinding.toReport);
        viewList.add(dataBinding.reset);
        viewList.add(dataBinding.tryIt);
        viewList.add(dataBinding.showHands);
        imgAdaptationUtil.setToolsWidth(viewList);

        // Posted so adjustForFold runs after the layout pass caused by the visibility changes
        // above.
        dataBinding.board.post(this::adjustForFold);
    }

    /**
     * 显示所有变例分支
     */
    private void showVariant(String variantStr) {
        VoiceUtil.setSoundSource(this, 2131689480);

        alreadyClickForShowVariant();

        sureClickForShowArea();

        sureClickForShowOptions();

        // The shown variant is kept in the field so later branch steps and swipes work on it.
        this.variantStr = variantStr;
        playBoardHelper.showSequenceMarks(dataBinding.board, variantStr);

        setJudgeState(playBoardHelper.countStones());
        dataBinding.showHandsImg.setAlpha((float) 0.3);
        dataBinding.showHandsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.fb50_100_50_in_cam : R.color.white_in_cam_50));
        dataBinding.showHands.setClickable(false);
        // A new list per variant, so removed moves from an earlier variant cannot be re-added.
        reduceList = new ArrayList<>();
        setProgressNumberForVariant(variantStr);
        // The game progress controls are dimmed and disabled while a variant is shown.
        dataBinding.progressLayout.tvCenter.setAlpha((float) 0.3);
        dataBinding.progressLayout.currentProgressNumber.setAlpha((float) 0.3);
        dataBinding.progressLayout.allProgressNumber.setAlpha((float) 0.3);
        dataBinding.progressLayout.resultEasyProgress.setAlpha((float) 0.3);
        dataBinding.progressLayout.resultEasyProgress.setEnable(this, false);
    }

}
