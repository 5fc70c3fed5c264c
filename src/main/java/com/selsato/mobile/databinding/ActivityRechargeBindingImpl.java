/*
 * Concrete binding for the top-up screen's layout. Twenty views found by id are cast and handed to
 * the base class, the root LinearLayout is kept privately, and one dirty bit tracks whether a bind
 * pass is due. The static table fixes each view's slot, and the constructor reads the slots in the
 * same order. No data flows into the views, so bind passes change nothing on screen.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view id to slot; slot 0 is reserved for the root, so numbering starts at 1 and the
        // constructor reads bindings[1] to bindings[20] in this order.
        sViewsWithIds.put(R.id.account_balance, 1);
        sViewsWithIds.put(R.id.account_balance_layout, 2);
        sViewsWithIds.put(R.id.aliPay, 3);
        sViewsWithIds.put(R.id.ali_pay_img, 4);
        sViewsWithIds.put(R.id.bg_color, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.money, 8);
        sViewsWithIds.put(R.id.pay_lin, 9);
        sViewsWithIds.put(R.id.payPal, 10);
        sViewsWithIds.put(R.id.pay_pal_img, 11);
        sViewsWithIds.put(R.id.rechargeNow, 12);
        sViewsWithIds.put(R.id.rechargeRecord, 13);
        sViewsWithIds.put(R.id.rlv_recharge, 14);
        sViewsWithIds.put(R.id.tips_ali, 15);
        sViewsWithIds.put(R.id.tips_balance, 16);
        sViewsWithIds.put(R.id.tips_pay_pal, 17);
        sViewsWithIds.put(R.id.tips_wx, 18);
        sViewsWithIds.put(R.id.wxPay, 19);
        sViewsWithIds.put(R.id.wx_pay_img, 20);
    }
    /**
     * Slot 0, the root LinearLayout, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus twenty ids. The count must stay above 20, the highest slot in
        // the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Types differ by slot; for example, bg_color at slot 5 is a ScrollView and rlv_recharge
        // at slot 14 is a RecyclerView. If a layout change alters a view's class, the matching
        // cast fails at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so the first pass runs even though it has
        // nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough; there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, and the call still returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of clearing the flag under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
