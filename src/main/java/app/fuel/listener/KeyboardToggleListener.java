/*
 * Moves the amount page's top and bottom margins when the system keyboard appears or disappears.
 * Both callbacks make the same two calls with the same value 150. Only the boolean differs: true
 * on show, false on hide.
 */
package app.fuel.listener;

import com.huawei.digitalpayment.fuel.activity.FuelPaymentAmountActivity;

import app.common2.ViewLayoutUtil;

public final class KeyboardToggleListener implements ViewLayoutUtil.KeyboardListener {
    public final FuelPaymentAmountActivity activity;

    public KeyboardToggleListener(FuelPaymentAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardShown() {
        FuelPaymentAmountActivity.adjustBottomMargin(this.activity, true, 150);
        FuelPaymentAmountActivity.adjustTopMargin(this.activity, true, 150);
    }

    @Override
    public void onKeyboardHidden() {
        FuelPaymentAmountActivity.adjustBottomMargin(this.activity, false, 150);
        FuelPaymentAmountActivity.adjustTopMargin(this.activity, false, 150);
    }
}
