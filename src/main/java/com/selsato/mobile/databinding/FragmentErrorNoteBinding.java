/*
 * Gives typed access to the five views of the fragment_error_note layout, and the static ways to
 * get that access. The inflate overloads without a component argument fill in DataBindingUtil's
 * default component. All of them then end in inflateInternal with this layout's id. The bind
 * overloads work the same way through ViewDataBinding.bind. The runtime builds the concrete
 * subclass, which passes the found views to the constructor here. Each field is therefore final
 * and set once.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data-binding base for fragment_error_note (the error notebook: the uncorrected-only switch and
 * the list). The concrete class built by inflate and bind is FragmentErrorNoteBindingImpl.
 */
public abstract class FragmentErrorNoteBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbViewUncorrected;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshView;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvViewUncorrected;

  /**
   * _localFieldCount is the number of observed fields the base class tracks. The concrete class
   * passes 0, since the layout observes nothing.
   */
  public FragmentErrorNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbViewUncorrected, RecyclerView recycleView, SmartRefreshLayout smartRefreshView,
      TextView tvNoData, TextView tvViewUncorrected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbViewUncorrected = cbViewUncorrected;
    this.recycleView = recycleView;
    this.smartRefreshView = smartRefreshView;
    this.tvNoData = tvNoData;
    this.tvViewUncorrected = tvViewUncorrected;
  }

  @NonNull
  public static FragmentErrorNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, so the root is inflated with no parent and is
    // not attached; the caller must add it to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentErrorNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only fills in the default component; parent and attachToParent pass through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent, and parent must then be non-null.
    return ViewDataBinding.<FragmentErrorNoteBinding>inflateInternal(inflater, R.layout.fragment_error_note, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentErrorNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater cannot resolve the root's layout_ attributes against a
    // container, so they are dropped.
    return ViewDataBinding.<FragmentErrorNoteBinding>inflateInternal(inflater, R.layout.fragment_error_note, null, false, component);
  }

  public static FragmentErrorNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentErrorNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_error_note, because the layout
    // id picks the class that bind builds.
    return (FragmentErrorNoteBinding)bind(component, view, R.layout.fragment_error_note);
  }
}
