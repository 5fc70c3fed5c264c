/*
 * Binds each TrainPopBean choice of a filter popup to the item_pop_train row layout and shows only
 * its title. The code value that each choice carries is read later by the click handlers of the
 * popups that use this adapter.
 */
package com.selsato.special_train.directory.v;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;

public class TrainPopWindowAdapter extends BaseQuickAdapter<TrainPopBean, BaseViewHolder> {
    private final Context context;

    public TrainPopWindowAdapter(Context context) {
        super(R.layout.item_pop_train);
        this.context = context;

    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, TrainPopBean item) {
        // The title is the only text set on the row, so two choices with the same title look the
        // same even when their codes differ.
        helper.setText(R.id.tv_title,item.title);
    }
}
