package d7;

/**
 * An item that a picker wheel shows: the text of its entry (JsonBean's provinces).
 */
public interface a_2 {
    String getPickerViewText();
}
