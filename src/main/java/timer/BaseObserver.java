package timer;

import in.xiandan.countdowntimer.OnCountDownTimerListener;

/**
 * The callbacks of a CutDownTimer (tick, finish, cancel), as the puzzle result dialog names them.
 */
public interface BaseObserver extends OnCountDownTimerListener {
}
