/*
 * Makes the ViewPager's touch handling depend on one flag. When the flag is false, both
 * intercepting and handling return false, so swipes go on to the children or to nothing, while
 * page changes made in code still work.
 */
package com.gallaren.shipmate.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping setPagingEnabled(false) turns off; pages then change only through
 * setCurrentItem.
 */
public class NoneScrollableViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public NoneScrollableViewPager(Context context) {
        super(context);
    }

    public NoneScrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The && short-circuits, so while paging is off the pager never sees the event at all.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
