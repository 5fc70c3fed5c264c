/*
 * Binds the fast-match screen's layout to fields: a static table tells mapBindings which slot of a
 * six-entry array each found view fills, with slot 0 holding the RelativeLayout root and slots 1
 * to 5 passed to the parent constructor. No variables or observed fields exist, so the dirty-flag
 * methods only track whether a rebind is pending. executeBindings just clears that flag under the
 * same lock the other methods use.
 */
package com.selsato.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**快速对弈*/
public class ActivityPlayFastMatchBindingImpl extends ActivityPlayFastMatchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is kept for the
        // root, so the entries fill 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231672, 1);
        sViewsWithIds.put(2131231669, 2);
        sViewsWithIds.put(com.selsato.mobile.R.id.time, 3);
        sViewsWithIds.put(2131232920, 4);
        sViewsWithIds.put(2131231094, 5);
    }

    /**
     * All bits set means pending until the constructor's invalidateAll narrows it to 0x1;
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityPlayFastMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPlayFastMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing anything, and always reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
