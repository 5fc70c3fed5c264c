/*
 * Inflates item_train_report_icon for each String item and leaves the row's views as the layout
 * defines them.
 */
package com.selsato.special_train.train.v;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;

public class TrainReportIconAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TrainReportIconAdapter() {
        super(R.layout.item_train_report_icon);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {

    }


}
