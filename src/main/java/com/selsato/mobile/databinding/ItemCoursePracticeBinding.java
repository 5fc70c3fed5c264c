/*
 * Binds a list-item layout whose root is a LinearLayout holding one text view, tvPractice. The
 * inflate overloads inflate the layout detached and call bind, adding the root to the parent only
 * when asked. bind finds tvPractice by id or throws naming the missing resource.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCoursePracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvPractice;

  private ItemCoursePracticeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvPractice) {
    this.rootView = rootView;
    this.tvPractice = tvPractice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the caller to place the returned root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, so bind receives the same root whether or not it is
    // later added to a parent.
    View root = inflater.inflate(2131427678, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursePracticeBinding bind(@NonNull View rootView) {
    // A missing child view is reported by its resource name.
    int id;
    missingId: {
      // id is set before the lookup so that the throw below reports this resource when the view is
      // absent.
      id = 2131233261;
      AppCompatTextView tvPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvPractice == null) {
        break missingId;
      }

      // The cast is checked only after tvPractice is found, so a root that is not a LinearLayout
      // throws ClassCastException instead.
      return new ItemCoursePracticeBinding((LinearLayout) rootView, tvPractice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
