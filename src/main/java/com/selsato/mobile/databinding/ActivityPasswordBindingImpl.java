/*
 * Concrete binding for the password layout. It maps the layout's views into a six-slot array,
 * hands five of them to the parent as typed fields and keeps the root RelativeLayout itself. It
 * holds no variables or observed fields, so its dirty flag only tracks whether a binding pass is
 * pending. executeBindings clears that flag without touching any view.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

public class ActivityPasswordBindingImpl extends ActivityPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password_layout_zore, 1);
        sViewsWithIds.put(R.id.password_layout_one, 2);
        sViewsWithIds.put(R.id.password_layout_confirm, 3);
        sViewsWithIds.put(R.id.tv_forget, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root at slot 0 plus the five ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must line up with the parent constructor's parameter order. For example,
        // tv_confirm was put at slot 5, so bindings[5] goes to tvConfirm. A localFieldCount of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.synera.b_applib.coreui.view.PasswordView) bindings[3]
            , (com.synera.b_applib.coreui.view.PasswordView) bindings[2]
            , (com.synera.b_applib.coreui.view.PasswordView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root so it can be
        // found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that value with 1;
     * every read and write happens under the instance lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
