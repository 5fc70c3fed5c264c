// Stand-in for in.xiandan:count-down-timer (not served): a countdown on the main Handler that can be paused and resumed.
package in.xiandan.countdowntimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class CountDownTimerSupport {
    private static final int FINISHED = 0;
    private static final int RUNNING = 1;
    private static final int PAUSED = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long millisInFuture;
    private long countDownInterval;
    private long remaining;
    private long stopTimeInFuture;
    private int state = FINISHED;
    private OnCountDownTimerListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != RUNNING) {
                return;
            }
            long left = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (left <= 0) {
                state = FINISHED;
                remaining = 0;
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            long tickStart = SystemClock.elapsedRealtime();
            if (listener != null) {
                listener.onTick(left);
            }
            if (state != RUNNING) {
                return;
            }
            long used = SystemClock.elapsedRealtime() - tickStart;
            long delay = Math.min(countDownInterval, left) - used;
            while (delay < 0) {
                delay += countDownInterval;
            }
            handler.postDelayed(this, delay);
        }
    };

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.remaining = millisInFuture;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    public void setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public void setCountDownInterval(long countDownInterval) {
        this.countDownInterval = countDownInterval;
    }

    /** Counts down the whole time again from the start. */
    public void start() {
        handler.removeCallbacks(tick);
        remaining = millisInFuture;
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        state = RUNNING;
        handler.post(tick);
    }

    public void pause() {
        if (state != RUNNING) {
            return;
        }
        handler.removeCallbacks(tick);
        remaining = Math.max(0, stopTimeInFuture - SystemClock.elapsedRealtime());
        state = PAUSED;
    }

    public void resume() {
        if (state != PAUSED) {
            return;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + remaining;
        state = RUNNING;
        handler.post(tick);
    }

    /** Ends an unfinished countdown early; the listener hears onCancel. */
    public void stop() {
        if (state == FINISHED) {
            return;
        }
        handler.removeCallbacks(tick);
        remaining = 0;
        state = FINISHED;
        if (listener != null) {
            listener.onCancel();
        }
    }

    /** Back to the full time, not running, without callbacks. */
    public void reset() {
        handler.removeCallbacks(tick);
        remaining = millisInFuture;
        state = FINISHED;
    }

    /** Same as stop(). */
    public void cancel() {
        stop();
    }

    /** Stops without callbacks and drops the listener. */
    public void destroy() {
        handler.removeCallbacks(tick);
        state = FINISHED;
        listener = null;
    }

    public boolean isRunning() {
        return state == RUNNING;
    }

    public long getRemainingTime() {
        return state == RUNNING ? Math.max(0, stopTimeInFuture - SystemClock.elapsedRealtime()) : remaining;
    }
}
