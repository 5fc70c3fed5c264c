/*
 * Connects the view fields of a PlayPuzzleActivity to views in its layout through ButterKnife, and
 * disconnects them again. The constructor defers to the parent binding, then binds each field from
 * its own id under one root view with a type check. unbind reverses this by nulling every field it
 * set and then calling the parent's unbind. Views must already be inflated when the binding is
 * created, and unbind must not be called twice.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.board.BoardView;

public class PlayPuzzleActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity receiving the views; it is set once in the constructor and nulled by unbind,
     * where null means the bindings are already cleared.
     */
    private PlayPuzzleActivity target;

    /**
     * Uses the window's decor view as root, so every id is searched across the whole window
     * hierarchy; calling this before the content view is set makes the first lookup fail.
     */
    @UiThread
    public PlayPuzzleActivity_ViewBinding(PlayPuzzleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayPuzzleActivity_ViewBinding(PlayPuzzleActivity target, View source) {
        // The parent binding runs before this class assigns any of its own fields.
        super(target, source);
        this.target = target;
        // Lookups run in the order written, so if several ids are absent only the first one here
        // is reported. It is reported through an IllegalStateException that quotes the field
        // description, and the fields above it stay assigned.
        target.UserImg = Utils.findRequiredViewAsType(source, R.id.UserImg, "field 'UserImg'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.heart1 = Utils.findRequiredViewAsType(source, R.id.heart_1, "field 'heart1'", ImageView.class);
        target.heart2 = Utils.findRequiredViewAsType(source, R.id.heart_2, "field 'heart2'", ImageView.class);
        target.heart3 = Utils.findRequiredViewAsType(source, R.id.heart_3, "field 'heart3'", ImageView.class);
        target.gameNumber = Utils.findRequiredViewAsType(source, R.id.game_number, "field 'gameNumber'", TextView.class);
        target.WTake = Utils.findRequiredViewAsType(source, R.id.W_take, "field 'WTake'", TextView.class);
        target.BTake = Utils.findRequiredViewAsType(source, R.id.B_take, "field 'BTake'", TextView.class);
        target.remainSpc = Utils.findRequiredViewAsType(source, R.id.remain_spc, "field 'remainSpc'", TextView.class);
        target.countDown = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'countDown'", TextView.class);
        // The type argument is checked against the found view, so the layout element at this id
        // must be a BoardView or a subclass of it.
        target.boardView = Utils.findRequiredViewAsType(source, R.id.boardView, "field 'boardView'", BoardView.class);
        target.tipsB = Utils.findRequiredViewAsType(source, R.id.tips_b, "field 'tipsB'", TextView.class);
        target.A = Utils.findRequiredViewAsType(source, R.id.A, "field 'A'", TextView.class);
        target.B = Utils.findRequiredViewAsType(source, R.id.B, "field 'B'", TextView.class);
        target.C = Utils.findRequiredViewAsType(source, R.id.C, "field 'C'", TextView.class);
        target.D = Utils.findRequiredViewAsType(source, R.id.D, "field 'D'", TextView.class);
        target.areaNum = Utils.findRequiredViewAsType(source, R.id.area_num, "field 'areaNum'", TextView.class);
        // show_area and show_variant must likewise be FrameLayout instances for their casts to
        // pass.
        target.showArea = Utils.findRequiredViewAsType(source, R.id.show_area, "field 'showArea'", FrameLayout.class);
        target.variantNum = Utils.findRequiredViewAsType(source, R.id.variant_num, "field 'variantNum'", TextView.class);
        target.showVariant = Utils.findRequiredViewAsType(source, R.id.show_variant, "field 'showVariant'", FrameLayout.class);
        target.nextQuestion = Utils.findRequiredViewAsType(source, R.id.nextQuestion, "field 'nextQuestion'", LinearLayout.class);
        target.AreaTips = Utils.findRequiredViewAsType(source, R.id.Area_tips, "field 'AreaTips'", LinearLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", LinearLayout.class);
        target.titleScore = Utils.findRequiredViewAsType(source, R.id.title_score, "field 'titleScore'", TextView.class);
        target.leftBg = Utils.findRequiredViewAsType(source, R.id.leftBg, "field 'leftBg'", LinearLayout.class);
        target.rightBg = Utils.findRequiredViewAsType(source, R.id.rightBg, "field 'rightBg'", LinearLayout.class);
        target.leftScore = Utils.findRequiredViewAsType(source, R.id.leftScore, "field 'leftScore'", TextView.class);
        target.rightScore = Utils.findRequiredViewAsType(source, R.id.rightScore, "field 'rightScore'", TextView.class);
    }

    @Override
    public void unbind() {
        PlayPuzzleActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields are cleared so that any repeated unbind hits the guard above
        // instead of clearing twice.
        this.target = null;
        // After this, activity code that reads any of these fields gets null, so it must not touch
        // them once unbound.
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
        // Parent cleanup runs last, once this class's own fields are released.
        super.unbind();
    }
}
