/*
 * Wraps one inflated report layout whose root is a LinearLayout and holds direct references to its
 * required child views, so callers need not look them up again. An instance comes either from
 * inflate, which inflates R.layout.activity_origin_report and then hands the root to bind, or from
 * calling bind directly on a root inflated elsewhere. bind resolves every child by id in a fixed
 * order and builds the binding only once all of them are found; otherwise it throws, naming the
 * first missing id. After construction the object holds no mutable state: every field is final and
 * set once by the private constructor.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.custom.ReportView;
import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.R;
import com.selsato.mobile.custom.Arrow;
import com.selsato.mobile.custom.board.BoardView;

/**
 * Instances can only be created through bind, so every instance has all of its child references
 * resolved.
 */
public final class ActivityOriginReportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout; bind fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once in the constructor. Because bind throws before
   * construction when any lookup fails, callers can use these fields without null checks for the
   * life of the binding.
   */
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

  @NonNull
  public final Arrow arrow;

  @NonNull
  public final ImageView blackResult;

  @NonNull
  public final BoardView board;

  @NonNull
  public final LinearLayout boardView;

  @NonNull
  public final LinearLayout bottomProgressLin;

  @NonNull
  public final GxyProgress gxyProgress;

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
  public final TextView leftRaisin;

  @NonNull
  public final TextView leftScore;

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
  public final TextView rightRaisin;

  @NonNull
  public final TextView rightScore;

  @NonNull
  public final LinearLayout showHands;

  @NonNull
  public final ImageView showHandsImg;

  @NonNull
  public final TextView showHandsText;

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
  public final ImageView whiteResult;

  /**
   * Private, so no instance can skip the lookups in bind. The argument order must match the call
   * in bind exactly: many parameters share a type, so a swap, for example of leftName and
   * rightName, would still compile but wire the wrong view to a field.
   */
  private ActivityOriginReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout analysisResult, @NonNull FrameLayout area, @NonNull ImageView areaImg,
      @NonNull LinearLayout areaLin, @NonNull TextView areaNum, @NonNull TextView areaText,
      @NonNull Arrow arrow, @NonNull ImageView blackResult, @NonNull BoardView board,
      @NonNull LinearLayout boardView, @NonNull LinearLayout bottomProgressLin,
      @NonNull GxyProgress gxyProgress, @NonNull ImageView leftAnimation,
      @NonNull LinearLayout leftBg, @NonNull ImageView leftImg, @NonNull TextView leftLevel,
      @NonNull TextView leftName, @NonNull TextView leftRaisin, @NonNull TextView leftScore,
      @NonNull ImageView more, @NonNull LinearLayout notTips, @NonNull ImageView notTipsImg,
      @NonNull LinearLayout notTipsLin, @NonNull TextView notTipsText,
      @NonNull ReportView reportView, @NonNull ImageView rightAnimation,
      @NonNull LinearLayout rightBg, @NonNull ImageView rightImg, @NonNull TextView rightLevel,
      @NonNull TextView rightName, @NonNull TextView rightRaisin, @NonNull TextView rightScore,
      @NonNull LinearLayout showHands, @NonNull ImageView showHandsImg,
      @NonNull TextView showHandsText, @NonNull LinearLayout toAnalysis,
      @NonNull LinearLayout toolsLin, @NonNull LinearLayout tryIt, @NonNull ImageView tryItImg,
      @NonNull LinearLayout tryItLin, @NonNull TextView tryItText, @NonNull ImageView whiteResult) {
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
    this.gxyProgress = gxyProgress;
    this.leftAnimation = leftAnimation;
    this.leftBg = leftBg;
    this.leftImg = leftImg;
    this.leftLevel = leftLevel;
    this.leftName = leftName;
    this.leftRaisin = leftRaisin;
    this.leftScore = leftScore;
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
    this.rightRaisin = rightRaisin;
    this.rightScore = rightScore;
    this.showHands = showHands;
    this.showHandsImg = showHandsImg;
    this.showHandsText = showHandsText;
    this.toAnalysis = toAnalysis;
    this.toolsLin = toolsLin;
    this.tryIt = tryIt;
    this.tryItImg = tryItImg;
    this.tryItLin = tryItLin;
    this.tryItText = tryItText;
    this.whiteResult = whiteResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was given to bind, so the root and every field view belong to one
    // view tree.
    return rootView;
  }

  @NonNull
  public static ActivityOriginReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a container, and
    // the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriginReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach. When parent is non-null, LayoutInflater still uses
    // it to build the root's layout params. Attaching is done separately below because
    // LayoutInflater returns parent, not the inflated layout, when it attaches the view itself,
    // and bind needs the inflated root.
    View root = inflater.inflate(R.layout.activity_origin_report, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attachment, so the lookups see the same root either way.
    return bind(root);
  }

  /**
   * Can be called directly on a view inflated elsewhere. That view must be a LinearLayout that
   * contains a view for each id below; otherwise one of the exceptions described further down is
   * thrown.
   */
  @NonNull
  public static ActivityOriginReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's id, skips the
    // constructor call and falls through to the exception below. Reaching the end of the block
    // without a break returns the binding instead.
    missingId: {
      id = R.id.analysis_result;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the id. The typed local relies on an unchecked generic cast, so a view of another
      // class under this id fails with ClassCastException rather than with the missing-id error.
      LinearLayout analysisResult = ViewBindings.findChildViewById(rootView, id);
      if (analysisResult == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. For example, if area_img and more are both
      // absent, analysis_result and area are found first, the break happens at area_img, and only
      // that id appears in the message.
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

      id = R.id.gxyProgress;
      GxyProgress gxyProgress = ViewBindings.findChildViewById(rootView, id);
      if (gxyProgress == null) {
        break missingId;
      }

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

      id = R.id.left_raisin;
      TextView leftRaisin = ViewBindings.findChildViewById(rootView, id);
      if (leftRaisin == null) {
        break missingId;
      }

      id = R.id.left_score;
      TextView leftScore = ViewBindings.findChildViewById(rootView, id);
      if (leftScore == null) {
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

      id = R.id.report_view;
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

      id = R.id.right_raisin;
      TextView rightRaisin = ViewBindings.findChildViewById(rootView, id);
      if (rightRaisin == null) {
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

      // Last lookup; only when it succeeds does control reach the constructor call.
      id = R.id.white_result;
      ImageView whiteResult = ViewBindings.findChildViewById(rootView, id);
      if (whiteResult == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a LinearLayout. A root of another class fails
      // here with ClassCastException even though every child was found.
      return new ActivityOriginReportBinding((LinearLayout) rootView, analysisResult, area, areaImg,
          areaLin, areaNum, areaText, arrow, blackResult, board, boardView, bottomProgressLin,
          gxyProgress, leftAnimation, leftBg, leftImg, leftLevel, leftName, leftRaisin, leftScore,
          more, notTips, notTipsImg, notTipsLin, notTipsText, reportView, rightAnimation, rightBg,
          rightImg, rightLevel, rightName, rightRaisin, rightScore, showHands, showHandsImg,
          showHandsText, toAnalysis, toolsLin, tryIt, tryItImg, tryItLin, tryItText, whiteResult);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so in the example above the message ends with id/area_img rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets either a fully populated instance or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
