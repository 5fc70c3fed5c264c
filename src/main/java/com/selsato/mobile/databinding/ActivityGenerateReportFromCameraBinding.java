/*
 * Holds the fourteen views of R.layout.activity_generate_report_from_camera that have ids, and
 * offers three static factories. Unlike the other bindings here, every factory uses the default
 * component directly and calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id. There is no overload that takes a component, and none is deprecated. The concrete
 * subclass passes the views into the constructor.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.BoardView;

/**
 * Holds the views of activity_generate_report_from_camera (players, title, date, result, board, tools, captures,
 * the generate button and the move bar). Instances come only from inflate or bind.
 */
public abstract class ActivityGenerateReportFromCameraBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeaderLeftName;

  @NonNull
  public final TextView tvHeaderLeftDesc;

  @NonNull
  public final TextView tvHeaderRightName;

  @NonNull
  public final TextView tvHeaderRightDesc;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvHeaderDate;

  @NonNull
  public final TextView tvHeaderResult;

  @NonNull
  public final BoardView boardView;

  @NonNull
  public final LinearLayout linearToolEdit;

  @NonNull
  public final LinearLayout linearToolNumber;

  @NonNull
  public final TextView tvHeaderLeftTizi;

  @NonNull
  public final TextView tvHeaderRightTizi;

  @NonNull
  public final TextView tvGenerateReport;

  @NonNull
  public final GxyProgress gxyProgress;

  /**
   * Takes fourteen views in the same order as the subclass's slots 1 to 14. A reordered parameter
   * would silently swap two TextViews of the same type.
   */
  public ActivityGenerateReportFromCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeaderLeftName, TextView tvHeaderLeftDesc, TextView tvHeaderRightName, TextView tvHeaderRightDesc, TextView tvHeaderTitle, TextView tvHeaderDate, TextView tvHeaderResult, BoardView boardView, LinearLayout linearToolEdit, LinearLayout linearToolNumber, TextView tvHeaderLeftTizi, TextView tvHeaderRightTizi, TextView tvGenerateReport, GxyProgress gxyProgress) {
    // Forwards the local field count unchanged. The subclass passes 0 because it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderLeftName = tvHeaderLeftName;
    this.tvHeaderLeftDesc = tvHeaderLeftDesc;
    this.tvHeaderRightName = tvHeaderRightName;
    this.tvHeaderRightDesc = tvHeaderRightDesc;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvHeaderDate = tvHeaderDate;
    this.tvHeaderResult = tvHeaderResult;
    this.boardView = boardView;
    this.linearToolEdit = linearToolEdit;
    this.linearToolNumber = linearToolNumber;
    this.tvHeaderLeftTizi = tvHeaderLeftTizi;
    this.tvHeaderRightTizi = tvHeaderRightTizi;
    this.tvGenerateReport = tvGenerateReport;
    this.gxyProgress = gxyProgress;
  }

  @NonNull
  public static ActivityGenerateReportFromCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller adds the root to a hierarchy, and the root's
    // layout_* attributes are not resolved.
    return ViewDataBinding.<ActivityGenerateReportFromCameraBinding>inflateInternal(inflater, R.layout.activity_generate_report_from_camera, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGenerateReportFromCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root gets that parent's layout params. It is added to the parent
    // only when attachToParent is true.
    return ViewDataBinding.<ActivityGenerateReportFromCameraBinding>inflateInternal(inflater, R.layout.activity_generate_report_from_camera, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGenerateReportFromCameraBinding bind(@NonNull View view) {
    // Calls ViewDataBinding.bind with the default component. The cast assumes the view is the root
    // of this layout.
    return (ActivityGenerateReportFromCameraBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_generate_report_from_camera);
  }
}
