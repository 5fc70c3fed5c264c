/*
 * Exposes ten views of activity_train_report as final fields set once by the constructor. These
 * are the LinearLayout, TextView and ImageView for mode and for occasion, the EditText etSearch,
 * the ImageView ivClear, the SmartRefreshLayout and the RecyclerView. Overloads without a
 * component pass DataBindingUtil's default component to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_train_report.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsato.mobile.R;

/**
 * Abstract holder for the views of activity_train_report: mode and occasion filters, the search field and the refreshable report list.
 */
public abstract class ActivityTrainReportBinding extends ViewDataBinding {
  /**
   * linearMode, tvMode and ivArrowMode come from slots 1 to 3 of the subclass's bindings array.
   */
  @NonNull
  public final LinearLayout linearMode;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final ImageView ivArrowMode;

  /**
   * linearOccasion, tvOccasion and ivArrowOccasion take slots 4 to 6.
   */
  @NonNull
  public final LinearLayout linearOccasion;

  @NonNull
  public final TextView tvOccasion;

  @NonNull
  public final ImageView ivArrowOccasion;

  /**
   * etSearch and ivClear take slots 7 and 8.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  /**
   * smartRefreshView takes slot 9 and recycleView takes slot 10.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Parameter order equals slot order 1 to 10, so the subclass passes its casts straight through;
   * reordering here means reordering there.
   */
  public ActivityTrainReportBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearMode, TextView tvMode, ImageView ivArrowMode, LinearLayout linearOccasion, TextView tvOccasion, ImageView ivArrowOccasion, EditText etSearch, ImageView ivClear, SmartRefreshLayout smartRefreshView, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearMode = linearMode;
    this.tvMode = tvMode;
    this.ivArrowMode = ivArrowMode;
    this.linearOccasion = linearOccasion;
    this.tvOccasion = tvOccasion;
    this.ivArrowOccasion = ivArrowOccasion;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.smartRefreshView = smartRefreshView;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityTrainReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrainReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the returned root has no parent layout params.
    return ViewDataBinding.<ActivityTrainReportBinding>inflateInternal(inflater, R.layout.activity_train_report, null, false, component);
  }

  @NonNull
  public static ActivityTrainReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrainReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false; the view is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityTrainReportBinding>inflateInternal(inflater, R.layout.activity_train_report, root, attachToRoot, component);
  }

  public static ActivityTrainReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id means view is expected to be an activity_train_report root.
    return (ActivityTrainReportBinding) bind(component, view, R.layout.activity_train_report);
  }
}
