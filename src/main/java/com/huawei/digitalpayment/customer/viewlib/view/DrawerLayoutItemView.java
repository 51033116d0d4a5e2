package com.huawei.digitalpayment.customer.viewlib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A tappable row of a screen (the code login page's "login with PIN"); its screen sets the click
 * and whether it shows.
 */
public class DrawerLayoutItemView extends ConstraintLayout {
    public DrawerLayoutItemView(Context context) {
        super(context);
    }

    public DrawerLayoutItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
