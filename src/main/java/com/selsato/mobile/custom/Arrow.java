/*
 * Draws a filled arrow along the bottom edge of the view, spanning from startRatio to endRatio of
 * the width, with the absolute difference of the two ratios shown as a percentage above it.
 * setDark loads four tier colours, setRange picks one of them by the size of the gap and asks for
 * a redraw, and onMeasure fixes the text size and padding that onDraw relies on. Call setDark
 * before setRange: the tier fields are 0 until then, and setRange skips the colour update when the
 * range is unchanged.
 */
package com.selsato.mobile.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.selsato.mobile.utils.NumberFormatUtil;

import java.text.DecimalFormat;

/**
 * 一个箭头，显示两个比例之间差值的百分比
 */
public class Arrow extends View {


    // 进度 0-1
    public float startRatio = 0.665f;
    /**
     * Both ratios are fractions of the view width, so 0 maps to the left edge and 1 to the right
     * edge. The defaults give a gap of 0.035.
     */
    public float endRatio = 0.7f;
    public Paint paint;
    public Path path;
    public DecimalFormat percentFormat;
    public boolean dark;

    /**
     * These are filled only by setDark and read only by setRange. Tier 1 is for the smallest gaps
     * and tier 4 for the largest.
     */
    public int colorTier1, colorTier2, colorTier3, colorTier4;

    /**
     * Both values are in pixels and are assigned in onMeasure, so onDraw sees them only after a
     * measure pass.
     */
    public int textSize;

    public int padding;


    public Arrow(Context context) {
        super(context);
        init();
    }

    public Arrow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        path = new Path();
        paint = new Paint();
        paint.setARGB(255, 0xff, 0x99, 0x34);
        paint.setStyle(Paint.Style.FILL);
        percentFormat = new DecimalFormat("#.#%");
    }

    /**
     * Returns early when both ratios are unchanged, so a repeat call neither recolours nor
     * redraws.
     */
    public void setRange(final float startRatio, final float endRatio) {
        if (startRatio == this.startRatio && endRatio == this.endRatio) {
            return;
        }
        this.startRatio = startRatio;
        this.endRatio = endRatio;

        // 设置颜色
        double diff = Math.abs(startRatio - endRatio);
        // These are half-open bands on the absolute gap: below 0.05 is tier 1, below 0.15 tier 2,
        // below 0.3 tier 3, and anything else tier 4. For example, 0.665 to 0.7 gives 0.035, which
        // is tier 1.
        if (diff < 0.05) {
            paint.setColor(colorTier1);
        } else if (diff < 0.15) {
            paint.setColor(colorTier2);
        } else if (diff < 0.3) {
            paint.setColor(colorTier3);
        } else {
            paint.setColor(colorTier4);
        }

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        final int width = getWidth();
        final int height = getHeight();
        // 文字偏移量
        final float textOffset = padding / 2.5f;

        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setFakeBoldText(true);
        paint.setTypeface(Typeface.SANS_SERIF);
        paint.setStrokeWidth(0);
        String diffStr = NumberFormatUtil.numberToOne(Math.abs(
                (startRatio - endRatio) * 100.0
        )) + "%";
        // The label is centred on the midpoint of the two ratio positions and then shifted left by
        // textOffset. With width 1000, ratios 0.665 and 0.7, and a text width of 40, that gives
        // 682.5 - 20 - textOffset = 662.5 - textOffset.
        float diffStrWidth = paint.measureText(diffStr);
        // 保证完全显示文字
        // 加上偏移量显示更美观
        float diffStrX = (((startRatio + endRatio) * width / 2) - diffStrWidth / 2) - textOffset;
        // These two steps keep the label inside the view. The first pins it to 0 on the left, and
        // the second pulls it back to width - textWidth when it would run past the right edge.
        diffStrX = diffStrX < 0 ? 0 : diffStrX;
        diffStrX = diffStrX + diffStrWidth > width ? width - diffStrWidth : diffStrX;
        // 显示百分比的文字
        canvas.drawText(diffStr, diffStrX, height - padding, paint);

        // 画箭头
        final float x1 = width * startRatio;
        // The arrow is a bar textOffset tall along the bottom, from x1 to x2, with a single barb
        // rising to height - padding at x3. That puts the barb tip level with the text baseline.
        final float x2 = width * endRatio;
        // x3 steps back from the end by padding pixels toward the start, so the barb slants away
        // from the direction of travel whichever way the arrow points.
        float x3 = x2;
        if (startRatio < endRatio) {
            x3 -= padding;
        } else {
            x3 += padding;
        }
        path.reset();
        path.moveTo(x1, height);
        path.lineTo(x2, height);
        path.lineTo(x3, height - padding);
        path.lineTo(x3, height - textOffset);
        path.lineTo(x1, height - textOffset);
        path.lineTo(x1, height);
        path.close();
        paint.setAntiAlias(true);
        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The width follows the parent spec. The height requested is text size plus padding, which
        // is 12dp + 7.5dp converted to pixels.
        textSize = SizeUtils.dp2px(12.0f);
        padding = SizeUtils.dp2px(7.5f);
        setMeasuredDimension(specWidth, resolveSize(textSize + padding, heightMeasureSpec));
    }

    /**
     * Only stores the colours; neither paint nor view is updated here. The next setRange that
     * changes the range applies them.
     */
    public void setDark(boolean dark) {
        this.dark = dark;
        if (this.dark) {
            colorTier1 = getResources().getColor(2131034157);
            colorTier2 = getResources().getColor(2131034158);
            colorTier3 = getResources().getColor(2131034159);
            colorTier4 = getResources().getColor(2131034160);
        } else {
            colorTier1 = getResources().getColor(2131034161);
            colorTier2 = getResources().getColor(2131034162);
            colorTier3 = getResources().getColor(2131034163);
            colorTier4 = getResources().getColor(2131034164);
        }
    }
}
