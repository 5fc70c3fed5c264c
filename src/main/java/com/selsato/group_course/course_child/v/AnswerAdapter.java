/*
 * A list adapter that binds each answer string into tvText of item_answer and resets its
 * background to the normal answer drawable.
 */
package com.selsato.group_course.course_child.v;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;

public class AnswerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AnswerAdapter() {
        super(R.layout.item_answer);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String s) {
        // Empty or null strings leave tvText unchanged, so a recycled row keeps its earlier text.
        if(!TextUtils.isEmpty(s)){
            holder.setText(R.id.tvText, s);
        }
        holder.setBackgroundResource(R.id.tvText, R.drawable.answer_bg_normal);
    }
}
