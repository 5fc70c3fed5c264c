/*
 * The constructor builds a Dialog whose content is a vertical panel. The panel holds either the
 * inflated layoutRes, with its WheelViews gathered depth-first into wheels, or a top bar over a
 * row of wheelCount equal-width WheelViews. Shared text, divider, visible-count and cyclic
 * settings then go to every wheel, and the window is sized, placed and dimmed. Subclasses find
 * wheels filled once super returns, address them by index through wheel, and implement onSubmit,
 * which confirm calls before dismissing. Closing by any route reports this picker to the
 * OnDismissListener.
 */
package pickerview;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsato.wheelView.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import pickerbuilder.PickerOptions;
import pickerlistener.OnDismissListener;

/**
 * The frame of a picker: a panel at the bottom of the screen (centred when isDialog) with a top
 * bar (cancel, title, confirm) over a row of wheels, or the builder's own layout instead.
 */
public abstract class BasePickerView {

    protected final PickerOptions options;
    protected final List<WheelView> wheels = new ArrayList<>();
    protected final Dialog dialog;
    /**
     * Set only by show(View); a later show() without a view keeps the previous one.
     */
    protected View clickView;
    private OnDismissListener onDismissListener;

    protected BasePickerView(PickerOptions options, int wheelCount) {
        this.options = options;
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout panel = new LinearLayout(options.context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(options.colorBackground);
        if (options.layoutRes != 0) {
            // Inflating against the panel with attachToRoot false keeps the layout's own
            // LayoutParams, and the view is then added explicitly.
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, panel, false);
            panel.addView(custom);
            // wheelCount is ignored here; the depth-first order of the layout's WheelViews becomes
            // the level or field index subclasses use.
            collectWheels(custom);
            // Runs before the per-wheel settings below, so any text size, colour, divider, count
            // or cyclic value it sets on those wheels is overwritten.
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            panel.addView(topBar());
            LinearLayout row = new LinearLayout(options.context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < wheelCount; i++) {
                WheelView wheel = new WheelView(options.context);
                // Zero width with weight 1 splits the row equally among the visible wheels.
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                wheels.add(wheel);
            }
            panel.addView(row);
        }
        for (WheelView wheel : wheels) {
            wheel.setTextSize(options.textSizeContent);
            wheel.setTextColorCenter(options.colorCenter);
            wheel.setDividerColor(options.colorDivider);
            wheel.setDividerType(options.dividerType);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setCyclic(options.cyclic);
        }
        dialog.setContentView(panel);
        dialog.setCancelable(options.cancelable);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(options.colorBackground));
            // Full screen width, with height wrapping the panel.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
            // The alpha byte becomes the dim amount: 0x66000000 >>> 24 is 0x66 = 102, and 102 /
            // 255 gives 0.4.
            window.setDimAmount(Math.max(0f, Math.min(1f, ((options.colorOutside >>> 24) & 0xff) / 255f)));
        }
        // The field is read when the dialog closes, so setOnDismissListener may be called at any
        // time before that.
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) onDismissListener.onDismiss(this);
        });
    }

    private View topBar() {
        RelativeLayout bar = new RelativeLayout(options.context);
        bar.setBackgroundColor(options.colorTitleBackground);
        Button cancel = new Button(options.context);
        cancel.setText(options.textCancel);
        cancel.setTextColor(options.colorCancel);
        cancel.setBackground(null);
        // Cancel only dismisses; no select listener is called.
        cancel.setOnClickListener(v -> dismiss());
        RelativeLayout.LayoutParams left = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        left.addRule(RelativeLayout.ALIGN_PARENT_START);
        bar.addView(cancel, left);
        TextView title = new TextView(options.context);
        title.setText(options.textTitle);
        title.setTextColor(options.colorTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeTitle);
        RelativeLayout.LayoutParams center = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        center.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(title, center);
        Button submit = new Button(options.context);
        submit.setText(options.textSubmit);
        submit.setTextColor(options.colorSubmit);
        submit.setBackground(null);
        submit.setOnClickListener(v -> {
            // onSubmit runs first so subclasses read wheel positions while the dialog is still
            // open; the dismiss listener therefore fires after the select listeners.
            onSubmit();
            dismiss();
        });
        RelativeLayout.LayoutParams right = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        right.addRule(RelativeLayout.ALIGN_PARENT_END);
        bar.addView(submit, right);
        return bar;
    }

    private void collectWheels(View view) {
        // A WheelView is matched before ViewGroup, so the search never descends into a wheel.
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectWheels(group.getChildAt(i));
        }
    }

    protected WheelView wheel(int index) {
        // Returns null past the end of the list; callers pass indexes from 0 up.
        return index < wheels.size() ? wheels.get(index) : null;
    }

    // 确定按钮
    protected abstract void onSubmit();

    public void show() {
        dialog.show();
    }

    // v: 打开选择器的 View, 确定时交回给监听
    public void show(View v) {
        clickView = v;
        show();
    }

    public void dismiss() {
        // Does nothing when the dialog is already closed.
        if (dialog.isShowing()) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }
}
