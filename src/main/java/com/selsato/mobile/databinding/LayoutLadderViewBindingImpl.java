/*
 * Concrete binding for the same layout. A static table maps each of eighty view ids to a slot in
 * an eighty-one-entry array. ViewDataBinding.mapBindings fills that array from the inflated tree,
 * and the private constructor casts each slot into the matching superclass field. No fields are
 * watched (the local field count is 0), so the binding cycle only moves a dirty-flag long between
 * set and cleared: construction calls invalidateAll, which sets the flag and requests a rebind,
 * and executeBindings clears it. The methods touch mDirtyFlags only inside synchronized(this).
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the view wiring and the dirty-flag state, while the factories hand callers the abstract
 * type.
 */
public class LayoutLadderViewBindingImpl extends LayoutLadderViewBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Key is a view id; value is the slot in the bindings array where mapBindings stores the view
     * with that id. Values run from 1 to 80 with no gaps or repeats, which leaves slot 0 for the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids come in groups of four per numbered group, starting with group 20: slot 1 holds
        // tv20, slot 2 cl20, slot 3 ivPassNum20 and slot 4 tvPass20. In general, group n uses
        // slots 4*(20-n)+1 to 4*(20-n)+4; for group 10 that is slots 41 to 44.
        sViewsWithIds.put(2131233090, 1);
        sViewsWithIds.put(2131231241, 2);
        sViewsWithIds.put(2131231820, 3);
        sViewsWithIds.put(2131233251, 4);
        sViewsWithIds.put(2131233088, 5);
        sViewsWithIds.put(2131231239, 6);
        sViewsWithIds.put(2131231818, 7);
        sViewsWithIds.put(2131233249, 8);
        sViewsWithIds.put(2131233087, 9);
        sViewsWithIds.put(2131231238, 10);
        sViewsWithIds.put(2131231817, 11);
        sViewsWithIds.put(2131233248, 12);
        sViewsWithIds.put(2131233086, 13);
        sViewsWithIds.put(2131231237, 14);
        sViewsWithIds.put(2131231816, 15);
        sViewsWithIds.put(2131233247, 16);
        sViewsWithIds.put(2131233085, 17);
        sViewsWithIds.put(2131231236, 18);
        sViewsWithIds.put(2131231815, 19);
        sViewsWithIds.put(2131233246, 20);
        sViewsWithIds.put(2131233084, 21);
        sViewsWithIds.put(2131231235, 22);
        sViewsWithIds.put(2131231814, 23);
        sViewsWithIds.put(2131233245, 24);
        sViewsWithIds.put(2131233083, 25);
        sViewsWithIds.put(2131231234, 26);
        sViewsWithIds.put(2131231813, 27);
        sViewsWithIds.put(2131233244, 28);
        sViewsWithIds.put(2131233082, 29);
        sViewsWithIds.put(2131231233, 30);
        sViewsWithIds.put(2131231812, 31);
        sViewsWithIds.put(2131233243, 32);
        sViewsWithIds.put(2131233081, 33);
        sViewsWithIds.put(2131231232, 34);
        sViewsWithIds.put(2131231811, 35);
        sViewsWithIds.put(2131233242, 36);
        sViewsWithIds.put(2131233080, 37);
        sViewsWithIds.put(2131231231, 38);
        sViewsWithIds.put(2131231810, 39);
        sViewsWithIds.put(2131233241, 40);
        sViewsWithIds.put(2131233079, 41);
        sViewsWithIds.put(2131231230, 42);
        sViewsWithIds.put(2131231809, 43);
        sViewsWithIds.put(2131233240, 44);
        sViewsWithIds.put(2131233097, 45);
        sViewsWithIds.put(2131231248, 46);
        sViewsWithIds.put(2131231827, 47);
        sViewsWithIds.put(2131233258, 48);
        sViewsWithIds.put(2131233096, 49);
        sViewsWithIds.put(2131231247, 50);
        sViewsWithIds.put(2131231826, 51);
        sViewsWithIds.put(2131233257, 52);
        sViewsWithIds.put(2131233095, 53);
        sViewsWithIds.put(2131231246, 54);
        sViewsWithIds.put(2131231825, 55);
        sViewsWithIds.put(2131233256, 56);
        sViewsWithIds.put(2131233094, 57);
        sViewsWithIds.put(2131231245, 58);
        sViewsWithIds.put(2131231824, 59);
        sViewsWithIds.put(2131233255, 60);
        sViewsWithIds.put(2131233093, 61);
        sViewsWithIds.put(2131231244, 62);
        sViewsWithIds.put(2131231823, 63);
        sViewsWithIds.put(2131233254, 64);
        sViewsWithIds.put(2131233092, 65);
        sViewsWithIds.put(2131231243, 66);
        sViewsWithIds.put(2131231822, 67);
        sViewsWithIds.put(2131233253, 68);
        sViewsWithIds.put(2131233091, 69);
        sViewsWithIds.put(2131231242, 70);
        sViewsWithIds.put(2131231821, 71);
        sViewsWithIds.put(2131233252, 72);
        sViewsWithIds.put(2131233089, 73);
        sViewsWithIds.put(2131231240, 74);
        sViewsWithIds.put(2131231819, 75);
        sViewsWithIds.put(2131233250, 76);
        // Last group, number 1: 4*(20-1)+1 = 77, so tv1 is in slot 77, cl1 in 78, ivPassNum1 in 79
        // and tvPass1 in 80. Slot 80 is the highest, which is why the array has 81 entries.
        sViewsWithIds.put(2131233078, 77);
        sViewsWithIds.put(2131231229, 78);
        sViewsWithIds.put(2131231808, 79);
        sViewsWithIds.put(2131233239, 80);
    }

    /**
     * Maps the inflated tree into an array of 81 slots (80 ids plus the root at index 0) and
     * passes it to the private constructor.
     */
    public LayoutLadderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so the only array it receives is the one that mapBindings built from sViewsWithIds.
     */
    private LayoutLadderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange always returning false. Each
        // cast reads the slot that sViewsWithIds assigned: bindings[78] holds the view whose id
        // was put with value 78 and becomes cl1, while bindings[0] is the root and becomes
        // clLadder. A view type that differs from the parameter type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[48]
            );
        // Clears the plain tag on clLadder after mapBindings has read the tree, so code that later
        // calls clLadder.getTag() gets null.
        this.clLadder.setTag(null);

        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 instead of OR-ing in bits is enough, because there is only
                // one dirty state and any nonzero value means work is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block; it asks the base class to schedule
        // executeBindings.
        requestRebind();
    }

    /**
     * Reports pending work from the flag alone: nonzero after construction or invalidateAll, zero
     * after executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The superclass was told to watch 0 local fields, so there is no field change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no rebind is needed.
        return false;
    }

    /**
     * With no expressions to evaluate, executing bindings only clears the dirty flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is what turns hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. Java runs this initializer after the superclass constructor
     * returns and before the rest of this class's constructor, where invalidateAll sets it to 1.
     * The flag is therefore nonzero from construction until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
