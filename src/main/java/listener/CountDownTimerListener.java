package listener;

import in.xiandan.countdowntimer.OnCountDownTimerListener;

/**
 * The callbacks of a CutDownTimer (tick, finish, cancel), as the progress bar names them.
 */
public interface CountDownTimerListener extends OnCountDownTimerListener {
}
