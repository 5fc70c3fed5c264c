/*
 * Dialog that shows the reward tools stored in KvStore under its own tag, laid out by
 * AdvertiseToolsAdapter. The list is read in initData. When it is null or empty, the layout stays
 * as inflated. Otherwise the list, title and confirm button are set up, and the close icon and
 * remaining-times text are hidden.
 */
package com.selsato.advertisement.v;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.advertisement.m.ToolsBean;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.DialogAdvertisementBinding;
import com.synera.b_applib.coreui.dialog.BaseBindingDialog;

import storage.KvStore;

import java.util.List;

public class AdvertiseFetchedDialog extends BaseBindingDialog<DialogAdvertisementBinding> {
    public static final String TAG = AdvertiseFetchedDialog.class.getSimpleName();
    AdvertiseToolsAdapter advertiseToolsAdapter;


    @Override
    public String getDialogTag() {
        return TAG;
    }

    @Override
    public void initData() {
        // The list must be saved under TAG before the dialog runs initData; a null or empty list
        // returns early and keeps the layout's defaults.
        List<ToolsBean> beans = KvStore.getList(TAG, ToolsBean.class);
        if (CollectionUtils.isEmpty(beans)) {
            return;
        }
        advertiseToolsAdapter = new AdvertiseToolsAdapter(getContext());
        // A single tool takes a one-column list, and two or more share a two-column grid, so three
        // tools fill two rows.
        if (beans.size() == 1) {
            databinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            databinding.recycleView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        databinding.recycleView.setAdapter(advertiseToolsAdapter);
        databinding.recycleView.addItemDecoration(new Decoration());
        advertiseToolsAdapter.setList(beans);
        databinding.tvRemainTimes.setVisibility(View.GONE);
        // The title and button texts read as a congratulation on the reward and a confirm label.
        databinding.tvTitle.setText("恭喜获得");
        databinding.tvConfirm.setText("确认");
        databinding.ivClose.setVisibility(View.GONE);
        databinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowing state loss keeps the dismiss from throwing when the host has already
                // saved its state.
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_advertisement;
    }
}
