/*
 * Fills the abstract holder from a view tree by id. The static table maps each child view id to a
 * slot in an array of 73, mapBindings walks the tree into that array, and the private constructor
 * casts each slot into the matching constructor argument, with slot 0, the outermost view,
 * becoming sv. No variables or observed fields are kept, so the dirty flag only records that one
 * rebind is pending: the constructor marks it dirty and requests a rebind, and executeBindings
 * just clears it.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.custom.SwitchButton;
import com.selsato.mobile.custom.board.BoardView;

public class ActivityKifuRecordBindingImpl extends ActivityKifuRecordBinding {

    /**
     * Null, so mapBindings expands no included layouts while walking the tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id 2131230999 lands in slot 1, and the constructor below casts
        // bindings[1] to ConstraintLayout for bg; ids must be unique, because putting a repeated
        // key would overwrite the earlier slot.
        sViewsWithIds.put(2131230999, 1);
        sViewsWithIds.put(2131231643, 2);
        sViewsWithIds.put(2131232502, 3);
        sViewsWithIds.put(2131231355, 4);
        sViewsWithIds.put(2131230728, 5);
        sViewsWithIds.put(2131230730, 6);
        sViewsWithIds.put(2131230729, 7);
        sViewsWithIds.put(2131232440, 8);
        sViewsWithIds.put(2131231941, 9);
        sViewsWithIds.put(2131232541, 10);
        sViewsWithIds.put(2131232510, 11);
        sViewsWithIds.put(2131230784, 12);
        sViewsWithIds.put(2131230786, 13);
        sViewsWithIds.put(2131230785, 14);
        sViewsWithIds.put(2131231020, 15);
        sViewsWithIds.put(2131231310, 16);
        sViewsWithIds.put(2131231606, 17);
        sViewsWithIds.put(2131231507, 18);
        sViewsWithIds.put(2131232332, 19);
        sViewsWithIds.put(2131232330, 20);
        sViewsWithIds.put(2131232331, 21);
        sViewsWithIds.put(2131232333, 22);
        sViewsWithIds.put(2131232336, 23);
        sViewsWithIds.put(2131232334, 24);
        sViewsWithIds.put(2131232335, 25);
        sViewsWithIds.put(2131232337, 26);
        sViewsWithIds.put(2131232352, 27);
        sViewsWithIds.put(2131232350, 28);
        sViewsWithIds.put(2131232351, 29);
        sViewsWithIds.put(2131232353, 30);
        sViewsWithIds.put(2131232344, 31);
        sViewsWithIds.put(2131232342, 32);
        sViewsWithIds.put(2131232343, 33);
        sViewsWithIds.put(2131232345, 34);
        sViewsWithIds.put(2131232340, 35);
        sViewsWithIds.put(2131232338, 36);
        sViewsWithIds.put(2131232339, 37);
        sViewsWithIds.put(2131232341, 38);
        sViewsWithIds.put(2131231093, 39);
        sViewsWithIds.put(2131231302, 40);
        sViewsWithIds.put(2131232746, 41);
        sViewsWithIds.put(2131232744, 42);
        sViewsWithIds.put(2131232621, 43);
        sViewsWithIds.put(2131232745, 44);
        sViewsWithIds.put(2131233429, 45);
        sViewsWithIds.put(2131232738, 46);
        sViewsWithIds.put(2131232736, 47);
        sViewsWithIds.put(2131232737, 48);
        sViewsWithIds.put(2131232739, 49);
        sViewsWithIds.put(2131232749, 50);
        sViewsWithIds.put(2131232747, 51);
        sViewsWithIds.put(2131232748, 52);
        sViewsWithIds.put(2131232750, 53);
        sViewsWithIds.put(2131232742, 54);
        sViewsWithIds.put(2131232740, 55);
        sViewsWithIds.put(2131232741, 56);
        sViewsWithIds.put(2131232743, 57);
        sViewsWithIds.put(2131232982, 58);
        sViewsWithIds.put(2131231988, 59);
        sViewsWithIds.put(2131231986, 60);
        sViewsWithIds.put(2131233445, 61);
        sViewsWithIds.put(2131232728, 62);
        sViewsWithIds.put(2131231983, 63);
        sViewsWithIds.put(2131231997, 64);
        sViewsWithIds.put(2131232292, 65);
        sViewsWithIds.put(2131231278, 66);
        sViewsWithIds.put(2131231420, 67);
        sViewsWithIds.put(2131231160, 68);
        sViewsWithIds.put(2131231157, 69);
        sViewsWithIds.put(2131231158, 70);
        sViewsWithIds.put(2131232616, 71);
        // The slots run from 1 through 72 with none skipped; those 72 slots plus the root in slot
        // 0 give the 73 passed to mapBindings.
        sViewsWithIds.put(2131232617, 72);
    }

    /**
     * Starts at -1, with every bit set, but invalidateAll in the constructor replaces it with 1
     * before any binding runs; only zero versus non-zero matters here.
     */
    private long mDirtyFlags = -1L;

    public ActivityKifuRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 73 must be the highest slot in sViewsWithIds plus one; a smaller count would leave the
        // higher slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    private ActivityKifuRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed, then casts the slots in the holder's
        // parameter order; a slot whose view has another type throws ClassCastException here,
        // during construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ImageView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[1]
            , (BoardView) bindings[15]
            , (TextView) bindings[39]
            , (ImageView) bindings[69]
            , (TextView) bindings[70]
            , (LinearLayout) bindings[68]
            , (LinearLayout) bindings[66]
            , (TextView) bindings[40]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[67]
            , (ConstraintLayout) bindings[18]
            , (GxyProgress) bindings[17]
            , (View) bindings[2]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[63]
            , (LinearLayout) bindings[60]
            , (LinearLayout) bindings[59]
            , (LinearLayout) bindings[64]
            , (LinearLayout) bindings[65]
            , (LinearLayout) bindings[20]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[24]
            , (ImageView) bindings[25]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[36]
            , (ImageView) bindings[37]
            , (LinearLayout) bindings[35]
            , (TextView) bindings[38]
            , (LinearLayout) bindings[32]
            , (ImageView) bindings[33]
            , (LinearLayout) bindings[31]
            , (TextView) bindings[34]
            , (LinearLayout) bindings[28]
            , (ImageView) bindings[29]
            , (LinearLayout) bindings[27]
            , (TextView) bindings[30]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[71]
            , (TextView) bindings[72]
            , (SwitchButton) bindings[43]
            , (LinearLayout) bindings[62]
            , (LinearLayout) bindings[47]
            , (ImageView) bindings[48]
            , (LinearLayout) bindings[46]
            , (TextView) bindings[49]
            , (LinearLayout) bindings[55]
            , (ImageView) bindings[56]
            , (LinearLayout) bindings[54]
            , (TextView) bindings[57]
            , (LinearLayout) bindings[42]
            , (TextView) bindings[44]
            , (ConstraintLayout) bindings[41]
            , (LinearLayout) bindings[51]
            , (ImageView) bindings[52]
            , (LinearLayout) bindings[50]
            , (TextView) bindings[53]
            , (ScrollView) bindings[0]
            , (ConstraintLayout) bindings[58]
            , (TextView) bindings[45]
            , (View) bindings[61]
            );
        // Clears the tag of the outermost view once mapping is done with it; setRootTag then
        // stores this binding on root so it can be found from that view later.
        this.sv.setTag(null);
        setRootTag(root);
        // Must come after every field is set, because it requests a rebind that will run
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags because requestRebind can run executeBindings later from a
        // posted callback rather than inside this call.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock as the writers: it is true from construction until
        // the first executeBindings and false afterwards.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and answers true for any id, so a caller sees success while nothing in
        // the views changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, running the bindings only resets the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
