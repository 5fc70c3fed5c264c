/*
 * Horizontal slider that snaps to integer steps from 0 to max. onLayout derives the track from the
 * padding, with each side inset by at least the thumb radius, and rescales the thumb to the new
 * width. Touch events move thumbX through clampThumb, which snaps it to the nearest step, and then
 * report the step to progressListener, plus progressUpListener on release when callbackOnUp is
 * set. The theme and its colours are read once, in the constructor, from the stored theme
 * preference.
 */
package com.selsato.mobile.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;

public class EasyProgress extends View {
    public Paint backgroundPaint;
    public Paint progressPaint;
    public Paint thumbPaint;
    public Context context;

    /**
     * Cached by onLayout, and used by clampThumb and onDraw.
     */
    public int viewWidth;
    public int viewHeight;

    public int paddingStart;
    public int paddingEnd;

    /**
     * Holds the last value given to setProgress, so onLayout can reapply it when progressPending
     * is set.
     */
    public int progress;
    /**
     * Horizontal pixel position of the thumb centre, in view coordinates.
     */
    public float thumbX;
    public int thumbRadius = 30;
    public int strokeWidth = 16;

    public int max = 30;

    public OnProgressListener progressListener;
    public OnProgressUpListener progressUpListener;

    public boolean touchEnabled = true;


    // 颜色标识
    public int themeColor;
    public boolean dark;

    // 宽度可以点动的宽度
    public float usableWidth;
    /**
     * When true, the next onLayout calls setProgress(progress) again, now with the real track
     * width, and then clears the flag. It is set through setProgressNow.
     */
    public boolean progressPending = false;
    public boolean callbackOnUp = false;

    public EasyProgress(Context context) {
        this(context, null);
        this.context = context;
    }

    public EasyProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // On pads the thumb is 10dp and the stroke 4dp; otherwise they are 6dp and 3dp. This
        // overwrites the field defaults of 30 and 16.
        boolean pad = PxUtils.isPad();
        thumbRadius = PxUtils.dip2px(context, pad ? 10.0f : 6.0f);
        strokeWidth = PxUtils.dip2px(context, pad ? 4.0f : 3.0f);
        // Only the exact stored value "THEME_BLACK" selects the dark palette; any other value,
        // including none, gives the light one.
        dark = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
        // 设置themeColor
        themeColor = ContextCompat.getColor(context,
                dark ? 2131034150 :
                        2131034152);
        initPaints();
    }

    public final void initPaints() {
        // 背景
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor(dark ? "#777777" : "#bbbbbb"));
        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStrokeWidth(strokeWidth);

        // 进度
        progressPaint = new Paint();
        progressPaint.setColor(themeColor);
        progressPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);

        // 滑块
        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
        thumbPaint.setColor(themeColor);
        // The shadow uses the thumb's own colour with a 200px radius, which gives the thumb a
        // glow.
        thumbPaint.setShadowLayer(200, 0, 0, themeColor);
        thumbPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Rounds the pixel position to the nearest step and maps it back to pixels, then keeps the
     * result within [paddingStart, viewWidth - paddingEnd]. Example: usableWidth 300, max 30,
     * paddingStart 10 and thumbX 57 give 47*30/300 = 4.7, which rounds to 5, so thumbX becomes
     * 5*300/30 + 10 = 60.
     */
    public final void clampThumb() {
        // 平滑进度条
        int tempProgress = Math.round((thumbX - paddingStart) * max / usableWidth);
        // 避免除以0
        if (max != 0) {
            thumbX = ((tempProgress * usableWidth) / max) + paddingStart;
        } else {
            thumbX = 0;
        }
        // 保证滑块不出界
        if (thumbX < paddingStart) {
            thumbX = paddingStart;
        } else if (thumbX > viewWidth - paddingEnd) {
            thumbX = viewWidth - paddingEnd;
        }
    }

    public void setupTouch(Context context, boolean touchEnabled) {
        this.context = context;
        this.touchEnabled = touchEnabled;
    }

    public void setupMax(Context context, int max) {
        this.context = context;
        this.max = max;
    }

    /**
     * The raw x is truncated to whole pixels before snapping. Progress is then the truncated step
     * count; for example, thumbX 60 with the values above gives 5.
     */
    public void updateProgress(MotionEvent event, boolean now) {
        thumbX = (int) event.getX();
        clampThumb();
        float percent = (thumbX - paddingStart) * max / usableWidth;
        int progress = (int) percent;
        // On down and move, now is false, so the listener only hears intermediate steps when
        // callbackOnUp is true. On release it always hears the final step.
        if (progressListener != null && (now || callbackOnUp)) {
            progressListener.onSelect(progress);
        }
        invalidate();
    }

    public void setCallbackOnUp(boolean callbackOnUp) {
        this.callbackOnUp = callbackOnUp;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制背景
        canvas.drawLine(paddingStart, viewHeight / 2, viewWidth - paddingEnd,
                viewHeight / 2, backgroundPaint);
        // 绘制渐变进度
        canvas.drawLine(paddingStart, viewHeight / 2, thumbX, viewHeight / 2,
                progressPaint);
        // The view switches to a software layer so the thumb's shadow layer is drawn on canvases
        // that would otherwise be hardware accelerated.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // 绘制滑块
        if (showThumb) canvas.drawCircle(thumbX, getHeight() / 2, thumbRadius, thumbPaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // oldStart and oldUsableWidth capture the previous track so that the thumb keeps its
        // relative position. Example: start 10, width 300 and thumbX 160 (halfway), relaid out at
        // width 600, give 10 + 150*600/300 = 310.
        int oldStart = paddingStart;
        viewWidth = getWidth();
        viewHeight = getHeight();
        // 保持圆角两边不隐藏
        paddingStart = getPaddingLeft();
        // Each end is inset by at least thumbRadius so the round thumb is not clipped at either
        // side.
        if (getPaddingLeft() < thumbRadius) {
            paddingStart = thumbRadius;
        }
        paddingEnd = getPaddingRight();
        if (getPaddingRight() < thumbRadius) {
            paddingEnd = thumbRadius;
        }

        float oldUsableWidth = usableWidth;
        usableWidth = (float) (viewWidth - paddingStart - paddingEnd);
        // Rescales the thumb from the previous layout's track to the new one, then snaps it.
        if (oldUsableWidth > 0) {
            // Skipped on the first layout, when there is no earlier width to scale from.
            thumbX = paddingStart + (thumbX - oldStart) * usableWidth / oldUsableWidth;
        }
        clampThumb();
        // Pending progress is applied after clampThumb, so it overrides the rescaled position and
        // also notifies progressListener.
        if (progressPending) {
            setProgress(progress);
            progressPending = false;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is the thumb diameter plus 40px of margin, resolved against the parent spec.
        // The width is the spec size whatever its mode.
        final int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(specWidth, resolveSize(thumbRadius * 2 + 20
                + 20, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down, move and up are consumed while touch is enabled. Any other action, such as cancel,
        // and all events when touch is disabled, go to View's default handling.
        if (touchEnabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    updateProgress(event, false);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    updateProgress(event, false);
                    return true;
                case MotionEvent.ACTION_UP:
                    // progressListener fires first, through updateProgress, and the up listener
                    // second, through setOnProgressUp. Both recompute the same snapped step from
                    // the same x.
                    updateProgress(event, true);
                    if (callbackOnUp) {
                        setOnProgressUp(event);
                    }
                    return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * Despite its name, this does no listener registration. It repeats updateProgress's snapping
     * and step calculation, but reports only to progressUpListener.
     */
    public void setOnProgressUp(MotionEvent event) {
        thumbX = (int) event.getX();
        clampThumb();
        float percent = (thumbX - paddingStart) * max / usableWidth;
        int progress = (int) percent;
        if (progressUpListener != null) {
            progressUpListener.onSelect(progress);
        }
        invalidate();
    }

    public void setOnProgressUpListener(OnProgressUpListener listener) {
        this.progressUpListener = listener;
    }

    // 设置进度
    public void setProgress(int progress) {
        // The clampThumb result is overwritten at once by the direct mapping below. Example:
        // progress 15, max 30, usableWidth 300 and start 10 give 160.
        this.progress = progress;
        clampThumb();
        // 避免除以0
        if (max != 0) {
            // This position is not clamped afterwards, so progress values outside 0..max place the
            // thumb outside the track.
            thumbX = (progress * usableWidth) / max + paddingStart;
        } else {
            thumbX = paddingStart;
        }
        // Programmatic changes notify progressListener too, including the reapply done in
        // onLayout.
        if (progressListener != null) {
            progressListener.onSelect(progress);
        }
        invalidate();
    }

    public interface OnProgressListener {
        void onSelect(int index);
    }

    /** Whether the slider's thumb is drawn (it is unless set false). */
    public boolean showThumb = true;

    public void setShowThumb(boolean showThumb) {
        this.showThumb = showThumb;
        invalidate();
    }

    /**
     * Sets progressPending, so it only takes effect at the next onLayout.
     */
    public void setProgressNow(boolean progressNow) {
        this.progressPending = progressNow;
    }

    public interface OnProgressUpListener {
        void onSelect(int x);
    }
}
