package pickerlistener;

/**
 * Called whenever a wheel of an options picker comes to rest on another item.
 */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
