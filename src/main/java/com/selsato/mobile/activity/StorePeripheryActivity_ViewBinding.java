/*
 * Binds the refresh layout and the list of StorePeripheryActivity by resource ID on construction
 * and nulls both fields on unbind, with the parent binding wrapped around both steps.
 */
package com.selsato.mobile.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StorePeripheryActivity_ViewBinding extends BaseActivity_ViewBinding {
    private StorePeripheryActivity target;

    @UiThread
    public StorePeripheryActivity_ViewBinding(StorePeripheryActivity target) {
        // Searches the window's decor view, so the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StorePeripheryActivity_ViewBinding(StorePeripheryActivity target, View source) {
        super(target, source);

        this.target = target;

        // Both lookups are required: a missing ID or a view of another class throws
        // IllegalStateException.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call throws.
        StorePeripheryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.refresh = null;
        target.recyclerView = null;

        super.unbind();
    }
}
