/*
 * Shows the level filter chips of SpecialThirdActivity, one item_special_describe text per
 * SpecialLevelBean. Selection lives in each bean's isSelect flag. setSelect rewrites the flags so
 * that only the given index is selected and rebinds the rows that changed. convert maps each flag
 * onto the text view's selected state.
 */
package com.selsato.subject.sepcial.v;

import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.subject.sepcial.m.SpecialLevelEntity;

public class SpecialSubjectLevelAdapter extends BaseQuickAdapter<SpecialLevelEntity.SpecialLevelBean, BaseViewHolder> {

    public SpecialSubjectLevelAdapter() {
        super(R.layout.item_special_describe);
    }

    /**
     * An index outside the list clears every selection. For example, with item 1 selected,
     * setSelect(3) rebinds only rows 1 and 3.
     */
    public void setSelect(int index) {
        for (int i = 0; i < getData().size(); i++) {
            SpecialLevelEntity.SpecialLevelBean bean = getData().get(i);
            // Only refresh items whose selection state changes
            if (bean.isSelect != (index == i)) {
                bean.isSelect = index == i;
                notifyItemChanged(i);
            }

        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SpecialLevelEntity.SpecialLevelBean bean) {
        if (bean == null) {
            return;
        }

        AppCompatTextView tvDesc = holder.getView(R.id.tv_desc);
        // An empty name leaves the text as it was, which may be a recycled chip's label.
        if (!TextUtils.isEmpty(bean.name)) {
            holder.setText(R.id.tv_desc, bean.name);
        }

        tvDesc.setSelected(bean.isSelect);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tvDesc.getLayoutParams();
        // The value is screen width minus six 8dp gaps, divided by five. On a 1080px screen at
        // density 3 (24px per gap) that is (1080 - 144) / 5 = 187.2, which is used as the view's
        // layout weight.
        float itemWidth = ((PxUtils.getScreenWidth(tvDesc.getContext()) - PxUtils.dip2px(tvDesc.getContext(), 8.0F) * 6) / 5.0F);
        lp.weight = itemWidth;
        tvDesc.setLayoutParams(lp);
    }
}
