/*
 * Revalidates the pay-bill activity's inputs on every text change, and does nothing else.
 */
package com.huawei.digitalpayment.paybill.activity;

import android.text.Editable;

import watcher.SimpleTextWatcher;

public final class PayBillRefreshWatcher extends SimpleTextWatcher {
    public final PayBillActivity activity;

    public PayBillRefreshWatcher(PayBillActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        final PayBillActivity activity = this.activity;
        activity.validateInputs();
    }
}
