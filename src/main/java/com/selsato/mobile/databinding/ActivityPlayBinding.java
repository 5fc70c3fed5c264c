/*
 * Binds the play screen's layout, R.layout.activity_play, to typed final fields so callers reach
 * each widget without repeated ID lookups. Control enters through one of the two inflate methods
 * or through bind; the one-argument inflate calls the three-argument one, which inflates the
 * layout, optionally attaches it, and then calls bind. bind resolves every required view by ID in
 * a fixed order, wraps each included sub-layout in its own binding class, and calls the private
 * constructor only once all lookups have produced a non-null view. The first missing view ends the
 * search and leads to a NullPointerException that names that view's resource. A built binding only
 * holds references; nothing in it changes after construction.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.SwitchButton;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.rank.v.view.ChessTopView;

public final class ActivityPlayBinding implements ViewBinding {
    /**
     * The layout's top view, exposed only through getRoot. bind casts the view it is given to
     * RelativeLayout, so a layout whose root element is any other class fails with
     * ClassCastException before this field is ever set.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under R.id.accept. Like each TextView field here, any TextView subclass under that ID
     * is accepted, while a view of an unrelated class fails the implicit cast inside bind.
     */
    @NonNull
    public final TextView accept;

    /**
     * Resolved from R.id.admit_defeat. The resource ID is snake_case while the field is camelCase,
     * so search for the ID, not the field name, when tracing this view back to the layout.
     */
    @NonNull
    public final LinearLayout admitDefeat;

    @NonNull
    public final LinearLayout aiJudge;

    @NonNull
    public final LinearLayout aiJudgeLin;

    @NonNull
    public final TextView aiJudgeText;

    @NonNull
    public final LinearLayout aiResultBtnLin;

    @NonNull
    public final LinearLayout aiResultDrawLin;

    @NonNull
    public final LinearLayout aiResultLin;

    @NonNull
    public final TextView aiResultText;

    @NonNull
    public final LinearLayout area;

    @NonNull
    public final LinearLayout areaA;

    /**
     * A nested binding, not a view. bind finds the included layout's root under R.id.areaBarLayout
     * and hands it to AreaBarBinding.bind, so the views inside that include are reached through
     * this object's fields rather than through fields of this class.
     */
    @NonNull
    public final AreaBarBinding areaBarLayout;

    @NonNull
    public final ImageView areaImg;

    @NonNull
    public final ImageView areaImgA;

    @NonNull
    public final LinearLayout areaLin;

    @NonNull
    public final LinearLayout areaLinA;

    @NonNull
    public final TextView areaNum;

    @NonNull
    public final TextView areaNumA;

    @NonNull
    public final TextView areaText;

    @NonNull
    public final TextView areaTextA;

    @NonNull
    public final LinearLayout backMove;

    @NonNull
    public final ImageView backMoveImg;

    @NonNull
    public final TextView backMoveText;

    @NonNull
    public final TextView backNum;

    /**
     * Typed as the custom BoardView, so the view under R.id.board must be that class or a
     * subclass; a plain View with this ID passes the null check in bind but then fails the cast.
     */
    @NonNull
    public final BoardView board;

    @NonNull
    public final ImageView bottomMoveBtn;

    @NonNull
    public final Button btnConfirmPlaceMode;

    @NonNull
    public final LinearLayout chat1;

    /**
     * A custom view class from the com.selsato.rank.v.view package; the same cast rule as for
     * board applies to the view found under R.id.chessTopView.
     */
    @NonNull
    public final ChessTopView chessTopView;

    @NonNull
    public final LinearLayout drawLin;

    /**
     * Nested binding for the include found under R.id.gameResultBarLayout, built by
     * GameResultBarBinding.bind from that include's root view.
     */
    @NonNull
    public final GameResultBarBinding gameResultBarLayout;

    @NonNull
    public final ImageView isBWImg;

    /**
     * Declared as AppCompatTextView rather than TextView, which is narrower, so a plain TextView
     * under R.id.isBWImgTv would fail the cast in bind even though it is a TextView.
     */
    @NonNull
    public final AppCompatTextView isBWImgTv;

    @NonNull
    public final ImageView judgeImg;

    /**
     * First of three chat-related nested bindings; each one is resolved from its own ID and bound
     * separately, so changing one include leaves the other two unaffected.
     */
    @NonNull
    public final LayoutChatBinding layoutChatLayout;

    /**
     * Nested binding built from the view under R.id.layoutChatListLayout by
     * LayoutChatListBinding.bind.
     */
    @NonNull
    public final LayoutChatListBinding layoutChatListLayout;

    /**
     * Nested binding built from the view under R.id.layoutChatOpenLayout by
     * LayoutChatOpenBinding.bind.
     */
    @NonNull
    public final LayoutChatOpenBinding layoutChatOpenLayout;

    @NonNull
    public final ImageView leftMoveBtn;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final TextView noAccept;

    @NonNull
    public final LinearLayout options;

    @NonNull
    public final ImageView optionsImg;

    @NonNull
    public final LinearLayout optionsLin;

    @NonNull
    public final TextView optionsNum;

    @NonNull
    public final TextView optionsText;

    /**
     * One of two HorizontalScrollView fields; this one comes from R.id.overToolSlv, the other,
     * toolLin, from R.id.tool_lin.
     */
    @NonNull
    public final HorizontalScrollView overToolSlv;

    @NonNull
    public final LinearLayout passMove;

    @NonNull
    public final ImageView passMoveImg;

    @NonNull
    public final TextView passMoveText;

    /**
     * A RelativeLayout nested inside the layout, separate from the private rootView even though
     * both have the same class.
     */
    @NonNull
    public final RelativeLayout placeModeLayout;

    /**
     * Nested binding built from the view under R.id.progressBarLayout by ProgressBarBinding.bind.
     */
    @NonNull
    public final ProgressBarBinding progressBarLayout;

    @NonNull
    public final LinearLayout renew;

    @NonNull
    public final ImageView resetImg;

    @NonNull
    public final TextView resetText;

    @NonNull
    public final ImageView rightMoveBtn;

    @NonNull
    public final LinearLayout scrollViewLin;

    /**
     * Typed as the custom SwitchButton, so the view under R.id.settingSoundVolumeButton must be
     * that class or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final SwitchButton settingSoundVolumeButton;

    @NonNull
    public final LinearLayout showHands;

    @NonNull
    public final LinearLayout showHandsA;

    @NonNull
    public final ImageView showHandsImg;

    @NonNull
    public final ImageView showHandsImgA;

    @NonNull
    public final TextView showHandsText;

    @NonNull
    public final TextView showHandsTextA;

    @NonNull
    public final TextView tipsDown;

    @NonNull
    public final ImageView tipsImgDown;

    @NonNull
    public final LinearLayout tipsImgLin;

    @NonNull
    public final ImageView tipsImgTop;

    @NonNull
    public final TextView tipsTop;

    @NonNull
    public final LinearLayout toAnalysis;

    @NonNull
    public final LinearLayout toReport;

    @NonNull
    public final ImageView toReportIv;

    @NonNull
    public final TextView toReportTv;

    /**
     * Resolved from the snake_case ID R.id.tool_lin; unrelated to toolsLin, which comes from
     * R.id.toolsLin.
     */
    @NonNull
    public final HorizontalScrollView toolLin;

    /**
     * Nested binding built from the view under R.id.toolsChatLayout by ToolsChatBinding.bind.
     */
    @NonNull
    public final ToolsChatBinding toolsChatLayout;

    @NonNull
    public final LinearLayout toolsLin;

    @NonNull
    public final ImageView topMoveBtn;

    @NonNull
    public final LinearLayout tryIt;

    @NonNull
    public final ImageView tryItImg;

    @NonNull
    public final LinearLayout tryItLin;

    @NonNull
    public final TextView tryItText;

    @NonNull
    public final TextView tvNotOver;

    @NonNull
    public final LinearLayout variant;

    @NonNull
    public final ImageView variantImg;

    @NonNull
    public final LinearLayout variantLin;

    @NonNull
    public final TextView variantNum;

    @NonNull
    public final TextView variantText;

    @NonNull
    public final TextView waiting;

    /**
     * Private and called only from bind, which passes arguments in exactly this order after
     * checking each for null; the constructor itself checks nothing. Adding a view means adding a
     * parameter here, an assignment below, and a matching lookup and argument in bind, all in the
     * same position, or arguments of the same type could silently land in the wrong field.
     */
    private ActivityPlayBinding(@NonNull RelativeLayout rootView, @NonNull TextView accept,
            @NonNull LinearLayout admitDefeat, @NonNull LinearLayout aiJudge,
            @NonNull LinearLayout aiJudgeLin, @NonNull TextView aiJudgeText,
            @NonNull LinearLayout aiResultBtnLin, @NonNull LinearLayout aiResultDrawLin,
            @NonNull LinearLayout aiResultLin, @NonNull TextView aiResultText,
            @NonNull LinearLayout area, @NonNull LinearLayout areaA,
            @NonNull AreaBarBinding areaBarLayout, @NonNull ImageView areaImg,
            @NonNull ImageView areaImgA, @NonNull LinearLayout areaLin,
            @NonNull LinearLayout areaLinA, @NonNull TextView areaNum, @NonNull TextView areaNumA,
            @NonNull TextView areaText, @NonNull TextView areaTextA, @NonNull LinearLayout backMove,
            @NonNull ImageView backMoveImg, @NonNull TextView backMoveText,
            @NonNull TextView backNum, @NonNull BoardView board, @NonNull ImageView bottomMoveBtn,
            @NonNull Button btnConfirmPlaceMode, @NonNull LinearLayout chat1,
            @NonNull ChessTopView chessTopView, @NonNull LinearLayout drawLin,
            @NonNull GameResultBarBinding gameResultBarLayout, @NonNull ImageView isBWImg,
            @NonNull AppCompatTextView isBWImgTv, @NonNull ImageView judgeImg,
            @NonNull LayoutChatBinding layoutChatLayout,
            @NonNull LayoutChatListBinding layoutChatListLayout,
            @NonNull LayoutChatOpenBinding layoutChatOpenLayout, @NonNull ImageView leftMoveBtn,
            @NonNull LinearLayout llTop, @NonNull TextView noAccept,
            @NonNull LinearLayout options, @NonNull ImageView optionsImg,
            @NonNull LinearLayout optionsLin, @NonNull TextView optionsNum,
            @NonNull TextView optionsText, @NonNull HorizontalScrollView overToolSlv,
            @NonNull LinearLayout passMove, @NonNull ImageView passMoveImg,
            @NonNull TextView passMoveText, @NonNull RelativeLayout placeModeLayout,
            @NonNull ProgressBarBinding progressBarLayout, @NonNull LinearLayout renew,
            @NonNull ImageView resetImg, @NonNull TextView resetText,
            @NonNull ImageView rightMoveBtn, @NonNull LinearLayout scrollViewLin,
            @NonNull SwitchButton settingSoundVolumeButton, @NonNull LinearLayout showHands,
            @NonNull LinearLayout showHandsA, @NonNull ImageView showHandsImg,
            @NonNull ImageView showHandsImgA, @NonNull TextView showHandsText,
            @NonNull TextView showHandsTextA, @NonNull TextView tipsDown,
            @NonNull ImageView tipsImgDown, @NonNull LinearLayout tipsImgLin,
            @NonNull ImageView tipsImgTop, @NonNull TextView tipsTop,
            @NonNull LinearLayout toAnalysis, @NonNull LinearLayout toReport,
            @NonNull ImageView toReportIv, @NonNull TextView toReportTv,
            @NonNull HorizontalScrollView toolLin, @NonNull ToolsChatBinding toolsChatLayout,
            @NonNull LinearLayout toolsLin, @NonNull ImageView topMoveBtn,
            @NonNull LinearLayout tryIt, @NonNull ImageView tryItImg,
            @NonNull LinearLayout tryItLin, @NonNull TextView tryItText,
            @NonNull TextView tvNotOver, @NonNull LinearLayout variant,
            @NonNull ImageView variantImg, @NonNull LinearLayout variantLin,
            @NonNull TextView variantNum, @NonNull TextView variantText,
            @NonNull TextView waiting) {
        // Assignments mirror the parameter list one to one. Because every field is final, each
        // must be set exactly once here, and the compiler rejects the constructor if one is left
        // out.
        this.rootView = rootView;
        this.accept = accept;
        this.admitDefeat = admitDefeat;
        this.aiJudge = aiJudge;
        this.aiJudgeLin = aiJudgeLin;
        this.aiJudgeText = aiJudgeText;
        this.aiResultBtnLin = aiResultBtnLin;
        this.aiResultDrawLin = aiResultDrawLin;
        this.aiResultLin = aiResultLin;
        this.aiResultText = aiResultText;
        this.area = area;
        this.areaA = areaA;
        this.areaBarLayout = areaBarLayout;
        this.areaImg = areaImg;
        this.areaImgA = areaImgA;
        this.areaLin = areaLin;
        this.areaLinA = areaLinA;
        this.areaNum = areaNum;
        this.areaNumA = areaNumA;
        this.areaText = areaText;
        this.areaTextA = areaTextA;
        this.backMove = backMove;
        this.backMoveImg = backMoveImg;
        this.backMoveText = backMoveText;
        this.backNum = backNum;
        this.board = board;
        this.bottomMoveBtn = bottomMoveBtn;
        this.btnConfirmPlaceMode = btnConfirmPlaceMode;
        this.chat1 = chat1;
        this.chessTopView = chessTopView;
        this.drawLin = drawLin;
        this.gameResultBarLayout = gameResultBarLayout;
        this.isBWImg = isBWImg;
        this.isBWImgTv = isBWImgTv;
        this.judgeImg = judgeImg;
        this.layoutChatLayout = layoutChatLayout;
        this.layoutChatListLayout = layoutChatListLayout;
        this.layoutChatOpenLayout = layoutChatOpenLayout;
        this.leftMoveBtn = leftMoveBtn;
        this.llTop = llTop;
        this.noAccept = noAccept;
        this.options = options;
        this.optionsImg = optionsImg;
        this.optionsLin = optionsLin;
        this.optionsNum = optionsNum;
        this.optionsText = optionsText;
        this.overToolSlv = overToolSlv;
        this.passMove = passMove;
        this.passMoveImg = passMoveImg;
        this.passMoveText = passMoveText;
        this.placeModeLayout = placeModeLayout;
        this.progressBarLayout = progressBarLayout;
        this.renew = renew;
        this.resetImg = resetImg;
        this.resetText = resetText;
        this.rightMoveBtn = rightMoveBtn;
        this.scrollViewLin = scrollViewLin;
        this.settingSoundVolumeButton = settingSoundVolumeButton;
        this.showHands = showHands;
        this.showHandsA = showHandsA;
        this.showHandsImg = showHandsImg;
        this.showHandsImgA = showHandsImgA;
        this.showHandsText = showHandsText;
        this.showHandsTextA = showHandsTextA;
        this.tipsDown = tipsDown;
        this.tipsImgDown = tipsImgDown;
        this.tipsImgLin = tipsImgLin;
        this.tipsImgTop = tipsImgTop;
        this.tipsTop = tipsTop;
        this.toAnalysis = toAnalysis;
        this.toReport = toReport;
        this.toReportIv = toReportIv;
        this.toReportTv = toReportTv;
        this.toolLin = toolLin;
        this.toolsChatLayout = toolsChatLayout;
        this.toolsLin = toolsLin;
        this.topMoveBtn = topMoveBtn;
        this.tryIt = tryIt;
        this.tryItImg = tryItImg;
        this.tryItLin = tryItLin;
        this.tryItText = tryItText;
        this.tvNotOver = tvNotOver;
        this.variant = variant;
        this.variantImg = variantImg;
        this.variantLin = variantLin;
        this.variantNum = variantNum;
        this.variantText = variantText;
        this.waiting = waiting;
    }

    /**
     * Returns the same RelativeLayout that bind received; passing it to setContentView, or adding
     * it to a parent, is what makes the bound views visible.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the layout is inflated standalone; with no parent,
     * LayoutInflater cannot resolve the root's layout_ attributes against a container, and the
     * caller must place the root itself.
     */
    @NonNull
    public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it with
     * addView after inflation. With a parent but false, the parent only supplies layout parameters
     * for the root and is left unchanged.
     */
    @NonNull
    public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is requested. With true,
        // LayoutInflater would return the parent instead of the layout's own root, and the
        // RelativeLayout cast in bind would then apply to the wrong view.
        View root = inflater.inflate(R.layout.activity_play, parent, false);
        // Attaching manually after inflation keeps root pointing at the layout's own top view
        // whichever way attachToParent is set.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does not care whether the root has a parent, so both branches above share this
        // single call.
        return bind(root);
    }

    /**
     * Works on any already-inflated view tree whose root is a RelativeLayout and which contains
     * every required ID; it does not inflate anything itself. The result is either a fully
     * populated binding or an exception, never a partially bound object.
     */
    @NonNull
    public static ActivityPlayBinding bind(@NonNull View rootView) {
        // Always holds the ID of the lookup currently being tried, so after a break it identifies
        // exactly the view that was missing; the throw at the end of the method depends on this.
        int id;
        // A labeled block; each break jumps over the return inside it and lands on the exception
        // code after it, so the return runs only when no lookup came back null.
        missingId: {
            id = R.id.accept;
            // findChildViewById searches the views below rootView for the ID. Its generic return
            // type lets the assignment cast to TextView implicitly, so a wrong class under this ID
            // throws ClassCastException here instead of the missing-view exception.
            TextView accept = ViewBindings.findChildViewById(rootView, id);
            // A null result leaves id set to R.id.accept, so the exception message will name that
            // resource.
            if (accept == null) {
                break missingId;
            }

            // Each lookup first stores its ID in id, then searches, then breaks on null; keeping
            // this three-step pattern for any new view keeps the error message accurate.
            id = R.id.admit_defeat;
            LinearLayout admitDefeat = ViewBindings.findChildViewById(rootView, id);
            if (admitDefeat == null) {
                break missingId;
            }

            id = R.id.aiJudge;
            LinearLayout aiJudge = ViewBindings.findChildViewById(rootView, id);
            if (aiJudge == null) {
                break missingId;
            }

            id = R.id.aiJudgeLin;
            LinearLayout aiJudgeLin = ViewBindings.findChildViewById(rootView, id);
            if (aiJudgeLin == null) {
                break missingId;
            }

            id = R.id.aiJudgeText;
            TextView aiJudgeText = ViewBindings.findChildViewById(rootView, id);
            if (aiJudgeText == null) {
                break missingId;
            }

            id = R.id.aiResultBtnLin;
            LinearLayout aiResultBtnLin = ViewBindings.findChildViewById(rootView, id);
            if (aiResultBtnLin == null) {
                break missingId;
            }

            id = R.id.aiResultDrawLin;
            LinearLayout aiResultDrawLin = ViewBindings.findChildViewById(rootView, id);
            if (aiResultDrawLin == null) {
                break missingId;
            }

            id = R.id.aiResultLin;
            LinearLayout aiResultLin = ViewBindings.findChildViewById(rootView, id);
            if (aiResultLin == null) {
                break missingId;
            }

            id = R.id.aiResultText;
            TextView aiResultText = ViewBindings.findChildViewById(rootView, id);
            if (aiResultText == null) {
                break missingId;
            }

            id = R.id.area;
            LinearLayout area = ViewBindings.findChildViewById(rootView, id);
            if (area == null) {
                break missingId;
            }

            id = R.id.areaA;
            LinearLayout areaA = ViewBindings.findChildViewById(rootView, id);
            if (areaA == null) {
                break missingId;
            }

            // Included layouts are looked up as plain View, with no cast, because the include's
            // root can be any view class; its children are bound by the nested binding class
            // instead.
            id = R.id.areaBarLayout;
            View areaBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (areaBarLayout == null) {
                break missingId;
            }
            // Runs only after the null check above, so AreaBarBinding.bind always receives a
            // non-null view; its own lookups then cover the views inside the include.
            AreaBarBinding binding_areaBarLayout = AreaBarBinding.bind(areaBarLayout);

            id = R.id.areaImg;
            ImageView areaImg = ViewBindings.findChildViewById(rootView, id);
            if (areaImg == null) {
                break missingId;
            }

            id = R.id.areaImgA;
            ImageView areaImgA = ViewBindings.findChildViewById(rootView, id);
            if (areaImgA == null) {
                break missingId;
            }

            id = R.id.areaLin;
            LinearLayout areaLin = ViewBindings.findChildViewById(rootView, id);
            if (areaLin == null) {
                break missingId;
            }

            id = R.id.areaLinA;
            LinearLayout areaLinA = ViewBindings.findChildViewById(rootView, id);
            if (areaLinA == null) {
                break missingId;
            }

            id = R.id.areaNum;
            TextView areaNum = ViewBindings.findChildViewById(rootView, id);
            if (areaNum == null) {
                break missingId;
            }

            id = R.id.areaNumA;
            TextView areaNumA = ViewBindings.findChildViewById(rootView, id);
            if (areaNumA == null) {
                break missingId;
            }

            id = R.id.areaText;
            TextView areaText = ViewBindings.findChildViewById(rootView, id);
            if (areaText == null) {
                break missingId;
            }

            id = R.id.areaTextA;
            TextView areaTextA = ViewBindings.findChildViewById(rootView, id);
            if (areaTextA == null) {
                break missingId;
            }

            // Resource IDs in this layout mix snake_case, such as back_move, with camelCase, such
            // as aiJudge; each lookup uses the ID exactly as declared in the layout.
            id = R.id.back_move;
            LinearLayout backMove = ViewBindings.findChildViewById(rootView, id);
            if (backMove == null) {
                break missingId;
            }

            id = R.id.back_move_img;
            ImageView backMoveImg = ViewBindings.findChildViewById(rootView, id);
            if (backMoveImg == null) {
                break missingId;
            }

            id = R.id.back_move_text;
            TextView backMoveText = ViewBindings.findChildViewById(rootView, id);
            if (backMoveText == null) {
                break missingId;
            }

            id = R.id.back_num;
            TextView backNum = ViewBindings.findChildViewById(rootView, id);
            if (backNum == null) {
                break missingId;
            }

            id = R.id.board;
            // The implicit cast to BoardView happens on this assignment; a non-null view of
            // another class fails here rather than reaching the null check.
            BoardView board = ViewBindings.findChildViewById(rootView, id);
            if (board == null) {
                break missingId;
            }

            id = R.id.bottom_move_btn;
            ImageView bottomMoveBtn = ViewBindings.findChildViewById(rootView, id);
            if (bottomMoveBtn == null) {
                break missingId;
            }

            // Requires a Button or a Button subclass under R.id.btn_confirm_place_mode.
            id = R.id.btn_confirm_place_mode;
            Button btnConfirmPlaceMode = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmPlaceMode == null) {
                break missingId;
            }

            id = R.id.chat1;
            LinearLayout chat1 = ViewBindings.findChildViewById(rootView, id);
            if (chat1 == null) {
                break missingId;
            }

            id = R.id.chessTopView;
            // The view must be the ChessTopView class from the rank package or a subclass of it
            // for this cast to succeed.
            ChessTopView chessTopView = ViewBindings.findChildViewById(rootView, id);
            if (chessTopView == null) {
                break missingId;
            }

            id = R.id.drawLin;
            LinearLayout drawLin = ViewBindings.findChildViewById(rootView, id);
            if (drawLin == null) {
                break missingId;
            }

            id = R.id.gameResultBarLayout;
            // Second included layout; like areaBarLayout it is checked for null as a plain View
            // before its binding is built.
            View gameResultBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (gameResultBarLayout == null) {
                break missingId;
            }
            // Built immediately after the null check so that later lookups can still break out
            // without leaving a half-built nested binding in use.
            GameResultBarBinding binding_gameResultBarLayout = GameResultBarBinding.bind(gameResultBarLayout);

            id = R.id.isBWImg;
            ImageView isBWImg = ViewBindings.findChildViewById(rootView, id);
            if (isBWImg == null) {
                break missingId;
            }

            id = R.id.isBWImgTv;
            // The cast target is AppCompatTextView, so a plain TextView under R.id.isBWImgTv fails
            // with ClassCastException here.
            AppCompatTextView isBWImgTv = ViewBindings.findChildViewById(rootView, id);
            if (isBWImgTv == null) {
                break missingId;
            }

            id = R.id.judgeImg;
            ImageView judgeImg = ViewBindings.findChildViewById(rootView, id);
            if (judgeImg == null) {
                break missingId;
            }

            id = R.id.layoutChatLayout;
            // The three chat includes are resolved one after another, each from its own ID; a
            // missing one stops bind before the later ones are tried.
            View layoutChatLayout = ViewBindings.findChildViewById(rootView, id);
            if (layoutChatLayout == null) {
                break missingId;
            }
            // Wraps the include found under R.id.layoutChatLayout.
            LayoutChatBinding binding_layoutChatLayout = LayoutChatBinding.bind(layoutChatLayout);

            id = R.id.layoutChatListLayout;
            View layoutChatListLayout = ViewBindings.findChildViewById(rootView, id);
            if (layoutChatListLayout == null) {
                break missingId;
            }
            // Wraps the include found under R.id.layoutChatListLayout.
            LayoutChatListBinding binding_layoutChatListLayout = LayoutChatListBinding.bind(layoutChatListLayout);

            id = R.id.layoutChatOpenLayout;
            View layoutChatOpenLayout = ViewBindings.findChildViewById(rootView, id);
            if (layoutChatOpenLayout == null) {
                break missingId;
            }
            // Wraps the include found under R.id.layoutChatOpenLayout; after this the remaining
            // lookups return to single views.
            LayoutChatOpenBinding binding_layoutChatOpenLayout = LayoutChatOpenBinding.bind(layoutChatOpenLayout);

            id = R.id.leftMoveBtn;
            ImageView leftMoveBtn = ViewBindings.findChildViewById(rootView, id);
            if (leftMoveBtn == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.no_accept;
            // Another snake_case ID, no_accept, feeding the camelCase field noAccept.
            TextView noAccept = ViewBindings.findChildViewById(rootView, id);
            if (noAccept == null) {
                break missingId;
            }

            id = R.id.options;
            LinearLayout options = ViewBindings.findChildViewById(rootView, id);
            if (options == null) {
                break missingId;
            }

            id = R.id.optionsImg;
            ImageView optionsImg = ViewBindings.findChildViewById(rootView, id);
            if (optionsImg == null) {
                break missingId;
            }

            id = R.id.optionsLin;
            LinearLayout optionsLin = ViewBindings.findChildViewById(rootView, id);
            if (optionsLin == null) {
                break missingId;
            }

            id = R.id.optionsNum;
            TextView optionsNum = ViewBindings.findChildViewById(rootView, id);
            if (optionsNum == null) {
                break missingId;
            }

            id = R.id.optionsText;
            TextView optionsText = ViewBindings.findChildViewById(rootView, id);
            if (optionsText == null) {
                break missingId;
            }

            id = R.id.overToolSlv;
            // Requires a HorizontalScrollView or a subclass under R.id.overToolSlv.
            HorizontalScrollView overToolSlv = ViewBindings.findChildViewById(rootView, id);
            if (overToolSlv == null) {
                break missingId;
            }

            id = R.id.passMove;
            // The ID passMove is camelCase while the image and text lookups that follow use
            // pass_move_img and pass_move_text, so the three IDs do not share one naming style.
            LinearLayout passMove = ViewBindings.findChildViewById(rootView, id);
            if (passMove == null) {
                break missingId;
            }

            id = R.id.pass_move_img;
            ImageView passMoveImg = ViewBindings.findChildViewById(rootView, id);
            if (passMoveImg == null) {
                break missingId;
            }

            id = R.id.pass_move_text;
            TextView passMoveText = ViewBindings.findChildViewById(rootView, id);
            if (passMoveText == null) {
                break missingId;
            }

            id = R.id.placeModeLayout;
            // A RelativeLayout inside the tree, not the root; the root's own cast to
            // RelativeLayout happens only at the return below.
            RelativeLayout placeModeLayout = ViewBindings.findChildViewById(rootView, id);
            if (placeModeLayout == null) {
                break missingId;
            }

            id = R.id.progressBarLayout;
            // Included layout; the nested ProgressBarBinding is built from it right after this
            // check.
            View progressBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLayout == null) {
                break missingId;
            }
            ProgressBarBinding binding_progressBarLayout = ProgressBarBinding.bind(progressBarLayout);

            id = R.id.renew;
            LinearLayout renew = ViewBindings.findChildViewById(rootView, id);
            if (renew == null) {
                break missingId;
            }

            id = R.id.reset_img;
            ImageView resetImg = ViewBindings.findChildViewById(rootView, id);
            if (resetImg == null) {
                break missingId;
            }

            id = R.id.reset_text;
            TextView resetText = ViewBindings.findChildViewById(rootView, id);
            if (resetText == null) {
                break missingId;
            }

            id = R.id.rightMoveBtn;
            ImageView rightMoveBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightMoveBtn == null) {
                break missingId;
            }

            id = R.id.scrollViewLin;
            LinearLayout scrollViewLin = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewLin == null) {
                break missingId;
            }

            id = R.id.settingSoundVolumeButton;
            // The cast target is the custom SwitchButton, so a stock switch widget under this ID
            // would fail here.
            SwitchButton settingSoundVolumeButton = ViewBindings.findChildViewById(rootView, id);
            if (settingSoundVolumeButton == null) {
                break missingId;
            }

            id = R.id.showHands;
            LinearLayout showHands = ViewBindings.findChildViewById(rootView, id);
            if (showHands == null) {
                break missingId;
            }

            id = R.id.showHandsA;
            LinearLayout showHandsA = ViewBindings.findChildViewById(rootView, id);
            if (showHandsA == null) {
                break missingId;
            }

            id = R.id.showHandsImg;
            ImageView showHandsImg = ViewBindings.findChildViewById(rootView, id);
            if (showHandsImg == null) {
                break missingId;
            }

            id = R.id.showHandsImgA;
            ImageView showHandsImgA = ViewBindings.findChildViewById(rootView, id);
            if (showHandsImgA == null) {
                break missingId;
            }

            id = R.id.showHandsText;
            TextView showHandsText = ViewBindings.findChildViewById(rootView, id);
            if (showHandsText == null) {
                break missingId;
            }

            id = R.id.showHandsTextA;
            TextView showHandsTextA = ViewBindings.findChildViewById(rootView, id);
            if (showHandsTextA == null) {
                break missingId;
            }

            id = R.id.tipsDown;
            TextView tipsDown = ViewBindings.findChildViewById(rootView, id);
            if (tipsDown == null) {
                break missingId;
            }

            id = R.id.tipsImgDown;
            ImageView tipsImgDown = ViewBindings.findChildViewById(rootView, id);
            if (tipsImgDown == null) {
                break missingId;
            }

            id = R.id.tipsImgLin;
            LinearLayout tipsImgLin = ViewBindings.findChildViewById(rootView, id);
            if (tipsImgLin == null) {
                break missingId;
            }

            id = R.id.tipsImgTop;
            ImageView tipsImgTop = ViewBindings.findChildViewById(rootView, id);
            if (tipsImgTop == null) {
                break missingId;
            }

            id = R.id.tipsTop;
            TextView tipsTop = ViewBindings.findChildViewById(rootView, id);
            if (tipsTop == null) {
                break missingId;
            }

            id = R.id.toAnalysis;
            LinearLayout toAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (toAnalysis == null) {
                break missingId;
            }

            id = R.id.toReport;
            LinearLayout toReport = ViewBindings.findChildViewById(rootView, id);
            if (toReport == null) {
                break missingId;
            }

            id = R.id.toReportIv;
            ImageView toReportIv = ViewBindings.findChildViewById(rootView, id);
            if (toReportIv == null) {
                break missingId;
            }

            id = R.id.toReportTv;
            TextView toReportTv = ViewBindings.findChildViewById(rootView, id);
            if (toReportTv == null) {
                break missingId;
            }

            id = R.id.tool_lin;
            // Resolved from R.id.tool_lin; it must be a HorizontalScrollView or a subclass.
            HorizontalScrollView toolLin = ViewBindings.findChildViewById(rootView, id);
            if (toolLin == null) {
                break missingId;
            }

            id = R.id.toolsChatLayout;
            // Last included layout; its root is wrapped by ToolsChatBinding.bind just below.
            View toolsChatLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolsChatLayout == null) {
                break missingId;
            }
            ToolsChatBinding binding_toolsChatLayout = ToolsChatBinding.bind(toolsChatLayout);

            id = R.id.toolsLin;
            LinearLayout toolsLin = ViewBindings.findChildViewById(rootView, id);
            if (toolsLin == null) {
                break missingId;
            }

            id = R.id.topMoveBtn;
            ImageView topMoveBtn = ViewBindings.findChildViewById(rootView, id);
            if (topMoveBtn == null) {
                break missingId;
            }

            id = R.id.tryIt;
            LinearLayout tryIt = ViewBindings.findChildViewById(rootView, id);
            if (tryIt == null) {
                break missingId;
            }

            id = R.id.tryItImg;
            ImageView tryItImg = ViewBindings.findChildViewById(rootView, id);
            if (tryItImg == null) {
                break missingId;
            }

            id = R.id.tryItLin;
            LinearLayout tryItLin = ViewBindings.findChildViewById(rootView, id);
            if (tryItLin == null) {
                break missingId;
            }

            id = R.id.tryItText;
            TextView tryItText = ViewBindings.findChildViewById(rootView, id);
            if (tryItText == null) {
                break missingId;
            }

            id = R.id.tvNotOver;
            TextView tvNotOver = ViewBindings.findChildViewById(rootView, id);
            if (tvNotOver == null) {
                break missingId;
            }

            id = R.id.variant;
            LinearLayout variant = ViewBindings.findChildViewById(rootView, id);
            if (variant == null) {
                break missingId;
            }

            id = R.id.variantImg;
            ImageView variantImg = ViewBindings.findChildViewById(rootView, id);
            if (variantImg == null) {
                break missingId;
            }

            id = R.id.variantLin;
            LinearLayout variantLin = ViewBindings.findChildViewById(rootView, id);
            if (variantLin == null) {
                break missingId;
            }

            id = R.id.variantNum;
            TextView variantNum = ViewBindings.findChildViewById(rootView, id);
            if (variantNum == null) {
                break missingId;
            }

            id = R.id.variantText;
            TextView variantText = ViewBindings.findChildViewById(rootView, id);
            if (variantText == null) {
                break missingId;
            }

            id = R.id.waiting;
            // Final lookup; once waiting is non-null, every required view has been found and
            // control falls through to the return.
            TextView waiting = ViewBindings.findChildViewById(rootView, id);
            if (waiting == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. rootView is cast to RelativeLayout here, so
            // a root of another class still fails at this point, after all child lookups have
            // passed. The argument order must match the constructor's parameter order exactly.
            return new ActivityPlayBinding((RelativeLayout) rootView, accept, admitDefeat, aiJudge,
                    aiJudgeLin, aiJudgeText, aiResultBtnLin, aiResultDrawLin, aiResultLin,
                    aiResultText, area, areaA, binding_areaBarLayout, areaImg, areaImgA, areaLin,
                    areaLinA, areaNum, areaNumA, areaText, areaTextA, backMove, backMoveImg,
                    backMoveText, backNum, board, bottomMoveBtn, btnConfirmPlaceMode, chat1,
                    chessTopView, drawLin, binding_gameResultBarLayout, isBWImg, isBWImgTv,
                    judgeImg, binding_layoutChatLayout, binding_layoutChatListLayout,
                    binding_layoutChatOpenLayout, leftMoveBtn, llTop, noAccept, options, optionsImg,
                    optionsLin, optionsNum, optionsText, overToolSlv, passMove, passMoveImg,
                    passMoveText, placeModeLayout, binding_progressBarLayout, renew, resetImg,
                    resetText, rightMoveBtn, scrollViewLin, settingSoundVolumeButton, showHands,
                    showHandsA, showHandsImg, showHandsImgA, showHandsText, showHandsTextA,
                    tipsDown, tipsImgDown, tipsImgLin, tipsImgTop, tipsTop, toAnalysis, toReport,
                    toReportIv, toReportTv, toolLin, binding_toolsChatLayout, toolsLin,
                    topMoveBtn, tryIt, tryItImg, tryItLin, tryItText, tvNotOver, variant,
                    variantImg, variantLin, variantNum, variantText, waiting);
        }
        // Reached only through a break, with id set to the missing view's ID; getResourceName
        // turns that integer into its full resource name in package:type/entry form, such as the
        // name of R.id.waiting when that view was the one absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resolved name appended, so the error shows which
        // ID to add to the layout; only the first missing view is reported, even if several are
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
