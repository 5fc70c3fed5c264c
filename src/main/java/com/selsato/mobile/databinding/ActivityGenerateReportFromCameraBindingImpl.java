/*
 * Builds the activity_generate_report_from_camera binding. mapBindings fills a fifteen-slot array,
 * and slots 1 to 14 go to the parent constructor as typed views. Slot 0, the root, is only cleared
 * of its tag and is not kept in a field. The rebind cycle is a single dirty flag under this
 * object's lock: set by invalidateAll, read by hasPendingBindings, cleared by executeBindings.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.BoardView;

/**
 * Data binding for activity_generate_report_from_camera. It declares no variables, so its only binding work is
 * setting and clearing the dirty flag.
 */
public class ActivityGenerateReportFromCameraBindingImpl extends ActivityGenerateReportFromCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers given here must match the indexes cast in the private constructor. For
        // example, board_view takes slot 8 and is cast to BoardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_header_left_name, 1);
        sViewsWithIds.put(R.id.tv_header_left_desc, 2);
        sViewsWithIds.put(R.id.tv_header_right_name, 3);
        sViewsWithIds.put(R.id.tv_header_right_desc, 4);
        sViewsWithIds.put(R.id.tv_header_title, 5);
        sViewsWithIds.put(R.id.tv_header_date, 6);
        sViewsWithIds.put(R.id.tv_header_result, 7);
        sViewsWithIds.put(R.id.board_view, 8);
        sViewsWithIds.put(R.id.linearToolEdit, 9);
        sViewsWithIds.put(R.id.linearToolNumber, 10);
        sViewsWithIds.put(R.id.tv_header_left_tizi, 11);
        sViewsWithIds.put(R.id.tv_header_right_tizi, 12);
        sViewsWithIds.put(R.id.tv_generate_report, 13);
        sViewsWithIds.put(R.id.gxy_progress, 14);
    }

    public ActivityGenerateReportFromCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the root slot plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityGenerateReportFromCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 7 and 11 to 13 are TextViews, 8 is the board, 9 and 10 are the two tool rows,
        // and 14 is the GxyProgress. Each slot is cast to the type the parent expects.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (BoardView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (GxyProgress) bindings[14]
            );
        ((View) bindings[0]).setTag(null);
        // Runs after the root's layout tag has been cleared, so the root now carries this binding
        // for later lookups.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit this binding uses. Writing it under the lock keeps it in
                // step with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set while storing nothing, since the binding has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does. No view is written here.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, but the constructor calls invalidateAll, which sets it to 1 before any
     * rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
