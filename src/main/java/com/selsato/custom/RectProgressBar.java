/*
 * Draws a countdown as a rounded-rectangle border with a centred text label. The full outline
 * changes colour from green to yellow to red as time runs out, and a second path grows clockwise
 * from the middle of the top edge. onMeasure computes all drawing geometry: the edges, the
 * cumulative lengths where each side and corner ends, the step added per timer tick and the
 * resumed start position. onDraw turns progressPosition into a path using those lengths. start()
 * creates a CutDownTimer whose ticks advance progressPosition and invalidate; stop() pauses it;
 * reset() and cancelTimer() discard it and request a layout, which puts the position back at the
 * start.
 */
package com.selsato.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selsato.mobile.R;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.synera.corelib.timer.CutDownTimer;

import com.selsato.mobile.utils.LogUtil;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

public class RectProgressBar extends View {

    public Paint strokePaint, textPaint;
    /**
     * strokeColor paints the full outline and follows the remaining time; arcColor paints the
     * progress path; onDraw uses startTextColor while the state is START and textColor otherwise.
     */
    public int strokeColor, textColor,arcColor,startTextColor,colorWhite;
    public int colorGreen, colorYellow, colorRed,colorGray;
    /**
     * Half of this width insets the border from each view edge in onMeasure, because a stroke is
     * centred on its path.
     */
    public float strokeWidth = 5;

    /**
     * Used both for the quarter-arc length in onMeasure and for the length-to-degrees conversion
     * in toSweepAngle.
     */
    public final double pi = 3.1415926;

    /**
     * Each corner RectF is a 2*radius square, and each quarter arc adds pi*radius/2 to the path
     * length.
     */
    public float radius = 10;
    public RectF cornerTopLeft, cornerTopRight, cornerBottomLeft, cornerBottomRight;
    public Path path;

    public float left, top, right, bottom;
    public float horizontalLength, verticalLength;
    /**
     * In order along the path these are topEdgeEnd2, topRightArcEnd, rightEdgeEnd,
     * bottomRightArcEnd, topEdgeEnd (end of the bottom straight edge), bottomEdgeEnd (end of the
     * bottom-left arc), leftEdgeEnd and topLeftArcEnd.
     */
    public float topEdgeEnd, rightEdgeEnd, bottomRightArcEnd, bottomEdgeEnd, leftEdgeEnd, topLeftArcEnd;

    public float topEdgeEnd2, topRightArcEnd;
    public float endTrigger;
    /**
     * On the top edge this value is used directly as the x coordinate, and every later boundary is
     * on the same scale, so it starts at the x of the top-edge midpoint rather than at 0.
     */
    public float progressPosition;
    public CutDownTimer countDownTimer;
    /**
     * Full countdown length in ms; the colour thresholds and the tick count behind the step size
     * are both taken from it.
     */
    public long millisSecond = 10000;
    /**
     * Path length added on each tick, recomputed in onMeasure.
     */
    public float progressPerMs = 0;
    /**
     * Tick interval in ms, passed to the timer and used to count ticks: 10000 / 100 gives 100
     * ticks.
     */
    public float timesPerMillionSecond = 100f;
    /**
     * Distance already covered when a countdown resumes from remainMillisSecond.
     */
    public float remainOffset = 0;
    public Drawable backgroundDrawable;
    public Drawable altBackgroundDrawable;

    public String text = "";
    public Rect textBounds;
    public Paint.FontMetrics fontMetrics;

    public int measuredWidth, measuredHeight;

    /**
     * START lets ticks advance the progress; STOP is set by stop() and makes ticks ignored; RESET
     * is the initial state and is set by reset() and cancelTimer().
     */
    public enum State {
        START, STOP, RESET
    }

    public State state = State.RESET;

    /**
     * When nonzero, start() runs a new timer for this many ms instead of millisSecond, and
     * onMeasure moves the start position forward by the time already elapsed.
     */
    public long remainMillisSecond = 0;

    public RectProgressBar(Context context) {
        super(context);
        init(context);
    }

    public RectProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RectProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called by every constructor. The theme preference is read once here, so the colours and
     * backgrounds chosen below stay fixed for this instance.
     */
    public final void init(Context context) {
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        cornerTopLeft = new RectF();
        cornerBottomLeft = new RectF();
        cornerTopRight = new RectF();
        cornerBottomRight = new RectF();
        path = new Path();
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(false);
        textPaint.setTextSize(PxUtils.sp2px(context, 12));
        textPaint.setTypeface(Typeface.MONOSPACE);
        // Metrics for the 12sp size; setText refreshes them whenever it changes the size, since
        // onDraw's baseline depends on them.
        fontMetrics =new Paint.FontMetrics();
        textPaint.getFontMetrics(fontMetrics);
        textBounds = new Rect();
        // A black-theme preference selects the first value of each pair below.
        boolean isDR = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
        colorGreen= Color.parseColor(isDR ? "#2ffa11" : "#0bcd02");
        colorYellow=Color.parseColor(isDR ? "#fac611" : "#eeba06");
        colorRed=Color.parseColor(isDR ? "#fa1111" : "#cd0202");
        strokeColor = Color.parseColor(isDR ?  "#999999" : "#666666");
        arcColor = Color.parseColor(isDR ?  "#999999" : "#666666");
        textColor= Color.parseColor(isDR ?  "#ffffff" : "#222222");
        startTextColor=Color.parseColor(isDR ?  "#ffffff" : "#222222");
        colorWhite= Color.parseColor("#ffffff");
        colorGray = Color.parseColor(isDR ? "#4c4c4c" : "#cccccc");

        backgroundDrawable = ContextCompat.getDrawable(context, isDR ? R.drawable.shape_bg_rect_r30_black : R.drawable.shape_bg_rect_r30_empty);
        altBackgroundDrawable = ContextCompat.getDrawable(context, R.drawable.shape_bg_btn_green_rent30);
        setBackground(backgroundDrawable);
    }

    /**
     * Does nothing while already running. A timer is built only when none exists, so after stop()
     * the paused timer is started again, while after reset() or cancelTimer() a new one is
     * created.
     */
    public void start() {
        if (state == State.START)
            return;
        state = State.START;
        setBackground(backgroundDrawable);
        if (countDownTimer == null) {
            LogUtil.info("text-Setting-fragment", "start millisSecond:" + millisSecond);
            LogUtil.info("text-Setting-fragment", "start remainMillisSecond:" + remainMillisSecond);
            // A remainMillisSecond of 0 means a full countdown; any other value runs with that
            // much time left.
            if (remainMillisSecond == 0) {
                countDownTimer = new CutDownTimer(null, millisSecond, 0, (long) timesPerMillionSecond);
            } else {
                countDownTimer = new CutDownTimer(null, remainMillisSecond, 0, (long) timesPerMillionSecond);
            }

            countDownTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks arriving after stop() or reset() leave position and colour unchanged.
                    if (state != State.START)
                        return;
                    // Advances by a fixed step per tick, so the drawn length depends on how many
                    // ticks arrive, not on millisUntilFinished.
                    progressPosition = progressPosition + progressPerMs;
                    // the border turns red in the last quarter and yellow in the last half
                    if (millisUntilFinished <= millisSecond * 0.25) {
                        strokeColor = colorRed;

                        Log.i("TAG_COLOR", " --------- BGCOLOR 1 "+ millisUntilFinished +" --- "+millisSecond * 0.25);
                    } else if (millisUntilFinished <= millisSecond * 0.5) {
                        strokeColor = colorYellow;
                        Log.i("TAG_COLOR", " --------- BGCOLOR 2 "+ millisUntilFinished +" --- "+millisSecond * 0.5);
                    } else {
                        // Green while more than half remains: with 10000 ms that is above 5000 ms,
                        // yellow from 5000 and red from 2500 down.
                        strokeColor = colorGreen;
                    }
                    invalidate();
                }

                @Override
                public void onFinish() {
                    // Only redraws: the state stays START and the timer is kept, so start()
                    // returns early until reset() or cancelTimer() is called.
                    invalidate();
                    LogUtil.info("text-Setting-fragment", "onFinish currentDis:" + (progressPosition - horizontalLength / 2 - strokeWidth / 2));
                }

                @Override
                public void onCancel() {

                }
            });
        }
        countDownTimer.start();
    }

    /**
     * Pauses without clearing the timer, the position or remainMillisSecond, so the next start()
     * reuses the same timer.
     */
    public void stop() {

        state = State.STOP;
        Log.i("TAG_COLOR", " --------- STOP 1 ");
        LogUtil.debug("text-Setting-fragment", "STOP");
        if (countDownTimer != null)
            countDownTimer.pause();
    }

    /**
     * Discards the timer and clears both the resume time and the position; a position of 0 with no
     * timer makes the requested onMeasure place it back at the top-edge midpoint.
     */
    public void reset() {

        state = State.RESET;
        Log.i("TAG_COLOR", " --------- RESET 1 ");
        LogUtil.debug("text-Setting-fragment", "RESET");
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.release();
            countDownTimer = null;
        }
        remainMillisSecond = 0;
        progressPosition = 0;
        requestLayout();
    }
    /**
     * Same as reset() except that remainMillisSecond is kept, so the next layout and start()
     * resume from the stored remaining time.
     */
    public void cancelTimer() {

        state = State.RESET;
        Log.i("TAG_COLOR", " --------- RESET 1 ");
        if (countDownTimer != null) {
            countDownTimer.cancel();

            countDownTimer.release();
            countDownTimer = null;
        }
        progressPosition = 0;
        requestLayout();
    }
    /**
     * Converts an arc length to degrees on a circle of the given radius: a length of about 15.708
     * on radius 10 gives 90 degrees.
     */
    public final float toSweepAngle(float currentDis, float radius) {
        return (float) (currentDis * 360 / (2 * radius * pi));
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The outline is rebuilt each frame from the corner rects set in onMeasure, starting on
        // the left edge just below the top-left arc and running clockwise.
        path.reset();
        path.moveTo(left, top + radius);
        path.arcTo(cornerTopLeft, 180, 90);
        path.lineTo(right - radius, top);
        path.arcTo(cornerTopRight, 270, 90);
        path.lineTo(right, bottom - radius);
        path.arcTo(cornerBottomRight, 360, 90);
        path.lineTo(left + radius, bottom);
        path.arcTo(cornerBottomLeft, 90, 90);
        path.lineTo(left, top + radius);
        // Both paths share strokePaint, so its colour is set before each drawPath.
        strokePaint.setColor(strokeColor);
        textPaint.setColor( state == State.START ? startTextColor : textColor);
        canvas.drawPath(path, strokePaint);
        // progress runs clockwise from the middle of the top edge
        path.reset();
        path.moveTo(left + horizontalLength / 2, top);
        // Each branch adds every finished segment in full and only the current one partly. With a
        // 200x60 view, stroke 5 and radius 10, a position of 220 lies between topRightArcEnd
        // 200.708 and rightEdgeEnd 235.708, so the path rounds the top-right corner and runs down
        // the right edge to y = 220 - 200.708 + 10, about 29.3.
        if (progressPosition < topEdgeEnd2) {
            path.lineTo(progressPosition, top);
        } else if (progressPosition >= topEdgeEnd2 && progressPosition < topRightArcEnd) {
            path.lineTo(right - radius, top);
            path.arcTo(cornerTopRight, 270, toSweepAngle(progressPosition - topEdgeEnd2, radius));
        } else if (progressPosition >= topRightArcEnd && progressPosition < rightEdgeEnd) {
            path.lineTo(right - radius, top);
            path.arcTo(cornerTopRight, 270, 90);
            path.lineTo(right, progressPosition - topRightArcEnd + radius);
        } else if (progressPosition >= rightEdgeEnd && progressPosition < bottomRightArcEnd) {
            path.lineTo(right - radius, top);
            path.arcTo(cornerTopRight, 270, 90);
            path.lineTo(right, bottom - radius);
            path.arcTo(cornerBottomRight, 0, toSweepAngle(progressPosition - rightEdgeEnd, radius));
        } else if (progressPosition >= bottomRightArcEnd && progressPosition < topEdgeEnd) {
            path.lineTo(right - radius, top);
            path.arcTo(cornerTopRight, 270, 90);
            path.lineTo(right, bottom - radius);
            path.arcTo(cornerBottomRight, 0, 90);
            // On the bottom edge x moves left from right - radius by the distance covered past
            // bottomRightArcEnd.
            path.lineTo(right - (progressPosition - bottomRightArcEnd + radius), bottom);
        } else if (progressPosition >= topEdgeEnd && progressPosition < bottomEdgeEnd) {
            path.lineTo(right - radius, top);
            path.arcTo(cornerTopRight, 270, 90);
            path.lineTo(right, bottom - radius);
            path.arcTo(cornerBottomRight, 0, 90);
            path.lineTo(left + radius, bottom);
            path.arcTo(cornerBottomLeft, 90, toSweepAngle(progressPosition - topEdgeEnd, radius));
        } else if (progressPosition >= bottomEdgeEnd && progressPosition < leftEdgeEnd) {
            path.lineTo(right - radius, top);
            path.arcTo(cornerTopRight, 270, 90);
            path.lineTo(right, bottom - radius);
            path.arcTo(cornerBottomRight, 0, 90);
            path.lineTo(left + radius, bottom);
            path.arcTo(cornerBottomLeft, 90, 90);
            path.lineTo(left, bottom - (progressPosition - bottomEdgeEnd + radius));
        } else if (progressPosition >= leftEdgeEnd && progressPosition < topLeftArcEnd) {
            path.lineTo(right - radius, top);
            path.arcTo(cornerTopRight, 270, 90);
            path.lineTo(right, bottom - radius);
            path.arcTo(cornerBottomRight, 0, 90);
            path.lineTo(left + radius, bottom);
            path.arcTo(cornerBottomLeft, 90, 90);
            path.lineTo(left, top + radius);
            path.arcTo(cornerTopLeft, 180, toSweepAngle(progressPosition - leftEdgeEnd, radius));
        } else if (progressPosition >= topLeftArcEnd) {
            path.lineTo(right - radius, top);
            path.arcTo(cornerTopRight, 270, 90);
            path.lineTo(right, bottom - radius);
            path.arcTo(cornerBottomRight, 0, 90);
            path.lineTo(left + radius, bottom);
            path.arcTo(cornerBottomLeft, 90, 90);
            path.lineTo(left, top + radius);
            path.arcTo(cornerTopLeft, 180, 90);
            // Past the last corner the line returns along the top edge; in the example a run of
            // 100 steps ends at about 100 + 479.832 = 579.8, giving x = 2.5 + 87 + 10 = 99.5, just
            // short of the starting x of 100.
            path.lineTo(left + (progressPosition - topLeftArcEnd) + radius, top);
        }
        strokePaint.setColor(arcColor);
        canvas.drawPath(path, strokePaint);
        // Centres horizontally by the measured advance width, truncated to whole pixels.
        float init_x = (int) (getWidth() / 2 - textPaint.measureText(text) / 2);
        // ascent is negative, so this is minus half the glyph height and subtracting it lowers the
        // baseline below centre: ascent -28 and descent 8 put it 10 px below the middle.
        float baseLineY = (fontMetrics.ascent + fontMetrics.descent) / 2 ;
        canvas.drawText(text, init_x, getHeight() / 2 - baseLineY, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Besides the size, this pass derives every drawing value, so anything that changes size,
        // radius or duration has to go through requestLayout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            measuredWidth = widthSize;
        } else {
            // Without an exact size the width follows the text bounds stored by setText plus
            // padding, and anything under 100 px becomes 40 dp.
            measuredWidth = textBounds.width() + getPaddingStart() + getPaddingEnd();
            if (measuredWidth < 100) {
                measuredWidth = PxUtils.dip2px(getContext(),40);
            }
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = heightSize;
        } else {
            // Height likewise follows only the text bounds plus padding.
            measuredHeight = textBounds.height() + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
        // Length of one quarter arc, about 15.708 with radius 10.
        float pi_radius = (float) (pi * radius / 2);
        // A 200x60 view with stroke 5 gives left and top 2.5, right 197.5, bottom 57.5, so
        // horizontalLength 195 and verticalLength 55.
        left = strokeWidth / 2 + 0;
        top = strokeWidth / 2 + 0;
        right = getMeasuredWidth() - strokeWidth / 2;
        bottom = getMeasuredHeight() - strokeWidth / 2;
        horizontalLength = right - left;
        verticalLength = bottom - top;
        // path lengths at which each straight edge and corner arc of the border ends
        topEdgeEnd2 = horizontalLength - radius;
        // With the example values: topEdgeEnd2 185, topRightArcEnd 200.708, rightEdgeEnd 235.708,
        // bottomRightArcEnd 251.416, topEdgeEnd 426.416, bottomEdgeEnd 442.124, leftEdgeEnd
        // 477.124, topLeftArcEnd 492.832.
        topRightArcEnd = topEdgeEnd2 + pi_radius;
        rightEdgeEnd = topRightArcEnd + verticalLength - 2 * radius;
        bottomRightArcEnd = rightEdgeEnd + pi_radius;
        topEdgeEnd = bottomRightArcEnd + horizontalLength - 2 * radius;
        bottomEdgeEnd = topEdgeEnd + pi_radius;
        leftEdgeEnd = bottomEdgeEnd + verticalLength - 2 * radius;
        topLeftArcEnd = leftEdgeEnd + pi_radius;

        endTrigger = horizontalLength / 2 + topLeftArcEnd - 2 * radius;
        // The loop length minus 1.3 radius is spread over millisSecond / timesPerMillionSecond
        // ticks: 10000 / 100 gives 100 ticks and a step of 479.832 / 100, about 4.798.
        progressPerMs = (float) (topLeftArcEnd - radius * 1.3) / (millisSecond / timesPerMillionSecond);
        if (remainMillisSecond != 0) {
            // Elapsed ticks times the step: with 10000 ms total, 6000 ms remaining and 100 ms
            // ticks, 40 ticks give about 191.9.
            remainOffset = (millisSecond - remainMillisSecond) / timesPerMillionSecond * progressPerMs;
        } else {
            remainOffset = 0;
        }
        // Start point: the middle of the top edge, plus any resumed offset. A running or paused
        // timer keeps its current position.
        if (countDownTimer == null || progressPosition == 0)
            progressPosition = horizontalLength / 2 + strokeWidth / 2 + remainOffset;
        // Each corner rect is the 2*radius square whose inscribed quarter circle forms that
        // corner; arcTo in both paths draws from these.
        cornerTopLeft.left = left;
        cornerTopLeft.top = top;
        cornerTopLeft.right = left + radius * 2;
        cornerTopLeft.bottom = top + radius * 2;
        cornerTopRight.left = right - radius * 2;
        cornerTopRight.right = right;
        cornerTopRight.top = top;
        cornerTopRight.bottom = top + radius * 2;
        cornerBottomLeft.left = left;
        cornerBottomLeft.top = bottom - radius * 2;
        cornerBottomLeft.bottom = bottom;
        cornerBottomLeft.right = left + radius * 2;
        cornerBottomRight.left = right - radius * 2;
        cornerBottomRight.top = bottom - radius * 2;
        cornerBottomRight.right = right;
        cornerBottomRight.bottom = bottom;
    }

    /**
     * Requests layout because the corner rects and every segment boundary come from radius in
     * onMeasure.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
    }

    /**
     * Only the paint changes at once; the inset edges pick up the new width on the next measure
     * pass.
     */
    public void setThickness(float thickness) {
        this.strokeWidth = thickness;
        if (strokePaint != null) {
            strokePaint.setStrokeWidth(thickness);
        }
    }

    /**
     * A null old or new text changes nothing. Shorter text with more than one character switches
     * to bold 14sp ("100" to "99"); longer text after an old text of more than one character
     * returns to regular 12sp ("99" to "100"); otherwise the size is kept ("10" to "9").
     */
    public void setText(String text){
        if (this.text != null && text != null)
            if(this.text.length() > text.length() && text.length() > 1) {
                textPaint.setFakeBoldText(true);
                textPaint.setTextSize(PxUtils.sp2px(getContext(), 14));
                // Bounds and font metrics are taken after the size change so that onMeasure and
                // onDraw's baseline match the new size.
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
                this.text = text;
                fontMetrics =new Paint.FontMetrics();
                textPaint.getFontMetrics(fontMetrics);
                requestLayout();
            } else if(this.text.length() < text.length() && this.text.length() > 1) {
                textPaint.setFakeBoldText(false);
                textPaint.setTextSize(PxUtils.sp2px(getContext(), 12));
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
                this.text = text;
                fontMetrics =new Paint.FontMetrics();
                textPaint.getFontMetrics(fontMetrics);
                requestLayout();
            } else {
                // The size stays the same, so the bounds are updated and a redraw is requested;
                // the first text also needs a layout.
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
                if (this.text.isEmpty())
                    requestLayout();
                this.text = text;
                invalidate();
            }

    }

    /**
     * Requests layout since progressPerMs and remainOffset are computed from it in onMeasure; new
     * ticks also compare against it for the colour thresholds.
     */
    public void setMillisSecond(long millisSecond) {
        this.millisSecond = millisSecond;
        requestLayout();
    }

    /**
     * No layout is requested, so progressPerMs keeps the old interval until the next measure pass,
     * and a timer built before this call was created with the old value.
     */
    public void setTimesPerMillionSecond(float timesPerMillionSecond) {
        this.timesPerMillionSecond = timesPerMillionSecond;
    }

    /**
     * Takes effect only when start() next creates a timer and when onMeasure next computes
     * remainOffset.
     */
    public void setRemainSecond(long remainMillisSecond) {
        this.remainMillisSecond = remainMillisSecond;
        LogUtil.debug("text-Setting-fragment", "set remainMillisSecond :" + remainMillisSecond);
    }

    /**
     * With showActual the outline turns green, or a second fixed green with the alternate
     * background when not valid, and textColor becomes white, shown unless the state is START; a
     * running timer's next tick overwrites strokeColor. Otherwise a valid call first resets the
     * countdown, then outline and progress path both turn gray and the text colour returns to
     * startTextColor.
     */
    public void updateColors(boolean isValid, boolean showActual) {
        if (showActual) {
            strokeColor = isValid ? colorGreen : Color.parseColor("#4ca52d");
            setBackground(isValid ? backgroundDrawable:altBackgroundDrawable);
            textColor=colorWhite;
        } else {
            if (isValid)
                reset();
            arcColor = strokeColor =colorGray;
            textColor=startTextColor;
            setBackground(backgroundDrawable);
        }
        Log.i("TAG_COLOR", " --------- BGCOLOR 2 "+ showActual +" --- "+isValid +" --- "+(textPaint==null ?"null" : textPaint.getColor()));
        invalidate();
    }
}
