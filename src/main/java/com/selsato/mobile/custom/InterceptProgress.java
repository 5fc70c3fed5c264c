/*
 * Slider variant that stops ancestor views from taking over a drag. Each touch event asks the
 * parent not to intercept, and the request is withdrawn on release or cancel. Otherwise the
 * handling of down, move and up matches EasyProgress.
 */
package com.selsato.mobile.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

/*
 * 拖动时拦截滑动事件，禁止父布局拦截
 */
public class InterceptProgress extends EasyProgress {
    public InterceptProgress(Context context) {
        super(context);
    }

    public InterceptProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This runs before the touchEnabled check, so the parent is told not to intercept even
        // while the slider ignores touches.
        getParent().requestDisallowInterceptTouchEvent(true);
        if (touchEnabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    updateProgress(event, false);
                    return true;
                case MotionEvent.ACTION_UP:
                    // The request is released before the final update, so the parent can intercept
                    // again once the finger lifts.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    updateProgress(event, true);
                    if (callbackOnUp) {
                        setOnProgressUp(event);
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    updateProgress(event, false);
                    return true;
                // Cancel is not consumed here; after releasing the parent it falls through to
                // View's default handling.
                case MotionEvent.ACTION_CANCEL:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
}
