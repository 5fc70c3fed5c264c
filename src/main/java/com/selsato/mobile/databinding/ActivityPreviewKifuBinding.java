/*
 * Binds a large layout to typed fields, giving callers direct references to forty child views, one
 * nested binding and the root. inflate builds the view tree from its layout resource and hands it
 * to bind; bind looks up each child by id in field order, stopping at the first one that is
 * missing. One child is not stored as a plain view: it is wrapped in its own ProgressBarBinding so
 * its inner views are reached through that object. The root is exposed twice, through getRoot and
 * through bgColor. All fields are final, so the object stays tied to the tree it was bound from.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.custom.board.BoardView;
import com.selsato.rank.v.view.ChessTopView;

/**
 * Holds references only; no method here sets text, images or visibility on any of these views.
 */
public final class ActivityPreviewKifuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout analysisLin;

  @NonNull
  public final RecyclerView analysisRlv;

  /**
   * The area, options, variant and tryIt fields each belong to a group made of a container, an
   * ImageView, a LinearLayout and text views, looked up one after another in bind; whatever ties a
   * group together lives outside this class.
   */
  @NonNull
  public final FrameLayout area;

  @NonNull
  public final ImageView areaImg;

  @NonNull
  public final LinearLayout areaLin;

  @NonNull
  public final TextView areaNum;

  @NonNull
  public final LinearLayout areaResult;

  @NonNull
  public final TextView areaText;

  /**
   * Not a child: bind assigns the root view itself here, so anything done to bgColor applies to
   * the whole layout, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout bgColor;

  /**
   * Typed as the custom BoardView; the lookup's generic return is cast to this type, so the view
   * with this id must be a BoardView or an instance of one of its subclasses.
   */
  @NonNull
  public final BoardView board;

  @NonNull
  public final LinearLayout boardView;

  @NonNull
  public final LinearLayout leftBg;

  @NonNull
  public final TextView leftScore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FrameLayout options;

  @NonNull
  public final ImageView optionsImg;

  @NonNull
  public final LinearLayout optionsLin;

  @NonNull
  public final TextView optionsNum;

  @NonNull
  public final TextView optionsText;

  /**
   * A nested binding over the child view with this id, not the view itself; its own views are
   * reached through this object's fields and getRoot.
   */
  @NonNull
  public final ProgressBarBinding progressLayout;

  @NonNull
  public final LinearLayout rightBg;

  @NonNull
  public final TextView rightScore;

  @NonNull
  public final LinearLayout showHands;

  @NonNull
  public final ImageView showHandsImg;

  @NonNull
  public final TextView showHandsText;

  @NonNull
  public final TextView titleScore;

  @NonNull
  public final LinearLayout toAnalysis;

  @NonNull
  public final LinearLayout toReport;

  @NonNull
  public final ImageView toReportIv;

  @NonNull
  public final TextView toReportTv;

  @NonNull
  public final LinearLayout toolLin;

  /**
   * Typed as ChessTopView from another package; the view bound to this id must be an instance of
   * that class.
   */
  @NonNull
  public final ChessTopView topView;

  @NonNull
  public final LinearLayout tryIt;

  @NonNull
  public final ImageView tryItImg;

  @NonNull
  public final LinearLayout tryItLin;

  @NonNull
  public final TextView tryItText;

  @NonNull
  public final FrameLayout variant;

  @NonNull
  public final ImageView variantImg;

  @NonNull
  public final LinearLayout variantLin;

  @NonNull
  public final TextView variantNum;

  @NonNull
  public final TextView variantText;

  /**
   * Private; bind is the only caller and passes every argument non-null, with bgColor and rootView
   * being the same object.
   */
  private ActivityPreviewKifuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout analysisLin, @NonNull RecyclerView analysisRlv,
      @NonNull FrameLayout area, @NonNull ImageView areaImg, @NonNull LinearLayout areaLin,
      @NonNull TextView areaNum, @NonNull LinearLayout areaResult, @NonNull TextView areaText,
      @NonNull RelativeLayout bgColor, @NonNull BoardView board, @NonNull LinearLayout boardView,
      @NonNull LinearLayout leftBg, @NonNull TextView leftScore, @NonNull LinearLayout llBottom,
      @NonNull FrameLayout options, @NonNull ImageView optionsImg,
      @NonNull LinearLayout optionsLin, @NonNull TextView optionsNum,
      @NonNull TextView optionsText, @NonNull ProgressBarBinding progressLayout,
      @NonNull LinearLayout rightBg, @NonNull TextView rightScore,
      @NonNull LinearLayout showHands, @NonNull ImageView showHandsImg,
      @NonNull TextView showHandsText, @NonNull TextView titleScore,
      @NonNull LinearLayout toAnalysis, @NonNull LinearLayout toReport,
      @NonNull ImageView toReportIv, @NonNull TextView toReportTv,
      @NonNull LinearLayout toolLin, @NonNull ChessTopView topView,
      @NonNull LinearLayout tryIt, @NonNull ImageView tryItImg,
      @NonNull LinearLayout tryItLin, @NonNull TextView tryItText,
      @NonNull FrameLayout variant, @NonNull ImageView variantImg,
      @NonNull LinearLayout variantLin, @NonNull TextView variantNum,
      @NonNull TextView variantText) {
    this.rootView = rootView;
    this.analysisLin = analysisLin;
    this.analysisRlv = analysisRlv;
    this.area = area;
    this.areaImg = areaImg;
    this.areaLin = areaLin;
    this.areaNum = areaNum;
    this.areaResult = areaResult;
    this.areaText = areaText;
    this.bgColor = bgColor;
    this.board = board;
    this.boardView = boardView;
    this.leftBg = leftBg;
    this.leftScore = leftScore;
    this.llBottom = llBottom;
    this.options = options;
    this.optionsImg = optionsImg;
    this.optionsLin = optionsLin;
    this.optionsNum = optionsNum;
    this.optionsText = optionsText;
    this.progressLayout = progressLayout;
    this.rightBg = rightBg;
    this.rightScore = rightScore;
    this.showHands = showHands;
    this.showHandsImg = showHandsImg;
    this.showHandsText = showHandsText;
    this.titleScore = titleScore;
    this.toAnalysis = toAnalysis;
    this.toReport = toReport;
    this.toReportIv = toReportIv;
    this.toReportTv = toReportTv;
    this.toolLin = toolLin;
    this.topView = topView;
    this.tryIt = tryIt;
    this.tryItImg = tryItImg;
    this.tryItLin = tryItLin;
    this.tryItText = tryItText;
    this.variant = variant;
    this.variantImg = variantImg;
    this.variantLin = variantLin;
    this.variantNum = variantNum;
    this.variantText = variantText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object as bgColor; bind casts it to RelativeLayout, so other root types fail there.
    return rootView;
  }

  @NonNull
  public static ActivityPreviewKifuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewKifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps the returned view as the inflated
    // root while still using parent for layout params. With attachToParent true, parent must not
    // be null or addView throws NullPointerException.
    View root = inflater.inflate(2131427478, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewKifuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // A break from this labelled block jumps to the error path with id holding the first id that
    // failed; the return inside is reached only after all forty lookups succeed.
    missingId: {
      id = 2131230905;
      LinearLayout analysisLin = ViewBindings.findChildViewById(rootView, id);
      if (analysisLin == null) {
        break missingId;
      }

      id = 2131230907;
      RecyclerView analysisRlv = ViewBindings.findChildViewById(rootView, id);
      if (analysisRlv == null) {
        break missingId;
      }

      id = 2131230920;
      FrameLayout area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = 2131230923;
      ImageView areaImg = ViewBindings.findChildViewById(rootView, id);
      if (areaImg == null) {
        break missingId;
      }

      id = 2131230925;
      LinearLayout areaLin = ViewBindings.findChildViewById(rootView, id);
      if (areaLin == null) {
        break missingId;
      }

      id = 2131230927;
      TextView areaNum = ViewBindings.findChildViewById(rootView, id);
      if (areaNum == null) {
        break missingId;
      }

      id = 2131230929;
      LinearLayout areaResult = ViewBindings.findChildViewById(rootView, id);
      if (areaResult == null) {
        break missingId;
      }

      id = 2131230930;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself serves as bgColor, so this step cannot
      // fail, and the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout bgColor = (RelativeLayout) rootView;

      id = 2131231016;
      // findChildViewById is generic, so the cast to BoardView happens at this assignment; a view
      // of another type with this id throws ClassCastException before the null check runs.
      BoardView board = ViewBindings.findChildViewById(rootView, id);
      if (board == null) {
        break missingId;
      }

      id = 2131231020;
      LinearLayout boardView = ViewBindings.findChildViewById(rootView, id);
      if (boardView == null) {
        break missingId;
      }

      id = 2131231925;
      LinearLayout leftBg = ViewBindings.findChildViewById(rootView, id);
      if (leftBg == null) {
        break missingId;
      }

      id = 2131231943;
      TextView leftScore = ViewBindings.findChildViewById(rootView, id);
      if (leftScore == null) {
        break missingId;
      }

      id = 2131232012;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = 2131232254;
      FrameLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = 2131232258;
      ImageView optionsImg = ViewBindings.findChildViewById(rootView, id);
      if (optionsImg == null) {
        break missingId;
      }

      id = 2131232259;
      LinearLayout optionsLin = ViewBindings.findChildViewById(rootView, id);
      if (optionsLin == null) {
        break missingId;
      }

      id = 2131232260;
      TextView optionsNum = ViewBindings.findChildViewById(rootView, id);
      if (optionsNum == null) {
        break missingId;
      }

      id = 2131232261;
      TextView optionsText = ViewBindings.findChildViewById(rootView, id);
      if (optionsText == null) {
        break missingId;
      }

      id = 2131232393;
      // Looked up as a plain View first so the null check can report this id by name, before the
      // view is wrapped.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Wraps the found view in ProgressBarBinding, which checks that included layout's own views;
      // id still holds this lookup's value until the next step reassigns it.
      ProgressBarBinding binding_progressLayout = ProgressBarBinding.bind(progressLayout);

      id = 2131232526;
      LinearLayout rightBg = ViewBindings.findChildViewById(rootView, id);
      if (rightBg == null) {
        break missingId;
      }

      id = 2131232543;
      TextView rightScore = ViewBindings.findChildViewById(rootView, id);
      if (rightScore == null) {
        break missingId;
      }

      id = 2131232714;
      LinearLayout showHands = ViewBindings.findChildViewById(rootView, id);
      if (showHands == null) {
        break missingId;
      }

      id = 2131232716;
      ImageView showHandsImg = ViewBindings.findChildViewById(rootView, id);
      if (showHandsImg == null) {
        break missingId;
      }

      id = 2131232718;
      TextView showHandsText = ViewBindings.findChildViewById(rootView, id);
      if (showHandsText == null) {
        break missingId;
      }

      id = 2131232955;
      TextView titleScore = ViewBindings.findChildViewById(rootView, id);
      if (titleScore == null) {
        break missingId;
      }

      id = 2131232961;
      LinearLayout toAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (toAnalysis == null) {
        break missingId;
      }

      id = 2131232969;
      LinearLayout toReport = ViewBindings.findChildViewById(rootView, id);
      if (toReport == null) {
        break missingId;
      }

      id = 2131232970;
      ImageView toReportIv = ViewBindings.findChildViewById(rootView, id);
      if (toReportIv == null) {
        break missingId;
      }

      id = 2131232971;
      TextView toReportTv = ViewBindings.findChildViewById(rootView, id);
      if (toReportTv == null) {
        break missingId;
      }

      id = 2131232982;
      LinearLayout toolLin = ViewBindings.findChildViewById(rootView, id);
      if (toolLin == null) {
        break missingId;
      }

      id = 2131233006;
      // As with board, a non-ChessTopView at this id fails at the cast in this assignment rather
      // than at the null check.
      ChessTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = 2131233020;
      LinearLayout tryIt = ViewBindings.findChildViewById(rootView, id);
      if (tryIt == null) {
        break missingId;
      }

      id = 2131233022;
      ImageView tryItImg = ViewBindings.findChildViewById(rootView, id);
      if (tryItImg == null) {
        break missingId;
      }

      id = 2131233024;
      LinearLayout tryItLin = ViewBindings.findChildViewById(rootView, id);
      if (tryItLin == null) {
        break missingId;
      }

      id = 2131233026;
      TextView tryItText = ViewBindings.findChildViewById(rootView, id);
      if (tryItText == null) {
        break missingId;
      }

      id = 2131233411;
      FrameLayout variant = ViewBindings.findChildViewById(rootView, id);
      if (variant == null) {
        break missingId;
      }

      id = 2131233412;
      ImageView variantImg = ViewBindings.findChildViewById(rootView, id);
      if (variantImg == null) {
        break missingId;
      }

      id = 2131233413;
      LinearLayout variantLin = ViewBindings.findChildViewById(rootView, id);
      if (variantLin == null) {
        break missingId;
      }

      id = 2131233414;
      TextView variantNum = ViewBindings.findChildViewById(rootView, id);
      if (variantNum == null) {
        break missingId;
      }

      id = 2131233415;
      TextView variantText = ViewBindings.findChildViewById(rootView, id);
      if (variantText == null) {
        break missingId;
      }

      // The root is passed twice, once cast as rootView and once as bgColor, so both fields refer
      // to the same view.
      return new ActivityPreviewKifuBinding((RelativeLayout) rootView, analysisLin, analysisRlv,
          area, areaImg, areaLin, areaNum, areaResult, areaText, bgColor, board, boardView, leftBg,
          leftScore, llBottom, options, optionsImg, optionsLin, optionsNum, optionsText,
          binding_progressLayout, rightBg, rightScore, showHands, showHandsImg, showHandsText,
          titleScore, toAnalysis, toReport, toReportIv, toReportTv, toolLin, topView, tryIt,
          tryItImg, tryItLin, tryItText, variant, variantImg, variantLin, variantNum, variantText);
    }
    // getResourceName turns the failing id into a readable name for the message; for example, if
    // only the last lookup fails, id holds that lookup's value and the message names that view. An
    // id with no name throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
