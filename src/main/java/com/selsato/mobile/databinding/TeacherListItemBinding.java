/*
 * Gives typed access to the views of the teacher_list_item layout, whose root is a LinearLayout.
 * Either inflate overload creates that layout and passes it to bind. bind looks up the seven child
 * views by id and builds the binding, or throws naming the first id it could not find. The root
 * view is held twice: as the private rootView that getRoot returns, and as the public item field.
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

public final class TeacherListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classPrice;

  @NonNull
  public final TextView intro;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView peopleNumber;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView studentLevel;

  @NonNull
  public final TextView teacherLevel;

  private TeacherListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView classPrice,
      @NonNull TextView intro, @NonNull LinearLayout item, @NonNull TextView name,
      @NonNull TextView peopleNumber, @NonNull ImageView photo, @NonNull TextView studentLevel,
      @NonNull TextView teacherLevel) {
    this.rootView = rootView;
    this.classPrice = classPrice;
    this.intro = intro;
    this.item = item;
    this.name = name;
    this.peopleNumber = peopleNumber;
    this.photo = photo;
    this.studentLevel = studentLevel;
    this.teacherLevel = teacherLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards lets the parent supply layout params
    // while attaching stays optional. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.teacher_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherListItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    // Each lookup sets id first and breaks out of this block on a null result, so the checks run
    // in this order and only the first missing view is reported. For example, if intro and name
    // are both absent, the error names intro.
    missingId: {
      id = R.id.classPrice;
      TextView classPrice = ViewBindings.findChildViewById(rootView, id);
      if (classPrice == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      // No lookup is done for item because it is the root view itself. A root that is not a
      // LinearLayout throws ClassCastException here, once classPrice and intro have been found.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.peopleNumber;
      TextView peopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumber == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.studentLevel;
      TextView studentLevel = ViewBindings.findChildViewById(rootView, id);
      if (studentLevel == null) {
        break missingId;
      }

      id = R.id.teacherLevel;
      TextView teacherLevel = ViewBindings.findChildViewById(rootView, id);
      if (teacherLevel == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. rootView and item receive the same object.
      return new TeacherListItemBinding((LinearLayout) rootView, classPrice, intro, item, name,
          peopleNumber, photo, studentLevel, teacherLevel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
