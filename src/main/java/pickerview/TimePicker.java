/*
 * Date/time picker whose state lives in selected. setDate clamps a Calendar into start..end,
 * copies it into selected, and refreshWheels rebuilds each wheel's numeric adapter and position
 * from it. When a wheel settles, onWheelSelected reads all six wheels back into a Calendar and
 * limits the day to that month's length. It then passes the result through setDate, so the range
 * is re-applied, and reports the new date. Confirm hands getTime and the view given to show to the
 * select listener.
 */
package pickerview;

import android.view.View;

import com.selsato.wheelView.view.WheelView;

import java.util.Calendar;
import java.util.Date;

import adapter.NumericWheelAdapter;
import pickerbuilder.PickerOptions;

/**
 * A date/time picker: one wheel for each of year, month, day, hour, minute, second that the type
 * shows, kept within the range (default 1900 to 2100) and to the days of the chosen month.
 */
public class TimePicker extends BasePickerView {

    /**
     * Index i matches wheel i and type[i].
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected = Calendar.getInstance();

    public TimePicker(PickerOptions options) {
        super(options, 6);
        // The clone keeps later edits to the builder's Calendar from moving the range; the default
        // is 1900, month 0 (January), day 1.
        start = options.startDate != null ? (Calendar) options.startDate.clone() : new Calendar.Builder().setDate(1900, 0, 1).build();
        end = options.endDate != null ? (Calendar) options.endDate.clone() : new Calendar.Builder().setDate(2100, 11, 31).build();
        for (int i = 0; i < 6 && i < wheels.size(); i++) {
            // A null type, or an index past its end, shows the wheel.
            boolean shown = options.type == null || i >= options.type.length || options.type[i];
            wheels.get(i).setVisibility(shown ? View.VISIBLE : View.GONE);
            // Overrides the options.cyclic value that super applied.
            wheels.get(i).setCyclic(false);
            wheels.get(i).setOnItemSelectedListener(index -> onWheelSelected());
        }
        // Opens on the current time, clamped into the range.
        setDate(Calendar.getInstance());
    }

    // 显示的时间, 超出范围时取范围的边界
    public void setDate(Calendar date) {
        Calendar value = date == null ? Calendar.getInstance() : (Calendar) date.clone();
        // A date of 1899-06-01 under the default range becomes 1900-01-01.
        if (value.before(start)) value = (Calendar) start.clone();
        if (value.after(end)) value = (Calendar) end.clone();
        selected.setTimeInMillis(value.getTimeInMillis());
        refreshWheels();
    }

    public Date getTime() {
        return selected.getTime();
    }

    private void refreshWheels() {
        // Only the year depends on the range, so the wheels can show values outside it; setDate
        // clamps them back after each change.
        int[] min = {start.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        // The day limit follows the selected month: February 2024 gives 29.
        int[] max = {end.get(Calendar.YEAR), 12, selected.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6 && i < wheels.size(); i++) {
            // Calendar months count from 0, so MONTH 2 (March) is shown as 3.
            int value = selected.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            WheelView wheel = wheels.get(i);
            wheel.setAdapter(new NumericWheelAdapter(min[i], max[i]));
            // The position is the value minus the minimum: year 2024 with a 1900 start is item
            // 124.
            wheel.setCurrentItem(Math.max(0, Math.min(max[i], value) - min[i]));
        }
    }

    private void onWheelSelected() {
        int[] min = {start.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        int year = fieldValue(0, min[0]);
        // An offset of 0 keeps the month 0-based for Calendar: item 2 is March.
        int month = fieldValue(1, 0);
        Calendar value = Calendar.getInstance();
        // clear drops leftover fields such as milliseconds before the wheel values are set.
        value.clear();
        value.set(year, month, 1);
        // Moving from January 31 to February 2023 gives min(31, 28) = 28.
        int day = Math.min(fieldValue(2, 1), value.getActualMaximum(Calendar.DAY_OF_MONTH));
        value.set(year, month, day, fieldValue(3, 0), fieldValue(4, 0), fieldValue(5, 0));
        // setDate clamps the value and rebuilds every adapter; the listener receives the clamped
        // date.
        setDate(value);
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(getTime());
        }
    }

    // 滚轮的值; 布局中没有该滚轮时取当前选中的值
    private int fieldValue(int i, int offset) {
        // A wheel hidden by type still counts, so the position refreshWheels gave it from selected
        // is read back.
        return i < wheels.size() ? offset + wheels.get(i).getCurrentItem() : selected.get(FIELDS[i]);
    }

    @Override
    protected void onSubmit() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(getTime(), clickView);
        }
    }
}
