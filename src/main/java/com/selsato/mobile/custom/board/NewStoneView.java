/*
 * Draws one board stone as a square Android view that never consumes touch events. bindStone sizes
 * the view from the screen width and grid count, builds a board theme with a bitmap cache the
 * first time, looks up the stone's StoneTheme by its theme code, and resets the colour index and
 * paint. onDraw then paints the stone body, then the mark, then the number, all with one shared
 * Paint, so each step sets the paint attributes it relies on. bindStone must run before measuring
 * or drawing, because viewSize and theme are only set there.
 */
package com.selsato.mobile.custom.board;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.selsato.mobile.utils.PxUtils;

import com.selsato.mobile.custom.board.util.BitmapCache;

import app.theme.DefaultBoardTheme;

import com.selsato.mobile.custom.board.theme.StoneTheme;

/**
 * 绘画棋子
 */

public class NewStoneView extends View {

    /** 单个棋子 */
    public Stone mStone;
    /** 单个次大小百分比(相对格子) */
    public int mStoneSizePercent = 98;
    /** 透明度百分比 */
    public int mStoneOpacity = 100;
    /** 主题id(使用的是哪种颜色) */
    public int themeIndex = -1;
    /** 是否绘制标记 */
    public boolean drawMark = false;
    /** 标记类型 0实心点 1光圈 */
    public int mStoneMark = 0;
    public boolean drawSymbol = false;
    /** 是否绘制数字 */
    public boolean drawNumber = false;
    /** 数字高亮 */
    public boolean highlightNumber = false;
    /** 是否显示坐标轴 */
    public boolean mIsShowCoordLabel = true;

    //主题
    public StoneTheme theme;
    /**
     * Created once, on the first bindStone, and reused on every later bind.
     */
    public DefaultBoardTheme mDefaultBoardTheme;

    /**
     * Holds a packed MeasureSpec (size plus EXACTLY mode), not a pixel count; onMeasure uses it
     * for both width and height.
     */
    public int viewSize;
    /**
     * Shared by all three draw steps; bindStone replaces it through initPaint.
     */
    public Paint paint;

    /**
     * Both constructors create the paint only; theme and viewSize stay unset until bindStone.
     */
    public NewStoneView(Context context) {
        super(context);
        initPaint();
    }

    public NewStoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    /**
     * Returning false without dispatching means this view handles no touches, and each event is
     * reported to the parent as unconsumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    //===================================================================
    //
    // Canvas Drawing
    //
    //===================================================================

    //画棋子
    public final void drawStone(Canvas canvas) {

        if (null == mStone) {
            return;
        }

        // The theme code picks the shape and whether opacity is applied.
        GoTheme.StoneThemeName code = mStone.mStoneThemeCode;

        //选取使用的颜色
        if (themeIndex == -1) {
            // The sign is dropped, so the default number -1 is looked up as 1; the chosen index
            // stays cached until bindStone resets themeIndex to -1.
            int number = Math.abs(mStone.mStoneNumber);
            themeIndex = theme.getThemeIndex(number);
        }
        // A null result is not a ColorDrawable, so it reaches the else branch and draws nothing.
        Drawable drawable = theme.getDrawable(themeIndex);

        // Integer maths centres a box covering mStoneSizePercent of each side, e.g. width 100 at
        // 98%: l = 100*2/100/2 = 1 and r = 100*198/100/2 = 99.
        int l = getWidth() * (100 - mStoneSizePercent) / 100 / 2;
        int t = getHeight() * (100 - mStoneSizePercent) / 100 / 2;
        int r = getWidth() * (100 + mStoneSizePercent) / 100 / 2;
        int b = getHeight() * (100 + mStoneSizePercent) / 100 / 2;

        int x = getWidth() / 2;
        int y = getHeight() / 2;
        // Averages half the scaled width and height; 100x100 at 98% gives (49+49)/2 = 49.
        int radius = (getWidth() * mStoneSizePercent / 100 / 2 + getHeight() * mStoneSizePercent / 100 / 2) / 2;

        if (drawable instanceof ColorDrawable) {
            if (theme.getDrawables().size() == 1) {//单颜色
                paint.setColor(((ColorDrawable) drawable).getColor());
                // The transparent theme keeps the colour's own alpha; otherwise opacity maps to
                // 0–255, e.g. 50% gives 50*255/100 = 127.
                if (code != GoTheme.StoneThemeName.TRANSPARENT_STONE_THEME_CODE) {
                    paint.setAlpha(mStoneOpacity * 255 / 100);
                }
                paint.setStyle(Paint.Style.FILL);
                if (code == GoTheme.StoneThemeName.BW_RECT_STONE_THEME_CODE) {//矩形单独处理，要分两次绘制

                } else if (code == GoTheme.StoneThemeName.BLACK_RECT_STONE_THEME_CODE || code == GoTheme.StoneThemeName.WHITE_RECT_STONE_THEME_CODE || code == GoTheme.StoneThemeName.RED_RECT_STONE_THEME_CODE) {
                    // Square themes fill the whole centred box instead of a circle.
                    Rect rect = new Rect(l, t, r, b);
                    canvas.drawRect(rect, paint);
                } else {
                    canvas.drawCircle(x, y, radius, paint);
                }
            } else if (theme.getDrawables().size() == 2) {//两种颜色

                // Two-colour square stones are split along the diagonal from the top-right to the
                // bottom-left corner.
                if (code == GoTheme.StoneThemeName.BW_RECT_STONE_THEME_CODE) {//矩形单独处理，要分两次绘制
                    //左上三角形
                    paint.setStyle(Paint.Style.FILL);
                    Drawable drawable1 = theme.getDrawables().get(0);
                    paint.setColor(((ColorDrawable) drawable1).getColor());
                    // The upper-left triangle (l,t), (r,t), (l,b) takes the first colour.
                    Path lefttopPath = new Path();
                    lefttopPath.moveTo(l, t);
                    lefttopPath.lineTo(r, t);
                    lefttopPath.lineTo(l, b);
                    lefttopPath.close();//封闭
                    canvas.drawPath(lefttopPath, paint);

                    //右下三角形
                    Drawable drawable2 = theme.getDrawables().get(1);
                    paint.setColor(((ColorDrawable) drawable2).getColor());
                    // The lower-right triangle (r,t), (r,b), (l,b) takes the second colour, so
                    // together the two triangles cover the box.
                    Path rightbottomPath = new Path();
                    rightbottomPath.moveTo(r, t);
                    rightbottomPath.lineTo(r, b);
                    rightbottomPath.lineTo(l, b);
                    rightbottomPath.close();//封闭
                    canvas.drawPath(rightbottomPath, paint);
                }
            }
        } else {
            // Only the body is skipped; onDraw still calls the mark and number steps.
            if (drawable == null) {
                return;
            }
            // Image drawables get the same percent-to-alpha mapping; the bounds are set on every
            // draw, so they follow the current view size.
            drawable.setAlpha(mStoneOpacity * 255 / 100);
            drawable.setBounds(l, t, r, b);
            drawable.draw(canvas);
        }

    }

    //绘制棋子标记
    public final void drawStoneMark(Canvas canvas) {
        if (!drawMark) {
            return;
        }
        int x = getWidth() / 2;
        int y = getHeight() / 2;

        // The same radius as the stone body, so the mark scales with it.
        int drawRadius = (getWidth() * mStoneSizePercent / 100 / 2 + getHeight() * mStoneSizePercent / 100 / 2) / 2;

        paint.setAntiAlias(true);
        paint.setColor(theme.getMarkColor());

        switch (mStoneMark) {
            case 0:
                paint.setStyle(Paint.Style.FILL);
                // A dot one third of the stone radius; radius 49 gives about 16.3.
                canvas.drawCircle(x, y, drawRadius / 3.0f, paint);
                break;
            case 1:
                // In ring mode the mark colour is replaced: white for a white stone, otherwise
                // black.
                if (mStone.mStoneColor == Stone.WHITE_COLOR) {
                    paint.setARGB(255, 255, 255, 255);
                } else {
                    paint.setARGB(255, 0, 0, 0);
                }
                // The stroke straddles the circle, so for radius 49 the ring spans about 23.5 ±
                // 7.35, from 16.2 to 30.9. Stroke style stays on the shared paint, which
                // drawNumberText later resets.
                paint.setStrokeWidth(drawRadius * 0.3f);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(x, y, drawRadius * 0.48f, paint);
                break;
        }
    }

    //绘制数字
    public final void drawNumberLabel(Canvas canvas) {
        if (mStone == null)
            return;

        int number = mStone.mStoneNumber;
        // Only positive numbers are drawn, so the default -1 and 0 show no label.
        if (drawNumber && number > 0) {
            int color = theme.getNumberColor();

            if (highlightNumber) {
                int highlightColor = theme.getHighlightNumberColor();
                this.drawNumberText(canvas, number, highlightColor);
            } else {
                this.drawNumberText(canvas, number, color);
            }

        }
    }

    public final void drawNumberText(Canvas canvas, int number, int color) {
        float textSize;

        // The text shrinks as the digit count grows; width 100 at 98% gives 61.25, about 54.4, and
        // 49.
        if (number < 10) {
            textSize = getWidth() * mStoneSizePercent / 100.0f / 1.6f;
        } else if (number < 100) {
            textSize = getWidth() * mStoneSizePercent / 100.0f / 1.8f;
        } else {
            textSize = getWidth() * mStoneSizePercent / 100.0f / 2.0f;
        }


        // An alias of the shared paint, not a copy, so the size, bold and typeface set here stay
        // on it until initPaint.
        Paint textPaint = paint;

        textPaint.setAntiAlias(true);
        // Resets the fill style and stroke width that a ring mark may have left on the shared
        // paint.
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);

        // 加粗字体
        textPaint.setFakeBoldText(true);
        textPaint.setTypeface(Typeface.SANS_SERIF);

        textPaint.setStrokeWidth(0);

        String numStr = String.valueOf(number);
        // The advance width is used for horizontal placement; the bounds height sets the baseline,
        // because drawText positions text by its baseline.
        float textWidth = textPaint.measureText(numStr);
        Rect textRect = new Rect();
        textPaint.getTextBounds(numStr, 0, numStr.length(), textRect);

        textPaint.setColor(color);

        // Integer division happens before the float conversion; width 100 at 98% gives 1.
        float radius = getWidth() * (100 - mStoneSizePercent) / 100 / 2;

        // With width 100, text width 30 and margin 1: (100-30-1-2)/2 = 33.5.
        float positionX = (getWidth() - textWidth - radius - 2.0f) / 2.0f;
        // With height 100 and text height 44, the baseline is at (100+44-3)/2 = 70.5.
        float positionY = (getHeight() + textRect.height() - 0.0f - 3.0f) / 2.0f;

        canvas.drawText(numStr, positionX, positionY, textPaint);
    }

    //===================================================================
    //
    // Internal Mechanics
    //
    //===================================================================

    //初始化绘制类
    public final void initPaint() {
        // A fresh paint drops the text size, stroke and colour left over from earlier draws.
        this.paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
    }

    public final void invalidateView() {
        // postInvalidate can be called from any thread.
        postInvalidate();
    }

    //===================================================================
    //
    // Getters & Setters
    //
    //===================================================================

    public void bindStone(Context context, Stone stone, int gridSize) {

        /** 区别带坐标轴、不带坐标轴 **/
        int i;
        if (mIsShowCoordLabel) {
            // Cell size is screen width / (gridSize + 1.5) with coordinate labels and / (gridSize
            // + 0.2) without; for 1080 px and 19 that gives 52 and 56. Set mIsShowCoordLabel
            // before calling this method.
            i = (int) ((PxUtils.getScreenWidth(context)) / ((gridSize + 1.5f)));
        } else {
            i = (int) ((PxUtils.getScreenWidth(context)) / ((gridSize + 0.2f)));
        }
        viewSize = MeasureSpec.makeMeasureSpec(i, MeasureSpec.EXACTLY);

        if (mDefaultBoardTheme == null) {
            //当前应用分配的最大内存。 1/16  b为单位
            int MEM_SIZE = (int) (Runtime.getRuntime().maxMemory() / 16);
            BitmapCache bitmapCache = new BitmapCache(getContext(), MEM_SIZE);                  //以内存大小来缓存图片
            mDefaultBoardTheme = new DefaultBoardTheme(bitmapCache);
        }

        StoneTheme newTheme = mDefaultBoardTheme.getStoneDrawable(stone.mStoneThemeCode);
        if (null == newTheme) {
            // An unknown theme code aborts the bind, so mStone and the paint are left unchanged.
            throw new RuntimeException("主题code错误 或者主题没有实现");
        }
        // themeIndex is reset here, so the colour index is picked again for the new stone.
        themeIndex = -1;
        // Invalidates only when the theme object differs from the current one.
        setStoneTheme(newTheme);

        this.mStone = stone;

        /** 重置画笔 */
        initPaint();


    }


    public Stone getStone() {
        return mStone;
    }

    public int getmStoneOpacity() {
        return mStoneOpacity;
    }

    //===================================================================
    //
    // Superclass Overrides
    //
    //===================================================================

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The order sets the layering: the mark and number are painted over the body.
        drawStone(canvas);
        drawStoneMark(canvas);
        drawNumberLabel(canvas);
    }


    //按固定尺寸测量
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's specs are ignored, so the view is always square at viewSize.
        super.onMeasure(viewSize, viewSize);
    }

    //===================================================================

    public void setStoneTheme(StoneTheme theme) {
        // Compared by reference, so an equal but separate theme object still counts as a change
        // and triggers a redraw.
        if (this.theme != theme) {
            this.theme = theme;
            invalidateView();
        }
    }

    //是否显示棋子标示
    public void setDrawMark(boolean flag) {
        if (this.drawMark != flag) {
            this.drawMark = flag;
            invalidateView();
        }
    }

    //是否显示棋子标示类型
    public void setStoneMark(int mark) {
        if (this.mStoneMark != mark) {
            this.mStoneMark = mark;
            invalidateView();
        }
    }

    //是否显示棋子符号
    public void setDrawSymbol(boolean flag) {
        // Stores the flag without requesting a redraw.
        this.drawSymbol = flag;
    }

    //是否显示棋子数字
    public void setDrawNumber(boolean flag) {
        if (this.drawNumber != flag) {
            this.drawNumber = flag;
            invalidateView();
        }
    }

    //标记高亮数字
    public void setHighlightNumber(boolean flag) {
        if (this.highlightNumber != flag) {
            this.highlightNumber = flag;
            invalidateView();
        }
    }

    //设置标签
    public void setIsShowCoordLabel(boolean mIsShowCoordLabel) {
        // Does not re-measure; the change only takes effect at the next bindStone.
        this.mIsShowCoordLabel = mIsShowCoordLabel;
    }

    //透明
    public void setmStoneOpacity(int opacity) {
        // Treated as a percentage by the alpha maths; redraws even when the value is unchanged.
        mStoneOpacity = opacity;
        this.postInvalidate();
    }


}
