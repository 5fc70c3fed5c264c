/*
 * Binds activity_ability without variables. The constructor maps five slots, with the root in slot
 * 0 and the four id'd views in slots 1 to 4. It keeps the root privately, tags it with this
 * binding and invalidates. The dirty flag runs from all ones to 0x1 after invalidateAll, then to 0
 * after executeBindings. hasPendingBindings is true while it is nonzero, and each method touches
 * the flag under the instance lock.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

/**
 * Binding for activity_ability with no variables. Its bindings only clear the dirty flag.
 */
public class ActivityAbilityBindingImpl extends ActivityAbilityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags are mapped, so mapBindings only resolves the ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slot indexes in the bindings array. They must agree with the casts in the
        // private constructor, for example slot 3 for tv_hit_rate cast to TextView.
        sViewsWithIds.put(R.id.linear_hit_rate, 1);
        sViewsWithIds.put(R.id.linear_train_volume, 2);
        sViewsWithIds.put(R.id.tv_hit_rate, 3);
        sViewsWithIds.put(R.id.tv_train_volume, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityAbilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the four mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAbilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The root has no entry in sViewsWithIds, so it is read from slot 0 and held only in this
        // field.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flag is lowered from all ones to 0x1 and a rebind is requested.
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
     * The all-ones start keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
