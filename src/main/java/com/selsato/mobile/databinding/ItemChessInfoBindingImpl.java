/*
 * Data binding for a layout with 32 bound views and no variables or expressions. The static table
 * maps each child view id to a slot in the array that mapBindings fills, with slot 0 holding the
 * root. The public constructor maps the views and then hands each slot to the superclass
 * constructor, cast to its widget type. The dirty-flag methods keep the normal rebind cycle
 * working: invalidateAll marks the binding pending, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChessInfoBindingImpl extends ItemChessInfoBinding  {

    /**
     * Stays null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes 1 through 31. mapBindings writes each view
        // it finds into the array at the slot given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232902, 1);
        sViewsWithIds.put(2131231941, 2);
        sViewsWithIds.put(2131232541, 3);
        sViewsWithIds.put(2131231607, 4);
        sViewsWithIds.put(2131232510, 5);
        sViewsWithIds.put(2131231934, 6);
        sViewsWithIds.put(2131231930, 7);
        sViewsWithIds.put(2131231924, 8);
        sViewsWithIds.put(2131231942, 9);
        sViewsWithIds.put(2131231937, 10);
        sViewsWithIds.put(2131231935, 11);
        sViewsWithIds.put(2131231928, 12);
        sViewsWithIds.put(2131232534, 13);
        sViewsWithIds.put(2131232530, 14);
        sViewsWithIds.put(2131232525, 15);
        sViewsWithIds.put(2131232542, 16);
        sViewsWithIds.put(2131232537, 17);
        sViewsWithIds.put(2131232529, 18);
        sViewsWithIds.put(2131232535, 19);
        sViewsWithIds.put(2131231155, 20);
        sViewsWithIds.put(2131231156, 21);
        sViewsWithIds.put(2131231611, 22);
        sViewsWithIds.put(2131231952, 23);
        sViewsWithIds.put(2131231947, 24);
        sViewsWithIds.put(2131231945, 25);
        sViewsWithIds.put(2131231933, 26);
        sViewsWithIds.put(2131231612, 27);
        sViewsWithIds.put(2131232533, 28);
        sViewsWithIds.put(2131232545, 29);
        sViewsWithIds.put(2131232553, 30);
        sViewsWithIds.put(2131232547, 31);
    }

    public ItemChessInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 32 slots: slot 0 for the root plus the 31 ids in sViewsWithIds. Lowering this
        // count below the highest slot plus one would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ItemChessInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor parameters, not in slot
        // order; for example slot 20 comes first and slot 0, the root ConstraintLayout, comes
        // last. The 0 means no observable fields are tracked. A reordered layout must keep each
        // slot matched with its cast type here, or a ClassCastException follows.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.selsato.custom.RectProgressBar) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.selsato.custom.RectProgressBar) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag on topBg once mapBindings has used it to find the view.
        this.topBg.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer; this call narrows it to 1 and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is ever used, because the layout has no variables that need their own
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has run once after the last
     * invalidateAll.
     */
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
        // The value is neither stored nor checked against any variable id, and true is returned
        // for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields, so no change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate, so running the bindings only marks the
            // binding as up to date.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the superclass constructor returns but before the rest of the
     * constructor body, so the flags are nonzero before invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
