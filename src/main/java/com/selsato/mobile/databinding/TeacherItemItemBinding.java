/*
 * Binds the teacher_item_item layout, a LinearLayout root with one required TextView. inflate
 * builds the view tree and passes its root to bind, which finds the TextView by ID under the root
 * and either returns a binding holding both views or throws NullPointerException naming the
 * missing resource.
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

public final class TeacherItemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView teacherItemText;

  private TeacherItemItemBinding(@NonNull LinearLayout rootView, @NonNull TextView teacherItemText) {
    this.rootView = rootView;
    this.teacherItemText = teacherItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself. attachToParent
    // is handled by addView below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.teacher_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherItemItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.teacher_item_text;
      TextView teacherItemText = ViewBindings.findChildViewById(rootView, id);
      if (teacherItemText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new TeacherItemItemBinding((LinearLayout) rootView, teacherItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
