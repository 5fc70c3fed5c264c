package pickerlistener;

/**
 * Called when a picker closes, with the picker.
 */
public interface OnDismissListener {
    void onDismiss(Object o);
}
