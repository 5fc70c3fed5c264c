/*
 * Wires eighteen views of a ReportGenerateFragment layout into that fragment's fields and releases
 * all eighteen in unbind. The constructor resolves every view by id under the given root, checks
 * it against the declared class and assigns it straight onto the fragment, so the layout must
 * already be inflated and hold all of them. The fragment reference kept here is the only state,
 * and it marks whether the bindings are still live.
 */
package com.selsato.mobile.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.InterceptProgress;
import com.selsato.mobile.custom.board.BoardView;

public class ReportGenerateFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by the first unbind; it is public, so outside code can
   * read or change it.
   */
  public ReportGenerateFragment fragment;

  @UiThread
  public ReportGenerateFragment_ViewBinding(ReportGenerateFragment fragment, View source) {
    this.fragment = fragment;
    fragment.reportTittle = Utils.findRequiredViewAsType(source, R.id.report_tittle, "field 'reportTittle'", TextView.class);
    fragment.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // BoardView and InterceptProgress are app view classes, and the cast is checked against them
    // just as for platform widgets. A layout that puts a different class at that id fails here.
    fragment.boardView = Utils.findRequiredViewAsType(source, R.id.boardView, "field 'boardView'", BoardView.class);
    fragment.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    fragment.BPlayerName = Utils.findRequiredViewAsType(source, R.id.b_player_name, "field 'BPlayerName'", TextView.class);
    fragment.WPlayerName = Utils.findRequiredViewAsType(source, R.id.w_player_name, "field 'WPlayerName'", TextView.class);
    fragment.resultEasyProgress = Utils.findRequiredViewAsType(source, R.id.result_easyProgress, "field 'resultEasyProgress'", InterceptProgress.class);
    fragment.leftOne = Utils.findRequiredViewAsType(source, R.id.left_one, "field 'leftOne'", ImageView.class);
    fragment.rightOne = Utils.findRequiredViewAsType(source, R.id.right_one, "field 'rightOne'", ImageView.class);
    fragment.currentProgressNumber = Utils.findRequiredViewAsType(source, R.id.current_progressNumber, "field 'currentProgressNumber'", TextView.class);
    fragment.allProgressNumber = Utils.findRequiredViewAsType(source, R.id.all_progressNumber, "field 'allProgressNumber'", TextView.class);
    fragment.selectKifu = Utils.findRequiredViewAsType(source, R.id.select_kifu, "field 'selectKifu'", LinearLayout.class);
    // A ConstraintLayout Group is itself a View, so it is found by id like the other widgets.
    fragment.Head = Utils.findRequiredViewAsType(source, R.id.Head, "field 'Head'", Group.class);
    fragment.resultLin = Utils.findRequiredViewAsType(source, R.id.result_lin, "field 'resultLin'", LinearLayout.class);
    fragment.Cancel = Utils.findRequiredViewAsType(source, R.id.Cancel, "field 'Cancel'", ImageView.class);
    fragment.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    fragment.inputKifu = Utils.findRequiredViewAsType(source, R.id.input_kifu, "field 'inputKifu'", LinearLayout.class);
    fragment.cameraRecover = Utils.findRequiredViewAsType(source, R.id.camera_recover, "field 'cameraRecover'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportGenerateFragment fragment = this.fragment;
    // Reading into a local, checking it and only then nulling it means the view fields are cleared
    // once and a second unbind throws.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    // Every field set in the constructor is nulled here. A view added to one list must be added to
    // the other, or the fragment keeps a stale view.
    fragment.reportTittle = null;
    fragment.date = null;
    fragment.boardView = null;
    fragment.result = null;
    fragment.BPlayerName = null;
    fragment.WPlayerName = null;
    fragment.resultEasyProgress = null;
    fragment.leftOne = null;
    fragment.rightOne = null;
    fragment.currentProgressNumber = null;
    fragment.allProgressNumber = null;
    fragment.selectKifu = null;
    fragment.Head = null;
    fragment.resultLin = null;
    fragment.Cancel = null;
    fragment.btnConfirm = null;
    fragment.inputKifu = null;
    fragment.cameraRecover = null;
  }
}
