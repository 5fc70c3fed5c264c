/*
 * Binds the activity_syh layout, rooted at a LinearLayout, to typed references for an ImageView,
 * the project's XTabLayout, a FrameLayout and a NoScrollViewPager. inflate loads the layout and
 * passes the root to bind. bind resolves about, tab_layout, tab_layout_fly and view_pager in that
 * order and throws a NullPointerException naming the first missing id.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.NoScrollViewPager;
import com.selsato.mobile.custom.XTabLayout;

public final class ActivitySyhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView about;

  /**
   * Declared as the project's XTabLayout, so the view behind tab_layout must be that class, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final FrameLayout tabLayoutFly;

  /**
   * Declared as NoScrollViewPager, so the layout must use that class for view_pager for bind's
   * cast to succeed.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivitySyhBinding(@NonNull LinearLayout rootView, @NonNull ImageView about,
      @NonNull XTabLayout tabLayout, @NonNull FrameLayout tabLayoutFly,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.about = about;
    this.tabLayout = tabLayout;
    this.tabLayoutFly = tabLayoutFly;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated root rather than parent, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_syh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyhBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: any null lookup breaks to the throw after it, leaving id set to the value
    // that failed.
    missingId: {
      id = R.id.about;
      ImageView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      XTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_fly;
      FrameLayout tabLayoutFly = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutFly == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four views resolved; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivitySyhBinding((LinearLayout) rootView, about, tabLayout, tabLayoutFly,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
