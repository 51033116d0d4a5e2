package com.huawei.module_checkout.p2ptransfer.activity;

import com.huawei.common.exception.BaseException;

import request.RequestCallback;

/**
 * Receives the phone number picked from the contacts and puts it into the send-money input.
 */
public final class SendMoneyContactCallback implements RequestCallback<String> {
    public final SendMoneyInputPhoneActivity activity;

    public SendMoneyContactCallback(SendMoneyInputPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
    }

    @Override
    public final void onLoading(String o) {
    }

    @Override
    public final void onSuccess(String o) {
        activity.selectPhoneNumber((String) o);
    }
}
