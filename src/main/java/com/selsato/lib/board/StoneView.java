/*
 * Draws one board stone as a custom TextView. On the first draw it picks a drawable from the
 * theme's list and caches its index. It then paints that drawable as a filled circle or square, a
 * two-color diagonally split square, or a stretched image, and adds an optional outline, mark and
 * move number on top. Every shape sits in a box inset by sizePercent and most fills are faded by
 * alphaPercent. A theme must be assigned before the view is drawn, because onDraw reads it
 * directly.
 */
package com.selsato.lib.board;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import app.shared.board.theme.StoneTheme;

import java.util.List;
import java.util.Random;

public class StoneView extends TextView {

    // 点的主题（主要包括不同类型点的绘制信息：各数字点的颜色、背景、标记、高亮等）
    public StoneTheme theme;

    // 点
    public Stone stone;

    // 点的大小、点透明度百分比
    public int sizePercent = 98;
    public int alphaPercent = 100;

    // 是否绘制数字点的数字标签、标记数字点高亮
    public boolean drawNumber = false;
    public boolean highlightNumber = false;

    // 数字点的标记样式、是否绘制标记
    public int markType = 0;
    public boolean drawMark = false;

    // 点的绘制图索引，-1 表示尚未选定
    public int drawableIndex = -1;

    /**
     * One Paint is shared by the fill, outline, mark and number steps. Settings carry over from
     * one step to the next, so each step sets the color and style it relies on.
     */
    public Paint paint;

    /**
     * Anti-aliasing smooths circle and path edges, and bitmap filtering smooths drawables that are
     * scaled into the inset box.
     */
    public StoneView(Context context, Stone move) {
        super(context);

        stone = move;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
    }

    public Stone getStone() {
        return stone;
    }

    /**
     * This setter and the other flag setters redraw only when the value really changes.
     * postInvalidate also works when called from a non-UI thread.
     */
    public void setDrawMark(boolean mark) {
        if (drawMark != mark) {
            drawMark = mark;
            postInvalidate();
        }
    }

    public void setDrawNumber(boolean number) {
        if (drawNumber != number) {
            drawNumber = number;
            postInvalidate();
        }
    }

    public void setHighlightNumber(boolean highlight) {
        if (highlightNumber != highlight) {
            highlightNumber = highlight;
            postInvalidate();
        }
    }

    /**
     * Themes are compared by reference. A different theme clears the cached index, so the next
     * draw chooses again from the new list.
     */
    public void setStoneTheme(StoneTheme theme) {
        if (this.theme != theme) {
            this.theme = theme;
            drawableIndex = -1;
            postInvalidate();
        }
    }

    /**
     * Unlike the other setters, this one requests no redraw, so the new mark style appears only on
     * the next draw.
     */
    public void setStoneMark(int mark) {
        markType = mark;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 获取点状态
        int themeCode = stone.mStoneThemeCode;
        // The index is chosen once per theme. A positive move number cycles through the list by
        // modulo: move 7 with 3 drawables gives 7 % 3 = 1. Numbers of zero or less take the
        // theme's default index. A positive number with an empty list leaves the index at -1.
        if (drawableIndex == -1) {
            int stoneNumber = stone.mStoneNumber;
            if (stoneNumber > 0) {
                // 按手数在绘制图列表中循环取索引
                List<Drawable> drawables = theme.getStoneDrawables();
                int index = -1;
                if (stoneNumber <= 0) {
                    index = theme.getDefaultDrawableIndex();
                } else if (!drawables.isEmpty()) {
                    index = stoneNumber % drawables.size();
                }
                drawableIndex = index;
            } else {
                drawableIndex = theme.getDefaultDrawableIndex();
            }
        }
        // 根据索引选择点主题的绘制图
        Drawable drawable = null;
        List<Drawable> stoneImgList = theme.getStoneDrawables();
        // With an empty list no drawable is chosen, so only the outline, mark and number can
        // appear.
        if (!stoneImgList.isEmpty()) {
            new Random();
            drawable = stoneImgList.get(drawableIndex);
        }
        // 绘制点
        int left = (getWidth() * (100 - sizePercent) / 100 / 2);
        int top = (getHeight() * (100 - sizePercent) / 100 / 2);
        int right = (getWidth() * (100 + sizePercent) / 100 / 2);
        int bottom = (getHeight() * (100 + sizePercent) / 100 / 2);
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        // The radius averages the half-width and half-height. At 98, a 100x80 view gives (49 + 39)
        // / 2 = 44.
        int radius = (getWidth() * sizePercent / 100 / 2 + getHeight() * sizePercent / 100 / 2) / 2;

        // 若点的绘制图为颜色值
        if (drawable instanceof ColorDrawable) {
            // 若点为单色点
            if (theme.getStoneDrawables().size() == 1) {
                paint.setColor(((ColorDrawable) drawable).getColor());
                paint.setStyle(Paint.Style.FILL);
                paint.setAlpha(255 * alphaPercent / 100);
                // 若点为纯色块样式
                if (themeCode == 5 || themeCode == 4 || themeCode == 3 || themeCode == 2) {
                    canvas.drawRect(new Rect(left, top, right, bottom), paint);
                } else {
                    canvas.drawCircle(cx, cy, radius, paint);
                }
            } else if (theme.getStoneDrawables().size() == 2) {
                // 若点为双色点
                if (themeCode == 3) {
                    Drawable drawable0 = theme.getStoneDrawables().get(0);
                    paint.setColor(((ColorDrawable) drawable0).getColor());
                    paint.setStyle(Paint.Style.FILL);
                    paint.setAlpha(255 * alphaPercent / 100);
                    Path path = new Path();
                    path.moveTo(left, top);
                    path.lineTo(right, top);
                    path.lineTo(left, bottom);
                    path.close();
                    canvas.drawPath(path, paint);
                    Drawable drawable1 = theme.getStoneDrawables().get(1);
                    paint.setColor(((ColorDrawable) drawable1).getColor());
                    paint.setAlpha(255 * alphaPercent / 100);
                    Path path1 = new Path();
                    path1.moveTo(right, top);
                    path1.lineTo(right, bottom);
                    path1.lineTo(left, bottom);
                    path1.close();
                    canvas.drawPath(path1, paint);
                }
            }
        } else if (drawable != null) {
            drawable.setAlpha((255 * alphaPercent / 100));
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
        // 若点的轮廓颜色不为空
        if (theme.getBorderColor() != 0) {
            paint.setColor(theme.getBorderColor());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(theme.borderWidth);
            paint.setAlpha(255 * alphaPercent / 100);
            // 若点为纯色正方形块则绘制方块轮廓
            if (themeCode == 5 || themeCode == 4 || themeCode == 3 || themeCode == 2) {
                canvas.drawRect(new Rect(left, top, right, bottom), paint);
            } else {
                // 否则绘制点的圆轮廓
                canvas.drawCircle(cx, cy, radius, paint);
            }
        }
        // 设置点绘制的坐标数值
        int left2 = (getWidth() * (100 - sizePercent) / 100 / 2);// 左
        int top2 = (getHeight() * (100 - sizePercent) / 100 / 2);// 上
        int right2 = (getWidth() * (100 + sizePercent) / 100 / 2);// 右
        int bottom2 = (getHeight() * (100 + sizePercent) / 100 / 2);// 下

        int cx2 = ((getWidth() - 0) / 2);// 中心x
        // The mark's center is raised one pixel above the true center.
        int cy2 = getHeight() / 2 - 1;// 中心y

        int radius2 = (getWidth() * sizePercent / 100 / 2 + getHeight() * sizePercent / 100 / 2) / 2;// 半径

        // 若设置绘制标记
        if (drawMark) {
            //设置点的标识颜色,若颜色值为空则颜色值为透明
            paint.setColor(TextUtils.isEmpty(theme.markColor) ? Color.TRANSPARENT : Color.parseColor(theme.markColor));
            if (markType == 0) {
                // 若标记样式为点
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx2, cy2, (float) radius2 / 3, paint);
            } else if (markType == 1) {
                // 若标记样式为空心点
                if (stone.mStoneColor == 1) {
                    paint.setARGB(255, 255, 255, 255);
                } else {
                    paint.setARGB(255, 0, 0, 0);
                }
                paint.setStrokeWidth(10);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cx2, cy2, (float) radius2 / 2, paint);
            } else if (markType == 2) {
                // 若标记样式为红圈
                paint.setARGB(255, 255, 0, 0);
                paint.setAlpha(255 * alphaPercent / 100);
                paint.setStrokeWidth(10);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cx2, cy2, (float) radius2 / 2, paint);
            } else if (markType == 3) {
                // 若标记样式为红圈
                paint.setARGB(255, 255, 0, 0);
                paint.setAlpha(255 * alphaPercent / 100);
                // This style matches style 2 except that its ring is thinner: stroke width 6
                // instead of 10.
                paint.setStrokeWidth(6);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cx2, cy2, (float) radius2 / 2, paint);
            } else {
                // 若标记样式为三角形
                paint.setStyle(Paint.Style.FILL);
                Path path = new Path();
                path.moveTo(left2, top2);
                // The triangle's far corners sit at right2 / 2.5 and bottom2 / 2.5. For example,
                // 99 / 2.5 = 39.6 on a 100px view, so it covers roughly the top-left two fifths.
                path.lineTo((float) right2 / 2.5f, top2);
                path.lineTo(left2, (float) bottom2 / 2.5f);
                path.close();
                canvas.drawPath(path, paint);
            }
        }
        // 若中心点绘制数字标签
        int number = stone.mStoneNumber;
        // Text size shrinks as digits are added. On a 100px view at 98, one digit gives 98 / 1.6 =
        // 61.25, two digits give about 54.4, and three or more give 49.
        if (drawNumber) {
            float textSize;
            // 根据数字位数设置字体大小
            if (number < 10) {
                textSize = getWidth() * sizePercent / 100f / 1.6f;
            } else if (number >= 100) {
                // 若该数字为三位则缩小显示
                textSize = (float) getWidth() * sizePercent / 100 / 2;
            } else {
                // 若该数字为两位则缩小显示
                textSize = getWidth() * sizePercent / 100f / 1.8f;
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(textSize);
            paint.setFakeBoldText(true);
            paint.setTypeface(Typeface.SANS_SERIF);
            // Stroke width is reset to 0 so a thick ring stroke from the mark step does not carry
            // into the text.
            paint.setStrokeWidth(0);
            String num = String.valueOf(number);
            // 设置数字标签占比长度
            float orWidth = (paint.measureText(num));
            // 设置数字标签的边框边距
            Rect rect = new Rect();
            // measureText supplies the advance width for horizontal centering, and the bounds
            // supply the glyph height that places the baseline.
            paint.getTextBounds(num, 0, num.length(), rect);
            // 若点高亮显示
            if (highlightNumber) {
                // A blank color string makes the number invisible, just as with the mark color.
                paint.setColor(TextUtils.isEmpty(theme.highlightNumberColor) ? Color.TRANSPARENT : Color.parseColor(theme.highlightNumberColor));
            } else {
                // 否则点字体显示
                paint.setColor(TextUtils.isEmpty(theme.numberColor) ? Color.TRANSPARENT : Color.parseColor(theme.numberColor));
            }
            // 获取字体绘制坐标
            float x = (getWidth() - orWidth - (getWidth() * (100 - sizePercent) / 100 / 2) - 2) / 2;
            float y = (getHeight() - getHeight() * (100 - sizePercent) / 100 / 2 - 3 + rect.height()) / 2f;
            // 绘制数字到画布上
            canvas.drawText(num, x, y, paint);

        }
    }

}
