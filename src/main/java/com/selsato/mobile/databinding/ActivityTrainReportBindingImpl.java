/*
 * Maps the ten id'd views of activity_train_report and the root LinearLayout into an eleven-slot
 * array, and passes slots 1 to 10 to the base constructor in order. The only state is mDirtyFlags:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsato.mobile.R;

/**
 * Binding for activity_train_report with no variables. Its bindings only clear the dirty flag.
 */
public class ActivityTrainReportBindingImpl extends ActivityTrainReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this listing and match the base constructor's parameter order, from
        // linear_mode at 1 to recycle_view at 10.
        sViewsWithIds.put(R.id.linear_mode, 1);
        sViewsWithIds.put(R.id.tv_mode, 2);
        sViewsWithIds.put(R.id.iv_arrow_mode, 3);
        sViewsWithIds.put(R.id.linear_occasion, 4);
        sViewsWithIds.put(R.id.tv_occasion, 5);
        sViewsWithIds.put(R.id.iv_arrow_occasion, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.iv_clear, 8);
        sViewsWithIds.put(R.id.smart_refresh_view, 9);
        sViewsWithIds.put(R.id.recycle_view, 10);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityTrainReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten listed ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTrainReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so localFieldCount is 0. Each cast must name the type the
        // layout gives that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (EditText) bindings[7]
            , (ImageView) bindings[8]
            , (SmartRefreshLayout) bindings[9]
            , (RecyclerView) bindings[10]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The plain tag is cleared once mapping is done; setRootTag then ties this binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores none.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones until the constructor's invalidateAll; either value reads as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
