/*
 * Builds the activity_function_help binding from an inflated tree. The id map sends each help row
 * to slots 1 to 7, and the root LinearLayout takes slot 0 and is kept in mboundView0. A dirty
 * flag, guarded by this object's lock, is set by invalidateAll and cleared by executeBindings.
 * hasPendingBindings reads the same flag.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

/**
 * Binding for a layout with no variables: a root LinearLayout and the help rows found by id.
 */
public class ActivityFunctionHelpBindingImpl extends ActivityFunctionHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives a view id its slot. The slot numbers must match the casts in the private
        // constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.help_about_analysis, 1);
        sViewsWithIds.put(R.id.help_about_breakthrough, 2);
        sViewsWithIds.put(R.id.help_about_life_and_death_question, 3);
        sViewsWithIds.put(R.id.help_about_live, 4);
        sViewsWithIds.put(R.id.help_about_play, 5);
        sViewsWithIds.put(R.id.help_about_report, 6);
        sViewsWithIds.put(R.id.help_about_special_train, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFunctionHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFunctionHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 7 go to the parent constructor in the same order as its parameters, from
        // analysis to specialTrain.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings used to find the root, before this binding is
        // stored on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the all-ones start value of mDirtyFlags becomes 1
        // here, and the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock because hasPendingBindings and
                // executeBindings read or clear it under the same lock.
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
        // Accepts every id and reports it as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only binding work is clearing the flag, since no expressions are evaluated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
