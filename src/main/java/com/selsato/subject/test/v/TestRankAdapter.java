/*
 * Binds one ranking entry into an item_test_rank row with rank, nickname, correct count, formatted
 * duration and challenge date. It extends QuickRefreshLoadAdapter, the type TestRankActivity hands
 * to RefreshLoadDelegate.observeAdapter.
 */
package com.selsato.subject.test.v;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;
import com.selsato.subject.test.m.TestRankEntity;
import com.synera.b_applib.recycle_adapter.adapter.qadapter.QuickRefreshLoadAdapter;

import app.exercise.ExerciseUtils;

public class TestRankAdapter extends QuickRefreshLoadAdapter<TestRankEntity.RankEntity.RankData, BaseViewHolder> {

    public TestRankAdapter() {
        super(R.layout.item_test_rank);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TestRankEntity.RankEntity.RankData item) {
        if (item == null) {
            return;
        }

        helper.setText(R.id.tv_rank_index, item.rank + ""); // 排名
        helper.setText(R.id.tv_nickname, item.nickname);
        helper.setText(R.id.tv_correct_num, item.correctCount + "");
        // Integer division by 1000 drops the remainder, so 1999 formats as 1.
        helper.setText(R.id.tv_answer_duration, ExerciseUtils.formatDuration(item.answerDuration / 1000));
        // The date prints through TestDate.toString as a zero-padded year-month-day.
        helper.setText(R.id.tv_date, item.challengeTime.date.toString());
    }
}
