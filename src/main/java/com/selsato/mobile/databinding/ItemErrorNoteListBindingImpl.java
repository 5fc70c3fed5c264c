/*
 * Concrete binding for the three-text-view layout, which has no variables. The static table places
 * the three child views in slots 1 to 3, and the root goes in slot 0. The constructor passes the
 * children to the superclass, keeps the root and marks the binding dirty. executeBindings only
 * clears the dirty flag.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemErrorNoteListBindingImpl extends ItemErrorNoteListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to a slot: tvTrainName to 1, tvFixStatus to 2 and tvToFix to 3,
        // according to the order used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131233333, 1);
        sViewsWithIds.put(2131233168, 2);
        sViewsWithIds.put(2131233322, 3);
    }
    /**
     * Holds the root ConstraintLayout from slot 0, which the base class has no field for.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemErrorNoteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemErrorNoteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 1 follow the base constructor's order of tvFixStatus, tvToFix and
        // tvTrainName.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it to locate the views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this layout uses; setting it makes hasPendingBindings
                // true and triggers a rebind.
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
        // true is returned for any variable id, and the value is dropped.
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
            // No expressions exist, so this only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones when field initializers run after the superclass constructor, and
     * invalidateAll in the constructor then sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
