/*
 * Holds every setting a picker is built from, as public mutable fields with defaults that a
 * builder overwrites. BasePickerView reads the layout, colour and wheel fields once, in its
 * constructor. Listeners and restoreItem are read each time an event fires.
 */
package pickerbuilder;

import android.content.Context;
import android.graphics.Color;

import com.selsato.wheelView.view.WheelView;

import java.util.Calendar;

import pickerlistener.CustomListener;
import pickerlistener.OnOptionsSelectChangeListener;
import pickerlistener.OnOptionsSelectListener;
import pickerlistener.OnOptionsSelectedListener;
import pickerlistener.OnTimeSelectChangeListener;
import pickerlistener.OnTimeSelectListener;

/**
 * The settings a picker builder collects for the picker it builds.
 */
public class PickerOptions {

    public final Context context;
    public String textSubmit = "确定";
    public String textCancel = "取消";
    public String textTitle = "";
    public int textSizeContent = 16;
    public int textSizeTitle = 16;
    /**
     * Only the alpha byte is used, as the window's dim amount: 0x66 is 102, and 102 / 255 gives
     * 0.4.
     */
    public int colorOutside = 0x66000000;
    public int colorTitle = Color.BLACK;
    public int colorSubmit = Color.parseColor("#057DFF");
    public int colorCancel = Color.parseColor("#057DFF");
    public int colorCenter = Color.parseColor("#2A2A2A");
    public int colorDivider = Color.parseColor("#D5D5D5");
    /**
     * Paints both the panel and the dialog window behind it.
     */
    public int colorBackground = Color.WHITE;
    public int colorTitleBackground = Color.parseColor("#F5F5F5");
    public boolean isDialog;
    /**
     * One flag controls both back-key cancelling and closing on a touch outside the panel.
     */
    public boolean cancelable = true;
    public boolean cyclic;
    /**
     * When true, moving a higher wheel of AddressPickerView resets the lower wheels to their first
     * item; when false, their indexes are kept and clamped to the new lists.
     */
    public boolean restoreItem;
    public int itemsVisibleCount = 7;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    /**
     * Zero selects the built-in top bar and wheel row; any other value is inflated, and its
     * WheelViews are used in layout order.
     */
    public int layoutRes;
    public CustomListener customListener;
    // 选项
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectedListener optionsSelectedListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    // 时间
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    /**
     * Flags for year, month, day, hour, minute and second, in that order; the default shows only
     * the date wheels.
     */
    public boolean[] type = {true, true, true, false, false, false};
    /**
     * When null, TimePicker falls back to 1900-01-01 and 2100-12-31; when set, it clones them.
     */
    public Calendar startDate;
    public Calendar endDate;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
