/*
 * Draws one board stone as an Android view that takes no touches. onDraw paints four layers in
 * order, each over the last: the stone body from a StoneTheme, an optional mark chosen by
 * stoneMark, an optional move number, and a border ring. All four steps share one Paint and work
 * out the same centred square from the view size and sizePercent, so each step sets the paint
 * state it needs itself. The theme's drawable index is looked up from the stone's number on the
 * first draw and then kept in themeIndex. stoneTheme must be set before the first draw, because
 * the body step reads it without a null check.
 */
package com.selsato.mobile.custom.board;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.selsato.mobile.R;

import com.selsato.mobile.custom.board.theme.StoneTheme;

public class StoneView extends View {

    /**
     * Rebuilt by the triangle, square and corner marks in drawMarkShape, which leave the last
     * shape drawn here.
     */
    public Path path;
    /**
     * Share of the view's width and height that the stone covers. With a 100x100 view and 98, the
     * square runs from 1 to 99 on each axis and the circle radius is 49.
     */
    public int sizePercent = 98; // 水平百分比
    /**
     * Opacity from 0 to 100, turned into paint alpha as 255 * stoneOpacity / 100, so 50 gives 127.
     */
    public int stoneOpacity = 100;
    public Stone stone;

    public Paint paint;

    public StoneTheme stoneTheme;
    /**
     * -1 means not resolved yet. The first draw fills it from the stone's absolute number and
     * later draws reuse it until something assigns it again.
     */
    public int themeIndex = -1; // 主题索引

    public boolean drawMark = false;
    /**
     * Code that picks the mark drawn by drawMarkShape. Codes 14 and 15 also stop the border ring
     * from being drawn.
     */
    public int stoneMark = 0;

    public boolean drawSymbol = false;

    public boolean drawNumber = false;
    public boolean highlightNumber = false;

    /**
     * -1 means show the stone's own mStoneNumber. Any other value is shown in its place.
     */
    public int readNumber = -1;

    /**
     * Half-size of the last filled square or triangle mark, kept between draws.
     */
    public float markSize;

    public StoneView(Context context, Stone stone) {
        super(context);
        this.stone = stone;
        initPaint();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Draws a number centred in the stone, with a smaller font for more digits. Width 100 and
     * sizePercent 98 give a size of 61.25 for one digit, 54.4 for two and 49 for three or more.
     * The x offset subtracts the whole-pixel margin (1 here) and 2 more before halving. The
     * baseline adds the text-bound height so the glyph sits vertically centred.
     */
    public final void drawNumberText(Canvas canvas, int number, int color) {
        float pptTextSize;
        if (number < 10) {
            pptTextSize = getWidth() * sizePercent / 100.0f / 1.6F;
        } else if (number < 100) {
            pptTextSize = getWidth() * sizePercent / 100.0f / 1.8F;
        } else {
            pptTextSize = getWidth() * sizePercent / 100.0f / 2F;
        }
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(pptTextSize);
        paint.setFakeBoldText(true);
        paint.setTypeface(Typeface.SANS_SERIF);
        paint.setStrokeWidth(0);
        //测量文字长度
        String text = String.valueOf(number);
        float txtWidth = paint.measureText(text);
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        paint.setColor(color);
        float tx = ((getWidth() - txtWidth - (getWidth() * (100 - sizePercent) / 100 / 2) - 2) / 2);
        float ty = ((getHeight() + rect.height() - (getHeight() * (100 - sizePercent) / 100 / 2) - 3) / 2);
        canvas.drawText(text, tx, ty, paint);
    }

    /**
     * Fills the stone body. When the theme has one ColorDrawable, it fills a square for the rect
     * themes or a circle otherwise, and BW_RECT draws nothing in that case. When there are two
     * ColorDrawables, only BW_RECT draws anything: a square split on its top-right to bottom-left
     * diagonal. Any other drawable is scaled to the square and drawn with the opacity alpha.
     */
    public final void drawStoneBody(Canvas canvas) {
        GoTheme.StoneThemeName stoneThemeCode = stone.mStoneThemeCode;
        if (themeIndex == -1) {
            int number = Math.abs(stone.mStoneNumber);
            themeIndex = stoneTheme.getThemeIndex(number);
        }
        Drawable themeDrawable = stoneTheme.getDrawable(themeIndex);
        int left = getWidth() * (100 - sizePercent) / 100 / 2;
        int top = getHeight() * (100 - sizePercent) / 100 / 2;
        int right = getWidth() * (100 + sizePercent) / 100 / 2;
        int bottom = getHeight() * (100 + sizePercent) / 100 / 2;
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        // Mean of the half-width and half-height, each cut to whole pixels. For 100x80 at 98 this
        // gives (49 + 39) / 2 = 44.
        int radius = ((getWidth() * sizePercent / 100 / 2 + getHeight() * sizePercent / 100 / 2) / 2);
        if (themeDrawable instanceof ColorDrawable) {
            if (stoneTheme.getDrawables().size() == 1) {
                // 设置颜色
                int color = ((ColorDrawable) themeDrawable).getColor();
                paint.setColor(color);
                // setColor above reset the alpha to the theme colour's own. The transparent theme
                // keeps that alpha instead of the opacity one.
                if (stoneThemeCode != GoTheme.StoneThemeName.TRANSPARENT_STONE_THEME_CODE) {
                    paint.setAlpha(255 * stoneOpacity / 100);
                }

                paint.setStyle(Paint.Style.FILL);
                if (stoneThemeCode != GoTheme.StoneThemeName.BW_RECT_STONE_THEME_CODE) {
                    if (stoneThemeCode == GoTheme.StoneThemeName.BLACK_RECT_STONE_THEME_CODE
                            || stoneThemeCode == GoTheme.StoneThemeName.WHITE_RECT_STONE_THEME_CODE
                            || stoneThemeCode == GoTheme.StoneThemeName.RED_RECT_STONE_THEME_CODE) {
                        canvas.drawRect(new Rect(left, top, right, bottom), paint);
                    } else {
                        canvas.drawCircle(cx, cy, radius, paint);
                    }
                }
            } else if (stoneTheme.getDrawables().size() == 2) {
                // The first colour fills the upper-left triangle and the second the lower-right
                // one, so the two halves meet on the diagonal.
                if (stoneThemeCode == GoTheme.StoneThemeName.BW_RECT_STONE_THEME_CODE) {
                    paint.setStyle(Paint.Style.FILL);
                    Drawable drawable1 = stoneTheme.getDrawables().get(0);
                    paint.setColor(((ColorDrawable) drawable1).getColor());
                    Path path = new Path();
                    path.moveTo(left, top);
                    path.lineTo(right, top);
                    path.lineTo(left, bottom);
                    path.close();
                    canvas.drawPath(path, paint);

                    Drawable drawable2 = stoneTheme.getDrawables().get(1);
                    paint.setColor(((ColorDrawable) drawable2).getColor());
                    Path path1 = new Path();
                    path1.moveTo(right, top);
                    path1.lineTo(right, bottom);
                    path1.lineTo(left, bottom);
                    path1.close();
                    canvas.drawPath(path1, paint);
                }
            }
        } else {
            // Theme images take the opacity alpha directly. A 50% opacity gives alpha 127.
            themeDrawable.setAlpha(255 * stoneOpacity / 100);
            themeDrawable.setBounds(left, top, right, bottom);
            themeDrawable.draw(canvas);
        }
    }

    /**
     * Draws the outline last, so it sits over the body, mark and number. No outline is drawn for
     * marks 14 and 15, when the theme's border colour is -1, or for the BW_RECT and GREEN themes.
     */
    public final void drawHighlightRing(Canvas canvas) {
        if (stoneMark == 14 || stoneMark == 15) {
            return;
        }
        GoTheme.StoneThemeName stoneThemeCode = stone.mStoneThemeCode;
        // Same lazy lookup as drawStoneBody, so the index is ready whichever step runs first.
        if (themeIndex == -1) {
            int number = Math.abs(stone.mStoneNumber);
            themeIndex = stoneTheme.getThemeIndex(number);
        }
        int left = getWidth() * (100 - sizePercent) / 100 / 2;
        int top = getHeight() * (100 - sizePercent) / 100 / 2;
        int right = getWidth() * (100 + sizePercent) / 100 / 2;
        int bottom = getHeight() * (100 + sizePercent) / 100 / 2;
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        // Half the stroke width comes off each half-size, so the stroke stays inside the stone's
        // edge. At 100x100, sizePercent 98 and strokeWidth 4, the radius is (49 - 2 + 49 - 2) / 2
        // = 47, and the stroke spans 45 to 49.
        int radius = ((getWidth() * sizePercent / 100 / 2 - stoneTheme.strokeWidth / 2 + getHeight() * sizePercent / 100 / 2 - (stoneTheme.strokeWidth / 2)) / 2);
        if (stoneTheme.getBorderColor() == -1) {
            return;
        }
        if (stoneThemeCode == GoTheme.StoneThemeName.BW_RECT_STONE_THEME_CODE
                || stoneThemeCode == GoTheme.StoneThemeName.GREEN_STONE_THEME_CODE) {
            return;
        }
        paint.setAntiAlias(true);
        paint.setColor(stoneTheme.getBorderColor());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stoneTheme.strokeWidth);
        // Forced opaque, because earlier steps may have left a lower alpha on the shared paint.
        paint.setAlpha(255);
        if (stoneThemeCode == GoTheme.StoneThemeName.BLACK_RECT_STONE_THEME_CODE
                || stoneThemeCode == GoTheme.StoneThemeName.WHITE_RECT_STONE_THEME_CODE
                || stoneThemeCode == GoTheme.StoneThemeName.RED_RECT_STONE_THEME_CODE) {
            canvas.drawRect(new Rect(left, top, right, bottom), paint);
        } else {
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }

    /**
     * Draws the mark chosen by stoneMark when drawMark is on. Several cases set their own colour
     * over the theme mark colour. When mStoneColor is -1 the black-or-white marks use white,
     * otherwise black.
     */
    public final void drawMarkShape(Canvas canvas) {
        if (!drawMark) {
            return;
        }
        int left = getWidth() * (100 - sizePercent) / 100 / 2;
        int top = getHeight() * (100 - sizePercent) / 100 / 2;
        int right = getWidth() * (100 + sizePercent) / 100 / 2;
        int bottom = getHeight() * (100 + sizePercent) / 100 / 2;
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        // 标记图形略微上移
        int cyMark = cy - 1;
        int radius = ((getWidth() * sizePercent / 100 / 2 + getHeight() * sizePercent / 100 / 2) / 2);
        paint.setAntiAlias(true);
        paint.setColor(stoneTheme.getMarkColor());
        switch (stoneMark) {
            // Unknown codes draw a filled triangle in the top-left corner. With a 100-pixel square
            // its corners are (1,1), (39.6,1) and (1,39.6), because right and bottom are divided
            // by 2.5.
            default: // 默认
                // 三角形
                paint.setStyle(Paint.Style.FILL);
                path = new Path();
                path.moveTo(left, top);
                path.lineTo(right / 2.5f, top);
                path.lineTo(left, bottom / 2.5f);
                path.close();
                canvas.drawPath(path, paint);
                break;
            case 0: // 实心圆
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx, cy, radius / 3f, paint);
                break;
            case 1: // 黑白空心圆
                if (stone.mStoneColor == -1) {
                    paint.setARGB(0xFF, 0xFF, 0xFF, 0xFF);
                } else {
                    paint.setARGB(0xFF, 0x00, 0x00, 0x00);
                }
                paint.setStrokeWidth(radius * 0.3f);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cx, cy, radius * 0.48f, paint);
                break;
            case 2: // 红色空心圆
                paint.setARGB(0xFF, 0xFF, 0x00, 0x00);
                // The alpha is set after setARGB, which would otherwise reset it to full.
                paint.setAlpha(255 * stoneOpacity / 100);
                paint.setStrokeWidth(radius * 0.3f);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cx, cy, radius * 0.48f, paint);
                break;
            case 3: // 深红空心圆
                paint.setARGB(0xFF, 0xFF, 0x00, 0x00);
                paint.setStrokeWidth(radius * 0.3f);
                paint.setStyle(Paint.Style.STROKE);
                if (stone.mStoneColor == -1) {
                    paint.setAlpha(255 * stoneOpacity / 100);
                } else {
                    // Lifts the opacity by 30 points and caps it at full. An opacity of 50 gives
                    // 255 * 80 / 100 = 204, and 100 gives 331, capped to 255.
                    paint.setAlpha(Math.min(255, 255 * (stoneOpacity + 30) / 100));
                }
                canvas.drawCircle(cx, cy, radius * 0.48f, paint);
                break;
            // Uses the highlight number colour whatever highlightNumber says, and readNumber
            // overrides the stone number as in drawStoneNumber.
            case 4: { // 数字
                int stoneNumber = stone.mStoneNumber;
                int color = stoneTheme.getHighlightNumberColor();
                if (readNumber == -1) {
                    drawNumberText(canvas, stoneNumber, color);
                } else {
                    drawNumberText(canvas, readNumber, color);
                }
                break;
            }
            case 8: // 实心方块
                if (stone.mStoneColor == -1) {
                    paint.setARGB(0xFF, 0xFF, 0xFF, 0xFF);
                } else {
                    paint.setARGB(0xFF, 0x00, 0x00, 0x00);
                }
                paint.setStyle(Paint.Style.FILL);
                markSize = radius * 0.6f;
                path = new Path();
                path.moveTo(cx, cyMark - markSize * 2f * 0.57735027f);
                // A square of half-side markSize (0.6 of the radius) centred on cyMark. addRect
                // starts its own closed contour.
                path.addRect(cx - markSize, cyMark - markSize, cx + markSize, cyMark + markSize, Path.Direction.CW);
                path.close();
                canvas.drawPath(path, paint);
                break;
            case 5: // 实心三角形
                if (stone.mStoneColor == -1) {
                    paint.setARGB(0xFF, 0xFF, 0xFF, 0xFF);
                } else {
                    paint.setARGB(0xFF, 0x00, 0x00, 0x00);
                }
                paint.setStyle(Paint.Style.FILL);
                markSize = radius * 0.7f;
                path = new Path();
                // 0.57735027 is 1/√3. With half-base markSize, the apex sits 2·markSize/√3 above
                // cyMark and the base markSize/√3 below, which puts the centroid of the
                // equilateral triangle on cyMark.
                path.moveTo(cx, (cyMark - markSize * 2f * 0.57735027f));
                path.lineTo(cx + markSize, (cyMark + markSize * 0.57735027f));
                path.lineTo(cx - markSize, (cyMark + markSize * 0.57735027f));
                path.close();
                canvas.drawPath(path, paint);
                break;
            case 7: // 黑白符号
                if (stone.mStoneColor == -1) {
                    paint.setARGB(0xFF, 0xFF, 0xFF, 0xFF);
                } else {
                    paint.setARGB(0xFF, 0x00, 0x00, 0x00);
                }
                // drawSymbolText keeps the colour set just above, so cases 6, 7, 14 and 15 differ
                // only in the colour chosen before the call.
                drawSymbolText(canvas);
                break;
            case 6: // 符号
                paint.setColor(stoneTheme.getSymbolColor());
                drawSymbolText(canvas);
                break;
            case 10:
            case 11:
            case 9:
                Bitmap bitmap;
                // Pixels taken off the stone square before scaling. Code 11 shrinks its image
                // more, to 98 - 16 = 82 pixels against 96 for the others at width 100.
                int resize = 2;
                if (stoneMark == 10) {
                    // The resource is decoded and scaled again on every draw of these marks.
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.diamond);
                } else if (stoneMark == 11) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.diamond_2);
                    resize = 16;
                } else {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.smile);
                }
                int w = right - left - resize;
                int h = bottom - top - resize;
                Bitmap scaleBitmap = scaleBitmap(bitmap, w, h);
                // A new Paint keeps the shared paint's colour, alpha and stroke from affecting the
                // bitmap. cyMark - h/2 + 1 equals cy - h/2, so the image is centred on the true
                // centre.
                canvas.drawBitmap(scaleBitmap, cx - w / 2, cyMark - h / 2 + 1, new android.graphics.Paint());
                break;
            case 12:
                Log.d("TAG_DIS_COLOR", " --- " + stoneTheme.getSymbolColor());
                paint.setColor(stoneTheme.getSymbolColor());
                paint.setStrokeWidth(radius * 0.3f);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cx, cy, radius * 0.48f, paint);
                break;
            case 13:
                paint.setColor(Color.parseColor("#be342c")); // 红圈颜色
                paint.setStrokeWidth(3);
                paint.setStyle(Paint.Style.STROKE);
                // A 3-pixel ring just inside the stone's edge, centred on the raised mark centre.
                canvas.drawCircle(cx, cyMark, radius - 1, paint);
                break;
            case 14: {
                paint.setColor(Color.parseColor("#407c49")); // 绿色
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);//设置填满
                // A full disc covers the stone body, and the symbol is drawn on top of it.
                canvas.drawCircle(cx, cy, radius, paint);
                paint.setColor(stoneTheme.getSymbolColor());
                drawSymbolText(canvas);
                break;
            }
            case 15: {
                paint.setColor(Color.parseColor("#aa3535")); // 红色
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);//设置填满
                canvas.drawCircle(cx, cy, radius, paint);
                paint.setColor(stoneTheme.getSymbolColor());
                drawSymbolText(canvas);
                break;
            }
        }
    }

    /**
     * Draws the move number only when drawNumber is on and the stone's own number is positive,
     * even when readNumber would replace the text. highlightNumber switches to the theme's
     * highlight colour.
     */
    public final void drawStoneNumber(Canvas canvas) {
        int stoneNumber = stone.mStoneNumber;
        if (drawNumber && stoneNumber > 0) {
            int color = stoneTheme.getNumberColor();
            if (highlightNumber) {
                color = stoneTheme.getHighlightNumberColor();
            }
            if (readNumber == -1) {
                drawNumberText(canvas, stoneNumber, color);
            } else {
                drawNumberText(canvas, readNumber, color);
            }
        }
    }

    /**
     * Draws the stone's symbol text in whatever colour the paint already holds. It does nothing
     * when drawMark is off or the symbol is null. A one-character symbol gets the larger font:
     * 78.4 against 49 at width 100 and sizePercent 98. Positioning follows drawNumberText.
     */
    public final void drawSymbolText(Canvas canvas) {
        String symbol = stone.mStoneSymbol;
        if (!drawMark) {
            return;
        }
        if (symbol != null) {
            float pptTextSize;
            if (symbol.length() < 2) {
                pptTextSize = getWidth() * sizePercent / 100.0f / 1.25F;
            } else {
                pptTextSize = getWidth() * sizePercent / 100.0f / 2F;
            }
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(pptTextSize);
            paint.setFakeBoldText(true);
            paint.setTypeface(Typeface.SANS_SERIF);
            paint.setStrokeWidth(0);
            // 测量文字长度
            float txtWidth = paint.measureText(symbol);
            Rect rect = new Rect();
            paint.getTextBounds(symbol, 0, symbol.length(), rect);
            float tx = ((getWidth() - txtWidth - (getWidth() * (100 - sizePercent) / 100 / 2) - 2) / 2);
            float ty = ((getHeight() + rect.height() - (getHeight() * (100 - sizePercent) / 100 / 2) - 3) / 2);
            canvas.drawText(symbol, tx, ty, paint);
        }
    }


    /**
     * Scales each axis on its own so the result is about w by h, with filtering for smoothness. A
     * 200x200 image with w = h = 96 uses a factor of 0.48.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidht, scaleHeight);// 使用后乘
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    // getter and setter method

    public Stone getStone() {
        return stone;
    }

    public int getmStoneOpacity() {
        return stoneOpacity;
    }


    /**
     * Called from the constructor so every draw step has a paint. The flags set here are defaults
     * that later steps may change.
     */
    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
    }

    public final void invalidateView() {
        // postInvalidate asks for a redraw and can be called from threads other than the UI
        // thread.
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: each later layer paints over the earlier ones.
        drawStoneBody(canvas);
        drawMarkShape(canvas);
        drawStoneNumber(canvas);
        drawHighlightRing(canvas);
    }

    public void setDrawMark(boolean drawMark) {
        // Redraws only when the flag actually changes. The other boolean and mark setters below
        // follow the same pattern.
        if (this.drawMark != drawMark) {
            this.drawMark = drawMark;
            invalidateView();
        }
    }

    public void setDrawNumber(boolean drawNumber) {
        if (this.drawNumber != drawNumber) {
            this.drawNumber = drawNumber;
            invalidateView();
        }
    }

    public void setDrawReadNumber(int readNumber) {
        // Always redraws, even when the value is unchanged. -1 restores the stone's own number.
        this.readNumber = readNumber;
        invalidateView();
    }

    public void setDrawSymbol(boolean drawSymbol) {
        // Only stores the flag and requests no redraw.
        this.drawSymbol = drawSymbol;
    }

    public void setHighlightNumber(boolean highlightNumber) {
        if (this.highlightNumber != highlightNumber) {
            this.highlightNumber = highlightNumber;
            invalidateView();
        }
    }

    public void setStoneMark(int stoneMark) {
        if (this.stoneMark != stoneMark) {
            this.stoneMark = stoneMark;
            invalidateView();
        }
    }

    public void setStoneTheme(StoneTheme stoneTheme) {
        // Compares by reference. Swapping the theme does not reset themeIndex, so the cached index
        // is used against the new theme's drawables.
        if (this.stoneTheme != stoneTheme) {
            this.stoneTheme = stoneTheme;
            invalidateView();
        }
    }

    public void setmStoneOpacity(int stoneOpacity) {
        // Always redraws. Values are expected from 0 to 100, since they are scaled straight into
        // alpha.
        this.stoneOpacity = stoneOpacity;
        postInvalidate();
    }
}
