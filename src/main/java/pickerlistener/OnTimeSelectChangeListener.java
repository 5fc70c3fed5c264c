package pickerlistener;

import java.util.Date;

/**
 * Called whenever a wheel of the time picker comes to rest on another value.
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
