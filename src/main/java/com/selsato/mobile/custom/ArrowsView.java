/*
 * Draws a filled arrow made of a triangular head and a rectangular shaft, pointing up or down.
 * configure stores the head size, the anchor point and the vertical span, and derives the
 * direction from whether startY lies below endY, then onDraw rebuilds the path from those fields.
 * Sizing is left entirely to the ViewGroup defaults.
 */
package com.selsato.mobile.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.selsato.mobile.R;

public class ArrowsView extends View {

    /**
     * span is |startY - endY| and sets the shaft length; size is the head width and height in
     * pixels.
     */
    public float span;
    public int size = 100;
    public Path path;
    public boolean up = false;
    public Paint paint;
    public float x;
    public float startY;
    public float endY;

    public ArrowsView(Context context) {
        super(context);
        init(context);
    }

    public ArrowsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ArrowsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        paint = new Paint();
        path = new Path();
        paint.setColor(context.getResources().getColor(R.color.black));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // These defaults give span 300 and up = true, because startY 600 is greater than endY 300.
        configure(200, 600, 300, 10);
    }

    /**
     * This is the only place span and up are derived, so setting the public fields directly does
     * not keep them consistent.
     */
    public void configure(float x, float startY, float endY, int size) {
        this.x = x;
        this.size = size;
        this.startY = startY;
        this.endY = endY;
        this.span = Math.abs(startY - endY);
        if (startY > endY) {
            up = true;
        } else {
            up = false;
        }
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        path.reset();
        // In the up case the head triangle has its base at y = size, and the shaft runs from y =
        // size down to size + span.
        if (up) {
            path.moveTo(x, startY);
            path.lineTo(0, size);
            path.lineTo(size, size);
            // Integer division narrows the shaft to the middle half of the head. For size 10: 10/4
            // = 2 and 2*3 = 6, so the shaft spans x 2 to 6.
            path.addRect(size / 4, size, size / 4 * 3, size + span, Path.Direction.CW);
        } else {
            // In the down case the tip is at (size/2, size + span), the head base is at y = span,
            // and the shaft runs from y = span up to 0.
            path.moveTo(size / 2, size + span);
            path.lineTo(0, span);
            path.lineTo(size, span);
            path.addRect(size / 4, span, size / 4 * 3, 0, Path.Direction.CW);
        }
        path.close();
        canvas.drawPath(path, paint);
    }
}
