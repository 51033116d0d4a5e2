package com.huawei.kbz.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * The container of one chat message row. While checkable (multi-select mode) it takes every touch
 * itself, so a tap anywhere on the row goes to the row's click listener instead of its children.
 */
public class MessageItemView extends LinearLayout {
    private boolean checkable;

    public MessageItemView(Context context) {
        super(context);
    }

    public MessageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return checkable || super.onInterceptTouchEvent(ev);
    }
}
