/*
 * Fills the user tools activity binding from an already inflated view tree. mapBindings collects
 * the root and fifteen views into a sixteen-slot array, and the private constructor passes slots 1
 * to 15 to the parent and keeps slot 0 itself. No variables or observable fields exist, so the
 * rebind cycle only moves mDirtyFlags: invalidateAll sets it and schedules a pass,
 * hasPendingBindings reports it and executeBindings clears it.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

public class ActivityUserToolsActivityBindingImpl extends ActivityUserToolsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot, and slot 0 stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.area_num, 1);
        sViewsWithIds.put(R.id.back_move_num, 2);
        sViewsWithIds.put(R.id.bg_color, 3);
        sViewsWithIds.put(R.id.info, 4);
        sViewsWithIds.put(R.id.options_num, 5);
        sViewsWithIds.put(R.id.refresh_tv, 6);
        sViewsWithIds.put(R.id.setting_achievement, 7);
        // Example: setting_engine_card goes to slot 8, so bindings[8] holds that view and reaches
        // the parent as the eighth view argument, cast to LinearLayout.
        sViewsWithIds.put(R.id.setting_engine_card, 8);
        sViewsWithIds.put(R.id.setting_report_tickets, 9);
        sViewsWithIds.put(R.id.setting_tool, 10);
        sViewsWithIds.put(R.id.tips_area, 11);
        sViewsWithIds.put(R.id.tips_back_move_num, 12);
        sViewsWithIds.put(R.id.tips_give_counsel, 13);
        sViewsWithIds.put(R.id.tips_variation_chart, 14);
        sViewsWithIds.put(R.id.variation_num, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserToolsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityUserToolsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields. The casts follow slot order, and a view whose
        // type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.selsato.custom.TvTips) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding on that view can return
        // it. invalidateAll runs last, once all fields are set.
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
        // Stores nothing and answers true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
