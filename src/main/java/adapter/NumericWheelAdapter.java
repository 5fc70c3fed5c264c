package adapter;

import wheel.WheelAdapter;

public class NumericWheelAdapter implements WheelAdapter {

    // Values
    public int minValue;
    public int maxValue;

    /**
     * Constructor
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        // Both bounds count: min 1 and max 12 give 12 items.
        return maxValue - minValue + 1;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            // Index 3 with minValue 1 returns 4.
            return minValue + index;
        }
        // Out-of-range indexes return 0 rather than throwing.
        return 0;
    }
}
