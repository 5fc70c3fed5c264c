/*
 * Binds a_test_progress without variables or observed fields. Construction maps the views into an
 * array and passes slots 1 and 2 to the base fields, then tags the root and marks the binding
 * dirty. The dirty flag starts with all bits set. invalidateAll narrows it to one bit and requests
 * a rebind, executeBindings clears it to zero, and hasPendingBindings reports whether it is
 * nonzero. The methods read and write the flag under the instance lock.
 */
package com.selsato.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

/**
 * Data binding for a_test_progress. It declares no variables, so its only binding work is setting and
 * clearing the dirty flag.
 */
public class ATestProgressBindingImpl extends ATestProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the bindings array has one entry more than this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rect_bar, 1);
        sViewsWithIds.put(R.id.recycle, 2);
    }

    public ATestProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings goes to the private constructor, so the casts there can read
        // the found views before the base fields are assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ATestProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false for every change.
        super(bindingComponent, root, 0
            , (com.selsato.custom.RectProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later bind on the same view finds this instance
        // instead of building another.
        setRootTag(root);
        // Schedules the first rebind. Until executeBindings runs, hasPendingBindings returns true.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit starts set, so the binding reads as pending even before the constructor's
     * invalidateAll lowers it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
