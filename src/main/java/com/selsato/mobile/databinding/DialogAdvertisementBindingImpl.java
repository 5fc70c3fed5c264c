/*
 * Concrete binding for the advertisement dialog layout, with no variables or observed fields. A
 * static id-to-slot table lets mapBindings gather the root and five tagged views into a six-slot
 * array, and the private constructor hands each slot to the base class in parameter order. A
 * dirty-flag word starts as all set and goes to one on invalidateAll, and executeBindings clears
 * it. Because the flag stays nonzero until a pass runs, hasPendingBindings reports true from
 * construction until the first executeBindings.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogAdvertisementBindingImpl extends DialogAdvertisementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slot 0 is kept for the
        // root, so the five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131233314, 1);
        sViewsWithIds.put(2131232472, 2);
        sViewsWithIds.put(2131233134, 3);
        sViewsWithIds.put(2131233275, 4);
        sViewsWithIds.put(2131231761, 5);
    }

    /**
     * Starts at -1 with every bit set; invalidateAll lowers it to 1 and executeBindings to 0, and
     * hasPendingBindings only tests for nonzero.
     */
    private long mDirtyFlags = -1;
    public DialogAdvertisementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 is the array size: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAdvertisementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order of the base constructor's parameters, not slot order: slot 5
        // becomes ivClose and slot 1 becomes tvTitle, as the table above assigns them.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Slot 0 is the root LinearLayout, and clearing its tag removes the layout tag used while
        // mapping; setRootTag then tags the root with this binding so that bind can find it again.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit under the instance lock, and requestRebind then asks
                // the base class to schedule an executeBindings pass.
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
        // Returning false means no observed-field change ever starts a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a pass only clears the flags, which ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
}
