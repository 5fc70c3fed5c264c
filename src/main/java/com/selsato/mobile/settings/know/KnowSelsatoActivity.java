/*
 * Shows a settings screen that lists the items from MenuItems.buildItems in a single KnowAdapter,
 * wrapped in a vlayout DelegateAdapter that shares the RecyclerView's VirtualLayoutManager.
 */
package com.selsato.mobile.settings.know;

import com.selsato.base.BaseBindingActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityKnowSelsatoBinding;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import app.album.menu.MenuItems;

public class KnowSelsatoActivity extends BaseBindingActivity<ActivityKnowSelsatoBinding> {
    @Override
    public void initViewData() {
        super.initViewData();
        setTitle(getString(R.string.settings_know_about));
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        dataBinding.recyclerview.setLayoutManager(layoutManager);
        KnowAdapter adapter = new KnowAdapter(this);
        adapter.setList(MenuItems.buildItems());
        // The DelegateAdapter is built on the same layoutManager set on the RecyclerView, since it
        // lays out each added sub-adapter through that manager.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(adapter);
        dataBinding.recyclerview.setAdapter(delegateAdapter);
        // Null disables change and move animations for this list.
        dataBinding.recyclerview.setItemAnimator(null);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_know_selsato;
    }
}
