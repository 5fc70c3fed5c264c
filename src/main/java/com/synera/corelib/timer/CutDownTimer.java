package com.synera.corelib.timer;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

/**
 * A countdown of millisInFuture that ticks every interval ms, can be paused and started again
 * from where it stopped. Given a lifecycle owner, it is released when the owner is destroyed.
 */
public class CutDownTimer implements LifecycleEventObserver {

    private final CountDownTimerSupport timer;
    private final long delay;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LifecycleOwner owner;
    private boolean paused;

    /**
     * @param owner a LifecycleOwner, or null
     * @param delay ms to wait before the countdown starts
     */
    public CutDownTimer(Object owner, long millisInFuture, long delay, long interval) {
        this.timer = new CountDownTimerSupport(millisInFuture, interval);
        this.delay = delay;
        if (owner instanceof LifecycleOwner) {
            this.owner = (LifecycleOwner) owner;
            this.owner.getLifecycle().addObserver(this);
        }
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        timer.setOnCountDownTimerListener(listener);
    }

    // 暂停后再次 start 从暂停处继续
    public void start() {
        if (timer.isRunning()) return;
        if (paused) {
            paused = false;
            timer.resume();
        } else {
            handler.postDelayed(timer::start, delay);
        }
    }

    public void pause() {
        if (timer.isRunning()) {
            timer.pause();
            paused = true;
        }
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
        paused = false;
        timer.cancel();
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        timer.destroy();
        if (owner != null) {
            owner.getLifecycle().removeObserver(this);
            owner = null;
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            release();
        }
    }
}
