/*
 * Binds the views of the activity_origin_lives layout to typed, final fields so callers can reach
 * them without repeated id lookups. Callers either inflate the layout through one of the inflate
 * overloads, which ends in bind, or pass an existing view tree straight to bind. bind looks up
 * each required child by resource id, in the same order as the constructor parameters, and stops
 * at the first one it cannot find, reporting that id by name in a NullPointerException. Two
 * entries, chatLayout and layoutRaisin, are nested bindings built from an included view rather
 * than plain views; every other field holds the view itself.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.custom.ReportView;
import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.R;
import com.selsato.mobile.custom.Arrow;
import com.selsato.mobile.custom.board.BoardView;

/**
 * Instances exist only after every required view has been found, so every public field is non-null
 * for the life of the object. No field changes after construction.
 */
public final class ActivityOriginLivesBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the view it receives to RelativeLayout,
     * so a layout whose top element is any other class fails there with a ClassCastException
     * rather than with the missing-view message.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout analysisResult;

    @NonNull
    public final FrameLayout area;

    @NonNull
    public final ImageView areaImg;

    @NonNull
    public final LinearLayout areaLin;

    @NonNull
    public final TextView areaNum;

    @NonNull
    public final TextView areaText;

    /**
     * Arrow is a project view class. The lookup in bind assigns the result to an Arrow local, so
     * the view at R.id.arrow must be an Arrow or the assignment fails with a ClassCastException.
     */
    @NonNull
    public final Arrow arrow;

    @NonNull
    public final ImageView blackResult;

    /**
     * Holds the BoardView found at R.id.board, which is a different view from the LinearLayout
     * held in boardView at R.id.board_view.
     */
    @NonNull
    public final BoardView board;

    @NonNull
    public final LinearLayout boardView;

    @NonNull
    public final LinearLayout bottomProgressLin;

    @NonNull
    public final LinearLayout bottomView;

    /**
     * Holds a LayoutChatBinding wrapped around the view found at R.id.chat_layout, not the view
     * itself. Reach that view through chatLayout.getRoot().
     */
    @NonNull
    public final LayoutChatBinding chatLayout;

    @NonNull
    public final ConstraintLayout clExplainDetails;

    @NonNull
    public final LinearLayout disassemble;

    /**
     * A ConstraintLayout Guideline is a View, so bind finds and checks it like any other child,
     * even though it draws nothing.
     */
    @NonNull
    public final Guideline glH43;

    /**
     * The field type must match the class of the view at R.id.gxy_progress, because
     * findChildViewById casts its result to whatever type the caller assigns it to.
     */
    @NonNull
    public final GxyProgress gxyProgress;

    @NonNull
    public final ImageView ivExplainSelsato;

    @NonNull
    public final ImageView ivLiveExplainTitle0;

    /**
     * Like chatLayout, this holds a nested binding. It is built by LayoutRaisinBinding.bind from
     * the view at R.id.layout_raisin.
     */
    @NonNull
    public final LayoutRaisinBinding layoutRaisin;

    @NonNull
    public final ImageView leftAnimation;

    @NonNull
    public final LinearLayout leftBg;

    @NonNull
    public final ImageView leftImg;

    @NonNull
    public final TextView leftLevel;

    @NonNull
    public final TextView leftName;

    @NonNull
    public final TextView leftScore;

    @NonNull
    public final LinearLayout llTopPlayerInfo;

    @NonNull
    public final ImageView more;

    @NonNull
    public final LinearLayout notTips;

    @NonNull
    public final ImageView notTipsImg;

    @NonNull
    public final LinearLayout notTipsLin;

    @NonNull
    public final TextView notTipsText;

    /**
     * Typed as the project's ReportView. A different view class at R.id.reportView makes bind
     * throw a ClassCastException rather than the missing-view NullPointerException.
     */
    @NonNull
    public final ReportView reportView;

    @NonNull
    public final ImageView rightAnimation;

    @NonNull
    public final LinearLayout rightBg;

    @NonNull
    public final ImageView rightImg;

    @NonNull
    public final TextView rightLevel;

    @NonNull
    public final TextView rightName;

    @NonNull
    public final TextView rightScore;

    @NonNull
    public final LinearLayout showHands;

    @NonNull
    public final ImageView showHandsImg;

    @NonNull
    public final TextView showHandsText;

    @NonNull
    public final ScrollView svExplainDetails;

    @NonNull
    public final LinearLayout toAnalysis;

    @NonNull
    public final LinearLayout toolsLin;

    @NonNull
    public final LinearLayout tryIt;

    @NonNull
    public final ImageView tryItImg;

    @NonNull
    public final LinearLayout tryItLin;

    @NonNull
    public final TextView tryItText;

    @NonNull
    public final TextView tvExitExplain;

    @NonNull
    public final TextView tvExplainDetails;

    @NonNull
    public final TextView tvLead;

    @NonNull
    public final TextView tvLiveExplainTitle1;

    @NonNull
    public final ImageView whiteResult;

    /**
     * Private so that bind is the only way to build an instance, which keeps every field checked
     * first. Many neighbouring parameters share a type, so swapping two arguments in the call from
     * bind would still compile. The argument order there must follow this parameter list exactly.
     */
    private ActivityOriginLivesBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout analysisResult,
            @NonNull FrameLayout area, @NonNull ImageView areaImg, @NonNull LinearLayout areaLin,
            @NonNull TextView areaNum, @NonNull TextView areaText, @NonNull Arrow arrow,
            @NonNull ImageView blackResult, @NonNull BoardView board, @NonNull LinearLayout boardView,
            @NonNull LinearLayout bottomProgressLin, @NonNull LinearLayout bottomView,
            @NonNull LayoutChatBinding chatLayout, @NonNull ConstraintLayout clExplainDetails,
            @NonNull LinearLayout disassemble, @NonNull Guideline glH43, @NonNull GxyProgress gxyProgress,
            @NonNull ImageView ivExplainSelsato, @NonNull ImageView ivLiveExplainTitle0,
            @NonNull LayoutRaisinBinding layoutRaisin, @NonNull ImageView leftAnimation,
            @NonNull LinearLayout leftBg, @NonNull ImageView leftImg, @NonNull TextView leftLevel,
            @NonNull TextView leftName, @NonNull TextView leftScore, @NonNull LinearLayout llTopPlayerInfo,
            @NonNull ImageView more, @NonNull LinearLayout notTips, @NonNull ImageView notTipsImg,
            @NonNull LinearLayout notTipsLin, @NonNull TextView notTipsText, @NonNull ReportView reportView,
            @NonNull ImageView rightAnimation, @NonNull LinearLayout rightBg, @NonNull ImageView rightImg,
            @NonNull TextView rightLevel, @NonNull TextView rightName, @NonNull TextView rightScore,
            @NonNull LinearLayout showHands, @NonNull ImageView showHandsImg,
            @NonNull TextView showHandsText, @NonNull ScrollView svExplainDetails,
            @NonNull LinearLayout toAnalysis, @NonNull LinearLayout toolsLin, @NonNull LinearLayout tryIt,
            @NonNull ImageView tryItImg, @NonNull LinearLayout tryItLin, @NonNull TextView tryItText,
            @NonNull TextView tvExitExplain, @NonNull TextView tvExplainDetails, @NonNull TextView tvLead,
            @NonNull TextView tvLiveExplainTitle1, @NonNull ImageView whiteResult) {
        // Copies each argument straight into the final field of the same name. Nothing is checked
        // here; bind has already rejected nulls before calling.
        this.rootView = rootView;
        this.analysisResult = analysisResult;
        this.area = area;
        this.areaImg = areaImg;
        this.areaLin = areaLin;
        this.areaNum = areaNum;
        this.areaText = areaText;
        this.arrow = arrow;
        this.blackResult = blackResult;
        this.board = board;
        this.boardView = boardView;
        this.bottomProgressLin = bottomProgressLin;
        this.bottomView = bottomView;
        this.chatLayout = chatLayout;
        this.clExplainDetails = clExplainDetails;
        this.disassemble = disassemble;
        this.glH43 = glH43;
        this.gxyProgress = gxyProgress;
        this.ivExplainSelsato = ivExplainSelsato;
        this.ivLiveExplainTitle0 = ivLiveExplainTitle0;
        this.layoutRaisin = layoutRaisin;
        this.leftAnimation = leftAnimation;
        this.leftBg = leftBg;
        this.leftImg = leftImg;
        this.leftLevel = leftLevel;
        this.leftName = leftName;
        this.leftScore = leftScore;
        this.llTopPlayerInfo = llTopPlayerInfo;
        this.more = more;
        this.notTips = notTips;
        this.notTipsImg = notTipsImg;
        this.notTipsLin = notTipsLin;
        this.notTipsText = notTipsText;
        this.reportView = reportView;
        this.rightAnimation = rightAnimation;
        this.rightBg = rightBg;
        this.rightImg = rightImg;
        this.rightLevel = rightLevel;
        this.rightName = rightName;
        this.rightScore = rightScore;
        this.showHands = showHands;
        this.showHandsImg = showHandsImg;
        this.showHandsText = showHandsText;
        this.svExplainDetails = svExplainDetails;
        this.toAnalysis = toAnalysis;
        this.toolsLin = toolsLin;
        this.tryIt = tryIt;
        this.tryItImg = tryItImg;
        this.tryItLin = tryItLin;
        this.tryItText = tryItText;
        this.tvExitExplain = tvExitExplain;
        this.tvExplainDetails = tvExplainDetails;
        this.tvLead = tvLead;
        this.tvLiveExplainTitle1 = tvLiveExplainTitle1;
        this.whiteResult = whiteResult;
    }

    /**
     * Implements ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can
     * use RelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This is the view passed to bind, whether it came from inflate or from the caller.
        return rootView;
    }

    /**
     * Passes a null parent and no attach. LayoutInflater ignores the root element's layout_
     * attributes when it has no parent, so a caller such as an activity passing the root to
     * setContentView gets fresh layout params from that container.
     */
    @NonNull
    public static ActivityOriginLivesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument overload so inflation and binding follow one path.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. A null parent then fails at the
     * addView call with a NullPointerException before any binding happens.
     */
    @NonNull
    public static ActivityOriginLivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller asked to attach. With
        // false, LayoutInflater returns the layout's own root rather than the parent, and bind
        // needs that root; passing parent still lets the root's layout_ attributes be resolved
        // against it.
        View root = inflater.inflate(R.layout.activity_origin_lives, parent, false);
        // Attaching by hand after inflation adds the layout's root to parent, which gives the same
        // result as attachToRoot true while keeping a handle on the root itself.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view still throws even though the root may
        // already be in parent.
        return bind(root);
    }

    /**
     * Accepts a view tree that is already inflated, for example the root of a fragment or of an
     * included layout. It returns a binding only if every required id resolves under rootView.
     * Otherwise it throws, and no partial binding is ever returned.
     */
    @NonNull
    public static ActivityOriginLivesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Any lookup that returns null jumps out of this labelled block, past the return, to the
        // throw below. Reaching the return therefore means that every lookup succeeded.
        missingId: {
            // id is written before each lookup so that, on a break, it still names the view that
            // failed. The code after the block reads only id, not the local views.
            id = R.id.analysis_result;
            // findChildViewById searches the views under rootView, and its generic return type is
            // cast to the local's declared type on assignment.
            LinearLayout analysisResult = ViewBindings.findChildViewById(rootView, id);
            if (analysisResult == null) {
                break missingId;
            }

            id = R.id.area;
            FrameLayout area = ViewBindings.findChildViewById(rootView, id);
            if (area == null) {
                break missingId;
            }

            id = R.id.area_img;
            ImageView areaImg = ViewBindings.findChildViewById(rootView, id);
            if (areaImg == null) {
                break missingId;
            }

            id = R.id.area_lin;
            LinearLayout areaLin = ViewBindings.findChildViewById(rootView, id);
            if (areaLin == null) {
                break missingId;
            }

            id = R.id.area_num;
            TextView areaNum = ViewBindings.findChildViewById(rootView, id);
            if (areaNum == null) {
                break missingId;
            }

            id = R.id.area_text;
            TextView areaText = ViewBindings.findChildViewById(rootView, id);
            if (areaText == null) {
                break missingId;
            }

            // Custom view classes are found the same way as framework views. Only the declared
            // local type differs.
            id = R.id.arrow;
            Arrow arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.black_result;
            ImageView blackResult = ViewBindings.findChildViewById(rootView, id);
            if (blackResult == null) {
                break missingId;
            }

            id = R.id.board;
            // The two board lookups use different ids, board and board_view, and the binding keeps
            // each in its own field with its own type.
            BoardView board = ViewBindings.findChildViewById(rootView, id);
            if (board == null) {
                break missingId;
            }

            id = R.id.board_view;
            LinearLayout boardView = ViewBindings.findChildViewById(rootView, id);
            if (boardView == null) {
                break missingId;
            }

            id = R.id.bottom_progress_lin;
            LinearLayout bottomProgressLin = ViewBindings.findChildViewById(rootView, id);
            if (bottomProgressLin == null) {
                break missingId;
            }

            id = R.id.bottom_view;
            LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.chat_layout;
            // The included layout's root is first fetched as a plain View, because only the nested
            // binding knows its concrete type.
            View chatLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatLayout == null) {
                break missingId;
            }
            // The nested binding is built only after the null check above, so
            // LayoutChatBinding.bind never sees a null view. Any check on the views inside the
            // include happens within that call, not in this block.
            LayoutChatBinding binding_chatLayout = LayoutChatBinding.bind(chatLayout);

            id = R.id.clExplainDetails;
            ConstraintLayout clExplainDetails = ViewBindings.findChildViewById(rootView, id);
            if (clExplainDetails == null) {
                break missingId;
            }

            id = R.id.disassemble;
            LinearLayout disassemble = ViewBindings.findChildViewById(rootView, id);
            if (disassemble == null) {
                break missingId;
            }

            // Guideline ids are checked the same way, so removing the guideline from the layout
            // makes bind throw.
            id = R.id.gl_h_43;
            Guideline glH43 = ViewBindings.findChildViewById(rootView, id);
            if (glH43 == null) {
                break missingId;
            }

            id = R.id.gxy_progress;
            GxyProgress gxyProgress = ViewBindings.findChildViewById(rootView, id);
            if (gxyProgress == null) {
                break missingId;
            }

            id = R.id.ivExplainSelsato;
            ImageView ivExplainSelsato = ViewBindings.findChildViewById(rootView, id);
            if (ivExplainSelsato == null) {
                break missingId;
            }

            id = R.id.ivLiveExplainTitle0;
            ImageView ivLiveExplainTitle0 = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveExplainTitle0 == null) {
                break missingId;
            }

            // The second included layout follows the same two-step pattern as chat_layout: fetch
            // the view, check it, then bind it.
            id = R.id.layout_raisin;
            View layoutRaisin = ViewBindings.findChildViewById(rootView, id);
            if (layoutRaisin == null) {
                break missingId;
            }
            // Because lookups run in order, a failure inside this nested bind happens only after
            // every view before it has been found.
            LayoutRaisinBinding binding_layoutRaisin = LayoutRaisinBinding.bind(layoutRaisin);

            id = R.id.left_animation;
            ImageView leftAnimation = ViewBindings.findChildViewById(rootView, id);
            if (leftAnimation == null) {
                break missingId;
            }

            id = R.id.left_bg;
            LinearLayout leftBg = ViewBindings.findChildViewById(rootView, id);
            if (leftBg == null) {
                break missingId;
            }

            id = R.id.left_img;
            ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
            if (leftImg == null) {
                break missingId;
            }

            id = R.id.left_level;
            TextView leftLevel = ViewBindings.findChildViewById(rootView, id);
            if (leftLevel == null) {
                break missingId;
            }

            id = R.id.left_name;
            TextView leftName = ViewBindings.findChildViewById(rootView, id);
            if (leftName == null) {
                break missingId;
            }

            id = R.id.left_score;
            TextView leftScore = ViewBindings.findChildViewById(rootView, id);
            if (leftScore == null) {
                break missingId;
            }

            id = R.id.ll_top_player_info;
            LinearLayout llTopPlayerInfo = ViewBindings.findChildViewById(rootView, id);
            if (llTopPlayerInfo == null) {
                break missingId;
            }

            id = R.id.more;
            ImageView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.not_tips;
            LinearLayout notTips = ViewBindings.findChildViewById(rootView, id);
            if (notTips == null) {
                break missingId;
            }

            id = R.id.not_tips_img;
            ImageView notTipsImg = ViewBindings.findChildViewById(rootView, id);
            if (notTipsImg == null) {
                break missingId;
            }

            id = R.id.not_tips_lin;
            LinearLayout notTipsLin = ViewBindings.findChildViewById(rootView, id);
            if (notTipsLin == null) {
                break missingId;
            }

            id = R.id.not_tips_text;
            TextView notTipsText = ViewBindings.findChildViewById(rootView, id);
            if (notTipsText == null) {
                break missingId;
            }

            // This id is camel case, unlike most ids in the layout. The lookup uses
            // R.id.reportView exactly as declared.
            id = R.id.reportView;
            ReportView reportView = ViewBindings.findChildViewById(rootView, id);
            if (reportView == null) {
                break missingId;
            }

            id = R.id.right_animation;
            ImageView rightAnimation = ViewBindings.findChildViewById(rootView, id);
            if (rightAnimation == null) {
                break missingId;
            }

            id = R.id.right_bg;
            LinearLayout rightBg = ViewBindings.findChildViewById(rootView, id);
            if (rightBg == null) {
                break missingId;
            }

            id = R.id.right_img;
            ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
            if (rightImg == null) {
                break missingId;
            }

            id = R.id.right_level;
            TextView rightLevel = ViewBindings.findChildViewById(rootView, id);
            if (rightLevel == null) {
                break missingId;
            }

            id = R.id.right_name;
            TextView rightName = ViewBindings.findChildViewById(rootView, id);
            if (rightName == null) {
                break missingId;
            }

            id = R.id.right_score;
            TextView rightScore = ViewBindings.findChildViewById(rootView, id);
            if (rightScore == null) {
                break missingId;
            }

            id = R.id.show_hands;
            LinearLayout showHands = ViewBindings.findChildViewById(rootView, id);
            if (showHands == null) {
                break missingId;
            }

            id = R.id.show_hands_img;
            ImageView showHandsImg = ViewBindings.findChildViewById(rootView, id);
            if (showHandsImg == null) {
                break missingId;
            }

            id = R.id.show_hands_text;
            TextView showHandsText = ViewBindings.findChildViewById(rootView, id);
            if (showHandsText == null) {
                break missingId;
            }

            // The ScrollView and its ConstraintLayout neighbour clExplainDetails are looked up on
            // their own. bind does not check that one contains the other.
            id = R.id.svExplainDetails;
            ScrollView svExplainDetails = ViewBindings.findChildViewById(rootView, id);
            if (svExplainDetails == null) {
                break missingId;
            }

            id = R.id.to_analysis;
            LinearLayout toAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (toAnalysis == null) {
                break missingId;
            }

            id = R.id.tools_lin;
            LinearLayout toolsLin = ViewBindings.findChildViewById(rootView, id);
            if (toolsLin == null) {
                break missingId;
            }

            id = R.id.try_it;
            LinearLayout tryIt = ViewBindings.findChildViewById(rootView, id);
            if (tryIt == null) {
                break missingId;
            }

            id = R.id.try_it_img;
            ImageView tryItImg = ViewBindings.findChildViewById(rootView, id);
            if (tryItImg == null) {
                break missingId;
            }

            id = R.id.try_it_lin;
            LinearLayout tryItLin = ViewBindings.findChildViewById(rootView, id);
            if (tryItLin == null) {
                break missingId;
            }

            id = R.id.try_it_text;
            TextView tryItText = ViewBindings.findChildViewById(rootView, id);
            if (tryItText == null) {
                break missingId;
            }

            id = R.id.tvExitExplain;
            TextView tvExitExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvExitExplain == null) {
                break missingId;
            }

            id = R.id.tvExplainDetails;
            TextView tvExplainDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvExplainDetails == null) {
                break missingId;
            }

            id = R.id.tvLead;
            TextView tvLead = ViewBindings.findChildViewById(rootView, id);
            if (tvLead == null) {
                break missingId;
            }

            id = R.id.tvLiveExplainTitle1;
            TextView tvLiveExplainTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveExplainTitle1 == null) {
                break missingId;
            }

            // This is the last lookup. Passing its check means all required views were found, and
            // control falls through to the constructor call.
            id = R.id.white_result;
            ImageView whiteResult = ViewBindings.findChildViewById(rootView, id);
            if (whiteResult == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only here, after all lookups, so a wrong root
            // type surfaces as a ClassCastException at this point. The nested bindings are passed
            // in place of their raw views.
            return new ActivityOriginLivesBinding((RelativeLayout) rootView, analysisResult, area, areaImg,
                    areaLin, areaNum, areaText, arrow, blackResult, board, boardView, bottomProgressLin,
                    bottomView, binding_chatLayout, clExplainDetails, disassemble, glH43, gxyProgress,
                    ivExplainSelsato, ivLiveExplainTitle0, binding_layoutRaisin, leftAnimation, leftBg,
                    leftImg, leftLevel, leftName, leftScore, llTopPlayerInfo, more, notTips, notTipsImg,
                    notTipsLin, notTipsText, reportView, rightAnimation, rightBg, rightImg, rightLevel,
                    rightName, rightScore, showHands, showHandsImg, showHandsText, svExplainDetails,
                    toAnalysis, toolsLin, tryIt, tryItImg, tryItLin, tryItText, tvExitExplain,
                    tvExplainDetails, tvLead, tvLiveExplainTitle1, whiteResult);
        }
        // Runs only after a break. For example, if area_img is absent, id was set to R.id.area_img
        // just before its lookup, the check failed and broke out, and getResourceName turns that
        // id into a package:id/area_img style name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException, not an IllegalStateException, so callers that catch a specific
        // type must catch this one. The message carries only the first missing id, even when
        // several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
