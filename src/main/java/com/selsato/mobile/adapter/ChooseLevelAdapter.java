/*
 * Shows level strings as buttons in car_item_choose_level rows, painting the button whose text
 * equals selectedLevel in the selected color and every other button in the normal color. Both
 * colors are resolved once, in the constructor, from the current theme's chooseLevelBtnColorNormal
 * and chooseLevelBtnColorSelected attributes.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.util.TypedValue;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;

public class ChooseLevelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ChooseLevelAdapter(Context context) {
        // BaseQuickAdapter inflates this layout for each item and passes the holder to convert.
        super(R.layout.car_item_choose_level);

        // A single TypedValue is reused for both lookups. With resolveRefs set to true, resourceId
        // receives the color resource the theme points to, so the theme must define both
        // attributes.
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.chooseLevelBtnColorNormal, typedValue, true);
        normalColor = context.getResources().getColor(typedValue.resourceId);

        context.getTheme().resolveAttribute(R.attr.chooseLevelBtnColorSelected, typedValue, true);
        selectedColor = context.getResources().getColor(typedValue.resourceId);
    }

    /**
     * Starts empty, and empty items always take the normal-color branch, so nothing is highlighted
     * until a non-empty level is set.
     */
    public String selectedLevel = "";
    public int normalColor;
    public int selectedColor;

    /**
     * Does not notify the adapter, so the highlight changes only after the caller triggers a
     * rebind.
     */
    public void setSelectedLevel(String level) {
        this.selectedLevel = level;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.btn, item);
        // An item for which StringUtils.isEmpty returns true always gets the normal color.
        if (!StringUtils.isEmpty(item)) {
            if (item.equals(selectedLevel)) {
                helper.setBackgroundColor(R.id.btn, selectedColor);
            } else {
                helper.setBackgroundColor(R.id.btn, normalColor);
            }
        } else {
            helper.setBackgroundColor(R.id.btn, normalColor);
        }


    }
}
