/*
 * Toggle drawn as a pill-shaped track with a round knob at the left end when off and the right end
 * when on. Clicks and setChecked both go through setChecked, which redraws and reports only real
 * changes. Colour setters request a redraw, and onDraw reads the current state and colours each
 * time.
 */
package com.selsato.mobile.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A toggle switch: a rounded track with a round button that sits left when off and right when on.
 * A click toggles it; every change of state, by click or setChecked, is reported to the listener.
 */
public class SwitchButton extends View {

    public interface SwitchCheckedListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private int checkColor = Color.parseColor("#51D367");
    private int unCheckColor = Color.parseColor("#DDDDDD");
    private int btnColor = Color.WHITE;
    private SwitchCheckedListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // A click goes through setChecked, so the listener sees clicks and programmatic changes
        // alike.
        setOnClickListener(v -> setChecked(!checked));
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Setting the current state again returns early, with no redraw and no callback.
        if (this.checked == checked) return;
        this.checked = checked;
        invalidate();
        if (listener != null) {
            // Called for programmatic changes as well, so setting a state from inside the listener
            // re-enters this method.
            listener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(SwitchCheckedListener listener) {
        this.listener = listener;
    }

    // 关闭时的底色
    public void setUnCheckColor(int color) {
        this.unCheckColor = color;
        invalidate();
    }

    // 圆形按钮的颜色
    public void setBtnColor(int color) {
        this.btnColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Preferred size is 50 by 28 dp, used unless the parent imposes a size.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // A radius of half the height gives the track fully round ends.
        float radius = h / 2f;
        paint.setColor(checked ? checkColor : unCheckColor);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(btnColor);
        // Knob centre: for w = 150 and h = 84, radius is 42, so the knob sits at x = 108 when on
        // and x = 42 when off.
        float cx = checked ? w - radius : radius;
        // The knob is smaller than the track's end: h = 84 gives 42 - 6 = 36, leaving a 6 px rim
        // of track colour.
        canvas.drawCircle(cx, radius, radius - h / 14f, paint);
    }
}
