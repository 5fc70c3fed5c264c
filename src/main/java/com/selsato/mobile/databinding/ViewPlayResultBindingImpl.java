/*
 * Builds the binding for an inflated view_play_result tree. The static table maps each of fifteen
 * view ids to a slot, and mapBindings fills a sixteen-slot array with slot 0 as the root. The
 * private constructor casts slots 1 to 15 into the base class fields, clears the root's tag,
 * stores this binding on the root and marks it dirty. Afterwards only mDirtyFlags changes, under
 * this object's lock.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsato.group_course.course_child.v.RatingBarView;
import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.BoardView;

/**
 * Binding for view_play_result with no variables. Its bindings only clear the dirty flag.
 */
public class ViewPlayResultBindingImpl extends ViewPlayResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are positions in the bindings array, so each must be unique and below the
        // size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.board, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.left_img, 3);
        sViewsWithIds.put(R.id.left_level, 4);
        sViewsWithIds.put(R.id.left_name, 5);
        sViewsWithIds.put(R.id.ratingBarView, 6);
        sViewsWithIds.put(R.id.result_img, 7);
        sViewsWithIds.put(R.id.right_img, 8);
        sViewsWithIds.put(R.id.right_level, 9);
        sViewsWithIds.put(R.id.right_name, 10);
        sViewsWithIds.put(R.id.tv_btn1, 11);
        sViewsWithIds.put(R.id.tv_btn2, 12);
        sViewsWithIds.put(R.id.tv_btn3, 13);
        sViewsWithIds.put(R.id.tv_btn4, 14);
        sViewsWithIds.put(R.id.txt_msg, 15);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ViewPlayResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is root slot 0 plus fifteen id slots, so adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewPlayResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout. A wrong type fails here with
        // ClassCastException rather than later.
        super(bindingComponent, root, 0
            , (BoardView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (RatingBarView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag inflation left on the root so setRootTag can store this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Every variable id is reported as set, though nothing is stored, since the layout has no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Initialized after super() returns and before the constructor body, so invalidateAll's 0x1 is
     * what remains once construction ends.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
