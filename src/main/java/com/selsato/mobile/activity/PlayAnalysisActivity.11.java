package com.selsato.mobile.activity;

import app.analysis.AnalysisMenu;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import app.push.GoBoardController;
import callback.EngineCallback;
import app.callback2.EngineCardView;
import app.callback2.EngineConfigCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.KifuDataCallback;
import app.callback2.LevelCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.UploadGamesCallback;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.ToAnalysisDataBean;
import com.selsato.mobile.databinding.ActivityPlayAnalysisBinding;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.google.gson.Gson;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.presenter.EnginePresenter;

@SuppressLint("NonConstantResourceId")
public class PlayAnalysisActivity extends BaseVActivity<EnginePresenter, ActivityPlayAnalysisBinding> implements EngineCallback,
        EngineConfigCallback,
        View.OnClickListener,
        MyStoreItemsCallback,
        StoreItemsCallback,
        ExtendEngineCardView,
        LevelCallback,
        MyEngineCardCallback,
        KifuDataCallback,
        UploadGamesCallback, EngineCardView {
    private boolean isBlack;
    private Gson gson;
    /**
     * These are the last shown left and right win rates as fractions from 0 to 1.
     */
    private float lastBlackWin;
    private float lastWhiteWin;
    /**
     * This is compared against the new left win rate to decide whether the arrow shows.
     */
    private float lastPlaceBlackWin;
    /*--------------------------- 对局分析 ---------------------------*/
    private AnalysisMenu analysisUtil;
    private GoBoardController analysisBoardHelper;
    private BottomSheetDialogUtil bottomSheetDialogUtil;
    private int myBoardPlaceCount;
    private boolean isOpenReal;
    private boolean isOpenAll;
    private String variationDataStr;
    private String tryItSituationStr;
    private String letSituation;
    private String gameSituation;
    /**
     * The board size is passed to setMovesParams for every move string.
     */
    private int mBoardSize = 19;
    private int lastPlaceCalculationAmount;
    private int resultPlaceCount;
    private boolean isMyBoard;
    private ToAnalysisDataBean mToAnalysisDataBean;
    private int lastChartPlaceCount;
    private String currentCommand;
    private String engineId;
    private boolean areaNeedCharge;
    private boolean startAnalysisBool;
    private int showArrowthreshold;
    private boolean isShowMore;
    private boolean arrowNeedShow;
    private boolean tryingStatus;
    private String allSituation;
    private boolean comeAnalysisKifu;
    FrameLayout tvFlt;

    private void sendCommandSetGame(boolean z) {
        // Nothing is sent unless the all or real mode is open.
        if (isOpenAll || isOpenReal) {
            currentCommand = "set_game";
            String moveHandsString;
            String str = letSituation;
            // allSituation, when set, replaces the board's own moves.
            if (allSituation == null) {
                moveHandsString = analysisBoardHelper.getMoveHandsString();
            } else {
                moveHandsString = allSituation;
            }
            gameSituation = AlgorithmUtil.setMovesParams(BaseUtils.setTwoSituation(str, moveHandsString), mBoardSize);

            String str2;
            if (allSituation == null) {
                str2 = analysisBoardHelper.getMoveHandsString();
            } else {
                str2 = allSituation;
            }
            // The chart end is the move count plus one. It is only reset when that count changes.
            int situationStrLength = getSituationStrLength(str2) + 1;
            if (situationStrLength != lastChartPlaceCount) {
                dataBinding.reportView.setLevelNumEndSca(-1);
                dataBinding.reportView.setLevelNumEnd(situationStrLength);
                lastChartPlaceCount = situationStrLength;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("command", currentCommand);
            map.put("params", gameSituation);
            map.put("get_moves", false);
            // When z is false, the engine gets an empty currentCommand instead of "set_game".
            map.put("currentCommand", z ? currentCommand : "");
            presenter.sendCommand(engineId, map);
        }
    }

    private void sendCommandSetMoves() {
        currentCommand = "set_moves";
        String moveHandsString = AlgorithmUtil.setMovesParams(BaseUtils.setTwoSituation(letSituation, analysisBoardHelper.getCurrentMoveString()), mBoardSize);
        // An empty move string sends no command.
        if (TextUtils.isEmpty(moveHandsString)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("command", currentCommand);
        map.put("params", moveHandsString);
        map.put("get_moves", false);
        map.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, map);
    }

    private void sendCommandShowPro() {
        // This is sent as a "param" command, and the setting string goes in params.
        currentCommand = "reply_show_proportion:true";
        Map<String, Object> map = new HashMap<>();
        map.put("command", "param");
        map.put("params", currentCommand);
        map.put("get_moves", false);
        map.put("currentCommand", currentCommand);
        presenter.sendCommand(engineId, map);
    }

    private void sendCommandStartMoveNum(boolean z) {
        currentCommand = "start_move_num";
        // The start number is the length of letSituation, so counting begins after those moves.
        String params = BaseUtils.getSituationStrLength(letSituation) + "";
        Map<String, Object> map = new HashMap<>();
        map.put("command", currentCommand);
        map.put("params", params);
        map.put("get_moves", false);
        map.put("currentCommand", z ? currentCommand : "");
        presenter.sendCommand(engineId, map);
    }

    @SuppressLint("SetTextI18n")
    private void setAnalysisResult(int placeCount, Double blackWinPro) {
        // A result only applies to the position it was computed for. That position is the progress
        // index plus try-it moves plus helper moves. Results for any other count are dropped
        // below.
        int currentBoardTotalSituation = dataBinding.gxyProgress.getCurrentIndex() +
                getSituationStrLength(tryItSituationStr) +
                analysisBoardHelper.getTotalMoves();
        //确保基本正确性
        if (placeCount != currentBoardTotalSituation) {
            return;
        }
        // Odd totals flip the sides: the left bar shows 1 - blackWinPro. For example, 0.62 at
        // total 5 gives left 0.38 and right 0.62.
        double  currentLeftWin = NumberFormatUtil.numberToThree(isOdd(currentBoardTotalSituation) ? 1 - blackWinPro : blackWinPro);
        double currentRightWin = NumberFormatUtil.numberToThree(isOdd(currentBoardTotalSituation) ? blackWinPro : 1 - blackWinPro);
        analysisUtil.animateLayouts(lastPlaceBlackWin,lastBlackWin,lastWhiteWin,currentLeftWin,currentRightWin,
                dataBinding.leftBg, dataBinding.rightBg,dataBinding.arrow);
        if (!comeAnalysisKifu && mToAnalysisDataBean != null) {
            analysisUtil.loadWinRateImages(currentLeftWin,
                    mToAnalysisDataBean.blackPhoto,
                    mToAnalysisDataBean.whitePhoto,
                    dataBinding.leftImg, dataBinding.rightImg);
        }
        // The arrow replaces the message only when the left win rate moved more than 3 points from
        // the previous placement, the calculation amount is above the threshold, and arrowNeedShow
        // is set.
        if (Math.abs(lastPlaceBlackWin - currentLeftWin) > 0.03 && lastPlaceCalculationAmount > showArrowthreshold&&arrowNeedShow) {
            dataBinding.message.setVisibility(View.GONE);
            dataBinding.arrow.setVisibility(View.VISIBLE);
        } else {
            dataBinding.message.setVisibility(View.VISIBLE);
            dataBinding.arrow.setVisibility(View.GONE);
        }
        // blackWinPro is reused as a one-decimal percent. For example, left 0.381 becomes 38.1 and
        // the right side becomes 61.9. Labels at 15 or below are hidden.
        blackWinPro = NumberFormatUtil.numberToOne(currentLeftWin * 100);
        double whiteWinPro = NumberFormatUtil.numberToOne(100 - blackWinPro);
        dataBinding.leftScore.setText(blackWinPro + "%");
        dataBinding.rightScore.setText(whiteWinPro + "%");
        dataBinding.leftScore.setVisibility(blackWinPro > 15 ? View.VISIBLE : View.GONE);
        dataBinding.rightScore.setVisibility(whiteWinPro > 15 ? View.VISIBLE : View.GONE);
        // These are stored as fractions after animateLayouts has used the old values, so the next
        // result animates from this one.
        lastBlackWin = (float) blackWinPro.doubleValue() / 100;
        lastWhiteWin = (float) whiteWinPro / 100;
    }

    @SuppressLint("SetTextI18n")
    private void setAraeEffect(String jsonInfo) {
        AreaBean.DataBean dataBean=gson.fromJson(jsonInfo,AreaBean.DataBean.class);
        double blackWinPro=  dataBean.getWinrate();
        double scoreLead=dataBean.getDelta();
        List<Double> area=dataBean.getArea();
        double currentLeftWin = BigDecimal.valueOf(1- blackWinPro).setScale(3, RoundingMode.HALF_UP).doubleValue();
        double currentRightWin = BigDecimal.valueOf(blackWinPro).setScale(3, RoundingMode.HALF_UP).doubleValue();
         double currentLeftScoreLead = BigDecimal.valueOf(scoreLead).setScale(1, RoundingMode.HALF_UP).doubleValue();
         double currentRightScoreLead = BigDecimal.valueOf(Math.abs(scoreLead)).setScale(1, RoundingMode.HALF_UP).doubleValue();
        int totalCount = dataBinding.gxyProgress.getCurrentIndex() + analysisBoardHelper.getTotalMoves() + getSituationStrLength(analysisBoardHelper.getMoveSequence());
        // Here the parity rule is the opposite of setAnalysisResult: even totals swap the left and
        // right win rates, odd totals keep 1 - winrate on the left.
        if (isOdd(totalCount)) {
            // The lead text uses the signed lead only when scoreLead is above 1. Otherwise it uses
            // the absolute value, e.g. -2.345 shows 2.3 after HALF_UP rounding.
            dataBinding.titleScore.setText(((scoreLead > 1 ? getString(R.string.black_lead) + currentLeftScoreLead :
                    getString(R.string.white_lead) + currentRightScoreLead) + getString(R.string.Part)));
        } else {
            dataBinding.titleScore.setText(((scoreLead > 1 ? getString(R.string.white_lead) + currentLeftScoreLead :
                    getString(R.string.black_lead) + currentRightScoreLead) + getString(R.string.Part)));
            double temp = currentLeftWin;
            currentLeftWin = currentRightWin;
            currentRightWin = temp;
        }
        // The two win fractions are used as layout weights, so the bars split the width in
        // proportion.
        dataBinding.leftBgArea.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, (float) currentLeftWin));
        dataBinding.rightBgArea.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, (float) currentRightWin));
        //获取百分比
        NumberFormat nf = new DecimalFormat("0.0%");
        dataBinding.leftScoreArea.setText(nf.format(currentLeftWin));
        dataBinding.rightScoreArea.setText(nf.format(currentRightWin));
        dataBinding.leftScoreArea.setVisibility(currentLeftWin * 100 > 15 ? View.VISIBLE : View.GONE);
        dataBinding.rightScoreArea.setVisibility(currentRightWin * 100 > 15 ? View.VISIBLE : View.GONE);
        analysisBoardHelper.setShowInfluence(true);
        // The influence index counts result moves plus variation and try-it moves, so the overlay
        // matches the shown stones.
        analysisBoardHelper.showInfluenceWithIndex(dataBinding.boardView, area, resultPlaceCount + getSituationStrLength(variationDataStr) + getSituationStrLength(tryItSituationStr));
        dataBinding.areaResult.setVisibility(View.VISIBLE);
        if (isMyBoard) {
            dataBinding.reportView.setVisibility(View.GONE);
            analysisBoardHelper.clearVariationStones(dataBinding.boardView);
        }
    }

    private void setAreaStatusForMyBoard() {
        if (!startAnalysisBool && isMyBoard) {
            // Saved analysis is shown only when its place count equals the current index plus
            // try-it moves. Otherwise the tool effect is cleared and the area is marked as needing
            // charge.
            if (myBoardPlaceCount == (dataBinding.gxyProgress.getCurrentIndex() + getSituationStrLength(tryItSituationStr))) {
                showAnalysisForMyBoard();
                areaNoCharge();
            } else {
                clearToolEffect();
                areaNeedCharge();
            }
        } else if (startAnalysisBool) {
            sureClickForShowAreaA();
            dataBinding.areaNumA.setVisibility(View.GONE);
            areaNeedCharge = false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setBtnLayout(int type) {
        // Type 0 is the play mode. Any other type shows the analysis layout.
        boolean isPlaySgf = type == 0;
        if (!isPlaySgf) {
            activityVBaseBinding.backImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_back_to_main2));
            dataBinding.dropOff.setVisibility(View.VISIBLE);
            dataBinding.saveBoard.setVisibility(View.VISIBLE);
            dataBinding.checkGpuLin.setVisibility(View.GONE);
            dataBinding.toStoreEngineCard.setVisibility(View.GONE);
            dataBinding.toolsLin.setVisibility(View.GONE);
            if (bottomSheetDialogUtil != null) {
                bottomSheetDialogUtil.dismiss();
            }
            hideEngineList();
        } else {
            activityVBaseBinding.backImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.ic_back_to_mainblack : R.mipmap.ic_back_to_mainwhite));
            if (!comeAnalysisKifu) {
                setImgPhoto(null, null);
            }
            // Both modes are turned off here, so sendCommandSetGame sends nothing until one is
            // reopened.
            isOpenAll = false;
            isOpenReal = false;
            dataBinding.all.setSelected(false);
            // isOpenAll was just set to false, so tvFlt is always hidden here.
            tvFlt.setVisibility(isOpenAll ? View.VISIBLE : View.GONE);
            dataBinding.real.setSelected(isOpenReal);
            dataBinding.dropOff.setVisibility(View.GONE);
            dataBinding.saveBoard.setVisibility(View.GONE);
            dataBinding.checkGpuLin.setVisibility(View.VISIBLE);
            dataBinding.toolsLin.setVisibility(View.VISIBLE);
            // My board gets the rule, engine and more-tools controls instead of the GPU and tools
            // row.
            if (isMyBoard) {
                dataBinding.checkRuleA.setVisibility(View.VISIBLE);
                dataBinding.checkEngineA.setVisibility(View.VISIBLE);
                dataBinding.checkGpuLin.setVisibility(View.GONE);
                dataBinding.toStoreEngineCard.setVisibility(View.GONE);
                dataBinding.toolsMoreLin.setVisibility(View.VISIBLE);
                dataBinding.toolsLin.setVisibility(View.GONE);
                isShowMore = true;
            } else {
                dataBinding.checkRuleA.setVisibility(View.GONE);
                dataBinding.checkEngineA.setVisibility(View.GONE);
                dataBinding.checkGpuLin.setVisibility(View.VISIBLE);
                dataBinding.toolsMoreLin.setVisibility(View.GONE);
                dataBinding.toolsLin.setVisibility(View.VISIBLE);
                isShowMore = false;
            }
        }
        // The engine card entry is hidden in both layouts.
        dataBinding.toStoreEngineCard.setVisibility(View.GONE);
        dataBinding.startAnalysis.setVisibility(isPlaySgf ? View.VISIBLE : View.GONE);
        dataBinding.analysisResult.setVisibility(isPlaySgf ? View.GONE : View.VISIBLE);
        dataBinding.reportView.setVisibility(isPlaySgf ? View.GONE : View.VISIBLE);
        activityVBaseBinding.analysisSpeed.setVisibility(isPlaySgf ? View.GONE : View.VISIBLE);
        activityVBaseBinding.analysisSpeedText.setVisibility(isPlaySgf ? View.GONE : View.VISIBLE);
        activityVBaseBinding.viewCheckRule.setVisibility(isPlaySgf ? View.GONE : View.VISIBLE);
        activityVBaseBinding.titleText.setVisibility(isPlaySgf ? View.VISIBLE : View.GONE);
        // In both layouts the board ends non-interactive with refreshed marks.
        analysisBoardHelper.setInteractive(false);
        analysisBoardHelper.refreshMarks(dataBinding.boardView);
    }

    private void setBtnStatusForProgressChange(int moveCount) {
        // With no moves the left button is disabled, and the right button is left as it was.
        if (moveCount == 0) dataBinding.gxyProgress.setLeftClickable(false);
        else {
            // At the last move only stepping back is allowed. While trying, the buttons are left
            // untouched.
            if (dataBinding.gxyProgress.getCurrentCount() == moveCount) {
                if (!tryingStatus) {
                    dataBinding.gxyProgress.setLeftClickable(true);
                    dataBinding.gxyProgress.setRightClickable(false);
                }
            } else if (resultPlaceCount != 0) {
                if (!tryingStatus) {
                    dataBinding.gxyProgress.setLeftClickable(true);
                    dataBinding.gxyProgress.setRightClickable(true);
                }
            }
        }
    }

    private void setBtnStateForPassAndShowHands() {
        // Label mode or trying disables show-hands. The pass button is only enabled in the other
        // branch.
        if (analysisBoardHelper.isLabelMode||tryingStatus) {
            unClickForShowHands();
        } else {
            sureClickForShowHands();
            sureClickForPassMove();
        }
    }

}
