/*
 * Connects a ConstraintLayout root and seven board-screen views to the fields of
 * ActivityOpenSgfBinding, and accepts one variable, the bean, through setVariable or setBean. The
 * constructor fills an eight-slot array, hands the slots to the superclass, tags the root and
 * schedules a first rebind. executeBindings only clears the dirty flags, so the bean never reaches
 * any view here.
 */
package com.selsato.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsato.mobile.R;

public class ActivityOpenSgfBindingImpl extends ActivityOpenSgfBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run in layout order, from the top view in slot 1 to the bottom view in slot 7;
        // slot 0 is the root.
        sViewsWithIds.put(com.selsato.mobile.R.id.topView, 1);
        sViewsWithIds.put(com.selsato.mobile.R.id.boardView, 2);
        sViewsWithIds.put(R.id.linear, 3);
        sViewsWithIds.put(com.selsato.mobile.R.id.chessAreaResultView, 4);
        sViewsWithIds.put(com.selsato.mobile.R.id.chessTipsView, 5);
        sViewsWithIds.put(com.selsato.mobile.R.id.gxyProgress, 6);
        sViewsWithIds.put(com.selsato.mobile.R.id.bottomView, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Nonzero from the start; the constructor's invalidateAll then sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityOpenSgfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOpenSgfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parameter order: for example, slot 2 becomes boardView and
        // slot 7 becomes bottomView.
        super(bindingComponent, root, 0
            , (com.selsato.rank.v.view.SuperBoardView) bindings[2]
            , (com.selsato.rank.v.view.ChessBottomView) bindings[7]
            , (com.selsato.rank.v.view.ChessAreaResultView) bindings[4]
            , (com.selsato.rank.v.view.ChessTipsView) bindings[5]
            , (com.selsato.defineview.GxyProgress) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.selsato.rank.v.view.ChessTopView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 0x2 as dirty before a rebind is requested.
                mDirtyFlags = 0x2L;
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
            // Only variable id 1 is accepted, and it routes to setBean. A value of any other type
            // makes the cast throw ClassCastException.
            if (1 == variableId) {
                setBean((com.selsato.sgf.m.OpenSgfEntity) variable);
        }
        else {
            // Unknown ids return false and leave the bean unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.selsato.sgf.m.OpenSgfEntity Bean) {
        // Only the reference is stored. No dirty bit is set and requestRebind is not called, so
        // this call alone does not refresh the views.
        this.mBean = Bean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
