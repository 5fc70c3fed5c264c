/*
 * Draws a vertical column of index symbols and reports which one the finger is over. onDraw splits
 * the height into one equal cell per entry of letters, and dispatchTouchEvent maps the touch y
 * onto the same cells, so both depend on letters.length. While a finger is down, entering a new
 * cell notifies the listener and shows the symbol in the optional TextView from setTextView.
 * Lifting or cancelling clears the choice and hides that view. setTouchColor turns on a background
 * and paint highlight for the duration of a touch.
 */
package com.selsato.mobile.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selsato.mobile.R;

public class SideBar extends View {

    // 触摸事件
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    // 索引字符：箭头、星号、A-Z 和 #
    public static String[] letters = {"↑", "☆", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    /**
     * Index into letters of the cell last reported, or -1 when no touch is active, so the first
     * cell after a release always counts as a change.
     */
    private int choose = -1;// 选中
    private Paint paint = new Paint();
    private TextView mTextDialog;
    private final int letterColor;
    private final int selectColor;
    private int letterSize;
    private boolean isTouchColor;


    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //2.获得属性值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SideBar, defStyleAttr, 0);
        //3.取出相应的属性
        letterColor = typedArray.getColor(R.styleable.SideBar_letter_color, Color.BLACK);
        selectColor = typedArray.getColor(R.styleable.SideBar_select_color, Color.CYAN);
        // When the layout sets nothing, the size falls back to 20dp turned into pixels by
        // PxUtils.dip2px, and the colors to black and cyan.
        letterSize = typedArray.getDimensionPixelSize(R.styleable.SideBar_letter_size, PxUtils.dip2px(context, 20));

        // A single Paint draws every symbol, so the color and bold changes made on touch recolor
        // the whole column, not just the chosen symbol.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(letterSize);
        paint.setColor(letterColor);
        // Recycled only after all three values have been read, since a recycled TypedArray must
        // not be read.
        typedArray.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // Picks the cell by the share of the height at y: for a height of 580 and y = 310, 310 /
        // 580 * 29 = 15.5, truncated to 15, which is N. A y at or past the bottom gives 29 or more
        // and is ignored below.
        int c = (int) (y / getHeight() * letters.length);

        // Every action other than ACTION_UP and ACTION_CANCEL, including down and move, is treated
        // as a touch on cell c.
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isTouchColor) {
                    setBackground(new ColorDrawable(0x00000000));
                    paint.setColor(letterColor);
                    paint.setFakeBoldText(false);
                }
                choose = -1;
                invalidate();
                if (mTextDialog != null)
                    mTextDialog.setVisibility(INVISIBLE);
                break;
            default:
                if (isTouchColor) {
                    setBackgroundResource(R.drawable.dialog_3f3d59);
                    paint.setColor(selectColor);
                    paint.setFakeBoldText(true);
                }
                // Fires only when the finger enters a different cell, not on every move inside
                // one.
                if (oldChoose != c) {
                    if (c >= 0 && c < letters.length) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(letters[c]);
                        }
                        if (mTextDialog != null) {
                            mTextDialog.setText(letters[c]);
                            mTextDialog.setVisibility(VISIBLE);
                        }

                        choose = c;
                        invalidate();
                    }
                }
                break;
        }
        // Returns true for every action, so the view keeps receiving the rest of each gesture
        // after ACTION_DOWN.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();
        int width = getWidth(); // 获取对应宽度

        // Integer division, so a height of 580 gives 20-pixel cells and any remainder is left
        // blank at the bottom.
        int singleHeight = height / letters.length;// 获取每一个字母的高度
        for (int i = 0; i < letters.length; i++) {
            // 测量字母长度
            float letterWidth = paint.measureText(letters[i]);
            // x坐标等于中间-字符串宽度的一半.
            float xPos = width / 2 - letterWidth / 2;
            // The baseline sits at the bottom of cell i, so with 20-pixel cells symbol 15 is drawn
            // with baseline 320.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], xPos, yPos, paint);
        }
    }


    /**
     * 设置监听事件
     *
     * @param onTouchingLetterChangedListener
     */
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }


    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    public void setTouchColor(boolean touchColor) {
        isTouchColor = touchColor;
    }
}
