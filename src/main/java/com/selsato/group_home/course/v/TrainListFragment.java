/*
 * Shows the paged training-session list with a header line giving the next exercise date or a
 * completion message. It also opens LmExerciseActivity for a session and patches the row from the
 * activity's result. onViewCreated requests the first page directly. RefreshLoadDelegate calls
 * LmViewModel.loadLmList for refresh and load-more. The LiveData observer adds each result to the
 * delegate and rebuilds the header from the first page only. A result returned through
 * GetGxyLauncher updates the counts of the matching row in place and rebinds only that row,
 * without reloading.
 */
package com.selsato.group_home.course.v;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.selsato.group_home.course.m.LmListEntity;
import com.selsato.group_home.course.vm.LmViewModel;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.FragmentTrainListBinding;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.synera.b_applib.coreui.mvvm.MvvmBindingFragment;
import com.synera.b_applib.launch.GetGxyLauncher;
import com.synera.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate;

import com.selsato.mobile.utils.LogUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class TrainListFragment extends MvvmBindingFragment<FragmentTrainListBinding, LmViewModel> {

    /**
     * Page size shared by the initial request and the delegate.
     */
    public int SIZE = 20;

    private TrainListAdapter adapter;
    private RefreshLoadDelegate refreshLoadDelegate;

    /**
     * Extra key under which the exercise screen must return the updated ContentBean for the row
     * patch to happen.
     */
    public static final String RESULT_CONTENT = "RESULT_CONTENT";
    /**
     * Built in onViewCreated and used by row clicks to start the exercise screen and receive its
     * result.
     */
    private GetGxyLauncher gxyLauncher;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_train_list;
    }

    private void initObserver() {
        // Bound to the fragment's view lifecycle.
        viewModel.getLmListLiveData().observe(getViewLifecycleOwner(), data -> {
            ProgressDialogUtil.hideProgressDialog(requireActivity());

            if (data != null) {
                refreshLoadDelegate.addRLData(data.content);

                // Rows are added before the header is built, so an unparsable header date loses
                // only the header update, not the page.
                try {
                    showTrainInfo(data);
                } catch (ParseException e) {
                }

            } else {
                refreshLoadDelegate.onRequestFail();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void showTrainInfo(LmListEntity.Data data) throws ParseException {
        // Only the first page (page 0) sets the empty view and header; load-more responses leave
        // them as they are.
        if (data == null || data.page > 0) {
            return;
        }

        // 无数据
        dataBinding.tvNoData.setVisibility(data.content == null || data.content.isEmpty() ? View.VISIBLE : View.GONE);

        // With a next date, the header shows it. With neither date, it shows complete. With only
        // an end date, it shows "today" when the end date matches the current month and day, and
        // complete otherwise. That comparison ignores the year.
        if (StringUtils.isEmpty(data.nextExerciseDate)) {
            if (StringUtils.isEmpty(data.endExerciseDate)) {
                dataBinding.tvInfo.setText(getString(R.string.text_train_complete));
            } else {
                SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date endDate = isoDateFormat.parse(data.endExerciseDate);
                SimpleDateFormat monthDayFormat = new SimpleDateFormat("M月d日");
                if (monthDayFormat.format(endDate).equals(monthDayFormat.format(new Date()))) {
                    dataBinding.tvInfo.setText(getString(R.string.text_train_next_date) + ": " + getString(R.string.text_lm_today));
                } else {
                    dataBinding.tvInfo.setText(getString(R.string.text_train_complete));
                }
            }
        } else {
            SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // A ParseException here propagates to the observer, which leaves the header unchanged.
            Date nextDate = isoDateFormat.parse(data.nextExerciseDate);
            SimpleDateFormat monthDayFormat = new SimpleDateFormat("M月d日");
            dataBinding.tvInfo.setText(getString(R.string.text_train_next_date) + ": " + monthDayFormat.format(nextDate));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        gxyLauncher = new GetGxyLauncher(this);

        initObserver();

        // setup recycler view
        adapter = new TrainListAdapter(getContext());
        dataBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recycleView.setAdapter(adapter);
        refreshLoadDelegate = RefreshLoadDelegate.builder(getContext())
                .observeRefresh(dataBinding.smartRefreshView)
                .observeAdapter(adapter)
                .setStartIndex(0)
                .setPageSize(SIZE)
                .subscribeRefresh((page, pageSize) -> viewModel.loadLmList(page, pageSize))
                .subscribeLoadMore((page, pageSize) -> viewModel.loadLmList(page, pageSize))
                .build();

        // list item child click
        adapter.addChildClickViewIds(R.id.cl_analysis);
        adapter.setOnItemChildClickListener((adapter, childView, position) -> {
            if (childView.getId() == R.id.cl_analysis) {
                // TYPE 1 marks a training-list launch, and the tapped ContentBean goes with it as
                // LM_CONTENT.
                Map<String, Serializable> map = new HashMap<>();
                map.put("TYPE", 1);
                map.put("LM_CONTENT", this.adapter.getData().get(position));

                gxyLauncher.launch(requireActivity(), LmExerciseActivity.class, map, result -> {
                    // A cancelled screen or a result without data leaves the list unchanged.
                    if (result.getData() == null || result.getResultCode() != Activity.RESULT_OK) {
                        return;
                    }
                    LmListEntity.ContentBean item = (LmListEntity.ContentBean) result.getData().getSerializableExtra(RESULT_CONTENT);
                    if (item == null) {
                        return;
                    }
                    // The first row with the same courseLevel and serviceDate takes the returned
                    // completedCount and correctCount; Objects.equals also treats two null values
                    // as a match. Rebinding that one row updates its icon and score.
                    for (int i = 0; i < this.adapter.getData().size(); i++) {
                        LmListEntity.ContentBean bean = this.adapter.getData().get(i);
                        if (Objects.equals(bean.courseLevel, item.courseLevel) && Objects.equals(bean.serviceDate, item.serviceDate)) {
                            bean.completedCount = item.completedCount;
                            bean.correctCount = item.correctCount;
                            this.adapter.notifyItemChanged(i);
                            LogUtil.d("TAG", "back refresh " + i);
                            return;
                        }
                    }
                });
            }
        });

        // The first page is loaded once for each view creation, and the observer hides the dialog
        // when the response arrives.
        ProgressDialogUtil.showProgressDialog(requireActivity(), true);
        viewModel.loadLmList(0, SIZE);
    }
}
