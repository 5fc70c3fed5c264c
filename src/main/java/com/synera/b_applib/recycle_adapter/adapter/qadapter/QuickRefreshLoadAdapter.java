/*
 * Single-layout quick adapter that serves as the AdapterDelegate. setList replaces the data
 * through the base adapter, and addList appends.
 */
package com.synera.b_applib.recycle_adapter.adapter.qadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synera.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;

import java.util.List;

/**
 * 单一布局的列表 adapter, 可交给 RefreshLoadDelegate 做下拉刷新 (setList) 和上拉加载 (addList).
 */
public abstract class QuickRefreshLoadAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH>
        implements AdapterDelegate<T> {

    public QuickRefreshLoadAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void setList(List<T> lists) {
        super.setList(lists);
    }

    @Override
    public void addList(List<T> lists) {
        // A null or empty page adds nothing.
        if (lists != null && !lists.isEmpty()) {
            addData(lists);
        }
    }
}
