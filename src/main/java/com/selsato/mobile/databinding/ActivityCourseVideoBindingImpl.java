/*
 * Concrete binding for the course video layout. A static table maps twelve view ids to slots 1 to
 * 12 of a 13-slot array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The
 * private constructor casts those slots and passes them to the abstract parent. No variables or
 * observables are bound, so the dirty flag only records that a rebind is due: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is still set.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.group_course.course_child.v.CourseVideoView;
import com.selsato.mobile.custom.board.BoardView;

public class ActivityCourseVideoBindingImpl extends ActivityCourseVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with its slot in the bindings array. For example, 2131231020
        // goes to slot 4, which the constructor casts to BoardView and stores as boardView.
        sViewsWithIds.put(2131232354, 1);
        sViewsWithIds.put(2131231260, 2);
        sViewsWithIds.put(2131232558, 3);
        sViewsWithIds.put(2131231020, 4);
        sViewsWithIds.put(2131233455, 5);
        sViewsWithIds.put(2131231746, 6);
        sViewsWithIds.put(2131233460, 7);
        sViewsWithIds.put(2131233262, 8);
        sViewsWithIds.put(2131233261, 9);
        sViewsWithIds.put(2131233436, 10);
        sViewsWithIds.put(2131232601, 11);
        sViewsWithIds.put(2131232593, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout boundRoot;

    public ActivityCourseVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 for the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCourseVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order: player is slot 1 and rvAnswer is slot 12. Each cast
        // must match the type of the view whose id was put with that slot, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (BoardView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (CourseVideoView) bindings[1]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[11]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (View) bindings[10]
            , (View) bindings[5]
            , (View) bindings[7]
            );
        this.boundRoot = (ConstraintLayout) bindings[0];
        // Clears the root's own tag, then setRootTag records this binding on the root view.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // The field initializer left every bit set; this sets the flags to 1 and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Each method reads or writes mDirtyFlags inside synchronized(this), so a rebind request
        // from another thread sees a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only marks the binding done. hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
