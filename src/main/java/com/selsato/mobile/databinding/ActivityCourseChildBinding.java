/*
 * Declares the abstract binding for the activity_course_child layout. It exposes the RecyclerView
 * rlv, which a subclass passes in at construction, and one bindable bean of type
 * CourseChildEntity.DataBean that the subclass stores through setBean. The static bind and inflate
 * overloads all pass the activity_course_child layout id to the base class's bind or
 * inflateInternal. Overloads without a component argument fill one in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.group_course.course_child.m.CourseChildEntity;
import com.selsato.mobile.R;

public abstract class ActivityCourseChildBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from whatever view the subclass mapped into its list
   * slot.
   */
  @NonNull
  public final RecyclerView rlv;

  @Bindable
  protected CourseChildEntity.DataBean mBean;

  /**
   * The local field count is handed straight to the base class, and rlv is stored after the super
   * call.
   */
  public ActivityCourseChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlv = rlv;
  }

  public abstract void setBean(@Nullable CourseChildEntity.DataBean bean);

  @Nullable
  public CourseChildEntity.DataBean getBean() {
    // Null until a subclass's setBean stores a value.
    return mBean;
  }

  public static ActivityCourseChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view passed in must have been inflated from
    // activity_course_child.
    return (ActivityCourseChildBinding)bind(component, view, R.layout.activity_course_child);
  }

  @NonNull
  public static ActivityCourseChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be a real parent; the flag is passed on unchanged to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCourseChildBinding)inflateInternal(inflater, R.layout.activity_course_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCourseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout parameters are applied and the view is
    // not attached.
    return (ActivityCourseChildBinding)inflateInternal(inflater, R.layout.activity_course_child, null, false, component);
  }
}
