/*
 * Draws a row of five stars: a grey star in each cell, then the same star in gold, clipped to the
 * filled part of that cell. setStar clamps the rating and triggers a redraw; onDraw rebuilds the
 * shared star path for each cell. Fractional ratings give partial stars, for example 3.5 draws
 * three full stars and half of the fourth.
 */
package com.selsato.mobile.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five stars, filled up to the rating (halves drawn half filled).
 */
public class RatingBar extends View {

    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float rating) {
        // Clamps to 0..5: setStar(7) stores 5 and setStar(-1) stores 0.
        this.rating = Math.max(0, Math.min(COUNT, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each star wants 16 dp, so the preferred size is 80 by 16 dp unless the parent constrains
        // it.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cell size fits both dimensions: a 400 by 50 px view gives min(80, 50) = 50, so the stars
        // are squares aligned to the left.
        float size = Math.min(getWidth() / (float) COUNT, getHeight());
        for (int i = 0; i < COUNT; i++) {
            // The radius is 90% of half a cell, leaving a small gap between neighbouring stars.
            buildStar(i * size + size / 2, getHeight() / 2f, size / 2 * 0.9f);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.LTGRAY);
            canvas.drawPath(star, paint);
            // Fraction of star i to fill: rating 3.5 gives 1 for i = 0..2, 0.5 for i = 3 and 0 for
            // i = 4.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                // The clip keeps the left part of the cell in proportion to fill, so the gold star
                // is cut vertically.
                canvas.clipRect(i * size, 0, i * size + size * fill, getHeight());
                paint.setColor(Color.parseColor("#F0B509"));
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float cx, float cy, float r) {
        star.reset();
        for (int k = 0; k < 10; k++) {
            // Starts straight up at 90 degrees and steps 36 degrees, alternating outer points and
            // inner points at 0.4 of the radius over ten vertices.
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float radius = k % 2 == 0 ? r : r * 0.4f;
            float px = cx + (float) (radius * Math.cos(angle));
            // Subtracts because screen y grows downward, so the first point lies above the centre.
            float py = cy - (float) (radius * Math.sin(angle));
            if (k == 0) star.moveTo(px, py);
            else star.lineTo(px, py);
        }
        star.close();
    }
}
