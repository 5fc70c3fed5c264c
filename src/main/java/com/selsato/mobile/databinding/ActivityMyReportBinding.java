/*
 * View binding for activity_my_report with a LinearLayout root and four looked-up children: three
 * TextViews and a settingHelp LinearLayout. bind takes bgColor as the root itself, then finds
 * general_num, precise_num, setting_help and subject_num in that order. The first missing id is
 * turned into its resource name and thrown as a NullPointerException. Both inflate paths reach
 * bind with a root that is either detached or already added to the parent.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ActivityMyReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgColor;

  @NonNull
  public final TextView generalNum;

  @NonNull
  public final TextView preciseNum;

  @NonNull
  public final LinearLayout settingHelp;

  @NonNull
  public final TextView subjectNum;

  private ActivityMyReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgColor,
      @NonNull TextView generalNum, @NonNull TextView preciseNum,
      @NonNull LinearLayout settingHelp, @NonNull TextView subjectNum) {
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.generalNum = generalNum;
    this.preciseNum = preciseNum;
    this.settingHelp = settingHelp;
    this.subjectNum = subjectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout parameters; attaching is left to addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // Breaking out of this block skips the return and leads to the throw below, with id set to the
    // view that was not found.
    missingId: {
      // This cast runs first, so a root that is not a LinearLayout fails with ClassCastException
      // before any lookup. bgColor and getRoot then refer to the same view.
      LinearLayout bgColor = (LinearLayout) rootView;

      id = R.id.general_num;
      TextView generalNum = ViewBindings.findChildViewById(rootView, id);
      if (generalNum == null) {
        break missingId;
      }

      id = R.id.precise_num;
      TextView preciseNum = ViewBindings.findChildViewById(rootView, id);
      if (preciseNum == null) {
        break missingId;
      }

      id = R.id.setting_help;
      LinearLayout settingHelp = ViewBindings.findChildViewById(rootView, id);
      if (settingHelp == null) {
        break missingId;
      }

      id = R.id.subject_num;
      TextView subjectNum = ViewBindings.findChildViewById(rootView, id);
      if (subjectNum == null) {
        break missingId;
      }

      // All four lookups succeeded, so no field is null.
      return new ActivityMyReportBinding((LinearLayout) rootView, bgColor, generalNum, preciseNum,
          settingHelp, subjectNum);
    }
    // getResourceName gives the full name of the missing id, for example setting_help when
    // general_num and precise_num were found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
