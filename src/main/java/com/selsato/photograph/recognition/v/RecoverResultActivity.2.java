package com.selsato.photograph.recognition.v;

import android.annotation.SuppressLint;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.NewJudgeBean;
import com.selsato.mobile.databinding.ActivityRecoverResultBinding;
import com.selsato.mobile.utils.DateFormatUtil;

import app.push.GoBoardController;
import callback.AreaOptionsListener;
import callback.BoardMotionListener;
import app.callback2.EngineConfigCallback;
import callback.ProgressChangeListener;
import app.callback2.ReportGenerationCallback;
import callback.SituationChangeListener;
import callback.SlideListener;
import callback.TryItListener;
import picker.AddressPickerView;
import app.presenter.JudgePresenter;

/**
 * Result screen for a recognised board. Five tabs (pz1 to pz5) switch the lower panel: pz2 picks a
 * report, pz3 judges the winner and pz4 holds the tools. Each tab method gives its own icon and
 * text a fixed highlight and resets the other tabs to an isBlack-dependent look.
 */
@SuppressLint("NonConstantResourceId")
public class RecoverResultActivity extends BaseVActivity<JudgePresenter, ActivityRecoverResultBinding> implements ReportGenerationCallback, View.OnClickListener, BoardMotionListener, SituationChangeListener, ProgressChangeListener, SlideListener, TryItListener, EngineConfigCallback, AreaOptionsListener
{
    private AddressPickerView checkRulePickerView;
    /**
     * False until a judgment has been shown. While false, the judge tab keeps both result and
     * notOver hidden.
     */
    private boolean firstClick;
    private boolean isBlack;
    private boolean isNotOver;
    private boolean isPlayAlternate;
    private boolean isPlayBlack;
    private boolean isPlayDelete;
    private boolean isPlayMove;
    private boolean isPlayWhite;
    /**
     * Cached judgments, one per rule: judgeBean for Chinese, judgeBeanJ for Japanese. Null means
     * no result yet, so switching rules asks the handler for one instead of redrawing.
     */
    private NewJudgeBean judgeBean;
    private NewJudgeBean judgeBeanJ;
    private GoBoardController playBoardHelper;
    /**
     * komi and rule always change together. Chinese is 7.5 and Japanese is 6.5, set in
     * clickForJakRule.
     */
    private String komi = "7.5";
    private String rule = "chinese";
    /**
     * Cleared whenever a play mode is toggled, so a stone chosen under one mode is not carried
     * into another.
     */
    private String isCheckStone = null;

    /* 点击日本规则*/
    private void clickForJakRule()
    {
        // Exactly one of the three rule buttons is left selected.
        dataBinding.jakRule.setSelected(true);
        dataBinding.chinaRule.setSelected(false);
        dataBinding.moreRule.setSelected(false);
        dataBinding.jjqView1.setVisibility(View.VISIBLE);
        dataBinding.jjqView2.setVisibility(View.VISIBLE);
        komi = "6.5";
        rule = "japanese";
        // Hides the result drawn for the previous rule so it is not shown under the Japanese rule.
        dataBinding.result.setVisibility(View.GONE);
        // Reuses the cached Japanese judgment when there is one; otherwise a new one is requested
        // through the handler.
        if (judgeBeanJ == null)
            handler.sendEmptyMessage(19);
        else
            judgeSuccessForJapanese(judgeBeanJ);
    }

    /*点击其它规则*/
    private void clickForMoreRule()
    {
        // Only the selection and the picker change here. komi and rule stay as they were until a
        // choice is made in the picker.
        dataBinding.moreRule.setSelected(true);
        dataBinding.chinaRule.setSelected(false);
        dataBinding.jakRule.setSelected(false);
        checkRulePickerView.show(dataBinding.moreRule);
    }


    /* 切换交替落子 */
    private void clickForPlayAlternate()
    {
        // The play-mode toggles keep at most one mode on. Each one flips its own flag and clears
        // the others, so pressing the active mode again leaves none on.
        isPlayAlternate = !isPlayAlternate;
        isPlayWhite = false;
        isPlayBlack = false;
        isPlayMove = false;
        isPlayDelete = false;
        isCheckStone = null;
    }

    /*点击删除按钮*/
    private void clickForPlayDelete()
    {
        isPlayDelete = !isPlayDelete;
        isPlayWhite = false;
        isPlayAlternate = false;
        isPlayMove = false;
        isPlayBlack = false;
        isCheckStone = null;
    }

    /**
     * Toggles move mode off the same way the other play modes do.
     */
    private void clickForPlayMove()
    {
        isPlayMove = !isPlayMove;
        isPlayWhite = false;
        isPlayAlternate = false;
        isPlayBlack = false;
        isPlayDelete = false;
        isCheckStone = null;
    }

    /**
     * Board tab: shows the tool row and the header. The header date is set to today each time the
     * tab opens.
     */
    private void clickForPz_1()
    {
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();
        // Triangle marks are removed from the board and their drawing is turned off, so marks from
        // another tab do not stay visible here.
        playBoardHelper.clearTriangleStones(dataBinding.board);
        playBoardHelper.setShowTriangles(false);
        // Unselected pz2, pz4 and pz5 icons and all unselected texts depend on isBlack. The
        // unselected pz3 icon is the same in both looks.
        dataBinding.pz2Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559149 : 2131559147));
        dataBinding.pz3Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, 2131559140));
        dataBinding.pz4Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559143 : 2131559141));
        dataBinding.pz5Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559146 : 2131559144));
        dataBinding.pz2Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.pz3Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.pz4Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.pz5Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.boardLin.setBackgroundColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034687 : 2131034688));
        dataBinding.pz1Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, 2131559151));
        dataBinding.pz1Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, 2131034465));

        dataBinding.arrowLin.setVisibility(View.VISIBLE);
        dataBinding.arrow1.setVisibility(View.VISIBLE);
        dataBinding.arrow3.setVisibility(View.INVISIBLE);
        dataBinding.ruleLin.setVisibility(View.GONE);
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);
        dataBinding.notOver.setVisibility(View.GONE);
        dataBinding.toolLin.setVisibility(View.GONE);
        dataBinding.resultLin2.setVisibility(View.VISIBLE);
        closeTryIt();
        dataBinding.checkGpuLin.setVisibility(View.GONE);
        dataBinding.startAnalysis.setVisibility(View.GONE);
        dataBinding.constraintGenerateLayout.setVisibility(View.GONE);
        dataBinding.toolLinPz1.setVisibility(View.VISIBLE);
        dataBinding.consHeader.setVisibility(View.VISIBLE);
        dataBinding.legitimate.setVisibility(View.GONE);

        // Formatted as year-month-day with zero padding, e.g. 2023-04-09 style, ten characters.
        dataBinding.tvHeaderDate.setText(DateFormatUtil.getNowDay("yyyy-MM-dd"));
        resetUpdateBtn();
    }

    /*选择报告*/
    private void clickForPz_2()
    {
        closeTryIt();
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();
        playBoardHelper.clearTriangleStones(dataBinding.board);
        playBoardHelper.setShowTriangles(false);
        dataBinding.pz1Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559152 : 2131559150));
        dataBinding.pz3Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, 2131559140));
        dataBinding.pz4Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559143 : 2131559141));
        dataBinding.pz5Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559146 : 2131559144));
        dataBinding.pz1Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.pz3Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.pz4Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.pz5Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.boardLin.setBackgroundColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034687 : 2131034688));
        dataBinding.pz2Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, 2131559148));
        dataBinding.pz2Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, 2131034465));

        // Only the report chooser is shown. Both report kinds stay hidden until one is picked.
        dataBinding.constraintGenerateLayout.setVisibility(View.VISIBLE);
        dataBinding.generalReport.setVisibility(View.GONE);
        dataBinding.preciseReport.setVisibility(View.GONE);

        dataBinding.arrowLin.setVisibility(View.INVISIBLE);
        dataBinding.arrow1.setVisibility(View.INVISIBLE);
        dataBinding.arrow3.setVisibility(View.INVISIBLE);
        dataBinding.resultLin2.setVisibility(View.VISIBLE);
        closeTryIt();
        dataBinding.checkGpuLin.setVisibility(View.GONE);
        dataBinding.startAnalysis.setVisibility(View.GONE);
        dataBinding.ruleLin.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);
        dataBinding.toolLin.setVisibility(View.GONE);
        dataBinding.toolLinPz1.setVisibility(View.GONE);
        dataBinding.consHeader.setVisibility(View.GONE);
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.notOver.setVisibility(View.GONE);
        dataBinding.legitimate.setVisibility(View.GONE);
    }

    /*判胜负*/
    private void clickForPz_3()
    {
        dataBinding.chinaRule.setSelected(true);
        dataBinding.jakRule.setSelected(false);
        dataBinding.moreRule.setSelected(false);
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();

        dataBinding.pz1Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559152 : 2131559150));
        dataBinding.pz2Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559149 : 2131559147));
        dataBinding.pz4Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559143 : 2131559141));
        dataBinding.pz5Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559146 : 2131559144));

        dataBinding.pz1Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.pz2Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.pz4Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.pz5Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.boardLin.setBackgroundColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034687 : 2131034688));
        dataBinding.pz3Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, 2131559139));
        dataBinding.pz3Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, 2131034465));

        dataBinding.arrowLin.setVisibility(View.INVISIBLE);
        dataBinding.arrow1.setVisibility(View.INVISIBLE);
        dataBinding.arrow3.setVisibility(View.VISIBLE);
        dataBinding.constraintGenerateLayout.setVisibility(View.GONE);
        dataBinding.ruleLin.setVisibility(View.VISIBLE);
        dataBinding.toolLin.setVisibility(View.GONE);
        dataBinding.resultLin2.setVisibility(View.GONE);
        dataBinding.checkGpuLin.setVisibility(View.GONE);
        dataBinding.startAnalysis.setVisibility(View.GONE);
        dataBinding.toolLinPz1.setVisibility(View.GONE);
        dataBinding.consHeader.setVisibility(View.GONE);
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.legitimate.setVisibility(View.VISIBLE);
        // After the first judgment, exactly one of result and notOver is visible, chosen by
        // isNotOver.
        if (!firstClick)
        {
            dataBinding.result.setVisibility(View.GONE);
            dataBinding.notOver.setVisibility(View.GONE);
        } else
        {
            dataBinding.result.setVisibility(isNotOver ? View.GONE : View.VISIBLE);
            dataBinding.notOver.setVisibility(isNotOver ? View.VISIBLE : View.GONE);
        }
        // Only the exact strings "chinese" and "japanese" are handled. Any other rule value
        // neither redraws nor requests a judgment here.
        if (rule.equals("chinese"))
        {
            // A null cache means no Chinese judgment yet, so one is requested; otherwise the
            // cached one is redrawn.
            if (judgeBean == null)
                handler.sendEmptyMessage(19);
            else
                judgeSuccess(judgeBean);
        } else if (rule.equals("japanese"))
        {
            if (judgeBeanJ == null)
                handler.sendEmptyMessage(19);
            else
                judgeSuccessForJapanese(judgeBeanJ);
        }
        resetUpdateBtn();
    }

    /*点击工具*/
    private void clickForPz_4()
    {
        // The tools tab hides both judgment views whatever firstClick and isNotOver hold.
        dataBinding.ruleLin.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);
        dataBinding.notOver.setVisibility(View.GONE);
        dataBinding.toolLin.setVisibility(View.VISIBLE);
        dataBinding.pz1Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559152 : 2131559150));
        dataBinding.pz2Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559149 : 2131559147));
        dataBinding.pz3Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, 2131559140));
        dataBinding.pz5Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, isBlack ? 2131559146 : 2131559144));
        dataBinding.pz1Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.pz2Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.pz3Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.pz5Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034672 : 2131034671));
        dataBinding.boardLin.setBackgroundColor(ContextCompat.getColor(RecoverResultActivity.this, isBlack ? 2131034687 : 2131034688));

        dataBinding.constraintGenerateLayout.setVisibility(View.GONE);
        // The selected tools tab uses a fixed icon and text color that do not depend on isBlack.
        dataBinding.pz4Img.setImageDrawable(ContextCompat.getDrawable(RecoverResultActivity.this, 2131559142));
        dataBinding.pz4Tv.setTextColor(ContextCompat.getColor(RecoverResultActivity.this, 2131034465));
        playBoardHelper.clearTriangleStones(dataBinding.board);
        playBoardHelper.setShowTriangles(false);

        dataBinding.checkGpuLin.setVisibility(View.GONE);
        dataBinding.startAnalysis.setVisibility(View.GONE);
        dataBinding.toolLinPz1.setVisibility(View.GONE);
        dataBinding.consHeader.setVisibility(View.GONE);
        dataBinding.legitimate.setVisibility(View.GONE);
        dataBinding.resultLin2.setVisibility(View.VISIBLE);
        sureClickForProgress();
        dataBinding.arrowLin.setVisibility(View.VISIBLE);
        dataBinding.arrow1.setVisibility(View.INVISIBLE);
        dataBinding.arrow3.setVisibility(View.VISIBLE);
        resetUpdateBtn();
    }

}
