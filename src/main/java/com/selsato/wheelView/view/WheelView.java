/*
 * Draws the adapter's items around a centre slot, and all movement goes through one float,
 * totalScrollY. Touch drags change it directly, while fling and snap tasks run on a single-thread
 * scheduled executor and change it through the public getter and setter. onDraw works out the
 * centre item from initPosition plus the whole items scrolled, wrapping when looping and clamping
 * otherwise, and stores it as selectedItem. onItemSelected posts the listener call with that index
 * 200 ms later. The executor is shut down on detach and rebuilt on attach, which resumes the snap
 * if a scroll was under way.
 */
package com.selsato.wheelView.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.wheel.FlingScrollTask;
import app.wheel.SnapScrollTask;
import app.wheel.WheelMessageHandler;
import wheel.WheelAdapter;

/**
 * A scroll wheel: the items of its adapter in a column, the selected one in the middle between two
 * divider lines. Dragging scrolls it, a fling keeps it turning (FlingScrollTask), and it always
 * comes to rest on an item (SnapScrollTask), which is then reported as selected.
 */
public class WheelView extends View {

    /**
     * Passed to smoothScroll to name what ended the motion.
     */
    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    /**
     * Only CIRCLE and WRAP change the drawing: CIRCLE draws a ring around the centre slot, and
     * WRAP insets the divider lines by a quarter of the width. FILL and SHAPE both draw full-width
     * lines.
     */
    public enum DividerType {
        FILL, WRAP, CIRCLE, SHAPE
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * Returned through the getHandler override in place of the View's own handler.
     */
    private final Handler handler;
    private final GestureDetector gestureDetector;
    /**
     * Not final, because onAttachedToWindow replaces it after onDetachedFromWindow has shut it
     * down.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * The one pending fling or snap task; cancelFuture clears it before a new one is scheduled.
     */
    private ScheduledFuture<?> future;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private String label;
    private boolean isLoop = true;
    private DividerType dividerType = DividerType.FILL;
    /**
     * Stays odd when set through setItemsVisibleCount, so exactly one slot sits in the middle.
     */
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 2.0f;
    private int textSize;
    /**
     * textSize × lineSpacingMultiplier; e.g. 16 sp at scaledDensity 3 gives 48 px text and 96 px
     * items.
     */
    private float itemHeight;
    /**
     * volatile because the executor's tasks write it off the UI thread while onDraw and touch
     * handling read it.
     */
    private volatile float totalScrollY;
    /**
     * -1 means no position has been set; onDraw turns it into 0, and getInitPosition reports it as
     * 0.
     */
    private int initPosition = -1;
    private int selectedItem;
    private float previousY;
    private long startTime;
    /**
     * True when detaching cut off a scroll, so re-attaching can finish the snap.
     */
    private boolean scrollStopped;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setTextSize(16) below recomputes this value and also sets the paints and the item
        // height, which this line alone leaves unset.
        textSize = (int) (16 * getResources().getDisplayMetrics().scaledDensity);
        paintOuter.setColor(Color.parseColor("#A8A8A8"));
        paintCenter.setColor(Color.parseColor("#2A2A2A"));
        paintDivider.setColor(Color.parseColor("#D5D5D5"));
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
        handler = new WheelMessageHandler(this);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling starts a FlingScrollTask with the vertical velocity, and onTouchEvent
                // then skips its own snap for that gesture.
                scrollBy(velocityY);
                return true;
            }
        });
        // Long press is turned off, so holding a finger still never raises a long-press callback.
        gestureDetector.setIsLongpressEnabled(false);
    }

    // ---- setup ----

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        // A new adapter starts at its first item with no scroll offset.
        initPosition = -1;
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public void setTextSize(float sizeSp) {
        if (sizeSp > 0) {
            textSize = (int) (sizeSp * getResources().getDisplayMetrics().scaledDensity);
            paintOuter.setTextSize(textSize);
            paintCenter.setTextSize(textSize);
            itemHeight = textSize * lineSpacingMultiplier;
            requestLayout();
        }
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            itemHeight = textSize * lineSpacingMultiplier;
            requestLayout();
        }
    }

    public void setItemsVisibleCount(int count) {
        // An even count is raised by one, e.g. 6 becomes 7. After that, only values above 1 are
        // kept, so 0 becomes 1 and is ignored.
        if (count % 2 == 0) count += 1;
        if (count > 1) itemsVisible = count;
        requestLayout();
    }

    // 选中项后面的单位, 如 "年"
    public void setLabel(String label) {
        this.label = label;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setCurrentItem(int currentItem) {
        // The selection and the base position both move to the item and the scroll resets, so
        // onDraw shows that item centred.
        selectedItem = currentItem;
        initPosition = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        if (adapter == null || adapter.getItemsCount() == 0) return 0;
        int count = adapter.getItemsCount();
        // When looping, an out-of-range index wraps, e.g. -1 of 10 items gives 9. Otherwise the
        // index is clamped into 0..count-1.
        if (isLoop && (selectedItem < 0 || selectedItem >= count)) {
            return ((selectedItem % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, selectedItem));
    }

    public int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    // ---- state the scroll tasks use ----

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        // Reports 0 before any position has been set.
        return Math.max(initPosition, 0);
    }

    public boolean isLoop() {
        return isLoop;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            // Interrupts the task if it is running; the field is cleared only when the task was
            // not already cancelled.
            future.cancel(true);
            future = null;
        }
    }

    public final void scrollBy(float velocityY) {
        cancelFuture();
        // After detach the executor is shut down and would refuse the task, so nothing is
        // scheduled.
        if (executor.isShutdown()) return;
        // Runs every 5 ms, starting at once, until it is cancelled.
        future = executor.scheduleWithFixedDelay(new FlingScrollTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    // 滚到最近的一项 (点击、甩动和拖动之后都是如此)
    public void smoothScroll(ACTION action) {
        cancelFuture();
        // Records whether the snap is skipped for lack of a live executor, so that
        // onAttachedToWindow can run it later.
        scrollStopped = executor.isShutdown();
        if (itemHeight <= 0 || scrollStopped) return;
        // The offset into the current item, kept within 0..itemHeight even for a negative scroll;
        // e.g. a 96 px item with a total of -20 gives a rest of 76.
        float rest = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
        // Moves to the nearer item boundary: a rest of 76 is over 48 and gives +20, while a rest
        // of 30 gives -30.
        int offset = (int) (rest > itemHeight / 2 ? itemHeight - rest : -rest);
        future = executor.scheduleWithFixedDelay(new SnapScrollTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
            if (scrollStopped) smoothScroll(ACTION.FLING);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Remembers whether a task was still scheduled, because cancelFuture below clears that
        // field.
        scrollStopped = future != null;
        cancelFuture();
        executor.shutdownNow();
        super.onDetachedFromWindow();
    }

    public final void onItemSelected() {
        if (onItemSelectedListener != null) {
            // The index is read when the delayed post runs, not at the moment of this call.
            postDelayed(() -> onItemSelectedListener.onItemSelected(getCurrentItem()), 200L);
        }
    }

    // ---- layout and drawing ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for itemsVisible items, e.g. 7 × 96 = 672 px, with resolveSize then applying
        // the parent's limits.
        int height = (int) (itemHeight * itemsVisible);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A width of 0 from the spec falls back to six times the text size.
        setMeasuredDimension(width > 0 ? width : textSize * 6, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || itemHeight <= 0) return;
        int count = adapter.getItemsCount();
        if (count == 0) return;
        if (initPosition == -1) initPosition = 0;
        // Whole items scrolled, truncated toward zero; e.g. a totalScrollY of 200 with 96 px items
        // gives 2.
        int change = (int) (totalScrollY / itemHeight);
        int current = initPosition + change;
        if (isLoop) {
            current = ((current % count) + count) % count;
        } else {
            current = Math.max(0, Math.min(count - 1, current));
        }
        // The centre item is decided here on every draw, so getCurrentItem reflects the last frame
        // drawn.
        selectedItem = current;
        // The fractional part, which shifts every row; Java's % keeps the sign of totalScrollY.
        float offset = totalScrollY % itemHeight;
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2, bottom = centerY + itemHeight / 2;
        // One extra row past each edge, so rows sliding in are drawn before they reach the view; 7
        // visible items give rows -4..4.
        int half = itemsVisible / 2 + 1;
        Rect bounds = new Rect();
        for (int i = -half; i <= half; i++) {
            int index = current + i;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = contentText(adapter.getItem(index));
            float y = centerY + i * itemHeight - offset;
            // A row counts as the centre while it is within half an item of the middle; only that
            // row gets paintCenter and the label.
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            Paint paint = center ? paintCenter : paintOuter;
            if (center && label != null) text = text + label;
            paint.getTextBounds(text, 0, text.length(), bounds);
            // Centres the text vertically on y using its measured bounds.
            canvas.drawText(text, getWidth() / 2f, y + bounds.height() / 2f, paint);
        }
        if (dividerType != DividerType.CIRCLE) {
            float inset = dividerType == DividerType.WRAP ? getWidth() / 4f : 0;
            canvas.drawLine(inset, top, getWidth() - inset, top, paintDivider);
            canvas.drawLine(inset, bottom, getWidth() - inset, bottom, paintDivider);
        } else {
            // Switches the shared divider paint to stroke, and it stays that way for later draws.
            paintDivider.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(getWidth() / 2f, centerY, itemHeight / 2, paintDivider);
        }
    }

    private static String contentText(Object item) {
        if (item == null) return "";
        // Integers are zero-padded to two digits, e.g. 5 shows as "05".
        if (item instanceof Integer) return String.format("%02d", (Integer) item);
        return item.toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, and its return value marks a fling so that the
        // release skips the snap.
        boolean fling = gestureDetector.onTouchEvent(event);
        if (adapter == null || itemHeight <= 0) return true;
        // Scroll limits without looping: top puts item 0 in the middle and bottom puts the last
        // item there. For example, initPosition 2 with 10 items of 96 px gives -192 and 672.
        float top = -getInitPosition() * itemHeight;
        float bottom = (adapter.getItemsCount() - 1 - getInitPosition()) * itemHeight;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startTime = System.currentTimeMillis();
                cancelFuture();
                previousY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive dy and scrolls toward later items.
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                totalScrollY += dy;
                if (!isLoop) {
                    // Without looping, a drag may overshoot either end by a quarter of an item
                    // before it is held.
                    totalScrollY = Math.max(top - itemHeight * 0.25f, Math.min(bottom + itemHeight * 0.25f, totalScrollY));
                }
                invalidate();
                break;
            default:
                if (!fling) {
                    // A release less than 120 ms after the press counts as a tap.
                    boolean click = System.currentTimeMillis() - startTime < 120;
                    if (click) {
                        // 点击上下的项: 滚到被点的那一项
                        float extra = event.getY() - getHeight() / 2f;
                        // The number of rows between the middle and the tap, rounded; e.g. a tap
                        // 200 px below centre with 96 px items moves 2 items.
                        int steps = Math.round(extra / itemHeight);
                        totalScrollY += steps * itemHeight;
                        if (!isLoop) totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                    }
                    // Every release that is not a fling ends with a snap to the nearest item.
                    smoothScroll(click ? ACTION.CLICK : ACTION.DAGGLE);
                }
                break;
        }
        return true;
    }
}
