package pickerlistener;

import android.view.View;

import java.util.Date;

/**
 * Called with the chosen date when the time picker's confirm button is pressed.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
