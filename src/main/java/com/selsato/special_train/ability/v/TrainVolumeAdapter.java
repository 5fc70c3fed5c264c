/*
 * Binds each directory row to a title, a userStarNum/starNum label and a progress bar, so a row
 * with 3 of 10 stars reads "3/10" with the bar at 30%.
 */
package com.selsato.special_train.ability.v;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.StringGetUtil;
import com.selsato.special_train.directory.m.DirectoryEntity;

public class TrainVolumeAdapter extends BaseQuickAdapter<DirectoryEntity.Directory, BaseViewHolder> {

    public TrainVolumeAdapter() {
        super(R.layout.item_train_volume);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DirectoryEntity.Directory item) {
        holder.setBackgroundColor(R.id.liner_bg, Color.parseColor("#00000000"));
        // A null or empty name is replaced with "" before the StringGetUtil.getLanRes lookup.
        holder.setText(R.id.tv_train_title, StringGetUtil.getLanRes(TextUtils.isEmpty(item.name) ? "" : item.name));

        String star = item.userStarNum + "/" + item.starNum;
        holder.setText(R.id.tv_train_percent, star);

        ProgressBar progressBar = holder.getView(R.id.progress_train);
        // Max is set before progress because ProgressBar clamps progress to the current max, which
        // could still hold a smaller value from a recycled row.
        progressBar.setMax(item.starNum);
        progressBar.setProgress(item.userStarNum);
    }
}
