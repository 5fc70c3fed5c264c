/*
 * Draws a Go board and hosts one StoneView child per Stone, kept in mStoneViewMap. onMeasure picks
 * a square size from the smaller side. onDraw draws the theme background, coordinate labels, grid
 * lines, star points and then stone shadows. onLayout places each stone so that its centre falls
 * on a grid crossing. getNearestCoord reverses that geometry to turn a touch into a board
 * coordinate. setScale zooms the board around a chosen corner, and the inverse of the zoom is kept
 * in scaleMatrix for touch mapping. drawBoard and drawStoneShadows draw nothing until a theme is
 * set, either through setGoTheme or through ensureGoTheme, which addStone calls.
 */
package com.selsato.mobile.custom.board;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import app.theme.DefaultBoardTheme;

import com.selsato.mobile.custom.board.theme.StoneTheme;

import com.selsato.mobile.custom.board.util.BitmapCache;

import java.util.HashMap;
import java.util.Map;

/**
 * 棋盘显示
 */
public class BoardView extends RelativeLayout {
    /**
     * Number of lines per side; the square size, the labels, the star points and the hit-testing
     * all derive from it.
     */
    private int mBoardSize = 19;//棋盘的大小默认为19
    private Paint mBoardPaint;//画笔
    private int mInitialCoordLabel = 0;//默认坐标从0开始
    private boolean mIsShowCoordLabel = true;//默认显示坐标
    private boolean mIsShowHighlightLabel = true;
    /**
     * Crossing whose row and column labels are redrawn in red; null means no highlight.
     */
    private StoneCoord mHighlightLabelCoord;//显示红色坐标
    private boolean hideBoardBackground = false;//默认不隐藏背景
    private GoTheme mGoTheme;//棋盘的风格和样式
    /**
     * One child view per stone; adding the same stone again returns the existing view instead of a
     * second child.
     */
    private Map<Stone, StoneView> mStoneViewMap = new HashMap<>();
    /**
     * Pixel distance between adjacent grid lines, recomputed on every onMeasure.
     */
    private float mSquareSize;
    private Bitmap mStoneShadowBitmap;//棋子的阴影
    private boolean isAnalysis;

    /**
     * Zoom pivot (P) and factor (S) used by drawBoard; scaleMatrix holds the inverse of this zoom
     * so touches can be mapped back to unscaled board pixels.
     */
    private float scalePX;
    private float scalePY;
    private float scaleSX;
    private float scaleSY;
    private Matrix scaleMatrix;
    private boolean isScale = false;

    /**
     * Number of rows that setScale should fit into the view.
     */
    private int rows;

    /**
     * When set, the zoom pivot sits on the right and bottom edges instead of at 0.
     */
    private boolean isRight;
    private boolean isBottom;


    public BoardView(Context context) {
        super(context);
        initBoard();
    }

    public BoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBoard();
    }

    /**
     * 初始化底层布局
     */
    private void initBoard() {
        mBoardPaint = new Paint();
        mBoardPaint.setDither(true);
        mBoardPaint.setAntiAlias(true);
        mBoardPaint.setFilterBitmap(true);
        // A ViewGroup skips onDraw by default; without this the board and the shadows would not be
        // drawn.
        setWillNotDraw(false);

        Resources r = this.getContext().getResources();
        // The shadow bitmap is decoded once here and reused for every stone in drawStoneShadows.
        mStoneShadowBitmap =  BitmapFactory.decodeResource(r, 2131165668);
    }

    /**
     * 使用默认的缓存
     */
    public final void ensureGoTheme() {
        // Creates the default theme only when none is set, with a bitmap cache sized to a
        // sixteenth of the max heap (a 256 MB heap gives 16 MB). Any Throwable is swallowed and
        // leaves mGoTheme null.
        if (mGoTheme == null) {
            try {
                BitmapCache resources = new BitmapCache(this.getContext(), (int) (Runtime.getRuntime().maxMemory() / 16));
                mGoTheme = new DefaultBoardTheme(resources);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * 添加棋子 并不画在棋盘上
     * @param stone
     * @return
     */
    public StoneView addStone(Stone stone) {
        // A duplicate add returns the view already shown, so callers can call this freely.
        if (mStoneViewMap.containsKey(stone)) {
            return mStoneViewMap.get(stone);
        }
        ensureGoTheme();
        StoneView view = new StoneView(getContext(), stone);
        // The drawable is chosen by the stone's theme code; an unknown code throws before the view
        // is added or mapped.
        StoneTheme stoneDrawable = mGoTheme.getStoneDrawable(stone.mStoneThemeCode);
        if (stoneDrawable == null) {
            throw new RuntimeException("主题code错误 或者主题没有实现");
        }
        view.setStoneTheme(stoneDrawable);
        // Adding the child triggers a layout pass, in which onLayout positions it from the stone's
        // coordinates.
        addView(view);
        mStoneViewMap.put(stone, view);
        return view;
    }

    /**
     * 根据棋子移除缓存中的棋子
     *
     * @param stone
     */
    public StoneView removeStone(Stone stone, final boolean isanimation) {
        final StoneView view = mStoneViewMap.get(stone);
        if (view != null) {
            // The stone leaves the map at once, so getStoneView and the shadow pass ignore it.
            // With animation the view stays a child until the fade ends.
            mStoneViewMap.remove(stone);
            if (isanimation) {
                view.animate().alpha(0);
                view.animate().setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        BoardView.this.removeView(view);
                    }
                });
            } else {
                removeView(view);
            }
        }
        return view;
    }

    /**
     * 从缓存中移除当前棋子 不使用动画
     * @param stone
     * @return
     */
    public StoneView removeStone(Stone stone){
        return removeStone(stone,false);
    }

    /**
     * 重置代码 从当前的缓存中取出当前的棋子不再显示
     */
    public void reset() {
        // Drops every stone and the highlight; removeAllViews also removes views that are still
        // fading out.
        mStoneViewMap.clear();
        mHighlightLabelCoord = null;
        removeAllViews();
    }

    /**
     * 根据传递过来的棋盘主题绘制棋盘
     *
     * @param canvas
     */
    public final void drawBoard(Canvas canvas) {
        if (mGoTheme == null) {
            return;
        }
        ensureGoTheme();
        // Label text is half a square high.
        float half = mSquareSize * 1 / 2;
        mBoardPaint.setTextSize(half);
        mBoardPaint.setStyle(Paint.Style.FILL);//填充模式
        //绘制棋盘
        if (!hideBoardBackground) {
            // The background is drawn before the zoom and the translate, so it always fills the
            // whole view.
            Drawable themeImage = mGoTheme.themeResources.getBoardDrawable();//获取主题的图片资源
            themeImage.setBounds(0, 0, this.getWidth(), this.getHeight());
            themeImage.draw(canvas);
        }

        if (isScale) {
            canvas.scale(scaleSX, scaleSY, scalePX, scalePY);
        }

        if (mIsShowCoordLabel) {//如果坐标是显示状态
            // Shifts the origin to the first grid line. With labels, 1.25 squares leave room for
            // the top and left labels; without labels, 0.6 squares leave only a margin.
            canvas.translate(mSquareSize * 1.25f, mSquareSize * 1.25f);
        } else {
            canvas.translate(mSquareSize * 0.6f, mSquareSize * 0.6f);
        }

        //绘制坐标
        if (mIsShowCoordLabel) {
            mBoardPaint.setColor(mGoTheme.themeResources.getBorderColor());
            for (int col = 0; col < mBoardSize; col++) {
                drawColumnLabelTop(canvas, col, mInitialCoordLabel + col);
            }

            for (int col = 0; col < mBoardSize; col++) {
                drawColumnLabelBottom(canvas, col, mInitialCoordLabel + col);
            }

            for (int row = 0; row < mBoardSize; row++) {
                drawRowLabelLeft(canvas, row, mInitialCoordLabel + row);
            }

            for (int row = 0; row < mBoardSize; row++) {
                drawRowLabelRight(canvas, row, mInitialCoordLabel + row);
            }
        }

        //用红色绘制高亮坐标
        if (mIsShowHighlightLabel && mHighlightLabelCoord != null) {
            mBoardPaint.setColor(Color.RED);
            // Redraws the highlighted crossing's labels in red over the normal ones. The y value
            // is flipped because the row-label methods flip again: y = 0 on a 19 board gives row
            // 18, drawn at the top line with label 19.
            drawColumnLabelTop(canvas, mHighlightLabelCoord.x, mInitialCoordLabel + mHighlightLabelCoord.x);
            drawColumnLabelBottom(canvas, mHighlightLabelCoord.x, mInitialCoordLabel + mHighlightLabelCoord.x);
            drawRowLabelLeft(canvas, mBoardSize - mHighlightLabelCoord.y - 1, mInitialCoordLabel + mBoardSize - mHighlightLabelCoord.y - 1);
            drawRowLabelRight(canvas, mBoardSize - mHighlightLabelCoord.y - 1, mInitialCoordLabel + mBoardSize - mHighlightLabelCoord.y - 1);
        }


        // Horizontal lines start slightly left of the first vertical line (half the border width
        // minus 4 px), so the corner joins without a gap.
        float margin = mGoTheme.themeResources.borderWidth / 2f;//线宽

        //画行
        for (int i = 0; i < mBoardSize; i++) {
            // The outer lines (index 0 and N-1) use the border colour and width; inner lines use
            // the line colour and width. Each pass draws one row and one column.
            if (i != 0 && i != mBoardSize - 1) {
                mBoardPaint.setColor(mGoTheme.themeResources.getLineColor());
                mBoardPaint.setStrokeWidth(mGoTheme.themeResources.lineWidth);
            } else {
                mBoardPaint.setColor(mGoTheme.themeResources.getBorderColor());
                mBoardPaint.setStrokeWidth(mGoTheme.themeResources.borderWidth);
            }
            //坐标与边框之间留一点边距
            canvas.drawLine(margin - 4, i * mSquareSize, margin + mSquareSize * (mBoardSize - 1), i * mSquareSize, mBoardPaint);
            //画列
            canvas.drawLine(i * mSquareSize, 0, i * mSquareSize, mSquareSize * (mBoardSize - 1), mBoardPaint);

        }
        mBoardPaint.setColor(mGoTheme.themeResources.getLineColor()); //设置星位颜色
        for (int col = 0; col < mBoardSize; col++) {
            for (int row = 0; row < mBoardSize; row++) {
                // Star points exist only for 19 (the 3/9/15 grid, 9 points), 13 (four corners at 3
                // and 9 plus the centre at 6) and 9 (2/6 corners plus the centre at 4); other
                // sizes get none.
                switch (mBoardSize) {
                    case 19: {
                        //画星位
                        if (col == 3 || col == 9 || col == 15) {
                            if (row == 3 || row == 9 || row == 15) {
                                //半径为格子宽度的八分之一
                                canvas.drawCircle(col * mSquareSize, row * mSquareSize, mSquareSize / 8, mBoardPaint);
                            }
                        }
                    }
                    break;

                    case 13: {
                        if (((col == 3 || col == 9) && (row == 3 || row == 9)) || (col == 6 && row == 6)) {
                            //半径为格子宽度的八分之一
                            canvas.drawCircle(col * mSquareSize, row * mSquareSize, mSquareSize / 8, mBoardPaint);
                        }
                    }
                    break;

                    case 9: {
                        if (((col == 2 || col == 6) && (row == 2 || row == 6)) || (col == 4 && row == 4)) {
                            //半径为格子宽度的八分之一
                            canvas.drawCircle(col * mSquareSize, row * mSquareSize, mSquareSize / 8, mBoardPaint);
                        }
                    }
                    break;

                    default:
                }
            }
        }
        // The canvas is not restored. The net shift left after this is +0.25 squares with labels
        // or -0.4 without, and drawStoneShadows draws next in that shifted space. With labels, a
        // stone at column 2 and a square of 40 is laid out from 100 to 140, so its centre is at
        // 120; plus 10 this gives 130, which is the line at 1.25*40 + 2*40.
        canvas.translate(-mSquareSize, -mSquareSize);
    }

    /**
     * 绘制底部的坐标
     *
     * @param canvas
     * @param column
     * @param value
     */
    public final void drawColumnLabelBottom(Canvas canvas, int column, int value) {
        float half = mSquareSize * 1 / 2;
        String str;
        int num = (char) (value + 65);
        //跳过字母I
        if (num >= 73) {
            num += 1;
            str = "" + (char) num;
        } else {
            str = "" + (char) num;
        }
        //字的宽度
        float textWidth = mBoardPaint.measureText(str);
        // The baseline works out to N squares minus an eighth, i.e. 7/8 of a square below the last
        // grid line, and the text is centred horizontally on the column.
        canvas.drawText(str, mSquareSize * column - textWidth / 2, mSquareSize * mBoardSize - half / 2 - half / 4 + mSquareSize / 4, mBoardPaint);
    }

    /**
     * 绘制左侧坐标
     *
     * @param canvas
     * @param row
     * @param value
     */
    public final void drawRowLabelLeft(Canvas canvas, int row, int value) {
        float half = mSquareSize * 1 / 2;
        // Row labels are 1-based. drawBoard passes row 0 for the bottom line, and the y below
        // flips it, so the bottom reads 1 and the top reads N.
        String str = "" + (value + 1);
        //字的宽度
        float textWidth = mBoardPaint.measureText(str);
        // The text is centred three quarters of a square left of the first vertical line; the
        // baseline sits a quarter square below the row so the half-square text is roughly centred
        // on it.
        canvas.drawText(str, -half - textWidth / 2 - mSquareSize / 4, (mBoardSize - row - 1) * mSquareSize + half / 2, mBoardPaint);
    }

    /**
     * 绘制右侧坐标
     *
     * @param canvas
     * @param row
     * @param value
     */
    public final void drawRowLabelRight(Canvas canvas, int row, int value) {
        float half = mSquareSize * 1 / 2;
        String str = "" + (value + 1);
        //字的宽度
        float textWidth = mBoardPaint.measureText(str);
        // Mirrors drawRowLabelLeft: the text is centred three quarters of a square right of the
        // last vertical line, at (N-0.25) squares.
        canvas.drawText(str, mBoardSize * mSquareSize - half - textWidth / 2 + mSquareSize / 4, (mBoardSize - row - 1) * mSquareSize + half / 2, mBoardPaint);
    }

    /**
     * 绘制顶部的坐标
     *
     * @param canvas
     * @param column
     * @param value
     */
    public final void drawColumnLabelTop(Canvas canvas, int column, int value) {
        float half = mSquareSize * 1 / 2;
        String str;
        int num = (char) (value + 65);
        //跳过字母I
        if (num >= 73) {
            num += 1;
            str = "" + (char) num;
        } else {
            str = "" + (char) num;
        }
        //字的宽度
        float textWidth = mBoardPaint.measureText(str);
        // The baseline sits 17/32 of a square above the first horizontal line: a quarter, plus a
        // thirty-second, plus a quarter.
        canvas.drawText(str, mSquareSize * column - textWidth / 2, -half / 2 - half / 16 - mSquareSize / 4, mBoardPaint);

    }

    public int getBoardSize() {
        return mBoardSize;
    }

    public GoTheme getGoTheme() {
        return mGoTheme;
    }

    public StoneCoord getHighlightLabelCoord() {
        return mHighlightLabelCoord;
    }

    /**
     * 根据用户的触摸点获取最近的一个点的坐标
     *
     * @param x
     * @param y
     * @return
     */
    public StoneCoord getNearestCoord(float x, float y) {
        float[] point = new float[]{x, y};
        // The inverse zoom maps screen pixels back to unscaled board pixels, so the formulas below
        // hold in both modes.
        if (isScale) {
            scaleMatrix.mapPoints(point);
            x = point[0];
            y = point[1];
        }
        // Reverses the +0.25-square shift left by drawBoard. With a square of 40 and labels shown,
        // a touch at x = 130 gives round(120/40) - 1 = 2, i.e. column 2.
        int coordX = Math.round((x - mSquareSize / 4) / mSquareSize) - 1; //x是当前在整个棋盘上的坐标
        int coordY = Math.round((y - mSquareSize / 4) / mSquareSize) - 1; //y是当前在整个棋盘上的坐标
        if (!mIsShowCoordLabel) { //不显示坐标时边距不同
            // Without labels the net shift is -0.4 squares (2/5), so 0.4 is added back. A touch at
            // 0.6 squares plus column 3 gives round(4) - 1 = 3.
            coordX = Math.round((x + mSquareSize / 5 * 2) / mSquareSize) - 1;
            coordY = Math.round((y + mSquareSize / 5 * 2) / mSquareSize) - 1;
        }

        //处于边界线外
        if (coordX < 0 || coordX >= mBoardSize || coordY < 0 || coordY >= mBoardSize) {
            return null;
        }

        // Returns null for touches outside the N x N crossings.
        return new StoneCoord(coordX, coordY, mBoardSize);
    }

    /**
     * 获取当前格子的间隔
     *
     * @return
     */
    public int getSquareSize() {
        // Truncated to whole pixels; the float value is still used for drawing.
        return (int) mSquareSize;
    }

    /**
     * 获取当前的棋子
     *
     * @param stone
     * @return
     */
    public StoneView getStoneView(Stone stone) {
        return mStoneViewMap.get(stone);
    }


    public final void updateScaleMatrix() {
        // Fitting `rows` rows uses a factor of N/(rows+1); for example, rows = 9 on a 19 board
        // gives 1.9. Equal sizes mean no zoom.
        if (mBoardSize == rows) {
            scaleSX = 1f;
            scaleSY = 1f;
        } else {
            scaleSX = mBoardSize / (rows + 1f);
            scaleSY = mBoardSize / (rows + 1f);
        }


        // Re-reads the width and height here because, when setScale ran before layout, they may
        // have been 0. Without the flags, the pivot keeps its earlier value.
        if (isRight) {
            scalePX = getWidth();
        }

        if (isBottom) {
            scalePY = getHeight();
        }

        scaleMatrix = new Matrix();
        scaleMatrix.setScale(scaleSX, scaleSY, scalePX, scalePY);
        // Inverted in place, so the matrix maps screen points to board points for getNearestCoord.
        scaleMatrix.invert(scaleMatrix);
    }

    public boolean isShowCoordLabel() {
        return mIsShowCoordLabel;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBoard(canvas);
        drawStoneShadows(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 禁止父布局拦截触摸事件
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        for (StoneView stoneView : mStoneViewMap.values()) {
            if (stoneView.getVisibility() == View.GONE) {
                continue;
            }
            Stone stone = stoneView.getStone();
            // Each child is placed half a square past its index and is one square wide, so its
            // centre lies at index + 1 squares. The shift in drawBoard then puts that centre on
            // the grid line.
            int stoneX = Math.round((stone.mStoneX + 0.5f) * mSquareSize);
            int stoneY = Math.round((stone.mStoneY + 0.5f) * mSquareSize);
            // Uses the measured height for both sides; onMeasure measures each child square.
            int stoneSize = stoneView.getMeasuredHeight();
            stoneView.layout(stoneX, stoneY, stoneX + stoneSize, stoneY + stoneSize);
        }

        if (isScale) {
            // Rebuilds the zoom after layout, when getWidth and getHeight are known.
            updateScaleMatrix();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        // A spec of 0 is UNSPECIFIED with size 0; it is replaced by AT_MOST of the other side. If
        // both are 0, both become AT_MOST 0 and the screen size below is used.
        if (widthMeasureSpec == 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(hSize, MeasureSpec.AT_MOST);
            wMode = MeasureSpec.getMode(widthMeasureSpec);
            wSize = MeasureSpec.getSize(widthMeasureSpec);
        }
        if (heightMeasureSpec == 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(wSize, MeasureSpec.AT_MOST);
            hMode = MeasureSpec.getMode(heightMeasureSpec);
            hSize = MeasureSpec.getSize(heightMeasureSpec);
        }
        // When both sides are AT_MOST, the board takes the smaller screen dimension, limited by the
        // allowed sizes.
        if (wMode == MeasureSpec.AT_MOST && hMode == MeasureSpec.AT_MOST) {
            int size = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
            if (wSize > 0 && hSize > 0) {
                size = Math.min(size, Math.min(wSize, hSize));
            }
            // The result is always square. When one side is AT_MOST, the other side's size is used
            // for both.
            setMeasuredDimension(size, size);
        } else if (wMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(hSize, hSize);
        } else if (hMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(wSize, wSize);
        } else {
            int size = Math.min(wSize, hSize);
            setMeasuredDimension(size, size);
        }
        int minSize = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (mIsShowCoordLabel) {
            // With labels, the view spans N-1 squares of grid plus 1.25 squares on each side, i.e.
            // N+1.5 squares; 1080 px on a 19 board gives about 52.7 px. Without labels the margins
            // are 0.6 each, i.e. N+0.2.
            mSquareSize = minSize / (mBoardSize + 1.5f);
        } else {
            mSquareSize = minSize / (mBoardSize + 0.2f);

        }

        // Every stone is measured at exactly one square, truncated to whole pixels.
        int spec = MeasureSpec.makeMeasureSpec((int) mSquareSize, MeasureSpec.EXACTLY);
        for (StoneView stoneView : mStoneViewMap.values()) {
            stoneView.measure(spec, spec);
        }
    }

    /**
     * 更换主题
     *
     * @param goTheme
     */
    public void replaceGoTheme(GoTheme goTheme) {
        mGoTheme = goTheme;
        postInvalidate();
    }

    /**
     * Changes the theme without a redraw. Stones that already exist keep the StoneTheme they were
     * given in addStone; only stones added later use the new theme.
     */
    public void replaceStoneTheme(GoTheme goTheme) {
        mGoTheme = goTheme;
    }

    /**
     * 设置棋盘的大小
     *
     * @param boardsize
     */
    public void setBoardSize(int boardsize) {
        if (mBoardSize != boardsize) {
            mBoardSize = boardsize;
            // A re-layout is needed because the square size depends on N. Existing stones stay in
            // the map.
            requestLayout();
        }
    }

    public void setGoTheme(GoTheme goTheme) {
        if (mGoTheme != goTheme) {
            mGoTheme = goTheme;
            postInvalidate();
        }
    }


    public void setHideBoardBackground(boolean hidebg) {
        hideBoardBackground = hidebg;
        invalidate();
    }

    public void setHighlightLabelCoord(StoneCoord coord) {
        mHighlightLabelCoord = coord;
        postInvalidate();
    }

    /**
     * Starts zooming so that `row` rows fill the view around the chosen corner. getWidth and
     * getHeight may still be 0 here; onLayout then recomputes the pivot through updateScaleMatrix.
     */
    public void setScale(int row, boolean isRight, boolean isBottom) {
        this.rows = row;
        isScale = true;

        if (mBoardSize == rows) {
            scaleSX = 1f;
            scaleSY = 1f;
        } else {
            scaleSX = mBoardSize / (row + 1f);
            scaleSY = mBoardSize / (row + 1f);
        }
        scalePX = 0;
        scalePY = 0;


        if (isRight) {
            scalePX = getWidth();
        }

        if (isBottom) {
            scalePY = getHeight();
        }
        this.isRight = isRight;
        this.isBottom = isBottom;

        scaleMatrix = new Matrix();
        if (mBoardSize == row) {
            scaleSX = 1f;
            scaleSY = 1f;
        }

        scaleMatrix.setScale(scaleSX, scaleSY, scalePX, scalePY);
        scaleMatrix.invert(scaleMatrix);
        invalidate();
    }

    /**
     * 设置展示棋盘的模式
     *
     * @param showcoord   是否显示坐标
     */
    public void setShowCoordLabel(boolean showcoord) {
        if (mIsShowCoordLabel != showcoord) {
            mIsShowCoordLabel = showcoord;
            // The highlight follows label visibility. A re-layout is needed because the
            // square-size divisor changes between N+1.5 and N+0.2.
            mIsShowHighlightLabel = showcoord;
            requestLayout();
        }
    }

    /**
     * 设置格子之间的间隔
     *
     * @param squareSize
     */
    public void setSquareSize(int squareSize) {
        if (mSquareSize != squareSize) {
            // The next onMeasure overwrites this value.
            mSquareSize = squareSize;
            postInvalidate();
        }
    }

    /**
     * 绘制棋子的阴影
     *
     * @param canvas
     */

    public final void drawStoneShadows(Canvas canvas) {
        if (mGoTheme == null) {
            return;
        }
        //是否绘制阴影
        if (!mGoTheme.themeResources.showShadow) {
            return;
        }
        for (Stone stone : mStoneViewMap.keySet()) {
            StoneView stoneView = getStoneView(stone);
            if (stoneView.getVisibility() == View.VISIBLE) {
                // Only stones with the black or white theme code get a shadow.
                if (stone.mStoneThemeCode == GoTheme.StoneThemeName.BLACK_STONE_THEME_CODE || stone.mStoneThemeCode == GoTheme.StoneThemeName.WHITE_STONE_THEME_CODE) {
                    int size = stoneView.sizePercent;
                    // These are the bounds of the stone's drawn disc at sizePercent of the view.
                    // With a width of 40 and 90%, the left is 2 and the right is 38.
                    int standardLeft = stoneView.getWidth() * (100 - size) / 100 / 2;
                    int standardTop = stoneView.getHeight() * (100 - size) / 100 / 2;
                    int standardRight = stoneView.getWidth() * (100 + size) / 100 / 2;
                    int standardBottom = stoneView.getHeight() * (100 + size) / 100 / 2;
                    if (mStoneShadowBitmap != null && !mStoneShadowBitmap.isRecycled()) {
                        // Continuing width 40 and 90%: the origin is 2 and the right and bottom
                        // values are round(36/3) = 12. The destination rect is then left-3, top+0,
                        // right+5, bottom+8 of the view, so the shadow falls below and to the
                        // right of the stone.
                        int originLeft = Math.round((standardLeft + standardTop) / 2f);
                        int originTop = Math.round((standardLeft + standardTop) / 2f);
                        int originRight = Math.round((standardRight - standardLeft) / 3f);
                        int originBottom = Math.round((standardBottom - standardTop) / 3f);
                        canvas.drawBitmap(mStoneShadowBitmap,
                                new Rect(0, 0, mStoneShadowBitmap.getWidth(), mStoneShadowBitmap.getHeight()),
                                new Rect(stoneView.getLeft() + originLeft - Math.round(originRight * 2 / 5f),
                                        stoneView.getTop() + originTop - Math.round(originBottom / 5f),
                                        stoneView.getRight() - originLeft + Math.round(originRight * 3 / 5f),
                                        stoneView.getBottom() - originTop + Math.round(originBottom * 4 / 5f)),
                                mBoardPaint);
                    }
                }
            }
        }

    }

}
