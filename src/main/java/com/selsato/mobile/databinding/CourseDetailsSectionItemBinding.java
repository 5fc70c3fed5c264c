/*
 * Binds one course details section row: three chapter text views under a LinearLayout root.
 * inflate creates the row and hands it to bind. bind resolves the texts in a fixed order and
 * stores them in final fields, and stops at the first one it cannot find.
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

public final class CourseDetailsSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chapterMsg;

  @NonNull
  public final TextView chapterNum;

  @NonNull
  public final TextView chapterTitle;

  private CourseDetailsSectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chapterMsg, @NonNull TextView chapterNum, @NonNull TextView chapterTitle) {
    this.rootView = rootView;
    this.chapterMsg = chapterMsg;
    this.chapterNum = chapterNum;
    this.chapterTitle = chapterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailsSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailsSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the row root as the return value. With a parent such as a list
    // container, the root still gets that parent's layout params.
    View root = inflater.inflate(R.layout.course_details_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailsSectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: chapter_msg, then chapter_num, then chapter_title. For example, if only
    // chapter_num and chapter_title are missing, the loop breaks at chapter_num and that name
    // appears in the exception.
    missingId: {
      id = R.id.chapter_msg;
      TextView chapterMsg = ViewBindings.findChildViewById(rootView, id);
      if (chapterMsg == null) {
        break missingId;
      }

      id = R.id.chapter_num;
      TextView chapterNum = ViewBindings.findChildViewById(rootView, id);
      if (chapterNum == null) {
        break missingId;
      }

      id = R.id.chapter_title;
      TextView chapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitle == null) {
        break missingId;
      }

      // The root cast happens last, after all three texts are found. A root that is not a
      // LinearLayout therefore fails only when every child lookup has succeeded.
      return new CourseDetailsSectionItemBinding((LinearLayout) rootView, chapterMsg, chapterNum,
          chapterTitle);
    }
    // This is reached only through a break, and id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
