/*
 * Dismisses the activity's amount keypad whenever the watched view gains focus; losing focus
 * changes nothing.
 */
package com.huawei.digitalpayment.buyairtime.activity;

import android.view.View;

public final class KeyboardFocusListener implements View.OnFocusChangeListener {
    /**
     * Set once in the constructor; the activity's keypad must already exist when focus first
     * arrives.
     */
    public final BuyAirTimeActivity activity;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        BuyAirTimeActivity buyAirTimeActivity = this.activity;
        if (hasFocus) {
            buyAirTimeActivity.keyboardPop.dismiss();
            return;
        }
        int code = BuyAirTimeActivity.defaultCode;
    }

    public KeyboardFocusListener(BuyAirTimeActivity buyAirTimeActivity) {
        this.activity = buyAirTimeActivity;
    }
}
