/*
 * Binds the fragment_play_casual layout, whose root is a NestedScrollView. Four children are found
 * by ID, while the scrollView field is the root itself rather than a child. The inflate overloads
 * end in bind, and bind throws with the name of the first missing ID, so a built instance has
 * every field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class FragmentPlayCasualBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView aiList;

  @NonNull
  public final TextView aiName;

  @NonNull
  public final ImageView btnPk;

  @NonNull
  public final LinearLayout moreLevel;

  /**
   * Holds the same object as rootView, so scrollView and getRoot() refer to one view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private FragmentPlayCasualBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView aiList, @NonNull TextView aiName, @NonNull ImageView btnPk,
      @NonNull LinearLayout moreLevel, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.aiList = aiList;
    this.aiName = aiName;
    this.btnPk = btnPk;
    this.moreLevel = moreLevel;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayCasualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayCasualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root rather than the parent; attaching happens
    // separately and only when requested.
    View root = inflater.inflate(R.layout.fragment_play_casual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayCasualBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order aiList, aiName, btnPk, moreLevel. If btnPk and moreLevel are
    // both missing, btnPk is named, because it is checked first.
    missingId: {
      id = R.id.aiList;
      RecyclerView aiList = ViewBindings.findChildViewById(rootView, id);
      if (aiList == null) {
        break missingId;
      }

      id = R.id.aiName;
      TextView aiName = ViewBindings.findChildViewById(rootView, id);
      if (aiName == null) {
        break missingId;
      }

      id = R.id.btnPk;
      ImageView btnPk = ViewBindings.findChildViewById(rootView, id);
      if (btnPk == null) {
        break missingId;
      }

      id = R.id.moreLevel;
      LinearLayout moreLevel = ViewBindings.findChildViewById(rootView, id);
      if (moreLevel == null) {
        break missingId;
      }

      // The root view itself is the scroll view.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // The cast just above for scrollView already requires the root to be a NestedScrollView, so
      // a root of another type throws ClassCastException before this instance is built.
      return new FragmentPlayCasualBinding((NestedScrollView) rootView, aiList, aiName, btnPk,
          moreLevel, scrollView);
    }
    // Turns the numeric ID of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
