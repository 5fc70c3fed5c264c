/*
 * Gives typed access to the title_bar_ai_analysis layout, a RelativeLayout root with images, texts
 * and two LinearLayouts beneath it. inflate creates the layout and passes it to bind. bind fetches
 * seven children by id, casts the root for titleBarFragment, and returns a binding holding them
 * all. The first id not found stops the lookups and becomes the message of a NullPointerException.
 * titleBarFragment and getRoot() therefore return the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class TitleBarAiAnalysisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView analysisSpeed1;

  @NonNull
  public final TextView analysisSpeedText1;

  @NonNull
  public final ImageView backImgN1;

  @NonNull
  public final LinearLayout baseRightLayout1;

  @NonNull
  public final TextView calculationAmountText1;

  @NonNull
  public final TextView questionLib;

  @NonNull
  public final RelativeLayout titleBarFragment;

  @NonNull
  public final LinearLayout titleLayout1;

  private TitleBarAiAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView analysisSpeed1, @NonNull TextView analysisSpeedText1,
      @NonNull ImageView backImgN1, @NonNull LinearLayout baseRightLayout1,
      @NonNull TextView calculationAmountText1, @NonNull TextView questionLib,
      @NonNull RelativeLayout titleBarFragment, @NonNull LinearLayout titleLayout1) {
    this.rootView = rootView;
    this.analysisSpeed1 = analysisSpeed1;
    this.analysisSpeedText1 = analysisSpeedText1;
    this.backImgN1 = backImgN1;
    this.baseRightLayout1 = baseRightLayout1;
    this.calculationAmountText1 = calculationAmountText1;
    this.questionLib = questionLib;
    this.titleBarFragment = titleBarFragment;
    this.titleLayout1 = titleLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarAiAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarAiAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards keeps the parent's layout
    // params while making attachment optional. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.title_bar_ai_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarAiAnalysisBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    // Lookups run in field order, and id is set before each one, so after a break it names exactly
    // the view that was missing. For example, a layout lacking backImgN1 yields a message naming
    // backImgN1 even if later views are also absent.
    missingId: {
      id = R.id.analysisSpeed1;
      ImageView analysisSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (analysisSpeed1 == null) {
        break missingId;
      }

      id = R.id.analysisSpeedText1;
      TextView analysisSpeedText1 = ViewBindings.findChildViewById(rootView, id);
      if (analysisSpeedText1 == null) {
        break missingId;
      }

      id = R.id.backImgN1;
      ImageView backImgN1 = ViewBindings.findChildViewById(rootView, id);
      if (backImgN1 == null) {
        break missingId;
      }

      id = R.id.baseRightLayout1;
      // findChildViewById is generic, so the result is cast to LinearLayout at this assignment. A
      // view of another class carrying this id throws ClassCastException.
      LinearLayout baseRightLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (baseRightLayout1 == null) {
        break missingId;
      }

      id = R.id.calculationAmountText1;
      TextView calculationAmountText1 = ViewBindings.findChildViewById(rootView, id);
      if (calculationAmountText1 == null) {
        break missingId;
      }

      id = R.id.questionLib;
      TextView questionLib = ViewBindings.findChildViewById(rootView, id);
      if (questionLib == null) {
        break missingId;
      }

      // titleBarFragment needs no lookup because it is the root. The cast sits between lookups, so
      // a root that is not a RelativeLayout fails here only after the first six views were found.
      RelativeLayout titleBarFragment = (RelativeLayout) rootView;

      id = R.id.titleLayout1;
      LinearLayout titleLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root is passed both as rootView and as
      // titleBarFragment.
      return new TitleBarAiAnalysisBinding((RelativeLayout) rootView, analysisSpeed1,
          analysisSpeedText1, backImgN1, baseRightLayout1, calculationAmountText1, questionLib,
          titleBarFragment, titleLayout1);
    }
    // The full resource name makes the exception message readable instead of a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
