/*
 * Recomputes the amount page's confirm button state on every text change by calling the activity's
 * static helper; the changed text itself is not read.
 */
package app.fuel.listener;

import com.huawei.digitalpayment.fuel.activity.FuelPaymentAmountActivity;

import watcher.SimpleTextWatcher;

public final class AmountChangeWatcher extends SimpleTextWatcher {
    public final FuelPaymentAmountActivity activity;

    public AmountChangeWatcher(FuelPaymentAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        FuelPaymentAmountActivity.updateConfirmButtonState(this.activity);
    }
}
