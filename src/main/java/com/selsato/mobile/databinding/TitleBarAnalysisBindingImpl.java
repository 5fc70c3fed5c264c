/*
 * Concrete binding for title_bar_analysis. The public constructor has mapBindings walk the view
 * tree into a 16-slot array, with sViewsWithIds placing each id'd view at a fixed slot. The
 * private constructor hands those slots to the superclass fields. No variables or observed fields
 * are stored, so the dirty-flag cycle only marks a rebind as pending and executeBindings just
 * clears it. mDirtyFlags is read and written under the instance lock.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsato.custom.AutoSizeTextView;
import com.selsato.mobile.R;

public class TitleBarAnalysisBindingImpl extends TitleBarAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped.
        sIncludes = null;
        // Slots 1 to 15 are fixed here, and slot 0, not listed, is read as baseTitleBar. For
        // example, R.id.roomNum maps to 13, so bindings[13] becomes roomNum.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baseLeftLayout, 1);
        sViewsWithIds.put(R.id.backImg, 2);
        sViewsWithIds.put(R.id.backText, 3);
        sViewsWithIds.put(R.id.backImgTwo, 4);
        sViewsWithIds.put(R.id.analysisSpeed, 5);
        sViewsWithIds.put(R.id.analysisSpeedText, 6);
        sViewsWithIds.put(R.id.titleLayout, 7);
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.baseRightLayout, 9);
        sViewsWithIds.put(R.id.baseRightText, 10);
        sViewsWithIds.put(R.id.baseRightImgThree, 11);
        sViewsWithIds.put(R.id.roomNumLin, 12);
        sViewsWithIds.put(R.id.roomNum, 13);
        sViewsWithIds.put(R.id.baseRightImgTwo, 14);
        sViewsWithIds.put(R.id.baseRightImg, 15);
    }

    public TitleBarAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the fifteen mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TitleBarAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (AutoSizeTextView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[15]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[9]
            , (AutoSizeTextView) bindings[10]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[7]
            , (AutoSizeTextView) bindings[8]
            );
        // baseTitleBar is bindings[0], and its tag is replaced with a plain string after the slots
        // have been mapped.
        this.baseTitleBar.setTag("title_bar_analysis");
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // When this line runs, the field initializer has already set mDirtyFlags to all ones.
        // invalidateAll narrows it to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending. Only
            // executeBindings returns the flags to 0.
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
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are updated; clearing the flags is the whole effect. hasPendingBindings
            // then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
