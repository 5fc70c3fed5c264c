package com.selsato.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The countdown of a timed puzzle: shows the seconds left, tells the listener each second and when time is up.
 * The frame it draws around the text is left plain here (setThickness keeps the width only).
 */
public class RectProgressTextView extends AppCompatTextView {
    private CountDownTimer timer;
    private int second = 60;
    private int thickness;
    private OnCountdownListener listener;

    public RectProgressTextView(Context context) {
        super(context);
    }

    public RectProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setThickness(int thickness) {
        this.thickness = thickness;
    }

    public void setOnCountdownListener(OnCountdownListener listener) {
        this.listener = listener;
    }

    /** Counts down from the seconds set, showing the seconds left. */
    public void start() {
        cancel();
        timer = new CountDownTimer(second * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                int left = (int) (millisUntilFinished / 1000L);
                setText(String.valueOf(left));
                if (listener != null) {
                    listener.onTick(left);
                }
            }

            @Override
            public void onFinish() {
                setText("0");
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        timer.start();
    }

    /** Stops the count where it is, keeping the seconds shown. */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void cancel() {
        stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    public interface OnCountdownListener {
        void onFinish();

        void onTick(int second);
    }
}
