package com.selsato.photograph.recognition.v;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import app.push.GoBoardController;
import app.callback2.EngineCardView;
import app.callback2.EngineConfigCallback;
import app.callback2.GameBoardCallback;
import app.callback2.JudgeCallback;
import app.callback2.MyEngineCardCallback;
import callback.ProgressChangeListener;
import app.callback2.ReportGenerationCallback;
import callback.SlideListener;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.databinding.ActivityRecoverResultBinding;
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

@SuppressLint("NonConstantResourceId")
public class RecoverResultActivity extends BaseVActivity<JudgePresenter, ActivityRecoverResultBinding> implements ReportGenerationCallback, View.OnClickListener, GameBoardCallback, JudgeCallback, ProgressChangeListener, SlideListener, EngineCardView, EngineConfigCallback, MyEngineCardCallback {
    private GoBoardController playBoardHelper;
    private double enginePriceDefault;
    private String engineNameDefult;

    private boolean isBlack;
    private int lastIndex = -1;

    private String situation, tryItSituationStr, tryItSituationStrDM, variationDataStr, variationDataStrDM, areaDataStr, optionsDataStr, variantSituation, initSituation;
    private int resultPlaceCount;

    private boolean setShowAreaBool;
    private boolean setShowVariantBool;

    private String thisClickTool;

    private boolean tryingStatus;

    private int lastTryItLength, lastNewBranchLength;

    private List<String> tryItReviewList;
    private List<String> reduceList;

    private boolean alreadyLogin;

    @SuppressLint("SetTextI18n")
    private void setToStoreTipsData() {
        dataBinding.engineName.setText(engineNameDefult);
        dataBinding.enginePrice.setText(enginePriceDefault + getString(R.string.text_gold) + getString(R.string.text_week));
    }

    /**
     * 选中某种工具后的效果
     */
    private void setToolsEffect() {
        // Switching on a null String throws NullPointerException. Values not listed do nothing.
        switch (thisClickTool) {
            case "BACK_MOVE_STR":
                handler.sendEmptyMessage(47);
                break;

            case "AREA":
                //以惊艳的方式呈现形势判断
                handler.sendEmptyMessage(9);
                playBoardHelper.setShowInfluence(true);
                break;

            case "OPTIONS":
                //展示最会走法
                handler.sendEmptyMessage(10);
                playBoardHelper.setShowGreenMarks(true);
                break;

            case "VARIANT":
                //展示支线
                handler.sendEmptyMessage(11);
                playBoardHelper.setLabelMode(true);
                setShowVariantBool = true;
                break;
        }
    }

    /**
     * 横向滑动（试下）
     */
    private void setTransverseSlidesForTryIt(float x, float y) {
        if (!"".equals(tryItSituationStrDM) && tryItSituationStrDM != null) {
            // Each 100 of drag past the 150 dead zone counts as one move. For example, x - y = 260
            // gives 2.6, floor 2, and a target of lastTryItLength + 2, capped at the number of
            // moves in tryItSituationStrDM. A value of -260 gives ceil -2, floored at 0.
            float a = x - y;
            if (a > 150 || -150 > a) {
                a = a / 100;
                int width;
                // An empty try-it record counts as zero moves, not as the one element that split
                // would return.
                if ("".equals(tryItSituationStr)) {
                    width = 0;
                } else {
                    width = BaseUtils.getSituationStrLength(tryItSituationStr);
                }
                int newWidth;
                if (a > 0) {
                    newWidth = Math.min(lastTryItLength + Math.round((float) Math.floor(a)), tryItSituationStrDM.split(",").length);
                } else {
                    newWidth = Math.max(lastTryItLength + Math.round((float) Math.ceil(a)), 0);
                }
                // Only the direction of the target is used. Each call moves exactly one step,
                // however far the target is, and plays one sound.
                if (newWidth != width) {
                    if (width > newWidth) {
                        tryItSlideReduce(false);
                    } else {
                        tryItSlideAdd(false);
                    }
                    //播放声音
                    VoiceUtil.setSoundSource(RecoverResultActivity.this, R.raw.button);
                }
            }
        }
    }

    /**
     * 横向滑动（变例）
     */
    private void setTransverseSlidesForVariant(float x, float y) {
        float a = x - y;
        if (a > 150 || -150 > a) {
            a = a / 100;
            int newNum;
            if (a > 0) {
                // Forward steps are capped by the full variation kept in variationDataStrDM.
                // Backward steps stop at 1, so a variation never drops below one move.
                newNum = Math.min(lastNewBranchLength + Math.round((float) Math.floor(a)), variationDataStrDM.split(",").length);
            } else {
                if (variationDataStr.split(",").length > 0) {
                    newNum = Math.max(lastNewBranchLength + Math.round((float) Math.ceil(a)), 1);
                } else {
                    newNum = 0;
                }
            }
            // The target is compared with the moves currently shown in variationDataStr, and at
            // most one step is taken per call.
            if (newNum != variationDataStr.split(",").length) {
                if (variationDataStr.split(",").length > newNum) {
                    showBranchClickReduce();
                } else if (variationDataStr.split(",").length < newNum) {
                    showBranchClickAdd();
                }
                //获得形改后，点击区域展示颜色还原
                areaDataStr = null;
                VoiceUtil.setSoundSource(RecoverResultActivity.this, R.raw.button);
            }
        }
    }

    /**
     * 拼接多次试下的棋谱
     *
     * @param situationStr 新增的试下棋谱
     */
    private void setTryItSituationStr(String situationStr) {
        // The first record replaces a null or empty value. Later records are joined with a comma.
        // An empty addition is skipped so no empty move appears between commas.
        if (tryItSituationStr == null || "".equals(tryItSituationStr)) {
            tryItSituationStr = situationStr;
        } else {
            if (!"".equals(situationStr)) {
                tryItSituationStr += "," + situationStr;
            }
        }
        // The DM copy always mirrors the full try-it record and is the cap for forward slides.
        tryItSituationStrDM = tryItSituationStr;
        if (tryItReviewList != null) {
            tryItReviewList.clear();
        }
        setProgressBtnStateForTryIt();
        if (tryItSituationStr != null) {
            // resultPlaceCount is the number of comma-separated moves in the try-it record.
            resultPlaceCount = tryItSituationStr.split(",").length;
        }
    }

    /**
     * 三个控件统一宽度，按前两个控件中较长的文字计算
     */
    private void setViewWidth(TextView first, TextView second, TextView third) {
        ViewGroup.LayoutParams firstParams = first.getLayoutParams();
        ViewGroup.LayoutParams secondParams = second.getLayoutParams();
        ViewGroup.LayoutParams thirdParams = third.getLayoutParams();
        // Width is 8 sp per character of the longer of the first two texts. For example, 5
        // characters gives 40 sp. The third view's text is not measured.
        float width = Math.max(first.getText().toString().length(), second.getText().toString().length()) * 8;
        firstParams.width = PxUtils.sp2px(this, width);
        secondParams.width = PxUtils.sp2px(this, width);
        thirdParams.width = PxUtils.sp2px(this, width);
        first.setLayoutParams(firstParams);
        second.setLayoutParams(secondParams);
        third.setLayoutParams(thirdParams);
    }

    @SuppressLint("SetTextI18n")
    private void showArea(String showInfluence) {
        VoiceUtil.setSoundSource(RecoverResultActivity.this, R.raw.form);

        dataBinding.area.setBackground(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? R.drawable.yes_click_no : R.drawable.no_click_yes));
        dataBinding.areaNum.setVisibility(View.GONE);
        dataBinding.optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.areaText.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? R.color.col_333333 : R.color.col_ffffff));
        dataBinding.options.setBackground(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? R.drawable.no_click_black : R.drawable.no_click_white));
        dataBinding.optionsText.setTextColor(isBlack ? ContextCompat.getColor(RecoverResultActivity.this, R.color.col_ffffff) : ContextCompat.getColor(RecoverResultActivity.this, R.color.col_333333));
        dataBinding.areaResult.setVisibility(View.VISIBLE);

        AreaBean.DataBean dataBean = new Gson().fromJson(showInfluence, AreaBean.DataBean.class);
        double winrate = dataBean.getWinrate();
        double delta = dataBean.getDelta();
        List<Double> area = dataBean.getArea();

        //AI胜率的绘制
        double blackArea = BigDecimal.valueOf(1 - winrate).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        double whiteArea = BigDecimal.valueOf(winrate).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();

        double deltaNum = BigDecimal.valueOf(delta).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        double abDeltaNum = BigDecimal.valueOf(Math.abs(delta)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

        // Moves of a shown variation are added to the board move count, but only when
        // variantSituation has a comma. A single-move variation adds 0. variantSituation must not
        // be null here. showOptions sets it to "".
        int allPlaceCount = 0;
        if (variantSituation.contains(",")) {
            allPlaceCount += variantSituation.split(",").length;
        }

        // An odd total keeps the engine's orientation. An even total swaps both the score wording
        // and the two bar shares.
        if (isOdd(BaseUtils.getAllPlaceCount(playBoardHelper) + allPlaceCount)) {
            // Only a delta above 1 is credited to the first side. Anything up to 1, including
            // small positive values, goes to the other side with its absolute value.
            if (delta > 1) {
                dataBinding.titleScore.setText(getString(R.string.ai_result_white) + deltaNum + getString(R.string.text_point));
            } else {
                dataBinding.titleScore.setText(getString(R.string.ai_result_black) + abDeltaNum + getString(R.string.text_point));
            }
        } else {
            //进行反转处理
            if (delta > 1) {
                dataBinding.titleScore.setText(getString(R.string.ai_result_black) + deltaNum + getString(R.string.text_point));
            } else {
                dataBinding.titleScore.setText(getString(R.string.ai_result_white) + abDeltaNum + getString(R.string.text_point));
            }
            double c = whiteArea;
            whiteArea = blackArea;
            blackArea = c;
        }

        LinearLayout.LayoutParams paramsB = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Both bars are sized only by weight, so together they share the row in the ratio black :
        // white.
        paramsB.weight = (float) blackArea;
        dataBinding.leftBg.setLayoutParams(paramsB);

        LinearLayout.LayoutParams paramsW = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        paramsW.weight = (float) whiteArea;
        dataBinding.rightBg.setLayoutParams(paramsW);

        NumberFormat percent = new DecimalFormat("0.0%");

        dataBinding.leftScore.setText(percent.format(blackArea));
        dataBinding.rightScore.setText(percent.format(whiteArea));

        // A side's percentage label is shown only when its share is above 15%.
        boolean blackGreater = blackArea * 100 > 15;
        dataBinding.leftScore.setVisibility(blackGreater ? View.VISIBLE : View.GONE);

        boolean whiteGreater = whiteArea * 100 > 15;
        dataBinding.rightScore.setVisibility(whiteGreater ? View.VISIBLE : View.GONE);

        playBoardHelper.showInfluence(dataBinding.board, area);
    }

    private void showAreaClick() {
        // The inverse of label mode is saved before the area is toggled. showVariantClick later
        // reads it to decide whether label mode stays on.
        setShowAreaBool = !playBoardHelper.isLabelMode;
        if (!playBoardHelper.isShowInfluence) {
            dataBinding.resultLin2.setVisibility(View.GONE);
            // A cached judgement is reused only when the move index matches the one last
            // requested. Otherwise a new request is posted and the index is recorded. lastIndex is
            // shared by all three tools.
            if (areaDataStr != null && dataBinding.resultLin2.getCurrentIndex() == lastIndex) {
                showArea(areaDataStr);
            } else {
                //以惊艳的方式呈现形势判断
                handler.sendEmptyMessage(9);
                lastIndex = dataBinding.resultLin2.getCurrentIndex();
            }
            playBoardHelper.setShowInfluence(true);
        } else {
            sureClickForShowArea();
            dataBinding.resultLin2.setVisibility(View.VISIBLE);
        }
        dataBinding.result.setVisibility(View.GONE);
        playBoardHelper.setHasPreviewStone(false);
        playBoardHelper.setShowGreenMarks(false);
        playBoardHelper.setShowTriangles(false);
        playBoardHelper.refreshMarks(dataBinding.board);
    }

    /**
     * 变例前进一步：取回最近一次回退掉的着法
     */
    private void showBranchClickAdd() {
        if (reduceList != null && reduceList.size() != 0) {
            // reduceList works as a stack: the most recently removed tail is appended first, then
            // popped. With an empty stack the variation is unchanged but still redrawn.
            variantSituation = variationDataStr = variationDataStr + reduceList.get(reduceList.size() - 1);
            reduceList.remove(reduceList.size() - 1);
        }
        playBoardHelper.clearSequenceMarks(dataBinding.board);
        playBoardHelper.showSequenceMarks(dataBinding.board, variationDataStr);
        setProgressNumberForVariant(BaseUtils.getSituationStrLength(variantSituation));
        if (playBoardHelper.isShowInfluence) {
            sureClickForShowArea();
        }
    }

    /**
     * 变例后退一步：去掉最后一手并保存，以便再次前进
     */
    private void showBranchClickReduce() {
        if (variationDataStr != null) {
            // split("") yields one single-character string per character. The loop finds the last
            // comma scanning from the end.
            String[] chars = variationDataStr.split("");
            for (int i = chars.length - 1; i >= 0; i--) {
                if (",".equals(chars[i])) {
                    // The removed tail keeps its leading comma, so showBranchClickAdd can append
                    // it back without adding a separator. With no comma (one move), nothing is
                    // removed and the board is only redrawn.
                    reduceList.add(variationDataStr.substring(i));
                    variantSituation = variationDataStr = variationDataStr.substring(0, i);
                    break;
                }
            }
            playBoardHelper.clearSequenceMarks(dataBinding.board);
            playBoardHelper.showSequenceMarks(dataBinding.board, variationDataStr);
            setProgressNumberForVariant(BaseUtils.getSituationStrLength(variantSituation));
            if (playBoardHelper.isShowInfluence) {
                sureClickForShowArea();
            }
        }
    }

    private void showOptions(String optionsData) {
        VoiceUtil.setSoundSource(RecoverResultActivity.this, R.raw.move);

        dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.optionsNum.setVisibility(View.GONE);
        dataBinding.variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);

        dataBinding.options.setBackground(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? R.drawable.yes_click_no : R.drawable.no_click_yes));
        dataBinding.optionsText.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? R.color.col_333333 : R.color.col_ffffff));

        //形势
        dataBinding.area.setBackground(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? R.drawable.no_click_black : R.drawable.no_click_white));
        dataBinding.areaText.setTextColor(isBlack ? ContextCompat.getColor(RecoverResultActivity.this, R.color.col_ffffff) : ContextCompat.getColor(RecoverResultActivity.this, R.color.col_333333));

        //变例
        dataBinding.variant.setBackground(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? R.drawable.no_click_black : R.drawable.no_click_white));
        dataBinding.variantText.setTextColor(isBlack ? ContextCompat.getColor(RecoverResultActivity.this, R.color.col_ffffff) : ContextCompat.getColor(RecoverResultActivity.this, R.color.col_333333));

        // Clearing the variation keeps its moves out of showArea's move-count parity.
        variantSituation = "";
        String[] greenMarks = optionsData.split(",");
        playBoardHelper.showGreenSequence(dataBinding.board, greenMarks);
    }

    private void showOptionsClick() {
        if (!playBoardHelper.showGreenMarks) {
            // The same index-matched cache rule as the area tool applies here.
            if (optionsDataStr != null && dataBinding.resultLin2.getCurrentIndex() == lastIndex) {
                showOptions(optionsDataStr);
            } else {
                handler.sendEmptyMessage(10);
                lastIndex = dataBinding.resultLin2.getCurrentIndex();
            }
            playBoardHelper.setShowGreenMarks(true);
        } else {
            sureClickForShowOptions();
        }
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);
        dataBinding.resultLin2.setVisibility(View.VISIBLE);
        playBoardHelper.setHasPreviewStone(false);
        playBoardHelper.setShowInfluence(false);
        playBoardHelper.setLabelMode(false);
        playBoardHelper.setShowTriangles(false);
        playBoardHelper.refreshMarks(dataBinding.board);
    }

    private void showVariant(String variantSituation) {
        VoiceUtil.setSoundSource(RecoverResultActivity.this, R.raw.button);

        dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.variantNum.setVisibility(View.GONE);

        dataBinding.variant.setBackground(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? R.drawable.yes_click_no : R.drawable.no_click_yes));
        dataBinding.variantText.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? R.color.col_333333 : R.color.col_ffffff));

        //形势
        dataBinding.area.setBackground(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? R.drawable.no_click_black : R.drawable.no_click_white));
        dataBinding.areaText.setTextColor(isBlack ? ContextCompat.getColor(RecoverResultActivity.this, R.color.col_ffffff) : ContextCompat.getColor(RecoverResultActivity.this, R.color.col_333333));

        //最会走法
        dataBinding.options.setBackground(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? R.drawable.no_click_black : R.drawable.no_click_white));
        dataBinding.optionsText.setTextColor(isBlack ? ContextCompat.getColor(RecoverResultActivity.this, R.color.col_ffffff) : ContextCompat.getColor(RecoverResultActivity.this, R.color.col_333333));

        this.variantSituation = variantSituation;
        playBoardHelper.showSequenceMarks(dataBinding.board, variantSituation);
        // Starting a new stack here stops a forward step from restoring moves that belonged to an
        // earlier variation.
        reduceList = new ArrayList<>();
        dataBinding.resultLin2.setProgressAndTextClickable(false);
        setProgressNumberForVariant(BaseUtils.getSituationStrLength(variantSituation));
    }

    private void showVariantClick() {
        // Label mode is first restored from the saved flags, so the toggle below reflects which
        // tool last turned it on.
        if (!playBoardHelper.isShowInfluence && playBoardHelper.isLabelMode) {
            playBoardHelper.setLabelMode(setShowVariantBool);
        } else if (playBoardHelper.isShowInfluence && playBoardHelper.isLabelMode) {
            playBoardHelper.setLabelMode(!setShowAreaBool);
        }
        if (!playBoardHelper.isLabelMode) {
            if (variationDataStr != null && dataBinding.resultLin2.getCurrentIndex() == lastIndex) {
                // Restores the full variation from the DM copy before drawing, undoing any
                // backward steps.
                showVariant(variationDataStr = variationDataStrDM);
            } else {
                //展示支线
                handler.sendEmptyMessage(11);
                lastIndex = dataBinding.resultLin2.getCurrentIndex();
            }
            playBoardHelper.setLabelMode(true);
            dataBinding.resultLin2.setProgressAndTextClickable(false);
            dataBinding.resultLin2.setNavigationLocked(true);
            setShowVariantBool = true;
            setNoClick(dataBinding.showNum);
        } else {
            sureClickForShowVariant();
            // While trying a move, navigation stays locked even after the variation is closed.
            if (tryingStatus) {
                dataBinding.resultLin2.setProgressAndTextClickable(false);
                dataBinding.resultLin2.setNavigationLocked(true);
            } else {
                setClick(dataBinding.showNum);
                dataBinding.resultLin2.setProgressAndTextClickable(true);
                dataBinding.resultLin2.setNavigationLocked(false);
                // The board is rebuilt from the initial stones. If the index is not at the last
                // move, the whole record is replayed and rewound to the current index.
                playBoardHelper.loadStones(RecoverResultActivity.this, dataBinding.board, initSituation);

                if (dataBinding.resultLin2.getCurrentIndex() != dataBinding.resultLin2.getCurrentCount()) {
                    dataBinding.board.reset();
                    playBoardHelper.resetBoardState(dataBinding.board);
                    playBoardHelper.playMoves(RecoverResultActivity.this, dataBinding.board, situation);
                    playBoardHelper.goToMove(dataBinding.board, dataBinding.resultLin2.getCurrentIndex(), false);
                }

                // Previous is enabled unless at move 0. Next is enabled unless at the last move.
                dataBinding.resultLin2.setPrevNextEnabled(dataBinding.resultLin2.getCurrentIndex() != 0, dataBinding.resultLin2.getCurrentIndex() != dataBinding.resultLin2.getCurrentCount());
            }
        }
        areaDataStr = null;
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);
        dataBinding.resultLin2.setVisibility(View.VISIBLE);
        playBoardHelper.setHasPreviewStone(false);
        playBoardHelper.setMarkHidden(false);
        playBoardHelper.setShowInfluence(false);
        playBoardHelper.setShowGreenMarks(false);
        playBoardHelper.setShowTriangles(false);
        playBoardHelper.refreshMarks(dataBinding.board);
    }

}
