/*
 * The concrete binding for the play-rank layout. A static table maps view ids to slots 1–11 of the
 * array that mapBindings fills, with slot 0 as the root. The second constructor casts each slot to
 * its view type and hands the views to the base class in its parameter order. Dirty flags start
 * with every bit set, invalidateAll resets them and requests a rebind, and executeBindings only
 * clears them, so no values are written into views.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsato.defineview.GxyProgress;
import com.selsato.rank.m.PlayRankEntity;
import com.selsato.rank.v.view.ChessAreaResultView;
import com.selsato.rank.v.view.ChessBottomView;
import com.selsato.rank.v.view.ChessGameResultView;
import com.selsato.rank.v.view.ChessPlaceModelView;
import com.selsato.rank.v.view.ChessTipsView;
import com.selsato.rank.v.view.ChessTopView;
import com.selsato.rank.v.view.SuperBoardView;

public class ActivityPlayRankBindingImpl extends ActivityPlayRankBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put(id, slot) tells mapBindings which array index receives the view with that id.
        // The constructor below reads these indices, for example slot 3 as superBoard and slot 1
        // as chessTop, so ids and slots must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232578, 1);
        sViewsWithIds.put(2131231421, 2);
        sViewsWithIds.put(2131231006, 3);
        sViewsWithIds.put(2131231571, 4);
        sViewsWithIds.put(2131231165, 5);
        sViewsWithIds.put(2131231180, 6);
        sViewsWithIds.put(2131231182, 7);
        sViewsWithIds.put(2131231181, 8);
        sViewsWithIds.put(2131231496, 9);
        sViewsWithIds.put(2131231026, 10);
        sViewsWithIds.put(2131231868, 11);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityPlayRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 covers the root in slot 0 plus the eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityPlayRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (SuperBoardView) bindings[3]
            , (ChessBottomView) bindings[10]
            , (ChessAreaResultView) bindings[5]
            , (ChessGameResultView) bindings[6]
            , (ChessPlaceModelView) bindings[8]
            , (ChessTipsView) bindings[7]
            , (FrameLayout) bindings[2]
            , (GxyProgress) bindings[9]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[11]
            , (ChessTopView) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout. Its layout tag is cleared, and setRootTag ties the
        // root view to this binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setRankEntity((PlayRankEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the entity. It neither marks anything dirty nor requests a rebind.
     */
    public void setRankEntity(@Nullable PlayRankEntity RankEntity) {
        this.mRankEntity = RankEntity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Synchronized like the other accesses to mDirtyFlags, because setters and rebinds can run
        // on different threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
