/*
 * Puts a phone number returned by a request into the phone input of the create-payment screen
 * after normalizing it. The loading, error and completion callbacks do nothing, and only a
 * successful result changes the screen.
 */
package com.huawei.digitalpayment.schedule.activity;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.utils.exception.PhoneNumberException;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.ActivityCreateAutomaticPaymentBinding;

import app.common2.PhoneNumbers;
import request.RequestCallback;
import toast.ToastUtils2;

public final class PhoneNumberCallback implements RequestCallback<String> {
    public final CreateAutomaticPaymentActivity activity;

    public PhoneNumberCallback(CreateAutomaticPaymentActivity createAutomaticPaymentActivity) {
        this.activity = createAutomaticPaymentActivity;
    }

    /**
     * An empty body: no extra work runs when the request finishes.
     */
    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
    }

    @Override
    public final void onLoading(String str) {
    }

    @Override
    public final void onSuccess(String str) {
        try {
            // A null second argument is passed to normalize; if the number cannot be normalized,
            // the catch below handles it instead of filling the field.
            String normalize = PhoneNumbers.normalize(str, null);
            ((ActivityCreateAutomaticPaymentBinding) this.activity.binding).phoneInput.getEditText().setText(normalize);
            ((ActivityCreateAutomaticPaymentBinding) this.activity.binding).phoneInput.getEditText().setSelection(((ActivityCreateAutomaticPaymentBinding) this.activity.binding).phoneInput.getEditText().getText().length());
        } catch (PhoneNumberException e) {
            // On an invalid number the field is left unchanged and only a toast is shown.
            ToastUtils2.show(R.string.checkout_invalid_phone_number_please_check);
        }
    }
}
