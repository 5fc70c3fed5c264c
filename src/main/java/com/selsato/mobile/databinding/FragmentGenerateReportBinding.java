/*
 * Holds typed references to the twenty-one views of the fragment_generate_report layout under a
 * RelativeLayout root. These include two player image and name pairs, a BoardView, progress
 * counters, left and right arrows, kifu input and selection containers, and a result area with an
 * InterceptProgress. Each inflate overload builds the tree and delegates to bind. bind looks up
 * every view by ID in a fixed order and either constructs the binding with all of them or throws
 * naming the first one not found. Every field is final and set once, so replacing a view in the
 * hierarchy later is not reflected here.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.InterceptProgress;
import com.selsato.mobile.custom.board.BoardView;

public final class FragmentGenerateReportBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView BPlayerImg;

  @NonNull
  public final TextView BPlayerName;

  /**
   * A ConstraintLayout Group draws nothing itself; it controls the visibility of the views it
   * references, so toggling Head shows or hides those views together.
   */
  @NonNull
  public final Group Head;

  @NonNull
  public final ImageView WPlayerImg;

  @NonNull
  public final TextView WPlayerName;

  @NonNull
  public final TextView allProgressNumber;

  @NonNull
  public final BoardView boardView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout cameraRecover;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final TextView currentProgressNumber;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout inputKifu;

  @NonNull
  public final ImageView leftOne;

  @NonNull
  public final TextView reportTittle;

  @NonNull
  public final TextView result;

  @NonNull
  public final InterceptProgress resultEasyProgress;

  @NonNull
  public final LinearLayout resultLin;

  @NonNull
  public final ImageView rightOne;

  @NonNull
  public final LinearLayout selectKifu;

  @NonNull
  public final TextView tvCenter;

  /**
   * Private, so instances only come from bind, which passes each argument only after its lookup
   * returned non-null.
   */
  private FragmentGenerateReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView BPlayerImg, @NonNull TextView BPlayerName, @NonNull Group Head,
      @NonNull ImageView WPlayerImg, @NonNull TextView WPlayerName,
      @NonNull TextView allProgressNumber, @NonNull BoardView boardView,
      @NonNull TextView btnConfirm, @NonNull LinearLayout cameraRecover,
      @NonNull ImageView cancelImg, @NonNull TextView currentProgressNumber,
      @NonNull TextView date, @NonNull LinearLayout inputKifu, @NonNull ImageView leftOne,
      @NonNull TextView reportTittle, @NonNull TextView result,
      @NonNull InterceptProgress resultEasyProgress, @NonNull LinearLayout resultLin,
      @NonNull ImageView rightOne, @NonNull LinearLayout selectKifu, @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.BPlayerImg = BPlayerImg;
    this.BPlayerName = BPlayerName;
    this.Head = Head;
    this.WPlayerImg = WPlayerImg;
    this.WPlayerName = WPlayerName;
    this.allProgressNumber = allProgressNumber;
    this.boardView = boardView;
    this.btnConfirm = btnConfirm;
    this.cameraRecover = cameraRecover;
    this.cancelImg = cancelImg;
    this.currentProgressNumber = currentProgressNumber;
    this.date = date;
    this.inputKifu = inputKifu;
    this.leftOne = leftOne;
    this.reportTittle = reportTittle;
    this.result = result;
    this.resultEasyProgress = resultEasyProgress;
    this.resultLin = resultLin;
    this.rightOne = rightOne;
    this.selectKifu = selectKifu;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the concrete RelativeLayout type so callers can use layout-specific methods without
    // a cast.
    return rootView;
  }

  @NonNull
  public static FragmentGenerateReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are resolved against it. Not attaching
    // keeps the returned view the layout root, which bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_generate_report, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateReportBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and identifies which
    // lookup failed.
    int id;
    // Each step assigns id first and then searches. A null result breaks to the error path and
    // skips every remaining lookup, so only the first missing view is reported.
    missingId: {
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

      id = R.id.Head;
      Group Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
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

      id = R.id.allProgressNumber;
      TextView allProgressNumber = ViewBindings.findChildViewById(rootView, id);
      if (allProgressNumber == null) {
        break missingId;
      }

      id = R.id.boardView;
      BoardView boardView = ViewBindings.findChildViewById(rootView, id);
      if (boardView == null) {
        break missingId;
      }

      // Two field names differ from their resource IDs: btn_confirm maps to btnConfirm and
      // tv_center maps to tvCenter, so search the layout XML by the underscore form.
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cameraRecover;
      LinearLayout cameraRecover = ViewBindings.findChildViewById(rootView, id);
      if (cameraRecover == null) {
        break missingId;
      }

      id = R.id.cancelImg;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.currentProgressNumber;
      TextView currentProgressNumber = ViewBindings.findChildViewById(rootView, id);
      if (currentProgressNumber == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.inputKifu;
      LinearLayout inputKifu = ViewBindings.findChildViewById(rootView, id);
      if (inputKifu == null) {
        break missingId;
      }

      id = R.id.leftOne;
      ImageView leftOne = ViewBindings.findChildViewById(rootView, id);
      if (leftOne == null) {
        break missingId;
      }

      id = R.id.reportTittle;
      TextView reportTittle = ViewBindings.findChildViewById(rootView, id);
      if (reportTittle == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.resultEasyProgress;
      InterceptProgress resultEasyProgress = ViewBindings.findChildViewById(rootView, id);
      if (resultEasyProgress == null) {
        break missingId;
      }

      id = R.id.resultLin;
      LinearLayout resultLin = ViewBindings.findChildViewById(rootView, id);
      if (resultLin == null) {
        break missingId;
      }

      id = R.id.rightOne;
      ImageView rightOne = ViewBindings.findChildViewById(rootView, id);
      if (rightOne == null) {
        break missingId;
      }

      id = R.id.selectKifu;
      LinearLayout selectKifu = ViewBindings.findChildViewById(rootView, id);
      if (selectKifu == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new FragmentGenerateReportBinding((RelativeLayout) rootView, BPlayerImg, BPlayerName,
          Head, WPlayerImg, WPlayerName, allProgressNumber, boardView, btnConfirm, cameraRecover,
          cancelImg, currentProgressNumber, date, inputKifu, leftOne, reportTittle, result,
          resultEasyProgress, resultLin, rightOne, selectKifu, tvCenter);
    }
    // Example: if the layout lacks leftOne, the first thirteen lookups succeed and id is
    // R.id.leftOne at the break. The message then ends with that view's full resource name in
    // package:id/leftOne form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
