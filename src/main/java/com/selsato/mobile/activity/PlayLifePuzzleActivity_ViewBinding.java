/*
 * Connects the view fields of a PlayLifePuzzleActivity to views in its layout through ButterKnife,
 * and disconnects them again. Construction first lets the parent binding run, then looks up each
 * required id under a root view and stores the typed view straight into the activity's field.
 * unbind nulls those same fields and finishes with the parent's unbind. The activity's content
 * view must be in place before a binding is built, and each binding can be unbound only once.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.board.BoardView;

public class PlayLifePuzzleActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity being filled; it is non-null from construction until unbind, after which null
     * marks the binding as cleared.
     */
    private PlayLifePuzzleActivity target;

    /**
     * Searches from the window's decor view, so ids resolve anywhere in the window, including
     * content set by setContentView.
     */
    @UiThread
    public PlayLifePuzzleActivity_ViewBinding(PlayLifePuzzleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayLifePuzzleActivity_ViewBinding(PlayLifePuzzleActivity target, View source) {
        super(target, source);
        this.target = target;
        // Each lookup throws IllegalStateException naming the quoted field when the id is missing
        // or the view is not of the given class. The first failure stops construction, leaving the
        // fields above it already assigned.
        target.boardView = Utils.findRequiredViewAsType(source, R.id.boardView, "field 'boardView'", BoardView.class);
        target.boardViewLin = Utils.findRequiredViewAsType(source, R.id.boardView_lin, "field 'boardViewLin'", LinearLayout.class);
        target.rightAnswer = Utils.findRequiredViewAsType(source, R.id.right_answer, "field 'rightAnswer'", LinearLayout.class);
        target.disassemble = Utils.findRequiredViewAsType(source, R.id.disassemble, "field 'disassemble'", LinearLayout.class);
        target.replay = Utils.findRequiredViewAsType(source, R.id.replay, "field 'replay'", LinearLayout.class);
        target.preQuestion = Utils.findRequiredViewAsType(source, R.id.preQuestion, "field 'preQuestion'", LinearLayout.class);
        target.nextQuestion = Utils.findRequiredViewAsType(source, R.id.nextQuestion, "field 'nextQuestion'", LinearLayout.class);
        target.firstHand = Utils.findRequiredViewAsType(source, R.id.firstHand, "field 'firstHand'", TextView.class);
        target.firstHandImg = Utils.findRequiredViewAsType(source, R.id.firstHand_img, "field 'firstHandImg'", ImageView.class);
        target.preQ = Utils.findRequiredViewAsType(source, R.id.preQ, "field 'preQ'", ImageView.class);
        target.pre = Utils.findRequiredViewAsType(source, R.id.pre, "field 'pre'", ImageView.class);
        target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", ImageView.class);
        target.nextQ = Utils.findRequiredViewAsType(source, R.id.nextQ, "field 'nextQ'", ImageView.class);
        target.challengeIndex = Utils.findRequiredViewAsType(source, R.id.challengeIndex, "field 'challengeIndex'", TextView.class);
        target.checked = Utils.findRequiredViewAsType(source, R.id.checked, "field 'checked'", ImageView.class);
        target.toAi = Utils.findRequiredViewAsType(source, R.id.to_ai, "field 'toAi'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Read into a local so the fields can still be cleared after this.target is nulled; a
        // second call finds null and throws.
        PlayLifePuzzleActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.boardView = null;
        target.boardViewLin = null;
        target.rightAnswer = null;
        target.disassemble = null;
        target.replay = null;
        target.preQuestion = null;
        target.nextQuestion = null;
        target.firstHand = null;
        target.firstHandImg = null;
        target.preQ = null;
        target.pre = null;
        target.next = null;
        target.nextQ = null;
        target.challengeIndex = null;
        target.checked = null;
        target.toAi = null;
        super.unbind();
    }
}
