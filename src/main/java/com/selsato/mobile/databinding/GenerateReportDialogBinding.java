/*
 * Holds typed references to the views of the generate_report_dialog layout so callers can reach
 * them without their own ID lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up ten child views by ID in a fixed order and hands them, with the root, to the
 * private constructor. If any view is absent, bind throws instead of returning a partial object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class GenerateReportDialogBinding implements ViewBinding {
  /**
   * The root LinearLayout, reached only through getRoot; the public fields are views found beneath
   * it by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView generalNum;

  @NonNull
  public final LinearLayout generalReport;

  @NonNull
  public final TextView generateNow;

  @NonNull
  public final ImageView imgPublish;

  @NonNull
  public final TextView preciseNum;

  @NonNull
  public final LinearLayout preciseReport;

  @NonNull
  public final TextView predictNum;

  @NonNull
  public final LinearLayout predictReport;

  @NonNull
  public final LinearLayout publishReport;

  @NonNull
  public final TextView title;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null.
   */
  private GenerateReportDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView generalNum,
      @NonNull LinearLayout generalReport, @NonNull TextView generateNow,
      @NonNull ImageView imgPublish, @NonNull TextView preciseNum,
      @NonNull LinearLayout preciseReport, @NonNull TextView predictNum,
      @NonNull LinearLayout predictReport, @NonNull LinearLayout publishReport,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.generalNum = generalNum;
    this.generalReport = generalReport;
    this.generateNow = generateNow;
    this.imgPublish = imgPublish;
    this.preciseNum = preciseNum;
    this.preciseReport = preciseReport;
    this.predictNum = predictNum;
    this.predictReport = predictReport;
    this.publishReport = publishReport;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static GenerateReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be built from it. Attaching is
    // left to the explicit addView below, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.generate_report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree matches the layout, whether just inflated or inflated elsewhere.
   * The root must itself be a LinearLayout, or the cast before the constructor fails with
   * ClassCastException.
   */
  @NonNull
  public static GenerateReportDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.generalNum;
      TextView generalNum = ViewBindings.findChildViewById(rootView, id);
      if (generalNum == null) {
        break missingId;
      }

      id = R.id.generalReport;
      LinearLayout generalReport = ViewBindings.findChildViewById(rootView, id);
      if (generalReport == null) {
        break missingId;
      }

      id = R.id.generateNow;
      TextView generateNow = ViewBindings.findChildViewById(rootView, id);
      if (generateNow == null) {
        break missingId;
      }

      id = R.id.img_publish;
      ImageView imgPublish = ViewBindings.findChildViewById(rootView, id);
      if (imgPublish == null) {
        break missingId;
      }

      id = R.id.preciseNum;
      TextView preciseNum = ViewBindings.findChildViewById(rootView, id);
      if (preciseNum == null) {
        break missingId;
      }

      id = R.id.preciseReport;
      LinearLayout preciseReport = ViewBindings.findChildViewById(rootView, id);
      if (preciseReport == null) {
        break missingId;
      }

      id = R.id.predictNum;
      TextView predictNum = ViewBindings.findChildViewById(rootView, id);
      if (predictNum == null) {
        break missingId;
      }

      id = R.id.predictReport;
      LinearLayout predictReport = ViewBindings.findChildViewById(rootView, id);
      if (predictReport == null) {
        break missingId;
      }

      id = R.id.publishReport;
      LinearLayout publishReport = ViewBindings.findChildViewById(rootView, id);
      if (publishReport == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new GenerateReportDialogBinding((LinearLayout) rootView, generalNum,
          generalReport, generateNow, imgPublish, preciseNum, preciseReport, predictNum,
          predictReport, publishReport, title);
    }
    // getResourceName turns the saved ID into its full resource name. If generalNum and
    // generalReport were found but generateNow was not, the message names generateNow, and the
    // views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
