/*
 * Shows the top-level list of special categories and opens the next screen for a tapped entry. It
 * puts a one-column list into a SpecialAdapter in first-category mode and observes the view
 * model's special data, replacing the list whenever a non-null result arrives. It then asks the
 * view model to load with the id "0". A tapped row's bean is passed whole as the "SPECIAL_DATA"
 * extra, so SpecialSecondActivity can read its name and id.
 */
package com.selsato.subject.sepcial.v;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsato.base.BaseMvvmActivity;
import com.selsato.custom.TvTips;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityExerciseBinding;
import com.selsato.subject.sepcial.m.SpecialEntity;
import com.selsato.subject.sepcial.vm.SpecialViewModel;

public class SpecialActivity extends BaseMvvmActivity<ActivityExerciseBinding, SpecialViewModel> {

    SpecialAdapter adapter;

    @Override
    public void initViewData() {
        super.initViewData();

        setTitle(getString(R.string.special_title));

        dataBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Category 1 makes each row show its knowledge-point count (categoryCount) and not its
        // exercise count.
        adapter = new SpecialAdapter(this, 1);
        adapter.setEmptyView(new TvTips(this));
        dataBinding.recycleView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast holds because this adapter is typed to DataBean items, so getItem returns
            // the bean bound at the clicked position.
            SpecialEntity.DataBean bean = (SpecialEntity.DataBean) adapter.getItem(position);
            Intent intent = new Intent(this, SpecialSecondActivity.class);
            intent.putExtra("SPECIAL_DATA", bean);
            startActivity(intent);
        });

        dataBinding.recycleView.setAdapter(adapter);

        // A null result is ignored and leaves the current list, or the TvTips empty view, as it
        // was.
        viewModel.getSpecialData().observe(this, result -> {
            if (result == null) {
                return;
            }

            adapter.setList(result);
        });

        // "0" is the id sent for the top level, in the same argument where SpecialSecondActivity
        // sends a tapped bean's id.
        viewModel.loadSpecial("0");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_exercise;
    }
}
