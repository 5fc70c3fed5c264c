package pickerlistener;

/**
 * Called with the chosen indexes when the picker's confirm button is pressed.
 */
public interface OnOptionsSelectedListener {
    void onOptionsSelected(int options1, int options2, int options3);
}
