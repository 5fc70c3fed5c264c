/*
 * Concrete binding for the ActivityPlayBaseBinding layout. A static table gives 12 views their
 * slots, the constructor casts slots 1 to 12 into the superclass fields, and slot 0 is taken as a
 * ConstraintLayout root. The bean is stored by setBean and accepted by setVariable for variable id
 * 1 only. A dirty word guarded by the instance lock is set by invalidateAll and cleared by
 * executeBindings, which writes no view.
 */
package com.selsato.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsato.mobile.R;

public class ActivityPlayBaseBindingImpl extends ActivityPlayBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 plus the root in slot 0 make the 13 entries that the constructor requests
        // from mapBindings.
        sViewsWithIds.put(2131233006, 1);
        sViewsWithIds.put(2131231022, 2);
        sViewsWithIds.put(2131231694, 3);
        sViewsWithIds.put(2131231695, 4);
        // R.id.linear fills slot 5, which is passed up as the LinearLayout field linear.
        sViewsWithIds.put(R.id.linear, 5);
        sViewsWithIds.put(2131231194, 6);
        sViewsWithIds.put(2131231210, 7);
        sViewsWithIds.put(2131231212, 8);
        sViewsWithIds.put(2131231211, 9);
        sViewsWithIds.put(2131231606, 10);
        sViewsWithIds.put(2131231043, 11);
        sViewsWithIds.put(2131232194, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ActivityPlayBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPlayBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selsato.rank.v.view.SuperBoardView) bindings[2]
            , (com.selsato.rank.v.view.ChessBottomView) bindings[11]
            , (com.selsato.rank.v.view.ChessAreaResultView) bindings[6]
            , (com.selsato.rank.v.view.ChessGameResultView) bindings[7]
            , (com.selsato.rank.v.view.ChessPlaceModelView) bindings[9]
            , (com.selsato.rank.v.view.ChessTipsView) bindings[8]
            , (com.selsato.defineview.GxyProgress) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.selsato.rank.v.view.ChessTopView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; mapBindings has already run in the public constructor by this
        // point.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit set here; setBean leaves the dirty word untouched.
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
        // Id 1 is the bean variable. Any other id returns false and changes nothing, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setBean((com.selsato.rank.m.PlayRankEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.selsato.rank.m.PlayRankEntity Bean) {
        // Stores the bean for getBean only; no dirty bit is set and no rebind is requested.
        this.mBean = Bean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit; nothing from mBean is copied into a view.
            mDirtyFlags = 0;
        }
    }
}
