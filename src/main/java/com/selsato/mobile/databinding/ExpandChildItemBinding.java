/*
 * Collects the views of the expand_child_item layout behind one binding object. The inflate
 * overloads build the tree with a RelativeLayout root and call bind. bind takes the root as
 * bgColor and looks up five descendants in order. Those descendants mix text and image views, and
 * each must have the type its field declares. The first lookup that returns null ends the search
 * and becomes the reported missing id.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ExpandChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgColor;

  @NonNull
  public final TextView chapterTv;

  @NonNull
  public final TextView chapterValueTv;

  @NonNull
  public final ImageView courseState;

  @NonNull
  public final TextView toPractice;

  @NonNull
  public final ImageView tryListen;

  private ExpandChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgColor, @NonNull TextView chapterTv,
      @NonNull TextView chapterValueTv, @NonNull ImageView courseState,
      @NonNull TextView toPractice, @NonNull ImageView tryListen) {
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.chapterTv = chapterTv;
    this.chapterValueTv = chapterValueTv;
    this.courseState = courseState;
    this.toPractice = toPractice;
    this.tryListen = tryListen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must attach the view later if it is to appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends layout params even when attachToParent is false. With the flag true,
    // addView is called on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.expand_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandChildItemBinding bind(@NonNull View rootView) {
    // The id most recently assigned is the missing one once a break occurs. For example, a missing
    // try_listen leaves id as R.id.try_listen.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root other than a RelativeLayout fails with
      // ClassCastException instead of a missing-view error.
      RelativeLayout bgColor = (RelativeLayout) rootView;

      id = R.id.chapter_tv;
      TextView chapterTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTv == null) {
        break missingId;
      }

      id = R.id.chapter_value_tv;
      TextView chapterValueTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterValueTv == null) {
        break missingId;
      }

      // findChildViewById is generic; if the view found under this id is not an ImageView, the
      // assignment throws ClassCastException rather than breaking out.
      id = R.id.course_state;
      ImageView courseState = ViewBindings.findChildViewById(rootView, id);
      if (courseState == null) {
        break missingId;
      }

      id = R.id.toPractice;
      TextView toPractice = ViewBindings.findChildViewById(rootView, id);
      if (toPractice == null) {
        break missingId;
      }

      id = R.id.try_listen;
      ImageView tryListen = ViewBindings.findChildViewById(rootView, id);
      if (tryListen == null) {
        break missingId;
      }

      // All five children were found, so every field is non-null.
      return new ExpandChildItemBinding((RelativeLayout) rootView, bgColor, chapterTv,
          chapterValueTv, courseState, toPractice, tryListen);
    }
    // The message carries the full resource name, e.g. "com.selsato.mobile:id/course_state".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
