/*
 * Renders each feedback option as a text item whose background shows whether it is checked. It
 * picks black or white theme drawables from the flag given at construction. FeedBackDialog flips
 * an item's checked field and asks for a rebind of that position.
 */
package com.selsato.subject.puzzle.v;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;
import com.selsato.subject.puzzle.m.FeedBackBean;

public class FeedBackAdapter extends BaseQuickAdapter<FeedBackBean, BaseViewHolder> {

    private boolean isBlack;

    public FeedBackAdapter(boolean isBlack) {
        super(R.layout.rv_puzzle_feed_back_type_item);
        this.isBlack = isBlack;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, FeedBackBean feedBackBean) {
        // A null item is skipped, so a recycled view keeps the text and background it last showed.
        if (feedBackBean == null) {
            return;
        }
        baseViewHolder.setText(R.id.tv_feed_item, feedBackBean.des);
        if (feedBackBean.checked) {
            baseViewHolder.setBackgroundResource(R.id.tv_feed_item, isBlack ? R.drawable.feed_back_check_back_black : R.drawable.feed_back_check_back_white);
        } else {
            baseViewHolder.setBackgroundResource(R.id.tv_feed_item, isBlack ? R.drawable.keyboard_background_black : R.drawable.keyboard_background_white);
        }
    }
}
