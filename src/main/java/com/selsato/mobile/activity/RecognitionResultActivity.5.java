package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.b0_2;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.databinding.ActivityRecognitionResultBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.VoiceUtil;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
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
import app.callback2.EngineCardView;

/**
 * Board screen with option, area and variation overlays and a try-it mode. Horizontal swipes step
 * through tried moves or a variation, and pieces cut from a variation are kept so they can be
 * restored.
 */
@SuppressLint("NonConstantResourceId")
public class RecognitionResultActivity extends BaseVActivity<JudgePresenter, ActivityRecognitionResultBinding>
        implements View.OnClickListener, GameBoardCallback, JudgeCallback, MyStoreItemsCallback, StoreItemsCallback,
        EngineCardView, EngineConfigCallback, MyEngineCardCallback, SaveBoardFolderCallback {
    private boolean alreadyLogin;
    private String areaDataStr;
    private Gson gson;
    private boolean isBlack;
    private boolean isPlayAlternate;
    private boolean isPlayBlack;
    private boolean isPlayDelete;
    private boolean isPlayMove;
    private boolean isPlayWhite;
    private int lastNewBranchLength;
    private int lastTryItLength;
    private int operationSituationIndex;
    private List<String> operationSituationList;
    private String optionsDataStr;
    private boolean passBlack;
    private boolean passWhite;
    private GoBoardController playBoardHelper;
    /**
     * Stack of pieces cut from the end of variationDataStr, each with its leading comma.
     */
    private List<String> reduceList;
    private int resultPlaceCount;
    private boolean setShowAreaBool;
    private boolean setShowVariantBool;
    private String thisClickTool;
    private List<String> tryItReviewList;
    private String tryItSituationStr;
    /**
     * Full tried sequence; forward swipes never go past its entry count.
     */
    private String tryItSituationStrDM;
    private boolean tryingStatus;
    private String variantSituation;
    private String variationDataStr;
    /**
     * Full variation. variationDataStr is the copy that swipes trim and extend, and it is restored
     * from this one in showVariantClick.
     */
    private String variationDataStrDM;

    // Re-applies the currently selected analysis tool
    private void setToolsEffect() {
        // thisClickTool must be non-null, because a switch on a null String throws. Any other
        // value does nothing.
        switch (thisClickTool) {
            case "OPTIONS":
                {
                    // These message numbers match the ones showOptionsClick, showAreaClick and
                    // showVariantClick send when no data is cached.
                    handler.sendEmptyMessage(10);
                    playBoardHelper.setShowGreenMarks(true);
                    break;
                }
            case "AREA":
                {
                    handler.sendEmptyMessage(9);
                    playBoardHelper.setShowInfluence(true);
                    break;
                }
            case "BACK_MOVE_STR":
                {
                    handler.sendEmptyMessage(47);
                    break;
                }
            case "VARIANT":
                {
                    handler.sendEmptyMessage(11);
                    playBoardHelper.setLabelMode(true);
                    setShowVariantBool = true;
                    break;
                }
            default:
                break;
        }
    }

    private void setToolsState() {
        ((ActivityRecognitionResultBinding) dataBinding).playBlack.setSelected(isPlayBlack);
        ((ActivityRecognitionResultBinding) dataBinding).playWhite.setSelected(isPlayWhite);
        ((ActivityRecognitionResultBinding) dataBinding).playAlternate.setSelected(isPlayAlternate);
        ((ActivityRecognitionResultBinding) dataBinding).playMove.setSelected(isPlayMove);
        ((ActivityRecognitionResultBinding) dataBinding).playDelete.setSelected(isPlayDelete);
    }

    // Horizontal swipe while trying moves: steps forward or back through the tried sequence
    private void setTransverseSlidesForTryIt(float f, float f1) {
        // A null and an empty sequence both skip the swipe.
        if (!"".equals(tryItSituationStrDM) && tryItSituationStrDM != null) {
            float f2 = f - f1;
            // Swipes shorter than 150 units either way are ignored. Past that, f3 is beyond ±1.5,
            // so floor or ceil always gives a target at least one step away. For example, f - f1 =
            // 320 gives f3 = 3.2 and a target of lastTryItLength + 3, capped at the entry count of
            // tryItSituationStrDM. A swipe of -320 gives lastTryItLength - 3, never below 0.
            if (f2 > 150.0F || -150.0F > f2) {
                float f3 = f2 / 100.0F;
                int i;
                if ("".equals(tryItSituationStr)) {
                    i = 0;
                } else {
                    i = BaseUtils.getSituationStrLength(tryItSituationStr);
                }
                int min;
                if (f3 > 0.0F) {
                    min = Math.min(lastTryItLength + Math.round((float) Math.floor(f3)),
                            tryItSituationStrDM.split(",").length);
                } else {
                    min = Math.max(lastTryItLength + Math.round((float) Math.ceil(f3)), 0);
                }
                // The target only decides the direction. Each call moves a single step, so a long
                // swipe keeps stepping over repeated calls until the current length reaches the
                // target.
                if (min != i) {
                    if (i > min) {
                        tryItSlideReduce(false);
                    } else {
                        tryItSlideAdd(false);
                    }
                    VoiceUtil.setSoundSource(this, 2131689519);
                }
            }
        }
    }

    // Horizontal swipe on a variation: steps forward or back through the variation
    private void setTransverseSlidesForVariant(float f, float f1) {
        // This uses the same 150-unit threshold and 100 units per step as the try-it swipe.
        // variationDataStr and variationDataStrDM must both be non-null here.
        float f2 = f - f1;
        if (f2 > 150.0F || -150.0F > f2) {
            float f3 = f2 / 100.0F;
            int min;
            if (f3 > 0.0F) {
                min = Math.min(lastNewBranchLength + Math.round((float) Math.floor(f3)),
                        variationDataStrDM.split(",").length);
            } else if (variationDataStr.split(",").length > 0) {
                // Stepping back stops at 1, so the variation keeps its first entry. The else
                // branch is reached only when variationDataStr splits to nothing, as a string of
                // commas alone does.
                min = Math.max(lastNewBranchLength + Math.round((float) Math.ceil(f3)), 1);
            } else {
                min = 0;
            }
            if (min != variationDataStr.split(",").length) {
                if (variationDataStr.split(",").length > min) {
                    showBranchClickReduce();
                } else if (variationDataStr.split(",").length < min) {
                    showBranchClickAdd();
                }
                // The cached area result belongs to the previous position. Clearing it makes
                // showAreaClick request a fresh one.
                areaDataStr = null;
                VoiceUtil.setSoundSource(this, 2131689519);
            }
        }
    }

    private void setTryItSituationStr(String tryItSituationStr) {
        String tryItSituationStr1 = this.tryItSituationStr;
        if (tryItSituationStr1 != null && !"".equals(tryItSituationStr1)) {
            if (!"".equals(tryItSituationStr)) {
                // New entries are appended after a comma, so "a,b" plus "c" gives "a,b,c" and
                // resultPlaceCount 3. An empty argument leaves a non-empty sequence unchanged. A
                // null or empty current sequence is replaced outright, even by null.
                this.tryItSituationStr = this.tryItSituationStr + "," + tryItSituationStr;
            }
        } else {
            this.tryItSituationStr = tryItSituationStr;
        }
        // On every new entry, tryItSituationStrDM is reset to the full sequence and the review
        // list is cleared.
        this.tryItSituationStrDM = this.tryItSituationStr;
        List<String> tryItReviewList = this.tryItReviewList;
        if (tryItReviewList != null) {
            tryItReviewList.clear();
        }
        setProgressBtnStateForTryIt();
        String tryItSituationStr2 = this.tryItSituationStr;
        if (tryItSituationStr2 != null) {
            resultPlaceCount = tryItSituationStr2.split(",").length;
        }
        String tryItSituationStrDM = this.tryItSituationStrDM;
        if (tryItSituationStrDM != null) {
            setProgressNumber(tryItSituationStrDM.split(",").length);
        }
    }

    private void setViewWidth(TextView view, TextView view1, TextView view2) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.LayoutParams layoutParams1 = view1.getLayoutParams();
        ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
        // Width is 10 sp per character of the longer text of the first two views, so 5 characters
        // give 50 sp. The third view gets the same width whatever its own text.
        float f = Math.max(view.getText().toString().length(), view1.getText().toString().length()) * 10;
        layoutParams.width = PxUtils.sp2px(this, f);
        layoutParams1.width = PxUtils.sp2px(this, f);
        layoutParams2.width = PxUtils.sp2px(this, f);
        view.setLayoutParams(layoutParams);
        view1.setLayoutParams(layoutParams1);
        view2.setLayoutParams(layoutParams2);
    }

    @SuppressLint("SetTextI18n")
    private void showArea(String s) {
        VoiceUtil.setSoundSource(this, 2131689478);
        ((ActivityRecognitionResultBinding) dataBinding).area
                .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
        ((ActivityRecognitionResultBinding) dataBinding).areaNum.setVisibility(8);
        ((ActivityRecognitionResultBinding) dataBinding).optionsNum.setVisibility(alreadyLogin ? 0 : 8);
        ((ActivityRecognitionResultBinding) dataBinding).areaText
                .setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
        ((ActivityRecognitionResultBinding) dataBinding).options
                .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
        ((ActivityRecognitionResultBinding) dataBinding).optionsText
                .setTextColor(isBlack ? ContextCompat.getColor(this, 2131034672)
                : ContextCompat.getColor(this, 2131034671));
        ((ActivityRecognitionResultBinding) dataBinding).areaResult.setVisibility(0);
        // Gson returns null for empty input, so s must hold a JSON object or getWinrate throws.
        AreaBean.DataBean bean = gson.fromJson(s, AreaBean.DataBean.class);
        double winrate = bean.getWinrate();
        double delta = bean.getDelta();
        List<Double> area = bean.getArea();
        // Rates are rounded half up (mode 4) to three places and the score to one place. A winrate
        // of 0.53251 gives 0.533, and 0.467 for the other side.
        double doubleValue = BigDecimal.valueOf(1.0 - winrate).setScale(3, 4).doubleValue();
        double doubleValue1 = BigDecimal.valueOf(winrate).setScale(3, 4).doubleValue();
        double doubleValue2 = BigDecimal.valueOf(delta).setScale(1, 4).doubleValue();
        double doubleValue3 = BigDecimal.valueOf(Math.abs(delta)).setScale(1, 4).doubleValue();
        int length;
        // A variation without a comma counts as zero entries, and variantSituation must not be
        // null. getAllPlaceCount plus this length decides the title prefix and which bar gets
        // which rate.
        if (variantSituation.contains(",")) {
            length = variantSituation.split(",").length;
        } else {
            length = 0;
        }
        if (isOdd(BaseUtils.getAllPlaceCount(this.playBoardHelper) + length)) {
            // Above 1.0 the signed score is shown; otherwise its absolute value is shown under the
            // other prefix.
            if (delta > 1.0) {
                ((ActivityRecognitionResultBinding) dataBinding).titleScore
                        .setText(getString(2131757152) + doubleValue2 + getString(2131756212));
            } else {
                ((ActivityRecognitionResultBinding) dataBinding).titleScore
                        .setText(getString(2131755292) + doubleValue3 + getString(2131756212));
            }
        } else {
            if (delta > 1.0) {
                ((ActivityRecognitionResultBinding) dataBinding).titleScore
                        .setText(getString(2131755292) + doubleValue2 + getString(2131756212));
            } else {
                ((ActivityRecognitionResultBinding) dataBinding).titleScore
                        .setText(getString(2131757152) + doubleValue3 + getString(2131756212));
            }
            // The other side is to move: swap the two win rates
            double d = doubleValue1;
            doubleValue1 = doubleValue;
            doubleValue = d;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -1);
        // With wrap-content widths, the two bars share the row in proportion to their weights, for
        // example 0.467 and 0.533.
        params.weight = (float) doubleValue;
        ((ActivityRecognitionResultBinding) dataBinding).leftBg.setLayoutParams(params);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(-2, -1);
        params1.weight = (float) doubleValue1;
        ((ActivityRecognitionResultBinding) dataBinding).rightBg.setLayoutParams(params1);
        // Rates are shown with one decimal, so 0.533 reads "53.3%".
        NumberFormat format = new DecimalFormat("0.0%");
        ((ActivityRecognitionResultBinding) dataBinding).leftScore.setText(format.format(doubleValue));
        ((ActivityRecognitionResultBinding) dataBinding).rightScore.setText(format.format(doubleValue1));
        ((ActivityRecognitionResultBinding) dataBinding).leftScore.setVisibility(doubleValue * 100.0 > 15.0 ? 0 : 8);
        ((ActivityRecognitionResultBinding) dataBinding).rightScore.setVisibility(doubleValue1 * 100.0 > 15.0 ? 0 : 8);
        GoBoardController playBoardHelper = this.playBoardHelper;
        // The marks use the same count as the parity test above.
        playBoardHelper.showAreaMarks(((ActivityRecognitionResultBinding) dataBinding).board, area,
                BaseUtils.getAllPlaceCount(playBoardHelper) + length);
    }

    private void showAreaClick() {
        GoBoardController playBoardHelper = this.playBoardHelper;
        // This records whether label mode was off when the area overlay was toggled.
        // showVariantClick uses it to settle label mode while the area overlay is on.
        setShowAreaBool = !playBoardHelper.isLabelMode;
        if (!playBoardHelper.showInfluence) {
            String areaDataStr = this.areaDataStr;
            if (areaDataStr == null) {
                handler.sendEmptyMessage(9);
            } else {
                showArea(areaDataStr);
            }
            // The flag is set even while the result is still being requested, so a second click
            // takes the sureClickForShowArea path instead of sending another request.
            this.playBoardHelper.setShowInfluence(true);
        } else {
            sureClickForShowArea();
        }
        ((ActivityRecognitionResultBinding) dataBinding).result.setVisibility(8);
        this.playBoardHelper.setShowJudgeMarks(false);
        this.playBoardHelper.setShowGreenMarks(false);
        this.playBoardHelper.setShowHintMarks(false);
        this.playBoardHelper.refreshBoard(((ActivityRecognitionResultBinding) dataBinding).board);
    }

    private void showBranchClickAdd() {
        List<String> reduceList = this.reduceList;
        if (reduceList != null && reduceList.size() != 0) {
            String variationDataStr = this.variationDataStr;
            List<String> reduceList1 = this.reduceList;
            variantSituation = this.variationDataStr = variationDataStr
                    + reduceList1.get(reduceList1.size() - 1);
            List<String> reduceList2 = this.reduceList;
            reduceList2.remove(reduceList2.size() - 1);
        }
        playBoardHelper.resetStoneOpacity(((ActivityRecognitionResultBinding) dataBinding).board);
        playBoardHelper.showSequenceMarks(((ActivityRecognitionResultBinding) dataBinding).board, this.variationDataStr);
        setProgressNumberForVariant(BaseUtils.getSituationStrLength(variantSituation));
        if (playBoardHelper.showInfluence) {
            sureClickForShowArea();
        }
    }

    private void showBranchClickReduce() {
        String variationDataStr = this.variationDataStr;
        if (variationDataStr != null) {
            // Splitting on "" gives one string per character, so index i is also the character
            // offset used by substring.
            String[] ss = variationDataStr.split("");
            // Cut off the last move and keep it so it can be added back
            for (int i = ss.length - 1; i >= 0; i--) {
                if (",".equals(ss[i])) {
                    // The saved piece keeps its leading comma, so "a,b,c" becomes "a,b" and pushes
                    // ",c". showBranchClickAdd can then append it back without adding a separator.
                    // With no comma nothing is cut, so a one-entry variation cannot shrink.
                    reduceList.add(this.variationDataStr.substring(i));
                    variantSituation = this.variationDataStr = this.variationDataStr.substring(0, i);
                    break;
                }
            }
            playBoardHelper.resetStoneOpacity(((ActivityRecognitionResultBinding) dataBinding).board);
            playBoardHelper.showSequenceMarks(((ActivityRecognitionResultBinding) dataBinding).board, this.variationDataStr);
            setProgressNumberForVariant(BaseUtils.getSituationStrLength(variantSituation));
            if (playBoardHelper.showInfluence) {
                sureClickForShowArea();
            }
        }
    }

    private void showOptions(String s) {
        VoiceUtil.setSoundSource(this, 2131689498);
        ((ActivityRecognitionResultBinding) dataBinding).areaNum.setVisibility(alreadyLogin ? 0 : 8);
        ((ActivityRecognitionResultBinding) dataBinding).optionsNum.setVisibility(8);
        ((ActivityRecognitionResultBinding) dataBinding).variantNum.setVisibility(!alreadyLogin ? 8 : 0);
        ((ActivityRecognitionResultBinding) dataBinding).options
                .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
        ((ActivityRecognitionResultBinding) dataBinding).optionsText
                .setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
        ((ActivityRecognitionResultBinding) dataBinding).area
                .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
        ((ActivityRecognitionResultBinding) dataBinding).areaText
                .setTextColor(isBlack ? ContextCompat.getColor(this, 2131034672)
                : ContextCompat.getColor(this, 2131034671));
        ((ActivityRecognitionResultBinding) dataBinding).variant
                .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
        ((ActivityRecognitionResultBinding) dataBinding).variantText
                .setTextColor(isBlack ? ContextCompat.getColor(this, 2131034672)
                : ContextCompat.getColor(this, 2131034671));
        // Clearing the variation makes showArea count no variation entries in its parity test.
        variantSituation = "";
        String[] ss = s.split(",");
        playBoardHelper.showOptionMarks(((ActivityRecognitionResultBinding) dataBinding).board, ss);
    }

    private void showOptionsClick() {
        if (!playBoardHelper.showGreenMarks) {
            String optionsDataStr = this.optionsDataStr;
            if (optionsDataStr == null) {
                handler.sendEmptyMessage(10);
            } else {
                showOptions(optionsDataStr);
            }
            playBoardHelper.setShowGreenMarks(true);
        } else {
            sureClickForShowOptions();
        }
        ((ActivityRecognitionResultBinding) dataBinding).areaResult.setVisibility(8);
        ((ActivityRecognitionResultBinding) dataBinding).result.setVisibility(8);
        // Showing options turns off the judge, area, label and hint overlays.
        playBoardHelper.setShowJudgeMarks(false);
        playBoardHelper.setShowInfluence(false);
        playBoardHelper.setLabelMode(false);
        playBoardHelper.setShowHintMarks(false);
        playBoardHelper.refreshBoard(((ActivityRecognitionResultBinding) dataBinding).board);
    }

    private void showVariant(String variantSituation) {
        VoiceUtil.setSoundSource(this, 2131689519);
        ((ActivityRecognitionResultBinding) dataBinding).areaNum.setVisibility(alreadyLogin ? 0 : 8);
        ((ActivityRecognitionResultBinding) dataBinding).optionsNum.setVisibility(alreadyLogin ? 0 : 8);
        ((ActivityRecognitionResultBinding) dataBinding).variantNum.setVisibility(8);
        ((ActivityRecognitionResultBinding) dataBinding).variant
                .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
        ((ActivityRecognitionResultBinding) dataBinding).variantText
                .setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
        ((ActivityRecognitionResultBinding) dataBinding).area
                .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
        ((ActivityRecognitionResultBinding) dataBinding).areaText
                .setTextColor(isBlack ? ContextCompat.getColor(this, 2131034672)
                : ContextCompat.getColor(this, 2131034671));
        ((ActivityRecognitionResultBinding) dataBinding).options
                .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
        ((ActivityRecognitionResultBinding) dataBinding).optionsText
                .setTextColor(isBlack ? ContextCompat.getColor(this, 2131034672)
                : ContextCompat.getColor(this, 2131034671));
        this.variantSituation = variantSituation;
        playBoardHelper.showSequenceMarks(((ActivityRecognitionResultBinding) dataBinding).board, variantSituation);
        // Each shown variation gets a new list, so pieces cut from an earlier variation are never
        // appended to this one. showBranchClickReduce needs this list to be non-null.
        reduceList = new ArrayList<>();
        // Dim and disable the try-it progress bar while a variation is shown
        if (tryingStatus && !b0_2.d(tryItSituationStrDM)) {
            ((ActivityRecognitionResultBinding) dataBinding).progressLayout.resultEasyProgress.setAlpha(0.3F);
            ((ActivityRecognitionResultBinding) dataBinding).progressLayout.currentProgressNumber.setAlpha(0.3F);
            ((ActivityRecognitionResultBinding) dataBinding).progressLayout.tvCenter.setAlpha(0.3F);
            ((ActivityRecognitionResultBinding) dataBinding).progressLayout.allProgressNumber.setAlpha(0.3F);
            ((ActivityRecognitionResultBinding) dataBinding).progressLayout.resultEasyProgress.setProgressEnabled(this, false);
        }
        setProgressNumberForVariant(BaseUtils.getSituationStrLength(this.variantSituation));
    }

    private void showVariantClick() {
        GoBoardController playBoardHelper = this.playBoardHelper;
        boolean showInfluence = playBoardHelper.showInfluence;
        // Label mode is first settled from the remembered flags. With the area overlay off it
        // takes setShowVariantBool; with it on it takes the inverse of setShowAreaBool. The
        // variation is shown only if label mode ends up off; otherwise the click goes to
        // sureClickForShowVariant.
        if (!showInfluence && playBoardHelper.isLabelMode) {
            playBoardHelper.setLabelMode(setShowVariantBool);
        } else if (showInfluence && playBoardHelper.isLabelMode) {
            playBoardHelper.setLabelMode(!setShowAreaBool);
        }
        if (!this.playBoardHelper.isLabelMode) {
            if (variationDataStr == null) {
                handler.sendEmptyMessage(11);
            } else {
                // Showing the cached variation restores the full sequence from variationDataStrDM,
                // dropping any trimming done by swipes.
                showVariant(variationDataStr = variationDataStrDM);
            }
            this.playBoardHelper.setLabelMode(true);
            setShowVariantBool = true;
        } else {
            sureClickForShowVariant();
        }
        areaDataStr = null;
        ((ActivityRecognitionResultBinding) dataBinding).areaResult.setVisibility(8);
        ((ActivityRecognitionResultBinding) dataBinding).result.setVisibility(8);
        this.playBoardHelper.setShowJudgeMarks(false);
        this.playBoardHelper.setShowTryMarks(false);
        this.playBoardHelper.setShowInfluence(false);
        this.playBoardHelper.setShowGreenMarks(false);
        this.playBoardHelper.setShowHintMarks(false);
        this.playBoardHelper.refreshBoard(((ActivityRecognitionResultBinding) dataBinding).board);
    }

    // Makes black the side to move, passing or taking back a pass as needed
    private void situationToBlack() {
        // Entries of -1,-1 are stripped before the parity test, first those after a comma, then
        // one at the start, so "3,4,-1,-1,5,6" becomes "3,4,5,6". operationSituationIndex must be
        // a valid index into operationSituationList.
        if (BaseUtils.isOdd(BaseUtils.getSituationStrLength(operationSituationList.get(operationSituationIndex)
                .replaceAll(",-1,-1", "").replaceAll("-1,-1,", "")))) {
            // The result of playPass is kept in passWhite, so situationToWhite only takes back a
            // white pass that was made here.
            passWhite = playBoardHelper.playPass(((ActivityRecognitionResultBinding) dataBinding).board);
        } else if (passBlack) {
            // The flag is cleared so the same pass cannot be taken back twice.
            playBoardHelper.regretMoves(((ActivityRecognitionResultBinding) dataBinding).board, 1);
            passBlack = false;
        }
    }

    // Makes white the side to move, passing or taking back a pass as needed
    private void situationToWhite() {
        // This mirrors situationToBlack with the parity test inverted.
        if (!BaseUtils.isOdd(BaseUtils.getSituationStrLength(operationSituationList.get(operationSituationIndex)
                .replaceAll(",-1,-1", "").replaceAll("-1,-1,", "")))) {
            passBlack = playBoardHelper.playPass(((ActivityRecognitionResultBinding) dataBinding).board);
        } else if (passWhite) {
            playBoardHelper.regretMoves(((ActivityRecognitionResultBinding) dataBinding).board, 1);
            passWhite = false;
        }
    }
}
