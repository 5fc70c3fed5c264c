/*
 * Contract for replacing the whole list or appending more items.
 */
package com.synera.b_applib.recycle_adapter.adapter.delegate;

import java.util.List;

public interface AdapterDelegate<T> {
    void setList(List<T> lists);

    void addList(List<T> lists);
}
