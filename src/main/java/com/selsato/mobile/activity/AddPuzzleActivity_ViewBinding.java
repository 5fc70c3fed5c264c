/*
 * Binds the add-puzzle screen's views. The constructor lets the superclass bind its own views
 * first, then looks up each required view in source by id and stores it in the activity's field.
 * unbind clears the target reference and these fields, then lets the superclass clear its own.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.NiceSpinner.NiceSpinner;

public class AddPuzzleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddPuzzleActivity target;

  public AddPuzzleActivity_ViewBinding(AddPuzzleActivity target, View source) {
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", EditText.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", EditText.class);
    target.sente = Utils.findRequiredViewAsType(source, R.id.sente, "field 'sente'", NiceSpinner.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    AddPuzzleActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.type = null;
    target.level = null;
    target.sente = null;
    target.btnConfirm = null;

    // Called last, after the subclass fields are cleared, reversing the order used in the
    // constructor.
    super.unbind();
  }
}
