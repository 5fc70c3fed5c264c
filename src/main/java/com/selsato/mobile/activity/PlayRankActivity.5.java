/*
 * Drives the controls of a board-game screen: the give-up/back-off and judge buttons, the pass
 * button, the step arrows and progress bar for replay, variant and try-it browsing, and the main
 * and per-move countdown clocks with spoken second counts. Every visual update picks a dark-mode
 * resource when isBlack is true, and computerColor chooses which side's clock labels the second
 * timer writes to. Timer state is shared through mTimer, mSecondTimer, readSecondTimeOut,
 * frequencyInt and alreadyJudge, and onFinish of the second timer sets alreadyJudge before calling
 * setTime so that both clocks are cancelled. Tool clicks are turned into handler messages and
 * helper flags by setToolsEffect.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.VoiceUtil;

import view.PlayRankView;

import timer.CountdownTimer;
import timer.CountDownTimerListener;
import java.util.List;

import presenter.PlayRankPresenter;

import helper.PlayBoardHelper;

/**
 * The lint check is suppressed because the ButterKnife bindings below put R.id values in
 * annotations, which lint flags when resource IDs are not compile-time constants.
 */
@SuppressLint("NonConstantResourceId")
public class PlayRankActivity extends BaseActivity<PlayRankPresenter> implements PlayRankView {
    @BindView(R.id.base_right_img)
    public ImageView baseRightImg;
    /**
     * With computerColor 1 the second timer writes its countdown into rightTime and blanks
     * leftSecond; otherwise it writes leftTime and blanks rightSecond.
     */
    @BindView(R.id.left_time)
    public TextView leftTime;
    @BindView(R.id.left_second)
    public TextView leftSecond;
    @BindView(R.id.right_second)
    public TextView rightSecond;
    @BindView(R.id.right_time)
    public TextView rightTime;
    @BindView(R.id.board_view)
    public BoardView boardView;
    /**
     * setProgressNumber sets this label and allProgressNumber to the same value, and
     * setProgressBtnState compares their displayed text to decide whether the forward arrow stays
     * enabled.
     */
    @BindView(R.id.current_progress_number)
    public TextView currentProgressNumber;
    @BindView(R.id.all_progress_number)
    public TextView allProgressNumber;
    @BindView(R.id.judge_img)
    public ImageView judgeImg;
    @BindView(R.id.judge_text)
    public TextView judgeText;
    @BindView(R.id.judge)
    public LinearLayout judge;
    @BindView(R.id.judge_lin)
    public LinearLayout judgeLin;
    /**
     * leftOne steps back and rightOne steps forward; every enable and disable path swaps the
     * drawable and the clickable flag together.
     */
    @BindView(R.id.left_one)
    public ImageView leftOne;
    @BindView(R.id.right_one)
    public ImageView rightOne;
    @BindView(R.id.give_up_img)
    public ImageView giveUpImg;
    @BindView(R.id.give_up_text)
    public TextView giveUpText;
    @BindView(R.id.pass_move_img)
    public ImageView passMoveImg;
    @BindView(R.id.pass_move_text)
    public TextView passMoveText;
    @BindView(R.id.options)
    public LinearLayout options;
    @BindView(R.id.variant)
    public LinearLayout variant;
    /**
     * Shows a remaining-period count followed by the times suffix, a dash, or a rule or no-limit
     * label, and the second timer's onFinish compares these texts to choose tips and the timeout
     * outcome.
     */
    @BindView(R.id.left_frequency)
    public TextView leftFrequency;
    @BindView(R.id.right_frequency)
    public TextView rightFrequency;
    @BindView(R.id.pass_move)
    public LinearLayout passMove;
    @BindView(R.id.result_easy_progress)
    public EasyProgress resultEasyProgress;

    /**
     * Point strings handed to the board helper when the ownership result is shown; when it is null
     * or empty, setJudgeResult returns before touching the helper.
     */
    private List<String> owner;
    /**
     * Must be set before setToolsEffect runs, because a switch on a null String throws
     * NullPointerException.
     */
    private String thisClickTool;
    private boolean setShowVariantBool;
    private PlayBoardHelper playBoardHelper;
    /**
     * Starts at 1; the value 1 enables setPassMoveState, picks the right-side clock labels and
     * produces the "B+T" result on timeout, while any other value produces "W+T".
     */
    private int computerColor = 1;
    private boolean isBlack;
    /**
     * Once true, setTime stops toggling the clocks and instead cancels and clears both timers.
     */
    private boolean alreadyJudge = false;
    /**
     * Minutes of main time: setTime passes choiceMinuteInt * 60 to initTimer, so 5 becomes 300,
     * and a value of 0 routes setTime to the second timer.
     */
    private int choiceMinuteInt;
    private int choiceSecondInt;
    private CountdownTimer mTimer;
    private CountdownTimer mSecondTimer;
    /**
     * These two flags make the "10" and "9" announcements play only once; they are cleared on
     * first use here.
     */
    private boolean firstReadSecondTen = true;
    private boolean firstReadSecondNine = true;
    /**
     * Set when the second timer finishes; it switches the "10" announcement to its alternating
     * path and makes setTime pause or resume the second timer instead of starting or cancelling
     * it.
     */
    private boolean readSecondTimeOut;
    /**
     * Remaining periods, decremented on each second-timer timeout; when it reaches 0 the game ends
     * on time.
     */
    private int frequencyInt;
    /**
     * Timers start or toggle only when this equals the countDown string; with any other value
     * setSecondTimer builds a timer but does not start it.
     */
    private String choiceTimeState;
    /**
     * Flips on each timed-out "10" announcement so that the choose-move sound is played only on
     * alternate calls.
     */
    private boolean repeat = true;
    private int currentProgressNumberInt;
    /**
     * A non-zero value enables the back arrow in setProgressBtnState.
     */
    private int resultPlaceCount;
    private String tryItSituationStr;
    private String tryItSituationStrDM;
    private String variationDataStrDM;

    /**
     * Below 30 the button shows the back-off icon and text, and from 30 up it shows resign, so 29
     * gives back-off and 30 gives resign.
     */
    private void setGiveUpText(int num) {
        if (num < 30) {
            giveUpImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.ic_play_retract_dark : R.mipmap.ic_play_retract));
            giveUpText.setText(getString(R.string.backOff));
        } else {
            giveUpImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.ic_play_waiver_dark : R.mipmap.ic_play_waiver));
            giveUpText.setText(getString(R.string.resign));
        }
    }

    private void setImg(Drawable drawable) {
        baseRightImg.setImageDrawable(drawable);
    }

    private void setImgMoveOne(Drawable drawable) {
        leftOne.setImageDrawable(drawable);
        rightOne.setImageDrawable(drawable);
    }

    /**
     * The points are shown with the "chinese" argument only when isResult is true, but setJudged
     * receives the flag either way, so passing false clears the judged state without redrawing
     * ownership.
     */
    private void setJudgeResult(boolean isResult) {
        if (owner == null || owner.size() == 0) {
            return;
        }

        String[] points = new String[owner.size()];
        for (int i = 0; i < owner.size(); i++) {
            points[i] = owner.get(i);
        }

        if (isResult) {
            playBoardHelper.showOwner(boardView, points, "chinese");
        }

        playBoardHelper.setJudged(isResult);
    }

    /**
     * The judge button turns on at 150 or more: 149 dims the icon to 0.3 and blocks clicks, while
     * 150 restores full alpha; the background is reset in both cases.
     */
    private void setJudgeState(int moveLength) {
        if (moveLength >= 150) {
            judgeText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.play_enable_dark_mode : R.color.play_enable));
            judgeImg.setAlpha(1.0f);
            judge.setClickable(true);
        } else {
            judgeText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.play_disable_dark_mode : R.color.play_disable));
            judgeImg.setAlpha(0.3f);
            judge.setClickable(false);
        }
        judgeLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.background_play_tool_dark_mode : R.drawable.background_play_tool));
    }

    /**
     * When computerColor is not 1 nothing changes here, including the background; otherwise a pass
     * count of 0 dims and blocks the pass button.
     */
    private void setPassMoveState() {
        if (computerColor == 1) {
            if (playBoardHelper.getPassMoveCount() == 0) {
                passMove.setClickable(false);
                passMoveImg.setAlpha(0.3f);
                passMoveText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.play_disable_dark_mode : R.color.play_disable));
            } else {
                passMove.setClickable(true);
                passMoveImg.setAlpha(1.0f);
                passMoveText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.play_enable_dark_mode : R.color.play_enable));
            }
            passMove.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.background_play_tool_dark_mode : R.drawable.background_play_tool));
        }
    }

    /**
     * The forward arrow is enabled whenever the two labels differ, for example "10" against "12";
     * when they match it is disabled only while the game is unfinished, so a finished game keeps
     * whatever state the arrow already had.
     */
    private void setProgressBtnState() {
        if (!currentProgressNumber.getText().equals(allProgressNumber.getText())) {
            rightOne.setClickable(true);
            rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.ic_dark_arrow_right : R.mipmap.ic_arrow_right));
        } else {
            if (!playBoardHelper.isFinished) {
                rightOne.setClickable(false);
                rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.ic_dark_arrow_right_disable : R.mipmap.ic_arrow_right_disabled));
            }
        }

        // both step buttons share the same arrow images
        if (resultPlaceCount != 0) {
            leftOne.setClickable(true);
            leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.ic_dark_arrow_right : R.mipmap.ic_arrow_right));
        } else {
            if (!playBoardHelper.isFinished) {
                leftOne.setClickable(false);
                leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.ic_dark_arrow_right_disable : R.mipmap.ic_arrow_right_disabled));
            }
        }
        // The progress bar is locked through unClickForEasyProgress only when nothing has been
        // placed and both labels read "0"; any other unfinished state makes it visible.
        if (!playBoardHelper.isFinished) {
            if (resultPlaceCount == 0 && "0".equals(currentProgressNumber.getText().toString()) && "0".equals(allProgressNumber.getText().toString())) {
                unClickForEasyProgress();
            } else {
                resultEasyProgress.setProgressVisible(this, true);
            }
        }
    }

    /**
     * When either situation string is null both arrows are disabled; otherwise the arrow states
     * are chosen by comparing the move counts of the two strings.
     */
    private void setProgressBtnStateForTryIt() {
        int tryItNumberOfSteps;
        int tryItSituationStrDmNum;
        if (tryItSituationStr == null || tryItSituationStrDM == null) {
            leftOne.setClickable(false);
            leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.ic_dark_arrow_right_disable : R.mipmap.ic_arrow_right_disabled));
            rightOne.setClickable(false);
            rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.ic_dark_arrow_right_disable : R.mipmap.ic_arrow_right_disabled));
        } else {
            // count the moves held in each comma-separated situation string
            if ("".equals(tryItSituationStrDM)) {
                // String.split drops trailing empty entries, so a value ending in a comma counts
                // one move fewer than its commas suggest, and a value without a comma counts as
                // one move.
                tryItSituationStrDmNum = 0;
            } else if (tryItSituationStrDM.contains(",")) {
                tryItSituationStrDmNum = tryItSituationStrDM.split(",").length;
            } else {
                tryItSituationStrDmNum = 1;
            }
            if ("".equals(tryItSituationStr)) {
                tryItNumberOfSteps = 0;
            } else if (tryItSituationStr.contains(",")) {
                tryItNumberOfSteps = tryItSituationStr.split(",").length;
            } else {
                tryItNumberOfSteps = 1;
            }

            // Equal counts mean the try-it position is at its end: back is enabled and forward
            // disabled, and a count of 0 locks the progress bar instead. With three DM entries
            // against one try-it entry the second branch enables both arrows. When the try-it
            // count is larger, neither branch runs and the arrows keep their previous state.
            if (tryItSituationStrDmNum == tryItNumberOfSteps) {
                if (tryItSituationStrDmNum == 0) {
                    unClickForEasyProgress();
                } else {
                    leftOne.setClickable(true);
                    rightOne.setClickable(false);
                    leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.ic_dark_arrow_right : R.mipmap.ic_arrow_right));
                    rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.ic_dark_arrow_right_disable : R.mipmap.ic_arrow_right_disabled));
                }
            } else if (tryItSituationStrDmNum > tryItNumberOfSteps) {
                if (tryItNumberOfSteps == 0) {
                    leftOne.setClickable(false);
                    leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.ic_dark_arrow_right_disable : R.mipmap.ic_arrow_right_disabled));
                } else {
                    leftOne.setClickable(true);
                    leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.ic_dark_arrow_right : R.mipmap.ic_arrow_right));
                }
                rightOne.setClickable(true);
                rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.ic_dark_arrow_right : R.mipmap.ic_arrow_right));
            }
        }
    }

    /**
     * Both labels get the same value and the bar is moved to progressNumber, so the view starts at
     * the last move; the listeners are registered before that final setProgress call.
     */
    private void setProgressNumber(int progressNumber) {
        resultEasyProgress.initProgress(this, progressNumber);
        allProgressNumber.setText(String.valueOf(progressNumber));
        currentProgressNumber.setText(String.valueOf(progressNumber));
        currentProgressNumberInt = progressNumber;
        resultEasyProgress.setProgressNow(true);
        resultEasyProgress.setProgressEnabled(true);
        resultEasyProgress.setOnProgressListener(progress -> onResultProgressChanged(progress));
        resultEasyProgress.setOnProgressUpListener(progress -> onResultProgressUp(progress));
        resultEasyProgress.setProgress(progressNumber);
    }

    /**
     * The count comes from splitting on commas, so an empty string still counts as 1 and lands in
     * the first branch, which disables back and enables forward.
     */
    @SuppressLint("SetTextI18n")
    private void setProgressNumberForVariant(String jiePuStr) {
        if (jiePuStr == null) {
            return;
        }
        int curProgressNum = jiePuStr.split(",").length;
        if (curProgressNum <= 1) {
            leftOne.setClickable(false);
            leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.ic_dark_arrow_right_disable : R.mipmap.ic_arrow_right_disabled));
            rightOne.setClickable(true);
            rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.ic_dark_arrow_right : R.mipmap.ic_arrow_right));
        } else if (curProgressNum == BaseUtils.getSituationStrLength(variationDataStrDM)) {
            rightOne.setClickable(false);
            rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.ic_dark_arrow_right_disable : R.mipmap.ic_arrow_right_disabled));
            leftOne.setClickable(true);
            leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.ic_dark_arrow_right : R.mipmap.ic_arrow_right));
        } else {
            leftOne.setClickable(true);
            rightOne.setClickable(true);
            leftOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.ic_dark_arrow_right : R.mipmap.ic_arrow_right));
            rightOne.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.ic_dark_arrow_right : R.mipmap.ic_arrow_right));
        }
    }

    /**
     * Receives the whole seconds left as a string from onTick. "10" and "9" are each guarded by a
     * once-only flag, "8" through "1" play on every call, and any other value is ignored.
     */
    private void setReadTenSecondCountDown(String time) {
        switch (time) {
            case "10":
                if (firstReadSecondTen) {
                    // After a timeout the choose-move sound depends on repeat. With computerColor
                    // 1 and repeat starting true, the first call only flips repeat to false; with
                    // the other color it plays the sound and flips repeat to false.
                    if (readSecondTimeOut) {
                        if (computerColor == 1) {
                            if (!repeat) {
                                VoiceUtil.setSoundSource(this, R.raw.b_choose_move);
                                repeat = true;
                            } else {
                                repeat = false;
                            }
                        } else {
                            if (repeat) {
                                VoiceUtil.setSoundSource(this, R.raw.b_choose_move);
                                repeat = false;
                            } else {
                                repeat = true;
                            }
                        }
                    } else {
                        VoiceUtil.setSoundSource(this, R.raw.b_choose_move);
                    }
                    firstReadSecondTen = false;
                }
                break;
            case "9":
                if (firstReadSecondNine) {
                    VoiceUtil.setSoundSource(this, R.raw.num9);
                }
                firstReadSecondNine = false;
                break;
            case "8":
                VoiceUtil.setSoundSource(this, R.raw.num8);
                break;
            case "7":
                VoiceUtil.setSoundSource(this, R.raw.num7);
                break;
            case "6":
                VoiceUtil.setSoundSource(this, R.raw.num6);
                break;
            case "5":
                VoiceUtil.setSoundSource(this, R.raw.num5);
                break;
            case "4":
                VoiceUtil.setSoundSource(this, R.raw.num4);
                break;
            case "3":
                VoiceUtil.setSoundSource(this, R.raw.num3);
                break;
            case "2":
                VoiceUtil.setSoundSource(this, R.raw.num2);
                break;
            case "1":
                VoiceUtil.setSoundSource(this, R.raw.num1);
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void setSecondTimer(int choiceSecond) {
        // The previous timer is cancelled before the replacement is built so that two per-move
        // timers never tick at once.
        if (mSecondTimer != null) {
            mSecondTimer.cancel();
            mSecondTimer = null;
        }

        mSecondTimer = new CountdownTimer(choiceSecond, 1000L);
        mSecondTimer.setOnCountDownTimerListener(new CountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // drop the last three digits to get whole seconds
                if (String.valueOf(millisUntilFinished).length() > 3) {
                    // For example, 9350 ms keeps "9" and rebuilds 9000 for generateTime; parseInt
                    // limits the rebuilt value to the int range. Values of three digits or fewer,
                    // that is under 1000 ms, fall to the else branch and show 00:00:00.
                    String timer = DateFormatUtil.generateTime(Integer.parseInt(String.valueOf(millisUntilFinished).substring(0, String.valueOf(millisUntilFinished).length() - 3) + "000"));
                    if (computerColor == 1) {
                        leftSecond.setText("-");
                        rightTime.setText(timer);
                    } else {
                        rightSecond.setText("-");
                        leftTime.setText(timer);
                    }
                    // The same truncated seconds string, for example "10" for anything from 10000
                    // to 10999 ms, drives the spoken countdown.
                    setReadTenSecondCountDown(String.valueOf(millisUntilFinished).substring(0, String.valueOf(millisUntilFinished).length() - 3));

                } else {
                    if (computerColor == 1) {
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
                // This is set first so that later "10" announcements and setTime calls take their
                // timed-out paths.
                readSecondTimeOut = true;
                // Each rule check is independent and looks at both labels, so every matching rule
                // tip is played.
                if (getString(R.string.ruleCanadian).contentEquals(leftFrequency.getText()) || getString(R.string.ruleCanadian).contentEquals(rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayRankActivity.this, R.raw.rule_canadian_tips);
                }
                if (getString(R.string.ruleAustralian).contentEquals(leftFrequency.getText()) || getString(R.string.ruleAustralian).contentEquals(rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayRankActivity.this, R.raw.rule_australian_tips);
                }
                if (getString(R.string.ruleAustralian2).contentEquals(leftFrequency.getText()) || getString(R.string.ruleAustralian2).contentEquals(rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayRankActivity.this, R.raw.rule_australian2_tips);
                }
                if (getString(R.string.ruleJapan).contentEquals(leftFrequency.getText()) || getString(R.string.ruleJapan).contentEquals(rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayRankActivity.this, R.raw.rule_japan_tips);
                }
                if (getString(R.string.ruleNewZealand).contentEquals(leftFrequency.getText()) || getString(R.string.ruleNewZealand).contentEquals(rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayRankActivity.this, R.raw.rule_new_zealand_tips);
                }
                if (getString(R.string.ruleKorean).contentEquals(leftFrequency.getText()) || getString(R.string.ruleKorean).contentEquals(rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayRankActivity.this, R.raw.rule_korean_tips);
                }
                if (getString(R.string.ruleIing).contentEquals(leftFrequency.getText()) || getString(R.string.ruleIing).contentEquals(rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayRankActivity.this, R.raw.rule_ing_tips);
                }
                if (getString(R.string.ruleChinese).contentEquals(leftFrequency.getText()) || getString(R.string.ruleChinese).contentEquals(rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayRankActivity.this, R.raw.rule_chinese_tips);
                }
                if (getString(R.string.packages).contentEquals(leftFrequency.getText()) || getString(R.string.packages).contentEquals(rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayRankActivity.this, R.raw.package_tips);
                }
                // Unless either side shows the no-limit label, a timeout uses up one period and,
                // while periods remain, restarts the second timer with the full choiceSecondInt.
                // The no-limit case ends the game on time instead.
                if (!(getString(R.string.noLimit).contentEquals(leftFrequency.getText()) || getString(R.string.noLimit).contentEquals(rightFrequency.getText()))) {
                    // use up one byo-yomi period and restart the second timer
                    frequencyInt--;
                    // For example, frequencyInt 3 becomes 2, the active side shows "2" with the
                    // times suffix, and a new timer with the full choiceSecondInt is built; going
                    // from 1 to 0 instead shows the time-win dialog.
                    if (computerColor == 1) {
                        leftFrequency.setText("-");
                        rightFrequency.setText(frequencyInt + getString(R.string.times));
                    } else {
                        leftFrequency.setText(frequencyInt + getString(R.string.times));
                        rightFrequency.setText("-");
                    }
                    if (frequencyInt > 0) {
                        setSecondTimer(choiceSecondInt);
                    } else {
                        showMyDialog(getString(R.string.win_time), getDialog(getString(R.string.win_time), computerColor == 1 ? "B+T" : "W+T"));
                        VoiceUtil.setSoundSource(PlayRankActivity.this, R.raw.time_out);
                        // alreadyJudge must be true before setTime runs so that setTime takes its
                        // cancel branch and clears both timers rather than toggling them.
                        alreadyJudge = true;
                        setTime();
                    }
                } else {
                    // With the no-limit label, the first expiry ends the game: the losing side's
                    // clock is zeroed, its labels switch to the no-limit texts, and the other side
                    // is blanked.
                    if (computerColor == 1) {
                        leftSecond.setText("-");
                        leftFrequency.setText("-");
                        rightSecond.setText(getString(R.string.noLimit_radio));
                        rightFrequency.setText(getString(R.string.noLimitCanadian));
                        rightTime.setText("00:00:00");
                        showMyDialog(getString(R.string.win_time), getDialog(getString(R.string.win_time), "B+T"));
                    } else {
                        leftSecond.setText(getString(R.string.noLimit_radio));
                        leftFrequency.setText(getString(R.string.noLimitCanadian));
                        leftTime.setText("00:00:00");
                        rightSecond.setText("-");
                        rightFrequency.setText("-");
                        showMyDialog(getString(R.string.win_time), getDialog(getString(R.string.win_time), "W+T"));
                    }
                    VoiceUtil.setSoundSource(PlayRankActivity.this, R.raw.time_out);
                    alreadyJudge = true;
                    setTime();
                }
            }

            @Override
            public void onCancel() {
            }
        });

        // When the time mode is not countDown, the new timer stays idle until setTime starts it.
        if (getString(R.string.countDown).equals(choiceTimeState)) {
            mSecondTimer.start();
        }
    }

    /**
     * 0 sets stone mode 0 and turns numbers off, 1 turns numbers on and leaves the mode unchanged,
     * and any other value sets mode 4 with numbers off; the need-refresh flag is cleared before
     * the board is redrawn.
     */
    private void setStoneNumberStatus(int STONE_NUMBER_STATUS) {
        if (STONE_NUMBER_STATUS == 0) {
            playBoardHelper.setStoneMode(0);
            playBoardHelper.setStoneNumberEnabled(false);
        } else if (STONE_NUMBER_STATUS == 1) {
            playBoardHelper.setStoneNumberEnabled(true);
        } else {
            playBoardHelper.setStoneMode(4);
            playBoardHelper.setStoneNumberEnabled(false);
        }
        playBoardHelper.setNeedRefresh(false);
        playBoardHelper.refreshBoard(boardView);
    }

    /**
     * Each call toggles the clock that is in use. With choiceMinuteInt set, mTimer is paused,
     * resumed, or created with minutes times 60.
     */
    private void setTime() {
        if (!alreadyJudge) {
            if (getString(R.string.countDown).equals(choiceTimeState)) {
                // toggle the running clock between paused and running
                if (choiceMinuteInt != 0) {
                    if (mTimer != null) {
                        if (mTimer.isPaused()) {
                            mTimer.resume();
                        } else {
                            mTimer.pause();
                        }
                    } else {
                        initTimer(choiceMinuteInt * 60);
                    }
                } else {
                    // With zero minutes the second timer is handled: before a timeout a paused
                    // timer is cancelled and an idle one is started, and after a timeout it simply
                    // pauses or resumes. When no second timer exists, initTimer is called with 0.
                    if (mSecondTimer != null) {
                        if (mSecondTimer.isPaused()) {
                            if (readSecondTimeOut) {
                                mSecondTimer.resume();
                            } else {
                                mSecondTimer.cancel();
                                mSecondTimer = null;
                            }
                        } else {
                            if (readSecondTimeOut) {
                                mSecondTimer.pause();
                            } else {
                                mSecondTimer.start();
                            }
                        }
                    } else {
                        initTimer(choiceMinuteInt * 60);
                    }
                }
            }
        } else {
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            if (mSecondTimer != null) {
                mSecondTimer.cancel();
                mSecondTimer = null;
            }
        }
    }

    /**
     * Each known tool sends its handler message and sets the matching helper flag, VARIANT also
     * records setShowVariantBool, and BACK_MOVE_STR only sends its message; unknown values do
     * nothing.
     */
    private void setToolsEffect() {
        switch (thisClickTool) {
            case "OPTIONS":
                handler.sendEmptyMessage(10);
                playBoardHelper.setOptionsShown(true);
                break;
            case "VARIANT":
                handler.sendEmptyMessage(11);
                playBoardHelper.setVariantShown(true);
                setShowVariantBool = true;
                break;
            case "AREA":
                handler.sendEmptyMessage(9);
                playBoardHelper.setAreaShown(true);
                break;
            case "BACK_MOVE_STR":
                handler.sendEmptyMessage(47);
                break;
            default:
                break;
        }
    }

    /**
     * Disabling dims options, variant and pass to 0.3 and blocks their clicks. A later
     * setPassMoveState call can make pass clickable again while this alpha stays in place.
     */
    private void setToolsState(boolean disabled) {
        options.setAlpha(disabled ? 0.3f : 1.0f);
        variant.setAlpha(disabled ? 0.3f : 1.0f);
        passMove.setAlpha(disabled ? 0.3f : 1.0f);
        options.setClickable(!disabled);
        variant.setClickable(!disabled);
        passMove.setClickable(!disabled);
    }
}
