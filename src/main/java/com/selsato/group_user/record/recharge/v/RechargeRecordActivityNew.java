/*
 * Shows a paged list of recharge records for the user name stored in shared preferences.
 * initViewData sets up a RecyclerView with an adapter and an empty view. It builds a
 * RefreshLoadDelegate whose refresh and load-more callbacks both call the view model's
 * requestRechargeRecords. It observes the view model's recharge data, so each emitted bean goes
 * through showRecords into the delegate. The observer is registered before the first request for
 * page 0 with 15 rows is sent.
 */
package com.selsato.group_user.record.recharge.v;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsato.base.BaseMvvmActivity;
import com.selsato.custom.TvTips;
import com.selsato.group_user.record.recharge.m.RechargeEntity;
import com.selsato.group_user.record.recharge.vm.RechargeViewModel;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityRechargeRecordBinding;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.synera.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate;

public class RechargeRecordActivityNew extends BaseMvvmActivity<ActivityRechargeRecordBinding, RechargeViewModel> {

    private void loadRecords(String userName, int page , int pageSize){
        viewModel.requestRechargeRecords(this, userName, page, pageSize);
    }

    private void loadMoreRecords(String userName, int page , int pageSize){
        viewModel.requestRechargeRecords(this, userName, page, pageSize);
    }

    /**
     * A null bean is reported to the delegate as a failed request; otherwise the bean's topUpDtos
     * list is passed to addRLData.
     */
    public static void showRecords(RefreshLoadDelegate refreshLoadDelegate, RechargeEntity.DataBean bean){
        if (bean==null){
            refreshLoadDelegate.onRequestFail();
            return;
        }
        refreshLoadDelegate.addRLData(bean.topUpDtos);
    }


    @Override
    public void initViewData() {
        super.initViewData();
        setTitle(getString(R.string.recharge_record_title));

        // An empty string is the fallback when no user name is stored; the lambdas below and the
        // initial request all capture this one value.
        String userName = SharedPreferencesUtil.getStringSp(this, "USER_NAME", "");

        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecordRechargeAdapterNew rechargeRecordAdapter = new RecordRechargeAdapterNew();
        dataBinding.recyclerView.setAdapter(rechargeRecordAdapter);
        rechargeRecordAdapter.setEmptyView(new TvTips(this));

        // The delegate watches both the refresh layout and the adapter, and supplies page and
        // pageSize to each callback.
        RefreshLoadDelegate refreshLoadDelegate = RefreshLoadDelegate.builder(this)
                .observeRefresh(dataBinding.refreshLayout)
                .observeAdapter(rechargeRecordAdapter)
                .subscribeRefresh(((page, pageSize) -> {
                    loadRecords(userName, page, pageSize);
                }))
                .subscribeLoadMore(((page, pageSize) -> {
                    loadMoreRecords(userName, page, pageSize);
                })).build();

        // Every value the view model publishes, including null, reaches showRecords.
        viewModel.getRechargeData().observe(this, (bean)->{
            showRecords(refreshLoadDelegate, bean);
        });

        // Initial load: first page, 15 records
        viewModel.requestRechargeRecords(this, userName, 0, 15);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_recharge_record;
    }

}
