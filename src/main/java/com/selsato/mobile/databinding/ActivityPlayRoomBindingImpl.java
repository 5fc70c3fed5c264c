/*
 * Completes the screen binding by collecting its views by id into an array in the constructor and
 * passing them to the superclass in its field order. There are no variables or observed fields, so
 * a rebind only sets and then clears a dirty flag.
 */
package com.selsato.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.selsato.mobile.R;

public class ActivityPlayRoomBindingImpl extends ActivityPlayRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root layout, which
   * is why mapBindings is asked for 11 slots for these ten entries.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(2131232483, 2);
    sViewsWithIds.put(2131232572, 3);
    sViewsWithIds.put(2131233429, 4);
    sViewsWithIds.put(2131232249, 5);
    sViewsWithIds.put(2131232247, 6);
    sViewsWithIds.put(2131231963, 7);
    sViewsWithIds.put(2131232481, 8);
    sViewsWithIds.put(2131232568, 9);
    sViewsWithIds.put(2131231180, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPlayRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree and fills the array by these slots before the private
    // constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityPlayRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots must match sViewsWithIds: R.id.title was put at 1, so bindings[1] becomes the
    // title argument, and slot 10 feeds chatView; the 0 is the count of observed fields.
    super(bindingComponent, root, 0
        , (com.selsato.custom.ChatView) bindings[10]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared first and then setRootTag(root) ties the root view to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flag value with 1 and requests a rebind.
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
        // Returns true from construction until executeBindings sets the flag back to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored for any id, and the method returns true regardless.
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
        // No expressions are bound, so a binding pass does nothing but reset the flag.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
