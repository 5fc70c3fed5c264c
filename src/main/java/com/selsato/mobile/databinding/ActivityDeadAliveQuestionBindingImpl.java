/*
 * Concrete binding for the layout with six ConstraintLayouts and six RoundCornerImageViews.
 * mapBindings fills a 13-slot array: slot 0 is the root LinearLayout and slots 1 to 12 come from
 * the id table. The private constructor passes those slots to the parent in parameter order. No
 * variables or observables exist, so the dirty flag only tracks whether a rebind is due:
 * invalidateAll sets it and requests one, and executeBindings clears it.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.custom.RoundCornerImageView;

public class ActivityDeadAliveQuestionBindingImpl extends ActivityDeadAliveQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value of each put is the slot that the view with that id fills in the bindings
        // array.
        sViewsWithIds.put(2131231976, 1);
        sViewsWithIds.put(2131231773, 2);
        sViewsWithIds.put(2131231979, 3);
        sViewsWithIds.put(2131231831, 4);
        sViewsWithIds.put(2131231980, 5);
        sViewsWithIds.put(2131231854, 6);
        sViewsWithIds.put(2131231981, 7);
        sViewsWithIds.put(2131231865, 8);
        sViewsWithIds.put(2131231977, 9);
        sViewsWithIds.put(2131231794, 10);
        sViewsWithIds.put(2131231975, 11);
        sViewsWithIds.put(2131231740, 12);
    }
    // views
    @NonNull
    private final LinearLayout boundRoot;

    public ActivityDeadAliveQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at index 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDeadAliveQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, ivAi, the first view parameter, takes slot 12, the view whose id was put
        // with 12 (2131231740), and lineAi takes slot 11. Each cast must match the type of the
        // view in that slot.
        super(bindingComponent, root, 0
            , (RoundCornerImageView) bindings[12]
            , (RoundCornerImageView) bindings[2]
            , (RoundCornerImageView) bindings[10]
            , (RoundCornerImageView) bindings[4]
            , (RoundCornerImageView) bindings[6]
            , (RoundCornerImageView) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[7]
            );
        // Unlike the course video binding, this root is a LinearLayout, so the cast here must
        // follow the layout's root type.
        this.boundRoot = (LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Resets the all-bits-set initial flags to 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Each method touches the flags inside synchronized(this), so threads see consistent
        // values.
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
        // With no observable fields, a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flags and hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
