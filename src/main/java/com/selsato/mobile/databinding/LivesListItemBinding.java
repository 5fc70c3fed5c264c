/*
 * Binds lives_list_item, a ConstraintLayout root with eighteen child views held as final fields.
 * They form two parallel groups prefixed B and W, each with a flag text, player image, name,
 * result image and stone image, plus BlackWinRate and WhiteWinRate, and six further texts for the
 * game result, removes count, feed type, time, title and tvExplainExist. inflate creates the tree
 * and calls bind, which resolves all eighteen ids in order and constructs the binding only when
 * every one resolves.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class LivesListItemBinding implements ViewBinding {
  /**
   * Private and only reachable through getRoot, typed as ConstraintLayout so callers get the
   * layout type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView BPlayerFlagTv;

  @NonNull
  public final ImageView BPlayerImg;

  @NonNull
  public final TextView BPlayerName;

  @NonNull
  public final ImageView BResultImg;

  @NonNull
  public final ImageView BStoneImg;

  @NonNull
  public final TextView BlackWinRate;

  @NonNull
  public final TextView LiveGameResult;

  @NonNull
  public final TextView RemovesNum;

  @NonNull
  public final TextView WPlayerFlagTv;

  @NonNull
  public final ImageView WPlayerImg;

  @NonNull
  public final TextView WPlayerName;

  @NonNull
  public final ImageView WResultImg;

  @NonNull
  public final ImageView WStoneImg;

  @NonNull
  public final TextView WhiteWinRate;

  @NonNull
  public final TextView feedsType;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final TextView liveTittle;

  @NonNull
  public final TextView tvExplainExist;

  /**
   * The parameters line up positionally with the arguments passed in bind; many share the types
   * TextView and ImageView, so swapping two of them still compiles but binds each field to the
   * wrong view.
   */
  private LivesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView BPlayerFlagTv, @NonNull ImageView BPlayerImg,
      @NonNull TextView BPlayerName, @NonNull ImageView BResultImg, @NonNull ImageView BStoneImg,
      @NonNull TextView BlackWinRate, @NonNull TextView LiveGameResult,
      @NonNull TextView RemovesNum, @NonNull TextView WPlayerFlagTv, @NonNull ImageView WPlayerImg,
      @NonNull TextView WPlayerName, @NonNull ImageView WResultImg, @NonNull ImageView WStoneImg,
      @NonNull TextView WhiteWinRate, @NonNull TextView feedsType, @NonNull TextView liveTime,
      @NonNull TextView liveTittle, @NonNull TextView tvExplainExist) {
    this.rootView = rootView;
    this.BPlayerFlagTv = BPlayerFlagTv;
    this.BPlayerImg = BPlayerImg;
    this.BPlayerName = BPlayerName;
    this.BResultImg = BResultImg;
    this.BStoneImg = BStoneImg;
    this.BlackWinRate = BlackWinRate;
    this.LiveGameResult = LiveGameResult;
    this.RemovesNum = RemovesNum;
    this.WPlayerFlagTv = WPlayerFlagTv;
    this.WPlayerImg = WPlayerImg;
    this.WPlayerName = WPlayerName;
    this.WResultImg = WResultImg;
    this.WStoneImg = WStoneImg;
    this.WhiteWinRate = WhiteWinRate;
    this.feedsType = feedsType;
    this.liveTime = liveTime;
    this.liveTittle = liveTittle;
    this.tvExplainExist = tvExplainExist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root below keeps the inflated ConstraintLayout as the view
    // handed to bind, while a given parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.lives_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivesListItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field-name order, and each failed one breaks out immediately; if both
    // BPlayerImg and WPlayerImg are absent, id stays R.id.BPlayerImg and the later lookups never
    // run.
    missingId: {
      id = R.id.BPlayerFlagTv;
      TextView BPlayerFlagTv = ViewBindings.findChildViewById(rootView, id);
      if (BPlayerFlagTv == null) {
        break missingId;
      }

      id = R.id.BPlayerImg;
      ImageView BPlayerImg = ViewBindings.findChildViewById(rootView, id);
      if (BPlayerImg == null) {
        break missingId;
      }

      id = R.id.BPlayerName;
      TextView BPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (BPlayerName == null) {
        break missingId;
      }

      id = R.id.BResultImg;
      ImageView BResultImg = ViewBindings.findChildViewById(rootView, id);
      if (BResultImg == null) {
        break missingId;
      }

      id = R.id.BStoneImg;
      ImageView BStoneImg = ViewBindings.findChildViewById(rootView, id);
      if (BStoneImg == null) {
        break missingId;
      }

      id = R.id.BlackWinRate;
      TextView BlackWinRate = ViewBindings.findChildViewById(rootView, id);
      if (BlackWinRate == null) {
        break missingId;
      }

      id = R.id.LiveGameResult;
      TextView LiveGameResult = ViewBindings.findChildViewById(rootView, id);
      if (LiveGameResult == null) {
        break missingId;
      }

      id = R.id.RemovesNum;
      TextView RemovesNum = ViewBindings.findChildViewById(rootView, id);
      if (RemovesNum == null) {
        break missingId;
      }

      id = R.id.WPlayerFlagTv;
      TextView WPlayerFlagTv = ViewBindings.findChildViewById(rootView, id);
      if (WPlayerFlagTv == null) {
        break missingId;
      }

      id = R.id.WPlayerImg;
      ImageView WPlayerImg = ViewBindings.findChildViewById(rootView, id);
      if (WPlayerImg == null) {
        break missingId;
      }

      id = R.id.WPlayerName;
      TextView WPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (WPlayerName == null) {
        break missingId;
      }

      id = R.id.WResultImg;
      ImageView WResultImg = ViewBindings.findChildViewById(rootView, id);
      if (WResultImg == null) {
        break missingId;
      }

      id = R.id.WStoneImg;
      ImageView WStoneImg = ViewBindings.findChildViewById(rootView, id);
      if (WStoneImg == null) {
        break missingId;
      }

      id = R.id.WhiteWinRate;
      TextView WhiteWinRate = ViewBindings.findChildViewById(rootView, id);
      if (WhiteWinRate == null) {
        break missingId;
      }

      id = R.id.feedsType;
      TextView feedsType = ViewBindings.findChildViewById(rootView, id);
      if (feedsType == null) {
        break missingId;
      }

      id = R.id.liveTime;
      TextView liveTime = ViewBindings.findChildViewById(rootView, id);
      if (liveTime == null) {
        break missingId;
      }

      id = R.id.liveTittle;
      TextView liveTittle = ViewBindings.findChildViewById(rootView, id);
      if (liveTittle == null) {
        break missingId;
      }

      // tv_explain_exist is the only id in this layout with underscores, so it is the only one
      // whose field name differs from its id; the others, including those starting with a capital
      // such as BPlayerFlagTv, are used as written.
      id = R.id.tv_explain_exist;
      TextView tvExplainExist = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainExist == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // after all eighteen lookups have succeeded.
      return new LivesListItemBinding((ConstraintLayout) rootView, BPlayerFlagTv, BPlayerImg,
          BPlayerName, BResultImg, BStoneImg, BlackWinRate, LiveGameResult, RemovesNum,
          WPlayerFlagTv, WPlayerImg, WPlayerName, WResultImg, WStoneImg, WhiteWinRate, feedsType,
          liveTime, liveTittle, tvExplainExist);
    }
    // Reached only through a break, so the message names exactly one missing view even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
