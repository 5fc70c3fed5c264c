/*
 * Presents a list to a wheel: the item count is the list size, and getItem returns an empty string
 * for any index outside the list, such as -1 or the size itself.
 */
package adapter;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

import wheel.WheelAdapter;

public class ListWheelAdapter implements WheelAdapter {

    public List mList;

    public ListWheelAdapter(List mList) {
        this.mList = mList;
    }

    @Override
    public int getItemsCount() {
        // Zero items when CollectionUtils.isEmpty(mList) holds; otherwise the list size.
        return CollectionUtils.isEmpty(mList) ? 0 : mList.size();
    }

    @Override
    public Object getItem(int index) {
        // Unlike getItemsCount, this reads mList.size() with no empty check, so mList must not be
        // null here.
        if (index >= 0 && index < mList.size()) {
            return mList.get(index);
        }
        return "";
    }
}
