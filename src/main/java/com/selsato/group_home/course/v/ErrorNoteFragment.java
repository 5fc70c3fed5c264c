/*
 * Shows a paged list of error-note exercises, optionally only the uncorrected ones, and opens the
 * exercise screen from a row. RefreshLoadDelegate drives the paging: it calls
 * LmViewModel.loadErrorNoteList for pull-to-refresh and load-more. The LiveData observer feeds
 * each result back into the delegate and records the server's total. initList restarts from page 0
 * whenever the fragment becomes visible or the filter checkbox changes. A tap on a row's analysis
 * area passes the whole loaded list, the tapped position, the total and the filter to
 * LmExerciseActivity.
 */
package com.selsato.group_home.course.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsato.group_home.course.m.LmExerciseEntity;
import com.selsato.group_home.course.vm.LmViewModel;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.FragmentErrorNoteBinding;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.synera.b_applib.Pageable;
import com.synera.b_applib.coreui.mvvm.MvvmBindingFragment;
import com.synera.b_applib.recycle_adapter.adapter.delegate.LOADMODE;
import com.synera.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate;

import com.selsato.mobile.utils.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class ErrorNoteFragment extends MvvmBindingFragment<FragmentErrorNoteBinding, LmViewModel> {

    /**
     * Page size for both the first-page request in initList and the delegate's later page
     * requests.
     */
    public static int SIZE = 20;
    /**
     * Static, so it is shared by every instance. It holds the total from the latest response of
     * any page and is sent to the exercise screen.
     */
    public static int total;

    /**
     * Current filter, read at request time by every load call and copied into ExerciseParams.
     */
    private boolean justViewUnCorrected = false;

    private ErrorNoteListAdapter adapter;
    private RefreshLoadDelegate refreshLoadDelegate;

    /**
     * Puts the delegate back at page 0 in refresh mode before asking for page 0, so the response
     * replaces rather than appends. The observer hides the dialog on any response.
     */
    private void initList() {
        ProgressDialogUtil.showProgressDialog(requireActivity(), true);
        refreshLoadDelegate.setLoadMode(LOADMODE.MODE_REFRESH);
        refreshLoadDelegate.initPage(0);
        refreshLoadDelegate.addRLData(null);
        viewModel.loadErrorNoteList(0, SIZE, justViewUnCorrected);
    }


    /**
     * Registering before the delegate is built still works, because LiveData only delivers once
     * the view lifecycle is started, which is after onViewCreated returns.
     */
    @SuppressLint("FragmentLiveDataObserve")
    private void initObserver() {
        // Bound to the view's lifecycle, so each view gets a single observer. The progress dialog is
        // hidden on every response, including a failed one.
        viewModel.getErrorNoteListLiveData().observe(getViewLifecycleOwner(), data -> {
            ProgressDialogUtil.hideProgressDialog(requireActivity());
            if (data != null) {
                refreshLoadDelegate.addRLData(data.content);
                total = data.total;
                Pageable pageable = data.pageable;
                // Only a first-page response can toggle the empty view, so an empty load-more page
                // never shows "no data" over rows already loaded.
                if (pageable != null && pageable.page == 0) {
                    dataBinding.tvNoData.setVisibility(data.content == null || data.content.isEmpty() ? View.VISIBLE : View.GONE);
                }
            } else {
                // A null result counts as a failed request, letting the delegate end its refresh
                // or load-more state.
                refreshLoadDelegate.onRequestFail();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_error_note;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initObserver();

        // setup recycler view
        adapter = new ErrorNoteListAdapter(getContext());
        dataBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recycleView.setAdapter(adapter);
        refreshLoadDelegate = RefreshLoadDelegate.builder(getContext())
                .observeRefresh(dataBinding.smartRefreshView)
                .observeAdapter(adapter)
                .setStartIndex(0)
                .setPageSize(SIZE)
                .subscribeRefresh((page, pageSize) -> viewModel.loadErrorNoteList(page, pageSize, justViewUnCorrected))
                .subscribeLoadMore((page, pageSize) -> viewModel.loadErrorNoteList(page, pageSize, justViewUnCorrected))
                .build();

        // list item child click
        adapter.addChildClickViewIds(R.id.cl_analysis);
        adapter.setOnItemChildClickListener((adapter, childView, position) -> {
            if (childView.getId() == R.id.cl_analysis) {
                Intent intent = new Intent(getContext(), LmExerciseActivity.class);
                // TYPE 2 marks an error-note launch; TrainListFragment opens the same activity
                // with TYPE 1.
                intent.putExtra("TYPE", 2);
                ExerciseParams exerciseParams = new ExerciseParams();
                // The cast requires the adapter's backing list to be an ArrayList. Only the pages
                // loaded so far are sent, and total tells the exercise screen how many exist.
                exerciseParams.list = (ArrayList<LmExerciseEntity.Data>) this.adapter.getData();
                exerciseParams.selectPosition = position;
                exerciseParams.total = total;
                exerciseParams.justViewUnCorrected = justViewUnCorrected;
                intent.putExtra("LM_FIX_PARAMS", exerciseParams);
                startActivity(intent);
            }
        });

        // Tapping the label clicks the checkbox, so the change listener below runs just as for a
        // direct tap.
        dataBinding.tvViewUncorrected.setOnClickListener(v -> dataBinding.cbViewUncorrected.performClick());
        // Each checked-state change reloads from page 0 with the new filter.
        dataBinding.cbViewUncorrected.setOnCheckedChangeListener((compoundButton, b) -> {
            justViewUnCorrected = b;
            initList();
        });

        LogUtil.d("TAG", "ErrorNoteFragment# onViewCreated");
    }

    @Override
    public void onVisible(boolean isVisible) {
        super.onVisible(isVisible);

        LogUtil.d("TAG", "ErrorNoteFragment# onVisible " + isVisible);

        // Each time the base class reports the fragment visible, the list reloads from the first
        // page; a hidden report does nothing.
        if (isVisible) {
            initList();
        }
    }

    /**
     * Serializable so it can travel as the "LM_FIX_PARAMS" Intent extra, carrying the list along
     * with it.
     */
    public static class ExerciseParams implements Serializable {
        public int total;
        public int selectPosition;
        public ArrayList<LmExerciseEntity.Data> list;
        public boolean justViewUnCorrected = false;
    }

}
