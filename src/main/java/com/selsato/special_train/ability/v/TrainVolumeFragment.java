/*
 * Lists training volume per top-level directory. It observes DirectoryViewModel's directory list,
 * collapses each top-level entry into one row whose star counts are the sums of its children's,
 * and hands the rows to a TrainVolumeAdapter. The tabs All and L1 to L4 each reload with a level
 * filter ("" for all, "1" to "4"). The observer replaces the whole list on each result.
 */
package com.selsato.special_train.ability.v;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.FragmentTrainVolumeBinding;
import com.selsato.special_train.directory.m.DirectoryEntity;
import com.selsato.special_train.directory.vm.DirectoryViewModel;
import com.synera.b_applib.coreui.mvvm.MvvmBindingFragment;

import java.util.ArrayList;
import java.util.List;

public class TrainVolumeFragment extends MvvmBindingFragment<FragmentTrainVolumeBinding, DirectoryViewModel> {

    TrainVolumeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_train_volume;
    }

    /**
     * Returns an empty list for null or empty input, so the adapter is cleared rather than left
     * showing old rows. Only direct children are summed: children of 2/5 and 1/3 stars
     * (user/total) give one row of 3/8. Each bean's child list is iterated without a null check.
     */
    private List<DirectoryEntity.Directory> getDirectoryFromBeans(List<DirectoryEntity.DirectoryBean> beans) {
        List<DirectoryEntity.Directory> directories = new ArrayList<>();
        if (CollectionUtils.isEmpty(beans))
            return directories;
        for (DirectoryEntity.DirectoryBean bean : beans) {
            DirectoryEntity.Directory directory = new DirectoryEntity.Directory();
            directory.name = bean.name;
            for (DirectoryEntity.Directory dec : bean.child) {
                directory.starNum += dec.starNum;
                directory.userStarNum += dec.userStarNum;
            }
            directories.add(directory);
        }
        return directories;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new TrainVolumeAdapter();
        dataBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recycleView.setAdapter(adapter);

        // Bound to the view lifecycle so a recreated view does not stack a second observer.
        viewModel.getDirectoryLiveData().observe(getViewLifecycleOwner(), beanList -> {
            adapter.setList(getDirectoryFromBeans(beanList));
        });

        // The first load matches the All tab, which is marked selected just below.
        viewModel.loadTrainDirectory("");

        dataBinding.tvAll.setSelected(true);
        // Each tab clears the other four tabs' selection and reloads; clicking the tab that is
        // already selected loads again.
        dataBinding.tvAll.setOnClickListener(v -> {
            dataBinding.tvAll.setSelected(true);
            dataBinding.tvL1.setSelected(false);
            dataBinding.tvL2.setSelected(false);
            dataBinding.tvL3.setSelected(false);
            dataBinding.tvL4.setSelected(false);
            viewModel.loadTrainDirectory("");
        });
        dataBinding.tvL1.setOnClickListener(v -> {
            dataBinding.tvAll.setSelected(false);
            dataBinding.tvL1.setSelected(true);
            dataBinding.tvL2.setSelected(false);
            dataBinding.tvL3.setSelected(false);
            dataBinding.tvL4.setSelected(false);
            viewModel.loadTrainDirectory("1");
        });
        dataBinding.tvL2.setOnClickListener(v -> {
            dataBinding.tvAll.setSelected(false);
            dataBinding.tvL1.setSelected(false);
            dataBinding.tvL2.setSelected(true);
            dataBinding.tvL3.setSelected(false);
            dataBinding.tvL4.setSelected(false);
            viewModel.loadTrainDirectory("2");
        });
        dataBinding.tvL3.setOnClickListener(v -> {
            dataBinding.tvAll.setSelected(false);
            dataBinding.tvL1.setSelected(false);
            dataBinding.tvL2.setSelected(false);
            dataBinding.tvL3.setSelected(true);
            dataBinding.tvL4.setSelected(false);
            viewModel.loadTrainDirectory("3");
        });
        dataBinding.tvL4.setOnClickListener(v -> {
            dataBinding.tvAll.setSelected(false);
            dataBinding.tvL1.setSelected(false);
            dataBinding.tvL2.setSelected(false);
            dataBinding.tvL3.setSelected(false);
            dataBinding.tvL4.setSelected(true);
            viewModel.loadTrainDirectory("4");
        });

    }
}
