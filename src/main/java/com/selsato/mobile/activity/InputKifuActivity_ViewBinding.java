/*
 * Connects InputKifuActivity's view fields to the views of its inflated layout and later releases
 * them. The constructor finds each view by id in source and casts it to the field's type. unbind
 * clears the same eighteen fields so the activity stops holding the view tree. super is called
 * first in the constructor and last in unbind.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;

public class InputKifuActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InputKifuActivity target;

  public InputKifuActivity_ViewBinding(InputKifuActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // has no view or the view is not of the given class, so a layout missing any of these ids
    // fails at bind time.
    target.boardView = Utils.findRequiredViewAsType(source, R.id.boardView, "field 'boardView'", BoardView.class);
    target.resultEasyProgress = Utils.findRequiredViewAsType(source, R.id.resultEasyProgress, "field 'resultEasyProgress'", EasyProgress.class);
    target.leftOne = Utils.findRequiredViewAsType(source, R.id.leftOne, "field 'leftOne'", ImageView.class);
    target.rightOne = Utils.findRequiredViewAsType(source, R.id.rightOne, "field 'rightOne'", ImageView.class);
    target.currentProgressNumber = Utils.findRequiredViewAsType(source, R.id.currentProgressNumber, "field 'currentProgressNumber'", TextView.class);
    target.allProgressNumber = Utils.findRequiredViewAsType(source, R.id.allProgressNumber, "field 'allProgressNumber'", TextView.class);
    // Ids and field names differ here and for pass_move: show_hands fills showHands and pass_move
    // fills passMove.
    target.showHands = Utils.findRequiredViewAsType(source, R.id.show_hands, "field 'showHands'", LinearLayout.class);
    target.clearBoard = Utils.findRequiredViewAsType(source, R.id.clearBoard, "field 'clearBoard'", LinearLayout.class);
    target.passMove = Utils.findRequiredViewAsType(source, R.id.pass_move, "field 'passMove'", LinearLayout.class);
    target.reportTittle = Utils.findRequiredViewAsType(source, R.id.reportTittle, "field 'reportTittle'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.BPlayerImg = Utils.findRequiredViewAsType(source, R.id.BPlayerImg, "field 'BPlayerImg'", ImageView.class);
    target.BPlayerName = Utils.findRequiredViewAsType(source, R.id.BPlayerName, "field 'BPlayerName'", TextView.class);
    target.WPlayerImg = Utils.findRequiredViewAsType(source, R.id.WPlayerImg, "field 'WPlayerImg'", ImageView.class);
    target.WPlayerName = Utils.findRequiredViewAsType(source, R.id.WPlayerName, "field 'WPlayerName'", TextView.class);
    target.editKifu = Utils.findRequiredViewAsType(source, R.id.editKifu, "field 'editKifu'", ImageView.class);
    target.saveKifu = Utils.findRequiredViewAsType(source, R.id.saveKifu, "field 'saveKifu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InputKifuActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binding no longer
    // keeps the activity reachable.
    this.target = null;

    target.boardView = null;
    target.resultEasyProgress = null;
    target.leftOne = null;
    target.rightOne = null;
    target.currentProgressNumber = null;
    target.allProgressNumber = null;
    target.showHands = null;
    target.clearBoard = null;
    target.passMove = null;
    target.reportTittle = null;
    target.date = null;
    target.result = null;
    target.BPlayerImg = null;
    target.BPlayerName = null;
    target.WPlayerImg = null;
    target.WPlayerName = null;
    target.editKifu = null;
    target.saveKifu = null;

    super.unbind();
  }
}
