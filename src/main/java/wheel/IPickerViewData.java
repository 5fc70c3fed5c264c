package wheel;

/**
 * An item that a picker wheel shows: the text of its entry (JsonBean's provinces).
 */
public interface IPickerViewData {
    String getPickerViewText();
}
