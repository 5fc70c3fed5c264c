/*
 * Callback that receives the data item of a clicked row.
 */
package com.synera.b_applib.recycle_adapter.adapter.binding;

public interface OnBindingItemClickListener<T> {
    void onItemClick(T item);
}
