// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served): a list adapter that inflates one layout per item, binds it in convert(), and offers item/child clicks, an empty view and data operations.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Unlike the library, this adapter has no header, footer or load-more rows, so adapter positions
 * equal data indices and the empty view is the only row that is not data.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int EMPTY_VIEW = 0x10000555;

    private final int layoutResId;
    private List<T> data;
    private FrameLayout mEmptyLayout;
    private boolean isUseEmpty = true;
    private RecyclerView recyclerView;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter() {
        this(0, null);
    }

    /** Fills the item view of holder from item. */
    protected abstract void convert(VH holder, T item);

    /** Partial rebind (notifyItemChanged with a payload); by default a full convert. */
    protected void convert(@NonNull VH holder, T item, @NonNull List<Object> payloads) {
        // Here the default does a full convert; in the library this overload's default body is
        // empty, so a payload update there changes nothing unless a subclass overrides it.
        convert(holder, item);
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        return hasEmptyView() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return hasEmptyView() ? EMPTY_VIEW : getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            ViewParent emptyParent = mEmptyLayout.getParent();
            if (emptyParent instanceof ViewGroup) {
                ((ViewGroup) emptyParent).removeView(mEmptyLayout);
            }
            return createBaseViewHolder(mEmptyLayout);
        }
        VH holder = onCreateDefViewHolder(parent, viewType);
        bindViewClickListener(holder);
        onItemViewHolderCreated(holder, viewType);
        return holder;
    }

    protected VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutResId);
    }

    protected void onItemViewHolderCreated(@NonNull VH viewHolder, int viewType) {
    }

    protected VH createBaseViewHolder(@NonNull ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /** Builds the holder class named by the subclass's type argument VH, or a plain BaseViewHolder. */
    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(@NonNull View view) {
        Class<?> holderClass = findHolderClass(getClass());
        if (holderClass != null && holderClass != BaseViewHolder.class) {
            try {
                // Here only a public constructor that takes a single View is tried, and any
                // failure throws. The library also reaches non-public and non-static inner holder
                // constructors, and falls back to a plain BaseViewHolder when creation fails.
                return (VH) holderClass.getConstructor(View.class).newInstance(view);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create view holder " + holderClass.getName(), e);
            }
        }
        return (VH) new BaseViewHolder(view);
    }

    private static Class<?> findHolderClass(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
                    Class<?> raw = arg instanceof Class ? (Class<?>) arg
                            : arg instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) arg).getRawType() : null;
                    if (raw != null && BaseViewHolder.class.isAssignableFrom(raw)) {
                        return raw;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        convert(holder, getItem(position));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        if (holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        convert(holder, getItem(position), payloads);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Unlike the library, no GridLayoutManager span lookup is installed here, so in a grid the
        // empty view fills one span instead of the whole row.
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Nullable
    public RecyclerView getRecyclerViewOrNull() {
        return recyclerView;
    }

    @NonNull
    public RecyclerView getRecyclerView() {
        if (recyclerView == null) {
            throw new IllegalStateException("The adapter is not attached to a RecyclerView yet");
        }
        return recyclerView;
    }

    @NonNull
    public Context getContext() {
        return getRecyclerView().getContext();
    }

    // ---- clicks ----

    protected void bindViewClickListener(@NonNull final VH viewHolder) {
        // Only click listeners are wired here; the library also wires item and child long-click
        // listeners at this point.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> {
                int position = viewHolder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    setOnItemClick(v, position);
                }
            });
        }
        if (mOnItemChildClickListener != null) {
            for (Integer id : childClickViewIds) {
                View childView = viewHolder.itemView.findViewById(id);
                if (childView == null) {
                    continue;
                }
                if (!childView.isClickable()) {
                    childView.setClickable(true);
                }
                childView.setOnClickListener(v -> {
                    int position = viewHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        setOnItemChildClick(v, position);
                    }
                });
            }
        }
    }

    protected void setOnItemClick(@NonNull View v, int position) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(this, v, position);
        }
    }

    protected void setOnItemChildClick(@NonNull View v, int position) {
        if (mOnItemChildClickListener != null) {
            mOnItemChildClickListener.onItemChildClick(this, v, position);
        }
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Nullable
    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    @Nullable
    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    @NonNull
    public LinkedHashSet<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }

    // ---- empty view ----

    /** Shown as the only item while the list has no data. */
    public void setEmptyView(@NonNull View emptyView) {
        int oldItemCount = getItemCount();
        boolean insert = false;
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            mEmptyLayout.setLayoutParams(lp != null
                    ? new RecyclerView.LayoutParams(lp.width, lp.height)
                    : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            insert = true;
        }
        ViewParent oldParent = emptyView.getParent();
        if (oldParent instanceof ViewGroup) {
            ((ViewGroup) oldParent).removeView(emptyView);
        }
        // When the frame already exists it keeps its old size here; the library copies the new
        // view's width and height onto it.
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        isUseEmpty = true;
        if (insert && hasEmptyView()) {
            if (getItemCount() > oldItemCount) {
                notifyItemInserted(0);
            } else {
                notifyDataSetChanged();
            }
        }
    }

    public void setEmptyView(int layoutResId) {
        // This throws when the adapter is not attached; the library skips the call silently when
        // no RecyclerView is attached.
        RecyclerView rv = getRecyclerView();
        setEmptyView(LayoutInflater.from(rv.getContext()).inflate(layoutResId, rv, false));
    }

    public void removeEmptyView() {
        if (mEmptyLayout != null) {
            mEmptyLayout.removeAllViews();
        }
    }

    public boolean hasEmptyView() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && isUseEmpty && data.isEmpty();
    }

    public void setUseEmpty(boolean useEmpty) {
        isUseEmpty = useEmpty;
    }

    @Nullable
    public FrameLayout getEmptyLayout() {
        return mEmptyLayout;
    }

    // ---- data ----

    @NonNull
    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Nullable
    public T getItemOrNull(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** Index of item in the data, or -1. */
    public int getItemPosition(@Nullable T item) {
        return item != null && !data.isEmpty() ? data.indexOf(item) : -1;
    }

    /** Takes list itself as the data. */
    public void setNewInstance(@Nullable List<T> list) {
        if (list == data) {
            return;
        }
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /** Replaces the data by a copy of list. */
    public void setList(@Nullable Collection<? extends T> list) {
        if (list != data) {
            data.clear();
            if (list != null && !list.isEmpty()) {
                data.addAll(list);
            }
        } else if (list != null && !list.isEmpty()) {
            List<T> copy = new ArrayList<>(list);
            data.clear();
            data.addAll(copy);
        } else {
            data.clear();
        }
        notifyDataSetChanged();
    }

    public void setData(int index, T item) {
        if (index >= data.size()) {
            return;
        }
        data.set(index, item);
        notifyItemChanged(index);
    }

    public void addData(int position, T item) {
        data.add(position, item);
        notifyItemInserted(position);
        compatibilityDataSizeChanged(1);
    }

    public void addData(@NonNull T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
        compatibilityDataSizeChanged(1);
    }

    public void addData(int position, @NonNull Collection<? extends T> newData) {
        data.addAll(position, newData);
        notifyItemRangeInserted(position, newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        data.addAll(newData);
        notifyItemRangeInserted(data.size() - newData.size(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    public void removeAt(int position) {
        // Negative positions are ignored here; in the library only positions past the end return
        // early, so a negative one throws in the list removal.
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        notifyItemRemoved(position);
        compatibilityDataSizeChanged(0);
        notifyItemRangeChanged(position, data.size() - position);
    }

    public void remove(T item) {
        int index = data.indexOf(item);
        if (index != -1) {
            removeAt(index);
        }
    }

    /** The empty view appears or disappears when the data becomes empty or not. */
    protected void compatibilityDataSizeChanged(int size) {
        if (data.size() == size) {
            notifyDataSetChanged();
        }
    }
}
