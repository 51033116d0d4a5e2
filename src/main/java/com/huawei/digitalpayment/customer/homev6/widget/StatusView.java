package com.huawei.digitalpayment.customer.homev6.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The home page's status area: shown when the page's functions fail to load, hidden when the
 * balance fails.
 */
public class StatusView extends FrameLayout {

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}
