/*
 * Butter Knife binding for ReportFragmentGenerate: the constructor finds each annotated view in
 * source by id and assigns it to the fragment field, and unbind clears those fields again.
 * Utils.findRequiredViewAsType throws with the quoted field name when a view is missing or has the
 * wrong type, so the layout must contain all seventeen ids.
 */
package com.selsato.mobile.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;

public class ReportFragmentGenerate_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks that the bindings are already
   * released.
   */
  private ReportFragmentGenerate target;

  public ReportFragmentGenerate_ViewBinding(ReportFragmentGenerate target, View source) {
    this.target = target;

    target.reportTittle = Utils.findRequiredViewAsType(source, R.id.reportTittle, "field 'reportTittle'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.boardView = Utils.findRequiredViewAsType(source, R.id.boardView, "field 'boardView'", BoardView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.BPlayerName = Utils.findRequiredViewAsType(source, R.id.BPlayerName, "field 'BPlayerName'", TextView.class);
    target.WPlayerName = Utils.findRequiredViewAsType(source, R.id.WPlayerName, "field 'WPlayerName'", TextView.class);
    target.resultEasyProgress = Utils.findRequiredViewAsType(source, R.id.resultEasyProgress, "field 'resultEasyProgress'", EasyProgress.class);
    target.leftOne = Utils.findRequiredViewAsType(source, R.id.leftOne, "field 'leftOne'", ImageView.class);
    target.rightOne = Utils.findRequiredViewAsType(source, R.id.rightOne, "field 'rightOne'", ImageView.class);
    target.currentProgressNumber = Utils.findRequiredViewAsType(source, R.id.currentProgressNumber, "field 'currentProgressNumber'", TextView.class);
    target.allProgressNumber = Utils.findRequiredViewAsType(source, R.id.allProgressNumber, "field 'allProgressNumber'", TextView.class);
    target.selectKifu = Utils.findRequiredViewAsType(source, R.id.selectKifu, "field 'selectKifu'", LinearLayout.class);
    target.Head = Utils.findRequiredViewAsType(source, R.id.Head, "field 'Head'", Group.class);
    target.resultLin = Utils.findRequiredViewAsType(source, R.id.resultLin, "field 'resultLin'", LinearLayout.class);
    // The field name Cancel differs from its id cancel_img, and the error text uses the field
    // name.
    target.Cancel = Utils.findRequiredViewAsType(source, R.id.cancel_img, "field 'Cancel'", ImageView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
    target.inputKifu = Utils.findRequiredViewAsType(source, R.id.inputKifu, "field 'inputKifu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReportFragmentGenerate target = this.target;
    // A second call to unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind fail fast instead of
    // touching the fragment again.
    this.target = null;

    target.reportTittle = null;
    target.date = null;
    target.boardView = null;
    target.result = null;
    target.BPlayerName = null;
    target.WPlayerName = null;
    target.resultEasyProgress = null;
    target.leftOne = null;
    target.rightOne = null;
    target.currentProgressNumber = null;
    target.allProgressNumber = null;
    target.selectKifu = null;
    target.Head = null;
    target.resultLin = null;
    target.Cancel = null;
    target.btnConfirm = null;
    target.inputKifu = null;
  }
}
