/*
 * Multi-type quick adapter that serves as the AdapterDelegate for RefreshLoadDelegate. setList
 * passes straight to the base class, and addList appends.
 */
package com.synera.b_applib.recycle_adapter.adapter.qadapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synera.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;

import java.util.List;

/**
 * 多类型 (按 getItemType 选布局, addItemType 注册) 的列表 adapter, 可交给 RefreshLoadDelegate.
 */
public abstract class MutiRefreshLoadAdapter<T extends MultiItemEntity, VH extends BaseViewHolder>
        extends BaseMultiItemQuickAdapter<T, VH> implements AdapterDelegate<T> {

    public MutiRefreshLoadAdapter() {
        super();
    }

    @Override
    public void setList(List<T> lists) {
        super.setList(lists);
    }

    @Override
    public void addList(List<T> lists) {
        // Null or empty pages are ignored, so a load more that brings nothing new makes no adapter
        // change.
        if (lists != null && !lists.isEmpty()) {
            addData(lists);
        }
    }
}
