/*
 * Attaches a PuzzlePlayActivity's view fields to views found under a given root, and detaches them
 * again. Construction hands the same target and root to the base binding first, stores the
 * activity, and then fills every field through ButterKnife's Utils.findRequiredViewAsType. That
 * call throws IllegalStateException when an id is missing or its view is not of the requested
 * class. unbind may run once: it clears the stored activity, nulls the same fields, then calls the
 * base unbind.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.board.BoardView;

public class PuzzlePlayActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared at the start of unbind; the null value is what makes a
     * second unbind throw.
     */
    private PuzzlePlayActivity target;

    public PuzzlePlayActivity_ViewBinding(PuzzlePlayActivity target, View source) {
        super(target, source);

        this.target = target;

        // Field names such as UserImg, WTake and AreaTips start with a capital letter and are used
        // as they stand. Each must match the activity's field name exactly for this assignment to
        // compile.
        target.UserImg = Utils.findRequiredViewAsType(source, R.id.UserImg, "field 'UserImg'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        target.heart1 = Utils.findRequiredViewAsType(source, R.id.heart1, "field 'heart1'", ImageView.class);
        target.heart2 = Utils.findRequiredViewAsType(source, R.id.heart2, "field 'heart2'", ImageView.class);
        target.heart3 = Utils.findRequiredViewAsType(source, R.id.heart3, "field 'heart3'", ImageView.class);
        target.gameNumber = Utils.findRequiredViewAsType(source, R.id.gameNumber, "field 'gameNumber'", TextView.class);
        target.WTake = Utils.findRequiredViewAsType(source, R.id.WTake, "field 'WTake'", TextView.class);
        target.BTake = Utils.findRequiredViewAsType(source, R.id.BTake, "field 'BTake'", TextView.class);
        target.remainSpc = Utils.findRequiredViewAsType(source, R.id.remainSpc, "field 'remainSpc'", TextView.class);
        target.countDown = Utils.findRequiredViewAsType(source, R.id.countDown, "field 'countDown'", TextView.class);
        // Here the board is looked up by R.id.boardView, so this activity's layout needs that id.
        // The preview binding uses R.id.board for a field of the same name.
        target.boardView = Utils.findRequiredViewAsType(source, R.id.boardView, "field 'boardView'", BoardView.class);
        target.tipsB = Utils.findRequiredViewAsType(source, R.id.tipsB, "field 'tipsB'", TextView.class);
        target.A = Utils.findRequiredViewAsType(source, R.id.A, "field 'A'", TextView.class);
        target.B = Utils.findRequiredViewAsType(source, R.id.B, "field 'B'", TextView.class);
        target.C = Utils.findRequiredViewAsType(source, R.id.C, "field 'C'", TextView.class);
        target.D = Utils.findRequiredViewAsType(source, R.id.D, "field 'D'", TextView.class);
        target.areaNum = Utils.findRequiredViewAsType(source, R.id.areaNum, "field 'areaNum'", TextView.class);
        target.showArea = Utils.findRequiredViewAsType(source, R.id.showArea, "field 'showArea'", FrameLayout.class);
        target.variantNum = Utils.findRequiredViewAsType(source, R.id.variantNum, "field 'variantNum'", TextView.class);
        target.showVariant = Utils.findRequiredViewAsType(source, R.id.showVariant, "field 'showVariant'", FrameLayout.class);
        // The id next_question is the only lookup whose name differs from its field, nextQuestion,
        // so renaming either side means editing this line.
        target.nextQuestion = Utils.findRequiredViewAsType(source, R.id.next_question, "field 'nextQuestion'", LinearLayout.class);
        target.AreaTips = Utils.findRequiredViewAsType(source, R.id.AreaTips, "field 'AreaTips'", LinearLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", LinearLayout.class);
        target.titleScore = Utils.findRequiredViewAsType(source, R.id.titleScore, "field 'titleScore'", TextView.class);
        target.leftBg = Utils.findRequiredViewAsType(source, R.id.leftBg, "field 'leftBg'", LinearLayout.class);
        target.rightBg = Utils.findRequiredViewAsType(source, R.id.rightBg, "field 'rightBg'", LinearLayout.class);
        target.leftScore = Utils.findRequiredViewAsType(source, R.id.leftScore, "field 'leftScore'", TextView.class);
        target.rightScore = Utils.findRequiredViewAsType(source, R.id.rightScore, "field 'rightScore'", TextView.class);
    }

    @Override
    public void unbind() {
        PuzzlePlayActivity target = this.target;
        // A null target means the bindings were already cleared, so a repeated call fails instead
        // of passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled, in the same order. A field added
        // above without a line here keeps referring to its view after unbind.
        target.UserImg = null;
        target.userName = null;
        target.heart1 = null;
        target.heart2 = null;
        target.heart3 = null;
        target.gameNumber = null;
        target.WTake = null;
        target.BTake = null;
        target.remainSpc = null;
        target.countDown = null;
        target.boardView = null;
        target.tipsB = null;
        target.A = null;
        target.B = null;
        target.C = null;
        target.D = null;
        target.areaNum = null;
        target.showArea = null;
        target.variantNum = null;
        target.showVariant = null;
        target.nextQuestion = null;
        target.AreaTips = null;
        target.titleText = null;
        target.finish = null;
        target.titleScore = null;
        target.leftBg = null;
        target.rightBg = null;
        target.leftScore = null;
        target.rightScore = null;

        // Runs after this class's own fields are cleared, the reverse of the constructor, where
        // the base binding ran first.
        super.unbind();
    }
}
