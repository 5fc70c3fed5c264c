/*
 * Adapts QuickDelegateAdapter to typed ProgressItem rows: convert checks and casts each bound
 * item, then forwards it to bindItem.
 */
package com.selsato.mobile.settings.know;

import java.util.Objects;
import com.synera.b_applib.recycle_adapter.BaseViewHolder;
import com.synera.b_applib.recycle_adapter.adapter.vadapter.QuickDelegateAdapter;

import app.album.menu.ProgressItem;

public class ProgressAdapter extends QuickDelegateAdapter{

    @Override
    public void convert(BaseViewHolder helper, Object item, int position) {
        // A null item throws NullPointerException here; an item of another type throws
        // ClassCastException at the cast below.
        Objects.requireNonNull(item);
        // bindItem receives the bound item as a ProgressItem.
        bindItem(helper, (ProgressItem) item, position);
    }


    public void bindItem(BaseViewHolder holder, ProgressItem item, int position) {
        // Nothing is bound here.
    }

    protected ProgressAdapter() {
        super(0);
    }
}
