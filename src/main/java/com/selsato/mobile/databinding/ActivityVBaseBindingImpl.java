/*
 * Connects an inflated view tree to the view fields of ActivityVBaseBinding. The static table
 * pairs view ids with slots in a 20-element array. mapBindings walks the root's tree and fills
 * those slots, and the private constructor casts each slot and passes it to the superclass in that
 * constructor's parameter order. No variables or observable fields are bound, so the only state is
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the instance lock.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsato.custom.AutoSizeTextView;
import com.selsato.view.AnalysisFractionView;

public class ActivityVBaseBindingImpl extends ActivityVBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include slots to resolve.
        sIncludes = null;
        // Slots 1 to 19 come from this table. Slot 0 is not listed; it holds the root, which the
        // constructor passes as the last view argument.
        sViewsWithIds = new SparseIntArray();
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

    public ActivityVBaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 20 must exceed the largest slot index in sViewsWithIds (19), or mapBindings
        // would have no place for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange never sees a tracked
        // field. The casts must follow the superclass parameter order: for example, bindings[7] is
        // its first view and bindings[1] only its twelfth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (AutoSizeTextView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[17]
            , (ImageView) bindings[13]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[11]
            , (AutoSizeTextView) bindings[12]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[19]
            , (FrameLayout) bindings[18]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[9]
            , (AutoSizeTextView) bindings[10]
            , (AnalysisFractionView) bindings[6]
            , (LinearLayout) bindings[0]
            );
        // Clears the root's own tag, which mapBindings read to place the root in slot 0.
        // setRootTag then stores this binding on the root so it can be found from the view later.
        this.viewRootSelsato0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs on the next rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, as there are no variables. The assignment replaces the
                // earlier value rather than OR-ing into it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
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
        // Accepts any id and returns true without storing anything, since this class has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to push into the views, so running the bindings only clears the flags;
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the moment the field is
     * initialized until invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
