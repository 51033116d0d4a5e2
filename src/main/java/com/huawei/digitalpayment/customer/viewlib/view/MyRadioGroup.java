package com.huawei.digitalpayment.customer.viewlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * Radio group whose options can carry a right-side action; the action reports through
 * OnRightClickListener.
 */
public class MyRadioGroup extends RadioGroup {
    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnRightClickListener {
        void onRightClick(String msisdn);
    }
}
