/*
 * Image span that draws its drawable vertically centred in the line box rather than resting on the
 * baseline.
 */
package com.selsato.mobile.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image (emoji) in text, centred on the line.
 */
public class BitmapSpan extends ImageSpan {

    public BitmapSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        // save and restore keep the translate from shifting whatever is drawn after the span.
        canvas.save();
        // Centres the image between top and bottom: with top 0, bottom 40 and a 20 px tall image,
        // transY = (0 + 40 - 20) / 2 = 10.
        int transY = (top + bottom - drawable.getBounds().height()) / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
