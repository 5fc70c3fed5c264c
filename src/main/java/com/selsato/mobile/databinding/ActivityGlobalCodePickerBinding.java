/*
 * Wraps the inflated code-picker screen in one object with final references to its list, search
 * bar, letter side bar and letter view, so callers don't repeat id lookups. Both inflate overloads
 * end in bind, which resolves the children in a fixed order. It returns a complete binding only
 * when every child is found, and otherwise throws naming the first one that is missing. getRoot
 * returns the LinearLayout that the caller shows or adds to a parent.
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
import com.selsato.mobile.utils.SideBar;

/**
 * View binding for activity_global_code_picker: the search bar (an include of search_title_bar),
 * the country list, the letter side bar and the big letter shown while it is touched.
 */
public final class ActivityGlobalCodePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPick;

  /**
   * This field holds the binding of the included search bar rather than a plain view; bind builds
   * it from the view found under search_layout.
   */
  @NonNull
  public final SearchTitleBarBinding searchLayout;

  @NonNull
  public final SideBar side;

  @NonNull
  public final TextView tvLetter;

  private ActivityGlobalCodePickerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPick,
      @NonNull SearchTitleBarBinding searchLayout, @NonNull SideBar side, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.rvPick = rvPick;
    this.searchLayout = searchLayout;
    this.side = side;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalCodePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's XML layout params against anything;
    // use the three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalCodePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params for the
    // root. Attaching happens by hand below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_global_code_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalCodePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_pick;
      RecyclerView rvPick = ViewBindings.findChildViewById(rootView, id);
      if (rvPick == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      SearchTitleBarBinding binding_searchLayout = SearchTitleBarBinding.bind(searchLayout);

      id = R.id.side;
      SideBar side = ViewBindings.findChildViewById(rootView, id);
      if (side == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      return new ActivityGlobalCodePickerBinding((LinearLayout) rootView, rvPick, binding_searchLayout,
          side, tvLetter);
    }
    // Each step assigns id before its lookup, so after a break id holds the failed one. For
    // example, if rv_pick and search_layout resolve but side does not, the message names side.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
