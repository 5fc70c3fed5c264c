/*
 * Runs the clocks of a two-player board screen: countdown periods per turn, spoken second counts,
 * per-period announcements, a timeout loss, and the look of the undo button and tool panels.
 * startFrequencyTimer builds one period timer. Its onTick writes the time to the side picked by
 * currentPlayer and hands whole seconds to playCountdownSound. Its onFinish either calls
 * startFrequencyTimer again with choiceFrequency one lower, or ends the game, sets isPlacing and
 * calls updateCountdown so both timers stop. updateCountdown toggles whichever timer timerMode
 * selects, and onPause pauses running timers and records that in flags.
 */
package com.selsato.mobile.base;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import butterknife.BindView;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.board.BoardController;
import com.selsato.mobile.activity.contract.JudgeCallback;
import com.selsato.mobile.activity.contract.AreaCallback;
import com.selsato.mobile.activity.contract.OnHandsChangeListener;
import com.selsato.mobile.activity.contract.LevelView;
import com.selsato.mobile.activity.contract.ActivityCallback;
import com.selsato.mobile.model.BoardStatus;
import com.selsato.mobile.utils.BalanceDialog;
import com.selsato.mobile.utils.ImageLoadUtils;
import com.selsato.mobile.utils.ScreenUtils;
import com.selsato.mobile.utils.ProgressSliderState;

public class BaseBoardActivity extends BaseActivity implements View.OnClickListener, JudgeCallback, AreaCallback, OnHandsChangeListener, LevelView, ActivityCallback, BalanceDialog.BalanceDialogListener {

    private int retryCount = 0;

    /**
     * When true, updateCountdown stops both timers instead of toggling them; onFinish sets it once
     * the last period has run out.
     */
    private boolean isPlacing = false;

    /*只播报一次10秒读秒*/
    private boolean canPlace = true;

    /*只播报一次9秒读秒*/
    private boolean autoRefresh = true;

    /**
     * Flipped by the "10" case of playCountdownSound while actionEnabled is true. Starting from
     * true, player 1's first such pass is silent.
     */
    private boolean analysisEnabled = true;


    /*控制动画*/
    private ProgressSliderState rightAnimator;
    private ProgressSliderState leftAnimator;

    /**
     * 1 sends the timer text to the right clock and blanks the left seconds label, and any other
     * value does the reverse; -1 also lowers the undo threshold in updateBackMoveButton to zero
     * moves.
     */
    private int currentPlayer = 1;
    /**
     * The layout callbacks start the rotation animations only while this is false.
     */
    private boolean allowPlace;
    /**
     * Passed as the millisecond length of each period that onFinish chains after the first.
     */
    private int backMoveCount;
    /**
     * False until a period timer's onFinish has run; from then on the "10" case of
     * playCountdownSound uses its alternating branch.
     */
    private boolean actionEnabled;
    private boolean isTimerRunning;
    private boolean frequencyTimerPaused;
    /**
     * Zero selects the period timer countDownTimer, and any other value selects countDownTimer2.
     * Its value times 60 goes to startCountDown when the selected timer does not exist yet.
     */
    private int timerMode;
    /**
     * Remaining periods, shown with the R.string.ci suffix beside the active clock; lowered by one
     * each time a period expires before the one_times label is reached.
     */
    private int choiceFrequency;
    private BoardStatus boardStatus;
    private BoardController boardController;
    private boolean darkMode;
    @BindView(R.id.giveUp)
    LinearLayout giveUp;
    @BindView(R.id.variant)
    FrameLayout variant;
    @BindView(R.id.tipsLin)
    LinearLayout tipsLin;
    @BindView(R.id.more)
    LinearLayout more;
    @BindView(R.id.toAnalysis)
    LinearLayout toAnalysis;
    @BindView(R.id.passMove)
    LinearLayout passMove;
    @BindView(R.id.showHands)
    LinearLayout showHands;
    @BindView(R.id.showHandsA)
    LinearLayout showHandsA;
    @BindView(R.id.backMove)
    FrameLayout backMove;
    @BindView(R.id.backMoveImg)
    ImageView backMoveImg;
    @BindView(R.id.backMoveNum)
    TextView backMoveNum;
    @BindView(R.id.backMoveText)
    TextView backMoveText;
    @BindView(R.id.bgColor)
    RelativeLayout bgColor;
    @BindView(R.id.options)
    FrameLayout options;
    @BindView(R.id.area)
    FrameLayout area;
    @BindView(R.id.leftAnimation)
    ImageView leftAnimation;
    @BindView(R.id.rightAnimation)
    ImageView rightAnimation;
    @BindView(R.id.leftFrequency)
    TextView leftFrequency;
    @BindView(R.id.rightFrequency)
    TextView rightFrequency;
    @BindView(R.id.leftSecond)
    TextView leftSecond;
    @BindView(R.id.rightSecond)
    TextView rightSecond;
    @BindView(R.id.leftTime)
    TextView leftTime;
    @BindView(R.id.rightTime)
    TextView rightTime;
    /**
     * Selected when timerMode is non-zero; this code only pauses, resumes or stops it.
     */
    private in.xiandan.countdowntimer.CountDownTimerSupport countDownTimer2;
    private in.xiandan.countdowntimer.CountDownTimerSupport countDownTimer;
    private float touchStartX;
    /**
     * Must be true for updateCountdown to act while isPlacing is false, and for
     * startFrequencyTimer to start the timer it builds.
     */
    private boolean isRedoAllowed;
    private boolean boardRefreshed;
    private boolean gradingEnabled;
    /**
     * appendGradingFailure adds its extra line only while this is 0 and gradingEnabled is true.
     */
    private int gradingStatus;


    /**
     * Undo is enabled only when the move count exceeds a threshold of 1, or 0 when currentPlayer
     * is -1. With currentPlayer 1, a count of 1 leaves the button dimmed to alpha 0.3 and
     * unclickable, while 2 enables it; with -1, a count of 1 already enables it. The background is
     * reset in both branches so it follows darkMode.
     */
    private void updateBackMoveButton() {
        int maxBackMoves = (currentPlayer == -1) ? 0 : 1;
        int currentMoves = boardController.getMoveCount();      //当前总手数
        if (maxBackMoves >= currentMoves) {
            backMoveText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.unCheckedTextColorWhite : R.color.unCheckedTextColorBlack));
            backMoveImg.setAlpha(0.3f);
            backMoveNum.setAlpha(0.3f);
            backMove.setClickable(false);
        } else {
            backMoveText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorWhite : R.color.textColorBlack));
            backMoveImg.setAlpha(1);
            backMoveNum.setAlpha(1);
            backMove.setClickable(true);
        }
        backMove.setBackground(ContextCompat.getDrawable(this, darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
    }

    /**
     * Hands the same Drawable instance to all nine tool and panel views, so one call restyles them
     * together.
     */
    private void applyPanelBackground(Drawable background) {
        area.setBackground(background);
        options.setBackground(background);
        variant.setBackground(background);
        showHands.setBackground(background);
        showHandsA.setBackground(background);
        toAnalysis.setBackground(background);
        passMove.setBackground(background);
        giveUp.setBackground(background);
        more.setBackground(background);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each flag is set only for a timer that passed its isRunning() check, so the state records
        // which of the two timers was acted on here.
        if (countDownTimer2 != null && countDownTimer2.isRunning()) {
            countDownTimer2.pause();
            isTimerRunning = true;
        }
        if (countDownTimer != null && countDownTimer.isRunning()) {
            countDownTimer.pause();
            frequencyTimerPaused = true;
        }
    }

    /**
     * Both rotating indicators get the same background drawable.
     */
    private void applyAnimationBackground(Drawable drawable) {
        leftAnimation.setBackground(drawable);
        rightAnimation.setBackground(drawable);
    }

    private void setTipsColor(int textColor) {
        tipsLin.setBackgroundColor(textColor);
    }

    private void setBgColor(int textColor) {
        bgColor.setBackgroundColor(textColor);
    }

    /**
     * Works as a start/pause toggle for the timer that timerMode selects, but only while
     * isRedoAllowed is true. Once isPlacing is set it stops whichever timers exist, whatever
     * isRedoAllowed holds. The msg argument is not read.
     */
    private void updateCountdown(String msg) {
        if (!isPlacing) {
            if (isRedoAllowed) {
                if (timerMode != 0) {
                    if (countDownTimer2 != null) {
                        if (countDownTimer2.isRunning()) {
                            countDownTimer2.pause();
                        } else {
                            countDownTimer2.resume();
                        }
                    } else {
                        // A missing timer is created through startCountDown; with timerMode 5 the
                        // argument is 300.
                        startCountDown((long) (timerMode * 60));
                    }
                } else {
                    if (countDownTimer != null) {
                        if (countDownTimer.isRunning()) {
                            // actionEnabled decides which call pair is used. It becomes true once
                            // the frequency timer's onFinish() callback has run.
                            if (actionEnabled) {
                                countDownTimer.pause();
                            } else {
                                countDownTimer.stop();
                            }
                        } else {
                            if (actionEnabled) {
                                countDownTimer.resume();
                            } else {
                                countDownTimer.start();
                            }
                        }
                    } else {
                        // This branch runs only with timerMode 0, so the argument here evaluates
                        // to 0.
                        startCountDown((long) (timerMode * 60));
                    }
                }
            }
        } else {
            // Both null checks are needed because, depending on timerMode, either timer may never
            // have been created.
            if (countDownTimer2 != null) {
                countDownTimer2.stop();
            }
            if (countDownTimer != null) {
                countDownTimer.stop();
            }
        }
    }

    /**
     * Waits for the first global layout so getWidth and getHeight hold measured sizes before the
     * center is taken from them; the listener removes itself so the setup runs once.
     */
    private void setupLeftRotateAnimation() {
        leftAnimation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                leftAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                float centerX = leftAnimation.getWidth() / 2f;
                float centerY = leftAnimation.getHeight() / 2f;
                // Built from 0, 360 and the view's center; a 120 by 120 view gives a center of 60,
                // 60, and the duration set next is 3000 ms.
                leftAnimator = new ProgressSliderState(0, 360, centerX, centerY, 0.0f, ProgressSliderState.DEFAULT_INTERPOLATOR, true);
                leftAnimator.setDuration(3000);
                leftAnimator.setAnimationListener(new ScreenUtils());
                leftAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (!allowPlace) {
                    leftAnimation.startAnimation(leftAnimator);
                }
            }
        });
    }

    /**
     * Same steps as setupLeftRotateAnimation, for the right indicator and rightAnimator.
     */
    private void setupRightRotateAnimation() {
        rightAnimation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                rightAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                float centerX = rightAnimation.getWidth() / 2f;
                float centerY = rightAnimation.getHeight() / 2f;
                rightAnimator = new ProgressSliderState(0, 360, centerX, centerY, 0.0f, ProgressSliderState.DEFAULT_INTERPOLATOR, true);
                rightAnimator.setDuration(3000);
                rightAnimator.setAnimationListener(new ScreenUtils());
                rightAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (!allowPlace) {
                    rightAnimation.startAnimation(rightAnimator);
                }
            }
        });
    }

    /**
     * Builds one countdown period of countdownMillis that ticks every 1000 ms; the playerColor
     * argument is not read. Each expiry either chains a new call with backMoveCount as its length
     * or ends the game, so the periods run as a series of fresh timers.
     */
    private void startFrequencyTimer(int countdownMillis, String playerColor) {
        if (timerMode != 0) {
            // The start sound plays only when timerMode is non-zero.
            playSound(R.raw.start);
        }
        // The previous instance gets stop() and is dropped first, so this field never holds two
        // timers at once, even when the method restarts itself.
        if (countDownTimer != null) {
            countDownTimer.stop();
            countDownTimer = null;
        }
        countDownTimer = new in.xiandan.countdowntimer.CountDownTimerSupport(countdownMillis, 1000);
        countDownTimer.setOnCountDownTimerListener(new in.xiandan.countdowntimer.OnCountDownTimerListener() {
            @Override
            public void onTick(long l) {
                // A value with four or more digits is at least 1000 ms; shorter values are shown
                // as 00:00:00 and trigger no spoken count.
                if (String.valueOf(l).length() > 3) {
                    // Dropping the last three digits truncates to whole seconds. For l = 9870 the
                    // prefix is "9", so formatTime gets 9000 and playCountdownSound gets "9". For
                    // l = 12345, formatTime gets 12000 and the sound string is "12", which matches
                    // no spoken case.
                    String time = ImageLoadUtils.formatTime(Integer.parseInt(String.valueOf(l).substring(0, String.valueOf(l).length() - 3) + "000"));
                    // currentPlayer 1 writes to the right clock, and any other value to the left;
                    // the opposite side's seconds label is set to "-".
                    if (currentPlayer == 1) {
                        leftSecond.setText("-");
                        rightTime.setText(time);
                    } else {
                        rightSecond.setText("-");
                        leftTime.setText(time);
                    }
                    playCountdownSound(String.valueOf(l).substring(0, String.valueOf(l).length() - 3));
                } else {
                    if (currentPlayer == 1) {
                        leftSecond.setText("-");
                        rightTime.setText("00:00:00");
                    } else {
                        rightSecond.setText("-");
                        leftTime.setText("00:00:00");
                    }
                }
            }

            @Override
            public void onFinish() {
                // Set on every expiry, the timeout path included.
                actionEnabled = true;

                // The period label on each side is compared with each count resource, and the
                // sound one step lower plays: ten_times plays last9, two_times plays last1. These
                // are separate ifs, so when the two labels hold different counts, one sound plays
                // for each.
                if (getString(R.string.ten_times).contentEquals(leftFrequency.getText()) || getString(R.string.ten_times)
                        .contentEquals(rightFrequency.getText())) {
                    playSound(R.raw.last9);
                }
                if (getString(R.string.nine_times).contentEquals(leftFrequency.getText()) || getString(R.string.nine_times)
                        .contentEquals(rightFrequency.getText())) {
                    playSound(R.raw.last8);
                }
                if (getString(R.string.eight_times).contentEquals(leftFrequency.getText()) || getString(R.string.eight_times)
                        .contentEquals(rightFrequency.getText())) {
                    playSound(R.raw.last7);
                }
                if (getString(R.string.seven_times).contentEquals(leftFrequency.getText()) || getString(R.string.seven_times)
                        .contentEquals(rightFrequency.getText())) {
                    playSound(R.raw.last6);
                }
                if (getString(R.string.six_times).contentEquals(leftFrequency.getText()) || getString(R.string.six_times)
                        .contentEquals(rightFrequency.getText())) {
                    playSound(R.raw.last5);
                }
                if (getString(R.string.five_times).contentEquals(leftFrequency.getText()) || getString(R.string.five_times)
                        .contentEquals(rightFrequency.getText())) {
                    playSound(R.raw.last4);
                }
                if (getString(R.string.four_times).contentEquals(leftFrequency.getText()) || getString(R.string.four_times)
                        .contentEquals(rightFrequency.getText())) {
                    playSound(R.raw.last3);
                }
                if (getString(R.string.three_times).contentEquals(leftFrequency.getText()) || getString(R.string.three_times)
                        .contentEquals(rightFrequency.getText())) {
                    playSound(R.raw.last2);
                }
                if (getString(R.string.two_times).contentEquals(leftFrequency.getText()) || getString(R.string.two_times)
                        .contentEquals(rightFrequency.getText())) {
                    playSound(R.raw.last1);
                }
                // Reaching the one_times label means the final period has expired, so the game
                // ends instead of another period starting.
                if (getString(R.string.one_times).contentEquals(leftFrequency.getText()) || getString(R.string.one_times)
                        .contentEquals(rightFrequency.getText())) {
                    // 读秒次数用完，超时判负
                    if (currentPlayer == 1) {
                        // With currentPlayer 1 the right clock is zeroed and the black timeout
                        // message is used; the else branch zeroes the left clock and uses the
                        // white timeout message.
                        leftSecond.setText("-");
                        leftFrequency.setText("-");
                        rightSecond.setText(getString(R.string.zero_second));
                        rightFrequency.setText(getString(R.string.zero_frequency));
                        rightTime.setText("00:00:00");
                        // The youLost string is both the title and the text appendGradingFailure
                        // tests for R.string.lost.
                        showGameResult(getString(R.string.youLost),appendGradingFailure(getString(R.string.youLost),getString(R.string.black_timeout_win)));
                    } else {
                        leftSecond.setText(getString(R.string.zero_second));
                        leftFrequency.setText(getString(R.string.zero_frequency));
                        leftTime.setText("00:00:00");
                        rightSecond.setText("-");
                        rightFrequency.setText("-");
                        showGameResult(getString(R.string.youLost),appendGradingFailure(getString(R.string.youLost),getString(R.string.white_timeout_win)));
                    }
                    playSound(R.raw.timeout);
                    // isPlacing must be set before updateCountdown, so that it takes its isPlacing
                    // branch and calls stop() on both timers.
                    isPlacing = true;
                    updateCountdown("");
                } else {
                    // With choiceFrequency 3, it becomes 2 and is shown with the ci suffix on the
                    // active side, and a new period of backMoveCount milliseconds starts.
                    choiceFrequency = choiceFrequency - 1;
                    if (currentPlayer == 1) {
                        leftFrequency.setText("-");
                        rightFrequency.setText(choiceFrequency + getString(R.string.ci));
                    } else {
                        leftFrequency.setText(choiceFrequency + getString(R.string.ci));
                        rightFrequency.setText("-");
                    }
                    startFrequencyTimer(backMoveCount, "");
                }
            }

            @Override
            public void onCancel() {
            }
        });
        // When isRedoAllowed is false the timer is created and its listener attached, but start()
        // is not called.
        if (isRedoAllowed) {
            countDownTimer.start();
        }
    }

    /**
     * Returns baseMessage unchanged unless gradingStatus is 0, gradingEnabled is true and
     * resultMessage contains the R.string.lost text. In that case the gradingFailed text follows
     * after a blank line.
     */
    private String appendGradingFailure(String resultMessage, String baseMessage) {
        if (gradingStatus == 0 && gradingEnabled && resultMessage.contains(getString(R.string.lost))) {
            return baseMessage + "\n\n" + getString(R.string.gradingFailed);
        }
        return baseMessage;
    }

    /**
     * Gets whole seconds as a decimal string from onTick and speaks counts 1 to 10; any other
     * string, such as "12", matches no case and stays silent. Only 8 down to 1 are spoken on every
     * call.
     */
    private void playCountdownSound(String remainingSeconds) {
        switch (remainingSeconds) {
            case "10":
                // Lets the "10" case act once; canPlace is cleared at the end of the case whether
                // or not a sound played.
                if (canPlace) {
                    // Without actionEnabled the call is always spoken. With it, analysisEnabled
                    // flips on each pass, and the sound plays only on a false-to-true flip for
                    // player 1 or a true-to-false flip for the other side.
                    if (actionEnabled) {
                        if (currentPlayer == 1) {
                            if (!analysisEnabled) {
                                playSound(R.raw.readsec10);
                                analysisEnabled = true;
                            } else {
                                analysisEnabled = false;
                            }
                        } else {
                            if (analysisEnabled) {
                                playSound(R.raw.readsec10);
                                analysisEnabled = false;
                            } else {
                                analysisEnabled = true;
                            }
                        }
                    } else {
                        playSound(R.raw.readsec10);
                    }
                    canPlace = false;
                }
                break;
            case "9":
                // autoRefresh is cleared on every "9", so the nine-second call is spoken at most
                // once while it stays false.
                if (autoRefresh) {
                    playSound(R.raw.readsec9);
                }
                autoRefresh = false;
                break;
            case "8":
                playSound(R.raw.readsec8);
                break;
            case "7":
                playSound(R.raw.readsec7);
                break;
            case "6":
                playSound(R.raw.readsec6);
                break;
            case "5":
                playSound(R.raw.readsec5);
                break;
            case "4":
                playSound(R.raw.readsec4);
                break;
            case "3":
                playSound(R.raw.readsec3);
                break;
            case "2":
                playSound(R.raw.readsec2);
                break;
            case "1":
                playSound(R.raw.readsec1);
                break;
        }
    }
}
