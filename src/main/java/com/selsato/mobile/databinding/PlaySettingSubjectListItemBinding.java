/*
 * Binds a LinearLayout row that carries two parallel sets of views, one with names ending in 1 and
 * one ending in 2. Each set has a ConstraintLayout, a TextView, two ImageViews and a LinearLayout.
 * inflate creates the row and calls bind, which finds all ten children and either constructs the
 * binding or throws on the first one absent. Callers reach each set through its own fields, and
 * the class keeps no other state.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class PlaySettingSubjectListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * LockLayout1 and LockLayout2 keep the capitalised spelling of their layout ids. The other
     * fields are camel-cased from snake_case ids such as subject_challenge_index1.
     */
    @NonNull
    public final ConstraintLayout LockLayout1;

    @NonNull
    public final ConstraintLayout LockLayout2;

    @NonNull
    public final TextView subjectChallengeIndex1;

    @NonNull
    public final TextView subjectChallengeIndex2;

    @NonNull
    public final ImageView subjectChessBoard1;

    @NonNull
    public final ImageView subjectChessBoard2;

    @NonNull
    public final LinearLayout subjectItemGotoBtn1;

    @NonNull
    public final LinearLayout subjectItemGotoBtn2;

    @NonNull
    public final ImageView subjectPassLevel1;

    @NonNull
    public final ImageView subjectPassLevel2;

    /**
     * Each slot-1 view is followed by its slot-2 twin of the same type, so swapping two such
     * arguments would still compile; the call in bind must follow this exact order.
     */
    private PlaySettingSubjectListItemBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout LockLayout1, @NonNull ConstraintLayout LockLayout2,
            @NonNull TextView subjectChallengeIndex1, @NonNull TextView subjectChallengeIndex2,
            @NonNull ImageView subjectChessBoard1, @NonNull ImageView subjectChessBoard2,
            @NonNull LinearLayout subjectItemGotoBtn1, @NonNull LinearLayout subjectItemGotoBtn2,
            @NonNull ImageView subjectPassLevel1, @NonNull ImageView subjectPassLevel2) {
        this.rootView = rootView;
        this.LockLayout1 = LockLayout1;
        this.LockLayout2 = LockLayout2;
        this.subjectChallengeIndex1 = subjectChallengeIndex1;
        this.subjectChallengeIndex2 = subjectChallengeIndex2;
        this.subjectChessBoard1 = subjectChessBoard1;
        this.subjectChessBoard2 = subjectChessBoard2;
        this.subjectItemGotoBtn1 = subjectItemGotoBtn1;
        this.subjectItemGotoBtn2 = subjectItemGotoBtn2;
        this.subjectPassLevel1 = subjectPassLevel1;
        this.subjectPassLevel2 = subjectPassLevel2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaySettingSubjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_* attributes are dropped; use the other overload with a
        // parent and false to keep them without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaySettingSubjectListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true, the view is added
        // afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.play_setting_subject_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaySettingSubjectListItemBinding bind(@NonNull View rootView) {
        int id;
        // The order of lookups decides which id is reported. If both subject_chess_board ids are
        // missing, the break happens at subject_chess_board1, and only that one appears in the
        // message.
        missingId: {
            id = R.id.LockLayout1;
            ConstraintLayout LockLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (LockLayout1 == null) {
                break missingId;
            }

            id = R.id.LockLayout2;
            ConstraintLayout LockLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (LockLayout2 == null) {
                break missingId;
            }

            id = R.id.subject_challenge_index1;
            TextView subjectChallengeIndex1 = ViewBindings.findChildViewById(rootView, id);
            if (subjectChallengeIndex1 == null) {
                break missingId;
            }

            id = R.id.subject_challenge_index2;
            TextView subjectChallengeIndex2 = ViewBindings.findChildViewById(rootView, id);
            if (subjectChallengeIndex2 == null) {
                break missingId;
            }

            id = R.id.subject_chess_board1;
            ImageView subjectChessBoard1 = ViewBindings.findChildViewById(rootView, id);
            if (subjectChessBoard1 == null) {
                break missingId;
            }

            id = R.id.subject_chess_board2;
            ImageView subjectChessBoard2 = ViewBindings.findChildViewById(rootView, id);
            if (subjectChessBoard2 == null) {
                break missingId;
            }

            id = R.id.subject_itemGoto_btn1;
            LinearLayout subjectItemGotoBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (subjectItemGotoBtn1 == null) {
                break missingId;
            }

            id = R.id.subject_itemGoto_btn2;
            LinearLayout subjectItemGotoBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (subjectItemGotoBtn2 == null) {
                break missingId;
            }

            id = R.id.subject_pass_level1;
            ImageView subjectPassLevel1 = ViewBindings.findChildViewById(rootView, id);
            if (subjectPassLevel1 == null) {
                break missingId;
            }

            id = R.id.subject_pass_level2;
            ImageView subjectPassLevel2 = ViewBindings.findChildViewById(rootView, id);
            if (subjectPassLevel2 == null) {
                break missingId;
            }

            // The cast happens only after every lookup has succeeded, so a root that is not a
            // LinearLayout fails with ClassCastException rather than the missing-view message.
            return new PlaySettingSubjectListItemBinding((LinearLayout) rootView, LockLayout1,
                    LockLayout2, subjectChallengeIndex1, subjectChallengeIndex2, subjectChessBoard1,
                    subjectChessBoard2, subjectItemGotoBtn1, subjectItemGotoBtn2, subjectPassLevel1,
                    subjectPassLevel2);
        }
        // Only a break reaches here, with id still set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
