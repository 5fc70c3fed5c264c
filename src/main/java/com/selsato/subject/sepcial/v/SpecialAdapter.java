/*
 * Binds SpecialEntity.DataBean items into item_special rows for the two special list screens. The
 * category given at construction picks the row image and whether the subtitle counts knowledge
 * points or exercises. The title comes from the bean's name, and the tips text is always hidden.
 */
package com.selsato.subject.sepcial.v;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;
import com.selsato.subject.sepcial.m.SpecialEntity;

public class SpecialAdapter extends BaseQuickAdapter<SpecialEntity.DataBean, BaseViewHolder> {

    public static final int CATEGORY_ONE = 1;
    public static final int CATEGORY_TWO = 2;

    Context context;
    /**
     * Only CATEGORY_ONE and CATEGORY_TWO set the image and count text in convert; with any other
     * value those views keep what the layout or a recycled holder left.
     */
    int category;

    public SpecialAdapter(Context context, int category) {
        super(R.layout.item_special);

        this.context = context;
        this.category = category;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SpecialEntity.DataBean bean) {
        if (bean == null) {
            return;
        }

        switch (category) {
            case CATEGORY_ONE:
                holder.setImageResource(R.id.iv_img,R.mipmap.sp_puzzle_bg);
                // For example, categoryCount 12 gives "共12个知识点" ("12 knowledge points in all"); in
                // category 2, exerciseCount 30 gives "共30题".
                holder.setText(R.id.tv_name, "共" + bean.categoryCount + "个知识点");
                break;
            case CATEGORY_TWO:
                holder.setImageResource(R.id.iv_img,R.mipmap.sp_puzzle_picture);
                holder.setText(R.id.tv_name, "共" + bean.exerciseCount + "题");
                break;
        }

        // setGone(id, true) hides tv_tips, while false keeps tv_title visible on every row.
        holder.setGone(R.id.tv_tips,true);
        holder.setGone(R.id.tv_title,false);

        // An empty name leaves the title text unchanged, which may be the text of a recycled row.
        if (!TextUtils.isEmpty(bean.name)) {
            holder.setText(R.id.tv_title, bean.name);
        }
    }
}
