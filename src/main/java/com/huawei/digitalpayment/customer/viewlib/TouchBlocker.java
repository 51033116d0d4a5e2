package com.huawei.digitalpayment.customer.viewlib;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch event so that it does not reach the views below.
 */
public final class TouchBlocker implements View.OnTouchListener {
    public TouchBlocker() { }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returning true marks every event as handled, so views underneath never receive it.
        return true;
    }
}
