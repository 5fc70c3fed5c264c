/*
 * Shows the second level of practice: the entries inside one level passed in by PracticeActivity.
 * It titles the screen from the level name and keeps that name for the reload in onResume. On a
 * tap it forwards the chosen entry to PracticeThirdActivity, together with the level name and the
 * formatted title.
 */
package com.selsato.subject.practice.v;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsato.base.BaseMvvmActivity;
import com.selsato.custom.TvTips;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityExerciseBinding;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.subject.practice.m.PracticeEntity;
import com.selsato.subject.practice.vm.PracticeViewModel;

import app.exercise.ExerciseUtils;

/**
 * 级别
 */
public class PracticeSecondActivity extends BaseMvvmActivity<ActivityExerciseBinding, PracticeViewModel> {

    PracticeAdapter adapter;
    private String name;
    String title = "";

    @Override
    public int getContentView() {
        return R.layout.activity_exercise;
    }

    @Override
    public void initViewData() {
        super.initViewData();
        // The entry is used without a null check, so this screen has to be started with
        // PRACTICE_DATA set, as PracticeActivity does.
        PracticeEntity.DataBean practiceData = (PracticeEntity.DataBean) getIntent().getSerializableExtra(PracticeThirdActivity.PRACTICE_DATA);
        if (!TextUtils.isEmpty(practiceData.name)) {
            // When the name is empty, title stays the empty string, and that empty string is what
            // the click handler passes on.
            setTitle(title = ExerciseUtils.formatLevelName(practiceData.name));
        }
        this.name = practiceData.name;
        dataBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new PracticeAdapter(this);
        adapter.setEmptyView(new TvTips(this));
        dataBinding.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            PracticeEntity.DataBean item = (PracticeEntity.DataBean) adapter1.getItem(position);
            item.title = title;//传递单元标题出去
            Intent intent = new Intent(this, PracticeThirdActivity.class);
            intent.putExtra(PracticeThirdActivity.PRACTICE_DATA, item);
            // The level name is sent separately because PracticeThirdActivity passes it as the
            // level argument when it loads the questions.
            intent.putExtra(PracticeThirdActivity.PRACTICE_LEVEL, practiceData.name);
            startActivity(intent);
        });
        dataBinding.recycleView.setAdapter(adapter);
        viewModel.getPracticeLiveData().observe(this, practiceList -> {
            if (practiceList == null) return;
            adapter.setList(practiceList);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after the user returns from the question
        // screens. The level name is passed here where the first screen passes an empty string.
        viewModel.loadPractice(SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", ""), name);
    }
}
