/*
 * Drives the info bar above the board, keeping a ChessInfoBean in step with the bound layout's
 * views as names, levels, captures, move count, photos and results are set. The main-time timer
 * runs first; when it finishes its listener is told, so the caller can start the byo-yomi timer.
 * That timer repeats once per remaining period and reports when the last one ends. aiColor is set
 * again by every clock setup call and decides which side's views the clocks, period count and turn
 * indicator use. stopTimer cancels both timers and clears the indicator, and setGameState calls it
 * when the game is over.
 */
package com.selsato.rank.v.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ItemChessInfoBinding;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.selsato_enum.GameState;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

/**
 * 棋盘上方的对局信息栏（双方头像、名字、级别、提子数、手数和计时）。SuperBoardView keeps a reference to
 * it from initBoard; the play screens fill it. Black is on the left, white on the right; the clocks
 * run for the player's side, the one the AI does not hold (aiColor 1 = AI black).
 */
public class ChessTopView extends LinearLayout {
    /**
     * The value reStartAnim passes to startAnim; startAnim does not read its argument.
     */
    public static final int ANIM_START = 1;

    /** The main time has run out: the byo-yomi (second timer) takes over. */
    public interface FirstTimerListener {
        void onChoiceMinuteEqualZero();
    }

    /** One byo-yomi period's countdown, and the last period run out. */
    public interface SecondTimerListener {
        void onSecondTimerFinish();

        void onSecondTimerTick(long l);
    }

    /**
     * Public so that callers can reach the views directly; it is inflated into this layout in
     * init.
     */
    public ItemChessInfoBinding databinding;
    /**
     * Mirrors the values set on the bar so they can be read back. init builds it with zeros, nulls
     * and empty strings.
     */
    public ChessInfoBean chessInfoBean;
    public CountDownTimerSupport firstTimer;
    public CountDownTimerSupport secondTimer;
    /**
     * Byo-yomi periods left for the player. Both timer setup methods set it, and it drops by one
     * each time a period runs out.
     */
    public int remainFrequencyInt;
    /**
     * 1 means the AI holds black, which puts the player's clock on the right; any other value puts
     * it on the left.
     */
    private int aiColor;
    /**
     * Length of one byo-yomi period in milliseconds: choiceSecond × 1000 from initFirstTimer, or
     * the value passed to initSecondTimer.
     */
    private long secondMillis;
    /**
     * Built on the first startAnim call and reused after that; reStartAnim checks that it has
     * started before running it again.
     */
    private RotateAnimation animation;

    public ChessTopView(Context context) {
        super(context);
        init(context);
    }

    public ChessTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the inflated layout is added as this LinearLayout's child and
        // no separate addView is needed.
        databinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_chess_info, this, true);
        chessInfoBean = new ChessInfoBean(0, "", 0, "", null, "0", "", "", "", "", "", "", 0, "", null, "0", "", "", "");
    }

    public void setAiColor(int aiColor) {
        this.aiColor = aiColor;
        // Also stored in the bean, so it can be read back with the other bar values.
        chessInfoBean.setAiColor(aiColor);
    }

    public void setTiZi(String left, String right) {
        chessInfoBean.setLeftTiZi(left);
        chessInfoBean.setRightTiZi(right);
        databinding.leftRaisin.setText(left);
        databinding.rightRaisin.setText(right);
    }

    public void setHandsNum(String handsNum) {
        chessInfoBean.setHandsNum(handsNum);
        databinding.handsNum.setText(handsNum);
    }

    public void reset() {
        setTiZi("0", "0");
        // The capture counts go back to "0", while the move count and result text are cleared; the
        // bean's stored result is left as it was.
        setHandsNum("");
        databinding.result.setText("");
    }

    public void setName(String left, String right) {
        chessInfoBean.setLeftName(left);
        chessInfoBean.setRightName(right);
        databinding.leftName.setText(left);
        databinding.rightName.setText(right);
    }

    public void setLeftLevel(String level) {
        chessInfoBean.setLeftLevelStr(level);
        databinding.leftLevel.setText(level);
    }

    public void setRightLevel(String level) {
        chessInfoBean.setRightLevelStr(level);
        databinding.rightLevel.setText(level);
    }

    /** Levels as the app's level scores (e.g. 3000), shown by their names. */
    public void setLevel(int left, int right) {
        chessInfoBean.setLeftLevel(left);
        chessInfoBean.setRightLevel(right);
        // Each level is looked up by its decimal string. The names, not the numbers, go into the
        // views and the bean's level-string fields.
        MapUtil mapUtil = new MapUtil();
        setLeftLevel(mapUtil.getLevelNameMap(String.valueOf(left)));
        setRightLevel(mapUtil.getLevelNameMap(String.valueOf(right)));
    }

    public void setLevel(String left, String right) {
        setLeftLevel(left);
        setRightLevel(right);
    }

    public void setResult(String result, MapUtil mapUtil) {
        chessInfoBean.setResult(result);
        // A null or empty result clears the text instead of being looked up. Otherwise the raw
        // result is stored and its symbol is shown.
        databinding.result.setText(result == null || result.isEmpty() ? "" : mapUtil.getGamesResultSymbol(result));
    }

    /** A photo is a resource id or an image URL. */
    public void setHeader(Object left, Object right) {
        chessInfoBean.setLeftHeader(left);
        chessInfoBean.setRightHeader(right);
        // A 5 dp corner radius converted to pixels, e.g. 15 px at density 3.0.
        int radius = (int) (5 * getResources().getDisplayMetrics().density);
        RoundImgUtil.setRoundImg(getContext(), left, databinding.leftImg, radius);
        RoundImgUtil.setRoundImg(getContext(), right, databinding.rightImg, radius);
    }

    /** The clocks before the game: the main time (milliseconds) on the player's side, byo-yomi seconds and periods. */
    public void setTimeData(long millis, String choiceSecond, String choiceFrequency, int aiColor) {
        setAiColor(aiColor);
        String time = DateFormatUtil.generateTimeTwo(millis);
        // Only the player's side gets the time, the byo-yomi seconds and periods, and a visible
        // timer group; the AI's side is left untouched.
        boolean playerLeft = aiColor != 1;
        (playerLeft ? databinding.leftTime : databinding.rightTime).setText(time);
        (playerLeft ? databinding.leftSecond : databinding.rightSecond).setText(choiceSecond);
        (playerLeft ? databinding.leftFrequency : databinding.rightFrequency).setText(choiceFrequency);
        (playerLeft ? databinding.haveLeftTimer : databinding.haveRightTimer).setVisibility(View.VISIBLE);
    }

    public void setGameState(GameState gameState, String result) {
        if (gameState == GameState.GAME_OVER) {
            stopTimer();
            // The result is shown as its symbol here but is not stored in the bean.
            databinding.result.setText(new MapUtil().getGamesResultSymbol(result));
        } else {
            databinding.result.setText("");
        }
    }

    // ---- the player's clocks ----

    private boolean playerLeft() {
        // The same rule as in setTimeData: only aiColor 1 moves the player's clock to the right.
        return aiColor != 1;
    }

    public String getLeftCutDownTime() {
        return databinding.leftTime.getText().toString();
    }

    public void setLeftCutDownTime(String time) {
        databinding.leftTime.setText(time);
    }

    public String getRightCutDownTime() {
        return databinding.rightTime.getText().toString();
    }

    public void setRightCutDownTime(String time) {
        databinding.rightTime.setText(time);
    }

    private void showTime(String time) {
        if (playerLeft()) {
            setLeftCutDownTime(time);
        } else {
            setRightCutDownTime(time);
        }
    }

    /** Starts the main time (milliseconds) of the player; at zero the listener switches to byo-yomi. */
    public void initFirstTimer(int millis, String choiceSecond, String choiceFrequency, int aiColor, FirstTimerListener listener) {
        setAiColor(aiColor);
        // Digits are pulled out of the choice strings. For example, "3" periods and "30s" give 3
        // periods of 30000 ms; text with no digits counts as 0.
        remainFrequencyInt = parse(choiceFrequency);
        secondMillis = parse(choiceSecond) * 1000L;
        // Any earlier main timer is cancelled before it is replaced, so it stops writing to the
        // clock.
        if (firstTimer != null) {
            firstTimer.cancel();
        }
        // Ticks once a second; only the total length comes from the caller.
        firstTimer = new CountDownTimerSupport(millis, 1000L);
        firstTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime(DateFormatUtil.generateTimeTwo(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // The finish handler writes a zero time itself rather than relying on whatever the
                // last tick showed.
                showTime(DateFormatUtil.generateTimeTwo(0));
                if (listener != null) {
                    listener.onChoiceMinuteEqualZero();
                }
            }

            @Override
            public void onCancel() {
            }
        });
        firstTimer.start();
    }

    public boolean firstTimerIsStart() {
        return firstTimer != null && firstTimer.isRunning();
    }

    public void firstTimerPause() {
        if (firstTimer != null) {
            firstTimer.pause();
        }
    }

    public void firstTimerResume() {
        if (firstTimer != null) {
            firstTimer.resume();
        }
    }

    /** Starts one byo-yomi period of the given milliseconds; when it runs out a period is used, or the game is lost on time. */
    public void initSecondTimer(long millis, String choiceSecond, int aiColor, int frequency, SecondTimerListener listener) {
        setAiColor(aiColor);
        // The caller's period count and period length replace the values that initFirstTimer
        // stored.
        remainFrequencyInt = frequency;
        secondMillis = millis;
        if (secondTimer != null) {
            secondTimer.cancel();
        }
        (playerLeft() ? databinding.leftFrequency : databinding.rightFrequency).setText(String.valueOf(remainFrequencyInt));
        secondTimer = new CountDownTimerSupport(secondMillis, 1000L);
        secondTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Byo-yomi ticks are formatted with generateTimeOne, unlike the main time's
                // generateTimeTwo, and each remaining time is also passed on to the listener.
                showTime(DateFormatUtil.generateTimeOne(millisUntilFinished));
                if (listener != null) {
                    listener.onSecondTimerTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // Each run-out costs one period, and the shown count never goes below 0. With 3
                // periods, the third run-out reaches 0 and calls onSecondTimerFinish instead of
                // starting again.
                remainFrequencyInt--;
                (playerLeft() ? databinding.leftFrequency : databinding.rightFrequency).setText(String.valueOf(Math.max(0, remainFrequencyInt)));
                if (remainFrequencyInt <= 0) {
                    if (listener != null) {
                        listener.onSecondTimerFinish();
                    }
                } else {
                    // Starts the same timer again for the next period.
                    secondTimer.start();
                }
            }

            @Override
            public void onCancel() {
            }
        });
        secondTimer.start();
    }

    public boolean secondTimerIsStart() {
        return secondTimer != null && secondTimer.isRunning();
    }

    /** Stops the period in progress (the player moved): the next one starts full. */
    public void secondTimerStop() {
        if (secondTimer != null) {
            secondTimer.stop();
        }
    }

    public void secondTimerStart() {
        if (secondTimer != null) {
            secondTimer.start();
        }
    }

    public void pauseTimer() {
        // Pauses both timers without cancelling them; the turn indicator keeps running.
        firstTimerPause();
        if (secondTimer != null) {
            secondTimer.pause();
        }
    }

    public void stopTimer() {
        if (firstTimer != null) {
            firstTimer.cancel();
        }
        if (secondTimer != null) {
            secondTimer.cancel();
        }
        // Clears the indicator on both sides, whichever side it was started on.
        stopAnim();
    }

    // ---- the turn indicator ----

    /** Turns the indicator on the player's side. */
    public void startAnim(int state) {
        // The animation is built only once: one full turn about its own centre every 3 s,
        // repeating without end at a constant speed.
        if (animation == null) {
            animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(3000);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new LinearInterpolator());
        }
        (playerLeft() ? databinding.leftAnimation : databinding.rightAnimation).startAnimation(animation);
    }

    /** Again after a pause, unless the player is trying moves. */
    public void reStartAnim(boolean trying) {
        // Restarts only an animation that has started before, and never while trying is true.
        if (animation != null && animation.hasStarted() && !trying) {
            startAnim(ANIM_START);
        }
    }

    private void stopAnim() {
        databinding.leftAnimation.clearAnimation();
        databinding.rightAnimation.clearAnimation();
    }

    private static int parse(String s) {
        try {
            // Every non-digit is removed first, so "30s" reads as 30. Null, empty or digit-free
            // text, or a number too large for an int, gives 0.
            return Integer.parseInt(s == null ? "" : s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
