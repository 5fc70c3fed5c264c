/*
 * Backs a layout binding that exposes eight views taken from fixed slots and stores no variables
 * or observable fields. The static table gives each view id a slot in a nine-entry array that
 * mapBindings fills from the inflated tree, with slot 0 holding the root LinearLayout. The private
 * constructor passes the slots to the parent and then schedules a first pass. mDirtyFlags is the
 * only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.selsato.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsato.mobile.R;

public class ActivityChatDetailBindingImpl extends ActivityChatDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root, so the highest slot, 8, plus the root gives
        // the size 9 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_item_img, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.mute_notification, 3);
        sViewsWithIds.put(R.id.mute_notice_image, 4);
        sViewsWithIds.put(R.id.mute_notice_all, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.lookInRecord, 7);
        sViewsWithIds.put(R.id.mute_notice_image_textview, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starting at -1, with every bit set, makes the binding count as dirty even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityChatDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChatDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which fits onFieldChange ignoring every
        // change. The view arguments follow the parent's parameter order rather than slot order,
        // so each cast must keep the slot from the static table; for example, the second argument
        // is slot 6, the view_line View.
        super(bindingComponent, root, 0
            , (com.selsato.mobile.custom.RoundCornerImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (com.selsato.mobile.custom.SwitchButton) bindings[5]
            , (com.selsato.mobile.custom.SwitchButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it, and setRootTag then ties this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses, and requestRebind then schedules
                // executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to push to the views, so a pass only clears the
            // flags, and hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
