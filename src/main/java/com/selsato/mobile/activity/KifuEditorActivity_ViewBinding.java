/*
 * Finds KifuEditorActivity's board, title and info button in the inflated layout by id and assigns
 * them to its fields, then nulls them again on unbind. The board field is bound from R.id.board,
 * and a second unbind throws IllegalStateException.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.board.BoardView;

public class KifuEditorActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KifuEditorActivity target;

  public KifuEditorActivity_ViewBinding(KifuEditorActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing or mistyped view makes this throw an IllegalStateException naming the quoted
    // field.
    target.boardView = Utils.findRequiredViewAsType(source, R.id.board, "field 'boardView'", BoardView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.modifyInfo = Utils.findRequiredViewAsType(source, R.id.modifyInfo, "field 'modifyInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KifuEditorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boardView = null;
    target.titleText = null;
    target.modifyInfo = null;

    super.unbind();
  }
}
