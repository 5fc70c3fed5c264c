/*
 * Shows the test levels in a three-column grid and opens either the puzzle screen or the ranking
 * for a level. Each onResume calls loadTest, so the grid refreshes whenever the screen returns to
 * the front. The observer feeds the list through ExerciseUtils.markCurrentFlags before handing it
 * to TestAdapter. Tapping a card starts LifePuzzleActivity with type 1 and the level name, while
 * the rank button opens TestRankActivity with the same name.
 */
package com.selsato.subject.test.v;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.base.BaseMvvmActivity;
import com.selsato.custom.TvTips;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityExerciseBinding;
import com.selsato.mobile.decoration.RecyclerViewSpacing;
import com.selsato.subject.puzzle.v.LifePuzzleActivity;
import com.selsato.subject.test.m.TestEntity;
import com.selsato.subject.test.vm.TestViewModel;

import app.exercise.ExerciseUtils;

public class TestActivity extends BaseMvvmActivity<ActivityExerciseBinding, TestViewModel> {

    TestAdapter adapter;

    @Override
    public void initViewData() {
        setTitle(getString(R.string.title_test));

        dataBinding.recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        RecyclerView.ItemDecoration itemDecoration = new RecyclerViewSpacing(8.0F);
        dataBinding.recycleView.addItemDecoration(itemDecoration);

        adapter = new TestAdapter();
        adapter.setEmptyView(new TvTips(this));
        dataBinding.recycleView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            TestEntity.DataBean item = (TestEntity.DataBean) adapter.getItem(position);
            // currentFlag -1 marks a level that cannot be entered, so the tap is ignored; 0 and 1
            // both open it.
            if (item.currentFlag == -1) {
                return;
            }
            Intent intent = new Intent(this, LifePuzzleActivity.class);
            intent.putExtra("LIFE_PUZZLE_TYPE", 1);
            intent.putExtra(TestRankActivity.EXERCISE_LEVEL_NAME, item.name);
            startActivity(intent);
        });

        // Child clicks fire only for registered view ids, so tv_rank must be registered before the
        // listener below can receive it.
        adapter.addChildClickViewIds(R.id.tv_rank);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_rank) {
                // 查看考试排行
                TestEntity.DataBean item = (TestEntity.DataBean) adapter.getItem(position);
                Intent intent = new Intent(this, TestRankActivity.class);
                intent.putExtra(TestRankActivity.EXERCISE_LEVEL_NAME, item.name);
                startActivity(intent);
            }
        });

        viewModel.getTestData().observe(this, dataBeanList -> {
            // A null list is ignored, which leaves the grid as it was.
            if (dataBeanList == null) {
                return;
            }
            adapter.setList(ExerciseUtils.markCurrentFlags(dataBeanList));
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_exercise;
    }

    @Override
    public void onResume() {
        super.onResume();

        viewModel.loadTest();
    }
}
