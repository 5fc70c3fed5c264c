/*
 * Shows the first level of the practice list: a vertical list fetched through PracticeViewModel
 * for the number stored under SELSATO_NUM, with an empty second argument. The observer on the view
 * model's practice LiveData fills PracticeAdapter, and tapping an entry opens
 * PracticeSecondActivity with that entry.
 */
package com.selsato.subject.practice.v;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsato.base.BaseMvvmActivity;
import com.selsato.custom.TvTips;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityExerciseBinding;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.subject.practice.m.PracticeEntity;
import com.selsato.subject.practice.vm.PracticeViewModel;

/**
 * 练习题
 */
public class PracticeActivity extends BaseMvvmActivity<ActivityExerciseBinding, PracticeViewModel> {

    PracticeAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_exercise;
    }

    @Override
    public void initViewData() {
        super.initViewData();
        setTitle(getString(R.string.practice));
        dataBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new PracticeAdapter(this);
        adapter.setEmptyView(new TvTips(this));
        dataBinding.recycleView.setAdapter(adapter);
        // The tapped entry is sent under the key constant declared in PracticeThirdActivity, and
        // PracticeSecondActivity reads it back with the same key.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            PracticeEntity.DataBean item = (PracticeEntity.DataBean) adapter1.getItem(position);
            Intent intent = new Intent(this, PracticeSecondActivity.class);
            intent.putExtra(PracticeThirdActivity.PRACTICE_DATA, item);
            startActivity(intent);
        });

        dataBinding.recycleView.setAdapter(adapter);
        viewModel.getPracticeLiveData().observe(this, practiceList -> {
            // A null list is ignored, so the rows or empty view already shown stay in place.
            if (practiceList == null) return;
            adapter.setList(practiceList);
        });
        // The list is loaded once here rather than in onResume, so it is not fetched again when
        // the user comes back from a later screen.
        viewModel.loadPractice(SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", ""), "");
    }
}
