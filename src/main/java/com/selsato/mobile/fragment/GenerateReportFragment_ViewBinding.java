/*
 * Connects a report fragment to the views of its inflated layout and later lets them go. The
 * constructor looks up each view by resource id under the given root and writes it straight into a
 * field of the fragment; unbind clears the same fields again. The constructor needs the layout to
 * exist already, and unbind may run only once per instance.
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

public class GenerateReportFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the fragment; it is null after unbind, which is how a second
     * call is detected.
     */
    private GenerateReportFragment target;

    /**
     * source is the root view to search; every lookup is required, so a layout missing any of
     * these ids, or holding one with another view type, throws here instead of leaving a field
     * null.
     */
    public GenerateReportFragment_ViewBinding(GenerateReportFragment target, View source) {
        this.target = target;

        // The quoted field name is the text used in the error message when this lookup fails.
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
        target.resultLin = Utils.findRequiredViewAsType(source,R.id.resultLin,"field 'resultLin'", LinearLayout.class);
        // The field name and the id differ here: Cancel is filled from cancel_img, so renaming
        // either side means changing this line.
        target.Cancel = Utils.findRequiredViewAsType(source, R.id.cancel_img, "field 'Cancel'", ImageView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
        target.inputKifu = Utils.findRequiredViewAsType(source, R.id.inputKifu, "field 'inputKifu'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GenerateReportFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call trips the check above and throws.
        this.target = null;

        // Dropping every view reference lets the fragment outlive this layout without keeping the
        // old view tree reachable.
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
