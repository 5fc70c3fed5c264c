/*
 * Binds the search_title_bar layout: a RelativeLayout root holding a cancel TextView, two
 * ImageViews, an EditText and a LinearLayout. bind finds the five children in order and throws
 * NullPointerException naming the first missing id. The inflate overloads inflate the layout and
 * delegate to bind. The root appears twice, through getRoot() and the searchTitleBar field.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class SearchTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView clearEtUser;

  /**
   * Typed as EditText, giving callers its text-editing methods without a cast.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout etSearchLin;

  @NonNull
  public final ImageView logoImg;

  /**
   * Same object as the private root; both come from casting rootView.
   */
  @NonNull
  public final RelativeLayout searchTitleBar;

  private SearchTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView clearEtUser, @NonNull EditText etSearch, @NonNull LinearLayout etSearchLin,
      @NonNull ImageView logoImg, @NonNull RelativeLayout searchTitleBar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clearEtUser = clearEtUser;
    this.etSearch = etSearch;
    this.etSearchLin = etSearchLin;
    this.logoImg = logoImg;
    this.searchTitleBar = searchTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching waits for the attachToParent check.
    View root = inflater.inflate(R.layout.search_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTitleBarBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear_et_user;
      ImageView clearEtUser = ViewBindings.findChildViewById(rootView, id);
      if (clearEtUser == null) {
        break missingId;
      }

      // A view under et_search that is not an EditText throws ClassCastException here, not the
      // missing-view error.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.et_search_lin;
      LinearLayout etSearchLin = ViewBindings.findChildViewById(rootView, id);
      if (etSearchLin == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      // Done after all five lookups, so a missing child is reported before a wrong root type.
      RelativeLayout searchTitleBar = (RelativeLayout) rootView;

      return new SearchTitleBarBinding((RelativeLayout) rootView, cancel, clearEtUser, etSearch,
          etSearchLin, logoImg, searchTitleBar);
    }
    // For example, with cancel found and clear_et_user absent, id holds R.id.clear_et_user and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
