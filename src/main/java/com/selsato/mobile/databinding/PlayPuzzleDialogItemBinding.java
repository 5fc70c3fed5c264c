/*
 * Binds the eighteen named children of the play_puzzle_dialog_item layout, whose root is a
 * ConstraintLayout, to public final fields. inflate creates the tree and calls bind. bind resolves
 * each id in turn and either builds the binding with all of them or throws on the first that is
 * absent, so a binding never carries a null field. The text views, images, Guideline, two Groups
 * and one plain View are stored as found, with no setup of their own.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class PlayPuzzleDialogItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView Duration;

    @NonNull
    public final TextView Score;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final ImageView finishBg;

    @NonNull
    public final ImageView gameResultImg;

    @NonNull
    public final TextView gameResultTip;

    /**
     * A ConstraintLayout Guideline; it is never drawn and only gives other children a line to
     * constrain against.
     */
    @NonNull
    public final Guideline guide;

    /**
     * A ConstraintLayout Group; changing its visibility changes that of every view it lists in the
     * layout XML, so a set of views switches together.
     */
    @NonNull
    public final Group passAll;

    @NonNull
    public final TextView passNum;

    /**
     * A second Group, held apart from passAll, so the two sets can be shown or hidden
     * independently.
     */
    @NonNull
    public final Group passOne;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View passOneBg;

    @NonNull
    public final TextView replay;

    @NonNull
    public final TextView tipA;

    @NonNull
    public final TextView tipB;

    @NonNull
    public final TextView tipC;

    @NonNull
    public final TextView tipD;

    @NonNull
    public final TextView tipE;

    @NonNull
    public final TextView tipF;

    /**
     * Private, so bind is the only way in, and every argument has already passed its null check
     * there.
     */
    private PlayPuzzleDialogItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView Duration, @NonNull TextView Score, @NonNull TextView cancel,
            @NonNull ImageView finishBg, @NonNull ImageView gameResultImg,
            @NonNull TextView gameResultTip, @NonNull Guideline guide, @NonNull Group passAll,
            @NonNull TextView passNum, @NonNull Group passOne, @NonNull View passOneBg,
            @NonNull TextView replay, @NonNull TextView tipA, @NonNull TextView tipB,
            @NonNull TextView tipC, @NonNull TextView tipD, @NonNull TextView tipE,
            @NonNull TextView tipF) {
        this.rootView = rootView;
        this.Duration = Duration;
        this.Score = Score;
        this.cancel = cancel;
        this.finishBg = finishBg;
        this.gameResultImg = gameResultImg;
        this.gameResultTip = gameResultTip;
        this.guide = guide;
        this.passAll = passAll;
        this.passNum = passNum;
        this.passOne = passOne;
        this.passOneBg = passOneBg;
        this.replay = replay;
        this.tipA = tipA;
        this.tipB = tipB;
        this.tipC = tipC;
        this.tipD = tipD;
        this.tipE = tipE;
        this.tipF = tipF;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayPuzzleDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout_* attributes on the root ConstraintLayout are
        // dropped and the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayPuzzleDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching happens afterwards
        // in one addView call, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.play_puzzle_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayPuzzleDialogItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, each setting id before searching. If finish_bg is absent,
        // for example, the first three lookups succeed, the break leaves id equal to
        // R.id.finish_bg, and the message names that id. Views after it are not searched at all.
        missingId: {
            id = R.id.Duration;
            TextView Duration = ViewBindings.findChildViewById(rootView, id);
            if (Duration == null) {
                break missingId;
            }

            id = R.id.Score;
            TextView Score = ViewBindings.findChildViewById(rootView, id);
            if (Score == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.finish_bg;
            ImageView finishBg = ViewBindings.findChildViewById(rootView, id);
            if (finishBg == null) {
                break missingId;
            }

            id = R.id.game_result_img;
            ImageView gameResultImg = ViewBindings.findChildViewById(rootView, id);
            if (gameResultImg == null) {
                break missingId;
            }

            id = R.id.game_result_tip;
            TextView gameResultTip = ViewBindings.findChildViewById(rootView, id);
            if (gameResultTip == null) {
                break missingId;
            }

            id = R.id.guide;
            Guideline guide = ViewBindings.findChildViewById(rootView, id);
            if (guide == null) {
                break missingId;
            }

            id = R.id.pass_all;
            Group passAll = ViewBindings.findChildViewById(rootView, id);
            if (passAll == null) {
                break missingId;
            }

            id = R.id.pass_num;
            TextView passNum = ViewBindings.findChildViewById(rootView, id);
            if (passNum == null) {
                break missingId;
            }

            id = R.id.pass_one;
            Group passOne = ViewBindings.findChildViewById(rootView, id);
            if (passOne == null) {
                break missingId;
            }

            id = R.id.pass_one_bg;
            View passOneBg = ViewBindings.findChildViewById(rootView, id);
            if (passOneBg == null) {
                break missingId;
            }

            id = R.id.replay;
            TextView replay = ViewBindings.findChildViewById(rootView, id);
            if (replay == null) {
                break missingId;
            }

            id = R.id.tipA;
            TextView tipA = ViewBindings.findChildViewById(rootView, id);
            if (tipA == null) {
                break missingId;
            }

            id = R.id.tipB;
            TextView tipB = ViewBindings.findChildViewById(rootView, id);
            if (tipB == null) {
                break missingId;
            }

            id = R.id.tipC;
            TextView tipC = ViewBindings.findChildViewById(rootView, id);
            if (tipC == null) {
                break missingId;
            }

            id = R.id.tipD;
            TextView tipD = ViewBindings.findChildViewById(rootView, id);
            if (tipD == null) {
                break missingId;
            }

            id = R.id.tipE;
            TextView tipE = ViewBindings.findChildViewById(rootView, id);
            if (tipE == null) {
                break missingId;
            }

            id = R.id.tipF;
            TextView tipF = ViewBindings.findChildViewById(rootView, id);
            if (tipF == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; a view of another type passed to
            // bind throws ClassCastException here, and only after all eighteen lookups have
            // passed.
            return new PlayPuzzleDialogItemBinding((ConstraintLayout) rootView, Duration, Score,
                    cancel, finishBg, gameResultImg, gameResultTip, guide, passAll, passNum,
                    passOne, passOneBg, replay, tipA, tipB, tipC, tipD, tipE, tipF);
        }
        // Reached only through a break; getResourceName throws Resources.NotFoundException if id
        // has no name in the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
