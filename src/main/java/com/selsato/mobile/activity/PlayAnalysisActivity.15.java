package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.s_2;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.databinding.ActivityPlayAnalysisBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.VoiceUtil;
import app.push.GoBoardController;
import app.presenter.EnginePresenter;
import callback.EngineCallback;
import app.callback2.EngineConfigCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.EngineCardView;
import app.callback2.KifuDataCallback;
import app.callback2.LevelCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.UploadGamesCallback;
import options.AnalysisOptions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Analysis screen: the controls without the A suffix serve the board before analysis starts, and
 * the ones with the A suffix serve it once startAnalysisBool is set.
 */
@SuppressLint("NonConstantResourceId")
public class PlayAnalysisActivity extends BaseVActivity<EnginePresenter, ActivityPlayAnalysisBinding>
        implements EngineCallback, EngineConfigCallback, View.OnClickListener, MyStoreItemsCallback, StoreItemsCallback,
        ExtendEngineCardView, LevelCallback, MyEngineCardCallback, KifuDataCallback, UploadGamesCallback, EngineCardView {
    private String engineCardEndTime = "";
    private boolean setShowVariantBool;
    private boolean itemClickForBranch;
    private int mBoardSize = 19;
    private int mRulePosition;
    private int mOptions1;
    private int mOptions2;
    private int mRoadPosition;
    private boolean alreadyLogin;
    private AlertDialogUtil dialogUtil;
    private ImgAdaptationUtil imgAdaptationUtil;
    private ShowMyEngineCardBean.DataBean myEngineCardDataBean;
    private Object myCardData;
    private int myBoardPlaceCount;
    private boolean areaNeedCharge;
    private int branchLength;
    private StringBuffer branchStr;
    private int resultPlaceCount;
    private String variationDataStrDM;
    private String overStr;
    private GoBoardController analysisBoardHelper;
    private boolean startAnalysisBool;
    /**
     * Used as a stack: tryItSlideReduce pushes the stepped-back move onto the end, and
     * tryItSlideAdd pops from the end, so stepping forward replays in reverse order of stepping
     * back.
     */
    private List<String> tryItReviewList;
    private int lastTryItLength;
    /**
     * Comma-separated try-it moves, each entry either a move or "pass"; an empty string means no
     * try-it moves.
     */
    private String tryItSituationStr;
    private String tryItSituationStrDM;
    private int lastResultPlaceLength;
    private List<String> variantReduceList;
    private String variationDataStr;
    private boolean isMyBoard;
    private boolean isBlack;
    private boolean tryingStatus;


    @SuppressLint("HandlerLeak")
    private final Handler handler;


    private void sureClickForShowAnalysis() {
        // No-op unless the board is interactive, so repeated calls do not clear marks twice.
        if (!analysisBoardHelper.interactive) return;
        analysisBoardHelper.setInteractive(false);
        analysisBoardHelper.clearVariationStones(dataBinding.boardView);
        analysisBoardHelper.refreshMarks(dataBinding.boardView);
    }

    private void sureClickForShowArea() {
        // Only acts while influence is shown. Every path that passes this check ends by hiding and
        // clearing the influence stones.
        if (!analysisBoardHelper.showInfluence) return;
        if (startAnalysisBool) {
            sureClickForShowAreaA();
        } else {
            dataBinding.checkGpuLin.setVisibility(View.VISIBLE);
            if (s_2.b(myCardData)) {
                dataBinding.toStoreEngineCard.setVisibility(View.VISIBLE);
            } else {
                dataBinding.toStoreEngineCard.setVisibility(View.GONE);
                // The package entry needs a card bean, a non-null end time, zero remaining time
                // and a date difference of at least 3 from DateFormatUtil. If any of these fails,
                // it stays hidden.
                if (null != myEngineCardDataBean && null != engineCardEndTime
                        && myEngineCardDataBean.getRemainTime() == 0
                        && DateFormatUtil.getDateAndNowDiff(engineCardEndTime) >= 3) {
                    dataBinding.toStoreEngineCardPackage.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.toStoreEngineCardPackage.setVisibility(View.GONE);
                }
            }
            dataBinding.areaResult.setVisibility(View.GONE);
            if (isMyBoard) {
                dataBinding.areaLinA.setBackground(ContextCompat.getDrawable(this,
                        isBlack ? 2131165716 : 2131165715
                ));
                dataBinding.areaTextA.setTextColor(ContextCompat.getColor(this,
                        isBlack ? 2131034672 : 2131034671
                ));
                // Area is free only when the stored count matches the current position: game moves
                // + try-it moves + variation moves + progress index. For example, 50 = 40 + 3 + 2
                // + 5. Any other value goes to the charged path.
                if (myBoardPlaceCount == analysisBoardHelper.getTotalMoves() +
                        getSituationStrLength(tryItSituationStr) + getSituationStrLength(
                        variationDataStr) + dataBinding.gxyProgress.getCurrentIndex()) {
                    areaNoCharge();
                    showAnalysisForMyBoard();
                } else {
                    areaNeedCharge();
                }
                dataBinding.reportView.setVisibility(View.VISIBLE);
                dataBinding.checkRuleA.setVisibility(View.VISIBLE);
                dataBinding.checkEngineA.setVisibility(View.VISIBLE);
                dataBinding.dropOff.setVisibility(View.GONE);
                dataBinding.saveBoard.setVisibility(View.GONE);
                List<View> views = new ArrayList<>();
                views.add(((ActivityPlayAnalysisBinding) dataBinding).areaA);
                views.add(((ActivityPlayAnalysisBinding) dataBinding).passMoveA);
                views.add(((ActivityPlayAnalysisBinding) dataBinding).showHandsA);
                views.add(((ActivityPlayAnalysisBinding) dataBinding).tryItA);
                views.add(((ActivityPlayAnalysisBinding) dataBinding).clearBoardA);
                imgAdaptationUtil.setToolsWidth(views);
            } else {
                dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
                dataBinding.areaLin.setBackground(ContextCompat.getDrawable(this,
                        isBlack ? 2131165716 : 2131165715
                ));
                dataBinding.areaText.setTextColor(isBlack
                        ? ContextCompat.getColor(this, 2131034672)
                        : ContextCompat.getColor(this, 2131034671));
            }
        }
        analysisBoardHelper.setShowInfluence(false);
        analysisBoardHelper.clearInfluenceStones(dataBinding.boardView);
    }

    private void sureClickForShowAreaA() {
        // Unlike the pre-analysis path, this also swaps the area icon.
        dataBinding.areaLinA.setBackground(ContextCompat.getDrawable(this,
                isBlack ? 2131165716 : 2131165715
        ));
        dataBinding.areaTextA.setTextColor(ContextCompat.getColor(this,
                isBlack ? 2131034672 : 2131034671
        ));
        dataBinding.areaImgA.setImageDrawable(ContextCompat.getDrawable(this,
                isBlack ? 2131558479 : 2131558478
        ));
        analysisBoardHelper.setShowInfluence(false);
        analysisBoardHelper.clearInfluenceStones(dataBinding.boardView);
    }

    private void sureClickForShowHands() {
        // While trying, every progress control is disabled instead of restoring the hands button.
        if (!tryingStatus) {
            if (!startAnalysisBool) {
                dataBinding.showHands.setClickable(true);
                dataBinding.showHands.setBackground(ContextCompat.getDrawable(this,
                        (isBlack ? 2131165716 : 2131165715)
                ));
                dataBinding.showHandsImg.setAlpha(1f);
                dataBinding.showHandsText.setTextColor((isBlack
                        ? ContextCompat.getColor(this, 2131034672)
                        : ContextCompat.getColor(this, 2131034671)));
                setProgressBtnState();
                // The variant reduce list is only cleared in pre-analysis mode.
                if (null != variantReduceList) {
                    variantReduceList.clear();
                }
            } else {
                dataBinding.showHandsA.setClickable(true);
                dataBinding.showHandsA.setBackground(ContextCompat.getDrawable(this,
                        (isBlack ? 2131165716 : 2131165715)
                ));
                dataBinding.showHandsImgA.setAlpha(1f);
                dataBinding.showHandsTextA.setTextColor((isBlack
                        ? ContextCompat.getColor(this, 2131034672)
                        : ContextCompat.getColor(this, 2131034671)));
            }
            dataBinding.gxyProgress.setProgressAndTextClickable(true);
        } else {
            dataBinding.gxyProgress.setAllClickable(false);
        }
    }

    private void sureClickForShowOptions() {
        if (!analysisBoardHelper.showGreenMarks) return;
        dataBinding.optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.optionsLin.setBackground(ContextCompat.getDrawable(this,
                isBlack ? 2131165716 : 2131165715
        ));
        dataBinding.optionsText.setTextColor(isBlack
                ? ContextCompat.getColor(this, 2131034672)
                : ContextCompat.getColor(this, 2131034671));
        analysisBoardHelper.setShowGreenMarks(false);
        analysisBoardHelper.clearGreenStones(dataBinding.boardView);
    }

    private void sureClickForShowVariant() {
        if (!analysisBoardHelper.isLabelMode) return;
        dataBinding.variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.variantLin.setBackground(ContextCompat.getDrawable(this,
                isBlack ? 2131165716 : 2131165715
        ));
        dataBinding.variantText.setTextColor(isBlack
                ? ContextCompat.getColor(this, 2131034672)
                : ContextCompat.getColor(this, 2131034671));
        // Label mode and opacity are reset before the hands button is restored, and variant mode
        // on the progress bar is left alone while trying.
        analysisBoardHelper.setLabelMode(false);
        analysisBoardHelper.resetStoneOpacity(dataBinding.boardView);
        sureClickForShowHands();
        if (!tryingStatus) {
            dataBinding.gxyProgress.setVariantMode(false);
        }
        setShowVariantBool = false;
        itemClickForBranch = false;
        branchStr = null;
        branchLength = 0;
        // Variation strings are reset to empty rather than null before the board analysis is
        // refreshed.
        variationDataStr = "";
        variationDataStrDM = "";
        showAnalysisForMyBoard();
    }

    private void sureClickForTryIt() {
        analysisBoardHelper.exitVariation(this, dataBinding.boardView);
        tryingStatus = false;
        dataBinding.tryItLin.setBackground(ContextCompat.getDrawable(this,
                isBlack ? 2131165716 : 2131165715
        ));
        dataBinding.tryItLinA.setBackground(ContextCompat.getDrawable(this,
                isBlack ? 2131165716 : 2131165715
        ));
        dataBinding.tryItText.setTextColor(isBlack
                ? ContextCompat.getColor(this, 2131034672)
                : ContextCompat.getColor(this, 2131034671));
        dataBinding.tryItTextA.setTextColor(isBlack
                ? ContextCompat.getColor(this, 2131034672)
                : ContextCompat.getColor(this, 2131034671));
        dataBinding.tryItImg.setImageDrawable(ContextCompat.getDrawable(this,
                isBlack ? 2131559300 : 2131559299));
        dataBinding.tryItImgA.setImageDrawable(ContextCompat.getDrawable(this,
                isBlack ? 2131559300 : 2131559299));
    }

    private void switchRuleRunning(AnalysisOptions optionsBean) {
        // A different board size is refused with a dialog, and nothing else changes.
        if (mRoadPosition != optionsBean.roadPosition) {
            dialogUtil.showDialogOneButton("路数与当前不同，请先停止研究");
            return;
        }
        // Only a change in rule or either option triggers a reload. If all three match, this
        // method does nothing.
        if (mRulePosition != optionsBean.rulePosition
                || mOptions1 != optionsBean.options1
                || mOptions2 != optionsBean.options2) {
            refreshDismissData(optionsBean);
            if (mRulePosition != optionsBean.rulePosition) {
                // setRule runs only if mRulePosition still differs after refreshDismissData. setQF
                // is given the fields, not optionsBean.
                setRule(optionsBean.rulePosition);
            }
            setQF(mOptions1, mOptions2);
            setPl();
            clearToolEffect();
            // The counters are zeroed only after the handler message and the save.
            handler.sendEmptyMessage(288);
            saveAnalysisData();
            refreshNumberToZero();
            refreshOverviewNumberToZero();
        }
    }

    private void syncBoard(String allSituation, String installAllSituation) {
        // Sync only when the situations differ, the board has moves, and the move count equals
        // try-it moves + progress index. For example, 12 = 2 + 10.
        if (!allSituation.equals(installAllSituation)
                && analysisBoardHelper.getMoveCount() != 0
                && analysisBoardHelper.getMoveCount() ==
                getSituationStrLength(tryItSituationStr) + dataBinding.gxyProgress.getCurrentIndex()) {
            handler.sendEmptyMessage(75);
            // Outside try-it, the synced move count becomes the result place count.
            if (!tryingStatus) {
                resultPlaceCount = analysisBoardHelper.getMoveCount();
            }
        }
    }

    public static void setOverStr(PlayAnalysisActivity activity, String overStr) {
        activity.overStr = overStr;
    }

    private void toStoreEngineCardActivity() {
        // Opens the card store only when the login interceptor lets it through. The result comes
        // back under request code 20221120.
        if (BaseUtils.loginInterceptor(this)) {
            Intent intent = new Intent(this, StoreEngineCardActivity.class);
            intent.putExtra("ENGINE_NAME", dataBinding.engineName.getText().toString());
            intent.putExtra("IS_ANALYSIS_BUY_CARD", true);
            startActivityForResult(intent, 20221120);
        }
    }

    // A try-it sequence containing a pass loses its last move; a lone pass clears it.
    private void tryItReducePass(String allSituation) {
        // A null input or a lone "pass" both leave an empty sequence. A single move without a
        // comma is kept even when it is not a pass.
        if (null != allSituation && !"pass".equals(allSituation)) {
            if (allSituation.contains(",") && allSituation.contains("pass")) {
                // The last element is dropped whether or not it is the pass. For example,
                // "q16,pass,d4" becomes "q16,pass".
                List<String> situationList = new ArrayList<>(Arrays.asList(allSituation.split(",")));
                StringBuilder sb = null;
                for (int i = 0; i < situationList.size(); i++) {
                    if (i != situationList.size() - 1) {
                        if (null == sb) {
                            sb = new StringBuilder(situationList.get(i));
                        } else {
                            sb.append(",").append(situationList.get(i));
                        }
                    }
                }
                if (null != sb) {
                    allSituation = sb.toString();
                } else {
                    allSituation = "";
                }
            }
        } else {
            allSituation = "";
        }
        // Both copies always end up identical here.
        tryItSituationStr = allSituation;
        tryItSituationStrDM = allSituation;
    }

    private void tryItSlideAdd() {
        if (null != tryItReviewList && 0 != tryItReviewList.size()) {
            // An empty sequence takes the move bare, so no leading comma is added.
            if ("".equals(tryItSituationStr)) {
                tryItSituationStr = tryItReviewList.get(Math.max(tryItReviewList.size() - 1, 0));
            } else {
                tryItSituationStr = tryItSituationStr +
                        "," + tryItReviewList.get(Math.max(tryItReviewList.size() - 1, 0));
            }
            analysisBoardHelper.playMoveOrPass(this, dataBinding.boardView, tryItReviewList.get(Math.max(tryItReviewList.size() - 1, 0)));
            // The move is removed only after it has been appended and played.
            tryItReviewList.remove(tryItReviewList.size() - 1);
            if (startAnalysisBool) {
                String allSituation = AlgorithmUtil.getRefreshSituation(
                        lastTryItLength + lastResultPlaceLength + analysisBoardHelper.getTotalMoves()
                        , AlgorithmUtil.setMovesParams(BaseUtils.getAllSituation(analysisBoardHelper), mBoardSize)
                        , analysisBoardHelper.getMoveCount() + analysisBoardHelper.getTotalMoves(), mBoardSize);
                // Message is "N:situation". N counts one past the previous try-it, result and game
                // lengths, for example 3 + 2 + 10 + 1 = 16.
                playStoneForHandler(lastTryItLength + lastResultPlaceLength + 1
                        + analysisBoardHelper.getTotalMoves() + ":" + allSituation);
            }
        }
        setProgressBtnStateForTryIt();
    }

    // Moves the last try-it move back onto the review list and steps the board back by one.
    private void tryItSlideReduce() {
        if (null != tryItSituationStr && !"".equals(tryItSituationStr)) {
            if (tryItSituationStr.contains(",")) {
                // Splitting on "" yields one entry per character. The backward scan then finds the
                // last comma.
                String str[] = tryItSituationStr.split("");
                List<String> tryItSituationList = new ArrayList<>();
                for (String s : str) {
                    if (!"".equals(s) && !" ".equals(s)) {
                        tryItSituationList.add(s);
                    }
                }
                String[] dataStr = tryItSituationList.toArray(new String[0]);
                for (int i = dataStr.length - 1; i >= 0; i--) {
                    if (",".equals(dataStr[i])) {
                        // With "q16,d4", the tail found through BaseUtils.getI goes onto the
                        // review list and "q16" remains.
                        tryItReviewList.add(tryItSituationStr.substring(BaseUtils.getI(tryItSituationStr, i)));
                        tryItSituationStr = tryItSituationStr.substring(0, i);
                        break;
                    }
                }
            } else {
                // A single move goes back onto the list whole, which leaves the sequence empty.
                tryItReviewList.add(tryItSituationStr);
                tryItSituationStr = "";
            }
            // The board is rolled back only when a move was actually removed. The progress state,
            // the jump and the sound below run even on an empty sequence.
            analysisBoardHelper.rollbackTo(dataBinding.boardView, 1);
        }
        setProgressBtnStateForTryIt();
        // Target position = game moves + try-it moves + progress index, for example 40 + 1 + 5 =
        // 46.
        gotoStoneForHandler(analysisBoardHelper.getTotalMoves()
                + getSituationStrLength(tryItSituationStr) + dataBinding.gxyProgress.getCurrentIndex());
        VoiceUtil.setSoundSource(this, 2131689479);
    }

    public static void setResultPlaceCount(PlayAnalysisActivity activity, int resultPlaceCount) {
        activity.resultPlaceCount = resultPlaceCount;
    }

    private void unClickForPassMove() {
        // Dims the pass button of whichever control set is active. sureClickForShowHands does not
        // undo this.
        if (!startAnalysisBool) {
            dataBinding.passMove.setClickable(false);
            dataBinding.passMove.setAlpha(0.3f);
        } else {
            dataBinding.passMoveA.setClickable(false);
            dataBinding.passMoveA.setAlpha(0.3f);
        }
    }

    /**
     * Only the clickability, the image alpha and the text colour change here, not the background.
     */
    private void unClickForShowHands() {
        if (!startAnalysisBool) {
            dataBinding.showHands.setClickable(false);
            dataBinding.showHandsImg.setAlpha(0.3f);
            dataBinding.showHandsText.setTextColor(isBlack
                    ? ContextCompat.getColor(this, 2131034745)
                    : ContextCompat.getColor(this, 2131034744));
        } else {
            dataBinding.showHandsA.setClickable(false);
            dataBinding.showHandsImgA.setAlpha(0.3f);
            dataBinding.showHandsTextA.setTextColor(isBlack
                    ? ContextCompat.getColor(this, 2131034745)
                    : ContextCompat.getColor(this, 2131034744));
        }
    }
}
