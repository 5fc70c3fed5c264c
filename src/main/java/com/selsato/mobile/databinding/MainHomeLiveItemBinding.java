/*
 * Binds the main_home_live_item layout into final fields: a LinearLayout root with twenty named
 * views inside it, namely two LinearLayouts, two FrameLayouts, six ImageViews and ten TextViews.
 * The inflate overloads inflate the layout and pass the root to bind. bind resolves the twenty
 * views one after another in a fixed order. It either returns a binding with every field set or
 * throws, naming the first id it could not find. The left and right groups mirror each other: each
 * has an image, level, name, result image, score and stone image of the same view types.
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

import com.selsato.mobile.R;

public final class MainHomeLiveItemBinding implements ViewBinding {
  /**
   * The inflated root itself, distinct from the LinearLayouts analysisResult and live, which are
   * found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout analysisResult;

  @NonNull
  public final FrameLayout f1;

  @NonNull
  public final FrameLayout f4;

  @NonNull
  public final TextView feedsType;

  /**
   * The six left fields and six right fields pair up by suffix with identical view types. Each
   * side is resolved separately, so one missing view on either side makes bind fail.
   */
  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView leftLevel;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final ImageView leftResultImg;

  @NonNull
  public final TextView leftScore;

  @NonNull
  public final ImageView leftStoneImg;

  @NonNull
  public final LinearLayout live;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightLevel;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final ImageView rightResultImg;

  @NonNull
  public final TextView rightScore;

  @NonNull
  public final ImageView rightStoneImg;

  @NonNull
  public final TextView tvExplainExist;

  /**
   * Only bind calls this constructor, and bind checks every argument for null first. Several
   * neighbouring parameters share a type, so the argument order in bind must match this list
   * exactly; a swap would still compile.
   */
  private MainHomeLiveItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout analysisResult, @NonNull FrameLayout f1, @NonNull FrameLayout f4,
      @NonNull TextView feedsType, @NonNull ImageView leftImg, @NonNull TextView leftLevel,
      @NonNull TextView leftName, @NonNull ImageView leftResultImg, @NonNull TextView leftScore,
      @NonNull ImageView leftStoneImg, @NonNull LinearLayout live, @NonNull TextView liveTitle,
      @NonNull TextView num, @NonNull ImageView rightImg, @NonNull TextView rightLevel,
      @NonNull TextView rightName, @NonNull ImageView rightResultImg, @NonNull TextView rightScore,
      @NonNull ImageView rightStoneImg, @NonNull TextView tvExplainExist) {
    this.rootView = rootView;
    this.analysisResult = analysisResult;
    this.f1 = f1;
    this.f4 = f4;
    this.feedsType = feedsType;
    this.leftImg = leftImg;
    this.leftLevel = leftLevel;
    this.leftName = leftName;
    this.leftResultImg = leftResultImg;
    this.leftScore = leftScore;
    this.leftStoneImg = leftStoneImg;
    this.live = live;
    this.liveTitle = liveTitle;
    this.num = num;
    this.rightImg = rightImg;
    this.rightLevel = rightLevel;
    this.rightName = rightName;
    this.rightResultImg = rightResultImg;
    this.rightScore = rightScore;
    this.rightStoneImg = rightStoneImg;
    this.tvExplainExist = tvExplainExist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that a parent only provides layout params. When attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.main_home_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeLiveItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names the one that was not found.
    int id;
    missingId: {
      id = R.id.analysisResult;
      // Lookups run in this fixed order, which decides which id gets reported when several views
      // are absent.
      LinearLayout analysisResult = ViewBindings.findChildViewById(rootView, id);
      if (analysisResult == null) {
        break missingId;
      }

      id = R.id.f1;
      FrameLayout f1 = ViewBindings.findChildViewById(rootView, id);
      if (f1 == null) {
        break missingId;
      }

      id = R.id.f4;
      FrameLayout f4 = ViewBindings.findChildViewById(rootView, id);
      if (f4 == null) {
        break missingId;
      }

      // The resource id is feeds_type while the field is feedsType; the lookup depends only on the
      // id.
      id = R.id.feeds_type;
      TextView feedsType = ViewBindings.findChildViewById(rootView, id);
      if (feedsType == null) {
        break missingId;
      }

      id = R.id.leftImg;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.leftLevel;
      TextView leftLevel = ViewBindings.findChildViewById(rootView, id);
      if (leftLevel == null) {
        break missingId;
      }

      id = R.id.leftName;
      TextView leftName = ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.leftResultImg;
      ImageView leftResultImg = ViewBindings.findChildViewById(rootView, id);
      if (leftResultImg == null) {
        break missingId;
      }

      id = R.id.leftScore;
      TextView leftScore = ViewBindings.findChildViewById(rootView, id);
      if (leftScore == null) {
        break missingId;
      }

      id = R.id.leftStoneImg;
      ImageView leftStoneImg = ViewBindings.findChildViewById(rootView, id);
      if (leftStoneImg == null) {
        break missingId;
      }

      // live is a LinearLayout inside the root, not the root itself, so it is looked up like any
      // other view.
      id = R.id.live;
      LinearLayout live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.liveTitle;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.rightLevel;
      TextView rightLevel = ViewBindings.findChildViewById(rootView, id);
      if (rightLevel == null) {
        break missingId;
      }

      id = R.id.rightName;
      TextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      id = R.id.rightResultImg;
      ImageView rightResultImg = ViewBindings.findChildViewById(rootView, id);
      if (rightResultImg == null) {
        break missingId;
      }

      id = R.id.rightScore;
      TextView rightScore = ViewBindings.findChildViewById(rootView, id);
      if (rightScore == null) {
        break missingId;
      }

      id = R.id.rightStoneImg;
      ImageView rightStoneImg = ViewBindings.findChildViewById(rootView, id);
      if (rightStoneImg == null) {
        break missingId;
      }

      id = R.id.tvExplainExist;
      TextView tvExplainExist = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainExist == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root cast throws a ClassCastException
      // if the layout's root is not a LinearLayout.
      return new MainHomeLiveItemBinding((LinearLayout) rootView, analysisResult, f1, f4, feedsType,
          leftImg, leftLevel, leftName, leftResultImg, leftScore, leftStoneImg, live, liveTitle, num,
          rightImg, rightLevel, rightName, rightResultImg, rightScore, rightStoneImg, tvExplainExist
          );
    }
    // Worked case: f1 and every earlier view exist but f4 does not. The break leaves id equal to
    // R.id.f4, the message carries that id's resource name, and later views such as feedsType are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
