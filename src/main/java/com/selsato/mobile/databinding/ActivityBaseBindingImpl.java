/*
 * Concrete binding for ActivityBaseBinding's layout. The constructor has mapBindings collect the
 * layout's views into a twenty-slot array, then passes each slot, cast to its field type, to the
 * base constructor. With no variables or observed fields, rebinding only moves mDirtyFlags:
 * invalidateAll sets it to 1, hasPendingBindings reports it as nonzero, and executeBindings clears
 * it. The methods read and write mDirtyFlags only while synchronized on the instance.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBaseBindingImpl extends ActivityBaseBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts nonzero, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    static {
        sIncludes = null;

        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is absent from this table, and the constructor reads it as the LinearLayout
        // mboundView0. The array size of 20 thus covers index 0 plus these 19 entries.
        sViewsWithIds.put(2131230991, 1);
        sViewsWithIds.put(2131230979, 2);
        sViewsWithIds.put(2131230953, 3);
        sViewsWithIds.put(2131230963, 4);
        sViewsWithIds.put(2131230955, 5);
        sViewsWithIds.put(2131233439, 6);
        sViewsWithIds.put(2131230909, 7);
        sViewsWithIds.put(2131230911, 8);
        sViewsWithIds.put(2131232953, 9);
        sViewsWithIds.put(2131232956, 10);
        sViewsWithIds.put(2131230985, 11);
        sViewsWithIds.put(2131230988, 12);
        sViewsWithIds.put(2131230982, 13);
        sViewsWithIds.put(2131232578, 14);
        sViewsWithIds.put(2131232577, 15);
        sViewsWithIds.put(2131230983, 16);
        sViewsWithIds.put(2131230981, 17);
        sViewsWithIds.put(2131231526, 18);
        sViewsWithIds.put(2131231446, 19);
    }

    public ActivityBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 7 becomes analysisSpeed and slot 1 becomes baseTitleBar, so changes to the id table
        // must keep these indexes and casts in step. The 0 matches onFieldChange, which never
        // observes a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.selsato.custom.AutoSizeTextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (com.selsato.custom.AutoSizeTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (com.selsato.custom.AutoSizeTextView) bindings[10]
            , (com.selsato.view.AnalysisFractionView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first executeBindings follows
        // construction.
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
		// No variables exist, so every id is reported as set and the value is dropped.
		boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false; there is no view update to
            // perform.
            mDirtyFlags = 0;
        }
    }
}
