/*
 * A single-layout section for a vlayout DelegateAdapter. Every item is inflated from layoutResId
 * and bound through convert with its position. setList diffs a copy of the new data against the
 * old list and dispatches the changes; addList appends and notifies the new range.
 */
package com.synera.b_applib.recycle_adapter.adapter.vadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.synera.b_applib.recycle_adapter.BaseViewHolder;
import com.synera.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * vlayout 的一段 (DelegateAdapter 的子 adapter): 一个 LayoutHelper 决定这一段的排布, 每项用同一布局,
 * 在 convert 中绑定. setList 按 itemsSame / contentsSame 比较新旧数据, 只刷新变化的项;
 * contentsSame 默认不同, 所以留下的项也重新绑定 (子类可覆盖以省去重绑).
 */
public abstract class QuickDelegateAdapter<T, VH extends BaseViewHolder> extends DelegateAdapter.Adapter<VH>
        implements AdapterDelegate<T> {

    /**
     * Returned as is from onCreateLayoutHelper.
     */
    private final LayoutHelper layoutHelper;
    private final int layoutResId;
    /**
     * setList swaps in a new copy. addList grows the current one.
     */
    protected List<T> datas = new ArrayList<>();

    public QuickDelegateAdapter(LayoutHelper layoutHelper, int layoutResId) {
        this.layoutHelper = layoutHelper;
        this.layoutResId = layoutResId;
    }

    public abstract void convert(VH holder, T item, int position);

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every item uses layoutResId.
        return (VH) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public boolean itemsSame(@NonNull T oldItem, @NonNull T newItem) {
        // By default only the same object counts as the same item, so an equal but new object is
        // removed and inserted again.
        return oldItem == newItem;
    }

    public boolean contentsSame(@NonNull T oldItem, @NonNull T newItem) {
        return false;
    }

    @Override
    public void setList(List<T> lists) {
        final List<T> oldList = datas;
        // A null input gives an empty list. Copying keeps later changes to the caller's list out
        // of datas.
        final List<T> newList = lists == null ? new ArrayList<>() : new ArrayList<>(lists);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                T oldItem = oldList.get(oldPosition), newItem = newList.get(newPosition);
                // A null entry matches only another null. Non-null pairs go to the checks that
                // subclasses can override.
                return oldItem != null && newItem != null ? itemsSame(oldItem, newItem) : oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                T oldItem = oldList.get(oldPosition), newItem = newList.get(newPosition);
                return oldItem != null && newItem != null ? contentsSame(oldItem, newItem) : oldItem == newItem;
            }
        });
        // The new list is stored before dispatch, because the notified views read from datas.
        datas = newList;
        result.dispatchUpdatesTo(this);
    }

    @Override
    public void addList(List<T> lists) {
        if (lists == null || lists.isEmpty()) return;
        // The inserted range starts at the old size; for example, 10 rows plus 5 notifies 5 items
        // from position 10.
        int start = datas.size();
        datas.addAll(lists);
        notifyItemRangeInserted(start, lists.size());
    }
}
