/*
 * Collects typed, non-null references to the views of the activity_ai_solution layout, so callers
 * reach each view through a field instead of a repeated lookup. Both inflate overloads end in
 * bind, which looks up every child by id in a fixed order and then hands the results to the
 * private constructor. The views with ids layoutFiveBtn and titleBarLayout are not stored as plain
 * views but wrapped by their own binding classes. If a lookup returns null, bind stops at that id
 * and throws with the id's resource name, so a returned binding always has every field filled.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.BoardView;

/**
 * Every public field is final and set once by the constructor. Implementing ViewBinding means
 * getRoot must return the layout's top view, here a LinearLayout.
 */
public final class ActivityAiSolutionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts whatever root it receives to
   * LinearLayout, so the layout's top element must be a LinearLayout or bind throws
   * ClassCastException instead of returning.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView about;

  @NonNull
  public final ImageView addSize;

  /**
   * The only FrameLayout field. bind's lookup for ai_j_t_tools1 assigns straight into this type,
   * so changing that element's class in the layout without changing this field makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout aiJTTools1;

  @NonNull
  public final LinearLayout aiJTTools2;

  /**
   * One of five RecyclerView fields (with analysisRlv, analysisRootRlv, otherStoneRlv1 and
   * otherStoneRlv2). Each must be a RecyclerView in the layout for bind's typed assignment to
   * succeed.
   */
  @NonNull
  public final RecyclerView analysisBestRlv;

  @NonNull
  public final LinearLayout analysisLin;

  @NonNull
  public final RecyclerView analysisRlv;

  @NonNull
  public final RecyclerView analysisRootRlv;

  @NonNull
  public final LinearLayout autoGetLin;

  /**
   * Typed as LinearLayoutCompat, unlike the other containers, which are plain LinearLayout. The
   * layout element with id best must be that class or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat best;

  /**
   * Typed as AppCompatTextView rather than TextView. The lookup result is assigned to this type,
   * so a plain TextView under id best_num would fail with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView bestNum;

  @NonNull
  public final LinearLayout bgBoard;

  /**
   * The app's own BoardView class, not a framework widget. The view found under id boardView must
   * be a BoardView instance.
   */
  @NonNull
  public final BoardView boardView;

  @NonNull
  public final LinearLayout bottomBtn;

  @NonNull
  public final LinearLayout cardInfo;

  @NonNull
  public final LinearLayout checkEngine;

  @NonNull
  public final LinearLayout clearBoard;

  @NonNull
  public final ImageView clearBoardImg;

  @NonNull
  public final TextView clearBoardText;

  @NonNull
  public final LinearLayout dropOff;

  @NonNull
  public final ImageView dropOffImg;

  @NonNull
  public final TextView dropOffTv;

  @NonNull
  public final TextView engineName;

  @NonNull
  public final TextView enginePrice;

  @NonNull
  public final TextView engineTime;

  @NonNull
  public final LinearLayout getSht;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout koLin;

  /**
   * Holds a nested binding, not a raw view. bind finds the included layout's root under id
   * layoutFiveBtn and passes it to LayoutFiveBtnBinding.bind, whose result is stored here.
   */
  @NonNull
  public final LayoutFiveBtnBinding layoutFiveBtn;

  @NonNull
  public final ImageView leftFiveImg;

  @NonNull
  public final ImageView leftOneImg;

  @NonNull
  public final LinearLayout linearEngine;

  @NonNull
  public final LinearLayout linearRoad;

  @NonNull
  public final ImageView nszRoute;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final RecyclerView otherStoneRlv1;

  @NonNull
  public final RecyclerView otherStoneRlv2;

  @NonNull
  public final TextView pathCode;

  @NonNull
  public final LinearLayout playAlternate;

  @NonNull
  public final ImageView playAlternateImg;

  @NonNull
  public final LinearLayout playBlack;

  @NonNull
  public final ImageView playBlackImg;

  @NonNull
  public final LinearLayout playWhite;

  @NonNull
  public final ImageView playWhiteImg;

  @NonNull
  public final ImageView redSize;

  @NonNull
  public final LinearLayout replay;

  @NonNull
  public final ImageView rightFiveImg;

  @NonNull
  public final ImageView rightOneImg;

  @NonNull
  public final LinearLayout showTarget;

  @NonNull
  public final LinearLayout sitonDelete;

  @NonNull
  public final ImageView sitonDeleteImg;

  @NonNull
  public final LinearLayout sitonDeleteLin;

  @NonNull
  public final TextView sitonDeleteText;

  @NonNull
  public final TextView startAnalysis;

  @NonNull
  public final LinearLayout target;

  /**
   * Nested binding built the same way as layoutFiveBtn, from the view found under id
   * titleBarLayout by TitleBarAiAnalysisBinding.bind.
   */
  @NonNull
  public final TitleBarAiAnalysisBinding titleBarLayout;

  @NonNull
  public final LinearLayout toBlack;

  @NonNull
  public final TextView toBlackText;

  @NonNull
  public final LinearLayout toPlayer;

  @NonNull
  public final LinearLayout toWhite;

  @NonNull
  public final TextView toWhiteText;

  @NonNull
  public final LinearLayout toolsLin2;

  @NonNull
  public final LinearLayout tryItA;

  @NonNull
  public final ImageView tryItImgA;

  @NonNull
  public final TextView tvRoad;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check. Many
   * parameters share a type (LinearLayout, ImageView, TextView). The positional call in bind must
   * therefore list them in exactly this order; a swap would still compile but wire the wrong view
   * to a field.
   */
  private ActivityAiSolutionBinding(@NonNull LinearLayout rootView, @NonNull ImageView about,
      @NonNull ImageView addSize, @NonNull FrameLayout aiJTTools1,
      @NonNull LinearLayout aiJTTools2, @NonNull RecyclerView analysisBestRlv,
      @NonNull LinearLayout analysisLin, @NonNull RecyclerView analysisRlv,
      @NonNull RecyclerView analysisRootRlv, @NonNull LinearLayout autoGetLin,
      @NonNull LinearLayoutCompat best, @NonNull AppCompatTextView bestNum,
      @NonNull LinearLayout bgBoard, @NonNull BoardView boardView, @NonNull LinearLayout bottomBtn,
      @NonNull LinearLayout cardInfo, @NonNull LinearLayout checkEngine,
      @NonNull LinearLayout clearBoard, @NonNull ImageView clearBoardImg,
      @NonNull TextView clearBoardText, @NonNull LinearLayout dropOff, @NonNull ImageView dropOffImg,
      @NonNull TextView dropOffTv, @NonNull TextView engineName, @NonNull TextView enginePrice,
      @NonNull TextView engineTime, @NonNull LinearLayout getSht, @NonNull ImageView img,
      @NonNull LinearLayout koLin, @NonNull LayoutFiveBtnBinding layoutFiveBtn,
      @NonNull ImageView leftFiveImg, @NonNull ImageView leftOneImg,
      @NonNull LinearLayout linearEngine, @NonNull LinearLayout linearRoad,
      @NonNull ImageView nszRoute, @NonNull LinearLayout one,
      @NonNull RecyclerView otherStoneRlv1, @NonNull RecyclerView otherStoneRlv2,
      @NonNull TextView pathCode, @NonNull LinearLayout playAlternate,
      @NonNull ImageView playAlternateImg, @NonNull LinearLayout playBlack,
      @NonNull ImageView playBlackImg, @NonNull LinearLayout playWhite,
      @NonNull ImageView playWhiteImg, @NonNull ImageView redSize, @NonNull LinearLayout replay,
      @NonNull ImageView rightFiveImg, @NonNull ImageView rightOneImg,
      @NonNull LinearLayout showTarget, @NonNull LinearLayout sitonDelete,
      @NonNull ImageView sitonDeleteImg, @NonNull LinearLayout sitonDeleteLin,
      @NonNull TextView sitonDeleteText, @NonNull TextView startAnalysis,
      @NonNull LinearLayout target, @NonNull TitleBarAiAnalysisBinding titleBarLayout,
      @NonNull LinearLayout toBlack, @NonNull TextView toBlackText, @NonNull LinearLayout toPlayer,
      @NonNull LinearLayout toWhite, @NonNull TextView toWhiteText, @NonNull LinearLayout toolsLin2,
      @NonNull LinearLayout tryItA, @NonNull ImageView tryItImgA, @NonNull TextView tvRoad) {
    // The constructor only stores references. Each field takes the parameter of the same name, and
    // the order of these assignments has no effect.
    this.rootView = rootView;
    this.about = about;
    this.addSize = addSize;
    this.aiJTTools1 = aiJTTools1;
    this.aiJTTools2 = aiJTTools2;
    this.analysisBestRlv = analysisBestRlv;
    this.analysisLin = analysisLin;
    this.analysisRlv = analysisRlv;
    this.analysisRootRlv = analysisRootRlv;
    this.autoGetLin = autoGetLin;
    this.best = best;
    this.bestNum = bestNum;
    this.bgBoard = bgBoard;
    this.boardView = boardView;
    this.bottomBtn = bottomBtn;
    this.cardInfo = cardInfo;
    this.checkEngine = checkEngine;
    this.clearBoard = clearBoard;
    this.clearBoardImg = clearBoardImg;
    this.clearBoardText = clearBoardText;
    this.dropOff = dropOff;
    this.dropOffImg = dropOffImg;
    this.dropOffTv = dropOffTv;
    this.engineName = engineName;
    this.enginePrice = enginePrice;
    this.engineTime = engineTime;
    this.getSht = getSht;
    this.img = img;
    this.koLin = koLin;
    this.layoutFiveBtn = layoutFiveBtn;
    this.leftFiveImg = leftFiveImg;
    this.leftOneImg = leftOneImg;
    this.linearEngine = linearEngine;
    this.linearRoad = linearRoad;
    this.nszRoute = nszRoute;
    this.one = one;
    this.otherStoneRlv1 = otherStoneRlv1;
    this.otherStoneRlv2 = otherStoneRlv2;
    this.pathCode = pathCode;
    this.playAlternate = playAlternate;
    this.playAlternateImg = playAlternateImg;
    this.playBlack = playBlack;
    this.playBlackImg = playBlackImg;
    this.playWhite = playWhite;
    this.playWhiteImg = playWhiteImg;
    this.redSize = redSize;
    this.replay = replay;
    this.rightFiveImg = rightFiveImg;
    this.rightOneImg = rightOneImg;
    this.showTarget = showTarget;
    this.sitonDelete = sitonDelete;
    this.sitonDeleteImg = sitonDeleteImg;
    this.sitonDeleteLin = sitonDeleteLin;
    this.sitonDeleteText = sitonDeleteText;
    this.startAnalysis = startAnalysis;
    this.target = target;
    this.titleBarLayout = titleBarLayout;
    this.toBlack = toBlack;
    this.toBlackText = toBlackText;
    this.toPlayer = toPlayer;
    this.toWhite = toWhite;
    this.toWhiteText = toWhiteText;
    this.toolsLin2 = toolsLin2;
    this.tryItA = tryItA;
    this.tryItImgA = tryItImgA;
    this.tvRoad = tvRoad;
  }

  /**
   * Returns the same LinearLayout that bind received, so it is the view to hand to setContentView
   * or to add to a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The returned root has no parent, and no
   * parent-derived layout params are applied to it during inflation.
   */
  @NonNull
  public static ActivityAiSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because parent.addView
   * below is called without a check and a null parent throws NullPointerException. With a non-null
   * parent and attachToParent false, parent only supplies layout params to the inflated root.
   */
  @NonNull
  public static ActivityAiSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When it is true, LayoutInflater returns the parent
    // instead of the layout's own root, and bind needs the root itself so it can cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_ai_solution, parent, false);
    if (attachToParent) {
      // The root is attached manually. It keeps the layout params that inflation generated from
      // parent.
      parent.addView(root);
    }
    // Binding happens after any attach. bind searches only below the given root, so attaching
    // first does not change which views it finds.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView, or throws on the first one that is missing. Each
   * step stores the id before its lookup, so after a break, id names the failing view. For
   * example, if about is found but addSize is not, id holds R.id.addSize when control jumps past
   * the block. The thrown message then reads "Missing required view with ID:
   * com.selsato.mobile:id/addSize". A successful run leaves through the return inside the block.
   */
  @NonNull
  public static ActivityAiSolutionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be read when
    // building the error message.
    int id;
    // Labeled block used as a single exit. Any break skips the constructor call and lands on the
    // error path after the block.
    missingId: {
      id = R.id.about;
      // findChildViewById searches the views beneath rootView. The result's type comes from the
      // variable it is assigned to, so a view of the wrong class fails with ClassCastException
      // rather than returning null.
      ImageView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.addSize;
      ImageView addSize = ViewBindings.findChildViewById(rootView, id);
      if (addSize == null) {
        break missingId;
      }

      // Resource ids with underscores map to camel-case field names, so ai_j_t_tools1 becomes
      // aiJTTools1. The id here must match the layout's android:id exactly.
      id = R.id.ai_j_t_tools1;
      FrameLayout aiJTTools1 = ViewBindings.findChildViewById(rootView, id);
      if (aiJTTools1 == null) {
        break missingId;
      }

      id = R.id.ai_j_t_tools2;
      LinearLayout aiJTTools2 = ViewBindings.findChildViewById(rootView, id);
      if (aiJTTools2 == null) {
        break missingId;
      }

      id = R.id.analysis_best_rlv;
      RecyclerView analysisBestRlv = ViewBindings.findChildViewById(rootView, id);
      if (analysisBestRlv == null) {
        break missingId;
      }

      id = R.id.analysisLin;
      LinearLayout analysisLin = ViewBindings.findChildViewById(rootView, id);
      if (analysisLin == null) {
        break missingId;
      }

      id = R.id.analysis_rlv;
      RecyclerView analysisRlv = ViewBindings.findChildViewById(rootView, id);
      if (analysisRlv == null) {
        break missingId;
      }

      id = R.id.analysis_root_rlv;
      RecyclerView analysisRootRlv = ViewBindings.findChildViewById(rootView, id);
      if (analysisRootRlv == null) {
        break missingId;
      }

      id = R.id.autoGetLin;
      LinearLayout autoGetLin = ViewBindings.findChildViewById(rootView, id);
      if (autoGetLin == null) {
        break missingId;
      }

      id = R.id.best;
      // Assigned to LinearLayoutCompat. A framework LinearLayout under this id would pass the null
      // check but fail the cast.
      LinearLayoutCompat best = ViewBindings.findChildViewById(rootView, id);
      if (best == null) {
        break missingId;
      }

      id = R.id.best_num;
      AppCompatTextView bestNum = ViewBindings.findChildViewById(rootView, id);
      if (bestNum == null) {
        break missingId;
      }

      id = R.id.bgBoard;
      LinearLayout bgBoard = ViewBindings.findChildViewById(rootView, id);
      if (bgBoard == null) {
        break missingId;
      }

      id = R.id.boardView;
      // The board view is checked like the others. A layout without a BoardView under id boardView
      // ends bind with the missing-id exception.
      BoardView boardView = ViewBindings.findChildViewById(rootView, id);
      if (boardView == null) {
        break missingId;
      }

      id = R.id.bottomBtn;
      LinearLayout bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.cardInfo;
      LinearLayout cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.checkEngine;
      LinearLayout checkEngine = ViewBindings.findChildViewById(rootView, id);
      if (checkEngine == null) {
        break missingId;
      }

      id = R.id.clearBoard;
      LinearLayout clearBoard = ViewBindings.findChildViewById(rootView, id);
      if (clearBoard == null) {
        break missingId;
      }

      id = R.id.clearBoardImg;
      ImageView clearBoardImg = ViewBindings.findChildViewById(rootView, id);
      if (clearBoardImg == null) {
        break missingId;
      }

      id = R.id.clearBoardText;
      TextView clearBoardText = ViewBindings.findChildViewById(rootView, id);
      if (clearBoardText == null) {
        break missingId;
      }

      id = R.id.dropOff;
      LinearLayout dropOff = ViewBindings.findChildViewById(rootView, id);
      if (dropOff == null) {
        break missingId;
      }

      id = R.id.dropOffImg;
      ImageView dropOffImg = ViewBindings.findChildViewById(rootView, id);
      if (dropOffImg == null) {
        break missingId;
      }

      id = R.id.dropOffTv;
      TextView dropOffTv = ViewBindings.findChildViewById(rootView, id);
      if (dropOffTv == null) {
        break missingId;
      }

      id = R.id.engineName;
      TextView engineName = ViewBindings.findChildViewById(rootView, id);
      if (engineName == null) {
        break missingId;
      }

      id = R.id.enginePrice;
      TextView enginePrice = ViewBindings.findChildViewById(rootView, id);
      if (enginePrice == null) {
        break missingId;
      }

      id = R.id.engineTime;
      TextView engineTime = ViewBindings.findChildViewById(rootView, id);
      if (engineTime == null) {
        break missingId;
      }

      id = R.id.getSht;
      LinearLayout getSht = ViewBindings.findChildViewById(rootView, id);
      if (getSht == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.koLin;
      LinearLayout koLin = ViewBindings.findChildViewById(rootView, id);
      if (koLin == null) {
        break missingId;
      }

      id = R.id.layoutFiveBtn;
      // Looked up as a plain View because only the included layout's root is needed here. The
      // typed wrapper is created on the next step, once this is known to be non-null.
      View layoutFiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiveBtn == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutFiveBtnBinding.bind always receives a real view.
      LayoutFiveBtnBinding binding_layoutFiveBtn = LayoutFiveBtnBinding.bind(layoutFiveBtn);

      id = R.id.left_five_img;
      ImageView leftFiveImg = ViewBindings.findChildViewById(rootView, id);
      if (leftFiveImg == null) {
        break missingId;
      }

      id = R.id.left_one_img;
      ImageView leftOneImg = ViewBindings.findChildViewById(rootView, id);
      if (leftOneImg == null) {
        break missingId;
      }

      id = R.id.linearEngine;
      LinearLayout linearEngine = ViewBindings.findChildViewById(rootView, id);
      if (linearEngine == null) {
        break missingId;
      }

      id = R.id.linearRoad;
      LinearLayout linearRoad = ViewBindings.findChildViewById(rootView, id);
      if (linearRoad == null) {
        break missingId;
      }

      id = R.id.nszRoute;
      ImageView nszRoute = ViewBindings.findChildViewById(rootView, id);
      if (nszRoute == null) {
        break missingId;
      }

      id = R.id.one;
      LinearLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.other_stone_rlv1;
      RecyclerView otherStoneRlv1 = ViewBindings.findChildViewById(rootView, id);
      if (otherStoneRlv1 == null) {
        break missingId;
      }

      id = R.id.other_stone_rlv2;
      RecyclerView otherStoneRlv2 = ViewBindings.findChildViewById(rootView, id);
      if (otherStoneRlv2 == null) {
        break missingId;
      }

      id = R.id.path_code;
      // path_code becomes the field pathCode. As with every lookup, a null result leaves id set to
      // R.id.path_code for the error message.
      TextView pathCode = ViewBindings.findChildViewById(rootView, id);
      if (pathCode == null) {
        break missingId;
      }

      id = R.id.playAlternate;
      LinearLayout playAlternate = ViewBindings.findChildViewById(rootView, id);
      if (playAlternate == null) {
        break missingId;
      }

      id = R.id.playAlternateImg;
      ImageView playAlternateImg = ViewBindings.findChildViewById(rootView, id);
      if (playAlternateImg == null) {
        break missingId;
      }

      id = R.id.playBlack;
      LinearLayout playBlack = ViewBindings.findChildViewById(rootView, id);
      if (playBlack == null) {
        break missingId;
      }

      id = R.id.playBlackImg;
      ImageView playBlackImg = ViewBindings.findChildViewById(rootView, id);
      if (playBlackImg == null) {
        break missingId;
      }

      id = R.id.playWhite;
      LinearLayout playWhite = ViewBindings.findChildViewById(rootView, id);
      if (playWhite == null) {
        break missingId;
      }

      id = R.id.playWhiteImg;
      ImageView playWhiteImg = ViewBindings.findChildViewById(rootView, id);
      if (playWhiteImg == null) {
        break missingId;
      }

      id = R.id.redSize;
      ImageView redSize = ViewBindings.findChildViewById(rootView, id);
      if (redSize == null) {
        break missingId;
      }

      id = R.id.replay;
      LinearLayout replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.right_five_img;
      ImageView rightFiveImg = ViewBindings.findChildViewById(rootView, id);
      if (rightFiveImg == null) {
        break missingId;
      }

      id = R.id.right_one_img;
      ImageView rightOneImg = ViewBindings.findChildViewById(rootView, id);
      if (rightOneImg == null) {
        break missingId;
      }

      id = R.id.showTarget;
      LinearLayout showTarget = ViewBindings.findChildViewById(rootView, id);
      if (showTarget == null) {
        break missingId;
      }

      id = R.id.sitonDelete;
      LinearLayout sitonDelete = ViewBindings.findChildViewById(rootView, id);
      if (sitonDelete == null) {
        break missingId;
      }

      id = R.id.sitonDeleteImg;
      ImageView sitonDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (sitonDeleteImg == null) {
        break missingId;
      }

      id = R.id.sitonDeleteLin;
      LinearLayout sitonDeleteLin = ViewBindings.findChildViewById(rootView, id);
      if (sitonDeleteLin == null) {
        break missingId;
      }

      id = R.id.sitonDeleteText;
      TextView sitonDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (sitonDeleteText == null) {
        break missingId;
      }

      id = R.id.startAnalysis;
      TextView startAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (startAnalysis == null) {
        break missingId;
      }

      id = R.id.target;
      LinearLayout target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      // Same pattern as layoutFiveBtn: a generic View lookup, a null check, then
      // TitleBarAiAnalysisBinding.bind on the next step.
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      TitleBarAiAnalysisBinding binding_titleBarLayout = TitleBarAiAnalysisBinding.bind(titleBarLayout);

      id = R.id.toBlack;
      LinearLayout toBlack = ViewBindings.findChildViewById(rootView, id);
      if (toBlack == null) {
        break missingId;
      }

      id = R.id.toBlackText;
      TextView toBlackText = ViewBindings.findChildViewById(rootView, id);
      if (toBlackText == null) {
        break missingId;
      }

      id = R.id.toPlayer;
      LinearLayout toPlayer = ViewBindings.findChildViewById(rootView, id);
      if (toPlayer == null) {
        break missingId;
      }

      id = R.id.toWhite;
      LinearLayout toWhite = ViewBindings.findChildViewById(rootView, id);
      if (toWhite == null) {
        break missingId;
      }

      id = R.id.toWhiteText;
      TextView toWhiteText = ViewBindings.findChildViewById(rootView, id);
      if (toWhiteText == null) {
        break missingId;
      }

      id = R.id.toolsLin2;
      LinearLayout toolsLin2 = ViewBindings.findChildViewById(rootView, id);
      if (toolsLin2 == null) {
        break missingId;
      }

      id = R.id.tryItA;
      LinearLayout tryItA = ViewBindings.findChildViewById(rootView, id);
      if (tryItA == null) {
        break missingId;
      }

      id = R.id.tryItImgA;
      ImageView tryItImgA = ViewBindings.findChildViewById(rootView, id);
      if (tryItImgA == null) {
        break missingId;
      }

      // Last lookup in the chain. Passing this check means every required view was found.
      id = R.id.tv_road;
      TextView tvRoad = ViewBindings.findChildViewById(rootView, id);
      if (tvRoad == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. rootView is cast to LinearLayout here,
      // and the arguments follow the constructor's parameter order, with the two nested bindings
      // in place of their raw views.
      return new ActivityAiSolutionBinding((LinearLayout) rootView, about, addSize, aiJTTools1,
          aiJTTools2, analysisBestRlv, analysisLin, analysisRlv, analysisRootRlv, autoGetLin, best,
          bestNum, bgBoard, boardView, bottomBtn, cardInfo, checkEngine, clearBoard, clearBoardImg,
          clearBoardText, dropOff, dropOffImg, dropOffTv, engineName, enginePrice, engineTime,
          getSht, img, koLin, binding_layoutFiveBtn, leftFiveImg, leftOneImg, linearEngine,
          linearRoad, nszRoute, one, otherStoneRlv1, otherStoneRlv2, pathCode, playAlternate,
          playAlternateImg, playBlack, playBlackImg, playWhite, playWhiteImg, redSize, replay,
          rightFiveImg, rightOneImg, showTarget, sitonDelete, sitonDeleteImg, sitonDeleteLin,
          sitonDeleteText, startAnalysis, target, binding_titleBarLayout, toBlack, toBlackText,
          toPlayer, toWhite, toWhiteText, toolsLin2, tryItA, tryItImgA, tvRoad);
    }
    // Reached only through a break. Because each lookup assigns id just before it runs and the
    // chain stops at the first null, id holds the first missing view's id. getResourceName turns
    // it into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message names the missing id, so a
    // layout that lacks any required view cannot yield a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
