/*
 * Wraps the views of the me fragment layout in a data binding that only finds views and never sets
 * values on them. A static table maps view IDs to slots of a 41-entry array. The public
 * constructor has mapBindings fill that array from the root, and the private constructor casts
 * each slot to its widget type and passes them to the superclass in the order that constructor
 * expects. Dirty flags track whether a rebind is pending, but nothing is bound, so executeBindings
 * only clears them.
 */
package com.selsato.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.selsato.mobile.R;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    /**
     * Null because the layout has no included sub-layouts that need their own slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view ID with its slot in the bindings array. Slot 0 is kept for the
        // root, so the entries use slots 1 to 40, matching the size 41 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131232755, 1);
        sViewsWithIds.put(2131231462, 2);
        sViewsWithIds.put(2131231552, 3);
        sViewsWithIds.put(2131233388, 4);
        sViewsWithIds.put(2131233384, 5);
        sViewsWithIds.put(2131230899, 6);
        sViewsWithIds.put(2131232201, 7);
        sViewsWithIds.put(2131231956, 8);
        sViewsWithIds.put(2131232441, 9);
        sViewsWithIds.put(2131233380, 10);
        sViewsWithIds.put(2131231569, 11);
        sViewsWithIds.put(2131231482, 12);
        sViewsWithIds.put(2131231517, 13);
        sViewsWithIds.put(2131231481, 14);
        sViewsWithIds.put(2131231480, 15);
        sViewsWithIds.put(2131232220, 16);
        sViewsWithIds.put(2131233392, 17);
        sViewsWithIds.put(2131232676, 18);
        sViewsWithIds.put(2131231648, 19);
        sViewsWithIds.put(2131233112, 20);
        sViewsWithIds.put(2131231649, 21);
        sViewsWithIds.put(2131233376, 22);
        sViewsWithIds.put(2131230968, 23);
        sViewsWithIds.put(R.id.info, 24);
        sViewsWithIds.put(2131232678, 25);
        sViewsWithIds.put(2131232689, 26);
        sViewsWithIds.put(2131232696, 27);
        sViewsWithIds.put(2131231473, 28);
        sViewsWithIds.put(2131232673, 29);
        sViewsWithIds.put(2131232032, 30);
        sViewsWithIds.put(2131232116, 31);
        sViewsWithIds.put(2131233446, 32);
        sViewsWithIds.put(2131232028, 33);
        sViewsWithIds.put(2131232046, 34);
        sViewsWithIds.put(2131232684, 35);
        sViewsWithIds.put(2131232681, 36);
        sViewsWithIds.put(2131232672, 37);
        sViewsWithIds.put(2131233419, 38);
        sViewsWithIds.put(2131232683, 39);
        sViewsWithIds.put(2131232671, 40);
    }
    /**
     * -1 sets every bit, so hasPendingBindings reports true from the start; the constructor's
     * invalidateAll then narrows the flags to a single bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns an array in which each view listed
        // in sViewsWithIds sits at its mapped slot and the root sits at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which fits onFieldChange ignoring every
        // change. The argument order must match the superclass constructor. bindings[0] is the
        // root, cast to ScrollView, so the layout's root must be a ScrollView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[32]
            );
        // Once this view is held in its field, its tag is set back to null.
        bgColor.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks on this binding, so a flag set here and a
        // clear in executeBindings do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means an invalidation that executeBindings has not yet handled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable ID as accepted but stores nothing, since this binding declares no
        // variables to update.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flags is the whole pass; after it,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
