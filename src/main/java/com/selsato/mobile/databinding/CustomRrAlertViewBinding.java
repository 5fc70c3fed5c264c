/*
 * Holds one inflated layout whose root is a RelativeLayout and exposes 25 of its views as final
 * public fields, so callers reach them without repeated lookups. Both inflate overloads lead to
 * bind, which checks 24 child ids in a fixed order and builds the object only when every one is
 * found. The root itself fills the bgColor field. The first id with no matching view becomes a
 * NullPointerException carrying that id's resource name. Nothing here changes after construction,
 * so one instance stays tied to the single view tree it was built from.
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
import com.selsato.mobile.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.custom.board.BoardView;

public final class CustomRrAlertViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as bgColor, because bind passes the root in for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view itself, not a child; bind casts the root to fill this field, so any change to
   * the layout's root type breaks that cast.
   */
  @NonNull
  public final RelativeLayout bgColor;

  @NonNull
  public final BoardView board;

  @NonNull
  public final LinearLayout boardViewLin;

  @NonNull
  public final RecyclerView bonusRlv;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView gameResultTv;

  @NonNull
  public final FrameLayout left;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView leftLevel;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final ImageView leftResultImg;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final RecyclerView rankBarRlv;

  @NonNull
  public final ImageView resultImg;

  @NonNull
  public final FrameLayout right;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightLevel;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final ImageView rightResultImg;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvBtn3;

  @NonNull
  public final TextView tvBtn4;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final LinearLayout winLin;

  /**
   * Private, so bind is the only way in, and it only calls this after all 24 lookups have
   * succeeded; that is why every field can be marked non-null.
   */
  private CustomRrAlertViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgColor, @NonNull BoardView board,
      @NonNull LinearLayout boardViewLin, @NonNull RecyclerView bonusRlv, @NonNull ImageView close,
      @NonNull TextView gameResultTv, @NonNull FrameLayout left, @NonNull ImageView leftImg,
      @NonNull TextView leftLevel, @NonNull TextView leftName, @NonNull ImageView leftResultImg,
      @NonNull LinearLayout lin, @NonNull RecyclerView rankBarRlv, @NonNull ImageView resultImg,
      @NonNull FrameLayout right, @NonNull ImageView rightImg, @NonNull TextView rightLevel,
      @NonNull TextView rightName, @NonNull ImageView rightResultImg, @NonNull TextView tvBtn1,
      @NonNull TextView tvBtn2, @NonNull TextView tvBtn3, @NonNull TextView tvBtn4,
      @NonNull TextView txtMsg, @NonNull LinearLayout winLin) {
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.board = board;
    this.boardViewLin = boardViewLin;
    this.bonusRlv = bonusRlv;
    this.close = close;
    this.gameResultTv = gameResultTv;
    this.left = left;
    this.leftImg = leftImg;
    this.leftLevel = leftLevel;
    this.leftName = leftName;
    this.leftResultImg = leftResultImg;
    this.lin = lin;
    this.rankBarRlv = rankBarRlv;
    this.resultImg = resultImg;
    this.right = right;
    this.rightImg = rightImg;
    this.rightLevel = rightLevel;
    this.rightName = rightName;
    this.rightResultImg = rightResultImg;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvBtn3 = tvBtn3;
    this.tvBtn4 = tvBtn4;
    this.txtMsg = txtMsg;
    this.winLin = winLin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRrAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRrAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // done by hand just below; when attachToParent is true the parent must be non-null, since it
    // is dereferenced.
    View root = inflater.inflate(2131427572, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation run the same way here as when a caller binds an existing view.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the first cast fails with a ClassCastException before
   * any child is checked.
   */
  @NonNull
  public static CustomRrAlertViewBinding bind(@NonNull View rootView) {
    RelativeLayout bgColor = (RelativeLayout) rootView;
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131231016;
      // ViewBindings.findChildViewById searches below the root, and yields null if no view there
      // has the id.
      BoardView board = ViewBindings.findChildViewById(rootView, id);
      if (board == null) {
        break missingId;
      }

      // The order of these checks sets which id is reported: if both board and close were missing,
      // the error would name board's id, as that check comes first.
      id = 2131231021;
      LinearLayout boardViewLin = ViewBindings.findChildViewById(rootView, id);
      if (boardViewLin == null) {
        break missingId;
      }

      id = 2131231024;
      RecyclerView bonusRlv = ViewBindings.findChildViewById(rootView, id);
      if (bonusRlv == null) {
        break missingId;
      }

      id = 2131231290;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = 2131231540;
      TextView gameResultTv = ViewBindings.findChildViewById(rootView, id);
      if (gameResultTv == null) {
        break missingId;
      }

      // This and the right lookup use named R.id constants, and the other ids are raw values;
      // either way the value goes into id before the search so the error path can name it.
      id = R.id.left;
      FrameLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = 2131231934;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = 2131231935;
      TextView leftLevel = ViewBindings.findChildViewById(rootView, id);
      if (leftLevel == null) {
        break missingId;
      }

      id = 2131231937;
      TextView leftName = ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = 2131231942;
      ImageView leftResultImg = ViewBindings.findChildViewById(rootView, id);
      if (leftResultImg == null) {
        break missingId;
      }

      id = 2131231961;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = 2131232441;
      RecyclerView rankBarRlv = ViewBindings.findChildViewById(rootView, id);
      if (rankBarRlv == null) {
        break missingId;
      }

      id = 2131232512;
      ImageView resultImg = ViewBindings.findChildViewById(rootView, id);
      if (resultImg == null) {
        break missingId;
      }

      id = R.id.right;
      FrameLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = 2131232534;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = 2131232535;
      TextView rightLevel = ViewBindings.findChildViewById(rootView, id);
      if (rightLevel == null) {
        break missingId;
      }

      id = 2131232537;
      TextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      id = 2131232542;
      ImageView rightResultImg = ViewBindings.findChildViewById(rootView, id);
      if (rightResultImg == null) {
        break missingId;
      }

      // The four button views are looked up one after another; removing any of them from the
      // layout stops bind at that button's id.
      id = 2131233120;
      TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = 2131233121;
      TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = 2131233122;
      TextView tvBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn3 == null) {
        break missingId;
      }

      id = 2131233123;
      TextView tvBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn4 == null) {
        break missingId;
      }

      id = 2131233354;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = 2131233477;
      LinearLayout winLin = ViewBindings.findChildViewById(rootView, id);
      if (winLin == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; bgColor appears twice because it fills both
      // rootView and the public bgColor field.
      return new CustomRrAlertViewBinding(bgColor, bgColor, board, boardViewLin,
          bonusRlv, close, gameResultTv, left, leftImg, leftLevel, leftName, leftResultImg, lin,
          rankBarRlv, resultImg, right, rightImg, rightLevel, rightName, rightResultImg, tvBtn1,
          tvBtn2, tvBtn3, tvBtn4, txtMsg, winLin);
    }
    // getResources().getResourceName turns the failing id into its full resource name, and throws
    // Resources.NotFoundException if the id is unknown to the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
