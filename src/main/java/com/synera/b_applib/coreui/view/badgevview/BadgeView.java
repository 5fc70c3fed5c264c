/*
 * Draws a number badge over another view. bindTarget swaps the target for a FrameLayout that holds
 * both the target and this view at full size, so the badge covers the target's area. Each setter
 * stores its value and calls invalidate; values given in dp are turned into pixels when stored.
 * onDraw rebuilds the rounded rectangle from the current text, paints and gravity on every draw. A
 * number of 0 makes the view GONE and draws nothing.
 */
package com.synera.b_applib.coreui.view.badgevview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Draws a red rounded badge with a number at a corner of the view it is bound to. bindTarget puts
 * the target and the badge together in a FrameLayout where the target was.
 */
public class BadgeView extends View implements Badge {
    /**
     * Fills the rounded shape, while textPaint draws the centred text. badgeRect is reused by
     * every onDraw, so drawing allocates no rectangle.
     */
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();
    /**
     * 0 hides the badge, a negative value shows a dot and a positive value shows the number.
     */
    private int badgeNumber;
    private boolean exact;
    private float padding;
    /**
     * END is resolved to LEFT or RIGHT against the layout direction only in onDraw.
     */
    private int gravity = Gravity.END | Gravity.TOP;
    /**
     * Pixel distances moved inward from the chosen edges. They are ignored on a centred axis.
     */
    private float offsetX;
    private float offsetY;

    public BadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(Color.parseColor("#E84E40"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Text size and padding are kept in pixels. Setters called with dp false store their raw
        // value.
        textPaint.setTextSize(dp(11));
        padding = dp(5);
    }

    /**
     * Converts dp to pixels using the display density; for example, 5dp at density 2 gives 10px.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public Badge bindTarget(View targetView) {
        // A target that is not in a view group can't be wrapped, so the badge stays unattached and
        // shows nowhere.
        ViewGroup parent = (ViewGroup) targetView.getParent();
        if (parent == null) {
            return this;
        }
        // The target's index and layout params are kept so the container takes the target's exact
        // slot and size in the parent.
        int index = parent.indexOfChild(targetView);
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        parent.removeView(targetView);
        FrameLayout container = new FrameLayout(getContext());
        parent.addView(container, index, params);
        // Target and badge both fill the container. The badge is added second, so it is drawn on
        // top.
        container.addView(targetView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    /** As large as its target: measured at nothing first, the container then sizes it at its own size. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) : 0,
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : 0);
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        // GONE also takes the view out of layout. Any other value, including a negative one for a
        // dot, shows it.
        setVisibility(badgeNumber == 0 ? GONE : VISIBLE);
        invalidate();
        return this;
    }

    @Override
    public Badge setExactMode(boolean isExact) {
        exact = isExact;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean dp) {
        textPaint.setTextSize(dp ? dp(size) : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean dp) {
        this.padding = dp ? dp(padding) : padding;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean dp) {
        this.offsetX = dp ? dp(offsetX) : offsetX;
        this.offsetY = dp ? dp(offsetY) : offsetY;
        invalidate();
        return this;
    }

    @Override
    public void hide(boolean animate) {
        // Hiding works by setting the number to 0.
        setBadgeNumber(0);
    }

    /** The text the badge shows: "" for a dot, "99+" above 99 unless exact. */
    private String getBadgeText() {
        // Empty text makes onDraw draw a plain round dot.
        if (badgeNumber < 0) {
            return "";
        }
        return badgeNumber > 99 && !exact ? "99+" : String.valueOf(badgeNumber);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeNumber == 0) {
            return;
        }
        String text = getBadgeText();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        // A dot is two paddings tall; text is its line height plus one padding. Width is at least
        // the height, so short text gives a circle and longer text a pill. For example, height 20
        // with text 30 wide and padding 10 gives width 40.
        float height = text.isEmpty() ? padding * 2 : textHeight + padding;
        float width = Math.max(height, textPaint.measureText(text) + padding * 2);
        // Only the horizontal part needs resolving, so that START and END follow the layout
        // direction.
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        // A horizontal value that is neither LEFT nor CENTER_HORIZONTAL pins to the right. A
        // vertical value that is neither BOTTOM nor CENTER_VERTICAL pins to the top.
        float left = horizontal == Gravity.LEFT ? offsetX
                : horizontal == Gravity.CENTER_HORIZONTAL ? (getWidth() - width) / 2 : getWidth() - width - offsetX;
        float top = vertical == Gravity.BOTTOM ? getHeight() - height - offsetY
                : vertical == Gravity.CENTER_VERTICAL ? (getHeight() - height) / 2 : offsetY;
        badgeRect.set(left, top, left + width, top + height);
        // A corner radius of half the height gives fully round ends.
        canvas.drawRoundRect(badgeRect, height / 2, height / 2, backgroundPaint);
        // Moving the baseline by half of ascent plus descent puts the glyphs' visual centre on the
        // rectangle's centre.
        canvas.drawText(text, badgeRect.centerX(), badgeRect.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
