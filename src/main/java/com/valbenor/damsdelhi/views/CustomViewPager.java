/*
 * Wraps ViewPager so that one flag can block all touch paging. When the flag is none, both touch
 * hooks return false without running the ViewPager code; otherwise they defer to it.
 */
package com.valbenor.damsdelhi.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be turned off. With SwipeDirection.none, touches are ignored and
 * pages change only through setCurrentItem.
 */
public class CustomViewPager extends ViewPager {

    public enum SwipeDirection {
        all, none
    }

    /**
     * Starts at all, so the pager swipes until it is switched to none, and it can be switched back
     * at any time.
     */
    private SwipeDirection allowedSwipeDirection = SwipeDirection.all;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.allowedSwipeDirection = direction;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The && short-circuits, so with none the ViewPager never sees the event and no drag
        // begins.
        return allowedSwipeDirection != SwipeDirection.none && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here also keeps the pager from taking touches away from its child views.
        return allowedSwipeDirection != SwipeDirection.none && super.onInterceptTouchEvent(event);
    }
}
