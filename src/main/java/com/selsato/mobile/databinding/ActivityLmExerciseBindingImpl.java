/*
 * Finds each view of the exercise layout once and hands it to the parent constructor, and binds no
 * data after that. The static map from view id to slot index drives mapBindings, which walks the
 * root's tree and fills a 28-entry array. The private constructor casts each slot to its widget
 * type in the parent's parameter order. The dirty flag only records the first pending pass:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without writing any
 * view.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityLmExerciseBindingImpl extends ActivityLmExerciseBinding {

    /**
     * Null means there are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array. Slot 0 is left out
        // because mapBindings puts the tagged root there. For example, the entry valued 5 makes
        // bindings[5] the view cast to BoardView below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231267, 1);
        sViewsWithIds.put(2131232596, 2);
        sViewsWithIds.put(2131233266, 3);
        sViewsWithIds.put(2131231249, 4);
        sViewsWithIds.put(2131231022, 5);
        sViewsWithIds.put(2131232354, 6);
        sViewsWithIds.put(2131233406, 7);
        sViewsWithIds.put(2131233158, 8);
        sViewsWithIds.put(2131233168, 9);
        sViewsWithIds.put(2131231266, 10);
        sViewsWithIds.put(2131232015, 11);
        sViewsWithIds.put(2131231746, 12);
        sViewsWithIds.put(2131233111, 13);
        sViewsWithIds.put(2131232037, 14);
        sViewsWithIds.put(2131231838, 15);
        sViewsWithIds.put(2131233276, 16);
        sViewsWithIds.put(2131232042, 17);
        sViewsWithIds.put(2131231863, 18);
        sViewsWithIds.put(2131233297, 19);
        sViewsWithIds.put(2131232022, 20);
        sViewsWithIds.put(2131231845, 21);
        sViewsWithIds.put(2131232050, 22);
        sViewsWithIds.put(2131231871, 23);
        sViewsWithIds.put(2131233160, 24);
        sViewsWithIds.put(2131232035, 25);
        sViewsWithIds.put(2131232033, 26);
        // The largest slot index is 27, which is why mapBindings is asked for 28 slots.
        sViewsWithIds.put(2131231805, 27);
    }

    public ActivityLmExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 covers slot 0 for the root plus indexes 1 through 27. The count must stay above the
        // largest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityLmExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameters one for one. For example, bindings[0], the root,
        // becomes clRoot and bindings[12] becomes ivBack. A slot holding a different widget type
        // throws ClassCastException here, while a wrong slot of the same type quietly swaps two
        // fields.
        super(bindingComponent, root, 0
            , (com.selsato.mobile.custom.board.BoardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the plain tag that marked the root for mapBindings. setRootTag then stores this
        // binding on the root, which is what later lookups from the view use.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with one pending bit and schedules a pass, so
        // hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same monitor that executeBindings uses, so a clear and a set
                // cannot interleave.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules the pass rather than running it while
        // holding the monitor.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole pass because no view is written. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs before the constructor body, which replaces it through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
