/*
 * Concrete binding for view_game_result with no variables or expressions. Its constructor lets
 * mapBindings collect the root and four views with IDs into a five-slot array, passes them to the
 * parent, tags the root and requests a rebind. mDirtyFlags, guarded by the object's lock, tracks
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it without writing
 * to any view.
 */
package com.selsato.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

public class ViewGameResultBindingImpl extends ViewGameResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this list: tv_black_number 1, tv_white_number 2, public_img 3,
        // tv_public_number 4. The root takes slot 0, which gives 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_black_number, 1);
        sViewsWithIds.put(R.id.tv_white_number, 2);
        sViewsWithIds.put(R.id.public_img, 3);
        sViewsWithIds.put(R.id.tv_public_number, 4);
    }

    public ViewGameResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewGameResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots are read out of order: 0
        // gameResultLin, 3 publicImg, 1 tvBlackNumber, 4 tvPublicNumber, 2 tvWhiteNumber. Swapping
        // two indexes would put the wrong view into a field, or fail the cast where the types
        // differ.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // gameResultLin is the root from slot 0. Its tag is cleared before setRootTag stores this
        // binding on root.
        this.gameResultLin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole binding because there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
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
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, so the binding is pending from the moment it exists.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
