/*
 * Draws a square Go board as an Android view: a themed background, boardSize grid lines and, from
 * stoneData, black and white stone drawables. onMeasure makes the view square and derives
 * squareSize, the grid spacing used by both drawing methods. onDraw must call drawBoard before
 * drawStones, because drawBoard creates a default theme when none is set and leaves the canvas
 * shifted so that stone bounds line up with the lines. setZoom turns on a scale about a corner
 * pivot, which drawBoard applies before the lines, so stones are scaled too.
 */
package com.selsato.mobile.custom.board;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.selsato.mobile.custom.board.theme.StoneTheme;

import com.selsato.mobile.custom.board.util.BitmapCache;

import app.theme.DefaultBoardTheme;

public class DisplayBoardView extends View {

    public DisplayBoardView(Context context) {
        super(context);
        initPaint();
    }

    public DisplayBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public Paint paint;

    /**
     * Null until setGoTheme or the first drawBoard, where ensureTheme fills it; drawing reads
     * themeResources from it, so any theme passed in must have that set.
     */
    public GoTheme theme;
    public boolean hideBoardBackground = false;
    public int boardSize = 19;
    public float pivotX;
    public float pivotY;
    public boolean flipX;
    public boolean flipY;
    public int secondaryColor;
    public int primaryColor;
    // 坐标的缩放
    public float scaleX = 1;
    public float scaleY = 1;
    public Matrix inverseMatrix;

    public StoneTheme blackStoneDrawable;
    public StoneTheme whiteStoneDrawable;

    /**
     * Indexed [x][y] with x along the width; drawStones reads boardSize by boardSize entries, so a
     * smaller array throws ArrayIndexOutOfBoundsException.
     */
    public int[][] stoneData;
    public float squareSize;

    public boolean scaled = false;

    /**
     * Runs only while theme is null. The cache gets a sixteenth of the maximum heap, e.g. 32 MB of
     * 512 MB. The stone drawables are copied from the theme here and also by setGoTheme.
     */
    public final void ensureTheme() {
        if (theme == null) {
            BitmapCache cache = new BitmapCache(getContext(), (int) (Runtime.getRuntime().maxMemory() / 16));
            theme = new DefaultBoardTheme(cache);
            blackStoneDrawable = theme.blackStone;
            whiteStoneDrawable = theme.whiteStone;
        }
    }

    public final void drawBoard(Canvas canvas) {
        ensureTheme();

        // 获取绘制边框的字体大小
        float fontSize = squareSize / 2;
        paint.setTextSize(fontSize);
        paint.setStyle(Paint.Style.FILL);
        if (!hideBoardBackground) {
            Drawable bitmapDrawable = theme.themeResources.getBoardDrawable();
            bitmapDrawable.setBounds(0, 0, getWidth(), getHeight());
            bitmapDrawable.draw(canvas);
        }

        int line = 0;
        if (scaled) {
            if (flipX) {
                // The pivot is read again from the current size on each draw because setZoom may
                // run before layout, when getWidth and getHeight are still 0.
                pivotX = getWidth();
            }
            if (flipY) {
                pivotY = getHeight();
            }
            // 缩放
            canvas.scale(scaleX, scaleY, pivotX, pivotY);
        }

        // Lines start 0.6 squares in, and the later step back of one square leaves a net shift of
        // -0.4 squares. Stone x spans x+0.51 to x+1.49 squares, centre x+1, so it lands at x+0.6
        // squares, on grid line x.
        canvas.translate(squareSize * 0.6f, squareSize * 0.6f);

        float startX = theme.themeResources.borderWidth / scaleX / 2f;
        //普通画线
        for (; line < boardSize; line++) {
            // 线
            if (line == 0 || line == boardSize - 1) {
                paint.setColor(theme.themeResources.getBorderColor());
                // Widths are divided by scaleX so the theme width holds on screen after
                // canvas.scale: borderWidth 4 at scale 1.9 becomes about 2.1 canvas units.
                paint.setStrokeWidth(theme.themeResources.borderWidth / scaleX);
            } else {
                paint.setColor(theme.themeResources.getLineColor());
                paint.setStrokeWidth(theme.themeResources.lineWidth / scaleX);
            }
            // drawLine(x1, y1, x2, y2, paint)
            canvas.drawLine(startX, line * squareSize, (boardSize - 1) * squareSize + startX,
                    line * squareSize, this.paint);
            canvas.drawLine(line * squareSize, 0, line * squareSize, (boardSize - 1)
                    * squareSize, this.paint);
        }
        // 坐标回退一格
        canvas.translate(-squareSize, -squareSize);
    }

    /**
     * Relies on drawBoard having run first on the same canvas: the stone drawables are only filled
     * once a theme exists, and the bounds assume the shift drawBoard leaves. Values other than 1
     * or -1 are skipped like 0.
     */
    public final void drawStones(Canvas canvas) {
        if (stoneData == null)
            return;

        for (int x = 0; x < boardSize; x++) {
            for (int y = 0; y < boardSize; y++) {
                int val = stoneData[x][y];
                if (val == 0)
                    continue;

                // Row-major cell number handed to getThemeIndex; on a 19 board, cell (2,3) gives
                // 2*19+3 = 41.
                int symbolIdx = x * boardSize + y;
                Drawable drawable = null;
                if (val == 1) {
                    drawable = blackStoneDrawable.getDrawable(blackStoneDrawable.getThemeIndex(symbolIdx));
                } else if (val == -1) {
                    drawable = whiteStoneDrawable.getDrawable(whiteStoneDrawable.getThemeIndex(symbolIdx));
                } else {
                    continue;
                }
                // Bounds stay 0.02 squares inside the cell on each side: with squareSize 31.25 and
                // x 0, left is 16 and right is 47.
                drawable.setBounds((int) Math.round((x + 0.51) * squareSize),
                        (int) Math.round((y + 0.51) * squareSize), (int) Math.round((x + 1.49) * squareSize),
                        (int) Math.round((y + 1.49) * squareSize));
                drawable.draw(canvas);
            }
        }
    }

    /**
     * 初始化
     */
    public void initPaint() {
        this.paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        // 默认颜色初始化
        primaryColor = -2500923;
        secondaryColor = -16448505;
        setWillNotDraw(false);
    }

    public void clearStones() {
        // Builds a new all-zero grid sized by the current boardSize; an array passed earlier to
        // setStoneData is not changed.
        stoneData = new int[boardSize][boardSize];
        pivotX = 0;
        pivotY = 0;
        invalidate();
    }


    /**
     * 设置两个缩放系数和中心点坐标
     */
    public void setZoom(int level, boolean flipX, boolean flipY) {
        this.scaled = true;
        if (boardSize == level) {
            scaleX = 1;
            scaleY = 1;
        } else {
            // Example: boardSize 19 and level 9 give 19 / 10 = 1.9; level 18 gives 1.0.
            scaleX = boardSize / (level + 1.0f);
            scaleY = boardSize / (level + 1.0f);
        }

        pivotX = 0;
        pivotY = 0;
        if (flipX) {
            pivotX = getWidth();
        }
        if (flipY) {
            pivotY = getHeight();
        }
        this.flipX = flipX;
        this.flipY = flipY;

        inverseMatrix = new Matrix();
        if (boardSize == level) {
            scaleX = 1;
            scaleY = 1;
        }
        inverseMatrix.setScale(scaleX, scaleY, pivotX, pivotY);
        inverseMatrix.invert(inverseMatrix);
        invalidate();
    }

    public int getBoardSize() {
        return boardSize;
    }

    public GoTheme getGoTheme() {
        return this.theme;
    }

    public int getSquareSize() {
        return (int) squareSize;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBoard(canvas);
        drawStones(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // A spec of 0 is UNSPECIFIED with size 0; the missing side then takes the other side's
        // size as AT_MOST, so the branches below treat it as the free side.
        if (widthMeasureSpec == 0) {
            int heightSpecSize = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST);
            widthMode = MeasureSpec.getMode(heightSpecSize);
            widthSize = MeasureSpec.getSize(heightSpecSize);
        }
        if (heightMeasureSpec == 0) {
            int widthSpecSize = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST);
            heightMode = MeasureSpec.getMode(widthSpecSize);
            heightSize = MeasureSpec.getSize(widthSpecSize);
        }

        // Both sides free: the view takes the shorter screen side. When both specs are 0, both end
        // up here.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            final int min = Math.min(getResources().getDisplayMetrics().widthPixels,
                    getResources().getDisplayMetrics().heightPixels);
            setMeasuredDimension(min, min);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(heightSize, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, widthSize);
        } else {
            final int min = Math.min(widthSize, heightSize);
            setMeasuredDimension(min, min);
        }

        // A 600 px side with boardSize 19 gives 600 / 19.2 = 31.25.
        squareSize = Math.min(getMeasuredWidth(), getMeasuredHeight())
                / (boardSize + 0.2f);
    }

    public void setBoardSize(int boardSize) {
        if (this.boardSize != boardSize) {
            // Only redraws: squareSize keeps its old value until the next measure, and stoneData
            // keeps its old size until clearStones or setStoneData.
            this.boardSize = boardSize;
            postInvalidate();
        }
    }

    public void setGoTheme(GoTheme theme) {
        if (this.theme != theme) {
            this.theme = theme;
            // A null theme keeps the previous stone drawables until ensureTheme builds a default
            // on the next draw. Passing the same instance again returns early, so stones replaced
            // inside it are not copied.
            if (theme != null) {
                blackStoneDrawable = theme.blackStone;
                whiteStoneDrawable = theme.whiteStone;
            }
            postInvalidate();
        }
    }


    public void setHideBoardBackground(boolean hideBoardBackground) {
        this.hideBoardBackground = hideBoardBackground;
        invalidate();
    }

    public void setSquareSize(int squareSize) {
        if (this.squareSize != squareSize) {
            this.squareSize = squareSize;

            postInvalidate();
        }
    }

    /**
     * Sets the stone data.
     *
     * @param stoneData The grid holding the stone data. Holds a value of 1 for black stone, -1 for
     *                  white stone, and 0 for no stone.
     */
    public void setStoneData(int[][] stoneData) {
        // Keeps the caller's array itself, so later edits to it show on the next redraw.
        this.stoneData = stoneData;
        invalidate();
    }
}
