/*
 * A multi-type section for a vlayout DelegateAdapter. addItemType maps each item type to a layout.
 * onCreateViewHolder inflates the layout for the type that getItemViewType reads from the row, and
 * onBindViewHolder passes the row and its type to convert. setList diffs the old and new lists on
 * the calling thread and dispatches only the changes; addList appends and notifies the inserted
 * range.
 */
package com.synera.b_applib.recycle_adapter.adapter.vadapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.synera.b_applib.recycle_adapter.BaseViewHolder;
import com.synera.b_applib.recycle_adapter.MultipleItemEntity;
import com.synera.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * vlayout 的一段, 多类型: 每项按 getItemType 取 addItemType 注册的布局, 在 convert 中按类型绑定.
 * setList 按 itemsSame / contentsSame 比较新旧数据, 只刷新变化的项.
 */
public abstract class MutiDelegateAdapter<T extends MultipleItemEntity, VH extends BaseViewHolder>
        extends DelegateAdapter.Adapter<VH> implements AdapterDelegate<T> {

    /**
     * Returned as is from onCreateLayoutHelper, so it sets how this section is arranged.
     */
    private final LayoutHelper layoutHelper;
    /**
     * Maps item type to layout resource. A value of 0 is read as not registered.
     */
    private final SparseIntArray layouts = new SparseIntArray();
    /**
     * setList replaces this with a copy, so the caller's list is never kept. addList appends to
     * the current copy.
     */
    protected List<T> datas = new ArrayList<>();

    public MutiDelegateAdapter(LayoutHelper layoutHelper) {
        this.layoutHelper = layoutHelper;
    }

    public abstract void convert(VH holder, int viewType, T data, int position);

    /**
     * Register every type before views are created. Putting the same type again replaces its
     * layout.
     */
    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return datas.get(position).getItemType();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An unknown type fails at once instead of inflating resource 0.
        int layoutResId = layouts.get(viewType, 0);
        if (layoutResId == 0) {
            throw new IllegalArgumentException("No layout registered for item type " + viewType);
        }
        // The view is inflated against the parent but not attached; the RecyclerView attaches it.
        return (VH) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        T data = datas.get(position);
        convert(holder, data.getItemType(), data, position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * By default only the same object counts as the same item, so an equal but new object is
     * removed and inserted again.
     */
    public boolean itemsSame(@NonNull T oldItem, @NonNull T newItem) {
        return oldItem == newItem;
    }

    public boolean contentsSame(@NonNull T oldItem, @NonNull T newItem) {
        // Falls back to the equals of T, so a subclass that needs content comparison must supply
        // it.
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public void setList(List<T> lists) {
        final List<T> oldList = datas;
        // A null input gives an empty list. The copy keeps later changes to the caller's list out
        // of datas.
        final List<T> newList = lists == null ? new ArrayList<>() : new ArrayList<>(lists);
        // calculateDiff runs synchronously, so a long list costs time on the calling thread.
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
        // datas must hold the new list before dispatch, because the notified views bind from it.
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
