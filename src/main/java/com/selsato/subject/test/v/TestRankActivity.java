/*
 * Shows the ranking for one test level, paged 50 entries at a time, with the user's own entry
 * pinned above the list. The level name arrives as the EXERCISE_LEVEL_NAME extra and sets the
 * title. RefreshLoadDelegate drives refresh and load-more by calling loadTestRank with its page
 * and size, and the rank observer passes each page back to the delegate. The first load is started
 * directly at page 0.
 */
package com.selsato.subject.test.v;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.selsato.base.BaseMvvmActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityTestRankBinding;
import com.selsato.mobile.decoration.RecyclerViewSpacing;
import com.selsato.subject.test.m.TestRankEntity;
import com.selsato.subject.test.vm.TestViewModel;
import com.synera.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate;

import app.exercise.ExerciseUtils;

public class TestRankActivity extends BaseMvvmActivity<ActivityTestRankBinding, TestViewModel> {

    /**
     * Extra key for the level name; TestActivity also uses it when it starts the puzzle screen.
     */
    public static final String EXERCISE_LEVEL_NAME = "EXERCISE_LEVEL_NAME";

    private String exerciseLevelName;
    private RefreshLoadDelegate refreshLoadDelegate;
    private TestRankAdapter adapter;
    /**
     * Stays null until a page brings a non-null own entry; once set, later pages leave the pinned
     * row alone.
     */
    private TestRankEntity.RankEntity.RankData selfRank;

    @SuppressLint("SetTextI18n")
    private void showSelfRank(TestRankEntity.RankEntity.RankData selfRank) {
        // A null entry hides the whole pinned row.
        if (selfRank == null) {
            dataBinding.llSelf.setVisibility(View.GONE);
        } else {
            dataBinding.tvRankIndex.setText(selfRank.rank + ""); // 排名
            dataBinding.tvNickName.setText(selfRank.nickname);
            dataBinding.tvCorrectNum.setText(selfRank.correctCount + "");
            // Integer division by 1000 drops the remainder, so 61500 becomes 61 before formatting.
            dataBinding.tvAnswerDuration.setText(ExerciseUtils.formatDuration(selfRank.answerDuration / 1000));
            dataBinding.tvDate.setText(selfRank.challengeTime.date.toString());

        }
    }

    @Override
    public void initViewData() {
        exerciseLevelName = getIntent().getStringExtra(EXERCISE_LEVEL_NAME);
        // If StringUtils.isEmpty holds for the name, initViewData returns before any setup, so no
        // list is built and nothing loads.
        if (StringUtils.isEmpty(exerciseLevelName)) {
            return;
        }
        setTitle(ExerciseUtils.formatLevelName(exerciseLevelName) + " 排行榜");

        dataBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemDecoration itemDecoration = new RecyclerViewSpacing(3.0F);
        dataBinding.recycleView.addItemDecoration(itemDecoration);
        //设置适配器
        adapter = new TestRankAdapter();
        dataBinding.recycleView.setAdapter(adapter);

        viewModel.getRankData().observe(this, rankEntity -> {
            if (rankEntity == null) {
                // A null value is reported to the delegate as a failed request.
                refreshLoadDelegate.onRequestFail();
            } else {
                refreshLoadDelegate.addRLData(rankEntity.exerciseChallenges);

                if (selfRank == null) { // 下次不用再刷新
                    // The assignment inside the call caches the entry. If a page has no own entry,
                    // selfRank stays null and the row is hidden until a later page supplies one.
                    showSelfRank(selfRank = rankEntity.myExerciseChallenge);
                }
            }
        });

        // The start index 0 and page size 50 match the direct first call below.
        refreshLoadDelegate = RefreshLoadDelegate.builder(this).observeRefresh(dataBinding.smartRefreshView)
                .observeAdapter(adapter).setStartIndex(0).setPageSize(50)
                .subscribeRefresh((page, size) -> viewModel.loadTestRank(exerciseLevelName, page, size))
                .subscribeLoadMore((page, size) -> viewModel.loadTestRank(exerciseLevelName, page, size))
                .build();

        viewModel.loadTestRank(exerciseLevelName, 0, 50);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_test_rank;
    }
}
