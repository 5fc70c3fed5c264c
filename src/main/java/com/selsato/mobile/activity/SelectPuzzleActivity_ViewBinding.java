/*
 * Connects SelectPuzzleActivity's annotated view fields to the views in its layout and clears them
 * again. The constructor looks up each view by id through Butterknife's Utils, which fails when a
 * view is missing or has the wrong type. It keeps the activity so that unbind can null every field
 * before the base binding unbinds. unbind may run only once: a second call finds no activity and
 * throws IllegalStateException.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Group;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.board.BoardView;

public class SelectPuzzleActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SelectPuzzleActivity activity;

    public SelectPuzzleActivity_ViewBinding(SelectPuzzleActivity target, View source) {
        super(target, source);

        this.activity = target;

        // The quoted field names appear in the failure message when a lookup fails.
        target.boardView = Utils.findRequiredViewAsType(source, R.id.boardView, "field 'boardView'", BoardView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.back, "field 'button'", Button.class);
        target.saveERR = Utils.findRequiredViewAsType(source, R.id.save_err, "field 'saveERR'", Button.class);
        target.saveRight = Utils.findRequiredViewAsType(source, R.id.save_right, "field 'saveRight'", Button.class);
        target.saveGroup = Utils.findRequiredViewAsType(source, R.id.saveGroup, "field 'saveGroup'", Group.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", Button.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", Button.class);
        target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", Button.class);
    }

    @Override
    public void unbind() {
        SelectPuzzleActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first so that a repeated unbind is caught by the null check above.
        this.activity = null;

        target.boardView = null;
        target.button = null;
        target.saveERR = null;
        target.saveRight = null;
        target.saveGroup = null;
        target.add = null;
        target.delete = null;
        target.test = null;

        super.unbind();
    }
}
