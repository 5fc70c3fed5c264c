/*
 * Binds each first-tier ladder entry to one row. Each row gets an alternating background, the name
 * split into a number part and a title part, the level and noName texts, a progress bar set to the
 * pass count, and orange text when the entry is selected. setSelect stores selection in the beans'
 * own isSelect flags and rebinds only the rows whose flag changes, so convert reads selection
 * straight from the bean.
 */
package com.selsato.subject.ladder.v;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.subject.ladder.m.LadderEntity;

public class LadderFirstAdapter extends BaseQuickAdapter<LadderEntity.DataBean, BaseViewHolder> {

    /**
     * Row height in pixels. It stays 0 until setItemHeight is called, and any value ≤ 0 makes
     * convert use a tenth of the screen height instead.
     */
    private int itemHeight;

    public LadderFirstAdapter() {
        super(R.layout.item_ladder_root);
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    /**
     * Only items whose flag actually flips are notified, so a normal change rebinds just the old
     * and new rows; a position outside the list deselects every item.
     */
    public void setSelect(int position) {
        for (int i = 0; i < getData().size(); i++) {
            LadderEntity.DataBean dataBean = getData().get(i);
            if (dataBean.isSelect != (position == i)) {
                Log.d("RechargeAdapter", "dataBean.isSelect:" + dataBean.isSelect + "  ; position: " + position + "  i: " + i + "  ;notifyItemChanged(i): " + i);
                dataBean.isSelect = position == i;
                notifyItemChanged(i);// 重新加载(i)数据，并不是整个界面的数据 (包含动画效果)
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LadderEntity.DataBean dataBean) {

        if (dataBean == null) {
            return;
        }

        // Stripes by adapter position parity: even rows get the first colour and odd rows the
        // second; the same root view is resized at the end of convert.
        holder.setBackgroundColor(2131232582, Color.parseColor(getItemPosition(dataBean) % 2 == 0 ? "#d4e2e5" : "#e0ebed"));

        // Names shorter than two characters blank both fields. Otherwise the first character goes
        // to the number view and everything from index 2 goes to the title, so "ab" yields number
        // "a" and an empty title.
        if (StringUtils.isEmpty(dataBean.ladderName) || dataBean.ladderName.length() < 2)
            holder.setText(R.id.tv_ladder_name_number, "").setText(R.id.tv_ladder_title, "");
        else
            holder.setText(R.id.tv_ladder_name_number, dataBean.ladderName.substring(0, 1))
                    .setText(R.id.tv_ladder_title, dataBean.ladderName.substring(2));

        holder.setText(R.id.tv_ladder_level, !TextUtils.isEmpty(dataBean.levelName) ? dataBean.levelName : "");
        holder.setText(R.id.tv_ladder_teacher, !TextUtils.isEmpty(dataBean.noName) ? dataBean.noName : "");

        ProgressBar progressBar = holder.getView(R.id.pb_ladder_progress);
        progressBar.setProgress(dataBean.passCount);
        holder
                .setTextColor(R.id.tv_ladder_title, !dataBean.isSelect ? Color.parseColor("#2d2d2d") : Color.parseColor("#db521b"))
                .setTextColor(R.id.tv_ladder_name_number, !dataBean.isSelect ? Color.parseColor("#2d2d2d") : Color.parseColor("#db521b"))
                .setTextColor(R.id.tv_ladder_level, !dataBean.isSelect ? Color.parseColor("#201f1f") : Color.parseColor("#db521b"));

        ViewGroup rootView = holder.getView(2131232582);
        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        // Example: with no item height set on a 2000 px tall screen, each row is 200 px.
        if (itemHeight <= 0)
            lp.height = PxUtils.getScreenHeight(rootView.getContext()) / 10;
        else
            lp.height = itemHeight;
        rootView.setLayoutParams(lp);
    }
}
