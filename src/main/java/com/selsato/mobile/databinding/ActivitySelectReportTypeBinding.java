/*
 * Binds a layout with a RelativeLayout root that holds a confirm TextView and two LinearLayout
 * rows, general_report and precise_report, each paired with a TextView, general_num and
 * precise_num. Inflation always ends in bind, which resolves the five children by id in a fixed
 * order. bind stops at the first missing child with a NullPointerException naming it, so a
 * returned binding never has a null field.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ActivitySelectReportTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView generalNum;

  @NonNull
  public final LinearLayout generalReport;

  @NonNull
  public final TextView preciseNum;

  @NonNull
  public final LinearLayout preciseReport;

  /**
   * Private, so instances come only from bind once every child has been found.
   */
  private ActivitySelectReportTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView generalNum,
      @NonNull LinearLayout generalReport, @NonNull TextView preciseNum,
      @NonNull LinearLayout preciseReport) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.generalNum = generalNum;
    this.generalReport = generalReport;
    this.preciseNum = preciseNum;
    this.preciseReport = preciseReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is the layout's own view. If attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_select_report_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectReportTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups follow field order. With btn_confirm and general_num present but general_report
      // absent, id holds R.id.general_report at the break, and precise_num and precise_report are
      // never checked.
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.general_num;
      TextView generalNum = ViewBindings.findChildViewById(rootView, id);
      if (generalNum == null) {
        break missingId;
      }

      id = R.id.general_report;
      LinearLayout generalReport = ViewBindings.findChildViewById(rootView, id);
      if (generalReport == null) {
        break missingId;
      }

      id = R.id.precise_num;
      TextView preciseNum = ViewBindings.findChildViewById(rootView, id);
      if (preciseNum == null) {
        break missingId;
      }

      id = R.id.precise_report;
      LinearLayout preciseReport = ViewBindings.findChildViewById(rootView, id);
      if (preciseReport == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout, or it throws ClassCastException
      // instead of binding.
      return new ActivitySelectReportTypeBinding((RelativeLayout) rootView, btnConfirm,
          generalNum, generalReport, preciseNum, preciseReport);
    }
    // Converts the failing numeric id into its full resource name so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
