/*
 * Adapter for the tab-title grid that draws the selected title in fake bold and keeps exactly one
 * title selected through setSelect.
 */
package com.selsato.mobile.settings.common_question;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;

import question.QuestionTitleEntity;

/**
 * 常见问题Title
 */
public class QuestionTitleAdapter extends BaseQuickAdapter<QuestionTitleEntity, BaseViewHolder> {

    public QuestionTitleAdapter() {
        super(R.layout.item_common_question_title);
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionTitleEntity data) {
        if (data == null)
            return;
        AppCompatTextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(TextUtils.isEmpty(data.title) ? "" : data.title);
        // Fake bold thickens the glyph strokes on the paint, so the text is bolded without
        // switching typeface.
        tv_title.getPaint().setFakeBoldText(data.selected);
    }

    /**
     * Same single-selection loop as the question list: only rows whose flag changes are refreshed,
     * selecting an already selected title stops early, and an out-of-range position clears every
     * selection.
     */
    public void setSelect(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == position && getData().get(i).selected) {
                return;
            }
            if (getData().get(i).selected != (i == position)) {
                getData().get(i).selected = (i == position);
                notifyItemChanged(i);
            }
        }
    }
}
