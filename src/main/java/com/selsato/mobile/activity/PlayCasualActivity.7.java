package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.databinding.ActivityPlayCasualBinding;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.VoiceUtil;

import app.push.GoBoardController;

import hb.CountDownTimerHelper;

import hb.CountDownListener;

import app.presenter.GoPlayPresenter;

import app.callback2.LevelCallback;
import app.callback2.ReportGenerationCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.GameBoardCallback;
import app.callback2.ExtendEngineCardView;

@SuppressLint("NonConstantResourceId")
public class PlayCasualActivity extends BaseVActivity<GoPlayPresenter, ActivityPlayCasualBinding> implements GameBoardCallback,
        View.OnClickListener, MyStoreItemsCallback
        ,StoreItemsCallback, ExtendEngineCardView, LevelCallback, ReportGenerationCallback {

    // 已经分出胜负
    private boolean alreadyJudge = false;

    /**
     * These start true and are cleared after the 10- and 9-second prompts are handled, which keeps
     * those prompts from repeating on later ticks.
     */
    private boolean firstReadSecondTen = true;
    private boolean firstReadSecondNine=true;
    private boolean isBlack;

    private boolean gameOver;
    private boolean readSecondTimeOut;

    /**
     * This toggles on each 10-second call after a time-out, so the prompt plays on alternate calls
     * only.
     */
    private boolean repeat = true;

    /**
     * When this is 1, the right-hand clock labels and bar are driven and a time-out records "B+T".
     * Any other value drives the left side and records "W+T".
     */
    private int computerColor = 1;

    private GoBoardController playBoardHelper;

    private String variationDataStrDM;

    /**
     * 设置变异提示的进展
     */
    @SuppressLint("SetTextI18n")
    private void setProgressNumberForVariant(String str) {
        // On null, both arrows keep whatever state they already had.
        if (str == null) {
            return;
        }
        // This counts comma-separated entries, so "a,b,c" gives 3 and a string without commas
        // gives 1.
        int loc = str.split(",").length;
        //变异只显示到总变异的位置 例如 变异249 总变异249 当切换到右箭头则显示禁用
        if (loc <= 1) {
            dataBinding.progressLayout.leftOne.setClickable(false);
            dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(PlayCasualActivity.this, isBlack ? 2131558563 : 2131558564));
            dataBinding.progressLayout.rightOne.setClickable(true);
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(PlayCasualActivity.this, isBlack ? 2131558565 : 2131558562));
        } else if (loc == variationDataStrDM.split(",").length) {
            //说明到最后一个变异 禁用后一个按钮
            dataBinding.progressLayout.rightOne.setClickable(false);
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(PlayCasualActivity.this, isBlack ? 2131558563 : 2131558564));
            dataBinding.progressLayout.leftOne.setClickable(true);
            dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(PlayCasualActivity.this, isBlack ? 2131558565 : 2131558562));

        } else {
            dataBinding.progressLayout.leftOne.setClickable(true);
            dataBinding.progressLayout.rightOne.setClickable(true);
            dataBinding.progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(PlayCasualActivity.this, isBlack ? 2131558565 : 2131558562));
            dataBinding.progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(PlayCasualActivity.this, isBlack ? 2131558565 : 2131558562));

        }
    }

    private CountDownTimerHelper mSecondTimer;

    /**
     * setTime and setSecondTimer compare this to a resource string, and a timer only starts when
     * they match.
     */
    private String choiceTimeState;


    /**
     * The argument is whole seconds as text, "1" to "10". Any other value plays nothing, and a
     * null argument throws, as a Java String switch does.
     */
    private void setReadTenSecondCountDown(String ss) {

        switch (ss) {
            case "1":
                VoiceUtil.setSoundSource(this, 2131689504);
                break;
            case "2":
                VoiceUtil.setSoundSource(this, 2131689506);
                break;
            case "3":
                VoiceUtil.setSoundSource(this, 2131689507);
                break;
            case "4":
                VoiceUtil.setSoundSource(this, 2131689508);
                break;
            case "5":
                VoiceUtil.setSoundSource(this, 2131689509);
                break;
            case "6":
                VoiceUtil.setSoundSource(this, 2131689510);
                break;
            case "7":
                VoiceUtil.setSoundSource(this, 2131689511);
                break;
            case "8":
                VoiceUtil.setSoundSource(this, 2131689512);
                break;
            case "9":
                // The 9-second prompt plays on the first call only; this method never sets the
                // flag back to true.
                if (firstReadSecondNine) {
                    VoiceUtil.setSoundSource(this, 2131689513);
                }
                firstReadSecondNine = false;

                break;
            case "10":
                if (firstReadSecondTen) {

                    // After a time-out this prompt plays only on every second call, and repeat
                    // flips on each call. With computerColor 1 the first call is silent and the
                    // second plays; otherwise the first plays and the second is silent.
                    if (readSecondTimeOut) {

                        // 交替跳过，避免语音播放两次
                        if (computerColor == 1) {

                            if (repeat) {
                                repeat = false;

                            } else {
                                repeat = true;
                                VoiceUtil.setSoundSource(this, 2131689505);

                            }

                        } else {
                            if (repeat) {
                                repeat = false;
                                VoiceUtil.setSoundSource(this, 2131689505);

                            } else {
                                repeat = true;
                            }

                        }
                    } else {

                        VoiceUtil.setSoundSource(this, 2131689505);

                    }
                    // This is cleared even when the alternating branch stayed silent, so the
                    // 10-second prompt is considered used.
                    firstReadSecondTen = false;
                }
                break;

        }

    }

    /**
     * 读秒计时器
     */
    @SuppressLint("SetTextI18n")
    private void setSecondTimer(int second) {

        // The previous timer is cancelled before it is replaced so two timers never write to the
        // same labels. Its onCancel also resets that side's bar.
        if (mSecondTimer != null) {
            mSecondTimer.cancel();
            mSecondTimer = null;
        }

        if (computerColor == 1) {
            dataBinding.topView.databinding.rightRectBar.setMillisSecond(second);
            dataBinding.topView.databinding.rightRectBar.start();
        } else {
            dataBinding.topView.databinding.leftRectBar.setMillisSecond(second);
            dataBinding.topView.databinding.leftRectBar.start();
        }

        // The value is used as milliseconds both here and by setMillisSecond, with a 1000 ms tick
        // interval, so a value of 30000 gives thirty ticks.
        mSecondTimer = new CountDownTimerHelper(second, 1000L);

        mSecondTimer.setOnCountDownTimerListener(new CountDownListener() {
            @Override
            public void onFinish() {
                // This is set before the voice prompts. From then on, setTime pauses or resumes
                // the second timer instead of cancelling or restarting it.
                readSecondTimeOut = true;
                if (getString(2131756999).contentEquals(dataBinding.topView.databinding.leftFrequency.getText()) || getString(2131756999).contentEquals(dataBinding.topView.databinding.rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689493);
                }
                if (getString(2131756257).contentEquals(dataBinding.topView.databinding.leftFrequency.getText()) || getString(2131756257).contentEquals(dataBinding.topView.databinding.rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689492);
                }
                if (getString(2131755563).contentEquals(dataBinding.topView.databinding.leftFrequency.getText()) || getString(2131755563).contentEquals(dataBinding.topView.databinding.rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689491);
                }
                if (getString(2131756825).contentEquals(dataBinding.topView.databinding.leftFrequency.getText()) || getString(2131756825).contentEquals(dataBinding.topView.databinding.rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689490);
                }

                if (getString(2131756864).contentEquals(dataBinding.topView.databinding.leftFrequency.getText()) || getString(2131756864).contentEquals(dataBinding.topView.databinding.rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689489);
                }


                if (getString(2131755764).contentEquals(dataBinding.topView.databinding.leftFrequency.getText()) || getString(2131755764).contentEquals(dataBinding.topView.databinding.rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689488);
                }

                if (getString(2131755780).contentEquals(dataBinding.topView.databinding.leftFrequency.getText()) || getString(2131755780).contentEquals(dataBinding.topView.databinding.rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689487);
                }

                if (getString(2131757017).contentEquals(dataBinding.topView.databinding.leftFrequency.getText()) || getString(2131757017).contentEquals(dataBinding.topView.databinding.rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689486);
                }

                if (getString(2131757065).contentEquals(dataBinding.topView.databinding.leftFrequency.getText()) || getString(2131757065).contentEquals(dataBinding.topView.databinding.rightFrequency.getText())) {
                    VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689485);
                }
                // Once either label shows this string, no periods remain, and the other branch
                // ends the game.
                if (!getString(2131756312).contentEquals(dataBinding.topView.databinding.leftFrequency.getText()) && !getString(2131756312).contentEquals(dataBinding.topView.databinding.rightFrequency.getText())) {
                    // 还有读秒次数，次数减一后重新读秒
                    frequencyInt--;
                    if (computerColor == 1) {
                        // The side not on the clock shows "-", and only the timed side shows the
                        // remaining count.
                        dataBinding.topView.databinding.leftFrequency.setText("-");
                        dataBinding.topView.databinding.rightFrequency.setText(frequencyInt + getString(2131755422));
                        dataBinding.topView.databinding.rightRectBar.reset();
                    }else {
                        dataBinding.topView.databinding.leftFrequency.setText(frequencyInt + getString(2131755422));
                        dataBinding.topView.databinding.rightFrequency.setText("-");
                        dataBinding.topView.databinding.leftRectBar.reset();

                    }
                    // The next reading period restarts at the full chosen length, not at any
                    // leftover time.
                    pushSecondTimer(PlayCasualActivity.this, getChoiceSecondInt(PlayCasualActivity.this));

                } else {
                    if (computerColor == 1) {
                        dataBinding.topView.databinding.rightSecond.setText(getString(2131757206));
                        dataBinding.topView.databinding.rightFrequency.setText(getString(2131757205));
                        dataBinding.topView.databinding.rightTime.setText("00");
                        dataBinding.topView.databinding.rightRectBar.setText("00");
                        // The result uses the SGF notation for a win on time: "B+T" when
                        // computerColor is 1, "W+T" otherwise.
                        pushMyDialog(PlayCasualActivity.this, getString(2131757186),"B+T");

                    }else {
                        dataBinding.topView.databinding.leftSecond.setText(getString(2131757206));
                        dataBinding.topView.databinding.leftFrequency.setText(getString(2131757205));
                        dataBinding.topView.databinding.leftTime.setText("00");
                        dataBinding.topView.databinding.leftRectBar.setText("00");
                        pushMyDialog(PlayCasualActivity.this, getString(2131757186),"W+T");

                    }
                    VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689523);
                    // With this set, any later setTime call cancels both timers instead of
                    // toggling them.
                    alreadyJudge=true;
                    pushTime(PlayCasualActivity.this);
                    if (computerColor == 1) {
                        dataBinding.topView.databinding.rightRectBar.start();
                    }else {
                        dataBinding.topView.databinding.leftRectBar.start();
                    }

                }


            }

            @Override
            public void onTick(long l) {


                // The tick value is in milliseconds. Dropping its last three digits truncates it
                // to whole seconds: 9500 gives "9", which is formatted as 9000. Values under 1000
                // have three digits or fewer and show "00".
                if (String.valueOf(l).length() > 3) {
                    String oString = String.valueOf(l).substring(0, String.valueOf(l).length() - 3);
                    String t = DateFormatUtil.generateTimeOne(Integer.parseInt(oString+"000"));

                    if (computerColor == 1) {
                        dataBinding.topView.databinding.rightTime.setText(t);
                        dataBinding.topView.databinding.rightRectBar.setText(t);
                    } else {
                        dataBinding.topView.databinding.leftTime.setText(t);
                        dataBinding.topView.databinding.leftRectBar.setText(t);
                    }
                    pushReadTenSecondCountDown(PlayCasualActivity.this, oString);
                } else {

                    if (computerColor == 1) {
                        dataBinding.topView.databinding.rightTime.setText("00");
                        dataBinding.topView.databinding.rightRectBar.setText("00");
                    } else {
                        dataBinding.topView.databinding.leftTime.setText("00");
                        dataBinding.topView.databinding.leftRectBar.setText("00");
                    }

                }
            }

            @Override
            public void onCancel() {
                if (computerColor == 1) {
                    dataBinding.topView.databinding.rightRectBar.reset();
                } else {
                    dataBinding.topView.databinding.leftRectBar.reset();
                }

            }

        });

        // The timer is always built but starts here only when choiceTimeState matches this
        // resource string. Otherwise setTime starts it later.
        if (getString(2131757020).equals(choiceTimeState)) {
            mSecondTimer.start();
        }

    }

    /**
     * 落子手数
     */
    private void setStoneNumberStatus(int data) {
        // 0 shows marks with style 0, 1 hides them, and any other value shows style 4.
        if (data == 0) {
            playBoardHelper.setMarkStyle(0);
            playBoardHelper.setMarkHidden(false);

        } else if (data == 1) {
            playBoardHelper.setMarkHidden(true);
        } else {
            playBoardHelper.setMarkStyle(4);
            playBoardHelper.setMarkHidden(false);
        }
        // The preview stone is cleared before the refresh so it is not drawn among the new marks.
        playBoardHelper.setHasPreviewStone(false);
        playBoardHelper.refreshMarks(dataBinding.board);
    }




    private CountDownTimerHelper mTimer;

    private int choiceMinuteInt;

    /**
     * 计时器
     */
    private void setTime() {
        // A finished game leaves both timers as they are. A decided game (alreadyJudge) cancels
        // them in the last branch.
        if (gameOver) {
            return;
        }

        if (!alreadyJudge) {
            if (getString(2131757020).equals(choiceTimeState)) {
                if (choiceMinuteInt != 0) {
                    if (mTimer != null) {
                        // The two branches set mirrored active flags, so each call swaps which bar
                        // is highlighted.
                        if (mTimer.isRunning()) {
                            mTimer.resume();
                            if (computerColor != 1) {
                                dataBinding.topView.databinding.leftRectBar.setActive(false, false);
                                dataBinding.topView.databinding.rightRectBar.setActive(false, true);
                            } else {
                                dataBinding.topView.databinding.leftRectBar.setActive(false, true);
                                dataBinding.topView.databinding.rightRectBar.setActive(false, false);
                            }

                        } else {
                            mTimer.pause();
                            if (computerColor != 1) {
                                dataBinding.topView.databinding.leftRectBar.setActive(false, true);
                                dataBinding.topView.databinding.rightRectBar.setActive(false, false);
                            } else {
                                dataBinding.topView.databinding.leftRectBar.setActive(false, false);
                                dataBinding.topView.databinding.rightRectBar.setActive(false, true);
                            }

                        }

                    } else {
                        // The first call creates the main timer from minutes: 5 gives 300.
                        initTimer(choiceMinuteInt * 60);
                    }

                } else {
                    // With no main time (choiceMinuteInt 0), only the per-move reading timer runs.
                    if (mSecondTimer != null) {
                        if (mSecondTimer.isRunning()) {
                            if (readSecondTimeOut) {

                                mSecondTimer.resume();
                            } else {
                                // Before any time-out, the running reading timer is cancelled
                                // instead of paused and its bar reset, so the next start begins a
                                // full period.
                                mSecondTimer.cancel();
                            }
                            if (computerColor == 1) {
                                dataBinding.topView.databinding.rightRectBar.reset();
                                dataBinding.topView.databinding.leftRectBar.setActive(true, true);
                                dataBinding.topView.databinding.rightRectBar.setActive(true, false);
                            } else {
                                dataBinding.topView.databinding.leftRectBar.reset();
                                dataBinding.topView.databinding.leftRectBar.setActive(true, false);
                                dataBinding.topView.databinding.rightRectBar.setActive(true, true);
                            }

                        } else {
                            if (readSecondTimeOut) {

                                mSecondTimer.pause();
                            } else {
                                mSecondTimer.start();
                                if (computerColor == 1) {
                                    dataBinding.topView.databinding.rightRectBar.start();
                                    dataBinding.topView.databinding.leftRectBar.setActive(true, false);
                                    dataBinding.topView.databinding.rightRectBar.setActive(true, true);
                                } else {
                                    dataBinding.topView.databinding.leftRectBar.start();
                                    dataBinding.topView.databinding.leftRectBar.setActive(true, true);
                                    dataBinding.topView.databinding.rightRectBar.setActive(true, false);
                                }

                            }
                        }
                    } else {
                        // choiceMinuteInt is 0 on this path, so initTimer receives 0.
                        initTimer(choiceMinuteInt * 60);
                    }

                }
            }

        } else {
            if (mTimer != null) {
                mTimer.cancel();
            }

            if (mSecondTimer != null) {
                mSecondTimer.cancel();
            }
        }


    }

    private boolean setShowVariantBool;

    private String thisClickTool;

    /**
     * 工具特效
     */
    private void setToolsEffect() {
        // A null tool throws, as a Java String switch does; unknown names do nothing.
        switch (thisClickTool) {

            case "OPTIONS":
                handler.sendEmptyMessage(10);

                playBoardHelper.setShowGreenMarks(true);
                break;
            case "AREA":

                handler.sendEmptyMessage(9);

                playBoardHelper.setShowInfluence(true);
                break;

            case "GAME_RESULT":

                handler.sendEmptyMessage(61);


                break;
            case "BACK_MOVE_STR":

                handler.sendEmptyMessage(47);

                break;
            case "VARIANT":
                handler.sendEmptyMessage(11);

                playBoardHelper.setLabelMode(true);
                // This records that variant labels are on.
                setShowVariantBool = true;
                break;


        }

    }

}
