/*
 * Ties the views of the fragment_life_ai layout to typed final fields, so callers reach each child
 * without calling findViewById again. Control runs from either inflate overload into bind, which
 * looks up every required child by id and then calls the private constructor with the results. Two
 * children come from included layouts, and these are wrapped in their own binding classes,
 * LayoutFiveBtnBinding and TitleBarAiAnalysisBinding, rather than stored as raw views. The root
 * view must be a LinearLayout, because bind casts it to one. Once built, a binding only holds
 * references and has no other state.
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
 * Holds one final reference for each view in the layout that has an id, plus the root. All of them
 * are set once by the constructor, so a binding never points at a different view later. Inflating
 * the layout again requires a new binding.
 */
public final class FragmentLifeAiBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, narrowed to LinearLayout, and getRoot returns it. It is
   * kept private so callers reach it only through the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView about;

  @NonNull
  public final ImageView addSize;

  /**
   * This is a FrameLayout, unlike its sibling aiJTTools2, which is a LinearLayout. The declared
   * type must match the tag in the layout XML, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout aiJTTools1;

  @NonNull
  public final LinearLayout aiJTTools2;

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
   * Uses the AndroidX compat type instead of the platform LinearLayout, so the layout tag for this
   * id must be a LinearLayoutCompat or a subclass of it.
   */
  @NonNull
  public final LinearLayoutCompat best;

  /**
   * Declared as AppCompatTextView, which is stricter than the plain TextView used for the other
   * text fields. A plain TextView tag in the XML would therefore make bind fail.
   */
  @NonNull
  public final AppCompatTextView bestNum;

  @NonNull
  public final LinearLayout bgBoard;

  /**
   * Typed as the app's own BoardView, so the layout must declare that class or a subclass of it
   * for this id.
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
   * Holds a nested binding for an included layout, not a View. Callers reach the included children
   * through it, for example layoutFiveBtn.getRoot() or its own fields.
   */
  @NonNull
  public final LayoutFiveBtnBinding layoutFiveBtn;

  @NonNull
  public final ImageView leftFiveImg;

  @NonNull
  public final ImageView leftOneImg;

  @NonNull
  public final ImageView nszRoute;

  @NonNull
  public final LinearLayout one;

  /**
   * This RecyclerView and otherStoneRlv2 are separate views with separate ids. Each needs its own
   * adapter if used, since nothing here links them.
   */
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
   * Holds a second nested binding for the title bar include. It is built the same way as
   * layoutFiveBtn: a null check on the raw view, then that binding class's bind.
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

  /**
   * The constructor is private, so the only way to get an instance is bind, which has already
   * checked every argument for null. The parameters are positional and many share a type: swapping
   * two LinearLayout arguments here or in bind still compiles but wires the wrong views to the
   * fields. The order must match the call in bind exactly.
   */
  private FragmentLifeAiBinding(@NonNull LinearLayout rootView, @NonNull ImageView about,
      @NonNull ImageView addSize, @NonNull FrameLayout aiJTTools1,
      @NonNull LinearLayout aiJTTools2, @NonNull RecyclerView analysisBestRlv,
      @NonNull LinearLayout analysisLin, @NonNull RecyclerView analysisRlv,
      @NonNull RecyclerView analysisRootRlv, @NonNull LinearLayout autoGetLin,
      @NonNull LinearLayoutCompat best, @NonNull AppCompatTextView bestNum,
      @NonNull LinearLayout bgBoard, @NonNull BoardView boardView,
      @NonNull LinearLayout bottomBtn, @NonNull LinearLayout cardInfo,
      @NonNull LinearLayout checkEngine, @NonNull LinearLayout clearBoard,
      @NonNull ImageView clearBoardImg, @NonNull TextView clearBoardText,
      @NonNull LinearLayout dropOff, @NonNull ImageView dropOffImg, @NonNull TextView dropOffTv,
      @NonNull TextView engineName, @NonNull TextView enginePrice, @NonNull TextView engineTime,
      @NonNull LinearLayout getSht, @NonNull ImageView img, @NonNull LinearLayout koLin,
      @NonNull LayoutFiveBtnBinding layoutFiveBtn, @NonNull ImageView leftFiveImg,
      @NonNull ImageView leftOneImg, @NonNull ImageView nszRoute, @NonNull LinearLayout one,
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
      @NonNull LinearLayout tryItA, @NonNull ImageView tryItImgA) {
    // These are plain field copies with no checks. The @NonNull guarantee rests entirely on bind
    // having broken out before any null reached this point.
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
  }

  /**
   * Returns the same LinearLayout instance every time. The override narrows the interface's View
   * return type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because no parent is given, layout_ attributes on
   * the XML root get no parent to produce LayoutParams from, so the caller sets LayoutParams when
   * adding the view.
   */
  @NonNull
  public static FragmentLifeAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be given without attaching, so the root's layout_ attributes are resolved against
   * that parent. Passing true asks this method to add the root to parent itself.
   */
  @NonNull
  public static FragmentLifeAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater.inflate would return the
    // parent instead of the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_life_ai, parent, false);
    // If attachToParent is true while parent is null, the addView call below throws a
    // NullPointerException. The layout has already been inflated by then.
    if (attachToParent) {
      // The attachment happens here, after inflation and before bind, so the returned binding's
      // root already sits in the parent's hierarchy.
      parent.addView(root);
    }
    // Any missing child found by bind surfaces from here as an exception. The view stays added to
    // parent if attachment was requested.
    return bind(root);
  }

  /**
   * rootView is expected to be the root of fragment_life_ai. A view from another layout either
   * fails the first id lookup it cannot satisfy, or fails the LinearLayout cast at the end.
   */
  @NonNull
  public static FragmentLifeAiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed check jump straight to the error reporting after the
    // block, skipping the constructor call. Falling off the end of the block is impossible,
    // because its last statement returns.
    missingId: {
      // id is updated before each lookup, so after a break it names the view that failed. For
      // example, if about is found but add_size is not, id holds R.id.add_size when the break
      // runs.
      id = R.id.about;
      // ViewBindings.findChildViewById searches the children of rootView and never matches
      // rootView itself. The generic result is cast to the declared type at this assignment.
      ImageView about = ViewBindings.findChildViewById(rootView, R.id.about);
      if (about == null) {
        break missingId;
      }

      id = R.id.add_size;
      ImageView addSize = ViewBindings.findChildViewById(rootView, R.id.add_size);
      if (addSize == null) {
        break missingId;
      }

      id = R.id.ai_j_t_tools1;
      FrameLayout aiJTTools1 = ViewBindings.findChildViewById(rootView, R.id.ai_j_t_tools1);
      if (aiJTTools1 == null) {
        break missingId;
      }

      id = R.id.ai_j_t_tools2;
      LinearLayout aiJTTools2 = ViewBindings.findChildViewById(rootView, R.id.ai_j_t_tools2);
      if (aiJTTools2 == null) {
        break missingId;
      }

      id = R.id.analysis_best_rlv;
      RecyclerView analysisBestRlv = ViewBindings.findChildViewById(rootView, R.id.analysis_best_rlv);
      if (analysisBestRlv == null) {
        break missingId;
      }

      id = R.id.analysis_lin;
      LinearLayout analysisLin = ViewBindings.findChildViewById(rootView, R.id.analysis_lin);
      if (analysisLin == null) {
        break missingId;
      }

      id = R.id.analysis_rlv;
      RecyclerView analysisRlv = ViewBindings.findChildViewById(rootView, R.id.analysis_rlv);
      if (analysisRlv == null) {
        break missingId;
      }

      id = R.id.analysis_root_rlv;
      RecyclerView analysisRootRlv = ViewBindings.findChildViewById(rootView, R.id.analysis_root_rlv);
      if (analysisRootRlv == null) {
        break missingId;
      }

      id = R.id.auto_get_lin;
      LinearLayout autoGetLin = ViewBindings.findChildViewById(rootView, R.id.auto_get_lin);
      if (autoGetLin == null) {
        break missingId;
      }

      id = R.id.best;
      LinearLayoutCompat best = ViewBindings.findChildViewById(rootView, R.id.best);
      if (best == null) {
        break missingId;
      }

      id = R.id.best_num;
      AppCompatTextView bestNum = ViewBindings.findChildViewById(rootView, R.id.best_num);
      if (bestNum == null) {
        break missingId;
      }

      id = R.id.bg_board;
      LinearLayout bgBoard = ViewBindings.findChildViewById(rootView, R.id.bg_board);
      if (bgBoard == null) {
        break missingId;
      }

      id = R.id.board_view;
      BoardView boardView = ViewBindings.findChildViewById(rootView, R.id.board_view);
      if (boardView == null) {
        break missingId;
      }

      id = R.id.bottom_btn;
      LinearLayout bottomBtn = ViewBindings.findChildViewById(rootView, R.id.bottom_btn);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.card_info;
      LinearLayout cardInfo = ViewBindings.findChildViewById(rootView, R.id.card_info);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.check_engine;
      LinearLayout checkEngine = ViewBindings.findChildViewById(rootView, R.id.check_engine);
      if (checkEngine == null) {
        break missingId;
      }

      id = R.id.clear_board;
      LinearLayout clearBoard = ViewBindings.findChildViewById(rootView, R.id.clear_board);
      if (clearBoard == null) {
        break missingId;
      }

      id = R.id.clear_board_img;
      ImageView clearBoardImg = ViewBindings.findChildViewById(rootView, R.id.clear_board_img);
      if (clearBoardImg == null) {
        break missingId;
      }

      id = R.id.clear_board_text;
      TextView clearBoardText = ViewBindings.findChildViewById(rootView, R.id.clear_board_text);
      if (clearBoardText == null) {
        break missingId;
      }

      id = R.id.drop_off;
      LinearLayout dropOff = ViewBindings.findChildViewById(rootView, R.id.drop_off);
      if (dropOff == null) {
        break missingId;
      }

      id = R.id.drop_off_img;
      ImageView dropOffImg = ViewBindings.findChildViewById(rootView, R.id.drop_off_img);
      if (dropOffImg == null) {
        break missingId;
      }

      id = R.id.drop_off_tv;
      TextView dropOffTv = ViewBindings.findChildViewById(rootView, R.id.drop_off_tv);
      if (dropOffTv == null) {
        break missingId;
      }

      id = R.id.engine_name;
      TextView engineName = ViewBindings.findChildViewById(rootView, R.id.engine_name);
      if (engineName == null) {
        break missingId;
      }

      id = R.id.engine_price;
      TextView enginePrice = ViewBindings.findChildViewById(rootView, R.id.engine_price);
      if (enginePrice == null) {
        break missingId;
      }

      id = R.id.engine_time;
      TextView engineTime = ViewBindings.findChildViewById(rootView, R.id.engine_time);
      if (engineTime == null) {
        break missingId;
      }

      id = R.id.get_sht;
      LinearLayout getSht = ViewBindings.findChildViewById(rootView, R.id.get_sht);
      if (getSht == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.ko_lin;
      LinearLayout koLin = ViewBindings.findChildViewById(rootView, R.id.ko_lin);
      if (koLin == null) {
        break missingId;
      }

      id = R.id.layout_five_btn;
      // Typed as plain View, because it is only the root of an included layout. Its children are
      // resolved by the nested binding's bind, not by this method.
      View layoutFiveBtn = ViewBindings.findChildViewById(rootView, R.id.layout_five_btn);
      if (layoutFiveBtn == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it never receives null. Whatever
      // it requires of the included layout is decided inside LayoutFiveBtnBinding.
      LayoutFiveBtnBinding binding_layoutFiveBtn = LayoutFiveBtnBinding.bind(layoutFiveBtn);

      id = R.id.left_five_img;
      ImageView leftFiveImg = ViewBindings.findChildViewById(rootView, R.id.left_five_img);
      if (leftFiveImg == null) {
        break missingId;
      }

      id = R.id.left_one_img;
      ImageView leftOneImg = ViewBindings.findChildViewById(rootView, R.id.left_one_img);
      if (leftOneImg == null) {
        break missingId;
      }

      id = R.id.nsz_route;
      ImageView nszRoute = ViewBindings.findChildViewById(rootView, R.id.nsz_route);
      if (nszRoute == null) {
        break missingId;
      }

      id = R.id.one;
      LinearLayout one = ViewBindings.findChildViewById(rootView, R.id.one);
      if (one == null) {
        break missingId;
      }

      id = R.id.other_stone_rlv_1;
      RecyclerView otherStoneRlv1 = ViewBindings.findChildViewById(rootView, R.id.other_stone_rlv_1);
      if (otherStoneRlv1 == null) {
        break missingId;
      }

      id = R.id.other_stone_rlv_2;
      RecyclerView otherStoneRlv2 = ViewBindings.findChildViewById(rootView, R.id.other_stone_rlv_2);
      if (otherStoneRlv2 == null) {
        break missingId;
      }

      id = R.id.path_code;
      TextView pathCode = ViewBindings.findChildViewById(rootView, R.id.path_code);
      if (pathCode == null) {
        break missingId;
      }

      id = R.id.play_alternate;
      LinearLayout playAlternate = ViewBindings.findChildViewById(rootView, R.id.play_alternate);
      if (playAlternate == null) {
        break missingId;
      }

      id = R.id.play_alternate_img;
      ImageView playAlternateImg = ViewBindings.findChildViewById(rootView, R.id.play_alternate_img);
      if (playAlternateImg == null) {
        break missingId;
      }

      id = R.id.play_black;
      LinearLayout playBlack = ViewBindings.findChildViewById(rootView, R.id.play_black);
      if (playBlack == null) {
        break missingId;
      }

      id = R.id.play_black_img;
      ImageView playBlackImg = ViewBindings.findChildViewById(rootView, R.id.play_black_img);
      if (playBlackImg == null) {
        break missingId;
      }

      id = R.id.play_white;
      LinearLayout playWhite = ViewBindings.findChildViewById(rootView, R.id.play_white);
      if (playWhite == null) {
        break missingId;
      }

      id = R.id.play_white_img;
      ImageView playWhiteImg = ViewBindings.findChildViewById(rootView, R.id.play_white_img);
      if (playWhiteImg == null) {
        break missingId;
      }

      id = R.id.red_size;
      ImageView redSize = ViewBindings.findChildViewById(rootView, R.id.red_size);
      if (redSize == null) {
        break missingId;
      }

      id = R.id.replay;
      LinearLayout replay = ViewBindings.findChildViewById(rootView, R.id.replay);
      if (replay == null) {
        break missingId;
      }

      id = R.id.right_five_img;
      ImageView rightFiveImg = ViewBindings.findChildViewById(rootView, R.id.right_five_img);
      if (rightFiveImg == null) {
        break missingId;
      }

      id = R.id.right_one_img;
      ImageView rightOneImg = ViewBindings.findChildViewById(rootView, R.id.right_one_img);
      if (rightOneImg == null) {
        break missingId;
      }

      id = R.id.show_target;
      LinearLayout showTarget = ViewBindings.findChildViewById(rootView, R.id.show_target);
      if (showTarget == null) {
        break missingId;
      }

      id = R.id.siton_delete;
      LinearLayout sitonDelete = ViewBindings.findChildViewById(rootView, R.id.siton_delete);
      if (sitonDelete == null) {
        break missingId;
      }

      id = R.id.siton_delete_img;
      ImageView sitonDeleteImg = ViewBindings.findChildViewById(rootView, R.id.siton_delete_img);
      if (sitonDeleteImg == null) {
        break missingId;
      }

      id = R.id.siton_delete_lin;
      LinearLayout sitonDeleteLin = ViewBindings.findChildViewById(rootView, R.id.siton_delete_lin);
      if (sitonDeleteLin == null) {
        break missingId;
      }

      id = R.id.siton_delete_text;
      TextView sitonDeleteText = ViewBindings.findChildViewById(rootView, R.id.siton_delete_text);
      if (sitonDeleteText == null) {
        break missingId;
      }

      id = R.id.start_analysis;
      TextView startAnalysis = ViewBindings.findChildViewById(rootView, R.id.start_analysis);
      if (startAnalysis == null) {
        break missingId;
      }

      id = R.id.target;
      LinearLayout target = ViewBindings.findChildViewById(rootView, R.id.target);
      if (target == null) {
        break missingId;
      }

      // The title bar include follows the same pattern as layout_five_btn: look up the include
      // root as a View, break if it is absent, and only then wrap it.
      id = R.id.title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, R.id.title_bar_layout);
      if (titleBarLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups. If a later view is missing, this nested binding is
      // created and then dropped along with everything else found so far.
      TitleBarAiAnalysisBinding binding_titleBarLayout = TitleBarAiAnalysisBinding.bind(titleBarLayout);

      id = R.id.to_black;
      LinearLayout toBlack = ViewBindings.findChildViewById(rootView, R.id.to_black);
      if (toBlack == null) {
        break missingId;
      }

      id = R.id.to_black_text;
      TextView toBlackText = ViewBindings.findChildViewById(rootView, R.id.to_black_text);
      if (toBlackText == null) {
        break missingId;
      }

      id = R.id.to_player;
      LinearLayout toPlayer = ViewBindings.findChildViewById(rootView, R.id.to_player);
      if (toPlayer == null) {
        break missingId;
      }

      id = R.id.to_white;
      LinearLayout toWhite = ViewBindings.findChildViewById(rootView, R.id.to_white);
      if (toWhite == null) {
        break missingId;
      }

      id = R.id.to_white_text;
      TextView toWhiteText = ViewBindings.findChildViewById(rootView, R.id.to_white_text);
      if (toWhiteText == null) {
        break missingId;
      }

      id = R.id.tools_lin_2;
      LinearLayout toolsLin2 = ViewBindings.findChildViewById(rootView, R.id.tools_lin_2);
      if (toolsLin2 == null) {
        break missingId;
      }

      id = R.id.try_it_a;
      LinearLayout tryItA = ViewBindings.findChildViewById(rootView, R.id.try_it_a);
      if (tryItA == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every id in this method resolved
      // to a non-null view of the declared type.
      id = R.id.try_it_img_a;
      ImageView tryItImgA = ViewBindings.findChildViewById(rootView, R.id.try_it_img_a);
      if (tryItImgA == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all lookups succeed, so a wrong
      // root type is reported as a ClassCastException rather than as a missing id. The two nested
      // bindings are passed in place of raw views, at positions matching the constructor's
      // parameters.
      return new FragmentLifeAiBinding((LinearLayout) rootView, about, addSize, aiJTTools1,
          aiJTTools2, analysisBestRlv, analysisLin, analysisRlv, analysisRootRlv, autoGetLin, best,
          bestNum, bgBoard, boardView, bottomBtn, cardInfo, checkEngine, clearBoard, clearBoardImg,
          clearBoardText, dropOff, dropOffImg, dropOffTv, engineName, enginePrice, engineTime,
          getSht, img, koLin, binding_layoutFiveBtn, leftFiveImg, leftOneImg, nszRoute, one,
          otherStoneRlv1, otherStoneRlv2, pathCode, playAlternate, playAlternateImg, playBlack,
          playBlackImg, playWhite, playWhiteImg, redSize, replay, rightFiveImg, rightOneImg,
          showTarget, sitonDelete, sitonDeleteImg, sitonDeleteLin, sitonDeleteText, startAnalysis,
          target, binding_titleBarLayout, toBlack, toBlackText, toPlayer, toWhite, toWhiteText,
          toolsLin2, tryItA, tryItImgA);
    }
    // Reached only through a break. getResourceName turns the numeric id held in id into its full
    // resource name, so the message shows a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException carrying that resource name. Nothing is
    // cached, so another call to bind repeats every lookup from the start.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
