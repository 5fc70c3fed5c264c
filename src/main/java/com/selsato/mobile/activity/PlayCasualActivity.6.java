package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.b0_2;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.databinding.ActivityPlayCasualBinding;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import app.presenter.GoPlayPresenter;

import app.callback2.LevelCallback;
import app.callback2.ReportGenerationCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.GameBoardCallback;
import app.callback2.ExtendEngineCardView;

import app.push.GoBoardController;

/**
 * Casual game screen. It keeps the score bar, progress slider, undo, judge and pass controls in
 * step with the board and the engine results.
 */
@SuppressLint("NonConstantResourceId")
public class PlayCasualActivity extends BaseVActivity<GoPlayPresenter, ActivityPlayCasualBinding> implements GameBoardCallback, View.OnClickListener,
        MyStoreItemsCallback, StoreItemsCallback, ExtendEngineCardView, LevelCallback, ReportGenerationCallback {
    /**
     * Stone lists built by setLetSituation, one bracketed coordinate per move.
     */
    private StringBuilder ab;
    private StringBuilder aw;
    // 当前主要进度
    private int currentProgressNumberInt;
    // 有效手数
    private int resultPlaceCount;
    // 当前目数手数
    private int clickAreaPlaceCount;
    /**
     * Per-point ownership passed to showTriangleMarks by setJudgeResult.
     */
    private List<String> owner;
    // 是否为黑色
    private boolean isBlack;
    // 电脑颜色
    private int computerColor = 1;
    private GoBoardController playBoardHelper;
    private boolean gameOver;
    /**
     * Null means there is no try-it state; an empty string means zero moves.
     */
    private String tryItSituationStrDM, tryItSituationStr;
    // 让子，贴目
    private String playKomi;
    // 变招手数
    private String variantStr;
    private Gson gson;

    // 设置试一试状态颜色
    private void setProgressBtnStateForTryIt() {
        // If either try-it string is null, both step arrows are disabled and the progress state is
        // left unchanged.
        if (tryItSituationStr == null || tryItSituationStrDM == null) {
            dataBinding.progressLayout.leftOne.setClickable(false);
            dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.move_one_img_black_disable : R.mipmap.move_one_img_disable));
            dataBinding.progressLayout.rightOne.setClickable(false);
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.move_one_img_black_disable : R.mipmap.move_one_img_disable));
            return;
        }
        int countDM = 0;
        int countSitu = 0;
        // An empty string counts as 0 moves and a string without a comma as 1. Otherwise the count
        // is the number of comma-separated parts, with trailing empty parts dropped by split.
        if (!"".equals(tryItSituationStrDM)) {
            if (tryItSituationStrDM.contains(","))
                countDM = tryItSituationStrDM.split(",").length;
            else countDM = 1;
        }
        if (!"".equals(tryItSituationStr)) {
            if (tryItSituationStr.contains(","))
                countSitu = tryItSituationStr.split(",").length;
            else countSitu = 1;
        }

        // When both counts are 0, the progress bar is switched off. When DM has fewer moves than
        // the situation string, neither arrow is changed.
        if (countDM == countSitu) {
            //此时左边可点，右边不可点
            if (countDM == 0) {
                // 关闭进度
                unClickForEasyProgress();
                return;
            }
            dataBinding.progressLayout.leftOne.setClickable(true);
            dataBinding.progressLayout.rightOne.setClickable(false);
            dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.move_one_img_black : R.mipmap.move_one_img));
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.move_one_img_black_disable : R.mipmap.move_one_img_disable));
        } else if (countDM > countSitu) {
            // The right arrow is enabled whenever DM has more moves. The left arrow is enabled
            // only when at least one try-it move is on the board.
            if (countSitu == 0) {
                //左边不可点，右边可点
                dataBinding.progressLayout.leftOne.setClickable(false);
                dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.move_one_img_black_disable : R.mipmap.move_one_img_disable));
            } else {
                //左右都可以点
                dataBinding.progressLayout.leftOne.setClickable(true);
                dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.move_one_img_black : R.mipmap.move_one_img));
            }
            //右边可点
            dataBinding.progressLayout.rightOne.setClickable(true);
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.move_one_img_black : R.mipmap.move_one_img));
        }
    }

    // 期望胜率
    @SuppressLint("SetTextI18n")
    private void setAreaEffect(String areaJson) {
        AreaBean.DataBean areaBean = gson.fromJson(areaJson, AreaBean.DataBean.class);
        if (areaBean == null) return;
        double win = areaBean.getWinrate();
        // 优势目数
        double delta = areaBean.getDelta();
        List<Double> area = areaBean.getArea();
        // Both shares are rounded to three places. Win 0.62349 gives 0.623 and 0.377.
        double redWinArea = BigDecimal.valueOf(1 - win).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        double blackWinArea = BigDecimal.valueOf(win).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        double deltaArea = BigDecimal.valueOf(delta).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        double blackDelta = BigDecimal.valueOf(Math.abs(delta)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

        int shouShu = 0;
        if (gameOver) shouShu = resultPlaceCount;
        else shouShu = clickAreaPlaceCount;

        // Variant and try-it moves are added so that shouShu counts every move on the shown
        // position, not just the main line.
        shouShu += BaseUtils.getSituationStrLength(variantStr);
        shouShu += BaseUtils.getSituationStrLength(tryItSituationStr);

        // The parity of the total moves plus shouShu decides which side the engine's winrate
        // belongs to. On an even count the two shares are swapped, so win 0.623 puts 0.623 on
        // leftBg and 0.377 on rightBg.
        if (isOdd(playBoardHelper.getTotalMoves() + shouShu)) {
            // Only a delta above 1 takes this label with the signed value. Any delta of 1 or less,
            // including 0.6, takes the other label with its absolute value.
            if (delta > 1) dataBinding.titleScore.setText(getString(R.string.red_have) + deltaArea + getString(R.string.areas));
            else dataBinding.titleScore.setText(getString(R.string.black_have) + blackDelta + getString(R.string.areas));
        } else {
            if (delta > 1) dataBinding.titleScore.setText(getString(R.string.black_have) + deltaArea + getString(R.string.areas));
            else dataBinding.titleScore.setText(getString(R.string.red_have) + blackDelta + getString(R.string.areas));
            // 重置权重
            double temp = 0;
            temp = redWinArea;
            redWinArea = blackWinArea;
            blackWinArea = temp;
        }
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The two weights add up to about 1, so leftBg and rightBg split the row in proportion to
        // the rounded shares.
        layoutParams1.weight = (float) redWinArea;
        dataBinding.leftBg.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams2.weight = (float) blackWinArea;
        dataBinding.rightBg.setLayoutParams(layoutParams2);

        DecimalFormat decimalFormat = new DecimalFormat("0.0%");
        dataBinding.leftScore.setText(decimalFormat.format(redWinArea));
        dataBinding.rightScore.setText(decimalFormat.format(blackWinArea));

        // A share of 15% or less hides its label. 0.150 is hidden and 0.151 is shown.
        dataBinding.leftScore.setVisibility(redWinArea * 100 > 15 ? View.VISIBLE : View.GONE);
        dataBinding.rightScore.setVisibility(blackWinArea * 100 > 15 ? View.VISIBLE : View.GONE);

        playBoardHelper.showInfluenceWithIndex(dataBinding.board, area, shouShu);
    }

    // 让子置灰
    private void setBackState() {
        // A null komi is treated as "7.5".
        if (playKomi == null) playKomi = "7.5";
        int handicapColor = 0;
        // For any other komi, the start value is 1 only when the integer part is 0 or 2 through 9
        // and computerColor is -1. parseDouble throws on text that is not a number.
        if (!"7.5".equals(playKomi)) {
            int komi = (int) Double.parseDouble(playKomi);
            if ((komi == 0 || komi == 2 || komi == 3 || komi == 4 || komi == 5 || komi == 6 || komi == 7 || komi == 8 || komi == 9) && computerColor == -1)
                handicapColor = 1;
            else handicapColor = 0;
        }
        // The else below binds to the inner if. For "0.0" or "7.5", handicapColor is 0 when
        // computerColor is -1 and 1 otherwise, replacing the value set above.
        if ("0.0".equals(playKomi) || "7.5".equals(playKomi)) if (computerColor == -1) handicapColor = 0;
        else handicapColor = 1;
        else {
            // The cast truncates, so "4.5" counts as 4. Komi n from 2 to 9 adds 2n-1: komi 4 adds
            // 7, giving 8 when the start value is 1. Other values such as 1 add nothing.
            int komi = (int) Double.parseDouble(playKomi);
            if (komi == 2) handicapColor += 3;
            else if (komi == 3) handicapColor += 5;
            else if (komi == 4) handicapColor += 7;
            else if (komi == 5) handicapColor += 9;
            else if (komi == 6) handicapColor += 11;
            else if (komi == 7) handicapColor += 13;
            else if (komi == 8) handicapColor += 15;
            else if (komi == 9) handicapColor += 17;
        }
        // Undo stays disabled until the move count is larger than handicapColor.
        if (handicapColor >= playBoardHelper.getMoveCount()) {
            dataBinding.backMoveText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.colorDisableBlack : R.color.colorDisable));
            dataBinding.backMoveImg.setAlpha(0.3f);
            dataBinding.backMoveNum.setAlpha(0.3f);
            dataBinding.backMove.setClickable(false);
        } else {
            dataBinding.backMoveText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.WhiteColor : R.color.Black));
            dataBinding.backMoveImg.setAlpha(1f);
            dataBinding.backMoveNum.setAlpha(1f);
            dataBinding.backMove.setClickable(true);
        }
        dataBinding.backMoveLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.back_move_black_bg : R.drawable.back_move_bg));
    }

    private void setImg(Drawable drawable) {
        activityVBaseBinding.baseRightImg.setImageDrawable(drawable);
    }

    private void setProgressBtnState() {
        if (!dataBinding.progressLayout.currentProgressNumber.getText().equals(dataBinding.progressLayout.allProgressNumber.getText())) {
            dataBinding.progressLayout.rightOne.setClickable(true);
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.move_one_img_black : R.mipmap.move_one_img));
        } else //右边，不可点
            if (!playBoardHelper.isLabelMode) {
                dataBinding.progressLayout.rightOne.setClickable(false);
                dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.move_one_img_black_disable : R.mipmap.move_one_img_disable));
            }
        // 左边可点
        if (resultPlaceCount != 0) {
            dataBinding.progressLayout.leftOne.setClickable(true);
            dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.move_one_img_black : R.mipmap.move_one_img));
        } else //左边，不可点
            if (!playBoardHelper.isLabelMode) {
                dataBinding.progressLayout.leftOne.setClickable(false);
                dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.move_one_img_black_disable : R.mipmap.move_one_img_disable));
            }
        if (!playBoardHelper.isLabelMode) {
            // The bar is greyed only when there are no result moves and both counters read "0".
            if (resultPlaceCount == 0 && "0".equals(dataBinding.progressLayout.currentProgressNumber.getText().toString()) && "0".equals(dataBinding.progressLayout.allProgressNumber.getText().toString()))
            // 进度条置灰
                unClickForEasyProgress();
            else // 给进度条上色
                dataBinding.progressLayout.resultEasyProgress.setEnableColor(this, true);
        }
    }

    // 进度条设置数目
    private void setProgressNumber(int resultPlaceCount) {
        // The bar opens at its end, with current equal to max.
        dataBinding.progressLayout.resultEasyProgress.setMaxNumber(this, resultPlaceCount);
        dataBinding.progressLayout.allProgressNumber.setText(String.valueOf(resultPlaceCount));
        dataBinding.progressLayout.currentProgressNumber.setText(String.valueOf(resultPlaceCount));
        this.currentProgressNumberInt = resultPlaceCount;
        dataBinding.progressLayout.resultEasyProgress.setProgressNow(true);
        dataBinding.progressLayout.resultEasyProgress.setTouchable(true);
        dataBinding.progressLayout.resultEasyProgress.setOnProgressListener(this::onResultProgressChange);
        dataBinding.progressLayout.resultEasyProgress.setOnProgressUpListener(this::onResultProgressUp);
        dataBinding.progressLayout.resultEasyProgress.setProgress(resultPlaceCount);
    }

    // 判断
    private void setJudgeState(int shouShu) {
        // Judging is available only from move 120 on.
        if (shouShu >= 120) {
            dataBinding.judgeText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.WhiteColor : R.color.Black));
            dataBinding.judgeImg.setAlpha(1f);
            dataBinding.judge.setClickable(true);
        } else {
            dataBinding.judgeText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.colorDisableBlack : R.color.colorDisable));
            dataBinding.judgeImg.setAlpha(0.3f);
            dataBinding.judge.setClickable(false);
        }
        dataBinding.judgeLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.back_move_black_bg : R.drawable.back_move_bg));
    }

    // 判断结果
    private void setJudgeResult(boolean isShow) {
        // With no ownership data nothing changes, and the board marks are not refreshed either.
        if (owner == null || owner.size() == 0) return;
        // 得到每个的归属
        String[] str = new String[owner.size()];
        for (int i = 0; i < owner.size(); i++) {
            str[i] = owner.get(i);
        }
        if (isShow) {
            playBoardHelper.setShowTriangles(true);
            playBoardHelper.showTriangleMarks(dataBinding.board, str, "chinese");
        } else playBoardHelper.setShowTriangles(false);

        playBoardHelper.refreshMarks(dataBinding.board);
    }

    private void setImgMoveOne(Drawable drawable) {
        dataBinding.progressLayout.leftOne.setImageDrawable(drawable);
        dataBinding.progressLayout.rightOne.setImageDrawable(drawable);
    }

    // 按奇偶手数把着点分别加入 aw、ab
    private void setLetSituation() {
        // Both builders are recreated on every call, so earlier moves never carry over.
        ab = new StringBuilder();
        aw = new StringBuilder();
        String moveSliderStr = playBoardHelper.getMovesString();
        if (!b0_2.d(moveSliderStr)) {
            if (moveSliderStr.contains(",")) {
                String[] strings = moveSliderStr.split(",");
                // Even indices go to ab and odd ones to aw. A "-1" entry is skipped but still uses
                // up its index, so the colours stay aligned. For "a,-1,b", both a and b go to ab.
                for (int i = 0; i < strings.length; i++)
                    if (!"-1".equals(strings[i]))
                        if (isOdd(i))
                            aw.append("[").append(AlgorithmUtil.setMovesParams(strings[i], 19)).append("]");
                        else ab.append("[").append(AlgorithmUtil.setMovesParams(strings[i], 19)).append("]");
            } else ab = new StringBuilder("[" + AlgorithmUtil.setMovesParams(moveSliderStr, 19) + "]");
        }
    }

    private void setBackgroundShape(Drawable drawable) {
        dataBinding.topView.databinding.leftAnimation.setBackground(drawable);
        dataBinding.topView.databinding.rightAnimation.setBackground(drawable);
    }

    // 设置认输
    private void setGiveUpText(int playMoveNumber) {
        // Under 30 moves the button closes the game instead of resigning.
        if (playMoveNumber < 30) {
            dataBinding.giveUpImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.live_black_bottom_img : R.mipmap.live_bottom_img));
            dataBinding.giveUpText.setText(getString(R.string.close_char));
        } else {
            dataBinding.giveUpImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.give_up_black_img : R.mipmap.give_up_img));
            dataBinding.giveUpText.setText(getString(R.string.give_up_char));
        }
    }

    // 设置按钮背景
    private void setBtnBackgroundShape(Drawable drawable) {
        dataBinding.areaLin.setBackground(drawable);
        dataBinding.optionsLin.setBackground(drawable);
        dataBinding.variantLin.setBackground(drawable);
        dataBinding.showHands.setBackground(drawable);
        dataBinding.toAnalysis.setBackground(drawable);
        dataBinding.toReport.setBackground(drawable);
        dataBinding.passMove.setBackground(drawable);
        dataBinding.giveUp.setBackground(drawable);
    }

    // 点击状态
    private void setPassMoveState() {
        // Only computerColor 1 is handled; any other value leaves the pass button unchanged.
        if (computerColor == 1) {
            // 置灰
            if (playBoardHelper.getMoveCount() == 0) {
                dataBinding.passMove.setClickable(false);
                dataBinding.passMoveImg.setAlpha(0.3f);
                dataBinding.passMoveText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.colorDisableBlack : R.color.colorDisable));
            } else {
                dataBinding.passMove.setClickable(true);
                dataBinding.passMoveImg.setAlpha(1f);
                dataBinding.passMoveText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.WhiteColor : R.color.Black));
                // Turning pass on also turns show-hands off.
                dataBinding.showHands.setClickable(false);
                dataBinding.showHandsImg.setAlpha(0.3f);
                dataBinding.showHandsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.colorDisableBlack : R.color.colorDisable));
            }
            dataBinding.passMove.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.back_move_black_bg : R.drawable.back_move_bg));
        }
    }

    private void setBtnStateForPassAndShowHands() {
        // In label mode only show-hands is disabled; pass is left as it is.
        if (playBoardHelper.isLabelMode) unClickForShowHands();
        else {
            sureClickForShowHands();
            sureClickForPassMove();
        }
    }

    private void setBtnMoveImg(Drawable drawable) {
        dataBinding.leftMoveBtn.setImageDrawable(drawable);
        dataBinding.topMoveBtn.setImageDrawable(drawable);
        dataBinding.rightMoveBtn.setImageDrawable(drawable);
        dataBinding.bottomMoveBtn.setImageDrawable(drawable);
    }

    // 昵称
    private String setNickName(String nickName) {
        String token = SharedPreferencesUtil.getStringSp(this, "REFRESH_TOKEN", "-1");
        // Without a stored refresh token (the default is "-1"), the played string is shown in
        // place of the nickname. A null nickName is returned as null.
        if ("-1".equals(token)) return getString(R.string.played);
        else {
            if ("".equals(nickName)) {
                return "";
            } else return nickName;
        }
    }
}
