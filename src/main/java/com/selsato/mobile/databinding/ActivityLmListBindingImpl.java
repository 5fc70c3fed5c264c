/*
 * Finds the root and the seven views with ids once, then binds no data. The static id-to-slot map
 * guides mapBindings to fill an 8-entry array, and the private constructor casts each slot into
 * the parent's fields. The dirty flag only records the first pending pass, which executeBindings
 * clears without writing any view.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

public class ActivityLmListBindingImpl extends ActivityLmListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slot indexes; 0 is reserved for the root. For example, R.id.fragment maps to
        // 7, so bindings[7] becomes the FrameLayout field fragment.
        sViewsWithIds.put(R.id.cl_train_list, 1);
        sViewsWithIds.put(R.id.iv_train_list, 2);
        sViewsWithIds.put(R.id.tv_train_list, 3);
        sViewsWithIds.put(R.id.cl_error_note, 4);
        sViewsWithIds.put(R.id.iv_error_note, 5);
        sViewsWithIds.put(R.id.tv_error_note, 6);
        sViewsWithIds.put(R.id.fragment, 7);
    }

    public ActivityLmListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover the root at 0 and indexes 1 through 7; the count must stay above the
        // largest index in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLmListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent's parameters. Here bindings[4] becomes clErrorNote
        // and bindings[0], the root, becomes clRoot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Drops the marker tag mapBindings used to find the root; setRootTag then stores this
        // binding on the root for later lookups.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Sets one pending bit and schedules a pass, so hasPendingBindings is true until it runs.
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
        // With a local field count of 0 nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags, so hasPendingBindings turns false and no view
            // changes.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by invalidateAll during construction, so the all-ones value never survives past the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
