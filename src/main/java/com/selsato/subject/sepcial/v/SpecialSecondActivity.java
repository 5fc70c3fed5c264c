/*
 * Shows the children of one special category, which arrives as the "SPECIAL_DATA" bean, and uses
 * that bean's name as the title. It uses SpecialAdapter in category-two mode, so rows show
 * exercise counts. It loads the children with the parent bean's id. On a tap it opens
 * SpecialThirdActivity with the tapped bean and with the parent's name as "SPECIAL_LEVEL", which
 * becomes the first half of the exercise titles there.
 */
package com.selsato.subject.sepcial.v;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsato.base.BaseMvvmActivity;
import com.selsato.custom.TvTips;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityExerciseBinding;
import com.selsato.subject.sepcial.m.SpecialEntity;
import com.selsato.subject.sepcial.vm.SpecialViewModel;

public class SpecialSecondActivity extends BaseMvvmActivity<ActivityExerciseBinding, SpecialViewModel> {

    SpecialAdapter adapter;

    @Override
    public void initViewData() {
        super.initViewData();

        // This is the DataBean that SpecialActivity put in the intent. Its name and id drive the
        // title, the load request and the label forwarded on tap.
        SpecialEntity.DataBean dataBean = (SpecialEntity.DataBean) getIntent().getSerializableExtra("SPECIAL_DATA");

        if (!TextUtils.isEmpty(dataBean.name)) {
            setTitle(dataBean.name);
        }

        dataBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Category 2 switches rows to the exercise count and the sp_puzzle_picture image.
        adapter = new SpecialAdapter(this, 2);
        adapter.setEmptyView(new TvTips(this));
        dataBinding.recycleView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            SpecialEntity.DataBean bean = (SpecialEntity.DataBean) adapter.getItem(position);
            Intent intent = new Intent(this, SpecialThirdActivity.class);
            intent.putExtra("SPECIAL_DATA", bean);
            // The parent's name travels as SPECIAL_LEVEL and is later joined with the child's name
            // as "parent - child" in SpecialThirdActivity.
            intent.putExtra("SPECIAL_LEVEL", dataBean.name);
            startActivity(intent);
        });

        dataBinding.recycleView.setAdapter(adapter);

        viewModel.getSpecialData().observe(this, result -> {
            if (result == null) {
                return;
            }

            adapter.setList(result);
        });

        // When the parent has no name, no load is requested, so the list stays empty and shows the
        // TvTips empty view.
        if (!TextUtils.isEmpty(dataBean.name)) {
            viewModel.loadSpecial(String.valueOf(dataBean.id));
        }

    }

    @Override
    public int getContentView() {
        return R.layout.activity_exercise;
    }
}
