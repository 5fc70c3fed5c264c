/*
 * Binds MainCourseFragment's TabLayout and ViewPager2 from the inflated layout into the fragment's
 * fields, and nulls both on unbind. Both lookups are required, so binding throws if either id is
 * missing or has another type. A second unbind throws because the fragment reference is cleared on
 * the first.
 */
package com.selsato.mobile.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.google.android.material.tabs.TabLayout;

public class MainCourseFragment_ViewBinding implements Unbinder {
  public MainCourseFragment target;

  @UiThread
  public MainCourseFragment_ViewBinding(MainCourseFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
