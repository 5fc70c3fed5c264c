/*
 * Fluent builder for TimePicker: each setter writes one field of a PickerOptions object it owns
 * and returns this builder. build passes that same object to a new TimePicker. Listeners are read
 * at event time, so setting one after build still reaches the built picker, while layout values
 * have already been applied.
 */
package pickerbuilder;

import android.content.Context;

import com.selsato.wheelView.view.WheelView;

import java.util.Calendar;

import pickerlistener.OnTimeSelectChangeListener;
import pickerlistener.OnTimeSelectListener;
import pickerview.TimePicker;

/**
 * Builds a time picker (wheels for year, month, day, hour, minute, second as setType says).
 */
public class TimePickerBuilder {

    private final PickerOptions options;

    /**
     * The listener gets the selected date when the confirm button is pressed.
     */
    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    // 依次为 年 月 日 时 分 秒 是否显示
    public TimePickerBuilder setType(boolean[] type) {
        // The array is stored, not copied, and TimePicker reads it at construction. A wheel whose
        // index is past the array's end, or every wheel when the array is null, stays shown.
        options.type = type;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        options.textSizeContent = size;
        return this;
    }

    public TimePickerBuilder setTitleSize(int size) {
        options.textSizeTitle = size;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        options.textTitle = text;
        return this;
    }

    public TimePickerBuilder setOutSideColor(int color) {
        options.colorOutside = color;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        options.colorTitle = color;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        options.colorCenter = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        options.colorSubmit = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        options.colorCancel = color;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        options.colorBackground = color;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        options.colorTitleBackground = color;
        return this;
    }

    public TimePickerBuilder setDividerType(WheelView.DividerType dividerType) {
        options.dividerType = dividerType;
        return this;
    }

    /**
     * True centres the window; false keeps it at the bottom of the screen.
     */
    public TimePickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    /**
     * TimePicker clones both Calendars when it is built, so editing them afterwards does not move
     * its range; it clamps every shown date into this range.
     */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    /**
     * Applied to every wheel, including those of a custom layout.
     */
    public TimePickerBuilder setItemVisibleCount(int count) {
        options.itemsVisibleCount = count;
        return this;
    }

    // 文字居中显示, 不做水平偏移
    public TimePickerBuilder setTextXOffset(int offset) {
        return this;
    }

    // 每次轮子停在新的时间上时回调
    public TimePickerBuilder setOnTimeSelectListener(OnTimeSelectChangeListener listener) {
        // Stores a change listener, called after each wheel settles, separate from the confirm
        // listener given to the constructor.
        options.timeSelectChangeListener = listener;
        return this;
    }

    /**
     * Each call creates a new picker with its own dialog, but all of them share this builder's
     * options object.
     */
    public TimePicker build() {
        return new TimePicker(options);
    }
}
