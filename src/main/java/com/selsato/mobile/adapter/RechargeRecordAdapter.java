/*
 * Drives a ViewPager from a list of XTabLayoutBean entries, taking each page's fragment and tab
 * title from the same entry, so page count equals list size.
 */
package com.selsato.mobile.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selsato.mobile.bean.XTabLayoutBean;

import java.util.List;

/**
 * 充值記錄適配器
 */
public class RechargeRecordAdapter extends FragmentPagerAdapter {
    public final List tabs;

    public RechargeRecordAdapter(List tabs, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this when a page's fragment is first needed.
        return ((XTabLayoutBean)tabs.get(position)).getFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((XTabLayoutBean)tabs.get(position)).getTitle();
    }
}
