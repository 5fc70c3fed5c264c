/*
 * Connects the views of an inflated layout to the ActivitySettingsBinding base class through the
 * data binding runtime. The public constructor has mapBindings walk the tree into a 36-slot array,
 * using sViewsWithIds to put each listed view at a fixed index. The private constructor passes
 * those slots, cast to their widget types, to the superclass. The dirty-flag methods then schedule
 * binding passes, but executeBindings only clears the flag, so no pass changes a view.
 */
package com.selsato.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes start at 1 because slot 0 holds the root. For example, the view mapped to 35
        // reaches the superclass as its second view argument, cast to TextView.
        sViewsWithIds.put(2131231683, 1);
        sViewsWithIds.put(2131232690, 2);
        sViewsWithIds.put(2131232612, 3);
        sViewsWithIds.put(2131232611, 4);
        sViewsWithIds.put(2131231970, 5);
        sViewsWithIds.put(2131232688, 6);
        sViewsWithIds.put(2131233062, 7);
        sViewsWithIds.put(2131231734, 8);
        sViewsWithIds.put(R.id.info, 9);
        sViewsWithIds.put(2131232695, 10);
        sViewsWithIds.put(2131233070, 11);
        sViewsWithIds.put(2131231737, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(2131233047, 14);
        sViewsWithIds.put(2131231965, 15);
        sViewsWithIds.put(2131232682, 16);
        sViewsWithIds.put(2131233057, 17);
        sViewsWithIds.put(2131231724, 18);
        sViewsWithIds.put(R.id.line3, 19);
        sViewsWithIds.put(2131232691, 20);
        sViewsWithIds.put(2131233067, 21);
        sViewsWithIds.put(2131231735, 22);
        sViewsWithIds.put(2131231968, 23);
        sViewsWithIds.put(2131232693, 24);
        sViewsWithIds.put(2131233068, 25);
        sViewsWithIds.put(2131231736, 26);
        sViewsWithIds.put(2131231969, 27);
        sViewsWithIds.put(2131232687, 28);
        sViewsWithIds.put(2131233037, 29);
        sViewsWithIds.put(2131231733, 30);
        sViewsWithIds.put(2131231971, 31);
        sViewsWithIds.put(2131232674, 32);
        sViewsWithIds.put(2131233038, 33);
        sViewsWithIds.put(2131231732, 34);
        sViewsWithIds.put(2131231059, 35);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to bit 0.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array length: slot 0 plus indexes 1 to 35 from sViewsWithIds. Mapping an index
        // above 35 would require raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction throws a
        // ClassCastException. Slots passed as plain View accept any class.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[35]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[18]
                , (ImageView) bindings[34]
                , (ImageView) bindings[30]
                , (ImageView) bindings[8]
                , (ImageView) bindings[22]
                , (ImageView) bindings[26]
                , (ImageView) bindings[12]
                , (View) bindings[13]
                , (View) bindings[15]
                , (View) bindings[19]
                , (View) bindings[23]
                , (View) bindings[27]
                , (View) bindings[5]
                , (View) bindings[31]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[29]
                , (TextView) bindings[33]
                , (TextView) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[7]
                , (TextView) bindings[21]
                , (TextView) bindings[25]
                , (TextView) bindings[11]
        );
        bgColor.setTag(null);
        // Stores this binding on the root view, after bgColor's tag has been cleared to null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // hasPendingBindings and executeBindings take the same lock, so all three methods see a
        // consistent mDirtyFlags.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass instead of running one now. The flag stays 1, and hasPendingBindings
        // stays true, until executeBindings resets it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored, and the result is true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: no view is written. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
