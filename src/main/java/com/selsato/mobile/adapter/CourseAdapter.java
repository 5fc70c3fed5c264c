/*
 * Backs a ViewPager2 with a list of XTabLayoutBean entries. The page count is the list size, and
 * the fragment shown at each position is the one that entry's getFragment returns. One constructor
 * attaches to a FragmentManager and Lifecycle, the other to a FragmentActivity.
 */
package com.selsato.mobile.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.selsato.mobile.bean.XTabLayoutBean;

import java.util.List;

public class CourseAdapter extends FragmentStateAdapter {

    public final List items;

    /**
     * Takes an explicit FragmentManager and Lifecycle, for example when the pager is hosted inside
     * a fragment.
     */
    public CourseAdapter(List items, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.items = items;
    }

    public CourseAdapter(final List items, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.items = items;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The list supplies both the count and the fragments, so changing it requires the caller
        // to notify the adapter.
        return ((XTabLayoutBean) items.get(position)).getFragment();
    }

    @Override
    public int getItemCount() {
        //Fragment的数量
        return items.size();
    }
}
