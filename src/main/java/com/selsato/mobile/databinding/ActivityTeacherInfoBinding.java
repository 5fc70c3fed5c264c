/*
 * Holds direct references to the views of the activity_teacher_info layout so callers can reach
 * each child without searching the tree again. Both inflate overloads lead into bind. bind checks
 * every required child in a fixed order, then either builds the binding or throws an exception
 * that names the first missing id. The root must be a NestedScrollView because bind casts it to
 * one, and that same object is kept both as rootView and as bgColor.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ActivityTeacherInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root object here and as bgColor, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView buyCourses;

  @NonNull
  public final TextView classPrice;

  @NonNull
  public final TextView classPriceText;

  @NonNull
  public final TextView consultingPeople;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView optionalTime;

  @NonNull
  public final TextView optionalTimeText;

  @NonNull
  public final TextView peopleNumber;

  @NonNull
  public final TextView peopleNumberText;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView studentLevel;

  @NonNull
  public final TextView studentLevelText;

  @NonNull
  public final RecyclerView teacherRlv;

  /**
   * Not found by a child lookup: it is the root itself. Changing the root element's type in the
   * layout would make the cast in bind fail.
   */
  @NonNull
  public final NestedScrollView bgColor;

  /**
   * Private, so instances come only from bind, and only after every lookup there has returned a
   * non-null view.
   */
  private ActivityTeacherInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView bgColor, @NonNull TextView buyCourses,
      @NonNull TextView classPrice, @NonNull TextView classPriceText,
      @NonNull TextView consultingPeople, @NonNull TextView level, @NonNull TextView name,
      @NonNull TextView optionalTime, @NonNull TextView optionalTimeText,
      @NonNull TextView peopleNumber, @NonNull TextView peopleNumberText, @NonNull ImageView photo,
      @NonNull TextView studentLevel, @NonNull TextView studentLevelText,
      @NonNull RecyclerView teacherRlv) {
    this.rootView = rootView;
    this.buyCourses = buyCourses;
    this.classPrice = classPrice;
    this.classPriceText = classPriceText;
    this.consultingPeople = consultingPeople;
    this.level = level;
    this.name = name;
    this.optionalTime = optionalTime;
    this.optionalTimeText = optionalTimeText;
    this.peopleNumber = peopleNumber;
    this.peopleNumberText = peopleNumberText;
    this.photo = photo;
    this.studentLevel = studentLevel;
    this.studentLevelText = studentLevelText;
    this.teacherRlv = teacherRlv;
    this.bgColor = bgColor;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so nothing is attached and no parent layout params are applied to the
   * inflated root.
   */
  @NonNull
  public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching. inflate with true returns the parent rather than
    // the layout root, and bind needs the layout root, so the view is added to the parent by hand
    // below.
    View root = inflater.inflate(R.layout.activity_teacher_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherInfoBinding bind(@NonNull View rootView) {
    // The root view itself is the bgColor scroll view
    NestedScrollView bgColor = (NestedScrollView) rootView;

    int id;
    // The labeled block lets any failed lookup jump straight to the exception after it, with id
    // still holding the id that failed. Reaching the return means all fourteen children were
    // found.
    missingId: {
      id = R.id.buyCourses;
      // The lookups run in this order, so when several views are missing the message names the
      // first one in this sequence.
      TextView buyCourses = ViewBindings.findChildViewById(rootView, id);
      if (buyCourses == null) {
        break missingId;
      }

      id = R.id.classPrice;
      TextView classPrice = ViewBindings.findChildViewById(rootView, id);
      if (classPrice == null) {
        break missingId;
      }

      id = R.id.classPriceText;
      TextView classPriceText = ViewBindings.findChildViewById(rootView, id);
      if (classPriceText == null) {
        break missingId;
      }

      id = R.id.consulting_people;
      TextView consultingPeople = ViewBindings.findChildViewById(rootView, id);
      if (consultingPeople == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.optionalTime;
      TextView optionalTime = ViewBindings.findChildViewById(rootView, id);
      if (optionalTime == null) {
        break missingId;
      }

      id = R.id.optionalTimeText;
      TextView optionalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (optionalTimeText == null) {
        break missingId;
      }

      id = R.id.peopleNumber;
      TextView peopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumber == null) {
        break missingId;
      }

      id = R.id.peopleNumberText;
      TextView peopleNumberText = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumberText == null) {
        break missingId;
      }

      id = R.id.photo;
      // findChildViewById is generic, so the same call yields an ImageView here. A view with this
      // id but of another type fails with a ClassCastException at this assignment.
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.studentLevel;
      TextView studentLevel = ViewBindings.findChildViewById(rootView, id);
      if (studentLevel == null) {
        break missingId;
      }

      id = R.id.studentLevelText;
      TextView studentLevelText = ViewBindings.findChildViewById(rootView, id);
      if (studentLevelText == null) {
        break missingId;
      }

      id = R.id.teacherRlv;
      RecyclerView teacherRlv = ViewBindings.findChildViewById(rootView, id);
      if (teacherRlv == null) {
        break missingId;
      }

      return new ActivityTeacherInfoBinding((NestedScrollView) rootView, bgColor, buyCourses,
          classPrice, classPriceText, consultingPeople, level, name, optionalTime,
          optionalTimeText, peopleNumber, peopleNumberText, photo, studentLevel,
          studentLevelText, teacherRlv);
    }
    // Example: if classPrice is absent, id was last set to R.id.classPrice, so the message carries
    // that id's full resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
