/*
 * Receives the string result of a request that supplies a phone number for the
 * add-to-blacklist-or-favorites screen. On success it normalizes the number and puts it into the
 * mobile-number field. Only onSuccess and onError do any work; the loading and completion
 * callbacks are left empty, so no progress state is shown from here.
 */
package com.huawei.requestmoney;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.utils.exception.PhoneNumberException;
import com.huawei.requestmoney.databinding.ActivityAddBlackOrFavorBinding;

import request.RequestCallback;
import toast.ToastUtils2;
import app.common2.PhoneNumbers;

public final class AddBlackOrFavorPhoneCallback implements RequestCallback<String> {
    public final AddBlackOrFavorActivity activity;

    public AddBlackOrFavorPhoneCallback(AddBlackOrFavorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
        // Error codes 5 and 6 open this app's details page in the system settings through
        // AppUtils. Every other error is dropped without any message to the user.
        if (baseException.getCode() == 5 || baseException.getCode() == 6) {
            com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings();
        }
    }

    @Override
    public final void onLoading(String o) {
    }

    @Override
    public final void onSuccess(String o) {
        String phoneNumber = (String) o;
        AddBlackOrFavorActivity addBlackOrFavorActivity = this.activity;
        try {
            // normalize is called with a null second argument and throws PhoneNumberException for
            // text it cannot handle. On success, the normalized text replaces the field's content
            // and the cursor is placed after its last character.
            String normalizedPhoneNumber = PhoneNumbers.normalize(phoneNumber, null);
            int defaultCode = AddBlackOrFavorActivity.DEFAULT_CODE;
            ((ActivityAddBlackOrFavorBinding) addBlackOrFavorActivity.binding).inputMobileNumber.getEditText().setText(normalizedPhoneNumber);
            ((ActivityAddBlackOrFavorBinding) addBlackOrFavorActivity.binding).inputMobileNumber.getEditText().setSelection(((ActivityAddBlackOrFavorBinding) addBlackOrFavorActivity.binding).inputMobileNumber.getEditText().getText().length());
        } catch (PhoneNumberException e) {
            // A number that cannot be normalized leaves the field as it was and only shows the
            // invalid-number toast.
            ToastUtils2.show(com.huawei.module_checkout.R.string.checkout_invalid_phone_number_please_check);
        }
    }
}
