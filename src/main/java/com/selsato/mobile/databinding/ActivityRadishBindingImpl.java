/*
 * Concrete binding for activity_radish. It finds ten views by id, among them a
 * RoundCornerImageView, a ConstraintLayout and a RecyclerView, and gives them to the base class.
 * The table, the slot count and the cast list are tied together by slot number, so adding or
 * removing a view means changing all three. The dirty bit is raised at construction and by
 * invalidateAll, and dropped by executeBindings.
 */
package com.selsato.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

/**
 * Data binding for activity_radish. It declares no variables, so its only binding work is setting and
 * clearing the dirty flag.
 */
public class ActivityRadishBindingImpl extends ActivityRadishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the bindings array has one entry more than this table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of these entries, which run alphabetically by id name, and the
        // base constructor's parameter order must follow the same slots.
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.iv_special_vip, 3);
        sViewsWithIds.put(R.id.iv_temporary_vip, 4);
        sViewsWithIds.put(R.id.ll_type_select, 5);
        sViewsWithIds.put(R.id.recycle_view, 6);
        sViewsWithIds.put(R.id.tv_commodity_select, 7);
        sViewsWithIds.put(R.id.tv_special_vip, 8);
        sViewsWithIds.put(R.id.tv_temporary_vip, 9);
        sViewsWithIds.put(R.id.tv_type_select, 10);
    }

    public ActivityRadishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root at slot 0 plus ten id'd views; the count must exceed the highest slot,
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRadishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 1 to 10; for example, bindings[5] is ll_type_select, cast to
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.selsato.mobile.custom.RoundCornerImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any non-zero value means a pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while storing nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views; resetting to 0 ends the pending state.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
