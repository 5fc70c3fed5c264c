/*
 * Binds the fragment_my_report layout, a LinearLayout root with five required children, one of
 * which is an included search title bar with its own nested binding. The inflate overloads end in
 * bind. bind checks each ID in a fixed order and throws with the name of the first view it cannot
 * find, so a built instance has every field set.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginReminder;

  @NonNull
  public final TextView notKifu;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvPub;

  @NonNull
  public final SearchTitleBarBinding searchLayout;

  /**
   * searchLayout receives the nested binding for the included layout, not the included View
   * itself.
   */
  private FragmentMyReportBinding(@NonNull LinearLayout rootView, @NonNull TextView loginReminder,
      @NonNull TextView notKifu, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rlvPub, @NonNull SearchTitleBarBinding searchLayout) {
    this.rootView = rootView;
    this.loginReminder = loginReminder;
    this.notKifu = notKifu;
    this.refresh = refresh;
    this.rlvPub = rlvPub;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root; it is added to the parent by hand
    // only when asked, which a null parent cannot satisfy.
    View root = inflater.inflate(R.layout.fragment_my_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order loginReminder, not_kifu, refresh, rlvPub, search_layout. The first
    // null breaks out with id still holding that view's ID, so if rlvPub and search_layout are
    // both absent, rlvPub is reported.
    missingId: {
      id = R.id.loginReminder;
      TextView loginReminder = ViewBindings.findChildViewById(rootView, id);
      if (loginReminder == null) {
        break missingId;
      }

      id = R.id.not_kifu;
      TextView notKifu = ViewBindings.findChildViewById(rootView, id);
      if (notKifu == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlvPub;
      RecyclerView rlvPub = ViewBindings.findChildViewById(rootView, id);
      if (rlvPub == null) {
        break missingId;
      }

      id = R.id.search_layout;
      // Fetched as a plain View because it is the root of an included layout; its children are
      // resolved in the next step.
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // Lookups inside the included layout are handed to SearchTitleBarBinding.bind.
      SearchTitleBarBinding binding_searchLayout = SearchTitleBarBinding.bind(searchLayout);

      return new FragmentMyReportBinding((LinearLayout) rootView, loginReminder, notKifu, refresh,
          rlvPub, binding_searchLayout);
    }
    // Builds the message from the full resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
