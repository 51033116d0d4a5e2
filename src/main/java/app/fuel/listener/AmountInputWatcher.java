/*
 * Tracks the amount text on every change and drives two controls from it: the custom keyboard's
 * confirm key and the page's confirm button.
 */
package app.fuel.listener;

import com.huawei.digitalpayment.fuel.activity.FuelPaymentAmountActivity;

import config.AppConfig;
import watcher.SimpleTextWatcher;

public final class AmountInputWatcher extends SimpleTextWatcher {
    public final FuelPaymentAmountActivity activity;

    public AmountInputWatcher(FuelPaymentAmountActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The keyboard's confirm key is enabled only when the whole current text passes
        // AppConfig.isValidAmount.
        this.activity.keyboardPop.setConfirmEnabled(AppConfig.isValidAmount(s.toString()));
        // The page button is then recomputed by the activity.
        FuelPaymentAmountActivity.updateConfirmButtonState(this.activity);
    }
}
