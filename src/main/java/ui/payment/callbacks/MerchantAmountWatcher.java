/*
 * Copies each edit of the amount field into the custom keyboard popup after formatting it with
 * AppUtils.formatAmount.
 */
package ui.payment.callbacks;

import android.text.Editable;

import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;



import watcher.SimpleTextWatcher;

public final class MerchantAmountWatcher extends SimpleTextWatcher {
    public final PayForMerchantActivity activity;

    public MerchantAmountWatcher(PayForMerchantActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Runs after every change, so the popup's input follows the field's current text.
        activity.keyboardPop.setInput(app.util.AppUtils.formatAmount(editable.toString()));
    }
}
