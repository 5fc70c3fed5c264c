/*
 * Shows one line of text in one row, written into the rv_text view of the item layout.
 */
package com.selsato.group_mine.store.v.adapter;

import com.selsato.mobile.R;
import com.synera.b_applib.recycle_adapter.BaseViewHolder;
import com.synera.b_applib.recycle_adapter.adapter.vadapter.QuickDelegateAdapter;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class TextAdapter extends QuickDelegateAdapter<String, BaseViewHolder> {
    public TextAdapter() {
        super(new SingleLayoutHelper(), R.layout.store_rv_item_text);
    }

    /**
     * Uses a caller-supplied layout in a one-column grid. That layout must contain an rv_text
     * view, because convert writes there.
     */
    public TextAdapter(int layoutResId) {
        super(new GridLayoutHelper(1), layoutResId);
    }


    @Override
    public void convert(BaseViewHolder holder, String item, int position) {
        holder.setText(R.id.rv_text, item);
    }

    /**
     * Replaces the adapter's contents with just this one string.
     */
    public void setDataText(String name) {
        List<String> list = new ArrayList<>();
        list.add(name);
        setList(list);
    }
}
