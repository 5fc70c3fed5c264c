/*
 * Looks up each view of KifuInputActivity by id with ButterKnife's Utils and stores it in the
 * matching public field, after the base binding has done its own part. unbind nulls the same
 * fields and then calls the base unbind. findRequiredViewAsType fails when a view is missing or
 * has the wrong type, naming the quoted field in its message.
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

public class KifuInputActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields; null after unbinding.
   */
  public KifuInputActivity target;

  /**
   * source is the root view searched for each id, so the layout must contain every id listed
   * below.
   */
  public KifuInputActivity_ViewBinding(KifuInputActivity target, View source) {
    super(target, source);

    this.target = target;

    target.boardView = Utils.findRequiredViewAsType(source, R.id.board_view, "field 'boardView'", BoardView.class);
    target.resultEasyProgress = Utils.findRequiredViewAsType(source, R.id.result_progress, "field 'resultEasyProgress'", EasyProgress.class);
    target.leftOne = Utils.findRequiredViewAsType(source, R.id.left_one, "field 'leftOne'", ImageView.class);
    target.rightOne = Utils.findRequiredViewAsType(source, R.id.right_one, "field 'rightOne'", ImageView.class);
    target.currentProgressNumber = Utils.findRequiredViewAsType(source, R.id.current_progress_number, "field 'currentProgressNumber'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.allProgressNumber = Utils.findRequiredViewAsType(source, R.id.all_progress_number, "field 'allProgressNumber'", TextView.class);
    target.showHands = Utils.findRequiredViewAsType(source, R.id.show_hands, "field 'showHands'", LinearLayout.class);
    target.clearBoard = Utils.findRequiredViewAsType(source, R.id.clear_board, "field 'clearBoard'", LinearLayout.class);
    target.passMove = Utils.findRequiredViewAsType(source, R.id.pass_move, "field 'passMove'", LinearLayout.class);
    target.reportTittle = Utils.findRequiredViewAsType(source, R.id.report_tittle, "field 'reportTittle'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.BPlayerImg = Utils.findRequiredViewAsType(source, R.id.b_player_img, "field 'BPlayerImg'", ImageView.class);
    target.BPlayerName = Utils.findRequiredViewAsType(source, R.id.b_player_name, "field 'BPlayerName'", TextView.class);
    target.WPlayerImg = Utils.findRequiredViewAsType(source, R.id.w_player_img, "field 'WPlayerImg'", ImageView.class);
    target.WPlayerName = Utils.findRequiredViewAsType(source, R.id.w_player_name, "field 'WPlayerName'", TextView.class);
    target.editKifu = Utils.findRequiredViewAsType(source, R.id.edit_kifu, "field 'editKifu'", ImageView.class);
    target.saveKifu = Utils.findRequiredViewAsType(source, R.id.save_kifu, "field 'saveKifu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KifuInputActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds its views after unbinding.
    target.boardView = null;
    target.resultEasyProgress = null;
    target.leftOne = null;
    target.rightOne = null;
    target.currentProgressNumber = null;
    target.titleText = null;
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

    // The base class clears its own bindings last.
    super.unbind();
  }
}
