/*
 * Holds typed references to the views of activity_play_ai, each looked up once by id. inflate
 * builds the view tree and passes its root to bind. bind checks the required ids in a fixed order
 * and builds the holder only when all four are found; otherwise it throws and names the first
 * missing id. getRoot returns the root LinearLayout.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.MyViewPager;
import com.selsato.mobile.custom.XTabLayout;

/**
 * View binding for the activity_play_ai layout: the casual/ranked tabs, their pager and the log-in bar shown to
 * guests.
 */
public final class ActivityPlayAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View rankToLogin;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final MyViewPager viewPager;

  private ActivityPlayAiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull View rankToLogin, @NonNull XTabLayout tabLayout, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.layout = layout;
    this.rankToLogin = rankToLogin;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayAiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_play_ai, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayAiBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break id still names the missing view.
    // For example, if tabLayout is absent, id holds R.id.tabLayout and the message names it.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rank_to_login;
      View rankToLogin = ViewBindings.findChildViewById(rootView, id);
      if (rankToLogin == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      XTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityPlayAiBinding((LinearLayout) rootView, layout, rankToLogin, tabLayout,
          viewPager);
    }
    // Turns the numeric id into its resource name for the message; this runs only after a failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
