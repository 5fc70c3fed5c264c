/*
 * Draws a row of star bitmaps: the first mCurrentGrade stars use the focus image and the rest use
 * the normal one. Both images, the star count, a scale factor and clickability come from XML
 * attributes. onMeasure sizes each cell as the bitmap size times the scale and centers the bitmap
 * in it. Touches set the grade live from the x position, lifting the finger reports it to the
 * listener, and setGrade changes it without a callback.
 */
package com.selsato.group_course.course_child.v;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.selsato.mobile.R;

public class RatingBarView extends View {


    private static final String TAG = "RatingBarView";

    private Bitmap mStartNormalBitmap;
    private Bitmap mStartFocusBitmap;
    private int mGradeNumber = 5;  // 星星个数
    private boolean click = true; //评分条是否可点击

    private int mCurrentGrade = 0;  // 当前评分
    private int perStarWidth = 0;
    private int perStarHeight = 0;
    private int paddingHorizon;
    private int paddingVertical;
    //bitmap 显示 比例
    private float getWidthUnity = 3f;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public int getCurrentGrade() {
        return mCurrentGrade;
    }

    public RatingBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RatingBarView);

        // Attributes are read by index into the RatingBarView styleable array. A missing normal or
        // focus image aborts construction with a RuntimeException.
        int startNormalId = array.getResourceId(5, 0);
        if (startNormalId == 0) {
            throw new RuntimeException("请设置属性 startNormal");
        }

        // 设置评分条是否可以点击
        click = array.getBoolean(0, true);

        getWidthUnity = array.getFloat(3, 3f);

        mStartNormalBitmap = BitmapFactory.decodeResource(getResources(), startNormalId);
        int startFocusId = array.getResourceId(4, 0);
        if (startFocusId == 0) {
            throw new RuntimeException("请设置属性 startFocusId");
        }
        mStartFocusBitmap = BitmapFactory.decodeResource(getResources(), startFocusId);
        // Defaults to 0 when the attribute is absent, replacing the field's initial 5; the view
        // then draws no stars and measures zero wide.
        mGradeNumber = array.getInt(2, 0);
        array.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < mGradeNumber; i++) {
            int left = i * perStarWidth;
            if (mCurrentGrade > i) {
                canvas.drawBitmap(mStartFocusBitmap, left + paddingHorizon, paddingVertical, null);
            } else {
                canvas.drawBitmap(mStartNormalBitmap, left + paddingHorizon, paddingVertical, null);
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a 40 px star with scale 3 gives a 120 px cell and 40 px padding, so five stars
        // measure 600 by 120. The parent's measure specs are not applied to this size.
        perStarHeight = (int) (mStartNormalBitmap.getHeight() * getWidthUnity);
        paddingVertical = (perStarHeight - mStartFocusBitmap.getHeight()) / 2;
        perStarWidth = (int) (mStartFocusBitmap.getWidth() * getWidthUnity);
        paddingHorizon = (perStarWidth - mStartFocusBitmap.getWidth()) / 2;
        setMeasuredDimension(mGradeNumber * perStarWidth, perStarHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // When not clickable, touches are still consumed but change nothing.
        if (!click) return true;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float movex = event.getX();
                Log.e(TAG, "movex: " + movex + "event:" + event.getAction());
                // With 120 px cells, x = 130 gives 130/120 + 1 = 2.08, truncated to 2, so a touch
                // inside the first cell already gives 1. The clamps keep the result between 0 and
                // mGradeNumber.
                int grade = (int) (movex / perStarWidth + 1);
                if (grade < 0) {
                    grade = 0;
                }
                if (grade > mGradeNumber) {
                    grade = mGradeNumber;
                }
                // An unchanged grade skips the redraw.
                if (grade == mCurrentGrade) {
                    return true;
                }
                mCurrentGrade = grade;
                invalidate(); //请求重绘
                break;
            // The listener gets the grade only when the finger lifts, not while dragging.
            case MotionEvent.ACTION_UP:
                if (onStarSelectListener != null) {
                    onStarSelectListener.onStarSelect(mCurrentGrade);
                }
                break;
        }

        return true;
    }

    /**
     * 设置评分,代码设置的评分不回调
     */
    public void setGrade(int grade) {
        // Not clamped: onDraw lights star i while mCurrentGrade > i, so a value above the count
        // lights them all and a negative value lights none.
        mCurrentGrade = grade;
        invalidate();
    }

    private OnStarSelectListener onStarSelectListener;

    public void setOnStarSelectListener(OnStarSelectListener onStarSelectListener) {
        this.onStarSelectListener = onStarSelectListener;
    }

    public interface OnStarSelectListener {
        void onStarSelect(int currentGrade);
    }
}
