/*
 * A ViewPager whose drag paging can be switched off. While swipeLocked is true, horizontal-scroll
 * checks, touch handling and touch interception all return false without reaching the base class,
 * so touches pass on to child views.
 */
package com.caldeto.tc2.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class TCViewPager extends ViewPager {

    public boolean swipeLocked = false;


    public TCViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return !swipeLocked && super.canScrollHorizontally(direction);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !swipeLocked && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !swipeLocked && super.onInterceptTouchEvent(ev);
    }

    public void setSwipeLocked(boolean swipeLocked){
        this.swipeLocked = swipeLocked;
    }
}
