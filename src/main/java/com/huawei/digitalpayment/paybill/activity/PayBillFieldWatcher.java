/*
 * Watches a pay-bill input field and keeps the other phone fields in step with it. Once the field
 * holds text, the phone input is cleared. In mode 1 the contact phone input is also cleared, or,
 * when the field is emptied, it is refilled from the stored recent login number. The activity's
 * inputs are revalidated on every change.
 */
package com.huawei.digitalpayment.paybill.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.huawei.digitalpayment.topup.databinding.ActivityPayBillBinding;

import app.common2.ConfigStore;

import watcher.SimpleTextWatcher;

public final class PayBillFieldWatcher extends SimpleTextWatcher {
    public final PayBillActivity activity;

    @Override
    public final void afterTextChanged(Editable s) {
        PayBillActivity activity = this.activity;
        if (!TextUtils.isEmpty(s.toString())) {
            ((ActivityPayBillBinding) activity.binding).phoneInput.getEditText().setText("");
        }
        if (activity.mode == 1) {
            if (!TextUtils.isEmpty(s.toString())) {
                ((ActivityPayBillBinding) activity.binding).contactPhoneInput.getEditText().setText("");
            } else {
                // The stored number is shown with "+251 " in front and its first three characters
                // dropped, so a stored value of length n shows n minus 3 characters after the
                // prefix.
                String phoneNumber =
                        ConfigStore.getDefaultStore()
                                .getString("recent_login_phone_number");
                ((ActivityPayBillBinding) activity.binding)
                        .contactPhoneInput
                        .getEditText()
                        .setText("+251 " + phoneNumber.substring(3));
            }
        }
        // This runs after the clears above, so validation sees the emptied fields and not their
        // old values.
        activity.validateInputs();
    }

    public PayBillFieldWatcher(PayBillActivity activity) {
        super(0);
        this.activity = activity;
    }
}
