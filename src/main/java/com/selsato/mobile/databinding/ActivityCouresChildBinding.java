/*
 * Declares the abstract binding for the activity_coures_child layout, holding one bindable bean of
 * type CourseChildEntity.DataBean that a subclass stores through setBean. The static bind and
 * inflate overloads all pass the activity_coures_child layout id to the base class's bind or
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

import com.selsato.group_course.course_child.m.CourseChildEntity;
import com.selsato.mobile.R;

public abstract class ActivityCouresChildBinding extends ViewDataBinding {
  @Bindable
  protected CourseChildEntity.DataBean mBean;

  public ActivityCouresChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable CourseChildEntity.DataBean bean);

  @Nullable
  public CourseChildEntity.DataBean getBean() {
    return mBean;
  }

  public static ActivityCouresChildBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload, so the default component and the layout id are
    // applied in one place.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouresChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base result is cast to this type, so the view passed in must have been inflated from
    // activity_coures_child.
    return (ActivityCouresChildBinding)bind(component, view, R.layout.activity_coures_child);
  }

  @NonNull
  public static ActivityCouresChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouresChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be a real parent; the flag is passed on unchanged to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouresChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCouresChildBinding)inflateInternal(inflater, R.layout.activity_coures_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCouresChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout parameters are applied and the new view
    // is not attached.
    return (ActivityCouresChildBinding)inflateInternal(inflater, R.layout.activity_coures_child, null, false, component);
  }
}
