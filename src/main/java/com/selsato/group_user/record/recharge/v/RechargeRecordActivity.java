/*
 * Shows a user's recharge records as a paged list. The username is read from shared preferences. A
 * RefreshLoadDelegate connects the refresh layout and the adapter and asks RechargeViewModel for
 * pages on pull-to-refresh and load-more. Each DataBean the view model publishes is handed to the
 * delegate as rows. The first page is requested directly at the end of setup.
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

/**
 * 功能：充值记录
 */
public class RechargeRecordActivity extends BaseMvvmActivity<ActivityRechargeRecordBinding, RechargeViewModel> {
    @Override
    public int getContentView() {
        return R.layout.activity_recharge_record;
    }

    @Override
    public void initViewData() {
        super.initViewData();
        setTitle(getString(R.string.recharge_record));
        // With no stored USER_NAME this is empty, and requests are still sent with an empty path
        // segment.
        String userName = SharedPreferencesUtil.getStringSp(this, "USER_NAME", "");
        dataBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        RecordRechargeAdapter adapter = new RecordRechargeAdapter();
        dataBinding.rlv.setAdapter(adapter);
        adapter.setEmptyView(new TvTips(this));
        // Pull-to-refresh and load-more both call loadRecharge with whatever page and size the
        // delegate supplies.
        RefreshLoadDelegate delegate = RefreshLoadDelegate.builder(this)
                .observeRefresh(dataBinding.refresh)
                .observeAdapter(adapter)
                .subscribeRefresh((page, size) -> { //下拉刷新
                    viewModel.loadRecharge(this, userName, page, size);
                }).subscribeLoadMore((page, size) -> {//上拉加载

                    viewModel.loadRecharge(this, userName, page, size);
                })
                .build();

        // Registered before the first load so its result is observed; a null value is reported to
        // the delegate as a failed request.
        viewModel.getRechargeData().observe(this, bean -> {
            if (bean == null) {
                delegate.onRequestFail();
                return;
            }
            delegate.addRLData(bean.topUpDtos);

        });
        // Initial request for page 0 with 15 rows, made without going through the delegate's
        // refresh callback.
        viewModel.loadRecharge(this, userName, 0, 15);
    }
}
