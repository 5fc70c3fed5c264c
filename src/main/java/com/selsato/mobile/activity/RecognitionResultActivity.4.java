package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.f_2;
import com.selsato.group_home.entity.HandiListBean;
import com.selsato.group_home.entity.KomiListBean;
import com.selsato.group_home.entity.RuleListBean;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.databinding.ActivityRecognitionResultBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import app.presenter.GoPlayPresenter;
import app.presenter.JudgePresenter;
import app.push.GoBoardController;
import app.callback2.EngineCardView;
import app.callback2.EngineConfigCallback;
import app.callback2.GameBoardCallback;
import app.callback2.JudgeCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.SaveBoardFolderCallback;
import app.callback2.StoreItemsCallback;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class RecognitionResultActivity extends BaseVActivity<JudgePresenter, ActivityRecognitionResultBinding> implements View.OnClickListener, GameBoardCallback, JudgeCallback, MyStoreItemsCallback, StoreItemsCallback, EngineCardView, EngineConfigCallback, MyEngineCardCallback, SaveBoardFolderCallback {
    private String areaDataStr;
    private double discountPrice;
    private List<ShowEngineListBean> engineBeanList;
    private String engineNameDefult;
    private double enginePriceDefault;
    private List<HandiListBean> handicapKeyBeanList;
    private boolean isBlack;
    private boolean isPlayAlternate;
    private boolean isPlayBlack;
    private boolean isPlayDelete;
    private boolean isPlayMove;
    private boolean isPlayWhite;
    private boolean isRevokeLeft;
    private String mRoad;
    private int mRulePosition;
    private Object myCardData;
    private int operationSituationIndex;
    private List<String> operationSituationList;
    private String optionsDataStr;
    private GoBoardController playBoardHelper;
    private GoPlayPresenter playPresenter;
    private int remainingTime;
    private List<List<KomiListBean>> ruleKeyBeanList;
    private List<String> ruleKeyList;
    private List<RuleListBean> ruleNameList;
    private List<List<String>> ruleValueList;
    private boolean showDiscountPrice;
    private String tryItSituationStr;
    private String tryItSituationStrDM;
    private String variantSituation;
    private String variationDataStr;
    private String variationDataStrDM;
    /**
     * Komi and rule defaults used until a rule is chosen.
     */
    private String komi = "7.5";
    private String rule = "chinese";
    private String isCheckStone = null;
    private String mRule = "chinese";
    private String mKomi = "7.5";
    private String mHandicap = "0";
    private boolean fold = false;

    /**
     * Board size 19 and the "chinese" rule are always sent; only komi follows the current field.
     */
    private void requestShowVariant() {
        String situation = BaseUtils.getCurrentAllSituation(this.playBoardHelper);
        // The variant is appended only if the board sequence does not already contain it, so moves
        // are not sent twice.
        if (!"".equals(this.variantSituation) && !situation.contains(this.variantSituation)) {
            situation = situation + "," + this.variantSituation;
        }
        // Try-it moves go after the variant, keeping the order in which they were played.
        if (this.tryItSituationStr != null && !"".equals(this.tryItSituationStr) && !situation.contains(this.tryItSituationStr)) {
            situation = situation + "," + this.tryItSituationStr;
        }
        // Pass moves ("-1,-1") are stripped before requesting the variant
        this.playPresenter.showVariant(BaseUtils.getVariantMapParameter(situation.replaceAll(",-1,-1", "").replaceAll("-1,-1,", ""), 19, this.komi, "chinese", "recognition_player"));
    }

    private void resetTools() {
        this.areaDataStr = null;
        this.optionsDataStr = null;
        this.variationDataStr = null;
        this.variationDataStrDM = null;
    }

    /**
     * All five edit modes are turned off before the tool state is redrawn, so no stale mode stays
     * highlighted.
     */
    private void resetUpdateBtn() {
        this.isPlayBlack = false;
        this.isPlayWhite = false;
        this.isPlayAlternate = false;
        this.isPlayMove = false;
        this.isPlayDelete = false;
        setToolsState();
    }

    /**
     * -1 is MATCH_PARENT; only a folded board is restored, and fold itself is not reset here.
     */
    private void restoreFoldBoardView() {
        if (this.fold) {
            ViewGroup.LayoutParams layoutParams = ((ActivityRecognitionResultBinding) this.dataBinding).board.getLayoutParams();
            layoutParams.width = -1;
            layoutParams.height = -1;
            ((ActivityRecognitionResultBinding) this.dataBinding).board.setLayoutParams(layoutParams);
        }
    }

    private void setClick(View view) {
        view.setClickable(true);
        view.setAlpha(1.0f);
    }

    // Japanese counting: territory plus twice the opponent's dead stones plus captures
    @SuppressLint({"SetTextI18n"})
    private void setJapaneseResult(int blackTerritory, int blackDead, int whiteTerritory, int whiteDead, int blackCaptures, int whiteCaptures, int judgeParam) {
        // Each dead opponent stone counts twice. Territory 50, 2 dead white, 3 captures gives
        // black 50 + 4 + 3 = 57.
        int blackScore = blackTerritory + (whiteDead * 2) + blackCaptures;
        int whiteScore = whiteTerritory + (blackDead * 2) + whiteCaptures;
        ((ActivityRecognitionResultBinding) this.dataBinding).ziOrMu.setText(getString(R.string.japanese_rules));
        ((ActivityRecognitionResultBinding) this.dataBinding).ziOrMu2.setText(getString(R.string.japanese_rules));
        ((ActivityRecognitionResultBinding) this.dataBinding).blackEmptyNum.setText("" + blackTerritory);
        ((ActivityRecognitionResultBinding) this.dataBinding).whiteEmptyNum.setText("" + whiteTerritory);
        ((ActivityRecognitionResultBinding) this.dataBinding).blackDieNum.setText(" " + blackDead);
        ((ActivityRecognitionResultBinding) this.dataBinding).whiteDieNum.setText(" " + whiteDead);
        ((ActivityRecognitionResultBinding) this.dataBinding).tvBlackNum.setText("" + blackScore);
        ((ActivityRecognitionResultBinding) this.dataBinding).tvWhiteNum.setText("" + whiteScore);
        // Each black figure is paired with its white counterpart so both columns line up.
        setViewWidth(((ActivityRecognitionResultBinding) this.dataBinding).tvBlackNum, ((ActivityRecognitionResultBinding) this.dataBinding).tvWhiteNum);
        setViewWidth(((ActivityRecognitionResultBinding) this.dataBinding).blackEmptyNum, ((ActivityRecognitionResultBinding) this.dataBinding).whiteEmptyNum);
        setViewWidth(((ActivityRecognitionResultBinding) this.dataBinding).blackDieNum, ((ActivityRecognitionResultBinding) this.dataBinding).whiteDieNum);
        ((ActivityRecognitionResultBinding) this.dataBinding).black.setVisibility(8);
        ((ActivityRecognitionResultBinding) this.dataBinding).white.setVisibility(8);
        ((ActivityRecognitionResultBinding) this.dataBinding).japaneseLin1.setVisibility(0);
        ((ActivityRecognitionResultBinding) this.dataBinding).japaneseLin2.setVisibility(0);
        startJudgeForJapanese(blackScore, whiteScore, judgeParam);
    }

    /**
     * A null list leaves the marks untouched; an empty list clears them and still switches
     * triangles on.
     */
    private void setJudgeResult(List<String> list) {
        if (list == null) {
            return;
        }
        int size = list.size();
        String[] points = new String[size];
        for (int i = 0; i < size; i++) {
            points[i] = list.get(i);
        }
        // Old marks are cleared first so marks from the previous judgement do not remain.
        this.playBoardHelper.clearTriangleStones(((ActivityRecognitionResultBinding) this.dataBinding).board);
        this.playBoardHelper.showTriangleMarks(((ActivityRecognitionResultBinding) this.dataBinding).board, points, this.rule);
        this.playBoardHelper.setShowTriangles(true);
    }

    /**
     * An alpha of 0.3 marks a view as disabled; setClick restores full alpha.
     */
    private void setNoClick(View view) {
        view.setClickable(false);
        view.setAlpha(0.3f);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    private void setOnTouch(BoardView boardView) {
        boardView.setOnTouchListener((view, motionEvent) -> handleBoardTouch(view, motionEvent));
    }

    /**
     * Index 0 is tested before the last index, so a one-entry history takes the first-step branch.
     * Each button's icon depends on isBlack.
     */
    private void setProgressBtnStateForPlay() {
        List<String> list = this.operationSituationList;
        if (list == null || list.size() == 0) {
            ((ActivityRecognitionResultBinding) this.dataBinding).revokeLeft.setClickable(false);
            ((ActivityRecognitionResultBinding) this.dataBinding).revokeLeft.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131559180 : 2131559181));
            ((ActivityRecognitionResultBinding) this.dataBinding).revokeRight.setClickable(false);
            ((ActivityRecognitionResultBinding) this.dataBinding).revokeRight.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131559180 : 2131559181));
        } else if (this.operationSituationIndex == 0) {
            ((ActivityRecognitionResultBinding) this.dataBinding).revokeLeft.setClickable(false);
            ((ActivityRecognitionResultBinding) this.dataBinding).revokeLeft.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131559180 : 2131559181));
            // Without a prior step back, the right button keeps whatever state it already had.
            if (this.isRevokeLeft) {
                ((ActivityRecognitionResultBinding) this.dataBinding).revokeRight.setClickable(true);
                ((ActivityRecognitionResultBinding) this.dataBinding).revokeRight.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131559179 : 2131559178));
            }
        } else if (this.operationSituationIndex == this.operationSituationList.size() - 1) {
            ((ActivityRecognitionResultBinding) this.dataBinding).revokeLeft.setClickable(true);
            ((ActivityRecognitionResultBinding) this.dataBinding).revokeRight.setClickable(false);
            ((ActivityRecognitionResultBinding) this.dataBinding).revokeLeft.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131559179 : 2131559178));
            ((ActivityRecognitionResultBinding) this.dataBinding).revokeRight.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131559180 : 2131559181));
        } else {
            ((ActivityRecognitionResultBinding) this.dataBinding).revokeLeft.setClickable(true);
            ((ActivityRecognitionResultBinding) this.dataBinding).revokeLeft.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131559179 : 2131559178));
            ((ActivityRecognitionResultBinding) this.dataBinding).revokeRight.setClickable(true);
            ((ActivityRecognitionResultBinding) this.dataBinding).revokeRight.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131559179 : 2131559178));
        }
    }

    /**
     * Compares the stored try-it sequence (DM) with the current one. Equal and empty disables both
     * steps; equal and non-empty means the end, so only back is enabled. If either string is null,
     * both steps are disabled.
     */
    private void setProgressBtnStateForTryIt() {
        if (this.tryItSituationStr != null && this.tryItSituationStrDM != null) {
            int dmLength = BaseUtils.getSituationStrLength(this.tryItSituationStrDM);
            int tryItLength = BaseUtils.getSituationStrLength(this.tryItSituationStr);
            if (dmLength == tryItLength) {
                if (dmLength == 0) {
                    unClickForEasyProgress();
                    return;
                }
                ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.leftOne.setClickable(true);
                ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.rightOne.setClickable(false);
                ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558565 : 2131558562));
                ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558563 : 2131558564));
                return;
            }
            // DM is longer, so forward is possible; back is enabled only once at least one try-it
            // move exists.
            if (dmLength > tryItLength) {
                if (tryItLength == 0) {
                    ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.leftOne.setClickable(false);
                    ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558563 : 2131558564));
                } else {
                    ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.leftOne.setClickable(true);
                    ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558565 : 2131558562));
                }
                ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.rightOne.setClickable(true);
                ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558565 : 2131558562));
            }
            // If the current try-it sequence is longer than DM, the buttons keep their previous
            // state.
            return;
        }
        ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.leftOne.setClickable(false);
        ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558563 : 2131558564));
        ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.rightOne.setClickable(false);
        ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558563 : 2131558564));
    }

    /**
     * Max, current number and slider all start at count, so the view opens at the last move. A
     * count of 0 disables stepping.
     */
    @SuppressLint({"SetTextI18n"})
    private void setProgressNumber(int count) {
        if (count != 0) {
            sureClickForProgress();
        } else {
            unClickForEasyProgress();
        }
        ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.resultEasyProgress.initMax(this, count);
        ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.allProgressNumber.setText(String.valueOf(count));
        ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.currentProgressNumber.setText(String.valueOf(count));
        ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.resultEasyProgress.setProgressNow(true);
        ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.resultEasyProgress.setDraggable(true);
        ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.resultEasyProgress.setProgress(count);
        ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.resultEasyProgress.setOnProgressListener(progress -> handleProgressChange(count, progress));
        ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.resultEasyProgress.setOnProgressUpListener(progress -> handleProgressUp(progress));
    }

    /**
     * Left is off for any progress up to 1, checked before the end test, so a one-move variation
     * leaves right enabled. Past 1, variationDataStrDM must be non-null; its comma count is the
     * end, so "a,b,c" gives 3.
     */
    @SuppressLint({"SetTextI18n"})
    private void setProgressNumberForVariant(int progress) {
        if (progress <= 1) {
            ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.leftOne.setClickable(false);
            ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558563 : 2131558564));
            ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.rightOne.setClickable(true);
            ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558565 : 2131558562));
        } else if (progress == this.variationDataStrDM.split(",").length) {
            ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.rightOne.setClickable(false);
            ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558563 : 2131558564));
            ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.leftOne.setClickable(true);
            ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558565 : 2131558562));
        } else {
            ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.leftOne.setClickable(true);
            ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.rightOne.setClickable(true);
            ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558565 : 2131558562));
            ((ActivityRecognitionResultBinding) this.dataBinding).progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, this.isBlack ? 2131558565 : 2131558562));
        }
    }

    /**
     * ruleIndex selects both the komi group and the handicap entry; komiIndex selects within the
     * group. ruleKeyList and ruleValueList are indexed without a check, so both indexes must be in
     * range.
     */
    private void setQF(int ruleIndex, int komiIndex) {
        if (!f_2.a(this.ruleKeyBeanList)) {
            this.mKomi = this.ruleKeyBeanList.get(ruleIndex).get(komiIndex).code;
        }
        if (!f_2.a(this.handicapKeyBeanList)) {
            this.mHandicap = this.handicapKeyBeanList.get(ruleIndex).code;
        }
        ((ActivityRecognitionResultBinding) this.dataBinding).checkRuleText.setText(PlayAnalysisActivity.getRuleStr(this.mRoad, this.ruleKeyList.get(ruleIndex), this.ruleValueList.get(ruleIndex).get(komiIndex)));
    }

    /**
     * Repeating the current position is ignored, except position 0, which always refreshes.
     * Out-of-range positions clamp to the last rule, so ruleNameList must not be empty, or get(-1)
     * throws.
     */
    private void setRule(int position) {
        if (this.mRulePosition == position && position != 0) {
            return;
        }
        if (position >= this.ruleNameList.size() || position < 0) {
            position = this.ruleNameList.size() - 1;
        }
        this.mRulePosition = position;
        this.mRule = this.ruleNameList.get(position).code;
        refreshManual();
    }

    @SuppressLint({"SetTextI18n"})
    private void setShowCardPrice(int engineIndex) {
        // Reads the preference on every pass; the last engine matching the stored id decides. With
        // no match, showDiscountPrice keeps its old value.
        for (int i = 0; i < this.engineBeanList.size(); i++) {
            if (SharedPreferencesUtil.getIntSp(this, "MY_USE_ENGINE_ID", -1) == this.engineBeanList.get(i).getId()) {
                this.showDiscountPrice = String.valueOf(this.remainingTime).equals(this.engineBeanList.get(i).getRemainingTime());
            }
        }
        // Only an empty String matches here; a null myCardData falls through to the remaining-time
        // checks.
        if ("".equals(this.myCardData)) {
            ((ActivityRecognitionResultBinding) this.dataBinding).enginePrice.setVisibility(0);
            ((ActivityRecognitionResultBinding) this.dataBinding).cardInfo.setVisibility(8);
            // -1 means no engine chosen, so the shown name is left unchanged.
            if (-1 != engineIndex) {
                ((ActivityRecognitionResultBinding) this.dataBinding).engineName.setText(this.engineBeanList.get(engineIndex).getName());
            }
        } else if (this.remainingTime > 0) {
            ((ActivityRecognitionResultBinding) this.dataBinding).enginePrice.setVisibility(8);
            ((ActivityRecognitionResultBinding) this.dataBinding).cardInfo.setVisibility(0);
            // When the remaining time equals the selected engine's, the card's validity is shown;
            // otherwise the discounted monthly price is.
            if (this.showDiscountPrice) {
                ((ActivityRecognitionResultBinding) this.dataBinding).engineTime.setText(getString(R.string.engine_card_for_valid_time) + this.remainingTime + getString(R.string.morning));
                ((ActivityRecognitionResultBinding) this.dataBinding).engineName.setText(-1 == engineIndex ? this.engineNameDefult : this.engineBeanList.get(engineIndex).getName());
            } else {
                ((ActivityRecognitionResultBinding) this.dataBinding).engineTime.setText(NumberFormatUtil.numberToThree(this.discountPrice) + getString(R.string.yen) + getString(R.string.one_month));
                ((ActivityRecognitionResultBinding) this.dataBinding).engineName.setText(-1 == engineIndex ? this.engineNameDefult : this.engineBeanList.get(engineIndex).getName());
            }
        } else {
            ((ActivityRecognitionResultBinding) this.dataBinding).enginePrice.setText(NumberFormatUtil.numberToThree(this.discountPrice) + getString(R.string.yen) + getString(R.string.one_month));
            ((ActivityRecognitionResultBinding) this.dataBinding).engineName.setText(-1 == engineIndex ? this.engineNameDefult : this.engineBeanList.get(engineIndex).getName());
            ((ActivityRecognitionResultBinding) this.dataBinding).enginePrice.setVisibility(0);
            ((ActivityRecognitionResultBinding) this.dataBinding).cardInfo.setVisibility(8);
        }
    }

    /**
     * Highlighting rebuilds the board one stone at a time. Every stone equal to checkStone is
     * placed as a ghost stone and recorded, so checkStone must be non-null here.
     */
    private void setStoneAlpha(String situation, String checkStone, boolean highlight) {
        if (highlight) {
            String[] stones = situation.split(",");
            BaseUtils.clearBoard(((ActivityRecognitionResultBinding) this.dataBinding).board, this.playBoardHelper);
            for (String stone : stones) {
                if (checkStone.equals(stone)) {
                    this.playBoardHelper.placeGhostStone(((ActivityRecognitionResultBinding) this.dataBinding).board, checkStone);
                    this.isCheckStone = checkStone;
                } else {
                    this.playBoardHelper.playSequenceNoSound(((ActivityRecognitionResultBinding) this.dataBinding).board, stone);
                }
            }
            return;
        }
        // The board is cleared first so replayed stones do not stack on earlier ones. This also
        // forgets any highlighted stone.
        BaseUtils.clearBoard(((ActivityRecognitionResultBinding) this.dataBinding).board, this.playBoardHelper);
        this.playBoardHelper.playSequenceNoSound(((ActivityRecognitionResultBinding) this.dataBinding).board, situation);
        this.isCheckStone = null;
    }

    /**
     * The default price is shown as stored, without numberToThree formatting.
     */
    @SuppressLint({"SetTextI18n"})
    private void setToStoreTipsData() {
        ((ActivityRecognitionResultBinding) this.dataBinding).engineName.setText(this.engineNameDefult);
        ((ActivityRecognitionResultBinding) this.dataBinding).enginePrice.setText(this.enginePriceDefault + getString(R.string.yen) + getString(R.string.one_month));
    }
}
