/*
 * Builds themed wheel pickers for one Activity: two date pickers and three linked option pickers
 * for address, rule and result choices. Each builder reads the isBlack flag set in the constructor
 * to pick one of two color resources for the overlay, title, text, buttons and backgrounds. A
 * confirmed selection goes out through one of four listener interfaces, so the matching setter
 * must be called before a picker can report anything. The option pickers take nested lists whose
 * indices line up: the second list is indexed by the first wheel, the third by the first and
 * second.
 */
package com.selsato.mobile.utils;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.selsato.mobile.R;
import com.selsato.wheelView.view.WheelView;

import pickerbuilder.OptionsPickerBuilder;

import pickerbuilder.TimePickerBuilder;

import pickerlistener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pickerview.AddressPickerView;
import pickerview.TimePicker;

public class TimePickerUtil {

    /**
     * Context for the builders, the color lookups and the string lookups.
     */
    private Activity activity;
    /**
     * When true, every color setter takes the first resource of its pair, otherwise the second.
     */
    private boolean isBlack;

    /**
     * Receives the date chosen in either date picker.
     */
    public interface onClickListener {
        void onConfirmClickListener(Date date);
    }

    private onClickListener onConfirmClickListener;

    public void setOnConfirmClickListener(onClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    /**
     * Receives the three names looked up from the address picker's wheel positions, with an empty
     * string for any level whose list is empty.
     */
    public interface onClickListenerForAddress {
        void onConfirmClickListenerForAddress(String name1, String name2, String name3);
    }

    private onClickListenerForAddress onConfirmClickListenerForAddress;

    public void setOnConfirmClickListenerForAddress(onClickListenerForAddress onConfirmClickListenerForAddress) {
        this.onConfirmClickListenerForAddress = onConfirmClickListenerForAddress;
    }

    /**
     * Receives the rule picker's first two wheel indices as rule type and handicap; the third
     * index is dropped.
     */
    public interface onClickListenerForRule {
        void onConfirmClickListenerForRule(int ruleType, int handicap);
    }

    private onClickListenerForRule onConfirmClickListenerForRule;

    public void setOnConfirmClickListenerForRule(onClickListenerForRule onConfirmClickListenerForRule) {
        this.onConfirmClickListenerForRule = onConfirmClickListenerForRule;
    }

    /**
     * Receives all three wheel indices of the result picker unchanged.
     */
    public interface onClickListenerForResult {
        void onConfirmClickListenerForResult(int res1, int res2, int res3);
    }

    private onClickListenerForResult onConfirmClickListenerForResult;

    public void setOnConfirmClickListenerForResult(onClickListenerForResult onConfirmClickListenerForResult) {
        this.onConfirmClickListenerForResult = onConfirmClickListenerForResult;
    }

    public TimePickerUtil(Activity activity, boolean isBlack) {
        this.activity = activity;
        this.isBlack = isBlack;
    }

    /**
     * Makes a new SimpleDateFormat on each call, so no formatter instance is shared between calls.
     * The pattern is year-month-day followed by 24-hour hours, minutes and seconds in the default
     * locale.
     */
    private static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Returns a date picker with the first three of its six column flags on, limited to the range
     * from startDate to endDate. The builder's constructor gets a null listener, and selection is
     * wired through setOnTimeSelectListener instead. That listener forwards the date to the one
     * set by setOnConfirmClickListener.
     */
    public TimePicker initTimePicker(String title, Calendar startDate, Calendar endDate) {
        return new TimePickerBuilder(activity, null)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setContentTextSize(14)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleText(title)
                .setOutSideColor(ContextCompat.getColor(activity, isBlack ? R.color.c_000000 : R.color.c_66000000))
                .setTitleColor(ContextCompat.getColor(activity, isBlack ? R.color.c_FFFFFF : R.color.c_858585))

                .setTextColorCenter(ContextCompat.getColor(activity, isBlack ? R.color.c_FFFFFF : R.color.c_858585))

                //确定和取消文字颜色
                .setSubmitColor(ContextCompat.getColor(activity, isBlack ? R.color.c_FFFFFF : R.color.c_858585))
                .setCancelColor(ContextCompat.getColor(activity, isBlack ? R.color.c_FFFFFF : R.color.c_858585))
                .setBgColor(ContextCompat.getColor(activity, isBlack ? R.color.c_ed4a4b : R.color.c_EEE4D1))
                //标题背景颜色
                .setTitleBgColor(ContextCompat.getColor(activity, isBlack ? R.color.c_ed4a4b : R.color.c_EEE4D1))

                .setDividerType(WheelView.DividerType.SHAPE)
                .isDialog(false)
                .setRangDate(startDate, endDate)
                .setItemVisibleCount(8)
                .setTextXOffset(8)
                .setOnTimeSelectListener(date -> {
                    // The listener field is read when the picker confirms, so it may be set after
                    // the picker is built.
                    onConfirmClickListener.onConfirmClickListener(date);
                })

                .build();
    }

    /**
     * Uses the same styling, columns and date range as initTimePicker. The selection listener goes
     * to the builder's constructor, and the visible item count and text offset are zero instead of
     * eight.
     */
    public TimePicker initTimePickerWithButton(String title, Calendar startDate, Calendar endDate) {
        return new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The null check lets this picker be confirmed with no listener registered; the
                // date is then dropped.
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirmClickListener(date);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setContentTextSize(14)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleText(title)
                .setOutSideColor(ContextCompat.getColor(activity, isBlack ? R.color.c_000000 : R.color.c_66000000))
                .setTitleColor(ContextCompat.getColor(activity, isBlack ? R.color.c_FFFFFF : R.color.c_858585))

                .setTextColorCenter(ContextCompat.getColor(activity, isBlack ? R.color.c_FFFFFF : R.color.c_858585))

                //确定和取消文字颜色
                .setSubmitColor(ContextCompat.getColor(activity, isBlack ? R.color.c_FFFFFF : R.color.c_858585))
                .setCancelColor(ContextCompat.getColor(activity, isBlack ? R.color.c_FFFFFF : R.color.c_858585))
                .setBgColor(ContextCompat.getColor(activity, isBlack ? R.color.c_ed4a4b : R.color.c_EEE4D1))
                //标题背景颜色
                .setTitleBgColor(ContextCompat.getColor(activity, isBlack ? R.color.c_ed4a4b : R.color.c_EEE4D1))

                .setDividerType(WheelView.DividerType.SHAPE)
                .isDialog(false)
                .setRangDate(startDate, endDate)
                .setItemVisibleCount(0)
                .setTextXOffset(0)

                .build();

    }

    /**
     * Builds a three-level picker, feeds it the three lists and returns it; on confirm the
     * selected indices are turned back into names. The submit, cancel and title texts are read
     * from string resources.
     */
    public AddressPickerView initAddressPicker(View rootContainer, List<String> optionsItems_addressType, List<List<String>> options1Items, List<List<List<String>>> options2Items) {
        AddressPickerView pvOptions = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
            // Each level yields "" when its list is empty instead of indexing it. For indices 1,
            // 0, 2 the names are optionsItems_addressType.get(1), options1Items.get(1).get(0) and
            // options2Items.get(1).get(0).get(2).
            String name1 = optionsItems_addressType.size() > 0 ? optionsItems_addressType.get(options1) : "";
            // The inner size checks use the already chosen first index, so a first-level entry
            // with no children also yields "" for this level.
            String name2 = options1Items.size() > 0 && options1Items.get(options1).size() > 0 ? options1Items.get(options1).get(option2) : "";
            String name3 = options2Items.size() > 0 && options2Items.get(options1).size() > 0 && options2Items.get(options1).get(option2).size() > 0 ? options2Items.get(options1).get(option2).get(options3) : "";
            onConfirmClickListenerForAddress.onConfirmClickListenerForAddress(name1, name2, name3);
        })
                .setSubmitText(activity.getString(R.string.OK))
                .setCancelText(activity.getString(R.string.cancel))
                .setTitleText(activity.getString(R.string.text_live_in))
                .setContentTextSize(14)
                .setTitleSize(16)

                .setOutSideColor(ContextCompat.getColor(activity, isBlack ? R.color.c_000000 : R.color.c_66000000))
                .setTitleColor(ContextCompat.getColor(activity, isBlack ? R.color.c_FFFFFF : R.color.c_858585))

                .setSubmitColor(ContextCompat.getColor(activity, isBlack ? R.color.c_FFFFFF : R.color.c_858585))
                .setCancelColor(ContextCompat.getColor(activity, isBlack ? R.color.c_FFFFFF : R.color.c_858585))
                .setTextColorCenter(ContextCompat.getColor(activity, isBlack ? R.color.c_FFFFFF : R.color.c_858585))
                .setBgColor(ContextCompat.getColor(activity, isBlack ? R.color.c_ed4a4b : R.color.c_EEE4D1))
                .setTitleBgColor(ContextCompat.getColor(activity, isBlack ? R.color.c_ed4a4b : R.color.c_EEE4D1))

                .isDialog(false)
                .setDividerType(WheelView.DividerType.SHAPE)
                .setItemVisibleCount(0)
                .setTextXOffset(0)
                .build();
        // Data is set on the built view; the lists must keep the nesting described above or the
        // confirm lookups go out of range.
        pvOptions.setPicker(optionsItems_addressType, options1Items, options2Items);
        return pvOptions;
    }

    /**
     * Builds a two-level picker with a title from a string resource and isRestoreItem enabled. It
     * reports the chosen pair of indices, not names, through the rule listener.
     */
    public AddressPickerView initRulePicker(List<String> optionsItems_addressType, List<List<String>> options1Items) {
        AddressPickerView pvOptions = new OptionsPickerBuilder(activity, null)
                .setTitleText(activity.getString(R.string.move_190))
                .setContentTextSize(14)
                .setTitleSize(16)

                .setOutSideColor(ContextCompat.getColor(activity, isBlack ? R.color.c_000000 : R.color.c_66000000))
                .setTitleColor(ContextCompat.getColor(activity, isBlack ? R.color.c_FFFFFF : R.color.c_858585))

                .setSubmitColor(ContextCompat.getColor(activity, isBlack ? R.color.c_FFFFFF : R.color.c_858585))
                .setCancelColor(ContextCompat.getColor(activity, isBlack ? R.color.c_FFFFFF : R.color.c_858585))
                .setTextColorCenter(ContextCompat.getColor(activity, isBlack ? R.color.c_FFFFFF : R.color.c_858585))
                .setBgColor(ContextCompat.getColor(activity, isBlack ? R.color.c_ed4a4b : R.color.c_EEE4D1))
                .setTitleBgColor(ContextCompat.getColor(activity, isBlack ? R.color.c_ed4a4b : R.color.c_EEE4D1))

                .isDialog(false)
                .isRestoreItem(true)
                .setDividerType(WheelView.DividerType.SHAPE)
                .setItemVisibleCount(8)
                .setTextXOffset(8)
                .setOnOptionsSelectListener((options1, option2, options3) -> {
                    // The third index is ignored because only two levels of data are set below.
                    onConfirmClickListenerForRule.onConfirmClickListenerForRule(options1, option2);
                })
                .build();
        // Only two lists are given, matching the two indices the rule listener takes.
        pvOptions.setTwoLevelPicker(optionsItems_addressType, options1Items);
        return pvOptions;
    }

    /**
     * Builds a three-level picker like the address one but reports raw indices through the result
     * listener, so the caller maps them back to its own data.
     */
    public AddressPickerView initResultPicker(List<String> optionsItems_addressType, List<List<String>> options1Items, List<List<List<String>>> options2Items) {
        AddressPickerView pvOptions = new OptionsPickerBuilder(activity, null)
                .setTitleText(activity.getString(R.string.result_3))
                .setContentTextSize(14)
                .setTitleSize(16)

                .setOutSideColor(ContextCompat.getColor(activity, isBlack ? R.color.c_000000 : R.color.c_66000000))
                .setTitleColor(ContextCompat.getColor(activity, isBlack ? R.color.c_FFFFFF : R.color.c_858585))

                .setSubmitColor(ContextCompat.getColor(activity, isBlack ? R.color.c_FFFFFF : R.color.c_858585))
                .setCancelColor(ContextCompat.getColor(activity, isBlack ? R.color.c_FFFFFF : R.color.c_858585))
                .setTextColorCenter(ContextCompat.getColor(activity, isBlack ? R.color.c_FFFFFF : R.color.c_858585))
                .setBgColor(ContextCompat.getColor(activity, isBlack ? R.color.c_ed4a4b : R.color.c_EEE4D1))
                .setTitleBgColor(ContextCompat.getColor(activity, isBlack ? R.color.c_ed4a4b : R.color.c_EEE4D1))

                .isDialog(false)
                .setDividerType(WheelView.DividerType.SHAPE)
                .setItemVisibleCount(8)
                .setTextXOffset(8)
                .setOnOptionsSelectListener((options1, option2, options3) -> {
                    // Indices pass through untouched: wheels at 2, 0, 1 give res1 = 2, res2 = 0,
                    // res3 = 1.
                    onConfirmClickListenerForResult.onConfirmClickListenerForResult(options1, option2, options3);
                })
                .build();
        // The third list is indexed by the first two wheel positions, as in initAddressPicker.
        pvOptions.setPicker(optionsItems_addressType, options1Items, options2Items);
        return pvOptions;
    }
}
