/*
 * Concrete data binding for the course child study layout. It finds the layout's views once, at
 * construction, and hands them to the abstract base. A long dirty-flag word decides whether a
 * rebind is pending. invalidateAll sets the flag and requests a rebind, hasPendingBindings reads
 * it, and executeBindings only clears it without writing to any view. All three touch the flag
 * under the instance lock.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

public class ActivityCourseChildStudyBindingImpl extends ActivityCourseChildStudyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings returns. For example, R.id.iv_bk
    // goes to slot 2, which the constructor casts to ShapeableImageView for ivBk. Slot 0 is not
    // listed because it holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item, 1);
    sViewsWithIds.put(R.id.iv_bk, 2);
    sViewsWithIds.put(R.id.linearLayer, 3);
    sViewsWithIds.put(R.id.iv_layer, 4);
    sViewsWithIds.put(R.id.tv_layerNotice, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.tv_content, 7);
    sViewsWithIds.put(R.id.iv_icon, 8);
    sViewsWithIds.put(R.id.starView, 9);
    sViewsWithIds.put(R.id.rl_konwledge, 10);
    sViewsWithIds.put(R.id.iv_icon_konwledge, 11);
    sViewsWithIds.put(R.id.iv_icon_arrow_konwledge, 12);
    sViewsWithIds.put(R.id.rl_example, 13);
    sViewsWithIds.put(R.id.iv_icon_example, 14);
    sViewsWithIds.put(R.id.iv_icon_arrow_example, 15);
    sViewsWithIds.put(R.id.rl_practice, 16);
    sViewsWithIds.put(R.id.iv_icon_practice, 17);
    sViewsWithIds.put(R.id.iv_icon_arrow_practice, 18);
    sViewsWithIds.put(R.id.rl_story, 19);
    sViewsWithIds.put(R.id.iv_icon_story, 20);
    sViewsWithIds.put(R.id.iv_icon_arrow_story, 21);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView rootScrollView;

  public ActivityCourseChildStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the array size: slot 0 for the root plus the 21 id-mapped views in slots 1 through 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityCourseChildStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the base constructor, not the slot numbers: ivIcon comes from
    // slot 8 and ivIconArrowExample from slot 15. The 0 means no observable local fields are
    // tracked.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
      , (android.widget.RelativeLayout) bindings[13]
      , (android.widget.RelativeLayout) bindings[10]
      , (android.widget.RelativeLayout) bindings[16]
      , (android.widget.RelativeLayout) bindings[19]
      , (com.selsato.group_course.course_child.v.RankStarView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      );
    // The root NestedScrollView sits in slot 0 and has no field in the base class, so only this
    // subclass keeps it.
    this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the tag that mapBindings read from the root; setRootTag then records this binding on
    // root so the binding can be found from the view.
    this.rootScrollView.setTag(null);
    setRootTag(root);
    // The field initializer has already set every flag bit, and invalidateAll narrows this to
    // 0x1L. Either way hasPendingBindings is true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is only read or written inside synchronized(this), shared by invalidateAll,
    // hasPendingBindings and executeBindings.
    synchronized(this) {
        // Any non-zero value counts as pending for hasPendingBindings; 0x1L is the single flag
        // used here.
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
    // Nothing is stored, and true is returned for every variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable local fields registered, no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll; no view
      // property is set here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
