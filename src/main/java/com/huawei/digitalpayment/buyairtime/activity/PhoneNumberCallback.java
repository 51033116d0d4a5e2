/*
 * Receives a phone number string from a request and puts it, leading zeros removed, into the
 * activity's other-number field with the cursor at the end. If the number is rejected with
 * PhoneNumberException, an invalid-number toast is shown instead. Loading, error and completion
 * events are ignored.
 */
package com.huawei.digitalpayment.buyairtime.activity;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.utils.exception.PhoneNumberException;
import com.huawei.digitalpayment.topup.R;

import request.RequestCallback;

import app.common2.PhoneNumbers;

import toast.ToastUtils2;

public final class PhoneNumberCallback implements RequestCallback {
    public final BuyAirTimeActivity activity;

    @Override
    public final void onLoading(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a String; any other type throws ClassCastException.
        String contactPhoneNumber = (String) obj;
        BuyAirTimeActivity buyAirTimeActivity = this.activity;
        try {
            contactPhoneNumber = PhoneNumbers.removeLeadingZeros(contactPhoneNumber);
            int code = BuyAirTimeActivity.defaultCode;
            // setText runs through the field's length filter, so a number longer than nine
            // characters keeps only its last nine.
            buyAirTimeActivity.binding.inputMobileNumber.getEditText().setText(contactPhoneNumber);
            // Puts the cursor after the last character, so further typing appends to the number.
            buyAirTimeActivity.binding.inputMobileNumber.getEditText().setSelection(buyAirTimeActivity.binding.inputMobileNumber.getEditText().getText().length());
        } catch (PhoneNumberException e) {
            ToastUtils2.show(R.string.checkout_invalid_phone_number_please_check);
        }
    }

    @Override
    public final void onError(BaseException baseException) {
    }

    @Override
    public final void onComplete() {
    }

    public PhoneNumberCallback(BuyAirTimeActivity buyAirTimeActivity) {
        this.activity = buyAirTimeActivity;
    }
}
