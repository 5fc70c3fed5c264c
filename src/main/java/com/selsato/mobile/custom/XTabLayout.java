package com.selsato.mobile.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The tab strip above the record and play pagers: Material's TabLayout (setupWithViewPager takes
 * the tabs from the pager adapter's page titles; Tab and OnTabSelectedListener are TabLayout's).
 */
public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
