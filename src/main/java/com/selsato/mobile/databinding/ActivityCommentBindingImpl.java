/*
 * Concrete binding for activity_comment. The constructor maps the inflated tree into a six-slot
 * array, hands slots 1 to 5 to the parent class and keeps slot 0, the root LinearLayout. With no
 * variables or observed fields, the rebind cycle only moves a dirty flag: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // five ids give the size 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rbv_chess_comment, 1);
        sViewsWithIds.put(R.id.ftl_chess, 2);
        sViewsWithIds.put(R.id.rbv_player_comment, 3);
        sViewsWithIds.put(R.id.ftl_player, 4);
        sViewsWithIds.put(R.id.tv_submit, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order here: slot 2 feeds ftlChess while slot 1 feeds
        // rbvChessComment, as set by the put calls above.
        super(bindingComponent, root, 0
            , (tag.FlowTagLayout) bindings[2]
            , (tag.FlowTagLayout) bindings[4]
            , (com.selsato.group_course.course_child.v.RatingBarView) bindings[1]
            , (com.selsato.group_course.course_child.v.RatingBarView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, before setRootTag stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after the super constructor returns, so mDirtyFlags holds all
        // ones until this call sets it to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks ViewDataBinding to schedule a pass, which later runs executeBindings
        // while the flag is set.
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
        // Returns true for any id without storing anything, because this binding has no variable
        // fields to hold a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never marks anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass. No view is written, so
            // hasPendingBindings turns false right after.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
