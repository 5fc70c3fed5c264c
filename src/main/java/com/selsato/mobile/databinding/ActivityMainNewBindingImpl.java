/*
 * Maps the activity_main_new views into the fields of ActivityMainNewBinding and tracks whether a
 * rebind is pending. The public constructor calls mapBindings, which fills an eight-slot array
 * using the indices in sViewsWithIds, with slot 0 the root; the private constructor casts each
 * slot into its field. Because the layout binds no variables or observable fields, executeBindings
 * only clears the dirty flag that invalidateAll sets.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

public class ActivityMainNewBindingImpl extends ActivityMainNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array, and the casts in the private constructor
        // depend on these numbers. For example, rb_tab_home at 3 is read back as rbTabHome from
        // bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment, 1);
        sViewsWithIds.put(R.id.rg_tab, 2);
        sViewsWithIds.put(R.id.rb_tab_home, 3);
        sViewsWithIds.put(R.id.rb_tab_course, 4);
        sViewsWithIds.put(R.id.cl_tab_ai, 5);
        sViewsWithIds.put(R.id.rb_tab_store, 6);
        sViewsWithIds.put(R.id.rb_tab_my, 7);
    }

    public ActivityMainNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one slot for the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[6]
            , (RadioGroup) bindings[2]
            );
        // Clears the tag the layout gave the root so that setRootTag can store this binding on it.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses.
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
            // Reports every variable id as accepted while storing nothing, since the layout
            // declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
