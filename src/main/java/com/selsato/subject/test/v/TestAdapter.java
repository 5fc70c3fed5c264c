/*
 * Binds one test level into an item_test card: formatted name, pass and fail counts, a best-score
 * badge, and a header colour that follows currentFlag.
 */
package com.selsato.subject.test.v;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;
import com.selsato.subject.test.m.TestEntity;

import app.exercise.ExerciseUtils;

public class TestAdapter extends BaseQuickAdapter<TestEntity.DataBean, BaseViewHolder> {

    public TestAdapter() {
        super(R.layout.item_test);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TestEntity.DataBean item) {
        if (item == null) {
            return;
        }

        if (!TextUtils.isEmpty(item.name)) {
            helper.setText(R.id.tv_name, ExerciseUtils.formatLevelName(item.name));
        }

        AppCompatTextView tvName = helper.getView(R.id.tv_name);
        // The leading space separates each count from its label, so a count of 0 shows as " 0".
        helper.setText(R.id.tv_passed, " " + item.passCount);
        helper.setText(R.id.tv_no_passed, " " + item.noPassCount);
        // The best-score icon is gone unless userPassFlag is true.
        helper.setGone(R.id.iv_best_score, !item.userPassFlag);

        // 以下给item列表背景图 和 选中情况赋值
        switch (item.currentFlag) {
            // -1 greys the header and deselects the name; 0 uses blue and 1 uses orange, and both
            // select the name. Any other value changes neither the background nor the selection.
            case -1:
                helper.setBackgroundResource(R.id.cl_header, R.drawable.bg_item_rect_color_gray);
                tvName.setSelected(false);
                break;
            case 0:
                helper.setBackgroundResource(R.id.cl_header, R.drawable.bg_item_rect_color_blue);
                tvName.setSelected(true);
                break;
            case 1:
                helper.setBackgroundResource(R.id.cl_header, R.drawable.bg_item_rect_color_orange);
                tvName.setSelected(true);
                break;
        }
    }
}
