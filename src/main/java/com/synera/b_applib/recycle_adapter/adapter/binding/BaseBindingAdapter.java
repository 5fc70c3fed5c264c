/*
 * Supplies a RecyclerView adapter whose rows are data-binding objects. onCreateViewHolder wraps
 * each binding from createBinding in a holder. onBindViewHolder passes the binding, the item and
 * its position to bind. replace swaps in a new list. When both the old and the new list exist,
 * replace diffs them with DiffUtil on an AsyncTask background thread, using the subclass's
 * areItemsTheSame and areContentsTheSame, and applies the result on the main thread. A version
 * counter shared by replace and its background task drops results from calls that a later call has
 * superseded.
 */
package com.synera.b_applib.recycle_adapter.adapter.binding;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 配合 databinding 使用的{@link RecyclerView.Adapter} 基类.
 * 使用泛型来代表 : Item 的数据 类型 T 和 ViewDataBind 的 类型 V
 * 在 DiffUtil.Callback 中比较, 在 onBindViewHolder 方法 内部绑定.
 *
 * @param <T> Item 的数据 类型
 * @param <V> ViewDataBind 的 类型
 */
public abstract class BaseBindingAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<BaseBindingViewHolder<V>> {
    @Nullable
    protected List<T> items;
    protected OnBindingItemClickListener<T> onItemClickListener;

    /**
     * Incremented by each replace call; a background diff is applied only if the counter still
     * holds the value it was started with.
     */
    private int dataVersion = 0;

    public BaseBindingAdapter(OnBindingItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public BaseBindingAdapter() {
    }

    @Override
    public final BaseBindingViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        V binding = createBinding(parent);
        return new BaseBindingViewHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        List<T> items = this.items;
        // A null list counts as zero rows, which holds before the first replace and after
        // replace(null).
        return items == null ? 0 : items.size();
    }

    @Nullable
    public List<T> getItems() {
        return items;
    }

    public abstract boolean areContentsTheSame(T oldItem, T newItem);

    public abstract boolean areItemsTheSame(T oldItem, T newItem);

    @SuppressLint("StaticFieldLeak")
    public void replace(List<T> update) {
        final int startVersion = ++dataVersion;
        List<T> oldItems = items;
        if (oldItems == null) {
            if (update == null) {
                return;
            }
            // With no old rows to diff against, the whole list is refreshed at once.
            items = update;
            notifyDataSetChanged();
        } else if (update == null) {
            // The size is read before clearing so the removal range covers every old row.
            int oldSize = oldItems.size();
            items = null;
            notifyItemRangeRemoved(0, oldSize);
        } else {
            // Both lists are read off the main thread while items still shows the old list, so
            // neither should be mutated until onPostExecute runs.
            new AsyncTask<Void, Void, DiffUtil.DiffResult>() {
                @Override
                public DiffUtil.DiffResult doInBackground(Void... voids) {
                    return DiffUtil.calculateDiff(new DiffUtil.Callback() {
                        @Override
                        public int getOldListSize() {
                            return oldItems.size();
                        }

                        @Override
                        public int getNewListSize() {
                            return update.size();
                        }

                        @Override
                        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                            T oldItem = oldItems.get(oldItemPosition);
                            T newItem = update.get(newItemPosition);
                            return BaseBindingAdapter.this.areItemsTheSame(oldItem, newItem);
                        }

                        @Override
                        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                            T oldItem = oldItems.get(oldItemPosition);
                            T newItem = update.get(newItemPosition);
                            return BaseBindingAdapter.this.areContentsTheSame(oldItem, newItem);
                        }
                    });
                }

                @Override
                public void onPostExecute(DiffUtil.DiffResult diffResult) {
                    // Example: replace(A) takes version 1, then replace(B) takes version 2 before
                    // A's diff finishes; A's result sees 1 != 2 and is dropped, so the older list
                    // never overwrites the newer one.
                    if (startVersion != dataVersion) {
                        // ignore update
                        return;
                    }
                    // items is swapped right before dispatching, so the item count seen by
                    // RecyclerView matches the diff it is told about.
                    items = update;
                    diffResult.dispatchUpdatesTo(BaseBindingAdapter.this);
                }
            }.execute();
        }
    }

    public abstract V createBinding(ViewGroup parent);

    @Override
    public final void onBindViewHolder(BaseBindingViewHolder<V> holder, int position) {
        bind(holder.binding, items.get(position), position);
        // Applies the bound values immediately rather than on the next frame, so the row is laid
        // out with its new data.
        holder.binding.executePendingBindings();
    }

    /**
     * @param binding  {@link BaseBindingAdapter#createBinding} 创建的 binding 对象
     * @param item     数据 对象
     * @param position position 位置
     */
    public abstract void bind(V binding, T item, int position);
}
