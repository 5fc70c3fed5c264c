/*
 * ViewPager whose swiping can be switched off, and which starts switched off.
 */
package com.selsato.mobile.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {
    /**
     * With this false, the pager never intercepts, so children receive every touch. Its own
     * handler consumes events without paging, so the gesture goes no further up.
     */
    public boolean isCanScroll = false;
    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context,AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(isCanScroll) {
      return super.onInterceptTouchEvent(ev);
    } else {
      return false;//不拦截事件，拦截后子view无法获取到事件
    }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isCanScroll) {
            return super.onTouchEvent(ev);
        } else {
            // Returning true claims the gesture while doing nothing with it.
            return true;
        }
    }

    public void setIsCanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }
}
