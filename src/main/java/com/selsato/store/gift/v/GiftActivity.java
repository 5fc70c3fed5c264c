/*
 * Shows gifts in a two-column grid with pull-to-refresh, and opens the goods detail screen for a
 * tapped item. GiftViewModel supplies the list through LiveData, and the observer replaces the
 * adapter's data and ends any running refresh or load-more animation. Loading starts in onResume
 * and again on each pull refresh, so coming back to the screen always requests the list anew.
 */
package com.selsato.store.gift.v;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selsato.base.BaseMvvmActivity;
import com.selsato.mobile.activity.GoodsDetailActivity;
import com.selsato.mobile.databinding.ActivityGiftBinding;
import com.selsato.store.gift.m.GiftEntity;
import com.selsato.store.gift.vm.GiftViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class GiftActivity extends BaseMvvmActivity<ActivityGiftBinding, GiftViewModel> implements OnRefreshLoadMoreListener {
    private GiftRecycleAdapter adapter;

    @Override
    public int getContentView() {
        return 2131427422;
    }

    @Override
    public void initViewData() {
        super.initViewData();
        setTitle(getString(2131756798));
        dataBinding.refresh.setOnRefreshLoadMoreListener(this);
        // With load-more off, the layout does not invoke onLoadMore, and only pull-to-refresh and
        // onResume trigger loads.
        dataBinding.refresh.setEnableLoadMore(false);
        dataBinding.rlv.setLayoutManager(new GridLayoutManager(this,2));
        adapter=new GiftRecycleAdapter(this);
        dataBinding.rlv.setOverScrollMode(dataBinding.rlv.OVER_SCROLL_NEVER);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is read back from the adapter by position; the null check skips a position
            // that has no item.
            GiftEntity.DataBean dataBean= (GiftEntity.DataBean) adapter.getItem(position);
            if(dataBean==null){
                return;
            }
            Intent intent=new Intent(this, GoodsDetailActivity.class);
            // The detail screen receives only the goods id, under the BUY_ID key.
            intent.putExtra("BUY_ID",dataBean.getGoodsId());
            startActivity(intent);
        });
        dataBinding.rlv.setAdapter(adapter);

        viewModel.getGiftLiveData().observe(this, dataBeans -> {
            // A null value is ignored; only a non-null list replaces the adapter contents and
            // stops the refresh indicators.
            if (dataBeans==null){
                return;
            }
            adapter.setList(dataBeans);
            dataBinding.refresh.finishRefresh();
            dataBinding.refresh.finishLoadMore();
        });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadGift(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first showing and on every return to the screen, such as coming back from
        // the goods detail screen, so the grid shows the latest list.
        viewModel.loadGift(this);
    }
}
