/*
 * Turns the inflated game-info layout into typed fields: inflate builds the view tree from
 * R.layout.activity_kifu_info, and bind looks up fourteen child views by ID and passes them to the
 * private constructor. A binding is returned only when every lookup finds a view, so callers may
 * use any public field without a null check. Callers either use inflate or call bind on a view
 * already inflated from this layout. getRoot then returns the RelativeLayout at the top of the
 * tree.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

/**
 * 对局信息
 */
public final class ActivityKifuInfoBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element must be a RelativeLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the view IDs, with underscores dropped and the next letter capitalised, so
   * btn_confirm becomes btnConfirm and kifu_date becomes kifuDate.
   */
  @NonNull
  public final EditText BPlayerName;

  @NonNull
  public final EditText WPlayerName;

  @NonNull
  public final EditText blackLevel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView kifuDate;

  @NonNull
  public final EditText kifuName;

  @NonNull
  public final TextView matchResult;

  @NonNull
  public final TextView qifenText;

  @NonNull
  public final TextView roadText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final EditText whiteLevel;

  @NonNull
  public final TextView winNnmTip;

  @NonNull
  public final EditText winNum;

  @NonNull
  public final LinearLayout winNumLin;

  /**
   * Only bind calls this, and only after checking that every view is non-null.
   */
  private ActivityKifuInfoBinding(@NonNull RelativeLayout rootView, @NonNull EditText BPlayerName,
      @NonNull EditText WPlayerName, @NonNull EditText blackLevel, @NonNull TextView btnConfirm,
      @NonNull TextView kifuDate, @NonNull EditText kifuName, @NonNull TextView matchResult,
      @NonNull TextView qifenText, @NonNull TextView roadText, @NonNull TextView ruleText,
      @NonNull EditText whiteLevel, @NonNull TextView winNnmTip, @NonNull EditText winNum,
      @NonNull LinearLayout winNumLin) {
    this.rootView = rootView;
    this.BPlayerName = BPlayerName;
    this.WPlayerName = WPlayerName;
    this.blackLevel = blackLevel;
    this.btnConfirm = btnConfirm;
    this.kifuDate = kifuDate;
    this.kifuName = kifuName;
    this.matchResult = matchResult;
    this.qifenText = qifenText;
    this.roadText = roadText;
    this.ruleText = ruleText;
    this.whiteLevel = whiteLevel;
    this.winNnmTip = winNnmTip;
    this.winNum = winNum;
    this.winNumLin = winNumLin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no parent to resolve against and
   * the view is left detached.
   */
  @NonNull
  public static ActivityKifuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKifuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view itself, so the
    // parent still supplies LayoutParams and bind always gets the layout root rather than the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_kifu_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKifuInfoBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.BPlayerName;
      // The generic result is assigned to the declared type, so a view with this ID but the wrong
      // class throws ClassCastException here rather than the missing-view error.
      EditText BPlayerName = ViewBindings.findChildViewById(rootView, R.id.BPlayerName);
      if (BPlayerName == null) {
        break missingId;
      }

      id = R.id.WPlayerName;
      EditText WPlayerName = ViewBindings.findChildViewById(rootView, R.id.WPlayerName);
      if (WPlayerName == null) {
        break missingId;
      }

      id = R.id.blackLevel;
      EditText blackLevel = ViewBindings.findChildViewById(rootView, R.id.blackLevel);
      if (blackLevel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.kifu_date;
      TextView kifuDate = ViewBindings.findChildViewById(rootView, R.id.kifu_date);
      if (kifuDate == null) {
        break missingId;
      }

      id = R.id.kifu_name;
      EditText kifuName = ViewBindings.findChildViewById(rootView, R.id.kifu_name);
      if (kifuName == null) {
        break missingId;
      }

      id = R.id.matchResult;
      TextView matchResult = ViewBindings.findChildViewById(rootView, R.id.matchResult);
      if (matchResult == null) {
        break missingId;
      }

      id = R.id.qifen_text;
      TextView qifenText = ViewBindings.findChildViewById(rootView, R.id.qifen_text);
      if (qifenText == null) {
        break missingId;
      }

      id = R.id.road_text;
      TextView roadText = ViewBindings.findChildViewById(rootView, R.id.road_text);
      if (roadText == null) {
        break missingId;
      }

      id = R.id.rule_text;
      TextView ruleText = ViewBindings.findChildViewById(rootView, R.id.rule_text);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.whiteLevel;
      EditText whiteLevel = ViewBindings.findChildViewById(rootView, R.id.whiteLevel);
      if (whiteLevel == null) {
        break missingId;
      }

      id = R.id.winNnmTip;
      TextView winNnmTip = ViewBindings.findChildViewById(rootView, R.id.winNnmTip);
      if (winNnmTip == null) {
        break missingId;
      }

      id = R.id.winNum;
      EditText winNum = ViewBindings.findChildViewById(rootView, R.id.winNum);
      if (winNum == null) {
        break missingId;
      }

      id = R.id.winNumLin;
      LinearLayout winNumLin = ViewBindings.findChildViewById(rootView, R.id.winNumLin);
      if (winNumLin == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new ActivityKifuInfoBinding((RelativeLayout) rootView, BPlayerName, WPlayerName,
          blackLevel, btnConfirm, kifuDate, kifuName, matchResult, qifenText, roadText, ruleText,
          whiteLevel, winNnmTip, winNum, winNumLin);
    }
    // Reached only through a break. The ID becomes its resource name, e.g.
    // com.selsato.mobile:id/kifu_date, and binding fails instead of returning a partly filled
    // object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
