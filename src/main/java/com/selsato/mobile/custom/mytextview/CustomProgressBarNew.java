/*
 * Custom view that paints a three-part horizontal bar and an optional centered label. Across the
 * measured width it paints a solid part up to progress, then a part fading from white_85 to
 * white_10 up to secondProgress, then a white_10 remainder. Each edge sits at width times value
 * over max. drawSegments decides which ends of each part stay rounded from where the two values
 * sit, using drawStartSegment and drawEndSegment to square off corners where parts meet. The
 * label, taken from result, is drawn only when progress equals secondProgress.
 */
package com.selsato.mobile.custom.mytextview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.selsato.mobile.R;

import com.selsato.mobile.utils.PxUtils;

import androidx.core.content.ContextCompat;

public class CustomProgressBarNew extends View {
    public Paint bgPaint;
    public final Context context;
    /**
     * Scale for progress and secondProgress, 100 unless setMax changes it. Every edge position is
     * divided by it, so it must be nonzero.
     */
    public float max;
    public float progress;
    public Paint progressPaint;
    public Paint remainPaint;
    /**
     * End of the faded part that starts at progress. When the two are equal the fade has no width
     * and onDraw adds the label.
     */
    public float secondProgress;
    public String result;
    public Paint textPaint;
    public PorterDuffXfermode xfermode;

    /**
     * Chains through the two-argument constructor to the three-argument one with null attributes
     * and style 0, which sets max and calls init.
     */
    public CustomProgressBarNew(Context context) {
        this(context, null);
    }

    /**
     * For example, width 300, max 100, progress 20 and secondProgress 50 give a solid part from 0
     * to 60, a fade from 60 to 150 and a remainder from 150 to 300. That input takes the last,
     * general case.
     */
    public final void drawSegments(Canvas canvas) {
        RectF rectF = new RectF();
        rectF.left = 0.0f;
        rectF.right = (getMeasuredWidth() * this.progress) / this.max;
        rectF.top = 0.0f;
        rectF.bottom = getMeasuredHeight();
        float radius = 6;
        // The solid part here and the remainder below are always painted fully rounded. The cases
        // that follow only paint over corners where one part meets another.
        canvas.drawRoundRect(rectF, radius, radius, this.bgPaint);
        RectF rectF2 = new RectF();
        rectF2.left = (getMeasuredWidth() * this.progress) / this.max;
        rectF2.top = 0.0f;
        rectF2.right = (getMeasuredWidth() * this.secondProgress) / this.max;
        rectF2.bottom = getMeasuredHeight();
        int[] iArr = {ContextCompat.getColor(this.context, R.color.white_85), ContextCompat.getColor(this.context, R.color.white_10)};
        // The gradient is anchored at the fade's own ends, so the fade always runs from white_85
        // at progress to white_10 at secondProgress, whatever its width.
        this.progressPaint.setShader(new LinearGradient((getMeasuredWidth() * this.progress) / this.max, 0.0f, (getMeasuredWidth() * this.secondProgress) / this.max, 0.0f, iArr, null, Shader.TileMode.CLAMP));
        RectF rectF3 = new RectF();
        rectF3.left = (getMeasuredWidth() * this.secondProgress) / this.max;
        rectF3.top = 0.0f;
        rectF3.right = getMeasuredWidth();
        rectF3.bottom = getMeasuredHeight();
        canvas.drawRoundRect(rectF3, radius, radius, this.remainPaint);
        float progressValue = this.progress;
        // Both values are zero, so the rounded remainder already fills the whole width.
        if (progressValue == 0.0f && this.secondProgress == 0.0f) {
            return;
        }
        float maxValue = this.max;
        // Both values are at max, so the rounded solid part already fills the whole width.
        if (progressValue == maxValue && this.secondProgress == maxValue) {
            return;
        }
        // The fade spans the whole bar, so it keeps both rounded ends.
        if (progressValue == 0.0f && this.secondProgress == maxValue) {
            canvas.drawRoundRect(rectF2, radius, radius, this.progressPaint);
            return;
        }
        // The fade starts the bar, so its right end and the remainder's left end are squared and
        // the two meet flat.
        if (progressValue == 0.0f) {
            canvas.drawRoundRect(rectF2, radius, radius, this.progressPaint);
            drawStartSegment(canvas, rectF2, this.progressPaint);
            drawEndSegment(canvas, rectF3, this.remainPaint);
            return;
        }
        // The fade ends the bar, so its left end and the solid part's right end are squared.
        if (this.secondProgress == maxValue) {
            canvas.drawRoundRect(rectF2, radius, radius, this.progressPaint);
            drawEndSegment(canvas, rectF2, this.progressPaint);
            drawStartSegment(canvas, rectF, this.bgPaint);
            return;
        }
        // The fade sits in the middle, so it is a plain rectangle between the squared inner ends
        // of the other two parts.
        canvas.drawRect(rectF2, this.progressPaint);
        drawStartSegment(canvas, rectF, this.bgPaint);
        drawEndSegment(canvas, rectF3, this.remainPaint);
    }

    // Draws the text, then redraws it white over the filled part of the bar
    public final void drawText(Canvas canvas) {
        this.textPaint.setColor(ContextCompat.getColor(this.context, R.color.white_85));
        String text = getText();
        Rect rect = new Rect();
        this.textPaint.getTextBounds(text, 0, text.length(), rect);
        float measuredWidth = (getWidth() / 2) - rect.centerX();
        float measuredHeight = (getHeight() / 2) - rect.centerY();
        canvas.drawText(text, measuredWidth, measuredHeight, this.textPaint);
        Bitmap createBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas overlayCanvas = new Canvas(createBitmap);
        overlayCanvas.drawText(text, measuredWidth, measuredHeight, this.textPaint);
        this.textPaint.setXfermode(this.xfermode);
        this.textPaint.setColor(Color.WHITE);
        // The whitened area stops 6 px before the progress edge. For example, width 300, max 100
        // and progress 50 whiten label pixels from 0 to 144 px.
        overlayCanvas.drawRect(new RectF(0.0f, 0.0f, ((getWidth() * this.progress) / this.max) - 6.0f, getHeight()), this.textPaint);
        canvas.drawBitmap(createBitmap, 0.0f, 0.0f, null);
        // Cleared so the next draw's first label pass on the main canvas is not limited by SRC_IN.
        this.textPaint.setXfermode(null);
        if (createBitmap.isRecycled()) {
            return;
        }
        createBitmap.recycle();
    }

    private String getText() {
        String str = this.result;
        // A null result yields an empty label.
        return str == null ? "" : str;
    }

    /**
     * Every paint is created once here and reused by each draw. Only progressPaint's shader
     * changes from frame to frame.
     */
    public final void init() {
        Paint paint = new Paint();
        this.bgPaint = paint;
        paint.setDither(true);
        this.bgPaint.setAntiAlias(true);
        this.bgPaint.setColor(ContextCompat.getColor(this.context, R.color.white_85));
        this.bgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        Paint paint2 = new Paint();
        this.progressPaint = paint2;
        paint2.setDither(true);
        this.progressPaint.setAntiAlias(true);
        this.progressPaint.setColor(ContextCompat.getColor(this.context, R.color.white_85));
        this.progressPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        Paint paint3 = new Paint();
        this.remainPaint = paint3;
        paint3.setDither(true);
        this.remainPaint.setAntiAlias(true);
        this.remainPaint.setColor(ContextCompat.getColor(this.context, R.color.white_10));
        this.remainPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        Paint paint4 = new Paint();
        this.textPaint = paint4;
        paint4.setDither(true);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        this.textPaint.setTextSize(PxUtils.sp2px(this.context, 12.0f));
        this.textPaint.setTypeface(Typeface.MONOSPACE);
        this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    // Rounds only the right end of the segment
    public final void drawEndSegment(Canvas canvas, RectF rectF, Paint paint) {
        // The square rect stops 6 px short of the right end, covering the rounded left corners. For
        // left=100 and right=200, the square covers 100 to 194, so only the right corners show round.
        float left = rectF.left;
        float top = rectF.top;
        float right = rectF.right - 6;
        float bottom = rectF.bottom;
        canvas.drawRect(left, top, right, bottom, paint);
        float radius = 6;
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }

    // Rounds only the left end of the segment
    public final void drawStartSegment(Canvas canvas, RectF rectF, Paint paint) {
        // Starts at absolute x 6 rather than rectF.left. It therefore squares only the right
        // corners when the segment begins at 0, as the segment does in each call from
        // drawSegments.
        canvas.drawRect(6.0f, 0.0f, rectF.right, rectF.bottom, paint);
        float radius = 6;
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSegments(canvas);
        // The label appears only while there is no faded part between progress and secondProgress.
        if (this.secondProgress == this.progress) {
            drawText(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes each spec's size regardless of its mode, so wrap_content fills the space the
        // parent offers.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
    }

    /**
     * Takes effect on the next draw. Nothing here requests a redraw.
     */
    public synchronized void setMax(float max) {
        this.max = max;
    }

    public synchronized void setResult(String result) {
        this.result = result;
    }

    public CustomProgressBarNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressBarNew(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        // Set before init and before any draw, giving the default 0 to 100 scale.
        this.max = 100.0f;
        this.context = context;
        init();
    }
}
