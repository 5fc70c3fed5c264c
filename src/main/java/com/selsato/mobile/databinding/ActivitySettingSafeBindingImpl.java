/*
 * Concrete data binding for activity_setting_safe. The constructor maps the root and five
 * id-bearing views into a six-slot array and passes them to the parent's fields. With no variables
 * or observed fields, only dirty-flag handling remains: invalidateAll marks the binding dirty and
 * requests a rebind, and executeBindings just clears the flag.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selsato.mobile.R;
import com.synera.b_applib.coreui.view.KeyValueView;

public class ActivitySettingSafeBindingImpl extends ActivitySettingSafeBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and slot 0 is left for the root. For
     * example, setting_password lands in bindings[4].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.info, 1);
        sViewsWithIds.put(R.id.setting_selsato_num, 2);
        sViewsWithIds.put(R.id.setting_phone_num, 3);
        sViewsWithIds.put(R.id.setting_password, 4);
        sViewsWithIds.put(R.id.setting_cancel_account, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1, with every bit set. invalidateAll then sets it to 1, and executeBindings
     * resets it to 0. Access is synchronized because writes to a long are not guaranteed atomic
     * across threads.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingSafeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySettingSafeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example,
        // settingCancelAccount takes bindings[5] and settingSelsatoNum takes bindings[2].
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (KeyValueView) bindings[5],
                (KeyValueView) bindings[2],
                (KeyValueView) bindings[4],
                (KeyValueView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true from construction until the first executeBindings run.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Stores nothing and reports true for any id and value.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
