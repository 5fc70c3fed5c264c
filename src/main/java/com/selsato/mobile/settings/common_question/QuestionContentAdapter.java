/*
 * Adapter for the question list that shows each question's title and, only for the expanded item,
 * its answer text and an optional image. setSelect keeps at most one item expanded, changing flags
 * and refreshing only the rows that differ.
 */
package com.selsato.mobile.settings.common_question;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.RoundImgUtil;

import question.QuestionContentEntity;

/**
 * 常见问题Content
 */
public class QuestionContentAdapter extends BaseQuickAdapter<QuestionContentEntity, BaseViewHolder> {

    /**
     * Used only to load answer images through RoundImgUtil.
     */
    public final Context context;

    public QuestionContentAdapter(Context context) {
        super(R.layout.item_common_question);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionContentEntity data) {
        // Null entries are skipped, leaving the recycled row with whatever it last showed.
        if (data == null)
            return;
        helper.setText(R.id.tv_title, TextUtils.isEmpty(data.title) ? "" : data.title);

        if (data.expanded) {
            helper.setText(R.id.tv_answer, TextUtils.isEmpty(data.content) ? "" : data.content);
            helper.setGone(R.id.tv_answer, false);
            // An expanded answer with an empty image URL hides the image view instead of showing
            // an empty one.
            if (!TextUtils.isEmpty(data.imageUrl)) {
                RoundImgUtil.setImg(context, data.imageUrl, helper.getView(R.id.iv_data));
                helper.setGone(R.id.iv_data, false);
            } else {
                helper.setGone(R.id.iv_data, true);
            }
        } else {
            helper.setGone(R.id.tv_answer, true);
            helper.setGone(R.id.iv_data, true);
        }
    }

    /**
     * Accordion update: with items 0, 1, 2 and 0 open, setSelect(2) collapses and refreshes 0,
     * leaves 1 alone and expands 2; tapping an open item stops the loop and keeps it open; an
     * out-of-range position collapses all.
     */
    public void setSelect(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == position && getData().get(i).expanded) {
                return;
            }
            if (getData().get(i).expanded != (i == position)) {
                getData().get(i).expanded = (i == position);
                notifyItemChanged(i);
            }
        }
    }
}
