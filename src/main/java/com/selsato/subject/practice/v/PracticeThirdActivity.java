/*
 * Shows the questions of one unit as a three-column grid and opens the puzzle screen on a tap. The
 * unit entry and the level name arrive through the two intent keys declared here, which the two
 * earlier screens also use. onResume requests the questions for the stored user number, the level,
 * the entry id and the unit. The observer then numbers their titles with a prefix built from the
 * entry's title and unit before handing them to PracticeTypeAdapter.
 */
package com.selsato.subject.practice.v;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selsato.base.BaseMvvmActivity;
import com.selsato.custom.TvTips;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityExerciseBinding;
import com.selsato.mobile.decoration.RecyclerViewSpacing;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.subject.DeadAliveBean;
import com.selsato.subject.practice.m.PracticeEntity;
import com.selsato.subject.practice.vm.PracticeViewModel;
import com.selsato.subject.puzzle.v.LifePuzzleActivity;

import java.io.Serializable;
import java.util.List;

import app.exercise.ExerciseUtils;

/**
 * 题目
 */
public class PracticeThirdActivity extends BaseMvvmActivity<ActivityExerciseBinding, PracticeViewModel> {

    /**
     * These keys are shared by all three practice screens, one for the passed entry and one for
     * the level name.
     */
    public static final String PRACTICE_DATA = "PRACTICE_DATA";
    public static final String PRACTICE_LEVEL = "PRACTICE_LEVEL";

    String title = "";

    PracticeTypeAdapter adapter;

    private PracticeEntity.DataBean data;

    private String level;

    @Override
    public int getContentView() {
        return R.layout.activity_exercise;
    }

    @Override
    public void initViewData() {
        super.initViewData();
        data = (PracticeEntity.DataBean) getIntent().getSerializableExtra(PRACTICE_DATA);
        level = getIntent().getStringExtra(PRACTICE_LEVEL);
        // Without an entry the screen is left unset, with no title, layout manager, adapter or
        // observer; onResume repeats this check before loading.
        if (data == null) return;
        title = "第" + data.unit + "单元";
        setTitle(title + " " + data.name);
        dataBinding.recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        RecyclerViewSpacing decoration = new RecyclerViewSpacing(8);
        dataBinding.recycleView.addItemDecoration(decoration);
        adapter = new PracticeTypeAdapter(this);
        adapter.setEmptyView(new TvTips(this));
        dataBinding.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The puzzle screen gets type 2, the tapped index and the adapter's whole list
                // cast to Serializable. The adapter parameter here shadows the field but refers to
                // the same adapter.
                Intent intent = new Intent(PracticeThirdActivity.this, LifePuzzleActivity.class);
                intent.putExtra("LIFE_PUZZLE_TYPE", 2);
                intent.putExtra("INDEX", position);
                intent.putExtra("LIFE_PUZZLE_LIST", (Serializable) adapter.getData());
                startActivity(intent);
            }
        });
        dataBinding.recycleView.setAdapter(adapter);
        viewModel.getPracticeSubjectLiveData().observe(this, subjectList -> {
            if (subjectList == null) return;
            // For example, an entry titled "X" in unit 3 gives the prefix "X-第3单元".
            List<DeadAliveBean> list = ExerciseUtils.numberTitlesWithPrefix(data.title + "-" + title, subjectList);
            adapter.setList(list);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (data == null) return;
        // This runs on every resume, so question results refresh when the user returns from the
        // puzzle screen.
        viewModel.loadPracticeSubject(SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", ""), level, data.id, data.unit);
    }
}
