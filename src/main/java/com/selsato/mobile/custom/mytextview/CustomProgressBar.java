/*
 * Horizontal progress bar with a fixed maximum of 100 that paints a centered label over the
 * standard bar. The label is either a caller-set string or the progress as a two-decimal
 * percentage. setProgress keeps the exact float for the label and the white overlay, while passing
 * a truncated int to ProgressBar. On each onDraw, ProgressBar draws the bar before
 * drawProgressText paints the label on top.
 */
package com.selsato.mobile.custom.mytextview;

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

import java.text.DecimalFormat;

import com.selsato.mobile.R;

import com.selsato.mobile.utils.PxUtils;

import androidx.core.content.ContextCompat;

public class CustomProgressBar extends ProgressBar {
    public final Context context;
    public Paint paint;
    /**
     * Last value given to setProgress, on the 0 to 100 scale set in init. The underlying bar only
     * sees its integer part.
     */
    public float progress;
    /**
     * Label override. While it is null, getText formats progress instead.
     */
    public String result;
    public PorterDuffXfermode xfermode;

    public CustomProgressBar(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        this.context = context;
        init();
    }

    /**
     * Called from every constructor. The paint and xfermode created here are reused on every draw.
     */
    public final void init() {
        setIndeterminate(false);
        setIndeterminateDrawable(ContextCompat.getDrawable(this.context, android.R.drawable.progress_indeterminate_horizontal));
        setProgressDrawable(ContextCompat.getDrawable(this.context, R.drawable.progress_horizontal));
        setMax(100);
        Paint paint = new Paint();
        this.paint = paint;
        paint.setDither(true);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setTextAlign(Paint.Align.LEFT);
        this.paint.setTextSize(PxUtils.sp2px(this.context, 12.0f));
        this.paint.setTypeface(Typeface.MONOSPACE);
        this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    // Draws the text, then redraws it white over the filled part of the bar
    public final void drawProgressText(Canvas canvas) {
        this.paint.setColor(ContextCompat.getColor(this.context, R.color.white_85));
        String text = getText();
        Rect rect = new Rect();
        this.paint.getTextBounds(text, 0, text.length(), rect);
        // Integer halves of the view size minus the text bounds' center give the x start and
        // baseline that center the glyphs, because bounds are measured relative to the baseline.
        float measuredWidth = (getWidth() / 2) - rect.centerX();
        float measuredHeight = (getHeight() / 2) - rect.centerY();
        canvas.drawText(text, measuredWidth, measuredHeight, this.paint);
        Bitmap createBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(createBitmap);
        canvas2.drawText(text, measuredWidth, measuredHeight, this.paint);
        // SRC_IN keeps the rectangle only where the bitmap already has text pixels, so text left
        // of the progress edge turns white. For example, width 200 and progress 25 whiten the text
        // from 0 to 50 px.
        this.paint.setXfermode(this.xfermode);
        this.paint.setColor(Color.WHITE);
        canvas2.drawRect(new RectF(0.0f, 0.0f, (getWidth() * this.progress) / 100.0f, getHeight()), this.paint);
        canvas.drawBitmap(createBitmap, 0.0f, 0.0f, null);
        // Reset because the same paint starts the next draw and would otherwise apply SRC_IN to
        // the label on the main canvas.
        this.paint.setXfermode(null);
        if (createBitmap.isRecycled()) {
            return;
        }
        createBitmap.recycle();
    }

    private String getText() {
        String str = this.result;
        // For example, progress 5 gives "5.00%" and 37.456 gives "37.46%".
        return str == null ? new DecimalFormat("#0.00").format(this.progress) + "%" : str;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawProgressText(canvas);
    }

    public synchronized void setProgress(float progress) {
        // The cast truncates toward zero, so 45.9 moves the bar to 45 while the label still reads
        // 45.90%.
        super.setProgress((int) progress);
        this.progress = progress;
    }

    public synchronized void setResult(String result) {
        this.result = result;
    }
}
