/*
 * Binds each ranking row with its rank, nickname and star count. The last column shows delta for a
 * type ending in "2", and win rate with a percent sign for any other type, matching the header
 * chosen in TrainRankActivity.
 */
package com.selsato.special_train.train.v;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;
import com.selsato.special_train.train.m.TrainRankEntity;
import com.synera.b_applib.recycle_adapter.adapter.qadapter.QuickRefreshLoadAdapter;

public class TrainRankAdapter extends QuickRefreshLoadAdapter<TrainRankEntity.TrainRank, BaseViewHolder> {
    private String type;
    private int stickyPosition;

    public TrainRankAdapter(String type) {
        super(R.layout.item_train_rank);
        this.type = type;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TrainRankEntity.TrainRank item) {
        // A null item leaves the holder's views as they were.
        if (item == null) return;
        // Numbers are concatenated to a String so setText is not given an int.
        helper.setText(R.id.tv_num, item.rank + "");
        helper.setText(R.id.tv_name, item.nickname);
        helper.setText(R.id.tv_star, item.userStarNum + "");
        if (type.endsWith("2")) {
            helper.setText(R.id.tv_test, item.delta + "");
        } else {
            helper.setText(R.id.tv_test, item.winrate + "%");
        }
        helper.setGone(R.id.ll_main, true);
    }

}
