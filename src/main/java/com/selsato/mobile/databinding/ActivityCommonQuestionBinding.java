/*
 * Holds the two RecyclerViews of R.layout.activity_common_question and the static factories that
 * create or look up a binding for it. The non-deprecated inflate forms add the default component
 * and forward to the deprecated ones. Those cast the result of ViewDataBinding.inflateInternal.
 * bind forwards the same way to ViewDataBinding.bind with the layout id.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;

/**
 * Binding for R.layout.activity_common_question: the title row and the question list.
 */
public abstract class ActivityCommonQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleViewContent;

  @NonNull
  public final RecyclerView recycleViewTitle;

  /**
   * Stores the views handed in by the concrete subclass and forwards _localFieldCount to
   * ViewDataBinding unchanged.
   */
  public ActivityCommonQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleViewContent, RecyclerView recycleViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleViewContent = recycleViewContent;
    this.recycleViewTitle = recycleViewTitle;
  }

  @NonNull
  public static ActivityCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root supplies the layout params even without
    // attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding type for this layout id. The root
    // and attach pair follows the usual LayoutInflater rules.
    return (ActivityCommonQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null root and attachToRoot false.
    return (ActivityCommonQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_question, null, false, component);
  }

  public static ActivityCommonQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of a tree inflated from
    // activity_common_question.
    return (ActivityCommonQuestionBinding)ViewDataBinding.bind(component, view, R.layout.activity_common_question);
  }
}
