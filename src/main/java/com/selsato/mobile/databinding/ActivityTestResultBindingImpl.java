/*
 * Maps the views of a screen whose root is a ConstraintLayout into the fields of the
 * ActivityTestResultBinding superclass, then keeps only a dirty flag. Because it has no variables
 * or observed fields, a rebind just clears that flag. The three flag methods all take the object's
 * lock before touching mDirtyFlags.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityTestResultBindingImpl extends ActivityTestResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven keys fill slots 1 to 7 and the root occupies slot 0, which gives the size 8 passed
        // to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231841, 1);
        sViewsWithIds.put(2131233136, 2);
        sViewsWithIds.put(2131233156, 3);
        sViewsWithIds.put(2131233330, 4);
        sViewsWithIds.put(2131232472, 5);
        sViewsWithIds.put(2131233323, 6);
        sViewsWithIds.put(2131233223, 7);
    }

    public ActivityTestResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTestResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root ConstraintLayout, passed as the first view. The other slots
        // follow the superclass's parameter order rather than slot order; for example, slot 5 is
        // passed as the RecyclerView argument.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // clRoot receives bindings[0] through the superclass constructor, so this clears the
        // root's tag before setRootTag records this binding on root.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so the first executeBindings is scheduled right
        // away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used, since the binding has a single dirty state to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings write it
        // under, so a concurrent reset is not seen half-done.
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
            // No expressions are evaluated here. Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
