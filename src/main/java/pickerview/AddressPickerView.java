/*
 * Cascading picker over up to three wheels. setPicker stores the three nested lists, gives the
 * first wheel the top list and hides wheel 2 or 3 when its list is null. Wheel 2 shows
 * items2.get(i1) and wheel 3 shows items3.get(i1).get(i2), where i1 and i2 are the indexes
 * selected on wheels 1 and 2. When a higher wheel settles, fillLevel2 and fillLevel3 rebuild the
 * lower adapters, and the three current indexes go to the change listener. On confirm, both select
 * listeners get those indexes, with 0 for a wheel that has no adapter.
 */
package pickerview;

import android.view.View;

import com.selsato.wheelView.view.WheelView;

import java.util.List;

import adapter.ListWheelAdapter;
import pickerbuilder.PickerOptions;

/**
 * An options picker: up to three wheels, the second listing the items of the first's choice and
 * the third those of the second's (setPicker), or independent levels.
 */
public class AddressPickerView extends BasePickerView {

    private List<?> items1;
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;

    public AddressPickerView(PickerOptions options) {
        super(options, 3);
        // A custom layout with fewer wheels gets fewer listeners; wheel(i) returns null for the
        // missing ones.
        for (int i = 0; i < wheels.size() && i < 3; i++) {
            final int level = i;
            // The index is copied into a final local so each lambda reports its own level.
            wheels.get(i).setOnItemSelectedListener(index -> onWheelSelected(level));
        }
    }

    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    // 两级联动
    public void setTwoLevelPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        WheelView w1 = wheel(0);
        if (w1 != null) w1.setAdapter(new ListWheelAdapter(items1));
        for (int i = 1; i < 3; i++) {
            WheelView w = wheel(i);
            // GONE frees the hidden wheel's share of the row for the wheels still shown.
            if (w != null) w.setVisibility((i == 1 ? items2 : items3) == null ? View.GONE : View.VISIBLE);
        }
        // Selecting 0,0,0 fills wheels 2 and 3 from the first entries.
        setSelectOptions(0, 0, 0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        if (wheel(0) != null) wheel(0).setCurrentItem(option1);
        fillLevel2(option1, option2);
        // option2 is passed as given, not as the clamped index wheel 2 ended on.
        fillLevel3(option1, option2, option3);
    }

    private void fillLevel2(int option1, int option2) {
        WheelView w2 = wheel(1);
        // An early return leaves wheel 2 on its previous adapter and position.
        if (w2 == null || items2 == null || option1 >= items2.size()) return;
        w2.setAdapter(new ListWheelAdapter(items2.get(option1)));
        // Clamps to the last item: option2 5 on a list of 3 gives min(5, 2) = 2, and an empty list
        // gives 0.
        w2.setCurrentItem(Math.min(option2, Math.max(0, items2.get(option1).size() - 1)));
    }

    private void fillLevel3(int option1, int option2, int option3) {
        WheelView w3 = wheel(2);
        if (w3 == null || items3 == null || option1 >= items3.size() || option2 >= items3.get(option1).size()) return;
        List<?> list = items3.get(option1).get(option2);
        w3.setAdapter(new ListWheelAdapter(list));
        w3.setCurrentItem(Math.min(option3, Math.max(0, list.size() - 1)));
    }

    private int current(int level) {
        WheelView w = wheel(level);
        // Returns 0 for a missing wheel or one without an adapter, so callbacks always get three
        // ints.
        return w == null || w.getAdapter() == null ? 0 : w.getCurrentItem();
    }

    private void onWheelSelected(int level) {
        if (level == 0) {
            // Read before fillLevel2 replaces the adapter, so the old index carries over: index 4
            // on a new list of 3 becomes 2.
            int keep2 = options.restoreItem ? 0 : current(1);
            int keep3 = options.restoreItem ? 0 : current(2);
            fillLevel2(current(0), keep2);
            // current(1) is read after fillLevel2, so level 3 uses wheel 2's clamped index.
            fillLevel3(current(0), current(1), keep3);
        } else if (level == 1) {
            // A change on the third wheel refills nothing; it only reaches the change listener.
            fillLevel3(current(0), current(1), options.restoreItem ? 0 : current(2));
        }
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(current(0), current(1), current(2));
        }
    }

    @Override
    protected void onSubmit() {
        if (options.optionsSelectListener != null) {
            // clickView is null unless the picker was opened with show(View).
            options.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), clickView);
        }
        if (options.optionsSelectedListener != null) {
            options.optionsSelectedListener.onOptionsSelected(current(0), current(1), current(2));
        }
    }
}
