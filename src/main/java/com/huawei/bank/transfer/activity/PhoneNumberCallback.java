/*
 * Takes a phone number delivered by a request, normalizes it and writes it into the transfer
 * screen's account input, with the cursor at the end. An invalid number shows a toast instead. An
 * error with code 5 or 6 opens the app's system details settings.
 */
package com.huawei.bank.transfer.activity;

import com.huawei.bank.databinding.ActivityTransferToWalletBinding;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.utils.exception.PhoneNumberException;
import com.huawei.module_checkout.R;

import request.RequestCallback;
import toast.ToastUtils2;
import app.common2.PhoneNumbers;

public final class PhoneNumberCallback implements RequestCallback {

    public final TransferToWalletActivity activity;

    public PhoneNumberCallback(TransferToWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        String phoneNumber = (String) object;
        try {
            // PhoneNumbers.normalize is called with null as its second argument. If it throws
            // PhoneNumberException, setText is never reached and the field keeps its old text.
            final String formattedPhoneNumber =
                    PhoneNumbers.normalize(phoneNumber, null);
            ((ActivityTransferToWalletBinding) activity.binding).inputAccount.getEditText().setText(formattedPhoneNumber);
            ((ActivityTransferToWalletBinding) activity.binding).inputAccount.getEditText().setSelection(((ActivityTransferToWalletBinding) activity.binding).inputAccount.getEditText().getText().length());

        } catch (PhoneNumberException e) {
            ToastUtils2.show(R.string.checkout_invalid_phone_number_please_check);
        }
    }

    @Override
    public void onLoading(Object object) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(BaseException e) {
        // Only codes 5 and 6 get a reaction; other errors are ignored.
        if (e.getCode() == 5 || e.getCode() == 6) {
            com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings();
        }
    }
}
