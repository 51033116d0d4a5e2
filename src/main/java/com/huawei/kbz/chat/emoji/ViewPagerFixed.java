/*
 * Overrides both touch entry points of ViewPager only to wrap them in a try block, leaving paging
 * otherwise unchanged.
 */
package com.huawei.kbz.chat.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that drops the pointer-index errors ViewPager throws on some multi-touch events.
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException is swallowed, and false reports the event as unhandled,
            // so the touch is lost instead of crashing.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Likewise here, false means the pager does not intercept, leaving the event to the
            // child.
            return false;
        }
    }
}
