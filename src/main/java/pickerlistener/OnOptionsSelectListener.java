package pickerlistener;

import android.view.View;

/**
 * Called with the chosen indexes when the picker's confirm button is pressed.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
