/*
 * Maps the game-info edit layout to typed views through a slot table: the static block gives each
 * view ID a slot number, mapBindings fills a 21-slot array from the inflated tree, and the
 * constructor passes those slots to the superclass as typed views. No variables or expressions are
 * bound, so binding reduces to one dirty flag. The constructor sets it through invalidateAll,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.selsato.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsato.mobile.R;

public class ActivityKifuInfoEditBindingImpl extends ActivityKifuInfoEditBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Built once when the class loads and shared by all instances; slot 0 is left for the
        // root, and slots 1 to 20 come from the entries below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.road_text, 1);
        sViewsWithIds.put(R.id.rule_text, 2);
        sViewsWithIds.put(R.id.qifen_text, 3);
        sViewsWithIds.put(R.id.txt_komi, 4);
        sViewsWithIds.put(R.id.kifu_name, 5);
        sViewsWithIds.put(R.id.kifu_date, 6);
        sViewsWithIds.put(R.id.BPlayerName, 7);
        sViewsWithIds.put(R.id.blackLevel, 8);
        sViewsWithIds.put(R.id.WPlayerName, 9);
        sViewsWithIds.put(R.id.whiteLevel, 10);
        sViewsWithIds.put(R.id.matchResult, 11);
        sViewsWithIds.put(R.id.winNumLin, 12);
        sViewsWithIds.put(R.id.winNum, 13);
        sViewsWithIds.put(R.id.winNnmTip, 14);
        // Slots 15 to 19 are keyed by literal ID values rather than R.id names; they feed
        // bindings[15] to bindings[19] in the constructor.
        sViewsWithIds.put(2131232966, 15);
        sViewsWithIds.put(2131232962, 16);
        sViewsWithIds.put(2131232963, 17);
        sViewsWithIds.put(2131232978, 18);
        sViewsWithIds.put(2131232979, 19);
        sViewsWithIds.put(R.id.btn_confirm, 20);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityKifuInfoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: slot 0 for the root plus the twenty table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityKifuInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts one slot to its view type. For example, R.id.btn_confirm is slot 20,
        // so bindings[20] goes in as a TextView. A slot number changed in the table must be
        // changed in the matching index here.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.EditText) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
        );
        // Slot 0 is the root, so the layout's top element must be a ScrollView for this cast.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared, and setRootTag then ties this binding to the root view.
        setRootTag(root);
        // Called last, after all views are set, so hasPendingBindings reports true from the moment
        // construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, so any other bits are replaced by the single flag 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; every call returns true whatever variableId is.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flags is the whole work.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; this initializer runs before the constructor body, where
     * invalidateAll lowers the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
