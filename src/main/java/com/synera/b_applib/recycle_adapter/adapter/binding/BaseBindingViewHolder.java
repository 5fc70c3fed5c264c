package com.synera.b_applib.recycle_adapter.adapter.binding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link RecyclerView.ViewHolder} 基类, 代理了 {@link ViewDataBinding} 当做  {@link RecyclerView.ViewHolder} 的属性
 *
 * @param <T> ViewDataBinding 的类型
 */

public class BaseBindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    public BaseBindingViewHolder(T binding) {
        // The binding's root becomes the item view, so each holder stays paired with its binding.
        super(binding.getRoot());
        this.binding = binding;
    }
}
