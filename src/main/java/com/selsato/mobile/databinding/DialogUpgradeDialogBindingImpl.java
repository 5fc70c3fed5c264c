/*
 * Builds the upgrade dialog binding. mapBindings fills a nine-slot array using the id table, and
 * slot 0 is kept as the root layout. The other eight slots go to the superclass in an order that
 * differs from the table. The binding has no variables, so after construction only mDirtyFlags
 * changes: invalidateAll sets it and executeBindings clears it.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

public class DialogUpgradeDialogBindingImpl extends DialogUpgradeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_upgrade_des, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.tv_progress, 3);
        sViewsWithIds.put(R.id.view_gap_line_horizontal, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.view_center_line, 6);
        sViewsWithIds.put(R.id.tv_upgrade, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogUpgradeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the root plus the eight table ids, and this count must stay one above the
        // largest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogUpgradeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. progress maps to 2, so
        // bindings[2] comes first, and tv_upgrade_des at slot 1 comes sixth. Swapping two TextView
        // slots here would still compile and would silently exchange the fields.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared before setRootTag tags it with this
        // binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the 0x1 bit set, so hasPendingBindings returns true until executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
