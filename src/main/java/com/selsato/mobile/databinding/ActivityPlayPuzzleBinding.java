/*
 * Holds typed references to the views of the activity_play_puzzle layout, whose root is a
 * ScrollView. Callers get an instance from one of the inflate methods, which inflate that layout
 * and pass its root to bind, or they call bind directly on a root that is already inflated. bind
 * looks up every required child by ID in a fixed order and either builds the binding or throws a
 * NullPointerException naming the ID it could not find. A returned binding therefore never has a
 * null field. The private constructor only stores the references, and getRoot hands back the root
 * ScrollView.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.BoardView;

/**
 * All fields are final and set once by the private constructor, so a binding's view references
 * never change after bind returns.
 */
public final class ActivityPlayPuzzleBinding implements ViewBinding {
  /**
   * The inflated layout root. bind also casts this same object into the sv field, so rootView and
   * sv refer to one ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView A;

  @NonNull
  public final LinearLayout AreaTips;

  @NonNull
  public final TextView B;

  @NonNull
  public final ImageView BStoneImg;

  @NonNull
  public final TextView BTake;

  @NonNull
  public final TextView C;

  @NonNull
  public final TextView D;

  @NonNull
  public final ImageView UserImg;

  @NonNull
  public final ImageView WStoneImg;

  @NonNull
  public final TextView WTake;

  @NonNull
  public final ImageView areaImg;

  @NonNull
  public final LinearLayout areaLin;

  @NonNull
  public final TextView areaNum;

  @NonNull
  public final TextView areaText;

  /**
   * Typed as the app's own BoardView. bind's lookup therefore needs the view with ID boardView to
   * be that class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final BoardView boardView;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final LinearLayout finish;

  @NonNull
  public final TextView gameNumber;

  @NonNull
  public final Guideline headLine;

  @NonNull
  public final ImageView heart1;

  @NonNull
  public final ImageView heart2;

  @NonNull
  public final ImageView heart3;

  @NonNull
  public final LinearLayout leftBg;

  @NonNull
  public final TextView leftScore;

  @NonNull
  public final LinearLayout nextQuestion;

  @NonNull
  public final TextView remainSpc;

  @NonNull
  public final LinearLayout rightBg;

  @NonNull
  public final TextView rightScore;

  @NonNull
  public final FrameLayout showArea;

  @NonNull
  public final FrameLayout showVariant;

  @NonNull
  public final TextView spc;

  /**
   * Not looked up by ID. bind fills it with the root itself cast to ScrollView, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tips;

  /**
   * Filled from the layout ID tips_b, not an ID spelled tipsB.
   */
  @NonNull
  public final TextView tipsB;

  @NonNull
  public final TextView titleScore;

  @NonNull
  public final ConstraintLayout toolLin;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView variantImg;

  @NonNull
  public final LinearLayout variantLin;

  @NonNull
  public final TextView variantNum;

  @NonNull
  public final TextView variantText;

  /**
   * Private, so bind is the only way to get an instance. It takes the root followed by one
   * argument per field in field order and does nothing but assign them.
   */
  private ActivityPlayPuzzleBinding(@NonNull ScrollView rootView, @NonNull TextView A,
      @NonNull LinearLayout AreaTips, @NonNull TextView B,
      @NonNull ImageView BStoneImg, @NonNull TextView BTake, @NonNull TextView C,
      @NonNull TextView D, @NonNull ImageView UserImg, @NonNull ImageView WStoneImg,
      @NonNull TextView WTake, @NonNull ImageView areaImg, @NonNull LinearLayout areaLin,
      @NonNull TextView areaNum, @NonNull TextView areaText, @NonNull BoardView boardView,
      @NonNull TextView countDown, @NonNull LinearLayout finish, @NonNull TextView gameNumber,
      @NonNull Guideline headLine, @NonNull ImageView heart1, @NonNull ImageView heart2,
      @NonNull ImageView heart3, @NonNull LinearLayout leftBg, @NonNull TextView leftScore,
      @NonNull LinearLayout nextQuestion, @NonNull TextView remainSpc,
      @NonNull LinearLayout rightBg, @NonNull TextView rightScore, @NonNull FrameLayout showArea,
      @NonNull FrameLayout showVariant, @NonNull TextView spc, @NonNull ScrollView sv,
      @NonNull TextView tips, @NonNull TextView tipsB, @NonNull TextView titleScore,
      @NonNull ConstraintLayout toolLin, @NonNull TextView tvUserName,
      @NonNull ImageView variantImg, @NonNull LinearLayout variantLin,
      @NonNull TextView variantNum, @NonNull TextView variantText) {
    this.rootView = rootView;
    this.A = A;
    this.AreaTips = AreaTips;
    this.B = B;
    this.BStoneImg = BStoneImg;
    this.BTake = BTake;
    this.C = C;
    this.D = D;
    this.UserImg = UserImg;
    this.WStoneImg = WStoneImg;
    this.WTake = WTake;
    this.areaImg = areaImg;
    this.areaLin = areaLin;
    this.areaNum = areaNum;
    this.areaText = areaText;
    this.boardView = boardView;
    this.countDown = countDown;
    this.finish = finish;
    this.gameNumber = gameNumber;
    this.headLine = headLine;
    this.heart1 = heart1;
    this.heart2 = heart2;
    this.heart3 = heart3;
    this.leftBg = leftBg;
    this.leftScore = leftScore;
    this.nextQuestion = nextQuestion;
    this.remainSpc = remainSpc;
    this.rightBg = rightBg;
    this.rightScore = rightScore;
    this.showArea = showArea;
    this.showVariant = showVariant;
    this.spc = spc;
    this.sv = sv;
    this.tips = tips;
    this.tipsB = tipsB;
    this.titleScore = titleScore;
    this.toolLin = toolLin;
    this.tvUserName = tvUserName;
    this.variantImg = variantImg;
    this.variantLin = variantLin;
    this.variantNum = variantNum;
    this.variantText = variantText;
  }

  /**
   * Returns the ScrollView that bind received, typed narrower than ViewBinding's View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. Without a parent the inflater has no container to build
   * layout params from, so the root's layout_* attributes are not applied at this point.
   */
  @NonNull
  public static ActivityPlayPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than the parent,
    // and bind needs that root. A non-null parent still supplies the layout params for it, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_play_puzzle, parent, false);
    // With attachToParent true, parent must be non-null, otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an ID is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Each step assigns id before its lookup, so when a lookup returns null and breaks out, id still
   * holds the ID that failed. Example: if countDown were absent but every earlier view present,
   * the lookups for A through boardView succeed. id is then set to R.id.countDown, the break skips
   * the remaining lookups and the return, and the exception message names that resource.
   */
  @NonNull
  public static ActivityPlayPuzzleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends the block and is reported by ID.
    int id;
    // Labelled block: a break jumps past the return to the throw below, so reaching the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.A;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the local's type at assignment, so a view with the right ID but the
      // wrong class throws ClassCastException here rather than taking the missing-ID path.
      TextView A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.AreaTips;
      LinearLayout AreaTips = ViewBindings.findChildViewById(rootView, id);
      if (AreaTips == null) {
        break missingId;
      }

      id = R.id.B;
      TextView B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = R.id.BStoneImg;
      ImageView BStoneImg = ViewBindings.findChildViewById(rootView, id);
      if (BStoneImg == null) {
        break missingId;
      }

      id = R.id.BTake;
      TextView BTake = ViewBindings.findChildViewById(rootView, id);
      if (BTake == null) {
        break missingId;
      }

      id = R.id.C;
      TextView C = ViewBindings.findChildViewById(rootView, id);
      if (C == null) {
        break missingId;
      }

      id = R.id.D;
      TextView D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      id = R.id.UserImg;
      ImageView UserImg = ViewBindings.findChildViewById(rootView, id);
      if (UserImg == null) {
        break missingId;
      }

      id = R.id.WStoneImg;
      ImageView WStoneImg = ViewBindings.findChildViewById(rootView, id);
      if (WStoneImg == null) {
        break missingId;
      }

      id = R.id.WTake;
      TextView WTake = ViewBindings.findChildViewById(rootView, id);
      if (WTake == null) {
        break missingId;
      }

      id = R.id.areaImg;
      ImageView areaImg = ViewBindings.findChildViewById(rootView, id);
      if (areaImg == null) {
        break missingId;
      }

      id = R.id.areaLin;
      LinearLayout areaLin = ViewBindings.findChildViewById(rootView, id);
      if (areaLin == null) {
        break missingId;
      }

      id = R.id.areaNum;
      TextView areaNum = ViewBindings.findChildViewById(rootView, id);
      if (areaNum == null) {
        break missingId;
      }

      id = R.id.areaText;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.boardView;
      BoardView boardView = ViewBindings.findChildViewById(rootView, id);
      if (boardView == null) {
        break missingId;
      }

      id = R.id.countDown;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.finish;
      LinearLayout finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.gameNumber;
      TextView gameNumber = ViewBindings.findChildViewById(rootView, id);
      if (gameNumber == null) {
        break missingId;
      }

      id = R.id.headLine;
      Guideline headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.heart1;
      ImageView heart1 = ViewBindings.findChildViewById(rootView, id);
      if (heart1 == null) {
        break missingId;
      }

      id = R.id.heart2;
      ImageView heart2 = ViewBindings.findChildViewById(rootView, id);
      if (heart2 == null) {
        break missingId;
      }

      id = R.id.heart3;
      ImageView heart3 = ViewBindings.findChildViewById(rootView, id);
      if (heart3 == null) {
        break missingId;
      }

      id = R.id.leftBg;
      LinearLayout leftBg = ViewBindings.findChildViewById(rootView, id);
      if (leftBg == null) {
        break missingId;
      }

      id = R.id.leftScore;
      TextView leftScore = ViewBindings.findChildViewById(rootView, id);
      if (leftScore == null) {
        break missingId;
      }

      id = R.id.nextQuestion;
      LinearLayout nextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (nextQuestion == null) {
        break missingId;
      }

      id = R.id.remainSpc;
      TextView remainSpc = ViewBindings.findChildViewById(rootView, id);
      if (remainSpc == null) {
        break missingId;
      }

      id = R.id.rightBg;
      LinearLayout rightBg = ViewBindings.findChildViewById(rootView, id);
      if (rightBg == null) {
        break missingId;
      }

      id = R.id.rightScore;
      TextView rightScore = ViewBindings.findChildViewById(rootView, id);
      if (rightScore == null) {
        break missingId;
      }

      id = R.id.showArea;
      FrameLayout showArea = ViewBindings.findChildViewById(rootView, id);
      if (showArea == null) {
        break missingId;
      }

      id = R.id.showVariant;
      FrameLayout showVariant = ViewBindings.findChildViewById(rootView, id);
      if (showVariant == null) {
        break missingId;
      }

      id = R.id.spc;
      TextView spc = ViewBindings.findChildViewById(rootView, id);
      if (spc == null) {
        break missingId;
      }

      // findChildViewById skips rootView itself, so sv comes from casting the root directly. A
      // root that is not a ScrollView throws ClassCastException here, after all the earlier
      // lookups have succeeded.
      ScrollView sv = (ScrollView) rootView;

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The layout ID is tips_b while the local and field are tipsB; renaming either side must
      // keep this pairing.
      id = R.id.tips_b;
      TextView tipsB = ViewBindings.findChildViewById(rootView, id);
      if (tipsB == null) {
        break missingId;
      }

      id = R.id.titleScore;
      TextView titleScore = ViewBindings.findChildViewById(rootView, id);
      if (titleScore == null) {
        break missingId;
      }

      id = R.id.toolLin;
      ConstraintLayout toolLin = ViewBindings.findChildViewById(rootView, id);
      if (toolLin == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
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

      // rootView is cast again for the root field, which makes the first and the sv constructor
      // arguments the same object.
      return new ActivityPlayPuzzleBinding((ScrollView) rootView, A, AreaTips,
          B, BStoneImg, BTake, C, D, UserImg, WStoneImg,
          WTake, areaImg, areaLin, areaNum, areaText, boardView, countDown, finish, gameNumber,
          headLine, heart1, heart2, heart3, leftBg, leftScore, nextQuestion, remainSpc, rightBg,
          rightScore, showArea, showVariant, spc, sv, tips, tipsB, titleScore, toolLin, tvUserName,
          variantImg, variantLin, variantNum, variantText);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the message. For an ID unknown to the root's resources it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, so callers see a
    // failed bind only as this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
