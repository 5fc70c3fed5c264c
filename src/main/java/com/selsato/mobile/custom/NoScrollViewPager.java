/*
 * ViewPager with a flag that can turn touch paging off, while programmatic paging through
 * setCurrentItem and scrollTo still goes straight to ViewPager.
 */
package com.selsato.mobile.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends androidx.viewpager.widget.ViewPager {
    /**
     * Default true, which leaves ViewPager's normal swiping in place.
     */
    public boolean noScroll = true; // 为 true 时允许滑动

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When false the pager neither intercepts nor consumes touches, so events stay with the
        // children or pass back up unhandled.
        if (!noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    /**
     * These overrides only delegate, so page changes in code work regardless of noScroll.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    // 是否平滑滚动
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }
}
