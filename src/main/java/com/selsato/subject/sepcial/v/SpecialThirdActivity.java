/*
 * Lists the exercises of one special category in a three-column grid, with a five-column row of
 * level filters above it. The category bean comes in as SPECIAL_DATA and the parent's name as
 * SPECIAL_LEVEL. A RefreshLoadDelegate fetches exercise pages of 50 by calling the view model with
 * the category id and the current levelName. Results are turned into board tests and appended, and
 * a null result is reported as a failed request. Picking a level stores its id and requests a
 * refresh. A "SPECIAL" message-bus subscription marks an exercise solved when a right answer is
 * submitted.
 */
package com.selsato.subject.sepcial.v;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import app.event.MessageBus;

import com.selsato.base.BaseMvvmActivity;
import com.selsato.custom.TvTips;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivitySpecialSubjectBinding;
import com.selsato.mobile.decoration.RecyclerViewSpacing;
import com.selsato.subject.DeadAliveBean;
import com.selsato.subject.puzzle.v.LifePuzzleActivity;
import com.selsato.subject.sepcial.m.SpecialEntity;
import com.selsato.subject.sepcial.m.SpecialLevelEntity;
import com.selsato.subject.sepcial.vm.SpecialViewModel;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.synera.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate;

import com.selsato.mobile.utils.LogUtil;

import app.exercise.ExerciseUtils;

import java.io.Serializable;
import java.util.List;

public class SpecialThirdActivity extends BaseMvvmActivity<ActivitySpecialSubjectBinding, SpecialViewModel> {

    public static final String SPECIAL_DATA = "SPECIAL_DATA";
    public static final String SPECIAL_LEVEL = "SPECIAL_LEVEL";
    SpecialSubjectAdapter adapter;
    SpecialSubjectLevelAdapter levelAdapter;

    private RefreshLoadDelegate refreshLoadDelegate;

    /**
     * Empty until a level is picked; every page request, including the first load, sends this
     * value as the level filter.
     */
    String levelName = "";

    @Override
    public void initViewData() {
        super.initViewData();

        SpecialEntity.DataBean dataBean = (SpecialEntity.DataBean) getIntent().getSerializableExtra(SPECIAL_DATA);
        String name = getIntent().getStringExtra(SPECIAL_LEVEL);

        // Without the bean there is no id to load with, so setup stops before any adapter or
        // request is made.
        if (dataBean == null) {
            return;
        }

        if (!TextUtils.isEmpty(dataBean.name)) {
            setTitle(dataBean.name);
        }

        dataBinding.recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        RecyclerViewSpacing spacing = new RecyclerViewSpacing(8.0F);
        dataBinding.recycleView.addItemDecoration(spacing);
        adapter = new SpecialSubjectAdapter(this);
        adapter.setEmptyView(new TvTips(this));
        dataBinding.recycleView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The whole loaded list goes to LifePuzzleActivity, with INDEX as the tapped position
            // inside it, so that screen can start at the tapped exercise.
            Serializable list = (Serializable) adapter.getData();

            Intent intent = new Intent(this, LifePuzzleActivity.class);
            intent.putExtra("LIFE_PUZZLE_TYPE", 3);
            intent.putExtra("INDEX", position);
            intent.putExtra("LIFE_PUZZLE_LIST", list);
            startActivity(intent);
        });

        int levelSpanCount = 5;
        dataBinding.rvLevel.setLayoutManager(new GridLayoutManager(this, levelSpanCount));
        RecyclerViewSpacing levelSpacing = new RecyclerViewSpacing(8.0F);
        dataBinding.rvLevel.addItemDecoration(levelSpacing);
        levelAdapter = new SpecialSubjectLevelAdapter();
        dataBinding.rvLevel.setAdapter(levelAdapter);
        levelAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignore level switches while a refresh or load is in progress
            if (dataBinding.smartRefreshView.getState() != RefreshState.None) {
                return;
            }

            levelAdapter.setSelect(position);
            // Inside this lambda, adapter is the listener's parameter (the level adapter), while
            // this.adapter below is the exercise grid.
            SpecialLevelEntity.SpecialLevelBean bean = (SpecialLevelEntity.SpecialLevelBean) adapter.getItem(position);
            levelName = bean.id;
            dataBinding.recycleView.scrollToPosition(0);
            // Only the first level item shows each exercise's level name; any other level numbers
            // the exercises by position instead.
            this.adapter.setShowLevel(position == 0);
            // The refresh goes back through subscribeRefresh, so the next request carries the new
            // levelName.
            refreshLoadDelegate.requestRefresh();
        });

        viewModel.getSubjectContent().observe(this, result -> {
            if (result == null) {
                // A null result is passed to the delegate as a failed request.
                refreshLoadDelegate.onRequestFail();
                return;
            }

            // Each board test is titled "parent - category", built from the SPECIAL_LEVEL name and
            // this bean's name, e.g. "A" and "B" give "A - B".
            refreshLoadDelegate.addRLData(ExerciseUtils.buildBoardTests(result, name + " - " + dataBean.name));
        });

        viewModel.getSpecialLevelData().observe(this, list -> {
            levelAdapter.setList(ExerciseUtils.buildSpecialLevels(list));
        });

        // Refresh and load-more send the same request; the delegate supplies the page index and
        // size, starting at 0 with 50 per page.
        refreshLoadDelegate = RefreshLoadDelegate.builder(this)
                .observeRefresh(dataBinding.smartRefreshView)
                .observeAdapter(adapter)
                .setStartIndex(0)
                .setPageSize(50)
                .subscribeRefresh((indexPage, indexSize) -> viewModel.loadSpecialSubject(this, indexPage, indexSize, dataBean.id, levelName))
                .subscribeLoadMore((indexPage, indexSize) -> viewModel.loadSpecialSubject(this, indexPage, indexSize, dataBean.id, levelName))
                .build();

        // The first page is requested directly with the same start index, page size and filter as
        // the delegate uses.
        viewModel.loadSpecialSubject(this, 0, 50, dataBean.id, levelName);

        // The level list is loaded by the category id as a string; buildSpecialLevels turns the
        // result into the beans shown in the level row.
        viewModel.loadSpecialLevel(String.valueOf(dataBean.id));

        // Mark the exercise as solved once a right answer has been submitted for it
        MessageBus.observe(this, "SPECIAL", (key, message) -> {
            if ("SPECIAL_SUBMIT_RIGHT_ANSWER".equals(key)) {
                // The message data is cast to Integer, so the sender must put the exercise id
                // there as an Integer.
                int exerciseId = (Integer) message.data;

                if (adapter != null) {
                    List<DeadAliveBean> list = adapter.getData();
                    // Only the first matching exercise is marked before returning. An id that is
                    // not among the loaded items changes nothing.
                    for (int i = 0; i < list.size(); i++) {
                        if (exerciseId == list.get(i).exerciseId) {
                            list.get(i).correct = true;
                            adapter.notifyItemChanged(i);

                            LogUtil.log("TAG", "notify position " + i);
                            return;
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_special_subject;
    }
}
