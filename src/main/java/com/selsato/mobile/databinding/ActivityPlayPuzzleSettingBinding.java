/*
 * Holds typed references to the views of the activity_play_puzzle_setting layout, whose root is a
 * LinearLayout. It follows the same path as the other binding class: inflate builds the layout and
 * hands its root to bind. bind then looks up each required child by ID in a fixed order and builds
 * the instance, and a missing ID ends in a NullPointerException that names it. Two of the bound
 * views are library containers, a RecyclerView and a SmartRefreshLayout, which bind only locates
 * and does not configure.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All fields are final and set once in the private constructor, so the references never change
 * after bind returns.
 */
public final class ActivityPlayPuzzleSettingBinding implements ViewBinding {
  /**
   * The layout root. Unlike the other fields it is not looked up by ID but cast from bind's
   * argument, and it is exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView card;

  @NonNull
  public final ImageView myBottomImg;

  @NonNull
  public final TextView myBottomNn;

  @NonNull
  public final TextView myBottomNum;

  @NonNull
  public final LinearLayout myRankBottomLin;

  @NonNull
  public final TextView myRankBottomNum;

  @NonNull
  public final LinearLayout myRankTopLin;

  @NonNull
  public final TextView myRankTopNum;

  @NonNull
  public final ImageView myTopImg;

  @NonNull
  public final TextView myTopNn;

  @NonNull
  public final TextView myTopNum;

  @NonNull
  public final TextView noList;

  @NonNull
  public final RecyclerView puzzleRlv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final LinearLayout startThrough;

  /**
   * Private; bind is the only caller, passing the root followed by each view in field order.
   */
  private ActivityPlayPuzzleSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView card,
      @NonNull ImageView myBottomImg, @NonNull TextView myBottomNn,
      @NonNull TextView myBottomNum, @NonNull LinearLayout myRankBottomLin,
      @NonNull TextView myRankBottomNum, @NonNull LinearLayout myRankTopLin,
      @NonNull TextView myRankTopNum, @NonNull ImageView myTopImg, @NonNull TextView myTopNn,
      @NonNull TextView myTopNum, @NonNull TextView noList, @NonNull RecyclerView puzzleRlv,
      @NonNull SmartRefreshLayout refresh, @NonNull LinearLayout startThrough) {
    this.rootView = rootView;
    this.card = card;
    this.myBottomImg = myBottomImg;
    this.myBottomNn = myBottomNn;
    this.myBottomNum = myBottomNum;
    this.myRankBottomLin = myRankBottomLin;
    this.myRankBottomNum = myRankBottomNum;
    this.myRankTopLin = myRankTopLin;
    this.myRankTopNum = myRankTopNum;
    this.myTopImg = myTopImg;
    this.myTopNn = myTopNn;
    this.myTopNum = myTopNum;
    this.noList = noList;
    this.puzzleRlv = puzzleRlv;
    this.refresh = refresh;
    this.startThrough = startThrough;
  }

  /**
   * Returns the LinearLayout root, narrowed from ViewBinding's View return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_* attributes get no parent to
   * build layout params from.
   */
  @NonNull
  public static ActivityPlayPuzzleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayPuzzleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns this layout's root, which bind needs. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_play_puzzle_setting, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each lookup, so after a break it names the view that was not found.
   * Example: if puzzleRlv were absent, card through noList are found, id becomes R.id.puzzleRlv,
   * and the thrown message names that resource.
   */
  @NonNull
  public static ActivityPlayPuzzleSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends the block and is reported by ID.
    int id;
    missingId: {
      id = R.id.card;
      // Searches rootView's descendants only. The generic result is cast to ImageView at
      // assignment, so a view with this ID but another class throws ClassCastException instead of
      // the missing-ID exception.
      ImageView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.myBottomImg;
      ImageView myBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (myBottomImg == null) {
        break missingId;
      }

      id = R.id.myBottomNn;
      TextView myBottomNn = ViewBindings.findChildViewById(rootView, id);
      if (myBottomNn == null) {
        break missingId;
      }

      id = R.id.myBottomNum;
      TextView myBottomNum = ViewBindings.findChildViewById(rootView, id);
      if (myBottomNum == null) {
        break missingId;
      }

      id = R.id.myRankBottomLin;
      LinearLayout myRankBottomLin = ViewBindings.findChildViewById(rootView, id);
      if (myRankBottomLin == null) {
        break missingId;
      }

      id = R.id.myRankBottomNum;
      TextView myRankBottomNum = ViewBindings.findChildViewById(rootView, id);
      if (myRankBottomNum == null) {
        break missingId;
      }

      id = R.id.myRankTopLin;
      LinearLayout myRankTopLin = ViewBindings.findChildViewById(rootView, id);
      if (myRankTopLin == null) {
        break missingId;
      }

      id = R.id.myRankTopNum;
      TextView myRankTopNum = ViewBindings.findChildViewById(rootView, id);
      if (myRankTopNum == null) {
        break missingId;
      }

      id = R.id.myTopImg;
      ImageView myTopImg = ViewBindings.findChildViewById(rootView, id);
      if (myTopImg == null) {
        break missingId;
      }

      id = R.id.myTopNn;
      TextView myTopNn = ViewBindings.findChildViewById(rootView, id);
      if (myTopNn == null) {
        break missingId;
      }

      id = R.id.myTopNum;
      TextView myTopNum = ViewBindings.findChildViewById(rootView, id);
      if (myTopNum == null) {
        break missingId;
      }

      id = R.id.noList;
      TextView noList = ViewBindings.findChildViewById(rootView, id);
      if (noList == null) {
        break missingId;
      }

      id = R.id.puzzleRlv;
      RecyclerView puzzleRlv = ViewBindings.findChildViewById(rootView, id);
      if (puzzleRlv == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.startThrough;
      LinearLayout startThrough = ViewBindings.findChildViewById(rootView, id);
      if (startThrough == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the root is another type,
      // even when every child was found.
      return new ActivityPlayPuzzleSettingBinding((LinearLayout) rootView, card, myBottomImg,
          myBottomNn, myBottomNum, myRankBottomLin, myRankBottomNum, myRankTopLin, myRankTopNum,
          myTopImg, myTopNn, myTopNum, noList, puzzleRlv, refresh, startThrough);
    }
    // Reached only by a break. getResourceName gives the full package:type/entry name, or throws
    // Resources.NotFoundException for an ID the root's resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
