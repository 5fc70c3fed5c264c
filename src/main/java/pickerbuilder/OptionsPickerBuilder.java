/*
 * Each setter stores one value in a PickerOptions that is created with the context and the submit
 * listener, then returns the builder for chaining. build hands those options to a new
 * AddressPickerView. Nothing is checked or applied before build, so setters may come in any order
 * and a later call overwrites an earlier one.
 */
package pickerbuilder;

import android.content.Context;

import com.selsato.wheelView.view.WheelView;

import pickerlistener.CustomListener;
import pickerlistener.OnOptionsSelectChangeListener;
import pickerlistener.OnOptionsSelectListener;
import pickerlistener.OnOptionsSelectedListener;
import pickerview.AddressPickerView;

/**
 * Builds an options picker (up to three linked wheels).
 */
public class OptionsPickerBuilder {

    private final PickerOptions options;

    /**
     * The listener given here goes to optionsSelectListener. setOnOptionsSelectListener fills a
     * different field, optionsSelectedListener, so both can be set at once.
     */
    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        // The options object owns every setting from here on; the builder keeps no other state.
        options = new PickerOptions(context);
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        options.textSubmit = text;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        options.textCancel = text;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        options.textTitle = text;
        return this;
    }

    /**
     * Content and title sizes are stored exactly as given; no unit conversion or range check
     * happens here.
     */
    public OptionsPickerBuilder setContentTextSize(int size) {
        options.textSizeContent = size;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int size) {
        options.textSizeTitle = size;
        return this;
    }

    public OptionsPickerBuilder setOutSideColor(int color) {
        options.colorOutside = color;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        options.colorTitle = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        options.colorSubmit = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        options.colorCancel = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        options.colorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        options.colorDivider = color;
        return this;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        options.colorBackground = color;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        options.colorTitleBackground = color;
        return this;
    }

    /**
     * Dialog mode and outside cancelling are only recorded; their effect comes when the built view
     * reads the options.
     */
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    // 第一级变化时, 后面的轮子回到第一项
    public OptionsPickerBuilder isRestoreItem(boolean restoreItem) {
        // This flag only has an effect on linked wheels, where the first wheel's choice changes
        // the lists below it.
        options.restoreItem = restoreItem;
        return this;
    }

    public OptionsPickerBuilder setDividerType(WheelView.DividerType dividerType) {
        options.dividerType = dividerType;
        return this;
    }

    /**
     * The count is stored unchanged, without any check that it is odd or positive.
     */
    public OptionsPickerBuilder setItemVisibleCount(int count) {
        options.itemsVisibleCount = count;
        return this;
    }

    // 文字居中显示, 不做水平偏移
    public OptionsPickerBuilder setTextXOffset(int offset) {
        return this;
    }

    // 自定义布局: 其中的前三个 WheelView 作为三级轮子
    public OptionsPickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        // The layout and its listener are stored as a pair, so a later call replaces both.
        options.layoutRes = layoutRes;
        options.customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        options.optionsSelectChangeListener = listener;
        return this;
    }

    /**
     * Despite the similar name, this sets optionsSelectedListener, not the optionsSelectListener
     * from the constructor.
     */
    public OptionsPickerBuilder setOnOptionsSelectListener(OnOptionsSelectedListener listener) {
        options.optionsSelectedListener = listener;
        return this;
    }

    /**
     * Each call passes this builder's single PickerOptions instance, not a new one built for that
     * call.
     */
    public AddressPickerView build() {
        return new AddressPickerView(options);
    }
}
