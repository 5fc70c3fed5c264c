/*
 * View-binding holder for a form with a LinearLayout root and fourteen child views: EditTexts for
 * class name, description, teacher name and rank and two passwords, a checkbox, two password-row
 * LinearLayouts, two ImageViews, and TextViews for start time, tips and the create action. inflate
 * builds layout 2131427408 and hands the root to bind. bind finds each required child by id and
 * builds the holder only when all fourteen are present. Otherwise it throws a NullPointerException
 * naming the first absent id, so the layout and this class must keep the same ids.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreateClassroomBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText adminPwd;

  @NonNull
  public final CheckBox cbSetPwd;

  @NonNull
  public final EditText className;

  @NonNull
  public final EditText classPwd;

  @NonNull
  public final LinearLayout classPwdLin;

  @NonNull
  public final TextView createClass;

  @NonNull
  public final EditText describe;

  @NonNull
  public final LinearLayout setPwdLin;

  @NonNull
  public final ImageView showAdminPwd;

  @NonNull
  public final ImageView showClassPwd;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final EditText teacherName;

  @NonNull
  public final EditText teacherRank;

  @NonNull
  public final TextView tips;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ActivityCreateClassroomBinding(@NonNull LinearLayout rootView,
      @NonNull EditText adminPwd, @NonNull CheckBox cbSetPwd, @NonNull EditText className,
      @NonNull EditText classPwd, @NonNull LinearLayout classPwdLin,
      @NonNull TextView createClass, @NonNull EditText describe, @NonNull LinearLayout setPwdLin,
      @NonNull ImageView showAdminPwd, @NonNull ImageView showClassPwd,
      @NonNull TextView startTime, @NonNull EditText teacherName, @NonNull EditText teacherRank,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.adminPwd = adminPwd;
    this.cbSetPwd = cbSetPwd;
    this.className = className;
    this.classPwd = classPwd;
    this.classPwdLin = classPwdLin;
    this.createClass = createClass;
    this.describe = describe;
    this.setPwdLin = setPwdLin;
    this.showAdminPwd = showAdminPwd;
    this.showClassPwd = showClassPwd;
    this.startTime = startTime;
    this.teacherName = teacherName;
    this.teacherRank = teacherRank;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. The view is attached explicitly below only when attachToParent is true.
    View root = inflater.inflate(2131427408, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateClassroomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is updated before each lookup, so after a break out of this labeled block it still holds
    // the id that failed. Only a complete set of views reaches the return at the end of the block.
    missingId: {
      id = 2131230868;
      // findChildViewById searches rootView's descendants for the id. Its generic return type lets
      // the same call yield an EditText, CheckBox, LinearLayout, TextView or ImageView.
      EditText adminPwd = ViewBindings.findChildViewById(rootView, id);
      if (adminPwd == null) {
        break missingId;
      }

      id = 2131231132;
      CheckBox cbSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbSetPwd == null) {
        break missingId;
      }

      id = 2131231271;
      EditText className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = 2131231274;
      EditText classPwd = ViewBindings.findChildViewById(rootView, id);
      if (classPwd == null) {
        break missingId;
      }

      id = 2131231275;
      LinearLayout classPwdLin = ViewBindings.findChildViewById(rootView, id);
      if (classPwdLin == null) {
        break missingId;
      }

      id = 2131231341;
      TextView createClass = ViewBindings.findChildViewById(rootView, id);
      if (createClass == null) {
        break missingId;
      }

      id = 2131231367;
      EditText describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = 2131232670;
      LinearLayout setPwdLin = ViewBindings.findChildViewById(rootView, id);
      if (setPwdLin == null) {
        break missingId;
      }

      id = 2131232708;
      ImageView showAdminPwd = ViewBindings.findChildViewById(rootView, id);
      if (showAdminPwd == null) {
        break missingId;
      }

      id = 2131232712;
      ImageView showClassPwd = ViewBindings.findChildViewById(rootView, id);
      if (showClassPwd == null) {
        break missingId;
      }

      id = 2131232790;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = 2131232871;
      EditText teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = 2131232872;
      EditText teacherRank = ViewBindings.findChildViewById(rootView, id);
      if (teacherRank == null) {
        break missingId;
      }

      id = 2131232920;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // All fourteen lookups succeeded, and the holder takes the views in the constructor's
      // parameter order.
      return new ActivityCreateClassroomBinding((LinearLayout) rootView, adminPwd, cbSetPwd,
          className, classPwd, classPwdLin, createClass, describe, setPwdLin, showAdminPwd,
          showClassPwd, startTime, teacherName, teacherRank, tips);
    }
    // Reached only through a break. getResourceName turns the id into its full resource name for
    // the message, and it throws instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
