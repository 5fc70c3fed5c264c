/*
 * A horizontal 0 to 100 progress bar that prints its progress, or a result string once set,
 * centred over the bar. Each draw paints the text in black, then draws it again on an offscreen
 * bitmap where a SRC_IN fill recolours only the text pixels lying over the filled part. The label
 * therefore reads white over the filled portion and black over the rest. setProgress keeps the
 * float value for the label and highlight width while the bar itself gets a truncated int.
 */
package com.selsato.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.R;

import java.text.DecimalFormat;

public class TvAutoColor extends ProgressBar {
    public Paint textPaint;
    public PorterDuffXfermode xfermode;
    public float progressValue;
    public String displayText;
    public final Context context;

    public TvAutoColor(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TvAutoColor(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public TvAutoColor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private String getText() {
        // Without a result string the value is shown with two decimals, so 42.5 gives "42.50%".
        return displayText == null ? new DecimalFormat("#0.00").format(progressValue) + "%" : displayText;
    }

    public final void drawProgressText(Canvas canvas) {
        textPaint.setColor(ContextCompat.getColor(context, R.color.black));
        String text = getText();
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        // Text bounds are relative to the baseline with a negative top, so subtracting their
        // centre centres the glyph box, not the baseline, on the view.
        float offsetX = getWidth() / 2 - bounds.centerX();
        float offsetY = getHeight() / 2 - bounds.centerY();
        canvas.drawText(text, offsetX, offsetY, textPaint);

        // the part of the text over the filled progress is redrawn in white
        Bitmap offscreenBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);
        offscreenCanvas.drawText(text, offsetX, offsetY, textPaint);
        textPaint.setXfermode(xfermode);
        textPaint.setColor(Color.WHITE);
        // Covers progressValue percent of the width: at 40 on a 300 px wide view it runs to x =
        // 120.
        RectF highlightArea = new RectF(0, 0, (progressValue * getWidth()) / 100f, getHeight());
        offscreenCanvas.drawRect(highlightArea, textPaint);

        // A bitmap is allocated on every draw and recycled afterwards; the xfermode is cleared so
        // the next black pass draws normally.
        canvas.drawBitmap(offscreenBitmap, 0, 0, null);
        textPaint.setXfermode(null);
        if (!offscreenBitmap.isRecycled()) {
            offscreenBitmap.recycle();
        }
    }

    public final void initView() {
        setIndeterminate(false);
        setIndeterminateDrawable(ContextCompat.getDrawable(context, android.R.drawable.progress_indeterminate_horizontal));
        setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.shape_pb));
        setMax(100);

        textPaint = new Paint();
        textPaint.setDither(true);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(PxUtils.sp2px(context, 12));
        textPaint.setTypeface(Typeface.MONOSPACE);

        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawProgressText(canvas);
    }

    /**
     * The bar gets the truncated int, so 42.7 becomes 42, while the text and white highlight use
     * 42.7.
     */
    public synchronized void setProgress(float progress) {
        super.setProgress((int) progress);
        progressValue = progress;
    }

    public synchronized void setResult(String result) {
        displayText = result;
    }
}
